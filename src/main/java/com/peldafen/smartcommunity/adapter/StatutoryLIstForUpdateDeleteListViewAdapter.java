/*
 * Binds a list of statutory-information maps to editable rows, each with five text fields and an
 * update and a delete button. getView inflates a row once, keeps its widgets in a
 * StatutoryInfoWrapper stored as the view tag, and then refills the fields from the map at that
 * position on every call. Button clicks hand the row's map back through the DataExchange listener
 * registered with setOnDataExchange, so the owner of the list performs the update or delete.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * A Custom Adapter class that lists statutory information entries, each row offering
 * update and delete buttons.
 * <p>
 * Methods of the class include getCount, getItem, getItemId and getView.
 */
public class StatutoryLIstForUpdateDeleteListViewAdapter extends BaseAdapter {

    /**
     * Must be an Activity, because getView casts it to one to get its layout inflater; any other
     * Context type throws ClassCastException on the first inflate.
     */
    private Context context;
    private int layoutResourceId;
    /**
     * Held by reference from the constructor, so entries the caller adds or removes appear once
     * notifyDataSetChanged is called on this adapter.
     */
    private ArrayList<HashMap<String, Object>> statutoryInformationList = new ArrayList<>();
    /**
     * Holder for the row being bound; it is reassigned on every getView call, so it refers to the
     * current row's widgets only during that call.
     */
    private StatutoryInfoWrapper statutoryInfoWrapper;
    private DataExchange _dataExchange;


    /**
     * Each method receives the same map instance that filled the row whose button was pressed.
     */
    public interface DataExchange{
        void updateStatutoryDetails(HashMap<String, Object> statutoryInfoMap);
        void DeleteStatutoryDetails(HashMap<String, Object> statutoryInfoMap);
    }
    /**
     * Constructor of the StatutoryLIstForUpdateDeleteListViewAdapter class.
     *
     * @param context                       : context will refer to the activity which StatutoryLIstForUpdateDeleteListViewAdapter class will use.
     * @param layoutResourceId              : layoutResourceId will refer to the layout which StatutoryLIstForUpdateDeleteListViewAdapter class will use.
     * @param statutoryInformationList      : statutoryInformationList will refer to the statutory entries to display.
     */
    public StatutoryLIstForUpdateDeleteListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> statutoryInformationList) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.statutoryInformationList = statutoryInformationList;
    }


    /**
     * Must be called before any button is clicked, since both click handlers call this listener
     * without a null check and would throw NullPointerException.
     */
    public void setOnDataExchange(DataExchange _dataExchangeVar){
        this._dataExchange = _dataExchangeVar;
    }

    @Override
    public int getCount() {
        return statutoryInformationList.size();
    }

    @Override
    public Object getItem(int position) {
        return statutoryInformationList.get(position);
    }

    /**
     * Returns 0 for every position.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // widgets are looked up once; attachToRoot false lets the row take layout params from
        // parent without being added to it.
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            statutoryInfoWrapper = new StatutoryInfoWrapper();

            statutoryInfoWrapper.etStatutoryTypeName = (EditText) row.findViewById(R.id.etStatutoryTypeName);
            statutoryInfoWrapper.etValue = (EditText) row.findViewById(R.id.etValue);
            statutoryInfoWrapper.etStartDate = (EditText) row.findViewById(R.id.etStartDate);
            statutoryInfoWrapper.etEndDate = (EditText) row.findViewById(R.id.etEndDate);
            statutoryInfoWrapper.etVerifiedBy = (EditText) row.findViewById(R.id.etVerifiedBy);
            statutoryInfoWrapper.btnUpdate = (AppCompatButton) row.findViewById(R.id.btnUpdate);
            statutoryInfoWrapper.btnDelete = (AppCompatButton) row.findViewById(R.id.btnDelete);

            // Storing the holder as the tag lets a recycled row skip the findViewById lookups in
            // the else branch.
            row.setTag(statutoryInfoWrapper);

        } else {
            statutoryInfoWrapper = (StatutoryInfoWrapper) row.getTag();
        }

        // Declared final so the click listeners below can capture it.
        final HashMap<String, Object> statutoryInfoMap = statutoryInformationList.get(position);

        // Each field falls back to a single space when its key is absent, while a key present with
        // a null value makes Objects.requireNonNull throw NullPointerException; values are shown
        // through toString, so an Integer 42 under infotext displays as 42.
        if(statutoryInfoMap.containsKey("statutoryinfotypename")){
            String strStatutoryinfotypename = Objects.requireNonNull(statutoryInfoMap.get("statutoryinfotypename")).toString();
            statutoryInfoWrapper.etStatutoryTypeName.setText(strStatutoryinfotypename);
            String str = statutoryInfoWrapper.etStatutoryTypeName.getText().toString();
            System.out.println(str);
        } else {
            statutoryInfoWrapper.etStatutoryTypeName.setText(" ");
        }

        if(statutoryInfoMap.containsKey("infotext")){
            String strInfoText = Objects.requireNonNull(statutoryInfoMap.get("infotext")).toString();
            statutoryInfoWrapper.etValue.setText(strInfoText);
        } else {
            statutoryInfoWrapper.etValue.setText(" ");
        }

        // Dates are shown as the map's text with no parsing or formatting.
        if(statutoryInfoMap.containsKey("startdate")){
            String strStartDate = Objects.requireNonNull(statutoryInfoMap.get("startdate")).toString();
            statutoryInfoWrapper.etStartDate.setText(strStartDate);
        } else {
            statutoryInfoWrapper.etStartDate.setText(" ");
        }

        if(statutoryInfoMap.containsKey("enddate")){
            String strEnddate = Objects.requireNonNull(statutoryInfoMap.get("enddate")).toString();
            statutoryInfoWrapper.etEndDate.setText(strEnddate);
        } else {
            statutoryInfoWrapper.etEndDate.setText(" ");
        }

        if(statutoryInfoMap.containsKey("verifiedbyalias")){
            String strVerifiedBy = Objects.requireNonNull(statutoryInfoMap.get("verifiedbyalias")).toString();
            statutoryInfoWrapper.etVerifiedBy.setText(strVerifiedBy);
        } else {
            statutoryInfoWrapper.etVerifiedBy.setText(" ");
        }


        // Listeners are replaced on every bind, so a recycled row reports its current map: a view
        // first bound at position 0 and later reused for position 7 sends the position 7 map.
        statutoryInfoWrapper.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.updateStatutoryDetails(statutoryInfoMap);
            }
        });


        statutoryInfoWrapper.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.DeleteStatutoryDetails(statutoryInfoMap);
            }
        });

        return row;
    }




    /**
     * The Wrapper class of the StatutoryLIstForUpdateDeleteListViewAdapter class. This wrapper class is used for storing the references to a fetched View and fill it with the data.
     * <p>
     * It contains the following variables;
     * (*)etStatutoryTypeName  : statutory info type name
     * (*)etValue              : info text
     * (*)etStartDate          : start date
     * (*)etEndDate            : end date
     * (*)etVerifiedBy         : verifier alias
     * (*)btnUpdate, btnDelete : row actions
     */
    private class StatutoryInfoWrapper {

        EditText etStatutoryTypeName;
        EditText etValue;
        EditText etStartDate;
        EditText etEndDate;
        EditText etVerifiedBy;
        AppCompatButton btnUpdate;
        AppCompatButton btnDelete;

    }
}
