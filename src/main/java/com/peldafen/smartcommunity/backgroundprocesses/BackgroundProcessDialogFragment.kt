/*
 * Shows a titled list dialog built from the process array resource and reports the index of the
 * tapped entry to a listener. The caller can set that listener before the dialog is shown. If none
 * was set, the dialog looks for a host that implements ProcessClickListener when it builds its
 * dialog, trying the parent fragment first and then the activity.
 */
package com.peldafen.smartcommunity.backgroundprocesses

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.peldafen.smartcommunity.R

class BackgroundProcessDialogFragment : DialogFragment(){

    internal lateinit var listener : ProcessClickListener
    interface ProcessClickListener{
        fun onProcessSelected(dialog : DialogFragment, position : Int)
    }

     fun setOnProcessClickListener(_processClickListener: ProcessClickListener){
        this.listener = _processClickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A listener already given through setOnProcessClickListener takes priority, so the host
        // lookup runs only when none is set.
        if (!::listener.isInitialized) {
            (parentFragment as? ProcessClickListener ?: activity as? ProcessClickListener)?.let { listener = it }
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Select a Process")
            .setItems(R.array.array_bk_process
            ) { dialog, position ->
                println(position)
                // The listener is set through setOnProcessClickListener or taken from the host;
                // a tap with no listener is ignored.
                if (::listener.isInitialized) listener.onProcessSelected(this, position)
            }
        return  builder.create()
    }
}
