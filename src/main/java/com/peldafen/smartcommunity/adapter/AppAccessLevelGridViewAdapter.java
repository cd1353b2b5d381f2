/*
 * Shows a comma-separated menu string as grid cells, each with a menu name and an icon. getView
 * looks up the trimmed name in the application's personAppAccessLevelList map, lowercases the
 * mapped value, and resolves it as a drawable resource name, using app_logo when the name has no
 * entry. The decoded bitmap is set on the cell, and the name is stored on the row under the label
 * id.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;

import java.util.Arrays;
import java.util.List;

public class AppAccessLevelGridViewAdapter extends BaseAdapter {

    private BaseActivity activity;
    private final List<String> menuNameList;

    public AppAccessLevelGridViewAdapter(BaseActivity act, String menuList) {

        this.activity = act;
        // Splitting keeps the spaces around commas, and getView trims them later: "Home, Assets"
        // gives "Home" and " Assets". An empty string still yields one empty item, so getCount
        // returns 1.
        menuNameList = Arrays.asList(menuList.split(","));
    }

    @Override
    public int getCount() {
        return menuNameList.size();
    }

    @Override
    public View getView(int position, View row, ViewGroup viewGroup) {

        LayoutInflater inflater;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        GradientDrawable drawable = new GradientDrawable();

        if (row == null) {

            row = inflater.inflate(R.layout.list_item_dashboard_gridview, null);
            drawable.setCornerRadius(5);
        }

        TextView menuNameLabel = row.findViewById(R.id.grid_item_label);
        ImageView menuIcon = row.findViewById(R.id.grid_item_image);

        String menuName = menuNameList.get(position).trim();
        menuNameLabel.setText(menuName);

        String menuIconName = "";

        if (((GlobalVariables) activity.getApplication()).personAppAccessLevelList.containsKey(menuName)) {

            // Lowercased because Android resource names are lowercase, so a stored value such as
            // "Gym_Icon" matches a drawable named gym_icon.
            menuIconName = ((GlobalVariables) activity.getApplication()).personAppAccessLevelList.get(menuName).toLowerCase();
        } else {

            //region if there is no entry found in the hash map, then repeat the application logo in the grid view icon
            menuIconName = "app_logo";
            //endregion
        }

        try {

            // -1 comes only from getResourceId catching an exception. Decode errors inside this
            // block are logged, and the icon is left as it was.
            int resourceId = this.getResourceId(menuIconName, "drawable");

            if (resourceId != -1) {

                Bitmap imgMenuThumbnail = BitmapFactory.decodeResource(activity.getResources(), resourceId);
                menuIcon.setImageBitmap(imgMenuThumbnail);
            }
        } catch (Exception e) {
            Log.v("Exception : ", e.getMessage());
        }

        // Keyed tag, so the menu name can be read back from the cell view with
        // getTag(R.id.grid_item_label).
        row.setTag(R.id.grid_item_label, menuName);

        return row;
    }

    /**
     * Returns getIdentifier's result, which is 0 when no resource of that name and type exists; -1
     * is returned only when the lookup throws.
     */
    private int getResourceId(String pVariableName, String pResourcename) {

        try {

            return activity.getResources().getIdentifier(pVariableName, pResourcename, activity.getPackageName());

        } catch (Exception e) {

            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public Object getItem(int position) {

        // No item objects are exposed; each cell's menu name is available from its row tag
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }
}
