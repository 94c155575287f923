/*
 * Holds one key/value pair of strings, either of which may be null when omitted.
 */
package com.dornerel.mcommerce.android.model.carousel

import com.google.gson.annotations.SerializedName

data class Mbox(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
)
