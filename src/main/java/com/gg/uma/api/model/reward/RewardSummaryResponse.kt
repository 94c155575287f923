/*
 * Pairs the reward summary with any service errors; Gson leaves either field null when its JSON
 * key is missing.
 */
package com.gg.uma.api.model.reward

import com.gg.uma.room.reward.Rewards
import com.google.gson.annotations.SerializedName

data class RewardSummaryResponse(
    @SerializedName("rewards")
    val rewards: Rewards?,
    @SerializedName("serviceErrors")
    val serviceErrors: List<ServiceErrors>?
)
