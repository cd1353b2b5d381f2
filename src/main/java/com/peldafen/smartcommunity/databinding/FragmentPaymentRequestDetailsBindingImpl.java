/*
 * Shows the amount of viewPaymentRequest in etAmount. setViewPaymentRequest and invalidateAll set
 * flags under the instance lock and ask for a rebind. executeBindings takes and clears those flags
 * under the same lock, then refreshes the one bound field when either flag is set.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.peldafen.smartcommunity.BR;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.billnpayment.models.PaymentRequest;

/**
 * Binding of fragment_payment_request_details that DataBinderMapperImpl creates for a root tagged
 * "layout/fragment_payment_request_details_0". Its one variable, viewPaymentRequest, fills the
 * amount field.
 */
public class FragmentPaymentRequestDetailsBindingImpl extends FragmentPaymentRequestDetailsBinding {
  /** Bit 0: viewPaymentRequest changed; bit 1: everything is to be bound again. */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPaymentRequestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
    // react to.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.btnCancel),
        root.findViewById(R.id.btnSave),
        root.findViewById(R.id.etAmount),
        root.findViewById(R.id.etEndDate),
        root.findViewById(R.id.etPaymentRequestCode),
        root.findViewById(R.id.etStartDate),
        root.findViewById(R.id.etStatus),
        root.findViewById(R.id.llBottom),
        root.findViewById(R.id.spUnitSubscription),
        root.findViewById(R.id.tilPaymentRequestCode),
        root.findViewById(R.id.tilStatus));
    // The layout tag has served to find this class; the root now carries the binding instead.
    root.setTag(null);
    setRootTag(root);
    // Marks a full bind, so the amount is set on the first pass even before a variable is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, because a full rebind already covers a pending bit 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from a setter or invalidateAll until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewPaymentRequest == variableId) {
      setViewPaymentRequest((PaymentRequest) variable);
      return true;
    }
    // Any other variable id is not part of this layout, and returning false tells the caller so.
    return false;
  }

  @Override
  public void setViewPaymentRequest(@Nullable PaymentRequest viewPaymentRequest) {
    this.mViewPaymentRequest = viewPaymentRequest;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewPaymentRequest);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshots and clears the flags under the lock, so a setter running during binding sets a
      // fresh flag and causes one more bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      PaymentRequest viewPaymentRequest = mViewPaymentRequest;
      // A null request clears the amount field.
      etAmount.setText(viewPaymentRequest != null ? viewPaymentRequest.getsAmount() : null);
    }
  }
}
