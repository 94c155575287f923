/*
 * Builds the purchase-history handler; setCallBack must first store a SuspendedDelegate, or the
 * cast in fetchPurchaseHistoryList throws.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.order.PurchaseHistoryResponse

class AEMNetworkFactory : BaseFactory<AEMNetworkFactory>() {

    fun fetchPurchaseHistoryList(
            endpointType: EndpointType
    ) = HandleAEMGetPurchaseHistory(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<PurchaseHistoryResponse>,
            endpointType
    )

}
