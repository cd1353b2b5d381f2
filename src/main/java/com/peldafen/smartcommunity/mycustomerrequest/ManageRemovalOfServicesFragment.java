/*
 * Drives a customer request form for disconnecting a connection, backed by server calls whose
 * replies return through processIncomingData, matched by process number. onCreateView binds the
 * views and, for the DISCONNECTION type, fetches the field description. That reply sets labels,
 * mandatory markers and drop-down lists, then chains unit types, usage purposes and the person's
 * units, which fill the consumer number list. Picking a consumer number fills the connection
 * fields and fetches phase, voltage and load. Save and submit validate with isValid, build the
 * request info from the same description and post it; mode flags decide whether a status change to
 * SUBMITTED follows.
 */
package com.peldafen.smartcommunity.mycustomerrequest;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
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
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.EditTextValidator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment and listener in one: onItemSelected takes the spinner events and onClick the button
 * events, each dispatching on view id, while processIncomingData, overridden from BaseFragment,
 * takes every server reply. personCode, facilityCode and session come from BaseFragment, and
 * onCreateView reads the two codes before any request is built.
 */
public class ManageRemovalOfServicesFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener
{
    /**
     * Root view, inflated once and reused when onCreateView runs again; onDestroy nulls it, so the
     * next creation inflates a fresh layout.
     */
    private View removalOfServicesView;
    /**
     * Rows of the facility request type reply (process 1164), cleared and rebuilt on each such
     * reply; only the first row's columndescription array drives the form.
     */
    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<>();
    /**
     * Parameter rows of the selected subscriber from reply 1065; fillParameterValueInConnLoad
     * reads them to fill phase, supply voltage and contract load.
     */
    private ArrayList<HashMap<String, Object>> arrListSubscriberParameterList = new ArrayList<>();
    /**
     * Per account number, the details shown when that number is picked: connectionname,
     * subscribername, subscribercode, unittypename, usagepurposetypename and unitcode. It is
     * filled together with mapCustomerNumber in reply 1189, so each spinner key except the
     * placeholder has an entry here; a repeated account number replaces its earlier entry.
     */
    private Map<Object, HashMap<String, String>> multiMap = new HashMap<>();
    private TextView txtViewErrorMessage;
    private int count = 0;
    /**
     * Each adapter wraps the LinkedHashMap named after the same field. After a map is refilled,
     * that adapter's notifyDataSetChanged must be called before the spinner shows the change.
     */
    private LinkedHashMapAdapter<String, String> lhmCustomerNumberAdapter, lhmGenderAdapter,
            lhmAgeCategoryAdapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter,
            lhmTheApplicantShallFurnishThePartnership_5Adapter,
            lhmIdProofAdapter, lhmAreaOfOperationInConsumerNameAdapter,
            lhmPremisesForWhichConnectionAppliedAdapter, lhmDirectorOrManagingDirectorAdapter;

    /**
     * Spinner entries for consumer numbers, with the account number as both key and text. Because
     * this is a LinkedHashMap, iteration order equals spinner position, which the index searches
     * that preselect an account rely on. The "Select" placeholder is put first, so position 0
     * means nothing chosen.
     */
    private LinkedHashMap<String, String> mapCustomerNumber = new LinkedHashMap<String, String>();
    /**
     * The list maps here are filled by fillDropDownValues from the listvalue strings of the field
     * description, each starting with a "Select" key so isValid can treat position 0 as
     * unanswered. fillDropDownValues does not clear them first, so a repeated fill overwrites
     * entries with the same key and keeps their positions.
     */
    private LinkedHashMap<String, String> mapAuthorityLetterOfTheInstitutionConcerned_3 = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> mapTheApplicantShallFurnishThePartnership_5 = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> mapIdProof = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> mapAreaOfOperationInConsumerName = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> mapPremisesOfWhichConnectionApplied = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> mapDirectorOrManagingDirector = new LinkedHashMap<String, String>();

    /**
     * Spinners, each reporting selection to onItemSelected; there only the customer number and the
     * three declaration spinners change other fields.
     */
    private SearchableSpinner spCustomerNumber, spAuthorityLetterOfTheInstitutionConcerned_3,
            spTheApplicantShallFurnishThePartnership_5, spGender, spAgeCategory,
            spIdProof, spAreaOfOperationInConsumerName, spPremisesForWhichConnectionApplied,
            spDirectorOrManagingDirector;

    /**
     * Form text fields; getFieldValue reads them by field code when the request is built, and
     * fillFormDataForEditing writes them back from a stored request.
     */
    private EditText etSalutation, etFirstName, etMiddleName, etFamilyName, etDesignation,
            etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails,
            etLandLineAuthorPersonDetails, etStartDate, etDirectorManagingDirectorAccNo,
            etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo,
            etMobileNumberApplicantDetails, etEmailIdForSearching, etMobileNumberForSearching,
            etIdProofDocumentNumber, etCurrentTariffCategory, etCurrentUsagepurpose,
            etCustomerName, etConnectionName, etPhase, etSupplyVoltage, etContractLoadKW;
    /**
     * Labels take their text from fielddesc, and each ...Mandatory marker becomes visible when the
     * field description gives its field mandatory "Y"; gettingAllListvaluesFromDescriptionKey sets
     * both.
     */
    private TextView txtViewCustomerNumber, txtViewCurrentTariffCategory,
            txtViewCurrentUsagePurpose, txtViewCustomerName, txtViewConnectionName,
            txtViewDate, txtViewPhase, txtViewSupplyVoltage, txtViewContractLoadKw,
            txtViewAreaOfOperationConsumerName, txtViewAccountNumberAreaOfOPeration,
            txtViewPremiseForWhichConnApplied, txtViewAccountNumberPremiseForWhichConnApplied,
            txtViewDirectorOrManagingDirector,
            txtViewAccNumberDirectorOrManagingDirector, txtViewSalutation,
            txtViewFirstName, txtViewMiddleName, txtViewFamilyName, txtViewGender,
            txtViewAgeCategory, txtViewDesignation, txtViewEmailIdAuthPerson,
            txtViewMobileNoAuthPerson, txtViewLandLineNoAuthPerson, txtViewDoc_1,
            txtViewDoc_1_2, txtViewDoc_3, txtViewDoc_5,txtViewCustomerNumberMandatory,
            txtViewCustomerNameMandatory, txtViewConnectionNameMandatory,
            txtViewCurrentTariffCategoryMandatory, txtViewCurrentUsagePurposeMandatory,
            txtViewPhaseMandatory, txtViewSupplyVoltageMandatory,
            txtViewContractLoadMandatory, txtViewDateMandatory, txtViewSalutationMandatory,
            txtViewFirstNameMandatory, txtViewMiddleNameMandatory, txtViewFamilyNameMandatory,
            txtViewGenderMandatory, txtViewAgeCategoryMandatory, txtViewDesignationMandatory,
            txtViewEmailIdAuthPersonMandatory, txtViewMobileNumberAuthPersonMandatory,
            txtViewLandLineNumberAuthPersonMandatory, txtView_1Mandatory, txtView_1_2Mandatory,
            txtView_2Mandatory, txtView_3Mandatory, txtView_5Mandatory,
            txtViewAccNumberDirectorOrManagningDirectorMandatory, txtViewDirectorOrManagingDirectorMandatory,
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory,
            txtViewPremiseForWhichConnAppliedMandatory, txtViewAccountNumberAreaOfOperationMandatory,
            txtViewAreaOfOperationConsumerNameMandatory;

    /**
     * Raw listvalue entries from the field description, held as Object until fillDropDownValues
     * turns each into spinner entries. A null one means the description had no such field, and
     * that list stays empty.
     */
    private Object strListValueOfApplicantGender, strListValueOfApplicantAgeCategory,
            strListValueOfIdProofs, strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName,
            strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor,
            strListValueOfDirectorOrManagingDirector,
            strListValueOfDocument3, strListValueOfDocument5;

    /**
     * Section toggle buttons; each keeps its current arrow drawable id as its tag, which onClick
     * compares to decide whether to expand or collapse.
     */
    private AppCompatImageButton btnImageViewAuthorizedPersonDetails,
            btnImageViewDocument, btnImageViewOfficeUse;
    /**
     * The two checkboxes exclude each other: checking one unchecks the other, whose listener then
     * clears or hides its own part.
     */
    private CheckBox checkBoxForAuthPersonDetails, checkBoxForAuthPersonDetailsForDiffrentPerson;
    /**
     * Collapsible sections and rows whose visibility follows the toggle buttons and the YES/NO
     * declaration spinners.
     */
    private LinearLayout linearLayoutAuthorizedPersonDetails, linearLayoutForDifferentPerson,
            linearLayoutDocument , linearLayoutOfficeUse,linearLayoutOperationInConsumerNameAccNo,
            linearLayoutDirectorManagingDirectorAccNo,linearLayoutPremiseForWhichConnectionAppliedAccNo,
            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3,linearLayoutTheApplicantShallFurnishThePartnership_5,
            linearLayoutDesignation;
    /**
     * Filled by reply 1091; receiving that reply is what starts the usage purpose request.
     */
    private ArrayList<HashMap<String, Object>> arrListOfUnitTypes = new ArrayList<>();
    /**
     * Filled by reply 1178, which then starts the request for the person's units.
     */
    private ArrayList<HashMap<String, Object>> arrListOfUsagePurposeType = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> arrListOfSubscriberList = new ArrayList<>();
    /**
     * Raw unit rows from reply 1189, one per unit of the logged-in person, matched against the
     * application-wide subscriber details before a consumer number is offered.
     */
    private ArrayList<HashMap<String, Object>> arrListOfUnitOfPerson = new ArrayList<>();

    /**
     * Arguments passed under "mycustomerrequestfornewrequestnmap"; the keys read are
     * facilityrequesttypecode, requestjson, isEditCustomerRequest, isviewcustomerrequest and, on
     * update, custrequestcode.
     */
    private HashMap<String, String> myCustomerRequestForNewConnectionDataMap = new HashMap<String, String>();
    /**
     * Records of the logged-in person from reply 1186, copied into the authorized person fields by
     * settingIndividualData.
     */
    private ArrayList<HashMap<String, Object>> lstIndividualData = new ArrayList<HashMap<String, Object>>();
    /**
     * Records copied into the authorized person fields by settingAdvanceSearchData.
     */
    private ArrayList<HashMap<String, Object>> lstAdvanceSearchData = new ArrayList<HashMap<String, Object>>();
    /**
     * The strSelected... values hold the last non-"Select" key chosen in the matching declaration
     * spinner; isValid compares them with "YES" to decide whether the account number row must be
     * filled.
     */
    private String strEmailAddressAuthPersonDetailsForSearching = "", strSelectedCustomerNumber = "",
            strSelectedPremiseOfWhichConnectionApplied = "", strSelectedAreaOfConsumerName = "",
            strSelectedDirectorOrManagingDirector = "", strSelectedAgeCategory = "", strSelectedGender = "";
    /**
     * isEdit turns validation on: isValid returns true without any check while it is false, and
     * Save and Submit set it before calling isValid. isEditingForm becomes true only after a
     * stored request was loaded for editing, and makes saveFormData send UPDATE instead of CREATE.
     */
    private boolean isEdit = false, isEditingForm = false;
    /**
     * strUnitCode is taken from the picked consumer number, or from unitname of a stored request,
     * and is both checked by isValid and sent with every save.
     */
    private String strFacilityRequestTypeCode = "", strUnitCode = "";
    /**
     * Mode flags read by the 1187 and 1166 reply handlers and by alertDialogForToast to choose the
     * next step and the message; onClick and alertDialogBox set them before each save.
     */
    private boolean isSaveButton = false, isSaveAndSubmitButton = false,
            isEditCustomerRequest = false, isViewCustomerRequest = false,
            isEditCustomerRequestForSubmit = false;
    /**
     * columndescription array of the first row of reply 1164. It drives labels, list contents and
     * the request JSON. Until that reply arrives it is null; getRequestJsonData then fails inside
     * its catch and returns false, so no save is sent.
     */
    private JSONArray jsonArrayDescription;
    /**
     * Stored request loaded in edit or view mode; otherwise an empty object, so every has() check
     * on it finds nothing and no stored selection is applied.
     */
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();

