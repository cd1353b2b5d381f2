/*
 * Binds the helper list layout: a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, both found by id. Both inflate overloads end in bind, which checks lvHelpers
 * then swipeContainer and throws a NullPointerException naming the first missing one.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentHelperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvHelpers;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentHelperListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvHelpers,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.lvHelpers = lvHelpers;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelperListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects; the optional attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_helper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelperListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lvHelpers;
      RecyclerView lvHelpers = ViewBindings.findChildViewById(rootView, id);
      if (lvHelpers == null) {
        break missingId;
      }

      // Reached only once lvHelpers was found, so a layout missing both views reports lvHelpers.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups succeed.
      return new FragmentHelperListBinding((LinearLayout) rootView, lvHelpers, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
