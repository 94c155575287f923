/*
 * Holds a rewards summary of points, available rewards and expiring rewards, parsed by Gson and
 * kept by Room in rewards_summary.
 */
package com.gg.uma.room.reward

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * id defaults to 1, so instances built with the default share one row key.
 */
@Entity(tableName = "rewards_summary")
@Parcelize
data class Rewards(
    @PrimaryKey val id: Long = 1,
    var lastUpdated: Long = System.currentTimeMillis(),
    @SerializedName("rewardPoints") val rewardPoints: Int,
    @SerializedName("rewardsAvailable") val rewardsAvailable: Int,
    @SerializedName("rewardsExpire") val rewardsExpire: Int
) : Parcelable
