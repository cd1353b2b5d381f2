/*
 * Supplies an ExpandableListView with meter tampering records grouped under header names. The
 * order and number of groups come from meterParentList. Each group's rows are the maps that
 * meterTamperingUnitData holds under that same header string, so every header must be a key of the
 * map. Group rows show the header in bold, and child rows copy four map values into a recycled
 * layout whose text views are cached in a holder kept in the view's tag.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.peldafen.smartcommunity.R

class ExpandableListMeterTamperingAdapter : BaseExpandableListAdapter {
    private var ctx: Context
    /**
     * Maps a header string to its rows; getChildView reads each row map by the keys unitname,
     * meternumber, startdate and enddate.
     */
    private val meterTamperingUnitData: HashMap<String, ArrayList<HashMap<String, Any>>>
    private val meterParentList: List<String>

    constructor(ctx: Context, meterTamperingUnitData: HashMap<String, ArrayList<HashMap<String, Any>>>, meterParentList: List<String>) {
        this.meterTamperingUnitData = meterTamperingUnitData
        this.meterParentList = meterParentList
        this.ctx = ctx
    }

    override fun getGroupCount(): Int {
        return meterParentList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A header with no entry in the map makes !! throw NullPointerException, while an empty
        // list gives a group with no children.
        return meterTamperingUnitData[meterParentList[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return meterParentList[groupPosition]
    }

    override fun getChild(parent: Int, child: Int): Any {
        return meterTamperingUnitData[this.meterParentList[parent]]!![child]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids are plain positions, so child ids repeat across groups; hasStableIds returns false, so
     * the list does not treat them as stable.
     */
    override fun getChildId(parent: Int, child: Int): Long {
        return child.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(parent: Int, isExpanded: Boolean, convertView: View?, parentView: ViewGroup): View {
        var convertViewMutable = convertView
        val headerTitle = getGroup(parent) as String

        if (convertViewMutable == null) {
            val inflater = this.ctx
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing parentView with attachToRoot false resolves the layout's parameters against
            // the list without adding the view, since the list attaches the returned view itself.
            convertViewMutable = inflater.inflate(R.layout.content_meter_tampering_expandable_parent, parentView, false)
        }

        // Styling is reapplied on every bind because a recycled header view comes back as it was.
        with(convertViewMutable!!.findViewById<View>(R.id.txt_parent) as TextView) {
            this.setTypeface(null, Typeface.BOLD)
            this.setTextColor(ctx.resources.getColor(R.color.colorPrimaryDark))
            this.text = headerTitle


        }

        return convertViewMutable

    }

    override fun getChildView(parent: Int, child: Int, isLastChild: Boolean, childView: View?, parentView: ViewGroup): View {

        val parentName = meterParentList[parent]
        val childList = meterTamperingUnitData[parentName]
        val mMapData = childList!![child]
        var childViewMutable = childView
        val meterTamperingWrapper: MeterTamperingWrapper

        // A new row caches its four text views in a holder, and a recycled row takes that holder
        // back from its tag.
        if (childViewMutable == null) {
            val inflater = ctx
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            childViewMutable = inflater.inflate(R.layout.list_item_meter_tampering_child, parentView, false)
            meterTamperingWrapper = MeterTamperingWrapper()
            meterTamperingWrapper.tvUnits = childViewMutable!!.findViewById(R.id.tvUnits) as TextView
            meterTamperingWrapper.tvMeterNumber = childViewMutable.findViewById(R.id.tvMeterNumber) as TextView
            meterTamperingWrapper.tvStartDate = childViewMutable.findViewById(R.id.tvStartDate) as TextView
            meterTamperingWrapper.tvEndDate = childViewMutable.findViewById(R.id.tvEndDate) as TextView

            childViewMutable.tag = meterTamperingWrapper
        } else {
            meterTamperingWrapper = childViewMutable.tag as MeterTamperingWrapper
        }

        // A missing key yields null, and its toString shows the text null; other values show their
        // own toString form.
        meterTamperingWrapper.tvUnits.text = mMapData["unitname"].toString()
        meterTamperingWrapper.tvMeterNumber.text = mMapData["meternumber"].toString()
        meterTamperingWrapper.tvStartDate.text = mMapData["startdate"].toString()
        meterTamperingWrapper.tvEndDate.text = mMapData["enddate"].toString()


        return childViewMutable
    }

    /**
     * Rows are display only and take no selection or child clicks.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    private class MeterTamperingWrapper {
        internal lateinit var tvUnits: TextView
        internal lateinit var tvMeterNumber: TextView
        internal lateinit var tvStartDate: TextView
        internal lateinit var tvEndDate: TextView
    }
}
