/*
 * Describes removing one promotion from an order that is being edited, using a V2 DELETE with
 * isXApi set to false. The EditOrder reply is accepted when it has an orderSummary.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder

class HandleEditOrderDeletePromo(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>? = null,
    private val storeId:String?,
    private val orderId:String?,
    private val promoCode:String?
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getEndPoint(): String {
        // The promo code is placed in the path as given. For example, storeId 12, orderId 34 and
        // code SAVE10 give /orders/12/34/promotions/SAVE10, and a null code becomes the text null.
        return "/orders/$storeId/$orderId/promotions/$promoCode"
    }

    override fun getResponseType(): Class<EditOrder> {
        return EditOrder::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.DELETE
    }

    override fun getVersion() = NWHandlerBaseNetworkModule.Version.V2

    override fun isXApi(): Boolean = false

    override fun isValidResponse(response: EditOrder?) = response?.orderSummary != null

    override fun getService() = 2
}
