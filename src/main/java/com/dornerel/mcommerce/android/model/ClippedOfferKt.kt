/*
 * Returns the clipped offers whose offerId is not in the given list, keeping their original order;
 * an empty ID list keeps every offer.
 */
@file:JvmName("ClippedOfferKt")

package com.dornerel.mcommerce.android.model

fun List<ClippedOffer>.getClipOffersNotInAppliedOffers(uniqueCPEOfferIds: List<String>): List<ClippedOffer> {
    val clipOffersNotInAppliedOffers = ArrayList<ClippedOffer>()
    for (clippedOffer in this) {
        if (!uniqueCPEOfferIds.contains(clippedOffer.offerId)) {
            clipOffersNotInAppliedOffers.add(clippedOffer)
        }
    }
    return clipOffersNotInAppliedOffers
}
