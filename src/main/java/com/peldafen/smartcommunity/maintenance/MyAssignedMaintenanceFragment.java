package com.peldafen.smartcommunity.maintenance;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.MyAssignedMaintenanceListAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the maintenance schedule entries assigned to the logged-in person. The list can be
 * narrowed by a preset date range, a custom date range, or a filter field with a typed value.
 * Every request goes to the same action with process number 1163, so every response is handled by
 * the same branch of processIncomingData.
 */
public class MyAssignedMaintenanceFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private ListView lvMyAssignedMaintenance;
    private MyAssignedMaintenanceListAdapter myAssignedMaintenanceListAdapter;
    private SearchableSpinner spParentTypeName;
    private LinkedHashMapAdapter<String, String> lhmParentTypeName;
    private AppCompatImageButton btnSearch, btnFilter, btnDateSearch;
    private EditText etInputValue, etStartDate, etEndDate;
    private LinearLayout linearLayoutDateField;
    private DialogInterface dialogInterface;
    private View alertLayout;
    private RadioButton rbToday, rbTomorrow, rbThisWeek, rbThisMonth, rbCustomSearch;

    /**
     * The adapter is built over this exact instance, so refreshes must change it in place with
     * clear and add. Assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<HashMap<String, Object>> myAssignedMaintenanceList = new ArrayList<>();

    private LinkedHashMap<String, String> mapParentTypeName = new LinkedHashMap<>();

    private String

            // Variable for selected Filter Name
            strSelectedFilterName = "",

    // Variable for selected radio button
    selectedRadioButtonToday = "",
            selectedRadioButtonTomorrow = "",
            selectedRadioButtonThisWeek = "",
            selectedRadioButtonThisMonth = "",
            selectedRadioCustomSearch = "";

    /**
     * The onCreateView is a lifecycle method of a Fragment that is called when the fragment is created.
     * Component of the from xml are invoked from the corresponding xml of corresponding path which
     * has been set within the onCreateView method. Click event makes us able to assign click
     * instance to the Component of the from xml.
     * The onCreateView method is used to initialize and configure the fragment's layout and set up any
     * necessary data bindings or user interface components.
     *
     * @param inflater           is used from the inflate the layout for this fragment using
     *                             {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     * @param container          If non-null, this is the parent view that the fragment's
     *                             UI should be attached to.  The fragment should not add the view itself.
     *                             But this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return It returns the {@link View} containing the inflated layout for the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_assigned_maintenance, container, false);

        // Without a connection none of the setup below runs. A bare layout is returned with no
        // listeners, no adapter and no request.
        if (((BaseActivity) requireActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");

            setHasOptionsMenu(true);

            ((BaseActivity) getActivity()).showBackButton(true);
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

            getActivity().setTitle(R.string.title_maintenance_schedule);

            etInputValue = view.findViewById(R.id.etFilterValueName);
            etStartDate = view.findViewById(R.id.etStartDate);
            etEndDate = view.findViewById(R.id.etEndDate);
            linearLayoutDateField = view.findViewById(R.id.linearLayoutDateField);
            btnSearch = view.findViewById(R.id.btnSearch);
            btnFilter = view.findViewById(R.id.btnFilter);
            btnDateSearch = view.findViewById(R.id.btnDateSearch);

            // These keys become JSON field names in the filtered requests, and the values are the
            // labels shown in the spinner. The first key is a single space rather than an empty
            // string, so choosing it still passes the non-empty filter-name checks. LinkedHashMap
            // keeps this insertion order in the spinner.
            mapParentTypeName.put(" ", "Parent Type Name");
            mapParentTypeName.put("subtypename", "Sub Type Name");
            mapParentTypeName.put("childname", "Unit / Asset Name");
            mapParentTypeName.put("statusname", "Current Status");

            spParentTypeName = view.findViewById(R.id.spPersonFilter);
            spParentTypeName.setTitle("Select Filter Name");
            lhmParentTypeName = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    mapParentTypeName);
            spParentTypeName.setAdapter(lhmParentTypeName);
            spParentTypeName.setSelection(0);
            spParentTypeName.setOnItemSelectedListener(this);
            btnSearch.setOnClickListener(this);
            btnFilter.setOnClickListener(this);
            btnDateSearch.setOnClickListener(this);

            //Bind Data to View
            lvMyAssignedMaintenance = view.findViewById(R.id.lvMyAssignedMaintenance);
            myAssignedMaintenanceListAdapter = new MyAssignedMaintenanceListAdapter(getContext(), R.layout.list_item_my_assigned_maintenance, myAssignedMaintenanceList);
            lvMyAssignedMaintenance.setAdapter(myAssignedMaintenanceListAdapter);
            myAssignedMaintenanceListAdapter.setOnDataExchange(new MyAssignedMaintenanceListAdapter.DataExchange() {
                @Override
                public void replaceWithDetails(HashMap<String, Object> map) {
                    MyAssignedDetailListFragment fragment = new MyAssignedDetailListFragment();
                    Bundle args = new Bundle();
                    // The whole row map goes into the Bundle. Its values must be Serializable for
                    // the arguments to be saved with the fragment.
                    args.putSerializable("myassigneddetails", map);
                    fragment.setArguments(args);
                    //noinspection ConstantConditions
                    if (getFragmentManager() != null) {
                        // The detail screen replaces this one in the same container and is put on
                        // the back stack, so Back returns to this list.
                        getFragmentManager().beginTransaction().replace(
                                R.id.fragDashBottom, fragment).addToBackStack(
                                "MyAssignedMaintenanceFragment").commit();
                    }
                }
            });

            etStartDate.setOnClickListener(this);
            etEndDate.setOnClickListener(this);

            getAssignedListData();

        }
        return view;
    }

    /**
     * The function showStartDatePicker() opens a date picker preset to the start date field or today.
     */
    private void showStartDatePicker() {

        String startDate = etStartDate.getText().toString();
        DateTimesPicker datesPickerFragment = new DateTimesPicker();
        // An empty field opens the picker on today's date.
        if (startDate.equals("")) {
            final Calendar cal = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", cal.get(Calendar.YEAR));
            args.putInt("month", cal.get(Calendar.MONTH));
            args.putInt("day", cal.get(Calendar.DAY_OF_MONTH));
            datesPickerFragment.setArguments(args);
        } else {
            // This expects the dd/MM/yyyy text written by the date listener or by getDate(). Text
            // of any other shape makes the split or parse throw.
            String[] arDate = startDate.split("/");
            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(arDate[2]));
            // Calendar and DatePicker count months from zero, so a field of 05/03/yyyy gives day 5
            // and month 2.
            args.putInt("month", Integer.valueOf(arDate[1]) - 1);
            args.putInt("day", Integer.valueOf(arDate[0]));
            datesPickerFragment.setArguments(args);
        }

        datesPickerFragment.setCallBack(startDatePickerListener);
        //noinspection ConstantConditions
        datesPickerFragment.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Writes the picked date into the start date field as dd/MM/yyyy.
     */
    private DatePickerDialog.OnDateSetListener startDatePickerListener =
            new DatePickerDialog.OnDateSetListener() {
                /* when dialog box is closed, below method will be called.
                 */
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    String strDate = "";
                    // DatePicker reports months from zero, so one is added here. The branches
                    // zero-pad day and month to two digits: day 7 of month 3 becomes "07/03/"
                    // followed by the year. This keeps the dd/MM/yyyy shape that the picker
                    // methods split apart again.
                    int month = selectedMonth + 1;
                    if (selectedDay <= 9 && month <= 9) {
                        strDate = "0" + selectedDay + "/0" + month + "/" + selectedYear;
                    } else if (selectedDay > 9 && month <= 9) {
                        strDate = selectedDay + "/0" + month + "/" + selectedYear;
                    } else if (selectedDay <= 9 && month > 9) {
                        strDate = "0" + selectedDay + "/" + month + "/" + selectedYear;
                    } else if (selectedDay > 9 && month > 9) {
                        strDate = selectedDay + "/" + month + "/" + selectedYear;
                    }
                    strDate = strDate.trim();
                    etStartDate.setText(strDate);
                }
            };

    /**
     * The function showEndDatePicker() opens a date picker preset to the end date field or today.
     */
    private void showEndDatePicker() {

        String endDate = etEndDate.getText().toString();
        DateTimesPicker datesPickerFragment = new DateTimesPicker();
        // An empty field opens the picker on today's date.
        if (endDate.equals("")) {
            final Calendar cal = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", cal.get(Calendar.YEAR));
            args.putInt("month", cal.get(Calendar.MONTH));
            args.putInt("day", cal.get(Calendar.DAY_OF_MONTH));
            datesPickerFragment.setArguments(args);
        } else {
            // This expects the same dd/MM/yyyy text as the start field, and the month is again
            // lowered by one for the picker.
            String[] arDate = endDate.split("/");
            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(arDate[2]));
            args.putInt("month", Integer.valueOf(arDate[1]) - 1);
            args.putInt("day", Integer.valueOf(arDate[0]));
            datesPickerFragment.setArguments(args);
        }

        datesPickerFragment.setCallBack(endDatePickerListener);
        //noinspection ConstantConditions
        datesPickerFragment.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Writes the picked date into the end date field as dd/MM/yyyy.
     */
    private DatePickerDialog.OnDateSetListener endDatePickerListener =
            new DatePickerDialog.OnDateSetListener() {

                /* when dialog box is closed, below method will be called.
                 */
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    String strDate = "";
                    // Same conversion as the start listener: the month is raised by one and day
                    // and month are zero-padded to dd/MM/yyyy.
                    int month = selectedMonth + 1;
                    if (selectedDay <= 9 && month <= 9) {
                        strDate = "0" + selectedDay + "/0" + month + "/" + selectedYear;
                    } else if (selectedDay > 9 && month <= 9) {
                        strDate = selectedDay + "/0" + month + "/" + selectedYear;
                    } else if (selectedDay <= 9 && month > 9) {
                        strDate = "0" + selectedDay + "/" + month + "/" + selectedYear;
                    } else if (selectedDay > 9 && month > 9) {
                        strDate = selectedDay + "/" + month + "/" + selectedYear;
                    }
                    strDate = strDate.trim();
                    etEndDate.setText(strDate);
                }
            };

    /**
     * createJSON Function to create the JSON Object
     * Once the JSON has been created the VolleyTask class is invoked along
     * with the JSON Object and the required action.
     */
    private void getAssignedListData() {
        getDate();
        // Both ends are today's date, so the first load shows only today's entries.
        String strFromDate = getDate();
        String strToDate = getDate();

        // JSON request has been prepared to get the maintenance schedule list
        String submitData = "{\"submitdata\":" +
                "{\"facilitycode\":\"" + facilityCode + "\"," +
                "\"fromdate\":\"" + strFromDate + "\"," +
                "\"todate\":\"" + strToDate + "\"," +
                "\"schedulepersoncode\":\"" + personCode + "\"}}";


        VolleyRequestResponseObject asyncObject = new VolleyRequestResponseObject();
        asyncObject.setUrl(BuildConfig.SERVER_URL + "facilitymaintenance.do?action=GETMAINTENANCESCHEDULELIST");
        asyncObject.setSubmitData(submitData);
        asyncObject.setProcessNumber(1163);

        new VolleyTask(asyncObject).getAsyncData();
    }

    /**
     * The createJSON Function to createJSON the JSON Object
     * Once the JSON has been created the VolleyTask class is invoked along
     * with the JSON Object and the required action.
     *
     * @param strRadioButton is used to get the string value from selected Radio button.
     */
    private void getAssignedListBySelectedRadioButton(String strRadioButton) {
        String submitData = "";
        // The argument must match one of the four labels exactly. Any other text leaves submitData
        // empty, and the empty body is still sent.
        if (strRadioButton.equals("Today")) {
            String strFromDate = getDate();
            String strToDate = getDate();
            // JSON request has been prepared to get the maintenance schedule list
            submitData = "{\"submitdata\":" +
                    "{\"facilitycode\":\"" + facilityCode + "\"," +
                    "\"fromdate\":\"" + strFromDate + "\"," +
                    "\"todate\":\"" + strToDate + "\"," +
                    "\"schedulepersoncode\":\"" + personCode + "\"}}";
        } else if (strRadioButton.equals("Tomorrow")) {
            // Fetching Current date of the system.
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // JSON request has been prepared to get the maintenance schedule list
            calendar.add(Calendar.DATE, +1);
            String strFromDate = formatter.format(calendar.getTime());
            String strToDate = strFromDate;
            submitData = "{\"submitdata\":" +
                    "{\"facilitycode\":\"" + facilityCode + "\"," +
                    "\"fromdate\":\"" + strFromDate + "\"," +
                    "\"todate\":\"" + strToDate + "\"," +
                    "\"schedulepersoncode\":\"" + personCode + "\"}}";

        } else if (strRadioButton.equals("This Week")) {

            // Fetching Current date of the system.
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // JSON request has been prepared to get the maintenance schedule list
            String strFromDate = formatter.format(calendar.getTime());
            // This is a rolling range from today to the same weekday next week, not a calendar
            // week.
            calendar.add(Calendar.DATE, +7);
            String strToDate = formatter.format(calendar.getTime());
            submitData = "{\"submitdata\":" +
                    "{\"facilitycode\":\"" + facilityCode + "\"," +
                    "\"fromdate\":\"" + strFromDate + "\"," +
                    "\"todate\":\"" + strToDate + "\"," +
                    "\"schedulepersoncode\":\"" + personCode + "\"}}";

        } else if (strRadioButton.equals("This Month")) {

            // Fetching Current date of the system.
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // JSON request has been prepared to get the maintenance schedule list
            String strFromDate = formatter.format(calendar.getTime());
            // This is a rolling 30 days, not the end of the calendar month. Starting on day 1 of a
            // 31-day month, it ends on day 31.
            calendar.add(Calendar.DATE, +30);
            String strToDate = formatter.format(calendar.getTime());
            submitData = "{\"submitdata\":" +
                    "{\"facilitycode\":\"" + facilityCode + "\"," +
                    "\"fromdate\":\"" + strFromDate + "\"," +
                    "\"todate\":\"" + strToDate + "\"," +
                    "\"schedulepersoncode\":\"" + personCode + "\"}}";
        }

        VolleyRequestResponseObject asyncObject = new VolleyRequestResponseObject();
        asyncObject.setUrl(BuildConfig.SERVER_URL + "facilitymaintenance.do?action=GETMAINTENANCESCHEDULELIST");
        asyncObject.setSubmitData(submitData);
        asyncObject.setProcessNumber(1163);

        new VolleyTask(asyncObject).getAsyncData();
    }

    /**
     * The createJSON Function to createJSON the JSON Object
     * Once the JSON has been created the VolleyTask class is invoked along
     * with the JSON Object and the required action.
     *
     * @param strSelectedFilterName is used to get the string value from
     *                              selected filter name.
     * @param strSelectedFilterValue is used to get the string value from
     *                               selected filter value.
     */
    private void getAssignedListByFilterName(String strSelectedFilterName,
                                             String strSelectedFilterValue) {
        String submitData = "";
        // Branch one sends the custom date range plus the filter. Branch two sends only the custom
        // range. Any other case sends getDate() as both dates together with the filter. The only
        // caller passes a non-empty name and value, so in this class the second branch is never
        // reached.
        if (!strSelectedFilterName.equals("") &&
                !etInputValue.getText().toString().equals("") &&
                selectedRadioCustomSearch.equals("Custom Search")) {
            submitData = "{\"submitdata\":" +
                    "{\"facilitycode\":\"" + facilityCode + "\"," +
                    "\"fromdate\":\"" + etStartDate.getText().toString() + "\"," +
                    "\"todate\":\"" + etEndDate.getText().toString() + "\"," +
                    "\"" + strSelectedFilterName + "\":" + JSONObject.quote(strSelectedFilterValue) + "," +
                    "\"schedulepersoncode\":\"" + personCode + "\"}}";

        } else if (strSelectedFilterName.equals("") &&
                etInputValue.getText().toString().equals("") &&
                selectedRadioCustomSearch.equals("Custom Search")) {
            submitData = "{\"submitdata\":" +
                    "{\"facilitycode\":\"" + facilityCode + "\"," +
                    "\"fromdate\":\"" + etStartDate.getText().toString() + "\"," +
                    "\"todate\":\"" + etEndDate.getText().toString() + "\"," +
                    "\"schedulepersoncode\":\"" + personCode + "\"}}";
        } else {
            submitData = "{\"submitdata\":" +
                    "{\"facilitycode\":\"" + facilityCode + "\"," +
                    "\"fromdate\":\"" + getDate() + "\"," +
                    "\"todate\":\"" + getDate() + "\"," +
                    "\"" + strSelectedFilterName + "\":" + JSONObject.quote(strSelectedFilterValue) + "," +
                    "\"schedulepersoncode\":\"" + personCode + "\"}}";
        }

        VolleyRequestResponseObject asyncObject = new VolleyRequestResponseObject();
        asyncObject.setUrl(BuildConfig.SERVER_URL + "facilitymaintenance.do?action=GETMAINTENANCESCHEDULELIST");
        asyncObject.setSubmitData(submitData);
        asyncObject.setProcessNumber(1163);

        new VolleyTask(asyncObject).getAsyncData();
    }

    /**
     * The createJSON Function to create the JSON Object
     * Once the JSON has been created the VolleyTask class is invoked along
     * with the JSON Object and the required action.
     */
    private void getAssignedListWithSelectedDate() {
        final String submitData;
        // The filter is added only when both a filter name and a typed value are present.
        // Otherwise only the date fields, which the OK handler prefilled, restrict the result.
        if (!strSelectedFilterName.equals("") &&
                !etInputValue.getText().toString().equals("")) {
            submitData = "{\"submitdata\":" +
                    "{\"facilitycode\":\"" + facilityCode + "\"," +
                    "\"fromdate\":\"" + etStartDate.getText().toString() + "\"," +
                    "\"todate\":\"" + etEndDate.getText().toString() + "\"," +
                    "\"schedulepersoncode\":\"" + personCode + "\"," +
                    "\"" + strSelectedFilterName + "\":" + JSONObject.quote(etInputValue.getText().toString()) + "}}";

        } else {
            submitData = "{\"submitdata\":" +
                    "{\"facilitycode\":\"" + facilityCode + "\"," +
                    "\"fromdate\":\"" + etStartDate.getText().toString() + "\"," +
                    "\"todate\":\"" + etEndDate.getText().toString() + "\"," +
                    "\"schedulepersoncode\":\"" + personCode + "\"}}";
        }

        VolleyRequestResponseObject asyncObject = new VolleyRequestResponseObject();
        asyncObject.setUrl(BuildConfig.SERVER_URL + "facilitymaintenance.do?action=GETMAINTENANCESCHEDULELIST");
        asyncObject.setSubmitData(submitData);
        asyncObject.setProcessNumber(1163);

        new VolleyTask(asyncObject).getAsyncData();
    }

    /**
     * Handles the response of a finished request; for the maintenance schedule
     * list it refills the list and refreshes the adapter.
     *
     * @param asyncObject holds the request's result, process number and response string.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject asyncObject) {
        // Results other than SUCCESS leave the list and the adapter as they were.
        if (asyncObject.getProcessResult().equals("SUCCESS")) {

            // 1163 is the process number set by every request in this class. Changing it in one
            // place requires changing it in all of them.
            if (asyncObject.getProcessNumber() == 1163) {

                // Remove the previous data being uploaded in ArrayList
                myAssignedMaintenanceList.clear();

                JSONArray maintenanceEntryArray;
                try {
                    maintenanceEntryArray = new JSONArray(asyncObject.getResponseString());

                    for (int maintenanceCounter = 0; maintenanceCounter < maintenanceEntryArray.length(); maintenanceCounter++) {

                        JSONObject assignedEntryObject = maintenanceEntryArray.getJSONObject(maintenanceCounter);

                        // Add data to ArrayList for maintenance schedule data
                        myAssignedMaintenanceList.add(Converters.toMap(assignedEntryObject));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This is needed because the adapter holds the same list instance that was changed
                // above.
                myAssignedMaintenanceListAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * The alertDialogBoxForAdvancedSearch() is the Alert Dialog Box which creates the
     * new window. Which helps to work the widgets of the box. A Custom Dialog Box is created,
     * so that it can get the features in the way, user wants.
     */
    private void alertDialogBoxForAdvancedSearch() {
        LayoutInflater inflater = getLayoutInflater();
        alertLayout = inflater.inflate(R.layout.layout_custom_dialog_box_fillter_radio_button, null);
        rbToday = alertLayout.findViewById(R.id.rdToday);
        rbTomorrow = alertLayout.findViewById(R.id.rdTomorrow);
        rbThisWeek = alertLayout.findViewById(R.id.rdThisWeek);
        rbThisMonth = alertLayout.findViewById(R.id.rdThisMonth);
        rbCustomSearch = alertLayout.findViewById(R.id.rdCustomSearch);
        final RadioGroup rgGroup = alertLayout.findViewById(R.id.rgCriteria);
        final AlertDialog.Builder alert = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        alert.setCancelable(true);
        alert.setTitle("Custom Search");
        alert.setInverseBackgroundForced(true);
        alert.setView(alertLayout);
        // The layout is freshly inflated, so this is true only when the layout itself checks
        // Today. In that case Today is recorded as the selection.
        if(rbToday.isChecked()) {
            rbToday.setChecked(true);
            selectedRadioButtonToday = "Today";
        }
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each case clears only the flags that the OK handler tests before its own, and
                // that is enough for the latest choice to win. For example, picking Tomorrow after
                // This Month leaves the This Month flag set, but Tomorrow is tested first. A new
                // option must also clear every flag tested ahead of it.
                switch (id) {
                    case R.id.rdToday:
                        rbToday.setChecked(true);
                        selectedRadioButtonToday = "Today";
                        break;
                    case R.id.rdTomorrow:
                        rbTomorrow.setChecked(true);
                        selectedRadioButtonToday = "";
                        selectedRadioButtonTomorrow = "Tomorrow";
                        break;
                    case R.id.rdThisWeek:
                        rbThisWeek.setChecked(true);
                        selectedRadioButtonToday = "";
                        selectedRadioButtonTomorrow = "";
                        selectedRadioButtonThisWeek = "This Week";
                        break;
                    case R.id.rdThisMonth:
                        rbThisMonth.setChecked(true);
                        selectedRadioButtonToday = "";
                        selectedRadioButtonTomorrow = "";
                        selectedRadioButtonThisWeek = "";
                        selectedRadioButtonThisMonth = "This Month";
                        break;
                    case R.id.rdCustomSearch:
                        rbCustomSearch.setChecked(true);
                        selectedRadioButtonToday = "";
                        selectedRadioButtonTomorrow = "";
                        selectedRadioButtonThisWeek = "";
                        selectedRadioButtonThisMonth = "";
                        // In this class only onDestroy resets this flag. After one Custom Search
                        // it stays set, so getAssignedListByFilterName keeps sending the typed
                        // date range even if a preset is picked later.
                        selectedRadioCustomSearch = "Custom Search";
                        break;
                }
            }
        });
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogInterface = dialog;
                // The flags are tested in a fixed order, Today first and Custom Search last. The
                // clearing in the radio group listener above depends on this order.
                if (selectedRadioButtonToday.equals("Today")) {
                    getAssignedListBySelectedRadioButton("Today");
                    linearLayoutDateField.setVisibility(View.GONE);
                } else if (selectedRadioButtonTomorrow.equals("Tomorrow")) {
                    getAssignedListBySelectedRadioButton("Tomorrow");
                    linearLayoutDateField.setVisibility(View.GONE);
                } else if (selectedRadioButtonThisWeek.equals("This Week")) {
                    getAssignedListBySelectedRadioButton("This Week");
                    linearLayoutDateField.setVisibility(View.GONE);
                } else if (selectedRadioButtonThisMonth.equals("This Month")) {
                    getAssignedListBySelectedRadioButton("This Month");
                    linearLayoutDateField.setVisibility(View.GONE);
                } else if (selectedRadioCustomSearch.equals("Custom Search")) {
                    etStartDate.setText(getDate());
                    etEndDate.setText(getDate());
                    linearLayoutDateField.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * The onItemSelected() is the method of Spinner. It stores the key of the
     * selected filter name.
     *
     * @param parent   the spinner the selection happened in.
     * @param view     the selected item's view.
     * @param position the position of the selected item.
     * @param id       the row id of the selected item.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spPersonFilter:
                strSelectedFilterName = "";
                // The adapter's items are Map.Entry objects. The stored value is the key that is
                // sent to the server, not the label shown in the spinner.
                if (position > -1) {
                    // This reads the spinner's current item rather than using position, so the two
                    // must stay in step.
                    strSelectedFilterName = ((Map.Entry<String, String>) spParentTypeName.getSelectedItem()).getKey();
                }
                break;
        }
    }

    /**
     * An empty selection keeps the previously stored filter name.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The onClick() is a method of onClickListener().
     * onClickListener() enables listening to click events over specific view
     * to execute its sequence of commands.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.etStartDate:
                showStartDatePicker();
                break;

            case R.id.etEndDate:
                showEndDatePicker();
                break;

            case R.id.btnSearch:
                // Search runs only when both a filter name and a typed value are present.
                // Otherwise the press does nothing.
                if (!strSelectedFilterName.equals("") &&
                        !etInputValue.getText().toString().equals("")) {
                    getAssignedListByFilterName(strSelectedFilterName, etInputValue.getText().toString());
                }
                break;

            case R.id.btnFilter:

                // These calls act on the buttons from the previous dialog, because
                // alertDialogBoxForAdvancedSearch inflates a new layout below. On the first press
                // every flag is still empty, so no branch runs while these fields are null.
                if (selectedRadioButtonToday.equals("Today")) {
                    rbToday.setChecked(true);
                    rbTomorrow.setChecked(false);
                    rbThisWeek.setChecked(false);
                    rbThisMonth.setChecked(false);
                    rbCustomSearch.setChecked(false);
                } else if (selectedRadioButtonTomorrow.equals("Tomorrow")) {
                    rbToday.setChecked(false);
                    rbTomorrow.setChecked(true);
                    rbThisWeek.setChecked(false);
                    rbThisMonth.setChecked(false);
                    rbCustomSearch.setChecked(false);
                } else if (selectedRadioButtonThisWeek.equals("This Week")) {
                    rbToday.setChecked(false);
                    rbTomorrow.setChecked(false);
                    rbThisWeek.setChecked(true);
                    rbThisMonth.setChecked(false);
                    rbCustomSearch.setChecked(false);
                } else if (selectedRadioButtonThisMonth.equals("This Month")) {
                    rbToday.setChecked(false);
                    rbTomorrow.setChecked(false);
                    rbThisWeek.setChecked(false);
                    rbThisMonth.setChecked(true);
                    rbCustomSearch.setChecked(false);

                } else if (selectedRadioCustomSearch.equals("Custom Search")) {
                    rbToday.setChecked(false);
                    rbTomorrow.setChecked(false);
                    rbThisWeek.setChecked(false);
                    rbThisMonth.setChecked(false);
                    rbCustomSearch.setChecked(true);
                }

                alertDialogBoxForAdvancedSearch();

                break;

            case R.id.btnDateSearch:
                // This uses whatever is currently in the date fields. The fields are filled only
                // by the pickers or by the Custom Search OK path.
                getAssignedListWithSelectedDate();
                break;
        }
    }

    /**
     * The onDestroy() method is a lifecycle method of a fragment that is called when the fragment
     * is no longer needed. Within the onDestroy method, we perform the necessary cleanup operations
     * before the fragment is removed from memory.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        myAssignedMaintenanceListAdapter = null;
        lvMyAssignedMaintenance = null;
        myAssignedMaintenanceList = null;

        spParentTypeName =null;
        mapParentTypeName = null;
        lhmParentTypeName = null;

        btnSearch = null;
        btnFilter = null;
        btnDateSearch = null;
        etInputValue = null;
        etStartDate = null;
        etEndDate = null;
        linearLayoutDateField = null;

        strSelectedFilterName = null;

        dialogInterface = null;

        alertLayout = null;
        rbToday = null;
        rbTomorrow = null;
        rbThisWeek = null;
        rbThisMonth = null;
        rbCustomSearch = null;
        selectedRadioButtonToday = null;
        selectedRadioButtonTomorrow = null;
        selectedRadioButtonThisWeek = null;
        selectedRadioButtonThisMonth = null;
        selectedRadioCustomSearch = null;
    }
}
