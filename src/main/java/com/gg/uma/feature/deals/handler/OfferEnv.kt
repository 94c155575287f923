/*
 * Resolves the companion offer endpoint and request headers for the current build. url picks the
 * QA2 path for QA2 builds and the production path for every other build, prefixed with the BaseEnv
 * base URL.
 */
package com.gg.uma.feature.deals.handler

import com.gg.uma.api.util.BaseEnv
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.constants.UMABuildTypes

object OfferEnv : BaseEnv() {
    private const val PRODUCTION_URL = "/abs/pub/xapi/offers/companiongalleryoffer"
    private const val QA2_URL =  "/abs/acceptancepub/xapi/offers/companiongalleryoffer"

    val url: String
        get() {
            var path = PRODUCTION_URL
            when (UMABuildConfig.BUILD) {
                UMABuildTypes.QA2 -> path = QA2_URL
                else -> {}
            }
            return getAkamaiBaseURL(UMABuildConfig.BUILD) + path
        }


    val headers: List<Pair<String, String>>
        get() {
            // The common headers are copied into a new list, so appending the token header on each
            // read leaves the list returned by getCommonHeaders unchanged.
            val headers: MutableList<Pair<String, String>> = ArrayList(getCommonHeaders())
            headers.add(getOktaTokenHeader())
            return headers
        }
}
