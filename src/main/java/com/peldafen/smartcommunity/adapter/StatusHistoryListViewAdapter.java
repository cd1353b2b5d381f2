/*
 * Shows each status history map as a row giving the status name, start date, end date and who
 * updated it. getView inflates a row and finds its four fields once, keeps them in a holder stored
 * in the view's tag, and reuses that holder for recycled rows. Every bind rewrites all four
 * fields, and a missing key writes a single space, so no earlier entry's text is left behind.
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

public class StatusHistoryListViewAdapter extends BaseAdapter {

    private Context context;
    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> statusHistoryList = new ArrayList<>();
    /**
     * Reassigned on every getView call to the holder of the row being bound.
     */
    private StatusHistoryWapper statusHistoryWapper;

    /*Constructor of Status History List Adapter*/
    public StatusHistoryListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> statusHistoryList) {

        this.context = context;
        this.layoutResourceId = layoutResourceId;
        // The caller's list is kept by reference; getCount and getView read it directly.
        this.statusHistoryList = statusHistoryList;
    }

    @Override
    public int getCount() {
        return statusHistoryList.size();
    }

    @Override
    public Object getItem(int i) {
        return statusHistoryList.get(i);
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
            statusHistoryWapper = new StatusHistoryWapper();
            statusHistoryWapper.etStatus = view.findViewById(R.id.etStatus);
            statusHistoryWapper.etStartDate = view.findViewById(R.id.etStartDate);
            statusHistoryWapper.etEndDate = view.findViewById(R.id.etEndDate);
            statusHistoryWapper.etUpdatedBy = view.findViewById(R.id.etUpdatedBy);

            view.setTag(statusHistoryWapper);
        } else {
            statusHistoryWapper = (StatusHistoryWapper) view.getTag();
        }

        HashMap<String, Object> listDataMap;

        listDataMap = statusHistoryList.get(i);

        // No requireNonNull is used here, so a key that is present with a null value throws
        // NullPointerException at toString.
        if (listDataMap.containsKey("custrequeststatusname")) {
            statusHistoryWapper.etStatus.setText(listDataMap.get("custrequeststatusname").toString());
        } else {
            // A missing key writes a single space, not an empty string.
            statusHistoryWapper.etStatus.setText(" ");
        }

        if (listDataMap.containsKey("custrequeststatusstartdate")) {
            statusHistoryWapper.etStartDate.setText(listDataMap.get("custrequeststatusstartdate").toString());
        } else {
            statusHistoryWapper.etStartDate.setText(" ");
        }

        if (listDataMap.containsKey("custrequeststatusenddate")) {
            statusHistoryWapper.etEndDate.setText(listDataMap.get("custrequeststatusenddate").toString());
        } else {
            statusHistoryWapper.etEndDate.setText(" ");
        }

        if (listDataMap.containsKey("updatedby")) {
            statusHistoryWapper.etUpdatedBy.setText(listDataMap.get("updatedby").toString());
        } else {
            statusHistoryWapper.etUpdatedBy.setText(" ");
        }

        // The returned row is filled for position i whether it was inflated or recycled.
        return view;
    }


    /*View holder(initialized some text views)*/
    private class StatusHistoryWapper {
        /**
         * Holds the four fields so a recycled row skips findViewById.
         */
        EditText etStatus, etStartDate, etEndDate, etUpdatedBy;
    }
}
