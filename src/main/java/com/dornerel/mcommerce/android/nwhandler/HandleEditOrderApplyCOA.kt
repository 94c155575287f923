/*
 * Describes applying a credit amount to an order that is being edited. It sends a V2 POST to
 * /orders/{storeId}/{orderId}/payments/coa whose body is a CreditRequest serialized with Gson, and
 * it reads the reply as EditOrder.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.CreditRequest
import com.dornerel.mcommerce.android.model.order.EditOrder

class HandleEditOrderApplyCOA(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>? = null,
    private val redeemAmount: String?,
    private val storeId: String?,
    private val orderId: String?,
    private val versionNumber: String?,
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getEndPoint(): String {
        // Both ids are nullable and go straight into the string template, so a null becomes the
        // text null in the path.
        return "/orders/$storeId/$orderId/payments/coa"
    }

    override fun getResponseType(): Class<EditOrder> {
        return EditOrder::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getRequestData(): String {
        return Gson().toJson(
            CreditRequest(
                redeemAmount = redeemAmount
            )
        )
    }

    override fun getVersion() = NWHandlerBaseNetworkModule.Version.V2

    /**
     * Valid only when coaBalance and orderSummary are both present. The smart cast after the first
     * check lets orderSummary be read without a safe call.
     */
    override fun isValidResponse(response: EditOrder?) = response?.coaBalance != null && response.orderSummary != null

    override fun getService() = 2
}
