/*
 * Requests the same "/departments" endpoint with the same storeId and offerType parameters as
 * HandleBogoDepartmentNew. Here the response is parsed as CatalogAislesResponse, results go to a
 * suspending delegate, and a response is rejected unless it has departments.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.catalog.CatalogAislesResponse

class HandleCatalogAisles(private val storeId: String,
                          private val offerType:String,
                          delegate: SuspendedDelegate<CatalogAislesResponse>?) : HandleCatalogBase<CatalogAislesResponse>(delegate) {
    override fun getResponseType(): Class<CatalogAislesResponse> {
        return CatalogAislesResponse::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.GET
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        return listOf(
            "storeId" to storeId,
            "offerType" to offerType
        )
    }

    override fun isValidResponse(response: CatalogAislesResponse?): Boolean {
        // The only check is that departments is present. Its contents are not inspected, so a
        // response with departments present but holding no entries still passes.
        if(response != null && response.departments != null) {
            return true
        }
        return false
    }

    override fun getEndPoint(): String {
        return "/departments"
    }

    override fun getService(): Int {
        return 1
    }
}
