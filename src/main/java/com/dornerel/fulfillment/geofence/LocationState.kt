/*
 * Defines the parcelable states published through GeoHelper.locationState: three carry a Location,
 * while Nothing and ShutDown carry none.
 */
package com.dornerel.fulfillment.geofence

import android.location.Location
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class LocationState : Parcelable {
    /**
     * The location property is a var, so a holder can replace the fix without creating a new
     * state.
     */
    @Parcelize
    data class Update(var location: Location) : Parcelable, LocationState()

    @Parcelize
    data class InAppNotification(var location: Location) : Parcelable, LocationState()

    @Parcelize
    data class DugArrivalPage(var location: Location) : Parcelable, LocationState()

    @Parcelize
    object Nothing : Parcelable, LocationState()

    @Parcelize
    object ShutDown : Parcelable, LocationState()

}
