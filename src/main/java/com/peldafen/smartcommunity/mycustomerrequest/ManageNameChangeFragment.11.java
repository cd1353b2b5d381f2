package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

/**
 * Applies to the whole class, so no unchecked-conversion warning is reported anywhere in it,
 * including on the generic adapter fields.
 */
@SuppressWarnings(value = "unchecked")
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    //Views
    private View nameChangeView;
    private EditText etEmailIdForSearching;
    private EditText etMobileNumberForSearch;
    private EditText etCustomerAccNumber;
    private EditText etCustomerName;
    private EditText etPayableBillAmount;
    private AppCompatButton btnValidate;
    private AppCompatButton btnSave;
    private AppCompatButton btnSubmit;
    private AppCompatButton btnClearAll;
    private AppCompatButton btnCancel;

    private LinearLayout linearLayoutConnectionLoadDetails;
    private LinearLayout linearLayoutApplicantDetails;
    private LinearLayout linearLayoutAuthorizedPersonDetails;

    private EditText etCurrentTariffCategory;
    private EditText etCurrentUsagePurpose;
    private EditText etPhase;
    private EditText etSupplyVoltage;
    private EditText etContractLoadKW;
    private EditText etOccupancyName;
    private EditText etApplicantName;
    private EditText etPANNumber;
    private EditText etGSTNumber;
    private EditText etCorrespondenceAddress_1;
    private EditText etCorrespondenceAddress_2;
    private EditText etPincodeApplicant;
    private EditText etEmailApplicantDetails;
    private EditText etAlternateEmailApplicantDetails;
    private EditText etMobileNumberApplicantDetails;
    private EditText etAltMobileNoApplicantDetails;
    private EditText etLandLineNumberApplicantDetails;
    private EditText etAltrLandLineApplicantDetails;

    private EditText etSalutation;
    private EditText etFirstName;
    private EditText etMiddleName;
    private EditText etFamilyName;
    private EditText etDesignation;
    private EditText etEmailIdAuthPersonDetails;
    private EditText etMobileNumberAuthorPersonDetails;

    private EditText etDirectorManagingDirectorAccNo;
    private EditText etOperationInConsumerNameAccNo;
    private EditText etPremiseForWhichConnectionAppliedAccNo;

    private EditText etLandLineAuthorPersonDetails;

    private EditText etIdProofDocumentNumber;

    //Adapters
    private LinkedHashMapAdapter<String, String> lhmProvideTheListOfDirectors_7Adapter;
    private LinkedHashMapAdapter<String, String> lhmGenderAdapter;
    private LinkedHashMapAdapter<String, String> lhmAgeCategoryAdapter;
    private LinkedHashMapAdapter<String, String> lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter;
    private LinkedHashMapAdapter<String, String> lhmApplicantTypeAdapter;

    private LinkedHashMapAdapter<String, String> lhmProvideTheListOfDirectorsAdapter_11;
    private LinkedHashMapAdapter<String, String> lhmProvideTheListOfEquipmentAdapter_12;
    private LinkedHashMapAdapter<String, String> lhmProvideFactoryTestReportsAdapter_13;
    private LinkedHashMapAdapter<String, String> lhmDOC_BAdapter;
    private LinkedHashMapAdapter<String, String> lhmProvideCopyOfApprovalLetterAdapter_14;

    private LinkedHashMapAdapter<String, String> lhmTheApplicantShallFurnishThePartnership_5Adapter;
    private LinkedHashMapAdapter<String, String> lhmOccupancyTypeAdapter;

    private LinkedHashMapAdapter<String, String> lhmSigningTheRequisitionFormAndAgreement_4Adapter;
    private LinkedHashMapAdapter<String, String> lhmAddressTypeAdapter;
    private LinkedHashMapAdapter<String, String> lhmApplicantCityListAdapter;

    private LinkedHashMapAdapter<String, String> lhmIdProofAdapter;
    private LinkedHashMapAdapter<String, String> lhmOccupancyProofAdapter;
    private LinkedHashMapAdapter<String, String> lhmProvideCopyOfPanAdapter;
    private LinkedHashMapAdapter<String, String> lhmProvideCopyOfGSTCertificateAdapter;
    private LinkedHashMapAdapter<String, String> lhmAreaOfOperationInConsumerNameAdapter;
    private LinkedHashMapAdapter<String, String> lhmPremisesForWhichConnectionAppliedAdapter;
    private LinkedHashMapAdapter<String, String> lhmDirectorOrManagingDirectorAdapter;

    //Image Button
    private AppCompatImageButton btnImageViewConnectionLoadDetails;
    private AppCompatImageButton btnImageViewApplicantDetails;
    private AppCompatImageButton btnImageViewAuthorizedPersonDetails;
    private AppCompatImageButton btnImageViewDocument;
    private AppCompatImageButton btnImageViewOfficeUse;

    //Checkbox
    private CheckBox checkBoxForAuthPersonDetailsForDifferentPerson;
    private CheckBox checkBoxForAuthPersonDetails;
    private CheckBox checkBoxApplicationDetails;

    //Linear Layout
    private LinearLayout linearLayoutDirectorManagingDirectorAccNo;
    private LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned_3;
    private LinearLayout linearLayoutDOC_B;
    private LinearLayout linearLayoutDesignation;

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
}
