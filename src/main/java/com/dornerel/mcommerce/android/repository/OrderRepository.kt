/*
 * Wraps order-related network requests and the stored modify-order state for the app's order
 * screens. Every request follows one chain: NetworkFactory.create picks a service factory,
 * setCallBack attaches a delegate, a request method fills in the call, and startNwConnection or
 * startSuspendedNwConnection runs it. Results reach callers in one of three ways: posted to a
 * MutableLiveData, sent into a channelFlow through runBlocking inside a plain delegate, or sent
 * through a suspending delegate built by suspendedSender. Two preference stores are the only state
 * the class keeps. They supply the customer id, the email and the modify-order flags that requests
 * and checks read.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.MissingItem
import com.dornerel.mcommerce.android.model.RefundOrder
import com.dornerel.mcommerce.android.model.RefundOrderDetailsResponse
import com.dornerel.mcommerce.android.model.RefundOrderHistoryResponse
import com.dornerel.mcommerce.android.model.RefundOrderSubmittedResponse
import com.dornerel.mcommerce.android.model.checkout.Promotion
import com.dornerel.mcommerce.android.model.order.OrderCountResponse
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.model.slot.Slots
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.runBlocking

/**
 * Implements OrderInfoRepository. The slot lookup, the availability forecast and the slot
 * reservation are that interface's overrides, and the other members are extra to it.
 */
class OrderRepository : OrderInfoRepository {
    /**
     * Both preference stores are built once for each repository, from the application context held
     * by Settings. The instance methods below read and write through these two fields.
     */
    private var orderPreferences = OrderPreferences(Settings.GetSingltone().getAppContext())
    private var userPreferences = UserPreferences(Settings.GetSingltone().getAppContext())

    /**
     * Returns the stored order number only while modify-order mode is on. With the mode off it
     * returns null, even if a number is still stored.
     */
    fun getModifyOrderNumber(): String? {
        return if (orderPreferences.isInModifyOrderMode()) {
            orderPreferences.getModifyOrderNumber()
        } else null
    }

    /**
     * Follows the same rule as getModifyOrderNumber: the stored store id is returned only in
     * modify-order mode, and null otherwise.
     */
    fun getModifyOrderStoreId(): String? {
        return if (orderPreferences.isInModifyOrderMode()) {
            orderPreferences.getModifyOrderStoreId()
        } else null
    }

    /**
     * Returns the Features flag as it is, without checking any user or order state.
     */
    fun wugEnabled() = Features.WUG_PHASE_1
    fun isInModifyOrderMode() = orderPreferences.isInModifyOrderMode()

    /**
     * Reads the count straight from order preferences; no network call is made.
     */
    fun getPastOrderCount(): Int {
        return orderPreferences.getPastOrderCount()
    }

    fun setPastOrderCount(count: Int) {
        orderPreferences.setPastOrderCount(count)
    }

    suspend fun fetchRefundOrders() = channelFlow<DataWrapper<List<RefundOrder>>> {
        // Keeps a reference to the ProducerScope, because inside the anonymous delegate below,
        // this refers to the delegate and not to the flow.
        val collector = this
        NetworkFactory
            .create(SVSSNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<RefundOrderHistoryResponse> {
                // Forwards the orders of the network result into the flow
                override fun onSuccess(response: RefundOrderHistoryResponse) {
                    // The callback is not a suspend function, so runBlocking bridges it to the
                    // suspending send. The flow completes when this block returns, so the value
                    // only reaches the collector if the callback runs before
                    // startSuspendedNwConnection returns.
                    runBlocking { collector.send(DataWrapper(response.orderDetails.orEmpty().toMutableList(), DataWrapper.STATUS.SUCCESS)) }
                }

                // A failure sends a FAILED wrapper with null data, passing errorString and
                // errorCode on unchanged. It uses the same runBlocking bridge and timing limit as
                // success.
                override fun onError(error: NetworkError) {
                    runBlocking {
                        collector.send(
                            DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
                        )
                    }
                }
            })
            .fetchRefundOrderHistory(userPreferences.getSafeCustGuID())
            .startSuspendedNwConnection()
    }

