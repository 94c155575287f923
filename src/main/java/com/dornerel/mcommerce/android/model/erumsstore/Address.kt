/*
 * Gson model of a postal address with every field nullable, so any key missing from the JSON
 * leaves that field null.
 */
package com.dornerel.mcommerce.android.model.erumsstore

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the primary names when serializing, so the output uses addressLine1 and line2 even
 * if the input used line1; if both spellings arrive, the later one wins.
 */
data class Address(
    // Accept either "zip" or "zipcode"
    @SerializedName(
        value = "zip",
        alternate = ["zipcode"]
    )
    val zip: String? = null,

    @SerializedName("city")
    val city: String? = null,

    // Accept either "addressLine1" or "line1"
    @SerializedName(
        value = "addressLine1",
        alternate = ["line1"]
    )
    val addressLine1: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("line2")
    val addressLine2: String? = null
)
