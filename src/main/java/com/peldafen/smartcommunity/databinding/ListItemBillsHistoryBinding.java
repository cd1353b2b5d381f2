/*
 * Binds a LinearLayout bill history row with five TextViews for serial number, amount, date, paid
 * amount and payable. inflate builds R.layout.list_item_bills_history and passes the root to bind,
 * which resolves each text view by ID and throws with the first missing ID's name. childLayout is
 * the root itself, so it and getRoot refer to the same view.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemBillsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView. bind obtains it by casting the root rather than by an ID lookup, so
   * it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final TextView idslno;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillPaidAmount;

  @NonNull
  public final TextView tvBillPayable;

  /**
   * Only stores references. bind guarantees that all of them are non-null.
   */
  private ListItemBillsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull TextView idslno, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillDate, @NonNull TextView tvBillPaidAmount,
      @NonNull TextView tvBillPayable) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.idslno = idslno;
    this.tvBillAmount = tvBillAmount;
    this.tvBillDate = tvBillDate;
    this.tvBillPaidAmount = tvBillPaidAmount;
    this.tvBillPayable = tvBillPayable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBillsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attachment happens below, so bind receives the
    // row rather than the parent.
    View root = inflater.inflate(R.layout.list_item_bills_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout throws ClassCastException
      // before any ID is checked.
      LinearLayout childLayout = (LinearLayout) rootView;

      id = R.id.idslno;
      TextView idslno = ViewBindings.findChildViewById(rootView, id);
      if (idslno == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillPaidAmount;
      TextView tvBillPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPaidAmount == null) {
        break missingId;
      }

      id = R.id.tvBillPayable;
      TextView tvBillPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPayable == null) {
        break missingId;
      }

      // Reached only after all five text views are found. The root is passed twice, once as
      // rootView and once as childLayout.
      return new ListItemBillsHistoryBinding((LinearLayout) rootView, childLayout, idslno,
          tvBillAmount, tvBillDate, tvBillPaidAmount, tvBillPayable);
    }
    // id holds the ID of the failed lookup, for example R.id.tvBillDate when idslno and
    // tvBillAmount were found but tvBillDate was not. That view's full resource name then appears
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
