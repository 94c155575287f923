/*
 * Gson-mapped targeting attributes nested in FeatureFlagsAPIRequest.
 */
package com.dornerel.core.component.featureFlags.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are capitalized (AppVersion, ZipCode), unlike the camelCase properties, so
 * renaming a property leaves the wire format unchanged.
 */
data class FeatureFlagsRequestAttributes(
    @SerializedName("AppVersion")
    val appVersion: String? = null,
    @SerializedName("OSVersion")
    val osVersion: String? = null,
    @SerializedName("Store")
    val store: String? = null,
    @SerializedName("ZipCode")
    val zipCode: String? = null,
    @SerializedName("Device")
    val device: String? = null
)
