/*
 * Normalises promo resources before they reach the wrapped collector, emitting one resource for
 * each incoming value.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.dornerel.mcommerce.android.model.PromoCode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on successful promo data; any other state becomes an error with an empty list.
 */
class PromoResourceCollector(
    private val collector: FlowCollector<Resource<List<PromoCode>>>
) : FlowCollector<Resource<List<PromoCode>>> {

    override suspend fun emit(value: Resource<List<PromoCode>>) {
        // Held in a local so the check below can smart-cast it.
        val data = value.data
        // A SUCCESS with null data also lands in the error branch. That branch carries an empty
        // list and a fresh Exception instead of the upstream throwable.
        val resource = when {
            value.status == Status.SUCCESS && data != null -> {
                Resource.success(data)
            }
            else -> Resource.error(
                msg = value.message,
                errorCode = value.errorCode,
                data = emptyList(),
                throwable = Exception()
            )
        }
        collector.emit(resource)
    }
}
