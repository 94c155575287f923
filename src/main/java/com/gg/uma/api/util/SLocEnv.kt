package com.gg.uma.api.util

import com.gg.uma.constants.UMABuildConfig

/**
 * The store and fuel-station locator service of this build.
 */
object SLocEnv : BaseEnv() {

    private const val SUBSCRIPTION_KEY_HEADER = "Ocp-Apim-Subscription-Key"

    val url: String
        get() = serviceUrl("sloc", UMABuildConfig.BUILD)

    /** The common headers and the locator's subscription key; a new list on every read. */
    val headers: List<Pair<String, String>>
        get() {
            val headers = ArrayList(commonHeaders)
            headers.add(Pair(SUBSCRIPTION_KEY_HEADER, "sloc-" + envName(UMABuildConfig.BUILD)))
            return headers
        }
}
