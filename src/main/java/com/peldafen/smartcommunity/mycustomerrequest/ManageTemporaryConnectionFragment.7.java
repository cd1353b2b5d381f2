package com.peldafen.smartcommunity.mycustomerrequest;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.multiselectspinner.SpinnerListener;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener,
        View.OnClickListener {

    private SearchableSpinner spGender, spAgeCategory;
    private MultiSpinnerSearch spFloorNumber;

    // Individual Data
    private EditText etSalutation, etFirstName, etMiddleName, etFamilyName;
    private EditText etMobileNumberAuthorPersonDetails, etEmailIdAuthPersonDetails,
            etLandLineAuthorPersonDetails;

    /**
     * These are the options for the floor-number multi-select.
     */
    private List<com.peldafen.multiselectspinner.KeyValueBoolData> listCoreMenuData = new ArrayList<>();
    /**
     * Gender codes are kept in insertion order, which the index lookup in settingIndividualData
     * relies on.
     */
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<>();

    private ArrayList<HashMap<String, Object>> lstIndividualData = new ArrayList<>();

    private void setItemsForSpinner() {
        spFloorNumber.setItems(listCoreMenuData, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<com.peldafen.multiselectspinner.KeyValueBoolData> items) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        // Only selected items are logged, with their position and value.
                        Log.d("BaseFragment", i + " : " + items.get(i).getValue() + " : " + items.get(i).isSelected());
                        spFloorNumber.setShowFilter(true);
                    }
                }

                spFloorNumber.setShowFilter(false);
            }
        });
    }

    private void getIndividualData() {
        // The target person is the logged-in person, so this fetches the user's own details.
        String requestUrl = "https://api.example/managedata.do?action=GETINDIVIDUALDATA&loginpersoncode=" +
                personCode + "&facilitycode=" + facilityCode + "&targetpersoncode=" +
                personCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        // Every process number in this class is distinct, and a new request should keep it that
        // way.
        actionAgainstPersonObj.setProcessNumber(1186);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void checkEmailId(String emailId) {
        String checkEmailApi;
        // A non-empty address is percent-encoded so characters such as "&" or "+" cannot break the
        // query. emailId must not be null.
        if (!emailId.equals("")) {
            checkEmailApi = "action=ADVANCESEARCH&facilitycode=" + facilityCode + "&loginpersoncode="
                    + personCode + "&email=" + Uri.encode(emailId);
        } else {
            checkEmailApi = "action=ADVANCESEARCH&facilitycode=" + facilityCode + "&loginpersoncode="
                    + personCode + "&email=";
        }

        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl("https://api.example/managedata.do?" + checkEmailApi);
        actionAgainstPersonObj.setProcessNumber(1174);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    /**
     * This locks the person fields before filling them, so they show fetched data read-only.
     */
    private void settingIndividualData() {
        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etFamilyName.setEnabled(false);

        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);

        etEmailIdAuthPersonDetails.setEnabled(false);
        etMobileNumberAuthorPersonDetails.setEnabled(false);
        etLandLineAuthorPersonDetails.setEnabled(false);

        // Later maps overwrite fields set by earlier ones. An empty list leaves the fields
        // disabled and unchanged. Each present key must map to a non-null value, because toString
        // is called on it.
        for (HashMap<String, Object> map : lstIndividualData) {
            if (map.containsKey("salutation")) {
                etSalutation.setText(map.get("salutation").toString());
            }

            if (map.containsKey("first_name")) {
                etFirstName.setText(map.get("first_name").toString());
            }

            if (map.containsKey("middle_name")) {
                etMiddleName.setText(map.get("middle_name").toString());
            }

            if (map.containsKey("last_name")) {
                etFamilyName.setText(map.get("last_name").toString());
            }

            // The position is counted over mapGender's keys in insertion order, so that order has
            // to match the spinner's items. With keys M, F, O and gender "F", index 1 is selected.
            if (map.containsKey("gender")) {
                String gender = map.get("gender").toString();
                int count = 0;
                if (mapGender.containsKey(gender)) {
                    int indexOfKey = 0;
                    for (String key : mapGender.keySet()) {
                        if (key.equals(gender)) {
                            indexOfKey = count;
                        }
                        count++;
                    }
                    spGender.setSelection(indexOfKey);
                } else {
                    spGender.setSelection(count);
                }
            }

            // This uses the same lookup as gender. An unknown age category selects position 0.
            if (map.containsKey("age_category")) {
                String ageCategory = map.get("age_category").toString();
                int count = 0;
                if (mapAgeCategory.containsKey(ageCategory)) {
                    int indexOfKey = 0;
                    for (String key : mapAgeCategory.keySet()) {
                        if (key.equals(ageCategory)) {
                            indexOfKey = count;
                        }
                        count++;
                    }
                    spAgeCategory.setSelection(indexOfKey);
                } else {
                    spAgeCategory.setSelection(count);
                }
            }

            // An empty address is skipped, so any earlier text stays. A filled one also clears the
            // error and background.
            if (map.containsKey("prim_email")) {
                String emailId = map.get("prim_email").toString();
                if (!emailId.equals("")) {
                    etEmailIdAuthPersonDetails.setText(emailId);
                    etEmailIdAuthPersonDetails.setError(null, null);
                    etEmailIdAuthPersonDetails.setBackgroundResource(0);
                }
            }

            if (map.containsKey("mobile")) {
                String mobileNumber = map.get("mobile").toString();
                if (!mobileNumber.equals("")) {
                    etMobileNumberAuthorPersonDetails.setText(mobileNumber);
                    etMobileNumberAuthorPersonDetails.setError(null, null);
                    etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                }
            }

            if (map.containsKey("landline")) {
                String landLineNumber = map.get("landline").toString();
                if (!landLineNumber.equals("")) {
                    etLandLineAuthorPersonDetails.setText(landLineNumber);
                    etLandLineAuthorPersonDetails.setError(null, null);
                    etLandLineAuthorPersonDetails.setBackgroundResource(0);
                }
            }
        }
    }

    private void getDTASEZTariff() {
        // This is the same request shape as getRoad, getBuilding, getBlock and getZone, with only
        // the type pair and process number changing.
        String requestUrl = "https://api.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=" +
                "TARIFFZONE" + "&unittype=" +
                "TARIFFZONE" + "&loginpersoncode=" +
                personCode + "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1185);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getRoad() {
        String requestUrl = "https://api.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=" +
                "ROAD" + "&unittype=" +
                "ROAD" + "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1182);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getBuilding() {
        // The usage type and unit type are sent as separate parameters, and the two values differ
        // here.
        String requestUrl = "https://api.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=" +
                "BUILDING" + "&unittype=" +
                "BUILDING1" + "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1181);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getBlock() {
        // The usage type and unit type differ here as well.
        String requestUrl = "https://api.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=" +
                "SOCBLK" + "&unittype=" +
                "BLOCK" + "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1184);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getZone() {
        // The usage type and unit type differ here as well.
        String requestUrl = "https://api.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=" +
                "LOCATION" + "&unittype=" +
                "ZONE" + "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1180);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getApplicableTariffZone() {
        String requestUrl = "https://api.example/manageunit.do?action=GETUNITTYPES&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode + "&unitusagetype=" +
                "CONNECTION";
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1179);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getFacilityRequestTypeInfo(String requestTypeCode) {
        String requestUrl = "https://api.example/managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" +
                facilityCode;
        // The JSON is built by concatenation and requestTypeCode is inserted unescaped, so it must
        // not contain a quote or backslash. "ABC" gives
        // {"inputinfo":{"facilityrequesttypecode":"ABC"}}.
        String submitData = "{\"inputinfo\":" +
                "{\"facilityrequesttypecode\":\"" + requestTypeCode + "\"}}";

        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        // This is the only request in this class that carries submit data as well as a URL.
        actionAgainstPersonObj.setSubmitData(submitData);
        actionAgainstPersonObj.setProcessNumber(1164);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getUsagePurpose() {
        String requestUrl = "https://api.example/facilityregister.do?action=GETUSAGEPURPOSETYPE&facilitycode=" +
                facilityCode + "&loginpersoncode=" + personCode;
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1178);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getCityList() {
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        // This is the only request here sent without a person or facility code.
        actionAgainstPersonObj.setUrl("https://api.example/coredata.do?action=GETCITYLIST");
        actionAgainstPersonObj.setProcessNumber(1071);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }

    private void getAdvanceSearchUsingMobile(String mobileNumber) {
        String requestUrl = "https://api.example/managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode + "&mobile=" + Uri.encode(mobileNumber);
        VolleyRequestResponseObject actionAgainstPersonObj = new VolleyRequestResponseObject();
        actionAgainstPersonObj.setUrl(requestUrl);
        actionAgainstPersonObj.setProcessNumber(1148);
        new VolleyTask(actionAgainstPersonObj).getAsyncData();
    }
}
