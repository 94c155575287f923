/*
 * Loads one page of products for a store, department and offer type with a GET to the catalog base
 * URL plus "/products". The request asks for a product count and a page of a given size. When
 * `getChannel` yields a pair, it also adds the delivery channel. A response is valid only when it
 * has both a product list and pagination data.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject

class HandleCatalogProducts(private val startId: Int,
                            private val totalProducts: Int,
                            private val storeId: String,
                            private val departmentId: String,
                            private val offerType: String,
                            delegate: NWHandlerBaseNetworkModule.Delegate<CatalogProductResponseObject>?) : HandleCatalogBase<CatalogProductResponseObject>(delegate) {
    override fun getResponseType(): Class<CatalogProductResponseObject> = CatalogProductResponseObject::class.java
    override fun getService(): Int = CATALOG_SERVICES

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.GET

    override fun getEndPoint(): String = "/products"

    /**
     * `startId` is sent as the page number and `totalProducts` as the page size. So startId 2 with
     * totalProducts 20 requests page=2&pageSize=20. The channel pair is appended last, and only
     * when the flag and a mapped delivery preference produce one.
     */
    override fun getQueryParameters(): List<Pair<String, String>> {
        val list = mutableListOf(
            Pair("storeId", storeId),
            Pair("departmentId", departmentId),
            Pair("offerType", offerType),
            Pair("productCount", "true"),
            Pair("page", startId.toString()),
            Pair("pageSize", totalProducts.toString())
        )
        getChannel()?.let {
            list.add(it)
        }
        return list
    }


    /**
     * Both parts are required, so a response with products but no pagination is rejected.
     */
    override fun isValidResponse(outputContent: CatalogProductResponseObject?): Boolean =
        outputContent?.products != null && outputContent.pagination != null

}
