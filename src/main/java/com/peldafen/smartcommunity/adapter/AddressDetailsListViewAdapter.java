/*
 * Binds a list of address maps to rows of an inflated layout, filling five EditText fields from
 * fixed map keys and wiring a modify and a delete button on each row. A row is inflated once and
 * its child views are cached in an AddressInfoWrapper stored as the row's tag, so recycled rows
 * read them back instead of searching the layout again. Button taps hand that row's own map to the
 * DataExchange the host registered through setOnDataExchange, which has to be set before any
 * button is tapped.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class AddressDetailsListViewAdapter extends BaseAdapter {


    private Context context;
    private ArrayList<HashMap<String, Object>> arListAddressDetails;
    private int layoutResourceId;
    /**
     * Holds the wrapper of whichever row getView bound last; it is reassigned on every call, so it
     * carries nothing from one row to the next.
     */
    private AddressInfoWrapper addressInfoWrapper;
    /**
     * Receiver of button taps; it stays null until setOnDataExchange is called, and a tap before
     * that throws NullPointerException.
     */
    private DataExchange _dataExchange;

    //region Parent Activity Communication

    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
    }

    /**
     * Both callbacks receive the very map object held in the adapter's list, not a copy, so edits
     * made to it show in the list on the next redraw.
     */
    public interface DataExchange {
        void modifyAddress(HashMap<String, Object> hashMap);

        void deleteAddress(HashMap<String, Object> hashMap);
    }
    //endregion

    public AddressDetailsListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> data) {

        // The context is cast to Activity in getView, so it must be an Activity. The list is kept
        // by reference, so the caller's changes show after notifyDataSetChanged.
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.arListAddressDetails = data;

    }

    @Override
    public int getCount() {

        return arListAddressDetails.size();
    }

    @Override
    public Object getItem(int position) {

        return arListAddressDetails.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Every row reports id 0; the adapter offers no stable ids.
        return 0;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        final HashMap<String, Object> addressDetailsMap = arListAddressDetails.get(position);

        // A null row means there is no view to recycle, so one is inflated and its fields are
        // looked up once; otherwise the wrapper cached in the tag is reused.
        if (row == null) {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it; the list adds the row itself.
            row = inflater.inflate(layoutResourceId, parent, false);

            addressInfoWrapper = new AddressInfoWrapper();
            addressInfoWrapper.etAddressTypeName = row.findViewById(R.id.etAddressTypeName);
            addressInfoWrapper.etAddressLine1 = row.findViewById(R.id.etAddressLine1);
            addressInfoWrapper.etAddressLine2 = row.findViewById(R.id.etAddressLine2);
            addressInfoWrapper.etCityName = row.findViewById(R.id.etCityName);
            addressInfoWrapper.etPinCode = row.findViewById(R.id.etPinCode);

            addressInfoWrapper.btnModify = row.findViewById(R.id.btnModifyAddress);
            addressInfoWrapper.btnDelete = row.findViewById(R.id.btnDeleteAddress);

            row.setTag(addressInfoWrapper);

        } else {

            addressInfoWrapper = (AddressInfoWrapper) row.getTag();
        }

        // Each field is written on every bind, either with the value or with an empty string, so a
        // recycled row never keeps text from its previous address. A key that is present but
        // mapped to null makes requireNonNull throw NullPointerException.
        if (addressDetailsMap.containsKey("address_type_name"))
            addressInfoWrapper.etAddressTypeName.setText(Objects.requireNonNull(addressDetailsMap.get("address_type_name")).toString());
        else
            addressInfoWrapper.etAddressTypeName.setText("");

        if (addressDetailsMap.containsKey("addressline_1"))
            addressInfoWrapper.etAddressLine1.setText(Objects.requireNonNull(addressDetailsMap.get("addressline_1")).toString());
        else
            addressInfoWrapper.etAddressLine1.setText("");

        if (addressDetailsMap.containsKey("addressline_2"))
            addressInfoWrapper.etAddressLine2.setText(Objects.requireNonNull(addressDetailsMap.get("addressline_2")).toString());
        else
            addressInfoWrapper.etAddressLine2.setText("");

        if (addressDetailsMap.containsKey("city_name"))
            addressInfoWrapper.etCityName.setText(Objects.requireNonNull(addressDetailsMap.get("city_name")).toString());
        else
            addressInfoWrapper.etCityName.setText("");

        if (addressDetailsMap.containsKey("pin_code"))
            addressInfoWrapper.etPinCode.setText(Objects.requireNonNull(addressDetailsMap.get("pin_code")).toString());
        else
            addressInfoWrapper.etPinCode.setText("");

        //region Button Events

        addressInfoWrapper.btnModify
                .setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // addressDetailsMap is this call's final local, so the listener
                                // reports the map of the position just bound. Setting a new
                                // listener on each bind replaces the one left from the row's
                                // previous position.
                                _dataExchange.modifyAddress(addressDetailsMap);
                            }
                        });

        addressInfoWrapper.btnDelete
                .setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // The adapter removes nothing itself. For the row to disappear,
                                // the map has to be dropped from the list and the adapter
                                // notified.
                                _dataExchange.deleteAddress(addressDetailsMap);
                            }
                        });

        //endregion

        return row;
    }

    /**
     * View holder kept in each inflated row's tag, one per inflation.
     */
    private class AddressInfoWrapper {

        public EditText etAddressTypeName;
        public EditText etAddressLine1;
        public EditText etAddressLine2;
        public EditText etCityName;
        public EditText etPinCode;

        AppCompatButton btnModify;
        AppCompatButton btnDelete;
    }
}
