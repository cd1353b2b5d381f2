/*
 * Shows one row per meter, with its number and a toggle for its relay state, where relaystatus "1"
 * means on. Tapping the toggle opens a confirmation dialog. Yes records the requested state as
 * "ON" or "OFF" under changestatusto in that meter's map and passes the map to the DataExchange
 * listener. No writes the opposite of the tapped state back into relaystatus and rebinds the list,
 * so the toggle returns to where it was. Both paths change the caller's maps in place.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DashboardMyWattsMeterAdapter extends RecyclerView.Adapter<DashboardMyWattsMeterAdapter.MeterViewHolder> {
    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> meterList;
    private DataExchange _dataExchange;

    public DashboardMyWattsMeterAdapter(int layoutResourceId, ArrayList<HashMap<String, Object>> meterList) {
        this.layoutResourceId = layoutResourceId;
        this.meterList = meterList;
    }

    /**
     * Must be set before a Yes answer is given, because the dialog calls the listener directly.
     */
    public void setOnDataExchange(DataExchange dataExchange) {
        this._dataExchange = dataExchange;
    }

    @Override
    public MeterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResourceId, parent, false);
        return new MeterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeterViewHolder holder, int position) {
        HashMap<String, Object> meterHashMap = meterList.get(position);

        // meter_number must map to a non-null value, while relaystatus is optional.
        String sMeterNumber = meterHashMap.get("meter_number").toString();
        String sRelayStatus = "";

        // Without relaystatus the toggle is not set, so a reused holder keeps whatever checked
        // state it already had.
        if (meterHashMap.containsKey("relaystatus")) {
            //-- 0 = Off 1 = On
            sRelayStatus = meterHashMap.get("relaystatus").toString();
            System.out.println("relaystatus : " + sRelayStatus);

            // Only the exact string "1" checks the toggle; "0" or any other value leaves it
            // unchecked.
            if (sRelayStatus.equals("1")) {
                holder.manageMeterWrapper.btnPlugStatus.setChecked(true);
            } else {
                holder.manageMeterWrapper.btnPlugStatus.setChecked(false);
            }
        }

        holder.manageMeterWrapper.tvMeterNumber.setText(sMeterNumber);

        holder.manageMeterWrapper.btnPlugStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ToggleButton flips its state before onClick runs, so isChecked already gives
                // the state the user asked for.
                boolean newSwitchStatus = ((ToggleButton) v).isChecked();
                String sRelStatus;

                if (newSwitchStatus) {
                    sRelStatus = "ON";
                } else {
                    sRelStatus = "OFF";
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemView.getContext());
                builder.setMessage("Do you want to switch " + sRelStatus)
                        .setTitle("Toggle Switch");

                // Copied into a variable assigned once so the anonymous dialog listener can
                // capture it; sRelStatus itself is assigned in two branches.
                String sFinalConfirmationStatus = sRelStatus;

                builder.setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // relaystatus is left unchanged here. The listener receives the
                                // meter's own map with the requested state added under
                                // changestatusto.
                                meterHashMap.put("changestatusto", sFinalConfirmationStatus);
                                _dataExchange.replaceWithDataGraph(meterHashMap);
                            }
                        });
                // The dialog is not cancelable, so the only ways out are Yes or No, and each one
                // handles the toggle's state.
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.cancel();
                        //Toggle button back
                        resetPlugStatus(holder.getAdapterPosition(), !newSwitchStatus);
                    }
                });

                AlertDialog alert = builder.create();
                // The size is given in pixels and is set before show.
                alert.getWindow().setLayout(600, 400); //Controlling width and height.
                alert.show();

            }
        });
    }

    /**
     * newStatus true stores "1" and false stores "0". For example, if an on toggle is tapped,
     * isChecked is false, and No calls this method with true. relaystatus becomes "1", and the
     * rebind triggered by notifyDataSetChanged checks the toggle again.
     */
    private void resetPlugStatus(int position, boolean newStatus) {
        meterList.get(position).put("relaystatus", newStatus ? "1" : "0");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return meterList.size();
    }

    class MeterViewHolder extends RecyclerView.ViewHolder {
        private ManageMeterWrapper manageMeterWrapper;

        private MeterViewHolder(View itemView) {
            super(itemView);
            manageMeterWrapper = new ManageMeterWrapper();
            manageMeterWrapper.tvMeterNumber = (TextView) itemView.findViewById(R.id.tvMeterNumber);
            manageMeterWrapper.btnPlugStatus = (ToggleButton) itemView.findViewById(R.id.btnPlugStatus);
        }
    }

    /// region Helper Classes

    static class ManageMeterWrapper {
        TextView tvMeterNumber;
        ToggleButton btnPlugStatus;
    }

    /**
     * Receives a meter's map after the user confirms a switch, with changestatusto holding "ON" or
     * "OFF".
     */
    public interface DataExchange {
        void replaceWithDataGraph(HashMap<String, Object> map);
    }
}
