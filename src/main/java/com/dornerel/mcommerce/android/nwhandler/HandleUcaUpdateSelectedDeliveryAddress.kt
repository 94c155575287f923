/*
 * Sends a POST that sets a customer's selected delivery address. The body holds the address id and
 * a brand taken from the address's first store, or from the saved account brand when the address
 * has no store. The init block turns authentication on and acknowledgement off. A response counts
 * as valid only when its selectedAddresses list is present.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.model.profile.SelectedAddress
import com.dornerel.mcommerce.android.model.profile.SelectedAddressList
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings

class HandleUcaUpdateSelectedDeliveryAddress(
    delegate: Delegate<SelectedAddressList>?,
    val customerId: String,
    val address: Address?
) : UCAHandlerBase<SelectedAddressList>(delegate) {

    override fun getVersion(): Version {
        return Version.V2
    }

    override fun getEndPoint(): String {
        return "/customers/${customerId}/selectedAddress"
    }

    override fun getResponseType() = SelectedAddressList::class.java

    init {
        setAuthenticationEnabled(true)
        setExpectingAck(false)
    }

    override fun getHttpMethod() = NetworkModuleHttpMethods.POST

    override fun getRequestData(): String {

        val json = Gson()

        // A null address or a null addressId sends an empty id instead of failing. The variable
        // named storeId holds the address id.
        var storeId = address?.addressId ?: ""

        var storeBrand = address?.stores?.firstOrNull()?.banner
            ?: UserPreferences(Settings.GetSingltone().appContext).accountBrand

        return json.toJson(SelectedAddress(storeId, storeBrand))
    }

    override fun isValidResponse(response: SelectedAddressList?): Boolean {
        return response?.selectedAddresses != null
    }

    override fun getService() = 1
}
