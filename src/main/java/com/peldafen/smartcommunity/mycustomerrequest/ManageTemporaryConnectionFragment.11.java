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
 * Form for a temporary connection request. Each dropdown shows an insertion-ordered map of codes
 * to labels through an adapter, so a spinner position equals a key's insertion position.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Adapters for the main form dropdowns. Each one has to be notified after its map is rebuilt,
     * or the spinner keeps showing the old entries.
     */
    private LinkedHashMapAdapter<String, String> lhmBackUpRequiredAdapter, lhmLoadDetailsAdapter, lhmSupplyDetailsAdapter, lhmPowerRequirementAdapter,
            lhmCityAdapter, lhmPincodeAdapter, lhmApplicantTypeAdapter, lhmGenderAdapter, lhmAgeCategoryAdapter, lhmOccupancyTypeAdapter, lhmAddressTypeAdapter,
            lhmIdProofAdapter, lhmOccupancyProofAdapter, lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmDirectorOrManagingDirectorAdapter;

    /**
     * These spinners are set by position, not by code, when a stored request is loaded for editing
     * or viewing.
     */
    private SearchableSpinner spPremiseType, spBackUpRequired, spLoadDetails, spPowerRequirement, spCityAddressForPowerConn,
            spPincodeAddressForPowerConn, spApplicantType, spGender, spAgeCategory, spOccupancyType,
            spAddressType, spGiveNetworkCompatibilityReport_16, spNoObjectionCertificate_18, spIdProof,
            spOccupancyProof, spAreaOfOperationInConsumerName, spPremisesForWhichConnectionApplied, spDirectorOrManagingDirector;

    /*Document dropdowns*/
    private LinkedHashMapAdapter<String, String> lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmSigningTheRequisitionFormAndAgreement_4Adapter,
            lhmTheApplicantShallFurnishThePartnership_5Adapter, lhmProvideClearlyMarkedAreaOfUtilization_6Adapter, lhmProvideTheListOfDirectors_7Adapter,
            lhmProvideCopyOfPanAdapter, lhmProvideCopyOfGSTCertificateAdapter, lhmInstallationTestReportAdapter,
            lhmAgencyInnervingThePremiseAdapter_10, lhmProvideTheListOfDirectorsAdapter_11, lhmProvideTheListOfEquipmentAdapter_12,
            lhmProvideFactoryTestReportsAdapter_13, lhmProvideCopyOfApprovalLetterAdapter_14,
            lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15, lhmGiveNetworkCompatibilityReportAdapter_16, lhmProvideLicenseOrNOCAdapter_17,
            lhmNoObjectionCertificateAdapter_18, lhmPromiseTypeAdapter;


    /**
     * Spinners for the numbered document dropdowns. The selection for each is computed from the
     * same maps their adapters show.
     */
    private SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned_3,
            spProvideClearlyMarkedAreaOfUtilization_6,
            spProvideCopyOfPAN_8A, spProvideCopyOfGSTCertificate_8B, spInstallationTestReport_9,
            spAgencyInnervingThePremise_10, spProvideCopyOfApprovalLetter_14,
            spProvideCopyOfApprovalLetterFromElectrical_15;

    /**
     * Rebuilds each dropdown's code-to-label map from its option list. When editing or viewing, it
     * then selects the code stored in customerRequestJsonObject. A list whose source is null is
     * skipped, leaving its map and spinner as they were. Sections run in a fixed order, and the
     * applicant type section must run before the PAN list.
     */
    private void fillDropDownValues(JSONObject customerRequestJsonObject) {
        try {
            //region Premise Type
            if (strListValuesOfPremiseType != null) {
                // Clearing first makes a second call replace the entries instead of merging them,
                // with the placeholder again the first key.
                mapPremiseType.clear();
                String strListVal = strListValuesOfPremiseType.toString();
                // Each list arrives as alternating code and label tokens. ';' is first turned into
                // '~' so either separator works. For "A;Alpha~B;Beta" the array is [A, Alpha, B,
                // Beta], and the loop, stepping two at a time, stores A to Alpha and B to Beta.
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                // The placeholder goes in before the parsed pairs so it sits at position 0. If the
                // list itself carries a "Select" code, that entry keeps position 0 and replaces
                // the placeholder label. For any other repeated code, the later label wins and the
                // first position is kept.
                mapPremiseType.put("Select", "Select Premise Type");
                // An odd token count makes vlues[i + 1] run past the end of the array. The
                // ArrayIndexOutOfBoundsException is caught only at the bottom of the method, so
                // every section after the failing one is left unfilled. split drops trailing empty
                // tokens, so "A~Alpha~B~" gives [A, Alpha, B] and fails the same way, as does
                // "A~~", which gives just [A].
                for (int i = 0; i < vlues.length; i = i + 2) {
                    // An empty list splits into a single empty token. This check tests the whole
                    // string, not the token, and it stops the loop from reading index 1 in that
                    // case, so only the placeholder entry is left.
                    if (!strListVal.equals(""))
                        mapPremiseType.put(vlues[i], vlues[i + 1]);
                }
                // The spinner is refreshed before any selection is applied, so the position chosen
                // below refers to the new entries.
                lhmPromiseTypeAdapter.notifyDataSetChanged();

                // The stored code is pushed into the spinner only when editing or viewing an
                // existing request. customerRequestJsonObject is dereferenced only inside this
                // branch, so it may be null in other modes.
                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("premisetypecode")) {
                        // has() was checked above, so get() does not throw for a missing key here.
                        // The value is compared by its string form, so a numeric 5 matches a key
                        // "5", and a JSON null becomes the text "null".
                        String value = customerRequestJsonObject.get("premisetypecode").toString();
                        int index = 0;
                        if (mapPremiseType.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            // setSelection takes a position, not a key, so the code's place in the
                            // map's insertion order is counted. With keys Select, A, B, a stored
                            // "B" gives position 2.
                            for (String key : mapPremiseType.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        // This is called even when the stored code is not found, so any earlier
                        // selection is reset to position 0, the placeholder.
                        spPremiseType.setSelection(index);
                    }
                }
            }
            //endregion Premise Type

            //region BackUp Required
            if (strListValueOfBackupRequired != null) {
                mapBackUpRequired.clear();
                String strListVal = strListValueOfBackupRequired.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapBackUpRequired.put("Select", "Select BackUp Required");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapBackUpRequired.put(vlues[i], vlues[i + 1]);
                }
                lhmBackUpRequiredAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("backuprequired")) {
                        String value = customerRequestJsonObject.get("backuprequired").toString();
                        int index = 0;
                        if (mapBackUpRequired.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapBackUpRequired.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spBackUpRequired.setSelection(index);
                    }
                }
            }
            //endregion BackUp Required

            //region Load Details
            if (strListValueOfLoadDetails != null) {
                mapLoadDetails.clear();
                String strListVal = strListValueOfLoadDetails.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapLoadDetails.put("Select", "Select Load Details");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapLoadDetails.put(vlues[i], vlues[i + 1]);
                }
                lhmLoadDetailsAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("loaddetail")) {
                        String value = customerRequestJsonObject.get("loaddetail").toString();
                        int index = 0;
                        if (mapLoadDetails.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapLoadDetails.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spLoadDetails.setSelection(index);
                    }

                }

            }
            //endregion Load Details

            //region Supply Details
            if (strListValueOfSupplyDetails != null) {
                mapSupplyDetails.clear();
                String strListVal = strListValueOfSupplyDetails.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapSupplyDetails.put("Select", "Select Supply Details");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapSupplyDetails.put(vlues[i], vlues[i + 1]);
                }
                lhmSupplyDetailsAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("supplydetail")) {
                        String value = customerRequestJsonObject.get("supplydetail").toString();
                        int index = 0;
                        if (mapSupplyDetails.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapSupplyDetails.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spSupplyDetails.setSelection(index);
                    }
                }
            }
            //endregion Supply Details

            //region Power Requirement
            if (strListValueOfContractLoad != null) {
                mapPowerRequirement.clear();
                String strListVal = strListValueOfContractLoad.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapPowerRequirement.put("Select", "Select");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapPowerRequirement.put(vlues[i], vlues[i + 1]);
                }
                lhmPowerRequirementAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("powerspec")) {
                        String value = customerRequestJsonObject.get("powerspec").toString();
                        int index = 0;
                        if (mapPowerRequirement.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapPowerRequirement.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spPowerRequirement.setSelection(index);
                    }
                }
            }
            //endregion Power Requirement

            //region City for Power Connection
            if (strListValueOfAddressForPowerConnectionCityList != null) {
                mapCityAddressForPower.clear();
                String strListVal = strListValueOfAddressForPowerConnectionCityList.toString();
                // Unlike the other lists, this one splits on '~' only, so a ';' stays inside a
                // code or label. No "Select" placeholder is added, so position 0 is the first
                // city, and that is also what an unmatched stored code selects.
                String vlues[] = strListVal.split("~");

                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapCityAddressForPower.put(vlues[i], vlues[i + 1]);
                }
                lhmCityAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("sitecitycode")) {
                        String value = customerRequestJsonObject.get("sitecitycode").toString();
                        int index = 0;
                        if (mapCityAddressForPower.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapCityAddressForPower.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spCityAddressForPowerConn.setSelection(index);
                    }
                }
            }
            //endregion City for Power Connection

            //region Pincode For Power Connection
            if (strListValueOfPincode != null) {
                mapPincodeAddressForPowerConn.clear();
                String strListVal = strListValueOfPincode.toString();
                // As with the city list, the split is on '~' only and there is no placeholder, so
                // a stored pincode that is not in the list selects the first pincode.
                String vlues[] = strListVal.split("~");

                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapPincodeAddressForPowerConn.put(vlues[i], vlues[i + 1]);
                }
                lhmPincodeAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("sitepincode")) {
                        String value = customerRequestJsonObject.get("sitepincode").toString();
                        int index = 0;
                        if (mapPincodeAddressForPowerConn.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapPincodeAddressForPowerConn.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spPincodeAddressForPowerConn.setSelection(index);
                    }

                }
            }
            //endregion Pincode For Power Connection

            //region Applicant Type
            if (strListValueOfApplicantType != null) {
                mapApplicantType.clear();
                String strListVal = strListValueOfApplicantType.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapApplicantType.put("Select", "Select Applicant Type");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapApplicantType.put(vlues[i], vlues[i + 1]);
                }
                lhmApplicantTypeAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("applicanttype")) {
                        String value = customerRequestJsonObject.get("applicanttype").toString();
                        // This is recorded here, before the document lists are built, because the
                        // PAN list further down reads it to decide whether "No" is offered. Moving
                        // this section after the PAN list changes that result.
                        strSelectedApplicantType = value;
                        int index = 0;
                        if (mapApplicantType.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapApplicantType.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spApplicantType.setSelection(index);
                    }
                }
            }
            //endregion Applicant Type

            //region Gender
            if (strListValueOfApplicantGender != null) {
                mapGender.clear();
                String strListVal = strListValueOfApplicantGender.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapGender.put("Select", "Select Gender");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapGender.put(vlues[i], vlues[i + 1]);
                }
                lhmGenderAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("authgender")) {
                        String value = customerRequestJsonObject.get("authgender").toString();
                        int index = 0;
                        if (mapGender.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapGender.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spGender.setSelection(index);
                    }
                }
            }
            //endregion Gender

            //region Age Category
            if (strListValueOfApplicantAgeCategory != null) {
                mapAgeCategory.clear();
                String strListVal = strListValueOfApplicantAgeCategory.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapAgeCategory.put("Select", "Select Age Category");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapAgeCategory.put(vlues[i], vlues[i + 1]);
                }
                lhmAgeCategoryAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("authagecat")) {
                        String value = customerRequestJsonObject.get("authagecat").toString();
                        int index = 0;
                        if (mapAgeCategory.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapAgeCategory.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spAgeCategory.setSelection(index);
                    }
                }
            }
            //endregion Age Category

            //region Occupancy Type
            if (strListValueOfOccupancyType != null) {
                // This map and the ones after it are not cleared first, so keys from an earlier
                // call stay in place. Putting an existing key again keeps its original position
                // and takes the new label.
                String strListVal = strListValueOfOccupancyType.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapOccupancyType.put("Select", "Select Occupancy Type");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapOccupancyType.put(vlues[i], vlues[i + 1]);
                }
                lhmOccupancyTypeAdapter.notifyDataSetChanged();
                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("occupancytype")) {
                        String value = customerRequestJsonObject.get("occupancytype").toString();
                        int index = 0;
                        if (mapOccupancyType.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapOccupancyType.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spOccupancyType.setSelection(index);
                    }
                }
            }
            //endregion Occupancy Type

            //region Address Type
            if (strListValueOfAddressType != null) {
                String strListVal = strListValueOfAddressType.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapAddressType.put("Select", "Select Address Type");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapAddressType.put(vlues[i], vlues[i + 1]);
                }
                lhmAddressTypeAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("applicantaddrtype")) {
                        String value = customerRequestJsonObject.get("applicantaddrtype").toString();
                        int index = 0;
                        if (mapAddressType.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapAddressType.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spAddressType.setSelection(index);
                    }
                }
            }
            //endregion Address Type

            //region Id Proof
            if (strListValueOfIdProofs != null) {
                String strListVal = strListValueOfIdProofs.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapIdProof.put("Select", "Select Id Proofs");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapIdProof.put(vlues[i], vlues[i + 1]);
                }
                lhmIdProofAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("docidproof")) {
                        String value = customerRequestJsonObject.get("docidproof").toString();
                        int index = 0;
                        if (mapIdProof.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapIdProof.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spIdProof.setSelection(index);
                    }
                }
            }
            //endregion Id Proof

            //region Occupancy Proof
            if (strListValueOfOccupancyProof != null) {
                String strListVal = strListValueOfOccupancyProof.toString();
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                mapOccupancyProof.put("Select", "Select Occupancy Proofs");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapOccupancyProof.put(vlues[i], vlues[i + 1]);
                }
                lhmOccupancyProofAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("docownershipproof")) {
                        String value = customerRequestJsonObject.get("docownershipproof").toString();
                        int index = 0;
                        if (mapOccupancyProof.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapOccupancyProof.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spOccupancyProof.setSelection(index);
                    }

                }
            }
            //endregion Occupancy Proof

            //region Document Dropdown
            if (strListValueOfDocument3 != null) {
                String strListVal = strListValueOfDocument3.toString();

                // Putting the placeholder before parsing keeps it at position 0 on the first call.
                // On later calls the key already exists, so it keeps that place.
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(vlues[i], vlues[i + 1]);
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc3")) {
                        String value = customerRequestJsonObject.get("doc3").toString();
                        int index = 0;
                        if (mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapAuthorityLetterOfTheInstitutionConcerned_3.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument4 != null) {
                String strListVal = strListValueOfDocument4.toString();

                mapSigningTheRequisitionFormAndAgreement_4.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapSigningTheRequisitionFormAndAgreement_4.put(vlues[i], vlues[i + 1]);
                }
                lhmSigningTheRequisitionFormAndAgreement_4Adapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc4")) {
                        String value = customerRequestJsonObject.get("doc4").toString();
                        int index = 0;
                        if (mapSigningTheRequisitionFormAndAgreement_4.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapSigningTheRequisitionFormAndAgreement_4.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spSigningTheRequisitionFormAndAgreement_4.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument5 != null) {
                String strListVal = strListValueOfDocument5.toString();

                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapTheApplicantShallFurnishThePartnership_5.put(vlues[i], vlues[i + 1]);
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc5")) {
                        String value = customerRequestJsonObject.get("doc5").toString();
                        int index = 0;
                        if (mapTheApplicantShallFurnishThePartnership_5.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spTheApplicantShallFurnishThePartnership_5.setSelection(index);
                    }
                }
            }

            if (strListValueOfDocument6 != null) {
                String strListVal = strListValueOfDocument6.toString();

                mapProvideClearlyMarkedAreaOfUtilization_6.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideClearlyMarkedAreaOfUtilization_6.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideClearlyMarkedAreaOfUtilization_6Adapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc6")) {
                        String value = customerRequestJsonObject.get("doc6").toString();
                        int index = 0;
                        if (mapProvideClearlyMarkedAreaOfUtilization_6.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideClearlyMarkedAreaOfUtilization_6.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideClearlyMarkedAreaOfUtilization_6.setSelection(index);
                    }
                }
            }

            if (strListValueOfDocument7 != null) {
                String strListVal = strListValueOfDocument7.toString();

                mapProvideTheListOfDirectors_7.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideTheListOfDirectors_7.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideTheListOfDirectors_7Adapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc7")) {
                        String value = customerRequestJsonObject.get("doc7").toString();
                        int index = 0;
                        if (mapProvideTheListOfDirectors_7.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideTheListOfDirectors_7.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideTheListOfDirectors_7.setSelection(index);
                    }

                }
            }

            // strSelectedApplicantType and strSelectedPowerRequirement must both be non-null
            // whenever this list is present. equals() on null throws a NullPointerException, and
            // the handler at the end of the method does not catch that.
            if (strListValueOfDocument8a != null) {
                String strListVal = strListValueOfDocument8a.toString();

                mapProvideCopyOfPAN_8A.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideCopyOfPAN_8A.put(vlues[i], vlues[i + 1]);
                }

                // "No" is offered only for individual applicants with an LT power requirement
                if (strSelectedApplicantType.equals("INDIVIDUAL") && strSelectedPowerRequirement.equals("LT")) {
                    // This runs after the parsed entries, so "NO" is appended last. If the list
                    // already holds a "NO" key, that entry keeps its position and only its label
                    // becomes "No".
                    mapProvideCopyOfPAN_8A.put("NO", "No");
                } else {
                    // The two-argument remove drops "NO" only while its label is exactly "No". A
                    // "NO" supplied by the list with any other label stays offered.
                    mapProvideCopyOfPAN_8A.remove("NO", "No");
                }
                lhmProvideCopyOfPanAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc8a")) {
                        String value = customerRequestJsonObject.get("doc8a").toString();
                        int index = 0;
                        // The lookup runs after the "NO" adjustment, so a stored "NO" is found
                        // only when the condition above added it or the list supplied it;
                        // otherwise the placeholder is selected.
                        if (mapProvideCopyOfPAN_8A.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideCopyOfPAN_8A.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideCopyOfPAN_8A.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument8b != null) {
                String strListVal = strListValueOfDocument8b.toString();

                mapProvideCopyOfGSTCertificate_8B.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideCopyOfGSTCertificate_8B.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideCopyOfGSTCertificateAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc8b")) {
                        String value = customerRequestJsonObject.get("doc8b").toString();
                        int index = 0;
                        if (mapProvideCopyOfGSTCertificate_8B.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideCopyOfGSTCertificate_8B.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideCopyOfGSTCertificate_8B.setSelection(index);
                    }
                }
            }

            if (strListValueOfDocument9 != null) {
                String strListVal = strListValueOfDocument9.toString();

                mapInsatallationTestReport_9.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapInsatallationTestReport_9.put(vlues[i], vlues[i + 1]);
                }
                lhmInstallationTestReportAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc9")) {
                        String value = customerRequestJsonObject.get("doc9").toString();
                        int index = 0;
                        if (mapInsatallationTestReport_9.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapInsatallationTestReport_9.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spInstallationTestReport_9.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_10 != null) {
                String strListVal = strListValueOfDocument_10.toString();

                mapAgencyInnervingThePremise_10.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapAgencyInnervingThePremise_10.put(vlues[i], vlues[i + 1]);
                }
                lhmAgencyInnervingThePremiseAdapter_10.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc10")) {
                        String value = customerRequestJsonObject.get("doc10").toString();
                        int index = 0;
                        if (mapAgencyInnervingThePremise_10.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapAgencyInnervingThePremise_10.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spAgencyInnervingThePremise_10.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_11 != null) {
                String strListVal = strListValueOfDocument_11.toString();

                mapProvideTheListOfDirectors_11.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideTheListOfDirectors_11.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideTheListOfDirectorsAdapter_11.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc11")) {
                        String value = customerRequestJsonObject.get("doc11").toString();
                        int index = 0;
                        if (mapProvideTheListOfDirectors_11.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideTheListOfDirectors_11.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideTheListOfDirectors_11.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_12 != null) {
                String strListVal = strListValueOfDocument_12.toString();

                mapProvideTheListOfEquipment_12.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideTheListOfEquipment_12.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideTheListOfEquipmentAdapter_12.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc12")) {
                        String value = customerRequestJsonObject.get("doc12").toString();
                        int index = 0;
                        if (mapProvideTheListOfEquipment_12.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideTheListOfEquipment_12.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideTheListOfEquipment_12.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_13 != null) {
                String strListVal = strListValueOfDocument_13.toString();

                mapProvideFactoryTestReports_13.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideFactoryTestReports_13.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideFactoryTestReportsAdapter_13.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc13")) {
                        String value = customerRequestJsonObject.get("doc13").toString();
                        int index = 0;
                        if (mapProvideFactoryTestReports_13.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideFactoryTestReports_13.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideFactoryTestReports_13.setSelection(index);
                    }
                }
            }

            if (strListValueOfDocument_14 != null) {
                String strListVal = strListValueOfDocument_14.toString();

                mapProvideCopyOfApprovalLetter_14.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideCopyOfApprovalLetter_14.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideCopyOfApprovalLetterAdapter_14.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest)

                {

                    if (customerRequestJsonObject.has("doc14")) {
                        String value = customerRequestJsonObject.get("doc14").toString();
                        int index = 0;
                        if (mapProvideCopyOfApprovalLetter_14.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideCopyOfApprovalLetter_14.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideCopyOfApprovalLetter_14.setSelection(index);
                    }


                }
            }

            if (strListValueOfDocument_15 != null) {
                String strListVal = strListValueOfDocument_15.toString();

                mapProvideCopyOfApprovalLetterFromElectrical_15.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideCopyOfApprovalLetterFromElectrical_15.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc15")) {
                        String value = customerRequestJsonObject.get("doc15").toString();
                        int index = 0;
                        if (mapProvideCopyOfApprovalLetterFromElectrical_15.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideCopyOfApprovalLetterFromElectrical_15.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideCopyOfApprovalLetterFromElectrical_15.setSelection(index);
                    }
                }
            }

            if (strListValueOfDocument_16 != null) {
                String strListVal = strListValueOfDocument_16.toString();

                mapGiveNetworkCompatibilityReport_16.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapGiveNetworkCompatibilityReport_16.put(vlues[i], vlues[i + 1]);
                }
                lhmGiveNetworkCompatibilityReportAdapter_16.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("doc16")) {
                        String value = customerRequestJsonObject.get("doc16").toString();
                        int index = 0;
                        if (mapGiveNetworkCompatibilityReport_16.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapGiveNetworkCompatibilityReport_16.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spGiveNetworkCompatibilityReport_16.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_17 != null) {
                String strListVal = strListValueOfDocument_17.toString();

                mapProvideLicenseOrNOC_17.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapProvideLicenseOrNOC_17.put(vlues[i], vlues[i + 1]);
                }
                lhmProvideLicenseOrNOCAdapter_17.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc17")) {
                        String value = customerRequestJsonObject.get("doc17").toString();
                        int index = 0;
                        if (mapProvideLicenseOrNOC_17.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapProvideLicenseOrNOC_17.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spProvideLicenseOrNOC_17.setSelection(index);
                    }

                }
            }

            if (strListValueOfDocument_18 != null) {
                String strListVal = strListValueOfDocument_18.toString();

                mapNoObjectionCertificate_18.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapNoObjectionCertificate_18.put(vlues[i], vlues[i + 1]);
                }
                lhmNoObjectionCertificateAdapter_18.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("doc18")) {
                        String value = customerRequestJsonObject.get("doc18").toString();
                        int index = 0;
                        if (mapNoObjectionCertificate_18.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapNoObjectionCertificate_18.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spNoObjectionCertificate_18.setSelection(index);
                    }
                }
            }

            //region Electricity dues outstanding in licensee's area of operation and in consumer's name
            if (strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName != null) {
                String strListVal = strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();

                mapAreaOfOperationInConsumerName.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapAreaOfOperationInConsumerName.put(vlues[i], vlues[i + 1]);
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("pendingdueswithgift")) {
                        String value = customerRequestJsonObject.get("pendingdueswithgift").toString();
                        int index = 0;
                        if (mapAreaOfOperationInConsumerName.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapAreaOfOperationInConsumerName.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spAreaOfOperationInConsumerName.setSelection(index);
                    }

                }
            }
            //endregion Electricity dues outstanding in licensee's area of operation and in consumer's name

            //region Electricity Dues outstanding for the premises for which connection applied for
            if (strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null) {
                String strListVal = strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();

                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapPremisesOfWhichConnectionApplied.put(vlues[i], vlues[i + 1]);
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {

                    if (customerRequestJsonObject.has("pendingduesforgift")) {
                        String value = customerRequestJsonObject.get("pendingduesforgift").toString();
                        int index = 0;
                        if (mapPremisesOfWhichConnectionApplied.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapPremisesOfWhichConnectionApplied.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spPremisesForWhichConnectionApplied.setSelection(index);
                    }
                }
            }
            //endregion Electricity Dues outstanding for the premises for which connection applied for

            //region Director or Managing Director
            if (strListValueOfDirectorOrManagingDirector != null) {
                String strListVal = strListValueOfDirectorOrManagingDirector.toString();

                mapDirectorOrManagingDirector.put("Select", "Select");
                String vlues[] = strListVal.replaceAll(";", "~").split("~");
                for (int i = 0; i < vlues.length; i = i + 2) {
                    if (!strListVal.equals(""))
                        mapDirectorOrManagingDirector.put(vlues[i], vlues[i + 1]);
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();

                if (isEditCustomerRequest || isViewCustomerRequest) {
                    if (customerRequestJsonObject.has("pendingduesothers")) {
                        String value = customerRequestJsonObject.get("pendingduesothers").toString();
                        int index = 0;
                        if (mapDirectorOrManagingDirector.containsKey(value)) {
                            index = 0;
                            int iPos = 0;
                            for (String key : mapDirectorOrManagingDirector.keySet()) {
                                if (key.equals(value)) {
                                    index = iPos;
                                    break;
                                }
                                iPos++;
                            }
                        }
                        spDirectorOrManagingDirector.setSelection(index);
                    }

                }
            }
            //endregion Director or Managing Director
            //endregion Document Dropdown
        } catch (ArrayIndexOutOfBoundsException | JSONException e) {
            // Only index overruns from malformed lists and JSON errors are caught. Either one ends
            // the method at the point of failure: spinners processed earlier stay filled and
            // selected, later ones are untouched, and only a stack trace is printed.
            e.printStackTrace();
        }
    }

}
