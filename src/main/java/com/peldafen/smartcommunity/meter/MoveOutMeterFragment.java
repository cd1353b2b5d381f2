/*
 * Records a meter move-out. A form holds the meter serial, unit, move-out date, defect start date
 * and defect code, and a list shows the meter's registers, where the move-out reading is entered.
 * onCreateView wires the views, pre-fills them from an "editmeterdetailslist" bundle map, and
 * requests the defect-code list, plus the register list when that map has a meter number. Each
 * request carries a process number, and processIncomingData switches on the same number to fill
 * the register list or the defect-code map, or to handle the save result. Save posts only after
 * the list adapter has reported a move-out value through its DataExchange callback; the date
 * fields open pickers that read and write dd/MM/yyyy text.
 */
package com.peldafen.smartcommunity.meter;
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
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.MoveOutMeterListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the click listener for Save and Reset and as the selection listener for the
 * defect-code spinner, so both callbacks dispatch on the view id.
 */
public class MoveOutMeterFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener
{
    /**
     * Holds the register rows, each a map made by Converters.toMap from one JSON object. The list
     * adapter is built on this list, so it is cleared and refilled in place and then followed by
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, Object>> arrMoveOutMeterList = new ArrayList<HashMap<String, Object>>();

    private MoveOutMeterListViewAdapter moveOutMeterListViewAdapter;
    private LinkedHashMapAdapter<String, String> lhmMeterDefectCodeAdapter;
    /**
     * LinkedHashMap keeps insertion order, so the "Select" placeholder put in first comes before
     * the codes from the server.
     */
    private LinkedHashMap<String, String> meterDefectCodeMap = new LinkedHashMap<String, String>();

