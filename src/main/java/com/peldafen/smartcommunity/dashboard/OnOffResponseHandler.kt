/*
 * On a SUCCESS result, parses the response as a JSON array and shows the errmsg field of its first
 * element. Any other result is ignored.
 */
package com.peldafen.smartcommunity.dashboard

import android.widget.Toast
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray

// Shows the server's message for an ON/OFF request
class OnOffResponseHandler(private val fragment: DashboardFragment) : ResponseHandler {
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processResult == "SUCCESS") {

            val jsonArray = JSONArray(result.responseString!!)
            println("ON/OFF response : $jsonArray")
            // The toast is skipped when the fragment no longer has a context, for example when it
            // was detached before the reply arrived.
            val context = fragment.context ?: return
            Toast.makeText(context, jsonArray.getJSONObject(0).getString("errmsg"), Toast.LENGTH_SHORT).show()
        }
    }
}
