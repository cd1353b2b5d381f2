/*
 * Shows a list of person records as rows, each with seven text fields and two image buttons, in a
 * row layout chosen by the caller. For each row, onBindViewHolder copies selected map values into
 * the EditTexts that the view holder looked up once through UserGroupListWrapper. It then wires
 * both buttons to send that row's map to the DataExchange listener. The caller keeps ownership of
 * the list, and must register the listener through setOnDataExchange before any button is clicked,
 * because the click handlers call it directly.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Each row's data is a HashMap keyed by field name, and the binding code reads only the keys it
 * knows about.
 */
public class RecyclerViewManagePasswordAdapter extends RecyclerView.Adapter<RecyclerViewManagePasswordAdapter.ManagePasswordViewHolder>  {
    /**
     * Inflated for every row, so this layout must contain every view id that the
     * ManagePasswordViewHolder constructor looks up, or the wrapper fields are left null.
     */
    private int LayoutResourceId;
    /**
     * The constructor replaces this initial empty list with the caller's list reference, so later
     * changes the caller makes to that list are what getItemCount and onBindViewHolder see.
     */
    private ArrayList<HashMap<String, Object>> managePasswordList = new ArrayList<>();
    private Activity context;
    private BaseFragment fragment;

    //////////// Data Exchange Interface /////////////
    private DataExchange _dataExchange;
    /**
     * Both callbacks receive the same map instance that the clicked row was bound from, not a
     * copy, so changes made by the listener are visible to later binds.
     */
    public interface DataExchange {
        public void  setPasswordManual(HashMap<String,Object> unitsmap);
        public void  setPasswordAutomatic(HashMap<String,Object> unitsmap);
    }
    /**
     * Replaces any earlier listener, and the click handlers read the field only when clicked, so a
     * listener set after rows are bound still receives their clicks.
     */
    public void setOnDataExchange(DataExchange mDataExchange) {
        _dataExchange = mDataExchange;
    }
    //////////////////// End of Data Exchange Interface ///////////

