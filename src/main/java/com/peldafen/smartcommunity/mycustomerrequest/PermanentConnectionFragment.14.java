package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;

/**
 * Fragment for a permanent connection request form. It handles clicks and spinner selections
 * itself, so the view fields below are shared by those callbacks and by clearAllPageData.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    // Form field views
    private EditText etPowerValue, etPowerUnit, etApplicantName, etUnitNoFlatNo,
            etPANNumber, etGSTNumber, etCorrespondenceAddress_1, etCorrespondenceAddress_2,
            etPincodeApplicant, etEmailApplicantDetails, etAlternateEmailApplicantDetails,
            etMobileNumberApplicantDetails, etAltMobileNoApplicantDetails, etLandLineNumberApplicantDetails,
            etAltrLandLineApplicantDetails, etSalutation, etFirstName, etMiddleName,
            etFamilyName, etDesignation, etBackUpKVA, etEmailIdAuthPersonDetails, etLandLineAuthorPersonDetails,
            etMobileNumberAuthorPersonDetails, etPremiseForWhichConnectionAppliedAccNo, etOperationInConsumerNameAccNo, etPremiseName, etDirectorManagingDirectorAccNo,
            etSpecifyIfOtherOnOccupancyType, etIdProofDocumentNumber, etUsagePurpose, etNearestLandmark;

    private CheckBox checkBoxForAuthPersonDetails;

    private SearchableSpinner spPremiseType, spBackUpRequired, spLoadDetails,
            spPowerRequirement, spSupplyDetails, spDTASEZ, spZone,
            spBlock, spRoad, spBuildingName, spCityAddressForPowerConn,
            spPincodeAddressForPowerConn, spApplicantType, spAgencyInnervingThePremise_10,
            spProvideTheListOfDirectors_11, spProvideTheListOfEquipment_12, spProvideFactoryTestReports_13,
            spProvideCopyOfApprovalLetter_14, spProvideCopyOfApprovalLetterFromElectrical_15, spGiveNetworkCompatibilityReport_16,
            spProvideLicenseOrNOC_17, spNoObjectionCertificate_18, spProvideTheListOfDirectors_7,
            spProvideClearlyMarkedAreaOfUtilization_6, spAuthorityLetterOfTheInstitutionConcerned_3, spSigningTheRequisitionFormAndAgreement_4,
            spTheApplicantShallFurnishThePartnership_5,
            spAgeCategory, spGender, spOccupancyType, spAddressType,
            spApplicantCityList, spIdProof, spOccupancyProof,
            spProvideCopyOfPAN_8A, spProvideCopyOfGSTCertificate_8B,
            spInstallationTestReport_9,
            spAreaOfOperationInConsumerName, spPremisesForWhichConnectionApplied, spDirectorOrManagingDirector;

    /**
     * The floor number uses the multi-select spinner type rather than SearchableSpinner, but it is
     * reset to index 0 like the others.
     */
    private MultiSpinnerSearch spFloorNumber;
    /**
     * Held apart from the text fields. clearAllPageData sets it back to 0, so 0 is its value on an
     * empty form.
     */
    private int powerValue;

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

}
