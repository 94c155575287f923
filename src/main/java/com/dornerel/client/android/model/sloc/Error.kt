/*
 * Carries an error code and message, either of which may be null.
 */
package com.dornerel.client.android.model.sloc

data class Error(
    val code: String?,
    val message: String?
)
