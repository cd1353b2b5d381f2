/*
 * Shows the visits recorded for one unit between two dates the user picks, and lets each listed
 * visit's authorization status be changed. Both date fields start at today and change only through
 * two date picker dialogs, which write dd/MM/yyyy text. A search, a swipe-to-refresh or an
 * observer update reads that text, converts it to yyyy-MM-dd and sends a list request tagged 1013.
 * A status change from the adapter sends a request tagged 1012, and processIncomingData routes
 * each reply by that tag, refilling visitorList or asking for the list again after a successful
 * change. The fragment is registered as an observer of its host activity only while started.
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
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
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

public class MyVisitorHistoryFragment extends BaseFragment implements ActivityFragmentObserver {
	/**
	 * Unit whose visits are requested; getVisitorList sets it again before every request.
	 */
	private String sUnitCode;
	private EditText editFromDate, editToDate;
	private AppCompatButton btnSearch;
	private ImageButton imgBtnToDate;
	private DatePickerDialog fromDatePickerDialog, toDatePickerDialog;
	/**
	 * Rows backing the adapter, each one JSON object of the list reply turned into a map; it is
	 * cleared and refilled in place on every list reply.
	 */
	private ArrayList<HashMap<String, Object>> visitorList = new ArrayList<>();
	/**
	 * One pattern serves the fields' text, the pickers' output and the parse in getVisitorList, so
	 * the fields must keep dd/MM/yyyy; it uses the default locale.
	 */
	private SimpleDateFormat dbSdf = new SimpleDateFormat("dd/MM/yyyy");
	private RecyclerViewVisitorAdapter recyclerViewVisitorAdapter;
	private SwipeRefreshLayout swipeRefresh;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_my_visitor_history, container, false);
		// With no connection no view below is wired and no request is sent, so swipeRefresh stays
		// null, which update checks.
		if(((BaseActivity) getActivity()).isConnected()){
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			// personCode and facilityCode come from the session and go into every request URL, so
			// they must be set before the first request below.
			HashMap<String, String> user = session.getUserDetails();
			personCode = user.get("LOGINPERSON_CODE");
			facilityCode = user.get("FACILITY_CODE");

			RecyclerView listVisitor = rootView.findViewById(R.id.lstVisitors);
			recyclerViewVisitorAdapter = new RecyclerViewVisitorAdapter( this, R.layout.list_item_my_visitor_details, visitorList );

			RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
			listVisitor.setLayoutManager(mLayoutManager);
			listVisitor.setItemAnimator(new DefaultItemAnimator());
			listVisitor.setAdapter(recyclerViewVisitorAdapter);
			// Only status changes are handled; the details callback does nothing here.
			recyclerViewVisitorAdapter.setOnDataExchange(new RecyclerViewVisitorAdapter.DataExchange() {
				@Override
				public void changeVisitStatus(HashMap<String, Object> data, final String sStatus) {
					assignVisitStatus(data, sStatus);
				}

				@Override
				public void moveToDetailsPage(HashMap<String, Object> data) {
				}
			});

			btnSearch = rootView.findViewById(R.id.btnSearch);
			btnSearch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getVisitorList();
				}
			});

			// The fields are disabled so their text changes only through the pickers, keeping the
			// dd/MM/yyyy form that getVisitorList parses.
			editFromDate = rootView.findViewById(R.id.editFromDate);
			editFromDate.setEnabled(false);
			editToDate = rootView.findViewById(R.id.editToDate);
			editToDate.setEnabled(false);

			ImageButton imgBtnFromDate = rootView.findViewById(R.id.btnFromDate);
			imgBtnToDate = rootView.findViewById(R.id.btnToDate);

			imgBtnFromDate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					fromDatePickerDialog.show();
				}
			});

			imgBtnToDate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					toDatePickerDialog.show();
				}
			});

			// Both fields and both pickers start at today; Calendar's month is zero-based, as
			// DatePickerDialog expects.
			Calendar cal = Calendar.getInstance();
			Date date = cal.getTime();
			String dateToday = dbSdf.format(date);
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int month = cal.get(Calendar.MONTH);
			int year = cal.get(Calendar.YEAR);
			editToDate.setText(dateToday);
			toDatePickerDialog = new DatePickerDialog(getActivity(), toDatePickerListener, year, month, day);

			// cal has not moved, so the From field and picker get the same day as To.
			date = cal.getTime();
			dateToday = dbSdf.format(date);
			year = cal.get(Calendar.YEAR);
			editFromDate.setText(dateToday);
			fromDatePickerDialog = new DatePickerDialog(getActivity(), fromDatePickerListener, year, month, day);


			swipeRefresh = rootView.findViewById(R.id.swipeContainer);
			swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					swipeRefresh.setRefreshing(true);
					getData();
				}
			});

			swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
			// The first load runs as soon as the view is built, with today as both bounds.
			getData();
		}
		return rootView;
	}

	/**
	 * Writes the picked date into the To field only; the list changes after Search or a refresh,
	 * not here.
	 */
	private DatePickerDialog.OnDateSetListener toDatePickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			// Callbacks that arrive while the picker view is not on screen are skipped.
			if(view.isShown()) {
				String year1 = String.valueOf(selectedYear);
				// DatePicker months are zero-based, so one is added; values under ten get a
				// leading zero, so month index 2 and day 5 give 05/03 followed by the year.
				selectedMonth += 1;
				String month1 = String.valueOf(selectedMonth);
				String day1 = String.valueOf(selectedDay);
				if (selectedMonth < 10) {
					month1 = "0" + selectedMonth;
				}
				if (selectedDay < 10) {
					day1 = "0" + selectedDay;
				}
				String setDate = day1 + "/" + month1 + "/" + year1;
				editToDate.setText(setDate);
			}
		}
	};

	/**
	 * Same as the To listener but writes the From field; the two dates are not checked against
	 * each other.
	 */
	private DatePickerDialog.OnDateSetListener fromDatePickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			if(view.isShown()) {
				String year1 = String.valueOf(selectedYear);
				selectedMonth += 1;
				String month1 = String.valueOf(selectedMonth);
				String day1 = String.valueOf(selectedDay);
				if (selectedMonth < 10) {
					month1 = "0" + selectedMonth;
				}
				if (selectedDay < 10) {
					day1 = "0" + selectedDay;
				}
				String setDate = day1 + "/" + month1 + "/" + year1;
				editFromDate.setText(setDate);
			}
		}
	};

	/**
	 * Shared entry point for the first load, swipe refresh and observer updates.
	 */
	private void getData(){
		getVisitorList();
	}

	private void getVisitorList() {
		// Read on every request so a unit chosen elsewhere in the app applies; with none chosen,
		// the first available unit's code is used.
		sUnitCode = ((GlobalVariables)getActivity().getApplication()).selectedUnitCode;
		if ( sUnitCode == null ) {
			sUnitCode = ((GlobalVariables)getActivity().getApplication()).availableUnitList.get(0).get("unitcode").toString();
		}
		String eDate = editToDate.getText().toString();
		String sDate = editFromDate.getText().toString();
		// Turns field text like 05/03 of a year into year-03-05 order. If the end date fails to
		// parse, neither date is converted; if only the start fails, it goes out in dd/MM/yyyy.
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			Date date = dbSdf.parse(eDate);
			eDate = sdf.format(date);
			date = dbSdf.parse(sDate);
			sDate = sdf.format(date);
		} catch (Exception iType) {
			iType.printStackTrace();
		}
		String url = BuildConfig.SERVER_URL + "managevisitor.do?action=GETUNITVISITLIST&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode;
		// visitauthtype is sent as a literal pair of single quotes, naming no status.
		String submitData = "{ \"submitdata\": {\"visitstartdate\":  \"" + sDate + "\"," + "\"visitenddate\":  \"" + eDate + "\"," + "\"unitcode\":  \"" + sUnitCode + "\"," + "\"visitauthtype\":  \"''\"}}";
		VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
		volleyRequestResponseObject.setUrl(url);
		volleyRequestResponseObject.setSubmitData(submitData);
		volleyRequestResponseObject.setProcessNumber(1013);
		// Nothing is returned here; the reply reaches processIncomingData, which tells it apart by
		// process number 1013.
		VolleyTask asyncJsonObject = new VolleyTask(volleyRequestResponseObject);
		asyncJsonObject.getAsyncData();
	}

	/**
	 * Sends one visit's new status, keyed by the row's visitid, with the logged-in person as both
	 * host and target and the current time as entrydate.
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
		// The refresh spinner stops on every reply, status changes included.
		swipeRefresh.setRefreshing(false);
		switch (requestResponseObject.getProcessNumber()) {
			case 1012:
				// The list is requested again only when the first element's errflag is s; an empty
				// array, another flag or a failed call leaves it as it is.
				if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
					try {
						jsonArray = new JSONArray(requestResponseObject.getResponseString());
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
				// Cleared before the result is checked, so a failed or unparsable reply leaves an
				// empty list, and the adapter is notified either way.
				visitorList.clear();
				if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
					try {
						jsonArray = new JSONArray(requestResponseObject.getResponseString());
						for (int i = 0; i < jsonArray.length(); i++) {
							jsonObject = jsonArray.getJSONObject(i);
							// Elements carrying errmsg appear as a toast and are not added as
							// rows.
							if ( jsonObject.has("errmsg") ) {
								String msg = jsonObject.getString("errmsg");
								Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
							} else {
								visitorList.add(Converters.toMap(jsonObject));
							}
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
	 * Observer registration lasts from start to stop; the cast requires the host activity to be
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
		sUnitCode = ((GlobalVariables)getActivity().getApplication()).selectedUnitCode;
		// A view made offline was never set up, so it is not reloaded.
		if (swipeRefresh != null) getData();
	}
}
