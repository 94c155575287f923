/*
 * Describes one deal as a parcelable list row: only id is required, and every other field defaults
 * to null except isPersonalisedDeal, isClipped and uiType.
 */
package com.gg.uma.feature.deals.uimodel

import android.os.Parcelable
import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import kotlinx.android.parcel.Parcelize

/**
 * isClipped is a nullable Boolean that defaults to false, so null and false can both reach the
 * binding code; uiType is a var that defaults to the deal item layout.
 */
@Parcelize
data class DealUiModel(
    val id: String,
    val name: String? = null,
    val expiry: String? = null,
    val imageUrl: String? = null,
    val priceUnit: String? = null,
    val description: String? = null,
    val showBuyAgain: Boolean? = null,
    val purchaseRank: String? = null,
    val type: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val isPersonalisedDeal: Boolean = false,
    val isClipped: Boolean? = false,
    val carouselTitle: String? = null,
    val offerTs: String? = null,
    override var uiType: Int = R.layout.viewholder_deal_item
) : Parcelable, BaseUiModel
