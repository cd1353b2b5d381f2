/*
 * Binds the views of the receive-payment layout to typed fields, so callers can reach them without
 * doing their own lookups. Control enters through either inflate method or through bind. inflate
 * builds the tree from R.layout.fragment_receive_payment and hands its root to bind. bind looks up
 * the 29 child views by id in a fixed order and passes them all to the private constructor. If any
 * lookup returns null, bind stops at that view and throws, so it never returns a partial object
 * and every public field of a built instance is non-null.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

/**
 * Implementing ViewBinding lets code that holds any binding reach the layout's top view through
 * getRoot without knowing this type.
 */
public final class FragmentReceivePaymentBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts it to LinearLayout, so the layout's outermost
   * element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set once, so callers read them directly and a listener set on one
   * stays on the same widget for the life of the instance.
   */
  @NonNull
  public final AppCompatButton btnGetPaymentBatch;

  @NonNull
  public final AppCompatImageButton btnInstrumentDate;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSaveAndPrint;

  /**
   * The field is named checkboxMeat but it is found by the id checkbox_meat, so renaming one does
   * not rename the other.
   */
  @NonNull
  public final CheckBox checkboxMeat;

  @NonNull
  public final LinearLayout llPaymentBatch;

  @NonNull
  public final LinearLayout llPaymentCheck;

  @NonNull
  public final LinearLayout llPaymentDetails;

  /**
   * The six spinners are com.peldafen.searchablespinner classes. The lookup result is assigned to
   * a SearchableSpinner variable, so the layout must use that class for these ids.
   */
  @NonNull
  public final SearchableSpinner spBank;

  @NonNull
  public final SearchableSpinner spBranch;

  @NonNull
  public final SearchableSpinner spCity;

  @NonNull
  public final SearchableSpinner spCompany;

  @NonNull
  public final SearchableSpinner spCounter;

  @NonNull
  public final SearchableSpinner spPaymentMode;

  /**
   * Adding a view means adding a field here, a constructor parameter and a lookup in bind, all in
   * the same place in the order. The constructor is positional and 15 parameters share this type,
   * so a swap would still compile but wire the wrong widget.
   */
  @NonNull
  public final TextInputEditText tvAccountNumber;

  @NonNull
  public final TextInputEditText tvAdlnEmailId;

  @NonNull
  public final TextInputEditText tvAmount;

  @NonNull
  public final TextInputEditText tvBankAccountNumber;

  @NonNull
  public final TextInputEditText tvBillCycleName;

  @NonNull
  public final TextInputEditText tvInstrumentDate;

  @NonNull
  public final TextInputEditText tvInstrumentNumber;

  @NonNull
  public final TextInputEditText tvManualReceipt;

  @NonNull
  public final TextInputEditText tvPayableAmount;

  @NonNull
  public final TextInputEditText tvPaymentBatchValue;

  @NonNull
  public final TextInputEditText tvRemarks;

  @NonNull
  public final TextInputEditText tvSubscriptionTypeName;

  @NonNull
  public final TextInputEditText tvTotalCharge;

  @NonNull
  public final TextInputEditText tvTransactionNumber;

  @NonNull
  public final TextInputEditText tvUnitName;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, and bind has
   * already checked every argument.
   */
  private FragmentReceivePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGetPaymentBatch, @NonNull AppCompatImageButton btnInstrumentDate,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnSaveAndPrint,
      @NonNull CheckBox checkboxMeat, @NonNull LinearLayout llPaymentBatch,
      @NonNull LinearLayout llPaymentCheck, @NonNull LinearLayout llPaymentDetails,
      @NonNull SearchableSpinner spBank, @NonNull SearchableSpinner spBranch,
      @NonNull SearchableSpinner spCity, @NonNull SearchableSpinner spCompany,
      @NonNull SearchableSpinner spCounter, @NonNull SearchableSpinner spPaymentMode,
      @NonNull TextInputEditText tvAccountNumber, @NonNull TextInputEditText tvAdlnEmailId,
      @NonNull TextInputEditText tvAmount, @NonNull TextInputEditText tvBankAccountNumber,
      @NonNull TextInputEditText tvBillCycleName, @NonNull TextInputEditText tvInstrumentDate,
      @NonNull TextInputEditText tvInstrumentNumber, @NonNull TextInputEditText tvManualReceipt,
      @NonNull TextInputEditText tvPayableAmount, @NonNull TextInputEditText tvPaymentBatchValue,
      @NonNull TextInputEditText tvRemarks, @NonNull TextInputEditText tvSubscriptionTypeName,
      @NonNull TextInputEditText tvTotalCharge, @NonNull TextInputEditText tvTransactionNumber,
      @NonNull TextInputEditText tvUnitName) {
    // Plain stores with no checks; the @NonNull promise rests on bind rejecting nulls before this
    // call.
    this.rootView = rootView;
    this.btnGetPaymentBatch = btnGetPaymentBatch;
    this.btnInstrumentDate = btnInstrumentDate;
    this.btnSave = btnSave;
    this.btnSaveAndPrint = btnSaveAndPrint;
    this.checkboxMeat = checkboxMeat;
    this.llPaymentBatch = llPaymentBatch;
    this.llPaymentCheck = llPaymentCheck;
    this.llPaymentDetails = llPaymentDetails;
    this.spBank = spBank;
    this.spBranch = spBranch;
    this.spCity = spCity;
    this.spCompany = spCompany;
    this.spCounter = spCounter;
    this.spPaymentMode = spPaymentMode;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAdlnEmailId = tvAdlnEmailId;
    this.tvAmount = tvAmount;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBillCycleName = tvBillCycleName;
    this.tvInstrumentDate = tvInstrumentDate;
    this.tvInstrumentNumber = tvInstrumentNumber;
    this.tvManualReceipt = tvManualReceipt;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPaymentBatchValue = tvPaymentBatchValue;
    this.tvRemarks = tvRemarks;
    this.tvSubscriptionTypeName = tvSubscriptionTypeName;
    this.tvTotalCharge = tvTotalCharge;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to attach.
   */
  @NonNull
  public static FragmentReceivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentReceivePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type while leaving the attach step to the code below.
    View root = inflater.inflate(R.layout.fragment_receive_payment, parent, false);
    // Attaching here rather than through the inflater keeps root as the returned view. With
    // attachToRoot true the inflater would return the parent instead, and bind would search from
    // the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a tree that was built elsewhere, such as one a fragment has already inflated, without
   * inflating it again.
   */
  @NonNull
  public static FragmentReceivePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup fails and the block is left, id still
      // names the view that failed. Setting it after the lookup would report the previous view.
      id = R.id.btnGetPaymentBatch;
      // Searches the views beneath rootView for the id and returns null when none matches. The
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException here.
      AppCompatButton btnGetPaymentBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPaymentBatch == null) {
        break missingId;
      }

      id = R.id.btnInstrumentDate;
      AppCompatImageButton btnInstrumentDate = ViewBindings.findChildViewById(rootView, id);
      if (btnInstrumentDate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveAndPrint;
      AppCompatButton btnSaveAndPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndPrint == null) {
        break missingId;
      }

      id = R.id.checkbox_meat;
      CheckBox checkboxMeat = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMeat == null) {
        break missingId;
      }

      id = R.id.llPaymentBatch;
      LinearLayout llPaymentBatch = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentBatch == null) {
        break missingId;
      }

      id = R.id.llPaymentCheck;
      LinearLayout llPaymentCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCheck == null) {
        break missingId;
      }

      id = R.id.llPaymentDetails;
      LinearLayout llPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetails == null) {
        break missingId;
      }

      id = R.id.spBank;
      SearchableSpinner spBank = ViewBindings.findChildViewById(rootView, id);
      if (spBank == null) {
        break missingId;
      }

      id = R.id.spBranch;
      SearchableSpinner spBranch = ViewBindings.findChildViewById(rootView, id);
      if (spBranch == null) {
        break missingId;
      }

      id = R.id.spCity;
      SearchableSpinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spCompany;
      SearchableSpinner spCompany = ViewBindings.findChildViewById(rootView, id);
      if (spCompany == null) {
        break missingId;
      }

      id = R.id.spCounter;
      SearchableSpinner spCounter = ViewBindings.findChildViewById(rootView, id);
      if (spCounter == null) {
        break missingId;
      }

      id = R.id.spPaymentMode;
      SearchableSpinner spPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextInputEditText tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAdlnEmailId;
      TextInputEditText tvAdlnEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvAdlnEmailId == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextInputEditText tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBankAccountNumber;
      TextInputEditText tvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBillCycleName;
      TextInputEditText tvBillCycleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCycleName == null) {
        break missingId;
      }

      id = R.id.tvInstrumentDate;
      TextInputEditText tvInstrumentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentDate == null) {
        break missingId;
      }

      id = R.id.tvInstrumentNumber;
      TextInputEditText tvInstrumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentNumber == null) {
        break missingId;
      }

      id = R.id.tvManualReceipt;
      TextInputEditText tvManualReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvManualReceipt == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextInputEditText tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentBatchValue;
      TextInputEditText tvPaymentBatchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentBatchValue == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextInputEditText tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTypeName;
      TextInputEditText tvSubscriptionTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTypeName == null) {
        break missingId;
      }

      id = R.id.tvTotalCharge;
      TextInputEditText tvTotalCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCharge == null) {
        break missingId;
      }

      id = R.id.tvTransactionNumber;
      TextInputEditText tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextInputEditText tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The arguments are positional and many share a
      // type, so their order must match the constructor exactly.
      return new FragmentReceivePaymentBinding((LinearLayout) rootView, btnGetPaymentBatch,
          btnInstrumentDate, btnSave, btnSaveAndPrint, checkboxMeat, llPaymentBatch, llPaymentCheck,
          llPaymentDetails, spBank, spBranch, spCity, spCompany, spCounter, spPaymentMode,
          tvAccountNumber, tvAdlnEmailId, tvAmount, tvBankAccountNumber, tvBillCycleName,
          tvInstrumentDate, tvInstrumentNumber, tvManualReceipt, tvPayableAmount,
          tvPaymentBatchValue, tvRemarks, tvSubscriptionTypeName, tvTotalCharge,
          tvTransactionNumber, tvUnitName);
    }
    // getResourceName turns the int id into a readable name; for example, a missing spBranch gives
    // a name ending in "id/spBranch". It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully bound object or an exception, never a binding with gaps. Only the
    // first missing view is reported; a second missing view shows up only after the first is
    // restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
