/*
 * Builds a premise alteration request form whose field labels, mandatory marks, lists and saved
 * JSON columns are driven by server field descriptions. registerFields maps each field code to its
 * input, label and mark, and later steps look views up by those codes. onCreateView reads the
 * arguments, fills text fields from the saved request and asks for the descriptions. That reply
 * labels the form, then fans out requests for the consumer numbers and the site address lists, and
 * each list reply refills a spinner and reselects the saved key. Choosing a consumer number fills
 * the connection fields and requests its parameters. Save and Submit build the request from the
 * descriptions, check mandatory fields and send a save, optionally followed by a status change.
 */
package com.peldafen.smartcommunity.mycustomerrequest;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.peldafen.multiselectspinner.KeyValueBoolData;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.BuildConfig;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.databinding.FragmentManagePremiseAlterationBinding;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Form for a premise alteration request (request type ALTERPREMISE). Opened from
 * MyCustomerRequestListFragment for a new request, or with a saved request's "requestjson" to
 * edit ("isEditCustomerRequest") or view ("isviewcustomerrequest") it. The labels, mandatory
 * marks and list values come from the request type's field descriptions (process 1164); the
 * consumer number list from the units of the person (1189), with the subscriber details the
 * session holds; the site address lists from MANAGEALLUNITS (1180-1185). Save sends
 * PROCESSCUSTOMERREQUEST (1187, CREATE or UPDATE); submit then moves it to SUBMITTED (1166).
 */
