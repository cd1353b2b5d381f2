/*
 * Runs one step of a visitor-entry stepper, where a host unit, a resident, an authorization
 * method, a visit status and remarks are chosen for a visit. The view is built and wired once, and
 * only when the activity reports a connection. getData then fills the unit and method lists from
 * application-wide tables on GlobalVariables. Choosing a unit sends a resident search through
 * VolleyTask, and processIncomingData turns the reply into the resident spinner, the resident list
 * and the phone numbers for the call dialog. verifyStep checks the choices and passes them to the
 * AuthorizationDataExchange set through setAuthorizationDataExchange.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.ExpandableListCallsAdapter;
import com.peldafen.smartcommunity.adapter.RecyclerViewVisitAuthAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is its own listener for spinner selections, call-button clicks and the status radio
 * group, so each callback switches on the view id to tell the sources apart.
 */
public class VisitAuthorizationStepFragment extends BaseFragment implements Step, AdapterView.OnItemSelectedListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Receives the verified choices; it must be set before verifyStep can succeed, because
     * verifyStep calls it without a null check.
     */
    private AuthorizationDataExchange        _authorizationDataExchange;
    /**
     * Kept across onCreateView calls so that inflation and wiring happen once; onDestroy resets it
     * to null.
     */
    private View                             authView;
    private EditText                         etRemarks;
    private Dialog callDialog;
    /**
     * "-1" is the not-chosen sentinel that verifyStep tests. The method code holds an
     * authMethodData key, which is a facilityauthmethodid, and the unit code holds a unitcode.
     */
    private String strSelectedAuthMethodCode = "-1", strSelectedUnitCode = "-1";
    private String strSelectedResidentCode   = "-1";
    private String strVisitStatus            = "-1";
    /**
     * Flags merged into every resident record from the search. getData only adds "appcalling" or
     * "mobilecalling" set to "Y", and nothing here removes them, so a flag set by one getData call
     * stays for later ones.
     */
    private HashMap<String, Object>                                       globalResidentAuthMap = new HashMap<>();
    /**
     * Phone numbers per resident alias, and the aliases in order. Both are handed to the call
     * dialog's adapter at creation, and they are cleared and refilled rather than reassigned,
     * except in onDestroy.
     */
    private HashMap<String, ArrayList<String>>                            personCallData        = new HashMap<>();
    private ArrayList<String>                                             personListToShow      = new ArrayList<>();
    /**
     * Raw resident records shown by the RecyclerView adapter, each with globalResidentAuthMap
     * merged in.
     */
    private ArrayList<HashMap<String, Object>>                            arrResidentMap        = new ArrayList<>();
    /**
     * Maps facilityauthmethodid to method name.
     */
    private LinkedHashMap<String, String>                                 authMethodData        = new LinkedHashMap<>();
    /**
     * Maps unitcode to unitname.
     */
    private LinkedHashMap<String, String>                                 unitData              = new LinkedHashMap<>();
    /**
     * Maps alias to person code, the reverse of the other two maps, so person codes are its
     * values.
     */
    private LinkedHashMap<String, String>                                 residentData          = new LinkedHashMap<>();
    private RadioGroup                                                    rdGrpAuthType;
    private RadioButton                                                   rdAuthorize, rdNotAuthorize, rdWait, rdExpired;
    private MaterialSpinner                                               spAuthMethod;
    private SearchableSpinner                                             spUnit;
    private MaterialSpinner                                               spResident;
    private LinkedHashMapAdapter<String, String>                          lhmAuthMethodAdapter;
    private LinkedHashMapAdapter<String, String>                          lhmUnitAdapter;
    private LinkedHashMapAdapter<String, String>                          lhmResidentAdapter;
    private ArrayList<HashMap<String, Object>>                            authPersonData               = new ArrayList<>();
    private ArrayList<String>                                             authParamData                = new ArrayList<>();
    private HashMap<String, HashMap<String, ArrayList<String>>>           authPersonInstanceParamData  = new HashMap<>();
    private ImageButton                                                   imgUnitCallBtn, imgResidentCallBtn;
    /**
     * Method names in the order getData adds them, rebuilt together with authMethodData.
     */
    private List<String>                                                  parentList                   = new ArrayList<>();
    private RecyclerViewVisitAuthAdapter expandableListAuthorizationAdapter;
    private RecyclerView rvAuthorization;
    /**
     * Stored visit passed as "visitormap". When it is non-empty it turns on edit mode and supplies
     * remarks, unit_code, authorizationmethodid and hostpersoncode.
     */
    private HashMap<String, Object> visitMap;
    private String strSelectedVisitType;
    private boolean isEdit = false;

    public void setAuthorizationDataExchange(AuthorizationDataExchange authorizationDataExchange) {
        _authorizationDataExchange = authorizationDataExchange;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Wiring runs only on the first inflation and only if the activity reports a connection.
        // An offline first inflation leaves an unwired view that later calls reuse, which is why
        // the code below and onSelected check lhmUnitAdapter.
        if (authView == null) {
            authView = inflater.inflate(R.layout.fragment_visit_authorization_step, container, false);

            if (((BaseActivity) getActivity()).isConnected()) {
                //New Thread Policy
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                // permitAll relaxes every StrictMode thread check for the calling thread.
                StrictMode.setThreadPolicy(policy);

                getActivity().getWindow()
                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // session, personCode and facilityCode are inherited from BaseFragment; the two
                // codes go into every resident search URL.
                HashMap<String, String> user = session.getUserDetails();

                personCode = user.get("LOGINPERSON_CODE");  // get PERSONCODE
                facilityCode = user.get("FACILITY_CODE");  // get FACILITYCODE

                // One dialog is reused for every call. Its list reads personListToShow and
                // personCallData, so what it shows depends on the last search or makeACall.
                callDialog = new Dialog(getContext());
                callDialog.setContentView(R.layout.content_visit_call_host);
                callDialog.setTitle("Call a Number");
                callDialog.setCanceledOnTouchOutside(true);
                callDialog.setCancelable(true);

                ExpandableListView lvAllCalls = callDialog.findViewById(R.id.lvCallData);
                final ExpandableListCallsAdapter expandableListCallsAdapter = new ExpandableListCallsAdapter(getActivity(), personCallData, personListToShow);
                lvAllCalls.setAdapter(expandableListCallsAdapter);
                lvAllCalls.expandGroup(0);

                // Tapping a number in the dialog places the call through makeCallToNumber.
                expandableListCallsAdapter.setOnDataExchange(new ExpandableListCallsAdapter.DataExchange() {
                    @Override
                    public void callNumber(String phoneNo) {
                        makeCallToNumber(phoneNo);
                    }
                });

                // radiogroup and radiobuttons
                rdGrpAuthType = authView.findViewById(R.id.rdGrpAuthType);
                rdAuthorize = authView.findViewById(R.id.rdAuthorize);
                rdNotAuthorize = authView.findViewById(R.id.rdNotAuthorize);
                rdWait = authView.findViewById(R.id.rdWait);
                rdExpired = authView.findViewById(R.id.rdExpired);

                rdGrpAuthType.setOnCheckedChangeListener(this);

                spAuthMethod = authView.findViewById(R.id.spAuthMethod);

                lhmAuthMethodAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, authMethodData);
                spAuthMethod.setAdapter(lhmAuthMethodAdapter);
                spAuthMethod.setOnItemSelectedListener(this);

                imgUnitCallBtn = authView.findViewById(R.id.imgUnitCallBtn);
                imgUnitCallBtn.setOnClickListener(this);

                imgResidentCallBtn = authView.findViewById(R.id.imgResidentCallBtn);
                imgResidentCallBtn.setOnClickListener(this);

                spUnit = authView.findViewById(R.id.spUnit);

                lhmUnitAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, unitData);
                spUnit.setAdapter(lhmUnitAdapter);
                spUnit.setOnItemSelectedListener(this);

                spResident = authView.findViewById(R.id.spResident);

                lhmResidentAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, residentData);
                spResident.setAdapter(lhmResidentAdapter);
                spResident.setOnItemSelectedListener(this);
                spResident.setError(null);

                etRemarks = authView.findViewById(R.id.etRemarks);

                rvAuthorization = authView.findViewById(R.id.rvAuthorization);
                // The adapter's callbacks below feed the call dialog and set the selected resident
                // code.
                expandableListAuthorizationAdapter = new RecyclerViewVisitAuthAdapter(R.layout.list_item_visit_auth_details, arrResidentMap);

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rvAuthorization.setLayoutManager(layoutManager);
                rvAuthorization.setAdapter(expandableListAuthorizationAdapter);

                expandableListAuthorizationAdapter.setOnDataExchange(new RecyclerViewVisitAuthAdapter.DataExchange() {
                    @Override
                    public void makeACall(HashMap<String, Object> map) {
                        // Narrows the resident spinner and the call dialog to the one tapped
                        // resident, replacing whatever the last search loaded. Numbers are added
                        // in the order mobile, alt_mobile, landline, alt_landline, and absent keys
                        // are skipped.
                        personListToShow.clear();
                        personCallData.clear();
                        residentData.clear();

                        String personCode = map.get("personcode").toString();
                        String name = map.get("alias").toString();
                        residentData.put(name, personCode);
                        lhmResidentAdapter.notifyDataSetChanged();

                        ArrayList<String> phoneList = new ArrayList<>();
                        if (map.containsKey("mobile"))
                            phoneList.add(map.get("mobile").toString());
                        if (map.containsKey("alt_mobile"))
                            phoneList.add(map.get("alt_mobile").toString());
                        if (map.containsKey("landline"))
                            phoneList.add(map.get("landline").toString());
                        if (map.containsKey("alt_landline"))
                            phoneList.add(map.get("alt_landline").toString());

                        personListToShow.add(name);
                        personCallData.put(name, phoneList);
                        callDialog.show();
                    }

                    @Override
                    public void makeAppCall(HashMap<String, Object> map) {
                        map.get("personcode").toString();
                    }

                    @Override
                    public void sendItemSelection(HashMap<String, Object> map) {
                        // This is the only place the resident code is set, because a choice in the
                        // resident spinner does nothing. An AUTHORIZED visit therefore needs a
                        // pick in the list.
                        strSelectedResidentCode = map.get("personcode").toString();
                    }

                    @Override
                    public void makeIntercomCall(HashMap<String, Object> map) {

                    }
                });
            }

        }

        // Arguments are read on every onCreateView, so edit mode follows the latest visitormap. A
        // missing or empty map means a new visit.
        Bundle bundle = getArguments();
        if (bundle != null) {
            strSelectedVisitType = bundle.getString("visittype");

            isEdit = false;
            visitMap = (HashMap<String, Object>) bundle.getSerializable("visitormap");
            if (visitMap != null && visitMap.size() > 0) {
                isEdit = true;
            }
        }

        // Runs on every onCreateView once the view is wired, including when the view is reused, so
        // unit and method lists are rebuilt each time.
        if (lhmUnitAdapter != null)
            getData();

        return authView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        visitMap = null;
        authView = null;
        etRemarks = null;
        imgUnitCallBtn = null;
        imgResidentCallBtn = null;
        callDialog = null;
        rdGrpAuthType = null;
        rdAuthorize = null;
        rdNotAuthorize = null;
        rdWait = null;
        rdExpired = null;
        personCallData = null;
        personListToShow = null;

        spAuthMethod = null;
        spUnit = null;
        spResident = null;

        lhmAuthMethodAdapter = null;
        lhmUnitAdapter = null;
        lhmResidentAdapter = null;
        authMethodData = null;
        unitData = null;
        residentData = null;
        _authorizationDataExchange = null;
    }

    /**
     * Rebuilds both lists from GlobalVariables: every facility unit, plus the methods named by the
     * selected visit type's authtypeids. For authtypeids "3,5" it looks up facilityAuthMethodMap
     * with "3" and then "5". Ids with no entry are skipped, and spaces around ids are not trimmed.
     * A visit type absent from facilityVisitTypeDetailMap leaves the method list empty.
     */
    private void getData() {
        unitData.clear();
        for (HashMap<String, Object> map : ((GlobalVariables) getActivity().getApplication()).facilityUnitList) {
            unitData.put(map.get("unitcode").toString(), map.get("unitname").toString());
        }
        lhmUnitAdapter.notifyDataSetChanged();

        authMethodData.clear();
        parentList.clear();
        if (((GlobalVariables) getActivity().getApplication()).facilityVisitTypeDetailMap.containsKey(strSelectedVisitType)) {
            HashMap<String, Object> map = ((GlobalVariables) getActivity().getApplication()).facilityVisitTypeDetailMap.get(strSelectedVisitType);

            if (map.containsKey("authtypeids")) {
                String strAuthIds = map.get("authtypeids").toString();
                String[] arrAuths;

                if (strAuthIds != null) {
                    arrAuths = strAuthIds.split(",");

                    for (String authId : arrAuths) {
                        HashMap<String, Object> tMap = ((GlobalVariables) getActivity().getApplication()).facilityAuthMethodMap.get(authId);

                        if (tMap != null) {
                            authMethodData.put(tMap.get("facilityauthmethodid").toString(), tMap.get("visitauthmethodname").toString());
                            parentList.add(tMap.get("visitauthmethodname").toString());

                            String strAuthCode = tMap.get("visitauthmethodcode").toString();
                            // visitauthmethodcode decides which call flag the resident records
                            // will carry.
                            if (strAuthCode.equals("APPAPPROVAL")) {
                                globalResidentAuthMap.put("appcalling", "Y");
                            } else if (strAuthCode.equals("MOBILECALL")) {
                                globalResidentAuthMap.put("mobilecalling", "Y");
                            }

                        }
                    }
                }
            }
        }
        lhmAuthMethodAdapter.notifyDataSetChanged();
        // Resets the method spinner first; edit mode may then override the choice below.
        spAuthMethod.setSelection(0);

        if (isEdit) {
            if (visitMap.containsKey("remarks"))
                etRemarks.setText(visitMap.get("remarks").toString());

            ArrayList<String> listUnitCode = new ArrayList<>(unitData.keySet());
            // indexOf gives -1 when the stored code is not listed, so the +1 falls back to
            // position 0, the same position clearForm resets to. Otherwise list index i maps to
            // spinner position i + 1; for keys U1, U2, U3 and unit_code U2 the selection is 2.
            spUnit.setSelection((listUnitCode.indexOf(visitMap.get("unit_code"))) + 1);

            ArrayList<String> listAuthMethodCode = new ArrayList<>(authMethodData.keySet());
            spAuthMethod.setSelection((listAuthMethodCode.indexOf(visitMap.get("authorizationmethodid"))) + 1);
        }
    }


    /**
     * Calls only when CALL_PHONE is already granted; otherwise nothing happens and no permission
     * is requested. ACTION_CALL with a tel: URI places the call directly instead of opening the
     * dialer.
     */
    private void makeCallToNumber(String number) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            //Create the intent.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            //Set the data for the intent as the phone number.
            callIntent.setData(Uri.parse(String.format("tel:%s", number)));
            //Initiate the Intent. It should invoke the Phone app and make the call.
            startActivity(callIntent);
        }
    }

    /**
     * Checks run in this order: unit, status, then resident and method only for AUTHORIZED. The
     * first missing value is returned and shown by onError. REJECTED, WAIT and EXPIRED pass with
     * any resident or method value, including "-1". Returning null passes the step once the
     * choices have been handed over.
     */
    @Override
    public VerificationError verifyStep() {
        if (strSelectedUnitCode.equals("-1"))
            return new VerificationError("Select Host Unit!");

        if (strVisitStatus.equals("-1"))
            return new VerificationError("Select Visit Status!");

        if (strVisitStatus.equals("AUTHORIZED")) {
            if (strSelectedResidentCode.equals("-1"))
                return new VerificationError("Select Authorization Person!");

            if (strSelectedAuthMethodCode.equals("-1"))
                return new VerificationError("Select Authorization Method!");
        }

        String remarks = etRemarks.getText().toString();

        _authorizationDataExchange.setAuthorizationDetails(strVisitStatus, strSelectedAuthMethodCode, strSelectedUnitCode, strSelectedResidentCode, remarks);

        return null;
    }

    /**
     * Each time the step is shown, edit mode reapplies the stored values and a new visit resets
     * remarks and spinners. The status radio group and strVisitStatus keep their state either way.
     */
    @Override
    public void onSelected() {
        System.out.println("BaseFragment : " + getClass().getSimpleName());

        // A view made offline was never wired, so there is nothing to fill or clear.
        if (lhmUnitAdapter == null)
            return;

        if (isEdit)
            fillData();
        else
            clearForm();
    }

    /**
     * Repeats getData's edit-mode preselection whenever the step is shown, using the same
     * index-plus-one mapping.
     */
    private void fillData() {
        if (visitMap.containsKey("remarks"))
            etRemarks.setText(visitMap.get("remarks").toString());

        ArrayList<String> listUnitCode = new ArrayList<>(unitData.keySet());
        spUnit.setSelection((listUnitCode.indexOf(visitMap.get("unit_code"))) + 1);

        ArrayList<String> listAuthMethodCode = new ArrayList<>(authMethodData.keySet());
        spAuthMethod.setSelection((listAuthMethodCode.indexOf(visitMap.get("authorizationmethodid"))) + 1);
    }

    private void clearForm() {
        etRemarks.setText("");
        spUnit.setSelection(0);
        spAuthMethod.setSelection(0);
        spResident.setSelection(0);
    }

    @Override
    public void onError(VerificationError error) {
        Toast.makeText(getActivity(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spAuthMethod:
                strSelectedAuthMethodCode = "-1";

                // Position -1 stands for no item, so the key stays at "-1".
                if (position != -1)
                    strSelectedAuthMethodCode = lhmAuthMethodAdapter.getItem(position).getKey();
                break;
            // Changing the unit clears the resident code and the list selection first, so a
            // resident from another unit cannot pass verifyStep. The call button is enabled only
            // for a real unit.
            case R.id.spUnit:
                imgUnitCallBtn.setEnabled(false);
                strSelectedUnitCode = "-1";
                strSelectedResidentCode = "-1";
                expandableListAuthorizationAdapter.clearSelection();

                if (position != -1) {
                    imgUnitCallBtn.setEnabled(true);
                    strSelectedUnitCode = lhmUnitAdapter.getItem(position).getKey();

                    // The search filters by the unit's display name, URL-encoded, not by its code.
                    String criteria = "&unitname=" + Uri.encode(lhmUnitAdapter.getItem(position).getValue());
                    getPersonDetails(criteria);
                } else {
                    // With no unit the call dialog is emptied, while the resident spinner and list
                    // keep their last contents.
                    personListToShow.clear();
                    personCallData.clear();
                }
                break;
            case R.id.spResident:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons open the same dialog, which lists whatever the last search or makeACall
            // left in it.
            case R.id.imgUnitCallBtn:
                callDialog.show();
                break;
            case R.id.imgResidentCallBtn:
                callDialog.show();
                break;
        }
    }

    /**
     * Appends the extra criteria to an ADVANCESEARCH URL with EXACT matching and the facility and
     * login person codes. It tags the request 1009, the number processIncomingData acts on.
     */
    private void getPersonDetails(String strAlternateParam) {
        String findPersonURL = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&searchcriteria=EXACT&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + strAlternateParam;

        VolleyRequestResponseObject volleyObject = new VolleyRequestResponseObject();
        volleyObject.setUrl(findPersonURL);
        volleyObject.setProcessNumber(1009);

        new VolleyTask(volleyObject).getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyObject) {
        // Other process numbers are ignored. Resident data and records are cleared before the
        // result is checked, so a failed search empties the spinner and list, while the call
        // dialog data is cleared only on success.
        if (volleyObject.getProcessNumber() == 1009) {
            //Resident Auth Data
            residentData.clear();
            arrResidentMap.clear();

            if (volleyObject.getProcessResult().equals("SUCCESS")) { //Success Block
                personCallData.clear();
                personListToShow.clear();

                try {
                    JSONArray jsonArray = new JSONArray(volleyObject.getResponseString());

                    // Each element adds one record and one alias entry. A repeated alias keeps a
                    // single spinner entry and phone list holding the later values, while
                    // personListToShow gets the alias twice.
                    for (int x = 0; x < jsonArray.length(); x++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(x);

                        HashMap<String, Object> map = Converters.toMap(jsonObject);
                        map.putAll(globalResidentAuthMap);
                        arrResidentMap.add(map);

                        // getString throws here if personcode or alias is missing. The record was
                        // already added above, so the catch ends the loop with earlier entries
                        // kept and arrResidentMap one longer than residentData.
                        String personCode = jsonObject.getString("personcode");
                        String name = jsonObject.getString("alias");

                        residentData.put(name, personCode);

                        ArrayList<String> phoneList = new ArrayList<>();
                        if (jsonObject.has("mobile"))
                            phoneList.add(jsonObject.getString("mobile"));
                        if (jsonObject.has("alt_mobile"))
                            phoneList.add(jsonObject.getString("alt_mobile"));
                        if (jsonObject.has("landline"))
                            phoneList.add(jsonObject.getString("landline"));
                        if (jsonObject.has("alt_landline"))
                            phoneList.add(jsonObject.getString("alt_landline"));

                        personListToShow.add(name);
                        personCallData.put(name, phoneList);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // residentData is keyed by alias, so this lookup searches its values, which hold
                // the person codes.
                if (isEdit) {
                    // For entries A to P7 and B to P9 with hostpersoncode P9, index 1 gives
                    // spinner position 2; a code that is not listed gives 0.
                    ArrayList<String> listPersonCodes = new ArrayList<>(residentData.values());
                    spResident.setSelection((listPersonCodes.indexOf(visitMap.get("hostpersoncode"))) + 1);
                }
            }
            // Both adapters are refreshed even when the search failed, so the cleared data is
            // shown.
            lhmResidentAdapter.notifyDataSetChanged();
            expandableListAuthorizationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps each radio button to the status string that verifyStep and setAuthorizationDetails use.
     * Until a button is checked, strVisitStatus stays "-1".
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()) {
            case R.id.rdGrpAuthType:
                switch (checkedId) {
                    case R.id.rdAuthorize:
                        strVisitStatus = "AUTHORIZED";
                        break;
                    case R.id.rdNotAuthorize:
                        strVisitStatus = "REJECTED";
                        break;
                    case R.id.rdWait:
                        strVisitStatus = "WAIT";
                        break;
                    case R.id.rdExpired:
                        strVisitStatus = "EXPIRED";
                        break;
                }
                break;
        }
    }

    /**
     * Receives the verified values in the order status, method id, unit code, resident person
     * code, remarks. Method and resident arrive as "-1" when the status is not AUTHORIZED and they
     * were not chosen.
     */
    public interface AuthorizationDataExchange {
        void setAuthorizationDetails(String visitStatus, String strAuthMethod, String strUnit, String strResident, String remarks);
    }
}
