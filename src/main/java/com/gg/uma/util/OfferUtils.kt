/*
 * Builds an OfferObject from the given id and timestamp with setCMSBogo(false); it never returns
 * null.
 */
package com.gg.uma.util

import com.dornerel.mcommerce.android.model.OfferObject

object OfferUtils {
    fun getOfferObject(offerId: String?, offerTs: String?): OfferObject? {
        return OfferObject().apply {
            setId(offerId)
            setTs(offerTs)
            setCMSBogo(false)
        }
    }
}
