/*
 * Binds the list_item_visit_details layout to typed fields. Its root LinearLayout is also exposed
 * as layoutVisitDetails, alongside two text views. The inflate overloads create the tree and call
 * bind. bind takes the layout field straight from the root and looks up the two text views in
 * order, throwing on the first one missing.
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

public final class ListItemVisitDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root itself here, so this is the same LinearLayout object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutVisitDetails;

  @NonNull
  public final TextView tvVisitorDetails1;

  @NonNull
  public final TextView tvVisitorDetails2;

  private ListItemVisitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVisitDetails, @NonNull TextView tvVisitorDetails1,
      @NonNull TextView tvVisitorDetails2) {
    this.rootView = rootView;
    this.layoutVisitDetails = layoutVisitDetails;
    this.tvVisitorDetails1 = tvVisitorDetails1;
    this.tvVisitorDetails2 = tvVisitorDetails2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is unattached and gets no container-made LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies LayoutParams, and addView attaches the root only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_visit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVisitDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Obtained by casting the root rather than searching, so it cannot reach the missing-view
      // path. A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout layoutVisitDetails = (LinearLayout) rootView;

      // The first searched id; if tvVisitorDetails1 is absent, id keeps this value and
      // tvVisitorDetails2 is never looked up.
      id = R.id.tvVisitorDetails1;
      TextView tvVisitorDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorDetails1 == null) {
        break missingId;
      }

      id = R.id.tvVisitorDetails2;
      TextView tvVisitorDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorDetails2 == null) {
        break missingId;
      }

      // rootView and layoutVisitDetails are the same object passed twice.
      return new ListItemVisitDetailsBinding((LinearLayout) rootView, layoutVisitDetails,
          tvVisitorDetails1, tvVisitorDetails2);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
