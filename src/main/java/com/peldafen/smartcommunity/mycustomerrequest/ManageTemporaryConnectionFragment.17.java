package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import java.util.ArrayList;
import java.util.Map;

/**
 * Fragment holding the views of the temporary connection request form. getFieldValue turns one
 * form field key into the string sent for it, reading the current state of the matching view.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private EditText etBackUpKVA, etSpecifyIfOtherOnOccupancyType, etGSTNumber, etPANNumber,
            etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo,
            etDirectorManagingDirectorAccNo, etSalutation, etFirstName, etMiddleName, etFamilyName,
            etMobileNumberAuthorPersonDetails, etLandLineAuthorPersonDetails,
            etEmailIdAuthPersonDetails, etDesignation, etUnitNoFlatNo,
            etNearestLandmark, etPincodeApplicant, etEndDate, etStartDate,
            etApplicantName, etMobileNumberApplicantDetails, etAltMobileNoApplicantDetails,
            etLandLineNumberApplicantDetails, etAltrLandLineApplicantDetails,
            etEmailApplicantDetails, etAlternateEmailApplicantDetails, etCorrespondenceAddress_1,
            etCorrespondenceAddress_2, etUsagePurpose, etPowerUnit, etPowerValue,
            etIdProofDocumentNumber, etPremiseName, etDocOwnershipName;


    /**
     * These hold the comma-joined floor keys and display texts from the last "sitefloornumber"
     * lookup. getFieldValue rebuilds them on every such call.
     */
    private String strSelectedFloorNumberList_text = "", strSelectedFloorNumberList = "";

    private MultiSpinnerSearch spFloorNumber;

    /**
     * Each of these spinners is read in getFieldValue as a Map.Entry of key and display text, so
     * its adapter must supply Map.Entry<String, String> items. Any other item type throws
     * ClassCastException at the cast.
     */
    private SearchableSpinner spIdProof, spGender, spAgeCategory, spOccupancyProof,
            spApplicantType, spPremisesForWhichConnectionApplied, spDirectorOrManagingDirector,
            spSupplyDetails, spLoadDetails, spPowerRequirement, spBackUpRequired, spBuildingName, spBlock,
            spRoad, spZone,
            spApplicantCityList, spPincodeAddressForPowerConn, spCityAddressForPowerConn, spPremiseType,
            spDTASEZ, spAreaOfOperationInConsumerName;


    /**
     * Read by the "applicantaddrtype" and "occupancytype" keys. Like the others, they must hold
     * Map.Entry items.
     */
    private SearchableSpinner spAddressType, spOccupancyType;


    private CheckBox checkBoxApplicationDetails;

    /**
     * Each document spinner answers to the "doc" key with the same suffix: doc3 to doc7, doc8a,
     * doc8b and doc9 to doc18.
     */
    private SearchableSpinner spProvideCopyOfPAN_8A, spProvideCopyOfGSTCertificate_8B, spProvideTheListOfDirectors_7, spProvideClearlyMarkedAreaOfUtilization_6,
            spTheApplicantShallFurnishThePartnership_5, spSigningTheRequisitionFormAndAgreement_4, spAuthorityLetterOfTheInstitutionConcerned_3, spInstallationTestReport_9,
            spAgencyInnervingThePremise_10, spProvideTheListOfDirectors_11, spProvideTheListOfEquipment_12, spProvideFactoryTestReports_13,
            spProvideCopyOfApprovalLetter_14, spProvideCopyOfApprovalLetterFromElectrical_15, spGiveNetworkCompatibilityReport_16, spProvideLicenseOrNOC_17, spNoObjectionCertificate_18;

    /**
     * Returns the value to send for one field. strInputField names the field and fieldType picks
     * how it is read. "string" gives the text from an EditText, passed through encodeValue.
     * "tabcolumn" and "list" give a "key~display" pair from a spinner. Any other fieldType returns
     * "". A null strInputField or fieldType throws NullPointerException, because Java switches on
     * strings cannot take null. All views must already be bound, or the matching case throws
     * NullPointerException.
     */
    private String getFieldValue(String strInputField, String fieldType) {
        // Both parts start empty, so a spinner with no selected item still produces "~" rather
        // than "null~null".
        String finalMendatoryValue = "";
        String finalMendatoryDisplayValue = "";
        String strProcessedValue = "";
        // The switch falls through to return "" when fieldType matches none of the three cases.
        switch (fieldType) {
            case "string":

               // A strInputField with no matching case leaves strProcessedValue at "", not "~".
               switch (strInputField) {
                    case "authpersoncode":
                        // This is the only text case that reads personCode rather than a view on
                        // the form.
                        strProcessedValue = encodeValue(personCode);
                        break;
                    case "authsalutation":
                        strProcessedValue = encodeValue(etSalutation.getText().toString());
                        break;
                    case "authfirstname":
                        strProcessedValue = encodeValue(etFirstName.getText().toString());
                        break;
                    case "authmiddlename":
                        strProcessedValue = encodeValue(etMiddleName.getText().toString());
                        break;
                    case "authlastname":
                        strProcessedValue = encodeValue(etFamilyName.getText().toString());
                        break;
                    case "authmobile":
                        strProcessedValue = encodeValue(etMobileNumberAuthorPersonDetails.getText().toString());
                        break;
                    case "authlandline":
                        strProcessedValue = encodeValue(etLandLineAuthorPersonDetails.getText().toString());
                        break;
                    case "authemail":
                        strProcessedValue = encodeValue(etEmailIdAuthPersonDetails.getText().toString());
                        break;
                    case "authdesignation":
                        strProcessedValue = encodeValue(etDesignation.getText().toString());
                        break;
                    case "siteunitname":
                        strProcessedValue = encodeValue(etUnitNoFlatNo.getText().toString());
                        break;
                    case "sitelandmark":
                        strProcessedValue = encodeValue(etNearestLandmark.getText().toString());
                        break;
                    case "connectionstartdate":
                        strProcessedValue = encodeValue(etStartDate.getText().toString());
                        break;
                    case "connectionenddate":
                        strProcessedValue = encodeValue(etEndDate.getText().toString());
                        break;
                    case "applicantname":
                        strProcessedValue = encodeValue(etApplicantName.getText().toString());
                        break;
                    case "applicantmobile":
                        strProcessedValue = encodeValue(etMobileNumberApplicantDetails.getText().toString());
                        break;
                    case "applicantaltmobile":
                        strProcessedValue = encodeValue(etAltMobileNoApplicantDetails.getText().toString());
                        break;
                    case "applicantlandline":
                        strProcessedValue = encodeValue(etLandLineNumberApplicantDetails.getText().toString());
                        break;
                    case "applicantaltlandline":
                        strProcessedValue = encodeValue(etAltrLandLineApplicantDetails.getText().toString());
                        break;
                    case "applicantemail":
                        strProcessedValue = encodeValue(etEmailApplicantDetails.getText().toString());
                        break;
                    case "applicantaltemail":
                        strProcessedValue = encodeValue(etAlternateEmailApplicantDetails.getText().toString());
                        break;
                    case "applicantaddress1":
                        strProcessedValue = encodeValue(etCorrespondenceAddress_1.getText().toString());
                        break;
                    case "applicantaddress2":
                        strProcessedValue = encodeValue(etCorrespondenceAddress_2.getText().toString());
                        break;
                    case "applicantpannumber":
                        strProcessedValue = encodeValue(etPANNumber.getText().toString());
                        break;
                    case "applicantgstnumber":
                        strProcessedValue = encodeValue(etGSTNumber.getText().toString());
                        break;
                    case "applicantpincode":
                        strProcessedValue = encodeValue(etPincodeApplicant.getText().toString());
                        break;
                    case "premiseusagepurpose":
                        strProcessedValue = encodeValue(etUsagePurpose.getText().toString());
                        break;
                    case "powervalue":
                        strProcessedValue = encodeValue(etPowerValue.getText().toString());
                        break;
                    case "powerunit":
                        strProcessedValue = encodeValue(etPowerUnit.getText().toString());
                        break;
                    case "docidproofnumber":
                        strProcessedValue = encodeValue(etIdProofDocumentNumber.getText().toString());
                        break;
                    case "premisename":
                        strProcessedValue = encodeValue(etPremiseName.getText().toString());
                        break;
                    case "docownershipname":
                        strProcessedValue = encodeValue(etDocOwnershipName.getText().toString());
                        break;
                    // The checkbox state is sent as the plain literal "true" or "false". Unlike
                    // the text fields, it does not go through encodeValue.
                    case "ebillconfirmation":
                        if(checkBoxApplicationDetails.isChecked()){
                            strProcessedValue = "true";
                        }else{
                            strProcessedValue = "false";
                        }
                        break;
                    case "backupkva":
                        strProcessedValue = encodeValue(etBackUpKVA.getText().toString());
                        break;
                    case "occupancyname":
                        strProcessedValue = encodeValue(etSpecifyIfOtherOnOccupancyType.getText().toString());
                        break;
                    // The three pending-dues account keys do not line up with the view names.
                    // "pendingduesothersaccount" reads the director account field,
                    // "pendingdueswithgiftaccount" reads the operation-in-consumer-name field, and
                    // "pendingduesforgiftaccount" reads the premise field. Keep this mapping if
                    // views are renamed.
                    case "pendingduesothersaccount":
                        strProcessedValue = encodeValue(etDirectorManagingDirectorAccNo.getText().toString());
                        break;
                    case "pendingdueswithgiftaccount":
                        strProcessedValue = encodeValue(etOperationInConsumerNameAccNo.getText().toString());
                        break;
                    case "pendingduesforgiftaccount":
                        strProcessedValue = encodeValue(etPremiseForWhichConnectionAppliedAccNo.getText().toString());
                        break;
                }
                break;
            // Only two keys are handled under "tabcolumn". Any other key falls to the default and
            // yields "~".
            case "tabcolumn":
                switch (strInputField) {
                    case "applicantcitycode":
                        // The cast is unchecked because of erasure. A Map.Entry with non-String
                        // contents would only fail on the getKey or getValue assignment, not at
                        // this line.
                        Map.Entry<String, String> applicantCityListSelectedItem = (Map.Entry<String, String>) spApplicantCityList.getSelectedItem();
                        if (applicantCityListSelectedItem != null && !applicantCityListSelectedItem.equals("Select")) {
                            finalMendatoryValue = applicantCityListSelectedItem.getKey();
                            finalMendatoryDisplayValue = applicantCityListSelectedItem.getValue();
                        }
                        // The key comes first and the display text second, joined by a tilde. For
                        // example, an entry with key "K1" and value "City A" gives "K1~City A". A
                        // tilde inside either part would make the pair impossible to split back
                        // apart.
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "sitedtasez":
                        Map.Entry<String, String> spDTASEZSelectedItem = (Map.Entry<String, String>) spDTASEZ.getSelectedItem();
                        if (spDTASEZSelectedItem != null && !spDTASEZSelectedItem.equals("Select")) {
                            finalMendatoryValue = spDTASEZSelectedItem.getKey();
                            finalMendatoryDisplayValue = spDTASEZSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // Both parts are still "" at this point, so an unknown tabcolumn key returns
                    // exactly "~".
                    default:
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                }
                break;
            // "list" covers the single-choice spinners and the multi-select floor spinner. Each
            // returns the same "key~display" shape.
            case "list":
                switch (strInputField) {
                    case "authagecat":
                        Map.Entry<String, String> ageCategorySelectedItem = (Map.Entry<String, String>) spAgeCategory.getSelectedItem();
                        // With no selected item, getSelectedItem returns null, so both parts stay
                        // "" and the result is "~".
                        if (ageCategorySelectedItem != null && !ageCategorySelectedItem.equals("Select")) {
                            finalMendatoryValue = ageCategorySelectedItem.getKey();
                            finalMendatoryDisplayValue = ageCategorySelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "authgender":
                        Map.Entry<String, String> genderSelectedItem = (Map.Entry<String, String>) spGender.getSelectedItem();
                        if (genderSelectedItem != null && !genderSelectedItem.equals("Select")) {
                            finalMendatoryValue = genderSelectedItem.getKey();
                            finalMendatoryDisplayValue = genderSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "applicantaddrtype":
                        Map.Entry<String, String> spAddressTypeSelectedItem = (Map.Entry<String, String>) spAddressType.getSelectedItem();
                        if (spAddressTypeSelectedItem != null && !spAddressTypeSelectedItem.equals("Select")) {
                            finalMendatoryValue = spAddressTypeSelectedItem.getKey();
                            finalMendatoryDisplayValue = spAddressTypeSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // The key "docownershipproof" reads spOccupancyProof. The key and the view
                    // name differ.
                    case "docownershipproof":
                        Map.Entry<String, String> spOccupancyProofSelectedItem = (Map.Entry<String, String>) spOccupancyProof.getSelectedItem();
                        if (spOccupancyProofSelectedItem != null && !spOccupancyProofSelectedItem.equals("Select")) {
                            finalMendatoryValue = spOccupancyProofSelectedItem.getKey();
                            finalMendatoryDisplayValue = spOccupancyProofSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "sitepincode":
                        Map.Entry<String, String> pincodeAddressForPowerConnSelectedItem = (Map.Entry<String, String>) spPincodeAddressForPowerConn.getSelectedItem();
                        if (pincodeAddressForPowerConnSelectedItem != null && !pincodeAddressForPowerConnSelectedItem.equals("Select")) {
                            finalMendatoryValue = pincodeAddressForPowerConnSelectedItem.getKey();
                            finalMendatoryDisplayValue = pincodeAddressForPowerConnSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "sitecitycode":
                        Map.Entry<String, String> cityAddressForPowerConnSelectedItem = (Map.Entry<String, String>) spCityAddressForPowerConn.getSelectedItem();
                        if (cityAddressForPowerConnSelectedItem != null && !cityAddressForPowerConnSelectedItem.equals("Select")) {
                            finalMendatoryValue = cityAddressForPowerConnSelectedItem.getKey();
                            finalMendatoryDisplayValue = cityAddressForPowerConnSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "applicanttype":
                        Map.Entry<String, String> spApplicantTypeSelectedItem = (Map.Entry<String, String>) spApplicantType.getSelectedItem();
                        if (spApplicantTypeSelectedItem != null && !spApplicantTypeSelectedItem.equals("Select")) {
                            finalMendatoryValue = spApplicantTypeSelectedItem.getKey();
                            finalMendatoryDisplayValue = spApplicantTypeSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;

                    // The free text for an "other" occupancy type is sent separately, under the
                    // "string" key "occupancyname".
                    case "occupancytype":
                        Map.Entry<String, String> spOccupancyTypeSelectedItem = (Map.Entry<String, String>) spOccupancyType.getSelectedItem();
                        if (spOccupancyTypeSelectedItem != null && !spOccupancyTypeSelectedItem.equals("Select")) {
                            finalMendatoryValue = spOccupancyTypeSelectedItem.getKey();
                            finalMendatoryDisplayValue = spOccupancyTypeSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;


                    case "premisetypecode":
                        Map.Entry<String, String> spPremiseTypeSelectedItem = (Map.Entry<String, String>) spPremiseType.getSelectedItem();
                        if (spPremiseTypeSelectedItem != null && !spPremiseTypeSelectedItem.equals("Select")) {
                            finalMendatoryValue = spPremiseTypeSelectedItem.getKey();
                            finalMendatoryDisplayValue = spPremiseTypeSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // "pendingdueswithgift" reads spAreaOfOperationInConsumerName. Its account
                    // number goes out under "pendingdueswithgiftaccount".
                    case "pendingdueswithgift":
                        Map.Entry<String, String> spAreaOfOperationInConsumerNameSelectedItem = (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                        finalMendatoryValue = spAreaOfOperationInConsumerNameSelectedItem.getKey();
                        finalMendatoryDisplayValue = spAreaOfOperationInConsumerNameSelectedItem.getValue();
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // "pendingduesforgift" reads spPremisesForWhichConnectionApplied.
                    // "pendingduesothers" below reads spDirectorOrManagingDirector.
                    case "pendingduesforgift":
                        Map.Entry<String, String> spPremisesForWhichConnectionAppliedSelectedItem = (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                        if (spPremisesForWhichConnectionAppliedSelectedItem != null && !spPremisesForWhichConnectionAppliedSelectedItem.equals("Select")) {
                            finalMendatoryValue = spPremisesForWhichConnectionAppliedSelectedItem.getKey();
                            finalMendatoryDisplayValue = spPremisesForWhichConnectionAppliedSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "pendingduesothers":
                        Map.Entry<String, String> spDirectorOrManagingDirectorSelectedItem = (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                        if (spDirectorOrManagingDirectorSelectedItem != null && !spDirectorOrManagingDirectorSelectedItem.equals("Select")) {
                            finalMendatoryValue = spDirectorOrManagingDirectorSelectedItem.getKey();
                            finalMendatoryDisplayValue = spDirectorOrManagingDirectorSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "supplydetail":
                        Map.Entry<String, String> spSupplyDetailsSelectedItem = (Map.Entry<String, String>) spSupplyDetails.getSelectedItem();
                        if (spSupplyDetailsSelectedItem != null && !spSupplyDetailsSelectedItem.equals("Select")) {
                            finalMendatoryValue = spSupplyDetailsSelectedItem.getKey();
                            finalMendatoryDisplayValue = spSupplyDetailsSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "loaddetail":
                        Map.Entry<String, String> spLoadDetailsSelectedItem = (Map.Entry<String, String>) spLoadDetails.getSelectedItem();
                        if (spLoadDetailsSelectedItem != null && !spLoadDetailsSelectedItem.equals("Select")) {
                            finalMendatoryValue = spLoadDetailsSelectedItem.getKey();
                            finalMendatoryDisplayValue = spLoadDetailsSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "powerspec":
                        Map.Entry<String, String> spPowerRequirementSelectedItem = (Map.Entry<String, String>) spPowerRequirement.getSelectedItem();
                        if (spPowerRequirementSelectedItem != null && !spPowerRequirementSelectedItem.equals("Select")) {
                            finalMendatoryValue = spPowerRequirementSelectedItem.getKey();
                            finalMendatoryDisplayValue = spPowerRequirementSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "backuprequired":
                        Map.Entry<String, String> spBackUpRequiredSelectedItem = (Map.Entry<String, String>) spBackUpRequired.getSelectedItem();
                        if (spBackUpRequiredSelectedItem != null && !spBackUpRequiredSelectedItem.equals("Select")) {
                            finalMendatoryValue = spBackUpRequiredSelectedItem.getKey();
                            finalMendatoryDisplayValue = spBackUpRequiredSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "sitebuildingname":
                        Map.Entry<String, String> spBuildingNameSelectedItem = (Map.Entry<String, String>) spBuildingName.getSelectedItem();
                        if (spBuildingNameSelectedItem != null && !spBuildingNameSelectedItem.equals("Select")) {
                            finalMendatoryValue = spBuildingNameSelectedItem.getKey();
                            finalMendatoryDisplayValue = spBuildingNameSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "siteblock":
                        Map.Entry<String, String> spBlockSelectedItem = (Map.Entry<String, String>) spBlock.getSelectedItem();
                        if (spBlockSelectedItem != null && !spBlockSelectedItem.equals("Select")) {
                            finalMendatoryValue = spBlockSelectedItem.getKey();
                            finalMendatoryDisplayValue = spBlockSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // The floor spinner allows several choices. This case returns all selected
                    // keys and all selected display texts, each as a comma-separated list, joined
                    // by "~".
                    case "sitefloornumber":
                        // Multi-select spinner: selected keys and values are joined with commas
                        strSelectedFloorNumberList = "";
                        // Both strings are fields that outlive the call, so they are cleared
                        // first. Otherwise a second call would append to the previous result.
                        strSelectedFloorNumberList_text = "";
                        // getSelectedKeys must return an ArrayList, or the cast throws
                        // ClassCastException.
                        ArrayList<String> selectedFloors = (ArrayList<String>) spFloorNumber.getSelectedKeys();
                        // A comma is added after every key except the last, so there is no
                        // trailing separator. For example, keys "1", "2" and "3" give "1,2,3".
                        // With an empty selection the loop does not run and the string stays "".
                        for (int i = 0; i < selectedFloors.size(); i++) {
                            String floor = selectedFloors.get(i);
                            if (i == selectedFloors.size() - 1)
                                strSelectedFloorNumberList = strSelectedFloorNumberList + floor;
                            else
                                strSelectedFloorNumberList = strSelectedFloorNumberList + floor + ",";
                        }
                        strSelectedFloorNumberList.replaceAll(",,", ",");
                        // getSelectedValues must also return an ArrayList for this cast.
                        ArrayList<String> selectedFloors_text = (ArrayList<String>) spFloorNumber.getSelectedValues();
                        for (int i = 0; i < selectedFloors_text.size(); i++) {
                            String floor = selectedFloors_text.get(i);
                            if (i == selectedFloors.size() - 1)
                                strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floor;
                            else
                                strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floor + ",";
                        }
                        strSelectedFloorNumberList_text.replaceAll(",,", ",");
                        // For example, keys "1,2" and texts "First,Second" give
                        // "1,2~First,Second". With no floors selected the result is "~", the same
                        // shape as an empty single-choice spinner.
                        strProcessedValue = strSelectedFloorNumberList + "~" + strSelectedFloorNumberList_text;
                        break;
                    case "siteroadname":
                        Map.Entry<String, String> spRoadSelectedItem = (Map.Entry<String, String>) spRoad.getSelectedItem();
                        if (spRoadSelectedItem != null && !spRoadSelectedItem.equals("Select")) {
                            finalMendatoryValue = spRoadSelectedItem.getKey();
                            finalMendatoryDisplayValue = spRoadSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "sitezone":
                        Map.Entry<String, String> spZoneSelectedItem = (Map.Entry<String, String>) spZone.getSelectedItem();
                        if (spZoneSelectedItem != null && !spZoneSelectedItem.equals("Select")) {
                            finalMendatoryValue = spZoneSelectedItem.getKey();
                            finalMendatoryDisplayValue = spZoneSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // "docidproof" sends the chosen proof type. The document number typed for it
                    // goes out under the "string" key "docidproofnumber".
                    case "docidproof":
                        Map.Entry<String, String> spIdProofSelectedItem = (Map.Entry<String, String>) spIdProof.getSelectedItem();
                        if (spIdProofSelectedItem != null && !spIdProofSelectedItem.equals("Select")) {
                            finalMendatoryValue = spIdProofSelectedItem.getKey();
                            finalMendatoryDisplayValue = spIdProofSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // Each docN case reads the spinner with the same numeric suffix. Only the
                    // spinner changes between these cases.
                    case "doc7":
                        Map.Entry<String, String> spSpProvideTheListOfDirectors_7SelectedItem = (Map.Entry<String, String>) spProvideTheListOfDirectors_7.getSelectedItem();
                        if (spSpProvideTheListOfDirectors_7SelectedItem != null && !spSpProvideTheListOfDirectors_7SelectedItem.equals("Select")) {
                            finalMendatoryValue = spSpProvideTheListOfDirectors_7SelectedItem.getKey();
                            finalMendatoryDisplayValue = spSpProvideTheListOfDirectors_7SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc6":
                        Map.Entry<String, String> spProvideClearlyMarkedAreaOfUtilization_6SelectedItem = (Map.Entry<String, String>) spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItem();
                        if (spProvideClearlyMarkedAreaOfUtilization_6SelectedItem != null && !spProvideClearlyMarkedAreaOfUtilization_6SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideClearlyMarkedAreaOfUtilization_6SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideClearlyMarkedAreaOfUtilization_6SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc5":
                        Map.Entry<String, String> spTheApplicantShallFurnishThePartnership_5SelectedItem = (Map.Entry<String, String>) spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                        if (spTheApplicantShallFurnishThePartnership_5SelectedItem != null && !spTheApplicantShallFurnishThePartnership_5SelectedItem.equals("Select")) {
                            finalMendatoryValue = spTheApplicantShallFurnishThePartnership_5SelectedItem.getKey();
                            finalMendatoryDisplayValue = spTheApplicantShallFurnishThePartnership_5SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc4":
                        Map.Entry<String, String> spSigningTheRequisitionFormAndAgreement_4SelectedItem = (Map.Entry<String, String>) spSigningTheRequisitionFormAndAgreement_4.getSelectedItem();
                        if (spSigningTheRequisitionFormAndAgreement_4SelectedItem != null && !spSigningTheRequisitionFormAndAgreement_4SelectedItem.equals("Select")) {
                            finalMendatoryValue = spSigningTheRequisitionFormAndAgreement_4SelectedItem.getKey();
                            finalMendatoryDisplayValue = spSigningTheRequisitionFormAndAgreement_4SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc3":
                        Map.Entry<String, String> spAuthorityLetterOfTheInstitutionConcerned_3SelectedItem = (Map.Entry<String, String>) spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                        if (spAuthorityLetterOfTheInstitutionConcerned_3SelectedItem != null && !spAuthorityLetterOfTheInstitutionConcerned_3SelectedItem.equals("Select")) {
                            finalMendatoryValue = spAuthorityLetterOfTheInstitutionConcerned_3SelectedItem.getKey();
                            finalMendatoryDisplayValue = spAuthorityLetterOfTheInstitutionConcerned_3SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc9":
                        Map.Entry<String, String> spInstallationTestReport_9SelectedItem = (Map.Entry<String, String>) spInstallationTestReport_9.getSelectedItem();
                        if (spInstallationTestReport_9SelectedItem != null && !spInstallationTestReport_9SelectedItem.equals("Select")) {
                            finalMendatoryValue = spInstallationTestReport_9SelectedItem.getKey();
                            finalMendatoryDisplayValue = spInstallationTestReport_9SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc10":
                        Map.Entry<String, String> spAgencyInnervingThePremise_10SelectedItem = (Map.Entry<String, String>) spAgencyInnervingThePremise_10.getSelectedItem();
                        if (spAgencyInnervingThePremise_10SelectedItem != null && !spAgencyInnervingThePremise_10SelectedItem.equals("Select")) {
                            finalMendatoryValue = spAgencyInnervingThePremise_10SelectedItem.getKey();
                            finalMendatoryDisplayValue = spAgencyInnervingThePremise_10SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc11":
                        Map.Entry<String, String> spProvideTheListOfDirectors_11SelectedItem = (Map.Entry<String, String>) spProvideTheListOfDirectors_11.getSelectedItem();
                        if (spProvideTheListOfDirectors_11SelectedItem != null && !spProvideTheListOfDirectors_11SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideTheListOfDirectors_11SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideTheListOfDirectors_11SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc12":
                        Map.Entry<String, String> spProvideTheListOfEquipment_12SelectedItem = (Map.Entry<String, String>) spProvideTheListOfEquipment_12.getSelectedItem();
                        if (spProvideTheListOfEquipment_12SelectedItem != null && !spProvideTheListOfEquipment_12SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideTheListOfEquipment_12SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideTheListOfEquipment_12SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc13":
                        Map.Entry<String, String> spProvideFactoryTestReports_13SelectedItem = (Map.Entry<String, String>) spProvideFactoryTestReports_13.getSelectedItem();
                        if (spProvideFactoryTestReports_13SelectedItem != null && !spProvideFactoryTestReports_13SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideFactoryTestReports_13SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideFactoryTestReports_13SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc14":
                        Map.Entry<String, String> spProvideCopyOfApprovalLetter_14SelectedItem = (Map.Entry<String, String>) spProvideCopyOfApprovalLetter_14.getSelectedItem();
                        if (spProvideCopyOfApprovalLetter_14SelectedItem != null && !spProvideCopyOfApprovalLetter_14SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideCopyOfApprovalLetter_14SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideCopyOfApprovalLetter_14SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc15":
                        Map.Entry<String, String> spProvideCopyOfApprovalLetterFromElectrical_15SelectedItem = (Map.Entry<String, String>) spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItem();
                        if (spProvideCopyOfApprovalLetterFromElectrical_15SelectedItem != null && !spProvideCopyOfApprovalLetterFromElectrical_15SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideCopyOfApprovalLetterFromElectrical_15SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideCopyOfApprovalLetterFromElectrical_15SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc16":
                        Map.Entry<String, String> spGiveNetworkCompatibilityReport_16SelectedItem = (Map.Entry<String, String>) spGiveNetworkCompatibilityReport_16.getSelectedItem();
                        if (spGiveNetworkCompatibilityReport_16SelectedItem != null && !spGiveNetworkCompatibilityReport_16SelectedItem.equals("Select")) {
                            finalMendatoryValue = spGiveNetworkCompatibilityReport_16SelectedItem.getKey();
                            finalMendatoryDisplayValue = spGiveNetworkCompatibilityReport_16SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc17":
                        Map.Entry<String, String> spProvideLicenseOrNOC_17SelectedItem = (Map.Entry<String, String>) spProvideLicenseOrNOC_17.getSelectedItem();
                        if (spProvideLicenseOrNOC_17SelectedItem != null && !spProvideLicenseOrNOC_17SelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideLicenseOrNOC_17SelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideLicenseOrNOC_17SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc18":
                        Map.Entry<String, String> spNoObjectionCertificate_18SelectedItem = (Map.Entry<String, String>) spNoObjectionCertificate_18.getSelectedItem();
                        if (spNoObjectionCertificate_18SelectedItem != null && !spNoObjectionCertificate_18SelectedItem.equals("Select")) {
                            finalMendatoryValue = spNoObjectionCertificate_18SelectedItem.getKey();
                            finalMendatoryDisplayValue = spNoObjectionCertificate_18SelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // The lowercase "8a" and "8b" keys read the spinners with the _8A and _8B
                    // suffixes.
                    case "doc8a":
                        Map.Entry<String, String> spProvideCopyOfPAN_8ASelectedItem = (Map.Entry<String, String>) spProvideCopyOfPAN_8A.getSelectedItem();
                        if (spProvideCopyOfPAN_8ASelectedItem != null && !spProvideCopyOfPAN_8ASelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideCopyOfPAN_8ASelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideCopyOfPAN_8ASelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    case "doc8b":
                        Map.Entry<String, String> spProvideCopyOfGSTCertificate_8BSelectedItem = (Map.Entry<String, String>) spProvideCopyOfGSTCertificate_8B.getSelectedItem();
                        if (spProvideCopyOfGSTCertificate_8BSelectedItem != null && !spProvideCopyOfGSTCertificate_8BSelectedItem.equals("Select")) {
                            finalMendatoryValue = spProvideCopyOfGSTCertificate_8BSelectedItem.getKey();
                            finalMendatoryDisplayValue = spProvideCopyOfGSTCertificate_8BSelectedItem.getValue();
                        }
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                    // An unknown list key returns "~", because both parts are still empty.
                    default:
                        strProcessedValue = finalMendatoryValue + "~" + finalMendatoryDisplayValue;
                        break;
                }
                break;
        }
        // The result is "" only for "string" fields and unknown fieldType values. "tabcolumn" and
        // "list" always return at least "~".
        return strProcessedValue;
    }

}
