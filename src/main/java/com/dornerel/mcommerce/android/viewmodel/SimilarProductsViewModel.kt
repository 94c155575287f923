/*
 * Supplies paged similar-product results for the productId set before fetching. fetchData asks
 * ProductListRepository to fill productListLiveData with one page of PRODUCT_COUNT_PER_PAGE items,
 * starting at startIndex.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.ui.BaseProductListFragment

class SimilarProductsViewModel : BaseProductListViewModel() {

    private val repository = ProductListRepository()

    override fun paginationAvailable(): Boolean {
        return true
    }

    var productId : String = ""

    override fun fetchData() {
        repository.getSimilarProducts(productListLiveData, productId, startIndex,
            BaseProductListFragment.PRODUCT_COUNT_PER_PAGE
        )
    }

    override fun refreshData() {
    }

    override fun setFilterType(): Int {
        return 2
    }

    private var showSortFilterHeaderValue : Boolean = false

    /**
     * Always false, because nothing in this class changes the backing value, so the sort and
     * filter header stays hidden.
     */
    override val showSortFilterHeader: Boolean get() {
        return showSortFilterHeaderValue
    }

}
