/*
 * Binds the views of the fragment_manage_removal_of_services layout to typed, final fields, so
 * callers reach each button, text field, check box, spinner, label and section container without
 * doing their own lookups. Control runs from either inflate overload, which builds the view tree
 * from that layout, into bind, which looks up each required child by id and passes the results to
 * the private constructor. The root view is cast to LinearLayout, kept privately and returned by
 * getRoot. If any required child is absent, bind throws a NullPointerException that names its id,
 * so a returned instance always has every field set.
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
 * Holds one reference per bound view and meets the ViewBinding interface through getRoot. Because
 * the constructor is private, bind is the only way to get an instance, and bind calls the
 * constructor only after every lookup has returned non-null.
 */
public final class FragmentManageRemovalOfServicesBinding implements ViewBinding {

  /**
   * The top of the inflated tree, as passed to bind and cast there. It is private and reached only
   * through getRoot, which returns this same object on every call rather than looking it up again.
   */
  private final LinearLayout rootView;

  /**
   * btnCancel, btnClearAll, btnSave and btnSubmit are AppCompatButton, while the other buttons
   * here are AppCompatImageButton. bind assigns whatever View sits at each id to a variable of
   * that declared type. If the layout uses another widget class at one of these ids, the
   * assignment fails with ClassCastException instead of the missing-view exception.
   */
  public final AppCompatButton btnCancel;

  public final AppCompatButton btnClearAll;

  /**
   * Every field here only holds a reference. This class sets no listener, text or visibility on
   * any view, so all behaviour comes from the code that reads these fields.
   */
  public final AppCompatImageButton btnClearForSearch;

  /**
   * The field carries the same name as its layout id,
   * R.id.btnImageViewDownAuthorizedPersonDetails, which bind looks up for it. The same holds for
   * every field whose id has no underscores.
   */
  public final AppCompatImageButton btnImageViewDownAuthorizedPersonDetails;

  public final AppCompatImageButton btnImageViewDownDocuments;

  public final AppCompatImageButton btnImageViewOfficeUse;

  public final AppCompatButton btnSave;

  public final AppCompatImageButton btnSearch;

  public final AppCompatButton btnSubmit;

  /**
   * The two CheckBox fields are bound independently. Neither field nor lookup relates one to the
   * other, so any rule joining their checked states has to live in the code that uses this
   * binding.
   */
  public final CheckBox checkBoxAuthorizedPersonDetails;

  /**
   * Its name matches the id R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom letter for letter, so
   * any search for the field or the id must use that exact spelling.
   */
  public final CheckBox checkBoxAuthorizedPersonDetailsDiffrentFrom;

  /**
   * The EditText fields from here through etSupplyVoltage appear in the same sorted order as the
   * constructor parameters and bind's lookups. Keeping these lists in step matters because bind
   * calls the constructor positionally and many neighbours share a type, so a mismatch would
   * compile yet wire a view to the wrong field.
   */
  public final EditText etAreaOfOperationInConsumersNameAccountNumber;

  public final EditText etConnectionName;

  public final EditText etContractLoadKW;

  public final EditText etCurrentTariffCategory;

  public final EditText etCurrentUsagePurpose;

  public final EditText etCustomerName;

  public final EditText etDesignation;

  public final EditText etDirectorOrManagingDirectorAccountNumber;

  public final EditText etEmailIdAuthPersonDetails;

  public final EditText etEmailIdForSearching;

  public final EditText etFamilyName;

  public final EditText etFirstName;

  public final EditText etIdProofDocumentNumber;

  public final EditText etLandLineAuthorPersonDetails;

  public final EditText etMiddleName;

  public final EditText etMobileNumberAuthorPersonDetails;

  public final EditText etMobileNumberForChecking;

  public final EditText etPhase;

  public final EditText etPremisesForWhichConnectionAppliedAccountNumber;

  public final EditText etSalutation;

