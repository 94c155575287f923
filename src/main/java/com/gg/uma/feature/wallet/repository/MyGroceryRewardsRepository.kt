/*
 * Declares two suspend functions that each return a Flow: one of reward items, and one of
 * rewards-and-deals UI models wrapped in DataWrapper.
 */
package com.gg.uma.feature.wallet.repository

import com.gg.uma.feature.wallet.model.MyGroceryRewardItem
import com.gg.uma.feature.wallet.model.MyGroceryRewardsAndDealsUiModel
import com.dornerel.core.component.data.DataWrapper
import kotlinx.coroutines.flow.Flow

interface MyGroceryRewardsRepository {
    /**
     * Both the emitted list and each item in it may be null.
     */
    suspend fun observeMyGroceryRewardsCached(): Flow<List<MyGroceryRewardItem?>?>
    suspend fun fetchMyGroceryRewards(): Flow<DataWrapper<MyGroceryRewardsAndDealsUiModel>>
}
