/*
 * Checks the geofence service and the arrival flow on a Robolectric host against a stub server.
 * Each test starts a fresh stub server and resets the dialog, preferences and location state that
 * GeoHelper and the repository keep across tests. Location fixes are placed a given number of
 * metres from the store and handed straight to the service's private callback, so no location
 * provider runs. The service-level tests subscribe to a fence and then read GeoHelper's location
 * state and the notifications. The flow tests start the phase 2 flow in FulfillmentTestHost and
 * wait on the main looper until the expected fragment appears and the stub server holds the
 * reported status.
 */
package com.dornerel.fulfillment

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.fulfillment.base.ui.FulfillmentDialogProvider
import com.dornerel.fulfillment.dugarrival.config.DugArrivalPhase
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.GeoFenceBrokenDialogFragment
import com.dornerel.fulfillment.geofence.repository.GeoFenceRepository
import com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment
import com.dornerel.fulfillment.dugarrival.utils.OSLM_NW_CONFIG
import com.dornerel.fulfillment.dugarrival.utils.startDugArrivalFlow
import com.dornerel.fulfillment.geofence.ForegroundOnlyLocationService
import com.dornerel.fulfillment.geofence.GeoHelper
import com.dornerel.fulfillment.geofence.LocationState
import com.dornerel.fulfillment.geofence.preferences.GeoFencePreferences
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.FulfillmentRoutes
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class FulfillmentGeofenceTest {
    /**
     * The Robolectric application of the current test; preferences, system services and shadows
     * are all read through it.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    /**
     * Built directly rather than bound, so the service tests can drive it without an activity;
     * setUp also registers its binder for any bindService call.
     */
    private lateinit var service: ForegroundOnlyLocationService

    @Before
    fun setUp() {
        server = StubServer().start()
        FulfillmentDialogProvider.currentDialog = null  // a dialog an earlier test left would hold back the flow's screens
        // the store open at any hour of the run (tracking stops from its closing hour, 20 unless set)
        GeoFenceRepository.geoPrefs = GeoFencePreferences(app).apply { clear(); endTime = 24 }
        // GeoHelper's state outlives a test, so a crossing reported in one test would otherwise
        // satisfy the next test's checks.
        GeoHelper.locationState.value = LocationState.Nothing
        service = Robolectric.buildService(ForegroundOnlyLocationService::class.java).create().get()
        // Points the notifications' intents at the test host, so the background test can inspect
        // what they would open.
        service.launchActivityIntent = Intent(app, FulfillmentTestHost::class.java)
        // what bindService hands the host, as the system would
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ForegroundOnlyLocationService::class.java), service.onBind(Intent())
        )
    }

    @After
    fun tearDown() {
        // Stops the stub server each test started, so the next test's server starts fresh.
        server.shutdown()
    }

    /** A fix [north] and [east] metres from the store at 37.0, -122.0. */
    private fun fix(north: Double, east: Double) = Location("fused").apply {
        // 111,320 m is one degree of latitude, so fix(60.0, 0.0) gives latitude 37.0 + 60 /
        // 111,320 ≈ 37.000539.
        latitude = 37.0 + north / 111_320.0
        // A degree of longitude shrinks by the cosine of the latitude: at 37° it is about 88,900
        // m, so 50 m east adds about 0.000562°.
        longitude = -122.0 + east / (111_320.0 * Math.cos(Math.toRadians(37.0)))
    }

    /** Hands a fix to the service's location callback, as the fused provider does. */
    private fun deliver(location: Location) {
        // Reads the private field by name, so renaming locationCallback in the service breaks
        // every test that delivers a fix.
        val field = ForegroundOnlyLocationService::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
        (field.get(service) as LocationCallback).onLocationResult(LocationResult.create(listOf(location)))
    }

    private fun subscribe(vararg fence: LatLng) {
        // Stores the order's status update request before the fence is loaded. One LatLng gives
        // the circle fence and four give the polygon, as the two fence tests use it.
        GeoFencePreferences(app).requestObject = DugArrivalStatusUpdateRequest(orderNumber = ORDER)
        service.loadGeoFence(*fence)
        service.subscribeToLocationUpdates(100, 120)
    }

    @Test
    fun circleFenceIsCrossedWithinTheRadius() {
        subscribe(LatLng(37.0, -122.0))
        // Subscribing alone sets the tracking flag, before any fix arrives.
        assertTrue(GeoFencePreferences(app).isTrackingLocation)
        deliver(fix(300.0, 0.0))
        // 300 m north is outside the fence, so the fix is only an update.
        assertTrue(GeoHelper.locationState.value is LocationState.Update)
        deliver(fix(60.0, 0.0))
        assertTrue(GeoHelper.locationState.value is LocationState.InAppNotification)
        // A crossing also asks the app to navigate to the arrival screen.
        assertEquals(true, GeoHelper.navigateToArrival.value)
    }

    @Test
    fun polygonFenceIsCrossedInsideItsCorners() {
        // The corners lie ±0.001° from the store: about ±111 m north–south and ±89 m east–west at
        // 37°.
        subscribe(LatLng(36.999, -122.001), LatLng(36.999, -121.999), LatLng(37.001, -121.999), LatLng(37.001, -122.001))
        // 150 m east is past the ±89 m east–west edge, so the fix stays an update; 50 m east falls
        // inside the corners.
        deliver(fix(0.0, 150.0))  // beyond the east edge, though within 100 m of a corner's latitude
        assertTrue(GeoHelper.locationState.value is LocationState.Update)
        deliver(fix(0.0, 50.0))
        assertTrue(GeoHelper.locationState.value is LocationState.InAppNotification)
    }

    @Test
    fun crossingWhileInTheBackgroundPostsANotification() {
        subscribe(LatLng(37.0, -122.0))
        service.onUnbind(Intent())  // the app left: the service goes to the foreground
        deliver(fix(10.0, 0.0))
        // The shadow keeps every notification that was posted, so the close-to-store notice can be
        // found among the tracking notifications.
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertTrue(notifications.any { shadowOf(it).contentTitle == app.getString(R.string.close_to_store_notice_title) })
        service.onRebind(Intent())  // back in the app, then away again: the tracking notification's Open app opens the app, not the arrival page
        service.onUnbind(Intent())
        // The first action of the current foreground notification is the one checked as Open app.
        val openApp = shadowOf(service).lastForegroundNotification.actions[0].actionIntent
        assertFalse(shadowOf(openApp).savedIntent.hasExtra(ForegroundOnlyLocationService.EXTRA_STATE))
        service.unsubscribeToLocationUpdates()
        // Unsubscribing clears the flag that subscribing set.
        assertEquals(false, GeoFencePreferences(app).isTrackingLocation)
    }

    /** Starts the phase 2 flow for an order in [status], as the host does, with the geofence [state] it holds. */
    private fun startFlow(status: String, state: LocationState? = null): FulfillmentTestHost {
        // The stub server answers for ORDER with this status; later steps read the arrival status
        // it records.
        FulfillmentRoutes.place(FulfillmentRoutes.Order(ORDER, status))
        val host = Robolectric.buildActivity(FulfillmentTestHost::class.java).setup().get()
        // The base URL is given without a trailing slash. The container is android.R.id.content
        // and the tag is "home", and the tests look up the flow's fragments by both.
        startDugArrivalFlow(host, ModuleConfig<Parcelable, DugArrivalSetting, Any>(
            networkConfigs = listOf(OSLM_NW_CONFIG to NetworkConfig<Parcelable>(baseUrl = server.url("/").trimEnd('/'))),
            moduleData = DugArrivalSetting(
                phase = DugArrivalPhase.PHASE_2, canShowError = true, fragmentContainer = android.R.id.content,
                currentFragmentTag = "home", storeId = "1001", orderId = ORDER, fulfillmentOrderId = "FF$ORDER",
                locationState = state
            )
        )) { true }
        return host
    }

    @Test
    fun crossedFenceAsksTheCustomerAndReportsTheArrival() {
        // The host hands over a state that has already crossed, so the flow asks the customer
        // directly, with no service and no fixes.
        val host = startFlow("ON_THE_WAY", LocationState.InAppNotification(fix(10.0, 0.0)))
        waitUntil { host.supportFragmentManager.findFragmentByTag("home") is GeoFenceBrokenDialogFragment }
        // The flag is set once the broken-fence dialog is shown.
        assertTrue(GeoFencePreferences(app).userPrompted)
        val dialog = host.supportFragmentManager.findFragmentByTag("home")!!
        dialog.requireView().findViewById<View>(R.id.commonSubmitBtn).performClick()  // I've arrived
        waitUntil { navFragment(host) is NotifyStoreFragment }
        // Arriving reports GEO_FENCE_BROKEN to the stub server for the order.
        assertEquals("GEO_FENCE_BROKEN", FulfillmentRoutes.orders.getValue(ORDER).arrivalStatus)
    }

    @Test
    fun sharedLocationReportsArrivalWhenTheFenceIsCrossed() {
        val host = startFlow("ON_THE_WAY")
        waitUntil { host.supportFragmentManager.fragments.any { it is DugShareLocationFragment } }
        val sheet = host.supportFragmentManager.fragments.first { it is DugShareLocationFragment }
        // GPS is switched on and fine location granted before Allow is clicked, so the sheet goes
        // on to start tracking rather than asking again.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        sheet.requireView().findViewById<View>(R.id.buttonLayoutRight).performClick()  // allow access
        waitUntil { host.service != null }  // the on-the-way screen had the host bind the service
        assertTrue(GeoFencePreferences(app).isTrackingLocation)

        deliver(fix(500.0, 0.0))  // on the way: the location goes to the server
        // An event whose data carries a latitude shows that the on-the-way fix reached the server.
        waitUntil { FulfillmentRoutes.events.any { it.getAsJsonObject("data")?.has("lat") == true } }
        deliver(fix(20.0, 0.0))
        waitUntil { navFragment(host) is NotifyStoreFragment }
        // The crossing is the last event sent, after the location updates.
        assertEquals("GEO_FENCE_BROKEN", FulfillmentRoutes.events.last().get("event").asString)
        assertEquals("GEO_FENCE_BROKEN", FulfillmentRoutes.orders.getValue(ORDER).arrivalStatus)
    }

    /**
     * Follows NavHolderFragment, then the nav host, then its primary fragment, and returns null
     * while any of them is missing, so waitUntil keeps looping.
     */
    private fun navFragment(host: FulfillmentTestHost) =
        (host.supportFragmentManager.findFragmentById(android.R.id.content) as? NavHolderFragment)
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment)
            ?.let { it as NavHostFragment }?.childFragmentManager?.primaryNavigationFragment

    companion object {
        /**
         * The order number used for the stub order, the request and the flow's orderId; the flow's
         * fulfillmentOrderId is FF followed by it.
         */
        const val ORDER = "40005678"
    }
}
