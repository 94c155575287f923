/*
 * Network callback for placing an order. It posts the response marked SUCCESS, or on error a null
 * payload marked FAILED that carries the error string, the code and the NetworkError object
 * itself.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class PlaceOrderDelegate(private val liveData: MutableLiveData<DataWrapper<PlaceOrderResponse>>) :
    NWHandlerBaseNetworkModule.Delegate<PlaceOrderResponse> {

    override fun onSuccess(response: PlaceOrderResponse) {
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        // Passing the whole error as a fifth argument lets observers inspect more of the failure
        // than the string and code the other delegates pass on.
        liveData.postValue(
            DataWrapper(
                null, DataWrapper.STATUS.FAILED,
                error.errorString, error.errorCode, error
            )
        )
    }
}
