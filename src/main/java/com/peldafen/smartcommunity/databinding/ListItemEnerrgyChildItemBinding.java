/*
 * Binds the energy child item layout, a LinearLayout whose single required child has id
 * childDataRow, the same id used by the history item but in a different layout resource. The
 * inflate overloads build the view and delegate to bind, which returns the binding or throws if
 * the child cannot be found.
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

public final class ListItemEnerrgyChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childDataRow;

  private ListItemEnerrgyChildItemBinding(@NonNull LinearLayout rootView,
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
  public static ListItemEnerrgyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnerrgyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own root; the parent only informs its
    // layout parameters.
    View root = inflater.inflate(R.layout.list_item_enerrgy_child_item, parent, false);
    // Manual attach; passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnerrgyChildItemBinding bind(@NonNull View rootView) {
    int id;
    // If childDataRow is absent, control breaks to the throw with id unchanged.
    missingId: {
      id = R.id.childDataRow;
      LinearLayout childDataRow = ViewBindings.findChildViewById(rootView, id);
      if (childDataRow == null) {
        break missingId;
      }

      return new ListItemEnerrgyChildItemBinding((LinearLayout) rootView, childDataRow);
    }
    // The resource name is built from the id that failed, the only id looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
