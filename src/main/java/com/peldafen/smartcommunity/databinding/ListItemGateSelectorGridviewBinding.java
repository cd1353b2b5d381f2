/*
 * Wraps an inflated grid item whose root is a LinearLayout, giving typed access to two image views
 * and one text view. Either inflate overload inflates the layout and hands the root to bind, which
 * looks each child up by id and builds the instance through the private constructor. bind can also
 * be called directly on a view inflated elsewhere. Views are resolved once, so later field reads
 * do no lookups.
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

public final class ListItemGateSelectorGridviewBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridItemImage;

  @NonNull
  public final TextView gridItemLabel;

  @NonNull
  public final ImageView tgSelected;

  private ListItemGateSelectorGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridItemImage, @NonNull TextView gridItemLabel,
      @NonNull ImageView tgSelected) {
    this.rootView = rootView;
    this.gridItemImage = gridItemImage;
    this.gridItemLabel = gridItemLabel;
    this.tgSelected = tgSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGateSelectorGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout parameters, then
   * adds the root itself when asked; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ListItemGateSelectorGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_gate_selector_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGateSelectorGridviewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding the id that was not found.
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

      id = R.id.tgSelected;
      ImageView tgSelected = ViewBindings.findChildViewById(rootView, id);
      if (tgSelected == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new ListItemGateSelectorGridviewBinding((LinearLayout) rootView, gridItemImage,
          gridItemLabel, tgSelected);
    }
    // Example: if grid_item_label is absent, id still holds R.id.grid_item_label and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
