package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.nwhandler.HandleJ4UOffersFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

/**
 * One "Just for U" offer's details for a push message, through the callback-style offer-details
 * request (J4U `/offer/{id}/definition/cacheTs/{ts}`), which merges them into the stored offer.
 */
class LegacyOfferRepository {

    /**
     * The stored offer's cache timestamp goes with the request (empty when the offer is not
     * stored yet).
     */
    fun fetchOfferDetails(offerId: String, delegate: J4UOffersRepositoryDelegate) {
        Thread {
            val offerTs = OffersDBManager().getOfferDetailsById(offerId)?.ts
            HandleJ4UOffersFactory.getJ4UOfferDetailsImpl(object : NWHandlerBaseNetworkModule.Delegate<OfferObject> {
                override fun onSuccess(response: OfferObject) {
                    delegate.onOfferDetailsReceived(response)
                }

                override fun onError(error: NetworkError) {
                    delegate.onError()
                }
            }, offerId, offerTs ?: "")
        }.start()
    }

    interface J4UOffersRepositoryDelegate : RepositoryDelegate {
        fun onOfferDetailsReceived(offer: OfferObject?)
    }
}
