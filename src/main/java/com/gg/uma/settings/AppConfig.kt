/*
 * Builds the content base URL for the current build type: each getter call picks a host template
 * by BUILD_TYPE and fills its placeholder with the banner name, stripped of apostrophes and spaces
 * and lowercased.
 */
package com.gg.uma.settings

import java.util.Locale

object AppConfig {
    // ------------ Development build types ----------------
    const val SAFEWAY_QA1 = 1
    const val SAFEWAY_DEV = 2
    const val SAFEWAY_PROD = 3
    const val SAFEWAY_QA2 = 4
    const val SAFEWAY_QA3_OR_PERF = 5
    const val SAFEWAY_QA2_NIMBUS_QA = 7
    const val SAFEWAY_QAI = 8
    const val SAFEWAY_QI = 9

    private const val AKAMAI_BASE_URL = "https://www.%@.example"
    private const val AKAMAI_SERVICE_DEV1_BASE = "https://www-dev1.%@.example"
    private const val AKAMAI_SERVICE_DEV3_BASE = "https://www-dev3.%@.example"
    private const val AKAMAI_SERVICE_PROD_BASE = "https://www.%@.example"
    private const val AKAMAI_SERVICE_QA1_BASE = "https://www-qa1.%@.example"
    private const val AKAMAI_SERVICE_QA2_BASE = "https://www-qa2.%@.example"
    private const val AKAMAI_SERVICE_QA3_BASE = "https://www-qa3.%@.example"

    /**
     * Read on every access of aEMBaseURL, so assigning it changes every URL built afterwards;
     * defaults to the production code.
     */
    var BUILD_TYPE = SAFEWAY_PROD

    val aEMBaseURL: String
        get() = when (BUILD_TYPE) {
            SAFEWAY_QA1 -> AKAMAI_SERVICE_QA1_BASE.replaceFirst("%@", properBannerName)
            SAFEWAY_PROD -> AKAMAI_SERVICE_PROD_BASE.replaceFirst("%@", properBannerName)
            SAFEWAY_QA2 -> AKAMAI_SERVICE_QA2_BASE.replaceFirst("%@", properBannerName)
            SAFEWAY_QA3_OR_PERF -> AKAMAI_SERVICE_QA3_BASE.replaceFirst("%@", properBannerName)
            else -> AKAMAI_BASE_URL.replaceFirst("%@", properBannerName)
        }

    // Banner name without apostrophes and spaces, lowercased for the URL
    private val properBannerName: String
        get() {
            // Removes every apostrophe and space, then lowercases with a fixed locale so the host
            // does not vary with device language; for example "A B'C" becomes "abc".
            var tempString = "sample mart"
            val apostropheRegex = "\'".toRegex()
            tempString = apostropheRegex.replace(tempString, "")
            val spaceRegex = " ".toRegex()
            tempString = spaceRegex.replace(tempString, "")
            return tempString.lowercase(Locale.US)
        }
}
