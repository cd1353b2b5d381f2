/*
 * Binds one row per unit type map, writing each text field from a fixed key and using empty text
 * when a key is missing. The parent line and the end date have their own rules for hiding. Each is
 * first made visible, because holders are reused for other positions. Clicking the row's container
 * passes the row map to DataExchange.replaceWithDetails, so setOnDataExchange must be called
 * before the user taps a row.
 */
package com.peldafen.smartcommunity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerViewUnitTypeAdapter extends
        RecyclerView.Adapter<RecyclerViewUnitTypeAdapter.UnitTypeListViewHolder> {

    /**
     * Receives row clicks. It is set by setOnDataExchange and shared by all rows.
     */
    private DataExchange _dataExchange;

    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> unitTypeList;

    public RecyclerViewUnitTypeAdapter(int layoutResourceId, ArrayList<HashMap<String, Object>> unitTypeList) {
        this.unitTypeList = unitTypeList;
        this.layoutResourceId = layoutResourceId;
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
    }

    @Override
    public UnitTypeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
        UnitTypeListViewHolder unitTypeListViewHolder = new UnitTypeListViewHolder(view);

        return unitTypeListViewHolder;
    }

    @Override
    public void onBindViewHolder(final UnitTypeListViewHolder holder, int position) {
        // Final so the click listener below can capture this row's map.
        final HashMap<String, Object> unitTypeListMap = unitTypeList.get(position);

        // Missing keys give empty text instead of leaving a reused row's old value.
        String unitTypeName = unitTypeListMap.containsKey("unittypename") ? unitTypeListMap.get("unittypename").toString() : "";
        holder.unitTypeWrapper.tvUnitTypeName.setText(unitTypeName);

        String unityTypeCode = unitTypeListMap.containsKey("unittypecode") ? unitTypeListMap.get("unittypecode").toString() : "";
        holder.unitTypeWrapper.tvUnitTypeCode.setText(unityTypeCode);

        String unitTypeDesc = unitTypeListMap.containsKey("unittypedesc") ? unitTypeListMap.get("unittypedesc").toString() : "";
        holder.unitTypeWrapper.tvUnitTypeDescription.setText(unitTypeDesc);

        String unityUsageTypeCode = unitTypeListMap.containsKey("unitusagetypecode") ? unitTypeListMap.get("unitusagetypecode").toString() : "";
        holder.unitTypeWrapper.tvUsageTypeCode.setText(unityUsageTypeCode);

        String unityUsageTypeName = unitTypeListMap.containsKey("unitusagetypename") ? unitTypeListMap.get("unitusagetypename").toString() : "";
        holder.unitTypeWrapper.tvUsageTypeName.setText(unityUsageTypeName);

        // Reset first, or a row that hid the parent line would stay hidden after being reused for
        // a row that has a parent.
        holder.unitTypeWrapper.tvParent.setVisibility(View.VISIBLE);
        // The code takes priority over the name. A map with both "parentunittypecode" and
        // "parentunittypename" shows only the code, and a map with neither hides the line.
        if (unitTypeListMap.containsKey("parentunittypecode")) {
            String parentUnitTypeCode = unitTypeListMap.get("parentunittypecode").toString();
            holder.unitTypeWrapper.tvParent.setText(parentUnitTypeCode);
        } else if (unitTypeListMap.containsKey("parentunittypename")) {
            String parentUnitTypeName = unitTypeListMap.get("parentunittypename").toString();
            holder.unitTypeWrapper.tvParent.setText(parentUnitTypeName);
        } else {
            holder.unitTypeWrapper.tvParent.setVisibility(View.GONE);
        }

        String startDate = unitTypeListMap.containsKey("startdate") ? unitTypeListMap.get("startdate").toString() : "";
        holder.unitTypeWrapper.tvStartDate.setText(startDate);

        // If the enddate key is absent, the view shows empty text. An empty value hides it. Unlike
        // in the unit adapter, the text "null" is shown as it is.
        holder.unitTypeWrapper.tvEndDate.setVisibility(View.VISIBLE);
        if (unitTypeListMap.containsKey("enddate")) {
            String endDate = unitTypeListMap.get("enddate").toString();
            if (endDate.isEmpty()) {
                holder.unitTypeWrapper.tvEndDate.setVisibility(View.GONE);
            } else {
                holder.unitTypeWrapper.tvEndDate.setText(endDate);
            }
        } else {
            holder.unitTypeWrapper.tvEndDate.setText("");
        }

        // The whole container is the click target. Each bind replaces the listener, so taps always
        // use the current row's map.
        holder.unitTypeWrapper.fragTransId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.replaceWithDetails(unitTypeListMap);
            }
        });

    }

    @Override
    public int getItemCount() {
        return unitTypeList.size();
    }

    /**
     * Holds the views of one row. UnitTypeListViewHolder fills it once per created row.
     */
    static class UnitTypeListWrapper {
        TextView tvUnitTypeCode,
                tvUnitTypeName,
                tvUnitTypeDescription,
                tvUsageTypeCode,
                tvUsageTypeName,
                tvParent,
                tvStartDate,
                tvEndDate;
        LinearLayout layoutWait;
        LinearLayout fragTransId;
    }

    /**
     * The single callback receives the map from the adapter's own list.
     */
    public interface DataExchange {
        void replaceWithDetails(HashMap<String, Object> dataMap);
    }

    /**
     * Resolves every row view once, when the row is created. The casts require these ids with
     * these types in the inflated layout.
     */
    class UnitTypeListViewHolder extends RecyclerView.ViewHolder {
        private UnitTypeListWrapper unitTypeWrapper;

        private UnitTypeListViewHolder(View v) {
            super(v);

            unitTypeWrapper = new UnitTypeListWrapper();
            unitTypeWrapper.tvUnitTypeCode = (TextView) v.findViewById(R.id.tvUnitTypeCode);
            unitTypeWrapper.tvUnitTypeName = (TextView) v.findViewById(R.id.tvUnitTypeName);
            unitTypeWrapper.tvUnitTypeDescription = (TextView) v.findViewById(R.id.tvUnitTypeDescription);
            unitTypeWrapper.tvParent = (TextView) v.findViewById(R.id.tvParent);
            unitTypeWrapper.tvStartDate = (TextView) v.findViewById(R.id.tvStartDate);
            unitTypeWrapper.tvEndDate = (TextView) v.findViewById(R.id.tvEndDate);
            unitTypeWrapper.tvUsageTypeCode = (TextView) v.findViewById(R.id.tvUsageTypeCode);
            unitTypeWrapper.tvUsageTypeName = (TextView) v.findViewById(R.id.tvUsageTypeName);
            unitTypeWrapper.layoutWait = (LinearLayout) v.findViewById(R.id.layoutWait);
            unitTypeWrapper.fragTransId = (LinearLayout) v.findViewById(R.id.fragTransId);
        }
    }
}
