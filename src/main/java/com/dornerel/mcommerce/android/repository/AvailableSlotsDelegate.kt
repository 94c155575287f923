package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.slot.Slots
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

/**
 * id is copied into every posted wrapper, success or failure, so observers can tell which request
 * a Slots result belongs to.
 */
class AvailableSlotsDelegate(
    private val liveData: MutableLiveData<DataWrapper<Slots>>,
    private val id: String
) : NWHandlerBaseNetworkModule.Delegate<Slots> {
    override fun onSuccess(response: Slots) {
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS, null, null, null, id))
    }

    override fun onError(error: NetworkError) {
        liveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED,error.errorString, error.errorCode, null, id))

    }
}
