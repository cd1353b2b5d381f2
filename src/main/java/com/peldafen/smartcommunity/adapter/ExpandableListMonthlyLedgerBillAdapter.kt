/*
 * Feeds an ExpandableListView with monthly ledger bills grouped under header strings, and reports
 * itself to the billing code as the monthly ledger source. Headers come from parentList in order,
 * and each header's rows are the maps that billsUnitData holds under it. Child rows show the month
 * and four balance figures through a holder cached in the view's tag. Tapping a row passes that
 * row's map to the DataExchange given through setOnDataExchange, which must be set before any row
 * is tapped.
 */
package com.peldafen.smartcommunity.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillDataSourceEnum
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillingDataTypeAPI
import com.peldafen.smartcommunity.utils.SessionCreator

class ExpandableListMonthlyLedgerBillAdapter(
    private val ctx: Context,
    private val billsUnitData: HashMap<String, ArrayList<HashMap<String, Any>>>,
    private val parentList: List<String>
) : BaseExpandableListAdapter(), BillingDataTypeAPI {

    var session = SessionCreator(ctx.applicationContext)

    override fun getGroupCount(): Int {
        return parentList.size
    }

    override fun getChildrenCount(i: Int): Int {
        // If a header has no entry in billsUnitData, !! throws NullPointerException; an empty list
        // gives a group with no children.
        return billsUnitData[parentList[i]]!!.size
    }

    override fun getGroup(i: Int): Any {
        return parentList[i]
    }

    override fun getChild(parent: Int, child: Int): Any {
        return billsUnitData[parentList[parent]]!![child]
    }

    override fun getGroupId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Positions serve as ids, so child ids repeat from group to group, and hasStableIds says they
     * are not stable.
     */
    override fun getChildId(parent: Int, child: Int): Long {
        return child.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(parent: Int, isExpanded: Boolean, convertView: View?, parentView: ViewGroup): View {
        var convertViewMutable = convertView
        val headerTitle = getGroup(parent) as String
        if (convertViewMutable == null) {
            val inflater = this.ctx
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertViewMutable = inflater.inflate(R.layout.content_expandable_parent, parentView, false)
        }
        // Header views keep no holder, so the text view is looked up again on every bind.
        convertViewMutable.findViewById<TextView>(R.id.txt_parent).text = headerTitle

        return convertViewMutable

    }

    override fun getChildView(parent: Int, child: Int, lastChild: Boolean, childView: View?, parentView: ViewGroup): View {
        val parentName = parentList[parent]
        val childList = billsUnitData[parentName]
        val mMapData = childList!![child]
        var childViewMutable = childView
        val holder: BillsHistoryWrapper

        if (childViewMutable == null) {
            val inflater = ctx.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with a null parent means the root's layout parameters from the XML are not
            // resolved against the list.
            childViewMutable = inflater.inflate(R.layout.list_item_third_party_bills_history, null)
            holder = BillsHistoryWrapper()
            holder.childLayout = childViewMutable.findViewById(R.id.childLayout) as LinearLayout
            holder.tvBillDate = childViewMutable.findViewById(R.id.tvBillDate) as TextView
            holder.tvOpeningBalance = childViewMutable.findViewById(R.id.tvOpeningBalance) as TextView
            holder.tvPayment = childViewMutable.findViewById(R.id.tvPayment) as TextView
            holder.tvCurrentBill = childViewMutable.findViewById(R.id.tvCurrentBill) as TextView
            holder.tvClosingBalance = childViewMutable.findViewById(R.id.tvClosingBalance) as TextView

            childViewMutable.tag = holder
        } else {
            // A recycled row must have come from this method, or the cast of its tag fails.
            holder = childViewMutable.tag as BillsHistoryWrapper
        }
        // Values are read by key, and a missing key shows as the text null. Only the current bill
        // figure is trimmed of surrounding whitespace.
        val month = mMapData["month"].toString()
        val opening_balance = mMapData["opening_balance"]
        val current_bill_amount = mMapData["current_bill_amount"]
        val payments = mMapData["payments"]
        val closing_balance = mMapData["closing_balance"]

        holder.tvBillDate.text = month
        holder.tvOpeningBalance.text = opening_balance.toString()
        holder.tvCurrentBill.text = current_bill_amount.toString().trim()
        holder.tvPayment.text = payments.toString()
        holder.tvClosingBalance.text = closing_balance.toString()


        // The listener is replaced on every bind, so a recycled row hands over the map of the row
        // it now shows, not the row it was created for.
        holder.childLayout.setOnClickListener {
            _dataExchange.replaceWithDataGraph(mMapData)
        }
        return childViewMutable
    }

    /**
     * Because this is lateinit, a tap before setOnDataExchange throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _dataExchange: DataExchange

    fun setOnDataExchange(dataExchange: DataExchange) {
        this._dataExchange = dataExchange
    }

    /**
     * Receives the full map of a tapped ledger row, holding month, opening_balance,
     * current_bill_amount, payments and closing_balance.
     */
    interface DataExchange {
        fun replaceWithDataGraph(mapDataGraph: HashMap<String, Any>)
    }

    /**
     * Rows are not selectable, so taps reach this code only through the childLayout listener.
     */
    override fun isChildSelectable(i: Int, i1: Int): Boolean {
        return false
    }

    class BillsHistoryWrapper {
        internal lateinit var tvBillDate: TextView
        internal lateinit var tvOpeningBalance: TextView
        internal lateinit var tvPayment: TextView
        internal lateinit var tvCurrentBill: TextView
        internal lateinit var tvClosingBalance: TextView

        internal lateinit var childLayout: LinearLayout
    }

    /**
     * Always reports MONTHLY_LEDGER as the source of the bills this adapter shows.
     */
    override fun getBillingAdapterType(): BillDataSourceEnum {
        return BillDataSourceEnum.MONTHLY_LEDGER
    }
}
