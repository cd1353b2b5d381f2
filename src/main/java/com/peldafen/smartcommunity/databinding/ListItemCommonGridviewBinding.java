/*
 * Wraps the list_item_common_gridview layout, a LinearLayout root with an image and a text label,
 * so callers reach those views without repeated lookups. The inflate overloads build the tree and
 * then hand it to bind. bind checks that both children exist before it builds an instance, and the
 * private constructor keeps bind as the only source of instances.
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

public final class ListItemCommonGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridItemImage;

  @NonNull
  public final TextView gridItemLabel;

  /**
   * Refers to the same object as rootView, because bind fills both from the single root view.
   */
  @NonNull
  public final LinearLayout linearlayout;

  private ListItemCommonGridviewBinding(@NonNull LinearLayout rootView,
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
  public static ListItemCommonGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommonGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflated root itself is returned. The optional manual
    // addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_common_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommonGridviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error message.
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

      // Taken from the root rather than looked up, so it can never be reported missing. It fails
      // only with ClassCastException if the root is not a LinearLayout.
      LinearLayout linearlayout = (LinearLayout) rootView;

      return new ListItemCommonGridviewBinding((LinearLayout) rootView, gridItemImage,
          gridItemLabel, linearlayout);
    }
    // id here is the first of the two lookups that returned null. If the image is missing, the
    // label is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
