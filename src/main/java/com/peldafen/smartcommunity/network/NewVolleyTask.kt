/*
 * Sends one HTTP request through Volley and reports the outcome to a ResponseHandler. queueRequest
 * builds a StringRequest whose body, content type and optional single header come from the
 * VolleyRequestResponseObject. It then attaches a 50-second single-attempt policy and the caller's
 * tag, and hands the request to the shared queue in GlobalVariables. When Volley answers, one of
 * two listeners writes processResult and responseString onto that same object and passes it to the
 * handler, so the handler reads the outcome from the object itself.
 */
package com.peldafen.smartcommunity.network

import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import java.util.concurrent.TimeUnit

object NewVolleyTask : NetworkCall {
    override fun queueRequest(obj: VolleyRequestResponseObject,
                              responseHandler: ResponseHandler, method: Int, tag: String) {
        val url = obj.getUrl()
        val listener = Response.Listener<String> { response ->
            Log.d(tag, "Positive Response : $response")

            // Handlers tell the outcomes apart by these literal strings, SUCCESS here and FAIL in
            // the error path.
            obj.processResult = "SUCCESS"
            obj.responseString = response
            responseHandler.processIncomingData(obj)

        }

        val errorListener = Response.ErrorListener { error ->
            Log.d(tag, "Error : $error")
            // responseString is reset to empty, so a failed call leaves no earlier response text
            // on a reused object.
            obj.processResult = "FAIL"
            obj.responseString = ""
            responseHandler.processIncomingData(obj)
        }

        val stringRequest = object : StringRequest(method, url, listener, errorListener) {
            override fun getBodyContentType(): String {
                // Sent as the Content-Type header for the body that getBody returns.
                return "application/raw"
            }

            @Throws(AuthFailureError::class)
            override fun getBody(): ByteArray {
                // Raw submit data takes precedence over any params Volley would encode; with
                // neither, an empty body is sent.
                return if (obj.getSubmitData() != null) {
                    Log.d(tag, "*********** " + obj.getSubmitData() + " **************")
                    obj.getSubmitData()!!.toByteArray()
                } else if (super.getBody() == null) {
                    "".toByteArray()
                } else {
                    super.getBody()
                }
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()

                if (obj.reqPropType != null) {
                    // At most one custom header is sent. reqPropValue must be non-null whenever
                    // reqPropType is set, or the !! throws NullPointerException.
                    params[obj.reqPropType!!] = obj.reqPropValue!!
                    // Only header names are logged; values may carry credentials
                    Log.d(tag, "*********** ${params.keys} **************")
                }
                return params
            }

            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                // Prints the HTTP status code to standard output, then defers to StringRequest's
                // default parsing of the body.
                val strStatusCode = response!!.statusCode
                println(strStatusCode)

                return super.parseNetworkResponse(response)
            }
        }

        val socketTimeout: Long = 50000
        // Converting milliseconds to milliseconds leaves 50000, so the single attempt may wait up
        // to 50 seconds.
        val timeoutDuration = TimeUnit.MILLISECONDS.toMillis(socketTimeout).toInt()

        // No retries; failures are printed and then reported to the error listener
        val retryPolicy: RetryPolicy = object : DefaultRetryPolicy(
            timeoutDuration,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ) {
            override fun retry(error: VolleyError?) {
                error!!.printStackTrace()
                super.retry(error)
            }
        }
        stringRequest.retryPolicy = retryPolicy
        // The tag is also the value that Volley's cancelAll(tag) matches against.
        stringRequest.tag = tag

        Log.d(tag, "StringRequest : $stringRequest")

        GlobalVariables.instance.addToRequestQueue(stringRequest)
    }
}
