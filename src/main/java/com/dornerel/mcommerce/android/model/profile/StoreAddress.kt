/*
 * Gson model of a store's postal address and phone list, plus a computed two-line display string.
 * Every stored field is nullable and defaults to null.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class StoreAddress (@SerializedName("addressName") val addressName: String? = null,
                                     @SerializedName("address1") val address1: String? = null,
                                     @SerializedName("address2") val address2: String? = null,
                                     @SerializedName("zipCode") val zipCode: String? = null,
                                     @SerializedName("city") val city: String? = null,
                                     @SerializedName("state") val state: String? = null,
                                     @SerializedName("phone") val phone: List<Phone>? = null) {
    /**
     * Computed on each read from the current fields, so nothing is cached.
     */
    val fullAddress: String get() {
        // A null address2 becomes empty, leaving a trailing space. For example, "1 Main St", null,
        // "Reno", "NV", "89501" gives "1 Main St \nReno, NV 89501".
        return "$address1 ${address2 ?: ""}\n$city, $state $zipCode"
    }
}
