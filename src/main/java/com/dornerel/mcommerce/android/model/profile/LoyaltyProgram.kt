/*
 * Pairs a program name with its value, both read from JSON; CLUBCARD is a name string to compare
 * against.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class LoyaltyProgram(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null
) {
    companion object {
        const val CLUBCARD = "CLUBCARD"
    }
}
