/*
 * Lets Room store PromoCode offer types as their enum ordinal integers and read them back.
 */
package com.gg.uma.room.promo

import androidx.room.TypeConverter

import com.dornerel.mcommerce.android.model.PromoCode

class PromoTypeConverter {
    /**
     * Any ordinal other than the two matched constants falls back to NEW_THIS_WEEK rather than
     * throwing.
     */
    @TypeConverter
    fun toOfferType(value: Int) = when (value) {
        PromoCode.OFFER_TYPES.NEW_THIS_WEEK.ordinal -> PromoCode.OFFER_TYPES.NEW_THIS_WEEK
        PromoCode.OFFER_TYPES.LIMITED_TIME_OFFER.ordinal -> PromoCode.OFFER_TYPES.LIMITED_TIME_OFFER
        else -> PromoCode.OFFER_TYPES.NEW_THIS_WEEK
    }

    @TypeConverter
    fun fromOfferType(value: PromoCode.OFFER_TYPES) = value.ordinal
}
