package com.dornerel.authenticator.registration.model

import com.google.gson.annotations.SerializedName

/**
 * Error body of the registration and validation services; every field may be missing.
 */
data class RegistrationError(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("subErrors")
    val subErrors: List<Errors>? = null
)
