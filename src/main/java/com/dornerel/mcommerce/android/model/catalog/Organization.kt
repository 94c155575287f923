/*
 * Holds two nullable string identifiers, rogCd and divisionId, each defaulting to null.
 */
package com.dornerel.mcommerce.android.model.catalog

data class Organization(
    val rogCd: String? = null,
    val divisionId: String? = null
)
