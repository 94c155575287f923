/*
 * One store entry with address, distance, banner, location and rewards ids; every field defaults
 * to null.
 */
package com.gg.uma.api.model.store_resolver

data class Store(
    val address: Address? = null,
    val distance: Double? = null,
    val domainName: String? = null,
    val justForU: Boolean? = null,
    val locationId: String? = null,
    val polarisBannerName: String? = null,
    val storeRewards: StoreRewards? = null,
    val timezone: String? = null
)
