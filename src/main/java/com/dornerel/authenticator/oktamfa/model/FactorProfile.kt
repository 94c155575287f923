/*
 * Holds a factor's profile, filled by Gson from "phoneNumber" and null when absent.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class FactorProfile(
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null
)
