package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A form fragment for a name-change request. It handles its own button clicks and spinner
 * selections through the two listener interfaces it implements.
 */
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    //txtView declaration
    private TextView txtViewAddressType, txtViewAddressTypeMandatory, txtViewCustomerName, txtViewCustomerNameMandatory;
    private TextView txtViewErrorMessage;
    private TextView txtViewSalutation, txtViewSalutationMandatory, txtViewFirstName, txtViewFirstNameMandatory;
    private TextView txtViewMiddleName, txtViewMiddleNameMandatory;
    private TextView txtViewFamilyName, txtViewFamilyNameMandatory, txtViewDOC_B, txtViewDOC_BMandatory;
    private TextView txtViewApplicantName, txtViewApplicantNameMandatory;
    private TextView txtViewCorrespondenceAddress_1, txtViewCorrespondenceAddress_1Mandatory;
    private TextView txtViewCorrespondenceAddress_2, txtViewCorrespondenceAddress_2Mandatory;
    private TextView txtViewCurrentTariffCategory, txtViewCurrentTariffCategoryMandatory;
    private TextView txtViewAgeCategory, txtViewAgeCategoryMandatory;
    private TextView txtViewGender, txtViewGenderMandatory;
    private TextView txtViewCurrentUsagePurpose, txtViewCurrentUsagePurposeMandatory;
    private TextView txtViewSupplyVoltage, txtViewSupplyVoltageMandatory;
    private TextView txtViewContractLoadKw, txtViewContractLoadMandatory;
    private TextView txtViewGSTNumber;
    private TextView txtVieWGSTNumberMandatory;
    private TextView txtViewPANNumber, txtViewPANNumberMandatory;
    private TextView txtViewApplicantType, txtViewApplicantTypeMandatory;
    private TextView txtViewApplicantCity, txtViewApplicantCityMandatory;
    private TextView txtViewApplicantPincode, txtViewPincodeApplicantMandatory;
    private TextView txtViewLanLineNumberApplicant, txtViewLandLineNumberApplicantMandatory;
    private TextView txtViewAltLandlineNumberApplicant, txtViewAltLAndLineNumberApplicantMandatory;
    private TextView txtViewAltEmailAddressApplicant, txtViewAltEmailAddressApplicantMandatory;
    private TextView txtViewDocOwnershipName, txtViewMobileNumberApplicant, txtViewMobileNumberApplicantMandatory;
    private TextView txtViewEmailAddressApplicant, txtViewEmailApplicantMandatory;
    private TextView txtViewAltMobilNumberApplicant, txtViewAltMobileNumberApplicantMandatory;
    private TextView txtViewPhase, txtViewPhaseMandatory;
    private TextView txtViewOccupancyTypeMandatory, txtViewOccupancyType, txtViewOccupancyName;
    private TextView txtViewSpecifyIfOtherOnOccupancyMandatory;
    private TextView txtViewEBillConfirmationMandatory;
    private TextView tvDocOwnershipNameMandatory;
    private TextView tvCustomerNumberMandatory;
    //txt view authorise person details
    private TextView txtViewLandLineNoAuthPerson, txtViewLandLineNumberAuthPersonMandatory;
    private TextView txtViewMobileNoAuthPerson, txtViewMobileNumberAuthPersonMandatory;
    private TextView txtViewEmailIdAuthPerson, txtViewEmailIdAuthPersonMandatory;
    private TextView txtViewCustomerAccNumber;
    private TextView tvErrMessage;
    private TextView txtViewAreaOfOperationConsumerNameMandatory, txtViewAreaOfOperationConsumerName, txtViewPremiseForWhichConnAppliedMandatory, txtViewPremiseForWhichConnApplied, txtViewDirectorOrManagingDirector, txtViewDirectorOrManagingDirectorMandatory;
    private TextView txtViewAccNumberDirectorOrManagingDirectorMandatory, txtViewAccountNumberAreaOfOperationMandatory, txtViewAccountNumberPremiseForWhichConnAppliedMandatory;
    private TextView txtViewDesignation, txtViewDesignationMandatory;
    //Document text views
    private TextView txtViewDoc_1, txtViewDoc_1_2, txtViewDoc_2, txtViewDoc_3, txtViewDoc_4, txtViewDoc_5, txtViewDoc_7, txtViewDoc_8A, txtViewDoc_8B;
    private TextView txtViewDoc_11, txtViewDoc_12, txtViewDoc_13, txtViewDoc_14, txtViewDoc_15, txtViewDoc_16;
    private TextView txtView_1Mandatory, txtView_1_2Mandatory, txtView_2Mandatory, txtView_3Mandatory, txtView_4Mandatory, txtView_5Mandatory, txtView_7Mandatory, txtView_8AMandatory, txtView_8BMandatory;
    private TextView txtView_11Mandatory, txtView_12Mandatory, txtView_13Mandatory, txtView_14Mandatory, txtView_15Mandatory, txtView_16Mandatory;
    //   Edit Text declaration
    private EditText etSalutation;
    private EditText etFirstName;
    private EditText etMiddleName;
    private EditText etFamilyName;
    private EditText etApplicantName;
    private EditText etCorrespondenceAddress_1;
    private EditText etCorrespondenceAddress_2;
    private EditText etCurrentTariffCategory;
    private EditText etCurrentUsagePurpose;
    private EditText etSupplyVoltage;
    private EditText etPhase;
    private EditText etContractLoadKW;
    private EditText etGSTNumber;
    private EditText etPANNumber;
    private EditText etEmailApplicantDetails;
    private EditText etLandLineNumberApplicantDetails;
    private EditText etAltrLandLineApplicantDetails;
    private EditText etAlternateEmailApplicantDetails;
    private EditText etMobileNumberApplicantDetails;
    private EditText etAltMobileNoApplicantDetails;
    private EditText etEmailIdForSearching;
    private EditText etMobileNumberForSearch;
    private EditText etEmailIdAuthPersonDetails;
    private EditText etMobileNumberAuthorPersonDetails;
    private EditText etLandLineAuthorPersonDetails;
    private EditText etCustomerAccNumber;
    private EditText etCustomerName;
    private EditText etPincodeApplicant;
    private EditText etDocOwnershipName;
    private EditText etOccupancyName;
    private EditText etPayableBillAmount;
    private EditText etDirectorManagingDirectorAccNo;
    private EditText etOperationInConsumerNameAccNo;
    private EditText etPremiseForWhichConnectionAppliedAccNo, etDesignation, etIdProofDocumentNumber;
    //=============Spinner==========
    private SearchableSpinner spDOC_B, spGender, spApplicantType, spAddressType, spAgeCategory, spApplicantCityList;
    private SearchableSpinner spIdProof, spOccupancyProof;
    private SearchableSpinner spProvideTheListOfDirectors_7;
    private SearchableSpinner spDoc_15, spDoc_16, spProvideTheListOfDirectors_11, spProvideTheListOfEquipment_12, spProvideFactoryTestReports_13, spProvideCopyOfApprovalLetter_14;
    private SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned_3, spSigningTheRequisitionFormAndAgreement_4, spTheApplicantShallFurnishThePartnership_5;
    private SearchableSpinner spOccupancyType;
    private SearchableSpinner spDirectorOrManagingDirector;
    private SearchableSpinner spAreaOfOperationInConsumerName;
    private SearchableSpinner spPremisesForWhichConnectionApplied;
    private SearchableSpinner spProvideCopyOfPAN_8A, spProvideCopyOfGSTCertificate_8B;
    private AppCompatButton btnValidate, btnCancel;
    private AppCompatButton btnSave, btnSubmit, btnClearAll;
    private AppCompatImageButton btnImageViewApplicantDetails, btnImageViewAuthorizedPersonDetails, btnImageViewConnectionLoadDetails, btnImageViewDocument, btnImageViewOfficeUse;
    private LinearLayout linearLayoutApplicantDetails, linearLayoutAuthorizedPersonDetails, linearLayoutConnectionLoadDetails, linearLayoutDocument, linearLayoutOfficeUse, linearLayoutVisibleAfterValidate, linearLayoutShowingAllButtons;
    private LinearLayout linearLayoutProvideCopyOfPAN_8A, linearLayoutProvideCopyOfGSTCertificate_8B, linearLayoutDoc_15, linearLayoutDoc_16, linearLayoutProvideTheListOfDirectors_11, linearLayoutProvideTheListOfEquipment_12, linearLayoutDOC_B, linearLayoutProvideFactoryTestReports_13, linearLayoutProvideCopyOfApprovalLetter_14, linearLayoutProvideTheListOfDirectors_7, linearLayoutAuthorityLetterOfTheInstitutionConcerned_3, linearLayoutSigningTheRequisitionFormAndAgreement_4, linearLayoutTheApplicantShallFurnishThePartnership_5;
    private LinearLayout linearLayoutForDifferentPerson;
    private LinearLayout linearLayoutVisibleWithErrorMessage;
    private LinearLayout linearLayoutSpecifyIfOtherOccupancyType, linearLayoutDirectorManagingDirectorAccNo, linearLayoutOperationInConsumerNameAccNo, linearLayoutPremiseForWhichConnectionAppliedAccNo, linearLayoutDocOwnershipName, linearLayoutDesignation;
    private CheckBox checkBoxForAuthPersonDetailsForDifferentPerson;
    private CheckBox checkBoxForAuthPersonDetails;
    private CheckBox checkBoxApplicationDetails;
    private View nameChangeView;
    private LinkedHashMapAdapter<String, String> lhmAddressTypeAdapter, lhmAgeCategoryAdapter, lhmApplicantCityListAdapter, lhmApplicantTypeAdapter, lhmGenderAdapter, lhmIdProofAdapter, lhmOccupancyProofAdapter, lhmAreaOfOperationInConsumerNameAdapter,
            lhmDoc_15Adapter, lhmDoc_16Adapter, lhmProvideTheListOfDirectorsAdapter_11, lhmProvideTheListOfEquipmentAdapter_12, lhmDOC_BAdapter, lhmProvideFactoryTestReportsAdapter_13, lhmProvideCopyOfApprovalLetterAdapter_14;
    private LinkedHashMapAdapter<String, String> lhmPremisesForWhichConnectionAppliedAdapter, lhmProvideTheListOfDirectors_7Adapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmSigningTheRequisitionFormAndAgreement_4Adapter, lhmTheApplicantShallFurnishThePartnership_5Adapter, lhmOccupancyTypeAdapter;
    private LinkedHashMapAdapter<String, String> lhmDirectorOrManagingDirectorAdapter;
    private LinkedHashMapAdapter<String, String> lhmProvideCopyOfPanAdapter;
    private LinkedHashMapAdapter<String, String> lhmProvideCopyOfGSTCertificateAdapter;
    private JSONArray jsonArrayDescription;
    private HashMap<String, String> nameChangeDataMap = new HashMap<>();
    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrListSubscriberParameterList = new ArrayList<>();
    private String strSubscriberCode = "", strUnitName = "", strUnitCode = "";
    /**
     * The option maps are LinkedHashMap, so their entries keep insertion order.
     */
    private LinkedHashMap<String, String> mapDoc_15 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapDoc_16 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideTheListOfDirectors_11 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideTheListOfEquipment_12 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapDOC_B = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideFactoryTestReports_13 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideCopyOfApprovalLetter_14 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideTheListOfDirectors_7 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAuthorityLetterOfTheInstitutionConcerned_3 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapTheApplicantShallFurnishThePartnership_5 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapApplicantType = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapOccupancyType = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAddressType = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapSigningTheRequisitionFormAndAgreement_4 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapApplicantCityList = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapIdProof = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapOccupancyProof = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideCopyOfPAN_8A = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideCopyOfGSTCertificate_8B = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAreaOfOperationInConsumerName = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapPremisesOfWhichConnectionApplied = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapDirectorOrManagingDirector = new LinkedHashMap<>();
    private Object strListValueOfDocument_11, strListValueOfDocument_12, strListValueOfDocument_15;
    private Object strListValueOfDocument_13, strListValueOfDocument_14, strListValueOfDocument_16;
    private String strSelectedDOC_B = "", strSelectedPremiseOfWhichConnectionApplied = "", strSelectedAreaOfConsumerName = "", strSelectedDirectorOrManagingDirector = "";
    private String strSelectedOccupantType = "", strSelectedPowerRequirement = "";
    private Object strListValueOfDirectorOrManagingDirector, strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor;
    private Object strListValueOfDOC_B, strListValueOfDocument3;
    private Object strListValueOfApplicantAgeCategory, strListValueOfApplicantType, strListValueOfOccupancyType, strListValueOfAddressType, strListValueOfDocument4, strListValueOfDocument5, strListValueOfDocument7;
    private Object strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName, strListValueOfApplicantGender, strListValueOfDocument8b, strListValueOfDocument8a;
    private String strSelectedApplicantType = "";
    /**
     * The request type code is fixed for this fragment.
     */
    private String strFacilityRequestTypeCode = "NAMECHANGE";
    private String strSelectedOccupancyProof_2 = "";
    private Object strListValueOfIdProofs, strListValueOfOccupancyProof;
    /**
     * All mode and button flags start false, so the fragment begins in new-request mode until
     * something sets them.
     */
    private boolean isCheckEBillConfirmation = false, isCheckedAuthorizedPersonDetails = false, isSaveButton = false, isSaveAndSubmitButton = false, isEditCustomerRequest = false;
    private boolean isViewCustomerRequest = false;
    private boolean isEditCustomerRequestForSubmit = false;
    /**
     * This starts as an empty object, not null, so it can be read before any value has been
     * stored.
     */
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();

    public static boolean isValidEmailAddress(String email) {
        String eMail = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$";

        // The pattern is compiled again on every call.
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(eMail, java.util.regex.Pattern.CASE_INSENSITIVE);
        java.util.regex.Matcher m = null;

        if (email == null)
            return false;
        else
            m = p.matcher(email);

        // With both anchors in place, find() only succeeds when the pattern covers the whole
        // string, apart from a single trailing line terminator that $ may stand before.
        return m.find();
    }

    public static boolean isValidLandLineNumber(String landlinephone) {
        // The number must be exactly 11 digits: a 0, then four digits from 1 to 9, then six digits
        // of any value. "02345678901" passes. "00123456789" fails because its second digit is 0.
        String strRegExpPattern = "[0]{1}[1-9]{4}[0-9]{6,6}";

        int intTempValue = 0;
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(strRegExpPattern);
        // Pattern.matcher throws NullPointerException on null, so callers must pass a non-null
        // string.
        Matcher matcher = pattern.matcher(landlinephone);
        // Only the first match is looked at, and the loop returns on it. Text around a valid
        // number makes the match shorter than the input, so the check returns false.
        while (matcher.find()) {
            intTempValue++;
            String currentMatch = matcher.group();
            if (currentMatch.equals(landlinephone))
                return true;
            else
                return false;
        }

        if (intTempValue == 0)
            return false;

        return true;
    }

    public static boolean isValidMobileNumber(String mobilephone) {
        // The leading digit is optional, so both 9 and 10 digit strings pass. "9876543210" and
        // "123456789" return true. "0987654321" returns false, because the first match is only
        // "098765432". "12345678901" returns false, because the first match is "1234567890".
        String strRegExpPattern = "[1-9]?[0-9]{9}";
        int intTempValue = 0;
        Pattern pattern = Pattern.compile(strRegExpPattern);
        // Pattern.matcher throws NullPointerException on null, so callers must pass a non-null
        // string.
        Matcher matcher = pattern.matcher(mobilephone);
        // Only the first match is checked, and the method returns on it. The input is valid only
        // when that match spans the whole string.
        while (matcher.find()) {
            intTempValue++;
            String currentMatch = matcher.group();
            if (currentMatch.equals(mobilephone))
                return true;
            else
                return false;
        }

        if (intTempValue == 0)
            return false;

        return true;
    }

    public static boolean isValidGSTNo(String str) {
        // Regex to check valid GST (Goods and Services Tax) number
        String regex = "^[0-9]{2}[A-Z]{5}[0-9]{4}"
                + "[A-Z]{1}[1-9A-Z]{1}"
                + "Z[0-9A-Z]{1}$";

        // Compile the ReGex
        Pattern p = Pattern.compile(regex);

        // If the GST (Goods and Services Tax) number
        // is null return false
        if (str == null)
            return false;

        // Pattern class contains matcher() method
        // to find matching between given GST
        // (Goods and Services Tax) number
        // and regular expression
        Matcher m = p.matcher(str);

        // Return if the GST (Goods and Services Tax) number
        // matched the ReGex
        return m.matches();
    }

    public static boolean isValidPanCardNo(String panCardNo) {
        // Regex to check valid PAN card number
        String regex = "[A-Z]{5}[0-9]{4}[A-Z]{1}";

        // Compile the ReGex
        Pattern p = Pattern.compile(regex);

        // If the PAN card number is null return false
        if (panCardNo == null)
            return false;

        // Pattern class contains matcher() method
        // to find matching between given PAN card number
        // and regular expression
        Matcher m = p.matcher(panCardNo);

        // Return if the PAN card number matched the ReGex
        return m.matches();
    }

    public static boolean isValidPinCode(String pincode) {
        // Regex to check valid pin code
        String regex = "^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$";

        // Compile the ReGex
        Pattern p = Pattern.compile(regex);

        // If the pin code is null return false
        if (pincode == null)
            return false;

        // Pattern class contains matcher() method
        // to find matching between given pin code
        // and regular expression
        Matcher m = p.matcher(pincode);

        // Return if the pin code matched the ReGex
        return m.matches();
    }

    private static String decodeValue(String string) {
        try {
            // Reverses form encoding: "+" becomes a space and %XX sequences become UTF-8 bytes.
            // Malformed % sequences make URLDecoder throw IllegalArgumentException.
            return URLDecoder.decode(string, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch is not expected to run. Wrapping the
            // exception as unchecked keeps callers free of a throws clause.
            throw new RuntimeException(e.getCause());
        }
    }

    private static String encodeValue(String string) {
        try {
            // Form encoding turns a space into "+" rather than "%20". Text encoded here decodes
            // back to the same value through decodeValue.
            return URLEncoder.encode(string, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch is not expected to run. Wrapping the
            // exception as unchecked keeps callers free of a throws clause.
            throw new RuntimeException(e.getCause());
        }
    }


}
