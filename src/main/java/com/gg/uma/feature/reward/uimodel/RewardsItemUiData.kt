/*
 * Carries one reward offer's display fields as a parcelable UI model, with uiType defaulting to
 * the rewards item layout resource.
 */
package com.gg.uma.feature.reward.uimodel

import android.os.Parcelable
import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, and status and isClipped
 * stay mutable after construction.
 */
@Parcelize
data class RewardsItemUiData(
    val name: String?,
    val offerPrice: String?,
    val imageUrl: String?,
    val description: String?,
    val expiry: String?,
    val rewardsAvailableToRedeem: Boolean,
    val noOfRewardsRequired: Int?,
    val offerType: String?,
    val offerDetails: String?,
    val rewardType: String?,
    val offerDisclaimer: String?,
    val offerId: String?,
    val offerPgm: String?,
    var status: String?,
    var isClipped: Boolean,
    val contentDescription : String ,
    override var uiType: Int = R.layout.viewholder_rewards_item
) : BaseUiModel, Parcelable
