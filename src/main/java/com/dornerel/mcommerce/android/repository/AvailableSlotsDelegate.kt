package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.slot.Slots
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

/**
 * id is copied into every posted wrapper, success or failure, so observers can tell which request
 * a Slots result belongs to.
 * Both outcomes carry the same id as the last argument, so every result is tagged with this
 * delegate's id.
 */
class AvailableSlotsDelegate(
    private val liveData: MutableLiveData<DataWrapper<Slots>>,
    private val id: String
) : NWHandlerBaseNetworkModule.Delegate<Slots> {

    /**
     * postValue can be called off the main thread. If several values are posted before the main
     * thread runs, observers see only the last one.
     */
    override fun onSuccess(response: Slots) {
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS, null, null, null, id))
    }

    override fun onError(error: NetworkError) {
        liveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED,error.errorString, error.errorCode, null, id))

    }
}
