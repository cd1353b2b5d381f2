/*
 * Binds the fragment_my_assigned_maintenance layout: three image buttons, three text inputs, a
 * nested LinearLayout, a ListView and a SearchableSpinner, all under a LinearLayout root. inflate
 * builds the view tree and forwards it to bind. bind looks up each child by ID and builds the
 * binding only after all nine are found; otherwise it throws, naming the first missing ID. The
 * constructor is private and is called only from bind, so every public field of a returned
 * instance is non-null.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentMyAssignedMaintenanceBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view a caller would hand to its host. It is typed LinearLayout to
   * match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDateSearch;

  @NonNull
  public final AppCompatImageButton btnFilter;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etFilterValueName;

  @NonNull
  public final EditText etStartDate;

  /**
   * A LinearLayout child that is separate from the root. bind looks it up by ID like any other
   * view.
   */
  @NonNull
  public final LinearLayout linearLayoutDateField;

  @NonNull
  public final ListView lvMyAssignedMaintenance;

  @NonNull
  public final SearchableSpinner spPersonFilter;

  private FragmentMyAssignedMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnDateSearch, @NonNull AppCompatImageButton btnFilter,
      @NonNull AppCompatImageButton btnSearch, @NonNull EditText etEndDate,
      @NonNull EditText etFilterValueName, @NonNull EditText etStartDate,
      @NonNull LinearLayout linearLayoutDateField, @NonNull ListView lvMyAssignedMaintenance,
      @NonNull SearchableSpinner spPersonFilter) {
    this.rootView = rootView;
    this.btnDateSearch = btnDateSearch;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.etEndDate = etEndDate;
    this.etFilterValueName = etFilterValueName;
    this.etStartDate = etStartDate;
    this.linearLayoutDateField = linearLayoutDateField;
    this.lvMyAssignedMaintenance = lvMyAssignedMaintenance;
    this.spPersonFilter = spPersonFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAssignedMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAssignedMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attachment happens only through the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_assigned_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAssignedMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and a null result jumps past the return to the exception
    // code with id naming that view. If btnFilter and spPersonFilter were both missing, only
    // btnFilter would be reported.
    missingId: {
      id = R.id.btnDateSearch;
      AppCompatImageButton btnDateSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnDateSearch == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etFilterValueName;
      EditText etFilterValueName = ViewBindings.findChildViewById(rootView, id);
      if (etFilterValueName == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.linearLayoutDateField;
      LinearLayout linearLayoutDateField = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDateField == null) {
        break missingId;
      }

      id = R.id.lvMyAssignedMaintenance;
      ListView lvMyAssignedMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (lvMyAssignedMaintenance == null) {
        break missingId;
      }

      id = R.id.spPersonFilter;
      // The generic lookup result is assigned to SearchableSpinner here. A view with this ID but
      // of another class fails with ClassCastException at this assignment rather than a null
      // check.
      SearchableSpinner spPersonFilter = ViewBindings.findChildViewById(rootView, id);
      if (spPersonFilter == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to LinearLayout, which
      // throws ClassCastException if the root is any other type.
      return new FragmentMyAssignedMaintenanceBinding((LinearLayout) rootView, btnDateSearch,
          btnFilter, btnSearch, etEndDate, etFilterValueName, etStartDate, linearLayoutDateField,
          lvMyAssignedMaintenance, spPersonFilter);
    }
    // Runs only after a break, so id is always the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
