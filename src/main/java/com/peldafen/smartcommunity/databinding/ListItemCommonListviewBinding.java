/*
 * Wraps the list_item_common_listview layout, a LinearLayout root with a single text label. The
 * inflate overloads create the tree and pass it to bind. bind confirms the label exists before it
 * builds an instance; the private constructor leaves bind as the only source of instances.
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

public final class ListItemCommonListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView listItemLabel;

  private ListItemCommonListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView listItemLabel) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.listItemLabel = listItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommonListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommonListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The addView below attaches it
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_common_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommonListviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error message.
    LinearLayout linearlayout = (LinearLayout) rootView;

    // The cast above runs before any lookup. A root that is not a LinearLayout therefore fails
    // with ClassCastException before the label is checked.
    int id;
    missingId: {
      id = R.id.list_item_label;
      TextView listItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (listItemLabel == null) {
        break missingId;
      }

      // linearlayout and the root argument are the same object.
      return new ListItemCommonListviewBinding((LinearLayout) rootView, linearlayout,
          listItemLabel);
    }
    // Only one lookup exists, so a failure here always names list_item_label's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
