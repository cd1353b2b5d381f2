/*
 * Plain holder for a bill payment's person code, unit code, subscription, amount and bill cycle,
 * all kept as strings.
 */
package com.peldafen.smartcommunity.billnpayment.models;

import javax.annotation.Nullable;

public class PaymentRequest {

	/**
	 * Every field starts null, and the setters store any value, null included, without checks, so
	 * the amount stays plain text.
	 */
	@Nullable
	String personCode, sUnitCode,sSubscription,sAmount,sBillCycle;

	@Nullable
	public String getPersonCode() {
		return personCode;
	}

	public void setPersonCode(@Nullable String personCode) {
		this.personCode = personCode;
	}

	@Nullable
	public String getsUnitCode() {
		return sUnitCode;
	}

	public void setsUnitCode(@Nullable String sUnitCode) {
		this.sUnitCode = sUnitCode;
	}

	@Nullable
	public String getsSubscription() {
		return sSubscription;
	}

	public void setsSubscription(@Nullable String sSubscription) {
		this.sSubscription = sSubscription;
	}

	@Nullable
	public String getsAmount() {
		return sAmount;
	}

	public void setsAmount(@Nullable String sAmount) {
		this.sAmount = sAmount;
	}

	@Nullable
	public String getsBillCycle() {
		return sBillCycle;
	}

	public void setsBillCycle(@Nullable String sBillCycle) {
		this.sBillCycle = sBillCycle;
	}
}
