/*
 * Wraps the list_item_meter_register layout: a CardView root with five EditText fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id and
 * either returns an instance holding all five references or throws, naming the first id it did not
 * find.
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
 * The view fields are final and set only through bind, so a caller never sees a partly bound
 * object.
 */
public final class ListItemMeterRegisterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etDigitsAfter;

  @NonNull
  public final EditText etDigitsBefore;

  @NonNull
  public final EditText etMF;

  @NonNull
  public final EditText etRegisterType;

  @NonNull
  public final EditText etUOM;

  private ListItemMeterRegisterBinding(@NonNull CardView rootView,
      @NonNull EditText etDigitsAfter, @NonNull EditText etDigitsBefore, @NonNull EditText etMF,
      @NonNull EditText etRegisterType, @NonNull EditText etUOM) {
    this.rootView = rootView;
    this.etDigitsAfter = etDigitsAfter;
    this.etDigitsBefore = etDigitsBefore;
    this.etMF = etMF;
    this.etRegisterType = etRegisterType;
    this.etUOM = etUOM;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root's layout attributes are not applied against any
   * container.
   */
  @NonNull
  public static ListItemMeterRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMeterRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    // Adding it to the parent is a separate step, and that step requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_meter_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMeterRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error code below; the block never falls
    // through, because its last statement returns.
    missingId: {
      id = R.id.etDigitsAfter;
      EditText etDigitsAfter = ViewBindings.findChildViewById(rootView, id);
      if (etDigitsAfter == null) {
        break missingId;
      }

      id = R.id.etDigitsBefore;
      EditText etDigitsBefore = ViewBindings.findChildViewById(rootView, id);
      if (etDigitsBefore == null) {
        break missingId;
      }

      // Example: with etDigitsAfter and etDigitsBefore found but etMF absent, the break happens
      // here, and id still names etMF in the exception.
      id = R.id.etMF;
      EditText etMF = ViewBindings.findChildViewById(rootView, id);
      if (etMF == null) {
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

      // rootView must be a CardView for this cast to succeed.
      return new ListItemMeterRegisterBinding((CardView) rootView, etDigitsAfter, etDigitsBefore,
          etMF, etRegisterType, etUOM);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
