/*
 * Binds the list_item_meter_tampering_child layout, whose root is a LinearLayout holding four
 * TextView fields, to typed final references. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks each id in turn and throws, naming the first one it cannot find,
 * instead of returning a partial holder.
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

/**
 * Unlike the CardView holders, the root here is a LinearLayout, so getRoot returns that type.
 */
public final class ListItemMeterTamperingChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvUnits;

  /**
   * Called only from bind, after all four TextViews have been found.
   */
  private ListItemMeterTamperingChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndDate, @NonNull TextView tvMeterNumber, @NonNull TextView tvStartDate,
      @NonNull TextView tvUnits) {
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvMeterNumber = tvMeterNumber;
    this.tvStartDate = tvStartDate;
    this.tvUnits = tvUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMeterTamperingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to resolve the root's layout attributes during inflation;
   * it is then added to explicitly, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ListItemMeterTamperingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_meter_tampering_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMeterTamperingChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, so later ids are not searched once one is
    // missing.
    missingId: {
      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvMeterNumber;
      TextView tvMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      // Example: if tvEndDate and tvMeterNumber are found but tvStartDate is not, the exception
      // names tvStartDate, and tvUnits is never checked.
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvUnits;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or ClassCastException is thrown after
      // every lookup has succeeded.
      return new ListItemMeterTamperingChildBinding((LinearLayout) rootView, tvEndDate,
          tvMeterNumber, tvStartDate, tvUnits);
    }
    // getResourceName gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
