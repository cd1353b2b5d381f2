/*
 * Binds one card row holding nine edit text fields and exposes each as a public final reference,
 * so code that fills or reads the row needs no further lookups. Both inflate overloads inflate the
 * row's layout resource and pass the result to bind. bind is also the entry point for a row
 * inflated elsewhere. It looks up the nine fields by id in declaration order and builds the holder
 * through the private constructor only when every lookup succeeds. Otherwise it throws with the
 * resource name of the first missing id, so a returned holder never holds a null field.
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

public final class ListItemSelectedMeterBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot. Its CardView type comes from bind's cast of the row's top
   * view, which throws ClassCastException for any other class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etInstallationDate;

  @NonNull
  public final EditText etMeterModelName;

  @NonNull
  public final EditText etMeterModelNumber;

  @NonNull
  public final EditText etMeterModelType;

  @NonNull
  public final EditText etMeterNumber;

  @NonNull
  public final EditText etMeterStartDate;

  @NonNull
  public final EditText etMeterTemplate;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final EditText etVendorCode;

  private ListItemSelectedMeterBinding(@NonNull CardView rootView,
      @NonNull EditText etInstallationDate, @NonNull EditText etMeterModelName,
      @NonNull EditText etMeterModelNumber, @NonNull EditText etMeterModelType,
      @NonNull EditText etMeterNumber, @NonNull EditText etMeterStartDate,
      @NonNull EditText etMeterTemplate, @NonNull EditText etUnitName,
      @NonNull EditText etVendorCode) {
    this.rootView = rootView;
    this.etInstallationDate = etInstallationDate;
    this.etMeterModelName = etMeterModelName;
    this.etMeterModelNumber = etMeterModelNumber;
    this.etMeterModelType = etMeterModelType;
    this.etMeterNumber = etMeterNumber;
    this.etMeterStartDate = etMeterStartDate;
    this.etMeterTemplate = etMeterTemplate;
    this.etUnitName = etUnitName;
    this.etVendorCode = etVendorCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectedMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with a null parent, so the root element's layout_ attributes
    // are not turned into layout params until the row is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectedMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent, with attach false, builds layout params from that parent but
    // returns the row rather than the parent. That is the view bind needs. Attaching is then left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_selected_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectedMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etInstallationDate;
      // If a descendant carries this id but is not an EditText, the implicit cast at this
      // assignment throws ClassCastException rather than breaking out.
      EditText etInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (etInstallationDate == null) {
        break missingId;
      }

      id = R.id.etMeterModelName;
      EditText etMeterModelName = ViewBindings.findChildViewById(rootView, id);
      if (etMeterModelName == null) {
        break missingId;
      }

      id = R.id.etMeterModelNumber;
      EditText etMeterModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMeterModelNumber == null) {
        break missingId;
      }

      id = R.id.etMeterModelType;
      EditText etMeterModelType = ViewBindings.findChildViewById(rootView, id);
      if (etMeterModelType == null) {
        break missingId;
      }

      id = R.id.etMeterNumber;
      // The checks run strictly in this order. If etMeterNumber and etVendorCode are both missing,
      // the error names etMeterNumber, and etVendorCode is never looked up.
      EditText etMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMeterNumber == null) {
        break missingId;
      }

      id = R.id.etMeterStartDate;
      EditText etMeterStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etMeterStartDate == null) {
        break missingId;
      }

      id = R.id.etMeterTemplate;
      EditText etMeterTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etMeterTemplate == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.etVendorCode;
      EditText etVendorCode = ViewBindings.findChildViewById(rootView, id);
      if (etVendorCode == null) {
        break missingId;
      }

      // Every one of the nine lookups has returned non-null by this point, which is what makes the
      // @NonNull fields hold.
      return new ListItemSelectedMeterBinding((CardView) rootView, etInstallationDate,
          etMeterModelName, etMeterModelNumber, etMeterModelType, etMeterNumber, etMeterStartDate,
          etMeterTemplate, etUnitName, etVendorCode);
    }
    // id holds the id of the lookup that failed. For example, a missing etUnitName leaves
    // R.id.etUnitName, and getResourceName yields a package:type/entry string ending in
    // id/etUnitName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
