/*
 * Reports the outcome of submitting a refund order into a FlowCollector. onSuccess emits the
 * submitted response as SUCCESS, and onFailure emits a FAILED wrapper with the error message and
 * code. onError only defers to the inherited handler.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.model.RefundOrderSubmittedResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import kotlinx.coroutines.flow.FlowCollector

class SubmitRefundOrderDelegate(
    private val flow: FlowCollector<DataWrapper<RefundOrderSubmittedResponse>>
) : NWHandlerBaseNetworkModule.SuspendedDelegate<RefundOrderSubmittedResponse> {
    override fun onError(e: NetworkError?) {
        super.onError(e)
    }

    override suspend fun onSuccess(response: RefundOrderSubmittedResponse) {
        flow.emit(
            DataWrapper(
                data = response,
                status = DataWrapper.STATUS.SUCCESS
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
}
