/*
 * Helpers that keep non-CMS applied offers and their distinct ids.
 */
@file:JvmName("AppliedOfferKt")

package com.dornerel.mcommerce.android.model

/**
 * Offers with a null source are kept too.
 */
fun List<AppliedOffer>.getJ4UOffers() =
    filter { it.source != AppliedOffer.Source.CMS }

fun List<AppliedOffer>.getUniqueJ4UOfferIds() =
    getJ4UOffers().distinctBy { it.offerId }.mapNotNull { it.offerId }
