/*
 * Describes a GET request to the store-resolver service that looks up stores around a zip code,
 * with the base URL and headers taken from the xApi settings of the current server environment.
 * The query sends the zip code with a fixed size of 10 and a radius of 50, and the API error code
 * and message are always empty.
 */
package com.gg.uma.api.handler.store

import com.gg.uma.api.model.store_resolver.StoreResolverResponse
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.mcommerce.android.util.Settings

class HandleStoreResolver(
    private val zipCode: String
) : NWHandler<StoreResolverResponse>() {

    override fun getHttpMethod() = NetworkModuleHttpMethods.GET

    override fun getResponseType(): Class<StoreResolverResponse> {
        return StoreResolverResponse::class.java
    }

    override fun getUrl(): String {
        return Settings.getServerEnv().xApiEnv.url + END_POINT
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        // For zipCode "94107" the query is zipcode=94107&size=10&radius=50, in this order.
        return listOf(
            Pair(ZIP_CODE_QUERY_PARAM, zipCode),
            Pair(SIZE, DEFAULT_SIZE),
            Pair(RADIUS_QUERY_PARAM, DEFAULT_RADIUS)
        )
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return Settings.getServerEnv().xApiEnv.headers
    }

    override fun getErrorLabelName(): String {
        return HandleStoreResolver::class.java.simpleName
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }
}
/**
 * These top-level constants are private to this file.
 */
private const val END_POINT = "/xapi/storeresolver/all"
private const val TAG = "HandleStoreResolverForHub"
private const val SIZE = "size"
private const val DEFAULT_SIZE = "10"
private const val ZIP_CODE_QUERY_PARAM = "zipcode"
private const val RADIUS_QUERY_PARAM = "radius"
private const val DEFAULT_RADIUS = "50"
