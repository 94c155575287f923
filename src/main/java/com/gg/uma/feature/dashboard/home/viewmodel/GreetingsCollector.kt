package com.gg.uma.feature.dashboard.home.viewmodel

import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.dashboard.home.uimodel.HomeDealsCarouselUiModel
import com.gg.uma.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the greetings result of `HomeViewModel.fetchGreetings`.
 * On success it logs the data and refreshes `_homeLiveData` when the home
 * list contains a [HomeDealsCarouselUiModel].
 */
internal class GreetingsCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Only SUCCESS is handled. Other statuses show no error and leave the list untouched.
        when (value.status) {
            Status.SUCCESS -> {
                run {
                    LogUtil.d(HomeViewModel.TAG, value.data.toString())
                    // Only whether a deals carousel exists matters. The refresh re-posts the same
                    // homeDataList so the carousel can rebind, and it is skipped when the list has
                    // no such row.
                    val item =
                        viewModel.homeDataList
                            .asSequence()
                            .filterIsInstance<HomeDealsCarouselUiModel>()
                            .toList()
                            .firstOrNull()
                    item?.let {
                        // refresh home view here
                        viewModel._homeLiveData.value = RecyclerDataWrapper(viewModel.homeDataList)
                    }
                }
            }
            else -> {
                // no op
            }
        }
    }
}
