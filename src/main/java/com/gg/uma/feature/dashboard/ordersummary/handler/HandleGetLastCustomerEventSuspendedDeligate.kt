/*
 * Builds the request path for fetching order status details for a customer, and optionally a
 * single order, on the mobile channel. getEndPoint and getResponseType are the two hooks this
 * class supplies to OSSHandlerBase.
 */
package com.gg.uma.feature.dashboard.ordersummary.handler

import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.OSSHandlerBase

@Suppress("unused")
class HandleGetLastCustomerEventSuspendedDeligate(delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<OrderStatusDetails>?,
                                                  var customerId: String?, var orderId: String? = null) :
    OSSHandlerBase<OrderStatusDetails>(delegate) {
    private val END_POINT_CUSTOMER = "/customer/"
    private val END_POINT_ORDER = "/order/"
    private val END_POINT_CHANNEL = "/channel/mobile"

    /**
     * Each segment is added only when its id is non-null, and the channel suffix is always added.
     * For example, customerId "42" and orderId "7" give "/customer/42/order/7/channel/mobile",
     * while both null give just "/channel/mobile".
     */
    override fun getEndPoint(): String {
        var endPoint = ""
        val currentCustomerId = customerId
        if (currentCustomerId != null) {
            endPoint = END_POINT_CUSTOMER + customerId
        }
        if (orderId != null) {
            endPoint = endPoint + END_POINT_ORDER + orderId
        }
        return endPoint + END_POINT_CHANNEL
    }

    /**
     * The response is typed as OrderStatusDetails.
     */
    override fun getResponseType(): Class<OrderStatusDetails> {
        return OrderStatusDetails::class.java
    }
}
