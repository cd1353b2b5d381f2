package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;

/**
 * Screen for a customer name change request; this fragment is the click and spinner-selection
 * listener for its own controls.
 */
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private EditText etCustomerAccNumber;

    private EditText etCustomerName;

    private LinearLayout linearLayoutVisibleAfterValidate;

    private LinearLayout linearLayoutShowingAllButtons;

    private CheckBox checkBoxForAuthPersonDetails;

    private EditText etPhase;

    private EditText etContractLoadKW;

    private EditText etSupplyVoltage;

    private EditText etCurrentUsagePurpose;

    private CheckBox checkBoxForAuthPersonDetailsForDifferentPerson;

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

    private SearchableSpinner spDirectorOrManagingDirector;

    private SearchableSpinner spApplicantType;
    private SearchableSpinner spProvideTheListOfDirectors_11;
    private SearchableSpinner spProvideTheListOfEquipment_12;
    private SearchableSpinner spProvideFactoryTestReports_13;
    private SearchableSpinner spProvideCopyOfApprovalLetter_14;
    private SearchableSpinner spDOC_B;
    private SearchableSpinner spProvideTheListOfDirectors_7;
    private SearchableSpinner spAgeCategory;
    private SearchableSpinner spGender;
    private SearchableSpinner spOccupancyType;
    private SearchableSpinner spAddressType;
    private SearchableSpinner spIdProof;
    private SearchableSpinner spOccupancyProof;
    private SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned_3;
    private SearchableSpinner spSigningTheRequisitionFormAndAgreement_4;
    private SearchableSpinner spTheApplicantShallFurnishThePartnership_5;
    private SearchableSpinner spProvideCopyOfPAN_8A;
    private SearchableSpinner spProvideCopyOfGSTCertificate_8B;
    private SearchableSpinner spAreaOfOperationInConsumerName;
    private SearchableSpinner spPremisesForWhichConnectionApplied;
    private SearchableSpinner spApplicantCityList;


    /**
     * Puts the form back to its starting state: empties the text fields, unchecks both checkboxes,
     * hides the two sections and moves every spinner to position 0. Every view field must already
     * be bound, or this throws NullPointerException on the first unbound one.
     */
    private void clearAllPageData() {
        etCustomerAccNumber.setText("");
        etCustomerName.setText("");
        // GONE takes both sections out of the layout so they leave no blank space, and they stay
        // hidden until something makes them visible again.
        linearLayoutVisibleAfterValidate.setVisibility(View.GONE);
        linearLayoutShowingAllButtons.setVisibility(View.GONE);
        // setChecked notifies a checkbox's change listener only when the state actually flips, so
        // a box that is already unchecked triggers nothing.
        checkBoxForAuthPersonDetails.setChecked(false);
        checkBoxForAuthPersonDetailsForDifferentPerson.setChecked(false);
        etPhase.setText("");
        etContractLoadKW.setText("");
        etSupplyVoltage.setText("");
        etCurrentUsagePurpose.setText("");
        etCurrentUsagePurpose.setText("");
        checkBoxForAuthPersonDetailsForDifferentPerson.setChecked(false);
        etOccupancyName.setText("");
        etApplicantName.setText("");
        etPANNumber.setText("");
        etPANNumber.setError("");
        etPANNumber.setCompoundDrawables(null, null, null, null); // to make drawables null or erase available drawables
        // Resource id 0 removes the background entirely, so the field is left with no background
        // rather than the one from the layout.
        etPANNumber.setBackgroundResource(0); // back ground of edit text
        etGSTNumber.setText("");
        etGSTNumber.setText("");
        etGSTNumber.setCompoundDrawables(null, null, null, null);
        etGSTNumber.setBackgroundResource(0);
        etCorrespondenceAddress_1.setText("");
        etCorrespondenceAddress_2.setText("");
        etPincodeApplicant.setText("");
        etPincodeApplicant.setError("");
        // Clearing the text, error, drawables and background together is needed because each is a
        // separate piece of view state; clearing only the text leaves any drawable or tinted
        // background from an earlier check.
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
        etLandLineAuthorPersonDetails.setText("");
        etLandLineAuthorPersonDetails.setError("");
        etLandLineAuthorPersonDetails.setCompoundDrawables(null, null, null, null);
        etLandLineAuthorPersonDetails.setBackgroundResource(0);
        etIdProofDocumentNumber.setText("");

        // setSelection(0) moves each spinner to its first adapter entry. A selection listener is
        // told only when the position changes, so spinners already at 0 raise no onItemSelected
        // callback and any state tied to that callback is left as it is.
        spApplicantType.setSelection(0);
        spProvideTheListOfDirectors_11.setSelection(0);
        spProvideTheListOfEquipment_12.setSelection(0);
        spProvideFactoryTestReports_13.setSelection(0);
        spProvideCopyOfApprovalLetter_14.setSelection(0);
        spDOC_B.setSelection(0);
        spProvideTheListOfDirectors_7.setSelection(0);
        spIdProof.setSelection(0);
        etIdProofDocumentNumber.setText("");
        spOccupancyProof.setSelection(0);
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
        spAreaOfOperationInConsumerName.setSelection(0);
        spPremisesForWhichConnectionApplied.setSelection(0);
        spDirectorOrManagingDirector.setSelection(0);


    }
}
