/*
 * Stamps each incoming push payload with its receive time in milliseconds and a push ID before
 * Localytics sees it. The push ID is read from the "ca" field of the JSON under "ll". A refreshed
 * token is passed to Localytics as the push registration ID.
 */
package com.dornerel.mcommerce.android.pushmessages

import android.os.Bundle
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.localytics.android.Localytics
import com.dornerel.core.component.measurement.MeasurementConstants
import com.dornerel.mcommerce.android.DeliveryAndroidApp
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings

import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

/**
 * Service for receiving push messages from firebase. Messages are handed to Localytics;
 * those Localytics does not handle itself are displayed as a notification.
 */

class EcommFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (Settings.GetSingltone().appContext != null) {
            if (Settings.GetSingltone().appContext is DeliveryAndroidApp) {
                // Resets the launch timer only when the app context is a DeliveryAndroidApp.
                MeasurementConstants.appLaunchTimer = 0
            }
        }

        val extras = remoteMessage.data
        if (extras != null) {
            val calendar = Calendar.getInstance()
            // This overwrites any "pushTimeReceived" key sent in the payload.
            extras.put("pushTimeReceived", calendar.timeInMillis.toString() + "")
            // Both added keys must be in the map before the Localytics call below, so that
            // Localytics receives them too.
            extras.put("pushID", getRequestPushID(extras))

            // A false return means Localytics did not handle the message. The entries are then
            // copied as strings into a Bundle, and Localytics is asked to display it.
            if (!Localytics.handleFirebaseMessage(extras)) {
                val bundle = Bundle()
                for ((key, value) in extras) {
                    bundle.putString(key, value)
                    LogAdapter.verbose(TAG, "KEY : $key VALUE : $value")
                }
                Localytics.displayPushNotification(bundle)
            }
        }
    }

    /**
     * Returns an empty string when the map is null, has no "ll" key, or when parsing or the "ca"
     * lookup fails. For example, ll = {"ca":"abc"} gives "abc".
     */
    private fun getRequestPushID(extras: Map<*, *>?): String {
        var requestPushID = ""
        try {
            if (extras != null) {
                if (extras.containsKey("ll")) {
                    val ll = extras["ll"].toString()
                    val jObject = JSONObject(ll)
                    requestPushID = jObject.getString("ca")
                }
            }
        } catch (e: JSONException) {
            Log.d(TAG, "JSONException while trying to set push ID" + e.message)
        }

        return requestPushID
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("EcFCMInstanceIDService", "Refreshed token")
        // Any error from Localytics is caught and logged, so a token refresh never throws from
        // here.
        try {
            Localytics.setPushRegistrationId(token)
        } catch (e: Throwable) {
            Log.e("Temp", "Unable to set push registration ID due to error", e)
        }
    }

    companion object {
        private const val TAG = "EcFirebaseMessaging"
    }

}
