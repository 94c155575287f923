/*
 * Collects order summary results, produced on the IO dispatcher, and on each success with data
 * replaces the OrderStatusUiModel row in homeDataList, posts the list with that row's position,
 * then updates DUG flags from it. Any flow exception is only logged, and collection stops.
 */
package com.gg.uma.feature.dashboard.home.viewmodel

import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.common.Status
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.gg.uma.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal suspend fun HomeViewModel.loadNextOrderDetails() {
    homeUseCase.getOrderSummaryData()
        .flowOn(Dispatchers.IO)
        .catch { LogUtil.d(HomeViewModel.TAG, "order summary flow exception: $it") }
        .collect { result ->
            if (result.status == Status.SUCCESS) {
                result.data?.let { orderStatus ->
                    val position = homeDataList.indexOfFirst { it is OrderStatusUiModel }
                    // With no OrderStatusUiModel row in the list, the result is dropped and DUG
                    // flags stay unchanged.
                    if (position >= 0) {
                        homeDataList[position] = orderStatus
                        _homeLiveData.postValue(
                            RecyclerDataWrapper(homeDataList, position)
                        )
                        updateDUGFlags(orderStatus)
                    }
                }
            }
        }
}
