/*
 * Handles the result of the reward scorecard network call for RewardSummaryRepoImpl and writes
 * outcomes into the collector it was given. A response with scorecards replaces the cached Rewards
 * row with one built from a base-points scorecard and emits it. A response without scorecards, or
 * a failure, falls back to the repository's locally stored rewards.
 */
package com.gg.uma.feature.reward.repository

import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.gg.uma.api.model.reward.RewardsResponse
import com.gg.uma.common.Resource
import com.gg.uma.feature.reward.handler.HandlerRewardScorecard
import com.gg.uma.room.reward.Rewards
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

class RewardScoreCardDelegate(private val repo: RewardSummaryRepoImpl, private val flowCollector: FlowCollector<Resource<Rewards>>) : NWHandlerBaseNetworkModule.SuspendedDelegate<RewardsResponse> {

    override fun onError(error: NetworkError?) {
        super.onError(error)
    }

    override suspend fun onSuccess(response: RewardsResponse) {
        // A null scorecard list causes no cache write and gives only the locally stored rewards,
        // just as a failure does.
        if(response.scorecards == null){
                logDebug("RewardScorecard", "Reward Scorecard API Success", true)
                repo.getRewardsDataFromLocal(flowCollector)
            return
        }
        response.scorecards?.forEach {
            // Uppercasing with a fixed English locale keeps the comparison independent of the
            // device locale. Entries of other program types are skipped and emit nothing.
            val programType = it.programType?.uppercase(Locale.ENGLISH)
            if (programType == HandlerRewardScorecard.PROGRAM_TYPE_BASE_POINTS) {
                   LogUtil.d("RewardSummaryRepoImpl", "Rewards base points exist")
                    // Missing or negative counts become zero. For example, a dollar of -5 gives
                    // rewardPoints 0, and a null rewardBalance gives rewardsAvailable 0.
                    val newRewards = Rewards(rewardPoints = (it.dollar?:0).coerceAtLeast(0), rewardsAvailable = (it.rewardBalance?:0).coerceAtLeast(0), rewardsExpire = (it.willExpire?:0).coerceAtLeast(0))
                    newRewards.lastUpdated = System.currentTimeMillis()
                    val dao = repo.albertsonDataBase.provideRewardSummaryDao()
                    // Clearing the table before inserting leaves one cached rewards row. If
                    // several base-points entries arrive, each one replaces the one before it and
                    // is emitted in turn.
                    dao.truncate()
                    dao.insertReward(newRewards)
                    flowCollector.emit(Resource.success(newRewards))

                    LogUtil.d("RewardSummaryRepoImpl", "reward $newRewards")
                    logDebug("RewardScorecard", "Reward Scorecard API Success", true)
                }
        }
    }

    override suspend fun onFailure(error: NetworkError) {
        LogUtil.d("RewardSummaryRepoImpl", "Error:$error")
        logError("RewardScorecard", "Error: $error", true)
        repo.getRewardsDataFromLocal(flowCollector)
    }

}
