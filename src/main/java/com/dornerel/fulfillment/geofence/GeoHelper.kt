/*
 * Sends arrival status updates to the server, building each request from a template kept in
 * GeoFencePreferences. Location fixes become copies of that template with new coordinates. A
 * geofence break publishes the new state to locationState and, unless a success is already
 * recorded, reports GEO_FENCE_BROKEN. Network calls run in GlobalScope on Dispatchers.IO, and
 * success is saved only once the broken flag is set.
 */
package com.dornerel.fulfillment.geofence

import android.content.Context
import android.location.Location
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.Event
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.geofence.preferences.GeoFencePreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object GeoHelper {

    /**
     * Stays false until the first updateGeoEvent call and is never reset; until then server
     * results are not written to preferences.
     */
    private var isGeoBrokenUpdate = false

    val locationState = MutableLiveData<LocationState>(LocationState.Nothing)
    val navigateToArrival = MutableLiveData<Boolean>(false)
    private const val TAG = "GeoHelper"

    /**
     * Overrides only lat and lng in the stored template; if its data is null the copy keeps null
     * data, so no coordinates are sent.
     */
    internal fun getRequestObject(
        geoPrefs: GeoFencePreferences,
        lat: String,
        lng: String
    ): DugArrivalStatusUpdateRequest =
        geoPrefs.requestObject.copy(
            data = geoPrefs.requestObject.data?.copy(lat = lat, lng = lng)
        )

    fun updateLocation(geoPrefs: GeoFencePreferences, location: Location) {
        val lat = "${location.latitude}"
        val lng = "${location.longitude}"
        // No preferences are passed on, so results of location updates never change
        // geoArrivalStatusUpdated.
        GlobalScope.launch(Dispatchers.IO) {
            updateServer(
                getRequestObject(
                    geoPrefs,
                    lat,
                    lng
                )
            )
        }
    }

    fun updateGeoEvent(context: Context, state: LocationState.DugArrivalPage) {
        // Assigning value directly means this must be called on the main thread, as LiveData
        // requires.
        locationState.value = state
        val geoPrefs = GeoFencePreferences(context)
        val request = geoPrefs.requestObject.copy(
            event = Event.GEO_FENCE_BROKEN,
            data = geoPrefs.requestObject.data?.copy(feScreenStatus = Event.GEO_FENCE_BROKEN)
        )
        // Once a success is recorded, later fence breaks still publish the state but skip the
        // network call.
        if (!geoPrefs.geoArrivalStatusUpdated) {
            updateServer(request, geoPrefs)
        }
        isGeoBrokenUpdate = true
    }

    private fun updateServer(
        request: DugArrivalStatusUpdateRequest,
        prefs: GeoFencePreferences? = null
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            DugArrivalRepository.updateDugArrivalEventStatus(
                request
            ).collect {
                Log.d(TAG, "updateServer: ${it.data}")
                // Success needs both a SUCCESS wrapper and a body with hasErrors false; a null
                // body counts as failure.
                val isSuccess = it.status == DataWrapper.STATUS.SUCCESS && it.data?.hasErrors == false
                if (isGeoBrokenUpdate) {
                    // A failed response stores false, which lets the next updateGeoEvent send
                    // again.
                    prefs?.geoArrivalStatusUpdated = isSuccess
                }
            }
        }
    }

    fun loadGeoFence(
        context: Context,
        service: ForegroundOnlyLocationService,
        radius: Int,
        interval: Long
    ) {
        val geoPref = GeoFencePreferences(context)
        // Fences are registered before location updates start.
        service.loadGeoFence(
            *geoPref.geoFence.toTypedArray()
        )
        service.subscribeToLocationUpdates(radius, interval)
    }
}
