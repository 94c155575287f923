/*
 * Helpers for the arrival geofence flow: location and state checks, black text, and load. load
 * reads the geofence preferences and then picks either a broken-geofence dialog or the arrival
 * fragment. After that choice it clears the notification-clicked flag. The phase checks read the
 * shared settings on DugArrivalRepository, so they return false while those settings are null.
 */
@file:JvmName("GeoExt")

package com.dornerel.fulfillment.dugarrival.utils

import android.graphics.Color
import android.location.Location
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.maps.model.LatLng
import com.dornerel.fulfillment.base.ui.FulfillmentDialogProvider
import com.dornerel.fulfillment.dugarrival.config.DugArrivalPhase
import com.dornerel.fulfillment.dugarrival.model.ArrivalStatus
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.GeoFenceBrokenDialogFragment
import com.dornerel.fulfillment.geofence.LocationState
import com.dornerel.fulfillment.geofence.LocationState.DugArrivalPage
import com.dornerel.fulfillment.geofence.LocationState.InAppNotification
import com.dornerel.fulfillment.geofence.repository.GeoFenceRepository

internal fun Any?.isNull() = this == null

internal fun String.colorBlack(): SpannableString {
    return SpannableString(this).apply {
        // The span covers index 0 to length, which colours the whole string.
        setSpan(ForegroundColorSpan(Color.BLACK), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

internal fun LocationState.isAppAction(): Boolean {
    return this is DugArrivalPage || this is InAppNotification
}

internal fun Location.getLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

internal fun Location.isLatLngSame(location: Location): Boolean {
    return try {
        // Latitude and longitude must match exactly, so two fixes that differ by any amount count
        // as different; any exception gives false.
        getLatLng() == location.getLatLng()
    } catch (e: Exception) {
        false
    }
}

internal fun LocationState?.isGeoFlow(): Boolean {
    return DugArrivalRepository.settings?.phase == DugArrivalPhase.PHASE_2 && !isNull()
}

internal fun LocationState?.isGeoReady(response: DugArrivalResponse? = null): Boolean {
    // This is the isGeoFlow check plus a response that is not a late order, so with the default
    // null response it is always false.
    return DugArrivalRepository.settings?.phase == DugArrivalPhase.PHASE_2 && !isNull() && response != null && !response.isLateOrder
}

internal fun LocationState.load(activity: FragmentActivity, response: DugArrivalResponse) {

    var resp = response
    val geoPrefs = GeoFenceRepository.init(activity).geoPrefs
    if (this is DugArrivalPage) {
        if (geoPrefs.geoArrivalStatusUpdated) {
            // The copy with the status forced to GEO_FENCE_BROKEN goes only to the navigation
            // fragment; the dialog below gets the unmodified response.
            resp = response.copy(customerArrivalStatus = ArrivalStatus.GEO_FENCE_BROKEN)
        }
    }

    val fragmentNew = NavHolderFragment
        .newInstance(resp, resp.eta)

    // The dialog is used for an unprompted in-app notification, or when no arrival update or click is pending
    val geoFenceDialogFragmentNew =
        if (this is InAppNotification
            && !geoPrefs.userPrompted
            || !geoPrefs.geoArrivalStatusUpdated
            && !geoPrefs.isNotificationClicked
            && !geoPrefs.ossMessageClicked
        ) {
            GeoFenceBrokenDialogFragment.newInstance(response)
        } else null

    if (geoFenceDialogFragmentNew != null) {
        val dialogTag = DugArrivalRepository.settings?.currentFragmentTag
        // If another dialog is already showing, no dialog is shown and the fragment is not swapped
        // in either.
        if (!FulfillmentDialogProvider.showing) {
            geoFenceDialogFragmentNew.show(activity.supportFragmentManager, dialogTag)
        }
    } else {
        // Without a container id in settings, no transaction runs.
        DugArrivalRepository.settings?.fragmentContainer?.let {
            activity.supportFragmentManager.beginTransaction()
                .replace(it, fragmentNew, "DugArrival")
                .addToBackStack("DugArrival")
                .commit()
        }
    }

    // The reset comes after the dialog decision because that decision reads this flag.
    if (geoPrefs.isNotificationClicked) {
        geoPrefs.isNotificationClicked = false
    }
}
