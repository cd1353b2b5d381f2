/*
 * Android fragment form for a customer request of type CATEGORYCHANGE. It asks the server for the
 * request type's field description and uses it to set labels, mandatory markers and drop-down
 * lists. The user then picks one of their connections, fills in authorized-person, document and
 * declaration details, and saves or saves and submits. Server replies come back to
 * processIncomingData by process number, and several are chained: the description reply (1164)
 * leads to unit types (1091), then usage purposes (1178), then the person's units (1189), and
 * choosing a consumer number fetches that connection's parameters (1065). A save (1187) may be
 * followed by a status change to SUBMITTED (1166). Which of these happens is decided by the flags
 * isSaveButton, isSaveAndSubmitButton, isEditCustomerRequest and isEditCustomerRequestForSubmit.
 * When the arguments carry a saved request JSON, the form is prefilled for editing or viewing, and
 * view mode hides the action buttons.
 */
package com.peldafen.smartcommunity.mycustomerrequest;
import com.peldafen.smartcommunity.BuildConfig;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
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

/**
 * Registers itself as the click listener of the buttons and as the item-selected listener of every
 * spinner, so onClick and onItemSelected must branch on the view id to tell the sources apart.
 */
public class ManageChangeOfCategoryFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Root view of the form, inflated only while this field is null, so later onCreateView calls
     * reuse it with its current contents; onDestroy sets it back to null.
     */
    private View changeOfCategoryView;
    /**
     * Text inputs of the form. The authorized-person inputs are locked and unlocked by the
     * self-fill and search flows, and every input is read back through getFieldValue when the
     * request JSON is built for saving.
     */
    private EditText etSalutation, etFirstName, etMiddleName, etFamilyName, etDesignation,
            etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails, etDirectorManagingDirectorAccNo,
            etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo,
            etLandLineAuthorPersonDetails, etIdProofDocumentNumber, etConnectionName, etCustomerName,etContractLoadKW,etSupplyVoltage,etPhase,etCurrentUsagepurpose,etCurrentTariffCategory;

    /**
     * Searchable spinners, each backed by a LinkedHashMapAdapter over the matching map field. Once
     * a map is filled, position 0 is its "Select" placeholder, which isValid treats as no choice.
     */
    private SearchableSpinner spCustomerNumber,spAgeCategory, spGender, spPremiseType, spAuthorityLetterOfTheInstitutionConcerned_3, spTheApplicantShallFurnishThePartnership_5, spIdProof,spAreaOfOperationInConsumerName, spPremisesForWhichConnectionApplied, spDirectorOrManagingDirector;
    /**
     * Premise name input, shown only for premise type OTHER, and premise usage purpose input; both
     * are sent as string fields and are prefilled from premisename and premiseusagepurpose of a
     * saved request.
     */
    private EditText etPremiseName, etUsagePurpose;

    /**
     * Collapsible sections and conditional rows. The three account-number rows appear only when
     * their declaration spinner is set to the code YES, and the premise-name row only for premise
     * type OTHER; the section layouts are toggled by the arrow buttons.
     */
    private LinearLayout linearLayoutAuthorizedPersonDetails, linearLayoutDocument, linearLayoutOfficeUse, linearLayoutOperationInConsumerNameAccNo,
                         linearLayoutDirectorManagingDirectorAccNo, linearLayoutPremiseForWhichConnectionAppliedAccNo, linearLayoutAuthorityLetterOfTheInstitutionConcerned_3, linearLayoutTheApplicantShallFurnishThePartnership_5,
                         linearLayoutPremiseName, linearLayoutDesignation;
    /**
     * Labels whose text is replaced by fielddesc values from the server description, plus
     * txtViewErrorMessage, which reports the outcome of the email and mobile search for a
     * different authorized person.
     */
    private TextView txtViewPhase,txtViewSupplyVoltage,txtViewContractLoadKw,txtViewCurrentTariffCategory,txtViewCurrentUsagePurpose,txtViewCustomerNumber,txtViewCustomerName,txtViewConnectionName,txtViewPremiseName,txtViewAreaOfOperationConsumerName, txtViewAccountNumberAreaOfOPeration, txtViewPremiseForWhichConnApplied, txtViewAccountNumberPremiseForWhichConnApplied,
                     txtViewDirectorOrManagingDirector,txtViewAccNumberDirectorOrManagingDirector,
                     txtViewSalutation, txtViewFirstName, txtViewMiddleName, txtViewFamilyName, txtViewGender, txtViewAgeCategory, txtViewDesignation, txtViewEmailIdAuthPerson, txtViewMobileNoAuthPerson,txtViewLandLineNoAuthPerson,txtViewPremiseType,txtViewUsagePurpose,txtViewDoc_1,txtViewDoc_1_2,txtViewDoc_3,txtViewDoc_5,txtViewErrorMessage;
    /**
     * Arrow buttons that expand and collapse the three sections; each button's tag holds the
     * drawable id currently shown, and onClick compares that tag to decide whether to open or
     * close.
     */
    private AppCompatImageButton btnImageViewAuthorizedPersonDetails, btnImageViewDocument, btnImageViewOfficeUse;
    /**
     * Two checkboxes that exclude each other through their listeners: one fills the
     * authorized-person details from the logged-in person, the other opens a search for a
     * different person by email and mobile.
     */
    private CheckBox checkBoxForAuthPersonDetails,checkBoxForAuthPersonDetailsForDiffrentPerson;
    /**
     * Panel holding the search inputs for a different authorized person; it is visible only while
     * the different-person checkbox is checked.
     */
    private LinearLayout linearLayoutForDifferentPerson;

    //EDITEXT FOR EMAIL-ID AND  MOBILE NO FOR SEARCHING
    private EditText etEmailIdForSearching,etMobileNumberForSearching;

    //Spinner adapters
    private LinkedHashMapAdapter<String, String> lhmCustomerNumberAdapter,lhmPromiseTypeAdapter, lhmGenderAdapter, lhmAgeCategoryAdapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmTheApplicantShallFurnishThePartnership_5Adapter, lhmIdProofAdapter, lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmDirectorOrManagingDirectorAdapter;

    /**
     * Rows of the request-type info reply (1164); only the first row's columndescription array is
     * used afterwards.
     */
    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<>();
    /**
     * Parameter rows of the selected connection from reply 1065, scanned by
     * fillParameterValueInConnLoad for contract load, supply voltage and phase.
     */
    private ArrayList<HashMap<String, Object>> arrListSubscriberParameterList = new ArrayList<>();
    /**
     * Account number to connection details (connection name, subscriber name and code, unit type
     * name, usage purpose type name and unit code). Case 1189 puts an entry here in the same
     * branch that adds the account number to mapCustomerNumber, so every non-placeholder consumer
     * number has details for onItemSelected.
     */
    private Map<Object, HashMap<String, String>> multiMap = new HashMap<>();

    //Mapping
    private LinkedHashMap<String, String> mapCustomerNumber = new LinkedHashMap<>();
    /**
     * Code-to-text maps behind the spinners. Each is filled by fillDropDownValues with a "Select"
     * entry put first, and the insertion order of these LinkedHashMaps is also what the code
     * counts to find the spinner position of a saved code.
     */
    private LinkedHashMap<String, String> mapPremiseType = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAuthorityLetterOfTheInstitutionConcerned_3 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapTheApplicantShallFurnishThePartnership_5 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapIdProof = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAreaOfOperationInConsumerName = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapPremisesOfWhichConnectionApplied = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapDirectorOrManagingDirector = new LinkedHashMap<>();
    /**
     * Argument map read from the bundle. It carries the request type code, the edit and view flags
     * as strings, the saved request under requestjson and, for updates, custrequestcode, which
     * saveFormData reads.
     */
    private HashMap<String,String>myCustomerRequestForNewConnectionDataMap = new HashMap<>();
    /**
     * Rows of the GETINDIVIDUALDATA reply (1186) for the logged-in person; settingIndividualData
     * copies them into the authorized-person fields.
     */
    private ArrayList<HashMap<String,Object>>lstIndividualData = new ArrayList<>();
    private ArrayList<HashMap<String,Object>>lstAdvanceSearchData=new ArrayList<>();

    //Strings
    private String strSelectedCustomerNumber = "", strSelectedPremiseOfWhichConnectionApplied = "", strSelectedAreaOfConsumerName = "", strSelectedDirectorOrManagingDirector = "", strSelectedAgeCategory = "", strSelectedGender = "", strSelectedPremiseType = "";
    /**
     * Raw listvalue entries captured from the field description, each a string of the form
     * code;text;code;text. They stay null until the description arrives, and a null entry leaves
     * its spinner without items.
     */
    private Object strListValuesOfPremiseType,strListValueOfApplicantGender,strListValueOfApplicantAgeCategory,strListValueOfIdProofs,strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName, strListValueOfDirectorOrManagingDirector, strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor, strListValueOfDocument5, strListValueOfDocument3;
    /**
     * isEdit switches on the checks in isValid and is set by the Save and Submit buttons.
     * isEditingForm is set once the saved request JSON has parsed in edit mode and makes
     * saveFormData send UPDATE instead of CREATE.
     */
    private boolean isEdit=false,isEditingForm=false;
    /**
     * Request type code from the arguments; the description and server chain load only when it
     * equals CATEGORYCHANGE, and it is sent as facilityrequesttypecode with each save.
     */
    private String strFacilityRequestTypeCode="";
    /**
     * Which button started the current save. Case 1187 reads these to choose between showing the
     * confirmation and sending the SUBMITTED status change, and alertDialogForToast reads them to
     * pick its message.
     */
    private boolean isSaveButton =false,isSaveAndSubmitButton =false;
    /**
     * Lists filled by the chained replies 1091, 1178 and 1189; the unit-of-person list is what the
     * consumer number spinner is built from.
     */
    private ArrayList<HashMap<String ,Object>> arrListOfUnitTypes = new ArrayList<>(),arrListOfUsagePurposeType = new ArrayList<>(),arrListOfSubscriberList = new ArrayList<>(),arrListOfUnitOfPerson = new ArrayList<>();

    /**
     * The columndescription array of the request type. It sets labels, mandatory markers and list
     * values, and getRequestJsonData walks it again to decide which fields are sent and under
     * which JSON column.
     */
    private JSONArray jsonArrayDescription;
    /**
     * Unit code of the chosen connection, taken from multiMap when a consumer number is selected
     * or from a saved request; isValid stops when it is empty, and saveFormData sends it as
     * unitcode.
     */
    private String strUnitCode="";
    /**
     * isEditCustomerRequest and isViewCustomerRequest come from the arguments and make the list
     * fills preselect saved values. isEditCustomerRequestForSubmit marks an edited request that is
     * being submitted, so the save reply continues with the status change.
     */
    private boolean isEditCustomerRequest=false,isViewCustomerRequest=false,isEditCustomerRequestForSubmit=false;
    /**
     * Saved request values from requestjson in the arguments; used to prefill text fields and
     * preselect spinners, and stays an empty object when a new request is created.
     */
    private JSONObject jsonObjectAllEditFiledValue =new JSONObject();
    //Mandatory markers
    private TextView txtViewCustomerNumberMandatory,txtViewCustomerNameMandatory,txtViewConnectionNameMandatory,txtViewCurrentTariffCategoryMandatory,txtViewCurrentUsagePurposeMandatory;
    /**
     * Mandatory markers next to labels. All start hidden in onCreateView, and
     * gettingAllListvaluesFromDescriptionKey shows those whose field has mandatory set to Y.
     */
    private TextView txtViewPhaseMandatory,txtViewSupplyVoltageMandatory,txtViewContractLoadMandatory,txtViewPromiseTypeMandatory,txtViewPremiseNameMandatory;
    private TextView txtViewUsagePurposeMandatory,txtViewSalutationMandatory,txtViewFirstNameMandatory,txtViewMiddleNameMandatory,txtViewFamilyNameMandatory;
    private TextView txtViewGenderMandatory,txtViewAgeCategoryMandatory,txtViewDesignationMandatory,txtViewEmailIdAuthPersonMandatory,txtViewMobileNumberAuthPersonMandatory;
    private TextView txtViewLandLineNumberAuthPersonMandatory,txtView_1Mandatory,txtView_1_2Mandatory,txtView_2Mandatory,txtView_3Mandatory,txtView_5Mandatory,txtViewAccNumberDirectorOrManagningDirectorMandatory,txtViewDirectorOrManagingDirectorMandatory;
    private TextView txtViewAccountNumberPremiseForWhichConnAppliedMandatory,txtViewPremiseForWhichConnAppliedMandatory,txtViewAccountNumberAreaOfOperationMandatory,txtViewAreaOfOperationConsumerNameMandatory;

    /**
     * Builds the whole form: it finds every view, attaches listeners and adapters, then reads the
     * arguments and, for a CATEGORYCHANGE request, starts the server chain that fills labels and
     * lists. When BaseActivity reports no connection, the inflated view is returned without any of
     * this setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (changeOfCategoryView == null) {
            // Inflated without attaching to the container; the fragment framework adds the
            // returned view itself.
            changeOfCategoryView = inflater.inflate(R.layout.fragment_manage_change_of_category, container, false);
        }
        if(changeOfCategoryView != null) {
            //check network connection
            if(((BaseActivity)getActivity()).isConnected()) {

                // Lifts StrictMode checks for the thread running onCreateView, so disk or network
                // work on that thread is no longer reported or penalized.
                final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                //Keep the keyboard hidden when the screen opens
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // session, personCode and facilityCode come from BaseFragment. The two codes are
                // placed in every server URL and body built below, so they must be read here
                // before any request starts.
                HashMap<String, String> user = session.getUserDetails();
                personCode = user.get("LOGINPERSON_CODE");
                facilityCode = user.get("FACILITY_CODE");

                // Lets this fragment take part in the options menu, which the back button handling
                // of the activity relies on.
                setHasOptionsMenu(true);

                ((BaseActivity)getActivity()).showBackButton(true);
                ((BaseActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true); //to get back button
                getActivity().setTitle(R.string.title_Manage_change_of_category);

                spCustomerNumber = (SearchableSpinner) changeOfCategoryView.findViewById(R.id.spCustomerNumber);
                // The adapter is given mapCustomerNumber; case 1189 later fills that map and calls
                // notifyDataSetChanged on this adapter to show the consumer numbers.
                lhmCustomerNumberAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapCustomerNumber);
                spCustomerNumber.setAdapter(lhmCustomerNumberAdapter);
                // Selecting a consumer number fills the connection fields and requests its
                // parameters through onItemSelected.
                spCustomerNumber.setOnItemSelectedListener(this);
                txtViewCustomerNumber = changeOfCategoryView.findViewById(R.id.txtViewCustomerNumber);

                txtViewCurrentTariffCategory = changeOfCategoryView.findViewById(R.id.txtViewCurrentTariffCategory);
                txtViewCurrentUsagePurpose = changeOfCategoryView.findViewById(R.id.txtViewCurrentUsagePurpose);
                txtViewCustomerName = changeOfCategoryView.findViewById(R.id.txtViewCustomerName);
                txtViewConnectionName = changeOfCategoryView.findViewById(R.id.txtViewConnectionName);

                etCustomerName=changeOfCategoryView.findViewById(R.id.etCustomerName);
                etConnectionName=changeOfCategoryView.findViewById(R.id.etConnectionName);
                etCurrentTariffCategory= changeOfCategoryView.findViewById(R.id.etCurrentTariffCategory);
                etCurrentUsagepurpose=changeOfCategoryView.findViewById(R.id.etCurrentUsagePurpose);
                etPhase=changeOfCategoryView.findViewById(R.id.etPhase);
                etSupplyVoltage=changeOfCategoryView.findViewById(R.id.etSupplyVoltage);
                etContractLoadKW=changeOfCategoryView.findViewById(R.id.etContractLoadKW);
                txtViewPhase = changeOfCategoryView.findViewById(R.id.txtViewPhase);
                txtViewSupplyVoltage = changeOfCategoryView.findViewById(R.id.txtViewSupplyVoltage);
                txtViewContractLoadKw = changeOfCategoryView.findViewById(R.id.txtViewContractLoad);

                txtViewPremiseType = changeOfCategoryView.findViewById(R.id.txtViewPromiseType);

                txtViewUsagePurpose = changeOfCategoryView.findViewById(R.id.txtViewUsagePurpose);
                txtViewPremiseName= changeOfCategoryView.findViewById(R.id.txtViewPremiseName);
                linearLayoutPremiseName = (LinearLayout) changeOfCategoryView.findViewById(R.id.linearLayoutPremiseName);
                // The premise name row starts hidden; onItemSelected shows it once premise type
                // OTHER is chosen.
                linearLayoutPremiseName.setVisibility(View.GONE);

                etPremiseName = changeOfCategoryView.findViewById(R.id.etPremiseName);
                etUsagePurpose = changeOfCategoryView.findViewById(R.id.etUsagePurpose);
                spPremiseType = (SearchableSpinner) changeOfCategoryView.findViewById(R.id.spPromiseType);

                // Built over mapPremiseType, which stays empty until fillDropDownValues runs after
                // the description reply.
                lhmPromiseTypeAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapPremiseType);
                spPremiseType.setAdapter(lhmPromiseTypeAdapter);
                spPremiseType.setTitle("Premise Type");
                spPremiseType.setOnItemSelectedListener(this);

                AppCompatButton btnSave= changeOfCategoryView.findViewById(R.id.btnSave);
                AppCompatButton btnSubmit=changeOfCategoryView.findViewById(R.id.btnSubmit);
                AppCompatButton btnClearAll=changeOfCategoryView.findViewById(R.id.btnClearAll);
                AppCompatButton btnCancel=changeOfCategoryView.findViewById(R.id.btnCancel);
                // All four action buttons go through onClick; in view mode they are hidden further
                // down, so the form cannot be saved, submitted or cleared.
                btnCancel.setOnClickListener(this);
                btnSave.setOnClickListener(this);
                btnClearAll.setOnClickListener(this);
                btnSubmit.setOnClickListener(this);

                linearLayoutAuthorizedPersonDetails= changeOfCategoryView.findViewById(R.id.layoutLayoutAuthorizedPersonDetails);
                // The authorized-person section starts collapsed, matching the down arrow set on
                // its button below.
                linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                linearLayoutDesignation = changeOfCategoryView.findViewById(R.id.linearLayoutDesignation);
                // The designation row is always shown; isValid requires a designation.
                linearLayoutDesignation.setVisibility(View.VISIBLE);

                btnImageViewAuthorizedPersonDetails=changeOfCategoryView.findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
                btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                // The tag mirrors the drawable just set; onClick compares it with the arrow ids to
                // know whether the section is currently open.
                btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
                btnImageViewAuthorizedPersonDetails.setOnClickListener(this);

                linearLayoutForDifferentPerson = changeOfCategoryView.findViewById(R.id.linearLayoutForDifferentPerson);
                // The search panel for a different person stays hidden until its checkbox is
                // checked.
                linearLayoutForDifferentPerson.setVisibility(View.GONE);
                etEmailIdForSearching = changeOfCategoryView.findViewById(R.id.etEmailIdForSearching);
                etMobileNumberForSearching = changeOfCategoryView.findViewById(R.id.etMobileNumberForChecking);
                AppCompatImageButton btnSearch = changeOfCategoryView.findViewById(R.id.btnSearch);
                // The search button needs both the email and the mobile to be filled; onClick then
                // locks both inputs and starts the email lookup.
                btnSearch.setOnClickListener(this);

                AppCompatImageButton btnClearForSearch = changeOfCategoryView.findViewById(R.id.btnClearForSearch);
                // Clears the search and the authorized-person fields and locks those fields again;
                // see the btnClearForSearch case of onClick.
                btnClearForSearch.setOnClickListener(this);

                // Checking this box unchecks the self-fill box and shows the search panel;
                // unchecking hides the panel and the search message. checkBoxForAuthPersonDetails
                // is only assigned further down, but the user cannot toggle this box before
                // onCreateView has finished.
                checkBoxForAuthPersonDetailsForDiffrentPerson = changeOfCategoryView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);
                checkBoxForAuthPersonDetailsForDiffrentPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked()){
                            // Unchecking the self-fill box runs its own listener, which clears the
                            // authorized-person fields it may have filled.
                            checkBoxForAuthPersonDetails.setChecked(false);
                            linearLayoutForDifferentPerson.setVisibility(View.VISIBLE);
                        }else{
                            if(!checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked()){
                                txtViewErrorMessage.setVisibility(View.GONE);
                                linearLayoutForDifferentPerson.setVisibility(View.GONE);
                                checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                            }

                        }
                    }
                });

                txtViewSalutation = changeOfCategoryView.findViewById(R.id.txtViewSalutation);
                txtViewFirstName = changeOfCategoryView.findViewById(R.id.txtViewFirstName);
                txtViewMiddleName = changeOfCategoryView.findViewById(R.id.txtViewMiddleName);
                txtViewFamilyName = changeOfCategoryView.findViewById(R.id.txtViewFamilyName);
                txtViewGender = changeOfCategoryView.findViewById(R.id.txtViewGender);
                txtViewAgeCategory = changeOfCategoryView.findViewById(R.id.txtViewAgeCategory);
                txtViewDesignation = changeOfCategoryView.findViewById(R.id.txtViewDesignation);
                txtViewEmailIdAuthPerson = changeOfCategoryView.findViewById(R.id.txtViewEmailIdAuthPerson);
                txtViewMobileNoAuthPerson = changeOfCategoryView.findViewById(R.id.txtViewMobileNumberAuthPerson);
                txtViewLandLineNoAuthPerson = changeOfCategoryView.findViewById(R.id.txtViewLandLineNumberAuthPerson);
                txtViewErrorMessage = changeOfCategoryView.findViewById(R.id.txtViewErrorMessage);
                // The search message stays hidden until a search result, or the lack of one, needs
                // to be reported.
                txtViewErrorMessage.setVisibility(View.GONE);
                checkBoxForAuthPersonDetails = (CheckBox) changeOfCategoryView.findViewById(R.id.checkBoxAuthorizedPersonDetails);
                // Checking requests the logged-in person's data (reply 1186) and unchecks the
                // other box; unchecking clears the authorized-person text fields and sets gender
                // and age back to position 0, the placeholder.
                checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        //Fill authorized person details from the logged in person

                        if(checkBoxForAuthPersonDetails.isChecked()){
                            checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                            // The search panel is not needed when the details come from the
                            // logged-in person.
                            linearLayoutForDifferentPerson.setVisibility(View.GONE);

                            // The fields are filled and locked later by settingIndividualData,
                            // from the 1186 reply.
                            getIndividualData();

                        }else{
                            if(!checkBoxForAuthPersonDetails.isChecked()){
                                txtViewErrorMessage.setVisibility(View.GONE);
                                linearLayoutForDifferentPerson.setVisibility(View.GONE);

                                etSalutation.setText("");
                                etFirstName.setText("");
                                etMiddleName.setText("");
                                etFamilyName.setText("");
                                // spGender and spAgeCategory are assigned further down; by the
                                // time the user can uncheck the box they exist.
                                spGender.setSelection(0);
                                spAgeCategory.setSelection(0);
                                etDesignation.setText("");
                                etEmailIdAuthPersonDetails.setText("");
                                etMobileNumberAuthorPersonDetails.setText("");
                                etLandLineAuthorPersonDetails.setText("");

                            }

                        }

                    }
                });

                etSalutation = changeOfCategoryView.findViewById(R.id.etSalutation);
                // clearFocus keeps these inputs from taking focus when the screen opens, together
                // with the hidden soft keyboard.
                etSalutation.clearFocus();
                etFirstName = changeOfCategoryView.findViewById(R.id.etFirstName);
                etFirstName.clearFocus();
                etMiddleName = changeOfCategoryView.findViewById(R.id.etMiddleName);
                etMiddleName.clearFocus();
                etFamilyName = changeOfCategoryView.findViewById(R.id.etFamilyName);
                etFamilyName.clearFocus();
                etDesignation = changeOfCategoryView.findViewById(R.id.etDesignation);
                etDesignation.clearFocus();
                etEmailIdAuthPersonDetails = changeOfCategoryView.findViewById(R.id.etEmailIdAuthPersonDetails);
                etMobileNumberAuthorPersonDetails = changeOfCategoryView.findViewById(R.id.etMobileNumberAuthorPersonDetails);
                etLandLineAuthorPersonDetails = changeOfCategoryView.findViewById(R.id.etLandLineAuthorPersonDetails);

                spGender = (SearchableSpinner) changeOfCategoryView.findViewById(R.id.spGender);
                // Gender list comes from the Gender entry of the description; fillDropDownValues
                // fills mapGender.
                lhmGenderAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGender);
                spGender.setAdapter(lhmGenderAdapter);
                spGender.setTitle("Gender");
                spGender.setOnItemSelectedListener(this);
                spAgeCategory = (SearchableSpinner) changeOfCategoryView.findViewById(R.id.spAgeCategory);
                lhmAgeCategoryAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
                spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
                spAgeCategory.setTitle("Age Category");
                spAgeCategory.setOnItemSelectedListener(this);
                // Gender and age start disabled. Only the no-match branch of case 1174 enables
                // them, so the user can enter a person by hand; the fill paths and the Clear
                // button disable them again.
                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);

                //Hints and format checks for the email, mobile and landline fields
                etEmailIdForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if(hasFocus){
                            etEmailIdForSearching.setHint("e.g. abc@gmail.com");
                        }else{
                            etEmailIdForSearching.setHint("");
                        }
                    }
                });
                // Validates the search email after every change: a matching address removes the
                // error background, anything else sets an error text with the warning icon and the
                // error background.
                etEmailIdForSearching.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // setError with an icon needs the drawable's bounds already set, so they
                        // are set to its intrinsic size before use.
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etEmailIdForSearching.getText().toString() != null){
                            if(isValidEmailAddress(etEmailIdForSearching.getText().toString())){
                                etEmailIdForSearching.setBackgroundResource(0);
                            }else{
                                etEmailIdForSearching.setError("Entered Email Address Not In Proper Format", drawable);
                                etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else{
                            etEmailIdForSearching.setError("Please Enter Valid Email Address", drawable);
                            etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
                });
                etEmailIdAuthPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if(hasFocus){
                            etEmailIdAuthPersonDetails.setHint("e.g. abc@gmail.com");
                        }else{
                            etEmailIdAuthPersonDetails.setHint("");
                        }
                    }
                });
                // Same check as for the search email, but a valid address also removes the error
                // text. The watcher runs on setText as well, so values filled by code are
                // validated too.
                etEmailIdAuthPersonDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etEmailIdAuthPersonDetails.getText().toString() != null){
                            if(isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString())){
                                etEmailIdAuthPersonDetails.setBackgroundResource(0);
                                etEmailIdAuthPersonDetails.setError(null, null);
                            }else{
                                etEmailIdAuthPersonDetails.setError("Entered Email Address Not In Proper Format", drawable);
                                etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else{
                            etEmailIdAuthPersonDetails.setError("Please Enter Valid Email Address", drawable);
                            etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
                });
                etMobileNumberForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if(hasFocus){
                            etMobileNumberForSearching.setHint("e.g. XXXXXXXXXX");
                        }else{
                            etMobileNumberForSearching.setHint("");
                        }
                    }
                });
                // Checks the search mobile only at exactly 10 characters: a value passing
                // isValidMobileNumber clears the error, so 9111111111 passes while 0111111111
                // fails. At 9 characters or fewer the 'Please Enter' error is shown, and at 11 or
                // more the previous state stays as it was.
                etMobileNumberForSearching.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etMobileNumberForSearching.getText().toString().length() == 10){
                            if(isValidMobileNumber(etMobileNumberForSearching.getText().toString())){
                                etMobileNumberForSearching.setBackgroundResource(0);
                                etMobileNumberForSearching.setError(null, null);
                            }else{
                                etMobileNumberForSearching.setError("Entered Mobile Number Not In Proper Format", drawable);
                                etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if(etMobileNumberForSearching.getText().toString().length() <= 9){
                            etMobileNumberForSearching.setError("Please Enter Valid Mobile Number", drawable);
                            etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
                });
                etMobileNumberAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if(hasFocus){
                            etMobileNumberAuthorPersonDetails.setHint("e.g. XXXXXXXXXX");
                        }else{
                            etMobileNumberAuthorPersonDetails.setHint("");
                        }
                    }
                });
                // Same rules as the search mobile: full check at 10 characters, the 'Please Enter'
                // error at 9 or fewer, and no change at 11 or more.
                etMobileNumberAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etMobileNumberAuthorPersonDetails.getText().toString().length() == 10){
                            if(isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString())){
                                etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                                etMobileNumberAuthorPersonDetails.setError(null, null);
                            }else{
                                etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", drawable);
                                etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if(etMobileNumberAuthorPersonDetails.getText().toString().length() <= 9){
                            etMobileNumberAuthorPersonDetails.setError("Please Enter Valid Mobile Number", drawable);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
                });
                etLandLineAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if(hasFocus){
                            etLandLineAuthorPersonDetails.setHint("e.g. 0XXXXXXXXXX");
                        }else{
                            etLandLineAuthorPersonDetails.setHint("");
                        }
                    }
                });
                // Checks the landline at exactly 11 characters with isValidLandLineNumber, shows
                // the 'Please Enter' error at 10 or fewer, and leaves the previous state at 12 or
                // more.
                etLandLineAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etLandLineAuthorPersonDetails.getText().toString().length() == 11){
                            if(isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString())){
                                etLandLineAuthorPersonDetails.setBackgroundResource(0);
                                etLandLineAuthorPersonDetails.setError(null, null);
                            }else{
                                etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", drawable);
                                etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if(etLandLineAuthorPersonDetails.getText().toString().length() <= 10){
                            etLandLineAuthorPersonDetails.setError("Please Enter Valid LandLine Number", drawable);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
                });

                //Mandatory markers are hidden until the field description says otherwise
                txtViewCustomerNumberMandatory = changeOfCategoryView.findViewById(R.id.txtViewCustomerNumberMandatory);
                // Each marker starts hidden; gettingAllListvaluesFromDescriptionKey shows the ones
                // the description marks as mandatory.
                txtViewCustomerNumberMandatory.setVisibility(View.GONE);
                txtViewCustomerNameMandatory = changeOfCategoryView.findViewById(R.id.txtViewCustomerNameMandatory);
                txtViewCustomerNameMandatory.setVisibility(View.GONE);
                txtViewConnectionNameMandatory = changeOfCategoryView.findViewById(R.id.txtViewConnectionNameMandatory);
                txtViewConnectionNameMandatory.setVisibility(View.GONE);
                txtViewCurrentTariffCategoryMandatory = changeOfCategoryView.findViewById(R.id.txtViewCurrentTariffCategoryMandatory);
                txtViewCurrentTariffCategoryMandatory.setVisibility(View.GONE);
                txtViewCurrentUsagePurposeMandatory = changeOfCategoryView.findViewById(R.id.txtViewCurrentUsagePurposeMandatory);
                txtViewCurrentUsagePurposeMandatory.setVisibility(View.GONE);
                txtViewPhaseMandatory = changeOfCategoryView.findViewById(R.id.txtViewPhaseMandatory);
                txtViewPhaseMandatory.setVisibility(View.GONE);
                txtViewSupplyVoltageMandatory = changeOfCategoryView.findViewById(R.id.txtViewSupplyVoltageMandatory);
                txtViewSupplyVoltageMandatory.setVisibility(View.GONE);
                txtViewContractLoadMandatory = changeOfCategoryView.findViewById(R.id.txtViewContractLoadMandatory);
                txtViewContractLoadMandatory.setVisibility(View.GONE);
                txtViewPromiseTypeMandatory = changeOfCategoryView.findViewById(R.id.txtViewPromiseTypeMandatory);
                txtViewPromiseTypeMandatory.setVisibility(View.GONE);
                txtViewPremiseNameMandatory = changeOfCategoryView.findViewById(R.id.txtViewPremiseNameMandatory);
                txtViewPremiseNameMandatory.setVisibility(View.GONE);
                txtViewUsagePurposeMandatory = changeOfCategoryView.findViewById(R.id.txtViewUsagePurposeMandatory);
                txtViewUsagePurposeMandatory.setVisibility(View.GONE);
                txtViewSalutationMandatory = changeOfCategoryView.findViewById(R.id.txtViewSalutationMandatory);
                txtViewSalutationMandatory.setVisibility(View.GONE);
                txtViewFirstNameMandatory = changeOfCategoryView.findViewById(R.id.txtViewFirstNameMandatory);
                txtViewFirstNameMandatory.setVisibility(View.GONE);
                txtViewMiddleNameMandatory = changeOfCategoryView.findViewById(R.id.txtViewMiddleNameMandatory);
                txtViewMiddleNameMandatory.setVisibility(View.GONE);
                txtViewFamilyNameMandatory = changeOfCategoryView.findViewById(R.id.txtViewFamilyNameMandatory);
                txtViewFamilyNameMandatory.setVisibility(View.GONE);
                txtViewGenderMandatory = changeOfCategoryView.findViewById(R.id.txtViewGenderMandatory);
                txtViewGenderMandatory.setVisibility(View.GONE);
                txtViewAgeCategoryMandatory = changeOfCategoryView.findViewById(R.id.txtViewAgeCategoryMandatory);
                txtViewAgeCategoryMandatory.setVisibility(View.GONE);
                txtViewDesignationMandatory = changeOfCategoryView.findViewById(R.id.txtViewDesignationMandatory);
                txtViewDesignationMandatory.setVisibility(View.GONE);
                txtViewEmailIdAuthPersonMandatory = changeOfCategoryView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
                txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);
                txtViewMobileNumberAuthPersonMandatory = changeOfCategoryView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
                txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);
                txtViewLandLineNumberAuthPersonMandatory = changeOfCategoryView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
                txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);
                txtView_1Mandatory = changeOfCategoryView.findViewById(R.id.txtView_1Mandatory);
                txtView_1Mandatory.setVisibility(View.GONE);
                txtView_1_2Mandatory = changeOfCategoryView.findViewById(R.id.txtView_1_2Mandatory);
                txtView_1_2Mandatory.setVisibility(View.GONE);
                txtView_3Mandatory = changeOfCategoryView.findViewById(R.id.txtView_3Mandatory);
                txtView_3Mandatory.setVisibility(View.GONE);
                txtView_5Mandatory = changeOfCategoryView.findViewById(R.id.txtView_5Mandatory);
                txtView_5Mandatory.setVisibility(View.GONE);
                txtViewAccNumberDirectorOrManagningDirectorMandatory = changeOfCategoryView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
                txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.GONE);
                txtViewDirectorOrManagingDirectorMandatory = changeOfCategoryView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
                txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);
                txtViewAccountNumberPremiseForWhichConnAppliedMandatory = changeOfCategoryView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
                txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
                txtViewPremiseForWhichConnAppliedMandatory = changeOfCategoryView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
                txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
                txtViewAccountNumberAreaOfOperationMandatory = changeOfCategoryView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
                txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);
                txtViewAreaOfOperationConsumerNameMandatory = changeOfCategoryView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
                txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);

                //docs
                //Layout
                linearLayoutDocument= changeOfCategoryView.findViewById(R.id.linearLayoutDocuments);
                // The document section starts collapsed, matching the down arrow set on its
                // button.
                linearLayoutDocument.setVisibility(View.GONE);
                //image button
                btnImageViewDocument=changeOfCategoryView.findViewById(R.id.btnImageViewDownDocuments);
                btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                btnImageViewDocument.setTag(R.drawable.arrow_down);
                btnImageViewDocument.setOnClickListener(this);

                //Text View
                txtViewDoc_1 = changeOfCategoryView.findViewById(R.id.txtView_1);
                // The document labels are replaced by fielddesc values from the description.
                txtViewDoc_1_2 = changeOfCategoryView.findViewById(R.id.txtView_1_2);
                txtViewDoc_3 = changeOfCategoryView.findViewById(R.id.txtView_3);
                txtViewDoc_5 = changeOfCategoryView.findViewById(R.id.txtView_5);

                //Layout
                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = (LinearLayout) changeOfCategoryView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);
                linearLayoutTheApplicantShallFurnishThePartnership_5 = (LinearLayout) changeOfCategoryView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);

                // Both document rows are shown from the start; isValid requires a choice in each
                // of their spinners.
                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);

                //id proof document number
                etIdProofDocumentNumber = changeOfCategoryView.findViewById(R.id.etIdProofDocumentNumber);
                etIdProofDocumentNumber.clearFocus();

                // ID proof list comes from the docidproof entry of the description; its selection
                // is sent as docidproof code and text.
                spIdProof = (SearchableSpinner) changeOfCategoryView.findViewById(R.id.spIdProof);
                lhmIdProofAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapIdProof);
                spIdProof.setAdapter(lhmIdProofAdapter);
                spIdProof.setTitle(" ID Proof for authorized person");
                spIdProof.setOnItemSelectedListener(this);

                // Spinner for the doc3 field; its list comes from the doc3 entry of the
                // description.
                spAuthorityLetterOfTheInstitutionConcerned_3 = (SearchableSpinner) changeOfCategoryView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
                spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
                spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);

                // Spinner for the doc5ss field; its list comes from the doc5ss entry of the
                // description.
                spTheApplicantShallFurnishThePartnership_5 = (SearchableSpinner) changeOfCategoryView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);
                lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
                spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
                spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);


                linearLayoutOfficeUse= changeOfCategoryView.findViewById(R.id.linearLayoutOfficeUse);
                // The office use section starts collapsed, matching the down arrow set on its
                // button.
                linearLayoutOfficeUse.setVisibility(View.GONE);

                linearLayoutOperationInConsumerNameAccNo = (LinearLayout) changeOfCategoryView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
                linearLayoutDirectorManagingDirectorAccNo = (LinearLayout) changeOfCategoryView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
                linearLayoutPremiseForWhichConnectionAppliedAccNo = (LinearLayout) changeOfCategoryView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);
                // These account-number rows appear only when their declaration spinner is set to
                // the code YES.
                linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                txtViewAreaOfOperationConsumerName = changeOfCategoryView.findViewById(R.id.txtViewAreaOfOperationConsumerName);
                txtViewAccountNumberAreaOfOPeration = changeOfCategoryView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);
                txtViewPremiseForWhichConnApplied = changeOfCategoryView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
                txtViewAccountNumberPremiseForWhichConnApplied = changeOfCategoryView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);
                txtViewDirectorOrManagingDirector = changeOfCategoryView.findViewById(R.id.txtViewDirectorOrManagingDirector);
                txtViewAccNumberDirectorOrManagingDirector = changeOfCategoryView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);

                etOperationInConsumerNameAccNo = changeOfCategoryView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
                etOperationInConsumerNameAccNo.clearFocus();
                etPremiseForWhichConnectionAppliedAccNo = changeOfCategoryView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
                etPremiseForWhichConnectionAppliedAccNo.clearFocus();
                etDirectorManagingDirectorAccNo = changeOfCategoryView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
                etDirectorManagingDirectorAccNo.clearFocus();
                btnImageViewOfficeUse = changeOfCategoryView.findViewById(R.id.btnImageViewOfficeUse);
                btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
                btnImageViewOfficeUse.setOnClickListener(this);


                // Declaration spinner for pendingdueswithgift; YES opens the account number row
                // fed by etOperationInConsumerNameAccNo.
                spAreaOfOperationInConsumerName = (SearchableSpinner) changeOfCategoryView.findViewById(R.id.spAreaOfOperationInConsumersName);
                lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
                spAreaOfOperationInConsumerName.setAdapter(lhmAreaOfOperationInConsumerNameAdapter);
                spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

                // Declaration spinner for pendingduesforgift; YES opens the account number row fed
                // by etPremiseForWhichConnectionAppliedAccNo.
                spPremisesForWhichConnectionApplied = (SearchableSpinner) changeOfCategoryView.findViewById(R.id.spPremisesForWhichConnectionApplied);
                lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
                spPremisesForWhichConnectionApplied.setAdapter(lhmPremisesForWhichConnectionAppliedAdapter);
                spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

                // Declaration spinner for pendingduesothers; YES opens the account number row fed
                // by etDirectorManagingDirectorAccNo.
                spDirectorOrManagingDirector = (SearchableSpinner) changeOfCategoryView.findViewById(R.id.spDirectorOrManagingDirector);
                lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
                spDirectorOrManagingDirector.setAdapter(lhmDirectorOrManagingDirectorAdapter);
                spDirectorOrManagingDirector.setOnItemSelectedListener(this);


                //Read the request passed in the arguments
                Bundle bundle = getArguments();
                // Without arguments the form stays empty: no request type is known, so no
                // description is requested.
                if (bundle != null) {

                    // Callers passing arguments must include this map, because containsKey is
                    // called on it directly on the next line.
                    myCustomerRequestForNewConnectionDataMap = (HashMap<String,String>) bundle.getSerializable("mycustomerrequestfornewrequestnmap");
                    if(myCustomerRequestForNewConnectionDataMap.containsKey("facilityrequesttypecode")) {
                        // The trimmed request type code decides below whether the description and
                        // the server chain are loaded.
                        strFacilityRequestTypeCode = myCustomerRequestForNewConnectionDataMap.get("facilityrequesttypecode").toString().trim();
                        //edit the application
                        if (myCustomerRequestForNewConnectionDataMap.containsKey("requestjson")) {

                            if(myCustomerRequestForNewConnectionDataMap.containsKey("isEditCustomerRequest")){

                                // Boolean.parseBoolean returns true only for the text true, in any
                                // letter case; any other value, including null, counts as false.
                                isEditCustomerRequest=Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isEditCustomerRequest"));
                                if(isEditCustomerRequest) {
                                    try {
                                        // Wraps the argument map and takes requestjson as a JSON
                                        // object. If that fails, the JSONException is logged and
                                        // isEditingForm stays false, so a later save is sent as
                                        // CREATE.
                                        JSONObject jsonObjectEditForm = new JSONObject(myCustomerRequestForNewConnectionDataMap);

                                        jsonObjectAllEditFiledValue = jsonObjectEditForm.getJSONObject("requestjson");
                                        // Makes saveFormData send an UPDATE with the
                                        // custrequestcode from the argument map instead of a
                                        // CREATE.
                                        isEditingForm = true;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                            }
                            if(myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest")){
                                // View mode reads the same saved request to prefill the form, but
                                // it does not set isEditingForm.
                                isViewCustomerRequest=Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isviewcustomerrequest"));
                                if(isViewCustomerRequest) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                        jsonObjectAllEditFiledValue = jsonObject.getJSONObject("requestjson");

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                //Hide all buttons
                                btnSave.setVisibility(View.GONE);
                                // These buttons are hidden whenever the view key is present, even
                                // when its value parses as false.
                                btnSubmit.setVisibility(View.GONE);
                                btnClearAll.setVisibility(View.GONE);
                                btnCancel.setVisibility(View.GONE);

                            }

                        }

                        // Only the CATEGORYCHANGE type loads the description and the server chain;
                        // any other code leaves the form with its layout defaults.
                        if(strFacilityRequestTypeCode.equals("CATEGORYCHANGE")) {
                            // Starts the chain 1164, then 1091, 1178 and 1189; labels, lists and
                            // consumer numbers fill in as each reply arrives.
                            getFacilityRequestTypeInfo(strFacilityRequestTypeCode);
                            if(isEditCustomerRequest || isViewCustomerRequest){
                                //filling the data in form
                                try {
                                    // Only text fields are set here. Spinners are preselected from
                                    // the same JSON where their lists get filled, in
                                    // fillDropDownValues and case 1189.
                                    fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                }
            }
        }
        return changeOfCategoryView;
    }
    //for editing the data to the form
    private void fillFormDataForEditing(JSONObject jsonObjectEditForm) throws JSONException {
        // Each present, non-empty saved value is URL-decoded with decodeValue, which reverses the
        // encoding getFieldValue applied when saving, so A+B becomes "A B". A missing or empty key
        // leaves the field untouched.
        if(jsonObjectEditForm.has("subscribername")){
            String strSubscriberName=jsonObjectEditForm.get("subscribername").toString();
            if(!strSubscriberName.equals("")){
                etCustomerName.setText(decodeValue(strSubscriberName));
            }
        }
        if(jsonObjectEditForm.has("unitname")){
            String strUnitName= jsonObjectEditForm.get("unitname").toString();
            if(!strUnitName.equals("")){
                etConnectionName.setText(decodeValue(strUnitName));
            }
        }
        if(jsonObjectEditForm.has("unitcode")){
            String strunitcode=jsonObjectEditForm.get("unitcode").toString();
            if(!strunitcode.equals("")){
                // The unit code is kept as sent, without decoding. isValid and saveFormData need
                // it, and selecting a consumer number later replaces it.
                strUnitCode=strunitcode;
            }
        }
        if(jsonObjectEditForm.has("currenttariffcategory")){
            String strCurrentTariffCatgory=jsonObjectEditForm.get("currenttariffcategory").toString();
            if(!strCurrentTariffCatgory.equals("")){
                etCurrentTariffCategory.setText(decodeValue(strCurrentTariffCatgory));
            }

        }
        if(jsonObjectEditForm.has("currentusagepurpose")){
            String strCurrentUsagePurposeTypeName=jsonObjectEditForm.get("currentusagepurpose").toString();
            if(!strCurrentUsagePurposeTypeName.equals("")){
                etCurrentUsagepurpose.setText(decodeValue(strCurrentUsagePurposeTypeName));
            }

        }
        if(jsonObjectEditForm.has("phase")){
            String strPhase=jsonObjectEditForm.get("phase").toString();
            if(!strPhase.equals("")){
                etPhase.setText(decodeValue(strPhase));
            }
        }
        if(jsonObjectEditForm.has("supplyvoltage")){
            String strSupplyVoltage=jsonObjectEditForm.get("supplyvoltage").toString();
            if(!strSupplyVoltage.equals("")){
                etSupplyVoltage.setText(decodeValue(strSupplyVoltage));
            }
        }
        if(jsonObjectEditForm.has("contractdemand")){
            String strContractDemand=jsonObjectEditForm.get("contractdemand").toString();
            if(!strContractDemand.equals("")){
                etContractLoadKW.setText(decodeValue(strContractDemand));
            }

        }
        if(jsonObjectEditForm.has("authsalutation")){
            String strSalutationAuth=jsonObjectEditForm.get("authsalutation").toString();
            if(!strSalutationAuth.equals("")){
                etSalutation.setText(decodeValue(strSalutationAuth));
            }
        }
        if(jsonObjectEditForm.has("authfirstname")){
            String strFirstNameAuth=jsonObjectEditForm.get("authfirstname").toString();
            if(!strFirstNameAuth.equals("")){
                etFirstName.setText(decodeValue(strFirstNameAuth));
            }

        }
        if(jsonObjectEditForm.has("authmiddlename")){
            String strMiddleNameAuth=jsonObjectEditForm.get("authmiddlename").toString();
            if(!strMiddleNameAuth.equals("")){
                etMiddleName.setText(decodeValue(strMiddleNameAuth));
            }
        }
        if(jsonObjectEditForm.has("authlastname")){
            String strLastnameAuth=jsonObjectEditForm.get("authlastname").toString();
            if(!strLastnameAuth.equals("")){
                etFamilyName.setText(decodeValue(strLastnameAuth));
            }

        }
        if(jsonObjectEditForm.has("authdesignation")){
            String strDesignationAuth=jsonObjectEditForm.get("authdesignation").toString();
            if(!strDesignationAuth.equals("")){
                etDesignation.setText(decodeValue(strDesignationAuth));
            }
        }
        if(jsonObjectEditForm.has("authemail")){
            String strEmailAuth=jsonObjectEditForm.get("authemail").toString();
            if(!strEmailAuth.equals("")){
                etEmailIdAuthPersonDetails.setText(decodeValue(strEmailAuth));
            }
        }
        if(jsonObjectEditForm.has("authmobile")){
            String strMobileAuth=jsonObjectEditForm.get("authmobile").toString();
            if(!strMobileAuth.equals("")){
                etMobileNumberAuthorPersonDetails.setText(decodeValue(strMobileAuth));
            }
        }
        if(jsonObjectEditForm.has("authlandline")){
            String strLandLineAuth=jsonObjectEditForm.get("authlandline").toString();
            if(!strLandLineAuth.equals("")){
                etLandLineAuthorPersonDetails.setText(decodeValue(strLandLineAuth));
            }
        }
        if(jsonObjectEditForm.has("premisename")){
            String strPremiseName=jsonObjectEditForm.get("premisename").toString();
            if(!strPremiseName.equals("")){
                etPremiseName.setText(decodeValue(strPremiseName));
            }
        }
        if(jsonObjectEditForm.has("premiseusagepurpose")){
            String strUsagePurpose=jsonObjectEditForm.get("premiseusagepurpose").toString();
            if(!strUsagePurpose.equals("")){
                etUsagePurpose.setText(decodeValue(strUsagePurpose));
            }
        }
        // Unlike the fields above, these four are set even when the saved value is empty, which
        // clears the field.
        if(jsonObjectEditForm.has("docidproofnumber")){
            String strDocumentNumberForIdProofs=jsonObjectEditForm.get("docidproofnumber").toString();
            etIdProofDocumentNumber.setText(decodeValue(strDocumentNumberForIdProofs));
        }
        if(jsonObjectEditForm.has("pendingdueswithgiftaccount")){
            String strElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersNameAccountNumber=jsonObjectEditForm.get("pendingdueswithgiftaccount").toString();
            etOperationInConsumerNameAccNo.setText(decodeValue(strElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersNameAccountNumber));
        }
        if(jsonObjectEditForm.has("pendingduesforgiftaccount")){
            String strElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedForAccountNumber=jsonObjectEditForm.get("pendingduesforgiftaccount").toString();
            etPremiseForWhichConnectionAppliedAccNo.setText(decodeValue(strElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedForAccountNumber));
        }
        if(jsonObjectEditForm.has("pendingduesothersaccount")){
            String strElectricityDuesOutstandingAsOwnerPartnerDirectorManagingDirectorAccountNumber=jsonObjectEditForm.get("pendingduesothersaccount").toString();
            etDirectorManagingDirectorAccNo.setText(decodeValue(strElectricityDuesOutstandingAsOwnerPartnerDirectorManagingDirectorAccountNumber));
        }

    }

    //To check email id combination
    private void getAdvanceSearchEmail() {
        // Looks up existing persons by the typed email, URL-encoded so characters such as + and @
        // pass through the query string intact. The reply is handled as 1174, which compares only
        // the email.
        String forgetPasswordUrl = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode+"&email="+encodeValue(etEmailIdForSearching.getText().toString());
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(forgetPasswordUrl);
        volleyRequestResponseObject.setProcessNumber(1174);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }
    //To check mobile combination
    private void getAdvanceSearchMobile() {
        // Same lookup by the typed mobile; the reply is handled as 1175.
        String forgetPasswordUrl = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode+"&mobile="+encodeValue(etMobileNumberForSearching.getText().toString());
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(forgetPasswordUrl);
        volleyRequestResponseObject.setProcessNumber(1175);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getUnitOfPerson(){

        // Lists the units of the logged-in person; reply 1189 turns them into the consumer number
        // list. An empty submitdata body is sent along.
        String getSubscriberParameterListUrl= BuildConfig.SERVER_URL + "facilityregister.do?action=GETUNITOFPERSON&facilitycode="+facilityCode+"&targetpersoncode="+personCode;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(getSubscriberParameterListUrl);
        volleyRequestResponseObject.setSubmitData("{\"submitdata\":\"\"}");
        volleyRequestResponseObject.setProcessNumber(1189);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();

    }

    private void getUnitTypes(){

        // Asks for unit types of usage type CONNECTION; reply 1091 stores them and goes on to the
        // usage purposes.
        String getSubscriberParameterListUrl= BuildConfig.SERVER_URL + "manageunit.do?action=GETUNITTYPES&unitusagetype=CONNECTION&loginpersoncode="+personCode+"&facilitycode="+facilityCode;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(getSubscriberParameterListUrl);
        volleyRequestResponseObject.setProcessNumber(1091);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();

    }

    private void getUsagePurposeType(){
        // Asks for usage purpose types; reply 1178 stores them and goes on to the person's units.
        String getSubscriberParameterListUrl= BuildConfig.SERVER_URL + "facilityregister.do?action=GETUSAGEPURPOSETYPE&facilitycode="+facilityCode+"&loginpersoncode="+personCode;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(getSubscriberParameterListUrl);
        volleyRequestResponseObject.setProcessNumber(1178);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    //Request the field description of the request type
    private void getFacilityRequestTypeInfo(String strFacilityRequestTypeCode){
        //call the service to getInformation
        String getFacilityRequestTypeInfoForNewConnectionUrl= BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode="+facilityCode;
        // The body names the request type; its reply (1164) holds the field description that
        // drives the labels, lists and request building.
        String getFacilityRequestForNewConnectionSubmitJsonData="{\"inputinfo\":" +
                "{\"facilityrequesttypecode\":\""+strFacilityRequestTypeCode+"\"}}";

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(getFacilityRequestTypeInfoForNewConnectionUrl);
        volleyRequestResponseObject.setSubmitData(getFacilityRequestForNewConnectionSubmitJsonData);
        volleyRequestResponseObject.setProcessNumber(1164);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    //Get individual data
    private void getIndividualData(){
        //call the service to getInformation
        String getFacilityRequestTypeInfoForNewConnectionUrl= BuildConfig.SERVER_URL + "managedata.do?action=GETINDIVIDUALDATA&loginpersoncode="+personCode+"&facilitycode="+facilityCode+"&targetpersoncode="+personCode;
        // The login person is also the target person, so the reply (1186) describes the user who
        // is signed in.
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(getFacilityRequestTypeInfoForNewConnectionUrl);
        volleyRequestResponseObject.setProcessNumber(1186);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    //Check the valid email id
    public static boolean isValidEmailAddress(String email) {
        // CASE_INSENSITIVE lets lowercase letters match the A-Z classes, and the ^ and $ anchors
        // make find() test the whole string. A valid value has a local part of letters, digits and
        // ._%+-, an @, a domain of letters, digits, dots and hyphens, then a dot and 2 to 6
        // letters; null returns false.
        Pattern ptr = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
        if(email == null) {
            return false;
        }
        return ptr.matcher(email).find();
    }

    //Check Land line number
    public static boolean isValidLandLineNumber(String landlinenumber) {
        // The whole string must be a 0, four digits from 1 to 9, then six digits, 11 characters in
        // all. find() together with the group check forces a full match, so 01111222222 passes and
        // 00111222222 fails; a null argument throws from matcher.
        Matcher m = Pattern.compile("[0]{1}[1-9]{4}[0-9]{6,6}").matcher(landlinenumber);
        return m.find() && m.group().equals(landlinenumber);
    }

    //Check mobile number
    public static boolean isValidMobileNumber(final String s) {
        // find() matches at the start, and the group check makes the whole string match. A
        // 10-digit value needs a first digit from 1 to 9: 9111111111 matches in full, while for
        // 0111111111 the match found is only 011111111, so the check fails. A 9-digit value such
        // as 111111111 also passes.
        Matcher m = Pattern.compile("[1-9]?[0-9]{9}").matcher(s);
        return m.find() && m.group().equals(s);
    }

    //Regular expression for GST Tax ID
    public static boolean isValidGSTNo(String gstNo) {
        // Fifteen characters: two digits, five capitals, four digits, one capital, one digit from
        // 1 to 9 or a capital, a literal Z, and one digit or capital, so 22AAAAA0000A1Z5 passes.
        // matches() needs the whole string and lowercase fails; null returns false.
        Pattern ptr = Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$");
        if (gstNo == null) {
            return false;
        }
        return ptr.matcher(gstNo).matches();
    }


    //Pan card no
    public static boolean isValidPanCardNo(String panNo) {
        // Ten characters: five capitals, four digits, one capital, matched as a whole, so
        // ABCDE1234F passes; null returns false.
        Pattern ptr = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        if (panNo == null) {
            return false;
        }
        return ptr.matcher(panNo).matches();
    }

    //Pin code
    public static boolean isValidPinCode(String pinCode) {
        // Six digits with a non-zero first digit and at most one whitespace character after the
        // third, so 123456 and "123 456" pass and 023456 fails; null returns false.
        Pattern ptr = Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$");
        if (pinCode == null) {
            return false;
        }
        return ptr.matcher(pinCode).matches();
    }

    //Handle the responses by process number
    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {
        // Dispatches each server reply on the process number its request was given. Every case
        // that builds a list clears the old contents first, so repeating a request replaces its
        // results instead of appending to them.
        switch (volleyRequestResponseObject.getProcessNumber()) {
            case 1065:
                // Cleared even when the reply failed, so a failed reply leaves no parameters from
                // an earlier connection.
                arrListSubscriberParameterList.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    JSONArray jsonArray;
                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            arrListSubscriberParameterList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }
                        // Runs only when the whole array parsed; a JSONException skips the fill
                        // and leaves the load fields as they were.
                        fillParameterValueInConnLoad();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case 1091:
                arrListOfUnitTypes.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    JSONArray jsonArray;
                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Parse errors are swallowed here, and the chain still moves on to
                            // usage purposes as long as the result is SUCCESS.
                            arrListOfUnitTypes.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }

                    } catch (Exception e) {

                    }
                    getUsagePurposeType();
                }
                break;
            case 1164:
                consumerRequestDetailList.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    JSONArray jsonArray;
                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            consumerRequestDetailList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }

                        // The description comes from the first row only. An empty array throws
                        // here, which is logged and stops the chain, so labels, lists and consumer
                        // numbers stay unfilled.
                        jsonArrayDescription =jsonArray.getJSONObject(0).getJSONArray("columndescription");

                        // Labels and lists are filled before the consumer numbers are requested,
                        // and the description stays in jsonArrayDescription for
                        // getRequestJsonData.
                        gettingAllListvaluesFromDescriptionKey(jsonArrayDescription);
                        //getting the unittype list
                        getUnitTypes();


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                break;
            case 1166:

                try {

                    // The status change counts as successful when errflag is the string s; the
                    // body is parsed whatever getProcessResult reports.
                    JSONObject jsonObjectResult = new JSONObject(volleyRequestResponseObject.getResponseString());
                    if (jsonObjectResult.get("errflag").equals("s")) {

                        // With either save flag set the confirmation is shown; with neither, it is
                        // shown only for an edited request that is being submitted.
                        if((!isSaveButton) && !isSaveAndSubmitButton){

                            if(isEditCustomerRequestForSubmit){

                                alertDialogForToast();
                            }

                        }else{
                            alertDialogForToast();
                        }
                    }
                } catch (Exception e) {
                    if (e != null) {
                        // Any failure, including a missing errflag or a body that is not JSON,
                        // shows the exception message as a toast.
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 1178:
                arrListOfUsagePurposeType.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    JSONArray jsonArray;
                    try {

                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            arrListOfUsagePurposeType.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }

                    } catch (Exception e) {

                    }
                    // Parse errors are swallowed, and the chain still moves on to the person's
                    // units when the result is SUCCESS.
                    getUnitOfPerson();
                }

                break;

            case 1174:
                if(volleyRequestResponseObject.getProcessResult().equals("SUCCESS")){
                    try {
                        // Only the first match is used. If its prim_email equals the typed email
                        // exactly, with the same letter case, that person fills the
                        // authorized-person fields. Otherwise the fields stay locked and the
                        // message shows the typed mobile next to the system email masked by
                        // maskEmailId.
                        JSONArray jsonArrayResult=new JSONArray(volleyRequestResponseObject.getResponseString());
                        if(jsonArrayResult.length()>0){
                            //check which combination exists in the system
                            String strEmailAuth=etEmailIdForSearching.getText().toString();
                            JSONObject jsonObjectResultForAuthPerson=jsonArrayResult.getJSONObject(0);
                            String strEmailfromSystem=jsonObjectResultForAuthPerson.getString("prim_email");
                            if(strEmailAuth.equals(strEmailfromSystem)){
                                //call function for setting the auth person details
                                setIndividualData(jsonObjectResultForAuthPerson);
                            }else{
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                txtViewErrorMessage.setText((String.format("'%s' and email id '%s' combination exists in system.", (etMobileNumberForSearching.getText().toString()),maskEmailId(strEmailfromSystem))));

                            }
                        }else{
                            // No match: the typed email and mobile become the authorized-person
                            // email and mobile and stay locked, and the name, gender, age and
                            // landline inputs are opened for manual entry.
                            etEmailIdAuthPersonDetails.setText(etEmailIdForSearching.getText().toString());
                            etEmailIdAuthPersonDetails.setEnabled(false);
                            etMobileNumberAuthorPersonDetails.setText(etMobileNumberForSearching.getText().toString());
                            etMobileNumberAuthorPersonDetails.setEnabled(false);
                            txtViewErrorMessage.setVisibility(View.VISIBLE);
                            txtViewErrorMessage.setText("Email Id and mobile number do not exist in the system, please specify authorized person details manually.");

                            //setting the editable attribute to true for the edit text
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

            case 1175:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {

                        // Mirrors case 1174 for a mobile lookup: an exact match of the mobile
                        // fills the fields, and a different mobile locks them and shows the typed
                        // email next to the system mobile masked by maskMobileNumber.
                        JSONArray jsonArrayResult = new JSONArray(volleyRequestResponseObject.getResponseString());
                        if (jsonArrayResult.length() > 0) {
                            String strMobileAuthPerson =etMobileNumberForSearching.getText().toString();
                            JSONObject jsonObjectResultForAuthPerson = jsonArrayResult.getJSONObject(0);
                            String strMobileFromSystem = jsonObjectResultForAuthPerson.getString("mobile");
                            if (strMobileAuthPerson.equals(strMobileFromSystem)) {
                                //call function for setting the auth person details
                                setIndividualData(jsonObjectResultForAuthPerson);
                            } else {
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                txtViewErrorMessage.setText((String.format("'%s' and mobile number '%s' combination exists in system.", (etEmailIdForSearching.getText().toString()), maskMobileNumber(strMobileFromSystem))));

                            }
                        } else {
                            getAdvanceSearchMobile();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1189:
                // Rebuilds the consumer number list from scratch: the map is cleared and the
                // placeholder put first, so Select stays at position 0. multiMap is not cleared;
                // its entries are overwritten by account number.
                arrListOfUnitOfPerson.clear();
                mapCustomerNumber.clear();
                mapCustomerNumber.put("Select","Select Consumer Number");
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    JSONArray jsonArray;
                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            arrListOfUnitOfPerson.add(Converters.toMap(jsonArray.getJSONObject(i)));

                            HashMap<String, Object>map=arrListOfUnitOfPerson.get(i);
                            // Each unit row must carry unitcode, unitname, unittypename and
                            // unittypecode; a missing one throws on toString, which ends the loop
                            // for all later rows.
                            String strUnitCode=map.get("unitcode").toString();
                            String strUnitName=map.get("unitname").toString();
                            String strUnitTypeName = map.get("unittypename").toString();
                            String strUnitTypeCode = map.get("unittypecode").toString();

                            // This key selects the unit's entry in the app-wide
                            // subscriberDetailsMap. A unit with no entry gives a null map, and the
                            // resulting exception ends the loop, but the adapter is still
                            // refreshed below.
                            String strUnitCodeForMap = map.containsKey("unitcode") ? map.get("unitcode").toString() : "";

                            //Get the global value of data
                            //For consumer and unit data
                             HashMap<String, Object> subscriberDetailMap = ((GlobalVariables)getActivity().getApplication()).subscriberDetailsMap.get(strUnitCodeForMap);

                            // Only the first consumer row and the first unit row of the global
                            // entry are compared; an empty list throws and ends the loop.
                            ArrayList<HashMap<String, Object>> subscriberList = (ArrayList<HashMap<String, Object>>) subscriberDetailMap.get("consumerlist");
                            ArrayList<HashMap<String, Object>> unitList = (ArrayList<HashMap<String, Object>>) subscriberDetailMap.get("unitlist");

                            HashMap<String, Object> subMap = subscriberList.get(0);
                            HashMap<String, Object> unitMap = unitList.get(0);

                            String strUnitTypeNameFromGlobalMap = subscriberDetailMap.get("unitname").toString();
                            String strUnitCodeFromGlobalMap = subscriberDetailMap.get("unitcode").toString();
                            String strUnitTypeNameFromSubscriber = subscriberDetailMap.get("unittypename").toString();
                            String strUnitTypeCodeFromSubscriber = subscriberDetailMap.get("unittypecode").toString();

                            String strSubscriberNameFromSubList = subMap.get("unitname").toString();
                            String strUnitCodeFromSubsriberListMap = subMap.get("unitcode").toString();
                            String strUnitNameFromUnitListMap = unitMap.get("unitname").toString();
                            String strUnitCodefromUnitListMap = unitMap.get("unitcode").toString();

                            String strUnitTypeNameFromUnitList = unitMap.get("unittypename").toString();
                            String strUnitTypeCodeFromUnitList = unitMap.get("unittypecode").toString();

                            // A unit is listed only when its name, code and type agree with the
                            // global entry, with its first consumer row and with its first unit
                            // row; a unit that differs anywhere is left out of the list.
                            if(strUnitName.equals(strUnitTypeNameFromGlobalMap) && strUnitCode.equals(strUnitCodeFromGlobalMap) && strUnitTypeName.equals(strUnitTypeNameFromSubscriber) && strUnitTypeCode.equals(strUnitTypeCodeFromSubscriber)){

                                if(strUnitName.equals(strSubscriberNameFromSubList) && strUnitCode.equals(strUnitCodeFromSubsriberListMap) ){

                                    if(strUnitName.equals(strUnitNameFromUnitListMap) && strUnitCode.equals(strUnitCodefromUnitListMap) ){

                                        if(strUnitTypeName.equals(strUnitTypeNameFromUnitList) && strUnitTypeCode.equals(strUnitTypeCodeFromUnitList) ){

                                            //All condition goes here perform the logic here

                                            String strAccountNumber=subscriberDetailMap.get("accountnumber").toString();

                                            // The account number is both the key and the text
                                            // shown, so the selected key is the account number
                                            // itself.
                                            mapCustomerNumber.put(strAccountNumber,strAccountNumber);

                                            String strSubscriberName=unitMap.get("subscribername").toString();
                                            String strSubscriberUnitTypeName=unitMap.get("unittypename").toString();
                                            String strSubscriberUsagePurposeTypeName=subscriberDetailMap.get("usagepurposetypename").toString();
                                            String strSubscriberCode=unitMap.get("subscribercode").toString();

                                            // Details kept for onItemSelected, which fills the
                                            // read-only connection fields from them and requests
                                            // the parameter list by subscriber code.
                                            HashMap<String,String> linkedHashSubscriberDetails=new HashMap<>();
                                            linkedHashSubscriberDetails.put("connectionname",strUnitName);
                                            linkedHashSubscriberDetails.put("subscribername",strSubscriberName);
                                            linkedHashSubscriberDetails.put("subscribercode",strSubscriberCode);
                                            linkedHashSubscriberDetails.put("unittypename",strSubscriberUnitTypeName);
                                            linkedHashSubscriberDetails.put("usagepurposetypename",strSubscriberUsagePurposeTypeName);

                                            linkedHashSubscriberDetails.put("unitcode",unitMap.get("unitcode").toString());

                                            multiMap.put(strAccountNumber,linkedHashSubscriberDetails);
                                        }
                                    }
                                }
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Refreshes the spinner whether or not every unit parsed, so the units added
                    // before a failure are still shown.
                    lhmCustomerNumberAdapter.notifyDataSetChanged();
                    //if edit form
                    //put the selected item in the spinner
                    if(isEditCustomerRequest || isViewCustomerRequest) {
                        // For a saved request, selects the saved account number. Its position is
                        // counted in key order, and a number that is not in the list leaves
                        // position 0, the placeholder.
                        if (jsonObjectAllEditFiledValue.has("accountnumber")) {
                            int intIndex = 0;
                            String strAccNumber=null;
                            try {
                                strAccNumber = jsonObjectAllEditFiledValue.get("accountnumber").toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            boolean boolIscurrency = mapCustomerNumber.containsKey(strAccNumber);
                            if (boolIscurrency) {
                                int index1 = 0;
                                for (String key : mapCustomerNumber.keySet()) {
                                    if (key.equals(strAccNumber)) {
                                        intIndex = index1;
                                    }
                                    index1++;
                                }

                            }
                            // A changed selection fires onItemSelected, which refills the
                            // connection fields and requests the parameter list for that account.
                            spCustomerNumber.setSelection(intIndex);
                        }
                    }
                }
                break;

            case 1186:
                // Cleared even when the reply failed, so stale data of an earlier call is not
                // reused.
                lstIndividualData.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    JSONArray jsonArray;
                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            lstIndividualData.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Runs after a parse error as well, with whatever rows were added before it.
                    settingIndividualData();
                }
                break;

            case 1187:
                try {

                    JSONObject jsonObjectResult = new JSONObject(volleyRequestResponseObject.getResponseString());
                    if (jsonObjectResult.get("errflag").equals("s")) {
                        // A missing custrequestcode throws here, and the catch below only logs it,
                        // so no dialog or status change follows.
                        String strcustomerrequestcode=jsonObjectResult.getString("custrequestcode");
                        // The flags are tested in this order, so at most one path runs: Save on a
                        // new form shows the confirmation, Save And Submit on a new form sends the
                        // SUBMITTED status, a save of an edited request shows the confirmation,
                        // and Save And Submit of an edited request sends the status through
                        // submitFormDataAfterSavingWhenEditing. An empty request code skips the
                        // status change.
                        if(isSaveButton){
                            //only saving the form data
                            alertDialogForToast();

                        }else if(isSaveAndSubmitButton){
                            //submit after saving the form data
                            if(!strcustomerrequestcode.equals("")){

                                submitFormDataAfterSaving(strcustomerrequestcode);
                            }
                        }else if(isEditCustomerRequest){
                            alertDialogForToast();
                        }else if(isEditCustomerRequestForSubmit){
                            if(!strcustomerrequestcode.equals("")){

                               submitFormDataAfterSavingWhenEditing(strcustomerrequestcode);
                            }

                        }
                    }
                } catch (NullPointerException n){
                            n.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    //for submitting step after editing the form
    private void submitFormDataAfterSavingWhenEditing(String strCustomerRequestCode){
        // Moves the saved request to SUBMITTED; the reply is handled as 1166, which shows the
        // confirmation. For request code R1 the body is
        // {"inputinfo":{"customerrequestcode":"R1","custrequeststatustypecode":"SUBMITTED","loginpersoncode":"…"}}.
        String changeRequestStatusUrl = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" +facilityCode;

        String changeRequestStatusSubmitJsonData="{\"inputinfo\":{\"customerrequestcode\":\""+strCustomerRequestCode+"\"";
        changeRequestStatusSubmitJsonData+=",\"custrequeststatustypecode\":\"SUBMITTED\"";
        changeRequestStatusSubmitJsonData+=",\"loginpersoncode\":\""+personCode+"\"}}";


        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(changeRequestStatusUrl);
        volleyRequestResponseObject.setSubmitData(changeRequestStatusSubmitJsonData);
        volleyRequestResponseObject.setProcessNumber(1166);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();

    }
    /**
     * Confirms a finished save or submit; OK leaves the screen through the activity's back
     * handling.
     */
    private void alertDialogForToast(){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("Confirmation ");
        // Each setMessage replaces the previous one, so the last true flag in this order wins:
        // edit, save, save and submit, edit being submitted. With no flag set, the dialog shows
        // only its title.
        if(isEditCustomerRequest) {
            alertDialogBuilder.setMessage("Edit Form Successfully Saved .");
        }
        if(isSaveButton) {
            alertDialogBuilder.setMessage("Successfully Saved .");
        }
        if(isSaveAndSubmitButton){
            alertDialogBuilder.setMessage("Successfully Saved Form Submitted .");
        }
        if(isEditCustomerRequestForSubmit) {
            alertDialogBuilder.setMessage("Successfully Edit Form Submitted .");
        }
        alertDialogBuilder.setInverseBackgroundForced(true);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                //go back to the previous screen
                getActivity().onBackPressed();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
    //Fill the parameter in connected load
    private void fillParameterValueInConnLoad(){

        // Scans the parameters of the selected connection and copies Contract Load, Supply Voltage
        // and Phase into their fields, matched by exact parametertypename. A trailing .000000 is
        // cut, so 5.000000 becomes 5 while 5.500000 is kept. Other parameter types are ignored,
        // and a missing paramvalue on a matching row makes requireNonNull throw.
        HashMap<String,Object>parameterList=new HashMap<>();
        for (int i=0;i<arrListSubscriberParameterList.size();i++){


            parameterList= arrListSubscriberParameterList.get(i);
            if(Objects.equals(parameterList.get("parametertypename"), "Contract Load")){

                String strContractLoad= Objects.requireNonNull(parameterList.get("paramvalue")).toString();
                strContractLoad=strContractLoad.replace(".000000","");
                etContractLoadKW.setText(strContractLoad);

            }else if(Objects.equals(parameterList.get("parametertypename"), "Supply Voltage")){


                String strSupplyVoltage=Objects.requireNonNull(parameterList.get("paramvalue")).toString();
                strSupplyVoltage=strSupplyVoltage.replace(".000000","");
                etSupplyVoltage.setText(strSupplyVoltage);

            }else if(Objects.equals(parameterList.get("parametertypename"), "Phase")){

                String strPhase= Objects.requireNonNull(parameterList.get("paramvalue")).toString();
                strPhase=strPhase.replace(".000000","");
                etPhase.setText(strPhase);

            }

        }
    }
    //Get Subscriber Parameter List
    private void getSubscriberParameterList(String strSubscriberCode){

        // Requests the parameters of the subscriber picked through the consumer number spinner;
        // the reply is handled as 1065.
        String getSubscriberParameterListUrl= BuildConfig.SERVER_URL + "managesubscriber.do?action=GETSUBSCRIBERPARAMETERLIST&facilitycode="+facilityCode;
        String getSubscriberParameterListSubmitJsonData="{\"submitdata\":{\"subscribercode\":"+"\""+strSubscriberCode+"\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(getSubscriberParameterListUrl);
        volleyRequestResponseObject.setSubmitData(getSubscriberParameterListSubmitJsonData);
        volleyRequestResponseObject.setProcessNumber(1065);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();

    }

    /**
     * Copies the logged-in person's rows into the authorized-person fields and locks them. With
     * several rows, later rows overwrite earlier ones.
     */
    private void settingIndividualData(){

        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);
        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);

        //email and address
        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);

        etLandLineAuthorPersonDetails.setEnabled(false);

        for(HashMap<String ,Object>mp:lstIndividualData){


            if(mp.containsKey("salutation")){

                etSalutation.setText(mp.get("salutation").toString());
            }

            if(mp.containsKey("first_name")){

                etFirstName.setText(mp.get("first_name").toString());
            }

            if(mp.containsKey("middle_name")){

                etMiddleName.setText(mp.get("middle_name").toString());
            }
            if(mp.containsKey("last_name")){

                etFamilyName.setText(mp.get("last_name").toString());
            }
            // The gender code selects its spinner row by key position; an unknown code, or a
            // gender list that is still empty, selects position 0.
            if(mp.containsKey("gender")){

                String strGender=mp.get("gender").toString();
                int intIndex=0;
                boolean boolIsStrGender = mapGender.containsKey(strGender);
                if (boolIsStrGender) {
                    int index1 = 0;
                    for (String key : mapGender.keySet()) {
                        if (key.equals(strGender)) {
                            intIndex = index1;
                        }
                        index1++;
                    }

                }
                spGender.setSelection(intIndex);

            }
            // Same position lookup for the age category, falling back to position 0 when the code
            // is not in mapAgeCategory.
            if(mp.containsKey("age_category")){

                String strAgeCategory=mp.get("age_category").toString();

                int intIndex=0;
                boolean boolIsStrAgeCategory = mapAgeCategory.containsKey(strAgeCategory);

                if (boolIsStrAgeCategory) {
                    int index1 = 0;
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(strAgeCategory)) {
                            intIndex = index1;
                        }
                        index1++;
                    }
                }
                spAgeCategory.setSelection(intIndex);

            }
            if(mp.containsKey("prim_email")){

                etEmailIdAuthPersonDetails.setText(mp.get("prim_email").toString());
            }
            if(mp.containsKey("mobile")){
                String strMobilenumber=mp.get("mobile").toString();
                // An empty mobile or landline leaves the field's current text.
                if(!strMobilenumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(strMobilenumber);
                }
            }
            if(mp.containsKey("landline")){

                String strLandLine=mp.get("landline").toString();
                if(!strLandLine.equals("")) {
                    etLandLineAuthorPersonDetails.setText(strLandLine);
                }
            }

        }
    }

    /**
     * Keeps characters 7 to 10 behind six x's, so 9111112345 gives xxxxxx2345. A null or empty
     * value is first replaced by eleven x's, which gives ten x's; a value shorter than 10
     * characters makes substring throw.
     */
    private String maskMobileNumber(String strMobile){

        if (strMobile == null || strMobile.equals("")) {
            strMobile = "xxxxxxxxxxx";
        }
        String mobileString = strMobile.substring(6, 10);
        return ("xxxxxx" + mobileString);

    }

    //getting all the list from keys
    private void gettingAllListvaluesFromDescriptionKey(JSONArray jsonArrayDescription){

        // Walks the description once. For each known fieldcode (or fieldname for Gender, Age
        // Category and Premise Type) it sets the label from fielddesc with ":   " appended, shows
        // the mandatory marker when mandatory is Y, and keeps listvalue for list fields. Unknown
        // entries are skipped, and a missing key throws, which ends the loop and skips
        // fillDropDownValues.
        try {
            for (int i=0;i<jsonArrayDescription.length();i++){
                JSONObject jsonObjectDescription = jsonArrayDescription.getJSONObject(i);
                if(jsonObjectDescription.get("fieldcode").equals("accountnumber")){

                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewCustomerNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCustomerNumber.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("subscribername")){

                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewCustomerNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCustomerName.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("unitname")){
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewConnectionNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewConnectionName.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("currenttariffcategory")){

                    // This label gets no colon suffix, and its mandatory marker is never shown.
                    txtViewCurrentTariffCategory.setText(jsonObjectDescription.get("fielddesc").toString());
                }else if(jsonObjectDescription.get("fieldcode").equals("currentusagepurpose")){
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewCurrentUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCurrentUsagePurpose.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("phase")){
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewPhaseMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPhase.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("supplyvoltage")){
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewSupplyVoltageMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSupplyVoltage.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("contractdemand")){

                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewContractLoadKw.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));

                }else if(jsonObjectDescription.get("fieldcode").equals("authsalutation")){

                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSalutation.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("authfirstname")) {
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFirstName.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("authmiddlename")) {
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMiddleName.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("authlastname")){
                    //family name has no mandatory marker
                    txtViewFamilyName.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));

                }else if(jsonObjectDescription.get("fieldcode").equals("authdesignation")){
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDesignation.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldname").equals("Gender")){
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGender.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                    strListValueOfApplicantGender=jsonObjectDescription.get("listvalue");

                }else if(jsonObjectDescription.get("fieldname").equals("Age Category")){
                    strListValueOfApplicantAgeCategory=jsonObjectDescription.get("listvalue");
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAgeCategory.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("authemail")){
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailIdAuthPerson.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("authmobile")){
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewMobileNoAuthPerson.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("authlandline")){
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewLandLineNoAuthPerson.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldname").equals("Premise Type")){

                    strListValuesOfPremiseType=jsonObjectDescription.get("listvalue");
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        // A mandatory premise type also marks the premise name as mandatory.
                        txtViewPromiseTypeMandatory.setVisibility(View.VISIBLE);
                        txtViewPremiseNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseType.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("premisename")){

                    txtViewPremiseName.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("premiseusagepurpose")){

                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewUsagePurpose.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("docidproof")){

                    strListValueOfIdProofs=jsonObjectDescription.get("listvalue");
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtView_1Mandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewDoc_1.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("docidproofnumber")){
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtView_1_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_1_2.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("doc3")){

                    strListValueOfDocument3=jsonObjectDescription.get("listvalue");
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtView_3Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_3.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("doc5ss")){

                    strListValueOfDocument5=jsonObjectDescription.get("listvalue");
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtView_5Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_5.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }else if(jsonObjectDescription.get("fieldcode").equals("pendingdueswithgift")){

                    strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName=jsonObjectDescription.get("listvalue");
                    // Mandatory marks both the declaration question and its account number row.
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAreaOfOperationConsumerName.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));

                }else if(jsonObjectDescription.get("fieldcode").equals("pendingduesforgift")){

                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor=jsonObjectDescription.get("listvalue");
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseForWhichConnApplied.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));

                }else if(jsonObjectDescription.get("fieldcode").equals("pendingduesothers")){

                    strListValueOfDirectorOrManagingDirector=jsonObjectDescription.get("listvalue");
                    if(jsonObjectDescription.get("mandatory").equals("Y")){
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewDirectorOrManagingDirector.setText(jsonObjectDescription.get("fielddesc").toString().concat(":   "));
                }

            }

            //Call the function for put key values directly in the drop down
            fillDropDownValues(jsonObjectAllEditFiledValue);

        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    //Fill Drop down values; list values come as "code;text;code;text..."
    private void fillDropDownValues(JSONObject jsonObjectEditForm) throws JSONException {

        // For each captured list value, splits code;text pairs into its map after a Select entry,
        // so A;Alpha;B;Beta gives Select, A→Alpha, B→Beta. In edit or view mode it then selects
        // the saved code from jsonObjectEditForm. An odd number of parts makes parts[i+1] throw,
        // and the catch at the end stops all remaining lists.
        try {

            if (strListValuesOfPremiseType != null) {

                String strResult = strListValuesOfPremiseType.toString();
                // Every ; is turned into ~ before splitting on ~, so a ~ inside a text also
                // separates entries.
                String[] partsPremiseType = strResult.replaceAll(";", "~").split("~");
                // Putting an existing key keeps its first position in a LinkedHashMap, so running
                // this fill again neither duplicates nor reorders entries.
                mapPremiseType.put("Select", "Select Premise Type");

                for (int i = 0; i < partsPremiseType.length; i = i + 2) {
                    // An empty list value splits into one empty string; this check skips it,
                    // because reading parts[i + 1] for it would go out of range.
                    if (!strResult.equals("")) {

                        mapPremiseType.put(partsPremiseType[i], partsPremiseType[i + 1]);

                    }
                }
                lhmPromiseTypeAdapter.notifyDataSetChanged();
                //if edit form
                //put the selected item in the spinner
                if(isEditCustomerRequest || isViewCustomerRequest) {
                    // The position is the key's index in insertion order, which the spinner's
                    // order is taken to follow; an unknown saved code leaves position 0.
                    if (jsonObjectEditForm.has("premisetypecode")) {
                        int intIndex = 0;
                        String strPremiseType=jsonObjectEditForm.get("premisetypecode").toString();
                        boolean boolIspremiseType = mapPremiseType.containsKey(strPremiseType);
                        if (boolIspremiseType) {
                            int index1 = 0;
                            for (String key : mapPremiseType.keySet()) {
                                if (key.equals(strPremiseType)) {
                                    intIndex = index1;
                                }
                                index1++;
                            }

                        }
                        spPremiseType.setSelection(intIndex);
                    }
                }
            }

            if (strListValueOfApplicantGender != null) {

                String strResult = strListValueOfApplicantGender.toString();
                String[] partsApplicantSex = strResult.replaceAll(";", "~").split("~");
                mapGender.put("Select", "Select Gender");

                for (int i = 0; i < partsApplicantSex.length; i = i + 2) {
                    if (!strResult.equals("")) {

                        mapGender.put(partsApplicantSex[i], partsApplicantSex[i + 1]);
                    }
                }
                lhmGenderAdapter.notifyDataSetChanged();
                //if edit form
                //put the selected item in the spinner
                if(isEditCustomerRequest || isViewCustomerRequest) {
                    // The saved gender is read from authgender and selects its row by key
                    // position.
                    if (jsonObjectEditForm.has("authgender")) {
                        int intIndex = 0;
                        String strAuthGender=jsonObjectEditForm.get("authgender").toString();
                        boolean boolISGender = mapGender.containsKey(strAuthGender);
                        if (boolISGender) {
                            int index1 = 0;
                            for (String key : mapGender.keySet()) {
                                if (key.equals(strAuthGender)) {
                                    intIndex = index1;
                                }
                                index1++;
                            }

                        }
                        spGender.setSelection(intIndex);
                    }
                }
            }

            if (strListValueOfApplicantAgeCategory != null) {

                String strResult = strListValueOfApplicantAgeCategory.toString();
                String[] parts = strResult.replaceAll(";", "~").split("~");
                mapAgeCategory.put("Select", "Select Age Category");

                for (int i = 0; i < parts.length; i = i + 2) {
                    if (!strResult.equals("")) {

                        mapAgeCategory.put(parts[i], parts[i + 1]);
                    }
                }
                lhmAgeCategoryAdapter.notifyDataSetChanged();
                //if edit form
                //put the selected item in the spinner
                if(isEditCustomerRequest || isViewCustomerRequest) {
                    // The saved age category is read from authagecat.
                    if (jsonObjectEditForm.has("authagecat")) {
                        int intIndex = 0;
                        String strAuthAgeCategory=jsonObjectEditForm.get("authagecat").toString();
                        boolean boolIsAuthAgeCategory = mapAgeCategory.containsKey(strAuthAgeCategory);
                        if (boolIsAuthAgeCategory) {
                            int index1 = 0;
                            for (String key : mapAgeCategory.keySet()) {
                                if (key.equals(strAuthAgeCategory)) {
                                    intIndex = index1;
                                }
                                index1++;
                            }

                        }
                        spAgeCategory.setSelection(intIndex);
                    }
                }
            }

            if (strListValueOfIdProofs != null) {

                String strResult = strListValueOfIdProofs.toString();

                String[] partsIDProofs = strResult.replaceAll(";", "~").split("~");
                mapIdProof.put("Select", "Select Id Proofs");

                for (int i = 0; i < partsIDProofs.length; i = i + 2) {
                    if (!strResult.equals("")) {

                        mapIdProof.put(partsIDProofs[i], partsIDProofs[i + 1]);

                    }
                }
                lhmIdProofAdapter.notifyDataSetChanged();
                //if edit form
                //put the selected item in the spinner
                if(isEditCustomerRequest || isViewCustomerRequest) {
                    // The saved ID proof is read from docidproof.
                    if (jsonObjectEditForm.has("docidproof")) {
                        int intIndex = 0;
                        String strDocIdproof=jsonObjectEditForm.get("docidproof").toString();
                        boolean boolISDocIdProof = mapIdProof.containsKey(strDocIdproof);
                        if (boolISDocIdProof) {
                            int index1 = 0;
                            for (String key : mapIdProof.keySet()) {
                                if (key.equals(strDocIdproof)) {
                                    intIndex = index1;
                                }
                                index1++;
                            }

                        }
                        spIdProof.setSelection(intIndex);
                    }
                }

            }
            if (strListValueOfDocument3 != null) {

                String strResult = strListValueOfDocument3.toString();

                String[] parts = strResult.replaceAll(";", "~").split("~");
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select", "Select");

                for (int i = 0; i < parts.length; i = i + 2) {
                    if (!strResult.equals("")) {

                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(parts[i], parts[i + 1]);
                    }
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();
                //if edit form
                //put the selected item in the spinner
                if(isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectEditForm.has("doc3")) {
                        int intIndex = 0;
                        String strDoc3=jsonObjectEditForm.get("doc3").toString();
                        boolean boolISDoc3 = mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(strDoc3);
                        if (boolISDoc3) {
                            int index1 = 0;
                            for (String key : mapAuthorityLetterOfTheInstitutionConcerned_3.keySet()) {
                                if (key.equals(strDoc3)) {
                                    intIndex = index1;
                                }
                                index1++;
                            }

                        }
                        spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(intIndex);
                    }
                }

            }

            if (strListValueOfDocument5 != null) {

                String strResult = strListValueOfDocument5.toString();

                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");
                String[] parts = strResult.replaceAll(";", "~").split("~");

                for (int i = 0; i < parts.length; i = i + 2) {
                    if (!strResult.equals("")) {

                        mapTheApplicantShallFurnishThePartnership_5.put(parts[i], parts[i + 1]);
                    }
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();
                //if edit form
                //put the selected item in the spinner
                if(isEditCustomerRequest || isViewCustomerRequest){
                    if (jsonObjectEditForm.has("doc5ss")) {
                        int intIndex = 0;
                        String strDoc5=jsonObjectEditForm.get("doc5ss").toString();
                        boolean boolISDoc5 = mapTheApplicantShallFurnishThePartnership_5.containsKey(strDoc5);
                        if (boolISDoc5) {
                            int index1 = 0;
                            for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                                if (key.equals(strDoc5)) {
                                    intIndex = index1;
                                }
                                index1++;
                            }

                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(intIndex);
                    }else if (jsonObjectEditForm.has("doc5")) {
                        int intIndex = 0;

                        String strDoc5=jsonObjectEditForm.get("doc5").toString();
                        boolean boolISDoc5 = mapTheApplicantShallFurnishThePartnership_5.containsKey(strDoc5);
                        if (boolISDoc5) {
                            int index1 = 0;
                            for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                                if (key.equals(strDoc5)) {
                                    intIndex = index1;
                                }
                                index1++;
                            }

                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(intIndex);
                    }
                }

            }


            if (strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName != null) {

                String strResult = strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();
                mapAreaOfOperationInConsumerName.put("Select", "Select");
                String[] parts = strResult.replaceAll(";", "~").split("~");


                for (int i = 0; i < parts.length; i = i + 2) {
                    if (!strResult.equals("")) {

                        mapAreaOfOperationInConsumerName.put(parts[i], parts[i + 1]);
                    }
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();
                //if edit form
                //put the selected item in the spinner
                if(isEditCustomerRequest || isViewCustomerRequest) {
                    // The saved answer is read from pendingdueswithgift; a YES selection then
                    // opens the account number row through onItemSelected.
                    if (jsonObjectEditForm.has("pendingdueswithgift")) {
                        int intIndex = 0;
                        String strPendingDuesWithGift=jsonObjectEditForm.get("pendingdueswithgift").toString();
                        boolean boolISPendingDuesWithGift = mapAreaOfOperationInConsumerName.containsKey(strPendingDuesWithGift);
                        if (boolISPendingDuesWithGift) {
                            int index1 = 0;
                            for (String key : mapAreaOfOperationInConsumerName.keySet()) {
                                if (key.equals(strPendingDuesWithGift)) {
                                    intIndex = index1;
                                }
                                index1++;
                            }

                        }
                        spAreaOfOperationInConsumerName.setSelection(intIndex);
                    }
                }
            }
            if (strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null) {

                String strResult = strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();
                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");
                String[] parts = strResult.replaceAll(";", "~").split("~");


                for (int i = 0; i < parts.length; i = i + 2) {
                    if (!strResult.equals("")) {

                        mapPremisesOfWhichConnectionApplied.put(parts[i], parts[i + 1]);
                    }
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();
                //if edit form
                //put the selected item in the spinner
                if(isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectEditForm.has("pendingduesforgift")) {
                        int intIndex = 0;
                        String strPendingDuesForGift=jsonObjectEditForm.get("pendingduesforgift").toString();
                        boolean boolISPendingDuesForGift= mapPremisesOfWhichConnectionApplied.containsKey(strPendingDuesForGift);
                        if (boolISPendingDuesForGift) {
                            int index1 = 0;
                            for (String key : mapPremisesOfWhichConnectionApplied.keySet()) {
                                if (key.equals(strPendingDuesForGift)) {
                                    intIndex = index1;
                                }
                                index1++;
                            }

                        }
                        spPremisesForWhichConnectionApplied.setSelection(intIndex);
                    }
                }
            }
            if (strListValueOfDirectorOrManagingDirector != null) {

                String strResult = strListValueOfDirectorOrManagingDirector.toString();
                mapDirectorOrManagingDirector.put("Select", "Select");
                String[] parts = strResult.replaceAll(";", "~").split("~");


                for (int i = 0; i < parts.length; i = i + 2) {
                    if (!strResult.equals("")) {

                        mapDirectorOrManagingDirector.put(parts[i], parts[i + 1]);
                    }
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();
                //if edit form
                //put the selected item in the spinner
                if(isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectEditForm.has("pendingduesothers")) {
                        int intIndex = 0;
                        String strPendingDuesOthers=jsonObjectEditForm.get("pendingduesothers").toString();
                        boolean boolIsPendingDuesOthers= mapDirectorOrManagingDirector.containsKey(strPendingDuesOthers);
                        if (boolIsPendingDuesOthers) {
                            int index1 = 0;
                            for (String key : mapDirectorOrManagingDirector.keySet()) {
                                if (key.equals(strPendingDuesOthers)) {
                                    intIndex = index1;
                                }
                                index1++;
                            }

                        }
                        spDirectorOrManagingDirector.setSelection(intIndex);
                    }
                }
            }

        }catch (ArrayIndexOutOfBoundsException e){
            // Only ArrayIndexOutOfBoundsException is caught here; a JSONException reaches the
            // caller.
            e.printStackTrace();
        }
    }

    /**
     * Handles every button by view id. The Save and Submit paths set isEdit so isValid runs its
     * checks, and set the save flags that decide what happens when the save reply arrives.
     */
    @Override
    public void onClick(final View v) {
        // Boxed Integers, so equals() compares them by value with the Integer tags set on the
        // arrow buttons.
        Integer int_arrow_up = R.drawable.arrow_up;
        Integer int_arrow_down = R.drawable.arrow_down;
        switch (v.getId()) {
            case R.id.btnSave:
                // isEdit enables the field checks in isValid for this and every later validation.
                isEdit=true;
                //check if it is edited before
                if(!isEditCustomerRequest) {
                    //That means it is not edited before and it is simply saving the form first time
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                }

                //call for validation here......................................
                if (isValid()) {
                    //Call for submit the information here
                    if(!isEditCustomerRequest) {
                        // Both branches call saveFormData; what follows the reply depends on the
                        // flags set above and on isEditCustomerRequest.
                        saveFormData();
                    }
                    if(isEditCustomerRequest){
                        saveFormData();
                    }

                }

                break;
            case R.id.btnImageViewDownAuthorizedPersonDetails:
                // A tag equal to neither arrow leaves the section as it is.
                if (btnImageViewAuthorizedPersonDetails.getTag().equals(int_arrow_down)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.VISIBLE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewAuthorizedPersonDetails.setTag(int_arrow_up);
                } else if (btnImageViewAuthorizedPersonDetails.getTag().equals(int_arrow_up)){
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewAuthorizedPersonDetails.setTag(int_arrow_down);
                }break;
            case R.id.btnSearch:

                // Both search inputs must be non-empty. The lookup locks them, and only the
                // clear-search button unlocks them again.
                if(!etEmailIdForSearching.getText().toString().equals("") && !etMobileNumberForSearching.getText().toString().equals("")){

                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearching.setEnabled(false);
                    getAdvanceSearchEmail();

                }else{

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setTitle("Confirmation ");


                    alertDialogBuilder.setMessage("Please enter email id and mobile number both!");

                    alertDialogBuilder.setInverseBackgroundForced(true);
                    alertDialogBuilder.setPositiveButton("OK", (arg0, arg1) -> {
                        arg0.dismiss();
                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    return;
                }

                break;
            case R.id.btnClearForSearch:

                // Resets the search: the search inputs are unlocked and emptied, the
                // authorized-person fields are emptied, cleared of errors and locked, gender and
                // age go back to the placeholder, and the search message is hidden.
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

                //clear all data
                etEmailIdForSearching.setText("");
                etEmailIdForSearching.setError(null);
                etEmailIdForSearching.setBackgroundResource(0);

                etMobileNumberForSearching.setText("");
                etMobileNumberForSearching.setError(null);
                etMobileNumberForSearching.setBackgroundResource(0);

                txtViewErrorMessage.setVisibility(View.GONE);

                //Clear form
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
            case R.id.btnImageViewDownDocuments:
                if (btnImageViewDocument.getTag().equals(int_arrow_down)) {
                    linearLayoutDocument.setVisibility(View.VISIBLE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_up);
                    btnImageViewDocument.setTag(int_arrow_up);
                } else if (btnImageViewDocument.getTag().equals(int_arrow_up)){
                    linearLayoutDocument.setVisibility(View.GONE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                    btnImageViewDocument.setTag(int_arrow_down);
                }break;
            case R.id.btnImageViewOfficeUse:
                if (btnImageViewOfficeUse.getTag().equals(int_arrow_down)) {
                    linearLayoutOfficeUse.setVisibility(View.VISIBLE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_up);
                    btnImageViewOfficeUse.setTag(int_arrow_up);
                } else if (btnImageViewOfficeUse.getTag().equals(int_arrow_up)){
                    linearLayoutOfficeUse.setVisibility(View.GONE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                    btnImageViewOfficeUse.setTag(int_arrow_down);
                }break;
            case R.id.btnSubmit:

                // For a new form, marks save and submit; for an edited request, the flags are left
                // for alertDialogBox to set.
                if(!isEditCustomerRequest) {
                    //Submit after saving the application
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;
                    isEditCustomerRequestForSubmit=false;
                }
                // Validation runs before the submit dialog, so the dialog appears only for a form
                // that passes isValid.
                isEdit=true;
                //call for validation here......................................
                if (isValid()) {
                    //Call for submit the information here
                    alertDialogBox();
                }

                break;
            case R.id.btnClearAll:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setTitle("Confirmation ?");


                alertDialogBuilder.setMessage("Do you want to clear all the data in the application and fill a fresh..?");

                alertDialogBuilder.setInverseBackgroundForced(true);
                // OK resets every field through clearAllPageData; Cancel only closes the dialog.
                alertDialogBuilder.setPositiveButton("OK", (arg0, arg1) -> {
                    clearAllPageData();
                });
                alertDialogBuilder.setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                break;
            case R.id.btnCancel:

                AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                alertDialogBuilder1.setCancelable(true);
                alertDialogBuilder1.setTitle("Confirmation ?");


                alertDialogBuilder1.setMessage("Do you want to cancel , Any changes would not be saved...?");

                alertDialogBuilder1.setInverseBackgroundForced(true);
                // OK leaves without saving anything.
                alertDialogBuilder1.setPositiveButton("OK", (arg0, arg1) -> {
                    //go back to the previous screen
                    getActivity().onBackPressed();
                });

                alertDialogBuilder1.setNegativeButton("Cancel", (arg0, arg1) -> {
                    arg0.dismiss();
                });
                // Reuses the alertDialog variable declared in the btnClearAll case; all cases of
                // one switch share a single scope.
                alertDialog = alertDialogBuilder1.create();
                alertDialog.show();
                break;


        }
    }

    /**
     * Last step before a submit: offers Save Only, Save And Submit, or going back to the form, and
     * sets the flags that route the save reply in case 1187.
     */
    private void alertDialogBox(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle(" Submit Confirmation ?");


        alertDialogBuilder.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");

        alertDialogBuilder.setInverseBackgroundForced(true);

        // Save Only: a new form gets isSaveButton, so the reply shows the confirmation; an edited
        // request clears both save flags, so the reply takes the edit branch, which also shows it.
        alertDialogBuilder.setNeutralButton("Save Only", (dialog, which) -> {
            if(!isEditCustomerRequest) {
                isSaveAndSubmitButton = false;
                isSaveButton = true;
                saveFormData();
            }
            if(isEditCustomerRequest) {
                isSaveAndSubmitButton = false;
                isSaveButton = false;
                saveFormData();
            }

        });

        alertDialogBuilder.setPositiveButton("Save And Submit", (dialog, which) -> {

            // A new form is saved with CREATE and then moved to SUBMITTED by
            // submitFormDataAfterSaving.
            if(!isEditCustomerRequest) {


                isSaveAndSubmitButton=true;
                isSaveButton=false;
                isEditCustomerRequestForSubmit=false;
                saveFormData();
            }

            // An edited request swaps isEditCustomerRequest for isEditCustomerRequestForSubmit, so
            // case 1187 goes on to the status change, and isEditingForm still makes the save an
            // UPDATE. Since isEditCustomerRequest is now false, a later Save on this screen
            // follows the new-form flag path.
            if(isEditCustomerRequest){
                isSaveAndSubmitButton=false;
                isSaveButton=false;
                isEditCustomerRequest=false;
                isEditCustomerRequestForSubmit=true;
                saveFormData();
            }


        });
        alertDialogBuilder.setNegativeButton("Go to application", (dialog, which) -> {
            dialog.dismiss();

        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // The dialog's buttons exist only once it has been created and shown, so their text size
        // is set after show().
        alertDialog.getButton(alertDialog.BUTTON_NEGATIVE).setTextSize(17);
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextSize(17);
        alertDialog.getButton(alertDialog.BUTTON_NEUTRAL).setTextSize(17);
    }

    //Encode value
    private static String encodeValue(String value)
    {
        // Encodes as application/x-www-form-urlencoded in UTF-8: spaces become +, and characters
        // other than letters, digits and . - * _ become %XX, so "A B&C" gives A+B%26C. UTF-8 is
        // always supported, so the catch is not expected to run.
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
        }
        catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    //DECODE THE VALUE
    private static String decodeValue(String value)
    {
        try {
            // Reverses encodeValue: + becomes a space and %XX sequences are decoded, so A+B%26C
            // gives "A B&C".
            return URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
        }
        catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }
    /**
     * Same SUBMITTED status change as submitFormDataAfterSavingWhenEditing, used after saving a
     * new form; the reply is handled as 1166.
     */
    private void submitFormDataAfterSaving(String strCustomerRequestCode){
        String changeRequestStatusUrl= BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode="+facilityCode;

        String changeRequestStatusSubmitJsonData="{\"inputinfo\":{\"customerrequestcode\":\""+strCustomerRequestCode+"\"";
        changeRequestStatusSubmitJsonData+=",\"custrequeststatustypecode\":\"SUBMITTED\"";
        changeRequestStatusSubmitJsonData+=",\"loginpersoncode\":\""+personCode+"\"}}";


        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(changeRequestStatusUrl);
        volleyRequestResponseObject.setSubmitData(changeRequestStatusSubmitJsonData);
        volleyRequestResponseObject.setProcessNumber(1166);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }
    //Setting individual data
    private void setIndividualData(JSONObject jsonObjectResultForAuthPerson) {

        // Fills the authorized-person fields from a search match and locks them. Gender and age
        // select by key position and fall back to position 0 for an unknown code. Each field is
        // read in its own try, so one bad value does not stop the rest.
        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);
        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);

        //email and address
        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);

        etLandLineAuthorPersonDetails.setEnabled(false);

        if(jsonObjectResultForAuthPerson.has("salutation")){

            try {
                etSalutation.setText(jsonObjectResultForAuthPerson.getString("salutation"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(jsonObjectResultForAuthPerson.has("first_name")){

            try {
                etFirstName.setText(jsonObjectResultForAuthPerson.getString("first_name"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(jsonObjectResultForAuthPerson.has("middle_name")){

            try {
                etMiddleName.setText(jsonObjectResultForAuthPerson.getString("middle_name"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(jsonObjectResultForAuthPerson.has("last_name")){

            try {
                etFamilyName.setText(jsonObjectResultForAuthPerson.getString("last_name"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(jsonObjectResultForAuthPerson.has("gender")){

            String strGender= null;
            try {
                strGender = jsonObjectResultForAuthPerson.getString("gender");
                int intIndex=0;
                boolean boolIsStrGender = mapGender.containsKey(strGender);
                if (boolIsStrGender) {
                    int index1 = 0;
                    for (String key : mapGender.keySet()) {
                        if (key.equals(strGender)) {
                            intIndex = index1;
                        }
                        index1++;
                    }

                }
                spGender.setSelection(intIndex);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(jsonObjectResultForAuthPerson.has("age_category")){

            try {
                String strAgeCategory=jsonObjectResultForAuthPerson.getString("age_category");

                int intIndex=0;
                boolean boolIsStrAgeCategory = mapAgeCategory.containsKey(strAgeCategory);

                if (boolIsStrAgeCategory) {
                    int index1 = 0;
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(strAgeCategory)) {
                            intIndex = index1;
                        }
                        index1++;
                    }
                }
                spAgeCategory.setSelection(intIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(jsonObjectResultForAuthPerson.has("prim_email")){

            try {
                String strEmailAuth=jsonObjectResultForAuthPerson.getString("prim_email");
                if(!strEmailAuth.equals("")){
                    etEmailIdAuthPersonDetails.setText(strEmailAuth);
                    // setText runs the email watcher, which may flag the value; clearing the error
                    // afterwards shows the system value without a warning, and the same is done
                    // for mobile and landline below.
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(jsonObjectResultForAuthPerson.has("mobile")){
            try {
                String strMobilenumber=jsonObjectResultForAuthPerson.getString("mobile");
                if(!strMobilenumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(strMobilenumber);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(jsonObjectResultForAuthPerson.has("landline")){

            try {
                String strLandLine=jsonObjectResultForAuthPerson.getString("landline");
                if(!strLandLine.equals("")) {
                    etLandLineAuthorPersonDetails.setText(strLandLine);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //Validation of all
    private boolean isValid() {

        // Checks run top to bottom and stop at the first failure with a toast naming the field,
        // and nothing is checked unless isEdit is set. Spinners fail at position 0, the
        // placeholder, and text fields fail when EditTextValidator.hasText is false. The premise
        // name is checked only for premise type OTHER, and each account number only when its
        // declaration answer is YES.
        if(isEdit) {
            if (spCustomerNumber.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Value Of Customer Number", Toast.LENGTH_LONG).show();
                return false;
            }else if(!EditTextValidator.hasText(etCustomerName)) {
                Toast.makeText(getActivity(), "Please Specify Value of Consumer Name", Toast.LENGTH_LONG).show();
                return false;
            }else if(!EditTextValidator.hasText(etConnectionName)) {
                Toast.makeText(getActivity(), "Please Specify Value of Connection Name", Toast.LENGTH_LONG).show();
                return false;
            }else if(strUnitCode.equals("")){

                Toast.makeText(getActivity(), "Unit code is missing", Toast.LENGTH_LONG).show();
                return false;
            }else if(spPremiseType.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Value Of Premise Type", Toast.LENGTH_LONG).show();
                return false;
            }else if(strSelectedPremiseType.equals("OTHER")&& !EditTextValidator.hasText(etPremiseName)) {
                Toast.makeText(getActivity(), "Please Specify Value of Premise Name)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if(!EditTextValidator.hasText(etUsagePurpose)) {
                Toast.makeText(getActivity(), "Please Specify Value of Usage Purpose)", Toast.LENGTH_LONG).show();
            return false;
            }else if(!EditTextValidator.hasText(etSalutation)) {
                Toast.makeText(getActivity(), "Please Specify Salutation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }else if(!EditTextValidator.hasText(etFirstName)) {
                Toast.makeText(getActivity(), "Please Specify First Name Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }else if(spGender.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Gender Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }else if(spAgeCategory.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Age Category Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }else if(!EditTextValidator.hasText(etDesignation)) {
                Toast.makeText(getActivity(), "Please Specify Designation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }else if(!EditTextValidator.hasText(etEmailIdAuthPersonDetails)) {
                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }else if(!EditTextValidator.hasText(etMobileNumberAuthorPersonDetails)) {
                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if(spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }else if(!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if(spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_3! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if(spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_5! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            else if(spAreaOfOperationInConsumerName.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if(strSelectedAreaOfConsumerName.equals("YES") && !EditTextValidator.hasText(etOperationInConsumerNameAccNo)) {
                Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if(spPremisesForWhichConnectionApplied.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding for the premises for which connection applied for(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if(strSelectedPremiseOfWhichConnectionApplied.equals("YES") && !EditTextValidator.hasText(etPremiseForWhichConnectionAppliedAccNo)) {
                Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if(spDirectorOrManagingDirector.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director (Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            else if(strSelectedDirectorOrManagingDirector.equals("YES") && !EditTextValidator.hasText(etDirectorManagingDirectorAccNo)) {
                Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }

        }
        return true;
    }
    //Clear button
    private void clearAllPageData(){

        //this is the part form data
        spCustomerNumber.setSelection(0);
        // Resets inputs to empty and spinners to position 0, which fires their listeners with the
        // placeholder and hides the conditional rows. strUnitCode and the strSelected answers keep
        // their values, but isValid rejects position 0 before reading them.
        etCustomerName.setText("");
        etConnectionName.setText("");
        etCurrentTariffCategory.setText("");
        etCurrentUsagepurpose.setText("");
        etPhase.setText("");
        etSupplyVoltage.setText("");
        etContractLoadKW.setText("");

        spPremiseType.setSelection(0);
        etPremiseName.setText("");
        etUsagePurpose.setText("");

        //Clearing for authorized person details
        checkBoxForAuthPersonDetails.setChecked(false);
        // Unchecking either box runs its listener if it was checked, which hides the search panel
        // and the search message.
        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
        etSalutation.setText("");
        etFirstName.setText("");
        etMiddleName.setText("");
        etFamilyName.setText("");
        etDesignation.setText("");
        // The error text, the icon and the error background are removed together with the text.
        etEmailIdAuthPersonDetails.setText(""); etEmailIdAuthPersonDetails.setError("");etEmailIdAuthPersonDetails.setCompoundDrawables(null,null,null,null);etEmailIdAuthPersonDetails.setBackgroundResource(0);
        etMobileNumberAuthorPersonDetails.setText("");  etMobileNumberAuthorPersonDetails.setError("");etMobileNumberAuthorPersonDetails.setCompoundDrawables(null,null,null,null);etMobileNumberAuthorPersonDetails.setBackgroundResource(0);

        etDirectorManagingDirectorAccNo.setText("");
        etOperationInConsumerNameAccNo.setText("");
        etPremiseForWhichConnectionAppliedAccNo.setText("");

        etLandLineAuthorPersonDetails.setText("");etLandLineAuthorPersonDetails.setError("");etLandLineAuthorPersonDetails.setCompoundDrawables(null,null,null,null);etLandLineAuthorPersonDetails.setBackgroundResource(0);

        //clearing the all data after selecting the spinner
        //Identy spinner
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

        //new field
        spCustomerNumber.setSelection(0);
        etCustomerName.setText("");
        etConnectionName.setText("");
        etPhase.setText("");
        etSupplyVoltage.setText("");
        etContractLoadKW.setText("");

    }

    //On item click
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {

        // Handles selections of the consumer number, the premise type and the three declaration
        // spinners; the other spinners have no case here. Each selected item is a Map.Entry of
        // code and text, and the key Select means nothing is chosen.
        switch (parent.getId()) {
            case R.id.spCustomerNumber:
                if (i > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spCustomerNumber.getSelectedItem();
                    String keySPI = entry.getKey();
                    String strSPI = entry.getValue();
                    if (!keySPI.equals("Select")) {
                        strSelectedCustomerNumber = keySPI;

                        HashMap<String,String>linkedHashSubscriberDetails;
                        // Not null for a listed account, because case 1189 puts the spinner key
                        // and this entry in the same branch.
                        linkedHashSubscriberDetails=multiMap.get(keySPI);
                        //assign it to the edit text view

                        String strConnectionName= linkedHashSubscriberDetails.get("connectionname");
                        if(strConnectionName!=null) {
                            etConnectionName.setText(strConnectionName);
                        }
                        String strGetUnitCode=linkedHashSubscriberDetails.get("unitcode");
                        // Replaces any unit code loaded from a saved request, so a new selection
                        // decides what is sent as unitcode.
                        this.strUnitCode=strGetUnitCode;

                        String strSubscriberName= linkedHashSubscriberDetails.get("subscribername");
                        if(strSubscriberName!=null) {
                            etCustomerName.setText(strSubscriberName);
                        }

                        String strUnitTypeName= linkedHashSubscriberDetails.get("unittypename");
                        if(strUnitTypeName!=null) {
                            etCurrentTariffCategory.setText(strUnitTypeName);
                        }
                        String strUsagePurposeTypeName= linkedHashSubscriberDetails.get("usagepurposetypename");
                        if(strUsagePurposeTypeName!=null) {
                            etCurrentUsagepurpose.setText(strUsagePurposeTypeName);
                        }
                        String strSubscriberCode= linkedHashSubscriberDetails.get("subscribercode");
                        if(strSubscriberCode!=null){
                            // Fetches contract load, supply voltage and phase for this subscriber
                            // (reply 1065), overwriting values loaded from a saved request.
                            getSubscriberParameterList(strSubscriberCode);
                        }

                    }
                }
                break;

            case R.id.spAreaOfOperationInConsumersName:
                if (i > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                    String key = entry.getKey();
                    String str = entry.getValue();

                    // The placeholder hides the account number row but keeps the last answer in
                    // strSelectedAreaOfConsumerName.
                    if (key.equals("Select")) {

                        linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);

                    }
                    if (!key.equals("Select")) {
                        strSelectedAreaOfConsumerName = key;
                        // Only the exact code YES opens the account number row, which isValid then
                        // requires; any other code hides it.
                        if (strSelectedAreaOfConsumerName.equals("YES")) {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);

                        } else {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case R.id.spPremisesForWhichConnectionApplied:
                if (i > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                    String key = entry.getKey();
                    String str = entry.getValue();

                    if (key.equals("Select")) {

                        linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);

                    }
                    if (!key.equals("Select")) {
                        strSelectedPremiseOfWhichConnectionApplied = key;
                        // Only the exact code YES opens this account number row, which isValid
                        // then requires.
                        if (strSelectedPremiseOfWhichConnectionApplied.equals("YES")) {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);

                        } else {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case R.id.spDirectorOrManagingDirector:
                if (i > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                    String key = entry.getKey();
                    String str = entry.getValue();

                    if (key.equals("Select")) {

                        linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

                    }
                    if (!key.equals("Select")) {
                        strSelectedDirectorOrManagingDirector = key;
                        // Only the exact code YES opens this account number row, which isValid
                        // then requires.
                        if (strSelectedDirectorOrManagingDirector.equals("YES")) {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.VISIBLE);

                        } else {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case R.id.spPromiseType:
                if (i > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremiseType.getSelectedItem();
                    String key = entry.getKey();
                    String str = entry.getValue();

                    if (key.equals("Select")) {

                        linearLayoutPremiseName.setVisibility(View.GONE);

                    }
                    if (!key.equals("Select")) {
                        strSelectedPremiseType = key;
                        // The code OTHER opens the premise name row, which isValid then requires;
                        // any other code hides it.
                        if (strSelectedPremiseType.equals("OTHER")) {
                            linearLayoutPremiseName.setVisibility(View.VISIBLE);

                        }else {
                            linearLayoutPremiseName.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * No action is taken when a spinner loses its selection; the last strSelected values stay as
     * they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //on destroy fragment
    @Override
    public void onDestroy() {
        // Releases the view, adapters, maps and lists, and resets the flags and codes to their
        // defaults.
        super.onDestroy();
         changeOfCategoryView=null;
        this.txtViewErrorMessage=null;
        this.consumerRequestDetailList =null;
        this.arrListSubscriberParameterList =null;
        this.multiMap=null;

        this.linearLayoutPremiseName =null;
        this.linearLayoutAuthorizedPersonDetails = null;
        this.linearLayoutDocument = null;
        this.linearLayoutOfficeUse = null;

        this.etCurrentTariffCategory=null;
        this.etCurrentUsagepurpose=null;
        this.etCustomerName=null;
        this.etConnectionName=null;
        this.etPhase=null;
        this.etSupplyVoltage=null;
        this.etContractLoadKW=null;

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

        this.spCustomerNumber=null;
        this.spPremiseType=null;

        this.spAuthorityLetterOfTheInstitutionConcerned_3 = null;
        this.spTheApplicantShallFurnishThePartnership_5 = null;
        this.spGender = null;
        this.spAgeCategory = null;
        this.spIdProof = null;
        this.spAreaOfOperationInConsumerName = null;
        this.spPremisesForWhichConnectionApplied = null;
        this.spDirectorOrManagingDirector = null;

        this.lhmCustomerNumberAdapter=null;
        this.lhmPromiseTypeAdapter = null;
        this.lhmGenderAdapter = null;
        this.lhmAgeCategoryAdapter = null;
        this.lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = null;
        this.lhmTheApplicantShallFurnishThePartnership_5Adapter = null;
        this.lhmIdProofAdapter = null;
        this.lhmAreaOfOperationInConsumerNameAdapter = null;
        this.lhmPremisesForWhichConnectionAppliedAdapter = null;
        this.lhmDirectorOrManagingDirectorAdapter = null;

        this.mapCustomerNumber=null;
        this.mapPremiseType = null;
        this.mapAuthorityLetterOfTheInstitutionConcerned_3 = null;
        this.mapGender = null;
        this.mapAgeCategory = null;
        this.mapTheApplicantShallFurnishThePartnership_5 = null;
        this.mapIdProof = null;
        this.mapAreaOfOperationInConsumerName = null;
        this.mapPremisesOfWhichConnectionApplied = null;
        this.mapDirectorOrManagingDirector = null;
        this.btnImageViewAuthorizedPersonDetails = null;
        this.btnImageViewDocument = null;
        this.btnImageViewOfficeUse = null;
        this.checkBoxForAuthPersonDetails=null;
        this.checkBoxForAuthPersonDetailsForDiffrentPerson=null;

        this.myCustomerRequestForNewConnectionDataMap =null;
        this.lstIndividualData=null;
        this.lstAdvanceSearchData=null;

        //Strings
        this.strListValuesOfPremiseType = null;
        this.strListValueOfApplicantGender = null;
        this.strListValueOfApplicantAgeCategory = null;
        this.strListValueOfIdProofs = null;
        this.strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = null;
        this.strListValueOfDirectorOrManagingDirector = null;
        this.strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = null;
        this.strListValueOfDocument5 = null;
        this.strListValueOfDocument3 = null;
        this.strSelectedCustomerNumber=null;
        this.strSelectedPremiseOfWhichConnectionApplied = null;
        this.strSelectedAreaOfConsumerName = null;
        this.strSelectedDirectorOrManagingDirector = null;
        this.strSelectedAgeCategory = null;
        this.strSelectedGender = null;
        this.strSelectedPremiseType=null;

        this.linearLayoutForDifferentPerson = null;
        this.linearLayoutOperationInConsumerNameAccNo = null;
        this.linearLayoutDirectorManagingDirectorAccNo = null;
        this.linearLayoutPremiseForWhichConnectionAppliedAccNo = null;
        this.linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = null;
        this.linearLayoutTheApplicantShallFurnishThePartnership_5 = null;
        this.linearLayoutDesignation=null;

        this.txtViewPhase=null;
        this.txtViewSupplyVoltage=null;
        this.txtViewContractLoadKw=null;
        this.txtViewCurrentTariffCategory=null;
        this.txtViewCurrentUsagePurpose=null;
        this.txtViewCustomerNumber=null;
        this.txtViewCustomerName=null;
        this.txtViewConnectionName=null;
        this.txtViewPremiseName=null;

        this.txtViewAreaOfOperationConsumerName = null;
        this.txtViewAccountNumberAreaOfOPeration = null;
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
        this.txtViewPremiseType = null;
        this.txtViewUsagePurpose = null;

        this.txtViewDoc_1 = null;
        this.txtViewDoc_1_2 = null;
        this.txtViewDoc_3 = null;
        this.txtViewDoc_5 = null;
        this.isEdit=false;

        this.strFacilityRequestTypeCode="";
        this.isSaveButton =false;
        this.isSaveAndSubmitButton =false;
        this.arrListOfUnitTypes=null;
        this.arrListOfUsagePurposeType=null;
        this.arrListOfSubscriberList=null;
        this.arrListOfUnitOfPerson=null;
        this.etPremiseName=null;
        this.etUsagePurpose=null;
        this.etEmailIdForSearching=null;
        this.etMobileNumberForSearching=null;
        this.strUnitCode=null;
        this.isEditCustomerRequest = false;
        this.isViewCustomerRequest=false;
        this.isEditCustomerRequestForSubmit=false;
        this.jsonObjectAllEditFiledValue=null;

        this.txtViewCustomerNumberMandatory=null;this.txtViewCustomerNameMandatory=null;this.txtViewConnectionNameMandatory=null;this.txtViewCurrentTariffCategoryMandatory=null;this.txtViewCurrentUsagePurposeMandatory=null;
        this.txtViewPhaseMandatory=null;this.txtViewSupplyVoltageMandatory=null;this.txtViewContractLoadMandatory=null;this.txtViewPromiseTypeMandatory=null;this.txtViewPremiseNameMandatory=null;
        this.txtViewUsagePurposeMandatory=null;this.txtViewSalutationMandatory=null;this.txtViewFirstNameMandatory=null;this.txtViewMiddleNameMandatory=null;this.txtViewFamilyNameMandatory=null;
        this.txtViewGenderMandatory=null;this.txtViewAgeCategoryMandatory=null;this.txtViewDesignationMandatory=null;this.txtViewEmailIdAuthPersonMandatory=null;this.txtViewMobileNumberAuthPersonMandatory=null;
        this.txtViewLandLineNumberAuthPersonMandatory=null;this.txtView_1Mandatory=null;this.txtView_1_2Mandatory=null;this.txtView_2Mandatory=null;this.txtView_3Mandatory=null;this.txtView_5Mandatory=null;
        this.txtViewAccNumberDirectorOrManagningDirectorMandatory=null;this.txtViewDirectorOrManagingDirectorMandatory=null;this.txtViewAccountNumberPremiseForWhichConnAppliedMandatory=null;
        this.txtViewPremiseForWhichConnAppliedMandatory=null;this.txtViewAccountNumberAreaOfOperationMandatory=null;this.txtViewAreaOfOperationConsumerNameMandatory=null;
    }

    //dynamic field name
    //Method for get the field value
    private String getFieldValue(String strFieldCode,String strFieldType){

        // Reads the current value of one description field. List fields return the selected
        // code~text, for example A~Alpha, tabcolumn fields always return ~, and string fields
        // return the URL-encoded text of the matching input. An unknown list code gives ~, and an
        // unknown string code or any other type gives an empty string.
        if(strFieldType.equals("list")){
            if(strFieldCode.equals("accountnumber")){
                Map.Entry<String, String> entry = (Map.Entry<String, String>) spCustomerNumber.getSelectedItem();
                String key = entry.getKey();
                String value = entry.getValue();

                return key+"~"+value;
            }else if(strFieldCode.equals("premisetypecode")){
                Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremiseType.getSelectedItem();
                String key = entry.getKey();
                String value = entry.getValue();

                return key+"~"+value;
            }else if(strFieldCode.equals("authgender")){

                Map.Entry<String,String> entryGender = (Map.Entry<String, String>) spGender.getSelectedItem();
                String keyGender= entryGender.getKey();
                String valueGender= entryGender.getValue();
                return keyGender+"~"+valueGender;
            }else if(strFieldCode.equals("authagecat")){
                Map.Entry<String,String> entryAgeCategory = (Map.Entry<String, String>) spAgeCategory.getSelectedItem();
                String keyAgeCategory= entryAgeCategory.getKey();
                String valueAgeCategory= entryAgeCategory.getValue();
                return keyAgeCategory+"~"+valueAgeCategory;
            }else if(strFieldCode.equals("docidproof")){
                Map.Entry<String, String>entryApplicantIdProofs = (Map.Entry<String, String>) spIdProof.getSelectedItem();
                String keyIdProof = entryApplicantIdProofs.getKey();
                String valueIdProof = entryApplicantIdProofs.getValue();
                return keyIdProof+"~"+valueIdProof;
            }else if(strFieldCode.equals("doc3")){

                Map.Entry<String, String> entryApplicantInstitutionConcerned_3 = (Map.Entry<String, String>) spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                String keyApplicantInstitutionConcerned_3 = entryApplicantInstitutionConcerned_3.getKey();
                String valueApplicantInstitutionConcerned_3 = entryApplicantInstitutionConcerned_3.getValue();
                return keyApplicantInstitutionConcerned_3+"~"+valueApplicantInstitutionConcerned_3;
            }else if(strFieldCode.equals("doc5ss")){
                Map.Entry<String, String> entryApplicantPartnership_5 = (Map.Entry<String, String>) spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                String keyApplicantPartnership_5 = entryApplicantPartnership_5.getKey();
                String valueApplicantPartnership_5 = entryApplicantPartnership_5.getValue();
                return keyApplicantPartnership_5+"~"+valueApplicantPartnership_5;
            }else if(strFieldCode.equals("pendingdueswithgift")){

                Map.Entry<String, String> entryOperationInConsumerName=(Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                String keyOperationInConsumerName=entryOperationInConsumerName.getKey();
                String ValueOperationInConsumerName=entryOperationInConsumerName.getValue();
                return keyOperationInConsumerName+"~"+ValueOperationInConsumerName;
            }else if(strFieldCode.equals("pendingduesforgift")){
                Map.Entry<String, String> entryPremiseForWhichConnectionApplied=(Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                String keyPremiseForWhichConnectionApplied=entryPremiseForWhichConnectionApplied.getKey();
                String valuePremiseForWhichConnectionApplied=entryPremiseForWhichConnectionApplied.getValue();
                return keyPremiseForWhichConnectionApplied+"~"+valuePremiseForWhichConnectionApplied;
            }else if(strFieldCode.equals("pendingduesothers")){

                Map.Entry<String, String> entryDirectorOrManagingDirector=(Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                String keyDirector=entryDirectorOrManagingDirector.getKey();
                String valueDirector=entryDirectorOrManagingDirector.getValue();
                return keyDirector+"~"+valueDirector;
            }else{
                return "~";
            }
        }else if(strFieldType.equals("tabcolumn")){
            return "~";
        }else if(strFieldType.equals("string")){

            if(strFieldCode.equals("subscribername")){

                String strSubscriberName=encodeValue(etCustomerName.getText().toString());
                return strSubscriberName;

            }else if(strFieldCode.equals("unitname")){
                String strUnitName=encodeValue(etConnectionName.getText().toString());
                return strUnitName;
            }else if(strFieldCode.equals("unitcode")){
                // Taken from the stored unit code, not from a view.
                String strUnitcode=encodeValue(strUnitCode);
                return strUnitcode;
            }else if(strFieldCode.equals("currenttariffcategory")){

                String strCurrentTariffCategory=encodeValue(etCurrentTariffCategory.getText().toString());
                return strCurrentTariffCategory;
            }else if(strFieldCode.equals("currentusagepurpose")){

                String strCurrentUsagePurpose=encodeValue(etCurrentUsagepurpose.getText().toString());
                return strCurrentUsagePurpose;

            }else if(strFieldCode.equals("phase")){

                String strPhase=encodeValue(etPhase.getText().toString());
                return strPhase;
            }else if(strFieldCode.equals("supplyvoltage")){

                String strSupplyVoltage=encodeValue(etSupplyVoltage.getText().toString());
                return strSupplyVoltage;
            }else if(strFieldCode.equals("contractdemand")){

                String strContractDemandOrExistingCDKW=encodeValue(etContractLoadKW.getText().toString());
                return strContractDemandOrExistingCDKW;
            }else if(strFieldCode.equals("premisename")){

                String strPremiseName=encodeValue(etPremiseName.getText().toString());
                return strPremiseName;
            }else if(strFieldCode.equals("premiseusagepurpose")){

                String strUsagePurpose=encodeValue(etUsagePurpose.getText().toString());
                return strUsagePurpose;
            }else if(strFieldCode.equals("authsalutation")){

                String strSalutation=encodeValue(etSalutation.getText().toString());
                return strSalutation;
            }else if(strFieldCode.equals("authfirstname")){
                String strFirstName=encodeValue(etFirstName.getText().toString());
                return strFirstName;
            }else if(strFieldCode.equals("authmiddlename"))
            {
                String strMiddleName=encodeValue(etMiddleName.getText().toString());
                return strMiddleName;
            }else if(strFieldCode.equals("authlastname")){

                String strFamilyName=encodeValue(etFamilyName.getText().toString());
                return strFamilyName;
            }
            else if(strFieldCode.equals("authdesignation")){
                String strDesignation=encodeValue(etDesignation.getText().toString());
                return strDesignation;
            }else if(strFieldCode.equals("authemail")){
                String strEmailIdAuthPersonDetails=encodeValue(etEmailIdAuthPersonDetails.getText().toString());
                return strEmailIdAuthPersonDetails;
            }else if(strFieldCode.equals("authmobile")){

                String strMobileNumberAuthorPersonDetails=encodeValue(etMobileNumberAuthorPersonDetails.getText().toString());
                return strMobileNumberAuthorPersonDetails;

            }else if(strFieldCode.equals("authlandline")){
                String strLandLineAuthorPersonDetails=encodeValue(etLandLineAuthorPersonDetails.getText().toString());
                return strLandLineAuthorPersonDetails;
            }else if(strFieldCode.equals("authpersoncode")){
                // authpersoncode is the logged-in person's code, whoever is entered as the
                // authorized person.
                String strPersonCode=encodeValue(personCode);
                return strPersonCode;
            }else if(strFieldCode.equals("docidproofnumber")){

                String strDocumentNumberForIdProofs=encodeValue(etIdProofDocumentNumber.getText().toString());
                return strDocumentNumberForIdProofs;
            }else if(strFieldCode.equals("pendingdueswithgiftaccount")){
                String strAreaOperationInConsumerNameAccNo=encodeValue(etOperationInConsumerNameAccNo.getText().toString());
                return strAreaOperationInConsumerNameAccNo;
            }else if(strFieldCode.equals("pendingduesforgiftaccount")){

                String strPremiseForWhichConnectionAppliedAccNo=encodeValue(etPremiseForWhichConnectionAppliedAccNo.getText().toString());
                return strPremiseForWhichConnectionAppliedAccNo;
            }else if(strFieldCode.equals("pendingduesothersaccount")){

                String strDirectorOrManagingDirectorAccNo=encodeValue(etDirectorManagingDirectorAccNo.getText().toString());
                return strDirectorOrManagingDirectorAccNo;
            }else{
                return "";
            }

        }else{
            return "";
        }
    }
    //set request jsonData
    private boolean getRequestJsonData(JSONObject jsonObject){
        // Builds the requestinfo object from the description: each field's value comes from
        // getFieldValue and is stored under its jsoncolumn, and list and tabcolumn fields also get
        // a jsoncolumn + _text entry. A mandatory string that is empty or a mandatory list still
        // at its placeholder stops with a toast and returns false. A missing description key, or a
        // description that has not arrived, is caught, shown as a toast, and also returns false.
        try{

            for (int i=0;i< jsonArrayDescription.length();i++){
                JSONObject jsonObjectCatchField=jsonArrayDescription.getJSONObject(i);

                String strFieldCode=jsonObjectCatchField.getString("fieldcode");
                String strFieldType=jsonObjectCatchField.getString("fieldtype");
                String strJsonColumn=jsonObjectCatchField.getString("jsoncolumn");
                String strMandatory=jsonObjectCatchField.getString("mandatory");
                String strFieldDescription=jsonObjectCatchField.getString("fielddesc");
                String strFieldValue=getFieldValue(strFieldCode,strFieldType);

                if(strFieldType.equals("string")){
                    // Emptiness is tested on the encoded value; encoding keeps an empty string
                    // empty.
                    if (strMandatory.equals("Y") && strFieldValue.equals("") ) {
                        Toast.makeText(getContext(), "Please specify value for " + strFieldDescription, Toast.LENGTH_SHORT).show();
                        return false;
                    }else{
                        jsonObject.put(strJsonColumn, strFieldValue);
                    }

                }else if(strFieldType.equals("list")){

                    // A list value such as A~Alpha gives code A and text Alpha; a bare ~ splits
                    // into no parts, so both stay empty.
                    String[] partsFieldValueRequest=strFieldValue.split("~");
                    String strFieldValueRequestCode="";
                    String strFieldValueRequestDescription="";
                    if(partsFieldValueRequest.length>0){
                        strFieldValueRequestCode=partsFieldValueRequest[0];
                        // A value with nothing after the ~ splits into a single part and index 1
                        // throws; the catch below turns that into a toast and false.
                        strFieldValueRequestDescription=partsFieldValueRequest[1];

                    }
                    // A mandatory list fails when its code is SELECT or its text is exactly
                    // Select, so Select~Select is rejected; a chosen A~Alpha under column col is
                    // stored as col = A and col_text = Alpha.
                    if((strMandatory.equals("Y"))&& (strFieldValueRequestCode.equals("SELECT") || strFieldValueRequestDescription.equals("Select"))){

                        Toast.makeText(getContext(), "Please specify value for " + strFieldDescription, Toast.LENGTH_SHORT).show();
                        return false;
                    }else{

                        jsonObject.put(strJsonColumn, strFieldValueRequestCode);
                        jsonObject.put(strJsonColumn + "_text", strFieldValueRequestDescription);

                    }
                }else if(strFieldType.equals("tabcolumn")){

                    // getFieldValue returns ~ for every tabcolumn field, so both code and text are
                    // empty here and such a field is stored empty.
                    String[] partsFieldValueRequest=strFieldValue.split("~");
                    String strFieldValueRequestCode="";
                    String strFieldValueRequestDescription="";
                    if(partsFieldValueRequest.length>0){
                        strFieldValueRequestCode=partsFieldValueRequest[0];
                        strFieldValueRequestDescription=partsFieldValueRequest[1];

                    }
                    if((strMandatory.equals("Y"))&& (strFieldValueRequestCode.equals("SELECT") || strFieldValueRequestDescription.equals("Select"))){

                        Toast.makeText(getContext(), "Please specify value for " + strFieldDescription, Toast.LENGTH_SHORT).show();
                        return false;
                    }else{

                        jsonObject.put(strJsonColumn, strFieldValueRequestCode);
                        jsonObject.put(strJsonColumn + "_text", strFieldValueRequestDescription);

                    }
                }
            }


        }
        catch (Exception e){
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Hides everything before the @ behind eight x's and keeps the domain, so name@domain gives
     * xxxxxxxx@domain; with no @ only xxxxxxxx@ is returned. A null argument throws.
     */
    private String maskEmailId(String strEmail){

        int intAtIndex = strEmail.indexOf('@');
        return ("xxxxxxxx@" + (intAtIndex >= 0 ? strEmail.substring(intAtIndex + 1) : ""));


    }
    //Save form data
    private void saveFormData(){

        // Sends the whole form as one request (reply 1187). Nothing is sent when
        // getRequestJsonData rejects a field, and the save flags then keep their values for the
        // next attempt.
        String saveFormDataurl = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST&facilitycode=" + facilityCode;

        JSONObject jsonObject = new JSONObject();
        boolean getJsonData=getRequestJsonData(jsonObject);
        if(getJsonData) {
            // The envelope is assembled as text around jsonObject.toString(); a new form sends
            // {"inputinfo":{"facilityrequesttypecode":"CATEGORYCHANGE","requestpersoncode":"…","requestinfo":{…},"loginpersoncode":"…","action":"CREATE","unitcode":"…"}}.
            String saveFormDataJsonData = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"";
            saveFormDataJsonData += ",\"requestpersoncode\":\"" + personCode + "\"";
            saveFormDataJsonData += ",\"requestinfo\":" + jsonObject.toString() + "";
            saveFormDataJsonData += ",\"loginpersoncode\":\"" + personCode + "\"";

            //condition for edit form
            if (isEditingForm) {
                // An update reads custrequestcode from the same argument map that carried
                // requestjson.
                saveFormDataJsonData += ",\"action\":\"UPDATE\",\"customerrequestcode\":\"" + this.myCustomerRequestForNewConnectionDataMap.get("custrequestcode").toString() + "\",\"unitcode\":" + "\"" + strUnitCode + "\"}}";
            } else {

                saveFormDataJsonData += ",\"action\":\"CREATE\",\"unitcode\":" + "\"" + strUnitCode + "\"}}";

            }

            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(saveFormDataurl);
            volleyRequestResponseObject.setSubmitData(saveFormDataJsonData);
            volleyRequestResponseObject.setProcessNumber(1187);
            new VolleyTask(volleyRequestResponseObject).getAsyncData();
        }
    }
}
