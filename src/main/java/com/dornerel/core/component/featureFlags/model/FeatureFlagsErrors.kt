/*
 * Gson-mapped error payload for feature flag calls, with top-level status, code and message.
 */
package com.dornerel.core.component.featureFlags.model

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, and field-level details sit in subErrors.
 */
data class FeatureFlagsErrors(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("subErrors")
    val subErrors: List<SubErrors>? = null
)
