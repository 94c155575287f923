/*
 * Holds one store's details as nullable values, with coordinates kept as strings and donations as
 * DonationData entries.
 */
package com.dornerel.andztp.model

data class Store(
    val address: String?,
    val banner: String?,
    val divName: String?,
    val divNumber: String?,
    val donation: List<DonationData>?,
    val isZTPStore: Boolean?,
    val latitude: String?,
    val longitude: String?,
    val storeId: String?,
    val storeName: String?,
    val timezone: String?
)
