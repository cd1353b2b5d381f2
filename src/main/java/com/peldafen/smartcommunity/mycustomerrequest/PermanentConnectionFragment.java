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
 * Declares the buttons, input fields, layouts, spinners, adapters and text views used by the
 * permanent connection form.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    //region variable declarations
    private View permanentConnectionView;
    /**
     * A new instance holds 0 here until a value is assigned, so 0 cannot be told apart from an
     * unset value.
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
}
