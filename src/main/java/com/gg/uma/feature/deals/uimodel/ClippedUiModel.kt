/*
 * Carries one clipped deal's display text, offer id and offerTs as a parcelable list row whose
 * uiType defaults to the clipped-deal view holder layout.
 */
package com.gg.uma.feature.deals.uimodel

import android.os.Parcelable
import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import kotlinx.android.parcel.Parcelize

/**
 * Every data field is nullable, so the binding code must handle any of them being absent.
 */
@Parcelize
data class ClippedUiModel(
    val imageUrl: String?,
    val title: String?,
    val offerPrice: String?,
    val description: String?,
    val expiry: String?,
    val offerId: String?,
    val offerTs: String?,
    override var uiType: Int = R.layout.viewholder_clipped_deal_item
) : BaseUiModel, Parcelable
