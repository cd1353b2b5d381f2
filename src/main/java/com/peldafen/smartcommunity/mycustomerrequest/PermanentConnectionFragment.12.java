package com.peldafen.smartcommunity.mycustomerrequest;

import android.content.DialogInterface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

/**
 * Form for a permanent connection request. It handles the save, submit, search and clear buttons,
 * and collapsible sections that each toggle their content with an arrow button.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private EditText  etEmailIdForSearching, etMobileNumberForSearching, etSalutation, etFirstName,etMiddleName, etFamilyName, etDesignation,
            etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails, etLandLineAuthorPersonDetails;
    private AppCompatButton btnSubmit, btnSave, btnCancel,btnClearAll;
    private SearchableSpinner spGender,spAgeCategory;
    private TextView  txtViewErrorMessage;
    private LinearLayout linearLayoutApplicantDetails,
            linearLayoutAuthorizedPersonDetails,linearLayoutAddressForPowerConn,linearLayoutDocument,
            linearLayoutConnectionLoadDetails,linearLayoutOfficeUse;
    private AppCompatImageButton btnImageViewApplicantDetails,btnImageViewAuthorizedPersonDetails,btnImageViewAddressForPowerConn,
            btnImageViewDocument, btnImageViewConnectionLoadDetails,btnImageViewOfficeUse;
    /**
     * Mode flags read by saveFormData. isSaveButton and isSaveAndSubmitButton are set only for new
     * requests; isEditCustomerRequestForSubmit is set when an edited request is saved and
     * submitted.
     */
    private boolean isEdit =false, isSaveButton=false, isSaveAndSubmitButton = false, isEditCustomerRequest = false, isEditCustomerRequestForSubmit = false;
    private ScrollView scrollView;

   @Override
    public void onClick(View view) {
        // Expected values of each section arrow's tag: up means the section is expanded, down
        // means it is collapsed.
        Integer up = R.drawable.arrow_up;
        Integer down = R.drawable.arrow_down;

        switch (view.getId()) {
            case R.id.btnSave:
                isEdit =true;
                // Flags are only reset for a new request. For an edited request they keep whatever
                // the last dialog choice left.
                if(!isEditCustomerRequest){
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                }
                // Both branches call saveFormData once. Only the flag setup above differs between
                // a new and an edited request.
                if (isValid()) {
                    if(!isEditCustomerRequest){
                        saveFormData();
                    }
                    if(isEditCustomerRequest){
                        saveFormData();
                    }

                }
                break;
            case R.id.btnSubmit:
                // The flags are set before validation so that the confirmation dialog and
                // saveFormData see a submit.
                if(!isEditCustomerRequest) {
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;
                    isEditCustomerRequestForSubmit = false;
                }
                isEdit =true;
                if (isValid()) {
                    alertDialogBox();
                }
                break;
            case R.id.btnSearch:
                // Both search fields must be non-empty. A field holding only spaces still passes
                // this check.
                if (!etEmailIdForSearching.getText().toString().equals(""
                )&&
                        !etMobileNumberForSearching.getText().toString().equals("")
                ) {
                    // The search fields stay locked until btnClearForSearch re-enables them. Only
                    // the email search is issued here.
                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearching.setEnabled(false);
                    getAdvanceSearchEmail();



                } else {
                    // Alert Dialog
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setTitle("Confirmation ");
                    dialogBuilder.setMessage("Please enter email id and mobile number both!");
                    dialogBuilder.setInverseBackgroundForced(true);

                    dialogBuilder.setPositiveButton("OK", (dialogInterface, i) -> dialogInterface.dismiss());

                    //Show And Create
                    dialogBuilder.create().show();
                }
                break;
            case R.id.btnCancel:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog );
                dialogBuilder.setCancelable(true);
                dialogBuilder.setTitle("Confirmation ?");
                dialogBuilder.setMessage("Do you want to cancel , Any changes would not be saved...?");
                dialogBuilder.setInverseBackgroundForced(true);

                //ButtonsOK,Cancel
                dialogBuilder.setPositiveButton("OK" ,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK leaves the screen through the activity's back handling without saving
                        // anything.
                        getActivity().onBackPressed();

                    }
                });
                dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

                //Show And Create
                AlertDialog alert = dialogBuilder.create();
                alert.show();
                break;


            case R.id.btnClearAll:
                AlertDialog.Builder dialogBuilderNew = new AlertDialog.Builder(requireContext(), R.style.alertDialog );
                dialogBuilderNew.setCancelable(true);
                dialogBuilderNew.setTitle("Confirmation ?");
                dialogBuilderNew.setMessage("Do you want to clear all the data in the application and fill a fresh..?");
                dialogBuilderNew.setInverseBackgroundForced(true);

                //ButtonsOK,Cancel
                dialogBuilderNew.setPositiveButton("OK" ,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The form is only cleared after the user confirms with OK.
                        clearAllPageData();

                    }
                });
                dialogBuilderNew.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

                //Show And Create
                AlertDialog alertNew = dialogBuilderNew.create();
                alertNew.show();
                break;



            // This resets the search state: the search fields are unlocked, and the applicant and
            // contact fields are locked and emptied. It also clears their error icons and
            // backgrounds.
            case R.id.btnClearForSearch:
                etEmailIdForSearching.setEnabled(true);
                etMobileNumberForSearching.setEnabled(true);
                etSalutation.setEnabled(false);
                etFirstName.setEnabled(false);
                etMiddleName.setEnabled(false);
                etFamilyName.setEnabled(false);
                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);
                etEmailIdAuthPersonDetails.setText(null);
                etEmailIdAuthPersonDetails.setError(null);
                // Resource id 0 removes the background, dropping any highlight left from
                // validation.
                etEmailIdAuthPersonDetails.setBackgroundResource(0);
                etMobileNumberAuthorPersonDetails.setText(null);
                etMobileNumberAuthorPersonDetails.setError(null);
                etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                etLandLineAuthorPersonDetails.setText(null);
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
                // Position 0 is each spinner's first entry.
                spGender.setSelection(0);
                spAgeCategory.setSelection(0);
                etDesignation.setText("");
                etEmailIdAuthPersonDetails.setText(null);
                etMobileNumberAuthorPersonDetails.setText(null);
                etLandLineAuthorPersonDetails.setText(null);


                break;

            case R.id.btnImageViewApplicantDetails:
                // The tag holds the drawable id of the arrow currently shown, and up and down are
                // boxed Integers, so equals compares their values. Each arrow button's tag must
                // already hold one of these ids. A null tag throws, and any other value leaves the
                // section unchanged.
                if (btnImageViewApplicantDetails.getTag().equals(down)) {
                    linearLayoutApplicantDetails.setVisibility(View.VISIBLE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewApplicantDetails.setTag(up);
                } else if (btnImageViewApplicantDetails.getTag().equals(up)) {
                    linearLayoutApplicantDetails.setVisibility(View.GONE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewApplicantDetails.setTag(down);
                }
                break;
            case R.id.btnImageViewDownAuthorizedPersonDetails:
                if (btnImageViewAuthorizedPersonDetails.getTag().equals(down)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.VISIBLE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewAuthorizedPersonDetails.setTag(up);
                } else if (btnImageViewAuthorizedPersonDetails.getTag().equals(up)) {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewAuthorizedPersonDetails.setTag(down);
                }
                break;

            case R.id.btnImageViewAddressForPowerConnection:
                if (btnImageViewAddressForPowerConn.getTag().equals(down)) {
                    linearLayoutAddressForPowerConn.setVisibility(View.VISIBLE);
                    btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_up);
                    btnImageViewAddressForPowerConn.setTag(up);
                } else if (btnImageViewAddressForPowerConn.getTag().equals(up)) {
                    linearLayoutAddressForPowerConn.setVisibility(View.GONE);
                    btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_down);
                    btnImageViewAddressForPowerConn.setTag(down);
                }
                break;

            case R.id.btnImageViewDownDocuments:
                if (btnImageViewDocument.getTag().equals(down)) {
                    linearLayoutDocument.setVisibility(View.VISIBLE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_up);
                    btnImageViewDocument.setTag(up);
                } else if (btnImageViewDocument.getTag().equals(up)) {
                    linearLayoutDocument.setVisibility(View.GONE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                    btnImageViewDocument.setTag(down);
                }
                break;

            case R.id.btnImageViewConnectionLoadDetails:
                if (btnImageViewConnectionLoadDetails.getTag().equals(down)) {
                    linearLayoutConnectionLoadDetails.setVisibility(View.VISIBLE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewConnectionLoadDetails.setTag(up);
                } else if (btnImageViewConnectionLoadDetails.getTag().equals(up)) {
                    linearLayoutConnectionLoadDetails.setVisibility(View.GONE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewConnectionLoadDetails.setTag(down);
                }
                break;
            case R.id.btnImageViewOfficeUse:
                if (btnImageViewOfficeUse.getTag().equals(down)) {
                    linearLayoutOfficeUse.setVisibility(View.VISIBLE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_up);
                    btnImageViewOfficeUse.setTag(up);
                    // Scrolls to the bottom so the newly expanded last section comes into view.
                    scrollView.fullScroll(View.FOCUS_DOWN);
                } else if (btnImageViewOfficeUse.getTag().equals(up)) {
                    linearLayoutOfficeUse.setVisibility(View.GONE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                    btnImageViewOfficeUse.setTag(down);
                }
                break;
        }
    }

    private void getAdvanceSearchEmail() {
       String url = "https://api.service.example/managedata.do?action=ADVANCESEARCH" +
                "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode +
                "&email=" + Uri.encode(etEmailIdForSearching.getText().toString()) ;

        VolleyRequestResponseObject json_req = new VolleyRequestResponseObject();
        json_req.setUrl(url);
        // The process number tags this request and its response. The mobile search uses 1175 and
        // the email-parameter search uses 1148.
        json_req.setProcessNumber(1174);
        new VolleyTask(json_req).getAsyncData();
    }

    private void getAdvanceSearchMobile() {
        String url = "https://api.service.example/managedata.do?action=ADVANCESEARCH" +
                "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode +
                "&mobile=" + Uri.encode(etMobileNumberForSearching.getText().toString());
        VolleyRequestResponseObject json_Request = new VolleyRequestResponseObject();
        json_Request.setUrl(url);
        json_Request.setProcessNumber(1175);
        new VolleyTask(json_Request).getAsyncData();
    }
    /**
     * Same search as getAdvanceSearchEmail, but it takes the email as an argument and uses its own
     * process number.
     */
    private void getAdvanceSearchUsingEmail(String email) {
        String Url = "https://api.service.example/managedata.do?action=ADVANCESEARCH" +
                "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode +
                "&email=" + (email == null ? null : Uri.encode(email)) ;
        VolleyRequestResponseObject json_Request = new VolleyRequestResponseObject();
        json_Request.setUrl(Url);
        json_Request.setProcessNumber(1148);
        new VolleyTask(json_Request).getAsyncData();

    }
    /**
     * Asks before submitting, since a submitted application can no longer be changed. Save Only
     * and Save And Submit both call saveFormData with different flags, and Go to application only
     * closes the dialog.
     */
    private void alertDialogBox() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle(" Submit Confirmation ?");
        dialogBuilder.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");
        dialogBuilder.setInverseBackgroundForced(true);

        dialogBuilder.setNeutralButton("Save Only", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isEditCustomerRequest){
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                    saveFormData();
                }
                if (isEditCustomerRequest){
                    isSaveAndSubmitButton = false;
                    // For an edited request, Save Only clears both button flags. A new request
                    // instead keeps isSaveButton set.
                    isSaveButton = false;
                    saveFormData();
                }
            }
        });
        dialogBuilder.setPositiveButton("Save And Submit" ,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isEditCustomerRequest) {
                    // For a new request, the submit flag tells saveFormData to go on and submit
                    // after saving.
                    isSaveAndSubmitButton = true;
                    isSaveButton = false;
                    isEditCustomerRequestForSubmit = false;
                    saveFormData();
                }
                if (isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = false;
                    // Clearing isEditCustomerRequest and setting isEditCustomerRequestForSubmit
                    // sends this save down the edit-and-submit path. Any later Save or Submit
                    // click in this fragment then takes the new-request branches.
                    isEditCustomerRequest = false;
                    isEditCustomerRequestForSubmit = true;
                    saveFormData();
                }
            }
        });
        dialogBuilder.setNegativeButton("Go to application", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        //Show And Create

        AlertDialog alert = dialogBuilder.create();
        alert.show();
        // getButton returns null until the dialog has been shown, so the button text sizes can
        // only be set after show().
        Button button = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        Button button1 = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        Button button2 = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
        button2.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
    }

    private void submitFormDataAfterSaving(String customerReqCode) {

        String url = "https://api.service.example/managecustomerrequest.do?action=CHANGEREQUESTSTATUS" +
                "&facilitycode=" + facilityCode;
        // The body is built by plain concatenation, so customerReqCode and personCode go in
        // unescaped. With code CR12 and person 7 it reads
        // {"inputinfo":{"customerrequestcode":"CR12","custrequeststatustypecode":"SUBMITTED","loginpersoncode":"7"}}.
        String submitData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerReqCode + "\"";
        submitData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";

        submitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";

        VolleyRequestResponseObject original = new VolleyRequestResponseObject();
        original.setUrl(url);
        original.setSubmitData(submitData);
        original.setProcessNumber(1166);
        new VolleyTask(original).getAsyncData();



    }

    /**
     * Sends the same status change to SUBMITTED as submitFormDataAfterSaving, with the same
     * process number 1166.
     */
    private void submitFormDataAfterSavingWhenEditing(String customerRequestCode) {
        String url = "https://api.service.example/managecustomerrequest.do?action=CHANGEREQUESTSTATUS" +
                "&facilitycode=" + facilityCode;
        String submitData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode + "\"";
        submitData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";

        submitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";

        VolleyRequestResponseObject original = new VolleyRequestResponseObject();
        original.setUrl(url);
        original.setSubmitData(submitData);
        original.setProcessNumber(1166);
        new VolleyTask(original).getAsyncData();    }



}
