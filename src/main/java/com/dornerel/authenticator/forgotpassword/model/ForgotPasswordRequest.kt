package com.dornerel.authenticator.forgotpassword.model

import com.google.gson.annotations.SerializedName

/**
 * REQUEST
 * {"emailId":"user@example.com", "banner":"PREF"}
 */
class ForgotPasswordRequest(
    @SerializedName(value = "emailId")
    val emailId: String? = null,

    @SerializedName(value = "banner")
    val banner: String? = null
)
