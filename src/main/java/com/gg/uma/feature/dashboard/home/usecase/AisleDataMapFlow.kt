package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.room.aisle.AisleDataEntity
import com.dornerel.mcommerce.android.repository.DataWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the aisle source flow to aisle entities, storing them in the repository on the way.
internal class AisleDataMapFlow(
    private val source: Flow<DataWrapper<*>>,
    val impl: HomeUseCaseImpl,
) : Flow<Resource<List<AisleDataEntity>>> {
    /**
     * Each collect re-collects source, so the mapper and the repository update run again for every
     * emission.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<AisleDataEntity>>>) {
        source.collect(AisleDataMapCollector(collector, this))
    }
}
