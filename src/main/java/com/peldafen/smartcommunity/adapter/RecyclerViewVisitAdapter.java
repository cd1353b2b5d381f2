/*
 * Lists visit maps through view binding. When the list is empty, getItemCount reports 1 and
 * getItemViewType returns EMPTY_VIEW, so onCreateViewHolder inflates the placeholder. Otherwise
 * every row has the default type and is inflated from layoutResourceId and bound as
 * ListItemVisitDetailsBinding. onBindViewHolder fills only visit rows, building both text lines
 * with join.
 */
package com.peldafen.smartcommunity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.databinding.ListItemVisitDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The gate's visit rows (today's visits or the history search): visitor name and mobile on the first
 * line, host unit, host, status and times on the second. A single placeholder row shows when the list
 * is empty. A tap hands the visit and the history flag to DataExchange.
 */
public class RecyclerViewVisitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only needs to differ from 0, the type super.getItemViewType returns for visit rows.
     */
    private static final int EMPTY_VIEW = 10;

    private DataExchange _dataExchange;
    private final ArrayList<HashMap<String, Object>> visitList;
    /**
     * Must inflate a layout with the views ListItemVisitDetailsBinding expects, since every visit
     * row is bound with it.
     */
    private final int layoutResourceId;
    private final boolean isHistory;

    public interface DataExchange {
        void replaceWithDetails(HashMap<String, Object> visitMap, Boolean isHistoryPage);
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
    }

    public RecyclerViewVisitAdapter(int layoutResourceId, ArrayList<HashMap<String, Object>> visitList, boolean isHistory) {
        this.layoutResourceId = layoutResourceId;
        this.visitList = visitList;
        this.isHistory = isHistory;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_view, parent, false));
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
        return new VisitViewHolder(ListItemVisitDetailsBinding.bind(v));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has nothing to bind.
        if (holder instanceof VisitViewHolder) {
            ListItemVisitDetailsBinding binding = ((VisitViewHolder) holder).binding;
            final HashMap<String, Object> visitMap = visitList.get(position);
            // Visitor "V" with mobile "98" gives "V - 98"; with no mobile just "V", with no
            // dangling separator.
            binding.tvVisitorDetails1.setText(join(visitMap, " - ", "visitorname", "mobile"));
            String details = join(visitMap, " | ", "unit_name", "hostpersonname", "authorizationstatus", "entrydate");
            // History rows also show the exit date at the end.
            if (isHistory) {
                details = join(visitMap, " | ", "unit_name", "hostpersonname", "authorizationstatus", "entrydate", "exitdate");
            }
            binding.tvVisitorDetails2.setText(details);
            // Set on every bind so a recycled row reports its current visit; the listener must be
            // set before a row is tapped.
            binding.layoutVisitDetails.setOnClickListener(v -> _dataExchange.replaceWithDetails(visitMap, isHistory));
        }
    }

    /** The non-blank values of the given keys, in order, joined by sep. */
    private static String join(HashMap<String, Object> map, String sep, String... keys) {
        // Unit "A-1", blank host and status "Y" give "A-1 | Y": blank and missing values are
        // skipped and the separator goes only between kept values.
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            Object value = map.get(key);
            if (value == null || value.toString().trim().isEmpty()) continue;
            if (text.length() > 0) text.append(sep);
            text.append(value);
        }
        return text.toString();
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, the placeholder.
        return visitList.size() > 0 ? visitList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Chosen by list size, not position, so the single row of an empty list is the
        // placeholder.
        if (visitList.size() == 0)
            return EMPTY_VIEW;
        return super.getItemViewType(position);
    }

    static class VisitViewHolder extends RecyclerView.ViewHolder {
        private final ListItemVisitDetailsBinding binding;

        private VisitViewHolder(ListItemVisitDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
