/*
 * Shows a mixed list of maps in which each row is drawn either as a parking-unit card or as a
 * read-only vehicle card, chosen by the row's "datatype" entry. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder copies map
 * values into the views cached in each holder's wrapper. Tapping a vehicle card hands that row's
 * map to the callback given to setOnDataExchange. OnDataExchange lets a caller implement
 * exchangeData instead of replaceWithDataGraph. The adapter keeps the caller's list object itself,
 * so counting and binding read whatever the list holds at that moment.
 */
package com.peldafen.smartcommunity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerViewParkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; every row whose datatype is not "parking"
     * counts as VEHICLE_VIEW.
     */
    private static final int PARKING_VIEW = 1;
    static final int VEHICLE_VIEW = 2;
    private ArrayList<HashMap<String, Object>> parkingList;
    /**
     * Null until setOnDataExchange is called; only the vehicle card's click listener reads it.
     */
    private DataExchange _dataExchange;



    /**
     * Callback that receives the full map of a tapped vehicle row.
     */
    public interface DataExchange {
        void replaceWithDataGraph(HashMap<String, Object> dataMap);

    }

    /**
     * The form the manage-parking screen passes: a tapped vehicle row arrives at exchangeData.
     */
    public interface OnDataExchange extends DataExchange {
        /**
         * Its only abstract method, so a lambda can implement OnDataExchange and still be passed
         * where DataExchange is expected.
         */
        void exchangeData(HashMap<String, Object> dataMap);

        /**
         * Bridges the base callback to exchangeData, so the adapter's call to replaceWithDataGraph
         * ends up in the caller's exchangeData.
         */
        default void replaceWithDataGraph(HashMap<String, Object> dataMap) {
            exchangeData(dataMap);
        }
    }

    /**
     * The click listener reads this field when tapped rather than when bound, so a callback set
     * after binding still takes effect.
     */
    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
    }



    public RecyclerViewParkingAdapter(ArrayList<HashMap<String, Object>> parkingList) {
        this.parkingList = parkingList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType; any value other than PARKING_VIEW inflates the
        // vehicle layout.
        if (viewType == PARKING_VIEW) {
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_parking, parent, false);
            return new ParkingViewHolder(view1);
        }
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_vehicle,parent,false);
        return new VehicleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The match ignores case, so "Parking" or "PARKING" also give a parking card. Each row
        // needs a non-null "datatype" value, or toString throws.
        if(parkingList.get(position).get("datatype").toString().equalsIgnoreCase("parking"))
            return PARKING_VIEW;
        return VEHICLE_VIEW;
    }

    /**
     * Vehicle cards get their edit fields disabled but marked clickable, and their start-date and
     * delete controls hidden, so the card only displays data. All of this is set again on every
     * bind because holders are reused across rows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Final so the anonymous click listener below can capture this row's map.
        final HashMap<String, Object> dataMap = parkingList.get(position);

        // Branches on the holder's class, which matches the type chosen in getItemViewType for
        // this position.
        if (holder instanceof ParkingViewHolder) {
            ((ParkingViewHolder) holder).parkingListWrapper.txtStatus.setText(dataMap.get("unitstatus").toString());

            // Optional keys fall back to an empty string. "unitstatus", "unitname" and
            // "allotted_unit_name" are read without a check, so parking rows must carry them.
            String parkingAreaName = "";
            if (dataMap.containsKey("unitparentname"))
                parkingAreaName = dataMap.get("unitparentname").toString();
            ((ParkingViewHolder) holder).parkingListWrapper.txtParkingArea.setText(parkingAreaName);

            ((ParkingViewHolder) holder).parkingListWrapper.txtParkingUnit.setText(dataMap.get("unitname").toString());

            String sticker_type = "";
            if (dataMap.containsKey("sticker_type"))
                sticker_type = dataMap.get("sticker_type").toString();
            ((ParkingViewHolder) holder).parkingListWrapper.txtStickerType.setText(sticker_type);

            String sticker_num = "";
            if (dataMap.containsKey("sticker_number"))
                sticker_num = dataMap.get("sticker_number").toString();
            ((ParkingViewHolder) holder).parkingListWrapper.txtStickerNumber.setText(sticker_num);

            ((ParkingViewHolder) holder).parkingListWrapper.txtOwner.setText(dataMap.get("allotted_unit_name").toString());

            String vehicle_reg_num = "";
            if (dataMap.containsKey("vehicle_reg_number"))
                vehicle_reg_num = dataMap.get("vehicle_reg_number").toString();
            ((ParkingViewHolder) holder).parkingListWrapper.txtVehicleNumber.setText(vehicle_reg_num);

        } else {
            ((VehicleViewHolder)holder).vehicleWrapper.etVehicleColor.setEnabled(false);
            ((VehicleViewHolder)holder).vehicleWrapper.etVehicleModel.setEnabled(false);
            ((VehicleViewHolder)holder).vehicleWrapper.etChasisNumber.setEnabled(false);
            ((VehicleViewHolder)holder).vehicleWrapper.etEngineNumber.setEnabled(false);
            ((VehicleViewHolder)holder).vehicleWrapper.etVehicleNumber.setEnabled(false);

            ((VehicleViewHolder) holder).vehicleWrapper.etVehicleColor.setClickable(true);
            ((VehicleViewHolder) holder).vehicleWrapper.etVehicleModel.setClickable(true);
            ((VehicleViewHolder) holder).vehicleWrapper.etChasisNumber.setClickable(true);
            ((VehicleViewHolder) holder).vehicleWrapper.etEngineNumber.setClickable(true);
            ((VehicleViewHolder) holder).vehicleWrapper.etVehicleNumber.setClickable(true);
            ((VehicleViewHolder) holder).vehicleWrapper.btnStartDate.setClickable(false);

            ((VehicleViewHolder)holder).vehicleWrapper.layoutStartDate.setVisibility(View.GONE);
            ((VehicleViewHolder)holder).vehicleWrapper.imgDeleteVehicle.setVisibility(View.GONE);

            // A missing "personname" leaves the name field blank rather than keeping text from a
            // previously bound row.
            String alias = "";
            if (dataMap.containsKey("personname"))
                alias = dataMap.get("personname").toString();
            ((VehicleViewHolder)holder).vehicleWrapper.etPersonName.setText(alias);

            ((VehicleViewHolder) holder).vehicleWrapper.layoutVehicle.setOnClickListener(
                    new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If no callback was set, the NullPointerException is caught and printed, and
                    // the tap has no other effect.
                    try {
                        // Passes the map captured at bind time, so the callback gets this row's
                        // data even if the holder is later rebound.
                        _dataExchange.replaceWithDataGraph(dataMap);
                    } catch (NullPointerException ne) {
                        ne.printStackTrace();
                    }
                }
            });

            // For each detail below, an empty value hides its TextInputLayout. For example, a row
            // without "engine_number" gives "", so tilEngineNumber becomes GONE. Setting VISIBLE
            // in the other case undoes that on a reused holder.
            String vehicle_reg_num = "";
            if (dataMap.containsKey("vehicle_reg_number"))
                vehicle_reg_num = dataMap.get("vehicle_reg_number").toString();
            ((VehicleViewHolder)holder).vehicleWrapper.etVehicleNumber.setText(vehicle_reg_num);
            ((VehicleViewHolder)holder).vehicleWrapper.tilVehicleNumber.setVisibility(vehicle_reg_num.equals("") ? View.GONE : View.VISIBLE);

            String vehicle_model = "";
            if (dataMap.containsKey("vehicle_model"))
                vehicle_model = dataMap.get("vehicle_model").toString();
            ((VehicleViewHolder)holder).vehicleWrapper.etVehicleModel.setText(vehicle_model);
            ((VehicleViewHolder)holder).vehicleWrapper.tilVehicleModel.setVisibility(vehicle_model.equals("") ? View.GONE : View.VISIBLE);

            String engineNumber = "";
            if (dataMap.containsKey("engine_number"))
                engineNumber = dataMap.get("engine_number").toString();
            ((VehicleViewHolder)holder).vehicleWrapper.etEngineNumber.setText(engineNumber);
            ((VehicleViewHolder)holder).vehicleWrapper.tilEngineNumber.setVisibility(engineNumber.equals("") ? View.GONE : View.VISIBLE);

            String chasisNumber = "";
            if (dataMap.containsKey("chasis_number"))
                chasisNumber = dataMap.get("chasis_number").toString();
            ((VehicleViewHolder)holder).vehicleWrapper.etChasisNumber.setText(chasisNumber);
            ((VehicleViewHolder)holder).vehicleWrapper.tilChasisNumber.setVisibility(chasisNumber.equals("") ? View.GONE : View.VISIBLE);

            String vehicleColor = "";
            if (dataMap.containsKey("vehicle_color"))
                vehicleColor = dataMap.get("vehicle_color").toString();
            ((VehicleViewHolder)holder).vehicleWrapper.etVehicleColor.setText(vehicleColor);
            ((VehicleViewHolder)holder).vehicleWrapper.tilVehicleColor.setVisibility(vehicleColor.equals("") ? View.GONE : View.VISIBLE);

            // "4W" checks the four-wheeler button and "2W" the two-wheeler button. Any other value
            // checks neither. With no "vehicle_size" key, the whole radio group is hidden.
            if(dataMap.containsKey("vehicle_size")){
                // clearCheck runs first so a reused holder drops its old choice. For example,
                // after a "4W" row, a row with "3W" ends with no button checked.
                String vehicle_size = dataMap.get("vehicle_size").toString();
                ((VehicleViewHolder)holder).vehicleWrapper.rdGrpVehicleType.setVisibility(View.VISIBLE);
                ((VehicleViewHolder)holder).vehicleWrapper.rdGrpVehicleType.clearCheck();
                if (vehicle_size.equals("4W"))
                    ((VehicleViewHolder)holder).vehicleWrapper.rdFourWheeler.setChecked(true);
                else if (vehicle_size.equals("2W"))
                    ((VehicleViewHolder)holder).vehicleWrapper.rdTwoWheeler.setChecked(true);
            } else {
                ((VehicleViewHolder)holder).vehicleWrapper.rdGrpVehicleType.setVisibility(View.GONE);
            }

            // The date is written even though layoutStartDate was hidden above.
            String startDate = "";
            if (dataMap.containsKey("vehicle_start_date"))
                startDate = dataMap.get("vehicle_start_date").toString();
            ((VehicleViewHolder)holder).vehicleWrapper.etStartDate.setText(startDate);

        }
    }

    @Override
    public int getItemCount() {
        // One row per map. There is no placeholder row when the list is empty.
        return parkingList.size();
    }



    /**
     * Looks up the seven text views once per inflated card and keeps them in a ParkingListWrapper
     * for reuse by onBindViewHolder.
     */
    private class ParkingViewHolder extends RecyclerView.ViewHolder {
        private ParkingListWrapper parkingListWrapper;


        private ParkingViewHolder(@NonNull View itemView) {
            super(itemView);
            parkingListWrapper = new ParkingListWrapper();
            parkingListWrapper.txtStatus = itemView.findViewById(R.id.txtStatus);
            parkingListWrapper.txtParkingArea = itemView.findViewById(R.id.txtParkingArea);
            parkingListWrapper.txtParkingUnit = itemView.findViewById(R.id.txtParkingUnit);
            parkingListWrapper.txtStickerType = itemView.findViewById(R.id.txtStickerType);
            parkingListWrapper.txtStickerNumber = itemView.findViewById(R.id.txtStickerNumber);
            parkingListWrapper.txtOwner = itemView.findViewById(R.id.txtOwner);
            parkingListWrapper.txtVehicleNumber = itemView.findViewById(R.id.txtVehicleNumber);

            // Disabled so the parking card only displays values.
            parkingListWrapper.txtStatus.setEnabled(false);
            parkingListWrapper.txtParkingArea.setEnabled(false);
            parkingListWrapper.txtParkingUnit.setEnabled(false);
            parkingListWrapper.txtStickerType.setEnabled(false);
            parkingListWrapper.txtStickerNumber.setEnabled(false);
            parkingListWrapper.txtOwner.setEnabled(false);
            parkingListWrapper.txtVehicleNumber.setEnabled(false);

        }
    }



    /**
     * Only caches view references. Enabled state, visibility and the click listener are all set in
     * onBindViewHolder.
     */
    private class VehicleViewHolder extends RecyclerView.ViewHolder {
        private VehicleWrapper vehicleWrapper;

        private VehicleViewHolder(@NonNull View itemView) {
            super(itemView);
            vehicleWrapper=new VehicleWrapper();
            vehicleWrapper.etPersonName=itemView.findViewById(R.id.etPersonName);
            vehicleWrapper.etVehicleNumber=itemView.findViewById(R.id.etVehicleNumber);
            vehicleWrapper.etEngineNumber=itemView.findViewById(R.id.etEngineNumber);
            vehicleWrapper.etChasisNumber=itemView.findViewById(R.id.etChasisNumber);
            vehicleWrapper.etVehicleModel=itemView.findViewById(R.id.etVehicleModel);
            vehicleWrapper.etVehicleColor=itemView.findViewById(R.id.etVehicleColor);
            vehicleWrapper.layoutVehicle=itemView.findViewById(R.id.layoutVehicle);
            vehicleWrapper.rdFourWheeler=itemView.findViewById(R.id.rdFourWheeler);
            vehicleWrapper.rdTwoWheeler=itemView.findViewById(R.id.rdTwoWheeler);
            vehicleWrapper.etStartDate=itemView.findViewById(R.id.etStartDate);
            vehicleWrapper.btnStartDate=itemView.findViewById(R.id.btnStartDate);
            vehicleWrapper.layoutStartDate=itemView.findViewById(R.id.layoutStartDate);
            vehicleWrapper.tilVehicleNumber=itemView.findViewById(R.id.tilVehicleNumber);
            vehicleWrapper.tilEngineNumber=itemView.findViewById(R.id.tilEngineNumber);
            vehicleWrapper.tilChasisNumber=itemView.findViewById(R.id.tilChasisNumber);
            vehicleWrapper.tilVehicleColor=itemView.findViewById(R.id.tilVehicleColor);
            vehicleWrapper.tilVehicleModel=itemView.findViewById(R.id.tilVehicleModel);
            vehicleWrapper.rdGrpVehicleType=itemView.findViewById(R.id.rdGrpVehicleType);
            vehicleWrapper.imgDeleteVehicle=itemView.findViewById(R.id.imgDeleteVehicle);


        }
    }


    /**
     * Plain container of view references, filled by the ParkingViewHolder constructor.
     */
    static class ParkingListWrapper {
        TextView txtStatus;
        TextView txtParkingArea;
        TextView txtParkingUnit;
        TextView txtStickerType;
        TextView txtStickerNumber;
        TextView txtOwner;
        TextView txtVehicleNumber;
    }

    /**
     * View references for one vehicle card, filled by the VehicleViewHolder constructor. The input
     * layouts are the parts hidden when their field is empty.
     */
    static class VehicleWrapper {
        EditText etPersonName;
        EditText etVehicleNumber;
        EditText etEngineNumber;
        EditText etChasisNumber;
        EditText etVehicleModel;
        EditText etVehicleColor;
        LinearLayout layoutVehicle;
        AppCompatRadioButton rdFourWheeler,rdTwoWheeler;
        EditText etStartDate;
        AppCompatImageButton btnStartDate;

        LinearLayout layoutStartDate;
        TextInputLayout tilVehicleNumber,tilEngineNumber,tilChasisNumber;
        TextInputLayout tilVehicleColor,tilVehicleModel;
        RadioGroup rdGrpVehicleType;
        AppCompatImageView imgDeleteVehicle;
    }
}
