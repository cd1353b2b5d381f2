/*
 * Binds the payments history row: inflate loads R.layout.list_item_payments_history and passes the
 * root to bind. bind resolves a TableLayout, a TableRow and five TextViews by ID and stores them
 * in final public fields. The row's root LinearLayout is reached only through getRoot. Any ID
 * absent from the inflated tree makes bind throw, naming that ID, so a caller gets either every
 * view or none.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemPaymentsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvSrNo;

  @NonNull
  public final TextView tvSubscriptionName;

  private ListItemPaymentsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tableLayout, @NonNull TableRow tableRow2,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvSrNo,
      @NonNull TextView tvSubscriptionName) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.tableRow2 = tableRow2;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentMode = tvPaymentMode;
    this.tvSrNo = tvSrNo;
    this.tvSubscriptionName = tvSubscriptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the row layout params for that container. addView
    // below attaches it only when attachToParent is true, which keeps root as the row itself for
    // bind.
    View root = inflater.inflate(R.layout.list_item_payments_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, tableLayout first. The block is left at the first null, and only
    // that ID is reported even if later views are also missing.
    missingId: {
      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvSrNo;
      TextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionName;
      TextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      // The root is cast, not looked up; it has to be a LinearLayout or the cast throws
      // ClassCastException.
      return new ListItemPaymentsHistoryBinding((LinearLayout) rootView, tableLayout, tableRow2,
          tvPaymentAmount, tvPaymentDate, tvPaymentMode, tvSrNo, tvSubscriptionName);
    }
    // getResourceName turns the int ID into its package:type/entry name. When tvSrNo is the first
    // view not found, the message reads 'Missing required view with ID: ' followed by a name
    // ending in id/tvSrNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
