/*
 * Keeps the pay button enabled only while the edited text parses as a number above zero.
 */
package com.peldafen.smartcommunity.billnpayment

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatButton

class AmountTextWatcher(private val btnPayBill: AppCompatButton) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            btnPayBill.isEnabled = s.toString().toFloat() > 0

        } catch (e: Exception) {
            // Empty or non-numeric text such as "abc" throws while parsing and ends here.
            btnPayBill.isEnabled = false
        }

    }
    override fun afterTextChanged(s: Editable) {}
}
