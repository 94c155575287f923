/*
 * Replaces the items of an existing order with a version 2 PUT to
 * /orders/{storeId}/{orderNumber}/orderItems. storeId is also sent as a query parameter. The body
 * is a bare JSON array of OrderItems, each holding an item id and a long-form substitution
 * preference. No quantities or comments are sent, and blank substitution values are not filtered
 * out.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderItems
import com.dornerel.mcommerce.android.util.Utils

class HandleUpdateGlobalSubsOrderCart(suspendedDelegate: SuspendedDelegate<EditOrder>?, private val orderNumber: String, private val storeId: String, private val cartItems: List<ProductRequest>) :
    ErumsHandlerBase<EditOrder>(suspendedDelegate) {

    override fun getHttpMethod() = NetworkModuleHttpMethods.PUT

    public override fun getVersion() = Version.V2

    override fun getResponseType() = EditOrder::class.java

    override fun getEndPoint() = "/orders/$storeId/$orderNumber/orderItems"

    override fun getQueryParameters(): List<Pair<String, String>> {
        return listOf(
            Pair("storeId", storeId)
        )
    }

    override fun getRequestData(): String {
        val json = Gson()
        // Each itemId is passed through as given, without numeric conversion. Every entry gets the
        // long-form result, even when the short value is null.
        val listCartItems = cartItems.map {
            OrderItems(
                itemId = it.itemId,
                substitutionPreference = Utils.getSubstitutionValueLongForm(it.substitutionValue)
            )
        }
        return json.toJson(listCartItems)
    }

    override fun getService() = 2
}
