package com.gg.uma.api.util

import com.dornerel.andztp.network.ZTPEnvironment
import com.gg.uma.constants.UMABuildTypes

/**
 * The contactless-pay profile and store services as the dashboard calls them: on the edge host,
 * with the pay service's subscription key of the build's environment.
 */
object ZTPEnv : BaseEnv() {

    private const val SUBSCRIPTION_KEY_HEADER = "Ocp-Apim-Subscription-Key"

    fun getSafewayBaseUrl(build: UMABuildTypes): String = getAkamaiBaseURL(build)

    /** DEV1 uses the pay service's DEV keys, the QA builds its QA keys, every other build PROD's. */
    fun getSubscriptionKeyHeader(build: UMABuildTypes): Pair<String, String> {
        val environment = when (build) {
            UMABuildTypes.DEV1 -> ZTPEnvironment.DEV
            UMABuildTypes.QA1, UMABuildTypes.QA2, UMABuildTypes.QA3 -> ZTPEnvironment.QA
            else -> ZTPEnvironment.PROD
        }
        return Pair(SUBSCRIPTION_KEY_HEADER, environment.ucommSubscriptionKey)
    }
}
