/*
 * Shows background job records in a RecyclerView, one map per row, and copies the job type,
 * facility, actual start and end dates, scheduled start and status into text fields.
 * onCreateViewHolder inflates the row layout, and the holder looks up its views once into a
 * BackgroundProcessWrapper. onBindViewHolder then fills those views from the map at that position.
 * The arrow button forwards the bound map to an OnDataChanged listener registered through
 * setOnDataChangedListener.
 */
package com.peldafen.smartcommunity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

import com.peldafen.smartcommunity.R

/**
 * Each row binds one map from processDataList by position. The list is indexed directly, so a
 * caller that changes it must notify the adapter before the next bind.
 */
class RecyclerViewBackgroundProcessListAdapter(
    private val layoutResourceId: Int,
    private val processDataList: List<HashMap<String, Any>>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Receives the row's map when its arrow button is tapped; the map is the same instance held in
     * processDataList.
     */
    interface OnDataChanged {
        fun onDetailBtnClicked(map: HashMap<String, Any>?)
    }

    /**
     * Null until setOnDataChangedListener is called, and taps are ignored while it is null.
     */
    private var _onDataChanged: OnDataChanged? = null


    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * view tree again.
     */
    class BackgroundProcessDataHolder(item: View) :
        RecyclerView.ViewHolder(item) {
        val bkDataWrapper = BackgroundProcessWrapper()

        init {
            with(bkDataWrapper) {
                etJobName = item.findViewById(R.id.etJobName)
                etFacilityName = item.findViewById(R.id.etFacilityName)
                etJobStartDate = item.findViewById(R.id.etJobStartDate)
                etEndDate = item.findViewById(R.id.etEndDate)
                etScheduledStartDate = item.findViewById(R.id.etScheduledStartDate)
                etJobStatus = item.findViewById(R.id.etJobStatus)
                ibArrowButton = item.findViewById(R.id.ibArrowButton)
            }
        }
    }

    class BackgroundProcessWrapper {
        var etJobName: EditText? = null
        var etFacilityName: EditText? = null
        var etJobStartDate: EditText? = null
        var etEndDate: EditText? = null
        var etScheduledStartDate: EditText? = null
        var etJobStatus: EditText? = null
        var ibArrowButton: AppCompatImageButton? = null
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundProcessDataHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutResourceId, parent, false)
        return BackgroundProcessDataHolder(view)
    }

    override fun onBindViewHolder(
        holder1: RecyclerView.ViewHolder,
        position: Int
    ) {
        val processData = processDataList[position]
        // The cast holds because onCreateViewHolder only creates BackgroundProcessDataHolder.
        val holder = holder1 as BackgroundProcessDataHolder
        // Reused for each field in turn, so it carries no value from one field to the next.
        var _facQuickInfo: String
        // Each missing key gives an empty string, which also clears any text a recycled holder
        // kept from another row.
        _facQuickInfo = if (processData.containsKey("jobtypename"))
            processData["jobtypename"].toString()
        else
            ""
        holder.bkDataWrapper.etJobName!!.setText(_facQuickInfo)

        _facQuickInfo = if (processData.containsKey("facilityname"))
            processData["facilityname"].toString()
        else
            ""
        holder.bkDataWrapper.etFacilityName!!.setText(_facQuickInfo)

        _facQuickInfo = if (processData.containsKey("actualstartdate"))
            processData["actualstartdate"].toString()
        else
            ""
        holder.bkDataWrapper.etJobStartDate!!.setText(_facQuickInfo)

        _facQuickInfo = if (processData.containsKey("actualenddate"))
            processData["actualenddate"].toString()
        else
            ""
        holder.bkDataWrapper.etEndDate!!.setText(_facQuickInfo)

        _facQuickInfo = if (processData.containsKey("scheduledstartdate"))
            processData["scheduledstartdate"].toString()
        else
            ""
        holder.bkDataWrapper.etScheduledStartDate!!.setText(_facQuickInfo)

        _facQuickInfo = if (processData.containsKey("jobstatus"))
            processData["jobstatus"].toString()
        else
            ""
        holder.bkDataWrapper.etJobStatus!!.setText(_facQuickInfo)

        //ibArrowButton
        holder.bkDataWrapper.ibArrowButton?.setOnClickListener { v: View? ->
            // pass the selected row to the listener
            if (_onDataChanged != null)
                // _onDataChanged is read when the tap happens, so a listener set after binding
                // still gets taps. The map passed is the one captured when this row was last
                // bound.
                _onDataChanged!!.onDetailBtnClicked(processData)
        }
    }

    override fun getItemCount(): Int {
        return processDataList.size
    }

    fun setOnDataChangedListener(onDataChanged: OnDataChanged?) {
        _onDataChanged = onDataChanged
    }

}
