/*
 * Gson model pairing an address ID with a banner; a key absent from the JSON leaves its field
 * null.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class SelectedAddress(
        @SerializedName("addressId")
        val addressId: String? = null,
        @SerializedName("banner")
        val banner: String? = null
)
