/*
 * Builds a dashboard grid from a comma-separated list of menu names and shows a label and image
 * for each, taken from that menu's configuration entry. Binding looks up the config value for the
 * menu name and hides the cell when it is empty. Otherwise it resolves the string and drawable
 * resources named in the entry and stores the menu name on the holder. A tap on a cell asks the
 * hosting BaseActivity to navigate to that menu's page.
 */
package com.peldafen.smartcommunity.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.design.config.ConfigHelperImpl;

import java.util.Arrays;
import java.util.List;

public class RecyclerViewDashboardGridViewAdapter extends RecyclerView.Adapter<RecyclerViewDashboardGridViewAdapter.GridViewHolder> {

    private List<String> menuNameList ;
    private int layoutResourceId;
    private BaseFragment fragment;

    public RecyclerViewDashboardGridViewAdapter(BaseFragment viewModelFragment, int layoutResourceId, String data) {
        this.layoutResourceId = layoutResourceId;
        this.fragment = viewModelFragment;
        // Names are split on commas without trimming, and onBindViewHolder trims each one. For
        // example, "A, B" gives the entries "A" and " B", which are bound as "A" and "B".
        menuNameList = Arrays.asList(data.split(","));
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);

        return new GridViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        String menuName = menuNameList.get(position).trim();
        String menuConfig = ConfigHelperImpl.INSTANCE.getConfigValue(menuName);

        // An empty config value hides the cell and returns before the label, image and menu name
        // are set.
        if (menuConfig.equals("")) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        holder.itemView.setVisibility(View.VISIBLE);

        // Config entry: the third field names the label string, the fourth the image drawable
        String[] data = menuConfig.split(",");

        int intImageID;
        // data[2] is read outside the try, so the entry must have at least three fields. A missing
        // fourth field is caught below and logged.
        int strImageID = this.getResourceId(data[2],"string");
        holder.gridViewWrapper.tvGridText.setText(fragment.getResources().getString(strImageID));
        try {
            intImageID = this.getResourceId(data[3],"drawable");
            if(intImageID != -1){
                Bitmap image = null;
                // Names that start with "ic_" are set directly as a resource. Any other drawable
                // is first decoded into a Bitmap.
                if (data[3].startsWith("ic_")){
                    holder.gridViewWrapper.imgGridImage.setImageResource(intImageID);
                } else {
                    image = BitmapFactory.decodeResource(fragment.getResources(), intImageID);
                    holder.gridViewWrapper.imgGridImage.setImageBitmap(image);
                }
            }

        }catch(Exception ex){
            Log.v("Exception : ", ex.getMessage());
        }

        // Set last, so onClick uses the menu name of the cell as it was bound.
        holder.gridViewWrapper.strMenuName = menuName;
    }

    /**
     * Resolves a resource id by name and type in the fragment's package. It returns -1 only when
     * the lookup throws.
     */
    private int getResourceId(String pVariableName, String pResourcename)
    {
        try {
            return fragment.getResources().getIdentifier(pVariableName, pResourcename, fragment.getContext().getPackageName());
        }catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


    @Override
    public int getItemCount() {
        return menuNameList.size();
    }

    static class GridViewWrapper{
        String strMenuName;
        ImageView imgGridImage;
        TextView tvGridText;
    }

    class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private GridViewWrapper gridViewWrapper;

        private GridViewHolder(View view) {
            super(view);
            gridViewWrapper = new GridViewWrapper();
            gridViewWrapper.tvGridText = view.findViewById(R.id.grid_item_label);
            gridViewWrapper.imgGridImage = view.findViewById(R.id.grid_item_image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Let the hosting BaseActivity open the page for this menu entry
            ((BaseActivity) (fragment.getActivity())).navigateToPage(gridViewWrapper.strMenuName, R.id.fragDashBottom);
        }
    }
}
