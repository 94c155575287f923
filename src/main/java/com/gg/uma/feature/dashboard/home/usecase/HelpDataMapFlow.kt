/*
 * Nothing runs until collect, which wraps the downstream collector in a HelpDataMapCollector that
 * shares this instance's impl.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the help card source flow to help UI models.
internal class HelpDataMapFlow(
    private val source: Flow<Resource<*>>,
    val impl: HomeUseCaseImpl,
) : Flow<Resource<out HelpUiModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<out HelpUiModel>>) {
        // Every collect starts a fresh source collection.
        source.collect(HelpDataMapCollector(collector, this))
    }
}
