/*
 * Shows each map in the list as one ListView row, with its "name" in R.id.tvName and its "value"
 * after "Rs " in R.id.tvValue. A row is inflated only when no recycled view is given, and its two
 * TextViews are kept in a BillDetailHistoryWrapper stored as the row's tag for later reuse.
 */
package com.peldafen.smartcommunity.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.peldafen.smartcommunity.R

/**
 * [ArrayAdapter] for displaying bill detail data in [ListView]
 */
class BillDetailHistoryAdapter(context: Context, private val layoutResourceId: Int,
                               billHistoryList: ArrayList<HashMap<String, String>>) : ArrayAdapter<HashMap<String, String>>(context, layoutResourceId, billHistoryList) {

    /**
     * The same list given to the superclass; getView reads items from it by position.
     */
    private var billHistoryList: ArrayList<HashMap<String, String>> = ArrayList()

    init {
        this.billHistoryList = billHistoryList
    }

    @SuppressLint("SetTextI18n", "ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row: View
        val holder: BillDetailHistoryWrapper

        if (convertView == null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            val vi = (context as Activity).layoutInflater
            row = vi.inflate(layoutResourceId, parent, false)
            holder = BillDetailHistoryWrapper()
            holder.tvBillDetailHead = row.findViewById(R.id.tvName) as TextView?
            holder.tvBillDetailValue = row.findViewById(R.id.tvValue) as TextView?
            row.tag = holder

        } else {
            row = convertView
            // Relies on the recycled row having been inflated above, so its tag is the wrapper.
            holder = row.tag as BillDetailHistoryWrapper
        }

        val item = billHistoryList[position]
        holder.tvBillDetailHead!!.text = item["name"]
        // For example, value "250" shows "Rs 250"; a missing "value" key shows "Rs null".
        holder.tvBillDetailValue!!.text = String.format("Rs %s", item["value"])
        return row
    }

    class BillDetailHistoryWrapper {
        var tvBillDetailHead: TextView? = null
        var tvBillDetailValue: TextView? = null
    }
}
