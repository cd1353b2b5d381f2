/*
 * Shows meter rows from a list of string-keyed maps, each row filling eight editable text fields
 * from fixed keys. getView inflates a row layout only when the list view offers no recycled view
 * and saves the looked-up fields in a holder set as the view's tag. On every call it writes each
 * field from its key, or blanks the field when the key is absent. getCount and getItem read the
 * same list object given to the constructor, which is kept without copying. The context must be an
 * Activity, since inflation casts it to one.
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

/**
 * Class is responsible for displaying the details of the meter table which is being displayed on screen
 */
public class MeterDetailListViewAdapter extends BaseAdapter {
    private Context context;
    private int layoutResourceId;
    /**
     * Holds whichever row holder getView used last; it is overwritten on each call.
     */
    private MeterDetailListWrapper meterDetailListWrapper;
    private ArrayList<HashMap<String, Object>> arrMeterDetailList = new ArrayList<>();

    public MeterDetailListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> arrMeterDetailList) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.arrMeterDetailList = arrMeterDetailList;
    }

    @Override
    public int getCount() {
        return arrMeterDetailList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's own map, so a caller that changes it changes what getView shows the
        // next time that row is bound.
        return arrMeterDetailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate and look up the eight fields only for a new row; a recycled row already carries
        // its holder in the tag set below.
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);

            meterDetailListWrapper = new MeterDetailListWrapper();
            meterDetailListWrapper.etMeterTemplate = convertView.findViewById(R.id.etMeterTemplate);
            meterDetailListWrapper.etRegisterType = convertView.findViewById(R.id.etRegisterType);
            meterDetailListWrapper.etMfStartDate = convertView.findViewById(R.id.etMFStartDate);
            meterDetailListWrapper.etMF = convertView.findViewById(R.id.etMF);
            meterDetailListWrapper.etInReading = convertView.findViewById(R.id.etInReading);
            meterDetailListWrapper.etOutReading = convertView.findViewById(R.id.etOutReading);
            meterDetailListWrapper.etConsumption = convertView.findViewById(R.id.etConsumption);
            meterDetailListWrapper.etUOM = convertView.findViewById(R.id.etUOM);

            convertView.setTag(meterDetailListWrapper);
        } else {
            meterDetailListWrapper = (MeterDetailListWrapper) convertView.getTag();
        }

        // Every field is written on both branches, either from the map or with an empty string, so
        // no text from a recycled row survives. A key that is present with a null value makes
        // requireNonNull throw NullPointerException instead of blanking the field.
        HashMap<String, Object> getMeterDetailMap = arrMeterDetailList.get(position);
        if (getMeterDetailMap.containsKey("metertemplatename")) {
            meterDetailListWrapper.etMeterTemplate.setText(Objects.requireNonNull(getMeterDetailMap.get("metertemplatename")).toString());
        } else {
            meterDetailListWrapper.etMeterTemplate.setText("");
        }

        if (getMeterDetailMap.containsKey("registertypename")) {
            meterDetailListWrapper.etRegisterType.setText(Objects.requireNonNull(getMeterDetailMap.get("registertypename")).toString());
        } else {
            meterDetailListWrapper.etRegisterType.setText("");
        }
        if (getMeterDetailMap.containsKey("mfstartdate")) {
            meterDetailListWrapper.etMfStartDate.setText(Objects.requireNonNull(getMeterDetailMap.get("mfstartdate")).toString());
        } else {
            meterDetailListWrapper.etMfStartDate.setText("");
        }
        if (getMeterDetailMap.containsKey("mf")) {
            meterDetailListWrapper.etMF.setText(Objects.requireNonNull(getMeterDetailMap.get("mf")).toString());
        } else {
            meterDetailListWrapper.etMF.setText("");
        }
        // The in-reading field is filled from the "moveinvalue" key; for example, a map holding
        // moveinvalue mapped to the Integer 120 shows "120" there.
        if (getMeterDetailMap.containsKey("moveinvalue")) {
            meterDetailListWrapper.etInReading.setText(Objects.requireNonNull(getMeterDetailMap.get("moveinvalue")).toString());
        } else {
            meterDetailListWrapper.etInReading.setText("");
        }
        if (getMeterDetailMap.containsKey("outreading")) {
            meterDetailListWrapper.etOutReading.setText(Objects.requireNonNull(getMeterDetailMap.get("outreading")).toString());
        } else {
            meterDetailListWrapper.etOutReading.setText("");
        }
        // The key is matched exactly as spelled, "comsumption"; a map carrying the value under any
        // other spelling leaves the consumption field blank.
        if (getMeterDetailMap.containsKey("comsumption")) {
            meterDetailListWrapper.etConsumption.setText(Objects.requireNonNull(getMeterDetailMap.get("comsumption")).toString());
        } else {
            meterDetailListWrapper.etConsumption.setText("");
        }
        if (getMeterDetailMap.containsKey("uomname")) {
            meterDetailListWrapper.etUOM.setText(Objects.requireNonNull(getMeterDetailMap.get("uomname")).toString());
        } else {
            meterDetailListWrapper.etUOM.setText("");
        }
        return convertView;
    }

    /**
     * Holds the eight field views of one row; as a non-static inner class, each instance also
     * keeps a reference to its adapter.
     */
    private class MeterDetailListWrapper {
        EditText etMeterTemplate;
        EditText etRegisterType;
        EditText etMfStartDate;
        EditText etMF;
        EditText etInReading;
        EditText etOutReading;
        EditText etConsumption;
        EditText etUOM;
    }

}
