/*
 * Fetches feature flags for a store and zip code over the network and stores a successful response
 * in FeatureFlagsPreferences for later featureEnabled lookups.
 */
package com.dornerel.core.component.featureFlags.repository

import android.content.Context
import com.dornerel.core.component.featureFlags.api.HandleGetFeatureFlags
import com.dornerel.core.component.featureFlags.config.FeaturesFlagSettings
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIResponse
import com.dornerel.core.component.featureFlags.preferences.FeatureFlagsPreferences
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate

class FeaturesFlagRepository(
    private val featureFlagSettings: FeaturesFlagSettings,
    context: Context
) {
    /**
     * Uses the same per-version file name as any other FeatureFlagsPreferences built in this app
     * version, so they share the cached list.
     */
    val preferences: FeatureFlagsPreferences = FeatureFlagsPreferences(context)

    suspend fun fetchFeaturesFlag(storeId: String?, zipCode: String?) {
        HandleGetFeatureFlags(object : SuspendedDelegate<List<FeatureFlagsAPIResponse>> {
            override suspend fun onSuccess(response: List<FeatureFlagsAPIResponse>?) {
                // A null body leaves the cache untouched, while a non-null one, even empty,
                // replaces it.
                response?.let { preferences.saveFeatures(it) }
            }
            override suspend fun onError(error: NetworkErrorWrapper?) {
            }
        }, featureFlagSettings, storeId ?: "", zipCode ?: "")
            .startSuspendedNwConnection(featureFlagSettings.logging)
    }
}
