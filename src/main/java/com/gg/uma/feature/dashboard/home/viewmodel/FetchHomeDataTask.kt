package com.gg.uma.feature.dashboard.home.viewmodel

import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.common.Status
import com.gg.uma.feature.buyagain.uimodel.PopularProductsCarouselUiModel
import com.gg.uma.feature.buyagain.uimodel.ProductItemCarouselUiModel
import com.gg.uma.util.LogUtil
import com.gg.uma.util.UserUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 * Coroutine task behind `HomeViewModel.fetchDataForHomeScreen()`.
 *
 * Triggers [HomeViewModel.fetchPurchaseHistory], loads the home rows for the
 * selected store (via
 * [com.gg.uma.feature.dashboard.home.usecase.HomeUseCase.getHomeData]),
 * assembles the home feed and updates `_homeLiveData` / `_showShimmerView`.
 * On a non-success result it removes the pagination row
 * (`homeDataList.removeIf(VerticalPaginationPredicate)`) and shows the error
 * message once; afterwards it fires the one-time `_isContentLoaded` event.
 */
internal class FetchHomeDataTask(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.fetchPurchaseHistory()

        // Starts true when dashboard tutorials are not due, so the one-time _isContentLoaded event
        // below fires only when they are.
        viewModel.hasContentLoaded = !UserUtils.shouldShowDashBoardTutorials(viewModel.context)

        // Without a selected store nothing below runs: no shimmer change, no live data update and
        // no content-loaded event.
        val selectedStoreInfo = viewModel.homeUseCase.fetchSelectedStoreInfo() ?: return

        viewModel.homeUseCase
            .getHomeData(selectedStoreInfo.locactionId)
            .flowOn(Dispatchers.IO)
            .catch {
                LogUtil.d(HomeViewModel.TAG, "getHomeData flow exception $it")
                // Reset here because the last line of collect does not run once the flow has
                // thrown.
                viewModel.isFetchingHomeData = false
            }.collect {
                viewModel._showShimmerView.value = false
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.homeDataList.clear()
                        it.data?.let { streams -> viewModel.homeDataList.addAll(streams) }
                        // Popular items are inserted only when not all of them are already
                        // present, so a repeated fetch does not duplicate them.
                        if (!viewModel.homeDataList.containsAll(viewModel.popularItemsViewList)) {
                            viewModel.homeDataList.addAll(viewModel.getBuyAgainIndex(), viewModel.popularItemsViewList)
                        } else {
                            // If the first row is a product carousel, remove it and re-insert the
                            // popular items at the buy again index
                            viewModel.homeDataList.firstOrNull()?.let { firstItem ->
                                if (firstItem is ProductItemCarouselUiModel || firstItem is PopularProductsCarouselUiModel) {
                                    viewModel.homeDataList.remove(firstItem)
                                    viewModel.homeDataList.addAll(viewModel.getBuyAgainIndex(), viewModel.popularItemsViewList)
                                }
                            }
                        }
                        // Runs before selectedStoreId and currentShoppingMode are updated below,
                        // so it compares the new data against the previous store and mode.
                        if (viewModel.homeUseCase.shouldRefreshHomeData(viewModel.selectedStoreId, viewModel.currentShoppingMode)) {
                            viewModel._homeLiveData.value = RecyclerDataWrapper(viewModel.homeDataList)
                        } else {
                            viewModel._homeLiveData.value = RecyclerDataWrapper(viewModel.homeDataList)
                        }
                        // Recorded only on success, so a failed fetch keeps the last store and
                        // mode for the next comparison.
                        viewModel.selectedStoreId = selectedStoreInfo.locactionId
                        viewModel.currentShoppingMode = selectedStoreInfo.shoppingMode.orEmpty()
                        // Check for the automatic DUG arrival flow
                        viewModel.checkForAutomaticDugArrivalFlow()
                    }
                    else -> {
                        viewModel.homeDataList.removeIf(VerticalPaginationPredicate)
                        viewModel._homeLiveData.value = RecyclerDataWrapper(viewModel.homeDataList)
                        if (viewModel.shouldShowError) {
                            // show the error message only once
                            viewModel.shouldShowError = false
                            viewModel.errorMessageLiveData.value = it.message
                        }
                    }
                }
                viewModel.observeRewardDataForChange()
                if (!viewModel.hasContentLoaded) {
                    // fire the content loaded event only once
                    viewModel.hasContentLoaded = true
                    viewModel._isContentLoaded.call()
                }
                // Cleared after every emission, success or not.
                viewModel.isFetchingHomeData = false
            }
    }
}

/** What `HomeViewModel.fetchDataForHomeScreen()` launches. */
internal suspend fun HomeViewModel.loadHomeScreenData() = FetchHomeDataTask(this).run()
