package com.peldafen.smartcommunity.mycustomerrequest;
import com.peldafen.smartcommunity.BuildConfig;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.EditTextValidator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

// Form widgets and string state for the name change request, and the validation of the entered
// applicant, document and declaration details before submission.

/**
 * A form fragment for a name-change request. It handles its own button clicks and spinner
 * selections through the two listener interfaces it implements.
 *
 * Form fragment for a name-change customer request. It handles every button click and every
 * spinner selection itself, through onClick and onItemSelected. All collapsible sections,
 * conditional layouts and mandatory markers start hidden.
 *
 * Screen for a name change customer request. It works in three modes: a new request, editing a
 * saved one (isEditCustomerRequest), or viewing one read-only (isViewCustomerRequest).
 *
 * Name-change request form. processIncomingData routes each server answer by its process number
 * and updates the fields, the spinners and the save/submit flow.
 *
 * Fragment that handles clicks and list item selection. Here it labels its form fields from a JSON
 * array of field descriptors and reveals the mandatory markers those descriptors ask for.
 *
 * Fragment for a name-change request. It fills the searchable spinners for applicant details and
 * supporting documents from server-supplied option lists. In edit or view mode it also re-selects
 * the values saved on the request.
 *
 * Name-change request form, split into collapsible sections. Every click in the form is routed
 * through onClick, and spinner selections go through this class as well.
 *
 * Screen for a customer name change request; this fragment is the click and spinner-selection
 * listener for its own controls.
 *
 * Form screen for a name change request. A single onItemSelected handler serves every spinner, so
 * a spinner's dependent sections react only when this fragment is set as its listener.
 *
 * Form fragment for a name-change customer request. jsonArrayDescription decides which fields are
 * read, checked and sent, and getFieldValue maps each fieldcode to the widget or value behind it.
 *
 * Applies to the whole class, so no unchecked-conversion warning is reported anywhere in it,
 * including on the generic adapter fields.
 */
