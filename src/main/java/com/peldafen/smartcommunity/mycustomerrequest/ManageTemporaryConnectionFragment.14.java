package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;

/**
 * Form fragment for a temporary connection request. It is its own selection and click listener.
 * The fields below are widget references held for the fragment's lifetime and reset together by
 * clearAllPageData.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    // Search Spinner for Occupancy type
    private SearchableSpinner spOccupancyType;
    // Search Spinner for Applicant City
    private SearchableSpinner spApplicantCityList;
    // Search Spinner for Id Proof
    private SearchableSpinner spIdProof;
    // Search Spinner for Occupancy Proof
    private SearchableSpinner spOccupancyProof;
    // Search Spinner for Installation Test Report
    private SearchableSpinner spInstallationTestReport_9;
    // Search Spinner for Area of Operation in Consumer Name
    private SearchableSpinner spAreaOfOperationInConsumerName;
    // Search Spinner for Premises For Which Connection Applied
    private SearchableSpinner spPremisesForWhichConnectionApplied;
    // Search Spinner for Director Or Managing Director
    private SearchableSpinner spDirectorOrManagingDirector;

    // Edit text for email
    private EditText etEmailApplicantDetails, etEmailIdAuthPersonDetails, etAlternateEmailApplicantDetails;
    // Edit text for Mobile Number
    private EditText etMobileNumberApplicantDetails, etMobileNumberAuthorPersonDetails, etAltMobileNoApplicantDetails;
    // Edit text for Land Line Number
    private EditText etLandLineNumberApplicantDetails, etLandLineAuthorPersonDetails, etAltrLandLineApplicantDetails;
    // Edit text for Pincode for Applicant
    private EditText etPincodeApplicant;
    // Edit text for PAN & GST Number
    private EditText etPANNumber, etGSTNumber;

    // Check box for Auth Person Details
    private CheckBox checkBoxForAuthPersonDetails;

    /**
     * Plain int state rather than a widget. No view shows it, so clearAllPageData has to reset it
     * to 0 itself.
     */
    private int powerValue;

    /**
     * Free-text inputs that carry no validation styling. clearAllPageData only empties their text.
     */
    private EditText etSalutation, etFirstName, etMiddleName, etFamilyName, etDesignation,
            etDirectorManagingDirectorAccNo, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo, etSpecifyIfOtherOnOccupancyType, etBackUpKVA,
            etPowerValue, etPowerUnit, etApplicantName, etUnitNoFlatNo, etPremiseName, etCorrespondenceAddress_1, etCorrespondenceAddress_2,
            etIdProofDocumentNumber, etNearestLandmark, etUsagePurpose;

    // spinner fields
    private SearchableSpinner spPremiseType, spBackUpRequired, spLoadDetails, spPowerRequirement, spSupplyDetails,
            spDTASEZ, spZone, spBlock, spRoad, spBuildingName, spCityAddressForPowerConn,
            spPincodeAddressForPowerConn, spApplicantType, spAgencyInnervingThePremise_10,
            spProvideTheListOfDirectors_7, spProvideClearlyMarkedAreaOfUtilization_6,
            spAuthorityLetterOfTheInstitutionConcerned_3, spSigningTheRequisitionFormAndAgreement_4,
            spTheApplicantShallFurnishThePartnership_5, spGender, spAgeCategory, spAddressType;

    // multi spinner fields
    private MultiSpinnerSearch spFloorNumber;
    // Search Spinner for list of directors
    private SearchableSpinner spProvideTheListOfDirectors_11;
    // Search Spinner for equipment list
    private SearchableSpinner spProvideTheListOfEquipment_12;
    // Search Spinner for Provide factory test report
    private SearchableSpinner spProvideFactoryTestReports_13;
    // Search Spinner for Copy of approval letter
    private SearchableSpinner spProvideCopyOfApprovalLetter_14;
    // Search Spinner for Copy of Approval Letter From Electrical
    private SearchableSpinner spProvideCopyOfApprovalLetterFromElectrical_15;
    // Search Spinner for Give Network Compatibility Report
    private SearchableSpinner spGiveNetworkCompatibilityReport_16;
    // Search Spinner for Provide License or NOC
    private SearchableSpinner spProvideLicenseOrNOC_17;
    // Search Spinner for No Objection Certificate
    private SearchableSpinner spNoObjectionCertificate_18;

    // Search Spinners for copies of PAN and GST certificate
    private SearchableSpinner spProvideCopyOfPAN_8A, spProvideCopyOfGSTCertificate_8B;

    // start and end date fields
    private EditText etStartDate, etEndDate;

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

}
