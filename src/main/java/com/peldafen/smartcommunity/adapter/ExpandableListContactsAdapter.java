/*
 * Shows contacts in groups by category. Groups come from categoryNameList and each group's
 * contacts from categoryContactListMap under that name. Child rows are made by
 * RecyclerViewContactsAdapter: for each child a new card adapter is built over the group's list, a
 * holder is created and bound at the child position, and its itemView is returned. The listener is
 * passed into every card adapter so taps reach the same host callbacks.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contacts grouped by category: one group per category name, its contacts as children. Each child
 * is the same contact card as RecyclerViewContactsAdapter shows, bound by that adapter, with the
 * same call and add-to-contacts callbacks.
 */
public class ExpandableListContactsAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private HashMap<String, ArrayList<HashMap<String, Object>>> categoryContactListMap;
    private ArrayList<String> categoryNameList;
    /**
     * May still be null when rows are built; it is passed into each card adapter as it is.
     */
    private DataExchange _onDataExchange;

    public ExpandableListContactsAdapter(Activity activity, HashMap<String, ArrayList<HashMap<String, Object>>> categoryContactListMap, ArrayList<String> categoryNameList) {
        this.activity = activity;
        this.categoryContactListMap = categoryContactListMap;
        this.categoryNameList = categoryNameList;
    }

    public void setDataExchangeListener(DataExchange dataExchange) {
        this._onDataExchange = dataExchange;
    }

    private ArrayList<HashMap<String, Object>> contactsOf(int groupPosition) {
        // A category with no entry in the map shows as an empty group.
        ArrayList<HashMap<String, Object>> contacts = categoryContactListMap.get(categoryNameList.get(groupPosition));
        return contacts == null ? new ArrayList<>() : contacts;
    }

    @Override
    public int getGroupCount() {
        return categoryNameList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return contactsOf(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categoryNameList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return contactsOf(groupPosition).get(childPosition);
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
            convertView = activity.getLayoutInflater().inflate(R.layout.content_expandable_parent, parent, false);
        }
        TextView txtParent = convertView.findViewById(R.id.txt_parent);
        txtParent.setTypeface(null, Typeface.BOLD);
        txtParent.setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new card adapter per call, and convertView is ignored, so every child row is built
        // fresh instead of recycled.
        RecyclerViewContactsAdapter cardAdapter = new RecyclerViewContactsAdapter(R.layout.list_item_contact_details, contactsOf(groupPosition));
        cardAdapter.setDataExchangeListener(_onDataExchange);
        // Creates and binds the row by calling the card adapter's own methods directly, with view
        // type 0, at the child's position in its group.
        RecyclerViewContactsAdapter.ContactViewHolder holder = cardAdapter.onCreateViewHolder(parent, 0);
        cardAdapter.onBindViewHolder(holder, childPosition);
        return holder.itemView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; taps reach the host only through the listeners the card
        // binding sets.
        return false;
    }

    /**
     * The same callbacks as the flat contact list: add the contact to the phone book, or call one
     * of its numbers.
     */
    public interface DataExchange extends RecyclerViewContactsAdapter.DataExchange {
    }
}
