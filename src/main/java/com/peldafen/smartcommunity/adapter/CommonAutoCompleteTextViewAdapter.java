package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.widget.Filter;

import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adapter over a LinkedHashMap of key to display text. Its filter matches on the values only and
 * keeps insertion order.
 */
public class CommonAutoCompleteTextViewAdapter extends LinkedHashMapAdapter<String, String> {

    private LinkedHashMap<String, String> mapData;
    private Context context;
    private int resource;
    private LinkedHashMap<String, String> filteredData = new LinkedHashMap<>();

    public CommonAutoCompleteTextViewAdapter(
            Context context,
            int resource,
            LinkedHashMap<String, String> mapData) {

        super(context, resource, mapData);

        this.context = context;
        this.resource = resource;
        // The full, unfiltered map, passed to every filter created by getFilter.
        this.mapData = mapData;
    }


    /**
     * Each call builds a new filter with its own result map.
     */
    @Override
    public Filter getFilter() {

        // > mapData is the original full-data
        return new LinkedHashMapFilter(this, mapData);
    }

    /*
    ** Custom Filter class
    * */
    class LinkedHashMapFilter extends Filter {

        /**
         * Reused across calls. It is cleared at the start of each performFiltering.
         */
        LinkedHashMap<String, String> filteredList;
        LinkedHashMap<String, String> originalList;
        CommonAutoCompleteTextViewAdapter adapter;

        public LinkedHashMapFilter(CommonAutoCompleteTextViewAdapter adapter, LinkedHashMap<String, String> originalList) {
            super();
            this.adapter = adapter;
            this.originalList = originalList;
            this.filteredList = new LinkedHashMap<>();
        }

        /**
         * Filter runs this on a worker thread, not the UI thread.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            //region used to filter the list based on input parameter
            // Clear the filtered list first
            filteredList.clear();
            // Create a FilterResults object
            FilterResults results = new FilterResults();
            // If the constraint (search string/pattern) is null or it's length is 0, i.e., it's empty
            // then we just set the `values` property to the
            // original list which contains all of the entries
            if (constraint == null || constraint.length() == 0) {
                // An empty or null constraint returns every entry in the original order.
                filteredList.putAll(originalList);
            }
            else {
                // Some search constraint has been passed
                // so let's filter accordingly
                // We'll go through all the entries and see
                // if their value contains the supplied string
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (Map.Entry<String, String> mapEntry: originalList.entrySet()) {
                    // An entry whose value is null throws NullPointerException here.
                    if (mapEntry.getValue().toLowerCase().contains(filterPattern)) {
                        // If the `contains` returned true, then we add that entry
                        // to the `filteredList`
                        filteredList.put(mapEntry.getKey(), mapEntry.getValue());
                    }
                }
            }
            // Finally set the filtered values and size/count
            results.values = filteredList;
            results.count = filteredList.size();
            // Return our FilterResults object
            return results;
            //endregion
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
        }

    }

}
