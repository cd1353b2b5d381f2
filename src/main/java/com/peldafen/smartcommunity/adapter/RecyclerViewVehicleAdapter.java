package com.peldafen.smartcommunity.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The vehicle rows of {@link RecyclerViewParkingAdapter} on their own, for the my-vehicles list:
 * every item is a vehicle, a tap on the row goes to replaceWithDataGraph and the delete icon to
 * deleteVehicle.
 */
public class RecyclerViewVehicleAdapter extends RecyclerViewParkingAdapter {
    private final ArrayList<HashMap<String, Object>> vehicleList;
    private DataExchange _dataExchange;

    public interface DataExchange extends RecyclerViewParkingAdapter.DataExchange {
        void deleteVehicle(HashMap<String, Object> dataMap);
    }

    /**
     * The rows use the parking adapter's vehicle layout, list_item_vehicle.
     */
    public RecyclerViewVehicleAdapter(int layoutResourceId, ArrayList<HashMap<String, Object>> vehicleList) {
        super(vehicleList);
        this.vehicleList = vehicleList;
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
        super.setOnDataExchange(dataExchange);
    }

    @Override
    public int getItemViewType(int position) {
        return VEHICLE_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final HashMap<String, Object> dataMap = vehicleList.get(position);
        View imgDeleteVehicle = holder.itemView.findViewById(R.id.imgDeleteVehicle);
        imgDeleteVehicle.setVisibility(View.VISIBLE);
        imgDeleteVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.deleteVehicle(dataMap);
            }
        });
    }
}
