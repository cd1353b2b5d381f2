/*
 * Binds the user-groups list layout to typed view references. inflate builds the tree from
 * R.layout.fragment_person_user_groups_list and passes its root to bind, which finds five views by
 * id in a fixed order and hands them to the private constructor. The first absent id stops the
 * lookups and ends in a NullPointerException naming it, and getRoot exposes the LinearLayout root.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentPersonUserGroupsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final TextInputEditText etFacilityUserGroupName;

  @NonNull
  public final RecyclerView rvAccessLevel;

  @NonNull
  public final SearchableSpinner spAccessLevel;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentPersonUserGroupsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnSearch, @NonNull TextInputEditText etFacilityUserGroupName,
      @NonNull RecyclerView rvAccessLevel, @NonNull SearchableSpinner spAccessLevel,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etFacilityUserGroupName = etFacilityUserGroupName;
    this.rvAccessLevel = rvAccessLevel;
    this.spAccessLevel = spAccessLevel;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonUserGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonUserGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here. Attaching is done on the next lines and
    // needs a non-null parent when it is requested.
    View root = inflater.inflate(R.layout.fragment_person_user_groups_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonUserGroupsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // If btnSearch is found but etFacilityUserGroupName is not, id is left at
      // R.id.etFacilityUserGroupName when the break fires. The error then names that view, and the
      // remaining three are never looked up.
      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etFacilityUserGroupName;
      TextInputEditText etFacilityUserGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etFacilityUserGroupName == null) {
        break missingId;
      }

      id = R.id.rvAccessLevel;
      RecyclerView rvAccessLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvAccessLevel == null) {
        break missingId;
      }

      id = R.id.spAccessLevel;
      SearchableSpinner spAccessLevel = ViewBindings.findChildViewById(rootView, id);
      if (spAccessLevel == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      // This is the last lookup; getting past it means all five views were found.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException after
      // all the lookups have passed.
      return new FragmentPersonUserGroupsListBinding((LinearLayout) rootView, btnSearch,
          etFacilityUserGroupName, rvAccessLevel, spAccessLevel, swipeContainer);
    }
    // Reached only through a break; the resource name of the failed id becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
