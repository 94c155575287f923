/*
 * Pairs a feature name with a Boolean value; both are mutable and start as null.
 */
package com.dornerel.mcommerce.android.model

data class DevSettingsObject (
        var featureName: String? = null,
        var featureValue: Boolean? = null
)
