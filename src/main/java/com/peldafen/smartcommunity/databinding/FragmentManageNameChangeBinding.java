/*
 * Holds typed references to the views of the fragment_manage_name_change layout, so callers read
 * fields instead of looking views up by id each time. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind can also be called directly on a root that was
 * inflated somewhere else. bind looks up each id in a fixed order, stops at the first one it
 * cannot find and throws, and otherwise passes every view to the private constructor, which stores
 * them in final fields. After construction the binding never changes, and getRoot returns the
 * LinearLayout at the top of the tree.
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
 * Implements the ViewBinding interface, whose one required method is getRoot. Instances exist only
 * through bind, directly or by way of inflate, because the constructor is private. Each instance
 * is tied to one inflated tree. Inflating the layout again needs a new binding, since the final
 * fields cannot be pointed at the new views.
 */
public final class FragmentManageNameChangeBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and read through getRoot. Its LinearLayout type comes from
   * the cast at the end of bind. A layout whose outer element is another View subclass passes
   * every id lookup first and then fails there with a ClassCastException. Unlike the public fields
   * below, this view is never searched for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor, from a view that bind has
   * already checked for null. Callers can therefore use them without null checks for the life of
   * this binding. The references point at the views found at bind time, so a view that is added or
   * replaced in the tree later is not picked up unless the tree is bound again.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * A separate view from btnCancel, btnSave, btnSubmit and btnValidate. Each button has its own
   * id, and bind fails if any one of them is absent from the layout, even when a screen never uses
   * that button.
   */
  @NonNull
  public final AppCompatButton btnClearAll;

  /**
   * Typed AppCompatImageButton rather than AppCompatButton. The type of this field, of the
   * matching local in bind and of the constructor parameter must agree. The layout element with
   * this id must be that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnClearForSearch;

  /**
   * This field and the four image-button fields after it each have an id that starts with
   * btnImageView. They are independent references, and nothing in this class links any of them to
   * the layout they sit beside, such as linearLayoutApplicantDetails or linearLayoutOfficeUse.
   */
  @NonNull
  public final AppCompatImageButton btnImageViewApplicantDetails;

  @NonNull
  public final AppCompatImageButton btnImageViewConnectionLoadDetails;

  /**
   * The name contains Down, unlike most of its sibling image buttons, because the field copies the
   * id btnImageViewDownAuthorizedPersonDetails letter for letter. That id has no underscores to
   * drop, so the field and id spellings are identical.
   */
  @NonNull
  public final AppCompatImageButton btnImageViewDownAuthorizedPersonDetails;

  @NonNull
  public final AppCompatImageButton btnImageViewDownDocuments;

  @NonNull
  public final AppCompatImageButton btnImageViewOfficeUse;

  /**
   * Looked up by the id btnSave. If this were the first id missing from a layout, bind would stop
   * at that step with id holding the btnSave constant. The exception message would then end with
   * that id's resource name, in the form package:id/btnSave.
   */
  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Declared as an image button even though its name sits among plain buttons such as btnSave and
   * btnSubmit. The declared type follows the layout element with this id, not the naming pattern.
   */
  @NonNull
  public final AppCompatImageButton btnSearch;

  /**
   * btnSubmit and btnValidate are two distinct buttons with distinct ids. This class attaches no
   * listeners and enables or disables nothing, so which one the user may press, and when, is
   * decided entirely by the code that holds the binding.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnValidate;

  /**
   * The three CheckBox fields here differ in casing (checkBox versus checkbox), and one name reads
   * DiffrentFrom. Each spelling copies its layout id exactly. Renaming an id in the layout
   * therefore renames the field too, and every caller that uses the old name stops compiling.
   */
  @NonNull
  public final CheckBox checkBoxAuthorizedPersonDetails;

  /**
   * A separate view from checkBoxAuthorizedPersonDetails, with its own id. The two are bound in
   * separate steps of bind, and neither refers to the other in this class.
   */
  @NonNull
  public final CheckBox checkBoxAuthorizedPersonDetailsDiffrentFrom;

  @NonNull
  public final CheckBox checkboxApplicantDetails;

  /**
   * The EditText fields begin here and run through etSupplyVoltage. The constructor parameters and
   * the argument list of the final call in bind list them in this same order, which follows the
   * field names in character-code order, as etAltMobileNo before etAlternateEmail shows ('M' comes
   * before 'e').
   */
  @NonNull
  public final EditText etAltMobileNo;

  @NonNull
  public final EditText etAlternateEmail;

  @NonNull
  public final EditText etAltrLandLine;

  /**
   * etApplicantName, etCustomerName, etFirstName, etMiddleName, etFamilyName and
   * etDocOwnershipName are six independent EditText fields. Nothing in this class copies text
   * between them or combines them, so any such rule belongs to the caller.
   */
  @NonNull
  public final EditText etApplicantName;

  /**
   * This field is one of four that share the words AreaOfOperation:
   * spAreaOfOperationInConsumersName, txtViewAreaOfOperationConsumerName,
   * layoutLayoutAreaOfOperationInConsumersNameAccountNumber and this EditText. Their names are not
   * uniform, so a search for one spelling does not find the others.
   */
  @NonNull
  public final EditText etAreaOfOperationInConsumersNameAccountNumber;

  /**
   * The KW suffix is part of the id etContractLoadKW, and the label view for it is
   * txtViewContractLoad, without the suffix. Like every EditText here, this field's text is
   * neither parsed nor checked by this class.
   */
  @NonNull
  public final EditText etContractLoadKW;

  /**
   * Bound to the id etCorrespondenceAddress_1. The field name drops the underscore and keeps the
   * character after it, which gives etCorrespondenceAddress1. etCorrespondenceAddress2 comes from
   * etCorrespondenceAddress_2 in the same way.
   */
  @NonNull
  public final EditText etCorrespondenceAddress1;

  @NonNull
  public final EditText etCorrespondenceAddress2;

  @NonNull
  public final EditText etCurrentTariffCategory;

  @NonNull
  public final EditText etCurrentUsagePurpose;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etCustomerNumber;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etDirectorOrManagingDirectorAccountNumber;

  @NonNull
  public final EditText etDocOwnershipName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailIdAuthPersonDetails;

  /**
   * A distinct view from etEmail and etEmailIdAuthPersonDetails, each with its own id. Nothing in
   * this class links the three, so any copying or comparison between them is up to the caller.
   */
  @NonNull
  public final EditText etEmailIdForSearching;

  @NonNull
  public final EditText etFamilyName;

  @NonNull
  public final EditText etFirstName;

  /**
   * etGSTNumber and etPANNumber keep the upper-case letters of their ids. Their label views are
   * named txtVieWGSTNumber and txtViewPANNumber, so a search by pattern has to allow for the
   * capital W in the first of these.
   */
  @NonNull
  public final EditText etGSTNumber;

  @NonNull
  public final EditText etIdProofDocumentNumber;

  @NonNull
  public final EditText etLandLineAuthorPersonDetails;

  @NonNull
  public final EditText etLandLineNumber;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etMobileNumberAuthorPersonDetails;

  /**
   * Like etEmailIdForSearching, this is a separate view from etMobileNumber and
   * etMobileNumberAuthorPersonDetails. This class only holds the reference and neither reads nor
   * validates its text.
   */
  @NonNull
  public final EditText etMobileNumberForChecking;

  @NonNull
  public final EditText etPANNumber;

  /**
   * Spelled Ammount, as its id is. The field is a plain EditText, and nothing in this class parses
   * or formats the text it holds.
   */
  @NonNull
  public final EditText etPayableBillAmmount;

  /**
   * etPhase and etSupplyVoltage are EditTexts, while related choices such as spGender and
   * spApplicantType are SearchableSpinners. The declared type follows each layout element, so
   * changing an element from one kind to the other requires changing this field, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final EditText etPhase;

  @NonNull
  public final EditText etPincodeApplicant;

  @NonNull
  public final EditText etPremisesForWhichConnectionAppliedAccountNumber;

  /**
   * etSalutation is an EditText, not a spinner. Its label txtViewSalutation and
   * txtViewSalutationMandatory are two further views looked up separately in bind.
   */
  @NonNull
  public final EditText etSalutation;

  @NonNull
  public final EditText etSpecifyIfOtherOnOccupancy;

  @NonNull
  public final EditText etSupplyVoltage;

  /**
   * Comes from the snake_case id item_description_title. Each underscore is dropped and the letter
   * after it is capitalised, so item_description_title becomes itemDescriptionTitle.
   */
  @NonNull
  public final TextView itemDescriptionTitle;

  /**
   * Comes from the id layout_expand by the same underscore rule, which gives layoutExpand. Code
   * elsewhere that calls findViewById must still use the underscored id.
   */
  @NonNull
  public final LinearLayout layoutExpand;

  /**
   * The doubled prefix layoutLayout is the id as written. Four fields share it, and bind looks up
   * each one under that exact id, so shortening the prefix in one place without the other breaks
   * the lookup.
   */
  @NonNull
  public final LinearLayout layoutLayoutAreaOfOperationInConsumersNameAccountNumber;

  /**
   * A LinearLayout distinct from linearLayoutForDifferentPerson and from the checkboxes about
   * authorised person details. This class changes no visibility, so each section's starting state
   * is whatever the layout declares.
   */
  @NonNull
  public final LinearLayout layoutLayoutAuthorizedPersonDetails;

  @NonNull
  public final LinearLayout layoutLayoutDirectorOrManagingDirectorAccountNumber;

  @NonNull
  public final LinearLayout layoutLayoutPremisesForWhichConnectionAppliedAccountNumber;

  /**
   * The linearLayout fields from here to linearLayoutVisibleWithErrorMessage are containers found
   * by id anywhere below the root. Each must exist, and each must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout linearLayoutApplicantDetails;

  @NonNull
  public final LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned;

  @NonNull
  public final LinearLayout linearLayoutConnectionLoadDetails;

  /**
   * Comes from the id linearLayoutDOc_15. The character after the dropped underscore is a digit,
   * so only the underscore disappears and nothing changes case.
   */
  @NonNull
  public final LinearLayout linearLayoutDOc15;

  /**
   * Comes from the id linearLayoutDOc_B, which gives linearLayoutDOcB. The spinner at spDOC_B is
   * written DOC, with a capital C, so the container and the spinner do not share a spelling.
   */
  @NonNull
  public final LinearLayout linearLayoutDOcB;

  @NonNull
  public final LinearLayout linearLayoutDesignation;

  /**
   * Comes from linearLayoutDoc_16. Three spellings of the same prefix appear among these fields
   * (DOc, DOC and Doc), and since Java names are case-sensitive each must be typed exactly.
   */
  @NonNull
  public final LinearLayout linearLayoutDoc16;

  @NonNull
  public final LinearLayout linearLayoutDocOwnershipName;

  @NonNull
  public final LinearLayout linearLayoutDocuments;

  @NonNull
  public final LinearLayout linearLayoutForDifferentPerson;

  @NonNull
  public final LinearLayout linearLayoutOfficeUse;

  @NonNull
  public final LinearLayout linearLayoutProvideCopyOfApprovalLetter14;

  @NonNull
  public final LinearLayout linearLayoutProvideCopyOfGSTCertificate;

  @NonNull
  public final LinearLayout linearLayoutProvideCopyOfPAN;

  @NonNull
  public final LinearLayout linearLayoutProvideFactoryTestReports13;

  /**
   * linearLayoutProvideTheListOfDirectors and linearLayoutProvideTheListOfDirectors11 are two
   * views with the ids linearLayoutProvideTheListOfDirectors and
   * linearLayoutProvideTheListOfDirectors_11. bind requires both to exist.
   */
  @NonNull
  public final LinearLayout linearLayoutProvideTheListOfDirectors;

  @NonNull
  public final LinearLayout linearLayoutProvideTheListOfDirectors11;

  @NonNull
  public final LinearLayout linearLayoutProvideTheListOfEquipment12;

  @NonNull
  public final LinearLayout linearLayoutShowingAllButtons;

  @NonNull
  public final LinearLayout linearLayoutSigningTheRequisitionFormAndAgreement;

  @NonNull
  public final LinearLayout linearLayoutSpecifyIfOtherOnOccupancyType;

  @NonNull
  public final LinearLayout linearLayoutTheApplicantShallFurnishThePartnership;

  /**
   * linearLayoutVisibleAfterValidate and linearLayoutVisibleWithErrorMessage are plain references.
   * This class shows and hides nothing, so their visibility stays as declared in the layout until
   * a caller changes it.
   */
  @NonNull
  public final LinearLayout linearLayoutVisibleAfterValidate;

  @NonNull
  public final LinearLayout linearLayoutVisibleWithErrorMessage;

  /**
   * A ScrollView found below the root, not the root itself. findChildViewById searches the
   * descendants of the view passed to bind, and that root is the outer LinearLayout.
   */
  @NonNull
  public final ScrollView scrollViewNameChange;

  /**
   * SearchableSpinner comes from the com.peldafen.searchablespinner package. bind treats it like
   * any other view and needs only that the element with this id is of that class. The spinner
   * fields run from here through spTheApplicantShallFurnishThePartnership.
   */
  @NonNull
  public final SearchableSpinner spAddressType;

  @NonNull
  public final SearchableSpinner spAgeCategory;

  @NonNull
  public final SearchableSpinner spApplicantCityList;

  @NonNull
  public final SearchableSpinner spApplicantType;

  @NonNull
  public final SearchableSpinner spAreaOfOperationInConsumersName;

  @NonNull
  public final SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned;

  /**
   * Comes from the id spDOC_B, which gives spDOCB. spDOc15, from spDOc_15, uses a lower-case c,
   * and spDoc16, from spDoc_16, uses Doc, so the three neighbouring spinners differ in case.
   */
  @NonNull
  public final SearchableSpinner spDOCB;

  @NonNull
  public final SearchableSpinner spDOc15;

  @NonNull
  public final SearchableSpinner spDirectorOrManagingDirector;

  @NonNull
  public final SearchableSpinner spDoc16;

  @NonNull
  public final SearchableSpinner spGender;

  @NonNull
  public final SearchableSpinner spIdProof;

  @NonNull
  public final SearchableSpinner spOccupancyProof;

  @NonNull
  public final SearchableSpinner spOccupantType;

  @NonNull
  public final SearchableSpinner spPremisesForWhichConnectionApplied;

  @NonNull
  public final SearchableSpinner spProvideCopyOfApprovalLetter14;

  @NonNull
  public final SearchableSpinner spProvideCopyOfGSTCertificate;

  @NonNull
  public final SearchableSpinner spProvideCopyOfPAN;

  @NonNull
  public final SearchableSpinner spProvideFactoryTestReports13;

  @NonNull
  public final SearchableSpinner spProvideTheListOfDirectors;

  /**
   * spProvideTheListOfDirectors and spProvideTheListOfDirectors11 are two spinners with the ids
   * spProvideTheListOfDirectors and spProvideTheListOfDirectors_11. They match the two
   * LinearLayouts of the same names, but this class does not link any spinner to its container.
   */
  @NonNull
  public final SearchableSpinner spProvideTheListOfDirectors11;

  @NonNull
  public final SearchableSpinner spProvideTheListOfEquipment12;

  @NonNull
  public final SearchableSpinner spSigningTheRequisitionFormAndAgreement;

  @NonNull
  public final SearchableSpinner spTheApplicantShallFurnishThePartnership;

  /**
   * The capital W in txtVieW comes from the id txtVieWGSTNumber. A search for txtViewGSTNumber
   * will not find this field or its Mandatory partner.
   */
  @NonNull
  public final TextView txtVieWGSTNumber;

  @NonNull
  public final TextView txtVieWGSTNumberMandatory;

  /**
   * Comes from the id txtView_1. The numbered TextViews from here to txtView8BMandatory take their
   * names from ids of the form txtView_ followed by digits, with the underscore removed.
   */
  @NonNull
  public final TextView txtView1;

  @NonNull
  public final TextView txtView11;

  @NonNull
  public final TextView txtView11Mandatory;

  /**
   * Bound to the id txtView_1_2, not txtView_12. Dropping both underscores of txtView_1_2 gives
   * txtView12, and dropping the single underscore of txtView_12 would give the same name. That
   * second view therefore takes the name txtView121 instead.
   */
  @NonNull
  public final TextView txtView12;

  /**
   * Bound to the id txtView_12. The name is txtView12 with a 1 appended so it does not clash with
   * the field above, and that trailing 1 has no other role in this class.
   */
  @NonNull
  public final TextView txtView121;

  /**
   * Bound to the id txtView_1_2Mandatory. It is the partner of txtView12, not of txtView121.
   */
  @NonNull
  public final TextView txtView12Mandatory;

  /**
   * Bound to the id txtView_12Mandatory. It meets the same clash as txtView121, so it takes the
   * trailing 1 at the end of the name rather than before Mandatory.
   */
  @NonNull
  public final TextView txtView12Mandatory1;

  @NonNull
  public final TextView txtView13;

  @NonNull
  public final TextView txtView13Mandatory;

  @NonNull
  public final TextView txtView14;

  @NonNull
  public final TextView txtView14Mandatory;

  @NonNull
  public final TextView txtView15;

  @NonNull
  public final TextView txtView15Mandatory;

  @NonNull
  public final TextView txtView16;

  @NonNull
  public final TextView txtView16Mandatory;

  /**
   * Placed after txtView16Mandatory because the names are ordered by character code: in
   * txtView16Mandatory and txtView1Mandatory the first difference is '6' against 'M', and '6'
   * sorts first. The constructor and the final call in bind keep this same order.
   */
  @NonNull
  public final TextView txtView1Mandatory;

  @NonNull
  public final TextView txtView2;

  @NonNull
  public final TextView txtView2Mandatory;

  @NonNull
  public final TextView txtView3;

  @NonNull
  public final TextView txtView3Mandatory;

  @NonNull
  public final TextView txtView4;

  @NonNull
  public final TextView txtView4Mandatory;

  @NonNull
  public final TextView txtView5;

  @NonNull
  public final TextView txtView5Mandatory;

  @NonNull
  public final TextView txtView7;

  @NonNull
  public final TextView txtView7Mandatory;

  @NonNull
  public final TextView txtView8A;

  @NonNull
  public final TextView txtView8AMandatory;

  @NonNull
  public final TextView txtView8B;

  @NonNull
  public final TextView txtView8BMandatory;

  /**
   * Managning is the id's own spelling. The EditText beside it is
   * etDirectorOrManagingDirectorAccountNumber, spelled correctly, so the two names do not match on
   * that word.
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
  public final TextView txtViewAddressType;

  @NonNull
  public final TextView txtViewAddressTypeMandatory;

  @NonNull
  public final TextView txtViewAgeCategory;

  @NonNull
  public final TextView txtViewAgeCategoryMandatory;

  @NonNull
  public final TextView txtViewAltEmailAddressApplicant;

  @NonNull
  public final TextView txtViewAltEmailAddressApplicantMandatory;

  @NonNull
  public final TextView txtViewAltLAndLineNumberApplicant;

  @NonNull
  public final TextView txtViewAltLAndLineNumberApplicantMandatory;

  @NonNull
  public final TextView txtViewAltMobileNumberApplicant;

  @NonNull
  public final TextView txtViewAltMobileNumberApplicantMandatory;

  @NonNull
  public final TextView txtViewApplicantCity;

  @NonNull
  public final TextView txtViewApplicantCityMandatory;

  @NonNull
  public final TextView txtViewApplicantName;

  @NonNull
  public final TextView txtViewApplicantNameMandatory;

  @NonNull
  public final TextView txtViewApplicantType;

  @NonNull
  public final TextView txtViewApplicantTypeMandatory;

  @NonNull
  public final TextView txtViewAreaOfOperationConsumerName;

  @NonNull
  public final TextView txtViewAreaOfOperationConsumerNameMandatory;

  @NonNull
  public final TextView txtViewContractLoad;

  @NonNull
  public final TextView txtViewContractLoadMandatory;

  @NonNull
  public final TextView txtViewCorrespondenceAddress1;

  @NonNull
  public final TextView txtViewCorrespondenceAddress1Mandatory;

  @NonNull
  public final TextView txtViewCorrespondenceAddress2;

  @NonNull
  public final TextView txtViewCorrespondenceAddress2Mandatory;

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

  @NonNull
  public final TextView txtViewDOCB;

  @NonNull
  public final TextView txtViewDOCBMandatory;

  @NonNull
  public final TextView txtViewDesignation;

  @NonNull
  public final TextView txtViewDesignationMandatory;

  @NonNull
  public final TextView txtViewDirectorOrManagingDirector;

  @NonNull
  public final TextView txtViewDirectorOrManagingDirectorMandatory;

  @NonNull
  public final TextView txtViewDocOwnershipName;

  @NonNull
  public final TextView txtViewDocOwnershipNameMandatory;

  @NonNull
  public final TextView txtViewEBillConfirmation;

  @NonNull
  public final TextView txtViewEBillConfirmationMandatory;

  @NonNull
  public final TextView txtViewEmailApplicant;

  @NonNull
  public final TextView txtViewEmailApplicantMandatory;

  @NonNull
  public final TextView txtViewEmailIdAuthPerson;

  @NonNull
  public final TextView txtViewEmailIdAuthPersonMandatory;

  /**
   * txtViewErrMessage and txtViewErrorMessage are two different views with two different ids, and
   * bind requires both. Setting text on one has no effect on the other.
   */
  @NonNull
  public final TextView txtViewErrMessage;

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
  public final TextView txtViewLandLineNumberApplicant;

  @NonNull
  public final TextView txtViewLandLineNumberApplicantMandatory;

  @NonNull
  public final TextView txtViewLandLineNumberAuthPerson;

  @NonNull
  public final TextView txtViewLandLineNumberAuthPersonMandatory;

  @NonNull
  public final TextView txtViewMiddleName;

  @NonNull
  public final TextView txtViewMiddleNameMandatory;

  @NonNull
  public final TextView txtViewMobileNumberApplicant;

  @NonNull
  public final TextView txtViewMobileNumberApplicantMandatory;

  @NonNull
  public final TextView txtViewMobileNumberAuthPerson;

  @NonNull
  public final TextView txtViewMobileNumberAuthPersonMandatory;

  @NonNull
  public final TextView txtViewOccupancyType;

  @NonNull
  public final TextView txtViewOccupancyTypeMandatory;

  @NonNull
  public final TextView txtViewPANNumber;

  @NonNull
  public final TextView txtViewPANNumberMandatory;

  @NonNull
  public final TextView txtViewPhase;

  @NonNull
  public final TextView txtViewPhaseMandatory;

  @NonNull
  public final TextView txtViewPincodeApplicant;

  @NonNull
  public final TextView txtViewPincodeApplicantMandatory;

  @NonNull
  public final TextView txtViewPremiseForWhichConnApplied;

  @NonNull
  public final TextView txtViewPremiseForWhichConnAppliedMandatory;

  @NonNull
  public final TextView txtViewSalutation;

  @NonNull
  public final TextView txtViewSalutationMandatory;

  @NonNull
  public final TextView txtViewSpecifyIfOtherOnOccupancy;

  @NonNull
  public final TextView txtViewSpecifyIfOtherOnOccupancyMandatory;

  @NonNull
  public final TextView txtViewSupplyVoltage;

  @NonNull
  public final TextView txtViewSupplyVoltageMandatory;

  /**
   * Only bind calls this, so every instance comes from a run in which every id was found. There is
   * one parameter per field, in the same order as the field declarations. The call at the end of
   * bind passes its arguments by position, and many neighbouring parameters share a type, such as
   * the long run of TextViews. Swapping two of them in either place would still compile but would
   * bind each field to the wrong view.
   */
  private FragmentManageNameChangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnClearAll,
      @NonNull AppCompatImageButton btnClearForSearch,
      @NonNull AppCompatImageButton btnImageViewApplicantDetails,
      @NonNull AppCompatImageButton btnImageViewConnectionLoadDetails,
      @NonNull AppCompatImageButton btnImageViewDownAuthorizedPersonDetails,
      @NonNull AppCompatImageButton btnImageViewDownDocuments,
      @NonNull AppCompatImageButton btnImageViewOfficeUse, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatImageButton btnSearch, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatButton btnValidate, @NonNull CheckBox checkBoxAuthorizedPersonDetails,
      @NonNull CheckBox checkBoxAuthorizedPersonDetailsDiffrentFrom,
      @NonNull CheckBox checkboxApplicantDetails, @NonNull EditText etAltMobileNo,
      @NonNull EditText etAlternateEmail, @NonNull EditText etAltrLandLine,
      @NonNull EditText etApplicantName,
      @NonNull EditText etAreaOfOperationInConsumersNameAccountNumber,
      @NonNull EditText etContractLoadKW, @NonNull EditText etCorrespondenceAddress1,
      @NonNull EditText etCorrespondenceAddress2, @NonNull EditText etCurrentTariffCategory,
      @NonNull EditText etCurrentUsagePurpose, @NonNull EditText etCustomerName,
      @NonNull EditText etCustomerNumber, @NonNull EditText etDesignation,
      @NonNull EditText etDirectorOrManagingDirectorAccountNumber,
      @NonNull EditText etDocOwnershipName, @NonNull EditText etEmail,
      @NonNull EditText etEmailIdAuthPersonDetails, @NonNull EditText etEmailIdForSearching,
      @NonNull EditText etFamilyName, @NonNull EditText etFirstName, @NonNull EditText etGSTNumber,
      @NonNull EditText etIdProofDocumentNumber, @NonNull EditText etLandLineAuthorPersonDetails,
      @NonNull EditText etLandLineNumber, @NonNull EditText etMiddleName,
      @NonNull EditText etMobileNumber, @NonNull EditText etMobileNumberAuthorPersonDetails,
      @NonNull EditText etMobileNumberForChecking, @NonNull EditText etPANNumber,
      @NonNull EditText etPayableBillAmmount, @NonNull EditText etPhase,
      @NonNull EditText etPincodeApplicant,
      @NonNull EditText etPremisesForWhichConnectionAppliedAccountNumber,
      @NonNull EditText etSalutation, @NonNull EditText etSpecifyIfOtherOnOccupancy,
      @NonNull EditText etSupplyVoltage, @NonNull TextView itemDescriptionTitle,
      @NonNull LinearLayout layoutExpand,
      @NonNull LinearLayout layoutLayoutAreaOfOperationInConsumersNameAccountNumber,
      @NonNull LinearLayout layoutLayoutAuthorizedPersonDetails,
      @NonNull LinearLayout layoutLayoutDirectorOrManagingDirectorAccountNumber,
      @NonNull LinearLayout layoutLayoutPremisesForWhichConnectionAppliedAccountNumber,
      @NonNull LinearLayout linearLayoutApplicantDetails,
      @NonNull LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned,
      @NonNull LinearLayout linearLayoutConnectionLoadDetails,
      @NonNull LinearLayout linearLayoutDOc15, @NonNull LinearLayout linearLayoutDOcB,
      @NonNull LinearLayout linearLayoutDesignation, @NonNull LinearLayout linearLayoutDoc16,
      @NonNull LinearLayout linearLayoutDocOwnershipName,
      @NonNull LinearLayout linearLayoutDocuments,
      @NonNull LinearLayout linearLayoutForDifferentPerson,
      @NonNull LinearLayout linearLayoutOfficeUse,
      @NonNull LinearLayout linearLayoutProvideCopyOfApprovalLetter14,
      @NonNull LinearLayout linearLayoutProvideCopyOfGSTCertificate,
      @NonNull LinearLayout linearLayoutProvideCopyOfPAN,
      @NonNull LinearLayout linearLayoutProvideFactoryTestReports13,
      @NonNull LinearLayout linearLayoutProvideTheListOfDirectors,
      @NonNull LinearLayout linearLayoutProvideTheListOfDirectors11,
      @NonNull LinearLayout linearLayoutProvideTheListOfEquipment12,
      @NonNull LinearLayout linearLayoutShowingAllButtons,
      @NonNull LinearLayout linearLayoutSigningTheRequisitionFormAndAgreement,
      @NonNull LinearLayout linearLayoutSpecifyIfOtherOnOccupancyType,
      @NonNull LinearLayout linearLayoutTheApplicantShallFurnishThePartnership,
      @NonNull LinearLayout linearLayoutVisibleAfterValidate,
      @NonNull LinearLayout linearLayoutVisibleWithErrorMessage,
      @NonNull ScrollView scrollViewNameChange, @NonNull SearchableSpinner spAddressType,
      @NonNull SearchableSpinner spAgeCategory, @NonNull SearchableSpinner spApplicantCityList,
      @NonNull SearchableSpinner spApplicantType,
      @NonNull SearchableSpinner spAreaOfOperationInConsumersName,
      @NonNull SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned,
      @NonNull SearchableSpinner spDOCB, @NonNull SearchableSpinner spDOc15,
      @NonNull SearchableSpinner spDirectorOrManagingDirector,
      @NonNull SearchableSpinner spDoc16, @NonNull SearchableSpinner spGender,
      @NonNull SearchableSpinner spIdProof, @NonNull SearchableSpinner spOccupancyProof,
      @NonNull SearchableSpinner spOccupantType,
      @NonNull SearchableSpinner spPremisesForWhichConnectionApplied,
      @NonNull SearchableSpinner spProvideCopyOfApprovalLetter14,
      @NonNull SearchableSpinner spProvideCopyOfGSTCertificate,
      @NonNull SearchableSpinner spProvideCopyOfPAN,
      @NonNull SearchableSpinner spProvideFactoryTestReports13,
      @NonNull SearchableSpinner spProvideTheListOfDirectors,
      @NonNull SearchableSpinner spProvideTheListOfDirectors11,
      @NonNull SearchableSpinner spProvideTheListOfEquipment12,
      @NonNull SearchableSpinner spSigningTheRequisitionFormAndAgreement,
      @NonNull SearchableSpinner spTheApplicantShallFurnishThePartnership,
      @NonNull TextView txtVieWGSTNumber, @NonNull TextView txtVieWGSTNumberMandatory,
      @NonNull TextView txtView1, @NonNull TextView txtView11,
      @NonNull TextView txtView11Mandatory, @NonNull TextView txtView12,
      @NonNull TextView txtView121, @NonNull TextView txtView12Mandatory,
      @NonNull TextView txtView12Mandatory1, @NonNull TextView txtView13,
      @NonNull TextView txtView13Mandatory, @NonNull TextView txtView14,
      @NonNull TextView txtView14Mandatory, @NonNull TextView txtView15,
      @NonNull TextView txtView15Mandatory, @NonNull TextView txtView16,
      @NonNull TextView txtView16Mandatory, @NonNull TextView txtView1Mandatory,
      @NonNull TextView txtView2, @NonNull TextView txtView2Mandatory,
      @NonNull TextView txtView3, @NonNull TextView txtView3Mandatory, @NonNull TextView txtView4,
      @NonNull TextView txtView4Mandatory, @NonNull TextView txtView5,
      @NonNull TextView txtView5Mandatory, @NonNull TextView txtView7,
      @NonNull TextView txtView7Mandatory, @NonNull TextView txtView8A,
      @NonNull TextView txtView8AMandatory, @NonNull TextView txtView8B,
      @NonNull TextView txtView8BMandatory,
      @NonNull TextView txtViewAccNumberDirectorOrManagningDirector,
      @NonNull TextView txtViewAccNumberDirectorOrManagningDirectorMandatory,
      @NonNull TextView txtViewAccountNumberAreaOfOperation,
      @NonNull TextView txtViewAccountNumberAreaOfOperationMandatory,
      @NonNull TextView txtViewAccountNumberPremiseForWhichConnApplied,
      @NonNull TextView txtViewAccountNumberPremiseForWhichConnAppliedMandatory,
      @NonNull TextView txtViewAddressType, @NonNull TextView txtViewAddressTypeMandatory,
      @NonNull TextView txtViewAgeCategory, @NonNull TextView txtViewAgeCategoryMandatory,
      @NonNull TextView txtViewAltEmailAddressApplicant,
      @NonNull TextView txtViewAltEmailAddressApplicantMandatory,
      @NonNull TextView txtViewAltLAndLineNumberApplicant,
      @NonNull TextView txtViewAltLAndLineNumberApplicantMandatory,
      @NonNull TextView txtViewAltMobileNumberApplicant,
      @NonNull TextView txtViewAltMobileNumberApplicantMandatory,
      @NonNull TextView txtViewApplicantCity, @NonNull TextView txtViewApplicantCityMandatory,
      @NonNull TextView txtViewApplicantName, @NonNull TextView txtViewApplicantNameMandatory,
      @NonNull TextView txtViewApplicantType, @NonNull TextView txtViewApplicantTypeMandatory,
      @NonNull TextView txtViewAreaOfOperationConsumerName,
      @NonNull TextView txtViewAreaOfOperationConsumerNameMandatory,
      @NonNull TextView txtViewContractLoad, @NonNull TextView txtViewContractLoadMandatory,
      @NonNull TextView txtViewCorrespondenceAddress1,
      @NonNull TextView txtViewCorrespondenceAddress1Mandatory,
      @NonNull TextView txtViewCorrespondenceAddress2,
      @NonNull TextView txtViewCorrespondenceAddress2Mandatory,
      @NonNull TextView txtViewCurrentTariffCategory,
      @NonNull TextView txtViewCurrentTariffCategoryMandatory,
      @NonNull TextView txtViewCurrentUsagePurpose,
      @NonNull TextView txtViewCurrentUsagePurposeMandatory,
      @NonNull TextView txtViewCustomerName, @NonNull TextView txtViewCustomerNameMandatory,
      @NonNull TextView txtViewCustomerNumber, @NonNull TextView txtViewCustomerNumberMandatory,
      @NonNull TextView txtViewDOCB, @NonNull TextView txtViewDOCBMandatory,
      @NonNull TextView txtViewDesignation, @NonNull TextView txtViewDesignationMandatory,
      @NonNull TextView txtViewDirectorOrManagingDirector,
      @NonNull TextView txtViewDirectorOrManagingDirectorMandatory,
      @NonNull TextView txtViewDocOwnershipName,
      @NonNull TextView txtViewDocOwnershipNameMandatory,
      @NonNull TextView txtViewEBillConfirmation,
      @NonNull TextView txtViewEBillConfirmationMandatory,
      @NonNull TextView txtViewEmailApplicant, @NonNull TextView txtViewEmailApplicantMandatory,
      @NonNull TextView txtViewEmailIdAuthPerson,
      @NonNull TextView txtViewEmailIdAuthPersonMandatory, @NonNull TextView txtViewErrMessage,
      @NonNull TextView txtViewErrorMessage, @NonNull TextView txtViewFamilyName,
      @NonNull TextView txtViewFamilyNameMandatory, @NonNull TextView txtViewFirstName,
      @NonNull TextView txtViewFirstNameMandatory, @NonNull TextView txtViewGender,
      @NonNull TextView txtViewGenderMandatory,
      @NonNull TextView txtViewLandLineNumberApplicant,
      @NonNull TextView txtViewLandLineNumberApplicantMandatory,
      @NonNull TextView txtViewLandLineNumberAuthPerson,
      @NonNull TextView txtViewLandLineNumberAuthPersonMandatory,
      @NonNull TextView txtViewMiddleName, @NonNull TextView txtViewMiddleNameMandatory,
      @NonNull TextView txtViewMobileNumberApplicant,
      @NonNull TextView txtViewMobileNumberApplicantMandatory,
      @NonNull TextView txtViewMobileNumberAuthPerson,
      @NonNull TextView txtViewMobileNumberAuthPersonMandatory,
      @NonNull TextView txtViewOccupancyType, @NonNull TextView txtViewOccupancyTypeMandatory,
      @NonNull TextView txtViewPANNumber, @NonNull TextView txtViewPANNumberMandatory,
      @NonNull TextView txtViewPhase, @NonNull TextView txtViewPhaseMandatory,
      @NonNull TextView txtViewPincodeApplicant,
      @NonNull TextView txtViewPincodeApplicantMandatory,
      @NonNull TextView txtViewPremiseForWhichConnApplied,
      @NonNull TextView txtViewPremiseForWhichConnAppliedMandatory,
      @NonNull TextView txtViewSalutation, @NonNull TextView txtViewSalutationMandatory,
      @NonNull TextView txtViewSpecifyIfOtherOnOccupancy,
      @NonNull TextView txtViewSpecifyIfOtherOnOccupancyMandatory,
      @NonNull TextView txtViewSupplyVoltage,
      @NonNull TextView txtViewSupplyVoltageMandatory) {
    // Plain stores with no checks. The @NonNull on each parameter is an annotation read by tools
    // and is not enforced at run time, so the non-null values here depend on the null checks in
    // bind.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearAll = btnClearAll;
    this.btnClearForSearch = btnClearForSearch;
    this.btnImageViewApplicantDetails = btnImageViewApplicantDetails;
    this.btnImageViewConnectionLoadDetails = btnImageViewConnectionLoadDetails;
    this.btnImageViewDownAuthorizedPersonDetails = btnImageViewDownAuthorizedPersonDetails;
    this.btnImageViewDownDocuments = btnImageViewDownDocuments;
    this.btnImageViewOfficeUse = btnImageViewOfficeUse;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.btnSubmit = btnSubmit;
    this.btnValidate = btnValidate;
    this.checkBoxAuthorizedPersonDetails = checkBoxAuthorizedPersonDetails;
    this.checkBoxAuthorizedPersonDetailsDiffrentFrom = checkBoxAuthorizedPersonDetailsDiffrentFrom;
    this.checkboxApplicantDetails = checkboxApplicantDetails;
    this.etAltMobileNo = etAltMobileNo;
    this.etAlternateEmail = etAlternateEmail;
    this.etAltrLandLine = etAltrLandLine;
    this.etApplicantName = etApplicantName;
    this.etAreaOfOperationInConsumersNameAccountNumber = etAreaOfOperationInConsumersNameAccountNumber;
    this.etContractLoadKW = etContractLoadKW;
    this.etCorrespondenceAddress1 = etCorrespondenceAddress1;
    this.etCorrespondenceAddress2 = etCorrespondenceAddress2;
    this.etCurrentTariffCategory = etCurrentTariffCategory;
    this.etCurrentUsagePurpose = etCurrentUsagePurpose;
    this.etCustomerName = etCustomerName;
    this.etCustomerNumber = etCustomerNumber;
    this.etDesignation = etDesignation;
    this.etDirectorOrManagingDirectorAccountNumber = etDirectorOrManagingDirectorAccountNumber;
    this.etDocOwnershipName = etDocOwnershipName;
    this.etEmail = etEmail;
    this.etEmailIdAuthPersonDetails = etEmailIdAuthPersonDetails;
    this.etEmailIdForSearching = etEmailIdForSearching;
    this.etFamilyName = etFamilyName;
    this.etFirstName = etFirstName;
    this.etGSTNumber = etGSTNumber;
    this.etIdProofDocumentNumber = etIdProofDocumentNumber;
    this.etLandLineAuthorPersonDetails = etLandLineAuthorPersonDetails;
    this.etLandLineNumber = etLandLineNumber;
    this.etMiddleName = etMiddleName;
    this.etMobileNumber = etMobileNumber;
    this.etMobileNumberAuthorPersonDetails = etMobileNumberAuthorPersonDetails;
    this.etMobileNumberForChecking = etMobileNumberForChecking;
    this.etPANNumber = etPANNumber;
    this.etPayableBillAmmount = etPayableBillAmmount;
    this.etPhase = etPhase;
    this.etPincodeApplicant = etPincodeApplicant;
    this.etPremisesForWhichConnectionAppliedAccountNumber = etPremisesForWhichConnectionAppliedAccountNumber;
    this.etSalutation = etSalutation;
    this.etSpecifyIfOtherOnOccupancy = etSpecifyIfOtherOnOccupancy;
    this.etSupplyVoltage = etSupplyVoltage;
    this.itemDescriptionTitle = itemDescriptionTitle;
    this.layoutExpand = layoutExpand;
    this.layoutLayoutAreaOfOperationInConsumersNameAccountNumber = layoutLayoutAreaOfOperationInConsumersNameAccountNumber;
    this.layoutLayoutAuthorizedPersonDetails = layoutLayoutAuthorizedPersonDetails;
    this.layoutLayoutDirectorOrManagingDirectorAccountNumber = layoutLayoutDirectorOrManagingDirectorAccountNumber;
    this.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber = layoutLayoutPremisesForWhichConnectionAppliedAccountNumber;
    this.linearLayoutApplicantDetails = linearLayoutApplicantDetails;
    this.linearLayoutAuthorityLetterOfTheInstitutionConcerned = linearLayoutAuthorityLetterOfTheInstitutionConcerned;
    this.linearLayoutConnectionLoadDetails = linearLayoutConnectionLoadDetails;
    this.linearLayoutDOc15 = linearLayoutDOc15;
    this.linearLayoutDOcB = linearLayoutDOcB;
    this.linearLayoutDesignation = linearLayoutDesignation;
    this.linearLayoutDoc16 = linearLayoutDoc16;
    this.linearLayoutDocOwnershipName = linearLayoutDocOwnershipName;
    this.linearLayoutDocuments = linearLayoutDocuments;
    this.linearLayoutForDifferentPerson = linearLayoutForDifferentPerson;
    this.linearLayoutOfficeUse = linearLayoutOfficeUse;
    this.linearLayoutProvideCopyOfApprovalLetter14 = linearLayoutProvideCopyOfApprovalLetter14;
    this.linearLayoutProvideCopyOfGSTCertificate = linearLayoutProvideCopyOfGSTCertificate;
    this.linearLayoutProvideCopyOfPAN = linearLayoutProvideCopyOfPAN;
    this.linearLayoutProvideFactoryTestReports13 = linearLayoutProvideFactoryTestReports13;
    this.linearLayoutProvideTheListOfDirectors = linearLayoutProvideTheListOfDirectors;
    this.linearLayoutProvideTheListOfDirectors11 = linearLayoutProvideTheListOfDirectors11;
    this.linearLayoutProvideTheListOfEquipment12 = linearLayoutProvideTheListOfEquipment12;
    this.linearLayoutShowingAllButtons = linearLayoutShowingAllButtons;
    this.linearLayoutSigningTheRequisitionFormAndAgreement = linearLayoutSigningTheRequisitionFormAndAgreement;
    this.linearLayoutSpecifyIfOtherOnOccupancyType = linearLayoutSpecifyIfOtherOnOccupancyType;
    this.linearLayoutTheApplicantShallFurnishThePartnership = linearLayoutTheApplicantShallFurnishThePartnership;
    this.linearLayoutVisibleAfterValidate = linearLayoutVisibleAfterValidate;
    this.linearLayoutVisibleWithErrorMessage = linearLayoutVisibleWithErrorMessage;
    this.scrollViewNameChange = scrollViewNameChange;
    this.spAddressType = spAddressType;
    this.spAgeCategory = spAgeCategory;
    this.spApplicantCityList = spApplicantCityList;
    this.spApplicantType = spApplicantType;
    this.spAreaOfOperationInConsumersName = spAreaOfOperationInConsumersName;
    this.spAuthorityLetterOfTheInstitutionConcerned = spAuthorityLetterOfTheInstitutionConcerned;
    this.spDOCB = spDOCB;
    this.spDOc15 = spDOc15;
    this.spDirectorOrManagingDirector = spDirectorOrManagingDirector;
    this.spDoc16 = spDoc16;
    this.spGender = spGender;
    this.spIdProof = spIdProof;
    this.spOccupancyProof = spOccupancyProof;
    this.spOccupantType = spOccupantType;
    this.spPremisesForWhichConnectionApplied = spPremisesForWhichConnectionApplied;
    this.spProvideCopyOfApprovalLetter14 = spProvideCopyOfApprovalLetter14;
    this.spProvideCopyOfGSTCertificate = spProvideCopyOfGSTCertificate;
    this.spProvideCopyOfPAN = spProvideCopyOfPAN;
    this.spProvideFactoryTestReports13 = spProvideFactoryTestReports13;
    this.spProvideTheListOfDirectors = spProvideTheListOfDirectors;
    this.spProvideTheListOfDirectors11 = spProvideTheListOfDirectors11;
    this.spProvideTheListOfEquipment12 = spProvideTheListOfEquipment12;
    this.spSigningTheRequisitionFormAndAgreement = spSigningTheRequisitionFormAndAgreement;
    this.spTheApplicantShallFurnishThePartnership = spTheApplicantShallFurnishThePartnership;
    this.txtVieWGSTNumber = txtVieWGSTNumber;
    this.txtVieWGSTNumberMandatory = txtVieWGSTNumberMandatory;
    this.txtView1 = txtView1;
    this.txtView11 = txtView11;
    this.txtView11Mandatory = txtView11Mandatory;
    this.txtView12 = txtView12;
    this.txtView121 = txtView121;
    this.txtView12Mandatory = txtView12Mandatory;
    this.txtView12Mandatory1 = txtView12Mandatory1;
    this.txtView13 = txtView13;
    this.txtView13Mandatory = txtView13Mandatory;
    this.txtView14 = txtView14;
    this.txtView14Mandatory = txtView14Mandatory;
    this.txtView15 = txtView15;
    this.txtView15Mandatory = txtView15Mandatory;
    this.txtView16 = txtView16;
    this.txtView16Mandatory = txtView16Mandatory;
    this.txtView1Mandatory = txtView1Mandatory;
    this.txtView2 = txtView2;
    this.txtView2Mandatory = txtView2Mandatory;
    this.txtView3 = txtView3;
    this.txtView3Mandatory = txtView3Mandatory;
    this.txtView4 = txtView4;
    this.txtView4Mandatory = txtView4Mandatory;
    this.txtView5 = txtView5;
    this.txtView5Mandatory = txtView5Mandatory;
    this.txtView7 = txtView7;
    this.txtView7Mandatory = txtView7Mandatory;
    this.txtView8A = txtView8A;
    this.txtView8AMandatory = txtView8AMandatory;
    this.txtView8B = txtView8B;
    this.txtView8BMandatory = txtView8BMandatory;
    this.txtViewAccNumberDirectorOrManagningDirector = txtViewAccNumberDirectorOrManagningDirector;
    this.txtViewAccNumberDirectorOrManagningDirectorMandatory = txtViewAccNumberDirectorOrManagningDirectorMandatory;
    this.txtViewAccountNumberAreaOfOperation = txtViewAccountNumberAreaOfOperation;
    this.txtViewAccountNumberAreaOfOperationMandatory = txtViewAccountNumberAreaOfOperationMandatory;
    this.txtViewAccountNumberPremiseForWhichConnApplied = txtViewAccountNumberPremiseForWhichConnApplied;
    this.txtViewAccountNumberPremiseForWhichConnAppliedMandatory = txtViewAccountNumberPremiseForWhichConnAppliedMandatory;
    this.txtViewAddressType = txtViewAddressType;
    this.txtViewAddressTypeMandatory = txtViewAddressTypeMandatory;
    this.txtViewAgeCategory = txtViewAgeCategory;
    this.txtViewAgeCategoryMandatory = txtViewAgeCategoryMandatory;
    this.txtViewAltEmailAddressApplicant = txtViewAltEmailAddressApplicant;
    this.txtViewAltEmailAddressApplicantMandatory = txtViewAltEmailAddressApplicantMandatory;
    this.txtViewAltLAndLineNumberApplicant = txtViewAltLAndLineNumberApplicant;
    this.txtViewAltLAndLineNumberApplicantMandatory = txtViewAltLAndLineNumberApplicantMandatory;
    this.txtViewAltMobileNumberApplicant = txtViewAltMobileNumberApplicant;
    this.txtViewAltMobileNumberApplicantMandatory = txtViewAltMobileNumberApplicantMandatory;
    this.txtViewApplicantCity = txtViewApplicantCity;
    this.txtViewApplicantCityMandatory = txtViewApplicantCityMandatory;
    this.txtViewApplicantName = txtViewApplicantName;
    this.txtViewApplicantNameMandatory = txtViewApplicantNameMandatory;
    this.txtViewApplicantType = txtViewApplicantType;
    this.txtViewApplicantTypeMandatory = txtViewApplicantTypeMandatory;
    this.txtViewAreaOfOperationConsumerName = txtViewAreaOfOperationConsumerName;
    this.txtViewAreaOfOperationConsumerNameMandatory = txtViewAreaOfOperationConsumerNameMandatory;
    this.txtViewContractLoad = txtViewContractLoad;
    this.txtViewContractLoadMandatory = txtViewContractLoadMandatory;
    this.txtViewCorrespondenceAddress1 = txtViewCorrespondenceAddress1;
    this.txtViewCorrespondenceAddress1Mandatory = txtViewCorrespondenceAddress1Mandatory;
    this.txtViewCorrespondenceAddress2 = txtViewCorrespondenceAddress2;
    this.txtViewCorrespondenceAddress2Mandatory = txtViewCorrespondenceAddress2Mandatory;
    this.txtViewCurrentTariffCategory = txtViewCurrentTariffCategory;
    this.txtViewCurrentTariffCategoryMandatory = txtViewCurrentTariffCategoryMandatory;
    this.txtViewCurrentUsagePurpose = txtViewCurrentUsagePurpose;
    this.txtViewCurrentUsagePurposeMandatory = txtViewCurrentUsagePurposeMandatory;
    this.txtViewCustomerName = txtViewCustomerName;
    this.txtViewCustomerNameMandatory = txtViewCustomerNameMandatory;
    this.txtViewCustomerNumber = txtViewCustomerNumber;
    this.txtViewCustomerNumberMandatory = txtViewCustomerNumberMandatory;
    this.txtViewDOCB = txtViewDOCB;
    this.txtViewDOCBMandatory = txtViewDOCBMandatory;
    this.txtViewDesignation = txtViewDesignation;
    this.txtViewDesignationMandatory = txtViewDesignationMandatory;
    this.txtViewDirectorOrManagingDirector = txtViewDirectorOrManagingDirector;
    this.txtViewDirectorOrManagingDirectorMandatory = txtViewDirectorOrManagingDirectorMandatory;
    this.txtViewDocOwnershipName = txtViewDocOwnershipName;
    this.txtViewDocOwnershipNameMandatory = txtViewDocOwnershipNameMandatory;
    this.txtViewEBillConfirmation = txtViewEBillConfirmation;
    this.txtViewEBillConfirmationMandatory = txtViewEBillConfirmationMandatory;
    this.txtViewEmailApplicant = txtViewEmailApplicant;
    this.txtViewEmailApplicantMandatory = txtViewEmailApplicantMandatory;
    this.txtViewEmailIdAuthPerson = txtViewEmailIdAuthPerson;
    this.txtViewEmailIdAuthPersonMandatory = txtViewEmailIdAuthPersonMandatory;
    this.txtViewErrMessage = txtViewErrMessage;
    this.txtViewErrorMessage = txtViewErrorMessage;
    this.txtViewFamilyName = txtViewFamilyName;
    this.txtViewFamilyNameMandatory = txtViewFamilyNameMandatory;
    this.txtViewFirstName = txtViewFirstName;
    this.txtViewFirstNameMandatory = txtViewFirstNameMandatory;
    this.txtViewGender = txtViewGender;
    this.txtViewGenderMandatory = txtViewGenderMandatory;
    this.txtViewLandLineNumberApplicant = txtViewLandLineNumberApplicant;
    this.txtViewLandLineNumberApplicantMandatory = txtViewLandLineNumberApplicantMandatory;
    this.txtViewLandLineNumberAuthPerson = txtViewLandLineNumberAuthPerson;
    this.txtViewLandLineNumberAuthPersonMandatory = txtViewLandLineNumberAuthPersonMandatory;
    this.txtViewMiddleName = txtViewMiddleName;
    this.txtViewMiddleNameMandatory = txtViewMiddleNameMandatory;
    this.txtViewMobileNumberApplicant = txtViewMobileNumberApplicant;
    this.txtViewMobileNumberApplicantMandatory = txtViewMobileNumberApplicantMandatory;
    this.txtViewMobileNumberAuthPerson = txtViewMobileNumberAuthPerson;
    this.txtViewMobileNumberAuthPersonMandatory = txtViewMobileNumberAuthPersonMandatory;
    this.txtViewOccupancyType = txtViewOccupancyType;
    this.txtViewOccupancyTypeMandatory = txtViewOccupancyTypeMandatory;
    this.txtViewPANNumber = txtViewPANNumber;
    this.txtViewPANNumberMandatory = txtViewPANNumberMandatory;
    this.txtViewPhase = txtViewPhase;
    this.txtViewPhaseMandatory = txtViewPhaseMandatory;
    this.txtViewPincodeApplicant = txtViewPincodeApplicant;
    this.txtViewPincodeApplicantMandatory = txtViewPincodeApplicantMandatory;
    this.txtViewPremiseForWhichConnApplied = txtViewPremiseForWhichConnApplied;
    this.txtViewPremiseForWhichConnAppliedMandatory = txtViewPremiseForWhichConnAppliedMandatory;
    this.txtViewSalutation = txtViewSalutation;
    this.txtViewSalutationMandatory = txtViewSalutationMandatory;
    this.txtViewSpecifyIfOtherOnOccupancy = txtViewSpecifyIfOtherOnOccupancy;
    this.txtViewSpecifyIfOtherOnOccupancyMandatory = txtViewSpecifyIfOtherOnOccupancyMandatory;
    this.txtViewSupplyVoltage = txtViewSupplyVoltage;
    this.txtViewSupplyVoltageMandatory = txtViewSupplyVoltageMandatory;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type LinearLayout. Java allows this
   * covariant return, so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind. For a binding made through inflate, that is
    // the view the inflater produced, whether or not it was attached to a parent.
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root therefore gets no LayoutParams built from a parent,
   * and the caller must add getRoot() to a container before it can be shown.
   */
  @NonNull
  public static FragmentManageNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent, when one is given, as the source of LayoutParams, attaches the root by hand only
   * when asked, and then binds.
   */
  @NonNull
  public static FragmentManageNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the inflated view, and bind needs
    // the layout's own root. Passing parent still lets the inflater build LayoutParams of the
    // parent's type from the root element's layout attributes.
    View root = inflater.inflate(R.layout.fragment_manage_name_change, parent, false);
    // Attaching happens after inflation and before bind, so when attachToParent is true the
    // returned binding's root is already a child of parent. Precondition: a caller that passes
    // true must pass a non-null parent, since this branch calls parent.addView directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any view is missing from the inflated layout, bind throws, so inflate either returns a
    // complete binding or fails. When attachToParent was true, the root has already been added to
    // parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one a fragment inflated itself. It
   * needs nothing from inflate; its only input is the root, whose descendants are searched by id.
   */
  @NonNull
  public static FragmentManageNameChangeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labelled block so that,
    // after a break, the error code below the block can still read which id failed.
    int id;
    // A labelled block used as a forward jump. Every failed lookup runs break missingId, which
    // leaves the block and lands on the error path after it. Only the return at the end of the
    // block avoids that path, so reaching the statements after the block always means some view
    // was not found.
    missingId: {
      // Each step sets id before the lookup. The order matters because the value left in id when a
      // break happens is the one the error message reports. Without this assignment, a failure
      // would name the previous view instead.
      id = R.id.btnCancel;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees for
      // the id, and returns null if nothing matches. Its result is generic, so the cast to
      // AppCompatButton is checked where the value is stored. A view with this id but of an
      // unrelated class throws ClassCastException here, and that error is not turned into the
      // missing-view message.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. The first such id in this sequence ends
      // the whole bind and later ids are not tried, so a layout missing several views reports only
      // the earliest one in this order.
      if (btnCancel == null) {
        break missingId;
      }

      // The same three steps repeat for every view below: assign id, look it up, break on null.
      // Adding a view to the binding means adding a step here, a field, a constructor parameter
      // and an argument in the final call, each at its matching position.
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

      id = R.id.btnImageViewApplicantDetails;
      AppCompatImageButton btnImageViewApplicantDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewApplicantDetails == null) {
        break missingId;
      }

      id = R.id.btnImageViewConnectionLoadDetails;
      AppCompatImageButton btnImageViewConnectionLoadDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewConnectionLoadDetails == null) {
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

      // The local is typed AppCompatImageButton to match the field, even though btnSave before it
      // and btnSubmit after it are plain buttons. A button element at this id would fail the cast
      // rather than the null check.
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

      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // The id keeps the layout's casing, checkBoxAuthorizedPersonDetails, while
      // checkboxApplicantDetails two steps later uses a lower-case b. The id constant and the
      // local name must match those spellings exactly.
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

      id = R.id.checkboxApplicantDetails;
      CheckBox checkboxApplicantDetails = ViewBindings.findChildViewById(rootView, id);
      if (checkboxApplicantDetails == null) {
        break missingId;
      }

      id = R.id.etAltMobileNo;
      EditText etAltMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etAltMobileNo == null) {
        break missingId;
      }

      id = R.id.etAlternateEmail;
      EditText etAlternateEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAlternateEmail == null) {
        break missingId;
      }

      id = R.id.etAltrLandLine;
      EditText etAltrLandLine = ViewBindings.findChildViewById(rootView, id);
      if (etAltrLandLine == null) {
        break missingId;
      }

      id = R.id.etApplicantName;
      EditText etApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantName == null) {
        break missingId;
      }

      id = R.id.etAreaOfOperationInConsumersNameAccountNumber;
      EditText etAreaOfOperationInConsumersNameAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAreaOfOperationInConsumersNameAccountNumber == null) {
        break missingId;
      }

      id = R.id.etContractLoadKW;
      EditText etContractLoadKW = ViewBindings.findChildViewById(rootView, id);
      if (etContractLoadKW == null) {
        break missingId;
      }

      // The id constant keeps the underscore, etCorrespondenceAddress_1, while the local and the
      // field drop it. Code that looks this view up by id elsewhere must use the underscored name.
      id = R.id.etCorrespondenceAddress_1;
      EditText etCorrespondenceAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etCorrespondenceAddress1 == null) {
        break missingId;
      }

      id = R.id.etCorrespondenceAddress_2;
      EditText etCorrespondenceAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etCorrespondenceAddress2 == null) {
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

      id = R.id.etCustomerNumber;
      EditText etCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerNumber == null) {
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

      id = R.id.etDocOwnershipName;
      EditText etDocOwnershipName = ViewBindings.findChildViewById(rootView, id);
      if (etDocOwnershipName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmailIdAuthPersonDetails;
      EditText etEmailIdAuthPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (etEmailIdAuthPersonDetails == null) {
        break missingId;
      }

      // etEmailIdForSearching and etMobileNumberForChecking are looked up like every other
      // EditText. Neither is optional, so a layout variant that leaves out the search inputs
      // cannot be bound by this class.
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

      id = R.id.etGSTNumber;
      EditText etGSTNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGSTNumber == null) {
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

      id = R.id.etLandLineNumber;
      EditText etLandLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLandLineNumber == null) {
        break missingId;
      }

      id = R.id.etMiddleName;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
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

      id = R.id.etPANNumber;
      EditText etPANNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPANNumber == null) {
        break missingId;
      }

      // The id constant is spelled etPayableBillAmmount, exactly as the field is. Correcting the
      // spelling in one place but not the other makes this reference fail to compile.
      id = R.id.etPayableBillAmmount;
      EditText etPayableBillAmmount = ViewBindings.findChildViewById(rootView, id);
      if (etPayableBillAmmount == null) {
        break missingId;
      }

      id = R.id.etPhase;
      EditText etPhase = ViewBindings.findChildViewById(rootView, id);
      if (etPhase == null) {
        break missingId;
      }

      id = R.id.etPincodeApplicant;
      EditText etPincodeApplicant = ViewBindings.findChildViewById(rootView, id);
      if (etPincodeApplicant == null) {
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

      id = R.id.etSpecifyIfOtherOnOccupancy;
      EditText etSpecifyIfOtherOnOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (etSpecifyIfOtherOnOccupancy == null) {
        break missingId;
      }

      id = R.id.etSupplyVoltage;
      EditText etSupplyVoltage = ViewBindings.findChildViewById(rootView, id);
      if (etSupplyVoltage == null) {
        break missingId;
      }

      // item_description_title is the id as spelled in the layout, and the local uses the
      // camelCase form itemDescriptionTitle. This is the first TextView in the lookup order, ahead
      // of the layouts and the other TextViews, because the order follows the local names.
      id = R.id.item_description_title;
      TextView itemDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTitle == null) {
        break missingId;
      }

      // The id layout_expand becomes layoutExpand. If the element at this id were some other
      // ViewGroup instead of a LinearLayout, the cast would fail even though the id was found.
      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      // The first of four ids with the doubled prefix layoutLayout. All four must be present, and
      // a failure on any of them is reported by its full resource name, doubled prefix included.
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

      id = R.id.linearLayoutApplicantDetails;
      LinearLayout linearLayoutApplicantDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutApplicantDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned;
      LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAuthorityLetterOfTheInstitutionConcerned == null) {
        break missingId;
      }

      id = R.id.linearLayoutConnectionLoadDetails;
      LinearLayout linearLayoutConnectionLoadDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutConnectionLoadDetails == null) {
        break missingId;
      }

      // Looks up linearLayoutDOc_15 and stores it as linearLayoutDOc15. The step after it looks up
      // linearLayoutDOc_B, so the two sections are found independently and may sit anywhere below
      // the root.
      id = R.id.linearLayoutDOc_15;
      LinearLayout linearLayoutDOc15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDOc15 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDOc_B;
      LinearLayout linearLayoutDOcB = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDOcB == null) {
        break missingId;
      }

      id = R.id.linearLayoutDesignation;
      LinearLayout linearLayoutDesignation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDesignation == null) {
        break missingId;
      }

      id = R.id.linearLayoutDoc_16;
      LinearLayout linearLayoutDoc16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDoc16 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDocOwnershipName;
      LinearLayout linearLayoutDocOwnershipName = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDocOwnershipName == null) {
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

      id = R.id.linearLayoutProvideCopyOfApprovalLetter_14;
      LinearLayout linearLayoutProvideCopyOfApprovalLetter14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProvideCopyOfApprovalLetter14 == null) {
        break missingId;
      }

      id = R.id.linearLayoutProvideCopyOfGSTCertificate;
      LinearLayout linearLayoutProvideCopyOfGSTCertificate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProvideCopyOfGSTCertificate == null) {
        break missingId;
      }

      id = R.id.linearLayoutProvideCopyOfPAN;
      LinearLayout linearLayoutProvideCopyOfPAN = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProvideCopyOfPAN == null) {
        break missingId;
      }

      id = R.id.linearLayoutProvideFactoryTestReports_13;
      LinearLayout linearLayoutProvideFactoryTestReports13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProvideFactoryTestReports13 == null) {
        break missingId;
      }

      id = R.id.linearLayoutProvideTheListOfDirectors;
      LinearLayout linearLayoutProvideTheListOfDirectors = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProvideTheListOfDirectors == null) {
        break missingId;
      }

      // The id carries the suffix _11 while the step before it uses the plain name. Both ids must
      // be present, and a wrong suffix in either one breaks only that step, reporting the id that
      // was tried.
      id = R.id.linearLayoutProvideTheListOfDirectors_11;
      LinearLayout linearLayoutProvideTheListOfDirectors11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProvideTheListOfDirectors11 == null) {
        break missingId;
      }

      id = R.id.linearLayoutProvideTheListOfEquipment_12;
      LinearLayout linearLayoutProvideTheListOfEquipment12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProvideTheListOfEquipment12 == null) {
        break missingId;
      }

      id = R.id.linearLayoutShowingAllButtons;
      LinearLayout linearLayoutShowingAllButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShowingAllButtons == null) {
        break missingId;
      }

      id = R.id.linearLayoutSigningTheRequisitionFormAndAgreement;
      LinearLayout linearLayoutSigningTheRequisitionFormAndAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSigningTheRequisitionFormAndAgreement == null) {
        break missingId;
      }

      id = R.id.linearLayoutSpecifyIfOtherOnOccupancyType;
      LinearLayout linearLayoutSpecifyIfOtherOnOccupancyType = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSpecifyIfOtherOnOccupancyType == null) {
        break missingId;
      }

      id = R.id.linearLayoutTheApplicantShallFurnishThePartnership;
      LinearLayout linearLayoutTheApplicantShallFurnishThePartnership = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTheApplicantShallFurnishThePartnership == null) {
        break missingId;
      }

      id = R.id.linearLayoutVisibleAfterValidate;
      LinearLayout linearLayoutVisibleAfterValidate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVisibleAfterValidate == null) {
        break missingId;
      }

      id = R.id.linearLayoutVisibleWithErrorMessage;
      LinearLayout linearLayoutVisibleWithErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVisibleWithErrorMessage == null) {
        break missingId;
      }

      // The ScrollView is found like any child, anywhere below the root. Views inside it are not
      // looked up through it; each is searched from the root.
      id = R.id.scrollViewNameChange;
      ScrollView scrollViewNameChange = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNameChange == null) {
        break missingId;
      }

      // The spinner lookups use the same generic call. A plain Spinner, or any other class, at one
      // of these ids fails the implicit cast to SearchableSpinner.
      id = R.id.spAddressType;
      SearchableSpinner spAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spAddressType == null) {
        break missingId;
      }

      id = R.id.spAgeCategory;
      SearchableSpinner spAgeCategory = ViewBindings.findChildViewById(rootView, id);
      if (spAgeCategory == null) {
        break missingId;
      }

      id = R.id.spApplicantCityList;
      SearchableSpinner spApplicantCityList = ViewBindings.findChildViewById(rootView, id);
      if (spApplicantCityList == null) {
        break missingId;
      }

      id = R.id.spApplicantType;
      SearchableSpinner spApplicantType = ViewBindings.findChildViewById(rootView, id);
      if (spApplicantType == null) {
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

      // The id spDOC_B becomes the local spDOCB. The underscore sits before a capital letter, so
      // dropping it changes no case.
      id = R.id.spDOC_B;
      SearchableSpinner spDOCB = ViewBindings.findChildViewById(rootView, id);
      if (spDOCB == null) {
        break missingId;
      }

      // The id spDOc_15 keeps its lower-case c, and the step two below looks up spDoc_16. The
      // three spinners in this group each use their own casing, so each id must be copied exactly.
      id = R.id.spDOc_15;
      SearchableSpinner spDOc15 = ViewBindings.findChildViewById(rootView, id);
      if (spDOc15 == null) {
        break missingId;
      }

      id = R.id.spDirectorOrManagingDirector;
      SearchableSpinner spDirectorOrManagingDirector = ViewBindings.findChildViewById(rootView, id);
      if (spDirectorOrManagingDirector == null) {
        break missingId;
      }

      id = R.id.spDoc_16;
      SearchableSpinner spDoc16 = ViewBindings.findChildViewById(rootView, id);
      if (spDoc16 == null) {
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

      id = R.id.spOccupancyProof;
      SearchableSpinner spOccupancyProof = ViewBindings.findChildViewById(rootView, id);
      if (spOccupancyProof == null) {
        break missingId;
      }

      id = R.id.spOccupantType;
      SearchableSpinner spOccupantType = ViewBindings.findChildViewById(rootView, id);
      if (spOccupantType == null) {
        break missingId;
      }

      id = R.id.spPremisesForWhichConnectionApplied;
      SearchableSpinner spPremisesForWhichConnectionApplied = ViewBindings.findChildViewById(rootView, id);
      if (spPremisesForWhichConnectionApplied == null) {
        break missingId;
      }

      id = R.id.spProvideCopyOfApprovalLetter_14;
      SearchableSpinner spProvideCopyOfApprovalLetter14 = ViewBindings.findChildViewById(rootView, id);
      if (spProvideCopyOfApprovalLetter14 == null) {
        break missingId;
      }

      id = R.id.spProvideCopyOfGSTCertificate;
      SearchableSpinner spProvideCopyOfGSTCertificate = ViewBindings.findChildViewById(rootView, id);
      if (spProvideCopyOfGSTCertificate == null) {
        break missingId;
      }

      id = R.id.spProvideCopyOfPAN;
      SearchableSpinner spProvideCopyOfPAN = ViewBindings.findChildViewById(rootView, id);
      if (spProvideCopyOfPAN == null) {
        break missingId;
      }

      id = R.id.spProvideFactoryTestReports_13;
      SearchableSpinner spProvideFactoryTestReports13 = ViewBindings.findChildViewById(rootView, id);
      if (spProvideFactoryTestReports13 == null) {
        break missingId;
      }

      id = R.id.spProvideTheListOfDirectors;
      SearchableSpinner spProvideTheListOfDirectors = ViewBindings.findChildViewById(rootView, id);
      if (spProvideTheListOfDirectors == null) {
        break missingId;
      }

      id = R.id.spProvideTheListOfDirectors_11;
      SearchableSpinner spProvideTheListOfDirectors11 = ViewBindings.findChildViewById(rootView, id);
      if (spProvideTheListOfDirectors11 == null) {
        break missingId;
      }

      id = R.id.spProvideTheListOfEquipment_12;
      SearchableSpinner spProvideTheListOfEquipment12 = ViewBindings.findChildViewById(rootView, id);
      if (spProvideTheListOfEquipment12 == null) {
        break missingId;
      }

      id = R.id.spSigningTheRequisitionFormAndAgreement;
      SearchableSpinner spSigningTheRequisitionFormAndAgreement = ViewBindings.findChildViewById(rootView, id);
      if (spSigningTheRequisitionFormAndAgreement == null) {
        break missingId;
      }

      id = R.id.spTheApplicantShallFurnishThePartnership;
      SearchableSpinner spTheApplicantShallFurnishThePartnership = ViewBindings.findChildViewById(rootView, id);
      if (spTheApplicantShallFurnishThePartnership == null) {
        break missingId;
      }

      // The id is txtVieWGSTNumber, with a capital W, and its partner on the next step adds
      // Mandatory. Both must be present even when the matching EditText, etGSTNumber, was found.
      id = R.id.txtVieWGSTNumber;
      TextView txtVieWGSTNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVieWGSTNumber == null) {
        break missingId;
      }

      id = R.id.txtVieWGSTNumberMandatory;
      TextView txtVieWGSTNumberMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtVieWGSTNumberMandatory == null) {
        break missingId;
      }

      // The id txtView_1 becomes the local txtView1. From here to txtView_8BMandatory the lookups
      // follow the order of the local names, not the numeric order of the ids.
      id = R.id.txtView_1;
      TextView txtView1 = ViewBindings.findChildViewById(rootView, id);
      if (txtView1 == null) {
        break missingId;
      }

      id = R.id.txtView_11;
      TextView txtView11 = ViewBindings.findChildViewById(rootView, id);
      if (txtView11 == null) {
        break missingId;
      }

      id = R.id.txtView_11Mandatory;
      TextView txtView11Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView11Mandatory == null) {
        break missingId;
      }

      // The id txtView_1_2 is stored in txtView12, and the next step stores txtView_12 in
      // txtView121. Swapping these two ids would still compile and would quietly exchange the two
      // views.
      id = R.id.txtView_1_2;
      TextView txtView12 = ViewBindings.findChildViewById(rootView, id);
      if (txtView12 == null) {
        break missingId;
      }

      // The id txtView_12 goes into txtView121, the name that avoids clashing with the previous
      // local. The field of the same name receives it in the constructor.
      id = R.id.txtView_12;
      TextView txtView121 = ViewBindings.findChildViewById(rootView, id);
      if (txtView121 == null) {
        break missingId;
      }

      // The id txtView_1_2Mandatory is stored in txtView12Mandatory. Its partner label is
      // txtView12, from the id txtView_1_2.
      id = R.id.txtView_1_2Mandatory;
      TextView txtView12Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView12Mandatory == null) {
        break missingId;
      }

      // The id txtView_12Mandatory is stored in txtView12Mandatory1, the partner of txtView121.
      // The trailing 1 keeps it apart from the local on the step above.
      id = R.id.txtView_12Mandatory;
      TextView txtView12Mandatory1 = ViewBindings.findChildViewById(rootView, id);
      if (txtView12Mandatory1 == null) {
        break missingId;
      }

      id = R.id.txtView_13;
      TextView txtView13 = ViewBindings.findChildViewById(rootView, id);
      if (txtView13 == null) {
        break missingId;
      }

      id = R.id.txtView_13Mandatory;
      TextView txtView13Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView13Mandatory == null) {
        break missingId;
      }

      id = R.id.txtView_14;
      TextView txtView14 = ViewBindings.findChildViewById(rootView, id);
      if (txtView14 == null) {
        break missingId;
      }

      id = R.id.txtView_14Mandatory;
      TextView txtView14Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView14Mandatory == null) {
        break missingId;
      }

      id = R.id.txtView_15;
      TextView txtView15 = ViewBindings.findChildViewById(rootView, id);
      if (txtView15 == null) {
        break missingId;
      }

      id = R.id.txtView_15Mandatory;
      TextView txtView15Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView15Mandatory == null) {
        break missingId;
      }

      id = R.id.txtView_16;
      TextView txtView16 = ViewBindings.findChildViewById(rootView, id);
      if (txtView16 == null) {
        break missingId;
      }

      id = R.id.txtView_16Mandatory;
      TextView txtView16Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView16Mandatory == null) {
        break missingId;
      }

      // txtView_1Mandatory is looked up after txtView_16Mandatory, following the order of the
      // names. If both were missing, the error would therefore name txtView_16Mandatory first.
      id = R.id.txtView_1Mandatory;
      TextView txtView1Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView1Mandatory == null) {
        break missingId;
      }

      id = R.id.txtView_2;
      TextView txtView2 = ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      id = R.id.txtView_2Mandatory;
      TextView txtView2Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView2Mandatory == null) {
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

      id = R.id.txtView_4;
      TextView txtView4 = ViewBindings.findChildViewById(rootView, id);
      if (txtView4 == null) {
        break missingId;
      }

      id = R.id.txtView_4Mandatory;
      TextView txtView4Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView4Mandatory == null) {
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

      id = R.id.txtView_7;
      TextView txtView7 = ViewBindings.findChildViewById(rootView, id);
      if (txtView7 == null) {
        break missingId;
      }

      id = R.id.txtView_7Mandatory;
      TextView txtView7Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView7Mandatory == null) {
        break missingId;
      }

      // The ids txtView_8A and txtView_8B and their Mandatory partners become txtView8A,
      // txtView8AMandatory, txtView8B and txtView8BMandatory. A letter after the underscore is
      // kept in its own case.
      id = R.id.txtView_8A;
      TextView txtView8A = ViewBindings.findChildViewById(rootView, id);
      if (txtView8A == null) {
        break missingId;
      }

      id = R.id.txtView_8AMandatory;
      TextView txtView8AMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView8AMandatory == null) {
        break missingId;
      }

      id = R.id.txtView_8B;
      TextView txtView8B = ViewBindings.findChildViewById(rootView, id);
      if (txtView8B == null) {
        break missingId;
      }

      id = R.id.txtView_8BMandatory;
      TextView txtView8BMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtView8BMandatory == null) {
        break missingId;
      }

      // The id uses the spelling Managning, as the field does. The EditText looked up earlier is
      // spelled etDirectorOrManagingDirectorAccountNumber, so the two must not be written from one
      // another.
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

      id = R.id.txtViewAddressType;
      TextView txtViewAddressType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddressType == null) {
        break missingId;
      }

      id = R.id.txtViewAddressTypeMandatory;
      TextView txtViewAddressTypeMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddressTypeMandatory == null) {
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

      id = R.id.txtViewAltEmailAddressApplicant;
      TextView txtViewAltEmailAddressApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAltEmailAddressApplicant == null) {
        break missingId;
      }

      id = R.id.txtViewAltEmailAddressApplicantMandatory;
      TextView txtViewAltEmailAddressApplicantMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAltEmailAddressApplicantMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewAltLAndLineNumberApplicant;
      TextView txtViewAltLAndLineNumberApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAltLAndLineNumberApplicant == null) {
        break missingId;
      }

      id = R.id.txtViewAltLAndLineNumberApplicantMandatory;
      TextView txtViewAltLAndLineNumberApplicantMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAltLAndLineNumberApplicantMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewAltMobileNumberApplicant;
      TextView txtViewAltMobileNumberApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAltMobileNumberApplicant == null) {
        break missingId;
      }

      id = R.id.txtViewAltMobileNumberApplicantMandatory;
      TextView txtViewAltMobileNumberApplicantMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAltMobileNumberApplicantMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewApplicantCity;
      TextView txtViewApplicantCity = ViewBindings.findChildViewById(rootView, id);
      if (txtViewApplicantCity == null) {
        break missingId;
      }

      id = R.id.txtViewApplicantCityMandatory;
      TextView txtViewApplicantCityMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewApplicantCityMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewApplicantName;
      TextView txtViewApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewApplicantName == null) {
        break missingId;
      }

      id = R.id.txtViewApplicantNameMandatory;
      TextView txtViewApplicantNameMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewApplicantNameMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewApplicantType;
      TextView txtViewApplicantType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewApplicantType == null) {
        break missingId;
      }

      id = R.id.txtViewApplicantTypeMandatory;
      TextView txtViewApplicantTypeMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewApplicantTypeMandatory == null) {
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

      // The id txtViewCorrespondenceAddress_1 becomes txtViewCorrespondenceAddress1. The steps
      // that follow cover its Mandatory partner and the _2 pair in the same way.
      id = R.id.txtViewCorrespondenceAddress_1;
      TextView txtViewCorrespondenceAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCorrespondenceAddress1 == null) {
        break missingId;
      }

      id = R.id.txtViewCorrespondenceAddress_1Mandatory;
      TextView txtViewCorrespondenceAddress1Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCorrespondenceAddress1Mandatory == null) {
        break missingId;
      }

      id = R.id.txtViewCorrespondenceAddress_2;
      TextView txtViewCorrespondenceAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCorrespondenceAddress2 == null) {
        break missingId;
      }

      id = R.id.txtViewCorrespondenceAddress_2Mandatory;
      TextView txtViewCorrespondenceAddress2Mandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCorrespondenceAddress2Mandatory == null) {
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

      // The id txtViewDOC_B uses DOC in capitals, like spDOC_B, while the container is
      // linearLayoutDOc_B. Each lookup uses its own spelling.
      id = R.id.txtViewDOC_B;
      TextView txtViewDOCB = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDOCB == null) {
        break missingId;
      }

      id = R.id.txtViewDOC_BMandatory;
      TextView txtViewDOCBMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDOCBMandatory == null) {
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

      id = R.id.txtViewDocOwnershipName;
      TextView txtViewDocOwnershipName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDocOwnershipName == null) {
        break missingId;
      }

      id = R.id.txtViewDocOwnershipNameMandatory;
      TextView txtViewDocOwnershipNameMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDocOwnershipNameMandatory == null) {
        break missingId;
      }

      // txtViewEBillConfirmation and its Mandatory partner are label views with no matching
      // EditText or spinner field in this class. They are required all the same, and a missing one
      // ends bind.
      id = R.id.txtViewEBillConfirmation;
      TextView txtViewEBillConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEBillConfirmation == null) {
        break missingId;
      }

      id = R.id.txtViewEBillConfirmationMandatory;
      TextView txtViewEBillConfirmationMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEBillConfirmationMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewEmailApplicant;
      TextView txtViewEmailApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmailApplicant == null) {
        break missingId;
      }

      id = R.id.txtViewEmailApplicantMandatory;
      TextView txtViewEmailApplicantMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmailApplicantMandatory == null) {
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

      // txtViewErrMessage is looked up here and txtViewErrorMessage on the next step. They are two
      // separate ids, and a missing one is reported by its own name.
      id = R.id.txtViewErrMessage;
      TextView txtViewErrMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrMessage == null) {
        break missingId;
      }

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

      id = R.id.txtViewLandLineNumberApplicant;
      TextView txtViewLandLineNumberApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLandLineNumberApplicant == null) {
        break missingId;
      }

      id = R.id.txtViewLandLineNumberApplicantMandatory;
      TextView txtViewLandLineNumberApplicantMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLandLineNumberApplicantMandatory == null) {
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

      id = R.id.txtViewMobileNumberApplicant;
      TextView txtViewMobileNumberApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMobileNumberApplicant == null) {
        break missingId;
      }

      id = R.id.txtViewMobileNumberApplicantMandatory;
      TextView txtViewMobileNumberApplicantMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMobileNumberApplicantMandatory == null) {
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

      id = R.id.txtViewOccupancyType;
      TextView txtViewOccupancyType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOccupancyType == null) {
        break missingId;
      }

      id = R.id.txtViewOccupancyTypeMandatory;
      TextView txtViewOccupancyTypeMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOccupancyTypeMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewPANNumber;
      TextView txtViewPANNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPANNumber == null) {
        break missingId;
      }

      id = R.id.txtViewPANNumberMandatory;
      TextView txtViewPANNumberMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPANNumberMandatory == null) {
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

      id = R.id.txtViewPincodeApplicant;
      TextView txtViewPincodeApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPincodeApplicant == null) {
        break missingId;
      }

      id = R.id.txtViewPincodeApplicantMandatory;
      TextView txtViewPincodeApplicantMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPincodeApplicantMandatory == null) {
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

      // The salutation label and its Mandatory partner are found here, well after etSalutation,
      // because the steps run in name order across all view types. A layout missing both an
      // EditText and a label reports the one that comes first in that order.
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

      id = R.id.txtViewSpecifyIfOtherOnOccupancy;
      TextView txtViewSpecifyIfOtherOnOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSpecifyIfOtherOnOccupancy == null) {
        break missingId;
      }

      id = R.id.txtViewSpecifyIfOtherOnOccupancyMandatory;
      TextView txtViewSpecifyIfOtherOnOccupancyMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSpecifyIfOtherOnOccupancyMandatory == null) {
        break missingId;
      }

      id = R.id.txtViewSupplyVoltage;
      TextView txtViewSupplyVoltage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSupplyVoltage == null) {
        break missingId;
      }

      // The last lookup in the chain. Once it passes, every local holds a non-null view, and the
      // block ends with the return below, so the error path is not reached.
      id = R.id.txtViewSupplyVoltageMandatory;
      TextView txtViewSupplyVoltageMandatory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSupplyVoltageMandatory == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after every id has been found. A
      // root of another type therefore passes all lookups and then fails with ClassCastException
      // rather than the missing-view message. The arguments are positional and must follow the
      // constructor's parameter order exactly.
      return new FragmentManageNameChangeBinding((LinearLayout) rootView, btnCancel, btnClearAll,
          btnClearForSearch, btnImageViewApplicantDetails, btnImageViewConnectionLoadDetails,
          btnImageViewDownAuthorizedPersonDetails, btnImageViewDownDocuments, btnImageViewOfficeUse,
          btnSave, btnSearch, btnSubmit, btnValidate, checkBoxAuthorizedPersonDetails,
          checkBoxAuthorizedPersonDetailsDiffrentFrom, checkboxApplicantDetails, etAltMobileNo,
          etAlternateEmail, etAltrLandLine, etApplicantName, etAreaOfOperationInConsumersNameAccountNumber,
          etContractLoadKW, etCorrespondenceAddress1, etCorrespondenceAddress2,
          etCurrentTariffCategory, etCurrentUsagePurpose, etCustomerName, etCustomerNumber,
          etDesignation, etDirectorOrManagingDirectorAccountNumber, etDocOwnershipName, etEmail,
          etEmailIdAuthPersonDetails, etEmailIdForSearching, etFamilyName, etFirstName, etGSTNumber,
          etIdProofDocumentNumber, etLandLineAuthorPersonDetails, etLandLineNumber, etMiddleName,
          etMobileNumber, etMobileNumberAuthorPersonDetails, etMobileNumberForChecking, etPANNumber,
          etPayableBillAmmount, etPhase, etPincodeApplicant, etPremisesForWhichConnectionAppliedAccountNumber,
          etSalutation, etSpecifyIfOtherOnOccupancy, etSupplyVoltage, itemDescriptionTitle,
          layoutExpand, layoutLayoutAreaOfOperationInConsumersNameAccountNumber,
          layoutLayoutAuthorizedPersonDetails, layoutLayoutDirectorOrManagingDirectorAccountNumber,
          layoutLayoutPremisesForWhichConnectionAppliedAccountNumber, linearLayoutApplicantDetails,
          linearLayoutAuthorityLetterOfTheInstitutionConcerned, linearLayoutConnectionLoadDetails,
          linearLayoutDOc15, linearLayoutDOcB, linearLayoutDesignation, linearLayoutDoc16,
          linearLayoutDocOwnershipName, linearLayoutDocuments, linearLayoutForDifferentPerson,
          linearLayoutOfficeUse, linearLayoutProvideCopyOfApprovalLetter14,
          linearLayoutProvideCopyOfGSTCertificate, linearLayoutProvideCopyOfPAN,
          linearLayoutProvideFactoryTestReports13, linearLayoutProvideTheListOfDirectors,
          linearLayoutProvideTheListOfDirectors11, linearLayoutProvideTheListOfEquipment12,
          linearLayoutShowingAllButtons, linearLayoutSigningTheRequisitionFormAndAgreement,
          linearLayoutSpecifyIfOtherOnOccupancyType,
          linearLayoutTheApplicantShallFurnishThePartnership, linearLayoutVisibleAfterValidate,
          linearLayoutVisibleWithErrorMessage, scrollViewNameChange, spAddressType, spAgeCategory,
          spApplicantCityList, spApplicantType, spAreaOfOperationInConsumersName,
          spAuthorityLetterOfTheInstitutionConcerned, spDOCB, spDOc15, spDirectorOrManagingDirector,
          spDoc16, spGender, spIdProof, spOccupancyProof, spOccupantType,
          spPremisesForWhichConnectionApplied, spProvideCopyOfApprovalLetter14,
          spProvideCopyOfGSTCertificate, spProvideCopyOfPAN, spProvideFactoryTestReports13,
          spProvideTheListOfDirectors, spProvideTheListOfDirectors11, spProvideTheListOfEquipment12,
          spSigningTheRequisitionFormAndAgreement, spTheApplicantShallFurnishThePartnership,
          txtVieWGSTNumber, txtVieWGSTNumberMandatory, txtView1, txtView11, txtView11Mandatory,
          txtView12, txtView121, txtView12Mandatory, txtView12Mandatory1, txtView13,
          txtView13Mandatory, txtView14, txtView14Mandatory, txtView15, txtView15Mandatory,
          txtView16, txtView16Mandatory, txtView1Mandatory, txtView2, txtView2Mandatory, txtView3,
          txtView3Mandatory, txtView4, txtView4Mandatory, txtView5, txtView5Mandatory, txtView7,
          txtView7Mandatory, txtView8A, txtView8AMandatory, txtView8B, txtView8BMandatory,
          txtViewAccNumberDirectorOrManagningDirector,
          txtViewAccNumberDirectorOrManagningDirectorMandatory, txtViewAccountNumberAreaOfOperation,
          txtViewAccountNumberAreaOfOperationMandatory, txtViewAccountNumberPremiseForWhichConnApplied,
          txtViewAccountNumberPremiseForWhichConnAppliedMandatory, txtViewAddressType,
          txtViewAddressTypeMandatory, txtViewAgeCategory, txtViewAgeCategoryMandatory,
          txtViewAltEmailAddressApplicant, txtViewAltEmailAddressApplicantMandatory,
          txtViewAltLAndLineNumberApplicant, txtViewAltLAndLineNumberApplicantMandatory,
          txtViewAltMobileNumberApplicant, txtViewAltMobileNumberApplicantMandatory,
          txtViewApplicantCity, txtViewApplicantCityMandatory, txtViewApplicantName,
          txtViewApplicantNameMandatory, txtViewApplicantType, txtViewApplicantTypeMandatory,
          txtViewAreaOfOperationConsumerName, txtViewAreaOfOperationConsumerNameMandatory,
          txtViewContractLoad, txtViewContractLoadMandatory, txtViewCorrespondenceAddress1,
          txtViewCorrespondenceAddress1Mandatory, txtViewCorrespondenceAddress2,
          txtViewCorrespondenceAddress2Mandatory, txtViewCurrentTariffCategory,
          txtViewCurrentTariffCategoryMandatory, txtViewCurrentUsagePurpose,
          txtViewCurrentUsagePurposeMandatory, txtViewCustomerName, txtViewCustomerNameMandatory,
          txtViewCustomerNumber, txtViewCustomerNumberMandatory, txtViewDOCB, txtViewDOCBMandatory,
          txtViewDesignation, txtViewDesignationMandatory, txtViewDirectorOrManagingDirector,
          txtViewDirectorOrManagingDirectorMandatory, txtViewDocOwnershipName,
          txtViewDocOwnershipNameMandatory, txtViewEBillConfirmation,
          txtViewEBillConfirmationMandatory, txtViewEmailApplicant, txtViewEmailApplicantMandatory,
          txtViewEmailIdAuthPerson, txtViewEmailIdAuthPersonMandatory, txtViewErrMessage,
          txtViewErrorMessage, txtViewFamilyName, txtViewFamilyNameMandatory, txtViewFirstName,
          txtViewFirstNameMandatory, txtViewGender, txtViewGenderMandatory,
          txtViewLandLineNumberApplicant, txtViewLandLineNumberApplicantMandatory,
          txtViewLandLineNumberAuthPerson, txtViewLandLineNumberAuthPersonMandatory,
          txtViewMiddleName, txtViewMiddleNameMandatory, txtViewMobileNumberApplicant,
          txtViewMobileNumberApplicantMandatory, txtViewMobileNumberAuthPerson,
          txtViewMobileNumberAuthPersonMandatory, txtViewOccupancyType,
          txtViewOccupancyTypeMandatory, txtViewPANNumber, txtViewPANNumberMandatory, txtViewPhase,
          txtViewPhaseMandatory, txtViewPincodeApplicant, txtViewPincodeApplicantMandatory,
          txtViewPremiseForWhichConnApplied, txtViewPremiseForWhichConnAppliedMandatory,
          txtViewSalutation, txtViewSalutationMandatory, txtViewSpecifyIfOtherOnOccupancy,
          txtViewSpecifyIfOtherOnOccupancyMandatory, txtViewSupplyVoltage,
          txtViewSupplyVoltageMandatory);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name in the form
    // package:type/entry, ending in :id/btnSave when btnSave was the missing view. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, even though nothing was
    // dereferenced, so a caller that catches by type must catch this one. The message is the fixed
    // prefix followed by the resource name built above, for example ending in id/btnCancel if the
    // very first lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
