/*
 * Groups are the role objects in ownerTenantResidentList, and each group's persons are found by
 * looking up the role's text in ownerTenantResidentMap. Null inputs become empty collections, so
 * counts are 0 instead of failing. Child rows read named fields from each person map and show
 * missing ones blank. Expanding any group calls the host with unitPosition, not the group
 * position.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The occupants of one unit page: one group per role (Owner, Tenant, Resident) from
 * ownerTenantResidentList, whose persons are the list stored under that role in
 * ownerTenantResidentMap. Expanding a group asks the host, through DataExchange, for the occupant
 * data of the unit at unitPosition.
 */
public class ExpandableListOccupantsAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final HashMap<String, Object> ownerTenantResidentMap;
    private final ArrayList<Object> ownerTenantResidentList;
    /**
     * Index of the unit this page shows; only handed to the host on group expansion.
     */
    private final int unitPosition;
    private DataExchange _dataExchange;

    public interface DataExchange {
        void getOwnTenantData(int iPosition);
    }

    public ExpandableListOccupantsAdapter(Context context, HashMap<String, Object> ownerTenantResidentMap,
                                          ArrayList<Object> ownerTenantResidentList, int unitPosition) {
        this.context = context;
        // Null map or list is replaced so the adapter shows no groups instead of failing.
        this.ownerTenantResidentMap = ownerTenantResidentMap != null ? ownerTenantResidentMap : new HashMap<String, Object>();
        this.ownerTenantResidentList = ownerTenantResidentList != null ? ownerTenantResidentList : new ArrayList<Object>();
        this.unitPosition = unitPosition;
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
    }

    private List<?> persons(int groupPosition) {
        // The key is the group's text, so the role "Owner" is looked up as map.get("Owner").
        Object persons = ownerTenantResidentMap.get(String.valueOf(getGroup(groupPosition)));
        // A value that is not a List, such as a String or a missing key, gives the group no
        // children.
        return persons instanceof List ? (List<?>) persons : new ArrayList<Object>();
    }

    @Override
    public int getGroupCount() {
        return ownerTenantResidentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return persons(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return ownerTenantResidentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return persons(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Platform layout whose label view is android.R.id.text1.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(String.valueOf(getGroup(groupPosition)));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_expandable_occupant, parent, false);
        }
        // Each person entry must be a Map; the fields below are read from it by key.
        Map<?, ?> person = (Map<?, ?>) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tvSrNo)).setText(String.valueOf(childPosition + 1));
        ((TextView) convertView.findViewById(R.id.tvName)).setText(text(person, "alias"));
        ((TextView) convertView.findViewById(R.id.tvMobile)).setText(text(person, "mobile"));
        ((TextView) convertView.findViewById(R.id.tvEmail)).setText(text(person, "prim_email"));
        ((TextView) convertView.findViewById(R.id.tvLandLine)).setText(text(person, "landline"));
        return convertView;
    }

    /**
     * A missing key shows as ""; a key present with a null value shows "null".
     */
    private static String text(Map<?, ?> map, String key) {
        return map.containsKey(key) ? String.valueOf(map.get(key)) : "";
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are display only, so children do not take selection.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // Called on every expansion, re-expanding included, and always asks for the unit at
        // unitPosition whatever the group.
        if (_dataExchange != null) {
            _dataExchange.getOwnTenantData(unitPosition);
        }
    }
}
