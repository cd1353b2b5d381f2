/*
 * Screen for entering a new customer request. When connected, onCreateView fills an "Application
 * For" searchable spinner with a fixed list of ten application types and requests the facility's
 * request types from the server, tagged 1164. processIncomingData handles the 1164 reply by
 * parsing it as a JSON array. The spinner entries come from applicationMap through
 * lhmApplicationFor, which getApplicationTypeData notifies after filling the map.
 */
package com.peldafen.smartcommunity.customerrequest;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;

/**
 * Inflate view to add new customer request
 */
public class NewCustomerRequestFragment extends BaseFragment {

    private static final String TAG = "NewCustomerRequestFragm";

    /**
     * Keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Inflated on the first onCreateView and reused afterwards.
     */
    private View customerRequestView;

    private SearchableSpinner spApplicationFor;

    /**
     * Application code to label. Insertion order gives the spinner order, so position 0 is
     * PER_CONN.
     */
    private LinkedHashMap<String, String> applicationMap = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> lhmApplicationFor;

    public NewCustomerRequestFragment() {
        // Required empty public constructor
    }

    public static NewCustomerRequestFragment newInstance(String param1, String param2) {
        NewCustomerRequestFragment fragment = new NewCustomerRequestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (customerRequestView == null) {
            customerRequestView = inflater.inflate(R.layout.fragment_new_customer_request, container, false);
        }
        if (customerRequestView != null) {
            // The spinner, adapter and server request are set up only when connected. Otherwise
            // the empty layout is returned.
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

                getActivity().setTitle(R.string.title_add_customer_request);

                spApplicationFor = (SearchableSpinner) customerRequestView.findViewById(R.id.spApplicationFor);
                lhmApplicationFor = new LinkedHashMapAdapter<>(getContext(),
                        android.R.layout.simple_spinner_item, applicationMap);
                spApplicationFor.setAdapter(lhmApplicationFor);
                spApplicationFor.setTitle("Application For");
                // The server request is sent first. The local list does not wait for or depend on
                // its reply.
                getFacilityRequestTypeData();

                getApplicationTypeData();
            }
        }
        return customerRequestView;
    }

    /**
     * Facility-scoped request with empty submit data. Its tag 1164 selects the case in
     * processIncomingData.
     */
    private void getFacilityRequestTypeData() {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO" + "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
        requestResponseObject.setUrl(url);
        requestResponseObject.setSubmitData("");
        requestResponseObject.setProcessNumber(1164);
        new VolleyTask(requestResponseObject).getAsyncData();
    }

    private void getApplicationTypeData() {
        // Clearing first makes the map hold exactly these ten entries in this order on every call,
        // whatever it held before.
        applicationMap.clear();

        applicationMap.put("PER_CONN", "Permanent Connection");
        applicationMap.put("TEMP_CONN", "Temporary Connection");
        applicationMap.put("CHG_NAME", "Name Change");
        applicationMap.put("CHG_CON_DEMAND", "Contract Demand Alteration");
        applicationMap.put("SHIFT_SERVICE", "Shifting of Service");
        applicationMap.put("REM_SERVICE", "Removal of Service");
        applicationMap.put("RE_CONN", "Re-Connection");
        applicationMap.put("CON_SERVICE", "Conversion of Service");
        applicationMap.put("CHG_CAT", "Change of Category");
        applicationMap.put("CHG_PREMISE", "Premise Alteration");

        // Tells the spinner's adapter that applicationMap changed so that the new entries are
        // displayed.
        lhmApplicationFor.notifyDataSetChanged();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject requestResponseObject) {
        // Only replies tagged 1164 are handled. Any other process number falls through without
        // action.
        switch (requestResponseObject.getProcessNumber()) {
            case 1164:
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        // A non-SUCCESS result is skipped. A reply that is not a JSON array has
                        // its exception printed.
                        new JSONArray(requestResponseObject.getResponseString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
