/*
 * Contract for queuing an HTTP request described by a VolleyRequestResponseObject, with the
 * outcome delivered to a ResponseHandler.
 */
package com.peldafen.smartcommunity.network

import com.android.volley.Request
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

interface NetworkCall {
    fun queueRequest(obj: VolleyRequestResponseObject,
                     responseHandler: ResponseHandler,
                     method: Int = Request.Method.GET,
                     tag: String = "NetworkCall")
}
