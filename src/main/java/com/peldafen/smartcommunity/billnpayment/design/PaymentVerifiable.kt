/*
 * Optional contract for gateways that can also build a request to verify an order by its id.
 */
package com.peldafen.smartcommunity.billnpayment.design

import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import org.json.JSONException

interface PaymentVerifiable {
    @Throws(JSONException::class)
    fun verifySelectedPayment(
        sOrderId: String,
        sFacilityCode: String,
        sPersonCode: String
    ): VolleyRequestResponseObject
}
