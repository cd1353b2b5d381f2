/*
 * Holds references to one card row made of six edit text fields and a linear layout, so code that
 * fills or reads the row reaches each field directly. The two inflate overloads create the row
 * from its layout resource and hand it to bind. bind looks up all seven children by id in
 * declaration order and only then calls the private constructor. bind alone can wrap a row that
 * was already inflated. If any child is absent, bind throws, so a holder never carries a null
 * field.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemRegisterDataEntryBinding implements ViewBinding {
  /**
   * getRoot returns this card. bind's cast means a row whose top view is not a CardView raises
   * ClassCastException before any field is set.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etCurrentReading;

  @NonNull
  public final EditText etMeterNumber;

  @NonNull
  public final EditText etMeterTemplate;

  @NonNull
  public final EditText etPreviousReading;

  @NonNull
  public final EditText etRegisterType;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final LinearLayout layoutRegisterData;

  private ListItemRegisterDataEntryBinding(@NonNull CardView rootView,
      @NonNull EditText etCurrentReading, @NonNull EditText etMeterNumber,
      @NonNull EditText etMeterTemplate, @NonNull EditText etPreviousReading,
      @NonNull EditText etRegisterType, @NonNull EditText etUnitName,
      @NonNull LinearLayout layoutRegisterData) {
    this.rootView = rootView;
    this.etCurrentReading = etCurrentReading;
    this.etMeterNumber = etMeterNumber;
    this.etMeterTemplate = etMeterTemplate;
    this.etPreviousReading = etPreviousReading;
    this.etRegisterType = etRegisterType;
    this.etUnitName = etUnitName;
    this.layoutRegisterData = layoutRegisterData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRegisterDataEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the row's own root element get no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegisterDataEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The inflater returns the row itself, not the
    // parent, and attaching happens on the next lines, which need a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_register_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegisterDataEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etCurrentReading;
      // The lookups run in field order, so when several ids are missing, the first one in this
      // sequence is the one reported. If etCurrentReading and etUnitName are both absent, the
      // error names etCurrentReading.
      EditText etCurrentReading = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentReading == null) {
        break missingId;
      }

      id = R.id.etMeterNumber;
      EditText etMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMeterNumber == null) {
        break missingId;
      }

      id = R.id.etMeterTemplate;
      EditText etMeterTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etMeterTemplate == null) {
        break missingId;
      }

      id = R.id.etPreviousReading;
      EditText etPreviousReading = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousReading == null) {
        break missingId;
      }

      id = R.id.etRegisterType;
      EditText etRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterType == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.layoutRegisterData;
      // The layout is searched for the same way as the text fields, anywhere among the row's
      // descendants, not only its direct children.
      LinearLayout layoutRegisterData = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterData == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups returned non-null, which is what lets
      // every field carry @NonNull.
      return new ListItemRegisterDataEntryBinding((CardView) rootView, etCurrentReading,
          etMeterNumber, etMeterTemplate, etPreviousReading, etRegisterType, etUnitName,
          layoutRegisterData);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // etUnitName leaves R.id.etUnitName here, and the message ends in id/etUnitName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
