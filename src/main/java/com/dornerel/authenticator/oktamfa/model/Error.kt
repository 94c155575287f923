/*
 * Gson model of one error entry, a nullable code and message that stay mutable after parsing.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    var code: String?=null,
    @SerializedName("message")
    var message: String?=null
)
