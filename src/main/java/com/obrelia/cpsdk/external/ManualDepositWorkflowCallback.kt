/*
 * Receives the customer-info result for a ManualDeposit launch. On either outcome it posts the
 * same workflow instance to the client's onSuccess, so a failed fetch never reaches onError.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult

internal class ManualDepositWorkflowCallback(
    private val callback: ManualDepositConfigurationCallback,
    private val workflow: ManualDeposit
): NetworkCallback<CPSDKResponse> {
    override fun error(networkException: NetworkException) {
        // The error is stored before posting, so the workflow already carries it when the client
        // receives it.
        workflow.setPreLaunchError(networkException)
        callback.cpsdk.handler.post(object : Runnable {
            override fun run() {
                callback.configurationCallback.onSuccess(workflow)
            }
        })
    }

    /**
     * The response body is not read; success only delivers the workflow.
     */
    override fun success(networkResult: NetworkResult<out CPSDKResponse>) {
        callback.cpsdk.handler.post(object : Runnable {
            override fun run() {
                callback.configurationCallback.onSuccess(workflow)
            }
        })
    }
}
