/*
 * Fills the dashboard's bill rows, one per map, with subscription and bill cycle, total charge
 * and, for units with a prepaid subscription, a current payable amount. getView caches each row's
 * views in a BillsHomeWrapper stored as the row tag, shades rows by position parity, and wires
 * three click targets to the DataExchange listener. setOnDataExchange has to be called before any
 * row is tapped, because the handlers call the listener directly. Whether the payable line shows
 * is decided per unit code by unitHasPrepaidSubscriptionMap in the application-level
 * GlobalVariables.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DashboardBillsAdapter extends ArrayAdapter<HashMap<String, Object>> {
    private final int layoutResourceId;
    private final Context context;
    private final ArrayList<HashMap<String, Object>> billList;
    /**
     * Receives the row's map when a row is tapped, and is set only through setOnDataExchange.
     */
    private DataExchange _dataExchange;

    /**
     * The context is cast to Activity to get the inflater, and its application context is cast to
     * GlobalVariables, so it must satisfy both casts.
     */
    public DashboardBillsAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> billList) {
        super(context, layoutResourceId, billList);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.billList = billList;
    }

    /// region Override Functions

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        BillsHomeWrapper billsHomeWrapper = null;
        // A new row gets its views looked up once and stored in a wrapper tag. A recycled row
        // reuses that wrapper and skips the lookups.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            billsHomeWrapper = new BillsHomeWrapper();
            billsHomeWrapper.subscriptionName = (TextView) row.findViewById(R.id.tvBillSubscriptionName);
            billsHomeWrapper.unitName = (TextView) row.findViewById(R.id.tvBillUnitName);
            billsHomeWrapper.billAmount = (TextView) row.findViewById(R.id.tvBillAmount);
            billsHomeWrapper.payableAmount = (TextView) row.findViewById(R.id.tvPayableAmount);
            billsHomeWrapper.imgHistory = (ImageView) row.findViewById(R.id.imgBillHistory);
            billsHomeWrapper.layoutInformation = (LinearLayout) row.findViewById(R.id.layoutInformation);
            billsHomeWrapper.layoutAmount = (LinearLayout) row.findViewById(R.id.layoutAmount);
            row.setTag(billsHomeWrapper);
        } else {
            billsHomeWrapper = (BillsHomeWrapper) row.getTag();
        }

        // Rows at positions 0, 2, 4 get the even color and rows 1, 3, 5 the odd one. Both branches
        // set a color, so a recycled row never keeps the old shade.
        if (position % 2 == 0) {
            row.setBackgroundColor(context.getResources().getColor(R.color.dashboard_background_even));
        } else {
            row.setBackgroundColor(context.getResources().getColor(R.color.dashboard_background_odd));
        }

        HashMap<String, Object> billMap = this.billList.get(position);
        // These keys, and totalcharge below, must each map to a non-null value, since toString is
        // called on the lookup directly.
        String prepaidFlag = billMap.get("prepaidflag").toString();
        String subscriptionName = billMap.get("subscriptiontypename").toString();
        String billCycleName = billMap.get("billcyclename").toString();
        String strUnitCode = billMap.get("unitcode").toString();

        // A subscription named Water on a Monthly cycle shows as "Water (Monthly)".
        billsHomeWrapper.subscriptionName.setText(String.format("%s (%s)", subscriptionName, billCycleName));

        String billAmount = "Rs " + billMap.get("totalcharge").toString();
        billsHomeWrapper.billAmount.setText(billAmount);
        billsHomeWrapper.billAmount.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        //-- Current Payable Text
        String payableText = "Current Payable";
        String payableAmount = "";

        // The unitName view is reused to hold the "Current Payable" label. It and the payable
        // amount start hidden on every bind, so a recycled row from a prepaid unit does not keep
        // showing them.
        billsHomeWrapper.unitName.setText(payableText);
        billsHomeWrapper.unitName.setVisibility(View.GONE);

        billsHomeWrapper.payableAmount.setVisibility(View.GONE);

        GlobalVariables globalVariables = (GlobalVariables) context.getApplicationContext();

        // The Boolean from the map is unboxed, so every unit code that reaches this adapter must
        // have an entry there.
        if (globalVariables.unitHasPrepaidSubscriptionMap.get(strUnitCode)) {

            //Current Payable Amount

            payableAmount = "0.00";

            // Without a payableamount key the amount stays at 0.00. A value of 150.5 becomes "Rs
            // 150.5".
            if (billMap.containsKey("payableamount")) {
                payableAmount = billMap.get("payableamount").toString();
            }

            billsHomeWrapper.unitName.setVisibility(View.VISIBLE);
            billsHomeWrapper.payableAmount.setVisibility(View.VISIBLE);

            payableAmount = String.format("Rs %s", payableAmount);

            billsHomeWrapper.payableAmount.setText(payableAmount);
        }

        // Listeners are attached on every bind so that they capture this position's map and not
        // the one a recycled row held before. The history image and the amount area both open
        // details, and the information area opens the graph.
        billsHomeWrapper.imgHistory.setOnClickListener(view -> {
            _dataExchange.replaceWithDetails(billMap);
        });


        billsHomeWrapper.layoutInformation.setOnClickListener(view -> {
            _dataExchange.replaceWithDataGraph(billMap);
        });

        billsHomeWrapper.layoutAmount.setOnClickListener(view -> {
            _dataExchange.replaceWithDetails(billMap);
        });


        return row;
    }

    /// endregion

    /// region Helper Functions

    public void setOnDataExchange(DataExchange dataExchange) {
        this._dataExchange = dataExchange;
    }

    /// endregion

    /// region Helper Classes

    public interface DataExchange {
        /**
         * Called with the tapped row's map from both the history icon and the amount area.
         */
        void replaceWithDetails(HashMap<String, Object> map);

        void replaceWithDataGraph(HashMap<String, Object> map);
    }

    /**
     * Holds a row's views so that getView looks them up only when the row is first inflated.
     */
    static class BillsHomeWrapper {
        TextView subscriptionName;
        TextView unitName;
        TextView billAmount;
        TextView payableAmount;
        ImageView imgHistory;
        LinearLayout layoutInformation;
        LinearLayout layoutAmount;
    }

    /// endregion
}
