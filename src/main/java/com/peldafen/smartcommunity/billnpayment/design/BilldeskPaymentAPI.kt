/*
 * Builds the server requests for the BillDesk gateway: one fetches a checksum for a payment and
 * one verifies an order. Each returns a request object tagged with its own process number. The
 * facility and person codes go into the query string.
 */
package com.peldafen.smartcommunity.billnpayment.design
import com.peldafen.smartcommunity.BuildConfig

import com.peldafen.smartcommunity.billnpayment.billdesk.utility.BillDeskParams
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import org.json.JSONException
import org.json.JSONObject

object BilldeskPaymentAPI : PaymentAPI, PaymentVerifiable {
    /**
     * Sends the caller's JSON unchanged, tagged with process number 1203.
     */
    override fun getCheckSumApi(
        sFacilityCode: String,
        sPersonCode: String,
        jsonSubmitData: JSONObject
    ): VolleyRequestResponseObject {
        return VolleyRequestResponseObject(
            1203,
            "${BuildConfig.SERVER_URL}billdeskgateway.do?action=GETCHECKSUM&facilitycode=$sFacilityCode&loginpersoncode=$sPersonCode",
            jsonSubmitData.toString()
        )
    }

    @Throws(JSONException::class)
    override fun verifySelectedPayment(
        sOrderId: String,
        sFacilityCode: String,
        sPersonCode: String
    ): VolleyRequestResponseObject {

        val jsonObject = JSONObject().apply {
            put(BillDeskParams.ORDER_ID, sOrderId)
        }
        // The body wraps the order id under a submitdata key. For order id A1 it becomes
        // {"submitdata":{"orderid":"A1"}}.
        val jsonBody = "{\"submitdata\":$jsonObject}"

        // Process number 1207 separates this verify call from the checksum call's 1203.
        return VolleyRequestResponseObject(
            1207,
            "${BuildConfig.SERVER_URL}billdeskgateway.do?action=VERIFY&facilitycode=$sFacilityCode&loginpersoncode=$sPersonCode",
            jsonBody
        )
    }
}
