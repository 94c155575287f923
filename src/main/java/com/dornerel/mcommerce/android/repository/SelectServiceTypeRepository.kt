/*
 * Changes the user's shopping mode (delivery, pickup or in store) and reports the outcome through
 * DataWrapper values posted to a caller-supplied LiveData. The profile update goes out first, and
 * everything else runs inside its callbacks. If the banner still matches, the cart settings may be
 * updated next, then the choice is written to several preference stores. Store details are fetched
 * after that, then the next available slots, and only then is success posted. Separately,
 * getStoreResolverData turns a zip code into a cold Flow of nearby in-store locations. Each
 * network call gets its factory from createNetworkFactory, keyed on the reified type.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.gg.uma.api.handler.store.HandleStoreResolver
import com.gg.uma.api.model.store_resolver.StoreResolverResponse
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.constants.Constants
import com.gg.uma.util.UserUtils
import com.google.gson.Gson
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.CreateCartRequest
import com.dornerel.mcommerce.android.model.DugObject
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.Store
import com.dornerel.mcommerce.android.model.StoreRedirectFilterObject
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BaseFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.BannerUtils
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Creates the network factory implementation matching the requested type, falling back to the general one
private inline fun <reified T : BaseFactory<T>> createNetworkFactory(): T {
    // Dispatches on the reified class, and because T is reified the final cast is checked at
    // runtime. For example, createNetworkFactory<UcaNetworkFactory>() returns a new
    // UcaNetworkFactory, and an unlisted type falls through to GeneralNetworkFactory before the
    // cast.
    return when (T::class) {
        ErumsNetworkFactory::class -> ErumsNetworkFactory()
        SLOCNetworkFactory::class -> SLOCNetworkFactory()
        BloomReachNetworkFactory::class -> BloomReachNetworkFactory()
        CatalogNetworkFactory::class -> CatalogNetworkFactory()
        UcaNetworkFactory::class -> UcaNetworkFactory()
        AEMNetworkFactory::class -> AEMNetworkFactory()
        OSSNetworkFactory::class -> OSSNetworkFactory()
        NimbusNetworkFactory::class -> NimbusNetworkFactory()
        SVSSNetworkFactory::class -> SVSSNetworkFactory()
        else -> GeneralNetworkFactory()
    } as T
}

class SelectServiceTypeRepository {
    /**
     * Each preference holder is built once, when the repository is constructed, from the
     * application context that Settings holds at that moment.
     */
    val deliveryPreferences = DeliveryTypePreferences(Settings.GetSingltone().getAppContext())
    val userPreferences = UserPreferences(Settings.GetSingltone().getAppContext())
    val timeStampPreferences = TimeStampPreferences(Settings.GetSingltone().getAppContext())
    val loginPreferences = LoginPreferences(Settings.GetSingltone().getAppContext())
    val cartPreferences= CartPreferences(Settings.GetSingltone().getAppContext())

    // Preference types: 2 = delivery, 3 = in store, 6 = pickup
    private fun saveNonDeliveryPreference(isDUG: Boolean, storeId: String, zipCode: String, fullAddress: String?, banner: String) {
        // The DUG show flag is cleared for both pickup and in store.
        deliveryPreferences.setSelectedDeliveryPreferenceType(if (isDUG) 6 else 3)
        deliveryPreferences.driveUpAndGoShowFlag = false
        // Only the slots of the chosen mode are overwritten, so the other mode keeps its
        // previously saved store number and zip.
        if (isDUG) {
            deliveryPreferences.setSelectedDugStoreNumber(storeId)
            deliveryPreferences.setSelectedDugStoreZip(zipCode)
        } else {
            deliveryPreferences.setSelectedInStoreNumber(storeId)
            deliveryPreferences.setSelectedInStoreZip(zipCode)
        }

        userPreferences.storeId = storeId
        userPreferences.postalCode = zipCode
        // Runs after storeId and postalCode are updated, so the filter check sees the new zip.
        StoreRedirectFilterObject.checkForFilteredZip(deliveryPreferences, zipCode)

        //Set address
        if(fullAddress != null) {
            // A null address leaves both stored addresses as they were; otherwise pickup and
            // in-store share the same address text.
            deliveryPreferences.driveUpAndGoAddress = fullAddress
            deliveryPreferences.inStoreAddress = fullAddress
        }

        // Stores the selection as Gson JSON, with the mode string chosen from isDUG to match the
        // type number set above.
        UserUtils.setUserShoppingModeInPreferences(Settings.GetSingltone().getAppContext(),
            Gson().toJson(SelectedStoreInfo(locactionId = storeId, address = fullAddress, zipcode = zipCode, shoppingMode =
            if (isDUG) Constants.ShoppingMode.PICKUP.getMode()
            else Constants.ShoppingMode.IN_STORE.getMode(), banner = banner)))
    }


    /**
     * Unlike the non-delivery path, this writes the home zip only and leaves the pickup and
     * in-store slots, addresses and DUG flag untouched; the stored JSON has no address.
     */
    private fun saveDeliveryPreference(storeId: String, zipCode: String, banner: String) {
        deliveryPreferences.setSelectedDeliveryPreferenceType(2)
        deliveryPreferences.homeAddressZipCode = zipCode

        userPreferences.storeId = storeId
        userPreferences.postalCode = zipCode
        UserUtils.setUserShoppingModeInPreferences(Settings.GetSingltone().getAppContext(),
            Gson().toJson(SelectedStoreInfo(locactionId = storeId, zipcode = zipCode, shoppingMode =  Constants.ShoppingMode.DELIVERY.getMode(), banner = banner)))
    }

    private fun trackDeliveryPreference(isChanged: Boolean, deliveryPreference: Int){
        // Any value other than 3 or 6 is logged as delivery. For example, isChanged false with 6
        // logs the error prefix followed by the pickup mode string.
        LogAdapter.verbose("DeliveryPreference", (if(isChanged) "Shopping preference switched to " else
            "Error: Shopping preference was not switched to ") + " " + when(deliveryPreference){
            3 -> Constants.ShoppingMode.IN_STORE.getMode()
            6 -> Constants.ShoppingMode.PICKUP.getMode()
            else -> Constants.ShoppingMode.DELIVERY.getMode()
        }, true)
    }
    /**
     * Java callers get generated overloads that omit fullAddress (null) and deliveryPreference
     * (2).
     */
    @JvmOverloads
    fun updateUCADeliveryPrefs (responseLiveData: MutableLiveData<DataWrapper<ProfileResponse>>, storeId: String, banner:String,
                                zipCode: String, fullAddress : String? = null, deliveryPreference : Int = 2){
        // At most one flag is true. An unknown value such as 4 leaves all three false, so it is
        // sent as neither delivery nor in store and saved locally through the in-store branch with
        // type 3.
        val isDelivery = deliveryPreference == 2
        val isDUG = deliveryPreference == 6
        val isInstore = deliveryPreference == 3

        if(!isDelivery) {
            BannerUtils.isSameBanner(banner)
        }

        // The profile update runs first; preference saving, cart updates and slot loading happen
        // only from its success callback.
        createNetworkFactory<UcaNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<ProfileResponse> {
                override fun onSuccess(response: ProfileResponse) {
                    LogAdapter.debug("SelectServiceTypeRepository", "Update delivery preference successful")
                    // When the banner no longer matches, success is posted with the profile
                    // response right away, and nothing is saved locally and no slots are fetched.
                    if (BannerUtils.isSameBanner(banner)) {
                        // Cached timestamps are cleared before any new preference is stored.
                        timeStampPreferences.clear()
                        // A stored cart id of -1 skips the cart request and saves immediately. Any
                        // other id must first have its cart settings updated, and the preferences
                        // are saved only if that succeeds.
                        if(cartPreferences.cartId == -1){
                            if (isDelivery) {
                                saveDeliveryPreference(storeId, zipCode, banner)
                                StoreRedirectFilterObject.checkForFilteredZip(deliveryPreferences, zipCode)
                            } else {
                                saveNonDeliveryPreference(isDUG, storeId, zipCode, fullAddress, banner)
                            }
                            getStoreDetailsAndGetNextAvailableSlot(responseLiveData, response, storeId)
                            trackDeliveryPreference(true, deliveryPreference)
                        }else {
                            createNetworkFactory<ErumsNetworkFactory>()
                            .setCallBack(object  : NWHandlerBaseNetworkModule.Delegate<GetCartResponse> {
                                override fun onSuccess(cartResponse: GetCartResponse) {
                                    if (isDelivery) {
                                        saveDeliveryPreference(storeId, zipCode, banner)
                                        StoreRedirectFilterObject.checkForFilteredZip(deliveryPreferences, zipCode)
                                    } else {
                                        saveNonDeliveryPreference(isDUG, storeId, zipCode, fullAddress, banner)
                                    }
                                    getStoreDetailsAndGetNextAvailableSlot(responseLiveData, response, storeId)
                                    trackDeliveryPreference(true, deliveryPreference)
                                }

                                // Local preferences keep the previous mode here, even though the
                                // profile request already succeeded.
                                override fun onError(error: NetworkError) {
                                    responseLiveData.postValue(DataWrapper(null,DataWrapper.STATUS.FAILED,
                                        error.errorString, error.errorCode))
                                    trackDeliveryPreference(false, deliveryPreference)
                                }

                            }).updateCartSettings(createCartRequest = CreateCartRequest().apply {
                            // deliveryType is filled only when the mapped service type is exactly
                            // "Delivery", so pickup and in-store requests send a service type
                            // alone.
                            val serviceTypeString = Utils.getServiceTypeStringForERUMs(deliveryPreference)
                            this.serviceType = serviceTypeString
                            if (serviceTypeString == "Delivery") {
                                this.deliveryType = Utils.getDeliveryTypeStringForERUMs(deliveryPreference)
                            }}, cartId = cartPreferences.cartId, storeId = storeId).startNwConnection()

                        }

                    } else {
                        responseLiveData.postValue(DataWrapper(response,DataWrapper.STATUS.SUCCESS))
                    }
                }

                // Failure of the profile update posts FAILED with the network error text and code,
                // and no local state changes.
                override fun onError(error: NetworkError) {
                    LogAdapter.error("SelectServiceTypeRepository", "Error when updating delivery prefs: ${error.cause?.message}")
                    responseLiveData.postValue(DataWrapper(null,DataWrapper.STATUS.FAILED,
                        error.errorString, error.errorCode))
                    trackDeliveryPreference(false, deliveryPreference)
                }

            }).updateDeliveryPreferences(zipCode, banner, userPreferences.safeCustGuID ?: "", storeId, isDelivery, isInstore)
            .startNwConnection()

    }

    /**
     * The request runs each time the flow is collected. A parsed response with no in-store list
     * emits SUCCESS with an empty list. A missing response, or one that is not a
     * StoreResolverResponse, emits FAILED with an empty list and the zip error string.
     */
    suspend fun getStoreResolverData(zip: String): Flow<DataWrapper<List<DugObject>>> = flow {
        val nwResponse = HandleStoreResolver(zip).getSuspendedNwConnectionResults(showErrorDialog = false)
        (nwResponse?.getOutputContent() as? StoreResolverResponse)?.let {
            // Each store becomes a DugObject, with line1 going into address2 and a null locationId
            // becoming addressId -1.
            val data = it.instore?.stores?.map { store ->
                DugObject().apply {
                    city = store.address?.city
                    state = store.address?.state
                    zipCode = store.address?.zipcode
                    address2 = store.address?.line1
                    distance = store.distance?.toString()
                    addressId = store.locationId?.toInt() ?: -1
                    banner = store.polarisBannerName
                    roNo = store.storeRewards?.storeId
                }
            } ?: emptyList()
            emit(DataWrapper(data, DataWrapper.STATUS.SUCCESS))
        } ?: run {
            emit(DataWrapper(emptyList(), DataWrapper.STATUS.FAILED, Settings.GetSingltone().getAppContext().getString(
                R.string.zip_code_error) ?: ""))
        }
    }

    /**
     * The store details result is not read: success and error both call onDone, so the slot fetch
     * always follows.
     */
    private fun getStoreDetailsAndGetNextAvailableSlot(responseLiveData: MutableLiveData<DataWrapper<ProfileResponse>>,
                                                       response: ProfileResponse, storeID: String){
        createNetworkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Store> {
                override fun onSuccess(storeDetails: Store) {
                    onDone()
                }

                override fun onError(error: NetworkError) {
                    onDone()
                }

                private fun onDone() {
                    // Success is posted only when getNextAvailableSlots invokes this callback, so
                    // the caller sees nothing until then.
                    PreBookRepository().getNextAvailableSlots {
                        responseLiveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                    }
                }
            })
            .fetchStoreDetails(storeID).startNwConnection()
    }
}
