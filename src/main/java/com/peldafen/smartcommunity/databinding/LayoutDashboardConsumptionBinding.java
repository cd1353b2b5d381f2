/*
 * Binds the two TextViews of layout_dashboard_consumption under a LinearLayout root. inflate
 * creates the layout and passes its root to bind. bind looks up tvEnergyConsumptionMonth, then
 * tvEnergyConsumptionToday, and builds the binding only if both exist.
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

public final class LayoutDashboardConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnergyConsumptionMonth;

  @NonNull
  public final TextView tvEnergyConsumptionToday;

  private LayoutDashboardConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEnergyConsumptionMonth, @NonNull TextView tvEnergyConsumptionToday) {
    this.rootView = rootView;
    this.tvEnergyConsumptionMonth = tvEnergyConsumptionMonth;
    this.tvEnergyConsumptionToday = tvEnergyConsumptionToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. The
    // parent, if one is given, only supplies layout params and receives the root through addView.
    View root = inflater.inflate(R.layout.layout_dashboard_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardConsumptionBinding bind(@NonNull View rootView) {
    int id;
    // If the month view is missing, the today view is never searched and the exception names the
    // month id.
    missingId: {
      id = R.id.tvEnergyConsumptionMonth;
      TextView tvEnergyConsumptionMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyConsumptionMonth == null) {
        break missingId;
      }

      id = R.id.tvEnergyConsumptionToday;
      TextView tvEnergyConsumptionToday = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyConsumptionToday == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed; a root of another type
      // throws a ClassCastException here.
      return new LayoutDashboardConsumptionBinding((LinearLayout) rootView,
          tvEnergyConsumptionMonth, tvEnergyConsumptionToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
