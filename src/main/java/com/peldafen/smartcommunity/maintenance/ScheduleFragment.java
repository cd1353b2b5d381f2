/*
 * Lets the user pick a new start date for one maintenance schedule and sends it to the server.
 * When connected, onCreateView wires the date field to a date picker and both buttons to onClick,
 * and reads the schedule code from the "myassigneddetails" argument map. The picker starts from
 * the field's current day/month/year text, or from today if the field is empty. Its listener
 * writes the chosen date back in that same format. The reschedule button sends the code, the date
 * and personCode as JSON tagged with process number 1171. processIncomingData handles the matching
 * reply by showing the outcome and going back on success.
 */
package com.peldafen.smartcommunity.maintenance;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class ScheduleFragment extends BaseFragment implements View.OnClickListener
{
    //Define Controls
    private EditText etRescheduleDate;
    /**
     * btnReScheduleDate is bound to R.id.btnReSchedule, the ID that onClick matches.
     */
    private AppCompatButton btnReScheduleDate, btnCancel;

    private HashMap<String, Object> myAssignedDetailMap = new HashMap<>();
    /**
     * Stays "" when the arguments lack the code, and then an empty code is sent in the request.
     */
    private String strMaintenanceScheduleCode = "";

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);

        if(((BaseActivity)requireActivity()).isConnected())
        {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            HashMap<String, String> userDetailsMap = session.getUserDetails();
            personCode = userDetailsMap.get("LOGINPERSON_CODE");
            facilityCode = userDetailsMap.get("FACILITY_CODE");

            setHasOptionsMenu(true);
            ((BaseActivity)getActivity()).showBackButton(true);
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_schedule);

            //Map the Controls
            etRescheduleDate = view.findViewById(R.id.etReScheduleDate);
            btnReScheduleDate = view.findViewById(R.id.btnReSchedule);
            btnCancel = view.findViewById(R.id.btnCancel);

            btnReScheduleDate.setOnClickListener(ScheduleFragment.this);
            // Tapping the date field opens the picker instead of typing, since the keyboard is set
            // to stay hidden.
            etRescheduleDate.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showDatePicker();
                }
            });
            btnCancel.setOnClickListener(ScheduleFragment.this);

            Bundle myAssignedDetailInstance = getArguments();
            if(myAssignedDetailInstance != null)
            {
                if(myAssignedDetailInstance.containsKey("myassigneddetails"))
                {
                    myAssignedDetailMap = (HashMap<String, Object>) myAssignedDetailInstance.getSerializable("myassigneddetails");
                    if(myAssignedDetailMap != null)
                    {
                        String key = "maintenanceschedulecode";
                        if(myAssignedDetailMap.containsKey(key))
                        {
                            // A key that is present but mapped to null throws a
                            // NullPointerException from toString.
                            strMaintenanceScheduleCode = myAssignedDetailMap.get(key).toString();
                        }
                    }
                }
            }
        }

        return view;
    }

    /**
     * Fires when the user confirms a date in the picker and writes the zero-padded day/month/year
     * text into etRescheduleDate.
     */
    private DatePickerDialog.OnDateSetListener fromDatePickerListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day)
        {
            // month arrives zero-based, so every branch prints month + 1; together the four
            // branches cover each padding case for day and month.
            String selectedDate = "";

            // For example, day 5 with month 2 gives "05/03/" followed by the year, and day 15 with
            // month 10 gives "15/11/" followed by the year.
            if(day <= 9 && (month + 1) <= 9)
            {
                selectedDate = "0" + day + "/0" + (month + 1) + "/" + year;
            }
            else if(day > 9 && (month + 1) > 9)
            {
                selectedDate = day + "/" + (month + 1) + "/" + year;
            }
            else if( day <= 9)
            {
                selectedDate = "0" + day + "/" + (month + 1) + "/" + year;
            }
            else if((month + 1) <= 9)
            {
                selectedDate = day + "/0" + (month + 1) + "/" + year;
            }

            selectedDate = selectedDate.trim();
            etRescheduleDate.setText(selectedDate);
        }
    };

    private void showDatePicker()
    {
        // Expects the field to be empty or to hold day/month/year text separated by slashes, as
        // the listener writes it.
        String strPickedDate = etRescheduleDate.getText().toString();

        DateTimesPicker datePicker = new DateTimesPicker();
        // An empty field seeds the picker with today's date from the default Calendar.
        if(strPickedDate.equals(""))
        {
            final Calendar cal = Calendar.getInstance();

            Bundle bundle = new Bundle();
            bundle.putInt("year", cal.get(Calendar.YEAR));
            bundle.putInt("month", cal.get(Calendar.MONTH));
            bundle.putInt("day", cal.get(Calendar.DAY_OF_MONTH));

            datePicker.setArguments(bundle);
        }
        else
        {
            // For example, "05/03/" followed by a year parses to day 5 and month 3 - 1 = 2. That
            // matches the zero-based month the listener gets back and turns into 3 again.
            String[] dateArr = strPickedDate.split("/");
            Bundle bundle = new Bundle();
            bundle.putInt("year", Integer.valueOf(dateArr[2]));
            bundle.putInt("month", Integer.valueOf(dateArr[1]) - 1);
            bundle.putInt("day", Integer.valueOf(dateArr[0]));

            datePicker.setArguments(bundle);
        }

        // The listener must be set before show so that the picker can return the chosen date
        // through it.
        datePicker.setCallBack(fromDatePickerListener);
        datePicker.show(getFragmentManager(), "Date Picker");
    }

    //Button Click Listeners
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btnReSchedule:
                // Text that is only whitespace counts as empty, so the user is prompted instead of
                // a request being sent.
                if(!etRescheduleDate.getText().toString().trim().equals(""))
                {
                    reSchedule();
                }
                else
                {
                    Toast.makeText(getContext(), "Please Pick a Re Schedule Date", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btnCancel:
                // Cancel acts like the back action, leaving this screen without sending anything.
                getActivity().onBackPressed();
                break;
        }
    }

    //Define Volley Server Calls
    private void reSchedule()
    {
        // JSONObject.quote escapes each value and wraps it in quotes, so quotes or backslashes in
        // the text cannot break the {"submitdata":{...}} structure.
        String strJasonRequest = "{\"submitdata\":{\"maintenanceschedulecode\":" + JSONObject.quote(strMaintenanceScheduleCode) + "," +
                  "\"reschedulestartdate\":" + JSONObject.quote(etRescheduleDate.getText().toString().trim()) + ",\"loginpersoncode\":" + JSONObject.quote(personCode) + "}}";

        // The server base URL comes from the build configuration; the action query selects the
        // reschedule operation.
        String strUrlLink = BuildConfig.SERVER_URL + "facilitymaintenance.do?action=RESCHEDULE";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrlLink);
        volleyRequestResponseObject.setSubmitData(strJasonRequest);
        // 1171 tags this request, and processIncomingData acts only on a result that carries the
        // same number.
        volleyRequestResponseObject.setProcessNumber(1171);
        (new VolleyTask(volleyRequestResponseObject)).getAsyncData();
    }

    //Process Incoming Volley Server Calls
    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject)
    {
        // Any result that is not "SUCCESS", or that carries another process number, is ignored
        // silently.
        if(volleyRequestResponseObject.getProcessResult().equals("SUCCESS")
                  && volleyRequestResponseObject.getProcessNumber() == 1171)
        {
            JSONObject reScheduleJobject;

            try
            {
                reScheduleJobject = new JSONObject(volleyRequestResponseObject.getResponseString());
                // A response without errflag shows nothing and stays on this screen.
                if (reScheduleJobject.has("errflag"))
                {
                    // Only the flag "s" counts as success; it shows a confirmation and returns to
                    // the previous screen.
                    if (reScheduleJobject.getString("errflag").equals("s"))
                    {
                        Toast.makeText(getContext(), "Successfully Re-Scheduled", Toast.LENGTH_LONG).show();
                        getActivity().onBackPressed();
                    }
                    else
                    {
                        // If errmsg is missing, getString throws a JSONException, which the catch
                        // below turns into a toast.
                        String errMessage = reScheduleJobject.getString("errmsg");
                        Toast.makeText(getContext(), errMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            catch (Exception jsonErr)
            {
                // Also covers a response string that is not valid JSON, showing the exception's
                // message to the user.
                Toast.makeText(getContext(), jsonErr.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // After this method, the views, the map and strMaintenanceScheduleCode are null, so the
        // date listener and the click handlers must not run afterwards.
        super.onDestroy();
        etRescheduleDate = null;
        btnReScheduleDate = null;
        btnCancel = null;

        myAssignedDetailMap = null;
        strMaintenanceScheduleCode = null;
    }
}
