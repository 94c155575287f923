/*
 * Adapts an untyped flow into a flow of list Resources; each collect collects the upstream again
 * through a new HomeDataMapCollector.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeDataMapFlow(private val flow: Flow<Any?>) : Flow<Resource<List<BaseUiModel>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<BaseUiModel>>>) {
        flow.collect(HomeDataMapCollector(collector, this))
    }
}
