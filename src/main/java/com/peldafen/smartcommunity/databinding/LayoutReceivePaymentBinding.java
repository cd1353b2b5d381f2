/*
 * Binds the receive-payment layout: a LinearLayout root holding the AppCompatButton
 * btnReceivePayment. Both inflate overloads inflate R.layout.layout_receive_payment and go through
 * bind, which looks up the button and throws a NullPointerException naming its id if it is absent.
 * llReceivePayment is the root itself rather than a child, so it and getRoot return the same
 * object.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class LayoutReceivePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReceivePayment;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because
   * findChildViewById only looks below the root.
   */
  @NonNull
  public final LinearLayout llReceivePayment;

  private LayoutReceivePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReceivePayment, @NonNull LinearLayout llReceivePayment) {
    this.rootView = rootView;
    this.btnReceivePayment = btnReceivePayment;
    this.llReceivePayment = llReceivePayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceivePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; the add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_receive_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceivePaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnReceivePayment;
      AppCompatButton btnReceivePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnReceivePayment == null) {
        break missingId;
      }

      LinearLayout llReceivePayment = (LinearLayout) rootView;

      return new LayoutReceivePaymentBinding((LinearLayout) rootView, btnReceivePayment,
          llReceivePayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
