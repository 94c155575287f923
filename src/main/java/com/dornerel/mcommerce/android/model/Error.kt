/*
 * Pairs a nullable error code with its message; both are constructor arguments.
 */
package com.dornerel.mcommerce.android.model

data class Error (
    val code: String?,
    val message: String?
){}
