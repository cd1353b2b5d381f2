/*
 * Inflates or wraps the meter-tampering layout and exposes its root LinearLayout, an
 * ExpandableListView, a nested LinearLayout and a SearchableSpinner as final fields. Both inflate
 * overloads lead to bind, which checks the three ids in turn. It returns a binding only if all
 * three are found, and otherwise throws with the first missing id's resource name.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentManageMeterTamperingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListViewData;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final SearchableSpinner spTamperType;

  private FragmentManageMeterTamperingBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListViewData, @NonNull LinearLayout layoutData,
      @NonNull SearchableSpinner spTamperType) {
    this.rootView = rootView;
    this.expandableListViewData = expandableListViewData;
    this.layoutData = layoutData;
    this.spTamperType = spTamperType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageMeterTamperingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageMeterTamperingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is done by hand, so the returned
    // root stays the inflated layout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_meter_tampering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageMeterTamperingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Order is expandableListViewData, layoutData, spTamperType; only the first missing one in
      // this order is reported.
      id = R.id.expandableListViewData;
      ExpandableListView expandableListViewData = ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewData == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.spTamperType;
      SearchableSpinner spTamperType = ViewBindings.findChildViewById(rootView, id);
      if (spTamperType == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root that is not a LinearLayout gives
      // ClassCastException only once all three views were found.
      return new FragmentManageMeterTamperingBinding((LinearLayout) rootView,
          expandableListViewData, layoutData, spTamperType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
