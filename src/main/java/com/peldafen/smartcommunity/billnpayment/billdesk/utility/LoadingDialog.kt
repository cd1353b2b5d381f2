/*
 * Keeps one app-wide progress dialog in a shared nullable field, so that shows and cancels from
 * anywhere act on the same instance.
 */
package com.peldafen.smartcommunity.billnpayment.billdesk.utility

import android.app.ProgressDialog
import android.content.Context

object LoadingDialog {

    var progressDialog: ProgressDialog? = null

    /**
     * Builds a new dialog only when none exists or the current one is hidden. If a dialog is
     * already showing, the call does nothing and the new message is ignored.
     */
    fun showLoadingDialog(context: Context?, message: String?) {
        if (progressDialog == null || !progressDialog!!.isShowing) {
            progressDialog = ProgressDialog(context)

            progressDialog?.setMessage(message)
            progressDialog?.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)

            progressDialog?.show()
        }
    }

    /**
     * Cancelling keeps the reference. The next show replaces it because isShowing is then false.
     */
    fun cancelLoading() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.cancel()
        }
    }
}
