package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderItems
import com.dornerel.mcommerce.android.util.Utils

/**
 * This class is a handler for updating an order cart item in the API.
 * It extends the ErumsHandlerBase class and overrides the necessary functions to make the API call.
 *
 * @param suspendedDelegate The delegate to handle the API response.
 * @param orderNumber The order number of the cart item to be updated.
 * @param storeId The store ID of the cart item.
 * @param cartItem The item details to be updated in the cart.
 */
class HandleUpdateOrderCartV2(
    suspendedDelegate: SuspendedDelegate<EditOrder?>?,
    private val orderNumber: String,
    private val storeId: String,
    private val cartItem: ProductRequest
) : ErumsHandlerBase<EditOrder>(suspendedDelegate) {

    /**
     * Returns the HTTP method to be used for the API call.
     * A quantity of zero deletes the item, anything else posts it.
     *
     * @return The HTTP method to be used for the API call.
     */
    override fun getHttpMethod(): NetworkModuleHttpMethods = if (cartItem.quantity == 0) {
            // The same item endpoint serves both methods, and requestData is built the same way
            // for each, so a zero quantity is still serialised into the body.
            NetworkModuleHttpMethods.DELETE
        } else {
            // Any non-zero quantity takes this branch, including a negative one.
            NetworkModuleHttpMethods.POST
        }

    /**
     * Returns the version of the API to be used for the API call.
     *
     * @return The version of the API to be used for the API call.
     */
    override fun getVersion(): Version {
        return Version.V2
    }

    /**
     * Returns the service code to be used for the API call.
     *
     * @return The service code to be used for the API call.
     */
    override fun getService(): Int = 2

    /**
     * Returns the API endpoint for updating an order cart item.
     *
     * @return The API endpoint for updating an order cart item.
     */
    override fun getEndPoint(): String = "/orders/" + storeId + "/" + orderNumber + "/orderItems/" + cartItem.itemId

    /**
     * Returns the API response type for updating an order cart item.
     *
     * @return The API response type for updating an order cart item.
     */
    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java

    /**
     * Returns the request data for updating an order cart item.
     *
     * @return The request data for updating an order cart item.
     */
    override fun getRequestData(): String {
            // The item id travels only in the endpoint path, so the body holds just comment,
            // quantity and substitution. For example, storeId 123, orderNumber 456 and itemId 789
            // give /orders/123/456/orderItems/789.
            val productInputObj = OrderItems(comments = cartItem.comment,
                quantity = cartItem.quantity,
                substitutionPreference = Utils.getSubstitutionValueLongForm(cartItem.substitutionValue))
            // A new Gson instance serialises the body each time requestData is read.
            return Gson().toJson(productInputObj)
        }
}
