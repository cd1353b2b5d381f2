/*
 * Lets the user edit one meter's serial number, start date, installation date and model, and send
 * the changes to the server. When the device is connected, onCreateView reads the login person and
 * facility codes from the session and requests the model list (process 1156). If the fragment
 * received a meter map as an argument, it fills the form and the list with it. The model response
 * fills the ordered map behind the spinner and, in edit mode, selects the stored model. Save
 * compares the chosen model with the stored one and either shows a "No change observed" dialog or
 * posts an update (process 1159), going back on success.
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
import com.peldafen.smartcommunity.adapter.SelectedMeterListViewAdapter;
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

public class EditMeterDetailsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private EditText etInstallationDate, etStartDate, etMeterSerialNumber;
    private ListView listViewMeterDetailsList;
    private SearchableSpinner spMeterModelNumber;
    /**
     * Backing list for the list adapter; onCreateView adds the edit map to it when one is passed
     * in.
     */
    private ArrayList<HashMap<String,Object>> arrMeterDetailList = new ArrayList<>();
    private SelectedMeterListViewAdapter editMeterDetailsListViewAdapter;
    /**
     * Model code to model name, in insertion order; the spinner positions follow this order, so
     * the index search in processIncomingData depends on it.
     */
    private LinkedHashMap<String,String> meterModelNumberMap = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String,String> lhmMeterModelNumberAdapter;
    /**
     * Model code chosen in the spinner; empty while the "Select" placeholder is chosen.
     */
    private String strSelectedMeterModelNumber = "";
    private boolean isEdit = false;
    private AppCompatButton btnSave;

    /**
     * Replaced in onCreateView by the argument map, or by null when there is none, so onClick must
     * null-check it.
     */
    private HashMap<String,Object> editMeterDetailMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_edit_meter_details, container, false);

        // All view wiring sits inside this check; without a connection the inflated layout is
        // returned with no listeners, adapters or requests.
        if (((BaseActivity) requireActivity()).isConnected()) {

            // permitAll turns off StrictMode detection for the main thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // retrieve corresponding values from session
            HashMap<String, String> userDetails = session.getUserDetails();
            // These inherited fields are reused by both request URLs and the update body.
            personCode = userDetails.get("LOGINPERSON_CODE");
            facilityCode = userDetails.get("FACILITY_CODE");

            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_edit_meter_details);

            etInstallationDate = view.findViewById(R.id.etInstallationDate);
            etStartDate = view.findViewById(R.id.etStartDate);
            etMeterSerialNumber = view.findViewById(R.id.etMeterSerialNumber);
            btnSave = view.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(this);

            getData();
            Bundle bundle = getArguments();
            // Reset first so that a missing or empty argument leaves the fragment in add mode,
            // with isEdit false.
            editMeterDetailMap = null;
            if (bundle != null) {
                if (bundle.containsKey("editmeterdetailslist")) {
                    editMeterDetailMap = (HashMap<String, Object>) bundle.getSerializable("editmeterdetailslist");
                    if (editMeterDetailMap != null) {
                        isEdit = true;
                        arrMeterDetailList.add(editMeterDetailMap);
                        // fillFormData writes into the three EditTexts, so it must run after their
                        // findViewById calls above.
                        fillFormData();
                    }
                }
            }

            spMeterModelNumber = view.findViewById(R.id.spMeterModelNumber);
            spMeterModelNumber.setTitle("Select Meter Model Number");
            // The adapter wraps the same map instance, so processIncomingData can clear and refill
            // the map and then call notifyDataSetChanged instead of building a new adapter.
            lhmMeterModelNumberAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, meterModelNumberMap);
            spMeterModelNumber.setAdapter(lhmMeterModelNumberAdapter);
            spMeterModelNumber.setOnItemSelectedListener(this);

            listViewMeterDetailsList = view.findViewById(R.id.lvEditMeterDetailsList);
            // The list shows arrMeterDetailList, which holds the passed meter map in edit mode and
            // is empty otherwise.
            editMeterDetailsListViewAdapter = new SelectedMeterListViewAdapter(getContext(), R.layout.list_item_meter_edit_details, arrMeterDetailList);
            listViewMeterDetailsList.setAdapter(editMeterDetailsListViewAdapter);
            editMeterDetailsListViewAdapter.notifyDataSetChanged();

            etStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker();

                }
            });

            etInstallationDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInstallationDate();
                }
            });

        }

        return view;
    }

    /**
     * Opens the picker at today's date when the field is empty; otherwise it parses the field as
     * day/month/year, the format the listener writes. For example, "05/03/2024" gives day 5, month
     * index 2 and year 2024. The month is reduced by one because Calendar months are zero-based.
     */
    private void showInstallationDate(){

        String eText = etInstallationDate.getText().toString();

        DateTimesPicker dateTimePicker = new DateTimesPicker();
        if(eText.equals("")){
            Calendar cal = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", cal.get(Calendar.YEAR));
            args.putInt("month", cal.get(Calendar.MONTH));
            args.putInt("day", cal.get(Calendar.DAY_OF_MONTH));
            dateTimePicker.setArguments(args);
        }else {
            String dt = eText;
            String[] dateNumbers = dt.split("/");

            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(dateNumbers[2]));
            args.putInt("month", Integer.valueOf(dateNumbers[1]) - 1);
            args.putInt("day", Integer.valueOf(dateNumbers[0]));
            dateTimePicker.setArguments(args);
        }

        dateTimePicker.setCallBack(installationDatePickerListener);
        dateTimePicker.show(getFragmentManager(), "Date Picker");

    }


    private void getData() {

        getMeterModelList();

    }


    private void getMeterModelList() {

        // GET request for the model list, identified by the person and facility codes in the query
        // string.
        String url = BuildConfig.SERVER_URL + "managemeter.do?action=GETMETERMODELS" + "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode;

        VolleyRequestResponseObject reqResObj = new VolleyRequestResponseObject();
        reqResObj.setUrl(url);
        // The process number routes the response to the model branch of processIncomingData.
        reqResObj.setProcessNumber(1156);

        new VolleyTask(reqResObj).getAsyncData();

    }


    private void saveEditMeterDetails(){

        String meterNumber = etMeterSerialNumber.getText().toString();
        String meterStartDate = etStartDate.getText().toString();

        // The codes go in the URL, while the action and the changed values go in the separate
        // submit body built below.
        String url = BuildConfig.SERVER_URL + "managemeter.do?" + "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode ;
        String submitData = "";

        // The action is always sent; the serial number is added only when the field is not blank.
        if(meterNumber.length() != 0){
            submitData = "action=UPDATEMETERDETAILS&meternumber=" + meterNumber;
        }
        else{
            submitData = "action=UPDATEMETERDETAILS";
        }

        if(meterStartDate.length() != 0){
            submitData = submitData +  "&meterstartdate=" + meterStartDate;
        }

        if(personCode.length() != 0){
            submitData = submitData + "&loginpersoncode=" + personCode;
        }

        // This can be empty when the placeholder is chosen but the stored model is not, and then
        // no model code is sent.
        if (strSelectedMeterModelNumber.length() != 0){
            submitData = submitData + "&newmetermodelcode=" + strSelectedMeterModelNumber;
        }

        VolleyRequestResponseObject reqResObj = new VolleyRequestResponseObject();
        reqResObj.setUrl(url);
        reqResObj.setSubmitData(submitData);
        // 1159 routes the reply to the update branch, and the request property asks for a text
        // response.
        reqResObj.setProcessNumber(1159);
        reqResObj.setReqPropType("dataType");
        reqResObj.setReqPropValue("text");

        new VolleyTask(reqResObj).getAsyncData();

    }


    @Override
    protected void processIncomingData(VolleyRequestResponseObject reqResObj) {
        // Results other than "SUCCESS" are ignored without any message to the user.
        if (reqResObj.getProcessResult().equals("SUCCESS")) {
            switch (reqResObj.getProcessNumber()) {
                case 1156:
                    // The placeholder is re-inserted first so that it always sits at spinner
                    // position 0, ahead of the server models in response order.
                    meterModelNumberMap.clear();
                    meterModelNumberMap.put("Select", "Select Meter Model Number");
                    JSONObject jObj;
                    // A parse failure is swallowed, leaving whatever entries were added before it;
                    // the adapter is still refreshed below.
                    try {
                        JSONArray jArr = new JSONArray(reqResObj.getResponseString());
                        for (int i = 0; i < jArr.length(); i++) {
                            jObj = jArr.getJSONObject(i);

                            meterModelNumberMap.put(jObj.getString("metermodelcode"), jObj.getString("metermodelname"));
                        }
                    } catch (Exception e) {
                    }

                    lhmMeterModelNumberAdapter.notifyDataSetChanged();
                    // The index defaults to 0, the placeholder. The loop counts keys in insertion
                    // order, so for keys Select, A1, B2 and a stored code B2 it ends with index 2.
                    int selectedIndex = 0;
                    String meterModelNUmber = "";
                    if (isEdit) {
                        // The key "metermodelumber" is used exactly as spelled, here and in
                        // onClick, and must match the key in the passed map.
                        if (editMeterDetailMap.containsKey("metermodelumber")) {
                            meterModelNUmber = editMeterDetailMap.get("metermodelumber").toString();
                            if (meterModelNumberMap.containsKey(meterModelNUmber)) {
                                int index = 0;
                                for (String str : meterModelNumberMap.keySet()) {
                                    if (str.equals(meterModelNUmber)) {
                                        selectedIndex = index;
                                    }
                                    index++;
                                }
                            }
                        }
                        // The selection change reaches onItemSelected, which sets
                        // strSelectedMeterModelNumber to the stored code, so an untouched spinner
                        // counts as no change on save.
                        spMeterModelNumber.setSelection(selectedIndex);
                    }

                    break;

                case 1159:
                    try{
                        // The reply is expected to be an array whose first object has errflag "s"
                        // (toast and go back) or "e" (show errmsg). Any other flag does nothing,
                        // and a parse error shows the exception message.
                        JSONArray jArray = new JSONArray(reqResObj.getResponseString());
                        JSONObject jObject = new JSONObject(String.valueOf(jArray.getJSONObject(0)));
                        if (jObject.get("errflag").equals("s")) {
                            Toast.makeText(getContext(), "Successfully Updated ", Toast.LENGTH_LONG).show();
                            requireActivity().onBackPressed();
                        }else if(jObject.get("errflag").equals("e")){
                            String errmsg = jObject.getString("errmsg");
                            Toast.makeText(getContext(), errmsg, Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;
            }
        }
    }


    private void fillFormData(){
        // A missing key blanks its field; a key that is present but mapped to null makes
        // requireNonNull throw.
        if (editMeterDetailMap.containsKey("meter_number")) {
            etMeterSerialNumber.setText(Objects.requireNonNull(editMeterDetailMap.get("meter_number")).toString());
        }else{
            etMeterSerialNumber.setText("");
        }

        if (editMeterDetailMap.containsKey("meterstartdate")) {
            etStartDate.setText(Objects.requireNonNull(editMeterDetailMap.get("meterstartdate")).toString());
        }else{
            etStartDate.setText("");
        }
        if (editMeterDetailMap.containsKey("installationdate")) {
            etInstallationDate.setText(Objects.requireNonNull(editMeterDetailMap.get("installationdate")).toString());
        }else{
            etInstallationDate.setText("");
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            String detailMeterModelCode;
            // With no argument map the stored code is "", so keeping the placeholder counts as no
            // change.
            if (editMeterDetailMap != null && editMeterDetailMap.containsKey("metermodelumber")) {
                detailMeterModelCode = Objects.requireNonNull(editMeterDetailMap.get("metermodelumber")).toString();
            }
            else {
                detailMeterModelCode = "";
            }

            // Only the model is compared. For example, with a stored "B2" and the spinner still on
            // B2, the dialog shows and nothing is sent, even if the serial number or the dates
            // were edited.
            if(strSelectedMeterModelNumber.equals(detailMeterModelCode)){
                alertDialogBox();
            }else{
                saveEditMeterDetails();
            }
        }
    }


    /**
     * The dialog is informational only; OK just dismisses it, and nothing else runs.
     */
    private void alertDialogBox(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("Confirmation ?");
        alertDialogBuilder.setMessage("No change observed");
        alertDialogBuilder.setInverseBackgroundForced(true);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Only the model spinner is handled; any other AdapterView using this listener is ignored.
        switch (parent.getId()) {
            case R.id.spMeterModelNumber:
                strSelectedMeterModelNumber = "";
                if (position > -1) {
                    // The adapter's items are map entries, so the key is the model code. The
                    // placeholder key "Select" leaves the selection empty.
                    String selectedKey = ((Map.Entry<String, String>) spMeterModelNumber.getSelectedItem()).getKey();
                    if (!selectedKey.equals("Select")) {
                        strSelectedMeterModelNumber = selectedKey;
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Pads day and month to two digits, adding one to the zero-based month. Year 2024, month 2,
     * day 5 gives "05/03/2024", and day 12, month 10 gives "12/11/2024". The four branches cover
     * every padding combination, and the format matches what showInstallationDate parses.
     */
    private DatePickerDialog.OnDateSetListener installationDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            String checkinDate = "";
            if (dayOfMonth <= 9 && (monthOfYear + 1) <= 9) {

                checkinDate = "0" + dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
            } else if (dayOfMonth > 9 && (monthOfYear + 1) > 9) {
                checkinDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            } else if (dayOfMonth <= 9) {
                checkinDate = "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

            } else if ((monthOfYear + 1) <= 9) {
                checkinDate = dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
            }
            etInstallationDate.setText(checkinDate.trim());

        }
    };

    /**
     * Same formatting as the installation listener, but writes into the start date field that
     * showDatePicker parses.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            String checkinDate = "";
            if (dayOfMonth <= 9 && (monthOfYear + 1) <= 9) {

                checkinDate = "0" + dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
            } else if (dayOfMonth > 9 && (monthOfYear + 1) > 9) {
                checkinDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            } else if (dayOfMonth <= 9) {
                checkinDate = "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

            } else if ((monthOfYear + 1) <= 9) {
                checkinDate = dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
            }
            etStartDate.setText(checkinDate.trim());

        }
    };

    /**
     * Same seeding as showInstallationDate: today when the start date is empty, otherwise the
     * parsed day/month/year with the month made zero-based.
     */
    private void showDatePicker() {


        String eText = etStartDate.getText().toString();

        DateTimesPicker dateTimePicker = new DateTimesPicker();
        if(eText.equals("")){
            Calendar cal = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", cal.get(Calendar.YEAR));
            args.putInt("month", cal.get(Calendar.MONTH));
            args.putInt("day", cal.get(Calendar.DAY_OF_MONTH));
            dateTimePicker.setArguments(args);
        }else {
            String dt = eText;
            String[] dateNumbers = dt.split("/");

            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(dateNumbers[2]));
            args.putInt("month", Integer.valueOf(dateNumbers[1]) - 1);
            args.putInt("day", Integer.valueOf(dateNumbers[0]));
            dateTimePicker.setArguments(args);
        }

        // The callback links this picker to the start date listener rather than the installation
        // one; both dialogs share the tag "Date Picker".
        dateTimePicker.setCallBack(datePickerListener);
        dateTimePicker.show(getFragmentManager(), "Date Picker");
    }
}
