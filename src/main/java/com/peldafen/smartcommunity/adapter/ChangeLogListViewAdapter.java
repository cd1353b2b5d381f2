/*
 * Shows audit entries, one per map, as rows of five EditText fields: changed column, old value,
 * new value, change date and changed-by. Each inflated row caches its views in a ChangeLogWrapper
 * tag that recycled rows reuse, and every field is rewritten on each bind. The list belongs to the
 * caller, and the adapter only reads it.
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

public class ChangeLogListViewAdapter extends BaseAdapter {

    private Context context;
    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> arListChangeLog = new ArrayList<>();
    /**
     * Points to the wrapper of the row bound most recently and is reassigned on every getView
     * call.
     */
    private ChangeLogWrapper changeLogWrapper;

    /**
     * The context must be an Activity because getView casts it to get the inflater. The list is
     * kept by reference.
     */
    public ChangeLogListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> data) {

        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.arListChangeLog = data;
    }

    @Override
    public int getCount() {
        return arListChangeLog.size();
    }

    @Override
    public Object getItem(int position) {
        return arListChangeLog.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {


        // A view is inflated and its fields are looked up only when the list offers no row to
        // recycle.
        if (row == null) {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

            row = inflater.inflate(layoutResourceId, parent, false);

            changeLogWrapper = new ChangeLogWrapper();
            changeLogWrapper.etChangeColumn = row.findViewById(R.id.etChangeColumn);
            changeLogWrapper.etOldValue = row.findViewById(R.id.etOldValue);
            changeLogWrapper.etNewValue = row.findViewById(R.id.etNewValue);
            changeLogWrapper.etChangeDate = row.findViewById(R.id.etChangeDate);
            changeLogWrapper.etChangedBy = row.findViewById(R.id.etChangeBy);

            row.setTag(changeLogWrapper);

        } else {

            changeLogWrapper = (ChangeLogWrapper) row.getTag();
        }

        // The position must lie within the list, or get throws IndexOutOfBoundsException.
        HashMap<String, Object> changeLogHashMap = arListChangeLog.get(position);

        // Absent keys write a single space, so recycled rows lose their previous text. A present
        // key holding null throws NullPointerException from requireNonNull. For {changecol=status,
        // oldvalue=open, newvalue=closed}, the row shows status, open and closed, with spaces in
        // the date and changed-by fields.
        if (changeLogHashMap.containsKey("changecol"))
            changeLogWrapper.etChangeColumn.setText(Objects.requireNonNull(changeLogHashMap.get("changecol")).toString());
        else
            changeLogWrapper.etChangeColumn.setText(" ");

        if (changeLogHashMap.containsKey("oldvalue"))
            changeLogWrapper.etOldValue.setText(Objects.requireNonNull(changeLogHashMap.get("oldvalue")).toString());
        else
            changeLogWrapper.etOldValue.setText(" ");

        if (changeLogHashMap.containsKey("newvalue"))
            changeLogWrapper.etNewValue.setText(Objects.requireNonNull(changeLogHashMap.get("newvalue")).toString());
        else
            changeLogWrapper.etNewValue.setText(" ");

        if (changeLogHashMap.containsKey("changedate"))
            changeLogWrapper.etChangeDate.setText(Objects.requireNonNull(changeLogHashMap.get("changedate")).toString());
        else
            changeLogWrapper.etChangeDate.setText(" ");

        // The changed-by field shows the changedbyalias entry; its view id is etChangeBy.
        if (changeLogHashMap.containsKey("changedbyalias"))
            changeLogWrapper.etChangedBy.setText(Objects.requireNonNull(changeLogHashMap.get("changedbyalias")).toString());
        else
            changeLogWrapper.etChangedBy.setText(" ");

        return row;
    }

    //region SupportClass

    private class ChangeLogWrapper {

        /**
         * Field views of one inflated row, looked up once per inflation and reused through the row
         * tag.
         */
        EditText etChangeColumn;
        EditText etOldValue;
        EditText etNewValue;
        EditText etChangeDate;
        EditText etChangedBy;
    }
    //endregion
}
