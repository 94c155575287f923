package com.gg.uma.api.util

import com.gg.uma.constants.UMABuildConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * The customer account service (profile, preferences) of this build.
 */
object UcaEnv : BaseEnv() {

    private const val SUBSCRIPTION_KEY_HEADER = "Ocp-Apim-Subscription-Key"
    private const val CORRELATION_ID_HEADER = "x-swy-correlation-id"
    private const val HTTP_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"

    /** Callers read the base URL both as url and as getUrl(). */
    @get:JvmName("url")
    val url: String
        get() = getUrl()

    fun getUrl(): String = serviceUrl("uca", UMABuildConfig.BUILD)

    /**
     * The common headers, the user's token, the request's correlation id (a new one unless the
     * caller gives it) and the service's subscription key; a new list on every call.
     */
    fun getHeaders(correlationId: String = UUID.randomUUID().toString()): MutableList<Pair<String, String>> {
        val headers = ArrayList(commonHeaders)
        headers.add(oktaTokenHeader)
        headers.add(Pair(CORRELATION_ID_HEADER, correlationId))
        headers.add(Pair(SUBSCRIPTION_KEY_HEADER, "uca-" + envName(UMABuildConfig.BUILD)))
        return headers
    }

    /** Now as an HTTP date, e.g. "Tue, 15 Dec 2026 06:30:00 GMT". */
    fun getDate(): String {
        val format = SimpleDateFormat(HTTP_DATE_FORMAT, Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date())
    }
}
