/*
 * Wraps the content_meter_tampering_expandable_parent layout and exposes its single TextView, with
 * id txt_parent, as txtParent. Both inflate overloads hand the new view to bind, which throws if
 * txt_parent is not found or if the root is not a LinearLayout.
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
public final class ContentMeterTamperingExpandableParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtParent;

  private ContentMeterTamperingExpandableParentBinding(@NonNull LinearLayout rootView,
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
  public static ContentMeterTamperingExpandableParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMeterTamperingExpandableParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only determines the layout parameters.
    View root = inflater.inflate(R.layout.content_meter_tampering_expandable_parent, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMeterTamperingExpandableParentBinding bind(@NonNull View rootView) {
    // After a break, id still names the lookup that failed, and that name goes into the exception
    // message.
    int id;
    missingId: {
      id = R.id.txt_parent;
      TextView txtParent = ViewBindings.findChildViewById(rootView, id);
      if (txtParent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws a ClassCastException if it is any other type.
      return new ContentMeterTamperingExpandableParentBinding((LinearLayout) rootView, txtParent);
    }
    // This runs only when no txt_parent view exists below the root. The message then contains a
    // name such as com.peldafen.smartcommunity:id/txt_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
