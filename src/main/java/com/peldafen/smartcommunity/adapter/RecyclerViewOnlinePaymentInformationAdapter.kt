/*
 * Shows one row per payment record, where each record is a map keyed by strings, and sends taps
 * back to a listener. onCreateViewHolder inflates the row layout, and the holder looks up its
 * views once into a wrapper. onBindViewHolder reads the map at a position, fills the text fields
 * and attaches click handlers. Taps on the fields, the row container or the amount layout call
 * moveToDetailPage, and the verify button calls verifyPayment, each with that row's map.
 * setOnDataChangedListener must be called before the first tap, because every handler dereferences
 * the listener with !!.
 */
package com.peldafen.smartcommunity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.design.PaymentVerifiable

/**
 * paymentDataList is read by position and its size is the item count. sPageOption only matters in
 * the verify-button check, where only the value "MY" lets the button show.
 */
class RecyclerViewOnlinePaymentInformationAdapter(
    private val paymentDataList: ArrayList<HashMap<String, Any>>,
    private val sPageOption: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setOnDataChangedListener is called, and a tap while it is still null
     * throws.
     */
    private var _onDataChanged: OnDataChanged? = null
    fun setOnDataChangedListener(onDataChanged: OnDataChanged?) {
        this._onDataChanged = onDataChanged
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlinePaymentDataHolder {
        // inflate the item Layout
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_online_payment_information, parent, false)
        return OnlinePaymentDataHolder(v) // pass the view to View Holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates OnlinePaymentDataHolder.
        val onlinePaymentDataHolder = holder as OnlinePaymentDataHolder
        val paymentDataMap = paymentDataList[position]
        val onlinePaymentDataWrapper = onlinePaymentDataHolder.onlinePaymentDataWrapper

        // Every value starts empty so that a missing key clears text a recycled holder kept from
        // its previous row.
        var orderId = ""
        var subscriptionTypeName = ""
        var processingDate = ""
        var amount = ""
        var status = ""
        var gatewayTxnId = ""
        // A key that is present but maps to null shows the text "null", because Kotlin's toString
        // on a null value returns that string.
        if (paymentDataMap.containsKey("hashcode")) {
            orderId = paymentDataMap["hashcode"].toString()
        }
        onlinePaymentDataWrapper.etOrderId!!.setText(orderId)
        if (paymentDataMap.containsKey("processdate")) {
            processingDate = paymentDataMap["processdate"].toString()
        }
        onlinePaymentDataWrapper.etProcessingDate!!.setText(processingDate)
        if (paymentDataMap.containsKey("statusflagdesc")) {
            status = paymentDataMap["statusflagdesc"].toString()
        }
        onlinePaymentDataWrapper.etStatus!!.setText(status)
        if (paymentDataMap.containsKey("gatewaytransactionid")) {
            gatewayTxnId = paymentDataMap["gatewaytransactionid"].toString()
        }
        onlinePaymentDataWrapper.etGatewayTxnId!!.setText(gatewayTxnId)
        // Subscription and amount come only from the first entry of the nested list. For example,
        // entries with amounts 100 and 50 show 100. An empty list leaves both fields blank, and a
        // present key with a null value throws at the !! below.
        if (paymentDataMap.containsKey("outputpaymentinfo")) {
            val outputPaymentInfoList =
                paymentDataMap["outputpaymentinfo"] as ArrayList<HashMap<String, Any>>?
            if (outputPaymentInfoList!!.size > 0) {
                val outputPaymentInfoMap = outputPaymentInfoList[0]
                if (outputPaymentInfoMap.containsKey("subscriptiontypename")) {
                    subscriptionTypeName =
                        outputPaymentInfoMap["subscriptiontypename"].toString()
                }
                if (outputPaymentInfoMap.containsKey("amount")) {
                    amount = outputPaymentInfoMap["amount"].toString()
                }
            }
        }
        onlinePaymentDataWrapper.etSubscription!!.setText(subscriptionTypeName)
        onlinePaymentDataWrapper.etTxnAmount!!.setText(amount)
        // Each handler captures this position's map, so rebinding a recycled holder replaces it
        // with the new row's map.
        onlinePaymentDataWrapper.etGatewayTxnId!!.setOnClickListener {
            _onDataChanged!!.moveToDetailPage(paymentDataMap)
        }
        onlinePaymentDataWrapper.etStatus!!.setOnClickListener {
            _onDataChanged!!.moveToDetailPage(paymentDataMap)
        }
        onlinePaymentDataWrapper.etProcessingDate!!.setOnClickListener {
            _onDataChanged!!.moveToDetailPage(paymentDataMap)
        }
        onlinePaymentDataWrapper.etOrderId!!.setOnClickListener {
            _onDataChanged!!.moveToDetailPage(paymentDataMap)
        }
        onlinePaymentDataWrapper.etSubscription!!.setOnClickListener {
            _onDataChanged!!.moveToDetailPage(paymentDataMap)
        }
        onlinePaymentDataWrapper.layoutPaymentData!!.setOnClickListener {
            _onDataChanged!!.moveToDetailPage(paymentDataMap)
        }
        onlinePaymentDataWrapper.tilTxnAmount!!.setOnClickListener {
            _onDataChanged!!.moveToDetailPage(paymentDataMap)
        }
        onlinePaymentDataWrapper.etTxnAmount!!.setOnClickListener {
            _onDataChanged!!.moveToDetailPage(paymentDataMap)
        }
        onlinePaymentDataWrapper.btnVerify!!.setOnClickListener {
            _onDataChanged!!.verifyPayment(paymentDataMap)
        }

        // verify button is hidden unless the payment can be verified
        onlinePaymentDataWrapper.btnVerify!!.setVisibility(View.GONE)
        var payStatus = ""
        if (paymentDataMap.containsKey("statusflag")) {
            payStatus = paymentDataMap["statusflag"].toString()
        }
        // For example, statusflag "S" on page "MY" shows the button when an initialized payment
        // API implements PaymentVerifiable. A value of "P", a missing key, or any other page
        // option keeps it hidden.
        if (payStatus.length > 0 && payStatus != "P") {
            if (GlobalVariables.paymentAPIInitialized() && GlobalVariables.paymentApi is PaymentVerifiable && sPageOption == "MY") {
                onlinePaymentDataWrapper.btnVerify!!.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun getItemCount(): Int {
        return paymentDataList.size
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * view tree again.
     */
    class OnlinePaymentDataHolder(item: View) : RecyclerView.ViewHolder(item) {
        val onlinePaymentDataWrapper: OnlinePaymentDataWrapper

        init {
            onlinePaymentDataWrapper = OnlinePaymentDataWrapper()
            onlinePaymentDataWrapper.etOrderId = item.findViewById(R.id.etOrderId)
            onlinePaymentDataWrapper.etProcessingDate = item.findViewById(R.id.etProcessingDate)
            onlinePaymentDataWrapper.etStatus = item.findViewById(R.id.etStatus)
            onlinePaymentDataWrapper.etGatewayTxnId = item.findViewById(R.id.etGatewayTxnId)
            onlinePaymentDataWrapper.etSubscription = item.findViewById(R.id.etSubscription)
            onlinePaymentDataWrapper.etTxnAmount = item.findViewById(R.id.etTxnAmount)
            onlinePaymentDataWrapper.layoutPaymentData = item.findViewById(R.id.layoutPaymentData)
            onlinePaymentDataWrapper.tilTxnAmount = item.findViewById(R.id.tilTxnAmount)
            onlinePaymentDataWrapper.btnVerify = item.findViewById(R.id.btnVerify)
            item.isClickable = true
        }
    }

    /**
     * Implemented by the host; both callbacks receive the tapped row's whole map.
     */
    interface OnDataChanged {
        fun moveToDetailPage(paymentMap: HashMap<String, Any>)
        fun verifyPayment(paymentMap: HashMap<String, Any>)
    }

    /**
     * Holds the view references filled in by OnlinePaymentDataHolder. A field stays null if the
     * layout lacks its id, and the !! uses in onBindViewHolder would then throw.
     */
    class OnlinePaymentDataWrapper {
        var etOrderId: TextInputEditText? = null
        var etProcessingDate: TextInputEditText? = null
        var etStatus: TextInputEditText? = null
        var etGatewayTxnId: TextInputEditText? = null
        var etSubscription: TextInputEditText? = null
        var etTxnAmount: TextInputEditText? = null
        var layoutPaymentData: ConstraintLayout? = null
        var tilTxnAmount: TextInputLayout? = null
        var btnVerify: AppCompatButton? = null
    }
}
