/*
 * Sends a PUT with an empty JSON body to the version 2 orders endpoint for one store and order, on
 * service 2, and parses the reply as a PlaceOrderResponse; everything else comes from the base
 * class.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse

class HandleConfirmEditOrderUpdates(
    delegate: Delegate<PlaceOrderResponse>? = null,
    private val storeId : String,
    private val orderId : String
) : ErumsHandlerBase<PlaceOrderResponse>(delegate) {

    /**
     * Both ids are inserted as given: store 123 and order 456 give /orders/123/456.
     */
    override fun getEndPoint(): String = "/orders/${storeId}/${orderId}"
    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT
    override fun getResponseType(): Class<PlaceOrderResponse> = PlaceOrderResponse::class.java
    override fun getVersion(): Version = Version.V2
    override fun getRequestData(): String = "{}"
    override fun getService(): Int = 2
}
