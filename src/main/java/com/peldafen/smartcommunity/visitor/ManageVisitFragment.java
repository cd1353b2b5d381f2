/*
 * Runs a gate's visitor-entry screen. A guard types a visitor's mobile number and the fragment
 * looks the person up. It fills the visit type, transport, unit and resident spinners from
 * application-wide lists and server searches, then submits the visit with one of four
 * authorization statuses. Every server call goes through VolleyTask tagged with a process number
 * (1009, 1010, 1011, 1012, 1070), and processIncomingData switches on that number, often starting
 * the next request from a reply. Selected codes sit in fields that hold "-1" until a spinner
 * choice sets them, and edit mode replays a stored visit's ids into the spinners through
 * onItemSelected.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.ExpandableListCallsAdapter;
import com.peldafen.smartcommunity.adapter.RecyclerViewPreIntimatedVisitAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the item-selected listener for all five spinners and the click listener for the buttons,
 * branching on the view id in onItemSelected and onClick.
 */
public class ManageVisitFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private EditText etVisitorCount, etVisitorName, etMobileNo, etPlaCardNo, etVehicleNo, etRemarks, etVisitorAddress;
    private MaterialSpinner spVisitorType, spTransportationMethod, spAuthMethod, spUnit, spResident;
    private ImageButton imgUnitCallBtn, imgResidentCallBtn;
    /**
     * Shared by reference with the pre-intimated visit adapter, so processIncomingData refills
     * this same list and then notifies the adapter instead of replacing the list.
     */
    private ArrayList<HashMap<String, Object>> preIntimatedVisitList = new ArrayList<>();

    private LinearLayout layoutVehicleDetails, layoutResident, layoutTransportationMode, layoutVisitorDetails;

    private ExpandableListCallsAdapter expandableListCallsAdapter;

    //Dialogs...
    private Dialog callDialog, preIntimatedVisitDialog;

    private TextView txtGateName;

    private Button btnAuthorize, btnNotAuthorized, btnWait, btnExpired;

    private RadioButton rdFemale, rdMale;

    /**
     * Maps each resident's alias to the phone numbers found for them; the call dialog's adapter
     * reads this map together with personListToShow.
     */
    private HashMap<String, ArrayList<String>> personCallData = new HashMap<>();
    /**
     * personListToShow holds the names the call dialog lists: every resident of the chosen unit,
     * or just the chosen resident once one is picked.
     */
    private ArrayList<String> personNameList = new ArrayList<>(), personListToShow = new ArrayList<>();
    /**
     * Each map pairs a server id (key) with its display name (value), and insertion order is the
     * order the bound spinner shows; code that reselects a stored id turns a key into a position
     * through the key set's index.
     */
    private LinkedHashMap<String, String> authMethodData = new LinkedHashMap<>(), visitorTypeData = new LinkedHashMap<>(), transportMethodData = new LinkedHashMap<>(), unitData = new LinkedHashMap<>(), residentData = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> lhmAuthMethodAdapter, lhmVisitorTypeAdapter, lhmTransportMethodAdapter, lhmUnitAdapter, lhmResidentAdapter;

    /**
     * "-1" marks no choice. isValid and saveVisitorVisit compare against it, and the save step
     * leaves out any field still at "-1". newExistingFlag is "NEW" until a mobile lookup finds an
     * existing person.
     */
    private String selectedUnitCode = "-1", selectedTransportMethod = "-1", selectedVisitTypeCode = "-1",
            selectedAuthMethodCode = "-1", selectedResidentCode = "-1", selectedVisitId = null, sVisitorPersonCode = "-1",
            selectedGender = "-1", selectedSalutation = "-1", newExistingFlag = "NEW";

    /**
     * True when a stored visit is being shown, either from the "visitormap" argument or from a
     * pre-intimated visit picked in the dialog; it switches the save to MODIFYFACILITYVISIT and
     * turns on the prefill steps in onItemSelected and the 1009 reply.
     */
    private boolean isEdit = false;

    /**
     * The stored visit being edited; its keys (visitid, unit_code, authorizationmethodid,
     * facilityvisittypeid, hostpersoncode and others) are read back into the form.
     */
    private HashMap<String, Object> visitMap;
    private RecyclerViewPreIntimatedVisitAdapter recyclerViewPreIntimatedVisitAdapter;
    private RecyclerView lvPreIntimatedList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole setup below runs only when the activity reports a connection; without one, the
        // inflated view is returned with no widgets bound and no listeners set.
        View view = inflater.inflate(R.layout.fragment_manage_visit, container, false);

        BaseActivity baseActivity = (BaseActivity)getActivity();
        if (baseActivity.isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // The login person code and facility code read here appear in every request URL this
            // fragment builds.
            HashMap<String, String> userDetails = session.getUserDetails();
            personCode = userDetails.get("LOGINPERSON_CODE");
            facilityCode = userDetails.get("FACILITY_CODE");

            txtGateName = view.findViewById(R.id.txtGateName);

            btnAuthorize = view.findViewById(R.id.btnAuthorize);
            btnAuthorize.setOnClickListener(this);

            btnNotAuthorized = view.findViewById(R.id.btnNotAuthorized);
            btnNotAuthorized.setOnClickListener(this);

            btnWait = view.findViewById(R.id.btnWait);
            btnWait.setOnClickListener(this);

            btnExpired = view.findViewById(R.id.btnExpired);
            btnExpired.setOnClickListener(this);

            ImageView imgSearch = view.findViewById(R.id.imgSearch);
            imgSearch.setOnClickListener(this);

            RadioGroup rgGender = view.findViewById(R.id.rgGender);
            // Checking a radio button sets both gender and salutation together. The 1010 reply
            // also checks these buttons from a found person's gender, so this listener sets the
            // fields in that case too.
            rgGender.setOnCheckedChangeListener((radioGroup, i) -> {
                switch (i){
                    case R.id.rdFemale:
                        selectedGender = "F";
                        selectedSalutation = "Ms";
                        break;

                    case R.id.rdMale:
                        selectedGender = "M";
                        selectedSalutation = "Mr";
                        break;
                }
            });

            rdFemale = view.findViewById(R.id.rdFemale);
            rdMale = view.findViewById(R.id.rdMale);

            etVehicleNo = view.findViewById(R.id.etVehicleNo);
            etPlaCardNo = view.findViewById(R.id.etPlaCardNo);
            etRemarks = view.findViewById(R.id.etRemarks);

            etVisitorCount = view.findViewById(R.id.etVisitorCount);

            etMobileNo = view.findViewById(R.id.etMobileNo);
            etMobileNo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Spaces are removed before counting, so "98765 43210" counts as ten
                    // characters and fires a lookup. Any edit that leaves exactly ten characters
                    // fires one. An eleventh character does not, and neither does deleting back to
                    // nine.
                    if (s.toString().replace(" ", "").length() == 10) {
                        checkPersonMobileNumber(s.toString().replace(" ", ""));
                    }
                }
            });

            etVisitorName = view.findViewById(R.id.etVisitorName);
            etVisitorAddress = view.findViewById(R.id.etVisitorAddress);

            // Built once and reused; both call buttons show this same dialog, and what it lists
            // depends on personListToShow at the time it is shown.
            callDialog = new Dialog(getContext());
            callDialog.setContentView(R.layout.content_visit_call_host);
            callDialog.setTitle(R.string.title_upload_file);
            callDialog.setCanceledOnTouchOutside(true);
            callDialog.setCancelable(true);

            ExpandableListView expandableListView = callDialog.findViewById(R.id.lvCallData);
            expandableListCallsAdapter = new ExpandableListCallsAdapter(getActivity(), personCallData, personListToShow);
            expandableListView.setAdapter(expandableListCallsAdapter);
            expandableListView.expandGroup(0);

            // Tapping a number in the dialog goes to makeCallToNumber, which dials only when the
            // call permission is already granted.
            expandableListCallsAdapter.setOnDataExchange(this::makeCallToNumber);

            /******************* Pre-intimated visit list *******************/
            preIntimatedVisitDialog = new Dialog(getContext());
            preIntimatedVisitDialog.setContentView(R.layout.content_preintimated_visit_list);
            preIntimatedVisitDialog.setTitle(R.string.title_upload_file);
            preIntimatedVisitDialog.setCanceledOnTouchOutside(true);
            preIntimatedVisitDialog.setCancelable(true);

            lvPreIntimatedList = preIntimatedVisitDialog.findViewById(R.id.lvPreIntimatedList);
            recyclerViewPreIntimatedVisitAdapter = new RecyclerViewPreIntimatedVisitAdapter(R.layout.list_item_pre_intimated_visit, preIntimatedVisitList);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            lvPreIntimatedList.setLayoutManager(mLayoutManager);
            lvPreIntimatedList.setItemAnimator(new DefaultItemAnimator());
            lvPreIntimatedList.setAdapter(recyclerViewPreIntimatedVisitAdapter);
            lvPreIntimatedList.setOnClickListener(this);
            // Picking a pre-intimated visit hands its map to moveToDetailsPage, which puts the
            // screen into edit mode for that visit.
            recyclerViewPreIntimatedVisitAdapter.setOnDataExchange(this::moveToDetailsPage);

            //LinearLayouts....
            layoutResident = view.findViewById(R.id.layoutResident);
            layoutVehicleDetails = view.findViewById(R.id.layoutVehicleDetails);
            layoutVisitorDetails = view.findViewById(R.id.layoutVisitorDetails);

            layoutTransportationMode = view.findViewById(R.id.layoutTransportationMode);

            // *********************************Spinner************************************
            //Authentication Methods...
            spAuthMethod = view.findViewById(R.id.spAuthMethod);
            // The spinner adapters wrap the live maps, so the code clears and refills the maps and
            // then calls notifyDataSetChanged rather than creating new adapters.
            lhmAuthMethodAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item,authMethodData );
            spAuthMethod.setAdapter(lhmAuthMethodAdapter);
            spAuthMethod.setOnItemSelectedListener(this);
            //***********************************************************************
            //Visitor type...
            spVisitorType = view.findViewById(R.id.spVisitorType);
            lhmVisitorTypeAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item,visitorTypeData );
            spVisitorType.setAdapter(lhmVisitorTypeAdapter);
            spVisitorType.setOnItemSelectedListener(this);
            spVisitorType.setEnableErrorLabel(false);
            //***********************************************************************
            //Transportation Method...
            spTransportationMethod = view.findViewById(R.id.spTransportationMethod);
            lhmTransportMethodAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item,transportMethodData );
            spTransportationMethod.setAdapter(lhmTransportMethodAdapter);
            spTransportationMethod.setOnItemSelectedListener(this);
            //***********************************************************************
            imgUnitCallBtn = view.findViewById(R.id.imgUnitCallBtn);
            imgUnitCallBtn.setOnClickListener(this);

            imgResidentCallBtn = view.findViewById(R.id.imgResidentCallBtn);
            imgResidentCallBtn.setOnClickListener(this);

            //Unit Data....
            spUnit = view.findViewById(R.id.spUnit);
            lhmUnitAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item,unitData );
            spUnit.setAdapter(lhmUnitAdapter);
            spUnit.setOnItemSelectedListener(this);

            //Resident Data....
            spResident = view.findViewById(R.id.spResident);
            lhmResidentAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item,residentData);
            spResident.setAdapter(lhmResidentAdapter);
            spResident.setOnItemSelectedListener(this);
            spResident.setError(null);

            // A "visitormap" argument puts the screen into edit mode before getData runs, so
            // getData ends by calling fillData. The map must hold "visitid", because toString is
            // called on it directly.
            if (getArguments() != null) {
                if (getArguments().containsKey("visitormap")) {
                    visitMap = (HashMap<String, Object>) getArguments().getSerializable("visitormap");
                    isEdit = getArguments().getBoolean("isEdit");
                    selectedVisitId = visitMap.get("visitid").toString();
                }
            }

            // Loads the lists that need no server call; server lookups follow from fillData in
            // edit mode or from the guard's input.
            getData();
        }

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Prefills only the name and mobile. Passing the mobile on to the lookup leads through the
     * 1010 and 1011 replies to the address, gender, contact details and the pre-intimated visit
     * check.
     */
    private void fillData(){
        etVisitorName.setText(visitMap.get("visitorname").toString());
        if(visitMap.containsKey("mobile")){
            etMobileNo.setText(visitMap.get("mobile").toString());
            checkPersonMobileNumber(visitMap.get("mobile").toString());
        }

    }

    //Getting data from the session and the application....
    private void getData(){
        // Starts by hiding the visitor, vehicle, resident and transport sections. Replies to the
        // lookups show them again later: 1010 shows visitor details, 1009 shows residents, and
        // 1010 or 1011 shows transport.
        String gateName = session.getGateSelected();
        txtGateName.setText(gateName);

        layoutVisitorDetails.setVisibility(View.GONE);
        layoutVehicleDetails.setVisibility(View.GONE);
        layoutResident.setVisibility(View.GONE);
        layoutTransportationMode.setVisibility(View.GONE);

        // Clearing the authentication Methods.
        authMethodData.clear();
        lhmAuthMethodAdapter.notifyDataSetChanged();
        //****************************************************************************
        String gateCode = session.getGateSelectedCode();
        // Getting the visitor types.
        visitorTypeData.clear();
        // Visit types are kept per gate in the application object. A gate with no entry leaves the
        // spinner empty, and entries that are null or lack "facilityvisittypeid" are skipped.
        if(((GlobalVariables)getActivity().getApplication()).gateVisitTypeList.containsKey(gateCode)){
            List<HashMap<String, Object>> visitTypeList = ((GlobalVariables)getActivity().getApplication()).gateVisitTypeList.get(gateCode);
            for(HashMap<String, Object> visitTypes: visitTypeList){
                if((visitTypes != null) && visitTypes.containsKey("facilityvisittypeid"))
                    visitorTypeData.put(visitTypes.get("facilityvisittypeid").toString(), visitTypes.get("visittypename").toString());
            }
        }
        lhmVisitorTypeAdapter.notifyDataSetChanged();
        //****************************************************************************
        // Getting the transportation Methods.
        transportMethodData.clear();
        // Transport methods are facility-wide rather than per gate. The same null and missing-id
        // filtering applies.
        for(HashMap<String, Object> transportMethod: ((GlobalVariables)getActivity().getApplication()).facilityTransportMethodList){
            if((transportMethod != null) && transportMethod.containsKey("transportationmodeid")){
                transportMethodData.put(transportMethod.get("transportationmodeid").toString(), transportMethod.get("transportationmodename").toString());
            }
        }
        lhmTransportMethodAdapter.notifyDataSetChanged();
        //*****************************************************************************
        unitData.clear();
        // Units are copied without the null or key checks used above, so every entry must carry
        // "unitcode" and "unitname".
        for(HashMap<String, Object> unit: ((GlobalVariables)getActivity().getApplication()).facilityUnitList){
            unitData.put(unit.get("unitcode").toString(), unit.get("unitname").toString());
        }
        lhmUnitAdapter.notifyDataSetChanged();

        if(isEdit)
            fillData();

    }

    //Get the authentication methods of the selected visit type from the application....
    private void setAuthMethods(){
        authMethodData.clear();
        if(((GlobalVariables)getActivity().getApplication()).facilityVisitTypeDetailMap.containsKey(selectedVisitTypeCode)){
            HashMap<String, Object> _vistyDetail = ((GlobalVariables)getActivity().getApplication()).facilityVisitTypeDetailMap.get(selectedVisitTypeCode);
            if(_vistyDetail.containsKey("authtypeids")){
                String authTypeArr = _vistyDetail.get("authtypeids").toString();
                if(authTypeArr != null){
                    String[] _authArray =authTypeArr.split(",");
                    for (String authType: _authArray){

                        HashMap<String, Object>_authDetail = ((GlobalVariables)getActivity().getApplication()).facilityAuthMethodMap.get(authType);
                        if (_authDetail != null) {
                            authMethodData.put(_authDetail.get("facilityauthmethodid").toString(), _authDetail.get("visitauthmethodname").toString());
                        }
                    }
                }
            }
        }
        lhmAuthMethodAdapter.notifyDataSetChanged();
        spAuthMethod.setSelection(0);
    }

    //Requesting the person details...
    private void getPersonDetails(int processNumber, String queryString){

        // Search is an exact match; queryString supplies the criterion already prefixed with "&",
        // such as "&mobile=..." or "&unitname=...". The process number goes into the request
        // object so that processIncomingData can tell a mobile search (1010) from a unit search
        // (1009).
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&searchcriteria=EXACT&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + queryString;
        VolleyRequestResponseObject responseObject = new VolleyRequestResponseObject();
        responseObject.setUrl(url);
        responseObject.setProcessNumber(processNumber);
        new VolleyTask(responseObject).getAsyncData();

    }

    /**
     * Its 1010 reply decides whether the visitor is EXISTING or NEW and chains to the
     * contact-details request for an existing person.
     */
    private void checkPersonMobileNumber(String mobileNo){
        String query = "&mobile=" + mobileNo;
        getPersonDetails(1010, query);
    }

    private void getContactDetails(){
        // Uses sVisitorPersonCode, so it is meaningful only after a 1010 reply has set it to a
        // found person's code.
        String url = BuildConfig.SERVER_URL + "managedata.do?action=GETCONTACTDTLS&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&targetpersoncode=" + sVisitorPersonCode;
        VolleyRequestResponseObject responseObject = new VolleyRequestResponseObject();
        responseObject.setUrl(url);
        responseObject.setProcessNumber(1011);
        new VolleyTask(responseObject).getAsyncData();
    }

    //Get pre-intimated visit details...
    private void getPreIntimatedVisitDetails(){
        // Today's date in yyyy-MM-dd. If formatting throws, the date is sent as an empty string
        // instead.
        Date d = new Date();
        String currentDate = "";
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            currentDate = sdf.format(d);
        }catch (Exception exception){
        }

        String url = BuildConfig.SERVER_URL + "managevisitor.do?action=GETPREINTIMATEDVISITDETAILS&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode;
        // Asks for visits pre-announced for this visitor today; the 1070 reply opens the selection
        // dialog when any come back.
        String submitString = "{ \"submitdata\": {"
                + "\"visitdate\":  \"" + currentDate + "\""
                + ",\"visitorpersoncode\":  \"" + sVisitorPersonCode + "\""
                + "}}";

        VolleyRequestResponseObject responseObject = new VolleyRequestResponseObject();
        responseObject.setUrl(url);
        responseObject.setSubmitData(submitString);
        responseObject.setProcessNumber(1070);
        new VolleyTask(responseObject).getAsyncData();


    }

    /**
     * For an auto-authorized method the main button becomes Save and the other three status
     * buttons are hidden; otherwise all four are shown with the Authorize label.
     */
    private void showHideSaveButton(boolean isAuthByNone){
        if(isAuthByNone) {
            btnAuthorize.setText(getContext().getResources().getText(R.string.txt_save));
            btnNotAuthorized.setVisibility(View.GONE);
            btnWait.setVisibility(View.GONE);
            btnExpired.setVisibility(View.GONE);
        } else {
            btnAuthorize.setText(getContext().getResources().getText(R.string.txt_authorize));
            btnNotAuthorized.setVisibility(View.VISIBLE);
            btnWait.setVisibility(View.VISIBLE);
            btnExpired.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The method's code is found through facilityAuthMethodMap. Any code containing
     * "AUTO_AUTHORIZED" counts, so a longer code that includes it also switches to Save. No
     * selection ("-1") always shows the full set of buttons.
     */
    private void checkAutoAuth(){
        if(!selectedAuthMethodCode.equalsIgnoreCase("-1")){
            HashMap<String, Object> authMethodMap = ((GlobalVariables)getActivity().getApplication()).facilityAuthMethodMap.get(selectedAuthMethodCode);
            String visitAuthMethodCode = authMethodMap.get("visitauthmethodcode").toString();
            if(visitAuthMethodCode.contains("AUTO_AUTHORIZED")){
                showHideSaveButton(true);
            } else {
                showHideSaveButton(false);
            }
        } else {
            showHideSaveButton(false);
        }
    }

    // Escapes a value for use inside a JSON string literal.
    private static String escapeJson(String value) {
        // JSONObject.quote returns the escaped value wrapped in double quotes, and the substring
        // drops those two quote characters. For a"b it gives a\"b, ready to sit between quotes the
        // caller writes itself.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    private void saveVisitorVisit(String flagStatus){
        // Entry time in dd/MM/yyyy HH:mm:ss. If formatting throws, currentDateTime stays null and
        // the entrydate field is left out of the request.
        Date d = new Date();
        String currentDateTime = null, firstName, lastName = "";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat cdt;
        try {
            cdt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
            currentDateTime = cdt.format(d);
        } catch (Exception exception){
        }

        String visitorName = etVisitorName.getText().toString();
        // The name is split at its first space. For "Asha Devi Rao" first_name is "Asha" and
        // last_name is "Devi Rao". A one-word name sends no last_name.
        String _arrForName[] = visitorName.trim().split(" ", 2);
        firstName = _arrForName[0];
        if (_arrForName.length > 1) {
            lastName = _arrForName[1];
        }

        // alias joins the salutation and the whole typed name, e.g. "Ms Asha Devi Rao". It is sent
        // only for a new visitor, for whom isValid has already required a gender.
        String alias = String.format("%s %s", selectedSalutation, visitorName);

        String vehicleNo = etVehicleNo.getText().toString();
        String visitorCnt = etVisitorCount.getText().toString();
        String remarksText = etRemarks.getText().toString();
        String placARDno = etPlaCardNo.getText().toString();

        // isEdit picks the menu option: a new visit is created, while a stored or pre-intimated
        // one is modified under the visit id sent below.
        String menuOption = !isEdit ? "CREATEFACILITYVISIT" : "MODIFYFACILITYVISIT";

        String url = BuildConfig.SERVER_URL + "managevisitor.do?action=MANAGEFACILITYVISITDETAILS&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&targetpersoncode=" + personCode;

        // The request body is built by joining strings, so every following piece starts with a
        // comma and the closing "}}" is added only at the end. Free-text values pass through
        // escapeJson; codes and flags are inserted as they are.
        String submitString = "{ \"submitdata\": {"
                + "\"targetpersoncode\":  \"" + personCode + "\""
                + ",\"menuoption\":\"" + menuOption + "\""
                + ",\"newflag\": \"" + newExistingFlag + "\"";

        // Only a visitor the mobile lookup did not find is sent with personcreationinfo, the
        // details needed to create the person record. age_category, resident_flag and addresstype
        // are fixed values, and city and pin come from the application object.
        if(newExistingFlag.equals("NEW")) {
            Date inclusionDate = new Date();
            String strInclusion;
            try {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                strInclusion = sdf.format(inclusionDate);
            }catch (Exception exception){
                strInclusion = "";
            }

            String dataString = "{\"inclusion_date\":\"" + strInclusion + "\"";
            dataString += ",\"salutation\":\"" + selectedSalutation + "\"";
            dataString += ",\"first_name\":\"" + escapeJson(firstName) + "\"";
            if(!lastName.isEmpty()){
                dataString += ",\"last_name\":\"" + escapeJson(lastName) + "\"";
            }
            dataString += ",\"gender\":\"" + selectedGender + "\"";
            dataString += ",\"age_category\":\"Adult\"";
            dataString += ",\"mobile\":\"" + escapeJson(etMobileNo.getText().toString()) + "\"";
            dataString += ",\"addressline1\":\"" + escapeJson(etVisitorAddress.getText().toString()) + "\"";
            dataString += ",\"facilitycode\":\"" + facilityCode + "\"";
            dataString += ",\"loginpersoncode\":\"" + personCode + "\"";
            dataString += ",\"city_code\":\"" + ((GlobalVariables)getActivity().getApplication()).selectedCityCode + "\"";
            dataString += ",\"pincode\":\"" + ((GlobalVariables)getActivity().getApplication()).selectedPinCode + "\"";
            dataString += ",\"alias\":\"" + escapeJson(alias) + "\"";
            dataString += ", \"resident_flag\":\"N\"";
            dataString += ",\"addresstype\":\"Work\"";
            dataString += "}";

            submitString += ", \"personcreationinfo\": " + dataString;
        }

        // Each optional field is added only when set. Codes still at "-1" are left out, as are
        // empty vehicle and placard numbers and a null gate code.
        if(selectedVisitId != null)
             submitString += ",\"facilityvisitid\": \"" + selectedVisitId + "\"";

        if (!selectedAuthMethodCode.equals("-1"))
            submitString += ",\"facilityauthmethodid\": \"" + selectedAuthMethodCode + "\"";

        if (!selectedTransportMethod.equals("-1"))
            submitString += ",\"facilitytransportid\": \"" + selectedTransportMethod + "\"";

        if (session.getGateSelectedCode() != null)
            submitString += ",\"facilitygateid\": \"" + session.getGateSelectedCode() + "\"";

        if (!sVisitorPersonCode.equals("-1"))
            submitString += ",\"visitorpersoncode\": \"" + sVisitorPersonCode + "\"";

        if (!selectedUnitCode.equals("-1")) {
            submitString += ",\"facilityunitcode\": \"" + selectedUnitCode + "\"";
        }

        if(!selectedResidentCode.equals("-1")){
            submitString += ",\"hostpersoncode\": \"" + selectedResidentCode + "\"";
        }

        if (!selectedVisitTypeCode.equals("-1")) {
            submitString += ",\"facilityvisittypeid\": \"" + selectedVisitTypeCode + "\"";
        }

        // An empty visitor count is sent as "1".
        String str = (!(visitorCnt.equals("")) ? visitorCnt : "1");
        submitString += ",\"numberofvisitors\": \"" + escapeJson(str) + "\"";

        if(!vehicleNo.equals("")) {
            submitString += ",\"vehiclenumber\": \"" + escapeJson(vehicleNo) + "\"";
        }

        if(!placARDno.equals("")) {
            submitString += ",\"placardnumber\": \"" + escapeJson(placARDno) + "\"";
        }

        if(currentDateTime != null) {
            submitString += ",\"entrydate\": \"" + currentDateTime + "\"";
        }

        // flagStatus is the status of the button pressed (AUTHORIZED, NOT_AUTHORIZED, WAIT or
        // EXPIRED); the 1012 reply decides whether the screen moves on.
        submitString += ",\"authorizationstatus\":\"" + flagStatus + "\"";
        submitString += ",\"remarks\":  \"" + escapeJson(remarksText) + "\""
                + "}}";

        VolleyRequestResponseObject responseObject = new VolleyRequestResponseObject();
        responseObject.setUrl(url);
        responseObject.setSubmitData(submitString);
        responseObject.setProcessNumber(1012);
        new VolleyTask(responseObject).getAsyncData();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // A position of -1 is treated as no choice in every branch. The edit-mode code selects
        // index plus one, so a stored id missing from a map (indexOf -1) selects position 0.
        switch (parent.getId()){
            case R.id.spAuthMethod:
                // The code is reset first, so clearing the selection also resets the buttons
                // through checkAutoAuth.
                selectedAuthMethodCode = "-1";
                if(position != -1)
                    selectedAuthMethodCode = lhmAuthMethodAdapter.getItem(position).getKey();

                //Check for Auto-authentication...
                checkAutoAuth();
                break;

            case R.id.spUnit:
                // The call button is enabled only while a unit is chosen. Choosing one searches
                // residents by unit name (URI-encoded, so spaces and symbols survive the query
                // string), and the 1009 reply fills the resident spinner and the call data.
                imgUnitCallBtn.setEnabled(false);
                selectedUnitCode = "-1";

                if (position != -1){
                    imgUnitCallBtn.setEnabled(true);
                    selectedUnitCode = lhmUnitAdapter.getItem(position).getKey();
                    //Getting the person details for the particular selected unit code...
                    String _unitName = lhmUnitAdapter.getItem(position).getValue();
                    String query = "&unitname=" + Uri.encode(_unitName);
                    getPersonDetails(1009, query);
                } else {
                    personListToShow.clear();
                    personCallData.clear();
                }
                break;

            case R.id.spResident:
                imgResidentCallBtn.setEnabled(false);
                selectedResidentCode = "-1";
                if(position != -1){
                    imgResidentCallBtn.setEnabled(true);
                    selectedResidentCode = lhmResidentAdapter.getItem(position).getKey();
                    String _personName = lhmResidentAdapter.getItem(position).getValue();
                    // Narrows the call dialog to the chosen resident. personCallData still holds
                    // every resident's numbers, keyed by name.
                    personListToShow.clear();
                    personListToShow.add(_personName);

                } else {
                    personListToShow.clear();
                }

                break;

            case R.id.spVisitorType:
                // Clearing the visit type keeps the previous code. A new type rebuilds the auth
                // method list, and in edit mode the stored auth method is selected again because
                // setAuthMethods has just reset the choice.
                if(position != -1){
                    selectedVisitTypeCode = lhmVisitorTypeAdapter.getItem(position).getKey();
                    //Get the authentication methods of this visit type...
                    setAuthMethods();
                    if (isEdit && visitMap.containsKey("authorizationmethodid")) {
                        ArrayList<String> authMethodList = new ArrayList<>(authMethodData.keySet());
                        spAuthMethod.setSelection(authMethodList.indexOf(visitMap.get("authorizationmethodid")) + 1);
                    }
                }
                break;

            case R.id.spTransportationMethod:
                selectedTransportMethod = "-1";
                // The vehicle section appears for any chosen method. If the method's name contains
                // "walk" in any letter case, such as "Walk-in", the vehicle and placard fields
                // inside it are hidden.
                layoutVehicleDetails.setVisibility(View.GONE);
                if(position != -1) {
                    selectedTransportMethod = lhmTransportMethodAdapter.getItem(position).getKey();
                    String value = lhmTransportMethodAdapter.getItem(position).getValue();
                    layoutVehicleDetails.setVisibility(View.VISIBLE);
                    etVehicleNo.setVisibility(View.VISIBLE);
                    etPlaCardNo.setVisibility(View.VISIBLE);
                    if(value.toLowerCase().contains("walk")){
                        etVehicleNo.setVisibility(View.GONE);
                        etPlaCardNo.setVisibility(View.GONE);
                    }
                }

                // A transport selection in edit mode carries the prefill chain. It fills the
                // stored text fields, then selects the unit (which starts the 1009 resident
                // search), the auth method and the visit type.
                if (isEdit) {
                    if(visitMap.containsKey("vehiclenumber"))
                        etVehicleNo.setText(visitMap.get("vehiclenumber").toString());
                    if(visitMap.containsKey("remarks"))
                        etRemarks.setText(visitMap.get("remarks").toString());
                    if(visitMap.containsKey("numberofvisitors"))
                        etVisitorCount.setText(visitMap.get("numberofvisitors").toString());
                    if(visitMap.containsKey("placardnumber"))
                        etPlaCardNo.setText(visitMap.get("placardnumber").toString());

                    //Unit Data....
                    ArrayList<String> unitList = new ArrayList<>(unitData.keySet());
                    int selectedIndex = unitList.indexOf(visitMap.get("unit_code"));
                    spUnit.setSelection(selectedIndex + 1);

                    //Getting the authentication Method...
                    ArrayList<String> authMethodList = new ArrayList<>(authMethodData.keySet());
                    selectedIndex = authMethodList.indexOf(visitMap.get("authorizationmethodid"));
                    spAuthMethod.setSelection(selectedIndex + 1);

                    //Getting the visit type...
                    ArrayList<String> visitTypeList = new ArrayList<>(visitorTypeData.keySet());
                    selectedIndex = visitTypeList.indexOf(visitMap.get("facilityvisittypeid"));
                    spVisitorType.setSelection(selectedIndex + 1);

                    // In edit mode the status buttons are hidden first. Only a visit in
                    // PREINTIMATED or WAIT status shows Authorize, Not Authorized and Expired
                    // again; Wait stays hidden.
                    btnAuthorize.setVisibility(View.GONE);
                    btnNotAuthorized.setVisibility(View.GONE);
                    btnWait.setVisibility(View.GONE);
                    btnExpired.setVisibility(View.GONE);

                    if (visitMap.containsKey("authorizationstatus")) {
                        switch (visitMap.get("authorizationstatus").toString()) {
                            case "PREINTIMATED":
                            case "WAIT":
                                btnAuthorize.setVisibility(View.VISIBLE);
                                btnNotAuthorized.setVisibility(View.VISIBLE);
                                btnExpired.setVisibility(View.VISIBLE);
                        }
                    }

                    // The stored auth method is selected again at the end, after the visit type
                    // selection above.
                    if (visitMap.containsKey("authorizationmethodid")) {
                        authMethodList = new ArrayList<>(authMethodData.keySet());
                        selectedIndex = authMethodList.indexOf(visitMap.get("authorizationmethodid"));
                        spAuthMethod.setSelection(selectedIndex + 1);
                    }
                }
                break;

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject responseObject) {
        JSONObject jsonObject;
        JSONArray jsonArray;

        String keyStr;
        switch (responseObject.getProcessNumber()) {
            // The reply to a mobile lookup. The visitor section is shown whatever the outcome.
            case 1010:
                layoutVisitorDetails.setVisibility(View.VISIBLE);
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());
                        // Only the first match is used. Its alias fills the name field, which is
                        // locked. Checking a gender radio button also sets selectedGender and
                        // selectedSalutation through the group's listener, and any gender other
                        // than "M" checks Female.
                        if (jsonArray.length() > 0) {
                            jsonObject = jsonArray.getJSONObject(0);
                            etVisitorName.setText(jsonObject.getString("alias"));
                            etVisitorName.setEnabled(false);
                            etVisitorName.setVisibility(View.VISIBLE);

                            sVisitorPersonCode = jsonObject.getString("personcode");
                            if (jsonObject.getString("gender").equals("M")) {
                                rdMale.setChecked(true);
                                rdFemale.setChecked(false);
                            } else {
                                rdMale.setChecked(false);
                                rdFemale.setChecked(true);
                            }

                            newExistingFlag = "EXISTING";
                            // Marks the visitor as EXISTING, so saving sends no person-creation
                            // data and isValid skips the name, address, gender, resident and
                            // auth-method checks. The chained contact request then fills the
                            // address and starts the pre-intimated check.
                            getContactDetails();
                        }else {
                            // No match, or a failed request below, resets to a new visitor: the
                            // person code goes back to "-1" and the name and address become
                            // editable and empty. If parsing throws, nothing in this branch runs.
                            newExistingFlag = "NEW";
                            sVisitorPersonCode = "-1";
                            etVisitorAddress.setEnabled(true);
                            etVisitorAddress.setText("");

                            etVisitorName.setEnabled(true);
                            etVisitorName.setText("");
                            layoutTransportationMode.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception exception) {
                    }
                }else {
                    newExistingFlag = "NEW";
                    sVisitorPersonCode = "-1";
                    etVisitorAddress.setEnabled(true);
                    etVisitorAddress.setText("");

                    etVisitorName.setEnabled(true);
                    etVisitorName.setText("");
                    layoutTransportationMode.setVisibility(View.VISIBLE);
                }

                // Hides the keyboard after every lookup reply, whether or not a person was found.
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etMobileNo.getWindowToken(), 0);

                break;

            case 1009:
                // Residents are cleared on every reply, so a failed search leaves the resident
                // spinner empty and its section hidden. The call lists are rebuilt only on
                // success.
                residentData.clear();
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    personCallData.clear();
                    personNameList.clear();
                    personListToShow.clear();

                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());
                        for (int u = 0; u < jsonArray.length(); u++) {
                            jsonObject = jsonArray.getJSONObject(u);
                            keyStr = jsonObject.getString("personcode");
                            String _persons = jsonObject.getString("alias");
                            residentData.put(keyStr, _persons);

                            // Numbers are gathered in the order mobile, alt_mobile, landline,
                            // alt_landline, skipping any that are absent. Residents are keyed by
                            // person code, but call data is keyed by alias, so two residents with
                            // the same alias share one entry holding the later one's numbers.
                            ArrayList<String> callData = new ArrayList<>();
                            if (jsonObject.has("mobile")) {
                                callData.add(jsonObject.getString("mobile"));
                            }
                            if (jsonObject.has("alt_mobile")) {
                                callData.add(jsonObject.getString("alt_mobile"));
                            }
                            if (jsonObject.has("landline")) {
                                callData.add(jsonObject.getString("landline"));
                            }
                            if (jsonObject.has("alt_landline")) {
                                callData.add(jsonObject.getString("alt_landline"));
                            }

                            personNameList.add(_persons);
                            personListToShow.add(_persons);
                            personCallData.put(_persons, callData);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // In edit mode the stored host is selected once the unit's residents have
                    // arrived.
                    if(isEdit){
                        ArrayList<String> residentList = new ArrayList<>(residentData.keySet());
                        int selectedIndex = residentList.indexOf(visitMap.get("hostpersoncode"));
                        spResident.setSelection(selectedIndex + 1);
                    }

                }
                lhmResidentAdapter.notifyDataSetChanged();
                expandableListCallsAdapter.notifyDataSetChanged();
                if (residentData.size() > 0)
                    layoutResident.setVisibility(View.VISIBLE);
                else
                    layoutResident.setVisibility(View.GONE);
                break;

            // Only the first row's address is used, and it locks the field. The pre-intimated
            // check and showing the transport section run even when this request fails.
            case 1011:
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());
                        if (jsonArray.length() > 0) {
                            jsonObject = jsonArray.getJSONObject(0);
                            etVisitorAddress.setText(jsonObject.getString("addressline_1"));
                            etVisitorAddress.setEnabled(false);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                getPreIntimatedVisitDetails();
                layoutTransportationMode.setVisibility(View.VISIBLE);
                break;

            case 1070:
                    // The list is cleared only after a successful reply parses. Rows with an
                    // "errflag" are not visits: an "e" flag shows its message, and other flagged
                    // rows are dropped. Any other row is turned into a map for the dialog.
                    if (responseObject.getProcessResult().equals("SUCCESS")) {
                        try {
                            jsonArray = new JSONArray(responseObject.getResponseString());
                            preIntimatedVisitList.clear();
                            if (jsonArray.length() > 0) {
                                for (int u = 0; u < jsonArray.length(); u++) {
                                    jsonObject = jsonArray.getJSONObject(u);
                                    if(jsonObject.has("errflag")){
                                        if(jsonObject.getString("errflag").equals("e"))
                                            Toast.makeText(getActivity(), jsonObject.getString("errmsg"), Toast.LENGTH_SHORT).show();

                                    } else {
                                        preIntimatedVisitList.add(Converters.toMap(jsonObject));
                                    }

                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    // The dialog opens only when at least one visit came back.
                    if(preIntimatedVisitList.size() > 0){
                        recyclerViewPreIntimatedVisitAdapter.notifyDataSetChanged();
                        preIntimatedVisitDialog.show();
                    }
                break;

            case 1012:
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());
                        if (jsonArray.length() > 0) {
                            jsonObject = jsonArray.getJSONObject(0);
                            // An "s" flag means the visit was saved, and the screen moves to tab 2
                            // with an empty bundle. Any other flag shows the server's message and
                            // stays on the form.
                            if(jsonObject.getString("errflag").equals("s"))
                                ((BaseActivity)getActivity()).moveToTab(2, new Bundle());
                            else
                                Toast.makeText(getActivity(), jsonObject.getString("errmsg"), Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                break;

        }

    }

    /**
     * Checks stop at the first failure and show its message. Visit type and mobile are always
     * required. Name, address and gender are required only for a NEW visitor, and for that visitor
     * an AUTHORIZED save also needs a resident and an auth method. Transport method and unit are
     * required in every case.
     */
    private boolean isValid(String statusFlag){
        if (selectedVisitTypeCode.equals("-1")) {
            Toast.makeText(getActivity(), "Please select visit type!!", Toast.LENGTH_SHORT).show();
            return false;
        } else if(etMobileNo.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "Please enter mobile number!!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newExistingFlag.equals("NEW")) {
            if(etVisitorName.getText().toString().equals("")) {
                Toast.makeText(getActivity(), "Please enter Visitor Name!!", Toast.LENGTH_SHORT).show();
                return false;

            } else if(etVisitorAddress.getText().toString().equals("")) {
                Toast.makeText(getActivity(), "Please enter Visitor's Address!!", Toast.LENGTH_SHORT).show();
                return false;

            } else if(selectedGender.equals("-1")) {
                Toast.makeText(getActivity(), "Please select Gender!!", Toast.LENGTH_SHORT).show();
                return false;

            } else {
                if(statusFlag.equals("AUTHORIZED")) {
                    if (selectedResidentCode.equals("-1")) {
                        Toast.makeText(getActivity(), "Please select Authorizing Person!!", Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (selectedAuthMethodCode.equals("-1")) {
                        Toast.makeText(getActivity(), "Please select Authorization method!!", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

        }

        if(selectedTransportMethod.equals("-1")) {
            Toast.makeText(getActivity(), "Please select Transportation Method!!", Toast.LENGTH_SHORT).show();
            return false;

        } else if(selectedUnitCode.equals("-1")) {
            Toast.makeText(getActivity(), "Please select Host's house number!!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The four status buttons differ only in the status string passed to both validation and
        // save.
        switch (v.getId()){
            case R.id.btnAuthorize:
                if (isValid("AUTHORIZED"))
                    saveVisitorVisit("AUTHORIZED");
                break;

            case R.id.btnNotAuthorized:
                if (isValid("NOT_AUTHORIZED"))
                    saveVisitorVisit("NOT_AUTHORIZED");
                break;

            case R.id.btnWait:
                if (isValid("WAIT"))
                    saveVisitorVisit("WAIT");
                break;

            case R.id.btnExpired:
                if (isValid("EXPIRED"))
                    saveVisitorVisit("EXPIRED");
                break;

            // Both call buttons open the same dialog. Its names are the unit's residents, or only
            // the chosen resident once one is picked.
            case R.id.imgUnitCallBtn:
                callDialog.show();
                break;

            case R.id.imgResidentCallBtn:
                callDialog.show();
                break;

            case R.id.imgSearch:
                // A manual search sends the number without spaces and without the ten-character
                // check the text watcher applies.
                checkPersonMobileNumber(etMobileNo.getText().toString().replace(" ", ""));
                break;

        }
    }

    /**
     * Dials directly with ACTION_CALL when CALL_PHONE is granted; without the permission the tap
     * does nothing and no permission request is made.
     */
    public void makeCallToNumber(String number) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(String.format("tel:%s", number)));
            startActivity(intent);
        }
    }

    /**
     * Closes the dialog, switches to edit mode for the chosen visit and takes its visit id.
     * Selecting the visit's transport method then sets off the prefill chain in onItemSelected.
     * The map must hold "visitid".
     */
    private void moveToDetailsPage(HashMap<String, Object> map){
        preIntimatedVisitDialog.cancel();
        visitMap = map;
        isEdit = true;

        selectedVisitId = visitMap.get("visitid").toString();

        //Transportation Method Type.....
        ArrayList<String> transportList = new ArrayList<>(transportMethodData.keySet());
        int selectedIndex = transportList.indexOf(visitMap.get("transportationmodeid"));
        spTransportationMethod.setSelection(selectedIndex + 1);

    }
}
