/*
 * Shows one row of text inputs per unit map, filling unit name, meter number and relay status from
 * string keys. The caller supplies the row layout, and its view IDs must match those the holder
 * looks up. Each holder finds its fields once when created, and onBindViewHolder only sets text,
 * using an empty string when a key is absent. Both the count and the bind read unitList with !!,
 * so it must be non-null before the list is shown.
 */
package com.peldafen.smartcommunity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.smartcommunity.R

/**
 * layoutResourceId is inflated for every row, so one adapter shows one row style.
 */
class RecyclerViewConsumerUnitMeterAdapter (private val layoutResourceId: Int, private val unitList: ArrayList<HashMap<String,Any>>?) :
 RecyclerView.Adapter<RecyclerViewConsumerUnitMeterAdapter.UnitMeterDetailsHolder>() {
    private var _dataExchange: DataExchange? = null

    /**
     * Stores the listener in _dataExchange.
     */
    fun setOnDataExchange(dataExchange: DataExchange?){
        this._dataExchange = dataExchange
    }

    inner class UnitMeterDetailWrapper() {
        lateinit var etUnitName: TextInputEditText
        lateinit var etMeterNumber: TextInputEditText
        lateinit var etAmount: TextInputEditText
        lateinit var etMeterStatus: TextInputEditText
        lateinit var etBillingReading: TextInputEditText
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    inner class UnitMeterDetailsHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val unitMeterDetailWrapper: UnitMeterDetailWrapper = UnitMeterDetailWrapper()
        init {
            unitMeterDetailWrapper.etUnitName = itemView.findViewById(R.id.etUnitName) as TextInputEditText
            unitMeterDetailWrapper.etMeterNumber = itemView.findViewById(R.id.etMeterNumber) as TextInputEditText
            unitMeterDetailWrapper.etAmount = itemView.findViewById(R.id.etAmount) as TextInputEditText
            unitMeterDetailWrapper.etMeterStatus = itemView.findViewById(R.id.etMeterStatus) as TextInputEditText
            // Marks the whole row view as clickable.
            itemView.isClickable = true
        }
    }
    interface DataExchange {
        fun setPasswordAutomatic(managePasswordMap: HashMap<String,Any>)
        fun setPasswordManual(managePasswordMap: HashMap<String,Any>)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitMeterDetailsHolder {
        return UnitMeterDetailsHolder(LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false))
    }
    override fun onBindViewHolder(holder: UnitMeterDetailsHolder, position: Int) {

        val unitData = unitList!![position]
        // The containsKey check clears reused rows; for {"unitname": "A1"} the meter number and
        // status fields are set to empty text.
        val unitName = if(unitData.containsKey("unitname")) unitData["unitname"].toString() else ""
        holder.unitMeterDetailWrapper.etUnitName.setText(unitName)
        val meterNumber = if(unitData.containsKey("meter_number")) unitData["meter_number"].toString() else ""
        holder.unitMeterDetailWrapper.etMeterNumber.setText(meterNumber)
        val relayStatus = if(unitData.containsKey("relaystatus")) unitData["relaystatus"].toString() else ""
        holder.unitMeterDetailWrapper.etMeterStatus.setText(relayStatus)
    }
    override fun getItemCount() = unitList!!.size

}
