/*
 * Shows a form for moving one maintenance schedule record to another status (the status codes
 * CREATE, ASSIGN, START and COMPLETE are the ones handled) and sends the change to the server. On
 * creation it loads the status list and the person list through VolleyTask requests, and it reads
 * the current record from the fragment arguments. Each response returns through
 * processIncomingData, which uses the process number to pick the map to refill and refreshes that
 * map's spinner adapter. While isEdit is set, each response also restores the form from the
 * record. The chosen status code in strSelectedChangeTo decides which section is shown, which
 * fields the date and time pickers write, what isValid checks and which JSON body changeStatus
 * builds.
 */
package com.peldafen.smartcommunity.maintenance;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.EditTextValidator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for all three spinners and for both buttons, so onItemSelected and onClick
 * tell the callers apart by view id.
 */
public class ChangeMaintenanceStatusFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private LinearLayout linearLayoutChangeTo, linearLayoutAssignedTo, linearLayoutStarted, linearLayoutCompleted;
    private SearchableSpinner spChangeTo, spAssignedTo, spWorkDoneBy;
    /**
     * Each map goes from code to display name, and each backs one spinner adapter. After a list
     * response, the first entry is the "Select" placeholder, so spinner position 0 always means
     * that nothing has been picked.
     */
    private LinkedHashMap<String, String> mapChangeTo = new LinkedHashMap<>(), mapAssignedTo = new LinkedHashMap<>(), mapWorkDoneBy = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> lhmChangeToAdapter,lhmAssignedToAdapter, lhmWorkDoneByAdapter;
    private EditText etStartDateStarted, etStartedTime, etStartedReason, etReasonCompleted;
    private EditText etStartDateCompleted, etStartTimeCompleted, etEndDateCompleted, etEndTimeCompleted;
    private AppCompatButton btnChangeStatus, btnCancel;
    /**
     * Holds the record passed in under "myassigneddetails". The status code, person codes, dates,
     * remark and maintenanceschedulecode are read from it when prefilling the form and when
     * building the request.
     */
    private HashMap<String, Object> myAssignedDetailMap = new HashMap<>();
    /**
     * Holds the record's current status name ("Created", "Assigned", "Started" or "Completed"). It
     * picks the branch in fillFormData, and the Work Done By response uses it as a gate.
     */
    private String strChangeToName = "";
    /**
     * Set to true only when the record's status name matches one of the four known names. When it
     * is false, no response prefills the form, and isValid passes without running any check.
     */
    private boolean isEdit = false;
    /**
     * Hold the keys of the last real choice in each spinner. Picking the "Select" placeholder
     * leaves the previous value in place.
     */
    private String strSelectedChangeTo = "", strSelectedAssignedTo = "", strSelectedWorkDoneBy = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout first, because the view is returned even when the device is offline.
        View view = inflater.inflate(R.layout.fragment_maintenance_change_status, container, false);
        // When there is no connection, the bare layout is returned, and no spinner, button, picker
        // or request is set up.
        if (((BaseActivity) requireActivity()).isConnected()) {
            // Replaces this thread's StrictMode policy with one that permits every operation, so
            // StrictMode neither reports nor blocks any work done on this thread afterwards.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            // Keeps the soft keyboard hidden when the window takes focus, so that it does not
            // cover the form when the screen opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // The login person code and facility code come from the session's user details. Later,
            // each request body embeds them as plain strings.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            // Throws NullPointerException if the host activity has no support action bar.
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_change_status);

            linearLayoutChangeTo = view.findViewById(R.id.linearLayoutChangeTo);
            linearLayoutAssignedTo = view.findViewById(R.id.linearLayoutAssignedTo);
            linearLayoutStarted = view.findViewById(R.id.linearLayoutStarted);
            linearLayoutCompleted = view.findViewById(R.id.linearLayoutCompleted);

            spChangeTo = view.findViewById(R.id.spChangeTo);
            spChangeTo.setTitle("Select Change To");
            // processIncomingData refills mapChangeTo and then calls notifyDataSetChanged on this
            // adapter, so the spinner starts empty until the status list response arrives.
            lhmChangeToAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapChangeTo);
            spChangeTo.setAdapter(lhmChangeToAdapter);
            spChangeTo.setOnItemSelectedListener(this);
            spAssignedTo = view.findViewById(R.id.spAssignedTo);
            spAssignedTo.setTitle("Select Assigned To");
            lhmAssignedToAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAssignedTo);
            spAssignedTo.setAdapter(lhmAssignedToAdapter);
            spAssignedTo.setOnItemSelectedListener(this);
            spWorkDoneBy = view.findViewById(R.id.spWorkDoneBy);
            spWorkDoneBy.setTitle("Select Work Done By");
            lhmWorkDoneByAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapWorkDoneBy);
            spWorkDoneBy.setAdapter(lhmWorkDoneByAdapter);
            spWorkDoneBy.setOnItemSelectedListener(this);

            // Date and time fields are filled through pickers rather than typed text. The click
            // listeners below attach a picker to each field.
            etStartDateStarted = view.findViewById(R.id.etStartDateStarted);
            etStartedTime = view.findViewById(R.id.etStartedTime);
            etStartedReason = view.findViewById(R.id.etStartedReason);
            etStartDateCompleted = view.findViewById(R.id.etStartDateCompleted);
            etStartTimeCompleted = view.findViewById(R.id.etStartTimeCompleted);
            etEndDateCompleted = view.findViewById(R.id.etEndDateCompleted);
            etEndTimeCompleted = view.findViewById(R.id.etEndTimeCompleted);
            etReasonCompleted = view.findViewById(R.id.etReasonCompleted);

            btnChangeStatus = view.findViewById(R.id.btnChangeStatus);
            btnCancel = view.findViewById(R.id.btnCancel);
            btnChangeStatus.setOnClickListener(this);
            btnCancel.setOnClickListener(this);

            // The start date fields of both the Started and the Completed sections open the same
            // picker. The picker's listener reads strSelectedChangeTo to decide which field gets
            // the result.
            etStartDateStarted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    showStartDatePicker();
                }
            });

            // The start time fields of both sections share showTimePicker, which routes its result
            // the same way, by strSelectedChangeTo.
            etStartedTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimePicker();
                }
            });

            etStartDateCompleted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStartDatePicker();
                }
            });

            etEndDateCompleted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEndDatePicker();
                }
            });

            etStartTimeCompleted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimePicker();
                }
            });

            etEndTimeCompleted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEndTimePicker();
                }
            });

            // Starts both list requests before the arguments are read below. Their responses call
            // fillFormData only when isEdit is true, and they need the record loaded for the
            // prefill to find anything.
            getData();

            Bundle getBundle = this.getArguments();
            if (getBundle != null) {
                if (getBundle.containsKey("myassigneddetails")) {
                    // An unchecked cast. It throws ClassCastException if the argument stored under
                    // this key is not a HashMap.
                    myAssignedDetailMap = (HashMap<String, Object>) getBundle.getSerializable("myassigneddetails");
                    if (myAssignedDetailMap.containsKey("statusname")) {
                        // If the key is present but its value is null, toString throws a
                        // NullPointerException here.
                        strChangeToName = myAssignedDetailMap.get("statusname").toString().trim();
                        // Each known status shows the Change To row and the section for that
                        // status. For example, "Assigned" shows Change To and Assigned To and
                        // hides Started and Completed. Any other name leaves the layout's default
                        // visibility and isEdit false.
                        if (strChangeToName.equals("Created")) {
                            linearLayoutChangeTo.setVisibility(View.VISIBLE);
                            linearLayoutAssignedTo.setVisibility(View.GONE);
                            linearLayoutStarted.setVisibility(View.GONE);
                            linearLayoutCompleted.setVisibility(View.GONE);
                            isEdit = true;
                        } else if (strChangeToName.equals("Assigned")) {
                            linearLayoutChangeTo.setVisibility(View.VISIBLE);
                            linearLayoutAssignedTo.setVisibility(View.VISIBLE);
                            linearLayoutStarted.setVisibility(View.GONE);
                            linearLayoutCompleted.setVisibility(View.GONE);
                            isEdit = true;
                        } else if (strChangeToName.equals("Started")) {
                            linearLayoutChangeTo.setVisibility(View.VISIBLE);
                            linearLayoutAssignedTo.setVisibility(View.GONE);
                            linearLayoutStarted.setVisibility(View.VISIBLE);
                            linearLayoutCompleted.setVisibility(View.GONE);
                            isEdit = true;
                        } else if (strChangeToName.equals("Completed")) {
                            linearLayoutChangeTo.setVisibility(View.VISIBLE);
                            linearLayoutAssignedTo.setVisibility(View.GONE);
                            linearLayoutCompleted.setVisibility(View.VISIBLE);
                            linearLayoutStarted.setVisibility(View.GONE);
                            isEdit = true;
                        }
                    }
                }
            }
        }
        return view;
    }

    /**
     * Opens a time picker preset to the current time and writes the chosen time, as HH:mm, into
     * the Completed section's end time field.
     */
    private void showEndTimePicker() {

        final Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        String strHours = (hour <= 9) ? ("0" + hour) : String.valueOf(hour);
        String strMinutes = (minute <= 9) ? ("0" + minute) : String.valueOf(minute);
        int hour1 = Integer.parseInt(strHours);
        int minute1 = Integer.parseInt(strMinutes);
        // The final true argument puts the dialog in 24-hour mode, which is why hourOfDay runs
        // from 0 to 23 and is written without AM/PM.
        TimePickerDialog dialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // Pads each part to two digits. For example, hourOfDay 9 and minute 5 give
                // "09:05".
                String hour = (hourOfDay <= 9) ? ("0" + hourOfDay) : String.valueOf(hourOfDay);
                String minutes = (minute <= 9) ? ("0" + minute) : String.valueOf(minute);
                etEndTimeCompleted.setText(hour + ":" + minutes);
            }
        }, hour1, minute1, true);
        dialog.show();
    }


    /**
     * Opens a time picker preset to the current time. The result goes to the Started time field or
     * to the Completed start time field, depending on the selected status code.
     */
    private void showTimePicker() {

        final Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        String strHours = (hour <= 9) ? ("0" + hour) : String.valueOf(hour);
        String strMinutes = (minute <= 9) ? ("0" + minute) : String.valueOf(minute);
        int hour1 = Integer.parseInt(strHours);
        int minute1 = Integer.parseInt(strMinutes);
        TimePickerDialog dialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                String hour = (hourOfDay <= 9) ? ("0" + hourOfDay) : String.valueOf(hourOfDay);
                String minutes = (minute <= 9) ? ("0" + minute) : String.valueOf(minute);
                // When the selected code is neither START nor COMPLETE, the chosen time is dropped
                // and no field changes.
                if(strSelectedChangeTo.equals("START"))
                    etStartedTime.setText(hour + ":" + minutes);
                else if(strSelectedChangeTo.equals("COMPLETE"))
                    etStartTimeCompleted.setText(hour + ":" + minutes);
            }
        }, hour1, minute1, true);
        dialog.show();
    }

    /**
     * Restores the form from myAssignedDetailMap for the record's status name. It runs after each
     * list response while isEdit is true (after the Work Done By list only for a Completed record,
     * so picking COMPLETE is not turned back), and rewrites the text fields each time.
     */
    private void fillFormData(String strChangeToName) {

        // One counter is shared by every lookup in this method. It ends up as the key's position
        // in the map's insertion order, and that value is the position passed to setSelection.
        int index=0;
        if(strChangeToName.equals("Created")){

            // Restores the Change To spinner to the record's status code. A value whose text is
            // "null" is skipped, so the spinner keeps its current position.
            if(myAssignedDetailMap.containsKey("statuscode")){

                String strStatusCode = myAssignedDetailMap.get("statuscode").toString();
                if(!strStatusCode.equals("null")){

                    if(mapChangeTo.containsKey(strStatusCode)){

                        // Counts the keys that come before the match. For example, with keys
                        // "Select", "CREATE", "ASSIGN", the code "ASSIGN" gives index 2.
                        for(String key : mapChangeTo.keySet()){

                            if(key.equals(strStatusCode))
                                break;
                            index++;
                        }
                    }
                    // When the code is not in the map yet, for example because the status list has
                    // not arrived, index stays 0 and the spinner shows the placeholder.
                    spChangeTo.setSelection(index);
                }
            }
        }else if(strChangeToName.equals("Assigned")){

            if(myAssignedDetailMap.containsKey("statuscode")){

                String strStatusCode = myAssignedDetailMap.get("statuscode").toString();
                if(!strStatusCode.equals("null")){

                    if(mapChangeTo.containsKey(strStatusCode)){

                        for(String key : mapChangeTo.keySet()){

                            if(key.equals(strStatusCode))
                                break;
                            index++;
                        }
                    }
                    spChangeTo.setSelection(index);
                }

                // The counter is reset because it still holds the Change To position from the
                // lookup above.
                index = 0;
                if(mapAssignedTo!=null){
                    if(myAssignedDetailMap.containsKey("schedulepersoncode")){

                        // The assigned person is looked up by its code in mapAssignedTo. If that
                        // list has not loaded yet, the selection falls back to position 0.
                        String strPersonCode = myAssignedDetailMap.get("schedulepersoncode").toString();
                        if(!strPersonCode.equals("null")){

                            if(mapAssignedTo.containsKey(strPersonCode)){

                                for(String key : mapAssignedTo.keySet()){

                                    if(key.equals(strPersonCode))
                                        break;
                                    index++;
                                }
                            }
                            spAssignedTo.setSelection(index);
                        }
                    }
                }
            }
        }else if(strChangeToName.equals("Started")){

            if(myAssignedDetailMap.containsKey("statuscode")){

                String strStatusCode = myAssignedDetailMap.get("statuscode").toString();
                if(!strStatusCode.equals("null")){

                    if(mapChangeTo.containsKey(strStatusCode)){

                        for(String key : mapChangeTo.keySet()){

                            if(key.equals(strStatusCode))
                                break;
                            index++;
                        }
                    }
                    spChangeTo.setSelection(index);
                }
            }

            // The remark is copied as it stands (trimmed) into the Started reason field, and it
            // replaces any text already there.
            if(myAssignedDetailMap.containsKey("remark")){
                String strRemark = myAssignedDetailMap.get("remark").toString().trim();
                etStartedReason.setText(strRemark);
            }

            if(myAssignedDetailMap.containsKey("actualstartdate")){
                String strActualStartDate = myAssignedDetailMap.get("actualstartdate").toString().trim();
                // The record's dates are expected as "dd/MM/yyyy HH:mm:ss", parsed in the default
                // locale. If parsing fails, date stays null and the fields below are left as they
                // are.
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date date = null;
                try {
                    date = dateFormat.parse(strActualStartDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Splits the parsed instant back into the form's two fields. For example, a start
                // at 14:30:00 fills the date field with dd/MM/yyyy and the time field with
                // "14:30:00". Note that this keeps the seconds, unlike the pickers.
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                if (date != null) {
                    String strTime = timeFormat.format(date);
                    String strDate = dateFormat1.format(date);

                    etStartDateStarted.setText(strDate);
                    etStartedTime.setText(strTime);
                }
            }

        }else if(strChangeToName.equals("Completed")){

            if(myAssignedDetailMap.containsKey("statuscode")){

                String strStatusCode = myAssignedDetailMap.get("statuscode").toString();
                if(!strStatusCode.equals("null")){

                    if(mapChangeTo.containsKey(strStatusCode)){

                        for(String key : mapChangeTo.keySet()){

                            if(key.equals(strStatusCode))
                                break;
                            index++;
                        }
                    }
                    spChangeTo.setSelection(index);
                }
            }

            // The counter is reset before looking up the executing person in mapWorkDoneBy.
            index = 0;
            // Restores Work Done By from "executedbycode". Any match depends on mapWorkDoneBy
            // having been filled by one of the person list responses.
            if(myAssignedDetailMap.containsKey("executedbycode")){

                String strWordDoneBy = myAssignedDetailMap.get("executedbycode").toString();
                if(!strWordDoneBy.equals("null")){

                    if(mapWorkDoneBy.containsKey(strWordDoneBy)){

                        for(String key : mapWorkDoneBy.keySet()){

                            if(key.equals(strWordDoneBy))
                                break;
                            index++;
                        }
                    }
                    spWorkDoneBy.setSelection(index);
                }
            }

            // The actual start date and time go into the Completed section's start fields, using
            // the same parse and split steps as in the Started branch.
            if(myAssignedDetailMap.containsKey("actualstartdate")){
                String strActualStartDate = myAssignedDetailMap.get("actualstartdate").toString().trim();
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date date = null;
                try {
                    date = dateFormat.parse(strActualStartDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                if (date != null) {
                    String strTime = timeFormat.format(date);
                    String strDate = dateFormat1.format(date);

                    etStartDateCompleted.setText(strDate);
                    etStartTimeCompleted.setText(strTime);
                }
            }

            // The actual end date and time fill the Completed end fields. A value that cannot be
            // parsed leaves them unchanged.
            if(myAssignedDetailMap.containsKey("actualenddate")){
                String strActualEndDate = myAssignedDetailMap.get("actualenddate").toString().trim();
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date date = null;
                try {
                    date = dateFormat.parse(strActualEndDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                if (date != null) {
                    String strTime = timeFormat.format(date);
                    String strDate = dateFormat1.format(date);

                    etEndDateCompleted.setText(strDate);
                    etEndTimeCompleted.setText(strTime);
                }
            }

            if(myAssignedDetailMap.containsKey("remark")) {
                String strRemark = myAssignedDetailMap.get("remark").toString().trim();
                etReasonCompleted.setText(strRemark);
            }
        }
    }

    /**
     * Requests the status list and then the person list. Which response arrives first is not
     * assumed, because each response prefills only what it can.
     */
    private void getData() {

        getScheduleStatusList();
        getPersonalList();
    }

    private void getPersonalList() {

        // Builds the body by hand. For example, facility code F1 gives
        // {"submitdata":{"facilitycode":"F1"}}.
        String strSubmitData = "{\"submitdata\":{\"facilitycode\":" + "\"" + facilityCode + "\"" + "}}";
        VolleyRequestResponseObject volleyRequestResponse = new VolleyRequestResponseObject();
        volleyRequestResponse.setUrl(BuildConfig.SERVER_URL + "facilitymaintenance.do?action=GETPERSONALLIST");
        volleyRequestResponse.setSubmitData(strSubmitData);
        // The process number comes back with the response and selects case 1168 in
        // processIncomingData, which fills both person maps.
        volleyRequestResponse.setProcessNumber(1168);

        new VolleyTask(volleyRequestResponse).getAsyncData();
    }

    private void getScheduleStatusList() {

        VolleyRequestResponseObject volleyRequestResponse = new VolleyRequestResponseObject();
        // This request sends no submit data. Its response is handled under process number 1167,
        // which refills mapChangeTo.
        volleyRequestResponse.setUrl(BuildConfig.SERVER_URL + "facilitymaintenance.do?action=GETSCHEDULESTATUSLIST");
        volleyRequestResponse.setProcessNumber(1167);

        new VolleyTask(volleyRequestResponse).getAsyncData();

    }

    /**
     * Sends the same person list request as getPersonalList but under process number 1169, so the
     * response rebuilds only mapWorkDoneBy, placeholder included. It is called each time COMPLETE
     * is picked.
     */
    private void getListWorkDoneBy(){

        String strSubmitData = "{\"submitdata\":{\"facilitycode\":" + "\"" + facilityCode + "\"" + "}}";
        VolleyRequestResponseObject volleyRequestResponse = new VolleyRequestResponseObject();
        volleyRequestResponse.setUrl(BuildConfig.SERVER_URL + "facilitymaintenance.do?action=GETPERSONALLIST");
        volleyRequestResponse.setSubmitData(strSubmitData);
        volleyRequestResponse.setProcessNumber(1169);

        new VolleyTask(volleyRequestResponse).getAsyncData();
    }

    /**
     * Builds the CHANGESTATUS body by hand from the selected status code, the form fields and the
     * record. Optional fields are appended only when they have text. When no branch matches, the
     * request is still sent, with an empty body.
     */
    private void changeStatus() {

        String strSubmitData="";

        // In each branch, the opening "{"submitdata":{" is replaced right away by the statuscode
        // prefix, because a matched code is never empty.
        if(strSelectedChangeTo.equals("CREATE")) {

            strSubmitData = "{\"submitdata\":{";
            if (strSelectedChangeTo.length() != 0)
                strSubmitData = "{\"submitdata\":{\"statuscode\":\"" + strSelectedChangeTo + "\"";

            if (facilityCode.length() != 0)
                strSubmitData += ",\"facilitycode\":\"" + facilityCode + "\"";

            if (myAssignedDetailMap.containsKey("maintenanceschedulecode"))
                strSubmitData += ",\"maintenanceschedulecode\":\"" + myAssignedDetailMap.get("maintenanceschedulecode").toString().trim() + "\"";

            // Appending loginpersoncode is also the step that closes both JSON objects with "}}".
            if (personCode.length() != 0)
                strSubmitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        }else if(strSelectedChangeTo.equals("ASSIGN")) {

            strSubmitData = "{\"submitdata\":{";
            if (strSelectedChangeTo.length() != 0)
                strSubmitData = "{\"submitdata\":{\"statuscode\":\"" + strSelectedChangeTo + "\"";

            // The person code is left out when no Assigned To person has been picked, although
            // isValid rejects that case before this point.
            if (strSelectedAssignedTo.length() != 0)
                strSubmitData += ",\"personcode\":\"" + strSelectedAssignedTo + "\"";

            if (facilityCode.length() != 0)
                strSubmitData += ",\"facilitycode\":\"" + facilityCode + "\"";

            if (myAssignedDetailMap.containsKey("maintenanceschedulecode"))
                strSubmitData += ",\"maintenanceschedulecode\":\"" + myAssignedDetailMap.get("maintenanceschedulecode").toString().trim() + "\"";

            if (personCode.length() != 0)
                strSubmitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        }else if(strSelectedChangeTo.equals("START")) {

            strSubmitData = "{\"submitdata\":{";
            if (strSelectedChangeTo.length() != 0)
                strSubmitData = "{\"submitdata\":{\"statuscode\":\"" + strSelectedChangeTo + "\"";

            // Start date and time are sent only when both fields have text. Together they form
            // "dd/MM/yyyy HH:mm:00".
            if(etStartDateStarted.getText().toString()!=null && etStartDateStarted.length()!=0) {

                if(etStartedTime.getText().toString()!=null && etStartedTime.length()!=0) {

                    // Appends ":00" for seconds. For example, date text plus "14:30" gives "...
                    // 14:30:00".
                    String strStartDate = etStartDateStarted.getText().toString().trim() + " " + etStartedTime.getText().toString().trim() + ":" + "00";
                    strSubmitData += ",\"startdate\":\"" + strStartDate + "\"";
                }
            }


            // free text is quoted and escaped so it cannot break the JSON
            if(etStartedReason.length()!=0)
                strSubmitData += ",\"remark\":" + JSONObject.quote(etStartedReason.getText().toString().trim());

            if (facilityCode.length() != 0)
                strSubmitData += ",\"facilitycode\":\"" + facilityCode + "\"";

            if (myAssignedDetailMap.containsKey("maintenanceschedulecode"))
                strSubmitData += ",\"maintenanceschedulecode\":\"" + myAssignedDetailMap.get("maintenanceschedulecode").toString().trim() + "\"";

            if (personCode.length() != 0)
                strSubmitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        }else if(strSelectedChangeTo.equals("COMPLETE")) {

            strSubmitData = "{\"submitdata\":{";
            if (strSelectedChangeTo.length() != 0)
                strSubmitData = "{\"submitdata\":{\"statuscode\":\"" + strSelectedChangeTo + "\"";

            if(etStartDateCompleted.getText().toString()!=null && etStartDateCompleted.length()!=0) {

                if(etStartTimeCompleted.getText().toString()!=null && etStartTimeCompleted.length()!=0) {

                    String strStartDate = etStartDateCompleted.getText().toString().trim() + " " + etStartTimeCompleted.getText().toString().trim() + ":" + "00";
                    strSubmitData += ",\"startdate\":\"" + strStartDate + "\"";
                }
            }

            // The end date is sent only when both the end date field and the end time field have
            // text. It takes the same form as the start date.
            if(etEndDateCompleted.length()!=0 && etEndTimeCompleted.length()!=0) {

                String strEndDate = etEndDateCompleted.getText().toString().trim() + " " + etEndTimeCompleted.getText().toString().trim() + ":" + "00";
                strSubmitData += ",\"enddate\":\"" + strEndDate + "\"";
            }

            if(etReasonCompleted.length()!=0)
                strSubmitData += ",\"remark\":" + JSONObject.quote(etReasonCompleted.getText().toString().trim());

            // For COMPLETE, the Work Done By person is sent under the same "personcode" key that
            // ASSIGN uses for the assigned person.
            if (strSelectedWorkDoneBy.length() != 0)
                strSubmitData += ",\"personcode\":\"" + strSelectedWorkDoneBy + "\"";

            if (facilityCode.length() != 0)
                strSubmitData += ",\"facilitycode\":\"" + facilityCode + "\"";

            if (myAssignedDetailMap.containsKey("maintenanceschedulecode"))
                strSubmitData += ",\"maintenanceschedulecode\":\"" + myAssignedDetailMap.get("maintenanceschedulecode").toString().trim() + "\"";

            if (personCode.length() != 0)
                strSubmitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        }

        VolleyRequestResponseObject volleyRequestResponse = new VolleyRequestResponseObject();
        volleyRequestResponse.setUrl(BuildConfig.SERVER_URL + "facilitymaintenance.do?action=CHANGESTATUS");
        volleyRequestResponse.setSubmitData(strSubmitData);
        // The response comes back as case 1170, which shows the server's result and closes the
        // screen on success.
        volleyRequestResponse.setProcessNumber(1170);

        new VolleyTask(volleyRequestResponse).getAsyncData();
    }

    /**
     * Opens the date picker for whichever start date field belongs to the selected status, preset
     * to that field's date or, if the field is empty, to today.
     */
    private void showStartDatePicker() {

        String strDate="";

        // For a code other than START or COMPLETE, strDate stays empty and the picker opens on
        // today.
        if(strSelectedChangeTo.equals("START"))
            strDate = etStartDateStarted.getText().toString();
        else if(strSelectedChangeTo.equals("COMPLETE"))
            strDate = etStartDateCompleted.getText().toString().trim();

        DateTimesPicker newFragment = new DateTimesPicker();

        if (strDate.equals("")) {
            final Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            Bundle bundleForDateDefault = new Bundle();
            bundleForDateDefault.putInt("year", year);
            bundleForDateDefault.putInt("month", month);
            bundleForDateDefault.putInt("day", day);

            newFragment.setArguments(bundleForDateDefault);
        } else {

            // Expects the field text as dd/MM/yyyy. Text without three numeric parts split by "/"
            // throws, from Integer.valueOf or from the array index.
            String[] strArr = strDate.split("/");

            Bundle bundleDate = new Bundle();
            bundleDate.putInt("year", Integer.valueOf(strArr[2]));
            // The month goes in zero-based, as Calendar numbers months. For example, "25/12/yyyy"
            // is passed as day 25 and month 11.
            int month = Integer.valueOf(strArr[1]) - 1;
            bundleDate.putInt("month", month);
            bundleDate.putInt("day", Integer.valueOf(strArr[0]));

            newFragment.setArguments(bundleDate);
        }
        // startDatePickerListener receives the chosen date, so the target field is picked only
        // when the date is set, again by strSelectedChangeTo.
        newFragment.setCallBack(startDatePickerListener);
        newFragment.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Opens the date picker for the Completed end date, preset to that field's date or, if the
     * field is empty, to today.
     */
    private void showEndDatePicker() {

        // The text is not trimmed before the split below, which expects dd/MM/yyyy.
        String strDate = etEndDateCompleted.getText().toString();

        DateTimesPicker newFragment = new DateTimesPicker();

        if (strDate.equals("")) {
            final Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            Bundle bundleForDateDefault = new Bundle();
            bundleForDateDefault.putInt("year", year);
            bundleForDateDefault.putInt("month", month);
            bundleForDateDefault.putInt("day", day);

            newFragment.setArguments(bundleForDateDefault);
        } else {

            String[] strArr = strDate.split("/");

            Bundle bundleDate = new Bundle();
            bundleDate.putInt("year", Integer.valueOf(strArr[2]));
            int month = Integer.valueOf(strArr[1]) - 1;
            bundleDate.putInt("month", month);
            bundleDate.putInt("day", Integer.valueOf(strArr[0]));

            newFragment.setArguments(bundleDate);
        }
        newFragment.setCallBack(endDatePickerListener);
        newFragment.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Formats the picked date as dd/MM/yyyy and writes it to the start date field of the section
     * chosen by strSelectedChangeTo.
     */
    private DatePickerDialog.OnDateSetListener startDatePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        // The formatted date is kept in a field of this listener, but each call overwrites it,
        // because the four branches below cover every day and month case.
        String strDate = "";
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // Pads day and month to two digits and turns the zero-based month into a calendar
            // month. For example, day 5 and month 2 give "05/03/yyyy".
            if (day <= 9 && month + 1 <= 9) {

                strDate = "0" + day + "/" + "0" + (month + 1) + "/" + year;
            } else if (day > 9 && month + 1 <= 9) {

                strDate = day + "/" + "0" + (month + 1) + "/" + year;
            } else if (day <= 9 && month + 1 > 9) {

                strDate = "0" + day + "/" + (month + 1) + "/" + year;
            } else if (day > 9 && month + 1 > 9) {

                strDate = day + "/" + (month + 1) + "/" + year;
            }

            // When neither START nor COMPLETE is selected, the formatted date is not written
            // anywhere.
            if (strSelectedChangeTo.equals("START"))
                etStartDateStarted.setText(strDate.trim());
            else if(strSelectedChangeTo.equals("COMPLETE"))
                etStartDateCompleted.setText(strDate.trim());
        }
    };

    /**
     * Formats the picked date as dd/MM/yyyy in the same way as the start listener and always
     * writes it to the Completed end date field.
     */
    private DatePickerDialog.OnDateSetListener endDatePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        String strDate = "";
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            if (day <= 9 && month + 1 <= 9) {

                strDate = "0" + day + "/" + "0" + (month + 1) + "/" + year;
            } else if (day > 9 && month + 1 <= 9) {

                strDate = day + "/" + "0" + (month + 1) + "/" + year;
            } else if (day <= 9 && month + 1 > 9) {

                strDate = "0" + day + "/" + (month + 1) + "/" + year;
            } else if (day > 9 && month + 1 > 9) {

                strDate = day + "/" + (month + 1) + "/" + year;
            }

            etEndDateCompleted.setText(strDate.trim());
        }
    };

    /**
     * Returns the current time as zero-padded "HH:mm". For example, 9:05 becomes "09:05". It seeds
     * the start time fields when START or COMPLETE is picked.
     */
    private String getTime() {

        final Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        String strHours = (hour <= 9) ? ("0" + hour) : String.valueOf(hour);
        String strMinutes = (minute <= 9) ? ("0" + minute) : String.valueOf(minute);

        String strTime = strHours + ":" + strMinutes;

        return strTime.trim();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {

        // Every response from this fragment's requests ends up here. Any result other than
        // "SUCCESS" is ignored without a message.
        String strResult = volleyRequestResponseObject.getProcessResult();

        if(strResult.equals("SUCCESS")) {

            int processNumber = volleyRequestResponseObject.getProcessNumber();
            // The process number set on the request decides which case handles the response: 1167
            // is the status list, 1168 the person list, 1169 the Work Done By list and 1170 the
            // status change.
            switch (processNumber) {
                case 1167:
                    // Clearing and then putting the placeholder first keeps "Select" at position
                    // 0, which isValid and fillFormData rely on.
                    mapChangeTo.clear();
                    mapChangeTo.put("Select", "Select Change To");
                    try {
                        JSONArray array = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject jsonObject = array.getJSONObject(i);
                            // If a status code appears twice, the later name replaces the earlier
                            // one but keeps the first position, because a LinkedHashMap keeps
                            // insertion order on re-put.
                            mapChangeTo.put(jsonObject.getString("statuscode"), jsonObject.getString("statusname"));
                        }
                    } catch (Exception e) {
                    }
                    // Any parse error is swallowed, so the spinner shows the placeholder and
                    // whatever entries were added before the failure.
                    lhmChangeToAdapter.notifyDataSetChanged();
                    // Prefills again now that the status codes exist, so that the record's status
                    // code can be found and selected.
                    if(isEdit)
                        fillFormData(strChangeToName);
                    break;
                case 1168:
                    // Only mapAssignedTo is cleared and given a placeholder here.
                    mapAssignedTo.clear();
                    mapAssignedTo.put("Select", "Select Assigned To");
                    try {
                        JSONArray array = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject jsonObject = array.getJSONObject(i);
                            mapAssignedTo.put(jsonObject.getString("personcode"), jsonObject.getString("personname"));
                            // Each person is also added to mapWorkDoneBy, without clearing it and
                            // without a placeholder, and its adapter is not notified. Case 1169
                            // rebuilds that map with its placeholder.
                            mapWorkDoneBy.put(jsonObject.getString("personcode"), jsonObject.getString("personname"));
                        }
                    } catch (Exception e) {
                    }
                    lhmAssignedToAdapter.notifyDataSetChanged();
                    if(isEdit)
                        fillFormData(strChangeToName);
                    break;
                case 1169:
                    // Rebuilds the Work Done By map from scratch, placeholder first, and this
                    // replaces the entries that case 1168 copied in.
                    mapWorkDoneBy.clear();
                    mapWorkDoneBy.put("Select", "Select Work Done By");
                    try {
                        JSONArray array = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject jsonObject = array.getJSONObject(i);
                            mapWorkDoneBy.put(jsonObject.getString("personcode"), jsonObject.getString("personname"));
                        }
                    } catch (Exception e) {
                    }
                    lhmWorkDoneByAdapter.notifyDataSetChanged();
                    // The prefill is limited to Completed records, the only branch of fillFormData
                    // that reads mapWorkDoneBy.
                    if(isEdit && strChangeToName.equals("Completed"))
                        fillFormData(strChangeToName);
                    break;
                case 1170:
                    try {
                        JSONObject jsonObject = new JSONObject(volleyRequestResponseObject.getResponseString());
                        // getString throws JSONException when "errflag" is missing. That case is
                        // only printed and shows no message.
                        String error = jsonObject.getString("errflag");
                        if (error.equals("s")) {

                            Toast.makeText(getContext(), "Successfully Change Status", Toast.LENGTH_SHORT).show();
                            // On success the screen is closed through the activity's back
                            // handling, which returns to the previous screen.
                            requireActivity().onBackPressed();
                        } else if (error.equals("e")) {
                            // A flag of "e" shows the server's "errmsg". Any other flag value
                            // produces no feedback.
                            String str = jsonObject.getString("errmsg");
                            Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        // Any other exception shows its own message as a toast.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }
    }

    /**
     * Checks the fields needed by the selected status code in a fixed order. It returns at the
     * first failure and shows a single toast, so the user sees one problem at a time.
     */
    private boolean isValid() {

        boolean isValid = true;

        // Without isEdit, and for a selected code that matches no branch, no check runs and the
        // method returns true.
        if(isEdit){
            if(strSelectedChangeTo.equals("CREATE")){

                // Position 0 is the "Select" placeholder, so this rejects a Change To spinner that
                // has no real pick.
                if (spChangeTo.getSelectedItemPosition() == 0) {
                    isValid = false;
                    Toast.makeText(getActivity(), "Please Specify Change To !", Toast.LENGTH_SHORT).show();
                    return isValid;
                }
            }else if(strSelectedChangeTo.equals("ASSIGN")){

                if (spChangeTo.getSelectedItemPosition() == 0) {
                    isValid = false;
                    Toast.makeText(getActivity(), "Please Specify Change To !", Toast.LENGTH_SHORT).show();
                    return isValid;
                } else if (spAssignedTo.getSelectedItemPosition() == 0) {
                    isValid = false;
                    Toast.makeText(getActivity(), "Please Specify Assign To !", Toast.LENGTH_SHORT).show();
                    return isValid;
                }
            }else if(strSelectedChangeTo.equals("START")){

                if (spChangeTo.getSelectedItemPosition() == 0) {
                    isValid = false;
                    Toast.makeText(getActivity(), "Please Specify Change To !", Toast.LENGTH_SHORT).show();
                    return isValid;
                }else if (!EditTextValidator.hasText(etStartDateStarted)) {
                    Toast.makeText(getActivity(), "Please Spacify Start Date...!", Toast.LENGTH_LONG).show();
                    isValid = false;
                    return isValid;
                }else if (!EditTextValidator.hasText(etStartedTime)) {
                    Toast.makeText(getActivity(), "Please Spacify Start Time...!", Toast.LENGTH_LONG).show();
                    isValid = false;
                    return isValid;
                }else if (!EditTextValidator.hasText(etStartedReason)) {
                    Toast.makeText(getActivity(), "Please Spacify  Reason...!", Toast.LENGTH_LONG).show();
                    isValid = false;
                    return isValid;
                }
            }else if(strSelectedChangeTo.equals("COMPLETE")){

                if (spChangeTo.getSelectedItemPosition() == 0) {
                    isValid = false;
                    Toast.makeText(getActivity(), "Please Specify Change To !", Toast.LENGTH_SHORT).show();
                    return isValid;
                }else if (spWorkDoneBy.getSelectedItemPosition() == 0) {
                    isValid = false;
                    Toast.makeText(getActivity(), "Please Specify Work Done By!", Toast.LENGTH_SHORT).show();
                    return isValid;
                }else if (!EditTextValidator.hasText(etStartDateCompleted)) {
                    Toast.makeText(getActivity(), "Please Spacify Start Date...!", Toast.LENGTH_LONG).show();
                    isValid = false;
                    return isValid;
                }else if (!EditTextValidator.hasText(etStartTimeCompleted)) {
                    Toast.makeText(getActivity(), "Please Spacify Start Time...!", Toast.LENGTH_LONG).show();
                    isValid = false;
                    return isValid;
                }else if (!EditTextValidator.hasText(etEndDateCompleted)) {
                    Toast.makeText(getActivity(), "Please Spacify End Date...!", Toast.LENGTH_LONG).show();
                    isValid = false;
                    return isValid;
                }else if (!EditTextValidator.hasText(etEndTimeCompleted)) {
                    Toast.makeText(getActivity(), "Please Spacify End Time...!", Toast.LENGTH_LONG).show();
                    isValid = false;
                    return isValid;
                }else if (!EditTextValidator.hasText(etReasonCompleted)) {
                    Toast.makeText(getActivity(), "Please Spacify  Remark...!", Toast.LENGTH_LONG).show();
                    isValid = false;
                    return isValid;
                }
            }
        }

        return isValid;
    }

    /**
     * Records the chosen key for whichever spinner fired, and for Change To it also switches the
     * visible section.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        int parentId = parent.getId();
        switch (parentId) {
            case R.id.spChangeTo:
                if(position > -1){

                    // The selected item is cast to a Map.Entry, and its key is the code, not the
                    // display name.
                    String strKey = (String) ((Map.Entry) spChangeTo.getSelectedItem()).getKey();
                    // Picking the placeholder changes nothing, so the previous code and the
                    // visible section stay as they were.
                    if(!strKey.equals("Select")){

                        strSelectedChangeTo = strKey;
                        if(strKey.equals("CREATE")){
                            linearLayoutChangeTo.setVisibility(View.VISIBLE);
                            linearLayoutAssignedTo.setVisibility(View.GONE);
                            linearLayoutStarted.setVisibility(View.GONE);
                            linearLayoutCompleted.setVisibility(View.GONE);
                        }else if(strSelectedChangeTo.equals("ASSIGN")){
                            linearLayoutChangeTo.setVisibility(View.VISIBLE);
                            linearLayoutAssignedTo.setVisibility(View.VISIBLE);
                            linearLayoutStarted.setVisibility(View.GONE);
                            linearLayoutCompleted.setVisibility(View.GONE);
                        }else if(strSelectedChangeTo.equals("START")){
                            // Selecting START, including by fillFormData's setSelection,
                            // overwrites the Started date and time fields with the current date
                            // and time.
                            etStartDateStarted.setText(getDate());
                            etStartedTime.setText(getTime());
                            linearLayoutChangeTo.setVisibility(View.VISIBLE);
                            linearLayoutAssignedTo.setVisibility(View.GONE);
                            linearLayoutStarted.setVisibility(View.VISIBLE);
                            linearLayoutCompleted.setVisibility(View.GONE);
                        }else if(strSelectedChangeTo.equals("COMPLETE")){
                            // Selecting COMPLETE likewise overwrites the Completed start date and
                            // time with now, and it requests the Work Done By list again each
                            // time.
                            etStartDateCompleted.setText(getDate());
                            etStartTimeCompleted.setText(getTime());
                            linearLayoutChangeTo.setVisibility(View.VISIBLE);
                            linearLayoutAssignedTo.setVisibility(View.GONE);
                            linearLayoutStarted.setVisibility(View.GONE);
                            linearLayoutCompleted.setVisibility(View.VISIBLE);
                            getListWorkDoneBy();
                        }
                    }
                }
                break;
            case R.id.spAssignedTo:
                if(position > -1){

                    String strKey = (String) ((Map.Entry) spAssignedTo.getSelectedItem()).getKey();
                    // Only a real person code is stored. The placeholder leaves the previous
                    // choice unchanged.
                    if(!strKey.equals("Select"))
                        strSelectedAssignedTo = strKey;
                }
                break;
            case R.id.spWorkDoneBy:
                if(position > -1){

                    String strKey = (String) ((Map.Entry) spWorkDoneBy.getSelectedItem()).getKey();
                    // Same rule as for Assigned To: the placeholder key is never stored as the
                    // Work Done By code.
                    if(!strKey.equals("Select"))
                        strSelectedWorkDoneBy = strKey;
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // The change is sent only after isValid passes. A failed check shows its toast and
            // sends nothing.
            case R.id.btnChangeStatus:
                boolean isValid = isValid();
                if (isValid)
                    changeStatus();
                break;
            case R.id.btnCancel:
                // Cancel leaves the screen through the activity's back handling and sends nothing.
                getActivity().onBackPressed();
                break;

        }
    }

    /**
     * Drops the references to views, adapters, maps and the record once the fragment is destroyed.
     * isEdit is reset so that no later prefill runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        linearLayoutChangeTo = null;
        linearLayoutAssignedTo = null;
        linearLayoutStarted = null;
        linearLayoutCompleted = null;
        spChangeTo = null;
        spAssignedTo = null;
        spWorkDoneBy = null;
        mapChangeTo = null;
        mapAssignedTo = null;
        mapWorkDoneBy = null;
        lhmChangeToAdapter = null;
        lhmAssignedToAdapter = null;
        lhmWorkDoneByAdapter = null;
        etStartDateStarted = null;
        etStartedTime = null;
        etStartedReason = null;
        etStartDateCompleted = null;
        etStartTimeCompleted = null;
        etEndDateCompleted = null;
        etEndTimeCompleted = null;
        etReasonCompleted = null;
        btnChangeStatus = null;
        btnCancel = null;
        myAssignedDetailMap = null;
        strChangeToName = null;
        isEdit = false;
        strSelectedChangeTo = null;
        strSelectedAssignedTo = null;
        strSelectedWorkDoneBy = null;
    }

}
