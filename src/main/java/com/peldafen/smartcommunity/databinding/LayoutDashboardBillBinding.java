/*
 * Exposes the two TextViews tvBillLastCycle and tvBillLastCycle1 of the layout_dashboard_bill
 * layout, whose root is a LinearLayout. Inflation and binding follow one path: inflate creates the
 * views without attaching them, optionally adds the root to parent, and then bind resolves both
 * ids or throws a NullPointerException naming the first one missing.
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

public final class LayoutDashboardBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillLastCycle;

  /**
   * Has its own view id, separate from tvBillLastCycle; bind looks it up second.
   */
  @NonNull
  public final TextView tvBillLastCycle1;

  private LayoutDashboardBillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillLastCycle, @NonNull TextView tvBillLastCycle1) {
    this.rootView = rootView;
    this.tvBillLastCycle = tvBillLastCycle;
    this.tvBillLastCycle1 = tvBillLastCycle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dashboard_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardBillBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvBillLastCycle;
      TextView tvBillLastCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillLastCycle == null) {
        break missingId;
      }

      // If both TextViews are missing, the message names only tvBillLastCycle, because the block
      // exits at the first failed lookup.
      id = R.id.tvBillLastCycle1;
      TextView tvBillLastCycle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillLastCycle1 == null) {
        break missingId;
      }

      return new LayoutDashboardBillBinding((LinearLayout) rootView, tvBillLastCycle,
          tvBillLastCycle1);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry, so the message
    // shows tvBillLastCycle1 rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
