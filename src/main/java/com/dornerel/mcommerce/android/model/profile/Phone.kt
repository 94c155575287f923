/*
 * Holds one phone entry that Gson parses from profile JSON. Every field is nullable and defaults
 * to null, so a missing key leaves that field unset.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class Phone(
        @SerializedName("number") val number: String? = null,
        @SerializedName("purposes") val purposes: List<Purpose>? = null,
        @SerializedName("type") val type: String? = null
) {
    companion object {
        const val PURPOSE_CONTACT = "CONTACT"
        const val PURPOSE_PRIMARY = "PRIMARY"
    }
}
