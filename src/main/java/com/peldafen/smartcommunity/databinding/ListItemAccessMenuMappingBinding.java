/*
 * Binds a CardView list item with four TextInputEditText children to typed fields. Either inflate
 * overload produces the root and passes it to bind. bind resolves every child by id before
 * constructing anything, so a partially bound object never escapes. The first absent view ends the
 * search with a NullPointerException naming its resource.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

public final class ListItemAccessMenuMappingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText etAccessLevelName;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etMenuList;

  @NonNull
  public final TextInputEditText etStartDate;

  private ListItemAccessMenuMappingBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText etAccessLevelName, @NonNull TextInputEditText etEndDate,
      @NonNull TextInputEditText etMenuList, @NonNull TextInputEditText etStartDate) {
    this.rootView = rootView;
    this.etAccessLevelName = etAccessLevelName;
    this.etEndDate = etEndDate;
    this.etMenuList = etMenuList;
    this.etStartDate = etStartDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccessMenuMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccessMenuMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the card root. When a parent is
    // given, it still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.list_item_access_menu_mapping, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccessMenuMappingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The search order is access level name, end date, menu list, start date. Only the first gap
    // in this order is reported, even if later views are also absent.
    missingId: {
      id = R.id.etAccessLevelName;
      // findChildViewById looks among the root's descendants, so a matching id on the card itself
      // would not be found.
      TextInputEditText etAccessLevelName = ViewBindings.findChildViewById(rootView, id);
      if (etAccessLevelName == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etMenuList;
      TextInputEditText etMenuList = ViewBindings.findChildViewById(rootView, id);
      if (etMenuList == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      TextInputEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a CardView; otherwise
      // ClassCastException is thrown.
      return new ListItemAccessMenuMappingBinding((CardView) rootView, etAccessLevelName, etEndDate,
          etMenuList, etStartDate);
    }
    // Example: if only etMenuList is absent, the two earlier lookups succeed, id is set to
    // R.id.etMenuList, and the break lands here with that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
