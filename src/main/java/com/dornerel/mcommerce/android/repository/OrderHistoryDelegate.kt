/*
 * Adapts the network module's callbacks for an order history request into LiveData updates, so an
 * observer of the MutableLiveData gets either the response or a failure.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class OrderHistoryDelegate(private val liveData: MutableLiveData<DataWrapper<OrderHistoryResponse>>):
    NWHandlerBaseNetworkModule.Delegate<OrderHistoryResponse> {
    override fun onSuccess(response: OrderHistoryResponse) {
        liveData.postValue(DataWrapper(data = response, status = DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError) {
        // The data is null, and the NetworkError's message and code go in by position as the third
        // and fourth arguments.
        liveData.postValue(
            DataWrapper(
                null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode
            )
        )
    }
}
