/*
 * Loads a product carousel in two network steps: it fetches the mbox list, saves it and its fetch
 * time to preferences, then requests recommendations for the first mbox and turns them into
 * product models. Both steps return cold flows, so nothing is sent until a caller collects. The
 * outer flow collects the inner one inside its success callback and re-emits each Resource. A
 * caller therefore sees either the mbox error or the recommendation result. An empty mbox list
 * ends the flow with no emission.
 */
package com.gg.uma.feature.dashboard.aemcarousel.repository

import android.content.Context
import com.gg.uma.base.BaseRepository
import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.aemcarousel.handler.HandleGetAdobeRecsSuspendedDelegate
import com.gg.uma.feature.dashboard.aemcarousel.handler.HandleGetMboxListSuspendedDelegate
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.carousel.AdobeRecsResponse
import com.dornerel.mcommerce.android.model.carousel.Mbox
import com.dornerel.mcommerce.android.model.carousel.MboxListResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.MBoxPreferences
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Utils
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class ProductAemRepositoryImpl(
    private val albertsonDataBase: AlbertsonDataBase,
    val mBoxPreferences: MBoxPreferences,
    val timeStampPreferences: TimeStampPreferences,
    private val userPreferences: UserPreferences,
    private val deliveryTypePreferences: DeliveryTypePreferences,
    val context: Context
): BaseRepository(), ProductAemRepository {
    companion object {
        internal val TAG: String = ProductAemRepositoryImpl::class.java.simpleName
        /**
         * Passed as the last argument to the recommendations handler in getAemCarousel.
         */
        const val LIMIT = 10
    }

    override suspend fun getMBoxListData(): Flow<Resource<List<ProductModel>>>  {
        return flow {
            val delegate = object : NWHandlerBaseNetworkModule.SuspendedDelegate<MboxListResponse> {
                override suspend fun onSuccess(response: MboxListResponse) {
                    // A null genericList gives an empty list, which still replaces the saved list
                    // and refreshes the timestamp.
                    val mBoxList = response.genericList?.values?.toMutableList() ?: emptyList()
                    mBoxPreferences.mboxList = mBoxList
                    timeStampPreferences.mboxListTs = Date().time
                    if (mBoxList.isNotEmpty()) {
                        // Only the first mbox is used to load the carousel
                        val mBox = mBoxList.first()
                        // Forwards every Resource from the inner flow into this flow, so the
                        // caller needs only one collection.
                        getAemCarousel(mBox).collect {
                            emit(it)
                        }
                    }
                }

                override suspend fun onFailure(error: NetworkError) {
                    LogUtil.d(TAG, "Error:$error")
                    // The error keeps its text and HTTP status, and its cause is wrapped in a new
                    // Throwable.
                    emit(Resource.error(error.errorString, error.httpStatus, null, Throwable(error.cause)))
                }

            }
            val handler = HandleGetMboxListSuspendedDelegate(delegate, context)
            // Because this runs inside the flow builder, each collection of the returned flow
            // sends a new request.
            handler.startSuspendedNwConnection(true)
        }
    }

    private suspend fun getAemCarousel(mBox: Mbox): Flow<Resource<List<ProductModel>>> {
        return flow {
            // A null mbox value is sent as an empty id rather than skipping the request.
            val id = mBox.value ?: ""
            val storeId = userPreferences.storeId
            val channelType = Utils.getChanneltype( deliveryTypePreferences.selectedDeliveryPreferenceType).lowercase()
            // A null or blank club card number is passed as null.
            val email = userPreferences.coremaClubCardNumber?.takeIf { it.isNotBlank() }

            val delegate = object : NWHandlerBaseNetworkModule.SuspendedDelegate<AdobeRecsResponse> {
                override suspend fun onSuccess(response: AdobeRecsResponse) {
                    // Missing products give an empty list, which is still emitted as a success
                    // rather than an error.
                    val products: List<ProductModel> = response.products?.run {
                        ProductModel.parseProducts(this)
                    } ?: ArrayList()
                    emit(Resource.success(products))
                }

                override suspend fun onFailure(error: NetworkError) {
                    LogUtil.d(TAG, "Error:$error")
                    emit(Resource.error(error.errorString, error.httpStatus, null, Throwable(error.cause)))
                }
            }

            val handler = HandleGetAdobeRecsSuspendedDelegate(delegate, id, storeId, channelType, email, LIMIT)
            handler.startSuspendedNwConnection(true)

        }
    }
}
