/*
 * Fills list rows with one consumer parameter each, taken from a string-keyed map: name, start
 * date and value. getView reuses a recycled row's tagged holder when one is given; otherwise it
 * inflates the layout, which needs an Activity context, and tags a new holder.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.peldafen.smartcommunity.R

class ConsumerParameterListAdapter(
    private val context: Context,
    private val layoutResourceId: Int,
    private var parameterList: ArrayList<HashMap<String, Any>>
) : ArrayAdapter<HashMap<String, Any>>(context, layoutResourceId, parameterList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row = convertView
        val wrapper: ParameterWrapper

        if (row == null) {
            val inflater = (context as Activity).layoutInflater
            row = inflater.inflate(layoutResourceId, parent, false)
            wrapper = ParameterWrapper()

            wrapper.tvParameterName = row.findViewById(R.id.tvParameterName) as TextView
            wrapper.tvStartDate = row.findViewById(R.id.tvStartDate) as TextView
            wrapper.tvParamValue = row.findViewById(R.id.tvValue) as TextView

            row?.tag = wrapper
        } else {
            wrapper = row.tag as ParameterWrapper
        }

        val parameterMap = parameterList[position]

        // These two keys are read unguarded, so a missing key shows the text null, since toString
        // on a null reference returns "null".
        wrapper.tvParameterName.text = parameterMap["parametertypename"].toString()
        wrapper.tvStartDate.text = parameterMap["startdate"].toString()

        // paramvalue is optional, and defaulting to empty also clears a value left in a recycled
        // row.
        var str = ""
        if (parameterMap.containsKey("paramvalue")) {
            str = parameterMap["paramvalue"].toString()
        }
        wrapper.tvParamValue.text = str

        return row!!
    }

    private class ParameterWrapper {
        lateinit var tvParameterName: TextView
        lateinit var tvStartDate: TextView
        lateinit var tvParamValue: TextView
    }
}
