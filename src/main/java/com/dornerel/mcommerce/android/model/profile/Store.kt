/*
 * Gson model of a store's profile data, combining its ID, preference, banner, a nested
 * StoreAddress and service information.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key absent from the JSON stays null.
 * serviceType and services are separate keys, and isDerived can be true, false or null.
 */
data class Store (@SerializedName("storeId") val storeId: String? = null,
                              @SerializedName("storePreference") val storePreference: String? = null,
                              @SerializedName("address") val address: StoreAddress? = null,
                              @SerializedName("banner") val banner: String? = null,
                              @SerializedName("serviceType") val serviceType: List<String>? = null,
                              @SerializedName("services") val services: List<Service>? = null,
                              @SerializedName("isDerived") val isDerived: Boolean? = null)
