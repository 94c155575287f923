/*
 * Sends a POST to /filter/products with a JSON body listing product ids, the store id, the request
 * type and the channel, and parses the reply as CatalogProductResponseObject. The base class
 * constructor takes only the callback delegate, so the suspended delegate is stored separately in
 * init. A response counts as valid only when its products list is present.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.BPNRequestData
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject

class HandleBPNOrUPCProducts(
    private val ids: List<String>,
    private val storeId: String,
    private val requestType: String,
    delegate: NWHandlerBaseNetworkModule.Delegate<CatalogProductResponseObject>? = null,
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<CatalogProductResponseObject>? = null,
) : HandleCatalogBase<CatalogProductResponseObject>(delegate) {

    init {
        // Assigns the inherited property so that suspend-style callers receive the result.
        this.suspendedDelegate = suspendedDelegate
    }

    /**
     * Built anew for each request; when getChannel() is null, the channel field is null, and Gson
     * leaves it out by default.
     */
    override fun getRequestData(): String {
        return Gson().toJson(
            BPNRequestData(
                requestType,
                storeId,
                ids,
                getChannel()?.second
            )
        )
    }

    /**
     * An empty products list still passes; only a null list fails.
     */
    override fun isValidResponse(response: CatalogProductResponseObject?): Boolean {
        return response?.products != null
    }


    // region required override method
    override fun getEndPoint(): String = "/filter/products"
    override fun getService(): Int = 1
    override fun getResponseType(): Class<CatalogProductResponseObject> = CatalogProductResponseObject::class.java
    override fun getHttpMethod() = NetworkModuleHttpMethods.POST
    // endregion required override method
}
