/*
 * Shows one row per meter register map and lets the user type a current reading into it. The list
 * of maps is held by reference, and onBindViewHolder reads the map at the bound position each
 * time. When the user confirms a reading with the Done or Next keyboard action, the listener
 * compares it with the last reported value. If they differ, it writes the reading into that same
 * map and passes the map to the OnDataChanged callback. The callback must be set through
 * setOnDataChangedListener before any reading is confirmed, because the listener calls it
 * directly.
 */
package com.peldafen.smartcommunity.adapter;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerViewRegisterDataAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int layoutResourceId;
    private OnDataChanged _onDataChanged;
    /**
     * The constructor keeps the caller's list, not a copy. Rows write "registernewvalue" into
     * these maps, so the caller sees the edits in its own list.
     */
    private ArrayList<HashMap<String, Object>> registerDataList;

    public RecyclerViewRegisterDataAdapter(
            int layoutResourceId,
            ArrayList<HashMap<String, Object>> registerDataList) {
        this.layoutResourceId = layoutResourceId;
        this.registerDataList = registerDataList;
    }

    @Override
    public RegisterDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
        RegisterDataHolder holder = new RegisterDataHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holders, int position) {
        // Final so the listeners below can capture this row's map. Each bind replaces the
        // listeners, so a reused holder acts on the map of its new position.
        final HashMap<String, Object> registerMap = registerDataList.get(position);
        final RegisterDataHolder holder = (RegisterDataHolder) holders;

        // When the row's container gains or loses focus, focus moves on to the current reading
        // field. The hasFocus flag is not checked.
        holder.registerDataWrapper.layoutRegisterData.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                holder.registerDataWrapper.etCurrentReading.requestFocus();
            }
        });
        //region fillDataOnView
        String unitName = registerMap.containsKey("unitname") ? registerMap.get("unitname").toString() : "";
        // Each field falls back to empty text when its key is missing, so a reused row never keeps
        // the previous row's value.
        holder.registerDataWrapper.etUnitName.setText(unitName);

        String meterNumber = registerMap.containsKey("meternumber") ? registerMap.get("meternumber").toString() : "";
        holder.registerDataWrapper.etMeterNumber.setText(meterNumber);

        String meterTemplate = registerMap.containsKey("metertemplatename") ? registerMap.get("metertemplatename").toString() : "";
        holder.registerDataWrapper.etMeterTemplate.setText(meterTemplate);

        String registerType = registerMap.containsKey("registertypename") ? registerMap.get("registertypename").toString() : "";
        holder.registerDataWrapper.etRegisterType.setText(registerType);

        // Readings are stored under a key built from an instance code. With previousinstancecode
        // "7", the value is read from "registervalue_7". If either key is missing, the field gets
        // empty text.
        String previousReading = registerMap.containsKey("previousinstancecode") ? registerMap.containsKey("registervalue_" + registerMap.get("previousinstancecode").toString()) ? registerMap.get("registervalue_" + registerMap.get("previousinstancecode").toString()).toString() : "" : "";
        holder.registerDataWrapper.etPreviousReading.setText(previousReading);

        String currentReading = registerMap.containsKey("currentinstancecode") ? registerMap.containsKey("registervalue_" + registerMap.get("currentinstancecode").toString()) ? registerMap.get("registervalue_" + registerMap.get("currentinstancecode").toString()).toString() : "" : "";
        // This shows the stored reading, not "registernewvalue", so a rebind after an edit
        // displays the stored value again.
        holder.registerDataWrapper.etCurrentReading.setText(currentReading);
        //endregion

        holder.registerDataWrapper.etCurrentReading.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                // Any other editor action skips the comparison and the callback.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case EditorInfo.IME_ACTION_NEXT:
                        // Compared against the last reported value, or the stored value if none was
                        // reported. Confirming the same reading again fires no change.
                        String currentReadingOld = registerMap.containsKey("currentinstancecode") ? registerMap.containsKey("registervalue_" + registerMap.get("currentinstancecode").toString()) ? registerMap.get("registervalue_" + registerMap.get("currentinstancecode").toString()).toString() : "" : "";
                        // The text is trimmed, so "12 " and "12" count as the same reading.
                        String currentReadingNew = holder.registerDataWrapper.etCurrentReading.getText().toString().trim();
                        // String.valueOf turns a null stored value into the text "null".
                        String currentReadingLast = registerMap.containsKey("registernewvalue") ? String.valueOf(registerMap.get("registernewvalue")) : currentReadingOld;
                        // Worked case: the stored value is "100" and the user types "105", so
                        // "105" is reported. If the user then types "100", it differs from the
                        // last reported "105" and is reported too, even though it equals the
                        // stored value.
                        if (!currentReadingLast.equals(currentReadingNew)) {
                            // The new value goes into a separate key, and the "registervalue_"
                            // entry keeps the original. Later presses compare against the last
                            // reported value.
                            registerMap.put("registernewvalue", currentReadingNew);
                            _onDataChanged.OnDataChanged(registerMap);
                        }
                        break;
                }
                // Returning false leaves the action unconsumed, so the keyboard's default Done or
                // Next handling still runs after the check.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return registerDataList.size();
    }

    /**
     * Holds the views of one row. The holder constructor fills it once.
     */
    static class RegisterDataWrapper {
        EditText etUnitName,
                etMeterNumber,
                etMeterTemplate,
                etRegisterType,
                etPreviousReading,
                etCurrentReading;

        LinearLayout layoutRegisterData;
    }

    /**
     * Looks up each row view once, when the row is created, so binding makes no findViewById
     * calls. The casts require the inflated layout to have these ids with these view types.
     */
    private class RegisterDataHolder extends RecyclerView.ViewHolder {
        private RegisterDataWrapper registerDataWrapper;

        private RegisterDataHolder(View v) {
            super(v);
            registerDataWrapper = new RegisterDataWrapper();

            registerDataWrapper.etUnitName = (EditText) v.findViewById(R.id.etUnitName);
            registerDataWrapper.etMeterNumber = (EditText) v.findViewById(R.id.etMeterNumber);
            registerDataWrapper.etMeterTemplate = (EditText) v.findViewById(R.id.etMeterTemplate);
            registerDataWrapper.etRegisterType = (EditText) v.findViewById(R.id.etRegisterType);
            registerDataWrapper.etPreviousReading = (EditText) v.findViewById(R.id.etPreviousReading);
            registerDataWrapper.layoutRegisterData = (LinearLayout) v.findViewById(R.id.layoutRegisterData);
            registerDataWrapper.etCurrentReading = (EditText) v.findViewById(R.id.etCurrentReading);
        }
    }

    public void setOnDataChangedListener(OnDataChanged onDataChanged) {
        _onDataChanged = onDataChanged;
    }

    /**
     * OnDataChanged receives the whole row map after "registernewvalue" has been set in it.
     */
    public interface OnDataChanged {
        void OnDataChanged(HashMap<String, Object> registerData);

        void OnSaveClicked(String tag);
    }
}
