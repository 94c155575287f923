/*
 * Feeds the result of the reschedule-details request into the collector passed from
 * fetchReScheduleOrderDetails. The caller's flow receives either the details with SUCCESS, or no
 * data with FAILED and the error's text and code.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

import kotlinx.coroutines.flow.FlowCollector

class RescheduleOrderDetailsDelegate constructor(private val collector: FlowCollector<DataWrapper<RescheduleOrderDetails>>) : NWHandlerBaseNetworkModule.SuspendedDelegate<RescheduleOrderDetails> {


    /**
     * emit suspends the callback until the flow's consumer has processed the details.
     */
    override suspend fun onSuccess(response: RescheduleOrderDetails) {
        collector.emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    /**
     * Failures emit null data, so consumers must read status before data. The network error's text
     * and code are carried along unchanged.
     */
    override suspend fun onFailure(error: NetworkError) {
        collector.emit(
            DataWrapper(
                data = null,
                DataWrapper.STATUS.FAILED,
                message = error.errorString,
                errorCode = error.errorCode
            )
        )
    }
}
