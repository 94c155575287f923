/*
 * Fetches promo codes from the network and mirrors them into the Room promo table.
 * fetchPromoOffersDetails starts a HandleGetPromos request and emits a success or error Resource
 * from its delegate. A success also replaces the cached rows and stamps a sync time, which
 * fetchPromoOffersCached and getLastSyncPromoTime then read back.
 */
package com.gg.uma.feature.deals.repository

import android.content.Context
import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.Resource
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.nwhandler.HandleGetPromos
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PromoRepositoryImpl(
    private val context: Context,
    umaSystemPreference: UMASystemPreference,
    private val albertsonDataBase: AlbertsonDataBase
) : BaseUserSessionRepository(context, umaSystemPreference), PromoRepository {

    companion object {
        private val TAG: String = PromoRepositoryImpl::class.java.simpleName
    }

    /**
     * This is a cold flow: each collect sends a fresh request and emits one Resource for each
     * delegate callback that runs.
     */
    override suspend fun fetchPromoOffersDetails(): Flow<Resource<List<PromoCode>>> = flow {
        val getPromos =
            HandleGetPromos(object :
                NWHandlerBaseNetworkModule.SuspendedDelegate<List<PromoCode>> {
                override suspend fun onSuccess(promoList: List<PromoCode>) {
                    LogUtil.d(TAG, "Response Received::" + promoList.size)
                    logDebug("GetPromos", "Get Promos API Success", true)
                    emit(Resource.success(promoList))
                    // Replace the cached promo list in the background
                    CoroutineScope(Dispatchers.IO).launch {
                        albertsonDataBase.providePromoListDao().truncate()
                        albertsonDataBase.providePromoListDao().insertAll(promoList)
                    }
                    // This is written only on success, so getLastSyncPromoTime keeps its previous
                    // value after a failure.
                    umaSystemPreference.writeLong(
                        "promo_detail_last_sync_time",
                        System.currentTimeMillis()
                    )
                }

                override suspend fun onFailure(networkError: NetworkError) {
                    LogUtil.d(TAG, "Error:$networkError")
                    logError("GetPromos", "Error: $networkError", true)
                    // A failure emits an error with null data and leaves the cached rows and the
                    // sync time untouched.
                    emit(
                        Resource.error(
                            networkError.errorString,
                            networkError.httpStatus,
                            null,
                            Throwable(networkError.cause)
                        )
                    )
                }
            })
        // The flow emits only from the delegate callbacks above.
        getPromos.startSuspendedNwConnection(true)
    }

    /**
     * Turns a null list into an empty one and drops null rows, so [a, null, b] reaches collectors
     * as [a, b].
     */
    override suspend fun fetchPromoOffersCached(): Flow<List<PromoCode>> = albertsonDataBase.providePromoListDao().getAll().map { it?.filterNotNull().orEmpty() }

    override fun getLastSyncPromoTime(): Long {
        return umaSystemPreference.getLong("promo_detail_last_sync_time")
    }
}
