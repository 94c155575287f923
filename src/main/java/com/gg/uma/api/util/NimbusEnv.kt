package com.gg.uma.api.util

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.gg.uma.constants.UMABuildTypes
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The rewards, clipping, list and scan services ("nimbus"): their host per build, the headers of
 * their requests and the signature of the signed scan requests.
 */
object NimbusEnv : BaseEnv() {

    private const val CONTENT_TYPE = "Content-Type"
    private const val ACCEPT = "Accept"
    private const val JSON = "application/json"

    fun getNimbusBaseUrl(build: UMABuildTypes): String = serviceUrl("nimbus", build)

    /**
     * The common headers and the user's token, then Accept; requests that carry a body also send
     * their Content-Type. A new list on every call.
     */
    fun getHeaders(httpMethod: NetworkModuleHttpMethods): List<Pair<String, String>> {
        val headers = ArrayList(commonHeaders)
        headers.add(oktaTokenHeader)
        headers.add(Pair(ACCEPT, JSON))
        if (httpMethod == NetworkModuleHttpMethods.POST || httpMethod == NetworkModuleHttpMethods.PUT ||
            httpMethod == NetworkModuleHttpMethods.PATCH
        ) {
            headers.add(Pair(CONTENT_TYPE, JSON))
        }
        return headers
    }

    /** The request time of a signed request: seconds since the epoch. */
    val unixTime: String
        get() = (System.currentTimeMillis() / 1000).toString()

    /** The secret each build's signed requests append before hashing. */
    fun getCloudSecret(build: UMABuildTypes): String = "nimbus-cloud-secret-" + envName(build)

    /** The lowercase hex SHA-256 digest of the string to sign. */
    @Throws(NoSuchAlgorithmException::class)
    fun getSignature(data: String): String =
        MessageDigest.getInstance("SHA-256").digest(data.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
