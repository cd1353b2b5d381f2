/*
 * Fills a list of people to send a bill to from a list of maps. Each row shows a person's code,
 * alias and email, plus a checked or unchecked box image taken from the map's isSelected value.
 * Views are inflated once and recycled through a holder stored in the row's tag.
 * updateSendBillList swaps in a new list and asks the list to redraw.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView

import com.peldafen.smartcommunity.R

class SendBillListViewAdapter(private val ctx: Context, private val layoutResourceId: Int, lstSendBill: ArrayList<HashMap<String, Any>>) : BaseAdapter() {
    private var _dataExchange: DataExchange? = null

    interface DataExchange {
        fun sendMoveListOfEmail(listOfMailId: ArrayList<Any>)
    }

    fun setOnDataExchange(dataExchange: DataExchange) {
        _dataExchange = dataExchange
    }

    /**
     * Holds the caller's list object itself, so later changes the caller makes to it appear the
     * next time rows are bound.
     */
    private var listSendBill: ArrayList<HashMap<String, Any>> = lstSendBill
    /**
     * A single holder field is reused across all getView calls and points only at the row
     * currently being bound.
     */
    private var sendBillListWrapper: SendBillListWrapper? = null

    override fun getCount(): Int {
        return listSendBill.size
    }

    override fun getItem(position: Int): Any {
        return listSendBill[position]
    }

    /**
     * Every row reports the same ID of 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, _convertView: View?, parent: ViewGroup): View {
        var convertView = _convertView
        if (convertView == null) {
            // ctx must be an Activity, since any other Context makes this cast throw.
            val layoutInflater = (ctx as Activity).layoutInflater
            convertView = layoutInflater.inflate(layoutResourceId, parent, false)
            sendBillListWrapper = SendBillListWrapper()
            sendBillListWrapper!!.etCode = convertView.findViewById(R.id.etCode)
            sendBillListWrapper!!.etName = convertView.findViewById(R.id.etName)
            sendBillListWrapper!!.etMailId = convertView.findViewById(R.id.etEmailId)
            sendBillListWrapper!!.ivCheckBox = convertView.findViewById(R.id.ivCheckBox)
            // Storing the holder in the tag lets a recycled view skip the findViewById lookups in
            // the else branch.
            convertView?.tag = sendBillListWrapper
        } else {
            sendBillListWrapper = convertView.tag as SendBillListWrapper
        }

        var curMap = listSendBill[position]
        // The code comes from personcode if present, otherwise from person_code. If neither
        // exists, the field is blanked so a recycled row shows no stale value.
        if (curMap.containsKey("personcode"))
            sendBillListWrapper!!.etCode.setText(curMap["personcode"].toString())
        else if (curMap.containsKey("person_code"))
            sendBillListWrapper!!.etCode.setText(curMap["person_code"].toString())
        else
            sendBillListWrapper!!.etCode.setText("")

        if (curMap.containsKey("alias"))
            sendBillListWrapper!!.etName.setText(curMap["alias"].toString())
        else
            sendBillListWrapper!!.etName.setText("")

        // Uses the same fallback as the code field, with prim_email checked before primemail and a
        // blank field when neither is present.
        if (curMap.containsKey("prim_email"))
            sendBillListWrapper!!.etMailId.setText(curMap["prim_email"].toString())
        else if (curMap.containsKey("primemail"))
            sendBillListWrapper!!.etMailId.setText(curMap["primemail"].toString())
        else
            sendBillListWrapper!!.etMailId.setText("")

        // Compared as text, so a Boolean true or the string "true" both check the box. A missing
        // key gives "null" and leaves it unchecked.
        if (curMap["isSelected"].toString() == "true")
            sendBillListWrapper!!.ivCheckBox.setImageResource(R.drawable.check_box)
        else
            sendBillListWrapper!!.ivCheckBox.setImageResource(R.drawable.un_check_box)

        return convertView
    }

    /**
     * Replaces the list reference rather than copying the rows, then redraws so getCount and
     * getView read the new list.
     */
    fun updateSendBillList(lstSendBill: ArrayList<HashMap<String, Any>>) {
        listSendBill = lstSendBill
        notifyDataSetChanged()
    }

    private inner class SendBillListWrapper {
        lateinit var etCode: EditText
        lateinit var etName: EditText
        lateinit var etMailId: EditText
        lateinit var ivCheckBox: AppCompatImageView
    }
}
