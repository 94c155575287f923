/*
 * Handles the configuration-page network response for the PWMB enrollment workflow. A failed
 * request posts a network-error runnable to sdk.handler. On success, the page JSON is loaded into
 * the SDK's shared configuration manager and checked against the workflow's class name. A mismatch
 * posts a mismatch runnable. When EWS applies, a new workflow instance is created and customer
 * info is fetched first. Otherwise a create runnable is posted.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.ConfigurationResponse
import com.obrelia.cpsdk.CustomerInfoFetchConfig
import com.obrelia.cpsdk.loadCustomerInfo
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult
import kotlin.reflect.full.createInstance

internal class PWMBEnrollmentConfigurationCallback(
    internal val sdk: CPSDK,
    internal val configurationCallback: ConfigurationCallback<PWMBEnrollment>,
    private val cpConfiguration: CPConfiguration
): NetworkCallback<ConfigurationResponse> {

    /**
     * No work happens here: the runnable posted to sdk.handler receives this callback and the
     * exception, and reports from there.
     */
    override fun error(networkException: NetworkException) {
        sdk.handler.post(
            PWMBEnrollmentNetworkErrorRunnable(
                this,
                networkException
            )
        )
    }

    override fun success(networkResult: NetworkResult<out ConfigurationResponse>) {
        // The cast throws if the body is null or of another type, so nothing gets loaded in that
        // case.
        val configurationResponse = networkResult.body as ConfigurationResponse
        // This must run before the validity check, because the check reads mainScreenConfiguration
        // from the same manager.
        sdk.configurationManager.loadConfiguration(configurationResponse.pageJson)
        val pwmbEnrollment = PWMBEnrollment::class

        // The check is keyed on the workflow class's simple name, and mainScreenConfiguration!!
        // throws if loading left it null.
        if (!sdk.isConfigurationValid(
                pwmbEnrollment.java.simpleName,
                sdk.configurationManager.mainScreenConfiguration!!
            )
        ) {
            sdk.handler.post(PWMBEnrollmentMismatchRunnable(this))
        } else if ((PWMBEnrollment::class.java.simpleName.contentEquals(UpdateEnrollment::class.java.simpleName)
                    && sdk.isEWSEnabled(cpConfiguration.configurableFeatures)) ||
            sdk.configurationManager.mainScreenConfiguration?.ews?.enable == true
        ) {
            // EWS applies: customer info is fetched before the workflow is handed out
            val maskIndicator: String =
                sdk.configurationManager.mainScreenConfiguration?.ews?.masked ?: "N"

            // createInstance throws unless the class has a constructor that can be called without
            // arguments.
            val pwmb = pwmbEnrollment.createInstance()

            // The page's masked value, or "N" when the page gives none, shapes the request, and
            // the result goes to PWMBEnrollmentWorkflowCallback along with this owner and the new
            // workflow.
            loadCustomerInfo(
                CustomerInfoFetchConfig(masked = maskIndicator),
                sdk.cpApiClient,
                PWMBEnrollmentWorkflowCallback(
                    this,
                    pwmb
                )
            )
        } else {
            // The runnable gets only this owner, so no workflow instance is created on this path.
            sdk.handler.post(
                PWMBEnrollmentCreateRunnable(this)
            )
        }
    }
}
