/*
 * Shows the facility's customer requests and routes the user to the add and change-status screens.
 * When connected, onCreateView binds a RecyclerView adapter to arCustomerRequestList, sets up both
 * navigation actions and requests the list tagged 1165. A row tap opens
 * ChangeCustomerRequestStatusFragment with that row's map, and Add New opens
 * NewCustomerRequestFragment. Both replace fragDashBottom and go on the back stack.
 * processIncomingData rebuilds the shared list from the JSON array reply and refreshes the
 * adapter.
 */
package com.peldafen.smartcommunity.customerrequest;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.RecyclerViewCustomerRequestAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment to show list of customer requests
 */
public class CustomerRequestListFragment extends BaseFragment {

    /**
     * Inflated once and returned on every later onCreateView call.
     */
    private View requestView;
    /**
     * One map per request row. The adapter is constructed with this list, and processIncomingData
     * refills it in place before notifying the adapter.
     */
    private ArrayList<HashMap<String, Object>> arCustomerRequestList = new ArrayList<>();
    private RecyclerViewCustomerRequestAdapter rvCustomerRequestAdapter;

    public CustomerRequestListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (requestView == null) {
            requestView = inflater.inflate(R.layout.fragment_customer_request_list, container, false);
        }
        // Inflation happens regardless, but wiring and fetching only happen when connected.
        if (((BaseActivity) getActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            HashMap<String, String> userDetails = session.getUserDetails();
            personCode = userDetails.get("LOGINPERSON_CODE");
            facilityCode = userDetails.get("FACILITY_CODE");

            this.setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);// Get back button in action bar
            (((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

            getActivity().setTitle(R.string.title_customer_request);

            RecyclerView rvCustomerRequest = (RecyclerView) requestView.findViewById(R.id.rv_customerrequest);
            rvCustomerRequestAdapter = new RecyclerViewCustomerRequestAdapter(getContext(), arCustomerRequestList);
            rvCustomerRequest.setAdapter(rvCustomerRequestAdapter);
            rvCustomerRequest.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvCustomerRequestAdapter.setOnDataExchange(new RecyclerViewCustomerRequestAdapter.DataExchange() {
                @Override
                public void replaceWithDetails(HashMap<String, Object> customerRequestMap) {
                    // The bundle key must match the "customerrequestmap" key that
                    // ChangeCustomerRequestStatusFragment reads in onCreateView.
                    ChangeCustomerRequestStatusFragment newFragment = new ChangeCustomerRequestStatusFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("customerrequestmap", customerRequestMap);
                    newFragment.setArguments(bundle);

                    // Pushed onto the back stack so that back returns here. Recreating this view
                    // runs onCreateView again, which fetches the list afresh.
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragDashBottom, newFragment)
                            .addToBackStack("CustomerRequestStatus").commit();
                }
            });

            AppCompatButton btnAddNew = (AppCompatButton) requestView.findViewById(R.id.btnAddNew);
            btnAddNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragDashBottom, new NewCustomerRequestFragment())
                            .addToBackStack("CustomerRequest").commit();
                }
            });

            // Runs on every connected onCreateView, so each return to this screen reloads the
            // rows.
            getCustomerRequestList();
        }
        return requestView;
    }

    private void getCustomerRequestList() {
        // Facility-scoped list request with empty submit data, tagged 1165 for
        // processIncomingData.
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETCUSTOMERREQUEST" + "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
        requestResponseObject.setUrl(url);
        requestResponseObject.setSubmitData("");
        requestResponseObject.setProcessNumber(1165);
        new VolleyTask(requestResponseObject).getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject requestResponseObject) {
        JSONObject jsonObject;
        JSONArray jsonArray;
        switch (requestResponseObject.getProcessNumber()) {
            // Replies tagged 1164 are only parsed and logged here. This fragment's own fetch uses
            // 1165.
            case 1164:
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(requestResponseObject.getResponseString());
                        Log.v("REQUEST", jsonArray.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1165:
                // Cleared before the result check, so a failed or unparsable reply leaves an empty
                // list instead of stale rows.
                arCustomerRequestList.clear();
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(requestResponseObject.getResponseString());
                        int arrSize = jsonArray.length();
                        // If element i fails to convert, rows 0 to i-1 stay in the list and the
                        // rest are skipped. The notify below still runs.
                        for (int i = 0; i < arrSize; i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            arCustomerRequestList.add(Converters.toMap(jsonObject));
                        }
                        Log.v("REQUEST", String.valueOf(arCustomerRequestList.size()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Outside the result check, so the adapter always reflects the clear above, even
                // on failure.
                rvCustomerRequestAdapter.notifyDataSetChanged();
                break;
        }
    }
}
