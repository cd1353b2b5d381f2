/*
 * Shows move-out meter rows, each with two fields filled from the row's map and one field the user
 * types into. Every non-empty entry is passed to a DataExchange listener together with that row's
 * map. getView inflates or recycles a row and writes the two descriptive fields. It then removes
 * the watcher from the previous binding, clears the input field and attaches a new watcher tied to
 * the current row's map. Nothing typed is stored in the adapter, so a row's entry is cleared
 * whenever its view is rebound. setOnDataExchange must be called before any typing, since the
 * watcher calls the listener without a null check.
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
 * Class is responsible for displaying the details of the Move Out Meter
 */
public class MoveOutMeterListViewAdapter extends BaseAdapter {
    /**
     * Listener for typed move-out values; null until setOnDataExchange is called.
     */
    private DataExchange _dataExchange;
    private Context context;
    private int layoutResourceId;
    private MoveOutMeterListWrapper moveOutMeterListWrapper;
    private ArrayList<HashMap<String, Object>> arrMoveOutMeterList = new ArrayList<>();

    public MoveOutMeterListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> arrMoveOutMeterList) {
        this.arrMoveOutMeterList = arrMoveOutMeterList;
        this.context = context;
        this.layoutResourceId = layoutResourceId;
    }

    public void setOnDataExchange(DataExchange providedDataExchange) {
        _dataExchange = providedDataExchange;
    }

    @Override
    public int getCount() {
        return arrMoveOutMeterList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's own map, the same object handed to sendData for that row.
        return arrMoveOutMeterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when none is offered for reuse; a recycled row brings back
        // its holder, and the watcher of its last binding, through the tag.
        if (convertView == null) {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);

            moveOutMeterListWrapper = new MoveOutMeterListWrapper();
            moveOutMeterListWrapper.etMeterTemplate = convertView.findViewById(R.id.etMeterTemplate);
            moveOutMeterListWrapper.etRegisterType = convertView.findViewById(R.id.etRegisterType);
            moveOutMeterListWrapper.etMoveOut = convertView.findViewById(R.id.etMoveOut);

            convertView.setTag(moveOutMeterListWrapper);
        } else {

            moveOutMeterListWrapper = (MoveOutMeterListWrapper) convertView.getTag();
        }

        // Declared final so the watcher below can capture it; each binding's watcher refers to the
        // map of the row it was created for.
        final HashMap<String, Object> meterMoveOutMap = arrMoveOutMeterList.get(position);
        if (meterMoveOutMap.containsKey("metertemplatename")) {
            moveOutMeterListWrapper.etMeterTemplate.setText(Objects.requireNonNull(meterMoveOutMap.get("metertemplatename")).toString());
        } else {
            moveOutMeterListWrapper.etMeterTemplate.setText("");
        }
        if (meterMoveOutMap.containsKey("registertypename")) {
            moveOutMeterListWrapper.etRegisterType.setText(Objects.requireNonNull(meterMoveOutMap.get("registertypename")).toString());
        } else {
            moveOutMeterListWrapper.etRegisterType.setText("");
        }
        // Removing the old watcher before clearing keeps one watcher per field. Without it, every
        // rebind would add another, and one keystroke would send the text once for each row the
        // view had shown, each time with that earlier row's map.
        if (moveOutMeterListWrapper.moveOutWatcher != null) {
            moveOutMeterListWrapper.etMoveOut.removeTextChangedListener(moveOutMeterListWrapper.moveOutWatcher);
        }
        // Clearing is needed because a recycled view still holds text typed for another row; with
        // the old watcher detached and the new one not yet added, this clear sends nothing.
        moveOutMeterListWrapper.etMoveOut.setText("");
        moveOutMeterListWrapper.moveOutWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Fires on each edit, so typing 45 sends "4" and then "45"; deleting everything
                // sends nothing, so the listener is not told the field was emptied.
                String moveOutString = s.toString();
                if (moveOutString.length() != 0) {
                    _dataExchange.sendData(moveOutString, meterMoveOutMap);
                }
            }
        };
        moveOutMeterListWrapper.etMoveOut.addTextChangedListener(moveOutMeterListWrapper.moveOutWatcher);

        return convertView;
    }

    /**
     * Holds the views of one row
     */
    private class MoveOutMeterListWrapper {
        EditText etMeterTemplate;
        EditText etRegisterType;
        EditText etMoveOut;
        /**
         * Watcher attached to etMoveOut in the last binding, kept so the next binding can detach
         * it.
         */
        TextWatcher moveOutWatcher;
    }

    /**
     * Interface is responsible for Sending the entered Data from the Adapter to its listener
     */
    public interface DataExchange {
        void sendData(String Data, HashMap<String, Object> getMap);
    }
}
