/*
 * Binds the energy history list item, a LinearLayout root with one child row container named
 * childDataRow. inflate creates the layout and calls bind, which either finds that single child by
 * id and returns the binding, or throws with the missing id's resource name.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemEnergyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childDataRow;

  private ListItemEnergyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childDataRow) {
    this.rootView = rootView;
    this.childDataRow = childDataRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEnergyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnergyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the item view rather than the parent.
    View root = inflater.inflate(R.layout.list_item_energy_history, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnergyHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any exception from this block always names childDataRow.
    missingId: {
      id = R.id.childDataRow;
      LinearLayout childDataRow = ViewBindings.findChildViewById(rootView, id);
      if (childDataRow == null) {
        break missingId;
      }

      // Requires a LinearLayout root element, or the cast throws.
      return new ListItemEnergyHistoryBinding((LinearLayout) rootView, childDataRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
