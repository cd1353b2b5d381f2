/*
 * Feeds suggestions to an auto-complete field. The full unit list goes to ArrayAdapter and to
 * every UnitListFilter that getFilter creates. getCount and getView, however, read only
 * filteredUnits, which starts empty, so rows appear only once that list holds entries.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.List;

public class ComplaintAutoCompleteUnitListArrayAdapter extends ArrayAdapter<String> {
    private final List<String> _originalUnitList;
    protected List<String> filteredUnits = new ArrayList<>();

    public ComplaintAutoCompleteUnitListArrayAdapter(Context context, List<String> originalUnitList) {
        super(context, 0, originalUnitList);
        this._originalUnitList = originalUnitList;
    }

    @Override
    public int getCount() {
        return filteredUnits.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter object is built on every call, and each one is given this adapter and the
        // unfiltered list.
        return new UnitListFilter(this, _originalUnitList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String unit = filteredUnits.get(position);
        // convertView is ignored, and a fresh row is inflated on each call.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_autofilltext, parent, false);
        TextView unitName = convertView.findViewById(R.id.tvUnitName);
        unitName.setText(unit);

        return convertView;
    }
}
