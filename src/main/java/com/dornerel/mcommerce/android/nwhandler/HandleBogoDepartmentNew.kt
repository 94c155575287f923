/*
 * Fetches the departments for one store and offer type with a GET to the catalog "/departments"
 * endpoint. The result is delivered through the callback Delegate passed to HandleCatalogBase.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.BogoDepartmentResponse

class HandleBogoDepartmentNew(
    private val storeId: String,
    private val offerType: String,
    delegate: Delegate<BogoDepartmentResponse>
) : HandleCatalogBase<BogoDepartmentResponse>(delegate) {
    override fun getResponseType(): Class<BogoDepartmentResponse> {
        return BogoDepartmentResponse::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.GET
    }

    override fun getEndPoint() = "/departments"

    override fun getService(): Int {
        return 1
    }

    /**
     * Only these two parameters are sent. This override returns a fresh immutable list on each
     * call.
     */
    override fun getQueryParameters(): List<Pair<String, String>> {
        return listOf(
            "storeId" to storeId,
            "offerType" to offerType
        )
    }

}
