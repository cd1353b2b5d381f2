package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form screen for a permanent connection request. Which document sections are shown depends on
 * three spinner choices: applicant type, occupant type and power requirement. The numbers used in
 * these comments (3 to 18, and 8A and 8B) are the suffixes of the linearLayout fields. "HT box"
 * means linearLayoutTextBoxForHTConnection.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private EditText etDesignation, etPowerValue, etPowerUnit;
    /**
     * Option maps behind the load, supply and PAN spinners. Handlers below add and remove entries
     * while the user picks, so what each spinner offers depends on earlier choices. A put of a key
     * that is not there appends it at the end of the LinkedHashMap. A put of a key that is already
     * there keeps its old position.
     */
    private LinkedHashMap<String, String> mapLoadDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapSupplyDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideCopyOfPAN_8A = new LinkedHashMap<>();
    private LinearLayout linearLayoutSpecifyIfOtherPremiseType, linearLayoutDocOwnershipName, linearLayoutSpecifyIfOtherOccupancyType, linearLayoutBackUpKVA, linearLayoutAuthorityLetterOfTheInstitutionConcerned_3, linearLayoutSigningTheRequisitionFormAndAgreement_4,
            linearLayoutTheApplicantShallFurnishThePartnership_5, linearLayoutProvideClearlyMarkedAreaOfUtilization_6, linearLayoutProvideTheListOfDirectors_7, linearLayoutProvideCopyOfPAN_8A, linearLayoutProvideCopyOfGSTCertificate_8B,
            linearLayoutAgencyInnervingThePremise_10, linearLayoutProvideTheListOfDirectors_11, linearLayoutProvideTheListOfEquipment_12, linearLayoutProvideFactoryTestReports_13, linearLayoutProvideCopyOfApprovalLetter_14,
            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15, linearLayoutGiveNetworkCompatibilityReport_16, linearLayoutProvideLicenseOrNOC_17, linearLayoutNoObjectionCertificate_18, linearLayoutDesignation,
            linearLayoutTextBoxForHTConnection, linearLayoutOperationInConsumerNameAccNo, linearLayoutDirectorManagingDirectorAccNo, linearLayoutPremiseForWhichConnectionAppliedAccNo;
    /**
     * These hold "" until a real option is picked. "" matches none of the key comparisons below,
     * so with nothing stored the rules fall back to the base layout of whichever branch runs.
     */
    private String strSelectedFloorNumberList_text = "", strSelectedOccupancyProof_2 = "", strSelectedBackUpRequirement = "", strSelectedPremiseOfWhichConnectionApplied = "", strSelectedAreaOfConsumerName = "", strSelectedDirectorOrManagingDirector = "";
    private LinkedHashMapAdapter<String, String> lhmLoadDetailsAdapter, lhmSupplyDetailsAdapter, lhmProvideCopyOfPanAdapter;
    private TextView txtViewDesignation, txtViewPowerRequirement, txtViewDesignationMandatory, txtViewPowerRequirementMandatory, txtViewContractDetailsMandatory, txtViewContractDetails, txtViewContractLoad, txtViewContractLoadMandatory;
    private SearchableSpinner spPremiseType, spOccupancyProof, spSupplyDetails, spLoadDetails, spBackUpRequired, spPremisesForWhichConnectionApplied, spAreaOfOperationInConsumerName, spDirectorOrManagingDirector, spZone, spBlock, spBuildingName, spRoad, spDTASEZ, spOccupancyType, spApplicantType, spPowerRequirement;
    private MultiSpinnerSearch spFloorNumber;
    /**
     * Each field holds the key of the last non-"Select" choice of its spinner. Going back to
     * "Select" never clears it, so the rules keep using the previous choice.
     */
    private String strSelectedFloorNumberList = "", strSelectedBlock = "", strSelectedZone = "", strSelectedDTASEZ = "", strSelectedOccupantType = "", strSelectedPowerRequirement = "", strSelectedApplicantType = "", strSelectedPremiseType = "", strSelectedLoadDetails = "";
    /**
     * When either flag is true, the handlers skip resetting dependent spinners and the power
     * fields. This keeps values already on a request when its spinners fire.
     */
    private boolean isEditCustomerRequest = false, isViewCustomerRequest = false;

    /**
     * Single listener for every spinner on the form, dispatched on the spinner's view id. The
     * section visibility rules are coded three times: under applicant type, occupant type and
     * power requirement. Each copy reads the other two stored choices, so the handler that ran
     * last decides what is shown. A change to one rule has to be made in all three places to stay
     * consistent.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            /************* Applicant type *************/
            case R.id.spApplicantType:

                // AdapterView.INVALID_POSITION is -1. Nothing is read when the spinner has no
                // selection.
                if (position > -1) {

                    // Spinner items are cast to Map.Entry of String to String. An adapter holding
                    // any other item type would make this throw ClassCastException.
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spApplicantType.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // "Select" is the placeholder entry. Choosing it leaves
                    // strSelectedApplicantType and every visibility as they were.
                    if (!key.equals("Select")) {
                        strSelectedApplicantType = key;

                        // Runs for every non-INDIVIDUAL key, including keys none of the blocks
                        // below handle. For those keys only the designation fields and the PAN
                        // options change.
                        if (!key.equals("INDIVIDUAL")) {
                            // The two-argument remove deletes the "NO" option only while it still
                            // maps to "No". Calling it again when it is already gone does nothing.
                            mapProvideCopyOfPAN_8A.remove("NO", "No");
                            lhmProvideCopyOfPanAdapter.notifyDataSetChanged();

                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                        }

                        // INDIVIDUAL base layout: sections 6 and 8A shown, everything else and the
                        // designation fields hidden. The occupant and power branches below then
                        // override parts of it.
                        if (strSelectedApplicantType.equals("INDIVIDUAL")) {
                            // Puts the "NO" PAN option back. If it had been removed, it now sits
                            // at the end of the option list rather than in its first position.
                            mapProvideCopyOfPAN_8A.put("NO", "No");
                            lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
                            linearLayoutDesignation.setVisibility(View.GONE);
                            txtViewDesignation.setVisibility(View.GONE);
                            // setBackgroundResource(0) removes the designation field's background
                            // drawable while the field is hidden.
                            etDesignation.setBackgroundResource(0);
                            txtViewDesignationMandatory.setVisibility(View.GONE);
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);


                            // The base above shows neither section 18 nor the HT sections. This
                            // branch fills them in from the stored occupant and power choices.
                            // With no power requirement stored yet, neither inner branch runs, so
                            // section 18 stays hidden even for JOINTOWNER.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // INDIVIDUAL, JOINTOWNER, LT: the base layout plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // INDIVIDUAL, JOINTOWNER, HT: adds sections 10 and 12 to 17,
                                    // section 18 and the HT box. Section 11 stays hidden for this
                                    // applicant type.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Occupant types other than JOINTOWNER never show section 18 here.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // INDIVIDUAL, LT, not JOINTOWNER: exactly the base layout. These
                                // lines restate it so an earlier HT layout is cleared.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // INDIVIDUAL, HT, not JOINTOWNER: sections 10 and 12 to 17 and
                                    // the HT box, without section 18.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // These four applicant types share one rule set. Base: designation and
                        // sections 3, 4, 6, 7, 8A and 8B shown; 5, 10 to 18 and the HT box hidden.
                        if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);

                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);


                            // JOINTOWNER shows section 18 before the power requirement is known.
                            // With no power requirement stored, the base plus section 18 is the
                            // result.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                // Group applicant, JOINTOWNER, LT: the base plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // Group applicant, JOINTOWNER, HT: every section except 5 is
                                    // shown, including 11 and the HT box. Section 11 is shown
                                    // under HT only for this group and for PSU.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Section 18 stays hidden for any occupant type other than
                                // JOINTOWNER.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // Group applicant, HT, not JOINTOWNER: sections 10 to 17 and the
                                // HT box added to the base, section 18 hidden.
                                if (strSelectedPowerRequirement.equals("HT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                } else if (strSelectedPowerRequirement.equals("LT")) {
                                    // Group applicant, LT, not JOINTOWNER: the base layout
                                    // restated, so HT-only sections from an earlier choice are
                                    // hidden again.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                            }
                        }

                        // PARTNER base: designation and sections 5, 6, 8A and 8B shown. Sections
                        // 3, 4 and 7 are hidden, and so is everything from 10 up.
                        if (strSelectedApplicantType.equals("PARTNER")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);


                            // With no power requirement stored, JOINTOWNER still shows section 18
                            // on top of the base.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                // PARTNER, JOINTOWNER, LT: the base plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PARTNER, JOINTOWNER, HT: adds sections 10 and 12 to 17,
                                    // section 18 and the HT box. Section 11 stays hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Only JOINTOWNER shows section 18 for a partner.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // PARTNER, LT, not JOINTOWNER: the base layout restated.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PARTNER, HT, not JOINTOWNER: sections 10 and 12 to 17 and
                                    // the HT box added, sections 11 and 18 hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // PROPRIETARY base: designation and sections 6, 8A and 8B. It differs from
                        // PARTNER only in hiding section 5.
                        if (strSelectedApplicantType.equals("PROPRIETARY")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                            // With no power requirement stored, JOINTOWNER adds section 18 to the
                            // base.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                // PROPRIETARY, JOINTOWNER, LT: the base plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PROPRIETARY, JOINTOWNER, HT: adds sections 10 and 12 to 17,
                                    // section 18 and the HT box. Section 11 stays hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Section 18 is shown only for JOINTOWNER.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // PROPRIETARY, LT, not JOINTOWNER: the base layout restated.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PROPRIETARY, HT, not JOINTOWNER: sections 10 and 12 to 17
                                    // and the HT box, without 11 or 18.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // GOVERNMENT base: designation and sections 3, 6, 8A and 8B. Section 4 is
                        // hidden here, unlike the four-type group.
                        if (strSelectedApplicantType.equals("GOVERNMENT")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                            // With no power requirement stored, JOINTOWNER adds section 18 to the
                            // base.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                // GOVERNMENT, JOINTOWNER, LT: the base plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // GOVERNMENT, JOINTOWNER, HT: adds sections 10 and 12 to 17,
                                    // section 18 and the HT box. Section 11 stays hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Only JOINTOWNER shows section 18.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // GOVERNMENT, LT, not JOINTOWNER: the base layout restated.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // GOVERNMENT, HT, not JOINTOWNER: sections 10 and 12 to 17 and
                                    // the HT box, without 11 or 18.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // PSU base, as set in this handler: designation and sections 3, 4, 6, 7,
                        // 8A and 8B. The occupant-type and power-requirement handlers hide section
                        // 4 for PSU, so the last handler to run decides it.
                        if (strSelectedApplicantType.equals("PSU")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                            // With no power requirement stored, JOINTOWNER adds section 18 to the
                            // base.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                // PSU, JOINTOWNER, LT: the base plus section 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PSU, JOINTOWNER, HT: every section except 5, including 11
                                    // and the HT box.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Section 18 is shown only for JOINTOWNER.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                // PSU, LT, not JOINTOWNER: the base layout restated.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PSU, HT, not JOINTOWNER: sections 10 to 17 and the HT box
                                    // added, section 18 hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                break;

            case R.id.spPromiseType:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremiseType.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();


                    // On "Select", strSelectedPremiseType keeps its previous key and the "specify"
                    // field keeps its current visibility.
                    if (!key.equals("Select")) {
                        strSelectedPremiseType = key;

                        // Only the "OTHER" key shows the free-text field for naming another
                        // premise type.
                        if (key.equals("OTHER")) {
                            linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            case R.id.spOccupantType:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spOccupancyType.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // "Select" hides section 18 but leaves the "specify other" field as it was.
                    // strSelectedOccupantType also keeps its old value, so later handlers still
                    // see the previous occupant type.
                    if (key.equals("Select")) {
                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                    } else if (key.equals("OTHERS")) {
                        linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.VISIBLE);
                    } else if (!key.equals("OTHERS")) {
                        linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
                    }

                    // Store the occupant type before the applicant blocks below, because they
                    // compare against the stored field, not against the local key.
                    if (!key.equals("Select")) {
                        strSelectedOccupantType = key;
                        // Sets section 18 up front for the case where no applicant type or power
                        // requirement is stored yet and no block below runs.
                        if (key.equals("JOINTOWNER")) {
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                        }

                        // Applicant-type rules repeated with the new occupant type. With no power
                        // requirement stored, only the partial JOINTOWNER layout below applies,
                        // and sections 10 to 17 keep whatever state they had.
                        if (strSelectedApplicantType.equals("INDIVIDUAL")) {
                            // Partial INDIVIDUAL layout used when the power requirement is still
                            // empty: sections 6, 8A and 18 shown, the others in this list hidden.
                            // Sections 10 to 17 are not touched here.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // INDIVIDUAL, JOINTOWNER, LT: the same table as in the
                                // applicant-type handler, sections 6, 8A and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // INDIVIDUAL, JOINTOWNER, HT: sections 6, 8A, 10, 12 to 17, 18
                                    // and the HT box.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Not JOINTOWNER: with no power requirement stored, nothing in
                                // this block changes, and section 18 stays as set above.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // INDIVIDUAL, HT, not JOINTOWNER: the HT sections without
                                    // section 18.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Same four-type group as in the applicant-type handler, with the same
                        // tables.
                        if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")) {
                            // Partial group layout for JOINTOWNER before a power requirement
                            // exists: sections 3, 4, 6, 7, 8A, 8B and 18, with the HT box hidden.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // Group, JOINTOWNER, LT: sections 3, 4, 6, 7, 8A, 8B and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // Group, JOINTOWNER, HT: everything except section 5.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Group, not JOINTOWNER, HT: everything except sections 5 and 18.
                                if (strSelectedPowerRequirement.equals("HT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                } else if (strSelectedPowerRequirement.equals("LT")) {
                                    // Group, not JOINTOWNER, LT: sections 3, 4, 6, 7, 8A and 8B
                                    // only.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                }
                            }
                        }

                        // PARTNER tables, matching the applicant-type handler.
                        if (strSelectedApplicantType.equals("PARTNER")) {
                            // Partial PARTNER layout for JOINTOWNER before a power requirement
                            // exists: sections 5, 6, 8A, 8B and 18.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // PARTNER, JOINTOWNER, LT: sections 5, 6, 8A, 8B and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PARTNER, JOINTOWNER, HT: adds sections 10 and 12 to 17 and
                                    // the HT box. Section 11 stays hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // PARTNER, not JOINTOWNER, LT: sections 5, 6, 8A and 8B.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PARTNER, not JOINTOWNER, HT: adds sections 10 and 12 to 17
                                    // and the HT box. Section 18 is hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // PROPRIETARY tables, matching the applicant-type handler.
                        if (strSelectedApplicantType.equals("PROPRIETARY")) {
                            // Partial PROPRIETARY layout for JOINTOWNER before a power requirement
                            // exists: sections 6, 8A, 8B and 18.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // PROPRIETARY, JOINTOWNER, LT: sections 6, 8A, 8B and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PROPRIETARY, JOINTOWNER, HT: adds sections 10 and 12 to 17
                                    // and the HT box.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // PROPRIETARY, not JOINTOWNER, LT: sections 6, 8A and 8B.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PROPRIETARY, not JOINTOWNER, HT: adds sections 10 and 12 to
                                    // 17 and the HT box, with section 18 hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // GOVERNMENT tables, matching the applicant-type handler.
                        if (strSelectedApplicantType.equals("GOVERNMENT")) {
                            // Partial GOVERNMENT layout for JOINTOWNER before a power requirement
                            // exists: sections 3, 6, 8A, 8B and 18.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // GOVERNMENT, JOINTOWNER, LT: sections 3, 6, 8A, 8B and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // GOVERNMENT, JOINTOWNER, HT: adds sections 10 and 12 to 17
                                    // and the HT box. Section 11 stays hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // GOVERNMENT, not JOINTOWNER, LT: sections 3, 6, 8A and 8B.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // GOVERNMENT, not JOINTOWNER, HT: adds sections 10 and 12 to
                                    // 17 and the HT box, with section 18 hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // PSU tables in this handler keep section 4 hidden. The applicant-type
                        // handler shows it.
                        if (strSelectedApplicantType.equals("PSU")) {
                            // Partial PSU layout for JOINTOWNER before a power requirement exists:
                            // sections 3, 6, 7, 8A, 8B and 18.
                            if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                // PSU, JOINTOWNER, LT: sections 3, 6, 7, 8A, 8B and 18.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PSU, JOINTOWNER, HT: adds sections 10 to 17, including 11,
                                    // and the HT box.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // PSU, not JOINTOWNER, LT: sections 3, 6, 7, 8A and 8B.
                                if (strSelectedPowerRequirement.equals("LT")) {
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                                } else if (strSelectedPowerRequirement.equals("HT")) {
                                    // PSU, not JOINTOWNER, HT: adds sections 10 to 17 and the HT
                                    // box, with section 18 hidden.
                                    linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                    linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                    linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                    linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                    linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                    linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                    linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                    linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                    linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                    linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                break;


            case R.id.spPowerRequirement:

                // A new power requirement invalidates the load choice, so on a new request the
                // load spinner goes back to its first entry. This happens even when "Select" is
                // picked. In edit or view mode the saved load stays.
                if (!isEditCustomerRequest && !isViewCustomerRequest) {
                    spLoadDetails.setSelection(0);
                }

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPowerRequirement.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // Without a power requirement, the generic label is shown instead of the
                    // contract load and contract details labels, and the HT box is hidden.
                    if (key.equals("Select")) {
                        linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                        txtViewPowerRequirement.setVisibility(View.VISIBLE);
                        txtViewPowerRequirementMandatory.setVisibility(View.VISIBLE);
                        txtViewContractLoad.setVisibility(View.GONE);
                        txtViewContractLoadMandatory.setVisibility(View.GONE);
                        txtViewContractDetails.setVisibility(View.GONE);
                        txtViewContractDetailsMandatory.setVisibility(View.GONE);
                    }

                    // Store the choice first, because the visibility blocks below compare against
                    // strSelectedPowerRequirement.
                    if (!key.equals("Select")) {
                        strSelectedPowerRequirement = key;

                        // Under LT the power is entered in kW against a contract load label.
                        if (key.equals("LT")) {

                            // On a new request the entered power value, its error and its icons
                            // are cleared, and both dependent spinners are reset. An LT value must
                            // not carry over from an earlier HT entry.
                            if (!isEditCustomerRequest && !isViewCustomerRequest) {

                                etPowerValue.setError(null);
                                etPowerValue.setText("");
                                etPowerValue.setCompoundDrawables(null, null, null, null);
                                etPowerUnit.setText("kW");
                                spSupplyDetails.setSelection(0);
                                spLoadDetails.setSelection(0);
                            }

                            // The unit is set again outside the new-request check, so edit and
                            // view mode also show kW.
                            etPowerUnit.setText("kW");
                            txtViewPowerRequirement.setVisibility(View.GONE);
                            txtViewPowerRequirementMandatory.setVisibility(View.GONE);
                            txtViewContractLoad.setVisibility(View.VISIBLE);
                            txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                            txtViewContractDetails.setVisibility(View.GONE);
                            txtViewContractDetailsMandatory.setVisibility(View.GONE);

                            // LT offers no 33 kV or 11 kV supply. The two-argument remove deletes
                            // an entry only while it still holds that exact label. Nothing is put
                            // back into the load options here, so a "SINGLE" load removed under HT
                            // stays removed.
                            mapSupplyDetails.remove("33KV", "33 kV");
                            mapSupplyDetails.remove("11KV", "11 kV");

                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        } else if (strSelectedPowerRequirement.equals("HT")) {

                            // Under HT the power is entered in kVA against a contract details
                            // label.
                            txtViewPowerRequirement.setVisibility(View.GONE);
                            txtViewPowerRequirementMandatory.setVisibility(View.GONE);
                            txtViewContractLoad.setVisibility(View.GONE);
                            txtViewContractLoadMandatory.setVisibility(View.GONE);
                            txtViewContractDetails.setVisibility(View.VISIBLE);
                            txtViewContractDetailsMandatory.setVisibility(View.VISIBLE);

                            // On a new request the dependent spinners and the power value are
                            // reset, as in the LT branch.
                            if (!isEditCustomerRequest && !isViewCustomerRequest) {
                                spSupplyDetails.setSelection(0);
                                spLoadDetails.setSelection(0);

                                etPowerValue.setText("");
                                etPowerValue.setError(null);
                                etPowerUnit.setText("kVA");
                                etPowerValue.setCompoundDrawables(null, null, null, null);
                            }

                            // Set outside the new-request check, so edit and view mode also show
                            // kVA.
                            etPowerUnit.setText("kVA");

                            // HT offers three-phase load only, so the single-phase option is
                            // removed.
                            mapLoadDetails.remove("SINGLE", "Single Phase");
                            // HT supply options are 33 kV, 11 kV and 415 V, with 240 V removed.
                            // Keys added here that were not already present go to the end of the
                            // option list.
                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.remove("240V", "240 V");
                            mapSupplyDetails.put("415V", "415 V");

                            // Both adapters are notified because both maps changed.
                            lhmLoadDetailsAdapter.notifyDataSetChanged();
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }


                        // LT base: only sections 8A and 8B shown, even section 6. This is what
                        // remains when no applicant type is stored or the stored type matches none
                        // of the branches below.
                        if (strSelectedPowerRequirement.equals("LT")) {

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);


                            // INDIVIDUAL under LT: sections 6 and 8A. Section 8B is hidden for
                            // this type only.
                            if (strSelectedApplicantType.equals("INDIVIDUAL")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);


                                // Section 18 follows the stored occupant type in every applicant
                                // branch of this handler.
                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")) {

                                // Group applicant under LT: sections 3, 4, 6, 7, 8A and 8B.
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PARTNER")) {

                                // PARTNER under LT: sections 5, 6, 8A and 8B.
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PROPRIETARY")) {
                                // PROPRIETARY under LT: sections 6, 8A and 8B.
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("GOVERNMENT")) {

                                // GOVERNMENT under LT: sections 3, 6, 8A and 8B.
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PSU")) {

                                // PSU under LT: sections 3, 6, 7, 8A and 8B. Section 4 is hidden
                                // here.
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            }


                        } else if (strSelectedPowerRequirement.equals("HT")) {

                            // HT base: sections 8A and 8B plus the HT box. This is what remains
                            // when no known applicant type is stored.
                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
                            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
                            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                            linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);


                            // INDIVIDUAL under HT: sections 6, 8A, 10, 12 to 17 and the HT box.
                            // Section 8B stays hidden.
                            if (strSelectedApplicantType.equals("INDIVIDUAL")) {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")) {

                                // Group applicant under HT: everything except sections 5 and 18.
                                // Section 18 comes from the occupant check below.
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PARTNER")) {

                                // PARTNER under HT: sections 5, 6, 8A, 8B, 10, 12 to 17 and the HT
                                // box.
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PROPRIETARY")) {
                                // PROPRIETARY under HT: sections 6, 8A, 8B, 10, 12 to 17 and the
                                // HT box.
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("GOVERNMENT")) {

                                // GOVERNMENT under HT: sections 3, 6, 8A, 8B, 10, 12 to 17 and the
                                // HT box.
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);

                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            } else if (strSelectedApplicantType.equals("PSU")) {

                                // PSU under HT: section 11 is shown as for the group, but section
                                // 4 is hidden.
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutAgencyInnervingThePremise_10.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_11.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.VISIBLE);
                                linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.VISIBLE);
                                linearLayoutProvideLicenseOrNOC_17.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.VISIBLE);
                                if (strSelectedOccupantType.equals("JOINTOWNER")) {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                break;

            case R.id.spPremisesForWhichConnectionApplied:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // "Select" hides the account-number field but keeps the previously stored
                    // answer.
                    if (key.equals("Select")) {
                        linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select")) {
                        strSelectedPremiseOfWhichConnectionApplied = key;

                        // Only the key "YES" asks for the account number of the existing
                        // connection.
                        if (key.equals("YES")) {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            case R.id.spBackUpRequired:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBackUpRequired.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // On "Select" the stored answer and the kVA field stay as they were.
                    if (!key.equals("Select")) {

                        strSelectedBackUpRequirement = key;

                        // The backup kVA field is shown only for the key "YES".
                        if (key.equals("YES")) {
                            linearLayoutBackUpKVA.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutBackUpKVA.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            /************* Area operations for consumers name *************/
            case R.id.spAreaOfOperationInConsumersName:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // "Select" hides the account-number field but keeps the previously stored
                    // answer.
                    if (key.equals("Select")) {
                        linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select")) {
                        strSelectedAreaOfConsumerName = key;

                        // Only the key "YES" shows the account-number field.
                        if (key.equals("YES")) {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            /************* directors /mgr directors *************/
            case R.id.spDirectorOrManagingDirector:

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // "Select" hides the account-number field but keeps the previously stored
                    // answer.
                    if (key.equals("Select")) {
                        linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select")) {

                        strSelectedDirectorOrManagingDirector = key;

                        // Only the key "YES" shows the account-number field.
                        if (key.equals("YES")) {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            /************* Zone *************/
            case R.id.spZone:

                // Changing the zone invalidates the block, so the block spinner is reset first,
                // even when the zone becomes "Select". That reset fires the block handler when the
                // position actually changes, which resets road, then building, then floor, one
                // after another.
                spBlock.setSelection(0);

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spZone.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    if (!key.equals("Select")) {

                        // Stored before getBlock() runs, so the field already holds the new zone
                        // by then.
                        strSelectedZone = key;

                        getBlock();
                    }
                }
                break;

            case R.id.spBlock:

                // A new block invalidates the road. Resetting the road also resets the building
                // through the road handler.
                spRoad.setSelection(0);

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBlock.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    if (!key.equals("Select")) {

                        // Stored before getRoad() and getBuilding() run, so both see the new
                        // block.
                        strSelectedBlock = key;

                        getRoad();
                        getBuilding();
                    }
                }
                break;

            /************* Road *************/
            case R.id.spRoad:

                // A new road invalidates the building and, through the building handler, the
                // floor.
                spBuildingName.setSelection(0);

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spRoad.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // No road key is stored. The building list is requested again whenever a real
                    // road is picked.
                    if (!key.equals("Select")) {
                        getBuilding();
                    }
                }
                break;

            /************* BuildingName *************/
            case R.id.spBuildingName:

                // A new building clears the floor selection.
                spFloorNumber.setSelection(0);

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spBuildingName.getSelectedItem();
                    String key = entry.getKey();
                }
                break;


            /************* DTA/SEZ *************/
            case R.id.spDTASEZ:

                if (position > -1) {
                    // The zone reset sits inside the position check, so it runs only when the
                    // DTA/SEZ spinner has a selection. It starts the whole zone, block, road,
                    // building and floor reset cascade.
                    spZone.setSelection(0);
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spDTASEZ.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!key.equals("Select")) {

                        // Stored before getZone() runs, so the field holds the new choice by then.
                        strSelectedDTASEZ = key;

                        getZone();
                    }
                }
                break;

            /************* Floor number *************/
            case R.id.spFloorNumber: {

                // Both strings are rebuilt from scratch on every change, so deselecting every
                // floor leaves them empty.
                strSelectedFloorNumberList = "";
                strSelectedFloorNumberList_text = "";

                // join the selected floor keys and their names into comma separated lists
                ArrayList<String> selectedKeys = (ArrayList) spFloorNumber.getSelectedKeys();
                // Joins keys with commas and no trailing comma. For example, keys "G", "1", "2"
                // give "G,1,2", and a single key "G" gives "G".
                for (int index = 0; index < selectedKeys.size(); index++) {
                    String floorKey = selectedKeys.get(index);
                    if (index == selectedKeys.size() - 1) {
                        strSelectedFloorNumberList = strSelectedFloorNumberList + floorKey;
                    } else {
                        strSelectedFloorNumberList = strSelectedFloorNumberList + floorKey + ",";
                    }
                }
                strSelectedFloorNumberList.replaceAll(",,", ",");

                // Builds the display-name string from the selected values in the same comma-joined
                // form.
                ArrayList<String> selectedValues = (ArrayList) spFloorNumber.getSelectedValues();
                for (int index = 0; index < selectedValues.size(); index++) {
                    String floorName = selectedValues.get(index);
                    if (index == selectedKeys.size() - 1) {
                        strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floorName;
                    } else {
                        strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floorName + ",";
                    }
                }
                strSelectedFloorNumberList_text.replaceAll(",,", ",");
                break;
            }

            /************* LoadDetails *************/
            case R.id.spLoadDetails:

                // A new load type invalidates the supply choice on a new request. In edit or view
                // mode the saved supply stays.
                if (!isEditCustomerRequest && !isViewCustomerRequest) {
                    spSupplyDetails.setSelection(0);
                }

                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spLoadDetails.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // With no power requirement stored, none of the four branches below runs, and
                    // the supply options stay as they were.
                    if (!key.equals("Select")) {
                        strSelectedLoadDetails = key;

                        // LT single phase offers 240 V instead of 415 V.
                        if (strSelectedPowerRequirement.equals("LT") && strSelectedLoadDetails.equals("SINGLE")) {
                            mapSupplyDetails.remove("415V", "415 V");
                            mapSupplyDetails.put("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }

                        // LT three phase offers 415 V instead of 240 V.
                        if (strSelectedPowerRequirement.equals("LT") && strSelectedLoadDetails.equals("THREE")) {
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.remove("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }

                        // HT three phase offers 33 kV, 11 kV and 415 V, without 240 V.
                        if (strSelectedPowerRequirement.equals("HT") && strSelectedLoadDetails.equals("THREE")) {
                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.remove("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }

                        // HT single phase offers all four supply voltages.
                        if (strSelectedPowerRequirement.equals("HT") && strSelectedLoadDetails.equals("SINGLE")) {
                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.put("240V", "240 V");
                            mapSupplyDetails.put("415V", "415 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;

            /************* Occupancy proof *************/
            case R.id.spOccupancyProof:
                if (position > -1) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spOccupancyProof.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // On "Select" the previously stored proof stays, so the check below still uses
                    // the last real choice.
                    if (!key.equals("Select")) {
                        strSelectedOccupancyProof_2 = key;
                    }

                    // The ownership-name field is needed only when the proof type is "OTHER".
                    if (strSelectedOccupancyProof_2.equals("OTHER")) {
                        linearLayoutDocOwnershipName.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutDocOwnershipName.setVisibility(View.GONE);
                    }
                }
                break;

            /************** Supply details *************/
            case R.id.spSupplyDetails:
                if (position > -1) {

                    Map.Entry<String, String> entry = (Map.Entry<String, String>) spSupplyDetails.getSelectedItem();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    key.equals("Select");
                }
                break;

            default:
                break;
        }
    }

}
