/*
 * Drives a form for recording a visitor's visit at a facility gate. The visitor is found by mobile
 * number on the server, transport and authorization details come back from two child activities,
 * and the assembled visit is posted as JSON. onCreateView wires the views once, then a permission
 * chain leads to getData, which loads gate, visit type, transport and authorization lists into the
 * application-wide GlobalVariables cache when they are not already there. Every server reply lands
 * in processIncomingData, switched on the process number set when the request was made. The str
 * fields hold the form state, with "-1" or "" meaning unset, and are read by the validators and
 * the JSON builders. A "visitormap" argument opens an existing visit, where showLayout swaps the
 * step-by-step buttons for save, mark-entered or mark-exit actions.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.RecyclerViewPreIntimatedVisitAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Use the {@link NewVisitorFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewVisitorFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private View viewVisitor;
    private MaterialSpinner spVisitorType;
    private EditText etEntryDate;


    /**
     * Spinner data keyed by visit type id, with the type name as value. Insertion order is display
     * order, and doNext rebuilds the map for the current gate. The adapter below wraps this same
     * map, so changes appear after notifyDataSetChanged.
     */
    private LinkedHashMap<String, String> visitorTypeData;
    private LinkedHashMapAdapter<String, String> lhmVisitorTypeAdapter;

    /**
     * Dialog listing the visitor's pre-intimated visits for today. It is built once in
     * onCreateView and shown by the 1070 reply only when its list holds entries.
     */
    private Dialog preIntimatedVisitDialog;
    private RecyclerView lvPreIntimatedList;
    private RecyclerViewPreIntimatedVisitAdapter recyclerViewPreIntimatedVisitAdapter;

    private EditText etMobileNo, etVisitorName, etVisitorAddress, etTransportationDetails, etAuthDetails;
    private RadioButton rdFemale, rdMale;
    private LinearLayout layoutTransportDetails, layoutAuthorizationDetails;
    private AppCompatButton btnContinue, btnSave;
    private AppCompatButton btnMarkEntered, btnMarkExit;

    /**
     * Form steps in the order they are reached. showLayout compares them numerically, so their
     * relative order matters. iDefault is passed only in edit mode, where the step value is not
     * used for layout.
     */
    private final int iInit = 0;
    private final int iPerson = 1;
    private final int iTransport = 2;
    private final int iAuth = 3;
    private final int iDefault = 4;

    /**
     * doNext builds the gate-to-visit-type table only when both flags are true. Each flag starts
     * true and is cleared only while its list is being fetched, then set again by the matching
     * reply.
     */
    private boolean gotVisitorTypes = false;
    private boolean gotGates = false;

    /**
     * Visit id of the visit being edited. It is null for a new visit, so the JSON builders leave
     * facilityvisitid out.
     */
    private String strVisitId = null;
    /**
     * Unset-value convention: "-1" for codes and "" for text. The validators and JSON builders
     * treat both as absent.
     */
    private String strVisitTypeId = "-1";
    private String strVisitTypeName = "";
    private String strGateCode = "-1";

    /**
     * Becomes "OLD" when the mobile lookup finds a person. While it is "NEW",
     * addVisitorDetailsPageInfo adds a personcreationinfo block built from the typed name, address
     * and gender.
     */
    private String strNewExistingFlag = "NEW";

    /**
     * Set only by moveToDetailsPage from a chosen pre-intimated visit, and sent only by
     * markVisitorEntered.
     */
    private String strVisitIntimationId = null;
    private String strVisitorPersonCode = "-1";
    private String strVisitorMobileNumber = "";
    private String strVisitorSalutation = "-1";
    private String strVisitorAlias = "";
    private String strVisitorAddress = "";
    private String strVisitorGender = "-1";
    private String strTransportMethodCode = "-1";
    private String strTransportMethodName = "";
    private String strVisitorVehicleNumber = "";
    /**
     * Defaults to one visitor. The JSON builders also fall back to "1" when this is empty or "-1".
     */
    private String strNumberOfVisitors = "1";
    private String strPlaCardNumber = "";

    private String strUnitCode = "-1";
    private String strResidentCode = "-1";
    private String strRemarks = "";

    private String strAuthMethodCode = "-1";
    private String strVisitStatusId = "-1";

    /**
     * Furthest step reached in a new visit; showLayout only ever raises it.
     */
    private int iCurrentState = iInit;

    /**
     * isEdit switches showLayout to its edit layouts and turns off the automatic mobile lookup
     * while typing. isPreIntimatedVisit makes the edit layout offer Mark Entered.
     * isFromHistoryPage shows every section with at most a Mark Exit button.
     */
    private boolean isEdit = false, isPreIntimatedVisit = false, isFromHistoryPage = false;
    /**
     * Visit record being edited, taken from the "visitormap" argument or from a chosen
     * pre-intimated visit. fillData, showLayout, markVisitorEntered and showDateTimeDialog read it
     * directly, so every edit-mode path needs it non-null.
     */
    private HashMap<String, Object> visitMap;

    private TextView txtGateName;
    /**
     * Final because the adapter holds this same list instance. The 1070 reply refills it in place
     * and then notifies the adapter.
     */
    private final ArrayList<HashMap<String, Object>> preIntimatedVisitList = new ArrayList<HashMap<String, Object>>();


    /**
     * Public no-argument constructor, which the fragment framework uses when it recreates the
     * fragment; values are passed through newInstance instead.
     */
    public NewVisitorFragment() {

    }

    /**
     * Packs the two strings into the argument bundle, which, unlike constructor parameters, is
     * kept when the fragment is recreated.
     */
    public static NewVisitorFragment newInstance(String param1, String param2) {
        NewVisitorFragment fragment = new NewVisitorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created without newInstance or a bundle.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates and wires the layout only on the first call. Later calls, such as on return from
     * gate selection, reuse the cached view and the form state held in the fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (viewVisitor == null) {
            viewVisitor = inflater.inflate(R.layout.fragment_new_visitor, container, false);

            // Without a connection none of the views are looked up. btnContinue then stays null,
            // so the permission chain and data load below do not run either.
            if(((BaseActivity) getActivity()).isConnected()) {
                // Allow network calls on the main thread
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                );

                // The login person and facility codes from the session are used in every request
                // URL built in this fragment.
                HashMap<String, String> user = session.getUserDetails();
                personCode = user.get("LOGINPERSON_CODE");
                facilityCode = user.get("FACILITY_CODE");

                // Enables this fragment's options menu and the up arrow in the action bar.
                setHasOptionsMenu(true);
                ((BaseActivity) getActivity()).showBackButton(true);
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getActivity().setTitle(R.string.title_process_visitor);

                txtGateName = viewVisitor.findViewById(R.id.txtGateName);
                final AppCompatImageView ivGateSelection = viewVisitor.findViewById(R.id.ivGateSelection);
                // Gate selection replaces this fragment in the fragDashBottom container and is
                // added to the back stack. Back returns here, and onCreateView runs again with the
                // cached view.
                ivGateSelection.setOnClickListener(view -> getFragmentManager().beginTransaction()
                        .replace(R.id.fragDashBottom, new GateSelectionFragment())
                        .addToBackStack("GateSelection").commit());


                etEntryDate = viewVisitor.findViewById(R.id.etEntryDate);
                final TextInputLayout layoutEntryDAte = viewVisitor.findViewById(R.id.layoutEntryDate);

                visitorTypeData = new LinkedHashMap<String, String>();
                spVisitorType = viewVisitor.findViewById(R.id.spVisitorType);
                lhmVisitorTypeAdapter = new LinkedHashMapAdapter<String, String>(getActivity(),
                        android.R.layout.simple_spinner_dropdown_item, visitorTypeData);
                spVisitorType.setAdapter(lhmVisitorTypeAdapter);
                spVisitorType.setOnItemSelectedListener(this);
                spVisitorType.setEnableErrorLabel(false);

                // The dialog and its list are created once and reused for every lookup.
                preIntimatedVisitDialog = new Dialog(getContext());
                preIntimatedVisitDialog.setContentView(R.layout.content_preintimated_visit_list);
                preIntimatedVisitDialog.setTitle(R.string.title_pre_intimated_visits);
                preIntimatedVisitDialog.setCanceledOnTouchOutside(true);
                preIntimatedVisitDialog.setCancelable(true);

                lvPreIntimatedList = preIntimatedVisitDialog.findViewById(R.id.lvPreIntimatedList);
                recyclerViewPreIntimatedVisitAdapter = new RecyclerViewPreIntimatedVisitAdapter(R.layout.list_item_pre_intimated_visit, preIntimatedVisitList);

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                lvPreIntimatedList.setLayoutManager(layoutManager);
                lvPreIntimatedList.setItemAnimator(new DefaultItemAnimator());
                lvPreIntimatedList.setAdapter(recyclerViewPreIntimatedVisitAdapter);
                lvPreIntimatedList.setOnClickListener(this);
                // Tapping a pre-intimated visit in the dialog loads it into the form through
                // moveToDetailsPage.
                recyclerViewPreIntimatedVisitAdapter.setOnDataExchange(incomingData -> {
                    moveToDetailsPage(incomingData);
                });

                final ImageView imgSearch = viewVisitor.findViewById(R.id.imgSearch);
                imgSearch.setOnClickListener(this);

                final RadioGroup rgGender = viewVisitor.findViewById(R.id.rgGender);
                // Gender and salutation are set together, so one radio choice fills both fields
                // read by validation and by personcreationinfo. A lookup hit checks a button with
                // setChecked, which also runs this listener.
                rgGender.setOnCheckedChangeListener((radioGroup, i) -> {
                    switch (i) {
                        case R.id.rdFemale: {
                            strVisitorGender = "F";
                            strVisitorSalutation = "Ms";
                            break;
                        }
                        case R.id.rdMale: {
                            strVisitorGender = "M";
                            strVisitorSalutation = "Mr";
                            break;
                        }
                    }
                });

                rdFemale = viewVisitor.findViewById(R.id.rdFemale);
                rdMale = viewVisitor.findViewById(R.id.rdMale);

                etMobileNo = viewVisitor.findViewById(R.id.etMobileNo);
                etMobileNo.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // look up the visitor once a 10-digit number has been entered
                        if (s.toString().replace(" ", "").length() == 10) {
                            // Edit mode skips this because fillData sets the text and then calls
                            // the lookup directly. Without the check, that single setText would
                            // cause two lookups.
                            if (!isEdit) {
                                // Spaces are removed before both the length test and the lookup.
                                // For example, "12345 67890" counts as ten digits and is sent as
                                // 1234567890.
                                checkPersonMobileNumber(s.toString().replace(" ", ""));
                            }
                        }
                    }
                });
                hideKeyboard(etMobileNo);

                etVisitorName = viewVisitor.findViewById(R.id.etVisitorName);
                etVisitorAddress = viewVisitor.findViewById(R.id.etVisitorAddress);

                etTransportationDetails = viewVisitor.findViewById(R.id.etTransportationDetails);
                final AppCompatImageView ivTransportation = viewVisitor.findViewById(R.id.ivTransportation);
                // The transport screen can be reopened at any time. Its result returns through
                // onActivityResult with request code 212.
                ivTransportation.setOnClickListener(view -> showTransportDetailsPage());


                etAuthDetails = viewVisitor.findViewById(R.id.etAuthDetails);
                final AppCompatImageView ivAuthorization = viewVisitor.findViewById(R.id.ivAuthorization);
                // Authorization needs a chosen visit type because the next screen receives its
                // name. An exception while starting that screen is printed and dropped.
                ivAuthorization.setOnClickListener(view -> {
                    if (strVisitTypeId.equals("-1")) {
                        Toast.makeText(getActivity(), "Please select visit type before authorization! ", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            showAuthorizationDetailsPage();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });

                btnSave = viewVisitor.findViewById(R.id.btnSave);
                // Save validates all three sections in order and posts only if every one passes.
                btnSave.setOnClickListener(view -> {
                    if (isValid()) {
                        saveVisitorVisit();
                    }
                });

                btnMarkEntered = viewVisitor.findViewById(R.id.btnMarkEntered);
                btnMarkEntered.setOnClickListener(view -> {
                    markVisitorEntered();
                });

                btnMarkExit = viewVisitor.findViewById(R.id.btnMarkExit);
                // Exit goes through a date and time picker before markVisitorExit is called.
                btnMarkExit.setOnClickListener(view -> {
                    showDateTimeDialog();
                });


                btnContinue = viewVisitor.findViewById(R.id.btnContinue);
                // Copies the typed text into the state fields first, because isValidPersonalInfo
                // reads the fields, not the views.
                btnContinue.setOnClickListener(view -> {
                    strVisitorMobileNumber = etMobileNo.getText().toString();
                    strVisitorAlias = etVisitorName.getText().toString();
                    strVisitorAddress = etVisitorAddress.getText().toString();
                    if (isValidPersonalInfo()) {
                        showTransportDetailsPage();
                    }
                });

                layoutTransportDetails = viewVisitor.findViewById(R.id.layoutTransportDetails);
                layoutAuthorizationDetails = viewVisitor.findViewById(R.id.layoutAuthorizationDetails);

                final AppCompatButton btnCancel = viewVisitor.findViewById(R.id.btnCancel);
                btnCancel.setOnClickListener(view -> getActivity().onBackPressed());

                // Defaults for a new visit: the gate can be changed and no entry date is shown. An
                // existing visit reverses both below.
                ivGateSelection.setVisibility(View.VISIBLE);
                layoutEntryDAte.setVisibility(View.GONE);

                final Bundle bundleData = getArguments();
                // An existing visit arrives as a serializable map under "visitormap". The map must
                // contain "visitid", which is read unconditionally here.
                if (bundleData != null && bundleData.containsKey("visitormap")) {
                    visitMap = (HashMap<String, Object>) bundleData.getSerializable("visitormap");
                    isEdit = bundleData.getBoolean("isedit");
                    isFromHistoryPage = bundleData.getBoolean("ishistorypage");
                    strVisitId = visitMap.get("visitid").toString();

                    if (isEdit) {
                        ivGateSelection.setVisibility(View.GONE);
                        layoutEntryDAte.setVisibility(View.VISIBLE);
                        isPreIntimatedVisit = false;
                        // Loads the map into the state fields now. The views are filled later by
                        // fillData, once doNext runs.
                        fetchDataInVariables();
                    }
                }

                // Starts the new-visit layout at the first step. In edit or history mode
                // showLayout ignores the step value.
                showLayout(iInit);
            }
        }
        // Runs on every onCreateView once the views exist. Data loading waits at the end of the
        // permission chain: CALL_PHONE (104), then RECORD_AUDIO (106), then getData.
        if (btnContinue != null) {
            checkReadPermissions();
        }
        return viewVisitor;
    }

    /**
     * Each link of the chain either requests its permission and stops, or falls through to the
     * next. After a request, the chain continues only when onRequestPermissionsResult is delivered
     * to this fragment.
     */
    private void checkReadPermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ((BaseActivity) getActivity()).requestPermissionsFormBase(new String[]{Manifest.permission.CALL_PHONE}, 104);
        } else {
            getRecordCallPermission();
        }
    }

    private void getRecordCallPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ((BaseActivity) getActivity()).requestPermissionsFormBase(new String[]{Manifest.permission.RECORD_AUDIO}, 106);
        } else {
            getData();
        }
    }


    /**
     * Resumes the chain whatever the user answered. grantResults is not read, so a denial still
     * reaches getData.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 104: {
                getRecordCallPermission();
                break;
            }
            case 106: {
                getData();
                break;
            }
        }
    }

    /**
     * Returns the form state fields to their unset values, except strVisitIntimationId.
     * fetchDataInVariables calls it first, so keys missing from a new visitMap do not keep values
     * from the previous visit.
     */
    private void initVariables() {
        strVisitId = null;
        strGateCode = "-1";
        strVisitTypeId = "-1";
        strVisitTypeName = "";
        strNewExistingFlag = "NEW";
        strVisitorPersonCode = "-1";
        strVisitorMobileNumber = "";
        strVisitorSalutation = "-1";
        strVisitorAlias = "";
        strVisitorGender = "-1";
        strVisitorAddress = "";
        strTransportMethodCode = "-1";
        strTransportMethodName = "";
        strNumberOfVisitors = "1";
        strVisitorVehicleNumber = "";
        strPlaCardNumber = "";
        strUnitCode = "-1";
        strResidentCode = "-1";
        strAuthMethodCode = "-1";
        strVisitStatusId = "-1";
        strRemarks = "";
    }


    /**
     * Copies the stored ids and transport values of visitMap into the state fields, using each key
     * only when present. Display-only text such as names is left to fillData.
     */
    private void fetchDataInVariables() {
        initVariables();
        if (visitMap != null) {
            if (visitMap.containsKey("visitid")) {
                strVisitId = visitMap.get("visitid").toString();
            }

            if (visitMap.containsKey("gateid")) {
                strGateCode = visitMap.get("gateid").toString();
            }

            if (visitMap.containsKey("facilityvisittypeid")) {
                strVisitTypeId = visitMap.get("facilityvisittypeid").toString();
            }

            if (visitMap.containsKey("visittypename")) {
                strVisitTypeName = visitMap.get("visittypename").toString();
            }

            if (visitMap.containsKey("visitorpersoncode")) {
                strVisitorPersonCode = visitMap.get("visitorpersoncode").toString();
            }

            if (visitMap.containsKey("transportationmodeid")) {
                strTransportMethodCode = visitMap.get("transportationmodeid").toString();
            }

            if (visitMap.containsKey("transportationmodename")) {
                strTransportMethodName = visitMap.get("transportationmodename").toString();
            }

            if (visitMap.containsKey("numberofvisitors")) {
                strNumberOfVisitors = visitMap.get("numberofvisitors").toString();
            }

            if (visitMap.containsKey("vehiclenumber")) {
                strVisitorVehicleNumber = visitMap.get("vehiclenumber").toString();
            }

            if (visitMap.containsKey("placardnumber")) {
                strPlaCardNumber = visitMap.get("placardnumber").toString();
            }

            if (visitMap.containsKey("authorizationmethodid")) {
                strAuthMethodCode = visitMap.get("authorizationmethodid").toString();
            }

            // A missing unit, host, status or remarks key falls back to the same default that
            // initVariables sets.
            if (visitMap.containsKey("unit_code")) {
                strUnitCode = visitMap.get("unit_code").toString();
            } else {
                strUnitCode = "-1";
            }

            if (visitMap.containsKey("hostpersoncode")) {
                strResidentCode = visitMap.get("hostpersoncode").toString();
            } else {
                strResidentCode = "-1";
            }

            if (visitMap.containsKey("authorizationstatus")) {
                strVisitStatusId = visitMap.get("authorizationstatus").toString();
            } else {
                strVisitStatusId = "-1";
            }

            if (visitMap.containsKey("remarks")) {
                strRemarks = visitMap.get("remarks").toString();
            } else {
                strRemarks = "";
            }
        }
    }


    /**
     * Fires up to four list requests without waiting, then calls doNext at once. With a warm
     * cache, doNext builds the spinner right away; otherwise the gate and visit type replies each
     * call doNext again when they arrive.
     */
    private void getData() {
        getGateList();
        getAuthMethodList();
        getTransportMethods();
        getVisitorTypes();
        doNext();
    }

    /**
     * Sets gotGates true first, so a cached gate list lets doNext proceed. Only an empty cache
     * clears the flag and requests the list as process 1015.
     */
    private void getGateList() {
        gotGates = true;
        if (((GlobalVariables) getActivity().getApplication()).facilityGateList.size() == 0) {
            gotGates = false;
            String strURL = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYGATELIST&facilitycode=" + facilityCode + "&personcode=" + personCode;
            VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
            requestResponseObject.setUrl(strURL);
            requestResponseObject.setProcessNumber(1015);
            new VolleyTask(requestResponseObject).getAsyncData();
        }
    }

    /**
     * Nothing waits on this list, so no flag is kept. Its reply fills both the detail list and the
     * id-keyed map that fillData uses to name an authorization method.
     */
    public void getAuthMethodList() {
        if (((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.size() == 0) {
            String strURL = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYAUTHORIZATIONLIST&facilitycode=" + facilityCode;
            VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
            requestResponseObject.setUrl(strURL);
            requestResponseObject.setProcessNumber(1005);
            new VolleyTask(requestResponseObject).getAsyncData();
        }
    }

    /**
     * Mirrors getGateList: a cached list leaves gotVisitorTypes true, and an empty cache clears it
     * and requests process 1006.
     */
    private void getVisitorTypes() {
        gotVisitorTypes = true;
        if (((GlobalVariables) getActivity().getApplication()).facilityVisitorTypeList.size() == 0) {
            gotVisitorTypes = false;
            String strURL = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYVISITTYPELIST&facilitycode=" + facilityCode;
            VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
            requestResponseObject.setUrl(strURL);
            requestResponseObject.setProcessNumber(1006);
            new VolleyTask(requestResponseObject).getAsyncData();
        }
    }

    /**
     * Only fills the cache; this fragment does not read the transport list itself.
     */
    private void getTransportMethods() {
        if (((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.size() == 0) {
            String strURL = BuildConfig.SERVER_URL + "managevisitor.do?action=GETTRANSPORTATIONMODELIST&facilitycode=" + facilityCode;
            VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
            requestResponseObject.setUrl(strURL);
            requestResponseObject.setProcessNumber(1007);
            new VolleyTask(requestResponseObject).getAsyncData();
        }
    }

    /**
     * Searches for an exact mobile match, with the reply arriving as 1010. It moves the new-visit
     * form to at least the person step without waiting for that reply.
     */
    private void checkPersonMobileNumber(final String mobileNo) {
        String criteria = "&mobile=" + mobileNo;
        getPersonDetails(1010, criteria);
        showLayout(iPerson);
    }

    /**
     * criteria is appended to the URL as given, so it must begin with "&".
     */
    private void getPersonDetails(final int processNumber, final String criteria) {
        String strURL = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&searchcriteria=EXACT&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + criteria;
        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
        requestResponseObject.setUrl(strURL);
        requestResponseObject.setProcessNumber(processNumber);
        new VolleyTask(requestResponseObject).getAsyncData();
    }

    /**
     * Asks for the contact details of the person found by the lookup. strVisitorPersonCode must
     * already hold that person's code.
     */
    private void getContactDetails() {
        String strURL = BuildConfig.SERVER_URL + "managedata.do?action=GETCONTACTDTLS&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode
                + "&targetpersoncode=" + strVisitorPersonCode;

        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
        requestResponseObject.setUrl(strURL);
        requestResponseObject.setProcessNumber(1011);
        new VolleyTask(requestResponseObject).getAsyncData();
    }

    /**
     * Single callback for every reply, dispatched by the process number each request carried.
     * Lookup replies chain: a match in 1010 requests 1011, and outside edit mode the 1011 reply
     * requests today's pre-intimated visits as 1070. Saves, entry marks and exit marks all share
     * 1012.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject requestResponseObject) {
        switch (requestResponseObject.getProcessNumber()) {
            case 1015: {
                // The cache is cleared only on success, so a failed reply keeps any older gate
                // list. Entries carrying errmsg are shown as a toast and skipped.
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables) getActivity().getApplication()).facilityGateList.clear();

                    try {
                        JSONArray jsonResponse = new JSONArray(requestResponseObject.getResponseString());
                        for (int jArray = 0; jArray < jsonResponse.length(); jArray++) {
                            JSONObject jsonObject = jsonResponse.getJSONObject(jArray);
                            if (jsonObject.has("errmsg")) {
                                String strData = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), strData, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> dataMap = Converters.toMap(jsonObject);
                                ((GlobalVariables) getActivity().getApplication()).facilityGateList.add(dataMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Set even on failure so doNext is not left waiting. With no gates, it finds no
                // visit types for the selected gate.
                gotGates = true;
                doNext();
                break;
            }
            case 1005: {
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodDetailList.clear();
                    ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.clear();
                    try {
                        JSONArray jsonResponse = new JSONArray(requestResponseObject.getResponseString());
                        for (int jArray = 0; jArray < jsonResponse.length(); jArray++) {
                            JSONObject jsonObject = jsonResponse.getJSONObject(jArray);
                            if (jsonObject.has("errmsg")) {
                                String strData = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), strData, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> dataMap = Converters.toMap(jsonObject);
                                ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodDetailList.add(dataMap);
                                // The map is keyed by facilityauthmethodid, so a later entry with
                                // the same id replaces the earlier one.
                                String strKey = dataMap.get("facilityauthmethodid").toString();
                                ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.put(strKey, dataMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 1007: {
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.clear();

                    try {
                        JSONArray jsonResponse = new JSONArray(requestResponseObject.getResponseString());
                        for (int jArray = 0; jArray < jsonResponse.length(); jArray++) {
                            JSONObject jsonObject = jsonResponse.getJSONObject(jArray);
                            if (jsonObject.has("errmsg")) {
                                String strData = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), strData, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> dataMap = Converters.toMap(jsonObject);
                                ((GlobalVariables) getActivity().getApplication()).facilityTransportMethodList.add(dataMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 1006: {
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables) getActivity().getApplication()).facilityVisitorTypeList.clear();
                    try {
                        JSONArray jsonResponse = new JSONArray(requestResponseObject.getResponseString());
                        for (int jArray = 0; jArray < jsonResponse.length(); jArray++) {
                            JSONObject jsonObject = jsonResponse.getJSONObject(jArray);
                            if (jsonObject.has("errmsg")) {
                                String strData = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), strData, Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> dataMap = Converters.toMap(jsonObject);
                                // Each visit type also goes into facilityVisitTypeDetailMap, which
                                // doNext uses to resolve the ids listed on each gate.
                                String strKey = dataMap.get("facilityvisittypeid").toString();
                                ((GlobalVariables) getActivity().getApplication()).facilityVisitorTypeList.add(dataMap);
                                ((GlobalVariables) getActivity().getApplication()).facilityVisitTypeDetailMap.put(strKey, dataMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Set even on failure, as for gates, so the second of the two replies lets doNext
                // build the spinner.
                gotVisitorTypes = true;
                doNext();
                break;
            }
            case 1010: {
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonResponse = new JSONArray(requestResponseObject.getResponseString());
                        // Reset before parsing, so a number with no match is treated as a new
                        // visitor.
                        strNewExistingFlag = "NEW";
                        strVisitorPersonCode = "-1";

                        if (jsonResponse.length() > 0) {

                            // Only the first match is used. Its name is locked against editing,
                            // and its gender selects a radio button.
                            JSONObject jsonObject = jsonResponse.getJSONObject(0);
                            etVisitorName.setText(jsonObject.getString("alias"));
                            etVisitorName.setEnabled(false);
                            etVisitorName.setVisibility(View.VISIBLE);

                            strVisitorPersonCode = jsonObject.getString("personcode");
                            strNewExistingFlag = "OLD";

                            // Any gender other than "M" checks the female button.
                            if (jsonObject.getString("gender").equals("M")) {
                                rdMale.setChecked(true);
                                rdFemale.setChecked(false);
                            } else {
                                rdMale.setChecked(false);
                                rdFemale.setChecked(true);
                            }

                            getContactDetails();
                        } else {
                            // No match: the name and address fields are cleared and opened for
                            // typing.
                            etVisitorAddress.setEnabled(true);
                            etVisitorAddress.setText("");
                            etVisitorName.setEnabled(true);
                            etVisitorName.setText("");
                        }

                    } catch (Exception e) {
                    }
                } else {
                    etVisitorAddress.setEnabled(true);
                    etVisitorAddress.setText("");
                    etVisitorName.setEnabled(true);
                    etVisitorName.setText("");
                }
                // The keyboard is hidden after every lookup reply, whether or not a person was
                // found.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etMobileNo.getWindowToken(), 0);
                break;
            }
            case 1011: {
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonResponse = new JSONArray(requestResponseObject.getResponseString());
                        if (jsonResponse.length() > 0) {
                            JSONObject jsonObject = jsonResponse.getJSONObject(0);
                            // Only addressline_1 of the first contact is shown, and the field is
                            // locked.
                            etVisitorAddress.setText(jsonObject.getString("addressline_1"));
                            etVisitorAddress.setEnabled(false);
                        }
                    } catch (Exception e) {
                    }
                }

                // Outside edit mode, a found visitor leads on to today's pre-intimated visits. In
                // edit mode the chain stops here.
                if (!isEdit) {
                    getPreIntimatedVisitDetails();
                }

                break;
            }
            case 1070: {
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonResponse = new JSONArray(requestResponseObject.getResponseString());
                        // Cleared only on a successful reply. Entries with errflag "e" are shown
                        // as a toast, entries with any other errflag are dropped, and the rest
                        // become list rows.
                        preIntimatedVisitList.clear();
                        if (jsonResponse.length() > 0) {
                            for (int jArray = 0; jArray < jsonResponse.length(); jArray++) {
                                JSONObject jsonObject = jsonResponse.getJSONObject(jArray);
                                if (jsonObject.has("errflag")) {
                                    if (jsonObject.getString("errflag").equals("e")) {
                                        String strMsg = jsonObject.getString("errmsg");
                                        Toast.makeText(getActivity(), strMsg, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    HashMap<String, Object> visitMap = Converters.toMap(jsonObject);
                                    preIntimatedVisitList.add(visitMap);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The dialog opens whenever the list holds entries after this reply.
                if (preIntimatedVisitList.size() > 0) {
                    recyclerViewPreIntimatedVisitAdapter.notifyDataSetChanged();
                    preIntimatedVisitDialog.show();
                }

                break;
            }
            case 1012: {
                if (requestResponseObject.getProcessResult().equals("SUCCESS")) {

                    try {
                        JSONArray jsonResponse = new JSONArray(requestResponseObject.getResponseString());
                        if (jsonResponse.length() > 0) {
                            JSONObject jsonObject = jsonResponse.getJSONObject(0);
                            // The first entry's errflag decides the outcome: "s" leaves the form
                            // through onBackPressed, and anything else shows its errmsg.
                            String flag = jsonObject.getString("errflag");
                            if (flag.equals("s")) {
                                getActivity().onBackPressed();
                            } else {
                                String strMsg = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), strMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Once both the gate and visit type lists are in, maps each gate id to its visit types, then
     * fills the spinner with the types of the current gate. For example, a gate whose
     * facilityvisittypeid is "3,7" maps to the detail maps of types 3 and 7. An id without a
     * detail map adds null, which the spinner loop skips.
     */
    private void doNext() {
        if (gotGates && gotVisitorTypes) {
            for(HashMap gate: ((GlobalVariables) getActivity().getApplication()).facilityGateList) {
                if(gate != null && gate.containsKey("gateid")) {
                    String gateId = gate.get("gateid").toString();
                    String strVisitTypeId = gate.get("facilityvisittypeid").toString();
                    String visitorTypeId[] = strVisitTypeId.split(",");
                    ArrayList<HashMap<String, Object>> visitTypeList = new ArrayList<>();
                    for(int i=0; i<visitorTypeId.length; i++) {
                        String visitType = visitorTypeId[i];
                        HashMap<String, Object> visitTypeData = ((GlobalVariables) getActivity().getApplication()).facilityVisitTypeDetailMap.get(visitType);
                        visitTypeList.add(visitTypeData);
                    }
                    ((GlobalVariables) getActivity().getApplication()).gateVisitTypeList.put(gateId, visitTypeList);
                }
            }

            // The selected gate is reread from the session on each call, so the gate name and
            // spinner follow the session's current choice. An existing visit keeps its own gate.
            final String gateName = session.getGateSelected();
            strGateCode = session.getGateSelectedCode();

            if (isEdit) {
                txtGateName.setText(visitMap.get("gatename").toString());
                strGateCode = visitMap.get("gateid").toString();
            } else {
                txtGateName.setText(gateName);
            }

            // Rebuilt from scratch so types from a previously selected gate do not remain. A gate
            // with no entry leaves the spinner empty.
            visitorTypeData.clear();
            if(((GlobalVariables) getActivity().getApplication()).gateVisitTypeList.containsKey(strGateCode)) {
                ArrayList<HashMap<String, Object>> visitTypeList = ((GlobalVariables) getActivity().getApplication()).gateVisitTypeList.get(strGateCode);
                for(HashMap visitTypeData: visitTypeList) {
                    if(visitTypeData != null && visitTypeData.containsKey("facilityvisittypeid")) {
                        String vType = visitTypeData.get("facilityvisittypeid").toString();
                        String vTypeName = visitTypeData.get("visittypename").toString();
                        visitorTypeData.put(vType, vTypeName);
                    }
                }
            }
            lhmVisitorTypeAdapter.notifyDataSetChanged();
        }

        // This sits outside the gate check, so in edit mode fillData and the edit layout run on
        // every call. That includes the early call from getData, made before both lists arrive.
        if (isEdit) {
            fillData();
            showLayout(iDefault);
        }
    }

    /**
     * Writes visitMap into the views and into the summary text of the transport and authorization
     * rows. It also starts a mobile lookup and selects the visit type in the spinner.
     */
    private void fillData() {
        if (visitMap.containsKey("visitorname")) {
            etVisitorName.setText(visitMap.get("visitorname").toString());
        }

        if (visitMap.containsKey("mobile")) {
            etMobileNo.setText(visitMap.get("mobile").toString());
            checkPersonMobileNumber(visitMap.get("mobile").toString());
        }

        if (visitMap.containsKey("facilityvisittypeid")) {
            final String strVisitTypeId = visitMap.get("facilityvisittypeid").toString();
            // The spinner position is the key's index in visitorTypeData plus one. With keys "3"
            // and "7" and visit type "7", index 1 selects position 2; an id not in the map gives
            // index -1 and position 0.
            ArrayList<String> keys = new ArrayList<>(visitorTypeData.keySet());
            int index = keys.indexOf(strVisitTypeId);
            if (visitorTypeData.size() >= index) {
                spVisitorType.setSelection(index+1);
            }
        }

        String entryDate = "";
        if (visitMap.containsKey("entrydate")) {
            entryDate = visitMap.get("entrydate").toString();
        }
        etEntryDate.setText(entryDate);

        if (visitMap.containsKey("numberofvisitors")) {
            strNumberOfVisitors = visitMap.get("numberofvisitors").toString();
        }

        if (visitMap.containsKey("placardnumber")) {
            strPlaCardNumber = visitMap.get("placardnumber").toString();
        }

        if (visitMap.containsKey("transportationmodename")) {
            strTransportMethodName = visitMap.get("transportationmodename").toString();
        }

        if (visitMap.containsKey("vehiclenumber")) {
            strVisitorVehicleNumber = visitMap.get("vehiclenumber").toString();
        }
        // The summary reads method - vehicle - placard - count, for example "Car - AB12 - P5 - 2".
        // onActivityResult rebuilds the same format.
        etTransportationDetails.setText(String.format("%s - %s - %s - %s", strTransportMethodName, strVisitorVehicleNumber, strPlaCardNumber, strNumberOfVisitors));

        String strUnitName = "";
        if (visitMap.containsKey("unit_name")) {
            strUnitName = visitMap.get("unit_name").toString();
        }

        // The method name comes from visitMap when present, otherwise from the cached
        // authorization map by id, otherwise it stays empty.
        String strAuthMethod = "";
        if (visitMap.containsKey("authorizationmethodname")) {
            strAuthMethod = visitMap.get("authorizationmethodname").toString();
        } else if (visitMap.containsKey("authorizationmethodid")) {
            final String strAuthId = visitMap.get("authorizationmethodid").toString();
            if (((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.containsKey(strAuthId)) {
                strAuthMethod = ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.get(strAuthId).get("visitauthmethodname").toString();
            }
        }

        if (visitMap.containsKey("authorizationstatus")) {
            final String strStatus = visitMap.get("authorizationstatus").toString();
            // A "PREINTIMATED" status switches the edit layout to offer Mark Entered. Other
            // statuses leave the flag as it was.
            if (strStatus.equals("PREINTIMATED")) {
                isPreIntimatedVisit = true;
            }
        }

        String strHostPersonName = "";
        if (visitMap.containsKey("hostpersonname")) {
            strHostPersonName = visitMap.get("hostpersonname").toString();
        }

        etAuthDetails.setText(String.format("%s - %s - %s", strUnitName, strHostPersonName, strAuthMethod));
    }

    /**
     * Keeps the visit type id and name in step with the spinner. They are reset first, so a
     * position of -1 leaves them unset.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spVisitorType: {
                strVisitTypeId = "-1";
                strVisitTypeName = "";
                if (i != -1) {
                    strVisitTypeId = lhmVisitorTypeAdapter.getItem(i).getKey();
                    strVisitTypeName = lhmVisitorTypeAdapter.getItem(i).getValue();
                }
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The search icon runs the same lookup as typing ten digits, with spaces removed. Unlike the
     * text watcher, it also runs in edit mode and for a number of any length.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.imgSearch: {
                if (etMobileNo.getText().toString().trim().equals("")) {
                    Toast.makeText(getContext(), "Please enter mobile number!", Toast.LENGTH_SHORT).show();
                } else {
                    checkPersonMobileNumber(etMobileNo.getText().toString().replace(" ", ""));
                }
                break;
            }
        }
    }

    /**
     * Handles results from the transport screen (212) and the authorization screen (213). OK
     * copies the returned extras into the state fields and advances the step. Cancel asks for an
     * earlier step, but showLayout never lowers iCurrentState, so a cancel after a later step was
     * reached keeps the later layout.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 212: {
                    final Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // All five extras must be present: bundle.get returns null for a missing
                        // key, and toString on it would throw.
                        strNumberOfVisitors = bundle.get("numberofvisitors").toString();
                        strPlaCardNumber = bundle.get("placardnumber").toString();
                        strTransportMethodCode = bundle.get("transportationmodeid").toString();
                        strTransportMethodName = bundle.get("transportationmodename").toString();
                        strVisitorVehicleNumber = bundle.get("vehiclenumber").toString();
                        etTransportationDetails.setText(String.format("%s - %s - %s - %s", strTransportMethodName, strVisitorVehicleNumber, strPlaCardNumber, strNumberOfVisitors));
                        showLayout(iTransport);
                        // A new visit goes straight on to authorization after transport; in edit
                        // mode the form stays open.
                        if (!isEdit) {
                            showAuthorizationDetailsPage();
                        }
                    }
                    break;
                }
                case 213: {
                    final Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // A bundle holding "visitid" ends this form through onBackPressed instead
                        // of reading the authorization fields.
                        if (bundle.containsKey("visitid")) {
                            getActivity().onBackPressed();
                        } else {
                            strUnitCode = bundle.get("unit_code").toString();
                            String strUnitName = bundle.get("unit_name").toString();
                            strVisitStatusId = bundle.get("authorizationstatus").toString();
                            String strAuthMethodName = bundle.get("authorizationmethodname").toString();
                            strAuthMethodCode = bundle.get("authorizationmethodid").toString();
                            strResidentCode = bundle.get("hostpersoncode").toString();
                            String strHostPerson = bundle.get("hostpersonname").toString();
                            strRemarks = bundle.get("remarks").toString();

                            etAuthDetails.setText(String.format("%s - %s - %s",
                                    strUnitName, strHostPerson, strAuthMethodName));
                            showLayout(iAuth);
                        }
                    }

                    break;
                }
            }
        } else if (resultCode == getActivity().RESULT_CANCELED) {
            switch (requestCode) {
                case 212: {
                    showLayout(iPerson);
                    break;
                }
                case 213: {
                    showLayout(iTransport);
                }
            }
        }
    }

    /**
     * Assembles the full visit from the three sections, stamped with the current time as
     * dd/MM/yyyy HH:mm:ss. The same JSON is handed to the transport and authorization screens as
     * their "visitdetails" extra, so they see the form state so far.
     */
    private JSONObject getVisitJson() {
        DateFormat dateFormat;
        String currentDate = null;
        Date date = new Date();
        try {
            dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
            currentDate = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject visitObj = new JSONObject();
        try {
            visitObj.put("targetpersoncode", personCode);
            if (currentDate != null) visitObj.put("entrydate", currentDate);
            if (strVisitId != null) visitObj.put("facilityvisitid", strVisitId);
            visitObj = addVisitorDetailsPageInfo(visitObj);
            visitObj = addVisitorTransportationPageInfo(visitObj);
            visitObj = addVisitorAuthDetailsPageInfo(visitObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return visitObj;
    }

    /**
     * Adds the new-or-existing flag. For a new visitor it also adds a personcreationinfo block
     * from the typed values and from the city and pin code cached in GlobalVariables. Gate,
     * visitor and visit type ids are added only when set.
     */
    private JSONObject addVisitorDetailsPageInfo(JSONObject visitObj) {
        try {
            visitObj.put("newflag", strNewExistingFlag);
            if (strNewExistingFlag.equals("NEW")) {
                JSONObject personInfo = new JSONObject();
                Date date = new Date();
                DateFormat dateFormat;
                String strDate = "";
                try {
                    dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    strDate = dateFormat.format(date);
                } catch (Exception e) {
                }
                // Inclusion date is today in dd/MM/yyyy, without a time part.
                personInfo.put("inclusion_date", strDate);
                personInfo.put("salutation", strVisitorSalutation);
                // The first word becomes first_name and the rest last_name. For example "one two
                // three" gives "one" and "two three", and the full text stays in alias.
                final String[] strNames = strVisitorAlias.trim().split(" ", 2);
                personInfo.put("first_name", strNames[0]);
                if (strNames.length > 1)  personInfo.put("last_name", strNames[1]);
                personInfo.put("gender", strVisitorGender);
                personInfo.put("age_category", "Adult");
                personInfo.put("mobile", strVisitorMobileNumber);
                personInfo.put("addressline1", strVisitorAddress);
                personInfo.put("facilitycode", facilityCode);
                personInfo.put("loginpersoncode", personCode);
                // City and pin code come from the application-wide selection, not from the form.
                personInfo.put("city_code", ((GlobalVariables) getActivity().getApplication()).selectedCityCode);
                personInfo.put("pincode", ((GlobalVariables) getActivity().getApplication()).selectedPinCode);
                personInfo.put("alias", strVisitorAlias);
                personInfo.put("resident_flag", "N");
                personInfo.put("addresstype", "Work");
                personInfo.put("createjoomla", "N");


                visitObj.put("personcreationinfo", personInfo);
            }

            if (strGateCode != null && !strGateCode.equals("-1") && !strGateCode.equals("")) {
                visitObj.put("facilitygateid", strGateCode);
            }

            if (strVisitorPersonCode != null && !strVisitorPersonCode.equals("-1") && !strVisitorPersonCode.equals("")) {
                visitObj.put("visitorpersoncode", strVisitorPersonCode);
            }

            if (strVisitTypeId != null && !strVisitTypeId.equals("-1") && !strVisitTypeId.equals("")) {
                visitObj.put("facilityvisittypeid", strVisitTypeId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return visitObj;
    }

    private JSONObject addVisitorTransportationPageInfo(JSONObject visitObj) {
        try {
            if (strTransportMethodCode != null && !strTransportMethodCode.equals("-1") && !strTransportMethodCode.equals("")) {
                visitObj.put("facilitytransportid", strTransportMethodCode);
            }

            // The number of visitors is never sent empty: an unset value becomes "1", and the
            // field itself is updated too.
            if (strNumberOfVisitors == null || strNumberOfVisitors.equals("") || strNumberOfVisitors.equals("-1")) {
                strNumberOfVisitors = "1";
            }
            visitObj.put("numberofvisitors", strNumberOfVisitors);

            if (strVisitorVehicleNumber != null && !strVisitorVehicleNumber.equals("-1") && !strVisitorVehicleNumber.equals("")) {
                visitObj.put("vehiclenumber", strVisitorVehicleNumber);
            }

            if (strPlaCardNumber != null && !strPlaCardNumber.equals("-1") && !strPlaCardNumber.equals("")) {
                visitObj.put("placardnumber", strPlaCardNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return visitObj;
    }

    /**
     * Adds the authorization fields that are set. Remarks are always sent, even when empty.
     */
    private JSONObject addVisitorAuthDetailsPageInfo(JSONObject visitObj) {
        try {
            if (strAuthMethodCode != null && !strAuthMethodCode.equals("-1") && !strAuthMethodCode.equals("")) {
                visitObj.put("facilityauthmethodid", strAuthMethodCode);
            }

            if (strVisitStatusId != null && !strVisitStatusId.equals("-1") && !strVisitStatusId.equals("")) {
                visitObj.put("authorizationstatus", strVisitStatusId);
            }

            visitObj.put("remarks", strRemarks);

            if (strAuthMethodCode != null && !strAuthMethodCode.equals("-1") && !strAuthMethodCode.equals("")) {
                visitObj.put("facilityauthmethodid", strAuthMethodCode);
            }

            if (strUnitCode != null && !strUnitCode.equals("-1") && !strUnitCode.equals("")) {
                visitObj.put("facilityunitcode", strUnitCode);
            }

            if (strResidentCode != null && !strResidentCode.equals("-1") && !strResidentCode.equals("")) {
                visitObj.put("hostpersoncode", strResidentCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return visitObj;
    }

    /**
     * Creates a visit, or modifies it in edit mode, by posting getVisitJson wrapped as
     * {"submitdata": ...}. The reply arrives as 1012.
     */
    private void saveVisitorVisit() {
        DateFormat dateFormat;
        String currentDate = null;
        Date date = new Date();
        try {
            dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
            currentDate = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String menuOption = "CREATEFACILITYVISIT";
        // An edited visit keeps its stored entry date instead of the current time, so visitMap
        // must then hold "entrydate".
        if (isEdit) {
            currentDate = visitMap.get("entrydate").toString();
            menuOption = "MODIFYFACILITYVISIT";
        }

        String strURL = BuildConfig.SERVER_URL + "managevisitor.do?action=MANAGEFACILITYVISITDETAILS&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode
                + "&targetpersoncode=" + personCode;

        try {
            JSONObject visitObj = getVisitJson();
            visitObj.put("targetpersoncode", personCode);
            visitObj.put("menuoption", menuOption);
            // put replaces the entry date that getVisitJson already wrote.
            if (currentDate != null) visitObj.put("entrydate", currentDate);
            // The visit object is rendered as JSON text by its toString inside this wrapper.
            final String strJSONData = "{ \"submitdata\": " + visitObj + "}";
            VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
            requestResponseObject.setUrl(strURL);
            requestResponseObject.setSubmitData(strJSONData);
            requestResponseObject.setProcessNumber(1012);
            new VolleyTask(requestResponseObject).getAsyncData();
        } catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the section checks in form order and stops at the first failure, so at most one toast
     * appears.
     */
    private boolean isValid() {
        boolean isValid = true;

        isValid = isValidPersonalInfo() ? isValidTransportation() : false;
        isValid = isValid ? isValidAuthorization() : false;

        return isValid;
    }

    /**
     * Edits and visitors found by the lookup need only a visit type. A new visitor also needs
     * mobile, name, address and gender, checked in that order.
     */
    private boolean isValidPersonalInfo() {
        boolean isValid = true;

        if (strVisitTypeId == null || strVisitTypeId.equals("") || strVisitTypeId.equals("-1")) {
            Toast.makeText(getActivity(), "Please select visit type", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else {
            if (!isEdit) {
                if (strNewExistingFlag.equals("NEW")) {
                    if (strVisitorMobileNumber == null || strVisitorMobileNumber.equals("") || strVisitorMobileNumber.equals("-1")) {
                        Toast.makeText(getActivity(), "Please enter mobile number", Toast.LENGTH_SHORT).show();
                        isValid = false;
                    } else if (strVisitorAlias == null || strVisitorAlias.equals("") || strVisitorAlias.equals("-1")) {
                        Toast.makeText(getActivity(), "Please enter visitor name", Toast.LENGTH_SHORT).show();
                        isValid = false;
                    } else if (strVisitorAddress == null || strVisitorAddress.equals("") || strVisitorAddress.equals("-1")) {
                        Toast.makeText(getActivity(), "Please enter visitor address", Toast.LENGTH_SHORT).show();
                        isValid = false;
                    } else if (strVisitorGender == null || strVisitorGender.equals("") || strVisitorGender.equals("-1")) {
                        Toast.makeText(getActivity(), "Please enter visitor gender", Toast.LENGTH_SHORT).show();
                        isValid = false;
                    }
                }
            }
        }

        return isValid;
    }

    private boolean isValidTransportation() {
        boolean isValid = true;

        if (strTransportMethodCode == null || strTransportMethodCode.equals("") || strTransportMethodCode.equals("-1")) {
            Toast.makeText(getActivity(), "Please select transportation mode", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else {
            // Methods whose name contains "walk" in any case, such as "Walk-in", need no vehicle
            // number.
            if (!strTransportMethodName.toLowerCase().contains("walk") && strVisitorVehicleNumber.equals("")) {
                Toast.makeText(getActivity(), "Please specify vehicle number", Toast.LENGTH_SHORT).show();
                isValid = false;
            } else if (strNumberOfVisitors == null || strNumberOfVisitors.equals("") || strNumberOfVisitors.equals("-1")) {
                Toast.makeText(getActivity(), "Please specify number of visitors", Toast.LENGTH_SHORT).show();
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Host unit, authorization method and visit status must all be set, and only the first missing
     * one is reported.
     */
    private boolean isValidAuthorization() {
        boolean isValid = true;

        if (strUnitCode == null || strUnitCode.equals("") || strUnitCode.equals("-1")) {
            Toast.makeText(getActivity(), "Please select host flat/unit", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (strAuthMethodCode == null || strAuthMethodCode.equals("") || strAuthMethodCode.equals("-1")) {
            Toast.makeText(getActivity(), "Please select authorization method", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (strVisitStatusId == null || strVisitStatusId.equals("") || strVisitStatusId.equals("-1")) {
            Toast.makeText(getActivity(), "Please select visit status", Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        return isValid;
    }

    /**
     * Starts the transport screen with the current visit as JSON. The activity, not the fragment,
     * starts it for result, with request code 212.
     */
    private void showTransportDetailsPage() {
        Intent i = new Intent(getActivity(), VisitorTransportActivity.class);
        i.putExtra("isedit", isEdit);
        i.putExtra("ishistorypage", isFromHistoryPage);
        i.putExtra("visitdetails", getVisitJson().toString());
        getActivity().startActivityForResult(i, 212);
    }

    /**
     * Starts the authorization screen the same way, with request code 213, and also passes the
     * visit type name.
     */
    private void showAuthorizationDetailsPage() {
        Intent i = new Intent(getActivity(), VisitAuthorizationActivity.class);
        i.putExtra("isedit", isEdit);
        i.putExtra("ishistorypage", isFromHistoryPage);
        i.putExtra("visittypename", strVisitTypeName);
        i.putExtra("visitdetails", getVisitJson().toString());
        getActivity().startActivityForResult(i, 213);
    }

    /**
     * History mode shows every section with at most Mark Exit. Edit mode chooses between Mark
     * Entered, Save and Mark Exit from the visit's status. A new visit shows the sections up to
     * the furthest step reached. The history and non-pre-intimated edit paths read visitMap's
     * "authorizationstatus", so that key must be present.
     */
    private void showLayout(final int iState) {

        if (isFromHistoryPage) {
            layoutTransportDetails.setVisibility(View.VISIBLE);
            layoutAuthorizationDetails.setVisibility(View.VISIBLE);
            btnContinue.setVisibility(View.GONE);
            btnMarkEntered.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            // Mark Exit appears only for an authorized visit that has no exit date yet.
            if (visitMap.get("authorizationstatus").equals("AUTHORIZED") && !visitMap.containsKey("exitdate")) {
                btnMarkExit.setVisibility(View.VISIBLE);
            } else {
                btnMarkExit.setVisibility(View.GONE);
            }
        } else if (isEdit) {
            layoutTransportDetails.setVisibility(View.VISIBLE);
            layoutAuthorizationDetails.setVisibility(View.VISIBLE);
            if (isPreIntimatedVisit) {
                btnMarkEntered.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.GONE);
                btnContinue.setVisibility(View.GONE);
                btnMarkExit.setVisibility(View.GONE);
            } else {
                // An authorized visit can no longer be saved, only marked as exited. Any other
                // status can still be saved.
                if (visitMap.get("authorizationstatus").equals("AUTHORIZED")) {
                    btnSave.setVisibility(View.GONE);
                    if (visitMap.containsKey("exitdate")) {
                        btnMarkExit.setVisibility(View.GONE);
                    } else {
                        btnMarkExit.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnSave.setVisibility(View.VISIBLE);
                    btnMarkExit.setVisibility(View.GONE);
                }
                btnContinue.setVisibility(View.GONE);
                btnMarkEntered.setVisibility(View.GONE);
            }
        } else {

            // The step only moves forward: after iTransport, a call with iPerson keeps iTransport.
            if (iCurrentState < iState) {
                iCurrentState = iState;
            }

            // Everything beyond the person section starts hidden, then the switch reveals what the
            // current step allows.
            layoutTransportDetails.setVisibility(View.GONE);
            layoutAuthorizationDetails.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            btnContinue.setVisibility(View.VISIBLE);
            btnMarkEntered.setVisibility(View.GONE);
            btnMarkExit.setVisibility(View.GONE);

            // the authorization step also shows the transport details
            switch (iCurrentState) {
                case iAuth: {
                    layoutAuthorizationDetails.setVisibility(View.VISIBLE);
                    btnSave.setVisibility(View.VISIBLE);
                    btnContinue.setVisibility(View.GONE);
                }
                case iTransport: {
                    layoutTransportDetails.setVisibility(View.VISIBLE);
                    break;
                }
            }

        }
    }

    /**
     * Requests the visitor's pre-intimated visits for today. The date uses yyyy-MM-dd, unlike the
     * dd/MM/yyyy used elsewhere. The body is built by string concatenation from the date and
     * person code.
     */
    private void getPreIntimatedVisitDetails() {
        DateFormat dateFormat;
        String currentDate = "";
        Date date = new Date();
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            currentDate = dateFormat.format(date);
        } catch (Exception e) {
        }

        String strURL = BuildConfig.SERVER_URL + "managevisitor.do?action=GETPREINTIMATEDVISITDETAILS&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode;
        String strJSONData = "{ \"submitdata\": {\"visitdate\":  \"" + currentDate + "\",\"visitorpersoncode\":  \"" + strVisitorPersonCode + "\"}}";
        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
        requestResponseObject.setUrl(strURL);
        requestResponseObject.setSubmitData(strJSONData);
        requestResponseObject.setProcessNumber(1070);
        new VolleyTask(requestResponseObject).getAsyncData();
    }


    /**
     * Switches the form to edit mode for the chosen pre-intimated visit. The dialog closes, state
     * is reloaded from the map, the views are refilled, and showLayout then offers Mark Entered.
     */
    private void moveToDetailsPage(final HashMap<String, Object> linkedHashMap) {
        preIntimatedVisitDialog.cancel();
        visitMap = linkedHashMap;
        isEdit = true;
        isPreIntimatedVisit = true;
        if (visitMap.containsKey("visitintimationid")) {
            strVisitIntimationId = visitMap.get("visitintimationid").toString();
        }
        // fetchDataInVariables must run before fillData: it resets the state fields, and fillData
        // then overwrites the transport values it finds.
        fetchDataInVariables();
        fillData();
        showLayout(iDefault);
    }

    /**
     * Posts a VISITORENTERED update stamped with the current time. Visitor code, number of
     * visitors, vehicle and placard are sent only when they differ from visitMap. For example, a
     * stored "2" against a current "3" sends "3", while equal values are left out.
     */
    private void markVisitorEntered() {
        DateFormat dateFormat;
        String currentDate = null;
        Date date = new Date();
        try {
            dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
            currentDate = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String strURL = BuildConfig.SERVER_URL + "managevisitor.do?action=MANAGEFACILITYVISITDETAILS&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode
                + "&targetpersoncode=" + personCode;

        JSONObject visitObj = new JSONObject();
        try {
            visitObj.put("menuoption", "VISITORENTERED");
            if (strVisitId != null) visitObj.put("facilityvisitid", strVisitId);

            if (strVisitorPersonCode != null && !strVisitorPersonCode.equals("-1") && !strVisitorPersonCode.equals("")) {
                // When the matching field is set, visitMap must hold visitorpersoncode,
                // numberofvisitors, vehiclenumber and placardnumber, since each comparison reads
                // them directly.
                if (!strVisitorPersonCode.equals(visitMap.get("visitorpersoncode").toString())) {
                    visitObj.put("visitorpersoncode", strVisitorPersonCode);
                }
            }

            if (strNumberOfVisitors == null || strNumberOfVisitors.equals("") || strNumberOfVisitors.equals("-1")) {
                strNumberOfVisitors = "1";
            }

            if (!strNumberOfVisitors.equals(visitMap.get("numberofvisitors").toString())) {
                visitObj.put("numberofvisitors", strNumberOfVisitors);
            }

            if (strVisitIntimationId != null && !strVisitIntimationId.equals("-1") && !strVisitIntimationId.equals("")) {
                visitObj.put("visitintimationid", strVisitIntimationId);
            }

            if (strVisitorVehicleNumber != null && !strVisitorVehicleNumber.equals("-1") && !strVisitorVehicleNumber.equals("")) {
                if (!strVisitorVehicleNumber.equals(visitMap.get("vehiclenumber").toString())) {
                    visitObj.put("vehiclenumber", strVisitorVehicleNumber);
                }
            }

            if (strPlaCardNumber != null && !strPlaCardNumber.equals("-1") && !strPlaCardNumber.equals("")) {
                if (!strPlaCardNumber.equals(visitMap.get("placardnumber").toString())) {
                    visitObj.put("placardnumber", strPlaCardNumber);
                }
            }

            // Entry time is always the moment of marking, not the pre-intimated time.
            if (currentDate != null) visitObj.put("entrydate", currentDate);
            visitObj.put("remarks", strRemarks);

            final String strJSONData = "{ \"submitdata\": " + visitObj + "}";
            VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
            requestResponseObject.setUrl(strURL);
            requestResponseObject.setSubmitData(strJSONData);
            requestResponseObject.setProcessNumber(1012);
            new VolleyTask(requestResponseObject).getAsyncData();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts MARKVISITOREXIT for strVisitId with the given exit time. sendnotification is added
     * only when not null. Unlike the other posts, the body is built as a JSONObject.
     */
    private void markVisitorExit(final String strExitDate, Boolean sendNotification) {
        String strURL = BuildConfig.SERVER_URL + "managevisitor.do?action=MANAGEFACILITYVISITDETAILS&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode
                + "&targetpersoncode=" + personCode;

        try {
            JSONObject visitObj = new JSONObject();
            visitObj.put("menuoption", "MARKVISITOREXIT");
            visitObj.put("facilityvisitid", strVisitId);
            visitObj.put("exitdate", strExitDate);
            if (sendNotification != null) {
                visitObj.put("sendnotification", sendNotification);
            }

            JSONObject strJSONData = new JSONObject();
            strJSONData.put("submitdata", visitObj);

            VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
            requestResponseObject.setUrl(strURL);
            requestResponseObject.setSubmitData(strJSONData.toString());
            requestResponseObject.setProcessNumber(1012);
            new VolleyTask(requestResponseObject).getAsyncData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the stored entry date, expected as dd/MM/yyyy HH:mm:ss, and allows exit times from
     * entry time up to one day later, with seconds dropped. For an entry at 10:30, the window
     * closes at 10:30 the next day. The pickers open on the entry date and time, and the time
     * picker uses the 24-hour clock.
     */
    private void showDateTimeDialog() {
        final Calendar checkExitDate = Calendar.getInstance();
        // Captured by the time listener and filled only when a time is set.
        final Calendar date = Calendar.getInstance();
        Calendar checkEntryDate = Calendar.getInstance();
        final String entryDate = visitMap.get("entrydate").toString();
        String[] date_time_array = entryDate.split(" ");
        String[] date_array = date_time_array[0].split("/");
        String[] time_array = date_time_array[1].split(":");
        // Calendar months count from zero, so the parsed month is lowered by one.
        checkEntryDate.set(Integer.parseInt(date_array[2]), Integer.parseInt(date_array[1]) - 1, Integer.parseInt(date_array[0]));
        checkEntryDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time_array[0]));
        checkEntryDate.set(Calendar.MINUTE, Integer.parseInt(time_array[1]));
        checkEntryDate.set(Calendar.SECOND, 0);
        checkEntryDate.set(Calendar.MILLISECOND, 0);
        checkExitDate.setTime(checkEntryDate.getTime());
        checkExitDate.add(Calendar.DAY_OF_MONTH, 1);
        Log.v("BaseFragment","checkEntryDate :"+checkEntryDate.getTime());
        new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {
            new TimePickerDialog(getContext(), android.R.style.Theme_Holo_Light_Dialog, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // The chosen day is set with its time zeroed, then given the picked hour and
                    // minute, keeping seconds and milliseconds at zero like the entry time.
                    date.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                    date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    date.set(Calendar.MINUTE, minute);
                    date.set(Calendar.MILLISECOND, 0);
                    Log.v("BaseFragment","The chosen one " + date.getTime());
                    if (date.getTime().compareTo(checkExitDate.getTime()) > 0) {
                        Toast.makeText(getContext(), "Exit date time must be within (entry date +1).", Toast.LENGTH_SHORT).show();
                    } else if (date.getTime().compareTo(checkEntryDate.getTime()) < 0) {
                        Toast.makeText(getContext(), "Exit date time can not be less than entry date time.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Passes false for sendNotification, so the field is always included from
                        // this path.
                        markVisitorExit(getDateTime(date.getTime()), false);
                    }
                }
            }, checkEntryDate.get(Calendar.HOUR_OF_DAY), checkEntryDate.get(Calendar.MINUTE), true).show();
        }, checkEntryDate.get(Calendar.YEAR), checkEntryDate.get(Calendar.MONTH), checkEntryDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Formats in the same dd/MM/yyyy HH:mm:ss pattern as entry dates; null means the current time.
     */
    private String getDateTime(Date chosen) {
        DateFormat dFormat;
        if (chosen == null) {
            chosen = new Date();
        }

        dFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
        String currentDate = dFormat.format(chosen);

        return currentDate;
    }
}
