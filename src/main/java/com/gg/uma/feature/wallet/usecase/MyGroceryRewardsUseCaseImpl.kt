/*
 * Implements the rewards use case in two ways: the rewards fetch passes straight through to the
 * repository, and the repository's cached redeemed-rewards stream is turned into resource results
 * through the data mapper.
 */
package com.gg.uma.feature.wallet.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.wallet.datamapper.RedeemedHistoryDataMapper
import com.gg.uma.feature.wallet.model.RedeemedHistoryUiModel
import com.gg.uma.feature.wallet.repository.MyGroceryRewardsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MyGroceryRewardsUseCaseImpl(
    private val repository: MyGroceryRewardsRepository,
    private val dataMapper: RedeemedHistoryDataMapper
) : MyGroceryRewardsUseCase {
    override suspend fun fetchMyGroceryRewards() = repository.fetchMyGroceryRewards()

    override suspend fun getCachedRedeemedRewards(): Flow<Resource<RedeemedHistoryUiModel>> =
        repository.observeMyGroceryRewardsCached().map {
            // Each emission is mapped on its own. A null list becomes an error resource with code
            // 1002, while a non-null list has its null entries removed before mapping, so an empty
            // list still succeeds.
            it?.let {
                Resource.success(dataMapper.getRedeemRewardUiModel(it.filterNotNull()))
            } ?: Resource.error("Received data is empty", 1002, null,
                Exception("Received data is empty"))
        }
}
