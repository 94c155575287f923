/*
 * Error details for a product; each part is optional and defaults to null.
 */
package com.dornerel.mcommerce.android.model

data class ProductError(val code: String? = null, val id: String? = null, val message: String? = null)
