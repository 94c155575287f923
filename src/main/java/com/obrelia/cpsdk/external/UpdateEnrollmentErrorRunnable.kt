/*
 * Turns a failed configuration request into an onError call on the update-enrollment callback,
 * choosing the code from connectivity at run time.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.getErrorJson
import com.obrelia.cpsdk.getSDKErrorMessage
import com.obrelia.util.network.NetworkException

class UpdateEnrollmentErrorRunnable(
    private val owner: UpdateEnrollmentConfigurationCallback,
    private val networkException: NetworkException
) : Runnable {
    override fun run() {
        // When offline, the result is NO_NETWORK_ERROR with the stock error JSON, and the
        // exception is ignored.
        if (!owner.sdk.cpApiClient.hasInternetConnectivity()) {
            owner.configurationCallback.onError(
                CPSDKError(
                    CPSDKErrorCode.NO_NETWORK_ERROR,
                    getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR)
                )
            )
        } else {
            // When still online, the message comes from the exception via getSDKErrorMessage.
            owner.configurationCallback.onError(
                CPSDKError(
                    CPSDKErrorCode.NETWORK_ERROR,
                    getSDKErrorMessage(networkException)
                )
            )
        }
    }
}
