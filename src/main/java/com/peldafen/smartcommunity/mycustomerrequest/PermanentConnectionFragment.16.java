package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

/**
 * This form fragment is its own View.OnClickListener and AdapterView.OnItemSelectedListener. When
 * one instance is registered on more than one widget, the single onClick and onItemSelected
 * callbacks have to tell the widgets apart by the View or AdapterView passed in.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Every adapter here is typed String to String. Each field is set to null in onDestroy, and a
     * new adapter field belongs in that list too, or it will keep its data alive after the view it
     * served is gone.
     */
    private LinkedHashMapAdapter<String, String> lhmBackUpRequiredAdapter, lhmLoadDetailsAdapter,
            lhmPowerRequirementAdapter,
            lhmGenderAdapter, lhmAgeCategoryAdapter, lhmDTASEZAdapter, lhmBlockAdapter,
            lhmBuildingNameAdapter, lhmProvideClearlyMarkedAreaOfUtilization_6Adapter,
            lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmCityAdapter, lhmPincodeAdapter,
            lhmAgencyInnervingThePremiseAdapter_10,
            lhmProvideCopyOfApprovalLetterAdapter_14, lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15,
            lhmGiveNetworkCompatibilityReportAdapter_16,
            lhmNoObjectionCertificateAdapter_18,
            lhmOccupancyTypeAdapter, lhmAddressTypeAdapter,
            lhmApplicantCityListAdapter, lhmIdProofAdapter, lhmOccupancyProofAdapter,
            lhmInstallationTestReportAdapter,
            lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter,
            lhmDirectorOrManagingDirectorAdapter, lhmPromiseTypeAdapter, lhmApplicantTypeAdapter;

    //Time to declare all variables
    private CheckBox checkBoxForAuthPersonDetails, checkBoxApplicationDetails, checkBoxForAuthPersonDetailsForDiffrentPerson;
    /**
     * These image buttons are nulled in onDestroy with the other view fields, so a click handled
     * after destroy must not assume they are still set.
     */
    private AppCompatImageButton btnImageViewConnectionLoadDetails, btnImageViewAddressForPowerConn, btnImageViewApplicantDetails,
            btnImageViewAuthorizedPersonDetails, btnImageViewDocument, btnImageViewOfficeUse;
    /**
     * The action buttons are cleared in onDestroy as well. Anything that re-enables or reads them
     * after destroy would throw.
     */
    private AppCompatButton btnSave, btnSubmit, btnClearAll, btnCancel;
    /**
     * Each of these EditText fields is nulled in onDestroy, so reading text from any of them after
     * destroy throws NullPointerException. A new input field needs its own line there.
     */
    private EditText etEmailIdForSearching, etMobileNumberForSearching, etSpecifyIfOtherOnOccupancyType,
            etBackUpKVA, etPowerValue, etPowerUnit, etUnitNoFlatNo, etApplicantName, etPANNumber, etGSTNumber,
            etCorrespondenceAddress_1, etCorrespondenceAddress_2, etPincodeApplicant,
            etEmailApplicantDetails, etAlternateEmailApplicantDetails, etMobileNumberApplicantDetails,
            etAltMobileNoApplicantDetails, etLandLineNumberApplicantDetails, etAltrLandLineApplicantDetails,
            etSalutation, etFirstName, etMiddleName, etFamilyName, etDesignation, etEmailIdAuthPersonDetails,
            etMobileNumberAuthorPersonDetails, etDirectorManagingDirectorAccNo, etOperationInConsumerNameAccNo,
            etPremiseForWhichConnectionAppliedAccNo, etPremiseName, etLandLineAuthorPersonDetails, etIdProofDocumentNumber,
            etUsagePurpose, etNearestLandmark;

    /**
     * As a primitive it cannot be cleared to null. onDestroy sets it to 0, so a read after destroy
     * cannot tell that apart from a stored value of 0.
     */
    private int powerValue;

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

}
