/*
 * Gson-mapped phone entry pairing a type with a number, both nullable.
 */
package com.dornerel.authenticator.registration.model

import com.google.gson.annotations.SerializedName

data class PhoneObject(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("number")
    val number: String? = null
)
