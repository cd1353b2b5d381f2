/*
 * Shows a list of bills in a RecyclerView where each row is either a bill-payment row or a
 * monthly-ledger row, chosen by the item's BillDataSourceEnum. The adapter asks
 * BillingPaymentViewStrategy once for up to three optional layout resources and passes them to
 * every holder. Each holder inflates the ones that are present into the row's llConsumerPayable
 * container and stores their controls in a wrapper of lateinit view fields. On bind, the base
 * holder wires the detail, history and payment buttons to the DataExchange callback with the row's
 * data map, and each subclass then copies map values into its own fields. Each bind captures the
 * callback it is given, so the callback must be set before rows are bound.
 */
package com.peldafen.smartcommunity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillDataSourceEnum
import com.peldafen.smartcommunity.billnpayment.design.strategy.BillingPaymentViewStrategy
import com.peldafen.smartcommunity.billnpayment.models.BillViewModel

/**
 * The list is kept by reference and read on every count, type and bind call, so after it changes
 * the adapter must be notified before RecyclerView shows the change.
 */
class RecyclerViewBillListMultiViewAdapter(context: Context, private val arListUnit: ArrayList<BillViewModel>
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set through setOnDataExchange and handed to every holder at bind time; it stays null until
     * set.
     */
    private var _dataExchange: DataExchange? = null

    /**
     * Null means no receive-payment button is added (only business users get one).
     */
    private val llReceivePayment: Int?  = BillingPaymentViewStrategy.getReceivePaymentLayout(context)
    /**
     * Payment section layout, passed to holders as layoutId; when null, the pay-amount controls
     * are never looked up and the whole pay branch of setViewData is skipped.
     */
    private val llId: Int?  = BillingPaymentViewStrategy.getPaymentLayout(context)
    /**
     * Layout holding btnGeneratePaymentRequest; when null, that button is never set, so no
     * listener is wired for it.
     */
    private val llGeneratePaymentId: Int?  = BillingPaymentViewStrategy.getPaymentRequestLayout(context)


    /**
     * Callbacks for row actions; each receives the row's own data map, which the pay-bill button
     * may already have written an entered amount into.
     */
    interface DataExchange {
        fun moveToPaymentPage(mapBillDetails: HashMap<String, Any>)
        fun moveToReceivePaymentPage(mapBillDetails: HashMap<String, Any>)
        fun moveToHistoryPage(mapBillDetails: HashMap<String, Any>)
        fun expandedView(mapBillDetails: HashMap<String, Any>)
    }

    fun setOnDataExchange(dataExchange: DataExchange?) {
        _dataExchange = dataExchange
    }

    /**
     * The view type comes from getItemViewType: 0 inflates the bill-detail layout and 1 the
     * monthly-ledger layout. Both enum values map to one of these, so the final return is reached
     * only for some other view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_bill_detail, parent, false)
                return BillPaymentDataHolder(itemView,llId, llGeneratePaymentId, llReceivePayment)
            }
            1 -> {
                val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_bill_monthly_ledger_detail, parent, false)
                return MonthlyLedgerDataHolder(itemView,llId, llGeneratePaymentId, llReceivePayment)
            }
        }
        return BaseBillPaymentDataHolder(null,llId, llGeneratePaymentId, llReceivePayment)
    }

    /**
     * These numbers must match the branches in onCreateViewHolder, and onBindViewHolder relies on
     * that match for its casts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (arListUnit[position].billDataSourceEnum) {
            BillDataSourceEnum.BILL_PAYMENT -> {
                0
            }
            BillDataSourceEnum.MONTHLY_LEDGER -> {
                1
            }
        }
    }

    override fun getItemCount(): Int {
        return arListUnit.size
    }

    /**
     * The casts follow from the same enum that chose the view type, so they hold as long as an
     * item's enum does not change between create and bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = arListUnit[position]
        when (model.billDataSourceEnum) {
            BillDataSourceEnum.BILL_PAYMENT -> {
                (holder as BillPaymentDataHolder).setViewData( model.itemData,_dataExchange)
            }
            BillDataSourceEnum.MONTHLY_LEDGER -> {
                (holder as MonthlyLedgerDataHolder).setViewData(model.itemData,_dataExchange)
            }
        }
    }

    /**
     * Builds the shared payment area of a row once per holder. Each optional layout is inflated
     * and appended to llConsumerPayable in the order payment, payment request, receive payment, so
     * the sections stack in that order.
     */
    open class BaseBillPaymentDataHolder
        (item: View?, @LayoutRes layoutId: Int?, @LayoutRes llGeneratePaymentId: Int?,
         @LayoutRes llReceivePaymentId: Int?) :
            RecyclerView.ViewHolder(item!!) {

        private val baseBillWrapper: BaseBillWrapper = BaseBillWrapper()
        // Kept only for its context, which the quick-amount buttons use to read their string
        // resources.
        private val viewItem: View? = item
        // Root of the inflated receive-payment section, kept so setViewData can show or hide the
        // whole section; null when no such layout was given.
        private var llReceivePayment: View? = null

        init {
            baseBillWrapper.llConsumerPayable = itemView.findViewById(R.id.llConsumerPayable)
            // Each section is added to the hierarchy before its controls are looked up, because
            // findViewById on itemView only searches views already attached under it. Inflating
            // with a null root drops the layout_ attributes of the section's root.
            if (layoutId != null) {
                baseBillWrapper
                        .llConsumerPayable
                        .addView(LayoutInflater.from(itemView.context).inflate(layoutId, null))
                baseBillWrapper.layoutPostpaid = itemView.findViewById(R.id.layoutPostpaid)
                baseBillWrapper.layoutPrepaid = itemView.findViewById(R.id.layoutPrepaid)
                baseBillWrapper.etPayAmount = itemView.findViewById(R.id.etPayAmount)
                baseBillWrapper.btnFiveHundred = itemView.findViewById(R.id.btnFiveHundred)
                baseBillWrapper.btnOneThousand = itemView.findViewById(R.id.btnOneThousand)
                baseBillWrapper.btnTwoThousand = itemView.findViewById(R.id.btnTwoThousand)
                baseBillWrapper.btnPayable = itemView.findViewById(R.id.btnPayable)
                baseBillWrapper.btnPayBill = itemView.findViewById(R.id.btnPayBill)
            }
            if (llGeneratePaymentId != null) {
                baseBillWrapper
                        .llConsumerPayable
                        .addView(LayoutInflater.from(itemView.context).inflate(llGeneratePaymentId, null))
                baseBillWrapper.btnGeneratePaymentRequest = itemView.findViewById(R.id.btnGeneratePaymentRequest)
            }
            if (llReceivePaymentId != null) {
                llReceivePayment = LayoutInflater.from(itemView.context).inflate(llReceivePaymentId, null)
                baseBillWrapper.llConsumerPayable.addView(llReceivePayment)
                baseBillWrapper.btnReceivePayment = itemView.findViewById(R.id.btnReceivePayment)
            }
            // Looked up whatever optional sections exist, so both row layouts must contain these
            // ids.
            baseBillWrapper.btnDetails = itemView.findViewById(R.id.btnDetails)
            baseBillWrapper.btnHistory = itemView.findViewById(R.id.btnHistory)
        }

        // Runs on every bind, including for recycled holders. setOnClickListener replaces the
        // previous listener, so each click reports the map of the row currently shown.
        open fun setViewData(data: HashMap<String, Any>, dataExchange: DataExchange?) {
            baseBillWrapper.btnDetails.setOnClickListener {
                dataExchange!!.expandedView(data)
            }
            baseBillWrapper.btnHistory.setOnClickListener {
                dataExchange!!.moveToHistoryPage(data)
            }
            // A missing key and a null value both count as N.
            val paymentReceiveFlag = if (data.containsKey("paymentreceiveflag")
                            && data["paymentreceiveflag"] != null)
                data["paymentreceiveflag"]!!.toString()
            else "N"
            val prepaidFlag = if (data.containsKey("prepaidflag")
                            && data["prepaidflag"] != null)
                data["prepaidflag"]!!.toString()
            else "N"
            // True only when the payment layout was inflated in init, because that is the only
            // place etPayAmount is assigned.
            if (baseBillWrapper.etPayAmountInitialized()) {
                // Compared ignoring case, so n and N both mean postpaid; any other value, such as
                // Y, shows the prepaid layout instead.
                if (prepaidFlag.equals("N", ignoreCase = true)) {
                    baseBillWrapper.layoutPostpaid.visibility = View.VISIBLE
                    baseBillWrapper.layoutPrepaid.visibility = View.GONE
                } else {
                    baseBillWrapper.layoutPostpaid.visibility = View.GONE
                    baseBillWrapper.layoutPrepaid.visibility = View.VISIBLE
                }
                baseBillWrapper.btnFiveHundred.setOnClickListener {
                    baseBillWrapper.etPayAmount.setText(viewItem!!.context.resources.getString(R.string.pay_amount_five_hundred))
                }
                baseBillWrapper.btnOneThousand.setOnClickListener {
                    baseBillWrapper.etPayAmount.setText(viewItem!!.context.resources.getString(R.string.pay_amount_one_thousand))
                }
                baseBillWrapper.btnTwoThousand.setOnClickListener {
                    baseBillWrapper.etPayAmount.setText(viewItem!!.context.resources.getString(R.string.pay_amount_two_thousand))
                }
                // Unlike the flags, a key that is present with a null value yields the text null
                // here. For a payableamount of 250, the button reads Rs 250 and pressing it copies
                // 250 into the amount field.
                val payableAmount =
                        if (data.containsKey("payableamount")) data["payableamount"].toString() else ""
                baseBillWrapper.btnPayable.text = String
                        .format("Rs %s", payableAmount)
                baseBillWrapper.btnPayable.setOnClickListener {
                    baseBillWrapper
                            .etPayAmount
                            .setText(payableAmount)
                }
                // A blank entry keeps the existing payableamount; otherwise the untrimmed text
                // replaces it in the map before navigating. For example, typing ' 500 ' stores '
                // 500 ' with its spaces, and an empty field sends the original amount.
                baseBillWrapper.btnPayBill.setOnClickListener {
                    val amount = baseBillWrapper.etPayAmount.text.toString()
                    if (amount.trim { it <= ' ' } != "") {
                        if (amount.trim { it <= ' ' }.length > 0) {
                            data["payableamount"] = amount
                        }
                    }
                    dataExchange!!.moveToPaymentPage(data)
                }
            }
            // Sends the map as it stands, without reading the amount field.
            if (baseBillWrapper.btnGeneratePaymentRequestInitialized()) {
                baseBillWrapper.btnGeneratePaymentRequest.setOnClickListener {
                    dataExchange!!.moveToPaymentPage(data)
                }
            }
            // Hidden for bills whose flag says no payment is to be received, shown otherwise.
            if (llReceivePayment != null) {
                // This check is case-sensitive, unlike the prepaid check above, so only an exact N
                // hides the section.
                llReceivePayment!!.visibility = if (paymentReceiveFlag == "N") View.GONE else View.VISIBLE
            }
            if (baseBillWrapper.btnReceivePaymentInitialized()) {
                baseBillWrapper.btnReceivePayment.setOnClickListener {
                    dataExchange!!.moveToReceivePaymentPage(data)
                }
            }
        }

    }

    /**
     * Adds the bill-detail fields on top of the shared payment area.
     */
    class BillPaymentDataHolder(item: View, @LayoutRes layoutId: Int?,
                                @LayoutRes llGeneratePaymentId: Int?,
                                @LayoutRes llReceivePaymentId: Int?) :
            BaseBillPaymentDataHolder(item, layoutId, llGeneratePaymentId, llReceivePaymentId) {

        private val billPaymentWrapper: BillPaymentWrapper

        init {
            billPaymentWrapper = BillPaymentWrapper()
            billPaymentWrapper.etSubscription = item.findViewById(R.id.etSubscription)
            billPaymentWrapper.etBilCycle = item.findViewById(R.id.etBilCycle)
            billPaymentWrapper.etBillDate = item.findViewById(R.id.etBillDate)
            billPaymentWrapper.etBillAmount = item.findViewById(R.id.etBillAmount)
            billPaymentWrapper.etDueDate = item.findViewById(R.id.etDueDate)
            billPaymentWrapper.etBillPayable = item.findViewById(R.id.etBillPayable)
            billPaymentWrapper.etBillPaid = item.findViewById(R.id.etBillPaid)
            billPaymentWrapper.etPreviousBill = item.findViewById(R.id.etPreviousBillAmt)
            billPaymentWrapper.etCurrentBill = item.findViewById(R.id.etCurrentBillAmt)
        }

        /**
         * super runs first, so the payment controls and listeners are set before the detail fields
         * are filled.
         */
        override fun setViewData(data: HashMap<String, Any>, dataExchange: DataExchange?) {
            super.setViewData(data, dataExchange)
            val prepaidFlag = if (data.containsKey("prepaidflag")
                            && data["prepaidflag"] != null)
                data["prepaidflag"].toString()
            else "N"

            // Fields guarded by containsKey are left untouched when the key is absent, so a
            // recycled view keeps the text it showed before.
            if (data.containsKey("subscriptiontypename")) {
                billPaymentWrapper.etSubscription.setText(data["subscriptiontypename"].toString())
            }
            if (data.containsKey("billcyclename")) {
                billPaymentWrapper.etBilCycle.setText(data["billcyclename"].toString())
            }
            if (data.containsKey("totalcharge")) {
                billPaymentWrapper.etBillAmount.setText(data["totalcharge"].toString())
            }
            billPaymentWrapper.etBillPayable.setText(if (data.containsKey("payableamount")) data["payableamount"].toString() else "")
            billPaymentWrapper.etBillPaid.setText(if (data.containsKey("paidamountatdb")) data["paidamountatdb"].toString() else "")
            // Postpaid bills fill both dates when their keys exist; prepaid bills clear both
            // dates.
            if (prepaidFlag.equals("N", ignoreCase = true)) {
                if (data.containsKey("paymentduedate")) {
                    billPaymentWrapper.etDueDate.setText(data["paymentduedate"].toString())
                }
                if (data.containsKey("billdate")) {
                    billPaymentWrapper.etBillDate.setText(data["billdate"].toString())
                }
            } else {
                billPaymentWrapper.etDueDate.setText("")
                billPaymentWrapper.etBillDate.setText("")
            }
            // With no currentbill key this shows the text null, because the lookup result is
            // turned into a string before it is trimmed.
            billPaymentWrapper.etCurrentBill.setText(data["currentbill"].toString().trim { it <= ' ' })
            // The previous bill is the total charge minus the current bill, so a totalcharge of
            // 1500.5 and a currentbill of 1000 give 500.5. If either key is missing or not a
            // number, toFloat throws NumberFormatException and the txt_bill_zero resource is shown
            // instead.
            try {
                val previousBill =
                        data["totalcharge"].toString().toFloat() - data["currentbill"].toString().toFloat()
                billPaymentWrapper.etPreviousBill.setText(previousBill.toString())
            } catch (ex: Exception) {
                billPaymentWrapper.etPreviousBill.setText(itemView.context.resources.getString(R.string.txt_bill_zero))
            }
        }

    }

    /**
     * Adds the ledger fields on top of the shared payment area.
     */
    class MonthlyLedgerDataHolder(item: View, @LayoutRes layoutId: Int?,
                                  @LayoutRes llGeneratePaymentId: Int?,
                                  @LayoutRes llReceivePaymentId: Int?) :
            BaseBillPaymentDataHolder(item, layoutId, llGeneratePaymentId, llReceivePaymentId) {

        private val monthlyLedgerWrapper: MonthlyLedgerWrapper

        init {
            monthlyLedgerWrapper = MonthlyLedgerWrapper()
            monthlyLedgerWrapper.etSubscription = item.findViewById(R.id.etSubscription)
            monthlyLedgerWrapper.etBilCycle = item.findViewById(R.id.etBilCycle)
            monthlyLedgerWrapper.tvOpeningBalance = item.findViewById(R.id.tvOpeningBalance)
            monthlyLedgerWrapper.tvCurrentBill = item.findViewById(R.id.tvCurrentBill)
            monthlyLedgerWrapper.tvPayments = item.findViewById(R.id.tvPayments)
            monthlyLedgerWrapper.tvNetPayable = item.findViewById(R.id.tvNetPayable)
            monthlyLedgerWrapper.etCreditLimit = item.findViewById(R.id.etCreditLimit)
            monthlyLedgerWrapper.etBillAmount = item.findViewById(R.id.etBillAmount)
        }

        /**
         * super runs first, then the ledger values are copied from the map.
         */
        override fun setViewData(data: HashMap<String, Any>, dataExchange: DataExchange?) {
            super.setViewData(data, dataExchange)

            if (data.containsKey("subscriptiontypename")) {
                monthlyLedgerWrapper.etSubscription.setText(data["subscriptiontypename"].toString())
            }
            if (data.containsKey("billcyclename")) {
                monthlyLedgerWrapper.etBilCycle.setText(data["billcyclename"].toString())
            }
            // Net payable reads the payable key, not the payableamount key that the shared payment
            // controls use.
            if (data.containsKey("payable")) {
                monthlyLedgerWrapper.tvNetPayable.text = data["payable"].toString()
            }

            // This and the three lookups below are not guarded, so a missing key shows null.
            // Trimming strips spaces and control characters at both ends.
            monthlyLedgerWrapper.tvOpeningBalance.text =
                    data["openingbalance"].toString().trim { it <= ' ' }

            monthlyLedgerWrapper.tvCurrentBill.text =
                    data["currentbill"].toString().trim { it <= ' ' }

            monthlyLedgerWrapper.tvPayments.text =
                    data["payments"].toString().trim { it <= ' ' }

            monthlyLedgerWrapper.etCreditLimit.setText(data["creditlimit"].toString().trim { it <= ' ' })

            monthlyLedgerWrapper.etBillAmount.setText(data["totalcharge"].toString().trim { it <= ' ' })
        }
    }

    /**
     * Holds view references that are looked up once per holder. Fields for optional sections stay
     * uninitialized when their layout is absent, and reading one then throws
     * UninitializedPropertyAccessException. For this reason setViewData checks the Initialized
     * methods before touching those fields.
     */
    open class BaseBillWrapper {
        lateinit var etPayAmount: TextInputEditText
        lateinit var layoutPostpaid: LinearLayout
        lateinit var layoutPrepaid: LinearLayout
        lateinit var btnFiveHundred: AppCompatButton
        lateinit var btnOneThousand: AppCompatButton
        lateinit var btnTwoThousand: AppCompatButton
        lateinit var btnPayable: AppCompatButton
        lateinit var btnPayBill: AppCompatButton
        lateinit var btnGeneratePaymentRequest: AppCompatButton
        lateinit var btnReceivePayment: AppCompatButton
        lateinit var btnDetails: AppCompatImageButton
        lateinit var btnHistory: AppCompatImageButton
        lateinit var llConsumerPayable: LinearLayout


        /**
         * Each of these checks reports whether init assigned the matching optional control.
         */
        fun etPayAmountInitialized(): Boolean {
            return this::etPayAmount.isInitialized
        }

        fun btnGeneratePaymentRequestInitialized(): Boolean {
            return this::btnGeneratePaymentRequest.isInitialized
        }

        fun btnReceivePaymentInitialized(): Boolean {
            return this::btnReceivePayment.isInitialized
        }
    }

    /**
     * View references for the bill-detail layout, filled in BillPaymentDataHolder's init.
     */
    class BillPaymentWrapper : BaseBillWrapper() {
        lateinit var etSubscription: TextInputEditText
        lateinit var etBilCycle: TextInputEditText
        lateinit var etBillDate: TextInputEditText
        lateinit var etBillAmount: TextInputEditText
        lateinit var etDueDate: TextInputEditText
        lateinit var etBillPayable: TextInputEditText
        lateinit var etBillPaid: TextInputEditText
        lateinit var etPreviousBill: TextInputEditText
        lateinit var etCurrentBill: TextInputEditText
        lateinit var tilDueDate: TextInputLayout
    }

    /**
     * View references for the ledger layout, filled in MonthlyLedgerDataHolder's init.
     */
    class MonthlyLedgerWrapper : BaseBillWrapper() {
        lateinit var etSubscription: TextInputEditText
        lateinit var etBilCycle: TextInputEditText
        lateinit var tvOpeningBalance: TextView
        lateinit var tvCurrentBill: TextView
        lateinit var tvPayments: TextView
        lateinit var tvNetPayable: TextView
        lateinit var etCreditLimit: TextInputEditText
        lateinit var etBillAmount: TextInputEditText
    }
}
