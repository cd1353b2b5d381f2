package com.peldafen.smartcommunity.mycustomerrequest;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import org.json.JSONObject;

/**
 * Form for a temporary connection request that fills and locks the authorised person's details,
 * shows the required-field markers, picks a start date and confirms a save or submit.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener,View.OnClickListener {
    private SearchableSpinner spAgeCategory;
    private SearchableSpinner spGender;
    private LinkedHashMap<String,String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String,String> mapAgeCategory = new LinkedHashMap<>();
    private EditText etSalutation;
    private EditText etFirstName;
    private EditText etMobileNumberAuthorPersonDetails;
    private EditText etMiddleName;
    private EditText etLandLineAuthorPersonDetails;
    private EditText etFamilyName;
    private EditText etEmailIdAuthPersonDetails;
    private ArrayList<HashMap<String,Object>> lstAdvanceSearchData = new ArrayList<>();
    /**
     * These four flags only choose the confirmation text in alertDialogForToast; if several are
     * true, the last one checked there wins.
     */
    private boolean isEditCustomerRequest = false;
    private boolean isEditCustomerRequestForSubmit = false;
    private boolean isSaveButton = false;
    private boolean isSaveAndSubmitButton = false;

    private TextView txtView_1Mandatory,txtView_2Mandatory,txtView_3Mandatory,txtView_4Mandatory,txtView_5Mandatory,txtView_6Mandatory,
            txtView_7Mandatory,txtView_8BMandatory,txtView_8AeMandatory,txtView_9Mandatory,txtView_10Mandatory,txtView_11Mandatory,txtView_12Mandatory,
    txtView_13Mandatory,txtView_14Mandatory,txtView_15Mandatory,txtView_16Mandatory,txtView_17Mandatory,txtView_18Mandatory,txtView_1_2Mandatory,txtViewDocOwnershipNameMandatory;

    private EditText etStartDate;

    /**
     * Fills the authorised person's fields from a server record and locks them. The fields are
     * disabled before any key is read, so they stay read-only even when the record lacks some
     * keys.
     */
    private void setIndividualData(JSONObject jsonObject){
        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);
        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);
        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);
        etLandLineAuthorPersonDetails.setEnabled(false);
        if(jsonObject.has("salutation")){
            // Each key has its own try, so one unreadable value is logged and skipped without
            // stopping the fields after it.
            try{
                etSalutation.setText(jsonObject.getString("salutation"));
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("first_name")){
            try{
                etFirstName.setText(jsonObject.getString("first_name"));
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("middle_name")){
            try{
                etMiddleName.setText(jsonObject.getString("middle_name"));
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("last_name")){
            try{
                etFamilyName.setText(jsonObject.getString("last_name"));
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("gender")){
            try{
                String gen = jsonObject.getString("gender");
                // The spinner index is the key's position in mapGender's insertion order, which
                // assumes the spinner lists items in that same order. A missing or unknown gender
                // selects index 0.
                int position = 0;
                if(mapGender.containsKey(gen)){
                    int i=0;
                    for (String genKey : mapGender.keySet()) {
                        if(genKey.equals(gen)){
                            position = i;
                        }
                        i++;
                    }
                }
                spGender.setSelection(position);
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("age_category")){
            try{
                String ageCategory = jsonObject.getString("age_category");
                // Same lookup as gender: the insertion-order index in mapAgeCategory, or 0 when
                // the value is not a key.
                int pos = 0;
                if(mapAgeCategory.containsKey(ageCategory)){
                    int i=0;
                    for (String ageKey : mapAgeCategory.keySet()) {
                        if(ageKey.equals(ageCategory)){
                            pos = i;
                        }
                        i++;
                    }
                }
                spAgeCategory.setSelection(pos);
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("prim_email")){
            try{
                String email = jsonObject.getString("prim_email");
                // An empty email leaves any text already in the field. A non-empty one also clears
                // the field's error and background.
                if(!email.equals("")){
                    etEmailIdAuthPersonDetails.setText(email);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("mobile")){
            try{
                String mobile = jsonObject.getString("mobile");
                if(!mobile.equals("")){
                    etMobileNumberAuthorPersonDetails.setText(mobile);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
        if(jsonObject.has("landline")){
            try{
                String landline = jsonObject.getString("landline");
                if(!landline.equals("")){
                    etLandLineAuthorPersonDetails.setText(landline);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
    }

    /**
     * Precondition: a non-empty input must be at least 10 characters, or substring throws. Null or
     * empty uses the 11-character placeholder, giving "xxxxxxxxxx".
     */
    private String maskMobileNumber(String mobileNumber){
        String number = "xxxxxx";
        String lastTenDigit = "xxxxxxxxxxx";
        if(mobileNumber != null){
            if(!mobileNumber.equals("")){
                lastTenDigit = mobileNumber;
            }
        }
        // Keeps the characters at indices 6 to 9 after six x's, so "9876543210" becomes
        // "xxxxxx3210". Anything past the tenth character is dropped.
        number = number + lastTenDigit.substring(6,10);
        return number;
    }

    private String maskEmailId(String emailId){
        String idName = "xxxxxxxx";
        String[] emIds = emailId.split("@");
        return idName+"@"+emIds[1];
    }

    /**
     * The checks run in sequence, so a later true flag overwrites an earlier message. If no flag
     * is set, the dialog has only a title.
     */
    private void alertDialogForToast(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Confirmation ");
        if(isEditCustomerRequest){
            builder.setMessage("Edit Form Successfully Saved .");
        }

        if(isSaveButton){
            builder.setMessage("Successfully Saved .");
        }

        if(isSaveAndSubmitButton){
            builder.setMessage("Successfully Saved Form Submitted .");
        }

        if(isEditCustomerRequestForSubmit){
            builder.setMessage("Successfully Edit Form Submitted .");
        }
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        // Pressing OK leaves this screen through the activity's back handling.
                        getActivity().onBackPressed();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows every required-field marker, including the 1_2, 8Ae, 8B and ownership-name labels.
     */
    private void settingMandatoryField(){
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

    /**
     * Same fill-and-lock as setIndividualData, but from the advance search results. With an empty
     * list it only disables the fields.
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
        // Every entry is applied in turn, so for each key the last entry that contains it decides
        // the field's value. A key that is present with a null value throws on toString.
        for(HashMap<String,Object> singleSearchData : lstAdvanceSearchData){
            if(singleSearchData.containsKey("salutation")){
                etSalutation.setText(singleSearchData.get("salutation").toString());
            }
            if(singleSearchData.containsKey("first_name")){
                etFirstName.setText(singleSearchData.get("first_name").toString());
            }
            if(singleSearchData.containsKey("middle_name")){
                etMiddleName.setText(singleSearchData.get("middle_name").toString());
            }
            if(singleSearchData.containsKey("last_name")){
                etFamilyName.setText(singleSearchData.get("last_name").toString());
            }
            if(singleSearchData.containsKey("gender")){
                String gen = singleSearchData.get("gender").toString();
                int position = 0;
                if(mapGender.containsKey(gen)){
                    int i=0;
                    for (String genKey : mapGender.keySet()) {
                        if(genKey.equals(gen)){
                            position = i;
                        }
                        i++;
                    }
                }
                spGender.setSelection(position);
            }
            if(singleSearchData.containsKey("age_category")){
                String ageCategory = singleSearchData.get("age_category").toString();
                int position = 0;
                if(mapAgeCategory.containsKey(ageCategory)){
                    int i=0;
                    for (String ageKey : mapAgeCategory.keySet()) {
                        if(ageKey.equals(ageCategory)){
                            position = i;
                        }
                        i++;
                    }
                }
                spAgeCategory.setSelection(position);
            }
            if(singleSearchData.containsKey("prim_email")){
                String email = singleSearchData.get("prim_email").toString();
                // Empty contact values keep the current text, matching setIndividualData.
                if(!email.equals("")){
                    etEmailIdAuthPersonDetails.setText(email);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }
            if(singleSearchData.containsKey("mobile")){
                String mobile = singleSearchData.get("mobile").toString();
                if(!mobile.equals("")){
                    etMobileNumberAuthorPersonDetails.setText(mobile);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }
            if(singleSearchData.containsKey("landline")){
                String landline = singleSearchData.get("landline").toString();
                if(!landline.equals("")){
                    etLandLineAuthorPersonDetails.setText(landline);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Opens the date picker at the date already in the start-date field, or at today when the
     * field is empty.
     */
    private void showDatePicker() {
        String dateString = etStartDate.getText().toString();
        DateTimesPicker datePicker = new DateTimesPicker();
        if(dateString.equals("")){
            final Calendar calendar = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", calendar.get(Calendar.YEAR));
            // Calendar months are 0-based. The picker receives them that way, unlike the 1-based
            // month in the text.
            args.putInt("month", calendar.get(Calendar.MONTH));
            args.putInt("day",calendar.get(Calendar.DATE));
            datePicker.setArguments(args);
        }else{
            // date text is in day/month/year form
            String[] splitDate = dateString.split("/");
            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(splitDate[2]));
            // Converts the 1-based month in the text to the picker's 0-based month, so a text
            // month of 3 is passed as 2.
            args.putInt("month", Integer.valueOf(splitDate[1])-1);
            args.putInt("day",Integer.valueOf(splitDate[0]));
            datePicker.setArguments(args);
        }
        datePicker.setCallBack(datePickerListener);
        datePicker.show(getFragmentManager(), "Date Picker");
    }
}
