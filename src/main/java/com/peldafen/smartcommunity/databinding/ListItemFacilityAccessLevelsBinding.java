/*
 * Gives typed access to the views of the list_item_facility_access_levels layout, whose root is a
 * CardView. It holds four EditText fields and an image button. inflate creates the layout and
 * defers to bind, which looks up each id in a fixed order and builds the binding only when every
 * view is present. Otherwise it throws with the name of the first missing id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

/**
 * Unlike the bindings whose root is a LinearLayout, this one's getRoot returns a CardView, so
 * callers that store the root need that type.
 */
public final class ListItemFacilityAccessLevelsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etFacilityAccessLevelName;

  @NonNull
  public final EditText etFacilityUserGroupName;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final AppCompatImageButton ivBtnDeleteMapUserGroup;

  private ListItemFacilityAccessLevelsBinding(@NonNull CardView rootView,
      @NonNull EditText etEndDate, @NonNull EditText etFacilityAccessLevelName,
      @NonNull EditText etFacilityUserGroupName, @NonNull EditText etStartDate,
      @NonNull AppCompatImageButton ivBtnDeleteMapUserGroup) {
    this.rootView = rootView;
    this.etEndDate = etEndDate;
    this.etFacilityAccessLevelName = etFacilityAccessLevelName;
    this.etFacilityUserGroupName = etFacilityUserGroupName;
    this.etStartDate = etStartDate;
    this.ivBtnDeleteMapUserGroup = ivBtnDeleteMapUserGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFacilityAccessLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFacilityAccessLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and is never attached by the inflater, so root
    // stays the CardView item. With attachToParent true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.list_item_facility_access_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFacilityAccessLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Stops at the first failed lookup. Example: if only ivBtnDeleteMapUserGroup is missing, the
    // four EditText lookups succeed and id is left at R.id.ivBtnDeleteMapUserGroup.
    missingId: {
      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etFacilityAccessLevelName;
      EditText etFacilityAccessLevelName = ViewBindings.findChildViewById(rootView, id);
      if (etFacilityAccessLevelName == null) {
        break missingId;
      }

      id = R.id.etFacilityUserGroupName;
      EditText etFacilityUserGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etFacilityUserGroupName == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.ivBtnDeleteMapUserGroup;
      AppCompatImageButton ivBtnDeleteMapUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteMapUserGroup == null) {
        break missingId;
      }

      // The root is cast to CardView; a tree with a different root type throws ClassCastException
      // here, even when every child exists.
      return new ListItemFacilityAccessLevelsBinding((CardView) rootView, etEndDate,
          etFacilityAccessLevelName, etFacilityUserGroupName, etStartDate,
          ivBtnDeleteMapUserGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
