/*
 * Describes a V2 POST to /orders/{storeId}/{orderId} that loads an order for editing as EditOrder.
 * The reply is accepted only when it carries an orderId.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder

/**
 * Loads checkout details
 */

class HandleEditCheckout(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>? = null,
    private val storeId: String,
    private val orderId: String
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getHttpMethod() = NetworkModuleHttpMethods.POST

    /**
     * The store id comes before the order id in the path, in the same order
     * HandleErumsGetOrderedCartV2 uses.
     */
    override fun getEndPoint() = "/orders/$storeId/$orderId"

    override fun getResponseType() = EditOrder::class.java

    override fun getVersion() = NWHandlerBaseNetworkModule.Version.V2

    override fun isValidResponse(response: EditOrder?) = null != response?.orderId

    override fun getService() = 2

}
