/*
 * Shows the catalog products of one promo code, with an injected header model above them and an
 * expandable deals detail text. The list starts as an empty successful result, so the screen has
 * data before any fetch. fetchData loads products by the promo's dealID, and
 * transformationCallback prepends the header to the loaded list.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.PromoRepository

class PromoCodeDetailsViewModel(val repository: PromoRepository) : BaseProductListViewModel() {

    var promoCode: PromoCode? = null
    var headerObject: ProductModel? = null
    override val showSortFilterHeader = false

    var expandDealsDetailsText: Boolean = false
        @Bindable get() = field
        set(value) {
            // Both properties are notified because getExpandedDrawable derives its arrow icon from
            // this flag, and bindings would otherwise show a stale arrow.
            field = value
            notifyPropertyChanged(BR.expandDealsDetailsText)
            notifyPropertyChanged(BR.expandedDrawable)
        }

    @Bindable
    fun getExpandedDrawable(): Int {
        return if (expandDealsDetailsText) {
            R.drawable.ic_up_arrow
        } else {
            R.drawable.ic_down_arrow
        }
    }

    init {
        productListLiveData.value = DataWrapper(arrayListOf(), DataWrapper.STATUS.SUCCESS)
    }

    fun injectHeader(headerModel: ProductModel) {
        headerObject = headerModel
    }

    /**
     * Works on a mutable copy of the data. When a header is set, it goes in at index 0, so three
     * products become four items. A null data list stays null, and a null header leaves the copy
     * unchanged.
     */
    override val transformationCallback: (DataWrapper<List<ProductModel>>.() -> Unit)?
        get() = transform@{
            this.let {
                val list = it.data?.toMutableList()
                if (headerObject != null && list != null) {
                    list.add(0, headerObject!!)
                }
                it.data = list
            }
        }


    override fun fetchData() {
        // dealID is null when promoCode has not been assigned before fetching.
        repository.fetchPromoCodeCatalogProductsDetails(productListLiveData, promoCode?.dealID)
    }

    override fun refreshData() {
    }

        fun expandCollapseDealsDetailText() {
            expandDealsDetailsText = !expandDealsDetailsText
        }

    class Factory(val repository: PromoRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress(VIEW_MODEL_CASTING)
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PromoCodeDetailsViewModel(repository) as T
        }
    }
}
