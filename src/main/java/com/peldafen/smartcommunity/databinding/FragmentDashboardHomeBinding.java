/*
 * Binds the fragment_dashboard_home layout: inflate builds the view tree from that layout and
 * passes its root to bind, which finds the one gvHome RecyclerView and keeps it with the
 * LinearLayout root. A layout without gvHome fails in bind with a NullPointerException that names
 * the id.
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

public final class FragmentDashboardHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gvHome;

  /**
   * Private, so instances come only from bind, and both references are therefore non-null.
   */
  private FragmentDashboardHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gvHome) {
    this.rootView = rootView;
    this.gvHome = gvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params here and
    // addView below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardHomeBinding bind(@NonNull View rootView) {
    RecyclerView gvHome = ViewBindings.findChildViewById(rootView, R.id.gvHome);
    if (gvHome == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gvHome);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentDashboardHomeBinding((LinearLayout) rootView, gvHome);
  }
}
