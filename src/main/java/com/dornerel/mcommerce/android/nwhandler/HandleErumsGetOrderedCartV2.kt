/*
 * Describes fetching a placed order as EditOrder through a V2 POST to
 * /orders/{storeId}/{orderNumber}.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder

/**
 * isValidResponse is not overridden, so ErumsHandlerBase decides whether the reply is accepted.
 */
class HandleErumsGetOrderedCartV2(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>? = null,
    private val orderNumber: String,
    private val storeId: String
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getEndPoint() = "/orders/$storeId/$orderNumber"

    override fun getHttpMethod() = NetworkModuleHttpMethods.POST

    override fun getResponseType(): Class<EditOrder> {
        return EditOrder::class.java
    }

    override fun getVersion() = NWHandlerBaseNetworkModule.Version.V2

    override fun getService() = 2
}
