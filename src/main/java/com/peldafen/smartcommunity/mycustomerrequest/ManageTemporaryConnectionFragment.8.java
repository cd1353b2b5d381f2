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
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This fragment is the form for a temporary connection request. It listens to spinner selections
 * and clicks and handles the server responses for its lookups, saving and submitting.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener,View.OnClickListener {

    private SearchableSpinner spZone, spDTASEZ,spBlock,spRoad,spBuildingName,spApplicantCityList,spGender,spAgeCategory;

    private TextView  txtViewErrorMessage;

    private EditText etEmailIdForSearching, etMobileNumberForSearching,etEmailIdAuthPersonDetails,
             etMobileNumberAuthorPersonDetails,etFirstName, etMiddleName, etSalutation, etFamilyName,
             etLandLineAuthorPersonDetails;

    private LinkedHashMapAdapter<String, String> lhmZoneAdapter, lhmDTASEZAdapter, lhmBlockAdapter,
            lhmRoadAdapter, lhmBuildingNameAdapter, lhmApplicantCityListAdapter;



    /**
     * These parent codes filter the child lists: DTA/SEZ for zones, zone for blocks, and block for
     * buildings.
     */
    private String strSelectedDTASEZ = "", strSelectedBlock = "", strSelectedZone = "";

    /**
     * These flags decide what happens after a save response (1187) and a submit response (1166).
     */
    private boolean isSaveButton = false, isSaveAndSubmitButton = false,
                    isEditCustomerRequest = false,
                    isEditCustomerRequestForSubmit = false,
            isViewCustomerRequest = false;

    private ArrayList<HashMap<String, Object>> consumerRequestDetailList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> lstIndividualData = new ArrayList<>();

    /**
     * These are the saved values of the request being edited or viewed. The spinner cases read
     * sitedtasez, sitezone, siteblock, sitebuildingname, siteroadname and applicantcitycode from
     * it.
     */
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();
    private JSONArray jsonArrayDescription;


    /**
     * Each map is keyed by unit or city code, with display names as values. Their insertion order
     * is the order used to compute spinner positions.
     */
    private LinkedHashMap<String, String> mapDTASEZ = new LinkedHashMap<>(), mapZone = new LinkedHashMap<>(),
                                          mapBlock = new LinkedHashMap<>(), mapRoad = new LinkedHashMap<>(),
                                          mapBuildingName = new LinkedHashMap<>(), mapApplicantCityList = new LinkedHashMap<>();

    /**
     * Handles the server responses: fills the location and city spinners (restoring the saved
     * selection when editing or viewing a request), loads request and individual data, and
     * routes the outcome of saving or submitting a request.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {

        // The process number identifies which request this response answers.
        int iReponseNumber = volleyRequestResponseObject.getProcessNumber();

        switch (iReponseNumber) {
            case 1185:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    // The map is cleared and the "Select" placeholder goes in first, so it always
                    // holds position 0, which the fallback selection relies on.
                    mapDTASEZ.clear();
                    int nItems = ja.length();
                    mapDTASEZ.put("Select", "Select DTA/SEZ");

                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        String unitCode = jo.getString("unitcode");
                        String unitName = jo.getString("unitname");
                        mapDTASEZ.put(unitCode, unitName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmDTASEZAdapter.notifyDataSetChanged();
                // Saved selections are restored only when editing or viewing a request, and only
                // if the saved values contain the key.
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("sitedtasez")) {
                        String unitCode = null;
                        try {
                            // toString() turns a numeric saved value into text so it can match the
                            // map keys, which getString always stores as strings.
                            unitCode = jsonObjectAllEditFiledValue.get("sitedtasez").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The zone response (1180) filters by this code, so it is kept even when
                        // the saved code is missing from the list. In that case the spinner falls
                        // back to the placeholder.
                        strSelectedDTASEZ = unitCode;
                        if (mapDTASEZ.containsKey(unitCode)) {
                            // The index is the key's place in insertion order, with the
                            // placeholder at 0. For keys Select, A1, B2 and a saved code B2, the
                            // spinner is set to 2. The containsKey check above ensures the loop
                            // stops on a match.
                            int nPosition = 0;
                            Iterator<String> keys = mapDTASEZ.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spDTASEZ.setSelection(nPosition);
                        } else {
                            spDTASEZ.setSelection(0);
                        }
                    }
                }
                break;

            case 1184:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapBlock.clear();
                    int nItems = ja.length();
                    mapBlock.put("Select", "Select Block");

                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        // only blocks of the selected zone
                        Object parentCode = jo.get("parentunitcode");
                        // This is Object.equals against a String, so an entry is kept only when
                        // its parent code is a JSON string identical to the selected zone code.
                        if (parentCode.equals(strSelectedZone)) {
                            String unitCode = jo.getString("unitcode");
                            String unitName = jo.getString("unitname");
                            mapBlock.put(unitCode, unitName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmBlockAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("siteblock")) {
                        String unitCode = null;
                        try {
                            unitCode = jsonObjectAllEditFiledValue.get("siteblock").toString();
                            strSelectedBlock= unitCode;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The block code is stored before getBuilding() runs because the building
                        // response (1181) keeps only buildings whose parent code equals
                        // strSelectedBlock. If reading the saved value failed, the code is null
                        // and no building matches.
                        strSelectedBlock= unitCode;
                        if (mapBlock.containsKey(unitCode)) {
                            int nPosition = 0;
                            Iterator<String> keys = mapBlock.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spBlock.setSelection(nPosition);
                        } else {
                            spBlock.setSelection(0);
                        }

                        // Buildings are requested from here only once the saved block is known,
                        // and only while editing or viewing.
                        getBuilding();
                    }
                }

                break;

            case 1180:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapZone.clear();
                    int nItems = ja.length();
                    mapZone.put("Select", "Select Zone");

                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        // only zones of the selected DTA/SEZ
                        Object parentCode = jo.get("parentunitcode");
                        // An entry is kept only when its parent code is a JSON string identical to
                        // the selected DTA/SEZ code.
                        if (parentCode.equals(strSelectedDTASEZ)) {
                            String unitCode = jo.getString("unitcode");
                            String unitName = jo.getString("unitname");
                            mapZone.put(unitCode, unitName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmZoneAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("sitezone")) {
                        String unitCode = null;
                        try {
                            unitCode = jsonObjectAllEditFiledValue.get("sitezone").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This is stored even when the code is not in the list, because the block
                        // response (1184) filters by strSelectedZone. Saved blocks therefore
                        // restore only if this zone response is handled before the block response.
                        strSelectedZone = unitCode;
                        if (mapZone.containsKey(unitCode)) {
                            int nPosition = 0;
                            Iterator<String> keys = mapZone.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spZone.setSelection(nPosition);
                        } else {
                            spZone.setSelection(0);
                        }
                    }
                }
                break;

            case 1181:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapBuildingName.clear();
                    int nItems = ja.length();
                    mapBuildingName.put("Select", "Select Building Name");
                    // "NA" is always inserted right after the placeholder, so it sits at position
                    // 1 ahead of every building, and a saved "NA" restores to that position.
                    mapBuildingName.put("NA", "N/A");

                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        // only buildings of the selected block
                        Object parentCode = jo.get("parentunitcode");
                        // An entry is kept only when its parent code is a JSON string identical to
                        // the selected block code.
                        if (parentCode.equals(strSelectedBlock)) {
                            String unitCode = jo.getString("unitcode");
                            String unitName = jo.getString("unitname");
                            mapBuildingName.put(unitCode, unitName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmBuildingNameAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("sitebuildingname")) {
                        String unitCode = null;
                        try {
                            unitCode = jsonObjectAllEditFiledValue.get("sitebuildingname").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (mapBuildingName.containsKey(unitCode)) {
                            int nPosition = 0;
                            Iterator<String> keys = mapBuildingName.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spBuildingName.setSelection(nPosition);
                        } else {
                            spBuildingName.setSelection(0);
                        }
                    }
                }
                break;

            case 1182:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapRoad.clear();
                    int nItems = ja.length();
                    mapRoad.put("Select", "Select Road");

                    // Roads are not filtered by a parent unit, unlike zones, blocks and buildings.
                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        String unitCode = jo.getString("unitcode");
                        String unitName = jo.getString("unitname");
                        mapRoad.put(unitCode, unitName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmRoadAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("siteroadname")) {
                        String unitCode = null;
                        try {
                            unitCode = jsonObjectAllEditFiledValue.get("siteroadname").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (mapRoad.containsKey(unitCode)) {
                            int nPosition = 0;
                            Iterator<String> keys = mapRoad.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spRoad.setSelection(nPosition);
                        } else {
                            spRoad.setSelection(0);
                        }
                    }
                }

                break;

            case 1164:
                // The list is cleared before the result check, so a failed response leaves no
                // details from an earlier load.
                consumerRequestDetailList.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {

                        JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                        int nItems = ja.length();
                        for (int i=0; i<nItems; i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            HashMap<String, Object> map = Converters.toMap(jo);
                            consumerRequestDetailList.add(map);
                        }
                        // Only the first record's column description is used. On an empty array
                        // getJSONObject(0) throws, the exception is caught, and neither the field
                        // lists nor the mandatory fields are set. settingMandatoryField runs after
                        // the lists are loaded from the same description.
                        JSONObject jo = ja.getJSONObject(0);
                         jsonArrayDescription = jo.getJSONArray("columndescription");
                        gettingAllListvaluesFromDescriptionKey(jsonArrayDescription);
                        settingMandatoryField();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case 1186:
                lstIndividualData.clear();
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {

                        JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                        int nItems = ja.length();
                        for (int i=0; i<nItems; i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            HashMap<String, Object> map = Converters.toMap(jo);
                            lstIndividualData.add(map);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs after the catch, so on a parse error it still runs with only the
                    // records read so far, possibly none.
                    settingIndividualData();
                }
                break;

            case 1174:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {

                        JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                        // Only the first returned record is compared, and only on its mobile
                        // number.
                        if(ja.length() > 0){
                            String mobileNo = etMobileNumberForSearching.getText().toString();
                            JSONObject jo = ja.getJSONObject(0);
                            String mobile = jo.getString("mobile");
                            // A matching mobile fills the person details. A different mobile means
                            // the entered email is held with another number, which is shown masked
                            // while both authorised-person fields are locked.
                            if(mobileNo.equals(mobile)){
                                setIndividualData(jo);
                            }else{
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                txtViewErrorMessage.setText( String.format("'%s' and mobile number '%s' combination exists in system.", etEmailIdForSearching.getText().toString(), maskMobileNumber(mobile)));
                            }
                        }else {
                            // When no record comes back, the search falls back to
                            // getAdvanceSearchMobile().
                            getAdvanceSearchMobile();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1175:
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                        if(ja.length() > 0){
                            String  email = etEmailIdForSearching.getText().toString();
                            JSONObject jo = ja.getJSONObject(0);
                            String primEmail = jo.getString("prim_email");
                            // A matching email fills the person details. A different email means
                            // the entered mobile is held with another email, which is shown masked
                            // while both authorised-person fields are locked.
                            if(email.equals(primEmail)){
                                setIndividualData(jo);
                            }else{
                                etEmailIdAuthPersonDetails.setEnabled(false);
                                etMobileNumberAuthorPersonDetails.setEnabled(false);
                                txtViewErrorMessage.setVisibility(View.VISIBLE);
                                txtViewErrorMessage.setText( String.format("'%s' and email id '%s' combination exists in system.", etMobileNumberForSearching.getText().toString(),  maskEmailId(primEmail)));
                            }
                        }else {
                            // With no record found, the searched email and mobile become the
                            // authorised-person values and are locked, while the remaining person
                            // fields are opened for manual entry.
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
            case 1187:
                try {
                    JSONObject jo = new JSONObject(volleyRequestResponseObject.getResponseString());
                    // An errflag of "s" marks success. A missing errflag throws and is caught
                    // below, so nothing is shown to the user.
                    if(jo.get("errflag").equals("s")) {
                        String custRequestCode = jo.getString("custrequestcode");

                        // The flags are tested in this order and only the first true one acts.
                        // Save-and-submit and edit-submit go on to submit only when a non-empty
                        // request code came back.
                        if (isSaveButton) {
                            alertDialogForToast();
                        }else if(isSaveAndSubmitButton){

                            if(!custRequestCode.equals("")) {
                                submitFormDataAfterSaving(custRequestCode);
                            }
                        }else if(isEditCustomerRequest){

                            alertDialogForToast();
                        }else if(isEditCustomerRequestForSubmit){

                            if(!custRequestCode.equals("")) {
                                submitFormDataAfterSavingWhenEditing(custRequestCode);
                            }
                        }
                    }
                } catch (NullPointerException npe){
                    npe.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1166:

                try {
                    JSONObject jo = new JSONObject(volleyRequestResponseObject.getResponseString());
                    if(jo.get("errflag").equals("s")){
                        // A plain edit (isEditCustomerRequest alone) gets no dialog from this
                        // response.
                        if(isSaveButton || isSaveAndSubmitButton){

                            alertDialogForToast();
                        }else if(isEditCustomerRequestForSubmit){

                            alertDialogForToast();
                        }
                    }

                }catch (Exception e){
                    // Unlike the other cases, a failure here is shown to the user as a toast with
                    // the exception message.
                    Toast.makeText(getActivity(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
                break;
            case 1071:
                try {
                    JSONArray ja = new JSONArray(volleyRequestResponseObject.getResponseString());
                    mapApplicantCityList.clear();
                    int nItems = ja.length();
                    mapApplicantCityList.put("Select", "Select City");

                    for (int i=0; i<nItems; i++) {
                        JSONObject jo = ja.getJSONObject(i);
                            String unitCode = jo.getString("citycode");
                            String unitName = jo.getString("cityname");
                            mapApplicantCityList.put(unitCode, unitName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lhmApplicantCityListAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonObjectAllEditFiledValue.has("applicantcitycode")) {
                        String unitCode = null;
                        try {
                            unitCode = jsonObjectAllEditFiledValue.get("applicantcitycode").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (mapApplicantCityList.containsKey(unitCode)) {
                            int nPosition = 0;
                            Iterator<String> keys = mapApplicantCityList.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key.equals(unitCode)) {
                                    break;
                                }
                                nPosition++;
                            }
                            spApplicantCityList.setSelection(nPosition);
                        } else {
                            spApplicantCityList.setSelection(0);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

}
