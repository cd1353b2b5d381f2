package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.peldafen.smartcommunity.BaseFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form screen for a permanent connection request. The field labels and mandatory markers are not
 * fixed here. They are filled from a server-supplied array of field descriptions, one entry per
 * form field.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Marker for the GST number field. It is made visible only when the "applicantgstnumber" entry
     * arrives with mandatory "Y".
     */
    private TextView txtVieWGSTNumberMandatory;
    /**
     * Label views whose text is replaced by each entry's "fielddesc", so the wording on screen
     * comes from the description array.
     */
    private TextView txtViewApplicantType, txtViewApplicantName,
            txtViewAddressType, txtViewCorrespondenceAddress_1, txtViewCorrespondenceAddress_2,
            txtViewApplicantCity, txtViewApplicantPincode,
            txtViewAltEmailAddressApplicant,
            txtViewAltMobilNumberApplicant,
            txtViewAltLandlineNumberApplicant, txtViewDesignation,
            txtViewAgeCategory, txtViewBackUpRequirement, txtViewBackUpKVA,
            txtViewDTASEZ, txtViewBlock,
            txtViewBuildingName,
            txtViewCityAddressForPowerConn,
            txtViewAreaOfOperationConsumerName,
            txtViewDirectorOrManagingDirector,
            txtViewDoc_1, txtViewDoc_1_2, txtViewDoc_2, txtViewDocOwnershipName, txtViewDoc_3,
            txtViewDoc_4, txtViewDoc_5, txtViewDoc_6, txtViewDoc_7, txtViewDoc_8A,
            txtViewDoc_10, txtViewDoc_11, txtViewDoc_12, txtViewDoc_13, txtViewDoc_14,
            txtViewDoc_15, txtViewDoc_16, txtViewDoc_17, txtViewDoc_18;

    /**
     * These account-number markers have no description entry of their own. Each is shown together
     * with the marker of its pending-dues question.
     */
    private TextView txtViewAccountNumberAreaOfOperationMandatory, txtViewAccountNumberPremiseForWhichConnAppliedMandatory,
            txtViewAccNumberDirectorOrManagningDirectorMandatory;

    /**
     * Raw "listvalue" of each description entry, kept as the Object returned by JSONObject.get
     * with no conversion. Each stays null until a matching entry is read, and a later entry with
     * the same code overwrites it.
     */
    private Object strListValueOfApplicantType, strListValueOfApplicantGender, strListValueOfApplicantAgeCategory,
            strListValueOfOccupancyProof, strListValueOfIdProofs, strListValuesOfPremiseType, strListValueOfOccupancyType,
            strListValueOfBackupRequired, strListValueOfContractLoad, strListValueOfLoadDetails, strListValueOfSupplyDetails,
            strListValueOfAddressForPowerConnectionCityList, strListValueOfAddressType, strListValueOfPincode,
            strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName, strListValueOfDocument8b,
            strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor, strListValueOfDocument9,
            strListValueOfDirectorOrManagingDirector, strListValueOfDocument3, strListValueOfDocument4, strListValueOfDocument5,
            strListValueOfDocument6, strListValueOfDocument_10, strListValueOfDocument_11, strListValueOfDocument_12,
            strListValueOfDocument_13, strListValueOfDocument_14, strListValueOfDocument_15, strListValueOfDocument_16,
            strListValueOfDocument_17, strListValueOfDocument_18, strListValueOfDocument7, strListValueOfDTASEZ,
            strListValueOfDocument8a;

    //<editor-fold desc="all layout binding">


    private TextView txtViewAddressTypeMandatory, txtViewCorrespondenceAddress_1Mandatory, txtViewCorrespondenceAddress_2Mandatory,
            txtViewApplicantCityMandatory,
            txtViewAltEmailAddressApplicantMandatory, txtViewApplicantNameMandatory,
            txtViewAltMobileNumberApplicantMandatory,
            txtViewAltLAndLineNumberApplicantMandatory,
            txtViewAgeCategoryMandatory,
            txtViewBackUpRequiredMandatory, txtViewBackUpKVAMandatory, txtViewContractDetailsMandatory,
            txtViewContractLoadMandatory,
            txtViewAreaOfOperationConsumerNameMandatory, txtViewDirectorOrManagingDirectorMandatory,
            txtViewDocOwnershipNameMandatory, txtViewApplicantTypeMandatory, txtViewDTASEZMandatory,
            txtViewBlockMandatory, txtViewBuildingNameMandatory,
            txtViewCityAddressForPowerConnMandatory;

    //</editor-fold>

    // <editor-fold desc="reading each and every list value from Key DescriptionArray">

    private void gettingAllListvaluesFromDescriptionKey(JSONArray jsonArrayForDescription) {
        // Walks the description array. For each entry it sets the label text, shows the mandatory
        // marker and keeps the dropdown list value, then hands over to fillDropDownValues. It
        // touches views, so it must run on the main thread after every TextView field is bound. A
        // null view throws a NullPointerException, which the handler below does not catch. An
        // empty array changes no view and still reaches fillDropDownValues.
        try {
            // Entries are read in array order, so with duplicate codes the last one decides the
            // label text and list value. A marker is only ever switched to VISIBLE and never
            // hidden, so a later "N" does not undo an earlier "Y".
            for (int i = 0; i < jsonArrayForDescription.length(); i++) {
                // Throws JSONException when the element is not an object, which ends the whole
                // loop.
                JSONObject jsonObject = jsonArrayForDescription.getJSONObject(i);
                // Most entries are matched on "fieldcode", but Gender, Age Category, DTA/SEZ, Site
                // City and Documents 8A, 8B and 9 are matched on the "fieldname" display text.
                // "fieldcode" must be present on every entry because JSONObject.get throws when a
                // key is missing. "fieldname" is needed only on entries that pass every earlier
                // code test. The chain is first-match, so an entry is handled only by the earliest
                // branch whose test passes.
                if (jsonObject.get("fieldcode").equals("applicanttype")) {
                    strListValueOfApplicantType = jsonObject.get("listvalue");
                    // Only the exact string "Y" marks a field mandatory. "y", "N" or any other
                    // value leaves the marker as it is. A missing "mandatory" key throws and
                    // aborts the loop.
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewApplicantTypeMandatory.setVisibility(View.VISIBLE);
                        // The e-bill confirmation marker follows the applicant type flag and is
                        // set nowhere else in this method.
                        txtViewEBillConfirmationMandatory.setVisibility(View.VISIBLE);
                    }
                    // A JSON null in "fielddesc" is shown as the text "null", because
                    // JSONObject.NULL prints that way.
                    txtViewApplicantType.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewApplicantNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantpannumber")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewPANNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPANNumber.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantgstnumber")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtVieWGSTNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGSTNumber.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("occupancytype")) {
                    strListValueOfOccupancyType = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewOccupancyTypeMandatory.setVisibility(View.VISIBLE);
                        // The "specify if other" marker is tied to occupancy type. The
                        // "occupancyname" entry below sets only its label and never a marker.
                        txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewOccupancyType.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("occupancyname")) {
                    txtViewOccupancyName.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaddrtype")) {
                    strListValueOfAddressType = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewAddressTypeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAddressType.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaddress1")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_1.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaddress2")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_2.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantcitycode")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewApplicantCityMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantCity.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantpincode")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewPincodeApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantPincode.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantemail")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewEmailApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailAddressApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaltemail")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewAltEmailAddressApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltEmailAddressApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantmobile")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNumberApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaltmobile")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewAltMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltMobilNumberApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantlandline")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewLandLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLanLineNumberApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("applicantaltlandline")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltLandlineNumberApplicant.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authsalutation")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSalutation.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authfirstname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFirstName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authmiddlename")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMiddleName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authlastname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewFamilyNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFamilyName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authdesignation")) {
                    // The designation entry sets only its label. No marker is checked for it.
                    txtViewDesignation.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Gender")) {
                    // Matched on the display name rather than the code. If the server renames the
                    // field, this branch stops matching and the entry falls through unhandled.
                    strListValueOfApplicantGender = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGender.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Age Category")) {
                    strListValueOfApplicantAgeCategory = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAgeCategory.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authemail")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailIdAuthPerson.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authmobile")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNoAuthPerson.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("authlandline")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLandLineNoAuthPerson.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("backuprequired")) {
                    strListValueOfBackupRequired = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewBackUpRequiredMandatory.setVisibility(View.VISIBLE);
                        // Backup kVA becomes mandatory together with backup requirement. The
                        // "backupkva" entry below only sets its label.
                        txtViewBackUpKVAMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewBackUpRequirement.setText(
                            jsonObject.get("fielddesc").toString());

                } else if (jsonObject.get("fieldcode").equals("backupkva")) {
                    txtViewBackUpKVA.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("powerspec")) {
                    strListValueOfContractLoad = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewPowerRequirementMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPowerRequirement.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("powervalue")) {
                    // "powervalue" and "powerunit" only drive markers. No label text or list value
                    // is taken from them.
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewContractDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                } else if (jsonObject.get("fieldcode").equals("powerunit")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    }
                } else if (jsonObject.get("fieldcode").equals("loaddetail")) {
                    strListValueOfLoadDetails = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewLoadDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLoadDetails.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("supplydetail")) {
                    strListValueOfSupplyDetails = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewSupplyDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSupplyDetails.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("premisetypecode")) {
                    strListValuesOfPremiseType = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewPromiseTypeMandatory.setVisibility(View.VISIBLE);
                        // The premise name marker follows premise type. The "premisename" entry
                        // below only sets its label.
                        txtViewPremiseNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseType.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("premisename")) {
                    txtViewPremiseName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("premiseusagepurpose")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewUsagePurpose.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("DTA/SEZ")) {
                    // Matched by the "DTA/SEZ" field name, not by a code.
                    strListValueOfDTASEZ = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewDTASEZMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDTASEZ.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("sitezone")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewZoneMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewZone.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("siteblock")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewBlockMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewBlock.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("siteroadname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewRoadMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewRoad.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("sitebuildingname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewBuildingNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewBuildingName.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("sitefloornumber")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewFloorNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFloorNumber.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("siteunitname")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewUnitNoFlatNorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewUnitNoFlatNo.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("sitelandmark")) {
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewNearestLandmarkMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewNearestLandmark.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Site City")) {
                    // Site city is matched by display name, while the site pincode entry after it
                    // is matched by code.
                    strListValueOfAddressForPowerConnectionCityList = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewCityAddressForPowerConnMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCityAddressForPowerConn.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("sitepincode")) {
                    strListValueOfPincode = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").toString().equals("Y")) {
                        txtViewPincodeAddressForPowerConnMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPincodeAddressForPowerConn.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("pendingdueswithgift")) {
                    strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = jsonObject.get("listvalue");
                    // Here the raw value is compared with "Y" without toString, so the markers
                    // show only when "mandatory" is a JSON string "Y". The same holds for the two
                    // pending-dues entries below and for "docownershipname".
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                        // The account-number marker is shown only together with its pending-dues
                        // marker.
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAreaOfOperationConsumerName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("pendingduesforgift")) {
                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseForWhichConnApplied.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("pendingduesothers")) {
                    strListValueOfDirectorOrManagingDirector = jsonObject.get("listvalue");
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDirectorOrManagingDirector.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("docidproof")) {
                    // Document entries up to the ownership proof set only a label and a list
                    // value. Their mandatory flag is not read, so no marker changes for them.
                    strListValueOfIdProofs = jsonObject.get("listvalue");
                    txtViewDoc_1.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("docidproofnumber")) {
                    txtViewDoc_1_2.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("docownershipproof")) {
                    strListValueOfOccupancyProof = jsonObject.get("listvalue");
                    txtViewDoc_2.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("docownershipname")) {
                    if (jsonObject.get("mandatory").equals("Y")) {
                        txtViewDocOwnershipNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDocOwnershipName.setText(
                            jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc3")) {
                    // Numbered documents set a label and a list value only. No mandatory flag is
                    // read for any of them.
                    strListValueOfDocument3 = jsonObject.get("listvalue");
                    txtViewDoc_3.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc4")) {
                    strListValueOfDocument4 = jsonObject.get("listvalue");
                    txtViewDoc_4.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc5")) {
                    strListValueOfDocument5 = jsonObject.get("listvalue");
                    txtViewDoc_5.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc6")) {
                    strListValueOfDocument6 = jsonObject.get("listvalue");
                    txtViewDoc_6.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc7")) {
                    strListValueOfDocument7 = jsonObject.get("listvalue");
                    txtViewDoc_7.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Document (8A)")) {
                    // Documents 8A, 8B and 9 are matched by "fieldname" text. The other numbered
                    // documents use the codes "doc3" to "doc18".
                    strListValueOfDocument8a = jsonObject.get("listvalue");
                    txtViewDoc_8A.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Document (8B)")) {
                    strListValueOfDocument8b = jsonObject.get("listvalue");
                    txtViewDoc_8B.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldname").equals("Document (9)")) {
                    strListValueOfDocument9 = jsonObject.get("listvalue");
                    txtViewDoc_9.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc10")) {
                    strListValueOfDocument_10 = jsonObject.get("listvalue");
                    txtViewDoc_10.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc11")) {
                    strListValueOfDocument_11 = jsonObject.get("listvalue");
                    txtViewDoc_11.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc12")) {
                    strListValueOfDocument_12 = jsonObject.get("listvalue");
                    txtViewDoc_12.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc13")) {
                    strListValueOfDocument_13 = jsonObject.get("listvalue");
                    txtViewDoc_13.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc14")) {
                    strListValueOfDocument_14 = jsonObject.get("listvalue");
                    txtViewDoc_14.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc15")) {
                    strListValueOfDocument_15 = jsonObject.get("listvalue");
                    txtViewDoc_15.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc16")) {
                    strListValueOfDocument_16 = jsonObject.get("listvalue");
                    txtViewDoc_16.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc17")) {
                    strListValueOfDocument_17 = jsonObject.get("listvalue");
                    txtViewDoc_17.setText(jsonObject.get("fielddesc").toString());
                } else if (jsonObject.get("fieldcode").equals("doc18")) {
                    strListValueOfDocument_18 = jsonObject.get("listvalue");
                    txtViewDoc_18.setText(jsonObject.get("fielddesc").toString());
                }
            }
            // Runs once, after the loop, and only if no entry threw. By then every list value
            // present in the array has already been stored.
            fillDropDownValues(jsonObjectAllEditFiledValue);
        } catch (JSONException E) {
            E.printStackTrace();
        }
    }
    //</editor-fold>

}
