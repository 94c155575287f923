/*
 * Fetches a customer's profile from /customers/{customerId}/profile as a V2 request and parses the
 * reply as ProfileResponse. The init block sets authentication and acknowledgement before any
 * request is built. getQueryParameters adds a field-list pair to the base parameters. getHeaders
 * rebuilds the base headers so the request carries fixed banner and client values, plus the
 * token's own header when a token was passed.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.mcommerce.android.model.profile.ProfileResponse

/**
 * JvmOverloads gives Java callers a form without the token; the token then defaults to null, which
 * keeps default authentication on.
 */
class HandleUcaProfile @JvmOverloads constructor(delegate: NWHandlerBaseNetworkModule.Delegate<ProfileResponse>?,val customerId:String, val  token : OktaAccessToken? =null) : UCAHandlerBase<ProfileResponse>(delegate) {
    init {
        // A supplied token is sent as its own header, so default authentication is only used without one
        setAuthenticationEnabled(token == null)
        setExpectingAck(false)
    }
    override fun getVersion(): NWHandlerBaseNetworkModule.Version {
        return NWHandlerBaseNetworkModule.Version.V2
    }
    override fun getEndPoint(): String = "/customers/$customerId/profile"
    override fun getResponseType(): Class<ProfileResponse> = ProfileResponse::class.java

    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        // Copies the base list before adding to it, so the list that super returned is never
        // changed; the "fl" value names five sections: preferences, identity, loyalty, household
        // and address.
        val params = ArrayList(super.getQueryParameters())
        params.add(Pair(GET_FIELD_LIST, GET_FIELD_LIST_VALUE))
        return params
    }
    override fun getService(): Int = 1

    override fun getHeaders(): MutableList<Pair<String, String>> {
        // Drop the default banner and client headers, then add the fixed ones
        val newHeaders = ArrayList<Pair<String, String>>()
        super.getHeaders().forEach {
            if (!setOf(NWHandlerBaseNetworkModule.HDR.X_SWY_BANNER.toString(), NWHandlerBaseNetworkModule.HDR.X_SWY_CLIENT_ID, "x-swy-client-name")
                    .contains(it.first)
            )
                newHeaders.add(it)
        }
        if (token != null) {
            // The token supplies both the header name and its value; when a token exists, this
            // header replaces the default authentication that init turned off.
            newHeaders.add(Pair(token.getHeaderName(), token.getHeaderValue()))
        }
            // These pairs are appended after the filter has run, so they always come last,
            // whatever the base headers held.
            newHeaders.add(Pair("X-SWY-BANNER", "tomthumb"))
            newHeaders.add(Pair("x-swy-client-id", MobileAndroidShop))

        return newHeaders
    }


}

private const val MobileAndroidShop = "mobile-android-shop"
private const val GET_FIELD_LIST = "fl"
private const val GET_FIELD_LIST_VALUE = "preferences,identity,loyalty,household,address"
