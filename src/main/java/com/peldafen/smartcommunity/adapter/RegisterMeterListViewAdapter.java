/*
 * Fills a ListView from register records, each a string-keyed map. Every row shows the
 * registertypename, mfvalue, uomname, digitsbefore and digitsafter entries in five EditText
 * fields. Rows are reused through convertView, with their field lookups cached in the view's tag.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class RegisterMeterListViewAdapter extends BaseAdapter {
    private Context context;
    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> arrRegisterMeterList = new ArrayList<>();
    /**
     * Refers only to the wrapper of the row most recently handled by getView. Each call reassigns
     * it before use, so it carries nothing between rows.
     */
    private MeterRegisterWrapper meterRegisterWrapper;

    /**
     * Keeps the caller's list rather than copying it. The context must be an Activity, because
     * getView casts it to get the inflater.
     */
    public RegisterMeterListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> arrRegisterMeterList) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.arrRegisterMeterList = arrRegisterMeterList;
    }

    @Override
    public int getCount() {
        return this.arrRegisterMeterList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.arrRegisterMeterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // A null convertView means a new row: inflate it and store its lookups in the tag. A
        // recycled row reads them back instead.
        if (v == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            v = inflater.inflate(layoutResourceId, parent, false);

            meterRegisterWrapper = new MeterRegisterWrapper();
            meterRegisterWrapper.etRegisterType = v.findViewById(R.id.etRegisterType);
            meterRegisterWrapper.etDigitsBefore = v.findViewById(R.id.etDigitsBefore);
            meterRegisterWrapper.etDigitsAfter = v.findViewById(R.id.etDigitsAfter);
            meterRegisterWrapper.etMF = v.findViewById(R.id.etMF);
            meterRegisterWrapper.etUOM = v.findViewById(R.id.etUOM);
            v.setTag(meterRegisterWrapper);
        } else {
            meterRegisterWrapper = (MeterRegisterWrapper) v.getTag();
        }

        // Every field is written on each call, with "" when the key is missing. A recycled row
        // therefore never keeps text from the record it showed before.
        HashMap<String, Object> map = arrRegisterMeterList.get(position);

        if (map.containsKey("registertypename")) {
            // requireNonNull throws a NullPointerException when the key is present but maps to
            // null.
            meterRegisterWrapper.etRegisterType.setText(Objects.requireNonNull(map.get("registertypename")).toString());
        } else {
            meterRegisterWrapper.etRegisterType.setText("");
        }

        if (map.containsKey("mfvalue")) {
            meterRegisterWrapper.etMF.setText(Objects.requireNonNull(map.get("mfvalue")).toString());
        } else {
            meterRegisterWrapper.etMF.setText("");
        }

        if (map.containsKey("uomname")) {
            meterRegisterWrapper.etUOM.setText(Objects.requireNonNull(map.get("uomname")).toString());
        } else {
            meterRegisterWrapper.etUOM.setText("");
        }

        if (map.containsKey("digitsbefore")) {
            meterRegisterWrapper.etDigitsBefore.setText(Objects.requireNonNull(map.get("digitsbefore")).toString());
        } else {
            meterRegisterWrapper.etDigitsBefore.setText("");
        }

        if (map.containsKey("digitsafter")) {
            meterRegisterWrapper.etDigitsAfter.setText(Objects.requireNonNull(map.get("digitsafter")).toString());
        } else {
            meterRegisterWrapper.etDigitsAfter.setText("");
        }

        return v;
    }

    private class MeterRegisterWrapper {
        EditText etRegisterType;
        EditText etDigitsBefore;
        EditText etDigitsAfter;
        EditText etMF;
        EditText etUOM;
    }
}
