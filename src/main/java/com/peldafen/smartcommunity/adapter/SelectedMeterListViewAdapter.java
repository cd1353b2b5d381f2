/*
 * Shows each selected meter map from the caller's list as a row of nine EditText fields and
 * attaches no listeners to them. getView inflates a row and looks up its fields once, then keeps
 * them in a holder stored as the view's tag. When the list recycles that row, getView takes the
 * holder back from the tag. On every bind each field is set from its key, or cleared when the key
 * is missing, so a recycled row never keeps an earlier meter's text. A key that is present with a
 * null value makes requireNonNull throw NullPointerException.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class SelectedMeterListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor keeps the caller's list itself, so the rows follow its contents after
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, Object>> arrSelectedMeterList = new ArrayList<>();
    private int layoutResourceId;


    public SelectedMeterListViewAdapter(Context context, int layoutResourceId,
                                        ArrayList<HashMap<String, Object>> arrSelectedMeterList) {
        this.arrSelectedMeterList = arrSelectedMeterList;
        this.layoutResourceId = layoutResourceId;
        this.context = context;
    }

    @Override
    public int getCount() {
        return arrSelectedMeterList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrSelectedMeterList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every position gets id 0, so ids do not identify meters.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The holder is local here, so each call works only on the row it was given.
        SelectedMeterListWrapper selectedMeterWrapper;
        if (view == null) {
            // The cast requires the context to be an Activity; any other context throws
            // ClassCastException.
            view = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, viewGroup, false);

            selectedMeterWrapper = new SelectedMeterListWrapper();
            selectedMeterWrapper.etMeterNumber = view.findViewById(R.id.etMeterNumber);
            selectedMeterWrapper.etUnitName = view.findViewById(R.id.etUnitName);
            selectedMeterWrapper.etMeterStartDate = view.findViewById(R.id.etMeterStartDate);
            selectedMeterWrapper.etInstallationDate = view.findViewById(R.id.etInstallationDate);
            selectedMeterWrapper.etMeterTemplate = view.findViewById(R.id.etMeterTemplate);

            // These four fields belong to the meter model and vendor. The fields above come from
            // the meter itself.
            selectedMeterWrapper.etMeterModelNumber = view.findViewById(R.id.etMeterModelNumber);
            selectedMeterWrapper.etMeterModelName = view.findViewById(R.id.etMeterModelName);
            selectedMeterWrapper.etMeterModelType = view.findViewById(R.id.etMeterModelType);
            selectedMeterWrapper.etVendorCode = view.findViewById(R.id.etVendorCode);

            view.setTag(selectedMeterWrapper);
        } else {
            selectedMeterWrapper = (SelectedMeterListWrapper) view.getTag();
        }

        HashMap<String, Object> selectedMeterListMap;

        selectedMeterListMap = arrSelectedMeterList.get(i);
        // The key check and the else branch keep a reused row from showing the previous meter's
        // number.
        if (selectedMeterListMap.containsKey("meter_number")) {
            selectedMeterWrapper.etMeterNumber.setText(Objects.requireNonNull(selectedMeterListMap.get("meter_number")).toString());
        } else {
            selectedMeterWrapper.etMeterNumber.setText("");
        }
        if (selectedMeterListMap.containsKey("unitname")) {
            selectedMeterWrapper.etUnitName.setText(Objects.requireNonNull(selectedMeterListMap.get("unitname")).toString());
        } else {
            selectedMeterWrapper.etUnitName.setText("");
        }

        if (selectedMeterListMap.containsKey("meterstartdate")) {
            selectedMeterWrapper.etMeterStartDate.setText(Objects.requireNonNull(selectedMeterListMap.get("meterstartdate")).toString());
        } else {
            selectedMeterWrapper.etMeterStartDate.setText("");
        }

        if (selectedMeterListMap.containsKey("installationdate")) {
            selectedMeterWrapper.etInstallationDate.setText(Objects.requireNonNull(selectedMeterListMap.get("installationdate")).toString());
        } else {
            selectedMeterWrapper.etInstallationDate.setText("");
        }

        if (selectedMeterListMap.containsKey("metertemplatename")) {
            selectedMeterWrapper.etMeterTemplate.setText(Objects.requireNonNull(selectedMeterListMap.get("metertemplatename")).toString());
        } else {
            selectedMeterWrapper.etMeterTemplate.setText("");
        }

        // Only the key spelled exactly "metermodelumber" fills the model number. A map without
        // that key leaves the field empty.
        if (selectedMeterListMap.containsKey("metermodelumber")) {
            selectedMeterWrapper.etMeterModelNumber.setText(Objects.requireNonNull(selectedMeterListMap.get("metermodelumber")).toString());
        } else {
            selectedMeterWrapper.etMeterModelNumber.setText("");
        }

        if (selectedMeterListMap.containsKey("metermodelname")) {
            selectedMeterWrapper.etMeterModelName.setText(Objects.requireNonNull(selectedMeterListMap.get("metermodelname")).toString());
        } else {
            selectedMeterWrapper.etMeterModelName.setText("");
        }

        if (selectedMeterListMap.containsKey("metermodeltype")) {
            selectedMeterWrapper.etMeterModelType.setText(Objects.requireNonNull(selectedMeterListMap.get("metermodeltype")).toString());
        } else {
            selectedMeterWrapper.etMeterModelType.setText("");
        }

        if (selectedMeterListMap.containsKey("vendorcode")) {
            selectedMeterWrapper.etVendorCode.setText(Objects.requireNonNull(selectedMeterListMap.get("vendorcode")).toString());
        } else {
            selectedMeterWrapper.etVendorCode.setText("");
        }

        // The same row view is returned whether it was inflated or recycled, now filled for
        // position i.
        return view;

    }

    /**
     * Holds the row's nine fields so that recycled rows skip findViewById.
     */
    private class SelectedMeterListWrapper {
        EditText etMeterNumber, etUnitName, etMeterStartDate, etInstallationDate, etMeterTemplate,
                etMeterModelNumber, etMeterModelName, etMeterModelType, etVendorCode;
    }

}
