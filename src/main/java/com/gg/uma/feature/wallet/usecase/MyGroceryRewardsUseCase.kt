/*
 * Declares the contract for the wallet rewards feature: one call streams rewards-and-deals data
 * wrapped for the UI, and the other streams cached redeemed-history results.
 */
package com.gg.uma.feature.wallet.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.wallet.model.MyGroceryRewardsAndDealsUiModel
import com.gg.uma.feature.wallet.model.RedeemedHistoryUiModel
import com.dornerel.core.component.data.DataWrapper
import kotlinx.coroutines.flow.Flow

interface MyGroceryRewardsUseCase {

    suspend fun fetchMyGroceryRewards(): Flow<DataWrapper<MyGroceryRewardsAndDealsUiModel>>

    suspend fun getCachedRedeemedRewards(): Flow<Resource<RedeemedHistoryUiModel>>
}
