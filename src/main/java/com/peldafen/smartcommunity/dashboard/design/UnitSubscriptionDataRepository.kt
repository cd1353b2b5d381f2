/*
 * Passes list requests straight to a storage instance it owns, so each repository has its own
 * separate list.
 */
package com.peldafen.smartcommunity.dashboard.design

class UnitSubscriptionDataRepository {

    private var unitSubscriptionDataStorage = UnitSubscriptionDataStorage()

    suspend fun initList () : List<UnitSubscriptionData> {
        return unitSubscriptionDataStorage.initList()
    }

    suspend fun addUnitSubscriptionList (obj: HashMap<String, Any>) : List<UnitSubscriptionData> {
        return unitSubscriptionDataStorage.addUnitMeterToList(obj)
    }

}
