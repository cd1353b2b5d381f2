/*
 * Ties the content_visit_call_host layout to its single ExpandableListView, lvCallData. Both
 * inflate overloads create the view and pass it to bind. bind throws if lvCallData is missing
 * below the root or if the root is not a LinearLayout.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

@SuppressWarnings("ALL")
public final class ContentVisitCallHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView lvCallData;

  private ContentVisitCallHostBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView lvCallData) {
    this.rootView = rootView;
    this.lvCallData = lvCallData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVisitCallHostBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view is not attached, so the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVisitCallHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout parameters from the parent and never attaches the view.
    View root = inflater.inflate(R.layout.content_visit_call_host, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVisitCallHostBinding bind(@NonNull View rootView) {
    // Declared before the block so that it still holds the looked-up id after a break.
    int id;
    missingId: {
      id = R.id.lvCallData;
      ExpandableListView lvCallData = ViewBindings.findChildViewById(rootView, id);
      if (lvCallData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws a ClassCastException.
      return new ContentVisitCallHostBinding((LinearLayout) rootView, lvCallData);
    }
    // This runs only when lvCallData is not found. The message then carries a name such as
    // com.peldafen.smartcommunity:id/lvCallData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
