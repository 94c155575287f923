/*
 * Describes a large promo card row: optional header, subHeader and coupon text, an image URL, a
 * promo id and a PromoCode.
 */
package com.gg.uma.feature.deals.uimodel

import android.os.Parcelable
import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.PromoCode
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property, so PromoCode must itself be parcelable.
 */
@Parcelize
data class PromoLargeCardUiModel(
    val header: String? = null,
    val subHeader: String? = null,
    val coupon: String? = null,
    val imageUrl: String?,
    val promoId: String?,
    val promoCode : PromoCode,
    override var uiType: Int = R.layout.viewholder_promo_big_card
) : Parcelable , BaseUiModel
