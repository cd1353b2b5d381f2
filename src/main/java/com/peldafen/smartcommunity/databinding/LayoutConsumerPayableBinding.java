/*
 * Binds the layout_consumer_payable layout: the payment buttons, the amount input and the postpaid
 * and prepaid sections. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each view by id in a fixed order and creates one instance through the private
 * constructor. layoutPayable is the exception: it is never looked up but taken from the root view
 * itself. Any other view that cannot be found ends bind with a NullPointerException naming its id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

/**
 * rootView and layoutPayable refer to the same LinearLayout object, so changes made through either
 * field affect the same view.
 */
public final class LayoutConsumerPayableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFiveHundred;

  @NonNull
  public final AppCompatButton btnOneThousand;

  @NonNull
  public final AppCompatButton btnPayBill;

  @NonNull
  public final AppCompatButton btnPayable;

  @NonNull
  public final AppCompatButton btnTwoThousand;

  /**
   * etPayAmount is a Material TextInputEditText, so the view with that id must be of that class or
   * a subclass for the field's type to hold.
   */
  @NonNull
  public final TextInputEditText etPayAmount;

  @NonNull
  public final LinearLayout layoutPayable;

  @NonNull
  public final LinearLayout layoutPostpaid;

  @NonNull
  public final LinearLayout layoutPrepaid;

  private LayoutConsumerPayableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFiveHundred, @NonNull AppCompatButton btnOneThousand,
      @NonNull AppCompatButton btnPayBill, @NonNull AppCompatButton btnPayable,
      @NonNull AppCompatButton btnTwoThousand, @NonNull TextInputEditText etPayAmount,
      @NonNull LinearLayout layoutPayable, @NonNull LinearLayout layoutPostpaid,
      @NonNull LinearLayout layoutPrepaid) {
    this.rootView = rootView;
    this.btnFiveHundred = btnFiveHundred;
    this.btnOneThousand = btnOneThousand;
    this.btnPayBill = btnPayBill;
    this.btnPayable = btnPayable;
    this.btnTwoThousand = btnTwoThousand;
    this.etPayAmount = etPayAmount;
    this.layoutPayable = layoutPayable;
    this.layoutPostpaid = layoutPostpaid;
    this.layoutPrepaid = layoutPrepaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumerPayableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumerPayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_consumer_payable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumerPayableBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the view that was
    // missing; for example, if btnPayable is absent, the block exits after three successful
    // lookups with id equal to R.id.btnPayable.
    missingId: {
      id = R.id.btnFiveHundred;
      AppCompatButton btnFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (btnFiveHundred == null) {
        break missingId;
      }

      id = R.id.btnOneThousand;
      AppCompatButton btnOneThousand = ViewBindings.findChildViewById(rootView, id);
      if (btnOneThousand == null) {
        break missingId;
      }

      id = R.id.btnPayBill;
      AppCompatButton btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.btnPayable;
      AppCompatButton btnPayable = ViewBindings.findChildViewById(rootView, id);
      if (btnPayable == null) {
        break missingId;
      }

      id = R.id.btnTwoThousand;
      AppCompatButton btnTwoThousand = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoThousand == null) {
        break missingId;
      }

      id = R.id.etPayAmount;
      TextInputEditText etPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPayAmount == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only below
      // the view it is given and would never return the root itself. No id is stored here, since
      // this step cannot fail except by ClassCastException when the root is not a LinearLayout.
      LinearLayout layoutPayable = (LinearLayout) rootView;

      id = R.id.layoutPostpaid;
      LinearLayout layoutPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostpaid == null) {
        break missingId;
      }

      id = R.id.layoutPrepaid;
      LinearLayout layoutPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepaid == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as layoutPayable, because both fields
      // refer to the same view.
      return new LayoutConsumerPayableBinding((LinearLayout) rootView, btnFiveHundred,
          btnOneThousand, btnPayBill, btnPayable, btnTwoThousand, etPayAmount, layoutPayable,
          layoutPostpaid, layoutPrepaid);
    }
    // Reached only through a break, never after layoutPayable, since that step has no break; the
    // message names the resource of the last id stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
