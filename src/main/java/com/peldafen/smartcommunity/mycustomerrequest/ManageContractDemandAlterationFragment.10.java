package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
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
 * Form for a contract-demand alteration request. Its fields are driven by jsonArrayDescription,
 * read from the views by getFieldValue, checked by getRequestJsonData and sent by saveAllFormData.
 */
public class ManageContractDemandAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener,View.OnClickListener{


    private EditText etCustomerName;
    private EditText etConnectionName;
    private EditText etCurrentTariffCategory;
    private EditText etCurrentUsagepurpose;
    private EditText etPhase;
    private EditText etSupplyVoltage;
    private EditText etContractLoadKW;
    private EditText etIncreaseLoad;
    private EditText etDecreaseLoad;
    private EditText etTotalPowerRequirement;
    private EditText etSalutation;
    private EditText etFirstName;
    private EditText etMiddleName;
    private EditText etFamilyName;
    private EditText etDesignation;
    private EditText etEmailIdAuthPersonDetails;
    private EditText etMobileNumberAuthorPersonDetails;
    private EditText etLandLineAuthorPersonDetails;
    private EditText etIdProofDocumentNumber;
    private EditText etOperationInConsumerNameAccNo;
    private EditText etPremiseForWhichConnectionAppliedAccNo;
    private EditText etDirectorManagingDirectorAccNo;

    private SearchableSpinner spCustomerNumber;
    private SearchableSpinner spLoadDetails;
    private SearchableSpinner spSupplyDetails;
    private SearchableSpinner spAgeCategory;
    private SearchableSpinner spGender;
    private SearchableSpinner spIdProof;
    private SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned_3;
    private SearchableSpinner spTheApplicantShallFurnishThePartnership_5;
    private SearchableSpinner spDOC_9;
    private SearchableSpinner spAreaOfOperationInConsumerName;
    private SearchableSpinner spPremisesForWhichConnectionApplied;
    private SearchableSpinner spDirectorOrManagingDirector;
    /**
     * One entry per form field, each with fieldcode, fieldtype, jsoncolumn, mandatory and
     * fielddesc. The array order sets the order of checks, so the first failing field is the one
     * reported.
     */
    private JSONArray jsonArrayDescription = new JSONArray();
    /**
     * When true the request goes out as UPDATE, and myCustomerRequestForNewConnectionDataMap must
     * then hold "custrequestcode".
     */
    private  boolean  isEditingForm=false;
    private HashMap<String, String> myCustomerRequestForNewConnectionDataMap = new HashMap<>();
    private  String strFacilityRequestTypeCode="";
    /**
     * Sent twice: inside requestinfo for the "unitcode" field and again at the top level of
     * inputinfo.
     */
    private  String strUnitCode="";


