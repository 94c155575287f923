/*
 * Wraps the gallery offer rewards, which Gson reads from the JSON key grOffers rather than
 * rewards.
 */
package com.gg.uma.api.model.reward

import com.gg.uma.room.reward.GalleryOfferReward
import com.google.gson.annotations.SerializedName

data class GalleryOfferRewardResponse(

    @SerializedName("grOffers")
    val rewards: List<GalleryOfferReward>
)
