/*
 * Gives typed access to the three required children of the list_item_facility_user_groups layout:
 * an EditText, an image button and a nested LinearLayout. inflate produces the layout and passes
 * its root to bind. bind either returns a binding with all fields set or throws, naming the first
 * id it could not find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

/**
 * The root and linearLayoutGroup are separate LinearLayouts: the root is the view given to bind,
 * while the other is found below it by id.
 */
public final class ListItemFacilityUserGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFacilityUserGroupName;

  @NonNull
  public final AppCompatImageButton ivBtnDeleteUserGroup;

  @NonNull
  public final LinearLayout linearLayoutGroup;

  private ListItemFacilityUserGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFacilityUserGroupName,
      @NonNull AppCompatImageButton ivBtnDeleteUserGroup,
      @NonNull LinearLayout linearLayoutGroup) {
    this.rootView = rootView;
    this.etFacilityUserGroupName = etFacilityUserGroupName;
    this.ivBtnDeleteUserGroup = ivBtnDeleteUserGroup;
    this.linearLayoutGroup = linearLayoutGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFacilityUserGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFacilityUserGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so root is the item view, not the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_facility_user_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFacilityUserGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Three lookups run in order. If etFacilityUserGroupName is missing, id stays at that first id
    // and the button and layout are never searched.
    missingId: {
      id = R.id.etFacilityUserGroupName;
      EditText etFacilityUserGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etFacilityUserGroupName == null) {
        break missingId;
      }

      id = R.id.ivBtnDeleteUserGroup;
      AppCompatImageButton ivBtnDeleteUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteUserGroup == null) {
        break missingId;
      }

      id = R.id.linearLayoutGroup;
      LinearLayout linearLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGroup == null) {
        break missingId;
      }

      // Reached only after all three views are found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ListItemFacilityUserGroupsBinding((LinearLayout) rootView, etFacilityUserGroupName,
          ivBtnDeleteUserGroup, linearLayoutGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
