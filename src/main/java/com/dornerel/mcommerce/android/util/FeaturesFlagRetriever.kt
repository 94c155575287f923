package com.dornerel.mcommerce.android.util

import android.content.Context
import com.dornerel.core.component.featureFlags.preferences.FeatureFlagsPreferences

/**
 * Reads the feature flags that FeaturesFlagRepository last fetched and stored (by name, any case).
 * A flag the server did not send keeps the stored list's default: on.
 */
class FeaturesFlagRetriever(context: Context) {
    private val preferences = FeatureFlagsPreferences(context)

    private fun enabled(name: String): Boolean = preferences.featureEnabled(name)

    fun channelAndItemAvailabilityEnabled(): Boolean = enabled("channelAndItemAvailability")

    fun lakePowellEnabled(): Boolean = enabled("lakePowell")

    fun orderRescheduleEnabled(): Boolean = enabled("orderReschedule")

    fun deliverySubscription(): Boolean = enabled("deliverySubscription")

    fun adobeRecEnabled(): Boolean = enabled("adobeRec")

    fun aemAllPastPurchases(): Boolean = enabled("aemAllPastPurchases")

    fun refundItems(): Boolean = enabled("refundItems")

    fun dugArrivalEnabled(): Boolean = enabled("dugArrival")
}
