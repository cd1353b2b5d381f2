/*
 * Gives typed references to the three TextViews inside the list_item_my_notification layout, whose
 * root is a TableLayout. Either inflate overload inflates that layout and passes it to bind. bind
 * checks the three ids in order and returns a binding through the private constructor, or throws
 * naming the first id that is absent.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemMyNotificationBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final TextView tvNotificationReceiveDate;

  @NonNull
  public final TextView tvNotificationTitle;

  private ListItemMyNotificationBinding(@NonNull TableLayout rootView,
      @NonNull TextView tvNotificationMessage, @NonNull TextView tvNotificationReceiveDate,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationReceiveDate = tvNotificationReceiveDate;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated TableLayout is what bind receives.
    // Attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_my_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order message, receive date, title. When several ids are absent, only
      // the first in this order is reported.
      id = R.id.tvNotificationMessage;
      TextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationReceiveDate;
      TextView tvNotificationReceiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationReceiveDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Casts the root only after the three lookups succeed, so a root that is not a TableLayout
      // raises ClassCastException at this point.
      return new ListItemMyNotificationBinding((TableLayout) rootView, tvNotificationMessage,
          tvNotificationReceiveDate, tvNotificationTitle);
    }
    // getResourceName maps the stored int id back to its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
