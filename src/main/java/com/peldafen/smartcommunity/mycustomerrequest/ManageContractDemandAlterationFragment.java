/*
 * Runs a load-change request form from opening to save. The arguments bundle picks the mode:
 * blank, prefilled for editing, or prefilled and read-only. Only the LOADCHANGE request type
 * starts the server lookups. Each lookup goes out through VolleyTask with a process number, and
 * processIncomingData handles the reply by starting the next lookup or by filling maps, adapters
 * and text fields. Picking a consumer number copies cached connection details from multiMap and
 * fetches that subscriber's parameters, while the increase and decrease watchers work out the
 * total requirement and change the load and supply choices. Saving walks jsonArrayDescription,
 * reads each field through getFieldValue and posts the request; the reply, together with the
 * button flags, decides whether a status change to SUBMITTED follows.
 */
package com.peldafen.smartcommunity.mycustomerrequest;
import com.peldafen.smartcommunity.BuildConfig;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.EditTextValidator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for contract demand alteration requests. Holds the view, adapter and
 * state fields of the form, and provides static helpers that validate input
 * formats and encode or decode form values.
 *
 * This is the form for a contract demand alteration request. It handles new, edit and view modes,
 * which are chosen by the arguments. The spinner and button callbacks of this class come through
 * the two listener interfaces it implements.
 *
 * Fragment for a contract demand alteration request. It fills the form from a server response and
 * starts the lookups the form needs. Each lookup is tagged with its own process number, except the
 * two advance searches, which share one.
 *
 * Form for a contract demand alteration request. Every server reply comes back through
 * processIncomingData and is routed by its process number. Loading runs as a chain: the 1164
 * handler calls getUnitTypes, the 1091 handler calls getUsagePurposeType, and the 1178 handler
 * calls getUnitOfPerson.
 *
 * Screen for a contract demand alteration request. Labels and mandatory markers come from server
 * field descriptions, and the authorised person's details come from advance search data.
 *
 * The spinner position and the map iteration order are tied together. Each drop-down pairs a
 * LinkedHashMap, its LinkedHashMapAdapter and a SearchableSpinner, and selection indexes are
 * computed from the map's key order.
 *
 * Fragment for the contract demand alteration form. It handles the form's button clicks and
 * spinner selections, checks the inputs, and opens the save or submit choice.
 *
 * Form for changing a connection's contract load; spinner choices fill or show dependent fields,
 * and the YES/NO spinners toggle their account-number rows.
 *
 * Fragment that manages the contract demand alteration screen.
 *
 * Form for a contract-demand alteration request. Its fields are driven by jsonArrayDescription,
 * read from the views by getFieldValue, checked by getRequestJsonData and sent by saveAllFormData.
 */
