/*
 * Exposes an upstream companion-offer flow as deals UI data. Each call to collect subscribes to
 * the upstream again and routes every item, in order, through a new DealsUiDataCollector.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.room.companion_offer.CompanionOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @description: Maps each emitted resource to the deals UI data
 */

class DealsUiDataFlow(
    private val flow: Flow<Resource<List<CompanionOffer>>>,
    private val useCase: DealsUseCaseImpl
) : Flow<Resource<List<BaseUiModel>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<BaseUiModel>>>) {
        flow.collect(DealsUiDataCollector(collector, useCase))
    }
}
