package com.gg.uma.feature.mylist.repository

import android.content.Context

import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.Resource
import com.gg.uma.common.SingletonHolder
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.clip.handler.ClipOfferHandler
import com.gg.uma.feature.clip.request.ClipItemRequest
import com.gg.uma.feature.clip.request.ClipOfferRequest
import com.gg.uma.feature.clip.response.ClipItemResponse
import com.gg.uma.feature.clip.response.ClipOfferResponse
import com.gg.uma.feature.mylist.datasource.MemoryUnreadCountDataSource
import com.gg.uma.feature.mylist.datasource.UnreadCountDataSource
import com.gg.uma.feature.mylist.handler.HandlerShoppingList
import com.gg.uma.feature.mylist.model.ShoppingList
import com.gg.uma.feature.mylist.model.ShoppingListResponse
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.room.RoomDataBaseProvider
import com.gg.uma.room.companion_offer.OfferStatus
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.db.EcommDBConstants
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The log tag comes from the class's simple name, so renaming the class changes it.
 */
private val TAG = ShoppingListRepository::class.java.simpleName

class ShoppingListRepository(val context: Context,
                             umaSystemPreference: UMASystemPreference,
                             val albertsonDataBase: AlbertsonDataBase,
                             private val unreadCountDataSource: UnreadCountDataSource) :
    BaseUserSessionRepository(context, umaSystemPreference), ShoppingListDataSource {

    companion object :
        SingletonHolder<ShoppingListRepository, Context>({
            ShoppingListRepository(
                it,
                UMASystemPreference.getInstance(it),
                RoomDataBaseProvider.getInstance(it).albertsonDataBase,
                MemoryUnreadCountDataSource
            )
        })

    @ExperimentalCoroutinesApi
    private val firstOfferClipSubject = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    @ExperimentalCoroutinesApi
    override suspend fun fetchMyShoppingList(storeId: String): Flow<Resource<List<ShoppingList>>> =
        flow {
            val handler = HandlerShoppingList(
                storeId, object : NWHandlerBaseNetworkModule.SuspendedDelegate<ShoppingListResponse> {
                    override suspend fun onSuccess(response: ShoppingListResponse) {
                        albertsonDataBase.provideShoppingListDao().apply {
                            truncate()
                            insertAll(response.shoppingList)
                        }
                        emit(Resource.success(response.shoppingList))
                        umaSystemPreference.writeLong(
                            "shoppingListLastSyncTime",
                            System.currentTimeMillis()
                        )
                        umaSystemPreference.writeString(
                            "selectedStoreId",
                            storeId
                        )
                        logDebug("ShoppingList", "Shopping List API Success", true)
                    }

                    override suspend fun onFailure(error: NetworkError) {
                        LogUtil.e(TAG, "Error:$error")
                        logError("ShoppingList", "Error: $error", true)
                        emit(
                            Resource.error(
                                error.errorString,
                                error.httpStatus,
                                null,
                                Throwable(error.cause)
                            )
                        )
                    }
                }, context
            )
            handler.startSuspendedNwConnection(true)
        }

    override suspend fun fetchShoppingListCached(): Flow<List<ShoppingList>> {
        return this.albertsonDataBase.provideShoppingListDao().getShoppingList()
    }

    @ExperimentalCoroutinesApi
    override suspend fun clipOffer(
        storeId: String,
        request: ClipOfferRequest
    ): Flow<Resource<Void?>> = flow {
        val handler =
            ClipOfferHandler(storeId, request, object : NWHandlerBaseNetworkModule.SuspendedDelegate<ClipOfferResponse> {
                override suspend fun onSuccess(response: ClipOfferResponse) {
                    updateUnreadCount(observeUnreadCount().first() + 1)
                    response?.items?.apply {
                        var errorItem: ClipItemResponse? = null
                        /** Loop below is to handle error object in a 200 response
                         * Example {
                         *      "errors": [],
                         *      "items": [
                         *          {
                         *              "identifiers": {
                         *                  "pseudoOfferId": "90021_AKTIPVKKRM",
                         *                  "itemId": "AKTIPVKKRM",
                         *                  "messageId": "90021"
                         *              },
                         *              "errorMsg": "User Already Subscribed to the Message"
                         *          }
                         *      ]
                         * }
                         */
                        for (item in this) {
                            item.errorMsg?.apply {
                                if (isNotEmpty()) {
                                    handleClippedOfferList(request.items, true)
                                    errorItem = item
                                    break
                                }
                            }
                        }
                        errorItem?.apply {
                            emit(Resource.error(this.errorMsg,null, Throwable("Request Failed")))
                        } ?: emit(Resource.success(null))
                    } ?: emit(Resource.success(null))
                    logDebug("ClipOffer", "ClipOffer API Success", true)
                }

                override suspend fun onFailure(error: NetworkError) {
                    handleClippedOfferList(request?.items, false)
                    logError("ClipOffer", "Error: $error", true)
                    emit(
                        Resource.error(
                            error.errorString ?: "",
                            null,
                            Throwable("Request Failed")
                        )
                    )
                }
            }, context)
        handler.startSuspendedNwConnection(true)
    }

    suspend fun handleClippedOfferList(items: List<ClipItemRequest>?, status: Boolean) {
        val offerIds = mutableListOf<String>()
        items?.forEach { item ->
            item.itemId?.apply {
                if (isNotEmpty()) {
                    offerIds.add(this)
                }
            }
        }
        val statusString = if (status) "C" else "U"
        albertsonDataBase.provideCompanionOfferDao()
            .updateOfferStatus(offerIds, statusString)
        OffersDBManager()?.updateOfferDetailsByOfferId(
            EcommDBConstants.COLUMN_NAME_OFFER_ID + " = ? ",
            offerIds.toTypedArray(),
            statusString,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    override suspend fun clipReward(
        storeId: String,
        request: ClipOfferRequest
    ): Flow<Resource<Void?>> = flow {
        val handler = ClipOfferHandler(
            storeId,
            request,
            object : NWHandlerBaseNetworkModule.SuspendedDelegate<ClipOfferResponse> {
                override suspend fun onSuccess(response: ClipOfferResponse) {
                    updateLocalRewardClipped(response)
                    updateUnreadCount(observeUnreadCount().first() + 1)
                    response?.items?.apply {
                        var errorItem: ClipItemResponse? = null
                        /** Loop below is to handle error object in a 200 response
                         * Example {
                         *      "errors": [],
                         *      "items": [
                         *          {
                         *              "identifiers": {
                         *                  "pseudoOfferId": "90021_AKTIPVKKRM",
                         *                  "itemId": "AKTIPVKKRM",
                         *                  "messageId": "90021"
                         *              },
                         *              "errorMsg": "User Already Subscribed to the Message"
                         *          }
                         *      ]
                         * }
                         */
                        for (item in this) {
                            item.errorMsg?.apply {
                                if (isNotEmpty()) {
                                    errorItem = item
                                    break
                                }
                            }
                        }
                        errorItem?.apply {
                            emit(Resource.error(this.errorMsg,null, Throwable("Request Failed")))
                        } ?: emit(Resource.success(null))
                    } ?: emit(Resource.success(null))
                    logDebug("ClipOffer", "Clip Offer API Success", true)
                }

                override suspend fun onFailure(error: NetworkError) {
                    emit(
                        Resource.error(
                            error.errorString ?: "",
                            null,
                            Throwable("Request Failed")
                        )
                    )
                    logError("ClipOffer", "Error: $error", true)
                }

            },
            context
        )
        handler.startSuspendedNwConnection(true)
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun observeFirstOfferClip(): Flow<Unit> =
        firstOfferClipSubject

    @ExperimentalCoroutinesApi
    suspend fun maybeNotifyIfFirstOfferClipped() {
        val hasNotified =
            umaSystemPreference.getBoolean("firstOfferClipped", false)
        if (!hasNotified) {
            umaSystemPreference.writeBoolean("firstOfferClipped", true)
            firstOfferClipSubject.emit(Unit)
        }
    }

    suspend fun updateLocalOfferClipped(response: ClipOfferResponse?) {
        val dao = albertsonDataBase.provideCompanionOfferDao()
        response?.items?.firstOrNull()?.itemId?.let { itemId ->
            dao.updateStatus(itemId, OfferStatus.CLIPPED.apiValue)
        }
    }

    suspend fun updateClipStateForLocalOffer(offerId: String, clipped: Boolean = true) {
        val dao = albertsonDataBase.provideCompanionOfferDao()
        dao.updateStatus(
            offerId,
            if (clipped) OfferStatus.CLIPPED.apiValue else OfferStatus.UNCLIPPED.apiValue
        )
        OffersDBManager()?.updateOfferDetailsByOfferId(
            "" + offerId,
            if (clipped) "C" else "U",
            null, null, null, null, null, null, null
        )
    }

    suspend fun updateLocalRewardClipped(response: ClipOfferResponse?) {
        val dao = albertsonDataBase.provideGalleryOfferRewardDao()
        response?.items?.firstOrNull()?.itemId?.let { itemId ->
            dao.updateStatus(itemId, OfferStatus.CLIPPED.apiValue)
        }
    }

    override fun observeUnreadCount(): Flow<Int> = unreadCountDataSource.observeUnreadCount()

    override fun updateUnreadCount(newCount: Int) = unreadCountDataSource.updateUnreadCount(newCount)

    override fun getLastSyncTime(): Long = umaSystemPreference.getLong("shoppingListLastSyncTime")

    override fun getLastSyncStoreId(): String? = umaSystemPreference.getString("selectedStoreId")

    override fun getStoreZipCode(): String? = fetchSelectedStoreInfo()?.zipcode ?: ""
}
