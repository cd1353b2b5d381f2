/*
 * Builds dashboard grid cells from a comma-separated string of menu keys. Each key is trimmed and
 * looked up through ConfigHelperImpl. A non-empty config value is itself comma-separated: its
 * third field names a string resource for the label, and its fourth names a drawable for the icon,
 * both resolved by name in the app's own package. A cell whose key has no config value stays blank
 * with a null tag. A filled cell carries its key as a tag under grid_item_label.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.design.config.ConfigHelperImpl;

import java.util.Arrays;
import java.util.List;

public class DashboardGridViewAdapter extends BaseAdapter {

    private BaseActivity context;
    private final List<String> menuNameList;

    public DashboardGridViewAdapter(BaseActivity context, String menuName) {
        this.context = context;
        // "bills, complaints" becomes ["bills", " complaints"]; the leading space is trimmed
        // later, when each cell is bound.
        this.menuNameList = Arrays.asList(menuName.split(","));
    }

    @Override
    public int getCount() {
        return menuNameList.size();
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

        // Label, icon and tag are refilled for every cell, whether inflated here or passed in as
        // convertView.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_dashboard_gridview, null);
            shape.setCornerRadius(5);
        }

            TextView menuNameLabel = (TextView) convertView.findViewById(R.id.grid_item_label);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_item_image);
            // Label, icon and tag are cleared first, so a key without config cannot leave a
            // recycled cell's earlier content visible.
            menuNameLabel.setText("");
            imageView.setImageDrawable(null);
            convertView.setTag(R.id.grid_item_label, null);

            String key = this.menuNameList.get(position).trim();

            String menuConfigValue = ConfigHelperImpl.INSTANCE.getConfigValue(key);

            // The config value must not be null, because equals is called on it.
            if (!menuConfigValue.equals("")) {
                String[] menuDetail = menuConfigValue.split(",");

                // The label field is read outside the try, so a config value with fewer than three
                // fields makes getView throw. Only the icon lookup is guarded.
                int icomId = getResourceId(menuDetail[2], "string");
                menuNameLabel.setText(context.getResources().getString(icomId));
                try {

                    int drawableIconId = getResourceId(menuDetail[3], "drawable");
                    if (drawableIconId != -1) {
                        imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), drawableIconId));
                    }
                } catch (Exception e) {
                    // A failure to load the icon is logged, and the cell keeps its label with no
                    // image.
                    Log.v("Exception : ", e.getMessage());
                }

                // The key is set as the tag only after a config value was found, so a null tag
                // marks a blank cell.
                convertView.setTag(R.id.grid_item_label, key);
            }

        return convertView;
    }

    /**
     * Resolves a resource id from its name and type in this app's package. It returns -1 only when
     * the lookup itself throws.
     */
    private int getResourceId(String pVariableName, String pResourcename) {
        try {
            return context.getResources().getIdentifier(pVariableName, pResourcename, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
