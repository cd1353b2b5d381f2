/*
 * Wraps the dashboard energy list item, a LinearLayout holding one image and three text views, so
 * callers reach those views through typed final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves every child by id and
 * constructs the instance, and it can also be called on a view inflated elsewhere. Lookups run in
 * a fixed order, and the first absent view ends the process with an exception naming it.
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

public final class ListItemDashboardEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgParamEnergy;

  @NonNull
  public final TextView tvEnergyParam;

  @NonNull
  public final TextView tvEnergyValue;

  @NonNull
  public final TextView tvUnitName;

  private ListItemDashboardEnergyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgParamEnergy, @NonNull TextView tvEnergyParam,
      @NonNull TextView tvEnergyValue, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.imgParamEnergy = imgParamEnergy;
    this.tvEnergyParam = tvEnergyParam;
    this.tvEnergyValue = tvEnergyValue;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root rather than the parent;
    // the parent, when given, still supplies layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.list_item_dashboard_energy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardEnergyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block names the first missing view.
    missingId: {
      id = R.id.imgParamEnergy;
      ImageView imgParamEnergy = ViewBindings.findChildViewById(rootView, id);
      if (imgParamEnergy == null) {
        break missingId;
      }

      id = R.id.tvEnergyParam;
      TextView tvEnergyParam = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyParam == null) {
        break missingId;
      }

      id = R.id.tvEnergyValue;
      TextView tvEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ListItemDashboardEnergyBinding((LinearLayout) rootView, imgParamEnergy,
          tvEnergyParam, tvEnergyValue, tvUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
