/*
 * Binds the energy list item: inflate loads R.layout.list_item_recycleview_energy. bind gathers an
 * ImageView, a nested LinearLayout and two TextViews from beneath a LinearLayout root. The root is
 * exposed both through getRoot and as layoutConsumptionData, while layoutToday is a separate view
 * found by ID. A missing ID makes bind throw a NullPointerException naming it.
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

public final class ListItemRecycleviewEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgData;

  /**
   * Same object as the root; bind casts it rather than looking it up.
   */
  @NonNull
  public final LinearLayout layoutConsumptionData;

  @NonNull
  public final LinearLayout layoutToday;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamValue;

  private ListItemRecycleviewEnergyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgData, @NonNull LinearLayout layoutConsumptionData,
      @NonNull LinearLayout layoutToday, @NonNull TextView tvParamName,
      @NonNull TextView tvParamValue) {
    this.rootView = rootView;
    this.imgData = imgData;
    this.layoutConsumptionData = layoutConsumptionData;
    this.layoutToday = layoutToday;
    this.tvParamName = tvParamName;
    this.tvParamValue = tvParamValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecycleviewEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecycleviewEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this row and not parent; addView attaches it only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_recycleview_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecycleviewEnergyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgData;
      ImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      // Cast after imgData is found, so a missing imgData is reported before a wrong root type. A
      // root that is not a LinearLayout then throws ClassCastException.
      LinearLayout layoutConsumptionData = (LinearLayout) rootView;

      // layoutToday is looked up by its own ID, unlike layoutConsumptionData, which is the root.
      id = R.id.layoutToday;
      LinearLayout layoutToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutToday == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // Last check; reaching the return means all four looked-up views are non-null.
      id = R.id.tvParamValue;
      TextView tvParamValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParamValue == null) {
        break missingId;
      }

      return new ListItemRecycleviewEnergyBinding((LinearLayout) rootView, imgData,
          layoutConsumptionData, layoutToday, tvParamName, tvParamValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
