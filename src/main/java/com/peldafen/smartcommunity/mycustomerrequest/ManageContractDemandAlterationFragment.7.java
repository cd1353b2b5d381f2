package com.peldafen.smartcommunity.mycustomerrequest;

import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.EditTextValidator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

/**
 * Fragment for the contract demand alteration form. It handles the form's button clicks and
 * spinner selections, checks the inputs, and opens the save or submit choice.
 */
public class ManageContractDemandAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener{

    private SearchableSpinner spPremisesForWhichConnectionApplied,spAreaOfOperationInConsumerName, spDirectorOrManagingDirector,spCustomerNumber;

    private SearchableSpinner spGender,spAgeCategory;

    private SearchableSpinner spIdProof,spAuthorityLetterOfTheInstitutionConcerned_3,spTheApplicantShallFurnishThePartnership_5,spDOC_9;

    // control id
    private EditText etFirstName,etMiddleName,etFamilyName,etDesignation,etEmailIdAuthPersonDetails,etMobileNumberAuthorPersonDetails,etLandLineAuthorPersonDetails;
    private EditText etOperationInConsumerNameAccNo,etPremiseForWhichConnectionAppliedAccNo,etDirectorManagingDirectorAccNo;
    private EditText etSalutation,etEmailIdForSearching,etMobileNumberForSearching,etIdProofDocumentNumber;
    private TextView txtViewErrorMessage;

    private AppCompatImageButton btnImageViewAuthorizedPersonDetails,btnImageViewDocument,btnImageViewOfficeUse;

    // declare layouts
    private LinearLayout linearLayoutAuthorizedPersonDetails,linearLayoutDocument,linearLayoutOfficeUse;
    //String
    private String strSelectedPremiseOfWhichConnectionApplied ="";
    /**
     * Each holds the chosen answer of a declaration spinner. isValid asks for the matching account
     * number only when the answer equals "YES" exactly, so until one is chosen no account number
     * is required.
     */
    private String strSelectedAreaOfConsumerName ="";
    private String strSelectedDirectorOrManagingDirector ="";

    /**
     * isEdit gates isValid: while it is false, isValid accepts anything. Every path shown that
     * sets isSaveButton or isSaveAndSubmitButton to true also sets the other to false, so at most
     * one is true.
     */
    private boolean isEdit = false , isSaveButton = false , isSaveAndSubmitButton = false;

    //strUnitCode
    private String strUnitCode ="";
    private AppCompatImageButton btnConnectionLoad;
    private LinearLayout layoutLayoutConnectionLoad;
    private EditText etTotalPowerRequirement;


    // Edit Customer Request
    private boolean isEditCustomerRequest = false;
    /**
     * Set to true only by "Save And Submit" while editing an existing request, and cleared when a
     * new request goes through Submit.
     */
    private boolean isEditCustomerRequestForSubmit = false;

