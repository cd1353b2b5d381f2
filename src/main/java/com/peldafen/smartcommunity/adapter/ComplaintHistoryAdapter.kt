/*
 * Binds each complaint status-history entry, a string-keyed map, to a list row and makes the row's
 * file name a download trigger. getView inflates or recycles a row through its tagged holder and
 * fills it from the map at that position. A tap builds a download address and passes it to the
 * DataExchange registered through setDataExchange, which must be called before any tap.
 */
package com.peldafen.smartcommunity.adapter
import com.peldafen.smartcommunity.BuildConfig

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.peldafen.smartcommunity.R

class ComplaintHistoryAdapter(
    private val context: Context,
    private val layoutResourceId: Int,
    private var complaintHistoryList: ArrayList<HashMap<String, Any>>
) : ArrayAdapter<HashMap<String, Any>>(context, layoutResourceId, complaintHistoryList) {

    private var _dataExchange: DataExchange? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row = convertView
        if (row == null) {
            // The cast to Activity, needed to reach its inflater, means the adapter requires an
            // Activity context.
            val inflater = (context as Activity).layoutInflater
            row = inflater.inflate(layoutResourceId, parent, false)

            // The holder is built once per inflated row and stored as the row's tag, so recycled
            // rows in the else branch skip the view lookups.
            complaintHistoryWrapper = ComplaintHistoryWrapper().apply {
                tvSrNo = row.findViewById(R.id.tvSrNo) as TextView
                tvStatus = row.findViewById(R.id.tvStatus) as TextView
                tvRemarks = row.findViewById(R.id.tvRemarks) as TextView
                tvDate = row.findViewById(R.id.tvDate) as TextView
                tvUploadedFile = row.findViewById(R.id.tvUploadedFile) as TextView
            }
            row?.tag = complaintHistoryWrapper
        } else {
            complaintHistoryWrapper = row.tag as ComplaintHistoryWrapper
        }

        val complaintHistoryMap = complaintHistoryList[position]
        complaintHistoryWrapper.let { holder ->
            holder.tvSrNo.text = complaintHistoryMap["slno"].toString()
            // Cleared first because a recycled row would otherwise still show the previous entry's
            // status when the map lacks this key; str is reset the same way before each optional
            // field.
            holder.tvStatus.text = ""
            if (complaintHistoryMap.containsKey("complaintstatustypename")) {
                holder.tvStatus.text = complaintHistoryMap["complaintstatustypename"].toString()
            }
            var str = ""
            if (complaintHistoryMap.containsKey("remarks")) {
                str = complaintHistoryMap["remarks"].toString()
            }
            holder.tvRemarks.text = str
            str = ""
            if (complaintHistoryMap.containsKey("statusstartdate")) {
                str = complaintHistoryMap["statusstartdate"].toString()
            }
            holder.tvDate.text = str
            str = ""
            if (complaintHistoryMap.containsKey("orgfilename")) {
                str = complaintHistoryMap["orgfilename"].toString()
            }
            holder.tvUploadedFile.text = str
            // A new listener replaces the old one on every bind, so a recycled row downloads the
            // file of its current map, which the lambda captures.
            holder.tvUploadedFile.setOnClickListener {
                val anyFacilitycode = complaintHistoryMap["facilitycode"]
                val facilitycode = anyFacilitycode.toString()
                var orgFileName = ""
                if (complaintHistoryMap.containsKey("orgfilename")) {
                    orgFileName = complaintHistoryMap["orgfilename"].toString()
                }

                var newFileName = ""
                if (complaintHistoryMap.containsKey("newfilename")) {
                    newFileName = complaintHistoryMap["newfilename"].toString()
                }

                // Each query value is percent-encoded, so an orgfilename of "my report.pdf" is
                // sent as "my%20report.pdf". SERVER_URL is prefixed with no separator added, and a
                // missing facilitycode is sent as the text null.
                _dataExchange!!.processDownload(
                    "${BuildConfig.SERVER_URL}downloadfile.do?facilitycode=${Uri.encode(facilitycode)}&orgfilename=${Uri.encode(orgFileName)}&newfilename=${Uri.encode(newFileName)}",
                    orgFileName
                )
            }
        }

        return row!!
    }

    fun setDataExchange(dataExchange: DataExchange?) {
        _dataExchange = dataExchange
    }

    interface DataExchange {
        fun processDownload(url: String, orgFileName: String)
    }

    // Holder of the row currently being bound
    private lateinit var complaintHistoryWrapper: ComplaintHistoryWrapper

    class ComplaintHistoryWrapper {
        lateinit var tvSrNo: TextView
        lateinit var tvStatus: TextView
        lateinit var tvRemarks: TextView
        lateinit var tvDate: TextView
        lateinit var tvUploadedFile: TextView
    }
}
