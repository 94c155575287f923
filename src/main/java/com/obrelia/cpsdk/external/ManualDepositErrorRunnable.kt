/*
 * Reports a failed manual-deposit page-json request to the caller's configuration callback. It
 * sends NO_NETWORK_ERROR when the API client reports no connectivity at run time, and otherwise
 * NETWORK_ERROR with a message derived from the exception.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.getErrorJson
import com.obrelia.cpsdk.getSDKErrorMessage
import com.obrelia.util.network.NetworkException

internal class ManualDepositErrorRunnable(
    private val callback: ManualDepositConfigurationCallback,
    private val networkException: NetworkException
) : Runnable {

    override fun run() = if (!callback.cpsdk.cpApiClient.hasInternetConnectivity())
        callback.configurationCallback.onError(CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR)))
    else {
        callback.configurationCallback.onError(CPSDKError(CPSDKErrorCode.NETWORK_ERROR, getSDKErrorMessage(networkException)))
    }
}
