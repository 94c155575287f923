package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.nwhandler.HandleConfigurationService.ConfigurationServiceNWDelegate
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule.SuspendedDelegate

class NimbusNetworkFactory: BaseFactory<NimbusNetworkFactory>() {

    /**
     * Generics are erased, so this cast checks only SuspendedDelegate. A null delegate passes
     * through as null.
     */
    fun clipOffer(offer: OfferObject, storeId: String): HandleClipOfferV2? {
        return HandleClipOfferV2(delegateAs(), offer, storeId)
    }

    fun handleConfigurationService(): HandleConfigurationService {
        // This is a non-null cast, so the delegate must already be set or the call throws.
        return HandleConfigurationService(delegate as ConfigurationServiceNWDelegate)
    }
}
