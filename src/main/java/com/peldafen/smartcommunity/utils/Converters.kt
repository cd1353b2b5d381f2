/*
 * Turns org.json objects and arrays into plain HashMaps and Lists, recursing into nested values so
 * the result holds no JSON types. getValue reads one map entry back as a string.
 */
package com.peldafen.smartcommunity.utils

import org.json.JSONArray
import org.json.JSONObject

object Converters {
    @JvmStatic
    fun toMap(`object`: JSONObject): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        try {
            val keysItr = `object`.keys()
            while (keysItr.hasNext()) {
                val key = keysItr.next()
                var value = `object`[key]
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = toMap(value)
                }
                // A JSON null or the literal text "null" becomes an empty string in maps, while
                // toList keeps such values as they are.
                if (value == null || value.toString()=="null") {
                    value = ""
                }
                map[key] = value
            }
        } catch (e: Exception ) {
            e.printStackTrace()
        }
        return map
    }

    fun toList(array: JSONArray): List<Any?> {
        val list: MutableList<Any?> = ArrayList<Any?>()
        try {
            for (i in 0 until array.length()) {
                var value = array[i]
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = toMap(value)
                }
                list.add(value)
            }
        } catch (e: Exception ) {
            e.printStackTrace()
        }
        return list
    }

    @JvmStatic
    fun getValue(theMap: HashMap<String, Any?>, key: String?): String {
        // A missing key gives "", while a key that holds null gives "null".
        return if (theMap.containsKey(key)) {
            "${theMap[key]}"
        } else ""
    }
}
