package com.obrelia.cpsdk.external

import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult

/**
 * A failed customer-info fetch still reports onSuccess; the failure travels in preLaunchError.
 */
internal class PWMBEnrollmentWorkflowCallback(
    private val callback: PWMBEnrollmentConfigurationCallback,
    private val workflow: PWMBEnrollment
):NetworkCallback {
    override fun error(networkException: NetworkException) {
        // Set before posting so the runnable delivers the workflow with the error attached.
        workflow.preLaunchError = networkException
        callback.cpsdk.handler.post(object : Runnable {
            override fun run() {
                callback.configurationCallback.onSuccess(workflow)
            }
        })
    }

    override fun success(networkResult: NetworkResult) {
        callback.cpsdk.handler.post(object : Runnable {
            override fun run() {
                callback.configurationCallback.onSuccess(workflow)
            }
        })
    }
}
