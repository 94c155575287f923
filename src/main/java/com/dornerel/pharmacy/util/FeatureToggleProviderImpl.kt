/*
 * Answers each toggle query straight from the feature's own enabled flag.
 */
package com.dornerel.pharmacy.util

class FeatureToggleProviderImpl : FeatureToggleProvider {
    override fun isToggleEnabled(feature: FeaturesPharmacy) = feature.enabled
}
