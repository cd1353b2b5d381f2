/*
 * Lets the user create a meter by loading meter models and meter templates from the server into
 * two searchable spinners. Picking a template fetches that template's register types into a list.
 * Each request goes through VolleyTask tagged with a process number, and processIncomingData
 * switches on that number to fill the matching map or list and refresh its adapter, or to report
 * the save result. Spinner callbacks keep the chosen keys in fields, and the date field opens a
 * picker that writes dd/MM/yyyy text. Save checks the form, then posts the meter with a JSON
 * register block built from the last register row received.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class CreateMeterFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Register rows for the list adapter. They are cleared and refilled on each template response,
     * then the adapter is told to refresh.
     */
    private ArrayList<HashMap<String, Object>> arrRegisterMeterList = new ArrayList<>();
    private RegisterMeterListViewAdapter registerMeterListViewAdapter;
    private LinkedHashMapAdapter<String, String> lhmMeterModelNumberAdapter, lhmMeterTemplateAdapter;
    /**
     * Each key is the code sent to the server and each value is the label shown. After a response,
     * "Select" is re-added first, so spinner position 0 is the placeholder.
     */
    private LinkedHashMap<String, String> meterModelNumberMap = new LinkedHashMap<>();
    private LinkedHashMap<String, String> meterTemplateMap = new LinkedHashMap<>();
    /**
     * The selected keys stay empty while the placeholder is chosen. strRegisterTypeCode and
     * strUOMCode hold the codes of the last row in the latest register response.
     * saveNewCreateMeter leaves out any of these that is empty.
     */
    private String strSelectedMeterModelNumber = "", strSelectedMeterTemplate = "", strRegisterTypeCode = "", strUOMCode = "";
    private LinearLayout linearLayoutHeader, linearLayoutRegisterList;
    private EditText etMeterSerialNumber, etStartDate;
    private ListView registerMeterListView;
    private AppCompatButton btnSave, btnReset;
    private SearchableSpinner spMeterModelNumber, spMeterTemplate;
    /**
     * Gates both isValid's checks and the save in onClick. It is set true in onCreateView before
     * data is loaded, and again for each register row parsed.
     */
    private boolean isEdit = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_meter, container, false);

        // Setup and data loading happen only when the activity reports a connection. Otherwise the
        // inflated layout is returned with no adapters or listeners attached.
        if (((BaseActivity) requireActivity()).isConnected()) {
            // Turns off StrictMode thread-policy detection for this thread, so disk or network
            // work on it is not flagged.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // personCode and facilityCode are inherited fields embedded in every request URL here,
            // so they must be set before getData runs.
            HashMap<String, String> userDetails = session.getUserDetails();
            personCode = userDetails.get("LOGINPERSON_CODE");
            facilityCode = userDetails.get("FACILITY_CODE");

            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_create_meter);

            etStartDate = view.findViewById(R.id.etStartDate);
            etMeterSerialNumber = view.findViewById(R.id.etMeterSerialNumber);
            linearLayoutHeader = view.findViewById(R.id.linearLayoutHeader);
            linearLayoutRegisterList = view.findViewById(R.id.linearLayoutRegisterList);
            btnReset = view.findViewById(R.id.btnReset);
            btnSave = view.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(this);
            btnReset.setOnClickListener(this);

            spMeterModelNumber = view.findViewById(R.id.spMeterModelNumber);
            spMeterModelNumber.setTitle("Select Meter Model Number");
            lhmMeterModelNumberAdapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, meterModelNumberMap);
            spMeterModelNumber.setAdapter(lhmMeterModelNumberAdapter);
            spMeterModelNumber.setOnItemSelectedListener(this);

            spMeterTemplate = view.findViewById(R.id.spMeterTemplate);
            spMeterTemplate.setTitle("Select Meter Template");
            lhmMeterTemplateAdapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, meterTemplateMap);
            spMeterTemplate.setAdapter(lhmMeterTemplateAdapter);
            spMeterTemplate.setOnItemSelectedListener(this);

            registerMeterListView = view.findViewById(R.id.lvRegisterList);
            registerMeterListViewAdapter = new RegisterMeterListViewAdapter(getContext(), R.layout.list_item_meter_register,
                    arrRegisterMeterList);
            registerMeterListView.setAdapter(registerMeterListViewAdapter);

            etStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDatePicker();
                }
            });


            isEdit = true;
            // Starts the model and template requests. The replies arrive later in
            // processIncomingData, which fills the two spinners.
            getData();
        }

        return view;
    }

    private void getData() {
        getMeterModelList();
        getMeterTemplate();
    }

    private void getMeterTemplate() {
        String urlToFetch = BuildConfig.SERVER_URL + "managemeter.do?action=GETMETERTEMPLATES&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(urlToFetch);
        // Process number that processIncomingData uses to route this reply to the template case.
        volleyRequestResponseObject.setProcessNumber(1157);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getMeterModelList() {
        String urlToFetch = BuildConfig.SERVER_URL + "managemeter.do?action=GETMETERMODELS&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(urlToFetch);
        volleyRequestResponseObject.setProcessNumber(1156);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /**
     * The reply, tagged 1158, replaces the register list and overwrites the register type and unit
     * codes used when saving.
     */
    private void getRegisterListData(String meterTemplatecode) {
        String urlToFetch = BuildConfig.SERVER_URL + "managemeter.do?action=GETREGTYPESBYTEMPLATE&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode + "&templatecode=" + meterTemplatecode;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(urlToFetch);
        volleyRequestResponseObject.setProcessNumber(1158);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void saveNewCreateMeter() {
        String meterSerialNumber = etMeterSerialNumber.getText().toString();
        String startDate = etStartDate.getText().toString();
        String urlToFetch, submitText;
        String registerListString = "";

        // The register JSON is built only when a template is chosen. Each pair is added only if
        // its value is non-empty, and each ends with a comma, so recordtype and the closing action
        // pair always come last. For example, serial "M1" and template "T1" give
        // {"registerinfo":[{"meternumber":"M1","metertemplatecode":"T1",...,"recordtype":"ADDREGISTER","action":"CREATE"}]}.
        if (strSelectedMeterTemplate.length() != 0) {
            registerListString = "{\"registerinfo\":[{";
            if (meterSerialNumber.length() != 0) {
                registerListString += "\"meternumber\":\"" + meterSerialNumber + "\",";
            }
            if (strSelectedMeterTemplate.length() != 0) {
                registerListString += "\"metertemplatecode\":\"" + strSelectedMeterTemplate + "\",";
            }
            if (strRegisterTypeCode.length() != 0) {
                registerListString += "\"registertypecode\":\"" + strRegisterTypeCode + "\",";
            }
            if (strUOMCode.length() != 0) {
                registerListString += "\"uomcode\":\"" + strUOMCode + "\",";
            }
            if (startDate.length() != 0) {
                registerListString += "\"registerstartdate\":\"" + startDate + "\",";
            }
            if (facilityCode.length() != 0) {
                registerListString += "\"facilitycode\":\""+ facilityCode + "\"," ;
                        }
            if(personCode.length() != 0){
                registerListString += "\"loginpersoncode\":\""+ personCode + "\",";
            }
                    registerListString += "\"recordtype\":\"ADDREGISTER\",";


            registerListString += "\"action\":\"CREATE\"}]}";
        }

        // The URL carries only the user and facility. The meter fields travel in submitText, which
        // is passed as the request's submit data.
        urlToFetch = BuildConfig.SERVER_URL + "managemeter.do?&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;


        // submitText is a form-style string: the action comes first, then each non-empty field.
        // For example, serial "M1" and model "MM2" give
        // action=CREATEMETER&meternumber=M1&metermodelnumber=MM2, with the register JSON appended
        // under registerinfo when a template is chosen.
        if (meterSerialNumber.length() != 0) {
            submitText = "action=CREATEMETER&meternumber=" + meterSerialNumber;
        } else {
            submitText = "action=CREATEMETER";
        }

        if (strSelectedMeterModelNumber.length() != 0) {
            submitText += "&metermodelnumber=" + strSelectedMeterModelNumber;
        }
        if (startDate.length() != 0) {
            submitText += "&meterinclusiondate=" + startDate;
        }
        if (strSelectedMeterTemplate.length() != 0) {
            submitText += "&registerinfo=" + registerListString;
        }


        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
        requestResponseObject.setUrl(urlToFetch);
        requestResponseObject.setSubmitData(submitText);
        // Tagged 1159 so that processIncomingData handles the reply as a save result.
        requestResponseObject.setProcessNumber(1159);
        requestResponseObject.setReqPropType("dataType");
        requestResponseObject.setReqPropValue("text");

        new VolleyTask(requestResponseObject).getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject resultObj) {
        // Replies whose result is not SUCCESS are ignored in every case, so a failed load leaves
        // the spinners and list as they were.
        if (resultObj.getProcessResult().equals("SUCCESS")) {
            switch (resultObj.getProcessNumber()) {
                case 1156: {
                    // Clearing the map and then adding "Select" keeps the placeholder at position
                    // 0, which isValid and onItemSelected rely on. If parsing fails midway, the
                    // rows added so far are kept and the adapter is still refreshed.
                    meterModelNumberMap.clear();
                    meterModelNumberMap.put("Select", "Select Meter Model Number");
                    try {
                        JSONArray jsonArray = new JSONArray(resultObj.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            meterModelNumberMap.put(jsonObject.getString("metermodelcode"), jsonObject.getString("metermodelname"));
                        }
                    } catch (Exception ex) {

                    }
                    lhmMeterModelNumberAdapter.notifyDataSetChanged();
                }
                break;
                case 1157: {
                    // Same pattern as the model case: placeholder first, then one entry per
                    // template code.
                    meterTemplateMap.clear();
                    meterTemplateMap.put("Select", "Select Meter Template ");
                    try {
                        JSONArray jsonArray = new JSONArray(resultObj.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            meterTemplateMap.put(jsonObject.getString("metertemplatecode"), jsonObject.getString("metertemplatename"));
                        }
                    } catch (Exception ex) {

                    }
                    lhmMeterTemplateAdapter.notifyDataSetChanged();
                }
                break;
                case 1158:
                    // If parsing fails, the stack trace is printed and the rows parsed before the
                    // error stay in the list.
                    arrRegisterMeterList.clear();
                    try {
                        JSONArray jsonArray = new JSONArray(resultObj.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Both fields are overwritten for each row, so after the loop they
                            // hold the last row's codes. Only those codes go into the saved
                            // register JSON, while every row is shown in the list.
                            strRegisterTypeCode = jsonObject.getString("registertypecode");
                            strUOMCode = jsonObject.getString("uomcode");
                            arrRegisterMeterList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                            isEdit = true;

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    registerMeterListViewAdapter.notifyDataSetChanged();
                    break;
                case 1159:
                    try {
                        JSONArray jsonArray = new JSONArray(resultObj.getResponseString());
                        // Only the first element of the reply array is read. An errflag of "s"
                        // shows success and returns to the previous screen, "e" shows the server's
                        // errmsg, and any other flag does nothing.
                        JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.getJSONObject(0)));

                        if (jsonObject.get("errflag").equals("s")) {
                            Toast.makeText(getContext(), "Successfully Created New Meter", Toast.LENGTH_LONG).show();
                            getActivity().onBackPressed();
                        } else if (jsonObject.get("errflag").equals("e")) {
                            String message = jsonObject.getString("errmsg");
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception ex) {
                        // A parse failure shows the exception message instead of a result.
                        Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * Checks serial, date and model in that order and stops at the first gap with a toast. The
     * template is not required; without one, no register block is sent.
     */
    private boolean isValid() {
        if (isEdit) {
            if (!EditTextValidator.hasText(etMeterSerialNumber)) {
                Toast.makeText(getContext(), "Please put the Meter Serial Number", Toast.LENGTH_LONG).show();
                return false;
            }

            if (!EditTextValidator.hasText(etStartDate)) {
                Toast.makeText(getContext(), "Please Enter Date", Toast.LENGTH_LONG).show();
                return false;
            }

            // Position 0 is the "Select" placeholder that the model list starts with.
            if (spMeterModelNumber.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(), "Please put the Meter Model Number", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnReset:
                // Reset hides the register section, moves both spinners to their placeholder and
                // empties the two text fields. The register list contents and stored register
                // codes are left as they are.
                linearLayoutRegisterList.setVisibility(View.GONE);
                linearLayoutHeader.setVisibility(View.GONE);
                spMeterTemplate.setSelection(0);
                spMeterModelNumber.setSelection(0);
                etMeterSerialNumber.setText("");
                etStartDate.setText("");
                break;
            case R.id.btnSave:
                // Saves only when validation passes and isEdit is set.
                if (isValid() && isEdit) {
                    saveNewCreateMeter();
                }
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spMeterModelNumber:
                strSelectedMeterModelNumber = "";
                // The i > -1 check skips the no-selection position. Picking the placeholder leaves
                // the stored key empty.
                if (i > -1) {
                    String selectedKey = ((Map.Entry<String, String>) spMeterModelNumber.getSelectedItem()).getKey();
                    if (!selectedKey.equals("Select")) {
                        strSelectedMeterModelNumber = selectedKey;
                    }
                }
                break;
            case R.id.spMeterTemplate:
                strSelectedMeterTemplate = "";
                if (i > -1) {
                    String selectedKey = ((Map.Entry<String, String>) spMeterTemplate.getSelectedItem()).getKey();
                    if (!selectedKey.equals("Select")) {
                        // A real template stores its key, requests its register types and shows
                        // the register header and list. The placeholder hides both.
                        strSelectedMeterTemplate = selectedKey;
                        getRegisterListData(selectedKey);
                        linearLayoutHeader.setVisibility(View.VISIBLE);
                        linearLayoutRegisterList.setVisibility(View.VISIBLE);

                    } else {
                        linearLayoutHeader.setVisibility(View.GONE);
                        linearLayoutRegisterList.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Seeds the picker with today's date when the field is empty. Otherwise it parses the field's
     * day/month/year text, which is the form onDateSet writes.
     */
    private void showDatePicker() {
        String txtDate = etStartDate.getText().toString();
        DateTimesPicker dateFragment = new DateTimesPicker();
        Bundle bundle = new Bundle();

        if (txtDate.equals("")) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            bundle.putInt("year", year);
            bundle.putInt("month", month);
            bundle.putInt("day", day);

            dateFragment.setArguments(bundle);
        } else {
            String[] dateParts = txtDate.split("/");

            int year = Integer.parseInt(dateParts[2]);
            // The bundle month is zero-based, so text 07/11/YYYY gives day 7 and month 10.
            int month = Integer.parseInt(dateParts[1]) - 1;
            int day = Integer.parseInt(dateParts[0]);

            bundle.putInt("year", year);
            bundle.putInt("month", month);
            bundle.putInt("day", day);

            dateFragment.setArguments(bundle);
        }

        dateFragment.setCallBack(datePickerListener);
        // The chosen date comes back through datePickerListener, which rewrites the field.
        dateFragment.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Formats the picked date as dd/MM/yyyy, zero-padding a day or month below 10. selectedMonth
     * is zero-based, so day 3 with selectedMonth 2 gives "03/03/" followed by the year. The four
     * branches cover each combination of day and month at most 9 or above it.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            String selectedText = "";

            if (selectedDay <= 9 && (selectedMonth + 1) <= 9) {
                selectedText = "0" + selectedDay + "/0" + (selectedMonth + 1) + "/" + selectedYear;
            } else if (selectedDay > 9 && (selectedMonth + 1) > 9) {
                selectedText = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            } else if (selectedDay > 9 && (selectedMonth + 1) <= 9) {
                selectedText = selectedDay + "/0" + (selectedMonth + 1) + "/" + selectedYear;
            } else if (selectedDay <= 9 && (selectedMonth + 1) > 9) {
                selectedText = "0" + selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            }
            etStartDate.setText(selectedText.trim());
        }
    };

}
