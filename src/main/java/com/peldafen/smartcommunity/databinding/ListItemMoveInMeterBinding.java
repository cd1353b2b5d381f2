/*
 * Holds final typed references to the six EditText fields of the list_item_move_in_meter layout,
 * whose root is a CardView. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves each id in a fixed order and either builds the holder or throws with the name of
 * the first missing id. Callers can also bind a view that is already inflated.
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
 * All references are final and non-null once built, because the private constructor is reached
 * only after every lookup has succeeded.
 */
public final class ListItemMoveInMeterBinding implements ViewBinding {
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

  private ListItemMoveInMeterBinding(@NonNull CardView rootView, @NonNull EditText etMF,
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

  /**
   * Inflates with no parent, so the root's layout attributes are not applied against any
   * container.
   */
  @NonNull
  public static ListItemMoveInMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoveInMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view; if true were passed,
    // inflate would return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.list_item_move_in_meter, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoveInMeterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block is left only by return on success or by break on the first null lookup.
    missingId: {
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

      // Example: when etMF, etMFStartDate and etMeterTemplate resolve but etMoveInValue does not,
      // the break leaves id at R.id.etMoveInValue, and etRegisterType and etUOM are not looked up.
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

      // Casting to CardView fails with ClassCastException if the layout root is of any other type.
      return new ListItemMoveInMeterBinding((CardView) rootView, etMF, etMFStartDate,
          etMeterTemplate, etMoveInValue, etRegisterType, etUOM);
    }
    // Resolves the numeric id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
