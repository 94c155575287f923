package com.dornerel.authenticator.registration.model

import com.google.gson.annotations.SerializedName

/**
 * New customer sent to the registration service; exactly one of phoneObject and phoneNumber is set.
 */
data class RegistrationRequest(
    @SerializedName("phone")
    val phoneObject: MutableList<PhoneObject>? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("preferences")
    val preferences: Preferences? = null,
    @SerializedName("zipCode")
    val zipCode: String? = null
)
