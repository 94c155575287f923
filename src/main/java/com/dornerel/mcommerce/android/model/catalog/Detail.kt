/*
 * Pairs a nullable header string with a nullable value string, both defaulting null.
 */
package com.dornerel.mcommerce.android.model.catalog

data class Detail(
    val header: String? = null,
    val value: String? = null
)
