/*
 * Posts a customer's address, serialized with Gson, to /customers/{customerId}/addresses as an
 * authenticated V2 request and reads back a ProfileResponse. isValidResponse accepts the reply
 * when it carries either an address list or postal codes.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.model.profile.ProfileResponse

class HandleUcaUpdateOrAddDeliveryAddress (delegate: NWHandlerBaseNetworkModule.Delegate<ProfileResponse>?, val customerId:String, val  address: Address?) :
        UCAHandlerBase<ProfileResponse>(delegate){
    init {
        setAuthenticationEnabled(true)
        setExpectingAck(false)
    }

    override fun getVersion(): NWHandlerBaseNetworkModule.Version {
            return NWHandlerBaseNetworkModule.Version.V2
        }
        override fun getEndPoint(): String = "/customers/$customerId/addresses"
        // POST /customers/{customerId}/addresses
        override fun getResponseType(): Class<ProfileResponse> = ProfileResponse::class.java

        override fun getHttpMethod(): NetworkModuleHttpMethods? {
            return NetworkModuleHttpMethods.POST
        }

        /**
         * If the address is null, Gson.toJson(null) returns the text "null", so that literal
         * becomes the body.
         */
        override fun getRequestData(): String? {
            val gson = Gson()
            return  gson.toJson(address)
        }

        /**
         * Either field alone is enough to pass; a null response fails, because both safe calls
         * then give null.
         */
        override fun isValidResponse(response: ProfileResponse?): Boolean {
            return (response?.addresses != null) || response?.postalCodes != null
        }

        /**
         * Address data counts as personal information.
         */
        override fun isPIRequestData(): Boolean = true
        override fun getService(): Int = 1

}
