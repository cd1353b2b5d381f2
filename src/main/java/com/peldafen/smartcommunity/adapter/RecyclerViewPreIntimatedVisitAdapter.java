/*
 * Lists pre-intimated visits by host flat and host name, or a single placeholder row when the list
 * is empty. For an empty list, getItemCount reports one row, getItemViewType returns EMPTY_VIEW
 * for it, and onCreateViewHolder inflates the empty layout whose holder binds nothing. Otherwise
 * each row uses the caller-supplied layout, which must contain tvHostFlat and tvHostName. Tapping
 * either text passes the row's map to the registered DataExchange.
 */
package com.peldafen.smartcommunity.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerViewPreIntimatedVisitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept distinct from the 0 that the base Adapter.getItemViewType returns for ordinary rows.
     */
    private static final int EMPTY_VIEW = 10;

    private DataExchange _dataExchange;
    /**
     * The initial empty list is replaced by the constructor's argument.
     */
    private ArrayList<HashMap<String, Object>> visitorList = new ArrayList<>();
    /**
     * Layout inflated for ordinary rows. It must define tvHostFlat and tvHostName, which the visit
     * holder looks up.
     */
    private int layoutResourceId;


    /**
     * Callback for a tapped visit row. It receives that row's map.
     */
    public interface DataExchange {
        void replaceWithDetails(HashMap<String, Object> dataMap);
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
    }


    public RecyclerViewPreIntimatedVisitAdapter(int layoutResourceId, ArrayList<HashMap<String, Object>> visitorList) {
        this.layoutResourceId = layoutResourceId;
        this.visitorList = visitorList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_view, parent, false);
            return new EmptyViewHolder(view);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
        return new PreIntimatedVisitViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder fails this test, so nothing is read from the empty list for
        // position 0.
        if (holder instanceof PreIntimatedVisitViewHolder) {
            PreIntimatedVisitViewHolder preIntimatedHolder = (PreIntimatedVisitViewHolder) holder;

            final HashMap<String, Object> visitorMap = visitorList.get(position);

            String flatNo = "";
            // A missing key leaves the text blank rather than showing a reused holder's old value.
            if (visitorMap.containsKey("unit_name")) {
                flatNo = visitorMap.get("unit_name").toString();
            }
            preIntimatedHolder.visitorWrapper.tvHostFlatNo.setText(flatNo);
            String hostName = "";
            if (visitorMap.containsKey("hostpersonname")) {
                hostName = visitorMap.get("hostpersonname").toString();
            }
            preIntimatedHolder.visitorWrapper.tvHostName.setText(hostName);

            ((PreIntimatedVisitViewHolder) holder).visitorWrapper.tvHostName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _dataExchange.replaceWithDetails(visitorMap);
                }
            });

            // Both texts trigger the same callback with the same map. The listener reads
            // _dataExchange when tapped, so a callback must be set before then.
            preIntimatedHolder.visitorWrapper.tvHostFlatNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _dataExchange.replaceWithDetails(visitorMap);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 visitors give 3 rows, while 0 visitors give 1 row for the placeholder.
        return visitorList.size() > 0 ? visitorList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position maps to the placeholder type when the list is empty.
        if (visitorList.size() == 0)
            return EMPTY_VIEW;
        return super.getItemViewType(position);
    }

    class PreIntimatedVisitViewHolder extends RecyclerView.ViewHolder {
        private VisitorWrapper visitorWrapper;

        private PreIntimatedVisitViewHolder(@NonNull View itemView) {
            super(itemView);
            visitorWrapper = new VisitorWrapper();
            visitorWrapper.tvHostFlatNo = itemView.findViewById(R.id.tvHostFlat);
            // setPaintFlags replaces the text's paint flags with the underline flag alone, so the
            // texts read as tappable.
            visitorWrapper.tvHostFlatNo.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            visitorWrapper.tvHostName = itemView.findViewById(R.id.tvHostName);
            visitorWrapper.tvHostName.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Holds no view references, because the placeholder row is never bound.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    static class VisitorWrapper {
        TextView tvHostFlatNo;
        TextView tvHostName;
    }
}
