package com.gg.uma.api.model.companion_offer

import com.gg.uma.room.companion_offer.CompanionOffer
import com.google.gson.annotations.SerializedName

/*
* Companion API response
* */
data class CompanionOfferResponse(
    @SerializedName("companionGalleryOfferList")
    val companionOfferList: List<CompanionOffer>,
)
