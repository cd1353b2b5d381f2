/*
 * Binds the list_item_dashboard_complaint layout to an image view and five text views, held in
 * final fields alongside the LinearLayout root. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks each child up in a fixed order and builds the binding only when
 * none is missing; otherwise it throws, naming the first absent ID.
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

public final class ListItemDashboardComplaintBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgComplaintHistory;

  @NonNull
  public final TextView tvComplaintNo;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLastDate;

  private ListItemDashboardComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgComplaintHistory, @NonNull TextView tvComplaintNo,
      @NonNull TextView tvComplaintType, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvDescription, @NonNull TextView tvLastDate) {
    this.rootView = rootView;
    this.imgComplaintHistory = imgComplaintHistory;
    this.tvComplaintNo = tvComplaintNo;
    this.tvComplaintType = tvComplaintType;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDescription = tvDescription;
    this.tvLastDate = tvLastDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is unattached and its layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root, which bind needs.
    // The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_dashboard_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardComplaintBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id tracks the view being looked up, and a break leaves with that value, skipping the
    // remaining lookups and the return.
    missingId: {
      id = R.id.imgComplaintHistory;
      ImageView imgComplaintHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgComplaintHistory == null) {
        break missingId;
      }

      id = R.id.tvComplaintNo;
      TextView tvComplaintNo = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintNo == null) {
        break missingId;
      }

      id = R.id.tvComplaintType;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      // Example: when tvDescription is missing, the four earlier lookups pass, id becomes
      // R.id.tvDescription, tvLastDate is not searched, and the exception names tvDescription.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLastDate;
      TextView tvLastDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDate == null) {
        break missingId;
      }

      return new ListItemDashboardComplaintBinding((LinearLayout) rootView, imgComplaintHistory,
          tvComplaintNo, tvComplaintType, tvCurrentDate, tvDescription, tvLastDate);
    }
    // Only runs after a break; it turns the failing ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
