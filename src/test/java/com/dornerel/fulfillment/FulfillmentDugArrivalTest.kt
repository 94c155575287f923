/*
 * Drives the pickup arrival flow inside FulfillmentTestHost against a server whose orders and
 * events live in FulfillmentRoutes. start places an order with a status, a last pickup hour and an
 * optional ETA. It then starts the flow with a module config whose network config points at the
 * server. The status picks the first screen. Screens inside the flow are read through navFragment;
 * the entry dialog and arrival time sheet sit in the host's own fragment manager. Tests tap
 * buttons, wait for the next screen, and check the order's arrivalStatus, eta or posted events.
 */
package com.dornerel.fulfillment

import android.content.DialogInterface
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.fulfillment.base.ui.FulfillmentDialogProvider
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.customviews.FormEditText
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment
import com.dornerel.fulfillment.dugarrival.ui.DugPickupFinishedFragment
import com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment
import org.robolectric.shadows.ShadowAlertDialog
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment
import com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment
import com.dornerel.fulfillment.dugarrival.utils.OSLM_NW_CONFIG
import com.dornerel.fulfillment.dugarrival.utils.startDugArrivalFlow
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.FulfillmentRoutes
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class FulfillmentDugArrivalTest {
    private lateinit var server: StubServer
    private lateinit var host: FulfillmentTestHost

    private val zone = java.util.TimeZone.getDefault()

    @Before
    fun setUp() {
        // the orders close at 23:59 local time: run the day past noon, whatever the hour of the run, half an hour off UTC
        val utcHour = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofTotalSeconds(((12 - utcHour) * 60 + 30) * 60)))
        server = StubServer().start()
        host = Robolectric.buildActivity(FulfillmentTestHost::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.shutdown()
        // The dialog holders are static, so they are cleared to keep one test's dialog out of the
        // next.
        FulfillmentDialogProvider.currentDialog = null
        CoreUIUtils.alertDialog = null
        // Restores the zone read when the test instance was built.
        java.util.TimeZone.setDefault(zone)
    }

    /** The module config as the host builds it: the OSLM network config and the arrival settings. */
    private fun moduleConfig(uma2: Boolean) = ModuleConfig<Parcelable, DugArrivalSetting, Any>(
        networkConfigs = listOf(OSLM_NW_CONFIG to NetworkConfig<Parcelable>(baseUrl = server.url("/").trimEnd('/'))),
        moduleData = DugArrivalSetting(
            canShowError = true, fragmentContainer = android.R.id.content, currentFragmentTag = "home",
            storeId = "1001", orderId = ORDER, fulfillmentOrderId = "FF$ORDER", apiCallFrequencyInSeconds = 1, isUMAPhase2Enabled = uma2
        )
    )

    private fun start(status: String?, lastPickupHour: String = "23:59", uma2: Boolean = false, eta: String? = null) {
        // Placing the order first lets the flow's first fetch find it.
        FulfillmentRoutes.place(FulfillmentRoutes.Order(ORDER, status, lastPickupHour, eta))
        startDugArrivalFlow(host, moduleConfig(uma2 = uma2)) { true }
    }

    /**
     * The safe casts return null until the holder and nav host exist, so waits keep polling.
     */
    private fun navFragment(): Fragment? =
        (host.supportFragmentManager.findFragmentById(android.R.id.content) as? NavHolderFragment)
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment)
            ?.let { it as NavHostFragment }?.childFragmentManager?.primaryNavigationFragment

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    @Test
    fun startCheckInOpensTheEntryScreenForAReadyOrder() {
        start("READY")
        waitUntil { host.supportFragmentManager.findFragmentByTag("home") is EntryPointDialogFragment }
        // The order details request must name the order in its body.
        assertTrue(server.lastRequest("/abs/api/v2/order/details")!!.body.contains(ORDER))
    }

    @Test
    fun startCheckInPicksTheScreenFromStatusAndLateness() {
        start("ARRIVED")
        waitUntil { navFragment() is NotifyStoreFragment }
        // Removes the flow before the same host starts it again.
        host.supportFragmentManager.popBackStackImmediate()

        // past the store's last pickup hour the flow opens on the pickup error screen
        start("READY", lastPickupHour = "00:00")
        waitUntil { navFragment() is DugPickUpErrorFragment }
    }

    @Test
    fun failedOrderFetchShowsTheErrorAndTryAgainStartsCheckIn() {
        startDugArrivalFlow(host, moduleConfig(uma2 = false)) { true }  // the server knows no such order yet
        waitUntil { CoreUIUtils.alertDialog?.isShowing == true }
        // The order is placed before the tap, so the retried fetch succeeds.
        FulfillmentRoutes.place(FulfillmentRoutes.Order(ORDER, "READY"))
        CoreUIUtils.alertDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()  // try again
        waitUntil { host.supportFragmentManager.findFragmentByTag("home") is EntryPointDialogFragment }
    }

    @Test
    fun pickAnArrivalTimeSendsTheEtaAndOpensOnTheWay() {
        start("READY")
        waitUntil { host.supportFragmentManager.findFragmentByTag("home") is EntryPointDialogFragment }
        val entry = host.supportFragmentManager.findFragmentByTag("home") as EntryPointDialogFragment
        entry.find<View>(R.id.commonSubmitBtnRight).performClick()  // I'm on my way
        waitUntil { host.supportFragmentManager.fragments.any { it is ChooseArrivalTimeBottomFragment } }
        val sheet = host.supportFragmentManager.fragments.first { it is ChooseArrivalTimeBottomFragment }
        // The share button starts disabled, so the test waits before tapping it.
        waitUntil { sheet.find<View>(R.id.commonSubmitBtn).isEnabled }
        sheet.find<View>(R.id.commonSubmitBtn).performClick()  // share arrival time
        waitUntil { navFragment() is OnTheWayFragment }
        val order = FulfillmentRoutes.orders.getValue(ORDER)
        assertEquals("ETA_SHARED", order.arrivalStatus)
        // The ETA is sent as a UTC timestamp with seconds set to zero.
        assertTrue(order.eta!!.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:00.000Z""")))
    }

    @Test
    fun phaseTwoLayoutsPickTheEtaFromTheHourAndMinuteLists() {
        start("READY", uma2 = true)
        waitUntil { host.supportFragmentManager.findFragmentByTag("home") is EntryPointDialogFragment }
        (host.supportFragmentManager.findFragmentByTag("home") as EntryPointDialogFragment).find<View>(R.id.buttonPrimary).performClick()
        waitUntil { host.supportFragmentManager.fragments.any { it is ChooseArrivalTimeBottomFragment } }
        val sheet = host.supportFragmentManager.fragments.first { it is ChooseArrivalTimeBottomFragment }
        val share = sheet.find<View>(R.id.commonSubmitBtn)
        // In phase two nothing is picked yet, so sharing is disabled.
        assertFalse(share.isEnabled)
        val minutes = sheet.find<RecyclerView>(R.id.rvMinute)
        // Without a layout the list has no view holders, and the lookup below would return null.
        layOut(minutes)
        val minute = minutes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btnMinSelect)
        minute.performClick()
        waitUntil { share.isEnabled }
        share.performClick()
        // The minute's label is local time in h:mm a and is converted to UTC HH:mm. At an offset
        // of +4:30, 1:15 PM becomes 08:45.
        waitUntil { navFragment() is OnTheWayFragment }
        // the server's time is UTC
        assertTrue(FulfillmentRoutes.orders.getValue(ORDER).eta!!.contains(SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .format(SimpleDateFormat("h:mm a", Locale.US).parse(minute.text.toString())!!)))
    }

    @Test
    fun iAmHereOnTheWayScreenSendsArrivedAndOpensNotifyStore() {
        start("ETA_SHARED", eta = "2021-03-04T15:40:00.000Z")
        waitUntil { navFragment() is OnTheWayFragment }
        // the server's UTC arrival time shows in the device's time
        val eta = SimpleDateFormat("h:mm a", Locale.US).format(java.util.Date(java.time.Instant.parse("2021-03-04T15:40:00Z").toEpochMilli()))
        // With an offset of +4:30, 15:40 UTC shows as 8:10 PM in the resource's text.
        assertEquals(host.getString(R.string.dug_arrival_arrival_time, eta), navFragment()!!.find<TextView>(R.id.textViewPickUpWindowValue).text.toString())
        navFragment()!!.find<View>(R.id.commonSubmitBtn).performClick()  // I've arrived
        waitUntil { navFragment() is NotifyStoreFragment }
        assertEquals("ARRIVED", FulfillmentRoutes.orders.getValue(ORDER).arrivalStatus)
    }

    @Test
    fun notifyStoreSendsTheSpotAndTheVehicleColour() {
        start("ARRIVED")
        waitUntil { navFragment() is NotifyStoreFragment }
        val screen = navFragment()!!
        screen.find<FormEditText>(R.id.dugSpotEditText).getEditTextView().setText("12")
        // Each pick lays the list out first, so the item at that position exists.
        pick(screen.find(R.id.rvVehicle), 0)  // car
        pick(screen.find(R.id.rvColor), 6)  // red
        val notify = screen.find<View>(R.id.cardViewButtonLayout).findViewById<View>(R.id.commonSubmitBtn)
        // The notify button is enabled only once the spot, vehicle and colour are filled.
        waitUntil { notify.isEnabled }
        notify.performClick()
        waitUntil { navFragment() is ArrivalConfirmationCodeFragment }
        val data = FulfillmentRoutes.events.last().getAsJsonObject("data")
        // Vehicle and colour are joined with a hyphen.
        assertEquals("Car-Red", data.get("vehicleDet").asString)
        assertEquals("12", data.get("parkedSpot").asString)
        assertEquals("STORE_NOTIFIED", FulfillmentRoutes.orders.getValue(ORDER).arrivalStatus)
    }

    @Test
    fun confirmationCodeShowsTheOrderDigitsUntilTheOrderIsComplete() {
        start("STORE_NOTIFIED")
        waitUntil { navFragment() is ArrivalConfirmationCodeFragment }
        // The code shown equals the last four digits of ORDER.
        assertEquals("1234", navFragment()!!.find<TextView>(R.id.confirmationCodeTextview).text.toString())
        // No tap follows, so the next screen comes from the flow asking the server again;
        // apiCallFrequencyInSeconds is 1.
        FulfillmentRoutes.orders.getValue(ORDER).arrivalStatus = "COMPLETE"  // the store hands the order over
        waitUntil { navFragment() is DugPickupFinishedFragment }
    }

    @Test
    fun failedStatusUpdateOffersTryAgain() {
        start("ETA_SHARED")
        waitUntil { navFragment() is OnTheWayFragment }
        FulfillmentRoutes.orders.remove(ORDER)  // the server no longer knows the order: hasErrors
        navFragment()!!.find<View>(R.id.commonSubmitBtn).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // After the failed update the flow stays on the on-the-way screen.
        assertTrue(navFragment() is OnTheWayFragment)
    }

    private fun layOut(list: RecyclerView) {
        // Exactly 2000 wide and at most 400 high, so a horizontal list lays out many items at
        // once.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 2000, 400)
    }

    private fun pick(list: RecyclerView, position: Int) {
        layOut(list)
        // Taps the item's ivColor view.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivColor).performClick()
    }

    companion object {
        /**
         * Order id shared by the placed orders, the module config and the checks on the server's
         * state.
         */
        const val ORDER = "40001234"
    }
}
