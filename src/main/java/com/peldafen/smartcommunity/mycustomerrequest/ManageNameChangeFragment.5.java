package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.peldafen.smartcommunity.BaseFragment;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that handles clicks and list item selection. Here it labels its form fields from a JSON
 * array of field descriptors and reveals the mandatory markers those descriptors ask for.
 */
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Raw "listvalue" objects from the descriptor array, stored untyped. Each stays null until an
     * entry with its code is seen. None is cleared between calls, so a value from an earlier array
     * survives when a later array omits that field.
     */
    private Object strListValueOfApplicantType;
    private Object strListValueOfApplicantAgeCategory;
    private Object strListValueOfApplicantGender;
    private Object strListValueOfAddressType;
    private Object strListValueOfOccupancyType;


    private TextView txtViewDesignation,
            txtViewDesignationMandatory, txtViewAreaOfOperationConsumerName, txtViewAreaOfOperationConsumerNameMandatory;


    private TextView txtViewFirstName, txtViewFirstNameMandatory, txtViewFamilyName;


    private TextView tvDocOwnershipNameMandatory, txtViewDOC_B, txtViewDOC_BMandatory;

    private TextView txtViewEBillConfirmationMandatory, txtViewCorrespondenceAddress_1Mandatory,
            txtViewCorrespondenceAddress_2Mandatory, txtViewEmailApplicantMandatory,
            txtViewAccountNumberAreaOfOperationMandatory, txtViewDirectorOrManagingDirectorMandatory,
            txtViewAccNumberDirectorOrManagingDirectorMandatory, txtViewAccountNumberPremiseForWhichConnAppliedMandatory;

    private TextView txtViewCurrentTariffCategory, txtViewCurrentUsagePurpose, txtViewCurrentTariffCategoryMandatory,
            txtViewCurrentUsagePurposeMandatory;

    private TextView txtViewContractLoadKw, txtViewContractLoadMandatory;

    private TextView txtViewAltEmailAddressApplicantMandatory,
            txtViewAltMobileNumberApplicantMandatory, txtViewLandLineNumberApplicantMandatory,
            txtViewAltLAndLineNumberApplicantMandatory, txtViewApplicantNameMandatory;

    private TextView txtViewAltMobilNumberApplicant,
            txtViewLanLineNumberApplicant, txtViewAltLandlineNumberApplicant;

    private TextView txtViewGSTNumber, txtVieWGSTNumberMandatory;

    private TextView txtViewApplicantName, txtViewEmailAddressApplicant, txtViewAltEmailAddressApplicant,
            txtViewAddressType, txtViewAddressTypeMandatory, txtViewCorrespondenceAddress_1,
            txtViewCorrespondenceAddress_2;

    private TextView txtViewApplicantCity, txtViewApplicantCityMandatory, txtViewApplicantPincode;

    private TextView txtViewGender, txtViewGenderMandatory, txtViewAgeCategory, txtViewAgeCategoryMandatory;

    private TextView txtViewEmailIdAuthPerson, txtViewEmailIdAuthPersonMandatory;

    private TextView txtViewApplicantType, txtViewApplicantTypeMandatory;

    // NC doc
    private TextView  txtViewDoc_1, txtViewDoc_1_2,
            txtViewDoc_2, txtViewLandLineNoAuthPerson, txtViewDocOwnershipName,
            txtViewDoc_3, txtViewDoc_4, txtViewDoc_5,
            txtViewDoc_7,
            txtViewDoc_8A, txtViewDoc_8B,txtViewDoc_11,txtViewDoc_12,txtViewDoc_13,txtViewDoc_14,txtViewDoc_15,txtViewDoc_16;

    /**
     * Document list values follow the same rule as the applicant list values: each is assigned
     * only when its own document entry is seen.
     */
    private Object strListValueOfIdProofs;
    private Object strListValueOfOccupancyProof;
    private Object strListValueOfDocument3;
    private Object strListValueOfDocument4;
    private Object strListValueOfDocument5;
    private Object strListValueOfDocument7;
    private Object strListValueOfDocument8a;
    private Object strListValueOfDocument8b;
    private Object strListValueOfDocument_11;
    private Object strListValueOfDocument_12;
    private Object strListValueOfDocument_13;
    private Object strListValueOfDOC_B;
    private Object strListValueOfDocument_14;
    private Object strListValueOfDocument_15;
    private Object strListValueOfDocument_16;

    private TextView txtViewDirectorOrManagingDirector, tvCustomerNumberMandatory, txtViewCustomerName, txtViewCustomerNameMandatory, txtViewCustomerAccNumber;
    /**
     * Set by the "pendingduesothers" entry.
     */
    private Object strListValueOfDirectorOrManagingDirector;
    /**
     * Set by the "pendingdueswithgift" entry.
     */
    private Object strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName;
    /**
     * Set by the "pendingduesforgift" entry.
     */
    private Object strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor;

    /**
     * Walks the field descriptors. For each recognised field it copies "fielddesc" into the label,
     * shows the mandatory marker or markers when "mandatory" is "Y", and keeps the raw "listvalue"
     * for list fields. Entries with unknown codes change nothing. A null array throws
     * NullPointerException before the loop. Every TextView a branch touches must already be bound,
     * or that branch throws NullPointerException.
     */
    private void gettingAllListvaluesFromDescriptionKey(JSONArray allMandatoryFieldJsonArray) {

        try {
            // length() is re-read on each pass. An empty array skips the body entirely.
            // getJSONObject throws JSONException when an element is not an object, ending the loop
            // at that element.
            for(int i = 0; i<allMandatoryFieldJsonArray.length(); i++)
            {
                JSONObject jsonObjectCurrentValue = allMandatoryFieldJsonArray.getJSONObject(i);
                // Object.equals is applied to whatever get returns. Only a String equal to the
                // code matches, so a number or a code in another case falls through to the next
                // test. The first matching branch wins, and each entry is applied to at most one
                // field.
                if (jsonObjectCurrentValue.get("fieldcode").equals("accountnumber")) {
                    // Markers are only ever made VISIBLE in this method and never hidden, so a
                    // marker turned on by an earlier call stays on. Any value other than the
                    // String "Y", for example "y" or Boolean true, leaves the marker as it was. A
                    // missing "mandatory" key throws JSONException.
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        tvCustomerNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    // A JSON null fielddesc becomes JSONObject.NULL, whose text is "null", and
                    // that is shown literally. If two entries share a code, the later one's label
                    // replaces the earlier one.
                    txtViewCustomerAccNumber.setText(jsonObjectCurrentValue.get("fielddesc").toString());

                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("existingsubscribername")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewCustomerNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCustomerName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("currenttariffcategory")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewCurrentTariffCategoryMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCurrentTariffCategory.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("currentusagepurpose")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewCurrentUsagePurposeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCurrentUsagePurpose.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("phase")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewPhaseMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPhase.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("supplyvoltage")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewSupplyVoltageMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSupplyVoltage.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("contractdemand")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewContractLoadKw.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicanttype")  ) {
                    // listvalue is read before the marker and label, so if the key is missing, get
                    // throws before this entry changes any view. The value is stored as-is with no
                    // type check, so it holds whatever type the JSON carries, including
                    // JSONObject.NULL.
                    strListValueOfApplicantType = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewApplicantTypeMandatory.setVisibility(View.VISIBLE);
                        // A single "mandatory" flag on applicanttype also shows the e-bill
                        // confirmation marker.
                        txtViewEBillConfirmationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantType.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantname")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewApplicantNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantpannumber")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewPANNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPANNumber.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantgstnumber")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtVieWGSTNumberMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGSTNumber.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("occupancytype")  ) {
                    strListValueOfOccupancyType = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewOccupancyTypeMandatory.setVisibility(View.VISIBLE);
                        // The occupancytype flag also drives the specify-if-other marker, so the
                        // two markers always appear together.
                        txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewOccupancyType.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("occupancyname")  ) {
                    // occupancyname never reads "mandatory", so only its label is set and no
                    // marker is ever shown for it.
                    txtViewOccupancyName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaddrtype")  ) {
                    strListValueOfAddressType = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewAddressTypeMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAddressType.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaddress1")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_1.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaddress2")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewCorrespondenceAddress_2.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantcitycode")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewApplicantCityMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantCity.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantpincode")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewPincodeApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewApplicantPincode.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantemail")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewEmailApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailAddressApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaltemail")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewAltEmailAddressApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltEmailAddressApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantmobile")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNumberApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaltmobile")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewAltMobileNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltMobilNumberApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantlandline")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewLandLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLanLineNumberApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("applicantaltlandline")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAltLandlineNumberApplicant.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                // Authorized person details
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authsalutation")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewSalutationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewSalutation.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authfirstname")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewFirstNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewFirstName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authmiddlename")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewMiddleNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMiddleName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authlastname")  ) {
                    // authlastname ignores "mandatory" as well, so the family name never gets a
                    // marker from this method.
                    txtViewFamilyName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authdesignation")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDesignation.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldname").equals("Gender")  ) {
                    strListValueOfApplicantGender = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewGenderMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewGender.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldname").equals("Age Category")  ) {
                    strListValueOfApplicantAgeCategory = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewAgeCategoryMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAgeCategory.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authemail")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewEmailIdAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewEmailIdAuthPerson.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authmobile")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewMobileNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewMobileNoAuthPerson.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("authlandline")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewLandLineNoAuthPerson.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("pendingdueswithgift")  ) {
                    strListValueOfElectricityDuesOutstandingInLicenseesAreaOfOperationInConsumersName = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        // A mandatory pendingdueswithgift shows both the account-number marker and
                        // the consumer-name marker.
                        txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.VISIBLE);
                        txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewAreaOfOperationConsumerName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("pendingduesforgift")  ) {
                    strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        // A mandatory pendingduesforgift shows both the account-number marker and
                        // the premise marker.
                        txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                        txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewPremiseForWhichConnApplied.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("pendingduesothers")  ) {
                    strListValueOfDirectorOrManagingDirector = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        // A mandatory pendingduesothers shows both the director marker and its
                        // account-number marker.
                        txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                        txtViewAccNumberDirectorOrManagingDirectorMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDirectorOrManagingDirector.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }

                //   ----------    Document List Section
                else if (jsonObjectCurrentValue.get("fieldcode").equals("docidproof")  ) {
                    strListValueOfIdProofs = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_1Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_1.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("docidproofnumber")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_1_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_1_2.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("docownershipproof")  ) {

                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_2Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_2.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                    // Unlike the other list fields, listvalue is read here after the label is set.
                    // If the key is missing, get throws after this entry's marker and label have
                    // already changed.
                    strListValueOfOccupancyProof = jsonObjectCurrentValue.get("listvalue");
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("docownershipname")  ) {
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        tvDocOwnershipNameMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDocOwnershipName.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc3")  ) {
                    strListValueOfDocument3 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_3Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_3.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc4")  ) {
                    strListValueOfDocument4 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_4Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_4.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc5")  ) {
                    strListValueOfDocument5 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_5Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_5.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc7")  ) {
                    strListValueOfDocument7 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_7Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_7.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldname").equals("Document (8A)")  ) {
                    strListValueOfDocument8a = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_8AMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_8A.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldname").equals("Document (8B)")  ) {
                    strListValueOfDocument8b = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_8BMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_8B.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc11")  ) {
                    strListValueOfDocument_11 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_11Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_11.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc12nc")  ) {
                    strListValueOfDocument_12 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_12Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_12.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc13nc")  ) {
                    strListValueOfDocument_13 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_13Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_13.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("docB")  ) {
                    strListValueOfDOC_B = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtViewDOC_BMandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDOC_B.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc14nc")  ) {
                    strListValueOfDocument_14 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_14Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_14.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc15nc")  ) {
                    strListValueOfDocument_15 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_15Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_15.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
                else if (jsonObjectCurrentValue.get("fieldcode").equals("doc16nc")  ) {
                    strListValueOfDocument_16 = jsonObjectCurrentValue.get("listvalue");
                    if (jsonObjectCurrentValue.get("mandatory").equals("Y")){
                        txtView_16Mandatory.setVisibility(View.VISIBLE);
                    }
                    txtViewDoc_16.setText(jsonObjectCurrentValue.get("fielddesc").toString());
                }
            }
            // Runs once, after the loop, so every strListValueOf field taken from this array is
            // assigned before the call. It still runs for an empty array. It is skipped when a
            // JSONException leaves the loop early.
            fillDropDownValues(jsonObjectAllEditFiledValue);

        } catch (JSONException e)

        {
            // Only JSONException is caught. Views updated before the failing entry keep their new
            // state, while later entries and fillDropDownValues are skipped. Any other exception,
            // such as a NullPointerException from a null array or an unbound view, propagates to
            // the caller.
            e.printStackTrace();
        }

    }


}
