/*
 * Binds the list_item_dashboard_bills layout to typed fields for its root, an image, three nested
 * LinearLayouts and four text views. inflate builds the tree and delegates to bind. bind checks
 * the children in a fixed order and constructs the binding only after all eight are found;
 * otherwise it throws, naming the first absent one. Fields are final and set once, so a binding
 * always points at one inflated tree, and inflating again gives a new binding.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemDashboardBillsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different root class in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBillHistory;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillSubscriptionName;

  @NonNull
  public final TextView tvBillUnitName;

  @NonNull
  public final TextView tvPayableAmount;

  private ListItemDashboardBillsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBillHistory, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutInformation,
      @NonNull TextView tvBillAmount, @NonNull TextView tvBillSubscriptionName,
      @NonNull TextView tvBillUnitName, @NonNull TextView tvPayableAmount) {
    this.rootView = rootView;
    this.imgBillHistory = imgBillHistory;
    this.layoutAmount = layoutAmount;
    this.layoutData = layoutData;
    this.layoutInformation = layoutInformation;
    this.tvBillAmount = tvBillAmount;
    this.tvBillSubscriptionName = tvBillSubscriptionName;
    this.tvBillUnitName = tvBillUnitName;
    this.tvPayableAmount = tvPayableAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. With true, LayoutInflater would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.list_item_dashboard_bills, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardBillsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup overwrites id first, so a break carries that ID past the return to the error
    // code below.
    missingId: {
      id = R.id.imgBillHistory;
      // findChildViewById gives null for a missing ID, and a found view of the wrong class throws
      // ClassCastException at this assignment.
      ImageView imgBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgBillHistory == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutInformation;
      LinearLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBillSubscriptionName;
      TextView tvBillSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tvBillUnitName;
      TextView tvBillUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUnitName == null) {
        break missingId;
      }

      // Example: if only tvPayableAmount is missing, seven lookups succeed, id ends as
      // R.id.tvPayableAmount, and the message names that view.
      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      return new ListItemDashboardBillsBinding((LinearLayout) rootView, imgBillHistory, layoutAmount,
          layoutData, layoutInformation, tvBillAmount, tvBillSubscriptionName, tvBillUnitName,
          tvPayableAmount);
    }
    // Turns the failing int ID back into its resource name for the message; this runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
