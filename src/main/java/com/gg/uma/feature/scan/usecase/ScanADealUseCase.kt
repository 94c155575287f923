/*
 * Defines scan-a-deal operations: fetch offers for a scanned UPC as a flow, and map companion
 * offers to deal UI models.
 */
package com.gg.uma.feature.scan.usecase

import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.scan.model.UpcScanOffersResponse
import com.gg.uma.room.companion_offer.CompanionOffer
import com.dornerel.core.component.data.DataWrapper
import kotlinx.coroutines.flow.Flow

interface ScanADealUseCase {
    /**
     * Declared nullable, so callers going through this interface must handle a null flow.
     */
    suspend fun fetchUPCOffers(
        upcCode: String,
        upcType: Int
    ): Flow<DataWrapper<UpcScanOffersResponse>>?

    fun getUPCOffersUiModel(offers: List<CompanionOffer>): List<DealUiModel>
}
