/*
 * Exposes the aisle-list Resource flow as a flow of UI-model lists; each collect subscribes
 * upstream with a new BogoDealsUiDataCollector that reads useCase from this object.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.AisleObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BogoDealsUiDataFlow(private val upstream: Flow<Resource<List<AisleObject>>>, val useCase: DealsUseCaseImpl
) : Flow<Resource<out List<BaseUiModel>>> {
    override suspend fun collect(collector: FlowCollector<Resource<out List<BaseUiModel>>>) {
        upstream.collect( BogoDealsUiDataCollector( collector, owner = this ) )
    }
}
