package com.dornerel.authenticator.registration.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the registration call; a successful status may still carry an error message.
 */
data class RegistrationResponse(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("subErrors")
    val subErrors: List<Errors>? = null
)
