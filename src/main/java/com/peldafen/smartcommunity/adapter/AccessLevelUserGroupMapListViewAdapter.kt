/*
 * Shows each access-level mapping as two clickable text fields and hands the clicked row's map to
 * a registered DataExchange listener. getView reuses the tagged holder of a recycled row or
 * inflates and tags a new one. It then fills both fields and re-attaches the click listeners on
 * every bind.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import com.peldafen.smartcommunity.R

class AccessLevelUserGroupMapListViewAdapter(

        private val ctx: Context,
        private val layoutResourceId: Int,
        private var accessLevelMappingList: ArrayList<HashMap<String, Any>>
) :
        BaseAdapter() {
    /**
     * Stays null until setOnDataExchange is called; clicks before that do nothing because of the
     * safe call.
     */
    private var _dataExchange: DataExchange? = null

    interface DataExchange {
        fun moveToDetailsPage(mapAccessLevelDetails: HashMap<String, Any>)
    }

    fun setOnDataExchange(dataExchange: DataExchange) {
        _dataExchange = dataExchange
    }

    override fun getCount(): Int = accessLevelMappingList.size
    /**
     * Returns the row map itself, while getItemId gives the position.
     */
    override fun getItem(position: Int): Any = accessLevelMappingList[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, pConvertView: View?, parent: ViewGroup): View {
        var convertView = pConvertView
        val accesslevelWrapper: AccessLevelMappingListWrapper
        if (convertView == null) {
            val inflater = (ctx as Activity?)!!.layoutInflater
            convertView = inflater.inflate(layoutResourceId, parent, false)
            accesslevelWrapper = AccessLevelMappingListWrapper()
            accesslevelWrapper.etFacilityAccessLevelName = convertView.findViewById(R.id.etFacilityAccessLevelName)
            accesslevelWrapper.etFacilityUserGroupName =
                    convertView.findViewById(R.id.etFacilityUserGroupName)

            convertView.tag = accesslevelWrapper
        } else
            accesslevelWrapper = convertView.tag as AccessLevelMappingListWrapper

        val mapAccessLevelDetails = accessLevelMappingList[position]

        // A missing key gives the text "null", because get returns null and toString on null
        // yields that string.
        accesslevelWrapper.etFacilityAccessLevelName!!.setText(mapAccessLevelDetails["facilityaccesslevelname"].toString())

        accesslevelWrapper.etFacilityUserGroupName!!.setText(mapAccessLevelDetails["facilityusergroupnames"].toString())

        // Listeners are replaced on each bind so a recycled row reports the map of its current
        // position, not of the position it was first built for.
        accesslevelWrapper.etFacilityAccessLevelName!!.setOnClickListener {
            _dataExchange?.moveToDetailsPage(mapAccessLevelDetails)
        }
        accesslevelWrapper.etFacilityUserGroupName!!.setOnClickListener {
            _dataExchange?.moveToDetailsPage(mapAccessLevelDetails)
        }



        return convertView
    }

    private class AccessLevelMappingListWrapper {
        var etFacilityAccessLevelName: EditText? = null
        var etFacilityUserGroupName: EditText? = null

    }
}
