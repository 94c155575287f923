/*
 * Builds a cart request whose method, path and body depend on cartId and on the quantities of the
 * items. A cartId of -1 sends a PUT to /cart. Otherwise, a list where every quantity is zero sends
 * a DELETE to /cart/{id}/items, and any other list sends a POST there. The removal flag is set
 * once in init, before getRequestData reads it, and a removal body carries only item ids.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.CartItemRequest
import com.dornerel.mcommerce.android.model.CreateCartRequest
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.util.Utils

class HandleUpdateCart(suspendedDelegate: SuspendedDelegate<GetCartResponse>?, private val cartId: Int, private val storeId: String, private val cartItems: List<ProductRequest>) :
    ErumsHandlerBase<GetCartResponse>(suspendedDelegate) {
    private var isRemove = false

    init {
        // The request removes items only when every item has a quantity of zero
        val itemWithEmptyQty = cartItems.filter { it.quantity == 0 }
        // An empty list counts as a removal because 0 == 0. Quantities [0, 0] give true, and [0,
        // 2] give false.
        isRemove = itemWithEmptyQty.count() == cartItems.count()
        logAppDynamics(TAG, LogType.LOG_INITIALIZE)
    }

    /**
     * The -1 check comes first, so an all-zero list with cartId -1 still uses PUT.
     */
    override fun getHttpMethod() = when {
        cartId == -1 -> NetworkModuleHttpMethods.PUT
        isRemove -> NetworkModuleHttpMethods.DELETE
        else -> NetworkModuleHttpMethods.POST
    }

    override fun getResponseType() = GetCartResponse::class.java

    override fun getEndPoint() = if (cartId == -1) "/cart" else "/cart/${cartId}/items"

    override fun getQueryParameters(): ArrayList<Pair<String, String>> {
        return arrayListOf(
            Pair("storeId", storeId)
        )
    }

    override fun getRequestData(): String {
        val json = Gson()
        val request = CreateCartRequest()

        val listCartItems = cartItems.map {
            val cartItemRequest = CartItemRequest()
            cartItemRequest.apply {
                // A missing or non-numeric itemId is sent as 0.
                itemId = it.itemId?.toIntOrNull() ?: 0
                if (!isRemove) {
                    qty = it.quantity
                    comments = it.comment?.trim()
                    it.substitutionValue.also { substitutionValue: String? ->
                        if(!substitutionValue.isNullOrBlank()) {
                            // The preference is set only when both the short and the long form are
                            // non-blank. In any other case substitutionPreference keeps the
                            // default from CartItemRequest.
                            val substitutionValue = Utils.getSubstitutionValueLongForm(it.substitutionValue)
                            if(!substitutionValue.isNullOrBlank()) substitutionPreference = substitutionValue

                        }
                    }
                }
            }
        }

        request.cartItemsList = ArrayList(listCartItems)
        return json.toJson(request)
    }

    override fun getService() = 7

    companion object {
        private const val TAG = "HandleUpdateCart"
    }
}
