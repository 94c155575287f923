/*
 * Gson-mapped request body for a feature flag query, carrying an app code, a version and
 * attributes.
 */
package com.dornerel.core.component.featureFlags.model

import com.google.gson.annotations.SerializedName

/**
 * attributes has no default, so callers must pass it, possibly as null.
 */
data class FeatureFlagsAPIRequest(
    @SerializedName("appCode")
    val appCode: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("attributes")
    val attributes: FeatureFlagsRequestAttributes?
)
