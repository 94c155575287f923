package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * The type Message.
 */
data class Message(
    @SerializedName("input") val input: List<String>? = null,
    @SerializedName("text") val text: String? = null
)
