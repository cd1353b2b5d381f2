/*
 * Binds the list_item_meter_edit_details layout, a CardView holding ten EditText fields, to final
 * typed references. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up each id in a fixed order and returns an instance only when all ten are present;
 * otherwise it throws with the name of the first id it could not find. The returned object is only
 * a holder: reading or writing field text is left to its callers.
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

/**
 * Each public field points at a view inside the tree rooted at rootView, so the holder is valid
 * for as long as that tree is in use.
 */
public final class ListItemMeterEditDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView because bind casts the root to
   * that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etAccountNumber;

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

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked as non-null.
   */
  private ListItemMeterEditDetailsBinding(@NonNull CardView rootView,
      @NonNull EditText etAccountNumber, @NonNull EditText etInstallationDate,
      @NonNull EditText etMeterModelName, @NonNull EditText etMeterModelNumber,
      @NonNull EditText etMeterModelType, @NonNull EditText etMeterNumber,
      @NonNull EditText etMeterStartDate, @NonNull EditText etMeterTemplate,
      @NonNull EditText etUnitName, @NonNull EditText etVendorCode) {
    this.rootView = rootView;
    this.etAccountNumber = etAccountNumber;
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

  /**
   * Returns the root with its concrete CardView type, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout attributes are not applied against any
   * container.
   */
  @NonNull
  public static ListItemMeterEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMeterEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here because passing true would make inflate return the
    // parent instead of the layout root, which bind could not cast to CardView or search
    // correctly.
    View root = inflater.inflate(R.layout.list_item_meter_edit_details, parent, false);
    // Attaching is done by hand, and it needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMeterEditDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups follow the order of the constructor parameters; that order decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etInstallationDate;
      EditText etInstallationDate = ViewBindings.findChildViewById(rootView, id);
      // Example: if etAccountNumber exists but etInstallationDate does not, control leaves the
      // block here with id equal to R.id.etInstallationDate, and the eight later views are never
      // searched.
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

      // Reached only when all ten lookups succeed; a root that is not a CardView still fails here
      // with ClassCastException.
      return new ListItemMeterEditDetailsBinding((CardView) rootView, etAccountNumber,
          etInstallationDate, etMeterModelName, etMeterModelNumber, etMeterModelType, etMeterNumber,
          etMeterStartDate, etMeterTemplate, etUnitName, etVendorCode);
    }
    // The numeric id is converted to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