    public RecyclerViewManagePasswordAdapter(Activity context, BaseFragment fragment, int LayoutResourceId, ArrayList<HashMap<String, Object>> managePasswordList) {
        this.fragment = fragment;
        this.context = context;
        this.managePasswordList = managePasswordList;
        this.LayoutResourceId = LayoutResourceId;
    }
    @NonNull
    @Override
    public RecyclerViewManagePasswordAdapter.ManagePasswordViewHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false gives the row the parent's layout params without adding it,
        // because RecyclerView attaches the row view itself.
        View  view = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceId, parent, false);
        return new RecyclerViewManagePasswordAdapter.ManagePasswordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ManagePasswordViewHolder holder, final int position) {

        // The position comes from RecyclerView and stays below getItemCount, which is the list
        // size.
        HashMap<String, Object> managePasswordMap = managePasswordList.get(position);

        //////////////////////////////// PersonCode /////////////////////////////////////////////
        if (managePasswordMap.containsKey("personcode"))
        {
            // requireNonNull throws if the key is present but maps to null, and toString lets the
            // value be of any type.
            String PersonCode = Objects.requireNonNull(managePasswordMap.get("personcode")).toString();
            // A value whose text is "null", or an empty value, falls to the else branch.
            if (!PersonCode.equals("null") && !PersonCode.equals("")) {
                holder.userGroupListWrapper.etPersonCode.setText(PersonCode);
            } else {
                // A single space is written instead of an empty string. For example, a
                // "personcode" of "" shows as " ".
                holder.userGroupListWrapper.etPersonCode.setText(" ");
            }
        }
        /////////////////////////////////////////////////////////////// Name //////////////////////////////////////////////////////////////////
        if (managePasswordMap.containsKey("alias"))
        {
            String Name = Objects.requireNonNull(managePasswordMap.get("alias")).toString();
            if (!Name.equals("null") && !Name.equals("")) {
                holder.userGroupListWrapper.etName.setText(Name);
                                } else {
                holder.userGroupListWrapper.etName.setText(" ");
            }
        }
        ////////////////////////////////////////////////////// Email Id /////////////////////////////////////////////////////
        if (managePasswordMap.containsKey("prim_email"))
        {
            String prim_email = Objects.requireNonNull(managePasswordMap.get("prim_email")).toString();
            if (!prim_email.equals("null") && !prim_email.equals("")) {
                holder.userGroupListWrapper.etEmailId.setText(prim_email);
                                } else {
                holder.userGroupListWrapper.etEmailId.setText(" ");
            }
        }
        //////////////////////////////////////////////////// Mobile Number ///////////////////////////////////////////////
        if (managePasswordMap.containsKey("mobile"))
        {
            String mobile = Objects.requireNonNull(managePasswordMap.get("mobile")).toString();
            if (!mobile.equals("null") && !mobile.equals("")) {
                holder.userGroupListWrapper.etMobileNumber.setText(mobile);
            } else {
                holder.userGroupListWrapper.etMobileNumber.setText(" ");
            }
        }
        //////////////////////////////////////////// User Group Name //////////////////////////////////
        if (managePasswordMap.containsKey("usergroupnames"))
        {
            String UserGroupName = Objects.requireNonNull(managePasswordMap.get("usergroupnames")).toString();
            if (!UserGroupName.equals("null") && !UserGroupName.equals("")) {
                holder.userGroupListWrapper.etUserGroupName.setText(UserGroupName);
            } else {
                holder.userGroupListWrapper.etUserGroupName.setText(" ");
            }
        }
        ////////////////////////////////////////////////////// Start Date  /////////////////////////////////
        if (managePasswordMap.containsKey("startdate"))
        {
            String StartDate = Objects.requireNonNull(managePasswordMap.get("startdate")).toString();
            if (!StartDate.equals("null") && !StartDate.equals("")) {
                holder.userGroupListWrapper.etStartDate.setText(StartDate);
                                                } else {
                holder.userGroupListWrapper.etStartDate.setText(" ");
            }
        }
        //////////////////////////////////////// End Date ////////////////////////////////////////////////
        if (managePasswordMap.containsKey("enddate"))
        {
            String EndDate = Objects.requireNonNull(managePasswordMap.get("enddate")).toString();
            if (!EndDate.equals("null") && !EndDate.equals("")) {
                holder.userGroupListWrapper.etEndDate.setText(EndDate);
                                                } else {
                holder.userGroupListWrapper.etEndDate.setText(" ");
            }
        }
        ///////////////////////////////////////////// Manual and Automatic Password Generation ////////////////////

        holder.userGroupListWrapper.btnSetPasswordManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                _dataExchange.setPasswordManual(managePasswordMap);

            }
        });
        holder.userGroupListWrapper.btnSetPasswordAutomatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                _dataExchange.setPasswordAutomatic(managePasswordMap);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read directly from the shared list, so the caller must notify the adapter after it
        // changes that list.
        return managePasswordList.size();
    }

    /**
     * Does the view lookups once per inflated row, so binding only has to set text and listeners.
     */
    public class ManagePasswordViewHolder extends RecyclerView.ViewHolder {

        private UserGroupListWrapper userGroupListWrapper ;

        public ManagePasswordViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each holder gets its own wrapper, so the view references of different rows never
            // mix.
            userGroupListWrapper =new UserGroupListWrapper();

            userGroupListWrapper.etPersonCode= (EditText) itemView.findViewById(R.id.etPersonCode);
            userGroupListWrapper.etName = (EditText) itemView.findViewById(R.id.etName);
            userGroupListWrapper.etEmailId = (EditText) itemView.findViewById(R.id.etEmailId);
            userGroupListWrapper.etMobileNumber=(EditText) itemView.findViewById(R.id.etMobile);
            userGroupListWrapper.etUserGroupName=(EditText) itemView.findViewById(R.id.etUserGroupName);
            userGroupListWrapper.etStartDate=(EditText) itemView.findViewById(R.id.etStartDate);
            userGroupListWrapper.etEndDate=(EditText) itemView.findViewById(R.id.etEndDate);
            userGroupListWrapper.cardView=(CardView) itemView.findViewById(R.id.cardView);

            userGroupListWrapper.btnSetPasswordAutomatic = (ImageButton)itemView.findViewById(R.id.btnSetPasswordAutomatically);
            userGroupListWrapper.btnSetPasswordManual = (ImageButton)itemView.findViewById(R.id.btnSetPasswordManually);

            // Makes the whole row clickable. No row-level click listener is set anywhere in this
            // adapter.
            itemView.setClickable(true);

        }

    }
    /**
     * A plain holder for the looked-up views. Being an inner class, it can only be created through
     * an adapter instance.
     */
    private class UserGroupListWrapper {
        private CardView cardView;
        private EditText etPersonCode ,etStartDate ,etEndDate,etUserGroupName,etEmailId,etName,etMobileNumber;
        private ImageButton btnSetPasswordManual ,btnSetPasswordAutomatic;
    }
}
