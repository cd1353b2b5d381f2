/*
 * Binds one row per unit ID in unitOccupantList. Each ID is looked up in allUnitOwnerTenantMap to
 * fill the unit name, type and status fields. The row's ExpandableListView also gets its own
 * ExpandableListOccupantsAdapter, built from that unit's person list and details map. Callbacks
 * from each nested adapter are forwarded through this adapter's DataExchange listener, so a caller
 * registers one listener via setOnDataExchange before any nested callback fires.
 */
package com.peldafen.smartcommunity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView

import androidx.recyclerview.widget.RecyclerView

import com.peldafen.smartcommunity.R

class RecyclerViewUnitOccupantAdapter (private val context: Context, private val layoutResourceId: Int, private val unitOccupantList: ArrayList<String>,
                                      private val allUnitOwnerTenantMap: HashMap<String, HashMap<String, Any?>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by every row's forwarding listener and null until setOnDataExchange is called.
     */
    private var _dataExchange: DataExchange? = null

    fun setOnDataExchange(dataExchange: DataExchange) {
        _dataExchange = dataExchange
    }

    interface DataExchange {
        fun getOwnTenantData(iPosition: Int)
    }

    /**
     * Looks up the four row views once when the holder is created, so each bind only writes text
     * and adapters into them.
     */
    class UnitOccupantViewHolder(item: View): RecyclerView.ViewHolder(item) {
        val unitOccupantWrapper = UnitOccupantWrapper()

        init {
            unitOccupantWrapper.etUnit = item.findViewById(R.id.etUnit)
            unitOccupantWrapper.etUnitType = item.findViewById(R.id.etUnitType)
            unitOccupantWrapper.etStatus = item.findViewById(R.id.etStatus)
            unitOccupantWrapper.expOwner = item.findViewById(R.id.expOwner)
        }
    }

    class UnitOccupantWrapper {
        var etUnit: EditText? = null
        var etUnitType: EditText? = null
        var etStatus: EditText? = null
        var expOwner: ExpandableListView? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitOccupantViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return UnitOccupantViewHolder(itemView)
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only source of holders here and it
        // always builds a UnitOccupantViewHolder.
        var holder: UnitOccupantViewHolder = holder1 as UnitOccupantViewHolder
        var unitID: String = unitOccupantList[position]
        // Each ID in unitOccupantList must have an entry in allUnitOwnerTenantMap, because a
        // missing entry throws at this !!.
        var ownerTenantMap: HashMap<String, Any?> = allUnitOwnerTenantMap[unitID]!!

        // Status
        var unitStatus = ""
        // A missing key gives an empty field, but a key mapped to null gives the text "null",
        // since toString() on a null value returns that string.
        unitStatus = if (ownerTenantMap.containsKey("unitstatus"))
            ownerTenantMap["unitstatus"].toString()
        else
            ""
        holder.unitOccupantWrapper.etStatus!!.setText(unitStatus)

        // Unit Name
        var unitName = ""
        unitName = if (ownerTenantMap.containsKey("unitname"))
            ownerTenantMap["unitname"].toString()
        else
            ""
        holder.unitOccupantWrapper.etUnit!!.setText(unitName)

        // Unit Type Name
        var unitTypeName = ""
        unitTypeName = if (ownerTenantMap.containsKey("unittypename"))
            ownerTenantMap["unittypename"].toString()
        else
            ""
        holder.unitOccupantWrapper.etUnitType!!.setText(unitTypeName)

        // List of Persons
        val listOfPersons = ownerTenantMap["ownertenantresidentarray"] as ArrayList<Any>?
        val residentsListMap = ownerTenantMap["ownertenantresidentdetailsmap"] as HashMap<String, Any>?
        val listAdapter = ExpandableListOccupantsAdapter(context, residentsListMap, listOfPersons, position)
        // Keeps focus on the list itself rather than on focusable views inside its rows.
        holder.unitOccupantWrapper.expOwner!!.setItemsCanFocus(false);
        holder.unitOccupantWrapper.expOwner!!.setAdapter(listAdapter);

        // A fresh listener is attached on every bind and passes iPosition unchanged to the outer
        // listener, which the !! requires to be set by then.
        listAdapter.setOnDataExchange(object : ExpandableListOccupantsAdapter.DataExchange {
            override fun getOwnTenantData(iPosition: Int) {
                _dataExchange!!.getOwnTenantData(iPosition)
            }
        })
    }

    override fun getItemCount(): Int {
        return unitOccupantList.size
    }
}
