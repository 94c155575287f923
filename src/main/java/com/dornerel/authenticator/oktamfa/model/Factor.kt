/*
 * Gson model of a factor. The JSON key "profile" is read into factorProfile, which carries the
 * phone number, and every field defaults to null.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class Factor(
    @SerializedName("id")
    val id: String? =null,
    @SerializedName("factorType")
    val factorType: String? = null,
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("vendorName")
    val vendorName: String? = null,
    @SerializedName("profile")
    val factorProfile: FactorProfile? = null
)
