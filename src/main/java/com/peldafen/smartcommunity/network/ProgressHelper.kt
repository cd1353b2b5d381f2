/*
 * Shows and hides a single app-wide indeterminate progress dialog that is built entirely in code.
 * The singleton's dialog reference is the shared state. showDialog creates and shows a dialog only
 * when none is held, and isDialogVisible reports whether the held dialog is showing. dismissDialog
 * closes the dialog and clears the reference, so the next showDialog call builds a fresh one.
 */
package com.peldafen.smartcommunity.network

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object ProgressHelper {

    /**
     * Stays non-null from showDialog until dismissDialog, even if the user cancels the dialog.
     * While it is set, a new showDialog call does nothing and its message is ignored.
     */
    private var dialog: AlertDialog? = null

    fun showDialog(context: Context?, message: String = "Please wait, processing the request...") {
        if (dialog == null) {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.HORIZONTAL
            layout.setPadding(30, 30, 30, 30)
            layout.gravity = Gravity.CENTER
            // Shared by the layout and the progress bar, so both wrap their content and are
            // centered.
            val LLParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            LLParams.gravity = Gravity.CENTER
            layout.layoutParams = LLParams
            val progressBar = ProgressBar(context)
            progressBar.progressTintList = ColorStateList.valueOf(Color.RED)
            progressBar.isIndeterminate = true
            progressBar.setPadding(0, 0, 30, 0)
            progressBar.layoutParams = LLParams
            val textParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textParam.gravity = Gravity.CENTER
            val tvText = TextView(context)
            tvText.text = message
            tvText.setTextColor(Color.parseColor("#000000"))
            tvText.textSize = 20f
            tvText.layoutParams = textParam
            layout.addView(progressBar)
            layout.addView(tvText)
            val builder = AlertDialog.Builder(context)
            builder.setCancelable(true)
            builder.setView(layout)
            dialog = builder.create()
            // Window attributes are adjusted after show() so the dialog window shrinks to the size
            // of its content.
            dialog!!.show()
            val window = dialog!!.window
            if (window != null) {
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog!!.window!!.attributes)
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                dialog!!.window!!.attributes = layoutParams
                // FLAG_NOT_TOUCHABLE makes the dialog window ignore touches, which pass through to
                // the window behind it.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
        }
    }

    fun isDialogVisible(): Boolean {
        // Returns false when no dialog is held.
        return dialog?.isShowing ?: false
    }

    fun dismissDialog() {
        if (dialog != null) {
            // The touch flag is cleared before dismissing. The window must be non-null here, or
            // the !! throws.
            dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dialog!!.dismiss()
            dialog = null
        }
    }
}
