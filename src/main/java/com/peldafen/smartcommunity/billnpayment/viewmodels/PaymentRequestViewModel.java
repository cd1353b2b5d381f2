/*
 * Exposes a PaymentRequest, created together with the view model, to Android data binding; the
 * person code property reads and writes straight through to that model.
 */
package com.peldafen.smartcommunity.billnpayment.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.peldafen.smartcommunity.billnpayment.models.PaymentRequest;

public class PaymentRequestViewModel extends BaseObservable {

	private PaymentRequest mPaymentRequest;

	public PaymentRequestViewModel() {
		mPaymentRequest = new PaymentRequest();
	}

	@Bindable
	public String getPersonCode() {
		return mPaymentRequest.getPersonCode();
	}

	public void setPersonCode(String personCode) {
		mPaymentRequest.setPersonCode(personCode);
	}

	public void onSaveClicked() {
		isValid();
	}

	private boolean isValid() {
		return true;
	}
}
