package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles server responses for this form by process number. The location dropdowns form a chain:
 * DTA/SEZ (1185) feeds Zone (1180), which feeds Block (1184), which feeds Building (1181). Each
 * child list keeps only rows whose parentunitcode equals the parent code stored in a field, so
 * those fields must be set before the child response is processed.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private EditText etMobileNumberForSearching, etEmailIdForSearching, etSalutation, etFirstName, etMiddleName, etFamilyName, etMobileNumberAuthorPersonDetails, etLandLineAuthorPersonDetails, etEmailIdAuthPersonDetails;
    private TextView txtViewErrorMessage;
    private SearchableSpinner spDTASEZ, spZone, spBlock, spRoad, spBuildingName, spApplicantCityList, spAgeCategory, spGender;
    private JSONArray jsonArrayDescription;//ALL KEY VALUE FIELD NAMES
    /**
     * This holds the saved values read in edit/view mode under keys such as sitezone, siteblock
     * and applicantcitycode, which are used to preselect the dropdowns.
     */
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();
    private LinkedHashMap<String, String> mapDTASEZ = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapZone = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapBlock = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapRoad = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapBuildingName = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapApplicantCityList = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> lhmDTASEZAdapter, lhmZoneAdapter, lhmBlockAdapter, lhmRoadAdapter, lhmBuildingNameAdapter, lhmApplicantCityListAdapter;
    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> lstIndividualData = new ArrayList<>();
    private String strSelectedBlock = "", strSelectedZone = "", strSelectedDTASEZ = "";
    /**
     * These flags select which button's flow the 1187 and 1166 responses continue.
     */
    private boolean isSaveButton = false, isSaveAndSubmitButton = false;
    private boolean isEditCustomerRequest = false, isEditCustomerRequestForSubmit = false;
    private boolean isViewCustomerRequest = false;

    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {
        switch (volleyRequestResponseObject.getProcessNumber()) {
            //GET DETAILS WHILE EDIT VIEW
            case 1164:
                JSONArray jsonArray;
                // The list is cleared before the result is checked, so a failed request leaves it
                // empty rather than keeping stale rows.
                consumerRequestDetailList.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            consumerRequestDetailList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }
                        // The column description is read from the first row only. An empty
                        // response array makes getJSONObject(0) throw, which skips both calls
                        // below and leaves consumerRequestDetailList empty.
                        JSONArray jsonArrayColValuePair = jsonArray.getJSONObject(0).getJSONArray("columndescription");
                        jsonArrayDescription = jsonArrayColValuePair;
                        gettingAllListvaluesFromDescriptionKey(jsonArrayColValuePair);
                        settingMandatoryField();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            //SEARCH WITH MOBILE NUMBER
            case 1174:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArrayAdvanceSearch = new JSONArray(volleyRequestResponseObject.getResponseString());
                        if (jsonArrayAdvanceSearch.length() > 0) {
                            String mobileNumberSearched = etMobileNumberForSearching.getText().toString();
                            JSONObject jsonObjectArrayAdvanceSearch = jsonArrayAdvanceSearch.getJSONObject(0);
                            String primary_mobile = jsonObjectArrayAdvanceSearch.getString("mobile");
                            // This is an exact string match against the first record only, so any
                            // formatting difference in the stored mobile counts as a mismatch. On
                            // a mismatch, the authorized-person fields are locked and the other
                            // combination is shown masked.
                            if (mobileNumberSearched.equals(primary_mobile)) {
                                setIndividualData(jsonObjectArrayAdvanceSearch);
                            } else {
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                txtViewErrorMessage.setText(String.format("'%s' and mobile number '%s' combination exists in system.", etEmailIdForSearching.getText().toString(), maskMobileNumber(primary_mobile)));
                            }
                        } else {
                            // An empty result for the mobile search hands over to
                            // getAdvanceSearchMobile().
                            getAdvanceSearchMobile();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            //ADVANCE SEARCH WITH EMAIL ID
            case 1175:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArrayAdvanceSearch = new JSONArray(volleyRequestResponseObject.getResponseString());
                        if (jsonArrayAdvanceSearch.length() > 0) {
                            String emailIdSearched = etEmailIdForSearching.getText().toString();
                            JSONObject jsonObjectArrayAdvanceSearch = jsonArrayAdvanceSearch.getJSONObject(0);
                            String primary_email = jsonObjectArrayAdvanceSearch.getString("prim_email");
                            if (emailIdSearched.equals(primary_email)) {
                                setIndividualData(jsonObjectArrayAdvanceSearch);
                            } else {
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                txtViewErrorMessage.setText(String.format("'%s' and email id '%s' combination exists in system.", etMobileNumberForSearching.getText().toString(), maskEmailId(primary_email)));
                            }
                        } else {
                            // Neither identifier is on record. The searched values are copied into
                            // the locked contact fields, and the personal-detail fields are opened
                            // for manual entry.
                            etEmailIdAuthPersonDetails.setText(etEmailIdForSearching.getText().toString());
                            etEmailIdAuthPersonDetails.setEnabled(false);
                            etMobileNumberAuthorPersonDetails.setText(etMobileNumberForSearching.getText().toString());
                            etMobileNumberAuthorPersonDetails.setEnabled(false);
                            txtViewErrorMessage.setVisibility(View.VISIBLE);
                            txtViewErrorMessage.setText("Email Id and mobile number do not exist in the system, please specify authorized person details manually.");
                            etSalutation.setEnabled(true);
                            etFirstName.setEnabled(true);
                            etMiddleName.setEnabled(true);
                            etFamilyName.setEnabled(true);
                            spAgeCategory.setEnabled(true);
                            spGender.setEnabled(true);
                            etLandLineAuthorPersonDetails.setEnabled(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            //GET INDIVIDUAL DATA
            case 1186:
                lstIndividualData.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray jsonArrayAdvanceSearch = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArrayAdvanceSearch.length(); i++)
                            lstIndividualData.add(Converters.toMap(jsonArrayAdvanceSearch.getJSONObject(i)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs even when parsing stopped partway. The list then holds only the
                    // rows read before the exception.
                    settingIndividualData();
                }
                break;
            //GET ZONE
            case 1180:
                JSONArray jsonArrayGetDTASEZData;
                try {
                    jsonArrayGetDTASEZData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapZone.clear();
                    // The placeholder is always inserted first, so it sits at spinner index 0. The
                    // edit/view lookup below falls back to position 0 when the stored code is
                    // absent, which selects this placeholder.
                    mapZone.put("Select", "Select Zone");
                    for (int i = 0; i < jsonArrayGetDTASEZData.length(); i++) {
                        JSONObject jsonObjectGetDTASEZAreaData = jsonArrayGetDTASEZData.getJSONObject(i);
                        // The parentunitcode value is compared with Object.equals against a
                        // String. If the server sends it as a JSON number, it never matches and
                        // the row is dropped.
                        if (jsonObjectGetDTASEZAreaData.get("parentunitcode").equals(strSelectedDTASEZ))
                            mapZone.put(jsonObjectGetDTASEZAreaData.getString("unitcode"), jsonObjectGetDTASEZAreaData.getString("unitname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The adapter is refreshed even after a parse error, showing whatever entries were
                // added before the failure.
                lhmZoneAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("sitezone")) {
                    String key = null;
                    try {
                        // If reading the key fails, key stays null, containsKey(null) is false,
                        // and the spinner falls back to the placeholder.
                        key = jsonObjectAllEditFiledValue.get("sitezone").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Block responses (1184) filter on strSelectedZone, so the stored zone must be
                    // recorded here before blocks are requested.
                    strSelectedZone = key;
                    int position = 0;
                    if (mapZone.containsKey(key)) {
                        int i = 0;
                        // LinkedHashMap iterates in insertion order, so the counter equals the
                        // spinner index. For example, with {Select, Z1, Z2} and key Z2, position
                        // ends at 2. The loop does not stop at the match, which gives the same
                        // result because keys are unique.
                        for (String childKey : mapZone.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spZone.setSelection(position);
                }
                break;
            //GET BLOCK
            case 1184:
                JSONArray jsonArrayGetBlockData;
                try {
                    jsonArrayGetBlockData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapBlock.clear();
                    mapBlock.put("Select", "Select Block");
                    for (int i = 0; i < jsonArrayGetBlockData.length(); i++) {
                        JSONObject jsonObjectBlockData = jsonArrayGetBlockData.getJSONObject(i);
                        if (jsonObjectBlockData.get("parentunitcode").equals(strSelectedZone))
                            mapBlock.put(jsonObjectBlockData.getString("unitcode"), jsonObjectBlockData.getString("unitname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmBlockAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("siteblock")) {
                    String key = null;
                    try {
                        key = strSelectedBlock = jsonObjectAllEditFiledValue.get("siteblock").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Building responses (1181) filter on strSelectedBlock, so it is set before
                    // getBuilding() is called below.
                    strSelectedBlock = key;
                    int i = 0, position = 0;
                    if (mapBlock.containsKey(key)) {
                        for (String childKey : mapBlock.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spBlock.setSelection(position);
                    // In this handler, buildings are loaded only in edit/view mode, right after
                    // the saved block has been selected.
                    getBuilding();
                }
                break;
            //GET DTA/SEZ
            case 1185:
                try {
                    jsonArrayGetDTASEZData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapDTASEZ.clear();
                    mapDTASEZ.put("Select", "Select DTA/SEZ");
                    for (int i = 0; i < jsonArrayGetDTASEZData.length(); i++) {
                        JSONObject jsonObjectGetDTASEZAreaData = jsonArrayGetDTASEZData.getJSONObject(i);
                        // DTA/SEZ, road and city lists are not filtered by a parent. Every
                        // returned row is added.
                        mapDTASEZ.put(jsonObjectGetDTASEZAreaData.getString("unitcode"), jsonObjectGetDTASEZAreaData.getString("unitname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmDTASEZAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("sitedtasez")) {
                    String key = null;
                    try {
                        key = jsonObjectAllEditFiledValue.get("sitedtasez").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Zone responses (1180) filter on this value, so it must be set before the
                    // zone list arrives. Otherwise zones are matched against the previous DTA/SEZ
                    // code.
                    strSelectedDTASEZ = key;
                    int i = 0, position = 0;
                    if (mapDTASEZ.containsKey(key)) {
                        for (String childKey : mapDTASEZ.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spDTASEZ.setSelection(position);
                }
                break;
            //GET BUILDING NAME
            case 1181:
                JSONArray jsonArrayGetBuildingNameData;
                try {
                    jsonArrayGetBuildingNameData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapBuildingName.clear();
                    mapBuildingName.put("Select", "Select Building Name");
                    // The fixed N/A entry sits at index 1, so server buildings start at index 2.
                    mapBuildingName.put("NA", "N/A");
                    for (int i = 0; i < jsonArrayGetBuildingNameData.length(); i++) {
                        JSONObject jsonObjectBlockData = jsonArrayGetBuildingNameData.getJSONObject(i);
                        if (jsonObjectBlockData.get("parentunitcode").equals(strSelectedBlock))
                            mapBuildingName.put(jsonObjectBlockData.getString("unitcode"), jsonObjectBlockData.getString("unitname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmBuildingNameAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("sitebuildingname")) {
                    String key = null;
                    try {
                        key = jsonObjectAllEditFiledValue.get("sitebuildingname").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int i = 0, position = 0;
                    if (mapBuildingName.containsKey(key)) {
                        for (String childKey : mapBuildingName.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spBuildingName.setSelection(position);
                }
                break;
            //GET SITE ROAD
            case 1182:
                JSONArray jsonArrayGetSiteRoadData;
                try {
                    jsonArrayGetSiteRoadData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapRoad.clear();
                    mapRoad.put("Select", "Select Road");
                    for (int i = 0; i < jsonArrayGetSiteRoadData.length(); i++) {
                        JSONObject jsonObjectSiteRoadData = jsonArrayGetSiteRoadData.getJSONObject(i);
                        mapRoad.put(jsonObjectSiteRoadData.getString("unitcode"), jsonObjectSiteRoadData.getString("unitname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmRoadAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("siteroadname")) {
                    String key = null;
                    try {
                        key = jsonObjectAllEditFiledValue.get("siteroadname").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int i = 0, position = 0;
                    if (mapRoad.containsKey(key)) {
                        for (String childKey : mapRoad.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spRoad.setSelection(position);
                }
                break;
            //GET APPLICANT CITY LIST
            case 1071:
                JSONArray jsonArrayApplicantCityListData;
                try {
                    jsonArrayApplicantCityListData = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapApplicantCityList.clear();
                    mapApplicantCityList.put("Select", "Select City");
                    for (int i = 0; i < jsonArrayApplicantCityListData.length(); i++) {
                        JSONObject jsonObjectCityNameListData = jsonArrayApplicantCityListData.getJSONObject(i);
                        mapApplicantCityList.put(jsonObjectCityNameListData.getString("citycode"), jsonObjectCityNameListData.getString("cityname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmApplicantCityListAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("applicantcitycode")) {
                    String key = null;
                    try {
                        key = jsonObjectAllEditFiledValue.get("applicantcitycode").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int i = 0, position = 0;
                    if (mapApplicantCityList.containsKey(key)) {
                        for (String childKey : mapApplicantCityList.keySet()) {
                            if (childKey.equals(key))
                                position = i;
                            i++;
                        }
                    }
                    spApplicantCityList.setSelection(position);
                }
                break;
            //SUBMIT AND SAVE DATA
            case 1187:
                try {
                    JSONObject jsonObjectSubmitSaveResponse = new JSONObject(volleyRequestResponseObject.getResponseString());
                    // Only errflag "s" counts as success. Any other value leaves the screen
                    // unchanged with no message.
                    if (jsonObjectSubmitSaveResponse.get("errflag").equals("s")) {
                        String custRequestCode = jsonObjectSubmitSaveResponse.getString("custrequestcode");
                        // The flags are checked in this order, so if more than one is set, the
                        // first true one decides the action. Save alone and edit alone finish
                        // here. The submit variants chain into a second request (1166) using the
                        // returned code.
                        if (isSaveButton)
                            alertDialogForToast();
                        else if (isSaveAndSubmitButton) {
                            // An empty request code skips the follow-up submit, and no message is
                            // shown.
                            if (!custRequestCode.equals(""))
                                submitFormDataAfterSaving(custRequestCode);
                        } else if (isEditCustomerRequest)
                            alertDialogForToast();
                        else if (isEditCustomerRequestForSubmit) {
                            if (!custRequestCode.equals(""))
                                submitFormDataAfterSavingWhenEditing(custRequestCode);
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //SUBMIT DATA
            case 1166:
                try {
                    JSONObject jsonObjectSubmitEdit = new JSONObject(volleyRequestResponseObject.getResponseString());
                    if (jsonObjectSubmitEdit.get("errflag").equals("s")) {
                        // The submit response confirms for both new-request paths and for
                        // edit-with-submit. Plain edit does not reach here from the 1187 chain.
                        if (isSaveButton || isSaveAndSubmitButton) {
                            alertDialogForToast();
                        } else if (isEditCustomerRequestForSubmit) {
                            alertDialogForToast();
                        }
                    }
                } catch (Exception e) {
                    // Unlike the other cases, a failure here is shown to the user rather than only
                    // printed.
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

}
