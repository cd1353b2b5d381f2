/*
 * Suspending form of the same Volley request flow. queueRequest builds a StringRequest from a
 * VolleyRequestResponseObject, queues it on the shared queue in GlobalVariables, and suspends the
 * calling coroutine until a listener fires. Both listeners fill processResult and responseString
 * on the passed object and resume with that same instance, so the returned value is the mutated
 * argument. The body, the header, the status printing and the 50-second single-attempt timeout
 * follow the same rules as in NewVolleyTask.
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
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object VolleyTaskCallable{

    suspend fun queueRequest(obj: VolleyRequestResponseObject,
                             method: Int, tag: String): VolleyRequestResponseObject{
       // suspendCoroutine is not cancellable, so the coroutine stays suspended until Volley calls
       // a listener, even if its job is cancelled.
       return suspendCoroutine {
           val url = obj.getUrl()
           val listener = Response.Listener<String> { response ->
               Log.d(tag, "VolleyTaskCallable Positive Response : $response")
               obj.processResult = "SUCCESS"
               obj.responseString = response
               // Volley delivers either a response or an error, never both, so the continuation is
               // resumed at most once.
               it.resume(obj);
           }

           val errorListener = Response.ErrorListener { error ->
               Log.d(tag, "VolleyTaskCallable Error : $error")
               obj.processResult = "FAIL"
               obj.responseString = ""
               // Failure also resumes normally instead of throwing, so callers must check
               // processResult for FAIL.
               it.resume(obj)

           }

           val stringRequest = object : StringRequest(method, url, listener, errorListener) {
               override fun getBodyContentType(): String {
                   return "application/raw"
               }

               @Throws(AuthFailureError::class)
               override fun getBody(): ByteArray {
                   // Raw submit data wins over encoded params. Without it, the parent body is
                   // used, or an empty array when that is null.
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
                       // Only one header is sent. reqPropValue must be non-null whenever
                       // reqPropType is set, or the !! throws.
                       params[obj.reqPropType!!] = obj.reqPropValue!!
                       // Only header names are logged; values may carry credentials
                       Log.d(tag, "*********** ${params.keys} **************")
                   }
                   return params
               }

               override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                   val strStatusCode = response!!.statusCode
                   // The status code goes to standard output only; parsing is unchanged.
                   println(strStatusCode)

                   return super.parseNetworkResponse(response)
               }
           }

           val socketTimeout: Long = 50000
           // Converting milliseconds to milliseconds leaves 50000, so the one attempt may wait up
           // to 50 seconds.
           val timeoutDuration = TimeUnit.MILLISECONDS.toMillis(socketTimeout).toInt()

           // No retries; failures are printed and then passed on to the error listener
           val retryPolicy: RetryPolicy = object : DefaultRetryPolicy(timeoutDuration, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT) {
               override fun retry(error: VolleyError?) {
                   error!!.printStackTrace()
                   super.retry(error)
               }
           }
           stringRequest.retryPolicy = retryPolicy
           stringRequest.tag = tag

           Log.d(tag, "StringRequest : $stringRequest")

           // Queuing happens inside the suspend block, so both listeners already hold the
           // continuation before any response can arrive.
           GlobalVariables.instance.addToRequestQueue(stringRequest)
       }

    }
}
