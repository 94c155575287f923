/*
 * Gson-mapped single feature flag entry: a flag name paired with its value, which is kept as a
 * string.
 */
package com.dornerel.core.component.featureFlags.model

import com.google.gson.annotations.SerializedName

data class FeatureFlagsAPIResponse(
    @SerializedName("featureFlagName")
    val featureFlagName: String? = null,
    @SerializedName("featureFlagValue")
    val featureFlagValue: String? = null
)
