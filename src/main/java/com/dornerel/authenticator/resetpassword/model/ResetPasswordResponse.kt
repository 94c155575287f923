/*
 * Holds a reset-password reply; every field is nullable, including the list of errors.
 */
package com.dornerel.authenticator.resetpassword.model

data class ResetPasswordResponse(
    val errors:List<ResetPasswordError>?,
    val expiresAt:String?,
    val stateToken:String?,
    val firstName:String?,
    val login:String?,
    val requestId:String?,
    val sessionToken:String?
)
