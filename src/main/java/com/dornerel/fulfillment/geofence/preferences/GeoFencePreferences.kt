/*
 * Keeps geofence tracking state in a private shared-preferences file: the arrival request and the
 * list of fence points as Gson JSON, plus boolean flags and an end-time integer. Each property
 * reads from or writes to the file directly, with no cache in between. clear puts the session
 * state back to its defaults.
 */
package com.dornerel.fulfillment.geofence.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest

class GeoFencePreferences(context: Context) {

    companion object {
        const val GEO_FENCE_PREF = "geo_fence_pref"
        const val KEY_REQUEST_OBJECT = "key_request_object"
        const val KEY_GEO_FENCE = "key_geo_fence"
        const val KEY_REQUESTING_LOCATION_UPDATES = "key_requesting_location_updates"
        const val KEY_GEO_BROKEN = "key_geo_broken"
        const val KEY_GEO_ARRIVAL_STATUS_UPDATED = "key_geo_arrival_status_updated"
        const val KEY_OSS_MESSAGE_CLICKED = "key_oss_message_clicked"
        const val KEY_NOTIFICATION_CLICKED = "key_notification_clicked"
        const val KEY_END_TIME = "key_end_time"
        const val KEY_USER_PROMPTED = "key_user_prompted"
    }

    /**
     * All instances read and write the same named file, so a flag set through one instance is seen
     * by another.
     */
    private val settings: SharedPreferences =
        context.getSharedPreferences(
            GEO_FENCE_PREF,
            Context.MODE_PRIVATE
        )

    /**
     * Each read parses a new object, so changing its fields is not saved until the whole object is
     * assigned back.
     */
    var requestObject: DugArrivalStatusUpdateRequest
        get() = Gson().fromJson<DugArrivalStatusUpdateRequest>(
            settings.getString(KEY_REQUEST_OBJECT, ""),
            DugArrivalStatusUpdateRequest::class.java
        )
        set(value) = settings.edit().putString(KEY_REQUEST_OBJECT, Gson().toJson(value)).apply()

    /**
     * The TypeToken keeps the List<LatLng> element type that Java generics erase, so Gson rebuilds
     * LatLng points instead of generic maps.
     */
    var geoFence: List<LatLng>
        get() = Gson().fromJson<List<LatLng>>(
            settings.getString(KEY_GEO_FENCE, ""),
            object : TypeToken<List<LatLng>>() {}.type
        )
        set(value) = settings.edit().putString(KEY_GEO_FENCE, Gson().toJson(value)).apply()

    var isTrackingLocation: Boolean
        get() = settings.getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false)
        set(value) = settings.edit().putBoolean(KEY_REQUESTING_LOCATION_UPDATES, value).apply()

    var geoBroken: Boolean
        get() = settings.getBoolean(KEY_GEO_BROKEN, false)
        set(value) = settings.edit().putBoolean(KEY_GEO_BROKEN, value).apply()

    var geoArrivalStatusUpdated: Boolean
        get() = settings.getBoolean(KEY_GEO_ARRIVAL_STATUS_UPDATED, false)
        set(value) = settings.edit().putBoolean(KEY_GEO_ARRIVAL_STATUS_UPDATED, value).apply()

    var ossMessageClicked: Boolean
        get() = settings.getBoolean(KEY_OSS_MESSAGE_CLICKED, false)
        set(value) = settings.edit().putBoolean(KEY_OSS_MESSAGE_CLICKED, value).apply()

    var userPrompted: Boolean
        get() = settings.getBoolean(KEY_USER_PROMPTED, false)
        set(value) = settings.edit().putBoolean(KEY_USER_PROMPTED, value).apply()

    /**
     * clear does not touch this value, so once stored it outlasts a reset; until it is stored,
     * reads return 20.
     */
    var endTime: Int
        get() = settings.getInt(KEY_END_TIME, 20)
        set(value) = settings.edit().putInt(KEY_END_TIME, value).apply()

    var isNotificationClicked: Boolean
        get() = settings.getBoolean(KEY_NOTIFICATION_CLICKED, false)
        set(value) = settings.edit().putBoolean(KEY_NOTIFICATION_CLICKED, value).apply()


    /**
     * Each assignment makes its own apply() call, so readers see the new values at once while the
     * disk writes happen in the background.
     */
    fun clear() {
        geoArrivalStatusUpdated = false
        ossMessageClicked = false
        geoBroken = false
        geoFence = emptyList()
        // An empty request object is stored rather than the key being removed, so requestObject
        // still reads back a value after a reset.
        requestObject = DugArrivalStatusUpdateRequest()
        userPrompted = false
        isTrackingLocation = false
        isNotificationClicked = false
    }

}
