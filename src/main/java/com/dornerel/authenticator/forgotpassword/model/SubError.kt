package com.dornerel.authenticator.forgotpassword.model

import com.google.gson.annotations.SerializedName

/**
 * ERROR RESPONSE
 * {"errorCode":"",
 * "error":"Unauthorized",
 * "message":"Invalid Credentials",
 * "subErrors": [{"field":null,"message":"Invalid Credentials"}]}
 */

class SubError(
    @SerializedName(value = "field")
    val field: String? = null,

    @SerializedName(value = "message")
    val message: String? = null
)
