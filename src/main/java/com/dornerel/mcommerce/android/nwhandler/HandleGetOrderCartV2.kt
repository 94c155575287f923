/*
 * Sends a POST on version V2 for one order of one store and parses the reply into EditOrder for
 * the suspended delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder

class HandleGetOrderCartV2(suspendedDelegate: SuspendedDelegate<EditOrder>?, private val orderNumber: String, private val storeId: String) : ErumsHandlerBase<EditOrder>(suspendedDelegate) {
    override fun getService(): Int {
        return 2
    }

    override fun getVersion(): Version {
        return Version.V2
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getResponseType(): Class<EditOrder> {
        return EditOrder::class.java
    }

    /**
     * The store id comes before the order number, so store "42" and order "1001" give
     * "/orders/42/1001".
     */
    override fun getEndPoint(): String = "/orders/$storeId/$orderNumber"
}
