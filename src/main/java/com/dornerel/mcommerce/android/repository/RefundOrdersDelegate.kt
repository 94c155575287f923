/*
 * Feeds the refund order history response into a FlowCollector as a DataWrapper holding the list
 * of refund orders. The suspending callbacks emit directly, so they must be invoked from a
 * coroutine.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.RefundOrder
import com.dornerel.mcommerce.android.model.RefundOrderHistoryResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import kotlinx.coroutines.flow.FlowCollector

class RefundOrdersDelegate(
    private val flow: FlowCollector<DataWrapper<List<RefundOrder>>>
) : NWHandlerBaseNetworkModule.SuspendedDelegate<RefundOrderHistoryResponse> {

    /**
     * Only defers to the inherited onError and emits nothing; failures reach the flow through
     * onFailure.
     */
    override fun onError(e: NetworkError?) {
        super.onError(e)
    }

    override suspend fun onSuccess(response: RefundOrderHistoryResponse) {
        flow.emit(
            DataWrapper(
                (response.orderDetails ?: ArrayList()) as MutableList<RefundOrder>,
                DataWrapper.STATUS.SUCCESS
            )
        )
    }

    override suspend fun onFailure(error: NetworkError) {
        flow.emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
    }
}
