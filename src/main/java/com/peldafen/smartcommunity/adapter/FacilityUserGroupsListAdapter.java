/*
 * Lists facility user group names, each row showing the name in an EditText beside a delete
 * button. The adapter removes nothing itself. A tap on a row's button passes that row's map to the
 * DataExchange callback, which the host sets with setOnDataExchange before any button can be
 * tapped. OnDataExchange lets a host implement only getExchangeData and still receive deletes
 * through its default deleteItem.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FacilityUserGroupsListAdapter extends BaseAdapter {

    private Context context;
    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> facilityUserGroupsList = new ArrayList<>();
    /**
     * A single holder field reused across calls. getView reassigns it for the row being bound
     * before reading it, so within a call it refers to the current row.
     */
    private FacilityUserGroupWrapper facilityUserGroupWrapper;

    public FacilityUserGroupsListAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> facilityUserGroupsList){

        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.facilityUserGroupsList = facilityUserGroupsList;

    }

    @Override
    public int getCount() {
        return facilityUserGroupsList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The context must be an Activity, because the inflater is obtained by casting it. A
        // recycled row instead reuses the holder kept in its tag.
        if (convertView == null) {

            // Create new Layout when view doen't exists
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);

            facilityUserGroupWrapper = new FacilityUserGroupWrapper();

            facilityUserGroupWrapper.etFacilityUserGroup = convertView.findViewById(R.id.etFacilityUserGroupName);
            facilityUserGroupWrapper.ivBtnDeleteUserGroup = convertView.findViewById(R.id.ivBtnDeleteUserGroup);

            convertView.setTag(facilityUserGroupWrapper);

        } else {

            //use from Instance
            facilityUserGroupWrapper = (FacilityUserGroupWrapper) convertView.getTag();

        }


        // Declared final so the click listener below captures this exact map. Its
        // facilityusergroupname value must be non-null, because toString is called on it.
        final HashMap<String, Object> facilityUserGroupMap = this.facilityUserGroupsList.get(position);

        facilityUserGroupWrapper.etFacilityUserGroup.setText(facilityUserGroupMap.get("facilityusergroupname").toString());

        // A fresh listener is set on every bind, replacing the one left from the row this recycled
        // view showed before. A tap therefore reports the map now displayed.
        facilityUserGroupWrapper.ivBtnDeleteUserGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.deleteItem(facilityUserGroupMap);
            }
        });

        return convertView;
    }

    private static class FacilityUserGroupWrapper {

        EditText etFacilityUserGroup;
        AppCompatImageButton ivBtnDeleteUserGroup;

    }

    /**
     * Stays null until setOnDataExchange is called, and the click handler calls it without a
     * check.
     */
    private DataExchange _dataExchange;

    public interface DataExchange {
        void deleteItem(HashMap<String, Object> facilityUserGroupMap);
    }

    /**
     * The form the person user-group screen passes: a delete tap arrives at getExchangeData.
     */
    public interface OnDataExchange extends DataExchange {
        void getExchangeData(HashMap<String, Object> userGrpmap);

        /**
         * Bridges the base callback to getExchangeData, so a listener written against
         * OnDataExchange receives the same map a delete tap sends.
         */
        default void deleteItem(HashMap<String, Object> facilityUserGroupMap) {
            getExchangeData(facilityUserGroupMap);
        }
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        this._dataExchange = dataExchange;
    }

}
