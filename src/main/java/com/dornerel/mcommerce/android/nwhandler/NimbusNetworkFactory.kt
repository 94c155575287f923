/*
 * Builds the Nimbus handlers for offer clipping, non-SNAP cart items and the configuration
 * service, each tied to this factory's delegate. getNonSnapItem puts an adapter between the
 * handler and the caller's delegate, which turns the raw cart response into products before
 * passing it on.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.NonSnapCartResponse
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser
import com.dornerel.mcommerce.android.nwhandler.HandleConfigurationService.ConfigurationServiceNWDelegate
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule.SuspendedDelegate

class NimbusNetworkFactory: BaseFactory<NimbusNetworkFactory>() {

    fun clipOffer(offer: OfferObject, storeId: String): HandleClipOfferV2? {
        return HandleClipOfferV2(delegateAs(), offer, storeId)
    }

    /**
     * The cart's non-SNAP items, as products: HandleGetNonSnapItem's answer read by ProductParser
     * for a Delegate<List<ProductObject>>.
     */
    fun getNonSnapItem(): HandleGetNonSnapItem {
        // Taken once, before the handler is built; if it is null, both success and error are
        // dropped by the ?. calls.
        val products: NWHandlerBaseNetworkModule.Delegate<List<ProductObject>>? = delegateAs()
        return HandleGetNonSnapItem(object : NWHandlerBaseNetworkModule.Delegate<NonSnapCartResponse> {
            override fun onSuccess(response: NonSnapCartResponse) {
                // Only nonSnapCartItemsList reaches the parser; other fields of the response are
                // not forwarded.
                products?.onSuccess(ProductParser().parseERumOrderProducts(response.nonSnapCartItemsList))
            }

            override fun onError(error: NetworkError?) {
                products?.onError(error)
            }
        })
    }

    /**
     * Same handler and adapter as getNonSnapItem; no separate request is made.
     */
    fun getNonSnapItemV2(): HandleGetNonSnapItem = getNonSnapItem()

    fun handleConfigurationService(): HandleConfigurationService {
        // Plain cast: the delegate must be a non-null ConfigurationServiceNWDelegate, or this
        // throws.
        return HandleConfigurationService(delegate as ConfigurationServiceNWDelegate)
    }
}
