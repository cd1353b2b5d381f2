/*
 * Holds typed references to the eight EditText fields of the list_item_meter_detail layout, whose
 * root is a CardView, so callers can reach them without repeated id lookups. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves every child by id and
 * either builds an instance or throws, naming the first absent id. Callers may also call bind
 * directly on a view that is already inflated.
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
 * Instances never change: each view field is final and is set once by the private constructor, and
 * only bind calls that constructor, so no field is ever null.
 */
public final class ListItemMeterDetailBinding implements ViewBinding {
  /**
   * The layout's root, typed as CardView because bind casts the root it is given to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etConsumption;

  @NonNull
  public final EditText etInReading;

  @NonNull
  public final EditText etMF;

  @NonNull
  public final EditText etMFStartDate;

  @NonNull
  public final EditText etMeterTemplate;

  @NonNull
  public final EditText etOutReading;

  @NonNull
  public final EditText etRegisterType;

  @NonNull
  public final EditText etUOM;

  private ListItemMeterDetailBinding(@NonNull CardView rootView, @NonNull EditText etConsumption,
      @NonNull EditText etInReading, @NonNull EditText etMF, @NonNull EditText etMFStartDate,
      @NonNull EditText etMeterTemplate, @NonNull EditText etOutReading,
      @NonNull EditText etRegisterType, @NonNull EditText etUOM) {
    this.rootView = rootView;
    this.etConsumption = etConsumption;
    this.etInReading = etInReading;
    this.etMF = etMF;
    this.etMFStartDate = etMFStartDate;
    this.etMeterTemplate = etMeterTemplate;
    this.etOutReading = etOutReading;
    this.etRegisterType = etRegisterType;
    this.etUOM = etUOM;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into layout params for
   * any container; the caller decides where the view goes.
   */
  @NonNull
  public static ListItemMeterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMeterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching
    // stays false so that bind receives the layout's own root rather than the parent, and any
    // adding happens only in the branch below.
    View root = inflater.inflate(R.layout.list_item_meter_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMeterDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call; the error code
    // after the block runs only through such a break.
    missingId: {
      id = R.id.etConsumption;
      EditText etConsumption = ViewBindings.findChildViewById(rootView, id);
      if (etConsumption == null) {
        break missingId;
      }

      id = R.id.etInReading;
      EditText etInReading = ViewBindings.findChildViewById(rootView, id);
      // Example: if etConsumption is found but etInReading is not, the break happens here with id
      // holding R.id.etInReading, and the six later views are never searched.
      if (etInReading == null) {
        break missingId;
      }

      id = R.id.etMF;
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

      id = R.id.etOutReading;
      EditText etOutReading = ViewBindings.findChildViewById(rootView, id);
      if (etOutReading == null) {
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

      // The cast requires rootView to be a CardView; any other root type throws ClassCastException
      // even when every id is found.
      return new ListItemMeterDetailBinding((CardView) rootView, etConsumption, etInReading, etMF,
          etMFStartDate, etMeterTemplate, etOutReading, etRegisterType, etUOM);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
