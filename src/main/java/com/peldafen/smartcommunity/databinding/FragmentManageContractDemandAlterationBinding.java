/*
 * Binds the views of the fragment_manage_contract_demand_alteration layout to typed, final fields
 * so callers can reach them without their own findViewById calls. Control enters through inflate,
 * which builds the view tree from the layout and passes its root to bind, or goes straight to bind
 * when a caller already has the inflated root. bind looks up each id under the root in a fixed
 * order and stops at the first id it cannot find, throwing with that id's resource name. Otherwise
 * it hands every view to the private constructor in the same order, and the result exposes the
 * root through getRoot and each child as a public field.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

/**
 * Holds one reference per bound view. Every field is final and set only by the private
 * constructor, which only bind calls, so nothing here changes after construction. A binding
 * describes the one view tree it was built from; binding another tree gives a new instance whose
 * fields point at that tree's views.
 */
public final class FragmentManageContractDemandAlterationBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and reached through getRoot. It is never looked up by
   * id: bind casts the argument it received to LinearLayout, and every public field below was
   * found among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once from a lookup in bind that was checked against
   * null, so callers may use it without a null check for the life of the binding. The declared
   * type must match the view class the layout uses for R.id.btnCancel, because the generic lookup
   * result is cast to this type when bind assigns it.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnClearAll;

  /**
   * An AppCompatImageButton, not an AppCompatButton like btnCancel. If the layout declares
   * R.id.btnClearForSearch with an unrelated view class, bind fails with a ClassCastException at
   * the assignment, not with the missing-view exception, since the lookup did find a view.
   */
  @NonNull
  public final AppCompatImageButton btnClearForSearch;

  @NonNull
  public final AppCompatImageButton btnImageViewConnectionLoad;

  @NonNull
  public final AppCompatImageButton btnImageViewDownAuthorizedPersonDetails;

  @NonNull
  public final AppCompatImageButton btnImageViewDownDocuments;

  @NonNull
  public final AppCompatImageButton btnImageViewOfficeUse;

  /**
   * btnSave shares the AppCompatButton type with btnCancel, btnClearAll and btnSubmit, while the
   * other btn fields are AppCompatImageButton. Changing one of these types requires the layout's
   * class for that id to change with it, because the cast at the lookup depends on the two
   * agreeing.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The first of two CheckBox fields. Each is found by its own search from the root, so neither
   * depends on the other or on its checked state. Visibility does not matter either, because
   * findViewById matches hidden views too.
   */
  @NonNull
  public final CheckBox checkBoxAuthorizedPersonDetails;

  /**
   * The field name repeats the id R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom letter for
   * letter, so code that reads it must use this exact spelling.
   */
  @NonNull
  public final CheckBox checkBoxAuthorizedPersonDetailsDiffrentFrom;

  /**
   * The first of the EditText fields. bind neither reads nor sets any text, so each EditText holds
   * whatever the layout inflated. Any value must be read from the widget at the moment it is
   * needed.
   */
  @NonNull
  public final EditText etAreaOfOperationInConsumersNameAccountNumber;

  @NonNull
  public final EditText etConnectionName;

  @NonNull
  public final EditText etContractLoadKW;

  @NonNull
  public final EditText etCurrentTariffCategory;

  @NonNull
  public final EditText etCurrentUsagePurpose;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etDecreaseOfLoad;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etDirectorOrManagingDirectorAccountNumber;

  @NonNull
  public final EditText etEmailIdAuthPersonDetails;

  @NonNull
  public final EditText etEmailIdForSearching;

  @NonNull
  public final EditText etFamilyName;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etIdProofDocumentNumber;

  @NonNull
  public final EditText etIncreaseOfLoad;

  @NonNull
  public final EditText etLandLineAuthorPersonDetails;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etMobileNumberAuthorPersonDetails;

  @NonNull
  public final EditText etMobileNumberForChecking;

  @NonNull
  public final EditText etPhase;

  @NonNull
  public final EditText etPremisesForWhichConnectionAppliedAccountNumber;

  @NonNull
  public final EditText etSalutation;

  @NonNull
  public final EditText etSupplyVoltage;

  @NonNull
  public final EditText etTotalPowerRequirement;

  /**
   * These LinearLayout fields are inner containers found by id and are distinct from the root
   * LinearLayout that getRoot returns. The root cannot appear among them, because the child search
   * in bind never matches the view it starts from.
   */
  @NonNull
  public final LinearLayout layoutLayoutAreaOfOperationInConsumersNameAccountNumber;

  @NonNull
  public final LinearLayout layoutLayoutAuthorizedPersonDetails;

  @NonNull
  public final LinearLayout layoutLayoutConnectionLoad;

  @NonNull
  public final LinearLayout layoutLayoutDirectorOrManagingDirectorAccountNumber;

  @NonNull
  public final LinearLayout layoutLayoutPremisesForWhichConnectionAppliedAccountNumber;

  @NonNull
  public final LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned;

  @NonNull
  public final LinearLayout linearLayoutDesignation;

  /**
   * The field name lacks the underscore of its id. bind finds this view with
   * R.id.linearLayoutDoc_9, so a search of the layout for linearLayoutDoc9 alone will not match
   * the id.
   */
  @NonNull
  public final LinearLayout linearLayoutDoc9;

  @NonNull
  public final LinearLayout linearLayoutDocuments;

  @NonNull
  public final LinearLayout linearLayoutForDifferentPerson;

  @NonNull
  public final LinearLayout linearLayoutOfficeUse;

  @NonNull
  public final LinearLayout linearLayoutTheApplicantShallFurnishThePartnership;

  /**
   * The only ScrollView field. It is looked up by id under the root like the others, so it sits
   * somewhere below the root LinearLayout and is not the root itself.
   */
  @NonNull
  public final ScrollView scrollViewChangeOfCategory;

  /**
   * SearchableSpinner comes from the com.peldafen.searchablespinner package. bind only finds these
   * views and casts them; it calls none of the spinner's own methods.
   */
  @NonNull
  public final SearchableSpinner spAgeCategory;

  @NonNull
  public final SearchableSpinner spAreaOfOperationInConsumersName;

  @NonNull
  public final SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned;

  @NonNull
  public final SearchableSpinner spCustomerNumber;

  /**
   * The field name drops the underscore: the lookup uses R.id.spDOC_9.
   */
  @NonNull
  public final SearchableSpinner spDOC9;

  @NonNull
  public final SearchableSpinner spDirectorOrManagingDirector;

  @NonNull
  public final SearchableSpinner spGender;

  @NonNull
  public final SearchableSpinner spIdProof;

  @NonNull
  public final SearchableSpinner spNewLoadDetails;

  @NonNull
  public final SearchableSpinner spNewSupplyVoltage;

  @NonNull
  public final SearchableSpinner spPremisesForWhichConnectionApplied;

  @NonNull
  public final SearchableSpinner spTheApplicantShallFurnishThePartnership;

  /**
   * The field name drops the underscore of R.id.txtView_1. By the same rule, R.id.txtView_1_2
   * becomes txtView12, the next field.
   */
  @NonNull
  public final TextView txtView1;

  @NonNull
  public final TextView txtView12;

  /**
   * Bound from R.id.txtView_1_2Mandatory; dropping both underscores gives txtView12Mandatory.
   */
  @NonNull
  public final TextView txtView12Mandatory;

  /**
   * Declared after txtView12Mandatory, not directly after txtView1. The fields, the constructor
   * parameters, the assignments, the lookups in bind and the argument list of the final
   * constructor call all keep this same order, and the positional call depends on it.
   */
  @NonNull
  public final TextView txtView1Mandatory;

  @NonNull
  public final TextView txtView3;

  @NonNull
  public final TextView txtView3Mandatory;

  @NonNull
  public final TextView txtView5;

  @NonNull
  public final TextView txtView5Mandatory;

  /**
   * The spelling follows the id R.id.txtViewAccNumberDirectorOrManagningDirector exactly,
   * including Managning, so code referring to it must repeat that spelling.
   */
  @NonNull
  public final TextView txtViewAccNumberDirectorOrManagningDirector;

  @NonNull
  public final TextView txtViewAccNumberDirectorOrManagningDirectorMandatory;

  @NonNull
  public final TextView txtViewAccountNumberAreaOfOperation;

  @NonNull
  public final TextView txtViewAccountNumberAreaOfOperationMandatory;

  @NonNull
  public final TextView txtViewAccountNumberPremiseForWhichConnApplied;

  @NonNull
  public final TextView txtViewAccountNumberPremiseForWhichConnAppliedMandatory;

  @NonNull
  public final TextView txtViewAgeCategory;

  @NonNull
  public final TextView txtViewAgeCategoryMandatory;

  @NonNull
  public final TextView txtViewAreaOfOperationConsumerName;

  @NonNull
  public final TextView txtViewAreaOfOperationConsumerNameMandatory;

  /**
   * A label and its ...Mandatory partner are separate views with separate ids, and each is
   * required on its own. A layout that keeps txtViewConnectionName but drops
   * txtViewConnectionNameMandatory still makes bind throw.
   */
  @NonNull
  public final TextView txtViewConnectionName;

  @NonNull
  public final TextView txtViewConnectionNameMandatory;

  @NonNull
  public final TextView txtViewContractLoad;

  @NonNull
  public final TextView txtViewContractLoadMandatory;

  @NonNull
  public final TextView txtViewCurrentTariffCategory;

  @NonNull
  public final TextView txtViewCurrentTariffCategoryMandatory;

  @NonNull
  public final TextView txtViewCurrentUsagePurpose;

  @NonNull
  public final TextView txtViewCurrentUsagePurposeMandatory;

  @NonNull
  public final TextView txtViewCustomerName;

  @NonNull
  public final TextView txtViewCustomerNameMandatory;

  @NonNull
  public final TextView txtViewCustomerNumber;

  @NonNull
  public final TextView txtViewCustomerNumberMandatory;

  /**
   * Bound from R.id.txtView_DOC_9, with both underscores dropped in the field name.
   */
  @NonNull
  public final TextView txtViewDOC9;

  @NonNull
  public final TextView txtViewDOC9Mandatory;

  /**
   * This field, txtViewIncreaseOfLoad, txtViewNewLoadDetails, txtViewNewSupplyVoltage and
   * txtViewErrorMessage are the only TextView fields without a matching ...Mandatory field. No
   * partner view is looked up for any of these five.
   */
  @NonNull
  public final TextView txtViewDecreaseOfLoad;

  @NonNull
  public final TextView txtViewDesignation;

  @NonNull
  public final TextView txtViewDesignationMandatory;

  @NonNull
  public final TextView txtViewDirectorOrManagingDirector;

  @NonNull
  public final TextView txtViewDirectorOrManagingDirectorMandatory;

  @NonNull
  public final TextView txtViewEmailIdAuthPerson;

  @NonNull
  public final TextView txtViewEmailIdAuthPersonMandatory;

  /**
   * A plain TextView: bind assigns it but sets no text or visibility on it, so its initial state
   * is whatever the layout declares.
   */
  @NonNull
  public final TextView txtViewErrorMessage;

  @NonNull
  public final TextView txtViewFamilyName;

  @NonNull
  public final TextView txtViewFamilyNameMandatory;

  @NonNull
  public final TextView txtViewFirstName;

  @NonNull
  public final TextView txtViewFirstNameMandatory;

  @NonNull
  public final TextView txtViewGender;

  @NonNull
  public final TextView txtViewGenderMandatory;

  @NonNull
  public final TextView txtViewIncreaseOfLoad;

  @NonNull
  public final TextView txtViewLandLineNumberAuthPerson;

  @NonNull
  public final TextView txtViewLandLineNumberAuthPersonMandatory;

  @NonNull
  public final TextView txtViewMiddleName;

  @NonNull
  public final TextView txtViewMiddleNameMandatory;

  @NonNull
  public final TextView txtViewMobileNumberAuthPerson;

  @NonNull
  public final TextView txtViewMobileNumberAuthPersonMandatory;

  @NonNull
  public final TextView txtViewNewLoadDetails;

  @NonNull
  public final TextView txtViewNewSupplyVoltage;

  @NonNull
  public final TextView txtViewPhase;

  @NonNull
  public final TextView txtViewPhaseMandatory;

  @NonNull
  public final TextView txtViewPremiseForWhichConnApplied;

  @NonNull
  public final TextView txtViewPremiseForWhichConnAppliedMandatory;

  @NonNull
  public final TextView txtViewSalutation;

  @NonNull
  public final TextView txtViewSalutationMandatory;

  @NonNull
  public final TextView txtViewSupplyVoltage;

  @NonNull
  public final TextView txtViewSupplyVoltageMandatory;

  @NonNull
  public final TextView txtViewTotalPowerRequirement;

  /**
   * The last field. Its lookup is also the last one in bind, so it is reached only after every
   * earlier view has been found.
   */
  @NonNull
  public final TextView txtViewTotalPowerRequirementMandatory;

  /**
   * Private, so a binding can only be obtained through bind, either directly or via inflate. The
   * constructor stores each argument in the field of the same name and checks nothing, relying on
   * bind to pass only non-null views. Many parameters share a type, such as the long TextView run
   * at the end. Swapping two of those arguments at the call in bind would still compile and would
   * leave two fields pointing at each other's views.
   */
  private FragmentManageContractDemandAlterationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnClearAll,
      @NonNull AppCompatImageButton btnClearForSearch,
      @NonNull AppCompatImageButton btnImageViewConnectionLoad,
      @NonNull AppCompatImageButton btnImageViewDownAuthorizedPersonDetails,
      @NonNull AppCompatImageButton btnImageViewDownDocuments,
      @NonNull AppCompatImageButton btnImageViewOfficeUse, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatImageButton btnSearch, @NonNull AppCompatButton btnSubmit,
      @NonNull CheckBox checkBoxAuthorizedPersonDetails,
      @NonNull CheckBox checkBoxAuthorizedPersonDetailsDiffrentFrom,
      @NonNull EditText etAreaOfOperationInConsumersNameAccountNumber,
      @NonNull EditText etConnectionName, @NonNull EditText etContractLoadKW,
      @NonNull EditText etCurrentTariffCategory, @NonNull EditText etCurrentUsagePurpose,
      @NonNull EditText etCustomerName, @NonNull EditText etDecreaseOfLoad,
      @NonNull EditText etDesignation,
      @NonNull EditText etDirectorOrManagingDirectorAccountNumber,
      @NonNull EditText etEmailIdAuthPersonDetails, @NonNull EditText etEmailIdForSearching,
      @NonNull EditText etFamilyName, @NonNull EditText etFirstName,
      @NonNull EditText etIdProofDocumentNumber, @NonNull EditText etIncreaseOfLoad,
      @NonNull EditText etLandLineAuthorPersonDetails, @NonNull EditText etMiddleName,
      @NonNull EditText etMobileNumberAuthorPersonDetails,
      @NonNull EditText etMobileNumberForChecking, @NonNull EditText etPhase,
      @NonNull EditText etPremisesForWhichConnectionAppliedAccountNumber,
      @NonNull EditText etSalutation, @NonNull EditText etSupplyVoltage,
      @NonNull EditText etTotalPowerRequirement,
      @NonNull LinearLayout layoutLayoutAreaOfOperationInConsumersNameAccountNumber,
      @NonNull LinearLayout layoutLayoutAuthorizedPersonDetails,
      @NonNull LinearLayout layoutLayoutConnectionLoad,
      @NonNull LinearLayout layoutLayoutDirectorOrManagingDirectorAccountNumber,
      @NonNull LinearLayout layoutLayoutPremisesForWhichConnectionAppliedAccountNumber,
      @NonNull LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned,
      @NonNull LinearLayout linearLayoutDesignation, @NonNull LinearLayout linearLayoutDoc9,
      @NonNull LinearLayout linearLayoutDocuments,
      @NonNull LinearLayout linearLayoutForDifferentPerson,
      @NonNull LinearLayout linearLayoutOfficeUse,
      @NonNull LinearLayout linearLayoutTheApplicantShallFurnishThePartnership,
      @NonNull ScrollView scrollViewChangeOfCategory, @NonNull SearchableSpinner spAgeCategory,
      @NonNull SearchableSpinner spAreaOfOperationInConsumersName,
      @NonNull SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned,
      @NonNull SearchableSpinner spCustomerNumber, @NonNull SearchableSpinner spDOC9,
      @NonNull SearchableSpinner spDirectorOrManagingDirector,
      @NonNull SearchableSpinner spGender, @NonNull SearchableSpinner spIdProof,
      @NonNull SearchableSpinner spNewLoadDetails, @NonNull SearchableSpinner spNewSupplyVoltage,
      @NonNull SearchableSpinner spPremisesForWhichConnectionApplied,
      @NonNull SearchableSpinner spTheApplicantShallFurnishThePartnership,
      @NonNull TextView txtView1, @NonNull TextView txtView12,
      @NonNull TextView txtView12Mandatory, @NonNull TextView txtView1Mandatory,
      @NonNull TextView txtView3, @NonNull TextView txtView3Mandatory,
      @NonNull TextView txtView5, @NonNull TextView txtView5Mandatory,
      @NonNull TextView txtViewAccNumberDirectorOrManagningDirector,
      @NonNull TextView txtViewAccNumberDirectorOrManagningDirectorMandatory,
      @NonNull TextView txtViewAccountNumberAreaOfOperation,
      @NonNull TextView txtViewAccountNumberAreaOfOperationMandatory,
      @NonNull TextView txtViewAccountNumberPremiseForWhichConnApplied,
      @NonNull TextView txtViewAccountNumberPremiseForWhichConnAppliedMandatory,
      @NonNull TextView txtViewAgeCategory, @NonNull TextView txtViewAgeCategoryMandatory,
      @NonNull TextView txtViewAreaOfOperationConsumerName,
      @NonNull TextView txtViewAreaOfOperationConsumerNameMandatory,
      @NonNull TextView txtViewConnectionName, @NonNull TextView txtViewConnectionNameMandatory,
      @NonNull TextView txtViewContractLoad, @NonNull TextView txtViewContractLoadMandatory,
      @NonNull TextView txtViewCurrentTariffCategory,
      @NonNull TextView txtViewCurrentTariffCategoryMandatory,
      @NonNull TextView txtViewCurrentUsagePurpose,
      @NonNull TextView txtViewCurrentUsagePurposeMandatory,
      @NonNull TextView txtViewCustomerName, @NonNull TextView txtViewCustomerNameMandatory,
      @NonNull TextView txtViewCustomerNumber, @NonNull TextView txtViewCustomerNumberMandatory,
      @NonNull TextView txtViewDOC9, @NonNull TextView txtViewDOC9Mandatory,
      @NonNull TextView txtViewDecreaseOfLoad, @NonNull TextView txtViewDesignation,
      @NonNull TextView txtViewDesignationMandatory,
      @NonNull TextView txtViewDirectorOrManagingDirector,
      @NonNull TextView txtViewDirectorOrManagingDirectorMandatory,
      @NonNull TextView txtViewEmailIdAuthPerson,
      @NonNull TextView txtViewEmailIdAuthPersonMandatory,
      @NonNull TextView txtViewErrorMessage, @NonNull TextView txtViewFamilyName,
      @NonNull TextView txtViewFamilyNameMandatory, @NonNull TextView txtViewFirstName,
      @NonNull TextView txtViewFirstNameMandatory, @NonNull TextView txtViewGender,
      @NonNull TextView txtViewGenderMandatory, @NonNull TextView txtViewIncreaseOfLoad,
      @NonNull TextView txtViewLandLineNumberAuthPerson,
      @NonNull TextView txtViewLandLineNumberAuthPersonMandatory,
      @NonNull TextView txtViewMiddleName, @NonNull TextView txtViewMiddleNameMandatory,
      @NonNull TextView txtViewMobileNumberAuthPerson,
      @NonNull TextView txtViewMobileNumberAuthPersonMandatory,
      @NonNull TextView txtViewNewLoadDetails, @NonNull TextView txtViewNewSupplyVoltage,
      @NonNull TextView txtViewPhase, @NonNull TextView txtViewPhaseMandatory,
      @NonNull TextView txtViewPremiseForWhichConnApplied,
      @NonNull TextView txtViewPremiseForWhichConnAppliedMandatory,
      @NonNull TextView txtViewSalutation, @NonNull TextView txtViewSalutationMandatory,
      @NonNull TextView txtViewSupplyVoltage,
      @NonNull TextView txtViewSupplyVoltageMandatory,
      @NonNull TextView txtViewTotalPowerRequirement,
      @NonNull TextView txtViewTotalPowerRequirementMandatory) {
    // rootView is the one field not produced by a lookup; it is the view bind received, after
    // bind's cast to LinearLayout.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearAll = btnClearAll;
    this.btnClearForSearch = btnClearForSearch;
    this.btnImageViewConnectionLoad = btnImageViewConnectionLoad;
    this.btnImageViewDownAuthorizedPersonDetails = btnImageViewDownAuthorizedPersonDetails;
    this.btnImageViewDownDocuments = btnImageViewDownDocuments;
    this.btnImageViewOfficeUse = btnImageViewOfficeUse;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.btnSubmit = btnSubmit;
    this.checkBoxAuthorizedPersonDetails = checkBoxAuthorizedPersonDetails;
    this.checkBoxAuthorizedPersonDetailsDiffrentFrom = checkBoxAuthorizedPersonDetailsDiffrentFrom;
    this.etAreaOfOperationInConsumersNameAccountNumber = etAreaOfOperationInConsumersNameAccountNumber;
    this.etConnectionName = etConnectionName;
    this.etContractLoadKW = etContractLoadKW;
    this.etCurrentTariffCategory = etCurrentTariffCategory;
    this.etCurrentUsagePurpose = etCurrentUsagePurpose;
    this.etCustomerName = etCustomerName;
    this.etDecreaseOfLoad = etDecreaseOfLoad;
    this.etDesignation = etDesignation;
    this.etDirectorOrManagingDirectorAccountNumber = etDirectorOrManagingDirectorAccountNumber;
    this.etEmailIdAuthPersonDetails = etEmailIdAuthPersonDetails;
    this.etEmailIdForSearching = etEmailIdForSearching;
    this.etFamilyName = etFamilyName;
    this.etFirstName = etFirstName;
    this.etIdProofDocumentNumber = etIdProofDocumentNumber;
    this.etIncreaseOfLoad = etIncreaseOfLoad;
    this.etLandLineAuthorPersonDetails = etLandLineAuthorPersonDetails;
    this.etMiddleName = etMiddleName;
    this.etMobileNumberAuthorPersonDetails = etMobileNumberAuthorPersonDetails;
    this.etMobileNumberForChecking = etMobileNumberForChecking;
    this.etPhase = etPhase;
    this.etPremisesForWhichConnectionAppliedAccountNumber = etPremisesForWhichConnectionAppliedAccountNumber;
    this.etSalutation = etSalutation;
    this.etSupplyVoltage = etSupplyVoltage;
    this.etTotalPowerRequirement = etTotalPowerRequirement;
    this.layoutLayoutAreaOfOperationInConsumersNameAccountNumber = layoutLayoutAreaOfOperationInConsumersNameAccountNumber;
    this.layoutLayoutAuthorizedPersonDetails = layoutLayoutAuthorizedPersonDetails;
    this.layoutLayoutConnectionLoad = layoutLayoutConnectionLoad;
    this.layoutLayoutDirectorOrManagingDirectorAccountNumber = layoutLayoutDirectorOrManagingDirectorAccountNumber;
    this.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber = layoutLayoutPremisesForWhichConnectionAppliedAccountNumber;
    this.linearLayoutAuthorityLetterOfTheInstitutionConcerned = linearLayoutAuthorityLetterOfTheInstitutionConcerned;
    this.linearLayoutDesignation = linearLayoutDesignation;
    this.linearLayoutDoc9 = linearLayoutDoc9;
    this.linearLayoutDocuments = linearLayoutDocuments;
    this.linearLayoutForDifferentPerson = linearLayoutForDifferentPerson;
    this.linearLayoutOfficeUse = linearLayoutOfficeUse;
    this.linearLayoutTheApplicantShallFurnishThePartnership = linearLayoutTheApplicantShallFurnishThePartnership;
    this.scrollViewChangeOfCategory = scrollViewChangeOfCategory;
    this.spAgeCategory = spAgeCategory;
    this.spAreaOfOperationInConsumersName = spAreaOfOperationInConsumersName;
    this.spAuthorityLetterOfTheInstitutionConcerned = spAuthorityLetterOfTheInstitutionConcerned;
    this.spCustomerNumber = spCustomerNumber;
    this.spDOC9 = spDOC9;
    this.spDirectorOrManagingDirector = spDirectorOrManagingDirector;
    this.spGender = spGender;
    this.spIdProof = spIdProof;
    this.spNewLoadDetails = spNewLoadDetails;
    this.spNewSupplyVoltage = spNewSupplyVoltage;
    this.spPremisesForWhichConnectionApplied = spPremisesForWhichConnectionApplied;
    this.spTheApplicantShallFurnishThePartnership = spTheApplicantShallFurnishThePartnership;
    // From here on every argument is a TextView, so only the parameter position ties each argument
    // to its field.
    this.txtView1 = txtView1;
    this.txtView12 = txtView12;
    this.txtView12Mandatory = txtView12Mandatory;
    this.txtView1Mandatory = txtView1Mandatory;
    this.txtView3 = txtView3;
    this.txtView3Mandatory = txtView3Mandatory;
    this.txtView5 = txtView5;
    this.txtView5Mandatory = txtView5Mandatory;
    this.txtViewAccNumberDirectorOrManagningDirector = txtViewAccNumberDirectorOrManagningDirector;
    this.txtViewAccNumberDirectorOrManagningDirectorMandatory = txtViewAccNumberDirectorOrManagningDirectorMandatory;
    this.txtViewAccountNumberAreaOfOperation = txtViewAccountNumberAreaOfOperation;
    this.txtViewAccountNumberAreaOfOperationMandatory = txtViewAccountNumberAreaOfOperationMandatory;
    this.txtViewAccountNumberPremiseForWhichConnApplied = txtViewAccountNumberPremiseForWhichConnApplied;
    this.txtViewAccountNumberPremiseForWhichConnAppliedMandatory = txtViewAccountNumberPremiseForWhichConnAppliedMandatory;
    this.txtViewAgeCategory = txtViewAgeCategory;
    this.txtViewAgeCategoryMandatory = txtViewAgeCategoryMandatory;
    this.txtViewAreaOfOperationConsumerName = txtViewAreaOfOperationConsumerName;
    this.txtViewAreaOfOperationConsumerNameMandatory = txtViewAreaOfOperationConsumerNameMandatory;
    this.txtViewConnectionName = txtViewConnectionName;
    this.txtViewConnectionNameMandatory = txtViewConnectionNameMandatory;
    this.txtViewContractLoad = txtViewContractLoad;
    this.txtViewContractLoadMandatory = txtViewContractLoadMandatory;
    this.txtViewCurrentTariffCategory = txtViewCurrentTariffCategory;
    this.txtViewCurrentTariffCategoryMandatory = txtViewCurrentTariffCategoryMandatory;
    this.txtViewCurrentUsagePurpose = txtViewCurrentUsagePurpose;
    this.txtViewCurrentUsagePurposeMandatory = txtViewCurrentUsagePurposeMandatory;
    this.txtViewCustomerName = txtViewCustomerName;
    this.txtViewCustomerNameMandatory = txtViewCustomerNameMandatory;
    this.txtViewCustomerNumber = txtViewCustomerNumber;
    this.txtViewCustomerNumberMandatory = txtViewCustomerNumberMandatory;
    this.txtViewDOC9 = txtViewDOC9;
    this.txtViewDOC9Mandatory = txtViewDOC9Mandatory;
    this.txtViewDecreaseOfLoad = txtViewDecreaseOfLoad;
    this.txtViewDesignation = txtViewDesignation;
    this.txtViewDesignationMandatory = txtViewDesignationMandatory;
    this.txtViewDirectorOrManagingDirector = txtViewDirectorOrManagingDirector;
    this.txtViewDirectorOrManagingDirectorMandatory = txtViewDirectorOrManagingDirectorMandatory;
    this.txtViewEmailIdAuthPerson = txtViewEmailIdAuthPerson;
    this.txtViewEmailIdAuthPersonMandatory = txtViewEmailIdAuthPersonMandatory;
    this.txtViewErrorMessage = txtViewErrorMessage;
    this.txtViewFamilyName = txtViewFamilyName;
    this.txtViewFamilyNameMandatory = txtViewFamilyNameMandatory;
    this.txtViewFirstName = txtViewFirstName;
    this.txtViewFirstNameMandatory = txtViewFirstNameMandatory;
    this.txtViewGender = txtViewGender;
    this.txtViewGenderMandatory = txtViewGenderMandatory;
    this.txtViewIncreaseOfLoad = txtViewIncreaseOfLoad;
    this.txtViewLandLineNumberAuthPerson = txtViewLandLineNumberAuthPerson;
    this.txtViewLandLineNumberAuthPersonMandatory = txtViewLandLineNumberAuthPersonMandatory;
    this.txtViewMiddleName = txtViewMiddleName;
    this.txtViewMiddleNameMandatory = txtViewMiddleNameMandatory;
    this.txtViewMobileNumberAuthPerson = txtViewMobileNumberAuthPerson;
    this.txtViewMobileNumberAuthPersonMandatory = txtViewMobileNumberAuthPersonMandatory;
    this.txtViewNewLoadDetails = txtViewNewLoadDetails;
    this.txtViewNewSupplyVoltage = txtViewNewSupplyVoltage;
    this.txtViewPhase = txtViewPhase;
    this.txtViewPhaseMandatory = txtViewPhaseMandatory;
    this.txtViewPremiseForWhichConnApplied = txtViewPremiseForWhichConnApplied;
    this.txtViewPremiseForWhichConnAppliedMandatory = txtViewPremiseForWhichConnAppliedMandatory;
    this.txtViewSalutation = txtViewSalutation;
    this.txtViewSalutationMandatory = txtViewSalutationMandatory;
    this.txtViewSupplyVoltage = txtViewSupplyVoltage;
    this.txtViewSupplyVoltageMandatory = txtViewSupplyVoltageMandatory;
    this.txtViewTotalPowerRequirement = txtViewTotalPowerRequirement;
    // The last assignment; after it every final field is set, as Java requires of a constructor
    // that assigns final fields.
    this.txtViewTotalPowerRequirementMandatory = txtViewTotalPowerRequirementMandatory;
  }

  /**
   * Implements ViewBinding.getRoot and narrows its View return type to LinearLayout, so callers
   * get the layout type without a cast. It returns the same object on every call: the view this
   * binding was built from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The form for callers with no parent container. It delegates with a null parent and
   * attachToParent false, a combination in which the null parent is never dereferenced.
   */
  @NonNull
  public static FragmentManageContractDemandAlterationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container from which to build LayoutParams, so the
    // layout_ attributes on the root element are not applied to the returned root. Callers that
    // need those attributes should use the three-argument form with their container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with parent as the source of layout parameters, optionally adds the new
   * root to parent, then binds it. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentManageContractDemandAlterationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // and cast the wrong view. Passing parent still lets the root receive LayoutParams built for
    // that parent.
    View root = inflater.inflate(R.layout.fragment_manage_contract_demand_alteration, parent, false);
    // The root is attached before bind runs. If a view is absent and bind throws, the inflated
    // root has already been added to parent and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every field comes from this freshly inflated root, so each inflate call yields a new binding
    // over a new tree.
    return bind(root);
  }

  /**
   * Builds a binding over a root that was inflated elsewhere. rootView must be this layout's
   * LinearLayout root. A root that is not a ViewGroup fails at the first lookup. A ViewGroup of
   * another class that holds every id fails with a ClassCastException at the final cast. Otherwise
   * the first id that cannot be found ends the lookups and leads to the exception at the bottom.
   */
  @NonNull
  public static FragmentManageContractDemandAlterationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block, not a loop. Each break missingId jumps past the return to the code after
    // the block, where id still holds the id that failed. The block's last statement returns, so
    // control cannot leave the block normally, and the code after it runs only after a failed
    // lookup.
    missingId: {
      // btnCancel is the first lookup, so it is also where a root that is not a ViewGroup fails.
      // ViewBindings.findChildViewById returns null for such a root, and the exception then names
      // btnCancel even though the whole root is wrong.
      id = R.id.btnCancel;
      // ViewBindings.findChildViewById calls findViewById on each direct child of rootView in
      // child order and returns the first hit. As a result, a view is found at any depth below the
      // root, the root's own id is never matched, and when two views share an id the one under the
      // earlier child wins. The generic result takes the type of the local it is assigned to.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id exists below the root. Hidden and gone views still
      // count as present, since findViewById ignores visibility.
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClearAll;
      AppCompatButton btnClearAll = ViewBindings.findChildViewById(rootView, id);
      // Every null check has this same shape. An absent view leaves the block at once, so later
      // lookups do not run and their locals are never assigned.
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnClearForSearch;
      AppCompatImageButton btnClearForSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearForSearch == null) {
        break missingId;
      }

      id = R.id.btnImageViewConnectionLoad;
      // Typed AppCompatImageButton. A view under this id that is not one raises ClassCastException
      // at this assignment, before the null check is reached, so that case never produces the
      // missing-view message.
      AppCompatImageButton btnImageViewConnectionLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewConnectionLoad == null) {
        break missingId;
      }

      id = R.id.btnImageViewDownAuthorizedPersonDetails;
      AppCompatImageButton btnImageViewDownAuthorizedPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewDownAuthorizedPersonDetails == null) {
        break missingId;
      }

      id = R.id.btnImageViewDownDocuments;
      AppCompatImageButton btnImageViewDownDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewDownDocuments == null) {
        break missingId;
      }

      id = R.id.btnImageViewOfficeUse;
      AppCompatImageButton btnImageViewOfficeUse = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewOfficeUse == null) {
        break missingId;
      }

      // Lookups run in declaration order, and only the first absent id is reported. For example,
      // if both R.id.btnSave and R.id.btnSubmit were absent, the btnSave lookup runs first and
      // breaks out, so the exception names btnSave only. The btnSubmit absence surfaces only once
      // btnSave exists.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkBoxAuthorizedPersonDetails;
      CheckBox checkBoxAuthorizedPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuthorizedPersonDetails == null) {
        break missingId;
      }

      id = R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom;
      CheckBox checkBoxAuthorizedPersonDetailsDiffrentFrom = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuthorizedPersonDetailsDiffrentFrom == null) {
        break missingId;
      }

      // Locals declared inside the labeled block are visible only inside it. That is why the
      // constructor call must also sit inside the block, and why the failure path after the block
      // can use nothing but id.
      id = R.id.etAreaOfOperationInConsumersNameAccountNumber;
      EditText etAreaOfOperationInConsumersNameAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAreaOfOperationInConsumersNameAccountNumber == null) {
        break missingId;
      }

      id = R.id.etConnectionName;
      EditText etConnectionName = ViewBindings.findChildViewById(rootView, id);
      if (etConnectionName == null) {
        break missingId;
      }

      id = R.id.etContractLoadKW;
      EditText etContractLoadKW = ViewBindings.findChildViewById(rootView, id);
      if (etContractLoadKW == null) {
        break missingId;
      }

      id = R.id.etCurrentTariffCategory;
      EditText etCurrentTariffCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentTariffCategory == null) {
        break missingId;
      }

      id = R.id.etCurrentUsagePurpose;
      EditText etCurrentUsagePurpose = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentUsagePurpose == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etDecreaseOfLoad;
      EditText etDecreaseOfLoad = ViewBindings.findChildViewById(rootView, id);
      if (etDecreaseOfLoad == null) {
        break missingId;
      }

      id = R.id.etDesignation;
      EditText etDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etDesignation == null) {
        break missingId;
      }

      id = R.id.etDirectorOrManagingDirectorAccountNumber;
      EditText etDirectorOrManagingDirectorAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDirectorOrManagingDirectorAccountNumber == null) {
        break missingId;
      }

      id = R.id.etEmailIdAuthPersonDetails;
      EditText etEmailIdAuthPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (etEmailIdAuthPersonDetails == null) {
        break missingId;
      }

      id = R.id.etEmailIdForSearching;
      EditText etEmailIdForSearching = ViewBindings.findChildViewById(rootView, id);
      if (etEmailIdForSearching == null) {
        break missingId;
      }

      id = R.id.etFamilyName;
      EditText etFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyName == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etIdProofDocumentNumber;
      EditText etIdProofDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdProofDocumentNumber == null) {
        break missingId;
      }

      id = R.id.etIncreaseOfLoad;
      EditText etIncreaseOfLoad = ViewBindings.findChildViewById(rootView, id);
      if (etIncreaseOfLoad == null) {
        break missingId;
      }

      id = R.id.etLandLineAuthorPersonDetails;
      EditText etLandLineAuthorPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (etLandLineAuthorPersonDetails == null) {
        break missingId;
      }

      id = R.id.etMiddleName;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.etMobileNumberAuthorPersonDetails;
      EditText etMobileNumberAuthorPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumberAuthorPersonDetails == null) {
        break missingId;
      }

      id = R.id.etMobileNumberForChecking;
      EditText etMobileNumberForChecking = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumberForChecking == null) {
        break missingId;
      }

      id = R.id.etPhase;
      EditText etPhase = ViewBindings.findChildViewById(rootView, id);
      if (etPhase == null) {
        break missingId;
      }

      id = R.id.etPremisesForWhichConnectionAppliedAccountNumber;
      EditText etPremisesForWhichConnectionAppliedAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPremisesForWhichConnectionAppliedAccountNumber == null) {
        break missingId;
      }

      id = R.id.etSalutation;
      EditText etSalutation = ViewBindings.findChildViewById(rootView, id);
      if (etSalutation == null) {
        break missingId;
      }

      id = R.id.etSupplyVoltage;
      EditText etSupplyVoltage = ViewBindings.findChildViewById(rootView, id);
      if (etSupplyVoltage == null) {
        break missingId;
      }

      id = R.id.etTotalPowerRequirement;
      EditText etTotalPowerRequirement = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPowerRequirement == null) {
        break missingId;
      }

      // A container and the views inside it are looked up separately. Finding this LinearLayout
      // does not narrow later searches to it, because every lookup starts again from rootView.
      id = R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber;
      LinearLayout layoutLayoutAreaOfOperationInConsumersNameAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutAreaOfOperationInConsumersNameAccountNumber == null) {
        break missingId;
      }

      id = R.id.layoutLayoutAuthorizedPersonDetails;
      LinearLayout layoutLayoutAuthorizedPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutAuthorizedPersonDetails == null) {
        break missingId;
      }

      id = R.id.layoutLayoutConnectionLoad;
      LinearLayout layoutLayoutConnectionLoad = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutConnectionLoad == null) {
        break missingId;
      }

      id = R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber;
      LinearLayout layoutLayoutDirectorOrManagingDirectorAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutDirectorOrManagingDirectorAccountNumber == null) {
        break missingId;
      }

      id = R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber;
      LinearLayout layoutLayoutPremisesForWhichConnectionAppliedAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutPremisesForWhichConnectionAppliedAccountNumber == null) {
        break missingId;
      }

      id = R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned;
      LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAuthorityLetterOfTheInstitutionConcerned == null) {
        break missingId;
      }

      id = R.id.linearLayoutDesignation;
      LinearLayout linearLayoutDesignation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDesignation == null) {
        break missingId;
      }

      // The id contains an underscore, R.id.linearLayoutDoc_9, while the local and the field are
      // named linearLayoutDoc9.
      id = R.id.linearLayoutDoc_9;
      LinearLayout linearLayoutDoc9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDoc9 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDocuments;
      LinearLayout linearLayoutDocuments = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDocuments == null) {
        break missingId;
      }

      id = R.id.linearLayoutForDifferentPerson;
      LinearLayout linearLayoutForDifferentPerson = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutForDifferentPerson == null) {
        break missingId;
      }

      id = R.id.linearLayoutOfficeUse;
      LinearLayout linearLayoutOfficeUse = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOfficeUse == null) {
        break missingId;
      }

      id = R.id.linearLayoutTheApplicantShallFurnishThePartnership;
      LinearLayout linearLayoutTheApplicantShallFurnishThePartnership = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTheApplicantShallFurnishThePartnership == null) {
        break missingId;
      }

      // findViewById descends through nested containers, so a view inside this ScrollView or any
      // other container is still found by its id from the root.
      id = R.id.scrollViewChangeOfCategory;
      ScrollView scrollViewChangeOfCategory = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChangeOfCategory == null) {
        break missingId;
      }

      // The SearchableSpinner lookups only require views of that class under these ids; bind calls
      // no SearchableSpinner method.
      id = R.id.spAgeCategory;
      SearchableSpinner spAgeCategory = ViewBindings.findChildViewById(rootView, id);
      if (spAgeCategory == null) {
        break missingId;
      }

      id = R.id.spAreaOfOperationInConsumersName;
      SearchableSpinner spAreaOfOperationInConsumersName = ViewBindings.findChildViewById(rootView, id);
      if (spAreaOfOperationInConsumersName == null) {
        break missingId;
      }

      id = R.id.spAuthorityLetterOfTheInstitutionConcerned;
      SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned = ViewBindings.findChildViewById(rootView, id);
      if (spAuthorityLetterOfTheInstitutionConcerned == null) {
        break missingId;
      }

      id = R.id.spCustomerNumber;
      SearchableSpinner spCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (spCustomerNumber == null) {
        break missingId;
      }

      // Another id with an underscore: R.id.spDOC_9 feeds the local and field spDOC9.
      id = R.id.spDOC_9;
      SearchableSpinner spDOC9 = ViewBindings.findChildViewById(rootView, id);
      if (spDOC9 == null) {
        break missingId;
      }

      id = R.id.spDirectorOrManagingDirector;
      SearchableSpinner spDirectorOrManagingDirector = ViewBindings.findChildViewById(rootView, id);
      if (spDirectorOrManagingDirector == null) {
        break missingId;
      }

      id = R.id.spGender;
      SearchableSpinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.spIdProof;
      SearchableSpinner spIdProof = ViewBindings.findChildViewById(rootView, id);
      if (spIdProof == null) {
        break missingId;
      }

      id = R.id.spNewLoadDetails;
      SearchableSpinner spNewLoadDetails = ViewBindings.findChildViewById(rootView, id);
      if (spNewLoadDetails == null) {
        break missingId;
      }

      id = R.id.spNewSupplyVoltage;
      SearchableSpinner spNewSupplyVoltage = ViewBindings.findChildViewById(rootView, id);
      if (spNewSupplyVoltage == null) {
        break missingId;
      }

      id = R.id.spPremisesForWhichConnectionApplied;
      SearchableSpinner spPremisesForWhichConnectionApplied = ViewBindings.findChildViewById(rootView, id);
      if (spPremisesForWhichConnectionApplied == null) {
        break missingId;
      }

      // The last SearchableSpinner lookup; every lookup after it is a TextView. Within a run of
      // one type, pairing a local with the wrong id compiles and runs without any cast to catch
      // it, so each id must be checked against its local by name.
      id = R.id.spTheApplicantShallFurnishThePartnership;
      SearchableSpinner spTheApplicantShallFurnishThePartnership = ViewBindings.findChildViewById(rootView, id);
      if (spTheApplicantShallFurnishThePartnership == null) {
        break missingId;
      }

      // The four txtView_ ids are looked up in the order _1, _1_2, _1_2Mandatory, _1Mandatory.
      // This matches the field and constructor parameter order and must stay in step with the
      // argument list in the call below.
      id = R.id.txtView_1;
      TextView txtView1 = ViewBindings.findChildViewById(rootView, id);
      if (txtView1 == null) {
        break missingId;
      }

      id = R.id.txtView_1_2;
      TextView txtView12 = ViewBindings.findChildViewById(rootView, id);
      if (txtView12 == null) {
        break missingId;
      }

      id = R.id.txtView_1_2Mandatory;
      TextView txtView12Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView12Mandatory == null) {
        break missingId;
      }

      id = R.id.txtView_1Mandatory;
      TextView txtView1Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView1Mandatory == null) {
        break missingId;
      }

      id = R.id.txtView_3;
      TextView txtView3 = ViewBindings.findChildViewById(rootView, id);
      if (txtView3 == null) {
        break missingId;
      }

      id = R.id.txtView_3Mandatory;
      TextView txtView3Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView3Mandatory == null) {
        break missingId;
      }

      id = R.id.txtView_5;
      TextView txtView5 = ViewBindings.findChildViewById(rootView, id);
      if (txtView5 == null) {
        break missingId;
      }

      id = R.id.txtView_5Mandatory;
      TextView txtView5Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView5Mandatory == null) {
        break missingId;
      }

      // Uses the id spelling Managning as it stands, and the local, the field and the constructor
      // parameter all repeat it.
      id = R.id.txtViewAccNumberDirectorOrManagningDirector;
      TextView txtViewAccNumberDirectorOrManagningDirector = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAccNumberDirectorOrManagningDirector == null) {
        break missingId;
      }

      id = R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory;
      TextView txtViewAccNumberDirectorOrManagningDirectorMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAccNumberDirectorOrManagningDirectorMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewAccountNumberAreaOfOperation;
      TextView txtViewAccountNumberAreaOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAccountNumberAreaOfOperation == null) {
        break missingId;
      }

      id = R.id.txtViewAccountNumberAreaOfOperationMandatory;
      TextView txtViewAccountNumberAreaOfOperationMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAccountNumberAreaOfOperationMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewAccountNumberPremiseForWhichConnApplied;
      TextView txtViewAccountNumberPremiseForWhichConnApplied = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAccountNumberPremiseForWhichConnApplied == null) {
        break missingId;
      }

      id = R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory;
      TextView txtViewAccountNumberPremiseForWhichConnAppliedMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAccountNumberPremiseForWhichConnAppliedMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewAgeCategory;
      TextView txtViewAgeCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAgeCategory == null) {
        break missingId;
      }

      id = R.id.txtViewAgeCategoryMandatory;
      TextView txtViewAgeCategoryMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAgeCategoryMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewAreaOfOperationConsumerName;
      TextView txtViewAreaOfOperationConsumerName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAreaOfOperationConsumerName == null) {
        break missingId;
      }

      id = R.id.txtViewAreaOfOperationConsumerNameMandatory;
      TextView txtViewAreaOfOperationConsumerNameMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAreaOfOperationConsumerNameMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewConnectionName;
      TextView txtViewConnectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewConnectionName == null) {
        break missingId;
      }

      id = R.id.txtViewConnectionNameMandatory;
      TextView txtViewConnectionNameMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewConnectionNameMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewContractLoad;
      TextView txtViewContractLoad = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContractLoad == null) {
        break missingId;
      }

      id = R.id.txtViewContractLoadMandatory;
      TextView txtViewContractLoadMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContractLoadMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewCurrentTariffCategory;
      TextView txtViewCurrentTariffCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCurrentTariffCategory == null) {
        break missingId;
      }

      id = R.id.txtViewCurrentTariffCategoryMandatory;
      TextView txtViewCurrentTariffCategoryMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCurrentTariffCategoryMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewCurrentUsagePurpose;
      TextView txtViewCurrentUsagePurpose = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCurrentUsagePurpose == null) {
        break missingId;
      }

      id = R.id.txtViewCurrentUsagePurposeMandatory;
      TextView txtViewCurrentUsagePurposeMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCurrentUsagePurposeMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewCustomerName;
      TextView txtViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCustomerName == null) {
        break missingId;
      }

      id = R.id.txtViewCustomerNameMandatory;
      TextView txtViewCustomerNameMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCustomerNameMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewCustomerNumber;
      TextView txtViewCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCustomerNumber == null) {
        break missingId;
      }

      id = R.id.txtViewCustomerNumberMandatory;
      TextView txtViewCustomerNumberMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCustomerNumberMandatory == null) {
        break missingId;
      }

      // R.id.txtView_DOC_9 and R.id.txtView_DOC_9Mandatory map to the locals txtViewDOC9 and
      // txtViewDOC9Mandatory.
      id = R.id.txtView_DOC_9;
      TextView txtViewDOC9 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDOC9 == null) {
        break missingId;
      }

      id = R.id.txtView_DOC_9Mandatory;
      TextView txtViewDOC9Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDOC9Mandatory == null) {
        break missingId;
      }

      id = R.id.txtViewDecreaseOfLoad;
      TextView txtViewDecreaseOfLoad = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDecreaseOfLoad == null) {
        break missingId;
      }

      id = R.id.txtViewDesignation;
      TextView txtViewDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesignation == null) {
        break missingId;
      }

      id = R.id.txtViewDesignationMandatory;
      TextView txtViewDesignationMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesignationMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewDirectorOrManagingDirector;
      TextView txtViewDirectorOrManagingDirector = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDirectorOrManagingDirector == null) {
        break missingId;
      }

      id = R.id.txtViewDirectorOrManagingDirectorMandatory;
      TextView txtViewDirectorOrManagingDirectorMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDirectorOrManagingDirectorMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewEmailIdAuthPerson;
      TextView txtViewEmailIdAuthPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmailIdAuthPerson == null) {
        break missingId;
      }

      id = R.id.txtViewEmailIdAuthPersonMandatory;
      TextView txtViewEmailIdAuthPersonMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmailIdAuthPersonMandatory == null) {
        break missingId;
      }

      // txtViewErrorMessage is required like every other view. If the layout lacks it, bind throws
      // before returning, so this view can never display that failure.
      id = R.id.txtViewErrorMessage;
      TextView txtViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtViewFamilyName;
      TextView txtViewFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFamilyName == null) {
        break missingId;
      }

      id = R.id.txtViewFamilyNameMandatory;
      TextView txtViewFamilyNameMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFamilyNameMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewFirstName;
      TextView txtViewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFirstName == null) {
        break missingId;
      }

      id = R.id.txtViewFirstNameMandatory;
      TextView txtViewFirstNameMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFirstNameMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewGender;
      TextView txtViewGender = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGender == null) {
        break missingId;
      }

      id = R.id.txtViewGenderMandatory;
      TextView txtViewGenderMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGenderMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewIncreaseOfLoad;
      TextView txtViewIncreaseOfLoad = ViewBindings.findChildViewById(rootView, id);
      if (txtViewIncreaseOfLoad == null) {
        break missingId;
      }

      id = R.id.txtViewLandLineNumberAuthPerson;
      TextView txtViewLandLineNumberAuthPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLandLineNumberAuthPerson == null) {
        break missingId;
      }

      id = R.id.txtViewLandLineNumberAuthPersonMandatory;
      TextView txtViewLandLineNumberAuthPersonMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLandLineNumberAuthPersonMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewMiddleName;
      TextView txtViewMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMiddleName == null) {
        break missingId;
      }

      id = R.id.txtViewMiddleNameMandatory;
      TextView txtViewMiddleNameMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMiddleNameMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewMobileNumberAuthPerson;
      TextView txtViewMobileNumberAuthPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMobileNumberAuthPerson == null) {
        break missingId;
      }

      id = R.id.txtViewMobileNumberAuthPersonMandatory;
      TextView txtViewMobileNumberAuthPersonMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMobileNumberAuthPersonMandatory == null) {
        break missingId;
      }

      // txtViewNewLoadDetails and txtViewNewSupplyVoltage are looked up back to back, with no
      // Mandatory lookup between them, unlike the label-and-partner pairs around them.
      id = R.id.txtViewNewLoadDetails;
      TextView txtViewNewLoadDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNewLoadDetails == null) {
        break missingId;
      }

      id = R.id.txtViewNewSupplyVoltage;
      TextView txtViewNewSupplyVoltage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNewSupplyVoltage == null) {
        break missingId;
      }

      id = R.id.txtViewPhase;
      TextView txtViewPhase = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPhase == null) {
        break missingId;
      }

      id = R.id.txtViewPhaseMandatory;
      TextView txtViewPhaseMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPhaseMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewPremiseForWhichConnApplied;
      TextView txtViewPremiseForWhichConnApplied = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPremiseForWhichConnApplied == null) {
        break missingId;
      }

      id = R.id.txtViewPremiseForWhichConnAppliedMandatory;
      TextView txtViewPremiseForWhichConnAppliedMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPremiseForWhichConnAppliedMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewSalutation;
      TextView txtViewSalutation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSalutation == null) {
        break missingId;
      }

      id = R.id.txtViewSalutationMandatory;
      TextView txtViewSalutationMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSalutationMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewSupplyVoltage;
      TextView txtViewSupplyVoltage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSupplyVoltage == null) {
        break missingId;
      }

      id = R.id.txtViewSupplyVoltageMandatory;
      TextView txtViewSupplyVoltageMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSupplyVoltageMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewTotalPowerRequirement;
      TextView txtViewTotalPowerRequirement = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalPowerRequirement == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local in the block holds a non-null view of its
      // declared type, which is what the @NonNull marks on the fields rely on.
      id = R.id.txtViewTotalPowerRequirementMandatory;
      TextView txtViewTotalPowerRequirementMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalPowerRequirementMandatory == null) {
        break missingId;
      }

      // Passes the locals positionally in declaration order and casts rootView to LinearLayout
      // only here, after every lookup. A ViewGroup root of another class that holds every id
      // therefore throws ClassCastException at this cast, not the missing-view exception.
      return new FragmentManageContractDemandAlterationBinding((LinearLayout) rootView, btnCancel,
          btnClearAll, btnClearForSearch, btnImageViewConnectionLoad,
          btnImageViewDownAuthorizedPersonDetails, btnImageViewDownDocuments,
          btnImageViewOfficeUse, btnSave, btnSearch, btnSubmit, checkBoxAuthorizedPersonDetails,
          checkBoxAuthorizedPersonDetailsDiffrentFrom, etAreaOfOperationInConsumersNameAccountNumber,
          etConnectionName, etContractLoadKW, etCurrentTariffCategory, etCurrentUsagePurpose,
          etCustomerName, etDecreaseOfLoad, etDesignation, etDirectorOrManagingDirectorAccountNumber,
          etEmailIdAuthPersonDetails, etEmailIdForSearching, etFamilyName, etFirstName,
          etIdProofDocumentNumber, etIncreaseOfLoad, etLandLineAuthorPersonDetails, etMiddleName,
          etMobileNumberAuthorPersonDetails, etMobileNumberForChecking, etPhase,
          etPremisesForWhichConnectionAppliedAccountNumber, etSalutation, etSupplyVoltage,
          etTotalPowerRequirement, layoutLayoutAreaOfOperationInConsumersNameAccountNumber,
          layoutLayoutAuthorizedPersonDetails, layoutLayoutConnectionLoad,
          layoutLayoutDirectorOrManagingDirectorAccountNumber,
          layoutLayoutPremisesForWhichConnectionAppliedAccountNumber,
          linearLayoutAuthorityLetterOfTheInstitutionConcerned, linearLayoutDesignation,
          linearLayoutDoc9, linearLayoutDocuments, linearLayoutForDifferentPerson,
          linearLayoutOfficeUse, linearLayoutTheApplicantShallFurnishThePartnership,
          scrollViewChangeOfCategory, spAgeCategory, spAreaOfOperationInConsumersName,
          spAuthorityLetterOfTheInstitutionConcerned, spCustomerNumber, spDOC9,
          spDirectorOrManagingDirector, spGender, spIdProof, spNewLoadDetails,
          spNewSupplyVoltage, spPremisesForWhichConnectionApplied,
          spTheApplicantShallFurnishThePartnership, txtView1, txtView12, txtView12Mandatory,
          txtView1Mandatory, txtView3, txtView3Mandatory, txtView5, txtView5Mandatory,
          txtViewAccNumberDirectorOrManagningDirector,
          txtViewAccNumberDirectorOrManagningDirectorMandatory, txtViewAccountNumberAreaOfOperation,
          txtViewAccountNumberAreaOfOperationMandatory,
          txtViewAccountNumberPremiseForWhichConnApplied,
          txtViewAccountNumberPremiseForWhichConnAppliedMandatory, txtViewAgeCategory,
          txtViewAgeCategoryMandatory, txtViewAreaOfOperationConsumerName,
          txtViewAreaOfOperationConsumerNameMandatory, txtViewConnectionName,
          txtViewConnectionNameMandatory, txtViewContractLoad, txtViewContractLoadMandatory,
          txtViewCurrentTariffCategory, txtViewCurrentTariffCategoryMandatory,
          txtViewCurrentUsagePurpose, txtViewCurrentUsagePurposeMandatory, txtViewCustomerName,
          txtViewCustomerNameMandatory, txtViewCustomerNumber, txtViewCustomerNumberMandatory,
          txtViewDOC9, txtViewDOC9Mandatory, txtViewDecreaseOfLoad, txtViewDesignation,
          txtViewDesignationMandatory, txtViewDirectorOrManagingDirector,
          txtViewDirectorOrManagingDirectorMandatory, txtViewEmailIdAuthPerson,
          txtViewEmailIdAuthPersonMandatory, txtViewErrorMessage, txtViewFamilyName,
          txtViewFamilyNameMandatory, txtViewFirstName, txtViewFirstNameMandatory, txtViewGender,
          txtViewGenderMandatory, txtViewIncreaseOfLoad, txtViewLandLineNumberAuthPerson,
          txtViewLandLineNumberAuthPersonMandatory, txtViewMiddleName, txtViewMiddleNameMandatory,
          txtViewMobileNumberAuthPerson, txtViewMobileNumberAuthPersonMandatory,
          txtViewNewLoadDetails, txtViewNewSupplyVoltage, txtViewPhase, txtViewPhaseMandatory,
          txtViewPremiseForWhichConnApplied, txtViewPremiseForWhichConnAppliedMandatory,
          txtViewSalutation, txtViewSalutationMandatory, txtViewSupplyVoltage,
          txtViewSupplyVoltageMandatory, txtViewTotalPowerRequirement,
          txtViewTotalPowerRequirementMandatory);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // int id into its full package:type/entry name, for example one ending in id/btnSave, which is
    // readable in a crash log where the raw int is not. This local shares its name with the block
    // label, which is allowed because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException with the resource name appended. For a layout
    // lacking R.id.btnSave, the message is "Missing required view with ID: " followed by the
    // package prefix and id/btnSave. No binding is returned, so callers never receive one with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
