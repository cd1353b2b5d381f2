/*
 * Orders maps by the string form of one key's value. "ASC" sorts ascending, any other order sorts
 * descending, and a missing key compares as "null".
 */
package com.peldafen.smartcommunity.utils

class MapComparator(private val key: String, private val sortOrder: String) : Comparator<Map<String, *>> {
    override fun compare(first: Map<String, *>, second: Map<String, *>): Int {
        val firstStr = "${first[key]}"
        val secondStr = "${second[key]}"
        return if (sortOrder == "ASC") firstStr.compareTo(secondStr) else secondStr.compareTo(firstStr)
    }
}
