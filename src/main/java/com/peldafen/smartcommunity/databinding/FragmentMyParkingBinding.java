/*
 * Binds the parking fragment's layout: a LinearLayout root with a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the views from R.layout.fragment_my_parking and hands them
 * to bind, which resolves both children by id before construction. Callers get either a full set
 * of non-null references or an exception.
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

public final class FragmentMyParkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvParking;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentMyParkingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvParking, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.lvParking = lvParking;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_parking, parent, false);
    // addView is called on parent only here, so a null parent is allowed only when attachToParent
    // is false, as in the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyParkingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss; id then names that view for the
    // NullPointerException message.
    missingId: {
      id = R.id.lvParking;
      RecyclerView lvParking = ViewBindings.findChildViewById(rootView, id);
      if (lvParking == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentMyParkingBinding((LinearLayout) rootView, lvParking, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
