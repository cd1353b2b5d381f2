package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a name change customer request. It works in three modes: a new request, editing a
 * saved one (isEditCustomerRequest), or viewing one read-only (isViewCustomerRequest).
 */
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private LinearLayout linearLayoutShowingAllButtons;
    private LinearLayout linearLayoutVisibleAfterValidate, linearLayoutVisibleWithErrorMessage;
    private EditText etCustomerAccNumber, etCustomerName, etCurrentTariffCategory, etCurrentUsagePurpose,
            etPhase, etPayableBillAmount, etSupplyVoltage, etContractLoadKW, etApplicantName, etPANNumber,
            etOccupancyName, etCorrespondenceAddress_1, etCorrespondenceAddress_2, etPincodeApplicant,
            etEmailApplicantDetails, etAlternateEmailApplicantDetails, etMobileNumberApplicantDetails, etAltMobileNoApplicantDetails,
            etLandLineNumberApplicantDetails, etAltrLandLineApplicantDetails, etSalutation, etFirstName, etMiddleName,
            etFamilyName, etDesignation, etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails, etLandLineAuthorPersonDetails,
            etIdProofDocumentNumber, etDocOwnershipName, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo,
            etDirectorManagingDirectorAccNo;
    private CheckBox checkBoxApplicationDetails;
    private LinearLayout linearLayoutDesignation;

    private TextView txtViewDesignation, txtViewDesignationMandatory;
    private AppCompatButton btnValidate;
    /**
     * Holds the saved request used in edit or view mode. It starts empty, so filling from it
     * without loading a record leaves every field untouched.
     */
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();
    private String strSubscriberCode = "", strUnitName = "", strUnitCode = "",
            strSelectedApplicantType = "", strFacilityRequestTypeCode = "NAMECHANGE";
    private boolean isEditCustomerRequest = false, isViewCustomerRequest = false;

    /**
     * The network requests only start here and finish later, so their results can arrive after the
     * view is set and the form is filled. The form is filled last so that it works on views
     * already set up for the current mode.
     */
    private void getData() {
        // Get Getting Facility Request Type Info
        getFacilityRequestTypeInfo(strFacilityRequestTypeCode);
        // Get city list
        getCityList();
        // Set the view of this page
        setInitialView();
        /*********** Fill data for edit *************/
        if (isEditCustomerRequest || isViewCustomerRequest) {
            // A JSONException stops the fill part-way. Fields read before the failing key keep
            // their values and the later ones stay empty.
            try {
                fillFormDataForEditing(jsonObjectAllEditFiledValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * First resets everything to the new-request layout, then overrides it for edit or view. Edit
     * is checked first, so if both flags are set, edit mode wins.
     */
    private void setInitialView() {
        linearLayoutVisibleAfterValidate.setVisibility(View.GONE);
        linearLayoutVisibleWithErrorMessage.setVisibility(View.GONE);
        btnValidate.setVisibility(View.VISIBLE);
        etCustomerAccNumber.setEnabled(true);
        etCustomerName.setEnabled(true);
        if (isEditCustomerRequest) {
            // Edit mode shows the action buttons and all sections without validating again.
            // Account number and name are locked because they identify the request.
            linearLayoutShowingAllButtons.setVisibility(View.VISIBLE);
            linearLayoutVisibleAfterValidate.setVisibility(View.VISIBLE);
            linearLayoutVisibleWithErrorMessage.setVisibility(View.VISIBLE);
            btnValidate.setVisibility(View.GONE);
            etCustomerAccNumber.setEnabled(false);
            etCustomerName.setEnabled(false);
        } else if (isViewCustomerRequest) {
            // View mode matches edit mode but hides the action buttons, so nothing can be
            // submitted.
            linearLayoutShowingAllButtons.setVisibility(View.GONE);
            linearLayoutVisibleAfterValidate.setVisibility(View.VISIBLE);
            linearLayoutVisibleWithErrorMessage.setVisibility(View.VISIBLE);
            btnValidate.setVisibility(View.GONE);
            etCustomerAccNumber.setEnabled(false);
            etCustomerName.setEnabled(false);
        }
    }

    /**
     * Every key is optional. A missing key or an empty value leaves the field as it was, so
     * nothing is cleared. Up to applicantname the value is decoded before the empty check. From
     * pannumber on, the raw value is checked and then decoded, so a value that decodes to empty
     * still gets written.
     */
    private void fillFormDataForEditing(JSONObject jsonObjectResult) throws JSONException {
        //Fill Data For Section Bill Detailed Data
        if (jsonObjectResult.has("accountnumber")) {
            String strValue = decodeValue(jsonObjectResult.get("accountnumber").toString());
            if (!strValue.equals("")) {
                etCustomerAccNumber.setText(strValue);
            }
        }
        if (jsonObjectResult.has("existingsubscribername")) {
            String strValue = decodeValue(jsonObjectResult.get("existingsubscribername").toString());
            if (!strValue.equals("")) {
                etCustomerName.setText(strValue);
            }
        }
        /* Set Unit Name */
        if (jsonObjectResult.has("unitname")) {
            String strValue = decodeValue(jsonObjectResult.get("unitname").toString());
            if (!strValue.equals("")) {
                // Unit name and code are kept only in fields and are not shown on screen.
                strUnitName = strValue;
            }
        }
        /* Set Unit Code */
        if (jsonObjectResult.has("unitcode")) {
            String strValue = decodeValue(jsonObjectResult.get("unitcode").toString());
            if (!strValue.equals("")) {
                strUnitCode = strValue;
            }
        }
        if (jsonObjectResult.has("currenttariffcategory")) {
            String strValue = decodeValue(jsonObjectResult.get("currenttariffcategory").toString());
            if (!strValue.equals("")) {
                etCurrentTariffCategory.setText(strValue);
            }
        }
        if (jsonObjectResult.has("docownershipname")) {
            String strValue = decodeValue(jsonObjectResult.get("docownershipname").toString());
            if (!strValue.equals("")) {
                etDocOwnershipName.setText(strValue);
            }
        }
        if (jsonObjectResult.has("currentusagepurpose")) {
            String strValue = decodeValue(jsonObjectResult.get("currentusagepurpose").toString());
            if (!strValue.equals("")) {
                etCurrentUsagePurpose.setText(strValue);
            }
        }
        if (jsonObjectResult.has("payableamount")) {
            String strValue = decodeValue(jsonObjectResult.get("payableamount").toString());
            if (!strValue.equals("")) {
                etPayableBillAmount.setText(strValue);
            }
        }
        if (jsonObjectResult.has("phase")) {
            String strValue = decodeValue(jsonObjectResult.get("phase").toString());
            if (!strValue.equals("")) {
                etPhase.setText(strValue);
            }
        }
        if (jsonObjectResult.has("supplyvoltage")) {
            String strValue = decodeValue(jsonObjectResult.get("supplyvoltage").toString());
            if (!strValue.equals("")) {
                etSupplyVoltage.setText(strValue);
            }
        }
        if (jsonObjectResult.has("contractdemand")) {
            String strValue = decodeValue(jsonObjectResult.get("contractdemand").toString());
            if (!strValue.equals("")) {
                etContractLoadKW.setText(strValue);
            }
        }
        if (jsonObjectResult.has("applicantname")) {
            String strValue = decodeValue(jsonObjectResult.get("applicantname").toString());
            if (!strValue.equals("")) {
                etApplicantName.setText(strValue);
            }
        }
        if (jsonObjectResult.has("pannumber")) {
            String strValue = jsonObjectResult.get("pannumber").toString();
            if (!strValue.equals("")) {
                etPANNumber.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("gstnumber")) {
            String strValue = jsonObjectResult.get("gstnumber").toString();
            if (!strValue.equals("")) {
                etPANNumber.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("occupancyname")) {
            String strValue = jsonObjectResult.get("occupancyname").toString();
            if (!strValue.equals("")) {
                etOccupancyName.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("applicantaddress1")) {
            String strValue = jsonObjectResult.get("applicantaddress1").toString();
            if (!strValue.equals("")) {
                etCorrespondenceAddress_1.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("applicantaddress2")) {
            String strValue = jsonObjectResult.get("applicantaddress2").toString();
            if (!strValue.equals("")) {
                etCorrespondenceAddress_2.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("applicantpincode")) {
            String strValue = jsonObjectResult.get("applicantpincode").toString();
            if (!strValue.equals("")) {
                etPincodeApplicant.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("applicantemail")) {
            String strValue = jsonObjectResult.get("applicantemail").toString();
            if (!strValue.equals("")) {
                etEmailApplicantDetails.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("applicantaltemail")) {
            String strValue = jsonObjectResult.get("applicantaltemail").toString();
            if (!strValue.equals("")) {
                etAlternateEmailApplicantDetails.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("applicantmobile")) {
            String strValue = jsonObjectResult.get("applicantmobile").toString();
            if (!strValue.equals("")) {
                etMobileNumberApplicantDetails.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("applicantaltmobile")) {
            String strValue = jsonObjectResult.get("applicantaltmobile").toString();
            if (!strValue.equals("")) {
                etAltMobileNoApplicantDetails.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("applicantlandline")) {
            String strValue = jsonObjectResult.get("applicantlandline").toString();
            if (!strValue.equals("")) {
                etLandLineNumberApplicantDetails.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("applicantaltlandline")) {
            String strValue = jsonObjectResult.get("applicantaltlandline").toString();
            if (!strValue.equals("")) {
                etAltrLandLineApplicantDetails.setText(decodeValue(strValue));
            }
        }
        // Only the exact text "true" ticks the box, and it is never unticked here. The box is made
        // non-clickable whenever the key exists, even if the value is false.
        if (jsonObjectResult.has("ebillconfirmation")) {
            String strValue = jsonObjectResult.get("ebillconfirmation").toString();
            if (strValue.equals("true")) {
                checkBoxApplicationDetails.setChecked(true);
            }
            checkBoxApplicationDetails.setClickable(false);
        }
        if (jsonObjectResult.has("authsalutation")) {
            String strValue = jsonObjectResult.get("authsalutation").toString();
            if (!strValue.equals("")) {
                etSalutation.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("authfirstname")) {
            String strValue = jsonObjectResult.get("authfirstname").toString();
            if (!strValue.equals("")) {
                etFirstName.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("authmiddlename")) {
            String strValue = jsonObjectResult.get("authmiddlename").toString();
            if (!strValue.equals("")) {
                etMiddleName.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("authlastname")) {
            String strValue = jsonObjectResult.get("authlastname").toString();
            if (!strValue.equals("")) {
                etFamilyName.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("authdesignation")) {
            // Compared as read at fill time. The field starts as an empty string, so the
            // designation row stays visible unless the applicant type was set to INDIVIDUAL before
            // this runs.
            if (strSelectedApplicantType.equals("INDIVIDUAL")) {
                linearLayoutDesignation.setVisibility(View.GONE);
                txtViewDesignation.setVisibility(View.GONE);
                // Clearing the background resource with 0 removes the field's background in both
                // branches.
                etDesignation.setBackgroundResource(0);
                txtViewDesignationMandatory.setVisibility(View.GONE);
                String strValue = jsonObjectResult.get("authdesignation").toString();
                if (!strValue.equals("")) {
                    etDesignation.setText(decodeValue(strValue));
                }
            } else {
                // The value is read before the views are changed here, the reverse of the
                // INDIVIDUAL branch. The result is the same either way.
                String strValue = jsonObjectResult.get("authdesignation").toString();
                linearLayoutDesignation.setVisibility(View.VISIBLE);
                txtViewDesignation.setVisibility(View.VISIBLE);
                etDesignation.setBackgroundResource(0);
                txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                if (!strValue.equals("")) {
                    etDesignation.setText(decodeValue(strValue));
                }
            }
        }
        if (jsonObjectResult.has("authemail")) {
            String strValue = jsonObjectResult.get("authemail").toString();
            if (!strValue.equals("")) {
                etEmailIdAuthPersonDetails.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("authmobile")) {
            String strValue = jsonObjectResult.get("authmobile").toString();
            if (!strValue.equals("")) {
                etMobileNumberAuthorPersonDetails.setText(decodeValue(strValue));
            }
        }
        if (jsonObjectResult.has("authlandline")) {
            String strValue = jsonObjectResult.get("authlandline").toString();
            if (!strValue.equals("")) {
                etLandLineAuthorPersonDetails.setText(decodeValue(strValue));
            }
        }
        // Unlike the keys above, these four are written with no empty check, so an empty value
        // clears the field.
        if (jsonObjectResult.has("docidproofnumber")) {
            String strValue = jsonObjectResult.get("docidproofnumber").toString();
            etIdProofDocumentNumber.setText(decodeValue(strValue));
        }
        if (jsonObjectResult.has("pendingdueswithgiftaccount")) {
            String strValue = jsonObjectResult.get("pendingdueswithgiftaccount").toString();
            etOperationInConsumerNameAccNo.setText(decodeValue(strValue));
        }
        if (jsonObjectResult.has("pendingduesforgiftaccount")) {
            String strValue = jsonObjectResult.get("pendingduesforgiftaccount").toString();
            etPremiseForWhichConnectionAppliedAccNo.setText(decodeValue(strValue));
        }
        if (jsonObjectResult.has("pendingduesothersaccount")) {
            String strValue = jsonObjectResult.get("pendingduesothersaccount").toString();
            etDirectorManagingDirectorAccNo.setText(decodeValue(strValue));
        }
    }

    /**
     * =============== Start Web Service Related Method ===============
     */

    /* 1071. Getting City List */
    private void getCityList() {
        // Every request below carries a process number that matches the number in its header
        // comment. Keep the two in step when adding or changing a call.
        String strWebUrl = "https://api.portal.example/coredata.do?action=GETCITYLIST";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strWebUrl);
        volleyRequestResponseObject.setProcessNumber(1071);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        /*Calling web service, please check web url and process number, while debug any error occurs*/
        volleyTask.getAsyncData();
    }

    /* 1164.  Getting Facility Request Type Info */
    private void getFacilityRequestTypeInfo(String strFacilityRequestTypeCode) {
        // The URL carries the facilityCode field, and the request type code goes only into the
        // JSON body. This method's parameter shadows the field of the same name.
        String strWebUrl = "https://api.portal.example/managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" + facilityCode;
        String strSubmitData = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strWebUrl);
        volleyRequestResponseObject.setSubmitData(strSubmitData);
        volleyRequestResponseObject.setProcessNumber(1164);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    /* 1186. Get applicant details of the logged-in person */
    private void getIndividualData() {
        // personCode is sent as both the login person and the target person, so this fetches the
        // signed-in user's own applicant details.
        String strWebUrl = "https://api.portal.example/managedata.do?action=GETINDIVIDUALDATA&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode + "&targetpersoncode=" + personCode;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strWebUrl);
        volleyRequestResponseObject.setProcessNumber(1186);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        /*Calling web service, please check web url and process number, while debug any error occurs*/
        volleyTask.getAsyncData();
    }

    /* 1060. Get Subscriber List by account number */
    private void getSubscriberList(String accountNumber) {
        // The account number goes into the body under "submitdata", not into the URL.
        String strWebUrl = "https://api.portal.example/managesubscriber.do?action=GETSUBSCRIBERLIST&facilitycode=" + facilityCode;
        String strSubmitData = "{\"submitdata\":{\"accountnumber\":\"" + accountNumber + "\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strWebUrl);
        volleyRequestResponseObject.setSubmitData(strSubmitData);
        volleyRequestResponseObject.setProcessNumber(1060);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        /*Calling web service, please check web url and process number, while debug any error occurs*/
        volleyTask.getAsyncData();
    }

    /* 1065.  Getting  Subscriber Parameter  */
    private void getSubscriberParameterList() {
        String strWebUrl = "https://api.portal.example/managesubscriber.do?action=GETSUBSCRIBERPARAMETERLIST&facilitycode=" + facilityCode;
        // Reads strSubscriberCode at call time, so it must be set before this runs. The field
        // starts out as an empty string.
        String strSubmitData = "{\"submitdata\":{\"subscribercode\":\"" + strSubscriberCode + "\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strWebUrl);
        volleyRequestResponseObject.setSubmitData(strSubmitData);
        volleyRequestResponseObject.setProcessNumber(1065);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        /*Calling web service, please check web url and process number, while debug any error occurs*/
        volleyTask.getAsyncData();
    }

    /* 1188.  Getting Bill Payment Info */
    private void getBillPaymentInfo(String accountNumber) {
        // Same body shape as getSubscriberList, but a different action and process number.
        String strWebUrl = "https://api.portal.example/managebillpayment.do?action=GETBILLPAYMENTINFO&facilitycode=" + facilityCode;
        String strSubmitData = "{\"submitdata\":{\"accountnumber\":\"" + accountNumber + "\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strWebUrl);
        volleyRequestResponseObject.setSubmitData(strSubmitData);
        volleyRequestResponseObject.setProcessNumber(1188);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        /*Calling web service, please check web url and process number, while debug any error occurs*/
        volleyTask.getAsyncData();
    }

}
