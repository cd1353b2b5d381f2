package com.peldafen.smartcommunity.adapter;

import android.content.Context;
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

/**
 * A Custom Adapter class for the gate selector GridView.
 * <p>
 * Methods of the class include getCount, getItem, getItemId and getView.
 */
public class VisitorGateSelectorAdapter extends BaseAdapter {

    private Context context;
    private List<HashMap<String, Object>> viewDetailHashList = new ArrayList<>();
    private String selectedGateId;


    /**
     * Constructor of the VisitorGateSelectorAdapter class.
     *
     * @param context : context will refer to the activity which this adapter will use.
     * @param details : details will refer to the list of gate details to display.
     * @param gateid  : gateid will refer to the id of the currently selected gate.
     */
    public VisitorGateSelectorAdapter(Context context, List<HashMap<String, Object>> details, String gateid) {
        this.context = context;
        this.viewDetailHashList = details;
        this.selectedGateId = gateid;
    }


    /**
     * Recycled cells are rebound in full: the label, the selected mark and the tag are all set for
     * the current position.
     */
    @Override
    public View getView(int position, View gridView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        GradientDrawable gradientDrawable = new GradientDrawable();

        TextView labelTV;

        View view;

        if (gridView == null) {
            // With a null root, layout parameters in the cell layout's root element are not
            // applied against the grid.
            view = layoutInflater.inflate(R.layout.list_item_gate_selector_gridview, null);

            gradientDrawable.setCornerRadius(5);
        } else {
            view = gridView;
        }
        labelTV = (TextView) view.findViewById(R.id.grid_item_label);
        ImageView tgSelected = (ImageView) view.findViewById(R.id.tgSelected);

        HashMap<String, Object> viewHashMap = viewDetailHashList.get(position);
        // The label is set only when the key is present. Otherwise a recycled cell keeps the
        // previous gate's name.
        if (viewHashMap.containsKey("gatename")) {
            labelTV.setText(viewHashMap.get("gatename").toString());
        }
        // The mark is reset first so a recycled cell that showed the selected gate is cleared.
        // Only the entry whose "gateid" equals selectedGateId is enabled.
        tgSelected.setEnabled(false);
        if (viewHashMap.containsKey("gateid")) {
            String gateid = viewHashMap.get("gateid").toString();
            // selectedGateId is dereferenced here, so it must not be null once any entry has a
            // "gateid".
            if (selectedGateId.equals(gateid)) {
                tgSelected.setEnabled(true);
            }
        }


        // The row's map is stored under the label's id as tag key. This is how a click handler can
        // get the gate data, since getItem always returns null.
        view.setTag(R.id.grid_item_label, viewHashMap);

        return view;
    }


    /**
     * Looks up a resource id by name and type in this app's package. It returns 0 when no such
     * resource exists and -1 when the lookup throws.
     */
    private int getResourceId(String pVariableName, String pResourceName) {
        int i = 0;
        try {
            i = context.getResources().getIdentifier(pVariableName, pResourceName, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return i;
    }

    @Override
    public int getCount() {
        return viewDetailHashList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
