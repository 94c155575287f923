package com.dornerel.mcommerce.android.nwhandler

import android.os.Bundle
import com.dornerel.mcommerce.android.repository.LegacyOfferRepository
import com.dornerel.mcommerce.android.repository.PromoRepository
import com.dornerel.mcommerce.android.repository.RepositoryDelegate

/**
 * Fetches what a push message (or a deep link) points at: an offer ("CC" or "PD" offer types,
 * handed to the delegate under PUSH_KEY_OFFER) or a promo code's deal (any other type, handed to
 * the delegate under PUSH_KEY_PROMO). Without a delegate for the key nothing is fetched.
 */
object PushRepositoryFactory {

    const val PUSH_KEY_OFFER = "pushKeyOffer"
    const val PUSH_KEY_PROMO = "pushKeyPromo"
    private val OFFER_TYPES = listOf("CC", "PD")

    /** The push's own extras: pushOfferID and pushOfferType. */
    @JvmStatic
    fun fetchDataFromRepository(delegates: Map<String, RepositoryDelegate>, extras: Bundle?) =
        fetchDataFromRepository(delegates, extras?.getString("pushOfferID").orEmpty(), extras?.getString("pushOfferType").orEmpty())

    @JvmStatic
    fun fetchDataFromRepository(delegates: Map<String, RepositoryDelegate>, id: String, type: String) {
        if (OFFER_TYPES.any { it.equals(type, ignoreCase = true) }) {
            (delegates[PUSH_KEY_OFFER] as? LegacyOfferRepository.J4UOffersRepositoryDelegate)?.let {
                LegacyOfferRepository().fetchOfferDetails(id, it)
            }
        } else {
            (delegates[PUSH_KEY_PROMO] as? PromoRepository.PromoRepositoryDelegate)?.let {
                PromoRepository().fetchPromoCodeByDealId(id, it)
            }
        }
    }
}
