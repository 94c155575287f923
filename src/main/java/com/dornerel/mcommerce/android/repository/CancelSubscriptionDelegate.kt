/*
 * Forwards the subscription-cancel result to the collector given at construction. Any response,
 * whatever its content, becomes a SUCCESS DataWrapper. A NetworkError becomes a FAILED DataWrapper
 * with null data and the error's string and code. Unlike the cancel-reasons delegate, there is no
 * check for an empty response.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.CancelSubscriptionResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

import kotlinx.coroutines.flow.FlowCollector

class CancelSubscriptionDelegate(private val flow: FlowCollector<DataWrapper<CancelSubscriptionResponse>>) :
        NWHandlerBaseNetworkModule.SuspendedDelegate<CancelSubscriptionResponse> {

    override suspend fun onSuccess(response: CancelSubscriptionResponse) {
        flow.emit(
                DataWrapper(
                        response,
                        DataWrapper.STATUS.SUCCESS
                )
        )
    }

    override suspend fun onFailure(error: NetworkError) {
        flow.emit(
                DataWrapper(
                        null,
                        DataWrapper.STATUS.FAILED,
                        error.errorString,
                        error.errorCode
                )
        )
    }

    override fun onError(error: NetworkError?) {
        super.onError(error)
    }
}
