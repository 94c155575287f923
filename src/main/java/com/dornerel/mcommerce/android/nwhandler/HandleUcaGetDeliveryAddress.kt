/*
 * Requests a customer's addresses from V2 /customers/{customerId}/addresses and parses the reply
 * as ProfileResponse. Construction turns on authentication and turns off ack expectation.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.profile.ProfileResponse

class HandleUcaGetDeliveryAddress @JvmOverloads constructor(
    delegate: NWHandlerBaseNetworkModule.Delegate<ProfileResponse>?,
    private val customerId: String
) : UCAHandlerBase<ProfileResponse>(
    delegate
) {
    init {
        setAuthenticationEnabled(true)
        setExpectingAck(false)
    }

    override fun getVersion(): Version {
        return Version.V2
    }

    override fun getEndPoint(): String {
        return "/customers/$customerId/addresses"
    }

    override fun getResponseType(): Class<ProfileResponse> {
        return ProfileResponse::class.java
    }

    override fun getService(): Int {
        return 1
    }
}
