/*
 * Wraps the list_item_move_out_meter layout, a CardView with three EditText fields, in a holder of
 * final typed references. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up all three ids and either builds the holder or throws, naming the first id it could not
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
 * Immutable holder: its fields are set once by the private constructor, which only bind reaches.
 */
public final class ListItemMoveOutMeterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etMeterTemplate;

  @NonNull
  public final EditText etMoveOut;

  @NonNull
  public final EditText etRegisterType;

  private ListItemMoveOutMeterBinding(@NonNull CardView rootView,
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
  public static ListItemMoveOutMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout attributes during inflation; it must be non-null when
   * attachToParent is true, because it is then added to directly.
   */
  @NonNull
  public static ListItemMoveOutMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.list_item_move_out_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoveOutMeterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the constructor.
    missingId: {
      id = R.id.etMeterTemplate;
      EditText etMeterTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etMeterTemplate == null) {
        break missingId;
      }

      // Example: if etMeterTemplate exists but etMoveOut does not, the exception names etMoveOut,
      // and etRegisterType is not searched.
      id = R.id.etMoveOut;
      EditText etMoveOut = ViewBindings.findChildViewById(rootView, id);
      if (etMoveOut == null) {
        break missingId;
      }

      id = R.id.etRegisterType;
      EditText etRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterType == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new ListItemMoveOutMeterBinding((CardView) rootView, etMeterTemplate, etMoveOut,
          etRegisterType);
    }
    // The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
