/*
 * Changes a customer's email with an authenticated V2 PATCH to /customers/{customerId}/profile and
 * parses the reply as Profile. The body is an EmailUpdate holding the new and old addresses,
 * serialized with Gson. Base headers are filtered, then fixed banner and client pairs are
 * appended, the same way as in the phone number handler.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.account.EmailUpdate
import com.dornerel.mcommerce.android.model.account.Profile

class HandleUcaUpdateEmail(delegate:NWHandlerBaseNetworkModule.Delegate<Profile>?,
                           val customerId: String,
                           private val newEmail: String,
                           private val oldEmail: String) : UCAHandlerBase<Profile>(delegate) {
    init {
        setAuthenticationEnabled(true)
    }

    override fun getVersion(): NWHandlerBaseNetworkModule.Version = NWHandlerBaseNetworkModule.Version.V2

    override fun getService(): Int = 1

    override fun getHeaders(): MutableList<Pair<String, String>> {
        // Drop the default banner and client headers, then add the fixed ones
        val newHeaders = ArrayList<Pair<String, String>>()
        super.getHeaders().forEach {
            // This filter set also lists the lowercase banner name, so a base header with exactly
            // that name is removed too; set membership compares whole strings, so case matters.
            if (!setOf(
                    NWHandlerBaseNetworkModule.HDR.X_SWY_BANNER.toString(),
                    NWHandlerBaseNetworkModule.HDR.X_SWY_CLIENT_ID,
                    "x-swy-client-name",
                    "x-swy-banner"
                )
                    .contains(it.first)
            )
                newHeaders.add(it)
        }
        // Appended after filtering, so these pairs come after every base header that was kept.
        newHeaders.add(Pair("x-swy_banner", "tomthumb"))
        newHeaders.add(Pair("x-swy-client-id", "mobile-android-shop"))

        return newHeaders
    }

    override fun getEndPoint(): String = "/customers/${customerId}/profile"

    override fun getResponseType(): Class<Profile> = Profile::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.PATCH
    }

    /**
     * A new Gson is built on each call; under Gson's default settings, null fields are left out of
     * the JSON.
     */
    override fun getRequestData(): String? {
        val data = EmailUpdate()
        data.emailId = newEmail
        data.oldEmailId = oldEmail
        return Gson().toJson(data)
    }
    /**
     * The body holds two email addresses, so it is flagged as personal information.
     */
    override fun isPIRequestData(): Boolean = true

}
