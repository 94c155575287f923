/*
 * Wraps the JSON "errors" array, though the Kotlin property is named error.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class Errors(
    @SerializedName("errors")
    var error: List<Error>?=null
)
