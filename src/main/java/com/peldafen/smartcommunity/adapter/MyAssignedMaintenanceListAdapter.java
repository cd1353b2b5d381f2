/*
 * Shows rows of assigned maintenance entries, each filling seven editable fields from fixed keys
 * of a row map, and reports a tap on a row to a DataExchange listener. getView inflates or
 * recycles a row and writes each field from its key, or blanks the field when the key is absent.
 * It then sets fresh click listeners on six of the fields, each capturing the current row's map.
 * Because setOnClickListener replaces the previous listener, a recycled view reports the row it
 * now shows. setOnDataExchange must be called before any tap, since the listeners call it without
 * a null check.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Class is responsible for displaying the details of my assigned maintenance
 */
public class MyAssignedMaintenanceListAdapter extends BaseAdapter {

    /**
     * Listener told which row was tapped; null until setOnDataExchange is called.
     */
    private DataExchange _dataExchange;
    private Context context;
    private int layoutResourceId;
    /**
     * Holder of the row bound last; overwritten on each getView call.
     */
    private MyAssignedListWrapper myAssignedListWrapper;
    private ArrayList<HashMap<String, Object>> myAssignedMaintenanceList = new ArrayList<>();

    public MyAssignedMaintenanceListAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> myAssignedMaintenanceList) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.myAssignedMaintenanceList = myAssignedMaintenanceList;

    }

    public void setOnDataExchange(DataExchange providedDataExchange) {
        _dataExchange = providedDataExchange;
    }

    @Override
    public int getCount() {
        return myAssignedMaintenanceList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's own map, the same object a tap passes to replaceWithDetails.
        return myAssignedMaintenanceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its seven fields looked up only when no view is offered for
        // reuse; otherwise the holder comes back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);

            myAssignedListWrapper = new MyAssignedListWrapper();
            myAssignedListWrapper.etSubType = convertView.findViewById(R.id.etSubType);
            myAssignedListWrapper.etAssetUnit = convertView.findViewById(R.id.etAssetUnit);
            myAssignedListWrapper.etStatus = convertView.findViewById(R.id.etStatus);
            myAssignedListWrapper.etAssignedTo = convertView.findViewById(R.id.etAssignedTo);
            myAssignedListWrapper.etCompletedBy = convertView.findViewById(R.id.etCompletedBy);
            myAssignedListWrapper.etScheduleStartDate = convertView.findViewById(R.id.etScheduleStartDate);
            myAssignedListWrapper.etScheduleEndDate = convertView.findViewById(R.id.etScheduleEndDate);

            convertView.setTag(myAssignedListWrapper);
        } else {
            myAssignedListWrapper = (MyAssignedListWrapper) convertView.getTag();
        }

        // Final so the click listeners below can capture it; each listener carries the map of the
        // row bound when it was set.
        final HashMap<String, Object> myAssignedMap = myAssignedMaintenanceList.get(position);

        // The subtypename value is read without requireNonNull, but a key present with a null
        // value still ends in NullPointerException, from toString; a missing key blanks the field
        // as it does for the other keys.
        if (myAssignedMap.containsKey("subtypename")) {
            myAssignedListWrapper.etSubType.setText(myAssignedMap.get("subtypename").toString());
        } else {
            myAssignedListWrapper.etSubType.setText("");
        }
        if (myAssignedMap.containsKey("childname")) {
            myAssignedListWrapper.etAssetUnit.setText(Objects.requireNonNull(myAssignedMap.get("childname")).toString());
        } else {
            myAssignedListWrapper.etAssetUnit.setText("");
        }
        if (myAssignedMap.containsKey("statusname")) {
            myAssignedListWrapper.etStatus.setText(Objects.requireNonNull(myAssignedMap.get("statusname")).toString());
        } else {
            myAssignedListWrapper.etStatus.setText("");
        }
        if (myAssignedMap.containsKey("schedulepersonname")) {
            myAssignedListWrapper.etAssignedTo.setText(Objects.requireNonNull(myAssignedMap.get("schedulepersonname")).toString());
        } else {
            myAssignedListWrapper.etAssignedTo.setText("");
        }
        if (myAssignedMap.containsKey("executedbyname")) {
            myAssignedListWrapper.etCompletedBy.setText(Objects.requireNonNull(myAssignedMap.get("executedbyname")).toString());
        } else {
            myAssignedListWrapper.etCompletedBy.setText("");
        }
        if (myAssignedMap.containsKey("schedulestartdate")) {
            myAssignedListWrapper.etScheduleStartDate.setText(Objects.requireNonNull(myAssignedMap.get("schedulestartdate")).toString());
        } else {
            myAssignedListWrapper.etScheduleStartDate.setText("");
        }
        if (myAssignedMap.containsKey("scheduleenddate")) {
            myAssignedListWrapper.etScheduleEndDate.setText(Objects.requireNonNull(myAssignedMap.get("scheduleenddate")).toString());
        } else {
            myAssignedListWrapper.etScheduleEndDate.setText("");
        }
        // The same listener body is set on six fields; the completed-by field gets none, so
        // tapping it does not call replaceWithDetails. Listeners are set on every bind, not once
        // at inflation, because each must capture this binding's map.
        myAssignedListWrapper.etSubType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(myAssignedMap);
            }
        });
        myAssignedListWrapper.etAssetUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(myAssignedMap);
            }
        });
        myAssignedListWrapper.etStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(myAssignedMap);
            }
        });
        myAssignedListWrapper.etAssignedTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(myAssignedMap);
            }
        });
        myAssignedListWrapper.etScheduleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(myAssignedMap);
            }
        });
        myAssignedListWrapper.etScheduleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(myAssignedMap);
            }
        });
        return convertView;
    }

    /**
     * Holds the views of one row
     */
    public class MyAssignedListWrapper {
        EditText etSubType;
        EditText etAssetUnit;
        EditText etStatus;
        EditText etAssignedTo;
        EditText etCompletedBy;
        EditText etScheduleStartDate;
        EditText etScheduleEndDate;

    }

    /**
     * Passes the clicked row's data to the listener so it can show its details
     */
    public interface DataExchange {
        /**
         * Receives the tapped row's own map from the adapter's list, the same object getItem
         * returns for that position.
         */
        void replaceWithDetails(HashMap<String, Object> providedDataMap);
    }
}
