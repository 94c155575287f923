/*
 * Fetches gallery offer rewards for the session's store over the network, mirrors them into a
 * local database table, and exposes that table as a flow. fetchRewards builds a flow whose
 * callback numbers each reward, replaces the stored rows and emits a success Resource. On failure
 * it emits an error Resource instead. fetchRewardsCached reads the same table, so it reflects the
 * last successful fetch.
 */
package com.gg.uma.feature.reward.repository

import android.content.Context
import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.gg.uma.api.model.reward.GalleryOfferRewardResponse
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.Resource
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.reward.handler.HandlerGalleryOfferReward
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.room.reward.GalleryOfferReward
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GalleryOfferRewardRepoImpl(
    val context: Context,
    val albertsonDataBase: AlbertsonDataBase,
    umaSystemPreference: UMASystemPreference
) : BaseUserSessionRepository(context, umaSystemPreference), GalleryOfferRewardRepo {


    override suspend fun fetchRewards(): Flow<Resource<List<GalleryOfferReward>>> {
        return flow {
            var nwHandlerCallback = object :
                NWHandlerBaseNetworkModule.SuspendedDelegate<GalleryOfferRewardResponse> {
                override suspend fun onSuccess(responseObj: GalleryOfferRewardResponse) {
                    // Each reward's order is set to its index in the response, so the first reward
                    // gets 0.
                    responseObj?.let { body ->
                        body.rewards.forEachIndexed { index, gOReward ->
                            gOReward.order = index
                        }
                        // Truncate runs before insertAll, so the table keeps only the latest
                        // response, and an empty reward list leaves it empty.
                        albertsonDataBase.provideGalleryOfferRewardDao().truncate()
                        albertsonDataBase.provideGalleryOfferRewardDao().insertAll(body.rewards)
                        emit(Resource.success(body.rewards))
                        LogUtil.d(
                                TAG,
                                "companion offer count " + body.rewards.size
                            )
                        logDebug("GalleryOfferReward", "Gallery Offer Reward API Success", true)
                    }
                }
                override suspend fun onFailure(networkError: NetworkError) {
                    LogUtil.d(TAG, "Error:$networkError")
                    logError("GalleryOfferReward","Error: $networkError", true)
                    // The error Resource carries no data, only the message, the HTTP status and
                    // the cause.
                    emit(
                        Resource.error(
                            networkError.errorString,
                            networkError.httpStatus,
                            null,
                            Throwable(networkError.cause)
                        )
                    )
                }
            }

            // The request starts inside the flow block, so nothing is fetched until the flow is
            // collected, and each collection sends a new request.
            HandlerGalleryOfferReward(
                getStoreId(),
                nwHandlerCallback,
                context
            ).startSuspendedNwConnection(false)
        }
    }

    override suspend fun fetchRewardsCached(): Flow<List<GalleryOfferReward>> {
        // The map turns a null list or null entries into a non-null list, so an empty table emits
        // an empty list.
        return albertsonDataBase.provideGalleryOfferRewardDao().getAll().map { it?.filterNotNull().orEmpty() }
    }

    companion object {
        private const val TAG: String = "GalleryOfferRewardRepoImpl"
    }


}
