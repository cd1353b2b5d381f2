/*
 * Lists SIM assets as card rows showing asset name, asset type and mobile number. Views are cached
 * in an AssetSimWrapper kept as the row tag. On each bind, the card and all three fields get
 * listeners that pass the row's map to the registered DataExchange through replaceWithDataGraph. A
 * host implementing OnDataExchange receives that map as HashMap<String, String> through
 * onExchangeData, because its default replaceWithDataGraph forwards there.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class AssetSimListViewAdapter extends BaseAdapter {

    private Context context;
    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> assertDetailsList;
    /**
     * Reassigned on each getView call to the wrapper of the row being bound; nothing in it
     * outlives that call.
     */
    private AssetSimWrapper assetSimWrapper;
    /**
     * Null until setOnDataExchange is called; a tap before then throws NullPointerException.
     */
    private DataExchange _dataExchange;

    //region Parent Activity Communication

    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
    }

    public interface DataExchange {

        void replaceWithDataGraph(HashMap<String, Object> hashMap);
    }

    /**
     * The form the asset SIM list passes: a tapped row arrives at onExchangeData.
     */
    public interface OnDataExchange extends DataExchange {
        /**
         * Implementers supply only this method, since the default replaceWithDataGraph below
         * routes every tap here.
         */
        void onExchangeData(HashMap<String, String> simDetails);

        @SuppressWarnings("unchecked")
        default void replaceWithDataGraph(HashMap<String, Object> hashMap) {
            // The cast passes through a wildcard type because HashMap<String, Object> cannot be
            // cast directly to HashMap<String, String>. It converts no values and passes the same
            // map, so a non-String value throws ClassCastException only where the implementer
            // reads it as a String.
            onExchangeData((HashMap<String, String>) (HashMap<String, ?>) hashMap);
        }
    }
    //endregion


    public AssetSimListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> data) {

        // The context is cast to Activity in getView, and the list is kept by reference rather
        // than copied.
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.assertDetailsList = data;

    }

    @Override
    public int getCount() {
        return assertDetailsList.size();
    }

    @Override
    public Object getItem(int position) {
        return assertDetailsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        final HashMap<String, Object> assertDetailsListMap = assertDetailsList.get(position);

        if (row == null) {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

            row = inflater.inflate(layoutResourceId, parent, false);

            assetSimWrapper = new AssetSimWrapper();
            assetSimWrapper.etAssetName = row.findViewById(R.id.etAssetName);
            assetSimWrapper.etAssetTypeName = row.findViewById(R.id.etAssetTypeName);
            assetSimWrapper.etMobileNumber = row.findViewById(R.id.etMobileNumber);
            assetSimWrapper.cardViewAssetSim = row.findViewById(R.id.cardViewAssetSim);

            row.setTag(assetSimWrapper);

        } else {

            assetSimWrapper = (AssetSimWrapper) row.getTag();
        }


        // An absent key writes a single space rather than an empty string, which still overwrites
        // a recycled row's old text. A present key mapped to null throws from requireNonNull.
        if (assertDetailsListMap.containsKey("assetname"))
            assetSimWrapper.etAssetName.setText(Objects.requireNonNull(assertDetailsListMap.get("assetname")).toString());
        else
            assetSimWrapper.etAssetName.setText(" ");

        if (assertDetailsListMap.containsKey("assettypename"))
            assetSimWrapper.etAssetTypeName.setText(Objects.requireNonNull(assertDetailsListMap.get("assettypename")).toString());
        else
            assetSimWrapper.etAssetTypeName.setText(" ");

        if (assertDetailsListMap.containsKey("mobilenumber"))
            assetSimWrapper.etMobileNumber.setText(Objects.requireNonNull(assertDetailsListMap.get("mobilenumber")).toString());
        else
            assetSimWrapper.etMobileNumber.setText(" ");


        // The card and each field get the same listener, so a tap anywhere on the row reports this
        // row's map. Setting them on every bind replaces the listeners left from a recycled row's
        // previous position.
        assetSimWrapper.cardViewAssetSim.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        _dataExchange.replaceWithDataGraph(assertDetailsListMap);
                    }
                });

        assetSimWrapper.etAssetName.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        _dataExchange.replaceWithDataGraph(assertDetailsListMap);
                    }
                });

        assetSimWrapper.etAssetTypeName.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        _dataExchange.replaceWithDataGraph(assertDetailsListMap);
                    }
                });

        assetSimWrapper.etMobileNumber.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        _dataExchange.replaceWithDataGraph(assertDetailsListMap);
                    }
                });

        return row;
    }

    //region SupportClass

    private static class AssetSimWrapper {
        /**
         * Holds one row's views; being static, it keeps no reference to the adapter.
         */
        EditText etAssetName;
        EditText etAssetTypeName;
        EditText etMobileNumber;
        CardView cardViewAssetSim;
    }
    //endregion
}
