/*
 * Adapts the suspending network callbacks to a Kotlin Flow by emitting each outcome as a
 * DataWrapper into the collector given at construction. collectAvailabilityForecast passes its own
 * receiver in as that collector.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

import kotlinx.coroutines.flow.FlowCollector

class AvailabilityForecastCollectorDelegate(private val collector: FlowCollector<DataWrapper<AvailabilityForecast>>) :
    NWHandlerBaseNetworkModule.SuspendedDelegate<AvailabilityForecast> {
    /**
     * Adds nothing of its own and defers to the inherited onError; in the code shown, only
     * onSuccess and onFailure emit into the flow.
     */
    override fun onError(e: NetworkError?) {
        super.onError(e)
    }

    override suspend fun onSuccess(response: AvailabilityForecast) {
        // emit suspends until the downstream collector has handled the value.
        collector.emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS, null, null, null))
    }

    override suspend fun onFailure(error: NetworkError) {
        collector.emit(
            DataWrapper(
                null,
                DataWrapper.STATUS.FAILED,
                error.errorString,
                error.errorCode,
                null
            )
        )
    }
}
