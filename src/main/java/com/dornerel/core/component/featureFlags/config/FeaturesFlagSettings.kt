package com.dornerel.core.component.featureFlags.config

import com.dornerel.android.network.api.BaseNWHandler

/**
 * What the feature-flag request is sent with: the app's brand, name and version, the server, and
 * the logger that sees the request when logging is on.
 */
data class FeaturesFlagSettings(
    val brand: String,
    val applicationName: String,
    val applicationVersion: String,
    val encryptionEnabled: Boolean,
    val env: FeatureFlagEnv,
    val logger: BaseNWHandler.NetworkLogger? = null,
    val logging: Boolean = false
)
