/*
 * Maps a JSON disclaimer through Gson: a location string plus a title and message held as Message
 * values.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class Disclaimer (
        @SerializedName("location") val location: String? = null,
        @SerializedName("title") val title: Message? = null,
        @SerializedName("message") val message: Message? = null
)
