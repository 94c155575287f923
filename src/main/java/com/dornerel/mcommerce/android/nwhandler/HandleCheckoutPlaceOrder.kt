/*
 * Places an order by POSTing a JSON body that combines the cart id, the chosen delivery slot, one
 * card payment and an optional wheelchair flag. ErumsHandlerBase runs the request with the
 * endpoint, method, body, service number and headers given here, and accepts the result only when
 * it contains an order id. The body is flagged as PI request data, and a client id header is added
 * to the inherited headers.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.DeliveryInfo
import com.dornerel.mcommerce.android.model.order.Payments
import com.dornerel.mcommerce.android.model.order.PlaceOrderRequest
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.model.order.SlotInfo

/**
 * place order.
 */
class HandleCheckoutPlaceOrder(delegate: NWHandlerBaseNetworkModule.Delegate<PlaceOrderResponse>? = null,
                               private val cartId: String,
                               private val slotId: String,
                               private val token: String?,
                               private val billingZipCode: String?,
                               private val cvv: String?,
                               private val cardHolderName: String?,
                               private val type : String?,
                               private val subType : String?,
                               private val expiredDate: String?,
                               private val buttonReference: String,
                               private val adId: String,
                               private val wheelchairAccessible: Boolean?
) : ErumsHandlerBase<PlaceOrderResponse>(delegate) {

    override fun getEndPoint(): String = "/orders/placeOrder"

    override fun getResponseType(): Class<PlaceOrderResponse> = PlaceOrderResponse::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods =  NetworkModuleHttpMethods.POST

    /**
     * Builds one Payments entry from the card fields. The second PlaceOrderRequest argument is passed as null, and the slot
     * travels inside DeliveryInfo.
     */
    override fun getRequestData(): String {
        // Every card field may be null, yet the payments list always holds exactly one entry, even
        // when token, cvv and all the other card fields are null.
        return Gson().toJson(PlaceOrderRequest(DeliveryInfo(SlotInfo(slotId = slotId)),
            null,
            cartId, listOf(Payments(
                type = type,
                cardHolderName = cardHolderName,
                billingZipCode = billingZipCode,
                subType = subType,
                expiredDate = expiredDate,
                token = token,
                cvv = cvv)), wheelchairAccessible = wheelchairAccessible)
        )
    }

    /**
     * This handler uses service 2, while every other handler above returns 1.
     */
    override fun getService(): Int {
        return 2
    }

    /**
     * The safe-call chain makes a null response, a null order and a null orderId all fail; for
     * example, a reply with an order but no orderId is rejected.
     */
    override fun isValidResponse(response: PlaceOrderResponse?): Boolean {
        return if (null != response?.order?.orderId) {
            true
        } else false
    }

    /**
     * Marks the request body as PI data; the card token, cvv and cardholder name are part of that
     * body.
     */
    override fun isPIRequestData(): Boolean = true

    /**
     * Starts from a copy of the inherited headers so the base list is not modified, then appends
     * the client id header as the last entry.
     */
    public override fun getHeaders(): List<Pair<String, String>> {
        val headersList: MutableList<Pair<String, String>> = ArrayList(super.getHeaders())
        headersList.add(Pair("x-swy-client-id","mobile-android-portal"))
        return headersList
    }
}
