/*
 * Handles the configuration-page response for the update-enrollment workflow and routes the
 * outcome to configurationCallback. A failed request posts UpdateEnrollmentErrorRunnable, which
 * reports NO_NETWORK_ERROR or NETWORK_ERROR. A successful one loads the page JSON into the SDK's
 * configuration manager and checks it against UpdateEnrollment, reporting PAGE_JSON_MISMATCH if it
 * does not fit. When EWS applies, customer info is loaded first, and the workflow is delivered
 * afterwards whatever that fetch returns. Otherwise a fresh workflow is delivered at once.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.ConfigurationResponse
import com.obrelia.cpsdk.CustomerInfoFetchConfig
import com.obrelia.cpsdk.loadCustomerInfo
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult
import kotlin.reflect.full.createInstance

class UpdateEnrollmentConfigurationCallback(
    internal val sdk: CPSDK,
    internal val configurationCallback: ConfigurationCallback<UpdateEnrollment>,
    private val cpConfiguration: CPConfiguration
): NetworkCallback<ConfigurationResponse> {

    /**
     * Connectivity is judged when the runnable runs on sdk.handler, not at the moment the request
     * failed.
     */
    override fun error(networkException: NetworkException) {
        sdk.handler.post(UpdateEnrollmentErrorRunnable(this, networkException))
    }

    override fun success(networkResult: NetworkResult<out ConfigurationResponse>) {
        // The cast throws on a null body or one of another type, before any configuration is
        // loaded.
        val configurationResponse = networkResult.body as ConfigurationResponse
        // Loading has to come first, because the check below reads mainScreenConfiguration from
        // this manager.
        sdk.configurationManager.loadConfiguration(configurationResponse.pageJson)
        val updateEnrollment = UpdateEnrollment::class

        // mainScreenConfiguration!! throws if the loaded page produced no main screen
        // configuration.
        if (!sdk.isConfigurationValid(
                updateEnrollment.java.simpleName,
                sdk.configurationManager.mainScreenConfiguration!!
            )
        ) {
            sdk.handler.post(UpdateEnrollmentMismatchRunnable(this))
        } else if ((UpdateEnrollment::class.java.simpleName.contentEquals(UpdateEnrollment::class.java.simpleName)
                    && sdk.isEWSEnabled(cpConfiguration.configurableFeatures)) ||
            sdk.configurationManager.mainScreenConfiguration?.ews?.enable == true
        ) {
            // EWS applies: customer info is fetched before the workflow is handed out
            val maskIndicator: String =
                sdk.configurationManager.mainScreenConfiguration?.ews?.masked ?: "N"

            // This instance is kept by UpdateEnrollmentCustomerInfoCallback, which may record a
            // pre-launch error on it before delivering it.
            val updatePWMBEnrollType = updateEnrollment.createInstance()

            // The mask flag defaults to "N" when the page has no ews section or no masked value.
            loadCustomerInfo(
                CustomerInfoFetchConfig(masked = maskIndicator),
                sdk.cpApiClient,
                UpdateEnrollmentCustomerInfoCallback(
                    this,
                    updatePWMBEnrollType
                )
            )
        } else {
            // The success runnable builds its own UpdateEnrollment, so nothing is created on this
            // path.
            sdk.handler.post(
                UpdateEnrollmentSuccessRunnable(this)
            )
        }
    }
}
