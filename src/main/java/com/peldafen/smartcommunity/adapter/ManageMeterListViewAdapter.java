/*
 * Shows one meter per row, copying eleven text values from each row's map into cached EditText
 * fields, and sends any tap on the row back through the DataExchange callback with that row's map.
 * getView inflates a row only when no recycled view is given, stores its widgets in a
 * MeterListWrapper as the view's tag and rewrites every field for the current row on each bind. A
 * key that is present must hold a non-null value, because each lookup is wrapped in
 * Objects.requireNonNull; a missing key just shows empty text. setOnDataExchange must be called
 * before the first tap, since every listener calls the callback directly.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ManageMeterListViewAdapter extends BaseAdapter{
    /**
     * The empty list made here is replaced in the constructor, so the adapter works on the
     * caller's list itself, not on a copy.
     */
    private ArrayList<HashMap<String, Object>> arrMeterList = new ArrayList<>();
    private Context context;
    private int layoutResourceId;

    private DataExchange _dataExchange;

    /**
     * Single callback that opens the detail view for the tapped meter's map.
     */
    public interface DataExchange {
        void replaceWithDetails(HashMap<String, Object> meterMap);
    }

    public void setOnDataExchange(DataExchange dataExchange){
        _dataExchange = dataExchange;
    }

    /**
     * layoutResourceId must name a layout holding every view id that getView looks up, since each
     * found view is used without a check.
     */
    public ManageMeterListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> arrMeterList){
        super();
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.arrMeterList = arrMeterList;
    }

    @Override
    public int getCount() {
        return this.arrMeterList.size();
    }

    /**
     * Returns the row's map itself, so changes made through it show on the next bind of that row.
     */
    @Override
    public Object getItem(int position) {
        return this.arrMeterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    /**
     * Per-row cache of the eleven text fields and the card, kept as the row view's tag.
     */
    private class MeterListWrapper{
        EditText etMeterNumber;
        EditText etUnitName;
        EditText etAccountNumber;
        EditText etMeterStartDate;
        EditText etInstallationDate;
        EditText etMeterTemplate;
        EditText etMeterModelNumber;
        EditText etMeterModelName;
        EditText etMeterModelType;
        EditText etVendorCode;
        EditText etAssetNumber;
        CardView cardViewMeterList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItem = convertView;

        final MeterListWrapper wrapper;
        if(listItem==null){
            // The constructor's context has to be an Activity for this cast to succeed.
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            listItem = layoutInflater.inflate(layoutResourceId, parent,false);
            wrapper = new MeterListWrapper();

            wrapper.etMeterNumber = listItem.findViewById(R.id.etMeterNumber);
            wrapper.etUnitName = listItem.findViewById(R.id.etUnitName);
            wrapper.etAccountNumber = listItem.findViewById(R.id.etAccountNumber);
            wrapper.etMeterStartDate = listItem.findViewById(R.id.etMeterStartDate);
            wrapper.etInstallationDate = listItem.findViewById(R.id.etInstallationDate);
            wrapper.etMeterTemplate = listItem.findViewById(R.id.etMeterTemplate);
            wrapper.etMeterModelNumber = listItem.findViewById(R.id.etMeterModelNumber);
            wrapper.etMeterModelName = listItem.findViewById(R.id.etMeterModelName);
            wrapper.etMeterModelType = listItem.findViewById(R.id.etMeterModelType);
            wrapper.etVendorCode = listItem.findViewById(R.id.etVendorCode);
            wrapper.etAssetNumber = listItem.findViewById(R.id.etAssetNumber);
            wrapper.cardViewMeterList = listItem.findViewById(R.id.cardViewMeterList);
            listItem.setTag(wrapper);
        }else {
            // A recycled view already carries the wrapper set when it was first inflated.
            wrapper = (MeterListWrapper)listItem.getTag();
        }
        final HashMap<String, Object> manageMeterMap = arrMeterList.get(position);
        // Every field follows this pattern: a missing key clears the field, so a recycled view
        // never shows the previous meter's value.
        if(manageMeterMap.containsKey("meter_number")){
            // Any value type works through toString: an Integer 1024 stored under meter_number
            // shows as 1024.
            wrapper.etMeterNumber.setText(Objects.requireNonNull(manageMeterMap.get("meter_number")).toString());
        }else {
            wrapper.etMeterNumber.setText("");
        }

        if(manageMeterMap.containsKey("unitname")){
            wrapper.etUnitName.setText(Objects.requireNonNull(manageMeterMap.get("unitname")).toString());
        }else {
            wrapper.etUnitName.setText("");
        }

        if(manageMeterMap.containsKey("accountnumber")){
            wrapper.etAccountNumber.setText(Objects.requireNonNull(manageMeterMap.get("accountnumber")).toString());
        }else {
            wrapper.etAccountNumber.setText("");
        }

        // Dates are shown as the stored value's text, with no parsing or formatting.
        if(manageMeterMap.containsKey("meterstartdate")){
            wrapper.etMeterStartDate.setText(Objects.requireNonNull(manageMeterMap.get("meterstartdate")).toString());
        }else {
            wrapper.etMeterStartDate.setText("");
        }

        if(manageMeterMap.containsKey("installationdate")){
            wrapper.etInstallationDate.setText(Objects.requireNonNull(manageMeterMap.get("installationdate")).toString());
        }else {
            wrapper.etInstallationDate.setText("");
        }

        if(manageMeterMap.containsKey("metertemplatename")){
            wrapper.etMeterTemplate.setText(Objects.requireNonNull(manageMeterMap.get("metertemplatename")).toString());
        }else {
            wrapper.etMeterTemplate.setText("");
        }

        // The model number comes from the key metermodelumber exactly as spelled here, so the data
        // must use that key.
        if(manageMeterMap.containsKey("metermodelumber")){
            wrapper.etMeterModelNumber.setText(Objects.requireNonNull(manageMeterMap.get("metermodelumber")).toString());
        }else {
            wrapper.etMeterModelNumber.setText("");
        }

        if(manageMeterMap.containsKey("metermodelname")){
            wrapper.etMeterModelName.setText(Objects.requireNonNull(manageMeterMap.get("metermodelname")).toString());
        }else {
            wrapper.etMeterModelName.setText("");
        }

        if(manageMeterMap.containsKey("metermodeltype")){
            wrapper.etMeterModelType.setText(Objects.requireNonNull(manageMeterMap.get("metermodeltype")).toString());
        }else {
            wrapper.etMeterModelType.setText("");
        }

        if(manageMeterMap.containsKey("vendorcode")){
            wrapper.etVendorCode.setText(Objects.requireNonNull(manageMeterMap.get("vendorcode")).toString());
        }else {
            wrapper.etVendorCode.setText("");
        }

        if(manageMeterMap.containsKey("assetnumber")){
            wrapper.etAssetNumber.setText(Objects.requireNonNull(manageMeterMap.get("assetnumber")).toString());
        }else {
            wrapper.etAssetNumber.setText("");
        }

        // Listeners are rebound on each bind because the captured map changes whenever a recycled
        // view shows another meter.
        wrapper.cardViewMeterList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        // Each text field forwards its own tap too, since an EditText handles its own touches and
        // a tap on it need not reach the card's listener.
        wrapper.etMeterNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        wrapper.etUnitName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        wrapper.etAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        wrapper.etMeterStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        wrapper.etInstallationDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        wrapper.etMeterTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        wrapper.etMeterModelNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        wrapper.etMeterModelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        wrapper.etMeterModelType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        wrapper.etVendorCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        wrapper.etAssetNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(manageMeterMap);
            }
        });

        return listItem;
    }
}
