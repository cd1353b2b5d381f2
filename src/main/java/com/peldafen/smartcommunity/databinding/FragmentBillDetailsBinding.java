/*
 * Inflates fragment_bill_details, or binds a view already inflated from it, and exposes seventeen
 * of its views by type. These are a ListView, three FloatingActionButton fields, a LinearLayout, a
 * TextInputLayout and eleven EditText fields. Both inflate overloads pass the inflated root to
 * bind. bind checks every id in declaration order and either returns an instance with all fields
 * set or throws NullPointerException naming the first view not found.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;

public final class FragmentBillDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView expBillDetail;

  @NonNull
  public final FloatingActionButton fabtnPrintBill;

  @NonNull
  public final FloatingActionButton fabtnSend;

  @NonNull
  public final FloatingActionButton fabtnViewBill;

  @NonNull
  public final LinearLayout linearLayoutBillDate;

  /**
   * Bound by its own id, separately from tvAccountNumber, so callers can reach both the
   * TextInputLayout and the EditText however the two are nested.
   */
  @NonNull
  public final TextInputLayout tilAccountNumber;

  /**
   * Every tv-prefixed field here is typed EditText, not TextView. bind assigns each lookup to that
   * type, so a plain TextView under one of these ids would fail with ClassCastException.
   */
  @NonNull
  public final EditText tvAccountNumber;

  @NonNull
  public final EditText tvBillCycle;

  @NonNull
  public final EditText tvBillDate;

  @NonNull
  public final EditText tvBillPeriod;

  @NonNull
  public final EditText tvBillRunDate;

  @NonNull
  public final EditText tvConsumer;

  @NonNull
  public final EditText tvDueDate;

  @NonNull
  public final EditText tvPayableAmount;

  @NonNull
  public final EditText tvSubscriptionName;

  @NonNull
  public final EditText tvTotalCharge;

  @NonNull
  public final EditText tvUnit;

  /**
   * Stores the root and seventeen views in the same order bind passes them. Adding a view means
   * adding a field, a parameter here and a lookup in bind, all in step.
   */
  private FragmentBillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView expBillDetail, @NonNull FloatingActionButton fabtnPrintBill,
      @NonNull FloatingActionButton fabtnSend, @NonNull FloatingActionButton fabtnViewBill,
      @NonNull LinearLayout linearLayoutBillDate, @NonNull TextInputLayout tilAccountNumber,
      @NonNull EditText tvAccountNumber, @NonNull EditText tvBillCycle,
      @NonNull EditText tvBillDate, @NonNull EditText tvBillPeriod, @NonNull EditText tvBillRunDate,
      @NonNull EditText tvConsumer, @NonNull EditText tvDueDate, @NonNull EditText tvPayableAmount,
      @NonNull EditText tvSubscriptionName, @NonNull EditText tvTotalCharge,
      @NonNull EditText tvUnit) {
    this.rootView = rootView;
    this.expBillDetail = expBillDetail;
    this.fabtnPrintBill = fabtnPrintBill;
    this.fabtnSend = fabtnSend;
    this.fabtnViewBill = fabtnViewBill;
    this.linearLayoutBillDate = linearLayoutBillDate;
    this.tilAccountNumber = tilAccountNumber;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBillCycle = tvBillCycle;
    this.tvBillDate = tvBillDate;
    this.tvBillPeriod = tvBillPeriod;
    this.tvBillRunDate = tvBillRunDate;
    this.tvConsumer = tvConsumer;
    this.tvDueDate = tvDueDate;
    this.tvPayableAmount = tvPayableAmount;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvTotalCharge = tvTotalCharge;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* attributes get no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching is done by the explicit addView, so
    // the view handed to bind is always the inflated root and never the parent. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in declaration order and id is reassigned before each one, so the reported
      // id is always the first missing one. For example, if every view up to tilAccountNumber
      // exists but tvAccountNumber does not, the error names R.id.tvAccountNumber even if later
      // views are also absent.
      id = R.id.expBillDetail;
      ListView expBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (expBillDetail == null) {
        break missingId;
      }

      id = R.id.fabtnPrintBill;
      FloatingActionButton fabtnPrintBill = ViewBindings.findChildViewById(rootView, id);
      if (fabtnPrintBill == null) {
        break missingId;
      }

      id = R.id.fabtnSend;
      FloatingActionButton fabtnSend = ViewBindings.findChildViewById(rootView, id);
      if (fabtnSend == null) {
        break missingId;
      }

      id = R.id.fabtnViewBill;
      FloatingActionButton fabtnViewBill = ViewBindings.findChildViewById(rootView, id);
      if (fabtnViewBill == null) {
        break missingId;
      }

      id = R.id.linearLayoutBillDate;
      LinearLayout linearLayoutBillDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBillDate == null) {
        break missingId;
      }

      id = R.id.tilAccountNumber;
      TextInputLayout tilAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountNumber == null) {
        break missingId;
      }

      // The EditText lookups follow the same pattern. findChildViewById returns null when nothing
      // matches, and that null is what triggers the break.
      id = R.id.tvAccountNumber;
      EditText tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBillCycle;
      EditText tvBillCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCycle == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      EditText tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillPeriod;
      EditText tvBillPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPeriod == null) {
        break missingId;
      }

      id = R.id.tvBillRunDate;
      EditText tvBillRunDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillRunDate == null) {
        break missingId;
      }

      id = R.id.tvConsumer;
      EditText tvConsumer = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumer == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      EditText tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      EditText tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionName;
      EditText tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tvTotalCharge;
      EditText tvTotalCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCharge == null) {
        break missingId;
      }

      // Last lookup; when it succeeds all seventeen views are known to exist.
      id = R.id.tvUnit;
      EditText tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two EditText
      // arguments would compile but bind the wrong fields.
      return new FragmentBillDetailsBinding((LinearLayout) rootView, expBillDetail, fabtnPrintBill,
          fabtnSend, fabtnViewBill, linearLayoutBillDate, tilAccountNumber, tvAccountNumber,
          tvBillCycle, tvBillDate, tvBillPeriod, tvBillRunDate, tvConsumer, tvDueDate,
          tvPayableAmount, tvSubscriptionName, tvTotalCharge, tvUnit);
    }
    // getResourceName yields the package:id/entry form, for example ending in id/tvUnit, so the
    // exception names the view and not a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
