/*
 * Gives direct access to the six edit text fields of one card row, sparing callers repeated
 * lookups. Building always ends in bind. The inflate overloads create the row from its layout
 * resource first. bind checks each required field by id, in the order the fields are declared, and
 * passes them to the private constructor only when all are present. Otherwise it throws with the
 * name of the first missing id.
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

public final class ListItemRegisterNewMeterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the row's top view to CardView, so any other top view
   * type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etMF;

  @NonNull
  public final EditText etMFStartDate;

  @NonNull
  public final EditText etMeterTemplate;

  @NonNull
  public final EditText etMoveInValue;

  @NonNull
  public final EditText etRegisterType;

  @NonNull
  public final EditText etUOM;

  private ListItemRegisterNewMeterBinding(@NonNull CardView rootView, @NonNull EditText etMF,
      @NonNull EditText etMFStartDate, @NonNull EditText etMeterTemplate,
      @NonNull EditText etMoveInValue, @NonNull EditText etRegisterType, @NonNull EditText etUOM) {
    this.rootView = rootView;
    this.etMF = etMF;
    this.etMFStartDate = etMFStartDate;
    this.etMeterTemplate = etMeterTemplate;
    this.etMoveInValue = etMoveInValue;
    this.etRegisterType = etRegisterType;
    this.etUOM = etUOM;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRegisterNewMeterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root element's layout_ attributes are not resolved into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegisterNewMeterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the row correct layout params while still returning
    // the row itself. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_register_new_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegisterNewMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etMF;
      // If a view carrying this id is not an EditText, the assignment throws ClassCastException
      // rather than reaching the missingId exit.
      EditText etMF = ViewBindings.findChildViewById(rootView, id);
      if (etMF == null) {
        break missingId;
      }

      id = R.id.etMFStartDate;
      EditText etMFStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etMFStartDate == null) {
        break missingId;
      }

      id = R.id.etMeterTemplate;
      EditText etMeterTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etMeterTemplate == null) {
        break missingId;
      }

      id = R.id.etMoveInValue;
      EditText etMoveInValue = ViewBindings.findChildViewById(rootView, id);
      if (etMoveInValue == null) {
        break missingId;
      }

      id = R.id.etRegisterType;
      EditText etRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterType == null) {
        break missingId;
      }

      id = R.id.etUOM;
      EditText etUOM = ViewBindings.findChildViewById(rootView, id);
      if (etUOM == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point, so no field of the new holder is null.
      return new ListItemRegisterNewMeterBinding((CardView) rootView, etMF, etMFStartDate,
          etMeterTemplate, etMoveInValue, etRegisterType, etUOM);
    }
    // For example, if etMoveInValue is absent but the three fields before it exist, id equals
    // R.id.etMoveInValue. The message then ends in id/etMoveInValue, since getResourceName returns
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
