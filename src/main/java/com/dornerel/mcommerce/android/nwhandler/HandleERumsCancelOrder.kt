/*
 * Describes cancelling an order with an HTTP DELETE to /orders/{orderId} under version V2. It
 * supplies a Gson TypeToken type for OrderCancellationResponse in place of a response class, and
 * any non-null reply counts as valid.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.reflect.TypeToken
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.OrderCancellationResponse

import java.lang.reflect.Type

class HandleERumsCancelOrder(
    delegate: NWHandlerBaseNetworkModule.Delegate<OrderCancellationResponse>?,
    val orderId: String
) :
    ErumsHandlerBase<OrderCancellationResponse>(delegate) {

    override fun getEndPoint(): String = "/orders/$orderId"
    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.DELETE
    /**
     * The anonymous TypeToken subclass captures OrderCancellationResponse as a
     * java.lang.reflect.Type, which is taken from its type property.
     */
    override fun getTypeToken(): Type? = object : TypeToken<OrderCancellationResponse>() {}
        .type
    override fun getVersion(): NWHandlerBaseNetworkModule.Version =
        NWHandlerBaseNetworkModule.Version.V2

    override fun getService() = 2

    /**
     * No field is checked, so any parsed object passes, including one whose orderId is null.
     */
    override fun isValidResponse(response: OrderCancellationResponse?): Boolean = response != null
}
