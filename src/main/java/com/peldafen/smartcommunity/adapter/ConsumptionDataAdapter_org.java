/*
 * Lists consumption readings, one row per ConsumptionBean, showing its parameter type, consumed
 * value and consumed date. The constructor passes the list to ArrayAdapter and also keeps it in
 * itemList. getCount, getItem, getItemId and getView all read itemList. As a result, setItemList
 * changes what these four return without replacing the list held by the base class.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.beans.ConsumptionBean;

import java.util.List;

public class ConsumptionDataAdapter_org extends ArrayAdapter<ConsumptionBean> {

    private List<ConsumptionBean> itemList;
    private Context context;

    public ConsumptionDataAdapter_org(List<ConsumptionBean> itemList, Context ctx) {
        super(ctx, android.R.layout.simple_list_item_1, itemList);
        this.itemList = itemList;
        this.context = ctx;
    }

    /**
     * A null itemList yields zero rows instead of throwing.
     */
    public int getCount() {
        if (itemList != null)
            return itemList.size();
        return 0;
    }

    public ConsumptionBean getItem(int position) {
        if (itemList != null)
            return itemList.get(position);
        return null;
    }

    /**
     * The id comes from the bean's hashCode, not from its position, so it stays with the bean when
     * the list is reordered.
     */
    public long getItemId(int position) {
        if (itemList != null)
            return itemList.get(position).hashCode();
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // A recycled row is reused as is, and a new one is inflated only when none is offered.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.list_item_consumption, null);
        }

        ConsumptionBean c = itemList.get(position);
        TextView tvParameterType = (TextView) v.findViewById(R.id.idparametertype);
        tvParameterType.setText(c.getParameterType());

        // A null consumed value sets the value view to GONE, so it takes no space. A non-null
        // value is shown in green and set back to VISIBLE, which a recycled row needs if it was
        // hidden for an earlier bean.
        if (c.getConsumedValue() != null) {
            TextView tvScheduleValue = (TextView) v.findViewById(R.id.idscheduledvalue);
            tvScheduleValue.setText(c.getConsumedValue());
            tvScheduleValue.setTextColor(Color.parseColor("#228B22"));
            tvScheduleValue.setVisibility(View.VISIBLE);
        } else {
            TextView tvScheduleValue = (TextView) v.findViewById(R.id.idscheduledvalue);
            tvScheduleValue.setVisibility(View.GONE);
        }

        TextView tvTime = (TextView) v.findViewById(R.id.idscheduledtime);
        tvTime.setText(c.getConsumedDate());


        return v;
    }

    public List<ConsumptionBean> getItemList() {
        return itemList;
    }

    /**
     * Only the field is replaced, and nothing notifies the list view, so the caller decides when
     * the rows redraw.
     */
    public void setItemList(List<ConsumptionBean> itemList) {
        this.itemList = itemList;
    }

}
