package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import java.util.List;
import java.util.Map;

/**
 * Fragment holding the views of a permanent-connection request form. getFieldValue turns each
 * view's current input into the string sent for one named server field.
 */
public class PermanentConnectionFragment extends BaseFragment
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * getFieldValue reads each view below under a fixed field name. The views must be bound before
     * that method runs, or getText() or getSelectedItem() on an unbound view throws
     * NullPointerException.
     */
    private EditText etApplicantName;
    private SearchableSpinner spApplicantType;
    private SearchableSpinner spPowerRequirement;
    private SearchableSpinner spLoadDetails;
    private SearchableSpinner spSupplyDetails;
    private EditText etEmailApplicantDetails;
    private EditText etAlternateEmailApplicantDetails;
    private EditText etAltMobileNoApplicantDetails;
    private EditText etMobileNumberApplicantDetails;
    private EditText etLandLineNumberApplicantDetails;
    private EditText etAltrLandLineApplicantDetails;
    private EditText etPremiseForWhichConnectionAppliedAccNo;
    private EditText etOperationInConsumerNameAccNo;
    private EditText etDirectorManagingDirectorAccNo;
    private EditText etPANNumber;
    private EditText etGSTNumber;
    private EditText etCorrespondenceAddress_1;
    private EditText etCorrespondenceAddress_2;
    private EditText etPincodeApplicant;
    private CheckBox checkBoxApplicationDetails;
    private SearchableSpinner spIdProof;
    private EditText etIdProofDocumentNumber;
    private SearchableSpinner spOccupancyProof;
    private EditText etDocOwnershipName;
    private SearchableSpinner spPremisesForWhichConnectionApplied;
    private SearchableSpinner spAreaOfOperationInConsumerName;
    private SearchableSpinner spDirectorOrManagingDirector;
    private SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned_3;
    private SearchableSpinner spSigningTheRequisitionFormAndAgreement_4;
    private SearchableSpinner spTheApplicantShallFurnishThePartnership_5;
    private SearchableSpinner spProvideClearlyMarkedAreaOfUtilization_6;
    private SearchableSpinner spProvideTheListOfDirectors_7;
    private SearchableSpinner spProvideCopyOfPAN_8A;
    private SearchableSpinner spProvideCopyOfGSTCertificate_8B;
    private SearchableSpinner spInstallationTestReport_9;
    private SearchableSpinner spAgencyInnervingThePremise_10;
    private SearchableSpinner spProvideTheListOfDirectors_11;
    private SearchableSpinner spProvideTheListOfEquipment_12;
    private SearchableSpinner spProvideFactoryTestReports_13;
    private SearchableSpinner spProvideCopyOfApprovalLetter_14;
    private SearchableSpinner spProvideCopyOfApprovalLetterFromElectrical_15;
    private SearchableSpinner spGiveNetworkCompatibilityReport_16;
    private SearchableSpinner spProvideLicenseOrNOC_17;
    private SearchableSpinner spNoObjectionCertificate_18;
    private EditText etPowerUnit;
    private EditText etPowerValue;
    private EditText etBackUpKVA;
    private SearchableSpinner spBackUpRequired;
    private SearchableSpinner spPremiseType;
    private EditText etPremiseName;
    private EditText etUnitNoFlatNo;
    private EditText etNearestLandmark;
    private SearchableSpinner spRoad;
    private SearchableSpinner spBuildingName;
    private SearchableSpinner spBlock;
    private SearchableSpinner spZone;
    private SearchableSpinner spDTASEZ;
    private SearchableSpinner spCityAddressForPowerConn;
    private SearchableSpinner spPincodeAddressForPowerConn;
    private SearchableSpinner spOccupancyType;
    private EditText etSpecifyIfOtherOnOccupancyType;
    private MultiSpinnerSearch spFloorNumber;
    private EditText etUsagePurpose;
    private SearchableSpinner spAddressType;
    private SearchableSpinner spApplicantCityList;
    private SearchableSpinner spGender;
    private EditText etFirstName;
    private EditText etMiddleName;
    private EditText etFamilyName;
    private SearchableSpinner spAgeCategory;
    private EditText etDesignation;
    private EditText etMobileNumberAuthorPersonDetails;
    private EditText etLandLineAuthorPersonDetails;
    private EditText etEmailIdAuthPersonDetails;
    /**
     * Comma-joined keys and display texts of the floors picked in spFloorNumber. Both are rebuilt
     * from scratch each time "sitefloornumber" is read.
     */
    private String strSelectedFloorNumberList = "";
    private String strSelectedFloorNumberList_text = "";
    private EditText etSalutation;


    /**
     * Reads the user's response for a field.
     * <p>
     * fieldNameLovTabRsv: field name
     * fieldDataTypeRsv: field data type ("string", "list" or "tabcolumn")
     *
     * @return for "string" fields the encoded text (or "true"/"false" for the e-bill checkbox);
     * for "list" and "tabcolumn" fields "fieldValueCode~fieldValueDescription" (eg: "N~No");
     * otherwise "".
     */
    private String getFieldValue(String fieldNameLovTabRsv, String fieldDataTypeRsv) {
        // Both halves start empty. A list or tabcolumn field with nothing selected, or with a name
        // that no branch matches, therefore comes back as "~".
        String fieldValueCodeRsv = "";
        String fieldValueDescRsv = "";

        // A switch on a String throws NullPointerException when fieldDataTypeRsv is null. Any type
        // other than "list", "tabcolumn" or "string" gives "".
        switch (fieldDataTypeRsv) {
            case "list":
                // Each branch maps one server field name to one spinner. The spinner's items must
                // be Map.Entry objects with String key and value, because any other item type
                // fails the cast with ClassCastException. A null fieldNameLovTabRsv throws
                // NullPointerException at the first equals call.
                if (fieldNameLovTabRsv.equals("applicanttype")) {
                    // The entry key becomes the code half of the result and the entry value
                    // becomes the description half.
                    Map.Entry<String, String> itemString = (Map.Entry<String, String>) spApplicantType.getSelectedItem();
                    if (itemString != null && !itemString.equals("Select")) {
                        fieldValueCodeRsv = itemString.getKey();
                        fieldValueDescRsv = itemString.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("occupancytype")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spOccupancyType.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }

                } else if (fieldNameLovTabRsv.equals("applicantaddrtype")) {

                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAddressType.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("authgender")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spGender.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("authagecat")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAgeCategory.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("premisetypecode")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremiseType.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitefloornumber")) {
                    // These are instance fields and the loops below append with +=. Without this
                    // reset, a second read would repeat the floors from the previous call.
                    strSelectedFloorNumberList = "";
                    strSelectedFloorNumberList_text = "";
                    // Keys are joined with a comma between them and none after the last. For
                    // example, keys [G, 1, 2] give "G,1,2". An empty selection leaves "", so the
                    // field comes back as "~".
                    List<String> selectedKeys = spFloorNumber.getSelectedKeys();
                    for (int i = 0; i < selectedKeys.size(); i++) {
                        String str = selectedKeys.get(i);
                        if (i == selectedKeys.size() - 1) {
                            strSelectedFloorNumberList += str;
                        } else {
                            strSelectedFloorNumberList += str + ",";
                        }
                    }
                    strSelectedFloorNumberList.replaceAll(",,", ",");
                    // The display texts of the same selection are joined in the same way. They
                    // become the description half after the "~".
                    List<String> selectedValues = spFloorNumber.getSelectedValues();
                    for (int i = 0; i < selectedValues.size(); i++) {
                        String str = selectedValues.get(i);
                        if (i == selectedKeys.size() - 1) {
                            strSelectedFloorNumberList_text += str;
                        } else {
                            strSelectedFloorNumberList_text += str + ",";
                        }
                    }
                    strSelectedFloorNumberList_text.replaceAll(",,", ",");
                    // This is the only list field that takes several selections. Its code and
                    // description halves are themselves comma-separated lists inside the single
                    // "~" pair.
                    fieldValueCodeRsv = strSelectedFloorNumberList;
                    fieldValueDescRsv = strSelectedFloorNumberList_text;
                } else if (fieldNameLovTabRsv.equals("sitecitycode")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spCityAddressForPowerConn.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitepincode")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPincodeAddressForPowerConn.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("backuprequired")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBackUpRequired.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("powerspec")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPowerRequirement.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("loaddetail")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spLoadDetails.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("supplydetail")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spSupplyDetails.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("supplydetail")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spSupplyDetails.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("docidproof")) {

                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spIdProof.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("docownershipproof")) {

                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spOccupancyProof.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc3")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc4")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spSigningTheRequisitionFormAndAgreement_4.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc5")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc6")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc7")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideTheListOfDirectors_7.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc8a")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideCopyOfPAN_8A.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc8b")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideCopyOfGSTCertificate_8B.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc9")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spInstallationTestReport_9.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc10")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAgencyInnervingThePremise_10.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc11")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideTheListOfDirectors_11.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc12")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideTheListOfEquipment_12.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc13")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideFactoryTestReports_13.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc14")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideCopyOfApprovalLetter_14.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc15")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc16")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spGiveNetworkCompatibilityReport_16.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc17")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spProvideLicenseOrNOC_17.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("doc18")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spNoObjectionCertificate_18.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("pendingdueswithgift")) {
                    // This branch reads spAreaOfOperationInConsumerName, and its account number is
                    // read separately under "pendingdueswithgiftaccount" in the string section.
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                    if (entry != null) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("pendingduesforgift")) {
                    // This branch reads spPremisesForWhichConnectionApplied, and its account
                    // number is read separately under "pendingduesforgiftaccount".
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("pendingduesothers")) {
                    // This branch reads spDirectorOrManagingDirector, and its account number is
                    // read separately under "pendingduesothersaccount".
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                }

                // The list result is always the code and description joined by one "~", for
                // example "N~No". This holds even when both halves are empty.
                return fieldValueCodeRsv + "~" + fieldValueDescRsv;
            // Tabcolumn fields use the same code~description format as list fields. Here they come
            // from the applicant city spinner and the site location spinners.
            case "tabcolumn":
                // Applicant city is read here under "tabcolumn", while the site city is read under
                // "list" as "sitecitycode". A field name only matches within the data type it is
                // requested with.
                if (fieldNameLovTabRsv.equals("applicantcitycode")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spApplicantCityList.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitedtasez")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spDTASEZ.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitezone")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spZone.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("siteblock")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBlock.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("siteroadname")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spRoad.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitebuildingname")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBuildingName.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                } else if (fieldNameLovTabRsv.equals("sitebuildingname")) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBuildingName.getSelectedItem();
                    if (entry != null && !entry.equals("Select")) {
                        fieldValueCodeRsv = entry.getKey();
                        fieldValueDescRsv = entry.getValue();
                    }
                }

                // As with "list", a missing selection or an unmatched name still returns "~"
                // rather than "".
                return fieldValueCodeRsv + "~" + fieldValueDescRsv;
            case "string":
                // Every inner case, including default, returns, so control never reaches the outer
                // default from here.
                switch (fieldNameLovTabRsv) {
                    case "applicantname":
                        // Text fields pass through encodeValue before being returned. An empty
                        // view therefore yields whatever encodeValue gives for "".
                        return encodeValue(etApplicantName.getText().toString());
                    case "applicantaddress1":
                        return encodeValue(etCorrespondenceAddress_1.getText().toString());
                    case "siteunitname":
                        return encodeValue(etUnitNoFlatNo.getText().toString());
                    case "applicantaddress2":
                        return encodeValue(etCorrespondenceAddress_2.getText().toString());
                    case "sitelandmark":
                        return encodeValue(etNearestLandmark.getText().toString());
                    case "premisename":
                        return encodeValue(etPremiseName.getText().toString());
                    case "applicantpincode":
                        return encodeValue(etPincodeApplicant.getText().toString());
                    case "applicantemail":
                        return encodeValue(etEmailApplicantDetails.getText().toString());
                    case "applicantaltemail":
                        return encodeValue(etAlternateEmailApplicantDetails.getText().toString());
                    case "applicantaltmobile":
                        return encodeValue(etAltMobileNoApplicantDetails.getText().toString());
                    case "applicantmobile":
                        return encodeValue(etMobileNumberApplicantDetails.getText().toString());
                    case "applicantlandline":
                        return encodeValue(etLandLineNumberApplicantDetails.getText().toString());
                    case "applicantaltlandline":
                        return encodeValue(etAltrLandLineApplicantDetails.getText().toString());
                    case "pendingduesforgiftaccount":
                        return encodeValue(etPremiseForWhichConnectionAppliedAccNo.getText().toString());
                    case "pendingdueswithgiftaccount":
                        return encodeValue(etOperationInConsumerNameAccNo.getText().toString());
                    case "pendingduesothersaccount":
                        return encodeValue(etDirectorManagingDirectorAccNo.getText().toString());
                    case "applicantpannumber":
                        return encodeValue(etPANNumber.getText().toString());
                    case "applicantgstnumber":
                        return encodeValue(etGSTNumber.getText().toString());
                    // The checkbox state is returned as a bare "true" or "false" without
                    // encodeValue. It is the only string field that is not free text.
                    case "ebillconfirmation":
                        if (checkBoxApplicationDetails.isChecked()) {
                            return "true";
                        } else {
                            return "false";
                        }
                    case "docidproofnumber":
                        return encodeValue(etIdProofDocumentNumber.getText().toString());
                    case "docownershipname":
                        return encodeValue(etDocOwnershipName.getText().toString());
                    case "powerunit":
                        return encodeValue(etPowerUnit.getText().toString());
                    case "powervalue":
                        return encodeValue(etPowerValue.getText().toString());
                    case "backupkva":
                        return encodeValue(etBackUpKVA.getText().toString());
                    case "occupancyname":
                        return encodeValue(etSpecifyIfOtherOnOccupancyType.getText().toString());
                    case "premiseusagepurpose":
                        return encodeValue(etUsagePurpose.getText().toString());
                    case "authsalutation":
                        return encodeValue(etSalutation.getText().toString());
                    case "authfirstname":
                        return encodeValue(etFirstName.getText().toString());
                    case "authmiddlename":
                        return encodeValue(etMiddleName.getText().toString());
                    case "authlastname":
                        return encodeValue(etFamilyName.getText().toString());
                    case "authdesignation":
                        return encodeValue(etDesignation.getText().toString());
                    case "authmobile":
                        return encodeValue(etMobileNumberAuthorPersonDetails.getText().toString());
                    case "authlandline":
                        return encodeValue(etLandLineAuthorPersonDetails.getText().toString());
                    case "authemail":
                        return encodeValue(etEmailIdAuthPersonDetails.getText().toString());
                    // This is the only string field not read from a view. It takes personCode as
                    // it stands when this method is called.
                    case "authpersoncode":
                        return encodeValue(personCode);
                    // Unknown string field names give "", unlike unknown list or tabcolumn names,
                    // which give "~".
                    default:
                        return "";
                }
            default:
                return "";
        }
    }


}
