package com.dornerel.authenticator.forgotpassword.model

import com.google.gson.annotations.SerializedName

/**
 * ERROR RESPONSE
 * {"errorCode":"401", "error":"Unauthorized","message":"Invalid Credentials","subErrors": [{"field":null,"message":"Invalid Credentials"}]}
 */
data class ForgotPasswordError(
    @SerializedName(value = "errorCode")
    val errorCode: String? = null,

    @SerializedName(value = "error")
    val error: String? = null,

    @SerializedName(value = "message")
    val message: String? = null,

    @SerializedName(value = "subErrors")
    val subErrors: List<SubError>? = null
)
