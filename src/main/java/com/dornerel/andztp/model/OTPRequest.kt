package com.dornerel.andztp.model

import com.google.gson.annotations.SerializedName

/**
 * Asks the pay service to text a one-time code to [phoneNumber] ([otp] null), or checks the code.
 */
data class OTPRequest(
    @SerializedName("GUID")
    val guid: String?,
    val phoneNumber: String,
    val otp: String? = null
)

/** A verified code returns the user's ConnectPay number. */
data class OTPResponse(val ack: String?, val connectPayNumber: String?, val errors: List<Error?>?)
