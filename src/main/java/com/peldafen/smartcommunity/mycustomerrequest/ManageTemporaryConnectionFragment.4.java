package com.peldafen.smartcommunity.mycustomerrequest;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import java.util.Calendar;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private String strSelectedApplicantType = "";
    private EditText etSpecifyIfOtherOnOccupancyType, etCorrespondenceAddress_1, etCorrespondenceAddress_2,etPincodeApplicant, etEmailApplicantDetails, etAlternateEmailApplicantDetails,
            etMobileNumberApplicantDetails, etAltMobileNoApplicantDetails, etLandLineNumberApplicantDetails, etAltrLandLineApplicantDetails, etPANNumber, etEmailIdAuthPersonDetails,
            etMobileNumberAuthorPersonDetails, etLandLineAuthorPersonDetails, etPremiseName, etUsagePurpose, etUnitNoFlatNo,etNearestLandmark,
            etBackUpKVA, etPowerValue,etPowerUnit,etStartDate,etEndDate,etIdProofDocumentNumber,etDocOwnershipName,etOperationInConsumerNameAccNo,etPremiseForWhichConnectionAppliedAccNo,etDirectorManagingDirectorAccNo,etSalutation,
            etFirstName,etMiddleName,etFamilyName,etApplicantName,etDesignation;
    private TextView txtViewDesignation;
    private CheckBox checkBoxApplicationDetails;

    private LinearLayout linearLayoutDesignation;

    /**
     * Opens the end date picker, starting from the date already in the end date field or from
     * today when that field is empty.
     */
    private void showEndDatePicker() {
        String existingDate = etEndDate.getText().toString();
        String[] existingDateArray;
        DateTimesPicker newFragment = new DateTimesPicker();
        // An empty field falls back to the current day so the picker never opens without
        // arguments.
        if (existingDate.equals("")) {
            final Calendar c = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", c.get(Calendar.YEAR));
            args.putInt("month", c.get(Calendar.MONTH));
            args.putInt("day", c.get(Calendar.DAY_OF_MONTH));
            newFragment.setArguments(args);
        } else {
            // existing date is in dd/MM/yyyy form
            existingDateArray = existingDate.split("/");
            Bundle args = new Bundle();
            // A text without two slashes throws ArrayIndexOutOfBoundsException here, and a
            // non-numeric part throws NumberFormatException.
            args.putInt("year", Integer.valueOf(existingDateArray[2]));
            args.putInt("month", Integer.valueOf(existingDateArray[1])-1);
            args.putInt("day", Integer.valueOf(existingDateArray[0]));
            newFragment.setArguments(args);
        }
        newFragment.setCallBack(endDatePickerListener);
        newFragment.show(getFragmentManager(), "Date Picker");
    }

    private void getAdvanceSearchUsingEmail(String email) {
        // The email is passed through Uri.encode so characters such as @ and + reach the server as
        // data instead of breaking the query string.
        String url = "https://mdm.service.example/managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&email=" + Uri.encode(email);
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1148);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /**
     * Fills the form from a saved request. Each field is written only when its key is present, so
     * fields whose keys are absent keep whatever they already held.
     */
    private void fillFormDataForEditing(JSONObject responseJsonObject) throws JSONException {
        String value;

        /*(Personal Details)*/
        if(responseJsonObject.has("applicantname")) {
            // Here the value is decoded before the empty check, so a value that decodes to an
            // empty string leaves the field untouched.
            value = decodeValue(responseJsonObject.get("applicantname").toString());
            if (!value.equals("")) {
                etApplicantName.setText(value);
            }
        }

        if(responseJsonObject.has("pannumber")) {
            // A JSON null turns into the text "null" through toString, which passes the empty
            // check and gets written.
            value = responseJsonObject.get("pannumber").toString();
            if (!value.equals("")) {
                etPANNumber.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("gstnumber")) {
            value = responseJsonObject.get("gstnumber").toString();
            if (!value.equals("")) {
                etPANNumber.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("occupancyname")) {
            value = responseJsonObject.get("occupancyname").toString();
            if (!value.equals("")) {
                etSpecifyIfOtherOnOccupancyType.setText(decodeValue(value));
            }
        }

        if(responseJsonObject.has("applicantaddress1")) {
            value = responseJsonObject.get("applicantaddress1").toString();

            if (!value.equals("")) {
                etCorrespondenceAddress_1.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("applicantaddress2")) {
            value = responseJsonObject.get("applicantaddress2").toString();

            if (!value.equals("")) {
                etCorrespondenceAddress_2.setText(decodeValue(value));
            }
        }

        if(responseJsonObject.has("applicantpincode")) {
            value = responseJsonObject.get("applicantpincode").toString();

            if (!value.equals("")) {
                etPincodeApplicant.setText(decodeValue(value));
            }
        }

        if(responseJsonObject.has("applicantemail")) {
            value = responseJsonObject.get("applicantemail").toString();

            if (!value.equals("")) {
                etEmailApplicantDetails.setText(decodeValue(value));
            }
        }

        if(responseJsonObject.has("applicantaltemail")) {
            value = responseJsonObject.get("applicantaltemail").toString();

            if (!value.equals("")) {
                etAlternateEmailApplicantDetails.setText(decodeValue(value));
            }
        }
        //Applicant Contacts
        if(responseJsonObject.has("applicantmobile")) {
            value = responseJsonObject.get("applicantmobile").toString();

            if (!value.equals("")) {
                etMobileNumberApplicantDetails.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("applicantaltmobile")) {
            value = responseJsonObject.get("applicantaltmobile").toString();

            if (!value.equals("")) {
                etAltMobileNoApplicantDetails.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("applicantlandline")) {
            value = responseJsonObject.get("applicantlandline").toString();

            if (!value.equals("")) {
                etLandLineNumberApplicantDetails.setText(decodeValue(value));
            }
        }
        if(responseJsonObject.has("applicantaltlandline")) {
            value = responseJsonObject.get("applicantaltlandline").toString();

            if (!value.equals("")) {
                etAltrLandLineApplicantDetails.setText(decodeValue(value));
            }
        }

        // Only the exact text "true" ticks the box; any other value leaves its current state.
        if (responseJsonObject.has("ebillconfirmation")) {
            value = responseJsonObject.get("ebillconfirmation").toString();
            if (value.equals("true")) {
                checkBoxApplicationDetails.setChecked(true);
            }
            // The box is locked whenever the key is present, whatever its value.
            checkBoxApplicationDetails.setClickable(false);
        }
      /* authorised person information*/

        if (responseJsonObject.has("authsalutation")) {
            value = responseJsonObject.get("authsalutation").toString();
            if (!value.equals("")) {
                etSalutation.setText(decodeValue(value));
            }
        }

        if (responseJsonObject.has("authfirstname")) {
            value = responseJsonObject.get("authfirstname").toString();
            if (!value.equals("")) {
                etFirstName.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("authmiddlename")) {
            value = responseJsonObject.get("authmiddlename").toString();
            if (!value.equals("")) {
                etMiddleName.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("authlastname")) {
            value = responseJsonObject.get("authlastname").toString();
            if (!value.equals("")) {
                etFamilyName.setText(decodeValue(value));
            }
        }
        // strSelectedApplicantType must already be set before this runs, since it decides how the
        // designation row is shown.
        if (responseJsonObject.has("authdesignation")) {
            // For INDIVIDUAL the designation row is hidden, but the text is still filled so the
            // value is kept.
            if (strSelectedApplicantType.equals("INDIVIDUAL")) {
                linearLayoutDesignation.setVisibility(View.GONE);
                txtViewDesignation.setVisibility(View.GONE);
                // Resource id 0 removes the background.
                etDesignation.setBackgroundResource(0);
                value = responseJsonObject.get("authdesignation").toString();
                if (!value.equals("")) {
                    etDesignation.setText(decodeValue(value));
                }
            } else {
                // For every other applicant type the row is made visible again, which undoes an
                // earlier INDIVIDUAL hide.
                value = responseJsonObject.get("authdesignation").toString();
                linearLayoutDesignation.setVisibility(View.VISIBLE);
                if (!value.equals("")) {
                    etDesignation.setText(decodeValue(value));
                }
            }
        }
        if (responseJsonObject.has("authemail")) {
            value = responseJsonObject.get("authemail").toString();
            if (!value.equals("")) {
                etEmailIdAuthPersonDetails.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("authmobile")) {
            value = responseJsonObject.get("authmobile").toString();
            if (!value.equals("")) {
                etMobileNumberAuthorPersonDetails.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("authlandline")) {
            value = responseJsonObject.get("authlandline").toString();
            if (!value.equals("")) {
                etLandLineAuthorPersonDetails.setText(decodeValue(value));
            }
        }

        if (responseJsonObject.has("premisename")) {
            value = responseJsonObject.get("premisename").toString();
            if (!value.equals("")) {
                etPremiseName.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("premiseusagepurpose")) {
            value = responseJsonObject.get("premiseusagepurpose").toString();
            if (!value.equals("")) {
                etUsagePurpose.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("siteunitname")) {
            value = responseJsonObject.get("siteunitname").toString();
            if (!value.equals("")) {
                etUnitNoFlatNo.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("sitelandmark")) {
            value = responseJsonObject.get("sitelandmark").toString();
            if (!value.equals("")) {
                etNearestLandmark.setText(decodeValue(value));
            }
        }
        // Unlike most fields, backupkva, powervalue and powerunit are written even when empty,
        // which clears any text already there.
        if (responseJsonObject.has("backupkva")) {
            value = responseJsonObject.get("backupkva").toString();
            etBackUpKVA.setText(decodeValue(value));
        }
        if (responseJsonObject.has("powervalue")) {
            value = responseJsonObject.get("powervalue").toString();
            etPowerValue.setText(decodeValue(value));
        }
        if (responseJsonObject.has("powerunit")) {
            value = responseJsonObject.get("powerunit").toString();
            etPowerUnit.setText(decodeValue(value));
        }
        // Start and end dates are only copied when non-empty; showEndDatePicker later splits the
        // end date on "/", so it needs the dd/MM/yyyy form there.
        if (responseJsonObject.has("connectionstartdate")) {
            value = responseJsonObject.get("connectionstartdate").toString();
            if (!value.equals("")) {
                etStartDate.setText(decodeValue(value));
            }
        }
        if (responseJsonObject.has("connectionenddate")) {
            value = responseJsonObject.get("connectionenddate").toString();
            if (!value.equals("")) {
                etEndDate.setText(decodeValue(value));
            }
        }


        // Written even when empty, so an empty value clears the field.
        if (responseJsonObject.has("docidproofnumber")) {
            value = responseJsonObject.get("docidproofnumber").toString();
            etIdProofDocumentNumber.setText(decodeValue(value));
        }
        if (responseJsonObject.has("docownershipname")) {
            value = responseJsonObject.get("docownershipname").toString();
            // Decoded before the empty check, as with applicantname.
            value=decodeValue(value);
            if (!value.equals("")) {
                etDocOwnershipName.setText(value);
            }
        }
        // The three pending dues account numbers are written even when empty.
        if (responseJsonObject.has("pendingdueswithgiftaccount")) {
            value = responseJsonObject.get("pendingdueswithgiftaccount").toString();
            etOperationInConsumerNameAccNo.setText(decodeValue(value));
        }
        if (responseJsonObject.has("pendingduesforgiftaccount")) {
            value = responseJsonObject.get("pendingduesforgiftaccount").toString();
            etPremiseForWhichConnectionAppliedAccNo.setText(decodeValue(value));
        }
        if (responseJsonObject.has("pendingduesothersaccount")) {
            value = responseJsonObject.get("pendingduesothersaccount").toString();
            etDirectorManagingDirectorAccNo.setText(decodeValue(value));
        }


    }


}
