/*
 * Maps a JSON type and value; value is private, yet it still counts in equals and toString.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

data class AlternateId(
    @SerializedName("type") var type: String? = null,
    @SerializedName("value") private val value: String? = null,
)
