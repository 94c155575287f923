/*
 * Collects cached summary results, produced on the IO dispatcher, and on each success with data
 * swaps the reward row of homeDataList for the new data and republishes the whole list.
 * REWARD_POSITION is overwritten with that row's index each time.
 */
package com.gg.uma.feature.dashboard.home.viewmodel

import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.common.Status
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal suspend fun HomeViewModel.observeRewardChanges() {
    homeUseCase.getCachedSummaryData()
        .flowOn(Dispatchers.IO)
        .collect { result ->
            if (result.status == Status.SUCCESS) {
                // The nullable type check also matches null entries, so this list is non-empty
                // when the current live data holds a RewardsUiData or a null item.
                val homeList = homeLiveData.value?.dataList?.filter { it is RewardsUiData? }
                if (!homeList.isNullOrEmpty()) {
                    result.data?.let {
                        // The reward row is found by its type. If no such entry exists, the index is -1
                        // and nothing changes.
                        REWARD_POSITION = homeDataList.indexOfFirst { item -> item is RewardsUiData }
                        if (REWARD_POSITION > -1) {
                            homeDataList.removeAt(REWARD_POSITION)
                            // Reinserting at the same index keeps every other row in its place.
                            homeDataList.add(REWARD_POSITION, result.data)
                            _homeLiveData.setValue(RecyclerDataWrapper(homeDataList))
                        }
                    }
                }
            }
        }
}
