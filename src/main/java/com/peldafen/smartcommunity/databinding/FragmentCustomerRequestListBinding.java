/*
 * Binds the fragment_customer_request_list layout: a LinearLayout root plus btnAddNew,
 * rvCustomerrequest and swipeContainer. inflate creates the tree and calls bind, which finds each
 * child by id in that order. bind throws a NullPointerException naming the first one missing;
 * otherwise it returns an instance whose final fields hold the three views.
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

public final class FragmentCustomerRequestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNew;

  /**
   * Filled from the id rv_customerrequest, not rvCustomerrequest, so a failed lookup's message
   * shows the underscored id.
   */
  @NonNull
  public final RecyclerView rvCustomerrequest;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentCustomerRequestListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddNew, @NonNull RecyclerView rvCustomerrequest,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.rvCustomerrequest = rvCustomerrequest;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerRequestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btnAddNew;
      AppCompatButton btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.rv_customerrequest;
      RecyclerView rvCustomerrequest = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerrequest == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only if all three lookups returned views; the root cast throws ClassCastException
      // for a non-LinearLayout root.
      return new FragmentCustomerRequestListBinding((LinearLayout) rootView, btnAddNew,
          rvCustomerrequest, swipeContainer);
    }
    // Example: with btnAddNew present and rv_customerrequest missing, id holds the latter and
    // swipeContainer is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
