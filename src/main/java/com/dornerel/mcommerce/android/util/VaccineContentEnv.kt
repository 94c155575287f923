/*
 * Lists the content environments, each with a base URL built by getWWWUrl from its suffix, and
 * gives the request headers.
 */
package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule

import java.util.ArrayList

enum class VaccineContentEnv(val url: String) {
    PROD(url = getWWWUrl("")),
    PERF(url = getWWWUrl("qa3")),
    QA1(url = getWWWUrl("qa1")) ,
    QA2(url = getWWWUrl("qa2")),
    STAGING(url = getWWWUrl("stage"));

    /**
     * Copies commonHeaders into a new list on each call, so callers can extend the result.
     */
    fun getHeaders(): List<Pair<String, String>> {
        val headers = ArrayList<Pair<String, String>>()
        headers.addAll(
            NWHandlerBaseNetworkModule.commonHeaders
        )
        return headers
    }
}
