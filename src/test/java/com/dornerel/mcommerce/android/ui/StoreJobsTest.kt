package com.dornerel.mcommerce.android.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment
import com.dornerel.mcommerce.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.DashboardRoutes
import stubserver.FulfillmentRoutes
import stubserver.MainData
import stubserver.ShopRoutes

/** Store and service type by zip (from the home screen), and drive-up arrival on the home. */
class StoreJobsTest : MainJobs() {
    /** Store and service type by zip: drive-up at a store near the zip becomes the customer's preference. */
    @Test
    fun driveUpAtAStoreNearTheZipIsSaved() {
        val home = MainData.stores.first { MainData.PICKUP in it.services }
        val select = choosePickup(home.zip)
        val stores = select.requireView().findViewById<RecyclerView>(R.id.rv_dug_stores)
        assertTrue(stores.adapter!!.itemCount > 0)
        click(home.addressLine1, stores)
        select.requireView().findViewById<View>(R.id.start_shopping).performClick()
        settle()
        assertEquals("DUG", customer().preference)
        assertEquals(home.storeId, customer().dugStoreId)
    }

    /** Store and service type by zip: in store at a served zip lists the stores near it (the store resolver), with no zip error. */
    @Test
    fun inStoreAtAServedZipListsTheStoresNearIt() {
        main.launchSelectServiceTypeFragment("90010", false)
        settle()
        (shown() as NewToSafeway).validateZipCode()
        settle()
        shown()!!.requireView().findViewById<View>(R.id.type_instore_card).performClick()
        settle()
        assertTrue(texts().toString(), texts().none { it == main.getString(R.string.zip_code_error) })
        assertTrue(texts().toString(), texts().any { it.contains("200 Oak Avenue") })
    }

    /** Drive-up arrival: shopping for pickup, an order its store readied opens the arrival flow on the home; "on the way" tells the store. */
    @Test
    fun aReadiedPickupOrderOpensTheArrivalFlowAndOnTheWayTellsTheStore() {
        val entry = readiedPickupOrder()
        click(main.getString(R.string.dug_arrival_i_am_on_the_way), entry.dialog!!.window!!.decorView)
        val sheet = main.supportFragmentManager.fragments.first { it is com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment }
        val share = sheet.requireView().findViewById<View>(com.dornerel.fulfillment.R.id.commonSubmitBtn)
        repeat(10) { if (!share.isEnabled) settle(500) }
        share.performClick()
        settle()
        assertEquals("ETA_SHARED", FulfillmentRoutes.orders.getValue("70001").arrivalStatus)
    }

    /** Drive-up arrival: arrived, the notify-store form tells the store the spot and the vehicle once both are given. */
    @Test
    fun arrivedTheNotifyStoreFormTellsTheStoreTheSpotAndVehicle() {
        val entry = readiedPickupOrder()
        click(main.getString(R.string.dug_arrival_ive_arrived_with_small_a), entry.dialog!!.window!!.decorView)
        settle(2000)
        val form = shown<com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment>()!!.requireView()
        assertTrue(texts(form).toString(), texts(form).containsAll(listOf("Red", "Car", main.getString(R.string.dug_arrival_dug_spot))))
        val notify = form.findViewById<View>(com.dornerel.fulfillment.R.id.commonSubmitBtn)
        // the swatches, by their descriptions
        for (described in listOf("Red", "Car")) {
            ArrayList<View>().also { form.findViewsWithText(it, described, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single { it.isShown }.performClick()
            settle()
        }
        assertFalse(notify.isEnabled)  // no spot yet
        form.findViewById<com.dornerel.coreui.customviews.FormEditText>(com.dornerel.fulfillment.R.id.dugSpotEditText).editTextView.setText("12")
        settle()
        assertTrue(notify.isEnabled)
        notify.performClick()
        settle(3000)
        assertEquals("STORE_NOTIFIED", FulfillmentRoutes.orders.getValue("70001").arrivalStatus)
        FulfillmentRoutes.events.last().getAsJsonObject("data").let { data ->
            assertEquals("12" to "Car-Red", data.get("parkedSpot").asString to data.get("vehicleDet").asString) }
        val code = shown<com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment>()!!
        assertTrue(texts(code.view).toString(), main.getString(R.string.dug_arrival_show_code) in texts(code.view))
    }

    /** A pickup order the store readied for drive-up arrival, shopping for pickup at its store: the arrival flow's entry shows on the home. */
    private fun readiedPickupOrder(): EntryPointDialogFragment {
        val home = MainData.stores.first { MainData.PICKUP in it.services }
        val select = choosePickup(home.zip)
        select.requireView().findViewById<RecyclerView>(R.id.rv_dug_stores).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(300)
        ShopRoutes.orders["70001"] = ShopRoutes.Order("70001", home.storeId, MainData.PICKUP, "${home.storeId}-${java.time.LocalDate.now()}-10-1-ATTENDED-DUG",
            listOf(ShopRoutes.CartItem(MainData.products.first().id, 1, null, null)), java.time.LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME),
            com.dornerel.mcommerce.android.preferences.UserPreferences(main).safeCustGuID)
        repeat(2) { DashboardRoutes.nextEvent("70001") }
        select.requireView().findViewById<View>(R.id.start_shopping).performClick()
        settle(4000)
        assertTrue(texts(main.window.decorView).toString(), "Order 70001 is ready for pickup" in texts(main.window.decorView))
        val entry = main.supportFragmentManager.fragments.firstOrNull { it is EntryPointDialogFragment } as EntryPointDialogFragment?
        assertNotNull(main.supportFragmentManager.fragments.toString(), entry)
        return entry!!
    }

    /** The service-type screen of [zip], as its zip screen opens it, with drive-up chosen. */
    private fun choosePickup(zip: String): SelectServiceTypeFragment {
        main.launchSelectServiceTypeFragment(zip, false)
        settle()
        (shown() as NewToSafeway).validateZipCode()
        settle()
        val select = shown() as SelectServiceTypeFragment
        select.requireView().findViewById<View>(R.id.type_pickup_card).performClick()
        settle()
        return select
    }
}
