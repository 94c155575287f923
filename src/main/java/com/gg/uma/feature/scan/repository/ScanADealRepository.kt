/*
 * Declares how offers for a scanned UPC code and its type are fetched, as a flow of wrapped
 * results.
 */
package com.gg.uma.feature.scan.repository

import com.gg.uma.feature.scan.model.UpcScanOffersResponse
import com.dornerel.core.component.data.DataWrapper

import kotlinx.coroutines.flow.Flow

interface ScanADealRepository {

    suspend fun fetchUPCOffers(
        upcCode: String,
        upcType: Int
    ): Flow<DataWrapper<UpcScanOffersResponse>>
}
