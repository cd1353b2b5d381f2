/*
 * RecyclerView adapter that shows energy parameters as name/value rows, each built from a map
 * holding paramname and paramvalue. The even and odd row colors arrive as color values ready for
 * setBackgroundColor, not as resource ids. The list is kept by reference, so getItemCount follows
 * it. When showArrow is true, every row shows an arrow that passes that row's map to the
 * DataExchange listener; when false, the arrow is hidden on every row.
 */
package com.peldafen.smartcommunity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DashboardEnergyDetailsAdapter extends RecyclerView.Adapter<DashboardEnergyDetailsAdapter.EnergyViewHolder> {
    private int layoutResourceId;
    private int iBgColorEven;
    private int iBgColorOdd;
    private ArrayList<HashMap<String, Object>> parameterList;
    private DataExchange _dataExchange;
    private boolean showArrow;

    /**
     * backgroundColorEven and backgroundColorOdd are applied directly as colors, so callers pass
     * resolved values and not R.color ids.
     */
    public DashboardEnergyDetailsAdapter(int layoutResourceId, int backgroundColorEven, int backgroundColorOdd, ArrayList<HashMap<String, Object>> parameterList, boolean showArrow) {
        this.layoutResourceId = layoutResourceId;
        this.iBgColorEven = backgroundColorEven;
        this.iBgColorOdd = backgroundColorOdd;
        this.parameterList = parameterList;
        this.showArrow = showArrow;
    }

    /**
     * Must be set before any visible arrow is tapped, since the click handler calls the listener
     * directly.
     */
    public void setOnDataExchange(DataExchange dataExchange) {
        this._dataExchange = dataExchange;
    }

    @Override
    public EnergyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResourceId, parent, false);
        return new EnergyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EnergyViewHolder holder, int position) {
        HashMap<String, Object> hashMap = parameterList.get(position);

        // Both keys must map to non-null values, since toString is called on each lookup.
        String paramName = hashMap.get("paramname").toString();
        String paramValue = hashMap.get("paramvalue").toString();
        holder.manageEnergyWrapper.tvParamName.setText(paramName);
        holder.manageEnergyWrapper.tvParamValue.setText(paramValue);

        // Position 0 takes the even color, position 1 the odd color, position 2 the even color
        // again, and so on.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(iBgColorEven);
        } else {
            holder.itemView.setBackgroundColor(iBgColorOdd);
        }

        // The listener is replaced on every bind, so a reused holder reports the map of the row it
        // now shows.
        holder.manageEnergyWrapper.imgDataArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDataGraph(hashMap);
            }
        });

        // Visibility is set in both branches because holders are recycled, and each bind must undo
        // the previous one.
        if (!showArrow) {
            holder.manageEnergyWrapper.imgDataArrow.setVisibility(View.GONE);
        } else {
            holder.manageEnergyWrapper.imgDataArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return parameterList.size();
    }

    /**
     * Finds the row's views once, when the holder is created, and keeps them in a
     * ManageEnergyWrapper for every later bind.
     */
    class EnergyViewHolder extends RecyclerView.ViewHolder {
        private ManageEnergyWrapper manageEnergyWrapper;

        private EnergyViewHolder(View itemView) {
            super(itemView);
            manageEnergyWrapper = new ManageEnergyWrapper();
            manageEnergyWrapper.tvParamName = (TextView) itemView.findViewById(R.id.tvParamName);
            manageEnergyWrapper.tvParamValue = (TextView) itemView.findViewById(R.id.tvParamValue);
            manageEnergyWrapper.imgDataArrow = (ImageView) itemView.findViewById(R.id.imgData);
        }
    }

    /// region Helper Classes

    static class ManageEnergyWrapper {
        TextView tvParamName;
        TextView tvParamValue;
        ImageView imgDataArrow;
    }

    /**
     * Receives the map of the row whose arrow was tapped.
     */
    public interface DataExchange {
        void replaceWithDataGraph(HashMap<String, Object> map);
    }

    /// endregion
}
