/*
 * Ack, store list and Error list default to null, while count defaults to zero and is never null.
 */
package com.gg.uma.api.model.store_resolver

data class Instore(
    val ack: String? = null,
    val count: Int = 0,
    val stores: List<Store>? = null,
    val errors: List<Error>? = null
)
