/*
 * Drives the all-deals screen: it loads every deal at construction and applies coupon sort and
 * type filters in two steps. applyFilter builds a filtered preview from the master list and
 * publishes only its count. applyFilterChanges then commits the pending choices and pushes the
 * preview into the visible list. applyActiveFilter replays the committed choices, and applyFilter
 * must run before applyFilterChanges, because the latter publishes whatever filterDealsList holds.
 */
package com.gg.uma.feature.deals.viewmodel

import android.view.View

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.deals.ui.RefineCouponsBottomSheetFragment
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.deals.usecase.DealsUseCase
import com.dornerel.mcommerce.android.R

class DealsAllViewModel(private val dealsUseCase: DealsUseCase, clipOfferUseCase: ClipOfferUseCase) : DealsViewModel(dealsUseCase, clipOfferUseCase) {
    /**
     * These hold the committed sort and coupon type and change only in applyFilterChanges. The
     * private sortBy and couponType below hold the pending choice.
     */
    var refineSortBy: String = RefineCouponsBottomSheetFragment.SortBy.NEWEST
    var refineCouponType: String = RefineCouponsBottomSheetFragment.CouponType.ALL
    private var sortBy = RefineCouponsBottomSheetFragment.SortBy.NEWEST
    private var couponType = RefineCouponsBottomSheetFragment.CouponType.ALL
    private val filterDealsList = mutableListOf<BaseUiModel>()
    private var filterDealsCount = ""

    /**
     * The fetch starts before tabName is assigned.
     */
    init {
        fetchAllDealsData()
        tabName = "uma_add_all_coupons"
    }

    fun applyFilter(sortBy: String, couponType: String) {
        this.sortBy = sortBy
        this.couponType = couponType
        @Suppress("UNCHECKED_CAST")
        val uiModel = dealsUseCase.filterDealsUiData(dealsDataMasterList as List<DealUiModel>, sortBy, couponType)
        filterDealsList.clear()
        filterDealsList.addAll(uiModel.data)
        // The deal count model goes at index 0, ahead of the deals. With three matching deals the
        // list holds four items and the count posted is 3.
        filterDealsList.add(0, uiModel.dealCount)
        _filteredDealsCount.value = filterDealsList.size - 1
        filterDealsCount = uiModel.dealCount.text
    }

    fun applyFilterChanges() {
        refineSortBy = sortBy
        refineCouponType = couponType
        dealsDataList.clear()
        dealsDataList.addAll(filterDealsList)
        // The visible list and the LiveData both receive the preview built by the last applyFilter
        // call.
        _dealsLiveData.value = RecyclerDataWrapper(filterDealsList)
        _dealsCountLiveData.value = filterDealsCount
    }

    override fun applyActiveFilter() {
        applyFilter(refineSortBy, refineCouponType)
        applyFilterChanges()
    }

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        super.onClick(dataModel, pos, tag, view)
        when (view?.id) {
            R.id.iv_category_details_filter, R.id.tv_category_refine -> {

                screenNavigationLiveData.value = ScreenNavigation(R.id.tv_category_refine)
            }
        }
    }

    /**
     * forceRefresh skips the shouldRefreshData check and is passed on to fetchAllDealsData.
     */
    fun refreshDealsData(forceRefresh: Boolean = false) {
        if (shouldRefreshData() || forceRefresh) fetchAllDealsData(forceRefresh)
    }

    companion object {
        private val TAG = DealsAllViewModel::class.java.simpleName
    }
}
