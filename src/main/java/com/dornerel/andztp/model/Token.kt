/*
 * Immutable holder for a token's id, provider and type, each nullable.
 */
package com.dornerel.andztp.model

data class Token (
    val tokenId: String?,
    val tokenProvider: String?,
    val tokenType: String?
)
