/*
 * Ends the EWS path of update enrollment by passing the workflow to onSuccess on sdk.handler,
 * whether or not the customer-info request succeeded. A failure is only recorded on the workflow;
 * the response body is never read.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult

class UpdateEnrollmentCustomerInfoCallback(
    private val owner: UpdateEnrollmentConfigurationCallback,
    private val lWorkflow: UpdateEnrollment
): NetworkCallback<CPSDKResponse> {

    override fun error(networkException: NetworkException) {
        // The error is set before the post, so the workflow already carries it when onSuccess
        // receives it.
        lWorkflow.setPreLaunchError(networkException)
        owner.sdk.handler.post {
            owner.configurationCallback.onSuccess(lWorkflow)
        }
    }

    override fun success(networkResult: NetworkResult<out CPSDKResponse>) {
        owner.sdk.handler.post {
            owner.configurationCallback.onSuccess(lWorkflow)
        }
    }
}
