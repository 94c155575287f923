/*
 * Describes applying a promotion code to an order that is being edited. It sends a V2 POST to
 * /orders/{storeId}/{orderId}/promotions with an EditOrderPromotionRequest body built by Gson.
 * isXApi returns false, and the reply counts as valid when it has an orderSummary.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.EditOrderPromotionRequest
import com.dornerel.mcommerce.android.model.order.EditOrder

class HandleEditOrderApplyPromoCode(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>? = null,
    private val storeId:String?,
    private val slotId:String?,
    private val orderId:String?,
    private val promoCode:String?
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getEndPoint(): String {
        // storeId is used only in the path, while orderId appears both here and in the request
        // body.
        return "/orders/$storeId/$orderId/promotions"
    }

    override fun getResponseType(): Class<EditOrder> {
        return EditOrder::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    /**
     * version is always 0; promotions is always a one-element list holding promoCode.
     */
    override fun getRequestData(): String {
        // listOfNotNull drops a null promoCode, so promotions is sent as an empty list in that
        // case; with the code SAVE10 it is sent as ["SAVE10"].
        return Gson().toJson(EditOrderPromotionRequest(
            orderId = orderId,
            promotions = listOfNotNull(promoCode),
            slotId = slotId,
            version = 0
        ))
    }

    override fun getVersion() = NWHandlerBaseNetworkModule.Version.V2

    override fun isXApi(): Boolean = false

    override fun isValidResponse(response: EditOrder?) = response?.orderSummary != null

    override fun getService() = 2
}
