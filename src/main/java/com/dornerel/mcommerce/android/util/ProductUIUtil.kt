package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.model.OfferObject

/** What a product's screens show about its offers. */
object ProductUIUtil {

    /** How many of the offers the shopper has clipped. */
    @JvmStatic
    fun getClippedOffersCount(offers: List<OfferObject>): Int = offers.count { it.isClipped }
}
