/*
 * Loads bogo products for one department page by page, passing the repository the shared list
 * LiveData, the current start index and a fixed page size.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.ui.BaseProductListFragment

class BogoProductListViewModel constructor(private val productListRepository: ProductListRepository) :
    BaseCatalogProductListViewModel() {
    var deptName = ""
    /**
     * Sent as the department id with every request, so callers set it before fetching.
     */
    var bogoDepartmentId: String = ""
    override fun paginationAvailable(): Boolean {
        return true
    }

    override fun fetchData() {
        productListRepository.fetchCatalogProductList(
            productListLiveData, startIndex,
            BaseProductListFragment.PRODUCT_COUNT_PER_PAGE, bogoDepartmentId, "bogo"
        )
    }

    /**
     * Repeats the fetch request unchanged, so a refresh reloads from whatever startIndex the base
     * class currently holds.
     */
    override fun refreshData() {
        productListRepository.fetchCatalogProductList(
            productListLiveData, startIndex,
            BaseProductListFragment.PRODUCT_COUNT_PER_PAGE, bogoDepartmentId, "bogo"
        )
    }

    // filter by aisle
    override fun setFilterType(): Int {
        return 2
    }

    class Factory(private val productListRepository: ProductListRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns BogoProductListViewModel whatever modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            return BogoProductListViewModel(productListRepository) as T
        }
    }
}
