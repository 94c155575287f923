package com.gg.uma.feature.deals.usecase

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.PromoCode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the cached promo codes in a resource, or emits an error when none are cached.
 */
class PromoDetailsCollector(
    private val collector: FlowCollector<Resource<List<PromoCode>>>
) : FlowCollector<List<PromoCode>?> {
    override suspend fun emit(value: List<PromoCode>?) {
        // An empty list still counts as success; only null produces the error.
        val resource = if (value != null) {
            Resource.success(value)
        } else {
            // The error carries an empty list rather than null, so data from this collector is
            // never null.
            Resource.error(
                msg = "No data",
                errorCode = 1002,
                data = emptyList(),
                throwable = Exception("Failed to fetch Promo from cache")
            )
        }
        collector.emit(resource)
    }
}
