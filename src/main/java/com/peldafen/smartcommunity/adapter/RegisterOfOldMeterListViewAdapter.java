/*
 * Lists old-meter register records in a ListView and reports edits to each row's move-out field
 * through DataExchange.sendMoveOutValue, together with that row's map. The move-out field is
 * prefilled from the "moveoutvalue" key when the map has one, and left blank otherwise. Rows are
 * recycled through the view's tag. Each getView call therefore detaches the previous watcher, sets
 * the text, then attaches a new watcher bound to the current map. setOnDataExchange has to be
 * called before the user edits a field.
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

public class RegisterOfOldMeterListViewAdapter extends BaseAdapter {
    private ArrayList<HashMap<String, Object>> arrRegisterOldMeterList = new ArrayList<>();
    private Context context;
    private int layoutResourceId;
    /**
     * Wrapper of the row most recently handled by getView. It is reassigned on each call.
     */
    private RegisterOldMeterListWrapper registerOldMeterListWrapper;
    private DataExchange _dataExchange;

    /**
     * Keeps the caller's list without copying. getView casts the context to Activity to get its
     * inflater.
     */
    public RegisterOfOldMeterListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> arrRegisterOldMeterList) {
        this.arrRegisterOldMeterList = arrRegisterOldMeterList;
        this.context = context;
        this.layoutResourceId = layoutResourceId;
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        this._dataExchange = dataExchange;
    }

    @Override
    public int getCount() {
        return this.arrRegisterOldMeterList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.arrRegisterOldMeterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A new row view gets its lookups cached in the tag. Recycled ones read them back.
        if (view == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(layoutResourceId, parent, false);

            registerOldMeterListWrapper = new RegisterOldMeterListWrapper();
            registerOldMeterListWrapper.etMeterTemplate = view.findViewById(R.id.etMeterTemplate);
            registerOldMeterListWrapper.etRegisterType = view.findViewById(R.id.etRegisterType);
            registerOldMeterListWrapper.etMoveOut = view.findViewById(R.id.etMoveOut);
            view.setTag(registerOldMeterListWrapper);
        } else {
            registerOldMeterListWrapper = (RegisterOldMeterListWrapper) view.getTag();
        }

        // Declared final so the anonymous watchers below capture this row's map.
        final HashMap<String, Object> meterOldMeterMap = arrRegisterOldMeterList.get(position);

        if (meterOldMeterMap.containsKey("metertemplatename")) {
            registerOldMeterListWrapper.etMeterTemplate.setText(Objects.requireNonNull(meterOldMeterMap.get("metertemplatename")).toString());
        } else {
            registerOldMeterListWrapper.etMeterTemplate.setText("");
        }

        if (meterOldMeterMap.containsKey("registertypename")) {
            registerOldMeterListWrapper.etRegisterType.setText(Objects.requireNonNull(meterOldMeterMap.get("registertypename")).toString());
        } else {
            registerOldMeterListWrapper.etRegisterType.setText("");
        }

        // Detaching first keeps the prefill below from reaching a watcher that still holds the
        // previous row's map. It also stops watchers from piling up on a recycled field.
        registerOldMeterListWrapper.etMoveOut.removeTextChangedListener(registerOldMeterListWrapper.moveOutWatcher);
        if (meterOldMeterMap.containsKey("moveoutvalue")) {
            // The text is set before the new watcher is attached, so prefilling never calls
            // sendMoveOutValue.
            registerOldMeterListWrapper.etMoveOut.setText(Objects.requireNonNull(meterOldMeterMap.get("moveoutvalue")).toString());
            // For a prefilled row this watcher calls sendMoveOutValue from all three callbacks, so
            // one edit can produce up to three calls. Each call sends only non-empty text.
            registerOldMeterListWrapper.moveOutWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    String str = s.toString();

                    if (!str.isEmpty()) _dataExchange.sendMoveOutValue(str, meterOldMeterMap);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String str = s.toString();

                    if (!str.isEmpty()) _dataExchange.sendMoveOutValue(str, meterOldMeterMap);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();

                    if (!str.isEmpty()) _dataExchange.sendMoveOutValue(str, meterOldMeterMap);
                }
            };
            registerOldMeterListWrapper.etMoveOut.addTextChangedListener(registerOldMeterListWrapper.moveOutWatcher);
        } else {
            registerOldMeterListWrapper.etMoveOut.setText("");
            // For a row with no stored value, only afterTextChanged reports. It sends once per
            // edit with the full non-empty text, and clearing the field sends nothing.
            registerOldMeterListWrapper.moveOutWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();

                    if (!str.isEmpty()) _dataExchange.sendMoveOutValue(str, meterOldMeterMap);
                }
            };
            registerOldMeterListWrapper.etMoveOut.addTextChangedListener(registerOldMeterListWrapper.moveOutWatcher);
        }

        return view;
    }

    /**
     * Implemented by the host to receive move-out text together with the map of the row it came
     * from.
     */
    public interface DataExchange {
        void sendMoveOutValue(String str, HashMap<String, Object> meterOldMeterMap);
    }

    private class RegisterOldMeterListWrapper {
        EditText etMeterTemplate;
        EditText etRegisterType;
        EditText etMoveOut;
        TextWatcher moveOutWatcher;
    }
}