    /**
     * Dispatches on the clicked view's id. Ids that are not listed fall to default and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel: {
                final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                builder.setCancelable(true);
                builder.setTitle("Confirmation ?");
                builder.setMessage("Do you want to cancel , Any changes would not be saved...?");
                builder.setInverseBackgroundForced(true);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Leaves the form through the activity's back handling, so unsaved entries
                        // are dropped, as the message warns.
                        getActivity().onBackPressed();
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            }
            case R.id.btnClearAll: {
                final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                builder.setCancelable(true);
                builder.setTitle("Confirmation ?");
                builder.setMessage("Do you want to clear all the data in the application and fill a fresh..?");
                builder.setInverseBackgroundForced(true);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearAllPageData();
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            }
            case R.id.btnSave:
                // Must be set before isValid runs, otherwise validation is skipped and any input
                // passes.
                isEdit = true;
                // When editing an existing request, the save flags keep whatever values they had
                // before. Only a new request resets them here.
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                }
                if (isValid()) {
                    if (!isEditCustomerRequest) {
                        saveAllFormData();
                    }
                    if (isEditCustomerRequest) {
                        saveAllFormData();
                    }
                }
                break;


            case R.id.btnSearch: {
                // Both search fields must be filled. One filled and one empty is rejected the same
                // way as both empty.
                if (etEmailIdForSearching.getText().toString().equals("") || etMobileNumberForSearching.getText().toString().equals("")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    builder.setCancelable(true);
                    builder.setTitle("Confirmation ");
                    builder.setMessage("Please enter email id and mobile number both!");
                    builder.setInverseBackgroundForced(true);
                    builder.setPositiveButton("OK", ((dialog, which) -> {
                        dialog.dismiss();
                    }));


                    builder.create().show();

                } else {
                    // The search inputs are locked before the fetch starts, so the values being
                    // searched cannot be changed while it runs.
                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearching.setEnabled(false);
                    //Fetch Details
                    getAdvanceSearchEmail();
                }
                break;
            }
            case R.id.btnSubmit:
                if (!isEditCustomerRequest) {
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;
                    isEditCustomerRequestForSubmit = false;
                }
                // Set after the flags so that isValid runs its full check. On success, nothing is
                // saved yet; the dialog decides.
                isEdit = true;

                if (isValid()) {
                   alertDialogBox();
                }
                break;
            // Empties the search inputs and the authorized person fields and locks them. Error
            // markers and backgrounds are reset too, so no highlight from earlier validation is
            // left behind.
            case R.id.btnClearForSearch: {
                etEmailIdForSearching.setEnabled(false);
                etMobileNumberForSearching.setEnabled(false);

                // Advance Search
                etSalutation.setEnabled(false);
                etFirstName.setEnabled(false);
                etMiddleName.setEnabled(false);
                etFamilyName.setEnabled(false);

                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);

                // Authorized Person Details
                etEmailIdAuthPersonDetails.setText("");
                etEmailIdAuthPersonDetails.setError(null);
                etEmailIdAuthPersonDetails.setBackgroundResource(0);

                etMobileNumberAuthorPersonDetails.setText("");
                etMobileNumberAuthorPersonDetails.setError(null);
                etMobileNumberAuthorPersonDetails.setBackgroundResource(0);

                etLandLineAuthorPersonDetails.setText("");
                etLandLineAuthorPersonDetails.setError(null);
                etLandLineAuthorPersonDetails.setBackgroundResource(0);

                etEmailIdAuthPersonDetails.setEnabled(false);
                etMobileNumberAuthorPersonDetails.setEnabled(false);
                etLandLineAuthorPersonDetails.setEnabled(false);




                etEmailIdForSearching.setText("");
                etEmailIdForSearching.setError(null);
                etEmailIdForSearching.setBackgroundResource(0);

                etMobileNumberForSearching.setText("");
                etMobileNumberForSearching.setError(null);
                etMobileNumberForSearching.setBackgroundResource(0);

                txtViewErrorMessage.setVisibility(View.GONE);

                etSalutation.setText("");
                etFirstName.setText("");
                etMiddleName.setText("");
                etFamilyName.setText("");
                // Position 0 is the spinner's first entry, which isValid treats as "nothing
                // chosen" for these two spinners.
                spGender.setSelection(0);
                spAgeCategory.setSelection(0);
                etDesignation.setText("");
                etEmailIdAuthPersonDetails.setText("");
                etMobileNumberAuthorPersonDetails.setText("");
                etLandLineAuthorPersonDetails.setText("");
                break;
            }
            case R.id.btnImageViewDownAuthorizedPersonDetails: {
                // The tag holds the drawable id of the arrow now shown. arrow_down means collapsed
                // and arrow_up means expanded. The tag must be set to one of these before the
                // first click: with no tag, equals is called on null; any other value makes the
                // click do nothing.
                Object visibility = btnImageViewAuthorizedPersonDetails.getTag();
                Integer status = R.drawable.arrow_down;
                Integer status1 = R.drawable.arrow_up;
                // equals compares the boxed Integer values, so the result does not depend on
                // whether the same Integer object is reused.
                if (visibility.equals(status)) {

                    linearLayoutAuthorizedPersonDetails.setVisibility(View.VISIBLE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewAuthorizedPersonDetails.setTag(status1);
                } else if (visibility.equals(status1)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewAuthorizedPersonDetails.setTag(status);

                }
                break;
            }

            case R.id.btnImageViewDownDocuments: {
                Object visibility = btnImageViewDocument.getTag();
                Integer status = R.drawable.arrow_down;
                Integer status1 = R.drawable.arrow_up;
                if (visibility.equals(status)) {

                    linearLayoutDocument.setVisibility(View.VISIBLE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_up);
                    btnImageViewDocument.setTag(status1);
                } else if (visibility.equals(status1)) {
                    linearLayoutDocument.setVisibility(View.GONE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                    btnImageViewDocument.setTag(status);

                }
                break;
            }

            case R.id.btnImageViewOfficeUse: {
                Object visibility = btnImageViewOfficeUse.getTag();
                Integer status = R.drawable.arrow_down;
                Integer status1 = R.drawable.arrow_up;
                if (visibility.equals(status)) {

                    linearLayoutOfficeUse.setVisibility(View.VISIBLE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_up);
                    btnImageViewOfficeUse.setTag(status1);
                } else if (visibility.equals(status1)) {
                    linearLayoutOfficeUse.setVisibility(View.GONE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                    btnImageViewOfficeUse.setTag(status);

                }
                break;
            }

            case R.id.btnImageViewConnectionLoad: {
                Object visibility = btnConnectionLoad.getTag();
                Integer status = R.drawable.arrow_down;
                Integer status1 = R.drawable.arrow_up;
                if (visibility.equals(status)) {

                    layoutLayoutConnectionLoad.setVisibility(View.VISIBLE);
                    btnConnectionLoad.setImageResource(R.drawable.arrow_up);
                    btnConnectionLoad.setTag(status1);
                } else if (visibility.equals(status1)) {
                    layoutLayoutConnectionLoad.setVisibility(View.GONE);
                    btnConnectionLoad.setImageResource(R.drawable.arrow_down);
                    btnConnectionLoad.setTag(status);

                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows the final choice after validation has passed. "Save Only" keeps the request open for
     * editing, "Save And Submit" saves with the submit flags set, and "Go to application" just
     * closes the dialog.
     */
    private void alertDialogBox() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
        builder.setCancelable(true);
        builder.setTitle(" Submit Confirmation ?");
        builder.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");
        builder.setInverseBackgroundForced(true);

