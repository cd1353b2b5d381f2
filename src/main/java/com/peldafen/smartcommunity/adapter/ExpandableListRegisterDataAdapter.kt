/*
 * Binds per-unit meter register data to an expandable list. Each group is a unit name from
 * listParent, shown with details looked up in mapUnitDetailData, and its children are the register
 * maps stored in mapUnitRegisterData under the same name. When the user confirms an edited current
 * reading through the keyboard action, the adapter writes the new value and a timestamp into that
 * child's map and passes the map to the DataExchange listener. Save clicks and group expansion go
 * to the same listener, and all three calls use !!, so setOnDataChangedListener must run before
 * any of these events.
 */
package com.peldafen.smartcommunity.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputEditText
import com.peldafen.smartcommunity.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both maps need an entry for every name in listParent, or the !! lookups in getChildrenCount,
 * getChild and getGroupView throw. Child maps are changed in place, so the caller's data sees
 * every edit.
 */
class ExpandableListRegisterDataAdapter(
    private val ctx: Context,
    private val mapUnitRegisterData: HashMap<String, ArrayList<HashMap<String, Any>>>,
    private val mapUnitDetailData: HashMap<String, HashMap<String, Any>>,
    private val listParent: List<String>
) :
    BaseExpandableListAdapter() {

    /**
     * Stays null until setOnDataChangedListener is called.
     */
    private var _dataExchange: DataExchange? = null
    private val sTag = javaClass.name

    /**
     * Callbacks for edited readings, save clicks on a group header, and group expansion.
     */
    interface DataExchange {
        fun onDataChanged(map: HashMap<String, Any>)
        fun onSaveClicked(strUnitName: String)
        fun onGroupExpanded(groupPosition: Int)
    }

    /**
     * Row holder stored in the view tag, so a recycled child row skips the findViewById calls.
     */
    private class RegisterDataWrapper {
        lateinit var etCurrentReading: TextInputEditText
        lateinit var etPreviousReading: TextInputEditText
        lateinit var etRegisterType: TextInputEditText
        lateinit var layoutChild: LinearLayout
        lateinit var tvActualDateTime: TextView
        var hasValueUpdated = false
    }

    override fun getGroupCount(): Int {
        return listParent.size
    }

    fun setOnDataChangedListener(dataExchange: DataExchange?) {
        _dataExchange = dataExchange
    }

    /**
     * Throws if listParent names a unit that has no register list.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val listRegisterData = mapUnitRegisterData[listParent[groupPosition]]
        return listRegisterData!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return listParent[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val listRegisterData = mapUnitRegisterData[listParent[groupPosition]]
        return listRegisterData!![childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * The child id is only the position within its group, so ids repeat across groups;
     * hasStableIds returns false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parentView: ViewGroup
    ): View {
        val strUnitName = getGroup(groupPosition) as String
        val view =
            convertView ?: (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.content_expandable_parent_register_data, parentView, false)
        // Gives the header the same alternating colour as its children.
        val iBackgroundColor = getBackgroundColor(groupPosition)
        view.setBackgroundColor(iBackgroundColor)
        val mapUnitDetail = mapUnitDetailData[strUnitName]!!
        val etUnitName = view.findViewById<TextInputEditText>(R.id.etUnitName)
        etUnitName.setText(mapUnitDetail["unitname"].toString())
        val etMeterNumber = view.findViewById<TextInputEditText>(R.id.etMeterNumber)
        etMeterNumber.setText(mapUnitDetail["meternumber"].toString())
        val etMeterTemplate = view.findViewById<TextInputEditText>(R.id.etMeterTemplate)
        etMeterTemplate.setText(mapUnitDetail["metertemplatename"].toString())
        val btnSave = view.findViewById<AppCompatImageView>(R.id.btnSave)
        // The lambda captures isExpanded at bind time, so a save is forwarded only if the group
        // was expanded when this header was last bound.
        btnSave.setOnClickListener {
            if (isExpanded) _dataExchange!!.onSaveClicked(strUnitName)
        }
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        tLastChild: Boolean,
        convertView: View?,
        parentView: ViewGroup
    ): View {
        val mapRegisterData = getChild(groupPosition, childPosition) as HashMap<String, Any>
        var view = convertView
        val holder: RegisterDataWrapper
        if (view == null) {
            val inflater =
                ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.list_item_expandable_register_data, null)
            holder = RegisterDataWrapper()
            holder.layoutChild = view.findViewById(R.id.layoutChild)
            holder.etRegisterType = view.findViewById(R.id.etRegisterType)
            holder.etPreviousReading = view.findViewById(R.id.etPreviousReading)
            holder.etCurrentReading = view.findViewById(R.id.etCurrentReading)
            holder.tvActualDateTime = view.findViewById(R.id.tvActualDateTime)
            holder.hasValueUpdated = false
            // The holder is read back from this tag when the view is recycled.
            view.tag = holder
            Log.d(sTag, "Child view created !!")
        } else {
            holder = view.tag as RegisterDataWrapper
            Log.d(sTag, "Child view retrieved !!")
        }

        //Check & update background color
        val iBackgroundColor = getBackgroundColor(groupPosition)
        holder.layoutChild.setBackgroundColor(iBackgroundColor)

        holder.etRegisterType.setText(mapRegisterData["registertypename"].toString())

        var strPreviousValue = ""
        if (mapRegisterData.containsKey("previousinstancecode")) {
            // Builds the lookup key from the previous instance code, e.g. code 3 gives
            // "registervalue_3". A missing code or key leaves the field empty.
            val strInstanceCode = "registervalue_" + mapRegisterData["previousinstancecode"]
            if (mapRegisterData.containsKey(strInstanceCode)) {
                strPreviousValue = mapRegisterData[strInstanceCode].toString()
            }
        } else {
            strPreviousValue = ""
        }
        holder.etPreviousReading.setText(strPreviousValue)

        var strCurrentValue: String
        // A pending edit in registernewvalue takes priority over the stored value, so an entered
        // reading survives rebinding and recycling.
        if (mapRegisterData.containsKey("registernewvalue")) {
            strCurrentValue = mapRegisterData["registernewvalue"].toString()
        } else {
            if (mapRegisterData.containsKey("currentinstancecode")) {
                val strInstanceCode = "registervalue_" + mapRegisterData["currentinstancecode"]
                strCurrentValue = if (mapRegisterData.containsKey(strInstanceCode)) {
                    mapRegisterData[strInstanceCode].toString()
                } else {
                    ""
                }
            } else {
                strCurrentValue = ""
            }
        }
        holder.etCurrentReading.setText(strCurrentValue)
        // The last child shows Done and the others show Next, so the keyboard moves down the
        // group.
        holder.etCurrentReading.imeOptions =
            if (tLastChild) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        // The listener is replaced on every bind and captures this row's map, so edits on a
        // recycled view go to the child it now shows.
        holder.etCurrentReading.setOnEditorActionListener { _, iActionId, _ ->
            var tReturn = false
            when (iActionId) {
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {

                    val strPreviousVal: String
                    // The comparison baseline is the stored current-instance value, not any
                    // earlier pending edit. An entry equal to the stored value records nothing.
                    if (mapRegisterData.containsKey("currentinstancecode")) {
                        val strInsCode = "registervalue_" + mapRegisterData["currentinstancecode"]
                        strPreviousVal = if (mapRegisterData.containsKey(strInsCode)) {
                            mapRegisterData[strInsCode].toString()
                        } else {
                            ""
                        }
                    } else {
                        strPreviousVal = ""
                    }
                    // Trims every character up to and including the space, covering control
                    // characters as well as spaces.
                    val strNewVal = holder.etCurrentReading.text.toString().trim { it <= ' ' }
                    if (strPreviousVal != strNewVal) {
                        mapRegisterData["registernewvalue"] = strNewVal
                        try {
                            val currentTime = Date()
                            // Records the edit time as day/month/year with a 24-hour time.
                            // Locale.US keeps the digits and separators fixed whatever the device
                            // locale.
                            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
                            val formattedDate = dateFormat.format(currentTime)
                            mapRegisterData["actualdatetime"] = formattedDate
                        } catch (exDateTime: Exception) {
                            exDateTime.printStackTrace()
                        }
                        _dataExchange!!.onDataChanged(mapRegisterData)
                    }
                }
            }
            // Returns false, so the event is not consumed and the default Next or Done handling
            // still runs.
            tReturn
        }

        // The shown time comes from the per-instance actualreadingdatetime key, not from the
        // actualdatetime value that an edit writes.
        var strActualDateTime = ""
        if (mapRegisterData.containsKey("currentinstancecode")) {
            val strKey = "actualreadingdatetime_" + mapRegisterData["currentinstancecode"]
            if (mapRegisterData.containsKey(strKey)) {
                strActualDateTime = mapRegisterData[strKey].toString()
            }
        }
        holder.tvActualDateTime.text = strActualDateTime
        // Hidden when no time exists or when the value is the literal "N/A N/A".
        if (strActualDateTime.isEmpty() || strActualDateTime == "N/A N/A") {
            holder.tvActualDateTime.visibility = View.GONE
        } else {
            holder.tvActualDateTime.visibility = View.VISIBLE
        }

        return view
    }

    /**
     * Called by the list when a group opens; throws if no listener has been set.
     */
    override fun onGroupExpanded(groupPosition: Int) {
        _dataExchange!!.onGroupExpanded(groupPosition)
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * Even positions give light grey and odd positions white, e.g. group 0 is grey and group 1 is
     * white.
     */
    private fun getBackgroundColor(iNumber: Int): Int {
        return if (iNumber % 2 == 0) Color.LTGRAY else Color.WHITE
    }

}