  public final EditText etStartDate;

  public final EditText etSupplyVoltage;

  /**
   * Four fields beginning with layoutLayout and six beginning with linearLayout are all plain
   * LinearLayout containers. Callers may change their visibility or children, but nothing in this
   * class does so.
   */
  public final LinearLayout layoutLayoutAreaOfOperationInConsumersNameAccountNumber;

  public final LinearLayout layoutLayoutAuthorizedPersonDetails;

  public final LinearLayout layoutLayoutDirectorOrManagingDirectorAccountNumber;

  public final LinearLayout layoutLayoutPremisesForWhichConnectionAppliedAccountNumber;

  public final LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned;

  public final LinearLayout linearLayoutDesignation;

  public final LinearLayout linearLayoutDocuments;

  public final LinearLayout linearLayoutForDifferentPerson;

  public final LinearLayout linearLayoutOfficeUse;

  public final LinearLayout linearLayoutTheApplicantShallFurnishThePartnership;

  /**
   * Held as a ScrollView. bind finds it below the root returned by getRoot, so it is a descendant
   * of that LinearLayout and never the root itself.
   */
  public final ScrollView scrollViewChangeOfCategory;

  /**
   * SearchableSpinner is imported rather than taken from the platform. Nine such fields follow,
   * each a required view, so a layout that swaps any of them for another widget class fails inside
   * bind.
   */
  public final SearchableSpinner spAgeCategory;

  public final SearchableSpinner spAreaOfOperationInConsumersName;

  public final SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned;

  public final SearchableSpinner spCustomerNumber;

  public final SearchableSpinner spDirectorOrManagingDirector;

  public final SearchableSpinner spGender;

  public final SearchableSpinner spIdProof;

  public final SearchableSpinner spPremisesForWhichConnectionApplied;

  public final SearchableSpinner spTheApplicantShallFurnishThePartnership;

  /**
   * txtView1, txtView12, txtView3 and txtView5 come from ids written with underscores: txtView_1,
   * txtView_1_2, txtView_3 and txtView_5. Their field names drop those underscores, so searching
   * the layout for the field name alone will not find the id.
   */
  public final TextView txtView1;

  public final TextView txtView12;

  public final TextView txtView12Mandatory;

  public final TextView txtView1Mandatory;

  public final TextView txtView3;

  public final TextView txtView3Mandatory;

  public final TextView txtView5;

  public final TextView txtView5Mandatory;

  /**
   * Most labels come in pairs, a name and the same name followed by Mandatory, and each one is
   * bound separately. Both members of a pair must exist in the layout, because either one missing
   * stops bind.
   */
  public final TextView txtViewAccNumberDirectorOrManagningDirector;

  public final TextView txtViewAccNumberDirectorOrManagningDirectorMandatory;

  public final TextView txtViewAccountNumberAreaOfOperation;

  public final TextView txtViewAccountNumberAreaOfOperationMandatory;

  public final TextView txtViewAccountNumberPremiseForWhichConnApplied;

  public final TextView txtViewAccountNumberPremiseForWhichConnAppliedMandatory;

  public final TextView txtViewAgeCategory;

  public final TextView txtViewAgeCategoryMandatory;

  public final TextView txtViewAreaOfOperationConsumerName;

  public final TextView txtViewAreaOfOperationConsumerNameMandatory;

  public final TextView txtViewConnectionName;

  public final TextView txtViewConnectionNameMandatory;

  public final TextView txtViewContractLoad;

  public final TextView txtViewContractLoadMandatory;

  public final TextView txtViewCurrentTariffCategory;

  public final TextView txtViewCurrentTariffCategoryMandatory;

  public final TextView txtViewCurrentUsagePurpose;

  public final TextView txtViewCurrentUsagePurposeMandatory;

  public final TextView txtViewCustomerName;

  public final TextView txtViewCustomerNameMandatory;

