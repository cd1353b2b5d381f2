package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.peldafen.smartcommunity.BaseFragment;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for a permanent connection request. It can be pre-filled from a JSON record, and keeps the
 * applicant type that controls whether designation fields are shown.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    private EditText etApplicantName;
    private EditText etPANNumber;
    private EditText etSpecifyIfOtherOnOccupancyType;
    private EditText etCorrespondenceAddress_1;
    private EditText etCorrespondenceAddress_2;
    private EditText etDocOwnershipName;
    private EditText etPincodeApplicant;
    private EditText etEmailApplicantDetails;
    private EditText etAlternateEmailApplicantDetails;
    private EditText etMobileNumberApplicantDetails;
    private EditText etAltMobileNoApplicantDetails;
    private EditText etLandLineNumberApplicantDetails;
    private EditText etAltrLandLineApplicantDetails;
    private CheckBox checkBoxApplicationDetails;
    private EditText etSalutation;
    private EditText etFirstName;
    private EditText etMiddleName;
    private EditText etFamilyName;
    private LinearLayout linearLayoutDesignation;
    private TextView txtViewDesignation;
    private EditText etDesignation;
    private TextView txtViewDesignationMandatory;
    private EditText etEmailIdAuthPersonDetails;
    private EditText etMobileNumberAuthorPersonDetails;
    private EditText etLandLineAuthorPersonDetails;
    private EditText etPremiseName;
    private EditText etUsagePurpose;
    private EditText etUnitNoFlatNo;
    private EditText etNearestLandmark;
    private EditText etBackUpKVA;
    private EditText etPowerValue;
    private EditText etPowerUnit;
    private EditText etIdProofDocumentNumber;
    private EditText etOperationInConsumerNameAccNo;
    private EditText etPremiseForWhichConnectionAppliedAccNo;
    private EditText etDirectorManagingDirectorAccNo;

    /**
     * Starts as "" rather than null, so the equals("INDIVIDUAL") test during pre-fill never
     * throws. Any other value, including "", takes the branch that shows designation fields.
     */
    private String strSelectedApplicantType = "";

    /**
     * Copies a saved request into the form. Every key is optional: a missing key leaves its field
     * as it was. Each get() is guarded by has(), so the declared JSONException is not raised for
     * absent keys. A key holding JSON null is still present, and its toString() gives the
     * four-character text "null", which passes the empty checks.
     */
    private void fillFormDataForEditing(JSONObject jsonObject) throws JSONException {
        // For this key and docownershipname, the empty test runs on the decoded value. The other
        // keys test the raw value before decoding.
        if (jsonObject.has("applicantname")) {
            String strApplicantName = decodeValue(jsonObject.get("applicantname").toString());
            // An empty value does not overwrite text already in the field.
            if (!strApplicantName.equals("")) {
                etApplicantName.setText(strApplicantName);
            }
        }
        if (jsonObject.has("pannumber")) {
            String strPANNumber = jsonObject.get("pannumber").toString();
            if (!strPANNumber.equals("")) {
                etPANNumber.setText(decodeValue(strPANNumber));
            }
        }
        if (jsonObject.has("gstnumber")) {
            String strGSTNumber = jsonObject.get("gstnumber").toString();
            if (!strGSTNumber.equals("")) {
                etPANNumber.setText(decodeValue(strGSTNumber));
            }
        }
        if (jsonObject.has("occupancyname")) {
            String strSpecifyIfOther = jsonObject.get("occupancyname").toString();
            if (!strSpecifyIfOther.equals("")) {
                etSpecifyIfOtherOnOccupancyType.setText(decodeValue(strSpecifyIfOther));
            }
        }
        if (jsonObject.has("applicantaddress1")) {
            String strCorrAddress1 = jsonObject.get("applicantaddress1").toString();
            if (!strCorrAddress1.equals("")) {
                etCorrespondenceAddress_1.setText(decodeValue(strCorrAddress1));
            }
        }
        if (jsonObject.has("applicantaddress2")) {
            String strCorrAddress2 = jsonObject.get("applicantaddress2").toString();
            if (!strCorrAddress2.equals("")) {
                etCorrespondenceAddress_2.setText(decodeValue(strCorrAddress2));
            }
        }
        if (jsonObject.has("docownershipname")) {
            String strDoctOwnership = decodeValue(jsonObject.get("docownershipname").toString());
            if (!strDoctOwnership.equals("")) {
                etDocOwnershipName.setText(strDoctOwnership);
            }
        }
        if (jsonObject.has("applicantpincode")) {
            String strPinCode = jsonObject.get("applicantpincode").toString();
            if (!strPinCode.equals("")) {
                etPincodeApplicant.setText(decodeValue(strPinCode));
            }
        }
        if (jsonObject.has("applicantemail")) {
            String strEmail = jsonObject.get("applicantemail").toString();
            if (!strEmail.equals("")) {
                etEmailApplicantDetails.setText(decodeValue(strEmail));
            }
        }
        if (jsonObject.has("applicantaltemail")) {
            String strAlternateEmail = jsonObject.get("applicantaltemail").toString();
            if (!strAlternateEmail.equals("")) {
                etAlternateEmailApplicantDetails.setText(decodeValue(strAlternateEmail));
            }
        }
        if (jsonObject.has("applicantmobile")) {
            String strAppMobile = jsonObject.get("applicantmobile").toString();
            if (!strAppMobile.equals("")) {
                etMobileNumberApplicantDetails.setText(decodeValue(strAppMobile));
            }
        }
        if (jsonObject.has("applicantaltmobile")) {
            String strAppAltMobile = jsonObject.get("applicantaltmobile").toString();
            if (!strAppAltMobile.equals("")) {
                etAltMobileNoApplicantDetails.setText(decodeValue(strAppAltMobile));
            }
        }
        if (jsonObject.has("applicantlandline")) {
            String strAppLandline = jsonObject.get("applicantlandline").toString();
            if (!strAppLandline.equals("")) {
                etLandLineNumberApplicantDetails.setText(decodeValue(strAppLandline));
            }
        }
        if (jsonObject.has("applicantaltlandline")) {
            String strAppAltLandline = jsonObject.get("applicantaltlandline").toString();
            if (!strAppAltLandline.equals("")) {
                etAltrLandLineApplicantDetails.setText(decodeValue(strAppAltLandline));
            }
        }
        // Only a value whose text is exactly "true" ticks the box, so a JSON boolean true or the
        // string "true" both work. Nothing here ever unticks it. When the key is present, the box
        // becomes non-clickable whatever its value.
        if (jsonObject.has("ebillconfirmation")) {
            String strConfirmation = jsonObject.get("ebillconfirmation").toString();
            if (strConfirmation.equals("true")) {
                checkBoxApplicationDetails.setChecked(true);
            }
            checkBoxApplicationDetails.setClickable(false);
        }
        if (jsonObject.has("authsalutation")) {
            String strSalutation = jsonObject.get("authsalutation").toString();
            if (!strSalutation.equals("")) {
                etSalutation.setText(decodeValue(strSalutation));
            }
        }
        if (jsonObject.has("authfirstname")) {
            String strFirstName = jsonObject.get("authfirstname").toString();
            if (!strFirstName.equals("")) {
                etFirstName.setText(decodeValue(strFirstName));
            }
        }
        if (jsonObject.has("authmiddlename")) {
            String strMiddleName = jsonObject.get("authmiddlename").toString();
            if (!strMiddleName.equals("")) {
                etMiddleName.setText(decodeValue(strMiddleName));
            }
        }
        if (jsonObject.has("authlastname")) {
            String strLastName = jsonObject.get("authlastname").toString();
            if (!strLastName.equals("")) {
                etFamilyName.setText(decodeValue(strLastName));
            }
        }
        // Applicant type must be set before this runs, because it decides visibility here. For
        // INDIVIDUAL the designation row, label and mandatory marker are hidden, but the value is
        // still copied into the hidden field. Both branches clear the field background.
        if (jsonObject.has("authdesignation")) {
            if (strSelectedApplicantType.equals("INDIVIDUAL")) {
                linearLayoutDesignation.setVisibility(View.GONE);
                txtViewDesignation.setVisibility(View.GONE);
                etDesignation.setBackgroundResource(0);
                txtViewDesignationMandatory.setVisibility(View.GONE);

                String strDesignation = jsonObject.get("authdesignation").toString();
                if (!strDesignation.equals("")) {
                    etDesignation.setText(decodeValue(strDesignation));
                }
            }
            else {
                String strDesignation = jsonObject.get("authdesignation").toString();
                linearLayoutDesignation.setVisibility(View.VISIBLE);
                txtViewDesignation.setVisibility(View.VISIBLE);
                etDesignation.setBackgroundResource(0);
                txtViewDesignationMandatory.setVisibility(View.VISIBLE);

                if (!strDesignation.equals("")) {
                    etDesignation.setText(decodeValue(strDesignation));
                }
            }
        }
        if (jsonObject.has("authemail")) {
            String strAuthEmail = jsonObject.get("authemail").toString();
            if (!strAuthEmail.equals("")) {
                etEmailIdAuthPersonDetails.setText(decodeValue(strAuthEmail));
            }
        }
        if (jsonObject.has("authmobile")) {
            String strAuthMobile = jsonObject.get("authmobile").toString();
            if (!strAuthMobile.equals("")) {
                etMobileNumberAuthorPersonDetails.setText(decodeValue(strAuthMobile));
            }
        }
        if (jsonObject.has("authlandline")) {
            String strAuthLandLine = jsonObject.get("authlandline").toString();
            if (!strAuthLandLine.equals("")) {
                etLandLineAuthorPersonDetails.setText(decodeValue(strAuthLandLine));
            }
        }
        if (jsonObject.has("premisename")) {
            String strPremiseName = jsonObject.get("premisename").toString();
            if (!strPremiseName.equals("")) {
                etPremiseName.setText(decodeValue(strPremiseName));
            }
        }
        if (jsonObject.has("premiseusagepurpose")) {
            String strUsagePurpose = jsonObject.get("premiseusagepurpose").toString();
            if (!strUsagePurpose.equals("")) {
                etUsagePurpose.setText(decodeValue(strUsagePurpose));
            }
        }
        if (jsonObject.has("siteunitname")) {
            String strUnitNoFlatNo = jsonObject.get("siteunitname").toString();
            if (!strUnitNoFlatNo.equals("")) {
                etUnitNoFlatNo.setText(decodeValue(strUnitNoFlatNo));
            }
        }
        if (jsonObject.has("sitelandmark")) {
            String strNearestLandmark = jsonObject.get("sitelandmark").toString();
            if (!strNearestLandmark.equals("")) {
                etNearestLandmark.setText(decodeValue(strNearestLandmark));
            }
        }
        // From here on there is no empty check. A present but empty value clears the field instead
        // of leaving it untouched.
        if (jsonObject.has("backupkva")) {
            String strBackupKVA = jsonObject.get("backupkva").toString();
            etBackUpKVA.setText(decodeValue(strBackupKVA));
        }
        if (jsonObject.has("powervalue")) {
            String strPowerValue = jsonObject.get("powervalue").toString();
            etPowerValue.setText(decodeValue(strPowerValue));
        }
        if (jsonObject.has("powerunit")) {
            String strPowerUnit = jsonObject.get("powerunit").toString();
            etPowerUnit.setText(decodeValue(strPowerUnit));
        }
        if (jsonObject.has("docidproofnumber")) {
            String strDocumentNo = jsonObject.get("docidproofnumber").toString();
            etIdProofDocumentNumber.setText(decodeValue(strDocumentNo));
        }
        if (jsonObject.has("pendingdueswithgiftaccount")) {
            String strAccNo1 = jsonObject.get("pendingdueswithgiftaccount").toString();
            etOperationInConsumerNameAccNo.setText(decodeValue(strAccNo1));
        }
        if (jsonObject.has("pendingduesforgiftaccount")) {
            String strAccNo2 = jsonObject.get("pendingduesforgiftaccount").toString();
            etPremiseForWhichConnectionAppliedAccNo.setText(decodeValue(strAccNo2));
        }
        if (jsonObject.has("pendingduesothersaccount")) {
            String strAccNo3 = jsonObject.get("pendingduesothersaccount").toString();
            etDirectorManagingDirectorAccNo.setText(decodeValue(strAccNo3));
        }
    }

    /**
     * Accepts six digits with a non-zero first digit. At most one whitespace character may sit
     * between the third and fourth digits. For example, "560001" and "560 001" pass, while
     * "056001", "5600011" and "5600 01" fail.
     */
    public static boolean isValidPinCode(String strPinCode) {
        Pattern pattern;
        Matcher matcher;
        final String PIN_CODE_PATTERN = "^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$";
        pattern = Pattern.compile(PIN_CODE_PATTERN);
        // Null is rejected before matching, because Pattern.matcher would throw on a null input.
        if (strPinCode == null) {
            return false;
        }
        matcher = pattern.matcher(strPinCode);
        // matches() tests the whole string, so leading or trailing spaces make the check fail.
        return matcher.matches();
    }
}
