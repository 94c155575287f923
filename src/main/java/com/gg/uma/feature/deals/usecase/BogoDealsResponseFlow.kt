/*
 * Wraps the API response flow so each collection routes items through BogoDealsResponseCollector,
 * which reads this flow's forceRefresh and useCase for its logging.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.AisleObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BogoDealsResponseFlow(
  private val upstream: Flow<Resource<List<AisleObject>>>,
  val useCase: DealsUseCaseImpl,
  val forceRefresh: Boolean
) : Flow<Resource<List<AisleObject>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<AisleObject>>>) {
        upstream.collect(BogoDealsResponseCollector(collector, owner = this))
    }
}
