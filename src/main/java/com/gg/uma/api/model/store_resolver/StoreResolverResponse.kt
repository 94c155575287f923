/*
 * Top-level response grouping delivery, in-store and pickup results, each nullable.
 */
package com.gg.uma.api.model.store_resolver

data class StoreResolverResponse(
    val delivery: Delivery? = null,
    val instore: Instore? = null,
    val pickup: Pickup? = null
)
