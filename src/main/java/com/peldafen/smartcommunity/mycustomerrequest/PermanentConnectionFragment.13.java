package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.EditTextValidator;

/**
 * This is the fragment for the permanent-connection application form. isValid enforces the form's
 * required fields in edit mode, with document rules keyed to the applicant type, occupant type and
 * power requirement.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener,AdapterView.OnItemSelectedListener {

    /**
     * The numeric suffixes on the document spinners match the item numbers quoted in the toasts.
     * For example, _8A is reported as "(8A)" and _18 as "(18)". For almost every spinner, isValid
     * treats row 0 as "nothing chosen". Keep a prompt row at position 0 in each adapter, or a real
     * first option will be rejected as missing.
     */
    private SearchableSpinner spApplicantType,spOccupancyType,spAddressType,spApplicantCityList,
            spDTASEZ,spZone,spBlock,spBuildingName,spBackUpRequired,spPowerRequirement,spSupplyDetails,
            spIdProof,spOccupancyProof,spAuthorityLetterOfTheInstitutionConcerned_3,spSigningTheRequisitionFormAndAgreement_4,
            spTheApplicantShallFurnishThePartnership_5,spProvideClearlyMarkedAreaOfUtilization_6,
            spProvideTheListOfDirectors_7,spProvideCopyOfPAN_8A,spProvideCopyOfGSTCertificate_8B,
            spInstallationTestReport_9,spAgencyInnervingThePremise_10,spProvideTheListOfDirectors_11,
            spProvideTheListOfEquipment_12,spProvideFactoryTestReports_13,spProvideCopyOfApprovalLetter_14,
            spProvideCopyOfApprovalLetterFromElectrical_15,spGiveNetworkCompatibilityReport_16,spProvideLicenseOrNOC_17,
            spNoObjectionCertificate_18,spAreaOfOperationInConsumerName,
            spPremisesForWhichConnectionApplied,spDirectorOrManagingDirector,spLoadDetails,
            spAgeCategory,spGender,spPremiseType;

    private EditText etCorrespondenceAddress_1,etPincodeApplicant,etEmailApplicantDetails
            ,etMobileNumberApplicantDetails,etDesignation,etEmailIdAuthPersonDetails,etMobileNumberAuthorPersonDetails,
            etUnitNoFlatNo,etSpecifyIfOtherOnOccupancyType,etBackUpKVA,
            etOperationInConsumerNameAccNo,etPremiseForWhichConnectionAppliedAccNo,etDirectorManagingDirectorAccNo
            ,etApplicantName,etUsagePurpose,etFirstName,etIdProofDocumentNumber,etDocOwnershipName,etPremiseName;

    /**
     * This checkbox must be ticked for isValid to pass in edit mode.
     */
    private CheckBox checkBoxApplicationDetails;

    /**
     * These strings drive every conditional rule in isValid. They all start empty, and they are
     * compared with exact, case-sensitive equals against fixed values: "OTHERS" for occupancy
     * type, "OTHER" for premise type and for the occupancy proof, "YES" for backup and the three
     * declaration questions, "LT" or "HT" for power, "JOINTOWNER" for occupant type, and the
     * listed applicant types. Any other spelling or case matches no rule. isValid reads these
     * strings rather than the spinners' items, so whatever updates them decides which checks
     * apply.
     */
    private String strSelectedOccupancyProof_2 ="",strSelectedBackUpRequirement="",strSelectedPremiseOfWhichConnectionApplied="",strSelectedAreaOfConsumerName="",strSelectedDirectorOrManagingDirector="",strSelectedOccupantType="",strSelectedPowerRequirement ="",strSelectedApplicantType="",strSelectedPremiseType ="";

    /**
     * This starts false, and isValid enforces nothing until it is true.
     */
    private boolean isEdit = false;

    private EditText etSalutation;


    /*
     * In edit mode, checks the form's fields and shows a toast for the first missing entry.
     * The documents required depend on the applicant type and the power requirement (LT / HT).
     */
    private boolean isValid() {

        // With isEdit false, none of the checks run and the method returns true for any input,
        // including a completely empty form. Every rule below applies only in edit mode.
        if (isEdit){

            // The checks follow the order of the form's headers: applicant details, authorized
            // person, address for power connection, connection load details, documents, and then
            // the declaration. Only the first failing check is shown, because each one returns
            // straight after its toast. Moving a check changes which message the user sees first,
            // not whether the form passes.
            if (spApplicantType.getSelectedItemPosition() == -1) {
                Toast.makeText(getActivity(), "Please Specify Applicant Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!EditTextValidator.hasText(etApplicantName)){
                Toast.makeText(getActivity(), "Please Specify Applicant Name Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // Row 0 is treated as the prompt row, so the user has to pick a real occupancy type.
            if (spOccupancyType.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Occupancy Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
                return false;
            }
            // Only the exact value "OTHERS", with a trailing S, makes the free-text "specify"
            // field required. Other occupancy values skip it.
            if(strSelectedOccupantType.equals("OTHERS")){
                if (!EditTextValidator.hasText(etSpecifyIfOtherOnOccupancyType)){
                    Toast.makeText(getActivity(), "Please Specify Specify If Others  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            if (spAddressType.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Address Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spAddressType.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify Address Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
                return false;
            }
            if(!EditTextValidator.hasText(etCorrespondenceAddress_1)){
                Toast.makeText(getActivity(), "Please Specify Correspondence Address_1  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spApplicantCityList.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify City Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
                return false;
            }
            if(!EditTextValidator.hasText(etPincodeApplicant)){
                Toast.makeText(getActivity(), "Please Specify Pincode  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(!EditTextValidator.hasText(etEmailApplicantDetails)){
                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(!EditTextValidator.hasText(etMobileNumberApplicantDetails)){
                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            // The form cannot pass without this box ticked, whatever the other fields hold. The
            // toast calls it the E-Bill confirmation.
            if (!checkBoxApplicationDetails.isChecked()){

                Toast.makeText(getActivity(), "Please Check E-Bill Confirmation check box ", Toast.LENGTH_LONG).show();
                return false;
            }

            // The authorized-person checks start here. Salutation and first name are free text and
            // are required for every applicant type.
            if(!EditTextValidator.hasText(etSalutation)){
                Toast.makeText(getActivity(), "Please Specify Salutation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if(!EditTextValidator.hasText(etFirstName)){
                Toast.makeText(getActivity(), "Please Specify First Name Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            // Gender and age category both treat row 0 as unset.
            if(spGender.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify Gender Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spAgeCategory.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify Age Category Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            // Designation is skipped only when the applicant type equals "INDIVIDUAL". It is
            // therefore still required while the applicant type string is empty, as well as for
            // every other type.
            if(!strSelectedApplicantType.equals("INDIVIDUAL")){
                if(!EditTextValidator.hasText(etDesignation)){
                    Toast.makeText(getActivity(), "Please Specify Designation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }

            if(!EditTextValidator.hasText(etEmailIdAuthPersonDetails)){
                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(!EditTextValidator.hasText(etMobileNumberAuthorPersonDetails)){
                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spPremiseType.getSelectedItemPosition() == -1) {
                Toast.makeText(getActivity(), "Please Specify Premise Type Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
                // Premise type uses "OTHER" without an S, unlike occupancy type. Only that exact
                // value makes the premise name field required.
                if(strSelectedPremiseType.equals("OTHER")){
                if (!EditTextValidator.hasText(etPremiseName)){
                    Toast.makeText(getActivity(), "Please Specify Specify if Others  Inside (Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            if(!EditTextValidator.hasText(etUsagePurpose)){
                Toast.makeText(getActivity(), "Please Specify Usage Purpose  Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spDTASEZ.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DTA / SEZ  Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spDTASEZ.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DTA / SEZ  Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // Zone, block and building name each have to be chosen separately. Each one treats row
            // 0 as unset.
            if(spZone.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify Zone Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spBlock.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify Block Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spBuildingName.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify Building Name Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // A unit or flat number is required for every applicant type, as part of the address
            // for the power connection.
            if(!EditTextValidator.hasText(etUnitNoFlatNo)){
                Toast.makeText(getActivity(), "Please Specify Unit No / Flat No Inside(Address For Power Connection Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if(spBackUpRequired.getSelectedItemPosition()==-1){//Select Back Up  Requirement --- 'YES' OR 'NO'
                Toast.makeText(getActivity(), "Please Specify BackUp Requirement Inside(Connection Load Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // The backup kVA field is required only when the backup answer string is exactly
            // "YES". A "NO" answer or an empty string skips it, so any value typed there is not
            // checked.
            if(strSelectedBackUpRequirement.equals("YES")){
                if(!EditTextValidator.hasText(etBackUpKVA)){//Backup KVA
                    Toast.makeText(getActivity(), "Please Specify Backup kVA Inside(Connection Load Details Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            // The power requirement spinner must be off row 0 here. Which document list applies,
            // however, depends on the strSelectedPowerRequirement string: only "LT" and "HT" open
            // the extra branches.
            if(spPowerRequirement.getSelectedItemPosition()==0){//Power Requirement
                Toast.makeText(getActivity(), "Please Specify Power Requirement Inside(Connection Load Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spLoadDetails.getSelectedItemPosition()==0){//Load Details
                Toast.makeText(getActivity(), "Please Specify Load Details Inside(Connection Load Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if(spSupplyDetails.getSelectedItemPosition()==0){//Supply Details
                Toast.makeText(getActivity(), "Please Specify Supply Details Inside(Connection Load Details Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // This block runs only while the applicant type, occupant type and power requirement
            // strings all still hold their starting empty value. In that state it asks for a base
            // set of documents: item 1 with its document number, item 2 (and the other-document
            // name when the proof is "OTHER"), 8A, 8B and 9. It asks for none of the type-specific
            // items 3 to 7 and none of the HT items 10 to 17. If the applicant type is empty but
            // either of the other two strings is set, this block is skipped. No applicant-type
            // block below matches an empty type either, so in that case no document is checked at
            // all.
            if(strSelectedApplicantType.equals("") && strSelectedOccupantType.equals("") && strSelectedPowerRequirement.equals("")){
                if (spIdProof.getSelectedItemPosition() == -1) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // The ID document number is checked straight after the ID proof type in every
                // block, so both are always reported together in that order.
                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // When the ownership proof is "OTHER", the free-text document name becomes
                // required. The same rule is repeated in every document block.
                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                    // In this block 8A, 8B and 9 are all required, whereas an individual further
                    // down is not asked for 8B.
                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
            }
            // Each applicant-type block below is a separate if rather than an else-if. Because
            // each one compares the same string with a different exact value, at most one block
            // runs for a given form. A non-empty applicant type that matches none of these values
            // gets no document checks. The header checks above and the declaration checks at the
            // end still apply to it.
            if(strSelectedApplicantType.equals("INDIVIDUAL")) {
                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // For an individual, the ID number is required alongside the ID proof choice.
                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // For an individual, item 6 is checked right after the ownership proof and before
                // 8A.
                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // The co-owner NOC (item 18) is asked for here only when the power requirement is
                // still empty. The LT and HT branches below ask for it again when the power
                // requirement is set. Taken together, a "JOINTOWNER" occupant must give item 18
                // when the power requirement is empty, "LT" or "HT", and is not asked for it for
                // any other power value. The same pairing repeats in every applicant-type block.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT branch runs the base list again, in the same order, and then the
                // joint-owner NOC. A form that reaches this point has already passed the same base
                // checks above, so in practice only item 18 can stop it here. Keep the LT list in
                // step with the base list when adding or removing a document for this type, or the
                // two will disagree about what LT requires.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // In the LT branch the joint-owner NOC no longer depends on an empty power
                    // requirement, because this branch only runs for "LT".
                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // The HT branch repeats the base list for an individual and then asks for
                    // items 10, 12, 13, 14, 15, 16 and 17, and for item 18 when the occupant is a
                    // joint owner. Item 11 is not asked for individuals. Among the applicant
                    // types, only the institutional group and PSU require item 11 under HT.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Items 10 and 12 to 17 are the HT-only documents. None of them are requested
                    // when the power requirement is "LT" or empty.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // The joint-owner NOC comes last in the HT list, so every other missing HT
                    // document is reported before it.
                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }

            }
            // "PUBLIC", "TRUST", "PRIVATE" and "COOPER" share one rule set. On top of the base
            // documents they need item 3, item 4 and item 7, and they need both 8A and 8B. This is
            // the only group that requires item 4.
            if(strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")){

                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (3) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (4) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideTheListOfDirectors_7.getSelectedItemPosition() == 0) {
                    // The toast text mentions exemptions for some institutions, but the check
                    // itself has none: every applicant in this group must choose item 7.
                    Toast.makeText(getActivity(), "Please Specify (7) Provide the list of Directors/ Trustees / Office bearers as applicable with address & contact details on companys letter head (exempted for Government Institutions, PSU Banks) Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                // For the institutional group, item 18 is required here only when the power
                // requirement is empty. The LT and HT branches cover the joint-owner case once
                // power is set.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT list for the institutional group repeats items 3 and 4 but not item 7.
                // Item 7 has already been checked earlier in this block, so a form reaching this
                // point has it.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (3) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (4) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                        if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // Under HT this group is one of only two, together with PSU, that also needs
                    // item 11. It is checked between items 10 and 12, so a missing 11 is reported
                    // before any of 12 to 17.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (3) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (4) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                        if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Item 10 leads the HT-only documents for this group, followed by item 11 and
                    // then items 12 to 17.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfDirectors_11.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (11) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }


            }
            // A "PROPRIETARY" applicant needs only the base documents plus item 6 and both 8A and
            // 8B. No items 3, 4, 5 or 7 are asked for this type.
            if (strSelectedApplicantType.equals("PROPRIETARY")){
                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // This is the same joint-owner rule as in the other blocks. Item 18 is needed with
                // an empty power requirement here, and inside the LT and HT branches otherwise.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT list for a proprietary applicant repeats its base list unchanged and then
                // adds the joint-owner NOC. It never requires any of the HT items.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                        if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // HT for a proprietary applicant adds items 10 and 12 to 17 but not item 11,
                    // the same additions an individual gets under HT.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                        if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Items 10 and 12 to 17 are the HT-only documents required for a proprietary
                    // applicant.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }

            }
            // "PARTNER" is the only applicant type that requires item 5. Beyond that it needs the
            // same documents as "PROPRIETARY".
            if (strSelectedApplicantType.equals("PARTNER")){
                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // Item 5 is placed after item 2 and before item 6, so a missing partnership
                // document is reported before the utilization plan.
                if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // This is the joint-owner NOC check for partners when no power requirement is set.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT list for a partner repeats its base list, including item 5, and then adds
                // the joint-owner NOC.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                        if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // HT for a partner adds items 10 and 12 to 17 but not item 11.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                        if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Items 10 and 12 to 17 are the HT-only documents required for a partner.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }

            }
            // A "GOVERNMENT" applicant needs item 3 on top of the base documents. It is not asked
            // for item 4 or item 7, unlike the institutional group and PSU. Both 8A and 8B are
            // required.
            if (strSelectedApplicantType.equals("GOVERNMENT")){
                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // Item 3 is the only document beyond the base list, apart from 8B, that a
                // government applicant must give.
                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // This is the joint-owner NOC check for government applicants when no power
                // requirement is set.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT list for a government applicant repeats its base list, including item 3,
                // and then adds the joint-owner NOC.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                        if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // HT for a government applicant adds items 10 and 12 to 17 but not item 11.
                    // The base part of this list also includes item 3, matching this type's base
                    // rules.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                        if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Items 10 and 12 to 17 are the HT-only documents required for a government
                    // applicant.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }

            }
            // "PSU" needs item 3 and item 7 on top of the base documents. It is not asked for item
            // 4. Both 8A and 8B are required.
            if (strSelectedApplicantType.equals("PSU")){
                if (spIdProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
                if (spOccupancyProof.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if(strSelectedOccupancyProof_2.equals("OTHER")){
                    if (!EditTextValidator.hasText(etDocOwnershipName)){
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }



                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }



                // Item 7 is required for PSU as well as for the institutional group, even though
                // the toast text mentions an exemption. The code applies no exemption here.
                if (spProvideTheListOfDirectors_7.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (7) Provide the list of Directors/ Trustees / Office bearers as applicable with address & contact details on companys letter head (exempted for Government Institutions, PSU Banks) Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                // This is the joint-owner NOC check for PSU applicants when no power requirement
                // is set.
                if (strSelectedOccupantType.equals("JOINTOWNER") && strSelectedPowerRequirement.equals("")) {
                    if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // The LT list for a PSU applicant repeats item 3 from its base list but not item
                // 7. Item 7 has already been checked in the base part of this block, so a form
                // reaching this point has it.
                if (strSelectedPowerRequirement.equals("LT")){

                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }



                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }else if (strSelectedPowerRequirement.equals("HT")){

                    // HT for PSU mirrors the institutional group: items 10 and 11 followed by 12
                    // to 17, then the joint-owner NOC. Keep it in step with that group's HT list
                    // if either one changes.
                    if (spIdProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber)){
                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if(strSelectedOccupancyProof_2.equals("OTHER")){
                        if (!EditTextValidator.hasText(etDocOwnershipName)){
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }



                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    // Item 10 leads the HT-only documents for PSU, followed by item 11 and then
                    // items 12 to 17.
                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfDirectors_11.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (11) Doc! Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }

                    if (strSelectedOccupantType.equals("JOINTOWNER")) {
                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0) {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }

            }



            if(spAreaOfOperationInConsumerName.getSelectedItemPosition() == -1){//Electricity dues outstanding in Licensees area of operation in consumers name Please select --- 'YES' OR 'NO'
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // The account number is required only when this answer string equals "YES". With "NO"
            // or an empty string, the field is not checked.
            if(strSelectedAreaOfConsumerName.equals("YES")){
                if(!EditTextValidator.hasText(etOperationInConsumerNameAccNo)){//account number
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            // The declaration spinners use row 0 as "no choice", so one of the real answers must
            // be picked before the form passes.
            if(spPremisesForWhichConnectionApplied.getSelectedItemPosition()==0){//Electricity dues outstanding for the premises for which connection applied for Please select --- 'YES' OR 'NO'
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding for the premises for which connection applied for(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // An outstanding-dues answer of "YES" for the premises makes this account number
            // mandatory. Any other answer leaves the field unchecked.
            if(strSelectedPremiseOfWhichConnectionApplied.equals("YES")){
                if(!EditTextValidator.hasText(etPremiseForWhichConnectionAppliedAccNo)){//Electricity dues outstanding for the premise
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            // This third dues question follows the same pattern as the two above: an answer must
            // be chosen, and the account number is needed only for "YES".
            if(spDirectorOrManagingDirector.getSelectedItemPosition()==0){//  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director Please select --- 'YES' OR 'NO'
                Toast.makeText(getActivity(), "Please Specify  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director (Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // This is the last check in the method. A form that passes it is accepted by the
            // return below.
            if(strSelectedDirectorOrManagingDirector.equals("YES")){
                if(!EditTextValidator.hasText(etDirectorManagingDirectorAccNo)){//Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        // Reached when isEdit is false, or when every check that applied to the chosen types has
        // passed.
        return true;
    }

}
