/*
 * Gives a data-bound order history screen its rows and passes cancel and edit actions on to
 * OrderRepository. syncOrderHistory has the repository post results into ordersLiveData. The
 * orders getter rebuilds a flat list of rows from whatever that LiveData holds each time it is
 * read, and notifyOrders makes the binding read it again. cancelOrder stores requestedOrderId, and
 * isCurrentlyEditing and later default-argument cancels reuse it. Reading orders also writes the
 * past-order count back to the repository as a side effect.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.OrderObject
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.nwhandler.dataparser.SlotsParser
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.Utils

class OrderHistoryViewModel(private val orderRepository: OrderRepository) : BaseObservableViewModel() {

    /**
     * Set by every cancelOrder call, including a null argument, so isCurrentlyEditing and a later
     * argument-less cancelOrder work on the last id passed in.
     */
    var requestedOrderId: String? = null
    val ordersLiveData = MutableLiveData<DataWrapper<OrderHistoryResponse>>()
    val cancelOrderLiveData = MutableLiveData<DataWrapper<Boolean>>()

    // Built from the latest order history: section headers, orders and placeholder rows
    @get:Bindable
    var orders: List<OrderDetails> = emptyList()
        get() {
            // Each read builds the list again from ordersLiveData and never uses the stored field,
            // so with no data the result is empty. For example, two current orders, no past orders
            // and the chat bot off give five rows: a type 0 header, two type 4 rows, a type 0
            // header and one type 3 row.
            ordersLiveData.value?.data?.let {
                val orders = mutableListOf<OrderDetails>()
                orders.add(
                    OrderDetails(
                        type = 0,
                        name = getString(R.string.order_due_for_delivery_erum)
                    )
                )
                if (!it.currentOrders.isNullOrEmpty()) {
                    orders.addAll(getOrders(it.currentOrders!!, 4))
                } else {
                    orders.add(
                        OrderDetails(
                            type = 3,
                            name = getString(R.string.no_order_due_for_delivery)
                        )
                    )
                }
                // Without braces only the next line is conditional, so the type 6 row between the
                // two sections appears only when shouldShowChatBot returns true.
                if(Utils.shouldShowChatBot())
                orders.add(OrderDetails(type = 6))
                orders.add(
                    OrderDetails(
                        type = 0,
                        name = getString(R.string.past_order)
                    )
                )
                if (!it.pastOrders.isNullOrEmpty()) {
                    // Every read of orders, and so every binding refresh, writes this count to the
                    // repository again.
                    orderRepository.setPastOrderCount(it.pastOrders!!.size)
                    orders.addAll(getOrders(it.pastOrders!!, 5))
                } else {
                    orderRepository.setPastOrderCount(0)
                    orders.add(
                        OrderDetails(
                            type = 3,
                            name = getString(R.string.no_completed_orders)
                        )
                    )
                }
                return orders.toList()
            }
            return emptyList()
        }

    private fun getOrders(
        orderList: List<OrderDetails?>,
        orderType: Int
    ): List<OrderDetails> {
        // Null entries are dropped. The same OrderDetails objects held in ordersLiveData then have
        // their type overwritten in place, so repeated reads set the same value again.
        val orders = orderList.filterNotNull()
        val newOrderList = arrayListOf<OrderDetails>()

        orders.forEach { order ->
            order.type = orderType
            newOrderList.add(order)
        }

        return newOrderList
    }

    fun syncOrderHistory(): LiveData<DataWrapper<OrderHistoryResponse>> {
        // The repository is given ordersLiveData to post into, and the orders getter reads that
        // LiveData.
        return orderRepository.getOrderHistory(ordersLiveData)
    }

    /**
     * Calling this without an argument retries with the stored id. Passing null clears the stored
     * id, and no request is made.
     */
    fun cancelOrder(orderId: String? = requestedOrderId) {
        this.requestedOrderId = orderId
        this.requestedOrderId?.let {
            orderRepository.cancelOrder(cancelOrderLiveData, it)
        }
    }

    /**
     * Relies on requestedOrderId, which only cancelOrder or a direct assignment sets.
     */
    fun isCurrentlyEditing() = orderRepository.isCurrentlyEditing(requestedOrderId)

    /**
     * Returns true only in modify mode, when a modify order number exists and no non-null current
     * order has that id. If ordersLiveData has no data, the chain gives null, null == -1 is false,
     * and the result is false.
     */
    fun isEditedOrderCompleted(): Boolean {
        if (orderRepository.isInModifyOrderMode()) {
            orderRepository.getModifyOrderNumber()?.let { editedOrderNumber ->
                return ordersLiveData.value?.data?.currentOrders?.filterNotNull()?.indexOfFirst { orders ->
                    orders.orderId == editedOrderNumber
                } == -1
            }
        }
        return false
    }

    fun enterEditOrderMode(orderObject: OrderObject, modifyMode: Boolean = true) {
        // The preferences are cleared before the new modify order is stored, so no earlier order
        // state is left mixed in with it.
        orderRepository.orderPreferences().clear(true)
        orderRepository.orderPreferences().setModifyOrder(orderObject, modifyMode)
    }

    fun getOrderObjectFromERumsOrder(order: OrderDetails): OrderObject {
        val orderObject = OrderObject()
        // A missing or non-numeric id becomes 0; for example, "A12" gives 0 and "1042" gives 1042.
        var orderNumber = 0;
        if (order.orderId != null) {
            orderNumber = order.orderId.toIntOrNull() ?: 0
        }
        orderObject.orderNumber = orderNumber
        orderObject.address = order.orderAddress
        orderObject.storeId = order.storeId ?: ""
        orderObject.price = order.total?.toDouble() ?: 0.0
        orderObject.date = SlotsParser.getDateTime(
            order.displayStartTS,
            order.displayEndTS,
            order.serviceType
        )
        // Stored as 1 only when hasRestrictedItems is true; false and null both give 0.
        orderObject.orderRestricted = if (order.hasRestrictedItems == true) 1 else 0
        orderObject.serviceType = order.serviceType
        orderObject.deliveryType = order.deliveryType

        return orderObject
    }

    fun notifyOrders() {
        // Makes the binding read the orders getter again, which rebuilds the rows from the current
        // LiveData value.
        notifyPropertyChanged(BR.orders)
    }

    /**
     * create ignores modelClass and always returns an OrderHistoryViewModel, so the unchecked cast
     * only holds when that class is requested.
     */
    class Factory(private val orderRepository: OrderRepository) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            OrderHistoryViewModel(orderRepository) as T
    }

    companion object {
        const val MESSAGE_EXPERIENCE = "orders"

    }
}
