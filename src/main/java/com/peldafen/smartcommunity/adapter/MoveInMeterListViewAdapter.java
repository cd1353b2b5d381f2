/*
 * Shows meter rows whose descriptive fields come from each row's map, plus one move-in field the
 * user types into. Each non-empty entry is reported to a DataExchange listener along with that
 * row's map. getView inflates or recycles a row and fills the descriptive fields from fixed keys.
 * It then swaps the row's text watcher: the old one is removed, the field is restored from text
 * typed earlier at that position, and a new watcher bound to the current position and map is
 * added. typedMoveInValues is what lets typed values survive scrolling. setOnDataExchange must be
 * called before the user types, because the watcher calls the listener without a null check.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Class is responsible for displaying the details of Move In Meter
 */
public class MoveInMeterListViewAdapter extends BaseAdapter {

    /**
     * Receiver of typed values; stays null until setOnDataExchange is called.
     */
    private DataExchange _dataExchange;
    private Context context;
    private int layoutResourceId;
    private MoveInMeterListWrapper moveInMeterListWrapper;
    private ArrayList<HashMap<String, Object>> arrMoveInList = new ArrayList<>();
    /**
     * Text the user typed, keyed by row position, so a recycled view bound to another position
     * shows that position's value; an entry is written on every edit, including an empty string
     * when the field is cleared.
     */
    private final HashMap<Integer, String> typedMoveInValues = new HashMap<>();

    public MoveInMeterListViewAdapter(Context _ctx, int layoutResourceId, ArrayList<HashMap<String, Object>> arrMoveInList) {
        this.context = _ctx;
        this.layoutResourceId = layoutResourceId;
        this.arrMoveInList = arrMoveInList;
    }

    public void setOnDataExchange(DataExchange providedDataExchange) {
        _dataExchange = providedDataExchange;
    }

    @Override
    public int getCount() {
        return arrMoveInList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's own map, the same object later passed to sendData for that row.
        return arrMoveInList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when the list view supplies none to recycle; otherwise the
        // holder saved in the tag is reused, together with the watcher it still carries from its
        // last binding.
        if (convertView == null) {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);

            moveInMeterListWrapper = new MoveInMeterListWrapper();
            moveInMeterListWrapper.etMeterTemplate = convertView.findViewById(R.id.etMeterTemplate);
            moveInMeterListWrapper.etRegisterType = convertView.findViewById(R.id.etRegisterType);
            moveInMeterListWrapper.etMfStartDate = convertView.findViewById(R.id.etMFStartDate);
            moveInMeterListWrapper.etMF = convertView.findViewById(R.id.etMF);
            moveInMeterListWrapper.etMoveInValue = convertView.findViewById(R.id.etMoveInValue);
            moveInMeterListWrapper.etUOM = convertView.findViewById(R.id.etUOM);

            convertView.setTag(moveInMeterListWrapper);
        } else {
            moveInMeterListWrapper = (MoveInMeterListWrapper) convertView.getTag();
        }

        HashMap<String, Object> meterMoveInMap = arrMoveInList.get(position);
        if (meterMoveInMap.containsKey("metertemplatename")) {
            moveInMeterListWrapper.etMeterTemplate.setText(Objects.requireNonNull(meterMoveInMap.get("metertemplatename")).toString());
        } else {
            moveInMeterListWrapper.etMeterTemplate.setText("");
        }
        if (meterMoveInMap.containsKey("registertypename")) {
            moveInMeterListWrapper.etRegisterType.setText(Objects.requireNonNull(meterMoveInMap.get("registertypename")).toString());
        } else {
            moveInMeterListWrapper.etRegisterType.setText("");
        }
        if (meterMoveInMap.containsKey("mfstartdate")) {
            moveInMeterListWrapper.etMfStartDate.setText(Objects.requireNonNull(meterMoveInMap.get("mfstartdate")).toString());
        } else {
            moveInMeterListWrapper.etMfStartDate.setText("");
        }
        // The watcher captures this row's map, so the listener learns which meter the typed value
        // belongs to. The move-in field itself is never filled from the map here; only the user's
        // input, kept per position, reaches it.
        if (moveInMeterListWrapper.moveInWatcher != null) {
            // The previous binding's watcher must come off before the setText below. Otherwise
            // restoring the text would fire it, store this row's value under the old position and
            // send it with the old row's map. Watchers would also pile up on the field with each
            // rebind.
            moveInMeterListWrapper.etMoveInValue.removeTextChangedListener(moveInMeterListWrapper.moveInWatcher);
        }
        // For example, typing 125 in row 0 stores 0 mapped to "125". When that view is recycled
        // for row 7, which has no entry, the field is set to "". When row 0 is bound again, the
        // field shows "125" again.
        String typedMoveIn = typedMoveInValues.get(position);
        moveInMeterListWrapper.etMoveInValue.setText(typedMoveIn != null ? typedMoveIn : "");
        moveInMeterListWrapper.moveInWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including each keystroke: typing 12 stores and sends "1"
                // and then "12", so the listener receives partial values in order.
                String moveInString = s.toString();
                typedMoveInValues.put(position, moveInString);
                // An empty field is recorded in typedMoveInValues but not sent, so the listener is
                // never told that the field was cleared.
                if (moveInString.length() != 0) {
                    _dataExchange.sendData(moveInString, meterMoveInMap);
                }
            }
        };
        moveInMeterListWrapper.etMoveInValue.addTextChangedListener(moveInMeterListWrapper.moveInWatcher);
        if (meterMoveInMap.containsKey("mf")) {
            moveInMeterListWrapper.etMF.setText(Objects.requireNonNull(meterMoveInMap.get("mf")).toString());
        } else {
            moveInMeterListWrapper.etMF.setText("");
        }
        if (meterMoveInMap.containsKey("uomname")) {
            moveInMeterListWrapper.etUOM.setText(Objects.requireNonNull(meterMoveInMap.get("uomname")).toString());
        } else {
            moveInMeterListWrapper.etUOM.setText("");
        }
        return convertView;
    }

    /**
     * Holds the views of one row
     */
    private class MoveInMeterListWrapper {
        EditText etMeterTemplate;
        EditText etRegisterType;
        EditText etMfStartDate;
        EditText etMoveInValue;
        EditText etMF;
        EditText etUOM;
        /**
         * Watcher currently attached to etMoveInValue, kept so the next binding can remove it.
         */
        TextWatcher moveInWatcher;

    }

    /**
     * Interface is responsible for Sending the entered Data from the Adapter to its listener
     */
    public interface DataExchange {
        /**
         * Called with the full field text and the row's own map each time the move-in field
         * changes to a non-empty value.
         */
        void sendData(String Data, HashMap<String, Object> getMap);
    }
}
