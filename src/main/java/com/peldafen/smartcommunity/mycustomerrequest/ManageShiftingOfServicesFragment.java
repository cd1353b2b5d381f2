/*
 * Builds and runs the form for a shifting-of-service customer request. onCreateView inflates the
 * layout and wires every spinner, checkbox, text watcher and button to this fragment. When the
 * arguments carry the type code SHIFTSERVICE, it starts a chain of server requests. Each request
 * is tagged with a process number, and processIncomingData handles the reply under that number:
 * field descriptors (1164), then unit types (1091), usage purposes (1178), then the person's units
 * (1189). Choosing a consumer number fills the connection fields and fetches its parameters
 * (1065). Save and submit validate the form, build the request JSON from the descriptors, post it
 * (1187) and may post a status change (1166), with boolean flags set beforehand deciding what each
 * reply does.
 */
package com.peldafen.smartcommunity.mycustomerrequest;
import com.peldafen.smartcommunity.BuildConfig;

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
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unchecked", "ConstantConditions"})     //Suppress warnings of code which assign map values to objects and send those values to other methods
public class ManageShiftingOfServicesFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    // Inflated layout, cached on the fragment. onCreateView inflates only while this is null, and
    // onDestroy sets it back to null so the next onCreateView inflates again.
    private View shifitingOfServicesView;
    // Message line for the different-person search. It shows mismatch or not-found text from the
    // search replies and is hidden again when either checkbox is unchecked or the search is
    // cleared.
    private TextView txtViewErrorMessage;
    // Expand and collapse buttons for three sections. Each button stores its current arrow
    // drawable id as its tag. onClick compares that tag, not the image, to decide whether to open
    // or close the section.
    private AppCompatImageButton btnImageViewAuthorizedPersonDetails, btnImageViewDocument, btnImageViewOfficeUse;
    // Section containers. The three AccNo rows are shown only while their matching spinner holds
    // the key YES; the different-person block is shown only while its checkbox is checked.
    private LinearLayout linearLayoutAuthorizedPersonDetails,
            linearLayoutDocument, linearLayoutForDifferentPerson, linearLayoutPremiseForWhichConnectionAppliedAccNo, linearLayoutOfficeUse;
    // These document rows and the designation row are made visible once in onCreateView, and no
    // other code in this class changes their visibility.
    private LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned_3, linearLayoutTheApplicantShallFurnishThePartnership_5,
            linearLayoutOperationInConsumerNameAccNo, linearLayoutDirectorManagingDirectorAccNo,
            linearLayoutDesignation, linearLayoutDOC_D;

    // Search inputs plus the connection fields. The connection fields are filled from the chosen
    // consumer number, from the subscriber parameter list, or from the saved request when editing
    // or viewing.
    private EditText etEmailIdForSearching, etMobileNumberForSearching, etLandLineAuthorPersonDetails,
            etDirectorManagingDirectorAccNo, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo,
            etCurrentTariffCategory, etCurrentUsagepurpose, etCustomerName, etConnectionName, etPhase, etSupplyVoltage, etContractLoadKW;

    // Authorized person inputs. Most are locked whenever data comes from the server, and they are
    // unlocked only when a search finds nobody, so that the person can be entered by hand.
    private EditText etSalutation, etFirstName, etMiddleName, etFamilyName, etDesignation,
            etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails, etIdProofDocumentNumber;
    // The two checkboxes are kept mutually exclusive by their listeners: checking one unchecks the
    // other, and that fires the other's own listener when its state changes.
    private CheckBox checkBoxForAuthPersonDetails, checkBoxForAuthPersonDetailsForDiffrentPerson;

    // Every spinner item is a Map.Entry of key to display text, with a Select placeholder at
    // position 0 once its map is filled. getFieldValue sends both parts, and isValid treats
    // position 0 as no answer.
    private SearchableSpinner spCustomerNumber, spGender, spAgeCategory, spIdProof, spAuthorityLetterOfTheInstitutionConcerned_3,
            spTheApplicantShallFurnishThePartnership_5, spDOC_D, spAreaOfOperationInConsumerName, spPremisesForWhichConnectionApplied,
            spDirectorOrManagingDirector;

    //instansiate The Lhm Adapter
    private LinkedHashMapAdapter<String, String> lhmCustomerNumberAdapter, lhmPromiseTypeAdapter, lhmGenderAdapter, lhmAgeCategoryAdapter,
            lhmDOC_DAdapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmTheApplicantShallFurnishThePartnership_5Adapter, lhmIdProofAdapter,
            lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmDirectorOrManagingDirectorAdapter;


    //    Declare Hash Maps For Main Form Page
    private LinkedHashMap<String, String> mapCustomerNumber = new LinkedHashMap<>(),
            mapAuthorityLetterOfTheInstitutionConcerned_3 = new LinkedHashMap<>(), mapGender = new LinkedHashMap<>(),
            mapAgeCategory = new LinkedHashMap<>(), mapDOC_D = new LinkedHashMap<>(),
            mapTheApplicantShallFurnishThePartnership_5 = new LinkedHashMap<>(), mapIdProof = new LinkedHashMap<>(),
            mapAreaOfOperationInConsumerName = new LinkedHashMap<>(), mapPremisesOfWhichConnectionApplied = new LinkedHashMap<>(),
            mapDirectorOrManagingDirector = new LinkedHashMap<>();

    //instansiate The Textviews' Variables
    private TextView txtViewCustomerNumber, txtViewCustomerName, txtViewConnectionName, txtViewAreaOfOperationConsumerName,
            txtViewAccountNumberAreaOfOPeration, txtViewPremiseForWhichConnApplied, txtViewAccountNumberPremiseForWhichConnApplied, txtViewDirectorOrManagingDirector,
            txtViewAccNumberDirectorOrManagingDirector, txtViewCurrentTariffCategory, txtViewCurrentUsagePurpose, txtViewPhase, txtViewSupplyVoltage, txtViewContractLoadKw;

    private TextView txtViewSalutation, txtViewFirstName, txtViewMiddleName, txtViewFamilyName, txtViewGender, txtViewAgeCategory,
            txtViewDesignation, txtViewEmailIdAuthPerson, txtViewMobileNoAuthPerson, txtViewDoc_1, txtViewDoc_1_2, txtViewDoc_3, txtViewDoc_5, txtViewDOC_D,
            txtViewLandLineNoAuthPerson;

    // Declaring The Arraylist And HashMap Of New Request Form
    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<>(), arrListSubscriberParameterList = new ArrayList<>();
    // Maps an account number to a snapshot of its unit: connection name, subscriber name and code,
    // unit type name, usage purpose and unit code. The 1189 reply fills it and onItemSelected
    // reads it. A repeated account number keeps only the last unit's details.
    private Map<Object, HashMap<String, String>> multiMap = new HashMap<>();

    // The fragment's arguments. Keys read here are facilityrequesttypecode, requestjson,
    // isEditCustomerRequest and isviewcustomerrequest, plus custrequestcode when an edit is saved
    // as an UPDATE.
    private HashMap<String, String> myCustomerRequestForNewConnectionDataMap = new HashMap<>();

    // Records of the logged-in person from the 1186 reply. The list is cleared at the start of
    // each reply, and settingIndividualData applies every record in order, so a field set by
    // several records ends with the last one.
    private ArrayList<HashMap<String, Object>> lstIndividualData = new ArrayList<>();
    // Records applied in list order by settingAdvanceSearchData to fill and lock the authorized
    // person fields.
    private ArrayList<HashMap<String, Object>> lstAdvanceSearchData = new ArrayList<>();

    //instansiate The JSON Variables
    private JSONArray jsonArrayDescription;

    //instansiate The Textviews' Variables Mandatory Asterisk
    TextView txtViewCustomerNumberMandatory, txtViewCustomerNameMandatory, txtViewConnectionNameMandatory,
            txtViewAccountNumberAreaOfOperationMandatory, txtViewAreaOfOperationConsumerNameMandatory,
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory, txtViewPremiseForWhichConnAppliedMandatory, txtViewAccNumberDirectorOrManagningDirectorMandatory,
            txtViewDirectorOrManagingDirectorMandatory, txtViewCurrentTariffCategoryMandatory, txtViewCurrentUsagePurposeMandatory,
            txtViewPhaseMandatory, txtViewSupplyVoltageMandatory, txtViewContractLoadMandatory;

    // Red asterisks beside the labels, together with the group declared above. All start hidden;
    // gettingAllListvaluesFromDescriptionKey shows those whose descriptor has mandatory Y, and
    // nothing hides them again.
    TextView txtViewSalutationMandatory, txtViewFirstNameMandatory, txtViewMiddleNameMandatory, txtViewFamilyNameMandatory, txtViewGenderMandatory,
            txtViewAgeCategoryMandatory, txtViewDesignationMandatory, txtViewEmailIdAuthPersonMandatory, txtViewMobileNumberAuthPersonMandatory,
            txtView_1Mandatory, txtView_1_2Mandatory, txtView_3Mandatory, txtView_5Mandatory, txtViewDOC_DMandatory, txtViewLandLineNumberAuthPersonMandatory;

    // Raw listvalue objects taken from the field descriptors and kept until fillDropDownValues
    // parses them. One left null means its descriptor never arrived, and that dropdown gets no
    // items, not even the placeholder.
    private Object strListValueOfApplicantGender, strListValueOfApplicantAgeCategory, strListValueOfIdProofs,
            strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName,
            strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor,
            strListValueOfDirectorOrManagingDirector, strListValueOfDocument3, strListValueOfDocument5, strListValueDOC_D;

    // Last non-placeholder keys chosen in the spinners. isValid reads the three YES-gated ones to
    // decide whether an account number is required. The email watcher stores the last search email
    // that passed the format check in the first field.
    private String strEmailAddressAuthPersonDetailsForSearching = "", strSelectedCustomerNumber = "", strSelectedPremiseOfWhichConnectionApplied = "",
            strSelectedAreaOfConsumerName = "", strSelectedDirectorOrManagingDirector = "", strSelectedAgeCategory = "", strSelectedGender = "";

    // isEdit turns on the checks in isValid; until Save or Submit sets it, isValid returns true.
    // isEditingForm makes saveFormData send UPDATE instead of CREATE, and it is set only when an
    // edit's requestjson parses.
    private boolean isEdit = false, isEditingForm = false;

    //Facility request type code of this form
    private String strFacilityRequestTypeCode = "";

    // These record which button started the current save. The 1187 and 1166 replies and
    // alertDialogForToast read them to choose the next step and the message; they are reset only
    // by the click handlers and onDestroy.
    private boolean isSaveButton = false, isSaveAndSubmitButton = false;

    /*========================== Initializing Values For Get Unit Type,Get UsagePurpose Type And Get Unit Of Person ================================*/

    private ArrayList<HashMap<String, Object>> arrListOfUnitTypes = new ArrayList<>();

    // Usage purpose types from the 1178 reply. The reply's SUCCESS result is what moves the load
    // chain on to getUnitOfPerson.
    private ArrayList<HashMap<String, Object>> arrListOfUsagePurposeType = new ArrayList<>();

    private ArrayList<HashMap<String, Object>> arrListOfSubscriberList = new ArrayList<>();

    // Raw unit records from the 1189 reply. The list is cleared at the start of each reply and
    // indexed in step with the JSON array, so index i is the record just parsed.
    private ArrayList<HashMap<String, Object>> arrListOfUnitOfPerson = new ArrayList<>();

    // Unit code of the chosen consumer number, or of the saved request when editing. isValid
    // refuses to save while it is empty, and saveFormData sends it both as unitcode and, through
    // getFieldValue, in the request info.
    private String strUnitCode = "";

    // True when the form opens to edit an existing request. Save and Submit branch on it, and the
    // edit Save And Submit choice sets it back to false so the 1187 reply reaches its submit
    // branch.
    private boolean isEditCustomerRequest = false;

    // True when the form opens read-only. It is filled exactly like an edit, and onCreateView
    // hides the action buttons.
    private boolean isViewCustomerRequest = false;

    // Set only by the edit Save And Submit choice. It tells the 1187 reply to change the status
    // and the 1166 reply to show the final dialog.
    private boolean isEditCustomerRequestForSubmit = false;

    // Saved request fields when editing or viewing. For a new request it stays an empty object, so
    // every has() check on it fails and no saved selection is applied.
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();

    // Setup runs only when the host activity reports a network connection. Otherwise the inflated
    // view is returned with no listeners, no labels from the server and no data requested.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached view if this fragment instance has already inflated it, so the layout
        // keeps its state.
        if (shifitingOfServicesView == null) {
            shifitingOfServicesView = inflater.inflate(R.layout.fragment_manage_shifting_of_services, container, false);
        }

        if (shifitingOfServicesView != null) {
            if (((BaseActivity) getActivity()).isConnected()) {     //Check For The Network Connection At First Place And Rest All Goes Under If condition

                // Allows network and disk work on the main thread for the whole calling thread,
                // not just this fragment.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());    //allow network calls on the main thread

                // Keeps the soft keyboard hidden when the form opens.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // personCode and facilityCode are inherited fields. Every URL and request body
                // below uses them, so they must be set here before any request goes out.
                HashMap<String, String> mapUserDetails = session.getUserDetails();

                //Getting Values Of Person Code And Facility Code
                personCode = mapUserDetails.get("LOGINPERSON_CODE");

                facilityCode = mapUserDetails.get("FACILITY_CODE");

                // Turns on options menu callbacks for this fragment and asks the host activity to
                // show the up arrow.
                setHasOptionsMenu(true);

                ((BaseActivity) getActivity()).showBackButton(true);

                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                // set the Title of Fragment
                getActivity().setTitle(R.string.title_Manage_shifting_of_service);

                spCustomerNumber = shifitingOfServicesView.findViewById(R.id.spCustomerNumber);

                //instansiate The HashMap Adapter
                lhmCustomerNumberAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapCustomerNumber);
                // mapCustomerNumber is still empty here. The 1189 reply fills it and then calls
                // notifyDataSetChanged on this adapter.
                spCustomerNumber.setAdapter(lhmCustomerNumberAdapter);
                // All spinners share this fragment as their listener, and onItemSelected tells
                // them apart by view id.
                spCustomerNumber.setOnItemSelectedListener(this);

//              ==========================================New Form Layout Part ================================================================================

                txtViewCustomerNumber = shifitingOfServicesView.findViewById(R.id.txtViewCustomerNumber);
                // Label views get their text from the descriptors in
                // gettingAllListvaluesFromDescriptionKey; the et views hold the values that
                // getFieldValue sends on save.
                txtViewCurrentTariffCategory = shifitingOfServicesView.findViewById(R.id.txtViewCurrentTariffCategory);
                txtViewCurrentUsagePurpose = shifitingOfServicesView.findViewById(R.id.txtViewCurrentUsagePurpose);
                txtViewCustomerName = shifitingOfServicesView.findViewById(R.id.txtViewCustomerName);
                txtViewConnectionName = shifitingOfServicesView.findViewById(R.id.txtViewConnectionName);
                etCustomerName = shifitingOfServicesView.findViewById(R.id.etCustomerName);
                etConnectionName = shifitingOfServicesView.findViewById(R.id.etConnectionName);
                etCurrentTariffCategory = shifitingOfServicesView.findViewById(R.id.etCurrentTariffCategory);
                etCurrentUsagepurpose = shifitingOfServicesView.findViewById(R.id.etCurrentUsagePurpose);
                etPhase = shifitingOfServicesView.findViewById(R.id.etPhase);
                etSupplyVoltage = shifitingOfServicesView.findViewById(R.id.etSupplyVoltage);
                etContractLoadKW = shifitingOfServicesView.findViewById(R.id.etContractLoadKW);
                txtViewPhase = shifitingOfServicesView.findViewById(R.id.txtViewPhase);
                txtViewSupplyVoltage = shifitingOfServicesView.findViewById(R.id.txtViewSupplyVoltage);
                txtViewContractLoadKw = shifitingOfServicesView.findViewById(R.id.txtViewContractLoad);

                // Local references are enough for these buttons: after setup they are only needed
                // to hide them in view mode further down.
                final AppCompatButton btnSave = shifitingOfServicesView.findViewById(R.id.btnSave);
                final AppCompatButton btnSubmit = shifitingOfServicesView.findViewById(R.id.btnSubmit);
                final AppCompatButton btnClearAll = shifitingOfServicesView.findViewById(R.id.btnClearAll);
                final AppCompatButton btnCancel = shifitingOfServicesView.findViewById(R.id.btnCancel);

                btnCancel.setOnClickListener(this);

                btnSave.setOnClickListener(this);

                btnClearAll.setOnClickListener(this);

                btnSubmit.setOnClickListener(this);

                // The authorized person section starts collapsed, which matches the arrow_down tag
                // given to its toggle button below.
                linearLayoutAuthorizedPersonDetails = shifitingOfServicesView.findViewById(R.id.layoutLayoutAuthorizedPersonDetails);

                linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);

                linearLayoutDesignation = shifitingOfServicesView.findViewById(R.id.linearLayoutDesignation);

                linearLayoutDesignation.setVisibility(View.VISIBLE);

                // The tag, not the image, is the state that onClick reads, so the image and the
                // tag must always be set together.
                btnImageViewAuthorizedPersonDetails = shifitingOfServicesView.findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
                btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
                btnImageViewAuthorizedPersonDetails.setOnClickListener(this);

                // The different-person search block starts hidden and is shown only while the
                // second checkbox is checked.
                linearLayoutForDifferentPerson = shifitingOfServicesView.findViewById(R.id.linearLayoutForDifferentPerson);
                linearLayoutForDifferentPerson.setVisibility(View.GONE);


                etEmailIdForSearching = shifitingOfServicesView.findViewById(R.id.etEmailIdForSearching);

                etMobileNumberForSearching = shifitingOfServicesView.findViewById(R.id.etMobileNumberForChecking);

                final AppCompatImageButton btnSearchDifferentPerson = shifitingOfServicesView.findViewById(R.id.btnSearch);
                btnSearchDifferentPerson.setOnClickListener(this);

                final AppCompatImageButton btnClearDifferentPerson = shifitingOfServicesView.findViewById(R.id.btnClearForSearch);
                btnClearDifferentPerson.setOnClickListener(this);

                //Checkbox for Different authorized person For Different Person//
                checkBoxForAuthPersonDetailsForDiffrentPerson = shifitingOfServicesView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);

                // Checking this box unchecks the own-details box; if that box was checked, its
                // listener clears the authorized fields. Unchecking hides the search block and its
                // message. Both listeners use views that are looked up further down, which works
                // because they only run after onCreateView has finished.
                checkBoxForAuthPersonDetailsForDiffrentPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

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

                // Authorized person labels. Their text is replaced by the descriptors' fielddesc
                // values once the 1164 reply arrives.
                txtViewSalutation = shifitingOfServicesView.findViewById(R.id.txtViewSalutation);
                txtViewFirstName = shifitingOfServicesView.findViewById(R.id.txtViewFirstName);
                txtViewMiddleName = shifitingOfServicesView.findViewById(R.id.txtViewMiddleName);
                txtViewFamilyName = shifitingOfServicesView.findViewById(R.id.txtViewFamilyName);
                txtViewGender = shifitingOfServicesView.findViewById(R.id.txtViewGender);
                txtViewAgeCategory = shifitingOfServicesView.findViewById(R.id.txtViewAgeCategory);
                txtViewDesignation = shifitingOfServicesView.findViewById(R.id.txtViewDesignation);
                txtViewEmailIdAuthPerson = shifitingOfServicesView.findViewById(R.id.txtViewEmailIdAuthPerson);
                txtViewMobileNoAuthPerson = shifitingOfServicesView.findViewById(R.id.txtViewMobileNumberAuthPerson);
                txtViewLandLineNoAuthPerson = shifitingOfServicesView.findViewById(R.id.txtViewLandLineNumberAuthPerson);

                // The error line starts hidden and is shown only by the search replies.
                txtViewErrorMessage = shifitingOfServicesView.findViewById(R.id.txtViewErrorMessage);
                txtViewErrorMessage.setVisibility(View.GONE);

                //Checkbox for authorized person Details//
                checkBoxForAuthPersonDetails = shifitingOfServicesView.findViewById(R.id.checkBoxAuthorizedPersonDetails);

                // Checking this box asks for the logged-in person's own record (1186) and fills
                // the authorized fields from it. Unchecking empties those fields and resets gender
                // and age to the placeholder.
                checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (checkBoxForAuthPersonDetails.isChecked()) {
                            checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);

                            linearLayoutForDifferentPerson.setVisibility(View.GONE);

                            // The fields are filled by settingIndividualData when the 1186 reply
                            // is handled.
                            getIndividualData();

                        } else if (!checkBoxForAuthPersonDetails.isChecked()) {
                            txtViewErrorMessage.setVisibility(View.GONE);
                            linearLayoutForDifferentPerson.setVisibility(View.GONE);

                            //Clear the authorized person fields
                            etSalutation.setText("");
                            etFirstName.setText("");
                            etMiddleName.setText("");
                            etFamilyName.setText("");

                            // Position 0 is the Select placeholder once fillDropDownValues has
                            // filled these maps.
                            spGender.setSelection(0);
                            spAgeCategory.setSelection(0);

                            etDesignation.setText("");
                            etEmailIdAuthPersonDetails.setText("");
                            etMobileNumberAuthorPersonDetails.setText("");
                            etLandLineAuthorPersonDetails.setText("");
                        }
                    }
                });

                // clearFocus on these inputs keeps them from holding focus as the form opens.
                etSalutation = shifitingOfServicesView.findViewById(R.id.etSalutation);
                etSalutation.clearFocus();

                etFirstName = shifitingOfServicesView.findViewById(R.id.etFirstName);
                etFirstName.clearFocus();

                etMiddleName = shifitingOfServicesView.findViewById(R.id.etMiddleName);
                etMiddleName.clearFocus();

                etFamilyName = shifitingOfServicesView.findViewById(R.id.etFamilyName);
                etFamilyName.clearFocus();

                etDesignation = shifitingOfServicesView.findViewById(R.id.etDesignation);
                etDesignation.clearFocus();

                etEmailIdAuthPersonDetails = shifitingOfServicesView.findViewById(R.id.etEmailIdAuthPersonDetails);

                etMobileNumberAuthorPersonDetails = shifitingOfServicesView.findViewById(R.id.etMobileNumberAuthorPersonDetails);

                etLandLineAuthorPersonDetails = shifitingOfServicesView.findViewById(R.id.etLandLineAuthorPersonDetails);

                // Gender items come from the Gender descriptor's listvalue, keyed by code with
                // display text.
                spGender = shifitingOfServicesView.findViewById(R.id.spGender);

                //instansiate The HashMap Adapter
                lhmGenderAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGender);
                spGender.setAdapter(lhmGenderAdapter);
                spGender.setTitle("Gender");
                spGender.setOnItemSelectedListener(this);

                spAgeCategory = shifitingOfServicesView.findViewById(R.id.spAgeCategory);

                //instansiate The HashMap Adapter
                lhmAgeCategoryAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
                spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
                spAgeCategory.setTitle("Age Category");
                spAgeCategory.setOnItemSelectedListener(this);

                // Gender and age start locked. Only a search that finds nobody unlocks them.
                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);


                // The format hint appears only while the field has focus and is removed when focus
                // leaves.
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

                // Checks the search email after each edit. A valid address is remembered and its
                // red background removed; an invalid one gets the warning icon and the errlayout
                // background.
                etEmailIdForSearching.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        // The warning drawable needs explicit bounds, because setError with a
                        // drawable uses the bounds it is given.
                        Drawable dr = getResources().getDrawable(R.drawable.warning_error);
                        dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());

                        if (etEmailIdForSearching.getText().toString() != null) {
                            if ((isValidEmailAddress(etEmailIdForSearching.getText().toString()))) {
                                strEmailAddressAuthPersonDetailsForSearching = etEmailIdForSearching.getText().toString();

                                // Resource 0 removes the background entirely rather than restoring
                                // a default one.
                                etEmailIdForSearching.setBackgroundResource(0);
                            } else {
                                etEmailIdForSearching.setError("Entered Email Address Not In Proper Format", dr);
                                etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                            }
                        } else {
                            etEmailIdForSearching.setError("Please Enter Valid Email Address", dr);
                            etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Same focus hint for the authorized person email.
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

                // Same email check for the authorized person, except that a valid value also
                // clears the error icon.
                etEmailIdAuthPersonDetails.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        Drawable dr = getResources().getDrawable(R.drawable.warning_error);
                        dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());

                        if (etEmailIdAuthPersonDetails.getText().toString() != null) {
                            if ((isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString()))) {
                                etEmailIdAuthPersonDetails.setBackgroundResource(0);

                                etEmailIdAuthPersonDetails.setError(null, null);
                            } else {
                                etEmailIdAuthPersonDetails.setError("Entered Email Address Not In Proper Format", dr);
                                etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        } else {
                            etEmailIdAuthPersonDetails.setError("Please Enter Valid Email Address", dr);
                            etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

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

                // The search mobile is checked only at exactly 10 characters. At 9 or fewer it is
                // flagged; at 11 or more neither branch runs, so the previous marking stays.
                etMobileNumberForSearching.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        Drawable dr = getResources().getDrawable(R.drawable.warning_error);
                        dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());

                        if (etMobileNumberForSearching.getText().toString().length() == 10) {
                            // For example, 9876543210 passes, while 0123456789 fails because the
                            // match stops one digit short of the input.
                            if ((isValidMobileNumber(etMobileNumberForSearching.getText().toString()))) {
                                etMobileNumberForSearching.setBackgroundResource(0);

                                etMobileNumberForSearching.setError(null, null);
                            } else {
                                etMobileNumberForSearching.setError("Entered Mobile Number Not In Proper Format", dr);
                                etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                            }
                        } else if (etMobileNumberForSearching.getText().toString().length() <= 9) {
                            etMobileNumberForSearching.setError("Please Enter Valid Mobile Number", dr);
                            etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Same focus hint for the authorized person mobile.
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

                // Same length-gated check as the search mobile: evaluated at exactly 10
                // characters, flagged at 9 or fewer, left unchanged at 11 or more.
                etMobileNumberAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        Drawable dr = getResources().getDrawable(R.drawable.warning_error);
                        dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());

                        if (etMobileNumberAuthorPersonDetails.getText().toString().length() == 10) {
                            if ((isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString()))) {
                                etMobileNumberAuthorPersonDetails.setBackgroundResource(0);

                                etMobileNumberAuthorPersonDetails.setError(null, null);
                            } else {
                                etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", dr);
                                etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        } else if (etMobileNumberAuthorPersonDetails.getText().toString().length() <= 9) {
                            etMobileNumberAuthorPersonDetails.setError("Please Enter Valid Mobile Number", dr);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Landline hint shows the 11-digit shape that starts with 0.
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

                // The landline is checked only at exactly 11 characters: 01234567890 passes, while
                // 00234567890 fails on its second digit. At 10 or fewer it is flagged; at 12 or
                // more the previous marking stays.
                etLandLineAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        Drawable dr = getResources().getDrawable(R.drawable.warning_error);
                        dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());

                        if (etLandLineAuthorPersonDetails.getText().toString().length() == 11) {
                            if ((isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString()))) {
                                etLandLineAuthorPersonDetails.setBackgroundResource(0);

                                etLandLineAuthorPersonDetails.setError(null, null);
                            } else {
                                etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", dr);
                                etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        } else if (etLandLineAuthorPersonDetails.getText().toString().length() <= 10) {
                            etLandLineAuthorPersonDetails.setError("Please Enter Valid LandLine Number", dr);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // The documents section starts collapsed, matching its arrow_down tag.
                linearLayoutDocument = shifitingOfServicesView.findViewById(R.id.linearLayoutDocuments);

                linearLayoutDocument.setVisibility(View.GONE);

                btnImageViewDocument = shifitingOfServicesView.findViewById(R.id.btnImageViewDownDocuments);
                btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                btnImageViewDocument.setTag(R.drawable.arrow_down);
                btnImageViewDocument.setOnClickListener(this);

                // Document labels. Their text comes from the descriptors, and their asterisks from
                // the mandatory flags.
                txtViewDoc_1 = shifitingOfServicesView.findViewById(R.id.txtView_1);
                txtViewDoc_1_2 = shifitingOfServicesView.findViewById(R.id.txtView_1_2);
                txtViewDoc_3 = shifitingOfServicesView.findViewById(R.id.txtView_3);
                txtViewDoc_5 = shifitingOfServicesView.findViewById(R.id.txtView_5);
                txtViewDOC_D = shifitingOfServicesView.findViewById(R.id.txtView_DOC_D);

                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = shifitingOfServicesView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);
                linearLayoutTheApplicantShallFurnishThePartnership_5 = shifitingOfServicesView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);
                linearLayoutDOC_D = shifitingOfServicesView.findViewById(R.id.linearLayoutDoc_D);

                // These three document rows are shown from the start and stay visible.
                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                linearLayoutDOC_D.setVisibility(View.VISIBLE);


                // The ID proof number is sent as docidproofnumber and is required by isValid.
                etIdProofDocumentNumber = shifitingOfServicesView.findViewById(R.id.etIdProofDocumentNumber);
                etIdProofDocumentNumber.clearFocus();

                //spinner Of Id Proofs
                spIdProof = shifitingOfServicesView.findViewById(R.id.spIdProof);

                //instansiate The HashMap Adapter
                lhmIdProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapIdProof);
                // mapIdProof, like the other dropdown maps, is filled by fillDropDownValues once
                // the field descriptors arrive.
                spIdProof.setAdapter(lhmIdProofAdapter);
                spIdProof.setTitle(" ID Proof for authorized person");
                spIdProof.setOnItemSelectedListener(this);

                //spinner Of Authority Letter Of The Institution Concerned
                spAuthorityLetterOfTheInstitutionConcerned_3 = shifitingOfServicesView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);

                //instansiate The HashMap Adapter
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<>(getContext(),
                        android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
                spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
                spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);

                //spinner Of The Applicant Shall Furnish The Partnership
                spTheApplicantShallFurnishThePartnership_5 = shifitingOfServicesView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);

                //instansiate The HashMap Adapter
                lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<>(getContext(),
                        android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
                spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
                spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);

                //spinner Of DOC_D
                spDOC_D = shifitingOfServicesView.findViewById(R.id.spDOC_D);

                //instansiate The HashMap Adapter
                lhmDOC_DAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDOC_D);
                spDOC_D.setAdapter(lhmDOC_DAdapter);
                spDOC_D.setOnItemSelectedListener(this);

                // The office use section starts collapsed, matching its arrow_down tag.
                linearLayoutOfficeUse = shifitingOfServicesView.findViewById(R.id.linearLayoutOfficeUse);

                linearLayoutOfficeUse.setVisibility(View.GONE);

                // Rows holding an account number input. Each appears only when the question above
                // it is answered with the key YES.
                linearLayoutOperationInConsumerNameAccNo = shifitingOfServicesView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
                linearLayoutDirectorManagingDirectorAccNo = shifitingOfServicesView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
                linearLayoutPremiseForWhichConnectionAppliedAccNo = shifitingOfServicesView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);

                // All three account rows start hidden. onItemSelected opens one when its
                // question's key becomes YES.
                linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

                // Question and account labels. Only the question labels receive descriptor text;
                // the account labels keep their layout text.
                txtViewAreaOfOperationConsumerName = shifitingOfServicesView.findViewById(R.id.txtViewAreaOfOperationConsumerName);
                txtViewAccountNumberAreaOfOPeration = shifitingOfServicesView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);
                txtViewPremiseForWhichConnApplied = shifitingOfServicesView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
                txtViewAccountNumberPremiseForWhichConnApplied = shifitingOfServicesView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);
                txtViewDirectorOrManagingDirector = shifitingOfServicesView.findViewById(R.id.txtViewDirectorOrManagingDirector);
                txtViewAccNumberDirectorOrManagingDirector = shifitingOfServicesView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);

                // Account number inputs, sent as the pendingdues...account string fields in
                // getFieldValue.
                etOperationInConsumerNameAccNo = shifitingOfServicesView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
                etOperationInConsumerNameAccNo.clearFocus();

                etPremiseForWhichConnectionAppliedAccNo = shifitingOfServicesView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
                etPremiseForWhichConnectionAppliedAccNo.clearFocus();

                etDirectorManagingDirectorAccNo = shifitingOfServicesView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
                etDirectorManagingDirectorAccNo.clearFocus();

                // Toggle button for the office use section, with the same tag-based state as the
                // other two toggles.
                btnImageViewOfficeUse = shifitingOfServicesView.findViewById(R.id.btnImageViewOfficeUse);
                btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
                btnImageViewOfficeUse.setOnClickListener(this);

                //spinner Of Area Of Operation In Consumers Name
                spAreaOfOperationInConsumerName = shifitingOfServicesView.findViewById(R.id.spAreaOfOperationInConsumersName);

                //instansiate The HashMap Adapter
                lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
                // Choosing YES in this spinner opens its account number row in onItemSelected.
                spAreaOfOperationInConsumerName.setAdapter(lhmAreaOfOperationInConsumerNameAdapter);
                spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

                //spinner for Premises For Which Connection Applied
                spPremisesForWhichConnectionApplied = shifitingOfServicesView.findViewById(R.id.spPremisesForWhichConnectionApplied);

                //instansiate The HashMap Adapter
                lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
                spPremisesForWhichConnectionApplied.setAdapter(lhmPremisesForWhichConnectionAppliedAdapter);
                spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

                //spinner Of Director Or Managing Director
                spDirectorOrManagingDirector = shifitingOfServicesView.findViewById(R.id.spDirectorOrManagingDirector);

                //instansiate The HashMap Adapter
                lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
                spDirectorOrManagingDirector.setAdapter(lhmDirectorOrManagingDirectorAdapter);
                spDirectorOrManagingDirector.setOnItemSelectedListener(this);


                // Every mandatory asterisk starts hidden. gettingAllListvaluesFromDescriptionKey
                // shows the ones that the descriptors mark Y.
                txtViewCustomerNumberMandatory = shifitingOfServicesView.findViewById(R.id.txtViewCustomerNumberMandatory);
                txtViewCustomerNumberMandatory.setVisibility(View.GONE);

                txtViewCustomerNameMandatory = shifitingOfServicesView.findViewById(R.id.txtViewCustomerNameMandatory);
                txtViewCustomerNameMandatory.setVisibility(View.GONE);

                txtViewConnectionNameMandatory = shifitingOfServicesView.findViewById(R.id.txtViewConnectionNameMandatory);
                txtViewConnectionNameMandatory.setVisibility(View.GONE);


                txtViewCurrentTariffCategoryMandatory = shifitingOfServicesView.findViewById(R.id.txtViewCurrentTariffCategoryMandatory);
                txtViewCurrentTariffCategoryMandatory.setVisibility(View.GONE);

                txtViewCurrentUsagePurposeMandatory = shifitingOfServicesView.findViewById(R.id.txtViewCurrentUsagePurposeMandatory);
                txtViewCurrentUsagePurposeMandatory.setVisibility(View.GONE);

                txtViewPhaseMandatory = shifitingOfServicesView.findViewById(R.id.txtViewPhaseMandatory);
                txtViewPhaseMandatory.setVisibility(View.GONE);

                txtViewSupplyVoltageMandatory = shifitingOfServicesView.findViewById(R.id.txtViewSupplyVoltageMandatory);
                txtViewSupplyVoltageMandatory.setVisibility(View.GONE);

                txtViewContractLoadMandatory = shifitingOfServicesView.findViewById(R.id.txtViewContractLoadMandatory);
                txtViewContractLoadMandatory.setVisibility(View.GONE);

                txtViewSalutationMandatory = shifitingOfServicesView.findViewById(R.id.txtViewSalutationMandatory);
                txtViewSalutationMandatory.setVisibility(View.GONE);

                txtViewFirstNameMandatory = shifitingOfServicesView.findViewById(R.id.txtViewFirstNameMandatory);
                txtViewFirstNameMandatory.setVisibility(View.GONE);

                txtViewMiddleNameMandatory = shifitingOfServicesView.findViewById(R.id.txtViewMiddleNameMandatory);
                txtViewMiddleNameMandatory.setVisibility(View.GONE);

                txtViewFamilyNameMandatory = shifitingOfServicesView.findViewById(R.id.txtViewFamilyNameMandatory);
                txtViewFamilyNameMandatory.setVisibility(View.GONE);


                txtViewGenderMandatory = shifitingOfServicesView.findViewById(R.id.txtViewGenderMandatory);
                txtViewGenderMandatory.setVisibility(View.GONE);

                txtViewAgeCategoryMandatory = shifitingOfServicesView.findViewById(R.id.txtViewAgeCategoryMandatory);
                txtViewAgeCategoryMandatory.setVisibility(View.GONE);

                txtViewDesignationMandatory = shifitingOfServicesView.findViewById(R.id.txtViewDesignationMandatory);
                txtViewDesignationMandatory.setVisibility(View.GONE);

                txtViewEmailIdAuthPersonMandatory = shifitingOfServicesView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
                txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);

                txtViewMobileNumberAuthPersonMandatory = shifitingOfServicesView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
                txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);


                txtViewLandLineNumberAuthPersonMandatory = shifitingOfServicesView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
                txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);

                txtView_1Mandatory = shifitingOfServicesView.findViewById(R.id.txtView_1Mandatory);
                txtView_1Mandatory.setVisibility(View.GONE);

                txtView_1_2Mandatory = shifitingOfServicesView.findViewById(R.id.txtView_1_2Mandatory);
                txtView_1_2Mandatory.setVisibility(View.GONE);

                txtView_3Mandatory = shifitingOfServicesView.findViewById(R.id.txtView_3Mandatory);
                txtView_3Mandatory.setVisibility(View.GONE);

                txtView_5Mandatory = shifitingOfServicesView.findViewById(R.id.txtView_5Mandatory);
                txtView_5Mandatory.setVisibility(View.GONE);

                txtViewDOC_DMandatory = shifitingOfServicesView.findViewById(R.id.txtView_DOC_DMandatory);
                txtViewDOC_DMandatory.setVisibility(View.GONE);

                txtViewAccNumberDirectorOrManagningDirectorMandatory = shifitingOfServicesView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
                txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.GONE);

                txtViewDirectorOrManagingDirectorMandatory = shifitingOfServicesView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
                txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);

                txtViewAccountNumberPremiseForWhichConnAppliedMandatory = shifitingOfServicesView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
                txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);

                txtViewPremiseForWhichConnAppliedMandatory = shifitingOfServicesView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
                txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);

                txtViewAccountNumberAreaOfOperationMandatory = shifitingOfServicesView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
                txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);

                txtViewAreaOfOperationConsumerNameMandatory = shifitingOfServicesView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
                txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);


