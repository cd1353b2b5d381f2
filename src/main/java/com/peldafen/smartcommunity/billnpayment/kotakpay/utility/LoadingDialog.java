/*
 * Keeps one static progress dialog that the payment WebView shows and hides around its page loads.
 */
package com.peldafen.smartcommunity.billnpayment.kotakpay.utility;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {

	static ProgressDialog progressDialog;
	public static void showLoadingDialog(Context context, String message) {
		// A new non-cancellable dialog is created only when none is showing, so repeated page
		// starts never stack dialogs; cancelLoading does nothing when none is showing.
		if(progressDialog == null  || !progressDialog.isShowing())
		{
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(message);
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		}
	}

	public static void cancelLoading()
	{
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.cancel();
	}
}
