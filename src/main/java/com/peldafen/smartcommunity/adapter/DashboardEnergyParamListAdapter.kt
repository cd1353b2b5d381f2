/*
 * Shows each map in dataList as a dashboard row with a register name and a value, on backgrounds
 * that alternate by position. Views for the three fields are found once per inflated row and kept
 * in a DashboardListItem stored as the view's tag, so recycled rows skip the lookups. The context
 * must be an Activity, since inflation casts it.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.peldafen.smartcommunity.R

class DashboardEnergyParamListAdapter(context: Context, private val layoutResourceId: Int, private val dataList: ArrayList<HashMap<String, Any>>) : ArrayAdapter<HashMap<String, Any>>(context, layoutResourceId, dataList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val dashboardListItem: DashboardListItem

        // A reused convertView is assumed to carry a DashboardListItem tag, which holds only if
        // every row came from this branch.
        if (convertView == null) {
            view = (context as Activity).layoutInflater.inflate(layoutResourceId, parent, false)

            dashboardListItem = DashboardListItem()
            dashboardListItem.tvRegisterName = view!!.findViewById(R.id.tvRegisterName)
            dashboardListItem.tvRegisterValue = view.findViewById(R.id.tvRegisterValue)
            dashboardListItem.imgData = view.findViewById(R.id.imgData)

            view.tag = dashboardListItem
        } else {
            dashboardListItem = convertView.tag as DashboardListItem
        }


        // Position 0 takes the even colour, then the colours alternate down the list.
        if (position % 2 == 0) {
            view!!.setBackgroundColor(context.resources.getColor(R.color.dashboard_background_even))
        } else {
            view!!.setBackgroundColor(context.resources.getColor(R.color.dashboard_background_odd))
        }

        val rowData = dataList[position]
        // Any? toString turns a missing key into the text "null" rather than failing.
        val registerCategory = rowData["registertypecode"].toString()
        val multipliedValue = rowData["multipliedvalue"].toString().trim()

        // With no "uomname" the unit is empty, so the value shows with a trailing space.
        var uomName = ""
        if (rowData.containsKey("uomname")) {
            uomName = rowData["uomname"].toString()
        }

        dashboardListItem.tvRegisterName!!.text = rowData["registertypename"].toString()
        // Relay status values show without a unit; for other types " 12.5 " with "kWh" becomes
        // "12.5 kWh", since the value is trimmed first.
        if (registerCategory == "RELAYSTATUS") {
            dashboardListItem.tvRegisterValue!!.text = multipliedValue
        } else {
            dashboardListItem.tvRegisterValue!!.text = String.format("%s %s", multipliedValue, uomName)
        }

        // The row's map is attached to the image view so it can be read back from that view later.
        dashboardListItem.imgData!!.tag = rowData

        return view
    }

    class DashboardListItem {
        var tvRegisterName: TextView? = null
        var tvRegisterValue: TextView? = null
        var imgData: ImageView? = null

    }

}
