/*
 * A contract for asking whether a FeaturesPharmacy feature is switched on.
 */
package com.dornerel.pharmacy.util

interface  FeatureToggleProvider {
    fun isToggleEnabled(feature: FeaturesPharmacy): Boolean
}
