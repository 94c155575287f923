/*
 * Gson-mapped field-level error listed in FeatureFlagsErrors.subErrors, pairing a field with its
 * message.
 */
package com.dornerel.core.component.featureFlags.model

import com.google.gson.annotations.SerializedName

data class SubErrors(
    @SerializedName("field")
    val field: String? = null,
    @SerializedName("message")
    val message: String? = null
)
