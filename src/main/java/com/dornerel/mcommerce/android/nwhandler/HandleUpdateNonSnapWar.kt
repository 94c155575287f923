package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.ProductRequest

/**
 * Hands the cart's updated items to the checkout service's list of non-SNAP items (those SNAP
 * benefits do not pay for), the list HandleGetNonSnapItem reads back, so that it follows the
 * cart. The answer carries nothing the caller needs: the delegate is told it went through.
 */
class HandleUpdateNonSnapWar(
    private val updateDelegate: NWHandlerBaseNetworkModule.Delegate<Void?>?,
    private val items: List<ProductRequest>
) : ErumsHandlerBase<Any>(updateDelegate as ExternalNWDelegate?) {

    override fun getService(): Int = CHECKOUT_SERVICES

    override fun getEndPoint(): String = "/checkout/nonSnapItems"

    override fun isXApi(): Boolean = true

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    override fun getRequestData(): String = Gson().toJson(items)

    override fun getResponseType(): Class<Any> = Any::class.java

    override fun returnResult(res: BaseNetworkResult<Any>) {
        updateDelegate?.onSuccess(null)
    }
}
