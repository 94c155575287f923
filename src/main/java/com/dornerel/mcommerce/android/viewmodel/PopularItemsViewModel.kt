/*
 * Shows the most popular products read from the local database, with pagination switched off and
 * only the sort option enabled.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.repository.ProductListRepository

class PopularItemsViewModel : BaseProductListViewModel() {

    private val productListRepository = ProductListRepository()
    override fun paginationAvailable(): Boolean {
        return false
    }
    override fun onlySortOptionEnabled(): Boolean {
        return true
    }

    /**
     * fetchData and refreshData make the same call with the same count, so a refresh reloads the
     * whole list into productListLiveData.
     */
    override fun fetchData() {
        productListRepository.fetchMostPopularProductsFromDb(productListLiveData, 100)
    }

    override fun refreshData() {
        productListRepository.fetchMostPopularProductsFromDb(productListLiveData, 100)
    }

    class Factory : ViewModelProvider.NewInstanceFactory() {
        @Suppress(VIEW_MODEL_CASTING)
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PopularItemsViewModel() as T
        }
    }
}
