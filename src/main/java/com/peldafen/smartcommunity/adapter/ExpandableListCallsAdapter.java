/*
 * Builds an expandable list of call numbers from two structures the caller owns. personListToShow
 * orders the groups by name, and personCallData maps each name to its numbers. Both are held by
 * reference, so the caller refills them and then calls notifyDataSetChanged. Each child row
 * remembers its number and passes taps to the DataExchange listener.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The numbers a host can be called on: one group per person (in the order of personListToShow), that
 * person's numbers as children. A tapped number is handed to DataExchange.callNumber.
 */
public class ExpandableListCallsAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final HashMap<String, ArrayList<String>> personCallData;
    private final ArrayList<String> personListToShow;
    /**
     * Optional; while null, tapping a number does nothing.
     */
    private DataExchange _onDataExchange;

    public interface DataExchange {
        void callNumber(String number);
    }

    public ExpandableListCallsAdapter(Context context, HashMap<String, ArrayList<String>> personCallData, ArrayList<String> personListToShow) {
        this.context = context;
        this.personCallData = personCallData;
        this.personListToShow = personListToShow;
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        this._onDataExchange = dataExchange;
    }

    /** A group that no longer exists (the lists are refilled in place) has no numbers. */
    private ArrayList<String> numbersOf(int groupPosition) {
        // A position past the list, such as group 3 after the list shrinks to 2, or a name with no
        // map entry, gives an empty list instead of failing.
        ArrayList<String> numbers = groupPosition < personListToShow.size() ? personCallData.get(personListToShow.get(groupPosition)) : null;
        return numbers == null ? new ArrayList<>() : numbers;
    }

    @Override
    public int getGroupCount() {
        return personListToShow.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return numbersOf(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return personListToShow.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return numbersOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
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
            // Inflated against parent without attaching, as AdapterView requires; otherwise a
            // recycled view is reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.content_expandable_parent, parent, false);
        }
        TextView txtParent = convertView.findViewById(R.id.txt_parent);
        // Set on every bind because rows are recycled.
        txtParent.setTypeface(null, Typeface.BOLD);
        txtParent.setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_person_call, parent, false);
        }
        final String number = (String) getChild(groupPosition, childPosition);
        TextView tvNumber = convertView.findViewById(R.id.idslno);
        tvNumber.setText(number);
        // The listener is set again on each bind so a recycled row calls the number it now shows.
        // Only the childLayout area takes the tap.
        convertView.findViewById(R.id.childLayout).setOnClickListener(v -> {
            if (_onDataExchange != null) _onDataExchange.callNumber(number);
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
