/*
 * Inflates fragment_background_processes_list, or binds a view already inflated from it, and
 * exposes by type three FloatingActionButton fields, a LinearLayout and a RecyclerView. Both
 * inflate overloads hand the new root to bind, which resolves the five ids in a fixed order.
 * Because the constructor is private, every instance comes from a bind call that found all five
 * views.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peldafen.smartcommunity.R;

public final class FragmentBackgroundProcessesListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddProcess;

  @NonNull
  public final FloatingActionButton fabRunProcess;

  @NonNull
  public final FloatingActionButton fabStopProcess;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvBackgroundProcess;

  private FragmentBackgroundProcessesListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAddProcess, @NonNull FloatingActionButton fabRunProcess,
      @NonNull FloatingActionButton fabStopProcess, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvBackgroundProcess) {
    this.rootView = rootView;
    this.fabAddProcess = fabAddProcess;
    this.fabRunProcess = fabRunProcess;
    this.fabStopProcess = fabStopProcess;
    this.llBottom = llBottom;
    this.rvBackgroundProcess = rvBackgroundProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundProcessesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and its root has no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundProcessesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the inflated view itself, with
    // parent-derived LayoutParams. addView then attaches it only on request, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_background_processes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundProcessesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each failed lookup breaks out with id still holding that view's id. If the add and run
      // buttons are found but fabStopProcess is not, R.id.fabStopProcess is reported.
      id = R.id.fabAddProcess;
      FloatingActionButton fabAddProcess = ViewBindings.findChildViewById(rootView, id);
      if (fabAddProcess == null) {
        break missingId;
      }

      id = R.id.fabRunProcess;
      FloatingActionButton fabRunProcess = ViewBindings.findChildViewById(rootView, id);
      if (fabRunProcess == null) {
        break missingId;
      }

      id = R.id.fabStopProcess;
      FloatingActionButton fabStopProcess = ViewBindings.findChildViewById(rootView, id);
      if (fabStopProcess == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvBackgroundProcess;
      RecyclerView rvBackgroundProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroundProcess == null) {
        break missingId;
      }

      // Reached only once all five lookups are non-null.
      return new FragmentBackgroundProcessesListBinding((LinearLayout) rootView, fabAddProcess,
          fabRunProcess, fabStopProcess, llBottom, rvBackgroundProcess);
    }
    // Converts the numeric id to its full resource name for the message, for example one ending in
    // id/rvBackgroundProcess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
