/*
 * Asks the catalog deals service which items are unavailable for a channel across the given
 * stores. It POSTs a JSON body built from the channel type, store ids and item ids to
 * "/channel-based-availability". The base class pairs that endpoint with the deals URL and the
 * deals subscription key. Any response that parses to a non-null object counts as valid.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItemsRequest
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItemsResponse

class HandleCatalogDeals(private val channelType: String,
                         private val storeIds: List<String>,
                         private val bpnIds: List<String>,
                         delegate: NWHandlerBaseNetworkModule.Delegate<UnavailableItemsResponse>? = null) : HandleCatalogBase<UnavailableItemsResponse>(delegate) {

    override fun getResponseType(): Class<UnavailableItemsResponse> = UnavailableItemsResponse::class.java

    override fun getService(): Int = CATALOG_DEALS

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getRequestData(): String =
        Gson().toJson(UnavailableItemsRequest(channelType, storeIds, bpnIds))

    override fun getEndPoint(): String =
        "/channel-based-availability"

    override fun isValidResponse(outputContent: UnavailableItemsResponse?): Boolean =
        outputContent != null
}
