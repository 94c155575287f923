/*
 * Sends a customer's delivery-address reads, updates and selections through a UCA network factory
 * and reports each outcome into a MutableLiveData that the caller passes in. Each public call
 * builds a new factory through networkHandler, attaches a delegate, configures the request and
 * then starts the connection. It returns the same LiveData at once, and the result lands there
 * later. Successful updates and selections can also copy an address into DeliveryTypePreferences
 * through saveDeliveryAddress, but only when BannerUtils.isSameBanner accepts the address's
 * banner.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.model.profile.SelectedAddressList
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
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.BannerUtils
import com.dornerel.mcommerce.android.util.Settings

class AddressBookRepository {
    companion object {
        const val TAG = "AddressBookRepository"
    }

    /**
     * Each call builds a fresh DeliveryTypePreferences from the app context, so the two setters in
     * saveDeliveryAddress each work on their own instance.
     */
    private fun deliveryPreferences(): DeliveryTypePreferences {
        return DeliveryTypePreferences(Settings.GetSingltone().appContext)
    }

    // Creates the network factory instance matching the requested factory type
    private inline fun <reified T : BaseFactory<T>> networkHandler(): T {
        // The reified type is compared against the known factory classes, and a new instance is
        // created on every call, so no delegate or request state carries over between repository
        // calls.
        return when (T::class) {
            ErumsNetworkFactory::class -> ErumsNetworkFactory() as T
            SLOCNetworkFactory::class -> SLOCNetworkFactory() as T
            BloomReachNetworkFactory::class -> BloomReachNetworkFactory() as T
            CatalogNetworkFactory::class -> CatalogNetworkFactory() as T
            UcaNetworkFactory::class -> UcaNetworkFactory() as T
            AEMNetworkFactory::class -> AEMNetworkFactory() as T
            OSSNetworkFactory::class -> OSSNetworkFactory() as T
            NimbusNetworkFactory::class -> NimbusNetworkFactory() as T
            SVSSNetworkFactory::class -> SVSSNetworkFactory() as T
            else -> GeneralNetworkFactory() as T
        }
    }

    /**
     * The returned LiveData is the argument itself, so callers can observe it immediately while
     * the request is still in flight.
     */
    fun getUserDeliveryAddress(
        liveData: MutableLiveData<DataWrapper<ProfileResponse>>,
        customerId: String?
    ): MutableLiveData<DataWrapper<ProfileResponse>> {
        // The delegate is set before the request is configured and started, so it is in place when
        // a response arrives. A null customerId is sent as an empty string.
        networkHandler<UcaNetworkFactory>().setCallBack(
            object : NWHandlerBaseNetworkModule.Delegate<ProfileResponse> {
                override fun onSuccess(response: ProfileResponse) {
                    // postValue lets the delegate run off the main thread, and observers receive
                    // the value on the main thread.
                    liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                // A null error still posts FAILED, with both the error string and the error code
                // left null.
                override fun onError(error: NetworkError?) {
                    liveData.postValue(
                        DataWrapper(
                            null,
                            DataWrapper.STATUS.FAILED,
                            error?.errorString,
                            error?.errorCode
                        )
                    )
                }
            }
        )
            .fetchDeliveryAddress(customerId ?: "")
            .startNwConnection()
        return liveData
    }

    fun updateUserDeliveryAddress(
        liveData: MutableLiveData<DataWrapper<ProfileResponse>>,
        address: Address?,
        customerId: String?
    ): MutableLiveData<DataWrapper<ProfileResponse>> {
        networkHandler<UcaNetworkFactory>().setCallBack(
            object : NWHandlerBaseNetworkModule.Delegate<ProfileResponse> {
                override fun onSuccess(response: ProfileResponse) {
                    // A null banner is checked as an empty string. The address saved is the one
                    // the response reports as selected for that banner, found by its id, not the
                    // address that was submitted.
                    if (BannerUtils.isSameBanner(address?.banner ?: "")) {
                        response.getSelectedAddress(address?.banner ?: "")?.addressId?.let {
                            val selectedAddress = response.getAddressById(it)
                            selectedAddress?.let { add ->
                                saveDeliveryAddress(add)
                            }
                        }
                    }
                    // SUCCESS is posted even when no selection or matching id was found and the
                    // preferences were left unchanged.
                    liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override fun onError(error: NetworkError?) {
                    liveData.postValue(
                        DataWrapper(
                            null,
                            DataWrapper.STATUS.FAILED,
                            error?.errorString,
                            error?.errorCode
                        )
                    )
                }
            }
        )
            .updateOrAddDeliveryAddress(customerId ?: "", address)
            .startNwConnection()
        return liveData
    }

    /**
     * The banner check here reads the banner of the address's first store, not address.banner. An
     * address with no stores is checked as an empty string.
     */
    fun saveSelectedUserDeliveryAddress(liveData: MutableLiveData<DataWrapper<SelectedAddressList>>,
                                    address: Address?, customerId: String?):MutableLiveData<DataWrapper<SelectedAddressList>>{
    networkHandler<UcaNetworkFactory>().setCallBack(
    object : NWHandlerBaseNetworkModule.Delegate<SelectedAddressList> {
    override fun onSuccess(response: SelectedAddressList) {
        // Updating locally preferences
        if (BannerUtils.isSameBanner(address?.stores?.firstOrNull()?.banner ?: "")) {
            // The submitted address itself is saved, because nothing from the SelectedAddressList
            // response is used to look it up.
            saveDeliveryAddress(address)
        }
        liveData.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
    }

    override fun onError(error: NetworkError?) {
        liveData.postValue(
            DataWrapper(
                null,
                DataWrapper.STATUS.FAILED,
                error?.errorString,
                error?.errorCode
            )
        )
    }
 }
 )
    .updateSelectedDeliveryAddress(customerId ?: "", address)
    .startNwConnection()
    return liveData
    }

    /**
     * A null address leaves the preferences untouched. Only an addressType whose name is exactly
     * "2" is stored as Business; any other name, or a null type, is stored as Residential.
     */
    fun saveDeliveryAddress(address: Address?) {
        address?.let {
            deliveryPreferences().setDeliveryHomeAddress(it.fullAddress)
            deliveryPreferences().setDeliveryHomeAddressType(
                if (it.addressType?.name == "2") "Business" else "Residential"
            )
        }
    }
}
