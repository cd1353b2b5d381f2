package com.peldafen.smartcommunity.billnpayment.payuhdfc.utility

/**
 * Live and test PayU payment endpoints; checkout posts to the live one.
 */
object Constants {
    const val TRANS_URL = "https://secure.payu.in/_payment"
    const val TEST_TRANS_URL = "https://test.payu.in/_payment"
}
