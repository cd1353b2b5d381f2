/*
 * Shows the current day's visits for the chosen gate of the logged-in user's facility and keeps
 * that list current. onCreateView builds the views once and then, on every call, runs getGateList
 * and processGateList to settle on a gate before getData asks for the visit list and any lookup
 * lists not yet cached. Each request goes out through VolleyTask tagged with a process number, and
 * processIncomingData handles each reply by that number: visits refill visitList for the adapter,
 * while gates, authorization methods, transport modes and visit types fill caches on the
 * GlobalVariables application object. A Handler repeats getData every 30 seconds between onResume
 * and onPause, and list rows or the add button open NewVisitorFragment.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.RecyclerViewVisitAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class VisitListFragment extends BaseFragment implements View.OnClickListener, RecyclerViewVisitAdapter.DataExchange {
    private RecyclerView lvVisits;
    private TextView tvWaitingHeader;
    private TextView tvVisitHeader;
    /**
     * Only toggled by the waiting header; unlike isVisitExpanded, nothing else in this class reads
     * it or hides a view because of it.
     */
    private boolean isWaitingExpanded = true;
    /**
     * Tracks whether lvVisits is shown; the visit header click flips it and the list's visibility
     * together.
     */
    private boolean isVisitExpanded = true;
    private View rootView;
    private RecyclerViewVisitAdapter recyclerViewVisitAdapter;
    /**
     * Given to the adapter when it is built and never reassigned. The 1013 reply clears and
     * refills it in place and then notifies the adapter.
     */
    private final ArrayList<HashMap<String, Object>> visitList = new ArrayList<>();
    private AppCompatImageView ivGateSelection;
    private TextView txtGateName;
    /**
     * Name of the gate whose visits are kept. getData sets it from the session just before sending
     * the visit request, and the 1013 handler drops every visit whose gatename differs.
     */
    private String selectedGate;
    /**
     * Created only when the device was connected at first creation. Every later use checks for
     * null, so without a connection no timed reloads run.
     */
    private Handler mHandler;
    private SwipeRefreshLayout swipeRefresh;

    public VisitListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is kept across calls, so after returning from a back-stack screen the same
        // layout and listeners are reused. Because rootView is non-null after the first call, the
        // setup below is not retried in this instance, even if the first attempt had no
        // connection.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_visit_list, container, false);
            // Without a connection only the bare layout is returned. txtGateName then stays null,
            // which makes the gate check further down skip all loading.
            if (((BaseActivity) getActivity()).isConnected()) {

                // Turns off StrictMode's thread-policy checks for the thread that runs this code.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // personCode and facilityCode are stored on the fragment here, and every server
                // URL built later in this class uses them.
                HashMap<String, String> userDetails = session.getUserDetails();
                this.personCode = userDetails.get("LOGINPERSON_CODE");
                this.facilityCode = userDetails.get("FACILITY_CODE");

                setHasOptionsMenu(true);
                ((BaseActivity) getActivity()).showBackButton(true);
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                txtGateName = (TextView) rootView.findViewById(R.id.txtGateName);
                ivGateSelection = (AppCompatImageView) rootView.findViewById(R.id.ivGateSelection);
                // The gate icon opens GateSelectionFragment in the shared fragDashBottom
                // container, so the user can switch gates by hand.
                ivGateSelection.setOnClickListener(v -> {
                    getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, new GateSelectionFragment()).addToBackStack("GateSelection").commit();
                });
                Button btnAdd = (Button) rootView.findViewById(R.id.btnAdd);
                btnAdd.setOnClickListener(this);
                tvWaitingHeader = (TextView) rootView.findViewById(R.id.tvWaitingHeader);
                tvWaitingHeader.setOnClickListener(this);
                tvVisitHeader = (TextView) rootView.findViewById(R.id.tvVisitHeader);
                tvVisitHeader.setOnClickListener(this);
                AppCompatImageView ivMoveToHelperAttendance = (AppCompatImageView) rootView.findViewById(R.id.ivMoveToHelperAttendance);
                ivMoveToHelperAttendance.setOnClickListener(v -> {
                    ((BaseActivity) getActivity()).navigateToPage("manage_helperattendance", R.id.fragDashBottom);
                });
                // The shortcut starts hidden and is shown only when the application-wide flag is
                // set. If reading the flag throws, a toast shows the message and the icon stays
                // hidden.
                ivMoveToHelperAttendance.setVisibility(View.GONE);
                try {
                    if (((GlobalVariables) getActivity().getApplication()).showManageHelperAttendance) {
                        ivMoveToHelperAttendance.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                }

                //list adapter
                lvVisits = (RecyclerView) rootView.findViewById(R.id.lvVisits);
                // The adapter reads from visitList, the same list the visit reply fills. It
                // reports row taps back through setOnDataExchange(this), which ends in
                // replaceWithDetails.
                recyclerViewVisitAdapter = new RecyclerViewVisitAdapter(R.layout.list_item_visit_details, visitList, false);

                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                lvVisits.setLayoutManager(mLayoutManager);
                lvVisits.setItemAnimator(new DefaultItemAnimator());
                lvVisits.setAdapter(recyclerViewVisitAdapter);
                recyclerViewVisitAdapter.setOnDataExchange(this);

                swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
                // A pull starts a full reload. The spinner is turned off only when the 1013 visit
                // reply arrives.
                swipeRefresh.setOnRefreshListener(() ->
                        {
                            swipeRefresh.setRefreshing(true);
                            getData();
                        }
                );
                // Configure the refreshing colors
                swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light,
                        android.R.color.holo_red_light);
                mHandler = new Handler();
            }
        }
        getActivity().setTitle(R.string.title_manage_visitor);
        // This is called on every onCreateView once the views exist, not only the first, so a gate
        // chosen on another screen is applied when this one returns.
        if (txtGateName != null) {
            getGateList();
        }
        return rootView;
    }

    private void getGateList() {
        // The gate list lives on the application object, so it is fetched only while that cache is
        // empty. Example: a cached list with one gate goes straight to processGateList with no
        // network call.
        if (((GlobalVariables) getActivity().getApplication()).facilityGateList.size() == 0) {
            String urlLogList = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYGATELIST&facilitycode=" + facilityCode + "&personcode=" + personCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(urlLogList);
            // Process number 1015 sends the reply to the gate branch of processIncomingData, which
            // fills the cache and then calls processGateList itself.
            volleyRequestResponseObject.setProcessNumber(1015);
            new VolleyTask(volleyRequestResponseObject).getAsyncData();
        } else {
            processGateList();
        }
    }

    private void processGateList() {
        // A single gate is picked automatically. Its gatename and gateid are written to the
        // session and the selection icon is hidden, since there is nothing to choose. With zero or
        // several gates the icon stays visible and the session value is kept.
        if (((GlobalVariables) getActivity().getApplication()).facilityGateList.size() == 1) {
            HashMap<String, Object> gateDetailMap = ((GlobalVariables) getActivity().getApplication()).facilityGateList.get(0);
            String gateName = gateDetailMap.get("gatename").toString();
            String gateCode = gateDetailMap.get("gateid").toString();
            session.setGateSelected(gateName);
            session.setGateSelectedCode(gateCode);
            ivGateSelection.setVisibility(View.GONE);
        } else {
            ivGateSelection.setVisibility(View.VISIBLE);
        }
        selectedGate = session.getGateSelected();
        // An empty session value means no gate has been chosen, so the selection screen opens
        // instead of loading visits.
        if (selectedGate.equals("")) {
            getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, new GateSelectionFragment()).addToBackStack("GateSelection").commit();
        } else {
            getData();
        }
    }

    /**
     * Sends the visit list request for the current day and, when their caches are empty, the
     * lookup requests. It runs on first display, on pull-to-refresh and from the 30-second timer.
     */
    private void getData() {
        String gateName = session.getGateSelected();
        selectedGate = gateName;
        txtGateName.setText(gateName);
        final Date currentDate = new Date();
        String currentDateTimeString = "";
        try {
            // The date is formatted with a four-digit year, two-digit month and two-digit day
            // joined by hyphens. Locale.US keeps the digits ASCII on any device. If formatting
            // throws, visitdate is sent as an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            currentDateTimeString = sdf.format(currentDate);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        String url = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYVISITLIST&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode;
        // The body is built by string concatenation. visitauthtype carries the literal two
        // single-quote characters.
        String submitData = "{ \"submitdata\": {\"visitdate\":  \"" + currentDateTimeString + "\",\"visitauthtype\":  \"''\"}}";
        VolleyRequestResponseObject responseObject = new VolleyRequestResponseObject();
        responseObject.setUrl(url);
        responseObject.setSubmitData(submitData);
        responseObject.setProcessNumber(1013);
        new VolleyTask(responseObject).getAsyncData();
        // These three run on every reload, including timed ones, but each sends a request only
        // while its own cache is empty.
        getAuthMethodList();
        getTransportMethods();
        getVisitorTypes();
    }

    public void getAuthMethodList() {
        // Gated on the map, not the list, though the 1005 handler clears and refills both
        // together.
        if (((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.size() == 0) {
            String urlAuthList = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYAUTHORIZATIONLIST&facilitycode=" + facilityCode;
            VolleyRequestResponseObject authMethodsrequestResponseObject = new VolleyRequestResponseObject();
            authMethodsrequestResponseObject.setUrl(urlAuthList);
            authMethodsrequestResponseObject.setProcessNumber(1005);
            new VolleyTask(authMethodsrequestResponseObject).getAsyncData();
        }
    }

    private void getTransportMethods() {
        if (((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.size() == 0) {
            String urlMethodList = BuildConfig.SERVER_URL + "managevisitor.do?action=GETTRANSPORTATIONMODELIST&facilitycode=" + facilityCode;
            VolleyRequestResponseObject methodrequestResponseObject = new VolleyRequestResponseObject();
            methodrequestResponseObject.setUrl(urlMethodList);
            methodrequestResponseObject.setProcessNumber(1007);
            new VolleyTask(methodrequestResponseObject).getAsyncData();
        }
    }

    private void getVisitorTypes() {
        // Gated on the list alone. The 1006 reply also writes facilityVisitTypeDetailMap, but
        // nothing here checks that map.
        if (((GlobalVariables) getActivity().getApplication()).facilityVisitorTypeList.size() == 0) {
            String urlTypeList = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYVISITTYPELIST&facilitycode=" + facilityCode;
            VolleyRequestResponseObject authrequestResponseObject = new VolleyRequestResponseObject();
            authrequestResponseObject.setUrl(urlTypeList);
            authrequestResponseObject.setProcessNumber(1006);
            new VolleyTask(authrequestResponseObject).getAsyncData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                // Reuses a fragment found under the "Visitor" tag. Otherwise it makes a new one
                // with null arguments for a blank new-visitor form.
                NewVisitorFragment newVisitorFragment = (NewVisitorFragment) getFragmentManager().findFragmentByTag("Visitor");
                if (newVisitorFragment == null) {
                    newVisitorFragment = NewVisitorFragment.newInstance(null, null);
                }
                getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, newVisitorFragment).addToBackStack("Visitor").commit();
                break;

            case R.id.tvWaitingHeader:
                // Only the flag and the header's arrow icon change. No list is shown or hidden by
                // this header.
                if (isWaitingExpanded) {
                    isWaitingExpanded = false;
                    tvWaitingHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                } else {
                    isWaitingExpanded = true;
                    tvWaitingHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
                }
                break;

            case R.id.tvVisitHeader:
                // Hiding the list with GONE lets the layout collapse the space it used. The arrow
                // points down when the list is collapsed and up when it is shown.
                if (isVisitExpanded) {
                    isVisitExpanded = false;
                    lvVisits.setVisibility(View.GONE);
                    tvVisitHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                } else {
                    isVisitExpanded = true;
                    lvVisits.setVisibility(View.VISIBLE);
                    tvVisitHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
                }
                break;
        }
    }

    /**
     * Opens NewVisitorFragment in edit mode for one visit record. The record map, an edit flag
     * that is always true, and the history flag from the adapter go in as arguments.
     */
    private void moveToVisitorPage(HashMap<String, Object> visitorMap, Boolean isHistoryPage) {
        NewVisitorFragment newVisitorFragment = (NewVisitorFragment) getFragmentManager().findFragmentByTag("Visitor");
        if (newVisitorFragment == null) {
            newVisitorFragment = NewVisitorFragment.newInstance(null, null);
        }
        Bundle bundle = new Bundle();
        // putSerializable works here because the declared type HashMap is Serializable.
        bundle.putSerializable("visitormap", visitorMap);
        bundle.putBoolean("isedit", true);
        bundle.putBoolean("ishistorypage", isHistoryPage);
        // set Fragmentclass Arguments
        newVisitorFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, newVisitorFragment).addToBackStack("Visitor").commit();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject responseObject) {
        // Replies are matched to requests by the process number set on each request: 1013 visits,
        // 1005 authorization methods, 1007 transport modes, 1006 visit types, 1015 gates.
        switch (responseObject.getProcessNumber()) {
            case 1013:
                // Stops the pull-to-refresh spinner on success and on failure alike, so it never
                // stays spinning after a reply.
                swipeRefresh.setRefreshing(false);
                // Cleared before the result is checked, so a failed reply leaves the list empty
                // rather than showing stale visits. A parse error partway leaves the rows added
                // before it.
                visitList.clear();
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray visitsArray = new JSONArray(responseObject.getResponseString());
                        for (int i = 0; i < visitsArray.length(); i++) {
                            JSONObject jsonObject = visitsArray.getJSONObject(i);
                            // Filtering by gate is done on the client. Example: with selectedGate
                            // "North", a record whose gatename is "South" is skipped, and a record
                            // with no gatename key throws and ends the loop.
                            if (jsonObject.getString("gatename").equals(selectedGate))
                                visitList.add(Converters.toMap(jsonObject));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //notify data change
                recyclerViewVisitAdapter.notifyDataSetChanged();
                break;

            case 1005:
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    //clear the list & map
                    ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodDetailList.clear();
                    ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.clear();
                    try {
                        JSONArray jsonArray = new JSONArray(responseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // An entry with errmsg is shown as a toast and skipped. Other entries
                            // in the same array are still loaded.
                            if (jsonObject.has("errmsg")) {
                                String errormessage = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), errormessage, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> hashMap = Converters.toMap(jsonObject);
                                ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodDetailList.add(hashMap);
                                // The map is keyed by the id as a string. If two entries share an
                                // id, both stay in the detail list but only the later one stays in
                                // the map.
                                String authCode = hashMap.get("facilityauthmethodid").toString();
                                ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.put(authCode, hashMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 1007:
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    //clear the list
                    ((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.clear();
                    try {
                        JSONArray jsonArray = new JSONArray(responseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (jsonObject.has("errmsg")) {
                                String errormessage = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), errormessage, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> logListMap = Converters.toMap(jsonObject);
                                ((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.add(logListMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 1006:
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    //clear the list
                    ((GlobalVariables) getActivity().getApplication()).facilityVisitorTypeList.clear();
                    try {
                        JSONArray jsonArray = new JSONArray(responseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (jsonObject.has("errmsg")) {
                                String errormessage = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), errormessage, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> visitortypeDetails = Converters.toMap(jsonObject);
                                String visitCode = visitortypeDetails.get("facilityvisittypeid").toString();
                                ((GlobalVariables) getActivity().getApplication()).facilityVisitorTypeList.add(visitortypeDetails);
                                ((GlobalVariables) getActivity().getApplication()).facilityVisitTypeDetailMap.put(visitCode, visitortypeDetails);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 1015:
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    //clear the list
                    ((GlobalVariables) getActivity().getApplication()).facilityGateList.clear();
                    try {
                        JSONArray jsonArray = new JSONArray(responseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (jsonObject.has("errmsg")) {
                                String errormessage = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), errormessage, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> logListMap = Converters.toMap(jsonObject);
                                ((GlobalVariables) getActivity().getApplication()).facilityGateList.add(logListMap);
                            }
                        }
                        // Runs only after the whole array parses, so a parse error or a
                        // non-SUCCESS reply leaves the screen with no gate decision and no visit
                        // load. If the server returns no gates, the cache stays empty and the next
                        // getGateList call requests it again.
                        processGateList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void replaceWithDetails(HashMap<String, Object> visitDetail, Boolean isHistoryPage) {
        moveToVisitorPage(visitDetail, isHistoryPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Paired with the removal in onPause. Either one ends the self-reposting timer chain,
            // so no reload runs against views that are gone.
            mHandler.removeCallbacks(m_Runnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHandler != null) {
            // onResume posts a fresh callback each time, so removing it here keeps pause and
            // resume cycles from stacking several 30-second chains.
            mHandler.removeCallbacks(m_Runnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first timed reload comes 30 s after resume. The immediate load is triggered from
        // onCreateView through getGateList. Without a connection at creation there is no handler.
        if (mHandler != null) {
            mHandler.postDelayed(m_Runnable, 30000);
        }
    }

    // Reloads the visit list every 30 seconds
    private final Runnable m_Runnable = new Runnable() {
        // The next run is posted before getData, so the 30-second interval counts from the start
        // of each reload. The chain goes on until onPause or onDestroyView removes it.
        public void run() {
            mHandler.postDelayed(m_Runnable, 30 * 1000);
            getData();
        }
    };

}
