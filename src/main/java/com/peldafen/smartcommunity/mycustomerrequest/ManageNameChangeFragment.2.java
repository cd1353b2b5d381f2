package com.peldafen.smartcommunity.mycustomerrequest;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form fragment for a name-change customer request. It handles every button click and every
 * spinner selection itself, through onClick and onItemSelected. All collapsible sections,
 * conditional layouts and mandatory markers start hidden.
 */
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private EditText etCustomerAccNumber, etCustomerName, etPayableBillAmount, etApplicantName, etOccupancyName, etSalutation, etFirstName, etMiddleName, etFamilyName, etDesignation, etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails, etLandLineAuthorPersonDetails, etEmailIdForSearching, etMobileNumberForSearch, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo, etDirectorManagingDirectorAccNo,etDocOwnershipName;

    private LinearLayout linearLayoutConnectionLoadDetails, linearLayoutApplicantDetails, linearLayoutAuthorizedPersonDetails, linearLayoutAuthorityLetterOfTheInstitutionConcerned_3;
    private AppCompatImageButton btnImageViewConnectionLoadDetails, btnImageViewApplicantDetails, btnImageViewAuthorizedPersonDetails, btnImageViewDocument, btnImageViewOfficeUse;
    private AppCompatButton btnValidate, btnSave, btnCancel, btnSubmit, btnClearAll;
    private EditText etPhase, etSupplyVoltage, etContractLoadKW, etCurrentTariffCategory, etCurrentUsagePurpose;
    private CheckBox checkBoxApplicationDetails, checkBoxForAuthPersonDetails, checkBoxForAuthPersonDetailsForDifferentPerson;
    private EditText etPANNumber, etGSTNumber, etCorrespondenceAddress_1, etCorrespondenceAddress_2, etPincodeApplicant, etEmailApplicantDetails, etAlternateEmailApplicantDetails, etMobileNumberApplicantDetails, etAltMobileNoApplicantDetails, etLandLineNumberApplicantDetails, etAltrLandLineApplicantDetails;
    private EditText etIdProofDocumentNumber;
    private LinkedHashMapAdapter<String, String> lhmApplicantTypeAdapter, lhmOccupancyTypeAdapter, lhmAddressTypeAdapter, lhmApplicantCityListAdapter,lhmAreaOfOperationInConsumerNameAdapter;
    private LinkedHashMapAdapter<String, String> lhmGenderAdapter, lhmAgeCategoryAdapter,lhmPremisesForWhichConnectionAppliedAdapter;
    private LinkedHashMapAdapter<String, String> lhmDirectorOrManagingDirectorAdapter,lhmDoc_16Adapter,lhmDoc_15Adapter,lhmOccupancyProofAdapter,lhmProvideCopyOfPanAdapter,lhmProvideCopyOfGSTCertificateAdapter,lhmProvideCopyOfApprovalLetterAdapter_14
            ,lhmProvideFactoryTestReportsAdapter_13,lhmProvideTheListOfEquipmentAdapter_12,lhmProvideTheListOfDirectorsAdapter_11,lhmProvideTheListOfDirectors_7Adapter,lhmTheApplicantShallFurnishThePartnership_5Adapter
            ,lhmSigningTheRequisitionFormAndAgreement_4Adapter,lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter,lhmIdProofAdapter,lhmDOC_BAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and then reused on later calls, so values typed into it
        // survive when the view is recreated. The setup below still runs on every call, so each
        // call hides the sections again and binds the listeners again.
        if (nameChangeView == null) {
            nameChangeView = inflater.inflate(R.layout.fragment_manage_name_change, container, false);
        }

        // The whole setup depends on a connection. When offline, the inflated view is returned
        // without titles, listeners, adapters or request data.
        if (((BaseActivity) getActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy
                    = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Keeps the soft keyboard down when the screen opens. The clearFocus calls on the edit
            // fields further down serve the same aim.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // The login person code and facility code are read from the session on each setup. A
            // missing key gives null, not an exception.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");
            // setHasOptionsMenu lets this fragment take part in the toolbar menu, which goes with
            // the back and up buttons shown next.
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_Manage_name_change);


            // Customer profile section
            etCustomerAccNumber = nameChangeView.findViewById(R.id.etCustomerNumber);
            etCustomerName = nameChangeView.findViewById(R.id.etCustomerName);
            etPayableBillAmount = nameChangeView.findViewById(R.id.etPayableBillAmmount);

            //Show All buttons Layout
            linearLayoutShowingAllButtons = nameChangeView.findViewById(R.id.linearLayoutShowingAllButtons);
            // The action buttons stay hidden until the form reaches the state that shows them.
            linearLayoutShowingAllButtons.setVisibility(View.GONE);

            //Visible layout after validate button
            linearLayoutVisibleAfterValidate = nameChangeView.findViewById(R.id.linearLayoutVisibleAfterValidate);
            // This block is shown only after validation. It starts hidden so no fields can be
            // entered before the account is checked.
            linearLayoutVisibleAfterValidate.setVisibility(View.GONE);

            //Layout with error message
            linearLayoutVisibleWithErrorMessage = nameChangeView.findViewById(R.id.linearLayoutVisibleWithErrorMessage);
            // The error block starts hidden and is shown only when validation fails.
            linearLayoutVisibleWithErrorMessage.setVisibility(View.GONE);

            btnValidate = nameChangeView.findViewById(R.id.btnValidate);
            btnSave = nameChangeView.findViewById(R.id.btnSave);
            btnSubmit = nameChangeView.findViewById(R.id.btnSubmit);
            btnClearAll = nameChangeView.findViewById(R.id.btnClearAll);
            btnCancel = nameChangeView.findViewById(R.id.btnCancel);

            // All five action buttons share this fragment's onClick, which tells them apart by
            // view id.
            btnValidate.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            btnClearAll.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);

            //Validate Mandatory Fields
            txtViewApplicantTypeMandatory = nameChangeView.findViewById(R.id.txtViewApplicantTypeMandatory);
            // Every mandatory marker from here to the documents group starts hidden. A marker is
            // shown only when a check finds its field empty or invalid.
            txtViewApplicantTypeMandatory.setVisibility(View.GONE);
            txtViewApplicantNameMandatory = nameChangeView.findViewById(R.id.txtViewApplicantNameMandatory);
            txtViewApplicantNameMandatory.setVisibility(View.GONE);
            txtViewPANNumberMandatory = nameChangeView.findViewById(R.id.txtViewPANNumberMandatory);
            txtViewPANNumberMandatory.setVisibility(View.GONE);
            txtVieWGSTNumberMandatory = nameChangeView.findViewById(R.id.txtVieWGSTNumberMandatory);
            txtVieWGSTNumberMandatory.setVisibility(View.GONE);
            txtViewOccupancyTypeMandatory = nameChangeView.findViewById(R.id.txtViewOccupancyTypeMandatory);
            txtViewOccupancyTypeMandatory.setVisibility(View.GONE);
            txtViewSpecifyIfOtherOnOccupancyMandatory = nameChangeView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancyMandatory);
            txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.GONE);
            txtViewAddressTypeMandatory = nameChangeView.findViewById(R.id.txtViewAddressTypeMandatory);
            txtViewAddressTypeMandatory.setVisibility(View.GONE);
            txtViewCorrespondenceAddress_1Mandatory = nameChangeView.findViewById(R.id.txtViewCorrespondenceAddress_1Mandatory);
            txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.GONE);
            txtViewCorrespondenceAddress_2Mandatory = nameChangeView.findViewById(R.id.txtViewCorrespondenceAddress_2Mandatory);
            txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.GONE);
            txtViewApplicantCityMandatory = nameChangeView.findViewById(R.id.txtViewApplicantCityMandatory);
            txtViewApplicantCityMandatory.setVisibility(View.GONE);
            txtViewPincodeApplicantMandatory = nameChangeView.findViewById(R.id.txtViewPincodeApplicantMandatory);
            txtViewPincodeApplicantMandatory.setVisibility(View.GONE);

            txtViewEmailApplicantMandatory = nameChangeView.findViewById(R.id.txtViewEmailApplicantMandatory);
            txtViewEmailApplicantMandatory.setVisibility(View.GONE);

            txtViewMobileNumberApplicantMandatory = nameChangeView.findViewById(R.id.txtViewMobileNumberApplicantMandatory);
            txtViewMobileNumberApplicantMandatory.setVisibility(View.GONE);

            txtViewLandLineNumberApplicantMandatory = nameChangeView.findViewById(R.id.txtViewLandLineNumberApplicantMandatory);
            txtViewLandLineNumberApplicantMandatory.setVisibility(View.GONE);

            txtViewAltEmailAddressApplicantMandatory = nameChangeView.findViewById(R.id.txtViewAltEmailAddressApplicantMandatory);
            txtViewAltEmailAddressApplicantMandatory.setVisibility(View.GONE);

            txtViewAltMobileNumberApplicantMandatory = nameChangeView.findViewById(R.id.txtViewAltMobileNumberApplicantMandatory);
            txtViewAltMobileNumberApplicantMandatory.setVisibility(View.GONE);

            txtViewAltLAndLineNumberApplicantMandatory = nameChangeView.findViewById(R.id.txtViewAltLAndLineNumberApplicantMandatory);
            txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.GONE);

            //EBill Confirmation
            txtViewEBillConfirmationMandatory = nameChangeView.findViewById(R.id.txtViewEBillConfirmationMandatory);
            txtViewEBillConfirmationMandatory.setVisibility(View.GONE);
            tvCustomerNumberMandatory = nameChangeView.findViewById(R.id.txtViewCustomerNumberMandatory);
            tvCustomerNumberMandatory.setVisibility(View.GONE);
            tvErrMessage = nameChangeView.findViewById(R.id.txtViewErrMessage);
            tvErrMessage.setVisibility(View.GONE);
            tvDocOwnershipNameMandatory=nameChangeView.findViewById(R.id.txtViewDocOwnershipNameMandatory);
            tvDocOwnershipNameMandatory.setVisibility(View.GONE);
            txtViewCustomerNameMandatory = nameChangeView.findViewById(R.id.txtViewCustomerNameMandatory);
            txtViewCustomerNameMandatory.setVisibility(View.GONE);
            //Current technical data Mandatory fields
            txtViewCurrentTariffCategoryMandatory = nameChangeView.findViewById(R.id.txtViewCurrentTariffCategoryMandatory);
            txtViewCurrentTariffCategoryMandatory.setVisibility(View.GONE);
            txtViewCurrentUsagePurposeMandatory = nameChangeView.findViewById(R.id.txtViewCurrentUsagePurposeMandatory);
            txtViewCurrentUsagePurposeMandatory.setVisibility(View.GONE);

            txtViewPhaseMandatory = nameChangeView.findViewById(R.id.txtViewPhaseMandatory);
            txtViewPhaseMandatory.setVisibility(View.GONE);

            txtViewSupplyVoltageMandatory = nameChangeView.findViewById(R.id.txtViewSupplyVoltageMandatory);
            txtViewSupplyVoltageMandatory.setVisibility(View.GONE);

            txtViewContractLoadMandatory = nameChangeView.findViewById(R.id.txtViewContractLoadMandatory);
            txtViewContractLoadMandatory.setVisibility(View.GONE);

            txtViewSalutationMandatory = nameChangeView.findViewById(R.id.txtViewSalutationMandatory);
            txtViewSalutationMandatory.setVisibility(View.GONE);
            txtViewFirstNameMandatory = nameChangeView.findViewById(R.id.txtViewFirstNameMandatory);
            txtViewFirstNameMandatory.setVisibility(View.GONE);
            txtViewMiddleNameMandatory = nameChangeView.findViewById(R.id.txtViewMiddleNameMandatory);
            txtViewMiddleNameMandatory.setVisibility(View.GONE);
            txtViewFamilyNameMandatory = nameChangeView.findViewById(R.id.txtViewFamilyNameMandatory);
            txtViewFamilyNameMandatory.setVisibility(View.GONE);
            txtViewGenderMandatory = nameChangeView.findViewById(R.id.txtViewGenderMandatory);
            txtViewGenderMandatory.setVisibility(View.GONE);
            txtViewAgeCategoryMandatory = nameChangeView.findViewById(R.id.txtViewAgeCategoryMandatory);
            txtViewAgeCategoryMandatory.setVisibility(View.GONE);
            txtViewDesignationMandatory = nameChangeView.findViewById(R.id.txtViewDesignationMandatory);
            txtViewDesignationMandatory.setVisibility(View.GONE);
            txtViewEmailIdAuthPersonMandatory = nameChangeView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
            txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);
            txtViewMobileNumberAuthPersonMandatory = nameChangeView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
            txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewLandLineNumberAuthPersonMandatory = nameChangeView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
            txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);
            
            //Documents
             txtView_1Mandatory=nameChangeView.findViewById(R.id.txtView_1Mandatory);
             // The document markers follow the document numbers used in the layout ids (1, 1_2, 2
             // through 16, 8A, 8B, DOC_B). Keep each marker paired with the document of the same
             // number.
             txtView_1Mandatory.setVisibility(View.GONE);
             txtView_1_2Mandatory=nameChangeView.findViewById(R.id.txtView_1_2Mandatory);
             txtView_1_2Mandatory.setVisibility(View.GONE);
             txtView_2Mandatory=nameChangeView.findViewById(R.id.txtView_2Mandatory);
             txtView_2Mandatory.setVisibility(View.GONE);
             txtView_3Mandatory=nameChangeView.findViewById(R.id.txtView_3Mandatory);
             txtView_3Mandatory.setVisibility(View.GONE);
             txtView_4Mandatory=nameChangeView.findViewById(R.id.txtView_4Mandatory);
             txtView_4Mandatory.setVisibility(View.GONE);
             txtView_5Mandatory=nameChangeView.findViewById(R.id.txtView_5Mandatory);
             txtView_5Mandatory.setVisibility(View.GONE);
            
             txtView_7Mandatory=nameChangeView.findViewById(R.id.txtView_7Mandatory);
             txtView_7Mandatory.setVisibility(View.GONE);
             txtView_8AMandatory=nameChangeView.findViewById(R.id.txtView_8AMandatory);
             txtView_8AMandatory.setVisibility(View.GONE);
             txtView_8BMandatory=nameChangeView.findViewById(R.id.txtView_8BMandatory);
             txtView_8BMandatory.setVisibility(View.GONE);
             txtView_11Mandatory=nameChangeView.findViewById(R.id.txtView_11Mandatory);
             txtView_11Mandatory.setVisibility(View.GONE);
             txtView_12Mandatory=nameChangeView.findViewById(R.id.txtView_12Mandatory);
             txtView_12Mandatory.setVisibility(View.GONE);
             txtView_13Mandatory=nameChangeView.findViewById(R.id.txtView_13Mandatory);
             txtView_13Mandatory.setVisibility(View.GONE);
             txtView_14Mandatory=nameChangeView.findViewById(R.id.txtView_14Mandatory);
             txtView_14Mandatory.setVisibility(View.GONE);
             txtView_15Mandatory=nameChangeView.findViewById(R.id.txtView_15Mandatory);
             txtView_15Mandatory.setVisibility(View.GONE);
            
             txtView_16Mandatory=nameChangeView.findViewById(R.id.txtView_16Mandatory);
             txtView_16Mandatory.setVisibility(View.GONE);
             txtViewDOC_BMandatory=nameChangeView.findViewById(R.id.txtViewDOC_BMandatory);
             txtViewDOC_BMandatory.setVisibility(View.GONE);

            //Director or managing director mandatory
             txtViewAccNumberDirectorOrManagingDirectorMandatory=nameChangeView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
            txtViewAccNumberDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);

            txtViewDirectorOrManagingDirectorMandatory=nameChangeView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
            txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);

            //AccountNumberPremiseForWhichConnAppliedMandatory
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory = nameChangeView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
            //PremiseForWhichConnAppliedMandatory
            txtViewPremiseForWhichConnAppliedMandatory = nameChangeView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
            txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);


            //AccountNumberAreaOfOperationMandatory
            txtViewAccountNumberAreaOfOperationMandatory=nameChangeView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
            txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);

            //AreaOfOperationConsumerNameMandatory
            txtViewAreaOfOperationConsumerNameMandatory=nameChangeView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
            txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);

            //TextView in Customer profile section
            txtViewCustomerAccNumber = (TextView) nameChangeView.findViewById(R.id.txtViewCustomerNumber);
            txtViewCustomerName = (TextView) nameChangeView.findViewById(R.id.txtViewCustomerName);

            //ConnectionLoadDetails View set on click
            linearLayoutConnectionLoadDetails = nameChangeView.findViewById(R.id.linearLayoutConnectionLoadDetails);
            // Each collapsible section starts closed, with a down arrow on its toggle button.
            linearLayoutConnectionLoadDetails.setVisibility(View.GONE);

            btnImageViewConnectionLoadDetails = nameChangeView.findViewById(R.id.btnImageViewConnectionLoadDetails);
            btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
            // The tag records which arrow drawable is shown, because an ImageButton does not
            // expose its current image resource id. Change the tag whenever the image changes so
            // the two stay in step.
            btnImageViewConnectionLoadDetails.setTag(R.drawable.arrow_down);
            btnImageViewConnectionLoadDetails.setOnClickListener(this);

            //Current Technical Data
            etPhase = nameChangeView.findViewById(R.id.etPhase);
            etSupplyVoltage = nameChangeView.findViewById(R.id.etSupplyVoltage);
            etContractLoadKW = nameChangeView.findViewById(R.id.etContractLoadKW);
            etCurrentTariffCategory = nameChangeView.findViewById(R.id.etCurrentTariffCategory);
            etDocOwnershipName = nameChangeView.findViewById(R.id.etDocOwnershipName);
            etCurrentUsagePurpose = nameChangeView.findViewById(R.id.etCurrentUsagePurpose);

            txtViewPhase = nameChangeView.findViewById(R.id.txtViewPhase);
            txtViewSupplyVoltage = nameChangeView.findViewById(R.id.txtViewSupplyVoltage);
            txtViewContractLoadKw = nameChangeView.findViewById(R.id.txtViewContractLoad);
            txtViewCurrentTariffCategory = nameChangeView.findViewById(R.id.txtViewCurrentTariffCategory);
            txtViewCurrentUsagePurpose = nameChangeView.findViewById(R.id.txtViewCurrentUsagePurpose);
            //EBill Confirmation CheckBox SetOnClick
            checkBoxApplicationDetails = nameChangeView.findViewById(R.id.checkboxApplicantDetails);
            // Keeps isCheckEBillConfirmation equal to the box's checked state after every toggle.
            checkBoxApplicationDetails.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkBoxApplicationDetails.isChecked()) {
                        isCheckEBillConfirmation = true;

                    } else if (!checkBoxApplicationDetails.isChecked()) {
                        isCheckEBillConfirmation = false;
                    }
                }
            });

            // ApplicantDetails View on Click
            linearLayoutApplicantDetails = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutApplicantDetails);
            linearLayoutApplicantDetails.setVisibility(View.GONE);
            //SpecifyIfOther
            linearLayoutSpecifyIfOtherOccupancyType = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutSpecifyIfOtherOnOccupancyType);
            // The free-text "specify if other" row for occupancy stays hidden until the occupancy
            // choice calls for it.
            linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
            //btnImageViewApplicantDetails
            btnImageViewApplicantDetails = nameChangeView.findViewById(R.id.btnImageViewApplicantDetails);
            btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
            btnImageViewApplicantDetails.setTag(R.drawable.arrow_down);
            btnImageViewApplicantDetails.setOnClickListener(this);

            etApplicantName = nameChangeView.findViewById(R.id.etApplicantName);
            // Focus is cleared on each field as it is bound, so no field opens with the cursor in
            // it.
            etApplicantName.clearFocus();
            etOccupancyName = nameChangeView.findViewById(R.id.etSpecifyIfOtherOnOccupancy);
            etOccupancyName.clearFocus();
            etPANNumber = nameChangeView.findViewById(R.id.etPANNumber);
            etPANNumber.clearFocus();
            etGSTNumber = nameChangeView.findViewById(R.id.etGSTNumber);
            etGSTNumber.clearFocus();
            etCorrespondenceAddress_1 = nameChangeView.findViewById(R.id.etCorrespondenceAddress_1);
            etCorrespondenceAddress_1.clearFocus();
            etCorrespondenceAddress_2 = nameChangeView.findViewById(R.id.etCorrespondenceAddress_2);
            etCorrespondenceAddress_2.clearFocus();
            etPincodeApplicant = nameChangeView.findViewById(R.id.etPincodeApplicant);
            etPincodeApplicant.clearFocus();


            etEmailApplicantDetails = nameChangeView.findViewById(R.id.etEmail);
            etEmailApplicantDetails.clearFocus();
            etAlternateEmailApplicantDetails = nameChangeView.findViewById(R.id.etAlternateEmail);
            etAlternateEmailApplicantDetails.clearFocus();
            etMobileNumberApplicantDetails = nameChangeView.findViewById(R.id.etMobileNumber);
            etMobileNumberApplicantDetails.clearFocus();
            etAltMobileNoApplicantDetails = nameChangeView.findViewById(R.id.etAltMobileNo);
            etAltMobileNoApplicantDetails.clearFocus();
            etLandLineNumberApplicantDetails = nameChangeView.findViewById(R.id.etLandLineNumber);
            etLandLineNumberApplicantDetails.clearFocus();
            etAltrLandLineApplicantDetails = nameChangeView.findViewById(R.id.etAltrLandLine);
            etAltrLandLineApplicantDetails.clearFocus();

            //EBill Confirmation
            TextView txtViewEBillConfirmation = nameChangeView.findViewById(R.id.txtViewEBillConfirmation);

            txtViewApplicantType = nameChangeView.findViewById(R.id.txtViewApplicantType);
            txtViewApplicantName = nameChangeView.findViewById(R.id.txtViewApplicantName);
            txtViewPANNumber = nameChangeView.findViewById(R.id.txtViewPANNumber);
            txtViewGSTNumber = nameChangeView.findViewById(R.id.txtVieWGSTNumber);
            txtViewOccupancyType = nameChangeView.findViewById(R.id.txtViewOccupancyType);
            txtViewOccupancyName = nameChangeView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancy);
            txtViewAddressType = nameChangeView.findViewById(R.id.txtViewAddressType);
            txtViewCorrespondenceAddress_1 = nameChangeView.findViewById(R.id.txtViewCorrespondenceAddress_1);
            txtViewCorrespondenceAddress_2 = nameChangeView.findViewById(R.id.txtViewCorrespondenceAddress_2);
            txtViewApplicantCity = nameChangeView.findViewById(R.id.txtViewApplicantCity);
            txtViewApplicantPincode = nameChangeView.findViewById(R.id.txtViewPincodeApplicant);
            txtViewEmailAddressApplicant = nameChangeView.findViewById(R.id.txtViewEmailApplicant);
            txtViewMobileNumberApplicant = nameChangeView.findViewById(R.id.txtViewMobileNumberApplicant);
            txtViewLanLineNumberApplicant = nameChangeView.findViewById(R.id.txtViewLandLineNumberApplicant);
            txtViewAltEmailAddressApplicant = nameChangeView.findViewById(R.id.txtViewAltEmailAddressApplicant);
            txtViewAltMobilNumberApplicant = nameChangeView.findViewById(R.id.txtViewAltMobileNumberApplicant);
            txtViewAltLandlineNumberApplicant = nameChangeView.findViewById(R.id.txtViewAltLAndLineNumberApplicant);

            // The format hint appears only while the field has focus and is cleared on blur, so an
            // empty unfocused field shows no sample text. The sample "ABCDE1234F" is 10
            // characters, the length the PAN watcher waits for.
            etPANNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etPANNumber.setHint("e.g. ABCDE1234F");
                    } else {
                        etPANNumber.setHint("");
                    }
                }
            });


            etGSTNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        // The sample "05ABCDE1234F1Z2" is 15 characters, matching the length at
                        // which the GST watcher runs the full check.
                        etGSTNumber.setHint("e.g. 05ABCDE1234F1Z2");
                    } else {
                        etGSTNumber.setHint("");
                    }
                }
            });
            etPincodeApplicant.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        // The pincode sample shows six placeholder digits.
                        etPincodeApplicant.setHint("e.g. XXXXXX");
                    } else {
                        etPincodeApplicant.setHint("");
                    }
                }
            });

            etMobileNumberApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        // The mobile sample has ten placeholders, matching the length gate in the
                        // mobile watcher.
                        etMobileNumberApplicantDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberApplicantDetails.setHint("");
                    }
                }
            });
            etAltMobileNoApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etAltMobileNoApplicantDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etAltMobileNoApplicantDetails.setHint("");
                    }
                }
            });

            etLandLineNumberApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        // The landline sample is a leading 0 plus ten placeholders, 11 characters
                        // in all, matching the landline length gate.
                        etLandLineNumberApplicantDetails.setHint("e.g.  0XXXXXXXXXX");
                    } else {
                        etLandLineNumberApplicantDetails.setHint("");
                    }
                }
            });
            etAltrLandLineApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etAltrLandLineApplicantDetails.setHint("e.g. 0XXXXXXXXXX");
                    } else {
                        etAltrLandLineApplicantDetails.setHint("");
                    }
                }
            });
            etEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b)
                    {
                        etEmailApplicantDetails.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailApplicantDetails.setHint("");
                    }
                }
            });
            etAlternateEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etAlternateEmailApplicantDetails.setHint("e.g. efg@gmail.com");
                    } else {
                        etAlternateEmailApplicantDetails.setHint("");
                    }
                }
            });

            etEmailApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // setError with an icon needs the drawable's bounds set first, otherwise the
                    // icon is drawn at zero size. The drawable is fetched again on every
                    // keystroke.
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    if (etEmailApplicantDetails.getText().toString() != null) {
                        // A valid address resets the background to resource 0, which removes the
                        // background entirely instead of restoring a default one. An invalid
                        // address, including empty text, gets the error icon and the error
                        // outline.
                        if (isValidEmailAddress(etEmailApplicantDetails.getText().toString())) {
                            etEmailApplicantDetails.setBackgroundResource(0);
                        } else {
                            etEmailApplicantDetails.setError("Entered Email Address Not In Proper Format", x);
                            etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailApplicantDetails.setError("Please Enter Valid Email Address", x);
                        etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });
            etPincodeApplicant.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // The pincode has no length gate: isValidPinCode judges every change,
                    // including the empty text after the field is cleared.
                    if (etPincodeApplicant.getText().toString() != null) {
                        if (isValidPinCode(etPincodeApplicant.getText().toString())) {
                            etPincodeApplicant.setBackgroundResource(0);
                        } else {
                            etPincodeApplicant.setError("Entered Pincode Not In Proper Format", x);
                            etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etPincodeApplicant.setError("Please Enter Valid Pincode", x);
                        etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });


            etAlternateEmailApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    if (etAlternateEmailApplicantDetails.getText().toString() != null) {
                        // The alternate email follows the same rule as the primary one. Empty text
                        // goes to isValidEmailAddress like any other value.
                        if (isValidEmailAddress(etAlternateEmailApplicantDetails.getText().toString())) {
                            etAlternateEmailApplicantDetails.setBackgroundResource(0);
                        } else {
                            etAlternateEmailApplicantDetails.setError("Entered AltrEmail Address Not In Proper Format", x);
                            etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etAlternateEmailApplicantDetails.setError("Please Enter Valid AltrEmail Address", x);
                        etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etMobileNumberApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // Only a full 10-character entry is passed to isValidMobileNumber. For
                    // example, 9 characters or fewer, including an empty field, show the "valid
                    // number" error. 11 or more characters match neither branch, so the field
                    // keeps whatever error and background it last had.
                    if (etMobileNumberApplicantDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberApplicantDetails.getText().toString())) {
                            etMobileNumberApplicantDetails.setBackgroundResource(0);
                        } else {
                            etMobileNumberApplicantDetails.setError("Entered Mobile Number Not In Proper Format", x);
                            etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etMobileNumberApplicantDetails.getText().toString().length() <= 9) {
                        etMobileNumberApplicantDetails.setError("Please Enter Valid Mobile Number", x);
                        etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etAltMobileNoApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // Same length rule as the primary mobile number: exactly 10 characters are
                    // checked, 9 or fewer are flagged, and longer text leaves the state unchanged.
                    if (etAltMobileNoApplicantDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etAltMobileNoApplicantDetails.getText().toString())) {
                            etAltMobileNoApplicantDetails.setBackgroundResource(0);
                        } else {
                            etAltMobileNoApplicantDetails.setError("Entered AltrMobile Number Not In Proper Format", x);
                            etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etAltMobileNoApplicantDetails.getText().toString().length() <= 9) {
                        etAltMobileNoApplicantDetails.setError("Please Enter Valid AltrMobile Number", x);
                        etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etLandLineNumberApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // Landline numbers are checked only at exactly 11 characters, for example 0
                    // plus ten digits. At 10 or fewer the error is shown, and above 11 nothing
                    // changes.
                    if (etLandLineNumberApplicantDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etLandLineNumberApplicantDetails.getText().toString())) {
                            etLandLineNumberApplicantDetails.setBackgroundResource(0);
                        } else {
                            etLandLineNumberApplicantDetails.setError("Entered LandLine Number Not In Proper Format", x);
                            etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etLandLineNumberApplicantDetails.getText().toString().length() <= 10) {
                        etLandLineNumberApplicantDetails.setError("Please Enter Valid LandLine Number", x);
                        etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etAltrLandLineApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // The alternate landline uses the same 11-character gate and the same messages
                    // as the primary landline.
                    if (etAltrLandLineApplicantDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etAltrLandLineApplicantDetails.getText().toString())) {
                            etAltrLandLineApplicantDetails.setBackgroundResource(0);
                        } else {
                            etAltrLandLineApplicantDetails.setError("Entered LandLine Number Not In Proper Format", x);
                            etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etAltrLandLineApplicantDetails.getText().toString().length() <= 10) {
                        etAltrLandLineApplicantDetails.setError("Please Enter Valid LandLine Number", x);
                        etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }

            });
            etPANNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // PAN is checked by isValidPanCardNo only at exactly 10 characters. At 9 or
                    // fewer the error is shown, and above 10 the previous state stays.
                    if (etPANNumber.getText().toString().length() == 10) {
                        if (isValidPanCardNo(etPANNumber.getText().toString())) {
                            etPANNumber.setBackgroundResource(0);
                        } else {

                            etPANNumber.setError("Entered PAN Number Not In Proper Format", x);
                            etPANNumber.setBackgroundResource(R.drawable.errlayout);
                        }

                    } else if (etPANNumber.getText().toString().length() <= 9) {
                        etPANNumber.setError("Please Enter Valid PAN Number", x);
                        etPANNumber.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etGSTNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // GST is checked only at exactly 15 characters. At 14 or fewer the error is
                    // shown. Here the error outline is set before the message, unlike the other
                    // watchers, which has no visible effect.
                    if (etGSTNumber.getText().toString().length() == 15) {
                        if (isValidGSTNo(etGSTNumber.getText().toString())) {
                            etGSTNumber.setBackgroundResource(0);
                        } else {
                            etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                            etGSTNumber.setError("Entered GST Number Not In Proper Format", x);
                        }
                    } else if (etGSTNumber.getText().toString().length() <= 14) {

                        etGSTNumber.setError("Please Enter Valid GST Number", x);
                        etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                    }

                }

            });
            //ApplicantType
            spApplicantType = (SearchableSpinner) nameChangeView.findViewById(R.id.spApplicantType);
            // Each spinner is backed by a LinkedHashMapAdapter over its map, so the entries keep
            // the map's insertion order. Position 0 is the entry the reset code selects.
            lhmApplicantTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapApplicantType);
            spApplicantType.setAdapter(lhmApplicantTypeAdapter);
            spApplicantType.setTitle("Applicant Type");
            spApplicantType.setOnItemSelectedListener(this);

            //OccupantType
            spOccupancyType = (SearchableSpinner) nameChangeView.findViewById(R.id.spOccupantType);
            lhmOccupancyTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyType);
            spOccupancyType.setAdapter(lhmOccupancyTypeAdapter);
            spOccupancyType.setTitle("Occupancy Type");
            spOccupancyType.setOnItemSelectedListener(this);

            //AddressType
            spAddressType = (SearchableSpinner) nameChangeView.findViewById(R.id.spAddressType);
            lhmAddressTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAddressType);
            spAddressType.setAdapter(lhmAddressTypeAdapter);
            spAddressType.setTitle("Address Type");
            spAddressType.setOnItemSelectedListener(this);

            //CityList
            spApplicantCityList = (SearchableSpinner) nameChangeView.findViewById(R.id.spApplicantCityList);
            lhmApplicantCityListAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapApplicantCityList);
            spApplicantCityList.setAdapter(lhmApplicantCityListAdapter);
            spApplicantCityList.setTitle("City List");
            spApplicantCityList.setOnItemSelectedListener(this);

            //AuthorizedPersonDetails
            linearLayoutAuthorizedPersonDetails = (LinearLayout) nameChangeView.findViewById(R.id.layoutLayoutAuthorizedPersonDetails);
            // The authorized-person section starts collapsed like the other sections.
            linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
            linearLayoutDesignation = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDesignation);

            btnImageViewAuthorizedPersonDetails = nameChangeView.findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
            btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setOnClickListener(this);

            //TextView in AuthorizedPersonDetails
            txtViewSalutation = (TextView) nameChangeView.findViewById(R.id.txtViewSalutation);
            txtViewFirstName = (TextView) nameChangeView.findViewById(R.id.txtViewFirstName);
            txtViewDocOwnershipName = (TextView) nameChangeView.findViewById(R.id.txtViewDocOwnershipName);
            txtViewMiddleName = (TextView) nameChangeView.findViewById(R.id.txtViewMiddleName);
            txtViewFamilyName = (TextView) nameChangeView.findViewById(R.id.txtViewFamilyName);
            txtViewGender = (TextView) nameChangeView.findViewById(R.id.txtViewGender);
            txtViewAgeCategory = (TextView) nameChangeView.findViewById(R.id.txtViewAgeCategory);
            txtViewDesignation = (TextView) nameChangeView.findViewById(R.id.txtViewDesignation);
            txtViewEmailIdAuthPerson = (TextView) nameChangeView.findViewById(R.id.txtViewEmailIdAuthPerson);
            txtViewMobileNoAuthPerson = (TextView) nameChangeView.findViewById(R.id.txtViewMobileNumberAuthPerson);
            txtViewLandLineNoAuthPerson = (TextView) nameChangeView.findViewById(R.id.txtViewLandLineNumberAuthPerson);

            //AuthorizedPerson
            txtViewErrorMessage = (TextView) nameChangeView.findViewById(R.id.txtViewErrorMessage);
            etEmailIdForSearching = (EditText) nameChangeView.findViewById(R.id.etEmailIdForSearching);
            etMobileNumberForSearch = (EditText) nameChangeView.findViewById(R.id.etMobileNumberForChecking);
            checkBoxForAuthPersonDetails = (CheckBox) nameChangeView.findViewById(R.id.checkBoxAuthorizedPersonDetails);

            //same Authorized Person details
            checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking "same person" sets the flag and calls getIndividualData. Unchecking
                    // clears every authorized-person field and puts both disabled spinners back at
                    // position 0. This listener reads fields that are looked up further down in
                    // this method. That works only because the listener first fires on user
                    // action, after setup has finished.
                    if (checkBoxForAuthPersonDetails.isChecked()) {
                        isCheckedAuthorizedPersonDetails = true;
                        getIndividualData();
                    } else if (!checkBoxForAuthPersonDetails.isChecked()) {
                        isCheckedAuthorizedPersonDetails = false;
                        etSalutation.setText("");
                        etFirstName.setText("");
                        etMiddleName.setText("");
                        etFamilyName.setText("");
                        // Gender and age category are disabled below, so these setSelection(0)
                        // calls are the only way their choice returns to the first entry. Each
                        // call can also reach onItemSelected.
                        spGender.setSelection(0);
                        spAgeCategory.setSelection(0);
                        etDesignation.setText("");
                        etEmailIdAuthPersonDetails.setText("");
                        etMobileNumberAuthorPersonDetails.setText("");
                        etLandLineAuthorPersonDetails.setText("");

                    }
                }
            });

            ((AppCompatImageButton) nameChangeView.findViewById(R.id.btnSearch)).setOnClickListener(this);
            ((AppCompatImageButton) nameChangeView.findViewById(R.id.btnClearForSearch)).setOnClickListener(this);

            linearLayoutForDifferentPerson = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutForDifferentPerson);
            checkBoxForAuthPersonDetailsForDifferentPerson = (CheckBox) nameChangeView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);
            // The two authorized-person check boxes are exclusive. Checking "different person"
            // unchecks "same person", which triggers that box's listener and clears the copied
            // details. Then the search layout is shown.
            checkBoxForAuthPersonDetailsForDifferentPerson.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkBoxForAuthPersonDetailsForDifferentPerson.isChecked()) {
                        // Unchecking fires the "same person" listener, so the flag is cleared and
                        // the authorized-person fields are emptied before the search layout
                        // appears.
                        checkBoxForAuthPersonDetails.setChecked(false);
                        linearLayoutForDifferentPerson.setVisibility(View.VISIBLE);
                    } else if (!checkBoxForAuthPersonDetailsForDifferentPerson.isChecked()) {
                        // Leaving "different person" mode hides the search error message along
                        // with the search layout.
                        txtViewErrorMessage.setVisibility(View.GONE);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        checkBoxForAuthPersonDetailsForDifferentPerson.setChecked(false);
                    }
                }
            });
            etEmailIdForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etEmailIdForSearching.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdForSearching.setHint("");
                    }
                }
            });
            etEmailIdForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // Unlike the applicant email watcher, a valid search email also removes the
                    // error icon with setError(null, null), so the icon does not linger after a
                    // correction.
                    if (etEmailIdForSearching.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdForSearching.getText().toString())) {
                            etEmailIdForSearching.setBackgroundResource(0);
                            etEmailIdForSearching.setError(null, null);
                        } else {
                            etEmailIdForSearching.setError("Entered Email Address Not In Proper Format", x);
                            etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdForSearching.setError("Please Enter Valid Email Address", x);
                        etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });
            etMobileNumberForSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etMobileNumberForSearch.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberForSearch.setHint("");
                    }
                }
            });
            etMobileNumberForSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // The search mobile number uses the 10-character gate. A valid entry also
                    // clears the error icon, while 11 or more characters leave the state as it
                    // was.
                    if (etMobileNumberForSearch.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberForSearch.getText().toString())) {
                            etMobileNumberForSearch.setBackgroundResource(0);
                            etMobileNumberForSearch.setError(null, null);
                        } else {
                            etMobileNumberForSearch.setError("Entered Mobile Number Not In Proper Format", x);
                            etMobileNumberForSearch.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etMobileNumberForSearch.getText().toString().length() <= 9) {
                        etMobileNumberForSearch.setError("Please Enter Valid Mobile Number", x);
                        etMobileNumberForSearch.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });

