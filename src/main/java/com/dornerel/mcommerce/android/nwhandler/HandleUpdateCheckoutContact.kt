/*
 * Saves the checkout contact details for a cart with a PUT to /checkout/orderInfo. The first name,
 * last name, phone number and message flag are wrapped in an OrderDeliveryInformation, which is
 * nested inside a Checkout body. A response is valid only when it returns
 * orderDeliveryInformation.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.OrderDeliveryInformation

class HandleUpdateCheckoutContact(
    delegate: Delegate<Checkout>? = null,
    private val cartId: String,
    private val phoneNumber: String,
    private val instructions: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val isMessageToBeSent: Boolean?
) : ErumsHandlerBase<Checkout>(delegate) {

    override fun getResponseType() = Checkout::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    override fun getRequestData(): String {
        val orderDeliveryInformation =
            OrderDeliveryInformation(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                isMessageToBeSent = isMessageToBeSent
            )

        // cartId sits at the top level of Checkout, and the contact fields sit under
        // orderDeliveryInformation. Null optional fields are left to Gson's default handling of
        // nulls.
        return Gson().toJson(
            Checkout(
                cartId = cartId,
                orderDeliveryInformation = orderDeliveryInformation
            )
        )
    }

    /**
     * Marks the body as holding names and a phone number.
     */
    override fun isPIRequestData(): Boolean {
        return true
    }

    override fun isValidResponse(response: Checkout?): Boolean {
        return response?.orderDeliveryInformation != null
    }

    override fun getEndPoint() = "/checkout/orderInfo"

    override fun getService() = 1

    override fun isXApi(): Boolean {
        return true
    }
}
