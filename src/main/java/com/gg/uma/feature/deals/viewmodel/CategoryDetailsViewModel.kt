/*
 * Handles the category details screen. Taps on the refine and filter controls lead to the
 * work_in_progress destination, and the deals for one category are fetched on demand.
 */
package com.gg.uma.feature.deals.viewmodel

import android.view.View

import com.gg.uma.common.ScreenNavigation
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.deals.usecase.DealsUseCase
import com.dornerel.mcommerce.android.R

class CategoryDetailsViewModel(dealsUseCase: DealsUseCase, clipOfferUseCase: ClipOfferUseCase) : DealsViewModel(dealsUseCase, clipOfferUseCase) {

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        super.onClick(dataModel, pos, tag, view)
        when (view?.id) {
            R.id.iv_category_details_filter, R.id.tv_category_refine -> {
                screenNavigationLiveData.value = ScreenNavigation(R.id.work_in_progress)
            }
        }
    }

    /**
     * Fetches deals for categoryType only when shouldRefreshData returns true, so a second call
     * with a different category may be ignored.
     */
    fun getAllDealsDataForCategory(categoryType: String) {
        if (shouldRefreshData())
            fetchDealsForCategoryType(categoryType)
    }

    companion object {
        private val TAG = CategoryDetailsViewModel::class.java.simpleName
    }
}
