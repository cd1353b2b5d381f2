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
 * Listens to every spinner on the temporary connection form and shows or hides rows depending on
 * the choices made. The three handlers for applicant type, occupant type and power requirement
 * each hold their own copy of the same document visibility table, so a change to one combination
 * has to be made in all three. Otherwise the rows shown depend on which spinner the user changed
 * last.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements  AdapterView.OnItemSelectedListener,
        View.OnClickListener
{

    private SearchableSpinner spPremiseType, spOccupancyType, spOccupancyProof, spBackUpRequired, spPremisesForWhichConnectionApplied, spAreaOfOperationInConsumerName,
            spDirectorOrManagingDirector, spZone, spRoad, spBlock, spBuildingName,  spDTASEZ,  spPowerRequirement,  spApplicantType, spLoadDetails,spSupplyDetails ;
    private MultiSpinnerSearch spFloorNumber;

    private TextView txtViewDesignation,txtViewDesignationMandatory,txtViewPowerRequirement,
            txtViewPowerRequirementMandatory,txtViewContractLoad,txtViewContractLoadMandatory,
            txtViewContractDetails,txtViewContractDetailsMandatory;

    private EditText etPowerValue, etPowerUnit,etDesignation;

    private LinearLayout linearLayoutBackUpKVA,linearLayoutDocOwnershipName,linearLayoutOperationInConsumerNameAccNo,
            linearLayoutDirectorManagingDirectorAccNo,linearLayoutSpecifyIfOtherOccupancyType,
            linearLayoutSpecifyIfOtherPremiseType,linearLayoutPremiseForWhichConnectionAppliedAccNo,linearLayoutTextBoxForHTConnection,
            linearLayoutNoObjectionCertificate_18,linearLayoutAuthorityLetterOfTheInstitutionConcerned_3,
            linearLayoutProvideCopyOfPAN_8A,linearLayoutProvideCopyOfGSTCertificate_8B,linearLayoutSigningTheRequisitionFormAndAgreement_4,
            linearLayoutTheApplicantShallFurnishThePartnership_5,linearLayoutProvideTheListOfDirectors_11,
            linearLayoutProvideClearlyMarkedAreaOfUtilization_6,linearLayoutProvideTheListOfDirectors_7,
            linearLayoutAgencyInnervingThePremise_10,linearLayoutProvideTheListOfEquipment_12,
            linearLayoutProvideFactoryTestReports_13,linearLayoutProvideCopyOfApprovalLetter_14,
            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15,linearLayoutGiveNetworkCompatibilityReport_16,
            linearLayoutProvideLicenseOrNOC_17,linearLayoutDesignation;



    /**
     * Backing data for the load, supply and PAN spinners. Keys are what the handlers compare and
     * store, and values are the text shown. Entries are added and removed at runtime, and
     * insertion order is the display order.
     */
    private LinkedHashMap<String, String> mapLoadDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapSupplyDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mapProvideCopyOfPAN_8A = new LinkedHashMap<>();

    private LinkedHashMapAdapter<String, String> lhmLoadDetailsAdapter;
    private LinkedHashMapAdapter<String, String> lhmSupplyDetailsAdapter;
    private LinkedHashMapAdapter<String, String> lhmProvideCopyOfPanAdapter;
    /**
     * Each of these holds the key of the last real choice, never its display text. They start as
     * "" so the equals checks below never meet null, and the handlers here do not clear them when
     * "Select" is picked again. Because the applicant, occupant and power handlers read each
     * other's fields, the order in which the user fills them in decides which table entry is
     * applied.
     */
    private String strSelectedFloorNumberList_text = "",strSelectedOccupancyProof_2="",strSelectedBackUpRequirement="",strSelectedPremiseOfWhichConnectionApplied="",strSelectedAreaOfConsumerName="",
            strSelectedDirectorOrManagingDirector="",strSelectedFloorNumberList="",strSelectedBuildingName="",
            strSelectedRoad="",strSelectedBlock="",strSelectedZone="",strSelectedDTASEZ="",strSelectedOccupantType="",strSelectedPowerRequirement="",
            strSelectedApplicantType="",strSelectedPremiseType="",strSelectedLoadDetails="";
    /**
     * When either flag is set, the power and load handlers leave the dependent spinners and the
     * power value as they are, so values loaded for an existing request survive the selection
     * events raised while filling the form.
     */
    private boolean isEditCustomerRequest = false,isViewCustomerRequest = false;

    /**
     * Single entry point for all spinners. It dispatches on the view id and reads the selected
     * item as a Map.Entry whose key "Select" marks the placeholder row.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l)
    {
        // The ids compared below must match the layout ids of the spinners registered with this
        // listener. The premise type spinner is matched as spPromiseType.
        int id = adapterView.getId();

        switch (id)
        {
            case R.id.spApplicantType:


                // AdapterView reports an invalid position as -1. Only a real position is read.
                if (pos > -1)
                {
                    // The cast assumes every adapter item is a Map.Entry of two Strings. An
                    // adapter that holds anything else fails here with a ClassCastException.
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spApplicantType.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // Picking the placeholder changes nothing, so the previous applicant type and
                    // its layout stay in force.
                    if (!key.equals("Select"))
                    {
                        strSelectedApplicantType = key;


                        // Every type other than INDIVIDUAL makes the designation field visible and
                        // mandatory and loses the "NO" PAN option. A type matched by none of the
                        // blocks below gets only this.
                        if (!strSelectedApplicantType.equals("INDIVIDUAL"))
                        {
                             linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);
                            // The two-argument Map.remove deletes the entry only while "NO" still
                            // maps to exactly "No". If the option is already gone, the call does
                            // nothing, so repeated selections are safe.
                            mapProvideCopyOfPAN_8A.remove("NO","No");
                            lhmProvideCopyOfPanAdapter.notifyDataSetChanged();

                        }

                        // INDIVIDUAL hides the designation field and restores the "NO" PAN option
                        // before the document rows are set.
                        if (strSelectedApplicantType.equals("INDIVIDUAL"))
                        {
                            linearLayoutDesignation.setVisibility(View.GONE);
                            txtViewDesignation.setVisibility(View.GONE);
                            // A resource id of 0 removes the field's background drawable.
                            etDesignation.setBackgroundResource(0);
                            txtViewDesignationMandatory.setVisibility(View.GONE);
                            // In a LinkedHashMap, putting a key that is already present keeps its
                            // place. A key that was removed and put back goes to the end of the
                            // list the spinner shows.
                            mapProvideCopyOfPAN_8A.put("NO","No");
                            lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
                            linearLayoutDesignation.setVisibility(View.GONE);
                            // This is the base layout for INDIVIDUAL: 6 and 8A shown, the rest
                            // hidden. It stays while the power type is neither LT nor HT, for
                            // example before one is chosen.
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

                            // For a joint owner, the LT and HT branches below decide row 18. This
                            // first GONE holds only while the power type is unset.
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
                                    // INDIVIDUAL with a joint owner on LT is the only INDIVIDUAL
                                    // case that removes the "NO" PAN option again. The HT branch
                                    // below puts it back.
                                    mapProvideCopyOfPAN_8A.remove("NO","No");
                                    lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
                                    mapProvideCopyOfPAN_8A.put("NO","No");
                                    lhmProvideCopyOfPanAdapter.notifyDataSetChanged();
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
                            }
                            else
                            {
                                // Row 18 stays hidden for every power type when the occupant is
                                // not a joint owner.
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {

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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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


                        // The base layout for this group is 3, 4, 6, 7, 8A and 8B. The blocks are
                        // separate ifs, not an else chain, but only one can match a given key.
                        if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") ||
                                strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER"))
                        {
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

                            // For a joint owner in this group, row 18 is shown even before a power
                            // type is chosen.
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            }
                            else
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {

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
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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


                        // The PARTNER base layout is 5, 6, 8A and 8B. HT adds 10, 12 to 17 and the
                        // HT text box.
                        if (strSelectedApplicantType.equals("PARTNER"))
                        {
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

                            // A joint owner adds row 18 whatever the power type.
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            }
                            else
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {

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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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


                        // The PROPRIETARY base layout is 6, 8A and 8B. HT adds 10, 12 to 17 and
                        // the HT text box.
                        if (strSelectedApplicantType.equals("PROPRIETARY"))
                        {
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


                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            }
                            else
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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



                        // The GOVERNMENT base layout is 3, 6, 8A and 8B. HT adds 10, 12 to 17 and
                        // the HT text box.
                        if (strSelectedApplicantType.equals("GOVERNMENT"))
                        {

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


                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            }
                            else
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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



                        // The PSU base layout is 3, 4, 6, 7, 8A and 8B. Like the PUBLIC group, HT
                        // adds 11 as well as 10, 12 to 17 and the HT text box.
                        if (strSelectedApplicantType.equals("PSU"))
                        {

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


                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                if (strSelectedPowerRequirement.equals("LT"))
                                {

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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            }
                            else
                            {
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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

            // "OTHER" shows the field for specifying the premise type. Picking "Select" leaves
            // both the field and the stored key as they were.
            case R.id.spPromiseType:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spPremiseType.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedPremiseType = key;
                        if (strSelectedPremiseType.equals("OTHER"))
                        {
                            linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.GONE);
                        }
                    }
                }
                break;
                case R.id.spOccupantType:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spOccupancyType.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // Picking the placeholder hides only row 18. The specify-other row and
                    // strSelectedOccupantType keep their previous state.
                    if (key.equals("Select"))
                    {
                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                    }
                    else if (key.equals("OTHERS"))
                    {
                       linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.VISIBLE);

                    }
                    else if (!key.equals("OTHERS"))
                    {
                        linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
                    }

                       // From here the applicant type decides the rows. Each matching block
                       // returns, so at most one runs.
                       if (!key.equals("Select"))
                    {
                        strSelectedOccupantType = key;
                        // This is the default row 18 rule. The applicant blocks below set it again
                        // inside their LT and HT branches.
                        if (strSelectedOccupantType.equals("JOINTOWNER"))
                        {
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                        }

                        // Unlike the applicant handler, these blocks set only the rows that
                        // differ. When the power type is unset, rows 10 to 17 keep whatever an
                        // earlier handler left.
                        if (strSelectedApplicantType.equals("INDIVIDUAL"))
                        {
                            // This partial update for a joint owner is what remains when the power
                            // type is neither LT nor HT.
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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

                            }
                            else
                            {
                                // Without a power type, a non-joint-owner INDIVIDUAL changes
                                // nothing beyond the row 18 update above.
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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

                            // This return leaves onItemSelected itself, not just the switch case.
                            // That is harmless only while no code follows the switch, so anything
                            // added after the switch would be skipped for the occupant type and
                            // power requirement cases.
                            return;
                        }


                        // In this handler the group shows 3, 4, 6, 7, 8A and 8B, with HT adding
                        // 10, 11, 12 to 17 and the HT text box.
                        if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") ||
                                strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER"))
                        {
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            }
                            else
                            {
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            return;
                        }


                        // PARTNER shows 5, 6, 8A and 8B, with HT adding 10, 12 to 17 and the HT
                        // text box.
                        if (strSelectedApplicantType.equals("PARTNER"))
                        {
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            }
                            else
                            {
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            return;
                        }


                        // PROPRIETARY shows 6, 8A and 8B, with HT adding 10, 12 to 17 and the HT
                        // text box.
                        if (strSelectedApplicantType.equals("PROPRIETARY"))
                        {
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            }
                            else
                            {
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            return;
                        }


                        // GOVERNMENT shows 3, 6, 8A and 8B, with HT adding 10, 12 to 17 and the HT
                        // text box.
                        if (strSelectedApplicantType.equals("GOVERNMENT"))
                        {
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            }
                            else
                            {

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            return;
                        }

                        // In this handler PSU shows 3, 6, 7, 8A and 8B, with HT adding 10, 11, 12
                        // to 17 and the HT text box.
                        if (strSelectedApplicantType.equals("PSU"))
                        {
                            if (strSelectedOccupantType.equals("JOINTOWNER"))
                            {
                                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.VISIBLE);
                                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                                linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                                linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);

                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                            }
                            else
                            {
                                if (strSelectedPowerRequirement.equals("LT"))
                                {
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
                                }
                                else if (strSelectedPowerRequirement.equals("HT"))
                                {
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
                // When creating a new request, the load choice is reset on every call, even for
                // "Select" or an invalid position, because its options depend on the power type.
                // In edit or view mode the restored load choice is kept.
                if (!isEditCustomerRequest && !isViewCustomerRequest)
                {
                    spLoadDetails.setSelection(0);
                }
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spPowerRequirement.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // With no power type chosen, the generic power requirement label is shown and
                    // both contract labels and the HT text box are hidden.
                    // strSelectedPowerRequirement still holds the previous real choice.
                    if (key.equals("Select"))
                    {
                        linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
                        txtViewPowerRequirement.setVisibility(View.VISIBLE);
                        txtViewPowerRequirementMandatory.setVisibility(View.VISIBLE);
                        txtViewContractLoad.setVisibility(View.GONE);
                        txtViewContractLoadMandatory.setVisibility(View.GONE);
                        txtViewContractDetails.setVisibility(View.GONE);
                        txtViewContractDetailsMandatory.setVisibility(View.GONE);
                    }
                    // From here on, visibility depends on the stored applicant and occupant keys,
                    // so a power change redraws the document rows for whatever was chosen before.
                    if (!key.equals("Select"))
                    {
                        strSelectedPowerRequirement = key;
                        if (strSelectedPowerRequirement.equals("LT"))
                        {
                            // For a new request, switching to LT clears the typed power value, its
                            // error and its drawables, and resets both dependent spinners. In edit
                            // or view mode the stored values stay.
                            if (!isEditCustomerRequest && !isViewCustomerRequest)
                            {
                                etPowerValue.setError(null);
                                etPowerValue.setText("");
                                etPowerValue.setCompoundDrawables(null, null, null, null);
                                etPowerUnit.setText("kW");
                                spSupplyDetails.setSelection(0);
                                spLoadDetails.setSelection(0);
                            }
                            // This runs outside the new-request guard so the unit label reads kW
                            // in edit and view mode too.
                            etPowerUnit.setText("kW");
                            txtViewPowerRequirement.setVisibility(View.GONE);
                            txtViewPowerRequirementMandatory.setVisibility(View.GONE);
                            txtViewContractLoad.setVisibility(View.VISIBLE);
                            txtViewContractLoadMandatory.setVisibility(View.VISIBLE);
                            txtViewContractDetails.setVisibility(View.GONE);
                            txtViewContractDetailsMandatory.setVisibility(View.GONE);
                            // LT offers no 33 kV or 11 kV supply. A key re-added later for HT is
                            // appended after the entries still present.
                            mapSupplyDetails.remove("33KV", "33 kV");
                            mapSupplyDetails.remove("11KV", "11 kV");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();



                        }
                        else if (strSelectedPowerRequirement.equals("HT"))
                        {

                            txtViewPowerRequirement.setVisibility(View.GONE);
                            txtViewPowerRequirementMandatory.setVisibility(View.GONE);
                            txtViewContractLoad.setVisibility(View.GONE);
                            txtViewContractLoadMandatory.setVisibility(View.GONE);
                            txtViewContractDetails.setVisibility(View.VISIBLE);
                            txtViewContractDetailsMandatory.setVisibility(View.VISIBLE);

                            // The same reset as for LT, with kVA as the unit. Edit and view mode
                            // keep what was loaded.
                            if (!isEditCustomerRequest && !isViewCustomerRequest)
                            {
                                spSupplyDetails.setSelection(0);
                                spLoadDetails.setSelection(0);
                                etPowerValue.setText("");
                                etPowerValue.setError(null);
                                etPowerUnit.setText("kVA");
                                etPowerValue.setCompoundDrawables(null, null, null, null);
                            }

                            // This runs outside the new-request guard so the unit label reads kVA
                            // in edit and view mode too.
                            etPowerUnit.setText("kVA");

                            // HT drops the single phase load option and sets the supply list to 33
                            // kV, 11 kV and 415 V without 240 V. Other keys already in the map
                            // stay, and the re-added keys are appended at the end.
                            mapLoadDetails.remove("SINGLE", "Single Phase");
                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.remove("240V", "240 V");
                            mapSupplyDetails.put("415V", "415 V");

                            // Every change to a backing map here is followed by
                            // notifyDataSetChanged on its adapter. Keep that pairing when adding
                            // or removing options.
                            lhmLoadDetailsAdapter.notifyDataSetChanged();
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();

                        }


                        // This generic LT layout shows only 8A and 8B. It stays as it is when the
                        // applicant type is unset or is none of the types tested below.
                        if (strSelectedPowerRequirement.equals("LT"))
                        {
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


                            // LT for INDIVIDUAL shows 6 and 8A. Row 18 follows the occupant type.
                            if (strSelectedApplicantType.equals("INDIVIDUAL"))
                            {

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

                                // Row 18 is set last so the joint owner rule overrides the bulk
                                // update above.
                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                }
                                else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                                // Returns from the method so the later applicant type checks are
                                // not evaluated.
                                return;
                            }


                            // LT for this group shows 3, 4, 6, 7, 8A and 8B. Row 18 follows the
                            // occupant type.
                            if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") ||
                                    strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER"))
                            {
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

                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                }
                                else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                                return;
                            }


                            // LT for PARTNER shows 5, 6, 8A and 8B.
                            if (strSelectedApplicantType.equals("PARTNER"))
                            {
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

                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                } else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                                return;
                            }

                            // LT for PROPRIETARY shows 6, 8A and 8B.
                            if (strSelectedApplicantType.equals("PROPRIETARY"))
                            {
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

                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                } else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                                return;
                            }

                            // LT for GOVERNMENT shows 3, 6, 8A and 8B.
                            if (strSelectedApplicantType.equals("GOVERNMENT"))
                            {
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

                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                } else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                                return;
                            }


                            // LT for PSU shows 3, 6, 7, 8A and 8B. As the last test it needs no
                            // return.
                            if (strSelectedApplicantType.equals("PSU"))
                            {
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

                                if (strSelectedOccupantType.equals("JOINTOWNER"))
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);

                                } else
                                {
                                    linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                }

                            }

                        }

                        else if (strSelectedPowerRequirement.equals("HT"))
                        {

                            // This generic HT layout shows 8A, 8B and the HT text box. It stays as
                            // it is when the applicant type is unset or unrecognised.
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



                                // HT for INDIVIDUAL shows 6, 8A, 10, 12 to 17 and the HT text box.
                                // Row 18 follows the occupant type.
                                if (strSelectedApplicantType.equals("INDIVIDUAL"))
                                {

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



                                    // Row 18 is shown only for a joint owner. This check follows
                                    // the bulk update so it wins over the GONE set just above.
                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    }

                                    return;
                                }


                                // HT for this group shows 3, 4, 6, 7, 8A, 8B, 10, 11, 12 to 17 and
                                // the HT text box.
                                if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST") ||
                                        strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER"))
                                {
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


                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    }

                                    return;
                                }


                                // HT for PARTNER shows 5, 6, 8A, 8B, 10, 12 to 17 and the HT text
                                // box.
                                if (strSelectedApplicantType.equals("PARTNER"))
                                {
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

                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    }

                                    return;
                                }

                                // HT for PROPRIETARY shows 6, 8A, 8B, 10, 12 to 17 and the HT text
                                // box.
                                if (strSelectedApplicantType.equals("PROPRIETARY"))
                                {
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

                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    }

                                    return;
                                }

                                // HT for GOVERNMENT shows 3, 6, 8A, 8B, 10, 12 to 17 and the HT
                                // text box.
                                if (strSelectedApplicantType.equals("GOVERNMENT"))
                                {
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

                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    } else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);

                                    }

                                    return;
                                }


                                // HT for PSU shows 3, 6, 7, 8A, 8B, 10, 11, 12 to 17 and the HT
                                // text box.
                                if (strSelectedApplicantType.equals("PSU"))
                                {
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

                                    if (strSelectedOccupantType.equals("JOINTOWNER"))
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.VISIBLE);
                                    } else
                                    {
                                        linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
                                    }

                                    return;
                                }

                            }

                    }
                }


                break;

            // The "OTHER" test reads the stored key, so picking "Select" keeps the ownership-name
            // row as it was for the previous real choice.
            case R.id.spOccupancyProof:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spOccupancyProof.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedOccupancyProof_2 = key;
                    }

                    if (strSelectedOccupancyProof_2.equals("OTHER"))
                    {
                        linearLayoutDocOwnershipName.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        linearLayoutDocOwnershipName.setVisibility(View.GONE);
                    }

                }
                break;
                // Only "YES" shows the backup kVA row. "Select" leaves the row unchanged.
                case R.id.spBackUpRequired:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spBackUpRequired.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedBackUpRequirement = key;
                        if (strSelectedBackUpRequirement.equals("YES"))
                        {
                            linearLayoutBackUpKVA.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            linearLayoutBackUpKVA.setVisibility(View.GONE);
                        }
                    }
                }
                break;

                case R.id.spPremisesForWhichConnectionApplied:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spPremisesForWhichConnectionApplied.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // The placeholder hides the account number row, and so does any answer other
                    // than "YES".
                    if (key.equals("Select"))
                    {
                        linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select"))
                    {
                        strSelectedPremiseOfWhichConnectionApplied = key;
                        if (strSelectedPremiseOfWhichConnectionApplied.equals("YES"))
                        {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);

                        }
                    }
                }
                break;

                case R.id.spAreaOfOperationInConsumersName:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spAreaOfOperationInConsumerName.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // The placeholder hides the account number row, and so does any answer other
                    // than "YES".
                    if (key.equals("Select"))
                    {
                        linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                    }

                    if (!key.equals("Select"))
                    {
                        strSelectedAreaOfConsumerName = key;
                        if (strSelectedAreaOfConsumerName.equals("YES"))
                        {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);

                        }
                    }
                }
                break;

                case R.id.spDirectorOrManagingDirector:
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spDirectorOrManagingDirector.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    // The placeholder hides the account number row, and so does any answer other
                    // than "YES".
                    if (key.equals("Select"))
                    {
                        linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                    }
                    if (!key.equals("Select"))
                    {
                        strSelectedDirectorOrManagingDirector = key;
                        if (strSelectedDirectorOrManagingDirector.equals("YES"))
                        {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

                        }
                    }
                }
                break;

                // The address spinners form a chain: DTA/SEZ, zone, block, road, building, floor.
                // Each parent resets its child to position 0 so a child chosen under the old
                // parent is not kept.
                case R.id.spDTASEZ:
                if (pos > -1)
                {
                    // This reset runs for every real position, including "Select". Setting a
                    // spinner's selection can raise that spinner's own selection event and send
                    // the reset further down the chain.
                    spZone.setSelection(0);
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spDTASEZ.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedDTASEZ = key;
                        // The zone list is requested only for a real key. For "Select" the zone
                        // spinner is only reset.
                        getZone();
                    }
                }
                break;
                case R.id.spZone:
                   // Unlike the DTA/SEZ case, this reset runs before the position check, so it
                   // happens even for an invalid position.
                   spBlock.setSelection(0);
                if (pos > -1)
                {

                    Map.Entry<String, String> item = (Map.Entry<String, String>) spZone.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedZone = key;
                        getBlock();
                    }
                }
                break;
            case R.id.spBlock:

                    spRoad.setSelection(0);
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spBlock.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedBlock = key;
                        // A block change runs both loaders. A road change below reruns only
                        // getBuilding.
                        getRoad();
                        getBuilding();
                    }
                }
                break;

            case R.id.spRoad:
                    // Reset before the position check, as for the block.
                    spBuildingName.setSelection(0);
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spRoad.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedRoad = key;
                        getBuilding();
                    }
                }
                break;
            case R.id.spBuildingName:
                        // Building is the last single-choice link. Changing it resets the floor
                        // multi-select.
                        spFloorNumber.setSelection(0);
                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spBuildingName.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        // Only the key is stored. No further list is loaded from the building
                        // choice.
                        strSelectedBuildingName = key;
                    }
                }
                break;
            case R.id.spFloorNumber:
            {
                // Builds comma separated lists of the selected floor keys and their display texts
                strSelectedFloorNumberList = "";
                strSelectedFloorNumberList_text = "";
                ArrayList<String> selectedKeys = (ArrayList) spFloorNumber.getSelectedKeys();
                // Joins the keys with commas and no trailing comma: keys a, b and c give "a,b,c".
                // An empty selection leaves the string "".
                for (int index = 0; index < selectedKeys.size(); index++)
                {
                    String floorKey = selectedKeys.get(index);
                    if (index == selectedKeys.size() - 1)
                    {
                        strSelectedFloorNumberList = strSelectedFloorNumberList + floorKey;
                    }
                    else
                    {
                        strSelectedFloorNumberList = strSelectedFloorNumberList + floorKey + ",";
                    }
                }
                strSelectedFloorNumberList.replaceAll(",,", ",");
                // The display texts are joined the same way into strSelectedFloorNumberList_text.
                ArrayList<String> selectedValues = (ArrayList) spFloorNumber.getSelectedValues();
                for (int index = 0; index < selectedValues.size(); index++)
                {
                    String floorValue = selectedValues.get(index);
                    if (index == selectedKeys.size() - 1)
                    {
                        strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floorValue;
                    }
                    else
                    {
                        strSelectedFloorNumberList_text = strSelectedFloorNumberList_text + floorValue + ",";
                    }
                }
                strSelectedFloorNumberList_text.replaceAll(",,", ",");
                break;
            }
            case R.id.spLoadDetails:
                // When creating a new request, the supply choice goes back to position 0 before
                // the supply list is changed below, so a position chosen for the old list is not
                // kept against the new one.
                if (!isEditCustomerRequest && !isViewCustomerRequest)
                {
                    spSupplyDetails.setSelection(0);

                }

                if (pos > -1)
                {
                    Map.Entry<String, String> item = (Map.Entry<String, String>) spLoadDetails.getSelectedItem();
                    String key = item.getKey();
                    String value = item.getValue();

                    if (!key.equals("Select"))
                    {
                        strSelectedLoadDetails = key;

                        // Supply options follow the power type and load phase. LT with SINGLE
                        // gives 240 V instead of 415 V, and LT with THREE gives the reverse. HT
                        // with THREE adds 33 kV, 11 kV and 415 V and drops 240 V. HT with SINGLE
                        // adds all four. Any other combination, including an unset power type,
                        // leaves the list as it was.
                        if (strSelectedPowerRequirement.equals("LT") && strSelectedLoadDetails.equals("SINGLE"))
                        {
                            mapSupplyDetails.remove("415V", "415 V");
                            mapSupplyDetails.put("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }

                        if (strSelectedPowerRequirement.equals("LT") && strSelectedLoadDetails.equals("THREE"))
                        {
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.remove("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }

                        if (strSelectedPowerRequirement.equals("HT") && strSelectedLoadDetails.equals("THREE"))
                        {

                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.remove("240V", "240 V");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();



                        }
                        if (strSelectedPowerRequirement.equals("HT") && strSelectedLoadDetails.equals("SINGLE"))
                        {
                            mapSupplyDetails.put("33KV", "33 kV");
                            mapSupplyDetails.put("11KV", "11 kV");
                            mapSupplyDetails.put("240V", "240 V");
                            mapSupplyDetails.put("415V", "415 V");

                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }
                    }


                }
                break;
            // Spinners whose ids are not listed are ignored.
            default:
                break;

        }
    }
}
