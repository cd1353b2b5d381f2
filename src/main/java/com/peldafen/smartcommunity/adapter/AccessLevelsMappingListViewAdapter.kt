/*
 * Lists facility access-level mappings with their user group and date range, and reports delete
 * taps through a DataExchange callback. The constructor keeps the given list, or an empty one if
 * it is null, and getCount reads its size. getView inflates or recycles a row, keeps its five
 * views in a tagged holder, writes the map's values and sets the delete button's listener.
 * Removing an entry is left to the callback receiver, because the adapter itself only reads its
 * list.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import com.peldafen.smartcommunity.R

class AccessLevelsMappingListViewAdapter(
    private val ctx: Context?,
    private val layoutResourceId: Int,
    facilityAccessLevelList: ArrayList<HashMap<String, Any>>?
) :
    BaseAdapter() {
    private var _dataExchange: DataExchange? = null
    /**
     * Every getView call overwrites this with the holder of the row being bound.
     */
    private var facilityAccessLevelWrapper: FacilityAccessLevelWrapper? = null
    /**
     * Holds the same list object the caller passed, not a copy, so changes the caller makes to
     * that list appear once the adapter is notified.
     */
    private var facilityAccessLevelList: ArrayList<HashMap<String, Any>> = ArrayList()

    init {
        if (facilityAccessLevelList != null)
            this.facilityAccessLevelList = facilityAccessLevelList
    }

    interface DataExchange {
        fun deleteItem(facilityAccessLevelList: HashMap<String, Any?>)
    }

    fun setOnDataExchange(dataExchange: DataExchange?) {
        _dataExchange = dataExchange
    }

    override fun getCount(): Int = facilityAccessLevelList.size
    /**
     * Returns the position, not the row map.
     */
    override fun getItem(position: Int): Int = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, pConvertView: View?, parent: ViewGroup): View {
        var convertView = pConvertView

        if (convertView == null) {
            // Fails with a cast error unless the context is an Activity, and with a null-pointer
            // error if the context is null.
            val inflater = (ctx as Activity?)!!.layoutInflater
            convertView = inflater.inflate(layoutResourceId, parent, false)
            facilityAccessLevelWrapper = FacilityAccessLevelWrapper()
            facilityAccessLevelWrapper?.etFacilityAccessLevelName = convertView.findViewById(R.id.etFacilityAccessLevelName)
            facilityAccessLevelWrapper?.etFacilityUserGroupName =
                convertView.findViewById(R.id.etFacilityUserGroupName)
            facilityAccessLevelWrapper?.etStartDate = convertView.findViewById(R.id.etStartDate)
            facilityAccessLevelWrapper?.etEndDate = convertView.findViewById(R.id.etEndDate)
            facilityAccessLevelWrapper?.ivBtnDeleteMapUserGroup =
                convertView.findViewById(R.id.ivBtnDeleteMapUserGroup)

            convertView.tag = facilityAccessLevelWrapper
        } else
            facilityAccessLevelWrapper = convertView.tag as FacilityAccessLevelWrapper

        // Entries may be null when the list comes from Java callers
        val facilityAccessLevelDetails: HashMap<String, Any>? = facilityAccessLevelList[position]
        // With a missing key, get returns null and toString turns it into the text "null"; only
        // enddate is cleared to empty instead.
        facilityAccessLevelWrapper?.etFacilityAccessLevelName!!.setText(facilityAccessLevelDetails?.get("facilityaccesslevelname").toString())

        facilityAccessLevelWrapper?.etFacilityUserGroupName!!.setText(facilityAccessLevelDetails?.get("facilityusergroupname").toString())

        facilityAccessLevelWrapper?.etStartDate!!.setText(facilityAccessLevelDetails?.get("startdate").toString())


        // This throws if the entry is null. enddate is written when the key exists and cleared otherwise.
        if (facilityAccessLevelDetails!!.containsKey("enddate"))
            facilityAccessLevelWrapper?.etEndDate!!.setText(facilityAccessLevelDetails["enddate"].toString())
        else
            facilityAccessLevelWrapper?.etEndDate!!.setText("")

        // The click passes the same map object shown in this row. If no listener is registered,
        // the !! makes the tap throw.
        facilityAccessLevelWrapper?.ivBtnDeleteMapUserGroup!!.setOnClickListener {
            _dataExchange!!.deleteItem(facilityAccessLevelDetails as HashMap<String, Any?>)
        }

        return convertView
    }

    private class FacilityAccessLevelWrapper {
        var etFacilityAccessLevelName: EditText? = null
        var etFacilityUserGroupName: EditText? = null
        var etStartDate: EditText? = null
        var etEndDate: EditText? = null
        var ivBtnDeleteMapUserGroup: AppCompatImageButton? = null
    }
}
