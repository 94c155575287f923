/*
 * Fetches the customer's latest order status over the network and keeps a copy in the local
 * database. getOrderSummaryData returns a cold flow: each collection starts a request through the
 * delegate. On success the callback stores the result, then emits it; on failure it emits an error
 * Resource. getOrderSummaryDataCached reads the stored row back through the converter.
 */
package com.gg.uma.feature.dashboard.ordersummary.repository

import com.gg.uma.base.BaseRepository
import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.ordersummary.handler.HandleGetLastCustomerEventSuspendedDeligate
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single

class OrderSummaryRepositoryImpl(
    private val orderSummaryDbConverter: OrderSummaryDbConverter,
    internal val userPreferences: UserPreferences,
    private val albertsonDataBase: AlbertsonDataBase
) : BaseRepository(), OrderSummaryRepository {

    companion object {
        private val TAG: String = OrderSummaryRepositoryImpl::class.java.simpleName
    }

    /**
     * Nothing runs until the flow is collected. A missing customer GUID is passed to the delegate
     * as an empty string.
     */
    override suspend fun getOrderSummaryData(): Flow<Resource<OrderStatusDetails>?> {
        return flow {
            val deligate = HandleGetLastCustomerEventSuspendedDeligate(
                object : NWHandlerBaseNetworkModule.SuspendedDelegate<OrderStatusDetails> {
                    override suspend fun onSuccess(response: OrderStatusDetails) {
                        // The result is stored before it is emitted, so a cache read made after a
                        // collector receives the value returns the same data.
                        insertOrderSummaryIntoDb(response)
                        emit(Resource.success(response))
                    }

                    override suspend fun onFailure(error: NetworkError) {
                        LogUtil.d(TAG, "Error:$error")
                        // The error Resource carries no data, and the network error's cause is
                        // wrapped in a new Throwable.
                        emit(
                            Resource.error(
                                error.errorString,
                                error.httpStatus,
                                null,
                                Throwable(error.cause)
                            )
                        )
                    }
                },
                userPreferences.safeCustGuID ?: ""
            )
            deligate.startSuspendedNwConnection(true)
        }
    }

    override suspend fun getOrderSummaryDataCached(): OrderStatusDetails? {
        return getOrderSummaryIntoDb()
    }

    /**
     * The table is truncated before insertAll, so a new summary replaces the old row instead of
     * adding to it. Nothing is written if the converter returns null.
     */
    private fun insertOrderSummaryIntoDb(orderStatusDetails: OrderStatusDetails) {
        orderSummaryDbConverter.convertOrderSummaryToEntityClass(orderStatusDetails)?.let {
            albertsonDataBase.provideOrderSummaryDao().truncate()
            albertsonDataBase.provideOrderSummaryDao().insertAll(it)
        }
    }

    private suspend fun getOrderSummaryIntoDb() : OrderStatusDetails? {
        // A null flow from the DAO means no cache and returns null. single() collects the flow and
        // requires exactly one emitted value, throwing if there are none or several.
        val flowOrderDetails = albertsonDataBase.provideOrderSummaryDao().getOrderSummaryData() ?: return null
        return orderSummaryDbConverter.convertEntityClassToOrderSummary(flowOrderDetails.single())

    }
}
