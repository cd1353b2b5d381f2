/*
 * Lets the user map a meter serial number and start date to a meter template and sends the mapping
 * to the server. When the device is connected, onCreateView reads the login person and facility
 * codes from the session, wires the views and asks for the template list (process 1157). Picking a
 * template asks for its register types (1158), which fill the register list, and Save validates
 * the form and posts ADDREGISTER (1159). All three responses come back through
 * processIncomingData, which switches on the process number and updates the shared maps, lists,
 * codes and adapters.
 */
package com.peldafen.smartcommunity.meter;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.DatePickerDialog;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.RegisterMeterListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.EditTextValidator;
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

/*It is used to Map meter to template*/
public class MapMeterToTemplateFragment extends BaseFragment implements
        View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    private AppCompatButton btnSave, btnReset;
    private LinearLayout linearLayoutHeader, linearLayoutRegisterList;
    private ListView registerMeterListView;
    private SearchableSpinner spMeterTemplate;
    private EditText etStartDate, etMeterSerialNumber;

    private RegisterMeterListViewAdapter registerMeterListViewAdapter;
    /**
     * Rows shown by registerMeterListViewAdapter, each a map converted from one JSON object of a
     * 1158 response; the list is cleared on each such response and the adapter holds this same
     * list, so it is changed in place rather than replaced.
     */
    private ArrayList<HashMap<String, Object>> arrRegisterMeterList = new ArrayList<>();
    /**
     * Maps template code to template name in server order, with the "Select" placeholder always
     * put first so it sits at spinner position 0, which isValid treats as no template chosen.
     */
    private LinkedHashMap<String, String> meterTemplateMap = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> lhmMeterTemplateAdapter;
    /**
     * Template code sent on save; it stays empty while the placeholder is selected.
     */
    private String strSelectedMeterTemplate = "";
    /**
     * Register type and UOM codes sent on save; the 1158 loop overwrites them for each row, so
     * only the last row's codes are kept.
     */
    private String strRegisterTypeCode = "", strUOMCode = "";
    /**
     * Starts false but is set true in onCreateView and for every register row received, and both
     * validation and saving are skipped while it is false.
     */
    private boolean isEdit = false;
    private HashMap<String, Object> meterDetailMap = new HashMap<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_map_meter_to_template, container, false);
        // All setup is inside this check, so with no connection the inflated view is returned with
        // no listeners, adapters or server request.
        if (((BaseActivity) requireActivity()).isConnected()) {
            // A permit-all thread policy switches off StrictMode checks on the main thread.
            StrictMode.ThreadPolicy policy = new
                    StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");

            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            Objects.requireNonNull((((BaseActivity) getActivity()).getSupportActionBar()))
                    .setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_map_meter_to_template);

            etStartDate = (EditText) view.findViewById(R.id.etStartDate);
            etMeterSerialNumber = (EditText) view.findViewById(R.id.etMeterSerialNumber);
            linearLayoutHeader = (LinearLayout) view.findViewById(R.id.linearLayoutHeader);
            linearLayoutRegisterList = (LinearLayout) view.findViewById(R.id.linearLayoutRegisterList);

            btnReset = (AppCompatButton) view.findViewById(R.id.btnReset);
            btnSave = (AppCompatButton) view.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(this);
            btnReset.setOnClickListener(this);

            spMeterTemplate = view.findViewById(R.id.spMeterTemplate);
            spMeterTemplate.setTitle("Select Meter Template");
            // The adapter wraps meterTemplateMap itself, so the 1157 handler refreshes the spinner
            // just by changing the map and calling notifyDataSetChanged.
            lhmMeterTemplateAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, meterTemplateMap);
            spMeterTemplate.setAdapter(lhmMeterTemplateAdapter);
            spMeterTemplate.setOnItemSelectedListener(this);

            registerMeterListView = (ListView) view.findViewById(R.id.lvRegisterList);
            registerMeterListViewAdapter = new RegisterMeterListViewAdapter(getContext(), R.layout.list_item_meter_register, arrRegisterMeterList);
            registerMeterListView.setAdapter(registerMeterListViewAdapter);

            etStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDatePicker();
                }

            });

            // The template request goes out before the arguments are read, and its response
            // arrives later through processIncomingData.
            isEdit = true;
            getData();

            Bundle bundle = getArguments();
            // Reset to null so an earlier value is not reused when there are no arguments.
            meterDetailMap = null;
            if (bundle != null && bundle.containsKey("meterdetailslist")) {
                // Prefills serial number and start date from the passed map; requireNonNull throws
                // if a key is present but mapped to null.
                meterDetailMap = (HashMap<String, Object>) bundle.getSerializable("meterdetailslist");
                if (meterDetailMap != null) {
                    if (meterDetailMap.containsKey("meter_number"))
                        etMeterSerialNumber.setText(Objects.requireNonNull(meterDetailMap.get("meter_number")).toString());

                    if (meterDetailMap.containsKey("meterstartdate"))
                        etStartDate.setText(Objects.requireNonNull(meterDetailMap.get("meterstartdate")).toString());
                }
            }
        }
        return view;
    }

    /*Loads the meter templates*/
    private void getData() {
        getMeterTemplate();
    }

    /*
     * For meter to get Template*/

    private void getMeterTemplate() {
        // The codes are concatenated into the query without URL encoding.
        String url = BuildConfig.SERVER_URL + "managemeter.do?" +
                "action=GETMETERTEMPLATES&loginpersoncode=" + this.personCode +
                "&facilitycode=" + this.facilityCode;


        /*
         * Calling Server Request*/

        VolleyRequestResponseObject requestObject = new VolleyRequestResponseObject();
        requestObject.setUrl(url);
        // The process number is what routes the response to the matching case in
        // processIncomingData.
        requestObject.setProcessNumber(1157);
        VolleyTask volleyTask = new VolleyTask(requestObject);
        volleyTask.getAsyncData();
    }

    /*
     * Requests the register types of the selected template*/

    private void getRegisterListData(String strMeterTemplate) {
        String url = BuildConfig.SERVER_URL + "managemeter.do?" +
                "action=GETREGTYPESBYTEMPLATE&loginpersoncode=" + this.personCode +
                "&facilitycode=" + this.facilityCode +
                "&templatecode=" + strMeterTemplate;

        VolleyRequestResponseObject requestObject = new VolleyRequestResponseObject();
        requestObject.setUrl(url);
        requestObject.setProcessNumber(1158);
        VolleyTask volleyTask = new VolleyTask(requestObject);
        volleyTask.getAsyncData();
    }

    /*
     * For Meter to Save New Meter*/
    private void saveNewCreateMeter() {
        String strMeterSerialNumber = etMeterSerialNumber.getText().toString();
        String strStartDate = etStartDate.getText().toString();

        String strParameters;
        // Only the login person and facility codes go in the URL; every other field goes in the
        // submit data built below.
        String strUrl = BuildConfig.SERVER_URL + "managemeter.do?" +
                "&loginpersoncode=" + this.personCode +
                "&facilitycode=" + this.facilityCode;


        // The action always comes first and each optional field is appended only when it is
        // non-empty; for example serial M1 and template T2 with everything else empty give
        // "action=ADDREGISTER&meternumber=M1&metertemplatecode=T2".
        if (strMeterSerialNumber.length() != 0) {
            strParameters = "action=ADDREGISTER" +
                    "&meternumber=" + strMeterSerialNumber;
        } else {
            strParameters = "action=ADDREGISTER";
        }

        if (strSelectedMeterTemplate.length() != 0) {
            strParameters += "&metertemplatecode=" + strSelectedMeterTemplate;
        }

        // These two codes come from the last row of the latest 1158 response, not from any row the
        // user picked.
        if (strRegisterTypeCode.length() != 0) {
            strParameters += "&registertypecode=" + strRegisterTypeCode;
        }

        if (strStartDate.length() != 0) {
            strParameters += "&registerstartdate=" + strStartDate;
        }

        if (strUOMCode.length() != 0) {
            strParameters += "&uomcode=" + strUOMCode;
        }

        VolleyRequestResponseObject requestObject = new VolleyRequestResponseObject();
        requestObject.setUrl(strUrl);
        requestObject.setSubmitData(strParameters);
        requestObject.setProcessNumber(1159);
        // Marks the request with a dataType property of text.
        requestObject.setReqPropType("dataType");
        requestObject.setReqPropValue("text");

        VolleyTask volleyTask = new VolleyTask(requestObject);
        volleyTask.getAsyncData();
    }

    /**
     * Method for processing incoming server request
     * */

    @Override
    protected void processIncomingData(VolleyRequestResponseObject incomingRequest) {
        // Any result other than SUCCESS is dropped with no message to the user.
        if (incomingRequest.getProcessResult().equals("SUCCESS")) {
            JSONArray ds;
            switch (incomingRequest.getProcessNumber()) {
                case 1157:
                    // The placeholder is put back right after clearing so it stays at position 0.
                    meterTemplateMap.clear();
                    meterTemplateMap.put("Select", "Select Meter Template ");
                    // Parse errors are swallowed, leaving the placeholder and any templates read
                    // before the failure, and the adapter is still notified.
                    try {
                        ds = new JSONArray(incomingRequest.getResponseString());
                        for (int i = 0; i < ds.length(); i++) {
                            JSONObject meterTemplate = ds.getJSONObject(i);
                            meterTemplateMap.put(meterTemplate.getString("metertemplatecode"), meterTemplate.getString("metertemplatename"));
                        }
                    } catch (Exception ignored) {
                    }
                    lhmMeterTemplateAdapter.notifyDataSetChanged();
                    break;
                case 1158:
                    // Clearing the list and codes first means a template with no register types
                    // leaves both codes empty, so save leaves them out.
                    arrRegisterMeterList.clear();
                    strRegisterTypeCode = "";
                    strUOMCode = "";
                    try {
                        ds = new JSONArray(incomingRequest.getResponseString());
                        for (int i = 0; i < ds.length(); i++) {
                            JSONObject registertype = ds.getJSONObject(i);
                            strRegisterTypeCode = registertype.getString("registertypecode");
                            strUOMCode = registertype.getString("uomcode");
                            // Each row is converted whole with Converters.toMap, so the list
                            // adapter gets every field of the JSON object.
                            HashMap<String, Object> row = Converters.toMap(ds.getJSONObject(i));
                            arrRegisterMeterList.add(row);
                            isEdit = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    registerMeterListViewAdapter.notifyDataSetChanged();
                    break;
                case 1159:
                    try {
                        ds = new JSONArray(incomingRequest.getResponseString());
                        // Only the first object of the response array is read; an errflag of "s"
                        // shows success and goes back, "e" shows errmsg, and any other value does
                        // nothing.
                        JSONObject record = new JSONObject(String.valueOf(ds.getJSONObject(0)));
                        if (record.get("errflag").equals("s")) {
                            Toast.makeText(getContext(), "Successfully Mapped Meter To A Template", Toast.LENGTH_LONG).show();
                            requireActivity().onBackPressed();
                        } else if (record.get("errflag").equals("e")) {

                            String strErrorMessage = record.getString("errmsg");
                            Toast.makeText(getContext(), strErrorMessage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any parse or lookup failure is shown as the exception message.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    }

    /**
     * Checks serial number, then date, then template, and stops at the first failure with a toast;
     * when isEdit is false it returns true without checking.
     */
    private boolean isValid() {

        if (isEdit) {
            if (!com.peldafen.smartcommunity.utils.EditTextValidator.hasText(etMeterSerialNumber)) {
                Toast.makeText(getContext(), "Please put the Meter Serial Number", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!EditTextValidator.hasText(etStartDate)) {
                Toast.makeText(getContext(), "Please Enter Date", Toast.LENGTH_LONG).show();
                return false;
            }
            // Position 0 is the "Select" placeholder entry.
            if (spMeterTemplate.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(), "Please put the Meter Template ", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Reset hides both sections, moves the spinner back to the placeholder and empties the two
        // text fields.
        switch (view.getId()) {
            case R.id.btnReset:
                linearLayoutRegisterList.setVisibility(View.GONE);
                linearLayoutHeader.setVisibility(View.GONE);
                spMeterTemplate.setSelection(0);
                etMeterSerialNumber.setText("");
                etStartDate.setText("");
                break;
            case R.id.btnSave:
                if (isValid()) {
                    // Saving needs both a passing isValid and isEdit true.
                    if (isEdit) {
                        saveNewCreateMeter();
                    }
                }
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spMeterTemplate) {
            // Cleared first so that choosing the placeholder leaves no template to send.
            strSelectedMeterTemplate = "";
            if (i > -1) {
                // Items from LinkedHashMapAdapter are map entries, and the key is the template
                // code.
                String selectedMeterTemplate = (String) ((Map.Entry) spMeterTemplate.getSelectedItem()).getKey();
                if (!selectedMeterTemplate.equals("Select")) {
                    strSelectedMeterTemplate = selectedMeterTemplate;
                    // The sections are shown at once, but the register list fills only when the
                    // 1158 response is handled.
                    getRegisterListData(selectedMeterTemplate);
                    linearLayoutHeader.setVisibility(View.VISIBLE);
                    linearLayoutRegisterList.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutHeader.setVisibility(View.GONE);
                    linearLayoutRegisterList.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void showDatePicker() {
        String txt_date = etStartDate.getText().toString();
        DateTimesPicker date = new DateTimesPicker();

        // An empty field opens the picker on today's date; otherwise the text is read as
        // day/month/year.
        if (txt_date.equals("")) {
            Calendar calendar = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", calendar.get(Calendar.YEAR));
            args.putInt("month", calendar.get(Calendar.MONTH));
            args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
            date.setArguments(args);
        } else {
            // Split on "/" into day, month and year; text with fewer than three parts or a
            // non-number throws. For example "07/11/Y" gives day 7 and month index 10, because
            // Calendar months start at zero.
            String[] currDate = txt_date.split("/");
            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(currDate[2]));
            args.putInt("month", Integer.valueOf(currDate[1]) - 1);
            args.putInt("day", Integer.valueOf(currDate[0]));
            date.setArguments(args);
        }
        // The chosen date comes back through datePickerListener, which writes it into etStartDate.
        date.setCallBack(datePickerListener);
        date.show(getFragmentManager(), "Date Picker");
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            String txtDate = "";
            // The four branches cover every mix of one- and two-digit day and month and zero-pad
            // whichever is below 10; selectedMonth starts at zero, hence the +1. For example day 5
            // with month index 8 gives "05/09/" followed by the year, matching the format
            // showDatePicker parses.
            if (selectedDay <= 9 && selectedMonth + 1 <= 9) {
                txtDate = "0" + selectedDay + "/" + "0" + (selectedMonth + 1) + "/" + selectedYear;
            } else if (selectedDay > 9 && selectedMonth + 1 > 9) {
                txtDate = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            } else if (selectedDay <= 9) {
                txtDate = "0" + selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            } else if (selectedMonth + 1 <= 9) {
                txtDate = selectedDay + "/" + "0" + (selectedMonth + 1) + "/" + selectedYear;
            }

            etStartDate.setText(txtDate.trim());
        }
    };

}
