/*
 * Loads deal offers from two network sources, replaces the local Room offer table with each
 * successful result, and exposes cached reads from that table as Flows. fetchCompanionOffers and
 * fetchEcommGalleryOffer both clear the table with truncate, insert the new list, emit success,
 * and then store the sync time and store id under the same preference keys. getLastSyncTime and
 * getLastSyncStoreId read those keys back. On failure, neither method touches the table or the
 * preferences.
 */
package com.gg.uma.feature.deals.repository

import android.content.Context

import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.gg.uma.api.model.companion_offer.CompanionOfferResponse
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.Resource
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.deals.datamapper.DBDataMapper
import com.gg.uma.feature.deals.handler.HandlerCompanionOffer
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.room.companion_offer.CompanionOffer
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OfferRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * umaSystemPreference is not a property here, so the methods below reach it as a member inherited
 * from BaseUserSessionRepository.
 */
class DealRepositoryImpl(
    private val context: Context,
    umaSystemPreference: UMASystemPreference,
    private val albertsonDataBase: AlbertsonDataBase
) : BaseUserSessionRepository(context, umaSystemPreference), DealsRepository {
    /**
     * Only fetchEcommGalleryOffer uses this repository, and this mapper as well.
     */
    private val offerRepository: OfferRepository = OfferRepository()
    private val dbDataWrapper: DBDataMapper = DBDataMapper()

    companion object {
        internal val TAG: String = DealsRepository::class.java.simpleName
    }

    /**
     * The returned flow is cold: each collection runs a new HandlerCompanionOffer request. Results
     * are emitted from inside the delegate callbacks, which run within the flow builder while
     * startSuspendedNwConnection is suspended.
     */
    override suspend fun fetchCompanionOffers(storeId: String): Flow<Resource<List<CompanionOffer>>> {
        return flow {
            HandlerCompanionOffer(storeId, object : NWHandlerBaseNetworkModule.SuspendedDelegate<CompanionOfferResponse> {
                override suspend fun onSuccess(response: CompanionOfferResponse) {
                    // Truncating before insertAll means the table holds only this response. Offers
                    // from an earlier store do not mix with the new ones.
                    albertsonDataBase.provideCompanionOfferDao().truncate()
                    albertsonDataBase.provideCompanionOfferDao()
                        .insertAll(response.companionOfferList)
                    // emit runs the collector before the next lines. A collector that calls
                    // getLastSyncTime or getLastSyncStoreId at this point still sees the previous
                    // values.
                    emit(Resource.success(response.companionOfferList))
                    umaSystemPreference.writeLong(
                        "companionGalleryLastSyncTime",
                        System.currentTimeMillis()
                    )
                    LogUtil.d(TAG, "companion offer count ${response.companionOfferList.size}")
                    umaSystemPreference.writeString("selectedStoreId", storeId)
                    logDebug("CompanionOffer", "Companion Offers API Success", true)
                }

                // The error carries the network error's string and HTTP status. The cause is
                // wrapped in a new Throwable.
                override suspend fun onFailure(error: NetworkError) {
                    LogUtil.d(TAG, "Error:$error")
                    emit(
                        Resource.error(
                            error.errorString,
                            error.httpStatus,
                            null,
                            Throwable(error.cause)
                        )
                    )
                    logError("CompanionOffer", "Error: $error", true)
                }

            }, context).startSuspendedNwConnection(true)
        }
    }

    override suspend fun fetchCompanionOffersCached(): Flow<List<CompanionOffer>> {
        // orEmpty turns a null from the DAO into an empty list, so collectors never receive null
        // here.
        return albertsonDataBase.provideCompanionOfferDao().getCompanionOffer().map { it.orEmpty() }
    }

    override suspend fun fetchCompanionOfferCached(offerId: String): Flow<CompanionOffer?> {
        return albertsonDataBase.provideCompanionOfferDao().getCompanionOffer(offerId)
    }

    override fun getLastSyncTime(): Long {
        return umaSystemPreference.getLong("companionGalleryLastSyncTime")
    }

    override fun getLastSyncStoreId(): String? {
        return umaSystemPreference.getString("selectedStoreId")
    }

    /**
     * Returns the DAO flow unchanged; the log line is its only side effect.
     */
    override suspend fun fetchOffersForCategoryType(type: String): Flow<List<CompanionOffer>?> {
        val listData =
            albertsonDataBase.provideCompanionOfferDao().getDealsForCategory(type)
        LogUtil.d(TAG, "category type for details:$type")
        return listData
    }

    override suspend fun fetchEcommGalleryOffer(storeId: String): Flow<Resource<List<CompanionOffer>>> {
        LogUtil.d(TAG, "Fetching Gallery Offer Api")
        // fetchJ4UOffers is called when this method runs, not when the returned flow is collected.
        // Only the collection of its result is deferred.
        val offersResponse = offerRepository.fetchJ4UOffers(storeId, false)
        return flow {
            offersResponse.collect {
                // Every status other than SUCCESS becomes an error with the same fixed code 9003,
                // whatever the upstream cause.
                if (it.status != DataWrapper.STATUS.SUCCESS) {
                    LogUtil.d(TAG, "EcommGalleryOffer API failed :${it.message}")
                    logError("EcommGalleryOffer", "Error: ${it.message}", true)
                    emit(
                        Resource.error(
                            it.message,
                            9003,
                            null,
                            Throwable(it.message)
                        )
                    )
                } else {
                    // The merged list puts all "cc" offers first, then all "pd" offers. Each group
                    // is converted with its own type label, and a null group is passed to the
                    // mapper as is.
                    val data: MutableList<CompanionOffer> = mutableListOf()
                    data.addAll(
                        dbDataWrapper.convertEcommOfferToUmaOffer(
                            "cc",
                            it.data?.cc
                        )
                    )
                    data.addAll(
                        dbDataWrapper.convertEcommOfferToUmaOffer(
                            "pd",
                            it.data?.pd
                        )
                    )
                    // The table is replaced the same way as in fetchCompanionOffers, so the last
                    // successful call of either method wins.
                    albertsonDataBase.provideCompanionOfferDao().truncate()
                    albertsonDataBase.provideCompanionOfferDao().insertAll(data)
                    emit(Resource.success(data))
                    umaSystemPreference.writeLong(
                        "companionGalleryLastSyncTime",
                        System.currentTimeMillis()
                    )
                    umaSystemPreference.writeString("selectedStoreId", storeId)
                    LogUtil.d(
                        TAG,
                        "EcommGalleryOffer StoreId:${storeId},Data:${data.size}, OfferData:${it.data?.cc?.size}"
                    )
                    logDebug("EcommGalleryOffer", "Ecomm Gallry Offer API Success", true)
                }
            }
        }
    }

}
