/*
 * Defines one grocery reward offer as a Room table row, with every field nullable so partly filled
 * records can still be stored. The class-level RoomStringListConverter lets Room persist the
 * events and redemptions lists, since Room cannot store List<String> columns directly.
 */
package com.gg.uma.feature.wallet.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.gg.uma.room.companion_offer.RoomStringListConverter

/**
 * Rows are keyed by groceryRewardId, so two items with the same id map to one row. Dates,
 * timestamps and prices stay as raw strings rather than parsed values.
 */
@Entity(tableName = "my_grocery_reward_item")
@TypeConverters(RoomStringListConverter::class)
data class MyGroceryRewardItem(
    @PrimaryKey val groceryRewardId: Int?,
    val rewardsRequired: Int?,
    val brand: String?,
    val generalDisclaimer: String?,
    val category: String?,
    val vndrBannerCd: String?,
    val isAddedToMyList: Boolean?,
    val title: String?,
    val priceType: String?,
    val priceSubType: String?,
    val image: String?,
    val offerPrice: String?,
    val description: String?,
    val status: String?,
    val startDate: String?,
    val endDate: String?,
    val offerTs: String?,
    val usageType: String?,
    val offerPgm: String?,
    val offerSubPgm: String?,
    val purchaseInd: String?,
    val commonPromoCodes: String?,
    val categoryRank: String?,
    val clipTs: String?,
    val events: List<String>?,
    val redemptions: List<String>?
)
