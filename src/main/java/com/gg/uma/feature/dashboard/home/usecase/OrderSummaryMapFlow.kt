/*
 * Adapts an untyped flow into order summary Resources; useCase is public because
 * OrderSummaryMapCollector reads its mapper through this outer flow.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderSummaryMapFlow(
    private val flow: Flow<Any?>,
    val useCase: HomeUseCaseImpl
) : Flow<Resource<OrderStatusUiModel?>> {
    override suspend fun collect(collector: FlowCollector<Resource<OrderStatusUiModel?>>) {
        flow.collect(OrderSummaryMapCollector(collector, this))
    }
}
