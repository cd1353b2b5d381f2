/*
 * Wraps the list_item_consumer_parameter layout, a LinearLayout root with three TextViews, so
 * callers reach them as fields. The inflate overloads create the tree and pass it to bind. bind
 * looks up the three children in turn and builds an instance only if all three exist; the private
 * constructor keeps bind as the only source of instances.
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

public final class ListItemConsumerParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParameterName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvValue;

  /**
   * Only stores references. bind passes them only after every lookup has returned a non-null view.
   */
  private ListItemConsumerParameterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvParameterName, @NonNull TextView tvStartDate, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvParameterName = tvParameterName;
    this.tvStartDate = tvStartDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConsumerParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConsumerParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the item root. The addView below
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_consumer_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConsumerParameterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tvParameterName;
      TextView tvParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though all
      // three children were found.
      return new ListItemConsumerParameterBinding((LinearLayout) rootView, tvParameterName,
          tvStartDate, tvValue);
    }
    // id names the first child not found, checked in the order tvParameterName, tvStartDate,
    // tvValue. For example, if only tvValue is absent, both earlier lookups succeed and tvValue is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