@SuppressWarnings(value = "unchecked")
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
    /**
     * Field descriptions that drive getRequestJsonData. Each entry needs fieldcode, fieldtype,
     * jsoncolumn, mandatory and fielddesc.
     */
    private JSONArray jsonArrayDescription;
    /**
     * Holds the data of an existing request. In edit mode, saveFormData reads "custrequestcode"
     * from it.
     */
    private HashMap<String, String> nameChangeDataMap = new HashMap<>();
    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<HashMap<String, Object>>();
    /**
     * Each entry is read by parametertypecode and paramvalue in fillFieldsUsingUrlData(). A
     * matching entry whose paramvalue is null makes that method throw.
     */
    private ArrayList<HashMap<String, Object>> arrListSubscriberParameterList = new ArrayList<>();
    /**
     * Both start empty and must be filled with the selected unit before isValid is called. An
     * empty value blocks submission with a "missing" toast.
     *
     * Empty until set, so unitname and unitcode are sent as encoded empty text if never assigned.
     */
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
    /**
     * The applicant-type branches read this to decide section 13. While it is still "", no
     * "JOINTOWNER" test matches, so choosing an applicant type before an occupant type leaves
     * section 13 hidden until an occupant type is chosen.
     */
    private String strSelectedOccupantType = "", strSelectedPowerRequirement = "";
    /**
     * Set by the "pendingduesothers" entry.
     *
     * Set by the "pendingduesforgift" entry.
     */
    private Object strListValueOfDirectorOrManagingDirector, strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor;
    private Object strListValueOfDOC_B, strListValueOfDocument3;
    private Object strListValueOfApplicantAgeCategory, strListValueOfApplicantType, strListValueOfOccupancyType, strListValueOfAddressType, strListValueOfDocument4, strListValueOfDocument5, strListValueOfDocument7;
    private Object strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName, strListValueOfApplicantGender, strListValueOfDocument8b, strListValueOfDocument8a;
    /**
     * This is overwritten only by a key other than "Select". Re-selecting "Select" changes neither
     * this value nor any section.
     */
    private String strSelectedApplicantType = "";
    /**
     * The request type code is fixed for this fragment.
     */
    private String strFacilityRequestTypeCode = "NAMECHANGE";
    private String strSelectedOccupancyProof_2 = "";
    /**
     * Document list values follow the same rule as the applicant list values: each is assigned
     * only when its own document entry is seen.
     */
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
     *
     * Holds the saved request used in edit or view mode. It starts empty, so filling from it
     * without loading a record leaves every field untouched.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and then reused on later calls, so values typed into it
        // survive when the view is recreated. The setup below still runs on every call, so each
        // call hides the sections again and binds the listeners again.
        if (nameChangeView == null) {
            nameChangeView = inflater.inflate(R.layout.fragment_manage_name_change, container, false);
        }

        // The whole setup depends on a connection. When offline, the inflated view is returned
        // without titles, listeners, adapters or request data.
        if (((BaseActivity) getActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy
                    = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Keeps the soft keyboard down when the screen opens. The clearFocus calls on the edit
            // fields further down serve the same aim.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // The login person code and facility code are read from the session on each setup. A
            // missing key gives null, not an exception.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");
            // setHasOptionsMenu lets this fragment take part in the toolbar menu, which goes with
            // the back and up buttons shown next.
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_Manage_name_change);


            // Customer profile section
            etCustomerAccNumber = nameChangeView.findViewById(R.id.etCustomerNumber);
            etCustomerName = nameChangeView.findViewById(R.id.etCustomerName);
            etPayableBillAmount = nameChangeView.findViewById(R.id.etPayableBillAmmount);

            //Show All buttons Layout
            linearLayoutShowingAllButtons = nameChangeView.findViewById(R.id.linearLayoutShowingAllButtons);
            // The action buttons stay hidden until the form reaches the state that shows them.
            linearLayoutShowingAllButtons.setVisibility(View.GONE);

            //Visible layout after validate button
            linearLayoutVisibleAfterValidate = nameChangeView.findViewById(R.id.linearLayoutVisibleAfterValidate);
            // This block is shown only after validation. It starts hidden so no fields can be
            // entered before the account is checked.
            linearLayoutVisibleAfterValidate.setVisibility(View.GONE);

            //Layout with error message
            linearLayoutVisibleWithErrorMessage = nameChangeView.findViewById(R.id.linearLayoutVisibleWithErrorMessage);
            // The error block starts hidden and is shown only when validation fails.
            linearLayoutVisibleWithErrorMessage.setVisibility(View.GONE);

            btnValidate = nameChangeView.findViewById(R.id.btnValidate);
            btnSave = nameChangeView.findViewById(R.id.btnSave);
            btnSubmit = nameChangeView.findViewById(R.id.btnSubmit);
            btnClearAll = nameChangeView.findViewById(R.id.btnClearAll);
            btnCancel = nameChangeView.findViewById(R.id.btnCancel);

            // All five action buttons share this fragment's onClick, which tells them apart by
            // view id.
            btnValidate.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            btnClearAll.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);

            //Validate Mandatory Fields
            txtViewApplicantTypeMandatory = nameChangeView.findViewById(R.id.txtViewApplicantTypeMandatory);
            // Every mandatory marker from here to the documents group starts hidden. A marker is
            // shown only when a check finds its field empty or invalid.
            txtViewApplicantTypeMandatory.setVisibility(View.GONE);
            txtViewApplicantNameMandatory = nameChangeView.findViewById(R.id.txtViewApplicantNameMandatory);
            txtViewApplicantNameMandatory.setVisibility(View.GONE);
            txtViewPANNumberMandatory = nameChangeView.findViewById(R.id.txtViewPANNumberMandatory);
            txtViewPANNumberMandatory.setVisibility(View.GONE);
            txtVieWGSTNumberMandatory = nameChangeView.findViewById(R.id.txtVieWGSTNumberMandatory);
            txtVieWGSTNumberMandatory.setVisibility(View.GONE);
            txtViewOccupancyTypeMandatory = nameChangeView.findViewById(R.id.txtViewOccupancyTypeMandatory);
            txtViewOccupancyTypeMandatory.setVisibility(View.GONE);
            txtViewSpecifyIfOtherOnOccupancyMandatory = nameChangeView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancyMandatory);
            txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.GONE);
            txtViewAddressTypeMandatory = nameChangeView.findViewById(R.id.txtViewAddressTypeMandatory);
            txtViewAddressTypeMandatory.setVisibility(View.GONE);
            txtViewCorrespondenceAddress_1Mandatory = nameChangeView.findViewById(R.id.txtViewCorrespondenceAddress_1Mandatory);
            txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.GONE);
            txtViewCorrespondenceAddress_2Mandatory = nameChangeView.findViewById(R.id.txtViewCorrespondenceAddress_2Mandatory);
            txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.GONE);
            txtViewApplicantCityMandatory = nameChangeView.findViewById(R.id.txtViewApplicantCityMandatory);
            txtViewApplicantCityMandatory.setVisibility(View.GONE);
            txtViewPincodeApplicantMandatory = nameChangeView.findViewById(R.id.txtViewPincodeApplicantMandatory);
            txtViewPincodeApplicantMandatory.setVisibility(View.GONE);

            txtViewEmailApplicantMandatory = nameChangeView.findViewById(R.id.txtViewEmailApplicantMandatory);
            txtViewEmailApplicantMandatory.setVisibility(View.GONE);

            txtViewMobileNumberApplicantMandatory = nameChangeView.findViewById(R.id.txtViewMobileNumberApplicantMandatory);
            txtViewMobileNumberApplicantMandatory.setVisibility(View.GONE);

            txtViewLandLineNumberApplicantMandatory = nameChangeView.findViewById(R.id.txtViewLandLineNumberApplicantMandatory);
            txtViewLandLineNumberApplicantMandatory.setVisibility(View.GONE);

            txtViewAltEmailAddressApplicantMandatory = nameChangeView.findViewById(R.id.txtViewAltEmailAddressApplicantMandatory);
            txtViewAltEmailAddressApplicantMandatory.setVisibility(View.GONE);

            txtViewAltMobileNumberApplicantMandatory = nameChangeView.findViewById(R.id.txtViewAltMobileNumberApplicantMandatory);
            txtViewAltMobileNumberApplicantMandatory.setVisibility(View.GONE);

            txtViewAltLAndLineNumberApplicantMandatory = nameChangeView.findViewById(R.id.txtViewAltLAndLineNumberApplicantMandatory);
            txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.GONE);

            //EBill Confirmation
            txtViewEBillConfirmationMandatory = nameChangeView.findViewById(R.id.txtViewEBillConfirmationMandatory);
            txtViewEBillConfirmationMandatory.setVisibility(View.GONE);
            tvCustomerNumberMandatory = nameChangeView.findViewById(R.id.txtViewCustomerNumberMandatory);
            tvCustomerNumberMandatory.setVisibility(View.GONE);
            tvErrMessage = nameChangeView.findViewById(R.id.txtViewErrMessage);
            tvErrMessage.setVisibility(View.GONE);
            tvDocOwnershipNameMandatory=nameChangeView.findViewById(R.id.txtViewDocOwnershipNameMandatory);
            tvDocOwnershipNameMandatory.setVisibility(View.GONE);
            txtViewCustomerNameMandatory = nameChangeView.findViewById(R.id.txtViewCustomerNameMandatory);
            txtViewCustomerNameMandatory.setVisibility(View.GONE);
            //Current technical data Mandatory fields
            txtViewCurrentTariffCategoryMandatory = nameChangeView.findViewById(R.id.txtViewCurrentTariffCategoryMandatory);
            txtViewCurrentTariffCategoryMandatory.setVisibility(View.GONE);
            txtViewCurrentUsagePurposeMandatory = nameChangeView.findViewById(R.id.txtViewCurrentUsagePurposeMandatory);
            txtViewCurrentUsagePurposeMandatory.setVisibility(View.GONE);

            txtViewPhaseMandatory = nameChangeView.findViewById(R.id.txtViewPhaseMandatory);
            txtViewPhaseMandatory.setVisibility(View.GONE);

            txtViewSupplyVoltageMandatory = nameChangeView.findViewById(R.id.txtViewSupplyVoltageMandatory);
            txtViewSupplyVoltageMandatory.setVisibility(View.GONE);

            txtViewContractLoadMandatory = nameChangeView.findViewById(R.id.txtViewContractLoadMandatory);
            txtViewContractLoadMandatory.setVisibility(View.GONE);

            txtViewSalutationMandatory = nameChangeView.findViewById(R.id.txtViewSalutationMandatory);
            txtViewSalutationMandatory.setVisibility(View.GONE);
            txtViewFirstNameMandatory = nameChangeView.findViewById(R.id.txtViewFirstNameMandatory);
            txtViewFirstNameMandatory.setVisibility(View.GONE);
            txtViewMiddleNameMandatory = nameChangeView.findViewById(R.id.txtViewMiddleNameMandatory);
            txtViewMiddleNameMandatory.setVisibility(View.GONE);
            txtViewFamilyNameMandatory = nameChangeView.findViewById(R.id.txtViewFamilyNameMandatory);
            txtViewFamilyNameMandatory.setVisibility(View.GONE);
            txtViewGenderMandatory = nameChangeView.findViewById(R.id.txtViewGenderMandatory);
            txtViewGenderMandatory.setVisibility(View.GONE);
            txtViewAgeCategoryMandatory = nameChangeView.findViewById(R.id.txtViewAgeCategoryMandatory);
            txtViewAgeCategoryMandatory.setVisibility(View.GONE);
            txtViewDesignationMandatory = nameChangeView.findViewById(R.id.txtViewDesignationMandatory);
            txtViewDesignationMandatory.setVisibility(View.GONE);
            txtViewEmailIdAuthPersonMandatory = nameChangeView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
            txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);
            txtViewMobileNumberAuthPersonMandatory = nameChangeView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
            txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewLandLineNumberAuthPersonMandatory = nameChangeView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
            txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);
            
            //Documents
             txtView_1Mandatory=nameChangeView.findViewById(R.id.txtView_1Mandatory);
             // The document markers follow the document numbers used in the layout ids (1, 1_2, 2
             // through 16, 8A, 8B, DOC_B). Keep each marker paired with the document of the same
             // number.
             txtView_1Mandatory.setVisibility(View.GONE);
             txtView_1_2Mandatory=nameChangeView.findViewById(R.id.txtView_1_2Mandatory);
             txtView_1_2Mandatory.setVisibility(View.GONE);
             txtView_2Mandatory=nameChangeView.findViewById(R.id.txtView_2Mandatory);
             txtView_2Mandatory.setVisibility(View.GONE);
             txtView_3Mandatory=nameChangeView.findViewById(R.id.txtView_3Mandatory);
             txtView_3Mandatory.setVisibility(View.GONE);
             txtView_4Mandatory=nameChangeView.findViewById(R.id.txtView_4Mandatory);
             txtView_4Mandatory.setVisibility(View.GONE);
             txtView_5Mandatory=nameChangeView.findViewById(R.id.txtView_5Mandatory);
             txtView_5Mandatory.setVisibility(View.GONE);
            
             txtView_7Mandatory=nameChangeView.findViewById(R.id.txtView_7Mandatory);
             txtView_7Mandatory.setVisibility(View.GONE);
             txtView_8AMandatory=nameChangeView.findViewById(R.id.txtView_8AMandatory);
             txtView_8AMandatory.setVisibility(View.GONE);
             txtView_8BMandatory=nameChangeView.findViewById(R.id.txtView_8BMandatory);
             txtView_8BMandatory.setVisibility(View.GONE);
             txtView_11Mandatory=nameChangeView.findViewById(R.id.txtView_11Mandatory);
             txtView_11Mandatory.setVisibility(View.GONE);
             txtView_12Mandatory=nameChangeView.findViewById(R.id.txtView_12Mandatory);
             txtView_12Mandatory.setVisibility(View.GONE);
             txtView_13Mandatory=nameChangeView.findViewById(R.id.txtView_13Mandatory);
             txtView_13Mandatory.setVisibility(View.GONE);
             txtView_14Mandatory=nameChangeView.findViewById(R.id.txtView_14Mandatory);
             txtView_14Mandatory.setVisibility(View.GONE);
             txtView_15Mandatory=nameChangeView.findViewById(R.id.txtView_15Mandatory);
             txtView_15Mandatory.setVisibility(View.GONE);
            
             txtView_16Mandatory=nameChangeView.findViewById(R.id.txtView_16Mandatory);
             txtView_16Mandatory.setVisibility(View.GONE);
             txtViewDOC_BMandatory=nameChangeView.findViewById(R.id.txtViewDOC_BMandatory);
             txtViewDOC_BMandatory.setVisibility(View.GONE);

            //Director or managing director mandatory
             txtViewAccNumberDirectorOrManagingDirectorMandatory=nameChangeView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
            txtViewAccNumberDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);

            txtViewDirectorOrManagingDirectorMandatory=nameChangeView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
            txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);

            //AccountNumberPremiseForWhichConnAppliedMandatory
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory = nameChangeView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
            //PremiseForWhichConnAppliedMandatory
            txtViewPremiseForWhichConnAppliedMandatory = nameChangeView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
            txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);


            //AccountNumberAreaOfOperationMandatory
            txtViewAccountNumberAreaOfOperationMandatory=nameChangeView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
            txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);

            //AreaOfOperationConsumerNameMandatory
            txtViewAreaOfOperationConsumerNameMandatory=nameChangeView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
            txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);

            //TextView in Customer profile section
            txtViewCustomerAccNumber = (TextView) nameChangeView.findViewById(R.id.txtViewCustomerNumber);
            txtViewCustomerName = (TextView) nameChangeView.findViewById(R.id.txtViewCustomerName);

            //ConnectionLoadDetails View set on click
            linearLayoutConnectionLoadDetails = nameChangeView.findViewById(R.id.linearLayoutConnectionLoadDetails);
            // Each collapsible section starts closed, with a down arrow on its toggle button.
            linearLayoutConnectionLoadDetails.setVisibility(View.GONE);

            btnImageViewConnectionLoadDetails = nameChangeView.findViewById(R.id.btnImageViewConnectionLoadDetails);
            btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
            // The tag records which arrow drawable is shown, because an ImageButton does not
            // expose its current image resource id. Change the tag whenever the image changes so
            // the two stay in step.
            btnImageViewConnectionLoadDetails.setTag(R.drawable.arrow_down);
            btnImageViewConnectionLoadDetails.setOnClickListener(this);

            //Current Technical Data
            etPhase = nameChangeView.findViewById(R.id.etPhase);
            etSupplyVoltage = nameChangeView.findViewById(R.id.etSupplyVoltage);
            etContractLoadKW = nameChangeView.findViewById(R.id.etContractLoadKW);
            etCurrentTariffCategory = nameChangeView.findViewById(R.id.etCurrentTariffCategory);
            etDocOwnershipName = nameChangeView.findViewById(R.id.etDocOwnershipName);
            etCurrentUsagePurpose = nameChangeView.findViewById(R.id.etCurrentUsagePurpose);

            txtViewPhase = nameChangeView.findViewById(R.id.txtViewPhase);
            txtViewSupplyVoltage = nameChangeView.findViewById(R.id.txtViewSupplyVoltage);
            txtViewContractLoadKw = nameChangeView.findViewById(R.id.txtViewContractLoad);
            txtViewCurrentTariffCategory = nameChangeView.findViewById(R.id.txtViewCurrentTariffCategory);
            txtViewCurrentUsagePurpose = nameChangeView.findViewById(R.id.txtViewCurrentUsagePurpose);
            //EBill Confirmation CheckBox SetOnClick
            checkBoxApplicationDetails = nameChangeView.findViewById(R.id.checkboxApplicantDetails);
            // Keeps isCheckEBillConfirmation equal to the box's checked state after every toggle.
            checkBoxApplicationDetails.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkBoxApplicationDetails.isChecked()) {
                        isCheckEBillConfirmation = true;

                    } else if (!checkBoxApplicationDetails.isChecked()) {
                        isCheckEBillConfirmation = false;
                    }
                }
            });

            // ApplicantDetails View on Click
            linearLayoutApplicantDetails = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutApplicantDetails);
            linearLayoutApplicantDetails.setVisibility(View.GONE);
            //SpecifyIfOther
            linearLayoutSpecifyIfOtherOccupancyType = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutSpecifyIfOtherOnOccupancyType);
            // The free-text "specify if other" row for occupancy stays hidden until the occupancy
            // choice calls for it.
            linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
            //btnImageViewApplicantDetails
            btnImageViewApplicantDetails = nameChangeView.findViewById(R.id.btnImageViewApplicantDetails);
            btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
            btnImageViewApplicantDetails.setTag(R.drawable.arrow_down);
            btnImageViewApplicantDetails.setOnClickListener(this);

            etApplicantName = nameChangeView.findViewById(R.id.etApplicantName);
            // Focus is cleared on each field as it is bound, so no field opens with the cursor in
            // it.
            etApplicantName.clearFocus();
            etOccupancyName = nameChangeView.findViewById(R.id.etSpecifyIfOtherOnOccupancy);
            etOccupancyName.clearFocus();
            etPANNumber = nameChangeView.findViewById(R.id.etPANNumber);
            etPANNumber.clearFocus();
            etGSTNumber = nameChangeView.findViewById(R.id.etGSTNumber);
            etGSTNumber.clearFocus();
            etCorrespondenceAddress_1 = nameChangeView.findViewById(R.id.etCorrespondenceAddress_1);
            etCorrespondenceAddress_1.clearFocus();
            etCorrespondenceAddress_2 = nameChangeView.findViewById(R.id.etCorrespondenceAddress_2);
            etCorrespondenceAddress_2.clearFocus();
            etPincodeApplicant = nameChangeView.findViewById(R.id.etPincodeApplicant);
            etPincodeApplicant.clearFocus();


            etEmailApplicantDetails = nameChangeView.findViewById(R.id.etEmail);
            etEmailApplicantDetails.clearFocus();
            etAlternateEmailApplicantDetails = nameChangeView.findViewById(R.id.etAlternateEmail);
            etAlternateEmailApplicantDetails.clearFocus();
            etMobileNumberApplicantDetails = nameChangeView.findViewById(R.id.etMobileNumber);
            etMobileNumberApplicantDetails.clearFocus();
            etAltMobileNoApplicantDetails = nameChangeView.findViewById(R.id.etAltMobileNo);
            etAltMobileNoApplicantDetails.clearFocus();
            etLandLineNumberApplicantDetails = nameChangeView.findViewById(R.id.etLandLineNumber);
            etLandLineNumberApplicantDetails.clearFocus();
            etAltrLandLineApplicantDetails = nameChangeView.findViewById(R.id.etAltrLandLine);
            etAltrLandLineApplicantDetails.clearFocus();

            //EBill Confirmation
            TextView txtViewEBillConfirmation = nameChangeView.findViewById(R.id.txtViewEBillConfirmation);

            txtViewApplicantType = nameChangeView.findViewById(R.id.txtViewApplicantType);
            txtViewApplicantName = nameChangeView.findViewById(R.id.txtViewApplicantName);
            txtViewPANNumber = nameChangeView.findViewById(R.id.txtViewPANNumber);
            txtViewGSTNumber = nameChangeView.findViewById(R.id.txtVieWGSTNumber);
            txtViewOccupancyType = nameChangeView.findViewById(R.id.txtViewOccupancyType);
            txtViewOccupancyName = nameChangeView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancy);
            txtViewAddressType = nameChangeView.findViewById(R.id.txtViewAddressType);
            txtViewCorrespondenceAddress_1 = nameChangeView.findViewById(R.id.txtViewCorrespondenceAddress_1);
            txtViewCorrespondenceAddress_2 = nameChangeView.findViewById(R.id.txtViewCorrespondenceAddress_2);
            txtViewApplicantCity = nameChangeView.findViewById(R.id.txtViewApplicantCity);
            txtViewApplicantPincode = nameChangeView.findViewById(R.id.txtViewPincodeApplicant);
            txtViewEmailAddressApplicant = nameChangeView.findViewById(R.id.txtViewEmailApplicant);
            txtViewMobileNumberApplicant = nameChangeView.findViewById(R.id.txtViewMobileNumberApplicant);
            txtViewLanLineNumberApplicant = nameChangeView.findViewById(R.id.txtViewLandLineNumberApplicant);
            txtViewAltEmailAddressApplicant = nameChangeView.findViewById(R.id.txtViewAltEmailAddressApplicant);
            txtViewAltMobilNumberApplicant = nameChangeView.findViewById(R.id.txtViewAltMobileNumberApplicant);
            txtViewAltLandlineNumberApplicant = nameChangeView.findViewById(R.id.txtViewAltLAndLineNumberApplicant);

            // The format hint appears only while the field has focus and is cleared on blur, so an
            // empty unfocused field shows no sample text. The sample "ABCDE1234F" is 10
            // characters, the length the PAN watcher waits for.
            etPANNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etPANNumber.setHint("e.g. ABCDE1234F");
                    } else {
                        etPANNumber.setHint("");
                    }
                }
            });


            etGSTNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        // The sample "05ABCDE1234F1Z2" is 15 characters, matching the length at
                        // which the GST watcher runs the full check.
                        etGSTNumber.setHint("e.g. 05ABCDE1234F1Z2");
                    } else {
                        etGSTNumber.setHint("");
                    }
                }
            });
            etPincodeApplicant.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        // The pincode sample shows six placeholder digits.
                        etPincodeApplicant.setHint("e.g. XXXXXX");
                    } else {
                        etPincodeApplicant.setHint("");
                    }
                }
            });

            etMobileNumberApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        // The mobile sample has ten placeholders, matching the length gate in the
                        // mobile watcher.
                        etMobileNumberApplicantDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberApplicantDetails.setHint("");
                    }
                }
            });
            etAltMobileNoApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etAltMobileNoApplicantDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etAltMobileNoApplicantDetails.setHint("");
                    }
                }
            });

            etLandLineNumberApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        // The landline sample is a leading 0 plus ten placeholders, 11 characters
                        // in all, matching the landline length gate.
                        etLandLineNumberApplicantDetails.setHint("e.g.  0XXXXXXXXXX");
                    } else {
                        etLandLineNumberApplicantDetails.setHint("");
                    }
                }
            });
            etAltrLandLineApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etAltrLandLineApplicantDetails.setHint("e.g. 0XXXXXXXXXX");
                    } else {
                        etAltrLandLineApplicantDetails.setHint("");
                    }
                }
            });
            etEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b)
                    {
                        etEmailApplicantDetails.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailApplicantDetails.setHint("");
                    }
                }
            });
            etAlternateEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etAlternateEmailApplicantDetails.setHint("e.g. efg@gmail.com");
                    } else {
                        etAlternateEmailApplicantDetails.setHint("");
                    }
                }
            });

            etEmailApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // setError with an icon needs the drawable's bounds set first, otherwise the
                    // icon is drawn at zero size. The drawable is fetched again on every
                    // keystroke.
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    if (etEmailApplicantDetails.getText().toString() != null) {
                        // A valid address resets the background to resource 0, which removes the
                        // background entirely instead of restoring a default one. An invalid
                        // address, including empty text, gets the error icon and the error
                        // outline.
                        if (isValidEmailAddress(etEmailApplicantDetails.getText().toString())) {
                            etEmailApplicantDetails.setBackgroundResource(0);
                        } else {
                            etEmailApplicantDetails.setError("Entered Email Address Not In Proper Format", x);
                            etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailApplicantDetails.setError("Please Enter Valid Email Address", x);
                        etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });
            etPincodeApplicant.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // The pincode has no length gate: isValidPinCode judges every change,
                    // including the empty text after the field is cleared.
                    if (etPincodeApplicant.getText().toString() != null) {
                        if (isValidPinCode(etPincodeApplicant.getText().toString())) {
                            etPincodeApplicant.setBackgroundResource(0);
                        } else {
                            etPincodeApplicant.setError("Entered Pincode Not In Proper Format", x);
                            etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etPincodeApplicant.setError("Please Enter Valid Pincode", x);
                        etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });


            etAlternateEmailApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    if (etAlternateEmailApplicantDetails.getText().toString() != null) {
                        // The alternate email follows the same rule as the primary one. Empty text
                        // goes to isValidEmailAddress like any other value.
                        if (isValidEmailAddress(etAlternateEmailApplicantDetails.getText().toString())) {
                            etAlternateEmailApplicantDetails.setBackgroundResource(0);
                        } else {
                            etAlternateEmailApplicantDetails.setError("Entered AltrEmail Address Not In Proper Format", x);
                            etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etAlternateEmailApplicantDetails.setError("Please Enter Valid AltrEmail Address", x);
                        etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etMobileNumberApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // Only a full 10-character entry is passed to isValidMobileNumber. For
                    // example, 9 characters or fewer, including an empty field, show the "valid
                    // number" error. 11 or more characters match neither branch, so the field
                    // keeps whatever error and background it last had.
                    if (etMobileNumberApplicantDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberApplicantDetails.getText().toString())) {
                            etMobileNumberApplicantDetails.setBackgroundResource(0);
                        } else {
                            etMobileNumberApplicantDetails.setError("Entered Mobile Number Not In Proper Format", x);
                            etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etMobileNumberApplicantDetails.getText().toString().length() <= 9) {
                        etMobileNumberApplicantDetails.setError("Please Enter Valid Mobile Number", x);
                        etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etAltMobileNoApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // Same length rule as the primary mobile number: exactly 10 characters are
                    // checked, 9 or fewer are flagged, and longer text leaves the state unchanged.
                    if (etAltMobileNoApplicantDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etAltMobileNoApplicantDetails.getText().toString())) {
                            etAltMobileNoApplicantDetails.setBackgroundResource(0);
                        } else {
                            etAltMobileNoApplicantDetails.setError("Entered AltrMobile Number Not In Proper Format", x);
                            etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etAltMobileNoApplicantDetails.getText().toString().length() <= 9) {
                        etAltMobileNoApplicantDetails.setError("Please Enter Valid AltrMobile Number", x);
                        etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etLandLineNumberApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // Landline numbers are checked only at exactly 11 characters, for example 0
                    // plus ten digits. At 10 or fewer the error is shown, and above 11 nothing
                    // changes.
                    if (etLandLineNumberApplicantDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etLandLineNumberApplicantDetails.getText().toString())) {
                            etLandLineNumberApplicantDetails.setBackgroundResource(0);
                        } else {
                            etLandLineNumberApplicantDetails.setError("Entered LandLine Number Not In Proper Format", x);
                            etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etLandLineNumberApplicantDetails.getText().toString().length() <= 10) {
                        etLandLineNumberApplicantDetails.setError("Please Enter Valid LandLine Number", x);
                        etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etAltrLandLineApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // The alternate landline uses the same 11-character gate and the same messages
                    // as the primary landline.
                    if (etAltrLandLineApplicantDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etAltrLandLineApplicantDetails.getText().toString())) {
                            etAltrLandLineApplicantDetails.setBackgroundResource(0);
                        } else {
                            etAltrLandLineApplicantDetails.setError("Entered LandLine Number Not In Proper Format", x);
                            etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etAltrLandLineApplicantDetails.getText().toString().length() <= 10) {
                        etAltrLandLineApplicantDetails.setError("Please Enter Valid LandLine Number", x);
                        etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }

            });
            etPANNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // PAN is checked by isValidPanCardNo only at exactly 10 characters. At 9 or
                    // fewer the error is shown, and above 10 the previous state stays.
                    if (etPANNumber.getText().toString().length() == 10) {
                        if (isValidPanCardNo(etPANNumber.getText().toString())) {
                            etPANNumber.setBackgroundResource(0);
                        } else {

                            etPANNumber.setError("Entered PAN Number Not In Proper Format", x);
                            etPANNumber.setBackgroundResource(R.drawable.errlayout);
                        }

                    } else if (etPANNumber.getText().toString().length() <= 9) {
                        etPANNumber.setError("Please Enter Valid PAN Number", x);
                        etPANNumber.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etGSTNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // GST is checked only at exactly 15 characters. At 14 or fewer the error is
                    // shown. Here the error outline is set before the message, unlike the other
                    // watchers, which has no visible effect.
                    if (etGSTNumber.getText().toString().length() == 15) {
                        if (isValidGSTNo(etGSTNumber.getText().toString())) {
                            etGSTNumber.setBackgroundResource(0);
                        } else {
                            etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                            etGSTNumber.setError("Entered GST Number Not In Proper Format", x);
                        }
                    } else if (etGSTNumber.getText().toString().length() <= 14) {

                        etGSTNumber.setError("Please Enter Valid GST Number", x);
                        etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                    }

                }

            });
            //ApplicantType
            spApplicantType = (SearchableSpinner) nameChangeView.findViewById(R.id.spApplicantType);
            // Each spinner is backed by a LinkedHashMapAdapter over its map, so the entries keep
            // the map's insertion order. Position 0 is the entry the reset code selects.
            lhmApplicantTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapApplicantType);
            spApplicantType.setAdapter(lhmApplicantTypeAdapter);
            spApplicantType.setTitle("Applicant Type");
            spApplicantType.setOnItemSelectedListener(this);

            //OccupantType
            spOccupancyType = (SearchableSpinner) nameChangeView.findViewById(R.id.spOccupantType);
            lhmOccupancyTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyType);
            spOccupancyType.setAdapter(lhmOccupancyTypeAdapter);
            spOccupancyType.setTitle("Occupancy Type");
            spOccupancyType.setOnItemSelectedListener(this);

            //AddressType
            spAddressType = (SearchableSpinner) nameChangeView.findViewById(R.id.spAddressType);
            lhmAddressTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAddressType);
            spAddressType.setAdapter(lhmAddressTypeAdapter);
            spAddressType.setTitle("Address Type");
            spAddressType.setOnItemSelectedListener(this);

            //CityList
            spApplicantCityList = (SearchableSpinner) nameChangeView.findViewById(R.id.spApplicantCityList);
            lhmApplicantCityListAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapApplicantCityList);
            spApplicantCityList.setAdapter(lhmApplicantCityListAdapter);
            spApplicantCityList.setTitle("City List");
            spApplicantCityList.setOnItemSelectedListener(this);

            //AuthorizedPersonDetails
            linearLayoutAuthorizedPersonDetails = (LinearLayout) nameChangeView.findViewById(R.id.layoutLayoutAuthorizedPersonDetails);
            // The authorized-person section starts collapsed like the other sections.
            linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
            linearLayoutDesignation = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDesignation);

            btnImageViewAuthorizedPersonDetails = nameChangeView.findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
            btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setOnClickListener(this);

            //TextView in AuthorizedPersonDetails
            txtViewSalutation = (TextView) nameChangeView.findViewById(R.id.txtViewSalutation);
            txtViewFirstName = (TextView) nameChangeView.findViewById(R.id.txtViewFirstName);
            txtViewDocOwnershipName = (TextView) nameChangeView.findViewById(R.id.txtViewDocOwnershipName);
            txtViewMiddleName = (TextView) nameChangeView.findViewById(R.id.txtViewMiddleName);
            txtViewFamilyName = (TextView) nameChangeView.findViewById(R.id.txtViewFamilyName);
            txtViewGender = (TextView) nameChangeView.findViewById(R.id.txtViewGender);
            txtViewAgeCategory = (TextView) nameChangeView.findViewById(R.id.txtViewAgeCategory);
            txtViewDesignation = (TextView) nameChangeView.findViewById(R.id.txtViewDesignation);
            txtViewEmailIdAuthPerson = (TextView) nameChangeView.findViewById(R.id.txtViewEmailIdAuthPerson);
            txtViewMobileNoAuthPerson = (TextView) nameChangeView.findViewById(R.id.txtViewMobileNumberAuthPerson);
            txtViewLandLineNoAuthPerson = (TextView) nameChangeView.findViewById(R.id.txtViewLandLineNumberAuthPerson);

            //AuthorizedPerson
            txtViewErrorMessage = (TextView) nameChangeView.findViewById(R.id.txtViewErrorMessage);
            etEmailIdForSearching = (EditText) nameChangeView.findViewById(R.id.etEmailIdForSearching);
            etMobileNumberForSearch = (EditText) nameChangeView.findViewById(R.id.etMobileNumberForChecking);
            checkBoxForAuthPersonDetails = (CheckBox) nameChangeView.findViewById(R.id.checkBoxAuthorizedPersonDetails);

            //same Authorized Person details
            checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking "same person" sets the flag and calls getIndividualData. Unchecking
                    // clears every authorized-person field and puts both disabled spinners back at
                    // position 0. This listener reads fields that are looked up further down in
                    // this method. That works only because the listener first fires on user
                    // action, after setup has finished.
                    if (checkBoxForAuthPersonDetails.isChecked()) {
                        isCheckedAuthorizedPersonDetails = true;
                        getIndividualData();
                    } else if (!checkBoxForAuthPersonDetails.isChecked()) {
                        isCheckedAuthorizedPersonDetails = false;
                        etSalutation.setText("");
                        etFirstName.setText("");
                        etMiddleName.setText("");
                        etFamilyName.setText("");
                        // Gender and age category are disabled below, so these setSelection(0)
                        // calls are the only way their choice returns to the first entry. Each
                        // call can also reach onItemSelected.
                        spGender.setSelection(0);
                        spAgeCategory.setSelection(0);
                        etDesignation.setText("");
                        etEmailIdAuthPersonDetails.setText("");
                        etMobileNumberAuthorPersonDetails.setText("");
                        etLandLineAuthorPersonDetails.setText("");

                    }
                }
            });

            ((AppCompatImageButton) nameChangeView.findViewById(R.id.btnSearch)).setOnClickListener(this);
            ((AppCompatImageButton) nameChangeView.findViewById(R.id.btnClearForSearch)).setOnClickListener(this);

            linearLayoutForDifferentPerson = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutForDifferentPerson);
            checkBoxForAuthPersonDetailsForDifferentPerson = (CheckBox) nameChangeView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);
            // The two authorized-person check boxes are exclusive. Checking "different person"
            // unchecks "same person", which triggers that box's listener and clears the copied
            // details. Then the search layout is shown.
            checkBoxForAuthPersonDetailsForDifferentPerson.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkBoxForAuthPersonDetailsForDifferentPerson.isChecked()) {
                        // Unchecking fires the "same person" listener, so the flag is cleared and
                        // the authorized-person fields are emptied before the search layout
                        // appears.
                        checkBoxForAuthPersonDetails.setChecked(false);
                        linearLayoutForDifferentPerson.setVisibility(View.VISIBLE);
                    } else if (!checkBoxForAuthPersonDetailsForDifferentPerson.isChecked()) {
                        // Leaving "different person" mode hides the search error message along
                        // with the search layout.
                        txtViewErrorMessage.setVisibility(View.GONE);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        checkBoxForAuthPersonDetailsForDifferentPerson.setChecked(false);
                    }
                }
            });
            etEmailIdForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etEmailIdForSearching.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdForSearching.setHint("");
                    }
                }
            });
            etEmailIdForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // Unlike the applicant email watcher, a valid search email also removes the
                    // error icon with setError(null, null), so the icon does not linger after a
                    // correction.
                    if (etEmailIdForSearching.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdForSearching.getText().toString())) {
                            etEmailIdForSearching.setBackgroundResource(0);
                            etEmailIdForSearching.setError(null, null);
                        } else {
                            etEmailIdForSearching.setError("Entered Email Address Not In Proper Format", x);
                            etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdForSearching.setError("Please Enter Valid Email Address", x);
                        etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });
            etMobileNumberForSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etMobileNumberForSearch.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberForSearch.setHint("");
                    }
                }
            });
            etMobileNumberForSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // The search mobile number uses the 10-character gate. A valid entry also
                    // clears the error icon, while 11 or more characters leave the state as it
                    // was.
                    if (etMobileNumberForSearch.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberForSearch.getText().toString())) {
                            etMobileNumberForSearch.setBackgroundResource(0);
                            etMobileNumberForSearch.setError(null, null);
                        } else {
                            etMobileNumberForSearch.setError("Entered Mobile Number Not In Proper Format", x);
                            etMobileNumberForSearch.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etMobileNumberForSearch.getText().toString().length() <= 9) {
                        etMobileNumberForSearch.setError("Please Enter Valid Mobile Number", x);
                        etMobileNumberForSearch.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });

