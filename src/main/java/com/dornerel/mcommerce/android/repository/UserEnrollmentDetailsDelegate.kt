/*
 * Adapts the suspending network callback to a Flow, turning each result into a DataWrapper emitted
 * to the collector it was built with.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.UserEnrollmentDetails
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import kotlinx.coroutines.flow.FlowCollector

class UserEnrollmentDetailsDelegate(private val collector: FlowCollector<DataWrapper<UserEnrollmentDetails>>) : NWHandlerBaseNetworkModule.SuspendedDelegate<UserEnrollmentDetails> {
    override suspend fun onSuccess(response: UserEnrollmentDetails) {
        collector.emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    /**
     * A failure emits a null payload plus the error's string and code.
     */
    override suspend fun onFailure(error: NetworkError) {
        collector.emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
    }
}
