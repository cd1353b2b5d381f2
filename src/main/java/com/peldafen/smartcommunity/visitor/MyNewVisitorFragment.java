/*
 * Lets the logged-in resident pre-register visitors for a unit and lists the unit's visits from
 * today onward, switching between a list layout and an entry form. onCreateView wires the controls
 * and calls getData, which fills the transport-mode and visit-type spinners from lists cached on
 * the application object (or requests them when the cache is empty) and then requests the visit
 * list. Each request is handed to VolleyTask with a process number, and processIncomingData
 * dispatches each reply on that same number. The fields isEdit, visitMap, selectedVisitId,
 * newExistingFlag and sVisitorPersonCode carry form state between the row tap, the mobile-number
 * lookup and the save.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.peldafen.utilitylibrary.EditTextUtility;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import fr.ganfra.materialspinner.MaterialSpinner;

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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for both spinners, for every button and for notifications from the host
 * activity, telling the sources apart by view id.
 */
public class MyNewVisitorFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, ActivityFragmentObserver {

    // region Layout Controls
    private LinearLayout layoutUpcomingVisits;
    /**
     * Shown in place of layoutUpcomingVisits: add, row tap, cancel and a successful save each make
     * one of the two visible and hide the other.
     */
    private LinearLayout layoutNewVisitor;

    /**
     * The text reaches this field in three formats. The creation default is unpadded d/M/yyyy, the
     * picker writes dd/MM/yyyy, and edit mode copies the first space-separated token of entrydate.
     */
    private EditText etArrivalDate;
    private EditText etVehicleNo;
    private EditText etMobileNo;
    private EditText etVisitorCount;
    private EditText etVisitorName;
    private EditText etVisitorAddress;
    private EditText etRemarks;

    private RadioButton rdMale;
    private RadioButton rdFemale;

    private MaterialSpinner spTransportationMethod;
    private MaterialSpinner spVisitType;

    private RecyclerViewVisitorAdapter recyclerViewVisitorAdapter;
    private SwipeRefreshLayout swipeContainer;
    // endregion

    // region Time Pickers
    private DatePickerDialog arrivalDatePicker;
    // endregion

    // region Global Objects
    private final ArrayList<HashMap<String, Object>> visitorList = new ArrayList<>();
    /**
     * These two adapters wrap the maps below. After each map is refilled, notifyDataSetChanged
     * must be called so the spinner shows the new entries.
     */
    private LinkedHashMapAdapter<String, String> lhmTransportMethodAdapter;
    private LinkedHashMapAdapter<String, String> lhmVisitTypeAdapter;
    /**
     * Maps transport mode id to its name. Insertion order is the order shown in the spinner, and
     * fillData relies on that order to turn an id into a position.
     */
    private final LinkedHashMap<String, String> transportMethodData = new LinkedHashMap<>();
    /**
     * Maps visit type id to its name, flattened from the PREAUTHORIZED authorization methods.
     * While it is empty, btnAdd refuses to open the form.
     */
    private final LinkedHashMap<String, String> visitTypeData = new LinkedHashMap<>();

    /**
     * Holds "SELECT" until getVisitorList copies the unit code from the application object. Save
     * then sends that value as facilityunitcode.
     */
    private String selectedUnitCode = "SELECT";
    /**
     * Holds the key of the chosen spinner entry, or "" when nothing is chosen. Save sends it only
     * when it is non-empty.
     */
    private String selectedTransportMethod = "";
    private String selectedVisitType = "";

    /**
     * Stays null for a new visit. In edit mode it is copied from the row's "visitid", and save
     * sends it as facilityvisitid.
     */
    private String selectedVisitId = null;
    /**
     * Filled only when the mobile lookup matches an existing person. getContactDetails reads it,
     * and save sends it as visitorpersoncode.
     */
    private String sVisitorPersonCode = "";
    /**
     * Both this field and the next hold "SELECT" until a radio button is checked. isValid rejects
     * "SELECT" for a new person.
     */
    private String selectedGender = "SELECT";
    private String selectedSalutation = "SELECT";
    /**
     * Holds "NEW" or "EXISTING", as set by the mobile lookup. It decides whether save attaches
     * personcreationinfo and whether isValid checks name, address and gender.
     */
    private String newExistingFlag = "NEW";
    /**
     * Set to true when the form is opened from a list row. Save then uses the modify menu option
     * and sends only the fields that differ from visitMap.
     */
    private boolean isEdit = false;
    /**
     * Points to the list row being edited. moveToEditMode and fillData require it to be non-null.
     */
    private HashMap<String, Object> visitMap = null;
    // endregion

