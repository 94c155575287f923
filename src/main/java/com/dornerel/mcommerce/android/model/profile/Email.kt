/*
 * Carries an email's text and its Purpose list, which Gson maps from the JSON keys text and
 * purposes.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class Email(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("purposes")
    val purposes: List<Purpose>? = null
) {
    companion object {
        const val PURPOSE_PRIMARY = "PRIMARY"
    }
}
