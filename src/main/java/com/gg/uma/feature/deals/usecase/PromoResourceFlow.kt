/*
 * Wraps a promo resource flow so that each collection re-subscribes to the upstream. Every item
 * passes through PromoResourceCollector before it reaches the caller's collector.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.PromoCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromoResourceFlow(
    private val flow: Flow<Resource<List<PromoCode>>>
) : Flow<Resource<List<PromoCode>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<PromoCode>>>) {
        flow.collect(PromoResourceCollector(collector))
    }
}
