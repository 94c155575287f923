/*
 * Finishes the EWS path by posting the already created workflow to the caller through sdk.handler
 * once the customer-info request ends.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult

internal class AccountValidationLoadWorkflowCallback(private val outer: AccountValidationConfigCallback, private val workflow: AccountValidation): NetworkCallback<CPSDKResponse> {

    override fun error(networkException: NetworkException) {
        // A failed fetch still ends in onSuccess; the failure is only recorded on the workflow
        // through setPreLaunchError.
        workflow.setPreLaunchError(networkException)
        outer.sdk.handler.post {
            outer.configurationCallback.onSuccess(workflow)
        }
    }

    override fun success(networkResult: NetworkResult<out CPSDKResponse>) {
        outer.sdk.handler.post {
            outer.configurationCallback.onSuccess(workflow)
        }
    }

}
