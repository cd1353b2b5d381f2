/*
 * Lists a unit's visits for a date window picked by the datastatus argument and lets each listed
 * visit's authorization status be changed. onCreateView reads the argument once into dataRequest.
 * getVisitorList turns it into start and end dates plus a status filter and sends a request tagged
 * 1013. Status changes from the adapter go out tagged 1012, and processIncomingData routes each
 * reply by that tag, refilling visitorList or requesting the list again after a successful change.
 * The fragment observes its host activity only between start and stop, and each update reloads the
 * same window.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldafen.smartcommunity.ActivityFragmentObserver;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.RecyclerViewVisitorAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyWaitingVisitorsFragment extends BaseFragment implements ActivityFragmentObserver {
    private RecyclerViewVisitorAdapter recyclerViewVisitorAdapter;
    /**
     * Rows backing the adapter; cleared and refilled in place on each list reply, so the field
     * always holds the same list object.
     */
    private final ArrayList<HashMap<String, Object>> visitorList = new ArrayList<>();

    private SwipeRefreshLayout swipeRefresh;
    /**
     * Window selector; stays empty unless datastatus is passed, and a value matching no case in
     * getVisitorList falls back to its defaults.
     */
    private String dataRequest = "";

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_waiting_visitors, container, false);
        // With no connection nothing below is wired and no request is sent; swipeRefresh stays
        // null, which update checks.
        if(((BaseActivity) getActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // personCode and facilityCode go into every request URL, so they are set here before
            // any request.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");

            RecyclerView listVisitor = rootView.findViewById(R.id.lstVisitors);
            recyclerViewVisitorAdapter = new RecyclerViewVisitorAdapter( this, R.layout.list_item_my_visitor_details, visitorList );

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            listVisitor.setLayoutManager(mLayoutManager);
            listVisitor.setItemAnimator(new DefaultItemAnimator());
            listVisitor.setAdapter(recyclerViewVisitorAdapter);
            recyclerViewVisitorAdapter.setOnDataExchange(new RecyclerViewVisitorAdapter.DataExchange() {
                @Override
                public void changeVisitStatus(HashMap<String, Object> data, final String sStatus) {
                    assignVisitStatus(data, sStatus);
                }

                @Override
                public void moveToDetailsPage(HashMap<String, Object> data) {

                }
            });

            swipeRefresh = rootView.findViewById(R.id.swipeContainer);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipeRefresh.setRefreshing(true);
                    getData();
                }
            });

            swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

            // Read before the first load because getVisitorList picks its window from dataRequest;
            // any value type is accepted through toString.
            final Bundle args = getArguments();
            if (args != null){
                if ( args.containsKey("datastatus")) {
                    dataRequest = args.get("datastatus").toString();
                }
            }

            getData();
        }
        return rootView;
    }

    private void getData(){
        getVisitorList();
    }

    private void getVisitorList() {
        // Defaults used when dataRequest matches no case: empty start date, today as end date and
        // authStatus as a literal pair of single quotes.
        String eDate = "";
        String sDate = "";
        String authStatus = "''";
        Date date = new Date();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            eDate = sdf.format(date);

            switch ( dataRequest ) {
                // History ends yesterday and starts three months before that; if yesterday is the
                // 31st and that earlier month has 30 days, Calendar clamps the start to the 30th.
                case "HISTORY":
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    cal.add(Calendar.DATE, -1);
                    date = cal.getTime();
                    eDate = sdf.format(date);
                    cal.add(Calendar.MONTH, -3);
                    date = cal.getTime();
                    sDate = sdf.format(date);
                    break;
                // Waiting covers today only and asks for the WAIT status, its single quotes
                // included.
                case "WAITING":
                    sDate = sdf.format(date);
                    eDate = sDate;
                    authStatus = "'WAIT'";
                    break;
                // cal is declared in the HISTORY case, but its scope is the whole switch block, so
                // here it is only assigned; upcoming runs from tomorrow to three months after
                // tomorrow.
                case "UPCOMING":
                    cal = Calendar.getInstance();
                    cal.setTime(date);
                    cal.add(Calendar.DATE, +1);
                    date = cal.getTime();
                    sDate = sdf.format(date);
                    cal.add(Calendar.MONTH, 3);
                    date = cal.getTime();
                    eDate = sdf.format(date);
                    break;
            }
        } catch (Exception iType) {
            Toast.makeText(getContext(), iType.getMessage(), Toast.LENGTH_SHORT).show();
        }

        String sSelectedUnit = ((GlobalVariables)getActivity().getApplication()).selectedUnitCode;
        // The first available unit is used only when no unit is selected and that list exists and
        // is not empty; otherwise the code stays null and concatenation writes it as null.
        if ( sSelectedUnit == null && ((GlobalVariables)getActivity().getApplication()).availableUnitList != null && ((GlobalVariables)getActivity().getApplication()).availableUnitList.size() > 0) {
            sSelectedUnit = ((GlobalVariables)getActivity().getApplication()).availableUnitList.get(0).get("unitcode").toString();
        }
        String sUnitCode = sSelectedUnit;

        String url = BuildConfig.SERVER_URL + "managevisitor.do?action=GETUNITVISITLIST&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode;
        // Tag 1013 makes processIncomingData treat the reply as a visit list.
        String submitData = "{ \"submitdata\": {\"visitstartdate\":  \"" + sDate + "\"," + "\"visitenddate\":  \"" + eDate + "\"," + "\"unitcode\":  \"" + sUnitCode + "\"," + "\"visitauthtype\":  \"" + authStatus + "\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setSubmitData(submitData);
        volleyRequestResponseObject.setProcessNumber(1013);
        VolleyTask asyncJsonObject = new VolleyTask(volleyRequestResponseObject);
        asyncJsonObject.getAsyncData();
    }

    /**
     * Sends one visit's new status, keyed by the row's visitid, with the logged-in person as both
     * host and target and the current time in dd/MM/yyyy HH:mm:ss as entrydate.
     */
    private void assignVisitStatus(HashMap<String, Object> data, String status){
        Date dt = new Date();
        String entDt = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
            entDt = sdf.format(dt);
        } catch (Exception iType){
            iType.printStackTrace();
        }
        String url = BuildConfig.SERVER_URL + "managevisitor.do?action=MANAGEFACILITYVISITDETAILS&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&targetpersoncode=" + personCode;
        String submitData = "{ \"submitdata\": {\"hostpersoncode\":  \"" + personCode + "\",\"menuoption\":\"MODIFYFACILITYVISIT\"";
        submitData += ",\"facilityvisitid\": \"" + data.get("visitid") + "\"";
        submitData += ",\"facilityauthmethodid\": \"1\"";
        submitData += ",\"entrydate\":\"" + entDt  + "\"";
        submitData += ",\"authorizationstatus\": \"" + status + "\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setSubmitData(submitData);
        // Tag 1012 routes the reply to the status branch, which reloads the list on success.
        volleyRequestResponseObject.setProcessNumber(1012);
        VolleyTask asyncJsonObject = new VolleyTask(volleyRequestResponseObject);
        asyncJsonObject.getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject requestResponseObject) {
        JSONArray jsonArray;
        JSONObject jsonObject;
        // The spinner stops on every reply, status changes included.
        swipeRefresh.setRefreshing(false);
        switch (requestResponseObject.getProcessNumber()) {
            case 1012:
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(requestResponseObject.getResponseString());
                        // A new list request goes out only when the first element's errflag is s;
                        // an empty array, another flag or a failed call leaves the list unchanged.
                        if (jsonArray.length() > 0) {
                            jsonObject = jsonArray.getJSONObject(0);
                            String sResult = jsonObject.getString("errflag");
                            if (sResult.equals("s")) {
                                getVisitorList();
                            }
                        }
                    } catch (Exception iType) {
                        iType.printStackTrace();
                    }
                }
                break;
            case 1013:
                // Cleared before the result is checked, so a failed or unparsable reply shows an
                // empty list; the adapter is notified either way.
                visitorList.clear();
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(requestResponseObject.getResponseString());
                        // Each array element becomes one row, in reply order.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            visitorList.add(Converters.toMap(jsonObject));
                        }
                    } catch (Exception iType) {
                        iType.printStackTrace();
                    }
                }
                recyclerViewVisitorAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Registration lasts from start to stop; the cast requires the host activity to be
     * MyVisitorActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((MyVisitorActivity) getActivity()).register(this, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((MyVisitorActivity) getActivity()).unregister(this);
    }

    @Override
    public void update(String data) {
        // The data argument is ignored; this reloads with the same dataRequest window. A view
        // made offline was never set up, so it is not reloaded.
        if (swipeRefresh != null) getData();
    }
}
