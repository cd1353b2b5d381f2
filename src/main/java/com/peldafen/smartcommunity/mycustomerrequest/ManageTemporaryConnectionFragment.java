package com.peldafen.smartcommunity.mycustomerrequest;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.multiselectspinner.KeyValueBoolData;
import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.multiselectspinner.SpinnerListener;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both listener interfaces are implemented by the fragment, so every spinner or button that
 * registers it runs the same onItemSelected or onClick. Those callbacks must tell the source apart
 * by the view or parent they receive.
 *
 * Form screen for a temporary connection request. It acts as its own spinner selection and click
 * listener, and keeps the form's label views, option maps and selected values as fields.
 *
 * Form for a temporary connection request. It serves a new request, the editing of a saved
 * request, or a read-only view, chosen from the arguments map. All spinners and buttons share this
 * class's item-selected and click callbacks.
 *
 * Fragment that keeps the floor options for a multi-select list, together with a key-to-label map
 * built from the same entries.
 *
 * Screen fragment for a temporary connection request; it offers a multi-select floor list and, in
 * edit or view mode, shows the floors already saved on the request.
 *
 * This fragment is the form for a temporary connection request. It listens to spinner selections
 * and clicks and handles the server responses for its lookups, saving and submitting.
 *
 * Form for a temporary connection request that fills and locks the authorised person's details,
 * shows the required-field markers, picks a start date and confirms a save or submit.
 *
 * Form screen whose labels, mandatory markers and list values are set from a JSON
 * field-description array in gettingAllListvaluesFromDescriptionKey.
 *
 * Form for a temporary connection request. Each dropdown shows an insertion-ordered map of codes
 * to labels through an adapter, so a spinner position equals a key's insertion position.
 *
 * This screen manages a temporary-connection request. It has collapsible sections, a search by
 * email and mobile that unlocks the applicant fields, and save, submit, clear and cancel actions,
 * each confirmed by a dialog.
 *
 * Form for a temporary power connection request, grouped into applicant, authorized person,
 * connection address, load, documents and declaration headers. It handles spinner selections and
 * clicks. isValid() decides in edit mode whether the entries are complete enough to go on.
 *
 * Form fragment for a temporary connection request. It is its own selection and click listener.
 * The fields below are widget references held for the fragment's lifetime and reset together by
 * clearAllPageData.
 *
 * Listens to every spinner on the temporary connection form and shows or hides rows depending on
 * the choices made. The three handlers for applicant type, occupant type and power requirement
 * each hold their own copy of the same document visibility table, so a change to one combination
 * has to be made in all three. Otherwise the rows shown depend on which spinner the user changed
 * last.
 *
 * The fragment is its own item-selected listener for the drop-downs and its own click listener for
 * the buttons and section toggles.
 *
 * Fragment holding the views of the temporary connection request form. getFieldValue turns one
 * form field key into the string sent for it, reading the current state of the matching view.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * All view references in these declarations are instance fields with no initializer. They stay
     * null until bound from the inflated layout, so touching one earlier throws a
     * NullPointerException.
     */
    private LinearLayout linearLayoutForDifferentPerson, linearLayoutAuthorizedPersonDetails, linearLayoutSpecifyIfOtherOccupancyType, linearLayoutSigningTheRequisitionFormAndAgreement_4, linearLayoutProvideClearlyMarkedAreaOfUtilization_6, linearLayoutProvideTheListOfDirectors_7,
            linearLayoutProvideCopyOfPAN_8A, linearLayoutProvideCopyOfGSTCertificate_8B, linearLayoutDocOwnershipName, linearLayoutDocument, linearLayoutApplicantDetails, linearLayoutAddressForPowerConn,
            linearLayoutConnectionLoadDetails, linearLayoutOperationInConsumerNameAccNo, linearLayoutTheApplicantShallFurnishThePartnership_5, linearLayoutSpecifyIfOtherPremiseType, linearLayoutTextBoxForHTConnection,
            linearLayoutDirectorManagingDirectorAccNo, linearLayoutPremiseForWhichConnectionAppliedAccNo, linearLayoutDesignation, linearLayoutOfficeUse,linearLayoutProvideTheListOfDirectors_11, linearLayoutProvideCopyOfApprovalLetter_14, linearLayoutProvideFactoryTestReports_13, linearLayoutProvideTheListOfEquipment_12, linearLayoutProvideCopyOfApprovalLetterFromElectrical_15, linearLayoutGiveNetworkCompatibilityReport_16, linearLayoutProvideLicenseOrNOC_17, linearLayoutNoObjectionCertificate_18,linearLayoutAuthorityLetterOfTheInstitutionConcerned_3, linearLayoutAgencyInnervingThePremise_10,linearLayoutBackUpKVA;
    /**
     * Both LinkedHashMapAdapter declarations share the same String key and value types, and each
     * adapter is null until it is created. A spinner whose adapter field is still null has nothing
     * to show.
     */
    private LinkedHashMapAdapter<String, String> lhmBlockAdapter, lhmZoneAdapter, lhmRoadAdapter, lhmBuildingNameAdapter, lhmCityAdapter,lhmPincodeAdapter,
            lhmOccupancyProofAdapter, lhmNoObjectionCertificateAdapter_18, lhmGiveNetworkCompatibilityReportAdapter_16, lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15, lhmProvideTheListOfEquipmentAdapter_12, lhmProvideFactoryTestReportsAdapter_13, lhmProvideCopyOfApprovalLetterAdapter_14,
            lhmProvideTheListOfDirectorsAdapter_11, lhmAgencyInnervingThePremiseAdapter_10, lhmDirectorOrManagingDirectorAdapter,lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter;
    private LinkedHashMapAdapter<String, String> lhmIdProofAdapter, lhmOccupancyTypeAdapter, lhmAreaOfOperationInConsumerNameAdapter,lhmProvideLicenseOrNOCAdapter_17, lhmGenderAdapter, lhmAgeCategoryAdapter, lhmProvideClearlyMarkedAreaOfUtilization_6Adapter, lhmTheApplicantShallFurnishThePartnership_5Adapter,lhmSigningTheRequisitionFormAndAgreement_4Adapter, lhmProvideTheListOfDirectors_7Adapter, lhmProvideCopyOfPanAdapter, lhmProvideCopyOfGSTCertificateAdapter,
            lhmApplicantTypeAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmAddressTypeAdapter, lhmLoadDetailsAdapter, lhmDTASEZAdapter, lhmInstallationTestReportAdapter, lhmBackUpRequiredAdapter, lhmSupplyDetailsAdapter, lhmApplicantCityListAdapter, lhmPowerRequirementAdapter,lhmPromiseTypeAdapter;
    private SearchableSpinner spBlock, spZone, spRoad, spBuildingName, spCityAddressForPowerConn, spPremisesForWhichConnectionApplied, spAgeCategory,spPincodeAddressForPowerConn,
            spAuthorityLetterOfTheInstitutionConcerned_3,spProvideCopyOfPAN_8A, spProvideCopyOfGSTCertificate_8B, spDirectorOrManagingDirector,spPremiseType, spGiveNetworkCompatibilityReport_16, spProvideCopyOfApprovalLetterFromElectrical_15, spProvideTheListOfEquipment_12, spProvideFactoryTestReports_13,
            spProvideTheListOfDirectors_11, spProvideCopyOfApprovalLetter_14,spAgencyInnervingThePremise_10, spIdProof, spOccupancyType,spProvideLicenseOrNOC_17, spGender, spProvideClearlyMarkedAreaOfUtilization_6,spNoObjectionCertificate_18,
            spTheApplicantShallFurnishThePartnership_5, spSigningTheRequisitionFormAndAgreement_4,spProvideTheListOfDirectors_7, spAreaOfOperationInConsumerName, spOccupancyProof,spAddressType,
            spApplicantCityList,spApplicantType, spDTASEZ, spInstallationTestReport_9, spBackUpRequired, spSupplyDetails, spLoadDetails, spPowerRequirement;
    /**
     * Floor number is the only MultiSpinnerSearch. Code that reads the floor must expect a
     * multi-select widget, not a single choice from a SearchableSpinner.
     */
    private MultiSpinnerSearch spFloorNumber;
    private EditText etDesignation, etNearestLandmark, etPowerValue, etPowerUnit, etUsagePurpose, etStartDate, etGSTNumber, etIdProofDocumentNumber, etFamilyName,etDocOwnershipName,
            etMiddleName, etFirstName,etSalutation, etEmailIdForSearching, etMobileNumberForSearching,etPincodeApplicant,etEmailIdAuthPersonDetails,etLandLineAuthorPersonDetails,etMobileNumberAuthorPersonDetails,
            etDirectorManagingDirectorAccNo,etOperationInConsumerNameAccNo,etSpecifyIfOtherOnOccupancyType, etPremiseForWhichConnectionAppliedAccNo, etEndDate,etPANNumber,etBackUpKVA,
            etAlternateEmailApplicantDetails, etApplicantName, etCorrespondenceAddress_1,etPremiseName, etCorrespondenceAddress_2, etEmailApplicantDetails,
            etAltrLandLineApplicantDetails,etMobileNumberApplicantDetails,etAltMobileNoApplicantDetails, etLandLineNumberApplicantDetails,etUnitNoFlatNo;
    private TextView txtViewApplicantPincode,txtViewBackUpKVA,txtViewBackUpKVAMandatory,txtViewBackUpRequirement,txtViewBackUpRequiredMandatory,txtViewContractDetails,txtViewContractDetailsMandatory,
            txtViewContractLoad, txtViewContractLoadMandatory,
            txtViewDoc_1, txtViewDoc_1_2, txtViewDoc_2, txtViewDoc_3, txtViewDoc_4, txtViewDoc_5, txtViewDoc_6, txtViewDoc_7,
            txtViewDoc_10, txtViewDoc_11, txtViewDoc_12, txtViewDoc_13, txtViewDoc_14, txtViewDoc_15, txtViewDoc_16, txtViewDoc_17,
            txtViewDoc_18,
            txtViewAccountNumberAreaOfOperationMandatory,txtViewAccountNumberAreaOfOPeration,
            txtViewAreaOfOperationConsumerName, txtViewAreaOfOperationConsumerNameMandatory,
            txtViewAccNumberDirectorOrManagingDirector, txtViewAccNumberDirectorOrManagningDirectorMandatory,
            txtViewAddressType, txtViewAddressTypeMandatory, txtViewDate, txtViewDateMandatory, txtViewAccountNumberPremiseForWhichConnAppliedMandatory,txtViewAccountNumberPremiseForWhichConnApplied,
            txtViewCorrespondenceAddress_2Mandatory, txtViewCorrespondenceAddress_2, txtViewCorrespondenceAddress_1Mandatory, txtViewCorrespondenceAddress_1, txtViewDirectorOrManagingDirector,txtViewDTASEZ, txtViewDTASEZMandatory,
            txtViewCityAddressForPowerConn, txtViewCityAddressForPowerConnMandatory,
            txtViewApplicantType, txtViewApplicantTypeMandatory,
            txtViewApplicantName,
            txtViewAltMobilNumberApplicant, txtViewAltLandlineNumberApplicant, txtViewAltEmailAddressApplicant,
            txtViewBlock, txtViewBuildingName, txtViewDesignation, txtViewDesignationMandatory, txtViewBlockMandatory, txtViewDirectorOrManagingDirectorMandatory,
            txtViewBuildingNameMandatory, txtViewAltEmailAddressApplicantMandatory,
            txtViewAltMobileNumberApplicantMandatory, txtViewAltLAndLineNumberApplicantMandatory, txtViewApplicantNameMandatory, txtViewDocOwnershipNameMandatory, txtViewDocOwnershipName,
            txtViewApplicantCity, txtViewApplicantCityMandatory, txtViewAgeCategory, txtViewAgeCategoryMandatory, txtVieWGSTNumberMandatory;
    private ScrollView scrollView;
    /**
     * This field holds the root view for the form. Child views are found under it, so it has to be
     * set before any of the fields above are bound.
     */
    private View temporaryConnectionView;
    /**
     * An int field starts at 0, so a zero here cannot be told apart from a value that was never
     * set.
     *
     * Plain int state rather than a widget. No view shows it, so clearAllPageData has to reset it
     * to 0 itself.
     */
    private int powerValue;
    /**
     * These selection holders are typed Object, not String, so any use as text needs an explicit
     * cast or toString(). Each one is null until a value is stored, so reading it before the
     * matching spinner has fired must allow for null.
     */
    private Object strListValueOfBackupRequired, strListValueOfSupplyDetails, strListValueOfLoadDetails, strListValuesOfPremiseType, strListValueOfOccupancyType, strListValueOfApplicantAgeCategory,
            strListValueOfApplicantGender, strListValueOfOccupancyProof, strListValueOfAddressType,strListValueOfAddressForPowerConnectionCityList,strListValueOfDocument8a, strListValueOfPincode,strListValueOfDocument8b,strListValueOfDocument_10,strListValueOfDocument_11,strListValueOfDocument_12,strListValueOfDocument_13,strListValueOfDocument_14,strListValueOfDocument_15,strListValueOfDocument_16,strListValueOfDocument_17,strListValueOfDocument_18, strListValueOfIdProofs, strListValueOfContractLoad, strListValueOfDTASEZ, strListValueOfApplicantType,strListValueOfDirectorOrManagingDirector, strListValueOfDocument9, strListValueOfDocument3,
            strListValueOfDocument5, strListValueOfDocument4,strListValueOfDocument6,strListValueOfDocument7, strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName, strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor;
    // Check box for Auth Person Details
    /**
     * The checkbox fields start null like the other views. Any branch that reads their checked
     * state needs them bound first.
     *
     * The two authorized-person boxes exclude each other: checking this one unchecks the auto-fill
     * box below.
     *
     * Must be checked in edit mode; the validation message refers to it as the E-Bill
     * confirmation.
     *
     * The spelling "Diffrent" in this name is carried the same way in onDestroy.
     */
    private CheckBox checkBoxApplicationDetails, checkBoxForAuthPersonDetailsForDiffrentPerson, checkBoxForAuthPersonDetails;
    private AppCompatImageButton btnImageViewConnectionLoadDetails, btnImageViewOfficeUse, btnImageViewApplicantDetails,btnImageViewAuthorizedPersonDetails, btnImageViewDocument, btnImageViewAddressForPowerConn;
    /**
     * All four action buttons are candidates for the shared onClick, so they need distinct
     * identities for the click handler to tell them apart.
     */
    private AppCompatButton btnCancel, btnClearAll, btnSave, btnSubmit;
    /**
     * The array starts null. Code that reads it before it is assigned must handle the null instead
     * of an empty array.
     */
    private JSONArray jsonArrayDescription;

    //Area of the consumer name - begin
    private TextView txtView_1_2Mandatory;
    //Area of the consumer name - end

    //Nearest Landmark - begin
    private TextView txtViewNearestLandmark;
    private TextView txtViewNearestLandmarkMandatory;
    //Nearest Landmark - end

    //premises for which connection applied For Temp Connection begin
    private TextView txtViewPremiseForWhichConnApplied;
    private TextView txtViewPremiseForWhichConnAppliedMandatory;
    //premises for which connection applied For Temp Connection end

    //pin
    private TextView txtViewPincodeAddressForPowerConn;
    private TextView txtViewPincodeAddressForPowerConnMandatory;
    /**
     * Plain HashMap, so iteration order over these entries is not defined.
     */
    HashMap<String, String> AllDropDownValueForAddressForPowerConn = new HashMap<String, String>();

    // Start New Connection form Field ID
    private TextView txtViewOccupancyName;
    private TextView txtViewOccupancyType;
    private TextView txtViewOccupancyTypeMandatory;
    private TextView txtViewSpecifyIfOtherOnOccupancyMandatory;

    private TextView txtView_1Mandatory;

    private TextView txtViewEmailAddressApplicant;
    private TextView txtViewEmailApplicantMandatory;

    private TextView txtView_2Mandatory;

    private TextView txtViewFloorNumber;
    private TextView txtViewFloorNumberMandatory;

    private TextView txtView_16Mandatory;

    private TextView txtView_17Mandatory;

    private TextView txtView_18Mandatory;

    private TextView txtViewPremiseType, txtViewPromiseTypeMandatory;

    private TextView txtViewLoadDetails;
    private TextView txtViewLoadDetailsMandatory;

    private TextView txtViewSupplyDetails;
    private TextView txtViewSupplyDetailsMandatory;

    private TextView txtViewPowerRequirement;
    private TextView txtViewPowerRequirementMandatory;

    private TextView txtView_3Mandatory;

    private TextView txtView_4Mandatory;

    private TextView txtView_5Mandatory;
    private TextView txtViewEndDate;
    private TextView txtViewEndDateMandatory;
    private TextView txtViewUsagePurpose;
    private TextView txtViewUsagePurposeMandatory;
    //Temp connection

    private TextView txtViewLandLineNumberApplicantMandatory, txtViewMobileNumberApplicantMandatory, txtViewEmailIdAuthPersonMandatory, txtViewLandLineNumberAuthPersonMandatory, txtViewMobileNumberAuthPersonMandatory;

    private TextView txtViewPincodeApplicantMandatory;

    private TextView txtViewGenderMandatory;

    private TextView txtViewDoc_8A;
    private TextView txtViewDoc_8B;
    private TextView txtViewDoc_9;
    private TextView txtViewEBillConfirmation;
    private TextView txtViewEBillConfirmationMandatory;
    private TextView txtViewEmailIdAuthPerson;
    private TextView txtViewErrorMessage;
    private TextView txtViewFamilyName;
    private TextView txtViewFamilyNameMandatory;
    private TextView txtViewFirstName;
    private TextView txtViewFirstNameMandatory;
    private TextView txtViewGSTNumber;
    private TextView txtViewGender;
    private TextView txtViewLanLineNumberApplicant;
    private TextView txtViewLandLineNoAuthPerson;
    private TextView txtViewMiddleName;
    private TextView txtViewMiddleNameMandatory;
    private TextView txtViewMobileNoAuthPerson;
    private TextView txtViewMobileNumberApplicant;
    private TextView txtViewPANNumber;
    private TextView txtViewPANNumberMandatory;
    private TextView txtViewPremiseName;
    private TextView txtViewPremiseNameMandatory;
    private TextView txtViewRoad;
    private TextView txtViewRoadMandatory;
    private TextView txtViewSalutation;
    private TextView txtViewSalutationMandatory;
    private TextView txtViewUnitNoFlatNo;
    private TextView txtViewUnitNoFlatNorMandatory;
    private TextView txtViewZone;
    private TextView txtViewZoneMandatory;
    private TextView txtView_10Mandatory;
    private TextView txtView_11Mandatory;
    private TextView txtView_12Mandatory;
    private TextView txtView_13Mandatory;
    private TextView txtView_14Mandatory;
    private TextView txtView_15Mandatory;
    private TextView txtView_6Mandatory;
    private TextView txtView_7Mandatory;
    private TextView txtView_8AeMandatory;
    private TextView txtView_8BMandatory;
    private TextView txtView_9Mandatory;

    private int statDateYear = 0;

    //MultiSelect Check Box - begin
    /**
     * Rebuilt in full by setSelectedFloorValue, always 55 entries in this fixed order: four
     * basement kinds, B1-B3, P1-P5, ground, floors 1-40, terrace, roof. Position in the list is
     * the display order, so moving a block moves the option.
     *
     * These are the options for the floor-number multi-select.
     */
    private List<com.peldafen.multiselectspinner.KeyValueBoolData> listCoreMenuData = new ArrayList<>();
    //MultiSelect Check Box - end
    /**
     * Saved field values of the request being edited or viewed; only "sitefloornumber" is read
     * here, and only when one of the two mode flags is set.
     *
     * These are the saved values of the request being edited or viewed. The spinner cases read
     * sitedtasez, sitezone, siteblock, sitebuildingname, siteroadname and applicantcitycode from
     * it.
     */
    private  JSONObject  jsonObjectAllEditFiledValue = new JSONObject();
    /**
     * Cleaned floor string from the saved request, such as "B1,P2,B1"; repeats are kept here and
     * removed only in the split copy.
     */
    private String strAllFloorNumberSelected ="";

    /**
     * These hold the comma-joined floor keys and display texts from the last "sitefloornumber"
     * lookup. getFieldValue rebuilds them on every such call.
     */
    private String strSelectedFloorNumberList_text = "";

    //Multi Select Drop Down Logic - begin
    private LinkedHashMap<String, String> mapPremiseType = new LinkedHashMap<>();
    /**
     * LinkedHashMap keeps insertion order, so each option map iterates in the order its entries
     * were put, unlike the HashMap above.
     */
    private LinkedHashMap<String, String> mapBackUpRequired = new LinkedHashMap<>();
    /**
     * Backing data for the load, supply and PAN spinners. Keys are what the handlers compare and
     * store, and values are the text shown. Entries are added and removed at runtime, and
     * insertion order is the display order.
     */
    private LinkedHashMap<String,String> mapLoadDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAgencyInnervingThePremise_10 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideTheListOfDirectors_11 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideTheListOfEquipment_12 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideFactoryTestReports_13 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideCopyOfApprovalLetter_14 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideCopyOfApprovalLetterFromElectrical_15 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapGiveNetworkCompatibilityReport_16= new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideLicenseOrNOC_17 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapNoObjectionCertificate_18 = new LinkedHashMap<>();

    private LinkedHashMap<String ,String> mapProvideTheListOfDirectors_7 = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapSupplyDetails = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapPowerRequirement = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapProvideClearlyMarkedAreaOfUtilization_6 = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapDTASEZ = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapZone = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapBlock = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapRoad = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapAuthorityLetterOfTheInstitutionConcerned_3 = new LinkedHashMap<>();

    /**
     * Gender codes are kept in insertion order, which the index lookup in settingIndividualData
     * relies on.
     */
    private LinkedHashMap<String ,String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapAgeCategory = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapBuildingName= new LinkedHashMap<>();
    /**
     * Maps each floor key to its label. Being a LinkedHashMap, it iterates in the order a key was
     * first put, so it follows the list order from the first fill.
     *
     * Floor key to label in list order, used to check that a saved key is a known floor.
     */
    private LinkedHashMap<String ,String> mapFloorNumber= new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapCityAddressForPower= new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapPincodeAddressForPowerConn= new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapTheApplicantShallFurnishThePartnership_5= new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapApplicantType= new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapOccupancyType= new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapAddressType= new LinkedHashMap<>();

    private LinkedHashMap<String ,String> mapSigningTheRequisitionFormAndAgreement_4= new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapApplicantCityList= new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapIdProof= new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapOccupancyProof= new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapProvideCopyOfPAN_8A = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapProvideCopyOfGSTCertificate_8B = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapInsatallationTestReport_9 = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapAreaOfOperationInConsumerName = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapPremisesOfWhichConnectionApplied = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapDirectorOrManagingDirector = new LinkedHashMap<>();

    //Multi Select Drop Down Logic - end

    private HashMap<String, String> myCustomerRequestForNewConnectionDataMap = null;
    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> lstIndividualData = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> lstAdvanceSearchData = new ArrayList<HashMap<String, Object>>();

    // Current selections that decide which further fields are required
    private String strSelectedOccupancyProof_2 = "";
    private String strSelectedBackUpRequirement = "";
    private String strSelectedPremiseOfWhichConnectionApplied = "";
    private String strSelectedAreaOfConsumerName = "";
    private String strSelectedDirectorOrManagingDirector = "";
    private String strSelectedFloorNumberList = "";
    private String strSelectedBuildingName = "";
    private String strSelectedRoad = "";
    private String strSelectedBlock = "";
    private String strSelectedZone = "";
    /**
     * These parent codes filter the child lists: DTA/SEZ for zones, zone for blocks, and block for
     * buildings.
     */
    private String strSelectedDTASEZ = "";
    /**
     * Compared against "OTHERS" for the free-text field and "JOINTOWNER" for document (18). The
     * baseline document block needs it empty.
     */
    private String strSelectedOccupantType = "";
    /**
     * Only "LT", "HT" and "" select document paths. Any other value adds no power-specific
     * documents and drops the (18) requirement.
     */
    private String strSelectedPowerRequirement = "";
    /**
     * Selects which document block runs. Values outside the listed literals run no document
     * checks.
     */
    private String strSelectedApplicantType = "";
    private String strSelectedPremiseType = "";
    private String strSelectedLoadDetails = "";

    private  int count = 0;
    /**
     * These flags are read and reset by the button handlers and the submit dialog. Whether a click
     * saves, submits, or follows the edit path depends on their combination.
     *
     * When false, isValid returns true at once and nothing on the form is checked.
     */
    private boolean isEdit = false;
    //related to type of form used
    private String strFacilityRequestTypeCode = "";

    private boolean isCheckedAuthorizedPersonDetails = false;

    private boolean isSaveButton = false;
    private boolean isSaveAndSubmitButton = false;
    private boolean isEditingForm = false;
    /**
     * Either flag makes the floor list restore the saved selection; with both false the list
     * starts with nothing selected.
     *
     * These four flags only choose the confirmation text in alertDialogForToast; if several are
     * true, the last one checked there wins.
     *
     * When either flag is set, the power and load handlers leave the dependent spinners and the
     * power value as they are, so values loaded for an existing request survive the selection
     * events raised while filling the form.
     */
    private boolean isEditCustomerRequest = false;
    private boolean isEditCustomerRequestForSubmit = false;
    private boolean isViewCustomerRequest = false;

    // Writes the picked date as dd/MM/yyyy into the end date field
    private DatePickerDialog.OnDateSetListener endDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months are zero-based, so January arrives as 0 and is shifted to 1 here.
            int month = monthOfYear + 1;
            String date;
            // Day and month are padded independently. 5 March 2024 gives "05/03/2024" and 12
            // November 2024 gives "12/11/2024".
            if (dayOfMonth <= 9 && month <= 9) {
                date = "0" + dayOfMonth + "/0" + month + "/" + year;
            } else if (dayOfMonth > 9 && month > 9) {
                date = dayOfMonth + "/" + month + "/" + year;
            } else if (dayOfMonth <= 9) {
                date = "0" + dayOfMonth + "/" + month + "/" + year;
            } else {
                date = dayOfMonth + "/0" + month + "/" + year;
            }
            etEndDate.setText(date.trim());
        }
    };

    // Writes the picked date as dd/MM/yyyy into the start date field
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            int month = monthOfYear + 1;
            String date;
            // Same padding as the end date listener; only the target field differs.
            if (dayOfMonth <= 9 && month <= 9) {
                date = "0" + dayOfMonth + "/0" + month + "/" + year;
            } else if (dayOfMonth > 9 && month > 9) {
                date = dayOfMonth + "/" + month + "/" + year;
            } else if (dayOfMonth <= 9) {
                date = "0" + dayOfMonth + "/" + month + "/" + year;
            } else {
                date = dayOfMonth + "/0" + month + "/" + year;
            }
            etStartDate.setText(date.trim());
        }
    };

    public   static boolean isValidPinCode(String pinCode){
        // First digit 1 to 9, then five more digits, with at most one whitespace allowed after the
        // third. "560001" and "560 001" pass; "060001" fails.
        Pattern pinPattern = Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$");
        if (pinCode == null) {
            return false;
        }
        Matcher pinMatcher = pinPattern.matcher(pinCode);
        return pinMatcher.matches();
    }

    private static String encodeValue(String value) {
        try {
            // Uses form encoding, so a space becomes "+" and non-ASCII characters become UTF-8
            // percent escapes. UTF-8 is supported on every Java platform, so the catch branch is
            // not reached in practice.
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    private static String decodeValue(String value) {
        try {
            // Reverses encodeValue, so "+" becomes a space. A malformed percent escape throws
            // IllegalArgumentException instead of returning.
            return URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    public static boolean isValidEmailAddress(String email){
        Pattern emailPattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
        if (email == null) {
            return false;
        }
        Matcher emailMatcher = emailPattern.matcher(email);
        return emailMatcher.find();
    }

    public static boolean isValidLandLineNumber(String landLineNumber) {
        // Exactly 11 digits: a 0, then four digits from 1 to 9, then six digits. "01234567890"
        // passes; "02012345678" fails on its second 0.
        String regEx = "[0]{1}[1-9]{4}[0-9]{6,6}";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(landLineNumber);
        // As in the mobile check, the equality test makes the match cover the whole input, and a
        // null argument is not guarded.
        if (matcher.find() && matcher.group().equals(landLineNumber))
            return true;
        else
            return false;
    }

    public static boolean isValidMobileNumber(String mobileNumber) {
        // Accepts any 9 digits, or 10 digits that do not start with 0. "9876543210" and
        // "876543210" pass. "0876543210" fails because find stops at the nine-digit prefix, so the
        // group no longer equals the input.
        String regEx = "[1-9]?[0-9]{9}";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(mobileNumber);
        // find plus the equality check amounts to a whole-string match. There is no null guard
        // here, so the input must not be null.
        if (matcher.find() && matcher.group().equals(mobileNumber))
            return true;
        else
            return false;
    }

    public static boolean isValidGSTNo(String gstNumber){
        // 15 uppercase characters: 2 digits, a 10-character run shaped like a PAN number, one
        // character from 1-9 or A-Z, a literal Z, then one digit or letter, e.g.
        // "22ABCDE1234F1Z5". Lowercase input fails because the pattern is case sensitive.
        Pattern gstNoPattern = Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$");
        if (gstNumber == null) {
            return false;
        }
        Matcher gstNoMatcher = gstNoPattern.matcher(gstNumber);
        return gstNoMatcher.matches();
    }

    public static boolean isValidPanCardNo(String panNumber){
        // Exactly 10 characters: five uppercase letters, four digits, then one uppercase letter,
        // e.g. "ABCDE1234F". matches() rejects surrounding text and lowercase.
        Pattern panNoPattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        if (panNumber == null) {
            return false;
        }
        Matcher panNoMatcher = panNoPattern.matcher(panNumber);
        return panNoMatcher.matches();
    }

    /**
     * Keeps the first occurrence of each element in its original order and leaves the input list
     * unchanged. Because of contains the cost is quadratic: 1,000 distinct elements take about
     * 500,000 equals calls.
     */
    public  static <T> ArrayList<T> removeDuplicates(ArrayList<T> list)
    {
        ArrayList<T> newList = new ArrayList<>();
        for (T element : list)
        {
            if (!newList.contains(element))
            {
                newList.add(element);
            }
        }
        return newList;
    }

    /**
     * KeyValueBoolData here is a type variable that hides the class of that name. Any element type
     * is accepted, and duplicates are decided by that type's equals.
     */
    public  static <KeyValueBoolData> ArrayList<KeyValueBoolData> removeDuplicatesFromFloorNumber(List<KeyValueBoolData> list)
    {
        ArrayList<KeyValueBoolData> newList = new ArrayList<>();
        for (KeyValueBoolData element : list)
        {
            if (!newList.contains(element))
            {
                newList.add(element);
            }
        }
        return newList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept in this field. Later calls return the same view
        // objects, together with whatever text and selections they already hold.
        if (temporaryConnectionView == null) {
            temporaryConnectionView = inflater.inflate(R.layout.fragment_manage_temporary_connection, container, false);
        }

        // Everything below runs only while BaseActivity reports a connection. Offline, the bare
        // inflated layout is returned, with no listeners, adapters or loaded data.
        if (temporaryConnectionView != null && ((BaseActivity) requireActivity()).isConnected()) {
            // permitAll lifts every StrictMode thread check for the current thread. Disk or
            // network work started on it later is neither logged nor stopped by StrictMode. The
            // policy stays in force for this thread after the fragment is gone, until something
            // sets another one.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // The keyboard stays closed when the form opens. Fields still raise it when tapped.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            HashMap<String, String> userDetails = session.getUserDetails();
            // HashMap.get returns null for a missing key, so both codes are null when the session
            // lacks them.
            personCode = userDetails.get("LOGINPERSON_CODE");
            facilityCode = userDetails.get("FACILITY_CODE");
            // This lets the fragment receive the action-bar menu callbacks, which the up button
            // enabled below goes through.
            setHasOptionsMenu(true);

            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_Manage_temporary_connection);

            btnSave = temporaryConnectionView.findViewById(R.id.btnSave);
            btnSubmit = temporaryConnectionView.findViewById(R.id.btnSubmit);
            btnClearAll = temporaryConnectionView.findViewById(R.id.btnClearAll);
            btnCancel = temporaryConnectionView.findViewById(R.id.btnCancel);

            // All four buttons, every section arrow and the two search buttons share this
            // fragment's onClick. That method has to tell them apart by view id.
            btnSave.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);
            btnClearAll.setOnClickListener(this);
            btnCancel.setOnClickListener(this);

            scrollView = (ScrollView) temporaryConnectionView.findViewById(R.id.scrollViewPermanentConnection);

            linearLayoutConnectionLoadDetails = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutConnectionLoadDetails);
            linearLayoutConnectionLoadDetails.setVisibility(View.GONE);

            btnImageViewConnectionLoadDetails = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewConnectionLoadDetails);
            btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
            // The tag mirrors the arrow being shown, so the click handler can read from it whether
            // the section is open. setImageResource and setTag have to change together. Every
            // section starts hidden with the down arrow.
            btnImageViewConnectionLoadDetails.setTag(R.drawable.arrow_down);
            btnImageViewConnectionLoadDetails.setOnClickListener(this);

            // The power value field has the id etDigit in the layout.
            etPowerValue = temporaryConnectionView.findViewById(R.id.etDigit);
            // On every edit, checks the power value against the selected LT or HT requirement and
            // narrows the load and supply lists to match. LT accepts 1 to 99. HT accepts 100 and
            // above.
            etPowerValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // setError with an icon draws the icon only at bounds already set, so
                    // setBounds has to run before any setError call below. The same pair opens
                    // every watcher in this method.
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(),
                            myIcon.getIntrinsicHeight());

                    // strSelectedPowerRequirement is dereferenced directly, so it has to hold a
                    // value before the first edit. Any value other than "LT" or "HT" leaves the
                    // field unchecked and the lists untouched.
                    if (strSelectedPowerRequirement.equals("LT")) {
                        String strPowerValue = etPowerValue.getText().toString();
                        // An empty field takes the else branch, which puts the full LT choices
                        // back.
                        if (strPowerValue != null && !strPowerValue.equals("")) {
                            // parseInt is not guarded here, so whenever the text changes it has to
                            // be a plain integer within int range.
                            int intPowerValue = Integer.parseInt(etPowerValue.getText().toString());
                            // At the LT boundary, 99 passes and 100 fails. 0 fails with its own
                            // message. A failing value leaves the lists as they were.
                            if (intPowerValue > 99) {
                                etPowerValue.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", myIcon);
                            } else if (intPowerValue == 0) {
                                etPowerValue.setError("Please Specify Power Value more then 0(zero)", myIcon);
                            } else {
                                powerValue = Integer.parseInt(etPowerValue.getText().toString());
                                // Above 6, the single-phase load and the 240 V supply are dropped:
                                // 6 keeps both, 7 removes both. Values from 1 to 6 add nothing
                                // back. The removed entries return only when the field is emptied.
                                if (powerValue > 6) {
                                    // The two-argument remove deletes an entry only while its key
                                    // still maps to exactly that label, so repeating it on later
                                    // edits changes nothing.
                                    mapLoadDetails.remove("SINGLE", "Single Phase");
                                    mapSupplyDetails.remove("240V", "240 V");
                                    // The adapters are told their maps changed, so the dropdowns
                                    // redraw with the narrowed lists.
                                    lhmLoadDetailsAdapter.notifyDataSetChanged();
                                    lhmSupplyDetailsAdapter.notifyDataSetChanged();
                                    if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                        // The selection goes back to the first entry, because the
                                        // entry that was selected may just have been removed.
                                        spSupplyDetails.setSelection(0);
                                        spLoadDetails.setSelection(0);
                                    }
                                }
                            }
                        } else {
                            if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                spLoadDetails.setSelection(0);
                                spSupplyDetails.setSelection(0);
                            }
                            // put overwrites an existing key, so running this on every empty edit
                            // adds no duplicate entries.
                            mapLoadDetails.put("SINGLE", "Single Phase");
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.put("240V", "240 V");
                            lhmLoadDetailsAdapter.notifyDataSetChanged();
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }
                    } else if (strSelectedPowerRequirement.equals("HT")) {
                        // For HT, an empty field takes the else branch, which restores the LT
                        // entries and removes the two high-voltage options.
                        if (!etPowerValue.getText().toString().equals("")) {
                            String strPowerValue = etPowerValue.getText().toString();
                            int intPowerValue = Integer.parseInt(strPowerValue);
                            // At the HT boundary, 99 fails and 100 passes. 0 needs no separate
                            // check here because it already falls below 100.
                            if (intPowerValue <= 99) {
                                etPowerValue.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", myIcon);
                            } else {
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }
                                // A valid HT value drops the single-phase load and offers 33 kV,
                                // 11 kV and 415 V supply.
                                mapLoadDetails.remove("SINGLE", "Single Phase");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();

                                mapSupplyDetails.put("33KV", "33 kV");
                                mapSupplyDetails.put("11KV", "11 kV");
                                mapSupplyDetails.put("415V", "415 V");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                            }

                        } else {
                            if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                spLoadDetails.setSelection(0);
                                spSupplyDetails.setSelection(0);
                            }
                            mapLoadDetails.put("SINGLE", "Single Phase");
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.put("240V", "240 V");
                            // Emptying an HT value removes the two high-voltage options again, so
                            // the supply list falls back to 415 V and 240 V.
                            mapSupplyDetails.remove("33KV", "33 kV");
                            mapSupplyDetails.remove("11KV", "11 kV");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                            lhmLoadDetailsAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            etPowerUnit = temporaryConnectionView.findViewById(R.id.etPowerUnit);
            etBackUpKVA = temporaryConnectionView.findViewById(R.id.etBackUpKVA);
            // The example hint is shown only while the field has focus and is cleared on blur, so
            // it never stays behind in an unfocused field. The same pattern is used for the other
            // fields below.
            etBackUpKVA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etBackUpKVA.setHint("e.g. Please Enter Positive Value ");
                    } else {
                        etBackUpKVA.setHint("");
                    }
                }
            });
            // Rejects any minus sign. Text with "-" anywhere, such as "-5" or "5-", opens an alert
            // whose OK button empties the field.
            etBackUpKVA.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String strBackUpKvaValue = "";
                    try {
                        strBackUpKvaValue = !etBackUpKVA.getText().toString().equals("") ? etBackUpKVA.getText().toString() : strBackUpKvaValue;
                        // This is a plain text test. Nothing here parses the number, so text
                        // without a minus sign passes unchecked.
                        if (strBackUpKvaValue.contains("-")) {
                            // requireContext throws IllegalStateException if the fragment is
                            // detached when the text changes.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                            // The dialog is cancelable, so back or a tap outside closes it without
                            // clearing the field, and the minus sign stays.
                            alertDialogBuilder.setCancelable(true);
                            alertDialogBuilder.setTitle("Alert ?");
                            alertDialogBuilder.setMessage("Please enter Positive Value");
                            alertDialogBuilder.setInverseBackgroundForced(true);
                            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // Clearing the field fires this watcher again with empty text.
                                    // That text has no "-", so no second dialog opens.
                                    etBackUpKVA.setText("");
                                }
                            });

                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                    } catch (NumberFormatException nex) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setTitle("Alert ?");
                        alertDialogBuilder.setMessage("Please enter Positive Value");
                        alertDialogBuilder.setInverseBackgroundForced(true);
                        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                etBackUpKVA.setText("");
                            }
                        });

                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }

                }
            });
            linearLayoutBackUpKVA = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutBackUpKVA);
            linearLayoutBackUpKVA.setVisibility(View.GONE);
            txtViewBackUpRequirement = temporaryConnectionView.findViewById(R.id.txtViewBackUpRequired);
            txtViewBackUpKVA = temporaryConnectionView.findViewById(R.id.txtViewBackUpKVA);
            txtViewPowerRequirement = temporaryConnectionView.findViewById(R.id.txtViewPowerRequirement);
            txtViewContractLoad = temporaryConnectionView.findViewById(R.id.txtViewContractLoad);
            txtViewContractDetails = temporaryConnectionView.findViewById(R.id.txtViewContractDetails);
            txtViewLoadDetails = temporaryConnectionView.findViewById(R.id.txtViewLoadDetails);
            txtViewSupplyDetails = temporaryConnectionView.findViewById(R.id.txtViewSupplyDetails);

            // Every spinner reports to this fragment's onItemSelected, which has to branch on the
            // parent view to know which list changed.
            spBackUpRequired = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spBackUpRequired);
            lhmBackUpRequiredAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapBackUpRequired);
            spBackUpRequired.setAdapter(lhmBackUpRequiredAdapter);
            spBackUpRequired.setTitle("BackUp Required");
            spBackUpRequired.setOnItemSelectedListener(this);

            spLoadDetails = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spLoadDetails);
            // The power watcher above uses this adapter, yet it is only assigned here. That works
            // because the watcher first runs on a later edit, after onCreateView has finished this
            // assignment.
            lhmLoadDetailsAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapLoadDetails);
            spLoadDetails.setAdapter(lhmLoadDetailsAdapter);
            spLoadDetails.setTitle("Load Details");
            spLoadDetails.setOnItemSelectedListener(this);

            spSupplyDetails = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spSupplyDetails);
            lhmSupplyDetailsAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapSupplyDetails);
            spSupplyDetails.setAdapter(lhmSupplyDetailsAdapter);
            spSupplyDetails.setTitle("Supply Details");
            spSupplyDetails.setOnItemSelectedListener(this);

            spPowerRequirement = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spPowerRequirement);
            lhmPowerRequirementAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapPowerRequirement);
            spPowerRequirement.setAdapter(lhmPowerRequirementAdapter);
            spPowerRequirement.setTitle("Select Contract Load");
            spPowerRequirement.setOnItemSelectedListener(this);

            etStartDate = temporaryConnectionView.findViewById(R.id.etStartDate);
            etEndDate = temporaryConnectionView.findViewById(R.id.etEndDate);
            txtViewDate = temporaryConnectionView.findViewById(R.id.txtViewDate);
            txtViewEndDate = temporaryConnectionView.findViewById(R.id.txtViewEndDate);

            // Tapping either date field opens a picker instead of relying on typed text.
            etStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDatePicker();
                }
            });

            etEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEndDatePicker();
                }
            });

            etStartDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etStartDate.setHint("e.g. DD-MM-YYYY");
                    } else {
                        etStartDate.setHint("");
                    }
                }
            });

            etEndDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etEndDate.setHint("e.g. DD-MM-YYYY");
                    } else {
                        etEndDate.setHint("");
                    }
                }
            });

            // On every change, checks the start date against today's date from getDate(). Both
            // strings are split on "/" into three numeric parts.
            etStartDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable edited) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());

                    if (etStartDate.getText().toString() != null) {
                        String startDate = etStartDate.getText().toString();
                        String strTodaysDate = getDate();
                        // Only a start date and a getDate() result that each split into exactly
                        // three parts get compared below.
                        String[] startDateArr = startDate.split("/");
                        String[] todaysDateArr = strTodaysDate.split("/");
                        // This year is stored for the end-date check. A text without three
                        // "/"-separated parts, such as an emptied field, sets it to 0.
                        statDateYear = startDateArr.length == 3 ? Integer.parseInt(startDateArr[2]) : 0;
                        if (startDateArr.length == 3 && todaysDateArr.length == 3) {
                            // The parts are compared one at a time, not as one date. A first part
                            // below today's fails at once. Once it passes, each later check
                            // overwrites the error state left by the one before, so the year
                            // comparison decides the final state: a lower month part is cleared
                            // again by a year part that is not lower.
                            if (Integer.parseInt(startDateArr[0]) >= Integer.parseInt(todaysDateArr[0])) {
                                // A resource id of 0 removes the background entirely, including
                                // the red error frame.
                                etStartDate.setBackgroundResource(0);
                                // Passing null for both clears the message and the icon together.
                                etStartDate.setError(null, null);
                                if (Integer.parseInt(startDateArr[1]) >= Integer.parseInt(todaysDateArr[1])) {
                                    etStartDate.setBackgroundResource(0);
                                    etStartDate.setError(null, null);
                                } else {
                                    etStartDate.setError("Please enter a date grater then or equal to todays date", myIcon);
                                    etStartDate.setBackgroundResource(R.drawable.errlayout);
                                }
                                if (Integer.parseInt(startDateArr[2]) >= Integer.parseInt(todaysDateArr[2])) {
                                    etStartDate.setBackgroundResource(0);
                                    etStartDate.setError(null, null);
                                } else {
                                    etStartDate.setError("Please enter a date grater then or equal to todays date", myIcon);
                                    etStartDate.setBackgroundResource(R.drawable.errlayout);
                                }
                                if (Integer.parseInt(startDateArr[2]) < Integer.parseInt(todaysDateArr[2])) {
                                    etStartDate.setError("Please enter a date grater then or equal to todays date", myIcon);
                                    etStartDate.setBackgroundResource(R.drawable.errlayout);
                                }

                            } else {
                                etStartDate.setError("Please enter a date grater then or equal to todays date", myIcon);
                                etStartDate.setBackgroundResource(R.drawable.errlayout);
                            }
                        }

                    }
                }
            });

            // On every change, checks the end date. The year rule uses statDateYear, which only
            // the start-date watcher sets, so the end date is judged against whatever year the
            // start field last held.
            etEndDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable edited) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());

                    if (etEndDate.getText().toString() != null) {
                        String endDate = etEndDate.getText().toString();
                        String strTodaysDate = getDate();
                        String[] endDateArr = endDate.split("/");
                        String[] todaysDateArr = strTodaysDate.split("/");
                        // A text without three "/"-separated parts, such as an emptied field, gives
                        // 0 here and so takes the year-difference error below.
                        int endLimit = endDateArr.length == 3 ? Integer.parseInt(endDateArr[2]) : 0;
                        // The end date has to fall in the year after the start date
                        if (statDateYear + 1 == endLimit) {
                            if (endDateArr.length == 3 && todaysDateArr.length == 3) {
                                // The first branch ends cleared only when the month part equals
                                // today's month and the day part is at or after today's. The
                                // second branch clears whenever it is entered, unless the end year
                                // is below today's year.
                                if (Integer.parseInt(endDateArr[0]) >= Integer.parseInt(todaysDateArr[0]) && Integer.parseInt(endDateArr[1]) <= Integer.parseInt(todaysDateArr[1])) {
                                    etEndDate.setBackgroundResource(0);
                                    etEndDate.setError(null, null);
                                    if (Integer.parseInt(endDateArr[1]) >= Integer.parseInt(todaysDateArr[1])) {
                                        etEndDate.setBackgroundResource(0);
                                        etEndDate.setError(null, null);
                                    } else {
                                        etEndDate.setError("Please etnter End Date grater then Start Date as well as today date", myIcon);
                                        etEndDate.setBackgroundResource(R.drawable.errlayout);
                                    }
                                    if (Integer.parseInt(endDateArr[2]) < Integer.parseInt(todaysDateArr[2])) {
                                        etEndDate.setError("Please etnter End Date grater then Start Date as well as today date", myIcon);
                                        etEndDate.setBackgroundResource(R.drawable.errlayout);
                                    }
                                } else {
                                    if (Integer.parseInt(endDateArr[0]) <= Integer.parseInt(todaysDateArr[0]) && Integer.parseInt(endDateArr[1]) >= Integer.parseInt(todaysDateArr[1])) {
                                        etEndDate.setBackgroundResource(0);
                                        etEndDate.setError(null, null);
                                        if (Integer.parseInt(endDateArr[1]) >= Integer.parseInt(todaysDateArr[1])) {
                                            etEndDate.setBackgroundResource(0);
                                            etEndDate.setError(null, null);
                                        } else {
                                            etEndDate.setError("Please etnter End Date grater then Start Date as well as today date", myIcon);
                                            etEndDate.setBackgroundResource(R.drawable.errlayout);
                                        }
                                        if (Integer.parseInt(endDateArr[2]) < Integer.parseInt(todaysDateArr[2])) {
                                            etEndDate.setError("Please etnter End Date grater then Start Date as well as today date", myIcon);
                                            etEndDate.setBackgroundResource(R.drawable.errlayout);
                                        }
                                    } else {
                                        etEndDate.setError("Please etnter End Date grater then Start Date as well as today date", myIcon);
                                        etEndDate.setBackgroundResource(R.drawable.errlayout);
                                    }
                                }
                            }
                        } else {
                            // Any end year other than the start year plus one lands here,
                            // including an end date before the start date.
                            etEndDate.setError("Please specify Startdate and Enddate such that difference is not more than 1 year(s).", myIcon);
                            etEndDate.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });

            linearLayoutAddressForPowerConn = (LinearLayout) temporaryConnectionView.findViewById(R.id.layoutLayoutAddressForPowerConnection);
            linearLayoutAddressForPowerConn.setVisibility(View.GONE);
            btnImageViewAddressForPowerConn = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewAddressForPowerConnection);
            btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_down);
            btnImageViewAddressForPowerConn.setTag(R.drawable.arrow_down);
            btnImageViewAddressForPowerConn.setOnClickListener(this);

            linearLayoutSpecifyIfOtherPremiseType = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutSpecifyIfOther);
            linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.GONE);
            txtViewPremiseType = temporaryConnectionView.findViewById(R.id.txtViewPromiseType);
            txtViewUsagePurpose = temporaryConnectionView.findViewById(R.id.txtViewUsagePurpose);
            txtViewPremiseName = temporaryConnectionView.findViewById(R.id.txtViewSpecifyIfOther);
            txtViewDTASEZ = temporaryConnectionView.findViewById(R.id.txtViewDTASEZ);
            txtViewZone = temporaryConnectionView.findViewById(R.id.txtViewZone);
            txtViewBlock = temporaryConnectionView.findViewById(R.id.txtViewBlock);
            txtViewRoad = temporaryConnectionView.findViewById(R.id.txtViewRoad);
            txtViewBuildingName = temporaryConnectionView.findViewById(R.id.txtViewBuildingName);
            txtViewFloorNumber = temporaryConnectionView.findViewById(R.id.txtViewFloorNumber);
            txtViewUnitNoFlatNo = temporaryConnectionView.findViewById(R.id.txtViewUnitNoFlatNor);
            txtViewNearestLandmark = temporaryConnectionView.findViewById(R.id.txtViewNearestLandmark);
            txtViewCityAddressForPowerConn = temporaryConnectionView.findViewById(R.id.txtViewCityAddressForPowerConn);
            txtViewPincodeAddressForPowerConn = temporaryConnectionView.findViewById(R.id.txtViewPincodeAddressForPowerConn);
            etPremiseName = temporaryConnectionView.findViewById(R.id.etSpecifyIfOther);
            etUnitNoFlatNo = temporaryConnectionView.findViewById(R.id.etUnitNoFlatNo);
            etUsagePurpose = temporaryConnectionView.findViewById(R.id.etUsagePurpose);
            etNearestLandmark = temporaryConnectionView.findViewById(R.id.etNearestLandmark);

            spPremiseType = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spPromiseType);
            lhmPromiseTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapPremiseType);
            spPremiseType.setAdapter(lhmPromiseTypeAdapter);
            spPremiseType.setTitle("Promise Type");
            spPremiseType.setOnItemSelectedListener(this);

            spDTASEZ = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spDTASEZ);
            lhmDTASEZAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapDTASEZ);
            spDTASEZ.setAdapter(lhmDTASEZAdapter);
            spDTASEZ.setTitle("DTA/SEZ");
            spDTASEZ.setOnItemSelectedListener(this);

            spZone = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spZone);
            lhmZoneAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapZone);
            spZone.setAdapter(lhmZoneAdapter);
            spZone.setTitle("Zone");
            spZone.setOnItemSelectedListener(this);

            spBlock = temporaryConnectionView.findViewById(R.id.spBlock);
            lhmBlockAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapBlock);
            spBlock.setAdapter(lhmBlockAdapter);
            spBlock.setTitle("Block");
            spBlock.setOnItemSelectedListener(this);

            spRoad = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spRoad);
            lhmRoadAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapRoad);
            spRoad.setAdapter(lhmRoadAdapter);
            spRoad.setTitle("Road");
            spRoad.setOnItemSelectedListener(this);

            spBuildingName = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spBuildingName);
            lhmBuildingNameAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapBuildingName);
            spBuildingName.setAdapter(lhmBuildingNameAdapter);
            spBuildingName.setTitle("Building Name");
            spBuildingName.setOnItemSelectedListener(this);

            spFloorNumber = (MultiSpinnerSearch) temporaryConnectionView.findViewById(R.id.spFloorNumber);
            spFloorNumber.setOnItemSelectedListener(this);

            spCityAddressForPowerConn = temporaryConnectionView.findViewById(R.id.spCity);
            lhmCityAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapCityAddressForPower);
            spCityAddressForPowerConn.setAdapter(lhmCityAdapter);
            spCityAddressForPowerConn.setTitle("City");
            spCityAddressForPowerConn.setOnItemSelectedListener(this);

            spPincodeAddressForPowerConn = temporaryConnectionView.findViewById(R.id.spPincode);
            lhmPincodeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapPincodeAddressForPowerConn);
            spPincodeAddressForPowerConn.setAdapter(lhmPincodeAdapter);
            spPincodeAddressForPowerConn.setTitle("Pincode");
            spPincodeAddressForPowerConn.setOnItemSelectedListener(this);

            txtViewErrorMessage = temporaryConnectionView.findViewById(R.id.txtViewErrorMessage);
            etEmailIdForSearching = temporaryConnectionView.findViewById(R.id.etEmailIdForSearching);
            etMobileNumberForSearching = temporaryConnectionView.findViewById(R.id.etMobileNumberForChecking);

            AppCompatImageButton btnSearch = temporaryConnectionView.findViewById(R.id.btnSearch);
            btnSearch.setOnClickListener(this);

            AppCompatImageButton btnClearForSearch = temporaryConnectionView.findViewById(R.id.btnClearForSearch);
            btnClearForSearch.setOnClickListener(this);

            checkBoxApplicationDetails = temporaryConnectionView.findViewById(R.id.checkboxApplicantDetails);
            linearLayoutApplicantDetails = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutApplicantDetails);
            linearLayoutApplicantDetails.setVisibility(View.GONE);

            linearLayoutForDifferentPerson = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutForDifferentPerson);
            linearLayoutForDifferentPerson.setVisibility(View.GONE);

            checkBoxForAuthPersonDetailsForDiffrentPerson = temporaryConnectionView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);
            // Checking "different person" unchecks the auto-filled box, whose own listener then
            // wipes the fields it had filled. Unchecking hides the extra section and the search
            // error text.
            checkBoxForAuthPersonDetailsForDiffrentPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // checkBoxForAuthPersonDetails is assigned further down this method. This
                    // listener runs only on later clicks, after that assignment.
                    if (checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked()) {
                        // Unchecking the other box fires its listener only if it was checked. That
                        // listener resets isCheckedAuthorizedPersonDetails and clears every
                        // authorized-person field.
                        checkBoxForAuthPersonDetails.setChecked(false);
                        linearLayoutForDifferentPerson.setVisibility(View.VISIBLE);
                    } else if (!checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked()) {
                        txtViewErrorMessage.setVisibility(View.GONE);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        // setChecked with the state the box already has changes nothing and fires
                        // no listener, so this line cannot start a loop.
                        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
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
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // This runs on every keystroke, so a half-typed address shows the format error
                    // until it validates. A valid address clears both the frame and the message.
                    if (etEmailIdForSearching.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdForSearching.getText().toString())) {
                            etEmailIdForSearching.setBackgroundResource(0);
                            etEmailIdForSearching.setError(null, null);
                        } else {
                            etEmailIdForSearching.setError("Entered Email Address Not In Proper Format", myIcon);
                            etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdForSearching.setError("Please Enter Valid Email Address", myIcon);
                        etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etMobileNumberForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etMobileNumberForSearching.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberForSearching.setHint("");
                    }
                }
            });
            etMobileNumberForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // Mobile rules: exactly 10 characters go to isValidMobileNumber, and 9 or
                    // fewer show an error. More than 10 leaves the current error state as it is.
                    // Example: 5 characters show the error, and a valid 10-digit number removes
                    // the frame.
                    if (etMobileNumberForSearching.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberForSearching.getText().toString())) {
                            etMobileNumberForSearching.setBackgroundResource(0);
                            etMobileNumberForSearching.setError(null, null);
                        } else {
                            etMobileNumberForSearching.setError("Entered Mobile Number Not In Proper Format", myIcon);
                            etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etMobileNumberForSearching.getText().toString().length() <= 9) {
                            etMobileNumberForSearching.setError("Please Enter Valid Mobile Number", myIcon);
                            etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });

            linearLayoutSpecifyIfOtherOccupancyType = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutSpecifyIfOtherOnOccupancyType);
            linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
            btnImageViewApplicantDetails = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewApplicantDetails);
            btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
            btnImageViewApplicantDetails.setTag(R.drawable.arrow_down);
            btnImageViewApplicantDetails.setOnClickListener(this);

            etApplicantName = temporaryConnectionView.findViewById(R.id.etApplicantName);
            etApplicantName.clearFocus();
            etSpecifyIfOtherOnOccupancyType = temporaryConnectionView.findViewById(R.id.etSpecifyIfOtherOnOccupancy);
            etSpecifyIfOtherOnOccupancyType.clearFocus();
            etPANNumber = temporaryConnectionView.findViewById(R.id.etPANNumber);
            etPANNumber.clearFocus();
            etGSTNumber = temporaryConnectionView.findViewById(R.id.etGSTNumber);
            etGSTNumber.clearFocus();
            etCorrespondenceAddress_1 = temporaryConnectionView.findViewById(R.id.etCorrespondenceAddress_1);
            etCorrespondenceAddress_1.clearFocus();
            etCorrespondenceAddress_2 = temporaryConnectionView.findViewById(R.id.etCorrespondenceAddress_2);
            etCorrespondenceAddress_2.clearFocus();
            etPincodeApplicant = temporaryConnectionView.findViewById(R.id.etPincodeApplicant);
            etPincodeApplicant.clearFocus();
            etEmailApplicantDetails = temporaryConnectionView.findViewById(R.id.etEmail);
            etEmailApplicantDetails.clearFocus();
            etAlternateEmailApplicantDetails = temporaryConnectionView.findViewById(R.id.etAlternateEmail);
            etAlternateEmailApplicantDetails.clearFocus();
            etMobileNumberApplicantDetails = temporaryConnectionView.findViewById(R.id.etMobileNumber);
            etMobileNumberApplicantDetails.clearFocus();
            etAltMobileNoApplicantDetails = temporaryConnectionView.findViewById(R.id.etAltMobileNo);
            etAltMobileNoApplicantDetails.clearFocus();
            etLandLineNumberApplicantDetails = temporaryConnectionView.findViewById(R.id.etLandLineNumber);
            etLandLineNumberApplicantDetails.clearFocus();
            etAltrLandLineApplicantDetails = temporaryConnectionView.findViewById(R.id.etAltrLandLine);
            etAltrLandLineApplicantDetails.clearFocus();
            txtViewEBillConfirmation = temporaryConnectionView.findViewById(R.id.txtViewEBillConfirmation);
            txtViewApplicantType = temporaryConnectionView.findViewById(R.id.txtViewApplicantType);
            txtViewApplicantName = temporaryConnectionView.findViewById(R.id.txtViewApplicantName);
            txtViewPANNumber = temporaryConnectionView.findViewById(R.id.txtViewPANNumber);
            txtViewGSTNumber = temporaryConnectionView.findViewById(R.id.txtVieWGSTNumber);
            txtViewOccupancyType = temporaryConnectionView.findViewById(R.id.txtViewOccupancyType);
            txtViewOccupancyName = temporaryConnectionView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancy);
            txtViewAddressType = temporaryConnectionView.findViewById(R.id.txtViewAddressType);
            txtViewCorrespondenceAddress_1 = temporaryConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_1);
            txtViewCorrespondenceAddress_2 = temporaryConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_2);
            txtViewApplicantCity = temporaryConnectionView.findViewById(R.id.txtViewApplicantCity);
            txtViewApplicantPincode = temporaryConnectionView.findViewById(R.id.txtViewPincodeApplicant);
            txtViewEmailAddressApplicant = temporaryConnectionView.findViewById(R.id.txtViewEmailApplicant);
            txtViewMobileNumberApplicant = temporaryConnectionView.findViewById(R.id.txtViewMobileNumberApplicant);
            txtViewLanLineNumberApplicant = temporaryConnectionView.findViewById(R.id.txtViewLandLineNumberApplicant);
            txtViewAltEmailAddressApplicant = temporaryConnectionView.findViewById(R.id.txtViewAltEmailAddressApplicant);
            txtViewAltMobilNumberApplicant = temporaryConnectionView.findViewById(R.id.txtViewAltMobileNumberApplicant);
            txtViewAltLandlineNumberApplicant = temporaryConnectionView.findViewById(R.id.txtViewAltLAndLineNumberApplicant);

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
            etEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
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
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    if (etEmailApplicantDetails.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailApplicantDetails.getText().toString())) {
                            // Typing that changes the text drops any error a TextView is showing,
                            // so only the red frame needs removing here. The same holds for every
                            // other field below that clears just its background.
                            etEmailApplicantDetails.setBackgroundResource(0);

                        } else {
                            etEmailApplicantDetails.setError("Entered Email Address Not In Proper Format", myIcon);
                            etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailApplicantDetails.setError("Please Enter Valid Email Address", myIcon);
                        etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });
            etPincodeApplicant.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // isValidPinCode is called on every change whatever the length, so a partial
                    // pincode shows the format error until it is complete.
                    if (etPincodeApplicant.getText().toString() != null) {
                        if (isValidPinCode(etPincodeApplicant.getText().toString())) {
                            etPincodeApplicant.setBackgroundResource(0);

                        } else {
                            etPincodeApplicant.setError("Entered Pincode Not In Proper Format", myIcon);
                            etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etPincodeApplicant.setError("Please Enter Valid Pincode", myIcon);
                        etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });

            etAlternateEmailApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    if (etAlternateEmailApplicantDetails.getText().toString() != null) {
                        // The alternate address follows the same rule as the main one, with its
                        // own messages.
                        if (isValidEmailAddress(etAlternateEmailApplicantDetails.getText().toString())) {
                            etAlternateEmailApplicantDetails.setBackgroundResource(0);

                        } else {
                            etAlternateEmailApplicantDetails.setError("Entered AltrEmail Address Not In Proper Format", myIcon);
                            etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etAlternateEmailApplicantDetails.setError("Please Enter Valid AltrEmail Address", myIcon);
                        etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etMobileNumberApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // The applicant mobile follows the search field's rule: exactly 10 characters
                    // are validated, 9 or fewer are flagged, and longer text changes nothing.
                    if (etMobileNumberApplicantDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberApplicantDetails.getText().toString())) {
                            etMobileNumberApplicantDetails.setBackgroundResource(0);
                        } else {
                            etMobileNumberApplicantDetails.setError("Entered Mobile Number Not In Proper Format", myIcon);
                            etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etMobileNumberApplicantDetails.getText().toString().length() <= 9) {
                            etMobileNumberApplicantDetails.setError("Please Enter Valid Mobile Number", myIcon);
                            etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });
            etAltMobileNoApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // The alternate mobile uses the same 10-character rule as the main applicant
                    // mobile.
                    if (etAltMobileNoApplicantDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etAltMobileNoApplicantDetails.getText().toString())) {
                            etAltMobileNoApplicantDetails.setBackgroundResource(0);
                        } else {
                            etAltMobileNoApplicantDetails.setError("Entered AltrMobile Number Not In Proper Format", myIcon);
                            etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etAltMobileNoApplicantDetails.getText().toString().length() <= 9) {
                            etAltMobileNoApplicantDetails.setError("Please Enter Valid AltrMobile Number", myIcon);
                            etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }

            });

            etLandLineNumberApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // Landline rules: exactly 11 characters go to isValidLandLineNumber, and 10 or
                    // fewer show an error. 12 or more change nothing. The hint shows a leading 0
                    // followed by ten digits.
                    if (etLandLineNumberApplicantDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etLandLineNumberApplicantDetails.getText().toString())) {
                            etLandLineNumberApplicantDetails.setBackgroundResource(0);
                        } else {
                            etLandLineNumberApplicantDetails.setError("Entered LandLine Number Not In Proper Format", myIcon);
                            etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etLandLineNumberApplicantDetails.getText().toString().length() <= 10) {
                            etLandLineNumberApplicantDetails.setError("Please Enter Valid LandLine Number", myIcon);
                            etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }

            });


            etAltrLandLineApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // The alternate landline uses the same 11-character rule and the same messages
                    // as the main landline.
                    if (etAltrLandLineApplicantDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etAltrLandLineApplicantDetails.getText().toString())) {
                            etAltrLandLineApplicantDetails.setBackgroundResource(0);
                        } else {
                            etAltrLandLineApplicantDetails.setError("Entered LandLine Number Not In Proper Format", myIcon);
                            etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etAltrLandLineApplicantDetails.getText().toString().length() <= 10) {
                            etAltrLandLineApplicantDetails.setError("Please Enter Valid LandLine Number", myIcon);
                            etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }

            });

            etPANNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // PAN rules: exactly 10 characters go to isValidPanCardNo, and 9 or fewer show
                    // an error. The hint shows five letters, four digits and one letter.
                    if (etPANNumber.getText().toString().length() == 10) {
                        if (isValidPanCardNo(etPANNumber.getText().toString())) {
                            etPANNumber.setBackgroundResource(0);
                        } else {
                            etPANNumber.setError("Entered PAN Number Not In Proper Format", myIcon);
                            etPANNumber.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etPANNumber.getText().toString().length() <= 9) {
                            etPANNumber.setError("Please Enter Valid PAN Number", myIcon);
                            etPANNumber.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }

            });


            etGSTNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // GST rules: exactly 15 characters go to isValidGSTNo, and 14 or fewer show an
                    // error. Longer text changes nothing.
                    if (etGSTNumber.getText().toString().length() == 15) {
                        if (isValidGSTNo(etGSTNumber.getText().toString())) {
                            etGSTNumber.setBackgroundResource(0);
                        } else {
                            // Here the frame is set before the message. The order has no effect on
                            // what is shown.
                            etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                            etGSTNumber.setError("Entered GST Number Not In Proper Format", myIcon);
                        }
                    } else {
                        if (etGSTNumber.getText().toString().length() <= 14) {
                            etGSTNumber.setError("Please Enter Valid GST Number", myIcon);
                            etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }

            });

            spApplicantType = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spApplicantType);
            lhmApplicantTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapApplicantType);
            spApplicantType.setAdapter(lhmApplicantTypeAdapter);
            spApplicantType.setTitle("Applicant Type");
            spApplicantType.setOnItemSelectedListener(this);

            spOccupancyType = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spOccupantType);
            lhmOccupancyTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyType);
            spOccupancyType.setAdapter(lhmOccupancyTypeAdapter);
            spOccupancyType.setTitle("Occupancy Type");
            spOccupancyType.setOnItemSelectedListener(this);

            spAddressType = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spAddressType);
            lhmAddressTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAddressType);
            spAddressType.setAdapter(lhmAddressTypeAdapter);
            spAddressType.setTitle("Address Type");
            spAddressType.setOnItemSelectedListener(this);

            spApplicantCityList = temporaryConnectionView.findViewById(R.id.spApplicantCityList);
            lhmApplicantCityListAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapApplicantCityList);
            spApplicantCityList.setAdapter(lhmApplicantCityListAdapter);
            spApplicantCityList.setTitle("City List");
            spApplicantCityList.setOnItemSelectedListener(this);

            txtViewApplicantTypeMandatory = temporaryConnectionView.findViewById(R.id.txtViewApplicantTypeMandatory);
            txtViewApplicantTypeMandatory.setVisibility(View.GONE);
            txtViewAccNumberDirectorOrManagningDirectorMandatory = temporaryConnectionView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
            txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.GONE);
            txtViewDirectorOrManagingDirectorMandatory = temporaryConnectionView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
            txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory = temporaryConnectionView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
            txtViewPremiseForWhichConnAppliedMandatory = temporaryConnectionView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
            txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
            txtViewAccountNumberAreaOfOperationMandatory = temporaryConnectionView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
            txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);
            txtViewAreaOfOperationConsumerNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
            txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);
            txtView_18Mandatory = temporaryConnectionView.findViewById(R.id.txtView_18Mandatory);
            txtView_18Mandatory.setVisibility(View.GONE);
            txtView_17Mandatory = temporaryConnectionView.findViewById(R.id.txtView_17Mandatory);
            txtView_17Mandatory.setVisibility(View.GONE);
            txtView_16Mandatory = temporaryConnectionView.findViewById(R.id.txtView_16Mandatory);
            txtView_16Mandatory.setVisibility(View.GONE);
            txtView_15Mandatory = temporaryConnectionView.findViewById(R.id.txtView_15Mandatory);
            txtView_15Mandatory.setVisibility(View.GONE);
            txtView_14Mandatory = temporaryConnectionView.findViewById(R.id.txtView_14Mandatory);
            txtView_14Mandatory.setVisibility(View.GONE);
            txtView_13Mandatory = temporaryConnectionView.findViewById(R.id.txtView_13Mandatory);
            txtView_13Mandatory.setVisibility(View.GONE);
            txtView_12Mandatory = temporaryConnectionView.findViewById(R.id.txtView_12Mandatory);
            txtView_12Mandatory.setVisibility(View.GONE);
            txtView_11Mandatory = temporaryConnectionView.findViewById(R.id.txtView_11Mandatory);
            txtView_11Mandatory.setVisibility(View.GONE);
            txtView_10Mandatory = temporaryConnectionView.findViewById(R.id.txtView_10Mandatory);
            txtView_10Mandatory.setVisibility(View.GONE);
            txtView_9Mandatory = temporaryConnectionView.findViewById(R.id.txtView_9Mandatory);
            txtView_9Mandatory.setVisibility(View.GONE);
            txtView_8BMandatory = temporaryConnectionView.findViewById(R.id.txtView_8BMandatory);
            txtView_8BMandatory.setVisibility(View.GONE);
            txtView_8AeMandatory = temporaryConnectionView.findViewById(R.id.txtView_8AeMandatory);
            txtView_8AeMandatory.setVisibility(View.GONE);
            txtView_7Mandatory = temporaryConnectionView.findViewById(R.id.txtView_7Mandatory);
            txtView_7Mandatory.setVisibility(View.GONE);
            txtView_6Mandatory = temporaryConnectionView.findViewById(R.id.txtView_6Mandatory);
            txtView_6Mandatory.setVisibility(View.GONE);
            txtView_5Mandatory = temporaryConnectionView.findViewById(R.id.txtView_5Mandatory);
            txtView_5Mandatory.setVisibility(View.GONE);
            txtView_4Mandatory = temporaryConnectionView.findViewById(R.id.txtView_4Mandatory);
            txtView_4Mandatory.setVisibility(View.GONE);
            txtView_3Mandatory = temporaryConnectionView.findViewById(R.id.txtView_3Mandatory);
            txtView_3Mandatory.setVisibility(View.GONE);
            txtView_2Mandatory = temporaryConnectionView.findViewById(R.id.txtView_2Mandatory);
            txtView_2Mandatory.setVisibility(View.GONE);
            txtView_1_2Mandatory = temporaryConnectionView.findViewById(R.id.txtView_1_2Mandatory);
            txtView_1_2Mandatory.setVisibility(View.GONE);
            txtView_1Mandatory = temporaryConnectionView.findViewById(R.id.txtView_1Mandatory);
            txtView_1Mandatory.setVisibility(View.GONE);
            txtViewSupplyDetailsMandatory = temporaryConnectionView.findViewById(R.id.txtViewSupplyDetailsMandatory);
            txtViewSupplyDetailsMandatory.setVisibility(View.GONE);
            txtViewApplicantNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewApplicantNameMandatory);
            txtViewApplicantNameMandatory.setVisibility(View.GONE);
            txtViewPANNumberMandatory = temporaryConnectionView.findViewById(R.id.txtViewPANNumberMandatory);
            txtViewPANNumberMandatory.setVisibility(View.GONE);
            txtViewOccupancyTypeMandatory = temporaryConnectionView.findViewById(R.id.txtViewOccupancyTypeMandatory);
            txtViewOccupancyTypeMandatory.setVisibility(View.GONE);
            txtViewSpecifyIfOtherOnOccupancyMandatory = temporaryConnectionView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancyMandatory);
            txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.GONE);
            txtViewAddressTypeMandatory = temporaryConnectionView.findViewById(R.id.txtViewAddressTypeMandatory);
            txtViewAddressTypeMandatory.setVisibility(View.GONE);
            txtViewCorrespondenceAddress_1Mandatory = temporaryConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_1Mandatory);
            txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.GONE);
            txtViewCorrespondenceAddress_2Mandatory = temporaryConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_2Mandatory);
            txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.GONE);
            txtViewApplicantCityMandatory = temporaryConnectionView.findViewById(R.id.txtViewApplicantCityMandatory);
            txtViewApplicantCityMandatory.setVisibility(View.GONE);
            txtViewPincodeApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewPincodeApplicantMandatory);
            txtViewPincodeApplicantMandatory.setVisibility(View.GONE);
            txtViewEmailApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewEmailApplicantMandatory);
            txtViewEmailApplicantMandatory.setVisibility(View.GONE);
            txtViewMobileNumberApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewMobileNumberApplicantMandatory);
            txtViewMobileNumberApplicantMandatory.setVisibility(View.GONE);
            txtViewLandLineNumberApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewLandLineNumberApplicantMandatory);
            txtViewLandLineNumberApplicantMandatory.setVisibility(View.GONE);
            txtViewAltEmailAddressApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewAltEmailAddressApplicantMandatory);
            txtViewAltEmailAddressApplicantMandatory.setVisibility(View.GONE);
            txtViewAltMobileNumberApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewAltMobileNumberApplicantMandatory);
            txtViewAltMobileNumberApplicantMandatory.setVisibility(View.GONE);
            txtViewAltLAndLineNumberApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewAltLAndLineNumberApplicantMandatory);
            txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.GONE);
            txtViewEBillConfirmationMandatory = temporaryConnectionView.findViewById(R.id.txtViewEBillConfirmationMandatory);
            txtViewEBillConfirmationMandatory.setVisibility(View.GONE);
            txtViewSalutationMandatory = temporaryConnectionView.findViewById(R.id.txtViewSalutationMandatory);
            txtViewSalutationMandatory.setVisibility(View.GONE);
            txtViewFirstNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewFirstNameMandatory);
            txtViewFirstNameMandatory.setVisibility(View.GONE);
            txtViewMiddleNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewMiddleNameMandatory);
            txtViewMiddleNameMandatory.setVisibility(View.GONE);
            txtViewFamilyNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewFamilyNameMandatory);
            txtViewFamilyNameMandatory.setVisibility(View.GONE);
            txtViewGenderMandatory = temporaryConnectionView.findViewById(R.id.txtViewGenderMandatory);
            txtViewGenderMandatory.setVisibility(View.GONE);
            txtViewAgeCategoryMandatory = temporaryConnectionView.findViewById(R.id.txtViewAgeCategoryMandatory);
            txtViewAgeCategoryMandatory.setVisibility(View.GONE);
            txtViewDesignationMandatory = temporaryConnectionView.findViewById(R.id.txtViewDesignationMandatory);
            txtViewDesignationMandatory.setVisibility(View.GONE);
            txtViewEmailIdAuthPersonMandatory = temporaryConnectionView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
            txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);
            txtViewMobileNumberAuthPersonMandatory = temporaryConnectionView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
            txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewLandLineNumberAuthPersonMandatory = temporaryConnectionView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
            txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewPromiseTypeMandatory = temporaryConnectionView.findViewById(R.id.txtViewPromiseTypeMandatory);
            txtViewPromiseTypeMandatory.setVisibility(View.GONE);
            txtViewPremiseNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewSpecifyIfOtherMandatory);
            txtViewPremiseNameMandatory.setVisibility(View.GONE);
            txtViewUsagePurposeMandatory = temporaryConnectionView.findViewById(R.id.txtViewUsagePurposeMandatory);
            txtViewUsagePurposeMandatory.setVisibility(View.GONE);
            txtViewDTASEZMandatory = temporaryConnectionView.findViewById(R.id.txtViewDTASEZMandatory);
            txtViewDTASEZMandatory.setVisibility(View.GONE);
            txtViewZoneMandatory = temporaryConnectionView.findViewById(R.id.txtViewZoneMandatory);
            txtViewZoneMandatory.setVisibility(View.GONE);
            txtViewBlockMandatory = temporaryConnectionView.findViewById(R.id.txtViewBlockMandatory);
            txtViewBlockMandatory.setVisibility(View.GONE);
            txtViewRoadMandatory = temporaryConnectionView.findViewById(R.id.txtViewRoadMandatory);
            txtViewRoadMandatory.setVisibility(View.GONE);
            txtViewBuildingNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewBuildingNameMandatory);
            txtViewBuildingNameMandatory.setVisibility(View.GONE);
            txtViewFloorNumberMandatory = temporaryConnectionView.findViewById(R.id.txtViewFloorNumberMandatory);
            txtViewFloorNumberMandatory.setVisibility(View.GONE);
            txtViewUnitNoFlatNorMandatory = temporaryConnectionView.findViewById(R.id.txtViewUnitNoFlatNorMandatory);
            txtViewUnitNoFlatNorMandatory.setVisibility(View.GONE);
            txtViewNearestLandmarkMandatory = temporaryConnectionView.findViewById(R.id.txtViewNearestLandmarkMandatory);
            txtViewNearestLandmarkMandatory.setVisibility(View.GONE);
            txtViewCityAddressForPowerConnMandatory = temporaryConnectionView.findViewById(R.id.txtViewCityAddressForPowerConnMandatory);
            txtViewCityAddressForPowerConnMandatory.setVisibility(View.GONE);
            txtViewPincodeAddressForPowerConnMandatory = temporaryConnectionView.findViewById(R.id.txtViewPincodeAddressForPowerConnMandatory);
            txtViewPincodeAddressForPowerConnMandatory.setVisibility(View.GONE);
            txtViewBackUpRequiredMandatory = temporaryConnectionView.findViewById(R.id.txtViewBackUpRequiredMandatory);
            txtViewBackUpRequiredMandatory.setVisibility(View.GONE);
            txtViewBackUpKVAMandatory = temporaryConnectionView.findViewById(R.id.txtViewBackUpKVAMandatory);
            txtViewBackUpKVAMandatory.setVisibility(View.GONE);
            txtViewPowerRequirementMandatory = temporaryConnectionView.findViewById(R.id.txtViewPowerRequirementMandatory);
            txtViewPowerRequirementMandatory.setVisibility(View.GONE);
            txtViewContractLoadMandatory = temporaryConnectionView.findViewById(R.id.txtViewContractLoadMandatory);
            txtViewContractLoadMandatory.setVisibility(View.GONE);
            txtViewContractDetailsMandatory = temporaryConnectionView.findViewById(R.id.txtViewContractDetailsMandatory);
            txtViewContractDetailsMandatory.setVisibility(View.GONE);
            txtViewLoadDetailsMandatory = temporaryConnectionView.findViewById(R.id.txtViewLoadDetailsMandatory);
            txtViewLoadDetailsMandatory.setVisibility(View.GONE);
            txtVieWGSTNumberMandatory = temporaryConnectionView.findViewById(R.id.txtVieWGSTNumberMandatory);
            // The start and end date markers are visible from the start, unlike the markers hidden
            // above. The GST marker just above keeps whatever visibility the layout gives it.
            txtViewDateMandatory = temporaryConnectionView.findViewById(R.id.txtViewDateMandatory);
            txtViewDateMandatory.setVisibility(View.VISIBLE);
            txtViewEndDateMandatory = temporaryConnectionView.findViewById(R.id.txtViewEndDateMandatory);
            txtViewEndDateMandatory.setVisibility(View.VISIBLE);

            etDocOwnershipName = temporaryConnectionView.findViewById(R.id.etDocOwnershipName);
            linearLayoutDocOwnershipName = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutDocOwnershipName);
            linearLayoutDocOwnershipName.setVisibility(View.GONE);
            linearLayoutAuthorizedPersonDetails = (LinearLayout) temporaryConnectionView.findViewById(R.id.layoutLayoutAuthorizedPersonDetails);
            linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
            linearLayoutDesignation = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutDesignation);
            linearLayoutDesignation.setVisibility(View.GONE);

            btnImageViewAuthorizedPersonDetails = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
            btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setOnClickListener(this);

            txtViewSalutation = temporaryConnectionView.findViewById(R.id.txtViewSalutation);
            txtViewFirstName = temporaryConnectionView.findViewById(R.id.txtViewFirstName);
            txtViewMiddleName = temporaryConnectionView.findViewById(R.id.txtViewMiddleName);
            txtViewFamilyName = temporaryConnectionView.findViewById(R.id.txtViewFamilyName);
            txtViewGender = temporaryConnectionView.findViewById(R.id.txtViewGender);
            txtViewAgeCategory = temporaryConnectionView.findViewById(R.id.txtViewAgeCategory);
            txtViewDesignation = temporaryConnectionView.findViewById(R.id.txtViewDesignation);
            txtViewEmailIdAuthPerson = temporaryConnectionView.findViewById(R.id.txtViewEmailIdAuthPerson);
            txtViewMobileNoAuthPerson = temporaryConnectionView.findViewById(R.id.txtViewMobileNumberAuthPerson);
            txtViewLandLineNoAuthPerson = temporaryConnectionView.findViewById(R.id.txtViewLandLineNumberAuthPerson);
            checkBoxForAuthPersonDetails = temporaryConnectionView.findViewById(R.id.checkBoxAuthorizedPersonDetails);
            // Checking fills the authorized-person fields through getIndividualData. Unchecking
            // wipes them and puts gender and age back on their first entry.
            checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (checkBoxForAuthPersonDetails.isChecked()) {
                        // The flag is set before getIndividualData runs, so the flag already reads
                        // as checked while the fields are being filled.
                        isCheckedAuthorizedPersonDetails = true;
                        getIndividualData();
                    } else if (!checkBoxForAuthPersonDetails.isChecked()) {
                        isCheckedAuthorizedPersonDetails = false;
                        // These fields and spinners are assigned further down. The listener runs
                        // only on a later click, after they exist.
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
            etSalutation = temporaryConnectionView.findViewById(R.id.etSalutation);
            etSalutation.clearFocus();
            etFirstName = temporaryConnectionView.findViewById(R.id.etFirstName);
            etFirstName.clearFocus();
            etMiddleName = temporaryConnectionView.findViewById(R.id.etMiddleName);
            etMiddleName.clearFocus();
            etFamilyName = temporaryConnectionView.findViewById(R.id.etFamilyName);
            etFamilyName.clearFocus();
            etDesignation = temporaryConnectionView.findViewById(R.id.etDesignation);
            if (isEditCustomerRequest || isViewCustomerRequest) {
                linearLayoutDesignation.setVisibility(View.GONE);
                txtViewDesignation.setVisibility(View.GONE);
                etDesignation.setBackgroundResource(0);
            } else {
                linearLayoutDesignation.setVisibility(View.VISIBLE);
                txtViewDesignation.setVisibility(View.VISIBLE);
            }


            etEmailIdAuthPersonDetails = temporaryConnectionView.findViewById(R.id.etEmailIdAuthPersonDetails);
            etEmailIdAuthPersonDetails.clearFocus();
            etMobileNumberAuthorPersonDetails = temporaryConnectionView.findViewById(R.id.etMobileNumberAuthorPersonDetails);
            etMobileNumberAuthorPersonDetails.clearFocus();
            etLandLineAuthorPersonDetails = temporaryConnectionView.findViewById(R.id.etLandLineAuthorPersonDetails);
            etLandLineAuthorPersonDetails.clearFocus();
            spGender = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spGender);
            lhmGenderAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGender);
            spGender.setAdapter(lhmGenderAdapter);
            spGender.setTitle("Gender");
            spGender.setOnItemSelectedListener(this);

            spAgeCategory = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spAgeCategory);
            lhmAgeCategoryAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
            spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
            spAgeCategory.setTitle("Age Category");
            spAgeCategory.setOnItemSelectedListener(this);

            // Gender and age cannot be picked by hand. They change only through code, such as the
            // resets in the checkbox listener above.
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
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    if (etEmailIdAuthPersonDetails.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString())) {
                            etEmailIdAuthPersonDetails.setBackgroundResource(0);

                        } else {
                            etEmailIdAuthPersonDetails.setError("Entered Email Address Not In Proper Format", myIcon);
                            etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdAuthPersonDetails.setError("Please Enter Valid Email Address", myIcon);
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
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // The authorized-person mobile uses the same 10-character rule as the
                    // applicant mobile.
                    if (etMobileNumberAuthorPersonDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString())) {
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                        } else {
                            etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", myIcon);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etMobileNumberAuthorPersonDetails.getText().toString().length() <= 9) {
                            etMobileNumberAuthorPersonDetails.setError("Please Enter Valid Mobile Number", myIcon);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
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
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // The authorized-person landline uses the same 11-character rule as the
                    // applicant landline.
                    if (etLandLineAuthorPersonDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString())) {
                            etLandLineAuthorPersonDetails.setBackgroundResource(0);
                        } else {
                            etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", myIcon);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etLandLineAuthorPersonDetails.getText().toString().length() <= 10) {
                            etLandLineAuthorPersonDetails.setError("Please Enter Valid LandLine Number", myIcon);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });


            linearLayoutDocument = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutDocuments);
            linearLayoutDocument.setVisibility(View.GONE);
            btnImageViewDocument = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewDownDocuments);
            btnImageViewDocument.setImageResource(R.drawable.arrow_down);
            btnImageViewDocument.setTag(R.drawable.arrow_down);
            btnImageViewDocument.setOnClickListener(this);


            txtViewDoc_1 = temporaryConnectionView.findViewById(R.id.txtView_1);
            txtViewDoc_1_2 = temporaryConnectionView.findViewById(R.id.txtView_1_2);
            txtViewDoc_2 = temporaryConnectionView.findViewById(R.id.txtView_2);
            txtViewDoc_3 = temporaryConnectionView.findViewById(R.id.txtView_3);
            txtViewDoc_4 = temporaryConnectionView.findViewById(R.id.txtView_4);
            txtViewDoc_5 = temporaryConnectionView.findViewById(R.id.txtView_5);
            txtViewDoc_6 = temporaryConnectionView.findViewById(R.id.txtView_6);
            txtViewDoc_7 = temporaryConnectionView.findViewById(R.id.txtView_7);
            txtViewDoc_8A = temporaryConnectionView.findViewById(R.id.txtView_8A);
            txtViewDoc_8B = temporaryConnectionView.findViewById(R.id.txtView_8B);
            txtViewDoc_9 = temporaryConnectionView.findViewById(R.id.txtView_9);
            txtViewDoc_10 = temporaryConnectionView.findViewById(R.id.txtView_10);
            txtViewDoc_11 = temporaryConnectionView.findViewById(R.id.txtView_11);
            txtViewDoc_12 = temporaryConnectionView.findViewById(R.id.txtView_12);
            txtViewDoc_13 = temporaryConnectionView.findViewById(R.id.txtView_13);
            txtViewDoc_14 = temporaryConnectionView.findViewById(R.id.txtView_14);
            txtViewDoc_15 = temporaryConnectionView.findViewById(R.id.txtView_15);
            txtViewDoc_16 = temporaryConnectionView.findViewById(R.id.txtView_16);
            txtViewDoc_17 = temporaryConnectionView.findViewById(R.id.txtView_17);
            txtViewDoc_18 = temporaryConnectionView.findViewById(R.id.txtView_18);

            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);
            linearLayoutSigningTheRequisitionFormAndAgreement_4 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutSigningTheRequisitionFormAndAgreement);
            linearLayoutTheApplicantShallFurnishThePartnership_5 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);
            linearLayoutProvideClearlyMarkedAreaOfUtilization_6 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideClearlyMarkedAreaOfUtilization);
            linearLayoutProvideTheListOfDirectors_7 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideTheListOfDirectors);
            linearLayoutProvideCopyOfPAN_8A = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideCopyOfPAN);
            linearLayoutProvideCopyOfGSTCertificate_8B = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideCopyOfGSTCertificate);
            linearLayoutAgencyInnervingThePremise_10 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutAgencyInnervingThePremises_10);
            linearLayoutProvideTheListOfDirectors_11 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideTheListOfDirectors_11);
            linearLayoutProvideTheListOfEquipment_12 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideTheListOfEquipment_12);
            linearLayoutProvideFactoryTestReports_13 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideFactoryTestReports_13);
            linearLayoutProvideCopyOfApprovalLetter_14 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideCopyOfApprovalLetter_14);
            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideCopyOfApprovalLetterFromElectrical_15);
            linearLayoutGiveNetworkCompatibilityReport_16 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutGiveNetworkCompatibilityReport_16);
            linearLayoutProvideLicenseOrNOC_17 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideLicenseOrNOC_17);
            linearLayoutNoObjectionCertificate_18 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutNoObjectionCertificate_18);
            linearLayoutTextBoxForHTConnection = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutTextBoxForHTConnection);

            txtViewDocOwnershipNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewDocOwnershipNameMandatory);
            txtViewDocOwnershipNameMandatory.setVisibility(View.GONE);

            txtViewDocOwnershipName = temporaryConnectionView.findViewById(R.id.txtViewDocOwnershipName);
            txtViewDocOwnershipNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewDocOwnershipNameMandatory);
            txtViewDocOwnershipNameMandatory.setVisibility(View.GONE);
            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.GONE);
            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
            // Of the document rows, only 8A (copy of PAN) and 8B (copy of GST certificate) start
            // visible. All other document rows and the HT text box start hidden.
            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
            etIdProofDocumentNumber = temporaryConnectionView.findViewById(R.id.etIdProofDocumentNumber);
            etIdProofDocumentNumber.clearFocus();
            spIdProof = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spIdProof);
            lhmIdProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapIdProof);
            spIdProof.setAdapter(lhmIdProofAdapter);
            spIdProof.setTitle(" ID Proof for authorized person");
            spIdProof.setOnItemSelectedListener(this);

            spOccupancyProof = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spOccupancyProof);
            lhmOccupancyProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyProof);
            spOccupancyProof.setAdapter(lhmOccupancyProofAdapter);
            spOccupancyProof.setTitle("Occupancy Proof");
            spOccupancyProof.setOnItemSelectedListener(this);

            spProvideCopyOfPAN_8A = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideCopyOfPAN);
            lhmProvideCopyOfPanAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfPAN_8A);
            spProvideCopyOfPAN_8A.setAdapter(lhmProvideCopyOfPanAdapter);
            spProvideCopyOfPAN_8A.setOnItemSelectedListener(this);

            spProvideCopyOfGSTCertificate_8B = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideCopyOfGSTCertificate);
            lhmProvideCopyOfGSTCertificateAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfGSTCertificate_8B);
            spProvideCopyOfGSTCertificate_8B.setAdapter(lhmProvideCopyOfGSTCertificateAdapter);
            spProvideCopyOfGSTCertificate_8B.setOnItemSelectedListener(this);

            spInstallationTestReport_9 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spInstallationTestReport);
            lhmInstallationTestReportAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapInsatallationTestReport_9);
            spInstallationTestReport_9.setAdapter(lhmInstallationTestReportAdapter);
            spInstallationTestReport_9.setOnItemSelectedListener(this);

            spAuthorityLetterOfTheInstitutionConcerned_3 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);
            lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
            spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
            spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);

            spSigningTheRequisitionFormAndAgreement_4 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spSigningTheRequisitionFormAndAgreement);
            lhmSigningTheRequisitionFormAndAgreement_4Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapSigningTheRequisitionFormAndAgreement_4);
            spSigningTheRequisitionFormAndAgreement_4.setAdapter(lhmSigningTheRequisitionFormAndAgreement_4Adapter);
            spSigningTheRequisitionFormAndAgreement_4.setOnItemSelectedListener(this);

            spTheApplicantShallFurnishThePartnership_5 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);
            lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
            spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
            spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);

            spProvideClearlyMarkedAreaOfUtilization_6 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideClearlyMarkedAreaOfUtilization);
            lhmProvideClearlyMarkedAreaOfUtilization_6Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideClearlyMarkedAreaOfUtilization_6);
            spProvideClearlyMarkedAreaOfUtilization_6.setAdapter(lhmProvideClearlyMarkedAreaOfUtilization_6Adapter);
            spProvideClearlyMarkedAreaOfUtilization_6.setOnItemSelectedListener(this);

            spProvideTheListOfDirectors_7 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideTheListOfDirectors);
            lhmProvideTheListOfDirectors_7Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_7);
            spProvideTheListOfDirectors_7.setAdapter(lhmProvideTheListOfDirectors_7Adapter);
            spProvideTheListOfDirectors_7.setOnItemSelectedListener(this);

            spAgencyInnervingThePremise_10 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spAgencyInnervingThePremises_10);
            lhmAgencyInnervingThePremiseAdapter_10 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgencyInnervingThePremise_10);
            spAgencyInnervingThePremise_10.setAdapter(lhmAgencyInnervingThePremiseAdapter_10);
            spAgencyInnervingThePremise_10.setOnItemSelectedListener(this);

            spProvideTheListOfDirectors_11 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideTheListOfDirectors_11);
            lhmProvideTheListOfDirectorsAdapter_11 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_11);
            spProvideTheListOfDirectors_11.setAdapter(lhmProvideTheListOfDirectorsAdapter_11);
            spProvideTheListOfDirectors_11.setOnItemSelectedListener(this);

            spProvideTheListOfEquipment_12 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideTheListOfEquipment_12);
            lhmProvideTheListOfEquipmentAdapter_12 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfEquipment_12);
            spProvideTheListOfEquipment_12.setAdapter(lhmProvideTheListOfEquipmentAdapter_12);
            spProvideTheListOfEquipment_12.setOnItemSelectedListener(this);

            spProvideFactoryTestReports_13 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideFactoryTestReports_13);
            lhmProvideFactoryTestReportsAdapter_13 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideFactoryTestReports_13);
            spProvideFactoryTestReports_13.setAdapter(lhmProvideFactoryTestReportsAdapter_13);
            spProvideFactoryTestReports_13.setOnItemSelectedListener(this);

            spProvideCopyOfApprovalLetter_14 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideCopyOfApprovalLetter_14);
            lhmProvideCopyOfApprovalLetterAdapter_14 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfApprovalLetter_14);
            spProvideCopyOfApprovalLetter_14.setAdapter(lhmProvideCopyOfApprovalLetterAdapter_14);
            spProvideCopyOfApprovalLetter_14.setOnItemSelectedListener(this);

            spProvideCopyOfApprovalLetterFromElectrical_15 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideCopyOfApprovalLetterFromElectrical_15);
            lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfApprovalLetterFromElectrical_15);
            spProvideCopyOfApprovalLetterFromElectrical_15.setAdapter(lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15);
            spProvideCopyOfApprovalLetterFromElectrical_15.setOnItemSelectedListener(this);

            spGiveNetworkCompatibilityReport_16 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spGiveNetworkCompatibilityReport_16);
            lhmGiveNetworkCompatibilityReportAdapter_16 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGiveNetworkCompatibilityReport_16);
            spGiveNetworkCompatibilityReport_16.setAdapter(lhmGiveNetworkCompatibilityReportAdapter_16);
            spGiveNetworkCompatibilityReport_16.setOnItemSelectedListener(this);

            spProvideLicenseOrNOC_17 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideLicenseOrNOC_17);
            lhmProvideLicenseOrNOCAdapter_17 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideLicenseOrNOC_17);
            spProvideLicenseOrNOC_17.setAdapter(lhmProvideLicenseOrNOCAdapter_17);
            spProvideLicenseOrNOC_17.setOnItemSelectedListener(this);

            spNoObjectionCertificate_18 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spNoObjectionCertificate_18);
            lhmNoObjectionCertificateAdapter_18 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapNoObjectionCertificate_18);
            spNoObjectionCertificate_18.setAdapter(lhmNoObjectionCertificateAdapter_18);
            spNoObjectionCertificate_18.setOnItemSelectedListener(this);

            linearLayoutOfficeUse = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutOfficeUse);
            linearLayoutOfficeUse.setVisibility(View.GONE);
            linearLayoutOperationInConsumerNameAccNo = (LinearLayout) temporaryConnectionView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
            linearLayoutDirectorManagingDirectorAccNo = (LinearLayout) temporaryConnectionView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
            linearLayoutPremiseForWhichConnectionAppliedAccNo = (LinearLayout) temporaryConnectionView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);

            // The three office-use account number rows start hidden, along with their section.
            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

            txtViewAreaOfOperationConsumerName = temporaryConnectionView.findViewById(R.id.txtViewAreaOfOperationConsumerName);
            txtViewAccountNumberAreaOfOPeration = temporaryConnectionView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);
            txtViewPremiseForWhichConnApplied = temporaryConnectionView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
            txtViewAccountNumberPremiseForWhichConnApplied = temporaryConnectionView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);
            txtViewDirectorOrManagingDirector = temporaryConnectionView.findViewById(R.id.txtViewDirectorOrManagingDirector);
            txtViewAccNumberDirectorOrManagingDirector = temporaryConnectionView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);
            etOperationInConsumerNameAccNo = temporaryConnectionView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
            etOperationInConsumerNameAccNo.clearFocus();
            etPremiseForWhichConnectionAppliedAccNo = temporaryConnectionView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
            etPremiseForWhichConnectionAppliedAccNo.clearFocus();
            etDirectorManagingDirectorAccNo = temporaryConnectionView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
            etDirectorManagingDirectorAccNo.clearFocus();

            btnImageViewOfficeUse = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewOfficeUse);
            btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
            btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
            btnImageViewOfficeUse.setOnClickListener(this);

            spAreaOfOperationInConsumerName = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spAreaOfOperationInConsumersName);
            lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
            spAreaOfOperationInConsumerName.setAdapter(lhmAreaOfOperationInConsumerNameAdapter);
            spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

            spPremisesForWhichConnectionApplied = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spPremisesForWhichConnectionApplied);
            lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
            spPremisesForWhichConnectionApplied.setAdapter(lhmPremisesForWhichConnectionAppliedAdapter);
            spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

            spDirectorOrManagingDirector = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spDirectorOrManagingDirector);
            lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
            spDirectorOrManagingDirector.setAdapter(lhmDirectorOrManagingDirectorAdapter);
            spDirectorOrManagingDirector.setOnItemSelectedListener(this);


            Bundle arguments = getArguments();
            // Without arguments the form is built empty, and none of the lookup data (facility
            // info, usage purpose, tariff zone, city and site lists) is requested.
            if (arguments != null) {
                // The cast is unchecked. When arguments exist they must carry this key, because a
                // missing entry gives null and the containsKey call below then throws.
                myCustomerRequestForNewConnectionDataMap = (HashMap<String, String>) arguments.getSerializable("mycustomerrequestfornewrequestnmap");
                // All later steps depend on this key, including every lookup load at the end of
                // this block. Without it the form stays empty even though arguments were passed.
                if (myCustomerRequestForNewConnectionDataMap.containsKey("facilityrequesttypecode")) {
                    // The value is trimmed, so spaces around the code do not stop the exact
                    // comparison further down.
                    strFacilityRequestTypeCode = myCustomerRequestForNewConnectionDataMap.get("facilityrequesttypecode").toString().trim();
                    if(myCustomerRequestForNewConnectionDataMap.containsKey("requestjson")) {
                        if (myCustomerRequestForNewConnectionDataMap.containsKey("isEditCustomerRequest")) {
                            // Boolean.parseBoolean returns true only for the text "true" in any
                            // letter case. A null value or any other text gives false, so the form
                            // then opens as a new request.
                            isEditCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isEditCustomerRequest"));
                            if (isEditCustomerRequest) {
                                try {
                                    // The map's values are declared as String, but that type is
                                    // not checked at run time. The "requestjson" entry has to hold
                                    // an actual JSONObject. If it holds a plain string,
                                    // getJSONObject throws, the catch below leaves the form
                                    // unfilled, and isEditingForm is not set.
                                    JSONObject jsonObject=new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                    jsonObjectAllEditFiledValue  = jsonObject.getJSONObject("requestjson");
                                    // The form is filled before the lookup lists are requested at
                                    // the end of this method.
                                    fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                    // This is set only after fillFormDataForEditing returns
                                    // without a JSONException. On failure the fields stay as set
                                    // up above, and this flag keeps its earlier value.
                                    isEditingForm = true;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }else if (myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest")) {
                            if (myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest")) {
                                isViewCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isviewcustomerrequest"));
                                if (isViewCustomerRequest) {
                                    // View mode hides all four action buttons. The form can be
                                    // read but not saved, submitted, cleared or cancelled from
                                    // this screen.
                                    btnClearAll.setVisibility(View.GONE);
                                    btnSave.setVisibility(View.GONE);
                                    btnCancel.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);
                                    try {
                                        JSONObject jsonObject=new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                        jsonObjectAllEditFiledValue  = jsonObject.getJSONObject("requestjson");
                                        fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                }
                            }
                        }
                    }
                    // The comparison is exact and case-sensitive. Any other request type code
                    // leaves every spinner without loaded data and skips the facility info, usage
                    // purpose and tariff zone calls.
                    if (strFacilityRequestTypeCode.equals("TEMPORARYCONNECTION")) {
                        getFacilityRequestTypeInfo(strFacilityRequestTypeCode);
                        getUsagePurpose();
                        getApplicableTariffZone();
                        // A new request loads every list up front. Edit and view load only the
                        // chains whose saved value is present. In those branches the saved value
                        // is stored in its field before the matching loader is called, so keep
                        // that order: assignment first, then the call.
                        if (!isEditCustomerRequest && !isViewCustomerRequest) {
                            getDTASEZTariff();
                            fillingDataForMultiSpinner();
                            setItemsForSpinner();
                            getCityList();
                        }else {
                            // One of the two flags can only have become true inside the
                            // "requestjson" block above, and that block assigns this object before
                            // it fills the form.
                            if (jsonObjectAllEditFiledValue.has("sitedtasez")) {
                                try {
                                    strSelectedDTASEZ = jsonObjectAllEditFiledValue.get("sitedtasez").toString();
                                    getDTASEZTariff();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (jsonObjectAllEditFiledValue.has("sitezone")) {
                                try {
                                    strSelectedZone = jsonObjectAllEditFiledValue.get("sitezone").toString();
                                    getZone();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Road, building, the floor multi-spinner and the city list are loaded
                            // only inside this branch. A saved request without "siteblock" leaves
                            // all of them unloaded in edit and view mode.
                            if (jsonObjectAllEditFiledValue.has("siteblock")) {
                                try {
                                    strSelectedBlock = jsonObjectAllEditFiledValue.get("siteblock").toString();
                                    getBlock();
                                    getRoad();
                                    getBuilding();
                                    fillingDataForMultiSpinner();
                                    getCityList();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }

                }
            }
        }
        return temporaryConnectionView;
    }

    /**
     * Opens the end date picker, starting from the date already in the end date field or from
     * today when that field is empty or holds no three "/"-separated parts.
     */
    private void showEndDatePicker() {
        String existingDate = etEndDate.getText().toString();
        String[] existingDateArray;
        DateTimesPicker newFragment = new DateTimesPicker();
        // An empty field, or one without three "/"-separated parts, falls back to the current
        // day so the picker never opens without arguments.
        if (existingDate.split("/").length != 3) {
            final Calendar c = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", c.get(Calendar.YEAR));
            args.putInt("month", c.get(Calendar.MONTH));
            args.putInt("day", c.get(Calendar.DAY_OF_MONTH));
            newFragment.setArguments(args);
        } else {
            // existing date is in dd/MM/yyyy form
            existingDateArray = existingDate.split("/");
            Bundle args = new Bundle();
            // A non-numeric part throws NumberFormatException here.
            args.putInt("year", Integer.valueOf(existingDateArray[2]));
            args.putInt("month", Integer.valueOf(existingDateArray[1])-1);
            args.putInt("day", Integer.valueOf(existingDateArray[0]));
            newFragment.setArguments(args);
        }
        newFragment.setCallBack(endDatePickerListener);
        newFragment.show(getFragmentManager(), "Date Picker");
    }

    private void getAdvanceSearchUsingEmail(String email) {
        // The email is passed through Uri.encode so characters such as @ and + reach the server as
        // data instead of breaking the query string.
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&email=" + Uri.encode(email);
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1148);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /**
     * Fills the form from a saved request. Each field is written only when its key is present, so
     * fields whose keys are absent keep whatever they already held.
     */
    private void fillFormDataForEditing(JSONObject responseJsonObject) throws JSONException {
        String value;

        /*(Personal Details)*/
        if(responseJsonObject.has("applicantname")) {
            // Here the value is decoded before the empty check, so a value that decodes to an
            // empty string leaves the field untouched.
            value = decodeValue(responseJsonObject.get("applicantname").toString());
            if (!value.equals("")) {
                etApplicantName.setText(value);
            }
        }

        if(responseJsonObject.has("pannumber")) {
            // A JSON null turns into the text "null" through toString, which passes the empty
            // check and gets written.
            value = responseJsonObject.get("pannumber").toString();
            if (!value.equals("")) {
                etPANNumber.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("gstnumber")) {
            value = responseJsonObject.get("gstnumber").toString();
            if (!value.equals("")) {
                etGSTNumber.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("occupancyname")) {
            value = responseJsonObject.get("occupancyname").toString();
            if (!value.equals("")) {
                etSpecifyIfOtherOnOccupancyType.setText(decodeValue(value));
            }
        }

        if(responseJsonObject.has("applicantaddress1")) {
            value = responseJsonObject.get("applicantaddress1").toString();

            if (!value.equals("")) {
                etCorrespondenceAddress_1.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("applicantaddress2")) {
            value = responseJsonObject.get("applicantaddress2").toString();

            if (!value.equals("")) {
                etCorrespondenceAddress_2.setText(decodeValue(value));
            }
        }

        if(responseJsonObject.has("applicantpincode")) {
            value = responseJsonObject.get("applicantpincode").toString();

            if (!value.equals("")) {
                etPincodeApplicant.setText(decodeValue(value));
            }
        }

        if(responseJsonObject.has("applicantemail")) {
            value = responseJsonObject.get("applicantemail").toString();

            if (!value.equals("")) {
                etEmailApplicantDetails.setText(decodeValue(value));
            }
        }

        if(responseJsonObject.has("applicantaltemail")) {
            value = responseJsonObject.get("applicantaltemail").toString();

            if (!value.equals("")) {
                etAlternateEmailApplicantDetails.setText(decodeValue(value));
            }
        }
        //Applicant Contacts
        if(responseJsonObject.has("applicantmobile")) {
            value = responseJsonObject.get("applicantmobile").toString();

            if (!value.equals("")) {
                etMobileNumberApplicantDetails.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("applicantaltmobile")) {
            value = responseJsonObject.get("applicantaltmobile").toString();

            if (!value.equals("")) {
                etAltMobileNoApplicantDetails.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("applicantlandline")) {
            value = responseJsonObject.get("applicantlandline").toString();

            if (!value.equals("")) {
                etLandLineNumberApplicantDetails.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("applicantaltlandline")) {
            value = responseJsonObject.get("applicantaltlandline").toString();

            if (!value.equals("")) {
                etAltrLandLineApplicantDetails.setText(decodeValue(value));
            }
        }

        // Only the exact text "true" ticks the box; any other value leaves its current state.
        if (responseJsonObject.has("ebillconfirmation")) {
            value = responseJsonObject.get("ebillconfirmation").toString();
            if (value.equals("true")) {
                checkBoxApplicationDetails.setChecked(true);
            }
            // The box is locked whenever the key is present, whatever its value.
            checkBoxApplicationDetails.setClickable(false);
        }
      /* authorised person information*/

        if (responseJsonObject.has("authsalutation")) {
            value = responseJsonObject.get("authsalutation").toString();
            if (!value.equals("")) {
                etSalutation.setText(decodeValue(value));
            }
        }

        if (responseJsonObject.has("authfirstname")) {
            value = responseJsonObject.get("authfirstname").toString();
            if (!value.equals("")) {
                etFirstName.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("authmiddlename")) {
            value = responseJsonObject.get("authmiddlename").toString();
            if (!value.equals("")) {
                etMiddleName.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("authlastname")) {
            value = responseJsonObject.get("authlastname").toString();
            if (!value.equals("")) {
                etFamilyName.setText(decodeValue(value));
            }
        }
        // strSelectedApplicantType must already be set before this runs, since it decides how the
        // designation row is shown.
        if (responseJsonObject.has("authdesignation")) {
            // For INDIVIDUAL the designation row is hidden, but the text is still filled so the
            // value is kept.
            if (strSelectedApplicantType.equals("INDIVIDUAL")) {
                linearLayoutDesignation.setVisibility(View.GONE);
                txtViewDesignation.setVisibility(View.GONE);
                // Resource id 0 removes the background.
                etDesignation.setBackgroundResource(0);
                value = responseJsonObject.get("authdesignation").toString();
                if (!value.equals("")) {
                    etDesignation.setText(decodeValue(value));
                }
            } else {
                // For every other applicant type the row is made visible again, which undoes an
                // earlier INDIVIDUAL hide.
                value = responseJsonObject.get("authdesignation").toString();
                linearLayoutDesignation.setVisibility(View.VISIBLE);
                if (!value.equals("")) {
                    etDesignation.setText(decodeValue(value));
                }
            }
        }
        if (responseJsonObject.has("authemail")) {
            value = responseJsonObject.get("authemail").toString();
            if (!value.equals("")) {
                etEmailIdAuthPersonDetails.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("authmobile")) {
            value = responseJsonObject.get("authmobile").toString();
            if (!value.equals("")) {
                etMobileNumberAuthorPersonDetails.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("authlandline")) {
            value = responseJsonObject.get("authlandline").toString();
            if (!value.equals("")) {
                etLandLineAuthorPersonDetails.setText(decodeValue(value));
            }
        }

        if (responseJsonObject.has("premisename")) {
            value = responseJsonObject.get("premisename").toString();
            if (!value.equals("")) {
                etPremiseName.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("premiseusagepurpose")) {
            value = responseJsonObject.get("premiseusagepurpose").toString();
            if (!value.equals("")) {
                etUsagePurpose.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("siteunitname")) {
            value = responseJsonObject.get("siteunitname").toString();
            if (!value.equals("")) {
                etUnitNoFlatNo.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("sitelandmark")) {
            value = responseJsonObject.get("sitelandmark").toString();
            if (!value.equals("")) {
                etNearestLandmark.setText(decodeValue(value));
            }
        }
        // Unlike most fields, backupkva, powervalue and powerunit are written even when empty,
        // which clears any text already there.
        if (responseJsonObject.has("backupkva")) {
            value = responseJsonObject.get("backupkva").toString();
            etBackUpKVA.setText(decodeValue(value));
        }
        if (responseJsonObject.has("powervalue")) {
            value = responseJsonObject.get("powervalue").toString();
            etPowerValue.setText(decodeValue(value));
        }
        if (responseJsonObject.has("powerunit")) {
            value = responseJsonObject.get("powerunit").toString();
            etPowerUnit.setText(decodeValue(value));
        }
        // Start and end dates are only copied when non-empty; showEndDatePicker later splits the
        // end date on "/", so it needs the dd/MM/yyyy form there.
        if (responseJsonObject.has("connectionstartdate")) {
            value = responseJsonObject.get("connectionstartdate").toString();
            if (!value.equals("")) {
                etStartDate.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("connectionenddate")) {
            value = responseJsonObject.get("connectionenddate").toString();
            if (!value.equals("")) {
                etEndDate.setText(decodeValue(value));
            }
        }


        // Written even when empty, so an empty value clears the field.
        if (responseJsonObject.has("docidproofnumber")) {
            value = responseJsonObject.get("docidproofnumber").toString();
            etIdProofDocumentNumber.setText(decodeValue(value));
        }
        if (responseJsonObject.has("docownershipname")) {
            value = responseJsonObject.get("docownershipname").toString();
            // Decoded before the empty check, as with applicantname.
            value=decodeValue(value);
            if (!value.equals("")) {
                etDocOwnershipName.setText(value);
            }
        }
        // The three pending dues account numbers are written even when empty.
        if (responseJsonObject.has("pendingdueswithgiftaccount")) {
            value = responseJsonObject.get("pendingdueswithgiftaccount").toString();
            etOperationInConsumerNameAccNo.setText(decodeValue(value));
        }
        if (responseJsonObject.has("pendingduesforgiftaccount")) {
            value = responseJsonObject.get("pendingduesforgiftaccount").toString();
            etPremiseForWhichConnectionAppliedAccNo.setText(decodeValue(value));
        }
        if (responseJsonObject.has("pendingduesothersaccount")) {
            value = responseJsonObject.get("pendingduesothersaccount").toString();
            etDirectorManagingDirectorAccNo.setText(decodeValue(value));
        }


    }

    /**
     * Fills the floor list with one selectable entry per floor level, marking those found in the
     * given selection string, and copies the entries into the floor number map.
     */
    private void setSelectedFloorValue(String sSelectedFlorValue) {
        KeyValueBoolData objData = null;
        List<String> selectedFloorKeys = Arrays.asList(sSelectedFlorValue.split(","));
        // Clearing first is what lets the fixed indices below work. Each add(i, ...) needs i to
        // equal the current size, or it throws IndexOutOfBoundsException. Without the clear, a
        // second call would insert the new entries ahead of the old ones and the list would grow
        // to 110.
        listCoreMenuData.clear();

        // A fresh object for every entry, so no two list positions share one instance and toggling
        // one option cannot change another.
        objData = new KeyValueBoolData();
        // Each key is matched only as a whole comma-separated entry of the selection string, case
        // sensitively. A null string throws NullPointerException at the split, before anything is
        // added. An empty string, or one in another case, leaves every entry unselected, while the
        // list and map are still fully built.
        if (selectedFloorKeys.contains("BASEMENT")) {
            objData.setKey("BASEMENT");
            objData.setValue("Basement");
            objData.setSelected(true);
            // Both branches set the same key and label and differ only in the selected flag. Each
            // block therefore always adds exactly one entry, which keeps the next block's index
            // equal to the list size.
            listCoreMenuData.add(0, objData);
        } else {
            objData.setKey("BASEMENT");
            objData.setValue("Basement");
            objData.setSelected(false);
            listCoreMenuData.add(0, objData);
        }

        objData = new KeyValueBoolData();
        // Inserted at 1, directly after BASEMENT. If a block is removed or reordered, every later
        // index must be shifted to match, or add will throw.
        if (selectedFloorKeys.contains("UPPERBASEMENT")) {
            objData.setKey("UPPERBASEMENT");
            objData.setValue("Upper Basement");
            objData.setSelected(true);
            listCoreMenuData.add(1, objData);
        } else {
            objData.setKey("UPPERBASEMENT");
            objData.setValue("Upper Basement");
            objData.setSelected(false);
            listCoreMenuData.add(1, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("LOWERBASEMENT")) {
            objData.setKey("LOWERBASEMENT");
            objData.setValue("Lower Basement");
            objData.setSelected(true);
            listCoreMenuData.add(2, objData);
        } else {
            objData.setKey("LOWERBASEMENT");
            objData.setValue("Lower Basement");
            objData.setSelected(false);
            listCoreMenuData.add(2, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("SERVICEBASEMENT")) {
            objData.setKey("SERVICEBASEMENT");
            objData.setValue("Service Basement");
            objData.setSelected(true);
            listCoreMenuData.add(3, objData);
        } else {
            objData.setKey("SERVICEBASEMENT");
            objData.setValue("Service Basement");
            objData.setSelected(false);
            listCoreMenuData.add(3, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("B1")) {
            objData.setKey("B1");
            objData.setValue("B1");
            objData.setSelected(true);
            listCoreMenuData.add(4, objData);
        } else {
            objData.setKey("B1");
            objData.setValue("B1");
            objData.setSelected(false);
            listCoreMenuData.add(4, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("B2")) {
            objData.setKey("B2");
            objData.setValue("B2");
            objData.setSelected(true);
            listCoreMenuData.add(5, objData);
        } else {
            objData.setKey("B2");
            objData.setValue("B2");
            objData.setSelected(false);
            listCoreMenuData.add(5, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("B3")) {
            objData.setKey("B3");
            objData.setValue("B3");
            objData.setSelected(true);
            listCoreMenuData.add(6, objData);
        } else {
            objData.setKey("B3");
            objData.setValue("B3");
            objData.setSelected(false);
            listCoreMenuData.add(6, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("P1")) {
            objData.setKey("P1");
            objData.setValue("P1");
            objData.setSelected(true);
            listCoreMenuData.add(7, objData);
        } else {
            objData.setKey("P1");
            objData.setValue("P1");
            objData.setSelected(false);
            listCoreMenuData.add(7, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("P2")) {
            objData.setKey("P2");
            objData.setValue("P2");
            objData.setSelected(true);
            listCoreMenuData.add(8, objData);
        } else {
            objData.setKey("P2");
            objData.setValue("P2");
            objData.setSelected(false);
            listCoreMenuData.add(8, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("P3")) {
            objData.setKey("P3");
            objData.setValue("P3");
            objData.setSelected(true);
            listCoreMenuData.add(9, objData);
        } else {
            objData.setKey("P3");
            objData.setValue("P3");
            objData.setSelected(false);
            listCoreMenuData.add(9, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("P4")) {
            objData.setKey("P4");
            objData.setValue("P4");
            objData.setSelected(true);
            listCoreMenuData.add(10, objData);
        } else {
            objData.setKey("P4");
            objData.setValue("P4");
            objData.setSelected(false);
            listCoreMenuData.add(10, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("P5")) {
            objData.setKey("P5");
            objData.setValue("P5");
            objData.setSelected(true);
            listCoreMenuData.add(11, objData);
        } else {
            objData.setKey("P5");
            objData.setValue("P5");
            objData.setSelected(false);
            listCoreMenuData.add(11, objData);
        }

        objData = new KeyValueBoolData();
        // Index 12 follows the three B and five P entries (indices 4-11). Numbered floors then run
        // from index 13 for floor 1 up to index 52 for floor 40, that is index = floor + 12.
        if (selectedFloorKeys.contains("GRDFLOOR")) {
            objData.setKey("GRDFLOOR");
            objData.setValue("Ground Floor");
            objData.setSelected(true);
            listCoreMenuData.add(12, objData);
        } else {
            objData.setKey("GRDFLOOR");
            objData.setValue("Ground Floor");
            objData.setSelected(false);
            listCoreMenuData.add(12, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("1FLOOR")) {
            objData.setKey("1FLOOR");
            objData.setValue("1st Floor");
            objData.setSelected(true);
            listCoreMenuData.add(13, objData);
        } else {
            objData.setKey("1FLOOR");
            objData.setValue("1st Floor");
            objData.setSelected(false);
            listCoreMenuData.add(13, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("2FLOOR")) {
            objData.setKey("2FLOOR");
            objData.setValue("2nd Floor");
            objData.setSelected(true);
            listCoreMenuData.add(14, objData);
        } else {
            objData.setKey("2FLOOR");
            objData.setValue("2nd Floor");
            objData.setSelected(false);
            listCoreMenuData.add(14, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("3FLOOR")) {
            objData.setKey("3FLOOR");
            objData.setValue("3rd Floor");
            objData.setSelected(true);
            listCoreMenuData.add(15, objData);
        } else {
            objData.setKey("3FLOOR");
            objData.setValue("3rd Floor");
            objData.setSelected(false);
            listCoreMenuData.add(15, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("4FLOOR")) {
            objData.setKey("4FLOOR");
            objData.setValue("4th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(16, objData);
        } else {
            objData.setKey("4FLOOR");
            objData.setValue("4th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(16, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("5FLOOR")) {
            objData.setKey("5FLOOR");
            objData.setValue("5th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(17, objData);
        } else {
            objData.setKey("5FLOOR");
            objData.setValue("5th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(17, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("6FLOOR")) {
            objData.setKey("6FLOOR");
            objData.setValue("6th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(18, objData);
        } else {
            objData.setKey("6FLOOR");
            objData.setValue("6th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(18, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("7FLOOR")) {
            objData.setKey("7FLOOR");
            objData.setValue("7th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(19, objData);
        } else {
            objData.setKey("7FLOOR");
            objData.setValue("7th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(19, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("8FLOOR")) {
            objData.setKey("8FLOOR");
            objData.setValue("8th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(20, objData);
        } else {
            objData.setKey("8FLOOR");
            objData.setValue("8th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(20, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("9FLOOR")) {
            objData.setKey("9FLOOR");
            objData.setValue("9th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(21, objData);
        } else {
            objData.setKey("9FLOOR");
            objData.setValue("9th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(21, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("10FLOOR")) {
            objData.setKey("10FLOOR");
            objData.setValue("10th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(22, objData);
        } else {
            objData.setKey("10FLOOR");
            objData.setValue("10th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(22, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("11FLOOR")) {
            objData.setKey("11FLOOR");
            objData.setValue("11th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(23, objData);
        } else {
            objData.setKey("11FLOOR");
            objData.setValue("11th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(23, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("12FLOOR")) {
            objData.setKey("12FLOOR");
            objData.setValue("12th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(24, objData);
        } else {
            objData.setKey("12FLOOR");
            objData.setValue("12th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(24, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("13FLOOR")) {
            objData.setKey("13FLOOR");
            objData.setValue("13th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(25, objData);
        } else {
            objData.setKey("13FLOOR");
            objData.setValue("13th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(25, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("14FLOOR")) {
            objData.setKey("14FLOOR");
            objData.setValue("14th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(26, objData);
        } else {
            objData.setKey("14FLOOR");
            objData.setValue("14th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(26, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("15FLOOR")) {
            objData.setKey("15FLOOR");
            objData.setValue("15th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(27, objData);
        } else {
            objData.setKey("15FLOOR");
            objData.setValue("15th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(27, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("16FLOOR")) {
            objData.setKey("16FLOOR");
            objData.setValue("16th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(28, objData);
        } else {
            objData.setKey("16FLOOR");
            objData.setValue("16th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(28, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("17FLOOR")) {
            objData.setKey("17FLOOR");
            objData.setValue("17th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(29, objData);
        } else {
            objData.setKey("17FLOOR");
            objData.setValue("17th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(29, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("18FLOOR")) {
            objData.setKey("18FLOOR");
            objData.setValue("18th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(30, objData);
        } else {
            objData.setKey("18FLOOR");
            objData.setValue("18th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(30, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("19FLOOR")) {
            objData.setKey("19FLOOR");
            objData.setValue("19th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(31, objData);
        } else {
            objData.setKey("19FLOOR");
            objData.setValue("19th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(31, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("20FLOOR")) {
            objData.setKey("20FLOOR");
            objData.setValue("20th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(32, objData);
        } else {
            objData.setKey("20FLOOR");
            objData.setValue("20th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(32, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("21FLOOR")) {
            objData.setKey("21FLOOR");
            objData.setValue("21st Floor");
            objData.setSelected(true);
            listCoreMenuData.add(33, objData);
        } else {
            objData.setKey("21FLOOR");
            objData.setValue("21st Floor");
            objData.setSelected(false);
            listCoreMenuData.add(33, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("22FLOOR")) {
            objData.setKey("22FLOOR");
            objData.setValue("22nd Floor");
            objData.setSelected(true);
            listCoreMenuData.add(34, objData);
        } else {
            objData.setKey("22FLOOR");
            objData.setValue("22nd Floor");
            objData.setSelected(false);
            listCoreMenuData.add(34, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("23FLOOR")) {
            objData.setKey("23FLOOR");
            objData.setValue("23rd Floor");
            objData.setSelected(true);
            listCoreMenuData.add(35, objData);
        } else {
            objData.setKey("23FLOOR");
            objData.setValue("23rd Floor");
            objData.setSelected(false);
            listCoreMenuData.add(35, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("24FLOOR")) {
            objData.setKey("24FLOOR");
            objData.setValue("24th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(36, objData);
        } else {
            objData.setKey("24FLOOR");
            objData.setValue("24th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(36, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("25FLOOR")) {
            objData.setKey("25FLOOR");
            objData.setValue("25th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(37, objData);
        } else {
            objData.setKey("25FLOOR");
            objData.setValue("25th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(37, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("26FLOOR")) {
            objData.setKey("26FLOOR");
            objData.setValue("26th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(38, objData);
        } else {
            objData.setKey("26FLOOR");
            objData.setValue("26th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(38, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("27FLOOR")) {
            objData.setKey("27FLOOR");
            objData.setValue("27th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(39, objData);
        } else {
            objData.setKey("27FLOOR");
            objData.setValue("27th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(39, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("28FLOOR")) {
            objData.setKey("28FLOOR");
            objData.setValue("28th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(40, objData);
        } else {
            objData.setKey("28FLOOR");
            objData.setValue("28th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(40, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("29FLOOR")) {
            objData.setKey("29FLOOR");
            objData.setValue("29th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(41, objData);
        } else {
            objData.setKey("29FLOOR");
            objData.setValue("29th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(41, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("30FLOOR")) {
            objData.setKey("30FLOOR");
            objData.setValue("30th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(42, objData);
        } else {
            objData.setKey("30FLOOR");
            objData.setValue("30th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(42, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("31FLOOR")) {
            objData.setKey("31FLOOR");
            objData.setValue("31st Floor");
            objData.setSelected(true);
            listCoreMenuData.add(43, objData);
        } else {
            objData.setKey("31FLOOR");
            objData.setValue("31st Floor");
            objData.setSelected(false);
            listCoreMenuData.add(43, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("32FLOOR")) {
            objData.setKey("32FLOOR");
            objData.setValue("32nd Floor");
            objData.setSelected(true);
            listCoreMenuData.add(44, objData);
        } else {
            objData.setKey("32FLOOR");
            objData.setValue("32nd Floor");
            objData.setSelected(false);
            listCoreMenuData.add(44, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("33FLOOR")) {
            objData.setKey("33FLOOR");
            objData.setValue("33th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(45, objData);
        } else {
            objData.setKey("33FLOOR");
            objData.setValue("33th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(45, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("34FLOOR")) {
            objData.setKey("34FLOOR");
            objData.setValue("34th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(46, objData);
        } else {
            objData.setKey("34FLOOR");
            objData.setValue("34th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(46, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("35FLOOR")) {
            objData.setKey("35FLOOR");
            objData.setValue("35th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(47, objData);
        } else {
            objData.setKey("35FLOOR");
            objData.setValue("35th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(47, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("36FLOOR")) {
            objData.setKey("36FLOOR");
            objData.setValue("36th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(48, objData);
        } else {
            objData.setKey("36FLOOR");
            objData.setValue("36th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(48, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("37FLOOR")) {
            objData.setKey("37FLOOR");
            objData.setValue("37th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(49, objData);
        } else {
            objData.setKey("37FLOOR");
            objData.setValue("37th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(49, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("38FLOOR")) {
            objData.setKey("38FLOOR");
            objData.setValue("38th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(50, objData);
        } else {
            objData.setKey("38FLOOR");
            objData.setValue("38th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(50, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("39FLOOR")) {
            objData.setKey("39FLOOR");
            objData.setValue("39th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(51, objData);
        } else {
            objData.setKey("39FLOOR");
            objData.setValue("39th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(51, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("40FLOOR")) {
            objData.setKey("40FLOOR");
            objData.setValue("40th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(52, objData);
        } else {
            objData.setKey("40FLOOR");
            objData.setValue("40th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(52, objData);
        }

        objData = new KeyValueBoolData();
        // Terrace and roof stay last, at 53 and 54. This gives 55 entries in total, one more than
        // the highest index.
        if (selectedFloorKeys.contains("TERRACE")) {
            objData.setKey("TERRACE");
            objData.setValue("Terrace");
            objData.setSelected(true);
            listCoreMenuData.add(53, objData);
        } else {
            objData.setKey("TERRACE");
            objData.setValue("Terrace");
            objData.setSelected(false);
            listCoreMenuData.add(53, objData);
        }

        objData = new KeyValueBoolData();
        if (selectedFloorKeys.contains("ROOF")) {
            objData.setKey("ROOF");
            objData.setValue("Roof");
            objData.setSelected(true);
            listCoreMenuData.add(54, objData);
        } else {
            objData.setKey("ROOF");
            objData.setValue("Roof");
            objData.setSelected(false);
            listCoreMenuData.add(54, objData);
        }

        // The map is never cleared here, and each call re-puts the same 55 keys. Values are
        // replaced in place and iteration order stays as first inserted. Any key put into the map
        // from elsewhere remains.
        for (int i = 0; i < listCoreMenuData.size(); i++) {
            mapFloorNumber.put(listCoreMenuData.get(i).getKey(), listCoreMenuData.get(i).getValue());
        }

    }

    /**
     * Builds the floor choices for the multi-select spinner, fills the floor map and, when editing or
     * viewing a request, restores the floors already saved on it.
     */
    private void fillingDataForMultiSpinner() {
        // Cleared first so a repeat call does not append a second full set of floors; the map is
        // not cleared, but the same keys are written back into it.
        listCoreMenuData.clear();

        KeyValueBoolData strBasement = new KeyValueBoolData();
        strBasement.setKey("BASEMENT");
        strBasement.setValue("Basement");
        strBasement.setSelected(false);
        // List.add(index, item) needs an index no larger than the current size, so each entry
        // takes the next free index and insertion order is the display order; a skipped index
        // would throw IndexOutOfBoundsException.
        listCoreMenuData.add(0, strBasement);

        KeyValueBoolData strUpperBasement = new KeyValueBoolData();
        strUpperBasement.setKey("UPPERBASEMENT");
        strUpperBasement.setValue("Upper Basement");
        strUpperBasement.setSelected(false);
        listCoreMenuData.add(1, strUpperBasement);

        KeyValueBoolData strLowerBasement = new KeyValueBoolData();
        strLowerBasement.setKey("LOWERBASEMENT");
        strLowerBasement.setValue("Lower Basement");
        strLowerBasement.setSelected(false);
        listCoreMenuData.add(2, strLowerBasement);

        KeyValueBoolData strServiceBasement = new KeyValueBoolData();
        strServiceBasement.setKey("SERVICEBASEMENT");
        strServiceBasement.setValue("Service Basement");
        strServiceBasement.setSelected(false);
        listCoreMenuData.add(3, strServiceBasement);

        KeyValueBoolData strB1 = new KeyValueBoolData();
        strB1.setKey("B1");
        strB1.setValue("B1");
        strB1.setSelected(false);
        listCoreMenuData.add(4, strB1);

        KeyValueBoolData strB2 = new KeyValueBoolData();
        strB2.setKey("B2");
        strB2.setValue("B2");
        strB2.setSelected(false);
        listCoreMenuData.add(5, strB2);

        KeyValueBoolData strB3 = new KeyValueBoolData();
        strB3.setKey("B3");
        strB3.setValue("B3");
        strB3.setSelected(false);
        listCoreMenuData.add(6, strB3);

        KeyValueBoolData strP1 = new KeyValueBoolData();
        strP1.setKey("P1");
        strP1.setValue("P1");
        strP1.setSelected(false);
        listCoreMenuData.add(7, strP1);

        KeyValueBoolData strP2 = new KeyValueBoolData();
        strP2.setKey("P2");
        strP2.setValue("P2");
        strP2.setSelected(false);
        listCoreMenuData.add(8, strP2);

        KeyValueBoolData strP3 = new KeyValueBoolData();
        strP3.setKey("P3");
        strP3.setValue("P3");
        strP3.setSelected(false);
        listCoreMenuData.add(9, strP3);

        KeyValueBoolData strP4 = new KeyValueBoolData();
        strP4.setKey("P4");
        strP4.setValue("P4");
        strP4.setSelected(false);
        listCoreMenuData.add(10, strP4);

        KeyValueBoolData strP5 = new KeyValueBoolData();
        strP5.setKey("P5");
        strP5.setValue("P5");
        strP5.setSelected(false);
        listCoreMenuData.add(11, strP5);

        KeyValueBoolData strGround = new KeyValueBoolData();
        strGround.setKey("GRDFLOOR");
        strGround.setValue("Ground Floor");
        strGround.setSelected(false);
        listCoreMenuData.add(12, strGround);

        KeyValueBoolData str1stFloor = new KeyValueBoolData();
        str1stFloor.setKey("1FLOOR");
        str1stFloor.setValue("1st Floor");
        str1stFloor.setSelected(false);
        listCoreMenuData.add(13, str1stFloor);

        KeyValueBoolData str2ndFloor = new KeyValueBoolData();
        str2ndFloor.setKey("2FLOOR");
        str2ndFloor.setValue("2nd Floor");
        str2ndFloor.setSelected(false);
        listCoreMenuData.add(14, str2ndFloor);

        KeyValueBoolData str3rdFloor = new KeyValueBoolData();
        str3rdFloor.setKey("3FLOOR");
        str3rdFloor.setValue("3rd Floor");
        str3rdFloor.setSelected(false);
        listCoreMenuData.add(15, str3rdFloor);

        KeyValueBoolData str4Floor = new KeyValueBoolData();
        str4Floor.setKey("4FLOOR");
        str4Floor.setValue("4th Floor");
        str4Floor.setSelected(false);
        listCoreMenuData.add(16, str4Floor);

        KeyValueBoolData strFloor5 = new KeyValueBoolData();
        strFloor5.setKey("5FLOOR");
        strFloor5.setValue("5th Floor");
        strFloor5.setSelected(false);
        listCoreMenuData.add(17, strFloor5);

        KeyValueBoolData strFloor6 = new KeyValueBoolData();
        strFloor6.setKey("5FLOOR");
        strFloor6.setValue("5th Floor");
        strFloor6.setSelected(false);
        // This entry carries the same key and label as the one before it, so the map below holds
        // one entry for both.
        listCoreMenuData.add(18, strFloor6);

        KeyValueBoolData strFloor7 = new KeyValueBoolData();
        strFloor7.setKey("6FLOOR");
        strFloor7.setValue("6th Floor");
        strFloor7.setSelected(false);
        listCoreMenuData.add(19, strFloor7);

        KeyValueBoolData strFloor8 = new KeyValueBoolData();
        strFloor8.setKey("7FLOOR");
        strFloor8.setValue("7th Floor");
        strFloor8.setSelected(false);
        listCoreMenuData.add(20, strFloor8);

        KeyValueBoolData strFloor9 = new KeyValueBoolData();
        strFloor9.setKey("8FLOOR");
        strFloor9.setValue("8th Floor");
        strFloor9.setSelected(false);
        listCoreMenuData.add(21, strFloor9);

        KeyValueBoolData strFloor10 = new KeyValueBoolData();
        strFloor10.setKey("9FLOOR");
        strFloor10.setValue("9th Floor");
        strFloor10.setSelected(false);
        listCoreMenuData.add(22, strFloor10);

        KeyValueBoolData strFloor11 = new KeyValueBoolData();
        strFloor11.setKey("10FLOOR");
        strFloor11.setValue("10th Floor");
        strFloor11.setSelected(false);
        listCoreMenuData.add(23, strFloor11);

        KeyValueBoolData strFloor12 = new KeyValueBoolData();
        strFloor12.setKey("11FLOOR");
        strFloor12.setValue("11th Floor");
        strFloor12.setSelected(false);
        listCoreMenuData.add(24, strFloor12);

        KeyValueBoolData strFloor13 = new KeyValueBoolData();
        strFloor13.setKey("12FLOOR");
        strFloor13.setValue("12th Floor");
        strFloor13.setSelected(false);
        listCoreMenuData.add(25, strFloor13);

        KeyValueBoolData strFloor14 = new KeyValueBoolData();
        strFloor14.setKey("13FLOOR");
        strFloor14.setValue("13th Floor");
        strFloor14.setSelected(false);
        listCoreMenuData.add(26, strFloor14);

        KeyValueBoolData strFloor15 = new KeyValueBoolData();
        strFloor15.setKey("14FLOOR");
        strFloor15.setValue("14th Floor");
        strFloor15.setSelected(false);
        listCoreMenuData.add(27, strFloor15);

        KeyValueBoolData strFloor16 = new KeyValueBoolData();
        strFloor16.setKey("15FLOOR");
        strFloor16.setValue("15th Floor");
        strFloor16.setSelected(false);
        listCoreMenuData.add(28, strFloor16);

        KeyValueBoolData strFloor17 = new KeyValueBoolData();
        strFloor17.setKey("16FLOOR");
        strFloor17.setValue("16th Floor");
        strFloor17.setSelected(false);
        listCoreMenuData.add(29, strFloor17);

        KeyValueBoolData strFloor18 = new KeyValueBoolData();
        strFloor18.setKey("17FLOOR");
        strFloor18.setValue("17th Floor");
        strFloor18.setSelected(false);
        listCoreMenuData.add(30, strFloor18);

        KeyValueBoolData strFloor19 = new KeyValueBoolData();
        strFloor19.setKey("18FLOOR");
        strFloor19.setValue("18th Floor");
        strFloor19.setSelected(false);
        listCoreMenuData.add(31, strFloor19);

        KeyValueBoolData strFloor20 = new KeyValueBoolData();
        strFloor20.setKey("19FLOOR");
        strFloor20.setValue("19th Floor");
        strFloor20.setSelected(false);
        listCoreMenuData.add(32, strFloor20);

        KeyValueBoolData strFloor21 = new KeyValueBoolData();
        strFloor21.setKey("20FLOOR");
        strFloor21.setValue("20th Floor");
        strFloor21.setSelected(false);
        listCoreMenuData.add(33, strFloor21);

        KeyValueBoolData strFloor22 = new KeyValueBoolData();
        strFloor22.setKey("21FLOOR");
        strFloor22.setValue("21st Floor");
        strFloor22.setSelected(false);
        listCoreMenuData.add(34, strFloor22);

        KeyValueBoolData strFloor23 = new KeyValueBoolData();
        strFloor23.setKey("22FLOOR");
        strFloor23.setValue("22nd Floor");
        strFloor23.setSelected(false);
        listCoreMenuData.add(35, strFloor23);

        KeyValueBoolData strFloor24 = new KeyValueBoolData();
        strFloor24.setKey("23FLOOR");
        strFloor24.setValue("23rd Floor");
        strFloor24.setSelected(false);
        listCoreMenuData.add(36, strFloor24);

        KeyValueBoolData strFloor25 = new KeyValueBoolData();
        strFloor25.setKey("24FLOOR");
        strFloor25.setValue("24th Floor");
        strFloor25.setSelected(false);
        listCoreMenuData.add(37, strFloor25);

        KeyValueBoolData strFloor26 = new KeyValueBoolData();
        strFloor26.setKey("25FLOOR");
        strFloor26.setValue("25th Floor");
        strFloor26.setSelected(false);
        listCoreMenuData.add(38, strFloor26);

        KeyValueBoolData strFloor27 = new KeyValueBoolData();
        strFloor27.setKey("26FLOOR");
        strFloor27.setValue("26th Floor");
        strFloor27.setSelected(false);
        listCoreMenuData.add(39, strFloor27);

        KeyValueBoolData strFloor28 = new KeyValueBoolData();
        strFloor28.setKey("27FLOOR");
        strFloor28.setValue("27th Floor");
        strFloor28.setSelected(false);
        listCoreMenuData.add(40, strFloor28);

        KeyValueBoolData strFloor29 = new KeyValueBoolData();
        strFloor29.setKey("28FLOOR");
        strFloor29.setValue("28th Floor");
        strFloor29.setSelected(false);
        listCoreMenuData.add(41, strFloor29);

        KeyValueBoolData strFloor30 = new KeyValueBoolData();
        strFloor30.setKey("29FLOOR");
        strFloor30.setValue("29th Floor");
        strFloor30.setSelected(false);
        listCoreMenuData.add(42, strFloor30);

        KeyValueBoolData strFloor31 = new KeyValueBoolData();
        strFloor31.setKey("30FLOOR");
        strFloor31.setValue("30th Floor");
        strFloor31.setSelected(false);
        listCoreMenuData.add(43, strFloor31);

        KeyValueBoolData strFloor32 = new KeyValueBoolData();
        strFloor32.setKey("31FLOOR");
        strFloor32.setValue("31st Floor");
        strFloor32.setSelected(false);
        listCoreMenuData.add(44, strFloor32);

        KeyValueBoolData strFloor33 = new KeyValueBoolData();
        strFloor33.setKey("32FLOOR");
        strFloor33.setValue("32nd Floor");
        strFloor33.setSelected(false);
        listCoreMenuData.add(45, strFloor33);

        KeyValueBoolData strFloor34 = new KeyValueBoolData();
        strFloor34.setKey("33FLOOR");
        strFloor34.setValue("33nd Floor");
        strFloor34.setSelected(false);
        listCoreMenuData.add(46, strFloor34);

        KeyValueBoolData strFloor35 = new KeyValueBoolData();
        strFloor35.setKey("34FLOOR");
        strFloor35.setValue("34th Floor");
        strFloor35.setSelected(false);
        listCoreMenuData.add(47, strFloor35);

        KeyValueBoolData strFloor36 = new KeyValueBoolData();
        strFloor36.setKey("35FLOOR");
        strFloor36.setValue("35th Floor");
        strFloor36.setSelected(false);
        listCoreMenuData.add(48, strFloor36);

        KeyValueBoolData strFloor37 = new KeyValueBoolData();
        strFloor37.setKey("36FLOOR");
        strFloor37.setValue("36th Floor");
        strFloor37.setSelected(false);
        listCoreMenuData.add(49, strFloor37);

        KeyValueBoolData strFloor38 = new KeyValueBoolData();
        strFloor38.setKey("37FLOOR");
        strFloor38.setValue("37th Floor");
        strFloor38.setSelected(false);
        listCoreMenuData.add(50, strFloor38);

        KeyValueBoolData strFloor39 = new KeyValueBoolData();
        strFloor39.setKey("38FLOOR");
        strFloor39.setValue("38th Floor");
        strFloor39.setSelected(false);
        listCoreMenuData.add(51, strFloor39);

        KeyValueBoolData strFloor40 = new KeyValueBoolData();
        strFloor40.setKey("39FLOOR");
        strFloor40.setValue("39th Floor");
        strFloor40.setSelected(false);
        listCoreMenuData.add(52, strFloor40);

        KeyValueBoolData strFloor41 = new KeyValueBoolData();
        strFloor41.setKey("40FLOOR");
        strFloor41.setValue("40th Floor");
        strFloor41.setSelected(false);
        listCoreMenuData.add(53, strFloor41);

        KeyValueBoolData strTerrace = new KeyValueBoolData();
        strTerrace.setKey("TERRACE");
        strTerrace.setValue("Terrace");
        strTerrace.setSelected(false);
        listCoreMenuData.add(54, strTerrace);

        KeyValueBoolData strRoof = new KeyValueBoolData();
        strRoof.setKey("ROOF");
        strRoof.setValue("Roof");
        strRoof.setSelected(false);
        listCoreMenuData.add(55, strRoof);

        // When a key is put twice, LinkedHashMap keeps the first position and takes the later
        // label, so the map can have fewer entries than the list.
        for (int i = 0; i < listCoreMenuData.size(); i++) {
            mapFloorNumber.put(listCoreMenuData.get(i).getKey(), listCoreMenuData.get(i).getValue());
        }

        if (isEditCustomerRequest || isViewCustomerRequest) {
            if (jsonObjectAllEditFiledValue.has("sitefloornumber")) {
                String strSelectFloorNumber = null;
                try {
                    // Quotes are stripped and doubled commas are collapsed: "'B1',,'P2'" becomes
                    // "B1,P2". String.replace works left to right without overlap, so ",,,,"
                    // becomes ",," and a single pass can leave empty parts behind.
                    strSelectFloorNumber = jsonObjectAllEditFiledValue.get("sitefloornumber").toString().replace(",,", ",").replaceAll("'", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // split drops trailing empty strings but keeps a leading one; distinct keeps the
                // first-seen order, so "B1,P2,B1" gives ["B1", "P2"].
                String[] arrSelectedFloorNumber = Arrays.stream(strSelectFloorNumber.split(",")).distinct().toArray(String[]::new);
                // The full cleaned string, including repeats, is what gets passed to
                // setSelectedFloorValue.
                strAllFloorNumberSelected = strSelectFloorNumber;

                List<KeyValueBoolData> listAllCheckedFloor = new ArrayList<>();
                // Saved codes that are not keys of the map are skipped, so an unknown or empty
                // code selects nothing.
                for (int i = 0; i < arrSelectedFloorNumber.length; i++) {
                    String strSelectedFloorNumber = arrSelectedFloorNumber[i];


                    KeyValueBoolData boolData = new KeyValueBoolData();

                    if (mapFloorNumber.containsKey(strSelectedFloorNumber)) {
                        // Keys in a map are unique, so this loop matches at most once for each
                        // saved code.
                        for (String strKey : mapFloorNumber.keySet()) {
                            if (strKey.equals(strSelectedFloorNumber)) {
                                listAllCheckedFloor.add(boolData);
                                spFloorNumber.setSelected(true);
                                spFloorNumber.setShowFilter(true);
                            }
                        }
                    }
                }

                // The saved floors are applied while the spinner's selected and filter flags may
                // still be on, and the flags are switched off only afterwards, so this call must
                // stay ahead of the two resets below.
                setSelectedFloorValue(strAllFloorNumberSelected);
                spFloorNumber.setSelected(false);
                spFloorNumber.setShowFilter(false);

                // Spinner items are set only after the floor list and the map are complete, so the
                // spinner sees all entries with every selected flag set to false.
                spFloorNumber.setItems(listCoreMenuData,-1, new SpinnerListener() {
                    @Override
                    public void onItemsSelected(List<KeyValueBoolData> items) {
                        // The callback receives the items as chosen in the spinner; for each of
                        // them the spinner's selected keys are read again and passed through
                        // removeDuplicates, and each key is handled once per pass.
                        for (int i1 = 0; i1 < items.size(); i1++) {
                            ArrayList<String> list = removeDuplicates((ArrayList<String>) spFloorNumber.getSelectedKeys());
                            for (int j = 0; j < list.size(); j++) {
                                String strSelectedKey = list.get(j);

                                if (listCoreMenuData.contains(strSelectedKey) == mapFloorNumber.containsKey(strSelectedKey)) {
                                    // indexOf gives -1 when the key is not found in the list, and
                                    // that value then goes on to setSelection.
                                    int index = listCoreMenuData.indexOf(strSelectedKey);
                                    spFloorNumber.setSelected(true);
                                    spFloorNumber.setSelection(index);
                                    spFloorNumber.setShowFilter(true);
                                }
                            }
                        }
                        // Whatever the callback selected, the selected and filter flags end up off
                        // once it returns, the same as after the first restore.
                        spFloorNumber.setSelected(false);
                        spFloorNumber.setShowFilter(false);
                    }
                });
            }
        }
    }

    private void setItemsForSpinner() {
        spFloorNumber.setItems(listCoreMenuData, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<com.peldafen.multiselectspinner.KeyValueBoolData> items) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        // Only selected items are logged, with their position and value.
                        Log.d("BaseFragment", i + " : " + items.get(i).getValue() + " : " + items.get(i).isSelected());
                        spFloorNumber.setShowFilter(true);
                    }
                }

                spFloorNumber.setShowFilter(false);
            }
        });
    }

    private void getIndividualData() {
        // The target person is the logged-in person, so this fetches the user's own details.
        String requestUrl = BuildConfig.SERVER_URL + "managedata.do?action=GETINDIVIDUALDATA&loginpersoncode=" +
                personCode + "&facilitycode=" + facilityCode + "&targetpersoncode=" +
                personCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        // Every process number in this class is distinct, and a new request should keep it that
        // way.
        actionAgainstPersonObj.setProcessNumber(1186);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void checkEmailId(String emailId) {
        String checkEmailApi;
        // A non-empty address is percent-encoded so characters such as "&" or "+" cannot break the
        // query. emailId must not be null.
        if (!emailId.equals("")) {
            checkEmailApi = "action=ADVANCESEARCH&facilitycode=" + facilityCode + "&loginpersoncode="
                    + personCode + "&email=" + Uri.encode(emailId);
        } else {
            checkEmailApi = "action=ADVANCESEARCH&facilitycode=" + facilityCode + "&loginpersoncode="
                    + personCode + "&email=";
        }

        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(BuildConfig.SERVER_URL + "managedata.do?" + checkEmailApi);
        actionAgainstPersonObj.setProcessNumber(1174);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    /**
     * This locks the person fields before filling them, so they show fetched data read-only.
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

        // Later maps overwrite fields set by earlier ones. An empty list leaves the fields
        // disabled and unchanged. Each present key must map to a non-null value, because toString
        // is called on it.
        for (HashMap<String, Object> map : lstIndividualData) {
            if (map.containsKey("salutation")) {
                etSalutation.setText(map.get("salutation").toString());
            }

            if (map.containsKey("first_name")) {
                etFirstName.setText(map.get("first_name").toString());
            }

            if (map.containsKey("middle_name")) {
                etMiddleName.setText(map.get("middle_name").toString());
            }

            if (map.containsKey("last_name")) {
                etFamilyName.setText(map.get("last_name").toString());
            }

            // The position is counted over mapGender's keys in insertion order, so that order has
            // to match the spinner's items. With keys M, F, O and gender "F", index 1 is selected.
            if (map.containsKey("gender")) {
                String gender = map.get("gender").toString();
                int count = 0;
                if (mapGender.containsKey(gender)) {
                    int indexOfKey = 0;
                    for (String key : mapGender.keySet()) {
                        if (key.equals(gender)) {
                            indexOfKey = count;
                        }
                        count++;
                    }
                    spGender.setSelection(indexOfKey);
                } else {
                    spGender.setSelection(count);
                }
            }

            // This uses the same lookup as gender. An unknown age category selects position 0.
            if (map.containsKey("age_category")) {
                String ageCategory = map.get("age_category").toString();
                int count = 0;
                if (mapAgeCategory.containsKey(ageCategory)) {
                    int indexOfKey = 0;
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(ageCategory)) {
                            indexOfKey = count;
                        }
                        count++;
                    }
                    spAgeCategory.setSelection(indexOfKey);
                } else {
                    spAgeCategory.setSelection(count);
                }
            }

            // An empty address is skipped, so any earlier text stays. A filled one also clears the
            // error and background.
            if (map.containsKey("prim_email")) {
                String emailId = map.get("prim_email").toString();
                if (!emailId.equals("")) {
                    etEmailIdAuthPersonDetails.setText(emailId);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }

            if (map.containsKey("mobile")) {
                String mobileNumber = map.get("mobile").toString();
                if (!mobileNumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(mobileNumber);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }

            if (map.containsKey("landline")) {
                String landLineNumber = map.get("landline").toString();
                if (!landLineNumber.equals("")) {
                    etLandLineAuthorPersonDetails.setText(landLineNumber);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }
        }
    }

    private void getDTASEZTariff() {
        // This is the same request shape as getRoad, getBuilding, getBlock and getZone, with only
        // the type pair and process number changing.
        String requestUrl = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=" +
                "TARIFFZONE" + "&unittype=" +
                "TARIFFZONE" + "&loginpersoncode=" +
                personCode + "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1185);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getRoad() {
        String requestUrl = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=" +
                "ROAD" + "&unittype=" +
                "ROAD" + "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1182);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getBuilding() {
        // The usage type and unit type are sent as separate parameters, and the two values differ
        // here.
        String requestUrl = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=" +
                "BUILDING" + "&unittype=" +
                "BUILDING1" + "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1181);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getBlock() {
        // The usage type and unit type differ here as well.
        String requestUrl = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=" +
                "SOCBLK" + "&unittype=" +
                "BLOCK" + "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1184);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getZone() {
        // The usage type and unit type differ here as well.
        String requestUrl = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=" +
                "LOCATION" + "&unittype=" +
                "ZONE" + "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1180);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getApplicableTariffZone() {
        String requestUrl = BuildConfig.SERVER_URL + "manageunit.do?action=GETUNITTYPES&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode + "&unitusagetype=" +
                "CONNECTION";
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1179);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getFacilityRequestTypeInfo(String requestTypeCode) {
        String requestUrl = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" +
                facilityCode;
        // The JSON is built by concatenation and requestTypeCode is inserted unescaped, so it must
        // not contain a quote or backslash. "ABC" gives
        // {"inputinfo":{"facilityrequesttypecode":"ABC"}}.
        String submitData = "{\"inputinfo\":" +
                "{\"facilityrequesttypecode\":\"" + requestTypeCode + "\"}}";

        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        // This is the only request in this class that carries submit data as well as a URL.
        actionAgainstPersonObj.setSubmitData(submitData);
        actionAgainstPersonObj.setProcessNumber(1164);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getUsagePurpose() {
        String requestUrl = BuildConfig.SERVER_URL + "facilityregister.do?action=GETUSAGEPURPOSETYPE&facilitycode=" +
                facilityCode + "&loginpersoncode=" + personCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1178);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getCityList() {
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        // This is the only request here sent without a person or facility code.
        actionAgainstPersonObj.setUrl(BuildConfig.SERVER_URL + "coredata.do?action=GETCITYLIST");
        actionAgainstPersonObj.setProcessNumber(1071);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getAdvanceSearchUsingMobile(String mobileNumber) {
        String requestUrl = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode + "&mobile=" + Uri.encode(mobileNumber);
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1148);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    /**
     * Handles the server responses: fills the location and city spinners (restoring the saved
     * selection when editing or viewing a request), loads request and individual data, and
     * routes the outcome of saving or submitting a request.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {

        // The process number identifies which request this response answers.
        int iReponseNumber = volleyRequestResponseObject.getProcessNumber();

        switch (iReponseNumber) {
            case 1185:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    // The map is cleared and the "Select" placeholder goes in first, so it always
                    // holds position 0, which the fallback selection relies on.
                    mapDTASEZ.clear();
                    int nItems = ja.length();
                    mapDTASEZ.put("Select", "Select DTA/SEZ");

                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        String unitCode = jo.getString("unitcode");
                        String unitName = jo.getString("unitname");
                        mapDTASEZ.put(unitCode, unitName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmDTASEZAdapter.notifyDataSetChanged();
                // Saved selections are restored only when editing or viewing a request, and only
                // if the saved values contain the key.
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("sitedtasez")) {
                        String unitCode = null;
                        try {
                            // toString() turns a numeric saved value into text so it can match the
                            // map keys, which getString always stores as strings.
                            unitCode = jsonObjectAllEditFiledValue.get("sitedtasez").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The zone response (1180) filters by this code, so it is kept even when
                        // the saved code is missing from the list. In that case the spinner falls
                        // back to the placeholder.
                        strSelectedDTASEZ = unitCode;
                        if (mapDTASEZ.containsKey(unitCode)) {
                            // The index is the key's place in insertion order, with the
                            // placeholder at 0. For keys Select, A1, B2 and a saved code B2, the
                            // spinner is set to 2. The containsKey check above ensures the loop
                            // stops on a match.
                            int nPosition = 0;
                            Iterator<String> keys = mapDTASEZ.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spDTASEZ.setSelection(nPosition);
                        } else {
                            spDTASEZ.setSelection(0);
                        }
                    }
                }
                break;

            case 1184:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapBlock.clear();
                    int nItems = ja.length();
                    mapBlock.put("Select", "Select Block");

                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        // only blocks of the selected zone
                        Object parentCode = jo.get("parentunitcode");
                        // This is Object.equals against a String, so an entry is kept only when
                        // its parent code is a JSON string identical to the selected zone code.
                        if (parentCode.equals(strSelectedZone)) {
                            String unitCode = jo.getString("unitcode");
                            String unitName = jo.getString("unitname");
                            mapBlock.put(unitCode, unitName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmBlockAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("siteblock")) {
                        String unitCode = null;
                        try {
                            unitCode = jsonObjectAllEditFiledValue.get("siteblock").toString();
                            strSelectedBlock= unitCode;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The block code is stored before getBuilding() runs because the building
                        // response (1181) keeps only buildings whose parent code equals
                        // strSelectedBlock. If reading the saved value failed, the code is null
                        // and no building matches.
                        strSelectedBlock= unitCode;
                        if (mapBlock.containsKey(unitCode)) {
                            int nPosition = 0;
                            Iterator<String> keys = mapBlock.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spBlock.setSelection(nPosition);
                        } else {
                            spBlock.setSelection(0);
                        }

                        // Buildings are requested from here only once the saved block is known,
                        // and only while editing or viewing.
                        getBuilding();
                    }
                }

                break;

            case 1180:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapZone.clear();
                    int nItems = ja.length();
                    mapZone.put("Select", "Select Zone");

                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        // only zones of the selected DTA/SEZ
                        Object parentCode = jo.get("parentunitcode");
                        // An entry is kept only when its parent code is a JSON string identical to
                        // the selected DTA/SEZ code.
                        if (parentCode.equals(strSelectedDTASEZ)) {
                            String unitCode = jo.getString("unitcode");
                            String unitName = jo.getString("unitname");
                            mapZone.put(unitCode, unitName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmZoneAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("sitezone")) {
                        String unitCode = null;
                        try {
                            unitCode = jsonObjectAllEditFiledValue.get("sitezone").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This is stored even when the code is not in the list, because the block
                        // response (1184) filters by strSelectedZone. Saved blocks therefore
                        // restore only if this zone response is handled before the block response.
                        strSelectedZone = unitCode;
                        if (mapZone.containsKey(unitCode)) {
                            int nPosition = 0;
                            Iterator<String> keys = mapZone.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spZone.setSelection(nPosition);
                        } else {
                            spZone.setSelection(0);
                        }
                    }
                }
                break;

            case 1181:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapBuildingName.clear();
                    int nItems = ja.length();
                    mapBuildingName.put("Select", "Select Building Name");
                    // "NA" is always inserted right after the placeholder, so it sits at position
                    // 1 ahead of every building, and a saved "NA" restores to that position.
                    mapBuildingName.put("NA", "N/A");

                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        // only buildings of the selected block
                        Object parentCode = jo.get("parentunitcode");
                        // An entry is kept only when its parent code is a JSON string identical to
                        // the selected block code.
                        if (parentCode.equals(strSelectedBlock)) {
                            String unitCode = jo.getString("unitcode");
                            String unitName = jo.getString("unitname");
                            mapBuildingName.put(unitCode, unitName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmBuildingNameAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("sitebuildingname")) {
                        String unitCode = null;
                        try {
                            unitCode = jsonObjectAllEditFiledValue.get("sitebuildingname").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (mapBuildingName.containsKey(unitCode)) {
                            int nPosition = 0;
                            Iterator<String> keys = mapBuildingName.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spBuildingName.setSelection(nPosition);
                        } else {
                            spBuildingName.setSelection(0);
                        }
                    }
                }
                break;

            case 1182:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapRoad.clear();
                    int nItems = ja.length();
                    mapRoad.put("Select", "Select Road");

                    // Roads are not filtered by a parent unit, unlike zones, blocks and buildings.
                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        String unitCode = jo.getString("unitcode");
                        String unitName = jo.getString("unitname");
                        mapRoad.put(unitCode, unitName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmRoadAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("siteroadname")) {
                        String unitCode = null;
                        try {
                            unitCode = jsonObjectAllEditFiledValue.get("siteroadname").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (mapRoad.containsKey(unitCode)) {
                            int nPosition = 0;
                            Iterator<String> keys = mapRoad.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spRoad.setSelection(nPosition);
                        } else {
                            spRoad.setSelection(0);
                        }
                    }
                }

                break;

            case 1164:
                // The list is cleared before the result check, so a failed response leaves no
                // details from an earlier load.
                consumerRequestDetailList.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {

                        JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                        int nItems = ja.length();
                        for (int i=0; i<nItems; i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            HashMap<String, Object> map = Converters.toMap(jo);
                            consumerRequestDetailList.add(map);
                        }
                        // Only the first record's column description is used. On an empty array
                        // getJSONObject(0) throws, the exception is caught, and neither the field
                        // lists nor the mandatory fields are set. settingMandatoryField runs after
                        // the lists are loaded from the same description.
                        JSONObject jo = ja.getJSONObject(0);
                         jsonArrayDescription = jo.getJSONArray("columndescription");
                        gettingAllListvaluesFromDescriptionKey(jsonArrayDescription);
                        settingMandatoryField();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case 1186:
                lstIndividualData.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {

                        JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                        int nItems = ja.length();
                        for (int i=0; i<nItems; i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            HashMap<String, Object> map = Converters.toMap(jo);
                            lstIndividualData.add(map);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs after the catch, so on a parse error it still runs with only the
                    // records read so far, possibly none.
                    settingIndividualData();
                }
                break;

            case 1174:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {

                        JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                        // Only the first returned record is compared, and only on its mobile
                        // number.
                        if(ja.length() > 0){
                            String mobileNo = etMobileNumberForSearching.getText().toString();
                            JSONObject jo = ja.getJSONObject(0);
                            String mobile = jo.getString("mobile");
                            // A matching mobile fills the person details. A different mobile means
                            // the entered email is held with another number, which is shown masked
                            // while both authorised-person fields are locked.
                            if(mobileNo.equals(mobile)){
                                setIndividualData(jo);
                            }else{
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                txtViewErrorMessage.setText( String.format("'%s' and mobile number '%s' combination exists in system.", etEmailIdForSearching.getText().toString(), maskMobileNumber(mobile)));
                            }
                        }else {
                            // When no record comes back, the search falls back to
                            // getAdvanceSearchMobile().
                            getAdvanceSearchMobile();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1175:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                        if(ja.length() > 0){
                            String  email = etEmailIdForSearching.getText().toString();
                            JSONObject jo = ja.getJSONObject(0);
                            String primEmail = jo.getString("prim_email");
                            // A matching email fills the person details. A different email means
                            // the entered mobile is held with another email, which is shown masked
                            // while both authorised-person fields are locked.
                            if(email.equals(primEmail)){
                                setIndividualData(jo);
                            }else{
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                txtViewErrorMessage.setText( String.format("'%s' and email id '%s' combination exists in system.", etMobileNumberForSearching.getText().toString(),  maskEmailId(primEmail)));
                            }
                        }else {
                            // With no record found, the searched email and mobile become the
                            // authorised-person values and are locked, while the remaining person
                            // fields are opened for manual entry.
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
            case 1187:
                try {
                    JSONObject jo = new JSONObject(volleyRequestResponseObject.getResponseString());
                    // An errflag of "s" marks success. A missing errflag throws and is caught
                    // below, so nothing is shown to the user.
                    if(jo.get("errflag").equals("s")) {
                        String custRequestCode = jo.getString("custrequestcode");

                        // The flags are tested in this order and only the first true one acts.
                        // Save-and-submit and edit-submit go on to submit only when a non-empty
                        // request code came back.
                        if (isSaveButton) {
                            alertDialogForToast();
                        }else if(isSaveAndSubmitButton){

                            if(!custRequestCode.equals("")) {
                                submitFormDataAfterSaving(custRequestCode);
                            }
                        }else if(isEditCustomerRequest){

                            alertDialogForToast();
                        }else if(isEditCustomerRequestForSubmit){

                            if(!custRequestCode.equals("")) {
                                submitFormDataAfterSavingWhenEditing(custRequestCode);
                            }
                        }
                    }
                } catch (NullPointerException npe){
                    npe.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1166:

                try {
                    JSONObject jo = new JSONObject(volleyRequestResponseObject.getResponseString());
                    if(jo.get("errflag").equals("s")){
                        // A plain edit (isEditCustomerRequest alone) gets no dialog from this
                        // response.
                        if(isSaveButton || isSaveAndSubmitButton){

                            alertDialogForToast();
                        }else if(isEditCustomerRequestForSubmit){

                            alertDialogForToast();
                        }
                    }

                }catch (Exception e){
                    // Unlike the other cases, a failure here is shown to the user as a toast with
                    // the exception message.
                    Toast.makeText(getActivity(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
                break;
            case 1071:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapApplicantCityList.clear();
                    int nItems = ja.length();
                    mapApplicantCityList.put("Select", "Select City");

                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                            String unitCode = jo.getString("citycode");
                            String unitName = jo.getString("cityname");
                            mapApplicantCityList.put(unitCode, unitName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmApplicantCityListAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("applicantcitycode")) {
                        String unitCode = null;
                        try {
                            unitCode = jsonObjectAllEditFiledValue.get("applicantcitycode").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (mapApplicantCityList.containsKey(unitCode)) {
                            int nPosition = 0;
                            Iterator<String> keys = mapApplicantCityList.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spApplicantCityList.setSelection(nPosition);
                        } else {
                            spApplicantCityList.setSelection(0);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the authorised person's fields from a server record and locks them. The fields are
     * disabled before any key is read, so they stay read-only even when the record lacks some
     * keys.
     */
    private void setIndividualData(JSONObject jsonObject){
        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);
        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);
        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);
        etLandLineAuthorPersonDetails.setEnabled(false);
        if(jsonObject.has("salutation")){
            // Each key has its own try, so one unreadable value is logged and skipped without
            // stopping the fields after it.
            try{
                etSalutation.setText(jsonObject.getString("salutation"));
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("first_name")){
            try{
                etFirstName.setText(jsonObject.getString("first_name"));
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("middle_name")){
            try{
                etMiddleName.setText(jsonObject.getString("middle_name"));
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("last_name")){
            try{
                etFamilyName.setText(jsonObject.getString("last_name"));
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("gender")){
            try{
                String gen = jsonObject.getString("gender");
                // The spinner index is the key's position in mapGender's insertion order, which
                // assumes the spinner lists items in that same order. A missing or unknown gender
                // selects index 0.
                int position = 0;
                if(mapGender.containsKey(gen)){
                    int i=0;
                    for (String genKey : mapGender.keySet()) {
                        if(genKey.equals(gen)){
                            position = i;
                        }
                        i++;
                    }
                }
                spGender.setSelection(position);
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("age_category")){
            try{
                String ageCategory = jsonObject.getString("age_category");
                // Same lookup as gender: the insertion-order index in mapAgeCategory, or 0 when
                // the value is not a key.
                int pos = 0;
                if(mapAgeCategory.containsKey(ageCategory)){
                    int i=0;
                    for (String ageKey : mapAgeCategory.keySet()) {
                        if(ageKey.equals(ageCategory)){
                            pos = i;
                        }
                        i++;
                    }
                }
                spAgeCategory.setSelection(pos);
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("prim_email")){
            try{
                String email = jsonObject.getString("prim_email");
                // An empty email leaves any text already in the field. A non-empty one also clears
                // the field's error and background.
                if(!email.equals("")){
                    etEmailIdAuthPersonDetails.setText(email);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("mobile")){
            try{
                String mobile = jsonObject.getString("mobile");
                if(!mobile.equals("")){
                    etMobileNumberAuthorPersonDetails.setText(mobile);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("landline")){
            try{
                String landline = jsonObject.getString("landline");
                if(!landline.equals("")){
                    etLandLineAuthorPersonDetails.setText(landline);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
    }

    /**
     * Precondition: a non-empty input must be at least 10 characters, or substring throws. Null or
     * empty uses the 11-character placeholder, giving "xxxxxxxxxx".
     */
    private String maskMobileNumber(String mobileNumber){
        String number = "xxxxxx";
        String lastTenDigit = "xxxxxxxxxxx";
        if(mobileNumber != null){
            if(!mobileNumber.equals("")){
                lastTenDigit = mobileNumber;
            }
        }
        // Keeps the characters at indices 6 to 9 after six x's, so "9876543210" becomes
        // "xxxxxx3210". Anything past the tenth character is dropped.
        number = number + lastTenDigit.substring(6,10);
        return number;
    }

    private String maskEmailId(String emailId){
        String idName = "xxxxxxxx";
        int atIndex = emailId.indexOf('@');
        return idName+"@"+(atIndex >= 0 ? emailId.substring(atIndex + 1) : "");
    }

    /**
     * The checks run in sequence, so a later true flag overwrites an earlier message. If no flag
     * is set, the dialog has only a title.
     */
    private void alertDialogForToast(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Confirmation ");
        if(isEditCustomerRequest){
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
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        // Pressing OK leaves this screen through the activity's back handling.
                        getActivity().onBackPressed();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows every required-field marker, including the 1_2, 8Ae, 8B and ownership-name labels.
     */
    private void settingMandatoryField(){
        txtView_18Mandatory.setVisibility(View.VISIBLE);
        txtView_17Mandatory.setVisibility(View.VISIBLE);
        txtView_16Mandatory.setVisibility(View.VISIBLE);
        txtView_15Mandatory.setVisibility(View.VISIBLE);
        txtView_14Mandatory.setVisibility(View.VISIBLE);
        txtView_13Mandatory.setVisibility(View.VISIBLE);
        txtView_12Mandatory.setVisibility(View.VISIBLE);
        txtView_11Mandatory.setVisibility(View.VISIBLE);
        txtView_10Mandatory.setVisibility(View.VISIBLE);
        txtView_9Mandatory.setVisibility(View.VISIBLE);
        txtView_8AeMandatory.setVisibility(View.VISIBLE);
        txtView_8BMandatory.setVisibility(View.VISIBLE);
        txtView_7Mandatory.setVisibility(View.VISIBLE);
        txtView_6Mandatory.setVisibility(View.VISIBLE);
        txtView_5Mandatory.setVisibility(View.VISIBLE);
        txtView_4Mandatory.setVisibility(View.VISIBLE);
        txtView_3Mandatory.setVisibility(View.VISIBLE);
        txtViewDocOwnershipNameMandatory.setVisibility(View.VISIBLE);
        txtView_2Mandatory.setVisibility(View.VISIBLE);
        txtView_1_2Mandatory.setVisibility(View.VISIBLE);
        txtView_1Mandatory.setVisibility(View.VISIBLE);
    }

    /**
     * Same fill-and-lock as setIndividualData, but from the advance search results. With an empty
     * list it only disables the fields.
     */
    public void settingAdvanceSearchData(){
        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);
        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);
        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);
        etLandLineAuthorPersonDetails.setEnabled(false);
        // Every entry is applied in turn, so for each key the last entry that contains it decides
        // the field's value. A key that is present with a null value throws on toString.
        for(HashMap<String,Object> singleSearchData : lstAdvanceSearchData){
            if(singleSearchData.containsKey("salutation")){
                etSalutation.setText(singleSearchData.get("salutation").toString());
            }
            if(singleSearchData.containsKey("first_name")){
                etFirstName.setText(singleSearchData.get("first_name").toString());
            }
            if(singleSearchData.containsKey("middle_name")){
                etMiddleName.setText(singleSearchData.get("middle_name").toString());
            }
            if(singleSearchData.containsKey("last_name")){
                etFamilyName.setText(singleSearchData.get("last_name").toString());
            }
            if(singleSearchData.containsKey("gender")){
                String gen = singleSearchData.get("gender").toString();
                int position = 0;
                if(mapGender.containsKey(gen)){
                    int i=0;
                    for (String genKey : mapGender.keySet()) {
                        if(genKey.equals(gen)){
                            position = i;
                        }
                        i++;
                    }
                }
                spGender.setSelection(position);
            }
            if(singleSearchData.containsKey("age_category")){
                String ageCategory = singleSearchData.get("age_category").toString();
                int position = 0;
                if(mapAgeCategory.containsKey(ageCategory)){
                    int i=0;
                    for (String ageKey : mapAgeCategory.keySet()) {
                        if(ageKey.equals(ageCategory)){
                            position = i;
                        }
                        i++;
                    }
                }
                spAgeCategory.setSelection(position);
            }
            if(singleSearchData.containsKey("prim_email")){
                String email = singleSearchData.get("prim_email").toString();
                // Empty contact values keep the current text, matching setIndividualData.
                if(!email.equals("")){
                    etEmailIdAuthPersonDetails.setText(email);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }
            if(singleSearchData.containsKey("mobile")){
                String mobile = singleSearchData.get("mobile").toString();
                if(!mobile.equals("")){
                    etMobileNumberAuthorPersonDetails.setText(mobile);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }
            if(singleSearchData.containsKey("landline")){
                String landline = singleSearchData.get("landline").toString();
                if(!landline.equals("")){
                    etLandLineAuthorPersonDetails.setText(landline);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Opens the date picker at the date already in the start-date field, or at today when the
     * field is empty or holds no three "/"-separated parts.
     */
    private void showDatePicker() {
        String dateString = etStartDate.getText().toString();
        DateTimesPicker datePicker = new DateTimesPicker();
        if(dateString.split("/").length != 3){
            final Calendar calendar = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", calendar.get(Calendar.YEAR));
            // Calendar months are 0-based. The picker receives them that way, unlike the 1-based
            // month in the text.
            args.putInt("month", calendar.get(Calendar.MONTH));
            args.putInt("day",calendar.get(Calendar.DATE));
            datePicker.setArguments(args);
        }else{
            // date text is in day/month/year form
            String[] splitDate = dateString.split("/");
            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(splitDate[2]));
            // Converts the 1-based month in the text to the picker's 0-based month, so a text
            // month of 3 is passed as 2.
            args.putInt("month", Integer.valueOf(splitDate[1])-1);
            args.putInt("day",Integer.valueOf(splitDate[0]));
            datePicker.setArguments(args);
        }
        datePicker.setCallBack(datePickerListener);
        datePicker.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Applies one JSON field-description array to the form. For each entry it finds the matching
     * branch by "fieldcode" (or "fieldname" for a few fields), stores the entry's "listvalue"
     * where there is one, shows the mandatory marker when "mandatory" is "Y", and sets the label
     * from "fielddesc". The first matching branch wins. An empty array changes no view, but
     * fillDropDownValues still runs.
     */
    private void gettingAllListvaluesFromDescriptionKey(JSONArray jsonArrayListOfDescriptionKey) {

        try {

            JSONObject jsonObjectList;
            // A null array throws NullPointerException here, which the JSONException handler below
            // does not catch.
            for (int i = 0; i < jsonArrayListOfDescriptionKey.length(); i++) {

                // getJSONObject throws JSONException for an element that is not an object, which
                // ends the loop.
                jsonObjectList = jsonArrayListOfDescriptionKey.getJSONObject(i);
                // JSONObject.get throws JSONException when a key is absent. So an entry without
                // "fieldcode", or a matched entry without "mandatory" or "fielddesc", ends the
                // whole loop rather than being skipped.
                if (jsonObjectList.get("fieldcode").equals("applicanttype")) {
                    // Kept as the raw Object returned by get, unconverted. A missing "listvalue"
                    // key throws and ends the loop.
                    strListValueOfApplicantType = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        // Markers are only ever set VISIBLE in this method, never hidden. Calling
                        // it again with "N" leaves an earlier marker showing. A "Y" here also
                        // shows the e-bill confirmation marker, which no other branch sets.
                        txtViewApplicantTypeMandatory.setVisibility(View.VISIBLE);
                        txtViewEBillConfirmationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantType.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewApplicantNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantpannumber")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewPANNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPANNumber.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantgstnumber")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtVieWGSTNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGSTNumber.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("occupancytype")) {
                    strListValueOfOccupancyType = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        // This flag also shows the specify-if-other marker. The occupancyname
                        // branch below has no mandatory test of its own.
                        txtViewOccupancyTypeMandatory.setVisibility(View.VISIBLE);
                        txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewOccupancyType.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("occupancyname")) {

                    txtViewOccupancyName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaddrtype")) {
                    strListValueOfAddressType = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewAddressTypeMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewAddressType.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaddress1")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_1.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaddress2")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_2.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantcitycode")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewApplicantCityMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantCity.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantpincode")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewPincodeApplicantMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewApplicantPincode.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantemail")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewEmailApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailAddressApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaltemail")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewAltEmailAddressApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltEmailAddressApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantmobile")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNumberApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaltmobile")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewAltMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewAltMobilNumberApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantlandline")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewLandLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLanLineNumberApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaltlandline")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltLandlineNumberApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authsalutation")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewSalutation.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authfirstname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewFirstName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authmiddlename")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewMiddleName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authlastname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewFamilyNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFamilyName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authdesignation")) {

                    txtViewDesignation.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Gender")) {

                    // Only entries whose fieldcode matched none of the codes tested above reach
                    // this branch. This test and the other fieldname tests call get("fieldname"),
                    // which throws for an entry lacking that key. An entry with no matching
                    // fieldcode and no "fieldname" therefore ends the loop instead of being
                    // ignored.
                    strListValueOfApplicantGender = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewGender.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Age Category")) {

                    strListValueOfApplicantAgeCategory = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewAgeCategory.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authemail")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailIdAuthPerson.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authmobile")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNoAuthPerson.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authlandline")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewLandLineNoAuthPerson.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("backuprequired")) {
                    strListValueOfBackupRequired = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        // The backupkva branch below has no mandatory test, so its marker follows
                        // this flag.
                        txtViewBackUpRequiredMandatory.setVisibility(View.VISIBLE);
                        txtViewBackUpKVAMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewBackUpRequirement.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("backupkva")) {

                    txtViewBackUpKVA.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("powerspec")) {

                    // The powerspec list is stored in strListValueOfContractLoad, and its marker
                    // is the power-requirement one. The contract-details and contract-load markers
                    // are driven by powervalue and powerunit below.
                    strListValueOfContractLoad = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewPowerRequirementMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewPowerRequirement.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("powervalue")) {

                    // powervalue and powerunit set no label, only their markers.
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewContractDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                } else if (jsonObjectList.get("fieldcode").equals("powerunit")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    }

                } else if (jsonObjectList.get("fieldcode").equals("loaddetail")) {
                    strListValueOfLoadDetails = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewLoadDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLoadDetails.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("supplydetail")) {
                    strListValueOfSupplyDetails = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewSupplyDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSupplyDetails.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("premisetypecode")) {
                    strListValuesOfPremiseType = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        // The premisename branch below has no mandatory test, so its marker
                        // follows this flag.
                        txtViewPromiseTypeMandatory.setVisibility(View.VISIBLE);
                        txtViewPremiseNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseType.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("premisename")) {

                    txtViewPremiseName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("premiseusagepurpose")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewUsagePurpose.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("DTA/SEZ")) {
                    strListValueOfDTASEZ = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewDTASEZMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDTASEZ.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("sitezone")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewZoneMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewZone.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("siteblock")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewBlockMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewBlock.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("siteroadname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewRoadMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewRoad.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("sitebuildingname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewBuildingNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewBuildingName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("sitefloornumber")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewFloorNumberMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewFloorNumber.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("connectionstartdate")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewDateMandatory.setVisibility(View.VISIBLE);
                    }

                    // the label is the first entry of the JSON-array text held in "fieldname"
                    String date = jsonObjectList.get("fieldname").toString().replace("[\"", "").split(",")[0].replace("\"", "");
                    // For fieldname text ["Start Date","Begin"], removing [" gives Start
                    // Date","Begin"]. The first comma piece is Start Date", and stripping quotes
                    // leaves Start Date. A label that itself contains a comma is cut at that
                    // comma.
                    txtViewDate.setText(date);

                } else if (jsonObjectList.get("fieldcode").equals("siteunitname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewUnitNoFlatNorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewUnitNoFlatNo.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("sitelandmark")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewNearestLandmarkMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewNearestLandmark.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Site City")) {
                    strListValueOfAddressForPowerConnectionCityList = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewCityAddressForPowerConnMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCityAddressForPowerConn.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("sitepincode")) {
                    // Of the two pincode entries, only sitepincode stores a listvalue.
                    // applicantpincode stores none.
                    strListValueOfPincode = jsonObjectList.get("listvalue");

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewPincodeAddressForPowerConnMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPincodeAddressForPowerConn.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("pendingdueswithgift")) {
                    // The pendingdueswithgift list is kept in this long-named field.
                    strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = jsonObjectList.get("listvalue");

                    // Here the raw value is compared, not its toString() as in most branches
                    // above. Only a JSON string "Y" shows these markers.
                    if (jsonObjectList.get("mandatory").equals("Y")) {
                        // The account-number marker has no branch of its own in this loop; it
                        // follows this entry's flag.
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewAreaOfOperationConsumerName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("pendingduesforgift")) {
                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonObjectList.get("listvalue");

                    // The raw value is compared as in the pendingdueswithgift branch, so only a
                    // JSON string "Y" matches.
                    if (jsonObjectList.get("mandatory").equals("Y")) {
                        // The account-number marker follows this entry's flag, as in the
                        // pendingdueswithgift branch.
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseForWhichConnApplied.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("pendingduesothers")) {
                    // The pendingduesothers list is kept in
                    // strListValueOfDirectorOrManagingDirector.
                    strListValueOfDirectorOrManagingDirector = jsonObjectList.get("listvalue");
                    // The raw value is compared as in the pendingdueswithgift branch, so only a
                    // JSON string "Y" matches.
                    if (jsonObjectList.get("mandatory").equals("Y")) {
                        // The account-number marker follows this entry's flag, as in the
                        // pendingdueswithgift branch.
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDirectorOrManagingDirector.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("connectionenddate")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewEndDateMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEndDate.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("docidproof")) {
                    // The document branches store the list and set the label but test no mandatory
                    // flag.
                    strListValueOfIdProofs = jsonObjectList.get("listvalue");
                    txtViewDoc_1.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("docidproofnumber")) {

                    txtViewDoc_1_2.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("docownershipproof")) {
                    strListValueOfOccupancyProof = jsonObjectList.get("listvalue");

                    txtViewDoc_2.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("docownershipname")) {

                    // The raw value is compared, so only a JSON string "Y" shows this marker. This
                    // is the only document entry here that has a mandatory test.
                    if (jsonObjectList.get("mandatory").equals("Y")) {
                        txtViewDocOwnershipNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDocOwnershipName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc3")) {
                    strListValueOfDocument3 = jsonObjectList.get("listvalue");

                    txtViewDoc_3.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc4")) {
                    strListValueOfDocument4 = jsonObjectList.get("listvalue");
                    txtViewDoc_4.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc5")) {
                    strListValueOfDocument5 = jsonObjectList.get("listvalue");

                    txtViewDoc_5.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc6")) {
                    strListValueOfDocument6 = jsonObjectList.get("listvalue");

                    txtViewDoc_6.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc7")) {
                    strListValueOfDocument7 = jsonObjectList.get("listvalue");

                    txtViewDoc_7.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Document (8A)")) {
                    // Documents 8A, 8B and 9 are matched by fieldname and the other documents by
                    // fieldcode. These tests run only after every earlier test in the chain has
                    // failed.
                    strListValueOfDocument8a = jsonObjectList.get("listvalue");

                    txtViewDoc_8A.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Document (8B)")) {
                    strListValueOfDocument8b = jsonObjectList.get("listvalue");

                    txtViewDoc_8B.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Document (9)")) {
                    strListValueOfDocument9 = jsonObjectList.get("listvalue");

                    txtViewDoc_9.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc10")) {
                    strListValueOfDocument_10 = jsonObjectList.get("listvalue");

                    txtViewDoc_10.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc11")) {
                    strListValueOfDocument_11 = jsonObjectList.get("listvalue");

                    txtViewDoc_11.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc12")) {
                    strListValueOfDocument_12 = jsonObjectList.get("listvalue");

                    txtViewDoc_12.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc13")) {
                    strListValueOfDocument_13 = jsonObjectList.get("listvalue");

                    txtViewDoc_13.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc14")) {
                    strListValueOfDocument_14 = jsonObjectList.get("listvalue");

                    txtViewDoc_14.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc15")) {
                    strListValueOfDocument_15 = jsonObjectList.get("listvalue");

                    txtViewDoc_15.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc16")) {
                    strListValueOfDocument_16 = jsonObjectList.get("listvalue");

                    txtViewDoc_16.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc17")) {
                    strListValueOfDocument_17 = jsonObjectList.get("listvalue");

                    txtViewDoc_17.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc18")) {
                    strListValueOfDocument_18 = jsonObjectList.get("listvalue");

                    txtViewDoc_18.setText(jsonObjectList.get("fielddesc").toString());

                }
            }

        } catch (JSONException e) {
            // The exception is only printed. Views updated before the failing entry keep what was
            // set.
            e.printStackTrace();
        }


        // This call comes after the catch, so it runs even when a bad entry ended the loop early.
        // In that case, entries after the failing one have not been applied to labels, markers or
        // list values.
        fillDropDownValues(jsonObjectAllEditFiledValue);

    }

    /**
     * Rebuilds each dropdown's code-to-label map from its option list. When editing or viewing, it
     * then selects the code stored in customerRequestJsonObject. A list whose source is null is
     * skipped, leaving its map and spinner as they were. Sections run in a fixed order, and the
     * applicant type section must run before the PAN list.
     */
    private void fillDropDownValues(JSONObject customerRequestJsonObject) {
        try {
            //region Premise Type
            if (strListValuesOfPremiseType != null) {
                // Clearing first makes a second call replace the entries instead of merging them,
                // with the placeholder again the first key.
                mapPremiseType.clear();
                String strListVal = strListValuesOfPremiseType.toString();
                // Each list arrives as alternating code and label tokens. ';' is first turned into
                // '~' so either separator works. For "A;Alpha~B;Beta" the array is [A, Alpha, B,
                // Beta], and the loop, stepping two at a time, stores A to Alpha and B to Beta.
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                // The placeholder goes in before the parsed pairs so it sits at position 0. If the
                // list itself carries a "Select" code, that entry keeps position 0 and replaces
                // the placeholder label. For any other repeated code, the later label wins and the
                // first position is kept.
                mapPremiseType.put("Select", "Select Premise Type");
                // An odd token count makes vlues[i + 1] run past the end of the array. The
                // ArrayIndexOutOfBoundsException is caught only at the bottom of the method, so
                // every section after the failing one is left unfilled. split drops trailing empty
                // tokens, so "A~Alpha~B~" gives [A, Alpha, B] and fails the same way, as does
                // "A~~", which gives just [A].
                for (int i = 0; i < vlues.length; i = i + 2) {
                    // An empty list splits into a single empty token. This check tests the whole
                    // string, not the token, and it stops the loop from reading index 1 in that
                    // case, so only the placeholder entry is left.
                    if (!strListVal.equals(""))
                        mapPremiseType.put(vlues[i], vlues[i + 1]);
                }
                // The spinner is refreshed before any selection is applied, so the position chosen
                // below refers to the new entries.
                lhmPromiseTypeAdapter.notifyDataSetChanged();

                // The stored code is pushed into the spinner only when editing or viewing an
                // existing request. customerRequestJsonObject is dereferenced only inside this
                // branch, so it may be null in other modes.
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("premisetypecode")) {
                        // has() was checked above, so get() does not throw for a missing key here.
                        // The value is compared by its string form, so a numeric 5 matches a key
                        // "5", and a JSON null becomes the text "null".
                        String value = customerRequestJsonObject.get("premisetypecode").toString();
                        int index = 0;
                        if (mapPremiseType.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            // setSelection takes a position, not a key, so the code's place in the
                            // map's insertion order is counted. With keys Select, A, B, a stored
                            // "B" gives position 2.
                            for (String key : mapPremiseType.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        // This is called even when the stored code is not found, so any earlier
                        // selection is reset to position 0, the placeholder.
                        spPremiseType.setSelection(index);
                    }
                }
            }
            //endregion Premise Type

            //region BackUp Required
            if (strListValueOfBackupRequired != null) {
                mapBackUpRequired.clear();
                String strListVal = strListValueOfBackupRequired.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapBackUpRequired.put("Select", "Select BackUp Required");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapBackUpRequired.put(vlues[i], vlues[i + 1]);
                }
                lhmBackUpRequiredAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("backuprequired")) {
                        String value = customerRequestJsonObject.get("backuprequired").toString();
                        int index = 0;
                        if (mapBackUpRequired.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapBackUpRequired.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spBackUpRequired.setSelection(index);
                    }
                }
            }
            //endregion BackUp Required

            //region Load Details
            if (strListValueOfLoadDetails != null) {
                mapLoadDetails.clear();
                String strListVal = strListValueOfLoadDetails.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapLoadDetails.put("Select", "Select Load Details");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapLoadDetails.put(vlues[i], vlues[i + 1]);
                }
                lhmLoadDetailsAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("loaddetail")) {
                        String value = customerRequestJsonObject.get("loaddetail").toString();
                        int index = 0;
                        if (mapLoadDetails.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapLoadDetails.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spLoadDetails.setSelection(index);
                    }

                }

            }
            //endregion Load Details

            //region Supply Details
            if (strListValueOfSupplyDetails != null) {
                mapSupplyDetails.clear();
                String strListVal = strListValueOfSupplyDetails.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapSupplyDetails.put("Select", "Select Supply Details");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapSupplyDetails.put(vlues[i], vlues[i + 1]);
                }
                lhmSupplyDetailsAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("supplydetail")) {
                        String value = customerRequestJsonObject.get("supplydetail").toString();
                        int index = 0;
                        if (mapSupplyDetails.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapSupplyDetails.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spSupplyDetails.setSelection(index);
                    }
                }
            }
            //endregion Supply Details

            //region Power Requirement
            if (strListValueOfContractLoad != null) {
                mapPowerRequirement.clear();
                String strListVal = strListValueOfContractLoad.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapPowerRequirement.put("Select", "Select");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapPowerRequirement.put(vlues[i], vlues[i + 1]);
                }
                lhmPowerRequirementAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("powerspec")) {
                        String value = customerRequestJsonObject.get("powerspec").toString();
                        int index = 0;
                        if (mapPowerRequirement.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapPowerRequirement.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spPowerRequirement.setSelection(index);
                    }
                }
            }
            //endregion Power Requirement

            //region City for Power Connection
            if (strListValueOfAddressForPowerConnectionCityList != null) {
                mapCityAddressForPower.clear();
                String strListVal = strListValueOfAddressForPowerConnectionCityList.toString();
                // Unlike the other lists, this one splits on '~' only, so a ';' stays inside a
                // code or label. No "Select" placeholder is added, so position 0 is the first
                // city, and that is also what an unmatched stored code selects.
                String vlues[] = strListVal.split("~");

                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapCityAddressForPower.put(vlues[i], vlues[i + 1]);
                }
                lhmCityAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("sitecitycode")) {
                        String value = customerRequestJsonObject.get("sitecitycode").toString();
                        int index = 0;
                        if (mapCityAddressForPower.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapCityAddressForPower.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spCityAddressForPowerConn.setSelection(index);
                    }
                }
            }
            //endregion City for Power Connection

            //region Pincode For Power Connection
            if (strListValueOfPincode != null) {
                mapPincodeAddressForPowerConn.clear();
                String strListVal = strListValueOfPincode.toString();
                // As with the city list, the split is on '~' only and there is no placeholder, so
                // a stored pincode that is not in the list selects the first pincode.
                String vlues[] = strListVal.split("~");

                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapPincodeAddressForPowerConn.put(vlues[i], vlues[i + 1]);
                }
                lhmPincodeAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("sitepincode")) {
                        String value = customerRequestJsonObject.get("sitepincode").toString();
                        int index = 0;
                        if (mapPincodeAddressForPowerConn.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapPincodeAddressForPowerConn.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spPincodeAddressForPowerConn.setSelection(index);
                    }

                }
            }
            //endregion Pincode For Power Connection

            //region Applicant Type
            if (strListValueOfApplicantType != null) {
                mapApplicantType.clear();
                String strListVal = strListValueOfApplicantType.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapApplicantType.put("Select", "Select Applicant Type");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapApplicantType.put(vlues[i], vlues[i + 1]);
                }
                lhmApplicantTypeAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("applicanttype")) {
                        String value = customerRequestJsonObject.get("applicanttype").toString();
                        // This is recorded here, before the document lists are built, because the
                        // PAN list further down reads it to decide whether "No" is offered. Moving
                        // this section after the PAN list changes that result.
                        strSelectedApplicantType = value;
                        int index = 0;
                        if (mapApplicantType.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapApplicantType.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spApplicantType.setSelection(index);
                    }
                }
            }
            //endregion Applicant Type

            //region Gender
            if (strListValueOfApplicantGender != null) {
                mapGender.clear();
                String strListVal = strListValueOfApplicantGender.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapGender.put("Select", "Select Gender");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapGender.put(vlues[i], vlues[i + 1]);
                }
                lhmGenderAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("authgender")) {
                        String value = customerRequestJsonObject.get("authgender").toString();
                        int index = 0;
                        if (mapGender.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapGender.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spGender.setSelection(index);
                    }
                }
            }
            //endregion Gender

            //region Age Category
            if (strListValueOfApplicantAgeCategory != null) {
                mapAgeCategory.clear();
                String strListVal = strListValueOfApplicantAgeCategory.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapAgeCategory.put("Select", "Select Age Category");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapAgeCategory.put(vlues[i], vlues[i + 1]);
                }
                lhmAgeCategoryAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("authagecat")) {
                        String value = customerRequestJsonObject.get("authagecat").toString();
                        int index = 0;
                        if (mapAgeCategory.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapAgeCategory.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spAgeCategory.setSelection(index);
                    }
                }
            }
            //endregion Age Category

            //region Occupancy Type
            if (strListValueOfOccupancyType != null) {
                // This map and the ones after it are not cleared first, so keys from an earlier
                // call stay in place. Putting an existing key again keeps its original position
                // and takes the new label.
                String strListVal = strListValueOfOccupancyType.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapOccupancyType.put("Select", "Select Occupancy Type");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapOccupancyType.put(vlues[i], vlues[i + 1]);
                }
                lhmOccupancyTypeAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("occupancytype")) {
                        String value = customerRequestJsonObject.get("occupancytype").toString();
                        int index = 0;
                        if (mapOccupancyType.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapOccupancyType.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spOccupancyType.setSelection(index);
                    }
                }
            }
            //endregion Occupancy Type

            //region Address Type
            if (strListValueOfAddressType != null) {
                String strListVal = strListValueOfAddressType.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapAddressType.put("Select", "Select Address Type");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapAddressType.put(vlues[i], vlues[i + 1]);
                }
                lhmAddressTypeAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("applicantaddrtype")) {
                        String value = customerRequestJsonObject.get("applicantaddrtype").toString();
                        int index = 0;
                        if (mapAddressType.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapAddressType.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spAddressType.setSelection(index);
                    }
                }
            }
            //endregion Address Type

            //region Id Proof
            if (strListValueOfIdProofs != null) {
                String strListVal = strListValueOfIdProofs.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapIdProof.put("Select", "Select Id Proofs");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapIdProof.put(vlues[i], vlues[i + 1]);
                }
                lhmIdProofAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("docidproof")) {
                        String value = customerRequestJsonObject.get("docidproof").toString();
                        int index = 0;
                        if (mapIdProof.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapIdProof.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spIdProof.setSelection(index);
                    }
                }
            }
            //endregion Id Proof

            //region Occupancy Proof
            if (strListValueOfOccupancyProof != null) {
                String strListVal = strListValueOfOccupancyProof.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapOccupancyProof.put("Select", "Select Occupancy Proofs");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapOccupancyProof.put(vlues[i], vlues[i + 1]);
                }
                lhmOccupancyProofAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("docownershipproof")) {
                        String value = customerRequestJsonObject.get("docownershipproof").toString();
                        int index = 0;
                        if (mapOccupancyProof.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapOccupancyProof.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spOccupancyProof.setSelection(index);
                    }

                }
            }
            //endregion Occupancy Proof

            //region Document Dropdown
            if (strListValueOfDocument3 != null) {
                String strListVal = strListValueOfDocument3.toString();

                // Putting the placeholder before parsing keeps it at position 0 on the first call.
                // On later calls the key already exists, so it keeps that place.
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(vlues[i], vlues[i + 1]);
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc3")) {
                        String value = customerRequestJsonObject.get("doc3").toString();
                        int index = 0;
                        if (mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapAuthorityLetterOfTheInstitutionConcerned_3.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument4 != null) {
                String strListVal = strListValueOfDocument4.toString();

                mapSigningTheRequisitionFormAndAgreement_4.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapSigningTheRequisitionFormAndAgreement_4.put(vlues[i], vlues[i + 1]);
                }
                lhmSigningTheRequisitionFormAndAgreement_4Adapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc4")) {
                        String value = customerRequestJsonObject.get("doc4").toString();
                        int index = 0;
                        if (mapSigningTheRequisitionFormAndAgreement_4.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapSigningTheRequisitionFormAndAgreement_4.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spSigningTheRequisitionFormAndAgreement_4.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument5 != null) {
                String strListVal = strListValueOfDocument5.toString();

                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapTheApplicantShallFurnishThePartnership_5.put(vlues[i], vlues[i + 1]);
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc5")) {
                        String value = customerRequestJsonObject.get("doc5").toString();
                        int index = 0;
                        if (mapTheApplicantShallFurnishThePartnership_5.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(index);
                    }
                }
            }

            if (strListValueOfDocument6 != null) {
                String strListVal = strListValueOfDocument6.toString();

                mapProvideClearlyMarkedAreaOfUtilization_6.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideClearlyMarkedAreaOfUtilization_6.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideClearlyMarkedAreaOfUtilization_6Adapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc6")) {
                        String value = customerRequestJsonObject.get("doc6").toString();
                        int index = 0;
                        if (mapProvideClearlyMarkedAreaOfUtilization_6.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideClearlyMarkedAreaOfUtilization_6.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideClearlyMarkedAreaOfUtilization_6.setSelection(index);
                    }
                }
            }

            if (strListValueOfDocument7 != null) {
                String strListVal = strListValueOfDocument7.toString();

                mapProvideTheListOfDirectors_7.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideTheListOfDirectors_7.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideTheListOfDirectors_7Adapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc7")) {
                        String value = customerRequestJsonObject.get("doc7").toString();
                        int index = 0;
                        if (mapProvideTheListOfDirectors_7.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideTheListOfDirectors_7.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideTheListOfDirectors_7.setSelection(index);
                    }

                }
            }

            // strSelectedApplicantType and strSelectedPowerRequirement must both be non-null
            // whenever this list is present. equals() on null throws a NullPointerException, and
            // the handler at the end of the method does not catch that.
            if (strListValueOfDocument8a != null) {
                String strListVal = strListValueOfDocument8a.toString();

                mapProvideCopyOfPAN_8A.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideCopyOfPAN_8A.put(vlues[i], vlues[i + 1]);
                }

                // "No" is offered only for individual applicants with an LT power requirement
                if (strSelectedApplicantType.equals("INDIVIDUAL") && strSelectedPowerRequirement.equals("LT")) {
                    // This runs after the parsed entries, so "NO" is appended last. If the list
                    // already holds a "NO" key, that entry keeps its position and only its label
                    // becomes "No".
                    mapProvideCopyOfPAN_8A.put("NO", "No");
                } else {
                    // The two-argument remove drops "NO" only while its label is exactly "No". A
                    // "NO" supplied by the list with any other label stays offered.
                    mapProvideCopyOfPAN_8A.remove("NO", "No");
                }
                lhmProvideCopyOfPanAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc8a")) {
                        String value = customerRequestJsonObject.get("doc8a").toString();
                        int index = 0;
                        // The lookup runs after the "NO" adjustment, so a stored "NO" is found
                        // only when the condition above added it or the list supplied it;
                        // otherwise the placeholder is selected.
                        if (mapProvideCopyOfPAN_8A.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideCopyOfPAN_8A.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideCopyOfPAN_8A.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument8b != null) {
                String strListVal = strListValueOfDocument8b.toString();

                mapProvideCopyOfGSTCertificate_8B.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideCopyOfGSTCertificate_8B.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideCopyOfGSTCertificateAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc8b")) {
                        String value = customerRequestJsonObject.get("doc8b").toString();
                        int index = 0;
                        if (mapProvideCopyOfGSTCertificate_8B.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideCopyOfGSTCertificate_8B.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideCopyOfGSTCertificate_8B.setSelection(index);
                    }
                }
            }

            if (strListValueOfDocument9 != null) {
                String strListVal = strListValueOfDocument9.toString();

                mapInsatallationTestReport_9.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapInsatallationTestReport_9.put(vlues[i], vlues[i + 1]);
                }
                lhmInstallationTestReportAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc9")) {
                        String value = customerRequestJsonObject.get("doc9").toString();
                        int index = 0;
                        if (mapInsatallationTestReport_9.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapInsatallationTestReport_9.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spInstallationTestReport_9.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_10 != null) {
                String strListVal = strListValueOfDocument_10.toString();

                mapAgencyInnervingThePremise_10.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapAgencyInnervingThePremise_10.put(vlues[i], vlues[i + 1]);
                }
                lhmAgencyInnervingThePremiseAdapter_10.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc10")) {
                        String value = customerRequestJsonObject.get("doc10").toString();
                        int index = 0;
                        if (mapAgencyInnervingThePremise_10.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapAgencyInnervingThePremise_10.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spAgencyInnervingThePremise_10.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_11 != null) {
                String strListVal = strListValueOfDocument_11.toString();

                mapProvideTheListOfDirectors_11.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideTheListOfDirectors_11.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideTheListOfDirectorsAdapter_11.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc11")) {
                        String value = customerRequestJsonObject.get("doc11").toString();
                        int index = 0;
                        if (mapProvideTheListOfDirectors_11.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideTheListOfDirectors_11.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideTheListOfDirectors_11.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_12 != null) {
                String strListVal = strListValueOfDocument_12.toString();

                mapProvideTheListOfEquipment_12.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideTheListOfEquipment_12.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideTheListOfEquipmentAdapter_12.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc12")) {
                        String value = customerRequestJsonObject.get("doc12").toString();
                        int index = 0;
                        if (mapProvideTheListOfEquipment_12.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideTheListOfEquipment_12.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideTheListOfEquipment_12.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_13 != null) {
                String strListVal = strListValueOfDocument_13.toString();

                mapProvideFactoryTestReports_13.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideFactoryTestReports_13.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideFactoryTestReportsAdapter_13.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc13")) {
                        String value = customerRequestJsonObject.get("doc13").toString();
                        int index = 0;
                        if (mapProvideFactoryTestReports_13.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideFactoryTestReports_13.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideFactoryTestReports_13.setSelection(index);
                    }
                }
            }

            if (strListValueOfDocument_14 != null) {
                String strListVal = strListValueOfDocument_14.toString();

                mapProvideCopyOfApprovalLetter_14.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideCopyOfApprovalLetter_14.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideCopyOfApprovalLetterAdapter_14.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest)

                {

                    if (customerRequestJsonObject.has("doc14")) {
                        String value = customerRequestJsonObject.get("doc14").toString();
                        int index = 0;
                        if (mapProvideCopyOfApprovalLetter_14.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideCopyOfApprovalLetter_14.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideCopyOfApprovalLetter_14.setSelection(index);
                    }


                }
            }

            if (strListValueOfDocument_15 != null) {
                String strListVal = strListValueOfDocument_15.toString();

                mapProvideCopyOfApprovalLetterFromElectrical_15.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideCopyOfApprovalLetterFromElectrical_15.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc15")) {
                        String value = customerRequestJsonObject.get("doc15").toString();
                        int index = 0;
                        if (mapProvideCopyOfApprovalLetterFromElectrical_15.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideCopyOfApprovalLetterFromElectrical_15.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideCopyOfApprovalLetterFromElectrical_15.setSelection(index);
                    }
                }
            }

            if (strListValueOfDocument_16 != null) {
                String strListVal = strListValueOfDocument_16.toString();

                mapGiveNetworkCompatibilityReport_16.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapGiveNetworkCompatibilityReport_16.put(vlues[i], vlues[i + 1]);
                }
                lhmGiveNetworkCompatibilityReportAdapter_16.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc16")) {
                        String value = customerRequestJsonObject.get("doc16").toString();
                        int index = 0;
                        if (mapGiveNetworkCompatibilityReport_16.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapGiveNetworkCompatibilityReport_16.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spGiveNetworkCompatibilityReport_16.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_17 != null) {
                String strListVal = strListValueOfDocument_17.toString();

                mapProvideLicenseOrNOC_17.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideLicenseOrNOC_17.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideLicenseOrNOCAdapter_17.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc17")) {
                        String value = customerRequestJsonObject.get("doc17").toString();
                        int index = 0;
                        if (mapProvideLicenseOrNOC_17.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideLicenseOrNOC_17.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideLicenseOrNOC_17.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_18 != null) {
                String strListVal = strListValueOfDocument_18.toString();

                mapNoObjectionCertificate_18.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapNoObjectionCertificate_18.put(vlues[i], vlues[i + 1]);
                }
                lhmNoObjectionCertificateAdapter_18.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc18")) {
                        String value = customerRequestJsonObject.get("doc18").toString();
                        int index = 0;
                        if (mapNoObjectionCertificate_18.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapNoObjectionCertificate_18.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spNoObjectionCertificate_18.setSelection(index);
                    }
                }
            }

            //region Electricity dues outstanding in licensee's area of operation and in consumer's name
            if (strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName != null) {
                String strListVal = strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();

                mapAreaOfOperationInConsumerName.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapAreaOfOperationInConsumerName.put(vlues[i], vlues[i + 1]);
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("pendingdueswithgift")) {
                        String value = customerRequestJsonObject.get("pendingdueswithgift").toString();
                        int index = 0;
                        if (mapAreaOfOperationInConsumerName.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapAreaOfOperationInConsumerName.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spAreaOfOperationInConsumerName.setSelection(index);
                    }

                }
            }
            //endregion Electricity dues outstanding in licensee's area of operation and in consumer's name

            //region Electricity Dues outstanding for the premises for which connection applied for
            if (strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null) {
                String strListVal = strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();

                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapPremisesOfWhichConnectionApplied.put(vlues[i], vlues[i + 1]);
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("pendingduesforgift")) {
                        String value = customerRequestJsonObject.get("pendingduesforgift").toString();
                        int index = 0;
                        if (mapPremisesOfWhichConnectionApplied.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapPremisesOfWhichConnectionApplied.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spPremisesForWhichConnectionApplied.setSelection(index);
                    }
                }
            }
            //endregion Electricity Dues outstanding for the premises for which connection applied for

            //region Director or Managing Director
            if (strListValueOfDirectorOrManagingDirector != null) {
                String strListVal = strListValueOfDirectorOrManagingDirector.toString();

                mapDirectorOrManagingDirector.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapDirectorOrManagingDirector.put(vlues[i], vlues[i + 1]);
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("pendingduesothers")) {
                        String value = customerRequestJsonObject.get("pendingduesothers").toString();
                        int index = 0;
                        if (mapDirectorOrManagingDirector.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapDirectorOrManagingDirector.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spDirectorOrManagingDirector.setSelection(index);
                    }

                }
            }
            //endregion Director or Managing Director
            //endregion Document Dropdown
        } catch (ArrayIndexOutOfBoundsException | JSONException e) {
            // Only index overruns from malformed lists and JSON errors are caught. Either one ends
            // the method at the point of failure: spinners processed earlier stay filled and
            // selected, later ones are untouched, and only a stack trace is printed.
            e.printStackTrace();
        }
    }

    private void getAdvanceSearchEmail()
    {
        String urlForAdvanceSearchEmail = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&email=" + Uri.encode(etEmailIdForSearching.getText().toString());
        VolleyRequestResponseObject vroAdvanceSearchEmail = new VolleyRequestResponseObject();
        vroAdvanceSearchEmail.setUrl(urlForAdvanceSearchEmail);
        vroAdvanceSearchEmail.setProcessNumber(1174);
        VolleyTask volleyTaskAdvanceSearchEmail = new VolleyTask(vroAdvanceSearchEmail);
        volleyTaskAdvanceSearchEmail.getAsyncData();
    }

    private void getAdvanceSearchMobile()
    {
        // Encoded the same way as the email search, so a leading '+' in a mobile number arrives as
        // %2B.
        String urlForAdvanceSearchMobile = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&mobile=" + Uri.encode(etMobileNumberForSearching.getText().toString());
        VolleyRequestResponseObject vroAdvanceSearchMobile = new VolleyRequestResponseObject();
        vroAdvanceSearchMobile.setUrl(urlForAdvanceSearchMobile);
        vroAdvanceSearchMobile.setProcessNumber(1175);
        VolleyTask volleyTaskAdvanceSearchMobile = new VolleyTask(vroAdvanceSearchMobile);
        volleyTaskAdvanceSearchMobile.getAsyncData();

    }

    @Override
    public void onClick(View v)
    {
        // These are boxed so they can be compared with the view tag through equals. A tag stored
        // as some other type would never match.
        Integer image_keys_up = R.drawable.arrow_up;
        Integer image_keys_down = R.drawable.arrow_down;

        switch (v.getId())
        {
            // This re-enables the two search fields and locks the applicant and authorised-person
            // fields again. It empties them, drops any error, and removes the background drawable
            // (resource 0), so the form can take a fresh search.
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

            case R.id.btnSearch:
                // Both fields must be filled. If either is empty, only a notice is shown and no
                // request is sent.
                if(etEmailIdForSearching.getText().toString().equals("") || etMobileNumberForSearching.getText().toString().equals("")) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    adb.setCancelable(true);
                    adb.setTitle("Confirmation ");
                    adb.setMessage("Please enter email id and mobile number both!");
                    adb.setInverseBackgroundForced(true);
                    adb.setPositiveButton("OK", (dialog, id) -> dialog.dismiss());

                    AlertDialog ad2 = adb.create();
                    ad2.show();
                    break;
                }
                else
                {

                    // Both search fields are locked once the request is sent, so the terms cannot
                    // change while it runs. Only the email search is started here.
                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearching.setEnabled(false);
                    getAdvanceSearchEmail();

                }

                break;


            case R.id.btnImageViewDownAuthorizedPersonDetails:
                // The tag must already hold one of the two Integer drawable ids before the first
                // click. If it holds neither, the click does nothing. If it was never set,
                // getTag() returns null and equals throws. The same rule applies to every section
                // toggle below.
                if(btnImageViewAuthorizedPersonDetails.getTag().equals(image_keys_down))
                {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.VISIBLE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewAuthorizedPersonDetails.setTag(image_keys_up);

                }
                else if(btnImageViewAuthorizedPersonDetails.getTag().equals(image_keys_up))
                {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewAuthorizedPersonDetails.setTag(image_keys_down);

                }

                break;
            case R.id.btnImageViewConnectionLoadDetails:
                if(btnImageViewConnectionLoadDetails.getTag().equals(image_keys_down))
                {
                    linearLayoutConnectionLoadDetails.setVisibility(View.VISIBLE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewConnectionLoadDetails.setTag(image_keys_up);

                }
                else if(btnImageViewConnectionLoadDetails.getTag().equals(image_keys_up))
                {
                    linearLayoutConnectionLoadDetails.setVisibility(View.GONE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewConnectionLoadDetails.setTag(image_keys_down);

                }
                break;
            case R.id.btnImageViewAddressForPowerConnection:
                if(btnImageViewAddressForPowerConn.getTag().equals(image_keys_down))
                {
                    linearLayoutAddressForPowerConn.setVisibility(View.VISIBLE);
                    btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_up);
                    btnImageViewAddressForPowerConn.setTag(image_keys_up);

                }
                else if(btnImageViewAddressForPowerConn.getTag().equals(image_keys_up))
                {
                    linearLayoutAddressForPowerConn.setVisibility(View.GONE);
                    btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_down);
                    btnImageViewAddressForPowerConn.setTag(image_keys_down);

                }
                break;
            case R.id.btnImageViewApplicantDetails:
                if(btnImageViewApplicantDetails.getTag().equals(image_keys_down))
                {
                    linearLayoutApplicantDetails.setVisibility(View.VISIBLE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewApplicantDetails.setTag(image_keys_up);

                }
                else if(btnImageViewApplicantDetails.getTag().equals(image_keys_up))
                {
                    linearLayoutApplicantDetails.setVisibility(View.GONE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewApplicantDetails.setTag(image_keys_down);

                }
                break;
            case R.id.btnImageViewDownDocuments:
                if(btnImageViewDocument.getTag().equals(image_keys_down))
                {
                    linearLayoutDocument.setVisibility(View.VISIBLE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_up);
                    btnImageViewDocument.setTag(image_keys_up);

                }
                else if(btnImageViewDocument.getTag().equals(image_keys_up))
                {
                    linearLayoutDocument.setVisibility(View.GONE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                    btnImageViewDocument.setTag(image_keys_down);

                }
                break;
            // Expanding the office-use section also scrolls to the bottom of the form.
            case R.id.btnImageViewOfficeUse:
                if(btnImageViewOfficeUse.getTag().equals(image_keys_down))
                {
                    linearLayoutOfficeUse.setVisibility(View.VISIBLE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_up);
                    btnImageViewOfficeUse.setTag(image_keys_up);
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
                else if(btnImageViewOfficeUse.getTag().equals(image_keys_up))
                {
                    linearLayoutOfficeUse.setVisibility(View.GONE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                    btnImageViewOfficeUse.setTag(image_keys_down);

                }
                break;
            case R.id.btnCancel:
                // Choosing OK leaves the screen through the activity's back handling, so nothing
                // entered here is kept.
                AlertDialog.Builder adb = new AlertDialog.Builder(requireContext() , R.style.alertDialog);
                adb.setCancelable(true);
                adb.setTitle("Confirmation ?");
                adb.setMessage("Do you want to cancel , Any changes would not be saved...?");
                adb.setInverseBackgroundForced(true);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        getActivity().onBackPressed();
                    }
                });
                adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                    }
                });
                AlertDialog ad1 = adb.create();
                ad1.show();
                break;
            // The form is wiped only after the user confirms. Cancel just closes the dialog.
            case R.id.btnClearAll:

                AlertDialog.Builder adb2 = new AlertDialog.Builder(requireContext() , R.style.alertDialog);
                adb2.setCancelable(true);
                adb2.setTitle("Confirmation ?");
                adb2.setMessage("Do you want to clear all the data in the application and fill a fresh..?");
                adb2.setInverseBackgroundForced(true);
                adb2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        clearAllPageData();
                    }
                });
                adb2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog ad2 = adb2.create();
                ad2.show();
                break;
            case R.id.btnSubmit:
                // In edit mode the flags are left as they are. isEdit is set before isValid()
                // runs, and the confirmation dialog opens only when validation passes.
                if(!isEditCustomerRequest) {
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;
                    isEditCustomerRequestForSubmit = false;
                }
                isEdit = true;

                if(isValid())
                    alertDialogBox();

                break;

            case R.id.btnSave:
                isEdit = true;
                // The save and submit flags change only outside edit mode. saveFormData runs in
                // both modes once isValid() passes.
                if(!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                }
                if(isValid())
                {
                    if(!isEditCustomerRequest) {
                        saveFormData();
                    }
                    if (isEditCustomerRequest) {
                        saveFormData();

                    }
                }
                break;

        }

    }

    private void alertDialogBox()
    {

        AlertDialog.Builder adb1 = new AlertDialog.Builder(requireContext() , R.style.AlertDialogThemeNew);
        adb1.setCancelable(true);
        adb1.setTitle(" Submit Confirmation ?");
        adb1.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");
        adb1.setInverseBackgroundForced(true);
        // Save Only in edit mode leaves both isSaveButton and isSaveAndSubmitButton false, unlike
        // the non-edit path, which sets isSaveButton.
        adb1.setNeutralButton("Save Only", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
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

            }
        });
        // The flags are set before saveFormData is called in each branch, so they are already in
        // place when it runs.
        adb1.setPositiveButton("Save And Submit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(!isEditCustomerRequest) {
                    isSaveAndSubmitButton = true;
                    isSaveButton = false;
                    isEditCustomerRequestForSubmit = false;
                    saveFormData();
                }
                // In edit mode this clears isEditCustomerRequest, so every later Save or Submit
                // click in this fragment takes the non-edit branches.
                if(isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = false;
                    isEditCustomerRequest = false;
                    isEditCustomerRequestForSubmit = true;
                    saveFormData();
                }
            }
        });
        adb1.setNegativeButton("Go to application", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog ad1 = adb1.create();
        ad1.show();
        // The buttons exist only once the dialog has been shown, so getButton must come after
        // show(); called earlier it returns null and setTextSize would throw.
        ad1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        ad1.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        ad1.getButton(AlertDialog.BUTTON_NEUTRAL).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    }

    private void submitFormDataAfterSaving(String customerRequestCode)
    {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;
        // The JSON is built by string concatenation. customerRequestCode and personCode go inside
        // quotes without escaping, so neither may contain a quote or a backslash.
        String submitData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode + "\"";
        submitData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        submitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        VolleyRequestResponseObject data = new VolleyRequestResponseObject();
        data.setUrl(url);
        data.setSubmitData(submitData);
        data.setProcessNumber(1166);
        VolleyTask task = new VolleyTask(data);
        task.getAsyncData();
    }

    /**
     * The body, URL and process number are the same as in submitFormDataAfterSaving. A reply from
     * this method therefore cannot be told apart from one sent by that method using the process
     * number.
     */
    private void submitFormDataAfterSavingWhenEditing(String customerRequestCode)
    {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;
        String submitData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode + "\"";
        submitData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        submitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        VolleyRequestResponseObject data = new VolleyRequestResponseObject();
        data.setUrl(url);
        data.setSubmitData(submitData);
        data.setProcessNumber(1166);
        VolleyTask task = new VolleyTask(data);
        task.getAsyncData();
    }

    // In edit mode, checks the form and shows a message for the first missing entry
    private boolean isValid()
    {
        // Outside edit mode every field may be empty and the method still reports the form as
        // valid.
        if (isEdit)
        {


            // A spinner position of 0 is read as "nothing chosen". Every spinner checked this way
            // therefore needs a non-choice entry at index 0, or its first real option could never
            // pass.
            if (spApplicantType.getSelectedItemPosition() <= 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Applicant Type Inside(Applicant Details Header) !",
                        Toast.LENGTH_LONG).show();
                return false;


            }

            if (!EditTextValidator.hasText(etApplicantName))
            {
                Toast.makeText(getActivity(),
                        "Please Specify Applicant Name Inside (Applicant Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            if (spOccupancyType.getSelectedItemPosition() == 0)
            {
                Toast.makeText(getActivity(),
                        "Please Specify Occupancy Type Inside(Applicant Details Header) !",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            // This reads the stored string, not the spinner, so it depends on the selection
            // handler having stored "OTHERS". Note the trailing S, unlike the "OTHER" used for
            // premise type and occupancy proof.
            if (strSelectedOccupantType.equals("OTHERS"))
            {
                if (!EditTextValidator.hasText(etSpecifyIfOtherOnOccupancyType))

                {
                    Toast.makeText(getActivity(),
                            "Please Specify Specify If Others  Inside (Applicant Details Header)",
                            Toast.LENGTH_LONG).show();

                    return false;
                }

            }

            if (spAddressType.getSelectedItemPosition() == 0)
            {
                Toast.makeText(getActivity(),
                        "Please Specify Address Type Inside(Applicant Details Header) !",
                        Toast.LENGTH_LONG).show();

                return false;
            }


            if (spAddressType.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Address Type Inside(Applicant Details Header) !",
                        Toast.LENGTH_LONG).show();
                return false;

            }

            if (!EditTextValidator.hasText(etCorrespondenceAddress_1))
            {
                Toast.makeText(getActivity(),
                        "Please Specify Correspondence Address_1  Inside (Applicant Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            if (spApplicantCityList.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify City Inside(Applicant Details Header) !",
                        Toast.LENGTH_LONG).show();
                return false;

            }

            // Only presence is checked here; the pincode's length and format are not examined in
            // isValid.
            if (!EditTextValidator.hasText(etPincodeApplicant))
            {
                Toast.makeText(getActivity(),
                        "Please Specify Pincode  Inside (Applicant Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            // Only presence is checked here; the address format is not examined in isValid.
            if (!EditTextValidator.hasText(etEmailApplicantDetails))
            {

                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Applicant Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            // Only presence is checked here; the number's length and digits are not examined in
            // isValid.
            if (!EditTextValidator.hasText(etMobileNumberApplicantDetails))
            {

                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Applicant Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            // The box must be ticked before the authorized person section is checked at all.
            if (!checkBoxApplicationDetails.isChecked())
            {

                Toast.makeText(getActivity(), "Please Check E-Bill Confirmation check box ",
                        Toast.LENGTH_LONG).show();

                return false;
            }


            if (!EditTextValidator.hasText(etSalutation))
            {

                Toast.makeText(getActivity(), "Please Specify Salutation Inside (Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }

            if (!EditTextValidator.hasText(etFirstName))

            {

                Toast.makeText(getActivity(), "Please Specify First Name Inside (Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spGender.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Gender Inside(Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();
                return false;

            }

            if (spAgeCategory.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Age Category Inside(Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();
                return false;

            }

            // Any applicant type other than "INDIVIDUAL", including the empty string, requires a
            // designation.
            if (!strSelectedApplicantType.equals("INDIVIDUAL"))
            {

                if (!EditTextValidator.hasText(etDesignation))

                {

                    Toast.makeText(getActivity(), "Please Specify Designation Inside (Authorized Person Details Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }
            }


            if (!EditTextValidator.hasText(etEmailIdAuthPersonDetails))
            {

                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }


            if (!EditTextValidator.hasText(etMobileNumberAuthorPersonDetails))
            {

                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }


            if (spPremiseType.getSelectedItemPosition() <= 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Premise Type Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();
                return false;

            }


            // Premise type uses "OTHER" without the trailing S, unlike the occupancy type check
            // above.
            if (strSelectedPremiseType.equals("OTHER"))
            {
                if (!EditTextValidator.hasText(etPremiseName))

                {
                    Toast.makeText(getActivity(),
                            "Please Specify Specify if Others  Inside (Address For Power Connection Header)",
                            Toast.LENGTH_LONG).show();

                    return false;
                }
            }


            if (!EditTextValidator.hasText(etUsagePurpose))

            {

                Toast.makeText(getActivity(), "Please Specify Usage Purpose  Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }


            if (spDTASEZ.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify DTA / SEZ  Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spDTASEZ.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify DTA / SEZ  Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spZone.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Zone Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spBlock.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Block Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spBuildingName.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Building Name Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (!EditTextValidator.hasText(etUnitNoFlatNo))

            {

                Toast.makeText(getActivity(), "Please Specify Unit No / Flat No Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }


            if (spBackUpRequired.getSelectedItemPosition() <= 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify BackUp Requirement Inside(Connection Load Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }

            // Backup kVA is needed only for an exact "YES"; the amount is checked for presence,
            // not as a number.
            if (strSelectedBackUpRequirement.equals("YES"))

            {
                if (!EditTextValidator.hasText(etBackUpKVA))

                {
                    Toast.makeText(getActivity(), "Please Specify Backup kVA Inside(Connection Load Details Header)",
                            Toast.LENGTH_LONG).show();

                    return false;

                }


            }
            // The spinner position check does not guarantee that strSelectedPowerRequirement is
            // set. The document blocks branch on the string, so a chosen spinner with an empty
            // string still takes the "power requirement empty" paths.
            if (spPowerRequirement.getSelectedItemPosition() == 0)
            {
                Toast.makeText(getActivity(),
                        "Please Specify Power Requirement Inside(Connection Load Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spLoadDetails.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Load Details Inside(Connection Load Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spSupplyDetails.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Supply Details Inside(Connection Load Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }

            // Only presence is checked; the start and end dates are not parsed or compared with
            // each other here.
            if (!EditTextValidator.hasText(etStartDate))

            {
                Toast.makeText(getActivity(), "Please Specify Connection Start Date Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }

            if (!EditTextValidator.hasText(etEndDate))
            {

                Toast.makeText(getActivity(), "Please Specify Connection End Date Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            // This baseline document list applies only while the applicant type, occupant type and
            // power requirement strings all still hold their initial empty value. It asks for (1),
            // the ID document number, (2), (8A), (8B) and (9) in that order. It does not ask for
            // (6) or for the other-ownership name. Once any one of the three strings is set, this
            // block is skipped and only the applicant-type blocks below decide which documents are
            // needed.
            if (strSelectedApplicantType.equals("") && strSelectedOccupantType.equals("") && strSelectedPowerRequirement.equals(""))


            {

                // The baseline block checks the ID proof type before its document number, the same
                // order every applicant-type block uses.
                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                // Unlike the applicant-type blocks, the baseline block does not follow this with
                // the other-ownership name check.
                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


            }


            // The applicant-type blocks are separate ifs rather than an else-if chain, but at most
            // one can match because each compares the same string with a different literal. The
            // baseline block above needs that string empty, so it never runs together with any of
            // these. An applicant type string outside the listed literals runs no document checks
            // at all, and validation moves straight on to the declaration questions.
            if (strSelectedApplicantType.equals("INDIVIDUAL"))

            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (spOccupancyProof.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }


                // The ownership document name is needed only when the stored proof string is
                // exactly "OTHER".
                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }

                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                // Document (18) is enforced here only while the power requirement string is still
                // empty. The LT and HT blocks below enforce it again for those two values. With
                // any other power requirement value, a joint owner passes without (18).
                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // The LT block runs the same document checks as the lines above, with the same
                // conditions on the same state. The only requirement it adds is (18) for a joint
                // owner once LT is chosen.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // The HT block repeats the general list and adds (10), (12), (13), (14), (15),
                    // (16), (17), and (18) for a joint owner. (11) is not requested for an
                    // INDIVIDUAL applicant.
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // PUBLIC, TRUST, PRIVATE and COOPER share one document list: (1), the ID document
            // number, (2), the ownership document name when proof (2) is "OTHER", (3), (4), (6),
            // (7), (8A), (8B) and (9). This is the longest list among the applicant types.
            if (strSelectedApplicantType.equals("PUBLIC") || (strSelectedApplicantType.equals("TRUST")) || (strSelectedApplicantType.equals("PRIVATE")) || (strSelectedApplicantType.equals("COOPER")))
            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                // (3) is shared by this group, GOVERNMENT and PSU.
                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (3) Doc! Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                // (4) appears only in this group's lists.
                if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (4) Doc! Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }


                // (7) is shared by this group and PSU.
                if (spProvideTheListOfDirectors_7.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (7) Provide the list of Directors/ Trustees / Office bearers as applicable with address & contact details on companys letter head (exempted for Government Institutions, PSU Banks) Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    // As with the other applicant types, (18) is enforced here only while the
                    // power requirement string is empty. LT and HT enforce it in their own blocks,
                    // and any other value skips it.
                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // For this group, LT adds no document beyond the list above except (18) for a
                // joint owner.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (4) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // For this group, HT adds (10), (11), (12), (13), (14), (15), (16), (17), and
                    // (18) for a joint owner. (11) is requested under HT only for this group and
                    // PSU.
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (4) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    // (11) appears under HT only for this group and PSU.
                    if (spProvideTheListOfDirectors_11.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (11) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // A PROPRIETARY applicant needs (1), the ID document number, (2), the ownership
            // document name when proof (2) is "OTHER", (6), (8A), (8B) and (9). (3), (4), (5) and
            // (7) are not requested.
            if (strSelectedApplicantType.equals("PROPRIETARY"))

            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    // (18) is enforced here only while the power requirement string is empty. The
                    // LT and HT blocks cover those two values.
                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // For PROPRIETARY, LT adds only (18) for a joint owner beyond the list above.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // For PROPRIETARY, HT adds (10), (12), (13), (14), (15), (16), (17), and (18)
                    // for a joint owner. (11) is not requested.
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // A PARTNER applicant needs (1), the ID document number, (2), the ownership document
            // name when proof (2) is "OTHER", (5), (6), (8A), (8B) and (9).
            if (strSelectedApplicantType.equals("PARTNER"))

            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                // Document (5) is requested only for PARTNER applicants.
                if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    // (18) is enforced here only while the power requirement string is empty. The
                    // LT and HT blocks handle those two values.
                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // For PARTNER, LT adds only (18) for a joint owner beyond the list above.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // For PARTNER, HT adds (10), (12), (13), (14), (15), (16), (17), and (18) for
                    // a joint owner. (11) is not requested.
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // A GOVERNMENT applicant needs (1), the ID document number, (2), the ownership
            // document name when proof (2) is "OTHER", (3), (6), (8A), (8B) and (9). (4) and (7)
            // are not requested.
            if (strSelectedApplicantType.equals("GOVERNMENT"))

            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }


                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }


                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    // (18) is enforced here only while the power requirement string is empty. The
                    // LT and HT blocks handle those two values.
                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // For GOVERNMENT, LT adds only (18) for a joint owner beyond the list above.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // For GOVERNMENT, HT adds (10), (12), (13), (14), (15), (16), (17), and (18)
                    // for a joint owner. (11) is not requested.
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // A PSU applicant needs (1), the ID document number, (2), the ownership document name
            // when proof (2) is "OTHER", (3), (6), (7), (8A), (8B) and (9). (4) is not requested.
            if (strSelectedApplicantType.equals("PSU"))

            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }


                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }


                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }


                if (spProvideTheListOfDirectors_7.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (7) Provide the list of Directors/ Trustees / Office bearers as applicable with address & contact details on companys letter head (exempted for Government Institutions, PSU Banks) Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    // (18) is enforced here only while the power requirement string is empty. The
                    // LT and HT blocks handle those two values.
                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // For PSU, LT adds only (18) for a joint owner beyond the list above.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // For PSU, HT adds (10), (11), (12), (13), (14), (15), (16), (17), and (18)
                    // for a joint owner. Together with the PUBLIC group, this is the only path
                    // that requests (11).
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideTheListOfDirectors_11.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (11) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // The declaration questions are checked in edit mode whatever the applicant type. They
            // are reached only after every earlier section, including the document section, has
            // passed.
            if (spAreaOfOperationInConsumerName.getSelectedItemPosition() <= 0)
            {
                // Outstanding dues questions are required answers; a "YES" additionally requires
                // the matching account number below.
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }


            // The account number is required only when the stored answer is exactly "YES". Any
            // other stored value, including "", skips it.
            if (strSelectedAreaOfConsumerName.equals("YES"))
            {
                if (!EditTextValidator.hasText(etOperationInConsumerNameAccNo))


                {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;
                }
            }


            if (spPremisesForWhichConnectionApplied.getSelectedItemPosition() == 0)
            {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding for the premises for which connection applied for(Declaration Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }


            // The account number for the premises question follows the same rule: required only
            // for an exact "YES".
            if (strSelectedPremiseOfWhichConnectionApplied.equals("YES"))
            {
                if (!EditTextValidator.hasText(etPremiseForWhichConnectionAppliedAccNo))


                {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;
                }
            }


            if (spDirectorOrManagingDirector.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(), "Please Specify  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director (Declaration Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }


            // The account number for the associated-firm question is required only for an exact
            // "YES".
            if (strSelectedDirectorOrManagingDirector.equals("YES"))
            {
                if (!EditTextValidator.hasText(etDirectorManagingDirectorAccNo))


                {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;
                }
            }


        }

        // Reached either when edit mode is off or when every check that applies to the current
        // selections has passed.
        return true;
    }

    // Resets every field and spinner on the page to its empty or default state
    private void clearAllPageData(){
        // Every widget field must already be bound to its view before this runs. One still null
        // throws NullPointerException at its line, and every field after it stays uncleared.
        checkBoxForAuthPersonDetails.setChecked(false);
        etSpecifyIfOtherOnOccupancyType.setText("");
        etBackUpKVA.setText("");
        etPowerValue.setText("");
        etPowerUnit.setText("");
        etApplicantName.setText("");
        etUnitNoFlatNo.setText("");
        etPANNumber.setText("");
        etPANNumber.setError("");
        // Emptying the text alone would leave the field's icon and background in place. So the
        // compound drawables are removed, and passing 0 to setBackgroundResource removes the
        // background altogether. Each field checked by format (pincode, email, mobile, landline)
        // repeats this set of steps below.
        etPANNumber.setCompoundDrawables(null, null, null, null);
        etPANNumber.setBackgroundResource(0);
        etGSTNumber.setText("");
        etGSTNumber.setText("");
        etGSTNumber.setCompoundDrawables(null, null, null, null);
        etGSTNumber.setBackgroundResource(0);
        etCorrespondenceAddress_1.setText("");
        etCorrespondenceAddress_2.setText("");
        etPincodeApplicant.setText("");
        etPincodeApplicant.setError("");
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
        // Reset here because powerValue is not tied to any view. Without this line a figure from
        // the previous entry would survive the cleared form.
        powerValue = 0;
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
        etPremiseName.setText("");
        etLandLineAuthorPersonDetails.setText("");
        etLandLineAuthorPersonDetails.setError("");
        etLandLineAuthorPersonDetails.setCompoundDrawables(null, null, null, null);
        etLandLineAuthorPersonDetails.setBackgroundResource(0);
        etIdProofDocumentNumber.setText("");
        etUsagePurpose.setText("");
        etNearestLandmark.setText("");
        // Position 0 is treated as each spinner's default entry, so every list bound to these
        // spinners needs its default or placeholder item first.
        spPremiseType.setSelection(0);
        spBackUpRequired.setSelection(0);
        spLoadDetails.setSelection(0);
        spPowerRequirement.setSelection(0);
        spSupplyDetails.setSelection(0);
        spDTASEZ.setSelection(0);
        spZone.setSelection(0);
        spBlock.setSelection(0);
        spRoad.setSelection(0);
        spBuildingName.setSelection(0);
        // spFloorNumber is a multi-select spinner, yet it is reset through the same
        // setSelection(0) call as the single-choice ones.
        spFloorNumber.setSelection(0);
        spCityAddressForPowerConn.setSelection(0);
        spPincodeAddressForPowerConn.setSelection(0);
        spApplicantType.setSelection(0);
        spAgencyInnervingThePremise_10.setSelection(0);
        spProvideTheListOfDirectors_11.setSelection(0);
        spProvideTheListOfEquipment_12.setSelection(0);
        spProvideFactoryTestReports_13.setSelection(0);
        spProvideCopyOfApprovalLetter_14.setSelection(0);
        spProvideCopyOfApprovalLetterFromElectrical_15.setSelection(0);
        spGiveNetworkCompatibilityReport_16.setSelection(0);
        spProvideLicenseOrNOC_17.setSelection(0);
        spNoObjectionCertificate_18.setSelection(0);
        spProvideTheListOfDirectors_7.setSelection(0);
        spProvideClearlyMarkedAreaOfUtilization_6.setSelection(0);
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
        spInstallationTestReport_9.setSelection(0);
        spAreaOfOperationInConsumerName.setSelection(0);
        spPremisesForWhichConnectionApplied.setSelection(0);
        spDirectorOrManagingDirector.setSelection(0);
        etStartDate.setText("");
        etEndDate.setText("");
        // The date fields use the two-argument setError with null for both message and icon, which
        // clears the error state completely. After that their backgrounds are removed the same way
        // as the other validated fields.
        etStartDate.setError(null, null);
        etStartDate.setBackgroundResource(0);
        etEndDate.setError(null, null);
        etEndDate.setBackgroundResource(0);
    }

    /**
     * Single entry point for all spinners. It dispatches on the view id and reads the selected
     * item as a Map.Entry whose key "Select" marks the placeholder row.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l)
    {
        // The ids compared below must match the layout ids of the spinners registered with this
        // listener. The premise type spinner is matched as spPromiseType.
        int id = adapterView.getId();

        switch (id)
        {
            case R.id.spApplicantType:


                // AdapterView reports an invalid position as -1. Only a real position is read.
                if (pos > -1)
                {
                    // The cast assumes every adapter item is a Map.Entry of two Strings. An
                    // adapter that holds anything else fails here with a ClassCastException.
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spApplicantType.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // Picking the placeholder changes nothing, so the previous applicant type and
                    // its layout stay in force.
                    if (!key.equals("Select"))
                    {
                        strSelectedApplicantType = key;


                        // Every type other than INDIVIDUAL makes the designation field visible and
                        // mandatory and loses the "NO" PAN option. A type matched by none of the
                        // blocks below gets only this.
                        if (!strSelectedApplicantType.equals("INDIVIDUAL"))
                        {
                             linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            // The two-argument Map.remove deletes the entry only while "NO" still
                            // maps to exactly "No". If the option is already gone, the call does
                            // nothing, so repeated selections are safe.
                            mapProvideCopyOfPAN_8A.remove("NO","No");
                            lhmProvideCopyOfPanAdapter.notifyDataSetChanged();

                        }

                        // INDIVIDUAL hides the designation field and restores the "NO" PAN option
                        // before the document rows are set.
                        if (strSelectedApplicantType.equals("INDIVIDUAL"))
                        {
                            linearLayoutDesignation.setVisibility(View.GONE);
                            txtViewDesignation.setVisibility(View.GONE);
                            // A resource id of 0 removes the field's background drawable.
                            etDesignation.setBackgroundResource(0);
                            txtViewDesignationMandatory.setVisibility(View.GONE);
                            // In a LinkedHashMap, putting a key that is already present keeps its
                            // place. A key that was removed and put back goes to the end of the
                            // list the spinner shows.
                            mapProvideCopyOfPAN_8A.put("NO","No");
                            lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
                            linearLayoutDesignation.setVisibility(View.GONE);
                            // This is the base layout for INDIVIDUAL: 6 and 8A shown, the rest
                            // hidden. It stays while the power type is neither LT nor HT, for
                            // example before one is chosen.
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                            // For a joint owner, the LT and HT branches below decide row 18. This
                            // first GONE holds only while the power type is unset.
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    // INDIVIDUAL with a joint owner on LT is the only INDIVIDUAL
                                    // case that removes the "NO" PAN option again. The HT branch
                                    // below puts it back.
                                    mapProvideCopyOfPAN_8A.remove("NO","No");
                                    lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    mapProvideCopyOfPAN_8A.put("NO","No");
                                    lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                // Row 18 stays hidden for every power type when the occupant is
                                // not a joint owner.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {

                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }

                            }

                        }


                        // The base layout for this group is 3, 4, 6, 7, 8A and 8B. The blocks are
                        // separate ifs, not an else chain, but only one can match a given key.
                        if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") ||
                                strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER"))
                        {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                            // For a joint owner in this group, row 18 is shown even before a power
                            // type is chosen.
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {

                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }

                            }

                        }


                        // The PARTNER base layout is 5, 6, 8A and 8B. HT adds 10, 12 to 17 and the
                        // HT text box.
                        if (strSelectedApplicantType.equals("PARTNER"))
                        {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                            // A joint owner adds row 18 whatever the power type.
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {

                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }

                            }

                        }


                        // The PROPRIETARY base layout is 6, 8A and 8B. HT adds 10, 12 to 17 and
                        // the HT text box.
                        if (strSelectedApplicantType.equals("PROPRIETARY"))
                        {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);


                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }

                            }

                        }



                        // The GOVERNMENT base layout is 3, 6, 8A and 8B. HT adds 10, 12 to 17 and
                        // the HT text box.
                        if (strSelectedApplicantType.equals("GOVERNMENT"))
                        {

                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);


                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }



                        // The PSU base layout is 3, 4, 6, 7, 8A and 8B. Like the PUBLIC group, HT
                        // adds 11 as well as 10, 12 to 17 and the HT text box.
                        if (strSelectedApplicantType.equals("PSU"))
                        {

                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);


                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {

                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }

                            }

                        }


                    }
                }

                break;

            // "OTHER" shows the field for specifying the premise type. Picking "Select" leaves
            // both the field and the stored key as they were.
            case R.id.spPromiseType:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spPremiseType.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedPremiseType = key;
                        if (strSelectedPremiseType.equals("OTHER"))
                        {
                            linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.GONE);
                        }
                    }
                }
                break;
                case R.id.spOccupantType:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spOccupancyType.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // Picking the placeholder hides only row 18. The specify-other row and
                    // strSelectedOccupantType keep their previous state.
                    if (key.equals("Select"))
                    {
                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                    }
                    else if (key.equals("OTHERS"))
                    {
                       linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.VISIBLE);

                    }
                    else if (!key.equals("OTHERS"))
                    {
                        linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
                    }

                       // From here the applicant type decides the rows. Each matching block
                       // returns, so at most one runs.
                       if (!key.equals("Select"))
                    {
                        strSelectedOccupantType = key;
                        // This is the default row 18 rule. The applicant blocks below set it again
                        // inside their LT and HT branches.
                        if (strSelectedOccupantType.equals("JOINTOWNER"))
                        {
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                        }

                        // Unlike the applicant handler, these blocks set only the rows that
                        // differ. When the power type is unset, rows 10 to 17 keep whatever an
                        // earlier handler left.
                        if (strSelectedApplicantType.equals("INDIVIDUAL"))
                        {
                            // This partial update for a joint owner is what remains when the power
                            // type is neither LT nor HT.
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }

                            }
                            else
                            {
                                // Without a power type, a non-joint-owner INDIVIDUAL changes
                                // nothing beyond the row 18 update above.
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }

                            }

                            // This return leaves onItemSelected itself, not just the switch case.
                            // That is harmless only while no code follows the switch, so anything
                            // added after the switch would be skipped for the occupant type and
                            // power requirement cases.
                            return;
                        }


                        // In this handler the group shows 3, 4, 6, 7, 8A and 8B, with HT adding
                        // 10, 11, 12 to 17 and the HT text box.
                        if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") ||
                                strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER"))
                        {
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            return;
                        }


                        // PARTNER shows 5, 6, 8A and 8B, with HT adding 10, 12 to 17 and the HT
                        // text box.
                        if (strSelectedApplicantType.equals("PARTNER"))
                        {
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            return;
                        }


                        // PROPRIETARY shows 6, 8A and 8B, with HT adding 10, 12 to 17 and the HT
                        // text box.
                        if (strSelectedApplicantType.equals("PROPRIETARY"))
                        {
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            return;
                        }


                        // GOVERNMENT shows 3, 6, 8A and 8B, with HT adding 10, 12 to 17 and the HT
                        // text box.
                        if (strSelectedApplicantType.equals("GOVERNMENT"))
                        {
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            return;
                        }

                        // In this handler PSU shows 3, 6, 7, 8A and 8B, with HT adding 10, 11, 12
                        // to 17 and the HT text box.
                        if (strSelectedApplicantType.equals("PSU"))
                        {
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }

                            }

                        }

                    }
                }
                break;

            case R.id.spPowerRequirement:
                // When creating a new request, the load choice is reset on every call, even for
                // "Select" or an invalid position, because its options depend on the power type.
                // In edit or view mode the restored load choice is kept.
                if (!isEditCustomerRequest && !isViewCustomerRequest)
                {
                    spLoadDetails.setSelection(0);
                }
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spPowerRequirement.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // With no power type chosen, the generic power requirement label is shown and
                    // both contract labels and the HT text box are hidden.
                    // strSelectedPowerRequirement still holds the previous real choice.
                    if (key.equals("Select"))
                    {
                        linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                        txtViewPowerRequirement.setVisibility(View.VISIBLE);
                        txtViewPowerRequirementMandatory.setVisibility(View.VISIBLE);
                        txtViewContractLoad.setVisibility(View.GONE);
                        txtViewContractLoadMandatory.setVisibility(View.GONE);
                        txtViewContractDetails.setVisibility(View.GONE);
                        txtViewContractDetailsMandatory.setVisibility(View.GONE);
                    }
                    // From here on, visibility depends on the stored applicant and occupant keys,
                    // so a power change redraws the document rows for whatever was chosen before.
                    if (!key.equals("Select"))
                    {
                        strSelectedPowerRequirement = key;
                        if (strSelectedPowerRequirement.equals("LT"))
                        {
                            // For a new request, switching to LT clears the typed power value, its
                            // error and its drawables, and resets both dependent spinners. In edit
                            // or view mode the stored values stay.
                            if (!isEditCustomerRequest && !isViewCustomerRequest)
                            {
                                etPowerValue.setError(null);
                                etPowerValue.setText("");
                                etPowerValue.setCompoundDrawables(null, null, null, null);
                                etPowerUnit.setText("kW");
                                spSupplyDetails.setSelection(0);
                                spLoadDetails.setSelection(0);
                            }
                            // This runs outside the new-request guard so the unit label reads kW
                            // in edit and view mode too.
                            etPowerUnit.setText("kW");
                            txtViewPowerRequirement.setVisibility(View.GONE);
                            txtViewPowerRequirementMandatory.setVisibility(View.GONE);
                            txtViewContractLoad.setVisibility(View.VISIBLE);
                            txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                            txtViewContractDetails.setVisibility(View.GONE);
                            txtViewContractDetailsMandatory.setVisibility(View.GONE);
                            // LT offers no 33 kV or 11 kV supply. A key re-added later for HT is
                            // appended after the entries still present.
                            mapSupplyDetails.remove("33KV", "33 kV");
                            mapSupplyDetails.remove("11KV", "11 kV");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();



                        }
                        else if (strSelectedPowerRequirement.equals("HT"))
                        {

                            txtViewPowerRequirement.setVisibility(View.GONE);
                            txtViewPowerRequirementMandatory.setVisibility(View.GONE);
                            txtViewContractLoad.setVisibility(View.GONE);
                            txtViewContractLoadMandatory.setVisibility(View.GONE);
                            txtViewContractDetails.setVisibility(View.VISIBLE);
                            txtViewContractDetailsMandatory.setVisibility(View.VISIBLE);

                            // The same reset as for LT, with kVA as the unit. Edit and view mode
                            // keep what was loaded.
                            if (!isEditCustomerRequest && !isViewCustomerRequest)
                            {
                                spSupplyDetails.setSelection(0);
                                spLoadDetails.setSelection(0);
                                etPowerValue.setText("");
                                etPowerValue.setError(null);
                                etPowerUnit.setText("kVA");
                                etPowerValue.setCompoundDrawables(null, null, null, null);
                            }

                            // This runs outside the new-request guard so the unit label reads kVA
                            // in edit and view mode too.
                            etPowerUnit.setText("kVA");

                            // HT drops the single phase load option and sets the supply list to 33
                            // kV, 11 kV and 415 V without 240 V. Other keys already in the map
                            // stay, and the re-added keys are appended at the end.
                            mapLoadDetails.remove("SINGLE", "Single Phase");
                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.remove("240V", "240 V");
                            mapSupplyDetails.put("415V", "415 V");

                            // Every change to a backing map here is followed by
                            // notifyDataSetChanged on its adapter. Keep that pairing when adding
                            // or removing options.
                            lhmLoadDetailsAdapter.notifyDataSetChanged();
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();

                        }


                        // This generic LT layout shows only 8A and 8B. It stays as it is when the
                        // applicant type is unset or is none of the types tested below.
                        if (strSelectedPowerRequirement.equals("LT"))
                        {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);


                            // LT for INDIVIDUAL shows 6 and 8A. Row 18 follows the occupant type.
                            if (strSelectedApplicantType.equals("INDIVIDUAL"))
                            {

                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // Row 18 is set last so the joint owner rule overrides the bulk
                                // update above.
                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                }
                                else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                                // Returns from the method so the later applicant type checks are
                                // not evaluated.
                                return;
                            }


                            // LT for this group shows 3, 4, 6, 7, 8A and 8B. Row 18 follows the
                            // occupant type.
                            if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") ||
                                    strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                }
                                else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                                return;
                            }


                            // LT for PARTNER shows 5, 6, 8A and 8B.
                            if (strSelectedApplicantType.equals("PARTNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                } else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                                return;
                            }

                            // LT for PROPRIETARY shows 6, 8A and 8B.
                            if (strSelectedApplicantType.equals("PROPRIETARY"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                } else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                                return;
                            }

                            // LT for GOVERNMENT shows 3, 6, 8A and 8B.
                            if (strSelectedApplicantType.equals("GOVERNMENT"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                } else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                                return;
                            }


                            // LT for PSU shows 3, 6, 7, 8A and 8B. As the last test it needs no
                            // return.
                            if (strSelectedApplicantType.equals("PSU"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                } else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                            }

                        }

                        else if (strSelectedPowerRequirement.equals("HT"))
                        {

                            // This generic HT layout shows 8A, 8B and the HT text box. It stays as
                            // it is when the applicant type is unset or unrecognised.
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);



                                // HT for INDIVIDUAL shows 6, 8A, 10, 12 to 17 and the HT text box.
                                // Row 18 follows the occupant type.
                                if (strSelectedApplicantType.equals("INDIVIDUAL"))
                                {

                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);



                                    // Row 18 is shown only for a joint owner. This check follows
                                    // the bulk update so it wins over the GONE set just above.
                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    }

                                    return;
                                }


                                // HT for this group shows 3, 4, 6, 7, 8A, 8B, 10, 11, 12 to 17 and
                                // the HT text box.
                                if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") ||
                                        strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);


                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    }

                                    return;
                                }


                                // HT for PARTNER shows 5, 6, 8A, 8B, 10, 12 to 17 and the HT text
                                // box.
                                if (strSelectedApplicantType.equals("PARTNER"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);

                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    }

                                    return;
                                }

                                // HT for PROPRIETARY shows 6, 8A, 8B, 10, 12 to 17 and the HT text
                                // box.
                                if (strSelectedApplicantType.equals("PROPRIETARY"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);

                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    }

                                    return;
                                }

                                // HT for GOVERNMENT shows 3, 6, 8A, 8B, 10, 12 to 17 and the HT
                                // text box.
                                if (strSelectedApplicantType.equals("GOVERNMENT"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);

                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    } else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                    }

                                    return;
                                }


                                // HT for PSU shows 3, 6, 7, 8A, 8B, 10, 11, 12 to 17 and the HT
                                // text box.
                                if (strSelectedApplicantType.equals("PSU"))
                                {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);

                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    } else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    }

                                    return;
                                }

                            }

                    }
                }


                break;

            // The "OTHER" test reads the stored key, so picking "Select" keeps the ownership-name
            // row as it was for the previous real choice.
            case R.id.spOccupancyProof:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spOccupancyProof.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedOccupancyProof_2 = key;
                    }

                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        linearLayoutDocOwnershipName.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        linearLayoutDocOwnershipName.setVisibility(View.GONE);
                    }

                }
                break;
                // Only "YES" shows the backup kVA row. "Select" leaves the row unchanged.
                case R.id.spBackUpRequired:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spBackUpRequired.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedBackUpRequirement = key;
                        if (strSelectedBackUpRequirement.equals("YES"))
                        {
                            linearLayoutBackUpKVA.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            linearLayoutBackUpKVA.setVisibility(View.GONE);
                        }
                    }
                }
                break;

                case R.id.spPremisesForWhichConnectionApplied:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // The placeholder hides the account number row, and so does any answer other
                    // than "YES".
                    if (key.equals("Select"))
                    {
                        linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select"))
                    {
                        strSelectedPremiseOfWhichConnectionApplied = key;
                        if (strSelectedPremiseOfWhichConnectionApplied.equals("YES"))
                        {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);

                        }
                    }
                }
                break;

                case R.id.spAreaOfOperationInConsumersName:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // The placeholder hides the account number row, and so does any answer other
                    // than "YES".
                    if (key.equals("Select"))
                    {
                        linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select"))
                    {
                        strSelectedAreaOfConsumerName = key;
                        if (strSelectedAreaOfConsumerName.equals("YES"))
                        {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);

                        }
                    }
                }
                break;

                case R.id.spDirectorOrManagingDirector:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // The placeholder hides the account number row, and so does any answer other
                    // than "YES".
                    if (key.equals("Select"))
                    {
                        linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                    }
                    if (!key.equals("Select"))
                    {
                        strSelectedDirectorOrManagingDirector = key;
                        if (strSelectedDirectorOrManagingDirector.equals("YES"))
                        {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

                        }
                    }
                }
                break;

                // The address spinners form a chain: DTA/SEZ, zone, block, road, building, floor.
                // Each parent resets its child to position 0 so a child chosen under the old
                // parent is not kept.
                case R.id.spDTASEZ:
                if (pos > -1)
                {
                    // This reset runs for every real position, including "Select". Setting a
                    // spinner's selection can raise that spinner's own selection event and send
                    // the reset further down the chain.
                    spZone.setSelection(0);
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spDTASEZ.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedDTASEZ = key;
                        // The zone list is requested only for a real key. For "Select" the zone
                        // spinner is only reset.
                        getZone();
                    }
                }
                break;
                case R.id.spZone:
                   // Unlike the DTA/SEZ case, this reset runs before the position check, so it
                   // happens even for an invalid position.
                   spBlock.setSelection(0);
                if (pos > -1)
                {

                    Map.Entry<String, String> item = (Map.Entry<String, String>) spZone.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedZone = key;
                        getBlock();
                    }
                }
                break;
            case R.id.spBlock:

                    spRoad.setSelection(0);
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spBlock.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedBlock = key;
                        // A block change runs both loaders. A road change below reruns only
                        // getBuilding.
                        getRoad();
                        getBuilding();
                    }
                }
                break;

            case R.id.spRoad:
                    // Reset before the position check, as for the block.
                    spBuildingName.setSelection(0);
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spRoad.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedRoad = key;
                        getBuilding();
                    }
                }
                break;
            case R.id.spBuildingName:
                        // Building is the last single-choice link. Changing it resets the floor
                        // multi-select.
                        spFloorNumber.setSelection(0);
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spBuildingName.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        // Only the key is stored. No further list is loaded from the building
                        // choice.
                        strSelectedBuildingName = key;
                    }
                }
                break;
            case R.id.spFloorNumber:
            {
                // Builds comma separated lists of the selected floor keys and their display texts
                strSelectedFloorNumberList = "";
                strSelectedFloorNumberList_text = "";
                ArrayList<String> selectedKeys = (ArrayList) spFloorNumber.getSelectedKeys();
                // Joins the keys with commas and no trailing comma: keys a, b and c give "a,b,c".
                // An empty selection leaves the string "".
                for (int index = 0; index < selectedKeys.size(); index++)
                {
                    String floorKey = selectedKeys.get(index);
                    if (index == selectedKeys.size() - 1)
                    {
                        strSelectedFloorNumberList = strSelectedFloorNumberList + floorKey;
                    }
                    else
                    {
                        strSelectedFloorNumberList = strSelectedFloorNumberList + floorKey + ",";
                    }
                }
                strSelectedFloorNumberList.replaceAll(",,", ",");
                // The display texts are joined the same way into strSelectedFloorNumberList_text.
                ArrayList<String> selectedValues = (ArrayList) spFloorNumber.getSelectedValues();
                for (int index = 0; index < selectedValues.size(); index++)
                {
                    String floorValue = selectedValues.get(index);
                    if (index == selectedKeys.size() - 1)
                    {
                        strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floorValue;
                    }
                    else
                    {
                        strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floorValue + ",";
                    }
                }
                strSelectedFloorNumberList_text.replaceAll(",,", ",");
                break;
            }
            case R.id.spLoadDetails:
                // When creating a new request, the supply choice goes back to position 0 before
                // the supply list is changed below, so a position chosen for the old list is not
                // kept against the new one.
                if (!isEditCustomerRequest && !isViewCustomerRequest)
                {
                    spSupplyDetails.setSelection(0);

                }

                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spLoadDetails.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedLoadDetails = key;

                        // Supply options follow the power type and load phase. LT with SINGLE
                        // gives 240 V instead of 415 V, and LT with THREE gives the reverse. HT
                        // with THREE adds 33 kV, 11 kV and 415 V and drops 240 V. HT with SINGLE
                        // adds all four. Any other combination, including an unset power type,
                        // leaves the list as it was.
                        if (strSelectedPowerRequirement.equals("LT") && strSelectedLoadDetails.equals("SINGLE"))
                        {
                            mapSupplyDetails.remove("415V", "415 V");
                            mapSupplyDetails.put("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }

                        if (strSelectedPowerRequirement.equals("LT") && strSelectedLoadDetails.equals("THREE"))
                        {
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.remove("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }

                        if (strSelectedPowerRequirement.equals("HT") && strSelectedLoadDetails.equals("THREE"))
                        {

                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.remove("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();



                        }
                        if (strSelectedPowerRequirement.equals("HT") && strSelectedLoadDetails.equals("SINGLE"))
                        {
                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.put("240V", "240 V");
                            mapSupplyDetails.put("415V", "415 V");

                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }
                    }


                }
                break;
            // Spinners whose ids are not listed are ignored.
            default:
                break;

        }
    }

    /**
     * Every field of this fragment that holds a view, an adapter, a map, a list or form data is
     * set to null here. A new field of that kind needs a line here too, or it stays reachable for
     * as long as the fragment object itself does.
     */
    @Override
    public void onDestroy() {
        // The base class teardown runs first, and the fields are cleared only after it. From this
        // point on, any late selection or click callback into this fragment finds these fields
        // null.
        super.onDestroy();
        // Release view references, adapters and cached data held by the fragment
        temporaryConnectionView = null;
        scrollView = null;
        etEmailIdForSearching = null;
        etMobileNumberForSearching = null;
        // These are cached values of the edit fields and the selected floor numbers, which are
        // form data rather than views.
        jsonObjectAllEditFiledValue = null;
        strAllFloorNumberSelected = null;
        AllDropDownValueForAddressForPowerConn = null;
        etStartDate = null;
        etEndDate = null;
        etSpecifyIfOtherOnOccupancyType = null;
        etBackUpKVA = null;
        etPowerValue = null;
        etPowerUnit = null;
        etUnitNoFlatNo = null;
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
        etPremiseName = null;
        etLandLineAuthorPersonDetails = null;
        etIdProofDocumentNumber = null;
        etUsagePurpose = null;
        etNearestLandmark = null;
        linearLayoutForDifferentPerson = null;
        linearLayoutConnectionLoadDetails = null;
        linearLayoutAddressForPowerConn = null;
        linearLayoutApplicantDetails = null;
        linearLayoutAuthorizedPersonDetails = null;
        linearLayoutDocument = null;
        linearLayoutOfficeUse = null;
        txtViewErrorMessage = null;
        spFloorNumber = null;
        listCoreMenuData = null;
        spPremiseType = null;
        spBackUpRequired = null;
        spLoadDetails = null;
        spPowerRequirement = null;
        spSupplyDetails = null;
        spDTASEZ = null;
        spZone = null;
        spBlock = null;
        spRoad = null;
        spBuildingName = null;
        spCityAddressForPowerConn = null;
        spPincodeAddressForPowerConn = null;
        spApplicantType = null;

        // These are the numbered document drop-downs from 10 to 18, followed by 7. Items 3 to 6,
        // 8A, 8B and 9 are cleared further down.
        spAgencyInnervingThePremise_10 = null;
        spProvideTheListOfDirectors_11 = null;
        spProvideTheListOfEquipment_12 = null;
        spProvideFactoryTestReports_13 = null;
        spProvideCopyOfApprovalLetter_14 = null;
        spProvideCopyOfApprovalLetterFromElectrical_15 = null;
        spGiveNetworkCompatibilityReport_16 = null;
        spProvideLicenseOrNOC_17 = null;
        spNoObjectionCertificate_18 = null;
        spProvideTheListOfDirectors_7 = null;

        spProvideClearlyMarkedAreaOfUtilization_6 = null;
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
        spInstallationTestReport_9 = null;
        spAreaOfOperationInConsumerName = null;
        spPremisesForWhichConnectionApplied = null;
        spDirectorOrManagingDirector = null;
        // The drop-down adapters are cleared after their spinners. Nothing here calls into either,
        // so the order between them has no effect.
        lhmPromiseTypeAdapter = null;
        lhmBackUpRequiredAdapter = null;
        lhmLoadDetailsAdapter = null;
        lhmSupplyDetailsAdapter = null;
        lhmPowerRequirementAdapter = null;

        lhmProvideTheListOfDirectors_7Adapter = null;

        lhmGenderAdapter = null;
        lhmAgeCategoryAdapter = null;
        lhmDTASEZAdapter = null;
        lhmZoneAdapter = null;
        lhmBlockAdapter = null;
        lhmRoadAdapter = null;
        lhmBuildingNameAdapter = null;
        lhmProvideClearlyMarkedAreaOfUtilization_6Adapter = null;

        lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = null;
        lhmCityAdapter = null;
        lhmPincodeAdapter = null;
        lhmApplicantTypeAdapter = null;

        // The numbered document adapters run from 10 to 18 and follow the same suffix as their
        // spinners.
        lhmAgencyInnervingThePremiseAdapter_10 = null;
        lhmProvideTheListOfDirectorsAdapter_11 = null;
        lhmProvideTheListOfEquipmentAdapter_12 = null;
        lhmProvideFactoryTestReportsAdapter_13 = null;
        lhmProvideCopyOfApprovalLetterAdapter_14 = null;
        lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15 = null;
        lhmGiveNetworkCompatibilityReportAdapter_16 = null;
        lhmProvideLicenseOrNOCAdapter_17 = null;
        lhmNoObjectionCertificateAdapter_18 = null;

        lhmTheApplicantShallFurnishThePartnership_5Adapter = null;
        lhmOccupancyTypeAdapter = null;
        lhmSigningTheRequisitionFormAndAgreement_4Adapter = null;
        lhmAddressTypeAdapter = null;
        lhmApplicantCityListAdapter = null;
        lhmIdProofAdapter = null;
        lhmOccupancyProofAdapter = null;
        lhmProvideCopyOfPanAdapter = null;
        lhmProvideCopyOfGSTCertificateAdapter = null;
        lhmInstallationTestReportAdapter = null;
        lhmAreaOfOperationInConsumerNameAdapter = null;
        lhmPremisesForWhichConnectionAppliedAdapter = null;
        lhmDirectorOrManagingDirectorAdapter = null;
        // The option maps behind the drop-downs are cleared as their own fields, apart from the
        // adapters.
        mapPremiseType = null;
        mapBackUpRequired = null;
        mapLoadDetails = null;


        // The numbered document maps use the same suffixes as the spinners and adapters above.
        mapAgencyInnervingThePremise_10 = null;
        mapProvideTheListOfDirectors_11 = null;
        mapProvideTheListOfEquipment_12 = null;
        mapProvideFactoryTestReports_13 = null;
        mapProvideCopyOfApprovalLetter_14 = null;
        mapProvideCopyOfApprovalLetterFromElectrical_15 = null;
        mapGiveNetworkCompatibilityReport_16 = null;
        mapProvideLicenseOrNOC_17 = null;
        mapNoObjectionCertificate_18 = null;

        mapProvideTheListOfDirectors_7 = null;

        mapSupplyDetails = null;
        mapPowerRequirement = null;
        mapProvideClearlyMarkedAreaOfUtilization_6 = null;
        mapDTASEZ = null;
        mapZone = null;
        mapBlock = null;
        mapRoad = null;
        mapAuthorityLetterOfTheInstitutionConcerned_3 = null;
        mapGender = null;
        mapAgeCategory = null;
        mapBuildingName = null;
        mapFloorNumber = null;
        mapCityAddressForPower = null;
        mapPincodeAddressForPowerConn = null;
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
        mapInsatallationTestReport_9 = null;
        mapAreaOfOperationInConsumerName = null;
        mapPremisesOfWhichConnectionApplied = null;
        mapDirectorOrManagingDirector = null;
        // The section toggle buttons and the check boxes go next, then the request data and search
        // result lists.
        btnImageViewConnectionLoadDetails = null;
        btnImageViewAddressForPowerConn = null;
        btnImageViewApplicantDetails = null;
        btnImageViewAuthorizedPersonDetails = null;
        btnImageViewDocument = null;
        btnImageViewOfficeUse = null;
        checkBoxForAuthPersonDetails = null;
        checkBoxApplicationDetails = null;
        checkBoxForAuthPersonDetailsForDiffrentPerson = null;
        // The loaded request data and the individual and advance search results are released with
        // the view state.
        myCustomerRequestForNewConnectionDataMap = null;
        consumerRequestDetailList = null;
        lstIndividualData = null;
        lstAdvanceSearchData = null;
        // These are the string lists used to fill the drop-downs, one per field, plus the numbered
        // document lists from 3 to 18.
        strListValuesOfPremiseType = null;
        strListValueOfBackupRequired = null;
        strListValueOfLoadDetails = null;
        strListValueOfSupplyDetails = null;
        strListValueOfContractLoad = null;
        strListValueOfDTASEZ = null;
        strListValueOfAddressForPowerConnectionCityList = null;
        strListValueOfPincode = null;
        strListValueOfApplicantType = null;
        strListValueOfApplicantGender = null;
        strListValueOfApplicantAgeCategory = null;
        strListValueOfOccupancyType = null;
        strListValueOfAddressType = null;
        strListValueOfIdProofs = null;
        strListValueOfOccupancyProof = null;
        strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = null;
        strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = null;
        strListValueOfDirectorOrManagingDirector = null;
        strListValueOfDocument3 = null;
        strListValueOfDocument4 = null;
        strListValueOfDocument5 = null;
        strListValueOfDocument6 = null;
        strListValueOfDocument7 = null;
        strListValueOfDocument8a = null;
        strListValueOfDocument8b = null;
        strListValueOfDocument9 = null;
        strListValueOfDocument_10 = null;
        strListValueOfDocument_11 = null;
        strListValueOfDocument_12 = null;
        strListValueOfDocument_13 = null;
        strListValueOfDocument_14 = null;
        strListValueOfDocument_15 = null;
        strListValueOfDocument_16 = null;
        strListValueOfDocument_17 = null;
        strListValueOfDocument_18 = null;

        // This is reset to 0 rather than null, so it holds a primitive number. After destroy it
        // reads the same as a freshly created field.
        powerValue = 0;
        // The selected values are stored as strings. Floor number has both a list form and a text
        // form, and both are cleared.
        strSelectedFloorNumberList_text = null;
        strSelectedOccupancyProof_2 = null;
        strSelectedBackUpRequirement = null;
        strSelectedPremiseOfWhichConnectionApplied = null;
        strSelectedAreaOfConsumerName = null;
        strSelectedDirectorOrManagingDirector = null;
        strSelectedFloorNumberList = null;
        strSelectedBuildingName = null;
        strSelectedRoad = null;
        strSelectedBlock = null;
        strSelectedZone = null;
        strSelectedDTASEZ = null;
        strSelectedOccupantType = null;
        strSelectedPowerRequirement = null;
        strSelectedApplicantType = null;
        strSelectedPremiseType = null;
        strSelectedLoadDetails = null;
        // These are the layouts of the optional sub-fields and of each numbered document item.
        linearLayoutSpecifyIfOtherOccupancyType = null;
        linearLayoutBackUpKVA = null;
        linearLayoutOperationInConsumerNameAccNo = null;
        linearLayoutDirectorManagingDirectorAccNo = null;
        linearLayoutPremiseForWhichConnectionAppliedAccNo = null;
        linearLayoutSpecifyIfOtherPremiseType = null;
        linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = null;
        linearLayoutSigningTheRequisitionFormAndAgreement_4 = null;
        linearLayoutTheApplicantShallFurnishThePartnership_5 = null;
        linearLayoutProvideClearlyMarkedAreaOfUtilization_6 = null;
        linearLayoutProvideTheListOfDirectors_7 = null;
        linearLayoutProvideCopyOfPAN_8A = null;
        linearLayoutProvideCopyOfGSTCertificate_8B = null;

        // The document layouts from 10 to 18 keep the suffix used by their spinner, adapter and
        // map.
        linearLayoutAgencyInnervingThePremise_10 = null;
        linearLayoutProvideTheListOfDirectors_11= null;
        linearLayoutProvideTheListOfEquipment_12 = null;
        linearLayoutProvideFactoryTestReports_13 = null;
        linearLayoutProvideCopyOfApprovalLetter_14 = null;
        linearLayoutProvideCopyOfApprovalLetterFromElectrical_15 = null;
        linearLayoutGiveNetworkCompatibilityReport_16 = null;
        linearLayoutProvideLicenseOrNOC_17 = null;
        linearLayoutNoObjectionCertificate_18 = null;
        linearLayoutTextBoxForHTConnection = null;
        linearLayoutDesignation = null;
        // The action buttons, the date labels and the field labels are cleared next.
        btnSave = null;
        btnSubmit = null;
        btnClearAll = null;
        btnCancel = null;
        txtViewDate = null;
        txtViewEndDate = null;
        txtViewAreaOfOperationConsumerName = null;
        txtViewAccountNumberAreaOfOPeration = null;
        txtViewPremiseForWhichConnApplied = null;
        txtViewAccountNumberPremiseForWhichConnApplied = null;
        txtViewDirectorOrManagingDirector = null;
        txtViewAccNumberDirectorOrManagingDirector = null;
        txtViewOccupancyName = null;
        txtViewBackUpRequirement = null;
        txtViewPowerRequirement = null;
        txtViewContractLoad = null;
        txtViewContractDetails = null;
        txtViewLoadDetails = null;
        txtViewSupplyDetails = null;
        txtViewBackUpKVA = null;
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
        txtViewPremiseType = null;
        txtViewUsagePurpose = null;
        txtViewPremiseName = null;
        txtViewDTASEZ = null;
        txtViewZone = null;
        txtViewBlock = null;
        txtViewRoad = null;
        txtViewBuildingName = null;
        txtViewFloorNumber = null;
        txtViewUnitNoFlatNo = null;
        txtViewNearestLandmark = null;
        txtViewCityAddressForPowerConn = null;
        txtViewPincodeAddressForPowerConn = null;
        txtViewEBillConfirmation = null;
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
        // There is a label per document item, with 1_2 between 1 and 2, and 8A and 8B in place of
        // 8.
        txtViewDoc_1 = null;
        txtViewDoc_1_2 = null;
        txtViewDoc_2 = null;
        txtViewDoc_3 = null;
        txtViewDoc_4 = null;
        txtViewDoc_5 = null;
        txtViewDoc_6 = null;
        txtViewDoc_7 = null;
        txtViewDoc_8A = null;
        txtViewDoc_8B = null;
        txtViewDoc_9 = null;

        txtViewDoc_10 = null;
        txtViewDoc_11 = null;
        txtViewDoc_12 = null;
        txtViewDoc_13 = null;
        txtViewDoc_14 = null;
        txtViewDoc_15 = null;
        txtViewDoc_16 = null;
        txtViewDoc_17 = null;
        txtViewDoc_18 = null;


        // All mode flags (edit, view, save, submit, authorized person checked) are set back to
        // false. No mode survives into a later use of this instance.
        isEdit = false;
        strFacilityRequestTypeCode = null;
        isCheckedAuthorizedPersonDetails = false;
        isSaveButton = false;
        isSaveAndSubmitButton = false;
        isEditCustomerRequest = false;
        isEditCustomerRequestForSubmit = false;
        isViewCustomerRequest = false;
        // The mandatory markers for the applicant type and the account number fields come first.
        txtViewApplicantTypeMandatory = null;
        txtViewAccNumberDirectorOrManagningDirectorMandatory = null;
        txtViewDirectorOrManagingDirectorMandatory = null;
        txtViewAccountNumberPremiseForWhichConnAppliedMandatory = null;
        txtViewPremiseForWhichConnAppliedMandatory = null;
        txtViewAccountNumberAreaOfOperationMandatory = null;
        txtViewAreaOfOperationConsumerNameMandatory = null;

        // The numbered mandatory markers are cleared in descending order from 18 to 1, with 1_2
        // placed just before 1.
        txtView_18Mandatory = null;
        txtView_17Mandatory= null;
        txtView_16Mandatory= null;
        txtView_15Mandatory= null;
        txtView_14Mandatory= null;
        txtView_13Mandatory= null;
        txtView_12Mandatory= null;
        txtView_11Mandatory= null;
        txtView_10Mandatory= null;
        txtView_9Mandatory= null;
        txtView_8BMandatory= null;
        txtView_8AeMandatory= null;
        txtView_7Mandatory= null;
        txtView_6Mandatory= null;
        txtView_5Mandatory= null;
        txtView_4Mandatory= null;
        txtView_3Mandatory= null;
        txtView_2Mandatory= null;
        txtView_1_2Mandatory = null;
        txtView_1Mandatory= null;


        // The remaining mandatory markers cover the supply, applicant, authorized person, premise,
        // address, backup, power, date, load, GST, unit and contract fields.
        txtViewSupplyDetailsMandatory = null;
        txtViewApplicantNameMandatory = null;
        txtViewPANNumberMandatory = null;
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
        txtViewPromiseTypeMandatory = null;
        txtViewPremiseNameMandatory = null;
        txtViewUsagePurposeMandatory = null;
        txtViewDTASEZMandatory = null;
        txtViewZoneMandatory = null;
        txtViewBlockMandatory = null;
        txtViewRoadMandatory = null;
        txtViewBuildingNameMandatory = null;
        txtViewFloorNumberMandatory = null;
        txtViewNearestLandmarkMandatory = null;
        txtViewCityAddressForPowerConnMandatory = null;
        txtViewPincodeAddressForPowerConnMandatory = null;
        txtViewBackUpRequiredMandatory = null;
        txtViewBackUpKVAMandatory = null;
        txtViewPowerRequirementMandatory = null;
        txtViewDateMandatory = null;
        txtViewEndDateMandatory = null;
        txtViewLoadDetailsMandatory = null;
        txtVieWGSTNumberMandatory = null;
        txtViewUnitNoFlatNorMandatory = null;
        txtViewContractLoadMandatory = null;
        txtViewContractDetailsMandatory = null;
    }

    /**
     * Returns the value to send for one field. strInputField names the field and fieldType picks
     * how it is read. "string" gives the text from an EditText, passed through encodeValue.
     * "tabcolumn" and "list" give a "key~display" pair from a spinner. Any other fieldType returns
     * "". A null strInputField or fieldType throws NullPointerException, because Java switches on
     * strings cannot take null. All views must already be bound, or the matching case throws
     * NullPointerException.
     */
    private String getFieldValue(String strInputField, String fieldType) {
        // Both parts start empty, so a spinner with no selected item still produces "~" rather
        // than "null~null".
        String finalMendatoryValue = "";
        String finalMendatoryDisplayValue = "";
        String strProcessedValue = "";
        // The switch falls through to return "" when fieldType matches none of the three cases.
        switch (fieldType) {
            case "string":

               // A strInputField with no matching case leaves strProcessedValue at "", not "~".
               switch (strInputField) {
                    case "authpersoncode":
                        // This is the only text case that reads personCode rather than a view on
                        // the form.
                        strProcessedValue = encodeValue(personCode);
                        break;
                    case "authsalutation":
                        strProcessedValue = encodeValue(etSalutation.getText().toString());
                        break;
                    case "authfirstname":
                        strProcessedValue = encodeValue(etFirstName.getText().toString());
                        break;
                    case "authmiddlename":
                        strProcessedValue = encodeValue(etMiddleName.getText().toString());
                        break;
                    case "authlastname":
                        strProcessedValue = encodeValue(etFamilyName.getText().toString());
                        break;
                    case "authmobile":
                        strProcessedValue = encodeValue(etMobileNumberAuthorPersonDetails.getText().toString());
                        break;
                    case "authlandline":
                        strProcessedValue = encodeValue(etLandLineAuthorPersonDetails.getText().toString());
                        break;
                    case "authemail":
                        strProcessedValue = encodeValue(etEmailIdAuthPersonDetails.getText().toString());
                        break;
                    case "authdesignation":
                        strProcessedValue = encodeValue(etDesignation.getText().toString());
                        break;
                    case "siteunitname":
                        strProcessedValue = encodeValue(etUnitNoFlatNo.getText().toString());
                        break;
                    case "sitelandmark":
                        strProcessedValue = encodeValue(etNearestLandmark.getText().toString());
                        break;
                    case "connectionstartdate":
                        strProcessedValue = encodeValue(etStartDate.getText().toString());
                        break;
                    case "connectionenddate":
                        strProcessedValue = encodeValue(etEndDate.getText().toString());
                        break;
                    case "applicantname":
                        strProcessedValue = encodeValue(etApplicantName.getText().toString());
                        break;
                    case "applicantmobile":
                        strProcessedValue = encodeValue(etMobileNumberApplicantDetails.getText().toString());
                        break;
                    case "applicantaltmobile":
                        strProcessedValue = encodeValue(etAltMobileNoApplicantDetails.getText().toString());
                        break;
                    case "applicantlandline":
                        strProcessedValue = encodeValue(etLandLineNumberApplicantDetails.getText().toString());
                        break;
                    case "applicantaltlandline":
                        strProcessedValue = encodeValue(etAltrLandLineApplicantDetails.getText().toString());
                        break;
                    case "applicantemail":
                        strProcessedValue = encodeValue(etEmailApplicantDetails.getText().toString());
                        break;
                    case "applicantaltemail":
                        strProcessedValue = encodeValue(etAlternateEmailApplicantDetails.getText().toString());
                        break;
                    case "applicantaddress1":
                        strProcessedValue = encodeValue(etCorrespondenceAddress_1.getText().toString());
                        break;
                    case "applicantaddress2":
                        strProcessedValue = encodeValue(etCorrespondenceAddress_2.getText().toString());
                        break;
                    case "applicantpannumber":
                        strProcessedValue = encodeValue(etPANNumber.getText().toString());
                        break;
                    case "applicantgstnumber":
                        strProcessedValue = encodeValue(etGSTNumber.getText().toString());
                        break;
                    case "applicantpincode":
                        strProcessedValue = encodeValue(etPincodeApplicant.getText().toString());
                        break;
                    case "premiseusagepurpose":
                        strProcessedValue = encodeValue(etUsagePurpose.getText().toString());
                        break;
                    case "powervalue":
                        strProcessedValue = encodeValue(etPowerValue.getText().toString());
                        break;
                    case "powerunit":
                        strProcessedValue = encodeValue(etPowerUnit.getText().toString());
                        break;
                    case "docidproofnumber":
                        strProcessedValue = encodeValue(etIdProofDocumentNumber.getText().toString());
                        break;
                    case "premisename":
                        strProcessedValue = encodeValue(etPremiseName.getText().toString());
                        break;
                    case "docownershipname":
                        strProcessedValue = encodeValue(etDocOwnershipName.getText().toString());
                        break;
                    // The checkbox state is sent as the plain literal "true" or "false". Unlike
                    // the text fields, it does not go through encodeValue.
                    case "ebillconfirmation":
                        if(checkBoxApplicationDetails.isChecked()){
                            strProcessedValue = "true";
                        }else{
                            strProcessedValue = "false";
                        }
                        break;
                    case "backupkva":
                        strProcessedValue = encodeValue(etBackUpKVA.getText().toString());
                        break;
                    case "occupancyname":
                        strProcessedValue = encodeValue(etSpecifyIfOtherOnOccupancyType.getText().toString());
                        break;
                    // The three pending-dues account keys do not line up with the view names.
                    // "pendingduesothersaccount" reads the director account field,
                    // "pendingdueswithgiftaccount" reads the operation-in-consumer-name field, and
                    // "pendingduesforgiftaccount" reads the premise field. Keep this mapping if
                    // views are renamed.
                    case "pendingduesothersaccount":
                        strProcessedValue = encodeValue(etDirectorManagingDirectorAccNo.getText().toString());
                        break;
                    case "pendingdueswithgiftaccount":
                        strProcessedValue = encodeValue(etOperationInConsumerNameAccNo.getText().toString());
                        break;
                    case "pendingduesforgiftaccount":
                        strProcessedValue = encodeValue(etPremiseForWhichConnectionAppliedAccNo.getText().toString());
                        break;
                }
                break;
            // Only two keys are handled under "tabcolumn". Any other key falls to the default and
            // yields "~".
            case "tabcolumn":
                switch (strInputField) {
                    case "applicantcitycode":
                        // The cast is unchecked because of erasure. A Map.Entry with non-String
                        // contents would only fail on the getKey or getValue assignment, not at
                        // this line.
                        Map.Entry<String, String> applicantCityListSelectedItem = (Map.Entry<String, String>) spApplicantCityList.getSelectedItem();
                        if (applicantCityListSelectedItem != null && !applicantCityListSelectedItem.equals("Select")) {
                            finalMendatoryValue = applicantCityListSelectedItem.getKey();
                            finalMendatoryDisplayValue = applicantCityListSelectedItem.getValue();
                        }
                        // The key comes first and the display text second, joined by a tilde. For
                        // example, an entry with key "K1" and value "City A" gives "K1~City A". A
                        // tilde inside either part would make the pair impossible to split back
                        // apart.
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "sitedtasez":
                        Map.Entry<String, String> spDTASEZSelectedItem = (Map.Entry<String, String>) spDTASEZ.getSelectedItem();
                        if (spDTASEZSelectedItem != null && !spDTASEZSelectedItem.equals("Select")) {
                            finalMendatoryValue = spDTASEZSelectedItem.getKey();
                            finalMendatoryDisplayValue = spDTASEZSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // Both parts are still "" at this point, so an unknown tabcolumn key returns
                    // exactly "~".
                    default:
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                }
                break;
            // "list" covers the single-choice spinners and the multi-select floor spinner. Each
            // returns the same "key~display" shape.
            case "list":
                switch (strInputField) {
                    case "authagecat":
                        Map.Entry<String, String> ageCategorySelectedItem = (Map.Entry<String, String>) spAgeCategory.getSelectedItem();
                        // With no selected item, getSelectedItem returns null, so both parts stay
                        // "" and the result is "~".
                        if (ageCategorySelectedItem != null && !ageCategorySelectedItem.equals("Select")) {
                            finalMendatoryValue = ageCategorySelectedItem.getKey();
                            finalMendatoryDisplayValue = ageCategorySelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "authgender":
                        Map.Entry<String, String> genderSelectedItem = (Map.Entry<String, String>) spGender.getSelectedItem();
                        if (genderSelectedItem != null && !genderSelectedItem.equals("Select")) {
                            finalMendatoryValue = genderSelectedItem.getKey();
                            finalMendatoryDisplayValue = genderSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "applicantaddrtype":
                        Map.Entry<String, String> spAddressTypeSelectedItem = (Map.Entry<String, String>) spAddressType.getSelectedItem();
                        if (spAddressTypeSelectedItem != null && !spAddressTypeSelectedItem.equals("Select")) {
                            finalMendatoryValue = spAddressTypeSelectedItem.getKey();
                            finalMendatoryDisplayValue = spAddressTypeSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // The key "docownershipproof" reads spOccupancyProof. The key and the view
                    // name differ.
                    case "docownershipproof":
                        Map.Entry<String, String> spOccupancyProofSelectedItem = (Map.Entry<String, String>) spOccupancyProof.getSelectedItem();
                        if (spOccupancyProofSelectedItem != null && !spOccupancyProofSelectedItem.equals("Select")) {
                            finalMendatoryValue = spOccupancyProofSelectedItem.getKey();
                            finalMendatoryDisplayValue = spOccupancyProofSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "sitepincode":
                        Map.Entry<String, String> pincodeAddressForPowerConnSelectedItem = (Map.Entry<String, String>) spPincodeAddressForPowerConn.getSelectedItem();
                        if (pincodeAddressForPowerConnSelectedItem != null && !pincodeAddressForPowerConnSelectedItem.equals("Select")) {
                            finalMendatoryValue = pincodeAddressForPowerConnSelectedItem.getKey();
                            finalMendatoryDisplayValue = pincodeAddressForPowerConnSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "sitecitycode":
                        Map.Entry<String, String> cityAddressForPowerConnSelectedItem = (Map.Entry<String, String>) spCityAddressForPowerConn.getSelectedItem();
                        if (cityAddressForPowerConnSelectedItem != null && !cityAddressForPowerConnSelectedItem.equals("Select")) {
                            finalMendatoryValue = cityAddressForPowerConnSelectedItem.getKey();
                            finalMendatoryDisplayValue = cityAddressForPowerConnSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "applicanttype":
                        Map.Entry<String, String> spApplicantTypeSelectedItem = (Map.Entry<String, String>) spApplicantType.getSelectedItem();
                        if (spApplicantTypeSelectedItem != null && !spApplicantTypeSelectedItem.equals("Select")) {
                            finalMendatoryValue = spApplicantTypeSelectedItem.getKey();
                            finalMendatoryDisplayValue = spApplicantTypeSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;

                    // The free text for an "other" occupancy type is sent separately, under the
                    // "string" key "occupancyname".
                    case "occupancytype":
                        Map.Entry<String, String> spOccupancyTypeSelectedItem = (Map.Entry<String, String>) spOccupancyType.getSelectedItem();
                        if (spOccupancyTypeSelectedItem != null && !spOccupancyTypeSelectedItem.equals("Select")) {
                            finalMendatoryValue = spOccupancyTypeSelectedItem.getKey();
                            finalMendatoryDisplayValue = spOccupancyTypeSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;


                    case "premisetypecode":
                        Map.Entry<String, String> spPremiseTypeSelectedItem = (Map.Entry<String, String>) spPremiseType.getSelectedItem();
                        if (spPremiseTypeSelectedItem != null && !spPremiseTypeSelectedItem.equals("Select")) {
                            finalMendatoryValue = spPremiseTypeSelectedItem.getKey();
                            finalMendatoryDisplayValue = spPremiseTypeSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // "pendingdueswithgift" reads spAreaOfOperationInConsumerName. Its account
                    // number goes out under "pendingdueswithgiftaccount".
                    case "pendingdueswithgift":
                        Map.Entry<String, String> spAreaOfOperationInConsumerNameSelectedItem = (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                        finalMendatoryValue = spAreaOfOperationInConsumerNameSelectedItem.getKey();
                        finalMendatoryDisplayValue = spAreaOfOperationInConsumerNameSelectedItem.getValue();
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // "pendingduesforgift" reads spPremisesForWhichConnectionApplied.
                    // "pendingduesothers" below reads spDirectorOrManagingDirector.
                    case "pendingduesforgift":
                        Map.Entry<String, String> spPremisesForWhichConnectionAppliedSelectedItem = (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                        if (spPremisesForWhichConnectionAppliedSelectedItem != null && !spPremisesForWhichConnectionAppliedSelectedItem.equals("Select")) {
                            finalMendatoryValue = spPremisesForWhichConnectionAppliedSelectedItem.getKey();
                            finalMendatoryDisplayValue = spPremisesForWhichConnectionAppliedSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "pendingduesothers":
                        Map.Entry<String, String> spDirectorOrManagingDirectorSelectedItem = (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                        if (spDirectorOrManagingDirectorSelectedItem != null && !spDirectorOrManagingDirectorSelectedItem.equals("Select")) {
                            finalMendatoryValue = spDirectorOrManagingDirectorSelectedItem.getKey();
                            finalMendatoryDisplayValue = spDirectorOrManagingDirectorSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "supplydetail":
                        Map.Entry<String, String> spSupplyDetailsSelectedItem = (Map.Entry<String, String>) spSupplyDetails.getSelectedItem();
                        if (spSupplyDetailsSelectedItem != null && !spSupplyDetailsSelectedItem.equals("Select")) {
                            finalMendatoryValue = spSupplyDetailsSelectedItem.getKey();
                            finalMendatoryDisplayValue = spSupplyDetailsSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "loaddetail":
                        Map.Entry<String, String> spLoadDetailsSelectedItem = (Map.Entry<String, String>) spLoadDetails.getSelectedItem();
                        if (spLoadDetailsSelectedItem != null && !spLoadDetailsSelectedItem.equals("Select")) {
                            finalMendatoryValue = spLoadDetailsSelectedItem.getKey();
                            finalMendatoryDisplayValue = spLoadDetailsSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "powerspec":
                        Map.Entry<String, String> spPowerRequirementSelectedItem = (Map.Entry<String, String>) spPowerRequirement.getSelectedItem();
                        if (spPowerRequirementSelectedItem != null && !spPowerRequirementSelectedItem.equals("Select")) {
                            finalMendatoryValue = spPowerRequirementSelectedItem.getKey();
                            finalMendatoryDisplayValue = spPowerRequirementSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "backuprequired":
                        Map.Entry<String, String> spBackUpRequiredSelectedItem = (Map.Entry<String, String>) spBackUpRequired.getSelectedItem();
                        if (spBackUpRequiredSelectedItem != null && !spBackUpRequiredSelectedItem.equals("Select")) {
                            finalMendatoryValue = spBackUpRequiredSelectedItem.getKey();
                            finalMendatoryDisplayValue = spBackUpRequiredSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "sitebuildingname":
                        Map.Entry<String, String> spBuildingNameSelectedItem = (Map.Entry<String, String>) spBuildingName.getSelectedItem();
                        if (spBuildingNameSelectedItem != null && !spBuildingNameSelectedItem.equals("Select")) {
                            finalMendatoryValue = spBuildingNameSelectedItem.getKey();
                            finalMendatoryDisplayValue = spBuildingNameSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "siteblock":
                        Map.Entry<String, String> spBlockSelectedItem = (Map.Entry<String, String>) spBlock.getSelectedItem();
                        if (spBlockSelectedItem != null && !spBlockSelectedItem.equals("Select")) {
                            finalMendatoryValue = spBlockSelectedItem.getKey();
                            finalMendatoryDisplayValue = spBlockSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // The floor spinner allows several choices. This case returns all selected
                    // keys and all selected display texts, each as a comma-separated list, joined
                    // by "~".
                    case "sitefloornumber":
                        // Multi-select spinner: selected keys and values are joined with commas
                        strSelectedFloorNumberList = "";
                        // Both strings are fields that outlive the call, so they are cleared
                        // first. Otherwise a second call would append to the previous result.
                        strSelectedFloorNumberList_text = "";
                        // getSelectedKeys must return an ArrayList, or the cast throws
                        // ClassCastException.
                        ArrayList<String> selectedFloors = (ArrayList<String>) spFloorNumber.getSelectedKeys();
                        // A comma is added after every key except the last, so there is no
                        // trailing separator. For example, keys "1", "2" and "3" give "1,2,3".
                        // With an empty selection the loop does not run and the string stays "".
                        for (int i = 0; i < selectedFloors.size(); i++) {
                            String floor = selectedFloors.get(i);
                            if (i == selectedFloors.size() - 1)
                                strSelectedFloorNumberList = strSelectedFloorNumberList + floor;
                            else
                                strSelectedFloorNumberList = strSelectedFloorNumberList + floor + ",";
                        }
                        strSelectedFloorNumberList.replaceAll(",,", ",");
                        // getSelectedValues must also return an ArrayList for this cast.
                        ArrayList<String> selectedFloors_text = (ArrayList<String>) spFloorNumber.getSelectedValues();
                        for (int i = 0; i < selectedFloors_text.size(); i++) {
                            String floor = selectedFloors_text.get(i);
                            if (i == selectedFloors.size() - 1)
                                strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floor;
                            else
                                strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floor + ",";
                        }
                        strSelectedFloorNumberList_text.replaceAll(",,", ",");
                        // For example, keys "1,2" and texts "First,Second" give
                        // "1,2~First,Second". With no floors selected the result is "~", the same
                        // shape as an empty single-choice spinner.
                        strProcessedValue = strSelectedFloorNumberList + "~" + strSelectedFloorNumberList_text;
                        break;
                    case "siteroadname":
                        Map.Entry<String, String> spRoadSelectedItem = (Map.Entry<String, String>) spRoad.getSelectedItem();
                        if (spRoadSelectedItem != null && !spRoadSelectedItem.equals("Select")) {
                            finalMendatoryValue = spRoadSelectedItem.getKey();
                            finalMendatoryDisplayValue = spRoadSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "sitezone":
                        Map.Entry<String, String> spZoneSelectedItem = (Map.Entry<String, String>) spZone.getSelectedItem();
                        if (spZoneSelectedItem != null && !spZoneSelectedItem.equals("Select")) {
                            finalMendatoryValue = spZoneSelectedItem.getKey();
                            finalMendatoryDisplayValue = spZoneSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // "docidproof" sends the chosen proof type. The document number typed for it
                    // goes out under the "string" key "docidproofnumber".
                    case "docidproof":
                        Map.Entry<String, String> spIdProofSelectedItem = (Map.Entry<String, String>) spIdProof.getSelectedItem();
                        if (spIdProofSelectedItem != null && !spIdProofSelectedItem.equals("Select")) {
                            finalMendatoryValue = spIdProofSelectedItem.getKey();
                            finalMendatoryDisplayValue = spIdProofSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // Each docN case reads the spinner with the same numeric suffix. Only the
                    // spinner changes between these cases.
                    case "doc7":
                        Map.Entry<String, String> spSpProvideTheListOfDirectors_7SelectedItem = (Map.Entry<String, String>) spProvideTheListOfDirectors_7.getSelectedItem();
                        if (spSpProvideTheListOfDirectors_7SelectedItem != null && !spSpProvideTheListOfDirectors_7SelectedItem.equals("Select")) {
                            finalMendatoryValue = spSpProvideTheListOfDirectors_7SelectedItem.getKey();
                            finalMendatoryDisplayValue = spSpProvideTheListOfDirectors_7SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc6":
                        Map.Entry<String, String> spProvideClearlyMarkedAreaOfUtilization_6SelectedItem = (Map.Entry<String, String>) spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItem();
                        if (spProvideClearlyMarkedAreaOfUtilization_6SelectedItem != null && !spProvideClearlyMarkedAreaOfUtilization_6SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideClearlyMarkedAreaOfUtilization_6SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideClearlyMarkedAreaOfUtilization_6SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc5":
                        Map.Entry<String, String> spTheApplicantShallFurnishThePartnership_5SelectedItem = (Map.Entry<String, String>) spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                        if (spTheApplicantShallFurnishThePartnership_5SelectedItem != null && !spTheApplicantShallFurnishThePartnership_5SelectedItem.equals("Select")) {
                            finalMendatoryValue = spTheApplicantShallFurnishThePartnership_5SelectedItem.getKey();
                            finalMendatoryDisplayValue = spTheApplicantShallFurnishThePartnership_5SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc4":
                        Map.Entry<String, String> spSigningTheRequisitionFormAndAgreement_4SelectedItem = (Map.Entry<String, String>) spSigningTheRequisitionFormAndAgreement_4.getSelectedItem();
                        if (spSigningTheRequisitionFormAndAgreement_4SelectedItem != null && !spSigningTheRequisitionFormAndAgreement_4SelectedItem.equals("Select")) {
                            finalMendatoryValue = spSigningTheRequisitionFormAndAgreement_4SelectedItem.getKey();
                            finalMendatoryDisplayValue = spSigningTheRequisitionFormAndAgreement_4SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc3":
                        Map.Entry<String, String> spAuthorityLetterOfTheInstitutionConcerned_3SelectedItem = (Map.Entry<String, String>) spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                        if (spAuthorityLetterOfTheInstitutionConcerned_3SelectedItem != null && !spAuthorityLetterOfTheInstitutionConcerned_3SelectedItem.equals("Select")) {
                            finalMendatoryValue = spAuthorityLetterOfTheInstitutionConcerned_3SelectedItem.getKey();
                            finalMendatoryDisplayValue = spAuthorityLetterOfTheInstitutionConcerned_3SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc9":
                        Map.Entry<String, String> spInstallationTestReport_9SelectedItem = (Map.Entry<String, String>) spInstallationTestReport_9.getSelectedItem();
                        if (spInstallationTestReport_9SelectedItem != null && !spInstallationTestReport_9SelectedItem.equals("Select")) {
                            finalMendatoryValue = spInstallationTestReport_9SelectedItem.getKey();
                            finalMendatoryDisplayValue = spInstallationTestReport_9SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc10":
                        Map.Entry<String, String> spAgencyInnervingThePremise_10SelectedItem = (Map.Entry<String, String>) spAgencyInnervingThePremise_10.getSelectedItem();
                        if (spAgencyInnervingThePremise_10SelectedItem != null && !spAgencyInnervingThePremise_10SelectedItem.equals("Select")) {
                            finalMendatoryValue = spAgencyInnervingThePremise_10SelectedItem.getKey();
                            finalMendatoryDisplayValue = spAgencyInnervingThePremise_10SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc11":
                        Map.Entry<String, String> spProvideTheListOfDirectors_11SelectedItem = (Map.Entry<String, String>) spProvideTheListOfDirectors_11.getSelectedItem();
                        if (spProvideTheListOfDirectors_11SelectedItem != null && !spProvideTheListOfDirectors_11SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideTheListOfDirectors_11SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideTheListOfDirectors_11SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc12":
                        Map.Entry<String, String> spProvideTheListOfEquipment_12SelectedItem = (Map.Entry<String, String>) spProvideTheListOfEquipment_12.getSelectedItem();
                        if (spProvideTheListOfEquipment_12SelectedItem != null && !spProvideTheListOfEquipment_12SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideTheListOfEquipment_12SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideTheListOfEquipment_12SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc13":
                        Map.Entry<String, String> spProvideFactoryTestReports_13SelectedItem = (Map.Entry<String, String>) spProvideFactoryTestReports_13.getSelectedItem();
                        if (spProvideFactoryTestReports_13SelectedItem != null && !spProvideFactoryTestReports_13SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideFactoryTestReports_13SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideFactoryTestReports_13SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc14":
                        Map.Entry<String, String> spProvideCopyOfApprovalLetter_14SelectedItem = (Map.Entry<String, String>) spProvideCopyOfApprovalLetter_14.getSelectedItem();
                        if (spProvideCopyOfApprovalLetter_14SelectedItem != null && !spProvideCopyOfApprovalLetter_14SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideCopyOfApprovalLetter_14SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideCopyOfApprovalLetter_14SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc15":
                        Map.Entry<String, String> spProvideCopyOfApprovalLetterFromElectrical_15SelectedItem = (Map.Entry<String, String>) spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItem();
                        if (spProvideCopyOfApprovalLetterFromElectrical_15SelectedItem != null && !spProvideCopyOfApprovalLetterFromElectrical_15SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideCopyOfApprovalLetterFromElectrical_15SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideCopyOfApprovalLetterFromElectrical_15SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc16":
                        Map.Entry<String, String> spGiveNetworkCompatibilityReport_16SelectedItem = (Map.Entry<String, String>) spGiveNetworkCompatibilityReport_16.getSelectedItem();
                        if (spGiveNetworkCompatibilityReport_16SelectedItem != null && !spGiveNetworkCompatibilityReport_16SelectedItem.equals("Select")) {
                            finalMendatoryValue = spGiveNetworkCompatibilityReport_16SelectedItem.getKey();
                            finalMendatoryDisplayValue = spGiveNetworkCompatibilityReport_16SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc17":
                        Map.Entry<String, String> spProvideLicenseOrNOC_17SelectedItem = (Map.Entry<String, String>) spProvideLicenseOrNOC_17.getSelectedItem();
                        if (spProvideLicenseOrNOC_17SelectedItem != null && !spProvideLicenseOrNOC_17SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideLicenseOrNOC_17SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideLicenseOrNOC_17SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc18":
                        Map.Entry<String, String> spNoObjectionCertificate_18SelectedItem = (Map.Entry<String, String>) spNoObjectionCertificate_18.getSelectedItem();
                        if (spNoObjectionCertificate_18SelectedItem != null && !spNoObjectionCertificate_18SelectedItem.equals("Select")) {
                            finalMendatoryValue = spNoObjectionCertificate_18SelectedItem.getKey();
                            finalMendatoryDisplayValue = spNoObjectionCertificate_18SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // The lowercase "8a" and "8b" keys read the spinners with the _8A and _8B
                    // suffixes.
                    case "doc8a":
                        Map.Entry<String, String> spProvideCopyOfPAN_8ASelectedItem = (Map.Entry<String, String>) spProvideCopyOfPAN_8A.getSelectedItem();
                        if (spProvideCopyOfPAN_8ASelectedItem != null && !spProvideCopyOfPAN_8ASelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideCopyOfPAN_8ASelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideCopyOfPAN_8ASelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc8b":
                        Map.Entry<String, String> spProvideCopyOfGSTCertificate_8BSelectedItem = (Map.Entry<String, String>) spProvideCopyOfGSTCertificate_8B.getSelectedItem();
                        if (spProvideCopyOfGSTCertificate_8BSelectedItem != null && !spProvideCopyOfGSTCertificate_8BSelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideCopyOfGSTCertificate_8BSelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideCopyOfGSTCertificate_8BSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // An unknown list key returns "~", because both parts are still empty.
                    default:
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                }
                break;
        }
        // The result is "" only for "string" fields and unknown fieldType values. "tabcolumn" and
        // "list" always return at least "~".
        return strProcessedValue;
    }

    /**
     * Validates each described field and copies its value into jsonObject. It stops at the first
     * failure, which may leave jsonObject partly filled.
     */
    private boolean getRequestJsonData(JSONObject jsonObject) {
        String fieldCode = "";
        String fieldType = "";
        String fieldDesc = "";
        String jsonColumn = "";
        String mandatory = "";
        String value = "";
        String[] listdata;
        String listCode = "";
        String listValue = "";
        JSONObject obj;
        try {
            for (int i = 0; i < jsonArrayDescription.length(); i++) {

                obj = jsonArrayDescription.getJSONObject(i);
                fieldCode = obj.getString("fieldcode");
                fieldType = obj.getString("fieldtype");
                jsonColumn = obj.getString("jsoncolumn");
                mandatory = obj.getString("mandatory");
                // The connectionstartdate descriptor is read without "fielddesc", so its prompt
                // falls back to the column name.
                if (!jsonColumn.equals("connectionstartdate"))
                    fieldDesc = obj.getString("fielddesc");
                else
                    fieldDesc = "";

                value = getFieldValue(fieldCode, fieldType);
                if (fieldType.equals("string")) {
                    if (mandatory.equals("Y")) {
                        if (value.equals("")) {
                            if (!jsonColumn.equals("connectionstartdate"))
                                Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getContext(), "Please specify value for " + jsonColumn, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                    // This field is sent as a JSON boolean, not a string; Boolean.parseBoolean
                    // gives true only for "true" in any case, and false for anything else.
                    if (fieldCode.equals("ebillconfirmation")) {
                        jsonObject.put(jsonColumn, Boolean.parseBoolean(value));
                    } else {
                        jsonObject.put(jsonColumn, value);
                    }
                } else if (fieldType.equals("list")) {
                    // An empty list value adds no keys and skips the mandatory check.
                    if (!value.equals("")) {
                        // list values hold code and text separated by '~'
                        listdata = value.split("~");
                        if (listdata.length > 0) {
                            listCode = listdata[0];
                            listValue = listdata[1];
                        } else {
                            listCode = "";
                            listValue = "";
                        }
                        if (mandatory.equals("Y")) {
                            // The "SELECT" code or "Select" text is the placeholder entry, so a
                            // mandatory list still on it counts as unset.
                            if (listCode.equalsIgnoreCase("SELECT") || listValue.equals("Select")) {
                                Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        }
                        // The list code goes under the column name and the display text under the
                        // name plus "_text", so "A~Alpha" for column "kind" gives kind="A" and
                        // kind_text="Alpha".
                        jsonObject.put(jsonColumn, listCode);
                        jsonObject.put(jsonColumn + "_text", listValue);
                    }
                }else if(fieldType.equals("tabcolumn")){
                    listdata = value.split("~");
                    if (listdata.length > 0) {
                        listCode = listdata[0];
                        listValue = listdata[1];
                    } else {
                        listCode = "";
                        listValue = "";
                    }
                    if (mandatory.equals("Y")) {
                        if (listCode.equalsIgnoreCase("SELECT") || listValue.equals("Select")) {
                            Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                    jsonObject.put(jsonColumn, listCode);
                    jsonObject.put(jsonColumn + "_text", listValue);
                }
            }
            return true;
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void saveFormData() {
        String unitCode = facilityCode +"U0000001";
        String getURL = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST&facilitycode="+facilityCode;
        String jsonRequestString;
        JSONObject jsonObject = new JSONObject();

        // Nothing is sent when validation fails; the user has already seen a toast.
        if (getRequestJsonData(jsonObject)) {
            jsonRequestString = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"";
            jsonRequestString += ",\"requestpersoncode\":\"" + personCode + "\"";
            // The request object is embedded as a nested JSON object, not as a quoted string.
            jsonRequestString += ",\"requestinfo\":" + jsonObject.toString();
            jsonRequestString += ",\"loginpersoncode\":\"" + personCode + "\"";
            if(isEditingForm) {
                // Editing needs myCustomerRequestForNewConnectionDataMap set and holding
                // "custrequestcode", since the field starts as null.
                jsonRequestString += ",\"action\":\"UPDATE\",\"customerrequestcode\":\"" + myCustomerRequestForNewConnectionDataMap.get("custrequestcode").toString() + "\",\"unitcode\":\"" + unitCode + "\"}}";
            }else{
                jsonRequestString += ",\"action\":\"CREATE\",\"unitcode\":\"" + unitCode + "\"}}";
            }

            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(getURL);
            volleyRequestResponseObject.setSubmitData(jsonRequestString);
            volleyRequestResponseObject.setProcessNumber(1187);
            new BaseFragment.VolleyTask(volleyRequestResponseObject).getAsyncData();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
