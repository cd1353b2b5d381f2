/*
 * Binds one card row of three edit text fields, keeping a reference to each so callers read and
 * write them directly. Both inflate overloads inflate the row's layout resource and then defer to
 * bind. bind finds the three fields by id in declaration order and calls the private constructor
 * only when none is missing; otherwise it throws naming the first missing id.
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

public final class ListItemRegisterOldMeterBinding implements ViewBinding {
  /**
   * Returned by getRoot. A top view that is not a CardView makes bind's cast throw
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etMeterTemplate;

  @NonNull
  public final EditText etMoveOut;

  @NonNull
  public final EditText etRegisterType;

  private ListItemRegisterOldMeterBinding(@NonNull CardView rootView,
      @NonNull EditText etMeterTemplate, @NonNull EditText etMoveOut,
      @NonNull EditText etRegisterType) {
    this.rootView = rootView;
    this.etMeterTemplate = etMeterTemplate;
    this.etMoveOut = etMoveOut;
    this.etRegisterType = etRegisterType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRegisterOldMeterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegisterOldMeterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The row itself is what comes back, and attaching
    // is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_register_old_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegisterOldMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etMeterTemplate;
      EditText etMeterTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etMeterTemplate == null) {
        break missingId;
      }

      id = R.id.etMoveOut;
      // A view with this id that is not an EditText fails the assignment with ClassCastException.
      EditText etMoveOut = ViewBindings.findChildViewById(rootView, id);
      if (etMoveOut == null) {
        break missingId;
      }

      id = R.id.etRegisterType;
      EditText etRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterType == null) {
        break missingId;
      }

      return new ListItemRegisterOldMeterBinding((CardView) rootView, etMeterTemplate, etMoveOut,
          etRegisterType);
    }
    // If etMoveOut and etRegisterType are both missing, the break happens at etMoveOut first. The
    // message therefore ends in id/etMoveOut, and the later field is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
