/*
 * Inflates fragment_attendance_list, or binds a view already inflated from it, and keeps typed
 * references to five views: an AppCompatImageView, a RecyclerView, a SearchableSpinner, a
 * SwipeRefreshLayout and a TextView. Each inflate overload funnels into bind. bind resolves the
 * ids in turn and either returns a fully populated instance or throws NullPointerException naming
 * the first one it could not find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentAttendanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDateSelection;

  @NonNull
  public final RecyclerView lvAttendance;

  @NonNull
  public final SearchableSpinner spHelper;

  /**
   * Looked up by its own id, like lvAttendance, so bind finds both whether or not the list is
   * nested inside this layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtAttendanceDate;

  private FragmentAttendanceListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDateSelection, @NonNull RecyclerView lvAttendance,
      @NonNull SearchableSpinner spHelper, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtAttendanceDate) {
    this.rootView = rootView;
    this.ivDateSelection = ivDateSelection;
    this.lvAttendance = lvAttendance;
    this.spHelper = spHelper;
    this.swipeRefresh = swipeRefresh;
    this.txtAttendanceDate = txtAttendanceDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens through addView, so bind always
    // receives the inflated root. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_attendance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order only affects the error. With ivDateSelection present and lvAttendance absent, id
      // ends as R.id.lvAttendance.
      id = R.id.ivDateSelection;
      AppCompatImageView ivDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelection == null) {
        break missingId;
      }

      id = R.id.lvAttendance;
      RecyclerView lvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (lvAttendance == null) {
        break missingId;
      }

      id = R.id.spHelper;
      SearchableSpinner spHelper = ViewBindings.findChildViewById(rootView, id);
      if (spHelper == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtAttendanceDate;
      TextView txtAttendanceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendanceDate == null) {
        break missingId;
      }

      // All five views were found; the cast still requires the root itself to be a LinearLayout.
      return new FragmentAttendanceListBinding((LinearLayout) rootView, ivDateSelection, lvAttendance,
          spHelper, swipeRefresh, txtAttendanceDate);
    }
    // Resolves the int id to its resource name so the message identifies the view, for example
    // ending in id/spHelper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
