/*
 * Collects rewards resources and stores the scorecard UI model mapped from each resource's data in
 * a shared reference cell, which the caller reads after collection.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.room.reward.Rewards
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ScorecardUiModelCollector(
    private val useCase: RewardsUseCaseImpl,
    private val summaryModel: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unchecked cast: a value that is not a Resource throws here, while null data is passed on
        // to the mapper.
        val resource = (value as Resource<Rewards?>)
        summaryModel.element =
            useCase.rewardDataMapper.transformScorecardToUiModel(resource.data)
    }
}
