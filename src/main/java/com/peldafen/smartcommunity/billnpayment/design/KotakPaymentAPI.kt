/*
 * Builds the Kotak request that fetches an encrypted payment request, using action GETENCREQUEST.
 */
package com.peldafen.smartcommunity.billnpayment.design
import com.peldafen.smartcommunity.BuildConfig

import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import org.json.JSONObject

object KotakPaymentAPI : PaymentAPI {
    override fun getCheckSumApi(
        sFacilityCode: String,
        sPersonCode: String,
        jsonSubmitData: JSONObject
    ): VolleyRequestResponseObject {
        // Tagged with process number 1126. This object implements only PaymentAPI, so it offers no
        // verify request.
        return VolleyRequestResponseObject(
            1126,
            "${BuildConfig.SERVER_URL}kotakbillpay.do?action=GETENCREQUEST&facilitycode=$sFacilityCode&loginpersoncode=$sPersonCode",
            jsonSubmitData.toString()
        )
    }
}
