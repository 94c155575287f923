/*
 * Loads dashboard help cards for the selected store through a network handler and keeps each
 * successful result in preferences. getHelpCards saves the store id, then returns a flow;
 * collecting that flow runs the request and emits a success or error resource. The other three
 * methods read back the store id, JSON copy and timestamp that these writes leave.
 */
package com.gg.uma.feature.dashboard.help.repository

import android.content.Context
import com.gg.uma.api.model.dashboard.HelpCardResponse
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.Resource
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.dashboard.help.handler.HandlerHelpCards
import com.gg.uma.feature.dashboard.help.request.HelpCardRequest
import com.gg.uma.util.LogUtil
import com.google.gson.Gson
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HelpRepositoryImpl(
    val context: Context, umaSystemPreference: UMASystemPreference,
) : BaseUserSessionRepository(context, umaSystemPreference), HelpRepository {

    companion object {
        private const val TAG = "HelpRepositoryImpl"
    }

    override suspend fun getHelpCards(): Flow<Resource<HelpCardResponse>> {
        val storeInfo = fetchSelectedStoreInfo()
        val storeId = storeInfo?.locactionId ?: ""
        // This runs when getHelpCards is called, before the flow is collected and whether or not
        // the request succeeds, so the saved id is the last store requested, not the last one
        // loaded.
        umaSystemPreference.writeString("lastSelectedStoreId", storeId)

        return flow {
            val handler = HandlerHelpCards(
                context, HelpCardRequest(
                    storeInfo?.zipcode ?: "",
                    storeInfo?.locactionId ?: ""
                ), object :
                    NWHandlerBaseNetworkModule.SuspendedDelegate<HelpCardResponse> {
                    override suspend fun onSuccess(data: HelpCardResponse) {
                        data.let {
                            LogUtil.d(TAG, "Help card response:$it")
                            // The timestamp and JSON copy are written only on success and before
                            // emitting, so readers see the same response the collector receives.
                            umaSystemPreference.writeLong(
                                "dashboardHelpLastAPITimeStamp",
                                System.currentTimeMillis()
                            )
                            umaSystemPreference.writeString(
                                "dashboardHelpdata",
                                Gson().toJson(it)
                            )
                            emit(Resource.success(it))
                        }
                    }

                    override suspend fun onFailure(error: NetworkError) {
                        // A failure emits an error resource with no data and leaves the saved copy
                        // and timestamp unchanged.
                        emit(
                            Resource.error(
                                error.errorString,
                                error.httpStatus,
                                null,
                                Throwable(error.cause as Throwable),
                            )
                        )
                    }
                }
            )
            // The flow's items come only from the delegate's emit calls made while this request
            // runs.
            handler.startSuspendedNwConnection(false)
        }
    }

    override fun isCurrentStoreIdNotSameAsLast(): Boolean {
        val lastFetchedStoreId = umaSystemPreference.getString(
            "lastSelectedStoreId"
        )
        val storeInfo = fetchSelectedStoreInfo()
        // With no store selected the fallback is an empty string, matching the value saved in
        // that case.
        val currentSelectedStoreId = storeInfo?.locactionId ?: ""
        // Example: saved "12" and current "15" gives true, while saved "" and no selected store
        // gives false.
        return lastFetchedStoreId != currentSelectedStoreId
    }

    override fun getSavedDashboardHelpData(): HelpCardResponse? {
        val dashboardHelpData = umaSystemPreference.getString(
            "dashboardHelpdata"
        )
        // Gson throws if the saved text is not valid JSON for HelpCardResponse.
        return if (dashboardHelpData != null) {
            return Gson().fromJson(dashboardHelpData, HelpCardResponse::class.java)
        } else {
            null
        }
    }

    override fun getLastApiCalledTime(): Long {
        // The value is in epoch milliseconds, taken from System.currentTimeMillis at the last
        // successful fetch.
        return umaSystemPreference.getLong("dashboardHelpLastAPITimeStamp")
    }
}
