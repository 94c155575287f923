/*
 * Flat store record of banner, location, zip code and operating status, all nullable strings.
 */
package com.gg.uma.api.model.store_resolver

data class Stores(
    val banner: String? = null,
    val instacart: String? = null,
    val locationId: String? = null,
    val locationZipcode: String? = null,
    val operatingStatus: String? = null,
    val polarisBannerName: String? = null
)
