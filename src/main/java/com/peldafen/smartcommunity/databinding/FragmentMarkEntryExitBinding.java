/*
 * Turns the fragment_mark_entry_exit layout into an object with one final field per required view.
 * inflate creates the tree from the layout resource and always ends in bind. bind resolves twelve
 * ids below a LinearLayout root, including two RecyclerViews, a SwipeRefreshLayout and a toggle
 * button, and fails on the first one it cannot find. Instances hold no other state and are not
 * shared between trees.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentMarkEntryExitBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; a fragment would normally return that view as its content view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once in the constructor and points at a descendant of rootView,
   * never at the root itself.
   */
  @NonNull
  public final AppCompatButton btnMarkEntered;

  @NonNull
  public final AppCompatButton btnMarkExit;

  @NonNull
  public final AppCompatToggleButton btnTGActiveAll;

  @NonNull
  public final AppCompatImageView ivDateSelection;

  @NonNull
  public final AppCompatImageView ivMoveToManageVisits;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutHelperData;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final SearchableSpinner spHelper;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtAttendanceDate;

  /**
   * Private so that the only way to obtain an instance is through bind, which guarantees that none
   * of the twelve arguments is null.
   */
  private FragmentMarkEntryExitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMarkEntered, @NonNull AppCompatButton btnMarkExit,
      @NonNull AppCompatToggleButton btnTGActiveAll, @NonNull AppCompatImageView ivDateSelection,
      @NonNull AppCompatImageView ivMoveToManageVisits, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutHelperData, @NonNull RecyclerView rvAttendance,
      @NonNull RecyclerView rvUnits, @NonNull SearchableSpinner spHelper,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtAttendanceDate) {
    this.rootView = rootView;
    this.btnMarkEntered = btnMarkEntered;
    this.btnMarkExit = btnMarkExit;
    this.btnTGActiveAll = btnTGActiveAll;
    this.ivDateSelection = ivDateSelection;
    this.ivMoveToManageVisits = ivMoveToManageVisits;
    this.layoutBottom = layoutBottom;
    this.layoutHelperData = layoutHelperData;
    this.rvAttendance = rvAttendance;
    this.rvUnits = rvUnits;
    this.spHelper = spHelper;
    this.swipeRefresh = swipeRefresh;
    this.txtAttendanceDate = txtAttendanceDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The result is detached, and its root carries no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentMarkEntryExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkEntryExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are created for the root; false keeps the
    // inflater from attaching the view, and the explicit step below does that instead.
    View root = inflater.inflate(R.layout.fragment_mark_entry_exit, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so missing views are detected the same way whether
    // the root was attached or not.
    return bind(root);
  }

  @NonNull
  public static FragmentMarkEntryExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides what gets reported. If rvAttendance and spHelper were both
      // missing, the exception would name rvAttendance, since it is checked first.
      id = R.id.btnMarkEntered;
      AppCompatButton btnMarkEntered = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkEntered == null) {
        break missingId;
      }

      id = R.id.btnMarkExit;
      AppCompatButton btnMarkExit = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkExit == null) {
        break missingId;
      }

      id = R.id.btnTGActiveAll;
      AppCompatToggleButton btnTGActiveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnTGActiveAll == null) {
        break missingId;
      }

      id = R.id.ivDateSelection;
      AppCompatImageView ivDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelection == null) {
        break missingId;
      }

      id = R.id.ivMoveToManageVisits;
      AppCompatImageView ivMoveToManageVisits = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveToManageVisits == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutHelperData;
      LinearLayout layoutHelperData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelperData == null) {
        break missingId;
      }

      id = R.id.rvAttendance;
      RecyclerView rvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.rvUnits;
      RecyclerView rvUnits = ViewBindings.findChildViewById(rootView, id);
      if (rvUnits == null) {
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

      // Reached only when all twelve views were found. The root must be a LinearLayout here or the
      // cast throws ClassCastException.
      return new FragmentMarkEntryExitBinding((LinearLayout) rootView, btnMarkEntered, btnMarkExit,
          btnTGActiveAll, ivDateSelection, ivMoveToManageVisits, layoutBottom, layoutHelperData,
          rvAttendance, rvUnits, spHelper, swipeRefresh, txtAttendanceDate);
    }
    // Converts the id of the failed lookup into its full resource name so that the message
    // identifies the view, for example something ending in id/txtAttendanceDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
