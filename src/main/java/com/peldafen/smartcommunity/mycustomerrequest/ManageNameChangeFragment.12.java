package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form fragment for a name-change customer request. jsonArrayDescription decides which fields are
 * read, checked and sent, and getFieldValue maps each fieldcode to the widget or value behind it.
 */
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener{

    private CheckBox checkBoxApplicationDetails;
    private EditText etAltMobileNoApplicantDetails;
    private EditText etAlternateEmailApplicantDetails;
    private EditText etAltrLandLineApplicantDetails;
    private EditText etApplicantName;
    private EditText etContractLoadKW;
    private EditText etCorrespondenceAddress_1;
    private EditText etCorrespondenceAddress_2;
    private EditText etCurrentTariffCategory;
    private EditText etCurrentUsagePurpose;
    private EditText etCustomerAccNumber;
    private EditText etCustomerName;
    private EditText etDesignation;
    private EditText etDirectorManagingDirectorAccNo;
    private EditText etDocOwnershipName;
    private EditText etEmailApplicantDetails;
    private EditText etEmailIdAuthPersonDetails;
    private EditText etFamilyName;
    private EditText etFirstName;
    private EditText etGSTNumber;
    private EditText etIdProofDocumentNumber;
    private EditText etLandLineAuthorPersonDetails;
    private EditText etLandLineNumberApplicantDetails;
    private EditText etMiddleName;
    private EditText etMobileNumberApplicantDetails;
    private EditText etMobileNumberAuthorPersonDetails;
    private EditText etOccupancyName;
    private EditText etOperationInConsumerNameAccNo;
    private EditText etPANNumber;
    private EditText etPayableBillAmount;
    private EditText etPhase;
    private EditText etPincodeApplicant;
    private EditText etPremiseForWhichConnectionAppliedAccNo;
    private EditText etSalutation;
    private EditText etSupplyVoltage;
    private SearchableSpinner spAddressType;
    private SearchableSpinner spAgeCategory;
    private SearchableSpinner spApplicantCityList;
    private SearchableSpinner spApplicantType;
    private SearchableSpinner spAreaOfOperationInConsumerName;
    private SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned_3;
    private SearchableSpinner spDOC_B;
    private SearchableSpinner spDirectorOrManagingDirector;
    private SearchableSpinner spDoc_15;
    private SearchableSpinner spDoc_16;
    private SearchableSpinner spGender;
    private SearchableSpinner spIdProof;
    private SearchableSpinner spOccupancyProof;
    private SearchableSpinner spOccupancyType;
    private SearchableSpinner spPremisesForWhichConnectionApplied;
    private SearchableSpinner spProvideCopyOfApprovalLetter_14;
    private SearchableSpinner spProvideCopyOfGSTCertificate_8B;
    private SearchableSpinner spProvideCopyOfPAN_8A;
    private SearchableSpinner spProvideFactoryTestReports_13;
    private SearchableSpinner spProvideTheListOfDirectors_11;
    private SearchableSpinner spProvideTheListOfDirectors_7;
    private SearchableSpinner spProvideTheListOfEquipment_12;
    private SearchableSpinner spSigningTheRequisitionFormAndAgreement_4;
    private SearchableSpinner spTheApplicantShallFurnishThePartnership_5;

    /**
     * Holds the data of an existing request. In edit mode, saveFormData reads "custrequestcode"
     * from it.
     */
    private HashMap<String,String> nameChangeDataMap=new HashMap<>();

    /**
     * Field descriptions that drive getRequestJsonData. Each entry needs fieldcode, fieldtype,
     * jsoncolumn, mandatory and fielddesc.
     */
    private JSONArray jsonArrayDescription;

    /**
     * Empty until set, so unitname and unitcode are sent as encoded empty text if never assigned.
     */
    private String strUnitName = "";
    private String strUnitCode = "";
    private String strFacilityRequestTypeCode = "NAMECHANGE";
    /**
     * false sends CREATE; true sends UPDATE and requires custrequestcode in nameChangeDataMap.
     */
    private boolean isEditCustomerRequest = false;

    // "list" and "tabcolumn" fields yield "key~text"; "string" fields yield the encoded text.
    private String getFieldValue(String fieldCode, String fieldType) {
        // Both start empty, so a list or tabcolumn code not matched below, or a spinner with no
        // selection, returns "~".
        String selectedKey="";
        String selectedKeyValue="";
        if (fieldType.equals("list")) {
            if(fieldCode.equals("applicanttype")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spApplicantType.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("occupancytype")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spOccupancyType.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("applicantaddrtype")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spAddressType.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("authgender")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spGender.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("authagecat")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spAgeCategory.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("docidproof")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spIdProof.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("docownershipproof")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spOccupancyProof.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("doc3")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("doc4")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spSigningTheRequisitionFormAndAgreement_4.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("doc5")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc7")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideTheListOfDirectors_7.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc8a")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideCopyOfPAN_8A.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc8b")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideCopyOfGSTCertificate_8B.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc11")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideTheListOfDirectors_11.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc12nc")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideTheListOfEquipment_12.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc13nc")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideFactoryTestReports_13.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("docB")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spDOC_B.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc14nc")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideCopyOfApprovalLetter_14.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc15nc")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spDoc_15.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc16nc")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spDoc_16.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("pendingdueswithgift")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                // Unlike the other spinners, this branch reads the entry without a null check.
                selectedKey = selectedEntity.getKey();
                selectedKeyValue = selectedEntity.getValue();
            }

            else if(fieldCode.equals("pendingduesforgift")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("pendingduesothers")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            // Returned for every "list" code, matched or not. The caller splits on "~" to get the
            // key and the text back.
            return selectedKey + "~" + selectedKeyValue;
        } else if (fieldType.equals("tabcolumn")) {
            // applicantcitycode is the only tabcolumn code read. Any other tabcolumn code yields
            // "~".
            if(fieldCode.equals("applicantcitycode")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spApplicantCityList.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            return selectedKey + "~" + selectedKeyValue;
        } else if (fieldType.equals("string")) {
            // A string code not listed here falls through and returns "".
            switch (fieldCode) {
                case "unitcode":
                    // Unit values come from fields rather than widgets, so the user cannot edit
                    // them on this form.
                    return encodeValue(strUnitCode);
                case "unitname":
                    return encodeValue(strUnitName);
                case "applicantname":
                    return encodeValue(etApplicantName.getText().toString());
                case "applicantemail":
                    return encodeValue(etEmailApplicantDetails.getText().toString());
                case "applicantaltemail":
                    return encodeValue(etAlternateEmailApplicantDetails.getText().toString());
                case "applicantaddress1":
                    return encodeValue(etCorrespondenceAddress_1.getText().toString());
                case "applicantaddress2":
                    return encodeValue(etCorrespondenceAddress_2.getText().toString());
                case "applicantmobile":
                    return encodeValue(etMobileNumberApplicantDetails.getText().toString());
                case "applicantaltmobile":
                    return encodeValue(etAltMobileNoApplicantDetails.getText().toString());
                case "applicantlandline":
                    return encodeValue(etLandLineNumberApplicantDetails.getText().toString());
                case "applicantaltlandline":
                    return encodeValue(etAltrLandLineApplicantDetails.getText().toString());
                case "applicantpincode":
                    return encodeValue(etPincodeApplicant.getText().toString());
                case "applicantgstnumber":
                    return encodeValue(etGSTNumber.getText().toString());
                case "applicantpannumber":
                    return encodeValue(etPANNumber.getText().toString());
                case "accountnumber":
                    return encodeValue(etCustomerAccNumber.getText().toString());
                case "payableamount":
                    return encodeValue(etPayableBillAmount.getText().toString());
                case "existingsubscribername":
                    return encodeValue(etCustomerName.getText().toString());
                case "currentusagepurpose":
                    return encodeValue(etCurrentUsagePurpose.getText().toString());
                case "supplyvoltage":
                    return encodeValue(etSupplyVoltage.getText().toString());
                case "phase":
                    return encodeValue(etPhase.getText().toString());
                case "contractdemand":
                    return encodeValue(etContractLoadKW.getText().toString());
                case "currenttariffcategory":
                    return encodeValue(etCurrentTariffCategory.getText().toString());
                case "occupancyname":
                    return encodeValue(etOccupancyName.getText().toString());
                case "authpersoncode":
                    // personCode is sent as the authorised person code, not read from an input
                    // field.
                    return encodeValue(personCode);
                case "authsalutation":
                    return encodeValue(etSalutation.getText().toString());
                case "authfirstname":
                    return encodeValue(etFirstName.getText().toString());
                case "authmiddlename":
                    return encodeValue(etMiddleName.getText().toString());
                case "authlastname":
                    return encodeValue(etFamilyName.getText().toString());
                case "authdesignation":
                    return encodeValue(etDesignation.getText().toString());
                case "authmobile":
                    return encodeValue(etMobileNumberAuthorPersonDetails.getText().toString());
                case "authemail":
                    return encodeValue(etEmailIdAuthPersonDetails.getText().toString());
                case "authlandline":
                    return encodeValue(etLandLineAuthorPersonDetails.getText().toString());
                case "docidproofnumber":
                    return encodeValue(etIdProofDocumentNumber.getText().toString());
                case "docownershipname":
                    return encodeValue(etDocOwnershipName.getText().toString());
                case "pendingduesothersaccount":
                    return encodeValue(etDirectorManagingDirectorAccNo.getText().toString());
                case "pendingdueswithgiftaccount":
                    return encodeValue(etOperationInConsumerNameAccNo.getText().toString());
                case "pendingduesforgiftaccount":
                    return encodeValue(etPremiseForWhichConnectionAppliedAccNo.getText().toString());

                case "ebillconfirmation":
                    // This always returns "true" or "false", never "", so the mandatory check in
                    // getRequestJsonData can never reject this field.
                    return (checkBoxApplicationDetails.isChecked() == true) ? "true" : "false";
            }
        }
        // An unknown fieldType also ends here with "", which getRequestJsonData ignores because it
        // handles only "string", "list" and "tabcolumn".
        return "";
    }

    /**
     * Fills request from the current form, one entry per description row. Returns true only when
     * every row was read and no mandatory field was empty. On false, a toast has already told the
     * user why.
     */
    private boolean getRequestJsonData(JSONObject request) {
        String fieldCode = "";
        String fieldType = "";
        String jsonColumnName = "";
        String isMandatory = "";
        String fieldDesc = "";
        String fieldValue = "";
        try {
            // Fields are checked in the order of the description array. The first mandatory field
            // found empty stops the loop, and its fielddesc is the one shown. Entries already put
            // stay in request, but the caller sends nothing when false is returned.
            for (int i = 0; i < jsonArrayDescription.length(); i++) {
                JSONObject obj = jsonArrayDescription.getJSONObject(i);
                fieldCode = obj.getString("fieldcode");
                fieldType = obj.getString("fieldtype");
                jsonColumnName = obj.getString("jsoncolumn");
                isMandatory = obj.getString("mandatory");
                fieldDesc = obj.getString("fielddesc");

                fieldValue = getFieldValue(fieldCode, fieldType);

                if (fieldType.equals("string")) {
                    // The check is made on the value after encodeValue, so it tests what is
                    // actually sent.
                    if ((isMandatory.equals("Y")) && (fieldValue.equals(""))) {
                        Toast.makeText(getContext(), "Please specify " + "value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    else {
                        if (fieldCode.equals("ebillconfirmation")) {
                            // ebillconfirmation is the only string field sent as a JSON boolean,
                            // so the server receives true or false rather than "true" or "false".
                            request.put(jsonColumnName, Boolean.parseBoolean(fieldValue));
                        } else {
                            request.put(jsonColumnName, fieldValue);
                        }
                    }
                } else if (fieldType.equals("list")) {
                    if (!fieldValue.equals("")) {
                        String selectedKey = "";
                        String selectedKeyValue = "";
                        // An unselected spinner yields "~", and "~".split("~") gives an empty
                        // array because split drops trailing empty strings, so key and text both
                        // stay "" and are put as empty values. This check does not reject that
                        // case.
                        String[] values = fieldValue.split("~");
                        if (values.length > 0) {
                            selectedKey = values[0];
                            // A pair like "key~" splits to one element only. The exception this
                            // raises is caught below and reported as a toast.
                            selectedKeyValue = values[1];
                        }
                        // A mandatory list field is rejected only when the placeholder entry is
                        // chosen, with key "SELECT" or text "Select". Any other pair, including
                        // empty strings, is accepted.
                        if ((isMandatory.equals("Y")) && ((selectedKey.equals("SELECT")) || (selectedKeyValue.equals("Select")))) {
                            Toast.makeText(getContext(), "Please specify " + "value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                        else {
                            // Each list field produces two request entries: the selected key under
                            // jsoncolumn, and its display text under jsoncolumn + "_text".
                            request.put(jsonColumnName, selectedKey);
                            request.put(jsonColumnName + "_text", selectedKeyValue);
                        }
                    }
                }
                else if (fieldType.equals("tabcolumn")) {
                    String selectedKey = "";
                    String selectedKeyValue = "";
                    // The tabcolumn branch has no empty-value guard: getFieldValue always returns
                    // at least "~" for it.
                    String[] values = fieldValue.split("~");
                    if (values.length > 0) {
                        selectedKey = values[0];
                        selectedKeyValue = values[1];
                    }

                    if ((isMandatory.equals("Y")) && ((selectedKey.equals("SELECT")) || (selectedKeyValue.equals("Select")))) {
                        Toast.makeText(getContext(), "Please specify " + "value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    else{
                        // Same key plus "_text" pairing as list fields.
                        request.put(jsonColumnName, selectedKey);
                        request.put(jsonColumnName + "_text", selectedKeyValue);
                    }
                }
            }
            return true;
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Validates the form and submits it as a create or update of a NAMECHANGE customer request.
     */
    private void saveFormData() {
        String requestUrl = "https://mdm.service.example/managecustomerrequest.do" + "?action=PROCESSCUSTOMERREQUEST" + "&facilitycode=" + facilityCode;
        JSONObject json = new JSONObject();
        // Nothing is sent unless every mandatory field passed. On failure the user has already
        // been shown a toast.
        if (getRequestJsonData(json)) {
            String submitData = "";
            // The body is built by hand as {"inputinfo":{...}}. Every quote and comma added below
            // must stay balanced with the closing "}}".
            submitData += "{" + "\"inputinfo\"" + ":" + "{";
            // strFacilityRequestTypeCode fixes the request type that is sent for every submission
            // from this fragment.
            submitData += "\"facilityrequesttypecode\"" + ":" + "\"" + strFacilityRequestTypeCode + "\"";
            // The same personCode is sent both as the requesting person and as the logged-in
            // person.
            submitData += "," + "\"requestpersoncode\"" + ":" + "\"" + personCode + "\"";
            // json.toString() is already a JSON object, so it is embedded as is, without quotes.
            submitData += "," + "\"requestinfo\"" + ":" + json.toString();
            submitData += "," + "\"loginpersoncode\"" + ":" + "\"" + personCode + "\"";
            // strUnitCode is sent here at the top level, and also inside requestinfo when the
            // description lists "unitcode".
            submitData += "," + "\"unitcode\"" + ":" + "\"" + strUnitCode + "\"";
            // isEditCustomerRequest selects UPDATE of an existing request or CREATE of a new one.
            // Only UPDATE carries customerrequestcode.
            if(isEditCustomerRequest) {
                submitData += "," + "\"action\"" + ":" + "\"UPDATE\"";
                // In UPDATE mode, nameChangeDataMap must hold "custrequestcode". A missing key
                // makes get return null, and toString then throws before any request is sent.
                submitData += "," + "\"customerrequestcode\"" + ":" + "\"" + nameChangeDataMap.get("custrequestcode").toString() + "\"";
            }
            else {
                submitData += "," + "\"action\"" + ":" + "\"CREATE\"";
            }
            submitData += "}}";
            VolleyRequestResponseObject volleyRequest = new VolleyRequestResponseObject();
            volleyRequest.setUrl(requestUrl);
            volleyRequest.setSubmitData(submitData);
            volleyRequest.setProcessNumber(1187);
            // The request is handed to VolleyTask. This method does not wait for or read the
            // reply.
            new BaseFragment.VolleyTask(volleyRequest).getAsyncData();
        }
    }

    /**
     * Nothing to reset when a spinner loses its selection: values are read only at submit time.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
