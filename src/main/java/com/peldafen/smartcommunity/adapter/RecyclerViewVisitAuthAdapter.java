/*
 * Shows the residents of the host unit and tracks one selected row. onBindViewHolder shows the
 * name and mobile, shows each contact button only when its flag is "Y", and paints the selected
 * row. Every tap, on the row or a button, first goes through select, which records the holder's
 * current position and rebinds all rows. The person map then goes to the matching DataExchange
 * callback.
 */
package com.peldafen.smartcommunity.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.databinding.ListItemVisitAuthDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The residents of the host unit a visitor asks for. Each row shows the resident and offers the
 * ways to reach them that the visit type allows: the flags appcalling, mobilecalling and
 * intercomcalling set to "Y" show the app approval, mobile call and intercom buttons. A tapped row
 * becomes the selected resident and is highlighted.
 */
public class RecyclerViewVisitAuthAdapter extends RecyclerView.Adapter<RecyclerViewVisitAuthAdapter.VisitAuthViewHolder> {
    /**
     * Background of the selected row; every other row is transparent.
     */
    private static final int SELECTED_COLOUR = Color.parseColor("#FFE0B2");

    private DataExchange _dataExchange;
    private final ArrayList<HashMap<String, Object>> residentList;
    private final int layoutResourceId;
    /**
     * -1 means nothing selected; no row has that position, so none is highlighted.
     */
    private int selectedPosition = -1;

    public interface DataExchange {
        void makeACall(HashMap<String, Object> personMap);

        void makeAppCall(HashMap<String, Object> personMap);

        void sendItemSelection(HashMap<String, Object> personMap);

        void makeIntercomCall(HashMap<String, Object> personMap);
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
    }

    public RecyclerViewVisitAuthAdapter(int layoutResourceId, ArrayList<HashMap<String, Object>> residentList) {
        this.layoutResourceId = layoutResourceId;
        this.residentList = residentList;
    }

    public void clearSelection() {
        setSelectedItem(-1);
    }

    public void setSelectedItem(int position) {
        selectedPosition = position;
        // Rebinding every row is needed so the old highlight clears and the new one shows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VisitAuthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
        return new VisitAuthViewHolder(ListItemVisitAuthDetailsBinding.bind(v));
    }

    @Override
    public void onBindViewHolder(@NonNull VisitAuthViewHolder holder, int position) {
        final HashMap<String, Object> personMap = residentList.get(position);
        ListItemVisitAuthDetailsBinding binding = holder.binding;
        // A missing key gives ""; alias "A" with mobile "1" shows "A (1)", with no mobile just
        // "A".
        String alias = personMap.containsKey("alias") ? personMap.get("alias").toString() : "";
        String mobile = personMap.containsKey("mobile") ? personMap.get("mobile").toString() : "";
        binding.tvVisitorDetails.setText(mobile.isEmpty() ? alias : String.format("%s (%s)", alias, mobile));
        // A missing flag or any value but "Y", such as "y" or "N", hides the button.
        binding.btnAppApproval.setVisibility("Y".equals(personMap.get("appcalling")) ? View.VISIBLE : View.GONE);
        binding.btnMobileCall.setVisibility("Y".equals(personMap.get("mobilecalling")) ? View.VISIBLE : View.GONE);
        binding.btnIntercom.setVisibility("Y".equals(personMap.get("intercomcalling")) ? View.VISIBLE : View.GONE);
        // Set both ways on every bind because a recycled row keeps its earlier colour.
        binding.getRoot().setBackgroundColor(position == selectedPosition ? SELECTED_COLOUR : Color.TRANSPARENT);

        // Button taps also select the row before the callback, so the highlighted row is always
        // the one last acted on.
        binding.btnAppApproval.setOnClickListener(v -> select(holder).makeAppCall(personMap));
        binding.btnMobileCall.setOnClickListener(v -> select(holder).makeACall(personMap));
        binding.btnIntercom.setOnClickListener(v -> select(holder).makeIntercomCall(personMap));
        binding.getRoot().setOnClickListener(v -> select(holder).sendItemSelection(personMap));
    }

    private DataExchange select(VisitAuthViewHolder holder) {
        // The position at tap time, not at bind time; while RecyclerView has updates pending it is
        // NO_POSITION (-1), which clears the selection.
        setSelectedItem(holder.getBindingAdapterPosition());
        // Returned so each click chains straight into its callback; it must be set before any tap.
        return _dataExchange;
    }

    @Override
    public int getItemCount() {
        return residentList.size();
    }

    static class VisitAuthViewHolder extends RecyclerView.ViewHolder {
        private final ListItemVisitAuthDetailsBinding binding;

        private VisitAuthViewHolder(ListItemVisitAuthDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
