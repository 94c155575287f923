/*
 * Pairs a non-null organization id with a session id; unlike the records above, it is not
 * Parcelable.
 */
package com.obrelia.cpsdk

data class UserSysDetails(
    val organizationId: String,
    val sessionId: String
)
