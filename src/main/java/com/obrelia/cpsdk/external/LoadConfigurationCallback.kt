/*
 * Handles the page-json response for the general Workflow launch and reports to a
 * ConfigurationCallback<Workflow>, posting each report through the SDK handler. On success the
 * page json is loaded and checked for Workflow. A valid page then either delivers a new Workflow
 * at once or, when it enables EWS, fetches customer info first. An invalid page yields
 * PAGE_JSON_MISMATCH.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.ConfigurationResponse
import com.obrelia.cpsdk.CustomerInfoFetchConfig
import com.obrelia.cpsdk.getErrorJson
import com.obrelia.cpsdk.getSDKErrorMessage
import com.obrelia.cpsdk.loadCustomerInfo
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult
import kotlin.reflect.full.createInstance

/**
 * Callback for fetching page json from network
 */
class LoadConfigurationCallback
    (private val cpsdk: CPSDK,
     private val configurationCallback: ConfigurationCallback<Workflow>,
     private val cpConfiguration: CPConfiguration): NetworkCallback<ConfigurationResponse> {

    override fun error(networkException: NetworkException) {
        this.cpsdk.handler.post {

            // Connectivity is checked when the posted block runs. An offline device gets
            // NO_NETWORK_ERROR, and any other failure gets NETWORK_ERROR with a message built from
            // the exception.
            if (!this.cpsdk.cpApiClient.hasInternetConnectivity())
                this.configurationCallback.onError(CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR)))
            else
                this.configurationCallback.onError(CPSDKError(CPSDKErrorCode.NETWORK_ERROR, getSDKErrorMessage(networkException)))
        }
    }

    override fun success(networkResult: NetworkResult<out ConfigurationResponse>) {
        cpsdk.configurationManager.loadConfiguration((networkResult.body as ConfigurationResponse).pageJson)

        if (cpsdk.isConfigurationValid(Workflow::class.java.simpleName, cpsdk.configurationManager.mainScreenConfiguration!!)) {

            // Workflow and UpdateEnrollment have different simple names, so this condition is
            // always true. Only the page's ews flag below decides whether customer info is
            // fetched.
            if (!Workflow::class.java.simpleName.contentEquals(UpdateEnrollment::class.java.simpleName) || !cpsdk.isEWSEnabled(cpConfiguration.configurableFeatures)) {

                if (cpsdk.configurationManager.mainScreenConfiguration?.ews?.enable != true) {
                    cpsdk.handler.post {
                        configurationCallback.onSuccess(Workflow::class.createInstance())
                    }

                    return
                }
            }

            // If ews or its masked setting is missing, the masked flag defaults to "N".
            val maskedFlag = cpsdk.configurationManager.mainScreenConfiguration?.ews?.masked ?: "N"
            val cpsdkWorkflow = Workflow::class.createInstance()

            loadCustomerInfo(CustomerInfoFetchConfig(masked = maskedFlag), cpsdk.cpApiClient, object : NetworkCallback<CPSDKResponse> {

                override fun error(networkException: NetworkException) {
                    // A failed customer-info fetch still completes the launch through onSuccess.
                    // The failure travels with the workflow by way of setPreLaunchError.
                    cpsdkWorkflow.setPreLaunchError(networkException)

                    cpsdk.handler.post {
                        configurationCallback.onSuccess(cpsdkWorkflow)
                    }
                }

                override fun success(networkResult: NetworkResult<out CPSDKResponse>) {
                    cpsdk.handler.post {
                        configurationCallback.onSuccess(cpsdkWorkflow)
                    }
                }
            })
        } else {
            cpsdk.handler.post {
                configurationCallback.onError(CPSDKError(CPSDKErrorCode.PAGE_JSON_MISMATCH, getErrorJson(CPSDKErrorCode.PAGE_JSON_MISMATCH)))
            }
        }
    }
}
