/*
 * Holds one weekly coupon's display fields as a Parcelable list item whose uiType defaults to the
 * weekly coupon view holder layout.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import android.os.Parcelable
import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import kotlinx.android.parcel.Parcelize

/**
 * isActive and isClipped are vars, so they can change after creation; isClipped is nullable, so
 * null is a third state beside false.
 */
@Parcelize
data class WeeklyCouponUiData(
    val id: String,
    val imageUrl: String? = null,
    var isActive: Boolean = false,
    val name: String? = null,
    val expiry: String? = null,
    val priceUnit: String? = null,
    val description: String? = null,
    var isClipped: Boolean? = false,
    val offerTs: String? = null,
    val carouselTitle: String? = null,
    override var uiType: Int = R.layout.viewholder_weekly_coupon
) : BaseUiModel, Parcelable
