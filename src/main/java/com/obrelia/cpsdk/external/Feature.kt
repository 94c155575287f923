/*
 * Holds the string keys that isFeatureEnabled looks up in configurable features.
 */
package com.obrelia.cpsdk.external

object Feature {
    const val KEY_ENABLE_PWMB_SAND_BOX = "feature_pwmb_sandbox"
    const val KEY_ENABLE_EWS = "feature_ews_enable"
}
