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
 * Form for a temporary power connection request, grouped into applicant, authorized person,
 * connection address, load, documents and declaration headers. It handles spinner selections and
 * clicks. isValid() decides in edit mode whether the entries are complete enough to go on.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener
{

    // Elements related to Temporary Connection Applicant Details
    private SearchableSpinner spOccupancyType;
    /**
     * Only required when the stored occupancy type is "OTHERS".
     */
    private EditText etSpecifyIfOtherOnOccupancyType;
    private SearchableSpinner spApplicantType;
    private EditText etApplicantName;
    private SearchableSpinner spAddressType;
    private EditText etCorrespondenceAddress_1;
    private SearchableSpinner spApplicantCityList;
    private EditText etPincodeApplicant;
    private EditText etEmailApplicantDetails;
    private EditText etMobileNumberApplicantDetails;
    /**
     * Must be checked in edit mode; the validation message refers to it as the E-Bill
     * confirmation.
     */
    private CheckBox checkBoxApplicationDetails;


    // Elements related to Temporary Connection Authorized Person Details
    private EditText etSalutation;
    private EditText etFirstName;
    private SearchableSpinner spGender;
    private SearchableSpinner spAgeCategory;
    /**
     * Required for every applicant type except "INDIVIDUAL", including while the type string is
     * still empty.
     */
    private EditText etDesignation;
    private EditText etEmailIdAuthPersonDetails;
    private EditText etMobileNumberAuthorPersonDetails;


    // Elements related to address for power connection
    private SearchableSpinner spPremiseType;
    /**
     * Required only when the stored premise type is exactly "OTHER".
     */
    private EditText etPremiseName;
    private EditText etUsagePurpose;
    private SearchableSpinner spDTASEZ;
    private SearchableSpinner spZone;
    private SearchableSpinner spBlock;
    private SearchableSpinner spBuildingName;
    private EditText etUnitNoFlatNo;


    // Elements related to Connection Load Details
    private SearchableSpinner spBackUpRequired;
    /**
     * Required only when the stored backup answer is exactly "YES".
     */
    private EditText etBackUpKVA;
    private SearchableSpinner spPowerRequirement;
    private SearchableSpinner spLoadDetails;
    private SearchableSpinner spSupplyDetails;
    private EditText etStartDate;
    private EditText etEndDate;

    // Elements related to Documents
    private SearchableSpinner spIdProof;
    private SearchableSpinner spOccupancyProof;
    /**
     * Required only when the stored occupancy proof is exactly "OTHER". The baseline document
     * block does not ask for it.
     */
    private EditText etDocOwnershipName;
    /**
     * Document (3) is requested for PUBLIC, TRUST, PRIVATE, COOPER, GOVERNMENT and PSU applicants.
     */
    private SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned_3;
    /**
     * Document (4) is requested only for PUBLIC, TRUST, PRIVATE and COOPER applicants.
     */
    private SearchableSpinner spSigningTheRequisitionFormAndAgreement_4;
    /**
     * Document (5) is requested only for PARTNER applicants.
     */
    private SearchableSpinner spTheApplicantShallFurnishThePartnership_5;
    /**
     * Document (7) is requested for PUBLIC, TRUST, PRIVATE, COOPER and PSU applicants.
     */
    private SearchableSpinner spProvideTheListOfDirectors_7;
    /**
     * Document (6) is requested for every listed applicant type, but not in the baseline block
     * used while the selections are empty.
     */
    private SearchableSpinner spProvideClearlyMarkedAreaOfUtilization_6;
    private SearchableSpinner spProvideCopyOfPAN_8A;
    /**
     * Document (8B) is requested for every listed applicant type except INDIVIDUAL, and in the
     * baseline block.
     */
    private SearchableSpinner spProvideCopyOfGSTCertificate_8B;
    private SearchableSpinner spInstallationTestReport_9;
    /**
     * Documents (10) and onward are requested only when the stored power requirement is "HT".
     */
    private SearchableSpinner spAgencyInnervingThePremise_10;
    /**
     * Document (11) is requested under HT only for PUBLIC, TRUST, PRIVATE, COOPER and PSU
     * applicants.
     */
    private SearchableSpinner spProvideTheListOfDirectors_11;
    private SearchableSpinner spProvideTheListOfEquipment_12;
    private SearchableSpinner spProvideFactoryTestReports_13;
    private SearchableSpinner spProvideCopyOfApprovalLetter_14;
    private SearchableSpinner spProvideCopyOfApprovalLetterFromElectrical_15;
    private SearchableSpinner spGiveNetworkCompatibilityReport_16;
    private SearchableSpinner spProvideLicenseOrNOC_17;
    /**
     * Document (18) is requested only for a joint owner, and only when the power requirement
     * string is "", "LT" or "HT".
     */
    private SearchableSpinner spNoObjectionCertificate_18;

    // Elements related to temporary connection Declaration Details
    private SearchableSpinner spAreaOfOperationInConsumerName;
    /**
     * Required only when the stored dues answer for the consumer's name is "YES".
     */
    private EditText etOperationInConsumerNameAccNo;
    private SearchableSpinner spPremisesForWhichConnectionApplied;
    /**
     * Required only when the stored dues answer for the premises is "YES".
     */
    private EditText etPremiseForWhichConnectionAppliedAccNo;
    private SearchableSpinner spDirectorOrManagingDirector;
    /**
     * Required only when the stored dues answer for associated firms is "YES".
     */
    private EditText etDirectorManagingDirectorAccNo;

    // Elements related to document header
    private EditText etIdProofDocumentNumber;


    // Current selections that decide which further fields are required

    private String strSelectedOccupancyProof_2 = "";
    private String strSelectedBackUpRequirement = "";
    private String strSelectedPremiseOfWhichConnectionApplied = "";
    private String strSelectedAreaOfConsumerName = "";
    private String strSelectedDirectorOrManagingDirector = "";
    /**
     * Compared against "OTHERS" for the free-text field and "JOINTOWNER" for document (18). The
     * baseline document block needs it empty.
     */
    private String strSelectedOccupantType = "";
    /**
     * Only "LT", "HT" and "" select document paths. Any other value adds no power-specific
     * documents and drops the (18) requirement.
     */
    private String strSelectedPowerRequirement = "";
    /**
     * Selects which document block runs. Values outside the listed literals run no document
     * checks.
     */
    private String strSelectedApplicantType = "";
    private String strSelectedPremiseType = "";


    /**
     * When false, isValid returns true at once and nothing on the form is checked.
     */
    private boolean isEdit = false;


    // In edit mode, checks the form and shows a message for the first missing entry
    private boolean isValid()
    {
        // Outside edit mode every field may be empty and the method still reports the form as
        // valid.
        if (isEdit)
        {


            // A spinner position of 0 is read as "nothing chosen". Every spinner checked this way
            // therefore needs a non-choice entry at index 0, or its first real option could never
            // pass.
            if (spApplicantType.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Applicant Type Inside(Applicant Details Header) !",
                        Toast.LENGTH_LONG).show();
                return false;


            }

            if (!EditTextValidator.hasText(etApplicantName))
            {
                Toast.makeText(getActivity(),
                        "Please Specify Applicant Name Inside (Applicant Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            if (spOccupancyType.getSelectedItemPosition() == 0)
            {
                Toast.makeText(getActivity(),
                        "Please Specify Occupancy Type Inside(Applicant Details Header) !",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            // This reads the stored string, not the spinner, so it depends on the selection
            // handler having stored "OTHERS". Note the trailing S, unlike the "OTHER" used for
            // premise type and occupancy proof.
            if (strSelectedOccupantType.equals("OTHERS"))
            {
                if (!EditTextValidator.hasText(etSpecifyIfOtherOnOccupancyType))

                {
                    Toast.makeText(getActivity(),
                            "Please Specify Specify If Others  Inside (Applicant Details Header)",
                            Toast.LENGTH_LONG).show();

                    return false;
                }

            }

            if (spAddressType.getSelectedItemPosition() == 0)
            {
                Toast.makeText(getActivity(),
                        "Please Specify Address Type Inside(Applicant Details Header) !",
                        Toast.LENGTH_LONG).show();

                return false;
            }


            if (spAddressType.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Address Type Inside(Applicant Details Header) !",
                        Toast.LENGTH_LONG).show();
                return false;

            }

            if (!EditTextValidator.hasText(etCorrespondenceAddress_1))
            {
                Toast.makeText(getActivity(),
                        "Please Specify Correspondence Address_1  Inside (Applicant Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            if (spApplicantCityList.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify City Inside(Applicant Details Header) !",
                        Toast.LENGTH_LONG).show();
                return false;

            }

            // Only presence is checked here; the pincode's length and format are not examined in
            // isValid.
            if (!EditTextValidator.hasText(etPincodeApplicant))
            {
                Toast.makeText(getActivity(),
                        "Please Specify Pincode  Inside (Applicant Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            // Only presence is checked here; the address format is not examined in isValid.
            if (!EditTextValidator.hasText(etEmailApplicantDetails))
            {

                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Applicant Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            // Only presence is checked here; the number's length and digits are not examined in
            // isValid.
            if (!EditTextValidator.hasText(etMobileNumberApplicantDetails))
            {

                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Applicant Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }

            // The box must be ticked before the authorized person section is checked at all.
            if (!checkBoxApplicationDetails.isChecked())
            {

                Toast.makeText(getActivity(), "Please Check E-Bill Confirmation check box ",
                        Toast.LENGTH_LONG).show();

                return false;
            }


            if (!EditTextValidator.hasText(etSalutation))
            {

                Toast.makeText(getActivity(), "Please Specify Salutation Inside (Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }

            if (!EditTextValidator.hasText(etFirstName))

            {

                Toast.makeText(getActivity(), "Please Specify First Name Inside (Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spGender.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Gender Inside(Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();
                return false;

            }

            if (spAgeCategory.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Age Category Inside(Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();
                return false;

            }

            // Any applicant type other than "INDIVIDUAL", including the empty string, requires a
            // designation.
            if (!strSelectedApplicantType.equals("INDIVIDUAL"))
            {

                if (!EditTextValidator.hasText(etDesignation))

                {

                    Toast.makeText(getActivity(), "Please Specify Designation Inside (Authorized Person Details Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }
            }


            if (!EditTextValidator.hasText(etEmailIdAuthPersonDetails))
            {

                Toast.makeText(getActivity(), "Please Specify Email Address  Inside (Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }


            if (!EditTextValidator.hasText(etMobileNumberAuthorPersonDetails))
            {

                Toast.makeText(getActivity(), "Please Specify Mobile Number  Inside (Authorized Person Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;
            }


            if (spPremiseType.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Premise Type Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();
                return false;

            }


            // Premise type uses "OTHER" without the trailing S, unlike the occupancy type check
            // above.
            if (strSelectedPremiseType.equals("OTHER"))
            {
                if (!EditTextValidator.hasText(etPremiseName))

                {
                    Toast.makeText(getActivity(),
                            "Please Specify Specify if Others  Inside (Address For Power Connection Header)",
                            Toast.LENGTH_LONG).show();

                    return false;
                }
            }


            if (!EditTextValidator.hasText(etUsagePurpose))

            {

                Toast.makeText(getActivity(), "Please Specify Usage Purpose  Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }


            if (spDTASEZ.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify DTA / SEZ  Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spDTASEZ.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify DTA / SEZ  Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spZone.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Zone Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spBlock.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Block Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spBuildingName.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Building Name Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (!EditTextValidator.hasText(etUnitNoFlatNo))

            {

                Toast.makeText(getActivity(), "Please Specify Unit No / Flat No Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }


            if (spBackUpRequired.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify BackUp Requirement Inside(Connection Load Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }

            // Backup kVA is needed only for an exact "YES"; the amount is checked for presence,
            // not as a number.
            if (strSelectedBackUpRequirement.equals("YES"))

            {
                if (!EditTextValidator.hasText(etBackUpKVA))

                {
                    Toast.makeText(getActivity(), "Please Specify Backup kVA Inside(Connection Load Details Header)",
                            Toast.LENGTH_LONG).show();

                    return false;

                }


            }
            // The spinner position check does not guarantee that strSelectedPowerRequirement is
            // set. The document blocks branch on the string, so a chosen spinner with an empty
            // string still takes the "power requirement empty" paths.
            if (spPowerRequirement.getSelectedItemPosition() == 0)
            {
                Toast.makeText(getActivity(),
                        "Please Specify Power Requirement Inside(Connection Load Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spLoadDetails.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Load Details Inside(Connection Load Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            if (spSupplyDetails.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(),
                        "Please Specify Supply Details Inside(Connection Load Details Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }

            // Only presence is checked; the start and end dates are not parsed or compared with
            // each other here.
            if (!EditTextValidator.hasText(etStartDate))

            {
                Toast.makeText(getActivity(), "Please Specify Connection Start Date Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }

            if (!EditTextValidator.hasText(etEndDate))
            {

                Toast.makeText(getActivity(), "Please Specify Connection End Date Inside(Address For Power Connection Header)",
                        Toast.LENGTH_LONG).show();

                return false;

            }


            // This baseline document list applies only while the applicant type, occupant type and
            // power requirement strings all still hold their initial empty value. It asks for (1),
            // the ID document number, (2), (8A), (8B) and (9) in that order. It does not ask for
            // (6) or for the other-ownership name. Once any one of the three strings is set, this
            // block is skipped and only the applicant-type blocks below decide which documents are
            // needed.
            if (strSelectedApplicantType.equals("") && strSelectedOccupantType.equals("") && strSelectedPowerRequirement.equals(""))


            {

                // The baseline block checks the ID proof type before its document number, the same
                // order every applicant-type block uses.
                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                // Unlike the applicant-type blocks, the baseline block does not follow this with
                // the other-ownership name check.
                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


            }


            // The applicant-type blocks are separate ifs rather than an else-if chain, but at most
            // one can match because each compares the same string with a different literal. The
            // baseline block above needs that string empty, so it never runs together with any of
            // these. An applicant type string outside the listed literals runs no document checks
            // at all, and validation moves straight on to the declaration questions.
            if (strSelectedApplicantType.equals("INDIVIDUAL"))

            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (spOccupancyProof.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }


                // The ownership document name is needed only when the stored proof string is
                // exactly "OTHER".
                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }

                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                // Document (18) is enforced here only while the power requirement string is still
                // empty. The LT and HT blocks below enforce it again for those two values. With
                // any other power requirement value, a joint owner passes without (18).
                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // The LT block runs the same document checks as the lines above, with the same
                // conditions on the same state. The only requirement it adds is (18) for a joint
                // owner once LT is chosen.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // The HT block repeats the general list and adds (10), (12), (13), (14), (15),
                    // (16), (17), and (18) for a joint owner. (11) is not requested for an
                    // INDIVIDUAL applicant.
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // PUBLIC, TRUST, PRIVATE and COOPER share one document list: (1), the ID document
            // number, (2), the ownership document name when proof (2) is "OTHER", (3), (4), (6),
            // (7), (8A), (8B) and (9). This is the longest list among the applicant types.
            if (strSelectedApplicantType.equals("PUBLIC") || (strSelectedApplicantType.equals("TRUST")) || (strSelectedApplicantType.equals("PRIVATE")) || (strSelectedApplicantType.equals("COOPER")))
            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                // (3) is shared by this group, GOVERNMENT and PSU.
                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (3) Doc! Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                // (4) appears only in this group's lists.
                if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (4) Doc! Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }


                // (7) is shared by this group and PSU.
                if (spProvideTheListOfDirectors_7.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (7) Provide the list of Directors/ Trustees / Office bearers as applicable with address & contact details on companys letter head (exempted for Government Institutions, PSU Banks) Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    // As with the other applicant types, (18) is enforced here only while the
                    // power requirement string is empty. LT and HT enforce it in their own blocks,
                    // and any other value skips it.
                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // For this group, LT adds no document beyond the list above except (18) for a
                // joint owner.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (4) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // For this group, HT adds (10), (11), (12), (13), (14), (15), (16), (17), and
                    // (18) for a joint owner. (11) is requested under HT only for this group and
                    // PSU.
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spSigningTheRequisitionFormAndAgreement_4.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (4) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    // (11) appears under HT only for this group and PSU.
                    if (spProvideTheListOfDirectors_11.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (11) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // A PROPRIETARY applicant needs (1), the ID document number, (2), the ownership
            // document name when proof (2) is "OTHER", (6), (8A), (8B) and (9). (3), (4), (5) and
            // (7) are not requested.
            if (strSelectedApplicantType.equals("PROPRIETARY"))

            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    // (18) is enforced here only while the power requirement string is empty. The
                    // LT and HT blocks cover those two values.
                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // For PROPRIETARY, LT adds only (18) for a joint owner beyond the list above.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // For PROPRIETARY, HT adds (10), (12), (13), (14), (15), (16), (17), and (18)
                    // for a joint owner. (11) is not requested.
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // A PARTNER applicant needs (1), the ID document number, (2), the ownership document
            // name when proof (2) is "OTHER", (5), (6), (8A), (8B) and (9).
            if (strSelectedApplicantType.equals("PARTNER"))

            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }

                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                // Document (5) is requested only for PARTNER applicants.
                if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    // (18) is enforced here only while the power requirement string is empty. The
                    // LT and HT blocks handle those two values.
                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // For PARTNER, LT adds only (18) for a joint owner beyond the list above.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // For PARTNER, HT adds (10), (12), (13), (14), (15), (16), (17), and (18) for
                    // a joint owner. (11) is not requested.
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spTheApplicantShallFurnishThePartnership_5.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (5) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // A GOVERNMENT applicant needs (1), the ID document number, (2), the ownership
            // document name when proof (2) is "OTHER", (3), (6), (8A), (8B) and (9). (4) and (7)
            // are not requested.
            if (strSelectedApplicantType.equals("GOVERNMENT"))

            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }


                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }


                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    // (18) is enforced here only while the power requirement string is empty. The
                    // LT and HT blocks handle those two values.
                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // For GOVERNMENT, LT adds only (18) for a joint owner beyond the list above.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // For GOVERNMENT, HT adds (10), (12), (13), (14), (15), (16), (17), and (18)
                    // for a joint owner. (11) is not requested.
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // A PSU applicant needs (1), the ID document number, (2), the ownership document name
            // when proof (2) is "OTHER", (3), (6), (7), (8A), (8B) and (9). (4) is not requested.
            if (strSelectedApplicantType.equals("PSU"))

            {

                if (spIdProof.getSelectedItemPosition() == 0)

                {

                    Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }


                if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                {

                    Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;

                }


                if (spOccupancyProof.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (strSelectedOccupancyProof_2.equals("OTHER"))
                {
                    if (!EditTextValidator.hasText(etDocOwnershipName))


                    {
                        Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }


                if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                {


                    Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();
                    return false;


                }


                if (spProvideTheListOfDirectors_7.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (7) Provide the list of Directors/ Trustees / Office bearers as applicable with address & contact details on companys letter head (exempted for Government Institutions, PSU Banks) Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }

                if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                {

                    Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                {


                    Toast.makeText(
                            getActivity(),
                            "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                            Toast.LENGTH_LONG).show();

                    return false;


                }


                if ((strSelectedOccupantType.equals("JOINTOWNER")))

                {

                    // (18) is enforced here only while the power requirement string is empty. The
                    // LT and HT blocks handle those two values.
                    if (strSelectedPowerRequirement.equals(""))

                    {

                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }

                    }

                }


                // For PSU, LT adds only (18) for a joint owner beyond the list above.
                if (strSelectedPowerRequirement.equals("LT"))
                {


                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {

                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                } else if (strSelectedPowerRequirement.equals("HT"))
                {

                    // For PSU, HT adds (10), (11), (12), (13), (14), (15), (16), (17), and (18)
                    // for a joint owner. Together with the PUBLIC group, this is the only path
                    // that requests (11).
                    if (spIdProof.getSelectedItemPosition() == 0)

                    {

                        Toast.makeText(getActivity(), "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (!EditTextValidator.hasText(etIdProofDocumentNumber))

                    {

                        Toast.makeText(getActivity(), "Please Specify Id Proof Document Number Inside(Declaration Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }

                    if (spOccupancyProof.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (2) Proof of ownership or occupancy for which electricity connection is required  (self-attested) for authorized person  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;

                    }


                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        if (!EditTextValidator.hasText(etDocOwnershipName))


                        {
                            Toast.makeText(getActivity(), "Please Specify Other ownership document name inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }


                    if (spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (3) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideClearlyMarkedAreaOfUtilization_6.getSelectedItemPosition() == 0)

                    {


                        Toast.makeText(getActivity(), "Please Specify (6) Provide Clearly marked area of utilization of power on approved plan of GIFTUDA,.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();
                        return false;


                    }


                    if (spProvideCopyOfPAN_8A.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8A) Provide copy of PAN Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfGSTCertificate_8B.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (8B) Provide copy of GST certificate Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spInstallationTestReport_9.getSelectedItemPosition() == 0)
                    {


                        Toast.makeText(
                                getActivity(),
                                "Please Specify (9) Duly filled and signed installation test report is to be submitted.... Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spAgencyInnervingThePremise_10.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (10) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideTheListOfDirectors_11.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (11) Doc! Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideTheListOfEquipment_12.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (12) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideFactoryTestReports_13.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (13) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideCopyOfApprovalLetter_14.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (14) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }

                    if (spProvideCopyOfApprovalLetterFromElectrical_15.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (15) Doc.  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spGiveNetworkCompatibilityReport_16.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (16) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if (spProvideLicenseOrNOC_17.getSelectedItemPosition() == 0)
                    {

                        Toast.makeText(getActivity(), "Please Specify (17) Doc!  Inside(Document Header)",
                                Toast.LENGTH_LONG).show();

                        return false;


                    }


                    if ((strSelectedOccupantType.equals("JOINTOWNER")))

                    {


                        if (spNoObjectionCertificate_18.getSelectedItemPosition() == 0)
                        {
                            Toast.makeText(getActivity(), "Please Specify (18) Provide No Objection Certificate by Co-Owner, in case of Joint Ownership along with joint owner ID Proof... Inside(Document Header)",
                                    Toast.LENGTH_LONG).show();
                            return false;


                        }


                    }


                }


            }


            // The declaration questions are checked in edit mode whatever the applicant type. They
            // are reached only after every earlier section, including the document section, has
            // passed.
            if (spAreaOfOperationInConsumerName.getSelectedItemPosition() == 0)
            {
                // Outstanding dues questions are required answers; a "YES" additionally requires
                // the matching account number below.
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }


            // The account number is required only when the stored answer is exactly "YES". Any
            // other stored value, including "", skips it.
            if (strSelectedAreaOfConsumerName.equals("YES"))
            {
                if (!EditTextValidator.hasText(etOperationInConsumerNameAccNo))


                {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;
                }
            }


            if (spPremisesForWhichConnectionApplied.getSelectedItemPosition() == 0)
            {
                Toast.makeText(getActivity(), "Please Specify Electricity dues outstanding for the premises for which connection applied for(Declaration Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }


            // The account number for the premises question follows the same rule: required only
            // for an exact "YES".
            if (strSelectedPremiseOfWhichConnectionApplied.equals("YES"))
            {
                if (!EditTextValidator.hasText(etPremiseForWhichConnectionAppliedAccNo))


                {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;
                }
            }


            if (spDirectorOrManagingDirector.getSelectedItemPosition() == 0)
            {

                Toast.makeText(getActivity(), "Please Specify  Any electricity dues outstanding with the Licensees against any firm with which the consumer is associated as an Owner, Partner, Director or Managing Director (Declaration Header)",
                        Toast.LENGTH_LONG).show();

                return false;


            }


            // The account number for the associated-firm question is required only for an exact
            // "YES".
            if (strSelectedDirectorOrManagingDirector.equals("YES"))
            {
                if (!EditTextValidator.hasText(etDirectorManagingDirectorAccNo))


                {
                    Toast.makeText(getActivity(), "Please Specify Account Number Inside(Declaration Header)",
                            Toast.LENGTH_LONG).show();
                    return false;
                }
            }


        }

        // Reached either when edit mode is off or when every check that applies to the current
        // selections has passed.
        return true;
    }

}
