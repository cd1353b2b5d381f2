/*
 * Binds each row map of an access-level-to-menu list into four text fields of an inflated row
 * layout for a ListView. getView inflates the layout only when no recycled view is given, keeps
 * the four field views in a holder stored as the view's tag, and on reuse reads that holder back
 * from the tag. It then writes the map's values into the fields.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.google.android.material.textfield.TextInputEditText
import com.peldafen.smartcommunity.R

class AccessLevelMenuMappingListViewAdapter(
    private val ctx: Context,
    private val layoutResourceId: Int,
    private val accessMenuMappingList: ArrayList<HashMap<String, Any>>?
) :
    BaseAdapter() {
 /**
  * Holder for the row currently being bound; every getView call overwrites it, so it is only
  * meaningful within that call.
  */
 private var menumappingWrapper: MenuMappingWrapper? = null

    /**
     * A null list yields zero rows, so getView is not asked for any position.
     */
    override fun getCount(): Int  = accessMenuMappingList?.size ?: 0
    /**
     * Returns the position itself rather than the row map.
     */
    override fun getItem(position: Int): Int = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, pConvertView: View?, parent: ViewGroup): View {
        var convertView = pConvertView
        val dataHolder = accessMenuMappingList?.get(position)

        if (convertView == null) {
            // The context must be an Activity; any other Context fails this cast.
            val inflater = (ctx as Activity?)!!.layoutInflater
            convertView = inflater.inflate(layoutResourceId, parent, false)
            menumappingWrapper = MenuMappingWrapper()
            menumappingWrapper?.etAccessLevelName = convertView.findViewById(R.id.etAccessLevelName)
            menumappingWrapper?.etMenuList =
                convertView.findViewById(R.id.etMenuList)
            menumappingWrapper?.etStartDate = convertView.findViewById(R.id.etStartDate)
            menumappingWrapper?.etEndDate = convertView.findViewById(R.id.etEndDate)

            convertView.tag = menumappingWrapper
        } else
            menumappingWrapper = convertView.tag as MenuMappingWrapper

        // If the row's map entry is null, the fields keep whatever text the recycled view last
        // showed.
        if (dataHolder != null) {

            // Each field shows its value when its key is present in the row map, and is cleared otherwise.
            if (dataHolder.containsKey("accesslevelname"))
                // A null value gives empty text here, while the fields below show the string
                // "null" for a null value, since toString on null returns that text.
                menumappingWrapper?.etAccessLevelName!!.setText(dataHolder["accesslevelname"]?.toString())
            else
                menumappingWrapper?.etAccessLevelName!!.setText("")

            if (dataHolder.containsKey("menunames"))
                menumappingWrapper?.etMenuList!!.setText(dataHolder["menunames"].toString())
            else
                menumappingWrapper?.etMenuList!!.setText("")

            if (dataHolder.containsKey("startdate"))
                menumappingWrapper?.etStartDate!!.setText(dataHolder["startdate"].toString())
            else
                menumappingWrapper?.etStartDate!!.setText("")


            if (dataHolder.containsKey("enddate"))
                menumappingWrapper?.etEndDate!!.setText(dataHolder["enddate"].toString())
            else
                menumappingWrapper?.etEndDate!!.setText("")

        }

        return convertView
    }

    private class MenuMappingWrapper {
        var etAccessLevelName: TextInputEditText? = null
        var etMenuList: TextInputEditText? = null
        var etStartDate: TextInputEditText? = null
        var etEndDate: TextInputEditText? = null
    }
}
