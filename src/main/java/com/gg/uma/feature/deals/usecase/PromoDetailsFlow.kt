/*
 * Converts a flow of possibly null cached promo lists into resources. Each collect re-subscribes
 * to the upstream and wraps the downstream collector in PromoDetailsCollector.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.PromoCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromoDetailsFlow(
    private val flow: Flow<List<PromoCode>?>
) : Flow<Resource<List<PromoCode>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<PromoCode>>>) {
        flow.collect(PromoDetailsCollector(collector))
    }
}
