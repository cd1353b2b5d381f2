/*
 * Ties the content_preintimated_visit_list layout to its single RecyclerView, lvPreIntimatedList.
 * inflate creates the layout, optionally adds it to a parent, and then binds it. bind throws if
 * the RecyclerView cannot be found below the root or if the root is not a LinearLayout.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

@SuppressWarnings("ALL")
public final class ContentPreintimatedVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvPreIntimatedList;

  private ContentPreintimatedVisitListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvPreIntimatedList) {
    this.rootView = rootView;
    this.lvPreIntimatedList = lvPreIntimatedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPreintimatedVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back without a parent, so the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPreintimatedVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; parent is passed only so layout parameters
    // match it.
    View root = inflater.inflate(R.layout.content_preintimated_visit_list, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPreintimatedVisitListBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so that the failing id is still readable after the
    // break.
    int id;
    missingId: {
      id = R.id.lvPreIntimatedList;
      RecyclerView lvPreIntimatedList = ViewBindings.findChildViewById(rootView, id);
      if (lvPreIntimatedList == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws a ClassCastException.
      return new ContentPreintimatedVisitListBinding((LinearLayout) rootView, lvPreIntimatedList);
    }
    // This is reached only when lvPreIntimatedList is missing. Its full resource name, such as
    // com.peldafen.smartcommunity:id/lvPreIntimatedList, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
