/*
 * Wraps offer data access. Network calls go through a factory-provided request that is given a
 * callback, configured with the request, and started as a suspended connection; results come back
 * either on the shared clipLiveData or as Flow emissions. The remaining methods delegate to new
 * OffersDBManager or OffersUpcDBManager instances for local offer rows. If GetNetworkFactory
 * returns null, the safe-call chain skips the request, and no result or status is posted or
 * emitted.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.gg.uma.util.ClipOfferUtils
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.db.OffersUpcDBManager
import com.dornerel.mcommerce.android.model.CartOffer
import com.dornerel.mcommerce.android.model.J4UOffersResponse
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.offer.ClipOfferResponse
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.util.Settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OfferRepository {
    //can we modify the LiveData variables to suspended ones in functions directly
    val clipLiveData = MutableLiveData<com.dornerel.core.component.data.DataWrapper<ClipOfferResponse>>()
    /**
     * Private and initialised to false; fetchJ4UOffers reads it to choose between
     * fetchJ4UOffersStaticData and fetchJ4UOffers.
     */
    private var useStaticData = false

    /**
     * The outcome is reported through clipLiveData rather than returned, so callers must observe
     * that LiveData to learn whether the clip worked.
     */
    suspend fun clipOffer(offer: OfferObject, storeId: String) {
        NetworkFactory.GetNetworkFactory<NimbusNetworkFactory>()?.setCallBack(object :
            NWHandlerBaseNetworkModule.SuspendedDelegate<ClipOfferResponse> {
            // On success, three steps run in order: the local DB row is set to "C", SUCCESS is
            // posted, and then the ClipOfferUtils update runs. Because postValue is dispatched
            // later, observers may run before or after that last update.
            override suspend fun onSuccess(response: ClipOfferResponse) {
                //success
                updateLocalClipStatus(offer, true)
                clipLiveData.postValue(
                    com.dornerel.core.component.data.DataWrapper(
                        response,
                        com.dornerel.core.component.data.DataWrapper.STATUS.SUCCESS
                    )
                )
                ClipOfferUtils.updateClipStateForLocalOffer(
                    Settings.GetSingltone().getAppContext(),
                    offer.id,
                    true
                )
            }

            // Only the failure path carries errorString and errorCode; the local clip status is
            // left unchanged.
            override suspend fun onFailure(error: NetworkError) {
                clipLiveData.postValue(
                    com.dornerel.core.component.data.DataWrapper(
                        null,
                        com.dornerel.core.component.data.DataWrapper.STATUS.FAILED,
                        error.errorString,
                        error.errorCode
                    )
                )
            }

            // Only delegates to the interface default; clipLiveData gets no post on this path.
            override fun onError(e: NetworkError?) {
                super.onError(e)
            }
        })?.clipOffer(
            offer = offer,
            storeId = storeId
        )?.startSuspendedNwConnection()
    }

    /**
     * Returns a cold flow, so no request starts until the flow is collected, and each collection
     * issues a new request.
     */
    suspend fun fetchJ4UOffers(
        storeId: String,
        isGuestUser: Boolean
    ): Flow<DataWrapper<J4UOffersResponse>> {
        return flow {

            // Both branches build the same callback; they differ only in which request method
            // configures the connection.
            if (useStaticData) {
                NetworkFactory.GetNetworkFactory<GeneralNetworkFactory>()?.setCallBack(object :
                    NWHandlerBaseNetworkModule.SuspendedDelegate<J4UOffersResponse> {
                    // Emits through the enclosing flow's collector, so the collector receives a
                    // SUCCESS wrapper holding the response.
                    override suspend fun onSuccess(response: J4UOffersResponse) {
                        //success
                        emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                    }

                    // A failure becomes a FAILED emission rather than an exception, so collectors
                    // must check the status.
                    override suspend fun onFailure(error: NetworkError) {
                        emit(
                            DataWrapper(
                                null,
                                DataWrapper.STATUS.FAILED,
                                error.errorString,
                                error.errorCode
                            )
                        )
                    }

                    // Emits nothing, so on this path collectors may see the flow finish without
                    // any value.
                    override fun onError(e: NetworkError?) {
                        super.onError(e)
                    }
                })?.fetchJ4UOffersStaticData(
                    storeId = storeId,
                    isGuestUser = isGuestUser,
                )?.startSuspendedNwConnection()
            } else {
                NetworkFactory.GetNetworkFactory<GeneralNetworkFactory>()?.setCallBack(object :
                    NWHandlerBaseNetworkModule.SuspendedDelegate<J4UOffersResponse> {
                    override suspend fun onSuccess(response: J4UOffersResponse) {
                        //success
                        emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                    }

                    override suspend fun onFailure(error: NetworkError) {
                        emit(
                            DataWrapper(
                                null,
                                DataWrapper.STATUS.FAILED,
                                error.errorString,
                                error.errorCode
                            )
                        )
                    }

                    override fun onError(e: NetworkError?) {
                        super.onError(e)
                    }
                })?.fetchJ4UOffers(
                    storeId = storeId,
                    isGuestUser = isGuestUser
                )?.startSuspendedNwConnection()
            }


        }
    }

    /**
     * Stores "C" for clipped and "U" for unclipped. The "" + prefix turns the id into a string
     * whatever its type. disclaimer and image are passed as null, so they stay as stored.
     */
    fun updateLocalClipStatus(offerObject: OfferObject, isClipped: Boolean) {
        OffersDBManager().updateOfferDetailsByOfferId(
            offerId = "" + offerObject.id,
            clipStatus = if (isClipped) "C" else "U",
            disclaimer = null,
            image = null,
            offerProvider = offerObject.offerProvider,
            extlOfferId = offerObject.extlOfferId,
            isBogo = offerObject.subPgm,
            ebonCategories = offerObject.hireCategories,
            ebonEvents = offerObject.hireEvents
        )
    }

    /**
     * The list is converted to an array because the UPC DB manager's method takes an array; an
     * empty list passes an empty array.
     */
    fun revertStatusOfAppliedOffersInUpc(excludedIds: List<String>) {
        OffersUpcDBManager().revertStatusOfAppliedOffers(excludedIds.toTypedArray())
    }

    fun addOrUpdateCartOffers(cartOffers: List<CartOffer>) {
        OffersDBManager().addOrUpdateCartOffers(cartOffers)
    }

    /**
     * upc may be null and is handed unchanged to getOffersDetails; the returned list comes
     * straight from the DB manager.
     */
    fun getOffersByUpc(upc: String?, isBogoAvailable: Boolean): ArrayList<OfferObject> {
       return OffersDBManager().getOffersDetails(upc, isBogoAvailable)
    }

    /**
     * Runs the query on a newly started thread and reports the result through the caller's
     * LiveData. Only the caller's LiveData changes; nothing is returned.
     */
    fun fetchOffersByUpcFromDb(
        liveData: MutableLiveData<DataWrapper<MutableList<OfferObject>>>,
        upc: String,
        bogoAvailable: Boolean = false
    ) {
        // A new raw Thread is created on every call, with no pooling or cancellation, so repeated
        // calls run their queries concurrently.
        Thread(Runnable {

            val result = getOffersByUpc(upc, bogoAvailable)


            // postValue is required because this runs off the main thread. An empty result is
            // posted as FAILED, for example a UPC with 0 matching offers gives an empty list
            // marked FAILED, so observers cannot tell "no offers" apart from a failure.
            liveData.postValue(
                DataWrapper(
                    result,
                    if (result.isEmpty()) DataWrapper.STATUS.FAILED else DataWrapper.STATUS.SUCCESS
                )
            )


        }).start()
    }
}
