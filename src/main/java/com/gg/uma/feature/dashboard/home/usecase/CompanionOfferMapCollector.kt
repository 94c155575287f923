/*
 * Narrows each companion offer Resource to a typed list. Any non-success status becomes an empty
 * successful list, so downstream never sees an error.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.room.companion_offer.CompanionOffer

import kotlinx.coroutines.flow.FlowCollector

internal class CompanionOfferMapCollector(
    private val downstream: FlowCollector<Resource<List<CompanionOffer>>>,
    private val mapFlow: CompanionOfferMapFlow,
) : FlowCollector<Resource<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Resource<*>) {
        val transformed = if (value.status == Status.SUCCESS) {
            // Null data stays null here; only failures become empty.
            Resource.success(value.data as List<CompanionOffer>?)
        } else {
            Resource.success(emptyList())
        }
        downstream.emit(transformed)
    }
}
