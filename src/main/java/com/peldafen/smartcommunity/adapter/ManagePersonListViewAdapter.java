/*
 * Shows one person per row, copying ten values from each row's map into cached EditText fields,
 * and reports a tap on any of those fields through DataExchange with that row's map. getView
 * inflates a row only when no recycled view is given, keeps its widgets in a
 * ManagePersonListWrapper as the view's tag, and rewrites every field on each bind. A present key
 * must map to a non-null value, because each lookup goes through Objects.requireNonNull; a missing
 * key leaves the field empty. setOnDataExchange has to be called before the first tap, since the
 * listeners call the callback directly.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ManagePersonListViewAdapter extends BaseAdapter{

    private ArrayList<HashMap<String, Object>> managePersonList;
    private int layoutResourceId;
    private Context context;

    private DataExchange _dataExchange;
    /**
     * Single callback that receives the tapped person's map.
     */
    public interface DataExchange {
        void replaceWithDetails(HashMap<String, Object> managePersonMap);
    }

    public void setOnDataExchange(DataExchange dataExchange){
        _dataExchange = dataExchange;
    }

    /**
     * Keeps the caller's list itself; getCount and getView read it directly.
     */
    public ManagePersonListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> managePersonList){
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.managePersonList = managePersonList;
    }

    @Override
    public int getCount() {
        return managePersonList.size();
    }

    /**
     * Returns null for every position; row data reaches the host only through replaceWithDetails.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Widget cache for one row, stored as the row view's tag; the card is looked up along with the
     * ten text fields.
     */
    private class ManagePersonListWrapper{
        EditText etPersonCode;
        EditText etResident;
        EditText etAlias;
        EditText etFamilyOf;
        EditText etUnit;
        EditText etRole;
        EditText etExtention;
        EditText etMobile;
        EditText etPrimaryEmail;
        EditText etLandLine;
        CardView cardViewManagePerson;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItem = convertView;

        final ManagePersonListWrapper wrapper;
        if(listItem==null){
            // The constructor's context has to be an Activity for this cast.
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            // Inflated with parent for its layout parameters but not attached; the list view
            // attaches it.
            listItem = layoutInflater.inflate(layoutResourceId, parent,false);
            wrapper = new ManagePersonListWrapper();

            wrapper.etPersonCode = listItem.findViewById(R.id.etPersonCode);
            wrapper.etResident = listItem.findViewById(R.id.etResident);
            wrapper.etAlias = listItem.findViewById(R.id.etAlias);
            wrapper.etFamilyOf = listItem.findViewById(R.id.etFamilyOf);
            wrapper.etUnit = listItem.findViewById(R.id.etUnit);
            wrapper.etRole = listItem.findViewById(R.id.etRole);
            wrapper.etExtention = listItem.findViewById(R.id.etExtention);
            wrapper.etMobile = listItem.findViewById(R.id.etMobile);
            wrapper.etPrimaryEmail = listItem.findViewById(R.id.etPrimaryEmail);
            wrapper.etLandLine = listItem.findViewById(R.id.etLandLine);
            wrapper.cardViewManagePerson = listItem.findViewById(R.id.cardViewManagePerson);
            listItem.setTag(wrapper);
        }else {
            // A recycled view carries the wrapper set when it was inflated.
            wrapper = (ManagePersonListWrapper)listItem.getTag();
        }
        final HashMap<String, Object> managePersonMap = managePersonList.get(position);
        // A missing key clears the field so a recycled view doesn't show the previous person's
        // value.
        if(managePersonMap.containsKey("personcode")){
            wrapper.etPersonCode.setText(Objects.requireNonNull(managePersonMap.get("personcode")).toString());
        }else {
            wrapper.etPersonCode.setText("");
        }
        if(managePersonMap.containsKey("resident_flag")){
            // The flag is shown as its text, so a Boolean true reads true.
            wrapper.etResident.setText(Objects.requireNonNull(managePersonMap.get("resident_flag")).toString());
        }else {
            wrapper.etResident.setText("");
        }
        if(managePersonMap.containsKey("alias")){
            wrapper.etAlias.setText(Objects.requireNonNull(managePersonMap.get("alias")).toString());
        }else {
            wrapper.etAlias.setText("");
        }
        if(managePersonMap.containsKey("ref_person_alias")){
            // The family-of field is filled from ref_person_alias, not from the person's own alias
            // key.
            wrapper.etFamilyOf.setText(Objects.requireNonNull(managePersonMap.get("ref_person_alias")).toString());
        }else {
            wrapper.etFamilyOf.setText("");
        }
        if(managePersonMap.containsKey("unit_name")){
            wrapper.etUnit.setText(Objects.requireNonNull(managePersonMap.get("unit_name")).toString());
        }else {
            wrapper.etUnit.setText("");
        }
        if(managePersonMap.containsKey("consumerrolename")){
            wrapper.etRole.setText(Objects.requireNonNull(managePersonMap.get("consumerrolename")).toString());
        }else {
            wrapper.etRole.setText("");
        }
        if(managePersonMap.containsKey("extension_no")){
            wrapper.etExtention.setText(Objects.requireNonNull(managePersonMap.get("extension_no")).toString());
        }else {
            wrapper.etExtention.setText("");
        }
        if(managePersonMap.containsKey("mobile")){
            wrapper.etMobile.setText(Objects.requireNonNull(managePersonMap.get("mobile")).toString());
        }else {
            wrapper.etMobile.setText("");
        }
        if(managePersonMap.containsKey("prim_email")){
            wrapper.etPrimaryEmail.setText(Objects.requireNonNull(managePersonMap.get("prim_email")).toString());
        }else {
            wrapper.etPrimaryEmail.setText("");
        }
        if(managePersonMap.containsKey("landline")){
            wrapper.etLandLine.setText(Objects.requireNonNull(managePersonMap.get("landline")).toString());
        }else {
            wrapper.etLandLine.setText("");
        }

        // Only the ten text fields get listeners, rebound on each bind so a recycled view reports
        // the current person's map.
        wrapper.etPersonCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(managePersonMap);
            }
        });
        wrapper.etUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(managePersonMap);
            }
        });
        wrapper.etAlias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(managePersonMap);
            }
        });
        wrapper.etLandLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(managePersonMap);
            }
        });
        wrapper.etPrimaryEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(managePersonMap);
            }
        });
        wrapper.etExtention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(managePersonMap);
            }
        });
        wrapper.etMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(managePersonMap);
            }
        });
        wrapper.etRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(managePersonMap);
            }
        });
        wrapper.etFamilyOf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(managePersonMap);
            }
        });
        wrapper.etResident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(managePersonMap);
            }
        });
        return listItem;
    }
}
