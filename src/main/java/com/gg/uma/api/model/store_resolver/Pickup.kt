/*
 * Pickup result carrying an ack, a count, stores and errors, all optional.
 */
package com.gg.uma.api.model.store_resolver

data class Pickup(
    val ack: String? = null,
    val count: Int = 0,
    val stores: List<Store>? = null,
    val errors: List<Error>? = null
)
