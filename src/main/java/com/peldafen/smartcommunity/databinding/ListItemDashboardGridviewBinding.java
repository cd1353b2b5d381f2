/*
 * Binds the dashboard grid cell layout, a LinearLayout root with an image and a label, and exposes
 * them as typed fields. The inflate overloads create the view tree and pass its root to bind,
 * which looks up both children by id and throws on the first one that is absent.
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

public final class ListItemDashboardGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridItemImage;

  @NonNull
  public final TextView gridItemLabel;

  /**
   * Refers to the same object as rootView, exposed publicly under its own field name.
   */
  @NonNull
  public final LinearLayout linearlayout;

  private ListItemDashboardGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridItemImage, @NonNull TextView gridItemLabel,
      @NonNull LinearLayout linearlayout) {
    this.rootView = rootView;
    this.gridItemImage = gridItemImage;
    this.gridItemLabel = gridItemLabel;
    this.linearlayout = linearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the cell root instead of parent; parent only shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.list_item_dashboard_gridview, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_item_image;
      ImageView gridItemImage = ViewBindings.findChildViewById(rootView, id);
      if (gridItemImage == null) {
        break missingId;
      }

      id = R.id.grid_item_label;
      TextView gridItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (gridItemLabel == null) {
        break missingId;
      }

      // Taken straight from rootView with no id lookup, so this field can never cause the
      // missing-view exception.
      LinearLayout linearlayout = (LinearLayout) rootView;

      return new ListItemDashboardGridviewBinding((LinearLayout) rootView, gridItemImage,
          gridItemLabel, linearlayout);
    }
    // Reached only through a break. For example, if the label is absent, id is
    // R.id.grid_item_label, and the message ends with a resource name of the form
    // "com.peldafen.smartcommunity:id/grid_item_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