    /**
     * Works like fetchRefundOrders but emits the whole response, wrapped in the core DataWrapper
     * type rather than the unqualified one. The request carries the customer id and the email as
     * well as the order id.
     */
    suspend fun fetchRefundOrderDetails(orderId: String) =
        channelFlow<com.dornerel.core.component.data.DataWrapper<RefundOrderDetailsResponse>> {
            val collector = this
            NetworkFactory
                .create(SVSSNetworkFactory::class)
                .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<RefundOrderDetailsResponse> {
                    // Forwards the network result into the flow
                    override fun onSuccess(response: RefundOrderDetailsResponse) {
                        runBlocking {
                            collector.send(
                                com.dornerel.core.component.data.DataWrapper(
                                    response,
                                    com.dornerel.core.component.data.DataWrapper.STATUS.SUCCESS
                                )
                            )
                        }
                    }

                    override fun onError(error: NetworkError) {
                        runBlocking {
                            collector.send(
                                com.dornerel.core.component.data.DataWrapper(
                                    null,
                                    com.dornerel.core.component.data.DataWrapper.STATUS.FAILED,
                                    error.errorString,
                                    error.errorCode
                                )
                            )
                        }
                    }
                })
                .fetchRefundOrderDetails(orderId, userPreferences.getSafeCustGuID(), userPreferences.getEmail())
                .startSuspendedNwConnection()
        }

    /**
     * Sends the refund request with the order id, the nullable store number, the customer id and
     * the list of missing items, each passed on unchanged. Exactly one SUCCESS or FAILED core
     * wrapper is sent, whichever callback fires.
     */
    suspend fun submitRefundOrder(
        orderId: String,
        storeNumber: String?,
        missingItems: List<MissingItem>
    ) = channelFlow<com.dornerel.core.component.data.DataWrapper<RefundOrderSubmittedResponse>> {
        val collector = this
        NetworkFactory
            .create(SVSSNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<RefundOrderSubmittedResponse> {
                // Forwards the network result into the flow
                override fun onSuccess(response: RefundOrderSubmittedResponse) {
                    runBlocking {
                        collector.send(
                            com.dornerel.core.component.data.DataWrapper(
                                response,
                                com.dornerel.core.component.data.DataWrapper.STATUS.SUCCESS
                            )
                        )
                    }
                }

                override fun onError(error: NetworkError) {
                    runBlocking {
                        collector.send(
                            com.dornerel.core.component.data.DataWrapper(
                                null,
                                com.dornerel.core.component.data.DataWrapper.STATUS.FAILED,
                                error.errorString,
                                error.errorCode
                            )
                        )
                    }
                }
            })
            .submitOrderRefund(
                orderId,
                storeNumber,
                userPreferences.getSafeCustGuID(),
                missingItems
            )
            .startSuspendedNwConnection()
    }

    /**
     * The default argument makes a new LiveData on each call, unless the caller passes one it
     * already observes. The delegate uses postValue, so the result can be delivered from whatever
     * thread the handler calls back on.
     */
    fun getOrderHistory(liveData: MutableLiveData<DataWrapper<OrderHistoryResponse>> = MutableLiveData())
            : LiveData<DataWrapper<OrderHistoryResponse>> {
        NetworkFactory
            .create(ErumsNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<OrderHistoryResponse> {
                override fun onSuccess(response: OrderHistoryResponse) {
                    liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override fun onError(error: NetworkError) {
                    liveData.postValue(
                        DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
                    )
                }
            })
            .fetchOrderHistory()
            .startNwConnection()
        // Returns at once with no value set; the success or failure wrapper is posted later, when
        // the callback fires.
        return liveData
    }

    /**
     * Because liveData comes first and has a default, callers that leave it out must name orderId,
     * as in cancelOrder(orderId = id).
     */
    fun cancelOrder(
        liveData: MutableLiveData<DataWrapper<Boolean>> = MutableLiveData(),
        orderId: String,
    ): LiveData<DataWrapper<Boolean>> {
        NetworkFactory
            .create(ErumsNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<com.dornerel.mcommerce.android.model.order.OrderCancellationResponse> {
                // The cancel service answers with the cancelled order; its arrival is the success.
                override fun onSuccess(response: com.dornerel.mcommerce.android.model.order.OrderCancellationResponse) {
                    // The content of the response is ignored. Any successful reply is reported as
                    // true, and a failure carries null data.
                    liveData.postValue(DataWrapper(true, DataWrapper.STATUS.SUCCESS))
                }

                override fun onError(error: NetworkError) {
                    liveData.postValue(
                        DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
                    )
                }
            })
            .cancelOrder(orderId)
            .startNwConnection()
        return liveData
    }

    /**
     * A null storeId skips the let block and returns false. Otherwise it is true only in
     * modify-order mode with a matching stored id. For example, with the mode on and "123" stored,
     * "123" gives true and "456" gives false.
     */
    fun isCurrentlyEditing(storeId: String?): Boolean {
        storeId?.let {
            return orderPreferences.isInModifyOrderMode() &&
                    orderPreferences.getModifyOrderStoreId() == storeId
        } ?: return false
    }


    /**
     * The request uses date, storeId, serviceType, deliveryType, slotPlan and orderId, in the
     * factory's own argument order. id goes only into the success wrapper, as cartId, so observers
     * can tell which cart the slots belong to. The failure wrapper has no cartId.
     */
    override fun getAvailableSlots(
        liveData: MutableLiveData<DataWrapper<Slots>>,
        date: String,
        serviceType: String,
        deliveryType: String,
        slotPlan: String,
        id: String,
        orderId: String,
        storeId: String,
        isVIP: String?
    ): LiveData<DataWrapper<Slots>> {
        NetworkFactory
            .create(ErumsNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Slots> {
                override fun onSuccess(response: Slots) {
                    liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS, cartId = id))
                }

                override fun onError(error: NetworkError) {
                    liveData.postValue(
                        DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
                    )
                }
            })
            .fetchOrderAvailableSlotsByDate(
                date, storeId, serviceType, deliveryType, slotPlan, orderId
            )
            .startNwConnection()
        return liveData
    }

    /**
     * The flow is cold, so no request starts until it is collected. collectAvailabilityForecast
     * runs inside the builder and emits into this flow's collector. Arguments are reordered for
     * it: storeId moves to second place, and slotDays comes before slotPlan.
     */
    override suspend fun getAvailabilityForecast(
        date: String,
        serviceType: String,
        deliveryType: String,
        slotPlan: String,
        storeId: String,
        slotDays: Int
    ): Flow<DataWrapper<AvailabilityForecast>> = flow {
        collectAvailabilityForecast(date, storeId, serviceType, deliveryType, slotDays, slotPlan)
    }

    override fun reserveSlot(
        liveData: MutableLiveData<DataWrapper<List<Promotion>>>,
        cartId: String,
        slotId: String,
        deliveryType: String,
        orderId: String,
        storeId: String
    ): LiveData<DataWrapper<List<Promotion>>> {
        NetworkFactory
            .create(ErumsNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Slots> {
                override fun onSuccess(response: Slots) {
                    // The delivery type is saved only on success, and before the post. Observers
                    // that react to the success value therefore already see the new type in
                    // preferences.
                    orderPreferences.setOrderDeliveryType(deliveryType)
                    // If the response has no orderSummary, the wrapper is still SUCCESS, but it
                    // carries null promotions instead of a list.
                    liveData.postValue(
                        DataWrapper(
                            response.orderSummary?.promotions,
                            DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                // On failure nothing is written to preferences, so the delivery type stored
                // earlier stays in place.
                override fun onError(error: NetworkError) {
                    liveData.postValue(
                        DataWrapper(
                            null,
                            DataWrapper.STATUS.FAILED,
                            error.errorString,
                            error.errorCode
                        )
                    )
                }
            })
            .reserveOrderSlot(
                storeId,
                orderId,
                slotId,
                deliveryType
            )
            .startNwConnection()
        return liveData
    }

    /**
     * Returns nothing, so the caller must already observe the LiveData it passes in. A null
     * customer id is sent as an empty string.
     */
    fun getLatestOrderStatus(liveData: MutableLiveData<DataWrapper<OrderStatusDetails>>) {
        NetworkFactory
            .create(OSSNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<OrderStatusDetails> {
                override fun onSuccess(response: OrderStatusDetails) {
                    liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override fun onError(error: NetworkError) {
                    liveData.postValue(
                        DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
                    )
                }
            })
            .fetchLastCustomerEvent(userPreferences.getSafeCustGuID()?: "")
            .startNwConnection()
    }

    /**
     * Fire-and-forget: a success overwrites the stored order count, and nothing is returned to the
     * caller.
     */
    fun updateOrderSummaryCount() {
        NetworkFactory
            .create(GeneralNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<OrderCountResponse> {
                override fun onSuccess(response: OrderCountResponse) {
                    saveOrderSummaryCountToUserPrefs(response)
                }

                // Failure is only logged, so the count stored earlier stays in place.
                override fun onError(error: NetworkError?) {
                    LogAdapter.error(TAG, "OrderSummaryCount : Failed to retrieve orderSummaryCount")
                }
            })
            .fetchOrderCount(userPreferences.getSafeCustGuID()?: "")
            .startNwConnection()
    }

    /**
     * Not a suspend function, because channelFlow only builds the flow. The suspending delegate
     * from suspendedSender sends results directly, so no runBlocking bridge is needed here.
     */
    fun fetchOrderLatestEventStatus(orderId: String): Flow<com.dornerel.core.component.data.DataWrapper<OrderStatusDetails>> =
        channelFlow {
            NetworkFactory.create(OSSNetworkFactory::class).setCallBack(suspendedSender<OrderStatusDetails>(this))
                .fetchOrderLatestEventStatus(orderId).startSuspendedNwConnection()
        }

    /** A suspended delegate that sends the handler's outcome into [scope], failures as FAILED. */
    private fun <T> suspendedSender(scope: ProducerScope<com.dornerel.core.component.data.DataWrapper<T>>) =
        object : NWHandlerBaseNetworkModule.SuspendedDelegate<T> {
            // Runs in the handler's coroutine and sends the response as a SUCCESS core wrapper
            // into the given producer scope.
            override suspend fun onSuccess(response: T) =
                scope.send(com.dornerel.core.component.data.DataWrapper(response, com.dornerel.core.component.data.DataWrapper.STATUS.SUCCESS))

            // A null errorString or errorCode is replaced with an empty string here. The
            // runBlocking delegates above pass those fields on unchanged.
            override suspend fun onFailure(error: NetworkError) = scope.send(com.dornerel.core.component.data.DataWrapper(
                null, com.dornerel.core.component.data.DataWrapper.STATUS.FAILED, error.errorString ?: "", error.errorCode ?: ""))
        }

    private fun saveOrderSummaryCountToUserPrefs(response: OrderCountResponse) {
        // Builds a fresh UserPreferences from the app context instead of using the userPreferences
        // field.
        val userPreferences = UserPreferences(Settings.GetSingltone().getAppContext())
        // A missing orderSummary or createdOrders count is stored as 0. For example, a response
        // with no summary resets the stored count from 5 to 0.
        val orderCount = response.orderSummary?.createdOrders?: 0
        userPreferences.setOrderCount(orderCount)
    }

    suspend fun fetchReScheduleOrderDetails(
        orderId: String,
        storeId: String
    ): Flow<com.dornerel.core.component.data.DataWrapper<RescheduleOrderDetails>> {
        // Uses the Erums factory with named arguments. Exactly one core wrapper is sent through
        // suspendedSender, SUCCESS with the details or FAILED.
        return channelFlow {
            NetworkFactory.create(ErumsNetworkFactory::class).setCallBack(suspendedSender<RescheduleOrderDetails>(this))
                .fetchRescheduleOrderDetails(orderId = orderId, storeId = storeId).startSuspendedNwConnection()
        }
    }

    companion object {
        /**
         * This log tag is used by the failure log in updateOrderSummaryCount.
         */
        const val TAG = "OrderRepository"
    }
}
