/*
 * Implements the scan-a-deal use case as a thin pass-through: offer lookups go to the repository
 * and UI mapping goes to the see-all data mapper, with no state or logic of its own.
 */
package com.gg.uma.feature.scan.usecase

import com.gg.uma.feature.dashboard.seeall.datamapper.SeeAllDataMapper
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.scan.model.UpcScanOffersResponse
import com.gg.uma.feature.scan.repository.ScanADealRepository
import com.gg.uma.room.companion_offer.CompanionOffer
import com.dornerel.core.component.data.DataWrapper
import kotlinx.coroutines.flow.Flow

class ScanADealUseCaseImpl(
    private val repository: ScanADealRepository,
    private val seeAllDataMapper: SeeAllDataMapper
) : ScanADealUseCase {

    /**
     * Narrows the interface's nullable return to the non-null flow the repository gives back.
     */
    override suspend fun fetchUPCOffers(
        upcCode: String,
        upcType: Int
    ): Flow<DataWrapper<UpcScanOffersResponse>> {
        return repository.fetchUPCOffers(upcCode, upcType)
    }

    override fun getUPCOffersUiModel(offers: List<CompanionOffer>): List<DealUiModel> {
        return seeAllDataMapper.asDealUiModel(offers)
    }
}
