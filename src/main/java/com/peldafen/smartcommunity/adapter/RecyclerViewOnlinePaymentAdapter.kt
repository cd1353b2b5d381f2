/*
 * Binds each HashMap in paymentDataList to one bill row, reading fields by string key and showing
 * empty text when a key is absent. On a pay click, a checkbox toggle or a select-all rebind, the
 * row writes "paynowamount" into its own map and passes that same map to the OnDataChanged
 * listener. The listener must be registered before any row is clicked, toggled or bound in
 * select-all mode, because every callback is invoked through a non-null assertion. selectAll sets
 * a flag and rebinds the rows.
 */
package com.peldafen.smartcommunity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.peldafen.smartcommunity.R

/**
 * Shows one bill per map in paymentDataList and reports pay and checkbox actions through
 * OnDataChanged.
 */
class RecyclerViewOnlinePaymentAdapter(
    private val layoutResourceId: Int,
    private val paymentDataList: ArrayList<HashMap<String, Any>>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setOnDataChangedListener runs; dereferenced with !!, so reaching any callback
     * without a listener throws NullPointerException.
     */
    private var _onDataChanged: OnDataChanged? = null
    /**
     * While true, every bind checks the row and reports onCheckClicked(true), including rebinds
     * caused by scrolling; nothing in this class sets it back to false.
     */
    var isSelectedAll = false;

    /**
     * Holds one row's views; the fields are nullable because they are assigned in the holder's
     * init after construction.
     */
    class PaymentDataWrapper() {
        var etUnitName: EditText? = null
        var etBilledAmount: EditText? = null
        var etDueDate: EditText? = null
        var etPaidAmount: EditText? = null
        var etPayableAmount: EditText? = null
        var etPayNow: EditText? = null
        var ckSubscription: CheckBox? = null
        var btnPayBill: AppCompatButton? = null
    }

    /**
     * Looks the views up once per inflated row, so rebinding a recycled holder reuses them.
     */
    class BillPaymentDataHolder(item: View) : RecyclerView.ViewHolder(item) {
        val paymentDataWrapper: PaymentDataWrapper = PaymentDataWrapper()

        init {
            paymentDataWrapper.etUnitName = item.findViewById(R.id.etUnitName)
            paymentDataWrapper.etBilledAmount = item.findViewById(R.id.etBilledAmount)
            paymentDataWrapper.etDueDate = item.findViewById(R.id.etDueDate)
            paymentDataWrapper.etPaidAmount = item.findViewById(R.id.etPaidAmount)
            paymentDataWrapper.etPayableAmount = item.findViewById(R.id.etPayableAmount)
            paymentDataWrapper.etPayNow = item.findViewById(R.id.etPayNow)
            paymentDataWrapper.ckSubscription = item.findViewById(R.id.ckSubscription)
            paymentDataWrapper.btnPayBill = item.findViewById(R.id.btnPayBill)
        }
    }

    interface OnDataChanged {
        fun onPayBtnClicked(map: HashMap<String, Any>)
        fun onCheckClicked(map: HashMap<String, Any>, isSelected: Boolean)
        fun onSelectAllCompleted()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillPaymentDataHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return BillPaymentDataHolder(v)
    }

    /**
     * Each map is written to directly, so "paynowamount" stays in paymentDataList after a click
     * or toggle.
     */
    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val data = paymentDataList[position]
        val holder = holder1 as BillPaymentDataHolder
        var paynowamount: String
        // A recycled holder still carries the listener bound to another row's map; clearing it
        // first stops the isChecked changes below from reporting against that map.
        holder.paymentDataWrapper.ckSubscription!!.setOnCheckedChangeListener(null)
        if (isSelectedAll) {
            holder.paymentDataWrapper.ckSubscription!!.isChecked = true
            // In select-all mode the pay-now value comes from payableamount rather than the
            // etPayNow text, and is "" when the key is missing.
            paynowamount = if (data.containsKey("payableamount")) data["payableamount"].toString() else ""
            data["paynowamount"] = paynowamount

            _onDataChanged!!.onCheckClicked(data, true)
        } else {
            holder.paymentDataWrapper.ckSubscription!!.isChecked = false
        }


        var subscriptionTypeName = ""
        if (data.containsKey("subscriptiontypename")) {
            subscriptionTypeName = data["subscriptiontypename"].toString()
        }

        holder.paymentDataWrapper.ckSubscription!!.text = subscriptionTypeName


        var unitName = ""
        if (data.containsKey("unitname")) {
            unitName = data["unitname"].toString()
        }

        holder.paymentDataWrapper.etUnitName!!.setText(unitName);

        var totalCharge = ""
        if (data.containsKey("totalcharge")) {
            totalCharge = data["totalcharge"].toString()
        }
        holder.paymentDataWrapper.etBilledAmount!!.setText(totalCharge);

        var dueDate = ""
        if (data.containsKey("paymentduedate")) {
            dueDate = data["paymentduedate"].toString()
        }
        holder.paymentDataWrapper.etDueDate!!.setText(dueDate);

        var paidAmount = ""
        if (data.containsKey("paidamountatdb")) {
            paidAmount = data["paidamountatdb"].toString()
        }
        holder.paymentDataWrapper.etPaidAmount!!.setText(paidAmount);

        // Payable defaults to "0" but pay-now to "", so a map without payableamount shows 0 and a
        // blank pay-now field.
        var payableamount = "0"
        var paynow = ""
        if (data.containsKey("payableamount")) {
            payableamount = data["payableamount"].toString()
            paynow = data["payableamount"].toString()
        }
        holder.paymentDataWrapper.etPayableAmount!!.setText(payableamount);

        holder.paymentDataWrapper.etPayNow!!.setText(paynow);

        holder.paymentDataWrapper.btnPayBill!!.setOnClickListener(View.OnClickListener {
            // Reads the field at click time, so any edit the user made to pay-now is what gets
            // recorded and sent.
            paynowamount = holder.paymentDataWrapper.etPayNow!!.text.toString()
            data["paynowamount"] = paynowamount

            _onDataChanged!!.onPayBtnClicked(data)
        })

        // Attached after isChecked is set above, so the programmatic check does not trigger it;
        // only later checked-state changes do.
        holder.paymentDataWrapper.ckSubscription!!.setOnCheckedChangeListener { buttonView, isChecked ->
            paynowamount = holder.paymentDataWrapper.etPayNow!!.text.toString()
            data["paynowamount"] = paynowamount

            _onDataChanged!!.onCheckClicked(data, isChecked)
        }
    }

    override fun getItemCount(): Int {
        return paymentDataList.size
    }

    //handle the event
    fun setOnDataChangedListener(onDataChanged: OnDataChanged) {
        _onDataChanged = onDataChanged
    }

    /**
     * notifyDataSetChanged rebinds the visible rows, and each rebind calls onCheckClicked; rows
     * off screen report only when they are bound.
     */
    fun selectAll() {
        isSelectedAll = true
        notifyDataSetChanged()
    }
}