//AuthorizedPersonDetails
            etSalutation = nameChangeView.findViewById(R.id.etSalutation);
            // The authorized-person fields are bound here, after the check-box listener that
            // clears them was registered above. Binding and listener stay paired by field name.
            etSalutation.clearFocus();
            etFirstName = nameChangeView.findViewById(R.id.etFirstName);
            etFirstName.clearFocus();
            etMiddleName = nameChangeView.findViewById(R.id.etMiddleName);
            etMiddleName.clearFocus();
            etFamilyName = nameChangeView.findViewById(R.id.etFamilyName);
            etFamilyName.clearFocus();
            etDesignation = nameChangeView.findViewById(R.id.etDesignation);
            etDesignation.clearFocus();
            etEmailIdAuthPersonDetails = nameChangeView.findViewById(R.id.etEmailIdAuthPersonDetails);
            etEmailIdAuthPersonDetails.clearFocus();
            etMobileNumberAuthorPersonDetails = nameChangeView.findViewById(R.id.etMobileNumberAuthorPersonDetails);
            etMobileNumberAuthorPersonDetails.clearFocus();
            etLandLineAuthorPersonDetails = nameChangeView.findViewById(R.id.etLandLineAuthorPersonDetails);
            etLandLineAuthorPersonDetails.clearFocus();

            //AuthorizedPersonDetails spinner set on click
            //Gender
            spGender = (SearchableSpinner) nameChangeView.findViewById(R.id.spGender);
            lhmGenderAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGender);
            spGender.setAdapter(lhmGenderAdapter);
            spGender.setTitle("Gender");
            spGender.setOnItemSelectedListener(this);

            //AgeCategory
            spAgeCategory = (SearchableSpinner) nameChangeView.findViewById(R.id.spAgeCategory);
            lhmAgeCategoryAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
            spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
            spAgeCategory.setTitle("Age Category");
            spAgeCategory.setOnItemSelectedListener(this);
            // Gender and age category are not editable by the user. Only code, such as the "same
            // person" reset, changes their selection.
            spAgeCategory.setEnabled(false);
            spGender.setEnabled(false);

            etEmailIdAuthPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etEmailIdAuthPersonDetails.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdAuthPersonDetails.setHint("");
                    }
                }
            });
            etEmailIdAuthPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());

                    // The authorized-person email follows the applicant email rule: valid text
                    // drops the background, anything else, including empty text, shows the error
                    // outline.
                    if (etEmailIdAuthPersonDetails.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString())) {
                            etEmailIdAuthPersonDetails.setBackgroundResource(0);
                        } else {
                            etEmailIdAuthPersonDetails.setError("Entered email address is not in proper format", x);
                            etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdAuthPersonDetails.setError("Please enter valid email address", x);
                        etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });

            etMobileNumberAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etMobileNumberAuthorPersonDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberAuthorPersonDetails.setHint("");
                    }
                }
            });

            etMobileNumberAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // The authorized-person mobile number uses the same 10-character gate as the
                    // other mobile fields.
                    if (etMobileNumberAuthorPersonDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString())) {
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                        } else {
                            etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", x);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etMobileNumberAuthorPersonDetails.getText().toString().length() <= 9) {
                        etMobileNumberAuthorPersonDetails.setError("Please Enter Valid Mobile Number", x);
                        etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });


            etLandLineAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etLandLineAuthorPersonDetails.setHint("e.g. 0XXXXXXXXXX");
                    } else {
                        etLandLineAuthorPersonDetails.setHint("");
                    }
                }
            });


            etLandLineAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // The authorized-person landline uses the same 11-character gate as the
                    // applicant landlines.
                    if (etLandLineAuthorPersonDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString())) {
                            etLandLineAuthorPersonDetails.setBackgroundResource(0);
                        } else {
                            etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", x);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etLandLineAuthorPersonDetails.getText().toString().length() <= 10) {
                        etLandLineAuthorPersonDetails.setError("Please Enter Valid LandLine Number", x);
                        etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }

                }

            });

            //Documents
            //Hidden at start
            linearLayoutDocument = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDocuments);
            // The documents section starts collapsed. Its toggle arrow and tag follow the same
            // convention as the other sections.
            linearLayoutDocument.setVisibility(View.GONE);
            btnImageViewDocument = (AppCompatImageButton) nameChangeView.findViewById(R.id.btnImageViewDownDocuments);
            btnImageViewDocument.setImageResource(R.drawable.arrow_down);
            btnImageViewDocument.setTag(R.drawable.arrow_down);
            btnImageViewDocument.setOnClickListener(this);

            // txt view
            txtViewDoc_1 = (TextView) nameChangeView.findViewById(R.id.txtView_1);
            txtViewDoc_1_2 = (TextView) nameChangeView.findViewById(R.id.txtView_1_2);
            txtViewDoc_2 = (TextView) nameChangeView.findViewById(R.id.txtView_2);

            txtViewDoc_3 = (TextView) nameChangeView.findViewById(R.id.txtView_3);
            txtViewDoc_4 = (TextView) nameChangeView.findViewById(R.id.txtView_4);
            txtViewDoc_5 = (TextView) nameChangeView.findViewById(R.id.txtView_5);

            txtViewDoc_7 = (TextView) nameChangeView.findViewById(R.id.txtView_7);
            txtViewDoc_8A = (TextView) nameChangeView.findViewById(R.id.txtView_8A);
            txtViewDoc_8B = (TextView) nameChangeView.findViewById(R.id.txtView_8B);

            txtViewDoc_11 = (TextView) nameChangeView.findViewById(R.id.txtView_11);
            txtViewDoc_12 = (TextView) nameChangeView.findViewById(R.id.txtView_12);
            txtViewDoc_13 = (TextView) nameChangeView.findViewById(R.id.txtView_13);
            txtViewDOC_B = (TextView) nameChangeView.findViewById(R.id.txtViewDOC_B);
            txtViewDoc_14 = (TextView) nameChangeView.findViewById(R.id.txtView_14);
            txtViewDoc_15 = (TextView) nameChangeView.findViewById(R.id.txtView_15);
            txtViewDoc_16 = (TextView) nameChangeView.findViewById(R.id.txtView_16);
            linearLayoutDocOwnershipName=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDocOwnershipName);
            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);
            linearLayoutSigningTheRequisitionFormAndAgreement_4=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutSigningTheRequisitionFormAndAgreement);
            linearLayoutTheApplicantShallFurnishThePartnership_5=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);
            linearLayoutProvideTheListOfDirectors_7=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideTheListOfDirectors);

            linearLayoutProvideCopyOfPAN_8A=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideCopyOfPAN);
            linearLayoutProvideCopyOfGSTCertificate_8B=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideCopyOfGSTCertificate);
            linearLayoutProvideTheListOfDirectors_11=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideTheListOfDirectors_11);

            linearLayoutProvideTheListOfEquipment_12=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideTheListOfEquipment_12);
            linearLayoutProvideFactoryTestReports_13=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideFactoryTestReports_13);
            linearLayoutProvideCopyOfApprovalLetter_14=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideCopyOfApprovalLetter_14);
            linearLayoutDOC_B= (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDOc_B);
            linearLayoutDoc_15= (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDOc_15);
            linearLayoutDoc_16= (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDoc_16);
            // Conditional document rows start hidden. Only the PAN copy (8A), the equipment list
            // (12) and DOC_B are visible before any selection, and later choices switch the others
            // on or off.
            linearLayoutDocOwnershipName.setVisibility(View.GONE);
            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
            // 8A starts visible, unlike its neighbours, so the PAN copy row is offered from the
            // start.
            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);

            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
            linearLayoutDOC_B.setVisibility(View.VISIBLE);
            linearLayoutDoc_15.setVisibility(View.GONE);
            linearLayoutDoc_16.setVisibility(View.GONE);
            //EditText
            etIdProofDocumentNumber = (EditText) nameChangeView.findViewById(R.id.etIdProofDocumentNumber);
            etIdProofDocumentNumber.clearFocus();
            //spinner ID Proof
            spIdProof = (SearchableSpinner) nameChangeView.findViewById(R.id.spIdProof);
            // The ID proof spinner lists the authorized person's proof types. Its title is the
            // header of the SearchableSpinner's search dialog.
            lhmIdProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapIdProof);
            spIdProof.setAdapter(lhmIdProofAdapter);
            spIdProof.setTitle(" ID Proof for authorized person");
            spIdProof.setOnItemSelectedListener(this);

            //spinner Occupancy Proof
            spOccupancyProof = (SearchableSpinner) nameChangeView.findViewById(R.id.spOccupancyProof);
            lhmOccupancyProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyProof);
            spOccupancyProof.setAdapter(lhmOccupancyProofAdapter);
            spOccupancyProof.setTitle("Occupancy Proof");
            spOccupancyProof.setOnItemSelectedListener(this);

            // The document spinners from here on get no title. Each is registered with this
            // fragment's onItemSelected, which must tell them apart by view id.
            spProvideCopyOfPAN_8A=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideCopyOfPAN);
            lhmProvideCopyOfPanAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfPAN_8A);
            spProvideCopyOfPAN_8A.setAdapter(lhmProvideCopyOfPanAdapter);
            spProvideCopyOfPAN_8A.setOnItemSelectedListener(this);

            spProvideCopyOfGSTCertificate_8B=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideCopyOfGSTCertificate);
            lhmProvideCopyOfGSTCertificateAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfGSTCertificate_8B);
            spProvideCopyOfGSTCertificate_8B.setAdapter(lhmProvideCopyOfGSTCertificateAdapter);
            spProvideCopyOfGSTCertificate_8B.setOnItemSelectedListener(this);
            /* Set Adapter for Document*/

            //authorityletter
            spAuthorityLetterOfTheInstitutionConcerned_3=(SearchableSpinner) nameChangeView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);
            lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
            spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
            spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);

            //SigningTheRequisitionFormAndAgreement
            spSigningTheRequisitionFormAndAgreement_4=(SearchableSpinner) nameChangeView.findViewById(R.id.spSigningTheRequisitionFormAndAgreement);
            lhmSigningTheRequisitionFormAndAgreement_4Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapSigningTheRequisitionFormAndAgreement_4);
            spSigningTheRequisitionFormAndAgreement_4.setAdapter(lhmSigningTheRequisitionFormAndAgreement_4Adapter);
            spSigningTheRequisitionFormAndAgreement_4.setOnItemSelectedListener(this);

            //TheApplicantShallFurnishThePartnership
            spTheApplicantShallFurnishThePartnership_5=(SearchableSpinner) nameChangeView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);
            lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
            spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
            spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);

            //ProvideTheListOfDirectors
            spProvideTheListOfDirectors_7=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideTheListOfDirectors);
            lhmProvideTheListOfDirectors_7Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_7);
            spProvideTheListOfDirectors_7.setAdapter(lhmProvideTheListOfDirectors_7Adapter);
            spProvideTheListOfDirectors_7.setOnItemSelectedListener(this);

            spProvideTheListOfDirectors_11=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideTheListOfDirectors_11);
            lhmProvideTheListOfDirectorsAdapter_11 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_11);
            spProvideTheListOfDirectors_11.setAdapter(lhmProvideTheListOfDirectorsAdapter_11);
            spProvideTheListOfDirectors_11.setOnItemSelectedListener(this);

            spProvideTheListOfEquipment_12=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideTheListOfEquipment_12);
            lhmProvideTheListOfEquipmentAdapter_12 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfEquipment_12);
            spProvideTheListOfEquipment_12.setAdapter(lhmProvideTheListOfEquipmentAdapter_12);
            spProvideTheListOfEquipment_12.setOnItemSelectedListener(this);

            spProvideFactoryTestReports_13=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideFactoryTestReports_13);
            lhmProvideFactoryTestReportsAdapter_13 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideFactoryTestReports_13);
            spProvideFactoryTestReports_13.setAdapter(lhmProvideFactoryTestReportsAdapter_13);
            spProvideFactoryTestReports_13.setOnItemSelectedListener(this);

            spDOC_B=(SearchableSpinner) nameChangeView.findViewById(R.id.spDOC_B);
            lhmDOC_BAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDOC_B);
            spDOC_B.setAdapter(lhmDOC_BAdapter);
            spDOC_B.setOnItemSelectedListener(this);

            spProvideCopyOfApprovalLetter_14=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideCopyOfApprovalLetter_14);
            lhmProvideCopyOfApprovalLetterAdapter_14 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfApprovalLetter_14);
            spProvideCopyOfApprovalLetter_14.setAdapter(lhmProvideCopyOfApprovalLetterAdapter_14);
            spProvideCopyOfApprovalLetter_14.setOnItemSelectedListener(this);

            spDoc_15=(SearchableSpinner) nameChangeView.findViewById(R.id.spDOc_15);
            lhmDoc_15Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDoc_15);
            spDoc_15.setAdapter(lhmDoc_15Adapter);
            spDoc_15.setOnItemSelectedListener(this);

            spDoc_16=(SearchableSpinner) nameChangeView.findViewById(R.id.spDoc_16);
            lhmDoc_16Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDoc_16);
            spDoc_16.setAdapter(lhmDoc_16Adapter);
            spDoc_16.setOnItemSelectedListener(this);