//          ==========================================End Part ==========================================================================
                Bundle myCustomerRequestFornewConnection = getArguments();

                // Without arguments the form stays blank, with default labels and no server
                // requests.
                if (myCustomerRequestFornewConnection != null) {
                    // The cast is unchecked, so the entry must hold a HashMap<String, String>. If
                    // the entry is absent the map is null and the containsKey call below throws,
                    // so callers must always supply it.
                    myCustomerRequestForNewConnectionDataMap = (HashMap<String, String>) myCustomerRequestFornewConnection.getSerializable("mycustomerrequestfornewrequestnmap");

                    // The request type code gates all loading below. Without it the form is left
                    // empty.
                    if (myCustomerRequestForNewConnectionDataMap.containsKey("facilityrequesttypecode")) {
                        strFacilityRequestTypeCode = myCustomerRequestForNewConnectionDataMap.get("facilityrequesttypecode").toString().trim();

                        // The edit and view flags are read only when the saved request JSON is
                        // also present.
                        if (myCustomerRequestForNewConnectionDataMap.containsKey("requestjson")) {
                            if (myCustomerRequestForNewConnectionDataMap.containsKey("isEditCustomerRequest")) {
                                // parseBoolean gives true only for the text true, in any case;
                                // anything else, including null, gives false.
                                isEditCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isEditCustomerRequest"));
                                if (isEditCustomerRequest) {
                                    try {
                                        // Reads requestjson from a JSONObject built over the
                                        // arguments map. On a JSONException the stack trace is
                                        // printed, the saved values stay empty and isEditingForm
                                        // stays false, so a later save would send CREATE.
                                        jsonObjectAllEditFiledValue = new JSONObject(myCustomerRequestForNewConnectionDataMap).getJSONObject("requestjson");
                                        isEditingForm = true;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // View mode is checked separately and can load the same saved values
                            // as an edit.
                            if (myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest")) {
                                isViewCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isviewcustomerrequest"));
                                if (isViewCustomerRequest) {
                                    try {
                                        jsonObjectAllEditFiledValue = new JSONObject(myCustomerRequestForNewConnectionDataMap).getJSONObject("requestjson");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The four buttons are hidden whenever the isviewcustomerrequest
                                // key is present, because these lines sit outside the flag check
                                // above. Without the buttons, nothing can be saved or cleared from
                                // this screen.
                                btnSave.setVisibility(View.GONE);
                                btnSubmit.setVisibility(View.GONE);
                                btnClearAll.setVisibility(View.GONE);
                                btnCancel.setVisibility(View.GONE);
                            }
                        }

                        // Only SHIFTSERVICE starts the load chain. Any other code leaves default
                        // labels, hidden asterisks and empty dropdowns.
                        if (strFacilityRequestTypeCode.equals("SHIFTSERVICE")) {
                            // First link of the chain: the 1164 reply fills labels and dropdowns,
                            // then requests 1091, whose reply requests 1178, whose reply requests
                            // 1189.
                            getFacilityRequestTypeInfo(strFacilityRequestTypeCode);

                            if (isEditCustomerRequest || isViewCustomerRequest) {
                                try {
                                    // Fills the text fields now. Spinner selections for the saved
                                    // values are made where their items are added, in
                                    // fillDropDownValues and the 1189 reply. When that reply
                                    // selects the saved account, onItemSelected refills the name,
                                    // connection, tariff and usage fields from multiMap and
                                    // requests the parameters, which replace phase, voltage and
                                    // load.
                                    fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }  //End of if isconnected
        }
        return shifitingOfServicesView;
    }

    // Copies saved request values into the text fields. Each value is URL-decoded, reversing the
    // encodeValue used when saving, so Main+Road%2C+3 becomes Main Road, 3. In the first block,
    // empty values are skipped and the field keeps what it held.
    private void fillFormDataForEditing(JSONObject jsonObjectAllEditFiledValue) throws JSONException {
        String strEditFieldValue = "";

        if (jsonObjectAllEditFiledValue.has("subscribername")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("subscribername").toString();

            if (!strEditFieldValue.equals("")) {
                etCustomerName.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("unitname")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("unitname").toString();

            if (!strEditFieldValue.equals("")) {
                etConnectionName.setText(decodeValue(strEditFieldValue));
            }
        }

        // The unit code is stored as is, without decoding, and is not displayed. It seeds
        // strUnitCode so an edit passes isValid's unit code check even before a consumer number is
        // reselected.
        if (jsonObjectAllEditFiledValue.has("unitcode")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("unitcode").toString();

            if (!strEditFieldValue.equals("")) {
                strUnitCode = strEditFieldValue;
            }
        }

        if (jsonObjectAllEditFiledValue.has("currenttariffcategory")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("currenttariffcategory").toString();

            if (!strEditFieldValue.equals("")) {
                etCurrentTariffCategory.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("currentusagepurpose")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("currentusagepurpose").toString();

            if (!strEditFieldValue.equals("")) {
                etCurrentUsagepurpose.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("phase")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("phase").toString();

            if (!strEditFieldValue.equals("")) {
                etPhase.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("supplyvoltage")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("supplyvoltage").toString();

            if (!strEditFieldValue.equals("")) {
                etSupplyVoltage.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("contractdemand")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("contractdemand").toString();

            if (!strEditFieldValue.equals("")) {
                etContractLoadKW.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("authsalutation")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("authsalutation").toString();

            if (!strEditFieldValue.equals("")) {
                etSalutation.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("authfirstname")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("authfirstname").toString();

            if (!strEditFieldValue.equals("")) {
                etFirstName.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("authmiddlename")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("authmiddlename").toString();

            if (!strEditFieldValue.equals("")) {
                etMiddleName.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("authlastname")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("authlastname").toString();

            if (!strEditFieldValue.equals("")) {
                etFamilyName.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("authdesignation")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("authdesignation").toString();

            if (!strEditFieldValue.equals("")) {
                etDesignation.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("authemail")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("authemail").toString();

            if (!strEditFieldValue.equals("")) {
                etEmailIdAuthPersonDetails.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("authmobile")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("authmobile").toString();

            if (!strEditFieldValue.equals("")) {
                etMobileNumberAuthorPersonDetails.setText(decodeValue(strEditFieldValue));
            }
        }

        if (jsonObjectAllEditFiledValue.has("authlandline")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("authlandline").toString();

            if (!strEditFieldValue.equals("")) {
                etLandLineAuthorPersonDetails.setText(decodeValue(strEditFieldValue));
            }
        }

        // These four fields are set even when the saved value is empty, which blanks anything
        // typed before.
        if (jsonObjectAllEditFiledValue.has("docidproofnumber")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("docidproofnumber").toString();

            etIdProofDocumentNumber.setText(decodeValue(strEditFieldValue));
        }

        // pendingdueswithgiftaccount belongs to the first question's account row,
        // pendingduesforgiftaccount to the second and pendingduesothersaccount to the third,
        // matching getFieldValue.
        if (jsonObjectAllEditFiledValue.has("pendingdueswithgiftaccount")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("pendingdueswithgiftaccount").toString();

            etOperationInConsumerNameAccNo.setText(decodeValue(strEditFieldValue));
        }

        if (jsonObjectAllEditFiledValue.has("pendingduesforgiftaccount")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("pendingduesforgiftaccount").toString();

            etPremiseForWhichConnectionAppliedAccNo.setText(decodeValue(strEditFieldValue));
        }

        if (jsonObjectAllEditFiledValue.has("pendingduesothersaccount")) {
            strEditFieldValue = jsonObjectAllEditFiledValue.get("pendingduesothersaccount").toString();

            etDirectorManagingDirectorAccNo.setText(decodeValue(strEditFieldValue));
        }
    }

    // Builds an ADVANCESEARCH query by mobile number and sends it tagged with process number 1148.
    private void getAdvanceSearchUsingMobile(String strMobileNumber) {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode
                + "&mobile=" + strMobileNumber;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1148);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();

    }

    private void getAdvanceSearchUsingEmail(String strEMail) {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode
                + "&email=" + encodeValue(strEMail);
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1148);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();

    }

    /**
     * Get Unit Of Person
     */

    private void getUnitOfPerson() {
        // Asks for the units linked to the logged-in person, with targetpersoncode set to the
        // person's own code. The 1189 reply turns them into the consumer number dropdown.
        String url = BuildConfig.SERVER_URL + "facilityregister.do?action=GETUNITOFPERSON&facilitycode=" + facilityCode + "&targetpersoncode=" + personCode;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        // The body is a fixed JSON with an empty submitdata string.
        volleyRequestResponseObject.setSubmitData("{\"submitdata\":\"\"}");
        volleyRequestResponseObject.setProcessNumber(1189);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();

    }

    /**
     * Get UnitType
     */
    private void getUnitTypes() {
        // Second request of the load chain, sent from the 1164 reply. Its 1091 reply moves on to
        // getUsagePurposeType when the result is SUCCESS.
        String url = BuildConfig.SERVER_URL + "manageunit.do?action=GETUNITTYPES&unitusagetype=CONNECTION&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1091);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /**
     * Get UsagePurposeType
     */

    private void getUsagePurposeType() {
        // Third request of the load chain. Its 1178 reply starts getUnitOfPerson when the result
        // is SUCCESS.
        String url = BuildConfig.SERVER_URL + "facilityregister.do?action=GETUSAGEPURPOSETYPE&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1178);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    // Fetches the field descriptors for a request type. Example body:
    // {"inputinfo":{"facilityrequesttypecode":"SHIFTSERVICE"}}. The code is inserted as raw text,
    // so it must not contain quotes or backslashes.
    private void getFacilityRequestTypeInfo(String strFacilityRequestCode) {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" + facilityCode;
        String values = "{\"inputinfo\":" + "{\"facilityrequesttypecode\":\"" + strFacilityRequestCode + "\"}" + "}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setSubmitData(values);
        volleyRequestResponseObject.setProcessNumber(1164);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    // Fetches the logged-in person's own record; the login and target person codes are the same
    // value.
    private void getIndividualData() {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=GETINDIVIDUALDATA&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode
                + "&targetpersoncode=" + personCode;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1186);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    public static boolean isValidEmailAddress(String email) {
        java.util.regex.Pattern p = java.util.regex.Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", java.util.regex.Pattern.CASE_INSENSITIVE);
        if (email == null) return false;
        java.util.regex.Matcher m = p.matcher(email);
        return m.find();
    }

    // Valid only when the whole input is 11 digits: a 0, four digits from 1 to 9, then six digits
    // from 0 to 9. find plus the equality check makes the match cover the entire input.
    public static boolean isValidLandLineNumber(String landLineNo) {
        boolean isValidLandLineNo = false;
        String landLineNumberPattern = "[0]{1}[1-9]{4}[0-9]{6,6}";

        Pattern pattern = Pattern.compile(landLineNumberPattern);
        Matcher matcher = pattern.matcher(landLineNo);

        if (matcher.find() && matcher.group().equals(landLineNo)) {
            isValidLandLineNo = true;
        }
        return isValidLandLineNo;
    }

    // Accepts 9 or 10 digits, where a 10-digit value cannot start with 0. 9876543210 and 123456789
    // pass. 0123456789 fails because the first match found is only its first nine digits, which is
    // not equal to the input. The watchers call it only at length 10.
    public static boolean isValidMobileNumber(String mobileNumber) {
        boolean isValidMobileNo = false;
        String mobileNumberPattern = "[1-9]?[0-9]{9}";

        Pattern pattern = Pattern.compile(mobileNumberPattern);
        Matcher matcher = pattern.matcher(mobileNumber);

        if (matcher.find() && matcher.group().equals(mobileNumber)) {
            isValidMobileNo = true;
        }
        return isValidMobileNo;
    }

    // Checks a 15-character uppercase shape: 2 digits, 5 letters, 4 digits, a letter, a digit 1-9
    // or letter, a literal Z, then a digit or letter. 22ABCDE1234F1Z5 passes; any lowercase letter
    // fails. matches() requires the whole string, and null gives false.
    public static boolean isValidGSTNo(String gstNo) {
        java.util.regex.Pattern p = java.util.regex.Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$");

        if (gstNo == null) return false;

        return p.matcher(gstNo).matches();
    }

    // Checks for 10 characters: 5 uppercase letters, 4 digits and 1 uppercase letter, such as
    // ABCDE1234F. The pattern is case-sensitive, so abcde1234f fails; null gives false.
    public static boolean isValidPanCardNo(String panCardNo) {
        java.util.regex.Pattern p = java.util.regex.Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");

        if (panCardNo == null) return false;

        return p.matcher(panCardNo).matches();
    }

    // Checks for six digits, the first from 1 to 9, with at most one whitespace after the third.
    // 123456 and 123 456 pass; 012345 and 123  456 fail; null gives false.
    public static boolean isValidPinCode(String pinCode) {
        java.util.regex.Pattern p = java.util.regex.Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$");

        if (pinCode == null) return false;

        return p.matcher(pinCode).matches();
    }


    // Dispatches each reply by the process number its request was sent with; a number with no case
    // is ignored. Most cases act only when getProcessResult is SUCCESS, while 1187 and 1166 read
    // an errflag from the response body instead.
    @Override
    protected void processIncomingData(VolleyRequestResponseObject response) {
        switch (response.getProcessNumber()) {
            // Reply to getIndividualData, sent when the own-details checkbox is checked.
            case 1186:      //individual data of the logged in person
                // Cleared before the result check, so a failed reply also leaves no stale records
                // behind.
                lstIndividualData.clear();

                if (response.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArray = new JSONArray(response.getResponseString());

                        for (int i = 0; i < jsonArray.length(); i++) {
                            lstIndividualData.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs even after a parse failure and applies whatever records were added
                    // before it. It locks the authorized fields even when the list is empty.
                    settingIndividualData();
                }
                break;

            // Second search step, reached only when the email search found nobody. Only the first
            // record is used, and the typed search email must equal its prim_email exactly,
            // including case, for the record to be accepted.
            case 1175:      //advance search by mobile number
                if (response.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArray = new JSONArray(response.getResponseString());

                        if (jsonArray.length() > 0) {
                            String strEmailId = etEmailIdForSearching.getText().toString();
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            // getString throws if prim_email is absent; the catch below only
                            // prints it, and the fields stay as they were.
                            String strEmailIdFromResponse = jsonObject.getString("prim_email");

                            if (strEmailId.equals(strEmailIdFromResponse)) {
                                // Email and mobile belong to the same person, so that person's
                                // details are filled in and locked.
                                setIndividualData(jsonObject);
                            } else {
                                // Someone exists with this mobile but a different email. The
                                // authorized email and mobile are locked, and the message shows a
                                // masked form of the stored email.
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);

                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                // maskEmailId shows no domain when the response value has no
                                // "@".
                                txtViewErrorMessage.setText(String.format("'%s' and email id '%s' combination exists in system.",
                                        etMobileNumberForSearching.getText().toString(), maskEmailId(strEmailIdFromResponse)));
                            }
                        } else {
                            // Nobody has this mobile either. The searched email and mobile are
                            // copied in and locked, and the name, gender, age and landline fields
                            // are unlocked for manual entry.
                            etEmailIdAuthPersonDetails.setText(etEmailIdForSearching.getText().toString());
                            etEmailIdAuthPersonDetails.setEnabled(false);

                            etMobileNumberAuthorPersonDetails.setText(etMobileNumberForSearching.getText().toString());
                            etMobileNumberAuthorPersonDetails.setEnabled(false);

                            txtViewErrorMessage.setVisibility(View.VISIBLE);
                            txtViewErrorMessage.setText("Email Id and mobile number do not exist in the system, " +
                                    "please specify authorized person details manually.");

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

            // First search step, started by the Search button. Only the first record is compared,
            // and its mobile must equal the typed search mobile exactly.
            case 1174:      //advance search by email id
                if (response.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArray = new JSONArray(response.getResponseString());

                        if (jsonArray.length() > 0) {
                            String strMobile = etMobileNumberForSearching.getText().toString();
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String strMobileFromResponse = jsonObject.getString("mobile");

                            if (strMobile.equals(strMobileFromResponse)) {
                                // Email and mobile belong to the same person, so that person's
                                // details are filled in and locked.
                                setIndividualData(jsonObject);
                            } else {
                                // Someone exists with this email but a different mobile. The
                                // authorized email and mobile are locked, and the message shows a
                                // masked form of the stored mobile.
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);

                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                // maskMobileNumber needs at least 10 characters. A shorter stored
                                // mobile throws StringIndexOutOfBoundsException, which the
                                // JSONException catch here does not cover.
                                txtViewErrorMessage.setText(String.format("'%s' and mobile number '%s' combination exists in system.",
                                        etEmailIdForSearching.getText().toString(), maskMobileNumber(strMobileFromResponse)));
                            }
                        } else {
//                            get the advance search data using mobile number
                            getAdvanceSearchMobile();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Field descriptors for the request type. The descriptor array is the first record's
            // columndescription. An empty reply throws at index 0; the exception is caught and
            // printed, and the rest of the load chain never starts.
            case 1164:      //facility request type information
                consumerRequestDetailList.clear();

                if (response.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArray = new JSONArray(response.getResponseString());

                        for (int i = 0; i < jsonArray.length(); i++) {
                            consumerRequestDetailList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }
                        // jsonArrayDescription is also what getRequestJsonData walks on save, so a
                        // save attempted before this reply fails inside that method's catch.
                        jsonArrayDescription = jsonArray.getJSONObject(0).getJSONArray("columndescription");
                        // Labels, asterisks and dropdowns are set up before the unit data is
                        // requested.
                        gettingAllListvaluesFromDescriptionKey(jsonArrayDescription);
                        // Unit types are requested only after the descriptors are handled, which
                        // keeps the chain in order.
                        getUnitTypes();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Save reply. On errflag s the flags set before saveFormData decide the next step, in
            // this order: plain save shows the dialog, new save-and-submit changes the status,
            // edit save shows the dialog, edit submit changes the status. Any other errflag does
            // nothing, and any exception, such as a missing key, is only printed.
            case 1187:      //result of saving the request
                try {
                    JSONObject jsonObject = new JSONObject(response.getResponseString());

                    // errflag is compared as an object against the string s, so it must arrive as
                    // the JSON string s.
                    if (jsonObject.get("errflag").equals("s")) {
                        String strCustomerRequestCode = jsonObject.getString("custrequestcode");

                        if (isSaveButton) {
                            alertDialogForToast();
                        } else if (isSaveAndSubmitButton) {
                            // An empty request code skips the status change without any message.
                            if (!strCustomerRequestCode.equals("")) {
                                submitFormDataAfterSaving(strCustomerRequestCode);
                            }
                        } else if (isEditCustomerRequest) {
                            alertDialogForToast();
                        } else if (isEditCustomerRequestForSubmit && !strCustomerRequestCode.equals("")) {
                            submitFormDataAfterSavingWhenEditing(strCustomerRequestCode);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Status change reply. When both save flags are false, only the edit-submit flag shows
            // the final dialog; when either is true, the dialog is shown. An exception is shown to
            // the user in a long toast.
            case 1166:      //result of changing the request status to submitted
                try {
                    JSONObject jsonObject = new JSONObject(response.getResponseString());

                    if (jsonObject.get("errflag").equals("s")) {
                        // Both save flags are false on the edit paths, so this branch serves edits
                        // and the else branch serves new requests.
                        if (!isSaveButton && !isSaveAndSubmitButton) {         //if not save Only
                            if (isEditCustomerRequestForSubmit) {
                                alertDialogForToast();
                            }
                        } else {            //When Only Save Button  click Then Alert Will Show And On Clicking Ok It Will Back
                            alertDialogForToast();
                        }
                    }
                } catch (Exception ex) {
                    Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;

//          =================================Response For Getting Unit Types=====================================

            case 1091:
                // Unit types reply. A parse error is swallowed, but a SUCCESS result still moves
                // the chain on.
                arrListOfUnitTypes.clear();

                if (response.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArrayUnitTypes = new JSONArray(response.getResponseString());
                        for (int i = 0; i < jsonArrayUnitTypes.length(); i++) {
                            arrListOfUnitTypes.add(Converters.toMap(jsonArrayUnitTypes.getJSONObject(i)));
                        }
                    } catch (Exception ignored) {
                    }
                    // Moves the chain on even when the unit types list came back empty.
                    getUsagePurposeType();                      //Call The Usage Purpose Type On Loading Get Response Of Unit Type
                }
                break;

            // Usage purpose reply. It follows the same rule as 1091: a parse error is swallowed
            // and the chain still continues on SUCCESS.
            case 1178:      //usage purpose types
                arrListOfUsagePurposeType.clear();

                if (response.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArrayUsagePurposeType = new JSONArray(response.getResponseString());
                        for (int i = 0; i < jsonArrayUsagePurposeType.length(); i++) {
                            arrListOfUsagePurposeType.add(Converters.toMap(jsonArrayUsagePurposeType.getJSONObject(i)));
                        }
                    } catch (Exception ignored) {
                    }
                    // Last request of the load chain; its reply builds the consumer number
                    // dropdown.
                    getUnitOfPerson();

                }
                break;

            // Units of the logged-in person. Builds the consumer number dropdown and multiMap,
            // then selects the saved account when editing or viewing.
            case 1189:      //units of the person
                arrListOfUnitOfPerson.clear();
                // Rebuilt from scratch on every reply, with the Select placeholder first, so
                // position 0 always means no choice.
                mapCustomerNumber.clear();
                mapCustomerNumber.put("Select", "Select Consumer Number");
                // On a failed result only the placeholder remains and nothing is selected.
                if (response.getProcessResult().equals("SUCCESS")) {
                    try {

                        JSONArray jsonArrayUnitOfPerson = new JSONArray(response.getResponseString());

                        // Each unit needs cached subscriber details under its unit code, with
                        // non-empty consumerlist and unitlist. A missing entry or key throws; the
                        // catch ends the loop, so units after that one are not added.
                        for (int i = 0; i < jsonArrayUnitOfPerson.length(); i++) {
                            arrListOfUnitOfPerson.add(Converters.toMap(jsonArrayUnitOfPerson.getJSONObject(i)));

                            // toString on a missing key throws NullPointerException, so every unit
                            // record must carry these four keys.
                            String strUnitCodeOfPerson = arrListOfUnitOfPerson.get(i).get("unitcode").toString();
                            String strUnitNameOfPerson = arrListOfUnitOfPerson.get(i).get("unitname").toString();
                            String strUnitTypeNameOfPerson = arrListOfUnitOfPerson.get(i).get("unittypename").toString();
                            String strUnitTypeCodeOfPerson = arrListOfUnitOfPerson.get(i).get("unittypecode").toString();

                            final String lookupCode = arrListOfUnitOfPerson.get(i).containsKey("unitcode") ?
                                    arrListOfUnitOfPerson.get(i).get("unitcode").toString() : "";

                            // Reads shared application state. This lookup expects an entry for
                            // every unit code returned by the server.
                            final HashMap<String, Object> subscriberDetails = ((GlobalVariables) getActivity().getApplication()).subscriberDetailsMap.get(lookupCode);
                            final ArrayList<HashMap<String, Object>> consumerList = (ArrayList<HashMap<String, Object>>) subscriberDetails.get("consumerlist");
                            final ArrayList<HashMap<String, Object>> unitList = (ArrayList<HashMap<String, Object>>) subscriberDetails.get("unitlist");

                            // Only the first consumer entry and the first unit entry take part in
                            // the checks below.
                            HashMap<String, Object> mapConsumerListDetails = consumerList.get(0);
                            HashMap<String, Object> mapUnitListDetails = unitList.get(0);

                            String strUnitCode = subscriberDetails.get("unitcode").toString();
                            String strUnitName = subscriberDetails.get("unitname").toString();
                            String strUnitTypeName = subscriberDetails.get("unittypename").toString();
                            String strUnitTypeCode = subscriberDetails.get("unittypecode").toString();

                            String strUnitNameFromConsumerList = mapConsumerListDetails.get("unitname").toString();
                            String strUnitcodeFromConsumerList = mapConsumerListDetails.get("unitcode").toString();

                            String strUnitNameFromUnitList = mapUnitListDetails.get("unitname").toString();
                            String strUnitCodeFromUnitList = mapUnitListDetails.get("unitcode").toString();
                            String strUnitTypeNameFromUnitList = mapUnitListDetails.get("unittypename").toString();
                            String strUnitTypeCodeFromUnitList = mapUnitListDetails.get("unittypecode").toString();

//                            Add the unit only when the unit of the person matches the subscriber details, its consumer list and its unit list
                            if (strUnitNameOfPerson.equals(strUnitName) && strUnitCodeOfPerson.equals(strUnitCode) &&
                                    strUnitTypeNameOfPerson.equals(strUnitTypeName) && strUnitTypeCodeOfPerson.equals(strUnitTypeCode)
                                    &&
                                    strUnitNameOfPerson.equals(strUnitNameFromConsumerList) && strUnitCodeOfPerson.equals(strUnitcodeFromConsumerList)
                                    &&
                                    strUnitNameOfPerson.equals(strUnitNameFromUnitList) && strUnitCodeOfPerson.equals(strUnitCodeFromUnitList)
                                    &&
                                    strUnitTypeNameOfPerson.equals(strUnitTypeNameFromUnitList) && strUnitTypeCodeOfPerson.equals(strUnitTypeCodeFromUnitList)
                            ) {
                                // The ten equality checks above tie the person's unit record to
                                // the cached details, the first consumer entry and the first unit
                                // entry. Any mismatch leaves the unit out of the dropdown without
                                // a message.
                                String strAccountNumber = subscriberDetails.get("accountnumber").toString();

                                // The account number is both the key and the display text. A
                                // repeated account number keeps its first position in the map,
                                // while multiMap keeps the last unit's details.
                                mapCustomerNumber.put(strAccountNumber, strAccountNumber);

                                // The unit list's subscribername becomes the consumer name shown
                                // when this account is chosen.
                                String strConsumerName = mapUnitListDetails.get("subscribername").toString();
                                String strConnectionName = mapUnitListDetails.get("unittypename").toString();
                                String strCurrentUsagePurpose = subscriberDetails.get("usagepurposetypename").toString();
                                String strSubscriberCode = mapUnitListDetails.get("subscribercode").toString();

                                // Snapshot read by onItemSelected. Its unittypename is what that
                                // method shows as the current tariff category, and connectionname
                                // comes from the unit list's unitname.
                                HashMap<String, String> mapUnitOfPersonDetails = new HashMap<>();

                                mapUnitOfPersonDetails.put("connectionname", strUnitNameFromUnitList);
                                mapUnitOfPersonDetails.put("subscribername", strConsumerName);
                                mapUnitOfPersonDetails.put("subscribercode", strSubscriberCode);
                                mapUnitOfPersonDetails.put("unittypename", strConnectionName);
                                mapUnitOfPersonDetails.put("usagepurposetypename", strCurrentUsagePurpose);
                                mapUnitOfPersonDetails.put("unitcode", mapUnitListDetails.get("unitcode").toString());

                                multiMap.put(strAccountNumber, mapUnitOfPersonDetails);
                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
//              Refresh the customer number spinner
                    lhmCustomerNumberAdapter.notifyDataSetChanged();

//              To Make Selection According To The Value at the Time of editing
                    if (isEditCustomerRequest || isViewCustomerRequest) {
                        // Applies the saved account, if any, once the dropdown items exist.
                        if (jsonObjectAllEditFiledValue.has("accountnumber")) {
                            String strAccountNumberFromEdit = "";
                            try {
                                strAccountNumberFromEdit = jsonObjectAllEditFiledValue.get("accountnumber").toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Finds the saved account's index by walking the keys in insertion
                            // order, which is the spinner order. With keys Select, A1, A2 and
                            // saved A2 the result is 2. An account no longer listed leaves 0, the
                            // placeholder.
                            int intPositionAccountNumber = 0;
                            if (mapCustomerNumber.containsKey(strAccountNumberFromEdit)) {
                                int indexV = 0;
                                for (String key : mapCustomerNumber.keySet()) {
                                    if (key.equals(strAccountNumberFromEdit)) {
                                        intPositionAccountNumber = indexV;
                                    }
                                    indexV++;
                                }
                            }
                            // A non-zero selection fires onItemSelected, which overwrites the
                            // connection fields and requests the parameters.
                            spCustomerNumber.setSelection(intPositionAccountNumber);
                        }
                    }
                }
                break;

            // Parameter reply for the chosen subscriber. It fills phase, supply voltage and
            // contract load.
            case 1065:      //subscriber parameter list
                arrListSubscriberParameterList.clear();
                if (response.getProcessResult().equals("SUCCESS")) {
                    try {

                        JSONArray jsonArraySubscriberParamList = new JSONArray(response.getResponseString());

                        for (int i = 0; i < jsonArraySubscriberParamList.length(); i++) {
                            arrListSubscriberParameterList.add(Converters.toMap(jsonArraySubscriberParamList.getJSONObject(i)));
                        }
                        // The JSON is parsed fully first, so the fields are filled only when the
                        // whole reply parsed.
                        fillParameterValueInConnLoad();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    // Applies one search result to the authorized fields and locks them. Gender and age are
    // matched by key in their maps and fall back to Select when the key is unknown or the maps are
    // still empty. Email, mobile and landline are only overwritten when non-empty, and their error
    // marks are cleared.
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

        // Each field is read in its own try, so one bad value does not stop the others.
        if (jsonObject.has("salutation")) {
            try {
                etSalutation.setText(jsonObject.getString("salutation"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (jsonObject.has("first_name")) {
            try {
                etFirstName.setText(jsonObject.getString("first_name"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (jsonObject.has("middle_name")) {
            try {
                etMiddleName.setText(jsonObject.getString("middle_name"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (jsonObject.has("last_name")) {
            try {
                etFamilyName.setText(jsonObject.getString("last_name"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (jsonObject.has("gender")) {
            try {
                String strGenderKey = jsonObject.getString("gender");
                int intPositionGender = 0;
                // Finds the key's position in insertion order. With keys Select, K1, K2 and value
                // K2 the position is 2; an unknown key gives 0.
                if (mapGender.containsKey(strGenderKey)) {
                    int indexV = 0;
                    for (String key : mapGender.keySet()) {
                        if (key.equals(strGenderKey)) {
                            intPositionGender = indexV;
                        }
                        indexV++;
                    }
                }

                spGender.setSelection(intPositionGender);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (jsonObject.has("age_category")) {
            try {
                String strAgeCategoryKey = jsonObject.getString("age_category");

                int intPositionAgeCategory = 0;
                if (mapAgeCategory.containsKey(strAgeCategoryKey)) {
                    int indexV = 0;
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(strAgeCategoryKey)) {
                            intPositionAgeCategory = indexV;
                        }
                        indexV++;
                    }
                }

                spAgeCategory.setSelection(intPositionAgeCategory);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // An empty stored email leaves whatever the field held.
        if (jsonObject.has("prim_email")) {
            try {
                String strEmailAddress = jsonObject.getString("prim_email");

                if (!strEmailAddress.equals("")) {
                    etEmailIdAuthPersonDetails.setText(strEmailAddress);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (jsonObject.has("mobile")) {
            try {
                String strMobileNumber = jsonObject.getString("mobile");

                if (!strMobileNumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(strMobileNumber);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (jsonObject.has("landline")) {
            try {
                String strLandLineNumber = jsonObject.getString("landline");

                if (!strLandLineNumber.equals("")) {
                    etLandLineAuthorPersonDetails.setText(strLandLineNumber);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // Keeps the last four of the first ten characters: 9876543210 becomes xxxxxx3210. Null or
    // empty is first replaced by eleven x characters, giving xxxxxxxxxx. Input shorter than 10
    // characters throws StringIndexOutOfBoundsException, and characters after the tenth are
    // dropped.
    private String maskMobileNumber(String strMobileNumber) {
        String strMaskedMobileNumber;
        if (strMobileNumber == null || strMobileNumber.equals("")) {
            strMobileNumber = "xxxxxxxxxxx";
        }

        strMaskedMobileNumber = "xxxxxx" + strMobileNumber.substring(6, 10);
        return strMaskedMobileNumber;
    }

    private String maskEmailId(String strEmailIdFromResponse) {
        //split email id and combine to masked email id
        int intAtIndex = strEmailIdFromResponse.indexOf('@');
        String strEmailDomain = intAtIndex >= 0 ? strEmailIdFromResponse.substring(intAtIndex + 1) : "";
        String strMaskedEmailId = "xxxxxxxx@" + strEmailDomain;
        return strMaskedEmailId;
    }

    // Marks a saved edit as SUBMITTED, with the reply handled under 1166. Example body:
    // {"inputinfo":{"customerrequestcode":"CR1","custrequeststatustypecode":"SUBMITTED","loginpersoncode":"P1"}}.
    private void submitFormDataAfterSavingWhenEditing(String strCustomerCodeOfRequest) {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;
        String sb1 = "{\"inputinfo\":{\"customerrequestcode\":\"" + strCustomerCodeOfRequest + "\"";
        String sb2 = sb1 + ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        String sb3 = sb2 + ",\"loginpersoncode\":\"" + personCode + "\"}}";

        VolleyRequestResponseObject vto = new VolleyRequestResponseObject();
        vto.setUrl(url);
        vto.setSubmitData(sb3);
        vto.setProcessNumber(1166);

        new VolleyTask(vto).getAsyncData();
    }

    // Final confirmation after a save or submit. Each flag check below replaces the message, so
    // when several flags are set the last matching one wins; with none set the dialog shows only a
    // title. OK leaves the form through the activity's back handling.
    private void alertDialogForToast() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("Confirmation ");

        // Edit save: both save flags are false, so only this message applies.
        if (isEditCustomerRequest) {
            alertDialogBuilder.setMessage("Edit Form Successfully Saved .");
        }

        if (isSaveButton) {
            alertDialogBuilder.setMessage("Successfully Saved .");
        }

        if (isSaveAndSubmitButton) {
            alertDialogBuilder.setMessage("Successfully Saved Form Submitted .");
        }

        // Edit submit: isEditCustomerRequest was set to false before saving, so only this message
        // applies.
        if (isEditCustomerRequestForSubmit) {
            alertDialogBuilder.setMessage("Successfully Edit Form Submitted .");
        }

        alertDialogBuilder.setInverseBackgroundForced(true);

        // Setting OK Button
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Leaving through onBackPressed returns the user to the previous screen once the
                // save is confirmed.
                getActivity().onBackPressed();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    // Copies three named parameters into their fields; names must match exactly, and other
    // parameters are ignored. The literal .000000 suffix is removed, so 11.000000 shows as 11 but
    // 11.500000 stays as is. A matching entry without paramvalue throws NullPointerException from
    // requireNonNull.
    private void fillParameterValueInConnLoad() {
        for (int i = 0; i < arrListSubscriberParameterList.size(); i++) {
            HashMap<String, Object> mapListSubscriberParameterDetails = arrListSubscriberParameterList.get(i);

            if (Objects.equals(mapListSubscriberParameterDetails.get("parametertypename"), "Contract Load")) {
                String strContractLoad = Objects.requireNonNull(mapListSubscriberParameterDetails.get("paramvalue")).toString();
                String strRemoveDecimalPlacesFromValue = strContractLoad.replace(".000000", "");
                etContractLoadKW.setText(strRemoveDecimalPlacesFromValue);
            } else if (Objects.equals(mapListSubscriberParameterDetails.get("parametertypename"), "Supply Voltage")) {
                String strSupplyVoltage = Objects.requireNonNull(mapListSubscriberParameterDetails.get("paramvalue")).toString();
                String strRemoveDecimalPlacesFromValue = strSupplyVoltage.replace(".000000", "");
                etSupplyVoltage.setText(strRemoveDecimalPlacesFromValue);
            } else if (Objects.equals(mapListSubscriberParameterDetails.get("parametertypename"), "Phase")) {
                String strPhase = Objects.requireNonNull(mapListSubscriberParameterDetails.get("paramvalue")).toString();
                String strRemoveDecimalPlacesFromValue = strPhase.replace(".000000", "");
                etPhase.setText(strRemoveDecimalPlacesFromValue);
            }
        }
    }

    // Requests the parameters of the chosen consumer number's subscriber, with the reply handled
    // under 1065. Example body: {"submitdata":{"subscribercode":"S1"}}.
    private void getSubscriberParameterList(String strSubscriberCode) {
        String url = BuildConfig.SERVER_URL + "managesubscriber.do?action=GETSUBSCRIBERPARAMETERLIST&facilitycode=" + facilityCode;
        String values = "{\"submitdata\"" + ":" + "{\"subscribercode\":\"" + strSubscriberCode + "\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setSubmitData(values);
        volleyRequestResponseObject.setProcessNumber(1065);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    // Works like setIndividualData but over the list from the 1186 reply, applying every record in
    // order. Email is set even when empty, unlike mobile and landline, and error marks are not
    // cleared here.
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

        // With several records, each later record overwrites the fields set by earlier ones.
        for (HashMap<String, Object> mapIndividualData : lstIndividualData) {

            if (mapIndividualData.containsKey("salutation")) {
                etSalutation.setText(mapIndividualData.get("salutation").toString());
            }

            if (mapIndividualData.containsKey("first_name")) {
                etFirstName.setText(mapIndividualData.get("first_name").toString());
            }

            if (mapIndividualData.containsKey("middle_name")) {
                etMiddleName.setText(mapIndividualData.get("middle_name").toString());
            }

            if (mapIndividualData.containsKey("last_name")) {
                etFamilyName.setText(mapIndividualData.get("last_name").toString());
            }

            // Unknown or missing gender keys select position 0, the placeholder.
            if (mapIndividualData.containsKey("gender")) {
                String strGenderKey = mapIndividualData.get("gender").toString();
                int intPositionGender = 0;
                if (mapGender.containsKey(strGenderKey)) {
                    int indexV = 0;
                    for (String key : mapGender.keySet()) {
                        if (key.equals(strGenderKey)) {
                            intPositionGender = indexV;
                        }
                        indexV++;
                    }
                }

                spGender.setSelection(intPositionGender);
            }

            if (mapIndividualData.containsKey("age_category")) {
                String strAgeCategoryKey = mapIndividualData.get("age_category").toString();

                int intPositionAgeCategory = 0;
                if (mapAgeCategory.containsKey(strAgeCategoryKey)) {
                    int indexV = 0;
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(strAgeCategoryKey)) {
                            intPositionAgeCategory = indexV;
                        }
                        indexV++;
                    }
                }

                spAgeCategory.setSelection(intPositionAgeCategory);
            }

            // prim_email is copied even when empty, which blanks the field.
            if (mapIndividualData.containsKey("prim_email")) {
                etEmailIdAuthPersonDetails.setText(mapIndividualData.get("prim_email").toString());
            }

            // An empty mobile leaves the field as it was.
            if (mapIndividualData.containsKey("mobile")) {
                String strMobileNumber = mapIndividualData.get("mobile").toString();

                if (!strMobileNumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(strMobileNumber);
                }
            }

            if (mapIndividualData.containsKey("landline")) {
                String strLandLineNumber = mapIndividualData.get("landline").toString();

                if (!strLandLineNumber.equals("")) {
                    etLandLineAuthorPersonDetails.setText(strLandLineNumber);
                }
            }
        }
    }

    // Applies every record in lstAdvanceSearchData to the authorized fields, in order, and locks
    // them. With an empty list it only locks the fields.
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

        // Later records overwrite earlier ones field by field.
        for (HashMap<String, Object> mapLstAdvanceSearch : lstAdvanceSearchData) {

            if (mapLstAdvanceSearch.containsKey("salutation")) {
                etSalutation.setText(mapLstAdvanceSearch.get("salutation").toString());
            }

            if (mapLstAdvanceSearch.containsKey("first_name")) {
                etFirstName.setText(mapLstAdvanceSearch.get("first_name").toString());
            }

            if (mapLstAdvanceSearch.containsKey("middle_name")) {
                etMiddleName.setText(mapLstAdvanceSearch.get("middle_name").toString());
            }

            if (mapLstAdvanceSearch.containsKey("last_name")) {
                etFamilyName.setText(mapLstAdvanceSearch.get("last_name").toString());
            }

            if (mapLstAdvanceSearch.containsKey("gender")) {
                String strGenderKey = mapLstAdvanceSearch.get("gender").toString();

                int intPositionGender = 0;
                if (mapGender.containsKey(strGenderKey)) {
                    int indexV = 0;
                    for (String key : mapGender.keySet()) {
                        if (key.equals(strGenderKey)) {
                            intPositionGender = indexV;
                        }
                        indexV++;
                    }
                }

                spGender.setSelection(intPositionGender);
            }

            if (mapLstAdvanceSearch.containsKey("age_category")) {
                String strAgeCategoryKey = mapLstAdvanceSearch.get("age_category").toString();

                int intPositionAgeCategory = 0;
                if (mapAgeCategory.containsKey(strAgeCategoryKey)) {
                    int indexV = 0;
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(strAgeCategoryKey)) {
                            intPositionAgeCategory = indexV;
                        }
                        indexV++;
                    }
                }
                spAgeCategory.setSelection(intPositionAgeCategory);
            }

            if (mapLstAdvanceSearch.containsKey("prim_email")) {
                String strEmailAddress = mapLstAdvanceSearch.get("prim_email").toString();

                if (!strEmailAddress.equals("")) {
                    etEmailIdAuthPersonDetails.setText(strEmailAddress);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }

            if (mapLstAdvanceSearch.containsKey("mobile")) {
                String strMobileNumber = mapLstAdvanceSearch.get("mobile").toString();

                if (!strMobileNumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(strMobileNumber);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }

            if (mapLstAdvanceSearch.containsKey("landline")) {
                String strLandLineNumber = mapLstAdvanceSearch.get("landline").toString();

                if (!strLandLineNumber.equals("")) {
                    etLandLineAuthorPersonDetails.setText(strLandLineNumber);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }
        }
    }

    // Walks the descriptors once, setting each known field's label and showing its asterisk when
    // mandatory is Y. Most fields are matched by fieldcode; gender and age by fieldname, only
    // after every fieldcode test before them fails. List descriptors keep their listvalue for
    // fillDropDownValues, which runs after the loop. A descriptor missing a key that its branch
    // reads throws JSONException, which ends the loop and skips fillDropDownValues.
    private void gettingAllListvaluesFromDescriptionKey(JSONArray jsonArrayDescription) {
        // Each local flag is set and read within one branch; the customer number flag is reused
        // for every plain text field.
        int mCustomerNumberPosition, mAuthOrityLetterOfTheInstitutionConcerned, mApplicantShallFurnishThePartnership,
                mApplicantGender, mAgeCategory, mDOC_D, mIdProofs, mElectricityAreaOfOperationInConsumerName,
                mElectricityPremisesWhichConnectionApplied, mElectricityDirectorOrManagingDirector;

        try {
            // Unknown field codes match no branch and are skipped.
            for (int i = 0; i < jsonArrayDescription.length(); i++) {
                JSONObject jsonObject = jsonArrayDescription.getJSONObject(i);

                if (jsonObject.get("fieldcode").equals("accountnumber")) {         //For Customer Number

                    // Only the exact string Y counts as mandatory; any other value leaves the
                    // asterisk hidden.
                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewCustomerNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    // The customer number label alone uses fieldname; every other label uses
                    // fielddesc.
                    txtViewCustomerNumber.setText(jsonObject.get("fieldname").toString());

                } else if (jsonObject.get("fieldcode").equals("subscribername")) {    //For Customer Name

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewCustomerNameMandatory.setVisibility(View.VISIBLE);
                    }

                    // get throws JSONException when fielddesc is absent, ending the whole walk.
                    txtViewCustomerName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("unitname")) {    //For Connection Name

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewConnectionNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewConnectionName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("currenttariffcategory")) {    //For Current Tariff Category

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewCurrentTariffCategoryMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewCurrentTariffCategory.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("currentusagepurpose")) {    //For Current Usage Purpose

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewCurrentUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewCurrentUsagePurpose.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("phase")) {    //For Phase

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewPhaseMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewPhase.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("supplyvoltage")) {    //For Supply Voltage

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewSupplyVoltageMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewSupplyVoltage.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("contractdemand")) {    //For Contract Load

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewContractLoadKw.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authsalutation")) {    //For Salutation

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewSalutation.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authfirstname")) {    //For First Name

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewFirstName.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authmiddlename")) {    //For Middle Name

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewMiddleName.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authlastname")) {    //For Last Name

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewFamilyNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewFamilyName.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authdesignation")) {    //For Designation

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewDesignation.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Gender")) {    //For Gender

                    // Kept as the raw JSON value; fillDropDownValues turns it into text with
                    // toString.
                    strListValueOfApplicantGender = jsonObject.get("listvalue");

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mApplicantGender = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mApplicantGender = 0;
                    }

                    if (mApplicantGender == 1) {
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewGender.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldname").equals("Age Category")) {    //For Age category

                    // Age category is also matched by fieldname, so a change to its display name
                    // stops it from being found.
                    strListValueOfApplicantAgeCategory = jsonObject.get("listvalue");

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mAgeCategory = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mAgeCategory = 0;
                    }

                    if (mAgeCategory == 1) {
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewAgeCategory.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authemail")) {    //For Email

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewEmailIdAuthPerson.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authmobile")) {    //For Mobile

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewMobileNoAuthPerson.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authlandline")) {    //For authlandline

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewLandLineNoAuthPerson.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("docidproof")) {    //For DOC_1

                    // The ID proof list fills mapIdProof.
                    strListValueOfIdProofs = jsonObject.get("listvalue");

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mIdProofs = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mIdProofs = 0;
                    }

                    if (mIdProofs == 1) {
                        txtView_1Mandatory.setVisibility(View.VISIBLE);
                    }

                    // docidproof is the list field, and docidproofnumber below is its text
                    // companion.
                    txtViewDoc_1.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("docidproofnumber")) {    //For DOC_1_2

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mCustomerNumberPosition = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mCustomerNumberPosition = 0;
                    }

                    if (mCustomerNumberPosition == 1) {
                        txtView_1_2Mandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewDoc_1_2.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("doc3")) {    //For DOC_3

                    // doc3, doc5ss and docDss fill the three document spinners, in the same way.
                    strListValueOfDocument3 = jsonObject.get("listvalue");

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mAuthOrityLetterOfTheInstitutionConcerned = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mAuthOrityLetterOfTheInstitutionConcerned = 0;
                    }

                    if (mAuthOrityLetterOfTheInstitutionConcerned == 1) {
                        txtView_3Mandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewDoc_3.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc5ss")) {    //For DOC_5

                    strListValueOfDocument5 = jsonObject.get("listvalue");

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mApplicantShallFurnishThePartnership = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mApplicantShallFurnishThePartnership = 0;
                    }

                    if (mApplicantShallFurnishThePartnership == 1) {
                        txtView_5Mandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewDoc_5.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("docDss")) {    //For DOC_D

                    strListValueDOC_D = jsonObject.get("listvalue");

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mDOC_D = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mDOC_D = 0;
                    }

                    if (mDOC_D == 1) {
                        txtViewDOC_DMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewDOC_D.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("pendingdueswithgift")) {    //Electricity dues outstanding in Licensees area of operation in consumers name

                    // The three pendingdues descriptors each fill one question spinner whose YES
                    // answer opens an account row.
                    strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = jsonObject.get("listvalue");

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mElectricityAreaOfOperationInConsumerName = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mElectricityAreaOfOperationInConsumerName = 0;
                    }

                    // Mandatory here stars both the question and its account number row.
                    if (mElectricityAreaOfOperationInConsumerName == 1) {
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewAreaOfOperationConsumerName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("pendingduesforgift")) {               //Premises for which connection applied for

                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonObject.get("listvalue");

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mElectricityPremisesWhichConnectionApplied = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mElectricityPremisesWhichConnectionApplied = 0;
                    }

                    if (mElectricityPremisesWhichConnectionApplied == 1) {
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewPremiseForWhichConnApplied.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("pendingduesothers")) {    //Director or Managing Director

                    strListValueOfDirectorOrManagingDirector = jsonObject.get("listvalue");

                    if (jsonObject.get("mandatory").equals("Y")) {
                        mElectricityDirectorOrManagingDirector = 1;        //set flag position to1for star isvisibel true
                    } else {
                        mElectricityDirectorOrManagingDirector = 0;
                    }

                    if (mElectricityDirectorOrManagingDirector == 1) {
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewDirectorOrManagingDirector.setText(jsonObject.get("fielddesc").toString());
                }
            }
            // Runs once per descriptor reply, with the saved values; for a new request these are
            // an empty object.
            fillDropDownValues(jsonObjectAllEditFiledValue);

        } catch (JSONException e) {
            // A missing key in any descriptor ends up here, leaving the remaining labels and all
            // dropdowns unset.
            e.printStackTrace();
        }
    }

    // Turns each stored listvalue into key and text pairs, adds a Select placeholder first,
    // refreshes the adapter and, when editing or viewing, selects the saved key. Both ; and ~
    // separate items, so K1~Text one;K2~Text two gives K1 to Text one and K2 to Text two. The maps
    // are never cleared here, so new pairs add to what they already hold.
    private void fillDropDownValues(JSONObject jsonObjectAllEditFiledValue) throws JSONException {
        try {
            if (strListValueOfApplicantGender != null) {

                String strHavingDropdownValue = strListValueOfApplicantGender.toString();
                // Semicolons are turned into tildes so that a single split handles both
                // separators.
                String StringWithColonSeparator = strHavingDropdownValue.replaceAll(";", "~");
                String[] splitedArrayStringWithColonSeparator = StringWithColonSeparator.split("~");

                // Put before the pairs, so the placeholder takes position 0 in insertion order.
                mapGender.put("Select", "Select Gender");

                // Keys sit at even indexes and texts at odd ones. An odd count makes i + 1 run
                // past the end. The ArrayIndexOutOfBoundsException is caught at the bottom,
                // keeping pairs already added but skipping every dropdown handled after this one.
                for (int i = 0; i < splitedArrayStringWithColonSeparator.length; i = i + 2) {
                    // An empty listvalue splits into one empty element; this check skips it, so
                    // only the placeholder remains.
                    if (!strHavingDropdownValue.equals("")) {
                        mapGender.put(splitedArrayStringWithColonSeparator[i], splitedArrayStringWithColonSeparator[i + 1]);
                    }
                }
                // Refreshes the spinner only after all pairs are in place.
                lhmGenderAdapter.notifyDataSetChanged();

//              To Make Selection According To The Value at the Time of editing
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    // Saved keys are looked up under the descriptor field codes, such as
                    // authgender; an unknown key leaves the placeholder selected.
                    if (jsonObjectAllEditFiledValue.has("authgender")) {
                        String strGenderFromEdit = jsonObjectAllEditFiledValue.get("authgender").toString();

                        int intPositionGender = 0;
                        if (mapGender.containsKey(strGenderFromEdit)) {
                            int indexV = 0;
                            for (String key : mapGender.keySet()) {
                                if (key.equals(strGenderFromEdit)) {
                                    intPositionGender = indexV;
                                }
                                indexV++;
                            }
                        }
                        spGender.setSelection(intPositionGender);
                    }
                }
            }

            // Age categories follow the same parse, placeholder and saved-key rules as gender.
            if (strListValueOfApplicantAgeCategory != null) {

                String strHavingDropdownValue = strListValueOfApplicantAgeCategory.toString();
                String StringWithColonSeparator = strHavingDropdownValue.replaceAll(";", "~");
                String[] splitedArrayStringWithColonSeparator = StringWithColonSeparator.split("~");

                mapAgeCategory.put("Select", "Select Age Category");

                for (int i = 0; i < splitedArrayStringWithColonSeparator.length; i = i + 2) {
                    if (!strHavingDropdownValue.equals("")) {
                        mapAgeCategory.put(splitedArrayStringWithColonSeparator[i], splitedArrayStringWithColonSeparator[i + 1]);
                    }
                }

                lhmAgeCategoryAdapter.notifyDataSetChanged();

//              To Make Selection According To The Value at the Time of editing
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("authagecat")) {
                        String strAgeCategoryFromEdit = jsonObjectAllEditFiledValue.get("authagecat").toString();

                        int intPositionAgeCategory = 0;
                        if (mapAgeCategory.containsKey(strAgeCategoryFromEdit)) {
                            int indexV = 0;
                            for (String key : mapAgeCategory.keySet()) {
                                if (key.equals(strAgeCategoryFromEdit)) {
                                    intPositionAgeCategory = indexV;
                                }
                                indexV++;
                            }
                        }
                        spAgeCategory.setSelection(intPositionAgeCategory);
                    }
                }
            }

            // ID proof follows the same rules; its saved key is read from docidproof.
            if (strListValueOfIdProofs != null) {

                String strHavingDropdownValue = strListValueOfIdProofs.toString();
                String StringWithColonSeparator = strHavingDropdownValue.replaceAll(";", "~");
                String[] splitedArrayStringWithColonSeparator = StringWithColonSeparator.split("~");

                mapIdProof.put("Select", "Select Id Proofs");

                for (int i = 0; i < splitedArrayStringWithColonSeparator.length; i = i + 2) {
                    if (!strHavingDropdownValue.equals("")) {
                        mapIdProof.put(splitedArrayStringWithColonSeparator[i], splitedArrayStringWithColonSeparator[i + 1]);
                    }
                }

                lhmIdProofAdapter.notifyDataSetChanged();

//              To Make Selection According To The Value at the Time of editing
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("docidproof")) {
                        String strIdProofFromEdit = jsonObjectAllEditFiledValue.get("docidproof").toString();

                        int intPositionIdProof = 0;
                        if (mapIdProof.containsKey(strIdProofFromEdit)) {
                            int indexV = 0;
                            for (String key : mapIdProof.keySet()) {
                                if (key.equals(strIdProofFromEdit)) {
                                    intPositionIdProof = indexV;
                                }
                                indexV++;
                            }
                        }
                        spIdProof.setSelection(intPositionIdProof);
                    }
                }
            }

            // The doc3 document list; its placeholder text is plain Select.
            if (strListValueOfDocument3 != null) {
                String strHavingDropdownValue = strListValueOfDocument3.toString();

                // The placeholder key Select is what getRequestJsonData rejects for mandatory list
                // fields.
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select", "Select");

                String StringWithColonSeparator = strHavingDropdownValue.replaceAll(";", "~");

                String[] splitedArrayStringWithColonSeparator = StringWithColonSeparator.split("~");

                for (int i = 0; i < splitedArrayStringWithColonSeparator.length; i = i + 2) {
                    if (!strHavingDropdownValue.equals("")) {
                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(splitedArrayStringWithColonSeparator[i], splitedArrayStringWithColonSeparator[i + 1]);
                    }
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();

//              To Make Selection According To The Value at the Time of editing
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("doc3")) {
                        String strDOC_3FromEdit = jsonObjectAllEditFiledValue.get("doc3").toString();

                        int intPositionDoc3 = 0;
                        if (mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(strDOC_3FromEdit)) {
                            int indexV = 0;
                            for (String key : mapAuthorityLetterOfTheInstitutionConcerned_3.keySet()) {
                                if (key.equals(strDOC_3FromEdit)) {
                                    intPositionDoc3 = indexV;
                                }
                                indexV++;
                            }
                        }
                        spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(intPositionDoc3);
                    }
                }
            }

            // The DOC_D list; its saved key is read from docDss.
            if (strListValueDOC_D != null) {
                String strHavingDropdownValue = strListValueDOC_D.toString();

                mapDOC_D.put("Select", "Select");

                String StringWithColonSeparator = strHavingDropdownValue.replaceAll(";", "~");

                String[] splitedArrayStringWithColonSeparator = StringWithColonSeparator.split("~");

                for (int i = 0; i < splitedArrayStringWithColonSeparator.length; i = i + 2) {
                    if (!strHavingDropdownValue.equals("")) {
                        mapDOC_D.put(splitedArrayStringWithColonSeparator[i], splitedArrayStringWithColonSeparator[i + 1]);
                    }
                }
                lhmDOC_DAdapter.notifyDataSetChanged();

//              To Make Selection According To The Value at the Time of editing
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("docDss")) {
                        String strDOC_DFromEdit = jsonObjectAllEditFiledValue.get("docDss").toString();

                        int intPositionDocD = 0;
                        if (mapDOC_D.containsKey(strDOC_DFromEdit)) {
                            int indexV = 0;
                            for (String key : mapDOC_D.keySet()) {
                                if (key.equals(strDOC_DFromEdit)) {
                                    intPositionDocD = indexV;
                                }
                                indexV++;
                            }
                        }
                        spDOC_D.setSelection(intPositionDocD);
                    }
                }
            }

            // The doc 5 list; its saved key is read from doc5ss or, when that is absent, from
            // doc5.
            if (strListValueOfDocument5 != null) {
                String strHavingDropdownValue = strListValueOfDocument5.toString();

                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");

                String StringWithColonSeparator = strHavingDropdownValue.replaceAll(";", "~");

                String[] splitedArrayStringWithColonSeparator = StringWithColonSeparator.split("~");

                for (int i = 0; i < splitedArrayStringWithColonSeparator.length; i = i + 2) {
                    if (!strHavingDropdownValue.equals("")) {
                        mapTheApplicantShallFurnishThePartnership_5.put(splitedArrayStringWithColonSeparator[i], splitedArrayStringWithColonSeparator[i + 1]);
                    }
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();

//              To Make Selection According To The Value at the Time of editing
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    // A saved doc5ss is preferred; a saved doc5 is used only when doc5ss is
                    // absent.
                    if (jsonObjectAllEditFiledValue.has("doc5ss")) {
                        String strDOC_5sFromEdit = jsonObjectAllEditFiledValue.get("doc5ss").toString();

                        int intPositionDoc5 = 0;
                        if (mapTheApplicantShallFurnishThePartnership_5.containsKey(strDOC_5sFromEdit)) {
                            int indexV = 0;
                            for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                                if (key.equals(strDOC_5sFromEdit)) {
                                    intPositionDoc5 = indexV;
                                }
                                indexV++;
                            }
                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(intPositionDoc5);
                    } else if (jsonObjectAllEditFiledValue.has("doc5")) {
                        // Same position search as above, using the doc5 value instead.
                        String strDOC_5sFromEdit = jsonObjectAllEditFiledValue.get("doc5").toString();

                        int intPositionDoc5 = 0;
                        if (mapTheApplicantShallFurnishThePartnership_5.containsKey(strDOC_5sFromEdit)) {
                            int indexV = 0;
                            for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                                if (key.equals(strDOC_5sFromEdit)) {
                                    intPositionDoc5 = indexV;
                                }
                                indexV++;
                            }
                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(intPositionDoc5);
                    }
                }
            }

            // First account question list; its saved key is read from pendingdueswithgift.
            if (strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName != null) {
                String strHavingDropdownValue = strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();

                mapAreaOfOperationInConsumerName.put("Select", "Select");

                String StringWithColonSeparator = strHavingDropdownValue.replaceAll(";", "~");

                String[] splitedArrayStringWithColonSeparator = StringWithColonSeparator.split("~");

                for (int i = 0; i < splitedArrayStringWithColonSeparator.length; i = i + 2) {
                    if (!strHavingDropdownValue.equals("")) {
                        mapAreaOfOperationInConsumerName.put(splitedArrayStringWithColonSeparator[i], splitedArrayStringWithColonSeparator[i + 1]);
                    }
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();

//              To Make Selection According To The Value at the Time of editing
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("pendingdueswithgift")) {
                        String strElectricityAreaOfOperationFromEdit = jsonObjectAllEditFiledValue.get("pendingdueswithgift").toString();

                        int intPositionAreaOfOperation = 0;
                        if (mapAreaOfOperationInConsumerName.containsKey(strElectricityAreaOfOperationFromEdit)) {
                            int indexV = 0;
                            for (String key : mapAreaOfOperationInConsumerName.keySet()) {
                                if (key.equals(strElectricityAreaOfOperationFromEdit)) {
                                    intPositionAreaOfOperation = indexV;
                                }
                                indexV++;
                            }
                        }
                        // This fires onItemSelected, which records the key and shows the account
                        // row when it is YES, so a saved YES reopens with its row visible.
                        spAreaOfOperationInConsumerName.setSelection(intPositionAreaOfOperation);
                    }
                }
            }

            // Second account question list; its saved key is read from pendingduesforgift.
            if (strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null) {
                String strHavingDropdownValue = strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();

                // This placeholder's text has a trailing space; getRequestJsonData still catches
                // it by its Select key.
                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");

                String StringWithColonSeparator = strHavingDropdownValue.replaceAll(";", "~");

                String[] splitedArrayStringWithColonSeparator = StringWithColonSeparator.split("~");

                for (int i = 0; i < splitedArrayStringWithColonSeparator.length; i = i + 2) {
                    if (!strHavingDropdownValue.equals("")) {
                        mapPremisesOfWhichConnectionApplied.put(splitedArrayStringWithColonSeparator[i], splitedArrayStringWithColonSeparator[i + 1]);
                    }
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();

//              To Make Selection According To The Value at the Time of editing
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("pendingduesforgift")) {
                        String strElectricityDuesForPremisesFromEdit = jsonObjectAllEditFiledValue.get("pendingduesforgift").toString();

                        int intPositionDuesForPremises = 0;
                        if (mapPremisesOfWhichConnectionApplied.containsKey(strElectricityDuesForPremisesFromEdit)) {
                            int indexV = 0;
                            for (String key : mapPremisesOfWhichConnectionApplied.keySet()) {
                                if (key.equals(strElectricityDuesForPremisesFromEdit)) {
                                    intPositionDuesForPremises = indexV;
                                }
                                indexV++;
                            }
                        }
                        spPremisesForWhichConnectionApplied.setSelection(intPositionDuesForPremises);
                    }
                }
            }

            // Third account question list; its saved key is read from pendingduesothers.
            if (strListValueOfDirectorOrManagingDirector != null) {
                String strHavingDropdownValue = strListValueOfDirectorOrManagingDirector.toString();

                mapDirectorOrManagingDirector.put("Select", "Select");

                String StringWithColonSeparator = strHavingDropdownValue.replaceAll(";", "~");

                String[] splitedArrayStringWithColonSeparator = StringWithColonSeparator.split("~");

                for (int i = 0; i < splitedArrayStringWithColonSeparator.length; i = i + 2) {
                    if (!strHavingDropdownValue.equals("")) {
                        mapDirectorOrManagingDirector.put(splitedArrayStringWithColonSeparator[i], splitedArrayStringWithColonSeparator[i + 1]);
                    }
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();

//              To Make Selection According To The Value at the Time of editing
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("pendingduesothers")) {
                        String strDirectorOrManagingDirectorFromEdit = jsonObjectAllEditFiledValue.get("pendingduesothers").toString();

                        int intPositionDirectorOrManagingDirector = 0;
                        if (mapDirectorOrManagingDirector.containsKey(strDirectorOrManagingDirectorFromEdit)) {
                            int indexV = 0;
                            for (String key : mapDirectorOrManagingDirector.keySet()) {
                                if (key.equals(strDirectorOrManagingDirectorFromEdit)) {
                                    intPositionDirectorOrManagingDirector = indexV;
                                }
                                indexV++;
                            }
                        }

                        // Like the other two questions, a saved YES also reopens this question's
                        // account row through onItemSelected.
                        spDirectorOrManagingDirector.setSelection(intPositionDirectorOrManagingDirector);
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reached when a list has an odd number of parts; every dropdown after the failing one
            // stays without items.
            e.printStackTrace();
        }
    }


    // Handles every button registered in onCreateView, by view id.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnImageViewDownAuthorizedPersonDetails:
                // getTag returns the Integer set earlier, and equals compares it with the boxed
                // drawable id, so setTag must always use these same resource ids.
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

            // Same open and close toggle for the documents section.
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

            // Same open and close toggle for the office use section.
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

            case R.id.btnSearch:
                // Both values are required, because each search step compares the record it finds
                // against the other value.
                if (etEmailIdForSearching.getText().toString().equals("") || etMobileNumberForSearching.getText().toString().equals("")) {
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setTitle("Confirmation ");

                    alertDialogBuilder.setMessage("Please enter email id and mobile number both!");
                    alertDialogBuilder.setInverseBackgroundForced(true);

                    // Setting OK Button
                    alertDialogBuilder.setPositiveButton("OK", (dialogInterface, which) ->
                            dialogInterface.dismiss()
                    );

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    // The search inputs are locked until Clear, so the values the replies compare
                    // against cannot change meanwhile.
                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearching.setEnabled(false);

                    // Starts with the email search (1174); only when that finds nobody does its
                    // reply run the mobile search (1175).
                    getAdvanceSearchEmail();
                }
                break;

            // Returns the search area to its starting state: search fields unlocked and emptied,
            // authorized fields emptied and locked, gender and age back to Select, and the message
            // hidden. Designation is emptied, but its enabled state is left alone.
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

                // Clearing the text also fires the watchers; for empty values the email watcher
                // marks the field, and the background reset below runs after that marking.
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

            // Save without the submit dialog.
            case R.id.btnSave:
                // Turns on the checks in isValid; without this, isValid returns true.
                isEdit = true;

                // For edits the save flags stay as they were, false unless set earlier, so the
                // 1187 reply falls to the edit branch and shows the edit message.
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true; //should be true while click on save
                }

                // New or edited, a valid form goes to saveFormData; the flags above decide what
                // its reply does.
                if (isValid()) {        //to check form is valid or not

                    if (!isEditCustomerRequest) {
                        saveFormData();     //For Save New Customer request page
                    }

                    if (isEditCustomerRequest) {
                        saveFormData();     //For Edit Customer Request Page
                    }
                }
                break;

            case R.id.btnSubmit:
                // These flags only preset the new-request case; the dialog buttons set the final
                // flags just before saving.
                if (!isEditCustomerRequest) {       //Check For Whether The Form Is Edit or New.
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;

                    isEditCustomerRequestForSubmit = false;
                }

                isEdit = true;
                if (isValid()) {       //to check form is valid or not
                    // Nothing is saved until one of the dialog's buttons is chosen.
                    alertDialogBox();
                }
                break;

            // Clear All asks for confirmation before wiping the form.
            case R.id.btnClearAll:
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                alertDialogBuilder.setCancelable(true);      //pass false if you don't want to auto cancel the dialog
                alertDialogBuilder.setTitle("Confirmation ?");
                alertDialogBuilder.setMessage("Do you want to clear all the data in the application and fill a fresh..?");
                alertDialogBuilder.setInverseBackgroundForced(true);

                //Popup On Clicking Of OK Button
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears every field. The checkbox reset inside clearAllPageData also
                        // fires the checkbox listeners when a box was checked.
                        clearAllPageData();
                    }
                });

                //Popup On Clicking Of Cancel Button
                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                break;

            case R.id.btnCancel:
                // Alert For Cancel Button
                final AlertDialog.Builder alertDialogBuilderForCancel = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                alertDialogBuilderForCancel.setCancelable(true);      //pass false if you don't want to auto cancel the dialog
                alertDialogBuilderForCancel.setTitle("Confirmation ?");
                alertDialogBuilderForCancel.setMessage("Do you want to cancel , Any changes would not be saved...?");
                alertDialogBuilderForCancel.setInverseBackgroundForced(true);

                //Popup On Clicking Of OK Button
                alertDialogBuilderForCancel.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaves the form without saving.
                        getActivity().onBackPressed();
                    }
                });

                //Popup On Clicking Of Cancel Button
                alertDialogBuilderForCancel.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialogForCancel = alertDialogBuilderForCancel.create();
                alertDialogForCancel.show();
                break;
            default:
                break;
        }
    }

    private void getAdvanceSearchEmail() {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode
                + "&email=" + encodeValue(etEmailIdForSearching.getText().toString());
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1174);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();

    }

    // Mobile search tagged 1175. It is called from the 1174 reply when the email matched nobody.
    private void getAdvanceSearchMobile() {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode
                + "&mobile=" + encodeValue(etMobileNumberForSearching.getText().toString());
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1175);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    // Offers three choices after validation. Save Only keeps the request editable, Save And Submit
    // saves and then sets the status to SUBMITTED, and Go to application just closes the dialog.
    // Each save choice sets the flags that the 1187 and 1166 replies read.
    private void alertDialogBox() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle(" Submit Confirmation ?");
        alertDialogBuilder.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");
        alertDialogBuilder.setInverseBackgroundForced(true);

        alertDialogBuilder.setNeutralButton("Save Only", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // New request: a plain save, so the reply shows the saved message.
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;    //should be true while click on save
                    saveFormData();
                }

                // Editing: both save flags are false, so the reply takes the edit save branch.
                if (isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = false;
                    saveFormData();
                }
            }
        });

        alertDialogBuilder.setPositiveButton("Save And Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // New request: the 1187 reply will call submitFormDataAfterSaving with the new
                // request code.
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = true;
                    isSaveButton = false;
                    isEditCustomerRequestForSubmit = false;
                    saveFormData();
                }

                if (isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;  //should be false while click on submit while editing form
                    isSaveButton = false;
                    // Clearing this flag lets the 1187 reply skip the edit save branch and reach
                    // the submit branch. It also changes the final message. isEditingForm is
                    // untouched, so the save is still an UPDATE.
                    isEditCustomerRequest = false;  //should be false while click on submit while editing form
                    isEditCustomerRequestForSubmit = true;
                    saveFormData();
                }
            }
        });

        // Setting Negative "Go to application" Button
        alertDialogBuilder.setNegativeButton("Go to application", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // The dialog's buttons exist only after show(), so their text size of 17sp is set
        // afterwards.
        Button btnNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnNegative.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        Button btnNeutral = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        btnNeutral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    }

    // UTF-8 form encoding: spaces become + and characters such as @ and , become %40 and %2C, so a
    // b@c becomes a+b%40c. UTF-8 is a standard charset in every Java runtime, so the catch is not
    // expected to run.
    private static String encodeValue(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    // Reverse of encodeValue: + becomes a space and %XX sequences become characters. A % not
    // followed by two hex digits throws IllegalArgumentException, which is not caught here.
    private static String decodeValue(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    // Marks a new request as SUBMITTED right after its save reply, with the reply handled under
    // 1166. The body is built the same way as in submitFormDataAfterSavingWhenEditing.
    private void submitFormDataAfterSaving(String strCustomerCodeOfRequest) {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;
        String sb1 = "{\"inputinfo\":{\"customerrequestcode\":\"" + strCustomerCodeOfRequest + "\"";
        String sb2 = sb1 + ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        String sb3 = sb2 + ",\"loginpersoncode\":\"" + personCode + "\"}}";

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setSubmitData(sb3);
        volleyRequestResponseObject.setProcessNumber(1166);

        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    // Checks the required inputs in a fixed order and stops at the first gap, showing a long toast
    // that names it. A spinner counts as empty at position 0, the Select placeholder. Each account
    // number is required only while its question's last chosen key is YES. The descriptor-driven
    // check in getRequestJsonData runs again afterwards, inside saveFormData.
    private boolean isValid() {
        // Validation only applies after Save or Submit has set isEdit.
        if (isEdit) {
            // Position 0 is the placeholder, or no item at all when the dropdown is empty.
            if (spCustomerNumber.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Value Of Customer Number", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etCustomerName)) {
                Toast.makeText(getActivity(), "Please Specify Value of Consumer Name", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etConnectionName)) {
                Toast.makeText(getActivity(), "Please Specify Value of Connection Name", Toast.LENGTH_LONG).show();
                return false;
            } else if (strUnitCode.equals("")) {
                Toast.makeText(getActivity(), "Unit code is missing..", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etSalutation)) {
                Toast.makeText(getActivity(), "Please Specify Salutation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etFirstName)) {
                Toast.makeText(getActivity(), "Please Specify First Name Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spGender.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Gender Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spAgeCategory.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Age Category Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etDesignation)) {
                Toast.makeText(getActivity(), "Please Specify Designation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etEmailIdAuthPersonDetails)) {
                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etMobileNumberAuthorPersonDetails)) {
                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_3! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_5! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spDOC_D.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_D! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spAreaOfOperationInConsumerName.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (strSelectedAreaOfConsumerName.equals("YES") && !EditTextValidator.hasText(etOperationInConsumerNameAccNo)) {
                // strSelectedAreaOfConsumerName keeps the last non-placeholder key, so by this
                // point it reflects the current answer, since the position check above has already
                // passed.
                Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spPremisesForWhichConnectionApplied.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding for the premises for which connection applied for(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (strSelectedPremiseOfWhichConnectionApplied.equals("YES") && !EditTextValidator.hasText(etPremiseForWhichConnectionAppliedAccNo)) {
                Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spDirectorOrManagingDirector.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director (Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (strSelectedDirectorOrManagingDirector.equals("YES") && !EditTextValidator.hasText(etDirectorManagingDirectorAccNo)) {
                Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        // Reached when every check passes, or when isEdit is false.
        return true;
    }

    // Resets every input to empty and every spinner to Select, including the authorized fields and
    // their error marks. The search inputs, the loaded dropdown items and strUnitCode are kept.
    private void clearAllPageData() {
        spCustomerNumber.setSelection(0);

        etCustomerName.setText("");
        etConnectionName.setText("");
        etCurrentTariffCategory.setText("");
        etCurrentUsagepurpose.setText("");
        etPhase.setText("");
        etSupplyVoltage.setText("");
        etContractLoadKW.setText("");

        // Unchecking a checked box fires its listener; the first box's listener also clears the
        // authorized fields.
        checkBoxForAuthPersonDetails.setChecked(false);
        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);

        etSalutation.setText("");
        etFirstName.setText("");
        etMiddleName.setText("");
        etFamilyName.setText("");
        etDesignation.setText("");
        etEmailIdAuthPersonDetails.setText("");
        // The error text is removed along with the compound icons and the red background.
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

        // Spinner resets fire onItemSelected only when the position changes; the placeholder is
        // ignored there, so the stored selections keep their old keys.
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
        spDOC_D.setSelection(0);

        spCustomerNumber.setSelection(0);
        etCustomerName.setText("");
        etConnectionName.setText("");

        etPhase.setText("");
        etSupplyVoltage.setText("");
        etContractLoadKW.setText("");
    }

    // Reacts to four spinners by id; all others fall to default. Each item is read as a Map.Entry
    // by its key. This runs for selections made by the user and for setSelection calls in this
    // class alike.
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int spinnerId = parent.getId();

        switch (spinnerId) {

            // Choosing a consumer number fills the connection fields and starts the parameter
            // request.
            case R.id.spCustomerNumber:
                if (position > -1) {
                    Map.Entry item = (Map.Entry) spCustomerNumber.getSelectedItem();
                    String key = (String) item.getKey();
                    String value = (String) item.getValue();
                    // The placeholder is ignored, so choosing Select leaves the last account's
                    // fields and strUnitCode in place.
                    if (!key.equals("Select")) {

                        strSelectedCustomerNumber = key;

                        // multiMap is filled together with mapCustomerNumber in the 1189 reply, so
                        // every listed key has details here.
                        HashMap<String, String> mapUnitDetails = multiMap.get(key);

                        String strConnectionName = mapUnitDetails.get("connectionname");

                        if (strConnectionName != null) {
                            etConnectionName.setText(strConnectionName);
                        }

                        // This is the unit code sent on save; it replaces any code taken from the
                        // saved request.
                        strUnitCode = mapUnitDetails.get("unitcode");

                        String strCustomerNumber = mapUnitDetails.get("subscribername");

                        if (strCustomerNumber != null) {
                            etCustomerName.setText(strCustomerNumber);
                        }

                        String strTariffCategory = mapUnitDetails.get("unittypename");

                        if (strTariffCategory != null) {
                            etCurrentTariffCategory.setText(strTariffCategory);
                        }

                        String strUsagePurpose = mapUnitDetails.get("usagepurposetypename");

                        if (strUsagePurpose != null) {
                            etCurrentUsagepurpose.setText(strUsagePurpose);
                        }

                        // Requests the parameter list (1065) that fills phase, supply voltage and
                        // contract load.
                        String strSubscriberCode = mapUnitDetails.get("subscribercode");

                        if (strSubscriberCode != null) {
                            getSubscriberParameterList(strSubscriberCode);
                        }
                    }
                }
                break;

            // Shows or hides the account row for the first question.
            case R.id.spAreaOfOperationInConsumersName:
                if (position > -1) {

                    Map.Entry item = (Map.Entry) spAreaOfOperationInConsumerName.getSelectedItem();
                    String key = (String) item.getKey();
                    String value = (String) item.getValue();

                    // Select hides the account row but does not reset
                    // strSelectedAreaOfConsumerName; isValid rejects position 0 before it would
                    // read that value.
                    if (key.equals("Select")) {
                        linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select")) {
                        strSelectedAreaOfConsumerName = key;

                        // Only the exact key YES opens the account row; any other key closes it.
                        if (key.equals("YES")) {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            // Same YES rule for the second question's account row.
            case R.id.spPremisesForWhichConnectionApplied:
                if (position > -1) {

                    Map.Entry item = (Map.Entry) spPremisesForWhichConnectionApplied.getSelectedItem();
                    String key = (String) item.getKey();
                    String value = (String) item.getValue();

                    if (key.equals("Select")) {
                        linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select")) {
                        strSelectedPremiseOfWhichConnectionApplied = key;

                        if (key.equals("YES")) {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            // Same YES rule for the third question's account row.
            case R.id.spDirectorOrManagingDirector:
                if (position > -1) {

                    Map.Entry item = (Map.Entry) spDirectorOrManagingDirector.getSelectedItem();
                    String key = (String) item.getKey();
                    String value = (String) item.getValue();

                    if (key.equals("Select")) {
                        linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select")) {
                        strSelectedDirectorOrManagingDirector = key;

                        if (key.equals("YES")) {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }


    // Drops references to views, adapters, maps and lists so that the fragment no longer holds
    // them once destroyed. Code that runs after this finds these fields null. strSelectedGender is
    // reset to an empty string, while the other selections become null.
    @Override
    public void onDestroy() {
        super.onDestroy();

        //Release the references held by this fragment
        shifitingOfServicesView = null;
        txtViewErrorMessage = null;

        // The lists and multiMap become null rather than empty.
        consumerRequestDetailList = null;
        arrListSubscriberParameterList = null;
        multiMap = null;

        linearLayoutAuthorizedPersonDetails = null;
        linearLayoutDocument = null;
        linearLayoutOfficeUse = null;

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
        etLandLineAuthorPersonDetails = null;

        etDirectorManagingDirectorAccNo = null;
        etOperationInConsumerNameAccNo = null;
        etPremiseForWhichConnectionAppliedAccNo = null;
        etIdProofDocumentNumber = null;

        //Spinners
        spCustomerNumber = null;
        spAuthorityLetterOfTheInstitutionConcerned_3 = null;
        spDOC_D = null;
        spTheApplicantShallFurnishThePartnership_5 = null;
        spGender = null;
        spAgeCategory = null;
        spIdProof = null;
        spAreaOfOperationInConsumerName = null;
        spPremisesForWhichConnectionApplied = null;
        spDirectorOrManagingDirector = null;

        //Adapters
        lhmCustomerNumberAdapter = null;
        lhmPromiseTypeAdapter = null;
        lhmGenderAdapter = null;
        lhmAgeCategoryAdapter = null;
        lhmDOC_DAdapter = null;
        lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = null;
        lhmTheApplicantShallFurnishThePartnership_5Adapter = null;
        lhmIdProofAdapter = null;
        lhmAreaOfOperationInConsumerNameAdapter = null;
        lhmPremisesForWhichConnectionAppliedAdapter = null;
        lhmDirectorOrManagingDirectorAdapter = null;

        //Hash maps
        mapCustomerNumber = null;
        mapAuthorityLetterOfTheInstitutionConcerned_3 = null;
        mapGender = null;
        mapAgeCategory = null;
        mapDOC_D = null;
        mapTheApplicantShallFurnishThePartnership_5 = null;
        mapIdProof = null;
        mapAreaOfOperationInConsumerName = null;
        mapPremisesOfWhichConnectionApplied = null;
        mapDirectorOrManagingDirector = null;

        //Image buttons
        btnImageViewAuthorizedPersonDetails = null;
        btnImageViewDocument = null;
        btnImageViewOfficeUse = null;

        checkBoxForAuthPersonDetails = null;
        checkBoxForAuthPersonDetailsForDiffrentPerson = null;

        //Customer request data
        myCustomerRequestForNewConnectionDataMap = null;

        //Individual data
        lstIndividualData = null;

        //Advance search data
        lstAdvanceSearchData = null;

        //List values from the facility request information
        strListValueOfApplicantGender = null;
        strListValueOfApplicantAgeCategory = null;
        strListValueOfIdProofs = null;
        strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = null;
        strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = null;
        strListValueOfDirectorOrManagingDirector = null;
        strListValueOfDocument3 = null;
        strListValueOfDocument5 = null;
        strListValueDOC_D = null;

        //Selected values
        strEmailAddressAuthPersonDetailsForSearching = null;
        strSelectedCustomerNumber = null;
        strSelectedPremiseOfWhichConnectionApplied = null;
        strSelectedAreaOfConsumerName = null;
        strSelectedDirectorOrManagingDirector = null;
        strSelectedAgeCategory = null;
        strSelectedGender = "";

        //Linear Layout
        linearLayoutForDifferentPerson = null;
        linearLayoutOperationInConsumerNameAccNo = null;
        linearLayoutDirectorManagingDirectorAccNo = null;
        linearLayoutPremiseForWhichConnectionAppliedAccNo = null;
        linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = null;
        linearLayoutTheApplicantShallFurnishThePartnership_5 = null;
        linearLayoutDOC_D = null;
        linearLayoutDesignation = null;

        txtViewPhase = null;
        txtViewSupplyVoltage = null;
        txtViewContractLoadKw = null;

        //TextView Customer & Connection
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
        txtViewDOC_D = null;

        // The save flags return to their defaults; the edit and view flags keep their values.
        isEdit = false;

        strFacilityRequestTypeCode = null;

        isSaveButton = false;
        isSaveAndSubmitButton = false;

        // strUnitCode becomes null, not empty.
        strUnitCode = null;
    } //End of onDestroy

    // Returns one descriptor field's current value in the shape getRequestJsonData expects. List
    // fields give key~text from the selected entry, such as K1~Text one; an unknown list code
    // gives ~. tabcolumn always gives ~. String fields give URL-encoded text, so Main Road becomes
    // Main+Road. Unknown string codes and unknown types give an empty string.
    private String getFieldValue(String fieldCode, String fieldType) {

        // The default ~ splits into no parts, so an unmatched list code ends up stored as two
        // empty strings.
        String tempField = "~";
//check if the field type is list box
        if (fieldType.equals("list")) {

            if (fieldCode.equals("accountnumber")) {
                // getSelectedItem is null when a dropdown has no items. Reading its key then
                // throws, and the catch in getRequestJsonData abandons the save.
                Map.Entry item = (Map.Entry) spCustomerNumber.getSelectedItem();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                // A display text that itself contains ~ adds more parts, and only the first two
                // are used.
                tempField = key + "~" + value;
            } else if (fieldCode.equals("authgender")) {
                Map.Entry item = (Map.Entry) spGender.getSelectedItem();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                tempField = key + "~" + value;
            } else if (fieldCode.equals("authagecat")) {
                Map.Entry item = (Map.Entry) spAgeCategory.getSelectedItem();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                tempField = key + "~" + value;
            } else if (fieldCode.equals("docidproof")) {
                Map.Entry item = (Map.Entry) spIdProof.getSelectedItem();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                tempField = key + "~" + value;
            } else if (fieldCode.equals("doc3")) {
                Map.Entry item = (Map.Entry) spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                tempField = key + "~" + value;
            } else if (fieldCode.equals("doc5ss")) {
                Map.Entry item = (Map.Entry) spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                tempField = key + "~" + value;
            } else if (fieldCode.equals("docDss")) {
                Map.Entry item = (Map.Entry) spDOC_D.getSelectedItem();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                tempField = key + "~" + value;
            } else if (fieldCode.equals("pendingdueswithgift")) {
                Map.Entry item = (Map.Entry) spAreaOfOperationInConsumerName.getSelectedItem();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                tempField = key + "~" + value;
            } else if (fieldCode.equals("pendingduesforgift")) {
                Map.Entry item = (Map.Entry) spPremisesForWhichConnectionApplied.getSelectedItem();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                tempField = key + "~" + value;
            } else if (fieldCode.equals("pendingduesothers")) {
                Map.Entry item = (Map.Entry) spDirectorOrManagingDirector.getSelectedItem();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                tempField = key + "~" + value;
            }

            return tempField;

        } else if (fieldType.equals("tabcolumn")) {
            // tabcolumn fields carry no value from this form.
            return "~";

        } else if (fieldType.equals("string")) {

            // Every string value is URL-encoded, which fillFormDataForEditing reverses with
            // decodeValue.
            if (fieldCode.equals("subscribername")) {
                return encodeValue(etCustomerName.getText().toString());

            } else if (fieldCode.equals("unitname")) {
                return encodeValue(etConnectionName.getText().toString());

            } else if (fieldCode.equals("unitcode")) {
                return encodeValue(strUnitCode);

            } else if (fieldCode.equals("currenttariffcategory")) {
                return encodeValue(etCurrentTariffCategory.getText().toString());

            } else if (fieldCode.equals("currentusagepurpose")) {
                return encodeValue(etCurrentUsagepurpose.getText().toString());

            } else if (fieldCode.equals("phase")) {
                return encodeValue(etPhase.getText().toString());

            } else if (fieldCode.equals("supplyvoltage")) {
                return encodeValue(etSupplyVoltage.getText().toString());

            } else if (fieldCode.equals("contractdemand")) {
                return encodeValue(etContractLoadKW.getText().toString());

            } else if (fieldCode.equals("authsalutation")) {
                return encodeValue(etSalutation.getText().toString());

            } else if (fieldCode.equals("authfirstname")) {
                return encodeValue(etFirstName.getText().toString());

            } else if (fieldCode.equals("authmiddlename")) {
                return encodeValue(etMiddleName.getText().toString());

            } else if (fieldCode.equals("authlastname")) {
                return encodeValue(etFamilyName.getText().toString());

            } else if (fieldCode.equals("authdesignation")) {
                return encodeValue(etDesignation.getText().toString());

            } else if (fieldCode.equals("authemail")) {
                return encodeValue(etEmailIdAuthPersonDetails.getText().toString());

            } else if (fieldCode.equals("authmobile")) {
                return encodeValue(etMobileNumberAuthorPersonDetails.getText().toString());

            } else if (fieldCode.equals("authlandline")) {
                return encodeValue(etLandLineAuthorPersonDetails.getText().toString());

            } else if (fieldCode.equals("authpersoncode")) {
                // authpersoncode always sends the logged-in person's code, whatever is typed in
                // the form.
                return encodeValue(personCode);

            } else if (fieldCode.equals("docidproofnumber")) {
                return encodeValue(etIdProofDocumentNumber.getText().toString());

            } else if (fieldCode.equals("pendingdueswithgiftaccount")) {
                return encodeValue(etOperationInConsumerNameAccNo.getText().toString());

            } else if (fieldCode.equals("pendingduesforgiftaccount")) {
                return encodeValue(etPremiseForWhichConnectionAppliedAccNo.getText().toString());

            } else if (fieldCode.equals("pendingduesothersaccount")) {
                return encodeValue(etDirectorManagingDirectorAccNo.getText().toString());

            }
        }
        // Codes not listed above produce an empty value, which a mandatory string descriptor
        // rejects.
        return "";
    }


    //get the request json value
    private boolean getRequestJsonData(JSONObject requestJson) {

        // Builds requestJson from the descriptors. Each field's jsoncolumn gets its value, and
        // list and tabcolumn fields also get jsoncolumn_text with the display text. It returns
        // false after a toast when a mandatory field is empty or still on Select, or when anything
        // throws, such as a missing descriptor key or a null jsonArrayDescription.
        String fieldCode, fieldType, fieldDesc, fieldValue, jsonColumn, mandatory;

        try {
            // Fields are written in descriptor order until the first failure; requestJson is then
            // left partly filled, and saveFormData discards it.
            for (int i = 0; i < jsonArrayDescription.length(); i++) {

                JSONObject jobjCol = jsonArrayDescription.getJSONObject(i);

                fieldCode = jobjCol.getString("fieldcode");
                fieldType = jobjCol.getString("fieldtype");
                jsonColumn = jobjCol.getString("jsoncolumn");
                mandatory = jobjCol.getString("mandatory");
                fieldDesc = jobjCol.getString("fielddesc");

// get the value of the field
                fieldValue = getFieldValue(fieldCode, fieldType);

                if (fieldType.equals("string")) {
                    // Encoding keeps an empty string empty, so only truly empty input fails this
                    // check.
                    if (mandatory.equals("Y") && fieldValue.equals("")) {
                        Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // put replaces any earlier value under the same jsoncolumn, so two descriptors
                    // sharing a column keep only the later one.
                    requestJson.put(jsonColumn, fieldValue);
                } else if (fieldType.equals("list")) {
                    // K1~Text one splits into K1 and Text one. A bare ~ gives an empty array, so
                    // both parts stay empty. K1~ gives one element, and reading index 1 throws,
                    // ending the save through the catch.
                    String[] splitedValue = fieldValue.split("~");

                    String fieldID = "", fieldDisplayText = "";
                    if (splitedValue.length > 0) {
                        fieldID = splitedValue[0];
                        fieldDisplayText = splitedValue[1];
                    }

                    // Placeholders are caught here only by id "Select" in any case or text exactly
                    // "Select". isValid has already rejected position 0 for most spinners before this runs.
                    if (mandatory.equals("Y") && (fieldID.equalsIgnoreCase("SELECT") || fieldDisplayText.equals("Select"))) {
                        Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // The key goes under jsoncolumn and the text under jsoncolumn_text, for
                    // example K1 and Text one.
                    requestJson.put(jsonColumn, fieldID);
                    requestJson.put((jsonColumn + "_text"), fieldDisplayText);

                } else if (fieldType.equals("tabcolumn")) {

                    // getFieldValue always returns ~ for tabcolumn, so these fields are stored as
                    // two empty strings and the mandatory check below never fails them.
                    String[] splitedValue = fieldValue.split("~");

                    String fieldID = "", fieldDisplayText = "";
                    if (splitedValue.length > 0) {
                        fieldID = splitedValue[0];
                        fieldDisplayText = splitedValue[1];
                    }

                    if (mandatory.equals("Y") && (fieldID.equals("SELECT") || fieldDisplayText.equals("Select"))) {
                        Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    requestJson.put(jsonColumn, fieldID);
                    requestJson.put((jsonColumn + "_text"), fieldDisplayText);
                }
            }
        } catch (Exception ex) {
            // Any failure, including a missing descriptor key, shows its message and stops the
            // save.
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // Posts the whole form as one PROCESSCUSTOMERREQUEST call, tagged 1187, and only after
    // getRequestJsonData succeeds; otherwise nothing is sent, and that method's toast explains
    // why. Example body for a new request:
    // {"inputinfo":{"facilityrequesttypecode":"SHIFTSERVICE","requestpersoncode":"P1","requestinfo":{...},"loginpersoncode":"P1","action":"CREATE","unitcode":"U1"}}.
    private void saveFormData() {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST&facilitycode=" + facilityCode;

        JSONObject requestJsonData = new JSONObject();

        // requestinfo is embedded as a JSON object, not as a quoted string.
        if (getRequestJsonData(requestJsonData)) {

            String sb1 = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"";
            String sb2 = sb1 + ",\"requestpersoncode\":\"" + personCode + "\"";
            String sb3 = sb2 + ",\"requestinfo\":" + requestJsonData.toString();
            String sb4 = sb3 + ",\"loginpersoncode\":\"" + personCode + "\"";
            String sb5 = sb4 + ",\"action\":\"CREATE\",\"unitcode\":\"" + strUnitCode + "\"}}";

            // An edit replaces the tail with UPDATE and the customer request code from the
            // arguments. That entry must exist, or toString throws.
            if (isEditingForm) {
                sb5 = sb4 + ",\"action\":\"UPDATE\",\"customerrequestcode\":\"" +
                        myCustomerRequestForNewConnectionDataMap.get("custrequestcode").toString() + "\"," +
                        "\"unitcode\":\"" + strUnitCode + "\"}}";
            }

            VolleyRequestResponseObject vto = new VolleyRequestResponseObject();
            vto.setUrl(url);
            vto.setSubmitData(sb5);
            vto.setProcessNumber(1187);

            new VolleyTask(vto).getAsyncData();
        }
    }

    // Required by the listener interface; there is nothing to reset when a spinner loses its
    // selection.
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
