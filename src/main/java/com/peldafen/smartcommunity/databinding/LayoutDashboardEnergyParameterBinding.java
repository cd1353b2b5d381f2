/*
 * Holds typed references to the views of the dashboard energy-parameter layout, so callers can
 * reach them without their own lookups. Either inflate overload inflates
 * R.layout.layout_dashboard_energy_parameter and passes the root to bind. bind finds each required
 * child by id in a fixed order and hands them all to the private constructor. The first child not
 * found ends the search with a NullPointerException naming its id, so a returned binding has every
 * field set. The root must be a LinearLayout, and layoutCurrentMeterReading is that same root
 * object.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.dashboard.ClickableIcon;

public final class LayoutDashboardEnergyParameterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the same LinearLayout here and in
   * layoutCurrentMeterReading.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView CurrentMeterReading;

  /**
   * Looked up by R.id.Current_Meter_Reading_listitem, so the field name and the id are spelled
   * differently.
   */
  @NonNull
  public final ClickableIcon CurrentMeterReadingListitem;

  @NonNull
  public final LinearLayout layoutCurrentMeterReading;

  @NonNull
  public final ListView lstImpParams;

  @NonNull
  public final ListView lstRemainingParams;

  @NonNull
  public final AppCompatSpinner spUnitMeters;

  @NonNull
  public final ToggleButton tgShow;

  @NonNull
  public final TextView tvMeterCurrentReadings;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private LayoutDashboardEnergyParameterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CurrentMeterReading,
      @NonNull ClickableIcon CurrentMeterReadingListitem,
      @NonNull LinearLayout layoutCurrentMeterReading, @NonNull ListView lstImpParams,
      @NonNull ListView lstRemainingParams, @NonNull AppCompatSpinner spUnitMeters,
      @NonNull ToggleButton tgShow, @NonNull TextView tvMeterCurrentReadings) {
    this.rootView = rootView;
    this.CurrentMeterReading = CurrentMeterReading;
    this.CurrentMeterReadingListitem = CurrentMeterReadingListitem;
    this.layoutCurrentMeterReading = layoutCurrentMeterReading;
    this.lstImpParams = lstImpParams;
    this.lstRemainingParams = lstRemainingParams;
    this.spUnitMeters = spUnitMeters;
    this.tgShow = tgShow;
    this.tvMeterCurrentReadings = tvMeterCurrentReadings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardEnergyParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardEnergyParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params for the root; the add
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dashboard_energy_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardEnergyParameterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return; id is set before each lookup,
    // so after a break it holds the id that was not found.
    missingId: {
      id = R.id.CurrentMeterReading;
      ImageView CurrentMeterReading = ViewBindings.findChildViewById(rootView, id);
      if (CurrentMeterReading == null) {
        break missingId;
      }

      id = R.id.Current_Meter_Reading_listitem;
      ClickableIcon CurrentMeterReadingListitem = ViewBindings.findChildViewById(rootView, id);
      if (CurrentMeterReadingListitem == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById looks only among the root's
      // descendants; this cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutCurrentMeterReading = (LinearLayout) rootView;

      id = R.id.lstImpParams;
      ListView lstImpParams = ViewBindings.findChildViewById(rootView, id);
      if (lstImpParams == null) {
        break missingId;
      }

      id = R.id.lstRemainingParams;
      ListView lstRemainingParams = ViewBindings.findChildViewById(rootView, id);
      if (lstRemainingParams == null) {
        break missingId;
      }

      id = R.id.spUnitMeters;
      // The generic lookup casts at this assignment, so a view found under this id that is not an
      // AppCompatSpinner throws ClassCastException instead of reporting a missing view.
      AppCompatSpinner spUnitMeters = ViewBindings.findChildViewById(rootView, id);
      if (spUnitMeters == null) {
        break missingId;
      }

      id = R.id.tgShow;
      ToggleButton tgShow = ViewBindings.findChildViewById(rootView, id);
      if (tgShow == null) {
        break missingId;
      }

      id = R.id.tvMeterCurrentReadings;
      TextView tvMeterCurrentReadings = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterCurrentReadings == null) {
        break missingId;
      }

      return new LayoutDashboardEnergyParameterBinding((LinearLayout) rootView, CurrentMeterReading,
          CurrentMeterReadingListitem, layoutCurrentMeterReading, lstImpParams, lstRemainingParams,
          spUnitMeters, tgShow, tvMeterCurrentReadings);
    }
    // Only reached by a break; for example a missing tgShow gives "Missing required view with ID:
    // " followed by a name of the form package:id/tgShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
