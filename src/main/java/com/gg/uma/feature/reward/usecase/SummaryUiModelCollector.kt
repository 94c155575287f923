/*
 * Collects reward summary resources and writes the summary UI model mapped from their data into a
 * shared reference cell, read by the caller once collection ends.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class SummaryUiModelCollector(
    private val useCase: RewardsUseCaseImpl,
    private val summaryModel: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val resource = (value as Resource<RewardSummaryResponse?>)
        // Each emission overwrites the cell, so only the last one is kept.
        summaryModel.element =
            useCase.rewardDataMapper.transformSummaryToUiModel(resource.data)
    }
}
