package com.peldafen.smartcommunity.billnpayment.payuhdfc.utility

/**
 * Form field names for PayU payment requests; checkout reads surl and furl by these names to find
 * the return pages.
 */
object PayUParams {
    const val KEY = "key"
    const val AMOUNT = "amount"
    const val PRODUCTINFO = "productinfo"
    const val FIRSTNAME = "firstname"
    const val EMAIL = "email"
    const val TXNID = "txnid"
    const val SURL = "surl"
    const val FURL = "furl"
    const val UDF1 = "udf1"
    const val UDF2 = "udf2"
    const val UDF3 = "udf3"
    const val HASH = "hash"
}
