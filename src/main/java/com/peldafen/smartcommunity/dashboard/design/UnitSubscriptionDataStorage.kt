/*
 * Keeps an in-memory list of unit subscriptions and fills it on the IO dispatcher. initList
 * appends one fixed record. addUnitMeterToList fetches rows for a unit from the billing endpoint
 * and replaces the list with them. Both return the list object itself, not a copy, so later calls
 * change what earlier callers hold.
 */
package com.peldafen.smartcommunity.dashboard.design
import com.peldafen.smartcommunity.BuildConfig

import com.android.volley.Request
import com.peldafen.smartcommunity.network.VolleyTaskCallable
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.net.URLEncoder

class UnitSubscriptionDataStorage {

    private val unitMeterList = ArrayList<UnitSubscriptionData>()

    suspend fun initList () : List<UnitSubscriptionData> {
        return withContext(Dispatchers.IO) {

            val unitSubscriptionData = UnitSubscriptionData(
                HashMap(),
                "abcd",
                "12434",
                "checking",
                "11",
                "11",
                "11",
                "ON"
            )

            // Appends without clearing, so each call adds another identical record.
            unitMeterList += unitSubscriptionData

            return@withContext unitMeterList
        }
    }

    suspend fun addUnitMeterToList (map: HashMap<String, Any>) : List<UnitSubscriptionData> {
        return withContext(Dispatchers.IO) {

            val facilityCode = URLEncoder.encode(map["facilitycode"]?.toString() ?: "", "UTF-8")
            val loginPersonCode = URLEncoder.encode(map["personcode"]?.toString() ?: "", "UTF-8")
            val unitCode = URLEncoder.encode(map["unitcode"]?.toString() ?: "", "UTF-8")

            // Values are URL-encoded; a missing key is sent as an empty value.
            val builderRequest = "${BuildConfig.SERVER_URL}billingmanager.do?action=UNITSUBSCRIPTION&facilitycode=$facilityCode&loginpersoncode=$loginPersonCode&unitcode=$unitCode"

            val volleyRequest = VolleyRequestResponseObject(0, builderRequest)
            val volleyRequestResponseObject = VolleyTaskCallable.queueRequest(volleyRequest, 1, "UnitSubscription") as VolleyRequestResponseObject

            try {

                // Parsing happens before clear, so a response that is not a JSON array leaves the
                // previous list intact and returns it unchanged.
                val allEntriesJsonArray = JSONArray(volleyRequestResponseObject.responseString)
                unitMeterList.clear()
                if (allEntriesJsonArray.length() > 0) {
                    for (i in 0 until allEntriesJsonArray.length()) {
                        val jsonObject = allEntriesJsonArray.getJSONObject(i)
                        val hashMap = Converters.toMap(jsonObject)
                        // Request keys override response keys with the same name; for example, a
                        // row with unitcode "A1" sent with unitcode "B2" ends up with "B2".
                        hashMap.putAll(map)
                        println("instance : $hashMap")
                        unitMeterList += UnitSubscriptionData.fromHashMap(hashMap)
                    }
                }
            } catch (objectCreateEx: Exception) {
                // Failures are only logged; a failure partway through the loop leaves the rows
                // parsed so far in the list.
                objectCreateEx.printStackTrace()
            }

            return@withContext unitMeterList
        }
    }

}
