package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.DugObject
import com.dornerel.mcommerce.android.model.SLocDugStoreLocatorResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory

/**
 * Drive-up pick-up stores near a zip code, from the store locator
 * (`api/services/locator/store/pickup?zipcode&radius=50`).
 */
class DugRepository {

    /**
     * Posts the stores near zipCode, nearest first as the locator sends them, to liveData. A
     * failure posts an empty list with the locator's message and code ("NO_STORES_FOUND" when it
     * found none). isSelectServiceType tells which screen asks (the service-type chooser or the
     * drive-up editor); both get the same list.
     */
    fun getDugStoresByZipCode(liveData: MutableLiveData<DataWrapper<List<DugObject>>>, zipCode: String, isSelectServiceType: Boolean) {
        NetworkFactory.getSLOCFactoryInstance().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<SLocDugStoreLocatorResponse> {
            override fun onSuccess(response: SLocDugStoreLocatorResponse) {
                val stores = response.stores?.content?.map { store ->
                    DugObject().apply {
                        city = store.address?.city
                        state = store.address?.state
                        this.zipCode = store.address?.zip
                        address2 = store.address?.addressLine1
                        distance = store.distance?.toString()
                        // A missing or non-numeric locationId becomes -1.
                        addressId = store.locationId?.toIntOrNull() ?: -1
                        banner = store.polarisBannerName
                        roNo = store.locationId
                    }
                } ?: emptyList()
                liveData.postValue(DataWrapper(stores, DataWrapper.STATUS.SUCCESS))
            }

            override fun onError(error: NetworkError) {
                liveData.postValue(DataWrapper(emptyList(), DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
            }
        }).fetchDugStoreLocations(zipCode).startNwConnection()
    }
}
