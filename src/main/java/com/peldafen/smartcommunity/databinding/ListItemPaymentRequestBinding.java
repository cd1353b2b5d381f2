/*
 * Binds the payment request list item: inflate loads R.layout.list_item_payment_request and hands
 * the new root to bind. bind looks up nine TextInputEditText children by ID and wraps them, with
 * the root, in one object whose fields are final. The root LinearLayout is stored twice, as
 * rootView for getRoot and as llPaymentRequest, so both refer to one view. Callers either inflate
 * a fresh row or call bind on a view already inflated from the same layout. A layout lacking any
 * of the nine IDs makes bind throw instead of returning a partial binding.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

public final class ListItemPaymentRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etPaymentMode;

  @NonNull
  public final TextInputEditText etPaymentRequestCode;

  @NonNull
  public final TextInputEditText etPersonName;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final TextInputEditText etStatus;

  @NonNull
  public final TextInputEditText etSubscriptionName;

  @NonNull
  public final TextInputEditText etUnitName;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llPaymentRequest;

  private ListItemPaymentRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etEndDate,
      @NonNull TextInputEditText etPaymentMode, @NonNull TextInputEditText etPaymentRequestCode,
      @NonNull TextInputEditText etPersonName, @NonNull TextInputEditText etStartDate,
      @NonNull TextInputEditText etStatus, @NonNull TextInputEditText etSubscriptionName,
      @NonNull TextInputEditText etUnitName, @NonNull LinearLayout llPaymentRequest) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etEndDate = etEndDate;
    this.etPaymentMode = etPaymentMode;
    this.etPaymentRequestCode = etPaymentRequestCode;
    this.etPersonName = etPersonName;
    this.etStartDate = etStartDate;
    this.etStatus = etStatus;
    this.etSubscriptionName = etSubscriptionName;
    this.etUnitName = etUnitName;
    this.llPaymentRequest = llPaymentRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the inflater would otherwise return the
    // parent rather than the row. Passing parent still lets the row's layout params be built for
    // that container. The row is added by hand below only if asked.
    View root = inflater.inflate(R.layout.list_item_payment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view. For example, if etAmount is found but etEndDate is not, the
    // block exits with id equal to R.id.etEndDate, and the later seven lookups never run.
    missingId: {
      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etPaymentMode;
      TextInputEditText etPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentMode == null) {
        break missingId;
      }

      id = R.id.etPaymentRequestCode;
      TextInputEditText etPaymentRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentRequestCode == null) {
        break missingId;
      }

      id = R.id.etPersonName;
      TextInputEditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      TextInputEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etStatus;
      TextInputEditText etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.etSubscriptionName;
      TextInputEditText etSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (etSubscriptionName == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      TextInputEditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException,
      // and only after all nine lookups have succeeded.
      LinearLayout llPaymentRequest = (LinearLayout) rootView;

      return new ListItemPaymentRequestBinding((LinearLayout) rootView, etAmount, etEndDate,
          etPaymentMode, etPaymentRequestCode, etPersonName, etStartDate, etStatus,
          etSubscriptionName, etUnitName, llPaymentRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
