/*
 * Gson-mapped error entry in validation responses; each field stays null when the JSON omits it.
 */
package com.dornerel.authenticator.registration.model

import com.google.gson.annotations.SerializedName

data class Errors(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("fieldName")
    val fieldName: String? = null
)
