/*
 * Nullable holder for an ack string, error list, result count and stores.
 */
package com.dornerel.mcommerce.android.model

data class SLocDugStoreLocatorResponse(
    val ack: String?,
    val errors: List<Error>?,
    val resultCount: Int?,
    val stores: Stores?
)
