/*
 * Runs an Android service that tracks the device with fused location updates and checks each new
 * fix against a geofence that a bound client loads, either a polygon or a circle around one point.
 * A client binds through LocalBinder, then calls loadGeoFence and subscribeToLocationUpdates. When
 * the last client unbinds while tracking is on, the service promotes itself to a foreground
 * service with a notification. Each changed fix becomes a LocationState published on
 * GeoHelper.locationState, and a fix inside the fence while the service is in the foreground
 * raises an alert that opens the arrival page. Tracking ends on the notification's stop action, on
 * unsubscribeToLocationUpdates, or once the store's end hour is reached.
 */
package com.dornerel.fulfillment.geofence

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.dornerel.coreui.util.Banners
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.utils.colorBlack
import com.dornerel.fulfillment.dugarrival.utils.formatToString
import com.dornerel.fulfillment.dugarrival.utils.getLatLng
import com.dornerel.fulfillment.dugarrival.utils.isLatLngSame
import com.dornerel.fulfillment.geofence.notification.NotificationHelper
import com.dornerel.fulfillment.geofence.preferences.GeoFencePreferences
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ForegroundOnlyLocationService : Service() {
    private val geoPrefs by lazy { GeoFencePreferences(this) }
    /**
     * Must be set by a client before the foreground notification or the geo-broken alert is built,
     * since both read it and an unset lateinit throws.
     */
    lateinit var launchActivityIntent: Intent
    private val localBinder = LocalBinder()
    /**
     * Set when the configuration changes so that an unbind caused by that change does not promote
     * the service to the foreground.
     */
    private var configurationChange = false
    private var serviceRunningInForeground = false
    private lateinit var notificationManager: NotificationManager
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private var currentLocation: Location = Location("")
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Geofence points: more than two are treated as a polygon, one or two as a circle around the
     * first point.
     */
    private val polygonList: MutableList<LatLng> = mutableListOf()
    /**
     * Circle radius in meters, compared against SphericalUtil distances.
     */
    private var radius = 100
    /**
     * Seconds between updates, turned into milliseconds by syncParams.
     */
    private var updateInterval = 120L
    /**
     * Latches true once a geo-broken state has been published, so later fixes stop publishing
     * states and stop re-alerting until unsubscribe resets it.
     */
    private var promptedGeoBrokenState = false

    // Stops location updates once the current hour reaches the store's end time
    private val isStoreClosed: Boolean
        get() {
            // Returns false, so tracking continues, when the hour can't be read as a number. For
            // example, with endTime 21 the hours 21, 22 and 23 count as closed.
            val currentHour =
                Calendar.getInstance().time.formatToString("HH")?.toIntOrNull() ?: return false
            if (currentHour >= endTime) {
                unsubscribeToLocationUpdates()
                return true
            }
            return false
        }

    override fun onCreate() {
        init()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val cancelLocationTrackingFromNotification =
            intent.getBooleanExtra(EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION, false)
        if (cancelLocationTrackingFromNotification) {
            unsubscribeToLocationUpdates()
            stopSelf()
        }
        // START_NOT_STICKY keeps the system from recreating the service after it kills it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        // A bound client is present, so the service drops its foreground notification while the
        // client can show its own UI.
        stopForeground(true)
        serviceRunningInForeground = false
        configurationChange = false
        return localBinder
    }

    override fun onRebind(intent: Intent) {
        stopForeground(true)
        serviceRunningInForeground = false
        configurationChange = false
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent): Boolean {
        if (!configurationChange && geoPrefs.isTrackingLocation) {
            startForeground(NOTIFICATION_ID_FOREGROUND_SERVICE, generateForegroundNotification())
            serviceRunningInForeground = true
        }
        // Returning true makes later binds go through onRebind, which removes the foreground state
        // again.
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configurationChange = true
    }

    private fun init() {
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // Applies the default 120 s interval here, and subscribeToLocationUpdates reapplies it to
        // the same request object after changing the interval.
        locationRequest = LocationRequest.create().syncParams()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // Only a fix at a new position is processed, but the store-closed check below runs
                // for every result.
                if (locationResult.lastLocation.isLatLngSame(currentLocation).not()) {
                    currentLocation = locationResult.lastLocation
                    // Both geo checks call checkGeoFenceStatus, which can latch geoPrefs.geoBroken
                    // as a side effect. Inside the fence with the user not yet prompted, the state
                    // is an in-app notification. If the service is in the foreground, an alert is
                    // also sent once.
                    var locationState: LocationState = if (geoBrokeWithAppInForeground()) {
                        LocationState.InAppNotification(currentLocation)
                    } else if (geoBrokeWithAppInBackground()) {
                        val geoBrokenAppInBackground =
                            LocationState.InAppNotification(currentLocation)
                        if (promptedGeoBrokenState.not()) {
                            sendNotification(geoBrokenAppInBackground)
                        }
                        geoBrokenAppInBackground
                    } else {
                        LocationState.Update(currentLocation)
                    }

                    // After the fence is entered, location is still forwarded only while the
                    // service runs in the foreground.
                    if (geoPrefs.geoBroken.not() || serviceRunningInForeground) {
                        GeoHelper.updateLocation(geoPrefs, currentLocation)
                    }

                    // Publishes the state that first reports the fence as broken and then stops
                    // publishing. For example, fix A outside publishes Update, fix B inside
                    // publishes InAppNotification, and fix C publishes nothing.
                    if (promptedGeoBrokenState.not()) {
                        if (geoPrefs.geoBroken) {
                            promptedGeoBrokenState = true
                        }
                        GeoHelper.locationState.value = locationState
                    }

                }
                if (isStoreClosed) {
                    unsubscribeToLocationUpdates()
                    return
                }
            }
        }
    }

    private fun geoBrokeWithAppInBackground() =
        currentLocation.checkGeoFenceStatus() && geoPrefs.userPrompted.not() && serviceRunningInForeground

    private fun geoBrokeWithAppInForeground() =
        currentLocation.checkGeoFenceStatus() && geoPrefs.userPrompted.not() && serviceRunningInForeground.not()


    private fun LocationRequest.syncParams() = apply {
        // With updateInterval 120, interval and maxWaitTime become 120000 ms and fastestInterval
        // becomes 60000 ms.
        interval = TimeUnit.SECONDS.toMillis(updateInterval)
        fastestInterval = TimeUnit.SECONDS.toMillis(updateInterval / 2)
        maxWaitTime = TimeUnit.SECONDS.toMillis(updateInterval)
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private fun sendNotification(
        locationState: LocationState.InAppNotification,
    ): LocationState.InAppNotification {
        // SINGLE_TOP makes the alert reuse a running top activity instead of stacking a new one.
        launchActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        launchActivityIntent.putExtra(
            EXTRA_STATE,
            LocationState.DugArrivalPage(currentLocation)
        )
        // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of any earlier alert's
        // PendingIntent, so the latest location is carried.
        val notificationPendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            launchActivityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationHelper = NotificationHelper(applicationContext)
        notificationHelper.sendHighPriorityNotification(
            NOTIFICATION_ID_GEO_BROKEN,
            getString(R.string.close_to_store_notice_title),
            getString(R.string.close_to_store_notice_body),
            notificationPendingIntent
        )
        return locationState
    }


    fun subscribeToLocationUpdates(radius: Int, interval: Long) {
        geoPrefs.isTrackingLocation = true
        this.radius = radius
        this.updateInterval = interval
        // Starting the service as well as binding it keeps it alive after the client unbinds, so
        // it can continue in the foreground.
        startService(Intent(applicationContext, ForegroundOnlyLocationService::class.java))

        try {
            val request = locationRequest.syncParams()
            // Callbacks arrive on the main looper, so onLocationResult runs on the main thread.
            fusedLocationProviderClient.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (unlikely: SecurityException) {
            // A SecurityException here means updates were not registered, so the tracking flag is
            // cleared.
            geoPrefs.isTrackingLocation = false
        }

    }


    fun unsubscribeToLocationUpdates() {
        try {
            // Resets all tracking state before removing updates, so a later subscribe starts with
            // no fix and no prompt.
            notificationManager.cancel(NOTIFICATION_ID_GEO_BROKEN)
            currentLocation = Location("")
            promptedGeoBrokenState = false
            geoPrefs.clear()
            GeoHelper.navigateToArrival.value = false
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The service stops only after the removal task succeeds.
                        stopSelf()
                        stopForeground(true)
                    }
                }
        } catch (unlikely: SecurityException) {
            geoPrefs.isTrackingLocation = true
        }
    }


    private fun generateForegroundNotification(): Notification {
        val titleText =
            String.format(
                getString(R.string.banner_name_is_tracking_your_location),
                getString(Banners.getCurrentBanner().displayName)
            )
        val stopTrackingText = getString(R.string.click_to_stop)
        // Notification channels exist only on Android O and later. Creating the channel again with
        // the same id updates it instead of adding a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                titleText,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableVibration(false)
            channel.enableLights(false)
            channel.setSound(null, null)

            notificationManager.createNotificationChannel(channel)
        }
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(stopTrackingText)
            .setBigContentTitle(titleText)
        val stopIntent = Intent(this, ForegroundOnlyLocationService::class.java).apply {
            putExtra(EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION, true)
        }

        // Tapping the stop action sends this service an intent that onStartCommand handles by
        // unsubscribing and stopping.
        val stopPendingIntent = PendingIntent.getService(
            this, 0, stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Its own request code and a copy without the arrival page's state, which the geo-broken
        // alert puts on launchActivityIntent and its request code 0 keeps.
        val launchActivityPendingIntent =
            PendingIntent.getActivity(this, 1, Intent(launchActivityIntent).apply { removeExtra(EXTRA_STATE) }, PendingIntent.FLAG_IMMUTABLE)
        val notificationCompatBuilder =
            NotificationCompat.Builder(
                applicationContext, NOTIFICATION_CHANNEL_ID
            )

        return notificationCompatBuilder
            .setStyle(bigTextStyle)
            .setContentTitle(titleText)
            .setContentText(stopTrackingText)
            .setSmallIcon(NotificationHelper.smallIcon)
            .apply {
                NotificationHelper.getLargeIcon(baseContext)?.let {
                    setLargeIcon(it)
                }
            }
            .setDefaults(-1)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(
                R.drawable.ic_icons_x_close,
                getString(R.string.open_app).colorBlack(),
                launchActivityPendingIntent
            )
            .addAction(
                R.drawable.ic_icons_x_close,
                getString(R.string.stop_tracking).colorBlack(),
                stopPendingIntent
            )
            .build()
    }


    /**
     * Returns true when the fix lies inside the fence. For example, with radius 100 and one point,
     * a fix 80 m away is inside. With no points loaded it is never inside.
     */
    private fun Location.checkGeoFenceStatus(): Boolean {
        val polyBroken = when {
            polygonList.isNotEmpty() && polygonList.size > 2 -> isPolyBroken(this.getLatLng())
            polygonList.isNotEmpty() && polygonList.size in 1..2 -> isCircleBroken(this.getLatLng())
            else -> false
        }

        // geoBroken only moves from false to true here, so once the fence is entered it stays
        // broken until the preferences are cleared.
        if (geoPrefs.geoBroken.not()) {
            geoPrefs.geoBroken = polyBroken
            GeoHelper.navigateToArrival.value = polyBroken
        }

        return polyBroken
    }

    private fun isPolyBroken(latLng: LatLng): Boolean {
        // The true argument makes the polygon edges follow geodesic paths.
        return PolyUtil.containsLocation(latLng, polygonList, true)
    }

    private fun isCircleBroken(latLng: LatLng): Boolean {
        // Uses only the first point, so a second point in a two-point list is ignored.
        return SphericalUtil.computeDistanceBetween(polygonList.first(), latLng) < radius
    }

    /**
     * An empty call keeps the previous fence. Otherwise the whole list is replaced.
     */
    fun loadGeoFence(vararg latLng: LatLng) {
        if (latLng.isNotEmpty()) {
            polygonList.clear()
            polygonList.addAll(latLng)
        }
    }


    /**
     * Gives clients bound in the same process direct access to the service, so they can call
     * subscribe and loadGeoFence.
     */
    inner class LocalBinder : Binder() {
        val service: ForegroundOnlyLocationService
            get() = this@ForegroundOnlyLocationService
    }

    /**
     * Read from a fresh GeoFencePreferences on each call, so it reflects the latest stored value.
     */
    private val endTime: Int
        get() {
            val geoFencePreferences =
                GeoFencePreferences(applicationContext)
            return geoFencePreferences.endTime
        }


    companion object {
        private const val PACKAGE_NAME = "com.dornerel.fulfillment"
        /**
         * Public so that the launched activity can read the state the alert attaches.
         */
        const val EXTRA_STATE = "$PACKAGE_NAME.extra.STATE"
        private const val NOTIFICATION_CHANNEL_ID = "while_in_use_channel_01"

        private const val NOTIFICATION_ID_FOREGROUND_SERVICE = 43110

        /**
         * Has its own id, distinct from the foreground notification's, so unsubscribe can cancel
         * the alert and leave the foreground notification in place.
         */
        private const val NOTIFICATION_ID_GEO_BROKEN = 11230
        private const val EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION =
            "$PACKAGE_NAME.extra.CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION"
    }
}
