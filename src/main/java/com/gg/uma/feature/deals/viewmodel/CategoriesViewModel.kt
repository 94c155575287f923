/*
 * Turns clicks on the deals categories screen into navigation events and loads category data on
 * request. It builds on DealsViewModel and posts to that class's screenNavigationLiveData.
 */
package com.gg.uma.feature.deals.viewmodel

import android.os.Bundle
import android.view.View

import com.gg.uma.common.ScreenNavigation
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.deals.uimodel.CategoriesUiModel
import com.gg.uma.feature.deals.usecase.DealsUseCase
import com.dornerel.mcommerce.android.R

class CategoriesViewModel(private val dealsUseCase: DealsUseCase, clipOfferUseCase: ClipOfferUseCase) : DealsViewModel(dealsUseCase, clipOfferUseCase) {

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        super.onClick(dataModel, pos, tag, view)
        // A category row opens the category details screen with its categoryName under the "type"
        // key. Any other model goes to the work_in_progress destination.
        if (dataModel is CategoriesUiModel) {
            val bundle = Bundle()
            bundle.putString("type", dataModel.categoryName)
            screenNavigationLiveData.value = ScreenNavigation(R.id.action_dealsFragment_to_categoryDetailsFragment, bundle)
        } else {
            screenNavigationLiveData.value = ScreenNavigation(R.id.work_in_progress)
        }
    }

    /**
     * The superclass handler runs first. A click on tv_see_all then leads to work_in_progress, and
     * other views add nothing here.
     */
    override fun onClick(view: View, dataModel: Any?) {
        super.onClick(view, dataModel)
        when (view.id) {
            R.id.tv_see_all -> {
                screenNavigationLiveData.value = ScreenNavigation(R.id.work_in_progress)
            }
        }
    }

    /**
     * Fetches only when shouldRefreshData returns true; otherwise the call does nothing.
     */
    fun getDealsCategoriesData() {
        if (shouldRefreshData()) {
            fetchDealsCategoriesData()
        }
    }

    companion object {
        private val TAG = CategoriesViewModel::class.java.simpleName
    }
}
