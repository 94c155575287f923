/*
 * Turns the outcome of the cancellation-reasons request into DataWrapper values pushed to the
 * collector given at construction: a response with a non-empty reasons list becomes a SUCCESS
 * wrapper, while an empty list, a null list or a network failure becomes a FAILED wrapper with
 * null data, a message and a code.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.CancellationReasons
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages

import kotlinx.coroutines.flow.FlowCollector

class CancelReasonsDelegate(private val flow: FlowCollector<DataWrapper<CancellationReasons>>) :
    NWHandlerBaseNetworkModule.SuspendedDelegate<CancellationReasons> {

    override suspend fun onSuccess(response: CancellationReasons) {
        // isNullOrEmpty handles a null data list the same as an empty one, so both take the
        // RESPONSE_EMPTY failure path and the response object is not passed on.
        if(!response.data.isNullOrEmpty())
            flow.emit(
                DataWrapper(
                    response,
                    DataWrapper.STATUS.SUCCESS
                )
            )
        else
            flow.emit(
                DataWrapper(
                    null,
                    DataWrapper.STATUS.FAILED,
                    NetworkErrorMessages.RESPONSE_EMPTY.errorMessage,
                    NetworkErrorMessages.RESPONSE_EMPTY.errorCode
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

    /**
     * Only hands the error to the base delegate; this override emits nothing into the flow.
     */
    override fun onError(error: NetworkError?) {
        super.onError(error)
    }
}