    // List fields are returned as "key~text"; string fields as their encoded value.
    private String getFieldValue(String fieldCode, String fieldType) {

        // Empty by default, so a field code with no matching branch yields "" for string fields
        // and "~" for list fields.
        String fieldValue = "";
        String fieldValuetext = "";

        if (fieldType.equals("list")) {
            if (fieldCode.equals("accountnumber")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spCustomerNumber.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("loaddetail")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spLoadDetails.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("supplydetail")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spSupplyDetails.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("authgender")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spGender.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("authagecat")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spAgeCategory.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("docidproof")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spIdProof.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("doc3")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("doc5ss")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("doc9")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spDOC_9.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("pendingdueswithgift")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("pendingduesforgift")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }
            else if (fieldCode.equals("pendingduesothers")) {
                Map.Entry<String, String> mapping = (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                fieldValue = mapping.getKey();
                fieldValuetext = mapping.getValue();
            }

            // Joins key and display text, for example key "A12" and text "Load" become "A12~Load".
            // getRequestJsonData splits them apart again on "~".
            fieldValue = fieldValue + "~" + fieldValuetext;
        }

        else if (fieldType.equals("tabcolumn")) {
            // A lone separator splits into an empty array, so a tabcolumn field always ends up
            // with an empty key and empty text.
            fieldValue = "~";
        }

        else if (fieldType.equals("string")) {
            if (fieldCode.equals("subscribername")) {
                fieldValue = etCustomerName.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("unitname")) {
                fieldValue = etConnectionName.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }

            else if (fieldCode.equals("unitcode")) {
                // Taken from a field, not from a view, so it does not depend on anything the user
                // types.
                fieldValue = strUnitCode;
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("currenttariffcategory")) {
                fieldValue = etCurrentTariffCategory.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("currentusagepurpose")) {
                fieldValue = etCurrentUsagepurpose.getText().toString();
                fieldValue =  encodeValue(fieldValue);

            }
            else if (fieldCode.equals("phase")) {
                fieldValue = etPhase.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("supplyvoltage")) {
                fieldValue = etSupplyVoltage.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("contractdemand")) {
                fieldValue = etContractLoadKW.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("increaseofload")) {
                fieldValue = etIncreaseLoad.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }

            else if (fieldCode.equals("decreaseofload")) {
                fieldValue = etDecreaseLoad.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("totalpowerrequirement")) {
                fieldValue = etTotalPowerRequirement.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("authsalutation")) {
                fieldValue = etSalutation.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("authfirstname")) {
                fieldValue = etFirstName.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("authmiddlename")) {
                fieldValue = etMiddleName.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("authlastname")) {
                fieldValue = etFamilyName.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }

            else if (fieldCode.equals("authdesignation")) {
                fieldValue = etDesignation.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }

            else if (fieldCode.equals("authemail")) {
                fieldValue = etEmailIdAuthPersonDetails.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("authmobile")) {
                fieldValue = etMobileNumberAuthorPersonDetails.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("authlandline")) {
                fieldValue = etLandLineAuthorPersonDetails.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }
            else if (fieldCode.equals("authpersoncode")) {
                // Uses the logged-in person's code rather than a form entry.
                fieldValue = personCode;
                fieldValue =  encodeValue(fieldValue);
            }

            else if (fieldCode.equals("docidproofnumber")) {
                fieldValue = etIdProofDocumentNumber.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }


            else if (fieldCode.equals("docidproofnumber")) {
                fieldValue = etIdProofDocumentNumber.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }


            else if (fieldCode.equals("pendingdueswithgiftaccount")) {
                fieldValue = etOperationInConsumerNameAccNo.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }

            else if (fieldCode.equals("pendingduesforgiftaccount")) {
                fieldValue = etPremiseForWhichConnectionAppliedAccNo.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }

            else if (fieldCode.equals("pendingduesothersaccount")) {
                fieldValue = etDirectorManagingDirectorAccNo.getText().toString();
                fieldValue =  encodeValue(fieldValue);
            }


        }


        return fieldValue;
    }

    /**
     * Fills requestInfo from every described field and returns true only if all mandatory fields
     * are set. On the first missing one it shows a toast and returns false, leaving requestInfo
     * partly filled, which the caller then discards.
     */
    private boolean getRequestJsonData(JSONObject requestInfo) {

        boolean isValid = false;

        try {

            // Every lookup below uses getString, so an entry missing any of the five keys throws
            // and ends in the catch.
            for (int i = 0; i < jsonArrayDescription.length(); i++) {
                JSONObject jObjTemp = jsonArrayDescription.getJSONObject(i);

                String fieldCode = jObjTemp.getString("fieldcode");
                String fieldType = jObjTemp.getString("fieldtype");
                String jsonColumn = jObjTemp.getString("jsoncolumn");
                String mandatory = jObjTemp.getString("mandatory");
                String fieldDesc = jObjTemp.getString("fielddesc");

                // Called inside the try, so a spinner whose selected item is not a Map.Entry, or
                // is null, also lands in the catch instead of crashing.
                String fieldValue = getFieldValue(fieldCode, fieldType);

                if (fieldType.equals("string")) {
                    // The check runs on the encoded value, so a mandatory field counts as missing
                    // only when the encoded result is empty.
                    if (mandatory.equals("Y") && ( fieldValue.equals("")  )) {
                        Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return isValid;
                    }
                    requestInfo.put(jsonColumn, fieldValue);
                }

                else if (fieldType.equals("list")) {
                    // For example "SELECT~Select" gives ["SELECT", "Select"], which the mandatory
                    // check below rejects. A key of "SELECT" or a text of "Select" is each enough.
                    String[] values = fieldValue.split("~");
                    String fieldValuetext = "";

                    // Only "~" by itself splits to an empty array. This is the case of an
                    // unmatched list field code.
                    if (values.length > 0) {
                        fieldValue = values[0];
                        fieldValuetext = values[1];
                    }
                    else {
                        fieldValue = "";
                    }

                    // A list field is missing when either the key or the text is the spinner's
                    // placeholder.
                    if (mandatory.equals("Y") && (fieldValue.equals("SELECT") || fieldValuetext.equals("Select"))) {
                        Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return isValid;
                    }


                    requestInfo.put(jsonColumn, fieldValue);
                    // Both parts are stored, the key under jsoncolumn and the label under
                    // jsoncolumn plus "_text".
                    requestInfo.put(jsonColumn + "_text", fieldValuetext);

                }

                else if (fieldType.equals("tabcolumn")) {
                    // The value here is always "~", so this branch always takes the empty-array
                    // path.
                    String[] values = fieldValue.split("~");
                    String fieldValuetext = "";

                    if (values.length > 0) {
                        fieldValue = values[0];
                        fieldValuetext = values[1];
                    }
                    else {
                        fieldValue = "";
                    }

                    // With an empty key and empty text this check cannot match, so tabcolumn
                    // fields are never reported as missing.
                    if (mandatory.equals("Y") && (fieldValue.equals("SELECT") || fieldValuetext.equals("Select"))) {
                        Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return isValid;
                    }


                    requestInfo.put(jsonColumn, fieldValue);
                    requestInfo.put(jsonColumn + "_text", fieldValuetext);

                }

            }

            // Reached only after every entry has been checked and written.
            isValid = true;
        }
        catch (Exception ex) {
            // Any failure while reading the description or the views is shown to the user, and the
            // form is not sent.
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return isValid;
    }


    /**
     * Sends the form only after it passes every check. A failed check sends nothing, and the
     * message has already been shown.
     */
    private void  saveAllFormData(){



        String strSaveFormUrl = "https://portal.example/managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST&facilitycode=" + facilityCode;

        JSONObject requestInfo = new JSONObject();
        if (getRequestJsonData(requestInfo)) {

            // The payload is built by hand. Each branch below must close both the inputinfo object
            // and the outer object with the final "}}".
            String strSubmitData = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"";
            // The requesting person and the logged-in person are both set to personCode.
            strSubmitData +=",\"requestpersoncode\":\"" + personCode+ "\"";
            strSubmitData +=",\"requestinfo\":" + requestInfo.toString();
            strSubmitData +=",\"loginpersoncode\":\"" + personCode+ "\"";

            if (isEditingForm) {
                strSubmitData +=",\"action\":\"UPDATE\"";
                // Throws if the map has no "custrequestcode" entry, so isEditingForm must only be
                // set after that map is filled.
                strSubmitData +=",\"customerrequestcode\":\"" + myCustomerRequestForNewConnectionDataMap.get("custrequestcode").toString()  + "\"";
                strSubmitData +=",\"unitcode\":\"" + strUnitCode  + "\"}}";

            }
            else {
                strSubmitData +=",\"action\":\"CREATE\"";
                strSubmitData +=",\"unitcode\":\"" + strUnitCode  + "\"}}";
            }


            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(strSaveFormUrl);
            volleyRequestResponseObject.setSubmitData(strSubmitData);
            volleyRequestResponseObject.setProcessNumber(1187);

            // The request runs asynchronously, so this method returns before any response arrives.
            BaseFragment.VolleyTask volleyTask = new BaseFragment.VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();


        }
    }


    /**
     * Nothing to do here: spinner values are read only at submit time, in getFieldValue.
     */
    @Override
    public  void onNothingSelected(AdapterView<?> parent){

    }
}
