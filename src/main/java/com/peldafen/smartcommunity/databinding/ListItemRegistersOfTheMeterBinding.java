/*
 * Keeps references to the seven edit text fields of one card row so a caller can fill or read them
 * without further lookups. Creation always passes through bind. The inflate overloads first
 * inflate the row's layout resource. bind then resolves every field by id in declaration order,
 * handing them to the private constructor only when all seven exist. A missing field makes bind
 * throw with the resource name of the first absent id, so no holder has a null field.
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

public final class ListItemRegistersOfTheMeterBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the row's top view to CardView, so a differently typed top
   * view throws ClassCastException before any lookup result is used.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etCurrentMF;

  @NonNull
  public final EditText etCurrentMFStartDate;

  @NonNull
  public final EditText etMeterTemplate;

  @NonNull
  public final EditText etNewMF;

  @NonNull
  public final EditText etNewMFStartDate;

  @NonNull
  public final EditText etReading;

  @NonNull
  public final EditText etRegisterType;

  private ListItemRegistersOfTheMeterBinding(@NonNull CardView rootView,
      @NonNull EditText etCurrentMF, @NonNull EditText etCurrentMFStartDate,
      @NonNull EditText etMeterTemplate, @NonNull EditText etNewMF,
      @NonNull EditText etNewMFStartDate, @NonNull EditText etReading,
      @NonNull EditText etRegisterType) {
    this.rootView = rootView;
    this.etCurrentMF = etCurrentMF;
    this.etCurrentMFStartDate = etCurrentMFStartDate;
    this.etMeterTemplate = etMeterTemplate;
    this.etNewMF = etNewMF;
    this.etNewMFStartDate = etNewMFStartDate;
    this.etReading = etReading;
    this.etRegisterType = etRegisterType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRegistersOfTheMeterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root element's layout_ attributes without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegistersOfTheMeterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false returns the row itself with parent-based layout params. addView
    // below is the only attach step and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_registers_of_the_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegistersOfTheMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etCurrentMF;
      // findChildViewById searches all descendants of the row. A view found under this id that is
      // not an EditText raises ClassCastException at this assignment.
      EditText etCurrentMF = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentMF == null) {
        break missingId;
      }

      id = R.id.etCurrentMFStartDate;
      EditText etCurrentMFStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentMFStartDate == null) {
        break missingId;
      }

      id = R.id.etMeterTemplate;
      EditText etMeterTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etMeterTemplate == null) {
        break missingId;
      }

      id = R.id.etNewMF;
      EditText etNewMF = ViewBindings.findChildViewById(rootView, id);
      if (etNewMF == null) {
        break missingId;
      }

      id = R.id.etNewMFStartDate;
      EditText etNewMFStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etNewMFStartDate == null) {
        break missingId;
      }

      id = R.id.etReading;
      EditText etReading = ViewBindings.findChildViewById(rootView, id);
      if (etReading == null) {
        break missingId;
      }

      id = R.id.etRegisterType;
      EditText etRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterType == null) {
        break missingId;
      }

      // This is reached only after all seven lookups returned non-null.
      return new ListItemRegistersOfTheMeterBinding((CardView) rootView, etCurrentMF,
          etCurrentMFStartDate, etMeterTemplate, etNewMF, etNewMFStartDate, etReading,
          etRegisterType);
    }
    // id keeps the value assigned just before the failed lookup. For example, with etNewMF
    // missing, the first three lookups pass, id equals R.id.etNewMF, and the message ends in
    // id/etNewMF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
