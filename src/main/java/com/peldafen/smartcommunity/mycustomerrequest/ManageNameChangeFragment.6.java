package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.LinkedHashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for a name-change request. It fills the searchable spinners for applicant details and
 * supporting documents from server-supplied option lists. In edit or view mode it also re-selects
 * the values saved on the request.
 */
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    // Spinners
    private SearchableSpinner spProvideCopyOfPAN_8A, spProvideCopyOfGSTCertificate_8B, spProvideCopyOfApprovalLetter_14, spAuthorityLetterOfTheInstitutionConcerned_3,
            spSigningTheRequisitionFormAndAgreement_4, spTheApplicantShallFurnishThePartnership_5, spProvideTheListOfDirectors_7, spProvideFactoryTestReports_13,
            spProvideTheListOfEquipment_12, spIdProof, spOccupancyProof, spDOC_B, spAddressType, spOccupancyType, spApplicantType, spProvideTheListOfDirectors_11, spDoc_15, spDoc_16,
            spDirectorOrManagingDirector, spAreaOfOperationInConsumerName, spPremisesForWhichConnectionApplied, spGender, spAgeCategory;

    // Spinner adapters
    private LinkedHashMapAdapter<String, String> lhmApplicantTypeAdapter, lhmGenderAdapter, lhmAgeCategoryAdapter, lhmOccupancyTypeAdapter, lhmAddressTypeAdapter, lhmIdProofAdapter,
            lhmOccupancyProofAdapter, lhmTheApplicantShallFurnishThePartnership_5Adapter, lhmDOC_BAdapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter,
            lhmSigningTheRequisitionFormAndAgreement_4Adapter, lhmProvideCopyOfPanAdapter, lhmProvideTheListOfDirectors_7Adapter, lhmProvideCopyOfGSTCertificateAdapter,lhmProvideTheListOfDirectorsAdapter_11,lhmProvideTheListOfEquipmentAdapter_12,
            lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmProvideFactoryTestReportsAdapter_13, lhmDirectorOrManagingDirectorAdapter, lhmDoc_15Adapter, lhmDoc_16Adapter, lhmProvideCopyOfApprovalLetterAdapter_14;

    // Spinner value mapping
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>(), mapDoc_15 = new LinkedHashMap<>();

    /**
     * Raw option lists, one per spinner, read through toString(), so any object whose text has the
     * list format works. A null list leaves its spinner untouched. The format is
     * key;label~key;label, for example "M;Male~F;Female". Keys and labels must not contain ';' or
     * '~', because both characters act as separators.
     */
    private Object strListValueOfApplicantType, strListValueOfApplicantGender, strListValueOfOccupancyType, strListValueOfAddressType, strListValueOfIdProofs, strListValueOfApplicantAgeCategory,
            strListValueOfOccupancyProof, strListValueOfDocument3, strListValueOfDocument4, strListValueOfDocument5, strListValueOfDocument7, strListValueOfDocument8a,
            strListValueOfDocument8b, strListValueOfDOC_B,strListValueOfDocument_11,strListValueOfDocument_12,strListValueOfDocument_13, strListValueOfDocument_14, strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName, strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor,
            strListValueOfDirectorOrManagingDirector,strListValueOfDocument_15,strListValueOfDocument_16;

    /**
     * Fills every option map in a fixed order, one section per spinner, then restores the saved
     * choice from jsonObjCRList when editing or viewing. Each section puts the "Select"
     * placeholder first, then the server pairs in list order. The spinner position of a key is its
     * insertion position, so the placeholder is always at 0. An odd number of tokens in any list
     * throws ArrayIndexOutOfBoundsException at strTempArray[i + 1]. That exception is caught at
     * the end, so the failing section is left part-filled and without its adapter notified, and no
     * later section runs. Sections after a failing one are therefore never filled or re-selected.
     */
    private void fillDropDownValues(JSONObject jsonObjCRList) throws JSONException {
        try {
            // Shared scratch variables, overwritten by each section in turn.
            String[] strTempArray;
            String strTemp;

            // Applicant Type
            if (strListValueOfApplicantType != null) {
                strTemp = strListValueOfApplicantType.toString();
                // Both separators become '~' so one split yields a flat key, label, key, label
                // array. "A;a~B;b" gives [A, a, B, b]: 4 tokens, 2 entries. String.split drops
                // trailing empty tokens, so "A;a~B;" gives [A, a, B]. That is 3 tokens and throws
                // on the second pair.
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                // The placeholder is put before the server pairs so it takes position 0, which is
                // also the fallback selection below. LinkedHashMap keeps the first insertion
                // position when a key is put again. On a repeat call the placeholder stays at 0
                // and earlier keys keep their slots. If the server list contains "Select" itself,
                // only the label changes.
                mapApplicantType.put("Select", "Select Applicant Type");
                // Steps by two: strTempArray[i] is the key and strTempArray[i + 1] its label.
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    // An empty list splits to [""], one token, so the loop body runs once with i =
                    // 0. This check skips the put and so avoids reading the missing index 1. The
                    // result is a spinner holding only the placeholder. A duplicate key in a
                    // non-empty list keeps its first position and takes the later label, so the
                    // spinner shows fewer rows than tokens / 2.
                    if (!strTemp.equals(""))
                        mapApplicantType.put(strTempArray[i], strTempArray[i + 1]);
                }
                // Notified only after the loop, once the map holds the placeholder and every pair.
                lhmApplicantTypeAdapter.notifyDataSetChanged();
                // The saved value is restored only in edit or view mode, and only when the request
                // JSON carries the field. In create mode the spinner keeps whatever position it
                // already has.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("applicanttype")) {
                    String applicantType = jsonObjCRList.get("applicanttype").toString();
                    // strSelectedApplicantType is refreshed here, and only in edit or view mode.
                    // The PAN section reads it further down, so this section must stay ahead of
                    // that one.
                    strSelectedApplicantType = applicantType;
                    int index = 0, counter = 0;
                    // A saved key missing from the current options leaves index at 0, so the
                    // placeholder is selected rather than a wrong row.
                    if (mapApplicantType.containsKey(applicantType)) {
                        // Counts insertion positions up to the matching key. With placeholder, M,
                        // F, a saved "F" gives index 2.
                        for (String key : mapApplicantType.keySet()) {
                            if (key.equals(applicantType)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    // setSelection takes a position, not a key, so this relies on the adapter
                    // listing entries in map order.
                    spApplicantType.setSelection(index);
                }
            }

            // Gender
            if (strListValueOfApplicantGender != null) {
                strTemp = strListValueOfApplicantGender.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                // Same pattern as the applicant type. The saved value comes from the "authgender"
                // field and is matched against the map keys, not the labels.
                mapGender.put("Select", "Select Gender");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapGender.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmGenderAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("authgender")) {
                    String gender = jsonObjCRList.get("authgender").toString();
                    int index = 0, counter = 0;
                    if (mapGender.containsKey(gender)) {
                        for (String key : mapGender.keySet()) {
                            if (key.equals(gender)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spGender.setSelection(index);
                }
            }

            // Age category
            if (strListValueOfApplicantAgeCategory != null) {
                strTemp = strListValueOfApplicantAgeCategory.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                // Saved value read from "authagecat". An unknown category falls back to the
                // placeholder at position 0.
                mapAgeCategory.put("Select", "Select Age Category");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapAgeCategory.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmAgeCategoryAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("authagecat")) {
                    String ageCats = jsonObjCRList.get("authagecat").toString();
                    int index = 0, counter = 0;
                    if (mapAgeCategory.containsKey(ageCats)) {
                        for (String key : mapAgeCategory.keySet()) {
                            if (key.equals(ageCats)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spAgeCategory.setSelection(index);
                }
            }

            // Occupancy Type
            if (strListValueOfOccupancyType != null) {
                strTemp = strListValueOfOccupancyType.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                mapOccupancyType.put("Select", "Select Occupancy Type");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapOccupancyType.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmOccupancyTypeAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("occupancytype")) {
                    String occuType = jsonObjCRList.get("occupancytype").toString();
                    int index = 0, counter = 0;
                    if (mapOccupancyType.containsKey(occuType)) {
                        for (String key : mapOccupancyType.keySet()) {
                            if (key.equals(occuType)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spOccupancyType.setSelection(index);
                }
            }

            // Address Type
            if (strListValueOfAddressType != null) {
                strTemp = strListValueOfAddressType.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                mapAddressType.put("Select", "Select Address Type");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapAddressType.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmAddressTypeAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("applicantaddrtype")) {
                    String addressType = jsonObjCRList.get("applicantaddrtype").toString();
                    int index = 0, counter = 0;
                    if (mapAddressType.containsKey(addressType)) {
                        for (String key : mapAddressType.keySet()) {
                            if (key.equals(addressType)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spAddressType.setSelection(index);
                }
            }

            // Id Proofs
            if (strListValueOfIdProofs != null) {
                strTemp = strListValueOfIdProofs.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                mapIdProof.put("Select", "Select Id Proofs");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapIdProof.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmIdProofAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("docidproof")) {
                    String idProofs = jsonObjCRList.get("docidproof").toString();
                    int index = 0, counter = 0;
                    if (mapIdProof.containsKey(idProofs)) {
                        for (String key : mapIdProof.keySet()) {
                            if (key.equals(idProofs)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spIdProof.setSelection(index);
                }
            }

            // Occupancy Proofs
            if (strListValueOfOccupancyProof != null) {
                strTemp = strListValueOfOccupancyProof.toString();
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                mapOccupancyProof.put("Select", "Select Occupancy Proofs");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapOccupancyProof.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmOccupancyProofAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("docownershipproof")) {
                    String occupancyProof = jsonObjCRList.get("docownershipproof").toString();
                    int index = 0, counter = 0;
                    if (mapOccupancyProof.containsKey(occupancyProof)) {
                        for (String key : mapOccupancyProof.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spOccupancyProof.setSelection(index);
                }
            }
            
            // Authority letter of the institution concerned
            if (strListValueOfDocument3 != null) {
                strTemp = strListValueOfDocument3.toString();
                // Document spinners use the bare "Select" label for the placeholder, where the
                // detail spinners above name the field.
                mapAuthorityLetterOfTheInstitutionConcerned_3.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapAuthorityLetterOfTheInstitutionConcerned_3.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter.notifyDataSetChanged();
                // The saved document choice is read from "doc3", and each following document
                // section uses its own field name. A value that is not a key in the list selects
                // the placeholder.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc3")) {
                    String occupancyProof = jsonObjCRList.get("doc3").toString();
                    int index = 0, counter = 0;
                    if (mapAuthorityLetterOfTheInstitutionConcerned_3.containsKey(occupancyProof)) {
                        for (String key : mapAuthorityLetterOfTheInstitutionConcerned_3.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(index);
                }
            }

            // Signing the requisition form and agreement
            if (strListValueOfDocument4 != null) {
                strTemp = strListValueOfDocument4.toString();
                mapSigningTheRequisitionFormAndAgreement_4.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapSigningTheRequisitionFormAndAgreement_4.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmSigningTheRequisitionFormAndAgreement_4Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc4")) {
                    String occupancyProof = jsonObjCRList.get("doc4").toString();
                    int index = 0, counter = 0;
                    if (mapSigningTheRequisitionFormAndAgreement_4.containsKey(occupancyProof)) {
                        for (String key : mapSigningTheRequisitionFormAndAgreement_4.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spSigningTheRequisitionFormAndAgreement_4.setSelection(index);
                }
            }

            // The applicant shall furnish the partnership
            if (strListValueOfDocument5 != null) {
                strTemp = strListValueOfDocument5.toString();
                mapTheApplicantShallFurnishThePartnership_5.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapTheApplicantShallFurnishThePartnership_5.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmTheApplicantShallFurnishThePartnership_5Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc5")) {
                    String occupancyProof = jsonObjCRList.get("doc5").toString();
                    int index = 0, counter = 0;
                    if (mapTheApplicantShallFurnishThePartnership_5.containsKey(occupancyProof)) {
                        for (String key : mapTheApplicantShallFurnishThePartnership_5.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spTheApplicantShallFurnishThePartnership_5.setSelection(index);
                }
            }

            // Provide the list of directors
            if (strListValueOfDocument7 != null) {
                strTemp = strListValueOfDocument7.toString();
                mapProvideTheListOfDirectors_7.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideTheListOfDirectors_7.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideTheListOfDirectors_7Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc7")) {
                    String occupancyProof = jsonObjCRList.get("doc7").toString();
                    int index = 0, counter = 0;
                    if (mapProvideTheListOfDirectors_7.containsKey(occupancyProof)) {
                        for (String key : mapProvideTheListOfDirectors_7.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideTheListOfDirectors_7.setSelection(index);
                }
            }

            // Provide copy of PAN ("No" is only offered to individual LT applicants)
            if (strListValueOfDocument8a != null) {
                strTemp = strListValueOfDocument8a.toString();
                mapProvideCopyOfPAN_8A.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideCopyOfPAN_8A.put(strTempArray[i], strTempArray[i + 1]);
                }
                // The "NO" option depends on the applicant type and power requirement chosen at
                // this point. In edit or view mode the applicant type comes from the request
                // restored above. In every other case it comes from whatever
                // strSelectedApplicantType held before this call.
                if (strSelectedApplicantType.equals("INDIVIDUAL") && strSelectedPowerRequirement.equals("LT")) {
                    // Put after the server pairs, so "NO" is the last row unless the server list
                    // already had that key. In that case it keeps its earlier row and the label
                    // becomes "No".
                    mapProvideCopyOfPAN_8A.put("NO", "No");
                } else {
                    // The two-argument Map.remove drops the entry only while its label is exactly
                    // "No". A server-supplied "NO" with any other label stays in the list.
                    mapProvideCopyOfPAN_8A.remove("NO", "No");
                }
                lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
                // The restore runs after "NO" is added or removed. A saved "NO" is therefore found
                // only when that option is currently offered; otherwise the placeholder is
                // selected.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc8a")) {
                    String occupancyProof = jsonObjCRList.get("doc8a").toString();
                    int index = 0, counter = 0;
                    if (mapProvideCopyOfPAN_8A.containsKey(occupancyProof)) {
                        for (String key : mapProvideCopyOfPAN_8A.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideCopyOfPAN_8A.setSelection(index);
                }
            }

            // Provide Copy of GST Certificate
            if (strListValueOfDocument8b != null) {
                strTemp = strListValueOfDocument8b.toString();
                mapProvideCopyOfGSTCertificate_8B.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideCopyOfGSTCertificate_8B.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideCopyOfGSTCertificateAdapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc8b")) {
                    String occupancyProof = jsonObjCRList.get("doc8b").toString();
                    int index = 0, counter = 0;
                    if (mapProvideCopyOfGSTCertificate_8B.containsKey(occupancyProof)) {
                        for (String key : mapProvideCopyOfGSTCertificate_8B.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideCopyOfGSTCertificate_8B.setSelection(index);
                }
            }

            // Provide the list of directors
            if (strListValueOfDocument_11 != null) {
                strTemp = strListValueOfDocument_11.toString();
                mapProvideTheListOfDirectors_11.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideTheListOfDirectors_11.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideTheListOfDirectorsAdapter_11.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc11")) {
                    String occupancyProof = jsonObjCRList.get("doc11").toString();
                    int index = 0, counter = 0;
                    if (mapProvideTheListOfDirectors_11.containsKey(occupancyProof)) {
                        for (String key : mapProvideTheListOfDirectors_11.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideTheListOfDirectors_11.setSelection(index);
                }
            }

            // Provide the list of equipment
            if (strListValueOfDocument_12 != null) {
                strTemp = strListValueOfDocument_12.toString();
                mapProvideTheListOfEquipment_12.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideTheListOfEquipment_12.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideTheListOfEquipmentAdapter_12.notifyDataSetChanged();
                // Documents 12 to 16 read their saved values from fields ending in "nc", unlike
                // the plain "docN" fields above.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc12nc")) {
                    String occupancyProof = jsonObjCRList.get("doc12nc").toString();
                    int index = 0, counter = 0;
                    if (mapProvideTheListOfEquipment_12.containsKey(occupancyProof)) {
                        for (String key : mapProvideTheListOfEquipment_12.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideTheListOfEquipment_12.setSelection(index);
                }
            }

            // Provide the factory test reports
            if (strListValueOfDocument_13 != null) {
                strTemp = strListValueOfDocument_13.toString();
                mapProvideFactoryTestReports_13.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideFactoryTestReports_13.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideFactoryTestReportsAdapter_13.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc13nc")) {
                    String occupancyProof = jsonObjCRList.get("doc13nc").toString();
                    int index = 0, counter = 0;
                    if (mapProvideFactoryTestReports_13.containsKey(occupancyProof)) {
                        for (String key : mapProvideFactoryTestReports_13.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideFactoryTestReports_13.setSelection(index);
                }
            }

            // Document B
            if (strListValueOfDOC_B != null) {
                strTemp = strListValueOfDOC_B.toString();
                mapDOC_B.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapDOC_B.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmDOC_BAdapter.notifyDataSetChanged();
                // The saved value is read from "docB", which is not numbered like the other
                // document fields.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("docB")) {
                    String occupancyProof = jsonObjCRList.get("docB").toString();
                    int index = 0, counter = 0;
                    if (mapDOC_B.containsKey(occupancyProof)) {
                        for (String key : mapDOC_B.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spDOC_B.setSelection(index);
                }
            }

            // Provide copy of approval letter
            if (strListValueOfDocument_14 != null) {
                strTemp = strListValueOfDocument_14.toString();
                mapProvideCopyOfApprovalLetter_14.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapProvideCopyOfApprovalLetter_14.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmProvideCopyOfApprovalLetterAdapter_14.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc14nc")) {
                    String occupancyProof = jsonObjCRList.get("doc14nc").toString();
                    int index = 0, counter = 0;
                    if (mapProvideCopyOfApprovalLetter_14.containsKey(occupancyProof)) {
                        for (String key : mapProvideCopyOfApprovalLetter_14.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spProvideCopyOfApprovalLetter_14.setSelection(index);
                }
            }

            // DOC 15
            if (strListValueOfDocument_15 != null) {
                strTemp = strListValueOfDocument_15.toString();
                mapDoc_15.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapDoc_15.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmDoc_15Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc15nc")) {
                    String occupancyProof = jsonObjCRList.get("doc15nc").toString();
                    int index = 0, counter = 0;
                    if (mapDoc_15.containsKey(occupancyProof)) {
                        for (String key : mapDoc_15.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spDoc_15.setSelection(index);
                }
            }

            // DOC 16
            if (strListValueOfDocument_16 != null) {
                strTemp = strListValueOfDocument_16.toString();
                mapDoc_16.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapDoc_16.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmDoc_16Adapter.notifyDataSetChanged();
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("doc16nc")) {
                    String occupancyProof = jsonObjCRList.get("doc16nc").toString();
                    int index = 0, counter = 0;
                    if (mapDoc_16.containsKey(occupancyProof)) {
                        for (String key : mapDoc_16.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spDoc_16.setSelection(index);
                }
            }

            // Electricity dues outstanding in licensee’s area of operation in consumer’s name
            if (strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName != null) {
                strTemp = strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName.toString();
                mapAreaOfOperationInConsumerName.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapAreaOfOperationInConsumerName.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmAreaOfOperationInConsumerNameAdapter.notifyDataSetChanged();
                // Saved under "pendingdueswithgift". The spinner names and map names for these
                // dues sections differ from their JSON field names, so keep the pairing when
                // editing.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("pendingdueswithgift")) {
                    String occupancyProof = jsonObjCRList.get("pendingdueswithgift").toString();
                    int index = 0, counter = 0;
                    if (mapAreaOfOperationInConsumerName.containsKey(occupancyProof)) {
                        for (String key : mapAreaOfOperationInConsumerName.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spAreaOfOperationInConsumerName.setSelection(index);
                }
            }

            // Electricity dues outstanding for the premises for which connection applied for
            if (strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor != null) {
                strTemp = strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor.toString();
                mapPremisesOfWhichConnectionApplied.put("Select", "Select ");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapPremisesOfWhichConnectionApplied.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmPremisesForWhichConnectionAppliedAdapter.notifyDataSetChanged();
                // Saved under "pendingduesforgift" and matched against
                // mapPremisesOfWhichConnectionApplied.
                if ((isEditCustomerRequest || isViewCustomerRequest) && jsonObjCRList.has("pendingduesforgift")) {
                    String occupancyProof = jsonObjCRList.get("pendingduesforgift").toString();
                    int index = 0, counter = 0;
                    if (mapPremisesOfWhichConnectionApplied.containsKey(occupancyProof)) {
                        for (String key : mapPremisesOfWhichConnectionApplied.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spPremisesForWhichConnectionApplied.setSelection(index);
                }
            }

            // Other pending dues
            if (strListValueOfDirectorOrManagingDirector != null) {
                strTemp = strListValueOfDirectorOrManagingDirector.toString();
                // This section fills the spinner named for director or managing director from the
                // list of the same name, but restores from "pendingduesothers".
                mapDirectorOrManagingDirector.put("Select", "Select");
                strTempArray = strTemp.replaceAll(";", "~").split("~");
                for (int i = 0; i < strTempArray.length; i = i + 2) {
                    if (!strTemp.equals(""))
                        mapDirectorOrManagingDirector.put(strTempArray[i], strTempArray[i + 1]);
                }
                lhmDirectorOrManagingDirectorAdapter.notifyDataSetChanged();
                if (jsonObjCRList.has("pendingduesothers")) {
                    String occupancyProof = jsonObjCRList.get("pendingduesothers").toString();
                    int index = 0, counter = 0;
                    if (mapDirectorOrManagingDirector.containsKey(occupancyProof)) {
                        for (String key : mapDirectorOrManagingDirector.keySet()) {
                            if (key.equals(occupancyProof)) {
                                index = counter;
                            }
                            counter = counter + 1;
                        }
                    }
                    spDirectorOrManagingDirector.setSelection(index);
                }
            }

        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
