/*
 * Binds a small LinearLayout row holding a name TextView and a value TextView. inflate builds
 * R.layout.list_item_bill_detail_history and passes the root to bind, which resolves both text
 * views by ID and throws with the name of the first one that is missing. The childLayout field
 * holds the root itself, so it and getRoot return the same view.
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

public final class ListItemBillDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind casts the root rather than looking it up, so no lookup can
   * fail for this field.
   */
  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ListItemBillDetailHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBillDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is left to the check below, so bind
    // gets the row's root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_bill_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillDetailHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-ID error.
      LinearLayout childLayout = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ListItemBillDetailHistoryBinding((LinearLayout) rootView, childLayout, tvName,
          tvValue);
    }
    // id still holds the failed lookup's ID, for example R.id.tvValue when tvName was found but
    // tvValue was not. Its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
