package com.dornerel.core.component.featureFlags.config

import com.dornerel.core.component.configuration.ServerSetting

/**
 * Where the feature flags are fetched from, and the subscription key sent with the request. The
 * address goes through ServerSetting, so the setting can point it at another server.
 */
class FeatureFlagEnv(featureFlagURL: String, val ocpApimSubscriptionKey: String) {
    val featureFlagURL: String = ServerSetting.resolve(featureFlagURL)
}