    private EditText etMeterSerialNumber, etMoveOutDate, etDefectStartDate, etUnitName, etReason;
    private SearchableSpinner spMeterDefectCode;
    private AppCompatButton btnReset, btnSave;
    private ListView moveOutMeterListView;
    /**
     * An empty string means "not set", and each empty one is left out of the save request.
     * strMeterOutValue is set only by the adapter callback and decides whether Save posts.
     * strRegisterTypeCode also comes from that callback; the template and unit codes come from the
     * edit bundle.
     */
    private String strSelectedMeterDefectCode = "", strMeterOutValue = "", strRegisterTypeCode = "", strMeterTemplateCode = "", strUnitCode = "";
    private boolean isEdit = false;
    /**
     * Reset to null on each onCreateView before the arguments are read.
     */
    private HashMap<String, Object> meterOutDetailMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_move_out_meter, container, false);

        // All wiring and loading happen only when the activity reports a connection; otherwise the
        // bare inflated layout is returned with no listeners and no requests.
        if (((BaseActivity) requireActivity()).isConnected())
        {
            // Replaces the thread policy with one that permits everything, which lifts
            // StrictMode's checks for this thread.
            StrictMode.ThreadPolicy policy = new
                    StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // personCode and facilityCode come from the session's user details and go into the
            // register-list URL, the save URL and the save body.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");

            setHasOptionsMenu(true);

            ((BaseActivity) getActivity()).showBackButton(true);
            // requireNonNull throws if the activity has no support action bar.
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

            getActivity().setTitle(R.string.title_move_out_meter);

            etMoveOutDate = view.findViewById(R.id.etMoveOutDate);
            etDefectStartDate = view.findViewById(R.id.etDefectStartDate);
            etMeterSerialNumber = view.findViewById(R.id.etMeterSerialNumber);
            etUnitName = view.findViewById(R.id.etUnitName);
            etReason = view.findViewById(R.id.etReason);

            btnReset = view.findViewById(R.id.btnReset);
            btnSave = view.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(this);
            btnReset.setOnClickListener(this);

            spMeterDefectCode = view.findViewById(R.id.spMeterDefectCode);
            spMeterDefectCode.setTitle("Select Defect Code");
            // The adapter is built on the map while it is still empty; the 1161 response fills it
            // later.
            lhmMeterDefectCodeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, meterDefectCodeMap);
            spMeterDefectCode.setAdapter(lhmMeterDefectCodeAdapter);
            spMeterDefectCode.setOnItemSelectedListener(this);

            moveOutMeterListView = view.findViewById(R.id.lvMoveOutMeterList);
            moveOutMeterListViewAdapter = new MoveOutMeterListViewAdapter(getContext(), R.layout.list_item_move_out_meter, arrMoveOutMeterList);
            moveOutMeterListView.setAdapter(moveOutMeterListViewAdapter);

            // The adapter hands back a move-out value and the row map it belongs to. A null value
            // keeps the earlier one. Only the last reported value and register type are kept, so
            // the save carries a single reading.
            moveOutMeterListViewAdapter.setOnDataExchange(new MoveOutMeterListViewAdapter.DataExchange() {
                @Override
                public void sendData(String meterOutValue, HashMap<String, Object> map) {

                    if (meterOutValue!=null)
                    {
                        strMeterOutValue = meterOutValue;
                    }
                    // If the key is present but maps to null, requireNonNull throws a
                    // NullPointerException inside the callback.
                    if (map.containsKey("registertypecode"))
                    {
                        strRegisterTypeCode = Objects.requireNonNull(map.get("registertypecode")).toString();
                    }
                }
            });

            // Both date fields open a picker on click, and the picker's listener writes the chosen
            // date back into the field.
            etMoveOutDate.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    showDatePicker();
                }
            });

            etDefectStartDate.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    showDefectStartDate();
                }
            });

            Bundle bundle = getArguments();
            // Cleared first so that a recreated view without the bundle key does not keep a map
            // from an earlier call.
            meterOutDetailMap = null;

            if (bundle != null && bundle.containsKey("editmeterdetailslist"))
            {
                // Unchecked cast: a serializable stored under this key that is not a HashMap
                // throws ClassCastException here.
                meterOutDetailMap = (HashMap<String, Object>) bundle.getSerializable("editmeterdetailslist");

                if (meterOutDetailMap != null)
                {
                    // Only this path requests the register list; without a meter number in the
                    // bundle, the list stays empty and no reading can be reported.
                    if (meterOutDetailMap.containsKey("meter_number"))
                    {
                        String strMeterNumber = Objects.requireNonNull(meterOutDetailMap.get("meter_number")).toString();
                        etMeterSerialNumber.setText(strMeterNumber);
                        getRegisterListData(strMeterNumber);
                    }
                    if (meterOutDetailMap.containsKey("unitname"))
                    {
                        String strUnitName = Objects.requireNonNull(meterOutDetailMap.get("unitname")).toString();
                        etUnitName.setText(strUnitName);
                    }
                    if (meterOutDetailMap.containsKey("unitcode"))
                    {
                        strUnitCode = Objects.requireNonNull(meterOutDetailMap.get("unitcode")).toString();
                    }
                    if (meterOutDetailMap.containsKey("metertemplatecode"))
                    {
                        strMeterTemplateCode = Objects.requireNonNull(meterOutDetailMap.get("metertemplatecode")).toString();
                    }
                }
            }
            // The defect-code list is requested on both the edit path and the blank-form path.
            getData();
        }
        return view;
    }

    private void getData()
    {
        getAssetTypeDefectCodeList();
    }

    /**
     * The defect codes do not depend on the user, so this URL carries no person or facility code.
     */
    private void getAssetTypeDefectCodeList()
    {
        String strURL = BuildConfig.SERVER_URL + "coredata.do?action=GETASSETTYPEDEFECTCODELIST";

        int processNumber = 1161;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();

        volleyRequestResponseObject.setUrl(strURL);

        volleyRequestResponseObject.setProcessNumber(processNumber);

        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    /**
     * The meter number is appended to the URL as given. An empty number leaves strURL as the empty
     * string, and that request is still built and sent.
     */
    private void getRegisterListData(String number)
    {
        String strMeterSerialNo = number;
        String strURL = "";

        if (strMeterSerialNo.length() != 0)
        {
            strURL = BuildConfig.SERVER_URL + "managemeter.do?action=GETREGISTERSOFMETER&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&meternumber=" + strMeterSerialNo;
        }

        int processNumber = 1155;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();

        volleyRequestResponseObject.setUrl(strURL);

        volleyRequestResponseObject.setProcessNumber(processNumber);

        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject)
    {
        // Only a "SUCCESS" result is handled; any other result falls through with no message
        // shown.
        if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS"))
        {
            switch (volleyRequestResponseObject.getProcessNumber())
            {
                // The list is cleared before parsing. If parsing fails partway, the rows added so
                // far remain, and notifyDataSetChanged still runs after the toast.
                case 1155: // contains Register List
                    arrMoveOutMeterList.clear();
                    try
                    {
                        JSONArray writer = new JSONArray(volleyRequestResponseObject.getResponseString());

                        for (int i=0; i < writer.length(); i++)
                        {
                            JSONObject jsonObject = writer.getJSONObject(i);
                            arrMoveOutMeterList.add(Converters.toMap(jsonObject));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        Toast.makeText(this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    moveOutMeterListViewAdapter.notifyDataSetChanged();
                    break;

                case 1159: // Save Meter Outdata

                    try {
                        // The save response is read as an array whose first object carries
                        // errflag. With "s" a toast is shown and the fragment goes back; with "e"
                        // the errmsg text is shown; any other flag shows nothing. An empty array
                        // makes getJSONObject(0) throw, and the exception's message is shown.
                        JSONArray objJsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        // Copies the first object by printing it to text and parsing it again.
                        JSONObject objJsonObject = new JSONObject(String.valueOf(objJsonArray.getJSONObject(0)));

                        if (objJsonObject.get("errflag").equals("s")) {

                            Toast.makeText(this.getContext(), "Successfully Meter Move Out", Toast.LENGTH_LONG).show();

                            requireActivity().onBackPressed();

                        } else if (objJsonObject.get("errflag").equals("e")) {

                            String strErrMsg = objJsonObject.getString("errmsg");
                            Toast.makeText(this.getContext(), strErrMsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 1161:
                    // After clear, the placeholder goes in first. A code that repeats in the
                    // response overwrites the earlier name but keeps its first position. A server
                    // code of "Select" would replace the placeholder's label.
                    meterDefectCodeMap.clear();
                    meterDefectCodeMap.put("Select", "Select Defect Code");
                    try
                    {
                        JSONArray writer = new JSONArray(volleyRequestResponseObject.getResponseString());

                        for (int i = 0; i < writer.length(); i++)
                        {
                            JSONObject objJsonObject = writer.getJSONObject(i);
                            meterDefectCodeMap.put(objJsonObject.getString("assettypedefectcode"), objJsonObject.getString("assettypedefectname"));
                        }
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // The adapter refreshes even when parsing fails, so the spinner then shows the
                    // placeholder plus whatever codes were read before the error.
                    lhmMeterDefectCodeAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btnSave:

                // A reading must have come through the list callback first. Otherwise the dialog
                // asks the user to fill the move-out field in the register list, and nothing is
                // sent.
                if (strMeterOutValue.length() != 0)
                {
                    SaveMoveOutMeterList();
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    builder.setCancelable(true);
                    builder.setTitle("Confirmation ?");
                    builder.setMessage("There is No Value Entered In Move Out Field For Meter Reading Please Fill Move Out Field On Register List");
                    builder.setInverseBackgroundForced(true);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;

            case R.id.btnReset:

                // Reset clears these four fields and moves the spinner to position 0. The reason
                // field, the reported reading, the register type, the template and unit codes, and
                // the register list keep their values.
                etMeterSerialNumber.setText("");
                etMoveOutDate.setText("");
                etDefectStartDate.setText("");
                etUnitName.setText("");
                spMeterDefectCode.setSelection(0);

                break;
        }
    }

    /**
     * Reads the form, builds the move-out reading JSON, and posts it with the form fields under
     * process number 1159; processIncomingData handles the result. onClick calls it only after a
     * reading has been reported.
     */
    private void SaveMoveOutMeterList()
    {
        String strMeterSerialNo = etMeterSerialNumber.getText().toString();
        String strMeterMoveOutDate = etMoveOutDate.getText().toString();
        String strEntryDate = etDefectStartDate.getText().toString();

        String strMeterOut = "";

        // The reading is sent as a one-entry JSON array built by concatenation. Each non-empty
        // field adds "key":"value", and meternumber, or the last field when it is empty, closes
        // the object and the array. With only
        // type R1, reading 42, person P1 and meter M9 set, the result is
        // {"moveoutreading":[{"registertypecode":"R1","exitreading":"42","loginpersoncode":"P1","meternumber":"M9"}]}.
        if (strMeterOutValue.length() != 0)
        {
            strMeterOut = "{\"moveoutreading\":[{";
            if (strRegisterTypeCode.length() != 0)
            {
                strMeterOut = strMeterOut + "\"registertypecode\":\"" + strRegisterTypeCode + "\",";
            }
            if (strMeterTemplateCode.length() != 0)
            {
                strMeterOut = strMeterOut + "\"metertemplatecode\":\"" + strMeterTemplateCode + "\",";
            }
            if (strEntryDate.length() != 0)
            {
                strMeterOut = strMeterOut + "\"entrydate\":\"" + strEntryDate + "\",";
            }
            if (strMeterMoveOutDate.length() != 0)
            {
                strMeterOut = strMeterOut + "\"exitdate\":\"" + strMeterMoveOutDate + "\",";
            }
            if (strMeterOutValue.length() != 0)
            {
                strMeterOut = strMeterOut + "\"exitreading\":\"" + strMeterOutValue + "\",";
            }
            if (personCode.length() != 0)
            {
                strMeterOut = strMeterOut + "\"loginpersoncode\":\"" + personCode + "\",";
            }
            if (strUnitCode.length() != 0)
            {
                strMeterOut = strMeterOut + "\"unitcode\":\"" + strUnitCode + "\",";
            }
            if (strMeterSerialNo.length() != 0)
            {
                strMeterOut = strMeterOut +"\"meternumber\":\"" + strMeterSerialNo + "\"}]}";
            }
            else
            {
                strMeterOut = strMeterOut.substring(0, strMeterOut.length() - 1) + "}]}";
            }
        }

        // Person and facility codes go in the query string, while the action and form fields go in
        // the submit body.
        String strURL = BuildConfig.SERVER_URL + "managemeter.do?" + "&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode;

        // Fields are appended as "&key=value" only when non-empty, with their values concatenated
        // as they are. With person P1, meter M9 and defect D3, the body starts as
        // action=MOVEOUTMETER&loginpersoncode=P1&meternumber=M9&defectcode=D3.
        String strSubmitData = "";
        if (personCode.length() != 0)
        {
            strSubmitData = "action=MOVEOUTMETER" + "&loginpersoncode=" + personCode;
        }
        else
        {
            strSubmitData = "action=MOVEOUTMETER";
        }
        if (strMeterSerialNo.length() != 0)
        {
            strSubmitData = strSubmitData  + "&meternumber=" + strMeterSerialNo;
        }
        if (strUnitCode.length() != 0)
        {
            strSubmitData = strSubmitData  + "&unitcode=" + strUnitCode;
        }
        if (strSelectedMeterDefectCode.length() != 0)
        {
            strSubmitData = strSubmitData  + "&defectcode=" + strSelectedMeterDefectCode;
        }
        if (strEntryDate.length() != 0)
        {
            strSubmitData = strSubmitData  + "&defectstartdate=" + strEntryDate;
        }
        if (strMeterMoveOutDate.length() != 0)
        {
            strSubmitData = strSubmitData  + "&moveoutdate=" + strMeterMoveOutDate;
        }
        if (strMeterOutValue.length() != 0)
        {
            // The JSON built above repeats the meter number, the dates and the person code, so
            // these values are sent both as separate fields and inside moveoutreading.
            strSubmitData = strSubmitData  + "&moveoutreading=" + strMeterOut;
        }

        int processNumber = 1159;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();

        volleyRequestResponseObject.setUrl(strURL);
        volleyRequestResponseObject.setSubmitData(strSubmitData);
        volleyRequestResponseObject.setProcessNumber(processNumber);
        volleyRequestResponseObject.setReqPropType("dataType");
        volleyRequestResponseObject.setReqPropValue("text");

        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // The spinner's selection is read back as a map entry whose key is the code. Choosing the
        // placeholder leaves the code empty, so no defectcode field is sent.
        if (parent.getId() == R.id.spMeterDefectCode)
        {
            strSelectedMeterDefectCode = "";
            if (position > -1)
            {
                String code = ((Map.Entry<String, String>) spMeterDefectCode.getSelectedItem()).getKey();
                if (!code.equals("Select"))
                {
                    strSelectedMeterDefectCode = code;
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {

    }

    /**
     * Seeds the picker with the move-out field's current date, or with today when the field is
     * empty. The text is split on "/" as day, month and year, and 1 is subtracted from the month
     * because Calendar months start at 0. For example, day 05 and month 03 become day 5 and month
     * 2. Text without three numeric parts throws here.
     */
    private void showDatePicker()
    {
        String[] strDate;

        String str = etMoveOutDate.getText().toString();

        DateTimesPicker datePicker = new DateTimesPicker();
        if (str.equals(""))
        {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            Bundle bundle = new Bundle();
            bundle.putInt("year", year);
            bundle.putInt("month", month);
            bundle.putInt("day", day);
            datePicker.setArguments(bundle);
        }
        else
        {
            strDate = str.split("/");
            Bundle bundle = new Bundle();
            bundle.putInt("year", Integer.valueOf(strDate[2]));
            bundle.putInt("month", Integer.valueOf(strDate[1]) - 1);
            bundle.putInt("day", Integer.valueOf(strDate[0]));
            datePicker.setArguments(bundle);
        }

        datePicker.setCallBack(datePickerListener);
        datePicker.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Writes the picked date as dd/MM/yyyy, adding 1 to the zero-based month. The four branches
     * zero-pad the day, the month, both or neither. For example, selectedDay 7 and selectedMonth
     * 10 fall in the third branch and give "07/11/" followed by the year.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
        {
            String setDate = "";
            if (selectedDay <= 9 && selectedMonth + 1 <= 9)
            {
                setDate = "0" + selectedDay + "/" + "0" + (selectedMonth + 1) + "/" + selectedYear;
            }
            else if (selectedDay > 9 && selectedMonth +1> 9)
            {
                setDate = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            }
            else if (selectedDay <= 9 && selectedMonth + 1 > 9)
            {
                setDate = "0" + selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            }
            else if (selectedDay > 9 && selectedMonth +1 <= 9)
            {
                setDate = selectedDay + "/" + "0" + (selectedMonth + 1) + "/" + selectedYear;
            }
            etMoveOutDate.setText(setDate.trim());
        }
    };

    /**
     * Works like the move-out picker, but for the defect start field. That text is later sent both
     * as defectstartdate and as entrydate inside the reading JSON.
     */
    private void showDefectStartDate()
    {
        String[] strDate;

        String str = etDefectStartDate.getText().toString();

        DateTimesPicker datePicker = new DateTimesPicker();
        if (str.equals(""))
        {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            Bundle bundle = new Bundle();
            bundle.putInt("year", year);
            bundle.putInt("month", month);
            bundle.putInt("day", day);
            datePicker.setArguments(bundle);
        }
        else
        {
            strDate = str.split("/");
            Bundle bundle = new Bundle();
            bundle.putInt("year", Integer.valueOf(strDate[2]));
            bundle.putInt("month", Integer.valueOf(strDate[1]) - 1);
            bundle.putInt("day", Integer.valueOf(strDate[0]));
            datePicker.setArguments(bundle);
        }

        datePicker.setCallBack(defectStartDatePickerListener);
        datePicker.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Formats the picked date the same way as the move-out listener, padding the day and the month
     * to two digits, and writes it into the defect start field.
     */
    private DatePickerDialog.OnDateSetListener defectStartDatePickerListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
        {
            String setDate = "";
            if (selectedDay <= 9 && selectedMonth + 1 <= 9)
            {
                setDate = "0" + selectedDay + "/" + "0" + (selectedMonth + 1) + "/" + selectedYear;
            }
            else if (selectedDay > 9 && selectedMonth +1> 9)
            {
                setDate = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            }
            else if (selectedDay <= 9 && selectedMonth + 1 > 9)
            {
                setDate = "0" + selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            }
            else if (selectedDay > 9 && selectedMonth +1 <= 9)
            {
                setDate = selectedDay + "/" + "0" + (selectedMonth + 1) + "/" + selectedYear;
            }
            etDefectStartDate.setText(setDate.trim());
        }
    };
}
