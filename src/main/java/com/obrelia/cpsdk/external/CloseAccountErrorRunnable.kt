/*
 * Turns a failed CloseAccount configuration request into a CPSDKError. The error code depends on
 * connectivity at the moment the runnable runs, not when the request failed.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.getErrorJson
import com.obrelia.cpsdk.getSDKErrorMessage
import com.obrelia.util.network.NetworkException

internal class CloseAccountErrorRunnable(private val outer: CloseAccountConfigCallback, val networkException: NetworkException): Runnable {

    override fun run() {

        // With no connectivity, NO_NETWORK_ERROR carries its standard JSON; otherwise
        // NETWORK_ERROR carries a message built from the exception.
        if (!outer.cpsdk.cpApiClient.hasInternetConnectivity()) {
            val error = CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR))
            outer.configurationCallback.onError(error)
        } else {
            val error = CPSDKError(CPSDKErrorCode.NETWORK_ERROR, getSDKErrorMessage(networkException))
            outer.configurationCallback.onError(error)
        }
    }
}
