/*
 * Turns the callback result of an order status request into a DataWrapper posted to the caller's
 * MutableLiveData. It is marked SUCCESS with the details or FAILED with no data.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class LatestOrderStatusDelegate(
    private val liveData: MutableLiveData<DataWrapper<OrderStatusDetails>>
) : NWHandlerBaseNetworkModule.Delegate<OrderStatusDetails> {

    override fun onSuccess(response: OrderStatusDetails) {
        // postValue allows calls from a background thread; if several posts arrive before the main
        // thread dispatches, observers see only the last.
        liveData.postValue(
            DataWrapper(
                data = response,
                status = DataWrapper.STATUS.SUCCESS
            )
        )
    }

    override fun onError(error: NetworkError) {
        liveData.postValue(
            DataWrapper(
                null,
                DataWrapper.STATUS.FAILED,
                error.errorString,
                error.errorCode
            )
        )
    }
}
