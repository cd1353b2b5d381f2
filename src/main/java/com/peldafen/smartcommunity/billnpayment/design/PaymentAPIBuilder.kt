/*
 * Maps a facility code to the gateway object that builds its payment requests.
 */
package com.peldafen.smartcommunity.billnpayment.design

object PaymentAPIBuilder {
    fun getPaymentAPI(sFacilityCode: String): PaymentAPI? {
        // Codes must match exactly, including case. For example, "HWH" gives PayU and "hwh" gives
        // null. Any unknown code returns null, which callers must handle.
        return when (sFacilityCode) {
            "AFY" -> BilldeskPaymentAPI
            "CLM" -> BilldeskPaymentAPI
            "ELN" -> BilldeskPaymentAPI
            "NDL" -> BilldeskPaymentAPI
            "WBE" -> BilldeskPaymentAPI
            "NMT" -> BilldeskPaymentAPI
            "PWO" -> BilldeskPaymentAPI
            "APB" -> PayUPaymentAPI
            "HWH" -> PayUPaymentAPI
            "GFT" -> KotakPaymentAPI
            "GNTK" -> BilldeskPaymentAPI
            "DMRC" -> BilldeskPaymentAPI
            else -> null
        }
    }
}
