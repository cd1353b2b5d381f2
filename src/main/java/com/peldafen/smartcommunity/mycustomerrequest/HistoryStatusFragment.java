/*
 * Shows the status history of one customer request as a list. When the view is created and the
 * activity reports a connection, it reads the user's codes from the session, sets up the action
 * bar and list adapter, and takes the request code from the fragment arguments to send a request
 * for that code's history. The response arrives in processIncomingData, which turns each element
 * of the returned JSON array into a map, refills the list shared with the adapter and notifies it.
 * onDestroy clears the fragment's references.
 */
package com.peldafen.smartcommunity.mycustomerrequest;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.StatusHistoryListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryStatusFragment extends BaseFragment {
    /**
     * Backing list handed to the adapter by reference; it is refilled in place rather than
     * replaced, so notifyDataSetChanged is enough for the adapter to show new rows.
     */
    private ArrayList<HashMap<String, Object>> statusHistoryList = new ArrayList<>();
    private StatusHistoryListViewAdapter statusHistoryListViewAdapter;
    private HashMap<String, String> myCustomerRequestForNewConnectionDataMap = new HashMap<String, String>();
    private View historyView;
    private ListView listView;
    public HistoryStatusFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        if (historyView == null) {
            // The inflated view is kept in a field, so a later onCreateView on the same instance
            // reuses it instead of inflating again.
            historyView = inflater.inflate(R.layout.fragment_history_status, container, false);
        }
        // The setup below runs on every call, including when the view is reused, so each call
        // builds a fresh adapter and sends another request.
        if (historyView != null) {
            if (((BaseActivity) getActivity()).isConnected()) {
                // permitAll lifts every StrictMode thread check for the current thread from here
                // on, not only while this fragment is shown.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                HashMap<String, String> userInfoHashMap = session.getUserDetails();
                personCode = userInfoHashMap.get("LOGINPERSON_CODE");
                // facilityCode goes into the request URL below.
                facilityCode = userInfoHashMap.get("FACILITY_CODE");

                setHasOptionsMenu(true);
                ((BaseActivity) getActivity()).showBackButton(true);
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getActivity().setTitle(R.string.title_status_history);

                listView = historyView.findViewById(R.id.lstViewHistoryView);
                statusHistoryListViewAdapter = new StatusHistoryListViewAdapter(getContext(), R.layout.list_item_status_history, statusHistoryList);
                listView.setAdapter(statusHistoryListViewAdapter);

                // With no arguments, or with no custrequestcode entry in the map, no request is
                // sent and the list stays empty.
                Bundle bundle = this.getArguments();
                if (bundle != null) {
                    myCustomerRequestForNewConnectionDataMap = (HashMap<String, String>) bundle.getSerializable("mycustomerrequestfornewrequestnmap");
                    if (myCustomerRequestForNewConnectionDataMap.containsKey("custrequestcode")) {
                        String strCurrentCustRequestCode = myCustomerRequestForNewConnectionDataMap.get("custrequestcode").toString().trim();
                        getStatusHistoryList(strCurrentCustRequestCode);
                    }
                }
            }
        }
        return historyView;
    }

    private void getStatusHistoryList(String strCurrentCustRequest) {
        // The facility code travels in the query string and the request code in a JSON body; for
        // example, the code CR7 gives {"inputinfo":{"customerrequestcode":"CR7"}}.
        String strStatusHistoryLink = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETAPPLICATIONSTATUSHISTORY&facilitycode=" + facilityCode;
        String strInputJson = "{\"inputinfo\":{\"customerrequestcode\":\"" + strCurrentCustRequest + "\"}}";

        VolleyRequestResponseObject vrtoGetCustReqData = new VolleyRequestResponseObject();
        vrtoGetCustReqData.setUrl(strStatusHistoryLink);
        vrtoGetCustReqData.setSubmitData(strInputJson);
        // processIncomingData only handles a response that carries this same process number.
        vrtoGetCustReqData.setProcessNumber(1192);
        VolleyTask volleyTask = new VolleyTask(vrtoGetCustReqData);
        volleyTask.getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject vrtoIncomingRespObject) {
        // A result other than SUCCESS, or a different process number, leaves the list and the
        // adapter untouched.
        if (vrtoIncomingRespObject.getProcessResult().equals("SUCCESS")) {
            // Data Processing Start
            if (vrtoIncomingRespObject.getProcessNumber() == 1192) {
                // The list is cleared before parsing. If parsing throws partway, the list is
                // cleared again, the user is told, and the adapter is still notified below.
                statusHistoryList.clear();
                try {
                    // The response must be a top-level JSON array whose elements are objects;
                    // anything else throws and lands in the catch below.
                    JSONArray application_arr = new JSONArray(vrtoIncomingRespObject.getResponseString());
                    for (int i = 0; i < application_arr.length(); i++) {
                        JSONObject aApplicationObj = application_arr.getJSONObject(i);
                        HashMap<String, Object> aApplicationMap = Converters.toMap(aApplicationObj);
                        statusHistoryList.add(aApplicationMap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    statusHistoryList.clear();
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Unable to load status history.", Toast.LENGTH_SHORT).show();
                    }
                }
                statusHistoryListViewAdapter.notifyDataSetChanged();
            }
            // Data Processing End
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the adapter, list, views and argument map held by the fragment once it is
        // destroyed.
        statusHistoryListViewAdapter = null;
        statusHistoryList = null;
        listView = null;
        historyView = null;
        myCustomerRequestForNewConnectionDataMap = null;
    }
}
