/*
 * Pairs a nullable code with a nullable message; both default to null.
 */
package com.gg.uma.api.model.store_resolver

data class Error(
    val code: String? = null,
    val message: String? = null
)
