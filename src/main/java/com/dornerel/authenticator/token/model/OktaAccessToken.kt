package com.dornerel.authenticator.token.model

import android.util.Log
import com.auth0.android.jwt.JWT
import java.util.Date

/**
 * Class to hold the JWT access token, plus related values, so that we can
 * easily use it in auth headers or check if expired
 */
class OktaAccessToken(rawValue: String?) {

    // Invariant # 1: tokenValue is valid & non-null, or offset is 0
    // Invariant # 2: offset >= 0

    private val AUTH_TOKEN_HEADER = "Authorization"
    private val AUTH_TOKEN_HDR_PFX = "Bearer "


    private val TAG = "OktaToken"

    private var tokenValue: String? = null
    private var offsetSeconds: Long = 0


    /**
     * A null rawValue leaves tokenValue null and offsetSeconds 0, so isExpired() returns true.
     */
    init {
        if (rawValue != null) {
            tokenValue = rawValue
            offsetSeconds = calculateOffsetSeconds(rawValue)

            // A negative offset falls back to a grace period of 1 second
            if (offsetSeconds < 0) {
                offsetSeconds = 1
            }
        }
    }

    // Java interop ... read-only accessor, no setter method
    fun getRawValue() = tokenValue

    /** The same token in the property form that Kotlin callers read. */
    @get:JvmName("rawValueProperty")
    val rawValue: String? get() = tokenValue

    fun getHeaderName() = AUTH_TOKEN_HEADER

    /**
     * Yields "Bearer null" when no token is held.
     */
    fun getHeaderValue(): String = AUTH_TOKEN_HDR_PFX + tokenValue

    /**
     * Shortcut Java-friendly method for date-check
     *
     * @return true if there is no token or the token is expired, otherwise false
     */
    fun isExpired(): Boolean {
        val tokenValue = this.tokenValue
        if (tokenValue != null) {
            val okta = JWT(tokenValue)
            // The offset acts as leeway for clock skew between issuer and device.
            val expired = okta.isExpired(offsetSeconds)
            Log.v(TAG, "Token expires at " + okta.expiresAt + ";  now: " + Date() + "; offset " + offsetSeconds + "s; isExpired? " + expired
            )
            return expired
        }
        return true
    }

    /**
     * Calculates offset seconds by comparing issuedAt to current time
     *
     * Does not return negative number
     */
    private fun calculateOffsetSeconds(accessToken: String): Long {
        val jwt = JWT(accessToken)
        // Current time truncated to whole seconds.
        val currentMillis = Math.floor((Date().time / 1000).toDouble()).toLong() * 1000
        // Throws if the token has no issued-at claim.
        val accessTokenIssued = jwt.issuedAt!!.time
        // E.g. issued at 1000000 ms, now 1003700 ms: currentMillis 1003000, offset -3, returned as
        // 0.
        val token_offsetSeconds = Math.ceil(((accessTokenIssued - currentMillis) / 1000).toDouble()).toLong()
        Log.v(TAG, "OKTA token issued " + jwt.issuedAt + ", Offset: " + token_offsetSeconds)
        return Math.max(token_offsetSeconds, 0L)
    }

    /**
     * Get the token expiry time in milliseconds
     *
     * @return Expiry time or NULL
     */
    fun getTokenExpiryInMillis(): String? {
        var result: String? = null
        val tokenValue = this.tokenValue
        if (tokenValue != null) {
            val jwt = JWT(tokenValue)
            if (jwt.expiresAt != null) {
                // Expiry as epoch milliseconds in decimal text.
                result = jwt.expiresAt!!.time.toString()
            }
        }
        return result
    }

}
