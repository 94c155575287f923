/*
 * Fetches nearby gas stations through HandlerGasStation, removes United Express entries, replaces
 * the stored station table with the result and emits it as a Resource. The delegate's callbacks
 * emit into the enclosing flow builder, so nothing is requested until a collector starts the flow.
 * The cached read returns the DAO's flow directly, and only the success path writes to that table.
 */
package com.gg.uma.feature.reward.gasstation.repository

import android.content.Context
import com.gg.uma.api.model.rewards.gasstation.GasStationResponse
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.Resource
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.reward.gasstation.handler.HandlerGasStation
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.room.gasstation.GasStation
import com.gg.uma.util.LogUtil
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GasStationRepositoryImpl(
    val context: Context,
    umaSystemPreference: UMASystemPreference,
    val albertsonDataBase: AlbertsonDataBase,

    ) :
    BaseUserSessionRepository(context, umaSystemPreference), GasStationRepository {

    companion object {
        /**
         * Matched exactly against storeName, so any difference in case or spacing keeps the
         * station.
         */
        private const val UNITED_EXPRESS_GAS_STATION = "United Express"
        internal val TAG = GasStationRepositoryImpl::class.java.simpleName
    }

    /**
     * Each collection of the returned flow runs the body again and so issues a new request.
     */
    override suspend fun fetchGasStations(
        longitude: String,
        latitude: String,
        pageSize: String,
        radius: String
    ): Flow<Resource<List<GasStation>>> {
        return flow {
            val gasStationHandler =
                HandlerGasStation(longitude, latitude, pageSize, radius,
                    object : SuspendedDelegate<GasStationResponse> {
                    override suspend fun onSuccess(response: GasStationResponse?) {
                        // A null response emits error code 1002 and returns before the database is
                        // touched.
                        val gasStationResponse = response ?: let {
                            emit(
                                Resource.error("No data", 1002, null, Throwable("No data"))
                            )
                            return
                        }
                        // United Express stations are left out of the list
                        val gasStationList = (gasStationResponse.fuelStations?.content?.filter { item -> item?.storeName != UNITED_EXPRESS_GAS_STATION }.orEmpty())

                        // Clearing first means the table holds only this fetch, and an empty
                        // result leaves it empty.
                        albertsonDataBase.provideGasStationDao().truncate()

                        albertsonDataBase.provideGasStationDao().insertAll(gasStationList as List<GasStation>)
                        emit(
                            Resource.success(gasStationList)
                        )
                    }

                    override suspend fun onError(response:
                        NetworkErrorWrapper?) {
                        // Handle error
                        LogUtil.d(TAG, "Error:$response")
                        // A non-null error forwards its errorString, httpStatus and cause
                        // unchanged.
                        response?.let { nwError ->
                            emit(
                                Resource.error(
                                    nwError.errorString,
                                    nwError.httpStatus,
                                    null,
                                    Throwable(nwError.cause)
                                )
                            )
                        } ?: let {
                            // A null error gets the same 1002 result as a null success response.
                            emit(
                                Resource.error("No data", 1002, null, Throwable("No data"))
                            )
                        }
                    }
                }
                , context)
            gasStationHandler.startSuspendedNwConnection(false)
        }

    }

    /**
     * Reads only the local table, so it shows the result of the last successful fetch.
     */
    override suspend fun fetchGasStationsCached(): Flow<List<GasStation?>?> {
        return albertsonDataBase.provideGasStationDao().getAllGasStation()
    }
}
