/*
 * Pairs a nullable field name with a message inside ResetPasswordError.
 */
package com.dornerel.authenticator.resetpassword.model

data class SubError(
    val field: String?,
    val message: String?
)
