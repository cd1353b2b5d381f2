package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import java.util.Map;

/**
 * Form screen for a name change request. A single onItemSelected handler serves every spinner, so
 * a spinner's dependent sections react only when this fragment is set as its listener.
 */
public class ManageNameChangeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private SearchableSpinner spPremisesForWhichConnectionApplied;
    private SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned_3;
    private SearchableSpinner spSigningTheRequisitionFormAndAgreement_4;
    private SearchableSpinner spTheApplicantShallFurnishThePartnership_5;
    private SearchableSpinner spProvideTheListOfDirectors_7;
    private SearchableSpinner spProvideCopyOfPAN_8A;
    private SearchableSpinner spProvideCopyOfGSTCertificate_8B;
    private SearchableSpinner spProvideTheListOfDirectors_11;
    private SearchableSpinner spProvideTheListOfEquipment_12;
    private SearchableSpinner spProvideFactoryTestReports_13;
    private SearchableSpinner spProvideCopyOfApprovalLetter_14;
    private SearchableSpinner spDoc_15;
    private SearchableSpinner spDoc_16;
    private SearchableSpinner spDOC_B;

    private SearchableSpinner spAreaOfOperationInConsumerName;
    private SearchableSpinner spDirectorOrManagingDirector;

    private SearchableSpinner spOccupancyType;
    private SearchableSpinner spOccupancyProof;

    private SearchableSpinner spAgeCategory;
    private SearchableSpinner spGender;
    private SearchableSpinner spApplicantType;
    private SearchableSpinner spApplicantCityList;
    private SearchableSpinner spIdProof;

    private LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned_3;
    private LinearLayout linearLayoutSigningTheRequisitionFormAndAgreement_4;
    private LinearLayout linearLayoutTheApplicantShallFurnishThePartnership_5;
    private LinearLayout linearLayoutProvideTheListOfDirectors_7;
    private LinearLayout linearLayoutProvideCopyOfPAN_8A;
    private LinearLayout linearLayoutProvideCopyOfGSTCertificate_8B;
    private LinearLayout linearLayoutProvideTheListOfDirectors_11;
    private LinearLayout linearLayoutProvideTheListOfEquipment_12;
    private LinearLayout linearLayoutProvideFactoryTestReports_13;
    private LinearLayout linearLayoutProvideCopyOfApprovalLetter_14;
    private LinearLayout linearLayoutDoc_15;
    private LinearLayout linearLayoutDoc_16;
    private LinearLayout linearLayoutDOC_B;

    private LinearLayout linearLayoutDesignation;

    private LinearLayout linearLayoutSpecifyIfOtherOccupancyType;

    private LinearLayout linearLayoutDocOwnershipName;

    private LinearLayout linearLayoutOperationInConsumerNameAccNo;

    private LinearLayout linearLayoutDirectorManagingDirectorAccNo;


    private LinearLayout linearLayoutPremiseForWhichConnectionAppliedAccNo;

    private TextView txtView_14Mandatory;
    private TextView txtView_15Mandatory;
    private TextView txtView_16Mandatory;
    private TextView txtViewDesignation;
    private TextView txtViewDesignationMandatory;

    private EditText etDesignation;

    /**
     * Each strSelected field holds the key of the last real choice and starts as "" before any
     * choice. A later "Select" never overwrites it, so the stored value can differ from what the
     * spinner now shows.
     */
    private String strSelectedDOC_B = "";

    /**
     * These hold the last real key chosen on the three YES-driven spinners and stay "" until a key
     * other than "Select" is chosen.
     */
    private String strSelectedPremiseOfWhichConnectionApplied="";
    private String strSelectedAreaOfConsumerName="";
    private String strSelectedDirectorOrManagingDirector="";

    /**
     * The applicant-type branches read this to decide section 13. While it is still "", no
     * "JOINTOWNER" test matches, so choosing an applicant type before an occupant type leaves
     * section 13 hidden until an occupant type is chosen.
     */
    private String strSelectedOccupantType = "";
    /**
     * This is overwritten only by a key other than "Select". Re-selecting "Select" changes neither
     * this value nor any section.
     */
    private String strSelectedApplicantType = "";
    private String strSelectedOccupancyProof_2 = "";

    private SearchableSpinner spAddressType;


    // Shows or hides the dependent form sections according to the chosen spinner entry.
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the view id of the spinner that fired. In every case the selected item is
        // read as a Map.Entry, and its String key is the code compared below. "Select" is the
        // placeholder key that means no choice.
        switch (parent.getId()) {

            case R.id.spAgeCategory:
                // AdapterView.INVALID_POSITION is -1, so callbacks that carry no selection are
                // skipped. Every case uses the same guard.
                if (position > -1) {
                    // The cast below, and the String casts after it, throw ClassCastException if
                    // the adapter holds anything other than Map.Entry items with String keys and
                    // values. The same holds in every case.
                    Map.Entry entry = (Map.Entry) this.spAgeCategory.getSelectedItem();
                    String ageDesc = (String) entry.getKey();
                    String ageValue = (String) entry.getValue();
                    if (!ageDesc.equals("Select")) {
                    }
                }
                break;

            case R.id.spGender:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spGender.getSelectedItem();
                    String genderDesc = (String) entry.getKey();
                    String genderValue = (String) entry.getValue();

                    if (!genderDesc.equals("Select")) {
                    }
                }
                break;



            case R.id.spApplicantType:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spApplicantType.getSelectedItem();
                    String applicantTypeDesc = (String) entry.getKey();
                    String applicantTypeValue = (String) entry.getValue();

                    if (!applicantTypeDesc.equals("Select")) {
                        strSelectedApplicantType = applicantTypeDesc;
                        // Any non-INDIVIDUAL code shows the designation label, marker and layout,
                        // including a code that no branch below matches. An unmatched code leaves
                        // every document section as it was.
                        if(!strSelectedApplicantType.equals("INDIVIDUAL")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);

                            txtViewDesignation.setVisibility(View.VISIBLE);
                        }
                        if(strSelectedApplicantType.equals("INDIVIDUAL")) {
                            linearLayoutDesignation.setVisibility(View.GONE);

                            txtViewDesignation.setVisibility(View.GONE);
                            // Resource id 0 removes the designation field's background drawable
                            // while the field is hidden.
                            etDesignation.setBackgroundResource(0);
                            txtViewDesignationMandatory.setVisibility(View.GONE);

                        }

                        // Exactly one of the type branches below matches a given code. For
                        // INDIVIDUAL, only sections 8A, 12 and DOC_B stay visible, and this is the
                        // only branch that hides 8B.
                        if( strSelectedApplicantType.equals("INDIVIDUAL") ) {
                            txtViewDesignation.setVisibility(View.GONE);
                            etDesignation.setBackgroundResource(0);
                            linearLayoutDesignation.setVisibility(View.GONE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            // Section 13 depends on two spinners. Each applicant-type branch hides
                            // it by default and then re-applies the occupant rule here, so
                            // whichever of the two spinners was changed last decides whether it
                            // shows.
                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }
                        }

                        // These four codes share one visibility set with PSU: sections 3, 4, 7,
                        // 8A, 8B, 12 and DOC_B are shown, and 5 and 11 are hidden.
                        if (strSelectedApplicantType.equals("PUBLIC") || strSelectedApplicantType.equals("TRUST")
                                || strSelectedApplicantType.equals("PRIVATE") || strSelectedApplicantType.equals("COOPER")) {

                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }

                        }

                        // PARTNER is the only type that shows section 5. It hides 3, 4 and 7.
                        if (strSelectedApplicantType.equals("PARTNER")) {

                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }
                        }
                        // PROPRIETARY shows none of sections 3, 4, 5 or 7. Only the common 8A, 8B,
                        // 12 and DOC_B are shown.
                        if(strSelectedApplicantType.equals("PROPRIETARY")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }
                        }

                        // GOVERNMENT shows section 3 but not 4 or 7, unlike the PUBLIC group and
                        // PSU.
                        if (strSelectedApplicantType.equals("GOVERNMENT")) {

                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);

                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }
                        }

                        // PSU gets the same visibility set as the PUBLIC, TRUST, PRIVATE and
                        // COOPER branch. A change to one of the two branches needs the same change
                        // in the other.
                        if (strSelectedApplicantType.equals("PSU")) {
                            linearLayoutDesignation.setVisibility(View.VISIBLE);
                            txtViewDesignationMandatory.setVisibility(View.VISIBLE);
                            txtViewDesignation.setVisibility(View.VISIBLE);


                            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
                            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.VISIBLE);
                            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
                            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
                            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
                            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.VISIBLE);
                            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                            linearLayoutDOC_B.setVisibility(View.VISIBLE);

                            if(strSelectedOccupantType.equals("JOINTOWNER")) {
                                linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;

            case R.id.spIdProof:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spIdProof.getSelectedItem();
                    String idProofDesc = (String) entry.getKey();
                    String idProofValue = (String) entry.getValue();
                }
                break;

            // This case reads the spOccupancyType field, so that field has to be bound to the view
            // whose id is spOccupantType.
            case R.id.spOccupantType:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spOccupancyType.getSelectedItem();
                    String occupantTypeDesc = (String) entry.getKey();
                    String occupantTypeValue = (String) entry.getValue();
                    // Occupant type is compared with "OTHERS", while occupancy proof is compared
                    // with "OTHER". Each literal is used only within its own spinner's case.
                    if(occupantTypeDesc.equals("OTHERS")) {
                        linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.VISIBLE);
                    }
                    if(!occupantTypeDesc.equals("OTHERS")) {
                        linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
                    }

                    // This runs on every selection, including "Select", which hides section 13. It
                    // overrides whatever the last applicant-type selection set.
                    if (occupantTypeDesc.equals("JOINTOWNER")) {
                        linearLayoutProvideFactoryTestReports_13.setVisibility(View.VISIBLE);
                    }
                    if (!occupantTypeDesc.equals("JOINTOWNER")) {
                        linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
                    }

                    // The value is stored after the visibility updates above. The applicant-type
                    // branch sees it the next time an applicant type is selected.
                    if (!occupantTypeDesc.equals("Select")){
                        strSelectedOccupantType = occupantTypeDesc;
                    }
                }
                break;



            case R.id.spDOC_B:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spDOC_B.getSelectedItem();
                    String DOC_BDesc = (String) entry.getKey();
                    String DOC_BValue = (String) entry.getValue();

                    if (!DOC_BDesc.equals("Select")) {
                        strSelectedDOC_B = DOC_BDesc;

                        // Only these eight codes change sections 14, 15 and 16. Any other key
                        // except "Select" is stored but leaves those sections as they were.
                        if((strSelectedDOC_B.equals("CHANGELEGAL")) || (strSelectedDOC_B.equals("MERGER")) || (strSelectedDOC_B.equals("DIVESTMENT"))
                                || (strSelectedDOC_B.equals("CHANGEDEED")) || (strSelectedDOC_B.equals("CHANGESALEBUY")) ||
                                (strSelectedDOC_B.equals("CHANGESETTLEMENT")) || (strSelectedDOC_B.equals("CHANGERELINQUISHMENT"))
                                || (strSelectedDOC_B.equals("CHANGEINHERITANCE"))) {

                            // Section 14 is shown here for all eight codes. The CHANGEINHERITANCE
                            // branch below hides it again, and because that call comes later it
                            // takes effect.
                            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                            txtView_14Mandatory.setVisibility(View.VISIBLE);

                            // Each section is toggled together with its txtView mandatory marker,
                            // so the marker and the layout stay in step. For CHANGEINHERITANCE,
                            // sections 15 and 16 are shown and 14 is hidden.
                            if (strSelectedDOC_B.equals("CHANGEINHERITANCE")) {
                                linearLayoutDoc_16.setVisibility(View.VISIBLE);
                                txtView_16Mandatory.setVisibility(View.VISIBLE);

                                linearLayoutDoc_15.setVisibility(View.VISIBLE);
                                txtView_15Mandatory.setVisibility(View.VISIBLE);

                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
                                txtView_14Mandatory.setVisibility(View.GONE);

                            } else if ((strSelectedDOC_B.equals("CHANGEDEED")) || (strSelectedDOC_B.equals("CHANGESETTLEMENT")) || (strSelectedDOC_B.equals("CHANGERELINQUISHMENT"))) {
                                // This branch covers CHANGEDEED, CHANGESETTLEMENT and
                                // CHANGERELINQUISHMENT: sections 14 and 16 are shown and 15 is
                                // hidden.
                                linearLayoutDoc_16.setVisibility(View.VISIBLE);
                                txtView_16Mandatory.setVisibility(View.VISIBLE);

                                linearLayoutDoc_15.setVisibility(View.GONE);
                                txtView_15Mandatory.setVisibility(View.GONE);

                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                txtView_14Mandatory.setVisibility(View.VISIBLE);

                            } else if ((strSelectedDOC_B.equals("CHANGELEGAL")) || (strSelectedDOC_B.equals("MERGER")) || (strSelectedDOC_B.equals("DIVESTMENT")) || (strSelectedDOC_B.equals("CHANGESALEBUY"))) {

                                // For the remaining four codes, only section 14 is shown and 15
                                // and 16 are hidden.
                                linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.VISIBLE);
                                txtView_14Mandatory.setVisibility(View.VISIBLE);

                                linearLayoutDoc_16.setVisibility(View.GONE);
                                txtView_16Mandatory.setVisibility(View.GONE);

                                linearLayoutDoc_15.setVisibility(View.GONE);
                                txtView_15Mandatory.setVisibility(View.GONE);

                            }
                        }
                    }
                }
                break;

            case R.id.spProvideCopyOfGSTCertificate:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideCopyOfGSTCertificate_8B.getSelectedItem();
                    String getSpProvideCopyOfGSTCertificate_8B = (String) entry.getKey();
                    String getSpProvideCopyOfGSTCertificate_8BValue = (String) entry.getValue();
                }
                break;

            case R.id.spProvideCopyOfPAN:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideCopyOfPAN_8A.getSelectedItem();
                    String getspProvideCopyOfPAN_8A = (String) entry.getKey();
                    String getspProvideCopyOfPAN_8A_value = (String) entry.getValue();
                }
                break;


            case R.id.spPremisesForWhichConnectionApplied:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spPremisesForWhichConnectionApplied.getSelectedItem();
                    String premisesForWhichConnectionApplied = (String) entry.getKey();
                    String premisesForWhichConnectionAppliedValue = (String) entry.getValue();
                    // The account-number row appears only for "YES". Both "Select" and any other
                    // key hide it, and the stored value changes only on a real choice.
                    if(premisesForWhichConnectionApplied.equals("Select")) {
                        linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                    }
                    if (!premisesForWhichConnectionApplied.equals("Select")) {
                        strSelectedPremiseOfWhichConnectionApplied = premisesForWhichConnectionApplied;
                        if(premisesForWhichConnectionApplied.equals("YES")) {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            // This follows the same YES-only rule as the premises spinner above, for the
            // consumer-name account row.
            case R.id.spAreaOfOperationInConsumersName:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spAreaOfOperationInConsumerName.getSelectedItem();
                    String areaOfOperationInConsumerName = (String) entry.getKey();
                    String areaOfOperationInConsumerNameValue = (String) entry.getValue();
                    if(areaOfOperationInConsumerName.equals("Select")) {
                        linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                    }
                    if (!areaOfOperationInConsumerName.equals("Select")) {
                        strSelectedAreaOfConsumerName = areaOfOperationInConsumerName;
                        if(areaOfOperationInConsumerName.equals("YES")) {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;


            // This follows the same YES-only rule, for the director account row.
            case R.id.spDirectorOrManagingDirector:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spDirectorOrManagingDirector.getSelectedItem();
                    String directorOrManagingDirector = (String) entry.getKey();
                    String directorOrManagingDirectorValue = (String) entry.getValue();
                    if(directorOrManagingDirector.equals("Select")) {
                        linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                    }
                    if (!directorOrManagingDirector.equals("Select")) {
                        strSelectedDirectorOrManagingDirector = directorOrManagingDirector;
                        if(directorOrManagingDirector.equals("YES")) {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
                        }
                    }
                }
                break;


            case R.id.spApplicantCityList:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spApplicantCityList.getSelectedItem();
                    String getspApplicantCityList = (String) entry.getKey();
                    String getspApplicantCityListValue = (String) entry.getValue();
                    if (!getspApplicantCityList.equals("Select")) {
                    }
                }
                break;


            case R.id.spProvideTheListOfDirectors:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideTheListOfDirectors_7.getSelectedItem();
                    String getspProvideTheListOfDirectors = (String) entry.getKey();
                    String getspProvideTheListOfDirectors_value = (String) entry.getValue();
                }
                break;

            case R.id.spProvideTheListOfEquipment_12:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideTheListOfEquipment_12.getSelectedItem();
                    String getspProvideTheListOfEquipment = (String) entry.getKey();
                    String getspProvideTheListOfEquipment_value = (String) entry.getValue();
                }
                break;

            case R.id.spProvideFactoryTestReports_13:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideFactoryTestReports_13.getSelectedItem();
                    String getspProvideFactoryTestReports = (String) entry.getKey();
                    String getspProvideFactoryTestReports_value = (String) entry.getValue();
                }
                break;

            case R.id.spProvideTheListOfDirectors_11:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideTheListOfDirectors_11.getSelectedItem();
                    String getspProvideTheListOfDirectors_11 = (String) entry.getKey();
                    String getspProvideTheListOfDirectors_11_value = (String) entry.getValue();
                }
                break;

            case R.id.spProvideCopyOfApprovalLetter_14:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spProvideCopyOfApprovalLetter_14.getSelectedItem();
                    String getspProvideCopyOfApprovalLetter_14 = (String) entry.getKey();
                    String getspProvideCopyOfApprovalLetter_14_value = (String) entry.getValue();
                }
                break;

            case R.id.spAuthorityLetterOfTheInstitutionConcerned:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
                    String getspAuthorityLetterOfTheInstitutionConcerned_3 = (String) entry.getKey();
                    String getspAuthorityLetterOfTheInstitutionConcerned_3_value = (String) entry.getValue();
                }
                break;

            case R.id.spOccupancyProof:

                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spOccupancyProof.getSelectedItem();
                    String getspOccupancyProof = (String) entry.getKey();
                    String getspOccupancyProof_value = (String) entry.getValue();

                    // A "Select" choice keeps the previously stored proof.
                    if (!getspOccupancyProof.equals("Select")) {
                        strSelectedOccupancyProof_2 = getspOccupancyProof;
                    }

                    // This tests the stored value, not the current key. Going back to "Select"
                    // after "OTHER" therefore keeps the ownership-name row visible. Before any
                    // real choice the stored value is "" and the row is hidden.
                    if(strSelectedOccupancyProof_2.equals("OTHER")) {
                       linearLayoutDocOwnershipName.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutDocOwnershipName.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.spDoc_16:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spDoc_16.getSelectedItem();
                    String getspDoc_16 = (String) entry.getKey();
                    String getspDoc_16_value = (String) entry.getValue();
                }
                break;

            case R.id.spDOc_15:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spDoc_15.getSelectedItem();
                    String getspDoc_15 = (String) entry.getKey();
                    String getspDoc_15_value = (String) entry.getValue();
                }
                break;

            case R.id.spTheApplicantShallFurnishThePartnership:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
                    String getspTheApplicantShallFurnishThePartnership_5 = (String) entry.getKey();
                    String getspTheApplicantShallFurnishThePartnership_5_value = (String) entry.getValue();
                }
                break;

            case R.id.spSigningTheRequisitionFormAndAgreement:
                if (position > -1) {
                    Map.Entry entry = (Map.Entry) this.spSigningTheRequisitionFormAndAgreement_4.getSelectedItem();
                    String getspSigningTheRequisitionFormAndAgreement = (String) entry.getKey();
                    String getspSigningTheRequisitionFormAndAgreement_value = (String) entry.getValue();
                }
                break;

            case R.id.spAddressType:
                if (position > -1) {
                    Map.Entry adressTypeEntry = (Map.Entry) this.spAddressType.getSelectedItem();
                    String adressTypeKey = (String) adressTypeEntry.getKey();
                    String adressTypeValue = (String) adressTypeEntry.getValue();
                    if (!(adressTypeKey.equals("Select"))) {
                    }
                }
                break;
        }
    }

}
