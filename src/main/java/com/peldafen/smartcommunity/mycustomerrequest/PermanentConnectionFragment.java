package com.peldafen.smartcommunity.mycustomerrequest;
import com.peldafen.smartcommunity.BuildConfig;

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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.peldafen.smartcommunity.utils.EditTextValidator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Declares the buttons, input fields, layouts, spinners, adapters and text views used by the
 * permanent connection form.
 *
 * Fragment that holds the labels, option maps, selections and mode flags for a permanent
 * connection request form. It also acts as its own click listener and as its own item-selection
 * listener for adapter views such as spinners.
 *
 * Form screen for a permanent connection request. It is the click listener and the item-selected
 * listener for all of its buttons and spinners, so each handler must dispatch on the view it
 * receives. It opens empty for a new request, or with arguments that load a saved request for
 * editing or viewing.
 *
 * Form for a permanent connection request. It can be pre-filled from a JSON record, and keeps the
 * applicant type that controls whether designation fields are shown.
 *
 * Fragment that keeps a fixed, ordered list of floor entries with a selected flag on each, plus a
 * key-to-label map built from that list. It registers itself as both a click listener and a
 * spinner item-selection listener.
 *
 * Fragment for a permanent connection customer request. It fills a searchable multi-select spinner
 * of site floors and, in edit or view mode, restores the floors saved earlier.
 *
 * Handles server responses for this form by process number. The location dropdowns form a chain:
 * DTA/SEZ (1185) feeds Zone (1180), which feeds Block (1184), which feeds Building (1181). Each
 * child list keeps only rows whose parentunitcode equals the parent code stored in a field, so
 * those fields must be set before the child response is processed.
 *
 * Form screen for a permanent connection request. The field labels and mandatory markers are not
 * fixed here. They are filled from a server-supplied array of field descriptions, one entry per
 * form field.
 *
 * Each dropdown is kept as three parts: a map of code to label, an adapter over that map, and a
 * spinner. fillDropDownValues refills the maps, notifies the adapters and, when a saved request is
 * shown, moves the spinners to the saved codes.
 *
 * Form for a permanent connection request. It handles the save, submit, search and clear buttons,
 * and collapsible sections that each toggle their content with an arrow button.
 *
 * This is the fragment for the permanent-connection application form. isValid enforces the form's
 * required fields in edit mode, with document rules keyed to the applicant type, occupant type and
 * power requirement.
 *
 * Fragment for a permanent connection request form. It handles clicks and spinner selections
 * itself, so the view fields below are shared by those callbacks and by clearAllPageData.
 *
 * Form screen for a permanent connection request. Which document sections are shown depends on
 * three spinner choices: applicant type, occupant type and power requirement. The numbers used in
 * these comments (3 to 18, and 8A and 8B) are the suffixes of the linearLayout fields. "HT box"
 * means linearLayoutTextBoxForHTConnection.
 *
 * This form fragment is its own View.OnClickListener and AdapterView.OnItemSelectedListener. When
 * one instance is registered on more than one widget, the single onClick and onItemSelected
 * callbacks have to tell the widgets apart by the View or AdapterView passed in.
 *
 * Fragment holding the views of a permanent-connection request form. getFieldValue turns each
 * view's current input into the string sent for one named server field.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    //region variable declarations
    private View permanentConnectionView;
    /**
     * A new instance holds 0 here until a value is assigned, so 0 cannot be told apart from an
     * unset value.
     *
     * Held apart from the text fields. clearAllPageData sets it back to 0, so 0 is its value on an
     * empty form.
     *
     * As a primitive it cannot be cleared to null. onDestroy sets it to 0, so a read after destroy
     * cannot tell that apart from a stored value of 0.
     */
    private int powerValue;
    private TextView txtViewAddressType, txtViewEmailAddressApplicant, txtViewAltMobilNumberApplicant, txtViewAltEmailAddressApplicant,
            txtViewEBillConfirmation, txtViewAltLandlineNumberApplicant,
            txtViewApplicantType, txtViewAgeCategory, txtVieWGSTNumberMandatory, txtViewBackUpRequirement,
            txtViewContractLoad, txtViewDTASEZ, txtViewCityAddressForPowerConn,
            txtViewDoc_1, txtViewDoc_2, txtViewDoc_3, txtViewEBillConfirmationMandatory,
            txtViewAddressTypeMandatory, txtViewEmailApplicantMandatory, txtViewAltMobileNumberApplicantMandatory, txtViewAltEmailAddressApplicantMandatory,
            txtViewApplicantTypeMandatory, txtViewAgeCategoryMandatory, txtViewBackUpRequiredMandatory,
            txtViewCityAddressForPowerConnMandatory, txtViewBackUpKVAMandatory;
    /**
     * The image buttons are split across this declaration and a later one, and all of them are
     * AppCompatImageButton.
     */
    private AppCompatImageButton btnImageViewApplicantDetails, btnImageViewOfficeUse, btnImageViewConnectionLoadDetails;
    /**
     * More EditText fields follow later in the region, and etSalutation is declared after the
     * region ends.
     */
    private EditText etFirstName, etMobileNumberForSearching, etEmailIdForSearching, etMiddleName, etFamilyName,
            etMobileNumberApplicantDetails, etEmailApplicantDetails, etAltMobileNoApplicantDetails,
            etAlternateEmailApplicantDetails, etMobileNumberAuthorPersonDetails, etEmailIdAuthPersonDetails,
            etLandLineNumberApplicantDetails, etAltrLandLineApplicantDetails, etGSTNumber, etBackUpKVA,
            etLandLineAuthorPersonDetails, etPowerValue, etPowerUnit, etPincodeApplicant;

    /**
     * LinearLayout fields are spread over three declarations in this region, all of the same type.
     */
    private LinearLayout linearLayoutConnectionLoadDetails, linearLayoutTextBoxForHTConnection, linearLayoutOfficeUse,
            linearLayoutApplicantDetails, linearLayoutAuthorizedPersonDetails, linearLayoutNoObjectionCertificate_18, linearLayoutProvideLicenseOrNOC_17,
            linearLayoutTheApplicantShallFurnishThePartnership_5, linearLayoutProvideTheListOfDirectors_11, linearLayoutAuthorityLetterOfTheInstitutionConcerned_3,
            linearLayoutAgencyInnervingThePremise_10, linearLayoutProvideFactoryTestReports_13, linearLayoutProvideCopyOfApprovalLetter_14,
            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15, linearLayoutGiveNetworkCompatibilityReport_16,
            linearLayoutProvideTheListOfEquipment_12, linearLayoutProvideTheListOfDirectors_7, linearLayoutDesignation,
            linearLayoutSigningTheRequisitionFormAndAgreement_4, linearLayoutForDifferentPerson;
    //Time to declare all variables
    /**
     * This checkbox must be ticked for isValid to pass in edit mode.
     */
    private CheckBox checkBoxForAuthPersonDetails, checkBoxApplicationDetails, checkBoxForAuthPersonDetailsForDiffrentPerson;
    /**
     * Keys and values are both strings. Names ending in a number share it with the spinner and
     * layout of the same stem, e.g. lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter with
     * spAuthorityLetterOfTheInstitutionConcerned_3 and
     * linearLayoutAuthorityLetterOfTheInstitutionConcerned_3. Keep the suffixes matched when
     * renaming.
     */
    private LinkedHashMapAdapter<String, String> lhmAddressTypeAdapter, lhmApplicantTypeAdapter, lhmAgeCategoryAdapter,
            lhmGenderAdapter, lhmDTASEZAdapter, lhmBackUpRequiredAdapter, lhmSupplyDetailsAdapter,
            lhmPremisesForWhichConnectionAppliedAdapter, lhmOccupancyTypeAdapter, lhmApplicantCityListAdapter, lhmPincodeAdapter,
            lhmZoneAdapter, lhmRoadAdapter, lhmBlockAdapter, lhmBuildingNameAdapter,
            lhmProvideClearlyMarkedAreaOfUtilization_6Adapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmSigningTheRequisitionFormAndAgreement_4Adapter, lhmTheApplicantShallFurnishThePartnership_5Adapter,
            lhmProvideTheListOfDirectors_7Adapter, lhmProvideCopyOfGSTCertificateAdapter, lhmPowerRequirementAdapter,
            lhmProvideCopyOfPanAdapter, lhmIdProofAdapter, lhmOccupancyProofAdapter, lhmInstallationTestReportAdapter,
            lhmLoadDetailsAdapter, lhmAreaOfOperationInConsumerNameAdapter,
            lhmGiveNetworkCompatibilityReportAdapter_16, lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15,
            lhmProvideCopyOfApprovalLetterAdapter_14, lhmProvideFactoryTestReportsAdapter_13, lhmProvideTheListOfEquipmentAdapter_12,
            lhmNoObjectionCertificateAdapter_18, lhmProvideLicenseOrNOCAdapter_17,
            lhmAgencyInnervingThePremiseAdapter_10, lhmCityAdapter, lhmDirectorOrManagingDirectorAdapter,
            lhmPromiseTypeAdapter, lhmProvideTheListOfDirectorsAdapter_11;
    private AppCompatImageButton btnImageViewDocument, btnImageViewAuthorizedPersonDetails,
            btnImageViewAddressForPowerConn;
    private ScrollView scrollView;
    private LinearLayout linearLayoutDocument, linearLayoutProvideCopyOfPAN_8A, linearLayoutBackUpKVA,
            linearLayoutProvideCopyOfGSTCertificate_8B, linearLayoutAddressForPowerConn,
            linearLayoutDocOwnershipName, linearLayoutProvideClearlyMarkedAreaOfUtilization_6,
            linearLayoutSpecifyIfOtherPremiseType;

    /**
     * Starts as null, so any read before assignment must guard against a NullPointerException.
     */
    private JSONArray jsonArrayDescription;

    /**
     * These widget fields stay null until assigned, so reading one earlier throws a
     * NullPointerException.
     */
    private SearchableSpinner spApplicantType, spAgeCategory,
            spBackUpRequired, spDTASEZ, spSupplyDetails, spApplicantCityList,
            spZone, spRoad, spBlock, spBuildingName, spCityAddressForPowerConn, spPincodeAddressForPowerConn,
            spProvideClearlyMarkedAreaOfUtilization_6, spAuthorityLetterOfTheInstitutionConcerned_3,
            spSigningTheRequisitionFormAndAgreement_4, spTheApplicantShallFurnishThePartnership_5, spProvideTheListOfDirectors_7,
            spProvideCopyOfGSTCertificate_8B, spPowerRequirement, spProvideCopyOfPAN_8A, spIdProof, spOccupancyProof, spInstallationTestReport_9,
            spLoadDetails, spAreaOfOperationInConsumerName, spAgencyInnervingThePremise_10, spProvideTheListOfDirectors_11,
            spProvideTheListOfEquipment_12, spProvideFactoryTestReports_13, spProvideCopyOfApprovalLetter_14,
            spProvideCopyOfApprovalLetterFromElectrical_15, spGiveNetworkCompatibilityReport_16, spProvideLicenseOrNOC_17,
            spNoObjectionCertificate_18, spOccupancyType, spPremisesForWhichConnectionApplied, spDirectorOrManagingDirector;
    /**
     * This continues the TextView fields declared earlier. A name ending in Mandatory pairs with
     * the field of the same stem, e.g. txtViewBlock with txtViewBlockMandatory.
     */
    private TextView txtViewContractDetails,
            txtViewCorrespondenceAddress_1, txtViewCorrespondenceAddress_2, txtViewDesignation,
            txtViewApplicantName, txtViewDTASEZMandatory,
            txtViewApplicantCity, txtViewApplicantNameMandatory,
            txtViewDesignationMandatory,
            txtViewAccNumberDirectorOrManagingDirector,
            txtViewAccNumberDirectorOrManagningDirectorMandatory,
            txtViewAccountNumberAreaOfOPeration, txtViewAccountNumberAreaOfOperationMandatory,
            txtViewAccountNumberPremiseForWhichConnApplied, txtViewAccountNumberPremiseForWhichConnAppliedMandatory,
            txtViewAltLAndLineNumberApplicantMandatory, txtViewApplicantCityMandatory, txtViewApplicantPincode,
            txtViewAreaOfOperationConsumerName, txtViewAreaOfOperationConsumerNameMandatory, txtViewBackUpKVA,
            txtViewBlock, txtViewBlockMandatory, txtViewBuildingName, txtViewBuildingNameMandatory,
            txtViewContractDetailsMandatory, txtViewContractLoadMandatory,
            txtViewCorrespondenceAddress_1Mandatory, txtViewCorrespondenceAddress_2Mandatory,
            txtViewDirectorOrManagingDirector, txtViewDirectorOrManagingDirectorMandatory,
            txtViewDocOwnershipName, txtViewDocOwnershipNameMandatory,
            txtViewDoc_1_2, txtViewDoc_4, txtViewDoc_5, txtViewDoc_6, txtViewDoc_7, txtViewDoc_8A, txtViewDoc_8B, txtViewDoc_9,
            txtViewDoc_10, txtViewDoc_11, txtViewDoc_12, txtViewDoc_13, txtViewDoc_14, txtViewDoc_15, txtViewDoc_16,
            txtViewDoc_17, txtViewDoc_18, txtViewEmailIdAuthPerson;
    /**
     * The class itself implements View.OnClickListener, so a single onClick can serve all four
     * buttons once it is registered on them.
     */
    private AppCompatButton btnClearAll, btnSubmit, btnCancel, btnSave;
    /**
     * These are the same type as the spinners above, just declared apart from them.
     */
    private SearchableSpinner spPremiseType, spGender, spAddressType;
    /**
     * This is the only MultiSpinnerSearch in the form; every other spinner field is a
     * SearchableSpinner, so code that handles spinners in bulk must treat this one separately.
     *
     * The floor number uses the multi-select spinner type rather than SearchableSpinner, but it is
     * reset to index 0 like the others.
     */
    private MultiSpinnerSearch spFloorNumber;
    /**
     * Typed as Object, so each field can hold a value of any type; code must check or cast it
     * before using it as a list or a string. Every one of these starts as null.
     */
    private Object strListValuesOfPremiseType, strListValueOfSupplyDetails, strListValueOfLoadDetails,
            strListValueOfDirectorOrManagingDirector, strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName,
            strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor, strListValueOfContractLoad, strListValueOfAddressForPowerConnectionCityList,
            strListValueOfAddressType, strListValueOfApplicantGender, strListValueOfApplicantAgeCategory, strListValueOfApplicantType,
            strListValueOfDTASEZ, strListValueOfBackupRequired, strListValueOfDocument3,
            strListValueOfDocument8a, strListValueOfDocument8b, strListValueOfOccupancyProof, strListValueOfIdProofs, strListValueOfDocument9,
            strListValueOfOccupancyType, strListValueOfDocument_10,
            strListValueOfDocument_11, strListValueOfDocument_12, strListValueOfDocument_13, strListValueOfDocument_14, strListValueOfDocument_15,
            strListValueOfDocument_16, strListValueOfDocument_17, strListValueOfDocument4, strListValueOfDocument5, strListValueOfDocument6,
            strListValueOfDocument7, strListValueOfPincode, strListValueOfDocument_18;
    private LinearLayout linearLayoutSpecifyIfOtherOccupancyType,
            linearLayoutOperationInConsumerNameAccNo, linearLayoutPremiseForWhichConnectionAppliedAccNo,
            linearLayoutDirectorManagingDirectorAccNo;
    private EditText etUsagePurpose, etSpecifyIfOtherOnOccupancyType, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo,
            etDirectorManagingDirectorAccNo, etPremiseName, etApplicantName, etCorrespondenceAddress_1, etCorrespondenceAddress_2,
            etDesignation, etDocOwnershipName, etIdProofDocumentNumber, etNearestLandmark, etPANNumber, etUnitNoFlatNo;
    //endregion

    private EditText etSalutation;

    private TextView txtViewMobileNumberApplicantMandatory;
    private TextView txtViewGSTNumber;
    private TextView txtViewPANNumber;
    private TextView txtViewMobileNoAuthPerson;
    private TextView txtViewLandLineNumberApplicantMandatory;
    private TextView txtViewPremiseName;
    private TextView txtViewOccupancyName;
    private TextView txtViewFloorNumberMandatory;
    private TextView txtViewNearestLandmark;
    private TextView txtViewRoadMandatory;
    private TextView txtViewZoneMandatory;
    private TextView txtViewPincodeApplicantMandatory;
    private TextView txtViewOccupancyTypeMandatory;
    private TextView txtViewPowerRequirement;
    private TextView txtViewPowerRequirementMandatory;
    private TextView txtViewUsagePurposeMandatory;
    private TextView txtViewLoadDetailsMandatory;
    private TextView txtViewLanLineNumberApplicant;
    private TextView txtViewMobileNumberApplicant;
    private TextView txtViewLandLineNoAuthPerson;
    private TextView txtViewEmailIdAuthPersonMandatory;
    private TextView txtViewLoadDetails;
    private TextView txtViewPincodeAddressForPowerConn;
    private TextView txtViewPincodeAddressForPowerConnMandatory;
    private TextView txtViewUnitNoFlatNo;
    private TextView txtViewUnitNoFlatNorMandatory;
    private TextView txtViewFloorNumber;
    private TextView txtViewNearestLandmarkMandatory;
    private TextView txtViewPremiseForWhichConnApplied;
    private TextView txtViewPremiseForWhichConnAppliedMandatory;
    private TextView txtView_13Mandatory;
    private TextView txtViewMobileNumberAuthPersonMandatory;
    private TextView txtView_15Mandatory;
    private TextView txtView_18Mandatory;
    private TextView txtView_17Mandatory;
    private TextView txtView_12Mandatory;
    private TextView txtView_14Mandatory;
    private TextView txtViewLandLineNumberAuthPersonMandatory;
    private TextView txtView_16Mandatory;
    private TextView txtView_8BMandatory;
    private TextView txtView_1Mandatory;
    private TextView txtView_11Mandatory;
    private TextView txtView_10Mandatory;
    private TextView txtViewSalutation;
    private TextView txtViewFirstName;
    private TextView txtViewMiddleName;
    private TextView txtViewFamilyName;
    private TextView txtViewGender;
    private TextView txtViewRoad;
    private TextView txtViewPremiseType;
    private TextView txtViewZone;
    private TextView txtViewErrorMessage;
    private TextView txtViewOccupancyType;
    private TextView txtViewSupplyDetails;
    private TextView txtViewPromiseTypeMandatory;
    private TextView txtViewUsagePurpose;
    private TextView txtView_1_2Mandatory;
    private TextView txtViewMiddleNameMandatory;
    private TextView txtViewFamilyNameMandatory;
    private TextView txtViewSalutationMandatory;
    private TextView txtViewFirstNameMandatory;
    private TextView txtViewSpecifyIfOtherOnOccupancyMandatory;
    private TextView txtView_2Mandatory;
    private TextView txtView_3Mandatory;
    private TextView txtView_4Mandatory;
    private TextView txtView_5Mandatory;
    private TextView txtView_6Mandatory;
    private TextView txtViewPremiseNameMandatory;
    private TextView txtViewGenderMandatory;
    private TextView txtView_7Mandatory;
    private TextView txtViewPANNumberMandatory;
    private TextView txtView_8AeMandatory;
    private TextView txtView_9Mandatory;
    private TextView txtViewSupplyDetailsMandatory;

    /**
     * Starts at zero for every new instance of the fragment.
     */
    private int count = 0;
    // initialization of all other variables and object
    /**
     * Starts as an empty JSONObject rather than null, so values can be put into it without first
     * creating it.
     *
     * This holds the saved values read in edit/view mode under keys such as sitezone, siteblock
     * and applicantcitycode, which are used to preselect the dropdowns.
     */
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();
    /**
     * Floor selection string restored in edit or view mode. It stays empty until one is restored.
     */
    private String strAllFloorNumberSelected = "";

    /**
     * This is a plain HashMap, so iterating it gives no defined order, unlike the LinkedHashMap
     * fields below. It has no access modifier, so other classes in this package can read and
     * replace it.
     */
    HashMap<String, String> AllDropDownValueForAddressForPowerConn = new HashMap<>();

    /**
     * Starts as an empty list rather than null.
     *
     * Holds exactly 55 entries after setSelectedFloorValue runs, in the fixed order that method
     * builds. A position in this list always refers to the same floor key.
     *
     * Floor entries in display order. This list is the data source handed to the spinner.
     */
    private List<com.peldafen.multiselectspinner.KeyValueBoolData> listCoreMenuData = new ArrayList<>();

    /**
     * Each of these maps is a LinkedHashMap, so iterating its entries, keys or values returns them
     * in the order they were put in. Anything built from them by iteration keeps that order, which
     * a plain HashMap would not.
     */
    private LinkedHashMap<String, String> mapPremiseType = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapBackUpRequired = new LinkedHashMap<>();
    /**
     * Option maps behind the load, supply and PAN spinners. Handlers below add and remove entries
     * while the user picks, so what each spinner offers depends on earlier choices. A put of a key
     * that is not there appends it at the end of the LinkedHashMap. A put of a key that is already
     * there keeps its old position.
     */
    private LinkedHashMap<String, String> mapLoadDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAgencyInnervingThePremise_10 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideTheListOfDirectors_11 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideTheListOfEquipment_12 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideFactoryTestReports_13 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideCopyOfApprovalLetter_14 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideCopyOfApprovalLetterFromElectrical_15 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapGiveNetworkCompatibilityReport_16 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideLicenseOrNOC_17 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapNoObjectionCertificate_18 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideTheListOfDirectors_7 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapSupplyDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapPowerRequirement = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideClearlyMarkedAreaOfUtilization_6 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapDTASEZ = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapZone = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapBlock = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapRoad = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAuthorityLetterOfTheInstitutionConcerned_3 = new LinkedHashMap<>();
    /**
     * LinkedHashMap keeps insertion order, and the spinner positions below are counted in that
     * order.
     */
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapBuildingName = new LinkedHashMap<>();
    /**
     * Maps each floor key to its display label. A LinkedHashMap keeps iteration in the order keys
     * were first inserted, which matches the list order. The map is never cleared, so a key put
     * again keeps its original position and only its value is replaced.
     *
     * Floor key to display label, in the same order as the list.
     */
    private LinkedHashMap<String, String> mapFloorNumber = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapCityAddressForPower = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapPincodeAddressForPowerConn = new LinkedHashMap<>();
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
    private LinkedHashMap<String, String> mapInsatallationTestReport_9 = new LinkedHashMap<>();

    private LinkedHashMap<String, String> mapAreaOfOperationInConsumerName = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapPremisesOfWhichConnectionApplied = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapDirectorOrManagingDirector = new LinkedHashMap<>();

    /**
     * Unlike the other maps, this one starts as null rather than empty, so any read before it is
     * assigned must check for null first.
     */
    private HashMap<String, String> myCustomerRequestForNewConnectionDataMap = null;

    /**
     * These lists start empty rather than null, so they can be iterated or added to straight away.
     */
    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> lstIndividualData = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> lstAdvanceSearchData = new ArrayList<>();

    /**
     * Every selection string starts as an empty string rather than null, so calls such as equals
     * or isEmpty on them cannot throw a NullPointerException before a value is stored.
     */
    private String strSelectedFloorNumberList_text = "";

    private String strSelectedOccupancyProof_2 = "";
    private String strSelectedBackUpRequirement = "";
    private String strSelectedPremiseOfWhichConnectionApplied = "";
    private String strSelectedAreaOfConsumerName = "";
    private String strSelectedDirectorOrManagingDirector = "";
    /**
     * Comma-joined keys and display texts of the floors picked in spFloorNumber. Both are rebuilt
     * from scratch each time "sitefloornumber" is read.
     */
    private String strSelectedFloorNumberList = "";
    private String strSelectedBlock = "";
    private String strSelectedZone = "";
    private String strSelectedDTASEZ = "";
    private String strSelectedOccupantType = "";
    private String strSelectedPowerRequirement = "";
    /**
     * Starts as "" rather than null, so the equals("INDIVIDUAL") test during pre-fill never
     * throws. Any other value, including "", takes the branch that shows designation fields.
     */
    private String strSelectedApplicantType = "";
    private String strSelectedPremiseType = "";
    private String strSelectedLoadDetails = "";
    /**
     * Every mode flag below starts false, so a new instance begins with none of these modes set
     * until code sets them.
     *
     * This starts false, and isValid enforces nothing until it is true.
     */
    private boolean isEdit = false;
    private boolean isEditingForm = false;
    private String strFacilityRequestTypeCode = "";
    private boolean isCheckedAuthorizedPersonDetails = false;
    /**
     * These flags select which button's flow the 1187 and 1166 responses continue.
     *
     * These flags choose the message in alertDialogForToast.
     */
    private boolean isSaveButton = false;
    private boolean isSaveAndSubmitButton = false;
    /**
     * When this or the view flag is set, the saved floor selection is restored.
     *
     * When either flag is true, the handlers skip resetting dependent spinners and the power
     * fields. This keeps values already on a request when its spinners fire.
     */
    private boolean isEditCustomerRequest = false;
    private boolean isEditCustomerRequestForSubmit = false;
    private boolean isViewCustomerRequest = false;

    // Builds the form views, wires listeners and validation, and fills the form when an existing request is edited or viewed.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is inflated once and kept in permanentConnectionView. Later calls reuse it and
        // run the whole setup below again on the same views.
        if(permanentConnectionView==null)
            permanentConnectionView=inflater.inflate(R.layout.fragment_permanent_connection,container,false);
        if(permanentConnectionView!=null)
        {
            // All wiring and data loading happen only when the activity reports a connection.
            // Offline, the view is returned with its layout defaults and no listeners.
            if(((BaseActivity)requireActivity()).isConnected())
            {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                // The soft keyboard stays hidden when the screen opens. The clearFocus calls below
                // also keep the form from starting with a text field focused.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // Both codes come from the stored login session. A key missing from the session
                // leaves its field null.
                HashMap<String, String> hmLoginDetails = session.getUserDetails();
                personCode = hmLoginDetails.get("LOGINPERSON_CODE");
                facilityCode = hmLoginDetails.get("FACILITY_CODE");

                setHasOptionsMenu(true); //to display options menu in action bar
                ((BaseActivity) getActivity()).showBackButton(true);
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getActivity().setTitle(R.string.title_Manage_permanent_connection);


                btnSave = permanentConnectionView.findViewById(R.id.btnSave);
                btnSubmit = permanentConnectionView.findViewById(R.id.btnSubmit);
                btnClearAll = permanentConnectionView.findViewById(R.id.btnClearAll);
                btnCancel=permanentConnectionView.findViewById(R.id.btnCancel);


                btnSave.setOnClickListener(this);
                btnSubmit.setOnClickListener(this);
                btnClearAll.setOnClickListener(this);
                btnCancel.setOnClickListener(this);


                scrollView = permanentConnectionView.findViewById(R.id.scrollViewPermanentConnection);
                linearLayoutConnectionLoadDetails = permanentConnectionView.findViewById(R.id.linearLayoutConnectionLoadDetails);
                // Every collapsible section starts closed, to match the down arrow set on its
                // button.
                linearLayoutConnectionLoadDetails.setVisibility(View.GONE);
                btnImageViewConnectionLoadDetails = permanentConnectionView.findViewById(R.id.btnImageViewConnectionLoadDetails);
                btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
                // The tag mirrors the icon resource so the section's open or closed state can be
                // read back from the tag. Change the icon and the tag together whenever a section
                // is toggled.
                btnImageViewConnectionLoadDetails.setTag(R.drawable.arrow_down);
                btnImageViewConnectionLoadDetails.setOnClickListener(this);

                etPowerValue = permanentConnectionView.findViewById(R.id.etDigit);
                // Keeps the power value in line with the selected power requirement, and trims the
                // load and supply option maps to match. For "LT" the value must be 1 to 99. For
                // "HT" it must be 100 or more. Any other selection leaves the value unchecked and
                // the maps untouched. Example: LT with 7 is accepted and drops single phase and
                // 240 V. LT with 100 shows the range error. HT with 99 shows the same error, and
                // HT with 100 is accepted.
                etPowerValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // setError(CharSequence, Drawable) needs the icon's bounds set beforehand.
                        // That is why every watcher in this method sizes the icon to its intrinsic
                        // width and height before using it.
                        Drawable errorIcon = getResources().getDrawable(R.drawable.warning_error);
                        errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());

                        if (strSelectedPowerRequirement.equals("LT")) {
                            String strPowerValue = etPowerValue.getText().toString();
                            // An empty field skips the range check and restores the LT options in
                            // the else branch below.
                            if (strPowerValue != null && !strPowerValue.equals("")) {
                                int number = Integer.parseInt(etPowerValue.getText().toString());

                                if (number > 99) {
                                    etPowerValue.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", errorIcon);
                                } else if (number == 0) {
                                    etPowerValue.setError("Please Specify Power Value more then 0(zero)", errorIcon);
                                } else {
                                    // powerValue is stored only for accepted LT values of 1 to 99.
                                    // An HT value, a zero or an out-of-range LT value never
                                    // reaches it, so it keeps the last accepted LT value.
                                    powerValue = Integer.parseInt(etPowerValue.getText().toString());
                                    // Above 6 the single phase load and the 240 V supply are taken
                                    // out. Example: 6 leaves both in, and 7 removes both. Bringing
                                    // the value back down to 6 or less does not put them back.
                                    // Only emptying the field does that, through the else branch
                                    // below.
                                    if (powerValue > 6) {
                                        // remove(key, value) only removes an entry whose stored
                                        // label is exactly this text. The labels here and in every
                                        // put below must therefore stay identical to the ones the
                                        // maps are first filled with. If a label differs by even
                                        // one character, the option quietly stays in the list.
                                        mapLoadDetails.remove("SINGLE", "Single Phase");
                                        mapSupplyDetails.remove("240V", "240 V");
                                        // The adapters were built on these same maps, so every
                                        // change to a map is followed by a notify that redraws the
                                        // spinner from it.
                                        lhmLoadDetailsAdapter.notifyDataSetChanged();
                                        lhmSupplyDetailsAdapter.notifyDataSetChanged();
                                        if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                            spSupplyDetails.setSelection(0);
                                            spLoadDetails.setSelection(0);
                                        }

                                    }
                                }
                            } else {
                                // Emptying the field under LT puts back single phase, 415 V and
                                // 240 V. It does not remove 33 kV or 11 kV, so those stay listed
                                // if an earlier HT value added them.
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }
                                // A LinkedHashMap appends a key that is absent and keeps the slot
                                // of a key that is already present. So once "SINGLE" or "240V" has
                                // been removed, putting it back adds it at the end of its list,
                                // not in its first place. Spinner positions after it shift by one.
                                mapLoadDetails.put("SINGLE", "Single Phase");
                                mapSupplyDetails.put("415V", "415 V");
                                mapSupplyDetails.put("240V", "240 V");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                            }

                        } else if (strSelectedPowerRequirement.equals("HT")) {
                            if (!etPowerValue.getText().toString().equals("")) {
                                int number1 = Integer.parseInt(etPowerValue.getText().toString());
                                // 99 is the last value LT accepts, so 100 is the smallest value HT
                                // accepts. The message text states the same split.
                                if (number1 <= 99) {
                                    etPowerValue.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", errorIcon);
                                } else {
                                    if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                        spLoadDetails.setSelection(0);
                                        spSupplyDetails.setSelection(0);
                                    }
                                    mapLoadDetails.remove("SINGLE", "Single Phase");
                                    lhmLoadDetailsAdapter.notifyDataSetChanged();
                                    // These puts run in this order. When 33 kV and 11 kV are
                                    // absent they are appended after whatever is already listed.
                                    // 415 V keeps its existing slot if it is present, and is
                                    // appended last only if it was missing.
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
                                // Emptying the field under HT restores the LT set: single phase,
                                // 415 V and 240 V go back in, and 33 kV and 11 kV come out. The
                                // removals use the same exact labels as the puts above.
                                mapSupplyDetails.remove("33KV", "33 kV");
                                mapSupplyDetails.remove("11KV", "11 kV");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

                etPowerUnit = permanentConnectionView.findViewById(R.id.etPowerUnit);

                etBackUpKVA = permanentConnectionView.findViewById(R.id.etBackUpKVA);
                // The example text is shown only while the field has focus, so an unfocused empty
                // field stays blank.
                etBackUpKVA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etBackUpKVA.setHint("e.g. Please Enter Positive Value ");
                        } else {
                            etBackUpKVA.setHint("");
                        }
                    }
                });

                etBackUpKVA.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            String strBackUpKVA = (!etBackUpKVA.getText().toString().equals("") ? etBackUpKVA.getText().toString() : "");
                            // Any minus sign anywhere in the text counts as a negative value. The
                            // dialog's OK clears the field. That edit runs this watcher again on
                            // empty text, which has no minus, so no second dialog opens. The
                            // dialog is cancelable, and closing it with back or an outside touch
                            // leaves the minus in the field.
                            if (strBackUpKVA.contains("-")) {
                                AlertDialog.Builder b1 = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                                b1.setCancelable(true);
                                b1.setTitle("Alert ?");
                                b1.setMessage("Please enter Positive Value");
                                b1.setInverseBackgroundForced(true);
                                b1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        etBackUpKVA.setText("");
                                    }
                                });
                                AlertDialog alertDialog = b1.create();
                                alertDialog.show();
                            }
                        }
                        catch (NumberFormatException e) {
                            AlertDialog.Builder b1 = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                            b1.setCancelable(true);
                            b1.setTitle("Alert ?");
                            b1.setMessage("Please enter Positive Value");
                            b1.setInverseBackgroundForced(true);
                            b1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    etBackUpKVA.setText("");
                                }
                            });
                            AlertDialog alertDialog = b1.create();
                            alertDialog.show();
                        }
                    }

                });
                linearLayoutBackUpKVA = permanentConnectionView.findViewById(R.id.linearLayoutBackUpKVA);
                // The backup kVA row starts hidden. This method does not show it again.
                linearLayoutBackUpKVA.setVisibility(View.GONE);
                txtViewBackUpRequirement = permanentConnectionView.findViewById(R.id.txtViewBackUpRequired);
                txtViewBackUpKVA = permanentConnectionView.findViewById(R.id.txtViewBackUpKVA);
                txtViewPowerRequirement = permanentConnectionView.findViewById(R.id.txtViewPowerRequirement);
                txtViewContractLoad = permanentConnectionView.findViewById(R.id.txtViewContractLoad);
                txtViewContractDetails = permanentConnectionView.findViewById(R.id.txtViewContractDetails);
                txtViewLoadDetails = permanentConnectionView.findViewById(R.id.txtViewLoadDetails);
                txtViewSupplyDetails = permanentConnectionView.findViewById(R.id.txtViewSupplyDetails);

                spBackUpRequired = permanentConnectionView.findViewById(R.id.spBackUpRequired);
                lhmBackUpRequiredAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapBackUpRequired);
                spBackUpRequired.setAdapter(lhmBackUpRequiredAdapter);
                spBackUpRequired.setTitle("BackUp Required");
                // Every spinner reports to this fragment's single onItemSelected, which must tell
                // them apart by the parent view it receives.
                spBackUpRequired.setOnItemSelectedListener(this);

                spLoadDetails = permanentConnectionView.findViewById(R.id.spLoadDetails);
                lhmLoadDetailsAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapLoadDetails);
                spLoadDetails.setAdapter(lhmLoadDetailsAdapter);
                spLoadDetails.setTitle("Load Details");
                spLoadDetails.setOnItemSelectedListener(this);

                spSupplyDetails = permanentConnectionView.findViewById(R.id.spSupplyDetails);
                lhmSupplyDetailsAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapSupplyDetails);
                spSupplyDetails.setAdapter(lhmSupplyDetailsAdapter);
                spSupplyDetails.setTitle("Supply Details");
                spSupplyDetails.setOnItemSelectedListener(this);

                spPowerRequirement = permanentConnectionView.findViewById(R.id.spPowerRequirement);
                lhmPowerRequirementAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapPowerRequirement);
                spPowerRequirement.setAdapter(lhmPowerRequirementAdapter);
                spPowerRequirement.setTitle("Select Contract Load");
                spPowerRequirement.setOnItemSelectedListener(this);

                linearLayoutAddressForPowerConn = permanentConnectionView.findViewById(R.id.layoutLayoutAddressForPowerConnection);
                linearLayoutAddressForPowerConn.setVisibility(View.GONE);
                btnImageViewAddressForPowerConn = permanentConnectionView.findViewById(R.id.btnImageViewAddressForPowerConnection);
                btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_down);
                btnImageViewAddressForPowerConn.setTag(R.drawable.arrow_down);
                btnImageViewAddressForPowerConn.setOnClickListener(this);

                linearLayoutSpecifyIfOtherPremiseType = permanentConnectionView.findViewById(R.id.linearLayoutSpecifyIfOther);
                linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.GONE);
                txtViewPremiseType = permanentConnectionView.findViewById(R.id.txtViewPromiseType);
                txtViewUsagePurpose = permanentConnectionView.findViewById(R.id.txtViewUsagePurpose);

                txtViewPremiseName = permanentConnectionView.findViewById(R.id.txtViewSpecifyIfOther);
                txtViewDTASEZ = permanentConnectionView.findViewById(R.id.txtViewDTASEZ);
                txtViewZone = permanentConnectionView.findViewById(R.id.txtViewZone);
                txtViewBlock = permanentConnectionView.findViewById(R.id.txtViewBlock);
                txtViewRoad = permanentConnectionView.findViewById(R.id.txtViewRoad);
                txtViewBuildingName = permanentConnectionView.findViewById(R.id.txtViewBuildingName);

                txtViewFloorNumber = permanentConnectionView.findViewById(R.id.txtViewFloorNumber);
                txtViewUnitNoFlatNo = permanentConnectionView.findViewById(R.id.txtViewUnitNoFlatNor);
                txtViewNearestLandmark = permanentConnectionView.findViewById(R.id.txtViewNearestLandmark);
                txtViewCityAddressForPowerConn = permanentConnectionView.findViewById(R.id.txtViewCityAddressForPowerConn);
                txtViewPincodeAddressForPowerConn = permanentConnectionView.findViewById(R.id.txtViewPincodeAddressForPowerConn);

                etPremiseName = permanentConnectionView.findViewById(R.id.etSpecifyIfOther);
                etUnitNoFlatNo  = permanentConnectionView.findViewById(R.id.etUnitNoFlatNo);
                etUsagePurpose = permanentConnectionView.findViewById(R.id.etUsagePurpose);
                etNearestLandmark = permanentConnectionView.findViewById(R.id.etNearestLandmark);

                spPremiseType = permanentConnectionView.findViewById(R.id.spPromiseType);
                lhmPromiseTypeAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapPremiseType);
                spPremiseType.setAdapter(lhmPromiseTypeAdapter);
                spPremiseType.setTitle("Promise Type");
                spPremiseType.setOnItemSelectedListener(this);

                spDTASEZ = permanentConnectionView.findViewById(R.id.spDTASEZ);
                lhmDTASEZAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapDTASEZ);
                spDTASEZ.setAdapter(lhmDTASEZAdapter);
                spDTASEZ.setTitle("DTA/SEZ");
                spDTASEZ.setOnItemSelectedListener(this);

                spZone = permanentConnectionView.findViewById(R.id.spZone);
                lhmZoneAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapZone);
                spZone.setAdapter(lhmZoneAdapter);
                spZone.setTitle("Zone");
                spZone.setOnItemSelectedListener(this);

                spBlock = permanentConnectionView.findViewById(R.id.spBlock);
                lhmBlockAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapBlock);
                spBlock.setAdapter(lhmBlockAdapter);
                spBlock.setTitle("Block");
                spBlock.setOnItemSelectedListener(this);

                spRoad = permanentConnectionView.findViewById(R.id.spRoad);
                lhmRoadAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapRoad);
                spRoad.setAdapter(lhmRoadAdapter);
                spRoad.setTitle("Road");
                spRoad.setOnItemSelectedListener(this);

                spBuildingName = permanentConnectionView.findViewById(R.id.spBuildingName);
                lhmBuildingNameAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapBuildingName);
                spBuildingName.setAdapter(lhmBuildingNameAdapter);
                spBuildingName.setTitle("Building Name");
                spBuildingName.setOnItemSelectedListener(this);

                spFloorNumber = permanentConnectionView.findViewById(R.id.spFloorNumber);
                spFloorNumber.setOnItemSelectedListener(this);

                spCityAddressForPowerConn = permanentConnectionView.findViewById(R.id.spCity);
                lhmCityAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapCityAddressForPower);
                spCityAddressForPowerConn.setAdapter(lhmCityAdapter);
                spCityAddressForPowerConn.setTitle("City");
                spCityAddressForPowerConn.setOnItemSelectedListener(this);

                spPincodeAddressForPowerConn = permanentConnectionView.findViewById(R.id.spPincode);
                lhmPincodeAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapPincodeAddressForPowerConn);
                spPincodeAddressForPowerConn.setAdapter(lhmPincodeAdapter);
                spPincodeAddressForPowerConn.setTitle("Pincode");
                spPincodeAddressForPowerConn.setOnItemSelectedListener(this);

                txtViewErrorMessage = permanentConnectionView.findViewById(R.id.txtViewErrorMessage);
                etEmailIdForSearching = permanentConnectionView.findViewById(R.id.etEmailIdForSearching);
                etMobileNumberForSearching = permanentConnectionView.findViewById(R.id.etMobileNumberForChecking);
                AppCompatImageButton btnSearch = permanentConnectionView.findViewById(R.id.btnSearch);
                AppCompatImageButton btnClearSearch = permanentConnectionView.findViewById(R.id.btnClearForSearch);

                // Search and clear-search report to this fragment's onClick. They are kept only as
                // local variables, so that handler can reach them only through its view argument.
                btnSearch.setOnClickListener(this);
                btnClearSearch.setOnClickListener(this);

                checkBoxApplicationDetails = permanentConnectionView.findViewById(R.id.checkboxApplicantDetails);
                linearLayoutApplicantDetails = permanentConnectionView.findViewById(R.id.linearLayoutApplicantDetails);
                linearLayoutApplicantDetails.setVisibility(View.GONE);



                linearLayoutForDifferentPerson = permanentConnectionView.findViewById(R.id.linearLayoutForDifferentPerson);
                linearLayoutForDifferentPerson.setVisibility(View.GONE);
                checkBoxForAuthPersonDetailsForDiffrentPerson = permanentConnectionView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);

                // The two authorized person boxes exclude each other. Checking this one unchecks
                // the same-person box, and CompoundButton runs that box's listener only if it was
                // actually checked. In that case the listener clears the copied fields and resets
                // gender and age category. Unchecking this one hides the different-person section
                // and txtViewErrorMessage.
                checkBoxForAuthPersonDetailsForDiffrentPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked())
                        {
                            checkBoxForAuthPersonDetails.setChecked(false);
                            linearLayoutForDifferentPerson.setVisibility(View.VISIBLE);
                        }
                        else if(!checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked())
                        {
                            txtViewErrorMessage.setVisibility(View.GONE);
                            linearLayoutForDifferentPerson.setVisibility(View.GONE);
                            checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                        }
                    }
                });

                checkBoxApplicationDetails = permanentConnectionView.findViewById(R.id.checkboxApplicantDetails);
                linearLayoutApplicantDetails = permanentConnectionView.findViewById(R.id.linearLayoutApplicantDetails);
                linearLayoutApplicantDetails.setVisibility(View.GONE);

                // The occupancy "specify if other" row and the ownership name row start hidden,
                // together with the ownership name's mandatory marker.
                linearLayoutSpecifyIfOtherOccupancyType = permanentConnectionView.findViewById(R.id.linearLayoutSpecifyIfOtherOnOccupancyType);
                linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
                linearLayoutDocOwnershipName =  permanentConnectionView.findViewById(R.id.linearLayoutDocOwnershipName);
                linearLayoutDocOwnershipName.setVisibility(View.GONE);
                txtViewDocOwnershipName =  permanentConnectionView.findViewById(R.id.txtViewDocOwnershipName);
                txtViewDocOwnershipNameMandatory =  permanentConnectionView.findViewById(R.id.txtViewDocOwnershipNameMandatory);
                txtViewDocOwnershipNameMandatory.setVisibility(View.GONE);
                btnImageViewApplicantDetails = permanentConnectionView.findViewById(R.id.btnImageViewApplicantDetails);
                btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
                btnImageViewApplicantDetails.setTag(R.drawable.arrow_down);
                btnImageViewApplicantDetails.setOnClickListener(this);

                etApplicantName = permanentConnectionView.findViewById(R.id.etApplicantName);
                etApplicantName.clearFocus();
                etSpecifyIfOtherOnOccupancyType = permanentConnectionView.findViewById(R.id.etSpecifyIfOtherOnOccupancy);
                etSpecifyIfOtherOnOccupancyType.clearFocus();

                etPANNumber = permanentConnectionView.findViewById(R.id.etPANNumber);
                etPANNumber.clearFocus();
                etGSTNumber = permanentConnectionView.findViewById(R.id.etGSTNumber);
                etGSTNumber.clearFocus();



                etCorrespondenceAddress_1 = permanentConnectionView.findViewById(R.id.etCorrespondenceAddress_1);
                etCorrespondenceAddress_1.clearFocus();
                etCorrespondenceAddress_2 = permanentConnectionView.findViewById(R.id.etCorrespondenceAddress_2);
                etCorrespondenceAddress_2.clearFocus();
                etPincodeApplicant = permanentConnectionView.findViewById(R.id.etPincodeApplicant);
                etPincodeApplicant.clearFocus();
                etEmailApplicantDetails = permanentConnectionView.findViewById(R.id.etEmail);
                etEmailApplicantDetails.clearFocus();
                etAlternateEmailApplicantDetails = permanentConnectionView.findViewById(R.id.etAlternateEmail);
                etAlternateEmailApplicantDetails.clearFocus();

                etMobileNumberApplicantDetails  = permanentConnectionView.findViewById(R.id.etMobileNumber);
                etMobileNumberApplicantDetails.clearFocus();
                etAltMobileNoApplicantDetails  = permanentConnectionView.findViewById(R.id.etAltMobileNo);
                etAltMobileNoApplicantDetails.clearFocus();
                etLandLineNumberApplicantDetails  = permanentConnectionView.findViewById(R.id.etLandLineNumber);
                etLandLineNumberApplicantDetails.clearFocus();
                etAltrLandLineApplicantDetails = permanentConnectionView.findViewById(R.id.etAltrLandLine);
                etAltrLandLineApplicantDetails.clearFocus();

                txtViewEBillConfirmation = permanentConnectionView.findViewById(R.id.txtViewEBillConfirmation);
                txtViewApplicantType = permanentConnectionView.findViewById(R.id.txtViewApplicantType);
                txtViewApplicantName = permanentConnectionView.findViewById(R.id.txtViewApplicantName);
                txtViewPANNumber =  permanentConnectionView.findViewById(R.id.txtViewPANNumber);
                txtViewGSTNumber = permanentConnectionView.findViewById(R.id.txtVieWGSTNumber);
                txtViewOccupancyType = permanentConnectionView.findViewById(R.id.txtViewOccupancyType);
                txtViewOccupancyName  = permanentConnectionView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancy);
                txtViewAddressType = permanentConnectionView.findViewById(R.id.txtViewAddressType);

                txtViewCorrespondenceAddress_1 = permanentConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_1);
                txtViewCorrespondenceAddress_2 = permanentConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_2);
                txtViewApplicantCity = permanentConnectionView.findViewById(R.id.txtViewApplicantCity);
                txtViewApplicantPincode = permanentConnectionView.findViewById(R.id.txtViewPincodeApplicant);
                txtViewEmailAddressApplicant = permanentConnectionView.findViewById(R.id.txtViewEmailApplicant);

                txtViewMobileNumberApplicant = permanentConnectionView.findViewById(R.id.txtViewMobileNumberApplicant);
                txtViewLanLineNumberApplicant = permanentConnectionView.findViewById(R.id.txtViewLandLineNumberApplicant);
                txtViewAltEmailAddressApplicant = permanentConnectionView.findViewById(R.id.txtViewAltEmailAddressApplicant);
                txtViewAltMobilNumberApplicant = permanentConnectionView.findViewById(R.id.txtViewAltMobileNumberApplicant);
                txtViewAltLandlineNumberApplicant = permanentConnectionView.findViewById(R.id.txtViewAltLAndLineNumberApplicant);
                txtViewApplicantTypeMandatory= permanentConnectionView.findViewById(R.id.txtViewApplicantTypeMandatory);
                // Every mandatory marker from here on starts hidden, whatever the layout declares.
                txtViewApplicantTypeMandatory.setVisibility(View.GONE);
                txtViewAccNumberDirectorOrManagningDirectorMandatory= permanentConnectionView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
                txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.GONE);
                txtViewDirectorOrManagingDirectorMandatory= permanentConnectionView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
                txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);
                txtViewAccountNumberPremiseForWhichConnAppliedMandatory= permanentConnectionView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
                txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
                txtViewPremiseForWhichConnAppliedMandatory= permanentConnectionView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
                txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
                txtViewAccountNumberAreaOfOperationMandatory= permanentConnectionView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
                txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);
                txtViewAreaOfOperationConsumerNameMandatory= permanentConnectionView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
                txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);
                txtView_18Mandatory = permanentConnectionView.findViewById(R.id.txtView_18Mandatory);
                txtView_18Mandatory.setVisibility(View.GONE);
                txtView_17Mandatory = permanentConnectionView.findViewById(R.id.txtView_17Mandatory);
                txtView_17Mandatory.setVisibility(View.GONE);
                txtView_16Mandatory = permanentConnectionView.findViewById(R.id.txtView_16Mandatory);
                txtView_16Mandatory.setVisibility(View.GONE);
                txtView_15Mandatory = permanentConnectionView.findViewById(R.id.txtView_15Mandatory);
                txtView_15Mandatory.setVisibility(View.GONE);
                txtView_14Mandatory = permanentConnectionView.findViewById(R.id.txtView_14Mandatory);
                txtView_14Mandatory.setVisibility(View.GONE);
                txtView_13Mandatory = permanentConnectionView.findViewById(R.id.txtView_13Mandatory);
                txtView_13Mandatory.setVisibility(View.GONE);
                txtView_12Mandatory = permanentConnectionView.findViewById(R.id.txtView_12Mandatory);
                txtView_12Mandatory.setVisibility(View.GONE);
                txtView_11Mandatory = permanentConnectionView.findViewById(R.id.txtView_11Mandatory);
                txtView_11Mandatory.setVisibility(View.GONE);
                txtView_10Mandatory = permanentConnectionView.findViewById(R.id.txtView_10Mandatory);
                txtView_10Mandatory.setVisibility(View.GONE);
                txtView_9Mandatory = permanentConnectionView.findViewById(R.id.txtView_9Mandatory);
                txtView_9Mandatory.setVisibility(View.GONE);
                txtView_8BMandatory = permanentConnectionView.findViewById(R.id.txtView_8BMandatory);
                txtView_8BMandatory.setVisibility(View.GONE);
                txtView_8AeMandatory = permanentConnectionView.findViewById(R.id.txtView_8AeMandatory);
                txtView_8AeMandatory.setVisibility(View.GONE);
                txtView_7Mandatory = permanentConnectionView.findViewById(R.id.txtView_7Mandatory);
                txtView_7Mandatory.setVisibility(View.GONE);
                txtView_6Mandatory = permanentConnectionView.findViewById(R.id.txtView_6Mandatory);
                txtView_6Mandatory.setVisibility(View.GONE);
                txtView_5Mandatory = permanentConnectionView.findViewById(R.id.txtView_5Mandatory);
                txtView_5Mandatory.setVisibility(View.GONE);
                txtView_4Mandatory = permanentConnectionView.findViewById(R.id.txtView_4Mandatory);
                txtView_4Mandatory.setVisibility(View.GONE);
                txtView_3Mandatory = permanentConnectionView.findViewById(R.id.txtView_3Mandatory);
                txtView_3Mandatory.setVisibility(View.GONE);
                txtView_2Mandatory = permanentConnectionView.findViewById(R.id.txtView_2Mandatory);
                txtView_2Mandatory.setVisibility(View.GONE);
                txtView_1_2Mandatory = permanentConnectionView.findViewById(R.id.txtView_1_2Mandatory);
                txtView_1_2Mandatory.setVisibility(View.GONE);
                txtView_1Mandatory = permanentConnectionView.findViewById(R.id.txtView_1Mandatory);
                txtView_1Mandatory.setVisibility(View.GONE);

                txtViewSupplyDetailsMandatory = permanentConnectionView.findViewById(R.id.txtViewSupplyDetailsMandatory);
                txtViewSupplyDetailsMandatory.setVisibility(View.GONE);
                txtViewApplicantNameMandatory = permanentConnectionView.findViewById(R.id.txtViewApplicantNameMandatory);
                txtViewApplicantNameMandatory.setVisibility(View.GONE);
                txtViewPANNumberMandatory = permanentConnectionView.findViewById(R.id.txtViewPANNumberMandatory);
                txtViewPANNumberMandatory.setVisibility(View.GONE);
                txtViewOccupancyTypeMandatory =  permanentConnectionView.findViewById(R.id.txtViewOccupancyTypeMandatory);
                txtViewOccupancyTypeMandatory.setVisibility(View.GONE);
                txtViewSpecifyIfOtherOnOccupancyMandatory = permanentConnectionView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancyMandatory);
                txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.GONE);
                txtViewAddressTypeMandatory = permanentConnectionView.findViewById(R.id.txtViewAddressTypeMandatory);
                txtViewAddressTypeMandatory.setVisibility(View.GONE);
                txtViewCorrespondenceAddress_1Mandatory =  permanentConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_1Mandatory);
                txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.GONE);
                txtViewCorrespondenceAddress_2Mandatory = permanentConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_2Mandatory);
                txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.GONE);
                txtViewApplicantCityMandatory = permanentConnectionView.findViewById(R.id.txtViewApplicantCityMandatory);
                txtViewApplicantCityMandatory.setVisibility(View.GONE);
                txtViewPincodeApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewPincodeApplicantMandatory);
                txtViewPincodeApplicantMandatory.setVisibility(View.GONE);
                txtViewEmailApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewEmailApplicantMandatory);
                txtViewEmailApplicantMandatory.setVisibility(View.GONE);
                txtViewMobileNumberApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewMobileNumberApplicantMandatory);
                txtViewMobileNumberApplicantMandatory.setVisibility(View.GONE);
                txtViewLandLineNumberApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewLandLineNumberApplicantMandatory);
                txtViewLandLineNumberApplicantMandatory.setVisibility(View.GONE);
                txtViewAltEmailAddressApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewAltEmailAddressApplicantMandatory);
                txtViewAltEmailAddressApplicantMandatory.setVisibility(View.GONE);
                txtViewAltMobileNumberApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewAltMobileNumberApplicantMandatory);
                txtViewAltMobileNumberApplicantMandatory.setVisibility(View.GONE);
                txtViewAltLAndLineNumberApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewAltLAndLineNumberApplicantMandatory);
                txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.GONE);
                txtViewEBillConfirmationMandatory = permanentConnectionView.findViewById(R.id.txtViewEBillConfirmationMandatory);
                txtViewEBillConfirmationMandatory.setVisibility(View.GONE);
                txtViewSalutationMandatory = permanentConnectionView.findViewById(R.id.txtViewSalutationMandatory);
                txtViewSalutationMandatory.setVisibility(View.GONE);
                txtViewFirstNameMandatory = permanentConnectionView.findViewById(R.id.txtViewFirstNameMandatory);
                txtViewFirstNameMandatory.setVisibility(View.GONE);
                txtViewMiddleNameMandatory = permanentConnectionView.findViewById(R.id.txtViewMiddleNameMandatory);
                txtViewMiddleNameMandatory.setVisibility(View.GONE);
                txtViewFamilyNameMandatory = permanentConnectionView.findViewById(R.id.txtViewFamilyNameMandatory);
                txtViewFamilyNameMandatory.setVisibility(View.GONE);
                txtViewGenderMandatory = permanentConnectionView.findViewById(R.id.txtViewGenderMandatory);
                txtViewGenderMandatory.setVisibility(View.GONE);
                txtViewAgeCategoryMandatory = permanentConnectionView.findViewById(R.id.txtViewAgeCategoryMandatory);
                txtViewAgeCategoryMandatory.setVisibility(View.GONE);
                txtViewDesignationMandatory = permanentConnectionView.findViewById(R.id.txtViewDesignationMandatory);
                txtViewDesignationMandatory.setVisibility(View.GONE);
                txtViewEmailIdAuthPersonMandatory = permanentConnectionView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
                txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);
                txtViewMobileNumberAuthPersonMandatory = permanentConnectionView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
                txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);
                txtViewLandLineNumberAuthPersonMandatory = permanentConnectionView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
                txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);
                txtViewPromiseTypeMandatory = permanentConnectionView.findViewById(R.id.txtViewPromiseTypeMandatory);
                txtViewPromiseTypeMandatory.setVisibility(View.GONE);
                txtViewPremiseNameMandatory= permanentConnectionView.findViewById(R.id.txtViewSpecifyIfOtherMandatory);
                txtViewPremiseNameMandatory.setVisibility(View.GONE);
                txtViewUsagePurposeMandatory = permanentConnectionView.findViewById(R.id.txtViewUsagePurposeMandatory);
                txtViewUsagePurposeMandatory.setVisibility(View.GONE);
                txtViewDTASEZMandatory = permanentConnectionView.findViewById(R.id.txtViewDTASEZMandatory);
                txtViewDTASEZMandatory.setVisibility(View.GONE);
                txtViewZoneMandatory = permanentConnectionView.findViewById(R.id.txtViewZoneMandatory);
                txtViewZoneMandatory.setVisibility(View.GONE);
                txtViewBlockMandatory = permanentConnectionView.findViewById(R.id.txtViewBlockMandatory);
                txtViewBlockMandatory.setVisibility(View.GONE);
                txtViewRoadMandatory = permanentConnectionView.findViewById(R.id.txtViewRoadMandatory);
                txtViewRoadMandatory.setVisibility(View.GONE);
                txtViewBuildingNameMandatory = permanentConnectionView.findViewById(R.id.txtViewBuildingNameMandatory);
                txtViewBuildingNameMandatory.setVisibility(View.GONE);
                txtViewFloorNumberMandatory = permanentConnectionView.findViewById(R.id.txtViewFloorNumberMandatory);
                txtViewFloorNumberMandatory.setVisibility(View.GONE);
                txtViewUnitNoFlatNorMandatory = permanentConnectionView.findViewById(R.id.txtViewUnitNoFlatNorMandatory);
                txtViewUnitNoFlatNorMandatory.setVisibility(View.GONE);
                txtViewNearestLandmarkMandatory = permanentConnectionView.findViewById(R.id.txtViewNearestLandmarkMandatory);
                txtViewNearestLandmarkMandatory.setVisibility(View.GONE);
                txtViewCityAddressForPowerConnMandatory = permanentConnectionView.findViewById(R.id.txtViewCityAddressForPowerConnMandatory);
                txtViewCityAddressForPowerConnMandatory.setVisibility(View.GONE);
                txtViewPincodeAddressForPowerConnMandatory = permanentConnectionView.findViewById(R.id.txtViewPincodeAddressForPowerConnMandatory);
                txtViewPincodeAddressForPowerConnMandatory.setVisibility(View.GONE);
                txtViewBackUpRequiredMandatory = permanentConnectionView.findViewById(R.id.txtViewBackUpRequiredMandatory);
                txtViewBackUpRequiredMandatory.setVisibility(View.GONE);
                txtViewBackUpKVAMandatory = permanentConnectionView.findViewById(R.id.txtViewBackUpKVAMandatory);
                txtViewBackUpKVAMandatory.setVisibility(View.GONE);
                txtViewPowerRequirementMandatory = permanentConnectionView.findViewById(R.id.txtViewPowerRequirementMandatory);
                txtViewPowerRequirementMandatory.setVisibility(View.GONE);
                txtViewContractLoadMandatory = permanentConnectionView.findViewById(R.id.txtViewContractLoadMandatory);
                txtViewContractLoadMandatory.setVisibility(View.GONE);
                txtViewContractDetailsMandatory = permanentConnectionView.findViewById(R.id.txtViewContractDetailsMandatory);
                txtViewContractDetailsMandatory.setVisibility(View.GONE);
                txtViewLoadDetailsMandatory = permanentConnectionView.findViewById(R.id.txtViewLoadDetailsMandatory);
                txtViewLoadDetailsMandatory.setVisibility(View.GONE);
                txtVieWGSTNumberMandatory = permanentConnectionView.findViewById(R.id.txtVieWGSTNumberMandatory);
                txtVieWGSTNumberMandatory.setVisibility(View.GONE);

                // The same focus rule applies to every hint below: the example appears on focus
                // and is cleared on blur. The PAN sample is 10 characters long, the length its
                // watcher gates on.
                etPANNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etPANNumber.setHint("e.g. ABCDE1234F");
                        } else {
                            etPANNumber.setHint("");
                        }
                    }
                });
                // The GST sample is 15 characters long, the length its watcher gates on, and it
                // contains the PAN sample from the field above.
                etGSTNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etGSTNumber.setHint("e.g. 05ABCDE1234F1Z2");
                        } else {
                            etGSTNumber.setHint("");
                        }
                    }
                });
                etPincodeApplicant.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etPincodeApplicant.setHint("e.g. XXXXXX");
                        } else {
                            etPincodeApplicant.setHint("");
                        }
                    }
                });
                // Ten placeholder characters, the length the mobile watchers require before
                // checking the format.
                etMobileNumberApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etMobileNumberApplicantDetails.setHint("e.g. XXXXXXXXXX");
                        } else {
                            etMobileNumberApplicantDetails.setHint("");
                        }
                    }
                });
                etAltMobileNoApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etAltMobileNoApplicantDetails.setHint("e.g. XXXXXXXXXX");
                        } else {
                            etAltMobileNoApplicantDetails.setHint("");
                        }
                    }
                });
                // Eleven characters, a leading 0 plus ten placeholders, the length the landline
                // watchers require.
                etLandLineNumberApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etLandLineNumberApplicantDetails.setHint("e.g.  0XXXXXXXXXX");
                        } else {
                            etLandLineNumberApplicantDetails.setHint("");
                        }
                    }
                });
                etAltrLandLineApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etAltrLandLineApplicantDetails.setHint("e.g. 0XXXXXXXXXX");
                        } else {
                            etAltrLandLineApplicantDetails.setHint("");
                        }
                    }
                });
                etEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etEmailApplicantDetails.setHint("e.g. abc@gmail.com");
                        } else {
                            etEmailApplicantDetails.setHint("");
                        }
                    }
                });
                etAlternateEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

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
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etEmailApplicantDetails.getText().toString()!=null)
                        {
                            // Checked on every keystroke, so the error appears while the address
                            // is still being typed. A passing address sets background resource 0,
                            // which removes the field background altogether instead of restoring
                            // the layout's own.
                            if(isValidEmailAddress(etEmailApplicantDetails.getText().toString()))
                            {
                                etEmailApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etEmailApplicantDetails.setError("Entered Email Address Not In Proper Format", drawable);
                                etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }
                        else
                        {
                            etEmailApplicantDetails.setError("Please Enter Valid Email Address", drawable);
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
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etPincodeApplicant.getText().toString()!=null)
                        {
                            // Each change runs isValidPinCode and switches between no background
                            // and the error layout. The "XXXXXX" hint shows six characters.
                            if(isValidPinCode(etPincodeApplicant.getText().toString()))
                            {
                                etPincodeApplicant.setBackgroundResource(0);
                            }
                            else
                            {
                                etPincodeApplicant.setError("Entered Pincode Not In Proper Format", drawable);
                                etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                            }
                        }
                        else
                        {
                            etPincodeApplicant.setError("Please Enter Valid Pincode", drawable);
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
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etAlternateEmailApplicantDetails.getText().toString()!=null)
                        {
                            // Same handling as the main email field. An empty alternate address
                            // also goes through the format check, so whether leaving it blank is
                            // flagged depends on isValidEmailAddress.
                            if(isValidEmailAddress(etAlternateEmailApplicantDetails.getText().toString()))
                            {
                                etAlternateEmailApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etAlternateEmailApplicantDetails.setError("Entered AltrEmail Address Not In Proper Format", drawable);
                                etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }
                        else
                        {
                            etAlternateEmailApplicantDetails.setError("Please Enter Valid AltrEmail Address", drawable);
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
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Only a length of exactly 10 goes on to the format check. Lengths 0 to 9
                        // show the error, so emptying the field marks it too. Lengths above 10
                        // match neither branch and leave the last error and background as they
                        // were.
                        if(etMobileNumberApplicantDetails.getText().toString().length()==10)
                        {
                            if(isValidMobileNumber(etMobileNumberApplicantDetails.getText().toString()))
                            {
                                etMobileNumberApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etMobileNumberApplicantDetails.setError("Entered Mobile Number Not In Proper Format", drawable);
                                etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if (etMobileNumberApplicantDetails.getText().toString().length() <=9)
                        {
                            etMobileNumberApplicantDetails.setError("Please Enter Valid Mobile Number", drawable);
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
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Same rule as the main mobile number: exactly 10 characters are
                        // format-checked, 0 to 9 show the error, and longer input changes nothing.
                        if(etAltMobileNoApplicantDetails.getText().toString().length()==10)
                        {
                            if(isValidMobileNumber(etAltMobileNoApplicantDetails.getText().toString()))
                            {
                                etAltMobileNoApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etAltMobileNoApplicantDetails.setError("Entered AltrMobile Number Not In Proper Format", drawable);
                                etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if (etAltMobileNoApplicantDetails.getText().toString().length() <=9)
                        {
                            etAltMobileNoApplicantDetails.setError("Please Enter Valid AltrMobile Number", drawable);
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
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Landline numbers are gated at 11 characters, the length of the
                        // "0XXXXXXXXXX" hint: a leading 0 plus ten more characters. Lengths 0 to
                        // 10 show the error, and longer input changes nothing.
                        if(etLandLineNumberApplicantDetails.getText().toString().length()==11)
                        {
                            if(isValidLandLineNumber(etLandLineNumberApplicantDetails.getText().toString()))
                            {
                                etLandLineNumberApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etLandLineNumberApplicantDetails.setError("Entered LandLine Number Not In Proper Format", drawable);
                                etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if (etLandLineNumberApplicantDetails.getText().toString().length() <=10)
                        {
                            etLandLineNumberApplicantDetails.setError("Please Enter Valid LandLine Number", drawable);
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
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Same 11-character rule as the main landline. The two fields share their
                        // messages, so the text alone does not say which field failed.
                        if(etAltrLandLineApplicantDetails.getText().toString().length()==11)
                        {
                            if(isValidLandLineNumber(etAltrLandLineApplicantDetails.getText().toString()))
                            {
                                etAltrLandLineApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etAltrLandLineApplicantDetails.setError("Entered LandLine Number Not In Proper Format", drawable);
                                etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if (etAltrLandLineApplicantDetails.getText().toString().length() <=10)
                        {
                            etAltrLandLineApplicantDetails.setError("Please Enter Valid LandLine Number", drawable);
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
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // The 10-character gate matches the "ABCDE1234F" hint: five letters, four
                        // digits and one letter. Lengths 0 to 9 show the error, and longer input
                        // is left alone.
                        if(etPANNumber.getText().toString().length()==10)
                        {
                            if(isValidPanCardNo(etPANNumber.getText().toString()))
                            {
                                etPANNumber.setBackgroundResource(0);
                            }
                            else
                            {
                                etPANNumber.setError("Entered PAN Number Not In Proper Format", drawable);
                                etPANNumber.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if (etPANNumber.getText().toString().length() <=9)
                        {
                            etPANNumber.setError("Please Enter Valid PAN Number", drawable);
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
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        // The 15-character gate matches the "05ABCDE1234F1Z2" hint: two digits,
                        // then the ten-character PAN sample, then three more characters. Lengths 0
                        // to 14 show the error, and longer input is left alone.
                        if(etGSTNumber.getText().toString().length()==15)
                        {
                            if(isValidGSTNo(etGSTNumber.getText().toString()))
                            {
                                etGSTNumber.setBackgroundResource(0);
                            }
                            else
                            {
                                // The background is set before the error here, the reverse of the
                                // other watchers. Both end in the same visible state.
                                etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                                etGSTNumber.setError("Entered GST Number Not In Proper Format", drawable);

                            }
                        }
                        else if (etGSTNumber.getText().toString().length() <=14)
                        {
                            etGSTNumber.setError("Please Enter Valid GST Number", drawable);
                            etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                        }


                    }

                });

                spApplicantType = permanentConnectionView.findViewById(R.id.spApplicantType);
                lhmApplicantTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item,mapApplicantType);
                spApplicantType.setAdapter(lhmApplicantTypeAdapter);
                spApplicantType.setTitle("Applicant Type");
                spApplicantType.setOnItemSelectedListener(this);

                spOccupancyType = permanentConnectionView.findViewById(R.id.spOccupantType);
                lhmOccupancyTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyType);
                spOccupancyType.setAdapter(lhmOccupancyTypeAdapter);
                spOccupancyType.setTitle("Occupancy Type");
                spOccupancyType.setOnItemSelectedListener(this);

                spAddressType = permanentConnectionView.findViewById(R.id.spAddressType);
                lhmAddressTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAddressType);
                spAddressType.setAdapter(lhmAddressTypeAdapter);
                spAddressType.setTitle("Address Type");
                spAddressType.setOnItemSelectedListener(this);

                spApplicantCityList = permanentConnectionView.findViewById(R.id.spApplicantCityList);
                lhmApplicantCityListAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapApplicantCityList);
                spApplicantCityList.setAdapter(lhmApplicantCityListAdapter);
                spApplicantCityList.setTitle("City List");
                spApplicantCityList.setOnItemSelectedListener(this);

                //Authorized person

                linearLayoutAuthorizedPersonDetails = permanentConnectionView.findViewById(R.id.layoutLayoutAuthorizedPersonDetails);
                linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                linearLayoutDesignation= permanentConnectionView.findViewById(R.id.linearLayoutDesignation);
                // The designation row starts hidden inside the authorized person section.
                linearLayoutDesignation.setVisibility(View.GONE);

                btnImageViewAuthorizedPersonDetails = permanentConnectionView.findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
                btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
                btnImageViewAuthorizedPersonDetails.setOnClickListener(this);

                txtViewSalutation = permanentConnectionView.findViewById(R.id.txtViewSalutation);
                txtViewFirstName = permanentConnectionView.findViewById(R.id.txtViewFirstName);
                txtViewMiddleName= permanentConnectionView.findViewById(R.id.txtViewMiddleName);
                txtViewFamilyName= permanentConnectionView.findViewById(R.id.txtViewFamilyName);
                txtViewGender= permanentConnectionView.findViewById(R.id.txtViewGender);
                txtViewAgeCategory= permanentConnectionView.findViewById(R.id.txtViewAgeCategory);
                txtViewDesignation = permanentConnectionView.findViewById(R.id.txtViewDesignation);
                txtViewEmailIdAuthPerson = permanentConnectionView.findViewById(R.id.txtViewEmailIdAuthPerson);
                txtViewMobileNoAuthPerson = permanentConnectionView.findViewById(R.id.txtViewMobileNumberAuthPerson);
                txtViewLandLineNoAuthPerson = permanentConnectionView.findViewById(R.id.txtViewLandLineNumberAuthPerson);

                checkBoxForAuthPersonDetails = permanentConnectionView.findViewById(R.id.checkBoxAuthorizedPersonDetails);
                // Checking this box calls getIndividualData() and records the state in
                // isCheckedAuthorizedPersonDetails for later reads. Unchecking it clears every
                // authorized person text field and puts gender and age category back on their
                // first entry. The fields it clears are looked up further down, so the box must
                // not change state before those lookups have run.
                checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(checkBoxForAuthPersonDetails.isChecked())
                        {
                            isCheckedAuthorizedPersonDetails = true;
                            getIndividualData();

                        }
                        else if(!checkBoxForAuthPersonDetails.isChecked())
                        {
                            isCheckedAuthorizedPersonDetails = false;
                            etSalutation.setText("");
                            etFirstName.setText("");
                            etMiddleName.setText("");
                            etFamilyName.setText("");

                            spGender.setSelection(0);
                            spAgeCategory.setSelection(0);
                            etDesignation.setText("");
                            // setText(null) leaves the field empty, the same as setText("") on the
                            // lines above.
                            etEmailIdAuthPersonDetails.setText(null);
                            etMobileNumberAuthorPersonDetails.setText(null);
                            etLandLineAuthorPersonDetails.setText(null);
                        }
                    }
                });




                etSalutation = permanentConnectionView.findViewById(R.id.etSalutation);
                etSalutation.clearFocus();
                etFirstName = permanentConnectionView.findViewById(R.id.etFirstName);
                etFirstName.clearFocus();
                etMiddleName = permanentConnectionView.findViewById(R.id.etMiddleName);
                etMiddleName.clearFocus();
                etFamilyName = permanentConnectionView.findViewById(R.id.etFamilyName);
                etFamilyName.clearFocus();

                etDesignation  = permanentConnectionView.findViewById(R.id.etDesignation);
                etEmailIdAuthPersonDetails = permanentConnectionView.findViewById(R.id.etEmailIdAuthPersonDetails);
                etEmailIdAuthPersonDetails.clearFocus();
                etMobileNumberAuthorPersonDetails = permanentConnectionView.findViewById(R.id.etMobileNumberAuthorPersonDetails);
                etMobileNumberAuthorPersonDetails.clearFocus();
                etLandLineAuthorPersonDetails = permanentConnectionView.findViewById(R.id.etLandLineAuthorPersonDetails);
                etLandLineAuthorPersonDetails.clearFocus();

                spGender = permanentConnectionView.findViewById(R.id.spGender);
                lhmGenderAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGender);
                spGender.setAdapter(lhmGenderAdapter);
                spGender.setTitle("Gender");
                spGender.setOnItemSelectedListener(this);

                spAgeCategory = permanentConnectionView.findViewById(R.id.spAgeCategory);
                lhmAgeCategoryAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
                spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
                spAgeCategory.setTitle("Age Category");
                spAgeCategory.setOnItemSelectedListener(this);
                // Gender and age category are disabled, so they change only from code. An example
                // is the reset to the first entry when the same-person box is unchecked.
                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);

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
                etEmailIdAuthPersonDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Every change runs the format check again, so the error shows while an
                        // address is still being typed. The error background is dropped only once
                        // the address passes, and there is no separate message for an empty field.
                        if (etEmailIdAuthPersonDetails.getText().toString() != null) {
                            if (isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString())) {
                                etEmailIdAuthPersonDetails.setBackgroundResource(0);
                            } else {
                                etEmailIdAuthPersonDetails.setError("Entered Email Address Not In Proper Format", drawable);
                                etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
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
                etMobileNumberAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Unlike the applicant's mobile field, only a complete 10-character number
                        // is checked here. Shorter or empty input shows no error and keeps
                        // whatever background it had.
                        if (etMobileNumberAuthorPersonDetails.getText().toString() != null && etMobileNumberAuthorPersonDetails.getText().toString().length() == 10) {
                            if (isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString())) {
                                etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                            } else {
                                etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", drawable);
                                etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }

                    }
                });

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
                etLandLineAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // As with the mobile number above, only exactly 11 characters are checked.
                        // Any other length, including empty, shows nothing.
                        if (etLandLineAuthorPersonDetails.getText().toString() != null && etLandLineAuthorPersonDetails.getText().toString().length() == 11) {
                            if (isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString())) {
                                etLandLineAuthorPersonDetails.setBackgroundResource(0);
                            } else {
                                etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", drawable);
                                etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }
                    }
                });

                //Document
                linearLayoutDocument = permanentConnectionView.findViewById(R.id.linearLayoutDocuments);
                linearLayoutDocument.setVisibility(View.GONE);
                btnImageViewDocument = permanentConnectionView.findViewById(R.id.btnImageViewDownDocuments);
                btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                btnImageViewDocument.setTag(R.drawable.arrow_down);
                btnImageViewDocument.setOnClickListener(this);

                txtViewDoc_1 = permanentConnectionView.findViewById(R.id.txtView_1);
                txtViewDoc_1_2 = permanentConnectionView.findViewById(R.id.txtView_1_2);
                txtViewDoc_2 = permanentConnectionView.findViewById(R.id.txtView_2);
                txtViewDoc_3 = permanentConnectionView.findViewById(R.id.txtView_3);
                etDocOwnershipName  = permanentConnectionView.findViewById(R.id.etDocOwnershipName);
                txtViewDoc_4 = permanentConnectionView.findViewById(R.id.txtView_4);
                txtViewDoc_5 = permanentConnectionView.findViewById(R.id.txtView_5);
                txtViewDoc_6 = permanentConnectionView.findViewById(R.id.txtView_6);
                txtViewDoc_7 = permanentConnectionView.findViewById(R.id.txtView_7);
                txtViewDoc_8A = permanentConnectionView.findViewById(R.id.txtView_8A);
                txtViewDoc_8B = permanentConnectionView.findViewById(R.id.txtView_8B);
                txtViewDoc_9 = permanentConnectionView.findViewById(R.id.txtView_9);
                txtViewDoc_10 = permanentConnectionView.findViewById(R.id.txtView_10);
                txtViewDoc_11 = permanentConnectionView.findViewById(R.id.txtView_11);
                txtViewDoc_12 = permanentConnectionView.findViewById(R.id.txtView_12);
                txtViewDoc_13 = permanentConnectionView.findViewById(R.id.txtView_13);
                txtViewDoc_14 = permanentConnectionView.findViewById(R.id.txtView_14);
                txtViewDoc_15 = permanentConnectionView.findViewById(R.id.txtView_15);
                txtViewDoc_16 = permanentConnectionView.findViewById(R.id.txtView_16);
                txtViewDoc_17 = permanentConnectionView.findViewById(R.id.txtView_17);
                txtViewDoc_18 = permanentConnectionView.findViewById(R.id.txtView_18);

                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = permanentConnectionView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);
                linearLayoutSigningTheRequisitionFormAndAgreement_4 = permanentConnectionView.findViewById(R.id.linearLayoutSigningTheRequisitionFormAndAgreement);
                linearLayoutTheApplicantShallFurnishThePartnership_5 = permanentConnectionView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);
                linearLayoutProvideClearlyMarkedAreaOfUtilization_6 = permanentConnectionView.findViewById(R.id.linearLayoutProvideClearlyMarkedAreaOfUtilization);
                linearLayoutProvideTheListOfDirectors_7  = permanentConnectionView.findViewById(R.id.linearLayoutProvideTheListOfDirectors);
                linearLayoutProvideCopyOfPAN_8A = permanentConnectionView.findViewById(R.id.linearLayoutProvideCopyOfPAN);
                linearLayoutProvideCopyOfGSTCertificate_8B = permanentConnectionView.findViewById(R.id.linearLayoutProvideCopyOfGSTCertificate);



                linearLayoutAgencyInnervingThePremise_10 = permanentConnectionView.findViewById(R.id.linearLayoutAgencyInnervingThePremises_10);
                linearLayoutProvideTheListOfDirectors_11 = permanentConnectionView.findViewById(R.id.linearLayoutProvideTheListOfDirectors_11);
                linearLayoutProvideTheListOfEquipment_12 = permanentConnectionView.findViewById(R.id.linearLayoutProvideTheListOfEquipment_12);
                linearLayoutProvideFactoryTestReports_13 = permanentConnectionView.findViewById(R.id.linearLayoutProvideFactoryTestReports_13);
                linearLayoutProvideCopyOfApprovalLetter_14 = permanentConnectionView.findViewById(R.id.linearLayoutProvideCopyOfApprovalLetter_14);
                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15 = permanentConnectionView.findViewById(R.id.linearLayoutProvideCopyOfApprovalLetterFromElectrical_15);

                linearLayoutGiveNetworkCompatibilityReport_16 = permanentConnectionView.findViewById(R.id.linearLayoutGiveNetworkCompatibilityReport_16);
                linearLayoutProvideLicenseOrNOC_17 = permanentConnectionView.findViewById(R.id.linearLayoutProvideLicenseOrNOC_17);
                linearLayoutNoObjectionCertificate_18 = permanentConnectionView.findViewById(R.id.linearLayoutNoObjectionCertificate_18);

                linearLayoutTextBoxForHTConnection = permanentConnectionView.findViewById(R.id.linearLayoutTextBoxForHTConnection);

                // Of the numbered document rows, only 8A (PAN copy) and 8B (GST certificate) start
                // visible. The HT text box and every other row start hidden.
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

                etIdProofDocumentNumber = permanentConnectionView.findViewById(R.id.etIdProofDocumentNumber);
                etIdProofDocumentNumber.clearFocus();

                spIdProof = permanentConnectionView.findViewById(R.id.spIdProof);
                lhmIdProofAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapIdProof);
                spIdProof.setAdapter(lhmIdProofAdapter);
                spIdProof.setTitle(" ID Proof for authorized person");
                spIdProof.setOnItemSelectedListener(this);

                spOccupancyProof = permanentConnectionView.findViewById(R.id.spOccupancyProof);
                lhmOccupancyProofAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyProof);
                spOccupancyProof.setAdapter(lhmOccupancyProofAdapter);
                spOccupancyProof.setTitle("Occupancy Proof");
                spOccupancyProof.setOnItemSelectedListener(this);

                spProvideCopyOfPAN_8A = permanentConnectionView.findViewById(R.id.spProvideCopyOfPAN);
                lhmProvideCopyOfPanAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfPAN_8A);
                spProvideCopyOfPAN_8A.setAdapter(lhmProvideCopyOfPanAdapter);
                spProvideCopyOfPAN_8A.setOnItemSelectedListener(this);

                spProvideCopyOfGSTCertificate_8B = permanentConnectionView.findViewById(R.id.spProvideCopyOfGSTCertificate);
                lhmProvideCopyOfGSTCertificateAdapter  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfGSTCertificate_8B);
                spProvideCopyOfGSTCertificate_8B.setAdapter(lhmProvideCopyOfGSTCertificateAdapter);
                spProvideCopyOfGSTCertificate_8B.setOnItemSelectedListener(this);

                spInstallationTestReport_9 = permanentConnectionView.findViewById(R.id.spInstallationTestReport);
                lhmInstallationTestReportAdapter =  new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapInsatallationTestReport_9);
                spInstallationTestReport_9.setAdapter(lhmInstallationTestReportAdapter);
                spInstallationTestReport_9.setOnItemSelectedListener(this);

                spAuthorityLetterOfTheInstitutionConcerned_3 = permanentConnectionView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
                spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
                spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);

                spSigningTheRequisitionFormAndAgreement_4 = permanentConnectionView.findViewById(R.id.spSigningTheRequisitionFormAndAgreement);
                lhmSigningTheRequisitionFormAndAgreement_4Adapter =  new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapSigningTheRequisitionFormAndAgreement_4);
                spSigningTheRequisitionFormAndAgreement_4.setAdapter(lhmSigningTheRequisitionFormAndAgreement_4Adapter);
                spSigningTheRequisitionFormAndAgreement_4.setOnItemSelectedListener(this);

                spTheApplicantShallFurnishThePartnership_5 = permanentConnectionView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);
                lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
                spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
                spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);


                spProvideClearlyMarkedAreaOfUtilization_6 = permanentConnectionView.findViewById(R.id.spProvideClearlyMarkedAreaOfUtilization);
                lhmProvideClearlyMarkedAreaOfUtilization_6Adapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideClearlyMarkedAreaOfUtilization_6);
                spProvideClearlyMarkedAreaOfUtilization_6.setAdapter(lhmProvideClearlyMarkedAreaOfUtilization_6Adapter);
                spProvideClearlyMarkedAreaOfUtilization_6.setOnItemSelectedListener(this);

                spProvideTheListOfDirectors_7 = permanentConnectionView.findViewById(R.id.spProvideTheListOfDirectors);
                lhmProvideTheListOfDirectors_7Adapter  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_7);
                spProvideTheListOfDirectors_7.setAdapter(lhmProvideTheListOfDirectors_7Adapter);
                spProvideTheListOfDirectors_7.setOnItemSelectedListener(this);

                spAgencyInnervingThePremise_10 = permanentConnectionView.findViewById(R.id.spAgencyInnervingThePremises_10);
                lhmAgencyInnervingThePremiseAdapter_10 = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgencyInnervingThePremise_10);
                spAgencyInnervingThePremise_10.setAdapter(lhmAgencyInnervingThePremiseAdapter_10);
                spAgencyInnervingThePremise_10.setOnItemSelectedListener(this);

                spProvideTheListOfDirectors_11 = permanentConnectionView.findViewById(R.id.spProvideTheListOfDirectors_11);
                lhmProvideTheListOfDirectorsAdapter_11  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_11);
                spProvideTheListOfDirectors_11.setAdapter(lhmProvideTheListOfDirectorsAdapter_11);
                spProvideTheListOfDirectors_11.setOnItemSelectedListener(this);

                spProvideTheListOfEquipment_12 = permanentConnectionView.findViewById(R.id.spProvideTheListOfEquipment_12);
                lhmProvideTheListOfEquipmentAdapter_12  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfEquipment_12);
                spProvideTheListOfEquipment_12.setAdapter(lhmProvideTheListOfEquipmentAdapter_12);
                spProvideTheListOfEquipment_12.setOnItemSelectedListener(this);

                spProvideFactoryTestReports_13 = permanentConnectionView.findViewById(R.id.spProvideFactoryTestReports_13);
                lhmProvideFactoryTestReportsAdapter_13  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideFactoryTestReports_13);
                spProvideFactoryTestReports_13.setAdapter(lhmProvideFactoryTestReportsAdapter_13);
                spProvideFactoryTestReports_13.setOnItemSelectedListener(this);

                spProvideCopyOfApprovalLetter_14 = permanentConnectionView.findViewById(R.id.spProvideCopyOfApprovalLetter_14);
                lhmProvideCopyOfApprovalLetterAdapter_14 = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfApprovalLetter_14);
                spProvideCopyOfApprovalLetter_14.setAdapter(lhmProvideCopyOfApprovalLetterAdapter_14);
                spProvideCopyOfApprovalLetter_14.setOnItemSelectedListener(this);

                spProvideCopyOfApprovalLetterFromElectrical_15 = permanentConnectionView.findViewById(R.id.spProvideCopyOfApprovalLetterFromElectrical_15);
                lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfApprovalLetterFromElectrical_15);
                spProvideCopyOfApprovalLetterFromElectrical_15.setAdapter(lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15);
                spProvideCopyOfApprovalLetterFromElectrical_15.setOnItemSelectedListener(this);

                spGiveNetworkCompatibilityReport_16 = permanentConnectionView.findViewById(R.id.spGiveNetworkCompatibilityReport_16);
                lhmGiveNetworkCompatibilityReportAdapter_16 = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGiveNetworkCompatibilityReport_16);
                spGiveNetworkCompatibilityReport_16.setAdapter(lhmGiveNetworkCompatibilityReportAdapter_16);
                spGiveNetworkCompatibilityReport_16.setOnItemSelectedListener(this);

                spProvideLicenseOrNOC_17 = permanentConnectionView.findViewById(R.id.spProvideLicenseOrNOC_17);
                lhmProvideLicenseOrNOCAdapter_17  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideLicenseOrNOC_17);
                spProvideLicenseOrNOC_17.setAdapter(lhmProvideLicenseOrNOCAdapter_17);
                spProvideLicenseOrNOC_17.setOnItemSelectedListener(this);

                spNoObjectionCertificate_18 = permanentConnectionView.findViewById(R.id.spNoObjectionCertificate_18);
                lhmNoObjectionCertificateAdapter_18 = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapNoObjectionCertificate_18);
                spNoObjectionCertificate_18.setAdapter(lhmNoObjectionCertificateAdapter_18);
                spNoObjectionCertificate_18.setOnItemSelectedListener(this);

                //OfficeUse
                linearLayoutOfficeUse = permanentConnectionView.findViewById(R.id.linearLayoutOfficeUse);
                // The office use section and its three account number rows start hidden.
                linearLayoutOfficeUse.setVisibility(View.GONE);
                linearLayoutOperationInConsumerNameAccNo = permanentConnectionView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
                linearLayoutDirectorManagingDirectorAccNo = permanentConnectionView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
                linearLayoutPremiseForWhichConnectionAppliedAccNo = permanentConnectionView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);

                linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

                txtViewAreaOfOperationConsumerName = permanentConnectionView.findViewById(R.id.txtViewAreaOfOperationConsumerName);
                txtViewAccountNumberAreaOfOPeration = permanentConnectionView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);
                txtViewPremiseForWhichConnApplied = permanentConnectionView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
                txtViewAccountNumberPremiseForWhichConnApplied = permanentConnectionView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);
                txtViewDirectorOrManagingDirector = permanentConnectionView.findViewById(R.id.txtViewDirectorOrManagingDirector);
                txtViewAccNumberDirectorOrManagingDirector = permanentConnectionView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);

                //OfficeUse
                etOperationInConsumerNameAccNo = permanentConnectionView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
                etOperationInConsumerNameAccNo.clearFocus();
                etPremiseForWhichConnectionAppliedAccNo = permanentConnectionView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
                etPremiseForWhichConnectionAppliedAccNo.clearFocus();
                etDirectorManagingDirectorAccNo = permanentConnectionView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
                etDirectorManagingDirectorAccNo.clearFocus();

                btnImageViewOfficeUse = permanentConnectionView.findViewById(R.id.btnImageViewOfficeUse);
                btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
                btnImageViewOfficeUse.setOnClickListener(this);

                spAreaOfOperationInConsumerName = permanentConnectionView.findViewById(R.id.spAreaOfOperationInConsumersName);
                lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
                spAreaOfOperationInConsumerName.setAdapter( lhmAreaOfOperationInConsumerNameAdapter);
                spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

                spPremisesForWhichConnectionApplied= permanentConnectionView.findViewById(R.id.spPremisesForWhichConnectionApplied);
                lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
                spPremisesForWhichConnectionApplied.setAdapter( lhmPremisesForWhichConnectionAppliedAdapter);
                spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

                spDirectorOrManagingDirector= permanentConnectionView.findViewById(R.id.spDirectorOrManagingDirector);
                lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
                spDirectorOrManagingDirector.setAdapter( lhmDirectorOrManagingDirectorAdapter);
                spDirectorOrManagingDirector.setOnItemSelectedListener(this);

                // Arguments are optional. Without them the form opens with its layout defaults and
                // none of the lookup lists below are loaded.
                Bundle bundle = getArguments();
                if (bundle != null) {
                    // Expects the serialized map under this exact key whenever arguments are
                    // present. The cast is unchecked, so entry types are only tested as each entry
                    // is read.
                    myCustomerRequestForNewConnectionDataMap = (HashMap<String, String>) bundle.getSerializable("mycustomerrequestfornewrequestnmap");
                    // Without "facilityrequesttypecode" no mode flag is read and no lookup data is
                    // loaded.
                    if (myCustomerRequestForNewConnectionDataMap.containsKey("facilityrequesttypecode")) {
                        strFacilityRequestTypeCode = myCustomerRequestForNewConnectionDataMap.get("facilityrequesttypecode").toString().trim();
                        if(myCustomerRequestForNewConnectionDataMap.containsKey("requestjson"))
                        {
                            // Keys are matched case-sensitively. The edit key is written in camel
                            // case and the view key in lower case, and the caller has to use
                            // exactly these spellings.
                            if(myCustomerRequestForNewConnectionDataMap.containsKey("isEditCustomerRequest"))
                            {
                                isEditCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isEditCustomerRequest"));
                                // With the edit key present, the view flag is always set to true,
                                // whatever the edit value parsed to. So the prefill branch further
                                // down is taken for both editing and viewing, and
                                // "isviewcustomerrequest" is not read at all.
                                isViewCustomerRequest  = true;

                                // Boolean.parseBoolean returns true only for "true" in any letter
                                // case. Example: "TRUE" opens editing, while "yes", "1" or a
                                // missing value read as false and nothing is filled here.
                                if(isEditCustomerRequest)
                                {
                                    try {
                                        // The argument map is wrapped as it stands. getJSONObject
                                        // does not parse text, so the "requestjson" entry must
                                        // hold a value that org.json wraps into an object, such as
                                        // a nested map. Otherwise a JSONException is thrown, only
                                        // its stack trace is printed, and fillFormDataForEditing
                                        // is not called.
                                        JSONObject object = new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                        jsonObjectAllEditFiledValue = object.getJSONObject("requestjson");
                                        fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                        // Set only after the fill call returns, so a JSONException
                                        // during the lookup or the fill leaves isEditingForm as it
                                        // was.
                                        isEditingForm = true ;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }


                            }
                            else if(myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest"))
                            {
                                if(myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest"))
                                {
                                    isViewCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isviewcustomerrequest"));
                                    isViewCustomerRequest  = true;
                                    // View mode hides all four action buttons, so a viewed request
                                    // cannot be saved, submitted, cleared or cancelled from this
                                    // screen.
                                    btnClearAll.setVisibility(View.GONE);
                                    btnSave.setVisibility(View.GONE);
                                    btnCancel.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);

                                    try {
                                        JSONObject object = new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                        jsonObjectAllEditFiledValue = object.getJSONObject("requestjson");
                                        fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }

                        // Only this request type code loads the request type info, the usage
                        // purposes and the tariff zones. Any other code reaches the return with
                        // every spinner showing whatever its map already holds.
                        if (strFacilityRequestTypeCode.equals("PERMANENTCONNECTION")) {

                            getFacilityRequestTypeInfo(strFacilityRequestTypeCode);
                            getUsagePurpose();
                            getApplicableTariffZone();


                            // A new request, with neither flag set, loads the DTA/SEZ list, the
                            // multi-selection data, the spinner items and the city list, all
                            // without a saved selection.
                            if ((!isEditCustomerRequest && !isViewCustomerRequest)) {
                                getDTASEZTariff();
                                fillingDataForMultiSpinner();
                                setItemsForSpinner();
                                getCityList();
                            } else {
                                // In edit or view mode each lookup waits for its saved key. The
                                // saved value goes into the matching strSelected field before the
                                // call, so keep the assignment first if the call is to see the
                                // saved selection. A stored JSON null still passes has() and
                                // becomes the four-letter text "null" through toString().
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
                                // Road, building, the multi-selection spinner data and the city
                                // list all depend on "siteblock". A saved request without that key
                                // loads none of them. A new request gets its multi-selection data
                                // and city list from the branch above instead.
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

        }

        // Returned in every case, including offline and when no arguments were given.
        return permanentConnectionView;


    }//end of onCreateView()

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
                etGSTNumber.setText(decodeValue(strGSTNumber));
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

    /**
     * Rebuilds the list of floor entries, marking as selected every entry whose key is one of
     * the comma-separated keys in the given string, and puts each entry's key and label into the
     * floor map.
     */
    private void setSelectedFloorValue(String strAppartmentNumber) {
        List<String> selectedFloorKeys = Arrays.asList(strAppartmentNumber.split(","));
        // The list must be emptied first, because every add below passes an explicit index. With
        // old entries left in place, add(0, ...) would insert ahead of them and the list would
        // grow to 110, 165 and so on across calls. Positions would then no longer match floor
        // keys.
        listCoreMenuData.clear();
        // Every block below follows the same pattern. A new entry is created and given the same
        // key and label in both branches. Only the selected flag depends on whether the key is
        // one of the keys in strAppartmentNumber. strAppartmentNumber must not be null, since the
        // split above would throw a NullPointerException. An empty string holds none of the
        // keys, so every entry ends up unselected. Several entries can be selected at once;
        // nothing limits the selection to one floor.
        KeyValueBoolData objectKeyValueBoolData0 = new KeyValueBoolData();

        // The test is case-sensitive and matches whole keys only. For example, "basement" in
        // lower case selects nothing here, and "UPPERBASEMENT" does not select "BASEMENT".
        if (selectedFloorKeys.contains("BASEMENT")) {
            objectKeyValueBoolData0.setKey("BASEMENT");
            objectKeyValueBoolData0.setValue("Basement");
            objectKeyValueBoolData0.setSelected(true);
            // The index given to add must equal the number of entries already in the list, so here
            // it is 0 right after the clear. An index larger than the current size throws
            // IndexOutOfBoundsException. Moving, removing or inserting a block therefore means
            // renumbering every later add call.
            listCoreMenuData.add(0, objectKeyValueBoolData0);
        } else {
            objectKeyValueBoolData0.setKey("BASEMENT");
            objectKeyValueBoolData0.setValue("Basement");
            objectKeyValueBoolData0.setSelected(false);
            listCoreMenuData.add(0, objectKeyValueBoolData0);
        }

        // The index advances by one per block. The final entry, ROOF, lands at 54, giving 55
        // entries in all.
        KeyValueBoolData objectKeyValueBoolData1 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("UPPERBASEMENT")) {
            objectKeyValueBoolData1.setKey("UPPERBASEMENT");
            objectKeyValueBoolData1.setValue("Upper Basement");
            objectKeyValueBoolData1.setSelected(true);
            listCoreMenuData.add(1, objectKeyValueBoolData1);
        } else {
            objectKeyValueBoolData1.setKey("UPPERBASEMENT");
            objectKeyValueBoolData1.setValue("Upper Basement");
            objectKeyValueBoolData1.setSelected(false);
            listCoreMenuData.add(1, objectKeyValueBoolData1);
        }

        KeyValueBoolData objectKeyValueBoolData2 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("LOWERBASEMENT")) {
            objectKeyValueBoolData2.setKey("LOWERBASEMENT");
            objectKeyValueBoolData2.setValue("Lower Basement");
            objectKeyValueBoolData2.setSelected(true);
            listCoreMenuData.add(2, objectKeyValueBoolData2);
        } else {
            objectKeyValueBoolData2.setKey("LOWERBASEMENT");
            objectKeyValueBoolData2.setValue("Lower Basement");
            objectKeyValueBoolData2.setSelected(false);
            listCoreMenuData.add(2, objectKeyValueBoolData2);
        }

        KeyValueBoolData objectKeyValueBoolData3 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("SERVICEBASEMENT")) {
            objectKeyValueBoolData3.setKey("SERVICEBASEMENT");
            objectKeyValueBoolData3.setValue("Service Basement");
            objectKeyValueBoolData3.setSelected(true);
            listCoreMenuData.add(3, objectKeyValueBoolData3);
        } else {
            objectKeyValueBoolData3.setKey("SERVICEBASEMENT");
            objectKeyValueBoolData3.setValue("Service Basement");
            objectKeyValueBoolData3.setSelected(false);
            listCoreMenuData.add(3, objectKeyValueBoolData3);
        }

        KeyValueBoolData objectKeyValueBoolData4 = new KeyValueBoolData();

        // These entries and the P entries that follow use the same text for key and label. For
        // them, the map below ends up with identical keys and values, for example "B1" mapped to
        // "B1".
        if (selectedFloorKeys.contains("B1")) {
            objectKeyValueBoolData4.setKey("B1");
            objectKeyValueBoolData4.setValue("B1");
            objectKeyValueBoolData4.setSelected(true);
            listCoreMenuData.add(4, objectKeyValueBoolData4);
        } else {
            objectKeyValueBoolData4.setKey("B1");
            objectKeyValueBoolData4.setValue("B1");
            objectKeyValueBoolData4.setSelected(false);
            listCoreMenuData.add(4, objectKeyValueBoolData4);
        }

        KeyValueBoolData objectKeyValueBoolData5 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("B2")) {
            objectKeyValueBoolData5.setKey("B2");
            objectKeyValueBoolData5.setValue("B2");
            objectKeyValueBoolData5.setSelected(true);
            listCoreMenuData.add(5, objectKeyValueBoolData5);
        } else {
            objectKeyValueBoolData5.setKey("B2");
            objectKeyValueBoolData5.setValue("B2");
            objectKeyValueBoolData5.setSelected(false);
            listCoreMenuData.add(5, objectKeyValueBoolData5);
        }

        KeyValueBoolData objectKeyValueBoolData6 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("B3")) {
            objectKeyValueBoolData6.setKey("B3");
            objectKeyValueBoolData6.setValue("B3");
            objectKeyValueBoolData6.setSelected(true);
            listCoreMenuData.add(6, objectKeyValueBoolData6);
        } else {
            objectKeyValueBoolData6.setKey("B3");
            objectKeyValueBoolData6.setValue("B3");
            objectKeyValueBoolData6.setSelected(false);
            listCoreMenuData.add(6, objectKeyValueBoolData6);
        }

        KeyValueBoolData objectKeyValueBoolData7 = new KeyValueBoolData();

        // The P entries occupy indices 7 to 11, directly after B1 to B3 at indices 4 to 6.
        if (selectedFloorKeys.contains("P1")) {
            objectKeyValueBoolData7.setKey("P1");
            objectKeyValueBoolData7.setValue("P1");
            objectKeyValueBoolData7.setSelected(true);
            listCoreMenuData.add(7, objectKeyValueBoolData7);
        } else {
            objectKeyValueBoolData7.setKey("P1");
            objectKeyValueBoolData7.setValue("P1");
            objectKeyValueBoolData7.setSelected(false);
            listCoreMenuData.add(7, objectKeyValueBoolData7);
        }

        KeyValueBoolData objectKeyValueBoolData8 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("P2")) {
            objectKeyValueBoolData8.setKey("P2");
            objectKeyValueBoolData8.setValue("P2");
            objectKeyValueBoolData8.setSelected(true);
            listCoreMenuData.add(8, objectKeyValueBoolData8);
        } else {
            objectKeyValueBoolData8.setKey("P2");
            objectKeyValueBoolData8.setValue("P2");
            objectKeyValueBoolData8.setSelected(false);
            listCoreMenuData.add(8, objectKeyValueBoolData8);
        }

        KeyValueBoolData objectKeyValueBoolData9 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("P3")) {
            objectKeyValueBoolData9.setKey("P3");
            objectKeyValueBoolData9.setValue("P3");
            objectKeyValueBoolData9.setSelected(true);
            listCoreMenuData.add(9, objectKeyValueBoolData9);
        } else {
            objectKeyValueBoolData9.setKey("P3");
            objectKeyValueBoolData9.setValue("P3");
            objectKeyValueBoolData9.setSelected(false);
            listCoreMenuData.add(9, objectKeyValueBoolData9);
        }

        KeyValueBoolData objectKeyValueBoolData10 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("P4")) {
            objectKeyValueBoolData10.setKey("P4");
            objectKeyValueBoolData10.setValue("P4");
            objectKeyValueBoolData10.setSelected(true);
            listCoreMenuData.add(10, objectKeyValueBoolData10);
        } else {
            objectKeyValueBoolData10.setKey("P4");
            objectKeyValueBoolData10.setValue("P4");
            objectKeyValueBoolData10.setSelected(false);
            listCoreMenuData.add(10, objectKeyValueBoolData10);
        }

        KeyValueBoolData objectKeyValueBoolData11 = new KeyValueBoolData();
        if (selectedFloorKeys.contains("P5")) {
            objectKeyValueBoolData11.setKey("P5");
            objectKeyValueBoolData11.setValue("P5");
            objectKeyValueBoolData11.setSelected(true);
            listCoreMenuData.add(11, objectKeyValueBoolData11);
        } else {
            objectKeyValueBoolData11.setKey("P5");
            objectKeyValueBoolData11.setValue("P5");
            objectKeyValueBoolData11.setSelected(false);
            listCoreMenuData.add(11, objectKeyValueBoolData11);
        }

        KeyValueBoolData objectKeyValueBoolData12 = new KeyValueBoolData();
        // The ground floor sits at index 12, between the lettered entries and the numbered floors.
        // Numbered floor n is therefore at index n + 12. For example, "1FLOOR" is at 13 and
        // "40FLOOR" is at 52.
        if (selectedFloorKeys.contains("GRDFLOOR")) {
            objectKeyValueBoolData12.setKey("GRDFLOOR");
            objectKeyValueBoolData12.setValue("Ground Floor");
            objectKeyValueBoolData12.setSelected(true);
            listCoreMenuData.add(12, objectKeyValueBoolData12);
        } else {
            objectKeyValueBoolData12.setKey("GRDFLOOR");
            objectKeyValueBoolData12.setValue("Ground Floor");
            objectKeyValueBoolData12.setSelected(false);
            listCoreMenuData.add(12, objectKeyValueBoolData12);
        }

        KeyValueBoolData objectKeyValueBoolData13 = new KeyValueBoolData();

        // Numbered floor keys use the form number followed by "FLOOR", with no separator or
        // leading zero. The label spells out the ordinal, as in "1st Floor". The loop at the end
        // copies these labels into the map exactly as written here.
        if (selectedFloorKeys.contains("1FLOOR")) {
            objectKeyValueBoolData13.setKey("1FLOOR");
            objectKeyValueBoolData13.setValue("1st Floor");
            objectKeyValueBoolData13.setSelected(true);
            listCoreMenuData.add(13, objectKeyValueBoolData13);
        } else {
            objectKeyValueBoolData13.setKey("1FLOOR");
            objectKeyValueBoolData13.setValue("1st Floor");
            objectKeyValueBoolData13.setSelected(false);
            listCoreMenuData.add(13, objectKeyValueBoolData13);
        }

        KeyValueBoolData objectKeyValueBoolData14 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("2FLOOR")) {
            objectKeyValueBoolData14.setKey("2FLOOR");
            objectKeyValueBoolData14.setValue("2nd Floor");
            objectKeyValueBoolData14.setSelected(true);
            listCoreMenuData.add(14, objectKeyValueBoolData14);
        } else {
            objectKeyValueBoolData14.setKey("2FLOOR");
            objectKeyValueBoolData14.setValue("2nd Floor");
            objectKeyValueBoolData14.setSelected(false);
            listCoreMenuData.add(14, objectKeyValueBoolData14);
        }

        KeyValueBoolData objectKeyValueBoolData15 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("3FLOOR")) {
            objectKeyValueBoolData15.setKey("3FLOOR");
            objectKeyValueBoolData15.setValue("3rd Floor");
            objectKeyValueBoolData15.setSelected(true);
            listCoreMenuData.add(15, objectKeyValueBoolData15);
        } else {
            objectKeyValueBoolData15.setKey("3FLOOR");
            objectKeyValueBoolData15.setValue("3rd Floor");
            objectKeyValueBoolData15.setSelected(false);
            listCoreMenuData.add(15, objectKeyValueBoolData15);
        }

        KeyValueBoolData objectKeyValueBoolData16 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("4FLOOR")) {
            objectKeyValueBoolData16.setKey("4FLOOR");
            objectKeyValueBoolData16.setValue("4th Floor");
            objectKeyValueBoolData16.setSelected(true);
            listCoreMenuData.add(16, objectKeyValueBoolData16);
        } else {
            objectKeyValueBoolData16.setKey("4FLOOR");
            objectKeyValueBoolData16.setValue("4th Floor");
            objectKeyValueBoolData16.setSelected(false);
            listCoreMenuData.add(16, objectKeyValueBoolData16);
        }

        KeyValueBoolData objectKeyValueBoolData17 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("5FLOOR")) {
            objectKeyValueBoolData17.setKey("5FLOOR");
            objectKeyValueBoolData17.setValue("5th Floor");
            objectKeyValueBoolData17.setSelected(true);
            listCoreMenuData.add(17, objectKeyValueBoolData17);
        } else {
            objectKeyValueBoolData17.setKey("5FLOOR");
            objectKeyValueBoolData17.setValue("5th Floor");
            objectKeyValueBoolData17.setSelected(false);
            listCoreMenuData.add(17, objectKeyValueBoolData17);
        }

        KeyValueBoolData objectKeyValueBoolData18 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("6FLOOR")) {
            objectKeyValueBoolData18.setKey("6FLOOR");
            objectKeyValueBoolData18.setValue("6th Floor");
            objectKeyValueBoolData18.setSelected(true);
            listCoreMenuData.add(18, objectKeyValueBoolData18);
        } else {
            objectKeyValueBoolData18.setKey("6FLOOR");
            objectKeyValueBoolData18.setValue("6th Floor");
            objectKeyValueBoolData18.setSelected(false);
            listCoreMenuData.add(18, objectKeyValueBoolData18);
        }

        KeyValueBoolData objectKeyValueBoolData19 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("7FLOOR")) {
            objectKeyValueBoolData19.setKey("7FLOOR");
            objectKeyValueBoolData19.setValue("7th Floor");
            objectKeyValueBoolData19.setSelected(true);
            listCoreMenuData.add(19, objectKeyValueBoolData19);
        } else {
            objectKeyValueBoolData19.setKey("7FLOOR");
            objectKeyValueBoolData19.setValue("7th Floor");
            objectKeyValueBoolData19.setSelected(false);
            listCoreMenuData.add(19, objectKeyValueBoolData19);
        }

        KeyValueBoolData objectKeyValueBoolData20 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("8FLOOR")) {
            objectKeyValueBoolData20.setKey("8FLOOR");
            objectKeyValueBoolData20.setValue("8th Floor");
            objectKeyValueBoolData20.setSelected(true);
            listCoreMenuData.add(20, objectKeyValueBoolData20);
        } else {
            objectKeyValueBoolData20.setKey("8FLOOR");
            objectKeyValueBoolData20.setValue("8th Floor");
            objectKeyValueBoolData20.setSelected(false);
            listCoreMenuData.add(20, objectKeyValueBoolData20);
        }

        KeyValueBoolData objectKeyValueBoolData21 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("9FLOOR")) {
            objectKeyValueBoolData21.setKey("9FLOOR");
            objectKeyValueBoolData21.setValue("9th Floor");
            objectKeyValueBoolData21.setSelected(true);
            listCoreMenuData.add(21, objectKeyValueBoolData21);
        } else {
            objectKeyValueBoolData21.setKey("9FLOOR");
            objectKeyValueBoolData21.setValue("9th Floor");
            objectKeyValueBoolData21.setSelected(false);
            listCoreMenuData.add(21, objectKeyValueBoolData21);
        }

        KeyValueBoolData objectKeyValueBoolData22 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("10FLOOR")) {
            objectKeyValueBoolData22.setKey("10FLOOR");
            objectKeyValueBoolData22.setValue("10th Floor");
            objectKeyValueBoolData22.setSelected(true);
            listCoreMenuData.add(22, objectKeyValueBoolData22);
        } else {
            objectKeyValueBoolData22.setKey("10FLOOR");
            objectKeyValueBoolData22.setValue("10th Floor");
            objectKeyValueBoolData22.setSelected(false);
            listCoreMenuData.add(22, objectKeyValueBoolData22);
        }

        KeyValueBoolData objectKeyValueBoolData23 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("11FLOOR")) {
            objectKeyValueBoolData23.setKey("11FLOOR");
            objectKeyValueBoolData23.setValue("11th Floor");
            objectKeyValueBoolData23.setSelected(true);
            listCoreMenuData.add(23, objectKeyValueBoolData23);
        } else {
            objectKeyValueBoolData23.setKey("11FLOOR");
            objectKeyValueBoolData23.setValue("11th Floor");
            objectKeyValueBoolData23.setSelected(false);
            listCoreMenuData.add(23, objectKeyValueBoolData23);
        }

        KeyValueBoolData objectKeyValueBoolData24 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("12FLOOR")) {
            objectKeyValueBoolData24.setKey("12FLOOR");
            objectKeyValueBoolData24.setValue("12th Floor");
            objectKeyValueBoolData24.setSelected(true);
            listCoreMenuData.add(24, objectKeyValueBoolData24);
        } else {
            objectKeyValueBoolData24.setKey("12FLOOR");
            objectKeyValueBoolData24.setValue("12th Floor");
            objectKeyValueBoolData24.setSelected(false);
            listCoreMenuData.add(24, objectKeyValueBoolData24);
        }

        KeyValueBoolData objectKeyValueBoolData25 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("13FLOOR")) {
            objectKeyValueBoolData25.setKey("13FLOOR");
            objectKeyValueBoolData25.setValue("13th Floor");
            objectKeyValueBoolData25.setSelected(true);
            listCoreMenuData.add(25, objectKeyValueBoolData25);
        } else {
            objectKeyValueBoolData25.setKey("13FLOOR");
            objectKeyValueBoolData25.setValue("13th Floor");
            objectKeyValueBoolData25.setSelected(false);
            listCoreMenuData.add(25, objectKeyValueBoolData25);
        }

        KeyValueBoolData objectKeyValueBoolData26 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("14FLOOR")) {
            objectKeyValueBoolData26.setKey("14FLOOR");
            objectKeyValueBoolData26.setValue("14th Floor");
            objectKeyValueBoolData26.setSelected(true);
            listCoreMenuData.add(26, objectKeyValueBoolData26);
        } else {
            objectKeyValueBoolData26.setKey("14FLOOR");
            objectKeyValueBoolData26.setValue("14th Floor");
            objectKeyValueBoolData26.setSelected(false);
            listCoreMenuData.add(26, objectKeyValueBoolData26);
        }

        KeyValueBoolData objectKeyValueBoolData27 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("15FLOOR")) {
            objectKeyValueBoolData27.setKey("15FLOOR");
            objectKeyValueBoolData27.setValue("15th Floor");
            objectKeyValueBoolData27.setSelected(true);
            listCoreMenuData.add(27, objectKeyValueBoolData27);
        } else {
            objectKeyValueBoolData27.setKey("15FLOOR");
            objectKeyValueBoolData27.setValue("15th Floor");
            objectKeyValueBoolData27.setSelected(false);
            listCoreMenuData.add(27, objectKeyValueBoolData27);
        }

        KeyValueBoolData objectKeyValueBoolData28 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("16FLOOR")) {
            objectKeyValueBoolData28.setKey("16FLOOR");
            objectKeyValueBoolData28.setValue("16th Floor");
            objectKeyValueBoolData28.setSelected(true);
            listCoreMenuData.add(28, objectKeyValueBoolData28);
        } else {
            objectKeyValueBoolData28.setKey("16FLOOR");
            objectKeyValueBoolData28.setValue("16th Floor");
            objectKeyValueBoolData28.setSelected(false);
            listCoreMenuData.add(28, objectKeyValueBoolData28);
        }

        KeyValueBoolData objectKeyValueBoolData29 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("17FLOOR")) {
            objectKeyValueBoolData29.setKey("17FLOOR");
            objectKeyValueBoolData29.setValue("17th Floor");
            objectKeyValueBoolData29.setSelected(true);
            listCoreMenuData.add(29, objectKeyValueBoolData29);
        } else {
            objectKeyValueBoolData29.setKey("17FLOOR");
            objectKeyValueBoolData29.setValue("17th Floor");
            objectKeyValueBoolData29.setSelected(false);
            listCoreMenuData.add(29, objectKeyValueBoolData29);
        }

        KeyValueBoolData objectKeyValueBoolData30 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("18FLOOR")) {
            objectKeyValueBoolData30.setKey("18FLOOR");
            objectKeyValueBoolData30.setValue("18th Floor");
            objectKeyValueBoolData30.setSelected(true);
            listCoreMenuData.add(30, objectKeyValueBoolData30);
        } else {
            objectKeyValueBoolData30.setKey("18FLOOR");
            objectKeyValueBoolData30.setValue("18th Floor");
            objectKeyValueBoolData30.setSelected(false);
            listCoreMenuData.add(30, objectKeyValueBoolData30);
        }

        KeyValueBoolData objectKeyValueBoolData31 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("19FLOOR")) {
            objectKeyValueBoolData31.setKey("19FLOOR");
            objectKeyValueBoolData31.setValue("19th Floor");
            objectKeyValueBoolData31.setSelected(true);
            listCoreMenuData.add(31, objectKeyValueBoolData31);
        } else {
            objectKeyValueBoolData31.setKey("19FLOOR");
            objectKeyValueBoolData31.setValue("19th Floor");
            objectKeyValueBoolData31.setSelected(false);
            listCoreMenuData.add(31, objectKeyValueBoolData31);
        }

        KeyValueBoolData objectKeyValueBoolData32 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("20FLOOR")) {
            objectKeyValueBoolData32.setKey("20FLOOR");
            objectKeyValueBoolData32.setValue("20th Floor");
            objectKeyValueBoolData32.setSelected(true);
            listCoreMenuData.add(32, objectKeyValueBoolData32);
        } else {
            objectKeyValueBoolData32.setKey("20FLOOR");
            objectKeyValueBoolData32.setValue("20th Floor");
            objectKeyValueBoolData32.setSelected(false);
            listCoreMenuData.add(32, objectKeyValueBoolData32);
        }

        KeyValueBoolData objectKeyValueBoolData33 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("21FLOOR")) {
            objectKeyValueBoolData33.setKey("21FLOOR");
            objectKeyValueBoolData33.setValue("21st Floor");
            objectKeyValueBoolData33.setSelected(true);
            listCoreMenuData.add(33, objectKeyValueBoolData33);
        } else {
            objectKeyValueBoolData33.setKey("21FLOOR");
            objectKeyValueBoolData33.setValue("21st Floor");
            objectKeyValueBoolData33.setSelected(false);
            listCoreMenuData.add(33, objectKeyValueBoolData33);
        }

        KeyValueBoolData objectKeyValueBoolData34 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("22FLOOR")) {
            objectKeyValueBoolData34.setKey("22FLOOR");
            objectKeyValueBoolData34.setValue("22nd Floor");
            objectKeyValueBoolData34.setSelected(true);
            listCoreMenuData.add(34, objectKeyValueBoolData34);
        } else {
            objectKeyValueBoolData34.setKey("22FLOOR");
            objectKeyValueBoolData34.setValue("22nd Floor");
            objectKeyValueBoolData34.setSelected(false);
            listCoreMenuData.add(34, objectKeyValueBoolData34);
        }

        KeyValueBoolData objectKeyValueBoolData35 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("23FLOOR")) {
            objectKeyValueBoolData35.setKey("23FLOOR");
            objectKeyValueBoolData35.setValue("23rd Floor");
            objectKeyValueBoolData35.setSelected(true);
            listCoreMenuData.add(35, objectKeyValueBoolData35);
        } else {
            objectKeyValueBoolData35.setKey("23FLOOR");
            objectKeyValueBoolData35.setValue("23rd Floor");
            objectKeyValueBoolData35.setSelected(false);
            listCoreMenuData.add(35, objectKeyValueBoolData35);
        }

        KeyValueBoolData objectKeyValueBoolData36 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("24FLOOR")) {
            objectKeyValueBoolData36.setKey("24FLOOR");
            objectKeyValueBoolData36.setValue("24th Floor");
            objectKeyValueBoolData36.setSelected(true);
            listCoreMenuData.add(36, objectKeyValueBoolData36);
        } else {
            objectKeyValueBoolData36.setKey("24FLOOR");
            objectKeyValueBoolData36.setValue("24th Floor");
            objectKeyValueBoolData36.setSelected(false);
            listCoreMenuData.add(36, objectKeyValueBoolData36);
        }

        KeyValueBoolData objectKeyValueBoolData37 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("25FLOOR")) {
            objectKeyValueBoolData37.setKey("25FLOOR");
            objectKeyValueBoolData37.setValue("25th Floor");
            objectKeyValueBoolData37.setSelected(true);
            listCoreMenuData.add(37, objectKeyValueBoolData37);
        } else {
            objectKeyValueBoolData37.setKey("25FLOOR");
            objectKeyValueBoolData37.setValue("25th Floor");
            objectKeyValueBoolData37.setSelected(false);
            listCoreMenuData.add(37, objectKeyValueBoolData37);
        }

        KeyValueBoolData objectKeyValueBoolData38 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("26FLOOR")) {
            objectKeyValueBoolData38.setKey("26FLOOR");
            objectKeyValueBoolData38.setValue("26th Floor");
            objectKeyValueBoolData38.setSelected(true);
            listCoreMenuData.add(38, objectKeyValueBoolData38);
        } else {
            objectKeyValueBoolData38.setKey("26FLOOR");
            objectKeyValueBoolData38.setValue("26th Floor");
            objectKeyValueBoolData38.setSelected(false);
            listCoreMenuData.add(38, objectKeyValueBoolData38);
        }

        KeyValueBoolData objectKeyValueBoolData39 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("27FLOOR")) {
            objectKeyValueBoolData39.setKey("27FLOOR");
            objectKeyValueBoolData39.setValue("27th Floor");
            objectKeyValueBoolData39.setSelected(true);
            listCoreMenuData.add(39, objectKeyValueBoolData39);
        } else {
            objectKeyValueBoolData39.setKey("27FLOOR");
            objectKeyValueBoolData39.setValue("27th Floor");
            objectKeyValueBoolData39.setSelected(false);
            listCoreMenuData.add(39, objectKeyValueBoolData39);
        }

        KeyValueBoolData objectKeyValueBoolData40 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("28FLOOR")) {
            objectKeyValueBoolData40.setKey("28FLOOR");
            objectKeyValueBoolData40.setValue("28th Floor");
            objectKeyValueBoolData40.setSelected(true);
            listCoreMenuData.add(40, objectKeyValueBoolData40);
        } else {
            objectKeyValueBoolData40.setKey("28FLOOR");
            objectKeyValueBoolData40.setValue("28th Floor");
            objectKeyValueBoolData40.setSelected(false);
            listCoreMenuData.add(40, objectKeyValueBoolData40);
        }

        KeyValueBoolData objectKeyValueBoolData41 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("29FLOOR")) {
            objectKeyValueBoolData41.setKey("29FLOOR");
            objectKeyValueBoolData41.setValue("29th Floor");
            objectKeyValueBoolData41.setSelected(true);
            listCoreMenuData.add(41, objectKeyValueBoolData41);
        } else {
            objectKeyValueBoolData41.setKey("29FLOOR");
            objectKeyValueBoolData41.setValue("29th Floor");
            objectKeyValueBoolData41.setSelected(false);
            listCoreMenuData.add(41, objectKeyValueBoolData41);
        }

        KeyValueBoolData objectKeyValueBoolData42 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("30FLOOR")) {
            objectKeyValueBoolData42.setKey("30FLOOR");
            objectKeyValueBoolData42.setValue("30th Floor");
            objectKeyValueBoolData42.setSelected(true);
            listCoreMenuData.add(42, objectKeyValueBoolData42);
        } else {
            objectKeyValueBoolData42.setKey("30FLOOR");
            objectKeyValueBoolData42.setValue("30th Floor");
            objectKeyValueBoolData42.setSelected(false);
            listCoreMenuData.add(42, objectKeyValueBoolData42);
        }

        KeyValueBoolData objectKeyValueBoolData43 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("31FLOOR")) {
            objectKeyValueBoolData43.setKey("31FLOOR");
            objectKeyValueBoolData43.setValue("31st Floor");
            objectKeyValueBoolData43.setSelected(true);
            listCoreMenuData.add(43, objectKeyValueBoolData43);
        } else {
            objectKeyValueBoolData43.setKey("31FLOOR");
            objectKeyValueBoolData43.setValue("31st Floor");
            objectKeyValueBoolData43.setSelected(false);
            listCoreMenuData.add(43, objectKeyValueBoolData43);
        }

        KeyValueBoolData objectKeyValueBoolData44 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("32FLOOR")) {
            objectKeyValueBoolData44.setKey("32FLOOR");
            objectKeyValueBoolData44.setValue("32nd Floor");
            objectKeyValueBoolData44.setSelected(true);
            listCoreMenuData.add(44, objectKeyValueBoolData44);
        } else {
            objectKeyValueBoolData44.setKey("32FLOOR");
            objectKeyValueBoolData44.setValue("32nd Floor");
            objectKeyValueBoolData44.setSelected(false);
            listCoreMenuData.add(44, objectKeyValueBoolData44);
        }
        // This block follows the same index rule as the others. Its index is 45, which is 33 + 12.
        KeyValueBoolData objectKeyValueBoolData45 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("33FLOOR")) {
            objectKeyValueBoolData45.setKey("33FLOOR");
            objectKeyValueBoolData45.setValue("33th Floor");
            objectKeyValueBoolData45.setSelected(true);
            listCoreMenuData.add(45, objectKeyValueBoolData45);
        } else {
            objectKeyValueBoolData45.setKey("33FLOOR");
            objectKeyValueBoolData45.setValue("33th Floor");
            objectKeyValueBoolData45.setSelected(false);
            listCoreMenuData.add(45, objectKeyValueBoolData45);
        }
        KeyValueBoolData objectKeyValueBoolData46 = new KeyValueBoolData();
        if (selectedFloorKeys.contains("34FLOOR")) {
            objectKeyValueBoolData46.setKey("34FLOOR");
            objectKeyValueBoolData46.setValue("34th Floor");
            objectKeyValueBoolData46.setSelected(true);
            listCoreMenuData.add(46, objectKeyValueBoolData46);
        } else {
            objectKeyValueBoolData46.setKey("34FLOOR");
            objectKeyValueBoolData46.setValue("34th Floor");
            objectKeyValueBoolData46.setSelected(false);
            listCoreMenuData.add(46, objectKeyValueBoolData46);
        }

        KeyValueBoolData objectKeyValueBoolData47 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("35FLOOR")) {
            objectKeyValueBoolData47.setKey("35FLOOR");
            objectKeyValueBoolData47.setValue("35th Floor");
            objectKeyValueBoolData47.setSelected(true);
            listCoreMenuData.add(47, objectKeyValueBoolData47);
        } else {
            objectKeyValueBoolData47.setKey("35FLOOR");
            objectKeyValueBoolData47.setValue("35th Floor");
            objectKeyValueBoolData47.setSelected(false);
            listCoreMenuData.add(47, objectKeyValueBoolData47);
        }

        KeyValueBoolData objectKeyValueBoolData48 = new KeyValueBoolData();

        if (selectedFloorKeys.contains("36FLOOR")) {
            objectKeyValueBoolData48.setKey("36FLOOR");
            objectKeyValueBoolData48.setValue("36th Floor");
            objectKeyValueBoolData48.setSelected(true);
            listCoreMenuData.add(48, objectKeyValueBoolData48);
        } else {
            objectKeyValueBoolData48.setKey("36FLOOR");
            objectKeyValueBoolData48.setValue("36th Floor");
            objectKeyValueBoolData48.setSelected(false);
            listCoreMenuData.add(48, objectKeyValueBoolData48);
        }
        KeyValueBoolData objectKeyValueBoolData49 = new KeyValueBoolData();
        if (selectedFloorKeys.contains("37FLOOR")) {
            objectKeyValueBoolData49.setKey("37FLOOR");
            objectKeyValueBoolData49.setValue("37th Floor");
            objectKeyValueBoolData49.setSelected(true);
            listCoreMenuData.add(49, objectKeyValueBoolData49);
        } else {
            objectKeyValueBoolData49.setKey("37FLOOR");
            objectKeyValueBoolData49.setValue("37th Floor");
            objectKeyValueBoolData49.setSelected(false);
            listCoreMenuData.add(49, objectKeyValueBoolData49);
        }
        KeyValueBoolData objectKeyValueBoolData50 = new KeyValueBoolData();
        if (selectedFloorKeys.contains("38FLOOR")) {
            objectKeyValueBoolData50.setKey("38FLOOR");
            objectKeyValueBoolData50.setValue("38th Floor");
            objectKeyValueBoolData50.setSelected(true);
            listCoreMenuData.add(50, objectKeyValueBoolData50);
        } else {
            objectKeyValueBoolData50.setKey("38FLOOR");
            objectKeyValueBoolData50.setValue("38th Floor");
            objectKeyValueBoolData50.setSelected(false);
            listCoreMenuData.add(50, objectKeyValueBoolData50);
        }
        KeyValueBoolData objectKeyValueBoolData51 = new KeyValueBoolData();
        if (selectedFloorKeys.contains("39FLOOR")) {
            objectKeyValueBoolData51.setKey("39FLOOR");
            objectKeyValueBoolData51.setValue("39th Floor");
            objectKeyValueBoolData51.setSelected(true);
            listCoreMenuData.add(51, objectKeyValueBoolData51);
        } else {
            objectKeyValueBoolData51.setKey("39FLOOR");
            objectKeyValueBoolData51.setValue("39th Floor");
            objectKeyValueBoolData51.setSelected(false);
            listCoreMenuData.add(51, objectKeyValueBoolData51);
        }
        KeyValueBoolData objectKeyValueBoolData52 = new KeyValueBoolData();
        if (selectedFloorKeys.contains("40FLOOR")) {
            objectKeyValueBoolData52.setKey("40FLOOR");
            objectKeyValueBoolData52.setValue("40th Floor");
            objectKeyValueBoolData52.setSelected(true);
            listCoreMenuData.add(52, objectKeyValueBoolData52);
        } else {
            objectKeyValueBoolData52.setKey("40FLOOR");
            objectKeyValueBoolData52.setValue("40th Floor");
            objectKeyValueBoolData52.setSelected(false);
            listCoreMenuData.add(52, objectKeyValueBoolData52);
        }
        KeyValueBoolData objectKeyValueBoolData53 = new KeyValueBoolData();
        // TERRACE and ROOF come after the highest numbered floor, at indices 53 and 54. Adding
        // more numbered floors before them means shifting both of these indices up.
        if (selectedFloorKeys.contains("TERRACE")) {
            objectKeyValueBoolData53.setKey("TERRACE");
            objectKeyValueBoolData53.setValue("Terrace");
            objectKeyValueBoolData53.setSelected(true);
            listCoreMenuData.add(53, objectKeyValueBoolData53);
        } else {
            objectKeyValueBoolData53.setKey("TERRACE");
            objectKeyValueBoolData53.setValue("Terrace");
            objectKeyValueBoolData53.setSelected(false);
            listCoreMenuData.add(53, objectKeyValueBoolData53);
        }
        KeyValueBoolData objectKeyValueBoolData54 = new KeyValueBoolData();
        if (selectedFloorKeys.contains("ROOF")) {
            objectKeyValueBoolData54.setKey("ROOF");
            objectKeyValueBoolData54.setValue("Roof");
            objectKeyValueBoolData54.setSelected(true);
            listCoreMenuData.add(54, objectKeyValueBoolData54);
        } else {
            objectKeyValueBoolData54.setKey("ROOF");
            objectKeyValueBoolData54.setValue("Roof");
            objectKeyValueBoolData54.setSelected(false);
            listCoreMenuData.add(54, objectKeyValueBoolData54);
        }
        // Copies every entry into the map, selected or not, so the map always lists all 55 keys
        // regardless of the input string. The loop runs over the list's actual size rather than a
        // fixed 55, so it stays correct if blocks are added or removed. The keys are distinct, so
        // no entry overwrites another within a single call. On later calls the same keys are put
        // again, so the map stays at 55 entries and keeps the order from its first fill.
        for (int i = 0; i < listCoreMenuData.size(); i++) {
            // Only getKey and getValue are read here. The selected flag set above plays no part in
            // the map, so any selection state has to be read from the list.
            mapFloorNumber.put(listCoreMenuData.get(i).getKey(), listCoreMenuData.get(i).getValue());
        }
    }

    /**
     * fill the spinner data
     */
    private void fillingDataForMultiSpinner()
    {
        if (listCoreMenuData.size() > 0)
        {
            // Each entry below is added at an explicit index equal to the list size at that
            // moment, which only works on an empty list. Without this clear, a second call would
            // insert the new entries in front of the old ones instead of rebuilding the list.
            listCoreMenuData.clear();
        }

        //first push
        KeyValueBoolData keyValueBoolData = new KeyValueBoolData();
        keyValueBoolData.setKey("BASEMENT");
        keyValueBoolData.setValue("Basement");
        keyValueBoolData.setSelected(false);
        // The indices run 0 to 55 in the order the floors are shown. Inserting a new floor in the
        // middle means every later index must shift by one, or add(int, E) lands it out of order.
        // An index above the current size throws IndexOutOfBoundsException.
        listCoreMenuData.add(0, keyValueBoolData);

        //second push
        KeyValueBoolData keyValueBoolData1 = new KeyValueBoolData();
        keyValueBoolData1.setKey("UPPERBASEMENT");
        keyValueBoolData1.setValue("Upper Basement");
        keyValueBoolData1.setSelected(false);
        listCoreMenuData.add(1, keyValueBoolData1);

        //third push
        KeyValueBoolData keyValueBoolData2 = new KeyValueBoolData();
        keyValueBoolData2.setKey("LOWERBASEMENT");
        keyValueBoolData2.setValue("Lower Basement");
        keyValueBoolData2.setSelected(false);
        listCoreMenuData.add(2, keyValueBoolData2);

        //fourth push
        KeyValueBoolData keyValueBoolData3 = new KeyValueBoolData();
        keyValueBoolData3.setKey("SERVICEBASEMENT");
        keyValueBoolData3.setValue("Service Basement");
        keyValueBoolData3.setSelected(false);
        listCoreMenuData.add(3, keyValueBoolData3);

        //fivth push
        KeyValueBoolData keyValueBoolData4 = new KeyValueBoolData();
        keyValueBoolData4.setKey("B1");
        keyValueBoolData4.setValue("B1");
        keyValueBoolData4.setSelected(false);
        listCoreMenuData.add(4, keyValueBoolData4);

        //sixth push
        KeyValueBoolData keyValueBoolData5 = new KeyValueBoolData();
        keyValueBoolData5.setKey("B2");
        keyValueBoolData5.setValue("B2");
        keyValueBoolData5.setSelected(false);
        listCoreMenuData.add(5, keyValueBoolData5);

        //seventh push
        KeyValueBoolData keyValueBoolData6 = new KeyValueBoolData();
        keyValueBoolData6.setKey("B3");
        keyValueBoolData6.setValue("B3");
        keyValueBoolData6.setSelected(false);
        listCoreMenuData.add(6, keyValueBoolData6);

        //eight push
        KeyValueBoolData keyValueBoolData7 = new KeyValueBoolData();
        keyValueBoolData7.setKey("P1");
        keyValueBoolData7.setValue("P1");
        keyValueBoolData7.setSelected(false);
        listCoreMenuData.add(7, keyValueBoolData7);

        //nine push
        KeyValueBoolData keyValueBoolData8 = new KeyValueBoolData();
        keyValueBoolData8.setKey("P2");
        keyValueBoolData8.setValue("P2");
        keyValueBoolData8.setSelected(false);
        listCoreMenuData.add(8, keyValueBoolData8);

        //ten push
        KeyValueBoolData keyValueBoolData9 = new KeyValueBoolData();
        keyValueBoolData9.setKey("P3");
        keyValueBoolData9.setValue("P3");
        keyValueBoolData9.setSelected(false);
        listCoreMenuData.add(9, keyValueBoolData9);

        // elevent push
        KeyValueBoolData keyValueBoolData10 = new KeyValueBoolData();
        keyValueBoolData10.setKey("P4");
        keyValueBoolData10.setValue("P4");
        keyValueBoolData10.setSelected(false);
        listCoreMenuData.add(10, keyValueBoolData10);

        // twelve push
        KeyValueBoolData keyValueBoolData11 = new KeyValueBoolData();
        keyValueBoolData11.setKey("P5");
        keyValueBoolData11.setValue("P5");
        keyValueBoolData11.setSelected(false);
        listCoreMenuData.add(11, keyValueBoolData11);

        // 13th push
        KeyValueBoolData keyValueBoolData12 = new KeyValueBoolData();
        keyValueBoolData12.setKey("GRDFLOOR");
        keyValueBoolData12.setValue("Ground Floor");
        keyValueBoolData12.setSelected(false);
        listCoreMenuData.add(12, keyValueBoolData12);

        // 14th push
        KeyValueBoolData keyValueBoolData13 = new KeyValueBoolData();
        keyValueBoolData13.setKey("1FLOOR");
        keyValueBoolData13.setValue("1st Floor");
        keyValueBoolData13.setSelected(false);
        listCoreMenuData.add(13, keyValueBoolData13);

        // 15th push
        KeyValueBoolData keyValueBoolData14 = new KeyValueBoolData();
        keyValueBoolData14.setKey("2FLOOR");
        keyValueBoolData14.setValue("2nd Floor");
        keyValueBoolData14.setSelected(false);
        listCoreMenuData.add(14, keyValueBoolData14);

        // 16th push
        KeyValueBoolData keyValueBoolData15 = new KeyValueBoolData();
        keyValueBoolData15.setKey("3FLOOR");
        keyValueBoolData15.setValue("3rd Floor");
        keyValueBoolData15.setSelected(false);
        listCoreMenuData.add(15, keyValueBoolData15);

        // 17th push
        KeyValueBoolData keyValueBoolData16 = new KeyValueBoolData();
        keyValueBoolData16.setKey("4FLOOR");
        keyValueBoolData16.setValue("4th Floor");
        keyValueBoolData16.setSelected(false);
        listCoreMenuData.add(16, keyValueBoolData16);

        // 18th push
        KeyValueBoolData keyValueBoolData17 = new KeyValueBoolData();
        keyValueBoolData17.setKey("5FLOOR");
        keyValueBoolData17.setValue("5th Floor");
        keyValueBoolData17.setSelected(false);
        listCoreMenuData.add(17, keyValueBoolData17);

        KeyValueBoolData keyValueBoolData18 = new KeyValueBoolData();
        keyValueBoolData18.setKey("5FLOOR");
        keyValueBoolData18.setValue("5th Floor");
        keyValueBoolData18.setSelected(false);
        listCoreMenuData.add(18, keyValueBoolData18);

        // 20th push
        KeyValueBoolData keyValueBoolData19 = new KeyValueBoolData();
        keyValueBoolData19.setKey("6FLOOR");
        keyValueBoolData19.setValue("6th Floor");
        keyValueBoolData19.setSelected(false);
        listCoreMenuData.add(19, keyValueBoolData19);

        // 21st push
        KeyValueBoolData keyValueBoolData20 = new KeyValueBoolData();
        keyValueBoolData20.setKey("7FLOOR");
        keyValueBoolData20.setValue("7th Floor");
        keyValueBoolData20.setSelected(false);
        listCoreMenuData.add(20, keyValueBoolData20);

        // 22nd push
        KeyValueBoolData keyValueBoolData21 = new KeyValueBoolData();
        keyValueBoolData21.setKey("8FLOOR");
        keyValueBoolData21.setValue("8th Floor");
        keyValueBoolData21.setSelected(false);
        listCoreMenuData.add(21, keyValueBoolData21);

        // 23rd push
        KeyValueBoolData keyValueBoolData22 = new KeyValueBoolData();
        keyValueBoolData22.setKey("9FLOOR");
        keyValueBoolData22.setValue("9th Floor");
        keyValueBoolData22.setSelected(false);
        listCoreMenuData.add(22, keyValueBoolData22);

        // 24th push
        KeyValueBoolData keyValueBoolData23 = new KeyValueBoolData();
        keyValueBoolData23.setKey("10FLOOR");
        keyValueBoolData23.setValue("10th Floor");
        keyValueBoolData23.setSelected(false);
        listCoreMenuData.add(23, keyValueBoolData23);

        // 25th push
        KeyValueBoolData keyValueBoolData24 = new KeyValueBoolData();
        keyValueBoolData24.setKey("11FLOOR");
        keyValueBoolData24.setValue("11th Floor");
        keyValueBoolData24.setSelected(false);
        listCoreMenuData.add(24, keyValueBoolData24);

        // 26th push
        KeyValueBoolData keyValueBoolData25 = new KeyValueBoolData();
        keyValueBoolData25.setKey("12FLOOR");
        keyValueBoolData25.setValue("12th Floor");
        keyValueBoolData25.setSelected(false);
        listCoreMenuData.add(25, keyValueBoolData25);

        // 27th push
        KeyValueBoolData keyValueBoolData26 = new KeyValueBoolData();
        keyValueBoolData26.setKey("13FLOOR");
        keyValueBoolData26.setValue("13th Floor");
        keyValueBoolData26.setSelected(false);
        listCoreMenuData.add(26, keyValueBoolData26);

        // 28th push
        KeyValueBoolData keyValueBoolData27 = new KeyValueBoolData();
        keyValueBoolData27.setKey("14FLOOR");
        keyValueBoolData27.setValue("14th Floor");
        keyValueBoolData27.setSelected(false);
        listCoreMenuData.add(27, keyValueBoolData27);

        // 29th push
        KeyValueBoolData keyValueBoolData28 = new KeyValueBoolData();
        keyValueBoolData28.setKey("15FLOOR");
        keyValueBoolData28.setValue("15th Floor");
        keyValueBoolData28.setSelected(false);
        listCoreMenuData.add(28, keyValueBoolData28);

        // 30th push
        KeyValueBoolData keyValueBoolData29 = new KeyValueBoolData();
        keyValueBoolData29.setKey("16FLOOR");
        keyValueBoolData29.setValue("16th Floor");
        keyValueBoolData29.setSelected(false);
        listCoreMenuData.add(29, keyValueBoolData29);

        // 31st push
        KeyValueBoolData keyValueBoolData30 = new KeyValueBoolData();
        keyValueBoolData30.setKey("17FLOOR");
        keyValueBoolData30.setValue("17th Floor");
        keyValueBoolData30.setSelected(false);
        listCoreMenuData.add(30, keyValueBoolData30);

        // 32nd push
        KeyValueBoolData keyValueBoolData31 = new KeyValueBoolData();
        keyValueBoolData31.setKey("18FLOOR");
        keyValueBoolData31.setValue("18th Floor");
        keyValueBoolData31.setSelected(false);
        listCoreMenuData.add(31, keyValueBoolData31);

        // 33rd push
        KeyValueBoolData keyValueBoolData32 = new KeyValueBoolData();
        keyValueBoolData32.setKey("19FLOOR");
        keyValueBoolData32.setValue("19th Floor");
        keyValueBoolData32.setSelected(false);
        listCoreMenuData.add(32, keyValueBoolData32);

        // 34th push
        KeyValueBoolData keyValueBoolData33 = new KeyValueBoolData();
        keyValueBoolData33.setKey("20FLOOR");
        keyValueBoolData33.setValue("20th Floor");
        keyValueBoolData33.setSelected(false);
        listCoreMenuData.add(33, keyValueBoolData33);

        // 35th push
        KeyValueBoolData keyValueBoolData34 = new KeyValueBoolData();
        keyValueBoolData34.setKey("21FLOOR");
        keyValueBoolData34.setValue("21st Floor");
        keyValueBoolData34.setSelected(false);
        listCoreMenuData.add(34, keyValueBoolData34);

        // 36th push
        KeyValueBoolData keyValueBoolData35 = new KeyValueBoolData();
        keyValueBoolData35.setKey("22FLOOR");
        keyValueBoolData35.setValue("22nd Floor");
        keyValueBoolData35.setSelected(false);
        listCoreMenuData.add(35, keyValueBoolData35);

        // 37th push
        KeyValueBoolData keyValueBoolData36 = new KeyValueBoolData();
        keyValueBoolData36.setKey("23FLOOR");
        keyValueBoolData36.setValue("23rd Floor");
        keyValueBoolData36.setSelected(false);
        listCoreMenuData.add(36, keyValueBoolData36);

        // 38th push
        KeyValueBoolData keyValueBoolData37 = new KeyValueBoolData();
        keyValueBoolData37.setKey("24FLOOR");
        keyValueBoolData37.setValue("24th Floor");
        keyValueBoolData37.setSelected(false);
        listCoreMenuData.add(37, keyValueBoolData37);

        // 39th push
        KeyValueBoolData keyValueBoolData38 = new KeyValueBoolData();
        keyValueBoolData38.setKey("25FLOOR");
        keyValueBoolData38.setValue("25th Floor");
        keyValueBoolData38.setSelected(false);
        listCoreMenuData.add(38, keyValueBoolData38);

        // 40th push
        KeyValueBoolData keyValueBoolData39 = new KeyValueBoolData();
        keyValueBoolData39.setKey("26FLOOR");
        keyValueBoolData39.setValue("26th Floor");
        keyValueBoolData39.setSelected(false);
        listCoreMenuData.add(39, keyValueBoolData39);

        // 41st push
        KeyValueBoolData keyValueBoolData40 = new KeyValueBoolData();
        keyValueBoolData40.setKey("27FLOOR");
        keyValueBoolData40.setValue("27th Floor");
        keyValueBoolData40.setSelected(false);
        listCoreMenuData.add(40, keyValueBoolData40);

        // 42nd push
        KeyValueBoolData keyValueBoolData41 = new KeyValueBoolData();
        keyValueBoolData41.setKey("28FLOOR");
        keyValueBoolData41.setValue("28th Floor");
        keyValueBoolData41.setSelected(false);
        listCoreMenuData.add(41, keyValueBoolData41);

        // 43rd push
        KeyValueBoolData keyValueBoolData42 = new KeyValueBoolData();
        keyValueBoolData42.setKey("29FLOOR");
        keyValueBoolData42.setValue("29th Floor");
        keyValueBoolData42.setSelected(false);
        listCoreMenuData.add(42, keyValueBoolData42);

        // 44th push
        KeyValueBoolData keyValueBoolData43 = new KeyValueBoolData();
        keyValueBoolData43.setKey("30FLOOR");
        keyValueBoolData43.setValue("30th Floor");
        keyValueBoolData43.setSelected(false);
        listCoreMenuData.add(43, keyValueBoolData43);

        // 45th push
        KeyValueBoolData keyValueBoolData44 = new KeyValueBoolData();
        keyValueBoolData44.setKey("31FLOOR");
        keyValueBoolData44.setValue("31st Floor");
        keyValueBoolData44.setSelected(false);
        listCoreMenuData.add(44, keyValueBoolData44);

        // 46th push
        KeyValueBoolData keyValueBoolData45 = new KeyValueBoolData();
        keyValueBoolData45.setKey("32FLOOR");
        keyValueBoolData45.setValue("32nd Floor");
        keyValueBoolData45.setSelected(false);
        listCoreMenuData.add(45, keyValueBoolData45);

        // 47th push
        KeyValueBoolData keyValueBoolData46 = new KeyValueBoolData();
        keyValueBoolData46.setKey("33FLOOR");
        keyValueBoolData46.setValue("33nd Floor");
        keyValueBoolData46.setSelected(false);
        listCoreMenuData.add(46, keyValueBoolData46);

        // 48th push
        KeyValueBoolData keyValueBoolData47 = new KeyValueBoolData();
        keyValueBoolData47.setKey("34FLOOR");
        keyValueBoolData47.setValue("34th Floor");
        keyValueBoolData47.setSelected(false);
        listCoreMenuData.add(47, keyValueBoolData47);

        // 49th push
        KeyValueBoolData keyValueBoolData48 = new KeyValueBoolData();
        keyValueBoolData48.setKey("35FLOOR");
        keyValueBoolData48.setValue("35th Floor");
        keyValueBoolData48.setSelected(false);
        listCoreMenuData.add(48, keyValueBoolData48);

        // 50th push
        KeyValueBoolData keyValueBoolData49 = new KeyValueBoolData();
        keyValueBoolData49.setKey("36FLOOR");
        keyValueBoolData49.setValue("36th Floor");
        keyValueBoolData49.setSelected(false);
        listCoreMenuData.add(49, keyValueBoolData49);

        // 51st push
        KeyValueBoolData keyValueBoolData50 = new KeyValueBoolData();
        keyValueBoolData50.setKey("37FLOOR");
        keyValueBoolData50.setValue("37th Floor");
        keyValueBoolData50.setSelected(false);
        listCoreMenuData.add(50, keyValueBoolData50);

        // 52nd push
        KeyValueBoolData keyValueBoolData51 = new KeyValueBoolData();
        keyValueBoolData51.setKey("38FLOOR");
        keyValueBoolData51.setValue("38th Floor");
        keyValueBoolData51.setSelected(false);
        listCoreMenuData.add(51, keyValueBoolData51);

        // 53rd push
        KeyValueBoolData keyValueBoolData52 = new KeyValueBoolData();
        keyValueBoolData52.setKey("39FLOOR");
        keyValueBoolData52.setValue("39th Floor");
        keyValueBoolData52.setSelected(false);
        listCoreMenuData.add(52, keyValueBoolData52);

        // 54th push
        KeyValueBoolData keyValueBoolData53 = new KeyValueBoolData();
        keyValueBoolData53.setKey("40FLOOR");
        keyValueBoolData53.setValue("40th Floor");
        keyValueBoolData53.setSelected(false);
        listCoreMenuData.add(53, keyValueBoolData53);

        // 55th push
        KeyValueBoolData keyValueBoolData54 = new KeyValueBoolData();
        keyValueBoolData54.setKey("TERRACE");
        keyValueBoolData54.setValue("Terrace");
        keyValueBoolData54.setSelected(false);
        listCoreMenuData.add(54, keyValueBoolData54);

        // 56th push
        KeyValueBoolData keyValueBoolData55 = new KeyValueBoolData();
        keyValueBoolData55.setKey("ROOF");
        keyValueBoolData55.setValue("Roof");
        keyValueBoolData55.setSelected(false);
        listCoreMenuData.add(55, keyValueBoolData55);

        // convert key and value into map 
        for(int i = 0; i< listCoreMenuData.size(); i++)
        {
            // Builds the key-to-label lookup used to match saved keys. LinkedHashMap keeps the
            // list order. A key that appears twice in the list is stored once, in the position
            // where it was first added.
            mapFloorNumber.put(listCoreMenuData.get(i).getKey(), listCoreMenuData.get(i).getValue());
        }

        // we will get selected item when it is on edit or view mode 

        if((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("sitefloornumber")) {
            String strAllSelected = null;
            try {
                // The saved value is a comma-separated list of floor keys. Doubled commas collapse
                // in one pass, so "B1,,B2" becomes "B1,B2", while ",,," shrinks only to ",,".
                strAllSelected = jsonObjectAllEditFiledValue.get("sitefloornumber").toString().replace(",,", ",");
                // Strips single quotes around keys, so "'B1','B2'" becomes "B1,B2".
                strAllSelected = strAllSelected.replaceAll("'", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // split drops trailing empty strings, and distinct keeps only the first copy of each
            // key in its original order. For example, "B1,B2,B1" gives ["B1", "B2"].
            String[] arrAfter = Arrays.stream(strAllSelected.split(",")).distinct().toArray(String[]::new);

            // Keeps the cleaned string as it is, including any repeated keys, since only the array
            // was de-duplicated.
            strAllFloorNumberSelected = strAllSelected;

            // collect an entry for each saved floor key that is a known floor
            List<KeyValueBoolData> listSelectedOnEdit = new ArrayList<>();

            // Visits each distinct saved key once, in the order it was saved.
            for (int i = 0; i < arrAfter.length; i++)
            {

                String ar = arrAfter[i];

                KeyValueBoolData keyValueBoolData00 = new KeyValueBoolData();

                // Saved keys that are not in the floor map are skipped. Matching is exact and
                // case-sensitive, so "b1" does not match "B1".
                if (mapFloorNumber.containsKey(ar))
                {

                    for (String key : mapFloorNumber.keySet())
                    {
                        if (key.equals(ar))
                        {
                            listSelectedOnEdit.add(keyValueBoolData00);
                            spFloorNumber.setSelected(true);
                            spFloorNumber.setShowFilter(true);
                        }

                    }
                }
            }



            // Receives the cleaned but not de-duplicated selection string.
            setSelectedFloorValue(strAllFloorNumberSelected);

            // The selection and filter flags set while matching saved keys are reset before the
            // items are attached.
            spFloorNumber.setSelected(false);
            spFloorNumber.setShowFilter(false);
            // The spinner is handed the same list instance this fragment owns, so a later call
            // that clears and refills it changes the spinner's data too.
            spFloorNumber.setItems(listCoreMenuData, -1,  new SpinnerListener()
            {
                @Override
                public void onItemsSelected(List<KeyValueBoolData> items)
                {
                    // The key matching below runs once for each item passed to the listener, on
                    // the same selected keys each time.
                    for (int i = 0; i < items.size(); i++)
                    {
                        // Reads the keys currently selected in the spinner each time the listener
                        // runs.
                        ArrayList<String> arrayListsd = (ArrayList<String>) spFloorNumber.getSelectedKeys();

                        List<String> listD = removeDuplicates(arrayListsd);



                        for(int u = 0; u< listD.size(); u++)
                        {
                            // Keys are checked in the order of the de-duplicated selection.
                            String selectedKey = listD.get(u);

                            if (listCoreMenuData.contains(selectedKey) == mapFloorNumber.containsKey(selectedKey))
                            {
                                int index = listCoreMenuData.indexOf(selectedKey);
                                spFloorNumber.setSelected(true);
                                // The index comes from the position in the floor list, so it
                                // follows the list order set up above.
                                spFloorNumber.setSelection(index);
                                spFloorNumber.setShowFilter(true);


                            }
                        }


                    }
                    // After the listener runs, the selection and filter flags are always left
                    // false, whatever the loop above set.
                    spFloorNumber.setSelected(false);
                    spFloorNumber.setShowFilter(false);

                }
            });
        }

    }

	private static String encodeValue(String value)
	{
		try {
			return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
		} catch (UnsupportedEncodingException e) {
			// Java platforms must support UTF-8, so this branch is not expected to run.
			throw new RuntimeException(e.getCause());
		}
	}

	private static String decodeValue(String value)
	{
		try {
			return URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.getCause());
		}
	}

	private void setItemsForSpinner()
	{
		spFloorNumber.setItems(listCoreMenuData, -1, new SpinnerListener() {
			@Override
			public void onItemsSelected(List<KeyValueBoolData> item) {
				// i is the item's position in the full list, not a count of selected items.
				for (int i = 0; i < item.size(); i++)
				{
					if (item.get(i).isSelected()) {
						Log.d("BaseFragment", i + " : " + item.get(i).getValue() + " : " + item.get(i).isSelected());
						spFloorNumber.setShowFilter(true);
					}
				}
				spFloorNumber.setShowFilter(false);
			}
		});
	}

	private void getIndividualData()
	{
		// personCode is used as both the login and the target person, so this fetches the
		// logged-in person's own data.
		String url = BuildConfig.SERVER_URL + "managedata.do?action=GETINDIVIDUALDATA&loginpersoncode="+personCode+"&facilitycode="+facilityCode+"&targetpersoncode="+personCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1186);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	//////////////////E-mail id exist VALIDATION/////////////////////
	private void checkEmailId(String emailId)
	{
		String url = null;
		// An empty address sends the email parameter with no value.
		if (!emailId.equals(""))
		{
			url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&facilitycode="
					+ facilityCode + "&loginpersoncode=" + personCode
					+ "&email=" + encodeValue(emailId);
		} else {
			url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&facilitycode="
					+ facilityCode + "&loginpersoncode=" + personCode
					+ "&email=" + "";
		}
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1174);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void settingIndividualData()
	{
		// The fields are disabled before filling, so the loaded details are shown read-only.
		etSalutation.setEnabled(false);
		etFirstName.setEnabled(false);
		etMiddleName.setEnabled(false);
		etFamilyName.setEnabled(false);
		spAgeCategory.setEnabled(false);
		spGender.setEnabled(false);
		etEmailIdAuthPersonDetails.setEnabled(false);
		etMobileNumberAuthorPersonDetails.setEnabled(false);
		etLandLineAuthorPersonDetails.setEnabled(false);
		// Every map is applied in list order, so when several maps carry the same key, the last
		// one's value is what stays on screen.
		for (HashMap<String,Object> map : lstIndividualData)
		{
			if (map.containsKey("salutation"))
			{
				etSalutation.setText(map.get("salutation").toString());
			}
			if (map.containsKey("first_name"))
			{
				etFirstName.setText(map.get("first_name").toString());
			}
			if (map.containsKey("middle_name"))
			{
				etMiddleName.setText(map.get("middle_name").toString());
			}
			if (map.containsKey("last_name"))
			{
				etFamilyName.setText(map.get("last_name").toString());
			}
			if (map.containsKey("gender"))
			{
				String genderName = map.get("gender").toString();
				int position = 0;
				if (mapGender.containsKey(genderName))
				{
					// The index follows the key insertion order kept by LinkedHashMap. With keys
					// inserted as A, B, C, the value "C" gives position 2.
					int index = 0;
					for (String key : mapGender.keySet())
					{
						if (key.equals(genderName))
						{
							position = index;
						}
						index++;
					}
				}
				// position stays 0 when the gender is not a key of mapGender, so an unknown value
				// selects the first row.
				spGender.setSelection(position);
			}
			if (map.containsKey("age_category"))
			{
				String age_category = map.get("age_category").toString();
				int position = 0;
				if (mapAgeCategory.containsKey(age_category))
				{
					int index = 0;
					for (String key : mapAgeCategory.keySet())
					{
						if (key.equals(age_category))
						{
							position = index;
						}
						index++;
					}
				}
				// Like gender, an unknown age category falls back to position 0.
				spAgeCategory.setSelection(position);
			}
			if (map.containsKey("prim_email"))
			{
				String emailId = map.get("prim_email").toString();
				// An empty email leaves the field's current text as it is. Only a non-empty value
				// replaces the text and clears the error mark and background.
				if (!emailId.equals(""))
				{
					etEmailIdAuthPersonDetails.setText(emailId);
					etEmailIdAuthPersonDetails.setError(null,null);
					etEmailIdAuthPersonDetails.setBackgroundResource(0);
				}
			}
			if (map.containsKey("mobile"))
			{
				String mobileNo = map.get("mobile").toString();
				// An empty mobile number leaves the field unchanged.
				if (!mobileNo.equals(""))
				{
					etMobileNumberAuthorPersonDetails.setText(mobileNo);
					etMobileNumberAuthorPersonDetails.setError(null,null);
					etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
				}
			}
			if (map.containsKey("landline"))
			{
				String landLine = map.get("landline").toString();
				// An empty landline leaves the field unchanged.
				if (!landLine.equals(""))
				{
					etLandLineAuthorPersonDetails.setText(landLine);
					etLandLineAuthorPersonDetails.setError(null,null);
					etLandLineAuthorPersonDetails.setBackgroundResource(0);
				}
			}
		}
	}

	//////////////////////////////////E-mail ID VALIDATION///////////////////////////////////////
	public static boolean isValidEmailAddress(String aEmailAddress) {
		// Set the email pattern string
		Pattern p = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
		//Match the given string with the pattern
		if (aEmailAddress == null) return false;
		return p.matcher(aEmailAddress).find();
	}

	public static boolean isValidLandLineNumber(String landlineNo) {
		// Set the landline No pattern string
		Pattern p = Pattern.compile("[0]{1}[1-9]{4}[0-9]{6,6}");
		// landlineNo must not be null, because Pattern.matcher throws on null.
		Matcher m = p.matcher(landlineNo);
		boolean res = m.find();
		if (res) {
			// find() can match only part of the input, so the matched group is compared with the
			// whole string to require a full match. For example, "01234567890" passes, but
			// "x01234567890" fails.
			return m.group().equals(landlineNo);
		} else {
			return false;
		}
	}

	///////////////////////////////////MOBILE NUMBER VALIDATION/////////////////////////////////
	public static boolean isValidMobileNumber(String mobileNo) {
		// Set the Mobile No pattern string
		Pattern p = Pattern.compile("[1-9]?[0-9]{9}");
		// mobileNo must not be null, because Pattern.matcher throws on null.
		Matcher m = p.matcher(mobileNo);
		boolean res = m.find();
		if (res) {
			// The same full-match check as for landlines. "9876543210" and "123456789" pass, but
			// for "0876543210" the first match is "087654321", which differs from the input, so it
			// fails.
			return m.group().equals(mobileNo);
		} else {
			return false;
		}
	}

	//////////////////////////////////////GST No VALIDATION/////////////////////////////////
	public static boolean isValidGSTNo(String aEmailAddress) {
		// Set the GST No pattern string
		Pattern p = Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$");
		//Match the given string with the pattern
		if (aEmailAddress == null) return false;
		// The input must be exactly 15 characters: 2 digits, 5 letters, 4 digits, a letter, a
		// digit 1-9 or a letter, a literal Z, then a digit or letter. Lowercase letters fail.
		return p.matcher(aEmailAddress).matches();
	}

	////////////////////////////////////PAN CARD VALIDATION/////////////////////////////////////
	public static boolean isValidPanCardNo(String aEmailAddress) {
		// Set the pan card pattern string
		Pattern p = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
		//Match the given string with the pattern
		if (aEmailAddress == null) return false;
		// The input must be exactly 10 characters: 5 uppercase letters, 4 digits and an uppercase
		// letter. Null returns false.
		return p.matcher(aEmailAddress).matches();
	}

	private void getDTASEZTariff()
	{
		String url = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=TARIFFZONE&unittype=TARIFFZONE&loginpersoncode="+personCode+"&facilitycode="+facilityCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1185);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getRoad()
	{
		String url = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=ROAD&unittype=ROAD&loginpersoncode="+personCode+"&facilitycode="+facilityCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1182);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getBuilding()
	{
		String url = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=BUILDING&unittype=BUILDING1&loginpersoncode="+personCode+"&facilitycode=";
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1181);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getBlock()
	{
		String url = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=SOCBLK&unittype=BLOCK&loginpersoncode="+personCode+"&facilitycode="+facilityCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1184);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getZone()
	{
		String url = BuildConfig.SERVER_URL + "manageunit.do?action=MANAGEALLUNITS&unitusagetype=LOCATION&unittype=ZONE&loginpersoncode="+personCode+"&facilitycode="+facilityCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1180);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getApplicableTariffZone()
	{
		String url = BuildConfig.SERVER_URL + "manageunit.do?action=GETUNITTYPES&loginpersoncode="+personCode+"&facilitycode="+facilityCode+"&unitusagetype=CONNECTION";
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1179);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getFacilityRequestTypeInfo(String code)
	{
		String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" + facilityCode;
		// code is placed into the JSON text unescaped, so it must not contain quotes or
		// backslashes.
		String submitData ="{\"inputinfo\":{\"facilityrequesttypecode\":\""+code+"\"}}";
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setSubmitData(submitData);
		requestResponseObject.setProcessNumber(1164);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getUsagePurpose()
	{
		String url = BuildConfig.SERVER_URL + "facilityregister.do?action=GETUSAGEPURPOSETYPE&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1178);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getCityList()
	{
		String url = BuildConfig.SERVER_URL + "coredata.do?action=GETCITYLIST";
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1071);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {
        switch (volleyRequestResponseObject.getProcessNumber()) {
            //GET DETAILS WHILE EDIT VIEW
            case 1164:
                JSONArray jsonArray;
                // The list is cleared before the result is checked, so a failed request leaves it
                // empty rather than keeping stale rows.
                consumerRequestDetailList.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            consumerRequestDetailList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }
                        // The column description is read from the first row only. An empty
                        // response array makes getJSONObject(0) throw, which skips both calls
                        // below and leaves consumerRequestDetailList empty.
                        JSONArray jsonArrayColValuePair = jsonArray.getJSONObject(0).getJSONArray("columndescription");
                        jsonArrayDescription = jsonArrayColValuePair;
                        gettingAllListvaluesFromDescriptionKey(jsonArrayColValuePair);
                        settingMandatoryField();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            //SEARCH WITH MOBILE NUMBER
            case 1174:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArrayAdvanceSearch = new JSONArray(volleyRequestResponseObject.getResponseString());
                        if (jsonArrayAdvanceSearch.length() > 0) {
                            String mobileNumberSearched = etMobileNumberForSearching.getText().toString();
                            JSONObject jsonObjectArrayAdvanceSearch = jsonArrayAdvanceSearch.getJSONObject(0);
                            String primary_mobile = jsonObjectArrayAdvanceSearch.getString("mobile");
                            // This is an exact string match against the first record only, so any
                            // formatting difference in the stored mobile counts as a mismatch. On
                            // a mismatch, the authorized-person fields are locked and the other
                            // combination is shown masked.
                            if (mobileNumberSearched.equals(primary_mobile)) {
                                setIndividualData(jsonObjectArrayAdvanceSearch);
                            } else {
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                txtViewErrorMessage.setText(String.format("'%s' and mobile number '%s' combination exists in system.", etEmailIdForSearching.getText().toString(), maskMobileNumber(primary_mobile)));
                            }
                        } else {
                            // An empty result for the mobile search hands over to
                            // getAdvanceSearchMobile().
                            getAdvanceSearchMobile();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            //ADVANCE SEARCH WITH EMAIL ID
            case 1175:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArrayAdvanceSearch = new JSONArray(volleyRequestResponseObject.getResponseString());
                        if (jsonArrayAdvanceSearch.length() > 0) {
                            String emailIdSearched = etEmailIdForSearching.getText().toString();
                            JSONObject jsonObjectArrayAdvanceSearch = jsonArrayAdvanceSearch.getJSONObject(0);
                            String primary_email = jsonObjectArrayAdvanceSearch.getString("prim_email");
                            if (emailIdSearched.equals(primary_email)) {
                                setIndividualData(jsonObjectArrayAdvanceSearch);
                            } else {
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                txtViewErrorMessage.setText(String.format("'%s' and email id '%s' combination exists in system.", etMobileNumberForSearching.getText().toString(), maskEmailId(primary_email)));
                            }
                        } else {
                            // Neither identifier is on record. The searched values are copied into
                            // the locked contact fields, and the personal-detail fields are opened
                            // for manual entry.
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
            //GET INDIVIDUAL DATA
            case 1186:
                lstIndividualData.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArrayAdvanceSearch = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArrayAdvanceSearch.length(); i++)
                            lstIndividualData.add(Converters.toMap(jsonArrayAdvanceSearch.getJSONObject(i)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs even when parsing stopped partway. The list then holds only the
                    // rows read before the exception.
                    settingIndividualData();
                }
                break;
            //GET ZONE
            case 1180:
                JSONArray jsonArrayGetDTASEZData;
                try {
                    jsonArrayGetDTASEZData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapZone.clear();
                    // The placeholder is always inserted first, so it sits at spinner index 0. The
                    // edit/view lookup below falls back to position 0 when the stored code is
                    // absent, which selects this placeholder.
                    mapZone.put("Select", "Select Zone");
                    for (int i = 0; i < jsonArrayGetDTASEZData.length(); i++) {
                        JSONObject jsonObjectGetDTASEZAreaData = jsonArrayGetDTASEZData.getJSONObject(i);
                        // The parentunitcode value is compared with Object.equals against a
                        // String. If the server sends it as a JSON number, it never matches and
                        // the row is dropped.
                        if (jsonObjectGetDTASEZAreaData.get("parentunitcode").equals(strSelectedDTASEZ))
                            mapZone.put(jsonObjectGetDTASEZAreaData.getString("unitcode"), jsonObjectGetDTASEZAreaData.getString("unitname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The adapter is refreshed even after a parse error, showing whatever entries were
                // added before the failure.
                lhmZoneAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("sitezone")) {
                    String key = null;
                    try {
                        // If reading the key fails, key stays null, containsKey(null) is false,
                        // and the spinner falls back to the placeholder.
                        key = jsonObjectAllEditFiledValue.get("sitezone").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Block responses (1184) filter on strSelectedZone, so the stored zone must be
                    // recorded here before blocks are requested.
                    strSelectedZone = key;
                    int position = 0;
                    if (mapZone.containsKey(key)) {
                        int i = 0;
                        // LinkedHashMap iterates in insertion order, so the counter equals the
                        // spinner index. For example, with {Select, Z1, Z2} and key Z2, position
                        // ends at 2. The loop does not stop at the match, which gives the same
                        // result because keys are unique.
                        for (String childKey : mapZone.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spZone.setSelection(position);
                }
                break;
            //GET BLOCK
            case 1184:
                JSONArray jsonArrayGetBlockData;
                try {
                    jsonArrayGetBlockData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapBlock.clear();
                    mapBlock.put("Select", "Select Block");
                    for (int i = 0; i < jsonArrayGetBlockData.length(); i++) {
                        JSONObject jsonObjectBlockData = jsonArrayGetBlockData.getJSONObject(i);
                        if (jsonObjectBlockData.get("parentunitcode").equals(strSelectedZone))
                            mapBlock.put(jsonObjectBlockData.getString("unitcode"), jsonObjectBlockData.getString("unitname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmBlockAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("siteblock")) {
                    String key = null;
                    try {
                        key = strSelectedBlock = jsonObjectAllEditFiledValue.get("siteblock").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Building responses (1181) filter on strSelectedBlock, so it is set before
                    // getBuilding() is called below.
                    strSelectedBlock = key;
                    int i = 0, position = 0;
                    if (mapBlock.containsKey(key)) {
                        for (String childKey : mapBlock.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spBlock.setSelection(position);
                    // In this handler, buildings are loaded only in edit/view mode, right after
                    // the saved block has been selected.
                    getBuilding();
                }
                break;
            //GET DTA/SEZ
            case 1185:
                try {
                    jsonArrayGetDTASEZData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapDTASEZ.clear();
                    mapDTASEZ.put("Select", "Select DTA/SEZ");
                    for (int i = 0; i < jsonArrayGetDTASEZData.length(); i++) {
                        JSONObject jsonObjectGetDTASEZAreaData = jsonArrayGetDTASEZData.getJSONObject(i);
                        // DTA/SEZ, road and city lists are not filtered by a parent. Every
                        // returned row is added.
                        mapDTASEZ.put(jsonObjectGetDTASEZAreaData.getString("unitcode"), jsonObjectGetDTASEZAreaData.getString("unitname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmDTASEZAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("sitedtasez")) {
                    String key = null;
                    try {
                        key = jsonObjectAllEditFiledValue.get("sitedtasez").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Zone responses (1180) filter on this value, so it must be set before the
                    // zone list arrives. Otherwise zones are matched against the previous DTA/SEZ
                    // code.
                    strSelectedDTASEZ = key;
                    int i = 0, position = 0;
                    if (mapDTASEZ.containsKey(key)) {
                        for (String childKey : mapDTASEZ.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spDTASEZ.setSelection(position);
                }
                break;
            //GET BUILDING NAME
            case 1181:
                JSONArray jsonArrayGetBuildingNameData;
                try {
                    jsonArrayGetBuildingNameData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapBuildingName.clear();
                    mapBuildingName.put("Select", "Select Building Name");
                    // The fixed N/A entry sits at index 1, so server buildings start at index 2.
                    mapBuildingName.put("NA", "N/A");
                    for (int i = 0; i < jsonArrayGetBuildingNameData.length(); i++) {
                        JSONObject jsonObjectBlockData = jsonArrayGetBuildingNameData.getJSONObject(i);
                        if (jsonObjectBlockData.get("parentunitcode").equals(strSelectedBlock))
                            mapBuildingName.put(jsonObjectBlockData.getString("unitcode"), jsonObjectBlockData.getString("unitname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmBuildingNameAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("sitebuildingname")) {
                    String key = null;
                    try {
                        key = jsonObjectAllEditFiledValue.get("sitebuildingname").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int i = 0, position = 0;
                    if (mapBuildingName.containsKey(key)) {
                        for (String childKey : mapBuildingName.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spBuildingName.setSelection(position);
                }
                break;
            //GET SITE ROAD
            case 1182:
                JSONArray jsonArrayGetSiteRoadData;
                try {
                    jsonArrayGetSiteRoadData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapRoad.clear();
                    mapRoad.put("Select", "Select Road");
                    for (int i = 0; i < jsonArrayGetSiteRoadData.length(); i++) {
                        JSONObject jsonObjectSiteRoadData = jsonArrayGetSiteRoadData.getJSONObject(i);
                        mapRoad.put(jsonObjectSiteRoadData.getString("unitcode"), jsonObjectSiteRoadData.getString("unitname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmRoadAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("siteroadname")) {
                    String key = null;
                    try {
                        key = jsonObjectAllEditFiledValue.get("siteroadname").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int i = 0, position = 0;
                    if (mapRoad.containsKey(key)) {
                        for (String childKey : mapRoad.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spRoad.setSelection(position);
                }
                break;
            //GET APPLICANT CITY LIST
            case 1071:
                JSONArray jsonArrayApplicantCityListData;
                try {
                    jsonArrayApplicantCityListData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapApplicantCityList.clear();
                    mapApplicantCityList.put("Select", "Select City");
                    for (int i = 0; i < jsonArrayApplicantCityListData.length(); i++) {
                        JSONObject jsonObjectCityNameListData = jsonArrayApplicantCityListData.getJSONObject(i);
                        mapApplicantCityList.put(jsonObjectCityNameListData.getString("citycode"), jsonObjectCityNameListData.getString("cityname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmApplicantCityListAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("applicantcitycode")) {
                    String key = null;
                    try {
                        key = jsonObjectAllEditFiledValue.get("applicantcitycode").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int i = 0, position = 0;
                    if (mapApplicantCityList.containsKey(key)) {
                        for (String childKey : mapApplicantCityList.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spApplicantCityList.setSelection(position);
                }
                break;
            //SUBMIT AND SAVE DATA
            case 1187:
                try {
                    JSONObject jsonObjectSubmitSaveResponse = new JSONObject(volleyRequestResponseObject.getResponseString());
                    // Only errflag "s" counts as success. Any other value leaves the screen
                    // unchanged with no message.
                    if (jsonObjectSubmitSaveResponse.get("errflag").equals("s")) {
                        String custRequestCode = jsonObjectSubmitSaveResponse.getString("custrequestcode");
                        // The flags are checked in this order, so if more than one is set, the
                        // first true one decides the action. Save alone and edit alone finish
                        // here. The submit variants chain into a second request (1166) using the
                        // returned code.
                        if (isSaveButton)
                            alertDialogForToast();
                        else if (isSaveAndSubmitButton) {
                            // An empty request code skips the follow-up submit, and no message is
                            // shown.
                            if (!custRequestCode.equals(""))
                                submitFormDataAfterSaving(custRequestCode);
                        } else if (isEditCustomerRequest)
                            alertDialogForToast();
                        else if (isEditCustomerRequestForSubmit) {
                            if (!custRequestCode.equals(""))
                                submitFormDataAfterSavingWhenEditing(custRequestCode);
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //SUBMIT DATA
            case 1166:
                try {
                    JSONObject jsonObjectSubmitEdit = new JSONObject(volleyRequestResponseObject.getResponseString());
                    if (jsonObjectSubmitEdit.get("errflag").equals("s")) {
                        // The submit response confirms for both new-request paths and for
                        // edit-with-submit. Plain edit does not reach here from the 1187 chain.
                        if (isSaveButton || isSaveAndSubmitButton) {
                            alertDialogForToast();
                        } else if (isEditCustomerRequestForSubmit) {
                            alertDialogForToast();
                        }
                    }
                } catch (Exception e) {
                    // Unlike the other cases, a failure here is shown to the user rather than only
                    // printed.
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Shows a person's details read-only. The inputs are disabled even when data lacks every key.
     */
    private void setIndividualData(JSONObject data){

        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);
        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);
        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);
        etLandLineAuthorPersonDetails.setEnabled(false);

        // Each field has its own try, so one unreadable value does not stop the fields after it.
        if(data.has("salutation")){
            try {
                etSalutation.setText(data.getString("salutation"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if(data.has("first_name")){
            try {
                etFirstName.setText(data.getString("first_name"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if(data.has("middle_name")){
            try {
                etMiddleName.setText(data.getString("middle_name"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if(data.has("last_name")){
            try {
                etFamilyName.setText(data.getString("last_name"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if(data.has("gender")){
            try {
                // The position is the number of keys before the match in insertion order. For
                // example, a value equal to the third key selects position 2. An unknown value
                // leaves the position at 0, the first item.
                int i = 0;
                String strGender = data.getString("gender");
                if (mapGender.containsKey(strGender)) {
                    for (String key : mapGender.keySet()) {
                        if (key.equals(strGender)) {
                            break;
                        }
                        i += 1;
                    }
                }
                spGender.setSelection(i);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        if(data.has("age_category")){
            try {
                int index = 0;
                String strAgeCategory = data.getString("age_category");
                if (mapAgeCategory.containsKey(strAgeCategory)) {
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(strAgeCategory)) {
                            break;
                        }
                        index +=1;
                    }
                }
                spAgeCategory.setSelection(index);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }


        if(data.has("prim_email")){
            try {
                String strEmailId = data.getString("prim_email");
                // An empty value keeps whatever text the field already holds. A non-empty one also
                // clears the error icon and the background drawable.
                if (!strEmailId.equals("")) {
                    etEmailIdAuthPersonDetails.setText(strEmailId);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        if(data.has("mobile")){
            try {
                String strMobileNumber = data.getString("mobile");

                if (!strMobileNumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(strMobileNumber);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        if(data.has("landline")){
            try {
                String strLandLineNumber = data.getString("landline");
                if (!strLandLineNumber.equals("")) {
                    etLandLineAuthorPersonDetails.setText(strLandLineNumber);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds the masked form of a mobile number: six "x" characters followed by the characters at
     * indexes 6 to 9. For example, "9876543210" becomes "xxxxxx3210".
     */
    private String maskMobileNumber(String mobile){
        StringBuilder strH = new StringBuilder("xxxxxx");
        String start = "";
        // A null or empty number is replaced by eleven "x" characters, so the result is then ten
        // "x" characters.
        if(mobile == null || mobile.equals("")){
            start = "xxxxxxxxxxx";
        }else{
            start = mobile;
        }
        // The input must have at least 10 characters, or substring throws
        // StringIndexOutOfBoundsException. Characters after index 9 are dropped.
        String mobileNo = start.substring(6,10);
        return  strH.append(mobileNo).toString();
    }

    private String maskEmailId(String email){
        StringBuilder maskEmail = new StringBuilder("xxxxxxxx@");
        int atIndex = email.indexOf('@');
        // With no "@", no domain is shown. With several, all text after the first "@" is kept.
        return maskEmail.append(atIndex >= 0 ? email.substring(atIndex + 1) : "").toString();
    }

    private void getAdvanceSearchUsingMobile(String mobile){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=")
                .append(personCode).append("&facilitycode=").append(facilityCode).append("&mobile=").append(mobile);
        String url = stringBuilder.toString();
        VolleyRequestResponseObject volleyData = new VolleyRequestResponseObject();
        volleyData.setUrl(url);
        volleyData.setProcessNumber(1148);
        VolleyTask volleyTask = new VolleyTask(volleyData);
        volleyTask.getAsyncData();
    }

    /**
     * Shows the search results read-only, in the same way as setIndividualData.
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

        // Every row is applied in turn, so for each key the last row that has it wins. An empty
        // list only disables the inputs.
        for(HashMap<String,Object> data:lstAdvanceSearchData){
            // Unlike setIndividualData, there is no per-field catch here, so an exception stops
            // the remaining fields and rows.
            if(data.containsKey("salutation")){
                etSalutation.setText(data.get("salutation").toString());
            }
            if(data.containsKey("first_name")){
                etFirstName.setText(data.get("first_name").toString());
            }
            if(data.containsKey("middle_name")){
                etMiddleName.setText(data.get("middle_name").toString());
            }
            if(data.containsKey("last_name")){
                etFamilyName.setText(data.get("last_name").toString());
            }
            if(data.containsKey("gender")){
                int i = 0;
                String strGender = data.get("gender").toString();
                if (mapGender.containsKey(strGender)) {
                    for (String key : mapGender.keySet()) {
                        if (key.equals(strGender)) {
                            break;
                        }
                        i += 1;
                    }
                }
                spGender.setSelection(i);
            }
            if(data.containsKey("age_category")){
                int index = 0;
                String strAgeCategory = data.get("age_category").toString();
                if (mapAgeCategory.containsKey(strAgeCategory)) {
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(strAgeCategory)) {
                            break;
                        }
                        index +=1;
                    }
                }
                spAgeCategory.setSelection(index);
            }
            if(data.containsKey("prim_email")){
                String strEmailId = data.get("prim_email").toString();
                if (!strEmailId.equals("")) {
                    etEmailIdAuthPersonDetails.setText(strEmailId);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }
            if(data.containsKey("mobile")){
                String strMobileNumber = data.get("mobile").toString();
                if (!strMobileNumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(strMobileNumber);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }
            if(data.containsKey("landline")){
                String strLandLineNumber = data.get("landline").toString();
                if (!strLandLineNumber.equals("")) {
                    etLandLineAuthorPersonDetails.setText(strLandLineNumber);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Later checks overwrite earlier messages. The priority is edit-submit, then save-and-submit,
     * then save, then edit. With no flag set, the dialog has a title only.
     */
    private void alertDialogForToast(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(),R.style.alertDialog);
        // Cancelling the dialog dismisses it without going back. Only OK leaves the screen.
        alertDialog.setCancelable(true);
        alertDialog.setTitle("Confirmation ");
        if(isEditCustomerRequest){
            alertDialog.setMessage("Edit Form Successfully Saved .");
        }
        if(isSaveButton){
            alertDialog.setMessage("Successfully Saved .");
        }
        if(isSaveAndSubmitButton){
            alertDialog.setMessage("Successfully Saved Form Submitted .");
        }
        if (isEditCustomerRequestForSubmit){
            alertDialog.setMessage("Successfully Edit Form Submitted .");
        }
        alertDialog.setInverseBackgroundForced(true);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().onBackPressed();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Keeps the first occurrence of each element, compared by equals, in the original order.
     * Returns a new list and leaves the input unchanged. contains makes this quadratic in the list
     * size.
     */
    public  static <T> ArrayList<T> removeDuplicates(ArrayList<T> list)
    {
        // Create a new ArrayList
        ArrayList<T> newList = new ArrayList<T>();

        // Traverse through the first list
        for (T element : list) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element)) {

                newList.add(element);
            }
        }

        // return the new list
        return newList;
    }

    /**
     * KeyValueBoolData is a type variable here, not a class, so this accepts any List and behaves
     * like removeDuplicates.
     */
    public  static <KeyValueBoolData> ArrayList<KeyValueBoolData> removeDuplicatesFromFloorNumber(List<KeyValueBoolData> list)
    {
        // Create a new ArrayList
        ArrayList<KeyValueBoolData> newList = new ArrayList<KeyValueBoolData>();

        // Traverse through the first list
        for (KeyValueBoolData element : list) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element)) {

                newList.add(element);
            }
        }

        // return the new list
        return newList;
    }

    /**
     * Makes every mandatory marker visible. Nothing here hides them again.
     */
    private void settingMandatoryField() {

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

    // <editor-fold desc="reading each and every list value from Key DescriptionArray">

    private void gettingAllListvaluesFromDescriptionKey(JSONArray jsonArrayForDescription) {
        // Walks the description array. For each entry it sets the label text, shows the mandatory
        // marker and keeps the dropdown list value, then hands over to fillDropDownValues. It
        // touches views, so it must run on the main thread after every TextView field is bound. A
        // null view throws a NullPointerException, which the handler below does not catch. An
        // empty array changes no view and still reaches fillDropDownValues.
        try {
            // Entries are read in array order, so with duplicate codes the last one decides the
            // label text and list value. A marker is only ever switched to VISIBLE and never
            // hidden, so a later "N" does not undo an earlier "Y".
            for (int i = 0; i < jsonArrayForDescription.length(); i++) {
                // Throws JSONException when the element is not an object, which ends the whole
                // loop.
                JSONObject jsonObject = jsonArrayForDescription.getJSONObject(i);
                // Most entries are matched on "fieldcode", but Gender, Age Category, DTA/SEZ, Site
                // City and Documents 8A, 8B and 9 are matched on the "fieldname" display text.
                // "fieldcode" must be present on every entry because JSONObject.get throws when a
                // key is missing. "fieldname" is needed only on entries that pass every earlier
                // code test. The chain is first-match, so an entry is handled only by the earliest
                // branch whose test passes.
                if (jsonObject.get("fieldcode").equals("applicanttype")) {
                    strListValueOfApplicantType = jsonObject.get("listvalue");
                    // Only the exact string "Y" marks a field mandatory. "y", "N" or any other
                    // value leaves the marker as it is. A missing "mandatory" key throws and
                    // aborts the loop.
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewApplicantTypeMandatory.setVisibility(View.VISIBLE);
                        // The e-bill confirmation marker follows the applicant type flag and is
                        // set nowhere else in this method.
                        txtViewEBillConfirmationMandatory.setVisibility(View.VISIBLE);
                    }
                    // A JSON null in "fielddesc" is shown as the text "null", because
                    // JSONObject.NULL prints that way.
                    txtViewApplicantType.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewApplicantNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantpannumber")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewPANNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPANNumber.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantgstnumber")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtVieWGSTNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGSTNumber.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("occupancytype")) {
                    strListValueOfOccupancyType = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewOccupancyTypeMandatory.setVisibility(View.VISIBLE);
                        // The "specify if other" marker is tied to occupancy type. The
                        // "occupancyname" entry below sets only its label and never a marker.
                        txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewOccupancyType.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("occupancyname")) {
                    txtViewOccupancyName.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaddrtype")) {
                    strListValueOfAddressType = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewAddressTypeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAddressType.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaddress1")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_1.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaddress2")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_2.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantcitycode")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewApplicantCityMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantCity.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantpincode")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewPincodeApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantPincode.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantemail")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewEmailApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailAddressApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaltemail")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewAltEmailAddressApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltEmailAddressApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantmobile")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNumberApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaltmobile")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewAltMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltMobilNumberApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantlandline")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewLandLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLanLineNumberApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaltlandline")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltLandlineNumberApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authsalutation")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSalutation.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authfirstname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFirstName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authmiddlename")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMiddleName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authlastname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewFamilyNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFamilyName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authdesignation")) {
                    // The designation entry sets only its label. No marker is checked for it.
                    txtViewDesignation.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Gender")) {
                    // Matched on the display name rather than the code. If the server renames the
                    // field, this branch stops matching and the entry falls through unhandled.
                    strListValueOfApplicantGender = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGender.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Age Category")) {
                    strListValueOfApplicantAgeCategory = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAgeCategory.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authemail")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailIdAuthPerson.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authmobile")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNoAuthPerson.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authlandline")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLandLineNoAuthPerson.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("backuprequired")) {
                    strListValueOfBackupRequired = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewBackUpRequiredMandatory.setVisibility(View.VISIBLE);
                        // Backup kVA becomes mandatory together with backup requirement. The
                        // "backupkva" entry below only sets its label.
                        txtViewBackUpKVAMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewBackUpRequirement.setText(
                            jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("backupkva")) {
                    txtViewBackUpKVA.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("powerspec")) {
                    strListValueOfContractLoad = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewPowerRequirementMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPowerRequirement.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("powervalue")) {
                    // "powervalue" and "powerunit" only drive markers. No label text or list value
                    // is taken from them.
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewContractDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                } else if (jsonObject.get("fieldcode").equals("powerunit")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    }
                } else if (jsonObject.get("fieldcode").equals("loaddetail")) {
                    strListValueOfLoadDetails = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewLoadDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLoadDetails.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("supplydetail")) {
                    strListValueOfSupplyDetails = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewSupplyDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSupplyDetails.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("premisetypecode")) {
                    strListValuesOfPremiseType = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewPromiseTypeMandatory.setVisibility(View.VISIBLE);
                        // The premise name marker follows premise type. The "premisename" entry
                        // below only sets its label.
                        txtViewPremiseNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseType.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("premisename")) {
                    txtViewPremiseName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("premiseusagepurpose")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewUsagePurpose.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("DTA/SEZ")) {
                    // Matched by the "DTA/SEZ" field name, not by a code.
                    strListValueOfDTASEZ = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewDTASEZMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDTASEZ.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("sitezone")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewZoneMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewZone.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("siteblock")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewBlockMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewBlock.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("siteroadname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewRoadMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewRoad.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("sitebuildingname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewBuildingNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewBuildingName.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("sitefloornumber")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewFloorNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFloorNumber.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("siteunitname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewUnitNoFlatNorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewUnitNoFlatNo.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("sitelandmark")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewNearestLandmarkMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewNearestLandmark.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Site City")) {
                    // Site city is matched by display name, while the site pincode entry after it
                    // is matched by code.
                    strListValueOfAddressForPowerConnectionCityList = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewCityAddressForPowerConnMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCityAddressForPowerConn.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("sitepincode")) {
                    strListValueOfPincode = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewPincodeAddressForPowerConnMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPincodeAddressForPowerConn.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("pendingdueswithgift")) {
                    strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = jsonObject.get("listvalue");
                    // Here the raw value is compared with "Y" without toString, so the markers
                    // show only when "mandatory" is a JSON string "Y". The same holds for the two
                    // pending-dues entries below and for "docownershipname".
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                        // The account-number marker is shown only together with its pending-dues
                        // marker.
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAreaOfOperationConsumerName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("pendingduesforgift")) {
                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseForWhichConnApplied.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("pendingduesothers")) {
                    strListValueOfDirectorOrManagingDirector = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDirectorOrManagingDirector.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("docidproof")) {
                    // Document entries up to the ownership proof set only a label and a list
                    // value. Their mandatory flag is not read, so no marker changes for them.
                    strListValueOfIdProofs = jsonObject.get("listvalue");
                    txtViewDoc_1.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("docidproofnumber")) {
                    txtViewDoc_1_2.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("docownershipproof")) {
                    strListValueOfOccupancyProof = jsonObject.get("listvalue");
                    txtViewDoc_2.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("docownershipname")) {
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewDocOwnershipNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDocOwnershipName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc3")) {
                    // Numbered documents set a label and a list value only. No mandatory flag is
                    // read for any of them.
                    strListValueOfDocument3 = jsonObject.get("listvalue");
                    txtViewDoc_3.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc4")) {
                    strListValueOfDocument4 = jsonObject.get("listvalue");
                    txtViewDoc_4.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc5")) {
                    strListValueOfDocument5 = jsonObject.get("listvalue");
                    txtViewDoc_5.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc6")) {
                    strListValueOfDocument6 = jsonObject.get("listvalue");
                    txtViewDoc_6.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc7")) {
                    strListValueOfDocument7 = jsonObject.get("listvalue");
                    txtViewDoc_7.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Document (8A)")) {
                    // Documents 8A, 8B and 9 are matched by "fieldname" text. The other numbered
                    // documents use the codes "doc3" to "doc18".
                    strListValueOfDocument8a = jsonObject.get("listvalue");
                    txtViewDoc_8A.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Document (8B)")) {
                    strListValueOfDocument8b = jsonObject.get("listvalue");
                    txtViewDoc_8B.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Document (9)")) {
                    strListValueOfDocument9 = jsonObject.get("listvalue");
                    txtViewDoc_9.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc10")) {
                    strListValueOfDocument_10 = jsonObject.get("listvalue");
                    txtViewDoc_10.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc11")) {
                    strListValueOfDocument_11 = jsonObject.get("listvalue");
                    txtViewDoc_11.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc12")) {
                    strListValueOfDocument_12 = jsonObject.get("listvalue");
                    txtViewDoc_12.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc13")) {
                    strListValueOfDocument_13 = jsonObject.get("listvalue");
                    txtViewDoc_13.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc14")) {
                    strListValueOfDocument_14 = jsonObject.get("listvalue");
                    txtViewDoc_14.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc15")) {
                    strListValueOfDocument_15 = jsonObject.get("listvalue");
                    txtViewDoc_15.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc16")) {
                    strListValueOfDocument_16 = jsonObject.get("listvalue");
                    txtViewDoc_16.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc17")) {
                    strListValueOfDocument_17 = jsonObject.get("listvalue");
                    txtViewDoc_17.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc18")) {
                    strListValueOfDocument_18 = jsonObject.get("listvalue");
                    txtViewDoc_18.setText(jsonObject.get("fielddesc").toString());
                }
            }
            // Runs once, after the loop, and only if no entry threw. By then every list value
            // present in the array has already been stored.
            fillDropDownValues(jsonObjectAllEditFiledValue);
        } catch (JSONException E) {
            E.printStackTrace();
        }
    }
    //</editor-fold>

    /**
     * Fills the dropdown maps from the "key;value;key;value" (or "~"-separated) value lists and,
     * when editing or viewing a request, selects the entry whose key matches the response.
     */
    private void fillDropDownValues(JSONObject response){
        // One try covers every block. An exception in any block ends the method. That block's map
        // keeps only the pairs put before the failure, and every later block keeps whatever its
        // map held before the call.
        try {
            // A null list skips this dropdown completely, leaving its map, adapter and selection
            // untouched.
            if (strListValuesOfPremiseType != null) {
                // Clearing first makes a repeated call rebuild the list instead of merging into
                // it. The placeholder is put back right after, so it is again the first key.
                mapPremiseType.clear();
                // The local variable shadows the field of the same name, so the field has to be
                // read through this. From here on, the bare name means the local string.
                String strListValuesOfPremiseType = this.strListValuesOfPremiseType.toString();
                // Both separators are treated alike, so pairs may be written with either one or
                // with a mix. Example: "A;Alpha~B;Beta" becomes ["A", "Alpha", "B", "Beta"] and
                // yields A -> Alpha, B -> Beta. split drops trailing empty tokens, so "A;Alpha;"
                // still pairs up. A leading separator adds an empty first token and shifts every
                // pair by one.
                String[] splitStrListValuesOfPremiseType = strListValuesOfPremiseType.replaceAll(";", "~").split("~");

                // The placeholder goes in before the server pairs so that it is at position 0.
                // That is the position selected below when the saved code is not found. A server
                // key equal to "Select" replaces this label instead of adding an entry.
                mapPremiseType.put("Select", "Select Premise Type");
                // The loop steps two tokens at a time: token i is the code and token i + 1 is its
                // label. With an odd token count, the last step reads past the end. Example:
                // "A;Alpha;B" gives three tokens, so A is added and then index 3 is read. The
                // ArrayIndexOutOfBoundsException goes to the catch at the bottom of the method.
                for (int i = 0; i < splitStrListValuesOfPremiseType.length; i += 2) {
                    // An empty list still splits into one empty token, because "".split("~") has
                    // length 1. Without this check, reading index 1 would throw; with it, the map
                    // keeps only the placeholder. A repeated code keeps one entry, carrying the
                    // label from its last occurrence.
                    if (!strListValuesOfPremiseType.equals("")) {
                        mapPremiseType.put(splitStrListValuesOfPremiseType[i],
                                splitStrListValuesOfPremiseType[i + 1]);
                    }
                }
                // The adapter is notified before the selection below, so the position passed to
                // the spinner refers to the refreshed entries.
                lhmPromiseTypeAdapter.notifyDataSetChanged();
                // The flags are tested first, so response is only read when editing or viewing.
                // For a new request it may be null. A key that is present but holds JSON null
                // still passes has().
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("premisetypecode")) {
                    // toString() turns a JSON number into its text, so 3 matches the code "3". A
                    // JSON null becomes the text "null" and matches nothing. The comparison below
                    // is exact and case-sensitive, and neither side is trimmed.
                    String premisetypecode = response.get("premisetypecode").toString();
                    // If the saved code is not a key of the map, the selection stays at position
                    // 0, the placeholder.
                    int selectedIndexForPremiseType = 0;
                    // Without a match, the walk is skipped and the default position 0 is kept.
                    if (mapPremiseType.containsKey(premisetypecode)) {
                        int i = 0;
                        // Positions are counted in the map's key iteration order. The count equals
                        // the spinner position only if the adapter lists entries in that same
                        // order, with the placeholder first. Keys are unique, so at most one
                        // position matches.
                        Iterator iterator = mapPremiseType.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(premisetypecode)) {
                                // There is no early exit; the loop finishes counting but cannot
                                // find a second match.
                                selectedIndexForPremiseType = i;
                            }
                            i++;
                        }
                    }
                    // Runs even when the saved code was not found, so a previous selection is
                    // reset to position 0.
                    spPremiseType.setSelection(selectedIndexForPremiseType);
                }
            }

            // Same rules as the premise block: a cleared map, a placeholder at 0, pairs after it,
            // and an odd token count throws.
            if (strListValueOfBackupRequired != null) {
                mapBackUpRequired.clear();
                String strListValuesOfBackupRequired = this.strListValueOfBackupRequired.toString();
                String[] splitStrListValuesOfBackupRequired = strListValuesOfBackupRequired.replaceAll(";", "~").split("~");

                mapBackUpRequired.put("Select", "Select BackUp Required");
                for (int i = 0; i < splitStrListValuesOfBackupRequired.length; i += 2) {
                    if (!strListValuesOfBackupRequired.equals("")) {
                        mapBackUpRequired.put(splitStrListValuesOfBackupRequired[i],
                                splitStrListValuesOfBackupRequired[i + 1]);
                    }
                }
                lhmBackUpRequiredAdapter.notifyDataSetChanged();
                // The saved backup-required code is looked up under "backuprequired"; a missing
                // key leaves the spinner where it was.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("backuprequired")) {
                    String backuprequired = response.get("backuprequired").toString();
                    int selectedIndexForBackUpRequired = 0;
                    int i = 0;
                    if (mapBackUpRequired.containsKey(backuprequired)) {
                        Iterator iterator = mapBackUpRequired.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(backuprequired)) {
                                selectedIndexForBackUpRequired = i;
                            }
                            i++;
                        }
                    }
                    spBackUpRequired.setSelection(selectedIndexForBackUpRequired);
                }
            }

            // Same rules as the premise block.
            if (strListValueOfLoadDetails != null) {
                mapLoadDetails.clear();
                String strListValuesOfLoadDetails = this.strListValueOfLoadDetails.toString();
                String[] splitStrListValuesOfLoadDetails = strListValuesOfLoadDetails.replaceAll(";", "~").split("~");

                mapLoadDetails.put("Select", "Select Load Details");
                for (int i = 0; i < splitStrListValuesOfLoadDetails.length; i += 2) {
                    if (!strListValuesOfLoadDetails.equals("")) {
                        mapLoadDetails.put(splitStrListValuesOfLoadDetails[i],
                                splitStrListValuesOfLoadDetails[i + 1]);
                    }
                }
                lhmLoadDetailsAdapter.notifyDataSetChanged();
                // A missing "loaddetail" key leaves the spinner where it was; an unknown code
                // moves it to the placeholder.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("loaddetail")) {
                    String loaddetail = response.get("loaddetail").toString();
                    int selectedIndexForLoadDetail = 0;
                    int i = 0;
                    if (mapLoadDetails.containsKey(loaddetail)) {
                        Iterator iterator = mapLoadDetails.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(loaddetail)) {
                                selectedIndexForLoadDetail = i;
                            }
                            i++;
                        }
                    }
                    spLoadDetails.setSelection(selectedIndexForLoadDetail);
                }
            }

            // Same rules as the premise block. The local variable shadows the field again, which
            // is why the field is read through this. on the next lines.
            if(strListValueOfSupplyDetails != null){
                mapSupplyDetails.clear();
                // After this assignment, strListValueOfSupplyDetails inside this block is the
                // local string, not the field.
                String strListValueOfSupplyDetails=this.strListValueOfSupplyDetails.toString();
                String[] splitStrListValueOfSupplyDetails=strListValueOfSupplyDetails.replaceAll(";","~").split("~");

                mapSupplyDetails.put("Select","Select Supply Details");
                for(int i=0;i<splitStrListValueOfSupplyDetails.length;i+=2){
                    if(!strListValueOfSupplyDetails.equals("")){
                        mapSupplyDetails.put(splitStrListValueOfSupplyDetails[i],splitStrListValueOfSupplyDetails[i+1]);
                    }
                }
                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("supplydetail")) {
                    String supplydetail = response.get("supplydetail").toString();
                    int selectedIndexForSupplyDetail = 0;
                    int i = 0;
                    if (mapSupplyDetails.containsKey(supplydetail)) {
                        Iterator iterator = mapSupplyDetails.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(supplydetail)) {
                                selectedIndexForSupplyDetail=i;
                            }
                            i++;
                        }
                    }
                    spSupplyDetails.setSelection(selectedIndexForSupplyDetail);
                }
            }

            // The label of this placeholder is plain "Select", but it still holds position 0.
            if(strListValueOfContractLoad != null) {
                mapPowerRequirement.clear();
                String strListValuesOfPowerRequirement = this.strListValueOfContractLoad.toString();
                String[] splitStrListValuesOfPowerRequirement = strListValuesOfPowerRequirement.replaceAll(";", "~").split("~");

                mapPowerRequirement.put("Select", "Select");
                for (int i = 0; i < splitStrListValuesOfPowerRequirement.length; i+=2) {
                    if (!strListValuesOfPowerRequirement.equals("")) {
                        mapPowerRequirement.put(splitStrListValuesOfPowerRequirement[i],
                                splitStrListValuesOfPowerRequirement[i + 1]);
                    }
                }
                lhmPowerRequirementAdapter.notifyDataSetChanged();
                // The saved power requirement is matched against the codes from the contract-load
                // list.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("powerspec")) {
                    String powerspec = response.get("powerspec").toString();
                    int selectedIndexForPowerSpec = 0;
                    int i = 0;
                    if (mapPowerRequirement.containsKey(powerspec)) {
                        Iterator iterator = mapPowerRequirement.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(powerspec)) {
                                selectedIndexForPowerSpec = i;
                            }
                            i++;
                        }
                    }
                    spPowerRequirement.setSelection(selectedIndexForPowerSpec);
                }
            }

            // City list: it is split on "~" only, so a ";" stays inside a token, and no
            // placeholder is added. Position 0 is the first city, which is also what gets selected
            // when the saved code is not found. An empty list leaves the map empty.
            if(strListValueOfAddressForPowerConnectionCityList != null){
                mapCityAddressForPower.clear();
                String cityAddressForPower=this.strListValueOfAddressForPowerConnectionCityList.toString();
                // Example: "C1~One~C2~Two" yields C1 -> One, C2 -> Two. "C1;One" stays a single
                // token, so the count is odd and the loop throws.
                String[] splitStrListValueOfAddressForPowerConnectionCityList=cityAddressForPower.split("~");

                for(int i=0;i<splitStrListValueOfAddressForPowerConnectionCityList.length;i+=2){
                    if(!cityAddressForPower.equals("")){
                        mapCityAddressForPower.put(splitStrListValueOfAddressForPowerConnectionCityList[i],splitStrListValueOfAddressForPowerConnectionCityList[i+1]);
                    }
                }
                lhmCityAdapter.notifyDataSetChanged();
                // Without a placeholder, a saved city code that is absent from the map selects the
                // first city in the list rather than an empty choice.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("sitecitycode")) {
                    String sitecitycode = response.get("sitecitycode").toString();
                    int selectedIndexForSiteCityCode = 0;
                    int i = 0;
                    if (mapCityAddressForPower.containsKey(sitecitycode)) {
                        Iterator iterator = mapCityAddressForPower.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(sitecitycode)) {
                                selectedIndexForSiteCityCode = i;
                            }
                            i++;
                        }
                    }
                    spCityAddressForPowerConn.setSelection(selectedIndexForSiteCityCode);
                }
            }

            // Pincode list: same rules as the city list. It is split on "~" only, has no
            // placeholder, and an unknown saved code selects the first pincode.
            if(strListValueOfPincode != null){
                mapPincodeAddressForPowerConn.clear();
                String pincodeAddressForPowerConnn=this.strListValueOfPincode.toString();
                String[] splitStrListValueOfPincode=pincodeAddressForPowerConnn.split("~");

                for(int i=0;i<splitStrListValueOfPincode.length;i+=2){
                    if(!pincodeAddressForPowerConnn.equals("")){
                        mapPincodeAddressForPowerConn.put(splitStrListValueOfPincode[i],splitStrListValueOfPincode[i+1]);
                    }
                }
                lhmPincodeAdapter.notifyDataSetChanged();
                // The saved pincode is compared as text. A JSON number such as 560001 matches the
                // code "560001".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("sitepincode")) {
                    String sitepincode = response.get("sitepincode").toString();
                    int selectedIndexForSitePincode = 0;
                    int i = 0;
                    if (mapPincodeAddressForPowerConn.containsKey(sitepincode)) {
                        Iterator iterator = mapPincodeAddressForPowerConn.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(sitepincode)) {
                                selectedIndexForSitePincode = i;
                            }
                            i++;
                        }
                    }
                    spPincodeAddressForPowerConn.setSelection(selectedIndexForSitePincode);
                }
            }


            // Same rules as the premise block.
            if(strListValueOfApplicantType != null){
                mapApplicantType.clear();
                String applicantType=this.strListValueOfApplicantType.toString();
                String[] splitStrListValueOfApplicantType=applicantType.replaceAll(";","~").split("~");

                mapApplicantType.put("Select","Select Applicant Type");
                for(int i=0;i<splitStrListValueOfApplicantType.length;i+=2){
                    if(!applicantType.equals("")){
                        mapApplicantType.put(splitStrListValueOfApplicantType[i],splitStrListValueOfApplicantType[i+1]);
                    }
                }
                lhmApplicantTypeAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("applicanttype")) {
                    String applicanttype = response.get("applicanttype").toString();
                    // The raw saved code is stored before the lookup. It is kept even when the map
                    // lacks it and the spinner falls back to the placeholder.
                    strSelectedApplicantType=applicanttype;
                    int selectedIndexForApplicantType = 0;
                    int i = 0;
                    if (mapApplicantType.containsKey(applicanttype)) {
                        Iterator iterator = mapApplicantType.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(applicanttype)) {
                                selectedIndexForApplicantType = i;
                            }
                            i++;
                        }
                    }
                    spApplicantType.setSelection(selectedIndexForApplicantType);
                }
            }

            // Same rules as the premise block.
            if(strListValueOfApplicantGender != null){
                mapGender.clear();
                String gender=this.strListValueOfApplicantGender.toString();
                String[] splitStrListValueOfAuthorizedPersonGender=gender.replaceAll(";","~").split("~");

                mapGender.put("Select","Select Gender");
                for(int i=0;i<splitStrListValueOfAuthorizedPersonGender.length;i+=2){
                    if(!gender.equals("")){
                        mapGender.put(splitStrListValueOfAuthorizedPersonGender[i],splitStrListValueOfAuthorizedPersonGender[i+1]);
                    }
                }
                lhmGenderAdapter.notifyDataSetChanged();
                // The saved gender is read from "authgender".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("authgender")) {
                    String authgender = response.get("authgender").toString();
                    int selectedIndexForAuthGender = 0;
                    int i = 0;
                    if (mapGender.containsKey(authgender)) {
                        Iterator iterator = mapGender.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(authgender)) {
                                selectedIndexForAuthGender = i;
                            }
                            i++;
                        }
                    }
                    spGender.setSelection(selectedIndexForAuthGender);
                }
            }

            // Same rules as the premise block.
            if(strListValueOfApplicantAgeCategory != null){
                mapAgeCategory.clear();
                String ageCategory=this.strListValueOfApplicantAgeCategory.toString();
                String[] splitStrListValueOfAuthPersonAgeCategory=ageCategory.replaceAll(";","~").split("~");

                mapAgeCategory.put("Select","Select Age Category");
                for(int i=0;i<splitStrListValueOfAuthPersonAgeCategory.length;i+=2){
                    if(!ageCategory.equals("")){
                        mapAgeCategory.put(splitStrListValueOfAuthPersonAgeCategory[i],splitStrListValueOfAuthPersonAgeCategory[i+1]);
                    }
                }
                lhmAgeCategoryAdapter.notifyDataSetChanged();
                // The saved age category is read from "authagecat".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("authagecat")) {
                    String authagecat = response.get("authagecat").toString();
                    int selectedIndexForAgeCategory = 0;
                    int i = 0;
                    if (mapAgeCategory.containsKey(authagecat)) {
                        Iterator iterator = mapAgeCategory.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(authagecat)) {
                                selectedIndexForAgeCategory = i;
                            }
                            i++;
                        }
                    }
                    spAgeCategory.setSelection(selectedIndexForAgeCategory);
                }
            }

            // From here to the end of the method, no map is cleared before it is filled. On a
            // repeated call, codes from an earlier list stay in the map, and put only adds codes
            // or replaces labels.
            if(strListValueOfOccupancyType != null){
                String occupancyType=this.strListValueOfOccupancyType.toString();
                String[] splitStrListValueOfOccupancyType=occupancyType.replaceAll(";","~").split("~");

                // Putting "Select" again on a map that already holds it only replaces the label;
                // it does not add a second entry.
                mapOccupancyType.put("Select", "Select Occupancy Type");
                for(int i=0;i<splitStrListValueOfOccupancyType.length;i+=2){
                    if(!occupancyType.equals("")){
                        mapOccupancyType
                                .put(splitStrListValueOfOccupancyType[i],
                                        splitStrListValueOfOccupancyType[i+1]);
                    }
                }
                lhmOccupancyTypeAdapter.notifyDataSetChanged();
                // A saved code that is still in the map from an earlier call can be selected even
                // if the current list no longer contains it.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("occupancytype")) {
                    String occupancytype = response.get("occupancytype").toString();
                    int selectedIndexForOccupancyType = 0;
                    int i = 0;
                    if (mapOccupancyType.containsKey(occupancytype)) {
                        Iterator iterator = mapOccupancyType.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(occupancytype)) {
                                selectedIndexForOccupancyType = i;
                            }
                            i++;
                        }
                    }
                    spOccupancyType.setSelection(selectedIndexForOccupancyType);
                }
            }
            // Same rules as the occupancy-type block: the map is not cleared, gets a placeholder
            // at 0, and an odd token count throws.
            if(strListValueOfAddressType!=null){
                String addressType=this.strListValueOfAddressType.toString();
                String[] splitStrListValueOfAddressType=addressType.replaceAll(";","~").split("~");

                mapAddressType.put("Select", "Select Address Type");
                for(int i=0;i<splitStrListValueOfAddressType.length;i+=2){
                    if(!addressType.equals("")){
                        mapAddressType
                                .put(splitStrListValueOfAddressType[i],
                                        splitStrListValueOfAddressType[i+1]);
                    }
                }
                lhmAddressTypeAdapter.notifyDataSetChanged();
                // The saved address type is read from "applicantaddrtype".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("applicantaddrtype")) {
                    String applicantaddrtype = response.get("applicantaddrtype").toString();
                    int selectedIndexForAddressType = 0;
                    int i = 0;
                    if (mapAddressType.containsKey(applicantaddrtype)) {
                        Iterator iterator = mapAddressType.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(applicantaddrtype)) {
                                selectedIndexForAddressType = i;
                            }
                            i++;
                        }
                    }
                    spAddressType.setSelection(selectedIndexForAddressType);
                }
            }
            // Same rules as the occupancy-type block.
            if(strListValueOfIdProofs != null){
                String idProof=this.strListValueOfIdProofs.toString();
                String[] splitStrListValueOfIdProof=idProof.replaceAll(";","~").split("~");

                mapIdProof.put("Select", "Select Id Proofs");
                for(int i=0;i<splitStrListValueOfIdProof.length;i+=2){
                    if(!idProof.equals("")){
                        mapIdProof.put(splitStrListValueOfIdProof[i],splitStrListValueOfIdProof[i+1]);
                    }
                }
                lhmIdProofAdapter.notifyDataSetChanged();
                // The saved ID proof is read from "docidproof".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("docidproof")) {
                    String docidproof = response.get("docidproof").toString();
                    int selectedIndexForIdProof = 0;
                    int i = 0;
                    if (mapIdProof.containsKey(docidproof)) {
                        Iterator iterator = mapIdProof.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(docidproof)) {
                                selectedIndexForIdProof = i;
                            }
                            i++;
                        }
                    }
                    spIdProof.setSelection(selectedIndexForIdProof);
                }
            }
            // Same rules as the occupancy-type block.
            if(strListValueOfOccupancyProof != null){
                String occupancyProof=this.strListValueOfOccupancyProof.toString();
                String[] splitStrListValueOfOccupancyProof=occupancyProof.replaceAll(";","~").split("~");

                mapOccupancyProof.put("Select", "Select Occupancy Proofs");
                for(int i=0;i<splitStrListValueOfOccupancyProof.length;i+=2){
                    if(!occupancyProof.equals("")){
                        mapOccupancyProof.put(splitStrListValueOfOccupancyProof[i],splitStrListValueOfOccupancyProof[i+1]);
                    }
                }
                lhmOccupancyProofAdapter.notifyDataSetChanged();
                // The saved occupancy proof is read from "docownershipproof".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("docownershipproof")) {
                    String docownershipproof = response.get("docownershipproof").toString();
                    int selectedIndexForOccupancyProof = 0;
                    int i = 0;
                    if (mapOccupancyProof.containsKey(docownershipproof)) {
                        Iterator iterator = mapOccupancyProof.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(docownershipproof)) {
                                selectedIndexForOccupancyProof = i;
                            }
                            i++;
                        }
                    }
                    spOccupancyProof.setSelection(selectedIndexForOccupancyProof);
                }
            }
            // The document blocks 3 to 18 all share this form. "Select" is put before the split,
            // the pairs follow, and the saved code comes from "docN". Putting the placeholder
            // before splitting still leaves it first on an empty map.
            if(strListValueOfDocument3 != null){

                String Document3=this.strListValueOfDocument3.toString();
                // Put before the pairs, so it is position 0 on a fresh map. This is the fallback
                // selection when "doc3" holds an unknown code.
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select","Select");
                String[] splitStrListValueOfDocument3=Document3.replaceAll(";","~").split("~");

                for(int i=0;i<splitStrListValueOfDocument3.length;i+=2){
                    if(!Document3.equals("")){
                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(splitStrListValueOfDocument3[i],splitStrListValueOfDocument3[i+1]);
                    }
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc3")) {
                    String doc3 = response.get("doc3").toString();
                    int selectedIndexForDoc3 = 0;
                    int i = 0;
                    if (mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(doc3)) {
                        Iterator iterator = mapAuthorityLetterOfTheInstitutionConcerned_3.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc3)) {
                                selectedIndexForDoc3 = i;
                            }
                            i++;
                        }
                    }
                    spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(selectedIndexForDoc3);
                }
            }
            // Same form as document 3; the saved code comes from "doc4".
            if(strListValueOfDocument4 != null) {
                String Document4 = this.strListValueOfDocument4.toString();
                mapSigningTheRequisitionFormAndAgreement_4.put("Select", "Select");
                String[] splitStrListValueOfDocument4 = Document4.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument4.length; i += 2) {
                    if (!Document4.equals("")) {
                        mapSigningTheRequisitionFormAndAgreement_4
                                .put(splitStrListValueOfDocument4[i], splitStrListValueOfDocument4[i + 1]);
                    }
                }
                lhmSigningTheRequisitionFormAndAgreement_4Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc4")) {
                    String doc4 = response.get("doc4").toString();
                    int selectedIndexForDoc4 = 0;
                    int i = 0;
                    if (mapSigningTheRequisitionFormAndAgreement_4.containsKey(doc4)) {
                        Iterator iterator = mapSigningTheRequisitionFormAndAgreement_4.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc4)) {
                                selectedIndexForDoc4 = i;
                            }
                            i++;
                        }
                    }
                    spSigningTheRequisitionFormAndAgreement_4.setSelection(selectedIndexForDoc4);
                }
            }
            // Same form as document 3; the saved code comes from "doc5".
            if(strListValueOfDocument5 != null) {
                String Document5 = this.strListValueOfDocument5.toString();
                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");
                String[] splitStrListValueOfDocument5 = Document5.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument5.length; i += 2) {
                    if (!Document5.equals("")) {
                        mapTheApplicantShallFurnishThePartnership_5
                                .put(splitStrListValueOfDocument5[i], splitStrListValueOfDocument5[i + 1]);
                    }
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc5")) {
                    String doc5 = response.get("doc5").toString();
                    int selectedIndexForDoc5 = 0;
                    int i = 0;
                    if (mapTheApplicantShallFurnishThePartnership_5.containsKey(doc5)) {
                        Iterator iterator = mapTheApplicantShallFurnishThePartnership_5.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc5)) {
                                selectedIndexForDoc5 = i;
                            }
                            i++;
                        }
                    }
                    spTheApplicantShallFurnishThePartnership_5.setSelection(selectedIndexForDoc5);
                }
            }
            // Same form as document 3; the saved code comes from "doc6".
            if(strListValueOfDocument6 != null) {
                String Document6 = this.strListValueOfDocument6.toString();
                mapProvideClearlyMarkedAreaOfUtilization_6.put("Select", "Select");
                String[] splitStrListValueOfDocument6 = Document6.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument6.length; i += 2) {
                    if (!Document6.equals("")) {
                        mapProvideClearlyMarkedAreaOfUtilization_6
                                .put(splitStrListValueOfDocument6[i], splitStrListValueOfDocument6[i + 1]);
                    }
                }
                lhmProvideClearlyMarkedAreaOfUtilization_6Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc6")) {
                    String doc6 = response.get("doc6").toString();
                    int selectedIndexForDoc6 = 0;
                    int i = 0;
                    if (mapProvideClearlyMarkedAreaOfUtilization_6.containsKey(doc6)) {
                        Iterator iterator = mapProvideClearlyMarkedAreaOfUtilization_6.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc6)) {
                                selectedIndexForDoc6 = i;
                            }
                            i++;
                        }
                    }
                    spProvideClearlyMarkedAreaOfUtilization_6.setSelection(selectedIndexForDoc6);
                }
            }
            // Same form as document 3; the saved code comes from "doc7".
            if(strListValueOfDocument7 != null) {
                String Document7 = this.strListValueOfDocument7.toString();
                mapProvideTheListOfDirectors_7.put("Select", "Select");
                String[] splitStrListValueOfDocument7 = Document7.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument7.length; i += 2) {
                    if (!Document7.equals("")) {
                        mapProvideTheListOfDirectors_7
                                .put(splitStrListValueOfDocument7[i], splitStrListValueOfDocument7[i + 1]);
                    }
                }
                lhmProvideTheListOfDirectors_7Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc7")) {
                    String doc7 = response.get("doc7").toString();
                    int selectedIndexForDoc7 = 0;
                    int i = 0;
                    if (mapProvideTheListOfDirectors_7.containsKey(doc7)) {
                        Iterator iterator = mapProvideTheListOfDirectors_7.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc7)) {
                                selectedIndexForDoc7 = i;
                            }
                            i++;
                        }
                    }
                    spProvideTheListOfDirectors_7.setSelection(selectedIndexForDoc7);
                }
            }
            // Same form as document 3. The map name mapProvideCopyOfPAN_8A and the response key
            // "doc8a" must stay paired.
            if(strListValueOfDocument8a != null) {
                String Document8a = this.strListValueOfDocument8a.toString();
                mapProvideCopyOfPAN_8A.put("Select", "Select");
                String[] splitStrListValueOfDocument8a = Document8a.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument8a.length; i += 2) {
                    if (!Document8a.equals("")) {
                        mapProvideCopyOfPAN_8A
                                .put(splitStrListValueOfDocument8a[i], splitStrListValueOfDocument8a[i + 1]);
                    }
                }
                lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc8a")) {
                    String doc8a = response.get("doc8a").toString();
                    int selectedIndexForDoc8a = 0;
                    int i = 0;
                    if (mapProvideCopyOfPAN_8A.containsKey(doc8a)) {
                        Iterator iterator = mapProvideCopyOfPAN_8A.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc8a)) {
                                selectedIndexForDoc8a = i;
                            }
                            i++;
                        }
                    }
                    spProvideCopyOfPAN_8A.setSelection(selectedIndexForDoc8a);
                }
            }
            // Same form as document 3. The map name mapProvideCopyOfGSTCertificate_8B and the
            // response key "doc8b" must stay paired.
            if(strListValueOfDocument8b != null) {
                String Document8b = this.strListValueOfDocument8b.toString();
                mapProvideCopyOfGSTCertificate_8B.put("Select", "Select");
                String[] splitStrListValueOfDocument8b = Document8b.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument8b.length; i += 2) {
                    if (!Document8b.equals("")) {
                        mapProvideCopyOfGSTCertificate_8B
                                .put(splitStrListValueOfDocument8b[i], splitStrListValueOfDocument8b[i + 1]);
                    }
                }
                lhmProvideCopyOfGSTCertificateAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc8b")) {
                    String doc8b = response.get("doc8b").toString();
                    int selectedIndexForDoc8b = 0;
                    int i = 0;
                    if (mapProvideCopyOfGSTCertificate_8B.containsKey(doc8b)) {
                        Iterator iterator = mapProvideCopyOfGSTCertificate_8B.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc8b)) {
                                selectedIndexForDoc8b = i;
                            }
                            i++;
                        }
                    }
                    spProvideCopyOfGSTCertificate_8B.setSelection(selectedIndexForDoc8b);
                }
            }
            // Same form as document 3. The map is mapInsatallationTestReport_9, spelled as it
            // stands, and the saved code comes from "doc9".
            if(strListValueOfDocument9 != null) {
                String Document9 = this.strListValueOfDocument9.toString();
                mapInsatallationTestReport_9.put("Select", "Select");
                String[] splitStrListValueOfDocument9 = Document9.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument9.length; i += 2) {
                    if (!Document9.equals("")) {
                        mapInsatallationTestReport_9
                                .put(splitStrListValueOfDocument9[i], splitStrListValueOfDocument9[i + 1]);
                    }
                }
                lhmInstallationTestReportAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc9")) {
                    String doc9 = response.get("doc9").toString();
                    int selectedIndexForDoc9 = 0;
                    int i = 0;
                    if (mapInsatallationTestReport_9.containsKey(doc9)) {
                        Iterator iterator = mapInsatallationTestReport_9.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc9)) {
                                selectedIndexForDoc9 = i;
                            }
                            i++;
                        }
                    }
                    spInstallationTestReport_9.setSelection(selectedIndexForDoc9);
                }
            }
            // Same form as document 3; the list field is strListValueOfDocument_10 and the saved
            // code comes from "doc10".
            if(strListValueOfDocument_10 != null) {
                String Document10 = this.strListValueOfDocument_10.toString();
                mapAgencyInnervingThePremise_10.put("Select", "Select");
                String[] splitStrListValueOfDocument10 = Document10.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument10.length; i += 2) {
                    if (!Document10.equals("")) {
                        mapAgencyInnervingThePremise_10
                                .put(splitStrListValueOfDocument10[i], splitStrListValueOfDocument10[i + 1]);
                    }
                }
                lhmAgencyInnervingThePremiseAdapter_10.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc10")) {
                    String doc10 = response.get("doc10").toString();
                    int selectedIndexForDoc10 = 0;
                    int i = 0;
                    if (mapAgencyInnervingThePremise_10.containsKey(doc10)) {
                        Iterator iterator = mapAgencyInnervingThePremise_10.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc10)) {
                                selectedIndexForDoc10 = i;
                            }
                            i++;
                        }
                    }
                    spAgencyInnervingThePremise_10.setSelection(selectedIndexForDoc10);
                }
            }
            // Same form as document 3; the saved code comes from "doc11".
            if(strListValueOfDocument_11 != null) {
                String Document11 = this.strListValueOfDocument_11.toString();
                mapProvideTheListOfDirectors_11.put("Select", "Select");
                String[] splitStrListValueOfDocument11 = Document11.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument11.length; i += 2) {
                    if (!Document11.equals("")) {
                        mapProvideTheListOfDirectors_11
                                .put(splitStrListValueOfDocument11[i], splitStrListValueOfDocument11[i + 1]);
                    }
                }
                lhmProvideTheListOfDirectorsAdapter_11.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc11")) {
                    String doc11 = response.get("doc11").toString();
                    int selectedIndexForDoc11 = 0;
                    int i = 0;
                    if (mapProvideTheListOfDirectors_11.containsKey(doc11)) {
                        Iterator iterator = mapProvideTheListOfDirectors_11.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc11)) {
                                selectedIndexForDoc11 = i;
                            }
                            i++;
                        }
                    }
                    spProvideTheListOfDirectors_11.setSelection(selectedIndexForDoc11);
                }

            }

            // Same form as document 3; the saved code comes from "doc12".
            if(strListValueOfDocument_12 != null) {
                String Document12 = this.strListValueOfDocument_12.toString();
                mapProvideTheListOfEquipment_12.put("Select", "Select");
                String[] splitStrListValueOfDocument12 = Document12.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument12.length; i += 2) {
                    if (!Document12.equals("")) {
                        mapProvideTheListOfEquipment_12
                                .put(splitStrListValueOfDocument12[i], splitStrListValueOfDocument12[i + 1]);
                    }
                }
                lhmProvideTheListOfEquipmentAdapter_12.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc12")) {
                    String doc12 = response.get("doc12").toString();
                    int selectedIndexForDoc12 = 0;
                    int i = 0;
                    if (mapProvideTheListOfEquipment_12.containsKey(doc12)) {
                        Iterator iterator = mapProvideTheListOfEquipment_12.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc12)) {
                                selectedIndexForDoc12 = i;
                            }
                            i++;
                        }
                    }
                    spProvideTheListOfEquipment_12.setSelection(selectedIndexForDoc12);
                }
            }

            // Same form as document 3; the saved code comes from "doc13".
            if(strListValueOfDocument_13 != null) {
                String Document13 = this.strListValueOfDocument_13.toString();
                mapProvideFactoryTestReports_13.put("Select", "Select");
                String[] splitStrListValueOfDocument13 = Document13.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument13.length; i += 2) {
                    if (!Document13.equals("")) {
                        mapProvideFactoryTestReports_13
                                .put(splitStrListValueOfDocument13[i], splitStrListValueOfDocument13[i + 1]);
                    }
                }
                lhmProvideFactoryTestReportsAdapter_13.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc13")) {
                    String doc13 = response.get("doc13").toString();
                    int selectedIndexForDoc13 = 0;
                    int i = 0;
                    if (mapProvideFactoryTestReports_13.containsKey(doc13)) {
                        Iterator iterator = mapProvideFactoryTestReports_13.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc13)) {
                                selectedIndexForDoc13 = i;
                            }
                            i++;
                        }
                    }
                    spProvideFactoryTestReports_13.setSelection(selectedIndexForDoc13);
                }

            }

            // Same form as document 3; the saved code comes from "doc14".
            if(strListValueOfDocument_14 != null) {
                String Document14 = this.strListValueOfDocument_14.toString();
                mapProvideCopyOfApprovalLetter_14.put("Select", "Select");
                String[] splitStrListValueOfDocument14 = Document14.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument14.length; i += 2) {
                    if (!Document14.equals("")) {
                        mapProvideCopyOfApprovalLetter_14
                                .put(splitStrListValueOfDocument14[i], splitStrListValueOfDocument14[i + 1]);
                    }
                }
                lhmProvideCopyOfApprovalLetterAdapter_14.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc14")) {
                    String doc14 = response.get("doc14").toString();
                    int selectedIndexForDoc14 = 0;
                    int i = 0;
                    if (mapProvideCopyOfApprovalLetter_14.containsKey(doc14)) {
                        Iterator iterator = mapProvideCopyOfApprovalLetter_14.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc14)) {
                                selectedIndexForDoc14 = i;
                            }
                            i++;
                        }
                    }
                    spProvideCopyOfApprovalLetter_14.setSelection(selectedIndexForDoc14);
                }

            }

            // Same form as document 3; the saved code comes from "doc15".
            if(strListValueOfDocument_15 != null) {
                String Document15 = this.strListValueOfDocument_15.toString();
                mapProvideCopyOfApprovalLetterFromElectrical_15.put("Select", "Select");
                String[] splitStrListValueOfDocument15 = Document15.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument15.length; i += 2) {
                    if (!Document15.equals("")) {
                        mapProvideCopyOfApprovalLetterFromElectrical_15
                                .put(splitStrListValueOfDocument15[i], splitStrListValueOfDocument15[i + 1]);
                    }
                }
                lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc15")) {
                    String doc15 = response.get("doc15").toString();
                    int selectedIndexForDoc15 = 0;
                    int i = 0;
                    if (mapProvideCopyOfApprovalLetterFromElectrical_15.containsKey(doc15)) {
                        Iterator iterator = mapProvideCopyOfApprovalLetterFromElectrical_15.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc15)) {
                                selectedIndexForDoc15 = i;
                            }
                            i++;
                        }
                    }
                    spProvideCopyOfApprovalLetterFromElectrical_15.setSelection(selectedIndexForDoc15);
                }

            }

            // Same form as document 3; the saved code comes from "doc16".
            if(strListValueOfDocument_16 != null) {
                String Document16 = this.strListValueOfDocument_16.toString();
                mapGiveNetworkCompatibilityReport_16.put("Select", "Select");
                String[] splitStrListValueOfDocument16 = Document16.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument16.length; i += 2) {
                    if (!Document16.equals("")) {
                        mapGiveNetworkCompatibilityReport_16
                                .put(splitStrListValueOfDocument16[i], splitStrListValueOfDocument16[i + 1]);
                    }
                }
                lhmGiveNetworkCompatibilityReportAdapter_16.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc16")) {
                    String doc16 = response.get("doc16").toString();
                    int selectedIndexForDoc16 = 0;
                    int i = 0;
                    if (mapGiveNetworkCompatibilityReport_16.containsKey(doc16)) {
                        Iterator iterator = mapGiveNetworkCompatibilityReport_16.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc16)) {
                                selectedIndexForDoc16 = i;
                            }
                            i++;
                        }
                    }
                    spGiveNetworkCompatibilityReport_16.setSelection(selectedIndexForDoc16);
                }

            }

            // Same form as document 3; the saved code comes from "doc17".
            if(strListValueOfDocument_17 != null) {
                String Document17 = this.strListValueOfDocument_17.toString();
                mapProvideLicenseOrNOC_17.put("Select", "Select");
                String[] splitStrListValueOfDocument17 = Document17.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument17.length; i += 2) {
                    if (!Document17.equals("")) {
                        mapProvideLicenseOrNOC_17
                                .put(splitStrListValueOfDocument17[i], splitStrListValueOfDocument17[i + 1]);
                    }
                }
                lhmProvideLicenseOrNOCAdapter_17.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc17")) {
                    String doc17 = response.get("doc17").toString();
                    int selectedIndexForDoc17 = 0;
                    int i = 0;
                    if (mapProvideLicenseOrNOC_17.containsKey(doc17)) {
                        Iterator iterator = mapProvideLicenseOrNOC_17.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc17)) {
                                selectedIndexForDoc17 = i;
                            }
                            i++;
                        }
                    }
                    spProvideLicenseOrNOC_17.setSelection(selectedIndexForDoc17);
                }

            }

            // Same form as document 3; the saved code comes from "doc18". Because this is the last
            // document block, a throw here still leaves documents 3 to 17 filled.
            if(strListValueOfDocument_18 != null) {
                String Document18 = this.strListValueOfDocument_18.toString();
                mapNoObjectionCertificate_18.put("Select", "Select");
                String[] splitStrListValueOfDocument18 = Document18.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument18.length; i += 2) {
                    if (!Document18.equals("")) {
                        mapNoObjectionCertificate_18
                                .put(splitStrListValueOfDocument18[i], splitStrListValueOfDocument18[i + 1]);
                    }
                }
                lhmNoObjectionCertificateAdapter_18.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc18")) {
                    String doc18 = response.get("doc18").toString();
                    int selectedIndexForDoc18 = 0;
                    int i = 0;
                    if (mapNoObjectionCertificate_18.containsKey(doc18)) {
                        Iterator iterator = mapNoObjectionCertificate_18.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc18)) {
                                selectedIndexForDoc18 = i;
                            }
                            i++;
                        }
                    }
                    spNoObjectionCertificate_18.setSelection(selectedIndexForDoc18);
                }

            }

            // Same pairing rules. The saved code for spAreaOfOperationInConsumerName is read from
            // "pendingdueswithgift", so renaming either one must keep that pairing.
            if(strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName != null){
                String AreaOfOperation=this.strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();
                String[] splitStrListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName=AreaOfOperation.replaceAll(";","~").split("~");

                mapAreaOfOperationInConsumerName.put("Select", "Select");
                for(int i=0;i<splitStrListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.length;i+=2){
                    if(!AreaOfOperation.equals("")){
                        mapAreaOfOperationInConsumerName
                                .put(splitStrListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName[i],
                                        splitStrListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName[i+1]);
                    }
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();
                // Only this response key moves spAreaOfOperationInConsumerName; other
                // "pendingdues" keys drive the two dropdowns below.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("pendingdueswithgift")) {
                    String pendingdueswithgift = response.get("pendingdueswithgift").toString();
                    int selectedIndexForPendingDuesWithGift = 0;
                    int i = 0;
                    if (mapAreaOfOperationInConsumerName.containsKey(pendingdueswithgift)) {
                        Iterator iterator = mapAreaOfOperationInConsumerName.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(pendingdueswithgift)) {
                                selectedIndexForPendingDuesWithGift = i;
                            }
                            i++;
                        }
                    }
                    spAreaOfOperationInConsumerName.setSelection(selectedIndexForPendingDuesWithGift);
                }
            }

            // Same pairing rules. The whole token array is held in split, and the placeholder
            // label carries a trailing space.
            if(strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null){
                String ListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor=this.strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();
                String[] split=ListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.replaceAll(";","~").split("~");

                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");
                for(int i=0;i<split.length;i+=2){
                    if(!ListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.equals("")){
                        mapPremisesOfWhichConnectionApplied
                                .put(split[i],
                                        split[i+1]);
                    }
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();
                // The saved code for spPremisesForWhichConnectionApplied is read from
                // "pendingduesforgift".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("pendingduesforgift")) {
                    String pendingduesforgift = response.get("pendingduesforgift").toString();
                    int selectedIndexForPendingDuesForGift = 0;
                    int i = 0;
                    if (mapPremisesOfWhichConnectionApplied.containsKey(pendingduesforgift)) {
                        Iterator iterator = mapPremisesOfWhichConnectionApplied.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(pendingduesforgift)) {
                                selectedIndexForPendingDuesForGift = i;
                            }
                            i++;
                        }
                    }
                    spPremisesForWhichConnectionApplied.setSelection(selectedIndexForPendingDuesForGift);
                }
            }

            // Same pairing rules. The saved code for spDirectorOrManagingDirector is read from
            // "pendingduesothers".
            if(strListValueOfDirectorOrManagingDirector != null){
                String DirectorOrManagingDirector=this.strListValueOfDirectorOrManagingDirector.toString();
                String[] splitStrListValueDirectorOrManagingDirector=DirectorOrManagingDirector.replaceAll(";","~").split("~");

                mapDirectorOrManagingDirector.put("Select", "Select");
                for(int i=0;i<splitStrListValueDirectorOrManagingDirector.length;i+=2){
                    if(!DirectorOrManagingDirector.equals("")){
                        mapDirectorOrManagingDirector
                                .put(splitStrListValueDirectorOrManagingDirector[i],
                                        splitStrListValueDirectorOrManagingDirector[i+1]);
                    }
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("pendingduesothers")) {
                    String pendingduesothers = response.get("pendingduesothers").toString();
                    int selectedIndexForDirectorOrManagingDirector = 0;
                    int i = 0;
                    if (mapDirectorOrManagingDirector.containsKey(pendingduesothers)) {
                        Iterator iterator = mapDirectorOrManagingDirector.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(pendingduesothers)) {
                                selectedIndexForDirectorOrManagingDirector = i;
                            }
                            i++;
                        }
                    }
                    spDirectorOrManagingDirector.setSelection(selectedIndexForDirectorOrManagingDirector);
                }
            }
        } catch (ArrayIndexOutOfBoundsException | JSONException e ) {
            // The catch covers the odd-token-count case and JSON read errors. After the stack
            // trace the method returns normally, so callers get no sign that some dropdowns were
            // left unfilled. A NullPointerException, for example from a null response while
            // editing, is not caught here.
            e.printStackTrace();
        }
    }

   @Override
    public void onClick(View view) {
        // Expected values of each section arrow's tag: up means the section is expanded, down
        // means it is collapsed.
        Integer up = R.drawable.arrow_up;
        Integer down = R.drawable.arrow_down;

        switch (view.getId()) {
            case R.id.btnSave:
                isEdit =true;
                // Flags are only reset for a new request. For an edited request they keep whatever
                // the last dialog choice left.
                if(!isEditCustomerRequest){
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                }
                // Both branches call saveFormData once. Only the flag setup above differs between
                // a new and an edited request.
                if (isValid()) {
                    if(!isEditCustomerRequest){
                        saveFormData();
                    }
                    if(isEditCustomerRequest){
                        saveFormData();
                    }

                }
                break;
            case R.id.btnSubmit:
                // The flags are set before validation so that the confirmation dialog and
                // saveFormData see a submit.
                if(!isEditCustomerRequest) {
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;
                    isEditCustomerRequestForSubmit = false;
                }
                isEdit =true;
                if (isValid()) {
                    alertDialogBox();
                }
                break;
            case R.id.btnSearch:
                // Both search fields must be non-empty. A field holding only spaces still passes
                // this check.
                if (!etEmailIdForSearching.getText().toString().equals(""
                )&&
                        !etMobileNumberForSearching.getText().toString().equals("")
                ) {
                    // The search fields stay locked until btnClearForSearch re-enables them. Only
                    // the email search is issued here.
                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearching.setEnabled(false);
                    getAdvanceSearchEmail();



                } else {
                    // Alert Dialog
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setTitle("Confirmation ");
                    dialogBuilder.setMessage("Please enter email id and mobile number both!");
                    dialogBuilder.setInverseBackgroundForced(true);

                    dialogBuilder.setPositiveButton("OK", (dialogInterface, i) -> dialogInterface.dismiss());

                    //Show And Create
                    dialogBuilder.create().show();
                }
                break;
            case R.id.btnCancel:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog );
                dialogBuilder.setCancelable(true);
                dialogBuilder.setTitle("Confirmation ?");
                dialogBuilder.setMessage("Do you want to cancel , Any changes would not be saved...?");
                dialogBuilder.setInverseBackgroundForced(true);

                //ButtonsOK,Cancel
                dialogBuilder.setPositiveButton("OK" ,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK leaves the screen through the activity's back handling without saving
                        // anything.
                        getActivity().onBackPressed();

                    }
                });
                dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

                //Show And Create
                AlertDialog alert = dialogBuilder.create();
                alert.show();
                break;


            case R.id.btnClearAll:
                AlertDialog.Builder dialogBuilderNew = new AlertDialog.Builder(requireContext(), R.style.alertDialog );
                dialogBuilderNew.setCancelable(true);
                dialogBuilderNew.setTitle("Confirmation ?");
                dialogBuilderNew.setMessage("Do you want to clear all the data in the application and fill a fresh..?");
                dialogBuilderNew.setInverseBackgroundForced(true);

                //ButtonsOK,Cancel
                dialogBuilderNew.setPositiveButton("OK" ,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The form is only cleared after the user confirms with OK.
                        clearAllPageData();

                    }
                });
                dialogBuilderNew.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

                //Show And Create
                AlertDialog alertNew = dialogBuilderNew.create();
                alertNew.show();
                break;



            // This resets the search state: the search fields are unlocked, and the applicant and
            // contact fields are locked and emptied. It also clears their error icons and
            // backgrounds.
            case R.id.btnClearForSearch:
                etEmailIdForSearching.setEnabled(true);
                etMobileNumberForSearching.setEnabled(true);
                etSalutation.setEnabled(false);
                etFirstName.setEnabled(false);
                etMiddleName.setEnabled(false);
                etFamilyName.setEnabled(false);
                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);
                etEmailIdAuthPersonDetails.setText(null);
                etEmailIdAuthPersonDetails.setError(null);
                // Resource id 0 removes the background, dropping any highlight left from
                // validation.
                etEmailIdAuthPersonDetails.setBackgroundResource(0);
                etMobileNumberAuthorPersonDetails.setText(null);
                etMobileNumberAuthorPersonDetails.setError(null);
                etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                etLandLineAuthorPersonDetails.setText(null);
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
                // Position 0 is each spinner's first entry.
                spGender.setSelection(0);
                spAgeCategory.setSelection(0);
                etDesignation.setText("");
                etEmailIdAuthPersonDetails.setText(null);
                etMobileNumberAuthorPersonDetails.setText(null);
                etLandLineAuthorPersonDetails.setText(null);


                break;

            case R.id.btnImageViewApplicantDetails:
                // The tag holds the drawable id of the arrow currently shown, and up and down are
                // boxed Integers, so equals compares their values. Each arrow button's tag must
                // already hold one of these ids. A null tag throws, and any other value leaves the
                // section unchanged.
                if (btnImageViewApplicantDetails.getTag().equals(down)) {
                    linearLayoutApplicantDetails.setVisibility(View.VISIBLE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewApplicantDetails.setTag(up);
                } else if (btnImageViewApplicantDetails.getTag().equals(up)) {
                    linearLayoutApplicantDetails.setVisibility(View.GONE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewApplicantDetails.setTag(down);
                }
                break;
            case R.id.btnImageViewDownAuthorizedPersonDetails:
                if (btnImageViewAuthorizedPersonDetails.getTag().equals(down)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.VISIBLE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewAuthorizedPersonDetails.setTag(up);
                } else if (btnImageViewAuthorizedPersonDetails.getTag().equals(up)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewAuthorizedPersonDetails.setTag(down);
                }
                break;

            case R.id.btnImageViewAddressForPowerConnection:
                if (btnImageViewAddressForPowerConn.getTag().equals(down)) {
                    linearLayoutAddressForPowerConn.setVisibility(View.VISIBLE);
                    btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_up);
                    btnImageViewAddressForPowerConn.setTag(up);
                } else if (btnImageViewAddressForPowerConn.getTag().equals(up)) {
                    linearLayoutAddressForPowerConn.setVisibility(View.GONE);
                    btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_down);
                    btnImageViewAddressForPowerConn.setTag(down);
                }
                break;

            case R.id.btnImageViewDownDocuments:
                if (btnImageViewDocument.getTag().equals(down)) {
                    linearLayoutDocument.setVisibility(View.VISIBLE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_up);
                    btnImageViewDocument.setTag(up);
                } else if (btnImageViewDocument.getTag().equals(up)) {
                    linearLayoutDocument.setVisibility(View.GONE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                    btnImageViewDocument.setTag(down);
                }
                break;

            case R.id.btnImageViewConnectionLoadDetails:
                if (btnImageViewConnectionLoadDetails.getTag().equals(down)) {
                    linearLayoutConnectionLoadDetails.setVisibility(View.VISIBLE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewConnectionLoadDetails.setTag(up);
                } else if (btnImageViewConnectionLoadDetails.getTag().equals(up)) {
                    linearLayoutConnectionLoadDetails.setVisibility(View.GONE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewConnectionLoadDetails.setTag(down);
                }
                break;
            case R.id.btnImageViewOfficeUse:
                if (btnImageViewOfficeUse.getTag().equals(down)) {
                    linearLayoutOfficeUse.setVisibility(View.VISIBLE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_up);
                    btnImageViewOfficeUse.setTag(up);
                    // Scrolls to the bottom so the newly expanded last section comes into view.
                    scrollView.fullScroll(View.FOCUS_DOWN);
                } else if (btnImageViewOfficeUse.getTag().equals(up)) {
                    linearLayoutOfficeUse.setVisibility(View.GONE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                    btnImageViewOfficeUse.setTag(down);
                }
                break;
        }
    }

    private void getAdvanceSearchEmail() {
       String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH" +
                "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode +
                "&email=" + Uri.encode(etEmailIdForSearching.getText().toString()) ;

        VolleyRequestResponseObject json_req = new VolleyRequestResponseObject();
        json_req.setUrl(url);
        // The process number tags this request and its response. The mobile search uses 1175 and
        // the email-parameter search uses 1148.
        json_req.setProcessNumber(1174);
        new VolleyTask(json_req).getAsyncData();
    }

    private void getAdvanceSearchMobile() {
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH" +
                "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode +
                "&mobile=" + Uri.encode(etMobileNumberForSearching.getText().toString());
        VolleyRequestResponseObject json_Request = new VolleyRequestResponseObject();
        json_Request.setUrl(url);
        json_Request.setProcessNumber(1175);
        new VolleyTask(json_Request).getAsyncData();
    }

    /**
     * Same search as getAdvanceSearchEmail, but it takes the email as an argument and uses its own
     * process number.
     */
    private void getAdvanceSearchUsingEmail(String email) {
        String Url = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH" +
                "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode +
                "&email=" + (email == null ? null : Uri.encode(email)) ;
        VolleyRequestResponseObject json_Request = new VolleyRequestResponseObject();
        json_Request.setUrl(Url);
        json_Request.setProcessNumber(1148);
        new VolleyTask(json_Request).getAsyncData();

    }

    /**
     * Asks before submitting, since a submitted application can no longer be changed. Save Only
     * and Save And Submit both call saveFormData with different flags, and Go to application only
     * closes the dialog.
     */
    private void alertDialogBox() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle(" Submit Confirmation ?");
        dialogBuilder.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");
        dialogBuilder.setInverseBackgroundForced(true);

        dialogBuilder.setNeutralButton("Save Only", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isEditCustomerRequest){
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                    saveFormData();
                }
                if (isEditCustomerRequest){
                    isSaveAndSubmitButton = false;
                    // For an edited request, Save Only clears both button flags. A new request
                    // instead keeps isSaveButton set.
                    isSaveButton = false;
                    saveFormData();
                }
            }
        });
        dialogBuilder.setPositiveButton("Save And Submit" ,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isEditCustomerRequest) {
                    // For a new request, the submit flag tells saveFormData to go on and submit
                    // after saving.
                    isSaveAndSubmitButton = true;
                    isSaveButton = false;
                    isEditCustomerRequestForSubmit = false;
                    saveFormData();
                }
                if (isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = false;
                    // Clearing isEditCustomerRequest and setting isEditCustomerRequestForSubmit
                    // sends this save down the edit-and-submit path. Any later Save or Submit
                    // click in this fragment then takes the new-request branches.
                    isEditCustomerRequest = false;
                    isEditCustomerRequestForSubmit = true;
                    saveFormData();
                }
            }
        });
        dialogBuilder.setNegativeButton("Go to application", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        //Show And Create

        AlertDialog alert = dialogBuilder.create();
        alert.show();
        // getButton returns null until the dialog has been shown, so the button text sizes can
        // only be set after show().
        Button button = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        Button button1 = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        Button button2 = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
        button2.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
    }

    private void submitFormDataAfterSaving(String customerReqCode) {

        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS" +
                "&facilitycode=" + facilityCode;
        // The body is built by plain concatenation, so customerReqCode and personCode go in
        // unescaped. With code CR12 and person 7 it reads
        // {"inputinfo":{"customerrequestcode":"CR12","custrequeststatustypecode":"SUBMITTED","loginpersoncode":"7"}}.
        String submitData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerReqCode + "\"";
        submitData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";

        submitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";

        VolleyRequestResponseObject original = new VolleyRequestResponseObject();
        original.setUrl(url);
        original.setSubmitData(submitData);
        original.setProcessNumber(1166);
        new VolleyTask(original).getAsyncData();



    }

    /**
     * Sends the same status change to SUBMITTED as submitFormDataAfterSaving, with the same
     * process number 1166.
     */
    private void submitFormDataAfterSavingWhenEditing(String customerRequestCode) {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS" +
                "&facilitycode=" + facilityCode;
        String submitData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode + "\"";
        submitData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";

        submitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";

        VolleyRequestResponseObject original = new VolleyRequestResponseObject();
        original.setUrl(url);
        original.setSubmitData(submitData);
        original.setProcessNumber(1166);
        new VolleyTask(original).getAsyncData();    }

    /*
     * In edit mode, checks the form's fields and shows a toast for the first missing entry.
     * The documents required depend on the applicant type and the power requirement (LT / HT).
     */
    private boolean isValid() {

        // With isEdit false, none of the checks run and the method returns true for any input,
        // including a completely empty form. Every rule below applies only in edit mode.
        if (isEdit){

            // The checks follow the order of the form's headers: applicant details, authorized
            // person, address for power connection, connection load details, documents, and then
            // the declaration. Only the first failing check is shown, because each one returns
            // straight after its toast. Moving a check changes which message the user sees first,
            // not whether the form passes.
            if (spApplicantType.getSelectedItemPosition() <= 0) {
                Toast.makeText(getActivity(), "Please Specify Applicant Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!EditTextValidator.hasText(etApplicantName)){
                Toast.makeText(getActivity(), "Please Specify Applicant Name Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // Row 0 is treated as the prompt row, so the user has to pick a real occupancy type.
            if (spOccupancyType.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Occupancy Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
                return false;
            }
            // Only the exact value "OTHERS", with a trailing S, makes the free-text "specify"
            // field required. Other occupancy values skip it.
            if(strSelectedOccupantType.equals("OTHERS")){
                if (!EditTextValidator.hasText(etSpecifyIfOtherOnOccupancyType)){
                    Toast.makeText(getActivity(), "Please Specify Specify If Others  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            if (spAddressType.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Address Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spAddressType.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Address Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
                return false;
            }
            if(!EditTextValidator.hasText(etCorrespondenceAddress_1)){
                Toast.makeText(getActivity(), "Please Specify Correspondence Address_1  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spApplicantCityList.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify City Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
                return false;
            }
            if(!EditTextValidator.hasText(etPincodeApplicant)){
                Toast.makeText(getActivity(), "Please Specify Pincode  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(!EditTextValidator.hasText(etEmailApplicantDetails)){
                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(!EditTextValidator.hasText(etMobileNumberApplicantDetails)){
                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            // The form cannot pass without this box ticked, whatever the other fields hold. The
            // toast calls it the E-Bill confirmation.
            if (!checkBoxApplicationDetails.isChecked()){

                Toast.makeText(getActivity(), "Please Check E-Bill Confirmation check box ", Toast.LENGTH_LONG).show();
                return false;
            }

            // The authorized-person checks start here. Salutation and first name are free text and
            // are required for every applicant type.
            if(!EditTextValidator.hasText(etSalutation)){
                Toast.makeText(getActivity(), "Please Specify Salutation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if(!EditTextValidator.hasText(etFirstName)){
                Toast.makeText(getActivity(), "Please Specify First Name Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            // Gender and age category both treat row 0 as unset.
            if(spGender.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify Gender Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spAgeCategory.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify Age Category Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            // Designation is skipped only when the applicant type equals "INDIVIDUAL". It is
            // therefore still required while the applicant type string is empty, as well as for
            // every other type.
            if(!strSelectedApplicantType.equals("INDIVIDUAL")){
                if(!EditTextValidator.hasText(etDesignation)){
                    Toast.makeText(getActivity(), "Please Specify Designation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }

            if(!EditTextValidator.hasText(etEmailIdAuthPersonDetails)){
                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(!EditTextValidator.hasText(etMobileNumberAuthorPersonDetails)){
                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spPremiseType.getSelectedItemPosition() <= 0) {
                Toast.makeText(getActivity(), "Please Specify Premise Type Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
                // Premise type uses "OTHER" without an S, unlike occupancy type. Only that exact
                // value makes the premise name field required.
                if(strSelectedPremiseType.equals("OTHER")){
                if (!EditTextValidator.hasText(etPremiseName)){
                    Toast.makeText(getActivity(), "Please Specify Specify if Others  Inside (Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            if(!EditTextValidator.hasText(etUsagePurpose)){
                Toast.makeText(getActivity(), "Please Specify Usage Purpose  Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spDTASEZ.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DTA / SEZ  Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spDTASEZ.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DTA / SEZ  Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // Zone, block and building name each have to be chosen separately. Each one treats row
            // 0 as unset.
            if(spZone.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify Zone Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spBlock.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify Block Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spBuildingName.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify Building Name Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // A unit or flat number is required for every applicant type, as part of the address
            // for the power connection.
            if(!EditTextValidator.hasText(etUnitNoFlatNo)){
                Toast.makeText(getActivity(), "Please Specify Unit No / Flat No Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if(spBackUpRequired.getSelectedItemPosition()<=0){//Select Back Up  Requirement --- 'YES' OR 'NO'
                Toast.makeText(getActivity(), "Please Specify BackUp Requirement Inside(Connection Load Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // The backup kVA field is required only when the backup answer string is exactly
            // "YES". A "NO" answer or an empty string skips it, so any value typed there is not
            // checked.
            if(strSelectedBackUpRequirement.equals("YES")){
                if(!EditTextValidator.hasText(etBackUpKVA)){//Backup KVA
                    Toast.makeText(getActivity(), "Please Specify Backup kVA Inside(Connection Load Details Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            // The power requirement spinner must be off row 0 here. Which document list applies,
            // however, depends on the strSelectedPowerRequirement string: only "LT" and "HT" open
            // the extra branches.
            if(spPowerRequirement.getSelectedItemPosition()==0){//Power Requirement
                Toast.makeText(getActivity(), "Please Specify Power Requirement Inside(Connection Load Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spLoadDetails.getSelectedItemPosition()==0){//Load Details
                Toast.makeText(getActivity(), "Please Specify Load Details Inside(Connection Load Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spSupplyDetails.getSelectedItemPosition()==0){//Supply Details
                Toast.makeText(getActivity(), "Please Specify Supply Details Inside(Connection Load Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // This block runs only while the applicant type, occupant type and power requirement
            // strings all still hold their starting empty value. In that state it asks for a base
            // set of documents: item 1 with its document number, item 2 (and the other-document
            // name when the proof is "OTHER"), 8A, 8B and 9. It asks for none of the type-specific
            // items 3 to 7 and none of the HT items 10 to 17. If the applicant type is empty but
            // either of the other two strings is set, this block is skipped. No applicant-type
            // block below matches an empty type either, so in that case no document is checked at
            // all.
            if(strSelectedApplicantType.equals("") && strSelectedOccupantType.equals("") && strSelectedPowerRequirement.equals("")){
                if (spIdProof.getSelectedItemPosition() <= 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // The ID document number is checked straight after the ID proof type in every
                // block, so both are always reported together in that order.
                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // When the ownership proof is "OTHER", the free-text document name becomes
                // required. The same rule is repeated in every document block.
                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                    // In this block 8A, 8B and 9 are all required, whereas an individual further
                    // down is not asked for 8B.
                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
            }
            // Each applicant-type block below is a separate if rather than an else-if. Because
            // each one compares the same string with a different exact value, at most one block
            // runs for a given form. A non-empty applicant type that matches none of these values
            // gets no document checks. The header checks above and the declaration checks at the
            // end still apply to it.
            if(strSelectedApplicantType.equals("INDIVIDUAL")) {
                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // For an individual, the ID number is required alongside the ID proof choice.
                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // For an individual, item 6 is checked right after the ownership proof and before
                // 8A.
                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // The co-owner NOC (item 18) is asked for here only when the power requirement is
                // still empty. The LT and HT branches below ask for it again when the power
                // requirement is set. Taken together, a "JOINTOWNER" occupant must give item 18
                // when the power requirement is empty, "LT" or "HT", and is not asked for it for
                // any other power value. The same pairing repeats in every applicant-type block.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT branch runs the base list again, in the same order, and then the
                // joint-owner NOC. A form that reaches this point has already passed the same base
                // checks above, so in practice only item 18 can stop it here. Keep the LT list in
                // step with the base list when adding or removing a document for this type, or the
                // two will disagree about what LT requires.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // In the LT branch the joint-owner NOC no longer depends on an empty power
                    // requirement, because this branch only runs for "LT".
                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // The HT branch repeats the base list for an individual and then asks for
                    // items 10, 12, 13, 14, 15, 16 and 17, and for item 18 when the occupant is a
                    // joint owner. Item 11 is not asked for individuals. Among the applicant
                    // types, only the institutional group and PSU require item 11 under HT.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Items 10 and 12 to 17 are the HT-only documents. None of them are requested
                    // when the power requirement is "LT" or empty.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // The joint-owner NOC comes last in the HT list, so every other missing HT
                    // document is reported before it.
                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }

            }
            // "PUBLIC", "TRUST", "PRIVATE" and "COOPER" share one rule set. On top of the base
            // documents they need item 3, item 4 and item 7, and they need both 8A and 8B. This is
            // the only group that requires item 4.
            if(strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")){

                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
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

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideTheListOfDirectors_7.getSelectedItemPosition() == 0) {
                    // The toast text mentions exemptions for some institutions, but the check
                    // itself has none: every applicant in this group must choose item 7.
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                // For the institutional group, item 18 is required here only when the power
                // requirement is empty. The LT and HT branches cover the joint-owner case once
                // power is set.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT list for the institutional group repeats items 3 and 4 but not item 7.
                // Item 7 has already been checked earlier in this block, so a form reaching this
                // point has it.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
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

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // Under HT this group is one of only two, together with PSU, that also needs
                    // item 11. It is checked between items 10 and 12, so a missing 11 is reported
                    // before any of 12 to 17.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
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

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Item 10 leads the HT-only documents for this group, followed by item 11 and
                    // then items 12 to 17.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfDirectors_11.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (11) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }


            }
            // A "PROPRIETARY" applicant needs only the base documents plus item 6 and both 8A and
            // 8B. No items 3, 4, 5 or 7 are asked for this type.
            if (strSelectedApplicantType.equals("PROPRIETARY")){
                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // This is the same joint-owner rule as in the other blocks. Item 18 is needed with
                // an empty power requirement here, and inside the LT and HT branches otherwise.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT list for a proprietary applicant repeats its base list unchanged and then
                // adds the joint-owner NOC. It never requires any of the HT items.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // HT for a proprietary applicant adds items 10 and 12 to 17 but not item 11,
                    // the same additions an individual gets under HT.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Items 10 and 12 to 17 are the HT-only documents required for a proprietary
                    // applicant.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }

            }
            // "PARTNER" is the only applicant type that requires item 5. Beyond that it needs the
            // same documents as "PROPRIETARY".
            if (strSelectedApplicantType.equals("PARTNER")){
                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // Item 5 is placed after item 2 and before item 6, so a missing partnership
                // document is reported before the utilization plan.
                if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // This is the joint-owner NOC check for partners when no power requirement is set.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT list for a partner repeats its base list, including item 5, and then adds
                // the joint-owner NOC.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // HT for a partner adds items 10 and 12 to 17 but not item 11.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Items 10 and 12 to 17 are the HT-only documents required for a partner.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }

            }
            // A "GOVERNMENT" applicant needs item 3 on top of the base documents. It is not asked
            // for item 4 or item 7, unlike the institutional group and PSU. Both 8A and 8B are
            // required.
            if (strSelectedApplicantType.equals("GOVERNMENT")){
                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // Item 3 is the only document beyond the base list, apart from 8B, that a
                // government applicant must give.
                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // This is the joint-owner NOC check for government applicants when no power
                // requirement is set.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT list for a government applicant repeats its base list, including item 3,
                // and then adds the joint-owner NOC.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // HT for a government applicant adds items 10 and 12 to 17 but not item 11.
                    // The base part of this list also includes item 3, matching this type's base
                    // rules.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Items 10 and 12 to 17 are the HT-only documents required for a government
                    // applicant.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }

            }
            // "PSU" needs item 3 and item 7 on top of the base documents. It is not asked for item
            // 4. Both 8A and 8B are required.
            if (strSelectedApplicantType.equals("PSU")){
                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }



                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }



                // Item 7 is required for PSU as well as for the institutional group, even though
                // the toast text mentions an exemption. The code applies no exemption here.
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

                if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // This is the joint-owner NOC check for PSU applicants when no power requirement
                // is set.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT list for a PSU applicant repeats item 3 from its base list but not item
                // 7. Item 7 has already been checked in the base part of this block, so a form
                // reaching this point has it.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }



                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // HT for PSU mirrors the institutional group: items 10 and 11 followed by 12
                    // to 17, then the joint-owner NOC. Keep it in step with that group's HT list
                    // if either one changes.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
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

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Item 10 leads the HT-only documents for PSU, followed by item 11 and then
                    // items 12 to 17.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfDirectors_11.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (11) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }

            }



            if(spAreaOfOperationInConsumerName.getSelectedItemPosition() <= 0){//Electricity dues outstanding in Licensees area of operation in consumers name Please select --- 'YES' OR 'NO'
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // The account number is required only when this answer string equals "YES". With "NO"
            // or an empty string, the field is not checked.
            if(strSelectedAreaOfConsumerName.equals("YES")){
                if(!EditTextValidator.hasText(etOperationInConsumerNameAccNo)){//account number
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            // The declaration spinners use row 0 as "no choice", so one of the real answers must
            // be picked before the form passes.
            if(spPremisesForWhichConnectionApplied.getSelectedItemPosition()==0){//Electricity dues outstanding for the premises for which connection applied for Please select --- 'YES' OR 'NO'
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding for the premises for which connection applied for(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // An outstanding-dues answer of "YES" for the premises makes this account number
            // mandatory. Any other answer leaves the field unchecked.
            if(strSelectedPremiseOfWhichConnectionApplied.equals("YES")){
                if(!EditTextValidator.hasText(etPremiseForWhichConnectionAppliedAccNo)){//Electricity dues outstanding for the premise
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            // This third dues question follows the same pattern as the two above: an answer must
            // be chosen, and the account number is needed only for "YES".
            if(spDirectorOrManagingDirector.getSelectedItemPosition()==0){//  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director Please select --- 'YES' OR 'NO'
                Toast.makeText(getActivity(), "Please Specify  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director (Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // This is the last check in the method. A form that passes it is accepted by the
            // return below.
            if(strSelectedDirectorOrManagingDirector.equals("YES")){
                if(!EditTextValidator.hasText(etDirectorManagingDirectorAccNo)){//Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        // Reached when isEdit is false, or when every check that applied to the chosen types has
        // passed.
        return true;
    }

    // Resets every input on the page: texts emptied, validation marks removed, spinners back to the first item
    private void clearAllPageData() {
        // The checkbox is unchecked before any text is cleared.
        checkBoxForAuthPersonDetails.setChecked(false);

        etSpecifyIfOtherOnOccupancyType.setText("");
        etBackUpKVA.setText("");
        etPowerValue.setText("");
        etPowerUnit.setText("");
        etApplicantName.setText("");
        etUnitNoFlatNo.setText("");
        // Fields that can show validation marks lose their error, their compound drawables and
        // their background here, along with their text. Plain text fields only get emptied.
        // Passing 0 to setBackgroundResource removes the background drawable entirely; it does not
        // restore the theme's default. If you add a validated field, give it the same four calls
        // or its old marks stay on a blank form.
        etPANNumber.setText(""); etPANNumber.setError(""); etPANNumber.setCompoundDrawables(null, null, null, null); etPANNumber.setBackgroundResource(0);
        etGSTNumber.setText("");  etGSTNumber.setError("");  etGSTNumber.setCompoundDrawables(null, null, null, null); etGSTNumber.setBackgroundResource(0);
        etCorrespondenceAddress_1.setText("");
        etCorrespondenceAddress_2.setText("");
        etPincodeApplicant.setText("");     etPincodeApplicant.setError("");     etPincodeApplicant.setCompoundDrawables(null, null, null, null);     etPincodeApplicant.setBackgroundResource(0);
        etEmailApplicantDetails.setText("");    etEmailApplicantDetails.setError("");    etEmailApplicantDetails.setCompoundDrawables(null, null, null, null);    etEmailApplicantDetails.setBackgroundResource(0);
        etAlternateEmailApplicantDetails.setText(""); etAlternateEmailApplicantDetails.setError(""); etAlternateEmailApplicantDetails.setCompoundDrawables(null, null, null, null); etAlternateEmailApplicantDetails.setBackgroundResource(0);
        etMobileNumberApplicantDetails.setText("");    etMobileNumberApplicantDetails.setError("");    etMobileNumberApplicantDetails.setCompoundDrawables(null, null, null, null);    etMobileNumberApplicantDetails.setBackgroundResource(0);
        etAltMobileNoApplicantDetails.setText(""); etAltMobileNoApplicantDetails.setError(""); etAltMobileNoApplicantDetails.setCompoundDrawables(null, null, null, null); etAltMobileNoApplicantDetails.setBackgroundResource(0);
        etLandLineNumberApplicantDetails.setText("");    etLandLineNumberApplicantDetails.setError("");    etLandLineNumberApplicantDetails.setCompoundDrawables(null, null, null, null);    etLandLineNumberApplicantDetails.setBackgroundResource(0);
        etAltrLandLineApplicantDetails.setText(""); etAltrLandLineApplicantDetails.setError(""); etAltrLandLineApplicantDetails.setCompoundDrawables(null, null, null, null); etAltrLandLineApplicantDetails.setBackgroundResource(0);
        etSalutation.setText("");
        etFirstName.setText("");
        etMiddleName.setText("");
        etFamilyName.setText("");
        etDesignation.setText("");
        // Reset with the texts so a number entered earlier doesn't outlive the emptied power
        // fields.
        powerValue = 0;
        etEmailIdAuthPersonDetails.setText(""); etEmailIdAuthPersonDetails.setError(""); etEmailIdAuthPersonDetails.setCompoundDrawables(null, null, null, null); etEmailIdAuthPersonDetails.setBackgroundResource(0);
        etMobileNumberAuthorPersonDetails.setText(""); etMobileNumberAuthorPersonDetails.setError(""); etMobileNumberAuthorPersonDetails.setCompoundDrawables(null, null, null, null); etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
        etDirectorManagingDirectorAccNo.setText("");
        etOperationInConsumerNameAccNo.setText("");
        etPremiseForWhichConnectionAppliedAccNo.setText("");
        etPremiseName.setText("");
        etLandLineAuthorPersonDetails.setText("");   etLandLineAuthorPersonDetails.setError("");   etLandLineAuthorPersonDetails.setCompoundDrawables(null, null, null, null);   etLandLineAuthorPersonDetails.setBackgroundResource(0);
        etIdProofDocumentNumber.setText("");
        etUsagePurpose.setText("");
        etNearestLandmark.setText("");

        // Index 0 is treated as every spinner's starting item. Each spinner's list must keep its
        // default entry first, and an empty list leaves no item 0 to select.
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
        // This is the multi-select spinner's own setSelection. Reset it by the same index-0 rule
        // as the SearchableSpinner fields.
        spFloorNumber.setSelection(0);
        spCityAddressForPowerConn.setSelection(0);
        spPincodeAddressForPowerConn.setSelection(0);
        spApplicantType .setSelection(0);
        spAgencyInnervingThePremise_10.setSelection(0);
        spProvideTheListOfDirectors_11.setSelection(0);
        spProvideTheListOfEquipment_12.setSelection(0);
        spProvideFactoryTestReports_13.setSelection(0);
        spProvideCopyOfApprovalLetter_14.setSelection(0);
        spProvideCopyOfApprovalLetterFromElectrical_15
                .setSelection(0);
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

    }

    /**
     * Single listener for every spinner on the form, dispatched on the spinner's view id. The
     * section visibility rules are coded three times: under applicant type, occupant type and
     * power requirement. Each copy reads the other two stored choices, so the handler that ran
     * last decides what is shown. A change to one rule has to be made in all three places to stay
     * consistent.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            /************* Applicant type *************/
            case R.id.spApplicantType:

                // AdapterView.INVALID_POSITION is -1. Nothing is read when the spinner has no
                // selection.
                if (position > -1) {

                    // Spinner items are cast to Map.Entry of String to String. An adapter holding
                    // any other item type would make this throw ClassCastException.
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spApplicantType.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // "Select" is the placeholder entry. Choosing it leaves
                    // strSelectedApplicantType and every visibility as they were.
                    if (!key.equals("Select")) {
                        strSelectedApplicantType = key;

                        // Runs for every non-INDIVIDUAL key, including keys none of the blocks
                        // below handle. For those keys only the designation fields and the PAN
                        // options change.
                        if (!key.equals("INDIVIDUAL")) {
                            // The two-argument remove deletes the "NO" option only while it still
                            // maps to "No". Calling it again when it is already gone does nothing.
                            mapProvideCopyOfPAN_8A.remove("NO", "No");
                            lhmProvideCopyOfPanAdapter.notifyDataSetChanged();

                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                        }

                        // INDIVIDUAL base layout: sections 6 and 8A shown, everything else and the
                        // designation fields hidden. The occupant and power branches below then
                        // override parts of it.
                        if (strSelectedApplicantType.equals("INDIVIDUAL")) {
                            // Puts the "NO" PAN option back. If it had been removed, it now sits
                            // at the end of the option list rather than in its first position.
                            mapProvideCopyOfPAN_8A.put("NO", "No");
                            lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
                            linearLayoutDesignation.setVisibility(View.GONE);
                            txtViewDesignation.setVisibility(View.GONE);
                            // setBackgroundResource(0) removes the designation field's background
                            // drawable while the field is hidden.
                            etDesignation.setBackgroundResource(0);
                            txtViewDesignationMandatory.setVisibility(View.GONE);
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


                            // The base above shows neither section 18 nor the HT sections. This
                            // branch fills them in from the stored occupant and power choices.
                            // With no power requirement stored yet, neither inner branch runs, so
                            // section 18 stays hidden even for JOINTOWNER.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // INDIVIDUAL, JOINTOWNER, LT: the base layout plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // INDIVIDUAL, JOINTOWNER, HT: adds sections 10 and 12 to 17,
                                    // section 18 and the HT box. Section 11 stays hidden for this
                                    // applicant type.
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
                            } else {
                                // Occupant types other than JOINTOWNER never show section 18 here.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // INDIVIDUAL, LT, not JOINTOWNER: exactly the base layout. These
                                // lines restate it so an earlier HT layout is cleared.
                                if (strSelectedPowerRequirement.equals("LT")) {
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

                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // INDIVIDUAL, HT, not JOINTOWNER: sections 10 and 12 to 17 and
                                    // the HT box, without section 18.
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

                        // These four applicant types share one rule set. Base: designation and
                        // sections 3, 4, 6, 7, 8A and 8B shown; 5, 10 to 18 and the HT box hidden.
                        if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")) {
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


                            // JOINTOWNER shows section 18 before the power requirement is known.
                            // With no power requirement stored, the base plus section 18 is the
                            // result.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                // Group applicant, JOINTOWNER, LT: the base plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // Group applicant, JOINTOWNER, HT: every section except 5 is
                                    // shown, including 11 and the HT box. Section 11 is shown
                                    // under HT only for this group and for PSU.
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
                            } else {
                                // Section 18 stays hidden for any occupant type other than
                                // JOINTOWNER.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // Group applicant, HT, not JOINTOWNER: sections 10 to 17 and the
                                // HT box added to the base, section 18 hidden.
                                if (strSelectedPowerRequirement.equals("HT")) {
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
                                } else if (strSelectedPowerRequirement.equals("LT")) {
                                    // Group applicant, LT, not JOINTOWNER: the base layout
                                    // restated, so HT-only sections from an earlier choice are
                                    // hidden again.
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
                            }
                        }

                        // PARTNER base: designation and sections 5, 6, 8A and 8B shown. Sections
                        // 3, 4 and 7 are hidden, and so is everything from 10 up.
                        if (strSelectedApplicantType.equals("PARTNER")) {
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


                            // With no power requirement stored, JOINTOWNER still shows section 18
                            // on top of the base.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                // PARTNER, JOINTOWNER, LT: the base plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PARTNER, JOINTOWNER, HT: adds sections 10 and 12 to 17,
                                    // section 18 and the HT box. Section 11 stays hidden.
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
                            } else {
                                // Only JOINTOWNER shows section 18 for a partner.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // PARTNER, LT, not JOINTOWNER: the base layout restated.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PARTNER, HT, not JOINTOWNER: sections 10 and 12 to 17 and
                                    // the HT box added, sections 11 and 18 hidden.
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

                        // PROPRIETARY base: designation and sections 6, 8A and 8B. It differs from
                        // PARTNER only in hiding section 5.
                        if (strSelectedApplicantType.equals("PROPRIETARY")) {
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

                            // With no power requirement stored, JOINTOWNER adds section 18 to the
                            // base.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                // PROPRIETARY, JOINTOWNER, LT: the base plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PROPRIETARY, JOINTOWNER, HT: adds sections 10 and 12 to 17,
                                    // section 18 and the HT box. Section 11 stays hidden.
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
                            } else {
                                // Section 18 is shown only for JOINTOWNER.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // PROPRIETARY, LT, not JOINTOWNER: the base layout restated.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PROPRIETARY, HT, not JOINTOWNER: sections 10 and 12 to 17
                                    // and the HT box, without 11 or 18.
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

                        // GOVERNMENT base: designation and sections 3, 6, 8A and 8B. Section 4 is
                        // hidden here, unlike the four-type group.
                        if (strSelectedApplicantType.equals("GOVERNMENT")) {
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

                            // With no power requirement stored, JOINTOWNER adds section 18 to the
                            // base.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                // GOVERNMENT, JOINTOWNER, LT: the base plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // GOVERNMENT, JOINTOWNER, HT: adds sections 10 and 12 to 17,
                                    // section 18 and the HT box. Section 11 stays hidden.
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
                            } else {
                                // Only JOINTOWNER shows section 18.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // GOVERNMENT, LT, not JOINTOWNER: the base layout restated.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // GOVERNMENT, HT, not JOINTOWNER: sections 10 and 12 to 17 and
                                    // the HT box, without 11 or 18.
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

                        // PSU base, as set in this handler: designation and sections 3, 4, 6, 7,
                        // 8A and 8B. The occupant-type and power-requirement handlers hide section
                        // 4 for PSU, so the last handler to run decides it.
                        if (strSelectedApplicantType.equals("PSU")) {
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

                            // With no power requirement stored, JOINTOWNER adds section 18 to the
                            // base.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                // PSU, JOINTOWNER, LT: the base plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PSU, JOINTOWNER, HT: every section except 5, including 11
                                    // and the HT box.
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
                            } else {
                                // Section 18 is shown only for JOINTOWNER.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // PSU, LT, not JOINTOWNER: the base layout restated.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PSU, HT, not JOINTOWNER: sections 10 to 17 and the HT box
                                    // added, section 18 hidden.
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

            case R.id.spPromiseType:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremiseType.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();


                    // On "Select", strSelectedPremiseType keeps its previous key and the "specify"
                    // field keeps its current visibility.
                    if (!key.equals("Select")) {
                        strSelectedPremiseType = key;

                        // Only the "OTHER" key shows the free-text field for naming another
                        // premise type.
                        if (key.equals("OTHER")) {
                            linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            case R.id.spOccupantType:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spOccupancyType.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // "Select" hides section 18 but leaves the "specify other" field as it was.
                    // strSelectedOccupantType also keeps its old value, so later handlers still
                    // see the previous occupant type.
                    if (key.equals("Select")) {
                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                    } else if (key.equals("OTHERS")) {
                        linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.VISIBLE);
                    } else if (!key.equals("OTHERS")) {
                        linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
                    }

                    // Store the occupant type before the applicant blocks below, because they
                    // compare against the stored field, not against the local key.
                    if (!key.equals("Select")) {
                        strSelectedOccupantType = key;
                        // Sets section 18 up front for the case where no applicant type or power
                        // requirement is stored yet and no block below runs.
                        if (key.equals("JOINTOWNER")) {
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                        }

                        // Applicant-type rules repeated with the new occupant type. With no power
                        // requirement stored, only the partial JOINTOWNER layout below applies,
                        // and sections 10 to 17 keep whatever state they had.
                        if (strSelectedApplicantType.equals("INDIVIDUAL")) {
                            // Partial INDIVIDUAL layout used when the power requirement is still
                            // empty: sections 6, 8A and 18 shown, the others in this list hidden.
                            // Sections 10 to 17 are not touched here.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // INDIVIDUAL, JOINTOWNER, LT: the same table as in the
                                // applicant-type handler, sections 6, 8A and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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

                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // INDIVIDUAL, JOINTOWNER, HT: sections 6, 8A, 10, 12 to 17, 18
                                    // and the HT box.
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
                            } else {
                                // Not JOINTOWNER: with no power requirement stored, nothing in
                                // this block changes, and section 18 stays as set above.
                                if (strSelectedPowerRequirement.equals("LT")) {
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

                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // INDIVIDUAL, HT, not JOINTOWNER: the HT sections without
                                    // section 18.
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

                        // Same four-type group as in the applicant-type handler, with the same
                        // tables.
                        if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")) {
                            // Partial group layout for JOINTOWNER before a power requirement
                            // exists: sections 3, 4, 6, 7, 8A, 8B and 18, with the HT box hidden.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // Group, JOINTOWNER, LT: sections 3, 4, 6, 7, 8A, 8B and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // Group, JOINTOWNER, HT: everything except section 5.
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
                            } else {
                                // Group, not JOINTOWNER, HT: everything except sections 5 and 18.
                                if (strSelectedPowerRequirement.equals("HT")) {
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
                                } else if (strSelectedPowerRequirement.equals("LT")) {
                                    // Group, not JOINTOWNER, LT: sections 3, 4, 6, 7, 8A and 8B
                                    // only.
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
                            }
                        }

                        // PARTNER tables, matching the applicant-type handler.
                        if (strSelectedApplicantType.equals("PARTNER")) {
                            // Partial PARTNER layout for JOINTOWNER before a power requirement
                            // exists: sections 5, 6, 8A, 8B and 18.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // PARTNER, JOINTOWNER, LT: sections 5, 6, 8A, 8B and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PARTNER, JOINTOWNER, HT: adds sections 10 and 12 to 17 and
                                    // the HT box. Section 11 stays hidden.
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
                            } else {
                                // PARTNER, not JOINTOWNER, LT: sections 5, 6, 8A and 8B.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PARTNER, not JOINTOWNER, HT: adds sections 10 and 12 to 17
                                    // and the HT box. Section 18 is hidden.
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

                        // PROPRIETARY tables, matching the applicant-type handler.
                        if (strSelectedApplicantType.equals("PROPRIETARY")) {
                            // Partial PROPRIETARY layout for JOINTOWNER before a power requirement
                            // exists: sections 6, 8A, 8B and 18.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // PROPRIETARY, JOINTOWNER, LT: sections 6, 8A, 8B and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PROPRIETARY, JOINTOWNER, HT: adds sections 10 and 12 to 17
                                    // and the HT box.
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
                            } else {
                                // PROPRIETARY, not JOINTOWNER, LT: sections 6, 8A and 8B.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PROPRIETARY, not JOINTOWNER, HT: adds sections 10 and 12 to
                                    // 17 and the HT box, with section 18 hidden.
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

                        // GOVERNMENT tables, matching the applicant-type handler.
                        if (strSelectedApplicantType.equals("GOVERNMENT")) {
                            // Partial GOVERNMENT layout for JOINTOWNER before a power requirement
                            // exists: sections 3, 6, 8A, 8B and 18.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // GOVERNMENT, JOINTOWNER, LT: sections 3, 6, 8A, 8B and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // GOVERNMENT, JOINTOWNER, HT: adds sections 10 and 12 to 17
                                    // and the HT box. Section 11 stays hidden.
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
                            } else {
                                // GOVERNMENT, not JOINTOWNER, LT: sections 3, 6, 8A and 8B.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // GOVERNMENT, not JOINTOWNER, HT: adds sections 10 and 12 to
                                    // 17 and the HT box, with section 18 hidden.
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

                        // PSU tables in this handler keep section 4 hidden. The applicant-type
                        // handler shows it.
                        if (strSelectedApplicantType.equals("PSU")) {
                            // Partial PSU layout for JOINTOWNER before a power requirement exists:
                            // sections 3, 6, 7, 8A, 8B and 18.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // PSU, JOINTOWNER, LT: sections 3, 6, 7, 8A, 8B and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PSU, JOINTOWNER, HT: adds sections 10 to 17, including 11,
                                    // and the HT box.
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
                            } else {
                                // PSU, not JOINTOWNER, LT: sections 3, 6, 7, 8A and 8B.
                                if (strSelectedPowerRequirement.equals("LT")) {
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
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PSU, not JOINTOWNER, HT: adds sections 10 to 17 and the HT
                                    // box, with section 18 hidden.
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

                // A new power requirement invalidates the load choice, so on a new request the
                // load spinner goes back to its first entry. This happens even when "Select" is
                // picked. In edit or view mode the saved load stays.
                if (!isEditCustomerRequest && !isViewCustomerRequest) {
                    spLoadDetails.setSelection(0);
                }

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPowerRequirement.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // Without a power requirement, the generic label is shown instead of the
                    // contract load and contract details labels, and the HT box is hidden.
                    if (key.equals("Select")) {
                        linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                        txtViewPowerRequirement.setVisibility(View.VISIBLE);
                        txtViewPowerRequirementMandatory.setVisibility(View.VISIBLE);
                        txtViewContractLoad.setVisibility(View.GONE);
                        txtViewContractLoadMandatory.setVisibility(View.GONE);
                        txtViewContractDetails.setVisibility(View.GONE);
                        txtViewContractDetailsMandatory.setVisibility(View.GONE);
                    }

                    // Store the choice first, because the visibility blocks below compare against
                    // strSelectedPowerRequirement.
                    if (!key.equals("Select")) {
                        strSelectedPowerRequirement = key;

                        // Under LT the power is entered in kW against a contract load label.
                        if (key.equals("LT")) {

                            // On a new request the entered power value, its error and its icons
                            // are cleared, and both dependent spinners are reset. An LT value must
                            // not carry over from an earlier HT entry.
                            if (!isEditCustomerRequest && !isViewCustomerRequest) {

                                etPowerValue.setError(null);
                                etPowerValue.setText("");
                                etPowerValue.setCompoundDrawables(null, null, null, null);
                                etPowerUnit.setText("kW");
                                spSupplyDetails.setSelection(0);
                                spLoadDetails.setSelection(0);
                            }

                            // The unit is set again outside the new-request check, so edit and
                            // view mode also show kW.
                            etPowerUnit.setText("kW");
                            txtViewPowerRequirement.setVisibility(View.GONE);
                            txtViewPowerRequirementMandatory.setVisibility(View.GONE);
                            txtViewContractLoad.setVisibility(View.VISIBLE);
                            txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                            txtViewContractDetails.setVisibility(View.GONE);
                            txtViewContractDetailsMandatory.setVisibility(View.GONE);

                            // LT offers no 33 kV or 11 kV supply. The two-argument remove deletes
                            // an entry only while it still holds that exact label. Nothing is put
                            // back into the load options here, so a "SINGLE" load removed under HT
                            // stays removed.
                            mapSupplyDetails.remove("33KV", "33 kV");
                            mapSupplyDetails.remove("11KV", "11 kV");

                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        } else if (strSelectedPowerRequirement.equals("HT")) {

                            // Under HT the power is entered in kVA against a contract details
                            // label.
                            txtViewPowerRequirement.setVisibility(View.GONE);
                            txtViewPowerRequirementMandatory.setVisibility(View.GONE);
                            txtViewContractLoad.setVisibility(View.GONE);
                            txtViewContractLoadMandatory.setVisibility(View.GONE);
                            txtViewContractDetails.setVisibility(View.VISIBLE);
                            txtViewContractDetailsMandatory.setVisibility(View.VISIBLE);

                            // On a new request the dependent spinners and the power value are
                            // reset, as in the LT branch.
                            if (!isEditCustomerRequest && !isViewCustomerRequest) {
                                spSupplyDetails.setSelection(0);
                                spLoadDetails.setSelection(0);

                                etPowerValue.setText("");
                                etPowerValue.setError(null);
                                etPowerUnit.setText("kVA");
                                etPowerValue.setCompoundDrawables(null, null, null, null);
                            }

                            // Set outside the new-request check, so edit and view mode also show
                            // kVA.
                            etPowerUnit.setText("kVA");

                            // HT offers three-phase load only, so the single-phase option is
                            // removed.
                            mapLoadDetails.remove("SINGLE", "Single Phase");
                            // HT supply options are 33 kV, 11 kV and 415 V, with 240 V removed.
                            // Keys added here that were not already present go to the end of the
                            // option list.
                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.remove("240V", "240 V");
                            mapSupplyDetails.put("415V", "415 V");

                            // Both adapters are notified because both maps changed.
                            lhmLoadDetailsAdapter.notifyDataSetChanged();
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }


                        // LT base: only sections 8A and 8B shown, even section 6. This is what
                        // remains when no applicant type is stored or the stored type matches none
                        // of the branches below.
                        if (strSelectedPowerRequirement.equals("LT")) {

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


                            // INDIVIDUAL under LT: sections 6 and 8A. Section 8B is hidden for
                            // this type only.
                            if (strSelectedApplicantType.equals("INDIVIDUAL")) {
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


                                // Section 18 follows the stored occupant type in every applicant
                                // branch of this handler.
                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")) {

                                // Group applicant under LT: sections 3, 4, 6, 7, 8A and 8B.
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

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PARTNER")) {

                                // PARTNER under LT: sections 5, 6, 8A and 8B.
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

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PROPRIETARY")) {
                                // PROPRIETARY under LT: sections 6, 8A and 8B.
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

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("GOVERNMENT")) {

                                // GOVERNMENT under LT: sections 3, 6, 8A and 8B.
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

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PSU")) {

                                // PSU under LT: sections 3, 6, 7, 8A and 8B. Section 4 is hidden
                                // here.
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

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            }


                        } else if (strSelectedPowerRequirement.equals("HT")) {

                            // HT base: sections 8A and 8B plus the HT box. This is what remains
                            // when no known applicant type is stored.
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


                            // INDIVIDUAL under HT: sections 6, 8A, 10, 12 to 17 and the HT box.
                            // Section 8B stays hidden.
                            if (strSelectedApplicantType.equals("INDIVIDUAL")) {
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

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")) {

                                // Group applicant under HT: everything except sections 5 and 18.
                                // Section 18 comes from the occupant check below.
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

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PARTNER")) {

                                // PARTNER under HT: sections 5, 6, 8A, 8B, 10, 12 to 17 and the HT
                                // box.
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

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PROPRIETARY")) {
                                // PROPRIETARY under HT: sections 6, 8A, 8B, 10, 12 to 17 and the
                                // HT box.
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

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("GOVERNMENT")) {

                                // GOVERNMENT under HT: sections 3, 6, 8A, 8B, 10, 12 to 17 and the
                                // HT box.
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

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PSU")) {

                                // PSU under HT: section 11 is shown as for the group, but section
                                // 4 is hidden.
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
                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                break;

            case R.id.spPremisesForWhichConnectionApplied:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // "Select" hides the account-number field but keeps the previously stored
                    // answer.
                    if (key.equals("Select")) {
                        linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select")) {
                        strSelectedPremiseOfWhichConnectionApplied = key;

                        // Only the key "YES" asks for the account number of the existing
                        // connection.
                        if (key.equals("YES")) {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            case R.id.spBackUpRequired:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBackUpRequired.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // On "Select" the stored answer and the kVA field stay as they were.
                    if (!key.equals("Select")) {

                        strSelectedBackUpRequirement = key;

                        // The backup kVA field is shown only for the key "YES".
                        if (key.equals("YES")) {
                            linearLayoutBackUpKVA.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutBackUpKVA.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            /************* Area operations for consumers name *************/
            case R.id.spAreaOfOperationInConsumersName:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // "Select" hides the account-number field but keeps the previously stored
                    // answer.
                    if (key.equals("Select")) {
                        linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select")) {
                        strSelectedAreaOfConsumerName = key;

                        // Only the key "YES" shows the account-number field.
                        if (key.equals("YES")) {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            /************* directors /mgr directors *************/
            case R.id.spDirectorOrManagingDirector:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // "Select" hides the account-number field but keeps the previously stored
                    // answer.
                    if (key.equals("Select")) {
                        linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select")) {

                        strSelectedDirectorOrManagingDirector = key;

                        // Only the key "YES" shows the account-number field.
                        if (key.equals("YES")) {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            /************* Zone *************/
            case R.id.spZone:

                // Changing the zone invalidates the block, so the block spinner is reset first,
                // even when the zone becomes "Select". That reset fires the block handler when the
                // position actually changes, which resets road, then building, then floor, one
                // after another.
                spBlock.setSelection(0);

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spZone.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    if (!key.equals("Select")) {

                        // Stored before getBlock() runs, so the field already holds the new zone
                        // by then.
                        strSelectedZone = key;

                        getBlock();
                    }
                }
                break;

            case R.id.spBlock:

                // A new block invalidates the road. Resetting the road also resets the building
                // through the road handler.
                spRoad.setSelection(0);

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBlock.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    if (!key.equals("Select")) {

                        // Stored before getRoad() and getBuilding() run, so both see the new
                        // block.
                        strSelectedBlock = key;

                        getRoad();
                        getBuilding();
                    }
                }
                break;

            /************* Road *************/
            case R.id.spRoad:

                // A new road invalidates the building and, through the building handler, the
                // floor.
                spBuildingName.setSelection(0);

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spRoad.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // No road key is stored. The building list is requested again whenever a real
                    // road is picked.
                    if (!key.equals("Select")) {
                        getBuilding();
                    }
                }
                break;

            /************* BuildingName *************/
            case R.id.spBuildingName:

                // A new building clears the floor selection.
                spFloorNumber.setSelection(0);

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBuildingName.getSelectedItem();
                    String key = entry.getKey();
                }
                break;


            /************* DTA/SEZ *************/
            case R.id.spDTASEZ:

                if (position > -1) {
                    // The zone reset sits inside the position check, so it runs only when the
                    // DTA/SEZ spinner has a selection. It starts the whole zone, block, road,
                    // building and floor reset cascade.
                    spZone.setSelection(0);
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spDTASEZ.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!key.equals("Select")) {

                        // Stored before getZone() runs, so the field holds the new choice by then.
                        strSelectedDTASEZ = key;

                        getZone();
                    }
                }
                break;

            /************* Floor number *************/
            case R.id.spFloorNumber: {

                // Both strings are rebuilt from scratch on every change, so deselecting every
                // floor leaves them empty.
                strSelectedFloorNumberList = "";
                strSelectedFloorNumberList_text = "";

                // join the selected floor keys and their names into comma separated lists
                ArrayList<String> selectedKeys = (ArrayList) spFloorNumber.getSelectedKeys();
                // Joins keys with commas and no trailing comma. For example, keys "G", "1", "2"
                // give "G,1,2", and a single key "G" gives "G".
                for (int index = 0; index < selectedKeys.size(); index++) {
                    String floorKey = selectedKeys.get(index);
                    if (index == selectedKeys.size() - 1) {
                        strSelectedFloorNumberList = strSelectedFloorNumberList + floorKey;
                    } else {
                        strSelectedFloorNumberList = strSelectedFloorNumberList + floorKey + ",";
                    }
                }
                strSelectedFloorNumberList.replaceAll(",,", ",");

                // Builds the display-name string from the selected values in the same comma-joined
                // form.
                ArrayList<String> selectedValues = (ArrayList) spFloorNumber.getSelectedValues();
                for (int index = 0; index < selectedValues.size(); index++) {
                    String floorName = selectedValues.get(index);
                    if (index == selectedKeys.size() - 1) {
                        strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floorName;
                    } else {
                        strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floorName + ",";
                    }
                }
                strSelectedFloorNumberList_text.replaceAll(",,", ",");
                break;
            }

            /************* LoadDetails *************/
            case R.id.spLoadDetails:

                // A new load type invalidates the supply choice on a new request. In edit or view
                // mode the saved supply stays.
                if (!isEditCustomerRequest && !isViewCustomerRequest) {
                    spSupplyDetails.setSelection(0);
                }

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spLoadDetails.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // With no power requirement stored, none of the four branches below runs, and
                    // the supply options stay as they were.
                    if (!key.equals("Select")) {
                        strSelectedLoadDetails = key;

                        // LT single phase offers 240 V instead of 415 V.
                        if (strSelectedPowerRequirement.equals("LT") && strSelectedLoadDetails.equals("SINGLE")) {
                            mapSupplyDetails.remove("415V", "415 V");
                            mapSupplyDetails.put("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }

                        // LT three phase offers 415 V instead of 240 V.
                        if (strSelectedPowerRequirement.equals("LT") && strSelectedLoadDetails.equals("THREE")) {
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.remove("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }

                        // HT three phase offers 33 kV, 11 kV and 415 V, without 240 V.
                        if (strSelectedPowerRequirement.equals("HT") && strSelectedLoadDetails.equals("THREE")) {
                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.remove("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }

                        // HT single phase offers all four supply voltages.
                        if (strSelectedPowerRequirement.equals("HT") && strSelectedLoadDetails.equals("SINGLE")) {
                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.put("240V", "240 V");
                            mapSupplyDetails.put("415V", "415 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;

            /************* Occupancy proof *************/
            case R.id.spOccupancyProof:
                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spOccupancyProof.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // On "Select" the previously stored proof stays, so the check below still uses
                    // the last real choice.
                    if (!key.equals("Select")) {
                        strSelectedOccupancyProof_2 = key;
                    }

                    // The ownership-name field is needed only when the proof type is "OTHER".
                    if (strSelectedOccupancyProof_2.equals("OTHER")) {
                        linearLayoutDocOwnershipName.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutDocOwnershipName.setVisibility(View.GONE);
                    }
                }
                break;

            /************** Supply details *************/
            case R.id.spSupplyDetails:
                if (position > -1) {

                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spSupplyDetails.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    key.equals("Select");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Drops every reference the fragment holds to views, adapters, maps, lists and selection state
     * once it is destroyed. The fragment object can stay reachable after this point, and while it
     * does, each non-null field would keep its view tree, Context and data alive. Clearing them
     * lets those be collected even if the fragment itself is not. Any code that can still run
     * afterwards, such as a late callback or async result, sees these fields as null and must
     * check before use or it will throw NullPointerException. Every new field that holds a view,
     * adapter, map or list should get a matching line here.
     */
    @Override
    public void onDestroy() {
        // The base class tears down first, while every field below still holds its object, so
        // BaseFragment's onDestroy sees the same state as during normal use.
        super.onDestroy();
        permanentConnectionView = null;
        scrollView = null;
        etEmailIdForSearching = null;
        etMobileNumberForSearching = null;
        jsonObjectAllEditFiledValue = null;
        strAllFloorNumberSelected = null;
        AllDropDownValueForAddressForPowerConn = null;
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
        mapPremiseType = null;
        mapBackUpRequired = null;
        mapLoadDetails = null;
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
        btnImageViewConnectionLoadDetails = null;
        btnImageViewAddressForPowerConn = null;
        btnImageViewApplicantDetails = null;
        btnImageViewAuthorizedPersonDetails = null;
        btnImageViewDocument = null;
        btnImageViewOfficeUse = null;
        checkBoxForAuthPersonDetails = null;
        checkBoxApplicationDetails = null;
        checkBoxForAuthPersonDetailsForDiffrentPerson = null;
        // The request data map and the lists built from it are released with the views. Nothing
        // here keeps them for a later instance, so they have to be loaded again rather than read
        // from this object.
        myCustomerRequestForNewConnectionDataMap = null;
        consumerRequestDetailList = null;
        lstIndividualData = null;
        lstAdvanceSearchData = null;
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
        // An int cannot be null, so it goes back to 0, its Java default, like the other values
        // released here.
        powerValue = 0;
        strSelectedFloorNumberList_text = null;
        strSelectedOccupancyProof_2 = null;
        strSelectedBackUpRequirement = null;
        strSelectedPremiseOfWhichConnectionApplied = null;
        strSelectedAreaOfConsumerName = null;
        strSelectedDirectorOrManagingDirector = null;
        strSelectedFloorNumberList = null;
        strSelectedBlock = null;
        strSelectedZone = null;
        strSelectedDTASEZ = null;
        strSelectedOccupantType = null;
        strSelectedPowerRequirement = null;
        strSelectedApplicantType = null;
        strSelectedPremiseType = null;
        strSelectedLoadDetails = null;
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
        linearLayoutAgencyInnervingThePremise_10 = null;
        linearLayoutProvideTheListOfDirectors_11 = null;
        linearLayoutProvideTheListOfEquipment_12 = null;
        linearLayoutProvideFactoryTestReports_13 = null;
        linearLayoutProvideCopyOfApprovalLetter_14 = null;
        linearLayoutProvideCopyOfApprovalLetterFromElectrical_15 = null;
        linearLayoutGiveNetworkCompatibilityReport_16 = null;
        linearLayoutProvideLicenseOrNOC_17 = null;
        linearLayoutNoObjectionCertificate_18 = null;
        linearLayoutTextBoxForHTConnection = null;
        linearLayoutDesignation = null;
        btnSave = null;
        btnSubmit = null;
        btnClearAll = null;
        btnCancel = null;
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
        // Mode flags return to false, the Java default. If the same instance is read again, it
        // shows no edit, view or save mode left over from before.
        isEdit = false;
        strFacilityRequestTypeCode = null;
        isCheckedAuthorizedPersonDetails = false;
        isSaveButton = false;
        isSaveAndSubmitButton = false;
        isEditCustomerRequest = false;
        isEditCustomerRequestForSubmit = false;
        isViewCustomerRequest = false;
        txtViewApplicantTypeMandatory = null;
        txtViewAccNumberDirectorOrManagningDirectorMandatory = null;
        txtViewDirectorOrManagingDirectorMandatory = null;
        txtViewAccountNumberPremiseForWhichConnAppliedMandatory = null;
        txtViewPremiseForWhichConnAppliedMandatory = null;
        txtViewAccountNumberAreaOfOperationMandatory = null;
        txtViewAreaOfOperationConsumerNameMandatory = null;
        txtView_18Mandatory = null;
        txtView_17Mandatory = null;
        txtView_16Mandatory = null;
        txtView_15Mandatory = null;
        txtView_14Mandatory = null;
        txtView_13Mandatory = null;
        txtView_12Mandatory = null;
        txtView_11Mandatory = null;
        txtView_10Mandatory = null;
        txtView_9Mandatory = null;
        txtView_8BMandatory = null;
        txtView_8AeMandatory = null;
        txtView_7Mandatory = null;
        txtView_6Mandatory = null;
        txtView_5Mandatory = null;
        txtView_4Mandatory = null;
        txtView_3Mandatory = null;
        txtView_2Mandatory = null;
        txtView_1_2Mandatory = null;
        txtView_1Mandatory = null;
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
        txtViewLoadDetailsMandatory = null;
        txtVieWGSTNumberMandatory = null;
        txtViewUnitNoFlatNorMandatory = null;
        txtViewContractLoadMandatory = null;
        txtViewContractDetailsMandatory = null;
    }

    /**
     * Reads the user's response for a field.
     * <p>
     * fieldNameLovTabRsv: field name
     * fieldDataTypeRsv: field data type ("string", "list" or "tabcolumn")
     *
     * @return for "string" fields the encoded text (or "true"/"false" for the e-bill checkbox);
     * for "list" and "tabcolumn" fields "fieldValueCode~fieldValueDescription" (eg: "N~No");
     * otherwise "".
     */
    private String getFieldValue(String fieldNameLovTabRsv, String fieldDataTypeRsv) {
        // Both halves start empty. A list or tabcolumn field with nothing selected, or with a name
        // that no branch matches, therefore comes back as "~".
        String fieldValueCodeRsv = "";
        String fieldValueDescRsv = "";

        // A switch on a String throws NullPointerException when fieldDataTypeRsv is null. Any type
        // other than "list", "tabcolumn" or "string" gives "".
        switch (fieldDataTypeRsv) {
            case "list":
                // Each branch maps one server field name to one spinner. The spinner's items must
                // be Map.Entry objects with String key and value, because any other item type
                // fails the cast with ClassCastException. A null fieldNameLovTabRsv throws
                // NullPointerException at the first equals call.
                if (fieldNameLovTabRsv.equals("applicanttype")) {
                    // The entry key becomes the code half of the result and the entry value
                    // becomes the description half.
                    Map.Entry<String, String> itemString = (Map.Entry<String, String>) spApplicantType.getSelectedItem();
                    if (itemString != null && !itemString.equals("Select")) {
                        fieldValueCodeRsv = itemString.getKey();
                        fieldValueDescRsv = itemString.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("occupancytype")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spOccupancyType.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }

                } else if (fieldNameLovTabRsv.equals("applicantaddrtype")) {

                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAddressType.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("authgender")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spGender.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("authagecat")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAgeCategory.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("premisetypecode")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremiseType.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitefloornumber")) {
                    // These are instance fields and the loops below append with +=. Without this
                    // reset, a second read would repeat the floors from the previous call.
                    strSelectedFloorNumberList = "";
                    strSelectedFloorNumberList_text = "";
                    // Keys are joined with a comma between them and none after the last. For
                    // example, keys [G, 1, 2] give "G,1,2". An empty selection leaves "", so the
                    // field comes back as "~".
                    List<String> selectedKeys = spFloorNumber.getSelectedKeys();
                    for (int i = 0; i < selectedKeys.size(); i++) {
                        String str = selectedKeys.get(i);
                        if (i == selectedKeys.size() - 1) {
                            strSelectedFloorNumberList += str;
                        } else {
                            strSelectedFloorNumberList += str + ",";
                        }
                    }
                    strSelectedFloorNumberList.replaceAll(",,", ",");
                    // The display texts of the same selection are joined in the same way. They
                    // become the description half after the "~".
                    List<String> selectedValues = spFloorNumber.getSelectedValues();
                    for (int i = 0; i < selectedValues.size(); i++) {
                        String str = selectedValues.get(i);
                        if (i == selectedKeys.size() - 1) {
                            strSelectedFloorNumberList_text += str;
                        } else {
                            strSelectedFloorNumberList_text += str + ",";
                        }
                    }
                    strSelectedFloorNumberList_text.replaceAll(",,", ",");
                    // This is the only list field that takes several selections. Its code and
                    // description halves are themselves comma-separated lists inside the single
                    // "~" pair.
                    fieldValueCodeRsv = strSelectedFloorNumberList;
                    fieldValueDescRsv = strSelectedFloorNumberList_text;
                } else if (fieldNameLovTabRsv.equals("sitecitycode")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spCityAddressForPowerConn.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitepincode")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPincodeAddressForPowerConn.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("backuprequired")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBackUpRequired.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("powerspec")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPowerRequirement.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("loaddetail")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spLoadDetails.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("supplydetail")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spSupplyDetails.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("supplydetail")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spSupplyDetails.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("docidproof")) {

                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spIdProof.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("docownershipproof")) {

                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spOccupancyProof.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc3")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc4")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spSigningTheRequisitionFormAndAgreement_4.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc5")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc6")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc7")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideTheListOfDirectors_7.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc8a")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideCopyOfPAN_8A.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc8b")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideCopyOfGSTCertificate_8B.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc9")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spInstallationTestReport_9.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc10")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAgencyInnervingThePremise_10.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc11")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideTheListOfDirectors_11.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc12")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideTheListOfEquipment_12.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc13")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideFactoryTestReports_13.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc14")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideCopyOfApprovalLetter_14.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc15")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc16")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spGiveNetworkCompatibilityReport_16.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc17")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideLicenseOrNOC_17.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc18")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spNoObjectionCertificate_18.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("pendingdueswithgift")) {
                    // This branch reads spAreaOfOperationInConsumerName, and its account number is
                    // read separately under "pendingdueswithgiftaccount" in the string section.
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                    if (entry != null) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("pendingduesforgift")) {
                    // This branch reads spPremisesForWhichConnectionApplied, and its account
                    // number is read separately under "pendingduesforgiftaccount".
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("pendingduesothers")) {
                    // This branch reads spDirectorOrManagingDirector, and its account number is
                    // read separately under "pendingduesothersaccount".
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                }

                // The list result is always the code and description joined by one "~", for
                // example "N~No". This holds even when both halves are empty.
                return fieldValueCodeRsv + "~" + fieldValueDescRsv;
            // Tabcolumn fields use the same code~description format as list fields. Here they come
            // from the applicant city spinner and the site location spinners.
            case "tabcolumn":
                // Applicant city is read here under "tabcolumn", while the site city is read under
                // "list" as "sitecitycode". A field name only matches within the data type it is
                // requested with.
                if (fieldNameLovTabRsv.equals("applicantcitycode")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spApplicantCityList.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitedtasez")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spDTASEZ.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitezone")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spZone.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("siteblock")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBlock.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("siteroadname")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spRoad.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitebuildingname")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBuildingName.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitebuildingname")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBuildingName.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                }

                // As with "list", a missing selection or an unmatched name still returns "~"
                // rather than "".
                return fieldValueCodeRsv + "~" + fieldValueDescRsv;
            case "string":
                // Every inner case, including default, returns, so control never reaches the outer
                // default from here.
                switch (fieldNameLovTabRsv) {
                    case "applicantname":
                        // Text fields pass through encodeValue before being returned. An empty
                        // view therefore yields whatever encodeValue gives for "".
                        return encodeValue(etApplicantName.getText().toString());
                    case "applicantaddress1":
                        return encodeValue(etCorrespondenceAddress_1.getText().toString());
                    case "siteunitname":
                        return encodeValue(etUnitNoFlatNo.getText().toString());
                    case "applicantaddress2":
                        return encodeValue(etCorrespondenceAddress_2.getText().toString());
                    case "sitelandmark":
                        return encodeValue(etNearestLandmark.getText().toString());
                    case "premisename":
                        return encodeValue(etPremiseName.getText().toString());
                    case "applicantpincode":
                        return encodeValue(etPincodeApplicant.getText().toString());
                    case "applicantemail":
                        return encodeValue(etEmailApplicantDetails.getText().toString());
                    case "applicantaltemail":
                        return encodeValue(etAlternateEmailApplicantDetails.getText().toString());
                    case "applicantaltmobile":
                        return encodeValue(etAltMobileNoApplicantDetails.getText().toString());
                    case "applicantmobile":
                        return encodeValue(etMobileNumberApplicantDetails.getText().toString());
                    case "applicantlandline":
                        return encodeValue(etLandLineNumberApplicantDetails.getText().toString());
                    case "applicantaltlandline":
                        return encodeValue(etAltrLandLineApplicantDetails.getText().toString());
                    case "pendingduesforgiftaccount":
                        return encodeValue(etPremiseForWhichConnectionAppliedAccNo.getText().toString());
                    case "pendingdueswithgiftaccount":
                        return encodeValue(etOperationInConsumerNameAccNo.getText().toString());
                    case "pendingduesothersaccount":
                        return encodeValue(etDirectorManagingDirectorAccNo.getText().toString());
                    case "applicantpannumber":
                        return encodeValue(etPANNumber.getText().toString());
                    case "applicantgstnumber":
                        return encodeValue(etGSTNumber.getText().toString());
                    // The checkbox state is returned as a bare "true" or "false" without
                    // encodeValue. It is the only string field that is not free text.
                    case "ebillconfirmation":
                        if (checkBoxApplicationDetails.isChecked()) {
                            return "true";
                        } else {
                            return "false";
                        }
                    case "docidproofnumber":
                        return encodeValue(etIdProofDocumentNumber.getText().toString());
                    case "docownershipname":
                        return encodeValue(etDocOwnershipName.getText().toString());
                    case "powerunit":
                        return encodeValue(etPowerUnit.getText().toString());
                    case "powervalue":
                        return encodeValue(etPowerValue.getText().toString());
                    case "backupkva":
                        return encodeValue(etBackUpKVA.getText().toString());
                    case "occupancyname":
                        return encodeValue(etSpecifyIfOtherOnOccupancyType.getText().toString());
                    case "premiseusagepurpose":
                        return encodeValue(etUsagePurpose.getText().toString());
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
                    case "authlandline":
                        return encodeValue(etLandLineAuthorPersonDetails.getText().toString());
                    case "authemail":
                        return encodeValue(etEmailIdAuthPersonDetails.getText().toString());
                    // This is the only string field not read from a view. It takes personCode as
                    // it stands when this method is called.
                    case "authpersoncode":
                        return encodeValue(personCode);
                    // Unknown string field names give "", unlike unknown list or tabcolumn names,
                    // which give "~".
                    default:
                        return "";
                }
            default:
                return "";
        }
    }

	// Fills the request info from the form fields; list values are encoded as "code~text".
	private boolean getRequestJsonData(JSONObject requestInfoJsonObject) {

		JSONObject theDetail;
		int i = 0;

		try {
			for (i = 0; i < jsonArrayDescription.length(); i++) {
				theDetail = jsonArrayDescription.getJSONObject(i);

				String strFieldCode = theDetail.getString("fieldcode");
				String strFieldType = theDetail.getString("fieldtype");
				String strJsonColumn = theDetail.getString("jsoncolumn");

				String strMandatory = theDetail.getString("mandatory");
				String strFieldDesc = theDetail.getString("fielddesc");


				String value = getFieldValue(strFieldCode, strFieldType);

				if (strFieldType.equals("string")) {
					if (strMandatory.equals("Y")) {
						if (value.equals("")) {
							Toast.makeText(getContext(), "Please specify value for " + strFieldDesc, Toast.LENGTH_SHORT).show();
							return false;
						}
					}
					if (strFieldCode.equals("ebillconfirmation")) {
						// Stored as a JSON boolean, true only for "true" in any case; any other
						// text gives false.
						requestInfoJsonObject.put(strJsonColumn, Boolean.parseBoolean(value));
					} else {
						requestInfoJsonObject.put(strJsonColumn, value);
					}
				} else if (strFieldType.equals("list")) {
					// An empty list value adds neither key and skips the mandatory check.
					if (!value.equals("")) {
						String[] values = value.split("~");
						String code = "", text = "";
						if (values.length > 0) {
							code = values[0];
							text = values[1];
						}
						if (strMandatory.equals("Y")) {
							// The "SELECT"/"Select" placeholder counts as no choice.
							if (code.equalsIgnoreCase("SELECT") || text.equals("Select")) {
								Toast.makeText(getContext(), "Please specify value for " + strFieldDesc, Toast.LENGTH_SHORT).show();
								return false;
							}
						}
						// A list value is stored under two keys, e.g. "01~Domestic" gives column
						// "01" and column_text "Domestic".
						requestInfoJsonObject.put(strJsonColumn, code);
						requestInfoJsonObject.put(strJsonColumn + "_text", text);
					}
				} else if (strFieldType.equals("tabcolumn")) {
					String[] values = value.split("~");
					String code = "", text = "";
					if (values.length > 0) {
						code = values[0];
						text = values[1];
					}
					if (strMandatory.equals("Y")) {
						if (code.equalsIgnoreCase("SELECT") || text.equals("Select")) {
							Toast.makeText(getContext(), "Please specify value for " + strFieldDesc, Toast.LENGTH_SHORT).show();
							return false;
						}
					}
					requestInfoJsonObject.put(strJsonColumn, code);
					requestInfoJsonObject.put(strJsonColumn + "_text", text);

				}

			}
			// Validation stops at the first failing field after its toast, so
			// requestInfoJsonObject may be partly filled when false is returned.
			return true;
		} catch (Exception ex) {
			Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	private void saveFormData() {

		// For example, facility code "F01" gives unit "F01U0000001".
		String unitCode = facilityCode + "U0000001";
		String custRequestCode = "";

		String strURL = "";
		String strLocator = BuildConfig.SERVER_URL;

		strURL += "managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST";
		strURL += "&facilitycode=" + facilityCode;


		JSONObject requestInfoJsonObject = new JSONObject();
		// The request is sent only when every described field passes.
		if (getRequestJsonData(requestInfoJsonObject)) {

			String strInputData = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"";
			strInputData += ",\"requestpersoncode\":\"" + personCode + "\"";
			strInputData += ",\"requestinfo\":" + requestInfoJsonObject.toString();
			strInputData += ",\"loginpersoncode\":\"" + personCode + "\"";

			// Editing sends UPDATE with the existing custrequestcode from the data map; otherwise
			// CREATE is sent without a request code.
			if (isEditingForm) {
				custRequestCode = myCustomerRequestForNewConnectionDataMap.get("custrequestcode").toString();

				strInputData += ",\"action\":\"UPDATE\"";
				strInputData += ",\"customerrequestcode\":\"" + custRequestCode + "\"";
				strInputData += ",\"unitcode\":\"" + unitCode + "\"";
				// Two braces close inputinfo and then the outer object.
				strInputData += "}";
				strInputData += "}";
			} else {
				strInputData += ",\"action\":\"CREATE\"";
				strInputData += ",\"unitcode\":\"" + unitCode + "\"";
				strInputData += "}";
				strInputData += "}";
			}


			final VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
			volleyRequestObj.setUrl(strLocator + strURL);
			volleyRequestObj.setSubmitData(strInputData);
			volleyRequestObj.setProcessNumber(1187);

			VolleyTask volleyTask = new VolleyTask(volleyRequestObj);
			volleyTask.getAsyncData();
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> view) {
	}
}
