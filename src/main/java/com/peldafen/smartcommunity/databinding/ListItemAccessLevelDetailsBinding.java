/*
 * Binds a CardView list item with four TextInputEditText children and one AppCompatImageButton to
 * typed public fields. Both inflate overloads funnel into bind. bind resolves each child by id in
 * a fixed order and throws on the first one it cannot find, so a returned binding never holds a
 * null view. The one-argument inflate gives no container, so the root's layout parameters come
 * from no parent.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

public final class ListItemAccessLevelDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText etAccessLevelCode;

  @NonNull
  public final TextInputEditText etAccessLevelName;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final AppCompatImageButton ivBtnDeleteAccessLevel;

  private ListItemAccessLevelDetailsBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText etAccessLevelCode, @NonNull TextInputEditText etAccessLevelName,
      @NonNull TextInputEditText etEndDate, @NonNull TextInputEditText etStartDate,
      @NonNull AppCompatImageButton ivBtnDeleteAccessLevel) {
    this.rootView = rootView;
    this.etAccessLevelCode = etAccessLevelCode;
    this.etAccessLevelName = etAccessLevelName;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.ivBtnDeleteAccessLevel = ivBtnDeleteAccessLevel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccessLevelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccessLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters suited
    // to that parent without adding the view. The caller's flag decides separately whether addView
    // runs.
    View root = inflater.inflate(R.layout.list_item_access_level_details, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccessLevelDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order code, name, end date, start date, button. When several are absent,
    // only the first in that order is named in the exception.
    missingId: {
      id = R.id.etAccessLevelCode;
      // ViewBindings.findChildViewById searches the views below the root, so each id must belong
      // to a descendant of the card and not to the card itself.
      TextInputEditText etAccessLevelCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessLevelCode == null) {
        break missingId;
      }

      id = R.id.etAccessLevelName;
      TextInputEditText etAccessLevelName = ViewBindings.findChildViewById(rootView, id);
      if (etAccessLevelName == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      TextInputEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.ivBtnDeleteAccessLevel;
      AppCompatImageButton ivBtnDeleteAccessLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteAccessLevel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; another root type throws
      // ClassCastException.
      return new ListItemAccessLevelDetailsBinding((CardView) rootView, etAccessLevelCode,
          etAccessLevelName, etEndDate, etStartDate, ivBtnDeleteAccessLevel);
    }
    // Example: with etEndDate and etStartDate both missing, id was last set to R.id.etEndDate
    // before the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
