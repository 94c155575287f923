/*
 * Holds one clipped item as Gson reads it. Each property maps to the JSON key of the same name and
 * stays null when that key is absent.
 */
package com.dornerel.mcommerce.android.model.offer

import com.google.gson.annotations.SerializedName

data class ClipItem(
    @SerializedName("itemId")
    val itemId: String? = null,

    @SerializedName("itemType")
    val itemType: String? = null,

    @SerializedName("clipId")
    val clipId: String? = null,

    @SerializedName("checked")
    val checked: Boolean? = null,

    @SerializedName("clipTs")
    val clipTs: String? = null,

    @SerializedName("clipType")
    val clipType: String? = null,

    @SerializedName("status")
    val status: Int? = null
)
