/*
 * Drives an expandable bills list: each group is a key in parentList, shown as a customer name,
 * and its children are the bill maps stored under that key in billsUnitData. Counts, lookups and
 * views all go from position to parentList key to billsUnitData list, so every parentList entry
 * must be a key in billsUnitData, or the !! lookups throw. Child rows reuse a BillsHistoryWrapper
 * kept in the view tag and show bill cycle, total, payable and paid amounts. Tapping a child's
 * layout passes its bill map to the DataExchange set through setOnDataExchange. That listener must
 * be set before any child row is tapped, or reading the lateinit field throws. The adapter reports
 * itself as a bill payment data source.
 */
package com.peldafen.smartcommunity.adapter

import android.content.Context
import android.graphics.Paint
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

class ExpandableListBillsAdapter(private val ctx: Context, private val billsUnitData: HashMap<String, ArrayList<HashMap<String, Any>>>, private val parentList: List<String>) : BaseExpandableListAdapter(), BillingDataTypeAPI {
    /**
     * Kept lateinit, so it is read only when a child row is clicked.
     */
    private lateinit var _dataExchange: DataExchange
    var session: SessionCreator

    /**
     * The application context is used, so the session does not hold the activity passed as ctx.
     */
    init {
        session = SessionCreator(ctx.applicationContext)
    }

    override fun getGroupCount(): Int {
        return parentList.size
    }

    fun setOnDataExchange(dataExchange: DataExchange) {
        _dataExchange = dataExchange
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return billsUnitData[parentList[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return parentList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return billsUnitData[parentList[groupPosition]]!![childPosition]
    }

    /**
     * Ids are positions, and hasStableIds returns false to match, since a position's item changes
     * if the data changes.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * The group key itself is the displayed text, so parentList holds display names.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val customerName = getGroup(groupPosition) as String
        var view = convertView
        if (view == null) {
            val layoutInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.content_expandable_parent, parent, false)
        }
        view!!.findViewById<TextView>(R.id.txt_parent).text = customerName

        return view!!
    }

    /**
     * The child is read directly from the map here rather than through getChild, with the same
     * null-key rule.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val listHeader = parentList[groupPosition]
        val dataBill = billsUnitData[listHeader]!![childPosition]
        var view = convertView
        val wrapper: BillsHistoryWrapper
        if (view == null) {
            val layoutInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.list_item_bills_history, null)
            // The underline is set only when the row is first inflated; paint flags stay on the
            // view, so recycled rows keep it.
            wrapper = BillsHistoryWrapper()

            wrapper.childLayout = view!!.findViewById(R.id.childLayout)
            wrapper.tvSlNo = view.findViewById(R.id.idslno)
            wrapper.tvBillDate = view.findViewById(R.id.tvBillDate)
            wrapper.tvBillAmount = view.findViewById(R.id.tvBillAmount)
            wrapper.tvBillPayable = view.findViewById(R.id.tvBillPayable)
            // The underline is added to the flags already set.
            wrapper.tvBillAmount.paintFlags = wrapper.tvBillAmount.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            wrapper.tvBillPaidAmount = view.findViewById(R.id.tvBillPaidAmount)
            view.tag = wrapper
        } else {
            wrapper = view.tag as BillsHistoryWrapper
        }

        wrapper.tvBillDate.text = dataBill["billcyclename"].toString()
        // When a key is absent, the field is cleared, so a recycled view does not keep the text of
        // the bill it showed before.
        wrapper.tvBillPayable.text = if (dataBill.containsKey("payableamount"))
            dataBill["payableamount"].toString() else ""
        if (dataBill.containsKey("prepaidflag") && dataBill["prepaidflag"] != null) {
            dataBill["prepaidflag"]!!.toString().equals("Y", true)
        }
        // The template turns a missing "totalcharge" into the text "null", while the paid amount
        // below falls back to empty.
        wrapper.tvBillAmount.text = "${dataBill["totalcharge"]}"
        wrapper.tvBillPaidAmount.text = if (dataBill.containsKey("paidamountatdb"))
            "${dataBill["paidamountatdb"]}" else ""

        // A new listener is set on every bind, so a recycled row always reports the bill it
        // currently shows, not the one it was created for.
        wrapper.childLayout.setOnClickListener { _dataExchange.replaceWithDataGraph(dataBill) }

        return view
    }

    /**
     * Returning false leaves taps to the listener on childLayout instead of the list's own child
     * selection.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun getBillingAdapterType(): BillDataSourceEnum {
        return BillDataSourceEnum.BILL_PAYMENT
    }

    class BillsHistoryWrapper {
        lateinit var tvSlNo: TextView
        lateinit var tvBillDate: TextView
        lateinit var tvBillAmount: TextView
        lateinit var tvBillPayable: TextView
        lateinit var tvBillPaidAmount: TextView
        lateinit var childLayout: LinearLayout
    }

    /**
     * Whoever shows the list implements this to receive the tapped bill's full map.
     */
    interface DataExchange {
        fun replaceWithDataGraph(mapDataGraph: HashMap<String, Any>)
    }


}