    /**
     * Builds the form, wires its listeners and then applies the arguments. Everything after
     * inflation runs only when the activity reports a connection; otherwise the bare view is
     * returned with no field bound. On each call with a connection, the wiring below runs again on
     * the same reused view.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (removalOfServicesView == null)
        {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            removalOfServicesView = inflater.inflate(
                    R.layout.fragment_manage_removal_of_services, container, false);
        }
        if (removalOfServicesView != null && ((BaseActivity)getActivity()).isConnected())
        {
            // Replaces this thread's StrictMode policy with one that permits every operation.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().
                    permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Keeps the soft keyboard hidden when the screen opens.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // personCode and facilityCode are read here and used in every request URL below, so no
            // request can be built with them before this point.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");
            // Lets the fragment add menu items and shows the up arrow in the action bar.
            setHasOptionsMenu(true);
            ((BaseActivity)getActivity()).showBackButton(true);
            ((BaseActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_Manage_removal_of_service);

            spCustomerNumber = removalOfServicesView.findViewById(R.id.spCustomerNumber);//search
            // The adapter views mapCustomerNumber, which stays empty until reply 1189 fills it and
            // calls notifyDataSetChanged.
            lhmCustomerNumberAdapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, mapCustomerNumber);
            spCustomerNumber.setAdapter(lhmCustomerNumberAdapter);
            // Selection lands in the spCustomerNumber case of onItemSelected.
            spCustomerNumber.setOnItemSelectedListener(this);

            txtViewCustomerNumber = removalOfServicesView.findViewById(R.id.txtViewCustomerNumber);
            txtViewCurrentTariffCategory = removalOfServicesView.findViewById(R.id.txtViewCurrentTariffCategory);
            txtViewCurrentUsagePurpose = removalOfServicesView.findViewById(R.id.txtViewCurrentUsagePurpose);
            txtViewCustomerName = removalOfServicesView.findViewById(R.id.txtViewCustomerName);
            txtViewConnectionName = removalOfServicesView.findViewById(R.id.txtViewConnectionName);

            etCustomerName = removalOfServicesView.findViewById(R.id.etCustomerName);
            etConnectionName = removalOfServicesView.findViewById(R.id.etConnectionName);
            etCurrentTariffCategory = removalOfServicesView.findViewById(R.id.etCurrentTariffCategory);
            etCurrentUsagepurpose = removalOfServicesView.findViewById(R.id.etCurrentUsagePurpose);
            etPhase = removalOfServicesView.findViewById(R.id.etPhase);
            etSupplyVoltage = removalOfServicesView.findViewById(R.id.etSupplyVoltage);
            etContractLoadKW = removalOfServicesView.findViewById(R.id.etContractLoadKW);

            etStartDate = removalOfServicesView.findViewById(R.id.etStartDate);
            // A click, not focus, opens the picker, whose callback writes the chosen date into
            // this field.
            etStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showDatePicker();
                }
            });
            txtViewPhase = removalOfServicesView.findViewById(R.id.txtViewPhase);
            txtViewSupplyVoltage = removalOfServicesView.findViewById(R.id.txtViewSupplyVoltage);
            txtViewContractLoadKw = removalOfServicesView.findViewById(R.id.txtViewContractLoad);
            txtViewDate = removalOfServicesView.findViewById(R.id.txtViewDate);
            // All four buttons share onClick, which tells them apart by view id.
            final AppCompatButton btnSave = removalOfServicesView.findViewById(R.id.btnSave);
            final AppCompatButton btnSubmit = removalOfServicesView.findViewById(R.id.btnSubmit);
            final AppCompatButton btnClearAll = removalOfServicesView.findViewById(R.id.btnClearAll);
            final AppCompatButton btnCancel = removalOfServicesView.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            btnClearAll.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);

            linearLayoutAuthorizedPersonDetails = removalOfServicesView.findViewById(R.id.layoutLayoutAuthorizedPersonDetails);
            // Collapsed at start; btnImageViewAuthorizedPersonDetails toggles it.
            linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);

            linearLayoutDesignation = removalOfServicesView.findViewById(R.id.linearLayoutDesignation);
            linearLayoutDesignation.setVisibility(View.VISIBLE);

            btnImageViewAuthorizedPersonDetails = removalOfServicesView.findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
            btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
            // The tag records the arrow state because the image set on the button cannot be read
            // back as an id; onClick compares the tag with R.drawable.arrow_down.
            btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setOnClickListener(this);

            linearLayoutForDifferentPerson = removalOfServicesView.findViewById(R.id.linearLayoutForDifferentPerson);
            // Hidden until the different-person checkbox is checked.
            linearLayoutForDifferentPerson.setVisibility(View.GONE);

            etEmailIdForSearching = removalOfServicesView.findViewById(R.id.etEmailIdForSearching);
            etMobileNumberForSearching = removalOfServicesView.findViewById(R.id.etMobileNumberForChecking);

            final AppCompatImageButton btnSearch = removalOfServicesView.findViewById(R.id.btnSearch);
            // Search starts the email search; the clear button next to it undoes a search.
            btnSearch.setOnClickListener(this);

            final AppCompatImageButton btnClearForSearch = removalOfServicesView.findViewById(R.id.btnClearForSearch);
            btnClearForSearch.setOnClickListener(this);


            checkBoxForAuthPersonDetailsForDiffrentPerson = removalOfServicesView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);
            // Checking shows the email and mobile search area and unchecks the own-details box;
            // unchecking hides the area and any search message.
            checkBoxForAuthPersonDetailsForDiffrentPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    if (checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked())
                    {
                        // If the own-details box was checked, this change fires its listener's
                        // unchecked branch, which empties the authorized person fields.
                        checkBoxForAuthPersonDetails.setChecked(false);
                        linearLayoutForDifferentPerson.setVisibility(View.VISIBLE);

                    }
                    else if (!checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked())
                    {
                        txtViewErrorMessage.setVisibility(View.GONE);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        // Setting an already unchecked box to false does not change its state, so
                        // the listener is not called again.
                        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                    }
                }
            });

            txtViewSalutation = removalOfServicesView.findViewById(R.id.txtViewSalutation);
            txtViewFirstName = removalOfServicesView.findViewById(R.id.txtViewFirstName);
            txtViewMiddleName = removalOfServicesView.findViewById(R.id.txtViewMiddleName);
            txtViewFamilyName = removalOfServicesView.findViewById(R.id.txtViewFamilyName);
            txtViewGender = removalOfServicesView.findViewById(R.id.txtViewGender);
            txtViewAgeCategory = removalOfServicesView.findViewById(R.id.txtViewAgeCategory);
            txtViewDesignation = removalOfServicesView.findViewById(R.id.txtViewDesignation);
            txtViewEmailIdAuthPerson = removalOfServicesView.findViewById(R.id.txtViewEmailIdAuthPerson);
            txtViewMobileNoAuthPerson = removalOfServicesView.findViewById(R.id.txtViewMobileNumberAuthPerson);
            txtViewLandLineNoAuthPerson = removalOfServicesView.findViewById(R.id.txtViewLandLineNumberAuthPerson);
            txtViewErrorMessage = removalOfServicesView.findViewById(R.id.txtViewErrorMessage);
            txtViewErrorMessage.setVisibility(View.GONE);

            checkBoxForAuthPersonDetails = removalOfServicesView.findViewById(R.id.checkBoxAuthorizedPersonDetails);
            // Checking requests the logged-in person's record (reply 1186), which
            // settingIndividualData copies into the fields and locks; unchecking empties them
            // again.
            checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (checkBoxForAuthPersonDetails.isChecked())
                    {
                        // Unchecking the other box fires its listener, which also hides the search
                        // area and the error message.
                        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);

                        getIndividualData();

                    } else if (!checkBoxForAuthPersonDetails.isChecked())
                    {
                        txtViewErrorMessage.setVisibility(View.GONE);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        // The fields cleared here are bound further down in onCreateView; this
                        // branch runs on a later check change, after binding.
                        etSalutation.setText("");
                        etFirstName.setText("");
                        etMiddleName.setText("");
                        etFamilyName.setText("");
                        // Position 0 is the "Select" placeholder once fillDropDownValues has
                        // filled the maps.
                        spGender.setSelection(0);
                        spAgeCategory.setSelection(0);
                        etDesignation.setText("");
                        etEmailIdAuthPersonDetails.setText("");
                        etMobileNumberAuthorPersonDetails.setText("");
                        etLandLineAuthorPersonDetails.setText("");
                    }
                }
            });

            etSalutation = removalOfServicesView.findViewById(R.id.etSalutation);
            etSalutation.clearFocus();
            etFirstName = removalOfServicesView.findViewById(R.id.etFirstName);
            etFirstName.clearFocus();
            etMiddleName = removalOfServicesView.findViewById(R.id.etMiddleName);
            etMiddleName.clearFocus();
            etFamilyName = removalOfServicesView.findViewById(R.id.etFamilyName);
            etFamilyName.clearFocus();
            etDesignation = removalOfServicesView.findViewById(R.id.etDesignation);
            etDesignation.clearFocus();
            etEmailIdAuthPersonDetails = removalOfServicesView.findViewById(R.id.etEmailIdAuthPersonDetails);
            etMobileNumberAuthorPersonDetails = removalOfServicesView.findViewById(R.id.etMobileNumberAuthorPersonDetails);
            etLandLineAuthorPersonDetails = removalOfServicesView.findViewById(R.id.etLandLineAuthorPersonDetails);


            spGender = removalOfServicesView.findViewById(R.id.spGender);
            // Entries come from mapGender, which fillDropDownValues fills once the field
            // description arrives.
            lhmGenderAdapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, mapGender);
            spGender.setAdapter(lhmGenderAdapter);
            spGender.setTitle("Gender");
            spGender.setOnItemSelectedListener(this);

            spAgeCategory = removalOfServicesView.findViewById(R.id.spAgeCategory);
            lhmAgeCategoryAdapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
            spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
            spAgeCategory.setTitle("Age Category");
            spAgeCategory.setOnItemSelectedListener(this);//dropdown list set

            // Gender and age category stay locked until the email search finds no record (reply
            // 1174), which enables them for manual entry; the record-filling paths lock them
            // again.
            spAgeCategory.setEnabled(false);
            spGender.setEnabled(false);

            //Hint set date picker
            etStartDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        etStartDate.setHint("e.g. DD-MM-YYYY");
                    } else {
                        etStartDate.setHint("");
                    }
                }
            });

            //Hint set Email Id Verification
            etEmailIdForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        etEmailIdForSearching.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdForSearching.setHint("");
                    }
                }
            });


            // Validates the search email on each change. A valid address is remembered in
            // strEmailAddressAuthPersonDetailsForSearching and the background reset; an invalid
            // one gets the warning icon and the error frame.
            etEmailIdForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // setError with a drawable draws it only when bounds are set, so the icon's
                    // intrinsic size is applied first.
                    Drawable errorIcon = getResources().getDrawable(R.drawable.warning_error);
                    errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
                    if (etEmailIdForSearching.getText().toString() != null)
                    {
                        if (isValidEmailAddress(etEmailIdForSearching.getText().toString()))
                        {
                            strEmailAddressAuthPersonDetailsForSearching = etEmailIdForSearching.getText().toString();
                            // Resource 0 removes the background altogether, taking the error frame
                            // with it.
                            etEmailIdForSearching.setBackgroundResource(0);

                        } else {
                            etEmailIdForSearching.setError("Entered Email Address Not In Proper Format", errorIcon);
                            etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                        }

                    }else
                    {
                        etEmailIdForSearching.setError("Please Enter Valid Email Address", errorIcon);
                        etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });


            etEmailIdAuthPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        etEmailIdAuthPersonDetails.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdAuthPersonDetails.setHint("");
                    }
                }
            });

            //Disconnection Date
            etStartDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    Drawable errorIcon = getResources().getDrawable(R.drawable.warning_error);
                    errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
                    if (etStartDate.getText().toString() != null) {

                        String strSelectDate = etStartDate.getText().toString();
                        String strTodayDate = getDate();
                        String[] strSelectDateSplit = strSelectDate.split("/");
                        String[] strTodayDateSplit = strTodayDate.split("/");

                        // Each date becomes year*10000 + month*100 + day, so a larger year
                        // outranks any month and day: day 5 of month 3 gives year*10000 + 305.
                        if (strSelectDateSplit.length == 3 && strTodayDateSplit.length == 3) {

                            // The whole date is compared with today first. Inside, each later
                            // comparison overwrites the error state set by an earlier one, so the
                            // year comparison decides the final state.
                            if (Integer.parseInt(strSelectDateSplit[2]) * 10000 + Integer.parseInt(strSelectDateSplit[1]) * 100 + Integer.parseInt(strSelectDateSplit[0])
                                    >= Integer.parseInt(strTodayDateSplit[2]) * 10000 + Integer.parseInt(strTodayDateSplit[1]) * 100 + Integer.parseInt(strTodayDateSplit[0])) {
                                etStartDate.setBackgroundResource(0);
                                etStartDate.setError(null, null);

                                // Worked case: today in month 11, chosen month 2 of the following
                                // year. The combined number is larger, this month test sets the
                                // error, and the year test below clears it again.
                                if (Integer.parseInt(strSelectDateSplit[1]) >= Integer.parseInt(strTodayDateSplit[1])) {
                                    etStartDate.setBackgroundResource(0);
                                    etStartDate.setError(null, null);

                                } else {
                                    etStartDate.setError("Please enter a date grater then or equal to todays date", errorIcon);
                                    etStartDate.setBackgroundResource(R.drawable.errlayout);

                                }
                                if (Integer.parseInt(strSelectDateSplit[2]) >= Integer.parseInt(strTodayDateSplit[2])) {
                                    etStartDate.setBackgroundResource(0);
                                    etStartDate.setError(null, null);


                                } else {
                                    etStartDate.setError("Please enter a date grater then or equal to todays date", errorIcon);
                                    etStartDate.setBackgroundResource(R.drawable.errlayout);

                                }
                                if (Integer.parseInt(strSelectDateSplit[2]) < Integer.parseInt(strTodayDateSplit[2])) {
                                    etStartDate.setError("Please enter a date grater then or equal to todays date", errorIcon);
                                    etStartDate.setBackgroundResource(R.drawable.errlayout);

                                }

                            } else {
                                // The chosen date's combined number is below today's, so it is
                                // marked as too early.
                                etStartDate.setError("Please enter a date grater then or equal to todays date", errorIcon);
                                etStartDate.setBackgroundResource(R.drawable.errlayout);
                            }
                        }
                    }

                }

            });

            // Same checks as the search email, applied to the authorized person's email without
            // remembering the value.
            etEmailIdAuthPersonDetails.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable)
                {
                    Drawable errorIcon = getResources().getDrawable(R.drawable.warning_error);
                    errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
                    if (etEmailIdAuthPersonDetails.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString())) {
                            etEmailIdAuthPersonDetails.setBackgroundResource(0);
                            etEmailIdAuthPersonDetails.setError(null, null);

                        } else {
                            etEmailIdAuthPersonDetails.setError("Entered Email Address Not In Proper Format", errorIcon);
                            etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }

                    }else
                    {
                        etEmailIdAuthPersonDetails.setError("Please Enter Valid Email Address", errorIcon);
                        etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });


            //Hint set Mobile Number Verification
            etMobileNumberForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        etMobileNumberForSearching.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberForSearching.setHint("");
                    }
                }
            });

            // Length decides the action: exactly 10 characters are checked with
            // isValidMobileNumber, 9 or fewer are marked invalid, and more than 10 leave the
            // previous mark in place.
            etMobileNumberForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable errorIcon = getResources().getDrawable(R.drawable.warning_error);
                    errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
                    if (etMobileNumberForSearching.getText().toString().length() == 10)
                    {
                        if (isValidMobileNumber(etMobileNumberForSearching.getText().toString()))
                        {
                            etMobileNumberForSearching.setBackgroundResource(0);
                            etMobileNumberForSearching.setError(null, null);

                        } else {
                            etMobileNumberForSearching.setError("Entered Mobile Number Not In Proper Format", errorIcon);
                            etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                        }



                    }else if (etMobileNumberForSearching.getText().toString().length() <= 9 )
                    {
                        etMobileNumberForSearching.setError("Please Enter Valid Mobile Number", errorIcon);
                        etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);

                    }
                }
            });

            etMobileNumberAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        etMobileNumberAuthorPersonDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberAuthorPersonDetails.setHint("");
                    }
                }
            });

            // Same length rules as the search mobile field, for the authorized person's mobile.
            etMobileNumberAuthorPersonDetails.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable errorIcon = getResources().getDrawable(R.drawable.warning_error);
                    errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
                    if (etMobileNumberAuthorPersonDetails.getText().toString().length() == 10)
                    {
                        if (isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString()))
                        {
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                            etMobileNumberAuthorPersonDetails.setError(null, null);

                        } else
                        {
                            etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", errorIcon);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }

                    }else {
                        if (etMobileNumberAuthorPersonDetails.getText().toString().length() <= 9)
                        {
                            etMobileNumberAuthorPersonDetails.setError("Please Enter Valid Mobile Number", errorIcon);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });

            etLandLineAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        etLandLineAuthorPersonDetails.setHint("e.g. 0XXXXXXXXXX");
                    } else {
                        etLandLineAuthorPersonDetails.setHint("");
                    }
                }
            });

            // Landline rules by length: exactly 11 characters are checked with
            // isValidLandLineNumber, 10 or fewer are marked invalid, and longer text keeps its
            // previous mark.
            etLandLineAuthorPersonDetails.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable errorIcon = getResources().getDrawable(R.drawable.warning_error);
                    errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
                    if (etLandLineAuthorPersonDetails.getText().toString().length() == 11 )
                    {
                        if (isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString()))
                        {
                            etLandLineAuthorPersonDetails.setBackgroundResource(0);
                            etLandLineAuthorPersonDetails.setError(null, null);

                        } else
                        {
                            etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", errorIcon);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }

                    }else {
                        if (etLandLineAuthorPersonDetails.getText().toString().length() <= 10)
                        {
                            etLandLineAuthorPersonDetails.setError("Please Enter Valid LandLine Number", errorIcon);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });


            //******************************************************** Mandatory Field Initilaize Start*******************************************

            txtViewCustomerNumberMandatory = removalOfServicesView.findViewById(R.id.txtViewCustomerNumberMandatory);
            // All mandatory markers start hidden; gettingAllListvaluesFromDescriptionKey shows
            // each one whose description entry has mandatory "Y".
            txtViewCustomerNumberMandatory.setVisibility(View.GONE);
            txtViewCustomerNameMandatory = removalOfServicesView.findViewById(R.id.txtViewCustomerNameMandatory);
            txtViewCustomerNameMandatory.setVisibility(View.GONE);
            txtViewConnectionNameMandatory = removalOfServicesView.findViewById(R.id.txtViewConnectionNameMandatory);
            txtViewConnectionNameMandatory.setVisibility(View.GONE);

            txtViewCurrentTariffCategoryMandatory = removalOfServicesView.findViewById(R.id.txtViewCurrentTariffCategoryMandatory);
            txtViewCurrentTariffCategoryMandatory.setVisibility(View.GONE);
            txtViewCurrentUsagePurposeMandatory = removalOfServicesView.findViewById(R.id.txtViewCurrentUsagePurposeMandatory);
            txtViewCurrentUsagePurposeMandatory.setVisibility(View.GONE);
            txtViewPhaseMandatory = removalOfServicesView.findViewById(R.id.txtViewPhaseMandatory);
            txtViewPhaseMandatory.setVisibility(View.GONE);
            txtViewSupplyVoltageMandatory = removalOfServicesView.findViewById(R.id.txtViewSupplyVoltageMandatory);
            txtViewSupplyVoltageMandatory.setVisibility(View.GONE);
            txtViewContractLoadMandatory = removalOfServicesView.findViewById(R.id.txtViewContractLoadMandatory);
            txtViewContractLoadMandatory.setVisibility(View.GONE);
            txtViewDateMandatory = removalOfServicesView.findViewById(R.id.txtViewDateMandatory);
            txtViewDateMandatory.setVisibility(View.GONE);
            txtViewSalutationMandatory = removalOfServicesView.findViewById(R.id.txtViewSalutationMandatory);
            txtViewSalutationMandatory.setVisibility(View.GONE);
            txtViewFirstNameMandatory = removalOfServicesView.findViewById(R.id.txtViewFirstNameMandatory);
            txtViewFirstNameMandatory.setVisibility(View.GONE);
            txtViewMiddleNameMandatory = removalOfServicesView.findViewById(R.id.txtViewMiddleNameMandatory);
            txtViewMiddleNameMandatory.setVisibility(View.GONE);
            txtViewFamilyNameMandatory = removalOfServicesView.findViewById(R.id.txtViewFamilyNameMandatory);
            txtViewFamilyNameMandatory.setVisibility(View.GONE);
            txtViewGenderMandatory = removalOfServicesView.findViewById(R.id.txtViewGenderMandatory);
            txtViewGenderMandatory.setVisibility(View.GONE);
            txtViewAgeCategoryMandatory = removalOfServicesView.findViewById(R.id.txtViewAgeCategoryMandatory);
            txtViewAgeCategoryMandatory.setVisibility(View.GONE);
            txtViewDesignationMandatory = removalOfServicesView.findViewById(R.id.txtViewDesignationMandatory);
            txtViewDesignationMandatory.setVisibility(View.GONE);
            txtViewEmailIdAuthPersonMandatory = removalOfServicesView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
            txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);
            txtViewMobileNumberAuthPersonMandatory = removalOfServicesView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
            txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewLandLineNumberAuthPersonMandatory = removalOfServicesView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
            txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);

            txtView_1Mandatory = removalOfServicesView.findViewById(R.id.txtView_1Mandatory);
            txtView_1Mandatory.setVisibility(View.GONE);
            txtView_1_2Mandatory = removalOfServicesView.findViewById(R.id.txtView_1_2Mandatory);
            txtView_1_2Mandatory.setVisibility(View.GONE);
            txtView_3Mandatory = removalOfServicesView.findViewById(R.id.txtView_3Mandatory);
            txtView_3Mandatory.setVisibility(View.GONE);
            txtView_5Mandatory = removalOfServicesView.findViewById(R.id.txtView_5Mandatory);
            txtView_5Mandatory.setVisibility(View.GONE);
            txtViewAccNumberDirectorOrManagningDirectorMandatory = removalOfServicesView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
            txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.GONE);
            txtViewDirectorOrManagingDirectorMandatory = removalOfServicesView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
            txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory = removalOfServicesView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
            txtViewPremiseForWhichConnAppliedMandatory = removalOfServicesView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
            txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
            txtViewAccountNumberAreaOfOperationMandatory = removalOfServicesView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
            txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);
            txtViewAreaOfOperationConsumerNameMandatory = removalOfServicesView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
            txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);


            //******************************************************** Mandatory Field Initilaize End*******************************************


            linearLayoutDocument = removalOfServicesView.findViewById(R.id.linearLayoutDocuments);
            // Documents section starts collapsed; btnImageViewDocument toggles it.
            linearLayoutDocument.setVisibility(View.GONE);

            btnImageViewDocument = removalOfServicesView.findViewById(R.id.btnImageViewDownDocuments);
            btnImageViewDocument.setImageResource(R.drawable.arrow_down);
            btnImageViewDocument.setTag(R.drawable.arrow_down);
            btnImageViewDocument.setOnClickListener(this);

            // Document labels; their text comes from the description fields docidproof,
            // docidproofnumber, doc3 and doc5ss.
            txtViewDoc_1 = removalOfServicesView.findViewById(R.id.txtView_1);
            txtViewDoc_1_2 = removalOfServicesView.findViewById(R.id.txtView_1_2);
            txtViewDoc_3 = removalOfServicesView.findViewById(R.id.txtView_3);
            txtViewDoc_5 = removalOfServicesView.findViewById(R.id.txtView_5);//Textview

            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = removalOfServicesView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);//drop down
            linearLayoutTheApplicantShallFurnishThePartnership_5 = removalOfServicesView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);//drop down
            // The document 3 and document 5 rows stay visible; isValid requires an answer in both
            // spinners.
            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);

            // Document number of the chosen ID proof; isValid requires it to be filled.
            etIdProofDocumentNumber = removalOfServicesView.findViewById(R.id.etIdProofDocumentNumber);
            etIdProofDocumentNumber.clearFocus();

            spIdProof = removalOfServicesView.findViewById(R.id.spIdProof);//drop down Text
            lhmIdProofAdapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, mapIdProof);
            spIdProof.setAdapter(lhmIdProofAdapter);
            spIdProof.setTitle(" ID Proof for authorized person");
            spIdProof.setOnItemSelectedListener(this);

            spAuthorityLetterOfTheInstitutionConcerned_3 = removalOfServicesView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);//drop down
            lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
            spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
            // The doc3 and doc5 selections are read only when validating and saving;
            // onItemSelected takes no action for them.
            spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);


            spTheApplicantShallFurnishThePartnership_5 = removalOfServicesView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);//drop down
            lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
            spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
            spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);

            linearLayoutOfficeUse = removalOfServicesView.findViewById(R.id.linearLayoutOfficeUse);
            // Office use section starts collapsed; btnImageViewOfficeUse toggles it.
            linearLayoutOfficeUse.setVisibility(View.GONE);

            linearLayoutOperationInConsumerNameAccNo = removalOfServicesView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
            linearLayoutDirectorManagingDirectorAccNo = removalOfServicesView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
            linearLayoutPremiseForWhichConnectionAppliedAccNo = removalOfServicesView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);

            // Account number rows stay hidden until "YES" is picked in the matching declaration
            // spinner, see onItemSelected.
            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

            txtViewAreaOfOperationConsumerName = removalOfServicesView.findViewById(R.id.txtViewAreaOfOperationConsumerName);
            txtViewAccountNumberAreaOfOPeration = removalOfServicesView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);
            txtViewPremiseForWhichConnApplied = removalOfServicesView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
            txtViewAccountNumberPremiseForWhichConnApplied = removalOfServicesView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);
            txtViewDirectorOrManagingDirector = removalOfServicesView.findViewById(R.id.txtViewDirectorOrManagingDirector);
            txtViewAccNumberDirectorOrManagingDirector = removalOfServicesView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);

            // Account number fields shown by the YES answers; isValid requires each one only while
            // its spinner's last chosen key is YES.
            etOperationInConsumerNameAccNo = removalOfServicesView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
            etOperationInConsumerNameAccNo.clearFocus();

            etPremiseForWhichConnectionAppliedAccNo = removalOfServicesView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
            etPremiseForWhichConnectionAppliedAccNo.clearFocus();

            etDirectorManagingDirectorAccNo = removalOfServicesView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
            etDirectorManagingDirectorAccNo.clearFocus();

            btnImageViewOfficeUse = removalOfServicesView.findViewById(R.id.btnImageViewOfficeUse);
            btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
            btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
            btnImageViewOfficeUse.setOnClickListener(this);

            spAreaOfOperationInConsumerName = removalOfServicesView.findViewById(R.id.spAreaOfOperationInConsumersName);//drop down
            lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
            spAreaOfOperationInConsumerName.setAdapter(lhmAreaOfOperationInConsumerNameAdapter);
            spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

            spPremisesForWhichConnectionApplied = removalOfServicesView.findViewById(R.id.spPremisesForWhichConnectionApplied);//drop down
            lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
            spPremisesForWhichConnectionApplied.setAdapter(lhmPremisesForWhichConnectionAppliedAdapter);
            spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

            spDirectorOrManagingDirector = removalOfServicesView.findViewById(R.id.spDirectorOrManagingDirector);//drop down
            lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
            spDirectorOrManagingDirector.setAdapter(lhmDirectorOrManagingDirectorAdapter);
            spDirectorOrManagingDirector.setOnItemSelectedListener(this);

            // ---------------------------- My application Data Starts Here ----------------------------
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                // The arguments carry a map of strings whose keys select edit, view or new mode.
                myCustomerRequestForNewConnectionDataMap = (HashMap<String, String>) getArguments().getSerializable("mycustomerrequestfornewrequestnmap");
                if (myCustomerRequestForNewConnectionDataMap.containsKey("facilityrequesttypecode")) {
                    // The type code is kept for the field description request and is sent with
                    // every save.
                    strFacilityRequestTypeCode = myCustomerRequestForNewConnectionDataMap.get("facilityrequesttypecode").toString().trim();

                    if (myCustomerRequestForNewConnectionDataMap.containsKey("requestjson")) {

                        // Edit mode: the stored request under requestjson fills the text fields
                        // now; its list values are applied later by fillDropDownValues and reply
                        // 1189, once the lists exist.
                        if (myCustomerRequestForNewConnectionDataMap.containsKey("isEditCustomerRequest") && Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isEditCustomerRequest"))) {
                            isEditCustomerRequest = true;
                            try {
                                JSONObject jb = new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                // The map is turned into a JSONObject so the requestjson entry can
                                // be read as a nested object.
                                jsonObjectAllEditFiledValue = jb.getJSONObject("requestjson");
                                fillFormDataForEditing(jsonObjectAllEditFiledValue);

                                // Set only after the fill succeeded; a JSONException above leaves
                                // it false, and saveFormData would then send CREATE rather than
                                // UPDATE.
                                isEditingForm = true;

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // The buttons are hidden whenever the view key is present, even when its
                        // value is false, so such a form offers no save, submit, clear or cancel
                        // button.
                        if (myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest"))
                        {
                            if(Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isviewcustomerrequest")))
                            {
                                // View mode fills the same fields as edit mode but leaves
                                // isEditingForm false.
                                isViewCustomerRequest = true;
                                try {
                                    JSONObject jb = new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                    jsonObjectAllEditFiledValue = jb.getJSONObject("requestjson");
                                    fillFormDataForEditing(jsonObjectAllEditFiledValue);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            btnSave.setVisibility(View.GONE);
                            btnSubmit.setVisibility(View.GONE);
                            btnClearAll.setVisibility(View.GONE);
                            btnCancel.setVisibility(View.GONE);
                        }
                    }

                    // Only this type starts the request chain; for any other code no labels, lists
                    // or consumer numbers are loaded.
                    if (strFacilityRequestTypeCode.equals("DISCONNECTION")) {
                        getFacilityRequestTypeInfo(strFacilityRequestTypeCode);
                    }
                }
            }
        }
        return removalOfServicesView;
    }

    /**
     * Opens DateTimesPicker on the date already in the field, or on today when the field is empty;
     * the picker reports back through datePickerListener.
     */
    private void showDatePicker() {
        String strSelectedDate = etStartDate.getText().toString();
        Calendar calendar;
        DateTimesPicker datePickerFragment = new DateTimesPicker();
        // An empty field means no date was chosen yet.
        if (strSelectedDate.equals("")) {
            calendar = Calendar.getInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("year", calendar.get(Calendar.YEAR));
            bundle.putInt("month", calendar.get(Calendar.MONTH));
            bundle.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
            datePickerFragment.setArguments(bundle);
        } else
        {
            // The field holds day/month/year as written by datePickerListener, with a 1-based
            // month; Calendar counts months from 0, so "07/03/..." opens at month index 2.
            String[] monthYear = strSelectedDate.split("/");
            Bundle bundle = new Bundle();
            bundle.putInt("year", Integer.valueOf(monthYear[2]));
            bundle.putInt("month", Integer.valueOf(monthYear[1]) - 1);
            bundle.putInt("day", Integer.valueOf(monthYear[0]));
            datePickerFragment.setArguments(bundle);
        }

        datePickerFragment.setCallBack(datePickerListener);
        datePickerFragment.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Copies a stored request into the text fields. Values are URL-decoded because getFieldValue
     * URL-encodes text before saving. Most empty values are skipped, leaving the field as it was.
     * List values are not handled here but in fillDropDownValues, once the lists exist.
     */
    private void fillFormDataForEditing(JSONObject jsonObjectAllEditFieldvalue) throws JSONException
    {
        if (jsonObjectAllEditFieldvalue.has("subscribername")) {
            String strSubscriberName = decodeValue(jsonObjectAllEditFieldvalue.get("subscribername").toString());
            if (!strSubscriberName.equals("")) {
                etCustomerName.setText(strSubscriberName);
            }
        }

        if (jsonObjectAllEditFieldvalue.has("unitname")) {
            String strConnName = jsonObjectAllEditFieldvalue.get("unitname").toString();
            if (!strConnName.equals("")) {
                etConnectionName.setText(decodeValue(strConnName));
            }
        }

        // The stored unitname is also taken as strUnitCode, so isValid's unit code check passes in
        // edit mode before a consumer number is picked; picking one replaces it with the unitcode
        // from multiMap.
        if (jsonObjectAllEditFieldvalue.has("unitname")) {
            String unitName = jsonObjectAllEditFieldvalue.get("unitname").toString();
            if (!unitName.equals("")) {
                strUnitCode = unitName;
            }
        }

        if (jsonObjectAllEditFieldvalue.has("currenttariffcategory")) {
            String strCurrentTariffCategory = jsonObjectAllEditFieldvalue.get("currenttariffcategory").toString();
            if (!strCurrentTariffCategory.equals("")) {
                etCurrentTariffCategory.setText(decodeValue(strCurrentTariffCategory));
            }

        }

        if (jsonObjectAllEditFieldvalue.has("currentusagepurpose")) {
            String strCurrentUsagePurpose = jsonObjectAllEditFieldvalue.get("currentusagepurpose").toString();
            if (!strCurrentUsagePurpose.equals("")) {
                etCurrentUsagepurpose.setText(decodeValue(strCurrentUsagePurpose));
            }

        }
        if (jsonObjectAllEditFieldvalue.has("phase")) {
            String strphase = jsonObjectAllEditFieldvalue.get("phase").toString();
            if (!strphase.equals("")) {
                etPhase.setText(decodeValue(strphase));
            }

        }
        if (jsonObjectAllEditFieldvalue.has("supplyvoltage")) {
            String strSupplyVoltage = jsonObjectAllEditFieldvalue.get("supplyvoltage").toString();

            if (!strSupplyVoltage.equals("")) {
                etSupplyVoltage.setText(decodeValue(strSupplyVoltage));
            }
        }
        if (jsonObjectAllEditFieldvalue.has("contractdemand")) {
            String strContractLoadKW = jsonObjectAllEditFieldvalue.get("contractdemand").toString();

            if (!strContractLoadKW.equals("")) {
                etContractLoadKW.setText(decodeValue(strContractLoadKW));
            }
        }
        if (jsonObjectAllEditFieldvalue.has("disconnectiondate")) {
            String strDisconnectionDate = jsonObjectAllEditFieldvalue.get("disconnectiondate").toString();

            if (!strDisconnectionDate.equals("")) {
                // Setting the date runs the date watcher, which marks a stored date earlier than
                // today.
                etStartDate.setText(decodeValue(strDisconnectionDate));
            }
        }

        if (jsonObjectAllEditFieldvalue.has("authsalutation")) {
            String strAuthSalutation = jsonObjectAllEditFieldvalue.get("authsalutation").toString();

            if (!strAuthSalutation.equals("")) {
                etSalutation.setText(decodeValue(strAuthSalutation));
            }
        }
        if (jsonObjectAllEditFieldvalue.has("authfirstname")) {
            String strAuthFirstName = jsonObjectAllEditFieldvalue.get("authfirstname").toString();

            if (!strAuthFirstName.equals("")) {
                etFirstName.setText(decodeValue(strAuthFirstName));
            }
        }


        if (jsonObjectAllEditFieldvalue.has("authmiddlename")) {
            String strAuthMiddleName = jsonObjectAllEditFieldvalue.get("authmiddlename").toString();
            if (!strAuthMiddleName.equals("")) {
                etMiddleName.setText(decodeValue(strAuthMiddleName));
            }
        }

        if (jsonObjectAllEditFieldvalue.has("authlastname")) {
            String strAuthFamilyName = jsonObjectAllEditFieldvalue.get("authlastname").toString();

            if (!strAuthFamilyName.equals("")) {
                etFamilyName.setText(decodeValue(strAuthFamilyName));
            }
        }

        if (jsonObjectAllEditFieldvalue.has("authdesignation")) {
            String strAuthDesignation = jsonObjectAllEditFieldvalue.get("authdesignation").toString();

            if (!strAuthDesignation.equals("")) {
                etDesignation.setText(decodeValue(strAuthDesignation));
            }
        }

        if (jsonObjectAllEditFieldvalue.has("authemail")) {
            String strAuthEmail = jsonObjectAllEditFieldvalue.get("authemail").toString();

            if (!strAuthEmail.equals("")) {
                etEmailIdAuthPersonDetails.setText(decodeValue(strAuthEmail));
            }
        }
        if (jsonObjectAllEditFieldvalue.has("authmobile")) {
            String strAuthMobile = jsonObjectAllEditFieldvalue.get("authmobile").toString();

            if (!strAuthMobile.equals("")) {
                etMobileNumberAuthorPersonDetails.setText(decodeValue(strAuthMobile));
            }
        }

        if (jsonObjectAllEditFieldvalue.has("authlandline")) {
            String strAuthlandline = jsonObjectAllEditFieldvalue.get("authlandline").toString();

            if (!strAuthlandline.equals("")) {
                etLandLineAuthorPersonDetails.setText(decodeValue(strAuthlandline));
            }
        }


        // Unlike the fields above, these four are written even when the stored value is empty.
        if (jsonObjectAllEditFieldvalue.has("docidproofnumber")) {
            String strdocidproofnumber = jsonObjectAllEditFieldvalue.get("docidproofnumber").toString();
            etIdProofDocumentNumber.setText(decodeValue(strdocidproofnumber));
        }

        if (jsonObjectAllEditFieldvalue.has("pendingdueswithgiftaccount")) {
            String strpendingdueswithgiftaccount = jsonObjectAllEditFieldvalue.get("pendingdueswithgiftaccount").toString();
            etOperationInConsumerNameAccNo.setText(decodeValue(strpendingdueswithgiftaccount));
        }
        if (jsonObjectAllEditFieldvalue.has("pendingduesforgiftaccount")) {
            String strpendingduesforgiftaccount = jsonObjectAllEditFieldvalue.get("pendingduesforgiftaccount").toString();
            etPremiseForWhichConnectionAppliedAccNo.setText(decodeValue(strpendingduesforgiftaccount));
        }
        if (jsonObjectAllEditFieldvalue.has("pendingduesothersaccount")) {
            String strpendingduesothersaccount = jsonObjectAllEditFieldvalue.get("pendingduesothersaccount").toString();
            etDirectorManagingDirectorAccNo.setText(decodeValue(strpendingduesothersaccount));
        }
    }

    /**
     * Formats the picked date as DD/MM/YYYY with a leading zero on a one-digit day or month; the
     * four branches cover every mix of one- and two-digit parts. The picker's month is 0-based, so
     * day 7, month index 2 gives "07/03/" followed by the year.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0, int year, int month, int day_of_month) {
            String dateofbirth ="";
            if (day_of_month <= 9 && ((month + 1) <= 9))
            {
                dateofbirth = "0" + day_of_month + "/" + "0" + (month + 1) + "/" + year;
            } else if ((day_of_month > 9) && ((month + 1) > 9))
            {
                dateofbirth = day_of_month + "/" + (month + 1) + "/" + year;
            } else if (day_of_month <= 9)
            {
                dateofbirth = "0" + day_of_month + "/" + (month + 1) + "/" + year;
            } else if ((month + 1) <= 9)
            {
                dateofbirth = day_of_month + "/" + "0" + (month + 1) + "/" + year;
            }

            // Writing the text runs the date watcher, which checks it against today.
            etStartDate.setText(dateofbirth.trim());

        }

    };


    /**
     * Searches people by mobile number; the value is URL-encoded so characters such as + and
     * spaces survive in the query. The request carries process number 1148.
     */
    private void getAdvanceSearchUsingMobile(String strMobile)
    {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                + "&mobile=" + encodeValue(strMobile);

        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setProcessNumber(1148);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }

    /**
     * Searches people by email under process number 1148; encoding keeps @ and + intact in the
     * query.
     */
    private void getAdvanceSearchUsingEmail(String strEmail)
    {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                + "&email=" + encodeValue(strEmail);

        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setProcessNumber(1148);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }

    /**
     * Third step of the chain started by the field description: fetches the logged-in person's
     * units, whose reply 1189 builds the consumer number list.
     */
    private void getUnitOfPerson()
    {
        String url = BuildConfig.SERVER_URL + "facilityregister.do?action=GETUNITOFPERSON&facilitycode=" + facilityCode
                + "&targetpersoncode=" + personCode;

        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        // This request carries an empty submitdata body, while the unit type and usage purpose
        // requests carry none.
        volleyRequestObj.setSubmitData("{\"submitdata\":\"\"}");
        volleyRequestObj.setProcessNumber(1189);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }

    /**
     * Second step: fetches CONNECTION unit types; reply 1091 stores them and asks for usage
     * purpose types.
     */
    private void getUnitTypes()
    {
        String url = BuildConfig.SERVER_URL + "manageunit.do?action=GETUNITTYPES&unitusagetype=CONNECTION&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setProcessNumber(1091);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }

    /**
     * Reply 1178 stores the usage purpose types and moves on to getUnitOfPerson.
     */
    private void getUsagePurposeType()
    {
        String url = BuildConfig.SERVER_URL + "facilityregister.do?action=GETUSAGEPURPOSETYPE&facilitycode=" + facilityCode
                + "&loginpersoncode=" + personCode;

        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setProcessNumber(1178);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }

    /**
     * First step: fetches the field description for the given request type, answered by reply
     * 1164. The code is placed between quotes in the JSON text as is, so it must not contain a
     * double quote or backslash.
     */
    private void getFacilityRequestTypeInfo(String strFacilityRequestTypeCodes)
    {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" + facilityCode;

        // For DISCONNECTION the body reads
        // {"inputinfo":{"facilityrequesttypecode":"DISCONNECTION"}}.
        String submitData = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCodes + "\"}}";

        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setSubmitData(submitData);
        volleyRequestObj.setProcessNumber(1164);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }


    /**
     * Fetches the logged-in person's own record, with target and login person the same, answered
     * by reply 1186.
     */
    private void getIndividualData()
    {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=GETINDIVIDUALDATA&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode + "&targetpersoncode=" + personCode;

        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setProcessNumber(1186);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }

    //Email id Verification
    public static boolean isValidEmailAddress(String email) {
        String strExpression = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$";
        CharSequence inputStr = email;
        Pattern pattern = Pattern.compile(
                strExpression,
                Pattern.CASE_INSENSITIVE);
        if (inputStr == null) {
            return false;
        } else {
            Matcher matcher = pattern.matcher(inputStr);
            return matcher.find();
        }
    }
    public static boolean isValidLandLineNumber(String landLineNumber)
    {
        // Exactly 11 digits: a 0, four digits 1-9, then six digits 0-9. find() may match only part
        // of the input, so the match is also compared with the whole input: "01234567890" passes,
        // "00123456789" fails on its second digit.
        Pattern pattern = Pattern.compile("[0]{1}[1-9]{4}[0-9]{6,6}");
        Matcher matcher = pattern.matcher(landLineNumber);
        return matcher.find() && matcher.group().equals(landLineNumber);
    }
    public static boolean isValidMobileNumber(String mobileNumber) {
        // An optional first digit 1-9 followed by nine digits, compared with the whole input.
        // "9876543210" passes; "0123456789" fails because the first match is only "012345678". A
        // 9-digit input such as "123456789" also passes, though the watchers call this only at
        // length 10.
        Pattern pattern = Pattern.compile("[1-9]?[0-9]{9}");
        Matcher matcher = pattern.matcher(mobileNumber);
        return matcher.find() && matcher.group().equals(mobileNumber);
    }
    public static boolean isValidGSTNo(String str) {
        // 15 characters, upper case only, matched whole: 2 digits, 5 letters, 4 digits, a letter,
        // a digit 1-9 or letter, the letter Z, then a digit or letter.
        String strExpression = "^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$";

        CharSequence inputStr = str;
        Pattern pattern = Pattern.compile(strExpression);
        if (inputStr == null) {
            return false;
        } else {
            Matcher matcher = pattern.matcher(inputStr);
            return matcher.matches();
        }
    }
    public static boolean isValidPanCardNo(String str) {
        // 10 upper-case characters matched whole: 5 letters, 4 digits, then 1 letter.
        String strExpression = "[A-Z]{5}[0-9]{4}[A-Z]{1}";

        CharSequence inputStr = str;
        Pattern pattern = Pattern.compile(strExpression);
        if (inputStr == null) {
            return false;
        } else {
            Matcher matcher = pattern.matcher(inputStr);
            return matcher.matches();
        }
    }
    public static boolean isValidPinCode(String str) {
        // Six digits, the first 1-9, with at most one whitespace allowed after the third: "123456"
        // and "123 456" pass, "023456" fails.
        String strExpression = "^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$";

        CharSequence inputStr = str;
        Pattern pattern = Pattern.compile(strExpression);
        if (inputStr == null) {
            return false;
        } else {
            Matcher matcher = pattern.matcher(inputStr);
            return matcher.matches();
        }
    }


    /**
     * Receives each server reply and dispatches on the process number set when its request was
     * built; numbers without a case are ignored. Most cases clear their list first and act only
     * when the result is "SUCCESS"; the save and status cases instead read errflag "s" from the
     * reply body.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject obj) {
        JSONObject jsonObject = null;
        switch (obj.getProcessNumber()) {

            case 1065:
                // Cleared before the result check, so a failed reply leaves the list empty; the
                // text fields keep the values they had.
                arrListSubscriberParameterList.clear();
                if (obj.getProcessResult().equals("SUCCESS"))
                {
                    try
                    {
                        // Each reply row becomes a map through Converters.toMap.
                        JSONArray jsonArray = new JSONArray(obj.getResponseString());

                        for (int iCtr = 0; iCtr < jsonArray.length(); iCtr++)
                        {
                            arrListSubscriberParameterList.add(Converters.toMap(jsonArray.getJSONObject(iCtr)));
                        }
                        // Runs only after every row parsed; a JSONException skips it.
                        fillParameterValueInConnLoad();

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
                break;

            // Unit types; parse errors are swallowed, and the chain still goes on to usage
            // purposes whenever the result is SUCCESS.
            case 1091:
                arrListOfUnitTypes.clear();
                if (obj.getProcessResult().equals("SUCCESS"))
                {
                    try {
                        JSONArray jsonArray = new JSONArray(obj.getResponseString());

                        for (int iCtr = 0; iCtr < jsonArray.length(); iCtr++)
                        {
                            arrListOfUnitTypes.add(Converters.toMap(
                                    jsonArray.getJSONObject(iCtr)));

                        }
                    } catch (Exception ex) {
                    }
                    getUsagePurposeType();
                }
                break;

            case 1178:
                arrListOfUsagePurposeType.clear();
                if (obj.getProcessResult().equals("SUCCESS"))
                {
                    try {
                        JSONArray ja = new JSONArray(obj.getResponseString());

                        for (int i = 0; i < ja.length(); i++) {
                            arrListOfUsagePurposeType.add(Converters.toMap(
                                    ja.getJSONObject(i)));

                        }

                    } catch (Exception ex) {
                    }
                    getUnitOfPerson();

                }

                break;

            // Field description reply. Only the first row's columndescription is used; an empty
            // reply array makes getJSONObject(0) throw, and the catch then ends here without
            // starting the unit type request.
            case 1164:
                consumerRequestDetailList.clear();
                if (obj.getProcessResult().equals("SUCCESS"))
                {
                    try {
                        JSONArray ja = new JSONArray(obj.getResponseString());

                        for (int i = 0; i < ja.length(); i++) {

                            consumerRequestDetailList.add(Converters.toMap(
                                    ja.getJSONObject(i)));

                        }
                        JSONObject jsonObject1 = ja.getJSONObject(0);
                        // Each entry describes one form field through fieldcode, fieldname,
                        // fieldtype, jsoncolumn, mandatory, fielddesc and, for lists, listvalue.
                        jsonArrayDescription = jsonObject1.getJSONArray("columndescription");
                        gettingAllListvaluesFromDescriptionKey(jsonArrayDescription);


                        // Started after the lists are set up, so by the time reply 1189 preselects
                        // a stored account the other stored selections have already been applied.
                        getUnitTypes();

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
                break;

            case 1189:
                // The consumer list is rebuilt from scratch, starting with the "Select"
                // placeholder, even when the reply failed.
                arrListOfUnitOfPerson.clear();
                mapCustomerNumber.clear();
                mapCustomerNumber.put("Select", "Select Consumer Number");
                if (obj.getProcessResult().equals("SUCCESS"))
                {
                    try
                    {
                        JSONArray jsonArray = new JSONArray(obj.getResponseString());

                        for (int iCtr = 0; iCtr < jsonArray.length(); iCtr++)
                        {
                            arrListOfUnitOfPerson.add(Converters.toMap(
                                    jsonArray.getJSONObject(iCtr)));
                            // The map just added is read back by index; iCtr matches because each
                            // row is added before any check on it.
                            HashMap<String, Object> hMap = arrListOfUnitOfPerson.get(iCtr);

                            String unitcode1 = hMap.get("unitcode").toString();
                            String unitName = hMap.get("unitname").toString();
                            String unittypeName = hMap.get("unittypename").toString();
                            String unitTypCode = hMap.get("unittypecode").toString();

                            // A local with the same name as the field; the field strUnitCode is
                            // not changed here.
                            String strUnitCode = "";
                            if (hMap.containsKey("unitcode")) {
                                strUnitCode = hMap.get("unitcode").toString();
                            }
                            // Each unit must also be present in the application-wide
                            // subscriberDetailsMap, with non-empty consumer and unit lists. A
                            // unit without an entry is skipped. Other failures throw, and the
                            // catch below then ends the loop, so units after it are not offered.
                            HashMap hashMap = (HashMap) ((GlobalVariables) getActivity().getApplication()).subscriberDetailsMap.get(strUnitCode);
                            if (hashMap == null) {
                                continue;
                            }

                            ArrayList consumerlist = (ArrayList) hashMap.get("consumerlist");
                            ArrayList unitlist = (ArrayList) hashMap.get("unitlist");

                            HashMap cMap = (HashMap) consumerlist.get(0);
                            HashMap uMap = (HashMap) unitlist.get(0);

                            String unitcode2 = hashMap.get("unitcode").toString();
                            String unitName2 = hashMap.get("unitname").toString();
                            String unittypeName2 = hashMap.get("unittypename").toString();
                            String unitTypCode2 = hashMap.get("unittypecode").toString();

                            String unitName3 = cMap.get("unitname").toString();
                            String unitCode3 = cMap.get("unitcode").toString();

                            String unitName4 = uMap.get("unitname").toString();
                            String unitCode4 = uMap.get("unitcode").toString();
                            String unittypeName4 = uMap.get("unittypename").toString();
                            String unitTypCode4 = uMap.get("unittypecode").toString();

                            // Only units whose details agree across the person, subscriber, consumer and unit lists are offered
                            if (unitName.equals(unitName2) && unitcode1.equals(unitcode2) &&
                                    unittypeName.equals(unittypeName2) && unitTypCode.equals(unitTypCode2) &&
                                    unitName.equals(unitName3) && unitcode1.equals(unitCode3) &&
                                    unitName.equals(unitName4) && unitcode1.equals(unitCode4) &&
                                    unittypeName.equals(unittypeName4) && unitTypCode.equals(unitTypCode4)) {
                                // The account number serves as both key and shown text, and the
                                // same key links this entry to multiMap.
                                String strAcountNumber = hashMap.get("accountnumber").toString();
                                mapCustomerNumber.put(strAcountNumber, strAcountNumber);
                                String strSubscriberName = uMap.get("subscribername").toString();

                                String unittypename1 = uMap.get("unittypename").toString();
                                String strUsagePurposeTypeName = hashMap.get("usagepurposetypename").toString();

                                // Kept so that picking this number can request its supply
                                // parameters.
                                String subscribercodeToGetConnectionSupplyVolt = uMap.get("subscribercode").toString();
                                // Masters data like Customer Number subscriberName usagepurposename connection name unit type
                                HashMap<String, String> secondLevelHashMap = new HashMap<String, String>();
                                secondLevelHashMap.put("connectionname", unitName4);
                                secondLevelHashMap.put("subscribername", strSubscriberName);
                                secondLevelHashMap.put("subscribercode", subscribercodeToGetConnectionSupplyVolt);
                                secondLevelHashMap.put("unittypename", unittypename1);
                                secondLevelHashMap.put("usagepurposetypename", strUsagePurposeTypeName);
                                secondLevelHashMap.put("unitcode", uMap.get("unitcode").toString());
                                // Keyed by the same account number as the spinner, so
                                // onItemSelected can look the details up.
                                multiMap.put(strAcountNumber, secondLevelHashMap);
                            }

                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Refreshed after the loop even when an exception ended it early, so the
                    // spinner shows whatever was added.
                    lhmCustomerNumberAdapter.notifyDataSetChanged();

                    // In edit or view mode the stored account number is preselected by position:
                    // keys iterate in insertion order, so for keys Select, A, B the account B is
                    // at 2. A number not in the list leaves position 0. A changed selection fires
                    // onItemSelected, which fills the connection fields and requests their
                    // parameters.
                    if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("accountnumber")){
                        String strAccountNumber = null;
                        try {
                            strAccountNumber = jsonObjectAllEditFiledValue.get("accountnumber").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        int selectitem = 0;
                        if (mapCustomerNumber.containsKey(strAccountNumber)) {
                            int count = 0;
                            Set set = mapCustomerNumber.keySet();
                            Iterator<String> it = set.iterator();
                            while (it.hasNext()){
                                String key = it.next();
                                if(key.equals(strAccountNumber)){
                                    selectitem = count;
                                    break;
                                }
                                count++;
                            }
                        }
                        spCustomerNumber.setSelection(selectitem);
                    }
                }
                break;

            // Reply to the mobile search. A record whose mobile equals the typed number fills the
            // fields; a record with another mobile locks the contact fields and shows the
            // combination with the stored mobile masked.
            case 1175:
                if (obj.getProcessResult().equals("SUCCESS")) {//"SUCCESS"
                    try {

                        JSONArray jsonArray = new JSONArray(obj.getResponseString());
                        if (jsonArray.length() > 0) {
                            String mobile = etMobileNumberForSearching.getText().toString();
                            JSONObject jo = jsonArray.getJSONObject(0);
                            // getString throws when the record has no mobile key; the catch below
                            // absorbs it without a message.
                            String prim_mobile = jo.getString("mobile");
                            if (mobile.equals(prim_mobile)) {
                                setIndividualData(jo);
                            } else {
                                // Only the contact fields are locked; the name fields keep
                                // whatever they held.
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                String message = String.format("'%s' and mobile number '%s' combination exists in system.", etEmailIdForSearching.getText().toString(), maskMobileNumber(prim_mobile));
                                txtViewErrorMessage.setText(message);
                            }

                        } else {

                            getAdvanceSearchMobile();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                break;

            // Reply to the email search started by the Search button. A record with the same email
            // fills and locks the fields; a record with another email locks the contact fields and
            // shows a message with that email masked; no record copies the searched email and
            // mobile into the locked contact fields and unlocks the rest for manual entry.
            case 1174:

                if (obj.getProcessResult().equals("SUCCESS")) {//"SUCCESS"
                    try {
                        JSONArray jsonArray = new JSONArray(obj.getResponseString());
                        if (jsonArray.length() > 0) {

                            String email = etEmailIdForSearching.getText().toString();
                            JSONObject jo = jsonArray.getJSONObject(0);
                            String prim_email = jo.getString("prim_email");
                            if (email.equals(prim_email)) {
                                setIndividualData(jo);
                            } else {
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                // maskEmailId shows no domain when the stored address has no "@".
                                String message = String.format("'%s' and email id '%s' combination exists in system.", etMobileNumberForSearching.getText().toString(), maskEmailId(prim_email));
                                txtViewErrorMessage.setText(message);
                            }

                        } else {
                            etEmailIdAuthPersonDetails.setText(etEmailIdForSearching.getText().toString());
                            etEmailIdAuthPersonDetails.setEnabled(false);
                            etMobileNumberAuthorPersonDetails.setText(etMobileNumberForSearching.getText().toString());
                            etMobileNumberAuthorPersonDetails.setEnabled(false);
                            txtViewErrorMessage.setVisibility(View.VISIBLE);
                            String custom_message = "Email Id and mobile number do not exist in the system, please specify authorized person details manually.";
                            txtViewErrorMessage.setText(custom_message);
                            // Name, gender, age category and landline are opened for typing; email
                            // and mobile stay locked to the searched values.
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

            // The logged-in person's record. settingIndividualData runs whenever the result is
            // SUCCESS, even if parsing stopped partway, with whatever rows were added.
            case 1186:
                lstIndividualData.clear();
                if (obj.getProcessResult().equals("SUCCESS")) {
                    try {

                        JSONArray jsonArray = new JSONArray(obj.getResponseString());

                        for (int i = 0; i < jsonArray.length(); i++) {
                            lstIndividualData.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    settingIndividualData();
                }

                break;

            // Save reply. On errflag "s" the flags choose the next step in this order: a plain
            // save shows the confirmation; save and submit, or submit after edit, sends the status
            // change for the returned request code; an edit save shows the confirmation. Any other
            // errflag shows nothing.
            case 1187:

                try
                {
                    jsonObject = new JSONObject(obj.getResponseString());

                    // A reply without errflag makes get throw JSONException, which the catch below
                    // absorbs with no message shown.
                    if (jsonObject.get("errflag").equals("s")) {
                        String custerequstcode = jsonObject.getString("custrequestcode");
                        if (isSaveButton)
                        {
                            alertDialogForToast();

                        } else if (isSaveAndSubmitButton)
                        {
                            // An empty request code stops here without any dialog.
                            if (!custerequstcode.equals(""))
                            {
                                submitFormDataAfterSaving(custerequstcode);
                            }

                        } else if (isEditCustomerRequest)
                        {
                            alertDialogForToast();

                        }

                        else if (isEditCustomerRequestForSubmit)
                        {
                            if (!custerequstcode.equals(""))
                            {
                                submitFormDataAfterSavingWhenEditing(custerequstcode);
                            }
                        }
                    }

                }catch (NullPointerException ne) {
                    ne.printStackTrace();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;


            // Status change reply: on errflag "s" the confirmation dialog follows; a parse failure
            // shows the exception message as a toast.
            case 1166:
                 try
                 {
                     jsonObject = new JSONObject(obj.getResponseString());

                     if (jsonObject.get("errflag").equals("s"))
                     {
                         // In the edit-and-submit path alertDialogBox has cleared
                         // isEditCustomerRequest, so only isEditCustomerRequestForSubmit is true
                         // there.
                         if (isSaveButton || isSaveAndSubmitButton)
                         {
                             alertDialogForToast();

                         }else if (isEditCustomerRequestForSubmit)
                         {
                             alertDialogForToast();
                         }
                     }
                 }catch (Exception e)
                 {
                     Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                 }
                break;

        }
    }

    /**
     * Copies a search record into the authorized person fields after locking all of them. Each key
     * is read in its own try, so one bad value leaves the others filled; an empty email, mobile or
     * landline leaves the field unchanged, and a filled one also loses its error mark.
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

        if (jo.has("salutation")) {
            try {
                etSalutation.setText(jo.getString("salutation"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (jo.has("first_name")) {
            try {
                etFirstName.setText(jo.getString("first_name"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (jo.has("middle_name")) {
            try {
                etMiddleName.setText(jo.getString("middle_name"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (jo.has("last_name")) {
            try {
                etFamilyName.setText(jo.getString("last_name"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        if (jo.has("gender")) {
            try {

                String gender = jo.getString("gender");
                // Spinner position of the record's gender key, found by walking the keys in
                // insertion order; an unknown key selects 0, the placeholder.
                int selectitem = 0;
                if (mapGender.containsKey(gender)) {
                    int count = 0;
                    Set set = mapGender.keySet();
                    Iterator<String> it = set.iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (key.equals(gender)) {
                            selectitem = count;
                            break;
                        }
                        count++;
                    }

                }
                spGender.setSelection(selectitem);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (jo.has("age_category")) {
            try {
                String age_category = jo.getString("age_category");
                int selectitem = 0;
                if (mapAgeCategory.containsKey(age_category)) {
                    int count = 0;
                    Set set = mapAgeCategory.keySet();
                    Iterator<String> it = set.iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (key.equals(age_category)) {
                            selectitem = count;
                            break;
                        }
                        count++;
                    }
                }
                spAgeCategory.setSelection(selectitem);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        if (jo.has("prim_email"))
        {
            try
            {
                String strAuthEmail = jo.getString("prim_email");
                if(!strAuthEmail.equals(""))
                {
                    etEmailIdAuthPersonDetails.setText(strAuthEmail);
                    // setText has just run the email watcher; the mark is cleared after it so the
                    // record's address shows without an error mark.
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (jo.has("mobile")) {
            try {

                String strAuthMobile = jo.getString("mobile");
                if(!strAuthMobile.equals(""))
                {
                    etMobileNumberAuthorPersonDetails.setText(strAuthMobile);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (jo.has("landline")) {
            try {
                String strAuthlandline = jo.getString("landline");
                if (!strAuthlandline.equals(""))
                {
                    etLandLineAuthorPersonDetails.setText(strAuthlandline);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Keeps the last four of ten characters: the first six become x and characters 7 to 10 remain,
     * so "9876543210" gives "xxxxxx3210". null or empty uses a run of x characters instead. The
     * input must have at least 10 characters for substring to succeed.
     */
    private String maskMobileNumber(String strMobile)
    {
        if(strMobile == null || strMobile.equals(""))
            strMobile = "xxxxxxxxxxx";
        String messagetext = "xxxxxx" + strMobile.substring(6, 10);
        return  messagetext;
    }

    private String maskEmailId(String strEmail)
    {
        int intAtIndex = strEmail.indexOf('@');
        String messagetext = "xxxxxxxx@" + (intAtIndex >= 0 ? strEmail.substring(intAtIndex + 1) : "");
        return  messagetext;
    }

    /**
     * Marks an edited request as SUBMITTED using the code returned by the save; the reply comes
     * back as 1166, the same as for a new request.
     */
    private void submitFormDataAfterSavingWhenEditing(String strCustRequestCode)
    {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;

        // The body reads
        // {"inputinfo":{"customerrequestcode":"<code>","custrequeststatustypecode":"SUBMITTED","loginpersoncode":"<person>"}};
        // the codes are inserted unescaped.
        String submitData= "{\"inputinfo\":{\"customerrequestcode\":\"" + strCustRequestCode + "\"";
        submitData = submitData + ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        submitData = submitData + ",\"loginpersoncode\":\"" + personCode + "\"}}";


        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setSubmitData(submitData);
        volleyRequestObj.setProcessNumber(1166);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }

    /**
     * Confirmation dialog after a successful save or submit. The four checks are independent and
     * each setMessage replaces the previous text, so the last true flag decides the message; in
     * the edit-and-submit path only isEditCustomerRequestForSubmit is true, giving the edited-form
     * submitted text. OK leaves the screen through the activity's back handling.
     */
    private void alertDialogForToast()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                requireContext(), R.style.alertDialog);
        alertDialogBuilder.setCancelable(true);

        alertDialogBuilder.setTitle("Confirmation ");

        if (isEditCustomerRequest) {
            alertDialogBuilder
            .setMessage("Edit Form Successfully Saved .");

        }if (isSaveButton)
        {
            alertDialogBuilder
            .setMessage("Successfully Saved .");

        }
        if (isSaveAndSubmitButton)
        {
            alertDialogBuilder
            .setMessage("Successfully Saved Form Submitted .");

        }
        if (isEditCustomerRequestForSubmit)
        {
            alertDialogBuilder
            .setMessage("Successfully Edit Form Submitted .");
        }

        alertDialogBuilder.setInverseBackgroundForced(true);

        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // getActivity is called when OK is pressed, so the fragment must still be
                        // attached at that moment.
                        getActivity().onBackPressed();

                    }
                });

        AlertDialog additionalFields = alertDialogBuilder.create();
        additionalFields.show();

    }

    /**
     * Fills phase, supply voltage and contract load from parameter rows by exact
     * parametertypename; other types are ignored. A trailing ".000000" is removed, so "11.000000"
     * shows as "11" while "11.500000" stays unchanged. When two rows share a type, the later row
     * wins.
     */
    private void fillParameterValueInConnLoad() {
        HashMap<String, Object> hMap = new HashMap<String, Object>();

        for (int j = 0; j < arrListSubscriberParameterList.size(); j++)
        {
            hMap = arrListSubscriberParameterList.get(j);

            String supplyVol = "";
            String phaseType = "";
            String contractLoad = "";

            if (Objects.equals(hMap.get("parametertypename"), "Contract Load"))
            {
                contractLoad = Objects.requireNonNull(hMap.get("paramvalue")).toString().replace(".000000","");
                etContractLoadKW.setText(contractLoad);
            }
            else if (Objects.equals(hMap.get("parametertypename"),"Supply Voltage"))
            {
                supplyVol = Objects.requireNonNull(hMap.get("paramvalue")).toString().replace(".000000","");
                etSupplyVoltage.setText(supplyVol);
            }
            else if (Objects.equals(hMap.get("parametertypename"),"Phase"))
            {
                phaseType = Objects.requireNonNull(hMap.get("paramvalue")).toString().replace(".000000","");
                etPhase.setText(phaseType);
            }
        }
    }

    /**
     * Requests the parameters of one subscriber; reply 1065 leads to fillParameterValueInConnLoad.
     * The code is embedded in the JSON text unescaped.
     */
    private void getSubscriberParameterList(String strSubscribercode) {

        String url = BuildConfig.SERVER_URL + "managesubscriber.do?action=GETSUBSCRIBERPARAMETERLIST&facilitycode=" + facilityCode;

        String submitdata = "{\"submitdata\":{\"subscribercode\":" + "\"" + strSubscribercode + "\"}}";

        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setSubmitData(submitdata);
        volleyRequestObj.setProcessNumber(1065);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }

    /**
     * Copies the logged-in person's rows into the authorized person fields after locking them.
     * With several rows each later row overwrites the earlier ones; email is written even when
     * empty, while an empty mobile or landline keeps the current text.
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

        for (HashMap<String, Object> lstData : lstIndividualData) {


            if (lstData.containsKey("salutation")) {
                etSalutation.setText(lstData.get("salutation").toString());
            }
            if (lstData.containsKey("first_name")) {
                etFirstName.setText(lstData.get("first_name").toString());
            }
            if (lstData.containsKey("middle_name")) {
                etMiddleName.setText(lstData.get("middle_name").toString());
            }
            if (lstData.containsKey("last_name")) {
                etFamilyName.setText(lstData.get("last_name").toString());
            }
            if (lstData.containsKey("gender")) {
                // Gender and age category are selected by key position, the same way as in
                // setIndividualData.
                String gender = lstData.get("gender").toString();
                int selectitem = 0;
                if (mapGender.containsKey(gender)) {
                    int count = 0;
                    Set set = mapGender.keySet();
                    Iterator<String> it = set.iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (key.equals(gender)) {
                            selectitem = count;
                            break;
                        }
                        count++;
                    }

                }

                spGender.setSelection(selectitem);
            }
            if (lstData.containsKey("age_category")) {
                String age_category = lstData.get("age_category").toString();
                int selectitem = 0;
                if (mapAgeCategory.containsKey(age_category)) {
                    int count = 0;
                    Set set = mapAgeCategory.keySet();
                    Iterator<String> it = set.iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (key.equals(age_category)) {
                            selectitem = count;
                            break;
                        }
                        count++;
                    }
                }

                spAgeCategory.setSelection(selectitem);
            }

            if (lstData.containsKey("prim_email")) {

                etEmailIdAuthPersonDetails.setText(lstData.get("prim_email").toString());
            }

            if (lstData.containsKey("mobile")) {
                String strmobailNumber = lstData.get("mobile").toString();
                if (!strmobailNumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(strmobailNumber);
                }
            }

            if (lstData.containsKey("landline")) {
                String strlandline = lstData.get("landline").toString();
                if (!strlandline.equals("")) {
                    etLandLineAuthorPersonDetails.setText(strlandline);
                }
            }

        }
    }

    /**
     * Same copy as settingIndividualData, for lstAdvanceSearchData rows, except that a non-empty
     * email, mobile or landline also has its error mark and background cleared.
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

        for (HashMap<String, Object> lstData : lstAdvanceSearchData) {
            if (lstData.containsKey("salutation")) {
                etSalutation.setText(lstData.get("salutation").toString());
            }
            if (lstData.containsKey("first_name")) {
                etFirstName.setText(lstData.get("first_name").toString());
            }
            if (lstData.containsKey("middle_name")) {
                etMiddleName.setText(lstData.get("middle_name").toString());
            }
            if (lstData.containsKey("last_name")) {
                etFamilyName.setText(lstData.get("last_name").toString());
            }
            if (lstData.containsKey("gender")) {
                String gender = lstData.get("gender").toString();
                int selectitem = 0;
                if (mapGender.containsKey(gender)) {
                    int count = 0;
                    Set set = mapGender.keySet();
                    Iterator<String> it = set.iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (key.equals(gender)) {
                            selectitem = count;
                            break;
                        }
                        count++;
                    }

                }

                spGender.setSelection(selectitem);
            }
            if (lstData.containsKey("age_category")) {
                String age_category = lstData.get("age_category").toString();
                int selectitem = 0;
                if (mapAgeCategory.containsKey(age_category)) {
                    int count = 0;
                    Set set = mapAgeCategory.keySet();
                    Iterator<String> it = set.iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (key.equals(age_category)) {
                            selectitem = count;
                            break;
                        }
                        count++;
                    }
                }

                spAgeCategory.setSelection(selectitem);
            }

            if (lstData.containsKey("prim_email"))
            {
                String strPrimaryEmail = lstData.get("prim_email").toString();

                if(!strPrimaryEmail.equals(""))
                {
                    etEmailIdAuthPersonDetails.setText(strPrimaryEmail);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }

            if (lstData.containsKey("mobile")) {
                String strmobailNumber = lstData.get("mobile").toString();
                if (!strmobailNumber.equals(""))
                {
                    etMobileNumberAuthorPersonDetails.setText(strmobailNumber);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }

            if (lstData.containsKey("landline"))
            {
                String strlandline = lstData.get("landline").toString();
                if (!strlandline.equals(""))
                {
                    etLandLineAuthorPersonDetails.setText(strlandline);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Walks the field description once. Each entry is matched by fieldcode, except gender and age
     * category, which are matched by fieldname; a match sets the label from fielddesc, shows the
     * mandatory marker for "Y" and keeps listvalue for list fields. Unmatched entries are ignored.
     * A missing key throws JSONException, which ends the walk and skips fillDropDownValues.
     */
    private void gettingAllListvaluesFromDescriptionKey(JSONArray jsonArrayDescription) {
        try {
            for (int a = 0; a < jsonArrayDescription.length(); a++) {
                JSONObject jo = jsonArrayDescription.getJSONObject(a);

                // jo.get returns the stored object and equals compares it with the code, so only a
                // string value can match.
                if (jo.get("fieldcode").equals("accountnumber")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewCustomerNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCustomerNumber.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("subscribername")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewCustomerNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCustomerName.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("unitname")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewConnectionNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewConnectionName.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("currenttariffcategory")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewCurrentTariffCategoryMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCurrentTariffCategory.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("currentusagepurpose")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewCurrentUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCurrentUsagePurpose.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("phase")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewPhaseMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPhase.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("supplyvoltage")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewSupplyVoltageMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSupplyVoltage.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("disconnectiondate")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewDateMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDate.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("contractdemand")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewContractLoadKw.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("authsalutation")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSalutation.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("authfirstname")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFirstName.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("authmiddlename")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMiddleName.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("authlastname")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewFamilyNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFamilyName.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("authdesignation")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDesignation.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldname").equals("Gender")) {
                    strListValueOfApplicantGender = jo.get("listvalue");

                    if (jo.get("mandatory").equals("Y")) {
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGender.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldname").equals("Age Category")) {
                    strListValueOfApplicantAgeCategory = jo.get("listvalue");

                    if (jo.get("mandatory").equals("Y")) {
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAgeCategory.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("authemail")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailIdAuthPerson.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("authmobile")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNoAuthPerson.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("authlandline")) {
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLandLineNoAuthPerson.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("docidproof")) {
                    // listvalue of the ID proof field feeds mapIdProof.
                    strListValueOfIdProofs = jo.get("listvalue");

                    if (jo.get("mandatory").equals("Y")) {
                        txtView_1Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_1.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("docidproofnumber")) {

                    if (jo.get("mandatory").equals("Y")) {
                        txtView_1_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_1_2.setText(jo.get("fielddesc").toString());


                } else if (jo.get("fieldcode").equals("doc3")) {
                    strListValueOfDocument3 = jo.get("listvalue");

                    if (jo.get("mandatory").equals("Y")) {
                        txtView_3Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_3.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("doc5ss")) {
                    strListValueOfDocument5 = jo.get("listvalue");

                    if (jo.get("mandatory").equals("Y")) {
                        txtView_5Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_5.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("pendingdueswithgift")) {
                    strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = jo.get("listvalue");
                    // One mandatory flag shows two markers: the spinner's and its account number
                    // row's.
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAreaOfOperationConsumerName.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("pendingduesforgift")) {
                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jo.get("listvalue");
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewPremiseForWhichConnApplied.setText(jo.get("fielddesc").toString());

                } else if (jo.get("fieldcode").equals("pendingduesothers")) {
                    strListValueOfDirectorOrManagingDirector = jo.get("listvalue");
                    if (jo.get("mandatory").equals("Y")) {
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewDirectorOrManagingDirector.setText(jo.get("fielddesc").toString());
                }
            }

            // Lists are filled after the walk so every stored listvalue is known; the stored
            // request is passed so edit and view mode can preselect.
            fillDropDownValues(jsonObjectAllEditFiledValue);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns each stored listvalue into spinner entries. The text holds key and shown text
     * alternately, separated by ";" or "~": "M~Male;F~Female" gives Select, M→Male, F→Female. An
     * empty listvalue adds only the placeholder. An odd number of parts makes arr[a2 + 1] throw,
     * and the catch at the end skips every list not yet filled. In edit or view mode each list's
     * stored key is selected by position.
     */
    private void fillDropDownValues(JSONObject jsonObjectAllEditFiledValue) throws JSONException {
        try {
            if (strListValueOfApplicantGender != null) {
                String listvalue = strListValueOfApplicantGender.toString();
                // Every ";" becomes "~", so one split yields key, text, key, text and so on.
                String[] arr = listvalue.replaceAll(";", "~").split("~");
                mapGender.put("Select", "Select Gender");
                for (int a2 = 0; a2 < arr.length; a2 = a2 + 2) {
                    // The test is on the whole string: for an empty listvalue split returns one
                    // empty part, and nothing is added.
                    if (!listvalue.equals("")) {
                        mapGender.put(arr[a2], arr[a2 + 1]);
                    }
                }
                lhmGenderAdapter.notifyDataSetChanged();

                // Stored gender key, located by walking the keys in insertion order; a key not in
                // the list selects the placeholder.
                if((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("authgender")){
                    String strGenderCode = jsonObjectAllEditFiledValue.get("authgender").toString();
                    int selectitem = 0;
                    if (mapGender.containsKey(strGenderCode)) {
                        int count = 0;
                        Set set = mapGender.keySet();
                        Iterator<String> it = set.iterator();
                        while (it.hasNext()){
                            String key = it.next();
                            if(key.equals(strGenderCode)){
                                selectitem = count;
                                break;
                            }
                            count++;
                        }
                    }
                    spGender.setSelection(selectitem);
                }
            }

            if (strListValueOfApplicantAgeCategory != null) {
                String listvalue = strListValueOfApplicantAgeCategory.toString();
                String[] arr = listvalue.replaceAll(";", "~").split("~");
                mapAgeCategory.put("Select", "Select Age Category");
                for (int a2 = 0; a2 < arr.length; a2 = a2 + 2) {
                    if (!listvalue.equals("")) {
                        mapAgeCategory.put(arr[a2], arr[a2 + 1]);
                    }
                }
                lhmAgeCategoryAdapter.notifyDataSetChanged();

                if((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("authagecat")){
                    String strAge_category = jsonObjectAllEditFiledValue.get("authagecat").toString();
                    int selectitem = 0;
                    if (mapAgeCategory.containsKey(strAge_category)) {
                        int count = 0;
                        Set set = mapAgeCategory.keySet();
                        Iterator<String> it = set.iterator();
                        while (it.hasNext()){
                            String key = it.next();
                            if(key.equals(strAge_category)){
                                selectitem = count;
                                break;
                            }
                            count++;
                        }
                    }
                    spAgeCategory.setSelection(selectitem);
                }

            }
            // ID proof list: "Select Id Proofs" is the placeholder, and isValid rejects position 0
            // or below.
            if (strListValueOfIdProofs != null) {
                String listvalue = strListValueOfIdProofs.toString();
                String[] arr = listvalue.replaceAll(";", "~").split("~");
                mapIdProof.put("Select", "Select Id Proofs");
                for (int a2 = 0; a2 < arr.length; a2 = a2 + 2) {
                    if (!listvalue.equals("")) {
                        mapIdProof.put(arr[a2], arr[a2 + 1]);
                    }
                }
                lhmIdProofAdapter.notifyDataSetChanged();

                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("docidproof")){
                    String strDocIdProofValue = jsonObjectAllEditFiledValue.get("docidproof").toString();
                    int selectitem = 0;
                    if (mapIdProof.containsKey(strDocIdProofValue)) {
                        int count = 0;
                        Set set = mapIdProof.keySet();
                        Iterator<String> it = set.iterator();
                        while (it.hasNext()){
                            String key = it.next();
                            if(key.equals(strDocIdProofValue)){
                                selectitem = count;
                                break;
                            }
                            count++;
                        }
                    }
                    spIdProof.setSelection(selectitem);
                }

            }

            if (strListValueOfDocument3 != null) {

                String listvalue = strListValueOfDocument3.toString();
                // Placeholder first; re-putting it on a later fill keeps it at position 0.
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select", "Select");
                String[] arr = listvalue.replaceAll(";", "~").split("~");
                for (int a2 = 0; a2 < arr.length; a2 = a2 + 2) {
                    if (!listvalue.equals("")) {
                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(arr[a2], arr[a2 + 1]);
                    }
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();

                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("doc3")){
                    String strDoc3 = jsonObjectAllEditFiledValue.get("doc3").toString();
                    int selectitem = 0;
                    if (mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(strDoc3)) {
                        int count = 0;
                        Set set = mapAuthorityLetterOfTheInstitutionConcerned_3.keySet();
                        Iterator<String> it = set.iterator();
                        while (it.hasNext()){
                            String key = it.next();
                            if(key.equals(strDoc3)){
                                selectitem = count;
                                break;
                            }
                            count++;
                        }
                    }
                    spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(selectitem);
                }

            }

            if (strListValueOfDocument5 != null) {
                String listvalue = strListValueOfDocument5.toString();
                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");
                String[] arr = listvalue.replaceAll(";", "~").split("~");
                for (int a2 = 0; a2 < arr.length; a2 = a2 + 2) {
                    if (!listvalue.equals("")) {
                        mapTheApplicantShallFurnishThePartnership_5.put(arr[a2], arr[a2 + 1]);
                    }
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();

                // The stored value is looked up under doc5ss first and under doc5 only when doc5ss
                // is absent.
                if ((isEditCustomerRequest || isViewCustomerRequest))
                {
                    if (jsonObjectAllEditFiledValue.has("doc5ss"))
                    {
                        String strDoc5 = jsonObjectAllEditFiledValue.get("doc5ss").toString();
                        int selectitem = 0;
                        if (mapTheApplicantShallFurnishThePartnership_5.containsKey(strDoc5)) {
                            int count = 0;
                            Set set = mapTheApplicantShallFurnishThePartnership_5.keySet();
                            Iterator<String> it = set.iterator();
                            while (it.hasNext()){
                                String key = it.next();
                                if(key.equals(strDoc5)){
                                    selectitem = count;
                                    break;
                                }
                                count++;
                            }
                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(selectitem);
                    }
                    else if (jsonObjectAllEditFiledValue.has("doc5"))
                    {
                        String strDoc5 = jsonObjectAllEditFiledValue.get("doc5").toString();
                        int selectitem = 0;
                        if (mapTheApplicantShallFurnishThePartnership_5.containsKey(strDoc5)) {
                            int count = 0;
                            Set set = mapTheApplicantShallFurnishThePartnership_5.keySet();
                            Iterator<String> it = set.iterator();
                            while (it.hasNext()) {
                                String key = it.next();
                                if (key.equals(strDoc5)) {
                                    selectitem = count;
                                    break;
                                }
                                count++;
                            }
                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(selectitem);
                    }
                }
            }

            // Same pattern for the three declaration lists; their selection then drives the
            // account number rows through onItemSelected.
            if (strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName != null) {
                String listvalue = strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();
                mapAreaOfOperationInConsumerName.put("Select", "Select");
                String[] arr = listvalue.replaceAll(";", "~").split("~");
                for (int a2 = 0; a2 < arr.length; a2 = a2 + 2) {
                    if (!listvalue.equals("")) {
                        mapAreaOfOperationInConsumerName.put(arr[a2], arr[a2 + 1]);
                    }
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();

                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("pendingdueswithgift")){
                    String strPendingDuesWithGift = jsonObjectAllEditFiledValue.get("pendingdueswithgift").toString();
                    int selectitem = 0;
                    if (mapAreaOfOperationInConsumerName.containsKey(strPendingDuesWithGift)) {
                        int count = 0;
                        Set set = mapAreaOfOperationInConsumerName.keySet();
                        Iterator<String> it = set.iterator();
                        while (it.hasNext()){
                            String key = it.next();
                            if(key.equals(strPendingDuesWithGift)){
                                selectitem = count;
                                break;
                            }
                            count++;
                        }
                    }
                    spAreaOfOperationInConsumerName.setSelection(selectitem);
                }

            }
            if (strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null) {
                String listvalue = strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();
                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");
                String[] arr = listvalue.replaceAll(";", "~").split("~");
                for (int a2 = 0; a2 < arr.length; a2 = a2 + 2) {
                    if (!listvalue.equals("")) {
                        mapPremisesOfWhichConnectionApplied.put(arr[a2], arr[a2 + 1]);
                    }
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();

                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("pendingduesforgift")){
                    String strPendingDuesGift = jsonObjectAllEditFiledValue.get("pendingduesforgift").toString();
                    int selectitem = 0;
                    if (mapPremisesOfWhichConnectionApplied.containsKey(strPendingDuesGift)) {
                        int count = 0;
                        Set set = mapPremisesOfWhichConnectionApplied.keySet();
                        Iterator<String> it = set.iterator();
                        while (it.hasNext()){
                            String key = it.next();
                            if(key.equals(strPendingDuesGift)){
                                selectitem = count;
                                break;
                            }
                            count++;
                        }
                    }
                    spPremisesForWhichConnectionApplied.setSelection(selectitem);
                }

            }
            if (strListValueOfDirectorOrManagingDirector != null) {
                String listvalue = strListValueOfDirectorOrManagingDirector.toString();
                mapDirectorOrManagingDirector.put("Select", "Select");
                String[] arr = listvalue.replaceAll(";", "~").split("~");
                for (int a2 = 0; a2 < arr.length; a2 = a2 + 2) {
                    if (!listvalue.equals("")) {
                        mapDirectorOrManagingDirector.put(arr[a2], arr[a2 + 1]);
                    }
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("pendingduesothers")){
                    String strPendingDuesOthers = jsonObjectAllEditFiledValue.get("pendingduesothers").toString();
                    int selectitem = 0;
                    if (mapDirectorOrManagingDirector.containsKey(strPendingDuesOthers)) {
                        int count = 0;
                        Set set = mapDirectorOrManagingDirector.keySet();
                        Iterator<String> it = set.iterator();
                        while (it.hasNext()){
                            String key = it.next();
                            if(key.equals(strPendingDuesOthers)){
                                selectitem = count;
                                break;
                            }
                            count++;
                        }
                    }
                    spDirectorOrManagingDirector.setSelection(selectitem);
                }
            }
        } catch (ArrayIndexOutOfBoundsException arr) {
            arr.printStackTrace();
        }

    }



    /**
     * Handles the four spinners that affect other fields, identified by view id; selections in the
     * other spinners are only read later by getFieldValue and isValid.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
    {

        switch (adapterView.getId()) {
            case R.id.spAreaOfOperationInConsumersName: {
                if (position > -1) {
                    // The adapter's items are map entries: the key is the code and the value the
                    // shown text.
                    Map.Entry AreaOfOperationInConsumerName = (Map.Entry) spAreaOfOperationInConsumerName.getSelectedItem();
                    String strAreaOfOperationInConsumerKey = (String) AreaOfOperationInConsumerName.getKey();
                    String strAreaOfOperationInConsumerValue = (String) AreaOfOperationInConsumerName.getValue();

                    // The placeholder hides the account row but keeps the previous
                    // strSelectedAreaOfConsumerName; isValid checks the spinner position first, so
                    // that earlier value is not reached while "Select" is shown.
                    if(strAreaOfOperationInConsumerKey.equals("Select")){
                        linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                    }
                    if (!strAreaOfOperationInConsumerKey.equals("Select")) {

                        strSelectedAreaOfConsumerName= strAreaOfOperationInConsumerKey;
                        // Only the exact key "YES" opens the account number row; any other key
                        // closes it.
                        if (strAreaOfOperationInConsumerKey.equals("YES")) {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                        }

                    }
                }
                break;
            }
            case R.id.spDirectorOrManagingDirector:
            {
                if (position > -1) {
                    Map.Entry DirectorOrManagingDirector = (Map.Entry) spDirectorOrManagingDirector.getSelectedItem();
                    String strDirectorOrManagingDirectorKey = (String) DirectorOrManagingDirector.getKey();
                    String strDirectorOrManagingDirectorValue = (String) DirectorOrManagingDirector.getValue();
                    // Same rule as the area spinner: the placeholder hides the row and "YES" shows
                    // it.
                    if(strDirectorOrManagingDirectorKey.equals("Select")){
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
            }
            // Picking a consumer number fills name, connection, tariff category and usage purpose
            // from multiMap, replaces strUnitCode with this unit's code and requests its supply
            // parameters. The placeholder changes nothing, so returning to it keeps the unit code
            // of the last pick.
            case R.id.spCustomerNumber:
            {
                if (position > -1)
                {
                    Map.Entry CustomerNumber = (Map.Entry) spCustomerNumber.getSelectedItem();
                    String strCustomerNumberKey = (String) CustomerNumber.getKey();
                    String strCustomerNumberValue = (String) CustomerNumber.getValue();
                    if (!strCustomerNumberKey.equals("Select")) {
                        strSelectedCustomerNumber = strCustomerNumberKey;
                        // Each spinner key other than "Select" was put in multiMap at the same
                        // time, so the lookup finds an entry.
                        HashMap<String, String> secondLevelHashMap = multiMap.get(strCustomerNumberKey);
                        String strConnectionName = secondLevelHashMap.get("connectionname");
                        if (strConnectionName != null)
                        {
                            etConnectionName.setText(strConnectionName);
                        }
                        // Read by isValid and sent with the save, so it follows the picked number.
                        strUnitCode = secondLevelHashMap.get("unitcode");
                        String strSubscriberName = secondLevelHashMap.get("subscribername");
                        if (strSubscriberName != null)
                        {
                            etCustomerName.setText(strSubscriberName);
                        }
                        String strUnitTypeName = secondLevelHashMap.get("unittypename");
                        if (strUnitTypeName != null)
                        {
                            etCurrentTariffCategory.setText(strUnitTypeName);
                        }
                        String strUsagePurposeTypeName = secondLevelHashMap.get("usagepurposetypename");
                        if (strUsagePurposeTypeName != null)
                        {
                            etCurrentUsagepurpose.setText(strUsagePurposeTypeName);
                        }
                        String strSubscriberCode = secondLevelHashMap.get("subscribercode");
                        if (strSubscriberCode != null)
                        {
                            // Reply 1065 fills phase, supply voltage and contract load.
                            getSubscriberParameterList(strSubscriberCode);
                        }
                    }

                }
                break;
            }
            case R.id.spPremisesForWhichConnectionApplied:
            {
                if (position > -1) {
                    Map.Entry CustomerNumber = (Map.Entry) spPremisesForWhichConnectionApplied.getSelectedItem();
                    String strCustomerNumberKey = (String) CustomerNumber.getKey();
                    String strCustomerNumberValue = (String) CustomerNumber.getValue();
                    // Same rule for the premises declaration: the placeholder hides the account
                    // row and "YES" shows it.
                    if(strCustomerNumberKey.equals("Select")){
                        linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                    }
                    if (!strCustomerNumberKey.equals("Select"))
                    {
                        strSelectedPremiseOfWhichConnectionApplied = strCustomerNumberKey;

                        if (strCustomerNumberKey.equals("YES"))
                        {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);

                        } else {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Drops every view, adapter and collection and resets the mode flags; the next onCreateView
     * finds removalOfServicesView null and inflates a new layout.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        removalOfServicesView = null;
        txtViewErrorMessage = null;
        consumerRequestDetailList = null;
        arrListSubscriberParameterList = null;
        multiMap = null;

        linearLayoutAuthorizedPersonDetails = null;
        linearLayoutDocument = null;
        linearLayoutOfficeUse = null;

        etStartDate = null;
        etMobileNumberApplicantDetails = null;
        etCurrentTariffCategory = null;
        etCurrentUsagepurpose = null;
        etCustomerName = null;
        etConnectionName = null;
        etPhase = null;
        etSupplyVoltage = null;
        etContractLoadKW = null;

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
        spCustomerNumber = null;
        spAuthorityLetterOfTheInstitutionConcerned_3 = null;
        spTheApplicantShallFurnishThePartnership_5 = null;
        spGender = null;
        spAgeCategory = null;
        spIdProof = null;
        spAreaOfOperationInConsumerName = null;
        spPremisesForWhichConnectionApplied = null;
        spDirectorOrManagingDirector = null;
        lhmCustomerNumberAdapter = null;
        lhmGenderAdapter = null;
        lhmAgeCategoryAdapter = null;
        lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = null;
        lhmTheApplicantShallFurnishThePartnership_5Adapter = null;
        lhmIdProofAdapter = null;
        lhmAreaOfOperationInConsumerNameAdapter = null;
        lhmPremisesForWhichConnectionAppliedAdapter = null;
        lhmDirectorOrManagingDirectorAdapter = null;

        mapCustomerNumber = null;
        mapAuthorityLetterOfTheInstitutionConcerned_3 = null;
        mapGender = null;
        mapAgeCategory = null;
        mapTheApplicantShallFurnishThePartnership_5 = null;
        mapIdProof = null;
        mapAreaOfOperationInConsumerName = null;
        mapPremisesOfWhichConnectionApplied = null;
        mapDirectorOrManagingDirector = null;

        btnImageViewAuthorizedPersonDetails = null;
        btnImageViewDocument = null;
        btnImageViewOfficeUse = null;
        checkBoxForAuthPersonDetails = null;
        checkBoxForAuthPersonDetailsForDiffrentPerson = null;
        myCustomerRequestForNewConnectionDataMap = null;
        lstIndividualData = null;
        lstAdvanceSearchData = null;
        strListValueOfApplicantGender = null;
        strListValueOfApplicantAgeCategory = null;
        strListValueOfIdProofs = null;
        strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = null;
        strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = null;
        strListValueOfDirectorOrManagingDirector = null;
        strListValueOfDocument3 = null;
        strListValueOfDocument5 = null;
        strEmailAddressAuthPersonDetailsForSearching = null;

        strSelectedCustomerNumber = null;
        strSelectedPremiseOfWhichConnectionApplied = null;
        strSelectedAreaOfConsumerName = null;
        strSelectedDirectorOrManagingDirector = null;
        strSelectedAgeCategory = null;
        strSelectedGender = null;

        linearLayoutForDifferentPerson = null;
        linearLayoutOperationInConsumerNameAccNo = null;
        linearLayoutDirectorManagingDirectorAccNo = null;
        linearLayoutPremiseForWhichConnectionAppliedAccNo = null;
        linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = null;
        linearLayoutTheApplicantShallFurnishThePartnership_5 = null;
        linearLayoutDesignation = null;

        txtViewDate = null;
        txtViewPhase = null;
        txtViewSupplyVoltage = null;
        txtViewContractLoadKw = null;
        txtViewCurrentTariffCategory = null;
        txtViewCurrentUsagePurpose = null;
        txtViewCustomerNumber = null;
        txtViewCustomerName = null;
        txtViewConnectionName = null;
        txtViewAreaOfOperationConsumerName = null;
        txtViewAccountNumberAreaOfOPeration = null;
        txtViewPremiseForWhichConnApplied = null;
        txtViewAccountNumberPremiseForWhichConnApplied = null;
        txtViewDirectorOrManagingDirector = null;
        txtViewAccNumberDirectorOrManagingDirector = null;
        txtViewSalutation = null;
        txtViewFirstName = null;
        txtViewMiddleName = null;
        txtViewFamilyName = null;
        txtViewGender = null;
        txtViewAgeCategory = null;
        txtViewDesignation = null;
        txtViewEmailIdAuthPerson = null;
        txtViewMobileNoAuthPerson = null;
        txtViewLandLineNoAuthPerson = null;
        txtViewDoc_1 = null;
        txtViewDoc_1_2 = null;
        txtViewDoc_3 = null;
        txtViewDoc_5 = null;

        isEdit = false;
        strFacilityRequestTypeCode = null;
        isSaveButton = false;
        isSaveAndSubmitButton = false;

        arrListOfUnitTypes = null;
        arrListOfUsagePurposeType = null;
        arrListOfSubscriberList = null;
        arrListOfUnitOfPerson = null;
        etEmailIdForSearching = null;
        etMobileNumberForSearching = null;
        strUnitCode = null;
        isEditCustomerRequest = false;
        isViewCustomerRequest = false;
        isEditCustomerRequestForSubmit = false;
        jsonObjectAllEditFiledValue = null;

        txtViewCustomerNumberMandatory = null;
        txtViewCustomerNameMandatory = null;
        txtViewConnectionNameMandatory = null;
        txtViewCurrentTariffCategoryMandatory = null;
        txtViewCurrentUsagePurposeMandatory = null;
        txtViewPhaseMandatory = null;
        txtViewSupplyVoltageMandatory = null;
        txtViewContractLoadMandatory = null;
        txtViewDateMandatory = null;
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
        txtView_1Mandatory = null;
        txtView_1_2Mandatory = null;
        txtView_2Mandatory = null;
        txtView_3Mandatory = null;
        txtView_5Mandatory = null;
        txtViewAccNumberDirectorOrManagningDirectorMandatory = null;
        txtViewDirectorOrManagingDirectorMandatory = null;
        txtViewAccountNumberPremiseForWhichConnAppliedMandatory = null;
        txtViewPremiseForWhichConnAppliedMandatory = null;
        txtViewAccountNumberAreaOfOperationMandatory = null;
        txtViewAreaOfOperationConsumerNameMandatory = null;

    }

    /**
     * Button handler dispatching on view id. The arrow ids are boxed as Integer because setTag
     * stored each int as an Integer, and equals then compares values.
     */
    @Override
    public void onClick(View view)
    {
        Integer img_arrowDown = R.drawable.arrow_down;
        Integer img_arrowUp = R.drawable.arrow_up;

        switch (view.getId()) {
            // Cancel asks for confirmation; OK leaves through the activity's back handling without
            // saving, while Cancel only closes the dialog.
            case R.id.btnCancel: {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        requireContext(), R.style.alertDialog);
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setTitle("Confirmation ?");
                alertDialogBuilder.setMessage("Do you want to cancel , Any changes would not be saved...?");
                alertDialogBuilder.setInverseBackgroundForced(true);
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();

                    }
                });

                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });

                AlertDialog additionalFields = alertDialogBuilder.create();
                additionalFields.show();

                break;
            }


            // Clear All asks first and then runs clearAllPageData.
            case R.id.btnClearAll: {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        requireContext(), R.style.alertDialog);
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setTitle("Confirmation ?");
                alertDialogBuilder
                        .setMessage("Do you want to clear all the data in the application and fill a fresh..?");

                alertDialogBuilder.setInverseBackgroundForced(true);

                alertDialogBuilder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                clearAllPageData();

                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });

                AlertDialog additionalFields = alertDialogBuilder.create();
                additionalFields.show();
                break;
            }


            case R.id.btnImageViewDownAuthorizedPersonDetails: {

                // The tag says which arrow is shown: down means collapsed, so the section opens
                // and arrow and tag switch to up; up does the reverse.
                if (btnImageViewAuthorizedPersonDetails.getTag().equals(img_arrowDown)) {

                    linearLayoutAuthorizedPersonDetails.setVisibility(View.VISIBLE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewAuthorizedPersonDetails.setTag(img_arrowUp);


                } else if (btnImageViewAuthorizedPersonDetails.getTag().equals(img_arrowUp)) {

                    linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewAuthorizedPersonDetails.setTag(img_arrowDown);

                }

                break;
            }

            case R.id.btnImageViewDownDocuments: {

                if (btnImageViewDocument.getTag().equals(img_arrowDown)) {

                    linearLayoutDocument.setVisibility(View.VISIBLE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_up);
                    btnImageViewDocument.setTag(img_arrowUp);


                } else if (btnImageViewDocument.getTag().equals(img_arrowUp)) {

                    linearLayoutDocument.setVisibility(View.GONE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_down);

                    btnImageViewDocument.setTag(img_arrowDown);

                }
                break;
            }

            case R.id.btnImageViewOfficeUse: {

                if (btnImageViewOfficeUse.getTag().equals(img_arrowDown)) {
                    linearLayoutOfficeUse.setVisibility(View.VISIBLE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_up);
                    btnImageViewOfficeUse.setTag(img_arrowUp);

                } else if (btnImageViewOfficeUse.getTag().equals(img_arrowUp)) {
                    linearLayoutOfficeUse.setVisibility(View.GONE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                    btnImageViewOfficeUse.setTag(img_arrowDown);

                }

                break;
            }

            // Save turns validation on. For a new request it marks a plain save; in edit mode the
            // flags stay as set, so the save reply takes the edit branch and shows the edit
            // confirmation. The two checks below call saveFormData once either way.
            case R.id.btnSave:
            {
                isEdit = true;
                if (!isEditCustomerRequest)
                {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                }
                if (isValid())
                {
                    if (!isEditCustomerRequest)
                    {
                        saveFormData();
                    }
                    if (isEditCustomerRequest)
                    {
                        saveFormData();
                    }
                }

                break;
            }

            // Submit validates first and then lets alertDialogBox offer Save Only or Save And
            // Submit; for a new request it sets the flags to a submit, which the dialog may
            // change.
            case R.id.btnSubmit: {
                if (!isEditCustomerRequest) {
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;
                    isEditCustomerRequestForSubmit=false;
                }
                isEdit = true;

                if (isValid())
                {
                    alertDialogBox();
                }
                break;
            }


            // Both search values are required. The email search runs first (reply 1174), and the
            // two search fields stay locked until the clear button is pressed.
            case R.id.btnSearch:
                if ((!etEmailIdForSearching.getText().toString().equals(""))&&
                        (!etMobileNumberForSearching.getText().toString().equals(""))) {
                    // Locking keeps the typed values that the replies compare against unchanged
                    // until the search is cleared.
                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearching.setEnabled(false);
                    getAdvanceSearchEmail();
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            requireContext(), R.style.alertDialog);
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setTitle("Confirmation ");
                    alertDialogBuilder.setMessage("Please enter email id and mobile number both!");
                    alertDialogBuilder.setInverseBackgroundForced(true);
                    alertDialogBuilder.setPositiveButton("OK", (dialog, which) -> {

                        dialog.dismiss();
                    });

                    AlertDialog additionalFields = alertDialogBuilder.create();
                    additionalFields.show();

                }
                break;

            // Undoes a search: the search fields are unlocked and emptied, the authorized person
            // fields emptied and locked, and the message hidden.
            case R.id.btnClearForSearch:

                etEmailIdForSearching.setEnabled(true);
                etMobileNumberForSearching.setEnabled(true);

                etSalutation.setEnabled(false);
                etFirstName.setEnabled(false);
                etMiddleName.setEnabled(false);
                etFamilyName.setEnabled(false);
                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);

                etEmailIdAuthPersonDetails.setText("");
                // Emptying the text runs the email watcher, which marks an empty address invalid;
                // the mark is removed right after.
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

                // Placeholder position for both lists.
                spGender.setSelection(0);
                spAgeCategory.setSelection(0);

                etDesignation.setText("");
                etEmailIdAuthPersonDetails.setText("");
                etMobileNumberAuthorPersonDetails.setText("");
                etLandLineAuthorPersonDetails.setText("");
                break;

        }
    }

    /**
     * Email search from the typed value, answered by reply 1174.
     */
    private void getAdvanceSearchEmail()
    {

        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                + "&email=" + encodeValue(etEmailIdForSearching.getText().toString());

        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setProcessNumber(1174);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }

    /**
     * Mobile search from the typed value, answered by reply 1175.
     */
    private void getAdvanceSearchMobile()
    {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                + "&mobile=" + encodeValue(etMobileNumberForSearching.getText().toString());

        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setProcessNumber(1175);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }

    /**
     * Asks how to finish. Save Only saves without submitting; in edit mode it clears both save
     * flags so the reply shows the edit confirmation. Save And Submit in edit mode turns
     * isEditCustomerRequest off and isEditCustomerRequestForSubmit on, so the save reply goes on
     * to the status change. "Go to application" only closes the dialog.
     */
    private void alertDialogBox()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                requireContext(), R.style.AlertDialogThemeNew);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle(" Submit Confirmation ?");
        alertDialogBuilder.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");

        alertDialogBuilder.setInverseBackgroundForced(true);

        //  Clicking Save Button
        alertDialogBuilder.setNeutralButton("Save Only",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if (!isEditCustomerRequest)
                        {
                            isSaveAndSubmitButton = false;
                            isSaveButton = true;
                            saveFormData();
                        }
                        if (isEditCustomerRequest)
                        {
                            isSaveAndSubmitButton = false;
                            isSaveButton = false;
                            saveFormData();
                        }
                    }
                });

        //  Clicking SaveAndSubmit Button
        alertDialogBuilder.setPositiveButton("Save And Submit",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if (!isEditCustomerRequest)
                        {
                            isSaveAndSubmitButton = true;
                            isSaveButton = false;
                            isEditCustomerRequestForSubmit =false;
                            saveFormData();
                        }
                        if (isEditCustomerRequest)
                        {
                            isSaveAndSubmitButton = false;
                            isSaveButton = false;
                            // Cleared because the 1187 handler tests isEditCustomerRequest before
                            // isEditCustomerRequestForSubmit; with it set, the submit branch would
                            // not be reached.
                            isEditCustomerRequest =false;
                            isEditCustomerRequestForSubmit=true;
                            saveFormData();
                        }
                    }
                });

        alertDialogBuilder.setNegativeButton("Go to application", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();

        // The dialog's buttons exist only once it is created, so their text size is set after
        // show().
        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        Button neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        neutralButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    }

    /**
     * Form-encodes text for URLs and stored JSON values: a space becomes "+" and "&" becomes
     * "%26". UTF-8 is a standard charset, so the exception branch is not expected to run.
     */
    private static String encodeValue(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    /**
     * Reverses encodeValue: "+" becomes a space and %XX sequences become characters; a "%" not
     * followed by two hex digits makes URLDecoder throw IllegalArgumentException, which is not
     * caught here.
     */
    private static String decodeValue(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    /**
     * Marks a newly saved request as SUBMITTED by its returned code; reply 1166 then shows the
     * confirmation.
     */
    private void submitFormDataAfterSaving(String custrequestcode)
    {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;

        String submitData= "{\"inputinfo\":{\"customerrequestcode\":\"" + custrequestcode + "\"";
        submitData = submitData + ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        submitData = submitData + ",\"loginpersoncode\":\"" + personCode + "\"" + "}}";


        VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
        volleyRequestObj.setUrl(url);
        volleyRequestObj.setSubmitData(submitData);
        volleyRequestObj.setProcessNumber(1166);
        new VolleyTask(volleyRequestObj).getAsyncData();
    }


    /**
     * Checks the form in a fixed order and stops at the first gap with a toast. Without isEdit it
     * passes everything, so the caller sets isEdit first, as Save and Submit do. Spinners count as
     * unanswered at position 0, the placeholder.
     */
    private boolean isValid()
    {

        if (isEdit) {


            if (spCustomerNumber.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Value Of Customer Number", Toast.LENGTH_LONG).show();
                return false;
            }
            // EditTextValidator.hasText decides what counts as filled.
            if (!EditTextValidator.hasText(etCustomerName)) {
                Toast.makeText(getActivity(), "Please Specify Value of Consumer Name", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!EditTextValidator.hasText(etConnectionName)) {
                Toast.makeText(getActivity(), "Please Specify Value of Connection Name", Toast.LENGTH_LONG).show();
                return false;
            }

            // The unit code comes from the picked consumer number or the stored request; empty
            // means neither happened.
            if (strUnitCode.equals(""))
            {
                Toast.makeText(getActivity(), "Unit code is missing..", Toast.LENGTH_LONG).show();
                return false;
            }

            if (!EditTextValidator.hasText(etStartDate)) {
                Toast.makeText(getActivity(), "Please Specify Disconnection Date", Toast.LENGTH_LONG).show();
                return false;
            }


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
            // <= 0 also rejects -1, the position an empty spinner reports.
            if (spIdProof.getSelectedItemPosition() <= 0)
            {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }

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


            if (spAreaOfOperationInConsumerName.getSelectedItemPosition() <= 0)
            {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            // The account number is required only when "YES" was picked.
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

    /**
     * Resets every field and spinner to empty or the placeholder. Unchecking the two checkboxes
     * runs their listeners, which also empty the authorized person fields and hide the search
     * area.
     */
    private void clearAllPageData()
    {
        spCustomerNumber.setSelection(0);
        etCustomerName.setText("");
        etConnectionName.setText("");
        etCurrentTariffCategory.setText("");
        etCurrentUsagepurpose.setText("");
        etPhase.setText("");
        etSupplyVoltage.setText("");
        etContractLoadKW.setText("");
        etStartDate.setText("");

        checkBoxForAuthPersonDetails.setChecked(false);
        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);

        etSalutation.setText("");
        etFirstName.setText("");
        etMiddleName.setText("");
        etFamilyName.setText("");

        etDesignation.setText("");
        etEmailIdAuthPersonDetails.setText("");

        // Emptying the text ran the watcher, which marks the empty email; the error, icon and
        // frame are reset after it.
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


        spCustomerNumber.setSelection(0);
        etCustomerName.setText("");
        etConnectionName.setText("");
        etPhase.setText("");
        etSupplyVoltage.setText("");
        etContractLoadKW.setText("");


    }

    // Value of a form field for the request JSON; text values are URL-encoded
    private String getFieldValue(String fieldCode, String fieldType) {

        // A list value is returned as key~text of the selected entry, such as "M~Male";
        // getRequestJsonData splits it back.
        if (fieldType.equals("list")) {

            String key = "";
            String value = "";
            if (fieldCode.equals("accountnumber")) {
                // With an empty list getSelectedItem is null, so getKey throws, and
                // getRequestJsonData's catch stops the save.
                Map.Entry entry = (Map.Entry) spCustomerNumber.getSelectedItem();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
            } else if (fieldCode.equals("authgender")) {
                Map.Entry entry = (Map.Entry) spGender.getSelectedItem();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
            } else if (fieldCode.equals("authagecat")) {
                Map.Entry entry = (Map.Entry) spAgeCategory.getSelectedItem();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
            } else if (fieldCode.equals("docidproof")) {
                Map.Entry entry = (Map.Entry) spIdProof.getSelectedItem();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
            } else if (fieldCode.equals("doc3")) {
                Map.Entry entry = (Map.Entry) spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
            } else if (fieldCode.equals("doc5ss")) {
                Map.Entry entry = (Map.Entry) spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
            } else if (fieldCode.equals("pendingdueswithgift")) {
                Map.Entry entry = (Map.Entry) spAreaOfOperationInConsumerName.getSelectedItem();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
            } else if (fieldCode.equals("pendingduesforgift")) {
                Map.Entry entry = (Map.Entry) spPremisesForWhichConnectionApplied.getSelectedItem();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
            } else if (fieldCode.equals("pendingduesothers")) {
                Map.Entry entry = (Map.Entry) spDirectorOrManagingDirector.getSelectedItem();
                key = (String) entry.getKey();
                value = (String) entry.getValue();
            }
            // A list code without a spinner here keeps both parts empty and returns "~".
            return key + "~" + value;


        } else if (fieldType.equals("tabcolumn")) {

            // Table column fields carry no value from this form.
            return "~";

        } else if (fieldType.equals("string"))
        {
            if (fieldCode.equals("subscribername"))
            {
                return encodeValue(etCustomerName.getText().toString());

            } else if (fieldCode.equals("unitname"))
            {
                return encodeValue(etConnectionName.getText().toString());

            } else if(fieldCode.equals("unitcode"))
            {
                // unitcode is sent from strUnitCode rather than from a field on screen.
                return encodeValue(strUnitCode);

            } else if (fieldCode.equals("currenttariffcategory"))
            {
                return encodeValue(etCurrentTariffCategory.getText().toString());

            }else if (fieldCode.equals("currentusagepurpose"))
            {
                return encodeValue(etCurrentUsagepurpose.getText().toString());

            }else if (fieldCode.equals("phase"))
            {
                return encodeValue(etPhase.getText().toString());

            }else if (fieldCode.equals("supplyvoltage"))
            {
                return encodeValue(etSupplyVoltage.getText().toString());

            } else if (fieldCode.equals("contractdemand"))
            {
                return encodeValue(etContractLoadKW.getText().toString());

            } else if (fieldCode.equals("disconnectiondate"))
            {
                return encodeValue(etStartDate.getText().toString());

            }else if (fieldCode.equals("authsalutation"))
            {
                return encodeValue(etSalutation.getText().toString());

            }else if (fieldCode.equals("authfirstname"))
            {
                return encodeValue(etFirstName.getText().toString());

            } else if (fieldCode.equals("authmiddlename"))
            {
                return encodeValue(etMiddleName.getText().toString());

            }else if (fieldCode.equals("authlastname"))
            {
                return encodeValue(etFamilyName.getText().toString());

            } else if (fieldCode.equals("authdesignation"))
            {
                return encodeValue(etDesignation.getText().toString());

            } else if (fieldCode.equals("authemail"))
            {
                return encodeValue(etEmailIdAuthPersonDetails.getText().toString());

            } else if (fieldCode.equals("authmobile"))
            {
                return encodeValue(etMobileNumberAuthorPersonDetails.getText().toString());

            } else if (fieldCode.equals("authlandline"))
            {
                return encodeValue(etLandLineAuthorPersonDetails.getText().toString());

            } else if (fieldCode.equals("authpersoncode"))
            {
                // The authorized person code is the logged-in person's code, whoever is typed in
                // the fields.
                return encodeValue(personCode);

            } else if (fieldCode.equals("docidproofnumber"))
            {
                return encodeValue(etIdProofDocumentNumber.getText().toString());

            } else if (fieldCode.equals("pendingdueswithgiftaccount"))
            {
                return encodeValue(etOperationInConsumerNameAccNo.getText().toString());

            } else if (fieldCode.equals("pendingduesforgiftaccount"))
            {
                return encodeValue(etPremiseForWhichConnectionAppliedAccNo.getText().toString());

            } else if (fieldCode.equals("pendingduesothersaccount"))
            {
                return encodeValue(etDirectorManagingDirectorAccNo.getText().toString());

            }
        }
        // Unknown string codes and unknown field types give an empty value.
        return "";
    }

    /**
     * Builds the request info from the field description, one entry per description row, writing
     * into requestJson. Returns false after a toast when a mandatory field is empty or on any
     * exception, so saveFormData sends nothing.
     */
    private boolean getRequestJsonData(JSONObject requestJson)
    {
        try {

            for (int i = 0; i < jsonArrayDescription.length(); i++)
            {
                JSONObject jsonObject = jsonArrayDescription.getJSONObject(i);
                String fieldcode = jsonObject.getString("fieldcode");
                String fieldtype = jsonObject.getString("fieldtype");
                String jsoncolumns = jsonObject.getString("jsoncolumn");
                String mandatory = jsonObject.getString("mandatory");
                String fielddesc = jsonObject.getString("fielddesc");
                // The value is fetched before its type is checked; a fieldtype unknown to
                // getFieldValue gives an empty value, and no branch below writes it.
                String fieldvalue = getFieldValue(fieldcode, fieldtype);

                // String values are already URL-encoded; an empty field encodes to empty, so the
                // mandatory test still works.
                if (fieldtype.equals("string")) {
                    if (mandatory.equals("Y") && fieldvalue.equals("")) {
                        Toast.makeText(getContext(), "Please specify value for " + fielddesc, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    requestJson.put(jsoncolumns, fieldvalue);

                } else if (fieldtype.equals("list")) {

                    String key = "";
                    String value = "";

                    // split drops trailing empty parts: "M~Male" gives two tokens, "~" gives none
                    // so key and text stay empty, and "M~" gives one token, where tokens[1] throws
                    // and the catch returns false.
                    String[] tokens = fieldvalue.split("~");
                    if (tokens.length > 0) {
                        key = tokens[0];
                        value = tokens[1];

                    }
                    // The placeholder is caught by its key ignoring case or by its text "Select";
                    // the tabcolumn branch below compares the key case-sensitively.
                    if (mandatory.equals("Y") && (key.equalsIgnoreCase("SELECT") || value.equals("Select")))
                    {
                        Toast.makeText(getContext(), "Please specify value for " + fielddesc, Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    // The key goes under the column name and the shown text under the same name
                    // plus "_text".
                    requestJson.put(jsoncolumns, key);
                    requestJson.put(jsoncolumns + "_text", value);

                } else if (fieldtype.equals("tabcolumn")) {

                    String key = "";
                    String value = "";

                    String[] tokens = fieldvalue.split("~");
                    // For tabcolumn the value is always "~", which splits into no tokens, so both
                    // columns are written empty.
                    if (tokens.length > 0) {
                        key = tokens[0];
                        value = tokens[1];

                    }
                    if (mandatory.equals("Y") && (key.equals("SELECT") || value.equals("Select")))
                    {
                        Toast.makeText(getContext(), "Please specify value for " + fielddesc, Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    requestJson.put(jsoncolumns, key);
                    requestJson.put(jsoncolumns + "_text", value);

                }
            }

        } catch (Exception ex) {
            // Any failure, including a missing description key or a null description, shows its
            // message and stops the save.
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
            return false;

        }
        return  true;

    }

    /**
     * Builds the PROCESSCUSTOMERREQUEST body with type code, person codes, request info and unit
     * code, and sends it as 1187. Nothing is sent when getRequestJsonData returns false. The JSON
     * text is concatenated, so the type, person, unit and request codes must contain no double
     * quote.
     */
    private void saveFormData()
    {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST&facilitycode=" + facilityCode;

        JSONObject jsonObjectRequestInfo = new JSONObject();

        if(getRequestJsonData(jsonObjectRequestInfo))
        {
            // A new request's body reads {"inputinfo":{"facilityrequesttypecode":...,
            // "requestpersoncode":..., "requestinfo":{...}, "loginpersoncode":...,
            // "action":"CREATE", "unitcode":...}}.
            String submitData= "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"";
            submitData = submitData + ",\"requestpersoncode\":\"" + personCode + "\"";
            submitData = submitData + ",\"requestinfo\":" + jsonObjectRequestInfo.toString();
            submitData = submitData + ",\"loginpersoncode\":\"" + personCode + "\"";

            // UPDATE carries the customer request code from the arguments map; isEditingForm is
            // set only after a stored request was loaded for editing, and view mode alone does not
            // set it.
            if (isEditingForm) {
                submitData = submitData + ",\"action\":\"UPDATE\",\"customerrequestcode\":\"" + myCustomerRequestForNewConnectionDataMap.get("custrequestcode").toString() + "\"";
                submitData = submitData + ",\"unitcode\":\"" + strUnitCode + "\"" + "}}";
            } else {

                submitData = submitData + ",\"action\":\"CREATE\",\"unitcode\":\"" + strUnitCode + "\"" + "}}";
            }

            VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
            volleyRequestObj.setUrl(url);
            volleyRequestObj.setSubmitData(submitData);
            // The reply arrives as 1187, whose handler chooses between a dialog and a status
            // change.
            volleyRequestObj.setProcessNumber(1187);
            new VolleyTask(volleyRequestObj).getAsyncData();
        }
    }

}
