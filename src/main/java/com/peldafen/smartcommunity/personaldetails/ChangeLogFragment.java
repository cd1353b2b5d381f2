/*
 * Shows the change history of one person. When connected, onCreateView reads the user's codes from
 * the session, sets up the action bar, fills the person code, alias and unit fields from the
 * persondetails map in the arguments, and requests the history for that person code.
 * processIncomingData parses the returned JSON array into maps, refills the list the adapter
 * displays, and notifies the adapter.
 */
package com.peldafen.smartcommunity.personaldetails;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.ChangeLogListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeLogFragment extends BaseFragment {
    /**
     * Backing list shared with the adapter by reference and refilled in place on each response.
     */
    private ArrayList<HashMap<String, Object>> arListChangeLog = new ArrayList<>();
    private ChangeLogListViewAdapter changeLogListViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View viewToGetChangeLog = inflater.inflate(R.layout.fragment_change_log, container, false);
        // requireActivity throws IllegalStateException if the fragment is not attached, where
        // getActivity would return null.
        if (((BaseActivity) requireActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // personCode and facilityCode are both used in the request URL below.
            HashMap<String, String> userInfoHashMap = session.getUserDetails();
            personCode = userInfoHashMap.get("LOGINPERSON_CODE");
            facilityCode = userInfoHashMap.get("FACILITY_CODE");
            session.getFacilityType();

            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_change_log);

            EditText etPersonCode = viewToGetChangeLog.findViewById(R.id.etPersonCode);
            EditText etUnit = viewToGetChangeLog.findViewById(R.id.etUnit);
            EditText etAlias = viewToGetChangeLog.findViewById(R.id.etAlias);

            ListView lvChangeLog = viewToGetChangeLog.findViewById(R.id.lvChangeLogList);
            changeLogListViewAdapter = new ChangeLogListViewAdapter(getContext(), R.layout.list_item_change_log, arListChangeLog);
            lvChangeLog.setAdapter(changeLogListViewAdapter);

            Bundle bundle = this.getArguments();
            // The person code is required: without the persondetails key or its personcode entry,
            // no field is filled and no request is sent. The alias and unit_name entries are
            // optional and fill their fields only when present.
            if (bundle != null && bundle.containsKey("persondetails")) {
                HashMap<String, Object> hmPersonDetails = (HashMap<String, Object>) bundle.getSerializable("persondetails");
                if (hmPersonDetails.containsKey("personcode")) {
                    // requireNonNull throws NullPointerException if the key is present but maps to
                    // null; toString also turns a non-string value, such as a number, into text.
                    String strPersonCode = Objects.requireNonNull(hmPersonDetails.get("personcode")).toString();
                    etPersonCode.setText(strPersonCode);
                    if (hmPersonDetails.containsKey("alias")) {
                        String strAlias = Objects.requireNonNull(hmPersonDetails.get("alias")).toString();
                        etAlias.setText(strAlias);
                    }
                    if (hmPersonDetails.containsKey("unit_name")) {
                        String strUnit = Objects.requireNonNull(hmPersonDetails.get("unit_name")).toString();
                        etUnit.setText(strUnit);
                    }
                    getChangeHistoryList(strPersonCode);
                }
            }
        }
        return viewToGetChangeLog;
    }

    private void getChangeHistoryList(String strPersonCode) {
        // Both the logged-in person and the target person go in the query string; for example,
        // personCode P1, facility F1 and target P2 give
        // ...&loginpersoncode=P1&facilitycode=F1&targetpersoncode=P2.
        String strChangeHistoryLink = BuildConfig.SERVER_URL + "managedata.do?action=GETCHANGEHISTORY&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode + "&targetpersoncode=" + strPersonCode;

        VolleyRequestResponseObject vrtoGetChangeHistoryData = new VolleyRequestResponseObject();
        vrtoGetChangeHistoryData.setUrl(strChangeHistoryLink);
        // This number is what processIncomingData checks to recognise the change-history response.
        vrtoGetChangeHistoryData.setProcessNumber(1147);
        VolleyTask volleyTask = new VolleyTask(vrtoGetChangeHistoryData);
        volleyTask.getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject vrtoIncomingRespObject) {
        // A result other than SUCCESS, or another process number, changes nothing.
        if (vrtoIncomingRespObject.getProcessResult().equals("SUCCESS")) {
            // Data Processing Start
            if (vrtoIncomingRespObject.getProcessNumber() == 1147) {
                // Clearing before parsing means a response that fails partway keeps the entries
                // read before the failure, and the adapter is notified either way.
                arListChangeLog.clear();
                try {
                    // The response must be a top-level JSON array of objects, or parsing throws
                    // into the catch.
                    JSONArray application_arr = new JSONArray(vrtoIncomingRespObject.getResponseString());
                    for (int i = 0; i < application_arr.length(); i++) {
                        JSONObject aApplicationObj = application_arr.getJSONObject(i);
                        HashMap<String, Object> aApplicationMap = Converters.toMap(aApplicationObj);
                        arListChangeLog.add(aApplicationMap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                changeLogListViewAdapter.notifyDataSetChanged();
            }
            // Data Processing End
        }
    }

    @Override
    public void onDestroy() {
        // After this the adapter and list fields are null.
        super.onDestroy();
        changeLogListViewAdapter = null;
        arListChangeLog = null;
    }
}
