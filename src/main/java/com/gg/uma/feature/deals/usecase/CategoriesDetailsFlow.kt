package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * type is passed to getCategoryAllDealsData with every non-empty emission.
 */
internal class CategoriesDetailsFlow( private val upstream: Flow<List<TitleModel>?>, val useCase: DealsUseCaseImpl, val type: String
) : Flow<Resource<out BaseUiModel>> {
  override suspend fun collect(collector: FlowCollector<Resource<out BaseUiModel>>) {
    upstream.collect(CategoriesDetailsCollector(collector, owner = this))
  }
}
