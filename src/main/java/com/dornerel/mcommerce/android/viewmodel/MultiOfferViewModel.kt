/*
 * Holds the product identity fields (UPC, id, image, BOGO end date) that a caller sets, then hands
 * them to the repository and the offers. fetchOffers asks the repository to load offers by UPC
 * into productOffersLiveData, and assigning offersList stamps every offer with the current product
 * fields and refreshes both bound properties. The product fields must therefore be set before
 * offersList is assigned.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.util.LogAdapter

class MultiOfferViewModel(val offerRepository: OfferRepository) : BaseObservableViewModel() {

    var productUpc: String? = null
    var bogoAvailable = false
    var cmsBogoEndDate : String ?= null
    var productId: String? = null
    var productImageUrl: String? = null
    val productOffersLiveData = MutableLiveData<DataWrapper<MutableList<OfferObject>>>()
    /**
     * The fields are copied at assignment time, so changing productId or the others later does not
     * update offers already stored. offerTitle is also notified because it is computed from this
     * list.
     */
    @get:Bindable var offersList: List<OfferObject>? = null
        set(value) {
            field = value
            field?.forEach {
                it.productId = productId
                it.productImageUrl = productImageUrl
                it.productUpc = productUpc
                it.cmsBogoEndDate= cmsBogoEndDate
            }
            notifyPropertyChanged(BR.offersList)
            notifyPropertyChanged(BR.offerTitle)
        }

    /**
     * Returns false and logs a warning when productUpc is null. Otherwise it returns true right
     * after starting the lookup, and results arrive later through productOffersLiveData.
     */
    fun fetchOffers(): Boolean {
        productUpc?.let {
            offerRepository.fetchOffersByUpcFromDb(productOffersLiveData, it, bogoAvailable)
            return true
        } ?: run {
            LogAdapter.warning(this::class.java.simpleName, "Product Upc does not exist. showing offers will be ignored")
            return false
        }
    }

    @get:Bindable
    val offerTitle: String?
        get() {
            offersList?.let {
                // Offers with status "C" count as clipped. For example, 5 offers with 2 at "C"
                // fill the format with "2" and "5". The title is null while offersList is null.
                return getString(R.string.multiple_offers_clipped).format(it.filter {
                    it.status == "C"
                }.size.toString(), it.size.toString()) }
            ?: run { return null }
        }

    class Factory(private val offerRepository: OfferRepository) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MultiOfferViewModel(offerRepository) as T
        }
    }

}
