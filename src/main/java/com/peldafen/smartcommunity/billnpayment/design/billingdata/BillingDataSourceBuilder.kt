/*
 * Chooses the billing data source from a flag on the application object. From a list of adapters,
 * it returns the first whose declared type matches that source. It also switches the header
 * layouts so that only one header row is visible.
 */
package com.peldafen.smartcommunity.billnpayment.design.billingdata

import android.content.Context
import android.widget.LinearLayout

import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R

object BillingDataSourceBuilder {
    /**
     * Throws ClassCastException if the application context is not GlobalVariables.
     */
    private fun getBillingDataSource(ctx: Context): BillDataSourceEnum {
        val globalVariables: GlobalVariables = ctx.applicationContext as GlobalVariables

        return if (globalVariables.hasMonthlyLedgerFile) BillDataSourceEnum.MONTHLY_LEDGER else BillDataSourceEnum.BILL_PAYMENT
    }

    fun getAdapter(
        ctx: Context,
        lstExpandableListAdapter: List<BillingDataTypeAPI>,
    ): BillingDataTypeAPI? {
        val billDataSourceEnum = getBillingDataSource(ctx)
        for (v in lstExpandableListAdapter) {
            // Enum entries are singletons, so an identity check is enough. Null is returned when
            // no adapter declares the current source.
            if (billDataSourceEnum === v.getBillingAdapterType()) {
                return v
            }
        }
        return null
    }

    fun setHeaderVisibility(
        ctx: Context,
        gotData: Boolean,
        lstLinearLayout: List<LinearLayout>,
    ) {
        // Every layout is hidden first, then at most one is made visible. With gotData true and
        // both header layouts in the list, only llMonthlyLedgerHeaders ends up visible.
        for (v in lstLinearLayout) {
            v.visibility = LinearLayout.GONE

            if (gotData == false && v.id == R.id.llBillPaymentHeaders)
            {
                v.visibility = LinearLayout.VISIBLE
            }
            else if (gotData == true && v.id == R.id.llMonthlyLedgerHeaders)
            {
                v.visibility = LinearLayout.VISIBLE
            }
        }
    }
}
