/*
 * Binds the fragment_my_customer_list_request layout: an add button, a RecyclerView and a
 * SwipeRefreshLayout beneath a LinearLayout root. inflate produces the view tree and passes it to
 * bind. bind requires all three IDs to be present; otherwise it throws, naming the first missing
 * one.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentMyCustomerListRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNew;

  /**
   * Holds only the view. bind sets no adapter or layout manager, so the caller must attach both
   * before any items can appear.
   */
  @NonNull
  public final RecyclerView rvMyCustomerRequest;

  /**
   * FragmentMyDetailsBinding looks up the same R.id.swipeContainer ID. Each binding searches only
   * beneath its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentMyCustomerListRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddNew, @NonNull RecyclerView rvMyCustomerRequest,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.rvMyCustomerRequest = rvMyCustomerRequest;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCustomerListRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller adds the root to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCustomerListRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_customer_list_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCustomerListRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. With rvMyCustomerRequest and swipeContainer both absent,
    // only rvMyCustomerRequest is named.
    missingId: {
      id = R.id.btnAddNew;
      AppCompatButton btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.rvMyCustomerRequest;
      RecyclerView rvMyCustomerRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCustomerRequest == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMyCustomerListRequestBinding((LinearLayout) rootView, btnAddNew,
          rvMyCustomerRequest, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
