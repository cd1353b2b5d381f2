/*
 * Filters a list of unit strings by substring for a ComplaintAutoCompleteUnitListArrayAdapter and
 * writes the matches into that adapter's filteredUnits list. Filter runs performFiltering to build
 * the matches, then publishResults copies them into the adapter and notifies it.
 */
package com.peldafen.smartcommunity.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class UnitListFilter extends Filter {
    ComplaintAutoCompleteUnitListArrayAdapter adapter;
    List<String> originalList;
    List<String> filteredList;

    /**
     * originalList is kept by reference, so later changes to it are seen by the next filtering
     * pass.
     */
    public UnitListFilter(ComplaintAutoCompleteUnitListArrayAdapter adapter, List<String> originalList) {
        this.adapter = adapter;
        this.originalList = originalList;
        this.filteredList = new ArrayList<String>();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A fresh result list is made on each call and is also what results.values points to, so
        // matches from the previous constraint do not pile up.
        filteredList = new ArrayList<String>();
        final FilterResults results = new FilterResults();

        // A null or empty constraint returns every unit in its original order.
        if (constraint == null || constraint.length() == 0) {
            filteredList.addAll(originalList);
        } else {
            // Only surrounding whitespace is trimmed and the match is case-sensitive: constraint "
            // A1 " keeps "A101" and "BA1" but drops "a101".
            final String filterPattern = constraint.toString().trim();

            for (final String unit : originalList) {
                if (unit.contains(filterPattern)) {
                    filteredList.add(unit);
                }
            }
        }
        results.values = filteredList;
        results.count = filteredList.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter's list is cleared and refilled in place rather than replaced.
        adapter.filteredUnits.clear();
        adapter.filteredUnits.addAll((List) results.values);
        adapter.notifyDataSetChanged();
    }
}
