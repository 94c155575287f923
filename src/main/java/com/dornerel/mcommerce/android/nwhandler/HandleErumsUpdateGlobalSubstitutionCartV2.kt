/*
 * Sends a PUT that sets the substitution preference of several items in one order at once. The
 * body is a JSON array with one entry per product. The store and order ids fill the path, the
 * store id is also sent as a query parameter, and the response is read as an EditOrder.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderItems
import com.dornerel.mcommerce.android.util.Utils

@Deprecated(message = "Use HandleUpdateGlobalSubsOrderCart instead")
class HandleErumsUpdateGlobalSubstitutionCartV2(
    delegate: Delegate<EditOrder>?,
    private val storeId: String?,
    private val orderId: String?,
    private val product: List<ProductObject>
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getVersion(): Version = Version.V2

    override fun getService(): Int = 2

    override fun getEndPoint(): String = "/orders/${storeId}/${orderId}/orderItems"

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java

    /**
     * Keeps the base query parameters and appends storeId. A null storeId is still sent, with an
     * empty value, rather than being dropped.
     */
    override fun getQueryParameters(): List<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>().apply {
            addAll(super.getQueryParameters())
            add("storeId" to (storeId ?: ""))
        }
    }

    override fun getRequestData(): String {
        // Builds one OrderItems per product, in list order, holding only the item id and the long
        // form of its substitution value. An empty product list serializes to an empty JSON array.
        val listOfOrderItems = mutableListOf<OrderItems>().apply {
            product.forEach {
                add(
                    OrderItems(
                        itemId = it.productId,
                        substitutionPreference = Utils.getSubstitutionValueLongForm(it.substitutionValue)
                    )
                )
            }
        }
        return Gson().toJson(listOfOrderItems)
    }
}