  public final TextView txtViewCustomerNumber;

  public final TextView txtViewCustomerNumberMandatory;

  public final TextView txtViewDate;

  public final TextView txtViewDateMandatory;

  public final TextView txtViewDesignation;

  public final TextView txtViewDesignationMandatory;

  public final TextView txtViewDirectorOrManagingDirector;

  public final TextView txtViewDirectorOrManagingDirectorMandatory;

  public final TextView txtViewEmailIdAuthPerson;

  public final TextView txtViewEmailIdAuthPersonMandatory;

  /**
   * The only TextView here without a Mandatory partner. Like the rest it is required, so a layout
   * without it fails in bind rather than at the first place the field is used.
   */
  public final TextView txtViewErrorMessage;

  public final TextView txtViewFamilyName;

  public final TextView txtViewFamilyNameMandatory;

  public final TextView txtViewFirstName;

  public final TextView txtViewFirstNameMandatory;

  public final TextView txtViewGender;

  public final TextView txtViewGenderMandatory;

  public final TextView txtViewLandLineNumberAuthPerson;

  public final TextView txtViewLandLineNumberAuthPersonMandatory;

  public final TextView txtViewMiddleName;

  public final TextView txtViewMiddleNameMandatory;

  public final TextView txtViewMobileNumberAuthPerson;

  public final TextView txtViewMobileNumberAuthPersonMandatory;

  public final TextView txtViewPhase;

  public final TextView txtViewPhaseMandatory;

  public final TextView txtViewPremiseForWhichConnApplied;

  public final TextView txtViewPremiseForWhichConnAppliedMandatory;

  public final TextView txtViewSalutation;

  public final TextView txtViewSalutationMandatory;

  public final TextView txtViewSupplyVoltage;

  public final TextView txtViewSupplyVoltageMandatory;

  private FragmentManageRemovalOfServicesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnClearAll,
      @NonNull AppCompatImageButton btnClearForSearch,
      @NonNull AppCompatImageButton btnImageViewDownAuthorizedPersonDetails,
      @NonNull AppCompatImageButton btnImageViewDownDocuments,
      @NonNull AppCompatImageButton btnImageViewOfficeUse, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatImageButton btnSearch, @NonNull AppCompatButton btnSubmit,
      @NonNull CheckBox checkBoxAuthorizedPersonDetails,
      @NonNull CheckBox checkBoxAuthorizedPersonDetailsDiffrentFrom,
      @NonNull EditText etAreaOfOperationInConsumersNameAccountNumber,
      @NonNull EditText etConnectionName, @NonNull EditText etContractLoadKW,
      @NonNull EditText etCurrentTariffCategory, @NonNull EditText etCurrentUsagePurpose,
      @NonNull EditText etCustomerName, @NonNull EditText etDesignation,
      @NonNull EditText etDirectorOrManagingDirectorAccountNumber,
      @NonNull EditText etEmailIdAuthPersonDetails, @NonNull EditText etEmailIdForSearching,
      @NonNull EditText etFamilyName, @NonNull EditText etFirstName,
      @NonNull EditText etIdProofDocumentNumber, @NonNull EditText etLandLineAuthorPersonDetails,
      @NonNull EditText etMiddleName, @NonNull EditText etMobileNumberAuthorPersonDetails,
      @NonNull EditText etMobileNumberForChecking, @NonNull EditText etPhase,
      @NonNull EditText etPremisesForWhichConnectionAppliedAccountNumber,
      @NonNull EditText etSalutation, @NonNull EditText etStartDate,
      @NonNull EditText etSupplyVoltage,
      @NonNull LinearLayout layoutLayoutAreaOfOperationInConsumersNameAccountNumber,
      @NonNull LinearLayout layoutLayoutAuthorizedPersonDetails,
      @NonNull LinearLayout layoutLayoutDirectorOrManagingDirectorAccountNumber,
      @NonNull LinearLayout layoutLayoutPremisesForWhichConnectionAppliedAccountNumber,
      @NonNull LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned,
      @NonNull LinearLayout linearLayoutDesignation, @NonNull LinearLayout linearLayoutDocuments,
      @NonNull LinearLayout linearLayoutForDifferentPerson,
      @NonNull LinearLayout linearLayoutOfficeUse,
      @NonNull LinearLayout linearLayoutTheApplicantShallFurnishThePartnership,
      @NonNull ScrollView scrollViewChangeOfCategory, @NonNull SearchableSpinner spAgeCategory,
      @NonNull SearchableSpinner spAreaOfOperationInConsumersName,
      @NonNull SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned,
      @NonNull SearchableSpinner spCustomerNumber,
      @NonNull SearchableSpinner spDirectorOrManagingDirector, @NonNull SearchableSpinner spGender,
      @NonNull SearchableSpinner spIdProof,
      @NonNull SearchableSpinner spPremisesForWhichConnectionApplied,
      @NonNull SearchableSpinner spTheApplicantShallFurnishThePartnership,
      @NonNull TextView txtView1, @NonNull TextView txtView12,
      @NonNull TextView txtView12Mandatory, @NonNull TextView txtView1Mandatory,
      @NonNull TextView txtView3, @NonNull TextView txtView3Mandatory, @NonNull TextView txtView5,
      @NonNull TextView txtView5Mandatory,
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
      @NonNull TextView txtViewDate, @NonNull TextView txtViewDateMandatory,
      @NonNull TextView txtViewDesignation, @NonNull TextView txtViewDesignationMandatory,
      @NonNull TextView txtViewDirectorOrManagingDirector,
      @NonNull TextView txtViewDirectorOrManagingDirectorMandatory,
      @NonNull TextView txtViewEmailIdAuthPerson,
      @NonNull TextView txtViewEmailIdAuthPersonMandatory,
      @NonNull TextView txtViewErrorMessage, @NonNull TextView txtViewFamilyName,
      @NonNull TextView txtViewFamilyNameMandatory, @NonNull TextView txtViewFirstName,
      @NonNull TextView txtViewFirstNameMandatory, @NonNull TextView txtViewGender,
      @NonNull TextView txtViewGenderMandatory,
      @NonNull TextView txtViewLandLineNumberAuthPerson,
      @NonNull TextView txtViewLandLineNumberAuthPersonMandatory,
      @NonNull TextView txtViewMiddleName, @NonNull TextView txtViewMiddleNameMandatory,
      @NonNull TextView txtViewMobileNumberAuthPerson,
      @NonNull TextView txtViewMobileNumberAuthPersonMandatory, @NonNull TextView txtViewPhase,
      @NonNull TextView txtViewPhaseMandatory,
      @NonNull TextView txtViewPremiseForWhichConnApplied,
      @NonNull TextView txtViewPremiseForWhichConnAppliedMandatory,
      @NonNull TextView txtViewSalutation, @NonNull TextView txtViewSalutationMandatory,
      @NonNull TextView txtViewSupplyVoltage, @NonNull TextView txtViewSupplyVoltageMandatory) {
    // Each assignment copies a reference. A field therefore points at the live view inside the
    // inflated tree, and changes made to the view through one path are seen through the other.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearAll = btnClearAll;
    this.btnClearForSearch = btnClearForSearch;
    this.btnImageViewDownAuthorizedPersonDetails = btnImageViewDownAuthorizedPersonDetails;
    this.btnImageViewDownDocuments = btnImageViewDownDocuments;
    this.btnImageViewOfficeUse = btnImageViewOfficeUse;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.btnSubmit = btnSubmit;
    this.checkBoxAuthorizedPersonDetails = checkBoxAuthorizedPersonDetails;
    // Same spelling as the field and the id, so renaming any of the three means keeping all of
    // them in agreement.
    this.checkBoxAuthorizedPersonDetailsDiffrentFrom = checkBoxAuthorizedPersonDetailsDiffrentFrom;
    this.etAreaOfOperationInConsumersNameAccountNumber = etAreaOfOperationInConsumersNameAccountNumber;
    this.etConnectionName = etConnectionName;
    this.etContractLoadKW = etContractLoadKW;
    this.etCurrentTariffCategory = etCurrentTariffCategory;
    this.etCurrentUsagePurpose = etCurrentUsagePurpose;
    this.etCustomerName = etCustomerName;
    this.etDesignation = etDesignation;
    this.etDirectorOrManagingDirectorAccountNumber = etDirectorOrManagingDirectorAccountNumber;
    this.etEmailIdAuthPersonDetails = etEmailIdAuthPersonDetails;
    this.etEmailIdForSearching = etEmailIdForSearching;
    this.etFamilyName = etFamilyName;
    this.etFirstName = etFirstName;
    this.etIdProofDocumentNumber = etIdProofDocumentNumber;
    this.etLandLineAuthorPersonDetails = etLandLineAuthorPersonDetails;
    this.etMiddleName = etMiddleName;
    this.etMobileNumberAuthorPersonDetails = etMobileNumberAuthorPersonDetails;
    this.etMobileNumberForChecking = etMobileNumberForChecking;
    this.etPhase = etPhase;
    this.etPremisesForWhichConnectionAppliedAccountNumber = etPremisesForWhichConnectionAppliedAccountNumber;
    this.etSalutation = etSalutation;
    this.etStartDate = etStartDate;
    this.etSupplyVoltage = etSupplyVoltage;
    this.layoutLayoutAreaOfOperationInConsumersNameAccountNumber = layoutLayoutAreaOfOperationInConsumersNameAccountNumber;
    this.layoutLayoutAuthorizedPersonDetails = layoutLayoutAuthorizedPersonDetails;
    this.layoutLayoutDirectorOrManagingDirectorAccountNumber = layoutLayoutDirectorOrManagingDirectorAccountNumber;
    this.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber = layoutLayoutPremisesForWhichConnectionAppliedAccountNumber;
    this.linearLayoutAuthorityLetterOfTheInstitutionConcerned = linearLayoutAuthorityLetterOfTheInstitutionConcerned;
    this.linearLayoutDesignation = linearLayoutDesignation;
    this.linearLayoutDocuments = linearLayoutDocuments;
    this.linearLayoutForDifferentPerson = linearLayoutForDifferentPerson;
    this.linearLayoutOfficeUse = linearLayoutOfficeUse;
    this.linearLayoutTheApplicantShallFurnishThePartnership = linearLayoutTheApplicantShallFurnishThePartnership;
    // From here the assignments move on to the scroll view and the spinners, following the field
    // order, which is sorted by name as strings.
    this.scrollViewChangeOfCategory = scrollViewChangeOfCategory;
    this.spAgeCategory = spAgeCategory;
    this.spAreaOfOperationInConsumersName = spAreaOfOperationInConsumersName;
    this.spAuthorityLetterOfTheInstitutionConcerned = spAuthorityLetterOfTheInstitutionConcerned;
    this.spCustomerNumber = spCustomerNumber;
    this.spDirectorOrManagingDirector = spDirectorOrManagingDirector;
    this.spGender = spGender;
    this.spIdProof = spIdProof;
    this.spPremisesForWhichConnectionApplied = spPremisesForWhichConnectionApplied;
    this.spTheApplicantShallFurnishThePartnership = spTheApplicantShallFurnishThePartnership;
    // The order is not numeric: txtView12 and txtView12Mandatory come before txtView1Mandatory,
    // because as strings the character 2 sorts before M.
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
    this.txtViewDate = txtViewDate;
    this.txtViewDateMandatory = txtViewDateMandatory;
    this.txtViewDesignation = txtViewDesignation;
    this.txtViewDesignationMandatory = txtViewDesignationMandatory;
    this.txtViewDirectorOrManagingDirector = txtViewDirectorOrManagingDirector;
    this.txtViewDirectorOrManagingDirectorMandatory = txtViewDirectorOrManagingDirectorMandatory;
    this.txtViewEmailIdAuthPerson = txtViewEmailIdAuthPerson;
    this.txtViewEmailIdAuthPersonMandatory = txtViewEmailIdAuthPersonMandatory;
    // txtViewErrorMessage is assigned between the Email and FamilyName labels only because of name
    // order. Its position has no other meaning.
    this.txtViewErrorMessage = txtViewErrorMessage;
    this.txtViewFamilyName = txtViewFamilyName;
    this.txtViewFamilyNameMandatory = txtViewFamilyNameMandatory;
    this.txtViewFirstName = txtViewFirstName;
    this.txtViewFirstNameMandatory = txtViewFirstNameMandatory;
    this.txtViewGender = txtViewGender;
    this.txtViewGenderMandatory = txtViewGenderMandatory;
    this.txtViewLandLineNumberAuthPerson = txtViewLandLineNumberAuthPerson;
    this.txtViewLandLineNumberAuthPersonMandatory = txtViewLandLineNumberAuthPersonMandatory;
    this.txtViewMiddleName = txtViewMiddleName;
    this.txtViewMiddleNameMandatory = txtViewMiddleNameMandatory;
    this.txtViewMobileNumberAuthPerson = txtViewMobileNumberAuthPerson;
    this.txtViewMobileNumberAuthPersonMandatory = txtViewMobileNumberAuthPersonMandatory;
    this.txtViewPhase = txtViewPhase;
    this.txtViewPhaseMandatory = txtViewPhaseMandatory;
    this.txtViewPremiseForWhichConnApplied = txtViewPremiseForWhichConnApplied;
    this.txtViewPremiseForWhichConnAppliedMandatory = txtViewPremiseForWhichConnAppliedMandatory;
    this.txtViewSalutation = txtViewSalutation;
    this.txtViewSalutationMandatory = txtViewSalutationMandatory;
    this.txtViewSupplyVoltage = txtViewSupplyVoltage;
    this.txtViewSupplyVoltageMandatory = txtViewSupplyVoltageMandatory;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. The return type is narrowed to
   * LinearLayout so callers need no cast, and every call returns the same object, so comparing
   * identities against it works.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no LayoutParams from a
   * parent, and the caller must add getRoot to a container itself before it can be shown.
   */
  @NonNull
  public static FragmentManageRemovalOfServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the attach branch in the three-argument
    // overload never runs and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a parent, which supplies the root's LayoutParams, and choose whether to
   * attach. If attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentManageRemovalOfServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so the call returns the layout's own root. With true
    // it would return parent, and bind would then search and cast the parent instead of this
    // layout. Passing parent still lets the root's layout attributes become LayoutParams that suit
    // that parent.
    View root = inflater.inflate(R.layout.fragment_manage_removal_of_services, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the view that bind receives.
    // When attachToParent is false, adding the view later is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing child therefore surfaces as bind's
    // NullPointerException even though the root is already in parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that holds every id listed below. Any View can
   * be passed, and the results are typed only by the variables they are assigned to. This is the
   * single place where lookups and validation happen for this binding.
   */
  @NonNull
  public static FragmentManageRemovalOfServicesBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // The labelled block is the failure exit. Each null check breaks to the code after the block,
    // while success leaves through the return inside it, so reaching the statement after the block
    // always means a lookup failed. id is reassigned before each lookup so that after a break it
    // holds the id that was not found.
    missingId: {
      // Worked case: the layout lacks btnSave but has everything before it. Lookups for btnCancel
      // through btnImageViewOfficeUse succeed, id becomes R.id.btnSave, the null check breaks, and
      // the thrown message names btnSave. Views after it are never searched.
      id = R.id.btnCancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. If the id occurs more than once, the first
      // match in child order wins. If rootView is not a ViewGroup, every lookup returns null, so
      // bind stops right here at btnCancel.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClearAll;
      AppCompatButton btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnClearForSearch;
      AppCompatImageButton btnClearForSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearForSearch == null) {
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

      // The lookup order through the whole block is sorted by field name. That order decides which
      // id gets reported when several views are missing at once, because only the first failure is
      // seen.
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

      // The EditText lookups begin here. Each result is assigned to an EditText variable, so a
      // different widget class at the id throws ClassCastException here instead of breaking out of
      // the block.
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

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etSupplyVoltage;
      EditText etSupplyVoltage = ViewBindings.findChildViewById(rootView, id);
      if (etSupplyVoltage == null) {
        break missingId;
      }

      // The container lookups follow. A missing container stops bind just as a missing input does,
      // even though these views hold no input themselves.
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

      // The only ScrollView lookup. Like every other step, it must succeed before the spinners are
      // searched.
      id = R.id.scrollViewChangeOfCategory;
      ScrollView scrollViewChangeOfCategory = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChangeOfCategory == null) {
        break missingId;
      }

      // The view at this id must be a SearchableSpinner at run time. A plain Spinner placed in the
      // layout would fail the assignment with ClassCastException rather than return null, so the
      // error would not go through the missing-id message.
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

      id = R.id.spPremisesForWhichConnectionApplied;
      SearchableSpinner spPremisesForWhichConnectionApplied = ViewBindings.findChildViewById(rootView, id);
      if (spPremisesForWhichConnectionApplied == null) {
        break missingId;
      }

      id = R.id.spTheApplicantShallFurnishThePartnership;
      SearchableSpinner spTheApplicantShallFurnishThePartnership = ViewBindings.findChildViewById(rootView, id);
      if (spTheApplicantShallFurnishThePartnership == null) {
        break missingId;
      }

      // The id here carries an underscore, txtView_1, while the variable and field drop it,
      // txtView1. The lookup uses the id form.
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

      // The lookup order follows field names, in which txtView12Mandatory sorts before
      // txtView1Mandatory. So if both R.id.txtView_1_2Mandatory and R.id.txtView_1Mandatory are
      // missing and all earlier views are present, the report names txtView_1_2Mandatory.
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

      // The id and the variable are spelled identically, Managning included, so a layout edit must
      // keep exactly this spelling or bind will break out here.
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

      id = R.id.txtViewDate;
      TextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txtViewDateMandatory;
      TextView txtViewDateMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDateMandatory == null) {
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

      // Required like every label. If the layout drops this view, bind fails here before any of
      // the later label lookups run.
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

      // The last lookup. Only when it succeeds does control reach the return, so a returned
      // binding has passed one check for each view field except rootView.
      id = R.id.txtViewSupplyVoltageMandatory;
      TextView txtViewSupplyVoltageMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSupplyVoltageMandatory == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to LinearLayout happens only
      // here, so a root of another ViewGroup class passes every lookup and then fails with
      // ClassCastException, not the NullPointerException below. The arguments are positional and
      // must stay in the constructor's parameter order.
      return new FragmentManageRemovalOfServicesBinding((LinearLayout) rootView, btnCancel,
          btnClearAll, btnClearForSearch, btnImageViewDownAuthorizedPersonDetails,
          btnImageViewDownDocuments, btnImageViewOfficeUse, btnSave, btnSearch, btnSubmit,
          checkBoxAuthorizedPersonDetails, checkBoxAuthorizedPersonDetailsDiffrentFrom,
          etAreaOfOperationInConsumersNameAccountNumber, etConnectionName, etContractLoadKW,
          etCurrentTariffCategory, etCurrentUsagePurpose, etCustomerName, etDesignation,
          etDirectorOrManagingDirectorAccountNumber, etEmailIdAuthPersonDetails,
          etEmailIdForSearching, etFamilyName, etFirstName, etIdProofDocumentNumber,
          etLandLineAuthorPersonDetails, etMiddleName, etMobileNumberAuthorPersonDetails,
          etMobileNumberForChecking, etPhase, etPremisesForWhichConnectionAppliedAccountNumber,
          etSalutation, etStartDate, etSupplyVoltage,
          layoutLayoutAreaOfOperationInConsumersNameAccountNumber,
          layoutLayoutAuthorizedPersonDetails,
          layoutLayoutDirectorOrManagingDirectorAccountNumber,
          layoutLayoutPremisesForWhichConnectionAppliedAccountNumber,
          linearLayoutAuthorityLetterOfTheInstitutionConcerned, linearLayoutDesignation,
          linearLayoutDocuments, linearLayoutForDifferentPerson, linearLayoutOfficeUse,
          linearLayoutTheApplicantShallFurnishThePartnership, scrollViewChangeOfCategory,
          spAgeCategory, spAreaOfOperationInConsumersName,
          spAuthorityLetterOfTheInstitutionConcerned, spCustomerNumber, spDirectorOrManagingDirector,
          spGender, spIdProof, spPremisesForWhichConnectionApplied,
          spTheApplicantShallFurnishThePartnership, txtView1, txtView12, txtView12Mandatory,
          txtView1Mandatory, txtView3, txtView3Mandatory, txtView5, txtView5Mandatory,
          txtViewAccNumberDirectorOrManagningDirector,
          txtViewAccNumberDirectorOrManagningDirectorMandatory,
          txtViewAccountNumberAreaOfOperation, txtViewAccountNumberAreaOfOperationMandatory,
          txtViewAccountNumberPremiseForWhichConnApplied,
          txtViewAccountNumberPremiseForWhichConnAppliedMandatory, txtViewAgeCategory,
          txtViewAgeCategoryMandatory, txtViewAreaOfOperationConsumerName,
          txtViewAreaOfOperationConsumerNameMandatory, txtViewConnectionName,
          txtViewConnectionNameMandatory, txtViewContractLoad, txtViewContractLoadMandatory,
          txtViewCurrentTariffCategory, txtViewCurrentTariffCategoryMandatory,
          txtViewCurrentUsagePurpose, txtViewCurrentUsagePurposeMandatory, txtViewCustomerName,
          txtViewCustomerNameMandatory, txtViewCustomerNumber, txtViewCustomerNumberMandatory,
          txtViewDate, txtViewDateMandatory, txtViewDesignation, txtViewDesignationMandatory,
          txtViewDirectorOrManagingDirector, txtViewDirectorOrManagingDirectorMandatory,
          txtViewEmailIdAuthPerson, txtViewEmailIdAuthPersonMandatory, txtViewErrorMessage,
          txtViewFamilyName, txtViewFamilyNameMandatory, txtViewFirstName,
          txtViewFirstNameMandatory, txtViewGender, txtViewGenderMandatory,
          txtViewLandLineNumberAuthPerson, txtViewLandLineNumberAuthPersonMandatory,
          txtViewMiddleName, txtViewMiddleNameMandatory, txtViewMobileNumberAuthPerson,
          txtViewMobileNumberAuthPersonMandatory, txtViewPhase, txtViewPhaseMandatory,
          txtViewPremiseForWhichConnApplied, txtViewPremiseForWhichConnAppliedMandatory,
          txtViewSalutation, txtViewSalutationMandatory, txtViewSupplyVoltage,
          txtViewSupplyVoltageMandatory);
    }
    // Reached only through a break, with id still holding the failing lookup's id. getResourceName
    // turns that integer into its resource name, so the message names the view rather than a raw
    // number. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding. The message is the fixed prefix joined with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
