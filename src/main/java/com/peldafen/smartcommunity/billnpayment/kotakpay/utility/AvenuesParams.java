/*
 * Names shared by the payment screens: the same strings serve as intent extra keys and as gateway
 * form field names, except the encrypted request, which is read as encrequest but posted as
 * encRequest.
 */
package com.peldafen.smartcommunity.billnpayment.kotakpay.utility;

public class AvenuesParams {
	public static final String ACCESS_CODE = "access_code";
	public static final String MERCHANT_ID = "merchant_id";
	public static final String REDIRECT_URL = "redirect_url";
	public static final String CANCEL_URL = "cancel_url";
	public static final String ORDER_ID = "order_id";
	public static final String CURRENCY = "currency";
	public static final String AMOUNT = "amount";
	public static final String ENC_REQUEST = "encrequest";
	public static final String ENC_REQUEST_POST = "encRequest";
}
