/*
 * Lets an adapter declare which billing data source it displays.
 */
package com.peldafen.smartcommunity.billnpayment.design.billingdata

interface BillingDataTypeAPI {
    fun getBillingAdapterType(): BillDataSourceEnum
}
