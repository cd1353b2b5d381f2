package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import org.json.JSONArray;

/**
 * Both listener interfaces are implemented by the fragment, so every spinner or button that
 * registers it runs the same onItemSelected or onClick. Those callbacks must tell the source apart
 * by the view or parent they receive.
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
    /**
     * The checkbox fields start null like the other views. Any branch that reads their checked
     * state needs them bound first.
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
}
