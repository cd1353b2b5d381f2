/*
 * Shows each access-level map from a list as a row of editable text fields, with a delete button
 * that passes that row's map to a DataExchange callback. getView inflates a row when it gets no
 * recycled view and stores its field lookups in an AccessLevelDetailsWrapper kept as the view's
 * tag. It then fills the fields from the map at that position. The adapter does not remove entries
 * itself, so the callback owner must change the list and refresh the adapter.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatImageButton

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.smartcommunity.R

class FacilityAccessLevelListViewAdapter(
    private val ctx: Context,
    private val layoutResourceId: Int,
    private var accessLevelDetailsList: ArrayList<HashMap<String, Any>>
) :
    BaseAdapter() {

    /**
     * Reassigned on every getView call, so it only refers to the row being bound in the current
     * call.
     */
    private var accessLevelDetailsWrapper: AccessLevelDetailsWrapper? = null


    /**
     * The host implements this to handle a delete tap, and it receives the same map object that is
     * held in the list.
     */
    interface DataExchange {
        fun deleteItem(accessLevelDetailsList: HashMap<String, Any>?)
    }

    private var _dataExchange: DataExchange? = null

    fun setOnDataExchange(dataExchange: DataExchange?) {
        this._dataExchange = dataExchange
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var conView: View? = convertView
        if (conView == null) {
            // ctx must be an Activity, or this cast throws.
            val inflater = (ctx as Activity).layoutInflater
            conView = inflater.inflate(layoutResourceId, parent, false)
            accessLevelDetailsWrapper = AccessLevelDetailsWrapper()
            accessLevelDetailsWrapper!!.apply {
                etAccessLevelName = conView.findViewById(R.id.etAccessLevelName)
                etAccessLevelCode = conView.findViewById(R.id.etAccessLevelCode)
                etStartDate = conView.findViewById(R.id.etStartDate)
                etEndDate = conView.findViewById(R.id.etEndDate)
                ivBtnDeleteAccessLevel = conView.findViewById(R.id.ivBtnDeleteAccessLevel)
            }

            // Keeping the wrapper as the tag lets a recycled view skip the findViewById calls, as
            // the else branch shows.
            conView.tag = accessLevelDetailsWrapper
        } else {
            accessLevelDetailsWrapper = conView.tag as AccessLevelDetailsWrapper
        }

        val accessLevelDetail = accessLevelDetailsList[position]
        // A missing key shows as the text "null", because toString on a null value gives that;
        // only the end date below has a fallback.
        accessLevelDetailsWrapper!!.etAccessLevelName!!.setText(accessLevelDetail["facilityaccesslevelname"].toString())
        accessLevelDetailsWrapper!!.etAccessLevelCode!!.setText(accessLevelDetail["facilityaccesslevelcode"].toString())
        accessLevelDetailsWrapper!!.etStartDate!!.setText(accessLevelDetail["startdate"].toString())
        // Clearing the end date when it is absent stops a recycled row from showing the previous
        // row's date.
        if (accessLevelDetail.containsKey("enddate"))
            accessLevelDetailsWrapper!!.etEndDate!!.setText(accessLevelDetail["enddate"].toString())
        else
            accessLevelDetailsWrapper!!.etEndDate!!.setText("")

        // The listener is replaced on every bind so that it captures this position's map.
        // setOnDataExchange must be called before any tap, because the callback is dereferenced
        // with !!.
        accessLevelDetailsWrapper!!.ivBtnDeleteAccessLevel!!.setOnClickListener { v: View? ->
            _dataExchange!!.deleteItem(accessLevelDetail)
        }
        return conView!!
    }

    override fun getCount(): Int {
        return accessLevelDetailsList.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class AccessLevelDetailsWrapper {
        var etAccessLevelName: TextInputEditText? = null
        var etAccessLevelCode: TextInputEditText? = null
        var etStartDate: TextInputEditText? = null
        var etEndDate: TextInputEditText? = null
        var ivBtnDeleteAccessLevel: AppCompatImageButton? = null
    }
}
