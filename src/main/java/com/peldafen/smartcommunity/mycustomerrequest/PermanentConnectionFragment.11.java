package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each dropdown is kept as three parts: a map of code to label, an adapter over that map, and a
 * spinner. fillDropDownValues refills the maps, notifies the adapters and, when a saved request is
 * shown, moves the spinners to the saved codes.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener{

    /**
     * Notified after mapPremiseType is refilled, so the premise-type spinner shows the new
     * entries.
     */
    private LinkedHashMapAdapter<String, String> lhmPromiseTypeAdapter;
    private LinkedHashMapAdapter<String, String> lhmBackUpRequiredAdapter;
    private LinkedHashMapAdapter<String, String> lhmLoadDetailsAdapter;
    private LinkedHashMapAdapter<String, String> lhmSupplyDetailsAdapter;

    /**
     * Notified after mapPowerRequirement is refilled from strListValueOfContractLoad.
     */
    private LinkedHashMapAdapter<String, String> lhmPowerRequirementAdapter;

    /**
     * The city and pincode adapters sit over lists that get no placeholder entry, unlike every
     * other adapter here.
     */
    private LinkedHashMapAdapter<String, String> lhmCityAdapter;
    private LinkedHashMapAdapter<String, String> lhmPincodeAdapter;

    private LinkedHashMapAdapter<String, String> lhmApplicantTypeAdapter;
    private LinkedHashMapAdapter<String, String> lhmGenderAdapter;
    private LinkedHashMapAdapter<String, String> lhmAgeCategoryAdapter;

    private LinkedHashMapAdapter<String, String> lhmOccupancyTypeAdapter;

    private LinkedHashMapAdapter<String, String> lhmAddressTypeAdapter;

    private LinkedHashMapAdapter<String, String> lhmIdProofAdapter;

    private LinkedHashMapAdapter<String, String> lhmOccupancyProofAdapter;

    private SearchableSpinner spAgeCategory,spGender,spApplicantType,spAddressType,spIdProof,spOccupancyProof,spOccupancyType;
    private SearchableSpinner spPremiseType,spBackUpRequired,spLoadDetails,spPowerRequirement;
    private SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned_3;
    private SearchableSpinner spProvideClearlyMarkedAreaOfUtilization_6;
    private SearchableSpinner spProvideCopyOfPAN_8A,spProvideCopyOfGSTCertificate_8B,spInstallationTestReport_9,spAgencyInnervingThePremise_10;
    private SearchableSpinner spProvideCopyOfApprovalLetter_14;
    private SearchableSpinner spProvideCopyOfApprovalLetterFromElectrical_15,spGiveNetworkCompatibilityReport_16,spNoObjectionCertificate_18;
    private SearchableSpinner spCityAddressForPowerConn,spPincodeAddressForPowerConn;
    private SearchableSpinner spAreaOfOperationInConsumerName, spPremisesForWhichConnectionApplied, spDirectorOrManagingDirector;

    /**
     * Each document adapter is notified after its numbered map (3 to 18) is filled; the number in
     * each name matches the "docN" key read from the response.
     */
    private LinkedHashMapAdapter<String, String> lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmSigningTheRequisitionFormAndAgreement_4Adapter;
    private LinkedHashMapAdapter<String, String> lhmTheApplicantShallFurnishThePartnership_5Adapter,lhmProvideClearlyMarkedAreaOfUtilization_6Adapter, lhmProvideTheListOfDirectors_7Adapter;
    private LinkedHashMapAdapter<String, String> lhmProvideCopyOfPanAdapter, lhmProvideCopyOfGSTCertificateAdapter,lhmInstallationTestReportAdapter, lhmAgencyInnervingThePremiseAdapter_10;
    private LinkedHashMapAdapter<String, String> lhmProvideTheListOfDirectorsAdapter_11, lhmProvideTheListOfEquipmentAdapter_12,lhmProvideFactoryTestReportsAdapter_13;
    private LinkedHashMapAdapter<String, String> lhmProvideCopyOfApprovalLetterAdapter_14, lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15;
    private LinkedHashMapAdapter<String, String> lhmGiveNetworkCompatibilityReportAdapter_16, lhmProvideLicenseOrNOCAdapter_17,lhmNoObjectionCertificateAdapter_18;
    private LinkedHashMapAdapter<String, String> lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmDirectorOrManagingDirectorAdapter;

    /**
     * Fills the dropdown maps from the "key;value;key;value" (or "~"-separated) value lists and,
     * when editing or viewing a request, selects the entry whose key matches the response.
     */
    private void fillDropDownValues(JSONObject response){
        // One try covers every block. An exception in any block ends the method. That block's map
        // keeps only the pairs put before the failure, and every later block keeps whatever its
        // map held before the call.
        try {
            // A null list skips this dropdown completely, leaving its map, adapter and selection
            // untouched.
            if (strListValuesOfPremiseType != null) {
                // Clearing first makes a repeated call rebuild the list instead of merging into
                // it. The placeholder is put back right after, so it is again the first key.
                mapPremiseType.clear();
                // The local variable shadows the field of the same name, so the field has to be
                // read through this. From here on, the bare name means the local string.
                String strListValuesOfPremiseType = this.strListValuesOfPremiseType.toString();
                // Both separators are treated alike, so pairs may be written with either one or
                // with a mix. Example: "A;Alpha~B;Beta" becomes ["A", "Alpha", "B", "Beta"] and
                // yields A -> Alpha, B -> Beta. split drops trailing empty tokens, so "A;Alpha;"
                // still pairs up. A leading separator adds an empty first token and shifts every
                // pair by one.
                String[] splitStrListValuesOfPremiseType = strListValuesOfPremiseType.replaceAll(";", "~").split("~");

                // The placeholder goes in before the server pairs so that it is at position 0.
                // That is the position selected below when the saved code is not found. A server
                // key equal to "Select" replaces this label instead of adding an entry.
                mapPremiseType.put("Select", "Select Premise Type");
                // The loop steps two tokens at a time: token i is the code and token i + 1 is its
                // label. With an odd token count, the last step reads past the end. Example:
                // "A;Alpha;B" gives three tokens, so A is added and then index 3 is read. The
                // ArrayIndexOutOfBoundsException goes to the catch at the bottom of the method.
                for (int i = 0; i < splitStrListValuesOfPremiseType.length; i += 2) {
                    // An empty list still splits into one empty token, because "".split("~") has
                    // length 1. Without this check, reading index 1 would throw; with it, the map
                    // keeps only the placeholder. A repeated code keeps one entry, carrying the
                    // label from its last occurrence.
                    if (!strListValuesOfPremiseType.equals("")) {
                        mapPremiseType.put(splitStrListValuesOfPremiseType[i],
                                splitStrListValuesOfPremiseType[i + 1]);
                    }
                }
                // The adapter is notified before the selection below, so the position passed to
                // the spinner refers to the refreshed entries.
                lhmPromiseTypeAdapter.notifyDataSetChanged();
                // The flags are tested first, so response is only read when editing or viewing.
                // For a new request it may be null. A key that is present but holds JSON null
                // still passes has().
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("premisetypecode")) {
                    // toString() turns a JSON number into its text, so 3 matches the code "3". A
                    // JSON null becomes the text "null" and matches nothing. The comparison below
                    // is exact and case-sensitive, and neither side is trimmed.
                    String premisetypecode = response.get("premisetypecode").toString();
                    // If the saved code is not a key of the map, the selection stays at position
                    // 0, the placeholder.
                    int selectedIndexForPremiseType = 0;
                    // Without a match, the walk is skipped and the default position 0 is kept.
                    if (mapPremiseType.containsKey(premisetypecode)) {
                        int i = 0;
                        // Positions are counted in the map's key iteration order. The count equals
                        // the spinner position only if the adapter lists entries in that same
                        // order, with the placeholder first. Keys are unique, so at most one
                        // position matches.
                        Iterator iterator = mapPremiseType.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(premisetypecode)) {
                                // There is no early exit; the loop finishes counting but cannot
                                // find a second match.
                                selectedIndexForPremiseType = i;
                            }
                            i++;
                        }
                    }
                    // Runs even when the saved code was not found, so a previous selection is
                    // reset to position 0.
                    spPremiseType.setSelection(selectedIndexForPremiseType);
                }
            }

            // Same rules as the premise block: a cleared map, a placeholder at 0, pairs after it,
            // and an odd token count throws.
            if (strListValueOfBackupRequired != null) {
                mapBackUpRequired.clear();
                String strListValuesOfBackupRequired = this.strListValueOfBackupRequired.toString();
                String[] splitStrListValuesOfBackupRequired = strListValuesOfBackupRequired.replaceAll(";", "~").split("~");

                mapBackUpRequired.put("Select", "Select BackUp Required");
                for (int i = 0; i < splitStrListValuesOfBackupRequired.length; i += 2) {
                    if (!strListValuesOfBackupRequired.equals("")) {
                        mapBackUpRequired.put(splitStrListValuesOfBackupRequired[i],
                                splitStrListValuesOfBackupRequired[i + 1]);
                    }
                }
                lhmBackUpRequiredAdapter.notifyDataSetChanged();
                // The saved backup-required code is looked up under "backuprequired"; a missing
                // key leaves the spinner where it was.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("backuprequired")) {
                    String backuprequired = response.get("backuprequired").toString();
                    int selectedIndexForBackUpRequired = 0;
                    int i = 0;
                    if (mapBackUpRequired.containsKey(backuprequired)) {
                        Iterator iterator = mapBackUpRequired.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(backuprequired)) {
                                selectedIndexForBackUpRequired = i;
                            }
                            i++;
                        }
                    }
                    spBackUpRequired.setSelection(selectedIndexForBackUpRequired);
                }
            }

            // Same rules as the premise block.
            if (strListValueOfLoadDetails != null) {
                mapLoadDetails.clear();
                String strListValuesOfLoadDetails = this.strListValueOfLoadDetails.toString();
                String[] splitStrListValuesOfLoadDetails = strListValuesOfLoadDetails.replaceAll(";", "~").split("~");

                mapLoadDetails.put("Select", "Select Load Details");
                for (int i = 0; i < splitStrListValuesOfLoadDetails.length; i += 2) {
                    if (!strListValuesOfLoadDetails.equals("")) {
                        mapLoadDetails.put(splitStrListValuesOfLoadDetails[i],
                                splitStrListValuesOfLoadDetails[i + 1]);
                    }
                }
                lhmLoadDetailsAdapter.notifyDataSetChanged();
                // A missing "loaddetail" key leaves the spinner where it was; an unknown code
                // moves it to the placeholder.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("loaddetail")) {
                    String loaddetail = response.get("loaddetail").toString();
                    int selectedIndexForLoadDetail = 0;
                    int i = 0;
                    if (mapLoadDetails.containsKey(loaddetail)) {
                        Iterator iterator = mapLoadDetails.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(loaddetail)) {
                                selectedIndexForLoadDetail = i;
                            }
                            i++;
                        }
                    }
                    spLoadDetails.setSelection(selectedIndexForLoadDetail);
                }
            }

            // Same rules as the premise block. The local variable shadows the field again, which
            // is why the field is read through this. on the next lines.
            if(strListValueOfSupplyDetails != null){
                mapSupplyDetails.clear();
                // After this assignment, strListValueOfSupplyDetails inside this block is the
                // local string, not the field.
                String strListValueOfSupplyDetails=this.strListValueOfSupplyDetails.toString();
                String[] splitStrListValueOfSupplyDetails=strListValueOfSupplyDetails.replaceAll(";","~").split("~");

                mapSupplyDetails.put("Select","Select Supply Details");
                for(int i=0;i<splitStrListValueOfSupplyDetails.length;i+=2){
                    if(!strListValueOfSupplyDetails.equals("")){
                        mapSupplyDetails.put(splitStrListValueOfSupplyDetails[i],splitStrListValueOfSupplyDetails[i+1]);
                    }
                }
                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("supplydetail")) {
                    String supplydetail = response.get("supplydetail").toString();
                    int selectedIndexForSupplyDetail = 0;
                    int i = 0;
                    if (mapSupplyDetails.containsKey(supplydetail)) {
                        Iterator iterator = mapSupplyDetails.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(supplydetail)) {
                                selectedIndexForSupplyDetail=i;
                            }
                            i++;
                        }
                    }
                    spSupplyDetails.setSelection(selectedIndexForSupplyDetail);
                }
            }

            // The label of this placeholder is plain "Select", but it still holds position 0.
            if(strListValueOfContractLoad != null) {
                mapPowerRequirement.clear();
                String strListValuesOfPowerRequirement = this.strListValueOfContractLoad.toString();
                String[] splitStrListValuesOfPowerRequirement = strListValuesOfPowerRequirement.replaceAll(";", "~").split("~");

                mapPowerRequirement.put("Select", "Select");
                for (int i = 0; i < splitStrListValuesOfPowerRequirement.length; i+=2) {
                    if (!strListValuesOfPowerRequirement.equals("")) {
                        mapPowerRequirement.put(splitStrListValuesOfPowerRequirement[i],
                                splitStrListValuesOfPowerRequirement[i + 1]);
                    }
                }
                lhmPowerRequirementAdapter.notifyDataSetChanged();
                // The saved power requirement is matched against the codes from the contract-load
                // list.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("powerspec")) {
                    String powerspec = response.get("powerspec").toString();
                    int selectedIndexForPowerSpec = 0;
                    int i = 0;
                    if (mapPowerRequirement.containsKey(powerspec)) {
                        Iterator iterator = mapPowerRequirement.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(powerspec)) {
                                selectedIndexForPowerSpec = i;
                            }
                            i++;
                        }
                    }
                    spPowerRequirement.setSelection(selectedIndexForPowerSpec);
                }
            }

            // City list: it is split on "~" only, so a ";" stays inside a token, and no
            // placeholder is added. Position 0 is the first city, which is also what gets selected
            // when the saved code is not found. An empty list leaves the map empty.
            if(strListValueOfAddressForPowerConnectionCityList != null){
                mapCityAddressForPower.clear();
                String cityAddressForPower=this.strListValueOfAddressForPowerConnectionCityList.toString();
                // Example: "C1~One~C2~Two" yields C1 -> One, C2 -> Two. "C1;One" stays a single
                // token, so the count is odd and the loop throws.
                String[] splitStrListValueOfAddressForPowerConnectionCityList=cityAddressForPower.split("~");

                for(int i=0;i<splitStrListValueOfAddressForPowerConnectionCityList.length;i+=2){
                    if(!cityAddressForPower.equals("")){
                        mapCityAddressForPower.put(splitStrListValueOfAddressForPowerConnectionCityList[i],splitStrListValueOfAddressForPowerConnectionCityList[i+1]);
                    }
                }
                lhmCityAdapter.notifyDataSetChanged();
                // Without a placeholder, a saved city code that is absent from the map selects the
                // first city in the list rather than an empty choice.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("sitecitycode")) {
                    String sitecitycode = response.get("sitecitycode").toString();
                    int selectedIndexForSiteCityCode = 0;
                    int i = 0;
                    if (mapCityAddressForPower.containsKey(sitecitycode)) {
                        Iterator iterator = mapCityAddressForPower.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(sitecitycode)) {
                                selectedIndexForSiteCityCode = i;
                            }
                            i++;
                        }
                    }
                    spCityAddressForPowerConn.setSelection(selectedIndexForSiteCityCode);
                }
            }

            // Pincode list: same rules as the city list. It is split on "~" only, has no
            // placeholder, and an unknown saved code selects the first pincode.
            if(strListValueOfPincode != null){
                mapPincodeAddressForPowerConn.clear();
                String pincodeAddressForPowerConnn=this.strListValueOfPincode.toString();
                String[] splitStrListValueOfPincode=pincodeAddressForPowerConnn.split("~");

                for(int i=0;i<splitStrListValueOfPincode.length;i+=2){
                    if(!pincodeAddressForPowerConnn.equals("")){
                        mapPincodeAddressForPowerConn.put(splitStrListValueOfPincode[i],splitStrListValueOfPincode[i+1]);
                    }
                }
                lhmPincodeAdapter.notifyDataSetChanged();
                // The saved pincode is compared as text. A JSON number such as 560001 matches the
                // code "560001".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("sitepincode")) {
                    String sitepincode = response.get("sitepincode").toString();
                    int selectedIndexForSitePincode = 0;
                    int i = 0;
                    if (mapPincodeAddressForPowerConn.containsKey(sitepincode)) {
                        Iterator iterator = mapPincodeAddressForPowerConn.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(sitepincode)) {
                                selectedIndexForSitePincode = i;
                            }
                            i++;
                        }
                    }
                    spPincodeAddressForPowerConn.setSelection(selectedIndexForSitePincode);
                }
            }


            // Same rules as the premise block.
            if(strListValueOfApplicantType != null){
                mapApplicantType.clear();
                String applicantType=this.strListValueOfApplicantType.toString();
                String[] splitStrListValueOfApplicantType=applicantType.replaceAll(";","~").split("~");

                mapApplicantType.put("Select","Select Applicant Type");
                for(int i=0;i<splitStrListValueOfApplicantType.length;i+=2){
                    if(!applicantType.equals("")){
                        mapApplicantType.put(splitStrListValueOfApplicantType[i],splitStrListValueOfApplicantType[i+1]);
                    }
                }
                lhmApplicantTypeAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("applicanttype")) {
                    String applicanttype = response.get("applicanttype").toString();
                    // The raw saved code is stored before the lookup. It is kept even when the map
                    // lacks it and the spinner falls back to the placeholder.
                    strSelectedApplicantType=applicanttype;
                    int selectedIndexForApplicantType = 0;
                    int i = 0;
                    if (mapApplicantType.containsKey(applicanttype)) {
                        Iterator iterator = mapApplicantType.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(applicanttype)) {
                                selectedIndexForApplicantType = i;
                            }
                            i++;
                        }
                    }
                    spApplicantType.setSelection(selectedIndexForApplicantType);
                }
            }

            // Same rules as the premise block.
            if(strListValueOfApplicantGender != null){
                mapGender.clear();
                String gender=this.strListValueOfApplicantGender.toString();
                String[] splitStrListValueOfAuthorizedPersonGender=gender.replaceAll(";","~").split("~");

                mapGender.put("Select","Select Gender");
                for(int i=0;i<splitStrListValueOfAuthorizedPersonGender.length;i+=2){
                    if(!gender.equals("")){
                        mapGender.put(splitStrListValueOfAuthorizedPersonGender[i],splitStrListValueOfAuthorizedPersonGender[i+1]);
                    }
                }
                lhmGenderAdapter.notifyDataSetChanged();
                // The saved gender is read from "authgender".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("authgender")) {
                    String authgender = response.get("authgender").toString();
                    int selectedIndexForAuthGender = 0;
                    int i = 0;
                    if (mapGender.containsKey(authgender)) {
                        Iterator iterator = mapGender.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(authgender)) {
                                selectedIndexForAuthGender = i;
                            }
                            i++;
                        }
                    }
                    spGender.setSelection(selectedIndexForAuthGender);
                }
            }

            // Same rules as the premise block.
            if(strListValueOfApplicantAgeCategory != null){
                mapAgeCategory.clear();
                String ageCategory=this.strListValueOfApplicantAgeCategory.toString();
                String[] splitStrListValueOfAuthPersonAgeCategory=ageCategory.replaceAll(";","~").split("~");

                mapAgeCategory.put("Select","Select Age Category");
                for(int i=0;i<splitStrListValueOfAuthPersonAgeCategory.length;i+=2){
                    if(!ageCategory.equals("")){
                        mapAgeCategory.put(splitStrListValueOfAuthPersonAgeCategory[i],splitStrListValueOfAuthPersonAgeCategory[i+1]);
                    }
                }
                lhmAgeCategoryAdapter.notifyDataSetChanged();
                // The saved age category is read from "authagecat".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("authagecat")) {
                    String authagecat = response.get("authagecat").toString();
                    int selectedIndexForAgeCategory = 0;
                    int i = 0;
                    if (mapAgeCategory.containsKey(authagecat)) {
                        Iterator iterator = mapAgeCategory.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(authagecat)) {
                                selectedIndexForAgeCategory = i;
                            }
                            i++;
                        }
                    }
                    spAgeCategory.setSelection(selectedIndexForAgeCategory);
                }
            }

            // From here to the end of the method, no map is cleared before it is filled. On a
            // repeated call, codes from an earlier list stay in the map, and put only adds codes
            // or replaces labels.
            if(strListValueOfOccupancyType != null){
                String occupancyType=this.strListValueOfOccupancyType.toString();
                String[] splitStrListValueOfOccupancyType=occupancyType.replaceAll(";","~").split("~");

                // Putting "Select" again on a map that already holds it only replaces the label;
                // it does not add a second entry.
                mapOccupancyType.put("Select", "Select Occupancy Type");
                for(int i=0;i<splitStrListValueOfOccupancyType.length;i+=2){
                    if(!occupancyType.equals("")){
                        mapOccupancyType
                                .put(splitStrListValueOfOccupancyType[i],
                                        splitStrListValueOfOccupancyType[i+1]);
                    }
                }
                lhmOccupancyTypeAdapter.notifyDataSetChanged();
                // A saved code that is still in the map from an earlier call can be selected even
                // if the current list no longer contains it.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("occupancytype")) {
                    String occupancytype = response.get("occupancytype").toString();
                    int selectedIndexForOccupancyType = 0;
                    int i = 0;
                    if (mapOccupancyType.containsKey(occupancytype)) {
                        Iterator iterator = mapOccupancyType.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(occupancytype)) {
                                selectedIndexForOccupancyType = i;
                            }
                            i++;
                        }
                    }
                    spOccupancyType.setSelection(selectedIndexForOccupancyType);
                }
            }
            // Same rules as the occupancy-type block: the map is not cleared, gets a placeholder
            // at 0, and an odd token count throws.
            if(strListValueOfAddressType!=null){
                String addressType=this.strListValueOfAddressType.toString();
                String[] splitStrListValueOfAddressType=addressType.replaceAll(";","~").split("~");

                mapAddressType.put("Select", "Select Address Type");
                for(int i=0;i<splitStrListValueOfAddressType.length;i+=2){
                    if(!addressType.equals("")){
                        mapAddressType
                                .put(splitStrListValueOfAddressType[i],
                                        splitStrListValueOfAddressType[i+1]);
                    }
                }
                lhmAddressTypeAdapter.notifyDataSetChanged();
                // The saved address type is read from "applicantaddrtype".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("applicantaddrtype")) {
                    String applicantaddrtype = response.get("applicantaddrtype").toString();
                    int selectedIndexForAddressType = 0;
                    int i = 0;
                    if (mapAddressType.containsKey(applicantaddrtype)) {
                        Iterator iterator = mapAddressType.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(applicantaddrtype)) {
                                selectedIndexForAddressType = i;
                            }
                            i++;
                        }
                    }
                    spAddressType.setSelection(selectedIndexForAddressType);
                }
            }
            // Same rules as the occupancy-type block.
            if(strListValueOfIdProofs != null){
                String idProof=this.strListValueOfIdProofs.toString();
                String[] splitStrListValueOfIdProof=idProof.replaceAll(";","~").split("~");

                mapIdProof.put("Select", "Select Id Proofs");
                for(int i=0;i<splitStrListValueOfIdProof.length;i+=2){
                    if(!idProof.equals("")){
                        mapIdProof.put(splitStrListValueOfIdProof[i],splitStrListValueOfIdProof[i+1]);
                    }
                }
                lhmIdProofAdapter.notifyDataSetChanged();
                // The saved ID proof is read from "docidproof".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("docidproof")) {
                    String docidproof = response.get("docidproof").toString();
                    int selectedIndexForIdProof = 0;
                    int i = 0;
                    if (mapIdProof.containsKey(docidproof)) {
                        Iterator iterator = mapIdProof.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(docidproof)) {
                                selectedIndexForIdProof = i;
                            }
                            i++;
                        }
                    }
                    spIdProof.setSelection(selectedIndexForIdProof);
                }
            }
            // Same rules as the occupancy-type block.
            if(strListValueOfOccupancyProof != null){
                String occupancyProof=this.strListValueOfOccupancyProof.toString();
                String[] splitStrListValueOfOccupancyProof=occupancyProof.replaceAll(";","~").split("~");

                mapOccupancyProof.put("Select", "Select Occupancy Proofs");
                for(int i=0;i<splitStrListValueOfOccupancyProof.length;i+=2){
                    if(!occupancyProof.equals("")){
                        mapOccupancyProof.put(splitStrListValueOfOccupancyProof[i],splitStrListValueOfOccupancyProof[i+1]);
                    }
                }
                lhmOccupancyProofAdapter.notifyDataSetChanged();
                // The saved occupancy proof is read from "docownershipproof".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("docownershipproof")) {
                    String docownershipproof = response.get("docownershipproof").toString();
                    int selectedIndexForOccupancyProof = 0;
                    int i = 0;
                    if (mapOccupancyProof.containsKey(docownershipproof)) {
                        Iterator iterator = mapOccupancyProof.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(docownershipproof)) {
                                selectedIndexForOccupancyProof = i;
                            }
                            i++;
                        }
                    }
                    spOccupancyProof.setSelection(selectedIndexForOccupancyProof);
                }
            }
            // The document blocks 3 to 18 all share this form. "Select" is put before the split,
            // the pairs follow, and the saved code comes from "docN". Putting the placeholder
            // before splitting still leaves it first on an empty map.
            if(strListValueOfDocument3 != null){

                String Document3=this.strListValueOfDocument3.toString();
                // Put before the pairs, so it is position 0 on a fresh map. This is the fallback
                // selection when "doc3" holds an unknown code.
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select","Select");
                String[] splitStrListValueOfDocument3=Document3.replaceAll(";","~").split("~");

                for(int i=0;i<splitStrListValueOfDocument3.length;i+=2){
                    if(!Document3.equals("")){
                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(splitStrListValueOfDocument3[i],splitStrListValueOfDocument3[i+1]);
                    }
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc3")) {
                    String doc3 = response.get("doc3").toString();
                    int selectedIndexForDoc3 = 0;
                    int i = 0;
                    if (mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(doc3)) {
                        Iterator iterator = mapAuthorityLetterOfTheInstitutionConcerned_3.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc3)) {
                                selectedIndexForDoc3 = i;
                            }
                            i++;
                        }
                    }
                    spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(selectedIndexForDoc3);
                }
            }
            // Same form as document 3; the saved code comes from "doc4".
            if(strListValueOfDocument4 != null) {
                String Document4 = this.strListValueOfDocument4.toString();
                mapSigningTheRequisitionFormAndAgreement_4.put("Select", "Select");
                String[] splitStrListValueOfDocument4 = Document4.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument4.length; i += 2) {
                    if (!Document4.equals("")) {
                        mapSigningTheRequisitionFormAndAgreement_4
                                .put(splitStrListValueOfDocument4[i], splitStrListValueOfDocument4[i + 1]);
                    }
                }
                lhmSigningTheRequisitionFormAndAgreement_4Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc4")) {
                    String doc4 = response.get("doc4").toString();
                    int selectedIndexForDoc4 = 0;
                    int i = 0;
                    if (mapSigningTheRequisitionFormAndAgreement_4.containsKey(doc4)) {
                        Iterator iterator = mapSigningTheRequisitionFormAndAgreement_4.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc4)) {
                                selectedIndexForDoc4 = i;
                            }
                            i++;
                        }
                    }
                    spSigningTheRequisitionFormAndAgreement_4.setSelection(selectedIndexForDoc4);
                }
            }
            // Same form as document 3; the saved code comes from "doc5".
            if(strListValueOfDocument5 != null) {
                String Document5 = this.strListValueOfDocument5.toString();
                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");
                String[] splitStrListValueOfDocument5 = Document5.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument5.length; i += 2) {
                    if (!Document5.equals("")) {
                        mapTheApplicantShallFurnishThePartnership_5
                                .put(splitStrListValueOfDocument5[i], splitStrListValueOfDocument5[i + 1]);
                    }
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc5")) {
                    String doc5 = response.get("doc5").toString();
                    int selectedIndexForDoc5 = 0;
                    int i = 0;
                    if (mapTheApplicantShallFurnishThePartnership_5.containsKey(doc5)) {
                        Iterator iterator = mapTheApplicantShallFurnishThePartnership_5.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc5)) {
                                selectedIndexForDoc5 = i;
                            }
                            i++;
                        }
                    }
                    spTheApplicantShallFurnishThePartnership_5.setSelection(selectedIndexForDoc5);
                }
            }
            // Same form as document 3; the saved code comes from "doc6".
            if(strListValueOfDocument6 != null) {
                String Document6 = this.strListValueOfDocument6.toString();
                mapProvideClearlyMarkedAreaOfUtilization_6.put("Select", "Select");
                String[] splitStrListValueOfDocument6 = Document6.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument6.length; i += 2) {
                    if (!Document6.equals("")) {
                        mapProvideClearlyMarkedAreaOfUtilization_6
                                .put(splitStrListValueOfDocument6[i], splitStrListValueOfDocument6[i + 1]);
                    }
                }
                lhmProvideClearlyMarkedAreaOfUtilization_6Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc6")) {
                    String doc6 = response.get("doc6").toString();
                    int selectedIndexForDoc6 = 0;
                    int i = 0;
                    if (mapProvideClearlyMarkedAreaOfUtilization_6.containsKey(doc6)) {
                        Iterator iterator = mapProvideClearlyMarkedAreaOfUtilization_6.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc6)) {
                                selectedIndexForDoc6 = i;
                            }
                            i++;
                        }
                    }
                    spProvideClearlyMarkedAreaOfUtilization_6.setSelection(selectedIndexForDoc6);
                }
            }
            // Same form as document 3; the saved code comes from "doc7".
            if(strListValueOfDocument7 != null) {
                String Document7 = this.strListValueOfDocument7.toString();
                mapProvideTheListOfDirectors_7.put("Select", "Select");
                String[] splitStrListValueOfDocument7 = Document7.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument7.length; i += 2) {
                    if (!Document7.equals("")) {
                        mapProvideTheListOfDirectors_7
                                .put(splitStrListValueOfDocument7[i], splitStrListValueOfDocument7[i + 1]);
                    }
                }
                lhmProvideTheListOfDirectors_7Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc7")) {
                    String doc7 = response.get("doc7").toString();
                    int selectedIndexForDoc7 = 0;
                    int i = 0;
                    if (mapProvideTheListOfDirectors_7.containsKey(doc7)) {
                        Iterator iterator = mapProvideTheListOfDirectors_7.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc7)) {
                                selectedIndexForDoc7 = i;
                            }
                            i++;
                        }
                    }
                    spProvideTheListOfDirectors_7.setSelection(selectedIndexForDoc7);
                }
            }
            // Same form as document 3. The map name mapProvideCopyOfPAN_8A and the response key
            // "doc8a" must stay paired.
            if(strListValueOfDocument8a != null) {
                String Document8a = this.strListValueOfDocument8a.toString();
                mapProvideCopyOfPAN_8A.put("Select", "Select");
                String[] splitStrListValueOfDocument8a = Document8a.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument8a.length; i += 2) {
                    if (!Document8a.equals("")) {
                        mapProvideCopyOfPAN_8A
                                .put(splitStrListValueOfDocument8a[i], splitStrListValueOfDocument8a[i + 1]);
                    }
                }
                lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc8a")) {
                    String doc8a = response.get("doc8a").toString();
                    int selectedIndexForDoc8a = 0;
                    int i = 0;
                    if (mapProvideCopyOfPAN_8A.containsKey(doc8a)) {
                        Iterator iterator = mapProvideCopyOfPAN_8A.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc8a)) {
                                selectedIndexForDoc8a = i;
                            }
                            i++;
                        }
                    }
                    spProvideCopyOfPAN_8A.setSelection(selectedIndexForDoc8a);
                }
            }
            // Same form as document 3. The map name mapProvideCopyOfGSTCertificate_8B and the
            // response key "doc8b" must stay paired.
            if(strListValueOfDocument8b != null) {
                String Document8b = this.strListValueOfDocument8b.toString();
                mapProvideCopyOfGSTCertificate_8B.put("Select", "Select");
                String[] splitStrListValueOfDocument8b = Document8b.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument8b.length; i += 2) {
                    if (!Document8b.equals("")) {
                        mapProvideCopyOfGSTCertificate_8B
                                .put(splitStrListValueOfDocument8b[i], splitStrListValueOfDocument8b[i + 1]);
                    }
                }
                lhmProvideCopyOfGSTCertificateAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc8b")) {
                    String doc8b = response.get("doc8b").toString();
                    int selectedIndexForDoc8b = 0;
                    int i = 0;
                    if (mapProvideCopyOfGSTCertificate_8B.containsKey(doc8b)) {
                        Iterator iterator = mapProvideCopyOfGSTCertificate_8B.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc8b)) {
                                selectedIndexForDoc8b = i;
                            }
                            i++;
                        }
                    }
                    spProvideCopyOfGSTCertificate_8B.setSelection(selectedIndexForDoc8b);
                }
            }
            // Same form as document 3. The map is mapInsatallationTestReport_9, spelled as it
            // stands, and the saved code comes from "doc9".
            if(strListValueOfDocument9 != null) {
                String Document9 = this.strListValueOfDocument9.toString();
                mapInsatallationTestReport_9.put("Select", "Select");
                String[] splitStrListValueOfDocument9 = Document9.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument9.length; i += 2) {
                    if (!Document9.equals("")) {
                        mapInsatallationTestReport_9
                                .put(splitStrListValueOfDocument9[i], splitStrListValueOfDocument9[i + 1]);
                    }
                }
                lhmInstallationTestReportAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc9")) {
                    String doc9 = response.get("doc9").toString();
                    int selectedIndexForDoc9 = 0;
                    int i = 0;
                    if (mapInsatallationTestReport_9.containsKey(doc9)) {
                        Iterator iterator = mapInsatallationTestReport_9.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc9)) {
                                selectedIndexForDoc9 = i;
                            }
                            i++;
                        }
                    }
                    spInstallationTestReport_9.setSelection(selectedIndexForDoc9);
                }
            }
            // Same form as document 3; the list field is strListValueOfDocument_10 and the saved
            // code comes from "doc10".
            if(strListValueOfDocument_10 != null) {
                String Document10 = this.strListValueOfDocument_10.toString();
                mapAgencyInnervingThePremise_10.put("Select", "Select");
                String[] splitStrListValueOfDocument10 = Document10.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument10.length; i += 2) {
                    if (!Document10.equals("")) {
                        mapAgencyInnervingThePremise_10
                                .put(splitStrListValueOfDocument10[i], splitStrListValueOfDocument10[i + 1]);
                    }
                }
                lhmAgencyInnervingThePremiseAdapter_10.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc10")) {
                    String doc10 = response.get("doc10").toString();
                    int selectedIndexForDoc10 = 0;
                    int i = 0;
                    if (mapAgencyInnervingThePremise_10.containsKey(doc10)) {
                        Iterator iterator = mapAgencyInnervingThePremise_10.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc10)) {
                                selectedIndexForDoc10 = i;
                            }
                            i++;
                        }
                    }
                    spAgencyInnervingThePremise_10.setSelection(selectedIndexForDoc10);
                }
            }
            // Same form as document 3; the saved code comes from "doc11".
            if(strListValueOfDocument_11 != null) {
                String Document11 = this.strListValueOfDocument_11.toString();
                mapProvideTheListOfDirectors_11.put("Select", "Select");
                String[] splitStrListValueOfDocument11 = Document11.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument11.length; i += 2) {
                    if (!Document11.equals("")) {
                        mapProvideTheListOfDirectors_11
                                .put(splitStrListValueOfDocument11[i], splitStrListValueOfDocument11[i + 1]);
                    }
                }
                lhmProvideTheListOfDirectorsAdapter_11.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc11")) {
                    String doc11 = response.get("doc11").toString();
                    int selectedIndexForDoc11 = 0;
                    int i = 0;
                    if (mapProvideTheListOfDirectors_11.containsKey(doc11)) {
                        Iterator iterator = mapProvideTheListOfDirectors_11.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc11)) {
                                selectedIndexForDoc11 = i;
                            }
                            i++;
                        }
                    }
                    spProvideTheListOfDirectors_11.setSelection(selectedIndexForDoc11);
                }

            }

            // Same form as document 3; the saved code comes from "doc12".
            if(strListValueOfDocument_12 != null) {
                String Document12 = this.strListValueOfDocument_12.toString();
                mapProvideTheListOfEquipment_12.put("Select", "Select");
                String[] splitStrListValueOfDocument12 = Document12.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument12.length; i += 2) {
                    if (!Document12.equals("")) {
                        mapProvideTheListOfEquipment_12
                                .put(splitStrListValueOfDocument12[i], splitStrListValueOfDocument12[i + 1]);
                    }
                }
                lhmProvideTheListOfEquipmentAdapter_12.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc12")) {
                    String doc12 = response.get("doc12").toString();
                    int selectedIndexForDoc12 = 0;
                    int i = 0;
                    if (mapProvideTheListOfEquipment_12.containsKey(doc12)) {
                        Iterator iterator = mapProvideTheListOfEquipment_12.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc12)) {
                                selectedIndexForDoc12 = i;
                            }
                            i++;
                        }
                    }
                    spProvideTheListOfEquipment_12.setSelection(selectedIndexForDoc12);
                }
            }

            // Same form as document 3; the saved code comes from "doc13".
            if(strListValueOfDocument_13 != null) {
                String Document13 = this.strListValueOfDocument_13.toString();
                mapProvideFactoryTestReports_13.put("Select", "Select");
                String[] splitStrListValueOfDocument13 = Document13.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument13.length; i += 2) {
                    if (!Document13.equals("")) {
                        mapProvideFactoryTestReports_13
                                .put(splitStrListValueOfDocument13[i], splitStrListValueOfDocument13[i + 1]);
                    }
                }
                lhmProvideFactoryTestReportsAdapter_13.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc13")) {
                    String doc13 = response.get("doc13").toString();
                    int selectedIndexForDoc13 = 0;
                    int i = 0;
                    if (mapProvideFactoryTestReports_13.containsKey(doc13)) {
                        Iterator iterator = mapProvideFactoryTestReports_13.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc13)) {
                                selectedIndexForDoc13 = i;
                            }
                            i++;
                        }
                    }
                    spProvideFactoryTestReports_13.setSelection(selectedIndexForDoc13);
                }

            }

            // Same form as document 3; the saved code comes from "doc14".
            if(strListValueOfDocument_14 != null) {
                String Document14 = this.strListValueOfDocument_14.toString();
                mapProvideCopyOfApprovalLetter_14.put("Select", "Select");
                String[] splitStrListValueOfDocument14 = Document14.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument14.length; i += 2) {
                    if (!Document14.equals("")) {
                        mapProvideCopyOfApprovalLetter_14
                                .put(splitStrListValueOfDocument14[i], splitStrListValueOfDocument14[i + 1]);
                    }
                }
                lhmProvideCopyOfApprovalLetterAdapter_14.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc14")) {
                    String doc14 = response.get("doc14").toString();
                    int selectedIndexForDoc14 = 0;
                    int i = 0;
                    if (mapProvideCopyOfApprovalLetter_14.containsKey(doc14)) {
                        Iterator iterator = mapProvideCopyOfApprovalLetter_14.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc14)) {
                                selectedIndexForDoc14 = i;
                            }
                            i++;
                        }
                    }
                    spProvideCopyOfApprovalLetter_14.setSelection(selectedIndexForDoc14);
                }

            }

            // Same form as document 3; the saved code comes from "doc15".
            if(strListValueOfDocument_15 != null) {
                String Document15 = this.strListValueOfDocument_15.toString();
                mapProvideCopyOfApprovalLetterFromElectrical_15.put("Select", "Select");
                String[] splitStrListValueOfDocument15 = Document15.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument15.length; i += 2) {
                    if (!Document15.equals("")) {
                        mapProvideCopyOfApprovalLetterFromElectrical_15
                                .put(splitStrListValueOfDocument15[i], splitStrListValueOfDocument15[i + 1]);
                    }
                }
                lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc15")) {
                    String doc15 = response.get("doc15").toString();
                    int selectedIndexForDoc15 = 0;
                    int i = 0;
                    if (mapProvideCopyOfApprovalLetterFromElectrical_15.containsKey(doc15)) {
                        Iterator iterator = mapProvideCopyOfApprovalLetterFromElectrical_15.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc15)) {
                                selectedIndexForDoc15 = i;
                            }
                            i++;
                        }
                    }
                    spProvideCopyOfApprovalLetterFromElectrical_15.setSelection(selectedIndexForDoc15);
                }

            }

            // Same form as document 3; the saved code comes from "doc16".
            if(strListValueOfDocument_16 != null) {
                String Document16 = this.strListValueOfDocument_16.toString();
                mapGiveNetworkCompatibilityReport_16.put("Select", "Select");
                String[] splitStrListValueOfDocument16 = Document16.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument16.length; i += 2) {
                    if (!Document16.equals("")) {
                        mapGiveNetworkCompatibilityReport_16
                                .put(splitStrListValueOfDocument16[i], splitStrListValueOfDocument16[i + 1]);
                    }
                }
                lhmGiveNetworkCompatibilityReportAdapter_16.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc16")) {
                    String doc16 = response.get("doc16").toString();
                    int selectedIndexForDoc16 = 0;
                    int i = 0;
                    if (mapGiveNetworkCompatibilityReport_16.containsKey(doc16)) {
                        Iterator iterator = mapGiveNetworkCompatibilityReport_16.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc16)) {
                                selectedIndexForDoc16 = i;
                            }
                            i++;
                        }
                    }
                    spGiveNetworkCompatibilityReport_16.setSelection(selectedIndexForDoc16);
                }

            }

            // Same form as document 3; the saved code comes from "doc17".
            if(strListValueOfDocument_17 != null) {
                String Document17 = this.strListValueOfDocument_17.toString();
                mapProvideLicenseOrNOC_17.put("Select", "Select");
                String[] splitStrListValueOfDocument17 = Document17.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument17.length; i += 2) {
                    if (!Document17.equals("")) {
                        mapProvideLicenseOrNOC_17
                                .put(splitStrListValueOfDocument17[i], splitStrListValueOfDocument17[i + 1]);
                    }
                }
                lhmProvideLicenseOrNOCAdapter_17.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc17")) {
                    String doc17 = response.get("doc17").toString();
                    int selectedIndexForDoc17 = 0;
                    int i = 0;
                    if (mapProvideLicenseOrNOC_17.containsKey(doc17)) {
                        Iterator iterator = mapProvideLicenseOrNOC_17.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc17)) {
                                selectedIndexForDoc17 = i;
                            }
                            i++;
                        }
                    }
                    spProvideLicenseOrNOC_17.setSelection(selectedIndexForDoc17);
                }

            }

            // Same form as document 3; the saved code comes from "doc18". Because this is the last
            // document block, a throw here still leaves documents 3 to 17 filled.
            if(strListValueOfDocument_18 != null) {
                String Document18 = this.strListValueOfDocument_18.toString();
                mapNoObjectionCertificate_18.put("Select", "Select");
                String[] splitStrListValueOfDocument18 = Document18.replaceAll(";", "~").split("~");

                for (int i = 0; i < splitStrListValueOfDocument18.length; i += 2) {
                    if (!Document18.equals("")) {
                        mapNoObjectionCertificate_18
                                .put(splitStrListValueOfDocument18[i], splitStrListValueOfDocument18[i + 1]);
                    }
                }
                lhmNoObjectionCertificateAdapter_18.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("doc18")) {
                    String doc18 = response.get("doc18").toString();
                    int selectedIndexForDoc18 = 0;
                    int i = 0;
                    if (mapNoObjectionCertificate_18.containsKey(doc18)) {
                        Iterator iterator = mapNoObjectionCertificate_18.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(doc18)) {
                                selectedIndexForDoc18 = i;
                            }
                            i++;
                        }
                    }
                    spNoObjectionCertificate_18.setSelection(selectedIndexForDoc18);
                }

            }

            // Same pairing rules. The saved code for spAreaOfOperationInConsumerName is read from
            // "pendingdueswithgift", so renaming either one must keep that pairing.
            if(strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName != null){
                String AreaOfOperation=this.strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();
                String[] splitStrListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName=AreaOfOperation.replaceAll(";","~").split("~");

                mapAreaOfOperationInConsumerName.put("Select", "Select");
                for(int i=0;i<splitStrListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.length;i+=2){
                    if(!AreaOfOperation.equals("")){
                        mapAreaOfOperationInConsumerName
                                .put(splitStrListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName[i],
                                        splitStrListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName[i+1]);
                    }
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();
                // Only this response key moves spAreaOfOperationInConsumerName; other
                // "pendingdues" keys drive the two dropdowns below.
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("pendingdueswithgift")) {
                    String pendingdueswithgift = response.get("pendingdueswithgift").toString();
                    int selectedIndexForPendingDuesWithGift = 0;
                    int i = 0;
                    if (mapAreaOfOperationInConsumerName.containsKey(pendingdueswithgift)) {
                        Iterator iterator = mapAreaOfOperationInConsumerName.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(pendingdueswithgift)) {
                                selectedIndexForPendingDuesWithGift = i;
                            }
                            i++;
                        }
                    }
                    spAreaOfOperationInConsumerName.setSelection(selectedIndexForPendingDuesWithGift);
                }
            }

            // Same pairing rules. The whole token array is held in split, and the placeholder
            // label carries a trailing space.
            if(strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null){
                String ListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor=this.strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();
                String[] split=ListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.replaceAll(";","~").split("~");

                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");
                for(int i=0;i<split.length;i+=2){
                    if(!ListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.equals("")){
                        mapPremisesOfWhichConnectionApplied
                                .put(split[i],
                                        split[i+1]);
                    }
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();
                // The saved code for spPremisesForWhichConnectionApplied is read from
                // "pendingduesforgift".
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("pendingduesforgift")) {
                    String pendingduesforgift = response.get("pendingduesforgift").toString();
                    int selectedIndexForPendingDuesForGift = 0;
                    int i = 0;
                    if (mapPremisesOfWhichConnectionApplied.containsKey(pendingduesforgift)) {
                        Iterator iterator = mapPremisesOfWhichConnectionApplied.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(pendingduesforgift)) {
                                selectedIndexForPendingDuesForGift = i;
                            }
                            i++;
                        }
                    }
                    spPremisesForWhichConnectionApplied.setSelection(selectedIndexForPendingDuesForGift);
                }
            }

            // Same pairing rules. The saved code for spDirectorOrManagingDirector is read from
            // "pendingduesothers".
            if(strListValueOfDirectorOrManagingDirector != null){
                String DirectorOrManagingDirector=this.strListValueOfDirectorOrManagingDirector.toString();
                String[] splitStrListValueDirectorOrManagingDirector=DirectorOrManagingDirector.replaceAll(";","~").split("~");

                mapDirectorOrManagingDirector.put("Select", "Select");
                for(int i=0;i<splitStrListValueDirectorOrManagingDirector.length;i+=2){
                    if(!DirectorOrManagingDirector.equals("")){
                        mapDirectorOrManagingDirector
                                .put(splitStrListValueDirectorOrManagingDirector[i],
                                        splitStrListValueDirectorOrManagingDirector[i+1]);
                    }
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && response.has("pendingduesothers")) {
                    String pendingduesothers = response.get("pendingduesothers").toString();
                    int selectedIndexForDirectorOrManagingDirector = 0;
                    int i = 0;
                    if (mapDirectorOrManagingDirector.containsKey(pendingduesothers)) {
                        Iterator iterator = mapDirectorOrManagingDirector.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            if (key.equals(pendingduesothers)) {
                                selectedIndexForDirectorOrManagingDirector = i;
                            }
                            i++;
                        }
                    }
                    spDirectorOrManagingDirector.setSelection(selectedIndexForDirectorOrManagingDirector);
                }
            }
        } catch (ArrayIndexOutOfBoundsException | JSONException e ) {
            // The catch covers the odd-token-count case and JSON read errors. After the stack
            // trace the method returns normally, so callers get no sign that some dropdowns were
            // left unfilled. A NullPointerException, for example from a null response while
            // editing, is not caught here.
            e.printStackTrace();
        }
    }
}
