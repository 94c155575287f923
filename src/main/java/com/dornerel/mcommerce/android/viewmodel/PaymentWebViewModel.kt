/*
 * Backs the payment web screen with three data sources: a payment token that the checkout
 * repository loads into a caller-supplied MutableLiveData, delivery subscription payment details,
 * and a renewed access token. The last two sit in lazily started liveData builders that forward a
 * repository flow collected on Dispatchers.IO, so nothing is requested until an observer is
 * active. The nested Factory hands the three repositories to each new instance.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.mcommerce.android.model.Payment
import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository

import kotlinx.coroutines.Dispatchers

class PaymentWebViewModel(private val checkoutRepository: CheckoutRepository,
                            private val deliverySubscriptionRepository: DeliverySubscriptionRepository,
                              private val tokenRepository: TokenRepository) : BaseObservableViewModel() {

    /**
     * Results arrive only through the passed liveData, which the repository fills. A null uuid is
     * forwarded unchanged.
     */
    fun fetchPToken(liveData: MutableLiveData<DataWrapper<Payment>> = MutableLiveData() , uuid: String?) {
        checkoutRepository.getPToken(liveData, uuid)
    }

    //fetching delivery subscription payment details
    fun deliverySubscriptionPaymentDetails(): LiveData<DataWrapper<SubscriptionPaymentDetails>>{
        return liveData {
            val response = deliverySubscriptionRepository.fetchDeliverySubscriptionPaymentDetails()
            emitSource(response.asLiveData(Dispatchers.IO))
        }
    }

    /**
     * Emits the core component DataWrapper type rather than the repository DataWrapper used by the
     * other methods, so observers must import the matching type.
     */
    fun renewAccessToken(): LiveData<com.dornerel.core.component.data.DataWrapper<OktaAccessToken>>{
        return liveData {
            val response = tokenRepository.fetchSuspendedAccessToken(true)
            emitSource(response.asLiveData(Dispatchers.IO))
        }
    }

    class Factory(private val checkoutRepository: CheckoutRepository, private val deliverySubscriptionRepository: DeliverySubscriptionRepository, private val tokenRepository: TokenRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress(VIEW_MODEL_CASTING)
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PaymentWebViewModel(checkoutRepository, deliverySubscriptionRepository, tokenRepository) as T
        }
    }
}
