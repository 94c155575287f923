/*
 * Handles the page-json response for the close-account flow. A failed request is posted to the SDK
 * handler as a CloseAccountErrorRunnable. A successful body is loaded into the configuration
 * manager and checked for CloseAccount. A valid page without EWS enabled posts a
 * CloseAccountCreateRunnable; with EWS enabled, customer info is fetched first, with a
 * CloseAccountLoadWorkflowCallback holding a new CloseAccount as its callback. An invalid page
 * reports PAGE_JSON_MISMATCH on the handler.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.ConfigurationResponse
import com.obrelia.cpsdk.CustomerInfoFetchConfig
import com.obrelia.cpsdk.getErrorJson
import com.obrelia.cpsdk.loadCustomerInfo
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult
import kotlin.reflect.full.createInstance

/**
 * Callback for fetching page json from network
 */
class CloseAccountConfigCallback
    (val cpsdk: CPSDK,
     val configurationCallback: ConfigurationCallback<CloseAccount>,
     private val cpConfiguration: CPConfiguration): NetworkCallback<ConfigurationResponse> {

    override fun error(networkException: NetworkException) {
        cpsdk.handler.post(CloseAccountErrorRunnable(this, networkException))
    }

    override fun success(networkResult: NetworkResult<out ConfigurationResponse>) {
        cpsdk.configurationManager.loadConfiguration((networkResult.body as ConfigurationResponse).pageJson)

        // The !! throws if loading the page json left no main-screen configuration.
        if (cpsdk.isConfigurationValid(CloseAccount::class.java.simpleName, cpsdk.configurationManager.mainScreenConfiguration!!)) {

            // CloseAccount and UpdateEnrollment have different simple names, so the first operand
            // is true and isEWSEnabled is never evaluated; only the page's own ews flag below
            // decides.
            if (!CloseAccount::class.java.simpleName.contentEquals(UpdateEnrollment::class.java.simpleName) || !cpsdk.isEWSEnabled(cpConfiguration.configurableFeatures)) {

                if (cpsdk.configurationManager.mainScreenConfiguration?.ews?.enable != true) {
                    cpsdk.handler.post(CloseAccountCreateRunnable(this))

                    return
                }
            }

            val maskedFlag = cpsdk.configurationManager.mainScreenConfiguration?.ews?.masked ?: "N"
            val cpsdkWorkflow = CloseAccount::class.createInstance()

            loadCustomerInfo(CustomerInfoFetchConfig(masked = maskedFlag), cpsdk.cpApiClient, CloseAccountLoadWorkflowCallback(this, cpsdkWorkflow))
        } else {
            this.cpsdk.handler.post {
                configurationCallback.onError(CPSDKError(CPSDKErrorCode.PAGE_JSON_MISMATCH, getErrorJson(CPSDKErrorCode.PAGE_JSON_MISMATCH)))
            }
        }
    }
}
