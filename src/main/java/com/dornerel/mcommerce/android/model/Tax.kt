/*
 * Serializable tax summary: a nullable total plus an optional list of key/value breakdown entries.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tax(
    @SerializedName("total") val total: Double? = null,
    @SerializedName("details") val details: List<KeyValuePair>? = null,
) : Serializable
