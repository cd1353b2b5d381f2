/*
 * Binds the payment-request layout: a LinearLayout root holding the AppCompatButton
 * btnGeneratePaymentRequest. Both inflate overloads inflate R.layout.layout_payment_request and go
 * through bind, which looks up the button and throws a NullPointerException naming its id if it is
 * absent. llPaymentRequest is not a separate child but the root itself, so it and getRoot return
 * the same object.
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

public final class LayoutPaymentRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGeneratePaymentRequest;

  /**
   * Set from the root in bind, not searched for, since the child lookup never matches the root's
   * own id.
   */
  @NonNull
  public final LinearLayout llPaymentRequest;

  private LayoutPaymentRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGeneratePaymentRequest,
      @NonNull LinearLayout llPaymentRequest) {
    this.rootView = rootView;
    this.btnGeneratePaymentRequest = btnGeneratePaymentRequest;
    this.llPaymentRequest = llPaymentRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_request, parent, false);
    // A root added here stays in parent even if bind then throws for a missing button.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGeneratePaymentRequest;
      AppCompatButton btnGeneratePaymentRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePaymentRequest == null) {
        break missingId;
      }

      LinearLayout llPaymentRequest = (LinearLayout) rootView;

      return new LayoutPaymentRequestBinding((LinearLayout) rootView, btnGeneratePaymentRequest,
          llPaymentRequest);
    }
    // Reached only through the break, when the button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
