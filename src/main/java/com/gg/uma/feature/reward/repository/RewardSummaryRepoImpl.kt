/*
 * Supplies reward summary and scorecard data, choosing between API flows and the Room-cached
 * summary by network availability. When online, it returns API flow objects that get this
 * repository, which gives them its context and database. When offline, it builds flows that
 * re-emit cached DAO values as successful Resources.
 */
package com.gg.uma.feature.reward.repository

import android.content.Context

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.room.reward.Rewards
import com.gg.uma.util.NetworkUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single

class RewardSummaryRepoImpl(
    internal val context: Context,
    internal val albertsonDataBase: AlbertsonDataBase
) : RewardSummaryRepo {

    companion object {
        private const val TAG = "RewardSummaryRepoImpl"
        private const val EMPTY_REWARDS_CODE = "140401"
    }

    override suspend fun getRewardSummaryAPIData(): Flow<Resource<RewardSummaryResponse>> {
        // Comparing with true sends a null availability result down the offline branch.
        return if (NetworkUtil.isNetworkAvailable(context) == true) {
            RewardSummaryApiFlow(this)
        } else {
            flow {
                albertsonDataBase.provideRewardSummaryDao().getRewardSummary().collect {
                    // Each cached value is wrapped with a null second argument, so callers get a
                    // success built only from local data.
                    emit(Resource.success(RewardSummaryResponse(it, null)))
                }
            }
        }
    }

    override fun getCachedRewardSummaryData() = albertsonDataBase.provideRewardSummaryDao().getRewardSummary()

    override suspend fun isFirstTimeUser(): Boolean {
        // A null first emission from the cached summary query means nothing is stored yet, which
        // marks a first-time user.
        return (albertsonDataBase.provideRewardSummaryDao().getRewardSummary().first() == null)
    }

    override suspend fun getRewardScoreCardAPIData(): Flow<Resource<Rewards>> {
        return if (NetworkUtil.isNetworkAvailable(context) == true) {
            RewardScoreCardApiFlow(this)
        } else {
            // The flow builder passes its own collector, so local rows go straight into the
            // returned flow.
            flow { getRewardsDataFromLocal(this) }
        }
    }

    /**
     * Gets the Rewards data from local and emits it to the flow collector
     */
    internal suspend fun getRewardsDataFromLocal(collector: FlowCollector<Resource<Rewards>>) {
        // Every value the query emits is forwarded as SUCCESS, including null when nothing is
        // cached. The call returns only when that flow completes.
        albertsonDataBase.provideRewardSummaryDao().getRewardSummary()
            .collect { collector.emit(Resource(Status.SUCCESS, it)) }
    }

}