        // Save only was Clicked
        builder.setNeutralButton("Save Only", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                    saveAllFormData();
                }
                // Editing an existing request clears both flags, so saving here is set apart from
                // the new-request save.
                if (isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = false;
                    saveAllFormData();
                }
            }
        });

        builder.setPositiveButton("Save And Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = true;
                    isSaveButton = false;
                    isEditCustomerRequestForSubmit = false;
                    saveAllFormData();
                }
                if (isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = false;
                    // Leaves edit mode. After this, a later Save or Submit in this fragment
                    // follows the new-request branch.
                    isEditCustomerRequest = false;
                    isEditCustomerRequestForSubmit = true;
                    saveAllFormData();
                }
            }
        });

        builder.setNegativeButton("Go to application", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        // The dialog's buttons exist only once it is shown, so the text sizes below must be set
        // after show(). Called earlier, getButton returns null.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
    }

    /**
     * Prepares the request that moves a saved customer request to the SUBMITTED status.
     */
    private void submitFormDataAfterSaving(String customerRequestCode) {
        String Url = "https://api.example/managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;
        // The JSON is built by plain concatenation. For code C1 and person P1 the payload reads
        // {"inputinfo":{"customerrequestcode":"C1","custrequeststatustypecode":"SUBMITTED","loginpersoncode":"P1"}}.
        String jsonData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode + "\"";
        jsonData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        jsonData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        System.out.println("jsonData : "+jsonData);
        VolleyRequestResponseObject vo = new VolleyRequestResponseObject();
        vo.setUrl(Url);
        vo.setSubmitData(jsonData);
        int processNumber= 1166;
        vo.setProcessNumber(processNumber);


    }




    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one Toast for
     * that field. It returns true at once when isEdit is false.
     */
    private boolean isValid() {

        if (isEdit) {
            //spCustomerNumber
            if (spCustomerNumber.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Value Of Customer Number", Toast.LENGTH_LONG).show();
                return false;
            }
            // The unit code is not typed in this form. It must already be filled in before
            // validation can pass.
            if (strUnitCode.equals("")) {
                Toast.makeText(getActivity(), "Unit code is missing ", Toast.LENGTH_LONG).show();
                return false;
            }

            //etTotalPowerRequirement
            if (!EditTextValidator.hasText(etTotalPowerRequirement)) {
                Toast.makeText(getActivity(), "Please Specify Total Power Requirement", Toast.LENGTH_LONG).show();
                return false;
            }

            if (!EditTextValidator.hasText(etSalutation)) {
                Toast.makeText(getActivity(), "Please Specify Salutation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if (!EditTextValidator.hasText(etFirstName)) {
                Toast.makeText(getActivity(), "Please Specify First Name Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spGender.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Gender Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spAgeCategory.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Age Category Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!EditTextValidator.hasText(etDesignation)) {
                Toast.makeText(getActivity(), "Please Specify Designation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!EditTextValidator.hasText(etEmailIdAuthPersonDetails)) {
                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!EditTextValidator.hasText(etMobileNumberAuthorPersonDetails)) {
                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            // Only -1, meaning no selection at all, is rejected here. Unlike most spinners in this
            // method, position 0 is accepted.
            if (spIdProof.getSelectedItemPosition() == -1) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }


            if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_3! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_5! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spDOC_9.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC_9! Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // Checks -1 like spIdProof, so position 0 passes here as well.
            if (spAreaOfOperationInConsumerName.getSelectedItemPosition() == -1) {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // The account number is required only when the declaration answer is "YES". Any other
            // answer skips the check, whatever the field holds.
            if (strSelectedAreaOfConsumerName.equals("YES")) {
                if (!EditTextValidator.hasText(etOperationInConsumerNameAccNo)) {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }

            if (spPremisesForWhichConnectionApplied.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding for the premises for which connection applied for(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedPremiseOfWhichConnectionApplied.equals("YES")) {
                if (!EditTextValidator.hasText(etPremiseForWhichConnectionAppliedAccNo)) {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            if (spDirectorOrManagingDirector.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director (Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedDirectorOrManagingDirector.equals("YES")) {
                if (!EditTextValidator.hasText(etDirectorManagingDirectorAccNo)) {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        return true;
    }


}
