/*
 * Loads club card special products page by page through its own ProductListRepository, which posts
 * results into the inherited productListLiveData; fetchData and refreshData send the same request,
 * built from the inherited startIndex, the fixed page size, clubCardSpecialId and the literal
 * "clubcard".
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.ui.BaseProductListFragment

class ClubCardSpecialsDetailsViewModel : BaseCatalogProductListViewModel() {

    val productListRepository = ProductListRepository()

    /**
     * Sent as the id on every request, so assign it before fetchData or refreshData runs.
     */
    var clubCardSpecialId: String = ""

    override fun setFilterType(): Int {
        return 2
    }

    override fun fetchData() {
        productListRepository.fetchCatalogProductList(
            productListLiveData,
            startIndex,
            BaseProductListFragment.PRODUCT_COUNT_PER_PAGE,
            clubCardSpecialId,
            "clubcard"
        )
    }

    override fun refreshData() {
        productListRepository.fetchCatalogProductList(
            productListLiveData,
            startIndex,
            BaseProductListFragment.PRODUCT_COUNT_PER_PAGE,
            clubCardSpecialId,
            "clubcard"
        )
    }

    override fun paginationAvailable(): Boolean {
        return true
    }

    /**
     * Builds the view model with no arguments, whatever modelClass is asked for.
     */
    class Factory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ClubCardSpecialsDetailsViewModel() as T
        }
    }
}
