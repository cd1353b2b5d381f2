/*
 * Gives typed access to two FrameLayout containers and a SearchableSpinner in the
 * content_dashboard layout. Callers either inflate the layout, which always ends in bind, or hand
 * bind a root they already have. bind searches below the root for each id in turn and stops at the
 * first view it cannot find. In that case it throws with the resource name of that id instead of
 * returning a partly filled object. The root must be a LinearLayout for the final cast to succeed.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

@SuppressWarnings("ALL")
public final class ContentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragDashBottom;

  @NonNull
  public final FrameLayout fragUnits;

  @NonNull
  public final SearchableSpinner spUnit123;

  private ContentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragDashBottom, @NonNull FrameLayout fragUnits,
      @NonNull SearchableSpinner spUnit123) {
    this.rootView = rootView;
    this.fragDashBottom = fragDashBottom;
    this.fragUnits = fragUnits;
    this.spUnit123 = spUnit123;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller later places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the parent only shapes the layout parameters.
    // Adding the view to the parent is left to the check that follows.
    View root = inflater.inflate(R.layout.content_dashboard, parent, false);
    // If parent is null while attachToParent is true, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragDashBottom;
      FrameLayout fragDashBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragDashBottom == null) {
        break missingId;
      }

      id = R.id.fragUnits;
      FrameLayout fragUnits = ViewBindings.findChildViewById(rootView, id);
      if (fragUnits == null) {
        break missingId;
      }

      id = R.id.spUnit123;
      SearchableSpinner spUnit123 = ViewBindings.findChildViewById(rootView, id);
      if (spUnit123 == null) {
        break missingId;
      }

      // The three views have been found. The cast throws a ClassCastException when the root is
      // some other view type.
      return new ContentDashboardBinding((LinearLayout) rootView, fragDashBottom, fragUnits,
          spUnit123);
    }
    // id is the first id whose lookup returned null. For example, when fragDashBottom is found but
    // fragUnits is not, the message names R.id.fragUnits, e.g.
    // com.peldafen.smartcommunity:id/fragUnits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
