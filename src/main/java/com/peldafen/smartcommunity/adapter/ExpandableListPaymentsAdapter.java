/*
 * Feeds an ExpandableListView with payment history, where each group header is a string from
 * parentList and that string is also the key into paymentsUnitData for the group's rows. Counts,
 * group objects and child maps are all looked up through that key, so every name in parentList
 * must be a key of the map, or getChildrenCount, getChild and getChildView throw on the null list.
 * Group rows show the name in bold. Child rows bind five map fields into a recycled layout whose
 * TextViews are cached in a holder stored as the view's tag. The constructor keeps the caller's
 * list and map as given, so later changes to them show up here.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListPaymentsAdapter extends BaseExpandableListAdapter{

    private Context ctx;

    /**
     * Keyed by group name. Each value is the ordered list of that group's child rows, one map of
     * field name to value per payment.
     */
    private HashMap<String, ArrayList<HashMap<String, Object>>> paymentsUnitData;

    private List<String> parentList;

    public ExpandableListPaymentsAdapter(Context ctx, HashMap<String, ArrayList<HashMap<String, Object>>> paymentsUnitData, List<String> parentList) {

        this.ctx = ctx;
        this.paymentsUnitData = paymentsUnitData;
        this.parentList = parentList;

    }

    @Override
    public int getGroupCount() {
        return this.parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.paymentsUnitData.get(this.parentList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.paymentsUnitData.get(this.parentList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they shift when rows are inserted or removed, which matches
        // hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String parentGroupName = (String) getGroup(groupPosition);
        // Inflates only when the list offers no recycled header. A recycled one already contains
        // txt_parent, so only the styling and text below are reapplied.
        if (convertView == null){
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false lets the layout params resolve against the
            // list without adding the view, which the list does itself.
            convertView = inflater.inflate(R.layout.content_expandable_parent, parent, false);
        }
        TextView spName = convertView.findViewById(R.id.txt_parent);
        spName.setTypeface(null, Typeface.BOLD);
        spName.setTextColor(ctx.getResources().getColor(R.color.colorPrimaryDark));
        spName.setText(parentGroupName);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        String refName = parentList.get(groupPosition);

        HashMap<String, Object> childGroup = this.paymentsUnitData.get(refName).get(childPosition);

        PaymentsHistoryWrapper paymentsHistoryWrapper;
        // On first use the five TextViews are looked up once and cached in the holder set as the
        // tag. A recycled row returns that holder from getTag, and the cast holds because every
        // child row comes from this one layout.
        if(convertView==null) {

            LayoutInflater layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_item_payments_history, null);

            paymentsHistoryWrapper = new PaymentsHistoryWrapper();
            paymentsHistoryWrapper.tvSrNo = convertView.findViewById(R.id.tvSrNo);
            paymentsHistoryWrapper.tvSubscriptionName = convertView.findViewById(R.id.tvSubscriptionName);
            paymentsHistoryWrapper.tvPaymentAmount = convertView.findViewById(R.id.tvPaymentAmount);
            paymentsHistoryWrapper.tvPaymentDate = convertView.findViewById(R.id.tvPaymentDate);
            paymentsHistoryWrapper.tvPaymentMode = convertView.findViewById(R.id.tvPaymentMode);

            convertView.setTag(paymentsHistoryWrapper);

        } else {

            paymentsHistoryWrapper = (PaymentsHistoryWrapper) convertView.getTag();

        }

        // Each of these five keys must be present with a non-null value, because toString is
        // called directly. For example, a map with slno 3 and amount 500 shows the text 3 and 500.
        paymentsHistoryWrapper.tvSrNo.setText(childGroup.get("slno").toString());
        paymentsHistoryWrapper.tvSubscriptionName.setText(childGroup.get("subscriptiontypename").toString());
        paymentsHistoryWrapper.tvPaymentAmount.setText(childGroup.get("amount").toString());
        paymentsHistoryWrapper.tvPaymentDate.setText(childGroup.get("paymentdate").toString());
        paymentsHistoryWrapper.tvPaymentMode.setText(childGroup.get("paymentmodename").toString());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are reported as not selectable, so the list does not treat taps on payment
        // rows as selections.
        return false;
    }

    /**
     * View holder kept in each child row's tag, so rebinding a recycled row skips the findViewById
     * calls.
     */
    private static class PaymentsHistoryWrapper{
        TextView tvSrNo;
        TextView tvSubscriptionName;
        TextView tvPaymentAmount;
        TextView tvPaymentDate;
        TextView tvPaymentMode;
    }

}
