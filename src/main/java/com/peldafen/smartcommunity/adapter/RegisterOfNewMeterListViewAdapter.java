/*
 * Lists new-meter register records in a ListView and reports what the user types as each meter's
 * move-in value. Each row shows the metertemplatename, registertypename, mfstartdate, mf and
 * uomname entries of its map, plus a move-in field that starts empty. A TextWatcher on that field
 * passes each non-empty text, with the row's map, to DataExchange.sendMoveInValue. Because row
 * views are recycled, getView swaps in a new watcher on every bind. setOnDataExchange must be
 * called before the user types.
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

public class RegisterOfNewMeterListViewAdapter extends BaseAdapter {
    private Context context;
    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> arrRegisterNewMeterList = new ArrayList<>();
    /**
     * Wrapper of the row last handled by getView. It is reassigned at the start of each call.
     */
    private MoveInMeterListWrapper moveInMeterListWrapper;
    private DataExchange _dataExchange;

    /**
     * Keeps the caller's list without copying. The context is cast to Activity in getView.
     */
    public RegisterOfNewMeterListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> arrRegisterNewMeterList) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.arrRegisterNewMeterList = arrRegisterNewMeterList;
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        this._dataExchange = dataExchange;
    }

    @Override
    public int getCount() {
        return this.arrRegisterNewMeterList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.arrRegisterNewMeterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // The first use of a row view inflates it and caches its lookups in the tag. Reuse reads
        // them back.
        if (view == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(layoutResourceId, parent, false);

            moveInMeterListWrapper = new MoveInMeterListWrapper();
            moveInMeterListWrapper.etMeterTemplate = view.findViewById(R.id.etMeterTemplate);
            moveInMeterListWrapper.etRegisterType = view.findViewById(R.id.etRegisterType);
            moveInMeterListWrapper.etMfStartDate = view.findViewById(R.id.etMFStartDate);
            moveInMeterListWrapper.etMF = view.findViewById(R.id.etMF);
            moveInMeterListWrapper.etMoveInValue = view.findViewById(R.id.etMoveInValue);
            moveInMeterListWrapper.etUOM = view.findViewById(R.id.etUOM);
            view.setTag(moveInMeterListWrapper);
        } else {
            moveInMeterListWrapper = (MoveInMeterListWrapper) view.getTag();
        }

        HashMap<String, Object> meterMoveInMap = arrRegisterNewMeterList.get(position);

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

        // The old watcher must come off first. Otherwise watchers pile up on a recycled field, and
        // each typed value would also be sent with the maps of rows the view showed earlier.
        moveInMeterListWrapper.etMoveInValue.removeTextChangedListener(moveInMeterListWrapper.moveInWatcher);
        // The move-in field is cleared on every bind and no map key refills it. A typed value
        // therefore disappears from the screen once its row is recycled, and survives only through
        // the sendMoveInValue calls already made.
        moveInMeterListWrapper.etMoveInValue.setText("");
        moveInMeterListWrapper.moveInWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                    if (!str.isEmpty()) _dataExchange.sendMoveInValue(str, meterMoveInMap);
            }
        };
        // Attached after the field is cleared, so the clearing itself never reaches this watcher.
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

        return view;
    }

    private class MoveInMeterListWrapper {
        EditText etMeterTemplate;
        EditText etRegisterType;
        EditText etMfStartDate;
        EditText etMoveInValue;
        TextWatcher moveInWatcher;
        EditText etMF;
        EditText etUOM;
    }

    /**
     * Implemented by the host to receive each non-empty move-in text together with the map of the
     * row it was typed in.
     */
    public interface DataExchange {
        void sendMoveInValue(String value, HashMap<String, Object> meterMap);
    }
}
