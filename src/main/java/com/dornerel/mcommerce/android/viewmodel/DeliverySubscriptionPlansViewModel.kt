/*
 * Backs the subscription plans screen. It loads plan details from the repository and turns the FAQ
 * and terms-and-conditions clicks into one-shot events that the screen observes separately.
 * Because deliverySubscriptionPlansDetails uses a liveData builder, it is created with the view
 * model but starts collecting only once it has an active observer.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.dornerel.mcommerce.android.model.SubscriptionPlansResponse
import com.dornerel.mcommerce.android.model.SubscriptionsList
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.gg.uma.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers

class DeliverySubscriptionPlansViewModel(private val deliverySubscriptionRepository: DeliverySubscriptionRepository) : BaseAisleViewModel<SubscriptionsList>() {
    override val data: LiveData<DataWrapper<ArrayList<SubscriptionsList>>> get() {
        return MutableLiveData()
    }

    fun openFaqScreen() {
        openFaqPage.call()
    }

    fun openTermsAndConditionsScreen() {
        openTermsAndConditionsPage.call()
    }

    val openFaqPage: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }

    val openTermsAndConditionsPage: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }

    /**
     * Collects the repository flow on Dispatchers.IO and passes each wrapped result through
     * unchanged to observers of this property.
     */
    val deliverySubscriptionPlansDetails: LiveData<DataWrapper<SubscriptionPlansResponse>> =
        liveData {
            val data = deliverySubscriptionRepository.fetchDeliverySubscriptionPlans()
                .asLiveData(Dispatchers.IO).map { it }
            emitSource(data)
        }

    var returningCustomer = true

    class Factory(private val deliverySubscriptionRepository: DeliverySubscriptionRepository) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always returns this view model with the supplied repository.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DeliverySubscriptionPlansViewModel(deliverySubscriptionRepository) as T
        }
    }

}
