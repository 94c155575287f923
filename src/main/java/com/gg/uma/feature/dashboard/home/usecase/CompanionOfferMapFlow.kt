package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.room.companion_offer.CompanionOffer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes successful companion offer results through and replaces failures with an empty list.
internal class CompanionOfferMapFlow(
    private val source: Flow<Resource<*>>,
) : Flow<Resource<List<CompanionOffer>>> {
    /**
     * No mapper is involved; the collector only retypes results and replaces failures, and each
     * collect re-collects source.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<CompanionOffer>>>) {
        source.collect(CompanionOfferMapCollector(collector, this))
    }
}
