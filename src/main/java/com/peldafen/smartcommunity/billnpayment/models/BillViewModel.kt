/*
 * Holds one bill item's key-value data with its source. mergeData relabels the source and overlays
 * new entries, and duplicate keys take the new values.
 */
package com.peldafen.smartcommunity.billnpayment.models

import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillDataSourceEnum

class BillViewModel(
    var billDataSourceEnum: BillDataSourceEnum = BillDataSourceEnum.BILL_PAYMENT,
    var itemData: HashMap<String, Any>
) {
    fun mergeData(dataSourceEnum: BillDataSourceEnum, data: HashMap<String, Any>) {
        billDataSourceEnum = dataSourceEnum
        itemData.putAll(data)
    }
}
