/*
 * Requests OrderStatusDetails from a path assembled from an optional customer id and an optional
 * order id.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails

class HandleGetLastCustomerEvent(delegate: NWHandlerBaseNetworkModule.Delegate<OrderStatusDetails>?,
                                 var customerId: String?,
                                 var orderId: String? = null)
    : OSSHandlerBase<OrderStatusDetails>(delegate) {

    override fun getEndPoint(): String {
        // Examples: customerId "c1" with no order gives "/customer/c1/channel/mobile". Both ids
        // set give "/customer/c1/order/o9/channel/mobile". Both null give "/channel/mobile".
        var endPoint = ""
        customerId?.let { endPoint += "/customer/$it" }
        orderId?.let { endPoint += "/order/$it" }
        endPoint += "/channel/mobile"
        return endPoint
    }

    override fun getResponseType(): Class<OrderStatusDetails> {
        return OrderStatusDetails::class.java
    }
}
