/*
 * Lets the user change the status of one customer request. onCreateView inflates the layout once
 * and reuses it. When the device is connected, it reads the login person and facility codes from
 * the session, sets up a status spinner over mapRequestStatus, reads the request's data map from
 * the "customerrequestmap" argument, then calls getData and fillUpData in that order. fillUpData
 * finds the current status by walking mapRequestStatus, so the statuses must already be filled.
 * Save posts the request code, person code and chosen status code tagged 1166, and
 * processIncomingData shows the server's message and leaves the screen when errflag is "s".
 */
package com.peldafen.smartcommunity.customerrequest;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangeCustomerRequestStatusFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Inflated on the first onCreateView and returned as is on later calls, so the widgets and
     * their listeners are reused rather than rebuilt from scratch.
     */
    private View changeStatusView;

    private EditText etUnitName, etCustomerName, etRequestType, etRequestName, etStatusUpdatedOn;

    private SearchableSpinner spRequestStatus;

    private LinkedHashMapAdapter<String, String> lhmRequestStatus;

    /**
     * Maps status code to display label. Insertion order sets spinner positions. The adapter is
     * built over this map, and getData calls notifyDataSetChanged on it after filling it.
     */
    private LinkedHashMap<String, String> mapRequestStatus = new LinkedHashMap<>();

    /**
     * Request fields keyed by names such as unitname, alias and custrequeststatustypecode. It
     * stays null when the fragment has no arguments, and then fillUpData leaves every field blank.
     */
    private HashMap<String, String> customerRequestDataMap;

    public ChangeCustomerRequestStatusFragment() {
        // Required empty public constructor
    }

    /**
     * Key of the spinner entry last reported as selected, sent as the new status code on save. It
     * is empty until a selection event arrives.
     */
    private String sSelectedStatusCode = "";

    /**
     * Puts the two strings into the argument bundle under ARG_PARAM1 and ARG_PARAM2, which
     * onCreate reads back into mParam1 and mParam2.
     */
    public static ChangeCustomerRequestStatusFragment newInstance(String param1, String param2) {
        ChangeCustomerRequestStatusFragment fragment = new ChangeCustomerRequestStatusFragment();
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
        if (changeStatusView == null) {
            changeStatusView = inflater.inflate(R.layout.fragment_change_customer_request_status, container, false);
        }
        if (changeStatusView != null) {
            // All setup, including listeners and filling the fields, happens only when connected.
            // Otherwise the bare inflated layout is returned.
            if (((BaseActivity) getActivity()).isConnected()) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // personCode and facilityCode later go into the save URL and JSON body.
                HashMap<String, String> userDetails = session.getUserDetails();
                personCode = userDetails.get("LOGINPERSON_CODE");
                facilityCode = userDetails.get("FACILITY_CODE");

                this.setHasOptionsMenu(true);
                ((BaseActivity) getActivity()).showBackButton(true);// Get back button in action bar
                (((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

                getActivity().setTitle(R.string.title_change_status);

                spRequestStatus = (SearchableSpinner) changeStatusView.findViewById(R.id.spRequestStatus);
                lhmRequestStatus = new LinkedHashMapAdapter<>(getContext(),
                        android.R.layout.simple_spinner_item, mapRequestStatus);
                spRequestStatus.setAdapter(lhmRequestStatus);
                spRequestStatus.setTitle("Request Status");

                spRequestStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Turns the picked position into its status code. For example, position 1
                        // gives the entry APPROVED/Approved, so sSelectedStatusCode becomes
                        // "APPROVED".
                        if (position > -1) {
                            Map.Entry<String, String> entry = lhmRequestStatus.getItem(position);
                            sSelectedStatusCode = entry.getKey();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                etUnitName = (EditText) changeStatusView.findViewById(R.id.etUnitName);
                etCustomerName = (EditText) changeStatusView.findViewById(R.id.etCustomerName);
                etStatusUpdatedOn = (EditText) changeStatusView.findViewById(R.id.etStatusUpdatedOn);
                etRequestType = (EditText) changeStatusView.findViewById(R.id.etRequestType);
                etRequestName = (EditText) changeStatusView.findViewById(R.id.etRequestName);


                AppCompatButton btnSave = (AppCompatButton) changeStatusView.findViewById(R.id.btnSave);
                btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The facility code travels as a query parameter, while the other values
                        // go in the JSON body below.
                        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS" + "&facilitycode=" + facilityCode;
                        // The body is built by string concatenation, for example
                        // {"inputinfo":{"custrequestcode":"R1","loginpersoncode":"P1","custrequeststatustypecode":"APPROVED"}}
                        // with the request code taken from the arguments map.
                        String jsonStr = "{\"inputinfo\":{  \"custrequestcode\": \"" + customerRequestDataMap.get("custrequestcode") + "\",  \"loginpersoncode\": \"" + personCode + "\",  \"custrequeststatustypecode\": \"" + sSelectedStatusCode + "\"}}";
                        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
                        requestResponseObject.setUrl(url);
                        requestResponseObject.setSubmitData(jsonStr);
                        // 1166 tags this request so that processIncomingData routes its reply to
                        // the matching case.
                        requestResponseObject.setProcessNumber(1166);
                        new VolleyTask(requestResponseObject).getAsyncData();
                    }
                });

                // Read after the widgets are found and before fillUpData, which needs both the map
                // and the widgets.
                Bundle bundle = getArguments();
                if (bundle != null) {
                    customerRequestDataMap = (HashMap<String, String>) bundle.getSerializable("customerrequestmap");
                }

                // getData must run before fillUpData, whose search for the current status index
                // walks the keys filled here.
                getData();
                fillUpData();
            }
        }
        return changeStatusView;
    }


    /**
     * Fills the three fixed statuses at positions 0 CREATED, 1 APPROVED and 2 PROCESSED, then
     * notifies the adapter so the spinner shows them.
     */
    private void getData() {
        mapRequestStatus.put("CREATED", "Created");
        mapRequestStatus.put("APPROVED", "Approved");
        mapRequestStatus.put("PROCESSED", "Processed");

        lhmRequestStatus.notifyDataSetChanged();
    }

    /**
     * Copies each known key into its field. A missing key leaves that field as empty text rather
     * than unchanged.
     */
    private void fillUpData() {
        if (customerRequestDataMap != null) {
            String sUnitName = "", sAlias = "", sCustomerRequestStatusTypeCode = "", sStatusUpdatedOn = "", sRequestTypeName = "", sCustomerRequestTypeName = "";

            if (customerRequestDataMap.containsKey("unitname"))
                sUnitName = customerRequestDataMap.get("unitname").toString();
            etUnitName.setText(sUnitName);

            if (customerRequestDataMap.containsKey("alias"))
                sAlias = customerRequestDataMap.get("alias").toString();
            etCustomerName.setText(sAlias);

            // Finds the spinner position of the current status. The stored code is trimmed and
            // compared with each key in order, so " PROCESSED " gives 2. An unknown or absent code
            // leaves the position at 0, which shows Created.
            int iCurrentStatus = 0, iCounter = 0;
            if (customerRequestDataMap.containsKey("custrequeststatustypecode")) {
                sCustomerRequestStatusTypeCode = customerRequestDataMap.get("custrequeststatustypecode").toString().trim();
                iCounter = 0;
                for (String status : mapRequestStatus.keySet()) {
                    if (status.equals(sCustomerRequestStatusTypeCode)) {
                        iCurrentStatus = iCounter;
                    }
                    iCounter++;
                }
            }
            spRequestStatus.setSelection(iCurrentStatus);

            if (customerRequestDataMap.containsKey("statusupdatedate"))
                sStatusUpdatedOn = customerRequestDataMap.get("statusupdatedate").toString();
            etStatusUpdatedOn.setText(sStatusUpdatedOn);

            if (customerRequestDataMap.containsKey("facilityrequesttypename"))
                sRequestTypeName = customerRequestDataMap.get("facilityrequesttypename").toString();
            etRequestType.setText(sRequestTypeName);

            if (customerRequestDataMap.containsKey("custrequesttypename"))
                sCustomerRequestTypeName = customerRequestDataMap.get("custrequesttypename").toString();
            etRequestName.setText(sCustomerRequestTypeName);
        }
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject requestResponseObject) {
        // Replies are dispatched by the process number set when each request was built. Only 1166
        // is handled here.
        switch (requestResponseObject.getProcessNumber()) {
            case 1166:
                // A non-SUCCESS result is dropped without any message to the user.
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(requestResponseObject.getResponseString());
                        // Whenever errflag is present, errmsg is shown. Only the flag "s" then
                        // goes back. Any other flag keeps the screen open so the user can pick
                        // again, and a reply without errflag shows nothing at all.
                        if (jsonObject.has("errflag")) {
                            Toast.makeText(getContext(), jsonObject.getString("errmsg"), Toast.LENGTH_SHORT).show();
                            if (jsonObject.getString("errflag").equals("s"))
                                getActivity().onBackPressed();
                        }

                    } catch (Exception e) {
                        // Reached when the reply is not a JSON object, or when errflag is present
                        // but errmsg is missing.
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Could not save the request status", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
