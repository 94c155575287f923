/*
 * Posts high-priority, auto-cancelling notifications on one shared channel, with icons taken from
 * the arrival repository's current settings. Building the helper registers the channel on Android
 * 8.0 and later, so any notification sent afterwards has a channel to land on.
 * sendHighPriorityNotification then assembles the text, icons, expanded style and tap intent, and
 * posts it under the caller's id.
 */
package com.dornerel.fulfillment.geofence.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository

class NotificationHelper(base: Context) : ContextWrapper(base) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels()
        }
    }

    fun sendHighPriorityNotification(
        notificationId: Int,
        title: String?, body: String?,
        pendingIntent: PendingIntent
    ) {
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(smallIcon)

        // The large icon is optional: it is skipped when the settings give no bigIcon or the
        // resource cannot be decoded.
        getLargeIcon(baseContext)?.let {
            builder.setLargeIcon(it)
        }

        // Priority only affects devices below Android 8.0; newer devices use the channel's high
        // importance instead.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(body)
            )
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notification = builder.build()
        val nm = NotificationManagerCompat.from(this)
        // Posting again with the same notificationId replaces the notification already shown
        // rather than adding a second one.
        nm.notify(notificationId, notification)
    }

    /**
     * Once a channel with this id exists, Android keeps its stored importance, light, vibration
     * and sound settings on later calls, so edits here do not reach existing installs.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannels() {
        // create android channel
        val mChannel = NotificationChannel(
            CHANNEL_ID, CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        )
        // Sets whether notifications posted to this channel should display notification lights
        mChannel.enableLights(false)
        // Sets whether notification posted to this channel should vibrate.
        mChannel.enableVibration(false)
        mChannel.setSound(null, null)
        mChannel.description = getString(R.string.order_pickup_channel)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }


    companion object {
        /**
         * Evaluates to "com.dornerel.fulfillmentOrder Pick Up". Changing it registers a separate
         * channel.
         */
        private const val CHANNEL_ID = "com.dornerel.fulfillment" + "Order Pick Up"
        private const val CHANNEL_NAME = "Order Pick Up"

        /**
         * This is read on each access, so icon changes in the repository settings apply to the
         * next notification posted.
         */
        private val notificationIcon
            get() = DugArrivalRepository.settings?.notificationIcon


        /**
         * Falls back to the bundled drawable when the settings, or their smallIcon, are null.
         */
        val smallIcon: Int
            get() = notificationIcon?.smallIcon ?: R.drawable.ic_dug_logo

        fun getLargeIcon(context: Context): Bitmap? {
            return notificationIcon?.bigIcon?.let {
                BitmapFactory.decodeResource(context.resources, it);
            }
        }


    }

}
