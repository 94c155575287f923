package com.dornerel.authenticator.token.model

import com.google.gson.annotations.SerializedName

/**
 * The POJO for the OktaAuthNResponse endpoint call. Built with data class so that it automagically implements
 * equals, hashcode and toString methods. Uses Gson to map json fields to
 * data members.
 */
data class OktaAuthNResponse(
        @SerializedName("_embedded") val embedded: Embedded? = null,
        @SerializedName("sessionToken") val sessionToken: String? = null,
        @SerializedName("expiresAt") val expiresAt: String? = null,
        @SerializedName("status") val status: String? = null)
