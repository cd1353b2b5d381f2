/*
 * Binds one card row made of a toggle button, a linear layout and a text view, keeping direct
 * references to those three children so callers do not repeat view lookups. Either inflate
 * overload builds the row from its layout resource and passes it to bind. bind finds each child by
 * id in a fixed order and only then calls the private constructor. bind can also wrap a row
 * inflated elsewhere. A missing child makes bind throw, so it never returns a partly filled
 * holder.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemRecycleviewMywattsMeterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is CardView because bind casts the row's
   * top view to that class, so a differently typed top view fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ToggleButton btnPlugStatus;

  @NonNull
  public final LinearLayout layoutConsumptionData;

  @NonNull
  public final TextView tvMeterNumber;

  private ListItemRecycleviewMywattsMeterBinding(@NonNull CardView rootView,
      @NonNull ToggleButton btnPlugStatus, @NonNull LinearLayout layoutConsumptionData,
      @NonNull TextView tvMeterNumber) {
    this.rootView = rootView;
    this.btnPlugStatus = btnPlugStatus;
    this.layoutConsumptionData = layoutConsumptionData;
    this.tvMeterNumber = tvMeterNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecycleviewMywattsMeterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecycleviewMywattsMeterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent,
    // yet still return the row itself rather than the parent. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_recycleview_mywatts_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecycleviewMywattsMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnPlugStatus;
      // A child that has this id but is not a ToggleButton fails the assignment with
      // ClassCastException instead of taking the missingId exit.
      ToggleButton btnPlugStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlugStatus == null) {
        break missingId;
      }

      id = R.id.layoutConsumptionData;
      LinearLayout layoutConsumptionData = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsumptionData == null) {
        break missingId;
      }

      id = R.id.tvMeterNumber;
      TextView tvMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      return new ListItemRecycleviewMywattsMeterBinding((CardView) rootView, btnPlugStatus,
          layoutConsumptionData, tvMeterNumber);
    }
    // getResourceName gives the package:type/entry form. For example, if only tvMeterNumber is
    // absent, the first two lookups succeed and the message ends in id/tvMeterNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
