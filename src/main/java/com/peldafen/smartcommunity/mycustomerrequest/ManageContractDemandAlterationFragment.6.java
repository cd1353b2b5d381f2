package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The spinner position and the map iteration order are tied together. Each drop-down pairs a
 * LinkedHashMap, its LinkedHashMapAdapter and a SearchableSpinner, and selection indexes are
 * computed from the map's key order.
 */
public class ManageContractDemandAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    // Adapters
    private LinkedHashMapAdapter<String, String> lhmLoadDetailsAdapter, lhmSupplyDetailsAdapter,
            lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmGenderAdapter, lhmAgeCategoryAdapter,
            lhmDOC_9Adapter, lhmTheApplicantShallFurnishThePartnership_5Adapter, lhmIdProofAdapter,
            lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter,
            lhmDirectorOrManagingDirectorAdapter;

    /**
     * The maps are created here and refilled in place, so the adapters can be notified of changes
     * without being rebuilt.
     */
    private LinkedHashMap<String, String> mapLoadDetails = new LinkedHashMap<>(),
            mapSupplyDetails = new LinkedHashMap<>(), mapAuthorityLetterOfTheInstitutionConcerned_3 = new LinkedHashMap<>(),
            mapGender = new LinkedHashMap<>(), mapAgeCategory = new LinkedHashMap<>(),
            mapDOC_9 = new LinkedHashMap<>(),
            mapTheApplicantShallFurnishThePartnership_5 = new LinkedHashMap<>(),
            mapIdProof = new LinkedHashMap<>(),
            mapAreaOfOperationInConsumerName = new LinkedHashMap<>(),
            mapPremisesOfWhichConnectionApplied = new LinkedHashMap<>(),
            mapDirectorOrManagingDirector = new LinkedHashMap<>();

    // UI Widgets
    private SearchableSpinner spLoadDetails, spSupplyDetails, spAuthorityLetterOfTheInstitutionConcerned_3,
            spGender, spAgeCategory, spDOC_9, spTheApplicantShallFurnishThePartnership_5, spIdProof,
            spAreaOfOperationInConsumerName, spPremisesForWhichConnectionApplied, spDirectorOrManagingDirector;

    // List Value
    private String strListValueOfLoadDetails = "", strListValueOfSupplyDetails = "";
    /**
     * These are typed as Object and parsed through toString(), so a non-String value is parsed by
     * its string form. Null skips its drop-down entirely: the map is left as it was and its
     * adapter is not notified.
     */
    private Object strListValueOfDocument3, strListValueOfApplicantGender, strListValueOfApplicantAgeCategory,
            strListValueDOC_9, strListValueOfDocument5, strListValueOfIdProofs,
            strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName,
            strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor,
            strListValueOfDirectorOrManagingDirector;
    /**
     * Either flag makes fillDropDownValues preselect the values stored in the request. When both
     * are false, every spinner keeps its current selection.
     */
    private boolean isEditCustomerRequest = false, isViewCustomerRequest = false;

    /**
     * Fills the drop-down maps from "key;value;key;value" list strings and, when editing or viewing
     * a request, selects the entry stored in the given request.
     */
    private void fillDropDownValues(JSONObject jsonCustomerRequest) throws JSONException {
        try {
            if (strListValueOfLoadDetails != null) {
                // Only this map and mapSupplyDetails are cleared. The other maps keep keys from
                // earlier calls, and repeated keys stay in their first position with the newer
                // label.
                mapLoadDetails.clear();
                // The field is already a String, so toString() returns the same text.
                String strListValue = strListValueOfLoadDetails.toString();
                // Both ';' and '~' end up as separators, so a '~' inside a key or label splits it
                // into extra tokens and shifts the pairing. split drops trailing empty tokens, so
                // a trailing ';' is harmless. For example, "A;Alpha;B;Beta;" gives the pairs
                // A→Alpha and B→Beta.
                String _strCurrentLoad = strListValue.replaceAll(";", "~");
                String[] list = _strCurrentLoad.split("~");

                // Put before the list pairs so the placeholder holds index 0. If a list key
                // repeats an existing key, put keeps the first position and replaces the label, so
                // a "Select" key in the data would relabel the placeholder.
                mapLoadDetails.put("Select", "Select Load Details");
                for (int i = 0; i < list.length; i++) {
                    // "".split("~") returns one empty token, so without this check an empty list
                    // string would throw on list[i + 1]. With it, an empty list leaves only the
                    // placeholder entry.
                    if (!strListValue.equals("")) {
                        // Tokens are read in key/value pairs, so an odd token count makes list[i +
                        // 1] throw ArrayIndexOutOfBoundsException on the last key. For example,
                        // "A;Alpha;B" splits into 3 tokens, and i = 2 reads list[3].
                        mapLoadDetails.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmLoadDetailsAdapter.notifyDataSetChanged();
                // jsonCustomerRequest is read only in edit or view mode. When both flags are
                // false, the method never dereferences it.
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("loaddetail")) {
                        // has() guards get(), so get() cannot throw for a missing key here.
                        // toString turns non-string JSON values into their text (a number 5
                        // becomes "5"), and that text must equal a map key exactly.
                        String strLoadApplied = jsonCustomerRequest.get("loaddetail").toString();
                        int i = 0;
                        if (mapLoadDetails.containsKey(strLoadApplied)) {
                            // The position counts keys in insertion order, with the placeholder at
                            // 0. For example, the pairs "A;Alpha;B;Beta" with a stored "B" give
                            // index 2. This matches the spinner only while the adapter lists
                            // entries in the map's order.
                            for (String key : mapLoadDetails.keySet()) {
                                if (key.equals(strLoadApplied))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        // setSelection takes the index computed over the map just filled, so the
                        // map must be filled and the adapter notified before this call.
                        spLoadDetails.setSelection(i);
                    }
                }
            }
            if (strListValueOfSupplyDetails != null) {
                mapSupplyDetails.clear();
                String strListValue = strListValueOfSupplyDetails.toString();
                String _strSupply = strListValue.replaceAll(";", "~");
                String[] list = _strSupply.split("~");
                mapSupplyDetails.put("Select", "Select Supply Details");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue.equals("")) {
                        mapSupplyDetails.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("supplydetail")) {
                        String strSupplyDetails = jsonCustomerRequest.get("supplydetail").toString();
                        int i = 0;
                        if (mapSupplyDetails.containsKey(strSupplyDetails)) {
                            for (String key : mapSupplyDetails.keySet()) {
                                if (key.equals(strSupplyDetails)) {
                                    break;
                                }
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spSupplyDetails.setSelection(i);
                    }
                }
            }

            // From here on, the maps are not cleared before filling, unlike the two blocks above.
            if (strListValueOfApplicantGender != null) {
                String strListValue = strListValueOfApplicantGender.toString();
                String _strGender = strListValue.replaceAll(";", "~");
                String[] list = _strGender.split("~");
                mapGender.put("Select", "Select Gender");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue.equals("")) {
                        mapGender.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmGenderAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("authgender")) {
                        String strGenderProved = jsonCustomerRequest.get("authgender").toString();
                        int i = 0;
                        if (mapGender.containsKey(strGenderProved)) {
                            for (String key : mapGender.keySet()) {
                                if (key.equals(strGenderProved)) {
                                    break;
                                }
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spGender.setSelection(i);
                    }
                }
            }

            if (strListValueOfApplicantAgeCategory != null) {
                String strListValue = strListValueOfApplicantAgeCategory.toString();
                String _strAuthAgeCategory = strListValue.replaceAll(";", "~");
                String[] list = _strAuthAgeCategory.split("~");

                mapAgeCategory.put("Select", "Select Age Category");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue.equals("")) {
                        mapAgeCategory.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmAgeCategoryAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("authagecat")) {
                        String strAgeCategoryProved = jsonCustomerRequest.get("authagecat").toString();
                        int i = 0;
                        if (mapAgeCategory.containsKey(strAgeCategoryProved)) {
                            for (String key : mapAgeCategory.keySet()) {
                                if (key.equals(strAgeCategoryProved))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spAgeCategory.setSelection(i);
                    }
                }
            }

            if (strListValueOfIdProofs != null) {
                String strListValue = strListValueOfIdProofs.toString();
                String _strIdProof = strListValue.replaceAll(";", "~");
                String[] list = _strIdProof.split("~");
                mapIdProof.put("Select", "Select Id Proofs");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue.equals("")) {
                        mapIdProof.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmIdProofAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("docidproof")) {
                        String strIdProofed = jsonCustomerRequest.get("docidproof").toString();
                        int i = 0;
                        if (mapIdProof.containsKey(strIdProofed)) {
                            for (String key : mapIdProof.keySet()) {
                                if (key.equals(strIdProofed))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spIdProof.setSelection(i);

                    }
                }
            }

            // From this block on, the placeholder is put before the split rather than after it.
            // The order makes no difference because the map keeps insertion order either way.
            if (strListValueOfDocument3 != null) {
                String strListValue3 = strListValueOfDocument3.toString();
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select", "Select");
                String _strRent_New = strListValue3.replaceAll(";", "~");
                String[] list = _strRent_New.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue3.equals("")) {
                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("doc3")) {
                        String strDocument3 = jsonCustomerRequest.get("doc3").toString();
                        int i = 0;
                        if (mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(strDocument3)) {
                            for (String key : mapAuthorityLetterOfTheInstitutionConcerned_3.keySet()) {
                                if (key.equals(strDocument3))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(i);
                    }
                }
            }

            if (strListValueDOC_9 != null) {
                String strListValue9 = strListValueDOC_9.toString();
                mapDOC_9.put("Select", "Select");
                String _strDOC_9 = strListValue9.replaceAll(";", "~");
                String[] list = _strDOC_9.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue9.equals("")) {
                        mapDOC_9.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmDOC_9Adapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("doc9")) {
                        String strDocument9 = jsonCustomerRequest.get("doc9").toString();
                        int i = 0;
                        if (mapDOC_9.containsKey(strDocument9)) {
                            for (String key : mapDOC_9.keySet()) {
                                if (key.equals(strDocument9))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spDOC_9.setSelection(i);
                    }
                }
            }

            if (strListValueOfDocument5 != null) {
                String strListValue5 = strListValueOfDocument5.toString();
                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");
                String _strRent_New = strListValue5.replaceAll(";", "~");
                String[] list = _strRent_New.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValue5.equals("")) {
                        mapTheApplicantShallFurnishThePartnership_5.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    // "doc5ss" takes precedence over "doc5". "doc5" is read only when "doc5ss" is
                    // absent, and both set the same spinner.
                    if (jsonCustomerRequest.has("doc5ss")) {
                        String strApplicantShallFurnishThePartnership = jsonCustomerRequest.get("doc5ss").toString();
                        int i = 0;
                        if (mapTheApplicantShallFurnishThePartnership_5.containsKey(strApplicantShallFurnishThePartnership)) {
                            for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                                if (key.equals(strApplicantShallFurnishThePartnership))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(i);
                    } else if (jsonCustomerRequest.has("doc5")) {
                        String strApplicantShallFurnishTheCopy = jsonCustomerRequest.get("doc5").toString();
                        int i = 0;

                        if (mapTheApplicantShallFurnishThePartnership_5.containsKey(strApplicantShallFurnishTheCopy)) {
                            for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                                if (key.equals(strApplicantShallFurnishTheCopy))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(i);
                    }
                }
            }

            // The JSON key for this spinner is "pendingdueswithgift". Its list string and map
            // carry different names, so renaming one does not rename the other.
            if (strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName != null) {
                String strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersNameStr = strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();
                mapAreaOfOperationInConsumerName.put("Select", "Select");
                String _strPendingDuesWithGift = strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersNameStr.replaceAll(";", "~");
                String[] list = _strPendingDuesWithGift.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersNameStr.equals("")) {
                        mapAreaOfOperationInConsumerName.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (jsonCustomerRequest.has("pendingdueswithgift")) {
                        String pendingDuesWithGift = jsonCustomerRequest.get("pendingdueswithgift").toString();
                        int i = 0;
                        if (mapAreaOfOperationInConsumerName.containsKey(pendingDuesWithGift)) {
                            for (String key : mapAreaOfOperationInConsumerName.keySet()) {
                                if (key.equals(pendingDuesWithGift))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }
                        spAreaOfOperationInConsumerName.setSelection(i);

                    }
                }
            }

            // The same pairing and indexing rules apply as above. An odd token count here also
            // ends the method before the last drop-down is filled.
            if (strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null) {
                String strValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();
                // This placeholder label has a trailing space, unlike the other "Select" labels.
                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");
                String __strValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = strValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.replaceAll(";", "~");
                String[] list = __strValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.equals("")) {
                        mapPremisesOfWhichConnectionApplied.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    // The selection for this spinner is read from "pendingduesforgift".
                    if (jsonCustomerRequest.has("pendingduesforgift")) {
                        String strElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonCustomerRequest.get("pendingduesforgift").toString();
                        int i = 0;
                        if (mapPremisesOfWhichConnectionApplied.containsKey(strElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor)) {
                            for (String key : mapPremisesOfWhichConnectionApplied.keySet()) {
                                if (key.equals(strElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;
                        }

                        spPremisesForWhichConnectionApplied.setSelection(i);
                    }
                }
            }
            // This is the last block, so an exception in any earlier block leaves this map without
            // its list entries.
            if (strListValueOfDirectorOrManagingDirector != null) {
                String strValueOfDirectorOrManagingDirector = strListValueOfDirectorOrManagingDirector.toString();
                mapDirectorOrManagingDirector.put("Select", "Select");
                String _strDirectorOrManagingDirector = strValueOfDirectorOrManagingDirector.replaceAll(";", "~");
                String[] list = _strDirectorOrManagingDirector.split("~");
                for (int i = 0; i < list.length; i++) {
                    if (!strValueOfDirectorOrManagingDirector.equals("")) {
                        mapDirectorOrManagingDirector.put(list[i], list[i + 1]);
                        i++;
                    }
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    // The selection for this spinner is read from "pendingduesothers".
                    if (jsonCustomerRequest.has("pendingduesothers")) {
                        String strDirectorOrManagingDirector = jsonCustomerRequest.get("pendingduesothers").toString();
                        int i = 0;
                        if (mapDirectorOrManagingDirector.containsKey(strDirectorOrManagingDirector)) {
                            for (String key : mapDirectorOrManagingDirector.keySet()) {
                                if (key.equals(strDirectorOrManagingDirector))
                                    break;
                                i++;
                            }
                        } else {
                            i = 0;

                        }
                        spDirectorOrManagingDirector.setSelection(i);
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Any ArrayIndexOutOfBoundsException lands here and the method returns normally. The
            // block that threw keeps the pairs it added before the throw, its adapter is not
            // notified, and every block after it is skipped.
            e.printStackTrace();
        }
    }

}
