/*
 * Binds the list_item_dashboard_complaint_count layout by finding two text views under its
 * LinearLayout root and keeping them in final fields. inflate builds the tree and calls bind. bind
 * constructs the binding only if both views exist; otherwise it throws, naming the missing one.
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

public final class ListItemDashboardComplaintCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComplaintCount;

  @NonNull
  public final TextView tvComplaintStatusName;

  private ListItemDashboardComplaintCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComplaintCount, @NonNull TextView tvComplaintStatusName) {
    this.rootView = rootView;
    this.tvComplaintCount = tvComplaintCount;
    this.tvComplaintStatusName = tvComplaintStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardComplaintCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardComplaintCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root. When attachToParent is true,
    // addView attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_dashboard_complaint_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardComplaintCountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Example: if tvComplaintCount exists but tvComplaintStatusName does not, id is
    // R.id.tvComplaintStatusName at the break, and the message names it.
    missingId: {
      id = R.id.tvComplaintCount;
      TextView tvComplaintCount = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintCount == null) {
        break missingId;
      }

      id = R.id.tvComplaintStatusName;
      TextView tvComplaintStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintStatusName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root class.
      return new ListItemDashboardComplaintCountBinding((LinearLayout) rootView, tvComplaintCount,
          tvComplaintStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
