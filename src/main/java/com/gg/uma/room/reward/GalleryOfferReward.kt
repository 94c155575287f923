/*
 * Describes one gallery offer reward that Gson reads from JSON through the SerializedName keys,
 * Room stores as a row of the gallery_offer_reward table, and Android can pass between components
 * as a Parcelable. Most fields are nullable strings, so JSON values that are absent or null stay
 * null rather than failing to parse.
 */
package com.gg.uma.room.reward

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.gg.uma.room.companion_offer.RoomStringListConverter
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The row key is groceryRewardId in column grocery_reward_id. The list fields events and
 * redemptions are stored through RoomStringListConverter. The mutable order field has no
 * SerializedName and defaults to 0, as do specialRank and rewardsRequired.
 */
@Entity(tableName = "gallery_offer_reward")
@TypeConverters(RoomStringListConverter::class)
@Parcelize
data class GalleryOfferReward(
    @SerializedName("offerPrice") val offerPrice: String?,
    @SerializedName("groceryRewardId") @ColumnInfo(name = "grocery_reward_id") @PrimaryKey val groceryRewardId: String,
    var order: Int = 0,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("offerTs") val offerTs: String? = null,
    @SerializedName("events") val events: List<String>? = emptyList(),
    @SerializedName("categoryRank") val categoryRank: String? = null,
    @SerializedName("generalDisclaimer") val generalDisclaimer: String? = null,
    @SerializedName("redemptions") val redemptions: List<String>? = null,
    @SerializedName("purchaseInd") val purchaseInd: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("specialRank") val specialRank: Int = 0,
    @SerializedName("rewardsRequired") val rewardsRequired: Int = 0,
    @SerializedName("offerPgm") val offerPgm: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("displayStartDate") val displayStartDate: String? = null,
    @SerializedName("displayEndDate") val displayEndDate: String? = null,
    @SerializedName("usageType") val usageType: String? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable
