package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for contract demand alteration requests. Holds the view, adapter and
 * state fields of the form, and provides static helpers that validate input
 * formats and encode or decode form values.
 */
public class ManageContractDemandAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private LinkedHashMapAdapter<String, String> lhmLoadDetailsAdapter, lhmSupplyDetailsAdapter, lhmCustomerNumberAdapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmGenderAdapter, lhmAgeCategoryAdapter, lhmDOC_9Adapter;
    private LinkedHashMapAdapter<String, String> lhmTheApplicantShallFurnishThePartnership_5Adapter, lhmIdProofAdapter, lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmDirectorOrManagingDirectorAdapter;
    private TextView txtViewCustomerNumber, txtViewCustomerNumberMandatory, txtViewErrorMessage, txtViewCurrentTariffCategory, txtViewCurrentTariffCategoryMandatory, txtViewCurrentUsagePurpose, txtViewCurrentUsagePurposeMandatory;
    private EditText etContractLoadKW, etIncreaseLoad, etDecreaseLoad, etTotalPowerRequirement, etSupplyVoltage, etPhase;

    private EditText etSalutation, etEmailIdForSearching, etMobileNumberForSearching, etFirstName, etMiddleName, etFamilyName, etDesignation, etConnectionName;
    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrListSubscriberParameterList = new ArrayList<>();
    private Map<Object, HashMap<String, String>> multiMap = new HashMap<>();
    private JSONArray jsonArrayDescription = new JSONArray();
    private TextView txtViewDirectorOrManagingDirectorMandatory, txtViewDirectorOrManagingDirector, txtViewAgeCategoryMandatory, txtViewAgeCategory;
    private boolean isEditingForm = false;
    private int count = 0;
    private TextView txtViewSalutationMandatory, txtViewMiddleName, txtViewMiddleNameMandatory, txtViewFirstName, txtViewFirstNameMandatory, txtViewFamilyName, txtViewFamilyNameMandatory, txtViewConnectionName, txtViewConnectionNameMandatory;
    private EditText etLandLineAuthorPersonDetails, etMobileNumberAuthorPersonDetails, etEmailIdAuthPersonDetails, etIdProofDocumentNumber, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo, etDirectorManagingDirectorAccNo;
    private TextView txtViewSalutation, txtViewMobileNoAuthPerson, txtViewLandLineNoAuthPerson, txtViewLandLineNumberAuthPersonMandatory, txtViewMobileNumberAuthPersonMandatory, txtViewEmailIdAuthPerson, txtViewEmailIdAuthPersonMandatory;
    private TextView txtViewAreaOfOperationConsumerNameMandatory, txtViewAreaOfOperationConsumerName, txtViewAccountNumberAreaOfOPeration, txtViewAccountNumberAreaOfOperationMandatory;
    private TextView txtViewPremiseForWhichConnApplied, txtViewPremiseForWhichConnAppliedMandatory, txtViewAccountNumberPremiseForWhichConnApplied, txtViewAccountNumberPremiseForWhichConnAppliedMandatory;
    private TextView txtView_1Mandatory, txtViewIncreaseOfLoad, txtViewDecreaseOfLoad, txtViewPhase, txtViewPhaseMandatory, txtViewDOC_9, txtViewDoc_9Mandatory, txtViewDoc_3, txtView_3Mandatory, txtViewDoc_5, txtView_5Mandatory;
    private TextView txtViewDesignation, txtViewDesignationMandatory, txtViewAccNumberDirectorOrManagingDirector, txtViewAccNumberDirectorOrManagningDirectorMandatory;
    private TextView txtViewCustomerName, txtViewCustomerNameMandatory, txtViewSupplyVoltageMandatory, txtViewSupplyVoltage, txtViewNewLoadDetails, txtViewNewSupplyVoltage, txtViewTotalPowerRequirement, txtViewTotalPowerRequirementMandatory;
    private TextView txtViewGender, txtViewGenderMandatory, txtViewDoc_1, txtViewDoc_1_2, txtView_1_2Mandatory;
    private CheckBox checkBoxDemandAlteration, checkBoxForAuthPersonDetails, checkBoxForAuthPersonDetailsForDiffrentPerson;
    private EditText etCustomerName, etCurrentTariffCategory, etCurrentUsagepurpose;
    private AppCompatImageButton btnImageViewDocument, btnImageViewOfficeUse, btnImageViewAuthorizedPersonDetails, btnConnectionLoad;
    private View contractDemandAlterationView;
    private LinearLayout linearLayoutDirectorManagingDirectorAccNo, linearLayoutAuthorityLetterOfTheInstitutionConcerned_3;
    private LinearLayout linearLayoutTheApplicantShallFurnishThePartnership_5, linearLayoutDOC_9, linearLayoutOfficeUse, linearLayoutOperationInConsumerNameAccNo, linearLayoutPremiseForWhichConnectionAppliedAccNo;
    private LinearLayout linearLayoutDesignation, linearLayoutAuthorizedPersonDetails, linearLayoutForDifferentPerson, linearLayoutDocument, layoutLayoutConnectionLoad;

    private Object strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor, strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName, strListValueOfDocument5, strListValueOfIdProofs, strListValueOfDocument3, strListValueDOC_9, strListValueOfApplicantGender, strListValueOfApplicantAgeCategory, strListValueOfDirectorOrManagingDirector;
    /**
     * LinkedHashMap iteration follows insertion order, so anything reading these maps sees entries
     * in the order they were put.
     */
    private LinkedHashMap<String, String> mapLoadDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapSupplyDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapFloorNumber = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapCustomerNumber = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAuthorityLetterOfTheInstitutionConcerned_3 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapDOC_9 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapTheApplicantShallFurnishThePartnership_5 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapIdProof = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAreaOfOperationInConsumerName = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapPremisesOfWhichConnectionApplied = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapDirectorOrManagingDirector = new LinkedHashMap<>();
    private HashMap<String, String> myCustomerRequestForNewConnectionDataMap = new HashMap<>();
    private ArrayList<HashMap<String, Object>> lstIndividualData = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> lstAdvanceSearchData = new ArrayList<>();
    private String strEmailAddressAuthPersonDetailsForSearching = "";
    private String strListValueOfSupplyDetails = "";
    private String strListValueOfLoadDetails = "";
    private String strSelectedCustomerNumber = "";
    private String strSelectedLoadDetails = "";
    private String strSelectedPremiseOfWhichConnectionApplied = "";
    private String strSelectedAreaOfConsumerName = "";
    private String strSelectedDirectorOrManagingDirector = "";
    private String strSelectedAgeCategory = "";
    private String strSelectedGender = "";
    private boolean isEdit = false;
    private String strFacilityRequestTypeCode = "";
    private TextView txtViewContractLoadKw, txtViewContractLoadMandatory;
    private SearchableSpinner spCustomerNumber, spLoadDetails, spSupplyDetails, spAuthorityLetterOfTheInstitutionConcerned_3, spTheApplicantShallFurnishThePartnership_5, spIdProof, spAreaOfOperationInConsumerName, spPremisesForWhichConnectionApplied, spDirectorOrManagingDirector, spGender, spAgeCategory, spDOC_9;
    private boolean isSaveButton = false;
    private boolean isSaveAndSubmitButton = false;
    private ArrayList<HashMap<String, Object>> arrListOfUnitTypes = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> arrListOfUsagePurposeType = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> arrListOfSubscriberList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> arrListOfUnitOfPerson = new ArrayList<>();
    private String strUnitCode = "";
    private boolean isEditCustomerRequest = false;
    private boolean isViewCustomerRequest = false;
    private boolean isEditCustomerRequestForSubmit = false;

    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();

    /*check for email validation*/
    public static boolean isValidEmailAddress(String email) {
        Pattern pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",Pattern.CASE_INSENSITIVE);
        // Null returns false before the matcher is built, unlike the phone checks below.
        if (email == null) return false;
        return pattern.matcher(email).find();
    }

    /*check for land line number validation*/
    public static boolean isValidLandLineNumber(String target) {
        // Exactly 11 digits: a leading 0, four digits 1-9 (no zeros), then six digits.
        // "01234567890" passes, while "01034567890" fails on its third digit.
        Pattern p = Pattern.compile("[0]{1}[1-9]{4}[0-9]{6,6}");
        // Pattern.matcher throws NullPointerException on null, so callers must pass a non-null
        // string.
        Matcher m = p.matcher(target);
        // find() may match only a substring. Comparing the match with the whole input makes a
        // longer string such as "0123456789012" fail.
        return m.find() && m.group().equals(target);
    }

    /*check for mobile number validation*/
    public static boolean isValidMobileNumber(String target) {
        // Nine digits, or ten whose first digit is 1-9. "9876543210" and "012345678" pass. For
        // "0123456789" the first match is only its first nine digits, so the equality check below
        // rejects it.
        Pattern p = Pattern.compile("[1-9]?[0-9]{9}");
        // Throws NullPointerException on null input, as above.
        Matcher m = p.matcher(target);
        return m.find() && m.group().equals(target);
    }

    /**
     * 15 characters and uppercase only, since no CASE_INSENSITIVE flag is set. Two digits, five
     * letters, four digits, one letter, one 1-9 or A-Z character, a literal Z, then one digit or
     * letter, e.g. "22ABCDE1234F1Z5".
     */
    public static boolean isValidGSTNo(String text) {
        Pattern pattern = Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$");
        if (text == null) return false;
        // matches() must consume the whole input, so the ^ and $ anchors add nothing here.
        return pattern.matcher(text).matches();
    }

    public static boolean isValidPanCardNo(String text) {
        // Ten uppercase characters, five letters, four digits, one letter, e.g. "ABCDE1234F".
        // Lowercase input fails.
        Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        if (text == null) return false;
        return pattern.matcher(text).matches();
    }

    public static boolean isValidPinCode(String text) {
        // Six digits with a non-zero first digit and at most one whitespace after the third.
        // "560001" and "560 001" pass, "060001" fails.
        Pattern pattern = Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$");
        if (text == null) return false;
        return pattern.matcher(text).matches();
    }

    /**
     * Form encoding via URLEncoder: a space becomes '+' and non-ASCII characters become UTF-8 %XX
     * bytes, so "a b&c" gives "a+b%26c".
     */
    private static String encodeValue(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    /**
     * Reverses encodeValue: '+' becomes a space and %XX sequences are read as UTF-8. A malformed %
     * sequence makes URLDecoder throw IllegalArgumentException, which is not caught here.
     */
    private static String decodeValue(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }
}
