/*
 * Generic type, value and source triple from profile JSON. Profile uses it for both its alternate
 * ids and its account statuses.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileTypeValue(
        @SerializedName("type") val type: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("source") val source: Source? = null
){
    companion object {
        const val UUID = "UUID"
    }
}
