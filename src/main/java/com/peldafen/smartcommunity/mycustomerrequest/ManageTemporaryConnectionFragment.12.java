package com.peldafen.smartcommunity.mycustomerrequest;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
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
 * This screen manages a temporary-connection request. It has collapsible sections, a search by
 * email and mobile that unlocks the applicant fields, and save, submit, clear and cancel actions,
 * each confirmed by a dialog.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private ScrollView scrollView;
    private EditText etFamilyName, etFirstName, etMiddleName, etSalutation, etDesignation, etEmailIdForSearching,
            etMobileNumberAuthorPersonDetails, etMobileNumberForSearching, etEmailIdAuthPersonDetails, etLandLineAuthorPersonDetails;
    private SearchableSpinner spAgeCategory, spGender;


    //Layout and Buttons for Show Hide
    private LinearLayout linearLayoutOfficeUse, linearLayoutDocument, linearLayoutApplicantDetails,
            linearLayoutAuthorizedPersonDetails, linearLayoutConnectionLoadDetails, linearLayoutAddressForPowerConn;
    private AppCompatImageButton btnImageViewOfficeUse, btnImageViewDocument, btnImageViewApplicantDetails,
            btnImageViewAuthorizedPersonDetails, btnImageViewConnectionLoadDetails, btnImageViewAddressForPowerConn;
    private AppCompatButton btnClearAll, btnSave, btnCancel, btnSubmit;

    private TextView txtViewErrorMessage;
    /**
     * These flags are read and reset by the button handlers and the submit dialog. Whether a click
     * saves, submits, or follows the edit path depends on their combination.
     */
    private boolean isEdit = false;
    private boolean isSaveButton = false;
    private boolean isSaveAndSubmitButton = false;
    private boolean isEditCustomerRequest = false;
    private boolean isEditCustomerRequestForSubmit = false;



    private void getAdvanceSearchEmail()
    {
        String urlForAdvanceSearchEmail = "https://portal.example/managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&email=" + Uri.encode(etEmailIdForSearching.getText().toString());
        VolleyRequestResponseObject vroAdvanceSearchEmail = new VolleyRequestResponseObject();
        vroAdvanceSearchEmail.setUrl(urlForAdvanceSearchEmail);
        vroAdvanceSearchEmail.setProcessNumber(1174);
        VolleyTask volleyTaskAdvanceSearchEmail = new VolleyTask(vroAdvanceSearchEmail);
        volleyTaskAdvanceSearchEmail.getAsyncData();
    }



    private void getAdvanceSearchMobile()
    {
        // Encoded the same way as the email search, so a leading '+' in a mobile number arrives as
        // %2B.
        String urlForAdvanceSearchMobile = "https://portal.example/managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&mobile=" + Uri.encode(etMobileNumberForSearching.getText().toString());
        VolleyRequestResponseObject vroAdvanceSearchMobile = new VolleyRequestResponseObject();
        vroAdvanceSearchMobile.setUrl(urlForAdvanceSearchMobile);
        vroAdvanceSearchMobile.setProcessNumber(1175);
        VolleyTask volleyTaskAdvanceSearchMobile = new VolleyTask(vroAdvanceSearchMobile);
        volleyTaskAdvanceSearchMobile.getAsyncData();

    }



    @Override
    public void onClick(View v)
    {
        // These are boxed so they can be compared with the view tag through equals. A tag stored
        // as some other type would never match.
        Integer image_keys_up = R.drawable.arrow_up;
        Integer image_keys_down = R.drawable.arrow_down;

        switch (v.getId())
        {
            // This re-enables the two search fields and locks the applicant and authorised-person
            // fields again. It empties them, drops any error, and removes the background drawable
            // (resource 0), so the form can take a fresh search.
            case R.id.btnClearForSearch:

                etEmailIdForSearching.setEnabled(true);
                etMobileNumberForSearching.setEnabled(true);

                etSalutation.setEnabled(false);
                etFirstName.setEnabled(false);
                etMiddleName.setEnabled(false);
                etFamilyName.setEnabled(false);
                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);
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
                spGender.setSelection(0);
                spAgeCategory.setSelection(0);
                etDesignation.setText("");
                etEmailIdAuthPersonDetails.setText("");
                etMobileNumberAuthorPersonDetails.setText("");
                etLandLineAuthorPersonDetails.setText("");

                break;

            case R.id.btnSearch:
                // Both fields must be filled. If either is empty, only a notice is shown and no
                // request is sent.
                if(etEmailIdForSearching.getText().toString().equals("") || etMobileNumberForSearching.getText().toString().equals("")) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    adb.setCancelable(true);
                    adb.setTitle("Confirmation ");
                    adb.setMessage("Please enter email id and mobile number both!");
                    adb.setInverseBackgroundForced(true);
                    adb.setPositiveButton("OK", (dialog, id) -> dialog.dismiss());

                    AlertDialog ad2 = adb.create();
                    ad2.show();
                    break;
                }
                else
                {

                    // Both search fields are locked once the request is sent, so the terms cannot
                    // change while it runs. Only the email search is started here.
                    etEmailIdForSearching.setEnabled(false);
                    etMobileNumberForSearching.setEnabled(false);
                    getAdvanceSearchEmail();

                }

                break;


            case R.id.btnImageViewDownAuthorizedPersonDetails:
                // The tag must already hold one of the two Integer drawable ids before the first
                // click. If it holds neither, the click does nothing. If it was never set,
                // getTag() returns null and equals throws. The same rule applies to every section
                // toggle below.
                if(btnImageViewAuthorizedPersonDetails.getTag().equals(image_keys_down))
                {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.VISIBLE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewAuthorizedPersonDetails.setTag(image_keys_up);

                }
                else if(btnImageViewAuthorizedPersonDetails.getTag().equals(image_keys_up))
                {
                    linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                    btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewAuthorizedPersonDetails.setTag(image_keys_down);

                }

                break;
            case R.id.btnImageViewConnectionLoadDetails:
                if(btnImageViewConnectionLoadDetails.getTag().equals(image_keys_down))
                {
                    linearLayoutConnectionLoadDetails.setVisibility(View.VISIBLE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewConnectionLoadDetails.setTag(image_keys_up);

                }
                else if(btnImageViewConnectionLoadDetails.getTag().equals(image_keys_up))
                {
                    linearLayoutConnectionLoadDetails.setVisibility(View.GONE);
                    btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewConnectionLoadDetails.setTag(image_keys_down);

                }
                break;
            case R.id.btnImageViewAddressForPowerConnection:
                if(btnImageViewAddressForPowerConn.getTag().equals(image_keys_down))
                {
                    linearLayoutAddressForPowerConn.setVisibility(View.VISIBLE);
                    btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_up);
                    btnImageViewAddressForPowerConn.setTag(image_keys_up);

                }
                else if(btnImageViewAddressForPowerConn.getTag().equals(image_keys_up))
                {
                    linearLayoutAddressForPowerConn.setVisibility(View.GONE);
                    btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_down);
                    btnImageViewAddressForPowerConn.setTag(image_keys_down);

                }
                break;
            case R.id.btnImageViewApplicantDetails:
                if(btnImageViewApplicantDetails.getTag().equals(image_keys_down))
                {
                    linearLayoutApplicantDetails.setVisibility(View.VISIBLE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_up);
                    btnImageViewApplicantDetails.setTag(image_keys_up);

                }
                else if(btnImageViewApplicantDetails.getTag().equals(image_keys_up))
                {
                    linearLayoutApplicantDetails.setVisibility(View.GONE);
                    btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
                    btnImageViewApplicantDetails.setTag(image_keys_down);

                }
                break;
            case R.id.btnImageViewDownDocuments:
                if(btnImageViewDocument.getTag().equals(image_keys_down))
                {
                    linearLayoutDocument.setVisibility(View.VISIBLE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_up);
                    btnImageViewDocument.setTag(image_keys_up);

                }
                else if(btnImageViewDocument.getTag().equals(image_keys_up))
                {
                    linearLayoutDocument.setVisibility(View.GONE);
                    btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                    btnImageViewDocument.setTag(image_keys_down);

                }
                break;
            // Expanding the office-use section also scrolls to the bottom of the form.
            case R.id.btnImageViewOfficeUse:
                if(btnImageViewOfficeUse.getTag().equals(image_keys_down))
                {
                    linearLayoutOfficeUse.setVisibility(View.VISIBLE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_up);
                    btnImageViewOfficeUse.setTag(image_keys_up);
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
                else if(btnImageViewOfficeUse.getTag().equals(image_keys_up))
                {
                    linearLayoutOfficeUse.setVisibility(View.GONE);
                    btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                    btnImageViewOfficeUse.setTag(image_keys_down);

                }
                break;
            case R.id.btnCancel:
                // Choosing OK leaves the screen through the activity's back handling, so nothing
                // entered here is kept.
                AlertDialog.Builder adb = new AlertDialog.Builder(requireContext() , R.style.alertDialog);
                adb.setCancelable(true);
                adb.setTitle("Confirmation ?");
                adb.setMessage("Do you want to cancel , Any changes would not be saved...?");
                adb.setInverseBackgroundForced(true);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        getActivity().onBackPressed();
                    }
                });
                adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                    }
                });
                AlertDialog ad1 = adb.create();
                ad1.show();
                break;
            // The form is wiped only after the user confirms. Cancel just closes the dialog.
            case R.id.btnClearAll:

                AlertDialog.Builder adb2 = new AlertDialog.Builder(requireContext() , R.style.alertDialog);
                adb2.setCancelable(true);
                adb2.setTitle("Confirmation ?");
                adb2.setMessage("Do you want to clear all the data in the application and fill a fresh..?");
                adb2.setInverseBackgroundForced(true);
                adb2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        clearAllPageData();
                    }
                });
                adb2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog ad2 = adb2.create();
                ad2.show();
                break;
            case R.id.btnSubmit:
                // In edit mode the flags are left as they are. isEdit is set before isValid()
                // runs, and the confirmation dialog opens only when validation passes.
                if(!isEditCustomerRequest) {
                    isSaveButton = false;
                    isSaveAndSubmitButton = true;
                    isEditCustomerRequestForSubmit = false;
                }
                isEdit = true;

                if(isValid())
                    alertDialogBox();

                break;

            case R.id.btnSave:
                isEdit = true;
                // The save and submit flags change only outside edit mode. saveFormData runs in
                // both modes once isValid() passes.
                if(!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                }
                if(isValid())
                {
                    if(!isEditCustomerRequest) {
                        saveFormData();
                    }
                    if (isEditCustomerRequest) {
                        saveFormData();

                    }
                }
                break;

        }

    }



    private void alertDialogBox()
    {

        AlertDialog.Builder adb1 = new AlertDialog.Builder(requireContext() , R.style.AlertDialogThemeNew);
        adb1.setCancelable(true);
        adb1.setTitle(" Submit Confirmation ?");
        adb1.setMessage("You would not be able to make changes in the application after you submit. Please choose 'Save Only' option, if you wish to review or make any changes in the application. ?");
        adb1.setInverseBackgroundForced(true);
        // Save Only in edit mode leaves both isSaveButton and isSaveAndSubmitButton false, unlike
        // the non-edit path, which sets isSaveButton.
        adb1.setNeutralButton("Save Only", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(!isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = true;
                    saveFormData();
                }
                if(isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = false;
                    saveFormData();
                }

            }
        });
        // The flags are set before saveFormData is called in each branch, so they are already in
        // place when it runs.
        adb1.setPositiveButton("Save And Submit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(!isEditCustomerRequest) {
                    isSaveAndSubmitButton = true;
                    isSaveButton = false;
                    isEditCustomerRequestForSubmit = false;
                    saveFormData();
                }
                // In edit mode this clears isEditCustomerRequest, so every later Save or Submit
                // click in this fragment takes the non-edit branches.
                if(isEditCustomerRequest) {
                    isSaveAndSubmitButton = false;
                    isSaveButton = false;
                    isEditCustomerRequest = false;
                    isEditCustomerRequestForSubmit = true;
                    saveFormData();
                }
            }
        });
        adb1.setNegativeButton("Go to application", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog ad1 = adb1.create();
        ad1.show();
        // The buttons exist only once the dialog has been shown, so getButton must come after
        // show(); called earlier it returns null and setTextSize would throw.
        ad1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        ad1.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        ad1.getButton(AlertDialog.BUTTON_NEUTRAL).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    }



    private void submitFormDataAfterSaving(String customerRequestCode)
    {
        String url = "https://portal.example/managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;
        // The JSON is built by string concatenation. customerRequestCode and personCode go inside
        // quotes without escaping, so neither may contain a quote or a backslash.
        String submitData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode + "\"";
        submitData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        submitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        VolleyRequestResponseObject data = new VolleyRequestResponseObject();
        data.setUrl(url);
        data.setSubmitData(submitData);
        data.setProcessNumber(1166);
        VolleyTask task = new VolleyTask(data);
        task.getAsyncData();
    }



    /**
     * The body, URL and process number are the same as in submitFormDataAfterSaving. A reply from
     * this method therefore cannot be told apart from one sent by that method using the process
     * number.
     */
    private void submitFormDataAfterSavingWhenEditing(String customerRequestCode)
    {
        String url = "https://portal.example/managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;
        String submitData = "{\"inputinfo\":{\"customerrequestcode\":\"" + customerRequestCode + "\"";
        submitData += ",\"custrequeststatustypecode\":\"SUBMITTED\"";
        submitData += ",\"loginpersoncode\":\"" + personCode + "\"}}";
        VolleyRequestResponseObject data = new VolleyRequestResponseObject();
        data.setUrl(url);
        data.setSubmitData(submitData);
        data.setProcessNumber(1166);
        VolleyTask task = new VolleyTask(data);
        task.getAsyncData();
    }


}
