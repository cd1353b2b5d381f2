/*
 * Fills a history list with one row per map, showing change type, changed-by, remarks, end date
 * and record date in EditText fields. A row is inflated once and its fields are cached in a
 * HistoryListWrapper stored as its tag, which recycled rows reuse. The adapter keeps the caller's
 * list by reference, has no callbacks, and only reads the maps.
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

public class AssetHistoryListViewAdapter extends BaseAdapter {

    private Context context;
    private int layoutResourceId;
    /**
     * The empty initial list is replaced in the constructor by the caller's list, which must be
     * non-null for getCount to work.
     */
    private ArrayList<HashMap<String, Object>> arListAssetHistory = new ArrayList<>();

    public AssetHistoryListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> data) {

        // The context is cast to Activity in getView to get its inflater, so a non-Activity
        // context fails there with ClassCastException.
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.arListAssetHistory = data;
    }

    @Override
    public int getCount() {
        return arListAssetHistory.size();
    }

    @Override
    public Object getItem(int position) {
        return arListAssetHistory.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        HistoryListWrapper historyListWrapper = null;

        // A new row is inflated and its views are looked up only when nothing can be recycled;
        // otherwise the wrapper comes from the row's tag.
        if (row == null) {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

            row = inflater.inflate(layoutResourceId, parent, false);

            historyListWrapper = new HistoryListWrapper();
            historyListWrapper.etChangeType = row.findViewById(R.id.etChangeType);
            historyListWrapper.etChangedBy = row.findViewById(R.id.etChangeBy);
            historyListWrapper.etRemarks = row.findViewById(R.id.etRemarks);
            historyListWrapper.etEndDate = row.findViewById(R.id.etEndDate);
            historyListWrapper.etRecordDate = row.findViewById(R.id.etRecordDate);

            row.setTag(historyListWrapper);

        } else {

            historyListWrapper = (HistoryListWrapper) row.getTag();
        }

        // Read after the view is prepared. The position must lie within the list, or get throws
        // IndexOutOfBoundsException.
        HashMap<String, Object> assetHistoryHashMap = arListAssetHistory.get(position);

        // Every field is written on each bind, with an empty string when the key is absent, so
        // recycled rows never show an earlier record's text. Keys are lowercase and unseparated;
        // for example, crtdate fills the record date field.
        if (assetHistoryHashMap.containsKey("changetype"))
            historyListWrapper.etChangeType.setText(Objects.requireNonNull(assetHistoryHashMap.get("changetype")).toString());
        else
            historyListWrapper.etChangeType.setText("");

        // The changeby value goes to the view whose id is etChangeBy.
        if (assetHistoryHashMap.containsKey("changeby"))
            historyListWrapper.etChangedBy.setText(Objects.requireNonNull(assetHistoryHashMap.get("changeby")).toString());
        else
            historyListWrapper.etChangedBy.setText("");

        if (assetHistoryHashMap.containsKey("enddate"))
            historyListWrapper.etEndDate.setText(Objects.requireNonNull(assetHistoryHashMap.get("enddate")).toString());
        else
            historyListWrapper.etEndDate.setText("");

        if (assetHistoryHashMap.containsKey("crtdate"))
            historyListWrapper.etRecordDate.setText(Objects.requireNonNull(assetHistoryHashMap.get("crtdate")).toString());
        else
            historyListWrapper.etRecordDate.setText("");

        // A key that is present but holds null throws NullPointerException from requireNonNull
        // instead of clearing the field.
        if (assetHistoryHashMap.containsKey("remarks"))
            historyListWrapper.etRemarks.setText(Objects.requireNonNull(assetHistoryHashMap.get("remarks")).toString());
        else
            historyListWrapper.etRemarks.setText("");

        return row;
    }

    //region SupportClass

    private class HistoryListWrapper {

        /**
         * Field views of one inflated row, looked up once per inflation.
         */
        EditText etChangeType;
        EditText etChangedBy;
        EditText etEndDate;
        EditText etRecordDate;
        EditText etRemarks;
    }
    //endregion
}
