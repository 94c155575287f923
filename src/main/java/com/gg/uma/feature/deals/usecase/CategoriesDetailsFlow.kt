/*
 * Wraps a nullable companion-offer list flow; each collect pipes it through
 * CategoriesDetailsCollector, which reads this flow's useCase and type to build the category
 * model.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.room.companion_offer.CompanionOffer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesDetailsFlow( private val upstream: Flow<List<CompanionOffer>?>, val useCase: DealsUseCaseImpl, val type: String
) : Flow<Resource<BaseUiModel>> {
  override suspend fun collect(collector: FlowCollector<Resource<BaseUiModel>>) {
    upstream.collect(CategoriesDetailsCollector(collector, owner = this))
  }
}
