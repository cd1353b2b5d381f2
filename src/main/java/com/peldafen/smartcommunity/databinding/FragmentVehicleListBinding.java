/*
 * Holds the four required views of the vehicle list fragment layout: an add button, a
 * RecyclerView, a MaterialSpinner and a SwipeRefreshLayout. inflate builds the layout and hands
 * its root to bind, which resolves the ids in order and either constructs the binding or throws,
 * naming the first missing id.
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

import fr.ganfra.materialspinner.MaterialSpinner;

public final class FragmentVehicleListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the inflated root to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final RecyclerView lstVehicles;

  @NonNull
  public final MaterialSpinner spPerson;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull RecyclerView lstVehicles,
      @NonNull MaterialSpinner spPerson, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.lstVehicles = lstVehicles;
    this.spPerson = spPerson;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens only through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null result at any step jumps past the return to the exception, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.lstVehicles;
      RecyclerView lstVehicles = ViewBindings.findChildViewById(rootView, id);
      if (lstVehicles == null) {
        break missingId;
      }

      id = R.id.spPerson;
      MaterialSpinner spPerson = ViewBindings.findChildViewById(rootView, id);
      if (spPerson == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is found by id like the others; bind does not check how it nests
      // relative to lstVehicles in the layout.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentVehicleListBinding((LinearLayout) rootView, btnAdd, lstVehicles, spPerson,
          swipeContainer);
    }
    // For example, a layout lacking both spPerson and swipeContainer reports only spPerson, the
    // earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
