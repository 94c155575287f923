/*
 * Turns help card responses into help UI models and emits a success for every input.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.api.model.dashboard.HelpCardResponse
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel

import kotlinx.coroutines.flow.FlowCollector

// Stage class for HelpDataMapFlow — typed collector capturing mapper adapter.
internal class HelpDataMapCollector(
    private val downstream: FlowCollector<Resource<out HelpUiModel>>,
    private val mapFlow: HelpDataMapFlow,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Errors and successes without data both become a success with null data, so their message
        // and error code are dropped.
        val mapped: Resource<out HelpUiModel> =
            if (value.status == Status.SUCCESS && value.data != null) {
                // The cast throws if a successful item carries some type other than
                // HelpCardResponse.
                Resource.success(
                    mapFlow.impl.helpDataMapper.geHelpCardUiData(value.data as HelpCardResponse),
                )
            } else {
                Resource.success(null)
            }
        downstream.emit(mapped)
    }
}
