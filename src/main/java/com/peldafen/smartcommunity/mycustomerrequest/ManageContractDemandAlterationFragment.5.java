package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a contract demand alteration request. Labels and mandatory markers come from server
 * field descriptions, and the authorised person's details come from advance search data.
 */
public class ManageContractDemandAlterationFragment extends BaseFragment implements
        View.OnClickListener, AdapterView.OnItemSelectedListener {

    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();

    /**
     * Shows the authorised person's details from the advance search result. The fields are
     * disabled first, so these values can be viewed here but not edited.
     */
    public void settingAdvanceSearchData() {
        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);

        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);

        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);
        etLandLineAuthorPersonDetails.setEnabled(false);

        // Every map is applied in turn, so when several maps carry the same key, the last one
        // wins. An empty list leaves the fields disabled with whatever text they already held.
        for (int i = 0; i < lstAdvanceSearchData.size(); i++) {
            HashMap<String, Object> map = lstAdvanceSearchData.get(i);

            if (map.containsKey("salutation")) etSalutation.setText(map.get("salutation").toString());
            if (map.containsKey("first_name")) etFirstName.setText(map.get("first_name").toString());
            if (map.containsKey("middle_name")) etMiddleName.setText(map.get("middle_name").toString());
            if (map.containsKey("last_name")) etFamilyName.setText(map.get("last_name").toString());

            if (map.containsKey("gender")) {
                String gender = map.get("gender").toString();
                // spinner position follows the key order of the map
                int position = 0;
                // A gender that is not a map key leaves position 0, so the spinner shows its first
                // item rather than keeping an earlier selection.
                if (mapGender.containsKey(gender)) {
                    int positionCount = 0;
                    // Counts keys in the LinkedHashMap's insertion order. With keys inserted as A,
                    // B, C and a gender of C, the position is 2. The spinner's adapter must list
                    // its items in that same order, or the index selects the wrong entry.
                    for (String genderkey : mapGender.keySet()) {
                        if (genderkey.equals(gender)) {
                            position = positionCount;
                        }
                        positionCount++;
                    }
                }
                spGender.setSelection(position);
            }

            if (map.containsKey("age_category")) {
                String age = map.get("age_category").toString();
                int position = 0;
                // An age value that is not a key falls back to position 0, the spinner's first
                // item.
                if (mapAgeCategory.containsKey(age)) {
                    int positionCount = 0;
                    // Same insertion-order count as for gender. With keys inserted as A, B, C and
                    // an age of B, the position is 1.
                    for (String agekey : mapAgeCategory.keySet()) {
                        if (agekey.equals(age)) {
                            position = positionCount;
                        }
                        positionCount++;
                    }
                }
                spAgeCategory.setSelection(position);
            }

            if (map.containsKey("prim_email")) {
                String email = map.get("prim_email").toString();
                // An empty email is skipped, so it never clears a value that an earlier map set.
                if (!email.equals("")) {
                    etEmailIdAuthPersonDetails.setText(email);
                    // The field now holds a value, so any error left from earlier validation is
                    // cleared and the background removed.
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }

            if (map.containsKey("mobile")) {
                String mobileNo = map.get("mobile").toString();
                // Empty numbers are skipped in the same way, keeping any earlier value.
                if (!mobileNo.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(mobileNo);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }

            if (map.containsKey("landline")) {
                String landLineNo = map.get("landline").toString();
                if (!landLineNo.equals("")) {
                    etLandLineAuthorPersonDetails.setText(landLineNo);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Both stay empty until a loaddetail or supplydetail entry is read.
     */
    private String strListValueOfSupplyDetails = "";
    private String strListValueOfLoadDetails = "";

    /**
     * Applies the server's field descriptions. For each entry whose fieldcode matches, it sets the
     * label to fielddesc and, when mandatory is Y, shows the marker. Unknown codes are ignored.
     * Markers are only ever made visible here and never hidden again, so a later entry not marked
     * Y cannot undo an earlier one. A repeated fieldcode overwrites the label with the later
     * description.
     */
    private void gettingAllListvaluesFromDescriptionKey(JSONArray jsacrray) {
        try {
            for (int i = 0; i < jsacrray.length(); i++) {
                JSONObject jsonObject = jsacrray.getJSONObject(i);
                // get throws JSONException when fieldcode is missing. The catch below then
                // abandons every later entry and also skips fillDropDownValues.
                if (jsonObject.get("fieldcode").equals("accountnumber")) {
                    // The match is case-sensitive and needs the value to be the string Y. A
                    // lowercase y or a JSON boolean leaves the marker hidden.
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewCustomerNumberMandatory.setVisibility(View.VISIBLE);
                    txtViewCustomerNumber.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("subscribername")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewCustomerNameMandatory.setVisibility(View.VISIBLE);
                    txtViewCustomerName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("unitname")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewConnectionNameMandatory.setVisibility(View.VISIBLE);
                    txtViewConnectionName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("unitcode")) {
                    // no label for the unit code

                } else if (jsonObject.get("fieldcode").equals("currenttariffcategory")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewCurrentTariffCategoryMandatory.setVisibility(View.VISIBLE);
                    txtViewCurrentTariffCategory.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("currentusagepurpose")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewCurrentUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    txtViewCurrentUsagePurpose.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("phase")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewPhaseMandatory.setVisibility(View.VISIBLE);
                    txtViewPhase.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("supplyvoltage")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewSupplyVoltageMandatory.setVisibility(View.VISIBLE);
                    txtViewSupplyVoltage.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("contractdemand")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    txtViewContractLoadKw.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authsalutation")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    txtViewSalutation.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authfirstname")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    txtViewFirstName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authmiddlename")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    txtViewMiddleName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authlastname")) {
                    txtViewFamilyName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authdesignation")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                    txtViewDesignation.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("increaseofload")) {
                    txtViewIncreaseOfLoad.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("decreaseofload")) {
                    txtViewDecreaseOfLoad.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("totalpowerrequirement")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewTotalPowerRequirementMandatory.setVisibility(View.VISIBLE);
                    txtViewTotalPowerRequirement.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("loaddetail")) {
                    // Kept in its string form, unlike the list values below, which keep the raw
                    // object returned by get.
                    strListValueOfLoadDetails = jsonObject.get("listvalue").toString();
                    txtViewNewLoadDetails.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("supplydetail")) {
                    strListValueOfSupplyDetails = jsonObject.get("listvalue").toString();
                    txtViewNewSupplyVoltage.setText(jsonObject.get("fielddesc").toString());

                }else if (jsonObject.get("fieldcode").equals("authgender")) {
                    // Stored as the raw object from get. It may be a JSONArray or a string,
                    // depending on the response.
                    strListValueOfApplicantGender = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    txtViewGender.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authagecat")) {
                    strListValueOfApplicantAgeCategory = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    txtViewAgeCategory.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authemail")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    txtViewEmailIdAuthPerson.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authmobile")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    txtViewMobileNoAuthPerson.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("authlandline")) {
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    txtViewLandLineNoAuthPerson.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("docidproof")) {
                    strListValueOfIdProofs = jsonObject.get("listvalue");
                    txtViewDoc_1.setText(jsonObject.get("fielddesc").toString());

                    if (jsonObject.get("mandatory").equals("Y"))
                        txtView_1Mandatory.setVisibility(View.VISIBLE);
                } else if (jsonObject.get("fieldcode").equals("docidproofnumber")) {
                    txtViewDoc_1_2.setText(jsonObject.get("fielddesc").toString());
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtView_1_2Mandatory.setVisibility(View.VISIBLE);
                } else if (jsonObject.get("fieldcode").equals("doc3")) {
                    strListValueOfDocument3 = jsonObject.get("listvalue");
                    txtViewDoc_3.setText(jsonObject.get("fielddesc").toString());
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtView_3Mandatory.setVisibility(View.VISIBLE);
                } else if (jsonObject.get("fieldcode").equals("doc5ss")) {
                    strListValueOfDocument5= jsonObject.get("listvalue");
                    txtViewDoc_5.setText(jsonObject.get("fielddesc").toString());
                    if (jsonObject.get("mandatory").equals("Y"))
                        txtView_5Mandatory.setVisibility(View.VISIBLE);
                } else if (jsonObject.get("fieldcode").equals("doc9")) {
                    txtViewDoc_9Mandatory.setVisibility(View.VISIBLE);
                    strListValueDOC_9= jsonObject.get("listvalue");
                    txtViewDOC_9.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("pendingdueswithgift")) {
                    strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = jsonObject.get("listvalue");
                    // One mandatory flag marks both the name row and its account number row.
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAreaOfOperationConsumerName.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("pendingduesforgift")) {
                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonObject.get("listvalue");
                    // As above, the flag shows both the premise row marker and its account number
                    // marker.
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseForWhichConnApplied.setText(jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("pendingduesothers")) {
                    strListValueOfDirectorOrManagingDirector = jsonObject.get("listvalue");
                    // One flag again covers both the director row and its account number row.
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDirectorOrManagingDirector.setText(jsonObject.get("fielddesc").toString());

                }
            }
            // Runs once, after every entry has been read, so each list value field holds its final
            // assignment by then. It is not reached if any entry throws.
            fillDropDownValues(jsonObjectAllEditFiledValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //All List Values
    private Object strListValueOfIdProofs;
    private Object strListValueOfDocument3;
    private Object strListValueOfDocument5;
    private Object strListValueDOC_9;
    private Object strListValueOfApplicantAgeCategory;
    private Object strListValueOfApplicantGender;
    private Object strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName;
    private Object strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor;
    private Object strListValueOfDirectorOrManagingDirector;
    //TextView Declarations
    private TextView txtViewCustomerName;
    private TextView txtViewCustomerNameMandatory;
    private TextView txtViewCustomerNumber;
    private TextView txtViewCustomerNumberMandatory;
    private TextView txtViewConnectionName;
    private TextView txtViewConnectionNameMandatory;
    private TextView txtViewCurrentTariffCategory;
    private TextView txtViewCurrentTariffCategoryMandatory;
    private TextView txtViewCurrentUsagePurpose;
    private TextView txtViewCurrentUsagePurposeMandatory;
    private TextView txtViewPhase;
    private TextView txtViewPhaseMandatory;
    private TextView txtViewSupplyVoltage;
    private TextView txtViewSupplyVoltageMandatory;
    private TextView txtViewContractLoadKw;
    private TextView txtViewContractLoadMandatory;
    private TextView txtViewSalutation;
    private TextView txtViewSalutationMandatory;
    private TextView txtViewFirstName;
    private TextView txtViewFirstNameMandatory;
    private TextView txtViewMiddleName;
    private TextView txtViewMiddleNameMandatory;
    private TextView txtViewFamilyName;
    private TextView txtViewDesignation;
    private TextView txtViewDesignationMandatory;
    private TextView txtViewIncreaseOfLoad;
    private TextView txtViewDecreaseOfLoad;
    private TextView txtViewTotalPowerRequirement;
    private TextView txtViewTotalPowerRequirementMandatory;
    private TextView txtViewNewLoadDetails;
    private TextView txtViewNewSupplyVoltage;
    private TextView txtViewGender;
    private TextView txtViewGenderMandatory;
    private TextView txtViewAgeCategory;
    private TextView txtViewAgeCategoryMandatory;
    private TextView txtViewEmailIdAuthPerson;
    private TextView txtViewEmailIdAuthPersonMandatory;
    private TextView txtViewMobileNoAuthPerson;
    private TextView txtViewMobileNumberAuthPersonMandatory;
    private TextView txtViewLandLineNoAuthPerson;
    private TextView txtViewLandLineNumberAuthPersonMandatory;
    private TextView txtViewDoc_1;
    private TextView txtView_1Mandatory;
    private TextView txtView_1_2Mandatory;
    private TextView txtViewDoc_1_2;
    private TextView txtViewDoc_3;
    private TextView txtView_3Mandatory;
    private TextView txtViewDoc_5;
    private TextView txtView_5Mandatory;
    private TextView txtViewDOC_9;
    private TextView txtViewDoc_9Mandatory;

    private TextView txtViewAreaOfOperationConsumerName;
    private TextView txtViewAreaOfOperationConsumerNameMandatory;
    private TextView txtViewPremiseForWhichConnApplied;
    private TextView txtViewPremiseForWhichConnAppliedMandatory;
    private TextView txtViewDirectorOrManagingDirector;
    private TextView txtViewDirectorOrManagingDirectorMandatory;

    private TextView txtViewAccountNumberAreaOfOperationMandatory;
    private TextView txtViewAccountNumberPremiseForWhichConnAppliedMandatory;
    private TextView txtViewAccNumberDirectorOrManagningDirectorMandatory;

    //EditText Declarations
    private EditText etSalutation;
    private EditText etFirstName;
    private EditText etMiddleName;
    private EditText etFamilyName;
    private EditText etEmailIdAuthPersonDetails;
    private EditText etMobileNumberAuthorPersonDetails;
    private EditText etLandLineAuthorPersonDetails;


    /* Spinners */
    private SearchableSpinner spGender;
    private SearchableSpinner spAgeCategory;

    /**
     * Spinner positions are derived from key order, so these maps must keep insertion order. A
     * plain HashMap would make the computed positions arbitrary.
     */
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<>();

    /**
     * Each element is one search result map, keyed by names such as first_name, gender and
     * prim_email.
     */
    private ArrayList<HashMap<String, Object>> lstAdvanceSearchData = new ArrayList<>();
}
