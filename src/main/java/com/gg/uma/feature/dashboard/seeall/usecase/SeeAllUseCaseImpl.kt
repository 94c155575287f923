/*
 * Passes the deals repository's cached companion offers through unchanged and maps an offer list
 * into the see-all bottom sheet model with the data mapper. Neither method keeps state, so they
 * can be called in any order.
 */
package com.gg.uma.feature.dashboard.seeall.usecase

import com.gg.uma.feature.dashboard.home.uimodel.BottomSheetUiModel
import com.gg.uma.feature.dashboard.seeall.datamapper.SeeAllDataMapper
import com.gg.uma.feature.deals.repository.DealsRepository
import com.gg.uma.room.companion_offer.CompanionOffer

import kotlinx.coroutines.flow.Flow

class SeeAllUseCaseImpl constructor(
    private val dealsRepository: DealsRepository,
    private val seeAllDataMapper: SeeAllDataMapper
) : SeeAllUseCase {

    override suspend fun getCachedOffers(): Flow<List<CompanionOffer?>> {
        // The repository's flow is returned as is; nothing runs until a caller collects it.
        return dealsRepository.fetchCompanionOffersCached()
    }

    override fun getAsSeeAllDeals(
        module: String,
        offers: List<CompanionOffer?>
    ): BottomSheetUiModel? {
        // Null offers are left out; the mapper's result, including null, is returned as is.
        return seeAllDataMapper.convertToDealsUiData(module, offers.filterNotNull())
    }


}
