/*
 * Binds the list_item_dashboard_consumer_unit layout, rooted at a CardView, to eight final fields
 * that mix plain TextViews, Material TextInputEditText fields and two nested LinearLayouts.
 * inflate creates the tree and hands the root to bind. bind looks the children up in a fixed order
 * and calls the private constructor only when all are present. On the first absent child bind
 * throws instead of returning, so every binding it hands back has all fields set.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

public final class ListItemDashboardConsumerUnitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field types set what bind accepts: a view whose class does not match its field type throws
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextView etCurrentCredit;

  @NonNull
  public final TextView etMeterStatus;

  @NonNull
  public final TextInputEditText etPrepaid;

  @NonNull
  public final TextInputEditText etSubscriptionName;

  @NonNull
  public final TextInputEditText etUnitName;

  @NonNull
  public final LinearLayout layoutPrepaidInformation;

  @NonNull
  public final LinearLayout layoutUnitData;

  @NonNull
  public final TextView txtQuickPay;

  private ListItemDashboardConsumerUnitBinding(@NonNull CardView rootView,
      @NonNull TextView etCurrentCredit, @NonNull TextView etMeterStatus,
      @NonNull TextInputEditText etPrepaid, @NonNull TextInputEditText etSubscriptionName,
      @NonNull TextInputEditText etUnitName, @NonNull LinearLayout layoutPrepaidInformation,
      @NonNull LinearLayout layoutUnitData, @NonNull TextView txtQuickPay) {
    this.rootView = rootView;
    this.etCurrentCredit = etCurrentCredit;
    this.etMeterStatus = etMeterStatus;
    this.etPrepaid = etPrepaid;
    this.etSubscriptionName = etSubscriptionName;
    this.etUnitName = etUnitName;
    this.layoutPrepaidInformation = layoutPrepaidInformation;
    this.layoutUnitData = layoutUnitData;
    this.txtQuickPay = txtQuickPay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardConsumerUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its layout_ attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardConsumerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the CardView root, not parent. When
    // attachToParent is true, addView does the attaching, and parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_dashboard_consumer_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardConsumerUnitBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so a break exits with the ID that failed and skips the
    // return.
    missingId: {
      id = R.id.etCurrentCredit;
      TextView etCurrentCredit = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentCredit == null) {
        break missingId;
      }

      id = R.id.etMeterStatus;
      TextView etMeterStatus = ViewBindings.findChildViewById(rootView, id);
      if (etMeterStatus == null) {
        break missingId;
      }

      // findChildViewById is generic, and assigning its result to TextInputEditText casts it, so a
      // plain EditText with this ID would throw ClassCastException.
      id = R.id.etPrepaid;
      TextInputEditText etPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (etPrepaid == null) {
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

      id = R.id.layoutPrepaidInformation;
      LinearLayout layoutPrepaidInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepaidInformation == null) {
        break missingId;
      }

      id = R.id.layoutUnitData;
      LinearLayout layoutUnitData = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnitData == null) {
        break missingId;
      }

      // Example: if only txtQuickPay is missing, seven lookups succeed, id becomes
      // R.id.txtQuickPay, and bind throws naming it.
      id = R.id.txtQuickPay;
      TextView txtQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickPay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ListItemDashboardConsumerUnitBinding((CardView) rootView, etCurrentCredit,
          etMeterStatus, etPrepaid, etSubscriptionName, etUnitName, layoutPrepaidInformation,
          layoutUnitData, txtQuickPay);
    }
    // The message names the missing view, e.g. "com.peldafen.smartcommunity:id/txtQuickPay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
