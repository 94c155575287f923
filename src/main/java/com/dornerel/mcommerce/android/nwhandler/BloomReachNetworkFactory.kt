/*
 * Turns caller arguments plus the delegate stored by setCallBack into BloomReach request handlers,
 * one factory method per request kind, each returning a newly built handler.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.util.analytics.DataKeys

class BloomReachNetworkFactory : BaseFactory<BloomReachNetworkFactory>() {

    /**
     * delegateAs() takes its type from the handler's constructor parameter, so the cast matches
     * whatever delegate interface each handler declares.
     */
    fun fetchAislesList() = HandleShopByAisle(
            delegateAs()
    )

    fun fetchBloomReachProductsList(
            categoryId: String,
            startIndex: Int,
            endIndex: Int,
            isDeals: Boolean,
            sortOption: String?
    ) = HandleProductsByBloomReach(
            categoryId,
            startIndex,
            endIndex,
            isDeals,
            sortOption,
            delegateAs()
    )

    fun fetchSimilarProducts(
            productId: String,
            startIndex: Int,
            endIndex: Int
    ) = HandleSimilarProducts(
            productId,
            startIndex,
            endIndex,
            delegateAs()
    )

    /**
     * Passes the stored delegate as is, without delegateAs(), so no cast happens here.
     */
    fun handlePixel(
            action: HandlePixel.ACTIONS,
            parameters: HashMap<DataKeys, Any?>
    ) = HandlePixel(
            delegate, action, parameters
    )

    fun handleAutoComplete(
            searchCriteria: String
    ) = HandleAutoComplete(
            delegateAs(),
            searchCriteria
    )
}
