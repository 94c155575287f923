/*
 * Maps each emitted list of companion offers to one category deals UI model, built for the owning
 * flow's type.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.room.companion_offer.CompanionOffer

import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesDetailsCollector(private val downstream: FlowCollector<Resource<BaseUiModel>>, private val owner: CategoriesDetailsFlow) :
  FlowCollector<List<CompanionOffer>?> {
    override suspend fun emit(value: List<CompanionOffer>?) {
        downstream.emit(
          when {
              // Null and empty lists both become an error with no data, so the mapper only ever
              // sees a non-empty list.
              value.isNullOrEmpty().not() -> Resource.success(owner.useCase.dealsDataMapper.getCategoryAllDealsData( value.orEmpty(), owner.type ) )
              else -> Resource.error("Received data is empty", 1002, null, Exception("Received data is empty") )
          }
        )
    }
}
