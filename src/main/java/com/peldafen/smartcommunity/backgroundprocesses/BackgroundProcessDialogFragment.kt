package com.peldafen.smartcommunity.backgroundprocesses

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.peldafen.smartcommunity.R

/**
 * Shows the background process names from R.array.array_bk_process and reports the chosen index to
 * the listener.
 */
class BackgroundProcessDialogFragment : DialogFragment(){

    internal lateinit var listener : ProcessClickListener
    interface ProcessClickListener{
        fun onProcessSelected(dialog : DialogFragment, position : Int)
    }

     fun setOnProcessClickListener(_processClickListener: ProcessClickListener){
        this.listener = _processClickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Select a Process")
            .setItems(R.array.array_bk_process
            ) { dialog, position ->
                println(position)
                // The listener must be set through setOnProcessClickListener before an item is
                // tapped, because it is lateinit.
                listener.onProcessSelected(this, position)
            }
        return  builder.create()
    }
}
