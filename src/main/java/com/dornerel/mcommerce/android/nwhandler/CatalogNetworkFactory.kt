/*
 * Builds catalog request handlers from store, product and offer arguments together with the
 * delegate stored by setCallBack. Each method only forwards its arguments to one handler
 * constructor, casting the delegate through delegateAs() to the type that handler takes.
 */
package com.dornerel.mcommerce.android.nwhandler

class CatalogNetworkFactory : BaseFactory<CatalogNetworkFactory>() {

    fun fetchBogoOrClubCardAislesList(
            storeId: String,
            offerType: String
    ) = HandleCatalogAisles(
            storeId,
            offerType,
            delegateAs()
    )

    fun fetchPromoProductsList(
            storeId: String,
            promoCode: String
    ) = HandleCatalogPromoProducts(
            storeId,
            promoCode,
            delegateAs()
    )

    fun fetchBPNOrUPCProductsList(
            ids: List<String>,
            storeId: String,
            requestType: String
    ) = HandleBPNOrUPCProducts(
            ids,
            storeId,
            requestType,
            delegateAs()
    )

    /**
     * Same handler as fetchBPNOrUPCProductsList, but the delegate goes in by the name
     * suspendedDelegate, so it is cast to that parameter's type instead.
     */
    fun fetchSuspendedBPNOrUPCProductsList(
        ids: List<String>,
        storeId: String,
        requestType: String
    ) = HandleBPNOrUPCProducts(
            ids,
            storeId,
            requestType,
            suspendedDelegate = delegateAs()
    )

    /**
     * startId and totalProducts pass through unchanged as the range asked for.
     */
    fun fetchCatalogProductsList(
            startId: Int,
            totalProducts: Int,
            storeId: String,
            departmentId: String,
            offerType: String
    ) = HandleCatalogProducts(
            startId,
            totalProducts,
            storeId,
            departmentId,
            offerType,
            delegateAs()
    )

    fun fetchCatalogProductDetails(
            id: String,
            storeId: String
    ) = HandleCatalogProductDetails(
            id,
            storeId,
            delegateAs()
    )

    /**
     * Builds a HandleCatalogDeals handler from the channel type and the store and BPN id lists.
     */
    fun fetchUnavailableItems(
            channelType: String,
            storeIds: List<String>,
            bpnIds: List<String>
    ) = HandleCatalogDeals(
            channelType,
            storeIds,
            bpnIds,
            delegateAs()
    )
}
