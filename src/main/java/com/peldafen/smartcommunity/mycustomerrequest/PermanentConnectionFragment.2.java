package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.peldafen.smartcommunity.BaseFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * Fragment that holds the labels, option maps, selections and mode flags for a permanent
 * connection request form. It also acts as its own click listener and as its own item-selection
 * listener for adapter views such as spinners.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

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
    /**
     * Starts as an empty JSONObject rather than null, so values can be put into it without first
     * creating it.
     */
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();
    private String strAllFloorNumberSelected = "";

    /**
     * This is a plain HashMap, so iterating it gives no defined order, unlike the LinkedHashMap
     * fields below. It has no access modifier, so other classes in this package can read and
     * replace it.
     */
    HashMap<String, String> AllDropDownValueForAddressForPowerConn = new HashMap<>();

    /**
     * Starts as an empty list rather than null.
     */
    private List<com.peldafen.multiselectspinner.KeyValueBoolData> listCoreMenuData = new ArrayList<>();

    /**
     * Each of these maps is a LinkedHashMap, so iterating its entries, keys or values returns them
     * in the order they were put in. Anything built from them by iteration keeps that order, which
     * a plain HashMap would not.
     */
    private LinkedHashMap<String, String> mapPremiseType = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapBackUpRequired = new LinkedHashMap<>();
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
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapBuildingName = new LinkedHashMap<>();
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
    private String strSelectedFloorNumberList = "";
    private String strSelectedBlock = "";
    private String strSelectedZone = "";
    private String strSelectedDTASEZ = "";
    private String strSelectedOccupantType = "";
    private String strSelectedPowerRequirement = "";
    private String strSelectedApplicantType = "";
    private String strSelectedPremiseType = "";
    private String strSelectedLoadDetails = "";
    /**
     * Every mode flag below starts false, so a new instance begins with none of these modes set
     * until code sets them.
     */
    private boolean isEdit = false;
    private boolean isEditingForm = false;
    private String strFacilityRequestTypeCode = "";
    private boolean isCheckedAuthorizedPersonDetails = false;
    private boolean isSaveButton = false;
    private boolean isSaveAndSubmitButton = false;
    private boolean isEditCustomerRequest = false;
    private boolean isEditCustomerRequestForSubmit = false;
    private boolean isViewCustomerRequest = false;

}
