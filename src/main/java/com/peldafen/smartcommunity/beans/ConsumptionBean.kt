/*
 * Holds a consumption record's parameter type, value and date as mutable strings.
 */
package com.peldafen.smartcommunity.beans

class ConsumptionBean(var parameterType: String, var consumedValue: String, var consumedDate: String) {
    /**
     * Output labels carry an s prefix, unlike the property names.
     */
    override fun toString(): String =
        "ConsumedData{" +
                ", sParameterType='" + parameterType + '\''.toString() +
                ", sConsumedValue='" + consumedValue + '\''.toString() +
                ", sConsumedDate='" + consumedDate + '\''.toString() +
                '}'.toString()
}
