/*
 * Code and message of one service error, both declared as non-null Strings.
 */
package com.gg.uma.api.model.reward

import com.google.gson.annotations.SerializedName

data class ServiceErrorDetail(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String,
)
