/*
 * Wraps a card-rooted bill detail layout so callers reach its fourteen child views through typed
 * final fields instead of repeated lookups. The constructor is private, so instances come only
 * from inflate or bind. inflate builds R.layout.list_item_bill_detail and hands its root to bind,
 * which resolves each child by ID in a fixed order and throws at the first one that is absent. The
 * fields are final, so one instance stays tied to the single view tree it was built from.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;

public final class ListItemBillDetailBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot. bind casts the passed view to CardView only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton btnBlank;

  @NonNull
  public final AppCompatImageButton btnDetails;

  @NonNull
  public final AppCompatImageButton btnHistory;

  @NonNull
  public final TextInputEditText etBilCycle;

  @NonNull
  public final TextInputEditText etBillAmount;

  @NonNull
  public final TextInputEditText etBillDate;

  @NonNull
  public final TextInputEditText etBillPaid;

  @NonNull
  public final TextInputEditText etBillPayable;

  @NonNull
  public final TextInputEditText etCurrentBillAmt;

  @NonNull
  public final TextInputEditText etDueDate;

  @NonNull
  public final TextInputEditText etPreviousBillAmt;

  @NonNull
  public final TextInputEditText etSubscription;

  @NonNull
  public final LinearLayout llConsumerPayable;

  @NonNull
  public final TextInputLayout tilDueDate;

  /**
   * Only stores references. bind has already checked every view for null, so no validation is
   * repeated here.
   */
  private ListItemBillDetailBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btnBlank, @NonNull AppCompatImageButton btnDetails,
      @NonNull AppCompatImageButton btnHistory, @NonNull TextInputEditText etBilCycle,
      @NonNull TextInputEditText etBillAmount, @NonNull TextInputEditText etBillDate,
      @NonNull TextInputEditText etBillPaid, @NonNull TextInputEditText etBillPayable,
      @NonNull TextInputEditText etCurrentBillAmt, @NonNull TextInputEditText etDueDate,
      @NonNull TextInputEditText etPreviousBillAmt, @NonNull TextInputEditText etSubscription,
      @NonNull LinearLayout llConsumerPayable, @NonNull TextInputLayout tilDueDate) {
    this.rootView = rootView;
    this.btnBlank = btnBlank;
    this.btnDetails = btnDetails;
    this.btnHistory = btnHistory;
    this.etBilCycle = etBilCycle;
    this.etBillAmount = etBillAmount;
    this.etBillDate = etBillDate;
    this.etBillPaid = etBillPaid;
    this.etBillPayable = etBillPayable;
    this.etCurrentBillAmt = etCurrentBillAmt;
    this.etDueDate = etDueDate;
    this.etPreviousBillAmt = etPreviousBillAmt;
    this.etSubscription = etSubscription;
    this.llConsumerPayable = llConsumerPayable;
    this.tilDueDate = tilDueDate;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get the card without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not built from any parent. Use the
   * three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ListItemBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without attaching. Attaching separately below means bind receives the inflated
    // card rather than the parent.
    View root = inflater.inflate(R.layout.list_item_bill_detail, parent, false);
    if (attachToParent) {
      // Appends as the last child of parent, which must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the missing view. For
    // example, if btnBlank and btnDetails resolve but btnHistory does not, id is R.id.btnHistory
    // when control leaves the block.
    missingId: {
      id = R.id.btnBlank;
      // Returns null when no view under the root carries this ID. The result is assigned to the
      // declared type, so a view of another class under this ID fails with ClassCastException
      // instead.
      AppCompatImageButton btnBlank = ViewBindings.findChildViewById(rootView, id);
      if (btnBlank == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      AppCompatImageButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      AppCompatImageButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.etBilCycle;
      TextInputEditText etBilCycle = ViewBindings.findChildViewById(rootView, id);
      if (etBilCycle == null) {
        break missingId;
      }

      id = R.id.etBillAmount;
      TextInputEditText etBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBillAmount == null) {
        break missingId;
      }

      id = R.id.etBillDate;
      TextInputEditText etBillDate = ViewBindings.findChildViewById(rootView, id);
      if (etBillDate == null) {
        break missingId;
      }

      id = R.id.etBillPaid;
      TextInputEditText etBillPaid = ViewBindings.findChildViewById(rootView, id);
      if (etBillPaid == null) {
        break missingId;
      }

      id = R.id.etBillPayable;
      TextInputEditText etBillPayable = ViewBindings.findChildViewById(rootView, id);
      if (etBillPayable == null) {
        break missingId;
      }

      id = R.id.etCurrentBillAmt;
      TextInputEditText etCurrentBillAmt = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentBillAmt == null) {
        break missingId;
      }

      id = R.id.etDueDate;
      TextInputEditText etDueDate = ViewBindings.findChildViewById(rootView, id);
      if (etDueDate == null) {
        break missingId;
      }

      id = R.id.etPreviousBillAmt;
      TextInputEditText etPreviousBillAmt = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousBillAmt == null) {
        break missingId;
      }

      id = R.id.etSubscription;
      TextInputEditText etSubscription = ViewBindings.findChildViewById(rootView, id);
      if (etSubscription == null) {
        break missingId;
      }

      id = R.id.llConsumerPayable;
      LinearLayout llConsumerPayable = ViewBindings.findChildViewById(rootView, id);
      if (llConsumerPayable == null) {
        break missingId;
      }

      id = R.id.tilDueDate;
      TextInputLayout tilDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDueDate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root cast comes last, so a
      // missing child is reported before a wrong root type.
      return new ListItemBillDetailBinding((CardView) rootView, btnBlank, btnDetails, btnHistory,
          etBilCycle, etBillAmount, etBillDate, etBillPaid, etBillPayable, etCurrentBillAmt,
          etDueDate, etPreviousBillAmt, etSubscription, llConsumerPayable, tilDueDate);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message ends with something like id/btnHistory.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