//AuthorizedPersonDetails
            etSalutation = nameChangeView.findViewById(R.id.etSalutation);
            // The authorized-person fields are bound here, after the check-box listener that
            // clears them was registered above. Binding and listener stay paired by field name.
            etSalutation.clearFocus();
            etFirstName = nameChangeView.findViewById(R.id.etFirstName);
            etFirstName.clearFocus();
            etMiddleName = nameChangeView.findViewById(R.id.etMiddleName);
            etMiddleName.clearFocus();
            etFamilyName = nameChangeView.findViewById(R.id.etFamilyName);
            etFamilyName.clearFocus();
            etDesignation = nameChangeView.findViewById(R.id.etDesignation);
            etDesignation.clearFocus();
            etEmailIdAuthPersonDetails = nameChangeView.findViewById(R.id.etEmailIdAuthPersonDetails);
            etEmailIdAuthPersonDetails.clearFocus();
            etMobileNumberAuthorPersonDetails = nameChangeView.findViewById(R.id.etMobileNumberAuthorPersonDetails);
            etMobileNumberAuthorPersonDetails.clearFocus();
            etLandLineAuthorPersonDetails = nameChangeView.findViewById(R.id.etLandLineAuthorPersonDetails);
            etLandLineAuthorPersonDetails.clearFocus();

            //AuthorizedPersonDetails spinner set on click
            //Gender
            spGender = (SearchableSpinner) nameChangeView.findViewById(R.id.spGender);
            lhmGenderAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGender);
            spGender.setAdapter(lhmGenderAdapter);
            spGender.setTitle("Gender");
            spGender.setOnItemSelectedListener(this);

            //AgeCategory
            spAgeCategory = (SearchableSpinner) nameChangeView.findViewById(R.id.spAgeCategory);
            lhmAgeCategoryAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
            spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
            spAgeCategory.setTitle("Age Category");
            spAgeCategory.setOnItemSelectedListener(this);
            // Gender and age category are not editable by the user. Only code, such as the "same
            // person" reset, changes their selection.
            spAgeCategory.setEnabled(false);
            spGender.setEnabled(false);

            etEmailIdAuthPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etEmailIdAuthPersonDetails.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdAuthPersonDetails.setHint("");
                    }
                }
            });
            etEmailIdAuthPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());

                    // The authorized-person email follows the applicant email rule: valid text
                    // drops the background, anything else, including empty text, shows the error
                    // outline.
                    if (etEmailIdAuthPersonDetails.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString())) {
                            etEmailIdAuthPersonDetails.setBackgroundResource(0);
                        } else {
                            etEmailIdAuthPersonDetails.setError("Entered email address is not in proper format", x);
                            etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdAuthPersonDetails.setError("Please enter valid email address", x);
                        etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });

            etMobileNumberAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etMobileNumberAuthorPersonDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberAuthorPersonDetails.setHint("");
                    }
                }
            });

            etMobileNumberAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // The authorized-person mobile number uses the same 10-character gate as the
                    // other mobile fields.
                    if (etMobileNumberAuthorPersonDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString())) {
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                        } else {
                            etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", x);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etMobileNumberAuthorPersonDetails.getText().toString().length() <= 9) {
                        etMobileNumberAuthorPersonDetails.setError("Please Enter Valid Mobile Number", x);
                        etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });


            etLandLineAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etLandLineAuthorPersonDetails.setHint("e.g. 0XXXXXXXXXX");
                    } else {
                        etLandLineAuthorPersonDetails.setHint("");
                    }
                }
            });


            etLandLineAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    final Drawable x = getResources().getDrawable(R.drawable.warning_error);
                    x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
                    // The authorized-person landline uses the same 11-character gate as the
                    // applicant landlines.
                    if (etLandLineAuthorPersonDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString())) {
                            etLandLineAuthorPersonDetails.setBackgroundResource(0);
                        } else {
                            etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", x);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etLandLineAuthorPersonDetails.getText().toString().length() <= 10) {
                        etLandLineAuthorPersonDetails.setError("Please Enter Valid LandLine Number", x);
                        etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }

                }

            });

            //Documents
            //Hidden at start
            linearLayoutDocument = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDocuments);
            // The documents section starts collapsed. Its toggle arrow and tag follow the same
            // convention as the other sections.
            linearLayoutDocument.setVisibility(View.GONE);
            btnImageViewDocument = (AppCompatImageButton) nameChangeView.findViewById(R.id.btnImageViewDownDocuments);
            btnImageViewDocument.setImageResource(R.drawable.arrow_down);
            btnImageViewDocument.setTag(R.drawable.arrow_down);
            btnImageViewDocument.setOnClickListener(this);

            // txt view
            txtViewDoc_1 = (TextView) nameChangeView.findViewById(R.id.txtView_1);
            txtViewDoc_1_2 = (TextView) nameChangeView.findViewById(R.id.txtView_1_2);
            txtViewDoc_2 = (TextView) nameChangeView.findViewById(R.id.txtView_2);

            txtViewDoc_3 = (TextView) nameChangeView.findViewById(R.id.txtView_3);
            txtViewDoc_4 = (TextView) nameChangeView.findViewById(R.id.txtView_4);
            txtViewDoc_5 = (TextView) nameChangeView.findViewById(R.id.txtView_5);

            txtViewDoc_7 = (TextView) nameChangeView.findViewById(R.id.txtView_7);
            txtViewDoc_8A = (TextView) nameChangeView.findViewById(R.id.txtView_8A);
            txtViewDoc_8B = (TextView) nameChangeView.findViewById(R.id.txtView_8B);

            txtViewDoc_11 = (TextView) nameChangeView.findViewById(R.id.txtView_11);
            txtViewDoc_12 = (TextView) nameChangeView.findViewById(R.id.txtView_12);
            txtViewDoc_13 = (TextView) nameChangeView.findViewById(R.id.txtView_13);
            txtViewDOC_B = (TextView) nameChangeView.findViewById(R.id.txtViewDOC_B);
            txtViewDoc_14 = (TextView) nameChangeView.findViewById(R.id.txtView_14);
            txtViewDoc_15 = (TextView) nameChangeView.findViewById(R.id.txtView_15);
            txtViewDoc_16 = (TextView) nameChangeView.findViewById(R.id.txtView_16);
            linearLayoutDocOwnershipName=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDocOwnershipName);
            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);
            linearLayoutSigningTheRequisitionFormAndAgreement_4=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutSigningTheRequisitionFormAndAgreement);
            linearLayoutTheApplicantShallFurnishThePartnership_5=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);
            linearLayoutProvideTheListOfDirectors_7=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideTheListOfDirectors);

            linearLayoutProvideCopyOfPAN_8A=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideCopyOfPAN);
            linearLayoutProvideCopyOfGSTCertificate_8B=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideCopyOfGSTCertificate);
            linearLayoutProvideTheListOfDirectors_11=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideTheListOfDirectors_11);

            linearLayoutProvideTheListOfEquipment_12=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideTheListOfEquipment_12);
            linearLayoutProvideFactoryTestReports_13=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideFactoryTestReports_13);
            linearLayoutProvideCopyOfApprovalLetter_14=(LinearLayout) nameChangeView.findViewById(R.id.linearLayoutProvideCopyOfApprovalLetter_14);
            linearLayoutDOC_B= (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDOc_B);
            linearLayoutDoc_15= (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDOc_15);
            linearLayoutDoc_16= (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutDoc_16);
            // Conditional document rows start hidden. Only the PAN copy (8A), the equipment list
            // (12) and DOC_B are visible before any selection, and later choices switch the others
            // on or off.
            linearLayoutDocOwnershipName.setVisibility(View.GONE);
            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
            // 8A starts visible, unlike its neighbours, so the PAN copy row is offered from the
            // start.
            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);

            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
            linearLayoutDOC_B.setVisibility(View.VISIBLE);
            linearLayoutDoc_15.setVisibility(View.GONE);
            linearLayoutDoc_16.setVisibility(View.GONE);
            //EditText
            etIdProofDocumentNumber = (EditText) nameChangeView.findViewById(R.id.etIdProofDocumentNumber);
            etIdProofDocumentNumber.clearFocus();
            //spinner ID Proof
            spIdProof = (SearchableSpinner) nameChangeView.findViewById(R.id.spIdProof);
            // The ID proof spinner lists the authorized person's proof types. Its title is the
            // header of the SearchableSpinner's search dialog.
            lhmIdProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapIdProof);
            spIdProof.setAdapter(lhmIdProofAdapter);
            spIdProof.setTitle(" ID Proof for authorized person");
            spIdProof.setOnItemSelectedListener(this);

            //spinner Occupancy Proof
            spOccupancyProof = (SearchableSpinner) nameChangeView.findViewById(R.id.spOccupancyProof);
            lhmOccupancyProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyProof);
            spOccupancyProof.setAdapter(lhmOccupancyProofAdapter);
            spOccupancyProof.setTitle("Occupancy Proof");
            spOccupancyProof.setOnItemSelectedListener(this);

            // The document spinners from here on get no title. Each is registered with this
            // fragment's onItemSelected, which must tell them apart by view id.
            spProvideCopyOfPAN_8A=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideCopyOfPAN);
            lhmProvideCopyOfPanAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfPAN_8A);
            spProvideCopyOfPAN_8A.setAdapter(lhmProvideCopyOfPanAdapter);
            spProvideCopyOfPAN_8A.setOnItemSelectedListener(this);

            spProvideCopyOfGSTCertificate_8B=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideCopyOfGSTCertificate);
            lhmProvideCopyOfGSTCertificateAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfGSTCertificate_8B);
            spProvideCopyOfGSTCertificate_8B.setAdapter(lhmProvideCopyOfGSTCertificateAdapter);
            spProvideCopyOfGSTCertificate_8B.setOnItemSelectedListener(this);
            /* Set Adapter for Document*/

            //authorityletter
            spAuthorityLetterOfTheInstitutionConcerned_3=(SearchableSpinner) nameChangeView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);
            lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
            spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
            spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);

            //SigningTheRequisitionFormAndAgreement
            spSigningTheRequisitionFormAndAgreement_4=(SearchableSpinner) nameChangeView.findViewById(R.id.spSigningTheRequisitionFormAndAgreement);
            lhmSigningTheRequisitionFormAndAgreement_4Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapSigningTheRequisitionFormAndAgreement_4);
            spSigningTheRequisitionFormAndAgreement_4.setAdapter(lhmSigningTheRequisitionFormAndAgreement_4Adapter);
            spSigningTheRequisitionFormAndAgreement_4.setOnItemSelectedListener(this);

            //TheApplicantShallFurnishThePartnership
            spTheApplicantShallFurnishThePartnership_5=(SearchableSpinner) nameChangeView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);
            lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
            spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
            spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);

            //ProvideTheListOfDirectors
            spProvideTheListOfDirectors_7=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideTheListOfDirectors);
            lhmProvideTheListOfDirectors_7Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_7);
            spProvideTheListOfDirectors_7.setAdapter(lhmProvideTheListOfDirectors_7Adapter);
            spProvideTheListOfDirectors_7.setOnItemSelectedListener(this);

            spProvideTheListOfDirectors_11=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideTheListOfDirectors_11);
            lhmProvideTheListOfDirectorsAdapter_11 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_11);
            spProvideTheListOfDirectors_11.setAdapter(lhmProvideTheListOfDirectorsAdapter_11);
            spProvideTheListOfDirectors_11.setOnItemSelectedListener(this);

            spProvideTheListOfEquipment_12=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideTheListOfEquipment_12);
            lhmProvideTheListOfEquipmentAdapter_12 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfEquipment_12);
            spProvideTheListOfEquipment_12.setAdapter(lhmProvideTheListOfEquipmentAdapter_12);
            spProvideTheListOfEquipment_12.setOnItemSelectedListener(this);

            spProvideFactoryTestReports_13=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideFactoryTestReports_13);
            lhmProvideFactoryTestReportsAdapter_13 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideFactoryTestReports_13);
            spProvideFactoryTestReports_13.setAdapter(lhmProvideFactoryTestReportsAdapter_13);
            spProvideFactoryTestReports_13.setOnItemSelectedListener(this);

            spDOC_B=(SearchableSpinner) nameChangeView.findViewById(R.id.spDOC_B);
            lhmDOC_BAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDOC_B);
            spDOC_B.setAdapter(lhmDOC_BAdapter);
            spDOC_B.setOnItemSelectedListener(this);

            spProvideCopyOfApprovalLetter_14=(SearchableSpinner) nameChangeView.findViewById(R.id.spProvideCopyOfApprovalLetter_14);
            lhmProvideCopyOfApprovalLetterAdapter_14 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfApprovalLetter_14);
            spProvideCopyOfApprovalLetter_14.setAdapter(lhmProvideCopyOfApprovalLetterAdapter_14);
            spProvideCopyOfApprovalLetter_14.setOnItemSelectedListener(this);

            spDoc_15=(SearchableSpinner) nameChangeView.findViewById(R.id.spDOc_15);
            lhmDoc_15Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDoc_15);
            spDoc_15.setAdapter(lhmDoc_15Adapter);
            spDoc_15.setOnItemSelectedListener(this);

            spDoc_16=(SearchableSpinner) nameChangeView.findViewById(R.id.spDoc_16);
            lhmDoc_16Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDoc_16);
            spDoc_16.setAdapter(lhmDoc_16Adapter);
            spDoc_16.setOnItemSelectedListener(this);

