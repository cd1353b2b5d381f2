/*
 * Dialog fragment that opens a DatePickerDialog preset to the year, month and day passed as
 * arguments. It reports the chosen date to the listener set through setCallBack or onDateSet.
 */
package com.peldafen.smartcommunity.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class DateTimesPicker : DialogFragment() {
    var onDateSet: DatePickerDialog.OnDateSetListener? = null
    private var year = 0
    private var monthOfYear = 0
    private var dayOfMonth = 0
    private var yearX = 0
    private var monthX = 0
    private var dayX = 0
    fun setCallBack(onDate: DatePickerDialog.OnDateSetListener?) {
        onDateSet = onDate
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // The arguments must be non-null, and absent keys read as 0; "month" goes straight to
        // DatePickerDialog, so it is zero-based.
        year = args!!.getInt("year")
        monthOfYear = args.getInt("month")
        dayOfMonth = args.getInt("day")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        yearX = year
        monthX = monthOfYear
        dayX = dayOfMonth
        return DatePickerDialog(requireActivity(), onDateSet, yearX, monthX, dayX)
    }
}
