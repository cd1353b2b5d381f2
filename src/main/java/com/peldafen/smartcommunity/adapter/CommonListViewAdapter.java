/*
 * Binds a list of string-keyed maps to list rows, showing the value stored under nameParam in one
 * label per row. The constructor keeps the caller's list by reference, so getCount follows its
 * current size. getView reads the map at the requested position and also attaches it to the row as
 * a tag under the list_item_label id, which makes each row's map reachable from the view.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonListViewAdapter extends BaseAdapter {
    private Context context;

    private String iconParam;
    private String nameParam;
    private List<HashMap<String, Object>> viewDetailHashList = new ArrayList<>();
    private int defaultIconId;

    public CommonListViewAdapter(Context context, String iconParam, String nameParam, int defaultIconId, List<HashMap<String, Object>> listingDatalist) {
        this.context = context;
        this.iconParam = iconParam;
        this.nameParam = nameParam;
        // The caller's list replaces the empty default, and no copy is made.
        this.viewDetailHashList = listingDatalist;
        this.defaultIconId = defaultIconId;
    }

    @Override
    public int getCount() {
        return viewDetailHashList.size();
    }

    @Override
    public Object getItem(final int position) {
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        GradientDrawable shape = new GradientDrawable();

        if (convertView == null) {
            // A row is inflated only when no recycled view is passed in, and it is inflated
            // without a parent.
            convertView = inflater.inflate(R.layout.list_item_common_listview, null);
            shape.setCornerRadius(5);
        }
        TextView listItemLabel = (TextView) convertView.findViewById(R.id.list_item_label);
        HashMap<String, Object> detailHashMap = viewDetailHashList.get(position);

        // If the map has no nameParam entry, the label is not written, so a recycled row keeps
        // whatever text it last showed.
        if (detailHashMap.containsKey(nameParam)) {
            listItemLabel.setText(detailHashMap.get(nameParam).toString());
        }

        // The tag is keyed by the label's id rather than set as the plain tag, so the map is read
        // back with getTag(R.id.list_item_label).
        convertView.setTag(R.id.list_item_label, detailHashMap);
        return convertView;
    }
}
