/*
 * Binds the views of the fragment_manage_premise_alteration layout to one object that holds a
 * final reference to each view it needs, so callers reach widgets through fields instead of
 * repeated id lookups. Control runs from either inflate overload to bind, and from bind to the
 * private constructor. The one-argument inflate delegates to the three-argument one with no
 * parent; that one inflates the layout and hands its root to bind; bind finds each required child
 * by id in a fixed order before building the object. If any id is absent, bind throws a
 * NullPointerException naming that id instead of returning, so a binding that exists has no null
 * field. The object keeps only references into the view tree it was built from, sets no text,
 * visibility, listener or checked state, and getRoot hands back the root LinearLayout for a caller
 * to display.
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

import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentManagePremiseAlterationBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same View object bind received, narrowed to LinearLayout by the
   * cast in bind. It is kept private and exposed only through getRoot. Every other field refers to
   * a view found below it, so all fields point into this one tree, and a new tree needs a new
   * binding from bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the four AppCompatButton fields, with btnClearAll, btnSave and btnSubmit; the other
   * btn fields are AppCompatImageButton. The layout must use this class or a subclass for this id.
   * bind assigns the lookup result to a variable of this type, so a mismatch fails there with
   * ClassCastException rather than later.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnClearAll;

  /**
   * Held as AppCompatImageButton, the type shared by btnSearch and the five btnImageView fields.
   * Changing one of these to a text button means changing this field, the matching constructor
   * parameter and the local in bind together, since all three are declared with the same type.
   */
  @NonNull
  public final AppCompatImageButton btnClearForSearch;

  @NonNull
  public final AppCompatImageButton btnImageViewAddressForPowerConnection;

  @NonNull
  public final AppCompatImageButton btnImageViewConnectionLoad;

  @NonNull
  public final AppCompatImageButton btnImageViewDownAuthorizedPersonDetails;

  @NonNull
  public final AppCompatImageButton btnImageViewDownDocuments;

  @NonNull
  public final AppCompatImageButton btnImageViewOfficeUse;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * One of three CheckBox fields. Because the binding stores the widget itself, isChecked()
   * reports the state at the moment of the call, not at bind time. Reading it right after inflate
   * gives whatever the layout declares.
   */
  @NonNull
  public final CheckBox checkBoxAuthorizedPersonDetails;

  /**
   * Field and id share this exact spelling, and bind looks the view up by
   * R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom. Renaming the id in the layout without
   * renaming it here makes that lookup fail to compile, as the constant would no longer exist.
   */
  @NonNull
  public final CheckBox checkBoxAuthorizedPersonDetailsDiffrentFrom;

  @NonNull
  public final CheckBox checkBoxDemandAlteration;

  /**
   * EditText fields like this one hold the widget, not a value: getText() returns what is in the
   * box at call time. A box with no text gives an empty Editable rather than null. Code that needs
   * a snapshot must read it when the user acts, not when the binding is made.
   */
  @NonNull
  public final EditText etAreaOfOperationInConsumersNameAccountNumber;

  @NonNull
  public final EditText etConnectionName;

  /**
   * This class does no parsing, so the figure typed here arrives as text. Converting it, for
   * example turning "12.5" into 12.5, and handling empty or non-numeric input fall to the code
   * reading the field.
   */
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
  public final EditText etNearestLandmark;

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

  @NonNull
  public final EditText etUnitNoFlatNo;

  /**
   * Container view: calling setVisibility with GONE on it hides every child inside it and frees
   * its space, while INVISIBLE hides them but keeps the space. Toggling a container this way
   * leaves the fields for views nested inside it valid; they still point at the same widgets.
   */
  @NonNull
  public final LinearLayout layoutLayoutAddressForPowerConnection;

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

  /**
   * Nothing in this class ties it to a checkbox. bind and the constructor touch no visibility or
   * listeners, so any such link has to be made by the code using the binding.
   */
  @NonNull
  public final LinearLayout linearLayoutAfterCheckBoxChecked;

  @NonNull
  public final LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned;

  @NonNull
  public final LinearLayout linearLayoutDesignation;

  /**
   * Bound from R.id.linearLayoutDoc_2. Field names drop each underscore of the id and capitalize a
   * following letter, so linearLayoutDoc_2 becomes linearLayoutDoc2. Search the layout for the
   * underscored id when tracing this view.
   */
  @NonNull
  public final LinearLayout linearLayoutDoc2;

  /**
   * Bound from R.id.linearLayoutDoc_9; by the same underscore rule it becomes linearLayoutDoc9.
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
   * Found below the root rather than being the root: bind casts the root to LinearLayout, so this
   * ScrollView is one of its descendants. A ScrollView accepts only one direct child, which limits
   * how views can be added under it at run time.
   */
  @NonNull
  public final ScrollView scrollViewChangeOfCategory;

  /**
   * First of the SearchableSpinner fields. This class neither sets an adapter nor reads a
   * selection, so items and the selected position are whatever the widget holds when a caller
   * reads it.
   */
  @NonNull
  public final SearchableSpinner spAgeCategory;

  @NonNull
  public final SearchableSpinner spAreaOfOperationInConsumersName;

  @NonNull
  public final SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned;

  @NonNull
  public final SearchableSpinner spBlock;

  @NonNull
  public final SearchableSpinner spBuildingName;

  @NonNull
  public final SearchableSpinner spCity;

  @NonNull
  public final SearchableSpinner spCustomerNumber;

  /**
   * Bound from R.id.spDOC_9. Removing the underscore gives spDOC9; the upper-case DOC is kept
   * because only a letter right after an underscore changes case.
   */
  @NonNull
  public final SearchableSpinner spDOC9;

  @NonNull
  public final SearchableSpinner spDTASEZ;

  @NonNull
  public final SearchableSpinner spDirectorOrManagingDirector;

  /**
   * Bound from R.id.spDoc_2. spDoc2 and spDOC9 differ in letter case because their ids do; each
   * field follows its own id.
   */
  @NonNull
  public final SearchableSpinner spDoc2;

  /**
   * The only spinner field typed MultiSpinnerSearch; every other sp field is a SearchableSpinner.
   * Code written against the SearchableSpinner fields does not carry over to this one. Changing
   * its type means changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final MultiSpinnerSearch spFloorNumber;

  @NonNull
  public final SearchableSpinner spGender;

  @NonNull
  public final SearchableSpinner spIdProof;

  @NonNull
  public final SearchableSpinner spNewLoadDetails;

  @NonNull
  public final SearchableSpinner spNewSupplyVoltage;

  @NonNull
  public final SearchableSpinner spPincode;

  @NonNull
  public final SearchableSpinner spPremisesForWhichConnectionApplied;

  @NonNull
  public final SearchableSpinner spRoad;

  @NonNull
  public final SearchableSpinner spTheApplicantShallFurnishThePartnership;

  @NonNull
  public final SearchableSpinner spZone;

  /**
   * Bound from R.id.txtView_1; the underscore is dropped, giving txtView1.
   */
  @NonNull
  public final TextView txtView1;

  /**
   * Bound from R.id.txtView_1_2. Both underscores go, so the parts 1 and 2 run together as
   * txtView12. The field name no longer shows where the id breaks, so search for the id with its
   * underscores.
   */
  @NonNull
  public final TextView txtView12;

  /**
   * Bound from R.id.txtView_1_2Mandatory; by the same rule txtView_1_2Mandatory becomes
   * txtView12Mandatory.
   */
  @NonNull
  public final TextView txtView12Mandatory;

  /**
   * Bound from R.id.txtView_1Mandatory, which becomes txtView1Mandatory once its underscore is
   * dropped.
   */
  @NonNull
  public final TextView txtView1Mandatory;

  /**
   * txtView3 and the next field come from R.id.txtView_3 and R.id.txtView_3Mandatory, each with
   * its underscore removed.
   */
  @NonNull
  public final TextView txtView3;

  @NonNull
  public final TextView txtView3Mandatory;

  /**
   * txtView5 and the next field come from R.id.txtView_5 and R.id.txtView_5Mandatory, each with
   * its underscore removed.
   */
  @NonNull
  public final TextView txtView5;

  @NonNull
  public final TextView txtView5Mandatory;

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

  /**
   * Label fields here mostly come in pairs: a stem and the same stem ending in Mandatory, such as
   * txtViewAgeCategory and txtViewAgeCategoryMandatory. Both are plain TextViews and this class
   * sets neither, so any link between a pair is made by code that uses the binding.
   */
  @NonNull
  public final TextView txtViewAgeCategory;

  @NonNull
  public final TextView txtViewAgeCategoryMandatory;

  @NonNull
  public final TextView txtViewAreaOfOperationConsumerName;

  @NonNull
  public final TextView txtViewAreaOfOperationConsumerNameMandatory;

  @NonNull
  public final TextView txtViewBlock;

  @NonNull
  public final TextView txtViewBlockMandatory;

  @NonNull
  public final TextView txtViewBuildingName;

  @NonNull
  public final TextView txtViewBuildingNameMandatory;

  @NonNull
  public final TextView txtViewCheckBoxDemandAlteration;

  @NonNull
  public final TextView txtViewCheckBoxDemandAlterationMandatory;

  @NonNull
  public final TextView txtViewCityAddressForPowerConn;

  @NonNull
  public final TextView txtViewCityAddressForPowerConnMandatory;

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
   * Bound from R.id.txtView_DOC_9. Its two underscores are dropped and the upper-case DOC is kept,
   * giving txtViewDOC9.
   */
  @NonNull
  public final TextView txtViewDOC9;

  /**
   * Bound from R.id.txtView_DOC_9Mandatory, following the same rule.
   */
  @NonNull
  public final TextView txtViewDOC9Mandatory;

  @NonNull
  public final TextView txtViewDTASEZ;

  @NonNull
  public final TextView txtViewDTASEZMandatory;

  /**
   * Unlike most txtView labels, it has no companion field ending in Mandatory or Madatory. The
   * same holds for txtViewIncreaseOfLoad, txtViewNewLoadDetails, txtViewNewSupplyVoltage and
   * txtViewErrorMessage.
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

  /**
   * Bound from R.id.txtView_doc_2. The letter after the first underscore is a lower-case d, which
   * becomes D, so the field reads txtViewDoc2 while its id reads txtView_doc_2.
   */
  @NonNull
  public final TextView txtViewDoc2;

  /**
   * Bound from R.id.txtView_doc_2Madatory. Its suffix keeps the id's spelling Madatory, so a text
   * search for fields ending in Mandatory misses this one.
   */
  @NonNull
  public final TextView txtViewDoc2Madatory;

  @NonNull
  public final TextView txtViewEmailIdAuthPerson;

  @NonNull
  public final TextView txtViewEmailIdAuthPersonMandatory;

  /**
   * A plain TextView that this class never writes to, so any text it shows right after bind comes
   * from the layout.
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
  public final TextView txtViewFloorNumber;

  @NonNull
  public final TextView txtViewFloorNumberMandatory;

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
  public final TextView txtViewNearestLandmark;

  @NonNull
  public final TextView txtViewNearestLandmarkMandatory;

  @NonNull
  public final TextView txtViewNewLoadDetails;

  @NonNull
  public final TextView txtViewNewSupplyVoltage;

  @NonNull
  public final TextView txtViewPhase;

  @NonNull
  public final TextView txtViewPhaseMandatory;

  @NonNull
  public final TextView txtViewPincodeAddressForPowerConn;

  @NonNull
  public final TextView txtViewPincodeAddressForPowerConnMandatory;

  @NonNull
  public final TextView txtViewPremiseForWhichConnApplied;

  @NonNull
  public final TextView txtViewPremiseForWhichConnAppliedMandatory;

  @NonNull
  public final TextView txtViewRoad;

  @NonNull
  public final TextView txtViewRoadMandatory;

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

  @NonNull
  public final TextView txtViewTotalPowerRequirementMandatory;

  @NonNull
  public final TextView txtViewUnitNoFlatNor;

  @NonNull
  public final TextView txtViewUnitNoFlatNorMandatory;

  @NonNull
  public final TextView txtViewZone;

  @NonNull
  public final TextView txtViewZoneMandatory;

  private FragmentManagePremiseAlterationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnClearAll,
      @NonNull AppCompatImageButton btnClearForSearch,
      @NonNull AppCompatImageButton btnImageViewAddressForPowerConnection,
      @NonNull AppCompatImageButton btnImageViewConnectionLoad,
      @NonNull AppCompatImageButton btnImageViewDownAuthorizedPersonDetails,
      @NonNull AppCompatImageButton btnImageViewDownDocuments,
      @NonNull AppCompatImageButton btnImageViewOfficeUse, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatImageButton btnSearch, @NonNull AppCompatButton btnSubmit,
      @NonNull CheckBox checkBoxAuthorizedPersonDetails,
      @NonNull CheckBox checkBoxAuthorizedPersonDetailsDiffrentFrom,
      @NonNull CheckBox checkBoxDemandAlteration,
      @NonNull EditText etAreaOfOperationInConsumersNameAccountNumber,
      @NonNull EditText etConnectionName, @NonNull EditText etContractLoadKW,
      @NonNull EditText etCurrentTariffCategory, @NonNull EditText etCurrentUsagePurpose,
      @NonNull EditText etCustomerName, @NonNull EditText etDecreaseOfLoad,
      @NonNull EditText etDesignation, @NonNull EditText etDirectorOrManagingDirectorAccountNumber,
      @NonNull EditText etEmailIdAuthPersonDetails, @NonNull EditText etEmailIdForSearching,
      @NonNull EditText etFamilyName, @NonNull EditText etFirstName,
      @NonNull EditText etIdProofDocumentNumber, @NonNull EditText etIncreaseOfLoad,
      @NonNull EditText etLandLineAuthorPersonDetails, @NonNull EditText etMiddleName,
      @NonNull EditText etMobileNumberAuthorPersonDetails,
      @NonNull EditText etMobileNumberForChecking, @NonNull EditText etNearestLandmark,
      @NonNull EditText etPhase,
      @NonNull EditText etPremisesForWhichConnectionAppliedAccountNumber,
      @NonNull EditText etSalutation, @NonNull EditText etSupplyVoltage,
      @NonNull EditText etTotalPowerRequirement, @NonNull EditText etUnitNoFlatNo,
      @NonNull LinearLayout layoutLayoutAddressForPowerConnection,
      @NonNull LinearLayout layoutLayoutAreaOfOperationInConsumersNameAccountNumber,
      @NonNull LinearLayout layoutLayoutAuthorizedPersonDetails,
      @NonNull LinearLayout layoutLayoutConnectionLoad,
      @NonNull LinearLayout layoutLayoutDirectorOrManagingDirectorAccountNumber,
      @NonNull LinearLayout layoutLayoutPremisesForWhichConnectionAppliedAccountNumber,
      @NonNull LinearLayout linearLayoutAfterCheckBoxChecked,
      @NonNull LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned,
      @NonNull LinearLayout linearLayoutDesignation, @NonNull LinearLayout linearLayoutDoc2,
      @NonNull LinearLayout linearLayoutDoc9, @NonNull LinearLayout linearLayoutDocuments,
      @NonNull LinearLayout linearLayoutForDifferentPerson,
      @NonNull LinearLayout linearLayoutOfficeUse,
      @NonNull LinearLayout linearLayoutTheApplicantShallFurnishThePartnership,
      @NonNull ScrollView scrollViewChangeOfCategory, @NonNull SearchableSpinner spAgeCategory,
      @NonNull SearchableSpinner spAreaOfOperationInConsumersName,
      @NonNull SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned,
      @NonNull SearchableSpinner spBlock, @NonNull SearchableSpinner spBuildingName,
      @NonNull SearchableSpinner spCity, @NonNull SearchableSpinner spCustomerNumber,
      @NonNull SearchableSpinner spDOC9, @NonNull SearchableSpinner spDTASEZ,
      @NonNull SearchableSpinner spDirectorOrManagingDirector, @NonNull SearchableSpinner spDoc2,
      @NonNull MultiSpinnerSearch spFloorNumber, @NonNull SearchableSpinner spGender,
      @NonNull SearchableSpinner spIdProof, @NonNull SearchableSpinner spNewLoadDetails,
      @NonNull SearchableSpinner spNewSupplyVoltage, @NonNull SearchableSpinner spPincode,
      @NonNull SearchableSpinner spPremisesForWhichConnectionApplied,
      @NonNull SearchableSpinner spRoad,
      @NonNull SearchableSpinner spTheApplicantShallFurnishThePartnership,
      @NonNull SearchableSpinner spZone, @NonNull TextView txtView1, @NonNull TextView txtView12,
      @NonNull TextView txtView12Mandatory, @NonNull TextView txtView1Mandatory,
      @NonNull TextView txtView3, @NonNull TextView txtView3Mandatory, @NonNull TextView txtView5,
      @NonNull TextView txtView5Mandatory, @NonNull TextView txtViewAccNumberDirectorOrManagningDirector,
      @NonNull TextView txtViewAccNumberDirectorOrManagningDirectorMandatory,
      @NonNull TextView txtViewAccountNumberAreaOfOperation,
      @NonNull TextView txtViewAccountNumberAreaOfOperationMandatory,
      @NonNull TextView txtViewAccountNumberPremiseForWhichConnApplied,
      @NonNull TextView txtViewAccountNumberPremiseForWhichConnAppliedMandatory,
      @NonNull TextView txtViewAgeCategory, @NonNull TextView txtViewAgeCategoryMandatory,
      @NonNull TextView txtViewAreaOfOperationConsumerName,
      @NonNull TextView txtViewAreaOfOperationConsumerNameMandatory, @NonNull TextView txtViewBlock,
      @NonNull TextView txtViewBlockMandatory, @NonNull TextView txtViewBuildingName,
      @NonNull TextView txtViewBuildingNameMandatory,
      @NonNull TextView txtViewCheckBoxDemandAlteration,
      @NonNull TextView txtViewCheckBoxDemandAlterationMandatory,
      @NonNull TextView txtViewCityAddressForPowerConn,
      @NonNull TextView txtViewCityAddressForPowerConnMandatory,
      @NonNull TextView txtViewConnectionName, @NonNull TextView txtViewConnectionNameMandatory,
      @NonNull TextView txtViewContractLoad, @NonNull TextView txtViewContractLoadMandatory,
      @NonNull TextView txtViewCurrentTariffCategory,
      @NonNull TextView txtViewCurrentTariffCategoryMandatory,
      @NonNull TextView txtViewCurrentUsagePurpose,
      @NonNull TextView txtViewCurrentUsagePurposeMandatory,
      @NonNull TextView txtViewCustomerName, @NonNull TextView txtViewCustomerNameMandatory,
      @NonNull TextView txtViewCustomerNumber, @NonNull TextView txtViewCustomerNumberMandatory,
      @NonNull TextView txtViewDOC9, @NonNull TextView txtViewDOC9Mandatory,
      @NonNull TextView txtViewDTASEZ, @NonNull TextView txtViewDTASEZMandatory,
      @NonNull TextView txtViewDecreaseOfLoad, @NonNull TextView txtViewDesignation,
      @NonNull TextView txtViewDesignationMandatory,
      @NonNull TextView txtViewDirectorOrManagingDirector,
      @NonNull TextView txtViewDirectorOrManagingDirectorMandatory,
      @NonNull TextView txtViewDoc2, @NonNull TextView txtViewDoc2Madatory,
      @NonNull TextView txtViewEmailIdAuthPerson,
      @NonNull TextView txtViewEmailIdAuthPersonMandatory, @NonNull TextView txtViewErrorMessage,
      @NonNull TextView txtViewFamilyName, @NonNull TextView txtViewFamilyNameMandatory,
      @NonNull TextView txtViewFirstName, @NonNull TextView txtViewFirstNameMandatory,
      @NonNull TextView txtViewFloorNumber, @NonNull TextView txtViewFloorNumberMandatory,
      @NonNull TextView txtViewGender, @NonNull TextView txtViewGenderMandatory,
      @NonNull TextView txtViewIncreaseOfLoad, @NonNull TextView txtViewLandLineNumberAuthPerson,
      @NonNull TextView txtViewLandLineNumberAuthPersonMandatory,
      @NonNull TextView txtViewMiddleName, @NonNull TextView txtViewMiddleNameMandatory,
      @NonNull TextView txtViewMobileNumberAuthPerson,
      @NonNull TextView txtViewMobileNumberAuthPersonMandatory,
      @NonNull TextView txtViewNearestLandmark, @NonNull TextView txtViewNearestLandmarkMandatory,
      @NonNull TextView txtViewNewLoadDetails, @NonNull TextView txtViewNewSupplyVoltage,
      @NonNull TextView txtViewPhase, @NonNull TextView txtViewPhaseMandatory,
      @NonNull TextView txtViewPincodeAddressForPowerConn,
      @NonNull TextView txtViewPincodeAddressForPowerConnMandatory,
      @NonNull TextView txtViewPremiseForWhichConnApplied,
      @NonNull TextView txtViewPremiseForWhichConnAppliedMandatory, @NonNull TextView txtViewRoad,
      @NonNull TextView txtViewRoadMandatory, @NonNull TextView txtViewSalutation,
      @NonNull TextView txtViewSalutationMandatory, @NonNull TextView txtViewSupplyVoltage,
      @NonNull TextView txtViewSupplyVoltageMandatory,
      @NonNull TextView txtViewTotalPowerRequirement,
      @NonNull TextView txtViewTotalPowerRequirementMandatory,
      @NonNull TextView txtViewUnitNoFlatNor, @NonNull TextView txtViewUnitNoFlatNorMandatory,
      @NonNull TextView txtViewZone, @NonNull TextView txtViewZoneMandatory) {
    // Each assignment stores the reference passed in, not a copy, and every field is final, so the
    // binding always points at the exact views bind found. Assignment order has no effect because
    // nothing reads a field during construction.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearAll = btnClearAll;
    this.btnClearForSearch = btnClearForSearch;
    this.btnImageViewAddressForPowerConnection = btnImageViewAddressForPowerConnection;
    this.btnImageViewConnectionLoad = btnImageViewConnectionLoad;
    this.btnImageViewDownAuthorizedPersonDetails = btnImageViewDownAuthorizedPersonDetails;
    this.btnImageViewDownDocuments = btnImageViewDownDocuments;
    this.btnImageViewOfficeUse = btnImageViewOfficeUse;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.btnSubmit = btnSubmit;
    this.checkBoxAuthorizedPersonDetails = checkBoxAuthorizedPersonDetails;
    this.checkBoxAuthorizedPersonDetailsDiffrentFrom = checkBoxAuthorizedPersonDetailsDiffrentFrom;
    this.checkBoxDemandAlteration = checkBoxDemandAlteration;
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
    this.etNearestLandmark = etNearestLandmark;
    this.etPhase = etPhase;
    this.etPremisesForWhichConnectionAppliedAccountNumber = etPremisesForWhichConnectionAppliedAccountNumber;
    this.etSalutation = etSalutation;
    this.etSupplyVoltage = etSupplyVoltage;
    this.etTotalPowerRequirement = etTotalPowerRequirement;
    this.etUnitNoFlatNo = etUnitNoFlatNo;
    this.layoutLayoutAddressForPowerConnection = layoutLayoutAddressForPowerConnection;
    this.layoutLayoutAreaOfOperationInConsumersNameAccountNumber = layoutLayoutAreaOfOperationInConsumersNameAccountNumber;
    this.layoutLayoutAuthorizedPersonDetails = layoutLayoutAuthorizedPersonDetails;
    this.layoutLayoutConnectionLoad = layoutLayoutConnectionLoad;
    this.layoutLayoutDirectorOrManagingDirectorAccountNumber = layoutLayoutDirectorOrManagingDirectorAccountNumber;
    this.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber = layoutLayoutPremisesForWhichConnectionAppliedAccountNumber;
    this.linearLayoutAfterCheckBoxChecked = linearLayoutAfterCheckBoxChecked;
    this.linearLayoutAuthorityLetterOfTheInstitutionConcerned = linearLayoutAuthorityLetterOfTheInstitutionConcerned;
    this.linearLayoutDesignation = linearLayoutDesignation;
    this.linearLayoutDoc2 = linearLayoutDoc2;
    this.linearLayoutDoc9 = linearLayoutDoc9;
    this.linearLayoutDocuments = linearLayoutDocuments;
    this.linearLayoutForDifferentPerson = linearLayoutForDifferentPerson;
    this.linearLayoutOfficeUse = linearLayoutOfficeUse;
    this.linearLayoutTheApplicantShallFurnishThePartnership = linearLayoutTheApplicantShallFurnishThePartnership;
    this.scrollViewChangeOfCategory = scrollViewChangeOfCategory;
    this.spAgeCategory = spAgeCategory;
    this.spAreaOfOperationInConsumersName = spAreaOfOperationInConsumersName;
    this.spAuthorityLetterOfTheInstitutionConcerned = spAuthorityLetterOfTheInstitutionConcerned;
    this.spBlock = spBlock;
    this.spBuildingName = spBuildingName;
    this.spCity = spCity;
    this.spCustomerNumber = spCustomerNumber;
    this.spDOC9 = spDOC9;
    this.spDTASEZ = spDTASEZ;
    this.spDirectorOrManagingDirector = spDirectorOrManagingDirector;
    this.spDoc2 = spDoc2;
    this.spFloorNumber = spFloorNumber;
    this.spGender = spGender;
    this.spIdProof = spIdProof;
    this.spNewLoadDetails = spNewLoadDetails;
    this.spNewSupplyVoltage = spNewSupplyVoltage;
    this.spPincode = spPincode;
    this.spPremisesForWhichConnectionApplied = spPremisesForWhichConnectionApplied;
    this.spRoad = spRoad;
    this.spTheApplicantShallFurnishThePartnership = spTheApplicantShallFurnishThePartnership;
    this.spZone = spZone;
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
    this.txtViewBlock = txtViewBlock;
    this.txtViewBlockMandatory = txtViewBlockMandatory;
    this.txtViewBuildingName = txtViewBuildingName;
    this.txtViewBuildingNameMandatory = txtViewBuildingNameMandatory;
    this.txtViewCheckBoxDemandAlteration = txtViewCheckBoxDemandAlteration;
    this.txtViewCheckBoxDemandAlterationMandatory = txtViewCheckBoxDemandAlterationMandatory;
    this.txtViewCityAddressForPowerConn = txtViewCityAddressForPowerConn;
    this.txtViewCityAddressForPowerConnMandatory = txtViewCityAddressForPowerConnMandatory;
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
    this.txtViewDTASEZ = txtViewDTASEZ;
    this.txtViewDTASEZMandatory = txtViewDTASEZMandatory;
    this.txtViewDecreaseOfLoad = txtViewDecreaseOfLoad;
    this.txtViewDesignation = txtViewDesignation;
    this.txtViewDesignationMandatory = txtViewDesignationMandatory;
    this.txtViewDirectorOrManagingDirector = txtViewDirectorOrManagingDirector;
    this.txtViewDirectorOrManagingDirectorMandatory = txtViewDirectorOrManagingDirectorMandatory;
    this.txtViewDoc2 = txtViewDoc2;
    this.txtViewDoc2Madatory = txtViewDoc2Madatory;
    this.txtViewEmailIdAuthPerson = txtViewEmailIdAuthPerson;
    this.txtViewEmailIdAuthPersonMandatory = txtViewEmailIdAuthPersonMandatory;
    this.txtViewErrorMessage = txtViewErrorMessage;
    this.txtViewFamilyName = txtViewFamilyName;
    this.txtViewFamilyNameMandatory = txtViewFamilyNameMandatory;
    this.txtViewFirstName = txtViewFirstName;
    this.txtViewFirstNameMandatory = txtViewFirstNameMandatory;
    this.txtViewFloorNumber = txtViewFloorNumber;
    this.txtViewFloorNumberMandatory = txtViewFloorNumberMandatory;
    this.txtViewGender = txtViewGender;
    this.txtViewGenderMandatory = txtViewGenderMandatory;
    this.txtViewIncreaseOfLoad = txtViewIncreaseOfLoad;
    this.txtViewLandLineNumberAuthPerson = txtViewLandLineNumberAuthPerson;
    this.txtViewLandLineNumberAuthPersonMandatory = txtViewLandLineNumberAuthPersonMandatory;
    this.txtViewMiddleName = txtViewMiddleName;
    this.txtViewMiddleNameMandatory = txtViewMiddleNameMandatory;
    this.txtViewMobileNumberAuthPerson = txtViewMobileNumberAuthPerson;
    this.txtViewMobileNumberAuthPersonMandatory = txtViewMobileNumberAuthPersonMandatory;
    this.txtViewNearestLandmark = txtViewNearestLandmark;
    this.txtViewNearestLandmarkMandatory = txtViewNearestLandmarkMandatory;
    this.txtViewNewLoadDetails = txtViewNewLoadDetails;
    this.txtViewNewSupplyVoltage = txtViewNewSupplyVoltage;
    this.txtViewPhase = txtViewPhase;
    this.txtViewPhaseMandatory = txtViewPhaseMandatory;
    this.txtViewPincodeAddressForPowerConn = txtViewPincodeAddressForPowerConn;
    this.txtViewPincodeAddressForPowerConnMandatory = txtViewPincodeAddressForPowerConnMandatory;
    this.txtViewPremiseForWhichConnApplied = txtViewPremiseForWhichConnApplied;
    this.txtViewPremiseForWhichConnAppliedMandatory = txtViewPremiseForWhichConnAppliedMandatory;
    this.txtViewRoad = txtViewRoad;
    this.txtViewRoadMandatory = txtViewRoadMandatory;
    this.txtViewSalutation = txtViewSalutation;
    this.txtViewSalutationMandatory = txtViewSalutationMandatory;
    this.txtViewSupplyVoltage = txtViewSupplyVoltage;
    this.txtViewSupplyVoltageMandatory = txtViewSupplyVoltageMandatory;
    this.txtViewTotalPowerRequirement = txtViewTotalPowerRequirement;
    this.txtViewTotalPowerRequirementMandatory = txtViewTotalPowerRequirementMandatory;
    this.txtViewUnitNoFlatNor = txtViewUnitNoFlatNor;
    this.txtViewUnitNoFlatNorMandatory = txtViewUnitNoFlatNorMandatory;
    this.txtViewZone = txtViewZone;
    this.txtViewZoneMandatory = txtViewZoneMandatory;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows as
   * a covariant override. Callers holding this class get a LinearLayout without a cast, while
   * callers holding a ViewBinding see a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same stored instance on every call; the view is neither re-inflated nor looked
    // up again.
    return rootView;
  }

  /**
   * Form for when no parent is known yet. It inflates detached, so the returned root has no parent
   * and must be added to one by the caller before it can show.
   */
  @NonNull
  public static FragmentManagePremiseAlterationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the layout's root element.
    // Its layout_width, layout_height and other layout_ attributes are therefore dropped; the
    // three-argument form with a real parent keeps them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the result to parent, then runs bind on the new root.
   * parent may be null only when attachToParent is false: with true and a null parent, the addView
   * call throws before bind runs.
   */
  @NonNull
  public static FragmentManagePremiseAlterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, whatever attachToParent says. With true, LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build LayoutParams from it.
    View root = inflater.inflate(R.layout.fragment_manage_premise_alteration, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own root element.
    // It happens before bind checks ids, so if bind then throws, root remains a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never parent, so the cast to LinearLayout in bind applies
    // to the layout's own root element.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists, such as one inflated elsewhere.
   * rootView must be a LinearLayout with a view under it for every id looked up below, each of the
   * declared class or a subclass. Each successful call returns a new object, so binding the same
   * tree twice gives two bindings that share the same views.
   */
  @NonNull
  public static FragmentManagePremiseAlterationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Labelled block used as a single exit for failure: each break missingId jumps past the return
    // to the code after the block, so that code runs only when a lookup came back null. The label
    // and the String missingId declared after the block can share a name because Java keeps labels
    // and variables in separate namespaces.
    missingId: {
      // Each block sets id first and then searches, so at any break id still holds the id that
      // failed. findChildViewById's result type is inferred from the assignment, so the cast to
      // AppCompatButton happens on the next line. A view of the wrong class there throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.btnCancel;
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

      // Lookups run in this fixed order and stop at the first null. For example, if both
      // btnImageViewAddressForPowerConnection and spZone were absent, the exception names only the
      // first. spZone is not even searched and surfaces only after the first is restored.
      id = R.id.btnImageViewAddressForPowerConnection;
      AppCompatImageButton btnImageViewAddressForPowerConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewAddressForPowerConnection == null) {
        break missingId;
      }

      id = R.id.btnImageViewConnectionLoad;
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

      // The null check only proves the id exists under the root. The view's checked state,
      // visibility and enabled flag are not examined, so a hidden or disabled checkbox still
      // binds.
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

      id = R.id.checkBoxDemandAlteration;
      CheckBox checkBoxDemandAlteration = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDemandAlteration == null) {
        break missingId;
      }

      // Each lookup walks the tree under rootView until it finds the id, so bind's cost grows with
      // the number of ids and the size of the tree. Making one binding per tree and reusing it
      // avoids paying that cost again.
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

      id = R.id.etNearestLandmark;
      EditText etNearestLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etNearestLandmark == null) {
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

      id = R.id.etUnitNoFlatNo;
      EditText etUnitNoFlatNo = ViewBindings.findChildViewById(rootView, id);
      if (etUnitNoFlatNo == null) {
        break missingId;
      }

      // findViewById matches on id alone, so a container whose visibility is GONE in the layout is
      // still found and still satisfies bind.
      id = R.id.layoutLayoutAddressForPowerConnection;
      LinearLayout layoutLayoutAddressForPowerConnection = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutAddressForPowerConnection == null) {
        break missingId;
      }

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

      id = R.id.linearLayoutAfterCheckBoxChecked;
      LinearLayout linearLayoutAfterCheckBoxChecked = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAfterCheckBoxChecked == null) {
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

      // If this view is absent, the exception names linearLayoutDoc_2 with its underscore, not the
      // field name, because the message comes from the resource name of this id.
      id = R.id.linearLayoutDoc_2;
      LinearLayout linearLayoutDoc2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDoc2 == null) {
        break missingId;
      }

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

      // The search descends into this ScrollView like any other ViewGroup, so ids inside it are
      // found the same way as ids outside it.
      id = R.id.scrollViewChangeOfCategory;
      ScrollView scrollViewChangeOfCategory = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChangeOfCategory == null) {
        break missingId;
      }

      // First SearchableSpinner lookup. Each spinner lookup after it, down to spZone, uses the
      // same type except spFloorNumber.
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

      id = R.id.spBlock;
      SearchableSpinner spBlock = ViewBindings.findChildViewById(rootView, id);
      if (spBlock == null) {
        break missingId;
      }

      id = R.id.spBuildingName;
      SearchableSpinner spBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (spBuildingName == null) {
        break missingId;
      }

      id = R.id.spCity;
      SearchableSpinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spCustomerNumber;
      SearchableSpinner spCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (spCustomerNumber == null) {
        break missingId;
      }

      id = R.id.spDOC_9;
      SearchableSpinner spDOC9 = ViewBindings.findChildViewById(rootView, id);
      if (spDOC9 == null) {
        break missingId;
      }

      id = R.id.spDTASEZ;
      SearchableSpinner spDTASEZ = ViewBindings.findChildViewById(rootView, id);
      if (spDTASEZ == null) {
        break missingId;
      }

      id = R.id.spDirectorOrManagingDirector;
      SearchableSpinner spDirectorOrManagingDirector = ViewBindings.findChildViewById(rootView, id);
      if (spDirectorOrManagingDirector == null) {
        break missingId;
      }

      id = R.id.spDoc_2;
      SearchableSpinner spDoc2 = ViewBindings.findChildViewById(rootView, id);
      if (spDoc2 == null) {
        break missingId;
      }

      // Declared as MultiSpinnerSearch. If the layout puts a spinner at this id that is not a
      // MultiSpinnerSearch, the assignment throws ClassCastException here and bind never reaches
      // the missing-id message.
      id = R.id.spFloorNumber;
      MultiSpinnerSearch spFloorNumber = ViewBindings.findChildViewById(rootView, id);
      if (spFloorNumber == null) {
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

      id = R.id.spPincode;
      SearchableSpinner spPincode = ViewBindings.findChildViewById(rootView, id);
      if (spPincode == null) {
        break missingId;
      }

      id = R.id.spPremisesForWhichConnectionApplied;
      SearchableSpinner spPremisesForWhichConnectionApplied = ViewBindings.findChildViewById(rootView, id);
      if (spPremisesForWhichConnectionApplied == null) {
        break missingId;
      }

      id = R.id.spRoad;
      SearchableSpinner spRoad = ViewBindings.findChildViewById(rootView, id);
      if (spRoad == null) {
        break missingId;
      }

      id = R.id.spTheApplicantShallFurnishThePartnership;
      SearchableSpinner spTheApplicantShallFurnishThePartnership = ViewBindings.findChildViewById(rootView, id);
      if (spTheApplicantShallFurnishThePartnership == null) {
        break missingId;
      }

      id = R.id.spZone;
      SearchableSpinner spZone = ViewBindings.findChildViewById(rootView, id);
      if (spZone == null) {
        break missingId;
      }

      // From here to txtView_5Mandatory the ids carry underscores that the locals drop. Outside
      // this run, only linearLayoutDoc_2, linearLayoutDoc_9, spDOC_9, spDoc_2, txtView_DOC_9 and
      // txtView_doc_2, plus the Mandatory and Madatory forms of the last two, differ from their
      // locals in the same way.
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

      id = R.id.txtViewBlock;
      TextView txtViewBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBlock == null) {
        break missingId;
      }

      id = R.id.txtViewBlockMandatory;
      TextView txtViewBlockMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBlockMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewBuildingName;
      TextView txtViewBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBuildingName == null) {
        break missingId;
      }

      id = R.id.txtViewBuildingNameMandatory;
      TextView txtViewBuildingNameMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBuildingNameMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewCheckBoxDemandAlteration;
      TextView txtViewCheckBoxDemandAlteration = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCheckBoxDemandAlteration == null) {
        break missingId;
      }

      id = R.id.txtViewCheckBoxDemandAlterationMandatory;
      TextView txtViewCheckBoxDemandAlterationMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCheckBoxDemandAlterationMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewCityAddressForPowerConn;
      TextView txtViewCityAddressForPowerConn = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCityAddressForPowerConn == null) {
        break missingId;
      }

      id = R.id.txtViewCityAddressForPowerConnMandatory;
      TextView txtViewCityAddressForPowerConnMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCityAddressForPowerConnMandatory == null) {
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

      // txtView_DOC_9 keeps upper-case DOC while the later txtView_doc_2 is lower-case. They are
      // distinct ids, and both are required.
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

      id = R.id.txtViewDTASEZ;
      TextView txtViewDTASEZ = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDTASEZ == null) {
        break missingId;
      }

      id = R.id.txtViewDTASEZMandatory;
      TextView txtViewDTASEZMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDTASEZMandatory == null) {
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

      id = R.id.txtView_doc_2;
      TextView txtViewDoc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDoc2 == null) {
        break missingId;
      }

      // The id and its local both end in Madatory. A replacement layout must keep that exact
      // spelling, or this line fails to compile because R.id.txtView_doc_2Madatory would no longer
      // exist.
      id = R.id.txtView_doc_2Madatory;
      TextView txtViewDoc2Madatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDoc2Madatory == null) {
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

      // Required like every other view even though it only shows a message: bind has no optional
      // lookup, so a layout without this id cannot be bound by this class.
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

      id = R.id.txtViewFloorNumber;
      TextView txtViewFloorNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFloorNumber == null) {
        break missingId;
      }

      id = R.id.txtViewFloorNumberMandatory;
      TextView txtViewFloorNumberMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFloorNumberMandatory == null) {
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

      id = R.id.txtViewNearestLandmark;
      TextView txtViewNearestLandmark = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNearestLandmark == null) {
        break missingId;
      }

      id = R.id.txtViewNearestLandmarkMandatory;
      TextView txtViewNearestLandmarkMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNearestLandmarkMandatory == null) {
        break missingId;
      }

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

      id = R.id.txtViewPincodeAddressForPowerConn;
      TextView txtViewPincodeAddressForPowerConn = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPincodeAddressForPowerConn == null) {
        break missingId;
      }

      id = R.id.txtViewPincodeAddressForPowerConnMandatory;
      TextView txtViewPincodeAddressForPowerConnMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPincodeAddressForPowerConnMandatory == null) {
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

      id = R.id.txtViewRoad;
      TextView txtViewRoad = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRoad == null) {
        break missingId;
      }

      id = R.id.txtViewRoadMandatory;
      TextView txtViewRoadMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRoadMandatory == null) {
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

      id = R.id.txtViewTotalPowerRequirementMandatory;
      TextView txtViewTotalPowerRequirementMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalPowerRequirementMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewUnitNoFlatNor;
      TextView txtViewUnitNoFlatNor = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnitNoFlatNor == null) {
        break missingId;
      }

      id = R.id.txtViewUnitNoFlatNorMandatory;
      TextView txtViewUnitNoFlatNorMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnitNoFlatNorMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewZone;
      TextView txtViewZone = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZone == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every lookup found a view, so every
      // constructor argument after the root is non-null.
      id = R.id.txtViewZoneMandatory;
      TextView txtViewZoneMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZoneMandatory == null) {
        break missingId;
      }

      // The only way out of the block without a break. The cast of rootView to LinearLayout comes
      // after every lookup, so a tree whose root is another ViewGroup passes all id checks and
      // then throws ClassCastException here. Arguments go in the constructor's parameter order,
      // which must match the constructor's field assignments one for one.
      return new FragmentManagePremiseAlterationBinding((LinearLayout) rootView, btnCancel,
          btnClearAll, btnClearForSearch, btnImageViewAddressForPowerConnection,
          btnImageViewConnectionLoad, btnImageViewDownAuthorizedPersonDetails,
          btnImageViewDownDocuments, btnImageViewOfficeUse, btnSave, btnSearch, btnSubmit,
          checkBoxAuthorizedPersonDetails, checkBoxAuthorizedPersonDetailsDiffrentFrom,
          checkBoxDemandAlteration, etAreaOfOperationInConsumersNameAccountNumber, etConnectionName,
          etContractLoadKW, etCurrentTariffCategory, etCurrentUsagePurpose, etCustomerName,
          etDecreaseOfLoad, etDesignation, etDirectorOrManagingDirectorAccountNumber,
          etEmailIdAuthPersonDetails, etEmailIdForSearching, etFamilyName, etFirstName,
          etIdProofDocumentNumber, etIncreaseOfLoad, etLandLineAuthorPersonDetails, etMiddleName,
          etMobileNumberAuthorPersonDetails, etMobileNumberForChecking, etNearestLandmark, etPhase,
          etPremisesForWhichConnectionAppliedAccountNumber, etSalutation, etSupplyVoltage,
          etTotalPowerRequirement, etUnitNoFlatNo, layoutLayoutAddressForPowerConnection,
          layoutLayoutAreaOfOperationInConsumersNameAccountNumber,
          layoutLayoutAuthorizedPersonDetails, layoutLayoutConnectionLoad,
          layoutLayoutDirectorOrManagingDirectorAccountNumber,
          layoutLayoutPremisesForWhichConnectionAppliedAccountNumber,
          linearLayoutAfterCheckBoxChecked,
          linearLayoutAuthorityLetterOfTheInstitutionConcerned, linearLayoutDesignation,
          linearLayoutDoc2, linearLayoutDoc9, linearLayoutDocuments,
          linearLayoutForDifferentPerson, linearLayoutOfficeUse,
          linearLayoutTheApplicantShallFurnishThePartnership, scrollViewChangeOfCategory,
          spAgeCategory, spAreaOfOperationInConsumersName,
          spAuthorityLetterOfTheInstitutionConcerned, spBlock, spBuildingName, spCity,
          spCustomerNumber, spDOC9, spDTASEZ, spDirectorOrManagingDirector, spDoc2,
          spFloorNumber, spGender, spIdProof, spNewLoadDetails, spNewSupplyVoltage,
          spPincode, spPremisesForWhichConnectionApplied, spRoad,
          spTheApplicantShallFurnishThePartnership, spZone, txtView1, txtView12, txtView12Mandatory,
          txtView1Mandatory, txtView3, txtView3Mandatory, txtView5, txtView5Mandatory,
          txtViewAccNumberDirectorOrManagningDirector,
          txtViewAccNumberDirectorOrManagningDirectorMandatory, txtViewAccountNumberAreaOfOperation,
          txtViewAccountNumberAreaOfOperationMandatory,
          txtViewAccountNumberPremiseForWhichConnApplied,
          txtViewAccountNumberPremiseForWhichConnAppliedMandatory, txtViewAgeCategory,
          txtViewAgeCategoryMandatory, txtViewAreaOfOperationConsumerName,
          txtViewAreaOfOperationConsumerNameMandatory, txtViewBlock, txtViewBlockMandatory,
          txtViewBuildingName, txtViewBuildingNameMandatory, txtViewCheckBoxDemandAlteration,
          txtViewCheckBoxDemandAlterationMandatory, txtViewCityAddressForPowerConn,
          txtViewCityAddressForPowerConnMandatory, txtViewConnectionName,
          txtViewConnectionNameMandatory, txtViewContractLoad, txtViewContractLoadMandatory,
          txtViewCurrentTariffCategory, txtViewCurrentTariffCategoryMandatory,
          txtViewCurrentUsagePurpose, txtViewCurrentUsagePurposeMandatory, txtViewCustomerName,
          txtViewCustomerNameMandatory, txtViewCustomerNumber, txtViewCustomerNumberMandatory,
          txtViewDOC9, txtViewDOC9Mandatory, txtViewDTASEZ, txtViewDTASEZMandatory,
          txtViewDecreaseOfLoad, txtViewDesignation, txtViewDesignationMandatory,
          txtViewDirectorOrManagingDirector, txtViewDirectorOrManagingDirectorMandatory, txtViewDoc2,
          txtViewDoc2Madatory, txtViewEmailIdAuthPerson, txtViewEmailIdAuthPersonMandatory,
          txtViewErrorMessage, txtViewFamilyName, txtViewFamilyNameMandatory, txtViewFirstName,
          txtViewFirstNameMandatory, txtViewFloorNumber, txtViewFloorNumberMandatory, txtViewGender,
          txtViewGenderMandatory, txtViewIncreaseOfLoad, txtViewLandLineNumberAuthPerson,
          txtViewLandLineNumberAuthPersonMandatory, txtViewMiddleName, txtViewMiddleNameMandatory,
          txtViewMobileNumberAuthPerson, txtViewMobileNumberAuthPersonMandatory,
          txtViewNearestLandmark, txtViewNearestLandmarkMandatory, txtViewNewLoadDetails,
          txtViewNewSupplyVoltage, txtViewPhase, txtViewPhaseMandatory,
          txtViewPincodeAddressForPowerConn, txtViewPincodeAddressForPowerConnMandatory,
          txtViewPremiseForWhichConnApplied, txtViewPremiseForWhichConnAppliedMandatory,
          txtViewRoad, txtViewRoadMandatory, txtViewSalutation, txtViewSalutationMandatory,
          txtViewSupplyVoltage, txtViewSupplyVoltageMandatory, txtViewTotalPowerRequirement,
          txtViewTotalPowerRequirementMandatory, txtViewUnitNoFlatNor,
          txtViewUnitNoFlatNorMandatory, txtViewZone, txtViewZoneMandatory);
    }
    // id still holds the lookup that failed, so the message names that view. For example, a
    // missing btnCancel gives "Missing required view with ID:
    // com.peldafen.smartcommunity:id/btnCancel".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle a
    // mismatched layout must catch that type. Reading id after the block compiles because every
    // break is preceded by an assignment to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
