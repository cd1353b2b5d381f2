/*
 * Lists payment requests, one card per map in the caller's list. onBindViewHolder copies nine
 * optional map entries into text fields, using an empty string when a key is absent. It sets a
 * click listener that hands the row's map to the DataExchange callback registered through
 * setOnDataExchange. The adapter logs under the TAG imported from ContentValues, while the holder
 * logs under its own TAG constant.
 */
package com.peldafen.smartcommunity.adapter;

import static android.content.ContentValues.TAG;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class RecyclerViewPaymentRequestListAdapter extends RecyclerView.Adapter<RecyclerViewPaymentRequestListAdapter.PaymentRequestViewHolder> {

    /**
     * Holds the caller's list itself, so getItemCount and binding reflect its current contents.
     */
    private final ArrayList<HashMap<String, Object>> paymentRequestList;
    /**
     * Read by the card's click lambda when tapped, not when bound, so setOnDataExchange must have
     * run before the first tap.
     */
    private DataExchange _dataExchange;

    public RecyclerViewPaymentRequestListAdapter(ArrayList<HashMap<String, Object>> paymentRequestList) {
        Log.d(TAG, "RecyclerViewCustomerRequestAdapter: RecyclerViewCustomerRequestAdapter created");
        this.paymentRequestList = paymentRequestList;
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        _dataExchange = dataExchange;
    }

    @NonNull
    @Override
    public PaymentRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_payment_request, parent, false);
        return new PaymentRequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentRequestViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder called");
        HashMap<String, Object> dataMap = paymentRequestList.get(position);
        // A null entry in the list binds nothing for that position.
        if (dataMap != null) {
            String payment_request_code = "";
            if (dataMap.containsKey("paymentrequestcode"))
                payment_request_code = Objects.requireNonNull(dataMap.get("paymentrequestcode")).toString();
            holder.paymentRequestWrapper.etPaymentRequestCode.setText(payment_request_code);

            String status_type_name = "";
            if (dataMap.containsKey("paymentrequeststatustypename"))
                status_type_name = dataMap.get("paymentrequeststatustypename").toString();
            holder.paymentRequestWrapper.etStatus.setText(status_type_name);

            String unit_name = "";
            if (dataMap.containsKey("unitname"))
                unit_name = dataMap.get("unitname").toString();
            holder.paymentRequestWrapper.etUnitName.setText(unit_name);

            String subscription_type_name = "";
            if (dataMap.containsKey("subscriptiontypename"))
                subscription_type_name = dataMap.get("subscriptiontypename").toString();
            holder.paymentRequestWrapper.etSubscriptionName.setText(subscription_type_name);


            String amount = "";
            if (dataMap.containsKey("amount"))
                amount = dataMap.get("amount").toString();
            holder.paymentRequestWrapper.etAmount.setText(amount);

            String alias = "";
            if (dataMap.containsKey("alias"))
                alias = dataMap.get("alias").toString();
            holder.paymentRequestWrapper.etPersonName.setText(alias);

            String payment_mode_name = "";
            if (dataMap.containsKey("paymentmodename"))
                payment_mode_name = dataMap.get("paymentmodename").toString();
            holder.paymentRequestWrapper.etPaymentMode.setText(payment_mode_name);

            String start_date = "";
            if (dataMap.containsKey("startdate"))
                start_date = dataMap.get("startdate").toString();
            holder.paymentRequestWrapper.etStartDate.setText(start_date);

            String end_date = "";
            if (dataMap.containsKey("enddate"))
                end_date = dataMap.get("enddate").toString();
            holder.paymentRequestWrapper.etEndDate.setText(end_date);

            // The lambda captures this row's map, and the listener is replaced on each bind, so a
            // reused card reports the row it currently shows.
            holder.paymentRequestWrapper.llPaymentRequest.setOnClickListener(view -> _dataExchange.replaceWithDetails(dataMap));

        }
    }

    @Override
    public int getItemCount() {
        return paymentRequestList.size();
    }

    /**
     * Looks up the ten views of one card once, in the constructor, and keeps them in its wrapper
     * for onBindViewHolder.
     */
    public class PaymentRequestViewHolder extends RecyclerView.ViewHolder {

        PaymentRequestWrapper paymentRequestWrapper = new PaymentRequestWrapper();
        /**
         * Shadows the statically imported TAG inside this holder, so its constructor log uses this
         * string.
         */
        private static final String TAG = "CustomerRequestViewHold";

        public PaymentRequestViewHolder(View itemView) {
            super(itemView);
            Log.d(TAG, "PaymentRequestViewHolder: Constructor called");
            paymentRequestWrapper.etPaymentRequestCode = itemView.findViewById(R.id.etPaymentRequestCode);
            paymentRequestWrapper.etStatus = itemView.findViewById(R.id.etStatus);
            paymentRequestWrapper.etUnitName = itemView.findViewById(R.id.etUnitName);
            paymentRequestWrapper.etSubscriptionName = itemView.findViewById(R.id.etSubscriptionName);
            paymentRequestWrapper.etAmount = itemView.findViewById(R.id.etAmount);
            paymentRequestWrapper.etPersonName = itemView.findViewById(R.id.etPersonName);
            paymentRequestWrapper.etPaymentMode = itemView.findViewById(R.id.etPaymentMode);
            paymentRequestWrapper.etStartDate = itemView.findViewById(R.id.etStartDate);
            paymentRequestWrapper.etEndDate = itemView.findViewById(R.id.etEndDate);
            paymentRequestWrapper.llPaymentRequest = itemView.findViewById(R.id.llPaymentRequest);
        }
    }

    /**
     * The fields are private, but Java lets the enclosing adapter and its holder read and write
     * them because all are nested in the same top-level class.
     */
    static class PaymentRequestWrapper {
        private TextInputEditText etPaymentRequestCode, etStatus, etUnitName, etSubscriptionName, etAmount,
                etPersonName, etPaymentMode, etStartDate, etEndDate;
        private LinearLayout llPaymentRequest;
    }


    /**
     * Callback for a tapped payment request card. It receives that row's map.
     */
    public interface DataExchange {
        void replaceWithDetails(HashMap<String, Object> dataMap);
    }
}
