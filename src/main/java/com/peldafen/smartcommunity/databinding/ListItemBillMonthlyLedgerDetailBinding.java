/*
 * Binds a card-rooted monthly ledger row, giving callers typed final fields for three image
 * buttons, four TextInputEditText fields, one LinearLayout and four TextViews. The constructor is
 * private, so instances come only from inflate or bind. inflate builds
 * R.layout.list_item_bill_monthly_ledger_detail and passes the root to bind, which resolves each
 * child by ID in a fixed order and throws on the first absent one. Each view is resolved once, so
 * later access through the fields needs no further lookup.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

public final class ListItemBillMonthlyLedgerDetailBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. bind casts it to CardView only after all twelve
   * child lookups succeed.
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
  public final TextInputEditText etCreditLimit;

  @NonNull
  public final TextInputEditText etSubscription;

  @NonNull
  public final LinearLayout llConsumerPayable;

  @NonNull
  public final TextView tvCurrentBill;

  @NonNull
  public final TextView tvNetPayable;

  @NonNull
  public final TextView tvOpeningBalance;

  @NonNull
  public final TextView tvPayments;

  /**
   * Only stores references. Every argument has already passed bind's null check.
   */
  private ListItemBillMonthlyLedgerDetailBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btnBlank, @NonNull AppCompatImageButton btnDetails,
      @NonNull AppCompatImageButton btnHistory, @NonNull TextInputEditText etBilCycle,
      @NonNull TextInputEditText etBillAmount, @NonNull TextInputEditText etCreditLimit,
      @NonNull TextInputEditText etSubscription, @NonNull LinearLayout llConsumerPayable,
      @NonNull TextView tvCurrentBill, @NonNull TextView tvNetPayable,
      @NonNull TextView tvOpeningBalance, @NonNull TextView tvPayments) {
    this.rootView = rootView;
    this.btnBlank = btnBlank;
    this.btnDetails = btnDetails;
    this.btnHistory = btnHistory;
    this.etBilCycle = etBilCycle;
    this.etBillAmount = etBillAmount;
    this.etCreditLimit = etCreditLimit;
    this.etSubscription = etSubscription;
    this.llConsumerPayable = llConsumerPayable;
    this.tvCurrentBill = tvCurrentBill;
    this.tvNetPayable = tvNetPayable;
    this.tvOpeningBalance = tvOpeningBalance;
    this.tvPayments = tvPayments;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built from any parent.
   */
  @NonNull
  public static ListItemBillMonthlyLedgerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillMonthlyLedgerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params matching the
    // parent's type. It also makes the inflater return the card itself, which is what bind needs.
    View root = inflater.inflate(R.layout.list_item_bill_monthly_ledger_detail, parent, false);
    if (attachToParent) {
      // Appends the card as the last child of parent, which must be non-null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillMonthlyLedgerDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id on the missing view. For
    // example, if every lookup through tvNetPayable succeeds but tvOpeningBalance fails, id is
    // R.id.tvOpeningBalance.
    missingId: {
      id = R.id.btnBlank;
      // The lookup returns null when no view under the root has this ID. A view of another class
      // under the ID fails with ClassCastException on this assignment.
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

      id = R.id.etCreditLimit;
      TextInputEditText etCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (etCreditLimit == null) {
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

      id = R.id.tvCurrentBill;
      TextView tvCurrentBill = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBill == null) {
        break missingId;
      }

      id = R.id.tvNetPayable;
      TextView tvNetPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPayable == null) {
        break missingId;
      }

      id = R.id.tvOpeningBalance;
      TextView tvOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBalance == null) {
        break missingId;
      }

      id = R.id.tvPayments;
      TextView tvPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvPayments == null) {
        break missingId;
      }

      // Reached only after all twelve views are found, so each constructor argument is non-null.
      return new ListItemBillMonthlyLedgerDetailBinding((CardView) rootView, btnBlank, btnDetails,
          btnHistory, etBilCycle, etBillAmount, etCreditLimit, etSubscription, llConsumerPayable,
          tvCurrentBill, tvNetPayable, tvOpeningBalance, tvPayments);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
