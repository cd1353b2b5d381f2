/*
 * Shows a list of maps as grid cells with a label and an icon, reading the label from the key
 * nameParam and a drawable name from the key iconParam, both chosen by the caller. The icon falls
 * back to defaultIconId when the map has no icon key or no drawable of that name exists. Each cell
 * carries its whole map as a keyed tag under the label id.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonGridViewAdapter extends BaseAdapter {

    private Context context;
    private String iconParam;
    private String nameParam;
    /**
     * Resource id used when no named drawable resolves; a value of -1 makes getView skip setting
     * an image.
     */
    private int defaultIconId = 0;
    private List<HashMap<String, Object>> viewDetailHashList = new ArrayList<>();

    public CommonGridViewAdapter(
            Context ctx,
            String iconParam,
            String nameParam,
            int defaultIconId,
            List<HashMap<String, Object>> detailHashList) {

        this.context = ctx;
        this.iconParam =  iconParam;
        this.nameParam = nameParam;
        this.viewDetailHashList = detailHashList;
        this.defaultIconId = defaultIconId;
    }

    @Override
    public int getCount() {
        return viewDetailHashList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item objects are exposed; a cell's map is available from its keyed tag.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View row, ViewGroup viewGroup) {

        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        GradientDrawable drawable = new GradientDrawable();

        if (row == null) {

            row = inflater.inflate(R.layout.list_item_common_gridview, null);
            drawable.setCornerRadius(5);
        }

        TextView gridItemLabel = row.findViewById(R.id.grid_item_label);
        ImageView gridItemImage = row.findViewById(R.id.grid_item_image);

        // The label is set only when the key exists. A key mapped to null throws
        // NullPointerException from toString, and this happens outside the try below.
        HashMap<String, Object> viewDetailHash = viewDetailHashList.get(position);

        // set name/label on the text view

        if (viewDetailHash.containsKey(nameParam))
            gridItemLabel.setText(viewDetailHash.get(nameParam).toString());

        // condition for loading icon on image view

        try {

            // Starts from the default, then prefers a named drawable. With iconParam "icon" and
            // the map {icon=ic_gym}, getIdentifier returns ic_gym's id if that drawable exists and
            // 0 if not, and 0 keeps the default.
            int resourceId = this.defaultIconId;

            if (viewDetailHash.containsKey(iconParam)) {

                String iconName = viewDetailHash.get(iconParam).toString();

                int iconResId = this.getResourceId(iconName, "drawable");

                if (iconResId != 0) {

                    resourceId = iconResId;
                }
            }

            if (resourceId == 0) {

                resourceId = this.defaultIconId;
            }

            // -1 arrives here only from a default of -1 or from getResourceId catching an
            // exception. Decode errors in this block are printed, and the image is left unchanged.
            if (resourceId != -1) {

                Bitmap imgMenuThumbnail = BitmapFactory.decodeResource(context.getResources(), resourceId);
                gridItemImage.setImageBitmap(imgMenuThumbnail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tags the cell with its whole map, readable with getTag(R.id.grid_item_label).
        row.setTag(R.id.grid_item_label, viewDetailHash);

        return row;
    }

    /**
     * Returns getIdentifier's result, which is 0 when nothing matches the name and type; -1 is
     * returned only when the lookup throws.
     */
    private int getResourceId(String pVariableName, String pResourceName) {

        try {

            return context.getResources().getIdentifier(pVariableName, pResourceName, context.getPackageName());

        } catch (Exception e) {

            e.printStackTrace();
            return -1;
        }
    }
}
