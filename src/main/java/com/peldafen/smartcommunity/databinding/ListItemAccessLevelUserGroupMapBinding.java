/*
 * Binds a CardView list item with two EditText children to typed fields. inflate inflates the
 * layout under an optional parent and hands the root to bind. bind looks both children up by id
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemAccessLevelUserGroupMapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etFacilityAccessLevelName;

  @NonNull
  public final EditText etFacilityUserGroupName;

  private ListItemAccessLevelUserGroupMapBinding(@NonNull CardView rootView,
      @NonNull EditText etFacilityAccessLevelName, @NonNull EditText etFacilityUserGroupName) {
    this.rootView = rootView;
    this.etFacilityAccessLevelName = etFacilityAccessLevelName;
    this.etFacilityUserGroupName = etFacilityUserGroupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccessLevelUserGroupMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccessLevelUserGroupMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, so the inflater returns the
    // item root itself. The addView below does the attaching.
    View root = inflater.inflate(R.layout.list_item_access_level_user_group_map, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccessLevelUserGroupMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The access level name is checked before the user group name, so if both are missing, the
    // exception reports the access level name id.
    missingId: {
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

      // Casting to CardView fails with ClassCastException if the bound root is not a card.
      return new ListItemAccessLevelUserGroupMapBinding((CardView) rootView,
          etFacilityAccessLevelName, etFacilityUserGroupName);
    }
    // getResourceName turns the numeric id into a readable name such as
    // package:id/etFacilityUserGroupName, so the message identifies the view without needing the
    // id table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
