/*
 * Binds customer request maps to RecyclerView rows inflated from list_item_customer_request,
 * filling in unit, customer alias, request type, request name, status and status date. Each
 * missing key falls back to a default, so a row never shows text left over from a recycled holder.
 * A tap on the row's layout passes that row's map to the DataExchange listener. Each holder looks
 * up its views once into a CustomerRequestWrapper.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class RecyclerViewCustomerRequestAdapter extends RecyclerView.Adapter<RecyclerViewCustomerRequestAdapter.CustomerRequestViewHolder> {
    private static final String TAG = "RecyclerViewCustomerReq";
    private Context context;
    /**
     * Set through setOnDataExchange and called without a null check when a row is tapped, so it
     * must be set before then.
     */
    private DataExchange _dataExchange;
    /**
     * Held by reference, so changes the caller makes appear once the caller notifies the adapter.
     */
    private ArrayList<HashMap<String, Object>> arCustomerRequestList;

    public RecyclerViewCustomerRequestAdapter(Context context, ArrayList<HashMap<String, Object>> customerRequestList) {
        Log.d(TAG, "RecyclerViewCustomerRequestAdapter: RecyclerViewCustomerRequestAdapter created");
        this.context = context;
        this.arCustomerRequestList = customerRequestList;
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        this._dataExchange = dataExchange;
    }

    @Override
    public CustomerRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_request, parent, false);

        return new CustomerRequestViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomerRequestViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder called");
        // Declared final so the click handler captures the map of this position.
        final HashMap<String, Object> customerRequestMap = arCustomerRequestList.get(position);

        String unitName = "";
        if (customerRequestMap.containsKey("unitname")) {
            unitName = customerRequestMap.get("unitname").toString();
        }

        // requireNonNull throws a NullPointerException at once if no holder is passed. Later lines
        // use the holder without repeating the check.
        Objects.requireNonNull(holder).customerRequestWrapper.etUnitName.setText(unitName);

        String customerName = "";
        if (customerRequestMap.containsKey("alias")) {
            customerName = customerRequestMap.get("alias").toString();
        }

        holder.customerRequestWrapper.etCustomerName.setText(customerName);

        // Shows "Created" when the status key is absent. A status that is present is trimmed, so "
        // Open " is shown as "Open".
        String requestStatus = "Created";
        if (customerRequestMap.containsKey("custrequeststatustypename")) {
            requestStatus = customerRequestMap.get("custrequeststatustypename").toString().trim();
        }

        holder.customerRequestWrapper.etRequestStatus.setText(requestStatus);

        // Shown exactly as received, with no date parsing.
        String statusUpdatedOn = "";
        if (customerRequestMap.containsKey("statusupdatedate")) {
            statusUpdatedOn = customerRequestMap.get("statusupdatedate").toString();
        }

        holder.customerRequestWrapper.etStatusUpdatedOn.setText(statusUpdatedOn);

        String requestType = "";
        if (customerRequestMap.containsKey("facilityrequesttypename")) {
            requestType = customerRequestMap.get("facilityrequesttypename").toString();
        }

        holder.customerRequestWrapper.etRequestType.setText(requestType);

        String requestName = "";
        if (customerRequestMap.containsKey("custrequesttypename")) {
            requestName = customerRequestMap.get("custrequesttypename").toString();
        }

        holder.customerRequestWrapper.etRequestName.setText(requestName);

        // The handler sits on the row's layoutCustomerRequest view and passes this row's map.
        holder.customerRequestWrapper.layoutCustomerRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(customerRequestMap);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arCustomerRequestList.size();
    }

    /**
     * Caches the row's six text fields and its clickable layout.
     */
    static class CustomerRequestWrapper {
        private EditText etUnitName, etCustomerName, etRequestType, etRequestName, etRequestStatus, etStatusUpdatedOn;
        private LinearLayout layoutCustomerRequest;
    }

    class CustomerRequestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows the adapter's TAG, so log lines from the holder carry their own tag.
         */
        private static final String TAG = "CustomerRequestViewHold";

        private CustomerRequestWrapper customerRequestWrapper;

        private CustomerRequestViewHolder(View view) {
            super(view);
            Log.d(TAG, "CustomerRequestViewHolder: Constructor called");
            customerRequestWrapper = new CustomerRequestWrapper();
            customerRequestWrapper.etUnitName = view.findViewById(R.id.etUnitName);
            customerRequestWrapper.etCustomerName = view.findViewById(R.id.etCustomerName);
            customerRequestWrapper.etRequestType = view.findViewById(R.id.etRequestType);
            customerRequestWrapper.etRequestName = view.findViewById(R.id.etRequestName);
            customerRequestWrapper.etRequestStatus = view.findViewById(R.id.etRequestStatus);
            customerRequestWrapper.etStatusUpdatedOn = view.findViewById(R.id.etStatusUpdatedOn);
            customerRequestWrapper.layoutCustomerRequest = view.findViewById(R.id.layoutCustomerRequest);
        }
    }

    /**
     * Implemented by the host to open the details for a tapped request map.
     */
    public interface DataExchange {
        void replaceWithDetails(HashMap<String, Object> hashMap);
    }
}
