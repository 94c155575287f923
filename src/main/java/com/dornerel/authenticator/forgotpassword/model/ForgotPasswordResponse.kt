package com.dornerel.authenticator.forgotpassword.model

import com.google.gson.annotations.SerializedName

/**
 * IN CASE OF ERROR
 * {"errorCode":"", "error":"","message":"Invalid Credentials","status":null,"subErrors": [{"field":null,"message":"Invalid Credentials"}]}
 */
data class ForgotPasswordResponse(
    @SerializedName(value = "errorCode")
    val errorCode: String? = null,

    @SerializedName(value = "error")
    val error: String? = null,

    @SerializedName(value = "message")
    val message: String? = null,

    @SerializedName(value = "status")
    val status: String? = null,

    @SerializedName(value = "subErrors")
    val subErrors: List<SubError>? = null
)
