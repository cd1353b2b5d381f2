/*
 * Builds the PayU checksum request, addressed with the facility and person codes.
 */
package com.peldafen.smartcommunity.billnpayment.design
import com.peldafen.smartcommunity.BuildConfig

import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import org.json.JSONObject

object PayUPaymentAPI : PaymentAPI {
    override fun getCheckSumApi(
        sFacilityCode: String,
        sPersonCode: String,
        jsonSubmitData: JSONObject
    ): VolleyRequestResponseObject {
        // Built through setters rather than the three-argument constructor that the other gateways
        // use. It is tagged with process number 1200.
        val obj = VolleyRequestResponseObject()
        obj.setUrl(
            "${BuildConfig.SERVER_URL}payuhdfc.do?action=GETCHECKSUM&facilitycode=$sFacilityCode&loginpersoncode=$sPersonCode"
        )
        obj.setSubmitData(jsonSubmitData.toString())
        obj.setProcessNumber(1200)

        return obj
    }
}
