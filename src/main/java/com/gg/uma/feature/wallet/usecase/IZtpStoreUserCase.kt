/*
 * Declares the contract for fetching help-card data as a flow of resource results.
 */
package com.gg.uma.feature.wallet.usecase

import com.gg.uma.api.model.dashboard.HelpCardResponse
import com.gg.uma.common.Resource
import kotlinx.coroutines.flow.Flow

interface IZtpStoreUserCase {
    suspend fun fetchZtpStore(): Flow<Resource<HelpCardResponse>>
}
