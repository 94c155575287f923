/*
 * Gson-mapped email or phone validation body that RegistrationRepository posts on success; any
 * omitted field stays null.
 */
package com.dornerel.authenticator.registration.model

import com.google.gson.annotations.SerializedName

data class RegistrationEmailNPhoneValidationResponse(
    @SerializedName("ack")
    val ack: String? = null,
    @SerializedName("errors")
    val errors: List<Errors>? = null,
    @SerializedName("notInUse")
    val notInUse: Boolean? = null
)
