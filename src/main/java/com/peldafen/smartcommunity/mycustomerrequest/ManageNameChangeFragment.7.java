package com.peldafen.smartcommunity.mycustomerrequest;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Name-change request form, split into collapsible sections. Every click in the form is routed
 * through onClick, and spinner selections go through this class as well.
 */
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private SearchableSpinner spAgeCategory,spGender ;

    //button
    private AppCompatImageButton btnImageViewApplicantDetails,btnImageViewConnectionLoadDetails,btnImageViewAuthorizedPersonDetails
            ,btnImageViewOfficeUse,btnImageViewDocument;
    //layout
    private LinearLayout linearLayoutApplicantDetails,linearLayoutOfficeUse,linearLayoutDocument
            ,linearLayoutShowingAllButtons,linearLayoutVisibleAfterValidate
            ,linearLayoutAuthorizedPersonDetails,linearLayoutConnectionLoadDetails;

    private EditText etCustomerAccNumber,etCustomerName,etSalutation,etFirstName,etMiddleName,etFamilyName
            ,etDesignation,etEmailIdAuthPersonDetails,etMobileNumberAuthorPersonDetails,etLandLineAuthorPersonDetails
            ,etContractLoadKW,etSupplyVoltage,etPhase,etEmailIdForSearching,etMobileNumberForSearch ;

    private TextView txtViewErrorMessage ;

    /**
     * Each entry is read by parametertypecode and paramvalue in fillFieldsUsingUrlData(). A
     * matching entry whose paramvalue is null makes that method throw.
     */
    private ArrayList<HashMap<String, Object>> arrListSubscriberParameterList = new ArrayList<>();

    /**
     * Exactly one of these is true for a new request's Save or Submit. Both are false for any save
     * in edit mode.
     */
    private boolean isSaveButton = false ,isSaveAndSubmitButton = false;
    /**
     * Both are set while saving in alertDialogBox(). Submitting in edit mode clears
     * isEditCustomerRequest, so a later Save or Submit takes the new-request branches.
     */
    private boolean isEditCustomerRequest = false, isEditCustomerRequestForSubmit = false ;

    @Override
    public void onClick(View view) {

        // Each header button keeps its collapsed state in its tag, as arrow_down or arrow_up. The
        // tag must be set before the first click, or getTag() returns null and equals() throws. A
        // tag holding any other value makes the click do nothing.
        switch (view.getId()) {
            case R.id.btnImageViewApplicantDetails:
                // Image and tag are always changed together, so the tag keeps matching the arrow
                // on screen.
                if (btnImageViewApplicantDetails.getTag().equals(R.drawable.arrow_down)) {
                    linearLayoutApplicantDetails.setVisibility(View.VISIBLE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewApplicantDetails.setTag(R.drawable.arrow_up);
                } else if (btnImageViewApplicantDetails.getTag().equals(R.drawable.arrow_up)) {
                    linearLayoutApplicantDetails.setVisibility(View.GONE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewApplicantDetails.setTag(R.drawable.arrow_down);
                }
                break;
            case R.id.btnImageViewConnectionLoadDetails:
                if (btnImageViewConnectionLoadDetails.getTag().equals(R.drawable.arrow_down)) {
                    linearLayoutConnectionLoadDetails.setVisibility(View.VISIBLE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewConnectionLoadDetails.setTag(R.drawable.arrow_up);
                } else if (btnImageViewConnectionLoadDetails.getTag().equals(R.drawable.arrow_up)) {
                    linearLayoutConnectionLoadDetails.setVisibility(View.GONE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewConnectionLoadDetails.setTag(R.drawable.arrow_down);
                }
                break;
            case R.id.btnImageViewDownAuthorizedPersonDetails:
                if (btnImageViewAuthorizedPersonDetails.getTag().equals(R.drawable.arrow_down)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.VISIBLE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_up);
                } else if (btnImageViewAuthorizedPersonDetails.getTag().equals(R.drawable.arrow_up)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
                }
                break;

            case R.id.btnImageViewOfficeUse:
                if (btnImageViewOfficeUse.getTag().equals(R.drawable.arrow_down)) {
                    linearLayoutOfficeUse.setVisibility(View.VISIBLE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_up);
                    btnImageViewOfficeUse.setTag(R.drawable.arrow_up);
                } else if (btnImageViewOfficeUse.getTag().equals(R.drawable.arrow_up)) {
                    linearLayoutOfficeUse.setVisibility(View.GONE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                    btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
                }
                break;

            case R.id.btnImageViewDownDocuments:
                if (btnImageViewDocument.getTag().equals(R.drawable.arrow_down)) {
                    linearLayoutDocument.setVisibility(View.VISIBLE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_up);
                    btnImageViewDocument.setTag(R.drawable.arrow_up);
                } else if (btnImageViewDocument.getTag().equals(R.drawable.arrow_up)) {
                    linearLayoutDocument.setVisibility(View.GONE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                    btnImageViewDocument.setTag(R.drawable.arrow_down);
                }
                break;
            case R.id.btnSearch:
                // Both fields are required, so one empty field is enough to stop the search.
                if (etEmailIdForSearching.getText().toString().equals("")
                        || etMobileNumberForSearch.getText().toString().equals("")) {
                    androidx.appcompat.app.AlertDialog.Builder alertd = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    alertd.setCancelable(true);
                    alertd.setTitle("Confirmation ");
                    alertd.setMessage("Please enter email id and mobile number both!");
                    alertd.setInverseBackgroundForced(true);
                    alertd.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
                    alertd.create().show();
                } else {
                    // The search inputs stay locked until Clear, so the values searched for cannot
                    // be edited afterwards.
                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearch.setEnabled(false);
                    getAdvanceSearchEmail();
                }
                break;

            // Reverses a search. The search inputs are unlocked, the fields it filled are emptied
            // and locked, and their error marks are removed.
            case R.id.btnClearForSearch:
                etEmailIdForSearching.setEnabled(true);
                etMobileNumberForSearch.setEnabled(true);

                etSalutation.setEnabled(false);
                etFirstName.setEnabled(false);
                etMiddleName.setEnabled(false);
                etFamilyName.setEnabled(false);
                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);

                etEmailIdAuthPersonDetails.setText("");
                etEmailIdAuthPersonDetails.setError(null);
                // Resource 0 removes the background entirely rather than restoring a default one.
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

                etMobileNumberForSearch.setText("");
                etMobileNumberForSearch.setError(null);
                etMobileNumberForSearch.setBackgroundResource(0);

                txtViewErrorMessage.setVisibility(View.GONE);

                etSalutation.setText("");
                etFirstName.setText("");
                etMiddleName.setText("");
                etFamilyName.setText("");

                // Index 0 is the spinner's first entry, used here as the reset state.
                spGender.setSelection(0);
                spAgeCategory.setSelection(0);

                etDesignation.setText("");
                etEmailIdAuthPersonDetails.setText("");
                etMobileNumberAuthorPersonDetails.setText("");
                etLandLineAuthorPersonDetails.setText("");

                break;

            case R.id.btnValidate:
                // Both the account number and the name must be filled before the subscriber lookup
                // runs.
                if (etCustomerAccNumber.getText().toString().equals("") || etCustomerName.getText().toString().equals("")) {
                    alert();
                } else {
                    getSubscriberList(etCustomerAccNumber.getText().toString());
                }
                break;

            case R.id.btnSubmit:
                // In edit mode the flags are left as they are, so the later save keeps its
                // edit-mode meaning.
                if (!isEditCustomerRequest) {
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;
                    isEditCustomerRequestForSubmit = false;
                }
                // Nothing is saved here. A valid form only opens the dialog where the user chooses
                // Save Only or Save And Submit.
                if (isValid()) {
                    alertDialogBox();
                }
                break;

            case R.id.btnSave:

                // In edit mode the flags are kept, so saveFormData() runs as an edit-mode save.
                if (!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                }

                if (isValid()) {
                    saveFormData();
                }
                break;

            case R.id.btnClearAll:
                androidx.appcompat.app.AlertDialog.Builder alert_clear = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.alertDialog);
                alert_clear.setCancelable(true);
                alert_clear.setTitle("Confirmation ?");
                alert_clear.setMessage("Do you want to clear all the data in the application and fill a fresh..?");
                alert_clear.setInverseBackgroundForced(true);

                // Clearing happens only on OK; Cancel or tapping outside keeps the data.
                alert_clear.setPositiveButton("OK", (dialog, which) -> clearAllPageData());
                alert_clear.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

                alert_clear.create().show();
                break;
            case R.id.btnCancel:
                androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.alertDialog);
                alert.setCancelable(true);
                alert.setTitle("Confirmation ?");
                alert.setMessage("Do you want to cancel , Any changes would not be saved...?");

                alert.setInverseBackgroundForced(true);
                // Leaves by the normal back path, so unsaved changes are dropped.
                alert.setPositiveButton("OK", (dialog, which) -> getActivity().onBackPressed());

                alert.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

                alert.create().show();
                break;
        }
    }

    private void alert() {
        androidx.appcompat.app.AlertDialog.Builder alert_clear = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.alertDialog);
        alert_clear.setCancelable(true);
        alert_clear.setTitle("Alert");
        alert_clear.setMessage("Please enter account number and subscriber name  both");
        alert_clear.setInverseBackgroundForced(true);
        alert_clear.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        androidx.appcompat.app.AlertDialog alert = alert_clear.create();
        alert.show();


    }

    private void fillFieldsUsingUrlData() {

        // These start empty, so a code with no entry in the list writes "" to its field.
        String contractDemandKva = "", connectedLoad = "", supplyVoltage = "", phase = "";

        // If a code appears more than once, the last entry wins.
        for (int i = 0; i < arrListSubscriberParameterList.size(); i++) {
            HashMap<String, Object> parameterResponseObject = arrListSubscriberParameterList.get(i);
            if (Objects.equals(parameterResponseObject.get("parametertypecode"), "CONTRACTDEMANDKVA")) {
                contractDemandKva = Objects.requireNonNull(parameterResponseObject.get("paramvalue")).toString();
                // Drops a whole-number suffix, for example "11.000000" becomes "11". "11.500000"
                // has no such suffix and is left as it is.
                contractDemandKva = contractDemandKva.replace(".000000", "");
            }
            if (Objects.equals(parameterResponseObject.get("parametertypecode"), "CONNECTEDLOAD")) {
                connectedLoad = Objects.requireNonNull(parameterResponseObject.get("paramvalue")).toString();
                connectedLoad = connectedLoad.replace(".000000", "");
            }
            if (Objects.equals(parameterResponseObject.get("parametertypecode"), "SUPPLYVOLTAGE")) {
                supplyVoltage = Objects.requireNonNull(parameterResponseObject.get("paramvalue")).toString();
                supplyVoltage = supplyVoltage.replace(".000000", "");
            }
            if (Objects.equals(parameterResponseObject.get("parametertypecode"), "PHASE")) {
                phase = Objects.requireNonNull(parameterResponseObject.get("paramvalue")).toString();
                phase = phase.replace(".000000", "");
            }
        }

        // Contract demand is preferred. Connected load is shown only when contract demand is
        // missing or its value is empty.
        if (contractDemandKva.equals("")) {
            etContractLoadKW.setText(connectedLoad);
        } else {
            etContractLoadKW.setText(contractDemandKva);
        }
        etSupplyVoltage.setText(supplyVoltage);

        etPhase.setText(phase);

        // Runs even when the list is empty, so the buttons and hidden sections appear after any
        // lookup that reaches here.
        linearLayoutShowingAllButtons.setVisibility(View.VISIBLE);
        ///we have to make all fields button visible 
        linearLayoutVisibleAfterValidate.setVisibility(View.VISIBLE);
    }

    private void alertDialogBox() {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
        alert.setCancelable(true);
        alert.setTitle(" Submit Confirmation ?");

        alert.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");

        alert.setInverseBackgroundForced(true);

        // Both branches set the flags before calling saveFormData(), so that call runs with the
        // new mode. In edit mode Save Only clears both flags instead of setting isSaveButton.
        alert.setNeutralButton("Save Only", (dialog, which) -> {
            if (!isEditCustomerRequest) {
                isSaveAndSubmitButton = false;
                isSaveButton = true;
                saveFormData();
            }if (isEditCustomerRequest) {
                isSaveAndSubmitButton = false;
                isSaveButton = false;
                saveFormData();
            }
        });
        // A new request is saved with isSaveAndSubmitButton set. An edited request instead leaves
        // edit mode and sets isEditCustomerRequestForSubmit before its save.
        alert.setPositiveButton("Save And Submit", (dialog, which) -> {
            if (!isEditCustomerRequest) {
                isSaveAndSubmitButton = true;
                isSaveButton = false;
                isEditCustomerRequestForSubmit = false;
                saveFormData();
            }
            if (isEditCustomerRequest) {
                isSaveAndSubmitButton = false;
                isSaveButton = false;
                isEditCustomerRequest = false;
                isEditCustomerRequestForSubmit = true;
                saveFormData();
            }
        });
        // Only closes the dialog, returning to the form with nothing saved.
        alert.setNegativeButton("Go to application", (dialog, which) -> dialog.dismiss());

        androidx.appcompat.app.AlertDialog alert11 = alert.create();
        alert11.show();
        // AlertDialog creates its buttons only during show(), so these lookups must stay after it
        // or they return null.
        Button negativeBtn = alert11.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE);
        negativeBtn.setTextSize(COMPLEX_UNIT_SP, 17);
        Button positiveBtn = alert11.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE);
        positiveBtn.setTextSize(COMPLEX_UNIT_SP, 17);
        Button neutralBtn = alert11.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL);
        neutralBtn.setTextSize(COMPLEX_UNIT_SP, 17);
    }

    /**
     * Moves an already saved request to SUBMITTED by a separate request after the save. The call
     * is asynchronous, so this method returns before any answer arrives.
     */
    private void submitFormDataAfterSaving(String customerRequestCode) {
        String URLforStatus = "https://api.portal.example/managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode="+facilityCode;
        // The JSON body is built by plain string concatenation, with the status fixed to
        // SUBMITTED.
        String inputmapformap = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode
                + "\",\"custrequeststatustypecode\":\"" + "SUBMITTED"
                + "\",\"loginpersoncode\":\"" + personCode
                + "\"}}";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(URLforStatus);
        volleyRequestResponseObject.setSubmitData(inputmapformap);
        // The process number is handed to VolleyTask along with the request.
        volleyRequestResponseObject.setProcessNumber(1166);
        BaseFragment.VolleyTask volleyTask = new BaseFragment.VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

}
