/*
 * Binds the person call list item, whose root LinearLayout holds one required TextView, idslno.
 * bind exposes the root both through getRoot and as childLayout, and throws naming idslno when the
 * layout lacks it.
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

public final class ListItemPersonCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final TextView idslno;

  private ListItemPersonCallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull TextView idslno) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.idslno = idslno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPersonCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPersonCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row, not parent; the row is added to
    // parent separately when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_person_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPersonCallBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the idslno check.
    LinearLayout childLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.idslno;
      TextView idslno = ViewBindings.findChildViewById(rootView, id);
      if (idslno == null) {
        break missingId;
      }

      return new ListItemPersonCallBinding((LinearLayout) rootView, childLayout, idslno);
    }
    // Reached only after a break, when id still holds R.id.idslno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
