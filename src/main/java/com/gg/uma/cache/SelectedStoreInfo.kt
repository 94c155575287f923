/*
 * Holds the selected store's details; only locactionId is required, other fields default to null,
 * and forDelivery to false.
 */
package com.gg.uma.cache

data class SelectedStoreInfo(

    val locactionId: String, //storeId
    val storelogoURL: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val brandName: String? = null,
    val address: String? = null,
    val zipcode: String? = null,
    val shoppingMode: String? = null,
    val banner: String? = null,
    val forDelivery: Boolean? = false,
)
