/*
 * Declares the data binding for the fragment_payment_request_details layout: eleven final view
 * fields plus one bindable PaymentRequest variable. Every instance is made through the static
 * inflate and bind overloads, which hand this layout's id to ViewDataBinding along with either a
 * caller-given binding component or the default one. The variable is read through
 * getViewPaymentRequest and written through setViewPaymentRequest, which is abstract here, so a
 * concrete subclass has to supply it.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.billnpayment.models.PaymentRequest;

public abstract class FragmentPaymentRequestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etPaymentRequestCode;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final TextInputEditText etStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SearchableSpinner spUnitSubscription;

  @NonNull
  public final TextInputLayout tilPaymentRequestCode;

  @NonNull
  public final TextInputLayout tilStatus;

  @Bindable
  protected PaymentRequest mViewPaymentRequest;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor;
   * the view arguments are only stored, with no null checks here.
   */
  protected FragmentPaymentRequestDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSave,
      TextInputEditText etAmount, TextInputEditText etEndDate, TextInputEditText etPaymentRequestCode,
      TextInputEditText etStartDate, TextInputEditText etStatus, LinearLayout llBottom,
      SearchableSpinner spUnitSubscription, TextInputLayout tilPaymentRequestCode,
      TextInputLayout tilStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.etEndDate = etEndDate;
    this.etPaymentRequestCode = etPaymentRequestCode;
    this.etStartDate = etStartDate;
    this.etStatus = etStatus;
    this.llBottom = llBottom;
    this.spUnitSubscription = spUnitSubscription;
    this.tilPaymentRequestCode = tilPaymentRequestCode;
    this.tilStatus = tilStatus;
  }

  /**
   * Declared abstract, so how a new request is stored and shown in the views is decided by the
   * concrete binding class.
   */
  public abstract void setViewPaymentRequest(@Nullable PaymentRequest viewPaymentRequest);

  @Nullable
  public PaymentRequest getViewPaymentRequest() {
    return mViewPaymentRequest;
  }

  @NonNull
  public static FragmentPaymentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of this overload need no component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the explicit type argument
    // returns the result as this class.
    return ViewDataBinding.<FragmentPaymentRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_request_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no root and no attach, so the tree comes back detached.
    return ViewDataBinding.<FragmentPaymentRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_request_details, null, false, component);
  }

  public static FragmentPaymentRequestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentRequestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_request_details, the layout id
    // passed to the library bind.
    return (FragmentPaymentRequestDetailsBinding)bind(component, view, R.layout.fragment_payment_request_details);
  }
}
