/*
 * Loads a recommendations carousel into the inherited productListLiveData, using the mBox value
 * that the caller assigns.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.repository.ProductListRepository

class AdobeRecsViewModel(val repository: ProductListRepository) : BaseProductListViewModel() {

    override fun setFilterType() = 2

    /**
     * Fetches only when the repository reports a store id; otherwise the LiveData is left as is.
     * refreshData makes the same request.
     */
    override fun fetchData() {
        if (repository.storeIdExists()) {
            repository.fetchAdobeRecsCarousel(productListLiveData,"",mBox)
        }
    }
    override fun refreshData() {
        if (repository.storeIdExists()) {
            repository.fetchAdobeRecsCarousel(productListLiveData,"",mBox)
        }
    }
    /**
     * Must be assigned before fetchData or refreshData runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBox: String

    class Factory(private val productListRepository: ProductListRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
              return AdobeRecsViewModel(productListRepository) as T
        }
    }
}
