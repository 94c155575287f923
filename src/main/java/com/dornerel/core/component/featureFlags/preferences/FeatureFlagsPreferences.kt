/*
 * Caches feature flags as one JSON array string in a per-app-version SharedPreferences file and
 * answers on/off lookups from it. saveFeatures overwrites the whole list, and each featureEnabled
 * call re-reads and re-parses that string, so a lookup sees the latest saved list.
 */
package com.dornerel.core.component.featureFlags.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIResponse

class FeatureFlagsPreferences(context: Context) {
    var mContext: Context? = context
    private var fileName: String = "FEATURE_FLAG_PREFERENCES"
    private val settings: SharedPreferences

    init {
        // The preferences file is kept per app version (versionName_versionCode)
        try {
            val packageInfo: PackageInfo =
                context.packageManager?.getPackageInfo(context.packageName, 0) ?: PackageInfo()
            val version = "${packageInfo.versionName}_${packageInfo.versionCode}"
            // For versionName 2.1 and versionCode 40 the file becomes
            // FEATURE_FLAG_PREFERENCES_2.1_40; if the package lookup throws, the unsuffixed name
            // is used.
            fileName += "${"_$version"}"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    private fun getFeatures(): List<FeatureFlagsAPIResponse> {
        var list: List<FeatureFlagsAPIResponse>
        try {
            // An absent key parses as an empty list, and malformed JSON is caught below and also
            // yields an empty list.
            list = Gson().fromJson<List<FeatureFlagsAPIResponse>>(settings.getString(
                FEATURES_LIST,
                "[]"), object : TypeToken<List<FeatureFlagsAPIResponse>>() {}.type)
        } catch (e: JsonSyntaxException) {
            list = listOf()
        }
        return list
    }

    @JvmOverloads
    fun featureEnabled(featureName: String, default: Boolean = true): Boolean {
        var isEnabled = default
        val valueString =
            getFeatures().firstOrNull { featureName.equals(it.featureFlagName, true) }?.featureFlagValue
        if (valueString != null) {
            // Any stored value other than true in some letter case, such as yes or 1, turns the
            // flag off; with no match the default is kept.
            isEnabled = valueString.equals("true", true)
        }
        return isEnabled
    }

    fun saveFeatures(list: List<FeatureFlagsAPIResponse>) {
        val editor = settings.edit()
        editor?.putString(FEATURES_LIST, Gson().toJson(list))
        editor?.apply()
    }

    companion object {
        const val FEATURES_LIST = "features_list"
    }
}
