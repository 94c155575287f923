/*
 * Carries a response's acknowledgement, errors, result count and two store collections, and any of
 * these fields may be null.
 */
package com.dornerel.client.android.model.sloc

import com.gg.uma.api.model.sloc.SLocStores

data class SLocResponse(
    val ack: String?,
    val errors: List<Error>?,
    val resultCount: Int?,
    val stores: SLocStores?,
    val fuelStations: SLocStores?
)
