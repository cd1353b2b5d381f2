/*
 * Lets a user pick the host unit, host resident and authorization method for a visit. In create
 * mode it submits the visit with a status to the server; in edit mode, chosen by the isedit extra,
 * it hands the choices back to the calling screen. onCreate reads the visit details extra and
 * wires the spinners, the resident list and the call dialog, then getData loads units and visit
 * types from the application-wide GlobalVariables caches or requests them from the server. Each
 * reply arrives in processIncomingData, routed by the process number set on its request, and
 * refills the LinkedHashMaps behind the spinners before reselecting the codes held from the extra.
 * Choosing a unit fetches its residents, and choosing a method or a call action on a resident row
 * updates the visible status controls through setVisitAuthStatus.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.ExpandableListCallsAdapter;
import com.peldafen.smartcommunity.adapter.RecyclerViewVisitAuthAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class VisitAuthorizationActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener,RadioGroup.OnCheckedChangeListener {

    /**
     * Searchable unit picker; unlike the two MaterialSpinners, it is selected by the raw list
     * index with no offset of one.
     */
    private SearchableSpinner spUnit;
    private ImageButton imgUnitCallBtn;
    /**
     * Both spinners are selected with the list index plus one, and a reported position of -1 is
     * treated as nothing chosen.
     */
    private MaterialSpinner spAuthMethod,spResident;
    private EditText etRemarks;
    private RadioGroup rdGrpAuthType;
    private RadioButton rdAuthorize,rdNotAuthorize,rdWait;
    /**
     * Each adapter wraps one of the LinkedHashMaps below, and getItem(position) yields an entry
     * whose key and value are read separately. For units and methods the key is the code; for
     * residents it is the alias.
     */
    private LinkedHashMapAdapter<String, String> lhmAuthMethodAdapter,lhmUnitAdapter,lhmResidentAdapter;
    /**
     * Shows arrResidentMap in the RecyclerView and reports row actions back through the
     * DataExchange callbacks set in onCreate.
     */
    private RecyclerViewVisitAuthAdapter expandableListAuthorizationAdapter;
    /**
     * Lists the phone numbers in personCallData for the names in personListToShow. It is opened by
     * the two call buttons and by makeACall.
     */
    private Dialog callDialog;
    /**
     * The value "-1" means nothing is chosen yet, and isValidAuthorization rejects it for the
     * unit, method and status. These fields are first filled from the visitdetails extra and then
     * overwritten by spinner, row and button actions.
     */
    private String strSelectedUnitCode="-1", strSelectedUnitName="-1",
            strSelectedAuthMethodCode="-1",strSelectedAuthMethodName="-1",
            strSelectedResidentCode="-1",strSelectedResidentName="-1" ,
            strSelectedVisitTypeId="-1",strVisitStatus="-1",
            strSelectedRemarks="";
    /**
     * Sent as visittempcode by both saveVisitorVisit and sendAuthorizationRequest; because it is
     * final, every submission carries the same value.
     */
    private final String strVisitTempCode="";
    /**
     * Parsed from the visitdetails extra. saveVisitorVisit and sendAuthorizationRequest write the
     * current choices into this same object before sending it.
     */
    private JSONObject obVisitDetails;
    /**
     * isEdit selects the edit mode, with its radio group and Continue button, over the create mode
     * and its submit buttons. blHaveApp records whether the chosen host's havemobileapp value
     * parsed as true.
     */
    private boolean isEdit,blHaveApp;
    private AppCompatButton btnAuthorized,btnReject,btnWait,btnContinue;
    private RecyclerView rvAuthorization;
    /**
     * Core code of the chosen method, looked up from the application-wide facilityAuthMethodMap,
     * such as MOBILECALL, INTERCOM or APPAPPROVAL; it is empty when no method is chosen.
     */
    private String sCoreAuthTypeCode="";
    /**
     * Holds the flags appcalling, mobilecalling and intercomcalling, each set to "Y" when the
     * visit type allows that kind of method. processIncomingData merges these flags into every
     * resident row.
     */
    private final HashMap<String,Object> globalResidentAuthMap=new HashMap<>();
    /**
     * Alias to the list of numbers, shared by reference with the call dialog's adapter. Both this
     * map and personListToShow are rebuilt together by the resident reply and by makeACall.
     */
    private final HashMap<String, ArrayList<String>> personCallData=new HashMap<>();
    private final ArrayList<String> personListToShow=new ArrayList<>();
    /**
     * One map per resident row of the RecyclerView, built from the server JSON plus the flags in
     * globalResidentAuthMap.
     */
    private final ArrayList<HashMap<String,Object>> arrResidentMap=new ArrayList<>();
    /**
     * Insertion order fixes the spinner positions, so a code's position is its index in keySet(),
     * or in values() for residents.
     */
    private final LinkedHashMap<String, String> authMethodData = new LinkedHashMap<>();
    private final LinkedHashMap<String, String> unitData = new LinkedHashMap<>();
    private final LinkedHashMap<String, String> residentData = new LinkedHashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_authorization);

        // Without a connection the layout is shown but nothing is wired or loaded.
        if(!isConnected()) {
            return;
        }

        // Permits every operation on the main thread, including disk and network access.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.title_visit_authorization_details));


        // session, personCode and facilityCode are not declared in this class; the codes read here
        // go into every request URL built below.
        HashMap<String,String> user = session.getUserDetails();
        this.personCode = user.get("LOGINPERSON_CODE");
        this.facilityCode = user.get("FACILITY_CODE");

        callDialog=new Dialog(this);
        callDialog.setContentView(R.layout.content_visit_call_host);
        callDialog.setTitle("Call a Number");
        callDialog.setCanceledOnTouchOutside(true);
        callDialog.setCancelable(true);
        final ExpandableListView lvCallData = callDialog.findViewById(R.id.lvCallData);
        // The adapter holds the same personCallData and personListToShow objects, so the dialog
        // shows whatever they contain when it opens. A tapped number is passed to
        // makeCallToNumber.
        ExpandableListCallsAdapter expandableListCallsAdapter = new ExpandableListCallsAdapter(this, personCallData, personListToShow);
        lvCallData.setAdapter(expandableListCallsAdapter);
        lvCallData.expandGroup(0);

        expandableListCallsAdapter.setOnDataExchange(this::makeCallToNumber);

        rdGrpAuthType=findViewById(R.id.rdGrpAuthType);
        rdAuthorize=findViewById(R.id.rdAuthorize);
        rdNotAuthorize=findViewById(R.id.rdNotAuthorize);
        rdWait=findViewById(R.id.rdWait);

        rdGrpAuthType.setOnCheckedChangeListener(this);

        spAuthMethod = findViewById(R.id.spAuthMethod);
        // Selecting an item runs onItemSelected, which stores the code and name and updates the
        // status controls.
        lhmAuthMethodAdapter = new LinkedHashMapAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, authMethodData);
        spAuthMethod.setAdapter(lhmAuthMethodAdapter);
        spAuthMethod.setOnItemSelectedListener(this);

        imgUnitCallBtn = findViewById(R.id.imgUnitCallBtn);
        imgUnitCallBtn.setOnClickListener(this);

        ImageButton imgResidentCallBtn=findViewById(R.id.imgResidentCallBtn);
        imgResidentCallBtn.setOnClickListener(this);

        spUnit = findViewById(R.id.spUnit);
        lhmUnitAdapter = new LinkedHashMapAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, unitData);
        spUnit.setAdapter(lhmUnitAdapter);
        spUnit.setOnItemSelectedListener(this);

        spResident=findViewById(R.id.spResident);
        lhmResidentAdapter = new LinkedHashMapAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, residentData);
        spResident.setAdapter(lhmResidentAdapter);
        spResident.setOnItemSelectedListener(this);
        spResident.setError(null);

        etRemarks=findViewById(R.id.etRemarks);
        rvAuthorization=findViewById(R.id.rvAuthorization);

        // The adapter keeps the arrResidentMap reference, so the list changes only after
        // notifyDataSetChanged is called on it.
        expandableListAuthorizationAdapter=new RecyclerViewVisitAuthAdapter(R.layout.list_item_visit_auth_details,arrResidentMap);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);

        rvAuthorization.setLayoutManager(layoutManager);
        rvAuthorization.setAdapter(expandableListAuthorizationAdapter);
        expandableListAuthorizationAdapter.setOnDataExchange(new RecyclerViewVisitAuthAdapter.DataExchange() {

        @Override
            public void makeACall(HashMap<String,Object> personMap) {
                // Narrows both the resident spinner and the call dialog to just this person,
                // replacing the whole unit's list. The unit's list comes back only when the unit's
                // residents are fetched again.
                personListToShow.clear();
                personCallData.clear();
                residentData.clear();
                String personcode=personMap.get("personcode").toString();
                String alias=personMap.get("alias").toString();
                residentData.put(alias,personcode);
                lhmResidentAdapter.notifyDataSetChanged();
                // Numbers are kept in a fixed order: mobile, alt_mobile, landline, alt_landline.
                // Missing keys are skipped, so the list may be empty.
                ArrayList<String> entityCallsList=new ArrayList<>();

                if(personMap.containsKey("mobile")) {
                    entityCallsList.add(personMap.get("mobile").toString());
                }

                if(personMap.containsKey("alt_mobile")) {
                    entityCallsList.add(personMap.get("alt_mobile").toString());
                }

                if(personMap.containsKey("landline")) {
                    entityCallsList.add(personMap.get("landline").toString());
                }

                if(personMap.containsKey("alt_landline")) {
                    entityCallsList.add(personMap.get("alt_landline").toString());
                }

                personListToShow.add(alias);
                personCallData.put(alias,entityCallsList);

                callDialog.show();
                // Selects the method whose core code is MOBILECALL. The spinner's selection
                // handler then sets sCoreAuthTypeCode and the visible status controls.
                setAuthSectionForCommunicationType("MOBILECALL");

                if(personMap==null){
                    strSelectedResidentCode="-1";strSelectedResidentName="-1";blHaveApp=false;
                }else{
                    // Boolean.parseBoolean yields true only for "true" in any letter case, so any
                    // other havemobileapp value leaves blHaveApp false and blocks app requests.
                    strSelectedResidentCode=personMap.get("personcode").toString();
                    strSelectedResidentName=personMap.get("alias").toString();
                    blHaveApp=false;
                    if(personMap.containsKey("havemobileapp")){
                        blHaveApp=Boolean.parseBoolean(personMap.get("havemobileapp").toString());
                    }
                }
            }

            @Override
            public void makeAppCall(HashMap<String, Object> personMap) {
                if(personMap==null){
                    strSelectedResidentCode="-1";strSelectedResidentName="-1";blHaveApp=false;
                }else{
                    strSelectedResidentCode=personMap.get("personcode").toString();
                    strSelectedResidentName=personMap.get("alias").toString();
                    blHaveApp=false;
                    if(personMap.containsKey("havemobileapp")){
                        blHaveApp=Boolean.parseBoolean(personMap.get("havemobileapp").toString());
                    }
                    // Picks the APPAPPROVAL method and the WAIT status. In create mode, once
                    // validation passes, the request is sent at once without a press on Wait.
                    setAuthSectionForCommunicationType("APPAPPROVAL");
                    strVisitStatus="WAIT";
                    if(!isEdit) {
                        if (isValidAuthorization()) {
                            sendAuthorizationRequest();
                        }
                    }
                }
            }

            @Override
            public void sendItemSelection(HashMap<String, Object> personMap) {
                if(personMap==null){
                    strSelectedResidentCode="-1";strSelectedResidentName="-1";blHaveApp=false;
                }else{
                    strSelectedResidentCode=personMap.get("personcode").toString();
                    strSelectedResidentName=personMap.get("alias").toString();
                    blHaveApp=false;
                    if(personMap.containsKey("havemobileapp")){
                        blHaveApp=Boolean.parseBoolean(personMap.get("havemobileapp").toString());
                    }
                }
            }

            @Override
            public void makeIntercomCall(HashMap<String,Object> personMap) {
                // The method is switched to INTERCOM before the host is recorded; no call dialog
                // is opened for this action.
                setAuthSectionForCommunicationType("INTERCOM");
                if(personMap==null){
                    strSelectedResidentCode="-1";strSelectedResidentName="-1";blHaveApp=false;
                }else{
                    strSelectedResidentCode=personMap.get("personcode").toString();
                    strSelectedResidentName=personMap.get("alias").toString();
                    blHaveApp=false;
                    if(personMap.containsKey("havemobileapp")){
                        blHaveApp=Boolean.parseBoolean(personMap.get("havemobileapp").toString());
                    }
                }
            }

        });


        btnAuthorized =findViewById(R.id.btnAuthorized);
        // Each of the three create-mode buttons first sets strVisitStatus and then validates. The
        // status check therefore always passes after a press, and only the unit and method checks
        // can fail.
        btnAuthorized.setOnClickListener(v -> {
            strVisitStatus="AUTHORIZED";
            if(!isEdit) {
                if (isValidAuthorization()) {
                    saveVisitorVisit("AUTHORIZED");
                }
            }
        });

        btnReject=findViewById(R.id.btnReject);
        btnReject.setOnClickListener(v -> {
            strVisitStatus="REJECTED";
            if(!isEdit) {
                if (isValidAuthorization()) {
                    saveVisitorVisit("REJECTED");
                }
            }
        });

        btnWait=findViewById(R.id.btnWait);
        btnWait.setOnClickListener(v -> {
            strVisitStatus="WAIT";
            if(!isEdit) {
                if (isValidAuthorization()) {
                    // With an app-approval method, Wait sends a notification to the host instead
                    // of saving the visit. The server's reply is handled under process number
                    // 1199.
                    if(sCoreAuthTypeCode.equals("APPAPPROVAL")){
                        sendAuthorizationRequest();
                    }else{
                        saveVisitorVisit("WAIT");
                    }
                }
            }
        });

        btnContinue=findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(v -> {
            // Only acts in edit mode. It returns the choices as extras with RESULT_OK instead of
            // calling the server; the host code may still be "-1", because validation does not
            // check the resident.
            if(isEdit){
                if(isValidAuthorization()) {
                    Intent intent = new Intent();
                    intent.putExtra("unit_code", strSelectedUnitCode);
                    intent.putExtra("unit_name", strSelectedUnitName);
                    intent.putExtra("authorizationstatus", strVisitStatus);
                    intent.putExtra("authorizationmethodname", strSelectedAuthMethodName);
                    intent.putExtra("authorizationmethodid", strSelectedAuthMethodCode);
                    intent.putExtra("hostpersoncode", strSelectedResidentCode);
                    intent.putExtra("hostpersonname", strSelectedResidentName);
                    intent.putExtra("remarks", etRemarks.getText().toString());

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        AppCompatButton btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> onBackPressed());

        // Any exception here, including a missing or unparsable visitdetails extra, is only
        // printed. Fields not yet read then keep their "-1" defaults and obVisitDetails may stay
        // null.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                isEdit=extras.getBoolean("isedit");
                // The extra is read through toString(), so either a JSON string or a JSONObject
                // extra produces the same object.
                obVisitDetails=new JSONObject(extras.get("visitdetails").toString());

                if(obVisitDetails.has("facilityvisittypeid")){
                    strSelectedVisitTypeId=obVisitDetails.getString("facilityvisittypeid");
                }
                if(obVisitDetails.has("facilityunitcode")){
                    strSelectedUnitCode=obVisitDetails.getString("facilityunitcode");
                }
                if(obVisitDetails.has("hostpersoncode")){
                    strSelectedResidentCode=obVisitDetails.getString("hostpersoncode");
                }
                if(obVisitDetails.has("facilityauthmethodid")){
                    strSelectedAuthMethodCode=obVisitDetails.getString("facilityauthmethodid");
                }
                if(obVisitDetails.has("authorizationstatus")){
                    strVisitStatus=obVisitDetails.getString("authorizationstatus");
                }
                if(obVisitDetails.has("remarks")){
                    strSelectedRemarks=obVisitDetails.getString("remarks");
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Runs after the extras are read so that processUnitList, processAuthMethods and clearForm
        // can reselect the held codes.
        getData();
    }

    // call a contact number
    private void makeCallToNumber(String num) {
        // only when the call permission is granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {

            // ACTION_CALL dials at once and needs CALL_PHONE; without that permission the tap does
            // nothing and no permission is requested. For example, num "12345" becomes the URI
            // "tel:12345".
            Intent callIntent= new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse(String.format("tel:%s", num)));    //this is the phone number calling
            startActivity(callIntent);  //call activity and make phone call
        }
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch(id){
            // Both buttons open the same dialog, which lists either the whole unit's residents or
            // the single person last set by makeACall.
            case R.id.imgUnitCallBtn:
                callDialog.show();
                break;
            case R.id.imgResidentCallBtn:
                callDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId=parent.getId();
        switch(viewId){
            case R.id.spUnit:
                // A unit change drops the held unit, disables calling and sends the method spinner
                // back to position 0. The method must then be chosen again for the new unit.
                imgUnitCallBtn.setEnabled(false);
                strSelectedUnitCode="-1";
                strSelectedUnitName="";
                blHaveApp=false;
                spAuthMethod.setSelection(0);
                // With no unit, the call dialog's lists are emptied and strSelectedUnitCode stays
                // "-1", so validation will fail.
                if(position==-1){
                    personListToShow.clear();
                    personCallData.clear();
                    return;
                }
                imgUnitCallBtn.setEnabled(true);
                strSelectedUnitCode = lhmUnitAdapter.getItem(position).getKey();
                strSelectedUnitName = lhmUnitAdapter.getItem(position).getValue();

                // The unit name is percent-encoded before it is added as the unitname parameter.
                // For example, "Block A 12" becomes "Block%20A%2012".
                String urlParameters="&unitname="+Uri.encode(strSelectedUnitName);
                // The residents arrive under process number 1009, which rebuilds the resident
                // spinner, the row list and the call dialog data.
                getPersonDetails(urlParameters);
                break;
            case R.id.spAuthMethod:
                strSelectedAuthMethodCode="-1";
                strSelectedAuthMethodName="-1";
                sCoreAuthTypeCode="";
                if(position!=-1){
                    strSelectedAuthMethodCode = lhmAuthMethodAdapter.getItem(position).getKey();
                    strSelectedAuthMethodName = lhmAuthMethodAdapter.getItem(position).getValue();

                    // Maps the facility method id to its core code. For example, an id whose entry
                    // has visitauthmethodcode MOBILECALL makes sCoreAuthTypeCode "MOBILECALL".
                    HashMap<String,Object> authMethodMap=((GlobalVariables) getApplication()).facilityAuthMethodMap.get(strSelectedAuthMethodCode);
                    if(authMethodMap!=null){
                        sCoreAuthTypeCode=authMethodMap.get("visitauthmethodcode").toString();
                    }
                }
                // With no method chosen the code is empty. Create mode then shows only Wait, and
                // edit mode checks the radio that matches strVisitStatus.
                setVisitAuthStatus(sCoreAuthTypeCode);

                break;
            case R.id.spResident:
                // Position -1 keeps the current host, so one loaded from the visit details stays
                // until the resident list arrives.
                if(position!=-1){
                    // The resident map is alias to person code, so the key is the name and the
                    // value is the code, the reverse of the unit and method maps.
                    strSelectedResidentName = lhmResidentAdapter.getItem(position).getKey();
                    strSelectedResidentCode = lhmResidentAdapter.getItem(position).getValue();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group id is checked as well as the button id, so only rdGrpAuthType changes
        // strVisitStatus. rdExpired can set EXPIRED here although setVisitAuthStatus never shows
        // or hides it.
        int grpId=group.getId();

        switch(grpId){
            case R.id.rdGrpAuthType:
                switch (checkedId){
                    case R.id.rdAuthorize:
                        strVisitStatus ="AUTHORIZED";
                        break;
                    case R.id.rdNotAuthorize:
                        strVisitStatus ="REJECTED";
                        break;
                    case R.id.rdExpired:
                        strVisitStatus ="EXPIRED";
                        break;
                    case R.id.rdWait:
                        strVisitStatus ="WAIT";
                        break;
                }
                break;
        }
    }

    private void getPersonDetails(String urlParameters){
        // facilityCode and personCode are joined into the URL as they are; only the unit name in
        // urlParameters is encoded.
        String url=BuildConfig.SERVER_URL + "managevisitor.do?action=GETUNITRESIDENTDETAILS&searchcriteria=EXACT&facilitycode="+facilityCode+"&loginpersoncode="+personCode+urlParameters;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        // The process number ties the reply to the 1009 branch of processIncomingData.
        volleyRequestResponseObject.setProcessNumber(1009);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    @Override
    public void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {
        // Each request sets a process number in this class, and the switch runs the matching
        // branch.
        int responseNumber = volleyRequestResponseObject.getProcessNumber();
        JSONArray jsonArray;
        HashMap<String, Object> hashMap;

        switch (responseNumber) {
            case 1009:
                // The resident lists are cleared before the result is checked, so a failed request
                // leaves the spinner and RecyclerView empty once they are notified. The call
                // dialog data is cleared only on success.
                residentData.clear();
                arrResidentMap.clear();

                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    personCallData.clear();
                    personListToShow.clear();

                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String alias;
                            String personCode;
                            ArrayList<String> entityCallsList;

                            hashMap = Converters.toMap(jsonObject);
                            // Adds the allowed-method flags to every row; a server key with the
                            // same name is overwritten by the flag.
                            hashMap.putAll(globalResidentAuthMap);

                            arrResidentMap.add(hashMap);

                            personCode = jsonObject.getString("personcode");
                            alias = jsonObject.getString("alias");
                            // Aliases are keys, so a repeated alias keeps only the last person
                            // code in residentData and personCallData, while arrResidentMap keeps
                            // every row. If parsing fails partway, the rows read before the
                            // failure remain.
                            residentData.put(alias, personCode);

                            entityCallsList=new ArrayList<>();
                            if(jsonObject.has("mobile")) {
                                entityCallsList.add(jsonObject.getString("mobile"));
                            }
                            if(jsonObject.has("alt_mobile")) {
                                entityCallsList.add(jsonObject.getString("alt_mobile"));
                            }
                            if(jsonObject.has("landline")) {
                                entityCallsList.add(jsonObject.getString("landline"));
                            }
                            if(jsonObject.has("alt_landline")) {
                                entityCallsList.add(jsonObject.getString("alt_landline"));
                            }

                            personListToShow.add(alias);
                            personCallData.put(alias, entityCallsList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    lhmResidentAdapter.notifyDataSetChanged();
                    expandableListAuthorizationAdapter.notifyDataSetChanged();

                    // Reselects the held host. For example, values ["P1","P2","P3"] and a held
                    // "P2" give index 1, spinner position 2 after the offset of one, and
                    // RecyclerView row 1.
                    if(strSelectedResidentCode.equals("-1")){
                        spResident.setSelection(0);
                        expandableListAuthorizationAdapter.clearSelection();
                    }else{
                        int index=new ArrayList<>(residentData.values()).indexOf(strSelectedResidentCode);
                        // If the code is not found, index -1 plus one gives position 0, where the
                        // spinner has no resident selected.
                        spResident.setSelection(index+1);
                        if(index!=-1){
                            rvAuthorization.getLayoutManager().scrollToPosition(index);
                            expandableListAuthorizationAdapter.setSelectedItem(index);
                        }else{
                            // The host held so far is no resident of this unit.
                            strSelectedResidentCode="-1";strSelectedResidentName="-1";
                            expandableListAuthorizationAdapter.clearSelection();
                        }
                    }
                }else{
                    lhmResidentAdapter.notifyDataSetChanged();
                    expandableListAuthorizationAdapter.notifyDataSetChanged();
                }


                break;
            case 1008:
                // On success the shared unit cache is rebuilt, so units are fetched only while
                // facilityUnitList is empty (see getData).
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables) getApplication()).facilityUnitList.clear();
                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            HashMap<String,Object> unitSubscriberDetails;
                            hashMap = Converters.toMap(jsonObject);
                            String unitCode=jsonObject.getString("unitcode");
                            // Extra subscriber details stored under the same unit code are merged
                            // into the unit's map; their keys override the server values.
                            if(((GlobalVariables) getApplication()).subscriberDetailsMap.containsKey(unitCode)){
                                unitSubscriberDetails=((GlobalVariables) getApplication()).subscriberDetailsMap.get(unitCode);
                                hashMap.putAll(unitSubscriberDetails);
                            }

                            ((GlobalVariables) getApplication()).facilityUnitList.add(hashMap);
                            ((GlobalVariables) getApplication()).facilityUnitDetailsMap.put(unitCode,hashMap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    processUnitList();
                    if(!strSelectedUnitCode.equals("-1")){
                        // The unit spinner takes the raw index, so a held code missing from
                        // unitData gives setSelection(-1).
                        spUnit.setSelection(new ArrayList<>(unitData.keySet()).indexOf(strSelectedUnitCode));
                    }
                }
                break;
            case 1006:
                // Rebuilds the visit type cache keyed by facilityvisittypeid. Entries carrying
                // errmsg are shown as a toast and not stored.
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables) getApplication()).facilityVisitorTypeList.clear();
                    ((GlobalVariables) getApplication()).facilityVisitTypeDetailMap.clear();
                    try {
                        JSONArray mainArray = new JSONArray(volleyRequestResponseObject.getResponseString());

                        for (int k = 0; k < mainArray.length(); k++) {
                            JSONObject listObject = mainArray.getJSONObject(k);
                            if(listObject.has("errmsg")){
                                Toast.makeText(this, listObject.getString("errmsg"), Toast.LENGTH_SHORT).show();
                            }else{
                                hashMap = Converters.toMap(listObject);
                                String facilityVisitTypeCode=hashMap.get("facilityvisittypeid").toString();
                                ((GlobalVariables) getApplication()).facilityVisitorTypeList.add(hashMap);
                                ((GlobalVariables) getApplication()).facilityVisitTypeDetailMap.put(facilityVisitTypeCode,hashMap);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only this branch reselects the method from the extra; with keys ["11","14"]
                    // and a held "14", the index is 1 and the spinner position is 2.
                    processAuthMethods();
                    // Reselects the method held by the visit details now that the list exists.
                    if(obVisitDetails!=null&&obVisitDetails.has("facilityauthmethodid")){
                        int position=new ArrayList<>(authMethodData.keySet()).indexOf(obVisitDetails.optString("facilityauthmethodid"));
                        spAuthMethod.setSelection(position+1);
                    }
                }
                break;
            case 1012:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray mainArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        if (mainArray.length() > 0) {
                            JSONObject listObject = mainArray.getJSONObject(0);
                            // A save is accepted only when the first object's errflag is "s". The
                            // visitid returned by the server is then passed back as the result and
                            // the screen closes; any other flag only shows errmsg.
                            if(listObject.getString("errflag").equals("s")){
                                Toast.makeText(this, listObject.getString("errmsg"), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.putExtra("visitid", listObject.getString("visitid"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }else{
                                Toast.makeText(this, listObject.getString("errmsg"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1199:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        // Unlike the save reply, this one is a single object rather than an array,
                        // and a failing errflag shows nothing.
                        JSONObject mainObject = new JSONObject(volleyRequestResponseObject.getResponseString());
                        if(mainObject.has("errflag")){
                            if(mainObject.getString("errflag").equals("s")){
                                Toast.makeText(this, mainObject.getString("errmsg"), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.putExtra("visitid", mainObject.getString("visitid"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void clearForm(){
        // Restores the remarks and selections held from the extra. When the lists still wait for
        // the server, the 1008 and 1006 branches reselect the unit and method once the data
        // arrives.
        etRemarks.setText(strSelectedRemarks);

        if(strSelectedUnitCode.equals("-1")){
            spUnit.setSelection(0);
        }else{
            // The unit takes the raw index, while the method below adds one. For units
            // ["U1","U2","U3"] and a held "U3", the position is 2.
            int position=new ArrayList<>(unitData.keySet()).indexOf(strSelectedUnitCode);
            spUnit.setSelection(position);
        }

        if(strSelectedAuthMethodCode.equals("-1")){
            spAuthMethod.setSelection(0);
        }else{
            int position=new ArrayList<>(authMethodData.keySet()).indexOf(strSelectedAuthMethodCode);
            spAuthMethod.setSelection(position+1);
        }

        // An empty code makes edit mode check the radio that matches strVisitStatus, and makes
        // create mode show only Wait.
        setVisitAuthStatus("");
    }

    private void getData(){
        // An empty cache triggers a server request whose reply rebuilds the cache; otherwise the
        // spinner is filled from the cache at once.
        if (((GlobalVariables) getApplication()).facilityUnitList.size() == 0) {
            String url=BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=All&facilitycode="+facilityCode+"&loginpersoncode="+personCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(url);
            volleyRequestResponseObject.setProcessNumber(1008);
            new VolleyTask(volleyRequestResponseObject).getAsyncData();
        }else{
            processUnitList();
        }

        getAuthMethods();


        // Runs right after the requests are queued, so it reselects from whatever lists are
        // already filled.
        clearForm();
    }

    private void processUnitList(){

        unitData.clear();
        // Every cached unit must carry unitcode and unitname; the map keeps the cache's order for
        // the spinner positions.
        for (HashMap<String, Object> objUnitMap : ((GlobalVariables) getApplication()).facilityUnitList) {
            unitData.put(objUnitMap.get("unitcode").toString(), objUnitMap.get("unitname").toString());
        }
        lhmUnitAdapter.notifyDataSetChanged();
    }

    private void saveVisitorVisit(String visitAuthStatus){
        String url=BuildConfig.SERVER_URL + "managevisitor.do?action=MANAGEFACILITYVISITDETAILS&facilitycode="+facilityCode+"&loginpersoncode="+personCode+"&targetpersoncode="+personCode;

        try {
            // The choices are written into the object from the extra, so fields from the extra
            // that are not overwritten are sent too.
            obVisitDetails.put("visittempcode",strVisitTempCode);
            obVisitDetails.put("facilityauthmethodid",strSelectedAuthMethodCode);
            obVisitDetails.put("facilityunitcode",strSelectedUnitCode);
            obVisitDetails.put("hostpersoncode",strSelectedResidentCode);
            obVisitDetails.put("authorizationstatus",visitAuthStatus);
            obVisitDetails.put("remarks",etRemarks.getText().toString());
            // The save buttons call this only when isEdit is false.
            String strMenuOption=isEdit?"MODIFYFACILITYVISIT":"CREATEFACILITYVISIT";

            obVisitDetails.put("menuoption",strMenuOption);

            // JSONObject.toString() produces the JSON text, so the body becomes {"submitdata":
            // {...visit fields...}}.
            String strJSONSubmitData="{ \"submitdata\": " + obVisitDetails + "}";

            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(url);
            volleyRequestResponseObject.setSubmitData(strJSONSubmitData);
            volleyRequestResponseObject.setProcessNumber(1012);
            new VolleyTask(volleyRequestResponseObject).getAsyncData();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void sendAuthorizationRequest(){

        // App notifications need a host and a host with havemobileapp true; each missing condition
        // shows its own toast and stops the request.
        if(strSelectedResidentCode.equals("-1")){
            Toast.makeText(getApplicationContext(),"Select a person to send app notification", Toast.LENGTH_SHORT).show();
            return;
        }

        if(!blHaveApp){
            Toast.makeText(getApplicationContext(),"Selected person dont have app installed", Toast.LENGTH_SHORT).show();
            return;
        }

        String url=BuildConfig.SERVER_URL + "managevisitor.do?action=SENDVISITAUTHORIZATIONREQUEST&facilitycode="+facilityCode+"&loginpersoncode="+personCode+"&targetpersoncode="+personCode;

        try {

            // authorizationstatus is not written here, so the value from the extra, if present, is
            // the one sent.
            obVisitDetails.put("visittempcode",strVisitTempCode);
            obVisitDetails.put("facilityauthmethodid",strSelectedAuthMethodCode);
            obVisitDetails.put("facilityunitcode",strSelectedUnitCode);
            obVisitDetails.put("hostpersoncode",strSelectedResidentCode);
            obVisitDetails.put("remarks",etRemarks.getText().toString());


            JSONObject obJSONSubmitData=new JSONObject();
            obJSONSubmitData.put("menuoption","SEND_AUTHORIZATION_REQUEST");
            // Here the visit is nested under visitdetails beside menuoption, while the save
            // request sends the visit object itself as submitdata.
            obJSONSubmitData.put("visitdetails",obVisitDetails);
            String strJSONSubmitData="{ \"submitdata\": " + obJSONSubmitData + "}";

            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(url);
            volleyRequestResponseObject.setSubmitData(strJSONSubmitData);
            volleyRequestResponseObject.setProcessNumber(1199);
            new VolleyTask(volleyRequestResponseObject).getAsyncData();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void setAuthSectionForCommunicationType(String sCommunicationType){
        // Nothing changes unless the visit type from the extra is cached with an authtypeids list.
        if(!((GlobalVariables) getApplication()).facilityVisitTypeDetailMap.containsKey(strSelectedVisitTypeId)){
            return;
        }

        HashMap<String,Object> purposeMap=((GlobalVariables) getApplication()).facilityVisitTypeDetailMap.get(strSelectedVisitTypeId);
        if(!purposeMap.containsKey("authtypeids")){return;}

        String strAuthIds=purposeMap.get("authtypeids").toString();
        if(strAuthIds==null){return;}

        // authtypeids is a comma-separated list of facility method ids. For example, "3,7" looks
        // up "3" and "7", and ids missing from facilityAuthMethodMap are skipped.
        String[] arrAuthTypeIds = strAuthIds.split(",");

        for(String strAuthTypeId:arrAuthTypeIds){
            HashMap<String,Object> strFacilityAuthMethodMap=((GlobalVariables) getApplication()).facilityAuthMethodMap.get(strAuthTypeId);
            if(strFacilityAuthMethodMap==null){continue;}

            String sVisitAuthType=strFacilityAuthMethodMap.get("visitauthmethodcode").toString();
            // Every id whose core code matches is selected in turn, so when several match, the
            // last one in the list stays selected.
            if(sVisitAuthType.equals(sCommunicationType)){
                String strFacilityAuthTypeId=strFacilityAuthMethodMap.get("facilityauthmethodid").toString();
                int position=new ArrayList<>(authMethodData.keySet()).indexOf(strFacilityAuthTypeId);
                if(position==-1){
                    // A matching method that is not in the spinner's list gives setSelection(-1)
                    // here.
                    spAuthMethod.setSelection(-1);
                }else{
                    spAuthMethod.setSelection(position+1);
                }
            }
        }
    }

    private void setVisitAuthStatus(String strAuthMethodCode){

        // Edit mode uses the radio group and Continue, while create mode uses the three submit
        // buttons; each mode hides the other's controls.
        if(isEdit){
            rdGrpAuthType.setVisibility(View.VISIBLE);
            btnAuthorized.setVisibility(View.GONE);
            btnReject.setVisibility(View.GONE);
            btnWait.setVisibility(View.GONE);
            btnContinue.setVisibility(View.VISIBLE);

            if(strAuthMethodCode.equals("")){
                switch (strVisitStatus){
                    case "AUTHORIZED":
                        rdAuthorize.setChecked(true);
                        // An authorized visit in edit mode hides Continue, so its choices cannot
                        // be returned.
                        btnContinue.setVisibility(View.GONE);
                        break;
                    case "REJECTED":
                        rdNotAuthorize.setChecked(true);
                        break;
                    case "WAIT":
                        rdWait.setChecked(true);
                        break;
                }
            }else{
                // Call-based methods allow authorize or reject, while app approval and any other
                // code only allow waiting for the host's reply.
                switch (strAuthMethodCode){
                    case "MOBILECALL":
                    case "INTERCOM":
                        rdAuthorize.setVisibility(View.VISIBLE);
                        rdNotAuthorize.setVisibility(View.VISIBLE);
                        rdWait.setVisibility(View.GONE);

                        break;
                    case "APPAPPROVAL":
                    default:
                        rdAuthorize.setVisibility(View.GONE);
                        rdNotAuthorize.setVisibility(View.GONE);
                        rdWait.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }else{
            rdGrpAuthType.setVisibility(View.GONE);
            btnContinue.setVisibility(View.GONE);

            // The empty code and any unknown code fall to the default branch, which shows only
            // Wait.
            switch (strAuthMethodCode){
                case "MOBILECALL":
                case "INTERCOM":
                    btnAuthorized.setVisibility(View.VISIBLE);
                    btnReject.setVisibility(View.VISIBLE);
                    btnWait.setVisibility(View.GONE);
                    break;
                case "APPAPPROVAL":
                default:
                    btnAuthorized.setVisibility(View.GONE);
                    btnReject.setVisibility(View.GONE);
                    btnWait.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void getAuthMethods(){
        // Visit types are fetched only while the shared cache is empty; the 1006 reply calls
        // processAuthMethods in the same way as the branch below.
        if (((GlobalVariables) getApplication()).facilityVisitTypeDetailMap.size() == 0) {
            String url=BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYVISITTYPELIST&facilitycode="+facilityCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(url);
            volleyRequestResponseObject.setProcessNumber(1006);
            new VolleyTask(volleyRequestResponseObject).getAsyncData();
        }else{
            processAuthMethods();
        }

    }

    private void processAuthMethods(){
        // The spinner's methods come from the authtypeids list of the held visit type. With no
        // visit type or list, the spinner is empty.
        authMethodData.clear();
        if(((GlobalVariables) getApplication()).facilityVisitTypeDetailMap.containsKey(strSelectedVisitTypeId)){
            HashMap<String,Object> purposeMap=((GlobalVariables) getApplication()).facilityVisitTypeDetailMap.get(strSelectedVisitTypeId);
            if(purposeMap.containsKey("authtypeids")){
                String strAuthIds=purposeMap.get("authtypeids").toString();
                String[] arrAuthTypeIds = strAuthIds.split(",");

                for(String strAuthTypeId:arrAuthTypeIds){
                    HashMap<String,Object> authMethodMap=((GlobalVariables) getApplication()).facilityAuthMethodMap.get(strAuthTypeId);
                    if(authMethodMap==null){continue;}
                    authMethodData.put(authMethodMap.get("facilityauthmethodid").toString(),authMethodMap.get("visitauthmethodname").toString());

                    String strAuthTypeCode=authMethodMap.get("visitauthmethodcode").toString();

                    // Flags are only ever added to globalResidentAuthMap, never removed, and each
                    // resident row fetched later carries them.
                    if(strAuthTypeCode.equals("APPAPPROVAL")){
                        globalResidentAuthMap.put("appcalling","Y");
                    }
                    if(strAuthTypeCode.equals("MOBILECALL")){
                        globalResidentAuthMap.put("mobilecalling","Y");
                    }
                    if(strAuthTypeCode.equals("INTERCOM")){
                        globalResidentAuthMap.put("intercomcalling","Y");
                    }
                }
            }
        }

        lhmAuthMethodAdapter.notifyDataSetChanged();
        // Position 0 leaves no method chosen, so the code held from the extra must be reselected
        // afterward, as the 1006 branch does.
        spAuthMethod.setSelection(0);
    }

    private boolean isValidAuthorization(){
        // The host resident is not checked, so a visit can be saved or returned with
        // hostpersoncode "-1".
        if(strSelectedUnitCode==null||strSelectedUnitCode.equals("")||strSelectedUnitCode.equals("-1")){
            Toast.makeText(this, "Please select host flat/unit", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(strSelectedAuthMethodCode==null||strSelectedAuthMethodCode.equals("")||strSelectedAuthMethodCode.equals("-1")){
            Toast.makeText(this, "Please select authorization method", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(strVisitStatus==null||strVisitStatus.equals("")||strVisitStatus.equals("-1")){
            Toast.makeText(this, "Please select visit status", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // The cancelled result is set after the default back handling, and finish() is then called
        // as well.
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }
}
