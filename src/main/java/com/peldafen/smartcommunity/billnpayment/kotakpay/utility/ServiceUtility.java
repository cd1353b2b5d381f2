package com.peldafen.smartcommunity.billnpayment.kotakpay.utility;

public class ServiceUtility {

	// A gateway parameter as text: null becomes "", so callers can test it with != "".
	public static Object chkNull(Object pData) {
		return (pData == null) ? "" : pData;
	}
}