//Office Use

            //Hidden at start
            linearLayoutOfficeUse = (LinearLayout) nameChangeView.findViewById(R.id.linearLayoutOfficeUse);
            // The office-use section starts collapsed. Its three account-number rows stay hidden
            // until the matching spinner choice shows them.
            linearLayoutOfficeUse.setVisibility(View.GONE);

            linearLayoutOperationInConsumerNameAccNo=nameChangeView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
            linearLayoutDirectorManagingDirectorAccNo=nameChangeView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
            linearLayoutPremiseForWhichConnectionAppliedAccNo=nameChangeView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);

            // The account-number rows for area of operation, premises and director start hidden,
            // independently of the office-use toggle.
            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);


            txtViewAreaOfOperationConsumerName = nameChangeView.findViewById(R.id.txtViewAreaOfOperationConsumerName);
            TextView txtViewAccountNumberAreaOfOperation=nameChangeView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);

            txtViewPremiseForWhichConnApplied=nameChangeView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
            TextView txtViewAccountNumberPremiseForWhichConnApplied=nameChangeView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);

            txtViewDirectorOrManagingDirector=nameChangeView.findViewById(R.id.txtViewDirectorOrManagingDirector);
            TextView txtViewAccountNumberDirectorOrManagingDirector=nameChangeView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);

            etOperationInConsumerNameAccNo=nameChangeView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
            etOperationInConsumerNameAccNo.clearFocus();
            etPremiseForWhichConnectionAppliedAccNo=nameChangeView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
            etPremiseForWhichConnectionAppliedAccNo.clearFocus();
            etDirectorManagingDirectorAccNo=nameChangeView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
            etDirectorManagingDirectorAccNo.clearFocus();

            btnImageViewOfficeUse = nameChangeView.findViewById(R.id.btnImageViewOfficeUse);
            btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
            btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
            btnImageViewOfficeUse.setOnClickListener(this);

            spAreaOfOperationInConsumerName =nameChangeView.findViewById(R.id.spAreaOfOperationInConsumersName);
            lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
            spAreaOfOperationInConsumerName.setAdapter(lhmAreaOfOperationInConsumerNameAdapter);
            spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

            spPremisesForWhichConnectionApplied =nameChangeView.findViewById(R.id.spPremisesForWhichConnectionApplied);
            lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
            spPremisesForWhichConnectionApplied.setAdapter(lhmPremisesForWhichConnectionAppliedAdapter);
            spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

            spDirectorOrManagingDirector =nameChangeView.findViewById(R.id.spDirectorOrManagingDirector);
            lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
            spDirectorOrManagingDirector.setAdapter(lhmDirectorOrManagingDirectorAdapter);
            spDirectorOrManagingDirector.setOnItemSelectedListener(this);


            // Request data passed in the arguments, used for edit and view
            Bundle bundle = getArguments();
            // Edit and view modes are driven by the argument map. Without
            // "facilityrequesttypecode" no other key is read. Without "requestjson" the edit and
            // view flags keep their current values.
            if (bundle != null) {
                nameChangeDataMap = (HashMap<String, String>) bundle.getSerializable("mycustomerrequestfornewrequestnmap");
                if (nameChangeDataMap.containsKey("facilityrequesttypecode")) {
                    // The request type code is trimmed before use, so surrounding spaces in the
                    // argument do not change comparisons against it.
                    strFacilityRequestTypeCode = nameChangeDataMap.get("facilityrequesttypecode").toString().trim();
                    if (nameChangeDataMap.containsKey("requestjson")) {
                        if (nameChangeDataMap.containsKey("isEditCustomerRequest")) {
                            // Boolean.parseBoolean is true only for "true" in any letter case. A
                            // null or any other value gives false.
                            isEditCustomerRequest = Boolean.parseBoolean(nameChangeDataMap.get("isEditCustomerRequest"));
                        }
                        if (nameChangeDataMap.containsKey("requestjson")) {
                            try {
                                // A JSONException here is only printed. The stored request JSON
                                // then keeps its previous value, so later edit or view handling
                                // has to allow for it being absent.
                                jsonObjectAllEditFiledValue = new JSONObject(nameChangeDataMap).getJSONObject("requestjson");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (nameChangeDataMap.containsKey("isviewcustomerrequest")) {
                            // The view flag is read after the request JSON, using the same
                            // parseBoolean rule as the edit flag.
                            isViewCustomerRequest = Boolean.parseBoolean(nameChangeDataMap.get("isviewcustomerrequest"));
                        }
                    }
                }
            }
            // getData runs last, after every view and adapter is bound and the edit and view flags
            // are set from the arguments.
            getData();

        }
        // The same view instance is returned every time, whether or not the connected setup ran.
        return nameChangeView;
    }
}
