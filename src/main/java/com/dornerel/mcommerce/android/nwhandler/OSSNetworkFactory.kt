/*
 * Builds the two OSS lookup handlers, one for a customer's last event and one for an order's
 * latest status. Each is given its id and the delegate returned by delegateAs().
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule.Delegate
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule.SuspendedDelegate

class OSSNetworkFactory : BaseFactory<OSSNetworkFactory>() {

    fun fetchLastCustomerEvent(customerId: String): HandleGetLastCustomerEvent {
        return HandleGetLastCustomerEvent(delegateAs(), customerId)
    }

    fun fetchOrderLatestEventStatus(orderId: String): HandleGetOrderLatestStatus {
        return HandleGetOrderLatestStatus(
            delegateAs(),
            orderId
        )
    }
}
