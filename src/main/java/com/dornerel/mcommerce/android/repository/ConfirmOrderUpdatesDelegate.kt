/*
 * Posts the result of a place-order request to LiveData: a PlaceOrderResponse with SUCCESS, or a
 * FAILED wrapper with null data and the error's string and code.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class ConfirmOrderUpdatesDelegate(private val liveData: MutableLiveData<DataWrapper<PlaceOrderResponse>>) :
    NWHandlerBaseNetworkModule.Delegate<PlaceOrderResponse> {
    override fun onSuccess(response: PlaceOrderResponse) {
        // postValue may be called from a background thread; observers receive the wrapper on the
        // main thread.
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        liveData.postValue(
            DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
        )
    }
}
