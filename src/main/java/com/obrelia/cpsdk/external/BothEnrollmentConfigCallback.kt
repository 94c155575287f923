/*
 * Turns the configuration response for the BothEnrollment workflow into exactly one callback to
 * the caller's ConfigurationCallback, always posted through sdk.handler. A failed request or a
 * page configuration that does not validate for BothEnrollment posts an error runnable. Otherwise
 * a new instance is delivered either directly by a create runnable or, when the EWS condition
 * holds, after a customer-info fetch whose callback posts that same instance.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.ConfigurationResponse
import com.obrelia.cpsdk.CustomerInfoFetchConfig
import com.obrelia.cpsdk.loadCustomerInfo
import com.obrelia.util.network.NetworkCallback
import com.obrelia.util.network.NetworkException
import com.obrelia.util.network.NetworkResult
import kotlin.reflect.full.createInstance

class BothEnrollmentConfigCallback(
    val sdk: CPSDK,
    val configurationCallback: ConfigurationCallback<BothEnrollment>,
    val cpConfiguration: CPConfiguration
): NetworkCallback<ConfigurationResponse> {

    override fun error(networkException: NetworkException) {
        sdk.handler.post(BothEnrollmentErrorRunnable(this, networkException))
    }

    override fun success(networkResult: NetworkResult<out ConfigurationResponse>) {
        val configurationResponse = networkResult.body as ConfigurationResponse
        // Must come before the validity check, because that check reads the
        // mainScreenConfiguration this call loads.
        sdk.configurationManager.loadConfiguration(configurationResponse.pageJson)

        if (!sdk.isConfigurationValid(BothEnrollment::class.java.simpleName, sdk.configurationManager.mainScreenConfiguration!!)) {
            sdk.handler.post(BothEnrollmentPageMismatchRunnable(this))
            return
        }

        // && binds tighter than ||, so ews.enable being true in the page configuration picks this
        // branch on its own.
        if (BothEnrollment::class.java.simpleName.contentEquals(UpdateEnrollment::class.java.simpleName) &&
            sdk.isEWSEnabled(cpConfiguration.configurableFeatures) || sdk.configurationManager.mainScreenConfiguration?.ews?.enable == true
        ) {
            // EWS applies, so customer info is fetched before the workflow is handed out
            val maskedEWS: String = sdk.configurationManager.mainScreenConfiguration?.ews?.masked ?: "N"
            val workflow = BothEnrollment::class.createInstance()
            loadCustomerInfo(
                CustomerInfoFetchConfig(masked = maskedEWS), sdk.cpApiClient,
                BothEnrollmentLoadWorkflowCallback(this, workflow)
            )
            // Returning here keeps the create runnable below from delivering a second instance.
            return
        }

        sdk.handler.post(BothEnrollmentCreateRunnable(this))
    }
}
