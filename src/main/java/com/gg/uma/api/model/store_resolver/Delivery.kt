/*
 * Groups an ack string, nullable Stores and a nullable Error list, all defaulting to null.
 */
package com.gg.uma.api.model.store_resolver

data class Delivery(
    val ack: String? = null,
    val stores: Stores? = null,
    val errors: List<Error>? = null
)
