/*
 * Binds the list_item_dashboard_bottom layout. inflate creates the view tree, and bind finds an
 * image and two text views under the LinearLayout root and stores them in final fields. bind
 * throws on the first absent child, so only fully populated bindings are returned.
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

public final class ListItemDashboardBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final TextView tvRegisterName;

  @NonNull
  public final TextView tvRegisterValue;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ListItemDashboardBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgData, @NonNull TextView tvRegisterName,
      @NonNull TextView tvRegisterValue) {
    this.rootView = rootView;
    this.imgData = imgData;
    this.tvRegisterName = tvRegisterName;
    this.tvRegisterValue = tvRegisterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attachment happens on the next lines,
    // so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.list_item_dashboard_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardBottomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Example: if tvRegisterName is missing, imgData is found, id is set to R.id.tvRegisterName,
    // the break skips tvRegisterValue and the return, and the exception names tvRegisterName.
    missingId: {
      id = R.id.imgData;
      ImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.tvRegisterName;
      TextView tvRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterName == null) {
        break missingId;
      }

      id = R.id.tvRegisterValue;
      TextView tvRegisterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ListItemDashboardBottomBinding((LinearLayout) rootView, imgData, tvRegisterName,
          tvRegisterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
