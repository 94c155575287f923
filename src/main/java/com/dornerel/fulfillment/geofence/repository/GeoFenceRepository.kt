/*
 * Keeps a single GeoFencePreferences, built from the first Context passed to init and reused after
 * that.
 */
package com.dornerel.fulfillment.geofence.repository

import android.content.Context
import com.dornerel.fulfillment.geofence.preferences.GeoFencePreferences

object GeoFenceRepository {
    lateinit var geoPrefs: GeoFencePreferences

    fun init(context: Context): GeoFenceRepository {
        // Later calls keep the first instance and ignore their context.
        if (!this::geoPrefs.isInitialized) {
            geoPrefs = GeoFencePreferences(context)
        }
        return this
    }
}
