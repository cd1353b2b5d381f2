/*
 * Binds a LinearLayout dialog layout holding two EditText children to typed fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id and
 * throws if either is absent, so a binding that is returned never holds a null view.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class LinearLayoutCustomDialogReceiveSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPhoneNumber;

  private LinearLayoutCustomDialogReceiveSmsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMessage, @NonNull EditText etPhoneNumber) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.etPhoneNumber = etPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutCustomDialogReceiveSmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutCustomDialogReceiveSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and the
    // returned view is the layout's own root rather than the parent. Any attaching is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.linear_layout_custom_dialog_receive_sms, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutCustomDialogReceiveSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LinearLayoutCustomDialogReceiveSmsBinding((LinearLayout) rootView, etMessage,
          etPhoneNumber);
    }
    // Example: if only etPhoneNumber is absent, id still holds R.id.etPhoneNumber, so the message
    // ends with its full resource name, of the form package:id/etPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
