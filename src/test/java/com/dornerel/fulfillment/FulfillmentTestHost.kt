package com.dornerel.fulfillment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener
import com.dornerel.fulfillment.geofence.ForegroundOnlyLocationService
import com.dornerel.fulfillment.geofence.GeoHelper
import org.robolectric.Shadows.shadowOf

/**
 * Hosts the arrival flow as MainActivity does (until it is in the build): the flow's fragments
 * replace android.R.id.content, and the on-the-way screen asks it to bind the geofence service.
 */
class FulfillmentTestHost : AppCompatActivity(), OnTheWayLocationListener {
    var service: ForegroundOnlyLocationService? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            service = (binder as ForegroundOnlyLocationService.LocalBinder).service.also {
                it.launchActivityIntent = Intent(it, FulfillmentTestHost::class.java)
                GeoHelper.loadGeoFence(this@FulfillmentTestHost, it, 100, 120)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            service = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.dornerel.mcommerce.android.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun startLocationService() {
        bindService(Intent(this, ForegroundOnlyLocationService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun stopLocationService() {
        service?.unsubscribeToLocationUpdates()
        unbindService(connection)
    }
}

/** Runs the main looper until [condition] holds, while the app's calls reach the stub server. */
fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
