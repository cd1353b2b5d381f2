/*
 * Binds one card per unit map, showing the name, parent name, phone number and an icon chosen from
 * the usage type. Its click targets hand the row's map or number to a DataExchange callback, and
 * the adapter itself neither navigates nor dials. The building icon calls replaceWithDetails, the
 * map icon calls replaceWithGoogleMap, and the phone field and phone icon call dialNumber. The
 * name, parent and phone checks treat both an empty value and the literal text "null" as missing.
 * The callback must be set through setOnDataExchange before any of these views is clicked, because
 * each listener calls it directly.
 */
package com.peldafen.smartcommunity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerViewUnitAdapter extends
        RecyclerView.Adapter<RecyclerViewUnitAdapter.UnitsTypeViewHolder> {

    private int LayoutResourceId;
    private ArrayList<HashMap<String, Object>> unitsTypeList;
    /**
     * Receives every click action from every row. It is set through setOnDataExchange.
     */
    private DataExchange _dataExchange;

    public RecyclerViewUnitAdapter(int LayoutResourceId, ArrayList<HashMap<String, Object>> unitsTypeList) {
        this.LayoutResourceId = LayoutResourceId;
        this.unitsTypeList = unitsTypeList;
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
    }

    @Override
    public UnitsTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceId, parent, false);

        UnitsTypeViewHolder unitsTypeViewHolder = new UnitsTypeViewHolder(view);

        return unitsTypeViewHolder;
    }

    @Override
    public void onBindViewHolder(UnitsTypeViewHolder holder, int position) {
        // Final so the click listeners can capture this row's map. Each bind replaces those
        // listeners.
        final HashMap<String, Object> unitsListMap = unitsTypeList.get(position);

        // If the key is absent, neither the text nor the visibility is touched, so the view keeps
        // whatever a reused holder last showed.
        if (unitsListMap.containsKey("unitname")) {
            String unitsName = unitsListMap.get("unitname").toString();
            // The text "null" is hidden the same way as an empty name.
            if (unitsName.equals("null") || unitsName.equals(""))
                holder.unitsTypeWrapper.etUnitTypeName.setVisibility(View.GONE);
            else {
                holder.unitsTypeWrapper.etUnitTypeName.setText(unitsName);  // region set unit type name
                holder.unitsTypeWrapper.etUnitTypeName.setVisibility(View.VISIBLE);
            }
        }

        if (unitsListMap.containsKey("unitparentname")) {
            String unitsParentName = unitsListMap.get("unitparentname").toString();
            if (unitsParentName.equals("null") || unitsParentName.equals(""))
                holder.unitsTypeWrapper.etParentUnitName.setVisibility(View.GONE);
            else {
                holder.unitsTypeWrapper.etParentUnitName.setText(unitsParentName);    // region set unit Parent type name
                holder.unitsTypeWrapper.etParentUnitName.setVisibility(View.VISIBLE);
            }
        }

        if (unitsListMap.containsKey("phone")) {
            // The number is trimmed before the checks, so a value made only of spaces counts as
            // empty.
            final String strPhoneNumber = unitsListMap.get("phone").toString().trim();
            if (strPhoneNumber.equals("null") || strPhoneNumber.equals("")) {
                // Text and click listener are cleared so a reused row cannot keep the previous
                // unit's number or dial action.
                holder.unitsTypeWrapper.etPhoneNumber.setText("");
                holder.unitsTypeWrapper.etPhoneNumber.setOnClickListener(null);

                if (unitsListMap.containsKey("phone") && unitsListMap.get("phone").toString().isEmpty()
                        || unitsListMap.get("phone").toString().equals("") || unitsListMap.get("phone").toString().equals("null")) {
                    holder.unitsTypeWrapper.etPhoneNumber.setEnabled(false);
                    holder.unitsTypeWrapper.etPhoneNumber.setFocusable(false);
                } else {
                    holder.unitsTypeWrapper.etPhoneNumber.setEnabled(false);
                    holder.unitsTypeWrapper.etPhoneNumber.setFocusable(false);
                }
            } else {
                // The dial listener captures the trimmed number, so "  555 " is dialed as "555".
                holder.unitsTypeWrapper.etPhoneNumber.setText(strPhoneNumber);
                holder.unitsTypeWrapper.etPhoneNumber.setEnabled(true);
                holder.unitsTypeWrapper.etPhoneNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _dataExchange.dialNumber(strPhoneNumber);
                    }
                });
                // This is the only branch that sets the phone field and icon visible. Nothing in
                // this method hides them.
                holder.unitsTypeWrapper.etPhoneNumber.setVisibility(View.VISIBLE);
                holder.unitsTypeWrapper.imageViewNumber.setVisibility(View.VISIBLE);
                holder.unitsTypeWrapper.imageViewNumber.setClickable(true);
            }
        }

        // Set on every row, whether or not there is a number. It dials the stored value untrimmed
        // and does nothing when the "phone" key is absent, empty or the text "null".
        holder.unitsTypeWrapper.imageViewNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unitsListMap.containsKey("phone")) {
                    String phone = unitsListMap.get("phone").toString();
                    if (!phone.trim().isEmpty() && !phone.trim().equals("null"))
                        _dataExchange.dialNumber(phone);
                }
            }
        });


        //  Set Buildings Icons
        int selectedDrawable = 0;
        // The match is exact and case-sensitive. A lowercase "residential" or an absent key
        // matches no case below.
        String unitUsageName = unitsListMap.containsKey("unitusagetypename") ? unitsListMap.get("unitusagetypename").toString() : "";
        switch (unitUsageName) {
            case "Society Block":
                selectedDrawable = R.drawable.society;
                break;
            case "Residential":
                selectedDrawable = R.drawable.residential;
                break;
            case "Connection":
                selectedDrawable = R.drawable.connection;
                break;
            case "Streetlight Pole":
                selectedDrawable = R.drawable.streetlightpole;
                break;
            case "Street Light Control Unit":
                selectedDrawable = R.drawable.streetlight;
                break;
            case "Tubewell":
                selectedDrawable = R.drawable.tubewell;
                break;
        }

        // Zero means no case matched. The image is then left as it was, so the row shows whatever
        // the layout or a reused row last set.
        if (selectedDrawable != 0) holder.unitsTypeWrapper.ivBuilding.setImageResource(selectedDrawable);
        // Tapping the building icon passes the whole row map, the list's own object, to
        // replaceWithDetails.
        holder.unitsTypeWrapper.ivBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(unitsListMap);
            }
        });

        // The map icon passes the same row map to replaceWithGoogleMap.
        holder.unitsTypeWrapper.imageViewMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithGoogleMap(unitsListMap);
            }
        });
    }

    @Override
    public int getItemCount() {
        return unitsTypeList.size();
    }


    /**
     * Resolves the row's three text fields and three icons once, when the row view is created. The
     * casts require the layout to use these ids with these types.
     */
    class UnitsTypeViewHolder extends RecyclerView.ViewHolder {
        private UnitsTypeWrapper unitsTypeWrapper;

        private UnitsTypeViewHolder(View v) {
            super(v);
            unitsTypeWrapper = new UnitsTypeWrapper();

            unitsTypeWrapper.etUnitTypeName = (EditText) v.findViewById(R.id.etUnitTypeName);
            unitsTypeWrapper.etPhoneNumber = (EditText) v.findViewById(R.id.etPhone);
            unitsTypeWrapper.etParentUnitName = (EditText) v.findViewById(R.id.etParentUnitName);
            unitsTypeWrapper.ivBuilding = (AppCompatImageView) v.findViewById(R.id.ivBuilding);
            unitsTypeWrapper.imageViewNumber = (AppCompatImageView) v.findViewById(R.id.imageViewNumber);
            unitsTypeWrapper.imageViewMap = (AppCompatImageView) v.findViewById(R.id.imageViewMap);
        }
    }

    private class UnitsTypeWrapper {
        private EditText etUnitTypeName, etPhoneNumber, etParentUnitName;
        private AppCompatImageView ivBuilding, imageViewNumber, imageViewMap;
    }

    /**
     * Each method receives either a map from the adapter's list or the phone text taken from it.
     * The adapter acts on none of these values itself.
     */
    public interface DataExchange {
        void replaceWithDetails(HashMap<String, Object> dataMap);

        void replaceWithGoogleMap(HashMap<String, Object> dataMap);

        void dialNumber(String number);
    }
}
