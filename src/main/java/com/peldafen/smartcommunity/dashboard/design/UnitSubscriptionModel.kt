/*
 * View model that exposes the subscription list as LiveData for the UI. It loads the initial list
 * when constructed and refreshes it on request. Results are assigned on the main thread while
 * storage does its work on IO.
 */
package com.peldafen.smartcommunity.dashboard.design

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UnitSubscriptionModel : ViewModel() {

    private var unitSubscriptionDataRepository = UnitSubscriptionDataRepository()

    /**
     * SupervisorJob keeps one failed request from cancelling the others; onCleared cancels this
     * scope so pending requests stop.
     */
    private val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val unitMeterList = MutableLiveData<List<UnitSubscriptionData>>()

    init {
        addUnitMeterDataToList()
    }

    private fun addUnitMeterDataToList() {
        CoroutineScope(Dispatchers.Main).launch {
            unitMeterList.value = unitSubscriptionDataRepository.initList()
        }
    }

    fun callUnitMeterDataToList(map: HashMap<String, Any>) {
        requestScope.launch {
            unitMeterList.value = unitSubscriptionDataRepository.addUnitSubscriptionList(map)
        }
    }

    override fun onCleared() {
        requestScope.cancel()
        super.onCleared()
    }
}
