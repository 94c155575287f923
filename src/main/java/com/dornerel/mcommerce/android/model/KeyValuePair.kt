package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The type Key value pair.
 */
data class KeyValuePair(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("previous") val previous: Double? = null
) : Serializable
