package com.peldafen.smartcommunity.mycustomerrequest;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONObject;

public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private TextView txtView_18Mandatory,txtView_17Mandatory,txtView_16Mandatory,txtView_15Mandatory,txtView_14Mandatory,
            txtView_13Mandatory,txtView_12Mandatory,txtView_11Mandatory,txtView_10Mandatory,txtView_9Mandatory,
            txtView_8AeMandatory,txtView_8BMandatory,txtView_7Mandatory,txtView_6Mandatory,txtView_5Mandatory,
            txtView_4Mandatory,txtView_3Mandatory,txtViewDocOwnershipNameMandatory,txtView_2Mandatory,txtView_1_2Mandatory,
            txtView_1Mandatory;

    private EditText etSalutation,etFirstName,etMiddleName,etFamilyName,etEmailIdAuthPersonDetails,etMobileNumberAuthorPersonDetails,etLandLineAuthorPersonDetails;
    private SearchableSpinner spGender,spAgeCategory;

    /**
     * LinkedHashMap keeps insertion order, and the spinner positions below are counted in that
     * order.
     */
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<>();

    private ArrayList<HashMap<String,Object>> lstAdvanceSearchData = new ArrayList<>();

    /**
     * These flags choose the message in alertDialogForToast.
     */
    private boolean isSaveButton = false;
    private boolean isSaveAndSubmitButton = false;
    private boolean isEditCustomerRequest =false;
    private boolean isEditCustomerRequestForSubmit =false;


    /**
     * Shows a person's details read-only. The inputs are disabled even when data lacks every key.
     */
    private void setIndividualData(JSONObject data){

        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);
        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);
        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);
        etLandLineAuthorPersonDetails.setEnabled(false);

        // Each field has its own try, so one unreadable value does not stop the fields after it.
        if(data.has("salutation")){
            try {
                etSalutation.setText(data.getString("salutation"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if(data.has("first_name")){
            try {
                etFirstName.setText(data.getString("first_name"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if(data.has("middle_name")){
            try {
                etMiddleName.setText(data.getString("middle_name"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if(data.has("last_name")){
            try {
                etFamilyName.setText(data.getString("last_name"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if(data.has("gender")){
            try {
                // The position is the number of keys before the match in insertion order. For
                // example, a value equal to the third key selects position 2. An unknown value
                // leaves the position at 0, the first item.
                int i = 0;
                String strGender = data.getString("gender");
                if (mapGender.containsKey(strGender)) {
                    for (String key : mapGender.keySet()) {
                        if (key.equals(strGender)) {
                            break;
                        }
                        i += 1;
                    }
                }
                spGender.setSelection(i);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        if(data.has("age_category")){
            try {
                int index = 0;
                String strAgeCategory = data.getString("age_category");
                if (mapAgeCategory.containsKey(strAgeCategory)) {
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(strAgeCategory)) {
                            break;
                        }
                        index +=1;
                    }
                }
                spAgeCategory.setSelection(index);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }


        if(data.has("prim_email")){
            try {
                String strEmailId = data.getString("prim_email");
                // An empty value keeps whatever text the field already holds. A non-empty one also
                // clears the error icon and the background drawable.
                if (!strEmailId.equals("")) {
                    etEmailIdAuthPersonDetails.setText(strEmailId);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        if(data.has("mobile")){
            try {
                String strMobileNumber = data.getString("mobile");

                if (!strMobileNumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(strMobileNumber);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        if(data.has("landline")){
            try {
                String strLandLineNumber = data.getString("landline");
                if (!strLandLineNumber.equals("")) {
                    etLandLineAuthorPersonDetails.setText(strLandLineNumber);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds the masked form of a mobile number: six "x" characters followed by the characters at
     * indexes 6 to 9. For example, "9876543210" becomes "xxxxxx3210".
     */
    private String maskMobileNumber(String mobile){
        StringBuilder strH = new StringBuilder("xxxxxx");
        String start = "";
        // A null or empty number is replaced by eleven "x" characters, so the result is then ten
        // "x" characters.
        if(mobile == null || mobile.equals("")){
            start = "xxxxxxxxxxx";
        }else{
            start = mobile;
        }
        // The input must have at least 10 characters, or substring throws
        // StringIndexOutOfBoundsException. Characters after index 9 are dropped.
        String mobileNo = start.substring(6,10);
        return  strH.append(mobileNo).toString();
    }

    private String maskEmailId(String email){
        StringBuilder maskEmail = new StringBuilder("xxxxxxxx@");
        String[] emailSplit = email.split("@");
        // With no "@", index 1 does not exist and this throws. With several, only the text between
        // the first and second "@" is kept.
        return maskEmail.append(emailSplit[1]).toString();
    }

    private void getAdvanceSearchUsingMobile(String mobile){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://mdm.example/managedata.do?action=ADVANCESEARCH&loginpersoncode=")
                .append(personCode).append("&facilitycode=").append(facilityCode).append("&mobile=").append(mobile);
        String url = stringBuilder.toString();
        VolleyRequestResponseObject volleyData = new VolleyRequestResponseObject();
        volleyData.setUrl(url);
        volleyData.setProcessNumber(1148);
        VolleyTask volleyTask = new VolleyTask(volleyData);
        volleyTask.getAsyncData();
    }

    /**
     * Shows the search results read-only, in the same way as setIndividualData.
     */
    public void settingAdvanceSearchData(){

        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);
        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);
        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);
        etLandLineAuthorPersonDetails.setEnabled(false);

        // Every row is applied in turn, so for each key the last row that has it wins. An empty
        // list only disables the inputs.
        for(HashMap<String,Object> data:lstAdvanceSearchData){
            // Unlike setIndividualData, there is no per-field catch here, so an exception stops
            // the remaining fields and rows.
            if(data.containsKey("salutation")){
                etSalutation.setText(data.get("salutation").toString());
            }
            if(data.containsKey("first_name")){
                etFirstName.setText(data.get("first_name").toString());
            }
            if(data.containsKey("middle_name")){
                etMiddleName.setText(data.get("middle_name").toString());
            }
            if(data.containsKey("last_name")){
                etFamilyName.setText(data.get("last_name").toString());
            }
            if(data.containsKey("gender")){
                int i = 0;
                String strGender = data.get("gender").toString();
                if (mapGender.containsKey(strGender)) {
                    for (String key : mapGender.keySet()) {
                        if (key.equals(strGender)) {
                            break;
                        }
                        i += 1;
                    }
                }
                spGender.setSelection(i);
            }
            if(data.containsKey("age_category")){
                int index = 0;
                String strAgeCategory = data.get("age_category").toString();
                if (mapAgeCategory.containsKey(strAgeCategory)) {
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(strAgeCategory)) {
                            break;
                        }
                        index +=1;
                    }
                }
                spAgeCategory.setSelection(index);
            }
            if(data.containsKey("prim_email")){
                String strEmailId = data.get("prim_email").toString();
                if (!strEmailId.equals("")) {
                    etEmailIdAuthPersonDetails.setText(strEmailId);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }
            if(data.containsKey("mobile")){
                String strMobileNumber = data.get("mobile").toString();
                if (!strMobileNumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(strMobileNumber);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }
            if(data.containsKey("landline")){
                String strLandLineNumber = data.get("landline").toString();
                if (!strLandLineNumber.equals("")) {
                    etLandLineAuthorPersonDetails.setText(strLandLineNumber);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Later checks overwrite earlier messages. The priority is edit-submit, then save-and-submit,
     * then save, then edit. With no flag set, the dialog has a title only.
     */
    private void alertDialogForToast(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(),R.style.alertDialog);
        // Cancelling the dialog dismisses it without going back. Only OK leaves the screen.
        alertDialog.setCancelable(true);
        alertDialog.setTitle("Confirmation ");
        if(isEditCustomerRequest){
            alertDialog.setMessage("Edit Form Successfully Saved .");
        }
        if(isSaveButton){
            alertDialog.setMessage("Successfully Saved .");
        }
        if(isSaveAndSubmitButton){
            alertDialog.setMessage("Successfully Saved Form Submitted .");
        }
        if (isEditCustomerRequestForSubmit){
            alertDialog.setMessage("Successfully Edit Form Submitted .");
        }
        alertDialog.setInverseBackgroundForced(true);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().onBackPressed();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }
    /**
     * Keeps the first occurrence of each element, compared by equals, in the original order.
     * Returns a new list and leaves the input unchanged. contains makes this quadratic in the list
     * size.
     */
    public  static <T> ArrayList<T> removeDuplicates(ArrayList<T> list)
    {
        // Create a new ArrayList
        ArrayList<T> newList = new ArrayList<T>();

        // Traverse through the first list
        for (T element : list) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element)) {

                newList.add(element);
            }
        }

        // return the new list
        return newList;
    }
    /**
     * KeyValueBoolData is a type variable here, not a class, so this accepts any List and behaves
     * like removeDuplicates.
     */
    public  static <KeyValueBoolData> ArrayList<KeyValueBoolData> removeDuplicatesFromFloorNumber(List<KeyValueBoolData> list)
    {
        // Create a new ArrayList
        ArrayList<KeyValueBoolData> newList = new ArrayList<KeyValueBoolData>();

        // Traverse through the first list
        for (KeyValueBoolData element : list) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element)) {

                newList.add(element);
            }
        }

        // return the new list
        return newList;
    }
    /**
     * Makes every mandatory marker visible. Nothing here hides them again.
     */
    private void settingMandatoryField() {

        txtView_18Mandatory.setVisibility(View.VISIBLE);
        txtView_17Mandatory.setVisibility(View.VISIBLE);
        txtView_16Mandatory.setVisibility(View.VISIBLE);
        txtView_15Mandatory.setVisibility(View.VISIBLE);
        txtView_14Mandatory.setVisibility(View.VISIBLE);
        txtView_13Mandatory.setVisibility(View.VISIBLE);
        txtView_12Mandatory.setVisibility(View.VISIBLE);
        txtView_11Mandatory.setVisibility(View.VISIBLE);
        txtView_10Mandatory.setVisibility(View.VISIBLE);
        txtView_9Mandatory.setVisibility(View.VISIBLE);
        txtView_8AeMandatory.setVisibility(View.VISIBLE);
        txtView_8BMandatory.setVisibility(View.VISIBLE);
        txtView_7Mandatory.setVisibility(View.VISIBLE);
        txtView_6Mandatory.setVisibility(View.VISIBLE);
        txtView_5Mandatory.setVisibility(View.VISIBLE);
        txtView_4Mandatory.setVisibility(View.VISIBLE);
        txtView_3Mandatory.setVisibility(View.VISIBLE);
        txtViewDocOwnershipNameMandatory.setVisibility(View.VISIBLE);
        txtView_2Mandatory.setVisibility(View.VISIBLE);
        txtView_1_2Mandatory.setVisibility(View.VISIBLE);
        txtView_1Mandatory.setVisibility(View.VISIBLE);

    }

}
