package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.EditTextValidator;

// Form widgets and string state for the name change request, and the validation of the entered
// applicant, document and declaration details before submission.
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener , AdapterView.OnItemSelectedListener {


    /**
     * Both start empty and must be filled with the selected unit before isValid is called. An
     * empty value blocks submission with a "missing" toast.
     */
    private String strUnitName = "", strUnitCode = "";
    /**
     * Holds the code of the chosen DOC_B entry. isValid matches it against fixed change codes to
     * decide which of docs 14, 15 and 16 are required.
     */
    private String strSelectedDOC_B = "";

    private SearchableSpinner spOccupancyType, spApplicantType, spIdProof, spOccupancyProof, spGender, spAgeCategory, spPremisesForWhichConnectionApplied,
            spDirectorOrManagingDirector,spTheApplicantShallFurnishThePartnership_5,spAuthorityLetterOfTheInstitutionConcerned_3, spSigningTheRequisitionFormAndAgreement_4,spProvideTheListOfDirectors_7,
    spProvideCopyOfPAN_8A, spProvideCopyOfGSTCertificate_8B ,spProvideTheListOfEquipment_12,spDOC_B,spProvideFactoryTestReports_13,spDoc_15,spDoc_16,spProvideCopyOfApprovalLetter_14;

    /**
     * Holds the answer code for the premises dues question. Only the exact value YES makes the
     * matching account number mandatory.
     */
    private String strSelectedPremiseOfWhichConnectionApplied = "";
    /**
     * Holds the answer code for the dues question about the consumer's name. Only the exact value
     * YES makes the matching account number mandatory.
     */
    private String strSelectedAreaOfConsumerName = "";

    private EditText etCustomerAccNumber, etCustomerName, etApplicantName, etIdProofDocumentNumber,
            etDocOwnershipName, etOccupancyName, etDesignation, etEmailIdAuthPersonDetails,
            etMobileNumberAuthorPersonDetails, etEmailApplicantDetails, etMobileNumberApplicantDetails, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo, etDirectorManagingDirectorAccNo;

    private SearchableSpinner spAreaOfOperationInConsumerName;
    /**
     * Holds the answer code for the associated firm dues question. Only the exact value YES makes
     * the matching account number mandatory.
     */
    private String strSelectedDirectorOrManagingDirector = "";
    private EditText etSalutation,etFirstName,etCorrespondenceAddress_1;
    private EditText etPincodeApplicant;
    private SearchableSpinner spAddressType,spApplicantCityList;
    private CheckBox checkBoxApplicationDetails;

    /**
     * Each string holds the code for the matching spinner choice and starts empty. isValid
     * compares them against exact upper-case codes, so a code that differs even in case matches no
     * rule.
     */
    private String strSelectedOccupantType = "",strSelectedPowerRequirement="", strSelectedApplicantType = "",strSelectedOccupancyProof_2="";

    /**
     * Checks the form top to bottom and stops at the first gap, showing one long toast that names
     * the field and its header. It returns true only when every applicable check passes. Because
     * of this order the user fixes one field per attempt, in the same sequence as the checks, so
     * reordering the checks changes which message appears first. Most spinners treat position 0 as
     * no choice made. The string codes are compared with equals on the field itself, so none of
     * them may be null.
     */
    private boolean isValid() {
        if (!EditTextValidator.hasText(etCustomerAccNumber)) {
            Toast.makeText(getActivity(), "Please Specify Value of Customer Account Number", Toast.LENGTH_LONG).show();
            return false;
        } else if (!EditTextValidator.hasText(etCustomerName)) {
            Toast.makeText(getActivity(), "Please Specify Value of Consumer Name", Toast.LENGTH_LONG).show();
            return false;
        } else if (strUnitCode.equals("")) {
            Toast.makeText(getActivity(), "Unit code is  missing..", Toast.LENGTH_LONG).show();
            return false;
        } else if (strUnitName.equals("")) {
            Toast.makeText(getActivity(), "Unit Name is  missing..", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (spApplicantType.getSelectedItemPosition() ==-1) {
            Toast.makeText(getActivity(), "Please Specify Applicant Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etApplicantName)) {
            Toast.makeText(getActivity(), "Please Specify Applicant Name Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (spOccupancyType.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Occupancy Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
            return false;
        } else if (strSelectedOccupantType.equals("OTHERS") && !EditTextValidator.hasText(etOccupancyName)) {
            Toast.makeText(getActivity(), "Please Specify Specify If Others  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (spAddressType.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Address Type Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etCorrespondenceAddress_1)) {
            Toast.makeText(getActivity(), "Please Specify Correspondence Address_1  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (spApplicantCityList.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify City Inside(Applicant Details Header) !", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etPincodeApplicant)) {
            Toast.makeText(getActivity(), "Please Specify Pincode  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etEmailApplicantDetails)) {
            Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etMobileNumberApplicantDetails)) {
            Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Applicant Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }

        else if (checkBoxApplicationDetails.isChecked()){

        }
        else {
            Toast.makeText(getActivity(), "Please Check E-Bill Confirmation check box ", Toast.LENGTH_LONG).show();
            return false;
        }

        // This is a separate chain, reached only when every applicant detail and the confirmation
        // box passed. Its fields are checked in the order they are listed.
        if(!EditTextValidator.hasText(etSalutation)){
            Toast.makeText(getActivity(), "Please Specify Salutation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if(!EditTextValidator.hasText(etFirstName)){
            Toast.makeText(getActivity(), "Please Specify First Name Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }

        else if (spGender.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Gender Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }

        else if (spAgeCategory.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Age Category Inside(Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!strSelectedApplicantType.equals("INDIVIDUAL") && !EditTextValidator.hasText(etDesignation)) {
            Toast.makeText(getActivity(), "Please Specify Designation Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etEmailIdAuthPersonDetails)) {
            Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!EditTextValidator.hasText(etMobileNumberAuthorPersonDetails)) {
            Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Authorized Person Details Header)", Toast.LENGTH_LONG).show();
            return false;
        }


        // This group runs only while the applicant type, occupant type and power requirement
        // strings are all still empty. Since each type block below matches one exact code, this is
        // the only document group that applies before any type is recorded. It asks for the same
        // proofs as the typed groups, plus both 8A and 8B.
        if (strSelectedApplicantType.equals("")&&strSelectedOccupantType.equals("")&&strSelectedPowerRequirement.equals("")){
            if (spIdProof.getSelectedItemPosition() == -1) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                // The proof spinner has already passed its position check, so the ownership
                // document name is asked for only when the chosen proof code is OTHER.
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            // In the untyped group, 8A and 8B are checked on their own. They are reached only
            // after the identity and occupancy proofs pass.
            if (spProvideCopyOfPAN_8A.getSelectedItemPosition()==0) {
                Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        //Individual
        if (strSelectedApplicantType.equals("INDIVIDUAL")) {

            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            //- 12 DOC
            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            // Doc 13 depends on the occupant type as well as the applicant type. It is needed only
            // for JOINTOWNER, and is checked after 12 and B.
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        // PUBLIC, TRUST, PRIVATE and COOPER share one group with PSU. Each needs docs 1 and 2,
        // then 3, 4, 7, 8A, 8B, 12 and B, plus 13 for a JOINTOWNER occupant. The type blocks
        // compare against distinct literals, so at most one of them runs. A type code not listed
        // in any block skips straight to the DOC_B and declaration checks.
        if (strSelectedApplicantType.equals("PUBLIC")||strSelectedApplicantType.equals("TRUST")||strSelectedApplicantType.equals("PRIVATE")||strSelectedApplicantType.equals("COOPER")) {
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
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
            if (spProvideTheListOfDirectors_7.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (7) Provide the list of Directors/ Trustees / Office bearers " +
                        "as applicable with address & contact details on companys letter head (exempted for Government Institutions, PSU Banks) Inside(Document Header)", Toast.LENGTH_LONG).show();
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

            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();

                return false;
            }
            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();

                    return false;
                }
            }
        }

        //Proprietary
        if (strSelectedApplicantType.equals("PROPRIETARY")) {
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }

            if (strSelectedOccupancyProof_2.equals("OTHER")) {
                if (!EditTextValidator.hasText(etDocOwnershipName)) {
                    Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }

            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();

                return false;
            }

            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();

                    return false;
                }
            }

        }

        //Partner
        if (strSelectedApplicantType.equals("PARTNER")) {
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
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

            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();

                return false;
            }
            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();

                    return false;
                }
            }

        }
        //GOVERNMENT
        if (strSelectedApplicantType.equals("GOVERNMENT")) {
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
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

            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();

                return false;
            }
            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();

                    return false;
                }
            }

        }

        /**************************** PSU Start ***********************************************/
        if (strSelectedApplicantType.equals("PSU")) {
            if (spIdProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (!EditTextValidator.hasText(etIdProofDocumentNumber)) {
                Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                return false;
            } else if (spOccupancyProof.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (strSelectedOccupancyProof_2.equals("OTHER")) {
                    if (!EditTextValidator.hasText(etDocOwnershipName)) {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify (4) Doc!  Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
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
            if (spProvideTheListOfEquipment_12.getSelectedItemPosition()==0){
                Toast.makeText(getActivity(), "Please Specify DOC!(12)  (Document Header)", Toast.LENGTH_LONG).show();

                return false;
            }
            //DOC _ B
            if (spDOC_B.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Specify DOC!(B) Provide copy of GST certificate Inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedOccupantType.equals("JOINTOWNER")){
                //DOC !(13)JOINTOWNER
                if (spProvideFactoryTestReports_13.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify DOC!(13) Inside(Document Header)", Toast.LENGTH_LONG).show();

                    return false;
                }
            }
        }
        /**************************** PSU END***********************************************/
        /* give 14 doc*/
        if (spDOC_B.getSelectedItemPosition()!=0){
            if (strSelectedDOC_B.equals("CHANGELEGAL")||strSelectedDOC_B.equals("MERGER")||strSelectedDOC_B.equals("DIVESTMENT")||strSelectedDOC_B.equals("CHANGESALEBUY")){
                if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition()==0) {
                    Toast.makeText(getActivity(), "Please Specify (Doc - 14) inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

                }
            /* give 14 16 doc*/
            else if (strSelectedDOC_B.equals("CHANGEDEED")||strSelectedDOC_B.equals("CHANGESETTLEMENT")||strSelectedDOC_B.equals("CHANGERELINQUISHMENT")){
                if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition()==0) {
                    Toast.makeText(getActivity(), "Please Specify (Doc - 14) inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
                if (spDoc_16.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify (Doc - 16) inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

            }
            /*give 15 ,16 doc*/
            else if (strSelectedDOC_B.equals("CHANGEINHERITANCE")){
                if (spDoc_15.getSelectedItemPosition()==0) {
                Toast.makeText(getActivity(), "Please Specify (Doc - 15) inside(Document Header)", Toast.LENGTH_LONG).show();
                return false;
                }
                else if (spDoc_16.getSelectedItemPosition()==0){
                    Toast.makeText(getActivity(), "Please Specify (Doc - 16) inside(Document Header)", Toast.LENGTH_LONG).show();
                    return false;
                }

            }

        }
        // Each declaration question follows the same pattern: the answer must be given, and the
        // exact answer YES then makes its account number field mandatory. Any other answer skips
        // the number check.
        if (spAreaOfOperationInConsumerName.getSelectedItemPosition()==-1) {
            Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)", Toast.LENGTH_LONG).show();
            return false;
        } else {
            if (strSelectedAreaOfConsumerName.equals("YES")) {
                if (!EditTextValidator.hasText(etOperationInConsumerNameAccNo)) {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }
        // Position 0 counts as unanswered for this question. The dues answer for the premises is
        // then read from its string, not from the spinner.
        if (spPremisesForWhichConnectionApplied.getSelectedItemPosition()==0){
            Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding for the premises for which connection applied for(Declaration Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else{
            if (strSelectedPremiseOfWhichConnectionApplied.equals("YES")){
                if (!EditTextValidator.hasText(etPremiseForWhichConnectionAppliedAccNo)){
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }
        // This is the last question. When it passes, all checks are done and the method returns
        // true.
        if (spDirectorOrManagingDirector.getSelectedItemPosition()==0){
            Toast.makeText(getActivity(), "Please Specify  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director (Declaration Header)", Toast.LENGTH_LONG).show();
            return false;
        }
        else{
            if (strSelectedDirectorOrManagingDirector.equals("YES")){
                if (!EditTextValidator.hasText(etDirectorManagingDirectorAccNo)){
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }




        return true;
    }
}
