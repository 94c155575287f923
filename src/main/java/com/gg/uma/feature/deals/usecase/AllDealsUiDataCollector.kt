/*
 * Maps each upstream list Resource to a single all-deals UI model Resource, using the mapper held
 * by the owning flow's use case.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.room.companion_offer.CompanionOffer

import kotlinx.coroutines.flow.FlowCollector

internal class AllDealsUiDataCollector(private val downstream: FlowCollector<Resource<out BaseUiModel>>, private val owner: AllDealsUiDataFlow) : FlowCollector<Resource<List<*>>> { override suspend fun emit(value: Resource<List<*>>) {
        // Only CompanionOffer elements are passed to the mapper, and any non-SUCCESS status
        // becomes an error with no data.
        downstream.emit(
          if (value.status == Status.SUCCESS) Resource.success<BaseUiModel>(owner.useCase.dealsDataMapper.getAllDealsData( value.data?.filterIsInstance<CompanionOffer>() )) else Resource.error<BaseUiModel>( value.message, value.errorCode, null, value.throwable )
        )
    } }
