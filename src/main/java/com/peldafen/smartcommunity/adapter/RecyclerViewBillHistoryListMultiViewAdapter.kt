/*
 * Shows a bill history list mixing two kinds of rows, and picks each row's layout and binding from
 * the item's billDataSourceEnum. getItemViewType turns the enum into a view type.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * holder back and passes it the item's itemData map. Each holder's setViewData copies string-keyed
 * values from that map into its TextViews. A tap on a row's childLayout hands the row's map to the
 * DataExchange listener set through setOnDataExchange, so a non-null listener must be set before
 * any row is tapped.
 */
package com.peldafen.smartcommunity.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillDataSourceEnum
import com.peldafen.smartcommunity.billnpayment.models.BillViewModel

class RecyclerViewBillHistoryListMultiViewAdapter (
    private val context: Context,
    private val _billsUnitData: ArrayList<BillViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Listener shared by every bound row; it is read at bind time, so rows bound before
     * setOnDataExchange keep the earlier value until they are bound again.
     */
    private var _dataExchange: DataExchange? = null
    /**
     * Holds the same list object passed in, not a copy, so the caller's later changes show once
     * the adapter is notified.
     */
    private var billsUnitData: ArrayList<BillViewModel> = _billsUnitData;

    fun setOnDataExchange(dataExchange:DataExchange?) {
        this._dataExchange = dataExchange;
    }

    /**
     * Empty common base for the two view-reference bags below.
     */
    open class BaseBillWrapper {
    }
    class BillPaymentWrapper : BaseBillWrapper() {
        lateinit var tvSlNo: TextView
        lateinit var tvBillDate: TextView
        lateinit var tvBillAmount: TextView
        lateinit var tvBillPayable: TextView
        lateinit var tvBillPaidAmount: TextView
        lateinit var childLayout: LinearLayout
    }
    class MonthlyLedgerWrapper : BaseBillWrapper() {
        lateinit var tvBillDate: TextView
        lateinit var tvOpeningBalance: TextView
        lateinit var tvPayment: TextView
        lateinit var tvCurrentBill: TextView
        lateinit var tvClosingBalance: TextView
        lateinit var childLayout: LinearLayout
    }

    /**
     * Shared base so onCreateViewHolder can return either row kind; setViewData does nothing here
     * and is filled in by subclasses.
     */
    open class BaseBillPaymentDataHolder(item: View?) : RecyclerView.ViewHolder(item!!)
    {
        open fun setViewData(data: HashMap<String,Any>,dataExchange: DataExchange?){}
    }
    class BillPaymentDataHolder(item: View) : BaseBillPaymentDataHolder(item) {
        private val billPaymentWrapper: BillPaymentWrapper = BillPaymentWrapper()

        init {
            // Each ID must exist in list_item_bills_history, or the cast fails when the holder is
            // created.
            this.billPaymentWrapper.childLayout = item.findViewById(R.id.childLayout) as LinearLayout
            this.billPaymentWrapper.tvSlNo = item.findViewById(R.id.idslno) as TextView
            this.billPaymentWrapper.tvBillDate = item.findViewById(R.id.tvBillDate) as TextView
            this.billPaymentWrapper.tvBillAmount = item.findViewById(R.id.tvBillAmount) as TextView
            this.billPaymentWrapper.tvBillPayable = item.findViewById(R.id.tvBillPayable) as TextView
            // Setting the flags replaces any paint flags the layout gave this TextView, leaving
            // only the underline.
            this.billPaymentWrapper.tvBillAmount.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            this.billPaymentWrapper.tvBillPaidAmount = item.findViewById(R.id.tvBillPaidAmount) as TextView
        }
        override fun setViewData(data: HashMap<String,Any>,dataExchange: DataExchange?) {
            super.setViewData(data,dataExchange);
            // Kotlin's toString on a missing or null entry gives the text "null", so an absent
            // "billcyclename" shows as "null".
            this.billPaymentWrapper.tvBillDate.setText(data.get("billcyclename").toString())
            // If the key is absent the text is cleared, so it does not keep whatever the holder showed
            // before.
            this.billPaymentWrapper.tvBillPayable.setText(if(data.containsKey("payableamount")) data.get("payableamount").toString() else "")
            if(data.containsKey("prepaidflag") && data.get("prepaidflag") != null ){
                if(data.get("prepaidflag").toString().equals("Y",true)){

                }
            }
            // Unlike the payable and paid fields, "totalcharge" is not checked with containsKey,
            // so a missing key shows "null".
            this.billPaymentWrapper.tvBillAmount.setText(data.get("totalcharge").toString())
            this.billPaymentWrapper.tvBillPaidAmount.setText(if(data.containsKey("paidamountatdb")) data.get("paidamountatdb").toString() else "")
            // The lambda captures this bind's map, so each rebind replaces the listener and a tap
            // always reports the row's current data.
            this.billPaymentWrapper.childLayout.setOnClickListener { dataExchange!!.replaceWithDataGraph(data) }
        }
    }
    /**
     * Holder for list_item_third_party_bills_history rows; it reads a different set of map keys
     * from BillPaymentDataHolder.
     */
    class MonthlyLedgerDataHolder(item: View) : BaseBillPaymentDataHolder(item) {
        private val monthlyLedgerWrapper: MonthlyLedgerWrapper = MonthlyLedgerWrapper()
        init {
            this.monthlyLedgerWrapper.childLayout = item.findViewById(R.id.childLayout) as LinearLayout
            this.monthlyLedgerWrapper.tvBillDate = item.findViewById(R.id.tvBillDate) as TextView
            this.monthlyLedgerWrapper.tvOpeningBalance = item.findViewById(R.id.tvOpeningBalance) as TextView
            this.monthlyLedgerWrapper.tvPayment = item.findViewById(R.id.tvPayment) as TextView
            this.monthlyLedgerWrapper.tvCurrentBill = item.findViewById(R.id.tvCurrentBill) as TextView
            this.monthlyLedgerWrapper.tvClosingBalance = item.findViewById(R.id.tvClosingBalance) as TextView
        }
        override fun setViewData(data: HashMap<String,Any>,dataExchange: DataExchange?)
        {
            super.setViewData(data,dataExchange);
            this.monthlyLedgerWrapper.tvBillDate.setText(data.get("billcyclename").toString())
            this.monthlyLedgerWrapper.tvOpeningBalance.setText(data.get("openingbalance").toString())
            // Only the current bill value is trimmed, so surrounding spaces from the source are
            // dropped here but kept in the other fields.
            this.monthlyLedgerWrapper.tvCurrentBill.setText(data.get("currentbill").toString().trim())
            this.monthlyLedgerWrapper.tvPayment.setText(data.get("payments").toString())

            // The closing balance cell shows the "payable" key.
            this.monthlyLedgerWrapper.tvClosingBalance.setText(data.get("payable").toString())
            this.monthlyLedgerWrapper.childLayout.setOnClickListener { dataExchange!!.replaceWithDataGraph(data) }
        }
    }

    // 0 = bill payment row, 1 = monthly ledger row
    override fun getItemViewType(position: Int): Int {
        val enum = billsUnitData[position].billDataSourceEnum
        // This when has no else branch, so it compiles only while the enum has just these two
        // constants; a new constant needs a branch here, in onCreateViewHolder and in
        // onBindViewHolder.
        return when (enum) {
            BillDataSourceEnum.BILL_PAYMENT -> {
                0;
            }
            BillDataSourceEnum.MONTHLY_LEDGER -> {
                1;
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // passed so the row's layout params are kept.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_bills_history, parent, false)
                BillPaymentDataHolder(view)
            }

             1 -> {
                 val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_third_party_bills_history, parent, false)
                 MonthlyLedgerDataHolder(view)
            }

            else -> BaseBillPaymentDataHolder(null)
        }
    }

    /**
     * Row count follows the live list, for example 0 rows for an empty list.
     */
    override fun getItemCount() = billsUnitData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because getItemViewType maps the same enum value to the view type
        // that created this holder.
        val data = billsUnitData[position];
        val enum = data.billDataSourceEnum
        when (enum) {
            BillDataSourceEnum.BILL_PAYMENT -> {
                (holder as BillPaymentDataHolder).setViewData(data.itemData, _dataExchange)
            }

            BillDataSourceEnum.MONTHLY_LEDGER -> {
                (holder as MonthlyLedgerDataHolder).setViewData(data.itemData, _dataExchange)
            }
        }
    }

    /**
     * Implemented by the screen hosting the list; it receives the tapped row's itemData map
     * unchanged.
     */
    interface DataExchange {
        fun replaceWithDataGraph(mapDataGraph:HashMap<String,Any>)
    }
}
