/*
 * Backs the cancel-subscription screen. It holds the loaded cancellation reasons and the chosen
 * index, derives bindable visibility and enable flags from them, and relays button clicks as
 * payload-free events. The screen loads reasons with fetchDeliverySubscriptionCancelReasons,
 * assigns them to reasonsList, records the user's pick in selectedReasonPosition, and only then
 * calls fetchCancelSubscription.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.CancelSubscriptionResponse
import com.dornerel.mcommerce.android.model.CancellationReasons
import com.dornerel.mcommerce.android.model.ReasonItem
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.gg.uma.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers

class DeliverySubscriptionCancelPlanViewModel(private val deliverySubscriptionRepository: DeliverySubscriptionRepository) :
    BaseObservableViewModel() {

    fun clickCancelSubscription() {
        clickCancelSubscription.call()
    }

    fun clickKeepPlan() {
        clickKeepPlan.call()
    }

    val clickCancelSubscription: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }
    val clickKeepPlan: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }


    companion object {
        /**
         * Sentinel index meaning no reason is selected yet.
         */
        const val NONE = -1
    }

    @Bindable
    var reasonsList: List<ReasonItem> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.reasonsList)
            notifyPropertyChanged(BR.itemsVisible)
        }

    var selectedReasonPosition = NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmCancelEnable)
        }

    @Bindable
    fun getItemsVisible() = reasonsList.isNotEmpty()

    @Bindable
    fun getConfirmCancelEnable() = selectedReasonPosition != NONE


    fun fetchDeliverySubscriptionCancelReasons(): LiveData<DataWrapper<CancellationReasons>> =
        liveData {
            val data = deliverySubscriptionRepository.fetchDeliverySubscriptionCancelReasons()
                .asLiveData(Dispatchers.IO)
            emitSource(data)
        }


    fun fetchCancelSubscription(): LiveData<DataWrapper<CancelSubscriptionResponse>> =
        liveData {
            // Indexes reasonsList with the selected position, so this throws with NONE (-1) or a
            // stale index. Call it only while getConfirmCancelEnable is true.
            val data = deliverySubscriptionRepository.fetchCancelSubscription(reasonsList[selectedReasonPosition])
                .asLiveData(Dispatchers.IO)
            emitSource(data)
        }


    class Factory(private val deliverySubscriptionRepository: DeliverySubscriptionRepository) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds this view model with the given repository.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DeliverySubscriptionCancelPlanViewModel(deliverySubscriptionRepository) as T
        }
    }
}
