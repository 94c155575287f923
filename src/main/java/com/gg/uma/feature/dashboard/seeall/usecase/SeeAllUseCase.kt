/*
 * A contract for streaming cached companion offers and turning a module's offer list into one
 * bottom sheet model.
 */
package com.gg.uma.feature.dashboard.seeall.usecase

import com.gg.uma.feature.dashboard.home.uimodel.BottomSheetUiModel
import com.gg.uma.room.companion_offer.CompanionOffer

import kotlinx.coroutines.flow.Flow

interface SeeAllUseCase {
    suspend fun getCachedOffers(): Flow<List<CompanionOffer?>>
    fun getAsSeeAllDeals(module: String, offers: List<CompanionOffer?>): BottomSheetUiModel?
}
