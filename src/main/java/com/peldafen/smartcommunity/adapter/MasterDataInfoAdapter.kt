/*
 * Lists ActivePowerBean items, showing each bean's activePower and startDate in two text views of
 * an inflated row. The count, item, id and view methods all read the public itemList field, not
 * the list handed to ArrayAdapter.
 */
package com.peldafen.smartcommunity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.beans.ActivePowerBean

/**
 * A null itemList throws here because of the !!, so the null checks below only matter if itemList
 * is later set to null.
 */
class MasterDataInfoAdapter(itemList: List<ActivePowerBean>?, context: Context) :
    ArrayAdapter<ActivePowerBean>(context, android.R.layout.simple_list_item_1, itemList!!) {

    var itemList: List<ActivePowerBean>? = null
    private val context: Context

    init {
        this.itemList = itemList
        this.context = context
    }

    override fun getCount(): Int {
        return if (itemList != null) itemList!!.size else 0
    }

    override fun getItem(position: Int): ActivePowerBean? {
        return if (itemList != null) itemList!![position] else null
    }

    override fun getItemId(position: Int): Long {
        // The id is the bean's hashCode, so two equal beans get the same id.
        return if (itemList != null) itemList!![position].hashCode().toLong() else 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView
        if (v == null) {
            val vi: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            v = vi.inflate(R.layout.master_data_list_info, null)
        }
        val property = itemList!![position]

        v!!.findViewById<TextView>(R.id.reading).setText(property.activePower)
        v.findViewById<TextView>(R.id.startdate).setText(property.startDate)

        return v
    }
}
