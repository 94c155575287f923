/*
 * Converts the outcome of an order cancellation request into a Boolean result posted to LiveData.
 * Any successful response, whatever its content, becomes true with SUCCESS; any network error
 * becomes false with FAILED, carrying the error's text and code.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.order.OrderCancellationResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class CancelOrderDelegate(private val liveData: MutableLiveData<DataWrapper<Boolean>>)  : NWHandlerBaseNetworkModule.Delegate<OrderCancellationResponse> {
    override fun onSuccess(response: OrderCancellationResponse) {
        // The response body is never read, so only the fact of success reaches observers.
        // postValue can be called from any thread, and observers get the value later on the main
        // thread.
        liveData.postValue(DataWrapper(true,DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        liveData.postValue(
            DataWrapper(
                false,
                DataWrapper.STATUS.FAILED,
                message = error.errorString,
                errorCode = error.errorCode
            )
        )
    }
}
