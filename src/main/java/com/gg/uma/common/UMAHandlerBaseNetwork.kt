/*
 * Adds the headers shared by UMA service calls to those of the base network module it extends,
 * handing that module the delegate cast to ExternalNWDelegate. getHeaders builds a fresh list on
 * every call, so UserSession's token is read anew each time headers are requested.
 */
package com.gg.uma.common

import android.content.Context
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.nwhandler.ExternalNWDelegate
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule

/**
 * Base network handler for UMA service requests
 */
abstract class UMAHandlerBaseNetwork<T>(
    private val authRequired: Boolean,
    private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<T>,
    context: Context
) : NWHandlerBaseNetworkModule<T>(delegate as ExternalNWDelegate) {

    companion object {

        private const val PLATFORM_KEY = "platform"
        private const val PLATFORM_VALUE = "android"
        private const val XSWY_APPLICATION_TYPE = "x-swy-application-type"
        private const val XSWY_APPLICATION_TYPE_VALUE = "native-mobile"
        private const val XSWY_SWY_API_KEY = "x-swy_api_key"
        private const val XSWY_SWY_API_KEY_VALUE = "YOUR_API_KEY"
        private const val XSWYBANNER = "swy_banner"
        private const val XSWYVERSION = "x-swy_version"
        private const val XSWYVERSION_VERSION_NAME = "1.1"

        /**
         * Fixed pairs that getHeaders adds for every subclass, whether or not authRequired is set.
         */
        val commonHeaders = listOf<Pair<String,String>> (
            Pair(XSWYBANNER, "examplebanner"),
            Pair(XSWYVERSION, XSWYVERSION_VERSION_NAME),
            Pair(PLATFORM_KEY, PLATFORM_VALUE),
            Pair(XSWY_APPLICATION_TYPE, XSWY_APPLICATION_TYPE_VALUE),
            Pair(XSWY_SWY_API_KEY, XSWY_SWY_API_KEY_VALUE)
        )

    }

    /**
     * Returns the base module's headers followed by the common headers and, when
     * authentication is required and a token is present, the token header.
     */
    override fun getHeaders(): List<Pair<String, String>> {

        val requestAuthHeaders = mutableListOf<Pair<String, String>>()

        requestAuthHeaders.addAll(commonHeaders)

        // The token header is added only when authRequired is true and UserSession holds a token.
        // Without a token, getHeaders still returns the base and common headers.
        if (authRequired) {
            UserSession.token?.let { token ->
                requestAuthHeaders.add(token.getHeaderName() to token.getHeaderValue())
            }
        }

        return super.getHeaders().plus(requestAuthHeaders)

    }
}
