/*
 * Shows a list of helper attendance records, one row per map in attendanceList, with the entry
 * date and time and the exit date and time taken from fixed keys. RecyclerView calls
 * onCreateViewHolder to inflate a row from layoutResourceId, and the holder looks up its views
 * once into an AttendanceWrapper. onBindViewHolder then fills those views for a position. When
 * exits may be managed and a record has no out-date, the row shows exit buttons, which pass the
 * record to the DataExchange set through setOnDataExchange.
 */
package com.peldafen.smartcommunity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldafen.smartcommunity.R

class RecyclerViewHelperAttendanceAdapter(
    private val layoutResourceId: Int,
    private val attendanceList: ArrayList<HashMap<String, Any>>,
    private val isManageHelperAttendance: Boolean
) :
    RecyclerView.Adapter<RecyclerViewHelperAttendanceAdapter.AttendanceViewHolder>() {
    /**
     * Listener for the exit buttons; setOnDataExchange must have stored a non-null value before a
     * button is tapped, since the click handlers dereference it with !!.
     */
    private var _dataExchange: DataExchange? = null

    /**
     * Each findViewById runs once per inflated row rather than on every bind; the layout must
     * contain all five ids, or the later !! uses throw.
     */
    class AttendanceViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val attendanceWrapper = AttendanceWrapper()

        init {
            attendanceWrapper.tvDate = item.findViewById(R.id.tvDate)
            attendanceWrapper.tvOutTime = item.findViewById(R.id.tvOutTime)
            attendanceWrapper.btnMarkExitNow = item.findViewById(R.id.btnMarkExitNow)
            attendanceWrapper.btnMarkExitOther = item.findViewById(R.id.btnMarkExitOther)
            attendanceWrapper.layoutExit = item.findViewById(R.id.layoutExit)
        }
    }

    fun setOnDataExchange(dataExchange: DataExchange?) {
        _dataExchange = dataExchange
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AttendanceViewHolder {
        val layoutHomeDataShow =
            LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return AttendanceViewHolder(layoutHomeDataShow)
    }

    override fun onBindViewHolder(holder: AttendanceViewHolder, position: Int) {

        val mapDetails: HashMap<String, Any> = attendanceList[position]

        // The in-time is added only when the in-date is present; for example, an in-date "A" with
        // in-time "B" gives "A B", and a missing in-date gives an empty text even if an in-time
        // exists.
        holder.attendanceWrapper.tvDate!!.text = if (mapDetails.containsKey("attendanceindate")) {
            var inDateTime: String = mapDetails["attendanceindate"].toString()
            if (mapDetails.containsKey("intime"))
                inDateTime += " " + mapDetails["intime"]
            inDateTime
        } else {
            ""
        }

        // A present out-date always adds a space, even when outtime is missing, so this string is
        // empty only when the attendanceoutdate key is absent.
        val outDateTime: String =
            if (mapDetails.containsKey("attendanceoutdate")) {
                mapDetails["attendanceoutdate"].toString() + " " + (mapDetails["outtime"] ?: "")
            } else {
                ""
            }
        holder.attendanceWrapper.tvOutTime!!.text = outDateTime


        // Both branches set both visibilities, so a recycled row never keeps the exit layout or
        // the hidden out-time from its previous record.
        if (isManageHelperAttendance && outDateTime == "") {

            holder.attendanceWrapper.layoutExit!!.visibility = View.VISIBLE
            holder.attendanceWrapper.tvOutTime!!.visibility = View.GONE
        } else {
            holder.attendanceWrapper.layoutExit!!.visibility = View.GONE
            holder.attendanceWrapper.tvOutTime!!.visibility = View.VISIBLE
        }

        // The lambda captures this binding's map; rebinding the row replaces the listener, so a
        // tap always reports the record currently shown. The flag is true for "exit now" and false
        // for the other-time button.
        holder.attendanceWrapper.btnMarkExitNow!!.setOnClickListener {
            _dataExchange!!.markExitNow(mapDetails, true)
        }

        holder.attendanceWrapper.btnMarkExitOther!!.setOnClickListener {
            _dataExchange!!.markExitNow(mapDetails, false)
        }

    }

    override fun getItemCount(): Int {
        return attendanceList.size
    }

    class AttendanceWrapper {
        var layoutExit: LinearLayout? = null
        var tvDate: TextView? = null
        var tvOutTime: TextView? = null
        var btnMarkExitNow: TextView? = null
        var btnMarkExitOther: TextView? = null
    }

    interface DataExchange {
        fun markExitNow(mapDetails: HashMap<String, Any>, isExitNow: Boolean?)
    }
}
