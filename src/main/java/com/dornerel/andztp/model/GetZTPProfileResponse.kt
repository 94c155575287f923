/*
 * Pairs an ack string with a ZTPProfile, and either may be null.
 */
package com.dornerel.andztp.model

data class GetZTPProfileResponse(
    val ack: String?,
    val data: ZTPProfile?
)
