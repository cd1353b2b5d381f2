/*
 * Builds one unit-subscription record from a loosely typed key-value map, such as a parsed server
 * row. fromHashMap reads five fields by lowercase key and keeps its own copy of the whole map for
 * later lookups. Credit and relay status start empty, and they are the only mutable properties.
 */
package com.peldafen.smartcommunity.dashboard.design

data class UnitSubscriptionData ( val map : HashMap<String, Any>,
                                  val unitName : String,
                                  val unitCode : String,
                                  val subscriptionTypeName : String,
                                  val subscriptionTypeCode : String,
                                  val isPrepaid : String,
                                  var currentCredit : String,
                                  var meterRelayStatus : String) {

    companion object Convertor {

        fun fromHashMap ( map: HashMap<String, Any> ) : UnitSubscriptionData {
            // A missing key gives the text "null" here, because toString on a null Any? returns
            // that rather than an empty string.
            val unitName = map["unitname"].toString()
            val unitCode = map["unitcode"].toString()
            val subscriptionTypeName = map["subscriptiontypename"].toString()
            val subscriptionTypeCode = map["subscriptiontypecode"].toString()
            val prepaidFlag = map["prepaidflag"].toString()

            // Keep a separate copy of the source map
            val newHashMap = HashMap<String, Any>()
            newHashMap.putAll(map)

            return UnitSubscriptionData(map = newHashMap, unitName = unitName, unitCode = unitCode, subscriptionTypeName =
                subscriptionTypeName, subscriptionTypeCode = subscriptionTypeCode, isPrepaid = prepaidFlag, currentCredit = "", meterRelayStatus = "")
        }

        fun getCurrentCreditData () {

        }

    }

}
