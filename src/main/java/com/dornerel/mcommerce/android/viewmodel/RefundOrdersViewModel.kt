/*
 * Loads refund orders from OrderRepository as LiveData, marks failed loads in a bindable error
 * property, reports an analytics state and puts an optional header item at the front of the list.
 * fetchData clears the error flag, then maps each repository emission on Dispatchers.IO. A header
 * set through setHeaderView before an emission is mapped is inserted into that emission. Retry
 * taps are sent out through onTryAgainClicked as a one-shot event.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.RefundOrder
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.gg.uma.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

class RefundOrdersViewModel(private val orderRepository: OrderRepository) :
    BaseObservableViewModel() {
    private var headerView: RefundOrder? = null

    @get:Bindable
    var refundOrderList: List<RefundOrder> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.refundOrderList)
        }

    @get:Bindable
    var retrieveItemsError:Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.retrieveItemsError)
        }

    val onTryAgainClicked by lazy { SingleLiveEvent<Any>() }

    class Factory(private val orderRepository: OrderRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RefundOrdersViewModel(orderRepository) as T
        }
    }

    fun onTryAgainClicked() {
        onTryAgainClicked.call()
    }

    fun fetchData(): LiveData<DataWrapper<List<RefundOrder>>> = liveData {
        // Reset before the fetch so that an earlier failure does not keep the error state showing.
        retrieveItemsError = false
        emitSource(orderRepository.fetchRefundOrders().map { result ->
            retrieveItemsError = (result.status == DataWrapper.STATUS.FAILED)
            if (!retrieveItemsError) {
                trackRefundOrders(result.data!!)
            }
            // The header goes at index 0 of each emitted list, so orders [A, B] reach the screen
            // as [header, A, B]. This needs the data to be a mutable list.
            getHeaderView()?.let { header ->
                (result.data as MutableList<RefundOrder>?)?.add(0, header)
            }
            result
        }.asLiveData(Dispatchers.IO))
    }

    internal fun trackRefundOrders(refundOrderList: List<RefundOrder>) {
        // An empty list reports REFUND_NO_ORDERS, and one or more orders reports
        // REFUND_LIST_OF_ORDERS.
        if (refundOrderList.isNotEmpty()) {
            AnalyticsReporter.trackState(AnalyticsScreen.REFUND_LIST_OF_ORDERS);
        } else {
            AnalyticsReporter.trackState(AnalyticsScreen.REFUND_NO_ORDERS);
        }
    }

    fun getHeaderView(): RefundOrder? {
        return headerView
    }

    fun setHeaderView(headerView: RefundOrder?) {
        this.headerView = headerView;
    }
}
