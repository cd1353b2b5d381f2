/*
 * Holds the gateway endpoint that the payment WebView posts its transaction form to, plus query
 * separator characters.
 */
package com.peldafen.smartcommunity.billnpayment.kotakpay.utility;

public class Constants {
	public static final String PARAMETER_SEP = "&";
	public static final String PARAMETER_EQUALS = "=";
	public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/transaction.do?command=initiateTransaction";
}
