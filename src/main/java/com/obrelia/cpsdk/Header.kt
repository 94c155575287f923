/*
 * Groups HTTP header names and authorization scheme words as compile-time constants for one
 * consistent spelling.
 */
package com.obrelia.cpsdk

object Header {
    const val AUTHORIZATION = "Authorization"
    const val HMAC = "HMAC"
    const val BEARER = "Bearer"
    const val TOKEN = "token"
    const val NONCE = "nonce"
    const val TIMESTAMP = "Timestamp"
    const val API_KEY = "Api-Key"
}
