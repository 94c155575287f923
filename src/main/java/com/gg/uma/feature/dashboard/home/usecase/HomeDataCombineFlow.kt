/*
 * Combines several section flows of Resource values into one flow of home screen lists. On each
 * combined emission it reads the latest value of every source by a fixed index and seeds a mutable
 * list from the list section. It then passes that same list through the store, order, app banner,
 * rewards, trip and POS helpers of HomeUseCaseImpl, in a fixed order, and emits it. The
 * suppression lets the file call combineInternal, which kotlinx.coroutines marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class HomeDataCombineFlow(
    private val flows: Array<Flow<Resource<*>>>,
    private val useCase: HomeUseCaseImpl
) : Flow<List<BaseUiModel>> {
    override suspend fun collect(collector: FlowCollector<List<BaseUiModel>>) {
        // Merges the latest result of every home section flow into one list
        collector.combineInternal(flows, {
            // Holds one latest value per flow. combineInternal runs the block only after every
            // flow has emitted at least once, and an index constant at or beyond flows.size would
            // throw when read below.
            arrayOfNulls<Resource<*>>(flows.size)
        }) {
            // as? gives null only when the entry is not a Resource; its type argument is erased
            // and is not checked at run time.
            val orderStatusRes = it[ORDER_STATUS_INDEX] as? Resource<OrderStatusUiModel?>
            val activeTripCardRes = it[ACTIVE_TRIPS_INDEX] as? Resource<ActiveTripUiModel?>
            val scheduledTripCardRes = it[SCHEDULED_TRIPS_INDEX] as? Resource<ActiveTripUiModel?>
            val hdStoreRes = it[HD_STORE_INDEX] as? Resource<StoreUiModel?>
            val rwdSummaryRes = it[REWARD_SUMMARY_INDEX] as? Resource<RewardsUiData?>
            val rwdScorecardRes = it[REWARD_SCORECARD_INDEX] as? Resource<RewardsUiData?>
            val listRes = it[LIST_INDEX] as? Resource<List<BaseUiModel>>
            // If the list section is absent or consumeData gives null, an empty list is used
            // instead, so the helpers below still run.
            var listData =
                listRes?.consumeData() ?: arrayListOf()
            // Read once per emission so that all helpers see the same flag value.
            val isFeatureOnOrderAndThumb = Utils.isFeatureOnOrderAndThumb()

            hdStoreRes?.consumeData()?.let { storeUiModel ->
                useCase.storeUseCase.insertHDStoreAtOneAndTwoIfEligible(
                    storeUiModel,
                    listData,
                    isFeatureOnOrderAndThumb
                )
            }

            useCase.orderUseCase.insertOrderAtFirstIndex(
                orderStatusRes?.consumeData(),
                listData,
                isFeatureOnOrderAndThumb
            )

            useCase.appUseCase.insertAppStoreBannerAtLast(
                orderStatusRes?.data,
                listData,
                isFeatureOnOrderAndThumb,
            )

            useCase.rewardsUseCase.insertRewardCardAtTop(
                rwdSummaryRes?.consumeData(),
                rwdScorecardRes?.consumeData(),
                listData,
                isFeatureOnOrderAndThumb
            )

            useCase.activeTripUseCase.placeActiveTripAtIndexZero(
                activeTripCardRes?.consumeData(),
                scheduledTripCardRes?.consumeData(),
                listData,
                isFeatureOnOrderAndThumb
            )
            
            useCase.posUseCase.insertPosCardAtIndexZero(
                listData,
                isFeatureOnOrderAndThumb
            )

            emit(listData)
        }
    }
}
