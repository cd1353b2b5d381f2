/*
 * The two sources that billing data can come from.
 */
package com.peldafen.smartcommunity.billnpayment.design.billingdata

enum class BillDataSourceEnum {
    BILL_PAYMENT,
    MONTHLY_LEDGER
}
