/*
 * Binds each row of a list of string-keyed maps to six editable text fields of an inflated row
 * layout, one map per row. The list view calls getCount for the row count and getView for each
 * visible row. getView inflates a row only when no recycled view is supplied and caches the field
 * lookups in a holder stored as the view's tag. It then clears every field and refills it from the
 * row's map. The constructor keeps the given list itself rather than a copy, so the count and
 * content follow that same list object.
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
 * Class is responsible for displaying the details of the Menu Application screen
 */
public class MenuListViewAdapter extends BaseAdapter {

    /**
     * Must be an Activity, because getView casts it to one to get a layout inflater; any other
     * Context fails with ClassCastException the first time a row is inflated.
     */
    private Context ctx;
    private int layoutResourceId;
    /**
     * Holder of the row most recently bound; getView reassigns it on every call, so it carries
     * nothing from one row to the next.
     */
    private ShowMenuWrapper showMenuWrapper;
    private ArrayList<HashMap<String, Object>> showMenuList = new ArrayList<>();

    public MenuListViewAdapter(Context activity, int layoutResourceId, ArrayList<HashMap<String, Object>> showMenuList) {
        ctx = activity;
        this.layoutResourceId = layoutResourceId;
        this.showMenuList = showMenuList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // fields are looked up once; a recycled row reuses the holder saved in its tag and skips
        // the lookups.
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
            // Passing false leaves the new row unattached here; the list view adds the returned
            // row itself.
            convertView = inflater.inflate(layoutResourceId, parent, false);

            showMenuWrapper = new ShowMenuWrapper();
            showMenuWrapper.etMenuName = convertView.findViewById(R.id.etMenuName);
            showMenuWrapper.etDescription = convertView.findViewById(R.id.etDescription);
            showMenuWrapper.etAndroidAlias = convertView.findViewById(R.id.etAndroidAlias);
            showMenuWrapper.etAccessLevels = convertView.findViewById(R.id.etAccessLevel);
            showMenuWrapper.etStartDate = convertView.findViewById(R.id.etStartDate);
            showMenuWrapper.etEndDate = convertView.findViewById(R.id.etEndDate);

            convertView.setTag(showMenuWrapper);
        } else {
            showMenuWrapper = (ShowMenuWrapper) convertView.getTag();
        }
        HashMap<String, Object> getShowMenuMap = showMenuList.get(position);
        // Clearing every field first matters because a recycled row still shows the previous row's
        // text; a field whose key is absent from this map then stays empty instead of showing
        // stale data.
        showMenuWrapper.etMenuName.setText("");
        showMenuWrapper.etDescription.setText("");
        showMenuWrapper.etAndroidAlias.setText("");
        showMenuWrapper.etAccessLevels.setText("");
        showMenuWrapper.etStartDate.setText("");
        showMenuWrapper.etEndDate.setText("");
        // A missing key leaves that field empty. A key that is present but mapped to
        // null makes requireNonNull throw NullPointerException.
        if (getShowMenuMap.containsKey("menuname")) {
            showMenuWrapper.etMenuName.setText(Objects.requireNonNull(getShowMenuMap.get("menuname")).toString());
        }
        if (getShowMenuMap.containsKey("menudesc")) {
            showMenuWrapper.etDescription.setText(Objects.requireNonNull(getShowMenuMap.get("menudesc")).toString());
        }
        if (getShowMenuMap.containsKey("menucode")) {
            showMenuWrapper.etAndroidAlias.setText(Objects.requireNonNull(getShowMenuMap.get("menucode")).toString());
        }
        if (getShowMenuMap.containsKey("appaccesslevelnames")) {
            showMenuWrapper.etAccessLevels.setText(Objects.requireNonNull(getShowMenuMap.get("appaccesslevelnames")).toString());
        }
        if (getShowMenuMap.containsKey("startdate")) {
            showMenuWrapper.etStartDate.setText(Objects.requireNonNull(getShowMenuMap.get("startdate")).toString());
        }
        if (getShowMenuMap.containsKey("enddate")) {
            showMenuWrapper.etEndDate.setText(Objects.requireNonNull(getShowMenuMap.get("enddate")).toString());
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return showMenuList.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position yields null here; the row maps are reached only through the list passed
        // to the constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Holds the six field views of one row, so rebinding a recycled row needs no findViewById
     * calls.
     */
    private static class ShowMenuWrapper {
        EditText etMenuName;
        EditText etDescription;
        EditText etAndroidAlias;
        EditText etAccessLevels;
        EditText etStartDate;
        EditText etEndDate;

    }
}