    // region Date Picker Listener
    private final DatePickerDialog.OnDateSetListener arrivalDatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // The month is zero-based, so selectedMonth 0 is written as 01. Day and month are
            // zero-padded to two digits and the year to four.
            if (view.isShown()) {
                etArrivalDate.setText(String.format(Locale.US, "%02d/%02d/%04d",
                        selectedDay, selectedMonth + 1, selectedYear));
            }
        }
    };
    // endregion


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_new_visitor, container, false);

        // When offline, the bare layout is returned with no listeners and no data load, and every
        // view field below stays null.
        if (((BaseActivity) getActivity()).isConnected()) {

            // This builder lifts all StrictMode thread checks for the calling thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll()
                    .build();
            StrictMode.setThreadPolicy(policy);
            // Keeps the keyboard closed when the screen first opens, even though the form contains
            // edit fields.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // personCode and facilityCode come from the session and are embedded in every request
            // URL below. They must therefore be set before getData runs.
            HashMap<String, String> volunteerDetails = session.getUserDetails();
            personCode = volunteerDetails.get("LOGINPERSON_CODE");
            facilityCode = volunteerDetails.get("FACILITY_CODE");

            AppCompatButton btnSave = view.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(this);

            AppCompatButton btnCancel = view.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(this);

            AppCompatButton btnAdd = view.findViewById(R.id.btnAdd);
            btnAdd.setOnClickListener(this);

            ImageView imgSearch = view.findViewById(R.id.imgSearch);
            imgSearch.setOnClickListener(this);

            RadioGroup rgGender = view.findViewById(R.id.rgGender);
            // The checked id is mapped to the gender code and salutation that save uses. An
            // unchecked group (id -1) falls through to default and leaves the values unchanged,
            // which is why clearData resets the strings itself.
            rgGender.setOnCheckedChangeListener((radioGroup, i) -> {

                switch (i) {
                    case R.id.rdMale:
                        selectedGender = "M";
                        selectedSalutation = "Mr";
                        break;
                    case R.id.rdFemale:
                        selectedGender = "F";
                        selectedSalutation = "Ms";
                        break;
                    default:
                        break;
                }
            });

            rdFemale = view.findViewById(R.id.rdFemale);
            rdMale = view.findViewById(R.id.rdMale);

            etVehicleNo = view.findViewById(R.id.etVehicleNo);
            // Upper-cases the vehicle number as it is typed.
            EditTextUtility.setFilter(etVehicleNo, new InputFilter.AllCaps());
            etRemarks = view.findViewById(R.id.etRemarks);
            etVisitorCount = view.findViewById(R.id.etVisitorCount);

            etMobileNo = view.findViewById(R.id.etMobileNo);
            etMobileNo.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {

                    // Spaces are stripped before counting, so "12345 67890" counts as ten and
                    // starts a lookup. The lookup fires again each time an edit brings the count
                    // back to exactly ten, including text set by fillData.
                    if (s.toString().replace(" ", "").length() == 10)
                        checkPersonMobileNumber(s.toString().replace(" ", ""));
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                public void onTextChanged(CharSequence s, int start, int before, int count) { }
            });

            etVisitorName = view.findViewById(R.id.etVisitorName);

            etVisitorAddress = view.findViewById(R.id.etVisitorAddress);

            layoutUpcomingVisits = view.findViewById(R.id.layoutUpcomingVisits);
            layoutNewVisitor = view.findViewById(R.id.layoutNewVisitor);

            RecyclerView rvUserList = view.findViewById(R.id.lstVisitors);
            // The adapter shares visitorList, which case 1013 clears and refills in place before
            // calling notifyDataSetChanged.
            recyclerViewVisitorAdapter = new RecyclerViewVisitorAdapter(this, R.layout.list_item_my_visitor_details, visitorList);
            rvUserList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvUserList.setItemAnimator(new DefaultItemAnimator());
            rvUserList.setAdapter(recyclerViewVisitorAdapter);

            // A row tap stores the row map first because moveToEditMode reads "visitid" from
            // visitMap.
            recyclerViewVisitorAdapter.setOnDataExchange(new RecyclerViewVisitorAdapter.DataExchange() {
                @Override
                public void moveToDetailsPage(HashMap<String, Object> map) {

                    visitMap = map;
                    isEdit = true;
                    layoutUpcomingVisits.setVisibility(View.GONE);
                    layoutNewVisitor.setVisibility(View.VISIBLE);
                    moveToEditMode();
                }

                @Override
                public void changeVisitStatus(HashMap<String, Object> map, String newStatus) {

                }
            });

            spTransportationMethod = view.findViewById(R.id.spTransportationMethod);
            lhmTransportMethodAdapter = new LinkedHashMapAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, transportMethodData);
            spTransportationMethod.setAdapter(lhmTransportMethodAdapter);
            // Both spinners report to onItemSelected, which uses the parent view id to decide
            // which selection field to update.
            spTransportationMethod.setOnItemSelectedListener(this);

            spVisitType = view.findViewById(R.id.spVisitType);
            lhmVisitTypeAdapter = new LinkedHashMapAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, visitTypeData);
            spVisitType.setAdapter(lhmVisitTypeAdapter);
            spVisitType.setOnItemSelectedListener(this);

            // region Setting up arrival date
            etArrivalDate = view.findViewById(R.id.etArrivalDate);
            // The field is disabled so the date can only be entered through the picker button.
            etArrivalDate.setEnabled(false);

            ImageButton btnArrivalDate = view.findViewById(R.id.btnArrivalDate);
            btnArrivalDate.setOnClickListener(this);

            // Default to tomorrow's date
            final Calendar c = Calendar.getInstance();
            // Adding one day rolls over month and year, so the last day of a month becomes the 1st
            // of the next month.
            c.add(Calendar.DATE, 1);

            int cday = c.get(Calendar.DAY_OF_MONTH);
            int cmonth = c.get(Calendar.MONTH);
            int cyear = c.get(Calendar.YEAR);

            // Unpadded, so day 7 of month index 2 appears as "7/3/" followed by the year, unlike
            // the padded picker output.
            etArrivalDate.setText(String.format(Locale.US, "%d/%d/%d", cday, cmonth + 1, cyear));

            // The picker opens on tomorrow's date, and this starting date is not changed when edit
            // mode fills in another date.
            arrivalDatePicker = new DatePickerDialog(getActivity(), arrivalDatePickerListener, cyear, cmonth, cday);
            // endregion

            // region SwipeRefreshLayout
            swipeContainer = view.findViewById(R.id.swipeContainer);
            // Pull-to-refresh reloads the lookup lists and the visit list. The spinner is stopped
            // when the visit-list reply (1013) arrives.
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipeContainer.setRefreshing(true);
                    getData();
                }
            });

            // Configure the refreshing colors
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            // endregion

            getData();
        }

        return view;
    }

    /**
     * Posts today's date and the unit code as the 1013 request. The unit code comes from the
     * application object or, when that is null, from the first entry of availableUnitList, which
     * must then be non-empty.
     */
    private void getVisitorList() {

        selectedUnitCode = ((GlobalVariables) getActivity().getApplication()).selectedUnitCode;
        if (selectedUnitCode == null) {
            selectedUnitCode = ((GlobalVariables) getActivity().getApplication()).availableUnitList.get(0).get("unitcode").toString();
        }

        String vDate = "";
        try {
            // If formatting fails, a toast shows the error and vDate stays empty, which is still
            // sent.
            vDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        String strURL = BuildConfig.SERVER_URL +
                "managevisitor.do?action=GETUNITVISITLIST&" +
                "facilitycode=" + facilityCode +
                "&loginpersoncode=" + personCode;

        String strJSON;
        try {
            JSONObject submitData = new JSONObject();
            submitData.put("visitstartdate", vDate);
            submitData.put("unitcode", String.valueOf(selectedUnitCode));
            // The single quotes are part of the value and are sent as they are.
            submitData.put("visitauthtype", "'PREINTIMATED'");
            // The server receives the body wrapped as {"submitdata": {...}}.
            strJSON = new JSONObject().put("submitdata", submitData).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON error no request is sent, so no 1013 reply follows.
            return;
        }

        VolleyRequestResponseObject request = new VolleyRequestResponseObject();
        request.setUrl(strURL);
        request.setSubmitData(strJSON);
        request.setProcessNumber(1013);

        VolleyTask vt = new VolleyTask(request);
        vt.getAsyncData();
    }

    /**
     * Resets the form fields and the person and selection state to new-person defaults. It leaves
     * isEdit, visitMap and selectedVisitId alone, so callers manage those.
     */
    private void clearData() {

        etVisitorName.setText("");
        etMobileNo.setText("");
        etVisitorAddress.setText("");
        spTransportationMethod.setSelection(0);
        spVisitType.setSelection(0);
        etVehicleNo.setText("");
        etVisitorCount.setText("");
        // After this, the tomorrow default set at creation is gone until a date is picked.
        etArrivalDate.setText("");

        etRemarks.setText("");

        rdFemale.setChecked(false);
        rdMale.setChecked(false);

        // These are reset directly instead of relying on the spinner callback that fires on
        // setSelection.
        selectedTransportMethod = "";
        selectedVisitType = "";

        sVisitorPersonCode = "";
        selectedGender = "SELECT";
        selectedSalutation = "SELECT";
        newExistingFlag = "NEW";
    }

    /**
     * Rebuilds the form from visitMap on top of clearData. The map must hold "visitorname" and
     * "entrydate", because both are read without a key check.
     */
    private void fillData() {

        clearData();

        etVisitorName.setText(visitMap.get("visitorname").toString());
        if (visitMap.containsKey("mobile")) {
            etMobileNo.setText(visitMap.get("mobile").toString());
            // Starts a 1010 lookup so the visitor is re-linked to the matching person, which sets
            // sVisitorPersonCode and newExistingFlag.
            checkPersonMobileNumber(visitMap.get("mobile").toString());
        }

        int index = -1;
        if (visitMap.containsKey("transportationmodeid")) {
            // The spinner selection is the key's position plus one. An id at position 2 selects 3,
            // and a missing key leaves -1, which selects 0.
            index = new ArrayList<>(transportMethodData.keySet()).indexOf(visitMap.get("transportationmodeid"));
        }
        spTransportationMethod.setSelection(index + 1);

        // Here the index starts at 0, so a row without "facilityvisittypeid" selects 1. A key that
        // is present but unknown gives indexOf -1 and selects 0.
        index = 0;
        if (visitMap.containsKey("facilityvisittypeid")) {
            index = new ArrayList<>(visitTypeData.keySet()).indexOf(visitMap.get("facilityvisittypeid"));
        }
        spVisitType.setSelection(index + 1);

        String vno = "";
        if (visitMap.containsKey("vehiclenumber")) vno = visitMap.get("vehiclenumber").toString();
        etVehicleNo.setText(vno);

        String visitor_cnt = "";
        if (visitMap.containsKey("numberofvisitors")) visitor_cnt = visitMap.get("numberofvisitors").toString();
        etVisitorCount.setText(visitor_cnt);

        // Keeps only the text before the first space, which drops any time part.
        etArrivalDate.setText(visitMap.get("entrydate").toString().split(" ")[0]);

        if (visitMap.containsKey("remarks")) {
            etRemarks.setText(visitMap.get("remarks").toString());
        }
    }

    /**
     * Requests the facility's transport modes without a body. Reply 1007 stores them on the
     * application object and then calls processTransportMethodList.
     */
    private void fetchTransportMethodList() {

        String strURL = BuildConfig.SERVER_URL +
                "managevisitor.do?action=GETTRANSPORTATIONMODELIST&" +
                "facilitycode=" + facilityCode;

        VolleyRequestResponseObject request = new VolleyRequestResponseObject();
        request.setUrl(strURL);
        request.setProcessNumber(1007);

        VolleyTask vt = new VolleyTask(request);
        vt.getAsyncData();
    }

    /**
     * Rebuilds the map from the cached list and skips entries without an id. An entry with an id
     * but no name throws from requireNonNull. A repeated id keeps its first position and takes the
     * last name.
     */
    private void processTransportMethodList() {

        transportMethodData.clear();

        for (HashMap<String, Object> map : ((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList) {
            if (map != null && map.containsKey("transportationmodeid"))
                transportMethodData.put(Objects.requireNonNull(map.get("transportationmodeid")).toString(),
                        Objects.requireNonNull(map.get("transportationmodename")).toString());
        }

        lhmTransportMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the facility's authorization methods. Reply 1005 caches them and then calls
     * processAuthMethodList.
     */
    private void fetchAuthMethodList() {

        String strURL = BuildConfig.SERVER_URL +
                "managevisitor.do?action=GETFACILITYAUTHORIZATIONLIST&" +
                "facilitycode=" + facilityCode;

        VolleyRequestResponseObject request = new VolleyRequestResponseObject();
        request.setUrl(strURL);
        request.setProcessNumber(1005);

        VolleyTask vt = new VolleyTask(request);
        vt.getAsyncData();
    }

    /**
     * Each cached method holds comma-separated id and name lists that are paired by position:
     * "3,7" with "Guest,Delivery" gives 3→Guest and 7→Delivery. If there are fewer names than ids,
     * indexing past the end of the names array throws.
     */
    private void processAuthMethodList() {

        visitTypeData.clear();

        for (String key : ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.keySet()) {

            HashMap<String, Object> map = ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.get(key);

            String visitTypeIds[] = map.get("visittypeids").toString().split(",");
            String visitTypeNames[] = map.get("visittypenames").toString().split(",");

            for (int visitTypeCount = 0; visitTypeCount < visitTypeIds.length; visitTypeCount++) {
                visitTypeData.put(visitTypeIds[visitTypeCount], visitTypeNames[visitTypeCount]);
            }
        }

        lhmVisitTypeAdapter.notifyDataSetChanged();
    }

    /**
     * The lookup caches live on the application object and outlive this screen, so each is fetched
     * only when empty. Up to three requests may be in flight at once, and their replies can arrive
     * in any order.
     */
    private void getData() {

        // Use the cached lists if already loaded, otherwise fetch them
        if (((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.size() == 0)
            fetchTransportMethodList();
        else processTransportMethodList();

        if (((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.size() == 0)
            fetchAuthMethodList();
        else processAuthMethodList();

        getVisitorList();
    }

    /**
     * pData is appended to the URL unchanged, so it must start with "&".
     */
    private void getPersonDetails(int processNumber, String pData) {

        String strURL = BuildConfig.SERVER_URL +
                "managedata.do?action=ADVANCESEARCH&searchcriteria=EXACT&" +
                "facilitycode=" + facilityCode +
                "&loginpersoncode=" + personCode +
                pData;

        VolleyRequestResponseObject request = new VolleyRequestResponseObject();
        request.setUrl(strURL);
        request.setProcessNumber(processNumber);

        VolleyTask vt = new VolleyTask(request);
        vt.getAsyncData();
    }

    /**
     * The mobile number is appended without URL encoding, and the reply arrives as 1010.
     */
    private void checkPersonMobileNumber(String mobileNumber) {
        getPersonDetails(1010, "&mobile=" + mobileNumber);
    }

    /**
     * Uses sVisitorPersonCode, so it is called only after a 1010 match has set it. The reply
     * arrives as 1011.
     */
    private void getContactDetails() {

        String strURL = BuildConfig.SERVER_URL +
                "managedata.do?action=GETCONTACTDTLS&" +
                "facilitycode=" + facilityCode +
                "&loginpersoncode=" + personCode +
                "&targetpersoncode=" + sVisitorPersonCode;

        VolleyRequestResponseObject request = new VolleyRequestResponseObject();
        request.setUrl(strURL);
        request.setProcessNumber(1011);

        VolleyTask vt = new VolleyTask(request);
        vt.getAsyncData();
    }

    /**
     * Builds the 1012 save payload. In edit mode each optional field is sent only when it differs
     * from visitMap. For example, an unchanged vehicle number is left out, while in add mode every
     * non-empty field is sent.
     */
    private void saveVisitorVisit() {

        String selCityCode = ((GlobalVariables) getActivity().getApplication()).selectedCityCode;
        String selPinCode = ((GlobalVariables) getActivity().getApplication()).selectedPinCode;

        String visitDate = etArrivalDate.getText().toString();
        String visitcnt = etVisitorCount.getText().toString();

        String vName = etVisitorName.getText().toString();
        String vNames[] = vName.split(" ", 2);
        String fName = vNames[0];
        String lName = "";
        // The first word becomes the first name and the rest the last name: "Asha Devi Rao"
        // gives first "Asha", last "Devi Rao", while the alias below keeps the full typed name.
        if (vNames.length > 1) lName = vNames[1];

        String vNo = etVehicleNo.getText().toString();
        // Produces, for example, "Mr" followed by the typed name. For an existing person, the
        // lookup's radio check has already set the salutation through the group listener.
        String alias = String.format("%s %s", selectedSalutation, vName);
        String remarks = etRemarks.getText().toString();
        // The menu option tells the server whether to create a new visit or modify one.
        String menuOption = isEdit ? "MODIFYMYVISITORINTIMATION" : "CREATEMYVISITORINTIMATION";

        // The logged-in user is the target person both in the URL and in the body.
        String strURL = BuildConfig.SERVER_URL + "managevisitor.do?action=MANAGEMYVISITORDETAILS&facilitycode=" + facilityCode +
                "&loginpersoncode=" + personCode + "&targetpersoncode=" + personCode;

        String strJSON;
        try {
            JSONObject submitData = new JSONObject();
            submitData.put("targetpersoncode", String.valueOf(personCode));
            submitData.put("menuoption", menuOption);
            submitData.put("newflag", newExistingFlag);

            // Check for New Person creation
            if (newExistingFlag.equals("NEW")) {
                // The person record is built only when the lookup found no match.
                JSONObject pCreate = new JSONObject();
                Date now = new Date();
                String strInclusionDate = "";
                try {
                    // The inclusion date is today in dd/MM/yyyy and stays empty if formatting
                    // fails.
                    strInclusionDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(now);
                } catch (Exception e) {
                }

                // Set Inclusion Date
                pCreate.put("inclusion_date", strInclusionDate);

                // Set Salutation
                pCreate.put("salutation", selectedSalutation);

                // Set First Name
                pCreate.put("first_name", fName);

                // Set Last Name
                if (!lName.isEmpty()) pCreate.put("last_name", lName);

                // Set Gender
                pCreate.put("gender", selectedGender);

                // Set Age Category
                pCreate.put("age_category", "Adult");

                // Set Mobile Number
                pCreate.put("mobile", etMobileNo.getText().toString());

                // region Address
                pCreate.put("addressline1", etVisitorAddress.getText().toString());
                pCreate.put("facilitycode", String.valueOf(facilityCode));
                pCreate.put("loginpersoncode", String.valueOf(personCode));
                // City and pin code come from the application object's current selection, not from
                // the form.
                pCreate.put("city_code", String.valueOf(selCityCode));
                pCreate.put("pincode", String.valueOf(selPinCode));
                pCreate.put("addresstype", "Work");
                pCreate.put("alias", alias);
                pCreate.put("createjoomla", "N");
                // endregion

                // Set Resident Flag
                pCreate.put("resident_flag", "N");

                submitData.put("personcreationinfo", pCreate);
            }

            // Only edit mode sets selectedVisitId, so its presence identifies the visit to modify.
            if (selectedVisitId != null) {
                submitData.put("facilityvisitid", selectedVisitId);
            }

            if (!selectedTransportMethod.equals("") &&
                    (!isEdit || !selectedTransportMethod.equals(visitMap.get("transportationmodeid")))) {
                submitData.put("facilitytransportid", selectedTransportMethod);
            }

            if (!selectedVisitType.equals("") &&
                    (!isEdit || !selectedVisitType.equals(visitMap.get("facilityvisittypeid")))) {
                submitData.put("facilityvisittypeid", selectedVisitType);
            }

            if (!visitcnt.equals("") &&
                    (!isEdit || !visitcnt.equals(visitMap.get("numberofvisitors")))) {
                submitData.put("numberofvisitors", visitcnt);
            }

            if (!sVisitorPersonCode.equals("") &&
                    (!isEdit || !sVisitorPersonCode.equals(visitMap.get("visitorcode")))) {
                submitData.put("visitorpersoncode", sVisitorPersonCode);
            }

            if (!selectedUnitCode.equals("") &&
                    (!isEdit || !selectedUnitCode.equals(visitMap.get("unit_code")))) {
                submitData.put("facilityunitcode", selectedUnitCode);
            }

            // The logged-in user is always sent as host for a new visit, and in edit mode only
            // when it differs from the row's host.
            if (personCode != null &&
                    (!isEdit || !personCode.equals(visitMap.get("hostpersoncode")))) {
                submitData.put("hostpersoncode", personCode);
            }

            if (!vNo.equals("") &&
                    (!isEdit || !vNo.equals(visitMap.get("vehiclenumber")))) {
                submitData.put("vehiclenumber", vNo);
            }

            // In edit mode, arrivaldate is sent whenever the field text differs from the raw
            // entrydate. The field shows only the part before the first space, so an entrydate
            // with a time part always differs.
            if (!visitDate.equals("") &&
                    (!isEdit || !visitDate.equals(visitMap.get("entrydate")))) {
                submitData.put("arrivaldate", visitDate);
            }

            // The status is always PREINTIMATED, and remarks are sent even when empty.
            submitData.put("authorizationstatus", "PREINTIMATED");
            submitData.put("remarks", remarks);

            strJSON = new JSONObject().put("submitdata", submitData).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        VolleyRequestResponseObject request = new VolleyRequestResponseObject();
        request.setUrl(strURL);
        request.setSubmitData(strJSON);
        // The reply is handled under 1012 in processIncomingData.
        request.setProcessNumber(1012);

        VolleyTask vt = new VolleyTask(request);
        vt.getAsyncData();
    }

    /**
     * The position indexes the adapter directly, and the entry's key, not its display name, is
     * stored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {

        switch (parent.getId()) {
            case R.id.spTransportationMethod:
                selectedTransportMethod = "";

                if (i > -1) {
                    Map.Entry<String, String> entry = lhmTransportMethodAdapter.getItem(i);
                    selectedTransportMethod = entry.getKey();
                }

                break;
            case R.id.spVisitType:
                selectedVisitType = "";

                if (i > -1) {
                    Map.Entry<String, String> entry = lhmVisitTypeAdapter.getItem(i);
                    selectedVisitType = entry.getKey();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Leaves the previous selection fields unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Each case updates views, so replies are handled on the assumption that the view created in
     * onCreateView still exists.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject response) {

        switch (response.getProcessNumber()) {
            // On failure the cached list is left as is, but the spinner is still rebuilt from it
            // below.
            case 1007: // transport mode list
                if (response.getProcessResult().equals("SUCCESS")) {

                    ((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.clear();

                    try {
                        JSONObject data;
                        String strData = response.getResponseString();
                        JSONArray JSONData = new JSONArray(strData);

                        for (int i = 0; i < JSONData.length(); i++) {
                            data = JSONData.getJSONObject(i);
                            ((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.add(
                                    Converters.toMap(data)
                            );
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                processTransportMethodList();
                break;
            // The detail list keeps every method, while the map keeps only PREAUTHORIZED ones
            // keyed by facilityauthmethodid. Visit types therefore come only from preauthorized
            // methods.
            case 1005: // facility authorization methods
                if (response.getProcessResult().equals("SUCCESS")) {

                    ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodDetailList.clear();
                    ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.clear();

                    try {
                        JSONObject data;
                        String strData = response.getResponseString();
                        JSONArray JSONData = new JSONArray(strData);

                        for (int i = 0; i < JSONData.length(); i++) {
                            data = JSONData.getJSONObject(i);

                            // A row carrying errmsg is shown as a toast and is not cached.
                            if (data.has("errmsg")) {
                                String errmsg = data.getString("errmsg");
                                Toast.makeText(getContext(), errmsg, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> map = Converters.toMap(data);

                                ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodDetailList.add(map);
                                if (map.get("visitauthmethodcode").toString().equals("PREAUTHORIZED")) {
                                    String authorizationMethodId = map.get("facilityauthmethodid").toString();
                                    ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.put(authorizationMethodId, map);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                processAuthMethodList();
                break;
            // An errflag of "s" returns to the list and reloads it. Any other value shows the
            // server's errmsg and leaves the form open with its data.
            case 1012: // save visitor visit
                if (response.getProcessResult().equals("SUCCESS")) {
                    try {

                        JSONObject data;
                        String strData = response.getResponseString();

                        data = new JSONObject(strData);

                        if (data.getString("errflag").equals("s")) {
                            layoutNewVisitor.setVisibility(View.GONE);
                            layoutUpcomingVisits.setVisibility(View.VISIBLE);

                            Log.d("BaseFragment", "2. calling getVisitorList");
                            getVisitorList();
                        } else {
                            String errmsg = data.getString("errmsg");
                            Toast.makeText(getContext(), errmsg, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) { e.printStackTrace(); }
                }
                break;
            // The first match fills and locks the name, sets gender, flags EXISTING and chains
            // 1011 for the address. No match flags NEW and clears and unlocks name and address.
            case 1010: // person lookup by mobile number
                if (response.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONObject data;
                        JSONArray JSONData;
                        String strData = response.getResponseString();
                        JSONData = new JSONArray(strData);

                        if (JSONData.length() > 0) {
                            data = JSONData.getJSONObject(0);

                            etVisitorName.setText(data.getString("alias"));
                            etVisitorName.setEnabled(false);
                            sVisitorPersonCode = data.getString("personcode");

                            // Any gender other than "M" checks the female button. The checks go
                            // through the group listener, which sets the salutation.
                            if (data.getString("gender").equals("M")) {
                                rdMale.setChecked(true);
                                rdFemale.setChecked(false);
                            } else {
                                rdMale.setChecked(false);
                                rdFemale.setChecked(true);
                            }

                            newExistingFlag = "EXISTING";
                            getContactDetails();
                        } else {
                            newExistingFlag = "NEW";
                            sVisitorPersonCode = "";
                            etVisitorAddress.setEnabled(true);
                            etVisitorAddress.setText("");
                            etVisitorName.setEnabled(true);
                            etVisitorName.setText("");
                        }
                    } catch (Exception e) {
                    }
                }

                // The keyboard is hidden after every 1010 reply, whether or not it succeeded.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(etMobileNo.getWindowToken(), 0);
                break;
            // Fills and locks the address from the first contact row. An empty reply leaves the
            // address field unchanged.
            case 1011: // person contact details
                if (response.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONObject data;
                        JSONArray JSONData;
                        String strData = response.getResponseString();
                        JSONData = new JSONArray(strData);

                        if (JSONData.length() > 0) {
                            data = JSONData.getJSONObject(0);

                            etVisitorAddress.setText(data.getString("addressline_1"));
                            etVisitorAddress.setEnabled(false);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            // The spinner is stopped and the list is cleared before the result is checked, so a
            // failed reply leaves an empty list on screen.
            case 1013: // visitor list
                swipeContainer.setRefreshing(false);
                visitorList.clear();

                if (response.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONObject data;
                        String strData = response.getResponseString();
                        JSONArray JSONData = new JSONArray(strData);

                        for (int i = 0; i < JSONData.length(); i++) {
                            data = JSONData.getJSONObject(i);

                            if (data.has("errmsg")) {
                                String errmsg = data.getString("errmsg");
                                Toast.makeText(getActivity(), errmsg, Toast.LENGTH_SHORT).show();
                            } else {
                                visitorList.add(Converters.toMap(data));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                recyclerViewVisitorAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * A mobile number is always required. Name, address and gender are checked only for a new
     * person, because an existing person's details were filled by the lookup.
     */
    private boolean isValid() {
        if (etMobileNo.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "Please enter mobile number!!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (newExistingFlag.equals("NEW")) {
            if (etVisitorName.getText().toString().equals("")) {
                Toast.makeText(getActivity(), "Please enter Visitor Name!!", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (etVisitorAddress.getText().toString().equals("")) {
                Toast.makeText(getActivity(), "Please enter Visitor's Address!!", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (selectedGender.equals("SELECT")) {
                Toast.makeText(getActivity(), "Please select Gender!!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Opening the form is refused while no visit types are loaded. Otherwise the form is
            // reset to add mode with no visit id.
            case R.id.btnAdd:
                if (visitTypeData.size() == 0) {
                    Toast.makeText(getContext(), "Visit Types not configured, please contact system admin!",
                            Toast.LENGTH_SHORT).show();
                    break;
                }

                isEdit = false;
                selectedVisitId = null;
                clearData();
                layoutNewVisitor.setVisibility(View.VISIBLE);
                layoutUpcomingVisits.setVisibility(View.GONE);
                break;
            case R.id.btnArrivalDate:
                arrivalDatePicker.show();
                break;
            // The form fields are not cleared here. The next add clears them through clearData,
            // and the next row tap through fillData.
            case R.id.btnCancel:
                isEdit = false;
                visitMap = null;
                layoutUpcomingVisits.setVisibility(View.VISIBLE);
                layoutNewVisitor.setVisibility(View.GONE);
                break;
            case R.id.btnSave:
                if (isValid()) saveVisitorVisit();
                break;
            case R.id.imgSearch:
                // Unlike the text watcher, the search icon runs the lookup without checking for
                // ten digits.
                checkPersonMobileNumber(etMobileNo.getText().toString().replace(" ", ""));
                break;
            default:
                break;
        }
    }

    /**
     * Row taps call this only after setting isEdit to true. The else branch drops edit state and
     * reloads the lists.
     */
    private void moveToEditMode() {

        if (isEdit) {
            selectedVisitId = visitMap.get("visitid").toString();
            fillData();
        } else {
            selectedVisitId = null;
            visitMap = null;
            getData();
        }
    }

    // region Activity-Fragment Communication
    @Override
    public void onStart() {
        // Registers with the host activity so update() receives its notifications. The cast
        // requires the host to be MyVisitorActivity.
        super.onStart();
        ((MyVisitorActivity) getActivity()).register(this, true);
    }

    @Override
    public void onStop() {
        // Unregistering on stop means no reloads are triggered while the screen is not visible.
        super.onStop();

        ((MyVisitorActivity) getActivity()).unregister(this);
    }

    @Override
    public void update(String data) {
        // Any notification from the activity reloads the visit list, whatever the data string
        // holds. A view made offline was never set up, so it is not reloaded.
        if (swipeContainer != null) getVisitorList();
    }
    // endregion
}
