/*
 * Cold flow wrapper that, on each collect, subscribes to the upstream and routes every item
 * through AllDealsUiDataCollector, passing itself so the collector can reach useCase.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllDealsUiDataFlow(private val upstream: Flow<Resource<List<*>>>, val useCase: DealsUseCaseImpl) : Flow<Resource<out BaseUiModel>> { override suspend fun collect(collector: FlowCollector<Resource<out BaseUiModel>>) {
        upstream.collect(AllDealsUiDataCollector(collector, owner = this))
    }
}
