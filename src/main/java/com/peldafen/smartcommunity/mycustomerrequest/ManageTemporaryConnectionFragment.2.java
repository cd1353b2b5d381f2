package com.peldafen.smartcommunity.mycustomerrequest;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import com.peldafen.smartcommunity.BaseFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

/**
 * Form screen for a temporary connection request. It acts as its own spinner selection and click
 * listener, and keeps the form's label views, option maps and selected values as fields.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener  {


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
    //End New Connection form Field ID

    //Temp connection
    private EditText etStartDate;
    private EditText etEndDate;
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
    private List<com.peldafen.multiselectspinner.KeyValueBoolData> listCoreMenuData = new ArrayList<>();
    //MultiSelect Check Box - end

    private  JSONObject  jsonObjectAllEditFiledValue = new JSONObject();
    private String strAllFloorNumberSelected ="";

    private String strSelectedFloorNumberList_text = "";

    //Multi Select Drop Down Logic - begin
    private LinkedHashMap<String, String> mapPremiseType = new LinkedHashMap<>();
    /**
     * LinkedHashMap keeps insertion order, so each option map iterates in the order its entries
     * were put, unlike the HashMap above.
     */
    private LinkedHashMap<String, String> mapBackUpRequired = new LinkedHashMap<>();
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

    private LinkedHashMap<String ,String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapAgeCategory = new LinkedHashMap<>();
    private LinkedHashMap<String ,String> mapBuildingName= new LinkedHashMap<>();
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
    private String strSelectedDTASEZ = "";
    private String strSelectedOccupantType = "";
    private String strSelectedPowerRequirement = "";
    private String strSelectedApplicantType = "";
    private String strSelectedPremiseType = "";
    private String strSelectedLoadDetails = "";

    private  int count = 0;
    private boolean isEdit = false;
    //related to type of form used
    private String strFacilityRequestTypeCode = "";

    private boolean isCheckedAuthorizedPersonDetails = false;


    private boolean isSaveButton = false;
    private boolean isSaveAndSubmitButton = false;
    private boolean isEditingForm = false;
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

}
