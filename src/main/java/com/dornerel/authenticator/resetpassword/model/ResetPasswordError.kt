/*
 * Holds one error entry of a reset-password response, with optional nested field-level sub-errors.
 */
package com.dornerel.authenticator.resetpassword.model

data class ResetPasswordError(
    val error: String?,
    val errorCode: String?,
    val externalErrorCode: String?,
    val externalErrorId: String?,
    val externalMessage: String?,
    val subErrors: List<SubError>?
)
