/*
 * String keys for BillDesk payment requests: general request keys for the return address, order
 * ids, authorization, timestamp and trace id, then checksum keys, then checkout configuration
 * keys. It holds constants only and no behavior.
 */
package com.peldafen.smartcommunity.billnpayment.billdesk.utility

object BillDeskParams {
    const val RETURN_URL = "pagereturnurl"
    const val ORDER_ID = "orderid"
    const val BD_ORDER_ID = "bdorderid"
    const val AUTHORIZATION = "authorization"
    const val TIMESTAMP = "timestamp"
    const val TRACE_ID = "traceid"

    // Checksum variables
    const val MERC_ID = "mercid"
    const val REQUEST_JSON = "requestjson"
    const val HASH = "hash"
    const val HEADER_HASH = "headerhash"
    const val HEADER_JSON = "headerjson"

    // Checkout variables
    const val CNF_FLOW_CONFIG = "flowConfig"
    const val CNF_FLOW_TYPE = "flowType"
    const val CNF_BD_ORDER_ID = "bdOrderId"
    const val CNF_MERCHANT_ID = "merchantId"
    const val CNF_RETURN_URL = "returnUrl"
    const val CNF_AUTH_TOKEN = "authToken"
    const val CNF_CHILD_WINDOW = "childWindow"
}
