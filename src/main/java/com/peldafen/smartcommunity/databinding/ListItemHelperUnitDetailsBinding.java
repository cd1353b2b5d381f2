/*
 * Binds a LinearLayout row with two text views, tvHelperCategoryName and tvUnitName, found by id.
 * inflate produces the view tree and bind checks both children, throwing if either is absent, so a
 * returned binding always holds both.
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

public final class ListItemHelperUnitDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelperCategoryName;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Stores the three views; called only by bind.
   */
  private ListItemHelperUnitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHelperCategoryName, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.tvHelperCategoryName = tvHelperCategoryName;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHelperUnitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHelperUnitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here; attaching is done separately so
    // that the returned root stays the row itself.
    View root = inflater.inflate(R.layout.list_item_helper_unit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHelperUnitDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding the id that was not found.
    int id;
    // tvHelperCategoryName is checked first, so if both are missing the exception names it and not
    // tvUnitName.
    missingId: {
      id = R.id.tvHelperCategoryName;
      TextView tvHelperCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperCategoryName == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      return new ListItemHelperUnitDetailsBinding((LinearLayout) rootView, tvHelperCategoryName,
          tvUnitName);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
