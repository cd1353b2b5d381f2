/*
 * Shows a list of bills, each a string-keyed map, as rows in an Android list. The first time a row
 * is built, its layout is inflated and its fields are cached in a BillViewWrapper stored in the
 * view's tag. Every later getView call refills those fields from the map at that position. Two
 * amounts are parsed as floats to work out the previous-bill figure, and the pay-amount field
 * enables the pay button only for a positive number. The details and history buttons pass the
 * row's map to a DataExchange listener, which must be set through setOnDataExchange before either
 * button is tapped.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillDataSourceEnum
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillingDataTypeAPI

/**
 * Rows are read straight from arListUnit by position, so the row count and contents always follow
 * the caller's list; after changing that list, the caller must notify the adapter so the list
 * redraws.
 */
class BillListViewAdapter(
    private val context: Context,
    private val layoutResourceId: Int,
    private val arListUnit: ArrayList<HashMap<String, Any>>,
    private val showPayments: Boolean, private val facilityCode: String, private val accessLevel: String
) : BaseAdapter(), BillingDataTypeAPI {
    /**
     * This stays null until setOnDataExchange runs, and the click handlers dereference it with !!,
     * so a tap before a listener is set throws NullPointerException.
     */
    private var _dataExchange: DataExchange? =null

    fun setOnDataExchange(dataExchange: DataExchange?) {
        _dataExchange= dataExchange
    }

    override fun getCount(): Int {
        return arListUnit.size
    }

    override fun getItem(i: Int): HashMap<String, Any> {
        return arListUnit[i]
    }

    /**
     * The position doubles as the row id, so ids are stable only while the list order stays the
     * same.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The parameter is shadowed by a var so that a freshly inflated view can replace a null
        // recycled one.
        var convertView = convertView
        val holder: BillViewWrapper
        if (convertView == null) {
            // The context must be an Activity, because its layoutInflater is used; any other
            // Context fails this cast with ClassCastException.
            val inflater = (context as Activity).layoutInflater
            convertView = inflater.inflate(layoutResourceId, parent, false)
            holder = BillViewWrapper()
            holder.etSubscription = convertView.findViewById<TextInputEditText>(R.id.etSubscription)
            holder.etBilCycle = convertView.findViewById<TextInputEditText>(R.id.etBilCycle)
            holder.etBillDate = convertView.findViewById<TextInputEditText>(R.id.etBillDate)
            holder.etBillAmount = convertView.findViewById<TextInputEditText>(R.id.etBillAmount)
            holder.etDueDate = convertView.findViewById<TextInputEditText>(R.id.etDueDate)
            holder.etPayAmount = convertView.findViewById<TextInputEditText>(R.id.etPayAmount)
            holder.etCurrentBill = convertView.findViewById<TextInputEditText>(R.id.etCurrentBillAmt)
            holder.etPreviousBill = convertView.findViewById<TextInputEditText>(R.id.etPreviousBillAmt)
            holder.btnPayBill = convertView.findViewById<AppCompatButton>(R.id.btnPayBill)
            holder.etBillPayable = convertView.findViewById<TextInputEditText>(R.id.etBillPayable)
            holder.etBillPaid = convertView.findViewById<TextInputEditText>(R.id.etBillPaid)
            holder.tilDueDate = convertView.findViewById<TextInputLayout>(R.id.tilDueDate)
            holder.btnDetails = convertView.findViewById<AppCompatImageButton>(R.id.btnDetails)
            holder.btnHistory = convertView.findViewById<AppCompatImageButton>(R.id.btnHistory)

            // Storing the holder in the tag lets recycled views skip the findViewById lookups in
            // the else branch.
            convertView.tag = holder
        } else {
            holder = convertView.tag as BillViewWrapper
        }
        val mapBillDetails = arListUnit[position]
        if (mapBillDetails != null) {
            // This defaults to "N", so a map with no prepaidflag key, or with a null flag, is
            // treated as postpaid.
            var isPrepaid = "N"
            if (mapBillDetails.containsKey("prepaidflag") == true && mapBillDetails.get("prepaidflag") != null) {
                isPrepaid = mapBillDetails.get("prepaidflag").toString()
            }
            // When a guarded key is absent, its field is not written, so the field keeps whatever
            // text the view already held.
            if (mapBillDetails.containsKey("subscriptiontypename") == true) {
                holder.etSubscription.setText(mapBillDetails.get("subscriptiontypename").toString())
            }
            if (mapBillDetails.containsKey("billcyclename") == true) {
                holder.etBilCycle.setText(mapBillDetails.get("billcyclename").toString())
            }
            if (mapBillDetails.containsKey("totalcharge") == true) {
                holder.etBillAmount.setText(mapBillDetails.get("totalcharge").toString())
            }
            holder.etCurrentBill.setText(mapBillDetails.get("currentbill").toString().trim())
            try {
                // For example, totalcharge "150.5" and currentbill "100" give 50.5. A missing key
                // becomes the text "null", which fails to parse, so the catch below shows the
                // zero-bill string instead.
                val previousBills = java.lang.Float.valueOf(mapBillDetails.get("totalcharge").toString()) - java.lang.Float.valueOf(
                    mapBillDetails.get("currentbill").toString()
                )
                holder.etPreviousBill.setText(previousBills.toString())
            } catch (ex: Exception) {
                holder.etPreviousBill.setText(context.resources.getString(R.string.txt_bill_zero))
            }

            // Unlike the guarded fields above, a missing payableamount or paidamountatdb writes an
            // empty string, so any earlier text is cleared.
            holder.etBillPayable.setText(if (mapBillDetails.containsKey("payableamount") == true) mapBillDetails.get("payableamount").toString() else "")

            holder.etBillPaid.setText(if (mapBillDetails.containsKey("paidamountatdb") == true) mapBillDetails.get("paidamountatdb").toString() else "")

            // The match ignores case, so "n" also counts as postpaid. Any other flag value clears
            // the due date and bill date here.
            if (isPrepaid.equals("N", ignoreCase = true)) {
                if (mapBillDetails.containsKey("paymentduedate") == true) {
                    holder.etDueDate.setText(mapBillDetails.get("paymentduedate").toString())
                }
                if (mapBillDetails.containsKey("billdate") == true) {
                    holder.etBillDate.setText(mapBillDetails.get("billdate").toString())
                }
            } else {
                holder.etDueDate.setText("")
                holder.etBillDate.setText("")
            }

            holder.etPayAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // For example, "25" enables the pay button, while "0" and "-5" disable it. An
                    // empty or non-numeric entry throws a NumberFormatException and also disables
                    // it.
                    try {
                        val amount = java.lang.Float.valueOf(charSequence.toString())
                        holder.btnPayBill.setEnabled(amount > 0)
                    } catch (e: Exception) {
                        holder.btnPayBill.setEnabled(false)
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })

            // Each lambda captures the map for this position, so a tap always reports the bill the
            // row is currently showing.
            holder.btnDetails.setOnClickListener {
                _dataExchange!!.expandedView(mapBillDetails)
            }

            holder.btnHistory.setOnClickListener {
                _dataExchange!!.moveToHistoryPage(mapBillDetails)
            }

        }
        return convertView
    }

    /**
     * Reports this adapter to BillingDataTypeAPI callers as the BILL_PAYMENT data source.
     */
    override fun getBillingAdapterType(): BillDataSourceEnum {
        return BillDataSourceEnum.BILL_PAYMENT
    }
    /**
     * Of these callbacks, getView wires only expandedView and moveToHistoryPage to buttons; each
     * callback receives the row's bill map as is.
     */
    interface DataExchange {
            fun expandedView(mapBillDetails: HashMap<String, Any>)
            fun moveToHistoryPage(mapBillDetails: HashMap<String, Any>)
            fun moveToReceivePaymentPage(mapBillDetails: HashMap<String, Any>)
            fun moveToPaymentPage(mapBillDetails: HashMap<String, Any>)
        }

    /**
     * Holds the views of one row so a recycled row can be refilled without searching its layout
     * again. getView assigns fourteen of these lateinit fields; reading any field it does not
     * assign throws UninitializedPropertyAccessException.
     */
    class BillViewWrapper {
        lateinit var etSubscription: TextInputEditText
        lateinit var etBilCycle: TextInputEditText
        lateinit var layoutPostpaid: LinearLayout
        lateinit var etBillDate: TextInputEditText
        lateinit var etPreviousBill: TextInputEditText
        lateinit var layoutPrepaid: LinearLayout
        lateinit var etBillAmount: TextInputEditText
        lateinit var etCurrentBill: TextInputEditText
        lateinit var tilDueDate: TextInputLayout
        lateinit var etDueDate: TextInputEditText
        lateinit var layoutPayable: LinearLayout
        lateinit var etPayAmount: TextInputEditText
        lateinit var etBillPayable: TextInputEditText
        lateinit var etBillPaid: TextInputEditText
        lateinit var llPayments: LinearLayout
        lateinit var btnGeneratePaymentRequest: AppCompatButton
        lateinit var llPaymentRequest: LinearLayout
        lateinit var btnPayable: AppCompatButton
        lateinit var btnTwoThousand: AppCompatButton
        lateinit var btnFiveHundred: AppCompatButton
        lateinit var btnOneThousand: AppCompatButton
        lateinit var btnPayBill: AppCompatButton
        lateinit var llReceivePayment: LinearLayout
        lateinit var btnReceivePayment: AppCompatButton
        lateinit var btnDetails: AppCompatImageButton
        lateinit var btnHistory: AppCompatImageButton
    }
}
