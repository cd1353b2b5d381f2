/*
 * Shows a resident's past visits for a chosen date range and lets the user open one of them for
 * editing. On first creation it wires the header, list, date fields and pickers, defaults the
 * range to one month ending yesterday, and then calls getData on every view creation. getData
 * sends the visit-list request with the range as JSON, and also fetches four facility lookup lists
 * if their application-wide caches are empty. processIncomingData routes each response by its
 * process number, either refilling the shared caches or refilling the list behind the adapter. A
 * tapped row comes back through replaceWithDetails and opens the visitor form.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class VisitHistoryListFragment extends BaseFragment implements View.OnClickListener, RecyclerViewVisitAdapter.DataExchange {
    private View rootView;
    private RecyclerView lvVisitHistory;
    private RecyclerViewVisitAdapter rvVisitHistoryAdapter;
    private TextView tvVisitHistoryHeader;
    /**
     * Starts true to match the list being visible after inflation; onClick flips it and the arrow
     * icon together.
     */
    private boolean isVisitHistoryExpanded = true;
    /**
     * The same list instance is handed to the adapter, so the response handler clears and refills
     * it in place and then calls notifyDataSetChanged instead of replacing it.
     */
    private final ArrayList<HashMap<String, Object>> visitHistoryList = new ArrayList<>();
    /**
     * Single format used both to show dates in the two text fields and to parse them back in
     * getData, so the pickers must write text in exactly this day/month/year shape.
     */
    private final SimpleDateFormat dbSdf = new SimpleDateFormat("dd/MM/yyyy");
    private EditText editFromDate;
    private EditText editToDate;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across calls, so returning to this fragment from the back
        // stack skips all wiring below and only resets the title and reloads data.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_visit_history_list, container, false);
            // When offline at first creation nothing is wired and editToDate stays null, which is
            // what later stops getData from running.
            if (((BaseActivity) getActivity()).isConnected()) {
                // allow network calls on the main thread
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                // Keeps the soft keyboard hidden on entry, since the date fields are not typed
                // into.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                HashMap<String, String> user = session.getUserDetails();
                // These codes are stored in fields that every request URL built below reads, so
                // they must be set before any getData call.
                personCode = user.get("LOGINPERSON_CODE");
                facilityCode = user.get("FACILITY_CODE");
                setHasOptionsMenu(true);
                ((BaseActivity) getActivity()).showBackButton(true);
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                tvVisitHistoryHeader = rootView.findViewById(R.id.tvVisitHistoryHeader);
                tvVisitHistoryHeader.setOnClickListener(this);

                lvVisitHistory = rootView.findViewById(R.id.lvVisitHistory);

                rvVisitHistoryAdapter = new RecyclerViewVisitAdapter(R.layout.list_item_visit_details, visitHistoryList, true);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                lvVisitHistory.setLayoutManager(mLayoutManager);
                lvVisitHistory.setItemAnimator(new DefaultItemAnimator());
                lvVisitHistory.setAdapter(rvVisitHistoryAdapter);
                rvVisitHistoryAdapter.setOnDataExchange(this);

                AppCompatButton btnSearch = rootView.findViewById(R.id.btnSearch);
                btnSearch.setOnClickListener(view -> getData());

                editFromDate = rootView.findViewById(R.id.editFromDate);
                // Both date fields are disabled, so their text changes only through the picker
                // dialogs' listeners.
                editFromDate.setEnabled(false);
                editToDate = rootView.findViewById(R.id.editToDate);
                editToDate.setEnabled(false);

                AppCompatImageButton btnFromDate = rootView.findViewById(R.id.btnFromDate);
                AppCompatImageButton btnToDate = rootView.findViewById(R.id.btnToDate);

                // The dialog is created further down; this lambda dereferences it only on click,
                // by which time it has been assigned.
                btnFromDate.setOnClickListener(view -> fromDatePickerDialog.show());

                btnToDate.setOnClickListener(view -> {
                    toDatePickerDialog.show();
                });

                Calendar newCalendar = Calendar.getInstance();
                // The "to" date defaults to yesterday rather than today.
                newCalendar.add(Calendar.DATE, -1);

                Date dateObj = newCalendar.getTime();
                String stDate = dbSdf.format(dateObj);
                editToDate.setText(stDate);

                int toDay = newCalendar.get(Calendar.DAY_OF_MONTH);
                int toMonth = newCalendar.get(Calendar.MONTH);
                int toYear = newCalendar.get(Calendar.YEAR);

                // Calendar months are zero-based, and DatePickerDialog takes them the same way, so
                // the raw values are passed through unchanged.
                toDatePickerDialog = new DatePickerDialog(getActivity(), toDatePickerListener, toYear, toMonth, toDay);

                // Moves the same calendar back one month from yesterday to get the default "from"
                // date; Calendar clamps the day, so a yesterday of 31 March gives 29 February in a
                // leap year.
                newCalendar.add(Calendar.MONTH, -1);
                dateObj = newCalendar.getTime();
                stDate = dbSdf.format(dateObj);
                editFromDate.setText(stDate);

                int fromDay = newCalendar.get(Calendar.DAY_OF_MONTH);
                int fromMonth = newCalendar.get(Calendar.MONTH);
                int fromYear = newCalendar.get(Calendar.YEAR);

                fromDatePickerDialog = new DatePickerDialog(getActivity(), fromDatePickerListener, fromYear, fromMonth, fromDay);

                swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner is turned off again when the 1013 visit-list response
                        // reaches processIncomingData.
                        swipeRefresh.setRefreshing(true);
                        getData();
                    }
                });
                swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light,
                        android.R.color.holo_red_light);
            }
        }
        // Runs on every creation, including when the cached view is reused.
        getActivity().setTitle(R.string.title_manage_visit_history);
        if (editToDate != null) {
            // Loads with whatever range is in the fields, which is the default range on first open
            // or the user's last range when the view is reused.
            getData();
        }
        return rootView;
    }

    private final DatePickerDialog.OnDateSetListener toDatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when a date is set in the dialog, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // Ignores callbacks when the picker widget is not on screen, so only a date set from
            // the visible dialog updates the field.
            if (view.isShown()) {
                // DatePicker reports months zero-based, so one is added; for example year 2024,
                // month index 2 and day 5 pad to "05/03/2024".
                int month = selectedMonth + 1;
                String monthString = String.valueOf(month);
                if ((month) < 10) {
                    monthString = "0" + monthString;
                }
                String dayOfMonthString = String.valueOf(selectedDay);
                if ((selectedDay) < 10) {
                    dayOfMonthString = "0" + dayOfMonthString;
                }

                String selectedDate = dayOfMonthString + "/" + monthString + "/" + selectedYear;
                editToDate.setText(selectedDate);
            }
        }
    };
    /**
     * Same formatting as the "to" listener but writes the result into the "from" field.
     */
    private final DatePickerDialog.OnDateSetListener fromDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        // when a date is set in the dialog, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // Same on-screen guard as in the "to" listener.
            if (view.isShown()) {
                int month = selectedMonth + 1;
                String monthString = String.valueOf(month);
                if ((month) < 10) {
                    monthString = "0" + monthString;
                }
                String dayOfMonthString = String.valueOf(selectedDay);
                if ((selectedDay) < 10) {
                    dayOfMonthString = "0" + dayOfMonthString;
                }

                String selectedDate = dayOfMonthString + "/" + monthString + "/" + selectedYear;
                editFromDate.setText(selectedDate);
            }
        }
    };

    /**
     * Requests the facility gate list only when the application-wide cache is empty, so it is
     * fetched once per cache lifetime and shared with other screens.
     */
    private void getGateList() {
        if (((GlobalVariables) getActivity().getApplication()).facilityGateList.size() == 0) {
            // Unlike the other lookup requests, this one also sends the logged-in person code.
            String gateListURL = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYGATELIST&facilitycode=" + facilityCode + "&personcode=" + personCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(gateListURL);
            // Process number 1015 is how processIncomingData recognises the gate list response.
            volleyRequestResponseObject.setProcessNumber(1015);
            VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();
        }
    }

    /**
     * Builds and sends the visit-history request from the two date fields, then triggers the four
     * lookup fetches, each of which does nothing if its cache is already filled.
     */
    private void getData() {
        String toDate = editToDate.getText().toString();
        String fromDate = editFromDate.getText().toString();
        String restServiceLink;
        try {
            restServiceLink = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYVISITLIST&facilitycode=" + facilityCode
                    + "&loginpersoncode=" + personCode;
            // The server date format is built with Locale.US so digits and separators do not vary
            // with the device locale; "05/03/2024" becomes "2024-03-05".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date dateObj;
            // A field holding text that does not match dd/MM/yyyy throws here and skips the
            // request entirely.
            dateObj = dbSdf.parse(toDate);
            String strEndDate = sdf.format(dateObj);
            dateObj = dbSdf.parse(fromDate);
            // visitstartdate gets the "from" date and visitenddate the "to" date.
            String strStartDate = sdf.format(dateObj);
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("visitstartdate", strStartDate);
            jsonObj.put("visitenddate", strEndDate);
            // The value sent is the literal two-character string of two single quotes.
            jsonObj.put("visitauthtype", "''");
            jsonObj.put("historyflag", "Y");
            // The JSON body is wrapped under a "submitdata" key by string concatenation rather
            // than by nesting JSONObjects.
            String submitData = "{ \"submitdata\": " + jsonObj + "}";

            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(restServiceLink);
            volleyRequestResponseObject.setSubmitData(submitData);
            // 1013 marks this as the visit-list request for processIncomingData.
            volleyRequestResponseObject.setProcessNumber(1013);
            VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //get auth method list
        getAuthMethodList();
        //get transport methods
        getTransportMethods();
        //get visitor types
        getVisitorTypes();
        //get gate list
        getGateList();
    }

    /**
     * Fetches authorisation methods only when the shared map is empty; the response under number
     * 1005 fills both the map and its matching list.
     */
    public void getAuthMethodList() {
        if (((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.size() == 0) {
            String url = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYAUTHORIZATIONLIST&facilitycode=" + facilityCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(url);
            volleyRequestResponseObject.setProcessNumber(1005);
            VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();
        }
    }

    /**
     * Fetches transport modes under process number 1007 only when the shared list is empty.
     */
    private void getTransportMethods() {
        if (((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.size() == 0) {
            String url = BuildConfig.SERVER_URL + "managevisitor.do?action=GETTRANSPORTATIONMODELIST&facilitycode=" + facilityCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(url);
            volleyRequestResponseObject.setProcessNumber(1007);
            VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();
        }
    }

    /**
     * Fetches visit types under process number 1006 only when the shared list is empty.
     */
    private void getVisitorTypes() {
        if (((GlobalVariables) getActivity().getApplication()).facilityVisitorTypeList.size() == 0) {
            String getVisitorTypeURL = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYVISITTYPELIST&facilitycode=" + facilityCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(getVisitorTypeURL);
            volleyRequestResponseObject.setProcessNumber(1006);
            VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the header is registered with this listener, so any other id falls through without
        // effect.
        switch (view.getId()) {
            case R.id.tvVisitHistoryHeader:
                if (isVisitHistoryExpanded) {
                    isVisitHistoryExpanded = false;
                    // GONE rather than INVISIBLE so the collapsed list gives its space back to the
                    // layout.
                    lvVisitHistory.setVisibility(View.GONE);
                    tvVisitHistoryHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                } else {
                    isVisitHistoryExpanded = true;
                    lvVisitHistory.setVisibility(View.VISIBLE);
                    tvVisitHistoryHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
                }
                break;
        }
    }

    //Method to replace Layout
    private void moveToVisitorPage(HashMap<String, Object> visitorMap, Boolean isHistoryPage) {
        // Reuses a fragment already registered under the "Visitor" tag if the manager has one;
        // otherwise a new instance is made with null arguments and the bundle below is set on it.
        NewVisitorFragment nextVisitor = (NewVisitorFragment) getFragmentManager().findFragmentByTag("Visitor");
        if (nextVisitor == null) {
            nextVisitor = NewVisitorFragment.newInstance(null, null);
        }
        Bundle bundle = new Bundle();
        // The map must be Serializable to go into the bundle, which HashMap is as long as its
        // values are.
        bundle.putSerializable("visitormap", visitorMap);
        bundle.putBoolean("isedit", true);
        bundle.putBoolean("ishistorypage", isHistoryPage);
        nextVisitor.setArguments(bundle);

        // Replacing the dashboard container and adding to the back stack lets Back return here,
        // where the cached rootView is reused.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragDashBottom, nextVisitor)
                .addToBackStack("Visitor")
                .commit();
    }

    /**
     * Routes each completed request by the process number it was sent with. For the lookup cases a
     * non-SUCCESS result leaves the existing cache untouched, while a SUCCESS result clears it
     * first and rebuilds it. Rows carrying "errmsg" are shown as a toast and not stored. A JSON
     * error partway through leaves whatever was added before it.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {
        JSONObject jsonObject;
        int processNumber = volleyRequestResponseObject.getProcessNumber();
        String processResult = volleyRequestResponseObject.getProcessResult();
        switch (processNumber) {
            case 1005:
                // Both the list and the map are cleared so they are refilled from the same
                // response.
                if (processResult.equals("SUCCESS")) {
                    ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodDetailList.clear();
                    ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.clear();
                    try {
                        JSONArray jsonObj = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonObj.length(); i++) {
                            jsonObject = jsonObj.getJSONObject(i);
                            if (jsonObject.has("errmsg")) {
                                String err = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> detailMap = Converters.toMap(jsonObject);
                                ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodDetailList.add(detailMap);
                                // The map is keyed by facilityauthmethodid; a repeated id
                                // overwrites the map entry while the list keeps both rows.
                                String key = detailMap.get("facilityauthmethodid").toString();
                                ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.put(key, detailMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1006:
                if (processResult.equals("SUCCESS")) {
                    ((GlobalVariables) getActivity().getApplication()).facilityVisitorTypeList.clear();
                    try {
                        JSONArray jsonObj = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonObj.length(); i++) {
                            jsonObject = jsonObj.getJSONObject(i);
                            if (jsonObject.has("errmsg")) {
                                String err = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> hashMapFacilityVisitTypes = Converters.toMap(jsonObject);
                                // Only the list is cleared for this case, so detail map entries
                                // whose id no longer appears stay behind, and ids that reappear
                                // are overwritten.
                                String key = hashMapFacilityVisitTypes.get("facilityvisittypeid").toString();
                                ((GlobalVariables) getActivity().getApplication()).facilityVisitorTypeList.add(hashMapFacilityVisitTypes);
                                //add to the map
                                ((GlobalVariables) getActivity().getApplication()).facilityVisitTypeDetailMap.put(key, hashMapFacilityVisitTypes);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Transport modes are kept only as a list, with no keyed map.
            case 1007:
                if (processResult.equals("SUCCESS")) {
                    ((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.clear();
                    try {
                        JSONArray jsonObj = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonObj.length(); i++) {
                            jsonObject = jsonObj.getJSONObject(i);
                            if (jsonObject.has("errmsg")) {
                                String err = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> hashMap = Converters.toMap(jsonObject);
                                ((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.add(hashMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Gate rows are stored as plain maps in the shared list, in response order.
            case 1015:
                if (processResult.equals("SUCCESS")) {
                    ((GlobalVariables) getActivity().getApplication()).facilityGateList.clear();
                    try {
                        JSONArray jsonObj = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonObj.length(); i++) {
                            jsonObject = jsonObj.getJSONObject(i);
                            if (jsonObject.has("errmsg")) {
                                String err = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> hashMap = Converters.toMap(jsonObject);
                                ((GlobalVariables) getActivity().getApplication()).facilityGateList.add(hashMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1013:
                // Stops the pull-to-refresh spinner whatever the result, since getData may have
                // started it.
                swipeRefresh.setRefreshing(false);
                // Cleared before the result check, so a failed request shows an empty list instead
                // of the previous results.
                visitHistoryList.clear();
                if (processResult.equals("SUCCESS")) {
                    try {
                        JSONArray jsonObj = new JSONArray(volleyRequestResponseObject.getResponseString());
                        // Unlike the lookup cases, rows are not checked for "errmsg", so every
                        // object in the array becomes a list entry.
                        for (int i = 0; i < jsonObj.length(); i++) {
                            jsonObject = jsonObj.getJSONObject(i);
                            HashMap<String, Object> vl = Converters.toMap(jsonObject);
                            visitHistoryList.add(vl);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Called even on failure so the adapter reflects the cleared list.
                rvVisitHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Callback from the adapter when a visit row is chosen; it passes the row's map and the page
     * flag straight to the navigation method.
     */
    @Override
    public void replaceWithDetails(HashMap<String, Object> map, Boolean isHistoryPage) {
        moveToVisitorPage(map, isHistoryPage);
    }
}
