/*
 * Loads BOGO deal departments and their products from the network and caches the departments
 * locally. Each fetch returns a cold Flow that starts its network handler only when collected, and
 * emits a success or error Resource from the handler's delegate callbacks. A successful department
 * fetch records a sync time, replaces the rows held through the aisle DAO, and then rewrites a
 * separate BOGO department table via syncObdariaBogoDatabase. The cached read and the sync-time
 * read return what that last successful fetch stored.
 */
package com.gg.uma.feature.deals.repository

import android.content.ContentValues
import android.content.Context
import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.Resource
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.deals.handler.HandleBogoCatalogProducts
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.db.BogoDeptDBManager
import com.dornerel.mcommerce.android.db.EcommDBConstants
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject
import com.dornerel.mcommerce.android.model.catalog.CatalogAislesResponse
import com.dornerel.mcommerce.android.nwhandler.HandleCatalogAisles
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The store id for both network requests comes from userPreferences in the base session
 * repository.
 */
class BogoDealsRepositoryImpl(private val context: Context,
                              val albertsonDataBase: AlbertsonDataBase,
                              umaSystemPreference: UMASystemPreference)
    : BaseUserSessionRepository(context, umaSystemPreference), BogoDealsRepository {
    /**
     * Holds the bogoSpecialts timestamp, which is set only after the department table is rewritten
     * with at least one row.
     */
    private val ts = TimeStampPreferences(context)

    companion object {
        var TAG = "BogoDealsRepositoryImpl"
        // Together with START_INDEX, this requests only the first page of products, positions 0 to
        // 19.
        private const val PAGE_SIZE = 20
        private const val START_INDEX = 0
        // Lives in the companion object, so every repository instance writes through this one
        // manager.
        private val bogoDb = BogoDeptDBManager()
    }

    /**
     * Each collection sends a new request. The flow emits once, from whichever callback the
     * handler invokes.
     */
    override suspend fun fetchBogoDealOffers(): Flow<Resource<List<AisleObject>>> {
        return flow {
            val handleCatalogAisles =
                HandleCatalogAisles(
                    userPreferences.storeId,
                    "bogo",
                    object : NWHandlerBaseNetworkModule.SuspendedDelegate<CatalogAislesResponse> {
                        override suspend fun onSuccess(response: CatalogAislesResponse) {
                            LogUtil.d(TAG, "Response received = ${response?.departments?.size}")
                            // This time is written before the database writes, so it can advance
                            // even if those writes then throw. getLastBogoOffersSyncTime reads
                            // this key.
                            umaSystemPreference.writeLong(
                                "bogo_last_sync_time",
                                Date().time
                            )
                            val aislesList =
                                response?.departments?.sortedWith(compareBy({ it.name }))
                            // The cache is truncated before inserting, so it holds only the latest
                            // response rather than a merge with older rows.
                            albertsonDataBase.provideAisleObjectDao().truncate()
                            albertsonDataBase.provideAisleObjectDao().insertAll(aislesList as List<AisleObject>)
                            // This sync completes before the success emit, so collectors see the
                            // result only after both stores are updated.
                            syncObdariaBogoDatabase(aislesList)

                            emit(Resource.success(aislesList))
                            logDebug("CatalogAisles", "Catalog Aisles bogo deals API Success", true)
                        }

                        override suspend fun onFailure(error: NetworkError) {
                            LogUtil.d(TAG, "Error:" + error)
                            logError("CatalogAisles", "Error: " + error, true)
                            emit(
                                Resource.error(
                                    error.errorString, error.httpStatus, null, Throwable(
                                        error.cause
                                    )
                                )
                            )
                        }
                    })
            handleCatalogAisles.startSuspendedNwConnection()
        }
    }

    suspend fun syncObdariaBogoDatabase(departments: List<AisleObject>) {
        withContext(Dispatchers.IO) {
            val contentValuesList = ArrayList<ContentValues>()
            // Each department is mapped to one ContentValues row, keeping the list order.
            for (alphaJson in departments) {
                // A missing id is stored as "0", and a missing name or image as an empty string.
                val parentId = alphaJson.id ?: "0"
                val parentName = alphaJson.name ?: ""
                val thumbNail = alphaJson.image ?: ""
                val contentValues =
                    bogoDb.prepareContentValuesData(parentId, parentName, thumbNail)
                contentValuesList.add(contentValues)
            }
            // An empty department list skips the delete, so the previous rows and bogoSpecialts
            // are left unchanged.
            if (contentValuesList.size > 0) {
                // Passing null selection arguments deletes every row, so the insert below replaces
                // the whole table.
                bogoDb.deleteData(EcommDBConstants.TABLE_NAME_BOGO_DEPT, null, null)
                bogoDb.insertData(
                    EcommDBConstants.TABLE_NAME_BOGO_DEPT,
                    contentValuesList
                )
                ts.bogoSpecialts = Date().time
            }
        }
    }

    override suspend fun fetchBogoDealsProductsList(
        deptId: String,
        deptName: String
    ): Flow<Resource<CatalogProductResponseObject>> {
        return flow {
            val handleCatalogProducts =
                HandleBogoCatalogProducts(
                    context,
                    START_INDEX,
                    PAGE_SIZE,
                    userPreferences.storeId,
                    deptId,
                    "bogo",
                    object : NWHandlerBaseNetworkModule.SuspendedDelegate<CatalogProductResponseObject> {
                        // The response is passed through unchanged, with no local caching, unlike
                        // the department fetch.
                        override suspend fun onSuccess(response: CatalogProductResponseObject) {
                            LogUtil.d(TAG, "Response received = ${response}")
                            emit(Resource.success(response))
                            logDebug(
                                "BogoCatalogProducts",
                                "Bogo Catalog Products API Success",
                                true
                            )
                        }

                        override suspend fun onFailure(error: NetworkError) {
                            emit(
                                Resource.error(
                                    error.errorString, error.httpStatus, null, Throwable(
                                        error.cause
                                    )
                                )
                            )
                            logError("BogoCatalogProducts", "Error: " + error, true)
                        }
                    })
            handleCatalogProducts.startSuspendedNwConnection()
        }
    }

    override suspend fun fetchBogoDealOffersCached(): Flow<List<AisleObject>> {
        // Null entries from the DAO are dropped, so collectors receive only non-null aisles.
        return albertsonDataBase.provideAisleObjectDao().getAll().map { it.filterNotNull() }
    }

    override fun getLastBogoOffersSyncTime(): Long {
        // This returns the time that fetchBogoDealOffers wrote when its last success was received.
        return umaSystemPreference.getLong("bogo_last_sync_time")
    }

}