public class ManagePremiseAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private FragmentManagePremiseAlterationBinding binding;
    /**
     * Field code to input view. Insertion order follows registerFields, which clearAllPageData and
     * fillTextFields walk.
     */
    private final LinkedHashMap<String, View> fieldInputs = new LinkedHashMap<>();
    /**
     * Index 0 is the label and index 1 the mandatory mark. Index 1 is null for the four fields
     * registered without a mark.
     */
    private final HashMap<String, TextView[]> fieldLabels = new HashMap<>();
    /**
     * The map each SearchableSpinner's adapter was built with, by field code. fillList empties and
     * refills it in place, then notifies the adapter.
     */
    private final HashMap<String, LinkedHashMap<String, String>> listMaps = new HashMap<>();
    /**
     * Account number to the unit and subscriber details filled in when that account is chosen. A
     * later unit with the same account number replaces the earlier one.
     */
    private final HashMap<String, HashMap<String, String>> customerNumberDetails = new HashMap<>();
    private final List<KeyValueBoolData> floorItems = new ArrayList<>();
    private HashMap<String, Object> requestMap = new HashMap<>();
    /**
     * Field descriptions from process 1164. It is empty until that reply arrives, and
     * getRequestJsonData then checks only the unit code and adds no fields.
     */
    private JSONArray jsonArrayDescription = new JSONArray();
    /**
     * Saved values of an edited or viewed request. They preselect spinners and floors when their
     * lists arrive, and for a new request every lookup yields "".
     */
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();
    private String strFacilityRequestTypeCode = "";
    /**
     * Unit of the chosen consumer number, taken from the saved request or from a selection. Save
     * refuses to run while it is "".
     */
    private String strUnitCode = "";
    private boolean isEditCustomerRequest = false;
    private boolean isViewCustomerRequest = false;
    /**
     * Decides whether a successful save ends with the confirmation dialog or goes on to submit.
     */
    private boolean isSubmitAfterSave = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once per fragment instance, so a recreated view reuses the earlier views.
        if (binding == null) {
            binding = FragmentManagePremiseAlterationBinding.inflate(inflater, container, false);
        }
        if (((BaseActivity) requireActivity()).isConnected()) {
            // The login person and facility codes from the session go into every request URL
            // below.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.menu_premises_alteration);
            // Must run before fillTextFields and the description request, since both look views up
            // through the maps it fills.
            registerFields();
            binding.btnSave.setOnClickListener(this);
            binding.btnSubmit.setOnClickListener(this);
            binding.btnClearAll.setOnClickListener(this);
            binding.btnCancel.setOnClickListener(this);
            for (View toggle : new View[]{binding.btnImageViewAddressForPowerConnection, binding.btnImageViewConnectionLoad,
                    binding.btnImageViewDownAuthorizedPersonDetails, binding.btnImageViewDownDocuments, binding.btnImageViewOfficeUse}) {
                toggle.setOnClickListener(this);
            }
            binding.txtViewErrorMessage.setVisibility(View.GONE);
            Bundle arguments = getArguments();
            // Without this argument no request type is known, so no descriptions or lists are
            // fetched.
            if (arguments != null && arguments.getSerializable("mycustomerrequestfornewrequestnmap") != null) {
                requestMap = (HashMap<String, Object>) arguments.getSerializable("mycustomerrequestfornewrequestnmap");
                if (requestMap.containsKey("facilityrequesttypecode")) {
                    strFacilityRequestTypeCode = requestMap.get("facilityrequesttypecode").toString().trim();
                }
                if (requestMap.containsKey("requestjson")) {
                    // An absent flag becomes "null", which parses as false.
                    isEditCustomerRequest = Boolean.parseBoolean(String.valueOf(requestMap.get("isEditCustomerRequest")));
                    isViewCustomerRequest = Boolean.parseBoolean(String.valueOf(requestMap.get("isviewcustomerrequest")));
                    try {
                        // JSONObject(Map) wraps the arguments. A requestjson that is not an object
                        // throws here, and the form then opens without saved values.
                        jsonObjectAllEditFiledValue = new JSONObject(requestMap).getJSONObject("requestjson");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only text fields and check boxes can be filled now. List fields get their
                    // saved keys later, when fillList reads the same JSON.
                    fillTextFields(jsonObjectAllEditFiledValue);
                    // The key being present hides all four buttons, whatever its value.
                    if (requestMap.containsKey("isviewcustomerrequest")) {
                        binding.btnSave.setVisibility(View.GONE);
                        binding.btnSubmit.setVisibility(View.GONE);
                        binding.btnClearAll.setVisibility(View.GONE);
                        binding.btnCancel.setVisibility(View.GONE);
                    }
                }
                // Descriptions, and with them every list request, are fetched only for the
                // ALTERPREMISE type.
                if (strFacilityRequestTypeCode.equals("ALTERPREMISE")) {
                    getFacilityRequestTypeInfo(strFacilityRequestTypeCode);
                }
            }
        }
        return binding.getRoot();
    }

    /* field code of the request type -> its input, label and mandatory mark */
    private void registerFields() {
        FragmentManagePremiseAlterationBinding b = binding;
        addField("accountnumber", b.spCustomerNumber, b.txtViewCustomerNumber, b.txtViewCustomerNumberMandatory);
        addField("subscribername", b.etCustomerName, b.txtViewCustomerName, b.txtViewCustomerNameMandatory);
        addField("unitname", b.etConnectionName, b.txtViewConnectionName, b.txtViewConnectionNameMandatory);
        addField("currenttariffcategory", b.etCurrentTariffCategory, b.txtViewCurrentTariffCategory, b.txtViewCurrentTariffCategoryMandatory);
        addField("currentusagepurpose", b.etCurrentUsagePurpose, b.txtViewCurrentUsagePurpose, b.txtViewCurrentUsagePurposeMandatory);
        addField("phase", b.etPhase, b.txtViewPhase, b.txtViewPhaseMandatory);
        addField("supplyvoltage", b.etSupplyVoltage, b.txtViewSupplyVoltage, b.txtViewSupplyVoltageMandatory);
        addField("contractdemand", b.etContractLoadKW, b.txtViewContractLoad, b.txtViewContractLoadMandatory);
        // These four fields have no mandatory mark to show. A description marking them mandatory
        // still makes getRequestJsonData require them.
        addField("increaseofload", b.etIncreaseOfLoad, b.txtViewIncreaseOfLoad, null);
        addField("decreaseofload", b.etDecreaseOfLoad, b.txtViewDecreaseOfLoad, null);
        addField("totalpowerrequirement", b.etTotalPowerRequirement, b.txtViewTotalPowerRequirement, b.txtViewTotalPowerRequirementMandatory);
        addField("loaddetail", b.spNewLoadDetails, b.txtViewNewLoadDetails, null);
        addField("supplydetail", b.spNewSupplyVoltage, b.txtViewNewSupplyVoltage, null);
        addField("sitezone", b.spZone, b.txtViewZone, b.txtViewZoneMandatory);
        addField("sitebuildingname", b.spBuildingName, b.txtViewBuildingName, b.txtViewBuildingNameMandatory);
        addField("siteroadname", b.spRoad, b.txtViewRoad, b.txtViewRoadMandatory);
        addField("siteblock", b.spBlock, b.txtViewBlock, b.txtViewBlockMandatory);
        addField("sitedtasez", b.spDTASEZ, b.txtViewDTASEZ, b.txtViewDTASEZMandatory);
        addField("sitefloornumber", b.spFloorNumber, b.txtViewFloorNumber, b.txtViewFloorNumberMandatory);
        addField("siteunitname", b.etUnitNoFlatNo, b.txtViewUnitNoFlatNor, b.txtViewUnitNoFlatNorMandatory);
        addField("sitelandmark", b.etNearestLandmark, b.txtViewNearestLandmark, b.txtViewNearestLandmarkMandatory);
        addField("sitecitycode", b.spCity, b.txtViewCityAddressForPowerConn, b.txtViewCityAddressForPowerConnMandatory);
        addField("sitepincode", b.spPincode, b.txtViewPincodeAddressForPowerConn, b.txtViewPincodeAddressForPowerConnMandatory);
        // The check box is read as "Y" when checked and "" otherwise, both in fillTextFields and
        // getFieldValue.
        addField("premisealteration", b.checkBoxDemandAlteration, b.txtViewCheckBoxDemandAlteration, b.txtViewCheckBoxDemandAlterationMandatory);
        addField("authsalutation", b.etSalutation, b.txtViewSalutation, b.txtViewSalutationMandatory);
        addField("authfirstname", b.etFirstName, b.txtViewFirstName, b.txtViewFirstNameMandatory);
        addField("authmiddlename", b.etMiddleName, b.txtViewMiddleName, b.txtViewMiddleNameMandatory);
        addField("authlastname", b.etFamilyName, b.txtViewFamilyName, b.txtViewFamilyNameMandatory);
        addField("authdesignation", b.etDesignation, b.txtViewDesignation, b.txtViewDesignationMandatory);
        addField("authgender", b.spGender, b.txtViewGender, b.txtViewGenderMandatory);
        addField("authagecat", b.spAgeCategory, b.txtViewAgeCategory, b.txtViewAgeCategoryMandatory);
        addField("authemail", b.etEmailIdAuthPersonDetails, b.txtViewEmailIdAuthPerson, b.txtViewEmailIdAuthPersonMandatory);
        addField("authmobile", b.etMobileNumberAuthorPersonDetails, b.txtViewMobileNumberAuthPerson, b.txtViewMobileNumberAuthPersonMandatory);
        addField("authlandline", b.etLandLineAuthorPersonDetails, b.txtViewLandLineNumberAuthPerson, b.txtViewLandLineNumberAuthPersonMandatory);
        addField("docidproof", b.spIdProof, b.txtView1, b.txtView1Mandatory);
        addField("docidproofnumber", b.etIdProofDocumentNumber, b.txtView12, b.txtView12Mandatory);
        addField("doc2", b.spDoc2, b.txtViewDoc2, b.txtViewDoc2Madatory);
        addField("doc3", b.spAuthorityLetterOfTheInstitutionConcerned, b.txtView3, b.txtView3Mandatory);
        addField("doc5ss", b.spTheApplicantShallFurnishThePartnership, b.txtView5, b.txtView5Mandatory);
        addField("doc9", b.spDOC9, b.txtViewDOC9, b.txtViewDOC9Mandatory);
        addField("pendingdueswithgift", b.spAreaOfOperationInConsumersName, b.txtViewAreaOfOperationConsumerName, b.txtViewAreaOfOperationConsumerNameMandatory);
        addField("pendingdueswithgiftaccount", b.etAreaOfOperationInConsumersNameAccountNumber, b.txtViewAccountNumberAreaOfOperation, b.txtViewAccountNumberAreaOfOperationMandatory);
        addField("pendingduesforgift", b.spPremisesForWhichConnectionApplied, b.txtViewPremiseForWhichConnApplied, b.txtViewPremiseForWhichConnAppliedMandatory);
        addField("pendingduesforgiftaccount", b.etPremisesForWhichConnectionAppliedAccountNumber, b.txtViewAccountNumberPremiseForWhichConnApplied, b.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
        addField("pendingduesothers", b.spDirectorOrManagingDirector, b.txtViewDirectorOrManagingDirector, b.txtViewDirectorOrManagingDirectorMandatory);
        addField("pendingduesothersaccount", b.etDirectorOrManagingDirectorAccountNumber, b.txtViewAccNumberDirectorOrManagningDirector, b.txtViewAccNumberDirectorOrManagningDirectorMandatory);
    }

    private void addField(String fieldCode, View input, TextView label, TextView mandatory) {
        // Registering a code again replaces its view and labels.
        fieldInputs.put(fieldCode, input);
        fieldLabels.put(fieldCode, new TextView[]{label, mandatory});
        if (mandatory != null) {
            // Marks start hidden, and applyDescriptions shows only the ones marked mandatory.
            mandatory.setVisibility(View.GONE);
        }
        if (input instanceof SearchableSpinner) {
            // Each list starts with only the placeholder, so position 0 means nothing chosen until
            // real values arrive.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("Select", "Select");
            listMaps.put(fieldCode, map);
            ((SearchableSpinner) input).setAdapter(new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, map));
            ((SearchableSpinner) input).setOnItemSelectedListener(this);
        }
    }

    private void fillTextFields(JSONObject requestJson) {
        for (Map.Entry<String, View> field : fieldInputs.entrySet()) {
            // Only inputs whose code appears in the JSON are touched. Spinners are skipped here.
            if (field.getValue() instanceof EditText && requestJson.has(field.getKey())) {
                ((EditText) field.getValue()).setText(requestJson.optString(field.getKey()));
            } else if (field.getValue() instanceof android.widget.CheckBox && requestJson.has(field.getKey())) {
                ((android.widget.CheckBox) field.getValue()).setChecked(requestJson.optString(field.getKey()).equals("Y"));
            }
        }
        // Keeps the current unit code when the saved request has none.
        strUnitCode = requestJson.optString("unitcode", strUnitCode);
    }

    /* fills a list from a "key;value;key;value" text (or rows of lookups) and selects the saved key */
    private void fillList(String fieldCode, LinkedHashMap<String, String> values) {
        LinkedHashMap<String, String> map = listMaps.get(fieldCode);
        // Codes without a SearchableSpinner list, such as sitefloornumber, are ignored.
        if (map == null) {
            return;
        }
        map.clear();
        // The placeholder text uses the label as it is now. After applyDescriptions it reads
        // "Select " followed by the field description.
        map.put("Select", "Select " + labelText(fieldCode));
        map.putAll(values);
        SearchableSpinner spinner = (SearchableSpinner) fieldInputs.get(fieldCode);
        ((LinkedHashMapAdapter<?, ?>) spinner.getAdapter()).notifyDataSetChanged();
        String saved = jsonObjectAllEditFiledValue.optString(fieldCode, "");
        int position = new ArrayList<>(map.keySet()).indexOf(saved);
        // Reselects the saved key. A key that is not in the new list gives -1 and falls back to
        // the placeholder.
        spinner.setSelection(Math.max(position, 0));
    }

    private static LinkedHashMap<String, String> parseListValue(String listValue) {
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        // Both ';' and '~' separate items, taken in key, text pairs. "1;Ground;2;First" gives
        // {1=Ground, 2=First}, and a trailing odd item is dropped.
        String[] list = listValue.replaceAll(";", "~").split("~");
        for (int i = 0; i + 1 < list.length; i += 2) {
            values.put(list[i], list[i + 1]);
        }
        return values;
    }

    private String labelText(String fieldCode) {
        TextView label = fieldLabels.get(fieldCode)[0];
        return label.getText().toString();
    }

    private void getFacilityRequestTypeInfo(String requestTypeCode) {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" + facilityCode;
        // The reply is an array whose first element carries columndescription.
        send(url, "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + requestTypeCode + "\"}}", 1164);
    }

    private void getUnitOfPerson() {
        String url = BuildConfig.SERVER_URL + "facilityregister.do?action=GETUNITOFPERSON&facilitycode=" + facilityCode
                + "&targetpersoncode=" + personCode;
        send(url, "{\"submitdata\":\"\"}", 1189);
    }

    /**
     * The reply is an array of units with unitcode and unitname. processNumber tells
     * processIncomingData which list to fill.
     */
    private void getUnits(String usageType, String unitType, int processNumber) {
        String url = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=" + usageType + "&unittype=" + unitType
                + "&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode;
        // A null body leaves submit data unset on the request object.
        send(url, null, processNumber);
    }

    private void getSubscriberParameterList(String subscriberCode) {
        String url = BuildConfig.SERVER_URL + "managesubscriber.do?action=GETSUBSCRIBERPARAMETERLIST&facilitycode=" + facilityCode;
        send(url, "{\"submitdata\":{\"subscribercode\":\"" + subscriberCode + "\"}}", 1065);
    }

    private void send(String url, String submitData, int processNumber) {
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        if (submitData != null) {
            volleyRequestResponseObject.setSubmitData(submitData);
        }
        volleyRequestResponseObject.setProcessNumber(processNumber);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject responseObject) {
        int processNumber = responseObject.getProcessNumber();
        try {
            // Save and status-change replies are read whether or not processResult is SUCCESS. An
            // errflag of "s" means success and anything else shows errmsg.
            if (processNumber == 1187 || processNumber == 1166) {
                JSONObject jsonObject = new JSONObject(responseObject.getResponseString());
                if (!jsonObject.optString("errflag").equals("s")) {
                    Toast.makeText(getActivity(), jsonObject.optString("errmsg"), Toast.LENGTH_LONG).show();
                } else if (processNumber == 1187 && isSubmitAfterSave && !jsonObject.optString("custrequestcode").equals("")) {
                    submitFormDataAfterSaving(jsonObject.optString("custrequestcode"));
                } else {
                    alertDialogForToast();
                }
                return;
            }
            if (!responseObject.getProcessResult().equals("SUCCESS")) {
                return;
            }
            JSONArray jsonArray = new JSONArray(responseObject.getResponseString());
            if (processNumber == 1164) {
                // Only the first element's columndescription is used.
                jsonArrayDescription = jsonArray.getJSONObject(0).getJSONArray("columndescription");
                applyDescriptions();
                // The list requests go out after the labels are set, so their placeholders use the
                // described labels.
                getUnitOfPerson();
                getUnits("LOCATION", "ZONE", 1180);
                getUnits("BUILDING", "BUILDING1", 1181);
                getUnits("ROAD", "ROAD", 1182);
                getUnits("SOCBLK", "BLOCK", 1184);
                getUnits("TARIFFZONE", "TARIFFZONE", 1185);
            } else if (processNumber == 1189) {
                fillCustomerNumbers(jsonArray);
            } else if (processNumber == 1065) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject parameter = jsonArray.getJSONObject(i);
                    // Strips the ".000000" suffix, so "10.000000" shows as "10".
                    String value = parameter.optString("paramvalue").replace(".000000", "");
                    String type = parameter.optString("parametertypename");
                    if (type.equals("Contract Load")) {
                        binding.etContractLoadKW.setText(value);
                    } else if (type.equals("Supply Voltage")) {
                        binding.etSupplyVoltage.setText(value);
                    } else if (type.equals("Phase")) {
                        binding.etPhase.setText(value);
                    }
                }
            } else {
                // 1185, the TARIFFZONE list, and any other number not handled above fill
                // sitedtasez.
                String fieldCode = processNumber == 1180 ? "sitezone" : processNumber == 1181 ? "sitebuildingname"
                        : processNumber == 1182 ? "siteroadname" : processNumber == 1184 ? "siteblock" : "sitedtasez";
                LinkedHashMap<String, String> values = new LinkedHashMap<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    values.put(jsonArray.getJSONObject(i).optString("unitcode"), jsonArray.getJSONObject(i).optString("unitname"));
                }
                fillList(fieldCode, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only save and submit failures are reported to the user. Other parse failures are
            // just logged.
            if (processNumber == 1187 || processNumber == 1166) {
                Toast.makeText(getActivity(), "Request could not be saved or submitted. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /* labels, mandatory marks and list values from the request type's field descriptions */
    private void applyDescriptions() throws JSONException {
        for (int i = 0; i < jsonArrayDescription.length(); i++) {
            JSONObject description = jsonArrayDescription.getJSONObject(i);
            String fieldCode = description.optString("fieldcode");
            TextView[] labels = fieldLabels.get(fieldCode);
            // Descriptions for field codes this form does not register are skipped.
            if (labels == null) {
                continue;
            }
            labels[0].setText(description.optString("fielddesc"));
            // A mark is only ever shown here, never hidden again.
            if (labels[1] != null && description.optString("mandatory").equals("Y")) {
                labels[1].setVisibility(View.VISIBLE);
            }
            String listValue = description.optString("listvalue");
            if (fieldCode.equals("sitefloornumber")) {
                floorItems.clear();
                // Saved floors are comma-separated keys, so "1,3" preselects the floors keyed 1
                // and 3.
                List<String> saved = java.util.Arrays.asList(jsonObjectAllEditFiledValue.optString(fieldCode).split(","));
                for (Map.Entry<String, String> floor : parseListValue(listValue).entrySet()) {
                    KeyValueBoolData item = new KeyValueBoolData();
                    item.setKey(floor.getKey());
                    item.setValue(floor.getValue());
                    item.setSelected(saved.contains(floor.getKey()));
                    floorItems.add(item);
                }
                binding.spFloorNumber.setItems(floorItems, -1, items -> { });
            } else if (!listValue.equals("") && listMaps.containsKey(fieldCode)) {
                fillList(fieldCode, parseListValue(listValue));
            }
        }
    }

    /* consumer numbers of the person's units, with the subscriber details the session holds for each unit */
    private void fillCustomerNumbers(JSONArray units) throws JSONException {
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        // Subscriber details held by the application, keyed by unit code.
        HashMap<String, HashMap<String, Object>> subscribers = ((GlobalVariables) requireActivity().getApplication()).subscriberDetailsMap;
        for (int i = 0; i < units.length(); i++) {
            HashMap<String, Object> unit = Converters.toMap(units.getJSONObject(i));
            HashMap<String, Object> subscriber = subscribers.get(String.valueOf(unit.get("unitcode")));
            // Units with no subscriber entry or no account number are not offered.
            if (subscriber == null || subscriber.get("accountnumber") == null) {
                continue;
            }
            String accountNumber = subscriber.get("accountnumber").toString();
            HashMap<String, String> details = new HashMap<>();
            details.put("unitcode", String.valueOf(unit.get("unitcode")));
            details.put("unitname", String.valueOf(unit.get("unitname")));
            details.put("unittypename", String.valueOf(subscriber.get("unittypename")));
            details.put("usagepurposetypename", String.valueOf(subscriber.get("usagepurposetypename")));
            Object connections = subscriber.get("unitlist");
            Map<?, ?> connection = subscriber;
            // Takes the first connection when unitlist is a non-empty list of maps. Otherwise the
            // subscriber map itself supplies the subscriber code and name.
            if (connections instanceof List && !((List<?>) connections).isEmpty() && ((List<?>) connections).get(0) instanceof Map) {
                connection = (Map<?, ?>) ((List<?>) connections).get(0);
            }
            if (connection.get("subscribercode") != null) {
                details.put("subscribername", String.valueOf(connection.get("subscribername")));
                details.put("subscribercode", String.valueOf(connection.get("subscribercode")));
            }
            customerNumberDetails.put(accountNumber, details);
            values.put(accountNumber, accountNumber);
        }
        // Consumer numbers show the account number both as key and as text.
        fillList("accountnumber", values);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The placeholder at position 0 is ignored.
        if (parent == binding.spCustomerNumber && position > 0) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) binding.spCustomerNumber.getSelectedItem();
            HashMap<String, String> details = customerNumberDetails.get(entry.getKey());
            if (details == null) {
                return;
            }
            // Sets the unit code that save needs, then the read-only connection details.
            strUnitCode = details.get("unitcode");
            binding.etConnectionName.setText(details.get("unitname"));
            binding.etCurrentTariffCategory.setText(details.get("unittypename"));
            binding.etCurrentUsagePurpose.setText(details.get("usagepurposetypename"));
            if (details.get("subscribername") != null) {
                binding.etCustomerName.setText(details.get("subscribername"));
            }
            if (details.get("subscribercode") != null) {
                // The contract load, supply voltage and phase are filled by the 1065 reply.
                getSubscriberParameterList(details.get("subscribercode"));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCancel) {
            confirm("Do you want to cancel , Any changes would not be saved...?", () -> getActivity().onBackPressed());
        } else if (id == R.id.btnClearAll) {
            confirm("Do you want to clear all the data in the application and fill a fresh..?", this::clearAllPageData);
        } else if (id == R.id.btnSave) {
            isSubmitAfterSave = false;
            saveAllFormData();
        } else if (id == R.id.btnSubmit) {
            JSONObject requestInfo = new JSONObject();
            // Validates first, so the dialog only opens for a complete form. The requestInfo built
            // here is discarded, and saveAllFormData builds it again.
            if (getRequestJsonData(requestInfo)) {
                alertDialogBox();
            }
        } else {
            // Any other click is one of the five section toggles, and the last branch is the
            // office-use section.
            View section = id == R.id.btnImageViewAddressForPowerConnection ? binding.layoutLayoutAddressForPowerConnection
                    : id == R.id.btnImageViewConnectionLoad ? binding.layoutLayoutConnectionLoad
                    : id == R.id.btnImageViewDownAuthorizedPersonDetails ? binding.layoutLayoutAuthorizedPersonDetails
                    : id == R.id.btnImageViewDownDocuments ? binding.linearLayoutDocuments : binding.linearLayoutOfficeUse;
            section.setVisibility(section.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    private void confirm(String message, Runnable onOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Confirmation ?");
        builder.setMessage(message);
        builder.setPositiveButton("OK", (dialog, which) -> onOk.run());
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    private void clearAllPageData() {
        // Clears values only. Spinner lists, descriptions and shown mandatory marks stay.
        for (View input : fieldInputs.values()) {
            if (input instanceof EditText) {
                ((EditText) input).setText("");
            } else if (input instanceof SearchableSpinner) {
                ((SearchableSpinner) input).setSelection(0);
            } else if (input instanceof android.widget.CheckBox) {
                ((android.widget.CheckBox) input).setChecked(false);
            }
        }
        for (KeyValueBoolData item : floorItems) {
            item.setSelected(false);
        }
        // Save is refused again until a consumer number is chosen.
        strUnitCode = "";
    }

    private void alertDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
        builder.setCancelable(true);
        builder.setTitle(" Submit Confirmation ?");
        builder.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");
        // Both save options run saveAllFormData, and the flag decides what follows a successful
        // save.
        builder.setNeutralButton("Save Only", (dialog, which) -> {
            isSubmitAfterSave = false;
            saveAllFormData();
        });
        builder.setPositiveButton("Save And Submit", (dialog, which) -> {
            isSubmitAfterSave = true;
            saveAllFormData();
        });
        builder.setNegativeButton("Go to application", (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
        // Buttons exist only once the dialog is shown, hence sizing after show().
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    }

    private void alertDialogForToast() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Confirmation ");
        builder.setMessage(isSubmitAfterSave ? "Successfully Saved Form Submitted ." : isEditCustomerRequest ? "Edit Form Successfully Saved ." : "Successfully Saved .");
        builder.setPositiveButton("OK", (dialog, which) -> getActivity().onBackPressed());
        builder.create().show();
    }

    /* the value of one described field: list fields as "key~text" */
    private String getFieldValue(String fieldCode, String fieldType) {
        View input = fieldInputs.get(fieldCode);
        // The unit code and authorised person code come from fields, not from views.
        if (fieldCode.equals("unitcode")) {
            return strUnitCode;
        }
        if (fieldCode.equals("authpersoncode")) {
            return personCode;
        }
        if (input instanceof EditText) {
            return ((EditText) input).getText().toString().trim();
        }
        if (input instanceof android.widget.CheckBox) {
            return ((android.widget.CheckBox) input).isChecked() ? "Y" : "";
        }
        if (input == binding.spFloorNumber) {
            // Floors become "keys~texts" with comma-joined parts, e.g. "1,3~Ground,Second".
            return String.join(",", binding.spFloorNumber.getSelectedKeys()) + "~" + String.join(",", binding.spFloorNumber.getSelectedValues());
        }
        if (input instanceof SearchableSpinner && ((SearchableSpinner) input).getSelectedItemPosition() > 0) {
            Map.Entry<String, String> mapping = (Map.Entry<String, String>) ((SearchableSpinner) input).getSelectedItem();
            // List fields return "key~text", and other field types get only the key.
            return fieldType.equals("list") ? mapping.getKey() + "~" + mapping.getValue() : mapping.getKey();
        }
        // An unset list field gives "~", which splits into an empty value and an empty text.
        return fieldType.equals("list") ? "~" : "";
    }

    /* puts every described field into requestInfo; false (with a toast) at the first mandatory field left empty */
    private boolean getRequestJsonData(JSONObject requestInfo) {
        try {
            // The unit code is checked before any described field, whatever the descriptions say.
            if (strUnitCode.equals("")) {
                Toast.makeText(getActivity(), "Please Specify Value Of " + labelText("accountnumber"), Toast.LENGTH_LONG).show();
                return false;
            }
            for (int i = 0; i < jsonArrayDescription.length(); i++) {
                JSONObject description = jsonArrayDescription.getJSONObject(i);
                String fieldCode = description.optString("fieldcode");
                String fieldType = description.optString("fieldtype", "string");
                // jsoncolumn defaults to the field code.
                String jsonColumn = description.optString("jsoncolumn", fieldCode);
                String fieldValue = getFieldValue(fieldCode, fieldType);
                String fieldValueText = "";
                if (fieldType.equals("list") || fieldType.equals("tabcolumn")) {
                    // Splits at the first '~'. "Z1~North" stores "Z1" under the column and "North"
                    // under column_text.
                    int separator = fieldValue.indexOf('~');
                    fieldValueText = separator < 0 ? "" : fieldValue.substring(separator + 1);
                    fieldValue = separator < 0 ? fieldValue : fieldValue.substring(0, separator);
                }
                // Only the key part counts for mandatory fields, so a list left on its placeholder
                // fails here.
                if (description.optString("mandatory").equals("Y") && fieldValue.equals("")) {
                    Toast.makeText(getActivity(), "Please Specify Value Of " + description.optString("fielddesc"), Toast.LENGTH_LONG).show();
                    return false;
                }
                requestInfo.put(jsonColumn, fieldValue);
                if (fieldType.equals("list") || fieldType.equals("tabcolumn")) {
                    requestInfo.put(jsonColumn + "_text", fieldValueText);
                }
            }
            return true;
        } catch (Exception ex) {
            // Any unexpected error aborts the save with its message.
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void saveAllFormData() {
        JSONObject requestInfo = new JSONObject();
        if (!getRequestJsonData(requestInfo)) {
            return;
        }
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST&facilitycode=" + facilityCode;
        String submitData = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"";
        submitData += ",\"requestpersoncode\":\"" + personCode + "\"";
        // requestInfo is embedded as its JSON text.
        submitData += ",\"requestinfo\":" + requestInfo;
        submitData += ",\"loginpersoncode\":\"" + personCode + "\"";
        if (isEditCustomerRequest) {
            submitData += ",\"action\":\"UPDATE\"";
            // An edit updates the request whose custrequestcode came in the arguments.
            submitData += ",\"customerrequestcode\":\"" + requestMap.get("custrequestcode") + "\"";
        } else {
            submitData += ",\"action\":\"CREATE\"";
        }
        // The unit code also goes at the top level of inputinfo, beside requestinfo.
        submitData += ",\"unitcode\":\"" + strUnitCode + "\"}}";
        send(url, submitData, 1187);
    }

    private void submitFormDataAfterSaving(String customerRequestCode) {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;
        String submitData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode + "\"";
        submitData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        submitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        // The reply comes back to processIncomingData as 1166, and success shows the submitted
        // message.
        send(url, submitData, 1166);
    }
}
