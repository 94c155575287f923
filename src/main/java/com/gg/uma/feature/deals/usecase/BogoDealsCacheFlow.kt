/*
 * Adapts a flow of nullable cached aisle lists into a flow of Resources by collecting the upstream
 * through BogoDealsCacheCollector each time it is collected.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.AisleObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BogoDealsCacheFlow(
  private val upstream: Flow<List<AisleObject>?>
) : Flow<Resource<List<AisleObject>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<AisleObject>>>) {
        upstream.collect(BogoDealsCacheCollector(collector, owner = this))
    }
}
