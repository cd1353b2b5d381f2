/*
 * Lists recent payments on the dashboard, one row per map, with subscription and payment date,
 * amount and unit name. getView uses a PaymentListWrapper stored as the row tag, so the three text
 * views are found once per inflated row and reused when the row is recycled. Rows alternate
 * between the even and odd dashboard background colors by position.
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

public class DashboardPaymentsAdapter extends ArrayAdapter<HashMap<String, Object>> {
    private int layoutResourceId;
    private Context context;
    private ArrayList<HashMap<String, Object>> paymentHomeList;

    /**
     * The context must be an Activity, because getView casts it to get the layout inflater.
     */
    public DashboardPaymentsAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> paymentHomeList) {
        super(context, layoutResourceId, paymentHomeList);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.paymentHomeList = paymentHomeList;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        PaymentListWrapper paymentListWrapper = null;
        // A new row is inflated into the parent without being attached, and its views are cached
        // in a new wrapper. A recycled row takes its wrapper back from the tag.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            paymentListWrapper = new PaymentListWrapper();
            paymentListWrapper.tvPaymentSubscriptionName = (TextView) row.findViewById(R.id.tvPaymentSubscriptionName);
            paymentListWrapper.tvAmount = (TextView) row.findViewById(R.id.tvAmount);
            paymentListWrapper.tvUnitName = (TextView) row.findViewById(R.id.tvUnitName);
            row.setTag(paymentListWrapper);
        } else {
            paymentListWrapper = (PaymentListWrapper) row.getTag();
        }

        // Both branches set a color, so a recycled row always takes the shade of its new position.
        if (position % 2 == 0) {
            row.setBackgroundColor(context.getResources().getColor(R.color.dashboard_background_even));
        } else {
            row.setBackgroundColor(context.getResources().getColor(R.color.dashboard_background_odd));
        }

        HashMap<String, Object> paymentMap = this.paymentHomeList.get(position);

        // The subscriptiontypename, paymentdate, amount and unitname keys must each map to
        // non-null values, since toString is called on each one directly.
        String subscriptionName = paymentMap.get("subscriptiontypename").toString();
        String paymentDate = paymentMap.get("paymentdate").toString();
        // A payment for Water dated 2024-01-05 shows as "Water (2024-01-05)", with the amount
        // shown separately as "Rs" followed by the stored value.
        paymentListWrapper.tvPaymentSubscriptionName.setText(String.format("%s (%s)", subscriptionName, paymentDate));
        paymentListWrapper.tvAmount.setText("Rs " + paymentMap.get("amount").toString());
        paymentListWrapper.tvUnitName.setText(paymentMap.get("unitname").toString());

        return row;
    }

    /**
     * Caches the three text views of one payment row between bindings.
     */
    static class PaymentListWrapper {
        TextView tvPaymentSubscriptionName;
        TextView tvUnitName;
        TextView tvAmount;
    }
}
