/*
 * Shows complaint counts by status on the dashboard, one row per map, with the status name and its
 * count. getView follows the holder pattern: a freshly inflated row gets a ComplaintCountWrapper
 * as its tag, and a recycled row has its wrapper read back from that tag. This means the two text
 * views are found only once per inflation. Rows alternate between the dashboard's even and odd
 * background colors by position.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DashboardComplaintsAdapter extends ArrayAdapter<HashMap<String, Object>> {

    private int layoutResourceId;
    private Context context;
    private ArrayList<HashMap<String, Object>> complaintHomeList;

    /**
     * The context must be an Activity, because getView casts it to get the layout inflater.
     */
    public DashboardComplaintsAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> complaintHomeList) {
        super(context, layoutResourceId, complaintHomeList);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.complaintHomeList = complaintHomeList;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        ComplaintCountWrapper complaintCountWrapper = null;
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            complaintCountWrapper = new ComplaintCountWrapper();
            complaintCountWrapper.tvComplaintStatusName = (TextView) row.findViewById(R.id.tvComplaintStatusName);
            complaintCountWrapper.tvComplaintCount = (TextView) row.findViewById(R.id.tvComplaintCount);
            row.setTag(complaintCountWrapper);
        } else {
            complaintCountWrapper = (ComplaintCountWrapper) row.getTag();
        }

        // Both branches set a color, so a recycled row always takes the shade of its new position.
        if (position % 2 == 0) {
            row.setBackgroundColor(context.getResources().getColor(R.color.dashboard_background_even));
        } else {
            row.setBackgroundColor(context.getResources().getColor(R.color.dashboard_background_odd));
        }

        HashMap<String, Object> complaintMap = this.complaintHomeList.get(position);

        // Both complaintstatustypename and complaintcount must map to non-null values. The count
        // is shown through toString, so an Integer 3 appears as "3".
        complaintCountWrapper.tvComplaintStatusName.setText(complaintMap.get("complaintstatustypename").toString());
        complaintCountWrapper.tvComplaintCount.setText(complaintMap.get("complaintcount").toString());

        return row;
    }

    /**
     * Caches the status and count views of one row between bindings.
     */
    static class ComplaintCountWrapper {
        TextView tvComplaintStatusName;
        TextView tvComplaintCount;
    }
}
