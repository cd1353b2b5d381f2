/*
 * Callback that receives the request object once Volley succeeds or fails.
 */
package com.peldafen.smartcommunity.network

import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

interface ResponseHandler {
    fun processIncomingData(result: VolleyRequestResponseObject)
}
