/*
 * Carries an error's code, id and message, each nullable but without defaults.
 */
package com.dornerel.mcommerce.android.model.catalog

data class ProductError(
    val code: String?, val id: String?, val message: String?
)
