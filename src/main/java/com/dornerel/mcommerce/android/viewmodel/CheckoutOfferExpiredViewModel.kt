package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.CartItem
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper

/**
 * Lists cart items whose offers have expired. fetchProductsWithExpiringOffers hands the shared
 * productsLiveData to the repository, which fills it. getProducts reads that holder's current
 * value for data binding. notifyVariables re-sends BR.products so the bound list reloads after new
 * data arrives.
 */
class CheckoutOfferExpiredViewModel(val repository: CheckoutRepository) : BaseObservableViewModel() {

    var productsLiveData = MutableLiveData<DataWrapper<GetCartResponse>>()

    @Bindable
    fun getProducts(): ArrayList<CartItem> {
        return if (productsLiveData != null
            && productsLiveData?.value != null
            && productsLiveData?.value?.status == DataWrapper.STATUS.SUCCESS
        ) {
            productsLiveData?.value?.data?.cartItemsList ?: ArrayList()
        }
        else {
            ArrayList()
        }
    }

    /**
     * Returns whatever LiveData the repository gives back, and passes it the same productsLiveData
     * that getProducts reads.
     */
    fun fetchProductsWithExpiringOffers(date: String): MutableLiveData<DataWrapper<GetCartResponse>> {
        return repository.getProductsWithExpiringOffers(productsLiveData, date)
    }

    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.products)
    }

    class Factory(private val repo: CheckoutRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CheckoutOfferExpiredViewModel(repo) as T
        }
    }
}
