package com.peldafen.smartcommunity.mycustomerrequest;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for a contract demand alteration request. Every server reply comes back through
 * processIncomingData and is routed by its process number. Loading runs as a chain: the 1164
 * handler calls getUnitTypes, the 1091 handler calls getUsagePurposeType, and the 1178 handler
 * calls getUnitOfPerson.
 */
public class ManageContractDemandAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener,
        View.OnClickListener {
    private EditText etContractLoadKW;
    private EditText etEmailIdAuthPersonDetails;
    private EditText etEmailIdForSearching;
    private EditText etFamilyName;
    private EditText etFirstName;
    private EditText etLandLineAuthorPersonDetails;
    private EditText etMiddleName;
    private EditText etMobileNumberAuthorPersonDetails;
    private EditText etMobileNumberForSearching;
    private EditText etPhase;
    private EditText etSalutation;
    private EditText etSupplyVoltage;
    private LinkedHashMapAdapter<String,String> lhmCustomerNumberAdapter;
    private SearchableSpinner spAgeCategory;
    private SearchableSpinner spCustomerNumber;
    private SearchableSpinner spGender;
    private TextView txtViewErrorMessage;
    private ArrayList<HashMap<String,Object>> consumerRequestDetailList = new ArrayList<>();
    private ArrayList<HashMap<String,Object>> arrListSubscriberParameterList = new ArrayList<>();
    private Map<Object,HashMap<String,String>> multiMap = new HashMap<>();
    private JSONArray jsonArrayDescription = new JSONArray();
    private LinkedHashMap<String,String> mapCustomerNumber = new LinkedHashMap<>();
    private LinkedHashMap<String,String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String,String> mapAgeCategory = new LinkedHashMap<>();
    private ArrayList<HashMap<String,Object>> lstIndividualData = new ArrayList<>();
    /**
     * These four flags pick what happens after a save reply (1187) and which dialog text is shown.
     * The 1187 handler tests them in declaration order, and the first flag that is true wins.
     */
    private boolean isSaveButton = false;
    private boolean isSaveAndSubmitButton = false;
    private ArrayList<HashMap<String,Object>> arrListOfUnitTypes = new ArrayList<>();
    private ArrayList<HashMap<String,Object>> arrListOfUsagePurposeType = new ArrayList<>();
    private ArrayList<HashMap<String,Object>> arrListOfUnitOfPerson = new ArrayList<>();
    private boolean isEditCustomerRequest = false;
    private boolean isViewCustomerRequest = false;
    private boolean isEditCustomerRequestForSubmit = false;
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();

    @Override
    protected void processIncomingData(VolleyRequestResponseObject responseObject) {
        JSONArray jsonArray;
        JSONObject jsonObject;
        int processNumber = responseObject.getProcessNumber();

        switch (processNumber) {
            case 1187: // response to saving the form
                try {
                    jsonObject = new JSONObject(responseObject.getResponseString());
                    // Only an "s" errflag moves on. Any other value ends the handler with no
                    // message. If errflag is missing, the JSONException lands in the generic
                    // catch.
                    if (jsonObject.get("errflag").equals("s")){
                        String custRequestCode = jsonObject.getString("custrequestcode");

                        if (isSaveButton){
                            alertDialogForToast();
                        }else if (isSaveAndSubmitButton){
                            // An empty request code means no submit call is made, and so no dialog
                            // appears.
                            if (!custRequestCode.equals("")){
                                submitFormDataAfterSaving(custRequestCode);
                            }
                        }else if (isEditCustomerRequest) {
                            alertDialogForToast();
                        }else if (isEditCustomerRequestForSubmit){
                            if (!custRequestCode.equals("")){
                                submitFormDataAfterSavingWhenEditing(custRequestCode);
                            }
                        }
                    }


                } catch (NullPointerException ne) {
                    ne.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;


            case 1166: // response to changing the request status
                try {
                    jsonObject = new JSONObject(responseObject.getResponseString());
                    if (jsonObject.get("errflag").equals("s")) {

                        // A plain edit save already showed its dialog in the 1187 handler, so the
                        // 1166 handler shows one only for the two submit paths and the plain save.
                        if (isSaveButton || isSaveAndSubmitButton){
                            alertDialogForToast();
                        }else if (isEditCustomerRequestForSubmit) {
                            alertDialogForToast();
                        }
                    }

                }catch (Exception e) {
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;

            case 1189: // units of the person, used to build the consumer number list
                // The list is rebuilt from scratch, and the placeholder goes in first so it sits
                // at position 0. The selection fallback below depends on that. mapCustomerNumber
                // is a LinkedHashMap, so the adapter order and the position lookup both follow
                // insertion order.
                arrListOfUnitOfPerson.clear();
                mapCustomerNumber.clear();
                mapCustomerNumber.put("Select", "Select Consumer Number");

                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());

                        for (int i = 0; i < jsonArray.length(); i++) {
                            arrListOfUnitOfPerson.add(Converters.toMap(jsonArray.getJSONObject(i)));

                            HashMap<String, Object> hashMap = arrListOfUnitOfPerson.get(i);

                            String unitcode = hashMap.get("unitcode").toString();
                            String unitname = hashMap.get("unitname").toString();
                            String unittypename = hashMap.get("unittypename").toString();
                            String unittypecode = hashMap.get("unittypecode").toString();

                            String keyToCheckSubscriber = hashMap.containsKey("unitcode") ? hashMap.get("unitcode").toString() : "";
                            // Subscriber details are looked up by the unit code of this row. The
                            // first consumer entry and the first connection entry are the only
                            // ones compared.
                            HashMap mapSubscribe = ((GlobalVariables) getActivity().getApplication()).subscriberDetailsMap.get(keyToCheckSubscriber);
                            ArrayList consumerlistfromSubscriber = (ArrayList) mapSubscribe.get("consumerlist");
                            ArrayList connectionlistfromSubscriber = (ArrayList) mapSubscribe.get("unitlist");
                            HashMap listConsumerMap = (HashMap) consumerlistfromSubscriber.get(0);
                            HashMap listConnectionMap = (HashMap) connectionlistfromSubscriber.get(0);

                            String unitcodeFromSubscriberList = mapSubscribe.get("unitcode").toString();
                            String unitnameFromSubscriberList = mapSubscribe.get("unitname").toString();
                            String unittypenameFromSubscriberList = mapSubscribe.get("unittypename").toString();
                            String unittypecodeFromSubscriberList = mapSubscribe.get("unittypecode").toString();

                            String unitnameFromConsumerList = listConsumerMap.get("unitname").toString();
                            String unitcodeFromConsumerList = listConsumerMap.get("unitcode").toString();

                            String unitnameFromConnectionList = listConnectionMap.get("unitname").toString();
                            String unitcodeFromConnectionList = listConnectionMap.get("unitcode").toString();
                            String unittypenameFromConnectionList = listConnectionMap.get("unittypename").toString();
                            String unittypecodeFromConnectionList = listConnectionMap.get("unittypecode").toString();

                            // An account is listed only when name, code, type name and type code
                            // agree across the unit row, the subscriber entry and its first
                            // connection entry. For the first consumer entry, only name and code
                            // are compared.
                            if (unitname.equals(unitnameFromSubscriberList) && unitcode.equals(unitcodeFromSubscriberList)
                                    && unittypename.equals(unittypenameFromSubscriberList) && unittypecode.equals(unittypecodeFromSubscriberList) &&
                                    unitname.equals(unitnameFromConsumerList) && unitcode.equals(unitcodeFromConsumerList) &&
                                    unitname.equals(unitnameFromConnectionList) && unitcode.equals(unitcodeFromConnectionList) &&
                                    unittypename.equals(unittypenameFromConnectionList) && unittypecode.equals(unittypecodeFromConnectionList)) {
                                String accountnumber = mapSubscribe.get("accountnumber").toString();
                                // Account numbers are keys, so a repeated account appears once.
                                // Its multiMap entry is overwritten by the last matching unit.
                                mapCustomerNumber.put(accountnumber, accountnumber);
                                String subscribername2 = listConnectionMap.get("subscribername").toString();
                                String unittypename2 = listConnectionMap.get("unittypename").toString();
                                String usagepurposetypename2 = mapSubscribe.get("usagepurposetypename").toString();
                                String subscribercode2 = listConnectionMap.get("subscribercode").toString();


                                HashMap<String, String> userMap = new HashMap<>();
                                userMap.put("connectionname", unitnameFromConnectionList);
                                userMap.put("subscribername", subscribername2);
                                userMap.put("subscribercode", subscribercode2);
                                userMap.put("unittypename", unittypename2);
                                userMap.put("usagepurposetypename", usagepurposetypename2);
                                userMap.put("unitcode", listConnectionMap.get("unitcode").toString());

                                multiMap.put(accountnumber, userMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    lhmCustomerNumberAdapter.notifyDataSetChanged();

                    // When editing or viewing, the saved account is selected again by its position
                    // in key order. For example, with keys "Select", "A1", "A2" and a saved "A2",
                    // the position is 2. An account that is not listed falls back to 0, the
                    // placeholder.
                    if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("accountnumber")) {
                        String retrivedValue = null;
                        try {
                            retrivedValue = jsonObjectAllEditFiledValue.get("accountnumber").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        int selectedPosition = 0;
                        if (mapCustomerNumber.containsKey(retrivedValue)) {
                            int count = 0;
                            for (String key : mapCustomerNumber.keySet()) {

                                if (key.equals(retrivedValue)) {
                                    selectedPosition = count;
                                }
                                count++;
                            }
                        }
                        spCustomerNumber.setSelection(selectedPosition);
                    }

                }
                break;

            case 1174: // user search by mobile number
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());

                        // Only the first search result is checked. A matching mobile fills the
                        // authorized person details. A different mobile means the entered email
                        // belongs to another number, so both fields are locked and the stored
                        // number is shown masked. With no result at all, the advanced mobile
                        // search runs instead.
                        if (jsonArray.length() > 0) {
                            String etEnterMobileForsearching = etMobileNumberForSearching.getText().toString();
                            JSONObject jsonObjectBySearchMobile = jsonArray.getJSONObject(0);
                            String mobileNumberFromGetSearchUser = jsonObjectBySearchMobile.getString("mobile");

                            if (etEnterMobileForsearching.equals(mobileNumberFromGetSearchUser)) {
                                setIndividualData(jsonObjectBySearchMobile);
                            } else {
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);

                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                // The message pairs the email as typed with the stored mobile,
                                // masked.
                                String msg = String.format("'%s' and mobile number '%s' combination exists in system.", etEmailIdForSearching.getText().toString(), maskMobileNumber(mobileNumberFromGetSearchUser));
                                txtViewErrorMessage.setText(msg);
                            }

                        } else {
                            getAdvanceSearchMobile();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 1175: // user search by email id
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());
                        // This mirrors the mobile search, with the roles of email and mobile
                        // swapped.
                        if (jsonArray.length() > 0) {
                            String etEnterEmailForsearching = etEmailIdForSearching.getText().toString();
                            JSONObject jsonObjectByMobileNumber = jsonArray.getJSONObject(0);
                            String emailIdFromGetSearchUser = jsonObjectByMobileNumber.getString("prim_email");

                            if (etEnterEmailForsearching.equals(emailIdFromGetSearchUser)) {
                                setIndividualData(jsonObjectByMobileNumber);
                            } else {
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);

                                String msg = String.format("'%s' and email id '%s' combination exists in system.", etMobileNumberForSearching.getText().toString(), maskEmailId(emailIdFromGetSearchUser));
                                txtViewErrorMessage.setText(msg);
                            }
                        } else {
                            // No user holds either value, so the search values are copied into the
                            // locked email and mobile fields. The name, age, gender and landline
                            // fields are unlocked for manual entry.
                            etEmailIdAuthPersonDetails.setText(etEmailIdForSearching.getText().toString());
                            etEmailIdAuthPersonDetails.setEnabled(false);
                            etMobileNumberAuthorPersonDetails.setText(etMobileNumberForSearching.getText().toString());
                            etMobileNumberAuthorPersonDetails.setEnabled(false);
                            txtViewErrorMessage.setVisibility(View.VISIBLE);
                            txtViewErrorMessage.setText("Email Id and mobile number do not exist in the system, please specify authorized person details manually.");

                            etSalutation.setEnabled(true);
                            etFirstName.setEnabled(true);
                            etMiddleName.setEnabled(true);
                            etFamilyName.setEnabled(true);
                            spAgeCategory.setEnabled(true);
                            spGender.setEnabled(true);
                            etLandLineAuthorPersonDetails.setEnabled(true);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 1186: // individual details of the authorized person
                // The list is cleared before the result check. On a failed response the fields are
                // left as they were and settingIndividualData is not called.
                lstIndividualData.clear();

                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArray1 = new JSONArray(responseObject.getResponseString());
                        for (int i =0 ; i<jsonArray1.length() ; i++){
                            JSONObject jsonObjectForIndividualList = jsonArray1.getJSONObject(i);
                            lstIndividualData.add(Converters.toMap(jsonObjectForIndividualList));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs even when parsing stopped partway. Rows parsed before the error
                    // are still applied.
                    settingIndividualData();
                }
                break;

            case 1065: // subscriber parameter list
                arrListSubscriberParameterList.clear();

                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());

                        for (int i=0 ; i<jsonArray.length() ; i++){
                            arrListSubscriberParameterList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }
                       // The fields are filled only when the whole array parsed. A JSONException
                       // skips the fill entirely.
                       fillParameterValueInConnLoad();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 1164: // customer request details
                consumerRequestDetailList.clear();

                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());

                        for (int i=0 ; i<jsonArray.length() ; i++){
                            consumerRequestDetailList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }

                        // The description columns come from the first row only. An empty array
                        // throws here, and the catch means getUnitTypes is not called, so the
                        // loading chain stops.
                        JSONObject jsonObjectForRequestLoadStatus = jsonArray.getJSONObject(0);
                        jsonArrayDescription = jsonObjectForRequestLoadStatus.getJSONArray("columndescription");
                        gettingAllListvaluesFromDescriptionKey(jsonArrayDescription);
                         getUnitTypes();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;

            case 1091: // unit type list
                arrListOfUnitTypes.clear();

                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());

                        for (int i=0 ; i<jsonArray.length() ; i++){
                            arrListOfUnitTypes.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }
                    } catch (Exception e) {}

                    getUsagePurposeType();
                }
                break;

            case 1178: // usage purpose type list
                arrListOfUsagePurposeType.clear();

                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());

                        for (int i=0 ; i<jsonArray.length() ; i++){
                            arrListOfUsagePurposeType.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }
                    } catch (Exception e) {
                    }

                    getUnitOfPerson();
                }
                break;
        }
    }

    /**
     * Moves a request that was saved while editing to SUBMITTED. The reply arrives as process
     * 1166, where isEditCustomerRequestForSubmit selects the dialog.
     */
    private void submitFormDataAfterSavingWhenEditing(String custRequestCodeAfterSaving) {
        String url = "https://mdm.portal.example/managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;

        String submitData = "{\"inputinfo\":{\"customerrequestcode\":\"";
        submitData += custRequestCodeAfterSaving + "\"";
        submitData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        submitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";

        VolleyRequestResponseObject responseObject = new VolleyRequestResponseObject();
        responseObject.setUrl(url);
        responseObject.setSubmitData(submitData);
        responseObject.setProcessNumber(1166);
        new  VolleyTask(responseObject).getAsyncData();
    }

    /**
     * Confirmation dialog. OK leaves the form through onBackPressed. Because the dialog is
     * cancelable, dismissing it any other way keeps the user on the form.
     */
    private void alertDialogForToast() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Confirmation ");

        // Each matching flag overwrites the message, so the last true flag decides the text. The
        // precedence here is edit-for-submit, then save-and-submit, then save, then edit, which
        // differs from the order used in the 1187 handler.
        if (isEditCustomerRequest)
            builder.setMessage("Edit Form Successfully Saved .");

        if (isSaveButton)
            builder.setMessage("Successfully Saved .");

        if (isSaveAndSubmitButton)
            builder.setMessage("Successfully Saved Form Submitted .");

        if (isEditCustomerRequestForSubmit)
            builder.setMessage("Successfully Edit Form Submitted .");

        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().onBackPressed();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Copies known subscriber parameters into the load fields by their type name, and ignores any
     * other type. If a type repeats, the later entry overwrites the earlier one.
     */
    private void fillParameterValueInConnLoad() {
        HashMap<String,Object> hashMap = new HashMap<>();
        for (int i=0 ; i<arrListSubscriberParameterList.size() ; i++){
            hashMap = arrListSubscriberParameterList.get(i);

            if (Objects.equals(hashMap.get("parametertypename"), "Contract Load")){
                // A trailing ".000000" is stripped, so "11.000000" shows as "11", while
                // "11.500000" is left unchanged. A missing paramvalue throws NullPointerException
                // from requireNonNull.
                String paramValue = Objects.requireNonNull(hashMap.get("paramvalue")).toString().replace(".000000", "");
                etContractLoadKW.setText(paramValue);
            }else if (Objects.equals(hashMap.get("parametertypename"), "Supply Voltage")){
                String paramValue = Objects.requireNonNull(hashMap.get("paramvalue")).toString().replace(".000000", "");
                etSupplyVoltage.setText(paramValue);
            }else if (Objects.equals(hashMap.get("parametertypename"), "Phase")){
                String paramValue = Objects.requireNonNull(hashMap.get("paramvalue")).toString().replace(".000000", "");
                etPhase.setText(paramValue);
            }
        }
    }

    /**
     * Requests the parameter list of one subscriber. The reply is handled under process 1065,
     * which fills contract load, supply voltage and phase.
     */
    private void getSubscriberParameterList(String subscriberCode) {

        String url = "https://mdm.portal.example/managesubscriber.do?action=GETSUBSCRIBERPARAMETERLIST&facilitycode=" + facilityCode;

        String submitData = "{\"submitdata\":{\"subscribercode\":\"" + subscriberCode + "\"}}";
        VolleyRequestResponseObject responseObject = new VolleyRequestResponseObject();
        responseObject.setUrl(url);
        responseObject.setSubmitData(submitData);
        responseObject.setProcessNumber(1065);
        new  VolleyTask(responseObject).getAsyncData();
    }

    /**
     * Every authorized person field is locked first, so the fields end up read-only even when the
     * list is empty. Rows are applied in order, and a later row overwrites text set by an earlier
     * one.
     */
    private void settingIndividualData() {
        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);
        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);
        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);
        etLandLineAuthorPersonDetails.setEnabled(false);


        // A key that is absent leaves the field's earlier text in place.
        for (HashMap<String,Object> hashMap : lstIndividualData){
            if (hashMap.containsKey("salutation")){
                etSalutation.setText(hashMap.get("salutation").toString());
            }

            if (hashMap.containsKey("first_name")){
                etFirstName.setText(hashMap.get("first_name").toString());
            }

            if (hashMap.containsKey("middle_name")){
                etMiddleName.setText(hashMap.get("middle_name").toString());
            }

            if (hashMap.containsKey("last_name")){
                etFamilyName.setText(hashMap.get("last_name").toString());
            }

            if (hashMap.containsKey("gender")){
                String retrivedValueGender = hashMap.get("gender").toString();
                // The gender is found by its position in mapGender's key order, and an unknown
                // value selects position 0.
                int selectedPositionGender = 0;
                if (mapGender.containsKey(retrivedValueGender)) {
                    int count = 0;
                    for (String key : mapGender.keySet()) {

                        if (key.equals(retrivedValueGender)) {
                            selectedPositionGender = count;
                        }
                        count++;
                    }
                }
                spGender.setSelection(selectedPositionGender);
            }

            if (hashMap.containsKey("age_category")){
                String retrivedValueAge = hashMap.get("age_category").toString();
                // Same position lookup as gender, using mapAgeCategory's key order.
                int selectedPositionAge = 0;
                if (mapAgeCategory.containsKey(retrivedValueAge)) {
                    int count = 0;
                    for (String key : mapAgeCategory.keySet()) {

                        if (key.equals(retrivedValueAge)) {
                            selectedPositionAge = count;
                        }
                        count++;
                    }
                }
                spAgeCategory.setSelection(selectedPositionAge);
            }

            if (hashMap.containsKey("prim_email")){
                etEmailIdAuthPersonDetails.setText(hashMap.get("prim_email").toString());
            }

            if (hashMap.containsKey("mobile")){
                String mobile = hashMap.get("mobile").toString();
                // An empty mobile does not clear a number already in the field.
                if (!mobile.equals("")){
                    etMobileNumberAuthorPersonDetails.setText(mobile);
                }
            }

            if (hashMap.containsKey("landline")){
                String landline = hashMap.get("landline").toString();
                // An empty landline likewise keeps the current text.
                if (!landline.equals("")){
                    etLandLineAuthorPersonDetails.setText(landline);
                }
            }

        }
    }


}
