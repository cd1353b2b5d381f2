/*
 * Contract for any gateway that builds a checksum request from facility, person and submitted
 * data.
 */
package com.peldafen.smartcommunity.billnpayment.design

import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import org.json.JSONObject

interface PaymentAPI {
    fun getCheckSumApi(
        sFacilityCode: String,
        sPersonCode: String,
        jsonSubmitData: JSONObject
    ): VolleyRequestResponseObject
}
