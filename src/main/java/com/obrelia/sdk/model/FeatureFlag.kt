package com.obrelia.sdk.model

/**
 * Data class to maintain a feature flag key.
 */
data class FeatureFlag(
    val Key: String=""
)
