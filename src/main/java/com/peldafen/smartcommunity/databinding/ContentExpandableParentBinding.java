/*
 * Wraps the content_expandable_parent layout, whose one required child is the TextView with id
 * txt_parent, exposed here as txtParent. inflate creates the view and passes it to bind, which
 * throws if the TextView is absent or if the root is not a LinearLayout.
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

@SuppressWarnings("ALL")
public final class ContentExpandableParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtParent;

  private ContentExpandableParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtParent) {
    this.rootView = rootView;
    this.txtParent = txtParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExpandableParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExpandableParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; the parent only supplies layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.content_expandable_parent, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExpandableParentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.txt_parent;
      TextView txtParent = ViewBindings.findChildViewById(rootView, id);
      if (txtParent == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException.
      return new ContentExpandableParentBinding((LinearLayout) rootView, txtParent);
    }
    // This is reached only when txt_parent is not found below the root. The resource name appears
    // in the message, e.g. com.peldafen.smartcommunity:id/txt_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
