/*
 * Shows background job timings, one row per map in jobStatusDataList, with the scheduled start,
 * actual start and actual end taken from fixed keys. RecyclerView calls onCreateViewHolder, which
 * always builds a BackgroundProcessDataHolder from layoutResourceId. The holder finds the three
 * text views once, and onBindViewHolder casts the generic holder back to that type to fill them.
 */
package com.peldafen.smartcommunity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldafen.smartcommunity.R

/**
 * The adapter is declared over the base ViewHolder type, so onBindViewHolder must cast; the cast
 * holds only because onCreateViewHolder returns no other holder type.
 */
class RecyclerViewJobStatusListAdapter(
        private val layoutResourceId: Int,
        private val jobStatusDataList: List<HashMap<String, Any>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class BackgroundProcessDataHolder(item: View) : RecyclerView.ViewHolder(item)
    {
        val jobStatusWrapper = JobStatusWrapper()
        init {
            jobStatusWrapper.etScheduledStartDate = item.findViewById(R.id.etScheduledStartDate)
            jobStatusWrapper.etActualStartDate = item.findViewById(R.id.etActualStartDate)
            jobStatusWrapper.etActualEndDate = item.findViewById(R.id.etActualEndDate)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundProcessDataHolder {
        val layoutJobStatusListRow = LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return BackgroundProcessDataHolder(layoutJobStatusListRow)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A key that is missing gives an empty text, which also clears any value left in a
        // recycled row; a present value is shown through toString().
        val mapDetails: HashMap<String, Any> = jobStatusDataList[position]
        val holder = viewHolder as BackgroundProcessDataHolder

        holder.jobStatusWrapper.etScheduledStartDate!!.text = if (mapDetails.containsKey("scheduledstartdate")) {
            mapDetails["scheduledstartdate"].toString()
        }else{
            ""
        }

        holder.jobStatusWrapper.etActualStartDate!!.text = if (mapDetails.containsKey("actualstartdate")) {
            mapDetails["actualstartdate"].toString()
        }else{
            ""
        }

        holder.jobStatusWrapper.etActualEndDate!!.text = if (mapDetails.containsKey("actualenddate")) {
            mapDetails["actualenddate"].toString()
        }else{
            ""
        }
    }

    override fun getItemCount(): Int {
        return jobStatusDataList.size
    }

    class JobStatusWrapper {
        var etScheduledStartDate: TextView? = null
        var etActualStartDate: TextView? = null
        var etActualEndDate: TextView? = null

    }
}
