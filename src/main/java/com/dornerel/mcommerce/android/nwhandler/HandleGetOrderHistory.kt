/*
 * Requests order summaries from "/orders/summary" on version V2 and parses them into
 * OrderHistoryResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse

class HandleGetOrderHistory(delegate: Delegate<OrderHistoryResponse>?) : ErumsHandlerBase<OrderHistoryResponse>(delegate) {
    override fun getService(): Int {
        return 2
    }

    override fun getVersion(): Version {
        return Version.V2
    }

    override fun getResponseType(): Class<OrderHistoryResponse> {
        return OrderHistoryResponse::class.java
    }

    override fun getEndPoint(): String {
        return "/orders/summary"
    }

    /**
     * Valid only when orderCount is present. A count of zero is non-null and still passes.
     */
    override fun isValidResponse(response: OrderHistoryResponse?): Boolean {
        return response?.orderCount != null
    }
}
