/*
 * Shows monthly ledger rows, each a nullable map from string keys to values, in a list of inflated
 * item views. getView inflates the row layout only when no recycled view is passed in, and caches
 * the child views it looks up in a holder kept on the row's tag. It then copies the subscription,
 * bill cycle, balance, payment, credit limit and charge values from the row's map into those
 * views. The adapter reports itself to BillingDataTypeAPI callers as the monthly ledger data
 * source.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillDataSourceEnum
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillingDataTypeAPI

/**
 * The context must be an Activity, because getView casts it to one to get a layout inflater; any
 * other Context throws ClassCastException.
 */
public class BillListMonthlyLedgerViewAdapter(
    private val context: Context,
    private val layoutResourceId: Int,
    private val arListUnit: ArrayList<HashMap<String, Any>?>,
    private val showPayments: Boolean,
    private val facilityCode: String,
    private val accessLevel: String
) :
    BaseAdapter(), BillingDataTypeAPI {
    /**
     * getView assigns only some of these views, so reading any other lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private class BillViewWrapper {
        lateinit var etSubscription: TextInputEditText
        lateinit var etBilCycle: TextInputEditText
        lateinit var tvOpeningBalance: TextView
        lateinit var tvCurrentBill: TextView
        lateinit var tvPayments: TextView
        lateinit var tvNetPayable: TextView
        lateinit var etPayAmount: TextInputEditText
        lateinit var etCreditLimit: TextInputEditText
        lateinit var etBillAmount: TextInputEditText
        lateinit var llPaymentRequest: LinearLayout
        lateinit var btnGeneratePaymentRequest: AppCompatButton
        lateinit var layoutPrepaid: LinearLayout
        lateinit var layoutPayable: LinearLayout
        lateinit var btnOneThousand: AppCompatButton
        lateinit var btnTwoThousand: AppCompatButton
        lateinit var btnFiveHundred: AppCompatButton
        lateinit var layoutPostpaid: LinearLayout
        lateinit var btnPayBill: AppCompatButton
        lateinit var btnDetails: AppCompatImageButton
        lateinit var btnHistory: AppCompatImageButton
        lateinit var btnPayable: AppCompatButton
        lateinit var llPayments: LinearLayout
        lateinit var llReceivePayment: LinearLayout
        lateinit var btnReceivePayment: AppCompatButton
    }

    /**
     * Each callback receives one row's map, which may be null.
     */
    interface DataExchange {
        fun expandedView(mapBillDetails: HashMap<String, Any>?);
        fun moveToPaymentPage(mapBillDetails: HashMap<String, Any>?);
        fun moveToReceivePaymentPage(mapBillDetails: HashMap<String, Any>?);
        fun moveToHistoryPage(mapBillDetails: HashMap<String, Any>?);
    }

    /**
     * Stays null until setOnDataExchange is called.
     */
    private var _dataExchange: DataExchange? = null
    fun setOnDataExchange(dataExchange: DataExchange?) {
        _dataExchange = dataExchange
    }

    override fun getCount(): Int {
        return arListUnit.size
    }

    override fun getItem(position: Int): HashMap<String, Any>? {
        // Returns null for a null entry, and throws for a position outside the list.
        return arListUnit.get(position)
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so an item's id changes when rows are inserted or removed
        // before it.
        return position.toLong()

    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View{
        var row = convertView
        val holder: BillViewWrapper
        // A new row is inflated with attachToRoot false so that the list attaches it, and the
        // row's child views are looked up only once.
        if (row == null) {
            val inflater = (context as Activity).layoutInflater
            row  = inflater.inflate(layoutResourceId, parent, false)

            holder = BillViewWrapper()
            holder.etSubscription = row.findViewById(R.id.etSubscription)
            holder.etBilCycle = row.findViewById(R.id.etBilCycle)
            holder.tvOpeningBalance = row.findViewById(R.id.tvOpeningBalance)
            holder.tvCurrentBill = row.findViewById(R.id.tvCurrentBill)
            holder.tvPayments = row.findViewById(R.id.tvPayments)

            holder.tvNetPayable = row.findViewById(R.id.tvNetPayable)
            // payment layout
            holder.etPayAmount = row.findViewById(R.id.etPayAmount);
            holder.etCreditLimit = row.findViewById(R.id.etCreditLimit);

            // prepaid layout
            holder.etBillAmount = row.findViewById(R.id.etBillAmount)
            holder.btnDetails = row.findViewById(R.id.btnDetails)
            holder.btnHistory = row.findViewById(R.id.btnHistory)
            // Keeping the holder on the tag lets a recycled row skip the findViewById lookups in
            // the else branch.
            row.tag = holder

        } else {
            holder = row.tag as BillViewWrapper
        }

        val dataHashMap: HashMap<String, Any>? = arListUnit[position]
        if (null != dataHashMap?.get("prepaidflag")) {
            val prepaidFlag: String = dataHashMap.get("prepaidflag").toString()

        }


        // For a null map nothing is written, so a recycled row keeps the values of the row it last
        // showed.
        if (dataHashMap != null) {
            if (dataHashMap.containsKey("subscriptiontypename")) {
                holder.etSubscription.setText(dataHashMap.get("subscriptiontypename").toString())
            }
            if (dataHashMap.containsKey("billcyclename")) {
                holder.etBilCycle.setText(dataHashMap.get("billcyclename").toString())
            }
            // These three fields are set only when their key is present; otherwise a recycled row
            // keeps its earlier text.
            if (dataHashMap.containsKey("closing_balance")) {
                holder.tvNetPayable.text = dataHashMap.get("closing_balance").toString()
            }

            // Here there is no key check, so a missing key gives Kotlin's "null" string; for
            // example, a map without "payments" shows the text "null".
            holder.tvOpeningBalance.text = dataHashMap.get("opening_balance").toString().trim()
            holder.tvCurrentBill.text = dataHashMap.get("current_bill_amount").toString().trim()
            holder.tvPayments.text = dataHashMap.get("payments").toString().trim()

            holder.etCreditLimit.setText(dataHashMap.get("creditlimit").toString().trim())

            holder.etBillAmount.setText(dataHashMap.get("totalcharge").toString().trim())

            val presentDue: String = dataHashMap.get("currentbill").toString()
            presentDue.trim()
        }

        // row is never null here, because it is either the passed-in view or the one just
        // inflated.
        return row!!
    }

    /**
     * Callers typed as BillingDataTypeAPI use this value to tell this adapter apart as the monthly
     * ledger source.
     */
    override fun getBillingAdapterType(): BillDataSourceEnum {
        return BillDataSourceEnum.MONTHLY_LEDGER
    }

}
