/*
 * Describes a piece of content that Gson reads from lowercase JSON keys, with nested meta and
 * trigger objects.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class Experience(
    @SerializedName("contenttype") val contentType: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("accessibilitytext") val accessibilityText: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("meta") val meta: Meta? = null,
    @SerializedName("triggers") val triggers: Triggers? = null
) {
    companion object {
        /**
         * Value to compare with contentType to tell image content from other kinds.
         */
        const val TYPE_IMAGE = "image"
    }
}
