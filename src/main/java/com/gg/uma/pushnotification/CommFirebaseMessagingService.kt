/*
 * Receives Firebase pushes, stamps each with its receive time and a push ID taken from the
 * payload, then offers it to Localytics. If Localytics does not handle it, the entries are copied
 * into a Bundle and displayed through Localytics anyway. New tokens become the Localytics push
 * registration ID.
 */
package com.gg.uma.pushnotification

import android.os.Bundle
import com.gg.uma.util.LogUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.localytics.android.Localytics
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class CommFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private val TAG: String = CommFirebaseMessagingService::class.java.simpleName
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val dataBundle: MutableMap<String, String> = message.data
        val calendar = Calendar.getInstance()
        // These entries are written into the message's own data map, so Localytics sees both extra
        // keys.
        dataBundle["pushTimeReceived"] = calendar.timeInMillis.toString()
        dataBundle["pushID"] = getRequestPushID(dataBundle)
        // A false result means Localytics did not handle the message.
        if (!Localytics.handleFirebaseMessage(dataBundle)) {
            // push received was not sent by localytics
            val newDataBundle = Bundle()
            val entries = dataBundle.entries
            entries.forEach {
                newDataBundle.putString(it.key, it.value)
                LogUtil.v(TAG, "key = ${it.key}, value = ${it.value}")
            }
            if (!newDataBundle.isEmpty) {
                Localytics.displayPushNotification(newDataBundle)
            }
        }
    }

    /**
     * Returns an empty string when there is no ll entry.
     */
    private fun getRequestPushID(dataBundle: Map<String, String>): String {
        var pushID = ""
        if (dataBundle.keys.contains("ll")) {
            try {
                // For example, an ll value of {"ca":"abc"} yields abc; invalid JSON or a missing
                // ca key throws, which leaves the empty ID.
                pushID = JSONObject(dataBundle["ll"].toString()).getString("ca")
            } catch (exception: JSONException) {
                LogUtil.d(TAG, "JSONException while trying to set PushID ${exception.message}")
            }
        }
        return pushID
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogUtil.d(TAG, "Refreshed token")
        try {
            Localytics.setPushRegistrationId(token)
        } catch ( e: Throwable) {
            LogUtil.e(TAG, "Unable to set push registration ID = ${e.message}")
        }
    }
}
