package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.peldafen.smartcommunity.BaseFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form screen whose labels, mandatory markers and list values are set from a JSON
 * field-description array in gettingAllListvaluesFromDescriptionKey.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Most labels are paired with a ...Mandatory marker view. This fragment shows a marker when
     * the matching entry's "mandatory" is "Y".
     */
    private TextView txtViewApplicantTypeMandatory, txtViewApplicantType, txtViewApplicantNameMandatory, txtViewApplicantName, txtVieWGSTNumberMandatory,
            txtViewAddressTypeMandatory, txtViewAddressType, txtViewCorrespondenceAddress_1Mandatory, txtViewCorrespondenceAddress_1, txtViewCorrespondenceAddress_2Mandatory, txtViewCorrespondenceAddress_2, txtViewApplicantCityMandatory, txtViewApplicantCity, txtViewApplicantPincode,
            txtViewAltEmailAddressApplicantMandatory, txtViewAltEmailAddressApplicant, txtViewAltMobileNumberApplicantMandatory,
            txtViewAltLAndLineNumberApplicantMandatory, txtViewAltLandlineNumberApplicant, txtViewDesignation,
            txtViewAgeCategoryMandatory, txtViewAgeCategory, txtViewAltMobilNumberApplicant, txtViewBackUpRequiredMandatory, txtViewBackUpRequirement,
            txtViewBackUpKVAMandatory, txtViewBackUpKVA, txtViewContractDetailsMandatory, txtViewContractLoadMandatory,
            txtViewDTASEZMandatory, txtViewDTASEZ, txtViewBlockMandatory, txtViewBlock, txtViewBuildingNameMandatory, txtViewBuildingName,
            txtViewDateMandatory, txtViewDate, txtViewCityAddressForPowerConnMandatory,
            txtViewCityAddressForPowerConn, txtViewAccountNumberAreaOfOperationMandatory, txtViewAccountNumberPremiseForWhichConnAppliedMandatory,
            txtViewAccNumberDirectorOrManagningDirectorMandatory, txtViewDoc_1, txtViewDoc_1_2, txtViewDoc_2, txtViewDocOwnershipNameMandatory, txtViewDocOwnershipName, txtViewDoc_3, txtViewDoc_4, txtViewDoc_5, txtViewDoc_6, txtViewDoc_10,
            txtViewDoc_11, txtViewDoc_12, txtViewDoc_13, txtViewDoc_14, txtViewDoc_15, txtViewDoc_16, txtViewDoc_17, txtViewDoc_18, txtViewAreaOfOperationConsumerNameMandatory, txtViewAreaOfOperationConsumerName,
            txtViewDirectorOrManagingDirectorMandatory, txtViewDirectorOrManagingDirector;


    /**
     * Each holds the raw "listvalue" Object of one field, exactly as JSONObject.get returned it. A
     * field keeps its earlier value when the array has no entry for it.
     */
    private Object strListValueOfApplicantType, strListValueOfApplicantGender, strListValueOfApplicantAgeCategory, strListValueOfOccupancyType, strListValueOfAddressType, strListValueOfBackupRequired, strListValueOfContractLoad, strListValueOfLoadDetails, strListValueOfSupplyDetails, strListValuesOfPremiseType,
            strListValueOfDTASEZ, strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName, strListValueOfPincode, strListValueOfAddressForPowerConnectionCityList, strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor, strListValueOfDirectorOrManagingDirector,
            strListValueOfIdProofs, strListValueOfOccupancyProof, strListValueOfDocument3, strListValueOfDocument4, strListValueOfDocument5, strListValueOfDocument6, strListValueOfDocument7, strListValueOfDocument8a, strListValueOfDocument8b, strListValueOfDocument9, strListValueOfDocument_10, strListValueOfDocument_11, strListValueOfDocument_12,
            strListValueOfDocument_13, strListValueOfDocument_14, strListValueOfDocument_15, strListValueOfDocument_16, strListValueOfDocument_17, strListValueOfDocument_18;

    /**
     * Applies one JSON field-description array to the form. For each entry it finds the matching
     * branch by "fieldcode" (or "fieldname" for a few fields), stores the entry's "listvalue"
     * where there is one, shows the mandatory marker when "mandatory" is "Y", and sets the label
     * from "fielddesc". The first matching branch wins. An empty array changes no view, but
     * fillDropDownValues still runs.
     */
    private void gettingAllListvaluesFromDescriptionKey(JSONArray jsonArrayListOfDescriptionKey) {

        try {

            JSONObject jsonObjectList;
            // A null array throws NullPointerException here, which the JSONException handler below
            // does not catch.
            for (int i = 0; i < jsonArrayListOfDescriptionKey.length(); i++) {

                // getJSONObject throws JSONException for an element that is not an object, which
                // ends the loop.
                jsonObjectList = jsonArrayListOfDescriptionKey.getJSONObject(i);
                // JSONObject.get throws JSONException when a key is absent. So an entry without
                // "fieldcode", or a matched entry without "mandatory" or "fielddesc", ends the
                // whole loop rather than being skipped.
                if (jsonObjectList.get("fieldcode").equals("applicanttype")) {
                    // Kept as the raw Object returned by get, unconverted. A missing "listvalue"
                    // key throws and ends the loop.
                    strListValueOfApplicantType = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        // Markers are only ever set VISIBLE in this method, never hidden. Calling
                        // it again with "N" leaves an earlier marker showing. A "Y" here also
                        // shows the e-bill confirmation marker, which no other branch sets.
                        txtViewApplicantTypeMandatory.setVisibility(View.VISIBLE);
                        txtViewEBillConfirmationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantType.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewApplicantNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantpannumber")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewPANNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPANNumber.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantgstnumber")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtVieWGSTNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGSTNumber.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("occupancytype")) {
                    strListValueOfOccupancyType = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        // This flag also shows the specify-if-other marker. The occupancyname
                        // branch below has no mandatory test of its own.
                        txtViewOccupancyTypeMandatory.setVisibility(View.VISIBLE);
                        txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewOccupancyType.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("occupancyname")) {

                    txtViewOccupancyName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaddrtype")) {
                    strListValueOfAddressType = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewAddressTypeMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewAddressType.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaddress1")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_1.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaddress2")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_2.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantcitycode")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewApplicantCityMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantCity.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantpincode")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewPincodeApplicantMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewApplicantPincode.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantemail")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewEmailApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailAddressApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaltemail")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewAltEmailAddressApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltEmailAddressApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantmobile")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNumberApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaltmobile")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewAltMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewAltMobilNumberApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantlandline")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewLandLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLanLineNumberApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("applicantaltlandline")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltLandlineNumberApplicant.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authsalutation")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewSalutation.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authfirstname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewFirstName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authmiddlename")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewMiddleName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authlastname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewFamilyNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFamilyName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authdesignation")) {

                    txtViewDesignation.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Gender")) {

                    // Only entries whose fieldcode matched none of the codes tested above reach
                    // this branch. This test and the other fieldname tests call get("fieldname"),
                    // which throws for an entry lacking that key. An entry with no matching
                    // fieldcode and no "fieldname" therefore ends the loop instead of being
                    // ignored.
                    strListValueOfApplicantGender = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewGender.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Age Category")) {

                    strListValueOfApplicantAgeCategory = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewAgeCategory.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authemail")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailIdAuthPerson.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authmobile")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNoAuthPerson.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("authlandline")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewLandLineNoAuthPerson.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("backuprequired")) {
                    strListValueOfBackupRequired = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        // The backupkva branch below has no mandatory test, so its marker follows
                        // this flag.
                        txtViewBackUpRequiredMandatory.setVisibility(View.VISIBLE);
                        txtViewBackUpKVAMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewBackUpRequirement.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("backupkva")) {

                    txtViewBackUpKVA.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("powerspec")) {

                    // The powerspec list is stored in strListValueOfContractLoad, and its marker
                    // is the power-requirement one. The contract-details and contract-load markers
                    // are driven by powervalue and powerunit below.
                    strListValueOfContractLoad = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewPowerRequirementMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewPowerRequirement.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("powervalue")) {

                    // powervalue and powerunit set no label, only their markers.
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewContractDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                } else if (jsonObjectList.get("fieldcode").equals("powerunit")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    }

                } else if (jsonObjectList.get("fieldcode").equals("loaddetail")) {
                    strListValueOfLoadDetails = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewLoadDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLoadDetails.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("supplydetail")) {
                    strListValueOfSupplyDetails = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewSupplyDetailsMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSupplyDetails.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("premisetypecode")) {
                    strListValuesOfPremiseType = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        // The premisename branch below has no mandatory test, so its marker
                        // follows this flag.
                        txtViewPromiseTypeMandatory.setVisibility(View.VISIBLE);
                        txtViewPremiseNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseType.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("premisename")) {

                    txtViewPremiseName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("premiseusagepurpose")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewUsagePurpose.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("DTA/SEZ")) {
                    strListValueOfDTASEZ = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewDTASEZMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDTASEZ.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("sitezone")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewZoneMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewZone.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("siteblock")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewBlockMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewBlock.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("siteroadname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewRoadMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewRoad.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("sitebuildingname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewBuildingNameMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewBuildingName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("sitefloornumber")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewFloorNumberMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewFloorNumber.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("connectionstartdate")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewDateMandatory.setVisibility(View.VISIBLE);
                    }

                    // the label is the first entry of the JSON-array text held in "fieldname"
                    String date = jsonObjectList.get("fieldname").toString().replace("[\"", "").split(",")[0].replace("\"", "");
                    // For fieldname text ["Start Date","Begin"], removing [" gives Start
                    // Date","Begin"]. The first comma piece is Start Date", and stripping quotes
                    // leaves Start Date. A label that itself contains a comma is cut at that
                    // comma.
                    txtViewDate.setText(date);

                } else if (jsonObjectList.get("fieldcode").equals("siteunitname")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewUnitNoFlatNorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewUnitNoFlatNo.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("sitelandmark")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewNearestLandmarkMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewNearestLandmark.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Site City")) {
                    strListValueOfAddressForPowerConnectionCityList = jsonObjectList.get("listvalue");
                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewCityAddressForPowerConnMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCityAddressForPowerConn.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("sitepincode")) {
                    // Of the two pincode entries, only sitepincode stores a listvalue.
                    // applicantpincode stores none.
                    strListValueOfPincode = jsonObjectList.get("listvalue");

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewPincodeAddressForPowerConnMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPincodeAddressForPowerConn.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("pendingdueswithgift")) {
                    // The pendingdueswithgift list is kept in this long-named field.
                    strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = jsonObjectList.get("listvalue");

                    // Here the raw value is compared, not its toString() as in most branches
                    // above. Only a JSON string "Y" shows these markers.
                    if (jsonObjectList.get("mandatory").equals("Y")) {
                        // The account-number marker has no branch of its own in this loop; it
                        // follows this entry's flag.
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                    }

                    txtViewAreaOfOperationConsumerName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("pendingduesforgift")) {
                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonObjectList.get("listvalue");

                    // The raw value is compared as in the pendingdueswithgift branch, so only a
                    // JSON string "Y" matches.
                    if (jsonObjectList.get("mandatory").equals("Y")) {
                        // The account-number marker follows this entry's flag, as in the
                        // pendingdueswithgift branch.
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseForWhichConnApplied.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("pendingduesothers")) {
                    // The pendingduesothers list is kept in
                    // strListValueOfDirectorOrManagingDirector.
                    strListValueOfDirectorOrManagingDirector = jsonObjectList.get("listvalue");
                    // The raw value is compared as in the pendingdueswithgift branch, so only a
                    // JSON string "Y" matches.
                    if (jsonObjectList.get("mandatory").equals("Y")) {
                        // The account-number marker follows this entry's flag, as in the
                        // pendingdueswithgift branch.
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDirectorOrManagingDirector.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("connectionenddate")) {

                    if (jsonObjectList.get("mandatory").toString().equals("Y")) {
                        txtViewEndDateMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEndDate.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("docidproof")) {
                    // The document branches store the list and set the label but test no mandatory
                    // flag.
                    strListValueOfIdProofs = jsonObjectList.get("listvalue");
                    txtViewDoc_1.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("docidproofnumber")) {

                    txtViewDoc_1_2.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("docownershipproof")) {
                    strListValueOfOccupancyProof = jsonObjectList.get("listvalue");

                    txtViewDoc_2.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("docownershipname")) {

                    // The raw value is compared, so only a JSON string "Y" shows this marker. This
                    // is the only document entry here that has a mandatory test.
                    if (jsonObjectList.get("mandatory").equals("Y")) {
                        txtViewDocOwnershipNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDocOwnershipName.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc3")) {
                    strListValueOfDocument3 = jsonObjectList.get("listvalue");

                    txtViewDoc_3.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc4")) {
                    strListValueOfDocument4 = jsonObjectList.get("listvalue");
                    txtViewDoc_4.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc5")) {
                    strListValueOfDocument5 = jsonObjectList.get("listvalue");

                    txtViewDoc_5.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc6")) {
                    strListValueOfDocument6 = jsonObjectList.get("listvalue");

                    txtViewDoc_6.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc7")) {
                    strListValueOfDocument7 = jsonObjectList.get("listvalue");

                    txtViewDoc_7.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Document (8A)")) {
                    // Documents 8A, 8B and 9 are matched by fieldname and the other documents by
                    // fieldcode. These tests run only after every earlier test in the chain has
                    // failed.
                    strListValueOfDocument8a = jsonObjectList.get("listvalue");

                    txtViewDoc_8A.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Document (8B)")) {
                    strListValueOfDocument8b = jsonObjectList.get("listvalue");

                    txtViewDoc_8B.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldname").equals("Document (9)")) {
                    strListValueOfDocument9 = jsonObjectList.get("listvalue");

                    txtViewDoc_9.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc10")) {
                    strListValueOfDocument_10 = jsonObjectList.get("listvalue");

                    txtViewDoc_10.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc11")) {
                    strListValueOfDocument_11 = jsonObjectList.get("listvalue");

                    txtViewDoc_11.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc12")) {
                    strListValueOfDocument_12 = jsonObjectList.get("listvalue");

                    txtViewDoc_12.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc13")) {
                    strListValueOfDocument_13 = jsonObjectList.get("listvalue");

                    txtViewDoc_13.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc14")) {
                    strListValueOfDocument_14 = jsonObjectList.get("listvalue");

                    txtViewDoc_14.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc15")) {
                    strListValueOfDocument_15 = jsonObjectList.get("listvalue");

                    txtViewDoc_15.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc16")) {
                    strListValueOfDocument_16 = jsonObjectList.get("listvalue");

                    txtViewDoc_16.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc17")) {
                    strListValueOfDocument_17 = jsonObjectList.get("listvalue");

                    txtViewDoc_17.setText(jsonObjectList.get("fielddesc").toString());

                } else if (jsonObjectList.get("fieldcode").equals("doc18")) {
                    strListValueOfDocument_18 = jsonObjectList.get("listvalue");

                    txtViewDoc_18.setText(jsonObjectList.get("fielddesc").toString());

                }
            }

        } catch (JSONException e) {
            // The exception is only printed. Views updated before the failing entry keep what was
            // set.
            e.printStackTrace();
        }


        // This call comes after the catch, so it runs even when a bad entry ended the loop early.
        // In that case, entries after the failing one have not been applied to labels, markers or
        // list values.
        fillDropDownValues(jsonObjectAllEditFiledValue);

    }
}
