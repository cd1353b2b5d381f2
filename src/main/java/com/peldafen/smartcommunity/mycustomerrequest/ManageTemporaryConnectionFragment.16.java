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
 * The fragment is its own item-selected listener for the drop-downs and its own click listener for
 * the buttons and section toggles.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * The numeric suffix ties one document item together across its spinner, adapter, map, layout
     * and mandatory label, for example _10 on each. Renaming one of them means renaming the
     * matching lines in onDestroy as well.
     */
    private LinkedHashMapAdapter<String, String> lhmAgencyInnervingThePremiseAdapter_10;

    /**
     * These are the form action buttons, cleared again in onDestroy.
     */
    private AppCompatButton btnSave, btnSubmit, btnClearAll, btnCancel;
    /**
     * These are the drop-down adapters, all keyed and valued by String.
     */
    private LinkedHashMapAdapter<String, String> lhmPromiseTypeAdapter, lhmBackUpRequiredAdapter, lhmLoadDetailsAdapter, lhmPowerRequirementAdapter, lhmGenderAdapter,  lhmAgeCategoryAdapter, lhmDTASEZAdapter, lhmBlockAdapter, lhmBuildingNameAdapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter;
    private LinkedHashMapAdapter<String, String> lhmApplicantTypeAdapter, lhmOccupancyTypeAdapter, lhmAddressTypeAdapter;
    private LinkedHashMapAdapter<String, String> lhmIdProofAdapter, lhmOccupancyProofAdapter, lhmProvideCopyOfPanAdapter, lhmInstallationTestReportAdapter;
    private LinkedHashMapAdapter<String, String> lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmDirectorOrManagingDirectorAdapter;
    private LinkedHashMapAdapter<String, String> lhmProvideCopyOfApprovalLetterAdapter_14, lhmGiveNetworkCompatibilityReportAdapter_16, lhmNoObjectionCertificateAdapter_18, lhmProvideClearlyMarkedAreaOfUtilization_6Adapter;
    private LinkedHashMapAdapter<String, String> lhmPincodeAdapter, lhmCityAdapter;
    private LinkedHashMapAdapter<String, String> lhmApplicantCityListAdapter;

    /**
     * There is one toggle button per form section: connection load details, address for power
     * connection, applicant details, authorized person details, document and office use.
     */
    private AppCompatImageButton btnImageViewConnectionLoadDetails, btnImageViewAddressForPowerConn, btnImageViewApplicantDetails, btnImageViewAuthorizedPersonDetails, btnImageViewDocument, btnImageViewOfficeUse;

    /**
     * The spelling "Diffrent" in this name is carried the same way in onDestroy.
     */
    private CheckBox checkBoxForAuthPersonDetails, checkBoxApplicationDetails, checkBoxForAuthPersonDetailsForDiffrentPerson;
    private EditText etStartDate, etEndDate, etBackUpKVA, etPowerValue, etPowerUnit, etApplicantName, etPANNumber, etGSTNumber, etCorrespondenceAddress_1, etCorrespondenceAddress_2;
    private EditText etPincodeApplicant, etEmailApplicantDetails, etAlternateEmailApplicantDetails, etMobileNumberApplicantDetails, etAltMobileNoApplicantDetails, etLandLineNumberApplicantDetails, etAltrLandLineApplicantDetails;
    private EditText etSalutation, etFirstName, etMiddleName, etFamilyName, etDesignation, etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails, etDirectorManagingDirectorAccNo, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo;
    private EditText etPremiseName, etLandLineAuthorPersonDetails, etIdProofDocumentNumber, etUsagePurpose, etNearestLandmark, etSpecifyIfOtherOnOccupancyType, etUnitNoFlatNo;

    /**
     * The search inputs are kept separate from the form fields below and are cleared first in
     * onDestroy.
     */
    private EditText etEmailIdForSearching, etMobileNumberForSearching;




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
}
