package com.dornerel.authenticator.token.model

import com.google.gson.annotations.SerializedName

/**
 * The POJO for the Okta token endpoint call. Built with data class so that it automagically implements
 * equals, hashcode and toString methods. Uses Gson to map json fields to
 * data members.
 */
data class OktaTokenResponse(@SerializedName("access_token")
                    val accessToken: String? = null,
                    @SerializedName("refresh_token")
                    val refreshToken: String? = null,
                    @SerializedName("scope")
                    val scope: String? = null,
                    @SerializedName("id_token")
                    val idToken: String? = null,
                    @SerializedName("token_type")
                    val tokenType: String? = null,
                    @SerializedName("expires_in")
                    val expiresIn: Int? = null) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; only the constructor
     * properties count.
     */
    val TAG = "OktaTokenResponse"
}
