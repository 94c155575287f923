/*
 * Reads an existing cart or creates a new one, depending on the Method passed at construction.
 * GET_CART sends a GET with the base request body, and CREATE_CART sends a PUT whose body is the
 * CreateCartRequest serialized by Gson. The path is chosen from customerId, cartId and method, and
 * storeId is always added as the single query parameter. Replies are typed as GetCartResponse for
 * the suspended delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.CreateCartRequest
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.util.LogAdapter

class HandleGetCart(suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse>?,
                    private val method: Method = Method.GET_CART, private val createCartRequest: CreateCartRequest? = null,
                    private val customerId: String? = null, private val cartId: Int?,
                    private val storeId: String)
    : ErumsHandlerBase<GetCartResponse>(suspendedDelegate) {

    enum class Method {
        CREATE_CART, GET_CART
    }

    /**
     * Logs the chosen method and records an initialize event once, when the handler is
     * constructed.
     */
    init {
        LogAdapter.verbose(TAG, "Action: $method")
        logAppDynamics(TAG, NWHandlerBaseNetworkModule.LogType.LOG_INITIALIZE)
    }

    override fun getService(): Int {
        return 7
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return if (method == Method.GET_CART)
            NetworkModuleHttpMethods.GET
        else
            NetworkModuleHttpMethods.PUT
    }

    override fun getResponseType(): Class<GetCartResponse> {
        return GetCartResponse::class.java
    }

    override fun getEndPoint(): String {
        // Examples: GET_CART with customerId "abc" gives "/cart/customer/abc". A blank customerId
        // with cartId 12 gives "/cart/12" for either method. CREATE_CART with customerId "abc"
        // falls through to "/cart", because the second branch needs a blank customerId. A cartId
        // of null or -1 also gives "/cart".
        return if (!customerId.isNullOrBlank() && method == Method.GET_CART)
            "/cart/customer/$customerId"
        else if (customerId.isNullOrBlank() && cartId != null && cartId != -1)
            "/cart/$cartId"
        else
            "/cart"
    }

    override fun getQueryParameters(): ArrayList<Pair<String, String>> {
        return arrayListOf("storeId" to storeId)
    }

    override fun getRequestData(): String {
        // With CREATE_CART and a null createCartRequest, Gson writes the text "null" as the body.
        return if (method == Method.GET_CART)
            super.getRequestData()
        else
            Gson().toJson(createCartRequest)
    }

    companion object {
        private const val TAG = "HandleGetCart"
    }
}
