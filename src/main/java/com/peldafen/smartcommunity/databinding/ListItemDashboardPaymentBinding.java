/*
 * Gives typed access to the views of the dashboard payment list item: an image plus text views for
 * amount, subscription name and unit name under a LinearLayout root. inflate creates the layout
 * and delegates to bind. bind finds each child by id in a fixed order and either returns a
 * complete binding or throws, so a returned instance never has a null field.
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

public final class ListItemDashboardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaymentHistory;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaymentSubscriptionName;

  @NonNull
  public final TextView tvUnitName;

  private ListItemDashboardPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaymentHistory, @NonNull TextView tvAmount,
      @NonNull TextView tvPaymentSubscriptionName, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.imgPaymentHistory = imgPaymentHistory;
    this.tvAmount = tvAmount;
    this.tvPaymentSubscriptionName = tvPaymentSubscriptionName;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the item itself and bind receives the view it
    // expects.
    View root = inflater.inflate(R.layout.list_item_dashboard_payment, parent, false);
    // Attaching is done by hand only on request; this needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order image, amount, subscription name, unit name. If both tvAmount
    // and tvUnitName are absent, only tvAmount is reported, because the first failure breaks out
    // immediately.
    missingId: {
      id = R.id.imgPaymentHistory;
      ImageView imgPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentHistory == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentSubscriptionName;
      TextView tvPaymentSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element has that type; otherwise a
      // ClassCastException is thrown instead of a binding being returned.
      return new ListItemDashboardPaymentBinding((LinearLayout) rootView, imgPaymentHistory,
          tvAmount, tvPaymentSubscriptionName, tvUnitName);
    }
    // id still holds the value from the failed step, and getResourceName turns it into its
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
