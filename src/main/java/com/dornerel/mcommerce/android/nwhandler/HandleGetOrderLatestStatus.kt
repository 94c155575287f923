/*
 * Requests the latest status of a single order: orderId is inserted into the endpoint path and the
 * reply is parsed as OrderStatusDetails through OSSHandlerBase.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails

class HandleGetOrderLatestStatus(
    delegate: SuspendedDelegate<OrderStatusDetails>?,
    var orderId: String
) :
    OSSHandlerBase<OrderStatusDetails>(delegate) {
    override fun getEndPoint(): String {
        return "/order/lateststatus/$orderId"
    }

    override fun getResponseType(): Class<OrderStatusDetails> {
        return OrderStatusDetails::class.java
    }
}
