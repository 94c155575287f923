/*
 * Holds the same store fields as Store in another order, but its donations are Donation entries
 * instead.
 */
package com.dornerel.andztp.model

data class Stores(
    val storeName: String?,
    val storeId: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val divName: String?,
    val divNumber: String?,
    val timezone: String?,
    val banner: String?,
    val isZTPStore: Boolean?,
    val donation: List<Donation>?
)
