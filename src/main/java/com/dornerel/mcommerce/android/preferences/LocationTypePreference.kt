package com.dornerel.mcommerce.android.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.mcommerce.android.model.PickUpModel

/**
 * The pickup location types the banner disclaimer lists (BannerDisclaimer.pickup), each kept as
 * JSON under its pickup name, the location name a store's pickup config gives.
 */
class LocationTypePreference(context: Context) {
    private val settings: SharedPreferences = context.getSharedPreferences(LOCATION_TYPE_PREFERENCE, Context.MODE_PRIVATE)

    fun setPickUpModel(key: String, model: PickUpModel) {
        settings.edit().putString(key, Gson().toJson(model)).apply()
    }

    /**
     * Null when no model is stored under the name, or its text can't be read back.
     */
    fun getPickUpModel(key: String): PickUpModel? = try {
        settings.getString(key, null)?.let { Gson().fromJson(it, PickUpModel::class.java) }
    } catch (ex: JsonSyntaxException) {
        null
    }

    companion object {
        private const val LOCATION_TYPE_PREFERENCE = "location_type_prefs"
    }
}
