/*
 * Orders BillViewModel items by the string form of one itemData entry. The order is ascending only
 * when sortOrder is exactly "ASC" and descending for any other value. The comparison is by string,
 * so "10" sorts before "9".
 */
package com.peldafen.smartcommunity.utils

import com.peldafen.smartcommunity.billnpayment.models.BillViewModel
import java.util.Comparator

class BillViewModelMapComparator(private val key: String, private val sortOrder: String) : Comparator<BillViewModel>
{
    override fun compare(first: BillViewModel, second: BillViewModel): Int {
        val str1 = first.itemData[key].toString()
        val str2 = second.itemData[key].toString()
        return if (sortOrder == "ASC") {
            str1.compareTo(str2)
        } else {
            str2.compareTo(str1)
        }
    }

}
