/*
 * Shows each statutory information map as a row giving the type name, value, start date, end date
 * and verifier alias. getView inflates a row once, stores its five fields in a holder kept as the
 * view's tag, and on later calls takes the holder back for recycled rows. Each bind sets every
 * field from its key, or to a single space when the key is missing. A present key with a null
 * value makes requireNonNull throw NullPointerException.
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

public class StatutoryInformationListViewAdapter extends BaseAdapter {
    private Context context;
    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> statutoryInformationList = new ArrayList<>();
    /**
     * Reassigned on every getView call to the holder of the row being bound.
     */
    private StatutoryInfoWrapper statutoryInfoWrapper;

    /*Constructor of Statutory Information List View Adapter*/
    public StatutoryInformationListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>>
            statutoryInformationList) {

        this.context = context;
        this.layoutResourceId = layoutResourceId;
        // The caller's list is kept by reference, not copied.
        this.statutoryInformationList = statutoryInformationList;
    }

    @Override
    public int getCount() {
        return statutoryInformationList.size();
    }

    @Override
    public Object getItem(int i) {
        return statutoryInformationList.get(i);

    }

    @Override
    public long getItemId(int i) {
        // Every position returns id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The cast requires the context to be an Activity; any other context throws
            // ClassCastException.
            view = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, viewGroup, false);
            statutoryInfoWrapper = new StatutoryInfoWrapper();
            statutoryInfoWrapper.etStatutoryTypeName = view.findViewById(R.id.etStatutoryTypeName);
            statutoryInfoWrapper.etValue = view.findViewById(R.id.etValue);
            statutoryInfoWrapper.etStartDate = view.findViewById(R.id.etStartDate);
            statutoryInfoWrapper.etEndDate = view.findViewById(R.id.etEndDate);
            statutoryInfoWrapper.etVerifiedBy = view.findViewById(R.id.etVerifiedBy);

            view.setTag(statutoryInfoWrapper);
        } else {
            statutoryInfoWrapper = (StatutoryInfoWrapper) view.getTag();
        }

        HashMap<String, Object> statutoryInfoMap;

        statutoryInfoMap = statutoryInformationList.get(i);

        if (statutoryInfoMap.containsKey("statutoryinfotypename")) {
            String statutorytypename = Objects.requireNonNull(statutoryInfoMap.get("statutoryinfotypename")).toString();
            statutoryInfoWrapper.etStatutoryTypeName.setText(statutorytypename);
            // Reads back the text just set and writes it to standard output on every bind of a row
            // that has a type name.
            String name = statutoryInfoWrapper.etStatutoryTypeName.getText().toString();
            System.out.println(name);
        } else {
            // A missing key writes a single space, as in every other field of this row.
            statutoryInfoWrapper.etStatutoryTypeName.setText(" ");
        }

        // The value column is filled from the "infotext" key.
        if (statutoryInfoMap.containsKey("infotext")) {
            statutoryInfoWrapper.etValue.setText(Objects.requireNonNull(statutoryInfoMap.get("infotext")).toString());
        } else {
            statutoryInfoWrapper.etValue.setText(" ");
        }

        if (statutoryInfoMap.containsKey("startdate")) {
            statutoryInfoWrapper.etStartDate.setText(Objects.requireNonNull(statutoryInfoMap.get("startdate")).toString());
        } else {
            statutoryInfoWrapper.etStartDate.setText(" ");
        }

        if (statutoryInfoMap.containsKey("enddate")) {
            statutoryInfoWrapper.etEndDate.setText(Objects.requireNonNull(statutoryInfoMap.get("enddate")).toString());
        } else {
            statutoryInfoWrapper.etEndDate.setText(" ");
        }
        // The verifier column shows the "verifiedbyalias" value.
        if (statutoryInfoMap.containsKey("verifiedbyalias")) {
            statutoryInfoWrapper.etVerifiedBy.setText(Objects.requireNonNull(statutoryInfoMap.get("verifiedbyalias")).toString());
        } else {
            statutoryInfoWrapper.etVerifiedBy.setText(" ");
        }


        return view;
    }

    /*Here initialized some textviews*/
    private class StatutoryInfoWrapper {
        /**
         * Holds the five fields so a recycled row skips findViewById.
         */
        EditText etStatutoryTypeName, etValue, etStartDate, etEndDate, etVerifiedBy;
    }
}
