/*
 * Turns the configuration response for a manual enrollment launch into exactly one client
 * callback, always posted through cpsdk.handler. A failed request posts
 * ManualEnrollmentNetworkErrorRunnable. A successful one loads the page JSON into
 * cpsdk.configurationManager and checks it against the ManualEnrollment name. A mismatch posts
 * ManualEnrollmentMismatchRunnable. A match either posts ManualEnrollmentCreateRunnable or first
 * fetches customer info through ManualEnrollmentWorkflowCallback.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.ConfigurationResponse
import com.obrelia.cpsdk.CustomerInfoFetchConfig
import com.obrelia.cpsdk.loadCustomerInfo
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult
import kotlin.reflect.full.createInstance

/**
 * The fields are internal so the posted runnables and the workflow callback can reach the handler,
 * the API client and the client callback through this instance.
 */
internal class ManualEnrollmentConfigurationCallback(
    internal val cpsdk: CPSDK,
    internal val configurationCallback: ConfigurationCallback<ManualEnrollment>,
    internal val cpConfiguration: CPConfiguration
): NetworkCallback<ConfigurationResponse> {

    override fun error(networkException: NetworkException) {
        // Network error
        cpsdk.handler.post(ManualEnrollmentNetworkErrorRunnable(this, networkException))
    }

    /**
     * The body must be a non-null ConfigurationResponse, and mainScreenConfiguration must be set
     * after loadConfiguration, or the !! throws before anything is posted.
     */
    override fun success(networkResult: NetworkResult<out ConfigurationResponse>) {
        // Network response success
        cpsdk.configurationManager.loadConfiguration(
            (networkResult.body as ConfigurationResponse).pageJson
        )
        // View page json is valid, allow user to use the default launch method
        if (cpsdk.isConfigurationValid(
                ManualEnrollment::class.java.simpleName,
                cpsdk.configurationManager.mainScreenConfiguration!!
            )
        ) {
            // First condition is to bypass the ews call for update enrollment depending on ews configurable feature
            if (!(ManualEnrollment::class.java.simpleName.contentEquals(UpdateEnrollment::class.java.simpleName) &&
                        cpsdk.isEWSEnabled(cpConfiguration.configurableFeatures)) && cpsdk.configurationManager.mainScreenConfiguration?.ews?.enable != true) {
                // Example: when the two simple names differ, the first part is true, so ews.enable
                // null or false lands here and true takes the customer-info path.
                cpsdk.handler.post(ManualEnrollmentCreateRunnable(this))
            } else {
                // A null ews or a null masked falls back to "N".
                val masked =
                    cpsdk.configurationManager.mainScreenConfiguration?.ews?.masked ?: "N"
                val workflow = ManualEnrollment::class.createInstance()

                loadCustomerInfo(
                    CustomerInfoFetchConfig(masked = masked),
                    cpsdk.cpApiClient,
                    ManualEnrollmentWorkflowCallback(this,workflow)
                )
            }
        } else {
            // Mismatch between configured page and request, report error
            cpsdk.handler.post(ManualEnrollmentMismatchRunnable(this))
        }

    }

}
