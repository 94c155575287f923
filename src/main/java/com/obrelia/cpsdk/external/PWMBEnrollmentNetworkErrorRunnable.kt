/*
 * Turns a failed PWMBEnrollment configuration request into a client error and reaches the API
 * client through callback.sdk.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.getErrorJson
import com.obrelia.cpsdk.getSDKErrorMessage
import com.obrelia.util.network.NetworkException

internal class PWMBEnrollmentNetworkErrorRunnable(
    private val callback: PWMBEnrollmentConfigurationCallback,
    private val networkException: NetworkException
) : Runnable {

    override fun run() {

        // Connectivity is checked when this runs, not when the request failed. With no connection,
        // the exception is ignored and the fixed NO_NETWORK_ERROR JSON is sent. Otherwise
        // NETWORK_ERROR carries a message derived from the exception.
        if (!callback.sdk.cpApiClient.hasInternetConnectivity())
            callback.configurationCallback.onError(
                CPSDKError(
                    code = CPSDKErrorCode.NO_NETWORK_ERROR,
                    message = getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR)
                )
            )
        else
            callback.configurationCallback.onError(
                CPSDKError(
                    code = CPSDKErrorCode.NETWORK_ERROR,
                    message = getSDKErrorMessage(networkException)
                )
            )

    }

}
