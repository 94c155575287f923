package com.dornerel.mcommerce.android.preferences

import android.content.Context
import android.content.SharedPreferences

import com.dornerel.mcommerce.android.model.DevSettingsObject

/**
 * Feature flags set by hand on the developer settings screen, one boolean per feature name.
 */
class LocalFlagsPreferences(context: Context) {
    private val settings: SharedPreferences = context.getSharedPreferences(LOCAL_FLAGS_PREFERENCE, Context.MODE_PRIVATE)

    /**
     * Every saved flag, in no fixed order; empty until one is saved.
     */
    val allValues: ArrayList<DevSettingsObject>
        get() = ArrayList(settings.all.filterValues { it is Boolean }
            .map { DevSettingsObject(it.key, it.value as Boolean) })

    fun setFlag(featureName: String, featureValue: Boolean) {
        settings.edit().putBoolean(featureName, featureValue).apply()
    }

    companion object {
        private const val LOCAL_FLAGS_PREFERENCE = "local_flags_prefs"
    }
}