public class ManageContractDemandAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Each adapter is built once in onCreateView around its LinkedHashMap. When the code edits a
     * map, it calls notifyDataSetChanged on the matching adapter so the spinner redraws. Spinner
     * positions follow the map's insertion order, and the "Select" placeholder is put in first so
     * it sits at index 0.
     */
    private LinkedHashMapAdapter<String, String> lhmLoadDetailsAdapter, lhmSupplyDetailsAdapter, lhmCustomerNumberAdapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmGenderAdapter, lhmAgeCategoryAdapter, lhmDOC_9Adapter;
    private LinkedHashMapAdapter<String, String> lhmTheApplicantShallFurnishThePartnership_5Adapter, lhmIdProofAdapter, lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmDirectorOrManagingDirectorAdapter;
    /**
     * Label views take their text from the server's fielddesc in
     * gettingAllListvaluesFromDescriptionKey. Most ...Mandatory views start hidden and are shown
     * when the matching descriptor has mandatory "Y". txtViewErrorMessage shows the result of the
     * authorised-person search.
     */
    private TextView txtViewCustomerNumber, txtViewCustomerNumberMandatory, txtViewErrorMessage, txtViewCurrentTariffCategory, txtViewCurrentTariffCategoryMandatory, txtViewCurrentUsagePurpose, txtViewCurrentUsagePurposeMandatory;
    /**
     * Connection load inputs. etContractLoadKW, etSupplyVoltage and etPhase are filled from the
     * subscriber parameter list or from a stored request. The user types the increase or decrease,
     * and the watchers on those two fields write etTotalPowerRequirement.
     */
    private EditText etContractLoadKW, etIncreaseLoad, etDecreaseLoad, etTotalPowerRequirement, etSupplyVoltage, etPhase;

    /**
     * Authorised-person inputs. The two ...ForSearching fields feed the email and mobile search;
     * salutation, the names and designation hold the person named on the request.
     */
    private EditText etSalutation, etEmailIdForSearching, etMobileNumberForSearching, etFirstName, etMiddleName, etFamilyName, etDesignation, etConnectionName;
    /**
     * Rows of the 1164 reply, cleared before each refill. Only the columndescription of its first
     * row is used to build the form.
     */
    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<HashMap<String, Object>>();
    /**
     * Parameter rows of the selected subscriber from the 1065 reply. The list is cleared before
     * each refill and read by fillParameterValueInConnLoad.
     */
    private ArrayList<HashMap<String, Object>> arrListSubscriberParameterList = new ArrayList<>();
    /**
     * Connection details keyed by account number. The 1189 handler writes an entry for each
     * account it offers, and onItemSelected reads it when spCustomerNumber changes. Each value
     * holds connectionname, subscribername, subscribercode, unittypename, usagepurposetypename and
     * unitcode.
     */
    private Map<Object, HashMap<String, String>> multiMap = new HashMap<>();
    /**
     * Field descriptors of the request type. It stays an empty array until the 1164 reply arrives;
     * in that state getRequestJsonData loops zero times and returns true with an empty
     * requestinfo.
     */
    private JSONArray jsonArrayDescription = new JSONArray();
    private TextView txtViewDirectorOrManagingDirectorMandatory, txtViewDirectorOrManagingDirector, txtViewAgeCategoryMandatory, txtViewAgeCategory;
    /**
     * Set only when the arguments ask for editing. While it is true, saveAllFormData sends UPDATE
     * with the stored request code; otherwise it sends CREATE. The Save And Submit choice clears
     * isEditCustomerRequest but not this flag, so an edited request is still sent as an update.
     */
    private boolean isEditingForm = false;
    private int count = 0;
    /**
     * Guards the one-time wiring in onCreateView. The view is cached, so running the wiring a
     * second time would add another set of listeners and watchers to the same widgets. onDestroy
     * sets this back to false and drops the cached view at the same time.
     */
    private boolean isFormInitialised = false;
    /**
     * Labels and markers of the authorised-person section, set from the auth... descriptors.
     */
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
    /**
     * Arrow buttons that collapse and expand the form sections. Each one holds its current arrow
     * drawable id as its tag, and onClick compares that tag to decide whether to open or close the
     * section.
     */
    private AppCompatImageButton btnImageViewDocument, btnImageViewOfficeUse, btnImageViewAuthorizedPersonDetails, btnConnectionLoad;
    /**
     * Inflated once and reused by later onCreateView calls. onDestroy drops it, so a fresh copy of
     * the layout is inflated the next time.
     */
    private View contractDemandAlterationView;
    /**
     * Rows and sections whose visibility changes with the arrow toggles and the YES/NO declaration
     * spinners.
     */
    private LinearLayout linearLayoutDirectorManagingDirectorAccNo, linearLayoutAuthorityLetterOfTheInstitutionConcerned_3;
    private LinearLayout linearLayoutTheApplicantShallFurnishThePartnership_5, linearLayoutDOC_9, linearLayoutOfficeUse, linearLayoutOperationInConsumerNameAccNo, linearLayoutPremiseForWhichConnectionAppliedAccNo;
    private LinearLayout linearLayoutDesignation, linearLayoutAuthorizedPersonDetails, linearLayoutForDifferentPerson, linearLayoutDocument, layoutLayoutConnectionLoad;

    /**
     * Raw listvalue strings from the descriptors, kept as Object. Each one stays null until its
     * descriptor row is seen. fillDropDownValues skips any map whose source is null, so that map
     * keeps only what it already held.
     */
    private Object strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor, strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName, strListValueOfDocument5, strListValueOfIdProofs, strListValueOfDocument3, strListValueDOC_9, strListValueOfApplicantGender, strListValueOfApplicantAgeCategory, strListValueOfDirectorOrManagingDirector;
    /**
     * Drop-down data as code mapped to display text. getFieldValue sends both the selected key and
     * its text. The map order is the spinner order, so index lookups elsewhere in this class walk
     * keySet() and count positions.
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
    /**
     * String map passed in the fragment arguments. It may carry facilityrequesttypecode,
     * requestjson, isEditCustomerRequest, isviewcustomerrequest and custrequestcode;
     * saveAllFormData reads custrequestcode when sending an update.
     */
    private HashMap<String, String> myCustomerRequestForNewConnectionDataMap = new HashMap<>();
    private ArrayList<HashMap<String, Object>> lstIndividualData = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> lstAdvanceSearchData = new ArrayList<>();
    private String strEmailAddressAuthPersonDetailsForSearching = "";
    /**
     * The load and supply list sources start as empty strings, not null, so fillDropDownValues
     * always rebuilds those two maps. With an empty source, split returns one empty element and
     * the loop skips it, so only the placeholder is left.
     */
    private String strListValueOfSupplyDetails = "";
    private String strListValueOfLoadDetails = "";
    private String strSelectedCustomerNumber = "";
    private String strSelectedLoadDetails = "";
    /**
     * Last non-placeholder key chosen in each YES/NO declaration spinner. isValid checks the
     * spinner position before it reads these. A value left over from an earlier choice therefore
     * matters only once a real option is selected again, and that selection overwrites it.
     */
    private String strSelectedPremiseOfWhichConnectionApplied = "";
    private String strSelectedAreaOfConsumerName = "";
    private String strSelectedDirectorOrManagingDirector = "";
    private String strSelectedAgeCategory = "";
    private String strSelectedGender = "";
    /**
     * Switches validation on: while it is false, isValid simply returns true. Both Save and Submit
     * set it before calling isValid.
     */
    private boolean isEdit = false;
    /**
     * Request type code from the arguments. Only LOADCHANGE triggers getFacilityRequestTypeInfo,
     * and saveAllFormData sends the code as facilityrequesttypecode.
     */
    private String strFacilityRequestTypeCode = "";
    private TextView txtViewContractLoadKw, txtViewContractLoadMandatory;
    /**
     * Each SearchableSpinner is paired with one adapter and one map declared above. getFieldValue
     * reads its current selection back as a Map.Entry at save time.
     */
    private SearchableSpinner spCustomerNumber, spLoadDetails, spSupplyDetails, spAuthorityLetterOfTheInstitutionConcerned_3, spTheApplicantShallFurnishThePartnership_5, spIdProof, spAreaOfOperationInConsumerName, spPremisesForWhichConnectionApplied, spDirectorOrManagingDirector, spGender, spAgeCategory, spDOC_9;
    /**
     * Record which button started the save. The 1187 and 1166 handlers and alertDialogForToast
     * read them to choose the follow-up request and the confirmation text.
     */
    private boolean isSaveButton = false;
    private boolean isSaveAndSubmitButton = false;
    /**
     * Reply rows of the 1091, 1178 and 1189 lookups; each list is cleared before it is refilled.
     */
    private ArrayList<HashMap<String, Object>> arrListOfUnitTypes = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> arrListOfUsagePurposeType = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> arrListOfSubscriberList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> arrListOfUnitOfPerson = new ArrayList<>();
    /**
     * Unit code of the chosen connection. It comes from the stored request or from the multiMap
     * entry of the selected account. isValid refuses to save while it is empty, and
     * saveAllFormData sends it both inside requestinfo and as a top-level unitcode.
     */
    private String strUnitCode = "";
    /**
     * Both flags start false. So the load-field error clearing in fillFormDataForEditing runs
     * unless both are set to true.
     *
     * Either flag makes fillDropDownValues preselect the values stored in the request. When both
     * are false, every spinner keeps its current selection.
     */
    private boolean isEditCustomerRequest = false;
    /**
     * Read-only mode. When the arguments carry isviewcustomerrequest, the four action buttons are
     * hidden.
     */
    private boolean isViewCustomerRequest = false;
    /**
     * Set by Save And Submit while editing. A successful 1187 reply then goes on to
     * submitFormDataAfterSavingWhenEditing.
     */
    private boolean isEditCustomerRequestForSubmit = false;

    /**
     * The stored request from the arguments. fillFormDataForEditing, fillDropDownValues and the
     * 1189 handler use it to restore values. For a new request it stays an empty object, so every
     * has() check on it returns false.
     */
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();

    /*check for email validation*/
    public static boolean isValidEmailAddress(String email) {
        Pattern pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",Pattern.CASE_INSENSITIVE);
        if (email == null) return false;
        return pattern.matcher(email).find();
    }

    /*check for land line number validation*/
    public static boolean isValidLandLineNumber(String target) {
        // Eleven characters: a leading 0, then four digits from 1 to 9, then six digits of any
        // value. "01234567890" passes. "01034567890" fails because a zero falls inside the 1-to-9
        // run.
        Pattern p = Pattern.compile("[0]{1}[1-9]{4}[0-9]{6,6}");
        Matcher m = p.matcher(target);
        // find() alone would accept a match inside longer text. Comparing the matched group with
        // the whole input keeps only exact matches, so "012345678901" fails: find matches its
        // first eleven characters and the comparison rejects it.
        return m.find() && m.group().equals(target);
    }

    /*check for mobile number validation*/
    public static boolean isValidMobileNumber(String target) {
        // Nine digits, optionally preceded by one digit from 1 to 9, so 9- and 10-digit strings
        // can match. "9876543210" passes. For "0876543210" the optional digit cannot take the 0,
        // the nine-digit run matches only the first nine characters, and the group check below
        // rejects it.
        Pattern p = Pattern.compile("[1-9]?[0-9]{9}");
        Matcher m = p.matcher(target);
        return m.find() && m.group().equals(target);
    }

    /**
     * Fifteen characters: two digits, five letters, four digits, one letter, one character from
     * 1-9 or A-Z, a literal Z, then one digit or letter. matches() requires the whole input, and
     * there is no case-insensitive flag, so lowercase letters fail.
     */
    public static boolean isValidGSTNo(String text) {
        Pattern pattern = Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$");
        if (text == null) return false;
        return pattern.matcher(text).matches();
    }

    /**
     * Ten uppercase characters, five letters, four digits and one letter, as in "ABCDE1234F";
     * matches() covers the whole input.
     */
    public static boolean isValidPanCardNo(String text) {
        Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        if (text == null) return false;
        return pattern.matcher(text).matches();
    }

    public static boolean isValidPinCode(String text) {
        // Six digits whose first digit is 1 to 9, with an optional single whitespace after the
        // third digit. "560001" and "560 001" pass; "060001" fails.
        Pattern pattern = Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$");
        if (text == null) return false;
        return pattern.matcher(text).matches();
    }

    /**
     * Form-style URL encoding in UTF-8, applied to each string field before it goes into the
     * request. A space becomes '+' and '&' becomes %26, so "A B&C" is sent as "A+B%26C".
     * fillFormDataForEditing reverses it with decodeValue.
     */
    private static String encodeValue(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; it
            // turns the checked exception into an unchecked one.
            throw new RuntimeException(ex.getCause());
        }
    }

    /**
     * Reverses encodeValue: '+' turns back into a space and %XX escapes turn back into characters.
     * An incomplete % escape makes URLDecoder throw IllegalArgumentException. That is not a
     * JSONException, so the catch blocks around fillFormDataForEditing do not catch it.
     */
    private static String decodeValue(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    /**
     * Builds the form on the first call and reuses it afterwards. Wiring happens only when the
     * activity reports a connection; without one, the layout comes back with no listeners, empty
     * drop-downs and no server requests. The arguments then choose new, edit or view mode, and a
     * LOADCHANGE request type starts the lookup chain.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        /* the inflated view is kept so the form is not rebuilt when the fragment comes back */
         if (contractDemandAlterationView == null) {
            contractDemandAlterationView = inflater.inflate(R.layout.fragment_manage_contract_demand_alteration, container, false);
        }
        if (contractDemandAlterationView != null && ((BaseActivity) getActivity()).isConnected()) {
            // Replaces the calling thread's policy with one that permits everything, so StrictMode
            // reports no disk or network access made on that thread from here on.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Keeps the soft keyboard hidden when the screen opens, instead of opening it for the
            // first EditText.
            getActivity()
                    .getWindow()
                    .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // personCode and facilityCode are inherited fields. They are filled from the session
            // here and then appear in every request URL and body this fragment builds, so they
            // must be set before any lookup below starts.
            HashMap<String, String> user = session.getUserDetails();
            /* Person Code */
            personCode = user.get("LOGINPERSON_CODE");
            /* facility code */
            facilityCode = user.get("FACILITY_CODE");
            // Turns on the options menu and shows the up arrow in the action bar, with the title
            // taken from resources.
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar()
                    .setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_Manage_contract_demand_alteration);
            // Everything from here to the end of the argument handling runs once per fragment
            // instance. The maps and adapters created here are the ones every later callback and
            // reply handler reads and updates.
            if (!isFormInitialised) {
            isFormInitialised = true;
            spCustomerNumber = contractDemandAlterationView.findViewById(R.id.spCustomerNumber);
            // Adapter over mapCustomerNumber, which stays empty until the 1189 reply fills it.
            // Setting this fragment as the listener routes selections into onItemSelected, which
            // switches on the spinner id.
            lhmCustomerNumberAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapCustomerNumber);
            spCustomerNumber.setAdapter(lhmCustomerNumberAdapter);
            spCustomerNumber.setOnItemSelectedListener(this);
            txtViewCustomerNumber = contractDemandAlterationView.findViewById(R.id.txtViewCustomerNumber);
            txtViewCurrentTariffCategory = contractDemandAlterationView.findViewById(R.id.txtViewCurrentTariffCategory);
            txtViewCurrentUsagePurpose = contractDemandAlterationView.findViewById(R.id.txtViewCurrentUsagePurpose);
            txtViewCustomerName = contractDemandAlterationView.findViewById(R.id.txtViewCustomerName);
            txtViewConnectionName = contractDemandAlterationView.findViewById(R.id.txtViewConnectionName);

            etCustomerName = contractDemandAlterationView.findViewById(R.id.etCustomerName);
            etConnectionName = contractDemandAlterationView.findViewById(R.id.etConnectionName);
            etCurrentTariffCategory = contractDemandAlterationView.findViewById(R.id.etCurrentTariffCategory);
            etCurrentUsagepurpose = contractDemandAlterationView.findViewById(R.id.etCurrentUsagePurpose);
            etPhase = contractDemandAlterationView.findViewById(R.id.etPhase);
            etSupplyVoltage = contractDemandAlterationView.findViewById(R.id.etSupplyVoltage);
            etContractLoadKW = contractDemandAlterationView.findViewById(R.id.etContractLoadKW);
            txtViewContractLoadKw = contractDemandAlterationView.findViewById(R.id.txtViewContractLoad);

            txtViewPhase = contractDemandAlterationView.findViewById(R.id.txtViewPhase);
            txtViewSupplyVoltage = contractDemandAlterationView.findViewById(R.id.txtViewSupplyVoltage);

            // The buttons are kept in locals; the view-mode branch further down hides all four
            // through these same references.
            AppCompatButton btnSave = contractDemandAlterationView.findViewById(R.id.btnSave);
            AppCompatButton btnSubmit = contractDemandAlterationView.findViewById(R.id.btnSubmit);
            AppCompatButton btnClearAll = contractDemandAlterationView.findViewById(R.id.btnClearAll);
            AppCompatButton btnCancel = contractDemandAlterationView.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            btnClearAll.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);

            // Mandatory markers start hidden. gettingAllListvaluesFromDescriptionKey shows those
            // whose descriptor has mandatory "Y".
            txtViewCustomerNumberMandatory = contractDemandAlterationView.findViewById(R.id.txtViewCustomerNumberMandatory);
            txtViewCustomerNumberMandatory.setVisibility(View.GONE);
            txtViewCustomerNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewCustomerNameMandatory);
            txtViewCustomerNameMandatory.setVisibility(View.GONE);
            txtViewConnectionNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewConnectionNameMandatory);
            txtViewConnectionNameMandatory.setVisibility(View.GONE);
            txtViewCurrentTariffCategoryMandatory = contractDemandAlterationView.findViewById(R.id.txtViewCurrentTariffCategoryMandatory);
            txtViewCurrentTariffCategoryMandatory.setVisibility(View.GONE);
            txtViewCurrentUsagePurposeMandatory = contractDemandAlterationView.findViewById(R.id.txtViewCurrentUsagePurposeMandatory);
            txtViewCurrentUsagePurposeMandatory.setVisibility(View.GONE);

            txtViewPhaseMandatory = contractDemandAlterationView.findViewById(R.id.txtViewPhaseMandatory);
            txtViewPhaseMandatory.setVisibility(View.GONE);
            txtViewSupplyVoltageMandatory = contractDemandAlterationView.findViewById(R.id.txtViewSupplyVoltageMandatory);
            txtViewSupplyVoltageMandatory.setVisibility(View.GONE);
            txtViewContractLoadMandatory = contractDemandAlterationView.findViewById(R.id.txtViewContractLoadMandatory);
            txtViewContractLoadMandatory.setVisibility(View.GONE);
            /*mandatory fields*/
            txtViewSalutationMandatory = contractDemandAlterationView.findViewById(R.id.txtViewSalutationMandatory);
            txtViewSalutationMandatory.setVisibility(View.GONE);
            txtViewFirstNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewFirstNameMandatory);
            txtViewFirstNameMandatory.setVisibility(View.GONE);
            txtViewMiddleNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewMiddleNameMandatory);
            txtViewMiddleNameMandatory.setVisibility(View.GONE);
            txtViewFamilyNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewFamilyNameMandatory);
            txtViewFamilyNameMandatory.setVisibility(View.GONE);
            txtViewGenderMandatory = contractDemandAlterationView.findViewById(R.id.txtViewGenderMandatory);
            txtViewGenderMandatory.setVisibility(View.GONE);
            txtViewAgeCategoryMandatory = contractDemandAlterationView.findViewById(R.id.txtViewAgeCategoryMandatory);
            txtViewAgeCategoryMandatory.setVisibility(View.GONE);
            txtViewDesignationMandatory = contractDemandAlterationView.findViewById(R.id.txtViewDesignationMandatory);
            txtViewDesignationMandatory.setVisibility(View.GONE);
            txtViewEmailIdAuthPersonMandatory = contractDemandAlterationView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
            txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);
            txtViewMobileNumberAuthPersonMandatory = contractDemandAlterationView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
            txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewLandLineNumberAuthPersonMandatory = contractDemandAlterationView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
            txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewTotalPowerRequirementMandatory = contractDemandAlterationView.findViewById(R.id.txtViewTotalPowerRequirementMandatory);
            // Unlike the other markers, the total power requirement marker starts visible. This
            // matches isValid, which requires that field whatever the descriptors say.
            txtViewTotalPowerRequirementMandatory.setVisibility(View.VISIBLE);
            txtView_1Mandatory = contractDemandAlterationView.findViewById(R.id.txtView_1Mandatory);
            txtView_1Mandatory.setVisibility(View.GONE);
            txtView_1_2Mandatory = contractDemandAlterationView.findViewById(R.id.txtView_1_2Mandatory);
            txtView_1_2Mandatory.setVisibility(View.GONE);
            txtView_3Mandatory = contractDemandAlterationView.findViewById(R.id.txtView_3Mandatory);
            txtView_3Mandatory.setVisibility(View.GONE);
            txtView_5Mandatory = contractDemandAlterationView.findViewById(R.id.txtView_5Mandatory);
            txtView_5Mandatory.setVisibility(View.GONE);
            txtViewDoc_9Mandatory = contractDemandAlterationView.findViewById(R.id.txtView_DOC_9Mandatory);
            txtViewDoc_9Mandatory.setVisibility(View.GONE);

             txtViewAccNumberDirectorOrManagningDirectorMandatory = contractDemandAlterationView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
             txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.GONE);

             txtViewDirectorOrManagingDirectorMandatory = contractDemandAlterationView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
             txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);

             txtViewAccountNumberPremiseForWhichConnAppliedMandatory = contractDemandAlterationView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
             txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);

             txtViewPremiseForWhichConnAppliedMandatory = contractDemandAlterationView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
             txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);

             txtViewAccountNumberAreaOfOperationMandatory = contractDemandAlterationView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
             txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);

             txtViewAreaOfOperationConsumerNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
             txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);

            // The authorised-person section starts collapsed, with the designation row inside it
            // visible. Its arrow button stores arrow_down as its tag, which onClick reads as the
            // closed state.
            linearLayoutAuthorizedPersonDetails = contractDemandAlterationView
                    .findViewById(R.id.layoutLayoutAuthorizedPersonDetails);
            linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
            linearLayoutDesignation = contractDemandAlterationView
                    .findViewById(R.id.linearLayoutDesignation);
            linearLayoutDesignation.setVisibility(View.VISIBLE);
            btnImageViewAuthorizedPersonDetails = contractDemandAlterationView
                    .findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
            btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
            // The tag is stored as a boxed Integer, and onClick compares it against Integer values
            // of the same drawable ids.
            btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setOnClickListener(this);
            layoutLayoutConnectionLoad = contractDemandAlterationView
                    .findViewById(R.id.layoutLayoutConnectionLoad);
            // The connection load section also starts collapsed behind its own arrow button, with
            // the same tag scheme.
            layoutLayoutConnectionLoad.setVisibility(View.GONE);
            btnConnectionLoad = contractDemandAlterationView
                    .findViewById(R.id.btnImageViewConnectionLoad);
            btnConnectionLoad.setImageResource(R.drawable.arrow_down);
            btnConnectionLoad.setTag(R.drawable.arrow_down);
            btnConnectionLoad.setOnClickListener(this);
            spLoadDetails = contractDemandAlterationView
                    .findViewById(R.id.spNewLoadDetails);
            // The load and supply adapters use the plain spinner item layout; the others use the
            // drop-down item layout. fillDropDownValues rebuilds the maps behind these two, and
            // the load watchers and the load-detail selection then trim or extend them.
            lhmLoadDetailsAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapLoadDetails);
            spLoadDetails.setAdapter(lhmLoadDetailsAdapter);
            spLoadDetails.setTitle("Load Details");
            spLoadDetails.setOnItemSelectedListener(this);
            spSupplyDetails = contractDemandAlterationView
                    .findViewById(R.id.spNewSupplyVoltage);
            lhmSupplyDetailsAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapSupplyDetails);
            spSupplyDetails.setAdapter(lhmSupplyDetailsAdapter);
            spSupplyDetails.setTitle("Supply Details");
            spSupplyDetails.setOnItemSelectedListener(this);
            // Increase and decrease of load are two inputs for one change; the watchers below
            // reject the case where both are filled.
            etIncreaseLoad = contractDemandAlterationView
                    .findViewById(R.id.etIncreaseOfLoad);
            txtViewIncreaseOfLoad = contractDemandAlterationView
                    .findViewById(R.id.txtViewIncreaseOfLoad);
            etDecreaseLoad = contractDemandAlterationView
                    .findViewById(R.id.etDecreaseOfLoad);
            txtViewDecreaseOfLoad = contractDemandAlterationView
                    .findViewById(R.id.txtViewDecreaseOfLoad);
            etTotalPowerRequirement = contractDemandAlterationView
                    .findViewById(R.id.etTotalPowerRequirement);
            txtViewTotalPowerRequirement = contractDemandAlterationView
                    .findViewById(R.id.txtViewTotalPowerRequirement);
            txtViewNewLoadDetails = contractDemandAlterationView
                    .findViewById(R.id.txtViewNewLoadDetails);
            txtViewNewSupplyVoltage = contractDemandAlterationView
                    .findViewById(R.id.txtViewNewSupplyVoltage);
            // After each edit, recomputes the total as contract load plus this increase, marks
            // totals that leave the current band, and changes the load and supply choices to fit
            // the new total. The decrease watcher below follows the same steps with subtraction.
            etIncreaseLoad.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // setError with a drawable uses the drawable's bounds as given, so they are
                    // set to its intrinsic size first.
                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    int n1 = 0, n3 = 0;
                    // An empty field counts as 0. Text that is not a plain integer, or that lies
                    // outside the int range, makes Integer.parseInt throw NumberFormatException.
                    // The contract load may carry a fraction: the total keeps it, and the load and
                    // total are compared with the limits as whole numbers.
                    n1 = etIncreaseLoad.getText().toString().equals("") ? 0 : Integer.parseInt(etIncreaseLoad.getText().toString());

                    // With contract load "5.5" and increase "3", contractLoad is 5 and n3 is 8,
                    // but the total shows "8.5". With "10.0" and an empty increase,
                    // stripTrailingZeros gives 1E+1 and toPlainString prints "10".
                    if (!etContractLoadKW.getText().toString().equals("")) {
                        // get value of contract load then set total power requirement as per cluster connection type
                        int contractLoad = (int) Double.parseDouble(etContractLoadKW.getText().toString());
                        n3 = contractLoad + n1;
                        etTotalPowerRequirement.setText(new BigDecimal(etContractLoadKW.getText().toString()).add(BigDecimal.valueOf(n1)).stripTrailingZeros().toPlainString());

                        // A load of 0 to 99 may rise to at most 99. Contract 90 with an increase
                        // of 15 gives 105, and both fields are marked; an increase of 9 gives 99
                        // and clears the marks. A negative contract load also lands in this
                        // branch.
                        if (contractLoad <= 99) { // lt connection type block
                            if (n3 > 99)  // lt connection power > 99 for LT
                            {
                                etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                                etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                                etIncreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                                etIncreaseLoad.setBackgroundResource(R.drawable.errlayout);
                            } else {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etIncreaseLoad.setError(null, null);
                                etIncreaseLoad.setBackgroundResource(0);
                            }
                        }
                        else if (contractLoad >= 100 && contractLoad <= 999) // HT connection type block
                        {
                            if (n3 > 999)
                            {
                                etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                                etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                                etIncreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                                etIncreaseLoad.setBackgroundResource(R.drawable.errlayout);
                            } else {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etIncreaseLoad.setError(null, null);
                                etIncreaseLoad.setBackgroundResource(0);
                            }
                        }
                    }

                    // This second step reads the total written just above, so it must stay after
                    // it. Entering an increase clears any mark that the decrease watcher left on
                    // the decrease field.
                    if (!etContractLoadKW.getText().toString().equals(""))  // contract load value must enter by user
                    {
                        etDecreaseLoad.setError(null, null);
                        etDecreaseLoad.setBackgroundResource(0);

                        if (!etTotalPowerRequirement.getText().toString().equals("")) {
                            // The total is truncated before banding. A total of 0 to 6 (6.9 counts
                            // as 6) offers single phase with 415 V and 240 V. A total of 7 to 99
                            // drops single phase, 240 V, 33 kV and 11 kV. A total of 100 to 999
                            // adds 33 kV, 11 kV and 415 V. A total below 0 or above 999 leaves
                            // both maps as they are.
                            int powerRequirement = (int) Double.parseDouble(etTotalPowerRequirement.getText().toString());
                            if (powerRequirement >= 0 && powerRequirement <= 6) // single phase cluster connection type
                            {
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }

                                // LinkedHashMap.put keeps an existing key in its place and appends
                                // a new key at the end. remove(key, value) removes an entry only
                                // when its text matches exactly. So an option that comes back
                                // after being removed appears after the others.
                                mapLoadDetails.put("SINGLE", "Single Phase");
                                mapSupplyDetails.put("415V", "415 V");
                                mapSupplyDetails.put("240V", "240 V");
                                mapSupplyDetails.remove("33KV", "33 kV");
                                mapSupplyDetails.remove("11KV", "11 kV");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                            } else if (powerRequirement >= 7 && powerRequirement <= 99) // lt cluster connection type
                            {
                                mapLoadDetails.remove("SINGLE", "Single Phase");
                                mapSupplyDetails.remove("240V", "240 V");
                                mapSupplyDetails.remove("33KV", "33 kV");
                                mapSupplyDetails.remove("11KV", "11 kV");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();

                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spSupplyDetails.setSelection(0);
                                    spLoadDetails.setSelection(0);
                                }
                            } else if (powerRequirement >= 100 && powerRequirement <= 999) // ht cluster connection type
                            {
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }

                                // Removing SINGLE here covers a total that has just risen out of
                                // the single-phase band.
                                mapLoadDetails.remove("SINGLE", "Single Phase");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                                mapSupplyDetails.put("33KV", "33 kV");
                                mapSupplyDetails.put("11KV", "11 kV");
                                mapSupplyDetails.put("415V", "415 V");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // With no contract load, no total can be computed, so both the total and
                        // this field are marked.
                        etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                        etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                        etIncreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etIncreaseLoad.setBackgroundResource(R.drawable.errlayout);
                    }

                    // An increase and a decrease together are not accepted. All three fields are
                    // marked and a dialog asks the user to start again.
                    if (!etIncreaseLoad.getText().toString().equals("") && !etDecreaseLoad.getText().toString().equals(""))  // when both values entered
                    {
                        etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                        etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                        etIncreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etIncreaseLoad.setBackgroundResource(R.drawable.errlayout);
                        etDecreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etDecreaseLoad.setBackgroundResource(R.drawable.errlayout);

                        // force person to rethink if value is intentionally entered by user
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        builder.setCancelable(true);
                        builder.setTitle("Alert ");
                        builder.setMessage("Specify only one value, Increase Load or Decrease Load ?");
                        builder.setInverseBackgroundForced(true);

                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etIncreaseLoad.setError(null, null);
                                etIncreaseLoad.setBackgroundResource(0);
                                etDecreaseLoad.setError(null, null);
                                etDecreaseLoad.setBackgroundResource(0);

                                // setText fires the watchers again. Emptying the increase reruns
                                // its watcher, which sets the total to the contract load plus 0;
                                // with one field now empty, no second dialog opens. Emptying the
                                // decrease does the same through its watcher, and the next line
                                // finally empties the total.
                                etIncreaseLoad.setText("");
                                etDecreaseLoad.setText("");
                                etTotalPowerRequirement.setText("");
                                // The spinners return to the placeholder so no load or supply
                                // option picked for the discarded total stays selected.
                                spLoadDetails.setSelection(0);
                                spSupplyDetails.setSelection(0);
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            });
            // Mirror of the increase watcher with the decrease subtracted; in both bands, the
            // result must stay above zero.
            etDecreaseLoad.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    int n2 = 0, n3 = 0;
                    n2 = etDecreaseLoad.getText().toString().equals("") ? 0 : Integer.parseInt(etDecreaseLoad.getText().toString());

                    if (!etContractLoadKW.getText().toString().equals("")) {
                        int contractLoad = (int) Double.parseDouble(etContractLoadKW.getText().toString());
                        // Contract 50 with a decrease of 50 gives 0, and both fields are marked; a
                        // decrease of 49 gives 1 and clears them. A contract load of 1000 or more
                        // again matches neither branch.
                        n3 = contractLoad - n2;
                        etTotalPowerRequirement.setText(new BigDecimal(etContractLoadKW.getText().toString()).subtract(BigDecimal.valueOf(n2)).stripTrailingZeros().toPlainString());
                        if (contractLoad <= 99) // lt connection type
                        {
                            if (n3 <= 0)   // decrease value must be less than contractLoad
                            {
                                etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                                etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                                etDecreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                                etDecreaseLoad.setBackgroundResource(R.drawable.errlayout);
                            } else {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etDecreaseLoad.setError(null, null);
                                etDecreaseLoad.setBackgroundResource(0);
                            }
                        } else if (contractLoad >= 100 && contractLoad <= 999) // HT connection type
                        {
                            if (n3 <= 0)   // decrease value must be less than contractLoad
                            {
                                etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                                etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                                etDecreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                                etDecreaseLoad.setBackgroundResource(R.drawable.errlayout);
                            } else {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etDecreaseLoad.setError(null, null);
                                etDecreaseLoad.setBackgroundResource(0);
                            }
                        }
                    }

                    // Entering a decrease clears any mark on the increase field. The banding below
                    // again uses the total just written above.
                    if (!etContractLoadKW.getText().toString().equals("")) {

                        etIncreaseLoad.setError(null, null);
                        etIncreaseLoad.setBackgroundResource(0);

                        if (!etTotalPowerRequirement.getText().toString().equals("")) {
                            int powerRequirement = (int) Double.parseDouble(etTotalPowerRequirement.getText().toString());
                            if (powerRequirement >= 0 && powerRequirement <= 6) // single phase cluster connection type
                            {
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }

                                mapLoadDetails.put("SINGLE", "Single Phase");
                                mapSupplyDetails.put("415V", "415 V");
                                mapSupplyDetails.put("240V", "240 V");
                                mapSupplyDetails.remove("33KV", "33 kV");
                                mapSupplyDetails.remove("11KV", "11 kV");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                            } else if (powerRequirement >= 7 && powerRequirement <= 99) // lt cluster connection type
                            {
                                mapLoadDetails.remove("SINGLE", "Single Phase");
                                mapSupplyDetails.remove("240V", "240 V");
                                mapSupplyDetails.remove("33KV", "33 kV");
                                mapSupplyDetails.remove("11KV", "11 kV");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();

                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spSupplyDetails.setSelection(0);
                                    spLoadDetails.setSelection(0);
                                }
                            } else if (powerRequirement >= 100 && powerRequirement <= 999) // ht cluster connection type
                            {
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }

                                mapLoadDetails.remove("SINGLE", "Single Phase");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                                mapSupplyDetails.put("33KV", "33 kV");
                                mapSupplyDetails.put("11KV", "11 kV");
                                mapSupplyDetails.put("415V", "415 V");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // No contract load: the total and decrease fields are marked.
                        etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                        etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                        etDecreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etDecreaseLoad.setBackgroundResource(R.drawable.errlayout);
                    }

                    // Same guard as in the increase watcher, so the dialog opens whichever of the
                    // two fields is filled second.
                    if (!etIncreaseLoad.getText().toString().equals("") && !etDecreaseLoad.getText().toString().equals(""))  // when both values entered
                    {
                        etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                        etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                        etIncreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etIncreaseLoad.setBackgroundResource(R.drawable.errlayout);
                        etDecreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etDecreaseLoad.setBackgroundResource(R.drawable.errlayout);

                        // force person to rethink if value is intentionally entered by user
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        builder.setCancelable(true);
                        builder.setTitle("Alert ");
                        builder.setMessage("Specify only one value, Increase Load or Decrease Load ?");
                        builder.setInverseBackgroundForced(true);

                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etIncreaseLoad.setError(null, null);
                                etIncreaseLoad.setBackgroundResource(0);
                                etDecreaseLoad.setError(null, null);
                                etDecreaseLoad.setBackgroundResource(0);

                                etIncreaseLoad.setText("");
                                etDecreaseLoad.setText("");
                                etTotalPowerRequirement.setText("");
                                spLoadDetails.setSelection(0);
                                spSupplyDetails.setSelection(0);
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            });

            // Search panel for naming someone other than the login person; it stays hidden until
            // the second checkbox is ticked.
            linearLayoutForDifferentPerson = contractDemandAlterationView.findViewById(R.id.linearLayoutForDifferentPerson);
            linearLayoutForDifferentPerson.setVisibility(View.GONE);
            etEmailIdForSearching = contractDemandAlterationView.findViewById(R.id.etEmailIdForSearching);
            etMobileNumberForSearching = contractDemandAlterationView.findViewById(R.id.etMobileNumberForChecking);

            // btnSearch starts the email search and btnClearForSearch resets the panel; onClick
            // handles both.
            AppCompatImageButton btnSearch = contractDemandAlterationView.findViewById(R.id.btnSearch);
            btnSearch.setOnClickListener(this);

            AppCompatImageButton btnClearForSearch = contractDemandAlterationView.findViewById(R.id.btnClearForSearch);
            btnClearForSearch.setOnClickListener(this);

            checkBoxForAuthPersonDetailsForDiffrentPerson = contractDemandAlterationView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);
            // The two checkboxes exclude each other. Ticking one unchecks the other, whose own
            // listener then hides or clears its part. Unticking this one hides the panel and any
            // search message but leaves the person fields as they were.
            checkBoxForAuthPersonDetailsForDiffrentPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked()) {
                        checkBoxForAuthPersonDetails.setChecked(false);
                        linearLayoutForDifferentPerson.setVisibility(View.VISIBLE);
                    } else if (!checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked()) {
                        txtViewErrorMessage.setVisibility(View.GONE);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                    }
                }
            });


            txtViewSalutation = contractDemandAlterationView.findViewById(R.id.txtViewSalutation);
            txtViewFirstName = contractDemandAlterationView.findViewById(R.id.txtViewFirstName);
            txtViewMiddleName = contractDemandAlterationView.findViewById(R.id.txtViewMiddleName);
            txtViewFamilyName = contractDemandAlterationView.findViewById(R.id.txtViewFamilyName);
            txtViewGender = contractDemandAlterationView.findViewById(R.id.txtViewGender);
            txtViewAgeCategory = contractDemandAlterationView.findViewById(R.id.txtViewAgeCategory);
            txtViewDesignation = contractDemandAlterationView.findViewById(R.id.txtViewDesignation);
            txtViewEmailIdAuthPerson = contractDemandAlterationView.findViewById(R.id.txtViewEmailIdAuthPerson);
            txtViewMobileNoAuthPerson = contractDemandAlterationView.findViewById(R.id.txtViewMobileNumberAuthPerson);
            txtViewLandLineNoAuthPerson = contractDemandAlterationView.findViewById(R.id.txtViewLandLineNumberAuthPerson);
            txtViewErrorMessage = contractDemandAlterationView.findViewById(R.id.txtViewErrorMessage);
            txtViewErrorMessage.setVisibility(View.GONE);

            checkBoxForAuthPersonDetails = contractDemandAlterationView.findViewById(R.id.checkBoxAuthorizedPersonDetails);
            // Ticking this box names the login person and fetches their stored details through
            // getIndividualData, process 1186. Unticking it empties the person fields. Those
            // fields are looked up further down; this works because the callback runs only after
            // onCreateView has assigned them.
            checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkBoxForAuthPersonDetails.isChecked()) {
                        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        getIndividualData();
                    } else if (!checkBoxForAuthPersonDetails.isChecked()) {
                        /* clear the authorized person details */
                        txtViewErrorMessage.setVisibility(View.GONE);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        etSalutation.setText("");
                        etFirstName.setText("");
                        etMiddleName.setText("");
                        etFamilyName.setText("");
                        spGender.setSelection(0);
                        spAgeCategory.setSelection(0);
                        etDesignation.setText("");
                        etEmailIdAuthPersonDetails.setText("");
                        etMobileNumberAuthorPersonDetails.setText("");
                        etLandLineAuthorPersonDetails.setText("");
                    }
                }
            });

            // clearFocus keeps these fields from taking focus as the form opens.
            etSalutation = contractDemandAlterationView.findViewById(R.id.etSalutation);
            etSalutation.clearFocus();
            etFirstName = contractDemandAlterationView.findViewById(R.id.etFirstName);
            etFirstName.clearFocus();
            etMiddleName = contractDemandAlterationView.findViewById(R.id.etMiddleName);
            etMiddleName.clearFocus();
            etFamilyName = contractDemandAlterationView.findViewById(R.id.etFamilyName);
            etFamilyName.clearFocus();
            etDesignation = contractDemandAlterationView.findViewById(R.id.etDesignation);
            etDesignation.clearFocus();
            etEmailIdAuthPersonDetails = contractDemandAlterationView.findViewById(R.id.etEmailIdAuthPersonDetails);
            etMobileNumberAuthorPersonDetails = contractDemandAlterationView.findViewById(R.id.etMobileNumberAuthorPersonDetails);
            etLandLineAuthorPersonDetails = contractDemandAlterationView.findViewById(R.id.etLandLineAuthorPersonDetails);


            spGender = contractDemandAlterationView.findViewById(R.id.spGender);
            lhmGenderAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGender);
            spGender.setAdapter(lhmGenderAdapter);
            spGender.setTitle("Gender");
            spGender.setOnItemSelectedListener(this);
            spAgeCategory = contractDemandAlterationView.findViewById(R.id.spAgeCategory);
            lhmAgeCategoryAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
            spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
            spAgeCategory.setTitle("Age Category");
            spAgeCategory.setOnItemSelectedListener(this);
            // Gender and age stay locked until the search finds no matching person; then the 1175
            // handler unlocks them for manual entry.
            spAgeCategory.setEnabled(false);
            spGender.setEnabled(false);

            /* Email Address*/
            etEmailIdForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etEmailIdForSearching.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdForSearching.setHint("");
                    }
                }
            });
            // Checks the search email as it is typed. A valid address loses its red background; an
            // invalid one gets the error icon and the red background.
            etEmailIdForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    if (etEmailIdForSearching.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdForSearching.getText().toString())) {
                            strEmailAddressAuthPersonDetailsForSearching = etEmailIdForSearching.getText().toString();
                            etEmailIdForSearching.setBackgroundResource(0);
                        } else {
                            etEmailIdForSearching.setError("Entered Email Address Not In Proper Format", erroricon);
                            etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdForSearching.setError("Please Enter Valid Email Address", erroricon);
                        etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etEmailIdAuthPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etEmailIdAuthPersonDetails.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdAuthPersonDetails.setHint("");
                    }
                }
            });
            // Same check for the authorised person's email, but here a valid address also clears
            // the error text. Text that code sets, for example from a stored request or a search,
            // goes through this check too.
            etEmailIdAuthPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    if (etEmailIdAuthPersonDetails.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString())) {
                            etEmailIdAuthPersonDetails.setBackgroundResource(0);
                            etEmailIdAuthPersonDetails.setError(null, null);

                        } else {
                            etEmailIdAuthPersonDetails.setError("Entered Email Address Not In Proper Format", erroricon);
                            etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdAuthPersonDetails.setError("Please Enter Valid Email Address", erroricon);
                        etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });

            /* Mobile Number*/
            etMobileNumberForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etMobileNumberForSearching.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberForSearching.setHint("");
                    }
                }
            });
            // Mobile check by length. Exactly 10 characters are tested with isValidMobileNumber, 9
            // or fewer are marked as incomplete, and 11 or more leave the previous state
            // unchanged.
            etMobileNumberForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    if (etMobileNumberForSearching.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberForSearching.getText().toString())) {
                            etMobileNumberForSearching.setBackgroundResource(0);
                            etMobileNumberForSearching.setError(null, null);
                        } else {
                            etMobileNumberForSearching.setError("Entered Mobile Number Not In Proper Format", erroricon);
                            etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etMobileNumberForSearching.getText().toString().length() <= 9) {
                        etMobileNumberForSearching.setError("Please Enter Valid Mobile Number", erroricon);
                        etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });
            etMobileNumberAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etMobileNumberAuthorPersonDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberAuthorPersonDetails.setHint("");
                    }
                }
            });
            // Same length rule for the authorised person's mobile number; an empty field counts as
            // 9 or fewer and is marked.
            etMobileNumberAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    if (etMobileNumberAuthorPersonDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString())) {
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                            etMobileNumberAuthorPersonDetails.setError(null, null);
                        } else {
                            etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", erroricon);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etMobileNumberAuthorPersonDetails.getText().toString().length() <= 9) {
                        etMobileNumberAuthorPersonDetails.setError("Please Enter Valid Mobile Number", erroricon);
                        etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });

            /* LandLine Number */
            etLandLineAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etLandLineAuthorPersonDetails.setHint("e.g. 0XXXXXXXXXX");
                    } else {
                        etLandLineAuthorPersonDetails.setHint("");
                    }
                }
            });
            // Landline check by length. Exactly 11 characters go through isValidLandLineNumber, 10
            // or fewer are marked, and 12 or more leave the previous state unchanged.
            etLandLineAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    if (etLandLineAuthorPersonDetails.getText().toString().length() ==  11) {
                        if (isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString()))
                        {
                            etLandLineAuthorPersonDetails.setBackgroundResource(0);
                            etLandLineAuthorPersonDetails.setError(null,null);
                        } else {
                            etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", erroricon);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etLandLineAuthorPersonDetails.getText().toString().length() <= 10) {
                        etLandLineAuthorPersonDetails.setError("Please Enter Valid LandLine Number", erroricon);
                        etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });

            // The documents section starts collapsed; the three document rows inside it start
            // visible.
            linearLayoutDocument = contractDemandAlterationView.findViewById(R.id.linearLayoutDocuments);
            linearLayoutDocument.setVisibility(View.GONE);
            btnImageViewDocument = contractDemandAlterationView.findViewById(R.id.btnImageViewDownDocuments);
            btnImageViewDocument.setImageResource(R.drawable.arrow_down);
            btnImageViewDocument.setTag(R.drawable.arrow_down);
            btnImageViewDocument.setOnClickListener(this);

            txtViewDoc_1 = contractDemandAlterationView.findViewById(R.id.txtView_1);
            txtViewDoc_1_2 = contractDemandAlterationView.findViewById(R.id.txtView_1_2);
            txtViewDoc_3 = contractDemandAlterationView.findViewById(R.id.txtView_3);
            txtViewDoc_5 = contractDemandAlterationView.findViewById(R.id.txtView_5);
            txtViewDOC_9 = contractDemandAlterationView.findViewById(R.id.txtView_DOC_9);

            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = contractDemandAlterationView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);
            linearLayoutTheApplicantShallFurnishThePartnership_5 = contractDemandAlterationView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);
            linearLayoutDOC_9 = contractDemandAlterationView.findViewById(R.id.linearLayoutDoc_9);

            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
            linearLayoutDOC_9.setVisibility(View.VISIBLE);

            etIdProofDocumentNumber = contractDemandAlterationView.findViewById(R.id.etIdProofDocumentNumber);
            etIdProofDocumentNumber.clearFocus();
            // The ID proof choices come from the docidproof descriptor through fillDropDownValues.
            spIdProof = contractDemandAlterationView.findViewById(R.id.spIdProof);
            lhmIdProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapIdProof);
            spIdProof.setAdapter(lhmIdProofAdapter);
            spIdProof.setTitle(" ID Proof for authorized person");
            spIdProof.setOnItemSelectedListener(this);
            spAuthorityLetterOfTheInstitutionConcerned_3 = contractDemandAlterationView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);
            lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
            spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
            spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);
            spTheApplicantShallFurnishThePartnership_5 = contractDemandAlterationView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);
            lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
            spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
            spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);
            spDOC_9 = contractDemandAlterationView.findViewById(R.id.spDOC_9);
            lhmDOC_9Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDOC_9);
            spDOC_9.setAdapter(lhmDOC_9Adapter);
            spDOC_9.setOnItemSelectedListener(this);

            // The office-use section starts collapsed behind its own arrow button.
            linearLayoutOfficeUse = contractDemandAlterationView.findViewById(R.id.linearLayoutOfficeUse);
            linearLayoutOfficeUse.setVisibility(View.GONE);

            // The account-number rows for the three dues questions stay hidden until their spinner
            // is set to YES in onItemSelected.
            linearLayoutOperationInConsumerNameAccNo = contractDemandAlterationView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
            linearLayoutDirectorManagingDirectorAccNo= contractDemandAlterationView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
            linearLayoutPremiseForWhichConnectionAppliedAccNo = contractDemandAlterationView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);

            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

            txtViewAreaOfOperationConsumerName = contractDemandAlterationView.findViewById(R.id.txtViewAreaOfOperationConsumerName);

            txtViewAccountNumberAreaOfOPeration = contractDemandAlterationView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);
            txtViewPremiseForWhichConnApplied = contractDemandAlterationView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
            txtViewAccountNumberPremiseForWhichConnApplied = contractDemandAlterationView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);
            txtViewDirectorOrManagingDirector = contractDemandAlterationView.findViewById(R.id.txtViewDirectorOrManagingDirector);
            txtViewAccNumberDirectorOrManagingDirector = contractDemandAlterationView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);

            etOperationInConsumerNameAccNo = contractDemandAlterationView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
            etOperationInConsumerNameAccNo.clearFocus();
            etPremiseForWhichConnectionAppliedAccNo = contractDemandAlterationView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
            etPremiseForWhichConnectionAppliedAccNo.clearFocus();
            etDirectorManagingDirectorAccNo = contractDemandAlterationView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
            etDirectorManagingDirectorAccNo.clearFocus();

            btnImageViewOfficeUse = contractDemandAlterationView.findViewById(R.id.btnImageViewOfficeUse);
            btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
            btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
            btnImageViewOfficeUse.setOnClickListener(this);

            spAreaOfOperationInConsumerName = contractDemandAlterationView.findViewById(R.id.spAreaOfOperationInConsumersName);
            lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
            spAreaOfOperationInConsumerName.setAdapter(lhmAreaOfOperationInConsumerNameAdapter);
            spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

            spPremisesForWhichConnectionApplied = contractDemandAlterationView.findViewById(R.id.spPremisesForWhichConnectionApplied);
            lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
            spPremisesForWhichConnectionApplied.setAdapter(lhmPremisesForWhichConnectionAppliedAdapter);
            spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

            spDirectorOrManagingDirector = contractDemandAlterationView.findViewById(R.id.spDirectorOrManagingDirector);
            lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
            spDirectorOrManagingDirector.setAdapter(lhmDirectorOrManagingDirectorAdapter);
            spDirectorOrManagingDirector.setOnItemSelectedListener(this);

            // The arguments decide the mode. requestjson must be present before edit or view mode
            // is read, and the request type code must be present before any of it.
            Bundle mycustomerrequestfornewrequestnmap = getArguments();
            if (mycustomerrequestfornewrequestnmap != null) {
                myCustomerRequestForNewConnectionDataMap = (HashMap<String, String>) mycustomerrequestfornewrequestnmap.getSerializable("mycustomerrequestfornewrequestnmap");
                if (myCustomerRequestForNewConnectionDataMap.containsKey("facilityrequesttypecode")) {
                    strFacilityRequestTypeCode = myCustomerRequestForNewConnectionDataMap.get("facilityrequesttypecode").toString().trim();
                    if (myCustomerRequestForNewConnectionDataMap.containsKey("requestjson")) {
                        if (myCustomerRequestForNewConnectionDataMap.containsKey("isEditCustomerRequest")) {
                            isEditCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isEditCustomerRequest"));
                            if (isEditCustomerRequest) {
                                try {
                                    // JSONObject wraps the whole arguments map, and getJSONObject
                                    // takes requestjson out of it. If that value is not a JSON
                                    // object, a JSONException is thrown and caught below, and the
                                    // form stays empty.
                                    jsonObjectAllEditFiledValue = (new JSONObject(myCustomerRequestForNewConnectionDataMap)).getJSONObject("requestjson");
                                    // Marks the form so saveAllFormData later sends UPDATE with
                                    // the stored request code.
                                    isEditingForm = true;
                                    // Filling runs before any descriptor or list has arrived, so
                                    // it sets only text fields and strUnitCode. fillDropDownValues
                                    // and the 1189 handler restore the spinner choices later from
                                    // the same object.
                                    fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Whenever isviewcustomerrequest is present, the four buttons are hidden,
                        // whatever its value; the form is filled only when the value parses as
                        // true.
                        if (myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest")) {
                            isViewCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isviewcustomerrequest"));
                            if (isViewCustomerRequest) {
                                try {
                                    jsonObjectAllEditFiledValue = (new JSONObject(myCustomerRequestForNewConnectionDataMap)).getJSONObject("requestjson");
                                    fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // With these hidden, the form can only be left through the back arrow.
                            btnSave.setVisibility(View.GONE);
                            btnSubmit.setVisibility(View.GONE);
                            btnClearAll.setVisibility(View.GONE);
                            btnCancel.setVisibility(View.GONE);
                        }
                    }

                    // Only the LOADCHANGE type starts the lookups. Any other code leaves the form
                    // without server labels, without lists and without consumer numbers.
                    if (strFacilityRequestTypeCode.equals("LOADCHANGE")) {
                        getFacilityRequestTypeInfo(strFacilityRequestTypeCode);
                    }
                }
            }
            }
        }
        return contractDemandAlterationView;
    }

    // region fillFormDataForEditing method
    private void fillFormDataForEditing(JSONObject responseJson) throws JSONException {

        // Each value is URL-decoded, since getFieldValue encoded it before saving. Most keys are
        // written only when non-empty, so an empty stored value leaves whatever the field already
        // held.
        if (responseJson.has("subscribername")) {
            String subscribername = decodeValue(responseJson.get("subscribername").toString());
            if (!subscribername.equals("")) {
                etCustomerName.setText(subscribername);
            }
        }
        if (responseJson.has("unitname")) {
            String unitname = responseJson.get("unitname").toString();
            if (!unitname.equals("")) {
                etConnectionName.setText(decodeValue(unitname));
            }
        }

        // The unit code has no field on screen; it is kept for isValid and saveAllFormData.
        if (responseJson.has("unitcode")) {
            String unitCode = responseJson.get("unitcode").toString();
            if (!unitCode.equals(""))
                strUnitCode = decodeValue(unitCode);
        }

        if (responseJson.has("currenttariffcategory")) {
            String currenttariffcategory = responseJson.get("currenttariffcategory").toString();
            if (!currenttariffcategory.equals("")) {
                etCurrentTariffCategory.setText(decodeValue(currenttariffcategory));
            }
        }
        if (responseJson.has("currentusagepurpose")) {
            String currentusagepurpose = responseJson.get("currentusagepurpose").toString();
            if (!currentusagepurpose.equals("")) {
                etCurrentUsagepurpose.setText(decodeValue(currentusagepurpose));
            }
        }
        // Setting the increase fires its watcher while etContractLoadKW is still empty, because
        // contractdemand is read further down. The watcher takes its no-contract branch and marks
        // the fields, and the clearing below removes those marks.
        if (responseJson.has("increaseofload")) {
            String increaseofload = responseJson.get("increaseofload").toString();
            if (!increaseofload.equals("")) {
                etIncreaseLoad.setText(decodeValue(increaseofload));
                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                    etTotalPowerRequirement.setError(null, null);
                    etTotalPowerRequirement.setBackgroundResource(0);
                    etIncreaseLoad.setError(null, null);
                    etIncreaseLoad.setBackgroundResource(0);
                    etDecreaseLoad.setError(null, null);
                    etDecreaseLoad.setBackgroundResource(0);
                }
            }
        }
        if (responseJson.has("decreaseofload")) {
            String decreaseofload = responseJson.get("decreaseofload").toString();
            if (!decreaseofload.equals("")) {
                etDecreaseLoad.setText(decodeValue(decreaseofload));
                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                    etTotalPowerRequirement.setError(null, null);
                    etTotalPowerRequirement.setBackgroundResource(0);
                    etIncreaseLoad.setError(null, null);
                    etIncreaseLoad.setBackgroundResource(0);
                    etDecreaseLoad.setError(null, null);
                    etDecreaseLoad.setBackgroundResource(0);
                }
            }
        }

        // The stored total is written after the increase and decrease, so it replaces any total
        // their watchers produced.
        if (responseJson.has("totalpowerrequirement")) {
            String totalpowerrequirement = responseJson.get("totalpowerrequirement").toString();
            if (!totalpowerrequirement.equals("")) {
                etTotalPowerRequirement.setText(decodeValue(totalpowerrequirement));
                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                    etTotalPowerRequirement.setError(null, null);
                    etTotalPowerRequirement.setBackgroundResource(0);
                    etIncreaseLoad.setError(null, null);
                    etIncreaseLoad.setBackgroundResource(0);
                    etDecreaseLoad.setError(null, null);
                    etDecreaseLoad.setBackgroundResource(0);
                }
            }
        }
        if (responseJson.has("phase")) {
            String phase = responseJson.get("phase").toString();
            if (!phase.equals("")) {
                etPhase.setText(decodeValue(phase));
            }
        }
        if (responseJson.has("supplyvoltage")) {
            String supplyvoltage = responseJson.get("supplyvoltage").toString();
            if (!supplyvoltage.equals("")) {
                etSupplyVoltage.setText(decodeValue(supplyvoltage));
            }
        }
        // No watcher listens on the contract load, so filling it does not recompute anything; the
        // stored total read above stays.
        if (responseJson.has("contractdemand")) {
            String contractdemand = responseJson.get("contractdemand").toString();
            if (!contractdemand.equals("")) {
                etContractLoadKW.setText(decodeValue(contractdemand));
            }
        }
        if (responseJson.has("authsalutation")) {
            String authsalutation = responseJson.get("authsalutation").toString();
            if (!authsalutation.equals("")) {
                etSalutation.setText(decodeValue(authsalutation));
            }
        }
        if (responseJson.has("authfirstname")) {
            String authfirstname = responseJson.get("authfirstname").toString();
            if (!authfirstname.equals("")) {
                etFirstName.setText(decodeValue(authfirstname));
            }
        }
        if (responseJson.has("authmiddlename")) {
            String authmiddlename = responseJson.get("authmiddlename").toString();
            if (!authmiddlename.equals("")) {
                etMiddleName.setText(decodeValue(authmiddlename));
            }
        }
        if (responseJson.has("authlastname")) {
            String authlastname = responseJson.get("authlastname").toString();
            if (!authlastname.equals("")) {
                etFamilyName.setText(decodeValue(authlastname));
            }
        }
        if (responseJson.has("authdesignation")) {
            String authdesignation = responseJson.get("authdesignation").toString();
            if (!authdesignation.equals("")) {
                etDesignation.setText(decodeValue(authdesignation));
            }
        }
        // Setting these runs their format watchers, so a stored value in the wrong format shows as
        // marked at once.
        if (responseJson.has("authemail")) {
            String authemail = responseJson.get("authemail").toString();
            if (!authemail.equals("")) {
                etEmailIdAuthPersonDetails.setText(decodeValue(authemail));
            }
        }
        if (responseJson.has("authmobile")) {
            String authmobile = responseJson.get("authmobile").toString();
            if (!authmobile.equals("")) {
                etMobileNumberAuthorPersonDetails.setText(decodeValue(authmobile));
            }
        }
        if (responseJson.has("authlandline")) {
            String authlandline = responseJson.get("authlandline").toString();
            if (!authlandline.equals("")) {
                etLandLineAuthorPersonDetails.setText(decodeValue(authlandline));
            }
        }
        // The ID number and the three account numbers are written even when empty, unlike the
        // fields above.
        if (responseJson.has("docidproofnumber")) {
            String docidproofnumber = responseJson.get("docidproofnumber").toString();
            etIdProofDocumentNumber.setText(decodeValue(docidproofnumber));
        }
        if (responseJson.has("pendingdueswithgiftaccount")) {
            String pendingdueswithgiftaccount = responseJson.get("pendingdueswithgiftaccount").toString();
            etOperationInConsumerNameAccNo.setText(decodeValue(pendingdueswithgiftaccount));
        }
        if (responseJson.has("pendingduesforgiftaccount")) {
            String pendingduesforgiftaccount = responseJson.get("pendingduesforgiftaccount").toString();
            etPremiseForWhichConnectionAppliedAccNo.setText(decodeValue(pendingduesforgiftaccount));
        }
        if (responseJson.has("pendingduesothersaccount")) {
            String pendingduesothersaccount = responseJson.get("pendingduesothersaccount").toString();
            etDirectorManagingDirectorAccNo.setText(decodeValue(pendingduesothersaccount));
        }
    }
    // endregion

    private void getAdvanceSearchUsingMobile(String strMobile) {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                + "&mobile=" + strMobile;

        // volley post api request - normal request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1148);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getAdvanceSearchUsingEmail(String strEmail) {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                + "&email=" + encodeValue(strEmail);

        // volley post api request - normal request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1148);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /*
     to get the facility of person
    */
    private void getUnitOfPerson() {
        // The person is both the login and the target, so the reply lists the login person's own
        // units. The empty submitdata body is still sent, and the reply is handled as 1189.
        String url = BuildConfig.SERVER_URL + "facilityregister.do?action=GETUNITOFPERSON&facilitycode=" + facilityCode
                + "&targetpersoncode=" + personCode;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setSubmitData("{\"submitdata\":\"\"}");
        volleyRequestResponseObject.setProcessNumber(1189);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /*
   To get the unit types of connections
    */
    private void getUnitTypes() {
        // Step two of the chain, run after the descriptors; the 1091 handler stores the rows and
        // moves on to getUsagePurposeType.
        String strUrl = BuildConfig.SERVER_URL + "manageunit.do?action=GETUNITTYPES&unitusagetype=CONNECTION&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                ;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrl);
        volleyRequestResponseObject.setProcessNumber(1091);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /**
     * Step three; the 1178 handler stores the rows and moves on to getUnitOfPerson.
     */
    private void getUsagePurposeType() {
        String url = BuildConfig.SERVER_URL + "facilityregister.do?action=GETUSAGEPURPOSETYPE&facilitycode=" + facilityCode
                + "&loginpersoncode=" + personCode
                ;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);

        volleyRequestResponseObject.setProcessNumber(1178);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /*
   to get the request type info
    */
    private void getFacilityRequestTypeInfo(String strFacilityRequestTypeCode) {
        // Step one of the chain. The request type code goes into the body by plain concatenation,
        // and the 1164 reply carries the column descriptions.
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" + facilityCode;

        String strSubmitData = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"}}";

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setSubmitData(strSubmitData);
        volleyRequestResponseObject.setProcessNumber(1164);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /*
  to get the individual data of the login person
   */
    private void getIndividualData() {
        // The target and the login person are the same, so the 1186 reply holds the login person's
        // own details.
        String url = BuildConfig.SERVER_URL + "managedata.do?action=GETINDIVIDUALDATA&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                + "&targetpersoncode=" + personCode;

        // volley post api request - normal request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1186);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /*
           MANAGEALLUNITS for tariff zones
            */
    private void getDTASEZTariff() {
        String url = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=TARIFFZONE&unittype=TARIFFZONE&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        // volley post api request - normal request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1185);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getRoad() {
        String strUrl = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=ROAD&unittype=ROAD&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrl);
        volleyRequestResponseObject.setProcessNumber(1182);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getBuilding() {
        String strUrl = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=BUILDING&unittype=BUILDING1&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrl);
        volleyRequestResponseObject.setProcessNumber(1181);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getBlock() {
        String strUrl = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=SOCBLK&unittype=BLOCK&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrl);
        volleyRequestResponseObject.setProcessNumber(1184);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getZone() {
        String strUrl = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=LOCATION&unittype=ZONE&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrl);
        volleyRequestResponseObject.setProcessNumber(1180);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /**
     * Process numbers with no case here are ignored.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject responseObject) {
        JSONArray jsonArray;
        JSONObject jsonObject;
        int processNumber = responseObject.getProcessNumber();

        switch (processNumber) {
            // On errflag "s", the flags are tested in this order. Save on a new form shows the
            // confirmation. Save And Submit on a new form submits the returned code. Save or Save
            // Only while editing shows the confirmation. Save And Submit while editing submits
            // through the editing path. Any other errflag shows nothing.
            case 1187: // response to saving the form
                try {
                    jsonObject = new JSONObject(responseObject.getResponseString());
                    // A reply without errflag makes get throw JSONException, which the general
                    // catch below prints.
                    if (jsonObject.get("errflag").equals("s")){
                        String custRequestCode = jsonObject.getString("custrequestcode");

                        if (isSaveButton){
                            alertDialogForToast();
                        }else if (isSaveAndSubmitButton){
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


            // Status change reply. On success the confirmation dialog opens, and its OK button
            // leaves the screen.
            case 1166: // response to changing the request status
                try {
                    jsonObject = new JSONObject(responseObject.getResponseString());
                    if (jsonObject.get("errflag").equals("s")) {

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

            // The placeholder is put back first after clearing, so it keeps index 0, which isValid
            // treats as no choice.
            case 1189: // units of the person, used to build the consumer number list
                arrListOfUnitOfPerson.clear();
                mapCustomerNumber.clear();
                mapCustomerNumber.put("Select", "Select Consumer Number");

                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Converters.toMap turns each JSON row into a map. The list was
                            // cleared above, so index i is the row just added.
                            arrListOfUnitOfPerson.add(Converters.toMap(jsonArray.getJSONObject(i)));

                            HashMap<String, Object> hashMap = arrListOfUnitOfPerson.get(i);

                            // These reads expect each row to have unitcode, unitname, unittypename
                            // and unittypecode. An absent key gives a NullPointerException, caught
                            // below, which ends the loop for all later rows.
                            String unitcode = hashMap.get("unitcode").toString();
                            String unitname = hashMap.get("unitname").toString();
                            String unittypename = hashMap.get("unittypename").toString();
                            String unittypecode = hashMap.get("unittypecode").toString();

                            String keyToCheckSubscriber = hashMap.containsKey("unitcode") ? hashMap.get("unitcode").toString() : "";
                            // Cached subscriber details are looked up by unit code in the
                            // application object. Only the first entries of its consumerlist and
                            // unitlist are compared with the row, and get(0) needs at least one of
                            // each.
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

                            // An account is offered only when the row, the cached subscriber, its
                            // first consumer and its first unit agree on name and code, and when
                            // the row, the subscriber and the unit agree on type name and type
                            // code.
                            if (unitname.equals(unitnameFromSubscriberList) && unitcode.equals(unitcodeFromSubscriberList)
                                    && unittypename.equals(unittypenameFromSubscriberList) && unittypecode.equals(unittypecodeFromSubscriberList) &&
                                    unitname.equals(unitnameFromConsumerList) && unitcode.equals(unitcodeFromConsumerList) &&
                                    unitname.equals(unitnameFromConnectionList) && unitcode.equals(unitcodeFromConnectionList) &&
                                    unittypename.equals(unittypenameFromConnectionList) && unittypecode.equals(unittypecodeFromConnectionList)) {
                                String accountnumber = mapSubscribe.get("accountnumber").toString();
                                // The account number is both key and text. A second row with the
                                // same account keeps its spinner position and overwrites its
                                // multiMap details.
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
                    // Runs after the loop even when the loop stopped early, so accounts added
                    // before a failure are still shown.
                    lhmCustomerNumberAdapter.notifyDataSetChanged();

                    // The position search counts the placeholder as 0: with keys Select, A1, A2
                    // and stored account A2, the loop ends at 2. An account not in the list leaves
                    // 0. The selection then reaches onItemSelected, which fills the connection
                    // fields and fetches the subscriber parameters.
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

            // Reply to the email search started by btnSearch. Only the first record is checked. If
            // its mobile equals the typed mobile, the person counts as found. Otherwise the pair
            // belongs to someone else, and a message shows the typed email with the found mobile
            // masked. No record at all moves on to the mobile search.
            case 1174: // user search by mobile number
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());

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
                                // maskMobileNumber shows only the last four of ten digits, so the
                                // message does not reveal the full number found.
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

            // Reply to the mobile search, which runs only after the email search found nothing. A
            // first record whose prim_email equals the typed email counts as found. A different
            // email shows a message with the typed mobile and the found email masked.
            case 1175: // user search by email id
                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());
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
                            // Neither value is on record. The typed email and mobile become the
                            // person's contact details and are locked. The name, gender, age and
                            // landline fields are unlocked so the user can enter the rest.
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

            // Details of the login person, requested when the self checkbox is ticked. The list is
            // cleared first so settingIndividualData sees only this reply.
            case 1186: // individual details of the authorized person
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
                    // Called even when parsing stopped early, so rows added before the failure are
                    // still shown.
                    settingIndividualData();
                }
                break;

            // Parameters of the selected subscriber; the connection load fields are refreshed from
            // them.
            case 1065: // subscriber parameter list
                arrListSubscriberParameterList.clear();

                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());

                        for (int i=0 ; i<jsonArray.length() ; i++){
                            arrListSubscriberParameterList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }
                       fillParameterValueInConnLoad();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Descriptor reply. An empty array makes getJSONObject(0) throw; the exception is
            // caught, no labels are set, and the chain stops here.
            case 1164: // customer request details
                consumerRequestDetailList.clear();

                if (responseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(responseObject.getResponseString());

                        for (int i=0 ; i<jsonArray.length() ; i++){
                            consumerRequestDetailList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }

                        JSONObject jsonObjectForRequestLoadStatus = jsonArray.getJSONObject(0);
                        jsonArrayDescription = jsonObjectForRequestLoadStatus.getJSONArray("columndescription");
                        // Labels and lists are built before the next lookup, so the drop-downs
                        // exist before any later step selects from them.
                        gettingAllListvaluesFromDescriptionKey(jsonArrayDescription);
                         getUnitTypes();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;

            // Parsing errors are swallowed and the chain goes on; a non-SUCCESS result stops it
            // before the usage purpose lookup.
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

            // Last list lookup before the consumer numbers. Like the 1091 case, it stops the chain
            // only on a non-SUCCESS result.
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
     * Moves a request just saved from the edit form to SUBMITTED, using the code returned in the
     * 1187 reply. The reply comes back as 1166.
     */
    private void submitFormDataAfterSavingWhenEditing(String custRequestCodeAfterSaving) {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;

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
     * The message is picked from the button flags, and each later if overrides an earlier one. OK
     * leaves the screen through the activity's back handling, for both plain saves and submits.
     */
    private void alertDialogForToast() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Confirmation ");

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
     * Copies three named parameters into the load fields and drops a ".000000" suffix: "25.000000"
     * shows as "25", while "25.500000" stays as it is. Rows with other names are ignored, and a
     * later row with the same name overwrites an earlier one.
     */
    private void fillParameterValueInConnLoad() {
        HashMap<String,Object> hashMap = new HashMap<>();
        for (int i=0 ; i<arrListSubscriberParameterList.size() ; i++){
            hashMap = arrListSubscriberParameterList.get(i);

            if (Objects.equals(hashMap.get("parametertypename"), "Contract Load")){
                String paramValue = Objects.requireNonNull(hashMap.get("paramvalue")).toString().replace(".000000", "");
                // No watcher listens on the contract load, so the total is recomputed only the
                // next time the increase or decrease is edited.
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
     * Requested from onItemSelected when a consumer number with a subscriber code is chosen; the
     * reply is handled as 1065.
     */
    private void getSubscriberParameterList(String subscriberCode) {

        String url = BuildConfig.SERVER_URL + "managesubscriber.do?action=GETSUBSCRIBERPARAMETERLIST&facilitycode=" + facilityCode;

        String submitData = "{\"submitdata\":{\"subscribercode\":\"" + subscriberCode + "\"}}";
        VolleyRequestResponseObject responseObject = new VolleyRequestResponseObject();
        responseObject.setUrl(url);
        responseObject.setSubmitData(submitData);
        responseObject.setProcessNumber(1065);
        new  VolleyTask(responseObject).getAsyncData();
    }

    /**
     * Locks the person fields, then fills them from each row of lstIndividualData; with several
     * rows, the last one wins. Designation is left untouched and stays editable.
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

            // The stored code is matched to a spinner position by walking the map keys. With keys
            // Select, M, F and a stored "F", the loop ends at 2. A code not in the map selects the
            // placeholder.
            if (hashMap.containsKey("gender")){
                String retrivedValueGender = hashMap.get("gender").toString();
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
                if (!mobile.equals("")){
                    etMobileNumberAuthorPersonDetails.setText(mobile);
                }
            }

            if (hashMap.containsKey("landline")){
                String landline = hashMap.get("landline").toString();
                if (!landline.equals("")){
                    etLandLineAuthorPersonDetails.setText(landline);
                }
            }

        }
    }

    /**
     * Same as settingIndividualData but reads lstAdvanceSearchData. It also clears error marks
     * that the format watchers left on email, mobile and landline.
     */
    public void settingAdvanceSearchData() {
        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);

        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);

        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);
        etLandLineAuthorPersonDetails.setEnabled(false);

        for (int i = 0; i < lstAdvanceSearchData.size(); i++) {
            HashMap<String, Object> map = lstAdvanceSearchData.get(i);

            if (map.containsKey("salutation")) etSalutation.setText(map.get("salutation").toString());
            if (map.containsKey("first_name")) etFirstName.setText(map.get("first_name").toString());
            if (map.containsKey("middle_name")) etMiddleName.setText(map.get("middle_name").toString());
            if (map.containsKey("last_name")) etFamilyName.setText(map.get("last_name").toString());

            if (map.containsKey("gender")) {
                String gender = map.get("gender").toString();
                // spinner position follows the key order of the map
                int position = 0;
                if (mapGender.containsKey(gender)) {
                    int positionCount = 0;
                    for (String genderkey : mapGender.keySet()) {
                        if (genderkey.equals(gender)) {
                            position = positionCount;
                        }
                        positionCount++;
                    }
                }
                spGender.setSelection(position);
            }

            if (map.containsKey("age_category")) {
                String age = map.get("age_category").toString();
                int position = 0;
                if (mapAgeCategory.containsKey(age)) {
                    int positionCount = 0;
                    for (String agekey : mapAgeCategory.keySet()) {
                        if (agekey.equals(age)) {
                            position = positionCount;
                        }
                        positionCount++;
                    }
                }
                spAgeCategory.setSelection(position);
            }

            if (map.containsKey("prim_email")) {
                String email = map.get("prim_email").toString();
                if (!email.equals("")) {
                    etEmailIdAuthPersonDetails.setText(email);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }

            if (map.containsKey("mobile")) {
                String mobileNo = map.get("mobile").toString();
                if (!mobileNo.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(mobileNo);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }

            if (map.containsKey("landline")) {
                String landLineNo = map.get("landline").toString();
                if (!landLineNo.equals("")) {
                    etLandLineAuthorPersonDetails.setText(landLineNo);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Matches each descriptor to its widget by fieldcode. It sets the label from fielddesc, shows
     * the mandatory marker when mandatory is "Y", and keeps listvalue for the drop-downs. A row
     * lacking one of these keys throws JSONException, which ends the loop and also skips
     * fillDropDownValues.
     */
    private void gettingAllListvaluesFromDescriptionKey(JSONArray jsacrray) {
        try {
            for (int i = 0; i < jsacrray.length(); i++) {
                JSONObject jsonObject = jsacrray.getJSONObject(i);
                if (jsonObject.get("fieldcode").equals("accountnumber")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewCustomerNumberMandatory.setVisibility(View.VISIBLE);
                    txtViewCustomerNumber.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("subscribername")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewCustomerNameMandatory.setVisibility(View.VISIBLE);
                    txtViewCustomerName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("unitname")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewConnectionNameMandatory.setVisibility(View.VISIBLE);
                    txtViewConnectionName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("unitcode")) {
                    // no label for the unit code

                } else if (jsonObject.get("fieldcode").equals("currenttariffcategory")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewCurrentTariffCategoryMandatory.setVisibility(View.VISIBLE);
                    txtViewCurrentTariffCategory.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("currentusagepurpose")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewCurrentUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    txtViewCurrentUsagePurpose.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("phase")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewPhaseMandatory.setVisibility(View.VISIBLE);
                    txtViewPhase.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("supplyvoltage")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewSupplyVoltageMandatory.setVisibility(View.VISIBLE);
                    txtViewSupplyVoltage.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("contractdemand")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    txtViewContractLoadKw.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authsalutation")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    txtViewSalutation.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authfirstname")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    txtViewFirstName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authmiddlename")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    txtViewMiddleName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authlastname")) {
                    // The family name descriptor only sets the label; its mandatory marker is not
                    // shown from here.
                    txtViewFamilyName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authdesignation")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                    txtViewDesignation.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("increaseofload")) {
                    // Increase and decrease only take a label; no marker is tied to them.
                    txtViewIncreaseOfLoad.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("decreaseofload")) {
                    txtViewDecreaseOfLoad.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("totalpowerrequirement")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewTotalPowerRequirementMandatory.setVisibility(View.VISIBLE);
                    txtViewTotalPowerRequirement.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("loaddetail")) {
                    // The load and supply list sources are stored as Strings; the other list
                    // sources are kept as raw Objects.
                    strListValueOfLoadDetails = jsonObject.get("listvalue").toString();
                    txtViewNewLoadDetails.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("supplydetail")) {
                    strListValueOfSupplyDetails = jsonObject.get("listvalue").toString();
                    txtViewNewSupplyVoltage.setText(jsonObject.get("fielddesc").toString());

                }else if (jsonObject.get("fieldcode").equals("authgender")) {
                    strListValueOfApplicantGender = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    txtViewGender.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authagecat")) {
                    strListValueOfApplicantAgeCategory = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    txtViewAgeCategory.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authemail")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    txtViewEmailIdAuthPerson.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authmobile")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    txtViewMobileNoAuthPerson.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authlandline")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    txtViewLandLineNoAuthPerson.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("docidproof")) {
                    strListValueOfIdProofs = jsonObject.get("listvalue");
                    txtViewDoc_1.setText(jsonObject.get("fielddesc").toString());

                    if (jsonObject.get("mandatory").equals("Y"))
                        txtView_1Mandatory.setVisibility(View.VISIBLE);
                } else if (jsonObject.get("fieldcode").equals("docidproofnumber")) {
                    txtViewDoc_1_2.setText(jsonObject.get("fielddesc").toString());
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtView_1_2Mandatory.setVisibility(View.VISIBLE);
                } else if (jsonObject.get("fieldcode").equals("doc3")) {
                    strListValueOfDocument3 = jsonObject.get("listvalue");
                    txtViewDoc_3.setText(jsonObject.get("fielddesc").toString());
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtView_3Mandatory.setVisibility(View.VISIBLE);
                } else if (jsonObject.get("fieldcode").equals("doc5ss")) {
                    strListValueOfDocument5= jsonObject.get("listvalue");
                    txtViewDoc_5.setText(jsonObject.get("fielddesc").toString());
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtView_5Mandatory.setVisibility(View.VISIBLE);
                } else if (jsonObject.get("fieldcode").equals("doc9")) {
                    // The DOC 9 marker is shown whenever the descriptor exists, without reading
                    // its mandatory value.
                    txtViewDoc_9Mandatory.setVisibility(View.VISIBLE);
                    strListValueDOC_9= jsonObject.get("listvalue");
                    txtViewDOC_9.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("pendingdueswithgift")) {
                    // Each dues question, when mandatory, marks both the question and its
                    // account-number row.
                    strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAreaOfOperationConsumerName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("pendingduesforgift")) {
                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseForWhichConnApplied.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("pendingduesothers")) {
                    strListValueOfDirectorOrManagingDirector = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDirectorOrManagingDirector.setText(jsonObject.get("fielddesc").toString());

                }
            }
            // The drop-downs are built from the collected list values. The stored request is
            // passed in so edit and view modes can restore choices.
            fillDropDownValues(jsonObjectAllEditFiledValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the drop-down maps from "key;value;key;value" list strings and, when editing or viewing
     * a request, selects the entry stored in the given request.
     */
    private void fillDropDownValues(JSONObject jsonCustomerRequest) throws JSONException {
        // Each source has the form "code;text;code;text". Each ';' becomes '~', the string is
        // split, and the loop takes two elements per entry. "SINGLE;Single Phase;THREE;Three
        // Phase" gives Select, SINGLE and THREE. An odd count makes list[i + 1] throw
        // ArrayIndexOutOfBoundsException, caught at the end, which skips every map after the
        // failing one.
        try {
            if (strListValueOfLoadDetails != null) {
                // The load and supply maps are cleared before refilling because the load watchers
                // and the load-detail selection edit them. The other maps are not cleared, so a
                // repeated call puts the same keys back in their old places.
                mapLoadDetails.clear();
                String strListValue = strListValueOfLoadDetails.toString();
                String _strCurrentLoad = strListValue.replaceAll(";", "~");
                String[] list = _strCurrentLoad.split("~");

                mapLoadDetails.put("Select", "Select Load Details");
                for (int i = 0; i < list.length; i++) {
                    // With an empty source, the split returns one empty element, and this test
                    // skips it, leaving only the placeholder.
                    if (!strListValue.equals("")) {
                        mapLoadDetails.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmLoadDetailsAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("loaddetail")) {
                        String strLoadApplied = jsonCustomerRequest.get("loaddetail").toString();
                        // The index counts the placeholder as 0 and stops at the first key equal
                        // to the stored code; a code not in the map selects 0.
                        int i = 0;
                        if (mapLoadDetails.containsKey(strLoadApplied)) {
                            for (String key : mapLoadDetails.keySet()) {
                                if (key.equals(strLoadApplied))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spLoadDetails.setSelection(i);
                    }
                }
            }
            if (strListValueOfSupplyDetails != null) {
                // Supply options follow the same pairing, and the same restore for edit and view
                // modes.
                mapSupplyDetails.clear();
                String strListValue = strListValueOfSupplyDetails.toString();
                String _strSupply = strListValue.replaceAll(";", "~");
                String[] list = _strSupply.split("~");
                mapSupplyDetails.put("Select", "Select Supply Details");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue.equals("")) {
                        mapSupplyDetails.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("supplydetail")) {
                        String strSupplyDetails = jsonCustomerRequest.get("supplydetail").toString();
                        int i = 0;
                        if (mapSupplyDetails.containsKey(strSupplyDetails)) {
                            for (String key : mapSupplyDetails.keySet()) {
                                if (key.equals(strSupplyDetails)) {
                                    break;
                                }
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spSupplyDetails.setSelection(i);
                    }
                }
            }

            // The gender and age maps are not cleared. The search handlers match codes against
            // these keys, so the maps must be built before a search result arrives.
            if (strListValueOfApplicantGender != null) {
                String strListValue = strListValueOfApplicantGender.toString();
                String _strGender = strListValue.replaceAll(";", "~");
                String[] list = _strGender.split("~");
                mapGender.put("Select", "Select Gender");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue.equals("")) {
                        mapGender.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmGenderAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("authgender")) {
                        String strGenderProved = jsonCustomerRequest.get("authgender").toString();
                        int i = 0;
                        if (mapGender.containsKey(strGenderProved)) {
                            for (String key : mapGender.keySet()) {
                                if (key.equals(strGenderProved)) {
                                    break;
                                }
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spGender.setSelection(i);
                    }
                }
            }

            if (strListValueOfApplicantAgeCategory != null) {
                String strListValue = strListValueOfApplicantAgeCategory.toString();
                String _strAuthAgeCategory = strListValue.replaceAll(";", "~");
                String[] list = _strAuthAgeCategory.split("~");

                mapAgeCategory.put("Select", "Select Age Category");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue.equals("")) {
                        mapAgeCategory.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmAgeCategoryAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("authagecat")) {
                        String strAgeCategoryProved = jsonCustomerRequest.get("authagecat").toString();
                        int i = 0;
                        if (mapAgeCategory.containsKey(strAgeCategoryProved)) {
                            for (String key : mapAgeCategory.keySet()) {
                                if (key.equals(strAgeCategoryProved))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spAgeCategory.setSelection(i);
                    }
                }
            }

            if (strListValueOfIdProofs != null) {
                String strListValue = strListValueOfIdProofs.toString();
                String _strIdProof = strListValue.replaceAll(";", "~");
                String[] list = _strIdProof.split("~");
                mapIdProof.put("Select", "Select Id Proofs");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue.equals("")) {
                        mapIdProof.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmIdProofAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("docidproof")) {
                        String strIdProofed = jsonCustomerRequest.get("docidproof").toString();
                        int i = 0;
                        if (mapIdProof.containsKey(strIdProofed)) {
                            for (String key : mapIdProof.keySet()) {
                                if (key.equals(strIdProofed))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spIdProof.setSelection(i);

                    }
                }
            }

            if (strListValueOfDocument3 != null) {
                String strListValue3 = strListValueOfDocument3.toString();
                // The document maps use the placeholder text "Select". getRequestJsonData rejects
                // a mandatory list whose key is SELECT in any case, or whose text is exactly
                // "Select".
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select", "Select");
                String _strRent_New = strListValue3.replaceAll(";", "~");
                String[] list = _strRent_New.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue3.equals("")) {
                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("doc3")) {
                        String strDocument3 = jsonCustomerRequest.get("doc3").toString();
                        int i = 0;
                        if (mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(strDocument3)) {
                            for (String key : mapAuthorityLetterOfTheInstitutionConcerned_3.keySet()) {
                                if (key.equals(strDocument3))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(i);
                    }
                }
            }

            if (strListValueDOC_9 != null) {
                String strListValue9 = strListValueDOC_9.toString();
                mapDOC_9.put("Select", "Select");
                String _strDOC_9 = strListValue9.replaceAll(";", "~");
                String[] list = _strDOC_9.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue9.equals("")) {
                        mapDOC_9.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmDOC_9Adapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("doc9")) {
                        String strDocument9 = jsonCustomerRequest.get("doc9").toString();
                        int i = 0;
                        if (mapDOC_9.containsKey(strDocument9)) {
                            for (String key : mapDOC_9.keySet()) {
                                if (key.equals(strDocument9))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spDOC_9.setSelection(i);
                    }
                }
            }

            if (strListValueOfDocument5 != null) {
                String strListValue5 = strListValueOfDocument5.toString();
                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");
                String _strRent_New = strListValue5.replaceAll(";", "~");
                String[] list = _strRent_New.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue5.equals("")) {
                        mapTheApplicantShallFurnishThePartnership_5.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("doc5ss")) {
                        String strApplicantShallFurnishThePartnership = jsonCustomerRequest.get("doc5ss").toString();
                        int i = 0;
                        if (mapTheApplicantShallFurnishThePartnership_5.containsKey(strApplicantShallFurnishThePartnership)) {
                            for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                                if (key.equals(strApplicantShallFurnishThePartnership))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(i);
                    } else if (jsonCustomerRequest.has("doc5")) {
                        String strApplicantShallFurnishTheCopy = jsonCustomerRequest.get("doc5").toString();
                        int i = 0;

                        if (mapTheApplicantShallFurnishThePartnership_5.containsKey(strApplicantShallFurnishTheCopy)) {
                            for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                                if (key.equals(strApplicantShallFurnishTheCopy))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(i);
                    }
                }
            }

            // The three dues maps hold codes that onItemSelected compares with YES to show the
            // matching account-number row.
            if (strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName != null) {
                String strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersNameStr = strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();
                mapAreaOfOperationInConsumerName.put("Select", "Select");
                String _strPendingDuesWithGift = strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersNameStr.replaceAll(";", "~");
                String[] list = _strPendingDuesWithGift.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersNameStr.equals("")) {
                        mapAreaOfOperationInConsumerName.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("pendingdueswithgift")) {
                        String pendingDuesWithGift = jsonCustomerRequest.get("pendingdueswithgift").toString();
                        int i = 0;
                        if (mapAreaOfOperationInConsumerName.containsKey(pendingDuesWithGift)) {
                            for (String key : mapAreaOfOperationInConsumerName.keySet()) {
                                if (key.equals(pendingDuesWithGift))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spAreaOfOperationInConsumerName.setSelection(i);

                    }
                }
            }

            if (strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null) {
                String strValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();
                // This placeholder's text ends with a space, so only the key check in
                // getRequestJsonData catches it as unselected.
                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");
                String __strValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = strValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.replaceAll(";", "~");
                String[] list = __strValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.equals("")) {
                        mapPremisesOfWhichConnectionApplied.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("pendingduesforgift")) {
                        String strElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonCustomerRequest.get("pendingduesforgift").toString();
                        int i = 0;
                        if (mapPremisesOfWhichConnectionApplied.containsKey(strElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor)) {
                            for (String key : mapPremisesOfWhichConnectionApplied.keySet()) {
                                if (key.equals(strElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }

                        spPremisesForWhichConnectionApplied.setSelection(i);
                    }
                }
            }
            if (strListValueOfDirectorOrManagingDirector != null) {
                String strValueOfDirectorOrManagingDirector = strListValueOfDirectorOrManagingDirector.toString();
                mapDirectorOrManagingDirector.put("Select", "Select");
                String _strDirectorOrManagingDirector = strValueOfDirectorOrManagingDirector.replaceAll(";", "~");
                String[] list = _strDirectorOrManagingDirector.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strValueOfDirectorOrManagingDirector.equals("")) {
                        mapDirectorOrManagingDirector.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("pendingduesothers")) {
                        String strDirectorOrManagingDirector = jsonCustomerRequest.get("pendingduesothers").toString();
                        int i = 0;
                        if (mapDirectorOrManagingDirector.containsKey(strDirectorOrManagingDirector)) {
                            for (String key : mapDirectorOrManagingDirector.keySet()) {
                                if (key.equals(strDirectorOrManagingDirector))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;

                        }
                        spDirectorOrManagingDirector.setSelection(i);
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Buttons and arrow toggles are told apart by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel asks for confirmation first. OK leaves through the activity's back handling,
            // and nothing is saved.
            case R.id.btnCancel: {
                final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                builder.setCancelable(true);
                builder.setTitle("Confirmation ?");
                builder.setMessage("Do you want to cancel , Any changes would not be saved...?");
                builder.setInverseBackgroundForced(true);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        getActivity().onBackPressed();
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            }
            // Clear All asks for confirmation first. OK resets the form through clearAllPageData
            // and keeps the screen open.
            case R.id.btnClearAll: {
                final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                builder.setCancelable(true);
                builder.setTitle("Confirmation ?");
                builder.setMessage("Do you want to clear all the data in the application and fill a fresh..?");
                builder.setInverseBackgroundForced(true);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearAllPageData();
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            }
            // Save sets isEdit so that isValid runs. On a new form it marks a plain save. While
            // editing, the flags are left alone, so the 1187 reply falls to the
            // isEditCustomerRequest branch. Both modes then call saveAllFormData once.
            case R.id.btnSave:
                isEdit = true;
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                }
                // isValid runs after the flags are set; saveAllFormData then applies
                // getRequestJsonData's descriptor checks as a second gate.
                if (isValid()) {
                    if (!isEditCustomerRequest) {
                        saveAllFormData();
                    }
                    if (isEditCustomerRequest) {
                        saveAllFormData();
                    }
                }
                break;


            // The search needs both values. The email search, 1174, runs first and falls back to
            // the mobile search when nothing matches.
            case R.id.btnSearch: {
                if (etEmailIdForSearching.getText().toString().equals("") || etMobileNumberForSearching.getText().toString().equals("")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    builder.setCancelable(true);
                    builder.setTitle("Confirmation ");
                    builder.setMessage("Please enter email id and mobile number both!");
                    builder.setInverseBackgroundForced(true);
                    builder.setPositiveButton("OK", ((dialog, which) -> {
                        dialog.dismiss();
                    }));


                    builder.create().show();

                } else {
                    // Both inputs stay locked while the replies compare against their text, until
                    // btnClearForSearch unlocks them.
                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearching.setEnabled(false);
                    //Fetch Details
                    getAdvanceSearchEmail();
                }
                break;
            }
            // Submit validates first, then asks whether to save only or to save and submit. The
            // dialog may change the flags set here for a new form again.
            case R.id.btnSubmit:
                if (!isEditCustomerRequest) {
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;
                    isEditCustomerRequestForSubmit = false;
                }
                isEdit = true;

                if (isValid()) {
                   alertDialogBox();
                }
                break;
            // Empties the search inputs and the authorized person fields, unlocks the search
            // inputs and locks the rest. Error
            // markers and backgrounds are reset too, so no highlight from earlier validation is
            // left behind.
            case R.id.btnClearForSearch: {
                etEmailIdForSearching.setEnabled(true);
                etMobileNumberForSearching.setEnabled(true);

                // Advance Search
                etSalutation.setEnabled(false);
                etFirstName.setEnabled(false);
                etMiddleName.setEnabled(false);
                etFamilyName.setEnabled(false);

                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);

                // Authorized Person Details
                etEmailIdAuthPersonDetails.setText("");
                etEmailIdAuthPersonDetails.setError(null);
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

                etMobileNumberForSearching.setText("");
                etMobileNumberForSearching.setError(null);
                etMobileNumberForSearching.setBackgroundResource(0);

                txtViewErrorMessage.setVisibility(View.GONE);

                etSalutation.setText("");
                etFirstName.setText("");
                etMiddleName.setText("");
                etFamilyName.setText("");
                spGender.setSelection(0);
                spAgeCategory.setSelection(0);
                etDesignation.setText("");
                etEmailIdAuthPersonDetails.setText("");
                etMobileNumberAuthorPersonDetails.setText("");
                etLandLineAuthorPersonDetails.setText("");
                break;
            }
            // Toggle by tag. arrow_down means closed, so the section opens and the tag becomes
            // arrow_up; arrow_up closes it again. A tag matching neither leaves the section
            // unchanged.
            case R.id.btnImageViewDownAuthorizedPersonDetails: {
                Object visibility = btnImageViewAuthorizedPersonDetails.getTag();
                Integer status = R.drawable.arrow_down;
                Integer status1 = R.drawable.arrow_up;
                if (visibility.equals(status)) {

                    linearLayoutAuthorizedPersonDetails.setVisibility(View.VISIBLE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewAuthorizedPersonDetails.setTag(status1);
                } else if (visibility.equals(status1)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewAuthorizedPersonDetails.setTag(status);

                }
                break;
            }

            // Same toggle for the documents section.
            case R.id.btnImageViewDownDocuments: {
                Object visibility = btnImageViewDocument.getTag();
                Integer status = R.drawable.arrow_down;
                Integer status1 = R.drawable.arrow_up;
                if (visibility.equals(status)) {

                    linearLayoutDocument.setVisibility(View.VISIBLE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_up);
                    btnImageViewDocument.setTag(status1);
                } else if (visibility.equals(status1)) {
                    linearLayoutDocument.setVisibility(View.GONE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                    btnImageViewDocument.setTag(status);

                }
                break;
            }

            // Same toggle for the office-use section.
            case R.id.btnImageViewOfficeUse: {
                Object visibility = btnImageViewOfficeUse.getTag();
                Integer status = R.drawable.arrow_down;
                Integer status1 = R.drawable.arrow_up;
                if (visibility.equals(status)) {

                    linearLayoutOfficeUse.setVisibility(View.VISIBLE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_up);
                    btnImageViewOfficeUse.setTag(status1);
                } else if (visibility.equals(status1)) {
                    linearLayoutOfficeUse.setVisibility(View.GONE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                    btnImageViewOfficeUse.setTag(status);

                }
                break;
            }

            // Same toggle for the connection load section.
            case R.id.btnImageViewConnectionLoad: {
                Object visibility = btnConnectionLoad.getTag();
                Integer status = R.drawable.arrow_down;
                Integer status1 = R.drawable.arrow_up;
                if (visibility.equals(status)) {

                    layoutLayoutConnectionLoad.setVisibility(View.VISIBLE);
                    btnConnectionLoad.setImageResource(R.drawable.arrow_up);
                    btnConnectionLoad.setTag(status1);
                } else if (visibility.equals(status1)) {
                    layoutLayoutConnectionLoad.setVisibility(View.GONE);
                    btnConnectionLoad.setImageResource(R.drawable.arrow_down);
                    btnConnectionLoad.setTag(status);

                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Offers three choices: Save Only, Save And Submit, and Go to application, which just closes
     * the dialog. Save Only on an edit clears both save flags, so the 1187 reply lands in the
     * isEditCustomerRequest branch. Save And Submit on an edit clears isEditCustomerRequest,
     * because the 1187 handler tests it before isEditCustomerRequestForSubmit; left set, the edit
     * would only be saved.
     */
    private void alertDialogBox() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
        builder.setCancelable(true);
        builder.setTitle(" Submit Confirmation ?");
        builder.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");
        builder.setInverseBackgroundForced(true);

        // Save only was Clicked
        builder.setNeutralButton("Save Only", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                    saveAllFormData();
                }
                if (isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = false;
                    saveAllFormData();
                }
            }
        });

        builder.setPositiveButton("Save And Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = true;
                    isSaveButton = false;
                    isEditCustomerRequestForSubmit = false;
                    saveAllFormData();
                }
                if (isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = false;
                    isEditCustomerRequest = false;
                    isEditCustomerRequestForSubmit = true;
                    saveAllFormData();
                }
            }
        });

        builder.setNegativeButton("Go to application", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        // AlertDialog creates its buttons when it is shown, so getButton is called after show() to
        // set the text size to 17 sp.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
    }

    /**
     * Moves a new request just saved to SUBMITTED, using the code from the 1187 reply. The reply
     * comes back as 1166.
     */
    private void submitFormDataAfterSaving(String customerRequestCode) {
        String Url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;
        String jsonData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode + "\"";
        jsonData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        jsonData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        System.out.println("jsonData : "+jsonData);
        VolleyRequestResponseObject vo = new VolleyRequestResponseObject();
        vo.setUrl(Url);
        vo.setSubmitData(jsonData);
        int processNumber= 1166;
        vo.setProcessNumber(processNumber);
        new VolleyTask(vo).getAsyncData();


    }

    /**
     * Fixed checks in a fixed order, independent of the descriptors. The first failure shows a
     * toast and returns false. getRequestJsonData later applies the descriptor-driven mandatory
     * rules as well.
     */
    private boolean isValid() {

        if (isEdit) {
            //spCustomerNumber
            if (spCustomerNumber.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Value Of Customer Number", Toast.LENGTH_LONG).show();
                return false;
            }
            // Set from the stored request or from the chosen consumer; without it the request
            // would name no unit.
            if (strUnitCode.equals("")) {
                Toast.makeText(getActivity(), "Unit code is missing ", Toast.LENGTH_LONG).show();
                return false;
            }

            //etTotalPowerRequirement
            if (!EditTextValidator.hasText(etTotalPowerRequirement)) {
                Toast.makeText(getActivity(), "Please Specify Total Power Requirement", Toast.LENGTH_LONG).show();
                return false;
            }

            // Salutation, first name, gender, age, designation, email and mobile are required here
            // even when the descriptors leave them optional. Middle name, family name and landline
            // are not checked.
            if (!EditTextValidator.hasText(etSalutation)) {
                Toast.makeText(getActivity(), "Please Specify Salutation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if (!EditTextValidator.hasText(etFirstName)) {
                Toast.makeText(getActivity(), "Please Specify First Name Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spGender.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Gender Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spAgeCategory.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Age Category Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!EditTextValidator.hasText(etDesignation)) {
                Toast.makeText(getActivity(), "Please Specify Designation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!EditTextValidator.hasText(etEmailIdAuthPersonDetails)) {
                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!EditTextValidator.hasText(etMobileNumberAuthorPersonDetails)) {
                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            // -1 (no list at all) and 0 (the "Select" placeholder) are both rejected here.
            if (spIdProof.getSelectedItemPosition() <= 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }


            // The ID proof number is required in every case, not only when a proof type is chosen.
            if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_3! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_5! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spDOC_9.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_9! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // Rejects -1 and the placeholder at 0, like spIdProof.
            if (spAreaOfOperationInConsumerName.getSelectedItemPosition() <= 0) {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // An account number is required only when the matching dues question is YES. The other
            // two questions below follow the same rule.
            if (strSelectedAreaOfConsumerName.equals("YES")) {
                if (!EditTextValidator.hasText(etOperationInConsumerNameAccNo)) {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }

            if (spPremisesForWhichConnectionApplied.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding for the premises for which connection applied for(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedPremiseOfWhichConnectionApplied.equals("YES")) {
                if (!EditTextValidator.hasText(etPremiseForWhichConnectionAppliedAccNo)) {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            if (spDirectorOrManagingDirector.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director (Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedDirectorOrManagingDirector.equals("YES")) {
                if (!EditTextValidator.hasText(etDirectorManagingDirectorAccNo)) {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        return true;
    }

	// CLEAR ALL THE PAGE DATA
	private void clearAllPageData(){

		// Error marks on the load fields are cleared first. Then every input and spinner goes back
		// to empty or to the placeholder. Unticking the checkboxes runs their listeners, which
		// also hide the search panel and its message.
		etTotalPowerRequirement.setError(null, null);
		etTotalPowerRequirement.setBackgroundResource(0);
		etIncreaseLoad.setError(null, null);
		etIncreaseLoad.setBackgroundResource(0);
		etDecreaseLoad.setError(null, null);
		etDecreaseLoad.setBackgroundResource(0);

		spCustomerNumber.setSelection(0);
		etCustomerName.setText("");
		etConnectionName.setText("");
		etCurrentTariffCategory.setText("");
		etCurrentUsagepurpose.setText("");
		etPhase.setText("");
		etSupplyVoltage.setText("");
		etContractLoadKW.setText("");
		checkBoxForAuthPersonDetails.setChecked(false);
		checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
		etSalutation.setText("");
		etFirstName.setText("");
		etMiddleName.setText("");
		etFamilyName.setText("");
		etDesignation.setText("");
		etEmailIdAuthPersonDetails.setText("");
		etEmailIdAuthPersonDetails.setError("");
		// Clearing the compound drawables after setError removes any error icon the format
		// watchers left on the field.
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
		spIdProof.setSelection(0);
		etIdProofDocumentNumber.setText("");
		spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(0);
		spTheApplicantShallFurnishThePartnership_5.setSelection(0);
		spIdProof.setSelection(0);
		spGender.setSelection(0);
		spAgeCategory.setSelection(0);
		spAreaOfOperationInConsumerName.setSelection(0);
		spPremisesForWhichConnectionApplied.setSelection(0);
		spDirectorOrManagingDirector.setSelection(0);
		spDOC_9.setSelection(0);


		spCustomerNumber.setSelection(0);
		etCustomerName.setText("");
		etConnectionName.setText("");
		etPhase.setText("");
		etSupplyVoltage.setText("");
		etContractLoadKW.setText("");

		// The contract load was emptied above, so the watchers fired by emptying these fields take
		// their no-contract branch.
		etIncreaseLoad.setText("");
		etDecreaseLoad.setText("");
		etTotalPowerRequirement.setText("");
		spLoadDetails.setSelection(0);
		spSupplyDetails.setSelection(0);
	}

	/**
	 * Shows the last four of ten digits: "9876543210" becomes "xxxxxx3210". A null or empty number
	 * is replaced by eleven x characters, which gives "xxxxxxxxxx". Input shorter than ten
	 * characters makes substring throw StringIndexOutOfBoundsException.
	 */
	private String maskMobileNumber(String strMobileNumber) {
		String strMaskedMobileNumber = "xxxxxxxxxxx";
		if (strMobileNumber == null || strMobileNumber.equals("")) {
			strMobileNumber = strMaskedMobileNumber;
		}
		strMaskedMobileNumber = strMobileNumber;
		strMaskedMobileNumber = "xxxxxx" + strMaskedMobileNumber.substring(6, 10);
		return strMaskedMobileNumber;
	}

	private String maskEmailId(String strEmailId) {
		int intAtIndex = strEmailId.indexOf('@');
		return "xxxxxxxx@" + (intAtIndex >= 0 ? strEmailId.substring(intAtIndex + 1) : "");
	}

	/**
	 * Fills and locks the person fields from one search record. Each key is read in its own try
	 * block, so a bad value skips only that field. Empty email, mobile or landline values leave
	 * those fields as they were.
	 */
	private void setIndividualData(JSONObject jsonObject) {
		etSalutation.setEnabled(false);
		etFirstName.setEnabled(false);
		etMiddleName.setEnabled(false);
		etFamilyName.setEnabled(false);
		spAgeCategory.setEnabled(false);
		spGender.setEnabled(false);
		etEmailIdAuthPersonDetails.setEnabled(false);
		etMobileNumberAuthorPersonDetails.setEnabled(false);
		etLandLineAuthorPersonDetails.setEnabled(false);

		if (jsonObject.has("salutation")) {
			try {
				etSalutation.setText(jsonObject.getString("salutation"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("first_name")) {
			try {
				etFirstName.setText(jsonObject.getString("first_name"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("middle_name")) {
			try {
				etMiddleName.setText(jsonObject.getString("middle_name"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("last_name")) {
			try {
				etFamilyName.setText(jsonObject.getString("last_name"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The gender and age codes are matched against the map keys; a code that is not offered
		// leaves the spinner on the placeholder.
		if (jsonObject.has("gender")) {
			try {
				String strLoadDetails = jsonObject.getString("gender");
				int intSelectedPosition = 0;
				if (mapGender.containsKey(strLoadDetails)) {
					int intPosition = 0;
					Iterator<String> iterator = mapGender.keySet().iterator();
					while (iterator.hasNext()) {
						String strKey = iterator.next();
						if (strKey.equals(strLoadDetails)) {
							intSelectedPosition = intPosition;
						}
						intPosition++;
					}
				}
				spGender.setSelection(intSelectedPosition);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("age_category")) {
			try {
				String strLoadDetails = jsonObject.getString("age_category");
				int intSelectedPosition = 0;
				if (mapAgeCategory.containsKey(strLoadDetails)) {
					Iterator<String> iterator = mapAgeCategory.keySet().iterator();
					int intPosition = 0;
					while (iterator.hasNext()) {
						String strKey = iterator.next();
						if (strKey.equals(strLoadDetails)) {
							intSelectedPosition = intPosition;
						}
						intPosition++;
					}
				}
				spAgeCategory.setSelection(intSelectedPosition);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("prim_email")) {
			try {
				String strPrimaryEmail = jsonObject.getString("prim_email");
				if (!strPrimaryEmail.equals("")) {
					etEmailIdAuthPersonDetails.setText(strPrimaryEmail);
					etEmailIdAuthPersonDetails.setError(null, null);
					etEmailIdAuthPersonDetails.setBackgroundResource(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (jsonObject.has("mobile")) {
			try {
				String strMobile = jsonObject.getString("mobile");
				if (!strMobile.equals("")) {
					etMobileNumberAuthorPersonDetails.setText(strMobile);
					etMobileNumberAuthorPersonDetails.setError(null, null);
					etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("landline")) {
			try {
				String strLandLine = jsonObject.getString("landline");
				if (!strLandLine.equals("")) {
					etLandLineAuthorPersonDetails.setText(strLandLine);
					etLandLineAuthorPersonDetails.setError(null, null);
					etLandLineAuthorPersonDetails.setBackgroundResource(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Selections from every spinner arrive here, including those caused by setSelection calls in
	 * this class. Each case reads the selected Map.Entry of its adapter. Several cases only read
	 * it and keep nothing, because getFieldValue reads the selection again at save time.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		switch (parent.getId()) {
		// Choosing an account copies its cached details from multiMap into the read-only fields,
		// replaces strUnitCode, and fetches the subscriber parameters that fill the load fields.
		// The placeholder does nothing and keeps the previous details.
		case R.id.spCustomerNumber:
			if (position > -1) {
				Object selectedItem = spCustomerNumber.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strCustomerNumberKey = entry.getKey();
				String strCustomerNumberValue = entry.getValue();
				if (!strCustomerNumberKey.equals("Select")) {
					strSelectedCustomerNumber = strCustomerNumberKey;
					HashMap<String, String> map = multiMap.get(strCustomerNumberKey);

					if (map.get("connectionname") != null) {
						String strConnectionName = map.get("connectionname");
						etConnectionName.setText(strConnectionName);
					}

					strUnitCode = map.get("unitcode");
					if (map.get("subscribername") != null) {
						String strCustomerName = map.get("subscribername");
						etCustomerName.setText(strCustomerName);
					}
					if (map.get("unittypename") != null) {
						String strCurrentTariffCategory = map.get("unittypename");
						etCurrentTariffCategory.setText(strCurrentTariffCategory);
					}
					if (map.get("usagepurposetypename") != null) {
						String strCurrentUsagePurpose = map.get("usagepurposetypename");
						etCurrentUsagepurpose.setText(strCurrentUsagePurpose);
					}
					if (map.get("subscribercode") != null) {
						String strSubscriberCode = map.get("subscribercode");
						getSubscriberParameterList(strSubscriberCode);
					}
				}
			}
			break;

		// The ID proof choice is not stored here; getFieldValue reads spIdProof directly when the
		// request is built.
		case R.id.spIdProof:
			if (position > -1) {
				Object selectedItem = spIdProof.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strIdProofKey = entry.getKey();
				@SuppressWarnings("unused")
				String strIdProofValue = entry.getValue();
			}
			break;

		case R.id.spDOC_9:
			if (position > -1) {
				Object selectedItem = spDOC_9.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strDOCKey = entry.getKey();
				@SuppressWarnings("unused")
				String strDOCValue = entry.getValue();
			}
			break;
		case R.id.spAuthorityLetterOfTheInstitutionConcerned:
			if (position > -1) {
				Object selectedItem = spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strAuthorityLetterOfTheInstitutionConcernedKey = entry.getKey();
				@SuppressWarnings("unused")
				String strAuthorityLetterOfTheInstitutionConcernedValue = entry.getValue();
			}
			break;
		case R.id.spTheApplicantShallFurnishThePartnership:
			if (position > -1) {
				Object selectedItem = spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strTheApplicantShallFurnishThePartnershipKey = entry.getKey();
				@SuppressWarnings("unused")
				String strTheApplicantShallFurnishThePartnershipValue = entry.getValue();
			}
			break;
		// YES shows the account-number row and NO hides it. The placeholder hides the row without
		// changing the remembered answer.
		case R.id.spPremisesForWhichConnectionApplied:
			if (position > -1) {
				Object selectedItem = spPremisesForWhichConnectionApplied.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strPremisesForWhichConnectionAppliedKey = entry.getKey();
				@SuppressWarnings("unused")
				String strPremisesForWhichConnectionAppliedValue = entry.getValue();

				if (strPremisesForWhichConnectionAppliedKey.equals("Select")) {
					linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
				}

				if (!strPremisesForWhichConnectionAppliedKey.equals("Select")) {
					strSelectedPremiseOfWhichConnectionApplied = strPremisesForWhichConnectionAppliedKey;
					if (strPremisesForWhichConnectionAppliedKey.equals("YES")) {
						linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);
					} else {
						linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
					}
				}
			}
			break;
		case R.id.spAreaOfOperationInConsumersName:
			if (position > -1) {
				Object selectedItem = spAreaOfOperationInConsumerName.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strAreaOfOperationInConsumersNameKey = entry.getKey();
				@SuppressWarnings("unused")
				String strAreaOfOperationInConsumersNameValue = entry.getValue();

				if (strAreaOfOperationInConsumersNameKey.equals("Select")) {
					linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
				}

				if (!strAreaOfOperationInConsumersNameKey.equals("Select")) {
					strSelectedAreaOfConsumerName = strAreaOfOperationInConsumersNameKey;
					if (strAreaOfOperationInConsumersNameKey.equals("YES")) {
						linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);
					} else {
						linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
					}
				}
			}
			break;
		case R.id.spDirectorOrManagingDirector:
			if (position > -1) {
				Object selectedItem = spDirectorOrManagingDirector.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strDirectorOrManagingDirectorKey = entry.getKey();
				@SuppressWarnings("unused")
				String strDirectorOrManagingDirectorValue = entry.getValue();

				if (strDirectorOrManagingDirectorKey.equals("Select")) {
					linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
				}
				if (!strDirectorOrManagingDirectorKey.equals("Select")) {
					strSelectedDirectorOrManagingDirector = strDirectorOrManagingDirectorKey;
					if (strDirectorOrManagingDirectorKey.equals("YES")) {
						linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.VISIBLE);
					} else {
						linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
					}
				}
			}
			break;
		case R.id.spGender:
			if (position > -1) {
				Object selectedItem = spGender.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strGenderKey = entry.getKey();
				@SuppressWarnings("unused")
				String strGenderValue = entry.getValue();
			}
			break;
		case R.id.spAgeCategory:
			if (position > -1) {
				Object selectedItem = spAgeCategory.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strAgeCategoryKey = entry.getKey();
				@SuppressWarnings("unused")
				String strAgeCategoryValue = entry.getValue();
			}
			break;
		// On a new form, each load change sends the supply spinner back to the placeholder. SINGLE
		// swaps 415 V out for 240 V, and THREE swaps 240 V out for 415 V; any other key leaves the
		// supply list alone.
		case R.id.spNewLoadDetails:
			if (!isEditCustomerRequest && !isViewCustomerRequest) {
				spSupplyDetails.setSelection(0);
			}

			if (position > -1) {
				Object selectedItem = spLoadDetails.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strNewLoadDetailsKey = entry.getKey();
				@SuppressWarnings("unused")
				String strNewLoadDetailsValue = entry.getValue();

				if (!strNewLoadDetailsKey.equals("Select")) {
					strSelectedLoadDetails = strNewLoadDetailsKey;
					if (strNewLoadDetailsKey.equals("SINGLE")) {
						mapSupplyDetails.remove("415V", "415 V");
						mapSupplyDetails.put("240V", "240 V");
						lhmSupplyDetailsAdapter.notifyDataSetChanged();
					}
					if (strSelectedLoadDetails.equals("THREE")) {
						mapSupplyDetails.put("415V", "415 V");
						mapSupplyDetails.remove("240V", "240 V");
						lhmSupplyDetailsAdapter.notifyDataSetChanged();
					}
				}
			}
			break;
		// The supply choice is not stored here; getFieldValue reads spSupplyDetails at save time.
		case R.id.spNewSupplyVoltage:
			if (position > -1) {
				Object selectedItem = spSupplyDetails.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strSupplyDetailsKey = entry.getKey();
				@SuppressWarnings("unused")
				String strSupplyDetailsValue = entry.getValue();
			}
			break;
		}
	}

	/** CALL FOR ADVANCE SEARCH EMAIL FOR EMAIL **/
	private void getAdvanceSearchEmail() {
		// The reply is handled as 1174. Uri.encode escapes the email for the query string, unlike
		// the form encoding of encodeValue: a space becomes %20 rather than '+'.
		String email = etEmailIdForSearching.getText().toString();
		String strURL = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&email=" + Uri.encode(email);
		VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
		volleyRequestResponseObject.setUrl(strURL);
		volleyRequestResponseObject.setProcessNumber(1174);
		new VolleyTask(volleyRequestResponseObject).getAsyncData();
	}

	/** CALL FOR ADVANCE SEARCH MOBILE FOR MOBILE **/
	private void getAdvanceSearchMobile() {
		// Started by the 1174 handler when the email search finds nobody; the reply is handled as
		// 1175.
		String mobileNumber = etMobileNumberForSearching.getText().toString();
		String strURL = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&mobile=" + Uri.encode(mobileNumber);
		VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
		volleyRequestResponseObject.setUrl(strURL);
		volleyRequestResponseObject.setProcessNumber(1175);
		new VolleyTask(volleyRequestResponseObject).getAsyncData();
	}

    @Override
    public void onDestroy()
    {
        // Drops the views, adapters, maps and lists and resets most flags, so the next
        // onCreateView inflates and wires a fresh form.
        super.onDestroy();

        this.contractDemandAlterationView = null;

        this.txtViewErrorMessage = null;

        this.consumerRequestDetailList = null;

        this.arrListSubscriberParameterList = null;

        this.multiMap = null;

        this.layoutLayoutConnectionLoad = null;

        this.linearLayoutAuthorizedPersonDetails = null;

        this.linearLayoutDocument = null;

        this.linearLayoutOfficeUse = null;

        this.etIncreaseLoad = null;

        this.etDecreaseLoad = null;

        this.etTotalPowerRequirement = null;

        this.etCurrentTariffCategory = null;

        this.etCurrentUsagepurpose = null;

        this.etCustomerName = null;

        this.etConnectionName = null;

        this.etPhase = null;

        this.etSupplyVoltage = null;

        this.etContractLoadKW = null;

        this.etSalutation = null;

        this.etFirstName = null;

        this.etMiddleName = null;

        this.etFamilyName = null;

        this.etDesignation = null;

        this.etEmailIdAuthPersonDetails = null;

        this.etMobileNumberAuthorPersonDetails = null;

        this.etDirectorManagingDirectorAccNo = null;

        this.etOperationInConsumerNameAccNo = null;

        this.etPremiseForWhichConnectionAppliedAccNo = null;

        this.etLandLineAuthorPersonDetails = null;

        this.etIdProofDocumentNumber = null;

        this.spLoadDetails = null;

        this.spSupplyDetails = null;

        this.spCustomerNumber = null;

        this.spAuthorityLetterOfTheInstitutionConcerned_3 = null;

        this.spDOC_9 = null;

        this.spTheApplicantShallFurnishThePartnership_5 = null;

        this.spGender = null;

        this.spAgeCategory = null;

        this.spIdProof = null;

        this.spAreaOfOperationInConsumerName = null;

        this.spPremisesForWhichConnectionApplied = null;

        this.spDirectorOrManagingDirector = null;

        this.lhmCustomerNumberAdapter = null;

        this.lhmLoadDetailsAdapter = null;

        this.lhmSupplyDetailsAdapter = null;

        this.lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = null;

        this.lhmGenderAdapter =null;

        this.lhmAgeCategoryAdapter = null;

        this.lhmDOC_9Adapter = null;

        this.lhmTheApplicantShallFurnishThePartnership_5Adapter = null;

        this.lhmIdProofAdapter = null;

        this.lhmAreaOfOperationInConsumerNameAdapter = null;

        this.lhmPremisesForWhichConnectionAppliedAdapter = null;

        this.lhmDirectorOrManagingDirectorAdapter = null;

        this.mapLoadDetails = null;

        this.mapSupplyDetails = null;

        this.mapFloorNumber = null;

        this.mapCustomerNumber = null;

        this.mapAuthorityLetterOfTheInstitutionConcerned_3 = null;

        this.mapGender = null;

        this.mapAgeCategory = null;

        this.mapDOC_9 = null;

        this.mapTheApplicantShallFurnishThePartnership_5 = null;

        this.mapIdProof = null;

        this.mapAreaOfOperationInConsumerName = null;

        this.mapPremisesOfWhichConnectionApplied = null;

        this.mapDirectorOrManagingDirector = null;

        this.btnConnectionLoad = null;

        this.btnImageViewAuthorizedPersonDetails = null;

        this.btnImageViewDocument = null;

        this.btnImageViewOfficeUse = null;

        this.checkBoxForAuthPersonDetails = null;

        this.checkBoxForAuthPersonDetailsForDiffrentPerson = null;

        this.checkBoxDemandAlteration = null;

        this.myCustomerRequestForNewConnectionDataMap = null;

        this.lstIndividualData = null;

        this.lstAdvanceSearchData = null;

        this.strListValueOfApplicantGender = null;

        this.strListValueOfApplicantAgeCategory = null;

        this.strListValueOfIdProofs = null;

        this.strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = null;

        this.strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = null;

        this.strListValueOfDirectorOrManagingDirector = null;

        this.strListValueOfDocument3 = null;

        this.strListValueOfDocument5 = null;

        this.strListValueDOC_9 = null;

        this.strEmailAddressAuthPersonDetailsForSearching = null;

        this.strListValueOfSupplyDetails = null;

        this.strListValueOfLoadDetails = null;

        this.strSelectedCustomerNumber = null;

        this.strSelectedLoadDetails = null;

        this.strSelectedPremiseOfWhichConnectionApplied = null;

        this.strSelectedAreaOfConsumerName = null;

        this.strSelectedDirectorOrManagingDirector = null;

        this.strSelectedAgeCategory = null;

        this.strSelectedGender = null;

        this.linearLayoutForDifferentPerson = null;

        this.linearLayoutOperationInConsumerNameAccNo = null;

        this.linearLayoutDirectorManagingDirectorAccNo = null;

        this.linearLayoutPremiseForWhichConnectionAppliedAccNo = null;

        this.linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = null;

        this.linearLayoutTheApplicantShallFurnishThePartnership_5 = null;

        this.linearLayoutDOC_9 = null;

        this.linearLayoutDesignation = null;

        this.txtViewIncreaseOfLoad = null;

        this.txtViewDecreaseOfLoad = null;

        this.txtViewTotalPowerRequirement = null;

        this.txtViewNewLoadDetails = null;

        this.txtViewNewSupplyVoltage = null;

        this.txtViewPhase = null;

        this.txtViewSupplyVoltage = null;

        this.txtViewContractLoadKw = null;

        this.txtViewCurrentTariffCategory = null;

        this.txtViewCurrentUsagePurpose = null;

        this.txtViewCustomerNumber = null;

        this.txtViewCustomerName = null;

        this.txtViewConnectionName = null;

        this.txtViewAreaOfOperationConsumerName = null;

        this.txtViewPremiseForWhichConnApplied = null;

        this.txtViewAccountNumberPremiseForWhichConnApplied = null;

        this.txtViewDirectorOrManagingDirector = null;

        this.txtViewAccNumberDirectorOrManagingDirector = null;

        this.txtViewSalutation = null;

        this.txtViewFirstName = null;

        this.txtViewMiddleName = null;

        this.txtViewFamilyName = null;

        this.txtViewGender = null;

        this.txtViewAgeCategory = null;

        this.txtViewDesignation = null;

        this.txtViewEmailIdAuthPerson = null;

        this.txtViewMobileNoAuthPerson = null;

        this.txtViewLandLineNoAuthPerson = null;

        this.txtViewDoc_1 = null;

        this.txtViewDoc_1_2 = null;

        this.txtViewDoc_3 = null;

        this.txtViewDoc_5 = null;

        this.txtViewDOC_9 = null;

        this.isEdit = false;

        this.isFormInitialised = false;

        this.strFacilityRequestTypeCode = "";

        this.isSaveButton = false;

        this.isSaveAndSubmitButton = false;

        this.arrListOfUnitTypes = null;

        this.arrListOfUsagePurposeType = null;

        this.arrListOfSubscriberList = null;

        this.arrListOfUnitOfPerson = null;

        this.etEmailIdForSearching = null;

        this.etMobileNumberForSearching = null;

        this.strUnitCode = null;

        this.isEditCustomerRequest = false;

        this.isViewCustomerRequest = false;

        this.isEditCustomerRequestForSubmit = false;

        this.jsonObjectAllEditFiledValue = null;

        this.txtViewCustomerNumberMandatory = null;

        this.txtViewCustomerNameMandatory = null;

        this.txtViewConnectionNameMandatory = null;

        this.txtViewCurrentTariffCategoryMandatory = null;

        this.txtViewCurrentUsagePurposeMandatory = null;

        this.txtViewPhaseMandatory = null;

        this.txtViewSupplyVoltageMandatory = null;

        this.txtViewContractLoadMandatory = null;

        this.txtViewTotalPowerRequirementMandatory = null;

        this.txtViewSalutationMandatory = null;

        this.txtViewFirstNameMandatory = null;

        this.txtViewMiddleNameMandatory = null;

        this.txtViewFamilyNameMandatory = null;

        this.txtViewGenderMandatory = null;

        this.txtViewAgeCategoryMandatory = null;

        this.txtViewDesignationMandatory = null;

        this.txtViewEmailIdAuthPersonMandatory = null;

        this.txtViewMobileNumberAuthPersonMandatory = null;

        this.txtViewLandLineNumberAuthPersonMandatory = null;

        this.txtView_1Mandatory = null;

        this.txtView_1_2Mandatory = null;

        this.txtView_3Mandatory = null;

        this.txtView_5Mandatory = null;

        this.txtViewDoc_9Mandatory = null;

        this.txtViewAccNumberDirectorOrManagningDirectorMandatory = null;

        this.txtViewDirectorOrManagingDirectorMandatory = null;

        this.txtViewAccountNumberPremiseForWhichConnAppliedMandatory = null;

        this.txtViewPremiseForWhichConnAppliedMandatory = null;

        this.txtViewAccountNumberAreaOfOperationMandatory = null;

        this.txtViewAreaOfOperationConsumerNameMandatory = null;
    }

    // List fields are returned as "key~text"; string fields as their encoded value.
    private String getFieldValue(String fieldCode, String fieldType) {

        // An unknown list code yields "~" and an unknown string code yields "". Example: load
        // details THREE shown as "Three Phase" gives "THREE~Three Phase".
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

            fieldValue = fieldValue + "~" + fieldValuetext;
        }

        else if (fieldType.equals("tabcolumn")) {
            // tabcolumn fields have no widget. "~" makes getRequestJsonData send an empty value
            // and an empty text.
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
                // The person code comes from the session, not from any form field.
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
     * Walks the descriptors in order and copies each field into requestInfo under its jsoncolumn.
     * List and tabcolumn fields also get a jsoncolumn + "_text" entry. The first mandatory field
     * left empty shows a toast and returns false, leaving requestInfo half filled; saveAllFormData
     * then sends nothing.
     */
    private boolean getRequestJsonData(JSONObject requestInfo) {

        boolean isValid = false;

        try {

            for (int i = 0; i < jsonArrayDescription.length(); i++) {
                JSONObject jObjTemp = jsonArrayDescription.getJSONObject(i);

                String fieldCode = jObjTemp.getString("fieldcode");
                String fieldType = jObjTemp.getString("fieldtype");
                String jsonColumn = jObjTemp.getString("jsoncolumn");
                String mandatory = jObjTemp.getString("mandatory");
                String fieldDesc = jObjTemp.getString("fielddesc");

                String fieldValue = getFieldValue(fieldCode, fieldType);

                if (fieldType.equals("string")) {
                    // Encoding keeps an empty string empty, so this test works on encoded values.
                    if (mandatory.equals("Y") && ( fieldValue.equals("")  )) {
                        Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return isValid;
                    }
                    requestInfo.put(jsonColumn, fieldValue);
                }

                else if (fieldType.equals("list")) {
                    // "THREE~Three Phase" splits into key and text. A selected entry with empty
                    // text gives "A~", which split turns into a single element. values[1] then
                    // throws, and the catch below reports the message.
                    String[] values = fieldValue.split("~");
                    String fieldValuetext = "";

                    if (values.length > 0) {
                        fieldValue = values[0];
                        fieldValuetext = values[1];
                    }
                    else {
                        fieldValue = "";
                    }

                    // A mandatory list counts as unset when its key is SELECT in any case or its
                    // text is exactly "Select". Optional lists send the placeholder as it is.
                    if (mandatory.equals("Y") && (fieldValue.equalsIgnoreCase("SELECT") || fieldValuetext.equals("Select"))) {
                        Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return isValid;
                    }


                    requestInfo.put(jsonColumn, fieldValue);
                    requestInfo.put(jsonColumn + "_text", fieldValuetext);

                }

                else if (fieldType.equals("tabcolumn")) {
                    // "~".split("~") drops trailing empty strings and returns an empty array, so
                    // the else branch sends an empty value and an empty text.
                    String[] values = fieldValue.split("~");
                    String fieldValuetext = "";

                    if (values.length > 0) {
                        fieldValue = values[0];
                        fieldValuetext = values[1];
                    }
                    else {
                        fieldValue = "";
                    }

                    if (mandatory.equals("Y") && (fieldValue.equals("SELECT") || fieldValuetext.equals("Select"))) {
                        Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return isValid;
                    }


                    requestInfo.put(jsonColumn, fieldValue);
                    requestInfo.put(jsonColumn + "_text", fieldValuetext);

                }

            }

            // Reached only when every descriptor was handled without a mandatory failure or an
            // exception.
            isValid = true;
        }
        catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return isValid;
    }

    private void  saveAllFormData(){



        // Sends the form as one request. The requestinfo from getRequestJsonData is embedded as a
        // JSON object, and the rest of inputinfo is built by string concatenation. Nothing is sent
        // when getRequestJsonData returns false, and the reply is handled as 1187.
        String strSaveFormUrl = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST&facilitycode=" + facilityCode;

        JSONObject requestInfo = new JSONObject();
        if (getRequestJsonData(requestInfo)) {

            // The request type code and the person code are concatenated in as they are, without
            // JSON escaping.
            String strSubmitData = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"";
            strSubmitData +=",\"requestpersoncode\":\"" + personCode+ "\"";
            strSubmitData +=",\"requestinfo\":" + requestInfo.toString();
            strSubmitData +=",\"loginpersoncode\":\"" + personCode+ "\"";

            // UPDATE needs the custrequestcode passed in the arguments; CREATE sends only the unit
            // code.
            if (isEditingForm) {
                strSubmitData +=",\"action\":\"UPDATE\"";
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

            BaseFragment.VolleyTask volleyTask = new BaseFragment.VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();


        }
    }

    /**
     * Required by the listener interface; a spinner that loses its selection needs no action here.
     */
    @Override
    public  void onNothingSelected(AdapterView<?> parent){

    }
}