//Office Use

            //Hidden at start
            linearLayoutOfficeUse = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutOfficeUse);
            // The office-use section starts collapsed. Its three account-number rows stay hidden
            // until the matching spinner choice shows them.
            linearLayoutOfficeUse.setVisibility(View.GONE);

            linearLayoutOperationInConsumerNameAccNo=nameChangeView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
            linearLayoutDirectorManagingDirectorAccNo=nameChangeView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
            linearLayoutPremiseForWhichConnectionAppliedAccNo=nameChangeView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);

            // The account-number rows for area of operation, premises and director start hidden,
            // independently of the office-use toggle.
            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);


            txtViewAreaOfOperationConsumerName = nameChangeView.findViewById(R.id.txtViewAreaOfOperationConsumerName);
            TextView txtViewAccountNumberAreaOfOperation=nameChangeView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);

            txtViewPremiseForWhichConnApplied=nameChangeView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
            TextView txtViewAccountNumberPremiseForWhichConnApplied=nameChangeView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);

            txtViewDirectorOrManagingDirector=nameChangeView.findViewById(R.id.txtViewDirectorOrManagingDirector);
            TextView txtViewAccountNumberDirectorOrManagingDirector=nameChangeView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);

            etOperationInConsumerNameAccNo=nameChangeView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
            etOperationInConsumerNameAccNo.clearFocus();
            etPremiseForWhichConnectionAppliedAccNo=nameChangeView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
            etPremiseForWhichConnectionAppliedAccNo.clearFocus();
            etDirectorManagingDirectorAccNo=nameChangeView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
            etDirectorManagingDirectorAccNo.clearFocus();

            btnImageViewOfficeUse = nameChangeView.findViewById(R.id.btnImageViewOfficeUse);
            btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
            btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
            btnImageViewOfficeUse.setOnClickListener(this);

            spAreaOfOperationInConsumerName =nameChangeView.findViewById(R.id.spAreaOfOperationInConsumersName);
            lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
            spAreaOfOperationInConsumerName.setAdapter(lhmAreaOfOperationInConsumerNameAdapter);
            spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

            spPremisesForWhichConnectionApplied =nameChangeView.findViewById(R.id.spPremisesForWhichConnectionApplied);
            lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
            spPremisesForWhichConnectionApplied.setAdapter(lhmPremisesForWhichConnectionAppliedAdapter);
            spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

            spDirectorOrManagingDirector =nameChangeView.findViewById(R.id.spDirectorOrManagingDirector);
            lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
            spDirectorOrManagingDirector.setAdapter(lhmDirectorOrManagingDirectorAdapter);
            spDirectorOrManagingDirector.setOnItemSelectedListener(this);


            // Request data passed in the arguments, used for edit and view
            Bundle bundle = getArguments();
            // Edit and view modes are driven by the argument map. Without
            // "facilityrequesttypecode" no other key is read. Without "requestjson" the edit and
            // view flags keep their current values.
            if (bundle != null) {
                nameChangeDataMap = (HashMap<String, String>) bundle.getSerializable("mycustomerrequestfornewrequestnmap");
                if (nameChangeDataMap.containsKey("facilityrequesttypecode")) {
                    // The request type code is trimmed before use, so surrounding spaces in the
                    // argument do not change comparisons against it.
                    strFacilityRequestTypeCode = nameChangeDataMap.get("facilityrequesttypecode").toString().trim();
                    if (nameChangeDataMap.containsKey("requestjson")) {
                        if (nameChangeDataMap.containsKey("isEditCustomerRequest")) {
                            // Boolean.parseBoolean is true only for "true" in any letter case. A
                            // null or any other value gives false.
                            isEditCustomerRequest = Boolean.parseBoolean(nameChangeDataMap.get("isEditCustomerRequest"));
                        }
                        if (nameChangeDataMap.containsKey("requestjson")) {
                            try {
                                // A JSONException here is only printed. The stored request JSON
                                // then keeps its previous value, so later edit or view handling
                                // has to allow for it being absent.
                                jsonObjectAllEditFiledValue = new JSONObject(nameChangeDataMap).getJSONObject("requestjson");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (nameChangeDataMap.containsKey("isviewcustomerrequest")) {
                            // The view flag is read after the request JSON, using the same
                            // parseBoolean rule as the edit flag.
                            isViewCustomerRequest = Boolean.parseBoolean(nameChangeDataMap.get("isviewcustomerrequest"));
                        }
                    }
                }
            }
            // getData runs last, after every view and adapter is bound and the edit and view flags
            // are set from the arguments.
            getData();

        }
        // The same view instance is returned every time, whether or not the connected setup ran.
        return nameChangeView;
    }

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
                etGSTNumber.setText(decodeValue(strValue));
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
        String strWebUrl = BuildConfig.SERVER_URL + "coredata.do?action=GETCITYLIST";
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
        String strWebUrl = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" + facilityCode;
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
        String strWebUrl = BuildConfig.SERVER_URL + "managedata.do?action=GETINDIVIDUALDATA&loginpersoncode=" + personCode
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
        String strWebUrl = BuildConfig.SERVER_URL + "managesubscriber.do?action=GETSUBSCRIBERLIST&facilitycode=" + facilityCode;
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
        String strWebUrl = BuildConfig.SERVER_URL + "managesubscriber.do?action=GETSUBSCRIBERPARAMETERLIST&facilitycode=" + facilityCode;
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
        String strWebUrl = BuildConfig.SERVER_URL + "managebillpayment.do?action=GETBILLPAYMENTINFO&facilitycode=" + facilityCode;
        String strSubmitData = "{\"submitdata\":{\"accountnumber\":\"" + accountNumber + "\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strWebUrl);
        volleyRequestResponseObject.setSubmitData(strSubmitData);
        volleyRequestResponseObject.setProcessNumber(1188);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        /*Calling web service, please check web url and process number, while debug any error occurs*/
        volleyTask.getAsyncData();
    }
	
	@Override
	protected void processIncomingData(VolleyRequestResponseObject vo)	{
		JSONArray ja;
		JSONObject jo;
		
		switch( vo.getProcessNumber() )	{

			case 1065:

				// The list is cleared before the result is checked, so a failed call leaves it
				// empty.
				arrListSubscriberParameterList.clear();
				if( vo.getProcessResult().equals("SUCCESS") ) {
					try {
						ja = new JSONArray(vo.getResponseString());

						for (int ii = 0; ii < ja.length(); ii++) {
							arrListSubscriberParameterList.add(Converters.toMap(ja.getJSONObject(ii)));
						}
						fillFieldsUsingUrlData();

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;

			case 1071:

				try	{
					ja = new JSONArray(vo.getResponseString());
					
					mapApplicantCityList.clear();
					// The "Select" placeholder is put first so it occupies spinner position 0.
					// Because the position count below includes it, the counted index matches the
					// spinner row.
					mapApplicantCityList.put("Select", "Select City");
					
					for( int ii = 0; ii < ja.length(); ii++ )	{
						jo = ja.getJSONObject(ii);
						mapApplicantCityList.put(jo.getString("citycode"), jo.getString("cityname"));
					}
				}	catch( Exception ex )	{
					ex.printStackTrace();
				}

				// The adapter is notified even after a parse error, so any cities read before the
				// failure still appear.
				lhmApplicantCityListAdapter.notifyDataSetChanged();

				if((isEditCustomerRequest || isViewCustomerRequest)&& jsonObjectAllEditFiledValue.has("applicantcitycode")) {
					int position = 0;
					String strApplicantCityCode = null;
					try {
						strApplicantCityCode = jsonObjectAllEditFiledValue.get("applicantcitycode").toString();
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// A city code missing from the list leaves position 0, the placeholder.
					if (mapApplicantCityList.containsKey(strApplicantCityCode)) {
						int cnt = 0;
						for (String key : mapApplicantCityList.keySet()) {
							if (key.equals(strApplicantCityCode)) {
								position = cnt;
							}
							cnt++;
						}
					}

					spApplicantCityList.setSelection(position);
				}
				break;
				
			case 1164:

				consumerRequestDetailList.clear();
				if( vo.getProcessResult().equals("SUCCESS") ) {
					try {
						ja = new JSONArray(vo.getResponseString());

						for (int a = 0; a < ja.length(); a++) {
							consumerRequestDetailList.add(Converters.toMap(ja.getJSONObject(a)));
						}
						// Column descriptions are read from the first row only. An empty array
						// throws here, and the catch then skips the mandatory markers.
						jsonArrayDescription = ja.getJSONObject(0).getJSONArray("columndescription");

						gettingAllListvaluesFromDescriptionKey(jsonArrayDescription);
						allDocumentMandatory();

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				break;
				
			case 1187:
				try {
					JSONObject jsonObjectStatus = new JSONObject(vo.getResponseString());
					Object statu = jsonObjectStatus.get("errflag");

					// Only an errflag of "s" counts as success. The first true flag in this chain
					// decides the follow-up, and an empty request code skips the submit step.
					if (statu.equals("s")) {
						String strCheckSaveData = jsonObjectStatus.getString("custrequestcode");
						if(isSaveButton){
							alertDialogForToast();
						}
						else if(isSaveAndSubmitButton)
						{
							if(!strCheckSaveData.equals(""))
							{
								// Save-and-submit needs the code just returned by the save before
								// the status can be changed. That request is answered through
								// 1166.
								submitFormDataAfterSaving(strCheckSaveData);
							}

						}
						else if(isEditCustomerRequest) //edit customer request form
						{
							alertDialogForToast();
						}
						else if(isEditCustomerRequestForSubmit)
						{
							if(!strCheckSaveData.equals(""))
							{
								submitFormDataAfterSavingWhenEditing(strCheckSaveData);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 1166:
				try
				{
					JSONObject jsonObjectStatus = new JSONObject(vo.getResponseString());
					Object statu = jsonObjectStatus.get("errflag");

					if (statu.equals("s"))
					{
						if(isSaveButton || isSaveAndSubmitButton)
						{
							alertDialogForToast();
						}
						else if(isEditCustomerRequestForSubmit){
							alertDialogForToast();
						}
					}
				}	catch( Exception ex )	{
					Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
				}
				break;

			case 1175:

				if( vo.getProcessResult().equals("SUCCESS") ) {
					try	{
						// 1175 answers the mobile search that runs only after the email search
						// found nothing. A different email on the record shows a masked-email
						// message. No row switches the person fields to manual entry.
						if(((ja = new JSONArray(vo.getResponseString())).length() > 0)) {
							String strSearchedEmail = etEmailIdForSearching.getText().toString();

							jo = ja.getJSONObject(0);
							String strAdvanceSearchEmailApiRespondedEmail = jo.getString("prim_email");

							if(strSearchedEmail.equals(strAdvanceSearchEmailApiRespondedEmail)){
								setIndividualData(jo);
							}
							else {
								etEmailIdAuthPersonDetails.setEnabled(false);
								etMobileNumberAuthorPersonDetails.setEnabled(false);
								txtViewErrorMessage.setVisibility(View.VISIBLE);
								String strErrorMessage = String.format("'%s' and email id '%s' combination exists in system.",
										etMobileNumberForSearch.getText().toString(), maskEmailId(strAdvanceSearchEmailApiRespondedEmail));
								txtViewErrorMessage.setText(strErrorMessage);
							}
						}
						else
						{
							etEmailIdAuthPersonDetails.setText(etEmailIdForSearching.getText().toString());
							etEmailIdAuthPersonDetails.setEnabled(false);

							etMobileNumberAuthorPersonDetails.setText(etMobileNumberForSearch.getText().toString());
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
					}	catch( JSONException jsonException )	{
						jsonException.printStackTrace();
					}
				}
				break;

			case 1174:

				if( vo.getProcessResult().equals("SUCCESS") ) {
					try	{
						// 1174 answers the email search. When the found record's mobile equals the
						// searched mobile, its person data is filled in. Another mobile shows a
						// masked-mobile message. No row falls through to the mobile search, 1175.
						if(((ja = new JSONArray(vo.getResponseString())).length() > 0)) {
							String strSearchedMobile = etMobileNumberForSearch.getText().toString();

							jo = ja.getJSONObject(0);
							String strAdvanceSearchMobileApiRespondedMobile = jo.getString("mobile");

							if(strSearchedMobile.equals(strAdvanceSearchMobileApiRespondedMobile)){
								setIndividualData(jo);
							}
							else {
								etEmailIdAuthPersonDetails.setEnabled(false);
								etMobileNumberAuthorPersonDetails.setEnabled(false);
								txtViewErrorMessage.setVisibility(View.VISIBLE);
								String strErrorMessage = String.format("'%s' and mobile number '%s' combination exists in system.",
										etEmailIdForSearching.getText().toString(), maskMobileNumber(strAdvanceSearchMobileApiRespondedMobile));
								txtViewErrorMessage.setText(strErrorMessage);
							}
						}
						else
						{
							getAdvanceSearchMobile();
						}
					}	catch( JSONException jsonException )	{
						jsonException.printStackTrace();
					}
				}
				break;

			case 1060:

				if( vo.getProcessResult().equals("SUCCESS") ) {
					try	{
						ja = new JSONArray(vo.getResponseString());

						// Only exactly one matching row proceeds. Zero or several rows leave every
						// field as it was, with no message.
						if(ja.length() == 1)
						{
							jo = ja.getJSONObject(0);
							strSubscriberCode=jo.getString("subscribercode");

							String usagePurpose = jo.getString("usagepurposetypename");
							String unitType;
							// The tariff category code takes priority, and the unit type code is
							// used only when it is absent.
							if (jo.has("tariffcategorycode"))
								unitType = jo.getString("tariffcategorycode");
							else
								unitType = jo.getString("unittypecode");

							strUnitCode = jo.getString("unitcode");
							strUnitName = jo.getString("unitname");

							etCurrentUsagePurpose.setText(usagePurpose);
							etCurrentTariffCategory.setText(unitType);

							String strCustomerNameFromSystem = jo.getString("subscribername");
							String strCustomerNameFromInputBox = etCustomerName.getText().toString();
							DiffMatchPatch dmp = new DiffMatchPatch();
							// Both names are lowercased before diffing, so case-only differences
							// never count. For example, "Ram Kumar" against "ram kumr" gives one
							// deleted character, a difference of 1.
							List<DiffMatchPatch.Diff> listDiff = dmp.diffMain(strCustomerNameFromSystem.toLowerCase(),strCustomerNameFromInputBox.toLowerCase());
							Iterator<DiffMatchPatch.Diff> iterator = listDiff.iterator();

							int intCountDel = 0;
							int intCountInsert = 0;
							// only deleted and inserted characters count as a difference
							while(iterator.hasNext())
							{
								DiffMatchPatch.Diff diff = iterator.next();
								Log.d("BaseFragment", diff.operation+" "+diff.text);
								if (diff.operation == DiffMatchPatch.Operation.EQUAL)
									continue;
								else if (diff.operation == DiffMatchPatch.Operation.DELETE)
									intCountDel+=diff.text.length();
								else if (diff.operation == DiffMatchPatch.Operation.INSERT)
									intCountInsert+=diff.text.length();
							}
							// Deleted and inserted lengths are summed, so a substituted character
							// usually counts twice. For example, "anil" against "amil" gives 1
							// delete plus 1 insert, a total of 2.
							int intTotalDifferenceCountOfStrings = intCountDel + intCountInsert;


							// A zero difference goes straight to the bill lookup. A difference of
							// 1 to 5 offers the system name as a correction. Anything larger only
							// warns and stops.
							if (intTotalDifferenceCountOfStrings == 0)
							{
								getBillPaymentInfo(etCustomerAccNumber.getText().toString());
							}
							else if(intTotalDifferenceCountOfStrings <= 5)
							{
								String message = String.format("Customer name should be \"%s\", instead of \"%s\". Do you want to change it?", strCustomerNameFromSystem, strCustomerNameFromInputBox);

								AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
								builder.setCancelable(true);
								builder.setTitle("Alert");
								builder.setMessage(message);
								builder.setInverseBackgroundForced(true);
								builder.setPositiveButton("OK",
										(dialog, which) ->{
											etCustomerName.setText(strCustomerNameFromSystem);
											getBillPaymentInfo(etCustomerAccNumber.getText().toString());
										});
								builder.setNegativeButton("Cancel",
										(dialog, which) -> dialog.dismiss());
								builder.create().show();
							}
							else
							{
								String message = String.format("You entered wrong Customer Name. Please confirm it before proceeding.");

								AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
								builder.setCancelable(true);
								builder.setTitle("Alert");
								builder.setMessage(message);
								builder.setInverseBackgroundForced(true);
								builder.setPositiveButton("OK",
										(dialog, which) -> dialog.dismiss());
								builder.create().show();
							}
						}
					}	catch( JSONException jsonException )	{
						jsonException.printStackTrace();
					}
				}
				break;

			case 1186:

				if( vo.getProcessResult().equals("SUCCESS") ) {
					try	{
						ja = new JSONArray(vo.getResponseString());
						if (ja.length() > 0) {
							setIndividualData(ja.getJSONObject(0));
						}
					}	catch( JSONException jsonException )	{
						jsonException.printStackTrace();
					}
				}
				break;

			case 1188:

				if( vo.getProcessResult().equals("SUCCESS") ) {
					try	{
						// Payable amounts arrive as strings and are summed as floats. For example,
						// "120.50" and "79.50" give 200.0, shown as "200.0".
						float floatPayableBillAmount = 0;

						ja = new JSONArray(vo.getResponseString());

						for (int jj = 0; jj < ja.length(); jj++) {
							jo = ja.getJSONObject(jj);
							floatPayableBillAmount += Float.parseFloat(jo.getString("payableamount"));
						}
						etPayableBillAmount.setText(String.valueOf(floatPayableBillAmount));

						// A positive total keeps account number and name editable and shows the
						// error text. A zero or negative total locks both fields and loads the
						// subscriber parameters through 1065.
						if (floatPayableBillAmount > 0) {
							etCustomerAccNumber.setEnabled(true);
							etCustomerName.setEnabled(true);

							linearLayoutVisibleAfterValidate.setVisibility(View.VISIBLE);
							tvErrMessage.setVisibility(View.VISIBLE);
							linearLayoutVisibleWithErrorMessage.setVisibility(View.GONE);
						} else {
							etCustomerAccNumber.setEnabled(false);
							etCustomerName.setEnabled(false);

							getSubscriberParameterList();
							linearLayoutVisibleAfterValidate.setVisibility(View.GONE);
							tvErrMessage.setVisibility(View.GONE);
							linearLayoutVisibleWithErrorMessage.setVisibility(View.VISIBLE);
						}
					}	catch( JSONException jsonException )	{
						jsonException.printStackTrace();
					}
				}
				break;

		}
	}

	/**
	 * Shows every document marker as mandatory without checking the descriptions.
	 */
	private void allDocumentMandatory() {
		txtView_1Mandatory.setVisibility(View.VISIBLE);
		txtView_1_2Mandatory.setVisibility(View.VISIBLE);
		txtView_2Mandatory.setVisibility(View.VISIBLE);
		tvDocOwnershipNameMandatory.setVisibility(View.VISIBLE);
		txtView_3Mandatory.setVisibility(View.VISIBLE);
		txtView_4Mandatory.setVisibility(View.VISIBLE);
		txtView_5Mandatory.setVisibility(View.VISIBLE);
		txtView_7Mandatory.setVisibility(View.VISIBLE);
		txtView_8AMandatory.setVisibility(View.VISIBLE);
		txtView_8BMandatory.setVisibility(View.VISIBLE);
		txtView_11Mandatory.setVisibility(View.VISIBLE);
		txtView_12Mandatory.setVisibility(View.VISIBLE);
		txtView_13Mandatory.setVisibility(View.VISIBLE);
		txtView_14Mandatory.setVisibility(View.VISIBLE);
		txtView_15Mandatory.setVisibility(View.VISIBLE);
		txtView_16Mandatory.setVisibility(View.VISIBLE);
		txtViewDOC_BMandatory.setVisibility(View.VISIBLE);
	}

	/**
	 * Six 'x' characters followed by the characters at indices 6 to 9. For example, "98765432101"
	 * becomes "xxxxxx3210". Null or empty input becomes eleven 'x' and yields "xxxxxxxxxx". Other
	 * input needs at least 10 characters.
	 */
	private String maskMobileNumber(String strNumber) {
		String maskedString = "xxxxxx";

		if(strNumber == null || strNumber.equals(""))
		{
			strNumber = "xxxxxxxxxxx";
		}

		String firstDigits = strNumber.substring(6, 10);
		maskedString += firstDigits;
		return maskedString;
	}

	private String maskEmailId(String strEmail) {
		String maskedString = "xxxxxxxx"+"@";

		int intAtIndex = strEmail.indexOf('@');
		String secondDigits = intAtIndex >= 0 ? strEmail.substring(intAtIndex + 1) : "";

		maskedString += secondDigits;
		return maskedString;
	}

	/**
	 * Marks an already saved request as SUBMITTED. The response is handled under 1166.
	 */
	private void submitFormDataAfterSavingWhenEditing(String custrequestcode) {

		String	strURL = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;

		// The request body is built by string concatenation in the form {"inputinfo":{...}}.
		String strSubmitData="{"+"\"inputinfo\":{"+"\"customerrequestcode\":\""+custrequestcode+"\"";
		strSubmitData+= ",\"custrequeststatustypecode\":\"" + "SUBMITTED" + "\"";
		strSubmitData+= ",\"loginpersoncode\":\"" + personCode + "\"";
		strSubmitData+=  "}"+"}";

		VolleyRequestResponseObject vo = new VolleyRequestResponseObject();
		vo.setUrl(strURL);
		vo.setSubmitData(strSubmitData);
		vo.setProcessNumber(1166);

		new VolleyTask(vo).getAsyncData();
	}

	private void alertDialogForToast(){
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
		builder.setCancelable(true);
		builder.setTitle("Confirmation ");
		// These checks are independent, so when several flags are set the last matching message
		// wins.
		if(isEditCustomerRequest) {
			builder.setMessage("Edit Form Successfully Saved .");
		}
		if(isSaveButton){
			builder.setMessage("Successfully Saved .");
		}
		if(isSaveAndSubmitButton){
			builder.setMessage("Successfully Saved Form Submitted .");
		}
		if(isEditCustomerRequestForSubmit){
			builder.setMessage("Successfully Edit Form Submitted .");
		}
		builder.setInverseBackgroundForced(true);
		// Confirming leaves the screen through the activity's back handling.
		builder.setPositiveButton("OK", (dialog, which) -> getActivity().onBackPressed());
		builder.create().show();
	}

	/**
	 * Fills the authorized person fields from a found record. Every field is locked first, so it
	 * stays read-only even when the record lacks that key.
	 */
	private void setIndividualData(JSONObject jo) {

		etSalutation.setEnabled(false);
		etFirstName.setEnabled(false);
		etMiddleName.setEnabled(false);
		etFamilyName.setEnabled(false);
		spAgeCategory.setEnabled(false);
		spGender.setEnabled(false);
		etEmailIdAuthPersonDetails.setEnabled(false);
		etMobileNumberAuthorPersonDetails.setEnabled(false);
		etLandLineAuthorPersonDetails.setEnabled(false);
		
		if( jo.has("salutation") )	{
			try {
				etSalutation.setText(jo.getString("salutation"));
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}		

		if( jo.has("first_name") )	{
			try {
				etFirstName.setText(jo.getString("first_name"));
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("middle_name") )	{
			try {
				etMiddleName.setText(jo.getString("middle_name"));
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("last_name") )	{
			try {
				etFamilyName.setText(jo.getString("last_name"));
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("gender") )	{
			try {
				String strGenderCode = jo.getString("gender");
				int position = 0;

				// The spinner position is the key's index in the map's insertion order. An unknown
				// code falls back to 0.
				if (mapGender.containsKey(strGenderCode)) {
					int cnt = 0;
					for (String key : mapGender.keySet()) {
						if (key.equals(strGenderCode)) {
							position = cnt;
						}
						cnt++;
					}
				}

				spGender.setSelection(position);
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("age_category") )	{
			try {
				String strAgeCategoryCode = jo.getString("age_category");
				int position = 0;

				if (mapAgeCategory.containsKey(strAgeCategoryCode)) {
					int cnt = 0;
					for (String key : mapAgeCategory.keySet()) {
						if (key.equals(strAgeCategoryCode)) {
							position = cnt;
						}
						cnt++;
					}
				}

				spAgeCategory.setSelection(position);
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("prim_email") )	{
			try {
				String strEmail = jo.getString("prim_email");
				// Empty values keep whatever the field already holds. A non-empty value also
				// clears any earlier error mark and background.
				if(!strEmail.equals(""))
				{
					etEmailIdAuthPersonDetails.setText(strEmail);
					etEmailIdAuthPersonDetails.setError(null,null);
					etEmailIdAuthPersonDetails.setBackgroundResource(0);
				}
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("mobile") )	{
			try {
				String strMobile = jo.getString("mobile");
				if(!strMobile.equals(""))
				{
					etMobileNumberAuthorPersonDetails.setText(strMobile);
					etMobileNumberAuthorPersonDetails.setError(null,null);
					etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
				}
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("landline") )	{
			try {
				String strLandline = jo.getString("landline");
				if(!strLandline.equals(""))
				{
					etLandLineAuthorPersonDetails.setText(strLandline);
					etLandLineAuthorPersonDetails.setError(null,null);
					etLandLineAuthorPersonDetails.setBackgroundResource(0);
				}
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}
	}

	/**
	 * The search value is URI-encoded so characters such as '@' and '+' survive in the query
	 * string. The answer arrives as 1174.
	 */
	private void getAdvanceSearchEmail() {
		String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH"
				+ "&loginpersoncode=" + personCode
				+ "&facilitycode=" + facilityCode
				+ "&email=" + Uri.encode(etEmailIdForSearching.getText().toString());

		VolleyRequestResponseObject vo = new VolleyRequestResponseObject();
		vo.setUrl(url);
		vo.setProcessNumber(1174);

		new VolleyTask(vo).getAsyncData();
	}

	/**
	 * The answer arrives as 1175.
	 */
	private void getAdvanceSearchMobile() {
		String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH"
				+ "&loginpersoncode=" + personCode
				+ "&facilitycode=" + facilityCode
				+ "&mobile=" + Uri.encode(etMobileNumberForSearch.getText().toString());

		VolleyRequestResponseObject vo = new VolleyRequestResponseObject();
		vo.setUrl(url);
		vo.setProcessNumber(1175);

		new VolleyTask(vo).getAsyncData();
	}

    /**
     * Walks the field descriptors. For each recognised field it copies "fielddesc" into the label,
     * shows the mandatory marker or markers when "mandatory" is "Y", and keeps the raw "listvalue"
     * for list fields. Entries with unknown codes change nothing. A null array throws
     * NullPointerException before the loop. Every TextView a branch touches must already be bound,
     * or that branch throws NullPointerException.
     */
    private void gettingAllListvaluesFromDescriptionKey(JSONArray allMandatoryFieldJsonArray) {

        try {
            // length() is re-read on each pass. An empty array skips the body entirely.
            // getJSONObject throws JSONException when an element is not an object, ending the loop
            // at that element.
            for(int i = 0; i<allMandatoryFieldJsonArray.length(); i++)
            {
                JSONObject jsonObjectCurrentValue = allMandatoryFieldJsonArray.getJSONObject(i);
                // Object.equals is applied to whatever get returns. Only a String equal to the
                // code matches, so a number or a code in another case falls through to the next
                // test. The first matching branch wins, and each entry is applied to at most one
                // field.
                if (jsonObjectCurrentValue.get("fieldcode").equals("accountnumber")) {
                    // Markers are only ever made VISIBLE in this method and never hidden, so a
                    // marker turned on by an earlier call stays on. Any value other than the
                    // String "Y", for example "y" or Boolean true, leaves the marker as it was. A
                    // missing "mandatory" key throws JSONException.
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        tvCustomerNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    // A JSON null fielddesc becomes JSONObject.NULL, whose text is "null", and
                    // that is shown literally. If two entries share a code, the later one's label
                    // replaces the earlier one.
                    txtViewCustomerAccNumber.setText(jsonObjectCurrentValue.get("fielddesc").toString());

                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("existingsubscribername")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewCustomerNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCustomerName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("currenttariffcategory")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewCurrentTariffCategoryMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCurrentTariffCategory.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("currentusagepurpose")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewCurrentUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCurrentUsagePurpose.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("phase")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewPhaseMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPhase.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("supplyvoltage")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewSupplyVoltageMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSupplyVoltage.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("contractdemand")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewContractLoadKw.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicanttype")  ) {
                    // listvalue is read before the marker and label, so if the key is missing, get
                    // throws before this entry changes any view. The value is stored as-is with no
                    // type check, so it holds whatever type the JSON carries, including
                    // JSONObject.NULL.
                    strListValueOfApplicantType = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewApplicantTypeMandatory.setVisibility(View.VISIBLE);
                        // A single "mandatory" flag on applicanttype also shows the e-bill
                        // confirmation marker.
                        txtViewEBillConfirmationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantType.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantname")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewApplicantNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantpannumber")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewPANNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPANNumber.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantgstnumber")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtVieWGSTNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGSTNumber.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("occupancytype")  ) {
                    strListValueOfOccupancyType = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewOccupancyTypeMandatory.setVisibility(View.VISIBLE);
                        // The occupancytype flag also drives the specify-if-other marker, so the
                        // two markers always appear together.
                        txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewOccupancyType.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("occupancyname")  ) {
                    // occupancyname never reads "mandatory", so only its label is set and no
                    // marker is ever shown for it.
                    txtViewOccupancyName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaddrtype")  ) {
                    strListValueOfAddressType = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewAddressTypeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAddressType.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaddress1")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_1.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaddress2")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_2.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantcitycode")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewApplicantCityMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantCity.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantpincode")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewPincodeApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantPincode.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantemail")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewEmailApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailAddressApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaltemail")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewAltEmailAddressApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltEmailAddressApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantmobile")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNumberApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaltmobile")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewAltMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltMobilNumberApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantlandline")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewLandLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLanLineNumberApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaltlandline")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltLandlineNumberApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                // Authorized person details
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authsalutation")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSalutation.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authfirstname")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFirstName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authmiddlename")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMiddleName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authlastname")  ) {
                    // authlastname ignores "mandatory" as well, so the family name never gets a
                    // marker from this method.
                    txtViewFamilyName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authdesignation")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDesignation.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldname").equals("Gender")  ) {
                    strListValueOfApplicantGender = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGender.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldname").equals("Age Category")  ) {
                    strListValueOfApplicantAgeCategory = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAgeCategory.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authemail")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailIdAuthPerson.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authmobile")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNoAuthPerson.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authlandline")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLandLineNoAuthPerson.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("pendingdueswithgift")  ) {
                    strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        // A mandatory pendingdueswithgift shows both the account-number marker and
                        // the consumer-name marker.
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAreaOfOperationConsumerName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("pendingduesforgift")  ) {
                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        // A mandatory pendingduesforgift shows both the account-number marker and
                        // the premise marker.
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseForWhichConnApplied.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("pendingduesothers")  ) {
                    strListValueOfDirectorOrManagingDirector = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        // A mandatory pendingduesothers shows both the director marker and its
                        // account-number marker.
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDirectorOrManagingDirector.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }

                //   ----------    Document List Section
                else if (jsonObjectCurrentValue.get("fieldcode").equals("docidproof")  ) {
                    strListValueOfIdProofs = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_1Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_1.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("docidproofnumber")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_1_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_1_2.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("docownershipproof")  ) {

                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_2.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                    // Unlike the other list fields, listvalue is read here after the label is set.
                    // If the key is missing, get throws after this entry's marker and label have
                    // already changed.
                    strListValueOfOccupancyProof = jsonObjectCurrentValue.get("listvalue");
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("docownershipname")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        tvDocOwnershipNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDocOwnershipName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc3")  ) {
                    strListValueOfDocument3 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_3Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_3.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc4")  ) {
                    strListValueOfDocument4 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_4Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_4.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc5")  ) {
                    strListValueOfDocument5 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_5Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_5.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc7")  ) {
                    strListValueOfDocument7 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_7Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_7.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldname").equals("Document (8A)")  ) {
                    strListValueOfDocument8a = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_8AMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_8A.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldname").equals("Document (8B)")  ) {
                    strListValueOfDocument8b = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_8BMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_8B.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc11")  ) {
                    strListValueOfDocument_11 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_11Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_11.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc12nc")  ) {
                    strListValueOfDocument_12 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_12Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_12.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc13nc")  ) {
                    strListValueOfDocument_13 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_13Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_13.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("docB")  ) {
                    strListValueOfDOC_B = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewDOC_BMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDOC_B.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc14nc")  ) {
                    strListValueOfDocument_14 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_14Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_14.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc15nc")  ) {
                    strListValueOfDocument_15 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_15Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_15.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc16nc")  ) {
                    strListValueOfDocument_16 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_16Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_16.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
            }
            // Runs once, after the loop, so every strListValueOf field taken from this array is
            // assigned before the call. It still runs for an empty array. It is skipped when a
            // JSONException leaves the loop early.
            fillDropDownValues(jsonObjectAllEditFiledValue);

        } catch (JSONException e)

        {
            // Only JSONException is caught. Views updated before the failing entry keep their new
            // state, while later entries and fillDropDownValues are skipped. Any other exception,
            // such as a NullPointerException from a null array or an unbound view, propagates to
            // the caller.
            e.printStackTrace();
        }

    }

    /**
     * Fills every option map in a fixed order, one section per spinner, then restores the saved
     * choice from jsonObjCRList when editing or viewing. Each section puts the "Select"
     * placeholder first, then the server pairs in list order. The spinner position of a key is its
     * insertion position, so the placeholder is always at 0. An odd number of tokens in any list
     * throws ArrayIndexOutOfBoundsException at strTempArray[i + 1]. That exception is caught at
     * the end, so the failing section is left part-filled and without its adapter notified, and no
     * later section runs. Sections after a failing one are therefore never filled or re-selected.
     */
    private void fillDropDownValues(JSONObject jsonObjCRList) throws JSONException {
        try {
            // Shared scratch variables, overwritten by each section in turn.
            String[] strTempArray;
            String strTemp;

            // Applicant Type
            if (strListValueOfApplicantType != null) {
                strTemp = strListValueOfApplicantType.toString();
                // Both separators become '~' so one split yields a flat key, label, key, label
                // array. "A;a~B;b" gives [A, a, B, b]: 4 tokens, 2 entries. String.split drops
                // trailing empty tokens, so "A;a~B;" gives [A, a, B]. That is 3 tokens and throws
                // on the second pair.
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                // The placeholder is put before the server pairs so it takes position 0, which is
                // also the fallback selection below. LinkedHashMap keeps the first insertion
                // position when a key is put again. On a repeat call the placeholder stays at 0
                // and earlier keys keep their slots. If the server list contains "Select" itself,
                // only the label changes.
                mapApplicantType.put("Select", "Select Applicant Type");
                // Steps by two: strTempArray[i] is the key and strTempArray[i + 1] its label.
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    // An empty list splits to [""], one token, so the loop body runs once with i =
                    // 0. This check skips the put and so avoids reading the missing index 1. The
                    // result is a spinner holding only the placeholder. A duplicate key in a
                    // non-empty list keeps its first position and takes the later label, so the
                    // spinner shows fewer rows than tokens / 2.
                    if (!strTemp.equals(""))
                        mapApplicantType.put(strTempArray[i], strTempArray[i + 1]);
                }
                // Notified only after the loop, once the map holds the placeholder and every pair.
                lhmApplicantTypeAdapter.notifyDataSetChanged();
                // The saved value is restored only in edit or view mode, and only when the request
                // JSON carries the field. In create mode the spinner keeps whatever position it
                // already has.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("applicanttype")) {
                    String applicantType = jsonObjCRList.get("applicanttype").toString();
                    // strSelectedApplicantType is refreshed here, and only in edit or view mode.
                    // The PAN section reads it further down, so this section must stay ahead of
                    // that one.
                    strSelectedApplicantType = applicantType;
                    int index = 0, counter = 0;
                    // A saved key missing from the current options leaves index at 0, so the
                    // placeholder is selected rather than a wrong row.
                    if (mapApplicantType.containsKey(applicantType)) {
                        // Counts insertion positions up to the matching key. With placeholder, M,
                        // F, a saved "F" gives index 2.
                        for (String key : mapApplicantType.keySet()) {
                            if (key.equals(applicantType)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    // setSelection takes a position, not a key, so this relies on the adapter
                    // listing entries in map order.
                    spApplicantType.setSelection(index);
                }
            }

            // Gender
            if (strListValueOfApplicantGender != null) {
                strTemp = strListValueOfApplicantGender.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                // Same pattern as the applicant type. The saved value comes from the "authgender"
                // field and is matched against the map keys, not the labels.
                mapGender.put("Select", "Select Gender");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapGender.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmGenderAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("authgender")) {
                    String gender = jsonObjCRList.get("authgender").toString();
                    int index = 0, counter = 0;
                    if (mapGender.containsKey(gender)) {
                        for (String key : mapGender.keySet()) {
                            if (key.equals(gender)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spGender.setSelection(index);
                }
            }

            // Age category
            if (strListValueOfApplicantAgeCategory != null) {
                strTemp = strListValueOfApplicantAgeCategory.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                // Saved value read from "authagecat". An unknown category falls back to the
                // placeholder at position 0.
                mapAgeCategory.put("Select", "Select Age Category");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapAgeCategory.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmAgeCategoryAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("authagecat")) {
                    String ageCats = jsonObjCRList.get("authagecat").toString();
                    int index = 0, counter = 0;
                    if (mapAgeCategory.containsKey(ageCats)) {
                        for (String key : mapAgeCategory.keySet()) {
                            if (key.equals(ageCats)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spAgeCategory.setSelection(index);
                }
            }

            // Occupancy Type
            if (strListValueOfOccupancyType != null) {
                strTemp = strListValueOfOccupancyType.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                mapOccupancyType.put("Select", "Select Occupancy Type");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapOccupancyType.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmOccupancyTypeAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("occupancytype")) {
                    String occuType = jsonObjCRList.get("occupancytype").toString();
                    int index = 0, counter = 0;
                    if (mapOccupancyType.containsKey(occuType)) {
                        for (String key : mapOccupancyType.keySet()) {
                            if (key.equals(occuType)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spOccupancyType.setSelection(index);
                }
            }

            // Address Type
            if (strListValueOfAddressType != null) {
                strTemp = strListValueOfAddressType.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                mapAddressType.put("Select", "Select Address Type");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapAddressType.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmAddressTypeAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("applicantaddrtype")) {
                    String addressType = jsonObjCRList.get("applicantaddrtype").toString();
                    int index = 0, counter = 0;
                    if (mapAddressType.containsKey(addressType)) {
                        for (String key : mapAddressType.keySet()) {
                            if (key.equals(addressType)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spAddressType.setSelection(index);
                }
            }

            // Id Proofs
            if (strListValueOfIdProofs != null) {
                strTemp = strListValueOfIdProofs.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                mapIdProof.put("Select", "Select Id Proofs");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapIdProof.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmIdProofAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("docidproof")) {
                    String idProofs = jsonObjCRList.get("docidproof").toString();
                    int index = 0, counter = 0;
                    if (mapIdProof.containsKey(idProofs)) {
                        for (String key : mapIdProof.keySet()) {
                            if (key.equals(idProofs)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spIdProof.setSelection(index);
                }
            }

            // Occupancy Proofs
            if (strListValueOfOccupancyProof != null) {
                strTemp = strListValueOfOccupancyProof.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                mapOccupancyProof.put("Select", "Select Occupancy Proofs");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapOccupancyProof.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmOccupancyProofAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("docownershipproof")) {
                    String occupancyProof = jsonObjCRList.get("docownershipproof").toString();
                    int index = 0, counter = 0;
                    if (mapOccupancyProof.containsKey(occupancyProof)) {
                        for (String key : mapOccupancyProof.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spOccupancyProof.setSelection(index);
                }
            }
            
            // Authority letter of the institution concerned
            if (strListValueOfDocument3 != null) {
                strTemp = strListValueOfDocument3.toString();
                // Document spinners use the bare "Select" label for the placeholder, where the
                // detail spinners above name the field.
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();
                // The saved document choice is read from "doc3", and each following document
                // section uses its own field name. A value that is not a key in the list selects
                // the placeholder.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc3")) {
                    String occupancyProof = jsonObjCRList.get("doc3").toString();
                    int index = 0, counter = 0;
                    if (mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(occupancyProof)) {
                        for (String key : mapAuthorityLetterOfTheInstitutionConcerned_3.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(index);
                }
            }

            // Signing the requisition form and agreement
            if (strListValueOfDocument4 != null) {
                strTemp = strListValueOfDocument4.toString();
                mapSigningTheRequisitionFormAndAgreement_4.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapSigningTheRequisitionFormAndAgreement_4.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmSigningTheRequisitionFormAndAgreement_4Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc4")) {
                    String occupancyProof = jsonObjCRList.get("doc4").toString();
                    int index = 0, counter = 0;
                    if (mapSigningTheRequisitionFormAndAgreement_4.containsKey(occupancyProof)) {
                        for (String key : mapSigningTheRequisitionFormAndAgreement_4.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spSigningTheRequisitionFormAndAgreement_4.setSelection(index);
                }
            }

            // The applicant shall furnish the partnership
            if (strListValueOfDocument5 != null) {
                strTemp = strListValueOfDocument5.toString();
                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapTheApplicantShallFurnishThePartnership_5.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc5")) {
                    String occupancyProof = jsonObjCRList.get("doc5").toString();
                    int index = 0, counter = 0;
                    if (mapTheApplicantShallFurnishThePartnership_5.containsKey(occupancyProof)) {
                        for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spTheApplicantShallFurnishThePartnership_5.setSelection(index);
                }
            }

            // Provide the list of directors
            if (strListValueOfDocument7 != null) {
                strTemp = strListValueOfDocument7.toString();
                mapProvideTheListOfDirectors_7.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideTheListOfDirectors_7.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideTheListOfDirectors_7Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc7")) {
                    String occupancyProof = jsonObjCRList.get("doc7").toString();
                    int index = 0, counter = 0;
                    if (mapProvideTheListOfDirectors_7.containsKey(occupancyProof)) {
                        for (String key : mapProvideTheListOfDirectors_7.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideTheListOfDirectors_7.setSelection(index);
                }
            }

            // Provide copy of PAN ("No" is only offered to individual LT applicants)
            if (strListValueOfDocument8a != null) {
                strTemp = strListValueOfDocument8a.toString();
                mapProvideCopyOfPAN_8A.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideCopyOfPAN_8A.put(strTempArray[i], strTempArray[i + 1]);
                }
                // The "NO" option depends on the applicant type and power requirement chosen at
                // this point. In edit or view mode the applicant type comes from the request
                // restored above. In every other case it comes from whatever
                // strSelectedApplicantType held before this call.
                if (strSelectedApplicantType.equals("INDIVIDUAL") && strSelectedPowerRequirement.equals("LT")) {
                    // Put after the server pairs, so "NO" is the last row unless the server list
                    // already had that key. In that case it keeps its earlier row and the label
                    // becomes "No".
                    mapProvideCopyOfPAN_8A.put("NO", "No");
                } else {
                    // The two-argument Map.remove drops the entry only while its label is exactly
                    // "No". A server-supplied "NO" with any other label stays in the list.
                    mapProvideCopyOfPAN_8A.remove("NO", "No");
                }
                lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
                // The restore runs after "NO" is added or removed. A saved "NO" is therefore found
                // only when that option is currently offered; otherwise the placeholder is
                // selected.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc8a")) {
                    String occupancyProof = jsonObjCRList.get("doc8a").toString();
                    int index = 0, counter = 0;
                    if (mapProvideCopyOfPAN_8A.containsKey(occupancyProof)) {
                        for (String key : mapProvideCopyOfPAN_8A.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideCopyOfPAN_8A.setSelection(index);
                }
            }

            // Provide Copy of GST Certificate
            if (strListValueOfDocument8b != null) {
                strTemp = strListValueOfDocument8b.toString();
                mapProvideCopyOfGSTCertificate_8B.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideCopyOfGSTCertificate_8B.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideCopyOfGSTCertificateAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc8b")) {
                    String occupancyProof = jsonObjCRList.get("doc8b").toString();
                    int index = 0, counter = 0;
                    if (mapProvideCopyOfGSTCertificate_8B.containsKey(occupancyProof)) {
                        for (String key : mapProvideCopyOfGSTCertificate_8B.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideCopyOfGSTCertificate_8B.setSelection(index);
                }
            }

            // Provide the list of directors
            if (strListValueOfDocument_11 != null) {
                strTemp = strListValueOfDocument_11.toString();
                mapProvideTheListOfDirectors_11.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideTheListOfDirectors_11.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideTheListOfDirectorsAdapter_11.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc11")) {
                    String occupancyProof = jsonObjCRList.get("doc11").toString();
                    int index = 0, counter = 0;
                    if (mapProvideTheListOfDirectors_11.containsKey(occupancyProof)) {
                        for (String key : mapProvideTheListOfDirectors_11.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideTheListOfDirectors_11.setSelection(index);
                }
            }

            // Provide the list of equipment
            if (strListValueOfDocument_12 != null) {
                strTemp = strListValueOfDocument_12.toString();
                mapProvideTheListOfEquipment_12.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideTheListOfEquipment_12.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideTheListOfEquipmentAdapter_12.notifyDataSetChanged();
                // Documents 12 to 16 read their saved values from fields ending in "nc", unlike
                // the plain "docN" fields above.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc12nc")) {
                    String occupancyProof = jsonObjCRList.get("doc12nc").toString();
                    int index = 0, counter = 0;
                    if (mapProvideTheListOfEquipment_12.containsKey(occupancyProof)) {
                        for (String key : mapProvideTheListOfEquipment_12.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideTheListOfEquipment_12.setSelection(index);
                }
            }

            // Provide the factory test reports
            if (strListValueOfDocument_13 != null) {
                strTemp = strListValueOfDocument_13.toString();
                mapProvideFactoryTestReports_13.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideFactoryTestReports_13.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideFactoryTestReportsAdapter_13.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc13nc")) {
                    String occupancyProof = jsonObjCRList.get("doc13nc").toString();
                    int index = 0, counter = 0;
                    if (mapProvideFactoryTestReports_13.containsKey(occupancyProof)) {
                        for (String key : mapProvideFactoryTestReports_13.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideFactoryTestReports_13.setSelection(index);
                }
            }

            // Document B
            if (strListValueOfDOC_B != null) {
                strTemp = strListValueOfDOC_B.toString();
                mapDOC_B.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapDOC_B.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmDOC_BAdapter.notifyDataSetChanged();
                // The saved value is read from "docB", which is not numbered like the other
                // document fields.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("docB")) {
                    String occupancyProof = jsonObjCRList.get("docB").toString();
                    int index = 0, counter = 0;
                    if (mapDOC_B.containsKey(occupancyProof)) {
                        for (String key : mapDOC_B.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spDOC_B.setSelection(index);
                }
            }

            // Provide copy of approval letter
            if (strListValueOfDocument_14 != null) {
                strTemp = strListValueOfDocument_14.toString();
                mapProvideCopyOfApprovalLetter_14.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideCopyOfApprovalLetter_14.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideCopyOfApprovalLetterAdapter_14.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc14nc")) {
                    String occupancyProof = jsonObjCRList.get("doc14nc").toString();
                    int index = 0, counter = 0;
                    if (mapProvideCopyOfApprovalLetter_14.containsKey(occupancyProof)) {
                        for (String key : mapProvideCopyOfApprovalLetter_14.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideCopyOfApprovalLetter_14.setSelection(index);
                }
            }

            // DOC 15
            if (strListValueOfDocument_15 != null) {
                strTemp = strListValueOfDocument_15.toString();
                mapDoc_15.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapDoc_15.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmDoc_15Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc15nc")) {
                    String occupancyProof = jsonObjCRList.get("doc15nc").toString();
                    int index = 0, counter = 0;
                    if (mapDoc_15.containsKey(occupancyProof)) {
                        for (String key : mapDoc_15.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spDoc_15.setSelection(index);
                }
            }

            // DOC 16
            if (strListValueOfDocument_16 != null) {
                strTemp = strListValueOfDocument_16.toString();
                mapDoc_16.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapDoc_16.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmDoc_16Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc16nc")) {
                    String occupancyProof = jsonObjCRList.get("doc16nc").toString();
                    int index = 0, counter = 0;
                    if (mapDoc_16.containsKey(occupancyProof)) {
                        for (String key : mapDoc_16.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spDoc_16.setSelection(index);
                }
            }

            // Electricity dues outstanding in licensee’s area of operation in consumer’s name
            if (strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName != null) {
                strTemp = strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();
                mapAreaOfOperationInConsumerName.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapAreaOfOperationInConsumerName.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();
                // Saved under "pendingdueswithgift". The spinner names and map names for these
                // dues sections differ from their JSON field names, so keep the pairing when
                // editing.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("pendingdueswithgift")) {
                    String occupancyProof = jsonObjCRList.get("pendingdueswithgift").toString();
                    int index = 0, counter = 0;
                    if (mapAreaOfOperationInConsumerName.containsKey(occupancyProof)) {
                        for (String key : mapAreaOfOperationInConsumerName.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spAreaOfOperationInConsumerName.setSelection(index);
                }
            }

            // Electricity dues outstanding for the premises for which connection applied for
            if (strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null) {
                strTemp = strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();
                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapPremisesOfWhichConnectionApplied.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();
                // Saved under "pendingduesforgift" and matched against
                // mapPremisesOfWhichConnectionApplied.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("pendingduesforgift")) {
                    String occupancyProof = jsonObjCRList.get("pendingduesforgift").toString();
                    int index = 0, counter = 0;
                    if (mapPremisesOfWhichConnectionApplied.containsKey(occupancyProof)) {
                        for (String key : mapPremisesOfWhichConnectionApplied.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spPremisesForWhichConnectionApplied.setSelection(index);
                }
            }

            // Other pending dues
            if (strListValueOfDirectorOrManagingDirector != null) {
                strTemp = strListValueOfDirectorOrManagingDirector.toString();
                // This section fills the spinner named for director or managing director from the
                // list of the same name, but restores from "pendingduesothers".
                mapDirectorOrManagingDirector.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapDirectorOrManagingDirector.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();
                if (jsonObjCRList.has("pendingduesothers")) {
                    String occupancyProof = jsonObjCRList.get("pendingduesothers").toString();
                    int index = 0, counter = 0;
                    if (mapDirectorOrManagingDirector.containsKey(occupancyProof)) {
                        for (String key : mapDirectorOrManagingDirector.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spDirectorOrManagingDirector.setSelection(index);
                }
            }

        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

        // Each header button keeps its collapsed state in its tag, as arrow_down or arrow_up. The
        // tag must be set before the first click, or getTag() returns null and equals() throws. A
        // tag holding any other value makes the click do nothing.
        switch (view.getId()) {
            case R.id.btnImageViewApplicantDetails:
                // Image and tag are always changed together, so the tag keeps matching the arrow
                // on screen.
                if (btnImageViewApplicantDetails.getTag().equals(R.drawable.arrow_down)) {
                    linearLayoutApplicantDetails.setVisibility(View.VISIBLE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewApplicantDetails.setTag(R.drawable.arrow_up);
                } else if (btnImageViewApplicantDetails.getTag().equals(R.drawable.arrow_up)) {
                    linearLayoutApplicantDetails.setVisibility(View.GONE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewApplicantDetails.setTag(R.drawable.arrow_down);
                }
                break;
            case R.id.btnImageViewConnectionLoadDetails:
                if (btnImageViewConnectionLoadDetails.getTag().equals(R.drawable.arrow_down)) {
                    linearLayoutConnectionLoadDetails.setVisibility(View.VISIBLE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewConnectionLoadDetails.setTag(R.drawable.arrow_up);
                } else if (btnImageViewConnectionLoadDetails.getTag().equals(R.drawable.arrow_up)) {
                    linearLayoutConnectionLoadDetails.setVisibility(View.GONE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewConnectionLoadDetails.setTag(R.drawable.arrow_down);
                }
                break;
            case R.id.btnImageViewDownAuthorizedPersonDetails:
                if (btnImageViewAuthorizedPersonDetails.getTag().equals(R.drawable.arrow_down)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.VISIBLE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_up);
                } else if (btnImageViewAuthorizedPersonDetails.getTag().equals(R.drawable.arrow_up)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
                }
                break;

            case R.id.btnImageViewOfficeUse:
                if (btnImageViewOfficeUse.getTag().equals(R.drawable.arrow_down)) {
                    linearLayoutOfficeUse.setVisibility(View.VISIBLE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_up);
                    btnImageViewOfficeUse.setTag(R.drawable.arrow_up);
                } else if (btnImageViewOfficeUse.getTag().equals(R.drawable.arrow_up)) {
                    linearLayoutOfficeUse.setVisibility(View.GONE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                    btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
                }
                break;

            case R.id.btnImageViewDownDocuments:
                if (btnImageViewDocument.getTag().equals(R.drawable.arrow_down)) {
                    linearLayoutDocument.setVisibility(View.VISIBLE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_up);
                    btnImageViewDocument.setTag(R.drawable.arrow_up);
                } else if (btnImageViewDocument.getTag().equals(R.drawable.arrow_up)) {
                    linearLayoutDocument.setVisibility(View.GONE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                    btnImageViewDocument.setTag(R.drawable.arrow_down);
                }
                break;
            case R.id.btnSearch:
                // Both fields are required, so one empty field is enough to stop the search.
                if (etEmailIdForSearching.getText().toString().equals("")
                        || etMobileNumberForSearch.getText().toString().equals("")) {
                    androidx.appcompat.app.AlertDialog.Builder alertd = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    alertd.setCancelable(true);
                    alertd.setTitle("Confirmation ");
                    alertd.setMessage("Please enter email id and mobile number both!");
                    alertd.setInverseBackgroundForced(true);
                    alertd.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
                    alertd.create().show();
                } else {
                    // The search inputs stay locked until Clear, so the values searched for cannot
                    // be edited afterwards.
                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearch.setEnabled(false);
                    getAdvanceSearchEmail();
                }
                break;

            // Reverses a search. The search inputs are unlocked, the fields it filled are emptied
            // and locked, and their error marks are removed.
            case R.id.btnClearForSearch:
                etEmailIdForSearching.setEnabled(true);
                etMobileNumberForSearch.setEnabled(true);

                etSalutation.setEnabled(false);
                etFirstName.setEnabled(false);
                etMiddleName.setEnabled(false);
                etFamilyName.setEnabled(false);
                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);

                etEmailIdAuthPersonDetails.setText("");
                etEmailIdAuthPersonDetails.setError(null);
                // Resource 0 removes the background entirely rather than restoring a default one.
                etEmailIdAuthPersonDetails.setBackgroundResource(0);

                etMobileNumberAuthorPersonDetails.setText("");
                etMobileNumberAuthorPersonDetails.setError(null);
                etMobileNumberAuthorPersonDetails.setBackgroundResource(0);

                etLandLineAuthorPersonDetails.setText("");
                etLandLineAuthorPersonDetails.setError(null);
                etLandLineAuthorPersonDetails.setBackgroundResource(0);

                etEmailIdAuthPersonDetails.setEnabled(false);
                etMobileNumberAuthorPersonDetails.setEnabled(false);
                etLandLineAuthorPersonDetails.setEnabled(false);

                etEmailIdForSearching.setText("");
                etEmailIdForSearching.setError(null);
                etEmailIdForSearching.setBackgroundResource(0);

                etMobileNumberForSearch.setText("");
                etMobileNumberForSearch.setError(null);
                etMobileNumberForSearch.setBackgroundResource(0);

                txtViewErrorMessage.setVisibility(View.GONE);

                etSalutation.setText("");
                etFirstName.setText("");
                etMiddleName.setText("");
                etFamilyName.setText("");

                // Index 0 is the spinner's first entry, used here as the reset state.
                spGender.setSelection(0);
                spAgeCategory.setSelection(0);

                etDesignation.setText("");
                etEmailIdAuthPersonDetails.setText("");
                etMobileNumberAuthorPersonDetails.setText("");
                etLandLineAuthorPersonDetails.setText("");

                break;

            case R.id.btnValidate:
                // Both the account number and the name must be filled before the subscriber lookup
                // runs.
                if (etCustomerAccNumber.getText().toString().equals("") || etCustomerName.getText().toString().equals("")) {
                    alert();
                } else {
                    getSubscriberList(etCustomerAccNumber.getText().toString());
                }
                break;

            case R.id.btnSubmit:
                // In edit mode the flags are left as they are, so the later save keeps its
                // edit-mode meaning.
                if (!isEditCustomerRequest) {
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;
                    isEditCustomerRequestForSubmit = false;
                }
                // Nothing is saved here. A valid form only opens the dialog where the user chooses
                // Save Only or Save And Submit.
                if (isValid()) {
                    alertDialogBox();
                }
                break;

            case R.id.btnSave:

                // In edit mode the flags are kept, so saveFormData() runs as an edit-mode save.
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                }

                if (isValid()) {
                    saveFormData();
                }
                break;

            case R.id.btnClearAll:
                androidx.appcompat.app.AlertDialog.Builder alert_clear = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.alertDialog);
                alert_clear.setCancelable(true);
                alert_clear.setTitle("Confirmation ?");
                alert_clear.setMessage("Do you want to clear all the data in the application and fill a fresh..?");
                alert_clear.setInverseBackgroundForced(true);

                // Clearing happens only on OK; Cancel or tapping outside keeps the data.
                alert_clear.setPositiveButton("OK", (dialog, which) -> clearAllPageData());
                alert_clear.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

                alert_clear.create().show();
                break;
            case R.id.btnCancel:
                androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.alertDialog);
                alert.setCancelable(true);
                alert.setTitle("Confirmation ?");
                alert.setMessage("Do you want to cancel , Any changes would not be saved...?");

                alert.setInverseBackgroundForced(true);
                // Leaves by the normal back path, so unsaved changes are dropped.
                alert.setPositiveButton("OK", (dialog, which) -> getActivity().onBackPressed());

                alert.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

                alert.create().show();
                break;
        }
    }

    private void alert() {
        androidx.appcompat.app.AlertDialog.Builder alert_clear = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.alertDialog);
        alert_clear.setCancelable(true);
        alert_clear.setTitle("Alert");
        alert_clear.setMessage("Please enter account number and subscriber name  both");
        alert_clear.setInverseBackgroundForced(true);
        alert_clear.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        androidx.appcompat.app.AlertDialog alert = alert_clear.create();
        alert.show();


    }

    private void fillFieldsUsingUrlData() {

        // These start empty, so a code with no entry in the list writes "" to its field.
        String contractDemandKva = "", connectedLoad = "", supplyVoltage = "", phase = "";

        // If a code appears more than once, the last entry wins.
        for (int i = 0; i < arrListSubscriberParameterList.size(); i++) {
            HashMap<String, Object> parameterResponseObject = arrListSubscriberParameterList.get(i);
            if (Objects.equals(parameterResponseObject.get("parametertypecode"), "CONTRACTDEMANDKVA")) {
                contractDemandKva = Objects.requireNonNull(parameterResponseObject.get("paramvalue")).toString();
                // Drops a whole-number suffix, for example "11.000000" becomes "11". "11.500000"
                // has no such suffix and is left as it is.
                contractDemandKva = contractDemandKva.replace(".000000", "");
            }
            if (Objects.equals(parameterResponseObject.get("parametertypecode"), "CONNECTEDLOAD")) {
                connectedLoad = Objects.requireNonNull(parameterResponseObject.get("paramvalue")).toString();
                connectedLoad = connectedLoad.replace(".000000", "");
            }
            if (Objects.equals(parameterResponseObject.get("parametertypecode"), "SUPPLYVOLTAGE")) {
                supplyVoltage = Objects.requireNonNull(parameterResponseObject.get("paramvalue")).toString();
                supplyVoltage = supplyVoltage.replace(".000000", "");
            }
            if (Objects.equals(parameterResponseObject.get("parametertypecode"), "PHASE")) {
                phase = Objects.requireNonNull(parameterResponseObject.get("paramvalue")).toString();
                phase = phase.replace(".000000", "");
            }
        }

        // Contract demand is preferred. Connected load is shown only when contract demand is
        // missing or its value is empty.
        if (contractDemandKva.equals("")) {
            etContractLoadKW.setText(connectedLoad);
        } else {
            etContractLoadKW.setText(contractDemandKva);
        }
        etSupplyVoltage.setText(supplyVoltage);

        etPhase.setText(phase);

        // Runs even when the list is empty, so the buttons and hidden sections appear after any
        // lookup that reaches here.
        linearLayoutShowingAllButtons.setVisibility(View.VISIBLE);
        ///we have to make all fields button visible 
        linearLayoutVisibleAfterValidate.setVisibility(View.VISIBLE);
    }

    private void alertDialogBox() {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
        alert.setCancelable(true);
        alert.setTitle(" Submit Confirmation ?");

        alert.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");

        alert.setInverseBackgroundForced(true);

        // Both branches set the flags before calling saveFormData(), so that call runs with the
        // new mode. In edit mode Save Only clears both flags instead of setting isSaveButton.
        alert.setNeutralButton("Save Only", (dialog, which) -> {
            if (!isEditCustomerRequest) {
                isSaveAndSubmitButton = false;
                isSaveButton = true;
                saveFormData();
            }if (isEditCustomerRequest) {
                isSaveAndSubmitButton = false;
                isSaveButton = false;
                saveFormData();
            }
        });
        // A new request is saved with isSaveAndSubmitButton set. An edited request instead leaves
        // edit mode and sets isEditCustomerRequestForSubmit before its save.
        alert.setPositiveButton("Save And Submit", (dialog, which) -> {
            if (!isEditCustomerRequest) {
                isSaveAndSubmitButton = true;
                isSaveButton = false;
                isEditCustomerRequestForSubmit = false;
                saveFormData();
            }
            if (isEditCustomerRequest) {
                isSaveAndSubmitButton = false;
                isSaveButton = false;
                isEditCustomerRequest = false;
                isEditCustomerRequestForSubmit = true;
                saveFormData();
            }
        });
        // Only closes the dialog, returning to the form with nothing saved.
        alert.setNegativeButton("Go to application", (dialog, which) -> dialog.dismiss());

        androidx.appcompat.app.AlertDialog alert11 = alert.create();
        alert11.show();
        // AlertDialog creates its buttons only during show(), so these lookups must stay after it
        // or they return null.
        Button negativeBtn = alert11.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE);
        negativeBtn.setTextSize(COMPLEX_UNIT_SP, 17);
        Button positiveBtn = alert11.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE);
        positiveBtn.setTextSize(COMPLEX_UNIT_SP, 17);
        Button neutralBtn = alert11.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL);
        neutralBtn.setTextSize(COMPLEX_UNIT_SP, 17);
    }

    /**
     * Moves an already saved request to SUBMITTED by a separate request after the save. The call
     * is asynchronous, so this method returns before any answer arrives.
     */
    private void submitFormDataAfterSaving(String customerRequestCode) {
        String URLforStatus = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode="+facilityCode;
        // The JSON body is built by plain string concatenation, with the status fixed to
        // SUBMITTED.
        String inputmapformap = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode
                + "\",\"custrequeststatustypecode\":\"" + "SUBMITTED"
                + "\",\"loginpersoncode\":\"" + personCode
                + "\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(URLforStatus);
        volleyRequestResponseObject.setSubmitData(inputmapformap);
        // The process number is handed to VolleyTask along with the request.
        volleyRequestResponseObject.setProcessNumber(1166);
        BaseFragment.VolleyTask volleyTask = new BaseFragment.VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    /**
     * Checks the form top to bottom and stops at the first gap, showing one long toast that names
     * the field and its header. It returns true only when every applicable check passes. Because
     * of this order the user fixes one field per attempt, in the same sequence as the checks, so
     * reordering the checks changes which message appears first. Most spinners treat position 0 as
     * no choice made. The string codes are compared with equals on the field itself, so none of
     * them may be null.
     */
    private boolean isValid() {
        if (!EditTextValidator.hasText(etCustomerAccNumber)) {
            Toast.makeText(getActivity(), "Please Specify Value of Customer Account Number", Toast.LENGTH_LONG).show();
            return false;
        } else if (!EditTextValidator.hasText(etCustomerName)) {
            Toast.makeText(getActivity(), "Please Specify Value of Consumer Name", Toast.LENGTH_LONG).show();
            return false;
        } else if (strUnitCode.equals("")) {
            Toast.makeText(getActivity(), "Unit code is  missing..", Toast.LENGTH_LONG).show();
            return false;
        } else if (strUnitName.equals("")) {
            Toast.makeText(getActivity(), "Unit Name is  missing..", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (spApplicantType.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Applicant Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etApplicantName)) {
            Toast.makeText(getActivity(), "Please Specify Applicant Name Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (spOccupancyType.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Occupancy Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
            return false;
        } else if (strSelectedOccupantType.equals("OTHERS") && !EditTextValidator.hasText(etOccupancyName)) {
            Toast.makeText(getActivity(), "Please Specify Specify If Others  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (spAddressType.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Address Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etCorrespondenceAddress_1)) {
            Toast.makeText(getActivity(), "Please Specify Correspondence Address_1  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (spApplicantCityList.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify City Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etPincodeApplicant)) {
            Toast.makeText(getActivity(), "Please Specify Pincode  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etEmailApplicantDetails)) {
            Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etMobileNumberApplicantDetails)) {
            Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }

        else if (checkBoxApplicationDetails.isChecked()){

        }
        else {
            Toast.makeText(getActivity(), "Please Check E-Bill Confirmation check box ", Toast.LENGTH_LONG).show();
            return false;
        }

        // This is a separate chain, reached only when every applicant detail and the confirmation
        // box passed. Its fields are checked in the order they are listed.
        if(!EditTextValidator.hasText(etSalutation)){
            Toast.makeText(getActivity(), "Please Specify Salutation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if(!EditTextValidator.hasText(etFirstName)){
            Toast.makeText(getActivity(), "Please Specify First Name Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }

        else if (spGender.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Gender Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }

        else if (spAgeCategory.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Age Category Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!strSelectedApplicantType.equals("INDIVIDUAL") && !EditTextValidator.hasText(etDesignation)) {
            Toast.makeText(getActivity(), "Please Specify Designation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etEmailIdAuthPersonDetails)) {
            Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etMobileNumberAuthorPersonDetails)) {
            Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }


        // This group runs only while the applicant type, occupant type and power requirement
        // strings are all still empty. Since each type block below matches one exact code, this is
        // the only document group that applies before any type is recorded. It asks for the same
        // proofs as the typed groups, plus both 8A and 8B.
        if (strSelectedApplicantType.equals("")&&strSelectedOccupantType.equals("")&&strSelectedPowerRequirement.equals("")){
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                // The proof spinner has already passed its position check, so the ownership
                // document name is asked for only when the chosen proof code is OTHER.
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            // In the untyped group, 8A and 8B are checked on their own. They are reached only
            // after the identity and occupancy proofs pass.
            if (spProvideCopyOfPAN_8A.getSelectedItemPosition()==0) {
                Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        //Individual
        if (strSelectedApplicantType.equals("INDIVIDUAL")) {

            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            //- 12 DOC
            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // Doc 13 depends on the occupant type as well as the applicant type. It is needed only
            // for JOINTOWNER, and is checked after 12 and B.
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        // PUBLIC, TRUST, PRIVATE and COOPER share one group with PSU. Each needs docs 1 and 2,
        // then 3, 4, 7, 8A, 8B, 12 and B, plus 13 for a JOINTOWNER occupant. The type blocks
        // compare against distinct literals, so at most one of them runs. A type code not listed
        // in any block skips straight to the DOC_B and declaration checks.
        if (strSelectedApplicantType.equals("PUBLIC")||strSelectedApplicantType.equals("TRUST")||strSelectedApplicantType.equals("PRIVATE")||strSelectedApplicantType.equals("COOPER")) {
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }

            if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (3) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (4) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideTheListOfDirectors_7.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (7) Provide the list of Directors/ Trustees / Office bearers " +
                        "as applicable with address & contact details on companys letter head (exempted for Government Institutions, PSU Banks) Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();

                return false;
            }
            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();

                    return false;
                }
            }
        }

        //Proprietary
        if (strSelectedApplicantType.equals("PROPRIETARY")) {
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }

            if (strSelectedOccupancyProof_2.equals("OTHER")) {
                if (!EditTextValidator.hasText(etDocOwnershipName)) {
                    Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();

                return false;
            }

            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();

                    return false;
                }
            }

        }

        //Partner
        if (strSelectedApplicantType.equals("PARTNER")) {
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();

                return false;
            }
            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();

                    return false;
                }
            }

        }
        //GOVERNMENT
        if (strSelectedApplicantType.equals("GOVERNMENT")) {
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();

                return false;
            }
            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();

                    return false;
                }
            }

        }

        /**************************** PSU Start ***********************************************/
        if (strSelectedApplicantType.equals("PSU")) {
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (4) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideTheListOfDirectors_7.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (7) Provide the list of Directors/ Trustees / Office bearers as applicable with address & contact details on companys letter head (exempted for Government Institutions, PSU Banks) Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();

                return false;
            }
            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();

                    return false;
                }
            }
        }
        /**************************** PSU END***********************************************/
        /* give 14 doc*/
        if (spDOC_B.getSelectedItemPosition()!=0){
            if (strSelectedDOC_B.equals("CHANGELEGAL")||strSelectedDOC_B.equals("MERGER")||strSelectedDOC_B.equals("DIVESTMENT")||strSelectedDOC_B.equals("CHANGESALEBUY")){
                if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition()==0) {
                    Toast.makeText(getActivity(), "Please Specify (Doc - 14) inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                }
            /* give 14 16 doc*/
            else if (strSelectedDOC_B.equals("CHANGEDEED")||strSelectedDOC_B.equals("CHANGESETTLEMENT")||strSelectedDOC_B.equals("CHANGERELINQUISHMENT")){
                if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition()==0) {
                    Toast.makeText(getActivity(), "Please Specify (Doc - 14) inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
                if (spDoc_16.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify (Doc - 16) inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

            }
            /*give 15 ,16 doc*/
            else if (strSelectedDOC_B.equals("CHANGEINHERITANCE")){
                if (spDoc_15.getSelectedItemPosition()==0) {
                Toast.makeText(getActivity(), "Please Specify (Doc - 15) inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
                }
                else if (spDoc_16.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify (Doc - 16) inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

            }

        }
        // Each declaration question follows the same pattern: the answer must be given, and the
        // exact answer YES then makes its account number field mandatory. Any other answer skips
        // the number check.
        if (spAreaOfOperationInConsumerName.getSelectedItemPosition()==0) {
            Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)", Toast.LENGTH_LONG).show();
            return false;
        } else {
            if (strSelectedAreaOfConsumerName.equals("YES")) {
                if (!EditTextValidator.hasText(etOperationInConsumerNameAccNo)) {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }
        // Position 0 counts as unanswered for this question. The dues answer for the premises is
        // then read from its string, not from the spinner.
        if (spPremisesForWhichConnectionApplied.getSelectedItemPosition()==0){
            Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding for the premises for which connection applied for(Declaration Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else{
            if (strSelectedPremiseOfWhichConnectionApplied.equals("YES")){
                if (!EditTextValidator.hasText(etPremiseForWhichConnectionAppliedAccNo)){
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }
        // This is the last question. When it passes, all checks are done and the method returns
        // true.
        if (spDirectorOrManagingDirector.getSelectedItemPosition()==0){
            Toast.makeText(getActivity(), "Please Specify  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director (Declaration Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else{
            if (strSelectedDirectorOrManagingDirector.equals("YES")){
                if (!EditTextValidator.hasText(etDirectorManagingDirectorAccNo)){
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }




        return true;
    }

    /**
     * Puts the form back to its starting state: empties the text fields, unchecks both checkboxes,
     * hides the two sections and moves every spinner to position 0. Every view field must already
     * be bound, or this throws NullPointerException on the first unbound one.
     */
    private void clearAllPageData() {
        etCustomerAccNumber.setText("");
        etCustomerName.setText("");
        // GONE takes both sections out of the layout so they leave no blank space, and they stay
        // hidden until something makes them visible again.
        linearLayoutVisibleAfterValidate.setVisibility(View.GONE);
        linearLayoutShowingAllButtons.setVisibility(View.GONE);
        // setChecked notifies a checkbox's change listener only when the state actually flips, so
        // a box that is already unchecked triggers nothing.
        checkBoxForAuthPersonDetails.setChecked(false);
        checkBoxForAuthPersonDetailsForDifferentPerson.setChecked(false);
        etPhase.setText("");
        etContractLoadKW.setText("");
        etSupplyVoltage.setText("");
        etCurrentUsagePurpose.setText("");
        etCurrentUsagePurpose.setText("");
        checkBoxForAuthPersonDetailsForDifferentPerson.setChecked(false);
        etOccupancyName.setText("");
        etApplicantName.setText("");
        etPANNumber.setText("");
        etPANNumber.setError("");
        etPANNumber.setCompoundDrawables(null, null, null, null); // to make drawables null or erase available drawables
        // Resource id 0 removes the background entirely, so the field is left with no background
        // rather than the one from the layout.
        etPANNumber.setBackgroundResource(0); // back ground of edit text
        etGSTNumber.setText("");
        etGSTNumber.setText("");
        etGSTNumber.setCompoundDrawables(null, null, null, null);
        etGSTNumber.setBackgroundResource(0);
        etCorrespondenceAddress_1.setText("");
        etCorrespondenceAddress_2.setText("");
        etPincodeApplicant.setText("");
        etPincodeApplicant.setError("");
        // Clearing the text, error, drawables and background together is needed because each is a
        // separate piece of view state; clearing only the text leaves any drawable or tinted
        // background from an earlier check.
        etPincodeApplicant.setCompoundDrawables(null, null, null, null);
        etPincodeApplicant.setBackgroundResource(0);
        etEmailApplicantDetails.setText("");
        etEmailApplicantDetails.setError("");
        etEmailApplicantDetails.setCompoundDrawables(null, null, null, null);
        etEmailApplicantDetails.setBackgroundResource(0);
        etAlternateEmailApplicantDetails.setText("");
        etAlternateEmailApplicantDetails.setError("");
        etAlternateEmailApplicantDetails.setCompoundDrawables(null, null, null, null);
        etAlternateEmailApplicantDetails.setBackgroundResource(0);
        etMobileNumberApplicantDetails.setText("");
        etMobileNumberApplicantDetails.setError("");
        etMobileNumberApplicantDetails.setCompoundDrawables(null, null, null, null);
        etMobileNumberApplicantDetails.setBackgroundResource(0);
        etAltMobileNoApplicantDetails.setText("");
        etAltMobileNoApplicantDetails.setError("");
        etAltMobileNoApplicantDetails.setCompoundDrawables(null, null, null, null);
        etAltMobileNoApplicantDetails.setBackgroundResource(0);
        etLandLineNumberApplicantDetails.setText("");
        etLandLineNumberApplicantDetails.setError("");
        etLandLineNumberApplicantDetails.setCompoundDrawables(null, null, null, null);
        etLandLineNumberApplicantDetails.setBackgroundResource(0);
        etAltrLandLineApplicantDetails.setText("");
        etAltrLandLineApplicantDetails.setError("");
        etAltrLandLineApplicantDetails.setCompoundDrawables(null, null, null, null);
        etAltrLandLineApplicantDetails.setBackgroundResource(0);
        etSalutation.setText("");
        etFirstName.setText("");
        etMiddleName.setText("");
        etFamilyName.setText("");
        etDesignation.setText("");
        etEmailIdAuthPersonDetails.setText("");
        etEmailIdAuthPersonDetails.setError("");
        etEmailIdAuthPersonDetails.setCompoundDrawables(null, null, null, null);
        etEmailIdAuthPersonDetails.setBackgroundResource(0);
        etMobileNumberAuthorPersonDetails.setText("");
        etMobileNumberAuthorPersonDetails.setError("");
        etMobileNumberAuthorPersonDetails.setCompoundDrawables(null, null, null, null);
        etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
        etDirectorManagingDirectorAccNo.setText("");
        etOperationInConsumerNameAccNo.setText("");
        etPremiseForWhichConnectionAppliedAccNo.setText("");
        etLandLineAuthorPersonDetails.setText("");
        etLandLineAuthorPersonDetails.setError("");
        etLandLineAuthorPersonDetails.setCompoundDrawables(null, null, null, null);
        etLandLineAuthorPersonDetails.setBackgroundResource(0);
        etIdProofDocumentNumber.setText("");

        // setSelection(0) moves each spinner to its first adapter entry. A selection listener is
        // told only when the position changes, so spinners already at 0 raise no onItemSelected
        // callback and any state tied to that callback is left as it is.
        spApplicantType.setSelection(0);
        spProvideTheListOfDirectors_11.setSelection(0);
        spProvideTheListOfEquipment_12.setSelection(0);
        spProvideFactoryTestReports_13.setSelection(0);
        spProvideCopyOfApprovalLetter_14.setSelection(0);
        spDOC_B.setSelection(0);
        spProvideTheListOfDirectors_7.setSelection(0);
        spIdProof.setSelection(0);
        etIdProofDocumentNumber.setText("");
        spOccupancyProof.setSelection(0);
        spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(0);
        spSigningTheRequisitionFormAndAgreement_4.setSelection(0);
        spTheApplicantShallFurnishThePartnership_5.setSelection(0);
        spGender.setSelection(0);
        spAgeCategory.setSelection(0);
        spOccupancyType.setSelection(0);
        spAddressType.setSelection(0);
        spApplicantCityList.setSelection(0);
        spIdProof.setSelection(0);
        spOccupancyProof.setSelection(0);
        spProvideCopyOfPAN_8A.setSelection(0);
        spProvideCopyOfGSTCertificate_8B.setSelection(0);
        spAreaOfOperationInConsumerName.setSelection(0);
        spPremisesForWhichConnectionApplied.setSelection(0);
        spDirectorOrManagingDirector.setSelection(0);


    }

    // Shows or hides the dependent form sections according to the chosen spinner entry.
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the view id of the spinner that fired. In every case the selected item is
        // read as a Map.Entry, and its String key is the code compared below. "Select" is the
        // placeholder key that means no choice.
        switch (parent.getId()) {

            case R.id.spAgeCategory:
                // AdapterView.INVALID_POSITION is -1, so callbacks that carry no selection are
                // skipped. Every case uses the same guard.
                if (position > -1) {
                    // The cast below, and the String casts after it, throw ClassCastException if
                    // the adapter holds anything other than Map.Entry items with String keys and
                    // values. The same holds in every case.
                    Map.Entry entry = (Map.Entry) this.spAgeCategory.getSelectedItem();
                    String ageDesc = (String) entry.getKey();
                    String ageValue = (String) entry.getValue();
                    if (!ageDesc.equals("Select")) {
                    }
                }
                break;

            case R.id.spGender:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spGender.getSelectedItem();
                    String genderDesc = (String) entry.getKey();
                    String genderValue = (String) entry.getValue();

                    if (!genderDesc.equals("Select")) {
                    }
                }
                break;



            case R.id.spApplicantType:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spApplicantType.getSelectedItem();
                    String applicantTypeDesc = (String) entry.getKey();
                    String applicantTypeValue = (String) entry.getValue();

                    if (!applicantTypeDesc.equals("Select")) {
                        strSelectedApplicantType = applicantTypeDesc;
                        // Any non-INDIVIDUAL code shows the designation label, marker and layout,
                        // including a code that no branch below matches. An unmatched code leaves
                        // every document section as it was.
                        if(!strSelectedApplicantType.equals("INDIVIDUAL")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);

                            txtViewDesignation.setVisibility(View.VISIBLE);
                        }
                        if(strSelectedApplicantType.equals("INDIVIDUAL")) {
                            linearLayoutDesignation.setVisibility(View.GONE);

                            txtViewDesignation.setVisibility(View.GONE);
                            // Resource id 0 removes the designation field's background drawable
                            // while the field is hidden.
                            etDesignation.setBackgroundResource(0);
                            txtViewDesignationMandatory.setVisibility(View.GONE);

                        }

                        // Exactly one of the type branches below matches a given code. For
                        // INDIVIDUAL, only sections 8A, 12 and DOC_B stay visible, and this is the
                        // only branch that hides 8B.
                        if( strSelectedApplicantType.equals("INDIVIDUAL") ) {
                            txtViewDesignation.setVisibility(View.GONE);
                            etDesignation.setBackgroundResource(0);
                            linearLayoutDesignation.setVisibility(View.GONE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            // Section 13 depends on two spinners. Each applicant-type branch hides
                            // it by default and then re-applies the occupant rule here, so
                            // whichever of the two spinners was changed last decides whether it
                            // shows.
                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }
                        }

                        // These four codes share one visibility set with PSU: sections 3, 4, 7,
                        // 8A, 8B, 12 and DOC_B are shown, and 5 and 11 are hidden.
                        if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST")
                                || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")) {

                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }

                        }

                        // PARTNER is the only type that shows section 5. It hides 3, 4 and 7.
                        if (strSelectedApplicantType.equals("PARTNER")) {

                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }
                        }
                        // PROPRIETARY shows none of sections 3, 4, 5 or 7. Only the common 8A, 8B,
                        // 12 and DOC_B are shown.
                        if(strSelectedApplicantType.equals("PROPRIETARY")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }
                        }

                        // GOVERNMENT shows section 3 but not 4 or 7, unlike the PUBLIC group and
                        // PSU.
                        if (strSelectedApplicantType.equals("GOVERNMENT")) {

                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }
                        }

                        // PSU gets the same visibility set as the PUBLIC, TRUST, PRIVATE and
                        // COOPER branch. A change to one of the two branches needs the same change
                        // in the other.
                        if (strSelectedApplicantType.equals("PSU")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);


                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;

            case R.id.spIdProof:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spIdProof.getSelectedItem();
                    String idProofDesc = (String) entry.getKey();
                    String idProofValue = (String) entry.getValue();
                }
                break;

            // This case reads the spOccupancyType field, so that field has to be bound to the view
            // whose id is spOccupantType.
            case R.id.spOccupantType:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spOccupancyType.getSelectedItem();
                    String occupantTypeDesc = (String) entry.getKey();
                    String occupantTypeValue = (String) entry.getValue();
                    // Occupant type is compared with "OTHERS", while occupancy proof is compared
                    // with "OTHER". Each literal is used only within its own spinner's case.
                    if(occupantTypeDesc.equals("OTHERS")) {
                        linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.VISIBLE);
                    }
                    if(!occupantTypeDesc.equals("OTHERS")) {
                        linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
                    }

                    // This runs on every selection, including "Select", which hides section 13. It
                    // overrides whatever the last applicant-type selection set.
                    if (occupantTypeDesc.equals("JOINTOWNER")) {
                        linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                    }
                    if (!occupantTypeDesc.equals("JOINTOWNER")) {
                        linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                    }

                    // The value is stored after the visibility updates above. The applicant-type
                    // branch sees it the next time an applicant type is selected.
                    if (!occupantTypeDesc.equals("Select")){
                        strSelectedOccupantType = occupantTypeDesc;
                    }
                }
                break;



            case R.id.spDOC_B:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spDOC_B.getSelectedItem();
                    String DOC_BDesc = (String) entry.getKey();
                    String DOC_BValue = (String) entry.getValue();

                    if (!DOC_BDesc.equals("Select")) {
                        strSelectedDOC_B = DOC_BDesc;

                        // Only these eight codes change sections 14, 15 and 16. Any other key
                        // except "Select" is stored but leaves those sections as they were.
                        if((strSelectedDOC_B.equals("CHANGELEGAL")) || (strSelectedDOC_B.equals("MERGER")) || (strSelectedDOC_B.equals("DIVESTMENT"))
                                || (strSelectedDOC_B.equals("CHANGEDEED")) || (strSelectedDOC_B.equals("CHANGESALEBUY")) ||
                                (strSelectedDOC_B.equals("CHANGESETTLEMENT")) || (strSelectedDOC_B.equals("CHANGERELINQUISHMENT"))
                                || (strSelectedDOC_B.equals("CHANGEINHERITANCE"))) {

                            // Section 14 is shown here for all eight codes. The CHANGEINHERITANCE
                            // branch below hides it again, and because that call comes later it
                            // takes effect.
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                            txtView_14Mandatory.setVisibility(View.VISIBLE);

                            // Each section is toggled together with its txtView mandatory marker,
                            // so the marker and the layout stay in step. For CHANGEINHERITANCE,
                            // sections 15 and 16 are shown and 14 is hidden.
                            if (strSelectedDOC_B.equals("CHANGEINHERITANCE")) {
                                linearLayoutDoc_16.setVisibility(View.VISIBLE);
                                txtView_16Mandatory.setVisibility(View.VISIBLE);

                                linearLayoutDoc_15.setVisibility(View.VISIBLE);
                                txtView_15Mandatory.setVisibility(View.VISIBLE);

                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                txtView_14Mandatory.setVisibility(View.GONE);

                            } else if ((strSelectedDOC_B.equals("CHANGEDEED")) || (strSelectedDOC_B.equals("CHANGESETTLEMENT")) || (strSelectedDOC_B.equals("CHANGERELINQUISHMENT"))) {
                                // This branch covers CHANGEDEED, CHANGESETTLEMENT and
                                // CHANGERELINQUISHMENT: sections 14 and 16 are shown and 15 is
                                // hidden.
                                linearLayoutDoc_16.setVisibility(View.VISIBLE);
                                txtView_16Mandatory.setVisibility(View.VISIBLE);

                                linearLayoutDoc_15.setVisibility(View.GONE);
                                txtView_15Mandatory.setVisibility(View.GONE);

                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                txtView_14Mandatory.setVisibility(View.VISIBLE);

                            } else if ((strSelectedDOC_B.equals("CHANGELEGAL")) || (strSelectedDOC_B.equals("MERGER")) || (strSelectedDOC_B.equals("DIVESTMENT")) || (strSelectedDOC_B.equals("CHANGESALEBUY"))) {

                                // For the remaining four codes, only section 14 is shown and 15
                                // and 16 are hidden.
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                txtView_14Mandatory.setVisibility(View.VISIBLE);

                                linearLayoutDoc_16.setVisibility(View.GONE);
                                txtView_16Mandatory.setVisibility(View.GONE);

                                linearLayoutDoc_15.setVisibility(View.GONE);
                                txtView_15Mandatory.setVisibility(View.GONE);

                            }
                        }
                    }
                }
                break;

            case R.id.spProvideCopyOfGSTCertificate:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideCopyOfGSTCertificate_8B.getSelectedItem();
                    String getSpProvideCopyOfGSTCertificate_8B = (String) entry.getKey();
                    String getSpProvideCopyOfGSTCertificate_8BValue = (String) entry.getValue();
                }
                break;

            case R.id.spProvideCopyOfPAN:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideCopyOfPAN_8A.getSelectedItem();
                    String getspProvideCopyOfPAN_8A = (String) entry.getKey();
                    String getspProvideCopyOfPAN_8A_value = (String) entry.getValue();
                }
                break;


            case R.id.spPremisesForWhichConnectionApplied:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spPremisesForWhichConnectionApplied.getSelectedItem();
                    String premisesForWhichConnectionApplied = (String) entry.getKey();
                    String premisesForWhichConnectionAppliedValue = (String) entry.getValue();
                    // The account-number row appears only for "YES". Both "Select" and any other
                    // key hide it, and the stored value changes only on a real choice.
                    if(premisesForWhichConnectionApplied.equals("Select")) {
                        linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                    }
                    if (!premisesForWhichConnectionApplied.equals("Select")) {
                        strSelectedPremiseOfWhichConnectionApplied = premisesForWhichConnectionApplied;
                        if(premisesForWhichConnectionApplied.equals("YES")) {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            // This follows the same YES-only rule as the premises spinner above, for the
            // consumer-name account row.
            case R.id.spAreaOfOperationInConsumersName:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spAreaOfOperationInConsumerName.getSelectedItem();
                    String areaOfOperationInConsumerName = (String) entry.getKey();
                    String areaOfOperationInConsumerNameValue = (String) entry.getValue();
                    if(areaOfOperationInConsumerName.equals("Select")) {
                        linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                    }
                    if (!areaOfOperationInConsumerName.equals("Select")) {
                        strSelectedAreaOfConsumerName = areaOfOperationInConsumerName;
                        if(areaOfOperationInConsumerName.equals("YES")) {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;


            // This follows the same YES-only rule, for the director account row.
            case R.id.spDirectorOrManagingDirector:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spDirectorOrManagingDirector.getSelectedItem();
                    String directorOrManagingDirector = (String) entry.getKey();
                    String directorOrManagingDirectorValue = (String) entry.getValue();
                    if(directorOrManagingDirector.equals("Select")) {
                        linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                    }
                    if (!directorOrManagingDirector.equals("Select")) {
                        strSelectedDirectorOrManagingDirector = directorOrManagingDirector;
                        if(directorOrManagingDirector.equals("YES")) {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;


            case R.id.spApplicantCityList:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spApplicantCityList.getSelectedItem();
                    String getspApplicantCityList = (String) entry.getKey();
                    String getspApplicantCityListValue = (String) entry.getValue();
                    if (!getspApplicantCityList.equals("Select")) {
                    }
                }
                break;


            case R.id.spProvideTheListOfDirectors:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideTheListOfDirectors_7.getSelectedItem();
                    String getspProvideTheListOfDirectors = (String) entry.getKey();
                    String getspProvideTheListOfDirectors_value = (String) entry.getValue();
                }
                break;

            case R.id.spProvideTheListOfEquipment_12:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideTheListOfEquipment_12.getSelectedItem();
                    String getspProvideTheListOfEquipment = (String) entry.getKey();
                    String getspProvideTheListOfEquipment_value = (String) entry.getValue();
                }
                break;

            case R.id.spProvideFactoryTestReports_13:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideFactoryTestReports_13.getSelectedItem();
                    String getspProvideFactoryTestReports = (String) entry.getKey();
                    String getspProvideFactoryTestReports_value = (String) entry.getValue();
                }
                break;

            case R.id.spProvideTheListOfDirectors_11:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideTheListOfDirectors_11.getSelectedItem();
                    String getspProvideTheListOfDirectors_11 = (String) entry.getKey();
                    String getspProvideTheListOfDirectors_11_value = (String) entry.getValue();
                }
                break;

            case R.id.spProvideCopyOfApprovalLetter_14:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideCopyOfApprovalLetter_14.getSelectedItem();
                    String getspProvideCopyOfApprovalLetter_14 = (String) entry.getKey();
                    String getspProvideCopyOfApprovalLetter_14_value = (String) entry.getValue();
                }
                break;

            case R.id.spAuthorityLetterOfTheInstitutionConcerned:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                    String getspAuthorityLetterOfTheInstitutionConcerned_3 = (String) entry.getKey();
                    String getspAuthorityLetterOfTheInstitutionConcerned_3_value = (String) entry.getValue();
                }
                break;

            case R.id.spOccupancyProof:

                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spOccupancyProof.getSelectedItem();
                    String getspOccupancyProof = (String) entry.getKey();
                    String getspOccupancyProof_value = (String) entry.getValue();

                    // A "Select" choice keeps the previously stored proof.
                    if (!getspOccupancyProof.equals("Select")) {
                        strSelectedOccupancyProof_2 = getspOccupancyProof;
                    }

                    // This tests the stored value, not the current key. Going back to "Select"
                    // after "OTHER" therefore keeps the ownership-name row visible. Before any
                    // real choice the stored value is "" and the row is hidden.
                    if(strSelectedOccupancyProof_2.equals("OTHER")) {
                       linearLayoutDocOwnershipName.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutDocOwnershipName.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.spDoc_16:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spDoc_16.getSelectedItem();
                    String getspDoc_16 = (String) entry.getKey();
                    String getspDoc_16_value = (String) entry.getValue();
                }
                break;

            case R.id.spDOc_15:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spDoc_15.getSelectedItem();
                    String getspDoc_15 = (String) entry.getKey();
                    String getspDoc_15_value = (String) entry.getValue();
                }
                break;

            case R.id.spTheApplicantShallFurnishThePartnership:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                    String getspTheApplicantShallFurnishThePartnership_5 = (String) entry.getKey();
                    String getspTheApplicantShallFurnishThePartnership_5_value = (String) entry.getValue();
                }
                break;

            case R.id.spSigningTheRequisitionFormAndAgreement:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spSigningTheRequisitionFormAndAgreement_4.getSelectedItem();
                    String getspSigningTheRequisitionFormAndAgreement = (String) entry.getKey();
                    String getspSigningTheRequisitionFormAndAgreement_value = (String) entry.getValue();
                }
                break;

            case R.id.spAddressType:
                if (position > -1) {
                    Map.Entry adressTypeEntry = (Map.Entry) this.spAddressType.getSelectedItem();
                    String adressTypeKey = (String) adressTypeEntry.getKey();
                    String adressTypeValue = (String) adressTypeEntry.getValue();
                    if (!(adressTypeKey.equals("Select"))) {
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Android requires the superclass call. Making it first lets the base class finish its own
        // teardown while every field here still holds its value.
        super.onDestroy();

        // Dropping the root view reference lets the whole inflated hierarchy be collected once
        // nothing else holds it. This runs only when the fragment instance is destroyed. When just
        // its view is torn down, for example while on the back stack, these references stay set
        // until then.
        nameChangeView = null;
        etEmailIdForSearching = null;
        etMobileNumberForSearch = null;
        // Plain values are cleared along with the views. Any code that reads them after onDestroy
        // gets null, not the last subscriber or unit, and has to check for it.
        strSubscriberCode = null;
        strUnitName = null;
        strUnitCode = null;
        etCustomerAccNumber = null;
        etCustomerName = null;
        etPayableBillAmount = null;
        txtViewCustomerAccNumber = null;
        txtViewCustomerName = null;
        linearLayoutShowingAllButtons = null;
        linearLayoutVisibleAfterValidate = null;
        btnValidate = null;
        btnSave = null;
        btnSubmit = null;
        btnClearAll = null;
        btnCancel = null;
        // Drops the collected form values, so a late callback cannot resubmit data from this
        // destroyed screen.
        jsonObjectAllEditFiledValue = null;
        txtViewErrorMessage = null;
        linearLayoutForDifferentPerson = null;
        linearLayoutConnectionLoadDetails = null;
        linearLayoutApplicantDetails = null;
        linearLayoutAuthorizedPersonDetails = null;

        linearLayoutDocument = null;
        linearLayoutOfficeUse = null;

        etCurrentTariffCategory = null;
        etCurrentUsagePurpose = null;
        etPhase = null;
        etSupplyVoltage = null;
        etContractLoadKW = null;
        etOccupancyName = null;
        etApplicantName = null;
        etPANNumber = null;
        etGSTNumber = null;
        etCorrespondenceAddress_1 = null;
        etCorrespondenceAddress_2 = null;
        etPincodeApplicant = null;
        etEmailApplicantDetails = null;
        etAlternateEmailApplicantDetails = null;
        etMobileNumberApplicantDetails = null;
        etAltMobileNoApplicantDetails = null;
        etLandLineNumberApplicantDetails = null;
        etAltrLandLineApplicantDetails = null;

        etSalutation = null;
        etFirstName = null;
        etMiddleName = null;
        etFamilyName = null;
        etDesignation = null;
        etEmailIdAuthPersonDetails = null;
        etMobileNumberAuthorPersonDetails = null;

        etDirectorManagingDirectorAccNo = null;
        etOperationInConsumerNameAccNo = null;
        etPremiseForWhichConnectionAppliedAccNo = null;

        etLandLineAuthorPersonDetails = null;

        etIdProofDocumentNumber = null;

        // The spinners hold their adapters. Clearing both the spinner and adapter fields leaves
        // this fragment with no path to either.
        spApplicantType = null;
        spProvideTheListOfDirectors_11 = null;
        spProvideTheListOfEquipment_12 = null;
        spProvideFactoryTestReports_13 = null;
        spDOC_B = null;
        spProvideCopyOfApprovalLetter_14 = null;

        spProvideTheListOfDirectors_7 = null;

        spAuthorityLetterOfTheInstitutionConcerned_3 = null;
        spSigningTheRequisitionFormAndAgreement_4 = null;

        spTheApplicantShallFurnishThePartnership_5 = null;
        spGender = null;
        spAgeCategory = null;
        spOccupancyType = null;
        spAddressType = null;
        spApplicantCityList = null;
        spIdProof = null;
        spOccupancyProof = null;
        spProvideCopyOfPAN_8A = null;
        spProvideCopyOfGSTCertificate_8B = null;
        spAreaOfOperationInConsumerName = null;
        spPremisesForWhichConnectionApplied = null;
        spDirectorOrManagingDirector = null;

        // The adapters hold their backing maps and whatever context they were built with.
        // Releasing them here keeps those objects from living as long as this fragment instance.
        lhmProvideTheListOfDirectors_7Adapter = null;

        lhmGenderAdapter = null;
        lhmAgeCategoryAdapter = null;
        lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = null;

        lhmApplicantTypeAdapter = null;
        lhmProvideTheListOfDirectorsAdapter_11 = null;
        lhmProvideTheListOfEquipmentAdapter_12 = null;
        lhmProvideFactoryTestReportsAdapter_13 = null;
        lhmDOC_BAdapter = null;
        lhmProvideCopyOfApprovalLetterAdapter_14 = null;
        lhmTheApplicantShallFurnishThePartnership_5Adapter = null;
        lhmOccupancyTypeAdapter = null;
        lhmSigningTheRequisitionFormAndAgreement_4Adapter = null;
        lhmAddressTypeAdapter = null;
        lhmApplicantCityListAdapter = null;

        lhmIdProofAdapter = null;
        lhmOccupancyProofAdapter = null;
        lhmProvideCopyOfPanAdapter = null;
        lhmProvideCopyOfGSTCertificateAdapter = null;
        lhmAreaOfOperationInConsumerNameAdapter = null;
        lhmPremisesForWhichConnectionAppliedAdapter = null;
        lhmDirectorOrManagingDirectorAdapter = null;

        // These maps back the spinner adapters. Nulling them after the adapters are gone means
        // nothing here still refers to the option data. Any later lookup in them throws
        // NullPointerException unless it is guarded.
        mapProvideTheListOfDirectors_11 = null;
        mapProvideTheListOfEquipment_12 = null;
        mapDOC_B = null;
        mapProvideFactoryTestReports_13 = null;

        mapProvideCopyOfApprovalLetter_14 = null;

        mapProvideTheListOfDirectors_7 = null;
        mapAuthorityLetterOfTheInstitutionConcerned_3 = null;
        mapGender = null;
        mapAgeCategory = null;
        mapTheApplicantShallFurnishThePartnership_5 = null;
        mapApplicantType = null;
        mapOccupancyType = null;
        mapAddressType = null;
        mapSigningTheRequisitionFormAndAgreement_4 = null;
        mapApplicantCityList = null;

        mapIdProof = null;
        mapOccupancyProof = null;
        mapProvideCopyOfPAN_8A = null;
        mapProvideCopyOfGSTCertificate_8B = null;
        mapAreaOfOperationInConsumerName = null;
        mapPremisesOfWhichConnectionApplied = null;
        mapDirectorOrManagingDirector = null;

        btnImageViewConnectionLoadDetails = null;
        btnImageViewApplicantDetails = null;
        btnImageViewAuthorizedPersonDetails = null;
        btnImageViewDocument = null;
        btnImageViewOfficeUse = null;

        checkBoxForAuthPersonDetailsForDifferentPerson = null;
        checkBoxForAuthPersonDetails = null;
        checkBoxApplicationDetails = null;

        // Clears the data map for the request being entered or shown.
        nameChangeDataMap = null;

        // Drops the request detail list and the subscriber parameter list loaded for this screen.
        consumerRequestDetailList = null;
        arrListSubscriberParameterList = null;

        // Option value lists for the spinners. A read after destroy sees null, not an empty list,
        // so callers cannot iterate them unchecked.
        strListValueOfApplicantType = null;
        strListValueOfApplicantGender = null;
        strListValueOfApplicantAgeCategory = null;

        strListValueOfOccupancyType = null;
        strListValueOfAddressType = null;
        strListValueOfIdProofs = null;
        strListValueOfOccupancyProof = null;

        strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName = null;
        strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = null;
        strListValueOfDirectorOrManagingDirector = null;

        strListValueOfDocument3 = null;
        strListValueOfDocument4 = null;
        strListValueOfDocument5 = null;
        strListValueOfDocument7 = null;
        strListValueOfDocument8a = null;
        strListValueOfDocument8b = null;
        strListValueOfDocument_11 = null;
        strListValueOfDocument_12 = null;
        strListValueOfDocument_13 = null;
        strListValueOfDocument_14 = null;
        strListValueOfDOC_B = null;

        // Clears the current selections. After this, a selection read returns null rather than the
        // value last picked.
        strSelectedDOC_B = null;
        strSelectedPremiseOfWhichConnectionApplied = null;
        strSelectedAreaOfConsumerName = null;
        strSelectedDirectorOrManagingDirector = null;
        strSelectedOccupantType = null;
        strSelectedPowerRequirement = null;
        strSelectedApplicantType = null;

        // Each conditional section layout is released along with the sections it shows or hides.
        linearLayoutSpecifyIfOtherOccupancyType = null;
        linearLayoutOperationInConsumerNameAccNo = null;
        linearLayoutDirectorManagingDirectorAccNo = null;
        linearLayoutPremiseForWhichConnectionAppliedAccNo = null;
        linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = null;
        linearLayoutSigningTheRequisitionFormAndAgreement_4 = null;
        linearLayoutTheApplicantShallFurnishThePartnership_5 = null;
        linearLayoutProvideTheListOfDirectors_7 = null;
        linearLayoutProvideCopyOfPAN_8A = null;
        linearLayoutProvideCopyOfGSTCertificate_8B = null;
        linearLayoutProvideTheListOfDirectors_11 = null;
        linearLayoutProvideTheListOfEquipment_12 = null;
        linearLayoutProvideFactoryTestReports_13 = null;
        linearLayoutProvideCopyOfApprovalLetter_14 = null;
        linearLayoutDOC_B = null;
        linearLayoutDesignation = null;

        //TextViews
        txtViewAreaOfOperationConsumerName = null;
        txtViewPremiseForWhichConnApplied = null;
        txtViewDirectorOrManagingDirector = null;
        txtViewOccupancyName = null;

        txtViewFirstName = null;
        txtViewMiddleName = null;
        txtViewFamilyName = null;
        txtViewGender = null;
        txtViewAgeCategory = null;
        txtViewDesignation = null;
        txtViewEmailIdAuthPerson = null;
        txtViewMobileNoAuthPerson = null;
        txtViewLandLineNoAuthPerson = null;

        txtViewApplicantType = null;
        txtViewApplicantName = null;
        txtViewPANNumber = null;
        txtViewGSTNumber = null;
        txtViewOccupancyType = null;
        txtViewAddressType = null;
        txtViewCorrespondenceAddress_1 = null;
        txtViewCorrespondenceAddress_2 = null;
        txtViewApplicantCity = null;
        txtViewApplicantPincode = null;
        txtViewEmailAddressApplicant = null;
        txtViewMobileNumberApplicant = null;
        txtViewLanLineNumberApplicant = null;

        txtViewAltEmailAddressApplicant = null;
        txtViewAltMobilNumberApplicant = null;
        txtViewAltLandlineNumberApplicant = null;

        txtViewDoc_1 = null;
        txtViewDoc_1_2 = null;
        txtViewDoc_2 = null;
        txtViewDoc_3 = null;
        txtViewDoc_4 = null;
        txtViewDoc_5 = null;
        txtViewDoc_7 = null;
        txtViewDoc_8A = null;
        txtViewDoc_8B = null;
        txtViewDoc_11 = null;
        txtViewDoc_12 = null;
        txtViewDoc_13 = null;
        txtViewDoc_14 = null;
        strFacilityRequestTypeCode = null;

        // These mode flags go back to false, the same value an unset boolean field starts with.
        // Code running after this sees no save, submit, edit or view mode in effect.
        isCheckEBillConfirmation = false;
        isCheckedAuthorizedPersonDetails = false;
        isSaveButton = false;
        isSaveAndSubmitButton = false;
        isEditCustomerRequest = false;
        isViewCustomerRequest = false;
        txtViewSalutation = null;
        txtViewPhase = null;
        txtViewSupplyVoltage = null;
        txtViewContractLoadKw = null;
        txtViewCurrentTariffCategory = null;
        txtViewCurrentUsagePurpose = null;
        // Reset together with the other mode flags, so edit-for-submit cannot stay true on its
        // own.
        isEditCustomerRequestForSubmit = false;

        //Mandatory TextViews
        tvCustomerNumberMandatory = null;
        txtViewCustomerNameMandatory = null;
        txtViewCurrentTariffCategoryMandatory = null;
        txtViewCurrentUsagePurposeMandatory = null;
        txtViewPhaseMandatory = null;
        txtViewSupplyVoltageMandatory = null;
        txtViewContractLoadMandatory = null;

        txtViewSalutationMandatory = null;
        txtViewFirstNameMandatory = null;
        txtViewMiddleNameMandatory = null;
        txtViewFamilyNameMandatory = null;
        txtViewGenderMandatory = null;
        txtViewAgeCategoryMandatory = null;
        txtViewDesignationMandatory = null;
        txtViewEmailIdAuthPersonMandatory = null;
        txtViewMobileNumberAuthPersonMandatory = null;
        txtViewLandLineNumberAuthPersonMandatory = null;

        txtViewAccNumberDirectorOrManagingDirectorMandatory = null;
        txtViewDirectorOrManagingDirectorMandatory = null;
        txtViewAccountNumberPremiseForWhichConnAppliedMandatory = null;
        txtViewPremiseForWhichConnAppliedMandatory = null;
        txtViewAccountNumberAreaOfOperationMandatory = null;
        txtViewAreaOfOperationConsumerNameMandatory = null;
        txtViewApplicantTypeMandatory = null;
        txtViewApplicantNameMandatory = null;
        txtViewPANNumberMandatory = null;
        txtVieWGSTNumberMandatory = null;
        txtViewOccupancyTypeMandatory = null;
        txtViewSpecifyIfOtherOnOccupancyMandatory = null;
        txtViewAddressTypeMandatory = null;
        txtViewCorrespondenceAddress_1Mandatory = null;
        txtViewCorrespondenceAddress_2Mandatory = null;
        txtViewApplicantCityMandatory = null;
        txtViewPincodeApplicantMandatory = null;
        txtViewEmailApplicantMandatory = null;
        txtViewMobileNumberApplicantMandatory = null;
        txtViewLandLineNumberApplicantMandatory = null;
        txtViewAltEmailAddressApplicantMandatory = null;
        txtViewAltMobileNumberApplicantMandatory = null;
        txtViewAltLAndLineNumberApplicantMandatory = null;
        txtViewEBillConfirmationMandatory = null;
        txtView_1Mandatory = null;
        txtView_1_2Mandatory = null;
        txtView_2Mandatory = null;
        txtView_3Mandatory = null;
        txtView_5Mandatory = null;
        txtView_7Mandatory = null;
        txtView_8AMandatory = null;
        txtView_8BMandatory = null;
        txtView_11Mandatory = null;
        txtView_12Mandatory = null;
        txtView_13Mandatory = null;
        txtViewDOC_BMandatory = null;
        txtView_14Mandatory = null;
    }

    // "list" and "tabcolumn" fields yield "key~text"; "string" fields yield the encoded text.
    private String getFieldValue(String fieldCode, String fieldType) {
        // Both start empty, so a list or tabcolumn code not matched below, or a spinner with no
        // selection or on its "Select" placeholder, returns "~".
        String selectedKey="";
        String selectedKeyValue="";
        if (fieldType.equals("list")) {
            if(fieldCode.equals("applicanttype")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spApplicantType.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("occupancytype")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spOccupancyType.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("applicantaddrtype")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spAddressType.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("authgender")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spGender.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("authagecat")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spAgeCategory.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("docidproof")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spIdProof.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("docownershipproof")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spOccupancyProof.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("doc3")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("doc4")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spSigningTheRequisitionFormAndAgreement_4.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }
            else if(fieldCode.equals("doc5")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc7")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideTheListOfDirectors_7.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc8a")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideCopyOfPAN_8A.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc8b")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideCopyOfGSTCertificate_8B.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc11")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideTheListOfDirectors_11.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc12nc")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideTheListOfEquipment_12.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc13nc")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideFactoryTestReports_13.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("docB")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spDOC_B.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc14nc")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spProvideCopyOfApprovalLetter_14.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc15nc")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spDoc_15.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("doc16nc")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spDoc_16.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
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
                    if(!selectedEntity.getKey().equals("Select")) {
                        selectedKey = selectedEntity.getKey();
                        selectedKeyValue = selectedEntity.getValue();
                    }
                }
            }

            else if(fieldCode.equals("pendingduesothers")){
                Map.Entry<String,String> selectedEntity= (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                if (selectedEntity != null) {
                    if(!selectedEntity.getKey().equals("Select")) {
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
                    if(!selectedEntity.getKey().equals("Select")) {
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
        String requestUrl = BuildConfig.SERVER_URL + "managecustomerrequest.do" + "?action=PROCESSCUSTOMERREQUEST" + "&facilitycode=" + facilityCode;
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
