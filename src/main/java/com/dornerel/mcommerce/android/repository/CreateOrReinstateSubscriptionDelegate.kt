/*
 * Maps the create-or-reinstate subscription result into DataWrapper emissions on the supplied
 * collector. onSuccess wraps the response as SUCCESS with no check on its content. onFailure emits
 * FAILED with null data plus the error's string and code. onError only defers to the base delegate
 * and emits nothing here.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

import kotlinx.coroutines.flow.FlowCollector

class CreateOrReinstateSubscriptionDelegate(private val flow: FlowCollector<DataWrapper<CreateSubscriptionResponse>>) :
    NWHandlerBaseNetworkModule.SuspendedDelegate<CreateSubscriptionResponse> {

    override suspend fun onSuccess(response: CreateSubscriptionResponse) {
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
