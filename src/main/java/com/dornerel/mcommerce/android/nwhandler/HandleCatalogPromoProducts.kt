/*
 * Requests the products on one virtual shelf, identified by the promo code, for a given store. It
 * gives HandleCatalogBase the endpoint, query parameters, service number and response class, and
 * accepts a reply only when it carries a product list.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.CatalogProductResponseObject

/**
 * To retrieve promo products.
 */
class HandleCatalogPromoProducts(private val storeId: String, private val promoCode: String, delegate: NWHandlerBaseNetworkModule.Delegate<CatalogProductResponseObject>?) : HandleCatalogBase<CatalogProductResponseObject>(delegate) {

    override fun getResponseType(): Class<CatalogProductResponseObject> = CatalogProductResponseObject::class.java

    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        val list = mutableListOf(
                "storeId" to storeId,
                "virtualShelfId" to promoCode
        )
        // The channel pair is added only when getChannel returns non-null, so the query has three
        // parameters instead of two.
        getChannel()?.let { list.add(it) }
        return list
    }

    override fun getEndPoint(): String = "/virtual-shelf-products"

    override fun getService(): Int = 1

    override fun isValidResponse(response: CatalogProductResponseObject?): Boolean = if (response != null && response.products != null) { true } else false

}
