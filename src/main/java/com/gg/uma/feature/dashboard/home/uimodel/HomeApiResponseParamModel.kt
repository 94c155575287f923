/*
 * Holds six nullable results side by side, so offers, help, order status, carousel, rewards and
 * aisle data travel as one value.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel
import com.gg.uma.room.aisle.AisleDataEntity
import com.gg.uma.room.companion_offer.CompanionOffer

/**
 * Every field is nullable, so any part can be absent or null without blocking the rest.
 */
data class HomeApiResponseParamModel(
    val offers: List<CompanionOffer>?,
    val helpUiModel: HelpUiModel?,
    val orderSummaryUiModel: OrderStatusUiModel?,
    val productAemCarouselUiModel: ProductAemCarouselUiModel?,
    val rewardSummaryData: RewardsUiData?,
    val aisleList: List<AisleDataEntity>?,
)
