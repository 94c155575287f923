/*
 * Declares the order summary source: a flow of network fetch results wrapped in Resource, and a
 * read of the last stored copy.
 */
package com.gg.uma.feature.dashboard.ordersummary.repository

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import kotlinx.coroutines.flow.Flow

interface OrderSummaryRepository {
    suspend fun getOrderSummaryData(): Flow<Resource<OrderStatusDetails>?>
    suspend fun getOrderSummaryDataCached(): OrderStatusDetails?
}
